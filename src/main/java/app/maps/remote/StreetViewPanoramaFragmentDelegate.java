/*
 * Interface mirroring a Street View fragment's lifecycle and state saving, plus setup through
 * initializeFragment, onCreateView and a ready callback; StreetViewPanoramaFragmentProxy
 * implements it over an IBinder. Only onCreateView and onInflate declare RemoteException.
 */
package app.maps.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface StreetViewPanoramaFragmentDelegate extends IInterface {
    void onCreateStub();

    void onStartStub();

    void onSaveInstanceState(
            Bundle bundle
    );

    void onStopStub();

    /**
     * OnStreetViewPanoramaReadyCallbackStub implements this type and receives the resulting
     * delegate.
     */
    void setOnStreetViewPanoramaReadyCallback(OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback);

    void initializeFragment(
            wrapper.LocalObjectRef iObjectWrapper,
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
