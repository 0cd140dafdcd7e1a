/*
 * Checks StreetViewActivity, which keeps a Google map marker and a Street View panorama on the
 * same point. The first test moves that point with a location fix, a map click and a typed search,
 * and checks the panorama position, the single marker, and the overlay shown where no panorama is
 * found. The second test gives a fix before the map is ready and checks that the locate button
 * shows it later. Geocoder answers come from the DeviceGeocoder shadow.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.at;
import static testing.Device.fix;
import static testing.Device.geocoderAnswers;
import static testing.Device.waitFor;

import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testing.Device;
import testing.DeviceGeocoder;
import com.google.android.gms.maps.GoogleMap;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class StreetViewTest {

    @Test
    public void mapAndPanoramaFollowTheFirstFixAClickAndASearch() throws Exception {
        at(48.8584, 2.2945);
        geocoderAnswers("Champ de Mars, Paris", 48.8584, 2.2945);
        StreetViewActivity activity = Robolectric.buildActivity(StreetViewActivity.class).setup().get();
        waitFor(() -> true);
        // Searching with an empty box shows a prompt toast and moves nothing.
        activity.findViewById(R.id.ivSearch).performClick();
        assertEquals("Please enter any location.", ShadowToast.getTextOfLatestToast());
        // The fix from the location manager moves the panorama to that point. The panorama's found
        // flag is set, one marker is placed, and the no-street-view overlay stays hidden.
        shadowOf(Device.locationManager()).simulateLocation(fix(48.8584, 2.2945));
        GoogleMap map = ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mLayoutMap)).map;
        waitFor(() -> activity.mStreetViewPanorama.delegate.position != null && activity.mStreetViewPanorama.delegate.found);
        assertEquals(new LatLng(48.8584, 2.2945), activity.mStreetViewPanorama.delegate.position);
        assertEquals(1, map.markers.size());
        assertEquals(View.GONE, activity.findViewById(R.id.mBgNoStreetView).getVisibility());

        // A map click moves both; where the Geocoder knows nothing there is no panorama.
        geocoderAnswers(null, 0, 0);
        // Marker index 0 takes the clicked point, so the click moves the existing marker and adds
        // no new one. With no lookup answer, the overlay becomes visible.
        map.click(new LatLng(10.0, -30.0));
        waitFor(() -> activity.findViewById(R.id.mBgNoStreetView).getVisibility() == View.VISIBLE);
        assertEquals(new LatLng(10.0, -30.0), map.markers.get(0).options.position);

        geocoderAnswers("Louvre, Paris", 48.8606, 2.3376);
        ((EditText) activity.findViewById(R.id.searchEt)).setText("louvre");
        // A search moves the panorama to the point that was looked up, and finding a panorama
        // there hides the overlay again.
        activity.findViewById(R.id.ivSearch).performClick();
        waitFor(() -> activity.findViewById(R.id.mBgNoStreetView).getVisibility() == View.GONE);
        assertEquals(new LatLng(48.8606, 2.3376), activity.mStreetViewPanorama.delegate.position);

        // Zooming into the panorama hides the map container; the clear button empties the search
        // box.
        activity.findViewById(R.id.mStreetViewZoomIn).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.mapContainer).getVisibility());
        activity.findViewById(R.id.ivClear).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.searchEt)).getText().toString());
    }

    @Test
    public void aFixBeforeTheMapIsReadyIsShownByTheLocateButton() {
        at(48.8584, 2.2945);
        geocoderAnswers("Champ de Mars, Paris", 48.8584, 2.2945);
        // Only onCreate has run, so the fix given next arrives before the map is ready.
        ActivityController<StreetViewActivity> controller = Robolectric.buildActivity(StreetViewActivity.class).create();
        StreetViewActivity activity = controller.get();
        activity.onLocationChanged(fix(48.8584, 2.2945));
        controller.start().resume().visible();
        GoogleMap map = ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mLayoutMap)).map;
        // A click listener on the map delegate shows that the map is ready; no marker exists yet,
        // even though a fix was given.
        waitFor(() -> map.delegate.clickListener != null);
        assertEquals(0, map.markers.size());
        // The locate button places the stored fix as the marker and moves the panorama there.
        activity.findViewById(R.id.mIvLocate).performClick();
        assertEquals(new LatLng(48.8584, 2.2945), map.markers.get(0).options.position);
        assertEquals(new LatLng(48.8584, 2.2945), activity.mStreetViewPanorama.delegate.position);
    }
}
