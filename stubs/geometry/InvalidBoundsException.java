// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package geometry;

/** Bounds made of fewer than two points. */
public class InvalidBoundsException extends RuntimeException {
    public InvalidBoundsException(int count) {
        super("Cannot create a LatLngBounds from " + count + " items");
    }
}
