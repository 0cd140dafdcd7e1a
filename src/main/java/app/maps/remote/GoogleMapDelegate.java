/*
 * Interface for a map instance reached through IInterface: camera moves take RemoteObjectRef
 * wrappers, markers and polygons come back as handles, and UI settings come back as a
 * UiSettingsDelegate. Only addMarker, getCameraPosition, addPolygon and getUiSettings declare
 * RemoteException, so only those force callers to catch it.
 */
package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public interface GoogleMapDelegate extends IInterface {
    void initialize(wrapper.RemoteObjectRef iObjectWrapper, mapsapi.MapController.CameraCallback iOnMapReadyCallback);

    void stopAnimation();

    void setMapStyle(wrapper.RemoteObjectRef iObjectWrapper);

    ipc.MarkerHandle addMarker(mapsmodel.MarkerConfig markerOptions) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    void setMinZoomPreference(int value);

    void resetMinMaxZoomPreference();

    void setLocationSource(mapsapi.MapClickListenerAdapter iOnLocationSourceChangeListener);

    void clear();

    void moveCamera(wrapper.RemoteObjectRef iObjectWrapper);

    ipc.PolygonHandle addPolygon(mapsmodel.PolygonConfig polygonOptions) throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;
}
