// Stand-in for the Mapbox location engine and permissions helper (Mapbox Android core, not served): answers from Android's own LocationManager.
package app.api.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import t8.d_2;
import t8.g_2;

/**
 * The location engine: e() (also requestLocationUpdates) asks for fixes, c() (also
 * getLastLocation) hands over the last known one, d() (also removeCallback and
 * removeLocationUpdates) stops a callback's fixes.
 */
public class t_2 {
    private final LocationManager manager;
    private final Map<d_2<g_2>, LocationListener> listeners = new HashMap<>();

    public t_2(Context context) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void e(t8.f_2 request, final d_2<g_2> callback, Looper looper) {
        LocationListener fixes = location -> callback.a(new g_2(location));
        listeners.put(callback, fixes);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, fixes, looper);
    }

    @SuppressLint("MissingPermission")
    public void c(final d_2<g_2> callback) {
        Location last = null;
        try {
            last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            callback.g(e);
            return;
        }
        final g_2 result = new g_2(last);
        new Handler(Looper.getMainLooper()).post(() -> callback.a(result));
    }

    public void d(d_2<g_2> callback) {
        LocationListener fixes = listeners.remove(callback);
        if (fixes != null) {
            manager.removeUpdates(fixes);
        }
    }

    public void requestLocationUpdates(t8.f_2 request, d_2<g_2> callback, Looper looper) {
        e(request, callback, looper);
    }

    public void getLastLocation(d_2<g_2> callback) {
        c(callback);
    }

    public void removeCallback(d_2<g_2> callback) {
        d(callback);
    }

    public void removeLocationUpdates(d_2<g_2> callback) {
        d(callback);
    }
}
