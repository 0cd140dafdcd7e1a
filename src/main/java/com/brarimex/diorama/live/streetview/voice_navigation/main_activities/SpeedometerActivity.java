package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.trafic.diorama.live.streetview.voice.gps.R;

import java.util.Locale;

import app.api.client.t_2;

/** Shows the current speed in km/h from each location fix. */
public class SpeedometerActivity extends AppCompatActivity implements t8.d_2<t8.g_2> {
    public TextView speedText;
    public t_2 locationClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedometer);
        speedText = findViewById(R.id.tv_speed);
        speedText.setText(String.format(Locale.US, "%.0f km/h", 0f));
        locationClient = androidx.activity.n_2.l(this);
        locationClient.e(new t8.f_2(new t8.f_2.a_2(1000L)), this, getMainLooper());
    }

    @Override
    public final void a(t8.g_2 result) {
        Location location = result.d();
        if (location != null) {
            speedText.setText(String.format(Locale.US, "%.0f km/h", location.getSpeed() * 3.6f));
        }
    }

    @Override
    public final void g(Exception exception) {
    }

    @Override
    public final void onDestroy() {
        locationClient.d(this);
        super.onDestroy();
    }
}
