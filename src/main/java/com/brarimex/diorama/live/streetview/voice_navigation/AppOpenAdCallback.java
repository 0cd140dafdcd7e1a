package com.brarimex.diorama.live.streetview.voice_navigation;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The full-screen callback of this version's app-open ad: shown marks it showing; dismissed lets
 * it go and loads the next one.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
