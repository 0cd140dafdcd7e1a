// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package e5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

/** A panorama view made from options. */
@SuppressLint("ViewConstructor")
public class f_2 extends FrameLayout {
    public final StreetViewPanoramaOptions options;

    public f_2(Context context, StreetViewPanoramaOptions options) {
        super(context);
        this.options = options;
    }
}
