// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line's options: its points, width and colour. */
public class PolylineOptions {
    public final List<LatLng> points = new ArrayList<>();
    public float width;
    public int color;
}
