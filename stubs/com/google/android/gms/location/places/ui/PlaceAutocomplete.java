// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package com.google.android.gms.location.places.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.location.places.Place;

/** Reads the place a search or picker screen returned. */
public final class PlaceAutocomplete {
    public static Place getPlace(Context context, Intent data) {
        return new Place(data.getStringExtra("place_name"),
                new LatLng(data.getDoubleExtra("place_lat", 0), data.getDoubleExtra("place_lng", 0)));
    }
}
