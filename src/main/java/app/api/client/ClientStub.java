/*
 * Two untyped fields serve several unrelated roles, and each method casts them to whatever its
 * constructor stored. As an UpdatesClient it forwards to the UpdatesService in delegate and keeps
 * a map in payload from each caller callback to the wrapper that the service created. As a
 * CompletionListener it removes the TaskSource in delegate from the pending callbacks of the
 * registry in payload. mapEnumValue keeps two maps for lookup in both directions, and
 * getGservicesValue reads one string key through a content provider behind a process-wide cache
 * held in s4_2.
 */
package app.api.client;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.nf2;
import com.google.android.gms.internal.ads.s9_2;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.s4_2;

import components.ServiceComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Shared two-slot holder; what the slots hold depends on the constructor used.
public final class ClientStub implements tasks.CompletionListener, updates.UpdatesClient {


    public Object payload;
    public Object delegate;

    @Override
    public final void addUpdates(updates.UpdateRequest request, PendingIntent pi) {
        if (request == null) {
            throw new NullPointerException("request == null");
        }
        ((updates.UpdatesService) this.delegate).requestUpdates(request, pi);
    }

    @Override
    public final void flushCallback(updates.UpdateCallback callback) {
        if (callback == null) {
            throw new NullPointerException("callback == null");
        } else {
            ((updates.UpdatesService) this.delegate).flush(callback);
            return;
        }
    }

    @Override
    public final void removeUpdates(PendingIntent pi) {
        ((updates.UpdatesService) this.delegate).removePendingUpdates(pi);
    }

    @Override
    public final void removeCallback(updates.UpdateCallback callback) {
        if (callback == null) {
            throw new NullPointerException("callback == null");
        }
        updates.UpdatesService stub = (updates.UpdatesService) this.delegate;
        // payload is still null if registerCallback was never called, and then release receives
        // null. A removed wrapper is no longer tracked, so a second removal also passes null.
        Map map = (Map) this.payload;
        stub.release(map != null ? map.remove(callback) : null);
    }

    @Override
    public final void registerCallback(updates.UpdateRequest request, updates.UpdateCallback callback, Looper looper) {
        if (request == null) {
            throw new NullPointerException("request == null");
        } else if (callback == null) {
            throw new NullPointerException("callback == null");
        } else {
            updates.UpdatesService stub = (updates.UpdatesService) this.delegate;
            // The map is created only on the first registration, so removeCallback has to cope
            // with it being absent.
            if (((Map) this.payload) == null) {
                this.payload = new ConcurrentHashMap();
            }
            // Reuse the wrapper already created for this callback, if any.
            Object wrapped = ((Map) this.payload).get(callback);
            if (wrapped == null) {
                wrapped = ((updates.UpdatesService) this.delegate).wrapCallback(callback);
            }
            ((Map) this.payload).put(callback, wrapped);
            stub.requestCallbackUpdates(request, wrapped, looper == null ? Looper.getMainLooper() : looper);
        }
    }

    public ClientStub() {
    }

    /**
     * This works only on instances built with (payload, delegate) holding a PendingResultRegistry
     * and a TaskSource; the task argument is ignored.
     */
    @Override
    public final void onComplete(tasks.TaskHandle task) {
        ((PendingResultRegistry) this.payload).pendingCallbacks.remove((tasks.TaskSource<?>) this.delegate);
    }

    public ClientStub(Object payload, Object delegate) {
        this.payload = payload;
        this.delegate = delegate;
    }

    /**
     * It fills the same two slots as the two-argument constructor, with the arguments in swapped
     * order; i is ignored.
     */
    public ClientStub(Object delegate, Object payload, int i) {
        this.delegate = delegate;
        this.payload = payload;
    }

    /**
     * i is ignored. The two HashMaps are what mapEnumValue needs.
     */
    public ClientStub(int i) {
        this.delegate = new HashMap();
        this.payload = new HashMap();
    }

    public ClientStub(ServiceComponent component) {
        this.payload = component;
    }

    public ClientStub(Context context, Handler handler) {
        this.delegate = context.getApplicationContext();
        this.payload = new nf2(handler);
    }

    public ClientStub(String delegate, s9_2 payload) {
        this.delegate = delegate;
        this.payload = payload;
    }

    public ClientStub(updates.UpdatesService service) {
        this.delegate = service;
    }

    /**
     * payload maps value to enum and delegate maps enum to value. A repeated value overwrites only
     * the reverse entry: mapEnumValue(A, 1) then mapEnumValue(B, 1) leaves payload {1=B} but
     * delegate {A=1, B=1}.
     */
    public final void mapEnumValue(Enum enumValue, Object value) {
        ((Map) this.payload).put(value, enumValue);
        ((Map) this.delegate).put(enumValue, value);
    }

    // Returns the cached value for the key, querying the content provider on a cache miss.
    public final Object getGservicesValue() {
        // Requires delegate to be a b5_2 and payload to be the String key.
        b5_2 source = (b5_2) this.delegate;
        String key = (String) this.payload;
        ContentResolver contentResolver = source.a.getContentResolver();
        Uri uri = s4_2.a;
        Object cacheToken;
        // All cache state is read and reset under the class lock of s4_2, but the provider query
        // below runs outside that lock.
        synchronized (s4_2.class) {
            // On first use the cache map is built with capacity 16 and load factor 1.0, a fresh
            // token is made, and an observer is registered on s4_2.a, including descendant URIs.
            if (s4_2.e == null) {
                s4_2.d.set(false);
                s4_2.e = new HashMap(16, 1.0f);
                s4_2.j = new Object();
                contentResolver.registerContentObserver(s4_2.a, true, new q4_2());
            } else if (s4_2.d.getAndSet(false)) {
                s4_2.e.clear();
                s4_2.f.clear();
                s4_2.g.clear();
                s4_2.h.clear();
                s4_2.i.clear();
                s4_2.j = new Object();
            }
            cacheToken = s4_2.j;
            // containsKey tells a key cached as null apart from an uncached key, so a cached miss
            // returns null without a query.
            if (s4_2.e.containsKey(key)) {
                String cached = (String) s4_2.e.get(key);
                if (cached == null) {
                    cached = null;
                }
                return cached;
            }
            int length = s4_2.k.length;
        }
        Cursor cursor = contentResolver.query(s4_2.a, null, null, new String[]{key}, null);
        if (cursor != null) {
            String string;
            try {
                // An empty result is stored as null for the key through s4_2.a with the token
                // captured under the lock. A null cursor returns null and stores nothing.
                if (!cursor.moveToFirst()) {
                    s4_2.a(cacheToken, key, null);
                    return null;
                }
                // The value is read from column index 1 of the first row, and the finally block
                // closes the cursor even if the read throws.
                string = cursor.getString(1);
            } finally {
                cursor.close();
            }
            if (string != null && string.equals(null)) {
                string = null;
            }
            s4_2.a(cacheToken, key, string);
            return string;
        }
        return null;
    }
}
