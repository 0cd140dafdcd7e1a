/*
 * Callback interface that receives the StreetViewPanoramaDelegate once a panorama is ready.
 */
package app.maps.remote;

import android.os.IInterface;

public interface OnStreetViewPanoramaReadyCallback extends IInterface {
    void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetViewPanorama);
}
