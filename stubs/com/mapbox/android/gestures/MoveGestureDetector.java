// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.android.gestures;

/** The drag that moves a map: how far it went, in pixels. */
public class MoveGestureDetector {
    public float distanceX;
    public float distanceY;
}
