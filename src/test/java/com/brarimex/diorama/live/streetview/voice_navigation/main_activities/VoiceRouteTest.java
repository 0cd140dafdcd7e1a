/*
 * Tests the voice route screen against a local DirectionsServer started before and stopped after
 * each test, with the DeviceGeocoder shadow answering place lookups. voiceRoute sets a GPS fix in
 * Paris and waits until the origin's name shows; say clicks the microphone and hands back a
 * recognizer result with one phrase. The first test follows a spoken destination through route
 * details, a mode change and the start of navigation. The second checks that an unknown place, a
 * stopped server or a no-route answer leaves no route shown.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.at;
import static testing.Device.geocoderAnswers;
import static testing.Device.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.services.android.navigation.ui.v5.NavigationScreen;
import com.sun.net.httpserver.HttpServer;
import com.trafic.diorama.live.streetview.voice.gps.R;

import directions.server.DirectionsServer;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.DeviceGeocoder;
import testing.NoRouteServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class VoiceRouteTest {
    private DirectionsServer server;

    @Before
    public void startServer() throws Exception {
        server = DirectionsServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen with its origin from the first fix in Paris, named by the Geocoder. */
    private static VoiceRoutActivity voiceRoute() {
        at(48.8584, 2.2945);
        geocoderAnswers("Champ de Mars, Paris", 48.8584, 2.2945);
        VoiceRoutActivity activity = Robolectric.buildActivity(VoiceRoutActivity.class).setup().get();
        // The origin's name appears only after the lookup, so the main looper is run until it
        // shows.
        waitFor(() -> text(activity, R.id.txt_starting_point).equals("Champ de Mars, Paris"));
        return activity;
    }

    private static void say(VoiceRoutActivity activity, String words) {
        activity.findViewById(R.id.fab_voice_input).performClick();
        // The click starts the recognizer for a result; the test checks it asked for speech
        // recognition before answering.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList(words))));
    }

    @Test
    public void aSpokenDestinationGetsARouteThatModesRerouteAndNavigationStarts() {
        VoiceRoutActivity activity = voiceRoute();
        // The origin must be the fix's latitude itself, within 1e-9.
        assertEquals(48.8584, activity.originPoint.getLatitude(), 1e-9);
        // Reims becomes the only place the Geocoder knows, so the spoken word resolves to it.
        geocoderAnswers("Reims", 49.2583, 4.0317);
        say(activity, "Reims");
        waitFor(() -> activity.findViewById(R.id.ll_route_details).getVisibility() == View.VISIBLE);
        // 134.2 km in a straight line, at 50 km/h by car and 5 km/h on foot.
        assertEquals("134.2 km", text(activity, R.id.txt_distance));
        assertEquals("2 hr 40 min", text(activity, R.id.txt_duration));
        // The destination marker's layer draws from a source the style has.
        assertTrue(activity.mapboxMap.style.sources.containsKey(activity.mapboxMap.style.layers.stream()
                .filter(layer -> layer.id.equals("LAYER_ID")).findFirst().get().sourceId));

        activity.findViewById(R.id.btn_mode_walking).performClick();
        // The walking route arrives later, so the test waits for its duration rather than checking
        // at once.
        waitFor(() -> text(activity, R.id.txt_duration).equals("26 hr 49 min"));

        activity.findViewById(R.id.btn_navigation).performClick();
        // The navigation button must start the navigation screen by class name.
        assertEquals(NavigationScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownPlaceOrAFailedRequestLeavesNoRoute() throws Exception {
        VoiceRoutActivity activity = voiceRoute();
        geocoderAnswers(null, 0, 0);
        say(activity, "nowhere at all");
        waitFor(() -> true);
        // A lookup that finds nothing gives no sign to wait for, so the test pauses for a fixed
        // time before checking that no destination was set.
        Thread.sleep(200);
        waitFor(() -> true);
        assertEquals(null, activity.destinationPoint);

        // With the server stopped the request fails; the destination is set directly so fetchRoute
        // has something to route to.
        server.stop();
        activity.destinationPoint = new LatLng(49.2583, 4.0317);
        activity.fetchRoute();
        // The finding-route label shows as soon as the fetch starts, then must hide when it fails.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_finding_route).getVisibility());
        waitFor(() -> activity.findViewById(R.id.txt_finding_route).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_route_details).getVisibility());

        // A server that finds no route ends the search too.
        HttpServer none = NoRouteServer.start();
        activity.fetchRoute();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_finding_route).getVisibility());
        waitFor(() -> activity.findViewById(R.id.txt_finding_route).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_route_details).getVisibility());
        none.stop(0);
    }
}
