// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package m3;

import android.content.Context;

/** Completes the initialisation on the thread that runs it. */
public class q2_2 implements Runnable {
    public final s2_2 manager;
    public final Context context;

    public q2_2(s2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
