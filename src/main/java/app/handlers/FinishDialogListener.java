/*
 * Closes the main menu activity whenever a dialog button wired to this listener is pressed,
 * whatever the button or dialog.
 */
package app.handlers;

import android.content.DialogInterface;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;

public final class FinishDialogListener implements DialogInterface.OnClickListener {
    public final MainMenuActivityStr activity;

    public FinishDialogListener(MainMenuActivityStr activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
