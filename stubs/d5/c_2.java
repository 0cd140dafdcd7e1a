// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package d5;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;

/** Reads the place a search or picker screen returned. */
public final class c_2 {
    public static b5.c_2 a(Context context, Intent data) {
        return new b5.c_2(data.getStringExtra("place_name"),
                new LatLng(data.getDoubleExtra("place_lat", 0), data.getDoubleExtra("place_lng", 0)));
    }
}
