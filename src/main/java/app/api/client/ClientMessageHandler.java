/*
 * Runs on the given Looper and turns message ids into calls on an ApiClientImpl. Message 1 calls
 * drain() only when ready() is true, and message 2 only when the client's pending flag is set. Any
 * other id is logged and dropped. Each check and its drain() run under the client's lock.
 */
package app.api.client;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import handler.MessageHandlerBase;

public final class ClientMessageHandler extends MessageHandlerBase {

    public ClientMessageHandler(ApiClientImpl client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {

        switch (message.what) {
            default: {
                int what = message.what;
                // Unknown ids only produce a warning; the client is not touched.
                Log.w("GoogleApiClientImpl", new StringBuilder(31).append("Unknown message id: ").append(what).toString());
                return;
            }
            case 1: {
                ApiClientImpl apiClientImpl = this.client;
                // Holding the lock across both the check and drain() stops another lock holder
                // from changing the client between them; finally releases it even if drain()
                // throws.
                apiClientImpl.lock.lock();
                try {
                    if (apiClientImpl.ready()) {
                        apiClientImpl.drain();
                    }
                    return;
                } finally {
                    apiClientImpl.lock.unlock();
                }
            }
            case 2: {
                ApiClientImpl apiClientImpl = this.client;
                apiClientImpl.lock.lock();
                try {
                    if (apiClientImpl.pending) {
                        apiClientImpl.drain();
                    }
                } finally {
                    apiClientImpl.lock.unlock();
                }
                return;
            }
        }
    }

    public final ApiClientImpl client;
}
