/*
 * Shows a Google map with a banner ad, a place-autocomplete destination field and a button that
 * passes the destination to the Google Maps app for navigation. onCreate builds a Places client,
 * attaches it to the search adapter and wires the button. When fine location is granted,
 * onMapReady replaces apiClient with a location client, whose connection reaches onConnected and
 * requests fused updates. onLocationChanged marks the position, sets the camera and removes the
 * updates, so one fix is handled per request. onDestroy disconnects the adapter's client and
 * whichever client apiClient holds.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

import app.handlers.PlacesSearchAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.location.RemoveLocationUpdatesCall;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.FusedLocationApi;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class RouteActivityStr extends androidx.appcompat.app.AppCompatActivity implements OnMapReadyCallback, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, LocationListener {

    // Map related
    public GoogleMap googleMap;
    public LocationRequest locationRequest;
    public Marker currentLocationMarker;
    /**
     * Holds the Places client from onCreate until onMapReady swaps in the location client;
     * onConnected and onLocationChanged use whichever client is current.
     */
    public GoogleApiClientImpl apiClient;

    // UI/Logic related
    public EditText originInput;
    public AutoCompleteTextView destinationInput;
    public Button findPathButton;
    /**
     * Refilled from the map's camera target each time the find-path button is pressed.
     */
    public double currentLatitude;
    public String originText;
    public String destinationText;
    public PlacesSearchAdapter placesAdapter;
    public AdView adView;

    public RouteActivityStr() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Setup Google Map
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        getSupportActionBar().hide();

        // 1. Find the AdView in the layout.
        adView = this.findViewById(R.id.adView1);

        // 2. Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // 3. Load the ad into the AdView.
        adView.loadAd(adRequest);




        // Find views from the layout
        findPathButton = findViewById(R.id.btnFindPath);
        originInput = findViewById(R.id.etOrigin);
        ImageView swipe = findViewById(R.id.swipe);


        destinationInput = findViewById(R.id.etDestination);
        // Tapping the destination field also starts RouteActivityfr2.
        destinationInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RouteActivityStr.this, RouteActivityfr2.class));
            }
        });
        // Build the Google API client
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        // enableAutoManage ties the client's connection to this activity's lifecycle and routes
        // connection failures to onConnectionFailed.
        builder.enableAutoManage(this, this);
        builder.addApi(Places.GEO_DATA_API);
        apiClient = builder.build();

        // Initialize and set the places search adapter for the destination input
        placesAdapter = new PlacesSearchAdapter(this, apiClient);
        // The Places client is connected and set on the adapter so that typing in the destination
        // field can fetch suggestions.
        apiClient.connect();
        destinationInput.setAdapter(placesAdapter);

        findPathButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the map is ready there is no position to start from.
                if (googleMap == null) {
                    return;
                }
                // The origin is the centre of the camera, not a location fix, so panning the map
                // changes it.
                currentLatitude = googleMap.getCameraPosition().target.latitude;
                double currentLongitude = googleMap.getCameraPosition().target.longitude;
                originText = new LatLng(currentLatitude,currentLongitude).toString();
                try {
                    Geocoder geocoder1 = new Geocoder(getBaseContext(), Locale.getDefault());
                    // Reverse geocoding asks for at most one address; any exception it throws is
                    // caught and leaves the origin field unchanged.
                    List<Address> addresses1 = geocoder1.getFromLocation(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude, 1);
                    if (!addresses1.isEmpty()) {
                        originInput.setText(addresses1.get(0).getThoroughfare() + " " + addresses1.get(0).getLocality());
                        originInput.setText("My Location");
                    }
                } catch (Exception e) {
                    // Geocoding failures are ignored
                }

                // Only destinationText reaches the navigation URI; the origin values are used only
                // for the empty check and the displayed text.
                destinationText = destinationInput.getText().toString();

                // --- Validate input and create Google Maps intent ---
                if (originText.isEmpty()) {
                    Toast.makeText(RouteActivityStr.this, "Please enter origin address!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (destinationText.isEmpty()) {
                    Toast.makeText(RouteActivityStr.this, "Please enter destination address!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Google Maps navigation URI: google.navigation:q=destination
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + Uri.encode(destinationText));

                // Example: a destination of "Main St 5" becomes google.navigation:q=Main%20St%205
                // after encoding.
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                // Set the package to Google Maps to ensure it launches the app directly
                mapIntent.setPackage("com.google.android.apps.maps");

                // --- Start the Activity ---
                startActivity(mapIntent);
            }
        });


    }

    @Override
    public void onDestroy() {
        // Releases the search client the adapter keeps and the location client, if one was made.
        ((GoogleApiClientImpl) placesAdapter.apiClient).disconnect();
        apiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Check for location permission
        int result = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        // Without fine location permission, no location client is built and the my-location layer
        // stays off, so apiClient remains the Places client.
        if (result == PackageManager.PERMISSION_GRANTED) {
            synchronized (this) {
                // Configure the location services client
                GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
                builder.addConnectionCallbacks(this);
                builder.addOnConnectionFailedListener(this);
                builder.addApi(LocationServices.API);
                apiClient = builder.build();
                // Connecting leads to onConnected, where location updates are requested.
                apiClient.connect();
            }
            this.googleMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public final void onLocationChanged(Location location) {


        // Get the latitude and longitude of the received location
        double currentLatitude = location.getLatitude();
        double currentLongitude = location.getLongitude();

        // Remove previous current location marker if it exists
        if (currentLocationMarker != null) {
            // Removing the old marker first keeps at most one current-location marker on the map.
            currentLocationMarker.remove();
        }

        // Add a new marker for the current location
        Log.d("lat = ", "" + currentLatitude);
        LatLng latLng = new LatLng(currentLatitude, currentLongitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title = "Current Location";
        markerOptions.icon = BitmapDescriptorFactory.defaultMarker();
        currentLocationMarker = googleMap.addMarker(markerOptions);

        // Move map camera to the current location
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
        googleMap.moveCamera(CameraUpdateFactory.zoomIn());
        googleMap.animateCamera(CameraUpdateFactory.zoomOut());

        // The last moveCamera below sets the resting view on the fix: zoom 10, tilt 70 degrees and
        // bearing 150 degrees.
        CameraPosition cameraPosition = new CameraPosition(latLng, 10, 70, 150);
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        // Stop location updates
        if (apiClient != null) {
            LocationServices.FusedLocationApi.getClass();
            // Removing updates after the first fix makes this a one-shot position; another fix
            // arrives only after a later connection requests updates again.
            apiClient.execute(new RemoveLocationUpdatesCall(apiClient, this));
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Configure location request
        locationRequest = new LocationRequest();
        // Asks for an update every 1000 ms and accepts none faster than that.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(102);

        // Updates are requested only while fine location permission is held at connection time.
        int result = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.getClass();
            FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // No action needed
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Handle the failure if necessary
    }

}
