// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package m3;

import android.content.Context;

/** Builds the native ad loader's client for an ad unit. */
public class j_2 {
    public final String adUnitId;

    public j_2(n_2 factory, Context context, String adUnitId, com.google.android.gms.internal.ads.ru adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new g0_2();
    }
}
