/*
 * Implements StreetViewPanoramaDelegate over an IBinder tagged with the
 * IStreetViewPanoramaDelegate descriptor. Every setter packs its arguments into a Parcel from
 * obtainData and sends it through call under a fixed code, and only getPanoramaCamera reads a
 * reply. Some methods also append fixed values the caller cannot change, and those writes must
 * stay in place because the fields are read in write order.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaProxy extends ipc.BaseProxy implements StreetViewPanoramaDelegate {
    public StreetViewPanoramaProxy(
            IBinder iBinder
    ) {
        super(
                iBinder,
                "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate"
        );
    }

    @Override
    public final void setOnStreetViewPanoramaChangeListener(
            mapsapi.PanoramaClickListenerAdapter iOnStreetViewPanoramaChangeListener
    ) {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeInterface(data, iOnStreetViewPanoramaChangeListener);
        // Listeners go in as binder interfaces; the three listener setters use codes 17, 15 and
        // 16.
        call(data, 17);
    }

    @Override
    public final void setOnStreetViewPanoramaCameraChangeListener(
            mapsapi.PanoramaChangeListenerAdapter iOnStreetViewPanoramaCameraChangeListener
    ) {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeInterface(data, iOnStreetViewPanoramaCameraChangeListener);
        call(data, 15);
    }

    @Override
    public final void enablePanning(boolean z) {
        Parcel data = obtainData();
        int i = ipc.ParcelHelper.sentinel;
        // Booleans travel as an int, 1 for true and 0 for false, in the same way as in enableZoom
        // and enableStreetNames.
        data.writeInt(z ? 1 : 0);
        call(data, 1);
    }

    @Override
    public final void animateTo(
            StreetViewPanoramaCamera streetViewPanoramaCamera
    ) {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeParcelable(data, streetViewPanoramaCamera);
        // The long 2000 is always appended after the camera, so every animateTo call sends the
        // same value there.
        data.writeLong(2000);
        call(data, 9);
    }

    @Override
    public final void enableZoom(boolean z) {
        Parcel data = obtainData();
        int i = ipc.ParcelHelper.sentinel;
        data.writeInt(z ? 1 : 0);
        call(data, 2);
    }

    @Override
    public final void setPosition(
            LatLng position
    ) {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeParcelable(data, position);
        call(data, 12);
    }

    @Override
    public final void setPositionWithRadius(LatLng position, mapsmodel.PanoramaSource streetViewSource) {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeParcelable(data, position);
        // The int 1000 is written whatever the caller wants, between the position and the
        // PanoramaSource.
        data.writeInt(1000);
        ipc.ParcelHelper.writeParcelable(data, streetViewSource);
        call(data, 22);
    }

    @Override
    public final StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException {
        // Transaction 10 returns the camera in the reply; it is read, the reply is recycled, and
        // the camera that was read is returned.
        Parcel reply = callForReply(obtainData(), 10);
        StreetViewPanoramaCamera streetViewPanoramaCamera = ipc.ParcelHelper.readParcelable(reply, StreetViewPanoramaCamera.CREATOR);
        reply.recycle();
        return streetViewPanoramaCamera;
    }

    @Override
    public final void enableUserNavigation() {
        Parcel data = obtainData();
        int i = ipc.ParcelHelper.sentinel;
        // Always 1, so this call can only send the true value.
        data.writeInt(1);
        call(data, 3);
    }

    @Override
    public final void enableStreetNames(boolean z) {
        Parcel data = obtainData();
        int i = ipc.ParcelHelper.sentinel;
        data.writeInt(z ? 1 : 0);
        call(data, 4);
    }

    @Override
    public final void setOnStreetViewPanoramaClickListener(
            mapsapi.PanoramaCameraChangeListenerAdapter iOnStreetViewPanoramaClickListener
    ) {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeInterface(data, iOnStreetViewPanoramaClickListener);
        call(data, 16);
    }
}
