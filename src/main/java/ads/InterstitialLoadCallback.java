package ads;

import android.util.Log;

public final class InterstitialLoadCallback extends p3.b_2 {
  public final InterstitialManager manager;

  public InterstitialLoadCallback(InterstitialManager manager) {
    this.manager = manager;
  }

  // Called with the loaded ad
  @Override
  public final void q(Object ad) {
    // Stored in the static field, replacing any earlier ad.
    p3.a_2 interstitialAd = InterstitialManager.interstitialAd = (p3.a_2) ad;
    // Resetting loading lets a later loadAd call start a new request.
    manager.loading = false;
    interstitialAd.c(new InterstitialShowCallback(this));
    Log.d("InterstitialAdManger", "onAdLoaded");
  }

  @Override
  public final void o(f3.i_2 loadAdError) {
    Log.e("InterstitialAdManger", loadAdError.b);
    InterstitialManager.interstitialAd = null;
    manager.loading = false;
  }
}
