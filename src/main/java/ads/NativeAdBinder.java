/*
 * Fills a native ad layout when a native ad arrives and shows it in place of a loading
 * placeholder. NativeAdState supplies the activity used to inflate the layout and holds the ad
 * currently shown. Each new ad destroys the stored ad and takes its place. It is then bound to
 * freshly inflated views, which replace whatever the ad container held.
 */
package ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.PlainNativeAd;
import com.trafic.diorama.live.streetview.voice.gps.R;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
  public final NativeAdState holder;
  public final RelativeLayout container;
  public final FrameLayout adContainer;

  public NativeAdBinder(NativeAdState holder, RelativeLayout container, FrameLayout adContainer) {
    this.holder = holder;
    this.container = container;
    this.adContainer = adContainer;
  }

  @Override
  public final void onNativeAdLoaded(PlainNativeAd nativeAd) {
    // The previous ad is destroyed before the new one takes its place.
    NativeAd oldAd = holder.nativeAd;
    if (oldAd != null) {
      oldAd.destroy();
    }
    holder.nativeAd = nativeAd;
    // With a null parent, the inflated view gets no layout params from a root until adContainer
    // adds it below.
    NativeAdView adView = (NativeAdView) holder.activity.getLayoutInflater()
        .inflate(R.layout.ad_unified, null);
    NativeAd ad = holder.nativeAd;

    MediaView mediaView = adView.findViewById(R.id.ad_media);
    adView.setMediaView(mediaView);

    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
    adView.setStoreView(adView.findViewById(R.id.ad_store));

    ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());

    adView.getMediaView().setMediaContent(ad.getMediaContent());

    // Optional assets are hidden when the ad lacks them.
    if (ad.getBody() == null) {
      adView.getBodyView().setVisibility(View.INVISIBLE);
    } else {
      adView.getBodyView().setVisibility(View.VISIBLE);
      ((TextView) adView.getBodyView()).setText(ad.getBody());
    }

    if (ad.getCallToAction() == null) {
      adView.getCallToActionView().setVisibility(View.INVISIBLE);
    } else {
      adView.getCallToActionView().setVisibility(View.VISIBLE);
      ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
    }

    // A missing icon uses GONE and frees its space, whereas the other missing assets use INVISIBLE
    // and keep their space.
    if (ad.getIcon() == null) {
      adView.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().drawable);
      adView.getIconView().setVisibility(View.VISIBLE);
    }

    if (ad.getStore() == null) {
      adView.getStoreView().setVisibility(View.INVISIBLE);
    } else {
      adView.getStoreView().setVisibility(View.VISIBLE);
      ((TextView) adView.getStoreView()).setText(ad.getStore());
    }

    if (ad.getStarRating() == null) {
      adView.getStarRatingView().setVisibility(View.INVISIBLE);
    } else {
      ((RatingBar) adView.getStarRatingView())
          .setRating(ad.getStarRating().floatValue());
      adView.getStarRatingView().setVisibility(View.VISIBLE);
    }

    // This is called only after every asset view has been registered and filled, so the SDK can
    // link those views to the ad.
    adView.setNativeAd(ad);
    // container is the placeholder passed in by the caller and is hidden now that the ad view is
    // ready; loading_lay is looked up inside the inflated ad view.
    container.setVisibility(View.GONE);
    adView.findViewById(R.id.loading_lay).setVisibility(View.GONE);
    FrameLayout adContainer = this.adContainer;
    // Clearing first keeps exactly one ad view in the container when ads arrive repeatedly.
    adContainer.removeAllViews();
    adContainer.addView(adView);
  }
}
