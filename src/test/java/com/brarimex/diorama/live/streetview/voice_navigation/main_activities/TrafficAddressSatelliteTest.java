/*
 * Tests three Google Maps screens: TrafficActivityStr with place search, traffic and map types;
 * AdressFinderActivty, which shows, searches, copies and shares an address; and
 * SatelliteViewLocationShare. The shared helpers read a TextView's text, the map held by a
 * SupportMapFragment, and the clipboard's first item. Lookups go through the DeviceGeocoder
 * shadow, and answers set with geocoderAnswers are what the searches and address labels show. One
 * test runs the place adapter's filter steps by reflection on two threads. Android runs these
 * steps in that split, and Robolectric does not.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.at;
import static testing.Device.geocoderAnswers;
import static testing.Device.waitFor;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;

import app.handlers.PlacesSearchAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import testing.Device;
import testing.DeviceGeocoder;
import com.google.android.gms.maps.GoogleMap;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class TrafficAddressSatelliteTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the map field of the SupportMapFragment with this id; it is only filled once that
     * fragment's map is ready.
     */
    private static GoogleMap map(FragmentActivity activity, int id) {
        return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(id)).map;
    }

    /**
     * Reads the text of the first clip item; if nothing was ever copied, getPrimaryClip gives null
     * and the call throws.
     */
    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) testing.Device.app().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void trafficSearchesShowsTrafficAndSwitchesMapTypes() {
        at(48.8584, 2.2945);
        TrafficActivityStr traffic = Robolectric.buildActivity(TrafficActivityStr.class).setup().get();
        // googleMap is set once the map is ready, and after that the my-location layer is on.
        waitFor(() -> traffic.googleMap != null);
        GoogleMap map = map(traffic, R.id.map);
        assertTrue(map.myLocationEnabled);

        // An empty search shows a toast; the expected text ends with a space, so it must match
        // exactly.
        traffic.findViewById(R.id.buttoandroid).performClick();
        assertEquals("Enter Location Here ", ShadowToast.getTextOfLatestToast());

        geocoderAnswers("Louvre, Paris", 48.8606, 2.3376);
        ((AutoCompleteTextView) traffic.findViewById(R.id.autocomplete)).setText("louvre");
        // A search that finds a place moves the camera onto it, turns traffic on and leaves
        // exactly one marker.
        traffic.findViewById(R.id.buttoandroid).performClick();
        assertEquals(new LatLng(48.8606, 2.3376), map.getCameraPosition().target);
        assertTrue(map.trafficEnabled);
        assertEquals(1, map.markers.size());

        // Each style button sets the delegate's map type; the asserted values are 4 for satellite,
        // 3 for terrain and 1 for normal.
        traffic.findViewById(R.id.btn_map_satellite).performClick();
        assertEquals(4, map.delegate.mapType);
        traffic.findViewById(R.id.btn_map_terrain).performClick();
        assertEquals(3, map.delegate.mapType);
        traffic.findViewById(R.id.btn_map_normal).performClick();
        assertEquals(1, map.delegate.mapType);
        traffic.findViewById(R.id.btn_back).performClick();
        assertTrue(traffic.isFinishing());
    }

    @Test
    public void locationGrantedAfterTheMapIsReadyStartsTrackingAndLeavingReleasesTheClients() {
        // GPS is enabled, but permission is granted only after the map is ready, which is the
        // order this test covers.
        shadowOf(Device.locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<TrafficActivityStr> controller = Robolectric.buildActivity(TrafficActivityStr.class).setup();
        TrafficActivityStr traffic = controller.get();
        waitFor(() -> traffic.googleMap != null);
        Device.grantLocation();
        // Calls the result handler directly with request code 99 and grant result 0, which is
        // PackageManager.PERMISSION_GRANTED.
        traffic.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        // Tracking shows up as a request on the GPS provider, and the next fix becomes a marker
        // titled "Current Location".
        waitFor(() -> !shadowOf(Device.locationManager()).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        shadowOf(Device.locationManager()).simulateLocation(Device.fix(48.8584, 2.2945));
        waitFor(() -> traffic.googleMap.markers.size() == 1);
        assertEquals("Current Location", traffic.googleMap.markers.get(0).options.title);

        // A full teardown must disconnect both the activity's api client and the suggestion
        // adapter's client.
        controller.pause().stop().destroy();
        assertFalse(traffic.mGoogleApiClient.isConnected());
        assertFalse(traffic.mPlaceArrayAdapter.apiClient.isConnected());
    }

    @Test
    public void searchSuggestionsChangeOnlyWhenPublishedOnTheMainThread() throws Exception {
        at(48.8584, 2.2945);
        TrafficActivityStr traffic = Robolectric.buildActivity(TrafficActivityStr.class).setup().get();
        waitFor(() -> traffic.googleMap != null);
        geocoderAnswers("Louvre, Paris", 48.8606, 2.3376);
        PlacesSearchAdapter suggestions = traffic.mPlaceArrayAdapter;
        // As Android does (Robolectric's Filter does both on the caller's thread): filtering on a
        // worker thread, publishing on the main thread.
        Filter filter = suggestions.getFilter();
        // The one-slot array carries the filter result out of the lambda, and join makes the
        // worker's write visible to this thread.
        Object[] results = new Object[1];
        Thread worker = new Thread(() -> results[0] = ReflectionHelpers.callInstanceMethod(filter, "performFiltering",
                ClassParameter.from(CharSequence.class, "louvre")));
        worker.start();
        worker.join();
        // Filtering alone leaves the adapter empty, because only publishing may change what it
        // shows.
        assertEquals(0, suggestions.getCount());
        // Filter's publishResults and the FilterResults class are not public, so both are reached
        // by reflection on the main test thread.
        ReflectionHelpers.callInstanceMethod(filter, "publishResults", ClassParameter.from(CharSequence.class, "louvre"),
                ClassParameter.from(Class.forName("android.widget.Filter$FilterResults"), results[0]));
        assertEquals("Louvre, Paris", suggestions.getItem(0).toString());
    }

    @Test
    public void theAddressFinderShowsSearchesCopiesAndShares() {
        at(48.8584, 2.2945);
        geocoderAnswers("Champ de Mars, Paris", 48.8584, 2.2945);
        AdressFinderActivty finder = Robolectric.buildActivity(AdressFinderActivty.class).setup().get();
        // The coordinate labels show the device position as given, and the address label fills in
        // once the lookup returns.
        assertEquals("48.8584", text(finder, R.id.lat_tv));
        assertEquals("2.2945", text(finder, R.id.lng_tv));
        waitFor(() -> text(finder, R.id.showLocationTv).equals("Champ de Mars, Paris"));
        GoogleMap map = map(finder, R.id.fragment_traffic_map);
        assertEquals(new LatLng(48.8584, 2.2945), map.markers.get(0).options.position);

        // Searching with an empty box shows the enetrDest string as a toast.
        finder.findViewById(R.id.btnSearch).performClick();
        assertEquals(finder.getString(R.string.enetrDest), ShadowToast.getTextOfLatestToast());
        geocoderAnswers("Louvre, Paris", 48.8606, 2.3376);
        ((EditText) finder.findViewById(R.id.edSearch)).setText("louvre");
        // A search moves marker 0 and changes the address label to the place that was looked up.
        finder.findViewById(R.id.btnSearch).performClick();
        waitFor(() -> text(finder, R.id.showLocationTv).equals("Louvre, Paris"));
        assertEquals(new LatLng(48.8606, 2.3376), map.markers.get(0).options.position);

        // Copy puts the address label's text on the clipboard.
        finder.findViewById(R.id.btn_copy_address).performClick();
        assertEquals("Louvre, Paris", clipboard());
        // Share starts a chooser whose EXTRA_INTENT carries a maps query text built from the
        // searched place's latitude and longitude, in that order.
        finder.findViewById(R.id.btn_share_address).performClick();
        Intent chooser = shadowOf(finder).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://maps.google.com/maps?q=loc:48.8606,2.3376", share.getStringExtra(Intent.EXTRA_TEXT));
        // The back button finishes the activity.
        finder.findViewById(R.id.btn_back).performClick();
        assertTrue(finder.isFinishing());
    }

    @Test
    public void theSatelliteViewShowsTheAddressSharesAndCopies() {
        at(48.8584, 2.2945);
        // With no lookup answer the address stays unset, so copying shows the null_loc toast and
        // puts nothing on the clipboard.
        geocoderAnswers(null, 0, 0);
        SatelliteViewLocationShare share = Robolectric.buildActivity(SatelliteViewLocationShare.class).setup().get();
        waitFor(() -> share.googleMap != null);
        // The screen opens with map type 4 and a marker titled with the currentLoc string.
        assertEquals(4, share.googleMap.delegate.mapType);
        assertEquals(share.getString(R.string.currentLoc), share.googleMap.markers.get(0).options.title);
        share.findViewById(R.id.btnCopyLocation).performClick();
        assertEquals(share.getString(R.string.null_loc), ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.btn_map_normal).performClick();
        assertEquals(1, share.googleMap.delegate.mapType);
        share.findViewById(R.id.btn_map_terrain).performClick();
        assertEquals(3, share.googleMap.delegate.mapType);

        ((TextView) share.findViewById(R.id.TvcurrentLoc)).setText("Champ de Mars, Paris");
        share.findViewById(R.id.btnCopyLocation).performClick();
        assertEquals("Champ de Mars, Paris", clipboard());
        share.findViewById(R.id.btnShareLocation).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://maps.google.com/maps?q=loc:48.8584,2.2945", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theSatelliteViewFillsTheAddressFromTheLookup() {
        // A lookup answer set before setup ends up as the current-location label's text.
        at(48.8584, 2.2945);
        geocoderAnswers("Champ de Mars, Paris", 48.8584, 2.2945);
        SatelliteViewLocationShare share = Robolectric.buildActivity(SatelliteViewLocationShare.class).setup().get();
        waitFor(() -> text(share, R.id.TvcurrentLoc).equals("Champ de Mars, Paris"));
    }
}
