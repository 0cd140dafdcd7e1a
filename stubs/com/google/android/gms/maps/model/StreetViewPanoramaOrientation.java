// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps.model;

/** A panorama orientation: tilt u and bearing v. */
public class StreetViewPanoramaOrientation {
    public final float u;
    public final float v;

    public StreetViewPanoramaOrientation(float tilt, float bearing) {
        this.u = tilt;
        this.v = bearing;
    }
}
