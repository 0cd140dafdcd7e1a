// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.AdLoaderClient;

/** A native ad loader over the client its builder made. */
public class AdLoader {
    public final Context context;
    public final AdLoaderClient client;

    public AdLoader(Context context, AdLoaderClient client) {
        this.context = context;
        this.client = client;
    }

    public void loadAd(AdRequest request) {
        client.loadAd(context, request);
    }
}
