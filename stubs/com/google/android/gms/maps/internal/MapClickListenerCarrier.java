// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.GoogleMap;

/** Carries a map click listener to the map's remote side. */
public class MapClickListenerCarrier {
    public final GoogleMap.OnMapClickListener listener;

    public MapClickListenerCarrier(GoogleMap.OnMapClickListener listener) {
        this.listener = listener;
    }
}
