/*
 * Reports whether the GPS location provider is switched on, and shows a dialog whose positive
 * button opens the system location settings and whose negative button only closes it.
 */
package gps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.trafic.diorama.live.streetview.voice.gps.R;

/** Whether the GPS provider is on, and the dialog that leads to the location settings when not. */
public final class GpsChecker {
    public final Context context;

    public GpsChecker(Context context) {
        this.context = context;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Asks only about the GPS provider, so network-based location being on still gives false.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Takes the activity to show on, since both the dialog and the settings screen it starts need
     * one.
     */
    public void showEnableGpsDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.location_required)
                .setMessage(R.string.location_required_message)
                .setPositiveButton(R.string.settings, (dialog, which) ->
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
