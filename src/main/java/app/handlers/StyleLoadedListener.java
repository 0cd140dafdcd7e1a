/*
 * Runs once the Mapbox map's style has loaded and connects location to the distance calculator
 * screen. With location permission it turns on the location component and starts the best
 * available location engine, which sends repeated updates and one last-location fix to the
 * activity's locationListener. Without permission it only asks for it. In both cases the activity
 * is then added as a map click listener.
 */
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
        LocationComponent locationComponent = activity.mapboxMap.locationComponent;
        // The component is activated with the loaded style before any of its setters below are
        // called, and this happens even when permission is missing.
        locationComponent.activateLocationComponent(new LocationComponentActivationOptions(activity, style, null, true));
        if (PermissionsManager.areLocationPermissionsGranted(activity)) {
            locationComponent.setLocationComponentEnabled(true);
            locationComponent.setCameraMode(24, null);
            locationComponent.setRenderMode(4);
            activity.locationClient = LocationEngineProvider.getBestLocationEngine(activity);
            // Updates are requested every 1000 ms, and maxWaitTime lets their delivery be held for
            // up to 5000 ms.
            LocationEngineRequest.Builder requestBuilder = new LocationEngineRequest.Builder(1000L);
            requestBuilder.priority = 0;
            requestBuilder.maxWaitTime = 5000L;
            // Callbacks run on the main looper, so the listener can touch views directly.
            activity.locationClient.requestLocationUpdates(new LocationEngineRequest(requestBuilder), activity.locationListener, activity.getMainLooper());
            // This delivers a cached fix to the same listener, so the screen need not wait for the
            // first update.
            activity.locationClient.getLastLocation(activity.locationListener);
        } else {
            new PermissionsManager(activity).requestLocationPermissions(activity);
        }
        // This sits outside the permission check, so map taps reach the activity either way.
        activity.mapboxMap.mapHost.mapView.listeners.onMapClickListeners.add(activity);
    }
}
