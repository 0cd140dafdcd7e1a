/*
 * On each event, calls drain() on an ApiClientImpl under its lock, but only while its pending flag
 * is set.
 */
package app.api.client;

import java.lang.ref.WeakReference;

import callback.CallbackBase;

public final class WeakClientCallback extends CallbackBase {

    public WeakClientCallback(ApiClientImpl client) {
        this.clientRef = new WeakReference<>(client);
    }

    @Override
    public final void onEvent() {
        ApiClientImpl client = this.clientRef.get();
        // The weak reference lets the client be collected; later events then do nothing.
        if (client == null) {
            return;
        }
        client.lock.lock();
        try {
            if (client.pending) {
                client.drain();
            }
        } finally {
            client.lock.unlock();
        }
    }

    public final WeakReference<ApiClientImpl> clientRef;
}
