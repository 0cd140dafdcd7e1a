/*
 * Turns accelerometer and magnetometer readings into a compass heading, shown as whole degrees in
 * a text view and by rotating the dial image the opposite way. Sensors are registered in onResume
 * and unregistered in onPause, so readings arrive only while the page is resumed. Each event
 * refreshes one of two shared arrays, and the heading is recomputed from both.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.trafic.diorama.live.streetview.voice.gps.R;

/**
 * A compass page: the heading from the accelerometer and magnetometer, shown in degrees and by
 * turning the dial against it, while the page is in front.
 */
public final class CompassFragment extends Fragment implements SensorEventListener {
    public SensorManager sensorManager;
    /**
     * These hold the latest accelerometer and magnetometer vectors and persist across events,
     * because each event carries only one of them.
     */
    public final float[] gravity = new float[3];
    public final float[] geomagnetic = new float[3];
    public ImageView dial;
    public TextView degreeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compass, container, false);
        dial = view.findViewById(R.id.compass);
        degreeText = view.findViewById(R.id.tv_degree);
        sensorManager = (SensorManager) inflater.getContext().getSystemService(Context.SENSOR_SERVICE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both sensors feed this one listener, and onSensorChanged tells them apart by the
        // sensor's type.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the two registered sensors report here, so anything other than the accelerometer is
        // the magnetometer.
        System.arraycopy(event.values, 0, event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? gravity : geomagnetic, 0, 3);
        float[] rotation = new float[9];
        // getRotationMatrix returns false when it cannot compute a matrix; the shown heading then
        // keeps its last value.
        if (SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
            // The azimuth in radians (-π to π) is mapped to 0–359. For example, -π/2 gives -90,
            // and (-90 + 360) % 360 = 270.
            float degree = Math.round((Math.toDegrees(orientation[0]) + 360) % 360);
            degreeText.setText(String.format("%s%s", degree, getString(R.string.degree)));
            // The dial turns opposite to the heading, so its north mark keeps pointing north.
            dial.setRotation(-degree);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
