// Stand-in for the Mapbox location engine and permissions helper (Mapbox Android core, not served): answers from Android's own LocationManager.
package t8;

import android.location.Location;

/** A location result: d() (also getLastLocation()) is its newest fix, null when there is none. */
public class g_2 {
    private final Location location;

    public g_2(Location location) {
        this.location = location;
    }

    public Location d() {
        return location;
    }

    public Location getLastLocation() {
        return location;
    }
}
