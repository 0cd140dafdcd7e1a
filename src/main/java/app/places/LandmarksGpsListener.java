/*
 * Yes-button handler for the GPS dialog: it cancels the dialog, then has the held fragment open
 * the system location source settings screen with request code 1122.
 */
package app.places;

import android.content.DialogInterface;
import android.content.Intent;

public final class LandmarksGpsListener implements DialogInterface.OnClickListener {
    public final LandmarksFragment fragment;

    public LandmarksGpsListener(LandmarksFragment landmarksFragment) {
        this.fragment = landmarksFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LandmarksFragment landmarksFragment = this.fragment;
        dialogInterface.cancel();
        landmarksFragment.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1122);
    }
}
