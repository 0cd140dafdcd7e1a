/*
 * Once SDK initialization completes, starts loading the splash interstitial, using the ad unit id
 * taken from the splash activity's string resources. A default ad request is used, and
 * SplashAdLoadCallback gets the result.
 */
package handlers;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.SplashSpeedoMeter;
import com.trafic.diorama.live.streetview.voice.gps.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashInterstitialLoader implements OnInitializationCompleteListener {
    public final SplashSpeedoMeter splash;

    public SplashInterstitialLoader(SplashSpeedoMeter splash) { this.splash = splash; }

    @Override
    public final void onInitializationComplete() {
        InterstitialAd.load(this.splash, this.splash.getString(R.string.ad_splash_interstitial), new AdRequest(new AdRequest.Builder()), new SplashAdLoadCallback(this.splash));
    }
}
