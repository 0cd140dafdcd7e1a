/*
 * Routes a click to one of several screens, chosen by an integer fixed at construction: move the
 * distance calculator's camera to its last location, open main-menu option 6 behind a
 * location-permission check, or close the satellite-share or traffic screen. The caller must pair
 * each action code with an activity of the matching class, because onClick casts target without
 * checking.
 */
package app.handlers;

import android.location.Location;
import android.view.View;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.DistanceCalculatorActivity;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SatelliteViewLocationShare;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.TrafficActivityStr;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Codes 0, 1 and 2 select their own cases, and any other value falls through to the
     * traffic-screen case.
     */
    public final int actionType;
    public final androidx.appcompat.app.AppCompatActivity target;

    public ActivityClickListener(androidx.appcompat.app.AppCompatActivity target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // actionType selects which activity this listener serves
        switch (actionType) {
            case 0 -> {
                DistanceCalculatorActivity activity = (DistanceCalculatorActivity) target;
                Location location = activity.lastLocation;
                // A null last location leaves the click with no effect.
                if (location != null) {
                    activity.moveCameraTo(location);
                }
            }
            case 1 -> {
                MainMenuActivityStr str = (MainMenuActivityStr) target;
                // Without permission no option is stored and only the permission request is made,
                // so the user must click again after granting it.
                if (str.hasLocationPermission()) {
                    str.selectedOption = 6;
                    str.showAdThenNavigate();
                } else {
                    str.requestLocationPermission();
                }
            }
            case 2 -> {
                SatelliteViewLocationShare activity = (SatelliteViewLocationShare) target;
                activity.finish();
            }
            default -> {
                TrafficActivityStr str = (TrafficActivityStr) target;
                str.finish();
            }
        }
    }
}
