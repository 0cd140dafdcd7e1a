// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package app.api.client;

import android.content.Context;
import android.location.LocationListener;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.common.api.internal.BasePendingResult;

import e4.e;
import places.PredictionBuffer;

/**
 * A built client: a() connects (the callbacks hear of it on the main thread), b() disconnects,
 * h() runs a call on it, enqueue() a places search or lookup. It keeps the location listeners it has registered.
 */
public class m0_2 extends e implements gapi.ApiClient {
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

    /** Disconnects, which stops the fixes of every listener it registered. */
    public void b() {
        connected = false;
        for (a5.c_2 listener : new java.util.ArrayList<>(listeners.keySet())) {
            new w4.e0_2(this, listener).run();
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /** Runs a search on the calling thread; its result is ready when this returns. */
    @Override
    public BasePendingResult enqueue(placesimpl.AutocompleteQuery call) {
        BasePendingResult result = new BasePendingResult(status -> new PredictionBuffer(status, new java.util.ArrayList<>()));
        result.set(call.run(context));
        return result;
    }

    /** Looks places up by id on the calling thread; its result is ready when this returns. */
    public BasePendingResult enqueue(placesimpl.PlaceByIdQuery call) {
        BasePendingResult result = new BasePendingResult(status -> new places.PlaceBuffer(status, new java.util.ArrayList<>()));
        result.set(call.run(context));
        return result;
    }

    public <T extends Runnable> T h(T call) {
        call.run();
        return call;
    }
}
