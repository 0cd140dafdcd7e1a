// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.maps;

/** Told when a map is ready. */
public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
