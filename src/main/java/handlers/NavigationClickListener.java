package handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;

/**
 * Type 1 is the main menu's route finder button: with location permission it stores option 2 and
 * goes on through the interstitial; without it, permission is requested and nothing navigates.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    public NavigationClickListener(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (this.type == 1) {
            MainMenuActivityStr menu = (MainMenuActivityStr) this.target;
            if (menu.hasLocationPermission()) {
                menu.selectedOption = 2;
                menu.showAdThenNavigate();
            } else {
                menu.requestLocationPermission();
            }
        }
    }
}
