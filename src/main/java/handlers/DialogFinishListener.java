/*
 * View click listener for the route screen's dialog. It closes the dialog and then ends the route
 * activity.
 */
package handlers;

import android.app.AlertDialog;
import android.view.View;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.MapsActivityRoute;

public final class DialogFinishListener implements View.OnClickListener {
    public final MapsActivityRoute route;
    public final AlertDialog dialog;

    public DialogFinishListener(MapsActivityRoute route, AlertDialog dialog) {
        this.route = route;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the activity finishes, so it is not left attached to a
        // closing window.
        this.dialog.dismiss();
        this.route.finish();
    }
}
