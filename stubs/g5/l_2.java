// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package g5;

/** Where panoramas come from: v is outdoor imagery. */
public class l_2 {
    public static final l_2 v = new l_2();
}
