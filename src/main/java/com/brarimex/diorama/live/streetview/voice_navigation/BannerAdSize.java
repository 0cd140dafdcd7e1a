package com.brarimex.diorama.live.streetview.voice_navigation;

import android.app.Activity;
import android.util.DisplayMetrics;

import f3.f_2;

/** The adaptive banner size for the screen's full width in dp. */
public final class BannerAdSize {
    public final Activity activity;

    public BannerAdSize(Activity activity) {
        this.activity = activity;
    }

    public final f_2 getAdSize() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return f_2.a(activity, (int) (metrics.widthPixels / metrics.density));
    }
}
