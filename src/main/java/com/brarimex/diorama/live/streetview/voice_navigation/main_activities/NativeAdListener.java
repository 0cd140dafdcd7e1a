package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.util.Log;

/** The voice screen's native ad events: a failed load is logged and the screen goes on without it. */
public final class NativeAdListener extends f3.c_2 {
    public final VoiceActivityStr activity;

    public NativeAdListener(VoiceActivityStr activity) {
        this.activity = activity;
    }

    @Override
    public final void c(f3.i_2 adError) {
        Log.w("VoiceActivityStr", "Native ad failed: " + adError);
    }
}
