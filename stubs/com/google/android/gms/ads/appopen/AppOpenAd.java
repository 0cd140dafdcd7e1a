// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

/** An app-open ad: b() loads one, c() sets its callback, d() shows it. */
public class AppOpenAd extends FullScreenAd {
    public static void b(Context context, String adUnitId, AdRequest request, final a_3 callback) {
        deliver(context, new Runnable() {
            @Override
            public void run() {
                callback.q(new AppOpenAd());
            }
        });
    }

    public void d(Activity activity) {
        show(activity);
    }

    /** The load callback: loaded q(ad), failed o(error). */
    public abstract static class a_3 {
        public void q(Object ad) {
        }

        public void o(LoadAdError loadAdError) {
        }
    }
}
