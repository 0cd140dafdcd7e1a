// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package h3;

import android.app.Activity;
import android.content.Context;

import cd.FullScreenAd;

/** An app-open ad: b() loads one, c() sets its callback, d() shows it. */
public class a_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, f3.e request, final a_3 callback) {
        deliver(context, new Runnable() {
            @Override
            public void run() {
                callback.q(new a_2());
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

        public void o(f3.i_2 loadAdError) {
        }
    }
}
