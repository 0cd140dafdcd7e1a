/*
 * Closes the activity it was built with when clicked, but only for type 0; any other type makes
 * the click do nothing.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Type 0 is a screen's back button: it closes the screen. */
public final class BackClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int type;

    public BackClickListener(AppCompatActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Only type 0 has an action; finish() ends the activity passed to the constructor.
        if (type == 0) {
            activity.finish();
        }
    }
}
