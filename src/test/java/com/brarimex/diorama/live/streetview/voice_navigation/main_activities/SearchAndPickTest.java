/*
 * Tests SearchActivity's three ways of returning a place: a typed query looked up through the
 * DeviceGeocoder shadow, the my-location button, and a point picked in SelectOnMapActivity. Each
 * test sets the lookup answer with geocoderAnswers before the lookup runs, then reads the result
 * intent that SearchActivity or SelectOnMapActivity sets. The map-pick test builds
 * SelectOnMapActivity by hand from the intent that the search screen started, then passes that
 * screen's result back to the search screen.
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.trafic.diorama.live.streetview.voice.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testing.DeviceGeocoder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class SearchAndPickTest {

    @Test
    public void aTypedPlaceIsFoundAndReturned() {
        // The lookup answer is set before the activity is built, so the query returns this single
        // place.
        geocoderAnswers("Louvre, Paris", 48.8606, 2.3376);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.input_search);
        input.setText("louvre");
        // The search runs from the keyboard's search action, with no button press.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_locations);
        // The adapter may be set only after the lookup finishes, so the test waits for both the
        // adapter and exactly one row.
        waitFor(() -> results.getAdapter() != null && results.getChildCount() == 1);
        TextView row = results.getChildAt(0).findViewById(R.id.txt_location_address);
        assertEquals("Louvre, Paris", row.getText().toString());
        // Clicking the row sets RESULT_OK with the "address" and "latlng" extras that
        // RoutFinderActivity's place picker reads.
        results.getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(search);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Louvre, Paris", shadow.getResultIntent().getStringExtra("address"));
        assertEquals(new LatLng(48.8606, 2.3376), shadow.getResultIntent().getParcelableExtra("latlng"));
    }

    @Test
    public void myLocationReturnsOnlyTheFlag() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The my-location button returns only the "is_my_location" flag and finishes at once.
        search.findViewById(R.id.btn_my_location).performClick();
        assertTrue(shadowOf(search).getResultIntent().getBooleanExtra("is_my_location", false));
        assertTrue(search.isFinishing());
    }

    @Test
    public void aPlacePickedOnTheMapGoesBackThroughTheSearch() {
        at(48.8584, 2.2945);
        geocoderAnswers("Champ de Mars, Paris", 48.8584, 2.2945);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.findViewById(R.id.btn_select_on_map).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(SelectOnMapActivity.class.getName(), asked.intent.getComponent().getClassName());

        // Built from the intent the search screen started, so the map screen gets the same extras
        // it would get on a device.
        SelectOnMapActivity pick = Robolectric.buildActivity(SelectOnMapActivity.class, asked.intent).setup().get();
        TextView address = pick.findViewById(R.id.txt_address);
        waitFor(() -> address.getText().toString().equals("Champ de Mars, Paris"));
        // The coordinates label shows latitude and longitude joined by a comma, with no space.
        assertEquals("48.8584,2.2945", ((TextView) pick.findViewById(R.id.txt_lat_lng)).getText().toString());

        // Dragging the map moves the point under the crosshair, which is looked up again.
        geocoderAnswers("Trocadéro, Paris", 48.8620, 2.2876);
        MapView map = pick.findViewById(R.id.mapView);
        long now = SystemClock.uptimeMillis();
        // The finger goes down at (100,100) and comes up at (60,160), 40 pixels left and 60 down;
        // the assertion below expects the point under the crosshair to move north and east of
        // where it started.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 60, 160, 0));
        waitFor(() -> address.getText().toString().equals("Trocadéro, Paris"));
        LatLng picked = pick.selectedLatLng;
        assertTrue(picked.getLatitude() > 48.8584 && picked.getLongitude() > 2.2945);

        pick.findViewById(R.id.btn_select).performClick();
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals(picked, result.getParcelableExtra("latlng"));
        // When the map screen's result comes back, the search screen replies with the address from
        // its latest lookup and the same LatLng it was given.
        shadowOf(search).receiveResult(asked.intent, Activity.RESULT_OK, result);
        assertEquals("Trocadéro, Paris", shadowOf(search).getResultIntent().getStringExtra("address"));
        assertEquals(picked, shadowOf(search).getResultIntent().getParcelableExtra("latlng"));
    }
}
