// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;

/** What a loader does with a request; this one, the fallback, loads nothing. */
public class AdRequestHandler {
    public void loadAd(Context context, AdRequest request) {
    }
}
