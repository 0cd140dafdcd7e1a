/*
 * Runs the street view screen's location search on every editor action, whatever the action id or
 * key event. It returns false so the system's default handling still follows.
 */
package app.handlers;

import android.view.KeyEvent;
import android.widget.TextView;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.StreetViewActivity;

public final class StreetViewEditorActionListener implements TextView.OnEditorActionListener {
    public final StreetViewActivity activity;

    public StreetViewEditorActionListener(StreetViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        activity.searchLocation();
        return false;
    }
}
