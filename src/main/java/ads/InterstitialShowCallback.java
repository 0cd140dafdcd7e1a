/*
 * Full-screen callback attached to each loaded interstitial. Whether the ad is dismissed or fails
 * to show, it clears InterstitialManager's stored ad and calls openSelectedActivity on the
 * manager's listener, which must be a MainMenuActivityStr. Only dismissal also requests the next
 * ad.
 */
package ads;

import android.util.Log;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialShowCallback extends FullScreenContentCallback {
  public final InterstitialLoadCallback loadCallback;

  public InterstitialShowCallback(InterstitialLoadCallback loadCallback) {
    this.loadCallback = loadCallback;
  }

  // Clears the shown ad, requests the next one and continues navigation
  @Override
  public final void onAdDismissedFullScreenContent() {
    InterstitialManager.interstitialAd = null;
    // The field must already be cleared at this point, because loadAd returns early while an ad is
    // still stored.
    loadCallback.manager.loadAd();
    ((MainMenuActivityStr) loadCallback.manager.listener).openSelectedActivity();
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    ((MainMenuActivityStr) loadCallback.manager.listener).openSelectedActivity();
    InterstitialManager.interstitialAd = null;
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    Log.d("InterstitialAdManger", "onAdShowedFullScreenContent");
  }
}
