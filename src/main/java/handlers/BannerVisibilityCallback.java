/*
 * Shows the given banner container when an ad finishes loading and hides it when the ad is opened
 * or closed, so the layout only takes space while a loaded banner is on screen.
 */
package handlers;

import android.widget.RelativeLayout;
import android.view.View;
import com.google.android.gms.ads.AdListener;

public final class BannerVisibilityCallback extends AdListener {
    public final RelativeLayout layout;

    public BannerVisibilityCallback(RelativeLayout layout) { this.layout = layout; }

    @Override
    public final void onAdClosed() { layout.setVisibility(View.GONE); }

    @Override
    public final void onAdLoaded() { layout.setVisibility(View.VISIBLE); }

    @Override
    public final void onAdOpened() { layout.setVisibility(View.GONE); }
}
