package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.trafic.diorama.live.streetview.voice.gps.R;

import d4.f_2;
import d4.g_2;

import com.google.android.gms.ads.AdRequest;

import app.api.client.m0_2;

/**
 * Shows a banner and launches an activity for a result. A returned place is shown as a toast.
 */
public class NearPlacesActivityStr extends AppCompatActivity {


    public m0_2 lifecycleClient;

    /**
     * Matched in onActivityResult. Results carrying any other code are ignored.
     */
    public final int activityRequestCode = 1;

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_places);
        getSupportActionBar().show();
        getSupportActionBar().setTitle("Near Places");
        adView = findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest(new AdRequest.Builder());
        adView.a(adRequest);
        // Two APIs are added to the client. It connects in onStart and disconnects in onStop, so
        // it is only active while the screen is visible.
        e4.e.a_2 builderClient = new e4.e.a_2(this);
        builderClient.a(b5.d_2.a);
        builderClient.a(b5.d_2.b);
        lifecycleClient = builderClient.d();
        d5.b_2 intentBuilder = new d5.b_2();
        try {
            startActivityForResult(intentBuilder.a(this), activityRequestCode);
            // Launched: the tries below are only for when this one fails.
            return;
        } catch (g_2 e) {
            e.printStackTrace();
            try {
                startActivityForResult(intentBuilder.a(this), activityRequestCode);
            } catch (g_2 e2) {
                e2.printStackTrace();
            } catch (f_2 e2) {
                e2.printStackTrace();
            }
        } catch (f_2 e) {
            e.printStackTrace();
            try {
                startActivityForResult(intentBuilder.a(this), activityRequestCode);
            } catch (g_2 e2) {
                e2.printStackTrace();
            } catch (f_2 e2) {
                e2.printStackTrace();
            }
        }
        try {
            startActivityForResult(intentBuilder.a(this), activityRequestCode);
        } catch (g_2 e) {
            e.printStackTrace();
        } catch (f_2 e) {
            e.printStackTrace();
        }
    }
       @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only a successful result for this request is handled. A cancelled pick shows
            // nothing.
            if (requestCode == activityRequestCode && resultCode == Activity.RESULT_OK) {
                // Handle the selected place.
                Toast.makeText(this, String.format("Place: %s", d5.c_2.a(this, data).b()), Toast.LENGTH_LONG).show();
            }
        }
        @Override
        public final void onStart() {
            super.onStart();
            lifecycleClient.a();
        }

        @Override
        public final void onStop() {
            // Disconnects before super.onStop, the reverse of the order used in onStart.
            lifecycleClient.b();
            super.onStop();
        }

    }
