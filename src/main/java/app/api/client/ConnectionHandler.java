/*
 * Declares the operations of a connection session: attaching a call listener, queuing API calls,
 * reacting to connection and suspension, resuming, disconnecting, reporting connection state and
 * dispatching a connection result with its pending result.
 */
package app.api.client;

import android.os.Bundle;

import app.api.ApiResult;
import app.api.PendingResult;
import app.connection.ConnectionResult;
import app.remote.CallListener;

/**
 * Handler interface for an API connection session.
 */
public interface ConnectionHandler {

    com.google.android.gms.common.api.internal.a_2 attachListener(CallListener listener);

    void disconnect();

    <A, T extends com.google.android.gms.common.api.internal.a_2<? extends ApiResult, A>> T enqueue(T call);

    void onConnected(Bundle savedInstanceState);

    void onConnectionSuspended(int reason);

    void resume();

    boolean isConnected();

    void dispatch(ConnectionResult result, PendingResult<?> pendingResult, boolean allowPrompt);
}
