package ads;

import android.content.Context;

import v4.Sdk;
import v4.SdkProvider;

/**
 * Holds the Sdk fetched from SdkProvider when constructed. Listener declares no methods.
 */
public final class AdsHolder {
  public static AdsHolder instance;
  public final Sdk sdk;

  public AdsHolder(Context ctx) {
    this.sdk = SdkProvider.get(ctx).getSdk();
  }

  public interface Listener {

  }
}
