/*
 * Click handler shared by a main menu and a traffic screen, with actionId 0 meaning the main menu
 * and every other value the traffic screen. On the menu it picks option 5 and runs the
 * ad-then-navigate step when location permission is held, and otherwise requests permission; on
 * the traffic screen it runs searchLocation.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.TrafficActivityStr;
import com.trafic.diorama.live.streetview.voice.gps.R;

import java.io.IOException;

/** Click handler shared by the main menu and traffic screens; actionId picks the screen. */
public final class TrafficClickListener implements View.OnClickListener {
    public final int actionId;
    public final androidx.appcompat.app.AppCompatActivity target;

    public TrafficClickListener(androidx.appcompat.app.AppCompatActivity target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0 -> {
                MainMenuActivityStr activity = (MainMenuActivityStr) target;
                if (activity.hasLocationPermission()) {
                    // The option is set only on the permitted path, right before
                    // showAdThenNavigate.
                    activity.selectedOption = 5;
                    activity.showAdThenNavigate();
                } else {
                    activity.requestLocationPermission();
                }
            }
            default -> {
                TrafficActivityStr activity = (TrafficActivityStr) target;
                try {
                    // Only IOException is caught; any other exception from searchLocation
                    // propagates out of onClick.
                    activity.searchLocation();
                } catch (IOException e) {
                    // The IOException is logged and not rethrown; the user is told the place was
                    // not found.
                    e.printStackTrace();
                    Toast.makeText(activity, R.string.location_error_message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
