// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package com.google.android.ump;

import android.app.Activity;

import ads.AdsHolder;

/** After a successful update: no consent form to show, so the listener completes without error. */
public class ConsentUpdateSuccessListener {
    public final AdsHolder.Listener listener;

    public ConsentUpdateSuccessListener(Activity activity, AdsHolder.Listener listener) {
        this.listener = listener;
    }

    public void onConsentInfoUpdateSuccess() {
        listener.onComplete(null);
    }
}
