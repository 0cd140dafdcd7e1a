package app.handlers;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.VoiceRoutActivity;

/**
 * Works like LocationStyleLoadedListener, but for VoiceRoutActivity. It adds a call on the map
 * view and registers no camera listener.
 */
public final class VoiceRouteStyleListener implements com.mapbox.mapboxsdk.maps.b0_2.b_2 {
    public final VoiceRoutActivity activity;
    public final com.mapbox.mapboxsdk.maps.x_2 mapView;

    public VoiceRouteStyleListener(VoiceRoutActivity activity, com.mapbox.mapboxsdk.maps.x_2 mapView) {
        this.activity = activity;
        this.mapView = mapView;
    }

    @Override
    public final void a(com.mapbox.mapboxsdk.maps.b0_2 style) {
        com.mapbox.mapboxsdk.location.g_2 locationComponent = activity.mapboxMap.j;
        // These checks throw before activation, so this must run only once the style has fully
        // loaded.
        if (style == null) {
            throw new NullPointerException("Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
        }
        if (!style.f) {
            throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
        }
        locationComponent.b(new com.mapbox.mapboxsdk.location.h_2(activity, style, null, true));
        // Either location permission is enough. Without both, the component is activated but no
        // updates are requested.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0 || androidx.core.content.ContextCompat.checkSelfPermission(activity,
              "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            locationComponent.j();
            locationComponent.i(24, null);
            locationComponent.l(4);
            activity.mapboxMap.b.f(true);
            activity.mapboxMap.b.g(8388627);
            mapView.b.h(30, 0, 0, 0);
            if (v8.b_2.a(activity)) {
                activity.locationClient = androidx.activity.n_2.l(activity);
                t8.f_2.a_2 requestBuilder = new t8.f_2.a_2(1000L);
                requestBuilder.b = 0;
                requestBuilder.c = 5000L;
                t8.f_2 request = new t8.f_2(requestBuilder);
                activity.locationClient.e(request, activity.locationCallback, activity.getMainLooper());
                activity.locationClient.c(activity.locationCallback);
            } else {
                // On this path no location client is created and no updates are requested.
                new v8.b_2(activity).b(activity);
            }
        }
    }
}
