/*
 * Dialog button listener where type 0 cancels the dialog and every other type does nothing on
 * click.
 */
package handlers;

import android.content.DialogInterface;

public final class DialogCancelDispatcher implements DialogInterface.OnClickListener {
    public final int type;

    public DialogCancelDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                dialog.cancel();
                break;
            default:
                break;
        }
    }
}
