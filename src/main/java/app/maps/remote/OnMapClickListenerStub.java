/*
 * Receives map-click transactions: code 1 reads a LatLng from the incoming Parcel, passes it to
 * the listener of the MapClickListenerAdapter this object must be, writes an empty reply and
 * returns true; any other code returns false.
 */
package app.maps.remote;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public abstract class OnMapClickListenerStub extends ipc.BaseStub {
    public OnMapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override // ipc.BaseStub
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            ((mapsapi.MapClickListenerAdapter) this).listener.onMapClick(ipc.ParcelHelper.readParcelable(parcel, LatLng.CREATOR));
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
