package handlers;

import android.app.ProgressDialog;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.Toast;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.RouteDirectionActivty;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.trafic.diorama.live.streetview.voice.gps.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The destination field's search: the typed place becomes the destination, and the route from the
 * origin is fetched from the directions server (the directions.base.url setting).
 */
public final class DestSearchClickListener implements View.OnClickListener {
    public final RouteDirectionActivty activity;

    public DestSearchClickListener(RouteDirectionActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LatLng place = findPlace(activity, activity.destinationEditText.getText().toString());
        if (place != null) {
            activity.destLatLng = place;
            fetchRoute(activity);
        }
    }

    /** The first place the Geocoder finds for the text, or null (with a toast saying why). */
    static LatLng findPlace(RouteDirectionActivty activity, String text) {
        if (text.trim().isEmpty()) {
            Toast.makeText(activity, R.string.enetrDest, Toast.LENGTH_SHORT).show();
            return null;
        }
        try {
            List<Address> found = new Geocoder(activity, Locale.getDefault()).getFromLocationName(text, 1);
            if (found != null && !found.isEmpty()) {
                return new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude());
            }
        } catch (IOException e) {
            // No answer from the Geocoder: the place is not found.
        }
        Toast.makeText(activity, R.string.location_error_message, Toast.LENGTH_SHORT).show();
        return null;
    }

    /** With both ends known, marks the destination and downloads the driving route between them. */
    static void fetchRoute(RouteDirectionActivty activity) {
        if (activity.originLatLng == null || activity.destLatLng == null) {
            return;
        }
        activity.googleMapWrapper.addMarker(new MarkerOptions().position(activity.destLatLng));
        activity.progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.finding_route));
        activity.boundsBuilder = new LatLngBounds.Builder().include(activity.originLatLng).include(activity.destLatLng);
        String url = System.getProperty("directions.base.url", "https://maps.googleapis.com/")
                + "maps/api/directions/json?mode=driving"
                + "&origin=" + activity.originLatLng.latitude + "," + activity.originLatLng.longitude
                + "&destination=" + activity.destLatLng.latitude + "," + activity.destLatLng.longitude;
        activity.new DirectionDownloadTask().execute(url);
    }
}
