/*
 * Dispatches a click by action code. Code 0 opens main-menu option 3 when location permission is
 * held and requests it otherwise, codes 1 and 2 close the route finder and map-picker screens, and
 * any other code closes the voice route screen. The target must be an instance of the class its
 * code casts to.
 */
package app.handlers;

import android.view.View;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.RoutFinderActivity;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SelectOnMapActivity;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.VoiceRoutActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final int actionType;
    public final androidx.appcompat.app.AppCompatActivity target;

    public FinishClickListener(androidx.appcompat.app.AppCompatActivity target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0 -> {
                MainMenuActivityStr str = (MainMenuActivityStr) target;
                // Option 3 is stored only when permission is granted, and showAdThenNavigate runs
                // after it. Without permission the click only triggers the permission request.
                if (str.hasLocationPermission()) {
                    str.selectedOption = 3;
                    str.showAdThenNavigate();
                } else {
                    str.requestLocationPermission();
                }
            }
            case 1 -> {
                RoutFinderActivity activity = (RoutFinderActivity) target;
                activity.finish();
            }
            case 2 -> {
                SelectOnMapActivity activity = (SelectOnMapActivity) target;
                activity.finish();
            }
            default -> {
                VoiceRoutActivity activity = (VoiceRoutActivity) target;
                activity.finish();
            }
        }
    }
}
