package handlers;

import android.os.RemoteException;
import android.util.Log;

import ads.AdsHolder;

import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.pm;
import com.google.android.gms.internal.ads.ru;
import com.google.android.gms.internal.ads.s30;
import com.google.android.gms.internal.ads.z30;
import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.SplashSpeedoMeter;

import com.google.android.gms.ads.internal.client.InitializationTask;
import com.google.android.gms.ads.internal.client.InitializationStatusListener;
import com.google.android.gms.ads.internal.client.FlagRegistry;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.ump.FormError;

public final class SplashInitCallback implements AdsHolder.Listener {
    public final SplashSpeedoMeter splash;
    public SplashInitCallback(SplashSpeedoMeter splash) { this.splash = splash; }

    @Override
    public final void onComplete(FormError error) {
        // An error is only logged; initialization and loading continue either way.
        if (error != null) {
            Log.w("splash_screen", String.format("%s: %s", error.code, error.message));
        }
        this.splash.adManager.sdk.a();
        SplashInterstitialLoader loader = new SplashInterstitialLoader(this.splash);
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.c();

        // c is set inside this lock, so a concurrent caller queues its loader instead of starting
        // a second initialization.
        synchronized (settingManager.a) {
            if (settingManager.c) {
                // initialization already in progress: wait for it
                settingManager.b.add(loader);
                return;
            }
            if (settingManager.d) {
                // already initialized: notify right away
                settingManager.b();
                loader.onInitializationComplete();
                return;
            }
            settingManager.c = true;
            settingManager.b.add(loader);
        }
        // A RemoteException is logged and setup still goes on to pick a thread below.
        synchronized (settingManager.e) {
            try {
                settingManager.a(this.splash);
                settingManager.f.W0(new InitializationStatusListener(settingManager));
                settingManager.f.S2(new ru());
            } catch (RemoteException e) {
                z30.h("MobileAdsSettingManager initialization failed", e);
            }
            fl.a(this.splash);
            // Both background branches need fl.w9 enabled; otherwise initialization runs on the
            // calling thread.
            if ((Boolean) pm.a.d() && (Boolean) FlagRegistry.d.c.a(fl.w9)) {
                z30.b("Initializing on bg thread");
                s30.a.execute(new InitializationTask(settingManager, this.splash));
            } else if ((Boolean) pm.b.d() && (Boolean) FlagRegistry.d.c.a(fl.w9)) {
                s30.b.execute(new InitializationTask(settingManager, this.splash));
            } else {
                z30.b("Initializing on calling thread");
                settingManager.e(this.splash);
            }
        }
    }

}
