// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp: a is the width, b the height. */
public class AdSize {
    public final int a;
    public final int b;

    public AdSize(int width, int height) {
        this.a = width;
        this.b = height;
    }

    public int getWidth() {
        return a;
    }

    public int getHeight() {
        return b;
    }

    /** An anchored adaptive banner of the given width: 50 dp high, 90 dp from 728 dp on. */
    public static AdSize a(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return a(context, width);
    }
}
