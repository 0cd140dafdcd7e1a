// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package com.google.android.gms.location;

import android.location.Location;

/** Told of each new fix. */
public interface LocationListener {
    void onLocationChanged(Location location);
}
