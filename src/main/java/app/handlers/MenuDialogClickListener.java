/*
 * Passes any press of a dialog button wired to this listener to the main menu's openAppStorePage
 * method, whatever the button.
 */
package app.handlers;

import android.content.DialogInterface;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;

public final class MenuDialogClickListener implements DialogInterface.OnClickListener {
    public final MainMenuActivityStr menuActivity;

    public MenuDialogClickListener(MainMenuActivityStr menuActivity) {
        this.menuActivity = menuActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        menuActivity.openAppStorePage();
    }
}
