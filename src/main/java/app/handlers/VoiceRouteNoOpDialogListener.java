/*
 * Ignores every dialog click for the voice route screen, so a button given this listener runs no
 * app code of its own.
 */
package app.handlers;

import android.content.DialogInterface;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.VoiceRoutActivity;

public final class VoiceRouteNoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
