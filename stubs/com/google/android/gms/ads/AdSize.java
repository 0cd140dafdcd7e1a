// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size under its long name. */
public class AdSize extends f3.f_2 {
    public AdSize(int width, int height) {
        super(width, height);
    }

    public int getWidth() {
        return a;
    }

    public int getHeight() {
        return b;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        f3.f_2 size = f3.f_2.a(context, width);
        return new AdSize(size.a, size.b);
    }
}
