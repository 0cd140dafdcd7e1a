// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * What the interstitial and the app-open ad share: a load that succeeds on the main thread with a
 * plain ad, and a show that reports the ad shown and then dismissed at once, so the app goes on.
 */
public abstract class FullScreenAd {
    public FullScreenContentCallback callback;
    public boolean shown;

    public static void deliver(Context context, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(loaded);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        shown = true;
        FullScreenContentCallback callback = this.callback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
