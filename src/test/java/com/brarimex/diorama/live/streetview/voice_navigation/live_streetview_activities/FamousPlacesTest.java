/*
 * Drives the street view screens under Robolectric with real activities and real clicks. The
 * testing.Device helpers set the device position, the Geocoder's answer for a name and the
 * location grant, and waitFor holds each test until a given condition is true. Robolectric records
 * started intents instead of launching them, so each test reads the next intent and builds that
 * activity itself. The tests cover a landmark tap with the tab switch, the loading dialog, a place
 * without panorama, GPS switched off and a spoken search.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.at;
import static testing.Device.geocoderAnswers;
import static testing.Device.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.ListView;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.luseen.luseenbottomnavigation.BottomNavigation.BottomNavigationView;
import com.trafic.diorama.live.streetview.voice.gps.R;

import app.places.LandmarksFragment;
import app.places.WondersFragment;

import com.google.android.gms.location.places.ui.PlaceSearchActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testing.Device;
import testing.DeviceGeocoder;

/**
 * Lookups are answered through the DeviceGeocoder shadow; tests set its answer with
 * geocoderAnswers and then expect those exact coordinates back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class FamousPlacesTest {

    @Test
    public void aLandmarkOpensItsPanoramaAndTheBarSwitchesToTheWonders() {
        // Sets the device position before setup, so the screen starts with a location.
        at(48.8584, 2.2945);
        ActivityController<TabsMainStreetVeiwAct> controller = Robolectric.buildActivity(TabsMainStreetVeiwAct.class).setup();
        TabsMainStreetVeiwAct tabs = controller.get();
        // The grid is only looked up once the container holds a fragment.
        waitFor(() -> tabs.getFragmentManager().findFragmentById(R.id.activity_containers) != null);
        RecyclerView grid = tabs.findViewById(R.id.rv_wonders);
        // The first tab's grid must list 23 places.
        assertEquals(23, grid.getAdapter().getItemCount());
        // A fixed measure and a 1080 by 4000 layout make RecyclerView create holders; without
        // them, findViewHolderForAdapterPosition would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        // Clicking the picture in row 1 must start PlaceStreetView_Geek with from = "famous" and
        // position = 1, the row's index.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView).performClick();
        Intent place = shadowOf(tabs).getNextStartedActivity();
        assertEquals(PlaceStreetView_Geek.class.getName(), place.getComponent().getClassName());
        assertEquals("famous", place.getStringExtra("from"));
        assertEquals(1, place.getIntExtra("position", -1));

        // The answer for "Eiffel Tower" is set before the panorama screen starts, and the panorama
        // must end at exactly these coordinates rather than at the device position.
        geocoderAnswers("Eiffel Tower", 48.856978, 2.296491);
        PlaceStreetView_Geek panorama = Robolectric.buildActivity(PlaceStreetView_Geek.class, place).setup().get();
        SupportStreetViewPanoramaFragment fragment = (SupportStreetViewPanoramaFragment)
                panorama.getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama);
        // Waits until the fragment's delegate chain exists and reports a found panorama, since the
        // position is read from that same delegate.
        waitFor(() -> fragment.host.delegate != null && ((SupportStreetViewPanoramaFragment.Delegate) fragment.host.delegate).remote.panorama.delegate.found);
        assertEquals(new LatLng(48.856978, 2.296491), ((SupportStreetViewPanoramaFragment.Delegate) fragment.host.delegate).remote.panorama.delegate.position);

        // Tapping the bar's second child must swap the container to the wonders fragment.
        BottomNavigationView bar = tabs.findViewById(R.id.bottomNavigation);
        ((ViewGroup) bar).getChildAt(1).performClick();
        waitFor(() -> tabs.getFragmentManager().findFragmentById(R.id.activity_containers) instanceof WondersFragment);

        // Leaving stops the location updates.
        assertEquals(1, shadowOf(Device.locationManager()).getLocationRequests(tabs.provider).size());
        // The lifecycle is walked through pause, stop and destroy in order before the requests are
        // checked again.
        controller.pause().stop().destroy();
        // Exactly one request existed before, so an empty list here means it was removed.
        assertTrue(shadowOf(Device.locationManager()).getLocationRequests(tabs.provider).isEmpty());
    }

    @Test
    public void theLoadingDialogClosesAndStopsCounting() throws InterruptedException {
        geocoderAnswers(null, 0, 0);
        PlaceStreetView_Geek place = Robolectric.buildActivity(PlaceStreetView_Geek.class,
                new Intent().putExtra("from", "famous")).setup().get();
        // One step every 100 ms up to 80.
        long end = System.currentTimeMillis() + 20000;
        while (place.progressDialog.isShowing() && System.currentTimeMillis() < end) {
            // Each turn advances the main looper by 50 ms of its clock and then sleeps 20 ms of
            // real time, so posted steps run and real-time work also gets time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The dialog must stop at exactly 80 and be closed.
        assertEquals(80, place.progressDialog.getProgress());
        assertFalse(place.progressDialog.isShowing());
        // Real sleeps around an idle give any leftover step time to post; the looper must still be
        // idle afterwards, which a counter still running would break.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void aPlaceWithoutPanoramaSaysSo() {
        geocoderAnswers(null, 0, 0);
        // Asks for the first wonder, position 0; the screen must end in the not-available toast.
        Intent wonder = new Intent().putExtra("from", "wonders").putExtra("position", 0);
        Robolectric.buildActivity(PlaceStreetView_Geek.class, wonder).setup();
        // Waits for any toast, then checks its text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Street View Is Not Available at this Location", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gpsOffPromptsAndTheListStillLoads() {
        Device.grantLocation();
        // Location is granted but the GPS provider is off, so setup must raise the enable-GPS
        // prompt.
        shadowOf(Device.locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        TabsMainStreetVeiwAct tabs = Robolectric.buildActivity(TabsMainStreetVeiwAct.class).setup().get();
        waitFor(() -> tabs.getFragmentManager().findFragmentById(R.id.activity_containers) instanceof LandmarksFragment);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your GPS seems to be disabled, do you want to enable it?", shadowOf(prompt).getMessage().toString());
        // Declining the prompt must still leave the landmarks grid filled.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        assertTrue(((RecyclerView) tabs.findViewById(R.id.rv_wonders)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void aSpokenPlaceSearchOpensItsPanoramaFullScreen() {
        at(48.8584, 2.2945);
        geocoderAnswers("Colosseum", 41.8902, 12.4922);
        TabsMainStreetVeiwAct tabs = Robolectric.buildActivity(TabsMainStreetVeiwAct.class).setup().get();
        tabs.findViewById(R.id.btn_voice_search).performClick();
        // The voice button must start speech recognition for a result; the test answers with
        // "colosseum" as the only recognised phrase.
        Intent speech = shadowOf(tabs).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        shadowOf(tabs).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("colosseum"))));
        Intent search = shadowOf(tabs).getNextStartedActivityForResult().intent;
        // The recognised text must reach the place search screen as initial_query.
        assertEquals("colosseum", search.getStringExtra("initial_query"));
        PlaceSearchActivity places = Robolectric.buildActivity(PlaceSearchActivity.class, search).setup().get();
        // The result list is reached by position, as the second child of the content root's first
        // child, so a change to that layout breaks this line.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        shadowOf(list).performItemClick(0);
        // The search screen's result is handed back to the tabs screen by hand, and the tabs
        // screen must then start the full-screen StreetViewGeekActivity.
        shadowOf(tabs).receiveResult(search, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        Intent full = shadowOf(tabs).getNextStartedActivity();
        assertEquals(StreetViewGeekActivity.class.getName(), full.getComponent().getClassName());
        StreetViewGeekActivity geek = Robolectric.buildActivity(StreetViewGeekActivity.class, full).setup().get();
        waitFor(() -> geek.panorama != null && geek.panorama.delegate.found);
        // The panorama must land on the coordinates set for "Colosseum", not on the device
        // position.
        assertEquals(new LatLng(41.8902, 12.4922), geek.panorama.delegate.position);
    }
}
