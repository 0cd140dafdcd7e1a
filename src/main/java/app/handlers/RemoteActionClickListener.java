/*
 * Handles clicks for four screens by action code. It closes the distance calculator, opens
 * main-menu option 7 behind a location-permission check, or switches the satellite-share or
 * traffic screen's Google map to map type 1. The target is cast to the class its code expects, so
 * each code must be paired with the matching activity.
 */
package app.handlers;

import android.os.RemoteException;
import android.view.View;

import ads.InterstitialManager;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.DistanceCalculatorActivity;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SatelliteViewLocationShare;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.TrafficActivityStr;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class RemoteActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final androidx.appcompat.app.AppCompatActivity target;

    public RemoteActionClickListener(androidx.appcompat.app.AppCompatActivity target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0 -> {
                DistanceCalculatorActivity activity = (DistanceCalculatorActivity) target;
                activity.finish();
            }
            case 1 -> {
                MainMenuActivityStr str = (MainMenuActivityStr) target;
                // Unlike the other main-menu codes, this path sets InterstitialManager.initialized
                // and calls openSelectedActivity directly rather than showAdThenNavigate. Option 7
                // is stored first so that the call sees it.
                if (str.hasLocationPermission()) {
                    str.selectedOption = 7;
                    InterstitialManager.initialized = true;
                    str.openSelectedActivity();
                } else {
                    str.requestLocationPermission();
                }
            }
            case 2 -> {
                SatelliteViewLocationShare activity = (SatelliteViewLocationShare) target;
                GoogleMap googleMap = activity.googleMap;
                // A null map leaves the click without effect.
                if (googleMap != null) {
                    try {
                        googleMap.delegate.setMapType(1);
                    } catch (RemoteException e) {
                        // The checked RemoteException from the map delegate is rethrown unchecked
                        // as RuntimeRemoteException, so it escapes onClick.
                        throw new RuntimeRemoteException(e);
                    }
                }
            }
            // Any code other than 0, 1 and 2 takes this traffic-screen branch, which repeats the
            // same map-type change.
            default -> {
                TrafficActivityStr activity = (TrafficActivityStr) target;
                GoogleMap googleMap = activity.googleMap;
                if (googleMap != null) {
                    try {
                        googleMap.delegate.setMapType(1);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
            }
        }
    }
}
