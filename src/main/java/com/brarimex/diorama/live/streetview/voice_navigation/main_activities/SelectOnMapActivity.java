/*
 * Lets the user pick a point by panning a Mapbox map. When a camera move ends, cameraListener
 * makes the camera target selectedLatLng, shows its coordinates and starts a reverse address
 * lookup. Replies arrive on AddressMessageHandler, which drops stale ones, keeps the first address
 * in selectedAddress and the latest in selectedPlace. LocationCallback's first non-null fix
 * centres the map on the device and stops further updates. The activity's lifecycle callbacks
 * forward to the MapView.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.trafic.diorama.live.streetview.voice.gps.R;

import com.mapbox.android.core.location.LocationEngine;

import model.PlaceResult;

import com.mapbox.android.core.location.LocationEngineCallback;

import geocoding.AddressLookup;

import com.mapbox.android.gestures.MoveGestureDetector;

import app.handlers.FinishClickListener;
import app.handlers.LocationStyleLoadedListener;
import handlers.SelectLocationClickListener;

import app.lists.ActivityClickListener;

import com.mapbox.android.core.permissions.PermissionsListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.android.core.location.LocationEngineResult;

public class SelectOnMapActivity extends AppCompatActivity implements OnMapReadyCallback, PermissionsListener {

    public MapView mapView;
    public TextView txtAddress;
    public TextView txtLatLng;
    public MapboxMap mapboxMap;
    public Location currentLocation;
    public LatLng selectedLatLng;
    public String selectedPlace;
    /**
     * Set once, from the first accepted lookup reply, while selectedPlace follows every later
     * reply.
     */
    public String selectedAddress;
    // LocationClient
    public LocationEngine locationClient;
    /**
     * Kept in a field so the same instance can be passed to removeLocationUpdates in onSuccess and
     * onStop.
     */
    public LocationCallback locationCallback;
    /**
     * When the camera stops, its target becomes the selected point. Every move starts a new
     * address lookup; only the reply for the point still selected sets the address text.
     */
    public final MapboxMap.OnMoveListener cameraListener =
            new MapboxMap.OnMoveListener() {
                @SuppressLint("DefaultLocale")
                @Override
                public void onMoveEnd(MoveGestureDetector detector) {
                    Log.e("cam_log", "onMoveEnd:\nLat: " + mapboxMap.getCameraPosition().target.getLatitude() + "\nLng: " + mapboxMap.getCameraPosition().target.getLongitude());
                    // The coordinates are shown with seven decimals in the default locale. For
                    // 48.8583701, 2.2944813 that gives "48.8583701,2.2944813"; locales with a
                    // comma decimal separator print commas inside each number as well.
                    selectedLatLng = new LatLng(mapboxMap.getCameraPosition().target.getLatitude(), mapboxMap.getCameraPosition().target.getLongitude());
                    // Draw on textView the geoPoints
                    txtLatLng.setText(String.format("%s,%s", String.format("%.7f", selectedLatLng.getLatitude()), String.format("%.7f", selectedLatLng.getLongitude())));
                    // Get address of crosshair
                    AddressMessageHandler locationHandler = new AddressMessageHandler();
                    // Each move gets its own handler. Earlier lookups may still reply, and the
                    // equality check in handleMessage discards them.
                    AddressLookup.getAddressFromLocation(selectedLatLng.getLatitude(), selectedLatLng.getLongitude(), SelectOnMapActivity.this, locationHandler);
                }

                @Override
                public void onMoveBegin(MoveGestureDetector detector) {
                }

                @Override
                public void onMove(MoveGestureDetector detector) {
                }
            };


    @Override
    @SuppressLint("ResourceAsColor")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, or Android throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_select_on_map);
        // init runs first because it assigns mapView, which the next lines use.
        init();
        // Inits
        locationCallback = new LocationCallback(this);
        // MapView needs onCreate, with the saved state so it can restore, before getMapAsync and
        // the other lifecycle calls.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    public final void init() {
        mapView = (MapView) findViewById(R.id.mapView);
        ImageView btnMyLocation = (ImageView) findViewById(R.id.btn_my_location);
        TextView btnSelect = (TextView) findViewById(R.id.btn_select);
        ImageView btnBack = (ImageView) findViewById(R.id.btn_back);
        txtAddress = (TextView) findViewById(R.id.txt_address);
        txtLatLng = (TextView) findViewById(R.id.txt_lat_lng);

        // Set on Clicks
        btnMyLocation.setOnClickListener(new ActivityClickListener(3, SelectOnMapActivity.this));
        btnSelect.setOnClickListener(new SelectLocationClickListener(SelectOnMapActivity.this, 3));
        btnBack.setOnClickListener(new FinishClickListener(this, 2));
    }

    // Location result callback
    public final class LocationCallback implements LocationEngineCallback<LocationEngineResult> {

        public LocationCallback(SelectOnMapActivity activity) {
            new WeakReference<>(activity);
        }

        @Override
        public final void onFailure(Exception e) {
        }

        @Override
        public final void onSuccess(LocationEngineResult result) {
            // getLastLocation can be null. Then nothing moves, and updates keep arriving until a
            // non-null fix.
            Location location = result.getLastLocation();
            currentLocation = location;

            // Move camera to current location
            if (location != null) {
                selectedLatLng = new LatLng(location.getLatitude(), currentLocation.getLongitude());
                moveCamera(selectedLatLng);
                // Get address of crosshair
                AddressMessageHandler locationHandler = new AddressMessageHandler();
                // The reply passes the staleness check because selectedLatLng was just set to
                // these coordinates. The text view below prints them in Double's default form, not
                // the seven-decimal form used after a pan.
                AddressLookup.getAddressFromLocation(selectedLatLng.getLatitude(), selectedLatLng.getLongitude(), SelectOnMapActivity.this, locationHandler);
                // Draw on textView the geoPoints
                txtLatLng.setText(String.format("%s,%s", currentLocation.getLatitude(), currentLocation.getLongitude()));
                if (locationClient != null) {
                    // Stopping after the first fix means later device movement never recentres the
                    // map over a point the user chose.
                    locationClient.removeLocationUpdates(locationCallback);
                }
            }
        }
    }

    // Address Message Handler
    @SuppressLint("HandlerLeak")
    public final class AddressMessageHandler extends Handler {
        /**
         * Accepts only what == 1 messages whose PlaceResult coordinates equal the current
         * selectedLatLng, so a slow reply for an earlier pan cannot overwrite the address.
         */
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            if (msg.what == 1) {
                PlaceResult location = (PlaceResult) data.getParcelable("location");
                // A reply for an earlier camera position is stale and dropped.
                if (!location.latLng.equals(selectedLatLng)) {
                    return;
                }
                // Save address first time only
                if (selectedAddress == null) {
                    selectedAddress = location.address;
                }
                // For example, the first reply sets both fields to the same address, while a later
                // pan's reply changes only selectedPlace and the text view.
                selectedPlace = location.address;
                // Update address text view
                txtAddress.setText(selectedPlace);
            }
        }
    }
    // camera position
    public final void moveCamera(LatLng latLng) {
        LatLng destinationLatLng = new LatLng(latLng.getLatitude(), latLng.getLongitude());
        // The target gets zoom 16, tilt -1, bearing 30 degrees and no padding.
        CameraPosition target = new CameraPosition(destinationLatLng, 16.0, -1.0, 30.0, null);
        // Animates over 4000 ms with no completion callback. mapboxMap is null before onMapReady,
        // so this must not run earlier.
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(target), 4000, null);
    }



    @Override
    public final void onMapReady(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        // LocationStyleLoadedListener is given this activity and is called once the streets style
        // has loaded.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", new LocationStyleLoadedListener(this));
    }

    @Override
    public final void onExplanationNeeded(ArrayList addresses) {
        Toast.makeText(this, "" + (String) addresses.get(0), Toast.LENGTH_SHORT).show();
    }

    // Add the mapView lifecycle to the activity's lifecycle methods
    @Override
    public final void onResume() {
        super.onResume();
        // Resumes the map's renderer directly, only when one exists.
        MapRenderer renderer = mapView.mapRenderer;
        if (renderer != null) {
            renderer.onResume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public final void onStop() {
        // Location updates are removed before the map stops, so no fix is delivered to the
        // callback while the screen is hidden.
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        mapView.onStop();
        super.onStop();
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
        // Stores the map's state in the bundle that mapView.onCreate receives when the activity is
        // recreated.
        mapView.onSaveInstanceState(outState);
    }
}
