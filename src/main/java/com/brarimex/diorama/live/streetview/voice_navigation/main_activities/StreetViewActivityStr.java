/*
 * Shows a Street View panorama that starts at a fixed default coordinate and lets the user jump to
 * a place picked from an autocomplete search box. onCreate builds a GoogleApiClient with the
 * Places geo-data API, gives it to PlacesSearchAdapter for suggestions and connects it. Picking a
 * suggestion queues a place-by-ID query whose result callback hides the keyboard and moves the
 * panorama to that place's coordinates. Once the client connects, location updates are requested
 * if fine location is granted, and the first update received unregisters them again.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;
import app.handlers.PlacesSearchAdapter;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;

import com.google.android.gms.common.api.internal.PendingResultCallback;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;

import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.internal.PlaceByIdQuery;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.RemoveLocationUpdatesCall;
import com.google.android.gms.location.FusedLocationApi;

public class StreetViewActivityStr extends AppCompatActivity implements OnStreetViewPanoramaReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Starting position for the panorama, applied on a fresh start in onCreate and by
     * onStreetViewPanoramaReady.
     */
    public static final LatLng defaultLocation = new LatLng(33.8121, -117.9190);

    public GoogleApiClientImpl apiClient;
    public AutoCompleteTextView searchBox;

    public PlacesSearchAdapter placesAdapter;

    /**
     * Base view which contains Street View.
     */
    public SupportStreetViewPanoramaFragment streetViewFragment;

    public LocationRequest locationRequest;

    /**
     * Receives the PlaceBuffer produced by the place-by-ID query that placeClickListener queues.
     */
    public PendingResultCallback resultCallback = new
            PendingResultCallback() {
                @Override
                public void onResult(Object result) {
                    PlaceBuffer buffer = (PlaceBuffer) result;
                    // A failed lookup releases the buffer and returns, leaving the panorama where
                    // it is.
                    if (!buffer.getStatus().isSuccess()) {
                        buffer.release();
                        return;
                    }

                    // Only one ID is ever requested, so the first entry is the chosen place.
                    Place place = buffer.get(0);
                    Activity activity = StreetViewActivityStr.this;
                    View view = activity.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    Place placeEntity = place;
                    // The coordinates are copied into a new LatLng before the buffer is released,
                    // so the later asynchronous panorama callback still has them once the buffer's
                    // data is gone.
                    final LatLng latLng = new LatLng(placeEntity.getLatLng().latitude, placeEntity.getLatLng().longitude);
                    // The place is read; the buffer is released on this path too.
                    buffer.release();
                    // The panorama is fetched asynchronously; StreetViewPositionCallback receives
                    // the copied coordinates together with this callback object.
                    streetViewFragment.getStreetViewPanoramaAsync(new
                            StreetViewPositionCallback(this, latLng));
                }
            };

    /**
     * Click Listeners
     */

    public AdapterView.OnItemClickListener placeClickListener = new
            AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes suggestions directly, so that list must match the rows the
                    // dropdown is showing.
                    String placeId = String.valueOf(placesAdapter.suggestions.get(position).placeId);
                    GoogleApiClientImpl client = apiClient;
                    // The query takes an array of IDs; here it always holds exactly the one
                    // selected suggestion.
                    String[] stringArray = new String[]{placeId};
                    Preconditions.checkArgument(true, "placeIds == null");
                    Preconditions.checkArgument(true, "placeIds is empty");
                    // Every requested place ID must be present and non-empty.
                    for (String requestedId : stringArray) {
                        Preconditions.checkArgument(requestedId != null, "placeId == null");
                        Preconditions.checkArgument(!requestedId.isEmpty(), "placeId is empty");
                    }

                    // enqueue runs the query on the client, and the PlaceBuffer arrives later in
                    // resultCallback rather than being returned here.
                    client.enqueue(new PlaceByIdQuery(Places.GEO_DATA_API, client, stringArray)).setResultCallback(resultCallback);
                }
            };

    @Override
    public void onConnected(Bundle connectionHint) {
        locationRequest = new LocationRequest();

        // Updates are asked for every 2000 ms, and the fastest interval of 2000 ms keeps them from
        // arriving more often, at balanced power accuracy.
        locationRequest.setInterval(2000);
        locationRequest.setFastestInterval(2000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // Without a granted fine-location permission no updates are requested and nothing else
        // happens; the permission is not asked for here.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);

        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        panorama.setPosition(defaultLocation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_street_view_str);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Street View");
        searchBox = (AutoCompleteTextView) findViewById(R.id.googleplacesearch);


        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        // enableAutoManage binds the client to this activity's lifecycle and routes unresolved
        // connection failures to onConnectionFailed, which ignores them.
        builder.enableAutoManage(this, this);
        builder.addApi(Places.GEO_DATA_API);
        apiClient = builder.build();


        // The adapter receives the client before connect is called, so its suggestion lookups go
        // through the same client once it connects.
        placesAdapter = new PlacesSearchAdapter(this, apiClient);
        apiClient.connect();
        searchBox.setAdapter(placesAdapter);
        // Selecting a dropdown row triggers placeClickListener, which turns that row's place ID
        // into a place query.
        searchBox.setOnItemClickListener(placeClickListener);

        streetViewFragment = (SupportStreetViewPanoramaFragment)
                getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama);

        streetViewFragment.getStreetViewPanoramaAsync(new OnStreetViewPanoramaReadyCallback() {
            @Override
            public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
                // On recreation the fragment keeps its restored panorama position, so the default
                // is applied only on a fresh start.
                if (savedInstanceState == null) {
                    panorama.setPosition(defaultLocation);
                }
            }
        });

    }

    @Override
    public void onLocationChanged(Location location) {
        location.getLatitude();
        location.getLongitude();
        GoogleApiClientImpl client = apiClient;
        if (client != null) {
            // Removing updates on the first fix makes the location request one-shot: after one
            // onLocationChanged call no further fixes are delivered.
            client.execute(new RemoveLocationUpdatesCall(client, this));
        }

    }

    @Override
    public void onConnectionSuspended(int i) {
    }
}
