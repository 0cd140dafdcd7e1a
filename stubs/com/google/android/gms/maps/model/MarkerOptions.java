// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps.model;

/** A marker's options: position, title v, snippet w and icon x. */
public class MarkerOptions {
    public LatLng u;
    public String v;
    public String w;
    public BitmapDescriptor x;
    public String title;

    public MarkerOptions f(LatLng position) {
        this.u = position;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        return f(position);
    }
}
