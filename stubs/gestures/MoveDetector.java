// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package gestures;

/** The drag that moves a map: how far it went, in pixels. */
public class MoveDetector {
    public float distanceX;
    public float distanceY;
}
