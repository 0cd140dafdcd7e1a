/*
 * Lazily created singleton that starts an interstitial request only when no ad is stored and none
 * is in flight. The loading flag is set here and cleared by InterstitialLoadCallback when the
 * request finishes. The static ad field is filled by that callback and cleared by
 * InterstitialShowCallback after a dismissal or a failed show. The listener field is read by that
 * show callback, which casts it to MainMenuActivityStr.
 */
package ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.mapbox.mapboxsdk.Mapbox;
import com.trafic.diorama.live.streetview.voice.gps.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialManager {
  @SuppressLint("StaticFieldLeak")
  public static InterstitialManager instance;
  public static boolean initialized;
  public final Context context;
  public boolean loading = false;
  public Listener listener;

  public interface Listener {

  }

  public InterstitialManager(Context ctx) {
    this.context = ctx;
  }

  public static InterstitialManager getInstance() {
    if (instance == null) {
      instance = new InterstitialManager(Mapbox.getApplicationContext());
    }
    return instance;
  }

  public static InterstitialAd interstitialAd;

  public final void loadAd() {
    if (interstitialAd != null || loading) {
      return;
    }
    loading = true;
    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
    InterstitialAd.load(context, context.getResources().getString(R.string.ad_interstitial), adRequest, new InterstitialLoadCallback(this));
    Log.d("InterstitialAdManger", "Ad Requested");
  }
}
