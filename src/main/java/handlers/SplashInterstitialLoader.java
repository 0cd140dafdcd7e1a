package handlers;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.SplashSpeedoMeter;
import com.trafic.diorama.live.streetview.voice.gps.R;

public final class SplashInterstitialLoader implements k3.b_2 {
    public final SplashSpeedoMeter splash;

    public SplashInterstitialLoader(SplashSpeedoMeter splash) { this.splash = splash; }

    @Override
    public final void a() {
        // The ad unit comes from ad_splash_interstitial; SplashAdLoadCallback handles both the
        // loaded and failed outcomes.
        p3.a_2.b(this.splash, this.splash.getString(R.string.ad_splash_interstitial), new f3.e(new f3.e.a_2()), new SplashAdLoadCallback(this.splash));
    }
}
