/*
 * Receives the result of the request started by InterstitialManager.loadAd. On success it stores
 * the ad in the manager's static field and attaches a show callback. On failure it logs the
 * message and clears that field. Either way it resets the manager's loading flag, so the next
 * loadAd call can start a new request.
 */
package ads;

import android.util.Log;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  public final InterstitialManager manager;

  public InterstitialLoadCallback(InterstitialManager manager) {
    this.manager = manager;
  }

  // Called with the loaded ad
  @Override
  public final void onAdLoaded(Object ad) {
    InterstitialAd interstitialAd = InterstitialManager.interstitialAd = (InterstitialAd) ad;
    manager.loading = false;
    interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(this));
    Log.d("InterstitialAdManger", "onAdLoaded");
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    Log.e("InterstitialAdManger", loadAdError.message);
    InterstitialManager.interstitialAd = null;
    manager.loading = false;
  }
}
