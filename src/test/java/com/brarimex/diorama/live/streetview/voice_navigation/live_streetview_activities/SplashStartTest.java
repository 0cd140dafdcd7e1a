/*
 * Robolectric tests of which screen the splash leads to. startFromSplash builds the splash,
 * advances the main looper two seconds so its scheduled step runs, checks that the splash is
 * finishing, and then builds the activity named in the intent it started. The first test starts
 * with no preset preferences and expects the language screen. The second marks the language as
 * chosen, removes the network and expects the main menu.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SelectLanguageActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    /** Starts the splash, lets its work run and opens the screen it goes on to. */
    private AppCompatActivity startFromSplash() {
        SplashSpeedoMeter splash = Robolectric.buildActivity(SplashSpeedoMeter.class).setup().get();
        // Only posts delayed by two seconds or less run here, so a later step would leave no
        // started intent and next would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(true, splash.isFinishing());
        // The next screen gets the splash's intent, so it sees the same extras.
        return Robolectric.buildActivity(loadClass(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends AppCompatActivity> loadClass(Intent intent) {
        try {
            // A class named in the intent that cannot be loaded fails the test as an
            // AssertionError.
            return (Class<? extends AppCompatActivity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstRunOnlineGoesThroughTheAdToTheLanguageScreen() {
        AppCompatActivity screen = startFromSplash();
        assertEquals(SelectLanguageActivity.class, screen.getClass());
    }

    @Test
    public void returningUserOfflineWaitsThenOpensTheMainMenu() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes the flag at once, before the splash reads it.
        context.getSharedPreferences("drinkWaterReminder", Context.MODE_PRIVATE).edit()
                .putBoolean("language_selected", true).commit();
        // With no active network info, the device appears offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppCompatActivity screen = startFromSplash();
        assertEquals(MainMenuActivityStr.class, screen.getClass());
    }
}
