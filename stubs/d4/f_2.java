// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package d4;

/** Play services are not on this device. */
public class f_2 extends Exception {
}
