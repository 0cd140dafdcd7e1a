package intro;

import android.view.View;

import com.brarimex.diorama.live.streetview.voice_navigation.fragments.AppIntroFragment;

/** Type 0 is the intro's Skip: the intro ends at once and the main menu opens. */
public final class IntroSkipClickListener implements View.OnClickListener {
    public final int type;
    public final AppIntroFragment fragment;

    public IntroSkipClickListener(int type, AppIntroFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (type == 0) {
            fragment.finishOnboarding();
        }
    }
}
