/*
 * Shows the splash screen's loading indicator and label, then shows the stored interstitial if one
 * has already loaded.
 */
package handlers;

import android.view.View;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.SplashSpeedoMeter;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashRunnable implements Runnable {
    public final SplashSpeedoMeter splash;

    public SplashRunnable(SplashSpeedoMeter splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        this.splash.loadingProgressBar.setVisibility(View.VISIBLE);
        this.splash.adLoadingText.setVisibility(View.VISIBLE);
        InterstitialAd interstitial = this.splash.interstitialAd;
        // When no ad has loaded yet, only the loading indicators appear, and SplashAdLoadCallback
        // shows the ad when it arrives.
        if (interstitial != null) {
            interstitial.show(this.splash);
        }
    }
}
