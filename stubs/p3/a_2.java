// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package p3;

import android.app.Activity;
import android.content.Context;

import cd.FullScreenAd;

/** An interstitial ad: b() loads one, c() sets its callback, e() shows it. */
public class a_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, f3.e request, final b_2 callback) {
        deliver(context, new Runnable() {
            @Override
            public void run() {
                callback.q(new a_2());
            }
        });
    }

    public void e(Activity activity) {
        show(activity);
    }
}
