/*
 * Opens the distance calculator from the main menu when location permission is held and asks for
 * the permission otherwise. The user must click again after granting it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import ads.InterstitialManager;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.DistanceCalculatorActivity;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;

public final class StartDistanceClickListener implements View.OnClickListener {
    public final MainMenuActivityStr activity;

    public StartDistanceClickListener(MainMenuActivityStr activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainMenuActivityStr mainMenu = activity;
        if (mainMenu.hasLocationPermission()) {
            // InterstitialManager.initialized is set before the new activity starts, as the
            // main-menu path for code 1 also does.
            InterstitialManager.initialized = true;
            mainMenu.startActivity(new Intent(mainMenu, DistanceCalculatorActivity.class));
        } else {
            mainMenu.requestLocationPermission();
        }
    }
}
