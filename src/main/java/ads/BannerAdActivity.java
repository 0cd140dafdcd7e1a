/*
 * Activity base that builds one banner AdView and shares it across all instances through a static
 * field. On the first call, loadBannerAd creates the view, derives its width in dp from the ad
 * container, resizes the container to match, and requests an ad. Every call then moves the shared
 * view from its previous parent into this activity's container. A load failure drops the static
 * view, so the next call builds and requests a new one.
 */
package ads;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.trafic.diorama.live.streetview.voice.gps.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class BannerAdActivity extends AppCompatActivity {
  public RelativeLayout bannerContainer;
  public static AdView adView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bannerContainer = findViewById(R.id.banner_container);
  }

  public final void loadBannerAd() {
    FrameLayout adContainerView = findViewById(R.id.ad_view_container);
    // Only the first call, or the first one after a load failure, builds and requests a banner;
    // later calls just move the existing view.
    if (adView == null) {
      adView = new AdView(getApplicationContext());
      adView.setAdUnitId(getString(R.string.ad_banner));
      final AdRequest adRequest = new AdRequest(new AdRequest.Builder());
      adView.setAdListener(new AdListener() {
        @Override
        public final void onAdFailedToLoad(LoadAdError adError) {
          // Hides the container of the activity that holds the banner now, which may not be the
          // one that built it. Dropping the view lets the next call build and request a fresh banner.
          ((View) adView.getParent().getParent()).setVisibility(View.GONE);
          adView = null;
        }

        @Override
        public final void onAdLoaded() {
        }
      });
      DisplayMetrics outMetrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

      float density = outMetrics.density;

      float adWidthPixels = adContainerView.getWidth();

      // If the container hasn't been laid out, default to the full screen width
      if (adWidthPixels == 0) {
        adWidthPixels = outMetrics.widthPixels;
      }

      // The width is converted from pixels to dp and truncated, so a 1080-pixel width at density
      // 2.75 gives 392.
      int adWidth = (int) (adWidthPixels / density);

      AdSize adSize = AdSize.a(getApplicationContext(), adWidth);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adContainerView.getLayoutParams();

      DisplayMetrics containerMetrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(containerMetrics);
      float containerDensity = containerMetrics.density;

      // The container's pixel size comes from the returned AdSize scaled by the same display
      // density used to derive adWidth.
      layoutParams.height = (int) (adSize.b * containerDensity);
      layoutParams.width = (int) (adSize.a * containerDensity);

      adContainerView.setLayoutParams(layoutParams);
      adView.setAdSize(adSize);
      adView.loadAd(adRequest);
    }
    // A view that already has a parent cannot be added to another, so the view is detached from
    // any earlier activity's container before it is added here.
    if (adView != null) {
      final ViewGroup parent = (ViewGroup) adView.getParent();
      if (parent != null) {
        parent.removeView(adView);
      }
      adContainerView.addView(adView);
    }
  }
}
