// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package g5;

import java.util.List;

/** A marker on a map; a() removes it. */
public class c_2 {
    public final d_2 options;
    private final List<c_2> markers;

    public c_2(d_2 options, List<c_2> markers) {
        this.options = options;
        this.markers = markers;
    }

    public void a() {
        markers.remove(this);
    }
}
