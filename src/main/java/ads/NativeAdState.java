/*
 * Pairs an activity with the native ad currently shown in it, which NativeAdBinder replaces.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdState {
  public final Activity activity;
  public NativeAd nativeAd;

  public NativeAdState(Activity activity) {
    this.activity = activity;
  }
}
