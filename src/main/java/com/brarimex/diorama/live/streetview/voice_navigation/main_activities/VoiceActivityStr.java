package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import b.b.c.i;

import c.b.b.b.a.e_2;
import c.b.b.b.a.n;
import c.b.b.b.c.l;
import c.b.b.b.f.a.ct2;
import c.b.b.b.f.a.du2;
import c.b.b.b.f.a.gu2;
import c.b.b.b.f.a.hd;
import c.b.b.b.f.a.iu2;
import c.b.b.b.f.a.j1;
import c.b.b.b.f.a.jt2;
import c.b.b.b.f.a.k1;
import c.b.b.b.f.a.lg;
import c.b.b.b.f.a.q;
import c.b.b.b.f.a.y1;
import c.b.b.b.f.a.z1;

import com.trafic.diorama.live.streetview.voice.gps.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Captures a spoken destination and opens navigation to it in Google Maps. It also loads a native
 * ad when created.
 */
public class VoiceActivityStr extends i {

    public TextView resultText;
    public c.b.b.b.a.d0.b_2 speechAdConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_voice);
        resultText = (TextView) findViewById(R.id.txvResult);
        String DEF_SOURCE_UNIT_ID = getResources().getString(R.string.ad_native_advance);

        n.i(this, "context cannot be null");
        gu2 clientApi = iu2.a.c;
        hd adapterCreator = new hd();
        q adLoaderBuilder = (q) new du2(clientApi, this, DEF_SOURCE_UNIT_ID, adapterCreator).d(this, false);
        NativeAdLoadedListener adListener = new NativeAdLoadedListener(this);

        // Each listener is registered in its own try block, so a failure in one does not stop the
        // other or the ad load.
        try {
            
            adLoaderBuilder.r2(new lg(adListener));
        } catch (RemoteException e) {
            l.p3("Failed to add google native ad listener", e);
        }
        NativeAdListener videoLifecycleCallbacks = new NativeAdListener(this);
        try {

            adLoaderBuilder.o0(new ct2(videoLifecycleCallbacks));
        } catch (RemoteException e) {
            l.p3("Failed to set AdListener.", e);
        }
        e_2 adLoader;
        try {
            
            adLoader = new e_2(this, adLoaderBuilder.zze(), jt2.a);
        } catch (RemoteException e) {
            l.e3("Failed to build AdLoader.", e);
            // If building fails, a fallback loader is used so that the load step below still runs.
            adLoader = new e_2(this, new y1(new z1()), jt2.a);
        }

        j1 builder = new j1();
        builder.d.add("YOUR_TEST_DEVICE_ID");
        k1 adRequest = new k1(builder);

        try {
            
            adLoader.c_4.Q(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            l.e3("Failed to load ad.", e);
        }

    }

    /**
     * Request code 10 must match the case in onActivityResult.
     */
    public void getSpeechInput(View view) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        // resolveActivity returns null when no speech recognizer can handle the intent. A toast is
        // shown instead of calling startActivityForResult, which would throw.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 10);
        } else {
            Toast.makeText(this, "Your Device Don't Support Speech Input", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Takes the first entry of the result list, which is assumed to be non-empty.
                    resultText.setText(result.get(0));
                    resultText.setText(result.get(0));
                    // The recognised text is placed directly after "q=" as the navigation
                    // destination.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + resultText.getText().toString());


                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Restricting the intent to the Maps package means startActivity throws
                    // ActivityNotFoundException when that app is not installed.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
