// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package e5;

/** Carries a panorama camera listener to the panorama's remote side. */
public class i_2 {
    public final e.a_2 listener;

    public i_2(e.a_2 listener) {
        this.listener = listener;
    }
}
