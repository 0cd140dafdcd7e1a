/*
 * Takes a spoken destination and hands it to Google Maps navigation, while loading a native ad in
 * the background. onCreate builds a native ad loader from the ad SDK's client classes with
 * NativeAdLoadedListener and NativeAdListener attached and starts one load. getSpeechInput
 * launches the system speech recognizer with request code 10; onActivityResult picks up that code,
 * shows the top recognized phrase and starts a Maps navigation intent with it as the query.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.NativeAdListenerCarrier;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.SdkLog;

import com.trafic.diorama.live.streetview.voice.gps.R;

import java.util.ArrayList;
import java.util.Locale;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.internal.client.AdLoaderClient;
import com.google.android.gms.ads.internal.client.AdRequestHandler;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderClient;
import com.google.android.gms.ads.internal.client.AdLoaderClientBuilder;
import com.google.android.gms.ads.internal.client.ClientFactory;
import com.google.android.gms.ads.internal.client.ClientRegistry;
import com.google.android.gms.ads.internal.client.AdListenerCarrier;

public class VoiceActivityStr extends AppCompatActivity {

    public TextView resultText;
    public NativeAd speechAdConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_voice);
        resultText = (TextView) findViewById(R.id.txvResult);
        String DEF_SOURCE_UNIT_ID = getResources().getString(R.string.ad_native_advance);

        java.util.Objects.requireNonNull(this, "context cannot be null");
        ClientFactory clientApi = ClientRegistry.INSTANCE.clientFactory;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        // The builder client is created for the native-advanced ad unit ID read from resources,
        // and both listeners are attached to it before build is called.
        AdLoaderBuilderClient adLoaderBuilder = (AdLoaderBuilderClient) new AdLoaderClientBuilder(clientApi, this, DEF_SOURCE_UNIT_ID, adapterCreator).buildClient(this, false);
        NativeAdLoadedListener adListener = new NativeAdLoadedListener(this);

        // Each builder call can throw RemoteException; a failure is logged and the loader is still
        // built, only without that listener.
        try {
            
            adLoaderBuilder.forNativeAd(new NativeAdListenerCarrier(adListener));
        } catch (RemoteException e) {
            SdkLog.warn("Failed to add google native ad listener", e);
        }
        NativeAdListener videoLifecycleCallbacks = new NativeAdListener(this);
        try {

            adLoaderBuilder.withAdListener(new AdListenerCarrier(videoLifecycleCallbacks));
        } catch (RemoteException e) {
            SdkLog.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        // If building fails, a loader over a fresh AdLoaderClient is used instead, so the loadAd
        // call below always has a loader to call.
        try {
            
            adLoader = new AdLoader(this, adLoaderBuilder.build());
        } catch (RemoteException e) {
            SdkLog.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new AdLoaderClient(new AdRequestHandler()));
        }

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.d.add("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = new AdRequest(builder);

        adLoader.loadAd(adRequest);

    }

    public void getSpeechInput(View view) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        // Checking for a resolving activity keeps the app from launching a recognizer that does
        // not exist; devices without one get a toast instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Request code 10 is the value onActivityResult matches to recognize this recognizer's
            // reply.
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
                // A cancelled recognition or a reply without data falls through and nothing
                // happens.
                if (resultCode == RESULT_OK && data != null) {
                    // The recognizer orders its matches by confidence, so index 0 is its best
                    // guess.
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    resultText.setText(result.get(0));
                    resultText.setText(result.get(0));
                    // The phrase is read back from the TextView and becomes the destination of a
                    // google.navigation URI, so saying main street gives google.navigation:q=main
                    // street.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + resultText.getText().toString());


                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // setPackage sends the intent only to the Google Maps app instead of letting
                    // the system choose a handler.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
