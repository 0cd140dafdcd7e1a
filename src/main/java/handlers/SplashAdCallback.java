package handlers;

import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SplashAdCallback extends FullScreenContentCallback {
    public final SplashAdLoadCallback callback;

    public SplashAdCallback(SplashAdLoadCallback callback) {
        this.callback = callback;
    }

    /**
     * Both dismissal and a failure to show move on, so the splash leaves whether the ad closes or fails to show.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        this.callback.splash.navigateToNextScreen();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show." + adError);
        this.callback.splash.navigateToNextScreen();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.callback.splash.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
