/*
 * Dialog button listener that cancels its dialog and opens the system location settings from the
 * street view place screen.
 */
package handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.PlaceStreetView_Geek;

public final class LocationSettingsListener implements DialogInterface.OnClickListener {
    public final PlaceStreetView_Geek activity;

    public LocationSettingsListener(PlaceStreetView_Geek activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        // Because startActivityForResult is used, the activity's onActivityResult runs with
        // request code 1122 when the user comes back.
        this.activity.startActivityForResult(intent, 1122);
    }
}
