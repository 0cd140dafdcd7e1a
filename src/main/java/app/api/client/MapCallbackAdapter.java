/*
 * Adapts one stored target object to several callback interfaces. Each method casts the target to
 * the type it needs, so only the methods that match the constructor's argument can run without a
 * ClassCastException. Connection callbacks change a ConnectionCoordinator's result or suspension
 * flag under its lock. The other methods complete a task with the last known location, add a
 * styled line layer to a map, or run a helper's deferred operations.
 */
package app.api.client;

import android.location.Location;
import android.os.Bundle;

import app.api.ApiClient;
import app.api.PendingResult;
import app.connection.ConnectionResult;
import app.lifecycle.DeferredDelegateHelper;
import app.lifecycle.LifecycleDelegate;
import app.lifecycle.PendingOperation;
import app.location.LocationClient;
import app.location.LocationFeatures;
import app.locationservice.LocationManagerWrapper;
import app.locationservice.LocationServiceClient;
import app.locationservice.ServiceAccess;
import app.style.PaintProperty;
import app.style.StyleProperty;
import app.tasks.CancelListener;
import app.tasks.SuccessListener;
import app.tasks.TaskSource;
import app.util.ArrayHelper;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;

import java.util.Iterator;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.utils.ColorUtils;

/**
 * Forwards callbacks to the object it wraps. Which methods apply depends on the
 * constructor that was used.
 */
public final class MapCallbackAdapter implements ConnectionListener, ClientCall, SuccessListener {

    /** The object to which calls are delegated; its type depends on the constructor used. */
    public final Object target;

    /**
     * Used for the targets cast by accept, addStreetsLayer and completeAll: a LocationClient, a
     * MapboxMap or a DeferredDelegateHelper.
     */
    public MapCallbackAdapter(Object overlay) {
        this.target = overlay;
    }

    public MapCallbackAdapter(ConnectionCoordinator client) {
        this.target = client;
    }

    public MapCallbackAdapter(CancelListener task) {
        this.target = task;
    }

    /**
     * The result argument is ignored; the target must be a CancelListener.
     */
    @Override
    public final void onSuccess(Object result) {
        ((CancelListener) target).onCanceled();
    }

    /** Looks up the last known location and completes the given task source with it. */
    @Override
    public final void accept(PendingResult.Client client, Object source) {
        ApiClient api = (LocationClient) target;
        LocationServiceClient serviceClient = (LocationServiceClient) client;
        TaskSource taskSource = (TaskSource) source;
        // The feature list decides which getLastLocation overload runs: the one passing the client
        // tag if the feature is listed, otherwise the no-argument one.
        boolean supported = ArrayHelper.contains(serviceClient.getAvailableFeatures(), LocationFeatures.LAST_LOCATION_FEATURE);
        LocationManagerWrapper manager = serviceClient.locationManager;
        Location location;
        if (supported) {
            ServiceAccess access = manager.serviceAccess;
            // Connection is checked before getService in both branches.
            access.checkConnected();
            location = access.getService().getLastLocation(api.clientTag);
        } else {
            ServiceAccess access = manager.serviceAccess;
            access.checkConnected();
            location = access.getService().getLastLocation();
        }
        // The task source receives whatever location the service returned.
        taskSource.setResult(location);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Result and state change under the coordinator's lock, so updateState sees a consistent
        // connectionResult.
        Object target = this.target;
        ((ConnectionCoordinator) target).lock.lock();
        try {
            ((ConnectionCoordinator) target).connectionResult = ConnectionResult.RESULT_SUCCESS;
            ConnectionCoordinator.updateState((ConnectionCoordinator) target);
        } finally {
            ((ConnectionCoordinator) target).lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ConnectionCoordinator r = (ConnectionCoordinator) target;
        r.lock.lock();
        try {
            // Suspensions alternate between two paths. The first call sets the flag and notifies
            // callbacks directly. The next call clears it and goes through dispatchSuspended, and
            // a third call repeats the first path.
            if (r.suspended) {
                r.suspended = false;
                ConnectionCoordinator.dispatchSuspended(r, cause);
            } else {
                r.suspended = true;
                r.callbacks.onConnectionSuspended(cause);
            }
        } finally {
            r.lock.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        Object target = this.target;
        ConnectionCoordinator r = (ConnectionCoordinator) target;
        r.lock.lock();
        try {
            // A failure is stored the same way a success is in onConnected, and updateState then
            // acts on it.
            r.connectionResult = result;
            ConnectionCoordinator.updateState((ConnectionCoordinator) target);
        } finally {
            ((ConnectionCoordinator) target).lock.unlock();
        }
    }

    public final void addStreetsLayer(String addStreetsLayer, String styleURLCallback) {
        // The first parameter is the source id for the layer, whose id is fixed.
        Layer streetsLayer = new LineLayer("streetsLayer", addStreetsLayer);
        StyleProperty[] properties = new StyleProperty[2];
        Float width = 20.0F;
        properties[0] = new PaintProperty<>("line-width", width);
        properties[1] = new PaintProperty<>("line-color", ColorUtils.b(-1));
        streetsLayer.d(properties);
        Layer.a();
        // The second parameter names the source layer within that source.
        streetsLayer.nativeSetSourceLayer(styleURLCallback);

// Add the streets layer to the map
        ((MapboxMap) target).j().d(streetsLayer);

    }

    /** Stores the delegate, runs all pending operations and clears them. */
    public final void completeAll(LifecycleDelegate result) {
        DeferredDelegateHelper helper = (DeferredDelegateHelper) this.target;
        // The delegate is stored before the loop so the pending operations it runs can use it.
        helper.delegate = result;

        Iterator iter = helper.pendingOperations.iterator();

        while (iter.hasNext()) {
            PendingOperation operation = (PendingOperation) iter.next();
            operation.run();
        }

        // The list is cleared only after every operation has run, so none runs twice and later
        // calls start empty.
        helper.pendingOperations.clear();
        helper.pendingState = null;
    }
}
