// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

/** What the location component is activated with: a context and a fully loaded style. */
public class LocationComponentActivationOptions {
    public final Context context;
    public final Style style;
    public final boolean useDefaultEngine;

    public LocationComponentActivationOptions(Context context, Style style, Object engine, boolean useDefaultEngine) {
        this.context = context;
        this.style = style;
        this.useDefaultEngine = useDefaultEngine;
    }
}
