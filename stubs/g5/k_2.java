// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package g5;

/** A panorama orientation: tilt u and bearing v. */
public class k_2 {
    public final float u;
    public final float v;

    public k_2(float tilt, float bearing) {
        this.u = tilt;
        this.v = bearing;
    }
}
