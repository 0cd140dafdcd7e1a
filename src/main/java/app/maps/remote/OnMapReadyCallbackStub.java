/*
 * Receives the map-ready transaction (code 1). It turns the incoming binder into a
 * GoogleMapDelegate, wraps that in a new MapController, hands it on through the b_2 type this
 * object is cast to, and then writes an empty reply. Any other code returns false.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;

public abstract class OnMapReadyCallbackStub extends ipc.BaseStub {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override // ipc.BaseStub
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            IBinder binder = parcel.readStrongBinder();
            GoogleMapDelegate delegate;
            // A null binder yields a null delegate, which is still wrapped and delivered rather
            // than rejected.
            if (binder == null) {
                delegate = null;
            } else {
                // Use the local implementation when the binder lives in this process
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                delegate = local instanceof GoogleMapDelegate ? (GoogleMapDelegate) local : new GoogleMapProxy(binder);
            }
            ((com.google.android.gms.maps.b_2) this).u.a(new mapsapi.MapController(delegate));
            // Written only after the callback returns, so an exception from it escapes before any
            // reply is written.
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
