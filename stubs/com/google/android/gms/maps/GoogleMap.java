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
 * remote side a (also named delegate), which holds the map type and the click listener.
 */
public class GoogleMap {
    public final IGoogleMapDelegate a;
    public final IGoogleMapDelegate delegate;
    public final List<Marker> markers = new ArrayList<>();
    public final UiSettings uiSettings = new UiSettings();
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    public boolean myLocationEnabled;
    public boolean trafficEnabled;
    public Runnable onChange;

    public GoogleMap(IGoogleMapDelegate delegate) {
        this.a = delegate;
        this.delegate = delegate;
        delegate.map = this;
    }

    public void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }

    /** Adds a marker. */
    public Marker a(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        changed();
        return marker;
    }

    public Marker addMarker(MarkerOptions options) {
        return a(options);
    }

    /** Moves the camera. */
    public void b(CameraUpdate update) {
        camera = update.apply(camera);
        changed();
    }

    public void moveCamera(CameraUpdate update) {
        b(update);
    }

    /** Animates the camera: here it arrives at once. */
    public void c(CameraUpdate update) {
        b(update);
    }

    public void g(CameraUpdate update) {
        b(update);
    }

    /** Removes every marker and line. */
    public void d() {
        markers.clear();
        a.lines.clear();
        changed();
    }

    public CameraPosition e() {
        return camera;
    }

    public UiSettings f() {
        return uiSettings;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Shows the user's position. */
    public void h() {
        myLocationEnabled = true;
        changed();
    }

    public void enableMyLocation() {
        h();
    }

    /** Shows the traffic layer. */
    public void i() {
        trafficEnabled = true;
        changed();
    }

    /** Told when the map is tapped. */
    public interface a_3 {
        void p(LatLng latLng);
    }

    /** A tap at a point of the map reaches the click listener. */
    public void click(LatLng latLng) throws RemoteException {
        if (a.clickListener != null) {
            a.clickListener.listener.p(latLng);
        }
    }
}
