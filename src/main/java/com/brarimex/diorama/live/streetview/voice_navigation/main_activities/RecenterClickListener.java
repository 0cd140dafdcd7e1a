package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Recenters the map on the origin and restarts location updates when either location permission
 * is granted.
 */
public final class RecenterClickListener implements View.OnClickListener {
    public final RouteDirectionActivty.RouteParseTask host;

    public RecenterClickListener(RouteDirectionActivty.RouteParseTask host){
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The stored cameraUpdate is applied first, then immediately replaced by a zoom-16 view of
        // the origin.
        host.activity.googleMapWrapper.moveCamera(host.activity.cameraUpdate);
        host.activity.googleMapWrapper.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(host.activity.originLatLng.latitude, host.activity.originLatLng.longitude), 16f, 0, 0)));
        if (host.activity.checkSelfPermission(ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || host.activity.checkSelfPermission(ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Updates every 2000 ms or 10 m, from GPS with fine permission and from the network with
            // coarse alone. The start text is hidden only when updates were requested.
            String provider = host.activity.checkSelfPermission(ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            host.activity.locationManager.requestLocationUpdates(provider, 2000, 10, host.activity.locationListener);
            host.activity.startText.setVisibility(View.GONE);
        }
    }
}
