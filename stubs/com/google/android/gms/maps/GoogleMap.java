// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * A map: its camera, markers and lines, whether it shows the user's position and traffic, and its
 * remote side, the delegate, which holds the map type and the click listener.
 */
public class GoogleMap {
    public final IGoogleMapDelegate delegate;
    public final List<Marker> markers = new ArrayList<>();
    public final UiSettings uiSettings = new UiSettings();
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    public boolean myLocationEnabled;
    public boolean trafficEnabled;
    public Runnable onChange;

    public GoogleMap(IGoogleMapDelegate delegate) {
        this.delegate = delegate;
        delegate.map = this;
    }

    public void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        changed();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        changed();
    }

    /** Animates the camera: here it arrives at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        delegate.lines.clear();
        changed();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Shows or hides the user's position. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        changed();
    }

    /** Shows or hides the traffic layer. */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        changed();
    }

    /** Told when the map is tapped. */
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    /** A tap at a point of the map reaches the click listener. */
    public void click(LatLng latLng) throws RemoteException {
        if (delegate.clickListener != null) {
            delegate.clickListener.listener.onMapClick(latLng);
        }
    }
}
