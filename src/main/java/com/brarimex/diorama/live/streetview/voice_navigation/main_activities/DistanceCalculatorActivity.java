package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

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
import com.mapbox.mapboxsdk.maps.a0;
import com.mapbox.mapboxsdk.maps.b0_2;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;
import com.mapbox.mapboxsdk.maps.x_2;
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

import app.api.client.t_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A Mapbox screen where each tap is handed to RouteDistanceStyleListener. The total distance is
 * shown in kilometres.
 */
public class DistanceCalculatorActivity extends BannerAdActivity implements a0, v8.a_2, x_2.k_2 {
    public final ArrayList points = new ArrayList<>();
    public MapView mapView;
    public ImageView myLocationButton;
    public t_2 locationClient;
    public DistanceLocationListener locationListener;
    public x_2 mapboxMap;
    public Location lastLocation;

    /**
     * Starts at 0, so the first text set in d(...) reads 0.0 kilometres.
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
        // The same bundle is passed on here, and the outgoing bundle is handed to mapView in
        // onSaveInstanceState.
        this.mapView.e(bundle);
        this.mapView.a(this);

        this.myLocationButton.setOnClickListener(new ActivityClickListener(this, 0));

        backButton.setOnClickListener(new RemoteActionClickListener(this, 0));
        loadBannerAd();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        x_2 map = this.mapboxMap;
        if (map != null) {
            ((MapView.c_2) map.f).this$0.L.f.remove(this);
        }
        this.mapView.f();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        this.mapView.g();
    }

    @Override
    public final boolean s(LatLng latLng) {
        // Every tap queues a new listener carrying the tapped point. This method returns true for
        // all taps.
        this.mapboxMap.k(new RouteDistanceStyleListener(this, latLng));
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.mapView.h(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.mapView.i();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.mapView.j();
        if (this.locationClient != null) {
            this.locationClient.d(this.locationListener);
        }
    }

    @Override
    @SuppressLint({"StringFormatMatches"})
    public final void d(x_2 map) {
        this.mapboxMap = map;
        // The format receives the unit name and the current total, in that order.
        this.lineLengthText.setText(String.format(getString(R.string.line_distance_textview), "kilometers", this.totalDistance));
        b0_2.a_2 styleBuilder = new b0_2.a_2();
        styleBuilder.d = "mapbox://styles/mapbox/cjv6rzz4j3m4b1fqcchuxclhb";
        GeoJsonSource geoJsonSource = new GeoJsonSource("SOURCE_ID");
        styleBuilder.a.add(geoJsonSource);
        // Both layers name "SOURCE_ID". Renaming the source means renaming it in both layers.
        Layer circleLayer = new CircleLayer("CIRCLE_LAYER_ID", "SOURCE_ID");
        aa.c_2[] circleProperties = new aa.c_2[2];
        // -65536 is 0xFFFF0000, which is opaque red (Color.RED). Circles and lines share this
        // colour.
        circleProperties[0] = new aa.b_2<>("circle-color", com.mapbox.mapboxsdk.utils.b_2.b(-65536));
        circleProperties[1] = new aa.b_2<>("circle-radius", Float.valueOf(6.0f));
        circleLayer.d(circleProperties);
        ArrayList layers = styleBuilder.b;
        layers.add(new b0_2.a_2.e(circleLayer));
        LineLayer lineLayer = new LineLayer("LINE_LAYER_ID", "SOURCE_ID");
        aa.c_2[] lineProperties = new aa.c_2[3];
        lineProperties[0] = new aa.b_2<>("line-color", com.mapbox.mapboxsdk.utils.b_2.b(-65536));
        lineProperties[1] = new aa.b_2<>("line-width", Float.valueOf(4.0f));
        lineProperties[2] = new aa.a_2<>("line-join", "round");
        lineLayer.d(lineProperties);
        layers.add(new b0_2.a_2.d_2(lineLayer));
        map.q(styleBuilder, new StyleLoadedListener(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        MapRenderer renderer = this.mapView.D;
        // The renderer can be null, so pause and resume are passed on only when it exists.
        if (renderer != null) {
            renderer.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MapRenderer renderer = this.mapView.D;
        if (renderer != null) {
            renderer.onResume();
        }
    }

    public final void moveCameraTo(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        CameraPosition position = new CameraPosition(latLng, 16.0d, -1.0d, 30.0d, null);
        this.mapboxMap.b(com.mapbox.mapboxsdk.camera.a_2.a(position), 4000, null);
    }

    @Override
    public final void o(ArrayList arrayList) {
        Toast.makeText(this, "" + (String) arrayList.get(0), Toast.LENGTH_SHORT).show();
    }

    /**
     * A one-shot listener: the first non-null fix moves the camera, then the listener unregisters
     * itself.
     */
    public final class DistanceLocationListener implements t8.d_2<t8.g_2> {

        public DistanceLocationListener(DistanceCalculatorActivity activity) {
            new WeakReference<>(activity);
        }

        @Override
        @SuppressLint({"DefaultLocale"})
        public final void a(t8.g_2 locationResult) {
            Location location = locationResult.d();
            // The stored value is overwritten even when the fix is null.
            lastLocation = location;
            if (location != null) {
                moveCameraTo(location);
                // The removal only happens when a client has been assigned. Otherwise updates
                // continue until onStop.
                if (locationClient != null) {
                    locationClient.d(locationListener);
                }
            }
        }

        @Override
        public final void g(Exception exc) {
        }
    }


}
