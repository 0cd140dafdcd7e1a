// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package com.google.android.ump;

import ads.AdsHolder;

/** After a failed update: the listener completes with the error. */
public class ConsentUpdateFailureListener {
    public final AdsHolder.Listener listener;

    public ConsentUpdateFailureListener(AdsHolder.Listener listener) {
        this.listener = listener;
    }

    public void onConsentInfoUpdateFailure(FormError error) {
        listener.onComplete(error);
    }
}
