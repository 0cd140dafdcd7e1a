/*
 * Binder interface for building camera updates: each method returns a RemoteObjectRef for a camera
 * position, a target, bounds, a target with a float, or a zoom step, and may throw
 * RemoteException; CameraUpdateFactoryProxy implements it over an IBinder.
 */
package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface CameraUpdateFactoryDelegate extends IInterface {
    wrapper.RemoteObjectRef newCameraPosition(CameraPosition cameraPosition) throws RemoteException;

    wrapper.RemoteObjectRef zoomIn() throws RemoteException;

    wrapper.RemoteObjectRef newLatLng(
            LatLng latLng
    ) throws RemoteException;

    wrapper.RemoteObjectRef newLatLngBounds(
            LatLngBounds latLngBounds
    ) throws RemoteException;

    wrapper.RemoteObjectRef newLatLngZoom(
            LatLng latLng,
            float f
    ) throws RemoteException;

    wrapper.RemoteObjectRef zoomOut() throws RemoteException;
}
