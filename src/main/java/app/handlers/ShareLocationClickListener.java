/*
 * Click handler shared by a main menu, a satellite map screen and a trip plans screen, with
 * actionId choosing which one target is cast to. For 0, with location permission it picks option
 * 8, sets InterstitialManager's flag and runs the ad-then-navigate step; otherwise it only
 * requests permission. For 1 it shares the current coordinates as plain text through a chooser,
 * and any other value opens the plan editor.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import ads.InterstitialManager;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.EditPlanActivity;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SatelliteViewLocationShare;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.TripPlansActivity;
import com.trafic.diorama.live.streetview.voice.gps.R;

/** Click handler shared by several screens; actionId picks the screen. */
public final class ShareLocationClickListener implements View.OnClickListener {
    public final int actionId;
    public final androidx.appcompat.app.AppCompatActivity target;

    public ShareLocationClickListener(androidx.appcompat.app.AppCompatActivity target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0 -> {
                MainMenuActivityStr activity = (MainMenuActivityStr) target;
                if (activity.hasLocationPermission()) {
                    activity.selectedOption = 8;
                    // Both the option and the static flag are set only when permission is already
                    // granted.
                    InterstitialManager.initialized = true;
                    activity.showAdThenNavigate();
                } else {
                    activity.requestLocationPermission();
                }
            }
            case 1 -> {
                SatelliteViewLocationShare owner = (SatelliteViewLocationShare) target;
                try {
                    // The shared text is a maps query link built as latitude, comma, longitude
                    // from currentLocationHelper.
                    String url = "http://maps.google.com/maps?q=loc:"
                            + owner.currentLocationHelper.getLatitude() + ","
                            + owner.currentLocationHelper.getLongitude();

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, "My Location");
                    share.putExtra(Intent.EXTRA_TEXT, url);
                    owner.startActivity(Intent.createChooser(share, owner.getString(R.string.shareUsing)));
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            // Every actionId other than 0 and 1 expects a trip plans screen.
            default -> {
                TripPlansActivity activity = (TripPlansActivity) target;
                activity.startActivity(new Intent(activity, EditPlanActivity.class));
            }
        }
    }
}
