package handlers;

import android.util.Log;

public final class RouteAdCallback extends cd.g_2 {
    public final RouteAdLoadCallback loadCallback;

    public RouteAdCallback(RouteAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void n() {
        Log.d("MapsActivityRoute", "The ad was dismissed.");
    }

    @Override
    public final void p(f3.a_2 adError) {
        Log.d("MapsActivityRoute", "The ad failed to show." + adError);
    }

    @Override
    public final void r() {
        // Reached through the load callback's route; clearing it after showing keeps the same ad
        // from being shown again.
        loadCallback.route.interstitialAd = null;
        Log.d("MapsActivityRoute", "The ad was shown.");
    }
}
