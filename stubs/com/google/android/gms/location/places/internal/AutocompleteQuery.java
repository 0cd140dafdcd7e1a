// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package com.google.android.gms.location.places.internal;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.common.api.internal.ApiClient;

/** An autocomplete search: up to five places whose names the Geocoder matches to the text. */
public final class AutocompleteQuery {
    public final String query;

    /**
     * The API handle, client, bounds and filter are ignored here, whereas the Places API biases
     * and narrows predictions by the bounds and filter.
     */
    public AutocompleteQuery(Object api, ApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        this.query = query;
    }

    public AutocompletePredictionBuffer run(Context context) {
        try {
            List<Address> addresses = new Geocoder(context).getFromLocationName(query, 5);
            List<AutocompletePrediction> predictions = new ArrayList<>();
            if (addresses != null) {
                for (Address address : addresses) {
                    StringBuilder line = new StringBuilder();
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        line.append(i > 0 ? ", " : "").append(address.getAddressLine(i));
                    }
                    // Each prediction's id is "latitude,longitude", which PlaceByIdQuery splits
                    // back into a point.
                    predictions.add(new AutocompletePrediction(address.getLatitude() + "," + address.getLongitude(), line.toString()));
                }
            }
            return new AutocompletePredictionBuffer(Status.RESULT_SUCCESS, predictions);
        } catch (Exception e) {
            return new AutocompletePredictionBuffer(new Status(7, e.getMessage()), new ArrayList<>());
        }
    }
}
