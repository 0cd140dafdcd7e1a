/*
 * Gets the result of loading the splash interstitial and makes sure the splash always moves on. If
 * loading fails, it clears the ad, raises the shared InterstitialManager flag and navigates
 * onward. If loading succeeds, it stores the ad and attaches a SplashAdCallback, which moves on
 * after dismissal or a failure to show. It then shows the ad right away, but only while the splash
 * is not paused.
 */
package handlers;

import android.util.Log;
import android.view.View;

import ads.InterstitialManager;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.SplashSpeedoMeter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    public final SplashSpeedoMeter splash;

    public SplashAdLoadCallback(SplashSpeedoMeter splash) {
        super();
        this.splash = splash;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("splash_screen", loadAdError.message);
        this.splash.interstitialAd = null;
        InterstitialManager.initialized = true;
        // Without this navigation a failed load would leave the user stuck on the splash screen.
        this.splash.navigateToNextScreen();
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        InterstitialAd ad = (InterstitialAd) interstitialAd;
        this.splash.interstitialAd = ad;
        ad.setFullScreenContentCallback(new SplashAdCallback(this));
        Log.i("splash_screen", "onAdLoaded");
        // While the splash is paused, the ad stays stored in splash.interstitialAd and is not
        // shown here; SplashRunnable shows a stored ad when it runs.
        if (!this.splash.paused) {
            this.splash.loadingProgressBar.setVisibility(View.VISIBLE);
            this.splash.adLoadingText.setVisibility(View.VISIBLE);
            InterstitialAd current = this.splash.interstitialAd;
            if (current != null) {
                current.show(this.splash);
            }
        }
    }
}
