package ads;

import android.app.Activity;

import t3.b_2;

/**
 * Holds the activity used to inflate ad views and the native ad currently shown, which
 * NativeAdBinder replaces.
 */
public final class NativeAdState {
  public final Activity activity;
  public b_2 nativeAd;

  public NativeAdState(Activity activity) {
    this.activity = activity;
  }
}
