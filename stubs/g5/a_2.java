// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package g5;

/** A marker icon: the default pin in a hue. */
public class a_2 {
    public final float hue;

    public a_2(float hue) {
        this.hue = hue;
    }
}
