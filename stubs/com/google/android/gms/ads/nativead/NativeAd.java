// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * A native ad: a() destroys it; b() body, c() call to action, d() headline, e() icon, f() media,
 * h() star rating, i() store.
 */
public abstract class NativeAd {
    public boolean destroyed;

    public void a() {
        destroyed = true;
    }

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract a_3 e();

    public abstract Object f();

    public abstract Double h();

    public abstract String i();

    /** An image asset. */
    public static class a_3 {
        public Drawable b;
    }

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(com.google.android.gms.internal.ads.kx nativeAd);
    }
}
