/*
 * Sets up a portrait, title-less compass screen: if the device lacks either an accelerometer or a
 * magnetometer it shows an error dialog whose OK button is handled by SensorErrorDialogListener,
 * otherwise it fills the custom view pager with CompassPagerAdapter pages. A banner ad is created
 * and loaded in both cases, sized by BannerAdSize and placed in the ad container.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.compass;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.brarimex.diorama.live.streetview.voice_navigation.BannerAdSize;
import com.brarimex.diorama.live.streetview.voice_navigation.compass.view.CustomViewPager;
import com.trafic.diorama.live.streetview.voice.gps.R;
import com.google.android.gms.ads.AdRequest;

public class MainCompassActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android throws if a window
        // feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_main_compass);

        SensorManager mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Both sensors are needed, so an empty list for either one takes the error branch and no
        // pager adapter is ever set.
        if (mSensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).isEmpty() || mSensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD).isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Your device unsupported Accelerometer sensor and Magnetometer");

            SensorErrorDialogListener onClickListener = new SensorErrorDialogListener(this);

            builder.setPositiveButton(android.R.string.ok, onClickListener);
            builder.create().show();
        } else {
            CustomViewPager viewPager = (CustomViewPager) findViewById(R.id.view_pager);
            viewPager.setAdapter(new CompassPagerAdapter(this, getSupportFragmentManager()));
            // Pages are zero-indexed, so the screen opens on the second page of the adapter rather
            // than the first.
            viewPager.setCurrentItem(1);

        }
        BannerAdSize adSize = new BannerAdSize(this);
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_banner));
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // The size is set before loadAd because an AdView needs its ad size before the first load.
        adView.setAdSize(adSize.getAdSize());
        adView.loadAd(adRequest);
    }

}
