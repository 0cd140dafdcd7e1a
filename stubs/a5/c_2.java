// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package a5;

import android.location.Location;

/** Told of each new fix. */
public interface c_2 {
    void onLocationChanged(Location location);
}
