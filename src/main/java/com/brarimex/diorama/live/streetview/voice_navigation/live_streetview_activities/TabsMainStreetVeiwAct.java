/*
 * Hosts one of two place-list fragments above a two-item bottom navigation bar, chosen by the
 * "pos" extra, and loads a banner ad from the superclass. onCreate also sets up location. If GPS
 * is on, it checks permission and requests updates from the GPS provider, or from the network
 * provider when that is enabled. If GPS is off, it prompts the user to open location settings.
 * Activity results tie the screens together: speech (101) leads to place search (1), which opens
 * StreetViewGeekActivity, and returning from location settings (1122) repeats the GPS and
 * permission checks.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.Status;
import com.luseen.luseenbottomnavigation.BottomNavigation.BottomNavigationView;
import com.trafic.diorama.live.streetview.voice.gps.R;

import java.util.List;

import ads.BannerAdActivity;

import app.places.LandmarksFragment;
import app.places.WondersFragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import handlers.DialogCancelDispatcher;
import handlers.DialogClickDispatcher;
import handlers.TabsActivityCallback;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteIntentBuilder;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.luseen.luseenbottomnavigation.BottomNavigation.BottomNavigationItem;

/**
 * Registers itself with the LocationManager as the listener, so removeUpdates(this) in onDestroy
 * matches the request made in onCreate.
 */
public class TabsMainStreetVeiwAct extends BannerAdActivity implements LocationListener {


