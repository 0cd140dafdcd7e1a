// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.internal.client;

/** The initialisation status listener of a setting manager. */
public class InitializationStatusListener {
    public final MobileAdsSettingManager manager;

    public InitializationStatusListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
