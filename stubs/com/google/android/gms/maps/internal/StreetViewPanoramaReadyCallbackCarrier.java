// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;

/** Carries a panorama ready callback to the fragment's remote side. */
public class StreetViewPanoramaReadyCallbackCarrier {
    public final OnStreetViewPanoramaReadyCallback callback;

    public StreetViewPanoramaReadyCallbackCarrier(OnStreetViewPanoramaReadyCallback callback) {
        this.callback = callback;
    }
}
