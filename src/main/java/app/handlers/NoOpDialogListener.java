/*
 * Ignores every dialog click, so a button given this listener runs no app code of its own.
 */
package app.handlers;

import android.content.DialogInterface;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
