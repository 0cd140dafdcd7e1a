package com.brarimex.diorama.live.streetview.voice_navigation;

import android.app.Application;

import com.brarimex.diorama.live.streetview.voice_navigation.admob.AppOpenManager;
import com.mapbox.mapboxsdk.Mapbox;
import com.trafic.diorama.live.streetview.voice.gps.R;

/** Starts the app: Mapbox with the app's access token, and the app-open ad manager. */
public class GpsApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        appOpenManager = new AppOpenManager(this);
    }
}
