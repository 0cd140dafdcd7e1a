// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package placesimpl;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import places.PlaceBuffer;

/**
 * A lookup of places by the ids a search gave ("latitude,longitude"): each is found when the
 * Geocoder knows an address there, and named by it.
 */
public final class PlaceByIdQuery {
    public final String[] placeIds;

    public PlaceByIdQuery(Object api, gapi.ApiClient client, String[] placeIds) {
        this.placeIds = placeIds;
    }

    public PlaceBuffer run(Context context) {
        List<b5.c_2> places = new ArrayList<>();
        try {
            for (String placeId : placeIds) {
                String[] point = placeId.split(",");
                LatLng latLng = new LatLng(Double.parseDouble(point[0]), Double.parseDouble(point[1]));
                List<Address> addresses = new Geocoder(context).getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (addresses == null || addresses.isEmpty()) {
                    return new PlaceBuffer(new Status(9012, "No place with id " + placeId), new ArrayList<>());
                }
                places.add(new b5.c_2(addresses.get(0).getAddressLine(0), latLng));
            }
            return new PlaceBuffer(Status.RESULT_SUCCESS, places);
        } catch (Exception e) {
            return new PlaceBuffer(new Status(7, e.getMessage()), new ArrayList<>());
        }
    }
}
