/*
 * Click handler that a main menu, a satellite map screen or a traffic screen can attach, with
 * actionId choosing which of them target is cast to. For 0 it lets the main menu's
 * ad-then-navigate step run only when location permission is held; for 1 and any other value it
 * switches the screen's Google map to type 3, doing nothing while the map is still null.
 */
package app.handlers;

import android.os.RemoteException;
import android.view.View;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SatelliteViewLocationShare;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.TrafficActivityStr;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.RuntimeRemoteException;


/** Click handler shared by several screens; actionId picks the screen. */
public final class LocationSignalClickListener implements View.OnClickListener {
    public final int actionId;
    public final androidx.appcompat.app.AppCompatActivity target;

    public LocationSignalClickListener(androidx.appcompat.app.AppCompatActivity target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must match actionId, or the cast below throws ClassCastException; for example, a
        // traffic screen passed with actionId 1 fails.
        switch (actionId) {
            case 0 -> {
                MainMenuActivityStr activity = (MainMenuActivityStr) target;
                if (activity.hasLocationPermission()) {
                    // selectedOption is set before showAdThenNavigate runs; without permission it
                    // is left unchanged and only a permission request is made.
                    activity.selectedOption = 10;
                    activity.showAdThenNavigate();
                } else {
                    activity.requestLocationPermission();
                }
            }
            case 1 -> {
                SatelliteViewLocationShare owner = (SatelliteViewLocationShare) target;
                try {
                    GoogleMap map = owner.googleMap;
                    if (map != null) {
                        map.delegate.setMapType(3);
                    }
                } catch (RemoteException e) {
                    // The checked RemoteException from the map delegate is rethrown unchecked,
                    // since onClick cannot declare it.
                    throw new RuntimeRemoteException(e);
                }
            }
            default -> {
                TrafficActivityStr owner = (TrafficActivityStr) target;
                try {
                    GoogleMap map = owner.googleMap;
                    if (map != null) {
                        map.delegate.setMapType(3);
                    }
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }
}
