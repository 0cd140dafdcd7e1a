// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package v4;

import android.app.Activity;

/** The consent update: it succeeds, and as no form is required the success listener goes on. */
public class j1_2 implements Runnable {
    public final e8.i_2 success;

    public j1_2(k1_2 loader, Activity activity, t6.e parameters, e8.i_2 success, a3.h_2 failure) {
        this.success = success;
    }

    @Override
    public void run() {
        success.a();
    }
}
