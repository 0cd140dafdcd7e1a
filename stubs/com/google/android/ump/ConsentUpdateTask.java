// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package com.google.android.ump;

import android.app.Activity;

/** The consent update: it succeeds, and as no form is required the success listener goes on. */
public class ConsentUpdateTask implements Runnable {
    public final ConsentUpdateSuccessListener success;

    public ConsentUpdateTask(ConsentUpdateRunner loader, Activity activity, ConsentRequestParameters parameters, ConsentUpdateSuccessListener success, ConsentUpdateFailureListener failure) {
        this.success = success;
    }

    @Override
    public void run() {
        success.onConsentInfoUpdateSuccess();
    }
}
