package ads;

import android.content.Context;

import v4.g1_2;
import v4.SdkProvider;

/**
 * Holds the consent information fetched from SdkProvider when constructed. Listener is told when
 * the consent step completes, with the form error or null.
 */
public final class AdsHolder {
  public static AdsHolder instance;
  public final g1_2 sdk;

  public AdsHolder(Context ctx) {
    this.sdk = SdkProvider.get(ctx).getSdk();
  }

  public interface Listener {
    void onComplete(t6.f_2 error);
  }
}
