/*
 * Implements StreetViewPanoramaViewDelegate over an IBinder tagged with the
 * IStreetViewPanoramaViewDelegate descriptor. It uses the same fixed-code Parcel calls as the
 * fragment proxy but with codes of its own, such as 11 for onCreateStub where the fragment uses
 * 14. Only getStreetViewPanorama and onInflate read a reply.
 */
package app.maps.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.s0_2;

public final class StreetViewPanoramaViewProxy extends ipc.BaseProxy implements StreetViewPanoramaViewDelegate {
    public StreetViewPanoramaViewProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate");
    }

    @Override
    public final void onCreateStub() {
        call(obtainData(), 11);
    }

    @Override
    public final void onStartStub() {
        call(obtainData(), 10);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeParcelable(data, bundle);
        call(data, 2);
    }

    @Override
    public final wrapper.RemoteObjectRef getStreetViewPanorama() throws RemoteException {
        // Sends an empty Parcel under code 8 and returns what s0_2.h produces from the reply.
        return s0_2.h(callForReply(obtainData(), 8));
    }

    @Override
    public final void setOnStreetViewPanoramaReadyCallback(OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback) {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeInterface(data, onStreetViewPanoramaReadyCallback);
        // The callback is written as a binder interface under code 9, against 12 in the fragment
        // proxy.
        call(data, 9);
    }

    @Override
    public final void onDestroy() {
        call(obtainData(), 5);
    }

    @Override
    public final void onLowMemory() {
        call(obtainData(), 6);
    }

    @Override
    public final void onPause() {
        call(obtainData(), 4);
    }

    @Override
    public final void onResume() {
        call(obtainData(), 3);
    }

    @Override
    public final void onInflate(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = callForReply(data, 7);
        // A nonzero leading int copies the returned Bundle into the caller's bundle in place; zero
        // leaves the bundle unchanged, and the reply is recycled either way.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }
}
