/*
 * Full-screen callback for the route screen's interstitial, reaching the route through the load
 * callback that created it.
 */
package handlers;

import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RouteAdCallback extends FullScreenContentCallback {
    public final RouteAdLoadCallback loadCallback;

    public RouteAdCallback(RouteAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("MapsActivityRoute", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("MapsActivityRoute", "The ad failed to show." + adError);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Clearing the stored ad once it is shown stops the same interstitial from being shown
        // again.
        loadCallback.route.interstitialAd = null;
        Log.d("MapsActivityRoute", "The ad was shown.");
    }
}
