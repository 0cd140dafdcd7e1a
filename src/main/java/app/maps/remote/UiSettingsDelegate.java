/*
 * Interface for the map's UI toggles: compass, zoom gestures, zoom controls, the my-location
 * button and the map toolbar. Only the last three declare RemoteException.
 */
package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface UiSettingsDelegate extends IInterface {
    void enableCompass();

    void setZoomGesturesEnabled(boolean z);

    void disableCompass();

    void enableZoomControls() throws RemoteException;

    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

    void setMapToolbarEnabled(boolean enabled) throws RemoteException;
}
