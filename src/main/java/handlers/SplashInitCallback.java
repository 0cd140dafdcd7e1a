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
        this.splash.adManager.sdk.canRequestAds();
        SplashInterstitialLoader loader = new SplashInterstitialLoader(this.splash);
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();

        // initializing is set inside this lock, so a concurrent caller queues its loader instead of starting
        // a second initialization.
        synchronized (settingManager.lock) {
            if (settingManager.initializing) {
                // initialization already in progress: wait for it
                settingManager.listeners.add(loader);
                return;
            }
            if (settingManager.initialized) {
                // already initialized: notify right away
                settingManager.isInitialized();
                loader.onInitializationComplete();
                return;
            }
            settingManager.initializing = true;
            settingManager.listeners.add(loader);
        }
        // A RemoteException is logged and setup still goes on to pick a thread below.
        synchronized (settingManager.setupLock) {
            try {
                settingManager.createClient(this.splash);
                settingManager.client.setStatusListener(new InitializationStatusListener(settingManager));
                settingManager.client.setAdapterCreator(new ru());
            } catch (RemoteException e) {
                z30.h("MobileAdsSettingManager initialization failed", e);
            }
            fl.a(this.splash);
            // Both background branches need fl.w9 enabled; otherwise initialization runs on the
            // calling thread.
            if ((Boolean) pm.a.d() && (Boolean) FlagRegistry.INSTANCE.flags.get(fl.w9)) {
                z30.b("Initializing on bg thread");
                s30.a.execute(new InitializationTask(settingManager, this.splash));
            } else if ((Boolean) pm.b.d() && (Boolean) FlagRegistry.INSTANCE.flags.get(fl.w9)) {
                s30.b.execute(new InitializationTask(settingManager, this.splash));
            } else {
                z30.b("Initializing on calling thread");
                settingManager.completeInitialization(this.splash);
            }
        }
    }

}
