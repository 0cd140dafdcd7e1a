// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.maps;

/** A loaded style, under its long name. */
public class Style extends b0_2 {
    public Style(String uri) {
        super(uri);
    }

    /** Told when a style has loaded. */
    public interface OnStyleLoaded extends b0_2.b_2 {
        void onStyleLoaded(Style style);

        @Override
        default void a(b0_2 style) {
            onStyleLoaded((Style) style);
        }
    }
}
