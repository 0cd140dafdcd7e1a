/*
 * Main menu screen. onCreate applies the saved language, asks for notification permission on API
 * 33 and above, and loads a native ad into a placeholder. It then gives each feature button its
 * own click listener and checks location permission and GPS. Feature screens open through
 * selectedOption and openSelectedActivity, either directly or after an interstitial held by
 * InterstitialManager. The activity registers itself as that manager's listener in onResume and
 * detaches in onDestroy. The notification and location permission requests both use request code
 * 1, so one branch of onRequestPermissionsResult handles both.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.internal.ads.NativeAdListenerCarrier;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.SdkLog;
import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.TabsMainStreetVeiwAct;
import com.trafic.diorama.live.streetview.voice.gps.R;

import com.google.android.gms.ads.AdRequest;

import app.lists.ActionClickListener;
import app.lists.WonderClickListener;

import ads.InterstitialManager;
import ads.NativeAdBinder;
import ads.EmptyAdListener;
import ads.NativeAdState;

import handlers.ClickDispatcher;
import handlers.DialogClickDispatcher;

import java.util.Locale;

import com.google.android.gms.ads.internal.client.AdLoaderClient;
import com.google.android.gms.ads.internal.client.AdRequestHandler;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderClient;
import com.google.android.gms.ads.internal.client.ClientFactory;
import com.google.android.gms.ads.internal.client.ClientRegistry;
import com.google.android.gms.ads.internal.client.AdListenerCarrier;

import app.handlers.ActivityClickListener;
import app.handlers.TrafficClickListener;
import app.handlers.RemoteActionClickListener;
import app.handlers.ClipboardClickListener;
import app.handlers.StartDistanceClickListener;
import app.handlers.FinishClickListener;
import app.handlers.FinishDialogListener;
import app.handlers.LocationSettingsDialogListener;
import app.handlers.MapActionClickListener;
import app.handlers.MenuDialogClickListener;
import handlers.MoreAppsClickListener;
import handlers.NavigationClickListener;
import app.handlers.NoOpDialogListener;
import handlers.PolicyClickListener;
import app.handlers.LocationSignalClickListener;
import app.handlers.ShareLocationClickListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.internal.client.AdLoaderClientBuilder;

@SuppressLint("LogNotTimber")
public class MainMenuActivityStr extends AppCompatActivity implements InterstitialManager.Listener {

    /**
     * Zero, passed as the int argument to several of the button listeners below.
     */
    public static final int defaultIndex = 0;

    /**
     * openSelectedActivity maps 1 to 10 onto feature screens. Any other value, including the
     * default 0, opens nothing.
     */
    public  int selectedOption;
    /**
     * The request is made only on API 33 and above, and only when the permission is not already
     * held. It uses request code 1, the same code as the location request.
     */
    public final void init() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                // Permission not granted, request it
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        1);
            }
        }

    }


    @SuppressLint({"NewApi", "MissingInflatedId"})
    @Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("drinkWaterReminder", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The language code is read from the "drinkWaterReminder" preferences under "language",
        // defaulting to "en". It becomes the default locale and is pushed into the resources
        // before setContentView, so the layout inflates with strings in that language.
        String languageCode = prefs.getString("language", "en");
        Locale l= new Locale(languageCode);
        Locale.setDefault(l);
        Configuration config= new Configuration();
        config.locale=l;
        getResources().updateConfiguration(config,getResources().getDisplayMetrics());
        setContentView(R.layout.activity_mainn);
        // Initialize UI elements
    FrameLayout adPlaceholder = findViewById(R.id.fl_adPlaceholder);
    RelativeLayout loadingView = findViewById(R.id.loading_view);

            // Runs after setContentView, so a notification prompt appears over the menu layout.
            init();
    // Build the native ad loader and request an ad
    NativeAdState adState = new NativeAdState(this);
    String adUnitId = getString(R.string.ad_native_advance);
    ClientFactory clientFactory = ClientRegistry.INSTANCE.clientFactory;
    MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
    AdLoaderBuilderClient adLoaderClient = (AdLoaderBuilderClient) new AdLoaderClientBuilder(clientFactory, this, adUnitId, adapterCreator).buildClient(this, false);
    NativeAdBinder nativeAdBinder = new NativeAdBinder(adState, loadingView, adPlaceholder);
    try {
        adLoaderClient.forNativeAd(new NativeAdListenerCarrier(nativeAdBinder));
    } catch (RemoteException remoteException) {
        SdkLog.warn("Failed to add google native ad listener", remoteException);
    }
    EmptyAdListener adListener = new EmptyAdListener();
    try {
        adLoaderClient.withAdListener(new AdListenerCarrier(adListener));
    } catch (RemoteException remoteException) {
        SdkLog.warn("Failed to set AdListener.", remoteException);
    }
    AdLoader adLoader;
    // If building the client fails, a fallback AdLoader wraps a plain AdRequestHandler, so loadAd
    // below always has a loader to call.
    try {
        adLoader = new AdLoader(this, adLoaderClient.build());
    } catch (RemoteException remoteException) {
        SdkLog.error("Failed to build AdLoader.", remoteException);
        AdRequestHandler fallbackClient = new AdRequestHandler();
        adLoader = new AdLoader(this, new AdLoaderClient(fallbackClient));
    }
    AdRequest.Builder requestBuilder = new AdRequest.Builder();
    adLoader.loadAd(new AdRequest(requestBuilder));

    // Each button gets its own listener object. The int arguments are passed through unchanged and
    // are read by those listeners.
    findViewById(R.id.btn_voice_route).setOnClickListener(new ClipboardClickListener(this,defaultIndex));
    findViewById(R.id.btn_rout_finder).setOnClickListener(new NavigationClickListener(this, 1));
    findViewById(R.id.btn_street_view).setOnClickListener(new FinishClickListener(this,defaultIndex));
    findViewById(R.id.btn_rout_locator).setOnClickListener(new WonderClickListener(2, this));
    findViewById(R.id.btn_trafic).setOnClickListener(new TrafficClickListener(this, 0));
    findViewById(R.id.btn_compass).setOnClickListener(new ActivityClickListener(this, 1));
    findViewById(R.id.btn_speedometer).setOnClickListener(new RemoteActionClickListener(this, 1));
    findViewById(R.id.btn_trip_planer).setOnClickListener(new MapActionClickListener(this,defaultIndex));
    findViewById(R.id.btn_famous_places).setOnClickListener(new LocationSignalClickListener(this,defaultIndex));
    findViewById(R.id.btn_address_finder).setOnClickListener(new ShareLocationClickListener(this,defaultIndex));
    findViewById(R.id.btn_Share_location).setOnClickListener(new ClickDispatcher(this, 1));
    findViewById(R.id.btn_distance_calc).setOnClickListener(new StartDistanceClickListener(this));
    findViewById(R.id.btn_more_apps).setOnClickListener(new MoreAppsClickListener(this));
    findViewById(R.id.btn_rate_us).setOnClickListener(new ActionClickListener(2, this));
    findViewById(R.id.btn_privacy_policy).setOnClickListener(new PolicyClickListener(this, 1));


        // Without fine location, an explanatory dialog that cannot be cancelled is shown first,
        // and its OK button is handled by DialogClickDispatcher. GPS is checked here only when the
        // permission is already held. Otherwise the check runs in onRequestPermissionsResult once
        // the permission is granted.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle("GPS Navigation:");
            builder1.setMessage("GPS Navigation is about to ask you for Location permission. \n\nThe requested permission is used by GPS Navigation to expand Application functionality.\n Feel free to decline the permission. You can manually access this from your system & apps settings.");
            builder1.setCancelable(false);
            builder1.setPositiveButton("OK",
                    new DialogClickDispatcher(this, 1));
            AlertDialog alert11 = builder1.create();
            alert11.show();

        } else {
            // Permission granted, check if GPS is enabled
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // GPS not enabled, prompt the user to enable it
                showLocationSettingsDialog();
            }
        }
    // The fully qualified name is required because the simple name ActivityClickListener is
    // already taken by the app.handlers import.
    findViewById(R.id.btn_languages).setOnClickListener(new app.lists.ActivityClickListener(2, this));

}





    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 covers both the notification and the location requests. When the first result is
        // granted, the toast and the GPS check still depend on the location permission being held,
        // whichever request produced this callback.
        if (requestCode == 1) {
            // Android delivers empty result arrays when a request is interrupted, and that case
            // falls through to the "Permission Denied" toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, handle the granted permission
                if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted, handle the granted permission
                    Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        // GPS not enabled, prompt the user to enable it
                        showLocationSettingsDialog();
                    }
                }

            } else {
                // Permission denied, handle the denial
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-registering on every resume keeps the manager's listener pointing at the visible
        // menu. No interstitial is loaded until openSelectedActivity has set initialized, so the
        // first feature screen opens without an ad request made here.
        InterstitialManager.getInstance().listener = this;
        if(InterstitialManager.initialized)
        {
            InterstitialManager.getInstance().loadAd();
        }
    }

    @Override
    public void onDestroy() {
        // The manager outlives the menu, so it lets go of it here.
        if (InterstitialManager.getInstance().listener == this) {
            InterstitialManager.getInstance().listener = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * An ad is shown only when one is loaded and the manager is initialized. In that case this
     * method does not start any screen itself. Otherwise it calls openSelectedActivity on the
     * manager's listener, which onResume has set to this menu.
     */
    public final void showAdThenNavigate() {
        InterstitialManager manager = InterstitialManager.getInstance();
        InterstitialAd interstitialAd = InterstitialManager.interstitialAd;
        if (interstitialAd != null && InterstitialManager.initialized) {
            interstitialAd.show(this);
        } else {
            ((MainMenuActivityStr) manager.listener).openSelectedActivity();
        }
    }

    /**
     * Example: when selectedOption is 5, a TrafficActivityStr intent is started. A value of 0 or
     * 11 leaves intent null, and nothing happens.
     */
    public final void openSelectedActivity(){
        Intent intent = null;
        if(selectedOption==1)
        {
            intent = new Intent(this, VoiceRoutActivity.class);
        }
        else if(selectedOption==2)
        {
            intent = new Intent(this, RoutFinderActivity.class);
        }
        else if(selectedOption==3)
        {
            intent = new Intent(this, StreetViewActivity.class);
        }
        else if(selectedOption==4)
        {
            intent = new Intent(this, NearbyPlacesActivity.class);
        }
        else if(selectedOption==5)
        {
            intent = new Intent(this, TrafficActivityStr.class);
        }
        else if(selectedOption==6)
        {
            intent = new Intent(this, CompassActivity.class);
        }
        else if(selectedOption==7)
        {
            intent = new Intent(this, SpeedometerActivity.class);
        }
        else if(selectedOption==8)
        {
            intent = new Intent(this, AdressFinderActivty.class);
        }
        else if(selectedOption==9)
        {
            intent = new Intent(this, SatelliteViewLocationShare.class);
        }
        else if(selectedOption==10)
        {
            intent = new Intent(this, TabsMainStreetVeiwAct.class);
        }
        if(intent!=null) {
            // Setting the flag before the first navigation lets onResume and showAdThenNavigate
            // use interstitials from then on.
            InterstitialManager.initialized = true;
                    startActivity(intent);
        }
    }

      @Override
    public final void onBackPressed() {
        // super is never called, so Back never closes the menu directly. Exiting goes through
        // FinishDialogListener on the dialog's exit button, and the rate button goes to
        // MenuDialogClickListener.
        new AlertDialog.Builder(this)
                .setTitle(R.string.rate_application)
                .setMessage(R.string.please_rate_the_app_before_exit)
                .setPositiveButton(R.string.rate, new MenuDialogClickListener(this))
                .setNegativeButton(R.string.exit,new FinishDialogListener(this))
                .show();
    }
    /**
     * Uses request code 1, so the result arrives in the shared branch of
     * onRequestPermissionsResult.
     */
    public final void requestLocationPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                1);
    }

    /**
     * Settings is handled by LocationSettingsDialogListener. Cancel uses a listener that does
     * nothing, so the dialog simply closes.
     */
    public final void showLocationSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.location_required)
                .setMessage(R.string.location_required_message)
                .setPositiveButton(R.string.settings, new LocationSettingsDialogListener(this))
                .setNegativeButton(R.string.cancel, new NoOpDialogListener());

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public final boolean hasLocationPermission() {
        return checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The market: scheme builds the store details link from this app's own package name.
     */
    public final void openAppStorePage() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }
}
