// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.internal.ads;

import t3.b_2;

/** Carries a native ad listener to the loader. */
public class mx {
    public final b_2.c_2 listener;

    public mx(b_2.c_2 listener) {
        this.listener = listener;
    }

    public void a(kx nativeAd) {
        listener.a(nativeAd);
    }
}
