/*
 * Style-loaded callback for the route finder screen that turns on the map's location component and
 * starts location tracking. A null style throws NullPointerException and a style that is not fully
 * loaded throws IllegalArgumentException, so it must run only after loading completes. With fine
 * or coarse permission it enables the component, sets camera, render and compass settings, then
 * either requests GPS updates into the activity's locationCallback or shows the enable-GPS dialog.
 * Last, for a screen opened with an initial route, it draws the route to the destination.
 */
package app.handlers;

import android.Manifest;
import android.content.pm.PackageManager;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Style;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.RoutFinderActivity;

import gps.GpsChecker;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineProvider;

/** Enables the location component once the map style has loaded and starts location updates. */
public final class RouteStyleLoadListener implements Style.OnStyleLoaded {
    public final RoutFinderActivity activity;
    public final MapboxMap map;

    public RouteStyleLoadListener(RoutFinderActivity activity, MapboxMap map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        LocationComponent component = activity.mapboxMap.locationComponent;
        if (style == null) {
            throw new NullPointerException("Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
        }
        if (style.fullyLoaded) {
            // Activation comes before the enable and mode calls below; it happens even without
            // permission, but nothing is enabled then.
            component.activateLocationComponent(new LocationComponentActivationOptions(activity, style, null, true));
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                component.setLocationComponentEnabled(true);
                component.setCameraMode(24, null);
                component.setRenderMode(4);

                activity.mapboxMap.uiSettings.setCompassEnabled(true);
                activity.mapboxMap.uiSettings.setCompassGravity(8388627);

                // Compass margins go through the map passed in, while the other compass settings
                // use activity.mapboxMap.
                map.uiSettings.setCompassMargins(30, 0, 0, 0);
                if (GpsChecker.isGpsEnabled(activity)) {
                    activity.locationEngine = LocationEngineProvider.getBestLocationEngine(activity);
                    // Updates are requested every 1000 ms, with priority 0 and a maximum wait of
                    // 5000 ms.
                    LocationEngineRequest.Builder builder = new LocationEngineRequest.Builder(1000L);
                    builder.priority = 0;
                    builder.maxWaitTime = 5000L;

                    LocationEngineRequest request = new LocationEngineRequest(builder);
                    // Updates arrive on the main looper; the next line also asks for the last
                    // known location through the same callback.
                    activity.locationEngine.requestLocationUpdates(request, activity.locationCallback, activity.getMainLooper());
                    activity.locationEngine.getLastLocation(activity.locationCallback);
                } else {
                    (new GpsChecker(activity)).showEnableGpsDialog(activity);
                }
                // Both origin and destination must be set before drawRoute is called with the
                // destination.
                if (activity.hasInitialRoute && activity.originLatLng != null) {
                    LatLng latLng = activity.destinationLatLng;

                    if (latLng != null) {
                        activity.drawRoute(latLng);
                    }

                }
            }
        } else {
            throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
        }
    }
}
