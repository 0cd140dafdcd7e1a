// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** The plain native ad: a headline, a body, a button, a store and a rating; no icon. */
public class PlainNativeAd extends NativeAd {
    @Override
    public String getBody() {
        return "A plain test ad from the ad stand-in.";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public String getHeadline() {
        return "Test Ad";
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public Object getMediaContent() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return 4.0;
    }

    @Override
    public String getStore() {
        return "Store";
    }
}
