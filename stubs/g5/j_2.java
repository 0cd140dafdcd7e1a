// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package g5;

import com.google.android.gms.maps.model.LatLng;

/** Where a panorama stands: u is null when no panorama was found. */
public class j_2 {
    public final LatLng u;

    public j_2(LatLng position) {
        this.u = position;
    }
}
