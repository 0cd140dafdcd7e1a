// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;

/**
 * A call's result to come: c opens when it is set, g marks it read; d() ends it with a failure,
 * f() says whether it is there and h() reads it once; a result callback gets it on the main thread.
 */
public class BasePendingResult {
    public final CountDownLatch c = new CountDownLatch(1);
    public boolean g;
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
            c.countDown();
            if (callback != null) {
                deliver();
            }
        }
    }

    public synchronized void setResultCallback(PendingResultCallback callback) {
        this.callback = callback;
        if (f()) {
            deliver();
        }
    }

    private void deliver() {
        final Object ready = h();
        new Handler(Looper.getMainLooper()).post(() -> callback.a(ready));
    }

    public void d(Status status) {
        set(failure.with(status));
    }

    public boolean f() {
        return c.getCount() == 0;
    }

    public synchronized Object h() {
        g = true;
        return result;
    }
}
