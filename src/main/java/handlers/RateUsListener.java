/*
 * Dismisses the dialog first, then starts a view intent for a market: link, so the dialog is gone
 * before the store opens.
 */
package handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.MapsActivityRoute;

/** The exit dialog's rate-us button: closes the dialog and opens the app's store page. */
public final class RateUsListener implements View.OnClickListener {
    public final MapsActivityRoute route;
    public final AlertDialog dialog;

    public RateUsListener(MapsActivityRoute route, AlertDialog dialog) {
        this.route = route;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.route.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.route.getPackageName())));
    }
}
