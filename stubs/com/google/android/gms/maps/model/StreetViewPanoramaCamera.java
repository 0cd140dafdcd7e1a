// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps.model;

/** The panorama's camera: zoom (also u), tilt and bearing. */
public final class StreetViewPanoramaCamera {
    public final float u;
    public final float tilt;
    public final float bearing;

    public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        this.u = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
