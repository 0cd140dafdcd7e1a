/*
 * Completes map setup for the voice route screen after its style loads, in the same order as the
 * select-on-map screen. It validates the style and activates the location component of the
 * activity's map. With fine or coarse location permission, it then enables the location display
 * and compass and starts a location engine feeding the activity's callback. It differs in compass
 * gravity, sets compass margins on the map passed in, and registers no camera listener.
 */
package app.handlers;

import com.mapbox.mapboxsdk.maps.Style;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.VoiceRoutActivity;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.permissions.PermissionsManager;

public final class VoiceRouteStyleListener implements Style.OnStyleLoaded {
    public final VoiceRoutActivity activity;
    public final MapboxMap mapView;

    public VoiceRouteStyleListener(VoiceRoutActivity activity, MapboxMap mapView) {
        this.activity = activity;
        this.mapView = mapView;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        LocationComponent locationComponent = activity.mapboxMap.locationComponent;
        // Activation needs a non-null, fully loaded style. Otherwise an exception is thrown before
        // anything is activated.
        if (style == null) {
            throw new NullPointerException("Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
        }
        if (!style.fullyLoaded) {
            throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
        }
        // The component is activated before permission is checked, and only enabling and updates
        // depend on permission.
        locationComponent.activateLocationComponent(new LocationComponentActivationOptions(activity, style, null, true));
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0 || androidx.core.content.ContextCompat.checkSelfPermission(activity,
              "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            locationComponent.setLocationComponentEnabled(true);
            locationComponent.setCameraMode(24, null);
            locationComponent.setRenderMode(4);
            activity.mapboxMap.uiSettings.setCompassEnabled(true);
            activity.mapboxMap.uiSettings.setCompassGravity(8388627);
            // Margins go to the MapboxMap passed to the constructor, while enabling and gravity
            // use activity.mapboxMap.
            mapView.uiSettings.setCompassMargins(30, 0, 0, 0);
            if (PermissionsManager.areLocationPermissionsGranted(activity)) {
                activity.locationClient = LocationEngineProvider.getBestLocationEngine(activity);
                // Updates come every 1000 ms with at most a 5000 ms wait, on the main looper. The
                // engine is stored on the activity, and getLastLocation also reports the last
                // known fix to the same callback.
                LocationEngineRequest.Builder requestBuilder = new LocationEngineRequest.Builder(1000L);
                requestBuilder.priority = 0;
                requestBuilder.maxWaitTime = 5000L;
                LocationEngineRequest request = new LocationEngineRequest(requestBuilder);
                activity.locationClient.requestLocationUpdates(request, activity.locationCallback, activity.getMainLooper());
                activity.locationClient.getLastLocation(activity.locationCallback);
            } else {
                // If PermissionsManager reports the permissions missing, the request goes through
                // a new PermissionsManager given the activity.
                new PermissionsManager(activity).requestLocationPermissions(activity);
            }
        }
    }
}
