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

import app.api.client.m0_2;
import app.handlers.PlacesSearchAdapter;

import checks.StateChecks;

import e4.e;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;

import gapi.ResultCallback;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;

import places.PlaceBuffer;
import places.PlacesApi;
import placesimpl.PlaceByIdQuery;
import com.google.android.gms.maps.StreetViewPanorama;

/**
 * Shows a Street View panorama. A place chosen from the autocomplete box is looked up by ID, and
 * the panorama moves to its coordinates.
 */
public class StreetViewActivityStr extends AppCompatActivity implements OnStreetViewPanoramaReadyCallback, a5.c_2, e.b_2, e.c_2 {

    /**
     * Starting position, used only when there is no saved state to restore.
     */
    public static final LatLng defaultLocation = new LatLng(33.8121, -117.9190);

    public m0_2 apiClient;
    public AutoCompleteTextView searchBox;

    public PlacesSearchAdapter placesAdapter;

    /**
     * Base view which contains Street View.
     */
    public SupportStreetViewPanoramaFragment streetViewFragment;

    public LocationRequest locationRequest;

    public ResultCallback resultCallback = new
            ResultCallback() {
                @Override
                public void a(Object result) {
                    PlaceBuffer buffer = (PlaceBuffer) result;
                    // On a failed lookup the buffer is released and the panorama stays where it
                    // is.
                    if (!buffer.getStatus().isSuccess()) {
                        buffer.release();
                        return;
                    }

                    // Only one ID is requested, so only the first entry is read.
                    b5.c_2 place = buffer.get(0);
                    Activity activity = StreetViewActivityStr.this;
                    // getCurrentFocus returns null when no view has focus; the keyboard is hidden
                    // only when a focused view exists.
                    View view = activity.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    b5.c_2 placeEntity = place;
                    final LatLng latLng = new LatLng(placeEntity.getLatLng().latitude, placeEntity.getLatLng().longitude);
                    // The place is read; the buffer is released on this path too.
                    buffer.release();
                    // The new position is applied in a callback, once the panorama is ready.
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
                    m0_2 client = apiClient;
                    String[] stringArray = new String[]{placeId};
                    // Both checks always pass here, because the array is built just above with
                    // exactly one element.
                    StateChecks.checkArgument(true, "placeIds == null");
                    StateChecks.checkArgument(true, "placeIds is empty");
                    // Every requested place ID must be present and non-empty.
                    for (String requestedId : stringArray) {
                        StateChecks.checkArgument(requestedId != null, "placeId == null");
                        StateChecks.checkArgument(!requestedId.isEmpty(), "placeId is empty");
                    }

                    // The lookup result is delivered to resultCallback.
                    client.enqueue(new PlaceByIdQuery(PlacesApi.geoDataApi, client, stringArray)).setResultCallback(resultCallback);
                }
            };

    @Override
    public void V2(Bundle connectionHint) {
        locationRequest = new LocationRequest();

        locationRequest.G(2000);
        locationRequest.f(2000);
        locationRequest.J(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // Location updates are requested only when fine location permission has been granted.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            a.a_2.z(apiClient, locationRequest, this);

        }
    }

    @Override
    public void k(d4.b_2 result) {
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


        e.a_2 builder = new e.a_2(this);
        builder.e(this, this);
        builder.a(PlacesApi.geoDataApi);
        apiClient = builder.d();


        placesAdapter = new PlacesSearchAdapter(this, apiClient);
        apiClient.a();
        searchBox.setAdapter(placesAdapter);
        searchBox.setOnItemClickListener(placeClickListener);

        streetViewFragment = (SupportStreetViewPanoramaFragment)
                getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama);

        streetViewFragment.getStreetViewPanoramaAsync(new OnStreetViewPanoramaReadyCallback() {
            @Override
            public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
                // A restored activity keeps the panorama's own position instead of jumping back to
                // the default.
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
        // apiClient is only assigned in onCreate; the check covers a call that comes before it is
        // set.
        m0_2 client = apiClient;
        if (client != null) {
            client.h(new w4.e0_2(client, this));
        }

    }

    @Override
    public void f0(int i) {
    }
}
