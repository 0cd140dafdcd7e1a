// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.exceptions;

/** Bounds made of fewer than two points. */
public class InvalidLatLngBoundsException extends RuntimeException {
    public InvalidLatLngBoundsException(int count) {
        super("Cannot create a LatLngBounds from " + count + " items");
    }
}
