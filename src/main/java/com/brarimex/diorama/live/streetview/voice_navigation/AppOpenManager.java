package com.brarimex.diorama.live.streetview.voice_navigation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import b.m.e_2;
import b.m.h;
import b.m.q;
import b.m.r;

import c.b.b.b.a.n;
import c.b.b.b.a.v.a_2;
import c.b.b.b.c.l;
import c.b.b.b.d.d_2;
import c.b.b.b.f.a.au2;
import c.b.b.b.f.a.gu2;
import c.b.b.b.f.a.hd;
import c.b.b.b.f.a.iu2;
import c.b.b.b.f.a.j1;
import c.b.b.b.f.a.jt2;
import c.b.b.b.f.a.k1;
import c.b.b.b.f.a.kt2;
import c.b.b.b.f.a.rt2;
import c.b.b.b.f.a.sn2;
import c.b.b.b.f.a.tn2;
import c.b.b.b.f.a.u;

/**
 * Keeps the activity that most recently started or resumed, so that an app open ad can be shown
 * over it on ON_START. The constructor registers this object for both activity lifecycle callbacks
 * and ON_START events.
 */
public class AppOpenManager implements h, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so it is shared by every instance. While true, onStart does not show an ad and goes
     * to loadAd instead, which returns at once if an ad is still held.
     */
    public static boolean isShowingAd;
    public a_2.a_3 loadCallback;

    public a_2 appOpenAd;

    public Activity currentActivity;

    public final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        r.b_4.h.a(this);
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground,
     * or loads one if none is available.
     */
    @q(e_2.a_2.ON_START)
    public void onStart() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
            tn2 ad = (tn2) appOpenAd;
            // The callback has to be attached before the show call below, or it would not receive
            // the events of this show.
            ad.b.b = fullScreenContentCallback;
            // This can be null if the last tracked activity was destroyed and no other has started
            // since.
            Activity activity = currentActivity;
            try {
                ad.a.V0(new d_2<>(activity), ad.b);
            } catch (RemoteException e) {
                l.w3("#007 Could not call remote method.", e);
            }

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();

        }
        Log.d("AppOpenManager", "onStart");
    }

    /**
     * Loads an app open ad unless one is already available.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (appOpenAd != null) {
            return;
        }

        // A new callback object is created for every load request, replacing the previous one.
        loadCallback =
                new a_2.a_3() {
                };
        j1 builder = new j1();
        builder.d.add("YOUR_TEST_DEVICE_ID");
        k1 request = new
                k1(builder);
        Application context = application;
        a_2.a_3 callback = loadCallback;
        n.i(context, "Context cannot be null.");
        n.i("YOUR_AD_UNIT_ID", "adUnitId cannot be null.");
        hd adapterCreator = new hd();
        jt2 requestFactory = jt2.a;
        try {
            kt2 adSize = kt2.p();
            gu2 clientApi = iu2.a.c;
            u adManager = (u) new au2(clientApi, context, adSize, "YOUR_AD_UNIT_ID", adapterCreator).d(context, false);
            rt2 orientation = new rt2(1);
            // When d returns null, no request is sent and the method returns without an error.
            // appOpenAd is unchanged, so the next onStart tries to load again.
            if (adManager != null) {
                adManager.e1(orientation);
                adManager.e2(new sn2(callback, "YOUR_AD_UNIT_ID"));
                adManager.Q(requestFactory.a(context, request));
            }
        } catch (RemoteException e) {
            l.w3("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the reference, so it always holds the most recent
        // activity to reach either state.
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }


    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that is no longer the current
        // activity.
        currentActivity = null;

    }


}
