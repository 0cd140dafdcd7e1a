/*
 * Interface for controlling a Street View panorama: registering listeners, toggling features,
 * animating the camera, setting the position and reading the camera back. Only getPanoramaCamera
 * declares RemoteException.
 */
package app.maps.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public interface StreetViewPanoramaDelegate extends IInterface {
    void setOnStreetViewPanoramaChangeListener(mapsapi.PanoramaClickListenerAdapter iOnStreetViewPanoramaChangeListener);

    void setOnStreetViewPanoramaCameraChangeListener(mapsapi.PanoramaChangeListenerAdapter iOnStreetViewPanoramaCameraChangeListener);

    void enablePanning(boolean enabled);

    void animateTo(
            StreetViewPanoramaCamera streetViewPanoramaCamera
    );

    void enableZoom(boolean enabled);

    void setPosition(
            LatLng position
    );

    /**
     * StreetViewPanoramaProxy writes a fixed int 1000 between the position and the PanoramaSource,
     * so the caller controls only those two values.
     */
    void setPositionWithRadius(LatLng location, mapsmodel.PanoramaSource radius);

    StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException;

    /**
     * Takes no flag; the proxy always sends 1.
     */
    void enableUserNavigation();

    void enableStreetNames(boolean enabled);

    void setOnStreetViewPanoramaClickListener(mapsapi.PanoramaCameraChangeListenerAdapter iOnStreetViewPanoramaClickListener);
}
