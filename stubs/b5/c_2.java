// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package b5;

import com.google.android.gms.maps.model.LatLng;

/** A place: b() is its name, getLatLng() its point. */
public class c_2 {
    private final String name;
    private final LatLng latLng;

    public c_2(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public String b() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
