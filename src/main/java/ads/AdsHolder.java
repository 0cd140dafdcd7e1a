package ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.SdkProvider;
import com.google.android.ump.FormError;

/**
 * Holds the consent information fetched from SdkProvider when constructed. Listener is told when
 * the consent step completes, with the form error or null.
 */
public final class AdsHolder {
  public static AdsHolder instance;
  public final ConsentInformation sdk;

  public AdsHolder(Context ctx) {
    this.sdk = SdkProvider.get(ctx).getSdk();
  }

  public interface Listener {
    void onComplete(FormError error);
  }
}
