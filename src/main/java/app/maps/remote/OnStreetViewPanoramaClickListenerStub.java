/*
 * Receives panorama clicks (code 1) as a PanoramaOrientation and, for one exact tilt, switches a
 * panorama feature off through the activity's PanoramaController; any other code returns false.
 */
package app.maps.remote;

import android.os.Parcel;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.StreetViewGeekActivity;

public abstract class OnStreetViewPanoramaClickListenerStub extends ipc.BaseStub {
    public OnStreetViewPanoramaClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener");
    }

    @Override // ipc.BaseStub
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            mapsmodel.PanoramaOrientation orientation = ipc.ParcelHelper.readParcelable(parcel, mapsmodel.PanoramaOrientation.CREATOR);
            StreetViewGeekActivity.PanoramaClickHandler listener = (StreetViewGeekActivity.PanoramaClickHandler) ((mapsapi.PanoramaClickListenerAdapter) this).listener;
            listener.getClass();
            // Exact float comparison: a tilt of 30.0f calls setFeatureEnabled(false), while 29.99f
            // or 30.01f does nothing, and either way an empty reply is written.
            if (orientation.tilt == 30.0f) {
                mapsapi.PanoramaController panorama = listener.activity.panorama;
                panorama.setFeatureEnabled(false);
            }
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
