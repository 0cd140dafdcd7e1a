/*
 * Lets the user measure a path on a Mapbox map: each tap is handed, with its point, to
 * RouteDistanceStyleListener together with the loaded style, and the distance text starts at 0.0
 * kilometres. onCreate gives its bundle to the MapView before asking for the map, and the
 * lifecycle methods forward to the MapView or its renderer. onMapReady builds a style whose single
 * GeoJSON source feeds both a circle layer and a line layer, then passes further setup to
 * StyleLoadedListener. DistanceLocationListener centres the camera on the first non-null fix and
 * stops location updates.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import com.mapbox.android.core.permissions.PermissionsListener;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.trafic.diorama.live.streetview.voice.gps.R;

import ads.BannerAdActivity;

import app.handlers.ActivityClickListener;
import app.handlers.RemoteActionClickListener;
import app.handlers.RouteDistanceStyleListener;
import app.handlers.StyleLoadedListener;

import com.mapbox.android.core.location.LocationEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.utils.ColorUtils;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue;
import com.mapbox.mapboxsdk.style.layers.PaintPropertyValue;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.location.LocationEngineCallback;

public class DistanceCalculatorActivity extends BannerAdActivity implements OnMapReadyCallback, PermissionsListener, MapboxMap.OnMapClickListener {
    public final ArrayList points = new ArrayList<>();
    public MapView mapView;
    public ImageView myLocationButton;
    /**
     * Not assigned in this class; each use here checks for null.
     */
    public LocationEngine locationClient;
    public DistanceLocationListener locationListener;
    public MapboxMap mapboxMap;
    /**
     * Holds the latest result from the listener, including null when a result carries no location.
     */
    public Location lastLocation;

    /**
     * Starts at 0, so the first text set in onMapReady(...) reads 0.0 kilometres.
     */
    public double totalDistance = 0.0D;
    public TextView lineLengthText;

    @Override
    @SuppressLint({"StringFormatMatches"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_distance_calculator);
        this.mapView = (MapView) findViewById(R.id.mapView);
        this.lineLengthText = (TextView) findViewById(R.id.txt_line_length);
        this.myLocationButton = (ImageView) findViewById(R.id.btn_my_location);
        View backButton = findViewById(R.id.btn_back);
        this.locationListener = new DistanceLocationListener(this);
        // The MapView must get onCreate before getMapAsync, and the same bundle lets it restore
        // its saved state.
        this.mapView.onCreate(bundle);
        this.mapView.getMapAsync(this);

        this.myLocationButton.setOnClickListener(new ActivityClickListener(this, 0));

        backButton.setOnClickListener(new RemoteActionClickListener(this, 0));
        loadBannerAd();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MapboxMap map = this.mapboxMap;
        if (map != null) {
            // Dropping this activity from the map's click listeners stops taps reaching it after
            // destruction; the map is null if onMapReady never ran.
            map.mapHost.mapView.listeners.onMapClickListeners.remove(this);
        }
        this.mapView.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        this.mapView.onLowMemory();
    }

    @Override
    public final boolean onMapClick(LatLng latLng) {
        // getStyle calls the listener once a style is available, so a tap during style loading is
        // handled afterwards with this point; returning true marks the click as consumed.
        this.mapboxMap.getStyle(new RouteDistanceStyleListener(this, latLng));
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The MapView writes its state into the same bundle that onCreate later hands back to it.
        this.mapView.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.mapView.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.mapView.onStop();
        if (this.locationClient != null) {
            this.locationClient.removeLocationUpdates(this.locationListener);
        }
    }

    @Override
    @SuppressLint({"StringFormatMatches"})
    public final void onMapReady(MapboxMap map) {
        this.mapboxMap = map;
        // The resource pattern receives the unit "kilometers" and the distance, which is 0.0 at
        // this point.
        this.lineLengthText.setText(String.format(getString(R.string.line_distance_textview), "kilometers", this.totalDistance));
        Style.Builder styleBuilder = new Style.Builder();
        styleBuilder.uri = "mapbox://styles/mapbox/cjv6rzz4j3m4b1fqcchuxclhb";
        // Both layers read from SOURCE_ID, so features put into this one source show both as dots
        // and as connecting lines.
        GeoJsonSource geoJsonSource = new GeoJsonSource("SOURCE_ID");
        styleBuilder.sources.add(geoJsonSource);
        Layer circleLayer = new CircleLayer("CIRCLE_LAYER_ID", "SOURCE_ID");
        PropertyValue[] circleProperties = new PropertyValue[2];
        circleProperties[0] = new PaintPropertyValue<>("circle-color", ColorUtils.colorToRgbaString(-65536));
        // Circles get radius 6 and the same color int as the line.
        circleProperties[1] = new PaintPropertyValue<>("circle-radius", Float.valueOf(6.0f));
        circleLayer.setProperties(circleProperties);
        ArrayList layers = styleBuilder.layers;
        layers.add(new Style.Builder.LayerWrapper(circleLayer));
        LineLayer lineLayer = new LineLayer("LINE_LAYER_ID", "SOURCE_ID");
        PropertyValue[] lineProperties = new PropertyValue[3];
        lineProperties[0] = new PaintPropertyValue<>("line-color", ColorUtils.colorToRgbaString(-65536));
        lineProperties[1] = new PaintPropertyValue<>("line-width", Float.valueOf(4.0f));
        // Width 4 with round joins, so bends in the line are drawn rounded.
        lineProperties[2] = new LayoutPropertyValue<>("line-join", "round");
        lineLayer.setProperties(lineProperties);
        layers.add(new Style.Builder.LayerAboveWrapper(lineLayer));
        // StyleLoadedListener runs once the style with its source and both layers has loaded.
        map.setStyle(styleBuilder, new StyleLoadedListener(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        MapRenderer renderer = this.mapView.mapRenderer;
        if (renderer != null) {
            // The renderer may be null, so it is paused or resumed only when present.
            renderer.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MapRenderer renderer = this.mapView.mapRenderer;
        if (renderer != null) {
            renderer.onResume();
        }
    }

    /**
     * Requires onMapReady to have run, since mapboxMap is used without a null check.
     */
    public final void moveCameraTo(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Zoom 16; the next two values and the null padding are passed as given.
        CameraPosition position = new CameraPosition(latLng, 16.0d, -1.0d, 30.0d, null);
        // The camera glides to the fix over 4000 ms with no completion callback.
        this.mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 4000, null);
    }

    @Override
    public final void onExplanationNeeded(ArrayList arrayList) {
        Toast.makeText(this, "" + (String) arrayList.get(0), Toast.LENGTH_SHORT).show();
    }

    public final class DistanceLocationListener implements LocationEngineCallback<LocationEngineResult> {

        public DistanceLocationListener(DistanceCalculatorActivity activity) {
            new WeakReference<>(activity);
        }

        @Override
        @SuppressLint({"DefaultLocale"})
        public final void onSuccess(LocationEngineResult locationResult) {
            Location location = locationResult.getLastLocation();
            // Assigned before the null check, so a result without a location clears the stored
            // one.
            lastLocation = location;
            if (location != null) {
                // Only the first non-null fix moves the camera; updates are removed right after
                // it.
                moveCameraTo(location);
                if (locationClient != null) {
                    locationClient.removeLocationUpdates(locationListener);
                }
            }
        }

        @Override
        public final void onFailure(Exception exc) {
        }
    }


}
