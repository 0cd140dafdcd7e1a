package com.brarimex.diorama.live.streetview.voice_navigation;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

/** The adaptive banner size for the screen's full width in dp. */
public final class BannerAdSize {
    public final Activity activity;

    public BannerAdSize(Activity activity) {
        this.activity = activity;
    }

    public final AdSize getAdSize() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return AdSize.a(activity, (int) (metrics.widthPixels / metrics.density));
    }
}
