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

import b.b.c.i;

import c.b.b.b.a.n;
import c.b.b.b.c.n.f;
import c.b.b.b.c.n.k;
import c.b.b.b.c.n.l;
import c.b.b.b.g.c_2;
import c.b.b.b.g.e.d_2;
import c.b.b.b.g.e.g;
import c.b.b.b.g.e.i.m;
import c.b.b.b.g.e.i.w;
import c.b.b.b.h.e_2;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;

/**
 * Shows a Street View panorama. A place chosen from the autocomplete box is looked up by ID, and
 * the panorama moves to its coordinates.
 */
public class StreetViewActivityStr extends i implements e_2, c_2, f.b_2, f.c_2 {

    /**
     * Starting position, used only when there is no saved state to restore.
     */
    public static final LatLng defaultLocation = new LatLng(33.8121, -117.9190);

    public f apiClient;
    public AutoCompleteTextView searchBox;

    public PlacesAutoCompleteAdapter placesAdapter;

    /**
     * Base view which contains Street View.
     */
    public SupportStreetViewPanoramaFragment streetViewFragment;

    public LocationRequest locationRequest;

    public l<c.b.b.b.g.e.e_2> resultCallback = new
            l() {
                @Override
                public void a(k result) {
                    c.b.b.b.g.e.e_2 buffer = (c.b.b.b.g.e.e_2) result;
                    // On a failed lookup the buffer is released and the panorama stays where it
                    // is.
                    if (!buffer.c_4.n()) {
                        buffer.release();
                        return;
                    }

                    // Only one ID is requested, so only the first entry is read.
                    d_2 place = buffer.f(0);
                    Activity activity = StreetViewActivityStr.this;
                    // getCurrentFocus returns null when no view has focus; the keyboard is hidden
                    // only when a focused view exists.
                    View view = activity.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    m placeEntity = (m) place;
                    final LatLng latLng = new LatLng(placeEntity.getLatLng().b, placeEntity.getLatLng().c_4);
                    // The new position is applied in a callback, once the panorama is ready.
                    streetViewFragment.d(new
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
                    // position indexes resultList directly, so that list must match the rows the
                    // dropdown is showing.
                    String placeId = String.valueOf(placesAdapter.resultList.get(position).placeId);
                    f client = apiClient;
                    String[] stringArray = new String[]{placeId};
                    // Both checks always pass here, because the array is built just above with
                    // exactly one element.
                    n.b(true, "placeIds == null");
                    n.b(true, "placeIds is empty");
                    // Every requested place ID must be present and non-empty.
                    for (String requestedId : stringArray) {
                        n.b(requestedId != null, "placeId == null");
                        n.b(!requestedId.isEmpty(), "placeId is empty");
                    }

                    // The lookup result is delivered to resultCallback.
                    client.g(new w(g.c, client, stringArray)).f(resultCallback);
                }
            };

    @Override
    public void M(Bundle connectionHint) {
        locationRequest = new LocationRequest();

        locationRequest.p(2000);
        locationRequest.n(2000);
        locationRequest.q(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // Location updates are requested only when fine location permission has been granted.
        if (b.h.c.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            c.b.b.b.g.d_2.d.b(apiClient, locationRequest, this);

        }
    }

    @Override
    public void Y(c.b.b.b.c.b_2 result) {
    }

    @Override
    public void c(c.b.b.b.h.g panorama) {
        panorama.b(defaultLocation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_street_view);
        getSupportActionBar().n(true);
        getSupportActionBar().p("Street View");
        searchBox = (AutoCompleteTextView) findViewById(R.id.googleplacesearch);


        f.a_2 builder = new f.a_2(this);
        builder.e(this, 0, this);
        builder.a(g.c);
        apiClient = builder.d();


        placesAdapter = new PlacesAutoCompleteAdapter(this, R.layout.google_places_search_items, apiClient, null
                , null);
        apiClient.d();
        searchBox.setAdapter(placesAdapter);
        searchBox.setOnItemClickListener(placeClickListener);

        streetViewFragment = (SupportStreetViewPanoramaFragment)
                getSupportFragmentManager().a(R.id.streetviewpanorama);

        streetViewFragment.d(new e_2() {
            @Override
            public void c(c.b.b.b.h.g panorama) {
                // A restored activity keeps the panorama's own position instead of jumping back to
                // the default.
                if (savedInstanceState == null) {
                    panorama.b(defaultLocation);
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
        f client = apiClient;
        if (client != null) {
            c.b.b.b.g.d_2.d.a(client, this);
        }

    }

    @Override
    public void r(int i) {
    }
}
