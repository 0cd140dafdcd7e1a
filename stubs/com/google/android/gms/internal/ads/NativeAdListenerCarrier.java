// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Carries a native ad listener to the loader. */
public class NativeAdListenerCarrier {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerCarrier(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void onNativeAdLoaded(PlainNativeAd nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
