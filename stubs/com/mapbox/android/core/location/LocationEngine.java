// Stand-in for the Mapbox location engine and permissions helper (Mapbox Android core, not served): answers from Android's own LocationManager.
package com.mapbox.android.core.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * The location engine: requestLocationUpdates asks for fixes, getLastLocation hands over the last
 * known one, removeLocationUpdates stops a callback's fixes.
 */
public class LocationEngine {
    private final LocationManager manager;
    private final Map<LocationEngineCallback<LocationEngineResult>, LocationListener> listeners = new HashMap<>();

    public LocationEngine(Context context) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationEngineRequest request, final LocationEngineCallback<LocationEngineResult> callback, Looper looper) {
        LocationListener fixes = location -> callback.onSuccess(new LocationEngineResult(location));
        listeners.put(callback, fixes);
        // This stub ignores the request's priority and maxWaitTime and always asks the GPS
        // provider with no minimum distance, unlike Mapbox, which picks its provider by priority.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, fixes, looper);
    }

    @SuppressLint("MissingPermission")
    public void getLastLocation(final LocationEngineCallback<LocationEngineResult> callback) {
        Location last = null;
        try {
            last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            callback.onFailure(e);
            return;
        }
        final LocationEngineResult result = new LocationEngineResult(last);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
    }

    public void removeLocationUpdates(LocationEngineCallback<LocationEngineResult> callback) {
        LocationListener fixes = listeners.remove(callback);
        if (fixes != null) {
            manager.removeUpdates(fixes);
        }
    }
}
