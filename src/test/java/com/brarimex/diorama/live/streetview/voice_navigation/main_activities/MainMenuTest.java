/*
 * Exercises the main menu under Robolectric, each test building it through a helper that first
 * sets the location permission and the GPS provider state. Tests click buttons and read the intent
 * the shadow recorded, comparing its target class or, for web and store links, its action and
 * data. Other tests cover the native ad bound into its placeholder, an interstitial loaded and
 * replaced around a tap, and the dialogs shown when permission is missing or GPS is off. They also
 * cover the rate dialog shown on back. InterstitialManager's static fields are shared state that
 * one test sets directly.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.TabsMainStreetVeiwAct;
import com.trafic.diorama.live.streetview.voice.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ads.InterstitialManager;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Runs every task queued on the main looper, so dialogs, ad callbacks and started intents
     * exist before the test reads them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Permission and provider state are set before the activity is built, because the menu reacts
     * to them during setup. With permission false it shows the explanation dialog, and with gps
     * false it shows the settings dialog.
     */
    private static MainMenuActivityStr menu(boolean permission, boolean gps) {
        Application app = RuntimeEnvironment.getApplication();
        if (permission) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        }
        // The provider state is set explicitly in both cases, so gps false really disables GPS
        // instead of relying on the shadow's default.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        MainMenuActivityStr menu = Robolectric.buildActivity(MainMenuActivityStr.class).setup().get();
        idle();
        return menu;
    }

    private static String clickAndNext(MainMenuActivityStr menu, int button) {
        menu.findViewById(button).performClick();
        idle();
        Intent next = shadowOf(menu).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData();
    }

    @Test
    public void everyButtonOpensItsScreenOrPage() {
        MainMenuActivityStr menu = menu(true, true);
        // Each call pops its own intent, so every check sees only the intent of the button just
        // clicked.
        assertEquals(VoiceRoutActivity.class.getName(), clickAndNext(menu, R.id.btn_voice_route));
        assertEquals(RoutFinderActivity.class.getName(), clickAndNext(menu, R.id.btn_rout_finder));
        assertEquals(StreetViewActivity.class.getName(), clickAndNext(menu, R.id.btn_street_view));
        assertEquals(NearbyPlacesActivity.class.getName(), clickAndNext(menu, R.id.btn_rout_locator));
        assertEquals(TrafficActivityStr.class.getName(), clickAndNext(menu, R.id.btn_trafic));
        assertEquals(CompassActivity.class.getName(), clickAndNext(menu, R.id.btn_compass));
        assertEquals(SpeedometerActivity.class.getName(), clickAndNext(menu, R.id.btn_speedometer));
        assertEquals(TripPlansActivity.class.getName(), clickAndNext(menu, R.id.btn_trip_planer));
        assertEquals(TabsMainStreetVeiwAct.class.getName(), clickAndNext(menu, R.id.btn_famous_places));
        assertEquals(AdressFinderActivty.class.getName(), clickAndNext(menu, R.id.btn_address_finder));
        assertEquals(SatelliteViewLocationShare.class.getName(), clickAndNext(menu, R.id.btn_Share_location));
        assertEquals(DistanceCalculatorActivity.class.getName(), clickAndNext(menu, R.id.btn_distance_calc));
        // The three link buttons send implicit VIEW intents with no component, so their string
        // form is action plus URI.
        assertEquals(Intent.ACTION_VIEW + " " + menu.getString(R.string.more_apps_url), clickAndNext(menu, R.id.btn_more_apps));
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + menu.getPackageName(), clickAndNext(menu, R.id.btn_rate_us));
        assertEquals(Intent.ACTION_VIEW + " " + menu.getString(R.string.privacy_policy_url), clickAndNext(menu, R.id.btn_privacy_policy));
        // Opening the language screen is the last click, and the menu is expected to be finishing
        // afterwards.
        assertEquals(SelectLanguageActivity.class.getName(), clickAndNext(menu, R.id.btn_languages));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theNativeAdIsBoundIntoItsPlace() {
        MainMenuActivityStr menu = menu(true, true);
        FrameLayout place = menu.findViewById(R.id.fl_adPlaceholder);
        // The placeholder must hold exactly one child, the inflated ad view, whose headline comes
        // from the test ad.
        assertEquals(1, place.getChildCount());
        assertEquals("Test Ad", ((TextView) place.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void withALoadedInterstitialTheScreenOpensOnceItIsDismissed() {
        MainMenuActivityStr menu = menu(true, true);
        // Marking the manager initialized lets loadAd run here; the load completes on the looper
        // and fills the static interstitialAd.
        InterstitialManager.initialized = true;
        InterstitialManager.getInstance().loadAd();
        idle();
        assertNotNull(InterstitialManager.interstitialAd);
        // With an ad loaded, the tap goes through the interstitial, and the compass intent is
        // still expected once the looper is idle.
        assertEquals(CompassActivity.class.getName(), clickAndNext(menu, R.id.btn_compass));
        idle();
        // The shown ad was let go and the next one loaded for a later tap.
        assertNotNull(InterstitialManager.interstitialAd);
    }

    @Test
    public void withoutPermissionTheMenuExplainsAndAsks() {
        MainMenuActivityStr menu = menu(false, true);
        // Without permission the first dialog is the explanation titled "GPS Navigation:"; its
        // positive button triggers the runtime request.
        AlertDialog explanation = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPS Navigation:", shadowOf(explanation).getTitle().toString());
        explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);
        // Clearing the queue means any intent found later comes from the feature button alone.
        shadowOf(menu).clearNextStartedActivities();
        // A feature button asks for the permission again instead of opening its screen.
        menu.findViewById(R.id.btn_voice_route).performClick();
        idle();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);
        // Drains every remaining started intent. The nested conditional yields the intent only
        // when it targets the voice route screen, so the assertion fails if that screen was
        // started and passes for implicit intents or other screens.
        for (Intent next; (next = shadowOf(menu).getNextStartedActivity()) != null; ) {
            assertEquals(null, next.getComponent() == null ? null : next.getComponent().getClassName().equals(VoiceRoutActivity.class.getName()) ? next : null);
        }
    }

    @Test
    public void gpsOffShowsTheSettingsDialogAndBackTheRateDialog() {
        // With GPS off the first dialog asks for location; back then shows a separate rate dialog
        // instead of closing at once.
        MainMenuActivityStr menu = menu(true, false);
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(menu.getString(R.string.location_required), shadowOf(settings).getTitle().toString());
        menu.onBackPressed();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(menu.getString(R.string.rate_application), shadowOf(rate).getTitle().toString());
        // The rate dialog's negative button is expected to leave, which finishes the menu.
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(menu.isFinishing());
    }
}
