/*
 * Ad listener that ignores load failures and keeps AdListener's default handling for every other
 * event.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class EmptyAdListener extends AdListener {
  public EmptyAdListener() {
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError adError) {
  }

}
