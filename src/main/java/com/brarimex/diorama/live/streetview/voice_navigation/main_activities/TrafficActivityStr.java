/*
 * Runs a traffic map screen: a banner ad sized to the screen width, a place search box with
 * autocompletion, and a Google map that shows the device position once fine-location permission is
 * held. onCreate builds the ad, asks for the permission with code 99, requests the map and
 * connects the Places client that feeds PlacesSearchAdapter. When the map is ready and permission
 * is granted, onMapReady or onRequestPermissionsResult calls connectApiClient, whose onConnected
 * callback requests location updates. The first fix in onLocationChanged places a marker, sets the
 * camera and stops updates. The search button geocodes the typed text and marks the first match,
 * keeping one search marker at a time.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;

import app.handlers.ActivityClickListener;
import app.handlers.LocationSignalClickListener;
import app.handlers.MapActionClickListener;
import app.handlers.PlacesSearchAdapter;
import app.handlers.RemoteActionClickListener;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.ads.AdSize;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

import java.io.IOException;
import java.util.List;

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

/**
 * The traffic screen: a search box and a map with traffic that follows the device location once the
 * fine-location permission is granted; map type and back buttons.
 */
public class TrafficActivityStr extends androidx.appcompat.app.AppCompatActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Null until onMapReady; location updates are requested only after it is set, so
     * onLocationChanged can use it.
     */
    public GoogleMap googleMap;
    public LocationRequest mLocationRequest;
    /**
     * Holds the Places client built in onCreate until connectApiClient replaces it with a location
     * client; the adapter keeps its own reference to the first one.
     */
    public GoogleApiClientImpl mGoogleApiClient;
    /**
     * Latitude of the last fix; the longitude is not kept.
     */
    public double latitude;
    public AutoCompleteTextView mSearchText;
    public PlacesSearchAdapter mPlaceArrayAdapter;
    public ImageView imgSearch;
    /**
     * Marker of the last search result, removed before the next one is added; markers from
     * onLocationChanged are not kept here.
     */
    public Marker mCurrLocationMarker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currentlocation);

        ViewGroup adContainerView = (FrameLayout) findViewById(R.id.ad_view_container);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_banner));
        adContainerView.addView(adView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Banner width in dp is taken from the screen width
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Pixels divided by density gives dp, e.g. 1080 px at density 2.625 is 411.4, truncated to
        // 411, which AdSize.a receives.
        adView.setAdSize(AdSize.a(this, (int) (outMetrics.widthPixels / outMetrics.density)));
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        getSupportActionBar().hide();

        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
            // Code 99 is what onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        }

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        this.mSearchText = (AutoCompleteTextView) findViewById(R.id.autocomplete);
        this.imgSearch = (ImageView) findViewById(R.id.buttoandroid);

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        // enableAutoManage ties this client's connection to the activity's lifecycle and reports
        // failures to onConnectionFailed.
        builder.enableAutoManage(this, this);
        builder.addApi(Places.GEO_DATA_API);
        this.mGoogleApiClient = builder.build();
        // The adapter receives this Places client before the field is overwritten, and onDestroy
        // reaches it through the adapter.
        this.mPlaceArrayAdapter = new PlacesSearchAdapter(this, this.mGoogleApiClient);
        this.mGoogleApiClient.connect();
        this.mSearchText.setAdapter(this.mPlaceArrayAdapter);

        findViewById(R.id.btn_map_normal).setOnClickListener(new RemoteActionClickListener(this, 3));
        findViewById(R.id.btn_map_satellite).setOnClickListener(new MapActionClickListener(this, 2));
        findViewById(R.id.btn_map_terrain).setOnClickListener(new LocationSignalClickListener(this, 2));
        findViewById(R.id.btn_back).setOnClickListener(new ActivityClickListener(this, 3));
        this.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    // A geocoder IOException is printed. The search stops and the user is told the
                    // place was not found.
                    searchLocation();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    Toast.makeText(TrafficActivityStr.this, R.string.location_error_message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.latitude = location.getLatitude();
        location.getLongitude();
        Log.d("lat = ", "" + this.latitude);
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();

        markerOptions.title = "Current Location";

        markerOptions.icon = BitmapDescriptorFactory.defaultMarker();
        markerOptions.position(latLng);
        // The calls run in order: jump to zoom 16, zoom in one step, start animations out and to
        // the point, then move straight to zoom 10, tilt 70 and bearing 150, the last of the
        // sequence.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
        this.googleMap.moveCamera(CameraUpdateFactory.zoomIn());
        this.googleMap.animateCamera(CameraUpdateFactory.zoomOut());
        CameraPosition cameraPosition = new CameraPosition(latLng, 10.0f, 70.0f, 150.0f);
        this.googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        this.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        // A marker is added for each fix without removing older ones; updates stop right after, so
        // normally there is one.
        this.googleMap.addMarker(markerOptions);

        if (this.mGoogleApiClient != null) {
            // Removes this listener through the client the field holds now, which makes the
            // location feed one-shot.
            this.mGoogleApiClient.execute(new RemoveLocationUpdatesCall(this.mGoogleApiClient, this));
        }
    }

    public final void searchLocation() throws IOException {
        // toString does not give null, so only an empty box is rejected below; a query of spaces
        // still goes to the geocoder.
        String query = this.mSearchText.getText().toString();
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
        }
        if (query == null || query.equals("")) {
            Toast.makeText(this, "Enter Location Here ", Toast.LENGTH_SHORT).show();
            return;
        }

        // At most one match is asked for; the call runs on the UI thread and its IOException goes
        // back to the click handler.
        List<Address> fromLocationName = new Geocoder(this).getFromLocationName(query, 1);

        // With no match nothing visible happens: the map and marker stay as they were.
        if (fromLocationName != null && fromLocationName.size() > 0) {
            Address address = fromLocationName.get(0);
            double lat = address.getLatitude();
            double lng = address.getLongitude();
            LatLng latLng = new LatLng(lat, lng);
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
            this.googleMap.moveCamera(CameraUpdateFactory.zoomIn());
            this.googleMap.animateCamera(CameraUpdateFactory.zoomOut());
            CameraUpdateFactory.newLatLngZoom(latLng, 15.0f);
            // The final moveCamera leaves the view over the match at zoom 18, tilt 70 and bearing
            // 110.
            CameraPosition cameraPosition = new CameraPosition(latLng, 18.0f, 70.0f, 110.0f);
            this.googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            this.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            // The traffic layer is switched on only after a search finds a match.
            this.googleMap.setTrafficEnabled(true);

            if (this.mCurrLocationMarker != null) {
                this.mCurrLocationMarker.remove();
            }

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title = address.getLocality();
            markerOptions.position(new LatLng(lat, lng));
            // Hue 240 gives a blue pin, distinct from the default pin used for the device fix.
            markerOptions.icon = BitmapDescriptorFactory.defaultMarker(240.0f);
            String countryName = address.getCountryName();
            if (countryName != null && countryName.length() > 0) {
                // The snippet is set only for a non-empty country name.
                markerOptions.snippet = countryName;
            }
            this.mCurrLocationMarker = this.googleMap.addMarker(markerOptions);
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Without permission nothing happens here; onRequestPermissionsResult makes the same
            // two calls once it is granted.
            connectApiClient();
            this.googleMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Each call builds and connects a new client and overwrites the field; onDestroy disconnects
     * the last one.
     */
    public final synchronized void connectApiClient() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        this.mGoogleApiClient = builder.build();
        this.mGoogleApiClient.connect();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Updates are requested only from this callback, because the request needs a connected
        // client.
        this.mLocationRequest = new LocationRequest();
        this.mLocationRequest.setInterval(100L);
        this.mLocationRequest.setFastestInterval(1000L);
        this.mLocationRequest.setPriority(102);
        // Permission is checked again before requesting; the fixes go to onLocationChanged on this
        // activity.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            FusedLocationApi.requestLocationUpdates(this.mGoogleApiClient, this.mLocationRequest, this);
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onDestroy() {
        // Releases the search client the adapter keeps and the location client, if one was made.
        ((GoogleApiClientImpl) this.mPlaceArrayAdapter.apiClient).disconnect();
        this.mGoogleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        if (i == 99) {
            // An empty result array counts as denial, like a first result other than 0, the
            // granted value.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
            } else if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The field always holds the search client, so the location client is connected here
                // once the map is ready. If it is not ready yet, onMapReady(...) does the same work later.
                if (this.googleMap != null) {
                    connectApiClient();
                    this.googleMap.setMyLocationEnabled(true);
                }
            }
        }
    }

}
