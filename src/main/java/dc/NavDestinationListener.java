/*
 * Toggles the activity's action bar on each navigation change: hidden while the intro fragment is
 * the current destination, shown for every other one.
 */
package dc;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.trafic.diorama.live.streetview.voice.gps.R;

/** Hides the toolbar on the full-screen intro pages and shows it on any other destination. */
public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final AppCompatActivity activity;

    public NavDestinationListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        ActionBar bar = activity.getSupportActionBar();
        // An activity without a support action bar has nothing to toggle, so the change is
        // ignored.
        if (bar == null) {
            return;
        }
        if (destination.getId() == R.id.appIntroFragment) {
            bar.hide();
        } else {
            bar.show();
        }
    }
}
