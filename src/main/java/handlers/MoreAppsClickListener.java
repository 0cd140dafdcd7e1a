/*
 * Resolves the more_apps_url string at click time through the stored activity and starts a view
 * intent for it, so the system picks the app that handles that link.
 */
package handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.trafic.diorama.live.streetview.voice.gps.R;

/**
 * Opens the maker's other apps in the app store (the more_apps_url setting).
 */
public final class MoreAppsClickListener implements View.OnClickListener {
    public final AppCompatActivity target;

    public MoreAppsClickListener(AppCompatActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        target.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target.getString(R.string.more_apps_url))));
    }
}
