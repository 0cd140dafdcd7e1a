/*
 * Implements StreetViewPanoramaFragmentDelegate over an IBinder tagged with the
 * IStreetViewPanoramaFragmentDelegate descriptor. Lifecycle methods send a Parcel through call and
 * read nothing back, while onCreateView and onInflate use callForReply and read the reply. Each
 * method has its own fixed transaction code, and the order of writes in each Parcel is the layout
 * the other side reads.
 */
package app.maps.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.s0_2;

public final class StreetViewPanoramaFragmentProxy extends ipc.BaseProxy implements StreetViewPanoramaFragmentDelegate {
    public StreetViewPanoramaFragmentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
    }

    @Override
    public final void onCreateStub() {
        call(obtainData(), 14);
    }

    @Override
    public final void onStartStub() {
        call(obtainData(), 13);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeParcelable(data, bundle);
        call(data, 3);
    }

    @Override
    public final void onStopStub() {
        call(obtainData(), 7);
    }

    @Override
    public final void setOnStreetViewPanoramaReadyCallback(OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback) {
        Parcel data = obtainData();
        // The callback is written as a binder interface, not as a parcelable value.
        ipc.ParcelHelper.writeInterface(data, onStreetViewPanoramaReadyCallback);
        call(data, 12);
    }

    @Override
    public final void initializeFragment(wrapper.LocalObjectRef iObjectWrapper, Bundle bundle) {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeInterface(data, iObjectWrapper);
        // A null parcelable always fills the middle slot, so the caller supplies only the wrapper
        // and the bundle.
        ipc.ParcelHelper.writeParcelable(data, null);
        ipc.ParcelHelper.writeParcelable(data, bundle);
        call(data, 2);
    }

    @Override
    public final wrapper.RemoteObjectRef onCreateView(wrapper.LocalObjectRef iObjectWrapper, wrapper.LocalObjectRef iObjectWrapper2, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeInterface(data, iObjectWrapper);
        ipc.ParcelHelper.writeInterface(data, iObjectWrapper2);
        ipc.ParcelHelper.writeParcelable(data, bundle);
        // Both wrappers go in as interfaces ahead of the bundle, and the reply under code 4 is
        // passed to s0_2.h for the returned reference.
        return s0_2.h(callForReply(data, 4));
    }

    @Override
    public final void onDestroy() {
        call(obtainData(), 8);
    }

    @Override
    public final void onLowMemory() {
        call(obtainData(), 9);
    }

    @Override
    public final void onPause() {
        call(obtainData(), 6);
    }

    @Override
    public final void onResume() {
        call(obtainData(), 5);
    }

    @Override
    public final void onInflate(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ipc.ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = callForReply(data, 10);
        // A nonzero leading int means the reply carries a Bundle, which is read back into the
        // caller's bundle in place; on zero the bundle is left as it was. A nonzero flag with a
        // null bundle fails with NullPointerException.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        // The reply Parcel is recycled on both paths once it has been read.
        reply.recycle();
    }
}
