// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package e5;

/** Told when a map is ready. */
public interface c_2 {
    void a(a_2 googleMap);
}
