// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package com.google.android.ump;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs the consent update; its executor posts it to the main thread. */
public class ConsentUpdateRunner {
    public final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable task) {
            new Handler(Looper.getMainLooper()).post(task);
        }
    };
}
