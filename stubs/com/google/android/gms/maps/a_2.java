// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package com.google.android.gms.maps;

/** Carries a panorama ready callback to the fragment's remote side. */
public class a_2 {
    public final e5.d_2 callback;

    public a_2(e5.d_2 callback) {
        this.callback = callback;
    }
}
