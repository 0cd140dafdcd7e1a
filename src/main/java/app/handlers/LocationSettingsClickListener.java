/*
 * Dialog button handler that opens the system location-source settings screen, starting it from
 * the held activity; the dialog and which button was pressed are both ignored.
 */
package app.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.RoutFinderActivity;

/** Opens the system location settings so the user can enable location services. */
public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final RoutFinderActivity activity;

    public LocationSettingsClickListener(RoutFinderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The activity serves only as the Context that launches the settings intent.
        Context context = this.activity;
        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
