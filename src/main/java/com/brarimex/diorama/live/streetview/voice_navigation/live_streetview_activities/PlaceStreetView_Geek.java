/*
 * Opens a Street View panorama at one of a fixed set of coordinates, chosen from the "from" and
 * "position" extras. onCreate warns if GPS is off and maps the extras to a row of coordinates. It
 * then registers a ready callback that listens for changes and, on a fresh start, moves the
 * panorama to that row. Meanwhile a background thread drives a loading dialog through a
 * main-thread handler until the dialog reaches its maximum. Each panorama change that has no
 * location shows a toast.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.widget.Toast;
import android.view.Window;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;

import db.AppState;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;



import com.google.android.gms.dynamic.LifecycleDelegate;

import handlers.DialogCancelListener;
import handlers.LocationSettingsListener;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.internal.StreetViewPanoramaReadyCallbackCarrier;
import com.google.android.gms.common.internal.Preconditions;

public class PlaceStreetView_Geek extends FragmentActivity implements StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    public ProgressDialog progressDialog;
    /**
     * Holds 29 rows of latitude and longitude, indices 0 to 28; placeIndex picks the row.
     */
    public final double[][] coordinates = new double[][]{{40.689771, -74.045309}, {48.856978, 2.296491}, {27.175719, 78.043038}, {41.403658, 2.174389}, {48.860715, 2.340964}, {51.508365, -0.075697}, {41.892462, 12.485325}, {41.890210, 12.492231}, {51.501364, -0.141890}, {37.971532, 23.725749}, {43.318809, 11.330757}, {48.852968, 2.349902}, {55.948595, -3.199913}, {51.505597, -0.075338}, {52.358416, 4.881076}, {51.178879, -1.826208}, {51.503264, -0.122250}, {52.371149, 4.533355}, {48.860642, 2.352245}, {39.904211, 116.407395}, {21.422524, 39.826182}, {25.198385, 55.272701}, {36.451051, 28.225744}, {29.976491, 31.134825}, {32.542791, 44.420707}, {31.214378, 29.885413}, {37.037978, 27.424215}, {37.637977, 21.630331}, {37.949692, 27.363633}};
    /**
     * Stays 0 when "from" is neither "famous" nor "wonders".
     */
    public int placeIndex;

    @Override
    @SuppressLint("WrongConstant")
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView((int) R.layout.activity_streetview);
        // The dialog appears only when the GPS provider is off and cannot be cancelled, so one of
        // its buttons must close it; the screen goes on loading either way.
        if (!((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage((CharSequence) "Your GPS seems to be disabled, do you want to enable it?").setCancelable(false).setPositiveButton((CharSequence) "Yes", new LocationSettingsListener(this)).setNegativeButton((CharSequence) "No", new DialogCancelListener());
            builder.create().show();
        }
        // The shared instance is created only when none exists yet.
        if (AppState.instance == null) {
            AppState.instance = new AppState();
        }
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("from");
        if (stringExtra.equals("famous")) {
            this.placeIndex = intent.getIntExtra("position", 0);
            // Famous positions above 5 shift down one: position 4 gives row 4, 6 gives row 5 and 7
            // gives row 6.
            if (this.placeIndex > 5) {
                this.placeIndex--;
            }
        } else if (stringExtra.equals("wonders")) {
            // Wonders start at row 22, and results above 25 shift down one: position 0 gives row
            // 22, 3 gives 25, 4 gives 25 again, 6 gives 27, and position 7 reaches the last row,
            // 28.
            this.placeIndex = intent.getIntExtra("position", 0) + 22;
            if (this.placeIndex > 25) {
                this.placeIndex--;
            }
        }
        // Created on the main thread, so each incrementProgressBy runs on that thread even though
        // the messages come from the worker.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                PlaceStreetView_Geek.this.progressDialog.incrementProgressBy(1);
            }
        };
        // The fragment is looked up in the layout just set, so setContentView must come before
        // this lookup.
        SupportStreetViewPanoramaFragment panoramaFragment = (SupportStreetViewPanoramaFragment) getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama);
        OnStreetViewPanoramaReadyCallback readyCallback = new OnStreetViewPanoramaReadyCallback() {
            @Override
            public final void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
                // The change listener is set before the position, so the change caused by
                // setPosition reaches onStreetViewPanoramaChange.
                streetViewPanorama.setOnStreetViewPanoramaChangeListener(PlaceStreetView_Geek.this);
                // Only a fresh start moves the panorama; when the activity is recreated with saved
                // state, the position is not set again.
                if (bundle == null) {
                    LatLng position = new LatLng(PlaceStreetView_Geek.this.coordinates[PlaceStreetView_Geek.this.placeIndex][0], PlaceStreetView_Geek.this.coordinates[PlaceStreetView_Geek.this.placeIndex][1]);
                    try {
                        streetViewPanorama.delegate.setPosition(position);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
            }
        };

        // Hand the callback to the fragment's delegate, or queue it until the delegate is created
        Preconditions.checkMainThread("getStreetViewPanoramaAsync() must be called on the main thread");
        SupportStreetViewPanoramaFragment.Host lifecycleHelper = panoramaFragment.host;
        LifecycleDelegate lifecycleDelegate = lifecycleHelper.delegate;
        if (lifecycleDelegate != null) {
            SupportStreetViewPanoramaFragment.Delegate fragmentDelegate = (SupportStreetViewPanoramaFragment.Delegate) lifecycleDelegate;
            try {
                // The callback is wrapped in a carrier before it is handed to the remote delegate.
                fragmentDelegate.remote.getStreetViewPanoramaAsync(new StreetViewPanoramaReadyCallbackCarrier(readyCallback));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            lifecycleHelper.waiting.add(readyCallback);
        }

        // With a max of 80 and one step per 100 ms tick, the bar takes about 8 seconds to fill.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMax(80);
        this.progressDialog.setMessage("Loading");
        this.progressDialog.setTitle("Please wait....");
        this.progressDialog.setProgressStyle(1);
        this.progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // Each pass sleeps 100 ms before posting one increment; any exception,
                        // including an interrupt during the sleep, is printed and ends the thread.
                        if (PlaceStreetView_Geek.this.progressDialog.getProgress() <= PlaceStreetView_Geek.this.progressDialog.getMax()) {
                            Thread.sleep(100);
                            handler.sendMessage(handler.obtainMessage());
                            // The progress stops at the max, so the thread ends once it gets there.
                            if (PlaceStreetView_Geek.this.progressDialog.getProgress() == PlaceStreetView_Geek.this.progressDialog.getMax()) {
                                PlaceStreetView_Geek.this.progressDialog.dismiss();
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }).start();
    }

    @Override
    public final void onBackPressed() {
        // Defers to the default back handling.
        super.onBackPressed();
    }

    @Override
    public final void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetViewPanoramaLocation) {
        // A null location or a null position triggers the toast.
        if (streetViewPanoramaLocation == null || streetViewPanoramaLocation.position == null) {
            Toast.makeText(getApplicationContext(), "Street View Is Not Available at this Location", Toast.LENGTH_SHORT).show();
        }
    }
}
