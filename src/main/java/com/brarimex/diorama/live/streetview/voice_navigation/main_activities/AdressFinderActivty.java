/*
 * Opens a screen that centres a Google map on the tracker's position, marks it, and shows the
 * address the geocoder returns for that spot. onCreate builds the LocationTracker, writes the
 * coordinate texts, wires the buttons and asks the map fragment for its map. onMapReady then
 * places the marker, moves the camera, hooks map taps and starts the address lookup. The lookup
 * answers through LocationMessageHandler, which rewrites the address text and, for what == 2,
 * moves the marker. currentLatLng and googleMap are shared by onMapReady and the handler, and the
 * handler touches the map only once onMapReady has stored it.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;

import ads.BannerAdActivity;

import app.handlers.BackClickListener;
import app.handlers.CopyAddressClickListener;
import app.handlers.MapCallbackListener;

import app.lists.ActionClickListener;
import app.lists.ActivityClickListener;

import model.PlaceResult;
import app.location.LocationTracker;

import com.google.android.gms.maps.internal.MapClickListenerCarrier;

import app.maps.remote.UiSettingsDelegate;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Shows the tracker's position on the map fragment and fills the address text. This class is the
 * fragment's callback, so onMapReady(...) runs only after onCreate has requested the map.
 */
public class AdressFinderActivty extends BannerAdActivity implements OnMapReadyCallback {
    /**
     * Created once in onCreate, where its latitude and longitude fill the coordinate texts;
     * onMapReady reads the same values again for the marker and the lookup.
     */
    public LocationTracker currentLocation;
    /**
     * Null until onMapReady stores it; the message handler checks for that before drawing.
     */
    public GoogleMap googleMap;
    /**
     * Set from the tracker position in onMapReady, then replaced by the place in each what == 2
     * message.
     */
    public LatLng currentLatLng;
    public TextView locationTextView;
    public EditText searchField;

    @Override
    @SuppressLint("WrongConstant")
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.adress_finder_activty);
        this.currentLocation = new LocationTracker(this);
        this.searchField = (EditText) findViewById(R.id.edSearch);
        ImageView imageView = (ImageView) findViewById(R.id.btn_copy_address);
        TextView textView = (TextView) findViewById(R.id.lat_tv);
        TextView textView2 = (TextView) findViewById(R.id.lng_tv);
        ImageView imageView2 = (ImageView) findViewById(R.id.btn_share_address);
        this.locationTextView = (TextView) findViewById(R.id.showLocationTv);
        ImageView imageView3 = (ImageView) findViewById(R.id.btnSearch);
        // The coordinates are written only here, from the tracker as it stands right after
        // construction; later messages change the address text, not these two views.
        textView.setText(String.valueOf(this.currentLocation.latitude));
        textView2.setText(String.valueOf(this.currentLocation.longitude));
        imageView3.setOnClickListener(new ActionClickListener(1, this));
        imageView.setOnClickListener(new CopyAddressClickListener(this, 0));
        imageView2.setOnClickListener(new ActivityClickListener(1, this));
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this, 0));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_traffic_map)).getMapAsync(this);
        loadBannerAd();
    }

    @Override
    @SuppressLint("MissingPermission")
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        UiSettings uiSettings = googleMap.getUiSettings();
        try {
            ((UiSettingsDelegate) uiSettings.delegate).enableZoomControls();
            this.googleMap.setMyLocationEnabled(true);
            this.googleMap.setTrafficEnabled(true);
            this.currentLatLng = new LatLng(this.currentLocation.latitude, this.currentLocation.longitude);
            GoogleMap googleMap2 = this.googleMap;
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(this.currentLatLng);
            StringBuilder sb = new StringBuilder();
            sb.append(getResources().getString(R.string.current_loc));
            sb.append("");
            // The title is the current_loc string; appending an empty string leaves it unchanged.
            markerOptions.title = sb.toString();
            googleMap2.addMarker(markerOptions);
            // Zoom 15 matches the zoom the handler uses when it redraws, so a later what == 2
            // message keeps the same scale.
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.currentLatLng, 15.0f));
            // The handler is created here, on the thread running this callback, and the lookup
            // posts its result to it; this call uses the tracker getters rather than the fields
            // read above.
            geocoding.AddressLookup.getAddressFromLocation(this.currentLocation.getLatitude(), this.currentLocation.getLongitude(), this, new LocationMessageHandler());

            GoogleMap googleMap3 = this.googleMap;
            MapCallbackListener mapCallbackListener = new MapCallbackListener(this);
            try {
                IGoogleMapDelegate googleMapDelegate = googleMap3.delegate;
                // The delegate takes a carrier rather than a plain listener, so
                // MapCallbackListener is wrapped; map taps then reach it with this activity.
                MapClickListenerCarrier callbackWrapper = new MapClickListenerCarrier(mapCallbackListener);
                googleMapDelegate.setOnMapClickListener(callbackWrapper);
                // Reposition the map fragment's built-in buttons
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((View) findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2")).getLayoutParams();
                // In each addRule call a 0 subject clears that rule and -1 sets it; the right
                // margin of 30 px is then applied.
                layoutParams.addRule(10, 0);
                layoutParams.addRule(13, -1);
                layoutParams.setMargins(0, 0, 30, 0);
                // The second view gets the same two rules, but its 30 px margin is on the left,
                // mirroring the first.
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ((View) findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("5")).getLayoutParams();
                layoutParams2.addRule(10, 0);
                layoutParams2.addRule(13, -1);
                layoutParams2.setMargins(30, 0, 0, 0);
            } catch (RemoteException remoteException) {
                // RemoteException is checked, so both catches rethrow it as the unchecked
                // RuntimeRemoteException and the callback signature stays unchanged.
                throw new RuntimeRemoteException(remoteException);
            }
        } catch (RemoteException remoteException2) {
            throw new RuntimeRemoteException(remoteException2);
        }
    }

    /**
     * Each message must carry a PlaceResult under "location". what == 1 updates only the
     * address text. what == 2 also resets currentLatLng and redraws the marker. Any other value is
     * ignored.
     */
    public final class LocationMessageHandler extends Handler {
        @Override
        public final void handleMessage(Message message) {
            Bundle data = message.getData();
            if (message.what == 1) {
                PlaceResult result = (PlaceResult) data.getParcelable("location");
                locationTextView.setText(result.address);
            } else if (message.what == 2) {
                PlaceResult result = (PlaceResult) data.getParcelable("location");
                locationTextView.setText(result.address);
                // The result's coordinates are copied into a new LatLng; for example 48.85, 2.35
                // becomes both currentLatLng and the new marker position.
                LatLng latLng = new LatLng(result.latLng.getLatitude(), result.latLng.getLongitude());
                currentLatLng = latLng;
                // Messages that arrive before onMapReady(...) has stored the map update only the text.
                if (googleMap != null) {
                    // clear removes every marker, including the current_loc one from onMapReady,
                    // so only the looked-up place stays marked, and the new marker has no title.
                    googleMap.clear();
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(currentLatLng);
                    googleMap.addMarker(markerOptions);
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15.0f));
                }
            }
        }
    }
}
