// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.internal.client;

/** Makes the SDK's remote clients. */
public class ClientFactory {
}
