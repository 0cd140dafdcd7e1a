package app.handlers;

import com.mapbox.mapboxsdk.maps.Style;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.DistanceCalculatorActivity;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.permissions.PermissionsManager;

/**
 * Works like LocationStyleLoadedListener, for DistanceCalculatorActivity: once the style has
 * loaded it shows the user's position, starts the location engine (or asks for permission) and
 * lets the screen take the map's taps.
 */
public final class StyleLoadedListener implements Style.OnStyleLoaded {
    public final DistanceCalculatorActivity activity;

    public StyleLoadedListener(DistanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        LocationComponent locationComponent = activity.mapboxMap.j;
        locationComponent.b(new LocationComponentActivationOptions(activity, style, null, true));
        if (PermissionsManager.a(activity)) {
            locationComponent.j();
            locationComponent.i(24, null);
            locationComponent.l(4);
            activity.locationClient = LocationEngineProvider.l(activity);
            LocationEngineRequest.a_2 requestBuilder = new LocationEngineRequest.a_2(1000L);
            requestBuilder.b = 0;
            requestBuilder.c = 5000L;
            activity.locationClient.e(new LocationEngineRequest(requestBuilder), activity.locationListener, activity.getMainLooper());
            activity.locationClient.c(activity.locationListener);
        } else {
            new PermissionsManager(activity).b(activity);
        }
        ((MapView.c_2) activity.mapboxMap.f).this$0.L.f.add(activity);
    }
}
