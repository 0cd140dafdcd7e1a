/*
 * Adds onTaskResult to GoogleApiClient's connection callbacks, receiving a ConnectionResult, task
 * and flag.
 */
package app.api.client;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public interface ResultCallback
        extends GoogleApiClient.ConnectionCallbacks {

    void onTaskResult(ConnectionResult result, e4.a_2<?> task, boolean flag);
}
