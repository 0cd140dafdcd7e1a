/*
 * Starts several screens directly under Robolectric and checks each one end to end. They include
 * route screens that hand a destination to the maps app or draw a route, a place picker, a sensor
 * compass, settings that share the language preference with the main menu, speech input and a
 * street view panorama. Location comes from Device.at, geocoding from the DeviceGeocoder shadow,
 * and route lookups from a DirectionsServer started and stopped inside each test. Map and
 * API-client readiness arrive asynchronously, so tests wait on fields such as googleMap with
 * Device.waitFor before clicking.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.at;
import static testing.Device.geocoderAnswers;
import static testing.Device.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.ListPreference;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.MapsActivityRoute;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brarimex.diorama.live.streetview.voice_navigation.compass.CompassFragment;
import com.brarimex.diorama.live.streetview.voice_navigation.compass.MainCompassActivity;
import com.brarimex.diorama.live.streetview.voice_navigation.compass.view.CustomViewPager;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;

import com.google.android.gms.location.places.ui.PlaceSearchActivity;

import directions.server.DirectionsServer;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import testing.Device;
import testing.DeviceGeocoder;

/** The screens of other versions that nothing opens, each started directly. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class OtherVersionsTest {

    @Test
    public void routeActivityStrHandsTheDestinationToTheMapsApp() {
        at(48.8584, 2.2945);
        // A tap before the map is ready starts nothing.
        RouteActivityStr early = Robolectric.buildActivity(RouteActivityStr.class).create().get();
        // create() runs only onCreate, so no map callback has run yet and the tap finds googleMap
        // still null.
        early.findViewById(R.id.btnFindPath).performClick();
        assertNull(shadowOf(early).getNextStartedActivity());

        RouteActivityStr route = Robolectric.buildActivity(RouteActivityStr.class).setup().get();
        // setup runs the full lifecycle, but the map still arrives asynchronously, so the test
        // waits for it before typing.
        waitFor(() -> route.googleMap != null);
        ((AutoCompleteTextView) route.findViewById(R.id.etDestination)).setText("Reims");
        route.findViewById(R.id.btnFindPath).performClick();
        Intent maps = shadowOf(route).getNextStartedActivity();
        // The typed text goes unchanged into a google.navigation query aimed at the maps app
        // package.
        assertEquals("google.navigation:q=Reims", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
    }

    @Test
    public void routeActivityFr2AsksForADestinationFirst() {
        at(48.8584, 2.2945);
        RouteActivityfr2 route = Robolectric.buildActivity(RouteActivityfr2.class).setup().get();
        waitFor(() -> route.googleMap != null);
        // An empty destination field gives a toast and no intent; the second tap, after typing,
        // starts navigation.
        route.findViewById(R.id.btnFindPath).performClick();
        assertEquals("Please enter destination address!", ShadowToast.getTextOfLatestToast());
        ((AutoCompleteTextView) route.findViewById(R.id.etDestination)).setText("Reims");
        route.findViewById(R.id.btnFindPath).performClick();
        assertEquals("google.navigation:q=Reims", shadowOf(route).getNextStartedActivity().getDataString());
    }

    @Test
    public void nearPlacesOpensThePlacePickerAndNamesThePlace() {
        NearPlacesActivityStr near = Robolectric.buildActivity(NearPlacesActivityStr.class).setup().get();
        // The picker is started for a result as soon as the screen opens; the next check confirms
        // it was requested only once.
        Intent picker = shadowOf(near).getNextStartedActivityForResult().intent;
        assertEquals(PlaceSearchActivity.class.getName(), picker.getComponent().getClassName());
        assertNull(shadowOf(near).getNextStartedActivityForResult());
        // The result carries the place name and coordinates as extras, and the toast shows the
        // name after "Place: ".
        shadowOf(near).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("place_name", "Louvre")
                .putExtra("place_lat", 48.8606).putExtra("place_lng", 2.3376));
        assertEquals("Place: Louvre", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void routeDirectionDrawsTheRouteToASearchedPlace() throws Exception {
        DirectionsServer server = DirectionsServer.start();
        at(48.8584, 2.2945);
        geocoderAnswers("Champ de Mars, Paris", 48.8584, 2.2945);
        RouteDirectionActivty route = Robolectric.buildActivity(RouteDirectionActivty.class).setup().get();
        // The current-place field is filled from a reverse lookup of the last fix, followed by a
        // newline.
        assertEquals("Champ de Mars, Paris\n", ((EditText) route.findViewById(R.id.ed_cu)).getText().toString());
        waitFor(() -> route.googleMapWrapper != null);

        // Replacing the answers makes the destination search resolve the typed name to these
        // coordinates.
        geocoderAnswers("Reims", 49.2583, 4.0317);
        ((EditText) route.findViewById(R.id.ed_des)).setText("Reims");
        route.findViewById(R.id.iv_des_search).performClick();
        // The time text is empty until the route response is handled, so it turning non-empty
        // marks the route as done.
        waitFor(() -> ((TextView) route.findViewById(R.id.time_tv)).getText().length() > 0);
        // Distance and duration strings come from the directions server's answer, and exactly one
        // polyline is added to the map.
        assertEquals("134.2 km", ((TextView) route.findViewById(R.id.distance_tv)).getText().toString());
        assertEquals("2 h 41 min", ((TextView) route.findViewById(R.id.time_tv)).getText().toString());
        assertEquals(1, route.googleMapWrapper.delegate.lines.size());
        // The map shows the route as a line in its colour.
        View map = route.getSupportFragmentManager().findFragmentById(R.id.map).getView().findViewById(1);
        map.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 400, 400);
        // Native graphics mode makes drawing into this bitmap produce real pixels.
        Bitmap shown = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(shown));
        int lineColour = route.getResources().getColor(R.color.design_default_color_primary);
        int linePixels = 0;
        // Counts pixels that exactly match the primary colour; more than 400 of the 160,000 is
        // taken as a drawn line.
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                linePixels += shown.getPixel(x, y) == lineColour ? 1 : 0;
            }
        }
        assertTrue(linePixels > 400);
        // The start button appears once a route exists.
        assertEquals(View.VISIBLE, route.findViewById(R.id.tv_start).getVisibility());
        server.stop();
    }

    @Test
    public void recenteringWithCoarseLocationAloneFollowsTheNetwork() throws Exception {
        DirectionsServer server = DirectionsServer.start();
        at(48.8584, 2.2945);
        // Denying fine location leaves only the coarse grant from Device.at, so starting must
        // follow the network provider.
        shadowOf(Device.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        geocoderAnswers("Reims", 49.2583, 4.0317);
        RouteDirectionActivty route = Robolectric.buildActivity(RouteDirectionActivty.class).setup().get();
        waitFor(() -> route.googleMapWrapper != null);
        ((EditText) route.findViewById(R.id.ed_des)).setText("Reims");
        route.findViewById(R.id.iv_des_search).performClick();
        waitFor(() -> route.findViewById(R.id.tv_start).getVisibility() == View.VISIBLE);
        route.findViewById(R.id.tv_start).performClick();
        // Tapping start hides the button, and exactly one network-provider request must then be
        // registered.
        assertEquals(View.GONE, route.findViewById(R.id.tv_start).getVisibility());
        assertEquals(1, shadowOf(Device.locationManager()).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
        server.stop();
    }

    @Test
    public void mapsActivityRouteDrawsTheRouteBetweenTwoAddresses() throws Exception {
        DirectionsServer server = DirectionsServer.start();
        at(48.8584, 2.2945);
        // The controller is kept so the lifecycle can be driven through destroy at the end.
        ActivityController<MapsActivityRoute> controller = Robolectric.buildActivity(MapsActivityRoute.class).setup();
        MapsActivityRoute route = controller.get();
        waitFor(() -> route.map != null);
        // With both fields empty, the origin is checked first.
        route.findViewById(R.id.btnFindPath).performClick();
        assertEquals("Please enter origin address!", ShadowToast.getTextOfLatestToast());

        geocoderAnswers("Champ de Mars, Paris", 48.8584, 2.2945);
        // geocoderAnswers resets the list to the origin and geocoderAlsoKnows adds the
        // destination, so each name resolves to its own place.
        Device.geocoderAlsoKnows("Reims", 49.2583, 4.0317);
        route.originEditText.setText("Champ de Mars, Paris");
        route.destinationEditText.setText("Reims");
        route.findViewById(R.id.btnFindPath).performClick();
        waitFor(() -> route.map.delegate.lines.size() == 1);
        // Two markers, one at each end of the route.
        assertEquals(2, route.map.markers.size());
        server.stop();

        // Back opens a confirmation dialog whose yes layout finishes the screen.
        route.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.layout_yes).performClick();
        assertTrue(route.isFinishing());
        // Leaving stops the location updates.
        waitFor(() -> !shadowOf(Device.locationManager()).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(Device.locationManager()).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void mainCompassActivityNeedsBothSensors() {
        // With neither sensor registered, the screen shows an unsupported dialog, and its positive
        // button finishes it.
        MainCompassActivity without = Robolectric.buildActivity(MainCompassActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your device unsupported Accelerometer sensor and Magnetometer",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(without::isFinishing);

        SensorManager sensors = (SensorManager) Device.app().getSystemService(Context.SENSOR_SERVICE);
        // Both sensors are added before the second build, so that screen starts normally on pager
        // page 1.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        MainCompassActivity compass = Robolectric.buildActivity(MainCompassActivity.class).setup().get();
        assertEquals(1, ((CustomViewPager) compass.findViewById(R.id.view_pager)).getCurrentItem());
        // Flat, with magnetic north to the left: the phone points east.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0f, 0f, 9.81f}).setTimestamp(1).build());
        // The horizontal east axis, field times gravity, is (0, 196.2, 0), so the device's y axis
        // points east and the azimuth is atan2(1, 0), 90 degrees.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[] {-20f, 0f, -40f}).setTimestamp(2).build());
        // The pager holds several fragments; the resumed one is the visible compass page.
        CompassFragment page = (CompassFragment) compass.getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::isResumed).findFirst().get();
        assertEquals("90.0°", page.degreeText.getText().toString());
    }

    @Test
    public void settingsShareTheLanguageWithTheMainMenu() {
        // commit writes synchronously, so the settings screen reads "de" when it is built.
        Device.app().getSharedPreferences("drinkWaterReminder", Context.MODE_PRIVATE).edit().putString("language", "de").commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference language = (ListPreference) settings.findPreference("language");
        assertEquals("de", language.getValue());
        // The list offers eight entries, the same count as the language screen.
        assertEquals(8, language.getEntries().length);

        // The new value is expected to land in the same preferences the menu reads at startup to
        // set the default locale.
        language.setValue("fr");
        Robolectric.buildActivity(MainMenuActivityStr.class).setup();
        assertEquals("fr", java.util.Locale.getDefault().getLanguage());
    }

    @Test
    public void voiceActivityStrNavigatesToWhatWasSaid() {
        VoiceActivityStr voice = Robolectric.buildActivity(VoiceActivityStr.class).setup().get();
        voice.findViewById(R.id.btn_speak).performClick();
        // With no activity resolving the speech intent, the button only shows a toast.
        assertEquals("Your Device Don't Support Speech Input", ShadowToast.getTextOfLatestToast());

        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new android.content.pm.ActivityInfo();
        recognizer.activityInfo.packageName = "speech.recognizer";
        recognizer.activityInfo.name = "Recognizer";
        // Registering a resolver for ACTION_RECOGNIZE_SPEECH lets the second tap start recognition
        // for a result.
        shadowOf(Device.app().getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        voice.findViewById(R.id.btn_speak).performClick();
        Intent asked = shadowOf(voice).getNextStartedActivityForResult().intent;
        // The first recognized phrase is shown and then sent on as a navigation query.
        shadowOf(voice).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("Reims"))));
        assertEquals("Reims", ((TextView) voice.findViewById(R.id.txvResult)).getText().toString());
        assertEquals("google.navigation:q=Reims", shadowOf(voice).getNextStartedActivity().getDataString());
    }

    @Test
    public void streetViewActivityStrMovesThePanoramaToTheChosenPlace() throws Exception {
        geocoderAnswers("Reims", 49.2583, 4.0317);
        StreetViewActivityStr street = Robolectric.buildActivity(StreetViewActivityStr.class).setup().get();
        // The panorama delegate records the last position set on it, which is how the test sees
        // where the view moved.
        SupportStreetViewPanoramaFragment.Delegate panorama = (SupportStreetViewPanoramaFragment.Delegate) street.streetViewFragment.host.delegate;
        waitFor(() -> street.apiClient.isConnected());
        // Once the client connects, the panorama sits at defaultLocation.
        assertEquals(StreetViewActivityStr.defaultLocation, panorama.remote.panorama.delegate.position);

        // Android filters on a worker thread; Robolectric's filter runs on the caller's.
        android.widget.Filter filter = street.placesAdapter.getFilter();
        // Joining the thread waits for the filter to publish, and the single geocoder answer
        // yields one suggestion.
        Thread typing = new Thread(() -> filter.filter("Reims"));
        typing.start();
        typing.join();
        assertEquals(1, street.placesAdapter.getCount());
        // A place the lookup no longer finds leaves the panorama where it is.
        geocoderAnswers(null, 0, 0);
        // Item 0 is picked by calling the listener directly; with an empty lookup the position
        // stays at the default.
        street.searchBox.getOnItemClickListener().onItemClick(null, null, 0, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(StreetViewActivityStr.defaultLocation, panorama.remote.panorama.delegate.position);

        geocoderAnswers("Reims", 49.2583, 4.0317);
        // With the place answered again, the same click moves the panorama to its coordinates once
        // the lookup finishes.
        street.searchBox.getOnItemClickListener().onItemClick(null, null, 0, 0);
        waitFor(() -> new LatLng(49.2583, 4.0317).equals(panorama.remote.panorama.delegate.position));
    }
}
