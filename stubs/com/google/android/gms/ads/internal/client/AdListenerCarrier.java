// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdListener;

/** Carries an ad listener to the loader. */
public class AdListenerCarrier {
    public final AdListener listener;

    public AdListenerCarrier(AdListener listener) {
        this.listener = listener;
    }
}
