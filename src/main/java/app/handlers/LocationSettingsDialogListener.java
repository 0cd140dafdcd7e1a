/*
 * Opens the system location settings screen from the main menu when a dialog button wired to this
 * listener is pressed, whatever the button.
 */
package app.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;

public final class LocationSettingsDialogListener implements DialogInterface.OnClickListener {
    public final MainMenuActivityStr context;

    public LocationSettingsDialogListener(MainMenuActivityStr context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // getClass() throws NullPointerException if context is null, before any intent is built.
        context.getClass();
        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
