// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads;

/** A banner or native ad's listener: closed a(), failed c(), loaded f(), opened i(). */
public abstract class AdListener {
    public void a() {
    }

    public void c(LoadAdError adError) {
    }

    public void f() {
    }

    public void i() {
    }
}
