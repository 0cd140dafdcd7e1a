package ads;

import com.brarimex.diorama.live.streetview.voice_navigation.admob.AppOpenManager;

public final class AppOpenCallback extends cd.g_2 {
  public final AppOpenManager manager;

  public AppOpenCallback(AppOpenManager manager) {
    this.manager = manager;
  }

  // Clears the shown ad and requests the next one
  @Override
  public final void n() {
    manager.appOpenAd = null;
    // isShowingAd is static, so the flag is shared by all managers.
    AppOpenManager.isShowingAd = false;
    manager.loadAd();
  }

  /**
   * Show failures are ignored here; appOpenAd and isShowingAd keep their values.
   */
  @Override
  public final void p(f3.a_2 adError) {
  }

  // Marks the ad as showing
  @Override
  public final void r() {
    AppOpenManager.isShowingAd = true;
  }
}
