// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package d4;

/** Play services must be repaired before this can run. */
public class g_2 extends Exception {
}
