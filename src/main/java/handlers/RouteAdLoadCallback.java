package handlers;

import android.util.Log;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.MapsActivityRoute;

public final class RouteAdLoadCallback extends p3.b_2 {
    public final MapsActivityRoute route;
    public RouteAdLoadCallback(MapsActivityRoute route) { this.route = route; }

    @Override
    public final void o(f3.i_2 loadAdError) {
        Log.i("MapsActivityRoute", loadAdError.b);
        // A failed load leaves no earlier ad stored on the route.
        this.route.interstitialAd = null;
    }

    @Override
    public final void q(Object object) {
        p3.a_2 interstitialAd = (p3.a_2) object;
        this.route.interstitialAd = interstitialAd;
        // Stored before attaching RouteAdCallback, which later clears route.interstitialAd through
        // this object.
        interstitialAd.c(new RouteAdCallback(this));
        Log.i("MapsActivityRoute", "onAdLoaded");
    }
}
