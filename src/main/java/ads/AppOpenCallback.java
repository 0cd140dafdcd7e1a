/*
 * Full-screen callback for an app-open ad. On dismissal it clears the manager's ad and the static
 * showing flag, then asks the manager to load a replacement. A failed show changes neither field.
 */
package ads;

import com.brarimex.diorama.live.streetview.voice_navigation.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenCallback extends FullScreenContentCallback {
  public final AppOpenManager manager;

  public AppOpenCallback(AppOpenManager manager) {
    this.manager = manager;
  }

  // Clears the shown ad and requests the next one
  @Override
  public final void onAdDismissedFullScreenContent() {
    manager.appOpenAd = null;
    AppOpenManager.isShowingAd = false;
    manager.loadAd();
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
  }

  // Marks the ad as showing
  @Override
  public final void onAdShowedFullScreenContent() {
    AppOpenManager.isShowingAd = true;
  }
}
