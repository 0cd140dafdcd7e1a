package handlers;

import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdListener;

public final class BannerVisibilityCallback extends AdListener {
    public final RelativeLayout layout;

    public BannerVisibilityCallback(RelativeLayout layout) { this.layout = layout; }

    @Override
    public final void onAdClosed() { layout.setVisibility(8); }

    @Override
    public final void onAdLoaded() { layout.setVisibility(0); }

    @Override
    public final void onAdOpened() { layout.setVisibility(8); }
}
