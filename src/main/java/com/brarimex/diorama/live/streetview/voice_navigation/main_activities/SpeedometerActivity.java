/*
 * Shows the device's speed in km/h from a Mapbox location engine that reports to the activity
 * itself. The engine is created and started in onCreate, each fix that carries a location rewrites
 * the label, failures are ignored, and updates are removed in onDestroy.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.trafic.diorama.live.streetview.voice.gps.R;

import java.util.Locale;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineCallback;

/** Shows the current speed in km/h from each location fix. */
public class SpeedometerActivity extends AppCompatActivity implements LocationEngineCallback<LocationEngineResult> {
    public TextView speedText;
    public LocationEngine locationClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedometer);
        speedText = findViewById(R.id.tv_speed);
        // The label reads "0 km/h" until the first fix arrives.
        speedText.setText(String.format(Locale.US, "%.0f km/h", 0f));
        locationClient = LocationEngineProvider.getBestLocationEngine(this);
        // The builder sets only the 1000 ms interval, and results are delivered on the main
        // looper, so onSuccess can update the view.
        locationClient.requestLocationUpdates(new LocationEngineRequest(new LocationEngineRequest.Builder(1000L)), this, getMainLooper());
    }

    @Override
    public final void onSuccess(LocationEngineResult result) {
        Location location = result.getLastLocation();
        // A result without a location leaves the previous speed on screen.
        if (location != null) {
            // getSpeed is in metres per second, and multiplying by 3.6 gives km/h. For example,
            // 12.5 m/s becomes 45, which is shown as "45 km/h", with no decimals and US number
            // format.
            speedText.setText(String.format(Locale.US, "%.0f km/h", location.getSpeed() * 3.6f));
        }
    }

    @Override
    public final void onFailure(Exception exception) {
    }

    @Override
    public final void onDestroy() {
        // Updates are removed before super.onDestroy(), so the engine stops calling this activity
        // once it is destroyed.
        locationClient.removeLocationUpdates(this);
        super.onDestroy();
    }
}
