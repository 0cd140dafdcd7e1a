package intro;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.brarimex.diorama.live.streetview.voice_navigation.fragments.AppIntroFragment;
import com.trafic.diorama.live.streetview.voice.gps.R;

/**
 * Type 0 is the intro's Next: it turns to the next page, and on the last page ("get started") it
 * ends the intro.
 */
public final class IntroNextClickListener implements View.OnClickListener {
    public final int type;
    public final AppIntroFragment fragment;

    public IntroNextClickListener(int type, AppIntroFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (type != 0) {
            return;
        }
        ViewPager2 pager = fragment.requireView().findViewById(R.id.viewPager2);
        if (pager.getCurrentItem() < pager.getAdapter().getItemCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            fragment.finishOnboarding();
        }
    }
}
