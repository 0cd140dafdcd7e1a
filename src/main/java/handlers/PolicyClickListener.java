package handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.trafic.diorama.live.streetview.voice.gps.R;

/**
 * Type 1 is the main menu's privacy policy button: it opens the policy page (the
 * privacy_policy_url setting) in the browser.
 */
public final class PolicyClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    public PolicyClickListener(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (this.type == 1) {
            target.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target.getString(R.string.privacy_policy_url))));
        }
    }
}
