// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package com.google.android.gms.location.places.internal;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.common.api.internal.ApiClient;

/**
 * A lookup of places by the ids a search gave ("latitude,longitude"): each is found when the
 * Geocoder knows an address there, and named by it.
 */
public final class PlaceByIdQuery {
    public final String[] placeIds;

    public PlaceByIdQuery(Object api, ApiClient client, String[] placeIds) {
        this.placeIds = placeIds;
    }

    public PlaceBuffer run(Context context) {
        List<Place> places = new ArrayList<>();
        try {
            for (String placeId : placeIds) {
                String[] point = placeId.split(",");
                LatLng latLng = new LatLng(Double.parseDouble(point[0]), Double.parseDouble(point[1]));
                List<Address> addresses = new Geocoder(context).getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (addresses == null || addresses.isEmpty()) {
                    return new PlaceBuffer(new Status(9012, "No place with id " + placeId), new ArrayList<>());
                }
                places.add(new Place(addresses.get(0).getAddressLine(0), latLng));
            }
            return new PlaceBuffer(Status.RESULT_SUCCESS, places);
        } catch (Exception e) {
            return new PlaceBuffer(new Status(7, e.getMessage()), new ArrayList<>());
        }
    }
}
