/*
 * Plans a route between two points on a Mapbox map and hands it to turn-by-turn navigation.
 * onCreate wires the widgets, optionally seeds origin and destination from a "ROUTE" bundle, and
 * starts the map; onMapReady then applies a street style. Picking a start or destination opens
 * SearchActivity with request code 1 or 2, and onActivityResult stores the choice and calls
 * drawRoute once both points exist. drawRoute rebuilds the marker style, animates the camera and
 * queues a directions request that uses travelMode as the profile; updateTravelMode repeats this
 * when the mode changes. A location callback fills the origin from the first fix unless
 * hasInitialRoute is set, then stops further updates.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import com.mapbox.android.core.permissions.PermissionsListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;


import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher;
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRouteCallback;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRouteWaypoint;
import com.trafic.diorama.live.streetview.voice.gps.R;

import ads.BannerAdActivity;

import com.mapbox.android.core.location.LocationEngine;

import app.handlers.FinishClickListener;
import app.handlers.LocationSettingsClickListener;
import handlers.MyLocationClickListener;
import app.handlers.NoOpDialogClickListener;
import app.handlers.RouteResponseCallback;
import app.handlers.RouteStyleLoadListener;
import app.handlers.StyleLoadDispatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import utils.MapStyleManager;

import directions.DirectionsRequest;

import model.DirectionsRoute;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions;

/**
 * Acts as its own click listener for the mode, map type, navigation and point fields, while the
 * my-location and back buttons get separate handler objects.
 */
