// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.AdRequest;

/** An interstitial ad: b() loads one, c() sets its callback, e() shows it. */
public class InterstitialAd extends FullScreenAd {
    public static void b(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        deliver(context, new Runnable() {
            @Override
            public void run() {
                callback.q(new InterstitialAd());
            }
        });
    }

    public void e(Activity activity) {
        show(activity);
    }
}
