package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import com.google.android.gms.internal.ads.PlainNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;

/** Keeps the native ad the voice screen loaded, letting the one it had before go. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final VoiceActivityStr activity;

    public NativeAdLoadedListener(VoiceActivityStr activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(PlainNativeAd nativeAd) {
        if (activity.speechAdConfig != null) {
            activity.speechAdConfig.destroy();
        }
        activity.speechAdConfig = nativeAd;
    }
}
