package handlers;

import android.view.View;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.RouteDirectionActivty;
import com.google.android.gms.maps.model.LatLng;

/** The origin field's search: the typed place becomes the origin, and the route is fetched again. */
public final class CurrentSearchClickListener implements View.OnClickListener {
    public final RouteDirectionActivty activity;

    public CurrentSearchClickListener(RouteDirectionActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LatLng place = DestSearchClickListener.findPlace(activity, activity.originEditText.getText().toString());
        if (place != null) {
            activity.originLatLng = place;
            DestSearchClickListener.fetchRoute(activity);
        }
    }
}
