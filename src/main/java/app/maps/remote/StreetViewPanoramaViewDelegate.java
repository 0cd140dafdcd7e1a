/*
 * Interface mirroring a Street View view's lifecycle and state saving, with getStreetViewPanorama
 * returning a RemoteObjectRef and a setter for the ready callback. Only getStreetViewPanorama and
 * onInflate declare RemoteException.
 */
package app.maps.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface StreetViewPanoramaViewDelegate extends IInterface {
    void onCreateStub();

    void onStartStub();

    void onSaveInstanceState(
            Bundle bundle
    );

    wrapper.RemoteObjectRef getStreetViewPanorama() throws RemoteException;

    void setOnStreetViewPanoramaReadyCallback(OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback);

    void onDestroy();

    void onLowMemory();

    void onPause();

    void onResume();

    void onInflate(
            Bundle bundle
    ) throws RemoteException;
}
