/*
 * Reacts to a service-binding report for one API on the manager's looper thread. Under the
 * manager's lock, and only while manager.checkState(0) holds, a failed ConnectionStatus goes to
 * handleFailure together with this API and its autoManage flag. Pending work is then completed
 * whether the report succeeded or not.
 */
package app.api.client;

import android.os.Looper;

import java.lang.ref.WeakReference;

public final class ServiceBindingCallback implements gmsclient.BaseClient.BindingReportCallback {

    /**
     * Held weakly so a pending report does not keep the manager alive; once the manager is
     * collected, onBindingReported does nothing.
     */
    public final WeakReference<ApiClientImpl> managerRef;
    public final clientapi.ApiDescriptor<?> apiClient;
    public final boolean autoManage;

    @Override
    public final void onBindingReported(connection.ConnectionStatus connectionResult) {
        ApiClientImpl manager = managerRef.get();
        if (manager != null) {
            gmsclient.Checks.checkState("onReportServiceBinding must be called on the GoogleApiClient handler thread", Looper.myLooper() == manager.host.client.looper);
            manager.lock.lock();
            try {
                if (manager.checkState(0)) {
                    if (!connectionResult.isSuccess()) {
                        manager.handleFailure(connectionResult, apiClient, autoManage);
                    }
                    if (manager.hasPending()) {
                        manager.completePending();
                    }
                }
            } finally {
                // Released in finally so an exception from handleFailure or completePending does
                // not leave the lock held.
                manager.lock.unlock();
            }
        }
    }

    public ServiceBindingCallback(
            ApiClientImpl manager,
            clientapi.ApiDescriptor<?> apiClient,
            boolean autoManage
    ) {
        managerRef = new WeakReference<>(manager);
        this.apiClient = apiClient;
        this.autoManage = autoManage;
    }
}
