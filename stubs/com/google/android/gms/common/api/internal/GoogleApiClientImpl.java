// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.location.LocationListener;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.RemoveLocationUpdatesCall;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.internal.AutocompleteQuery;
import com.google.android.gms.location.places.internal.PlaceByIdQuery;

/**
 * A built client: connect() (the callbacks hear of it on the main thread), disconnect(),
 * execute() runs a call on it, enqueue() a places search or lookup. It keeps the location listeners it has registered.
 */
public class GoogleApiClientImpl extends GoogleApiClient implements ApiClient {
    public final GoogleApiClient.Builder builder;
    public final Context context;
    public final Map<com.google.android.gms.location.LocationListener, LocationListener> listeners = new HashMap<>();
    public boolean connected;

    public GoogleApiClientImpl(GoogleApiClient.Builder builder) {
        this.builder = builder;
        this.context = builder.context;
    }

    public void connect() {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = true;
            for (GoogleApiClient.ConnectionCallbacks callbacks : builder.connectionCallbacks) {
                callbacks.onConnected(null);
            }
        });
    }

    /** Disconnects, which stops the fixes of every listener it registered. */
    public void disconnect() {
        connected = false;
        for (com.google.android.gms.location.LocationListener listener : new java.util.ArrayList<>(listeners.keySet())) {
            new RemoveLocationUpdatesCall(this, listener).run();
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /** Runs a search on the calling thread; its result is ready when this returns. */
    @Override
    public BasePendingResult enqueue(AutocompleteQuery call) {
        BasePendingResult result = new BasePendingResult(status -> new AutocompletePredictionBuffer(status, new java.util.ArrayList<>()));
        result.set(call.run(context));
        return result;
    }

    /** Looks places up by id on the calling thread; its result is ready when this returns. */
    public BasePendingResult enqueue(PlaceByIdQuery call) {
        BasePendingResult result = new BasePendingResult(status -> new PlaceBuffer(status, new java.util.ArrayList<>()));
        result.set(call.run(context));
        return result;
    }

    public <T extends Runnable> T execute(T call) {
        call.run();
        return call;
    }
}
