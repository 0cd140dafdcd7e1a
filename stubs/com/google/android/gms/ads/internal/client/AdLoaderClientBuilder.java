// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import com.google.android.gms.internal.ads.MediationAdapterCreator;

/** Builds the native ad loader's client for an ad unit. */
public class AdLoaderClientBuilder {
    public final String adUnitId;

    public AdLoaderClientBuilder(ClientFactory factory, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object buildClient(Context context, boolean remote) {
        return new AdLoaderBuilderClient();
    }
}
