// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps;

import app.maps.remote.UiSettingsDelegate;

import android.os.IBinder;

/** A map's UI settings; the delegate is their remote side. */
public class UiSettings {
    public final Settings delegate = new Settings();

    /** The settings: zoom controls, my-location button, toolbar, compass, zoom gestures. */
    public static class Settings implements UiSettingsDelegate {
        public boolean zoomControls;
        public boolean myLocationButton;
        public boolean toolbar = true;
        public boolean compass = true;
        public boolean zoomGestures = true;

        @Override
        public void enableZoomControls() {
            zoomControls = true;
        }

        @Override
        public void setMyLocationButtonEnabled(boolean enabled) {
            myLocationButton = enabled;
        }

        @Override
        public void setMapToolbarEnabled(boolean enabled) {
            toolbar = enabled;
        }

        @Override
        public void enableCompass() {
            compass = true;
        }

        @Override
        public void setZoomGesturesEnabled(boolean enabled) {
            zoomGestures = enabled;
        }

        @Override
        public void disableCompass() {
            compass = false;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
