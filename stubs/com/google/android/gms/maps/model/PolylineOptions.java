// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line's options: points u, width v, colour w. */
public class PolylineOptions {
    public final List<LatLng> u = new ArrayList<>();
    public float v;
    public int w;
}
