// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package e5;

/** Told when a panorama is ready. */
public interface d_2 {
    void j(e panorama);
}
