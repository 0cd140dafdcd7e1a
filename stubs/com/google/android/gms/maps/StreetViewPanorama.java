// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.PanoramaClickListenerCarrier;
import com.google.android.gms.maps.internal.PanoramaCameraChangeListenerCarrier;
import android.content.Context;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import java.util.List;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewSource;

/**
 * A Street View panorama. Its remote side, the delegate, takes the position; a place has a panorama when the
 * device's Geocoder knows an address there, and the location listener is told which it is.
 */
public class StreetViewPanorama {
    public final Delegate delegate;
    public boolean streetNames = true;
    public OnStreetViewPanoramaChangeListener changeListener;
    public Runnable onChange;

    public StreetViewPanorama(Context context) {
        this.delegate = new Delegate(context);
    }

    /** Moves to the panorama nearest the point. */
    public void setPosition(LatLng point) {
        try {
            delegate.setPosition(point);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Shows street names or not. */
    public void setStreetNamesEnabled(boolean enabled) {
        streetNames = enabled;
    }

    public void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener listener) {
        changeListener = listener;
    }

    /** Told where the panorama stands now. */
    public interface OnStreetViewPanoramaChangeListener {
        void onStreetViewPanoramaChange(StreetViewPanoramaLocation location);
    }

    /** Told when the panorama's camera changes. */
    public interface OnStreetViewPanoramaCameraChangeListener {
    }

    /** Told when the panorama is tapped. */
    public interface OnStreetViewPanoramaClickListener {
    }

    /** The panorama's remote side. */
    public class Delegate {
        private final Context context;
        public LatLng position;
        public boolean found;
        public StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera(0, 0, 0);
        public boolean userNavigation = true;
        public boolean zoomGestures = true;
        public boolean panningGestures = true;
        public PanoramaCameraChangeListenerCarrier cameraListener;
        public PanoramaClickListenerCarrier clickListener;

        Delegate(Context context) {
            this.context = context;
        }

        /** Moves to the panorama nearest the point. */
        public void setPosition(LatLng point) throws RemoteException {
            position = point;
            found = false;
            try {
                List<?> addresses = new Geocoder(context).getFromLocation(point.latitude, point.longitude, 1);
                found = addresses != null && !addresses.isEmpty();
            } catch (Exception e) {
                found = false;
            }
            final StreetViewPanoramaLocation location = new StreetViewPanoramaLocation(found ? point : null);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (changeListener != null) {
                    changeListener.onStreetViewPanoramaChange(location);
                }
                if (onChange != null) {
                    onChange.run();
                }
            });
        }

        /** Moves to the panorama nearest the point, from the given source. */
        public void setPositionWithSource(LatLng point, StreetViewSource source) throws RemoteException {
            setPosition(point);
        }

        /** Turns panning on. */
        public void enablePanning() throws RemoteException {
            panningGestures = true;
        }

        public void enableUserNavigation(boolean enabled) throws RemoteException {
            userNavigation = enabled;
        }

        public void enableZoom(boolean enabled) throws RemoteException {
            zoomGestures = enabled;
        }

        public StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException {
            return camera;
        }

        public void setPanoramaCamera(StreetViewPanoramaCamera camera) throws RemoteException {
            this.camera = camera;
        }

        public void setOnStreetViewPanoramaCameraChangeListener(PanoramaCameraChangeListenerCarrier listener) throws RemoteException {
            cameraListener = listener;
        }

        public void setOnStreetViewPanoramaClickListener(PanoramaClickListenerCarrier listener) throws RemoteException {
            clickListener = listener;
        }
    }
}
