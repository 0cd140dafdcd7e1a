// Stand-in for the Mapbox location engine and permissions helper (Mapbox Android core, not served): answers from Android's own LocationManager.
package com.mapbox.android.core.location;

import android.content.Context;

/** Hands out the best location engine. */
public final class LocationEngineProvider {
    public static LocationEngine getBestLocationEngine(Context context) {
        return new LocationEngine(context);
    }
}
