// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package e8;

import android.app.Activity;

import ads.AdsHolder;

/** After a successful update: no consent form to show, so the listener completes without error. */
public class i_2 {
    public final AdsHolder.Listener listener;

    public i_2(Activity activity, AdsHolder.Listener listener) {
        this.listener = listener;
    }

    public void a() {
        listener.onComplete(null);
    }
}
