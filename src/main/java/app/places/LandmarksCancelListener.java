/*
 * Dialog button handler that only cancels the dialog it belongs to, whichever button it is
 * attached to.
 */
package app.places;

import android.content.DialogInterface;

public final class LandmarksCancelListener implements DialogInterface.OnClickListener {
    public LandmarksCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
