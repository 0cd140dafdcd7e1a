package app.handlers;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.DistanceCalculatorActivity;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Works like LocationStyleLoadedListener, for DistanceCalculatorActivity: once the style has
 * loaded it shows the user's position, starts the location engine (or asks for permission) and
 * lets the screen take the map's taps.
 */
public final class StyleLoadedListener implements com.mapbox.mapboxsdk.maps.b0_2.b_2 {
    public final DistanceCalculatorActivity activity;

    public StyleLoadedListener(DistanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.mapbox.mapboxsdk.maps.b0_2 style) {
        com.mapbox.mapboxsdk.location.g_2 locationComponent = activity.mapboxMap.j;
        locationComponent.b(new com.mapbox.mapboxsdk.location.h_2(activity, style, null, true));
        if (v8.b_2.a(activity)) {
            locationComponent.j();
            locationComponent.i(24, null);
            locationComponent.l(4);
            activity.locationClient = androidx.activity.n_2.l(activity);
            t8.f_2.a_2 requestBuilder = new t8.f_2.a_2(1000L);
            requestBuilder.b = 0;
            requestBuilder.c = 5000L;
            activity.locationClient.e(new t8.f_2(requestBuilder), activity.locationListener, activity.getMainLooper());
            activity.locationClient.c(activity.locationListener);
        } else {
            new v8.b_2(activity).b(activity);
        }
        ((MapView.c_2) activity.mapboxMap.f).this$0.L.f.add(activity);
    }
}
