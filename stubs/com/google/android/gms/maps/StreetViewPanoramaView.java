// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;

/** A panorama view made from options. */
@SuppressLint("ViewConstructor")
public class StreetViewPanoramaView extends FrameLayout {
    public final StreetViewPanoramaOptions options;

    public StreetViewPanoramaView(Context context, StreetViewPanoramaOptions options) {
        super(context);
        this.options = options;
    }
}
