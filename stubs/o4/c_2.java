// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package o4;

/** A fragment's delegate, there once the fragment has made its view. */
public interface c_2 {
}
