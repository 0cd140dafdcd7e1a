/*
 * Shows the device's current position on a hybrid Google map, with a marker, and shows its street
 * address in a text view. onCreate reads the coordinates once from a LocationTracker and starts an
 * address lookup whose reply comes back as a Message to LocationMessageHandler. It then wires the
 * buttons to click listeners and requests the map asynchronously. onMapReady later uses the same
 * tracker coordinates to set the marker and camera, and moves the built-in location button and
 * toolbar.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;

import ads.BannerAdActivity;

import model.PlaceResult;
import app.location.LocationTracker;

import app.maps.remote.UiSettingsDelegate;

import geocoding.AddressLookup;

import app.handlers.ActivityClickListener;
import app.handlers.ClipboardClickListener;
import app.handlers.LocationSignalClickListener;
import app.handlers.MapActionClickListener;
import app.handlers.RemoteActionClickListener;
import app.handlers.ShareLocationClickListener;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public class SatelliteViewLocationShare extends BannerAdActivity implements OnMapReadyCallback {

    public ImageView btnBack;
    public ImageView btnMapNormal;
    public ImageView btnMapSatellite;
    public ImageView btnMapTerrain;
    public LocationTracker currentLocationHelper;
    public ImageView btnShareLocation;
    public ImageView btnCopyLocation;
    public TextView tvCurrentLoc;
    public GoogleMap googleMap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satellite_view_location_share);
        // The tracker must exist before the lookup below and before getMapAsync, because both the
        // lookup and onMapReady read its latitude and longitude.
        currentLocationHelper = new LocationTracker(this);
        // UI components
        btnBack = (ImageView) findViewById(R.id.btn_back);
        btnMapNormal = (ImageView) findViewById(R.id.btn_map_normal);
        btnMapSatellite = (ImageView) findViewById(R.id.btn_map_satellite);
        btnMapTerrain = (ImageView) findViewById(R.id.btn_map_terrain);
        btnShareLocation = (ImageView) findViewById(R.id.btnShareLocation);
        btnCopyLocation = (ImageView) findViewById(R.id.btnCopyLocation);
        // Dynamic components
        tvCurrentLoc = (TextView) findViewById(R.id.TvcurrentLoc);

        // Init Callback
        LocationMessageHandler handler = new LocationMessageHandler();
        // The handler is built with no Looper argument, so it binds to the main thread that runs
        // onCreate; its handleMessage can therefore update tvCurrentLoc directly.
        AddressLookup.getAddressFromLocation(currentLocationHelper.getLatitude(), currentLocationHelper.getLongitude(), this, handler);
        // Init UI listeners
        btnBack.setOnClickListener(new ActivityClickListener(this, 2));
        btnMapNormal.setOnClickListener(new RemoteActionClickListener(this, 2));
        btnMapSatellite.setOnClickListener(new MapActionClickListener(this, 1));
        btnMapTerrain.setOnClickListener(new LocationSignalClickListener(this, 1));
        btnShareLocation.setOnClickListener(new ShareLocationClickListener(this, 1));
        btnCopyLocation.setOnClickListener(new ClipboardClickListener(this, 1));
        // Load map
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs once the map is ready; until then the googleMap field stays null.
        mapFragment.getMapAsync(this);
        // Load Ads
        loadBannerAd();
    }

    @Override
    @SuppressLint("MissingPermission")
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        UiSettings uiSettings = googleMap.getUiSettings();
        // The settings object is driven through its delegate; the checked RemoteException is
        // rethrown as an unchecked RuntimeRemoteException, so it escapes onMapReady.
        try {
            ((UiSettingsDelegate) uiSettings.delegate).enableZoomControls();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // This needs location permission already granted, since setMyLocationEnabled throws
        // SecurityException without it, and no check is made here.
        this.googleMap.setMyLocationEnabled(true);
        UiSettings locationUiSettings = this.googleMap.getUiSettings();
        try {
            ((UiSettingsDelegate) locationUiSettings.delegate).setMyLocationButtonEnabled(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        GoogleMap map = this.googleMap;
        if (map != null) {
            try {
                // 4: hybrid map type
                map.delegate.setMapType(4);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        // The marker and camera use the tracker's values at the moment the map becomes ready,
        // which can differ from the coordinates read for the address lookup in onCreate.
        LatLng currentLocation = new LatLng(currentLocationHelper.getLatitude(), currentLocationHelper.getLongitude());
        GoogleMap markerMap = this.googleMap;
        MarkerOptions marker = new MarkerOptions();
        marker.position(currentLocation);
        marker.title = getString(R.string.currentLoc);
        markerMap.addMarker(marker);
        // The camera jumps without animation to zoom level 15, centred on the marker.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15f));

        // Walks from the view with id 1 to its parent, then to that parent's child with id 2. If
        // either lookup returns null, the chain throws NullPointerException, and the cast below
        // requires the child to sit in a RelativeLayout.
        View locationButton = ((View) findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
        // position on bottom right
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        rlp.setMargins(0, 0, 30, 30);

        // move the toolbar to the centre
        final View toolbarView = ((View) findViewById(Integer.parseInt("1")).getParent())
                .findViewById(Integer.parseInt("5"));
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) toolbarView.getLayoutParams();
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        // Only the left margin is set (30 px). CENTER_IN_PARENT then centres the toolbar with that
        // offset applied.
        relativeLayoutParams.setMargins(30, 0, 0, 0);
    }

    /**
     * Handles address-lookup replies. Only what == 1 is acted on, and it must carry a PlaceResult
     * under "location"; other codes are ignored. A what-1 message without that entry makes the
     * setText line throw NullPointerException.
     */
    public final class LocationMessageHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            Bundle data = msg.getData();
            if (msg.what == 1) {
                PlaceResult location = (PlaceResult) data.getParcelable("location");
                // Update currentLoc text view
                tvCurrentLoc.setText(location.address);
            }
        }
    }
}
