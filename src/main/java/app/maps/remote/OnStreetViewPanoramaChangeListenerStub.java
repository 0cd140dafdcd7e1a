/*
 * Receives panorama-change transactions: code 1 reads a PanoramaLocation from the Parcel, passes
 * it to onPanoramaChange on the listener of the PanoramaChangeListenerAdapter this object must be,
 * then writes an empty reply; any other code returns false.
 */
package app.maps.remote;

import android.os.Parcel;

public abstract class OnStreetViewPanoramaChangeListenerStub extends ipc.BaseStub {
    public OnStreetViewPanoramaChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaChangeListener");
    }

    @Override // ipc.BaseStub
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            ((mapsapi.PanoramaChangeListenerAdapter) this).listener.onPanoramaChange(ipc.ParcelHelper.readParcelable(parcel, mapsmodel.PanoramaLocation.CREATOR));
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
