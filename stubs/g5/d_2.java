// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package g5;

import com.google.android.gms.maps.model.LatLng;

/** A marker's options: position, title v, snippet w and icon x. */
public class d_2 {
    public LatLng u;
    public String v;
    public String w;
    public a_2 x;
    public String title;

    public d_2 f(LatLng position) {
        this.u = position;
        return this;
    }

    public d_2 position(LatLng position) {
        return f(position);
    }
}
