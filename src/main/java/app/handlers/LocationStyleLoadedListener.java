package app.handlers;

import com.mapbox.mapboxsdk.maps.MapView;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SelectOnMapActivity;

/**
 * Activates the location component once the map style has loaded. With permission, it also starts
 * location updates.
 */
public final class LocationStyleLoadedListener implements com.mapbox.mapboxsdk.maps.b0_2.b_2 {
    public final SelectOnMapActivity activity;

    public LocationStyleLoadedListener(SelectOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.mapbox.mapboxsdk.maps.b0_2 style) {
        SelectOnMapActivity mapActivity = this.activity;
        com.mapbox.mapboxsdk.location.g_2 locationComponent = mapActivity.mapboxMap.j;
        // These checks throw before activation, so this must run only with a fully loaded style.
        if (style == null) {
            throw new NullPointerException("Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
        }
        if (!style.f) {
            throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
        }
        locationComponent.b(new com.mapbox.mapboxsdk.location.h_2(mapActivity, style, null, true));
        // Either fine or coarse permission is enough. Without both, only activation happens: no
        // updates are requested and no camera listener is added.
        if (androidx.core.content.ContextCompat.checkSelfPermission(mapActivity, "android.permission.ACCESS_FINE_LOCATION") == 0 || androidx.core.content.ContextCompat.checkSelfPermission(mapActivity,
              "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            locationComponent.j();
            locationComponent.i(24, null);
            locationComponent.l(4);
            mapActivity.mapboxMap.b.f(true);
            mapActivity.mapboxMap.b.g(8388613);
            if (v8.b_2.a(mapActivity)) {
                mapActivity.locationClient = androidx.activity.n_2.l(mapActivity);
                t8.f_2.a_2 requestBuilder = new t8.f_2.a_2(1000L);
                requestBuilder.b = 0;
                requestBuilder.c = 5000L;
                t8.f_2 request = new t8.f_2(requestBuilder);
                mapActivity.locationClient.e(request, mapActivity.locationCallback, mapActivity.getMainLooper());
                mapActivity.locationClient.c(mapActivity.locationCallback);
            } else {
                // On this path no location client is created and no updates are requested.
                new v8.b_2(mapActivity).b(mapActivity);
            }
            ((MapView.c_2) mapActivity.mapboxMap.f).this$0.L.i.add(mapActivity.cameraListener);
        }
    }
}
