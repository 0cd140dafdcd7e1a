/*
 * Answers each panorama camera change (code 1) by animating the same panorama again. It reads the
 * new StreetViewPanoramaCamera, reaches the activity's PanoramaController through the adapter's
 * listener, and calls animateTo on its delegate with a camera rebuilt from the received one. Any
 * other code returns false.
 */
package app.maps.remote;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.StreetViewGeekActivity;

public abstract class OnStreetViewPanoramaCameraChangeListenerStub extends ipc.BaseStub {
    public OnStreetViewPanoramaCameraChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaCameraChangeListener");
    }

    @Override // ipc.BaseStub
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            StreetViewPanoramaCamera camera = ipc.ParcelHelper.readParcelable(parcel, StreetViewPanoramaCamera.CREATOR);
            mapsapi.PanoramaController owner = ((StreetViewGeekActivity.PanoramaCameraHandler) ((mapsapi.PanoramaCameraChangeListenerAdapter) this).listener).activity.panorama;
            mapsmodel.PanoramaOrientation orientation = new mapsmodel.PanoramaOrientation(20.0f, 20.0f);
            float zoom = camera.u;
            // Only the received camera's u value carries over; the other two arguments come from a
            // PanoramaOrientation built with 20.0f twice, so every change sends the same second
            // and third values.
            StreetViewPanoramaCamera camera2 = new StreetViewPanoramaCamera(zoom, orientation.tilt, orientation.bearing);
            // The getClass() call forces a NullPointerException here if the activity has no
            // panorama yet, before any remote call is made.
            owner.getClass();
            try {
                // lets the compiler accept the RemoteException catch below
                if (false) {
                    throw (RemoteException) null;
                }
                owner.delegate.animateTo(camera2);
            } catch (RemoteException e) {
                // A RemoteException from animateTo is rethrown as the unchecked
                // RemoteCallException, since handleTransaction declares no checked exceptions.
                throw new mapsmodel.RemoteCallException(e);
            }
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
