/*
 * Runs one wrapped call against the remote client carried by an ApiRequest, and turns each failure
 * into a Status passed to the call's m method. Remote exceptions become status 8 with the
 * exception's message. A RuntimeException goes through reportFailure as status 10. enqueueFor
 * records the call in a PendingResultRegistry with its flag and attaches a ResultCleanup, which is
 * either started at once or added to the call's d list.
 */
package app.api.client;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class ApiCallTask<A extends com.google.android.gms.common.api.internal.a_2<? extends remote.ApiResult, Object>> extends ApiTaskBase {

    public final A call;

    public ApiCallTask(int i, A call) {
        super(i);
        this.call = call;
    }

    @Override
    public final void reportFailure(RuntimeException runtimeException) {
        String simpleName = runtimeException.getClass().getSimpleName();
        String localizedMessage = runtimeException.getLocalizedMessage();
        // The capacity uses String.valueOf, so a null message counts as the four characters of
        // "null", which is what append writes; an IllegalArgumentException with message "bad"
        // yields "IllegalArgumentException: bad".
        StringBuilder stringBuilder = new StringBuilder(simpleName.length() + 2 + String.valueOf(localizedMessage).length());
        stringBuilder.append(simpleName);
        stringBuilder.append(": ");
        stringBuilder.append(localizedMessage);
        setFailure(new Status(10, stringBuilder.toString()));
    }

    @Override
    public final void setFailure(Status status) {
        // An IllegalStateException from m is only logged, so reporting a failure does not throw it
        // on to the caller.
        try {
            this.call.m(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void execute(ApiRequest apiRequest) throws DeadObjectException {
        try {
            A call = this.call;
            remote.ApiDefinition.RemoteClient client = apiRequest.payload;
            // getClass() throws NullPointerException when call is null, and the outer catch then
            // routes that to reportFailure.
            call.getClass();
            try {
                call.l(client);
            } catch (DeadObjectException e) {
                call.m(new Status(8, null, e.getLocalizedMessage()));
                throw e;
            } catch (RemoteException remoteException) {
                call.m(new Status(8, null, remoteException.getLocalizedMessage()));
            }
        } catch (RuntimeException runtimeException) {
            reportFailure(runtimeException);
        }
    }

    @Override
    public final void enqueueFor(PendingResultRegistry pendingResultRegistry, boolean z) {
        A call = this.call;
        pendingResultRegistry.pendingResults.put(call, Boolean.valueOf(z));
        ResultCleanup cleanup = new ResultCleanup(pendingResultRegistry, call);
        call.getClass();
        // Holding call.a keeps the f() check and the add to d as one step for any other code that
        // locks the same object.
        synchronized (call.a) {
            // Run the cleanup now if the result is already done, otherwise queue it.
            if (call.f()) {
                cleanup.start();
            } else {
                call.d.add(cleanup);
            }
        }
    }
}
