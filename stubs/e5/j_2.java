// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package e5;

/** Carries a panorama click listener to the panorama's remote side. */
public class j_2 {
    public final e.c_2 listener;

    public j_2(e.c_2 listener) {
        this.listener = listener;
    }
}
