// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.StreetViewPanorama;

/** Carries a panorama click listener to the panorama's remote side. */
public class PanoramaClickListenerCarrier {
    public final StreetViewPanorama.OnStreetViewPanoramaClickListener listener;

    public PanoramaClickListenerCarrier(StreetViewPanorama.OnStreetViewPanoramaClickListener listener) {
        this.listener = listener;
    }
}
