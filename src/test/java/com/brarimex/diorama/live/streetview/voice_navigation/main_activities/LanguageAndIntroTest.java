/*
 * Drives the first-run flow under Robolectric. Picking a language row stores its code in the
 * private "drinkWaterReminder" preferences and moves the check mark. The next button then starts
 * the intro, and the intro's button, pressed through its pages, starts the main menu, which
 * applies the saved language as the default locale. A second test checks that skipping the intro
 * goes straight to the menu and sets the "onboarding" flag. Clicks post work to the paused main
 * looper, so each step idles it before asserting.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.trafic.diorama.live.streetview.voice.gps.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageAndIntroTest {

    /**
     * Runs every task queued on the main looper, so posted UI updates and listener work finish
     * before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickFrenchThenNextThroughTheIntroToTheMenu() {
        SelectLanguageActivity languages = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        RecyclerView list = languages.findViewById(R.id.recyclerView);
        // The list is expected to hold eight languages; position 2 is the French row, checked by
        // its label before it is clicked.
        assertEquals(8, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder french = list.findViewHolderForAdapterPosition(2);
        assertEquals("Français", ((TextView) french.itemView.findViewById(R.id.tv_language)).getText().toString());
        // The click goes to the row's language_item view rather than the item root, since that
        // view carries the row's listener.
        french.itemView.findViewById(R.id.language_item).performClick();
        idle();
        assertEquals("fr", languages.getSharedPreferences("drinkWaterReminder", Context.MODE_PRIVATE).getString("language", null));
        // After the choice only the selected row shows its check; position 0 stands for an
        // unselected row.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.language_check).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.language_check).getVisibility());

        languages.findViewById(R.id.btn_next).performClick();
        // getNextStartedActivity pops the intent the shadow recorded, so the intro is built from
        // the same intent the language screen sent.
        Intent intro = shadowOf(languages).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), intro.getComponent().getClassName());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, intro).setup().get();
        idle();
        View next = onboarding.findViewById(R.id.btnNext);
        // Two taps are expected to reach the last intro page, where the button text turns to
        // get_started, so the third tap leaves the intro instead of paging.
        next.performClick();
        next.performClick();
        idle();
        assertEquals(onboarding.getString(R.string.get_started), ((TextView) next).getText().toString());
        next.performClick();
        Intent menu = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainMenuActivityStr.class.getName(), menu.getComponent().getClassName());
        // The intro finishes itself after starting the menu, so it is not left on the back stack.
        assertTrue(onboarding.isFinishing());

        // Building the menu from the intro's intent is what applies the stored "fr" choice; the
        // check reads the JVM default locale the menu sets.
        Robolectric.buildActivity(MainMenuActivityStr.class, menu).setup();
        assertEquals("fr", Locale.getDefault().getLanguage());
    }

    @Test
    public void skipEndsTheIntroAtOnce() {
        // Built without an intent, the intro starts as it would on a fresh launch.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        idle();
        onboarding.findViewById(R.id.btnSkip).performClick();
        assertEquals(MainMenuActivityStr.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        // The flag is read through the application context from the same private preferences file
        // the language screen writes.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("drinkWaterReminder", Context.MODE_PRIVATE).getBoolean("onboarding", false));
    }
}
