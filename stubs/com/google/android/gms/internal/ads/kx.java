// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** The plain native ad: a headline, a body, a button, a store and a rating; no icon. */
public class kx extends NativeAd {
    @Override
    public String b() {
        return "A plain test ad from the ad stand-in.";
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public String d() {
        return "Test Ad";
    }

    @Override
    public a_3 e() {
        return null;
    }

    @Override
    public Object f() {
        return null;
    }

    @Override
    public Double h() {
        return 4.0;
    }

    @Override
    public String i() {
        return "Store";
    }
}
