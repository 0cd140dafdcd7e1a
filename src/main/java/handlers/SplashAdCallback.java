package handlers;

import android.util.Log;

public final class SplashAdCallback extends cd.g_2 {
    public final SplashAdLoadCallback callback;

    public SplashAdCallback(SplashAdLoadCallback callback) {
        this.callback = callback;
    }

    /**
     * Both n() and p() move on, so the splash leaves whether the ad closes or fails to show.
     */
    @Override
    public final void n() {
        Log.d("TAG", "The ad was dismissed.");
        this.callback.splash.navigateToNextScreen();
    }

    @Override
    public final void p(f3.a_2 adError) {
        Log.d("TAG", "The ad failed to show." + adError);
        this.callback.splash.navigateToNextScreen();
    }

    @Override
    public final void r() {
        this.callback.splash.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
