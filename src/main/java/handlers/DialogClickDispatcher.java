/*
 * Dialog button listener that sends location requests, with the type code picking the target
 * screen and action. Type 0 asks for fine location on the tabs screen with request code 111. Type
 * 1 hands off to the main menu's own permission request. Any other type opens the system location
 * settings from the search screen.
 */
package handlers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.TabsMainStreetVeiwAct;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SearchActivity;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    public DialogClickDispatcher(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity self = this.target;
        // The target must be the screen class that the type expects, or the cast throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                TabsMainStreetVeiwAct main_act = (TabsMainStreetVeiwAct) self;
                ActivityCompat.requestPermissions(main_act, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 111);
                break;
            case 1:
                ((MainMenuActivityStr) self).requestLocationPermission();
                break;
            default:
                SearchActivity act = (SearchActivity) self;
                // startActivity is used here, not startActivityForResult, so the search screen
                // gets no result back when the user leaves the settings.
                act.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                break;
        }
    }
}
