// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A panorama's options: its position. */
public class StreetViewPanoramaOptions {
    public LatLng position;
}
