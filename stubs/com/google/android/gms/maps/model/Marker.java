// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps.model;

import java.util.List;

/** A marker on a map; remove() takes it off. */
public class Marker {
    public final MarkerOptions options;
    private final List<Marker> markers;

    public Marker(MarkerOptions options, List<Marker> markers) {
        this.options = options;
        this.markers = markers;
    }

    public void remove() {
        markers.remove(this);
    }
}
