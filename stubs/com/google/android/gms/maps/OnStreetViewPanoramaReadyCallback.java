// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package com.google.android.gms.maps;

/** Told when a panorama is ready. */
public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
