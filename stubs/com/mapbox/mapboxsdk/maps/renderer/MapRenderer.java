// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.maps.renderer;

/** Draws the map: paused and resumed with its screen. */
public class MapRenderer {
    public boolean paused;

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }
}
