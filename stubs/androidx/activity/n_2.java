// Stand-in for the Mapbox location engine and permissions helper (Mapbox Android core, not served): answers from Android's own LocationManager.
package androidx.activity;

import android.content.Context;

import app.api.client.t_2;

/** Hands out the best location engine: l(). */
public final class n_2 {
    public static t_2 l(Context context) {
        return new t_2(context);
    }
}
