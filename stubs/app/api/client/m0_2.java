// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package app.api.client;

import android.content.Context;
import android.location.LocationListener;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import e4.e;

/**
 * A built client: a() connects (the callbacks hear of it on the main thread), b() disconnects,
 * h() runs a call on it. It keeps the location listeners it has registered.
 */
public class m0_2 extends e {
    public final e.a_2 builder;
    public final Context context;
    public final Map<a5.c_2, LocationListener> listeners = new HashMap<>();
    public boolean connected;

    public m0_2(e.a_2 builder) {
        this.builder = builder;
        this.context = builder.context;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = true;
            for (e.b_2 callbacks : builder.connectionCallbacks) {
                callbacks.V2(null);
            }
        });
    }

    public void b() {
        connected = false;
    }

    public <T extends Runnable> T h(T call) {
        call.run();
        return call;
    }
}
