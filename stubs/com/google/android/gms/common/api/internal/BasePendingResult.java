// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;

/**
 * A call's result to come: the latch opens when it is set, consumed marks it read;
 * forceFailureUnlessReady() ends it with a failure, isReady() says whether it is there and get() reads it; a result callback gets it on the main thread.
 */
public class BasePendingResult {
    public final CountDownLatch latch = new CountDownLatch(1);
    public boolean consumed;
    private Object result;
    private final Failure failure;
    private PendingResultCallback callback;

    /** Makes the result a call ends with when it fails with a status. */
    public interface Failure {
        Object with(Status status);
    }

    public BasePendingResult(Failure failure) {
        this.failure = failure;
    }

    public synchronized void set(Object result) {
        if (this.result == null) {
            this.result = result;
            latch.countDown();
            if (callback != null) {
                deliver();
            }
        }
    }

    public synchronized void setResultCallback(PendingResultCallback callback) {
        this.callback = callback;
        if (isReady()) {
            deliver();
        }
    }

    private void deliver() {
        final Object ready = get();
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(ready));
    }

    public void forceFailureUnlessReady(Status status) {
        set(failure.with(status));
    }

    public boolean isReady() {
        return latch.getCount() == 0;
    }

    public synchronized Object get() {
        consumed = true;
        return result;
    }
}
