// Stand-in for the Mapbox location engine and permissions helper (Mapbox Android core, not served): answers from Android's own LocationManager.
package com.mapbox.android.core.location;

import android.location.Location;

/** A location result: its newest fix, null when there is none. */
public class LocationEngineResult {
    private final Location location;

    public LocationEngineResult(Location location) {
        this.location = location;
    }

    public Location getLastLocation() {
        return location;
    }
}
