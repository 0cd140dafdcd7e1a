/*
 * Interface mirroring a map view's lifecycle (create, start, resume, pause, stop, destroy, low
 * memory, state saving) plus map setup through initializeMap and getMapAsync. Only onCreateView
 * and onInflate declare RemoteException.
 */
package app.maps.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapViewDelegate extends IInterface {
    void onCreateStub();

    void onStartStub();

    void onSaveInstanceState(
            Bundle bundle
    );

    void onStopStub();

    /**
     * The callback type is the same one that OnMapReadyCallbackStub casts itself to when a map
     * arrives.
     */
    void getMapAsync(
            com.google.android.gms.maps.b_2 onMapReadyCallback
    );

    void initializeMap(
            wrapper.LocalObjectRef iObjectWrapper,
            GoogleMapOptions googleMapOptions,
            Bundle bundle
    );

    wrapper.RemoteObjectRef onCreateView(
            wrapper.LocalObjectRef iObjectWrapper,
            wrapper.LocalObjectRef iObjectWrapper2,
            Bundle bundle
    ) throws RemoteException;

    void onDestroy();

    void onLowMemory();

    void onPause();

    void onResume();

    void onInflate(
            Bundle bundle
    ) throws RemoteException;
}
