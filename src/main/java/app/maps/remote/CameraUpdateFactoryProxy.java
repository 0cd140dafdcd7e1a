/*
 * Implements CameraUpdateFactoryDelegate over an IBinder tagged with the
 * ICameraUpdateFactoryDelegate descriptor. Each method fills a Parcel from obtainData with its
 * arguments, sends it under a fixed transaction code through callForReply, and returns what s0_2.h
 * makes of the reply Parcel. The order of writes is the wire layout, so reordering them breaks
 * whatever reads them on the other side.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.s0_2;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactoryProxy extends ipc.BaseProxy implements CameraUpdateFactoryDelegate {
    public CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final wrapper.RemoteObjectRef newCameraPosition(CameraPosition cameraPosition) throws RemoteException {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeParcelable(data, cameraPosition);
        return s0_2.h(callForReply(data, 7));
    }

    @Override
    public final wrapper.RemoteObjectRef zoomIn() throws RemoteException {
        // Calls without arguments send an empty Parcel; zoomIn uses code 1 and zoomOut code 2.
        return s0_2.h(callForReply(obtainData(), 1));
    }

    @Override
    public final wrapper.RemoteObjectRef newLatLng(LatLng latLng) throws RemoteException {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeParcelable(data, latLng);
        return s0_2.h(callForReply(data, 8));
    }

    @Override
    public final wrapper.RemoteObjectRef newLatLngBounds(LatLngBounds latLngBounds) throws RemoteException {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeParcelable(data, latLngBounds);
        // The fixed int 150 always follows the bounds, so callers have no way to supply a
        // different value there.
        data.writeInt(150);
        return s0_2.h(callForReply(data, 10));
    }

    @Override
    public final wrapper.RemoteObjectRef newLatLngZoom(LatLng latLng, float f) throws RemoteException {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeParcelable(data, latLng);
        // The float goes after the LatLng, matching the parameter order of the call.
        data.writeFloat(f);
        return s0_2.h(callForReply(data, 9));
    }

    @Override
    public final wrapper.RemoteObjectRef zoomOut() throws RemoteException {
        return s0_2.h(callForReply(obtainData(), 2));
    }
}
