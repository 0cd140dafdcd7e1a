/*
 * Gets the result of loading the route screen's interstitial. On success it stores the ad on the
 * route activity and attaches a RouteAdCallback. On failure it clears the stored ad.
 */
package handlers;

import android.util.Log;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.MapsActivityRoute;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class RouteAdLoadCallback extends InterstitialAdLoadCallback {
    public final MapsActivityRoute route;
    public RouteAdLoadCallback(MapsActivityRoute route) { this.route = route; }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("MapsActivityRoute", loadAdError.message);
        // A null ad tells the route screen that no interstitial is ready to show.
        this.route.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object object) {
        InterstitialAd interstitialAd = (InterstitialAd) object;
        this.route.interstitialAd = interstitialAd;
        // This load callback is passed in so RouteAdCallback can reach the route through its route
        // field.
        interstitialAd.setFullScreenContentCallback(new RouteAdCallback(this));
        Log.i("MapsActivityRoute", "onAdLoaded");
    }
}
