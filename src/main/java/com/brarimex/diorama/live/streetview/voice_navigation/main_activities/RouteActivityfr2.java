/*
 * Lets the user enter a destination with place suggestions and hands it to an external maps app as
 * a navigation intent. onCreate builds a places client for the suggestion adapter. Once the map is
 * ready and fine location permission is granted, onMapReady builds a second client for location,
 * and its onConnected callback requests updates. The first fix in onLocationChanged places a
 * marker, positions the camera and removes the updates. Both clients share the googleApiClient
 * field, so after onMapReady it refers to the location client, while onDestroy reaches the places
 * client through the adapter's apiClient field.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;

import app.handlers.PlacesSearchAdapter;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.ads.AdSize;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

import com.google.android.gms.location.RemoveLocationUpdatesCall;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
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

public class RouteActivityfr2 extends AppCompatActivity implements OnMapReadyCallback, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, LocationListener {
    public AutoCompleteTextView destinationInput;
    public ImageView findPathButton;
    public EditText originInput;
    public ImageView swapButton;
  
    public LocationRequest locationRequest;
    public Marker currentMarker;
    /**
     * Holds the places client after onCreate and is replaced by the location client in onMapReady
     * when permission is granted. onConnected, onLocationChanged and onDestroy use whichever
     * client is current.
     */
    public GoogleApiClientImpl googleApiClient;

    public double originLat;
    public String originCoords;

    public String destinationText;
   
    public GoogleMap googleMap;



    public PlacesSearchAdapter placesAdapter;


    public RouteActivityfr2() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Stored so the click listener and onLocationChanged can read the camera and add markers.
        this.googleMap = googleMap;

        // Without fine location permission, no location client is built and the my-location layer
        // stays off, so no fixes and no marker arrive.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            synchronized (this) {
                GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(this);
                clientBuilder.addConnectionCallbacks(this);
                clientBuilder.addOnConnectionFailedListener(this);
                clientBuilder.addApi(LocationServices.API);
                googleApiClient = clientBuilder.build();
                // connect() returns at once; onConnected runs later and only then are location
                // updates requested.
                googleApiClient.connect();
            }
            // setMyLocationEnabled requires the location permission, which is why it sits inside
            // the check.
            this.googleMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the search client the adapter keeps and the location client, if one was made.
        ((GoogleApiClientImpl) placesAdapter.apiClient).disconnect();
        googleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route2);

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);


        getSupportActionBar().hide();
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);

        AdView adView = new AdView(this);

        adView.setAdUnitId(getString(R.string.ad_banner));

        adContainerView.addView(adView);


        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Converts the screen width from pixels to density-independent pixels for the banner; for
        // example, 1080 px at density 3.0 gives 360.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);

        adView.setAdSize(AdSize.a(this, adWidth));

        adView.loadAd(adRequest);

        findPathButton = (ImageView) findViewById(R.id.btnFindPath);
        swapButton = (ImageView) findViewById(R.id.swipe);

        originInput = (EditText) findViewById(R.id.etOrigin);
        destinationInput = (AutoCompleteTextView) findViewById(R.id.etDestination);

        GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(this);
        // Auto-manage ties the client's connection to this activity's lifecycle and reports
        // failures to onConnectionFailed.
        clientBuilder.enableAutoManage(this, this);
        clientBuilder.addApi(Places.GEO_DATA_API);
        googleApiClient = clientBuilder.build();

        // The adapter receives the places client so it can fetch suggestions for destinationInput.
        placesAdapter = new PlacesSearchAdapter(this, googleApiClient);

        googleApiClient.connect();


        destinationInput.setAdapter(placesAdapter);

        // OnClick Listeners
        findPathButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The origin is the map's camera center, not the text typed into originInput.
                originLat = googleMap.getCameraPosition().target.latitude;
                double originLng = googleMap.getCameraPosition().target.longitude;

                originCoords = new LatLng(originLat, originLng).toString(

                );

                Geocoder geocoder;
                List<Address> addresses;
                geocoder = new Geocoder(getBaseContext(), Locale.getDefault());

                try {
                    // Reverse-geocodes the camera center to at most one address. Any failure lands
                    // in the empty catch and leaves originInput as it was.
                    addresses = geocoder.getFromLocation(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude, 1);

                    if (addresses.size() > 0) {
                        String mainadress = addresses.get(0).getThoroughfare();
                         mainadress += " " + addresses.get(0).getLocality();
                        originInput.setText(mainadress);
                        // The second setText replaces the street and locality text, so the field
                        // ends up showing the fixed label.
                        originInput.setText("My Location");
                    }
                } catch (Exception e) {
                }

                // Only the destination text goes into the intent; neither the origin coordinates
                // nor the origin field are passed on.
                destinationText = destinationInput.getText().toString();

                if (originCoords.isEmpty()) {
                    Toast.makeText(RouteActivityfr2.this, "Please enter origin address!", Toast.LENGTH_SHORT).show();
                } else if (destinationText.isEmpty()) {
                    Toast.makeText(RouteActivityfr2.this, "Please enter destination address!", Toast.LENGTH_SHORT).show();
                } else {
                    // Uri.encode escapes the typed text, so "Gare de Lyon" becomes
                    // q=Gare%20de%20Lyon.
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("google.navigation:q="+ Uri.encode(destinationText)));
                    // Restricting the package keeps the intent from being resolved by any other
                    // app that handles the navigation scheme.
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);
                }

            }
        });

        swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the two fields' texts through a temporary copy of the origin text.
                String tempText = originInput.getText().toString();

                originInput.setText(destinationInput.getText().toString());
                destinationInput.setText(tempText);
            }
        });



    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location mLastLocation) {



        double currentLatitude = mLastLocation.getLatitude();
        double currentLongitude = mLastLocation.getLongitude();

        // Removing the old marker keeps at most one current-location marker on the map.
        if (currentMarker != null)
            currentMarker.remove();

        Log.d("lat = ", "" + currentLatitude);

        LatLng latLng = new LatLng(currentLatitude, currentLongitude);
        MarkerOptions myMarker = new MarkerOptions();
        myMarker.position(latLng);
        myMarker.title = "Current Location";
        myMarker.icon = BitmapDescriptorFactory.defaultMarker();

        currentMarker = this.googleMap.addMarker(myMarker);

        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));




        this.googleMap.moveCamera(CameraUpdateFactory.zoomIn());

        this.googleMap.animateCamera(CameraUpdateFactory.zoomOut());

        // CameraPosition takes target, zoom, tilt and bearing, so the final moveCamera sets the
        // view directly to the fix at zoom 10, tilt 70 and bearing 150.
        CameraPosition cameraPosition = new CameraPosition(latLng, 10, 70, 150);
        this.googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        this.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

       // stop location updates after this fix
       if (googleApiClient != null) {
            // Removing updates after the first fix means the marker and camera move once, not
            // every second. The removal goes through the current googleApiClient, the same client
            // that registered this listener in onConnected.
            googleApiClient.execute(new RemoveLocationUpdatesCall(googleApiClient, this));
        }

    }

    @Override
    public void onConnected(Bundle bundle) {


        // Asks for fixes every 1000 ms, with the same fastest rate.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(102);

        // requestLocationUpdates needs the permission at call time, so it is checked again here
        // rather than relying on the check in onMapReady.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // request location updates
            FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

}
