/*
 * Handles clicks for three screens by action code: main-menu option 1 behind a location-permission
 * check, copying the satellite-share screen's current-location text to the clipboard, or closing
 * the trip-plans screen. The target is cast to the class its code expects, so a mismatched pair
 * fails with ClassCastException on the first click.
 */
package app.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;
import android.content.Context;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SatelliteViewLocationShare;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.TripPlansActivity;
import com.trafic.diorama.live.streetview.voice.gps.R;

public final class ClipboardClickListener implements View.OnClickListener {
    public final int actionType;
    public final androidx.appcompat.app.AppCompatActivity target;

    public ClipboardClickListener(androidx.appcompat.app.AppCompatActivity target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0 -> {
                MainMenuActivityStr str = (MainMenuActivityStr) target;
                if (str.hasLocationPermission()) {
                    // selectedOption is set before showAdThenNavigate is called, so the value is
                    // already in place when that method runs.
                    str.selectedOption = 1;
                    str.showAdThenNavigate();
                } else {
                    str.requestLocationPermission();
                }
            }
            case 1 -> {
                SatelliteViewLocationShare activity = (SatelliteViewLocationShare) target;
                int messageId;
                // Empty location text shows the null_loc message and leaves the clipboard
                // untouched. Otherwise the text is copied under an empty label and the copy
                // message is shown, so each click gives exactly one short toast.
                if (activity.tvCurrentLoc.getText().toString().isEmpty()) {
                    messageId = R.string.null_loc;
                } else {
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", activity.tvCurrentLoc.getText().toString()));
                    messageId = R.string.copy;
                }
                Toast.makeText(activity, activity.getString(messageId), Toast.LENGTH_SHORT).show();
            }
            // Every code other than 0 and 1 lands here.
            default -> {
                TripPlansActivity activity = (TripPlansActivity) target;
                activity.finish();
            }
        }
    }
}
