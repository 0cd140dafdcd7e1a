/*
 * Runs a compass screen: heading readings from the sensor rotate the compass image and update the
 * degree text, while a location fix fills the latitude, longitude and address texts. onCreate
 * starts Mapbox location updates only if location permission is already held, otherwise it asks
 * for it. CompassLocationListener takes the first non-null fix, writes the coordinates, starts the
 * geocoding lookup that answers on addressHandler, and then stops updates. The sensor listener is
 * registered in onResume and removed in onPause, so headings arrive only while the screen is in
 * the foreground.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import com.mapbox.android.core.permissions.PermissionsListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mapbox.android.core.location.LocationEngineProvider;

import com.trafic.diorama.live.streetview.voice.gps.R;

import ads.BannerAdActivity;

import app.lists.WonderClickListener;

import model.PlaceResult;

import com.mapbox.android.core.location.LocationEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.permissions.PermissionsManager;

public class CompassActivity extends BannerAdActivity implements SensorEventListener, PermissionsListener {
    public TextView addressText;
    public ImageView backButton;
    /**
     * Stays null when permission was missing in onCreate; each use in this class checks for null.
     */
    public LocationEngine locationClient;
    public CompassLocationListener locationCallback;
    public TextView degreeText;
    public TextView latitudeText;
    public TextView longitudeText;
    public SensorManager sensorManager;
    /**
     * Angle in degrees where the last animation ended, used as the start of the next one; 0 before
     * the first reading.
     */
    public float currentDegree = 0.0f;

    public ImageView compassImage;
    /**
     * This handler is bound to the main looper, so it may touch addressText directly. what == 1
     * must carry a PlaceResult under "location". Every other value shows the error string.
     */
    public final Handler addressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            Bundle data = message.getData();
            if (message.what == 1) {
                PlaceResult result = (PlaceResult) data.getParcelable("location");
                addressText.setText(result.address);
            } else {
                addressText.setText(getString(R.string.location_error_message));
            }
        }
    };

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_compass);
        this.backButton = (ImageView) findViewById(R.id.btn_back);
        this.compassImage = (ImageView) findViewById(R.id.compass);
        this.degreeText = (TextView) findViewById(R.id.tv_degree);
        this.addressText = (TextView) findViewById(R.id.tv_address);
        this.latitudeText = (TextView) findViewById(R.id.tv_latitude);
        this.longitudeText = (TextView) findViewById(R.id.tv_longitude);
        this.locationCallback = new CompassLocationListener(this);
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            this.locationClient = LocationEngineProvider.getBestLocationEngine(this);
            // Updates are asked for every 1000 ms, with priority 0 and a maximum wait of 5000 ms.
            LocationEngineRequest.Builder requestBuilder = new LocationEngineRequest.Builder(1000L);
            requestBuilder.priority = 0;
            requestBuilder.maxWaitTime = 5000L;
            LocationEngineRequest locationRequest = new LocationEngineRequest(requestBuilder);
            // Callbacks run on the main looper, so CompassLocationListener can write the text
            // views directly.
            this.locationClient.requestLocationUpdates(locationRequest, this.locationCallback, getMainLooper());
            // The cached last fix goes to the same callback, so the texts can fill before the
            // first fresh update; whichever non-null result comes first stops the updates.
            this.locationClient.getLastLocation(this.locationCallback);
        } else {
            // On this path no location client is made, so onStop and onDestroy skip the removal.
            new PermissionsManager(this).requestLocationPermissions(this);
        }
        // Fetched here so it exists when onResume, which follows onCreate, registers the listener.
        this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        this.backButton.setOnClickListener(new WonderClickListener(1, this));
        loadBannerAd();
    }

    @Override
    public final void onExplanationNeeded(ArrayList arrayList) {
        // Shows only the first entry, so the list must hold at least one.
        Toast.makeText(this, "" + ((String) arrayList.get(0)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.locationClient != null) {
            this.locationClient.removeLocationUpdates(this.locationCallback);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so readings arrive only between resume and
        // pause.
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SensorManager sensorManager2 = this.sensorManager;
        sensorManager2.registerListener(this, sensorManager2.getDefaultSensor(3), 1);
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // values[0] is rounded to whole degrees, e.g. 123.6 becomes 124.0, shown as "124.0"
        // followed by the degree string.
        float degree = (float) Math.round(sensorEvent.values[0]);
        this.degreeText.setText(String.format("%s%s", degree, getString(R.string.degree)));
        // The image turns by the negative heading, so a heading of 90 rotates it to -90.
        float targetDegree = -degree;
        // Starting from currentDegree makes each 210 ms animation continue where the previous one
        // stopped; the pivot fractions are 0.5 on both axes.
        RotateAnimation rotateAnimation = new RotateAnimation(this.currentDegree, targetDegree, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(210);
        // fillAfter keeps the image at the end angle instead of snapping back when the animation
        // finishes.
        rotateAnimation.setFillAfter(true);
        this.compassImage.startAnimation(rotateAnimation);
        this.currentDegree = targetDegree;
    }

    @Override
    public final void onStop() {
        // Updates are removed here and again in onDestroy; the listener may already have stopped
        // them after its first fix.
        if (this.locationClient != null) {
            this.locationClient.removeLocationUpdates(this.locationCallback);
        }
        super.onStop();
    }

    public final class CompassLocationListener implements LocationEngineCallback<LocationEngineResult> {

        public CompassLocationListener(CompassActivity activity) {
            new WeakReference<>(activity);
        }

        @Override
        @SuppressLint({"DefaultLocale"})
        public final void onSuccess(LocationEngineResult locationResult) {
            Location lastLocation = locationResult.getLastLocation();
            // A result without a last location is ignored and the updates keep running.
            if (lastLocation != null) {
                latitudeText.setText(String.format("%s", lastLocation.getLatitude()));
                longitudeText.setText(String.format("%s", lastLocation.getLongitude()));
                // The address arrives later on addressHandler: what == 1 for a found address, any
                // other value for the error text.
                geocoding.AddressLookup.getAddressFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), CompassActivity.this, addressHandler);
                if (locationClient != null) {
                    // One good fix is enough; no more updates come after it, so the texts do not
                    // follow later movement.
                    locationClient.removeLocationUpdates(locationCallback);
                }
            }
        }

        @Override
        public final void onFailure(Exception exc) {
        }
    }
}
