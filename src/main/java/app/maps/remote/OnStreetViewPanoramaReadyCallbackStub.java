/*
 * Receives the panorama-ready transaction (code 1), turns its binder into a
 * StreetViewPanoramaDelegate, and calls this object's own onStreetViewPanoramaReady, which
 * subclasses supply, before writing an empty reply. Any other code returns false.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnStreetViewPanoramaReadyCallbackStub extends ipc.BaseStub implements OnStreetViewPanoramaReadyCallback {
    public OnStreetViewPanoramaReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override // ipc.BaseStub
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            IBinder binder = parcel.readStrongBinder();
            StreetViewPanoramaDelegate delegate;
            // A null binder is delivered as a null delegate, so onStreetViewPanoramaReady
            // implementations must accept null.
            if (binder == null) {
                delegate = null;
            } else {
                // Use the local implementation when the binder lives in this process
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
                // A binder from another process is wrapped in StreetViewPanoramaProxy, so later
                // calls on the delegate are sent as transactions.
                delegate = local instanceof StreetViewPanoramaDelegate ? (StreetViewPanoramaDelegate) local : new StreetViewPanoramaProxy(binder);
            }
            onStreetViewPanoramaReady(delegate);
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
