// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package a3;

import ads.AdsHolder;

/** After a failed update: the listener completes with the error. */
public class h_2 {
    public final AdsHolder.Listener listener;

    public h_2(AdsHolder.Listener listener) {
        this.listener = listener;
    }

    public void a(t6.f_2 error) {
        listener.onComplete(error);
    }
}
