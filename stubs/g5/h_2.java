// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package g5;

/** A remote call's failure, unchecked. */
public class h_2 extends RuntimeException {
    public h_2(Exception cause) {
        super(cause);
    }
}
