/*
 * Shows a Street View panorama at a latitude and longitude read from the launching intent.
 * onCreate stores the coordinates in latLng, then asks the panorama fragment for its panorama: at
 * once through the remote delegate if it exists, or later by queuing the activity on the
 * fragment's host. onStreetViewPanoramaReady moves the panorama to latLng, sets panning,
 * navigation, zoom and street names, fixes the camera orientation and registers the three listener
 * fields. A change that reports no panorama at the position is shown as a custom toast.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.trafic.diorama.live.streetview.voice.gps.R;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.internal.PanoramaCameraChangeListenerCarrier;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.internal.PanoramaClickListenerCarrier;
import com.google.android.gms.maps.internal.StreetViewPanoramaReadyCallbackCarrier;
import com.google.android.gms.dynamic.LifecycleDelegate;

/**
 * Full-screen Street View at the coordinates passed in the "lati" and "longi" extras. When the
 * panorama is ready, it arrives in onStreetViewPanoramaReady(), which configures it.
 */
public class StreetViewGeekActivity extends AppCompatActivity implements OnStreetViewPanoramaReadyCallback {
    /**
     * Null until onStreetViewPanoramaReady assigns it, and all delegate calls run inside that
     * callback.
     */
    public StreetViewPanorama panorama;
    /**
     * Both start at 0.0 and are overwritten in onCreate from the "lati" and "longi" extras, which
     * also give 0.0 when absent.
     */
    public double latitude=0.0,longitude=0.0;
    /**
     * Set in onCreate before the panorama is requested, so it already holds the intent's
     * coordinates when onStreetViewPanoramaReady passes it to setPosition.
     */
    public LatLng latLng;
    /**
     * Registered last in onStreetViewPanoramaReady through the public setter, and it acts only
     * when a change reports no location or a location without a position.
     */
    public final StreetViewPanorama.OnStreetViewPanoramaChangeListener locationCallback = new StreetViewPanorama.OnStreetViewPanoramaChangeListener() {
        @Override
        public final void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
            // no panorama available at this position
            if ((location == null) || (location.position == null)) {
                LayoutInflater inflater = getLayoutInflater();

                // The toast layout is inflated with the activity's custom_layout view as its root,
                // and its image is set from the toast drawable.
                View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_layout));

                ImageView image = (ImageView) layout.findViewById(R.id.toast);
                image.setImageResource(R.drawable.toast);

                // Shown at the bottom edge with zero x and y offsets for the long duration, using
                // the inflated view in place of text.
                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();

            }
        }
    };
    /**
     * Wrapped in a PanoramaCameraChangeListenerCarrier when it is handed to the remote delegate in
     * onStreetViewPanoramaReady.
     */
    public final StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener changeListener = new StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener() {

    };

    /**
     * Wrapped in a PanoramaClickListenerCarrier when it is registered on the delegate in
     * onStreetViewPanoramaReady.
     */
    public final StreetViewPanorama.OnStreetViewPanoramaClickListener panoramaCallback = new StreetViewPanorama.OnStreetViewPanoramaClickListener() {

    };

    @Override
    public final void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
        panorama = streetViewPanorama;
        // Each remote call wraps a RemoteException in the unchecked RuntimeRemoteException and rethrows it, so one
        // failed call ends the rest of the setup.
        try {
            // Moves the panorama to the intent's coordinates, which are 0.0, 0.0 when the intent
            // has no extras.
            panorama.delegate.setPosition(latLng);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        try {
            this.panorama.delegate.enablePanning();
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        try {
            // User navigation between panoramas is turned off, so the view stays at latLng unless
            // setPosition is called again.
            this.panorama.delegate.enableUserNavigation(false);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }

        try {
            // Zoom and street names are first set off and then on, so the true values are the last
            // ones sent.
            this.panorama.delegate.enableZoom(false);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        this.panorama.setStreetNamesEnabled(false);
        try {
            this.panorama.delegate.enableZoom(true);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        this.panorama.setStreetNamesEnabled(true);

        // keep the current zoom, apply a fixed 20/20 orientation
        StreetViewPanoramaOrientation orientation = new StreetViewPanoramaOrientation(20.0F, 20.0F);
        StreetViewPanoramaCamera currentCamera;
        try {
            currentCamera = this.panorama.delegate.getPanoramaCamera();
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        // Only the zoom comes from the current camera, and tilt and bearing are both 20 degrees.
        // For example, a current zoom of 1.5 gives the camera (1.5, 20, 20).
        StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera(currentCamera.zoom, orientation.tilt, orientation.bearing);
        try {
            this.panorama.delegate.setPanoramaCamera(camera);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }

        try {
            if (this.changeListener == null) {
                this.panorama.delegate.setOnStreetViewPanoramaCameraChangeListener(null);
            } else {
                this.panorama.delegate.setOnStreetViewPanoramaCameraChangeListener(new PanoramaCameraChangeListenerCarrier(this.changeListener));
            }
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        try {
            // The click listener gets the same treatment as the camera listener above: it is
            // wrapped in a carrier that the remote delegate can call.
            this.panorama.delegate.setOnStreetViewPanoramaClickListener(this.panoramaCallback != null ? new PanoramaClickListenerCarrier(this.panoramaCallback) : null);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        // This listener goes through the public StreetViewPanorama method rather than the delegate
        // directly.
        this.panorama.setOnStreetViewPanoramaChangeListener(this.locationCallback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streetview_fullscreen);
        Intent i=getIntent();
        // getDoubleExtra returns 0.0 for a missing key, so an intent without coordinates opens the
        // panorama at 0.0, 0.0.
        latitude=i.getDoubleExtra("lati",0.0);
        longitude=i.getDoubleExtra("longi",0.0);
        latLng=new LatLng(latitude,longitude);
        new LatLng(latitude,longitude);
        // The fragment is declared in activity_streetview_fullscreen and found through the
        // platform fragment manager. If it were absent, the host lookup below would throw a
        // NullPointerException.
        StreetViewPanoramaFragment panoramaFragment = (StreetViewPanoramaFragment)getFragmentManager().findFragmentById(R.id.streetviewpanorama);

        // request the panorama asynchronously, or queue the callback until the fragment is created
        Preconditions.checkMainThread("getStreetViewPanoramaAsync() must be called on the main thread");
        StreetViewPanoramaFragment.Host fragmentDelegate = panoramaFragment.host;
        LifecycleDelegate lifecycleDelegate = fragmentDelegate.delegate;
        // A null lifecycle delegate means the fragment has not yet created its panorama delegate.
        if (lifecycleDelegate != null) {
            StreetViewPanoramaFragment.Delegate panoramaDelegate = (StreetViewPanoramaFragment.Delegate) lifecycleDelegate;
            try {
                // The activity is wrapped as the ready callback, so onStreetViewPanoramaReady() runs once the panorama
                // exists.
                panoramaDelegate.remote.getStreetViewPanoramaAsync(new StreetViewPanoramaReadyCallbackCarrier(this));
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        } else {
            // Queued because there is no remote delegate to call yet.
            fragmentDelegate.waiting.add(this);
        }
    }

    /**
     * These lifecycle overrides only call the superclass, and final keeps subclasses from changing
     * them.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }
}
