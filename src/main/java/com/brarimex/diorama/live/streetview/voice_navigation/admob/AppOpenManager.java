/*
 * Shows an app-open ad when the whole process comes back to the started state. The constructor
 * registers this object for per-activity callbacks and as a process-wide lifecycle observer, and
 * reads the ad unit id from resources. The activity callbacks keep currentActivity pointing at the
 * last started or resumed activity. onStart shows the held ad on that activity unless it is the
 * splash screen; if nothing is ready, or an ad is already showing, it calls loadAd instead. loadAd
 * fetches at most one ad into appOpenAd.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.SplashSpeedoMeter;
import com.trafic.diorama.live.streetview.voice.gps.R;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AppOpenCallback;
import com.google.android.gms.ads.AdRequest;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {


    /**
     * Static, so each new manager's constructor overwrites the value shared by all instances.
     */
    public static String adUnitId;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Set on every activity start and resume, and cleared when any activity is destroyed, even one
     * that is not current.
     */
    public Activity currentActivity;

    /**
     * A loaded ad that has not been shown yet; null means loadAd will request a new one.
     */
    public AppOpenAd appOpenAd = null;

    public static boolean isShowingAd;

    public final Application application;

    /**
     * Constructor.
     */
    public AppOpenManager(Application application) {
        this.application = application;

        this.application.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


        adUnitId = application.getString(R.string.ad_app_open);

    }


    public void loadAd() {
        // Do not load ad if there is an unused ad.
        boolean isAdAvailable = appOpenAd != null;


        // Returning early keeps at most one loaded ad held at a time.
        if (isAdAvailable) {
            return;
        }

        // A new callback is created for each request. Success stores the ad, while failure only
        // logs, so appOpenAd stays null and the next onStart retries.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        AppOpenManager.this.appOpenAd = (AppOpenAd) ad;


                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("AppOpenManager", "error in loading" +  loadAdError.toString());
                    }
                };
        // A default request built from an empty builder, with no extras or targeting.
        AdRequest request = new AdRequest(new AdRequest.Builder());
        AppOpenAd.load(application, adUnitId, request,
                loadCallback);
    }


    /**
     * Fires on the process-wide ON_START, when the first activity starts after launch or after the
     * app was fully in the background, not on every activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // Classes are compared by name so the splash activity never gets the ad.
        if (currentActivity.getClass().getName().equals(SplashSpeedoMeter.class.getName())) {
//          do nothing

        }else{

            // For example, with isShowingAd false and an ad loaded, the ad is shown; with no ad,
            // loadAd requests one, and while an ad is showing, loadAd returns at once because the
            // ad is still held.
            if (!isShowingAd && appOpenAd != null) {
                Log.d("AppOpenManager", "Will show ad.");

                AppOpenCallback fullScreenContentCallback =
                        new AppOpenCallback(
                                AppOpenManager.this);


                // The content callback is attached before show so it is in place for this display.
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                loadAd();
            }

        }

        // Logged on every process start, whether or not an ad was shown.
        Log.d("AppOpenManager", "onStart()");
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Log.d("AppOpenManager", "onActivityCreated()");

    }


    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        Log.d("AppOpenManager", "onActivityStarted()");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        Log.d("AppOpenManager", "onActivityResumed()");

    }


    @Override
    public void onActivityStopped(Activity activity) {
        Log.d("AppOpenManager", "onActivityStopped()");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d("AppOpenManager", "onActivityPaused()");
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity,
                                            Bundle bundle) {

        Log.d("AppOpenManager", "onActivitySaveInstanceState()");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
        Log.d("AppOpenManager", "onActivityDestroyed()");
    }
}
