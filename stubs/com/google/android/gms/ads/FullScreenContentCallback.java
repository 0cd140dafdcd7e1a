// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads;

/** A full-screen ad's callback: dismissed n(), failed to show p(), shown r(). */
public abstract class FullScreenContentCallback {
    public void n() {
    }

    public void p(AdError adError) {
    }

    public void r() {
    }
}
