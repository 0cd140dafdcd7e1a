/*
 * Click handler shared by a main menu, a satellite map screen and a traffic screen, with actionId
 * choosing which one target is cast to. For 0 it marks InterstitialManager as initialized and
 * opens the trip plans screen directly, with no permission check and no ad step. For 1 and any
 * other value it switches the screen's Google map to type 4 when the map exists.
 */
package app.handlers;

import android.content.Intent;
import android.os.RemoteException;
import android.view.View;

import ads.InterstitialManager;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SatelliteViewLocationShare;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.TrafficActivityStr;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.TripPlansActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.RuntimeRemoteException;


/** Click handler shared by several screens; actionId picks the screen. */
public final class MapActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final androidx.appcompat.app.AppCompatActivity target;

    public MapActionClickListener(androidx.appcompat.app.AppCompatActivity target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A mismatch between actionId and target's class throws ClassCastException at the cast.
        switch (actionId) {
            case 0 -> {
                MainMenuActivityStr activity = (MainMenuActivityStr) target;
                // The static flag is set before the launch and is not reset anywhere in this
                // handler.
                InterstitialManager.initialized = true;
                activity.startActivity(new Intent(activity, TripPlansActivity.class));
            }
            case 1 -> {
                SatelliteViewLocationShare owner = (SatelliteViewLocationShare) target;
                try {
                    GoogleMap map = owner.googleMap;
                    if (map != null) {
                        map.delegate.setMapType(4);
                    }
                } catch (RemoteException e) {
                    // Wrapped as an unchecked RuntimeRemoteException because onClick cannot throw
                    // RemoteException.
                    throw new RuntimeRemoteException(e);
                }
            }
            // Any actionId other than 0 or 1 lands here, so the caller must pass a traffic screen.
            default -> {
                TrafficActivityStr owner = (TrafficActivityStr) target;
                try {
                    GoogleMap map = owner.googleMap;
                    if (map != null) {
                        map.delegate.setMapType(4);
                    }
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }
}
