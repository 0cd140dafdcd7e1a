/*
 * Lets the user choose a start point (the device's location, or a place picked on the search
 * screen) and a destination (spoken, then resolved by an address search), then requests a route
 * for the chosen travel mode and draws it on a Mapbox map. The fields originPoint,
 * destinationPoint, travelMode and directionsRoute link the callbacks: whenever both points are
 * set after a handler message, an activity result or a mode change, showLocationMarker runs and
 * then fetchRoute. The route response fills in the duration and distance, draws the line, fits the
 * camera and shows the navigation button, which passes directionsRoute to turn-by-turn navigation.
 * The activity forwards its lifecycle calls to the MapView.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import com.mapbox.mapboxsdk.maps.Style;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;


import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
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

import com.mapbox.android.core.permissions.PermissionsListener;

import directions.DirectionsRequest;

import com.mapbox.android.core.location.LocationEngine;

import geocoding.AddressLookup;

import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException;

import app.handlers.StyleLoadDispatcher;
import app.handlers.VoiceRouteLocationSettingsListener;
import app.handlers.VoiceRouteNoOpDialogListener;
import app.handlers.VoiceRouteStyleListener;

import helpers.AddressSearchTask;
import helpers.AnalyticsTracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.mapbox.android.core.location.LocationEngineCallback;

import model.PlaceResult;

import model.DirectionsResponse;
import model.DirectionsRoute;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions;

public class VoiceRoutActivity extends BannerAdActivity implements OnMapReadyCallback, PermissionsListener, View.OnClickListener {
    /**
     * Receives address lookup results as messages whose bundle carries a PlaceResult under
     * "location". Code 1 only writes the address into the start-point text and leaves originPoint
     * as it is. Code 2 replaces the destination and starts a route when an origin is already
     * known.
     */
    @SuppressLint("HandlerLeak")
    public final class LocationHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            if (msg.what == 1) {
                PlaceResult location = bundle.getParcelable("location");
                startingPointView.setText(location.address);
            } else if (msg.what == 2) {
                PlaceResult location = bundle.getParcelable("location");
                destinationPoint = location.latLng;
                // Both points are checked because the destination can arrive before any origin has
                // been set.
                if (originPoint != null && destinationPoint != null) {
                    showLocationMarker(destinationPoint);
                    fetchRoute();
                }
            }
        }
    }
    /**
     * Takes the first non-null last location as the origin, centres the camera on it, asks for its
     * address (which arrives as a LocationHandler message) and then stops updates, so later fixes
     * do not move the origin.
     */
    public final class LocationCallback implements LocationEngineCallback<LocationEngineResult> {

        public LocationCallback(VoiceRoutActivity activity) {
            new WeakReference<>(activity);
        }

        @Override
        public final void onSuccess(LocationEngineResult result) {
            // Called with the device's last known location.
            currentLocation = result.getLastLocation();
            // A result with no location changes nothing and keeps updates registered, so the next
            // result is tried.
            if (currentLocation != null) {
                originPoint = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                moveCamera(originPoint);
                AddressLookup.getAddressFromLocation(originPoint.getLatitude(), originPoint.getLongitude(), VoiceRoutActivity.this, new LocationHandler());
                // Removes the same callback instance that onStop removes, which is the one created
                // in onCreate.
                if (locationClient != null) {
                    locationClient.removeLocationUpdates(locationCallback);
                }
            }
        }
        /**
         * Failures are ignored, so the origin keeps whatever value it had before.
         */
        @Override
        public final void onFailure(Exception exception) {
        }
    }

    public AnalyticsTracker analytics;
    /**
     * Sent as the directions profile by fetchRoute; the mode buttons set it to "driving",
     * "cycling" or "walking".
     */
    public String travelMode = "driving";

    // UI elements
    public TextView startingPointView;
    public LinearLayout routeDetails;
    public TextView durationText, distanceText;
    public TextView findingRouteText;
    public ImageView navigationButton;
    public ImageView drivingButton, cyclingButton, walkingButton;
    public ImageView myLocationButton;
    public ImageView voiceInputButton;
    public ImageView backButton;
    public MapView mapView;
    // Navigation related variables
    public NavigationMapRoute routeMap;
    public Location currentLocation;
    /**
     * Holds the first route of the latest non-empty response. An empty or failed response leaves
     * the earlier route in place, and the navigation button launches whatever is stored here.
     */
    public DirectionsRoute directionsRoute;

    // Mapbox related variables
    public MapboxMap mapboxMap;
    /**
     * Set from a device fix or from the search screen; fetchRoute dereferences it without a null
     * check, so every caller first checks both points.
     */
    public LatLng originPoint;
    /**
     * Set only by a LocationHandler message with code 2, which is the result of the voice search.
     */
    public LatLng destinationPoint;
    public LocationEngine locationClient;
    public LocationCallback locationCallback;

    /**
     * Request code 1 is the start-point search screen and code 2 is the speech recognizer. Any
     * result other than RESULT_OK returns before either is read.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data != null && requestCode == 1) {
            Bundle bundle = data.getExtras();
            // When the user picked "my location", the origin already stored from the device fix is
            // kept.
            boolean isMyLocation = bundle.getBoolean("is_my_location");
            if (!isMyLocation) {
                startingPointView.setText(bundle.getString("address"));
                originPoint = bundle.getParcelable("latlng");
                Log.e("log", bundle.getString("address"));
                Log.e("log", "LatLng: " + bundle.getParcelable("latlng"));
            }
        } else if (data != null && requestCode == 2) {
            //voice input
            ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            LocationHandler locationLoadHandler = new LocationHandler();
            AddressSearchTask search = new AddressSearchTask(this, locationLoadHandler, thingsYouSaid.get(0));
            search.start();

        }
        // This runs with the points as they stand now, so choosing a new start point while a
        // destination is set re-requests the route at once.
        if (originPoint != null && destinationPoint != null) {
            showLocationMarker(destinationPoint);
            fetchRoute();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Only the mode buttons set this; the final check leaves travelMode untouched for every
        // other button.
        String mode = "";
        switch (view.getId()) {
            case R.id.btn_navigation:
                // Without a stored route the button does nothing. With one, navigation starts
                // along that route with simulation turned off and the way-name chip turned on.
                if (directionsRoute != null) {
                    Boolean simulateRoute = Boolean.FALSE;
                    Boolean waynameChipEnabled = Boolean.TRUE;
                    DirectionsRoute route = directionsRoute;
                    if (route == null)
                        throw new NullPointerException("Null directionsRoute");
                    String missing = "";
                    if (simulateRoute == null) {
                        missing = "".concat(" shouldSimulateRoute");
                    }
                    if (waynameChipEnabled == null) {
                        missing = missing.concat(" waynameChipEnabled");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    NavigationLauncher.startNavigation(this, new NavigationLauncherOptions(route, simulateRoute, waynameChipEnabled));
                }
                break;
            case R.id.btn_mode_driving:
                mode = "driving";
                break;
            case R.id.btn_mode_cycling:
                mode = "cycling";
                break;
            case R.id.btn_mode_walking:
                mode = "walking";
                break;
            // Opening the search screen needs the GPS provider to be enabled. When it is off, a
            // dialog offers the location settings instead, and request code 1 matches the branch
            // in onActivityResult.
            case R.id.txt_starting_point:
                final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    builder.setTitle(R.string.location_required);
                    builder.setMessage(R.string.location_required_message);
                    builder.setPositiveButton(R.string.settings, new VoiceRouteLocationSettingsListener(this));
                    builder.setNegativeButton(R.string.cancel, new VoiceRouteNoOpDialogListener());
                    androidx.appcompat.app.AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    // show activity
                    Intent intent = new Intent(this, SearchActivity.class);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.fab_voice_input:
                // show activity
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                // Free-form recognition in the device locale's language tag (for example "en-US").
                // Request code 2 routes the result to the voice-input branch.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
                try {
                    startActivityForResult(intent, 2);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
        // Choosing the mode that is already active still refreshes the buttons and re-requests the
        // route.
        if (!mode.equals("")) {
            travelMode = mode;
            updateModeButtons();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_rout);

        analytics = new AnalyticsTracker(this);


        // Views must be found before the listeners below are attached to them.
        mapView = findViewById(R.id.mapView);
        startingPointView = findViewById(R.id.txt_starting_point);
        drivingButton = findViewById(R.id.btn_mode_driving);
        cyclingButton = findViewById(R.id.btn_mode_cycling);
        walkingButton = findViewById(R.id.btn_mode_walking);
        navigationButton = findViewById(R.id.btn_navigation);
        findingRouteText = findViewById(R.id.txt_finding_route);
        voiceInputButton = findViewById(R.id.fab_voice_input);
        durationText = findViewById(R.id.txt_duration);
        distanceText = findViewById(R.id.txt_distance);
        myLocationButton = findViewById(R.id.btn_my_location);
        routeDetails = findViewById(R.id.ll_route_details);
        backButton = findViewById(R.id.btn_back);

        drivingButton.setOnClickListener(this);
        cyclingButton.setOnClickListener(this);
        walkingButton.setOnClickListener(this);
        navigationButton.setOnClickListener(this);
        startingPointView.setOnClickListener(this);
        voiceInputButton.setOnClickListener(this);

        // Recenters only once an origin exists; moveCamera also needs the map, which is assigned
        // in onMapReady.
        myLocationButton.setOnClickListener(view -> {
            if (originPoint != null) {
                moveCamera(originPoint);
            }
        });

        backButton.setOnClickListener(view -> finish());
        // Created once so that onSuccess and onStop remove the same instance that was registered.
        locationCallback = new LocationCallback(VoiceRoutActivity.this);
        // mapView.onCreate must run before getMapAsync; onMapReady then stores the map and loads
        // its style.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        loadBannerAd();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
    public final void onStop() {
        // Stops location updates before the map stops, so no fix reaches the map after it has
        // stopped.
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        mapView.onStop();
        analytics.track("Typical");
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The renderer may not exist yet, so pause and resume are passed on only when it does.
        MapRenderer renderer = mapView.mapRenderer;
        if (renderer != null) {
            renderer.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MapRenderer renderer = mapView.mapRenderer;
        if (renderer != null) {
            renderer.onResume();
        }
    }

    /**
     * Move the camera to a new location.
     *
     * @param newLocation is the {@link LatLng} of the location
     */
    public final void moveCamera(LatLng newLocation) {
        LatLng latLng = new LatLng(newLocation.getLatitude(), newLocation.getLongitude());
        CameraPosition position = new CameraPosition(latLng, 16.0, -1.0, -1.0, null);
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 3000, null);
    }

    /**
     * Shows the location marker on Mapbox map
     *
     * @param location a LatLng object of marker's position
     */
    public final void showLocationMarker(LatLng location) {
        if (mapboxMap != null) {
            mapboxMap.clear();
            final ArrayList<Feature> symbolLayerIconFeatureList = new ArrayList<>();
            // Point.fromLngLat takes longitude first, so getLongitude() goes before getLatitude().
            symbolLayerIconFeatureList.add(Feature.fromGeometry(Point.fromLngLat(location.getLongitude(), location.getLatitude())));
            Style.Builder styleBuilder = new Style.Builder();
            styleBuilder.uri = "mapbox://styles/mapbox/streets-v11";
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.mapbox_marker_icon_default);
            styleBuilder.images.add(new Style.Builder.ImageWrapper("ICON_ID", icon, false));
            GeoJsonSource source = new GeoJsonSource("SOURCE_ID", FeatureCollection.fromFeatures(symbolLayerIconFeatureList));
            styleBuilder.sources.add(source);
            Layer layer = new SymbolLayer("LAYER_ID", "SOURCE_ID");
            PropertyValue[] properties = new PropertyValue[3];
            // The layer draws the image registered as "ICON_ID". Allowing overlap and ignoring
            // placement keep the icon drawn even where it collides with map labels.
            properties[0] = new LayoutPropertyValue<>("icon-image", "ICON_ID");
            Boolean enabled = Boolean.TRUE;
            properties[1] = PropertyFactory.iconAllowOverlap(enabled);
            properties[2] = PropertyFactory.iconIgnorePlacement(enabled);
            layer.setProperties(properties);
            styleBuilder.layers.add(new Style.Builder.LayerWrapper(layer));
            mapboxMap.setStyle(styleBuilder, new StyleLoadDispatcher(1));
            moveCamera(location);
        }

    }

    /**
     * Request the bike, walking, or driving route for the selected mode of transport
     * using the access token.
     */
    public final void fetchRoute() {
        // fromLngLat takes longitude first, so getLongitude() comes before getLatitude() for both ends.
        final Point org = Point.fromLngLat(originPoint.getLongitude(), originPoint.getLatitude());
        Point dest = Point.fromLngLat(destinationPoint.getLongitude(), destinationPoint.getLatitude());
        if (org != null && dest != null) {
            findingRouteText.setVisibility(View.VISIBLE);
            NavigationRoute.Builder builder = NavigationRoute.builder(this);
            String accessToken = Mapbox.getAccessToken();
            DirectionsRequest.Builder directionsBuilder = builder.directionsBuilder;
            directionsBuilder.setAccessToken(accessToken);
            builder.origin = new NavigationRouteWaypoint(org, null, null);
            builder.destination = new NavigationRouteWaypoint(dest, null, null);
            // The profile is whatever travelMode holds when the request is built, so a mode change
            // re-requests with the new value.
            directionsBuilder.setProfile(travelMode);
            NavigationRoute navigationRoute = builder.build();
            // Every path through this callback hides the "finding route" text again.
            Callback<DirectionsResponse> routeCallback = new Callback<DirectionsResponse>() {
                @Override
                public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                    Log.d("RoutFinderActivity", "Response code: " + response.raw().code());
                    // A null body or an empty route list is logged and ends the search. Any earlier
                    // route stays stored.
                    if (response.body() == null) {
                        Log.e("RoutFinderActivity", "No routes found, make sure you set the right user and access token.");
                        findingRouteText.setVisibility(View.GONE);
                        return;
                    } else if (response.body().routes().size() < 1) {
                        Log.e("RoutFinderActivity", "No routes found");
                        findingRouteText.setVisibility(View.GONE);
                        return;
                    }

                    // Only the first route is used; any alternatives in the response are ignored.
                    directionsRoute = response.body().routes().get(0);
                    if (routeMap != null) {
                        // An existing route map has its line, arrow and progress display hidden
                        // before the new route is drawn.
                        routeMap.routeLine.updateVisibilityTo(false);
                        routeMap.routeArrow.visible = false;
                        routeMap.progressChangeListener.updateVisibility(false);
                    } else {
                        routeMap = new NavigationMapRoute(mapView, mapboxMap, R.style.NavigationMapRoute);
                    }
                    if (directionsRoute != null) {
                        routeDetails.setVisibility(View.VISIBLE);

                        //Prepare duration data
                        double duration = directionsRoute.duration();
                        String durationStr = "";
                        // Duration is in seconds and is truncated to whole hours and minutes. For
                        // example, 5430 s gives hours 1 and mins 30 (1830 / 60 = 30.5), shown as
                        // "1 hr 30 min", while 2700 s gives "45 min". A zero duration leaves the
                        // text empty.
                        if (duration > 0) {
                            int hours = (int) (duration / 3600);
                            int mins = (int) ((duration % 3600) / 60d);

                            if (hours < 1) {
                                durationStr += mins + " min";
                            } else {
                                durationStr += hours + " hr " + mins + " min";
                            }
                        }

                        //show duration and distance information
                        durationText.setText(durationStr);
                        // Metres to kilometres with one decimal, grouped in the default locale.
                        // For example, 12345 m becomes "12.3 km", and 1234500 m becomes "1,234.5
                        // km" in an English locale.
                        double distanceValue = directionsRoute.distance() * 0.001;
                        String distanceStr = "";
                        distanceStr += String.format("%,.1f", distanceValue);
                        distanceText.setText(String.format("%s km",distanceStr));
                        ArrayList<DirectionsRoute> routes = new ArrayList<>();
                        routes.add(directionsRoute);
                        routeMap.routeLine.draw(routes);
                    }
                    if (directionsRoute != null) {
                        // The route geometry is an encoded polyline with precision 6, so it is
                        // decoded with 6 and not the default 5.
                        List<Point> directionsRouteCoordinates = LineString.fromPolyline(directionsRoute.geometry(), 6).coordinates();
                        List<LatLng> points = new ArrayList<>();
                        for (Point pt : directionsRouteCoordinates) {
                            points.add(new LatLng(pt.latitude(), pt.longitude()));
                        }
                        // Bounds need at least two distinct points; a single point is skipped, and
                        // a failure while building or fitting is only printed, so the camera stays
                        // where it was.
                        if (points.size()>1){
                            try {
                                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                                boundsBuilder.latLngs.addAll(points);
                                LatLngBounds latLngBounds = boundsBuilder.build();
                                // Padding in pixels, in Mapbox's left, top, right, bottom order:
                                // 50 at the sides and 100 at the top and bottom.
                                int[] padding = {50, 100, 50, 100};
                                try {
                                    CameraPosition position = mapboxMap.getCameraForLatLngBounds(latLngBounds, padding);
                                    mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 5000, null);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }catch (InvalidLatLngBoundsException e1){
                                e1.printStackTrace();
                            }
                        }

                    }
                    // The button is shown only after a non-empty response; a failed request leaves
                    // its visibility unchanged.
                    navigationButton.setVisibility(View.VISIBLE);
                    findingRouteText.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<DirectionsResponse> call, Throwable t) {
                    Log.e("RoutFinderActivity", "Error: " + t.getMessage());
                    findingRouteText.setVisibility(View.GONE);
                }
            };
            // Wraps the Retrofit callback so the navigation library can add its telemetry before
            // passing the response on.
            NavigationRouteCallback routeRequestCallback = new NavigationRouteCallback(NavigationRoute.TELEMETRY, routeCallback);
            navigationRoute.directions.enqueueRoutes(routeRequestCallback);
        } else {
            // Shown only when a point could not be built; both coordinates must be present for the
            // request to go out.
            Toast.makeText(this, "Error: Points are not valid", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Update UI to reflect the user's new mode selection.
     */
    public final void updateModeButtons() {
        switch (travelMode) {
            case "cycling":
                drivingButton.setBackgroundColor(0x00000000);
                cyclingButton.setBackgroundResource(R.drawable.btn_mode);
                walkingButton.setBackgroundColor(0x00000000);
                drivingButton.setImageResource(R.drawable.ic_car_black);
                cyclingButton.setImageResource(R.drawable.ic_bike_whit);
                walkingButton.setImageResource(R.drawable.ic_walk_black);
                break;
            case "driving":
                drivingButton.setBackgroundResource(R.drawable.btn_mode);
                cyclingButton.setBackgroundColor(0x00000000);
                walkingButton.setBackgroundColor(0x00000000);
                drivingButton.setImageResource(R.drawable.ic_car_white);
                cyclingButton.setImageResource(R.drawable.ic_bike_black);
                walkingButton.setImageResource(R.drawable.ic_walk_black);
                break;
            case "walking":
                drivingButton.setBackgroundColor(0x00000000);
                cyclingButton.setBackgroundColor(0x00000000);
                walkingButton.setBackgroundResource(R.drawable.btn_mode);
                drivingButton.setImageResource(R.drawable.ic_car_black);
                cyclingButton.setImageResource(R.drawable.ic_bike_black);
                walkingButton.setImageResource(R.drawable.ic_walk_white);
                break;
        }
        if (originPoint != null && destinationPoint != null) {
            showLocationMarker(destinationPoint);
            fetchRoute();
        }
    }

    @Override
    public final void onMapReady(MapboxMap mapboxMap) {
        // The map is stored before its style loads, because later calls such as moveCamera and
        // showLocationMarker read this field.
        this.mapboxMap = mapboxMap;
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", new VoiceRouteStyleListener(this, mapboxMap));
    }

    @Override
    public final void onExplanationNeeded(ArrayList strings) {
        // Shows only the first permission name in the list as the explanation.
        Toast.makeText(this, "" + (String) strings.get(0), Toast.LENGTH_SHORT).show();
    }
}
