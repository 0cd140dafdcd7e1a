/*
 * Tests the nearby places grid, the shared banner ad, the compass screen and the speedometer under
 * Robolectric. DeviceGeocoder is installed as the Geocoder shadow, so the Device helpers decide
 * what lookups return. Location tests first set a last fix with Device.at, then use
 * Device.waitFor, which idles the main looper while background work finishes. Sensor readings are
 * pushed straight to registered listeners through the SensorManager shadow.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.at;
import static testing.Device.fix;
import static testing.Device.geocoderAnswers;
import static testing.Device.waitFor;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.trafic.diorama.live.streetview.voice.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

import ads.BannerAdActivity;
import testing.Device;
import testing.DeviceGeocoder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class NearbyCompassSpeedTest {

    /**
     * Reads a view's text by id as a plain string; it throws ClassCastException if the view is not
     * a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aCategoryOpensAMapSearchOrSaysTheMapsAppIsMissing() {
        NearbyPlacesActivity nearby = Robolectric.buildActivity(NearbyPlacesActivity.class).setup().get();
        RecyclerView grid = nearby.findViewById(R.id.recycler_view);
        // Each title in nearby_places_titles gets one cell, so the adapter count equals the array
        // length.
        assertEquals(nearby.getResources().getStringArray(R.array.nearby_places_titles).length, grid.getAdapter().getItemCount());
        assertEquals("Airport", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        // Cell 1 is expected to search "atm", as a geo query aimed at the maps app package.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_icon).performClick();
        Intent search = shadowOf(nearby).getNextStartedActivity();
        assertEquals("geo:0,0?q=atm", search.getDataString());
        assertEquals("com.google.android.apps.maps", search.getPackage());

        // With checkActivities on, the shadow throws when no activity resolves an intent; the
        // screen is expected to catch that and show the toast instead.
        shadowOf(Device.app()).checkActivities(true);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_icon).performClick();
        assertEquals("ERROR: You don't have Google maps installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedBannerHidesTheContainerOfTheScreenThatShowsIt() {
        // adView is static and shared by every screen with a banner, so it is cleared first to
        // keep earlier tests from leaking in.
        BannerAdActivity.adView = null;
        NearbyPlacesActivity first = Robolectric.buildActivity(NearbyPlacesActivity.class).setup().get();
        NearbyPlacesActivity second = Robolectric.buildActivity(NearbyPlacesActivity.class).setup().get();
        // The failure reaches the listener bound last, which belongs to the second screen. Only
        // that screen's container is hidden and the static adView is released, while the first
        // screen's container stays visible.
        BannerAdActivity.adView.getAdListener().onAdFailedToLoad(null);
        assertEquals(View.GONE, second.findViewById(R.id.banner_container).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.banner_container).getVisibility());
        assertNull(BannerAdActivity.adView);
    }

    private static void turnTo(CompassActivity compass, float heading) {
        SensorManager sensors = (SensorManager) compass.getSystemService(Context.SENSOR_SERVICE);
        // Orientation events carry the heading in values[0]; pitch and roll are zero here.
        SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                new float[]{heading, 0f, 0f}).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
    }

    private static CompassActivity compass() {
        SensorManager sensors = (SensorManager) Device.app().getSystemService(Context.SENSOR_SERVICE);
        // The orientation sensor is registered before the screen is built, so getDefaultSensor
        // finds it when the compass subscribes.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        return Robolectric.buildActivity(CompassActivity.class).setup().get();
    }

    @Test
    public void theCompassShowsItsHeadingCoordinatesAndAddress() {
        at(48.8584, 2.2945);
        geocoderAnswers("Champ de Mars, Paris", 48.8584, 2.2945);
        CompassActivity compass = compass();
        turnTo(compass, 90.4f);
        // A heading of 90.4 is shown rounded to a whole degree as "90.0°", and currentDegree holds
        // the negated value, -90.
        assertEquals("90.0°", text(compass, R.id.tv_degree));
        assertEquals(-90f, compass.currentDegree, 0f);
        // The address comes from a Geocoder lookup that finishes off the main thread, so the test
        // polls until the text arrives.
        waitFor(() -> text(compass, R.id.tv_address).equals("Champ de Mars, Paris"));
        assertEquals("48.8584", text(compass, R.id.tv_latitude));
        assertEquals("2.2945", text(compass, R.id.tv_longitude));
    }

    @Test
    public void anAddressThatCannotBeFoundSaysSo() {
        at(48.8584, 2.2945);
        // A null line empties the answers, so the lookup finds nothing and the screen shows
        // location_error_message.
        geocoderAnswers(null, 0, 0);
        CompassActivity compass = compass();
        waitFor(() -> text(compass, R.id.tv_address).equals(compass.getString(R.string.location_error_message)));
    }

    @Test
    public void theSpeedometerShowsTheSpeedOfEachFix() {
        at(48.8584, 2.2945);
        ActivityController<SpeedometerActivity> controller = Robolectric.buildActivity(SpeedometerActivity.class).setup();
        SpeedometerActivity speed = controller.get();
        // Before any fix arrives the reading starts at zero.
        assertEquals("0 km/h", text(speed, R.id.tv_speed));
        Location moving = fix(48.8590, 2.2950);
        // Speed is in metres per second: 10 m/s times 3.6 gives the 36 km/h the screen must show.
        moving.setSpeed(10f);
        shadowOf(Device.locationManager()).simulateLocation(moving);
        waitFor(() -> text(speed, R.id.tv_speed).equals("36 km/h"));
        // The controller is destroyed so the screen's teardown runs before the next test.
        controller.destroy();
    }
}
