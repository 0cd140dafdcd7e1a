// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

/** Fused location: asks for fixes on a client's behalf. */
public final class FusedLocationApi {
    @SuppressLint("MissingPermission")
    public static void requestLocationUpdates(GoogleApiClientImpl client, LocationRequest request, final LocationListener listener) {
        LocationManager manager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        android.location.LocationListener fixes = listener::onLocationChanged;
        client.listeners.put(listener, fixes);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, fixes, Looper.getMainLooper());
    }
}
