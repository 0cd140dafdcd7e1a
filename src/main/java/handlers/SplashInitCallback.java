/*
 * After the consent step, either starts the ads SDK's initialization or joins one that is already
 * running, with a SplashInterstitialLoader as the completion listener. Under the manager's lock it
 * makes one of three choices. If a run is in progress, it queues the loader. If the SDK is already
 * initialized, it calls the loader right away. Otherwise it marks the manager as initializing and
 * queues the loader. Only that last case goes on to build the client under setupLock and run
 * initialization on a background executor or on this thread.
 */
package handlers;

import android.os.RemoteException;
import android.util.Log;

import ads.AdsHolder;

import com.google.android.gms.internal.ads.SdkFlags;
import com.google.android.gms.internal.ads.InitThreadSwitch;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.SdkExecutors;
import com.google.android.gms.internal.ads.SdkLog;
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
        // A consent form error is only logged, and initialization continues as if it had
        // succeeded.
        if (error != null) {
            Log.w("splash_screen", String.format("%s: %s", error.code, error.message));
        }
        this.splash.adManager.sdk.canRequestAds();
        // The loader loads the splash interstitial once initialization reports completion.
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
            // The loader is queued before setup begins, so a run that finishes early still has it
            // registered.
            settingManager.listeners.add(loader);
        }
        synchronized (settingManager.setupLock) {
            try {
                // A RemoteException during client setup is only logged, and the flag load and
                // initialization below still run.
                settingManager.createClient(this.splash);
                settingManager.client.setStatusListener(new InitializationStatusListener(settingManager));
                settingManager.client.setAdapterCreator(new MediationAdapterCreator());
            } catch (RemoteException e) {
                SdkLog.warn("MobileAdsSettingManager initialization failed", e);
            }
            SdkFlags.load(this.splash);
            // Both background branches need SdkFlags.INIT_ON_BG_THREAD enabled; otherwise initialization runs on the
            // calling thread.
            if ((Boolean) InitThreadSwitch.FIRST.value() && (Boolean) FlagRegistry.INSTANCE.flags.get(SdkFlags.INIT_ON_BG_THREAD)) {
                SdkLog.debug("Initializing on bg thread");
                SdkExecutors.FIRST.execute(new InitializationTask(settingManager, this.splash));
            } else if ((Boolean) InitThreadSwitch.SECOND.value() && (Boolean) FlagRegistry.INSTANCE.flags.get(SdkFlags.INIT_ON_BG_THREAD)) {
                SdkExecutors.SECOND.execute(new InitializationTask(settingManager, this.splash));
            } else {
                SdkLog.debug("Initializing on calling thread");
                // Here initialization runs on this thread while it still holds setupLock.
                settingManager.completeInitialization(this.splash);
            }
        }
    }

}
