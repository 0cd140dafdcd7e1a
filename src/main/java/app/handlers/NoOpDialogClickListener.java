package app.handlers;

import android.content.DialogInterface;

/** Dialog button that does nothing beyond the dialog's own dismissal. */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Ignores which button was pressed; closing is left to the dialog itself.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
