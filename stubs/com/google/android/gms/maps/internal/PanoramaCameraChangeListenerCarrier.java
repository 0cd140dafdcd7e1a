// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.StreetViewPanorama;

/** Carries a panorama camera listener to the panorama's remote side. */
public class PanoramaCameraChangeListenerCarrier {
    public final StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener listener;

    public PanoramaCameraChangeListenerCarrier(StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener listener) {
        this.listener = listener;
    }
}
