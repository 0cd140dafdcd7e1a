package handlers;

import android.view.View;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.RoutFinderActivity;
import com.mapbox.mapboxsdk.geometry.LatLng;

/** Type 2 is the route finder's my-location button: it recentres on the last fix, if any. */
public final class MyLocationClickListener implements View.OnClickListener {
    public final RoutFinderActivity activity;
    public final int type;

    public MyLocationClickListener(RoutFinderActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        if (type == 2 && activity.lastLocation != null) {
            activity.moveCamera(new LatLng(activity.lastLocation.getLatitude(), activity.lastLocation.getLongitude()));
        }
    }
}