public class RoutFinderActivity extends BannerAdActivity
        implements OnMapReadyCallback, PermissionsListener, View.OnClickListener {

    /**
     * May be null; every use in this class checks it before removing updates.
     */
    public LocationEngine locationEngine;
    /**
     * Created once in onCreate so that the same instance can later be passed to
     * removeLocationUpdates and unregistered.
     */
    public LocationResultCallback locationCallback;

    // Map variables
    public MapView mapView;
    /**
     * Null until onMapReady; the style buttons and drawRoute check it first, but moveCamera
     * assumes it is already set.
     */
    public MapboxMap mapboxMap;

    // UI widgets
    public TextView startingPointText,
            destinationPointText,
            findingRouteText,
            durationText,
            distanceText;

    public ImageView drivingModeButton,
            cyclingModeButton,
            walkingModeButton,
            navigationButton,
            mapNormalButton,
            mapTerrainButton,
            mapSatelliteButton,
            myLocationButton,
            backButton;

    /**
     * Both must be non-null before drawRoute runs, because drawRoute builds the request points
     * from these fields; onActivityResult and updateTravelMode check that before calling it.
     */
    public LatLng originLatLng, destinationLatLng;
    /**
     * Read by the navigation button; while it is null, tapping the button does nothing.
     */
    public DirectionsRoute directionsRoute;
    public LinearLayout routeDetailsLayout;

    // State variables
    public String travelMode = "driving";
    public MapStyleManager mapStyleManager;
    public Location lastLocation; // Stores the user's last known location
    /**
     * Set when onCreate received a route, so the first location fix leaves that origin alone;
     * cleared in onActivityResult once a route chosen through search is drawn.
     */
    public boolean hasInitialRoute = false; // Flag to track if route was passed initially
    public NavigationMapRoute navigationMapRoute;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rout_finder);

        // --- Initialize Views and Services ---
        mapStyleManager = new MapStyleManager(this);
        mapView = findViewById(R.id.mapView);
        startingPointText = findViewById(R.id.txt_starting_point);
        destinationPointText = findViewById(R.id.txt_destination_point);
        mapNormalButton = findViewById(R.id.btn_map_normal);
        mapSatelliteButton = findViewById(R.id.btn_map_satellite);
        mapTerrainButton = findViewById(R.id.btn_map_terrain);
        drivingModeButton = findViewById(R.id.btn_mode_driving);
        cyclingModeButton = findViewById(R.id.btn_mode_cycling);
        walkingModeButton = findViewById(R.id.btn_mode_walking);
        navigationButton = findViewById(R.id.btn_navigation);
        findingRouteText = findViewById(R.id.txt_finding_route);
        durationText = findViewById(R.id.txt_duration);
        distanceText = findViewById(R.id.txt_distance);
        myLocationButton = findViewById(R.id.btn_my_location);
        routeDetailsLayout = findViewById(R.id.ll_route_details);
        backButton = findViewById(R.id.btn_back);

        // --- Set Click Listeners ---
        drivingModeButton.setOnClickListener(this);
        cyclingModeButton.setOnClickListener(this);
        walkingModeButton.setOnClickListener(this);
        navigationButton.setOnClickListener(this);
        mapNormalButton.setOnClickListener(this);
        mapSatelliteButton.setOnClickListener(this);
        mapTerrainButton.setOnClickListener(this);
        startingPointText.setOnClickListener(this);
        destinationPointText.setOnClickListener(this);
        myLocationButton.setOnClickListener(new MyLocationClickListener(this, 2));
        backButton.setOnClickListener(new FinishClickListener(this, 1));

        // --- Handle Incoming Intent ---
        // Check if a route was passed from a previous activity
        Bundle oldIntent = getIntent().getBundleExtra("ROUTE");
        // With no "ROUTE" bundle, both points stay null until a location fix and a search result
        // fill them. Bundle.getDouble returns 0.0 for a missing key, so an absent coordinate
        // becomes 0 rather than failing.
        if (oldIntent != null) {
            destinationPointText.setText(oldIntent.getString("address"));
            double storeLat = oldIntent.getDouble("latitude");
            double storeLong = oldIntent.getDouble("longitude");
            destinationLatLng = new LatLng(storeLat, storeLong);

            // These later keys overwrite the destination text and point set from "address",
            // "latitude" and "longitude" above, so when both sets are present the ORIGIN and
            // DESTINATION values win.
            startingPointText.setText(oldIntent.getString("ORIGIN"));
            destinationPointText.setText(oldIntent.getString("DESTINATION"));


            double originLat = oldIntent.getDouble("ORIGIN_LAT");
            double originLong = oldIntent.getDouble("ORIGIN_LNG");
            double destinationLat = oldIntent.getDouble("DESTINATION_LAT");
            double destinationLong = oldIntent.getDouble("DESTINATION_LNG");
            originLatLng = new LatLng(originLat, originLong);
            destinationLatLng = new LatLng(destinationLat, destinationLong);

            hasInitialRoute = true; // A route was passed, don't replace its origin with the current location
        }

        // --- Initialize Map and Location Callback ---
        locationCallback = new LocationResultCallback(this);
        // The MapView must receive onCreate before getMapAsync; the lifecycle overrides below
        // forward the remaining events in the same way.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        checkLocationPermissions();
    }

    // --- Activity Lifecycle Methods ---
    @Override
    public final void onResume() {
        super.onResume();
        // Resume and pause are passed to the renderer directly, and only when a renderer exists.
        MapRenderer renderer = mapView.mapRenderer;
        if (renderer != null) {
            renderer.onResume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        MapRenderer renderer = mapView.mapRenderer;
        if (renderer != null) {
            renderer.onPause();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public final void onStop() {
        // Stops location delivery while the screen is hidden. The stored map type is also reset to
        // Typical every time the screen stops.
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(locationCallback);
        }
        mapView.onStop();
        mapStyleManager.setMapType("Typical"); // Revert to a default style
        super.onStop();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // --- Map Callback and UI Actions ---

    @Override
    public final void onMapReady(MapboxMap mapboxMap) {
        // Kept for the style buttons, drawRoute and moveCamera; RouteStyleLoadListener receives
        // the map so it can continue setup once the street style loads.
        this.mapboxMap = mapboxMap;
        // Set the map style, then run a listener when it's loaded
        mapboxMap.setStyle(
                "mapbox://styles/mapbox/streets-v11",
                new RouteStyleLoadListener(this, mapboxMap)
        );
    }

    @Override
    public final void onExplanationNeeded(ArrayList list) {
        // Shows only the first entry of the explanation list from the permission manager.
        Toast.makeText(this, "" + list.get(0), Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each handled view id maps to one branch, and ids not listed fall through with no effect.
        int id = view.getId();

        if (id == R.id.btn_navigation) {
            // directionsRoute is null until a route result is stored, so the button does nothing
            // before then.
            if (directionsRoute != null) {
                // 1. Creiamo la configurazione di navigazione che serve alla libreria
                DirectionsRoute dir = directionsRoute;
                // Navigation starts with simulation off and the way-name chip on; the checks below
                // require both flags and the route before the options are built.
                Boolean shouldSimulateRoute = Boolean.FALSE;
                Boolean waynameChipEnabled = Boolean.TRUE;

                if (dir == null) {
                    throw new NullPointerException("Null directionsRoute");
                }
                String missing = "";
                if (shouldSimulateRoute == null) {
                    missing += " shouldSimulateRoute";
                }
                if (waynameChipEnabled == null) {
                    missing += " waynameChipEnabled";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }

                NavigationLauncherOptions navigationOptions =
                        new NavigationLauncherOptions(dir, shouldSimulateRoute, waynameChipEnabled);

                // 2. Avviamo l'activity di navigazione
                NavigationLauncher.startNavigation(this, navigationOptions);
            }

        } else if (id == R.id.txt_starting_point) {
            // Search opens only while the GPS provider is on; otherwise the user is sent toward
            // location settings. Request code 1 marks the result as the starting point in
            // onActivityResult.
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                startActivityForResult(new Intent(this, SearchActivity.class), 1);
            } else {
                showLocationSettingsDialog();
            }
        } else if (id == R.id.txt_destination_point) {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Request code 2 marks the result as the destination in onActivityResult.
                startActivityForResult(new Intent(this, SearchActivity.class), 2);
            } else {
                showLocationSettingsDialog();
            }
        } else if (id == R.id.btn_map_normal) {
            // Before onMapReady there is no map to restyle, but the choice is still recorded in
            // mapStyleManager.
            if (mapboxMap != null) {
                mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", null);
            }
            mapStyleManager.setMapType("Typical");
        } else if (id == R.id.btn_map_satellite) {
            if (mapboxMap != null) {
                mapboxMap.setStyle("mapbox://styles/mapbox/satellite-streets-v11", null);
            }
            mapStyleManager.setMapType("Satellite");
        } else if (id == R.id.btn_map_terrain) {
            if (mapboxMap != null) {
                mapboxMap.setStyle("mapbox://styles/mapbox/light-v10", null);
            }
            mapStyleManager.setMapType("Terrain");
        } else if (id == R.id.btn_mode_cycling) {
            // Each mode button sets the Directions profile string and relies on updateTravelMode
            // to repaint the buttons and request the route again.
            travelMode = "cycling";
            updateTravelMode();
        } else if (id == R.id.btn_mode_driving) {
            travelMode = "driving";
            updateTravelMode();
        } else if (id == R.id.btn_mode_walking) {
            travelMode = "walking";
            updateTravelMode();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed search leaves both points and both labels unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Case 1: Starting point was selected
        if (data != null && requestCode == 1) {
            Bundle bundleData = data.getExtras();
            // SearchActivity flags a "My Location" pick with is_my_location; every other pick
            // carries the address and latlng extras.
            boolean isMyLocation = bundleData.getBoolean("is_my_location");

            // Only handle non-"My Location" selections here.
            // "My Location" is already set by the location callback and doesn't need a new search.
            if (!isMyLocation) {
                startingPointText.setText(bundleData.getString("address"));
                this.originLatLng = bundleData.getParcelable("latlng");
            }
        }
        // Case 2: Destination point was selected
        else if (data != null && requestCode == 2) {
            Bundle bundleData = data.getExtras();
            boolean isMyLocation = bundleData.getBoolean("is_my_location");

            // Choosing My Location as the destination copies lastLocation; if no fix has arrived
            // yet, the destination stays as it was.
            if (isMyLocation) {
                // Use the last known location as the destination
                if (lastLocation != null) {
                    destinationPointText.setText("My Location");
                    this.destinationLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                }
            } else {
                // Standard case: user selected an address from a list
                destinationPointText.setText(bundleData.getString("address"));
                this.destinationLatLng = bundleData.getParcelable("latlng");
            }
        }

        // After getting result, check if we can draw the route.
        if (this.originLatLng != null && this.destinationLatLng != null) {
            drawRoute(this.destinationLatLng);
            // After drawing a new route, we are no longer using the initial passed route.
            hasInitialRoute = false;
        }
    }

    // --- Route and Camera Logic ---

    public final void drawRoute(LatLng destination) {
        if (mapboxMap == null) return;
        // Removes existing map annotations before the new style is built.
        mapboxMap.clear(); // Clear previous map elements

        // Add a marker at the destination
        ArrayList<Feature> features = new ArrayList<>();
        features.add(Feature.fromGeometry(Point.fromLngLat(destination.getLongitude(), destination.getLatitude())));
        // Builds a fresh streets style holding one point source, the default marker image and a
        // symbol layer, linked by the ICON_ID and SOURCE_ID names. Setting this style replaces
        // whatever style was showing, including a satellite or terrain choice.
        Style.Builder styleBuilder = new Style.Builder();
        styleBuilder.uri = "mapbox://styles/mapbox/streets-v11";
        Bitmap markerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.mapbox_marker_icon_default);
        styleBuilder.images.add(new Style.Builder.ImageWrapper("ICON_ID", markerIcon, false));
        GeoJsonSource source = new GeoJsonSource("SOURCE_ID", FeatureCollection.fromFeatures(features));
        styleBuilder.sources.add(source);
        Layer layer = new SymbolLayer("LAYER_ID", "SOURCE_ID");
        PropertyValue[] properties = new PropertyValue[3];
        properties[0] = new LayoutPropertyValue<>("icon-image", "ICON_ID");
        // Allowing overlap and ignoring placement keep the marker drawn even when it collides with
        // map labels.
        properties[1] = PropertyFactory.iconAllowOverlap(Boolean.TRUE);
        properties[2] = PropertyFactory.iconIgnorePlacement(Boolean.TRUE);
        layer.setProperties(properties);
        styleBuilder.layers.add(new Style.Builder.LayerWrapper(layer));

        // Load the style with the marker, then move the camera to the destination
        mapboxMap.setStyle(styleBuilder, new StyleLoadDispatcher(0));

        // The camera moves without waiting for the style to load; StyleLoadDispatcher receives
        // that load callback separately.
        moveCamera(destination);


        // Call Mapbox NavigationRoute service to get the route
        Point originPoint = Point.fromLngLat(originLatLng.getLongitude(), originLatLng.getLatitude());
        Point destinationPoint = Point.fromLngLat(destinationLatLng.getLongitude(), destinationLatLng.getLatitude());

        if (originPoint != null && destinationPoint != null) {
            // While the request is pending, the progress text shows and the navigation button is
            // hidden; RouteResponseCallback receives the answer.
            findingRouteText.setVisibility(View.VISIBLE);
            navigationButton.setVisibility(View.GONE);

            NavigationRoute.Builder builder = NavigationRoute.builder(this);
            String accessToken = Mapbox.getAccessToken();
            DirectionsRequest.Builder directionsBuilder = builder.directionsBuilder;
            directionsBuilder.setAccessToken(accessToken);
            builder.origin = new NavigationRouteWaypoint(originPoint, null, null);
            builder.destination = new NavigationRouteWaypoint(destinationPoint, null, null);
            // travelMode holds driving, cycling or walking, and the string is passed straight
            // through as the Directions profile.
            directionsBuilder.setProfile(travelMode);

            NavigationRoute navigationRoute = builder.build();
            RouteResponseCallback callback = new RouteResponseCallback(this);
            NavigationRouteCallback routeCallback = new NavigationRouteCallback(NavigationRoute.TELEMETRY, callback);
            // The request runs asynchronously, so this method returns before any route is known.
            navigationRoute.directions.enqueueRoutes(routeCallback);
        } else {
            Toast.makeText(this, "Error: Points are not valid", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Animates the map camera to the given location with a zoom effect.
     *
     * @param destinationLatLng The target location to move the camera to.
     */
    public final void moveCamera(LatLng destinationLatLng) {
        // Copies the target, then animates to zoom 16 over 3000 ms; mapboxMap must already be set.
        LatLng latLng = new LatLng(destinationLatLng.getLatitude(), destinationLatLng.getLongitude());
        double zoom = 16.0;
        CameraPosition newCameraPosition2 = new CameraPosition(latLng, zoom, -1.0, -1.0, null);
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition2), 3000, null);
    }

    // --- Location Updates Callback ---
    public final class LocationResultCallback implements LocationEngineCallback<LocationEngineResult> {
        private final WeakReference<RoutFinderActivity> activityWeakReference;

        public LocationResultCallback(RoutFinderActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        /**
         * The LocationEngine API returns results within a task that we add a callback on.
         */
        @Override
        public final void onSuccess(LocationEngineResult result) {
            // lastLocation is overwritten even when the result holds no location.
            Location location = result.getLastLocation();

            RoutFinderActivity activity = RoutFinderActivity.this;
            activity.lastLocation = location; // Store the location

            if (location != null) {
                // Only move camera and set "My Location" if we don't have a pre-defined route origin
                if (!activity.hasInitialRoute) {
                    LatLng newLatLng = new LatLng(location.getLatitude(), activity.lastLocation.getLongitude());
                    activity.originLatLng = newLatLng; // Set the origin to current location
                    activity.moveCamera(newLatLng);
                    activity.startingPointText.setText("My Location");
                }

                // Updates are removed after the first non-null fix, so the origin comes from a
                // single reading rather than tracking movement.
                if (activity.locationEngine != null) {
                    activity.locationEngine.removeLocationUpdates(activity.locationCallback);
                }
            }
        }

        /**
         * The LocationEngine API returns exceptions within a task that we add a callback on.
         */
        @Override
        public final void onFailure(Exception exception) {
        }
    }

    /**
     * Asks for the location permissions when neither fine nor coarse location is held.
     */
    public final void checkLocationPermissions() {
        // The request runs only when neither location permission is held, and the outcome arrives
        // through the PermissionsListener methods on this activity.
        if (!PermissionsManager.areLocationPermissionsGranted(this)) {
            new PermissionsManager(this).requestLocationPermissions(this);
        }
    }

    public final void showLocationSettingsDialog() {
        // Offers a shortcut to location settings, while Cancel only closes the dialog.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.location_required);
        builder.setMessage(R.string.location_required_message);
        builder.setPositiveButton(R.string.settings, new LocationSettingsClickListener(this));
        builder.setNegativeButton(R.string.cancel, new NoOpDialogClickListener());
        builder.create().show();
    }

    public final void updateTravelMode() {

        // Highlights the chosen mode with the btn_mode background and a white icon, and makes the
        // other two transparent with black icons. A value outside the three cases leaves the
        // buttons as they are but still reaches the redraw below.
        switch (travelMode) {
            case "walking":
                drivingModeButton.setBackgroundColor(Color.TRANSPARENT);
                cyclingModeButton.setBackgroundColor(Color.TRANSPARENT);
                walkingModeButton.setBackgroundResource(R.drawable.btn_mode);
                drivingModeButton.setImageResource(R.drawable.ic_car_black);
                cyclingModeButton.setImageResource(R.drawable.ic_bike_black);
                walkingModeButton.setImageResource(R.drawable.ic_walk_white);
                break;
            case "cycling":
                drivingModeButton.setBackgroundColor(Color.TRANSPARENT);
                cyclingModeButton.setBackgroundResource(R.drawable.btn_mode);
                walkingModeButton.setBackgroundColor(Color.TRANSPARENT);
                drivingModeButton.setImageResource(R.drawable.ic_car_black);
                cyclingModeButton.setImageResource(R.drawable.ic_bike_whit);
                walkingModeButton.setImageResource(R.drawable.ic_walk_black);
                break;
            case "driving":
                drivingModeButton.setBackgroundResource(R.drawable.btn_mode);
                cyclingModeButton.setBackgroundColor(Color.TRANSPARENT);
                walkingModeButton.setBackgroundColor(Color.TRANSPARENT);
                drivingModeButton.setImageResource(R.drawable.ic_car_white);
                cyclingModeButton.setImageResource(R.drawable.ic_bike_black);
                walkingModeButton.setImageResource(R.drawable.ic_walk_black);
        }


        // Redraw the route only if we have both a starting and destination point
        if (originLatLng != null && destinationLatLng != null) {
            drawRoute(destinationLatLng);
        }
    }
}
