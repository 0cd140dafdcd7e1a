// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;

/** A native ad loader's client. */
public class AdLoaderClient {
    public final AdRequestHandler loader;

    public AdLoaderClient(AdRequestHandler loader) {
        this.loader = loader;
    }

    public void loadAd(Context context, AdRequest request) {
        loader.loadAd(context, request);
    }
}
