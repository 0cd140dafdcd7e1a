/*
 * Copies the address shown by the address finder to the system clipboard and confirms with a
 * toast, or warns with a toast when no address is shown; types other than 0 ignore the click.
 */
package app.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.AdressFinderActivty;
import com.trafic.diorama.live.streetview.voice.gps.R;

/**
 * Type 0 is the address finder's copy button: it puts the shown address on the clipboard, or
 * says there is none yet.
 */
public final class CopyAddressClickListener implements View.OnClickListener {
    public final AdressFinderActivty activity;
    public final int type;

    public CopyAddressClickListener(AdressFinderActivty activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        if (type != 0) {
            return;
        }
        String address = activity.locationTextView.getText().toString();
        // An empty text view means no address has been found yet, so the warning replaces the copy
        // and the clipboard is left untouched.
        if (address.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.null_loc), Toast.LENGTH_SHORT).show();
            return;
        }
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", address));
        Toast.makeText(activity, activity.getString(R.string.copy), Toast.LENGTH_SHORT).show();
    }
}
