/*
 * Opens the system location settings screen from the voice route activity when a dialog button
 * wired to this listener is pressed, whatever the button.
 */
package app.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.VoiceRoutActivity;

public final class VoiceRouteLocationSettingsListener implements DialogInterface.OnClickListener {
    public final VoiceRoutActivity activity;

    public VoiceRouteLocationSettingsListener(VoiceRoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.activity;
        // A null activity fails here with NullPointerException before the intent is built.
        context.getClass();
        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
