// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.internal.ads.PlainNativeAd;

/**
 * A native ad: destroy() destroys it; its body, call to action, headline, icon, media, star rating
 * and store.
 */
public abstract class NativeAd {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract Image getIcon();

    public abstract Object getMediaContent();

    public abstract Double getStarRating();

    public abstract String getStore();

    /** An image asset. */
    public static class Image {
        public Drawable drawable;
    }

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(PlainNativeAd nativeAd);
    }
}
