/*
 * Handles view clicks for two screens, with the type code picking the action and the target's
 * class. Type 0 closes the tabs screen. Any other type runs the main menu's location check: it
 * asks for permission first, and it opens the screen for option 9 only once permission is granted.
 */
package handlers;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialManager;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.TabsMainStreetVeiwAct;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    public ClickDispatcher(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Activity self = this.target;
        // The target must match the type (TabsMainStreetVeiwAct for 0, MainMenuActivityStr
        // otherwise), or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                ((TabsMainStreetVeiwAct) self).finish();
                break;
            default:
                MainMenuActivityStr main_menu = (MainMenuActivityStr) self;
                if (!main_menu.hasLocationPermission()) {
                    main_menu.requestLocationPermission();
                    break;
                } else {
                    // The option is set and the interstitial flag raised before
                    // openSelectedActivity runs, because that call reads them.
                    main_menu.selectedOption = 9;
                    InterstitialManager.initialized = true;
                    main_menu.openSelectedActivity();
                    break;
                }
        }
    }
}
