package handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.OnboardingActivity;

/**
 * Next on a screen of the first run. Type 2 is the language screen: the intro pages come next,
 * and the language screen leaves the back stack.
 */
public final class NextClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    public NextClickListener(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (this.type == 2) {
            this.target.startActivity(new Intent(this.target, OnboardingActivity.class));
            this.target.finish();
        }
    }
}
