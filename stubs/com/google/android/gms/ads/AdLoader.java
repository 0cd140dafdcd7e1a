// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads;

import android.content.Context;

import m3.a3_2;

/** A native ad loader over the client its builder made. */
public class AdLoader {
    public final Context context;
    public final a3_2 client;

    public AdLoader(Context context, a3_2 client) {
        this.context = context;
        this.client = client;
    }

    public void a(AdRequest request) {
        client.a(context, request);
    }
}
