// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package a;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import app.api.client.m0_2;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.BitmapDescriptor;

/** Fused location (z asks for fixes) and marker icons (u the default pin, r one of a hue). */
public final class a_2 {
    @SuppressLint("MissingPermission")
    public static void z(m0_2 client, LocationRequest request, final a5.c_2 listener) {
        LocationManager manager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        LocationListener fixes = listener::onLocationChanged;
        client.listeners.put(listener, fixes);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, fixes, Looper.getMainLooper());
    }

    public static BitmapDescriptor u() {
        return new BitmapDescriptor(0f);
    }

    public static BitmapDescriptor r(float hue) {
        return new BitmapDescriptor(hue);
    }
}
