// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.internal.client;

/** The SDK's registry: f.b is the client factory. */
public class ClientRegistry {
    public static final ClientRegistry f = new ClientRegistry();
    public final ClientFactory b = new ClientFactory();
}
