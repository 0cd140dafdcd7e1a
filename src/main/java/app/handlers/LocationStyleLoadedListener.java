/*
 * Completes map setup for the select-on-map screen once the map style has loaded. It validates the
 * style and activates the map's location component with it. If fine or coarse location permission
 * is granted, it turns on the location display and compass, starts a location engine whose updates
 * go to the activity's callback, and registers the activity's camera listener for map moves. The
 * engine it creates is stored on the activity in locationClient.
 */
package app.handlers;

import com.mapbox.mapboxsdk.maps.Style;

import com.mapbox.mapboxsdk.maps.MapView;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SelectOnMapActivity;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.permissions.PermissionsManager;

public final class LocationStyleLoadedListener implements Style.OnStyleLoaded {
    public final SelectOnMapActivity activity;

    public LocationStyleLoadedListener(SelectOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        SelectOnMapActivity mapActivity = this.activity;
        LocationComponent locationComponent = mapActivity.mapboxMap.locationComponent;
        // The style must be non-null and fully loaded. If not, this throws NullPointerException or
        // IllegalArgumentException and nothing is activated.
        if (style == null) {
            throw new NullPointerException("Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
        }
        if (!style.fullyLoaded) {
            throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
        }
        // Activation happens even without permission, and only the steps below depend on it.
        locationComponent.activateLocationComponent(new LocationComponentActivationOptions(mapActivity, style, null, true));
        // Each check compares against the granted result, and either location permission is enough
        // to enter this branch.
        if (androidx.core.content.ContextCompat.checkSelfPermission(mapActivity, "android.permission.ACCESS_FINE_LOCATION") == 0 || androidx.core.content.ContextCompat.checkSelfPermission(mapActivity,
              "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            locationComponent.setLocationComponentEnabled(true);
            locationComponent.setCameraMode(24, null);
            locationComponent.setRenderMode(4);
            mapActivity.mapboxMap.uiSettings.setCompassEnabled(true);
            mapActivity.mapboxMap.uiSettings.setCompassGravity(8388613);
            // A second check through PermissionsManager decides whether to start updates or ask
            // for permission.
            if (PermissionsManager.areLocationPermissionsGranted(mapActivity)) {
                mapActivity.locationClient = LocationEngineProvider.getBestLocationEngine(mapActivity);
                // Updates are requested every 1000 ms with a maximum wait of 5000 ms and are
                // delivered on the main looper to the activity's locationCallback. getLastLocation
                // also asks for the last known fix through the same callback, so a fix can arrive
                // before the first periodic update.
                LocationEngineRequest.Builder requestBuilder = new LocationEngineRequest.Builder(1000L);
                requestBuilder.priority = 0;
                requestBuilder.maxWaitTime = 5000L;
                LocationEngineRequest request = new LocationEngineRequest(requestBuilder);
                mapActivity.locationClient.requestLocationUpdates(request, mapActivity.locationCallback, mapActivity.getMainLooper());
                mapActivity.locationClient.getLastLocation(mapActivity.locationCallback);
            } else {
                new PermissionsManager(mapActivity).requestLocationPermissions(mapActivity);
            }
            // The camera listener is registered only inside the permission branch, so without
            // permission map moves are not reported to it.
            mapActivity.mapboxMap.mapHost.mapView.listeners.onMoveListeners.add(mapActivity.cameraListener);
        }
    }
}
