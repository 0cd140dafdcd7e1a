package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.util.Log;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** The voice screen's native ad events: a failed load is logged and the screen goes on without it. */
public final class NativeAdListener extends AdListener {
    public final VoiceActivityStr activity;

    public NativeAdListener(VoiceActivityStr activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.w("VoiceActivityStr", "Native ad failed: " + adError);
    }
}