    /**
     * Used when the "pos" extra is missing, so the landmarks fragment is shown by default.
     */
    public static final int DEFAULT_POSITION = 0;
    public BottomNavigationView bottomNavigation;
    public LocationManager locationManager;
    /**
     * Null until onCreate assigns it. When GPS and network are both enabled, the network provider
     * is assigned last and wins.
     */
    public String provider;
    /**
     * Records whether the network provider was enabled when onCreate ran; it is not read again
     * later.
     */
    public boolean useNetworkProvider = false;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabs_layout);

        int position_is=getIntent().getIntExtra("pos",DEFAULT_POSITION);
        // Any "pos" other than 0 or 1 leaves the container without a fragment.
        if (position_is == 0) {
            replaceFragment(new LandmarksFragment());
        } else if (position_is == 1) {
            replaceFragment(new WondersFragment());
        }
        bottomNavigation =(BottomNavigationView)findViewById(R.id.bottomNavigation);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if ( locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ) {

            // This only shows the explanation dialog. The code below carries on without waiting
            // for the user's answer.
            if (androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            {
                // Permission is not granted
                requestLocationPermission();

            }

            // Any exception in this block, such as a SecurityException from the location calls
            // while permission is missing, is caught and only logged, so the rest of onCreate
            // still runs.
            try {

                if ( locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
                    provider = LocationManager.GPS_PROVIDER;
                }

                useNetworkProvider = locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER );

                Location location = locationManager.getLastKnownLocation( LocationManager.GPS_PROVIDER );

                // Example: with GPS and network both enabled, provider first becomes GPS_PROVIDER
                // and is then replaced by NETWORK_PROVIDER.
                if ( useNetworkProvider ) {
                    Log.e( "TabsMainActivityAP", "Application use Network State to get GPS coordinates");
                    provider = LocationManager.NETWORK_PROVIDER;
                }

                // Updates are requested only if a provider was picked and either fine or coarse
                // location permission is granted.
                if ( ( !provider.isEmpty() ) &&
                        ( ( androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ) ||
                                androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                ) {
                    // Asks for at most one update every 30000 ms (30 seconds) with no minimum
                    // distance, delivered to this activity's LocationListener methods.
                    locationManager.requestLocationUpdates(
                            provider,
                            30000,
                            0,
                            this
                    );
                }

            }
            catch (Exception e) {
                Log.e("TabsMainActiviyt", "Impossible to connect to LocationManager", e);
            }



        }else{
            // With GPS off, no updates are requested in this run, and the settings round trip ends
            // in the 1122 case of onActivityResult.
            promptEnableGps();
        }


        bottomNavigation.setVisibility(View.GONE);

        bottomNavigation.setVisibility(View.VISIBLE);


        BottomNavigationItem item1 = new BottomNavigationItem(getString(R.string.famous_places),  androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary), R.drawable.icon_famous_places);
        BottomNavigationItem item2 = new BottomNavigationItem(getString(R.string.seven_wonders),  androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary), R.drawable.icon_sev_wonders);


        // Items are added in this order, so famous places is the first tab and seven wonders the
        // second.
        bottomNavigation.items.add(item1);
        bottomNavigation.items.add(item2);


        if (bottomNavigation != null) {
            bottomNavigation.I = false;
            bottomNavigation.J = true;
            // Active items are drawn in secondColor without a colored background.
            bottomNavigation.setItemActiveColorWithoutColoredBackground(androidx.core.content.ContextCompat.getColor(this, R.color.secondColor));
            bottomNavigation.I = true;
            bottomNavigation.N = true;
        }

        // Tab clicks are handled by TabsActivityCallback, which receives this activity.
        bottomNavigation.setOnBottomNavigationItemClickListener(new TabsActivityCallback(TabsMainStreetVeiwAct.this));

        findViewById(R.id.btn_back).setOnClickListener((v)-> {
            TabsMainStreetVeiwAct.this.onBackPressed();

        });
        // The place search: a spoken name (101), then the place search screen (1), whose place opens
        // full screen in onActivityResult.
        findViewById(R.id.btn_voice_search).setOnClickListener((v) ->
                startActivityForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 101));

        // The banner ad comes from BannerAdActivity and is requested after the layout, location
        // and navigation setup.
        loadBannerAd();

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }

    public final void replaceFragment(Fragment fragment) {

        // Pops the whole back stack, first entry included, then replaces the container without
        // adding a back stack entry, so back leaves the activity instead of returning to an
        // earlier tab. The fragment's simple class name becomes its tag, for example
        // "LandmarksFragment".
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_containers, fragment, fragment.getClass().getSimpleName());
        transaction.commit();

    }

    @Override
    public final void onDestroy() {
        // The location manager lets go of this screen.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);

        switch (requestCode){
            case 1:{

                // "lati" and "longi" are the keys StreetViewGeekActivity reads in onCreate.
                if (resultCode == RESULT_OK) {
                    Place slocation=PlaceAutocomplete.getPlace(this,i);

                    Intent intent=new Intent(this, StreetViewGeekActivity.class);
                    intent.putExtra("lati",slocation.getLatLng().latitude);
                    intent.putExtra("longi",slocation.getLatLng().longitude);
                    startActivity(intent);

                } else if (resultCode == 2) {
                    // autocomplete returned an error status
                    Status status = null;
                    // When the result code is 2 but no intent came back, this throws instead of
                    // reading the status.
                    if (i == null) {
                        throw new NullPointerException("intent must not be null");
                    }

                    // The status arrives as a serialized SafeParcelable byte array under "status",
                    // and it stays null when that extra is absent.
                    byte[] rawStatus = i.getByteArrayExtra("status");
                    status = (Status) (rawStatus == null ? null : SafeParcelableSerializer.deserializeFromBytes(rawStatus,
                            Status.CREATOR));
                    Log.e("Tag", status.getStatusMessage());
                }

            }break;

            case 101:{
                // A cancelled recognition, or one that returns no intent, does nothing.
                if (resultCode == RESULT_OK && i != null) {

                    List<String> result = i.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The recognizer lists matches in descending order of confidence, so index 0
                    // is its best guess.
                    String searcharg= result.get(0);

                    try {
                        // The recognized phrase becomes the search screen's initial query, and its
                        // result comes back with request code 1. If Play services is missing or
                        // needs repair, no search screen is started.
                        PlaceAutocompleteIntentBuilder intentBuilder = new PlaceAutocompleteIntentBuilder();
                        Intent intent = intentBuilder.build(TabsMainStreetVeiwAct.this);
                        intent.putExtra("initial_query",searcharg);
                        startActivityForResult(intent, 1);
                    } catch (GooglePlayServicesRepairableException e) {

                    } catch (GooglePlayServicesNotAvailableException e) {

                    }


                }
            }
            break;

            case 1122 :{

                // On return from location settings, the prompt appears again if GPS is still off.
                // Otherwise only the permission is checked, and no location updates are requested
                // here.
                if ( !locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER) ) {
                    promptEnableGps();
                } else {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        requestLocationPermission();
                    }
                }
            }
            break;

        }

    }

    /**
     * Receives the updates requested in onCreate. None of the four LocationListener methods acts
     * on them.
     */
    @Override
    public final void onLocationChanged(Location location) {

    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public final void onProviderEnabled(String s) {

    }

    @Override
    public final void onProviderDisabled(String s) {
    }

    public final void promptEnableGps() {

        // The dialog is not cancelable, so only Yes or No closes it. Yes cancels the dialog and
        // opens the system location settings with request code 1122.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage( "Your GPS seems to be disabled, do you want to enable it?" )
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @SuppressWarnings("deprecation")
                    public void onClick( final DialogInterface dialog, final int id) {

                        dialog.cancel();
                        Intent myIntent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS );
                        startActivityForResult( myIntent , 1122 );


                    }
                })
                .setNegativeButton("No", new DialogCancelDispatcher(0));
        final AlertDialog alert = builder.create();
        alert.show();
    }

    public final void requestLocationPermission() {

        // Shows a non-cancelable explanation before the location permission request. Its OK button
        // is handled by DialogClickDispatcher, given this activity and 0.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("GPS Navigation:");
        builder.setMessage("GPS Navigation is about to ask you for Location permission. \n\nThe requested permission is used by GPS Navigation to expand Application functionality.\n Feel free to decline the permission. You can manually access this from your system & apps settings.");
        builder.setCancelable( false );

        builder.setPositiveButton("OK",new DialogClickDispatcher(this,0));

        AlertDialog alert = builder.create();
        alert.show();
    }


}
