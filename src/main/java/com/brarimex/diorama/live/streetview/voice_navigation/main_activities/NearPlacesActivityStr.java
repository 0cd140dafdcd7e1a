/*
 * Shows a banner ad and connects a GoogleApiClient with the Places geo-data and place-detection
 * APIs while the screen is visible. It launches the place picker straight from onCreate and shows
 * the picked place's name in a toast when the result comes back. If building the picker intent
 * throws a Play services exception, the failure is logged and the build and launch are attempted
 * again. If every attempt fails, the screen stays open without a picker.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.trafic.diorama.live.streetview.voice.gps.R;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.ui.PlacePickerIntentBuilder;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;

public class NearPlacesActivityStr extends AppCompatActivity {


    public GoogleApiClientImpl lifecycleClient;

    /**
     * Shared by the picker launch and onActivityResult, which ignores results carrying any other
     * code.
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
        adView.loadAd(adRequest);
        // Both Places APIs are added before build, and the client is only connected later in
        // onStart.
        GoogleApiClient.Builder builderClient = new GoogleApiClient.Builder(this);
        builderClient.addApi(Places.GEO_DATA_API);
        builderClient.addApi(Places.PLACE_DETECTION_API);
        lifecycleClient = builderClient.build();
        PlacePickerIntentBuilder intentBuilder = new PlacePickerIntentBuilder();
        try {
            startActivityForResult(intentBuilder.build(this), activityRequestCode);
            // Launched: the tries below are only for when this one fails.
            return;
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
            try {
                startActivityForResult(intentBuilder.build(this), activityRequestCode);
            } catch (GooglePlayServicesRepairableException e2) {
                e2.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e2) {
                e2.printStackTrace();
            }
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
            try {
                startActivityForResult(intentBuilder.build(this), activityRequestCode);
            } catch (GooglePlayServicesRepairableException e2) {
                e2.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e2) {
                e2.printStackTrace();
            }
        }
        try {
            startActivityForResult(intentBuilder.build(this), activityRequestCode);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }
       @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only a successful result for the picker's request code is read. A cancelled picker
            // produces no toast.
            if (requestCode == activityRequestCode && resultCode == Activity.RESULT_OK) {
                // Handle the selected place.
                Toast.makeText(this, String.format("Place: %s", PlaceAutocomplete.getPlace(this, data).getName()), Toast.LENGTH_LONG).show();
            }
        }
        @Override
        public final void onStart() {
            super.onStart();
            // Connecting in onStart and disconnecting in onStop ties the Places connection to the
            // screen's visible lifetime.
            lifecycleClient.connect();
        }

        @Override
        public final void onStop() {
            lifecycleClient.disconnect();
            super.onStop();
        }

    }
