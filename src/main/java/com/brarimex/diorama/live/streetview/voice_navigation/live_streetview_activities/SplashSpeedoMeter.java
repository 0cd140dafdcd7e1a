/*
 * Runs a splash screen that, with a network connection, asks the consent SDK for fresh consent
 * information and hands both outcomes to SplashInitCallback; offline, it waits 1.5 seconds and
 * runs SplashNextScreenRunnable. navigateToNextScreen then sends a first run to language selection
 * and later runs to the main menu, and finishes the splash. onPause and onResume track whether the
 * screen left the foreground, so that returning while an interstitial is held posts SplashRunnable
 * after 700 ms.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities;

import com.google.android.ump.ConsentUpdateFailureListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SelectLanguageActivity;
import com.trafic.diorama.live.streetview.voice.gps.R;

import com.google.android.ump.ConsentUpdateSuccessListener;

import ads.AdsHolder;
import ads.InterstitialManager;

import handlers.SplashNextScreenRunnable;

import handlers.SplashInitCallback;
import handlers.SplashRunnable;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.ump.ConsentRequestParameters;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentUpdateTask;
import com.google.android.ump.ConsentUpdateRunner;

public class SplashSpeedoMeter extends AppCompatActivity {
    public static final int NO_FLAG = 0;
    public AdsHolder adManager;
    public ProgressBar loadingProgressBar;
    public InterstitialAd interstitialAd;
    public TextView adLoadingText;
    /**
     * Set in onPause and cleared in onResume, so the first onResume after onCreate does nothing.
     */
    public boolean paused;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.splashscreen_ss);

        this.adLoadingText = (TextView) findViewById(R.id.txt_ad_load);
        this.loadingProgressBar = (ProgressBar) findViewById(R.id.loading_progress_bar);
        // Cleared on each splash launch, before any ad work starts.
        InterstitialManager.initialized = false;
        // A null active network counts as offline, as does one that is not connected.
        final boolean isNetworkAvailable = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null && ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnected();
        if (isNetworkAvailable) {
            Context applicationContext = getApplicationContext();
            // One shared AdsHolder, made on first use from the application context rather than
            // from this activity.
            if (AdsHolder.instance == null) {
                AdsHolder.instance = new AdsHolder(applicationContext);
            }
            AdsHolder adsHolder = AdsHolder.instance;
            this.adManager = adsHolder;
            // The same callback instance backs both the success and the failure listener, so
            // either outcome reaches it.
            SplashInitCallback initCallback = new SplashInitCallback(this);
            ConsentRequestParameters.Builder requestBuilder = new ConsentRequestParameters.Builder();
            requestBuilder.a = null;
            ConsentRequestParameters requestParameters = new ConsentRequestParameters(requestBuilder);
            ConsentInformation adSdk = adsHolder.sdk;
            ConsentUpdateSuccessListener adInitCallback = new ConsentUpdateSuccessListener(this, initCallback);
            ConsentUpdateFailureListener adLoadCallback = new ConsentUpdateFailureListener(initCallback);
            // The flag is written under the SDK's lock; the update task is then queued on the
            // runner's main-thread executor.
            synchronized (adSdk.lock) {
                adSdk.updateRequested = true;
            }

            ConsentUpdateRunner adLoader = adSdk.runner;
            ConsentUpdateTask adLoadTask = new ConsentUpdateTask(adLoader, this, requestParameters, adInitCallback, adLoadCallback);
            adLoader.mainThreadExecutor.execute(adLoadTask);

        } else {
            // Offline, the splash still moves on after 1500 ms, with no consent or ad step.
            new Handler().postDelayed(new SplashNextScreenRunnable(1, this), 1500);
        }
    }

    public final void navigateToNextScreen() {
        // "language_selected" defaults to false, so a first run goes to
        // SelectLanguageActivity. The two branches cover both values, so the intent is never null.
        SharedPreferences preferences = getSharedPreferences("drinkWaterReminder", MODE_PRIVATE);
        preferences.edit();
        Intent changeFlow = null;
        boolean languageSelected = preferences.getBoolean("language_selected", false);
        if (!languageSelected) {
            changeFlow = new Intent(this, SelectLanguageActivity.class);
        } else if (languageSelected) {
            changeFlow = new Intent(this, MainMenuActivityStr.class);
        }
        // Calling finish() after starting the next screen drops the splash from the back stack.
        startActivity(changeFlow);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The delay is posted only when an interstitial is held; otherwise returning does nothing
        // further.
        if (this.paused) {
            this.paused = false;
            if (this.interstitialAd != null) {
                new Handler().postDelayed(new SplashRunnable(this), 700);
            }
        }
    }


}
