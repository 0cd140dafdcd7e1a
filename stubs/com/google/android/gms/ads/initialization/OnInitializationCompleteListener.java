// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.initialization;

/** Told once the SDK has initialised. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
