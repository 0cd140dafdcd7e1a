/*
 * Yes-button handler for the GPS dialog: it cancels the dialog, then has the stored fragment open
 * the location source settings screen with request code 1122.
 */
package app.places;

import android.content.DialogInterface;
import android.content.Intent;

public final class WondersGpsListener implements DialogInterface.OnClickListener {
    public final WondersFragment fragment;

    public WondersGpsListener(WondersFragment wondersFragment) {
        this.fragment = wondersFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        WondersFragment wondersFragment = this.fragment;
        dialogInterface.cancel();
        wondersFragment.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1122);
    }
}
