/*
 * Drives the route finder and distance calculator screens under Robolectric and checks what the
 * user would see. The route tests choose start and end places by answering the SearchActivity
 * requests that the finder starts for result. They then read the distance and duration labels,
 * look into the map style's sources and layers, switch travel mode and map style, and follow the
 * hand-off to the navigation screen. Other tests cover an answer with no route, sending one
 * directions request twice, the location permission prompts, and a route passed in through the
 * launching intent. The distance tests call the map's click listener directly and read the
 * total-length label and the activity's point list.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.at;
import static testing.Device.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.services.android.navigation.ui.v5.NavigationScreen;
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute;
import com.trafic.diorama.live.streetview.voice.gps.R;

import com.mapbox.geojson.Point;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRouteCallback;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRouteWaypoint;
import com.sun.net.httpserver.HttpServer;

import directions.DirectionsRequest;
import directions.server.DirectionsServer;

import java.util.ArrayList;
import java.util.List;

import model.DirectionsResponse;
import model.DirectionsRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import testing.Device;
import testing.NoRouteServer;

@RunWith(RobolectricTestRunner.class)
public class RouteFinderAndDistanceTest {

    /**
     * Returns the current text of the view with this id, cast to TextView; it throws a
     * ClassCastException if the id names some other kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Acts out choosing a place. The click must start SearchActivity for result, which is
     * asserted, and the reply carries the "address" string and "latlng" parcelable, the same keys
     * SearchAndPickTest sees SearchActivity return.
     */
    private static void pick(RoutFinderActivity finder, int field, String address, double lat, double lng) {
        finder.findViewById(field).performClick();
        // Takes the pending for-result intent off Robolectric's queue, so the second call to pick
        // sees only the request made by its own click.
        ShadowActivity.IntentForResult asked = shadowOf(finder).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), asked.intent.getComponent().getClassName());
        Bundle place = new Bundle();
        place.putString("address", address);
        place.putParcelable("latlng", new LatLng(lat, lng));
        // Passing back the intent that was asked for lets Robolectric match the request code the
        // activity used, so the result reaches the field that was clicked.
        shadowOf(finder).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtras(place));
    }

    @Test
    public void twoSearchedPlacesGetARouteThatFollowsModesAndStylesAndNavigates() throws Exception {
        // The directions server starts before the activity, so the request sent after both picks
        // has something to answer it.
        DirectionsServer server = DirectionsServer.start();
        at(48.8584, 2.2945);
        RoutFinderActivity finder = Robolectric.buildActivity(RoutFinderActivity.class).setup().get();
        // The starting field reads "My Location" once the location flow has filled it; after this
        // wait, the first pick replaces text that is already there.
        waitFor(() -> text(finder, R.id.txt_starting_point).equals("My Location"));

        pick(finder, R.id.txt_starting_point, "Louvre, Paris", 48.8606, 2.3376);
        pick(finder, R.id.txt_destination_point, "Reims", 49.2583, 4.0317);
        assertEquals("Reims", text(finder, R.id.txt_destination_point));
        // The details panel becomes visible only after a directions answer, so distance and
        // duration are read only once it shows.
        waitFor(() -> finder.findViewById(R.id.ll_route_details).getVisibility() == View.VISIBLE);
        assertEquals("131.1 km", text(finder, R.id.txt_distance));
        assertEquals("2 hr 37 min", text(finder, R.id.txt_duration));
        // A source with NavigationMapRoute's id in the style shows that the route line was added
        // to the map.
        assertTrue(finder.mapboxMap.style.sources.containsKey(NavigationMapRoute.SOURCE_ID));
        // The destination marker's layer draws from a source the style has.
        assertTrue(finder.mapboxMap.style.sources.containsKey(finder.mapboxMap.style.layers.stream()
                .filter(layer -> layer.id.equals("LAYER_ID")).findFirst().get().sourceId));

        // Changing to cycling must send a new request, because the duration label moves from "2 hr
        // 37 min" to "8 hr 44 min" while the test waits.
        finder.findViewById(R.id.btn_mode_cycling).performClick();
        waitFor(() -> text(finder, R.id.txt_duration).equals("8 hr 44 min"));

        // One tap on a style button sets both the style URI on the map and the mapType field of
        // the style manager.
        finder.findViewById(R.id.btn_map_satellite).performClick();
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", finder.mapboxMap.style.uri);
        assertEquals("Satellite", finder.mapStyleManager.mapType);
        // Each new style gets the route line again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(finder.mapboxMap.style.sources.containsKey(NavigationMapRoute.SOURCE_ID));
        finder.findViewById(R.id.btn_map_normal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(finder.mapboxMap.style.sources.containsKey(NavigationMapRoute.SOURCE_ID));

        // With a route shown, the navigation button starts NavigationScreen as the next activity.
        finder.findViewById(R.id.btn_navigation).performClick();
        assertEquals(NavigationScreen.class.getName(), shadowOf(finder).getNextStartedActivity().getComponent().getClassName());
        server.stop();
    }

    @Test
    public void whenNoRouteIsFoundTheSearchEndsWithNothingToNavigate() throws Exception {
        // NoRouteServer answers directions requests without a route, so the search has nothing to
        // show.
        HttpServer server = NoRouteServer.start();
        at(48.8584, 2.2945);
        RoutFinderActivity finder = Robolectric.buildActivity(RoutFinderActivity.class).setup().get();
        pick(finder, R.id.txt_starting_point, "Louvre, Paris", 48.8606, 2.3376);
        pick(finder, R.id.txt_destination_point, "Reims", 49.2583, 4.0317);
        // The "finding route" label shows as soon as both places are picked and goes away once the
        // empty answer arrives, and the navigation button stays hidden.
        assertEquals(View.VISIBLE, finder.findViewById(R.id.txt_finding_route).getVisibility());
        waitFor(() -> finder.findViewById(R.id.txt_finding_route).getVisibility() == View.GONE);
        assertEquals(View.GONE, finder.findViewById(R.id.btn_navigation).getVisibility());
        server.stop(0);
    }

    @Test
    public void aDirectionsRequestCanBeSentAgain() throws Exception {
        DirectionsServer server = DirectionsServer.start();
        // Builds a walking request from Louvre to Reims without any activity. Point.fromLngLat
        // takes longitude first, so 2.3376 comes before 48.8606.
        NavigationRoute.Builder builder = NavigationRoute.builder(Device.app());
        builder.directionsBuilder.setAccessToken("token");
        builder.directionsBuilder.setProfile("walking");
        builder.origin = new NavigationRouteWaypoint(Point.fromLngLat(2.3376, 48.8606), null, null);
        builder.destination = new NavigationRouteWaypoint(Point.fromLngLat(4.0317, 49.2583), null, null);
        DirectionsRequest request = builder.build().directions;
        List<DirectionsRoute> answers = new ArrayList<>();
        // The same callback handles both sends. A failure becomes an AssertionError and is not
        // added to the answer list.
        NavigationRouteCallback callback = new NavigationRouteCallback(NavigationRoute.TELEMETRY, new Callback<DirectionsResponse>() {
            @Override
            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                answers.add(response.body().routes().get(0));
            }

            @Override
            public void onFailure(Call<DirectionsResponse> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        // The second enqueue reuses the request after its first answer has come back; each send
        // must deliver one route, and equal distances show that the resent call returned the same
        // route.
        request.enqueueRoutes(callback);
        waitFor(() -> answers.size() == 1);
        request.enqueueRoutes(callback);
        waitFor(() -> answers.size() == 2);
        assertEquals(answers.get(0).distance(), answers.get(1).distance());
        server.stop();
    }

    @Test
    public void withoutLocationPermissionTheRouteFinderExplainsWhatItMustBeforeAsking() {
        // No location permission is granted here, so setup must ask for fine location, and no
        // toast is shown.
        RoutFinderActivity plain = Robolectric.buildActivity(RoutFinderActivity.class).setup().get();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(plain).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(null, ShadowToast.getLatestToast());

        // When Android reports that a rationale should be shown, a toast with the permission name
        // appears first, and the request then lists coarse location as its second permission.
        shadowOf(Device.app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        RoutFinderActivity explained = Robolectric.buildActivity(RoutFinderActivity.class).setup().get();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(explained).getLastRequestedPermission().requestedPermissions[1]);
    }

    @Test
    public void aRouteHandedOverFillsTheFieldsAndGpsOffAsksForSettings() {
        // Location is granted but the GPS provider is off, which is the case that leads to the
        // settings dialog below.
        Device.grantLocation();
        shadowOf(Device.locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The "ROUTE" bundle supplies both place names and their coordinates under separate keys.
        Bundle route = new Bundle();
        route.putString("ORIGIN", "Louvre, Paris");
        route.putString("DESTINATION", "Reims");
        route.putDouble("ORIGIN_LAT", 48.8606);
        route.putDouble("ORIGIN_LNG", 2.3376);
        route.putDouble("DESTINATION_LAT", 49.2583);
        route.putDouble("DESTINATION_LNG", 4.0317);
        RoutFinderActivity finder = Robolectric.buildActivity(RoutFinderActivity.class,
                new Intent().putExtra("ROUTE", route)).setup().get();
        assertEquals("Louvre, Paris", text(finder, R.id.txt_starting_point));
        assertEquals("Reims", text(finder, R.id.txt_destination_point));
        // The destination coordinates come from DESTINATION_LAT and DESTINATION_LNG, put back
        // together into a LatLng.
        assertEquals(new LatLng(49.2583, 4.0317), finder.destinationLatLng);
        // With GPS off, tapping the destination field shows a dialog whose title is the
        // location_required string.
        finder.findViewById(R.id.txt_destination_point).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(finder.getString(R.string.location_required),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    /** The distance screen with its style loaded and the map's tap listener in place. */
    private static DistanceCalculatorActivity distance() {
        at(48.8584, 2.2945);
        DistanceCalculatorActivity activity = Robolectric.buildActivity(DistanceCalculatorActivity.class).setup().get();
        // Waits until exactly one click listener is registered, because tap always calls the
        // listener at index 0.
        waitFor(() -> ((MapView) activity.findViewById(R.id.mapView)).listeners.onMapClickListeners.size() == 1);
        return activity;
    }

    /**
     * Calls the map's first click listener directly with the given point instead of sending touch
     * events.
     */
    private static void tap(DistanceCalculatorActivity activity, double lat, double lng) {
        ((MapView) activity.findViewById(R.id.mapView)).listeners.onMapClickListeners.get(0).onMapClick(new LatLng(lat, lng));
        waitFor(() -> true);
    }

    @Test
    public void threeTapsShowTheTotalOfTheirSegments() {
        DistanceCalculatorActivity activity = distance();
        assertEquals("Distance (kilometers): 0.0", text(activity, R.id.txt_line_length));
        // A single point has no segment yet, so the total stays at 0.0.
        tap(activity, 48.0, 2.0);
        assertEquals("Distance (kilometers): 0.0", text(activity, R.id.txt_line_length));
        // 0.0108 degrees of latitude is 1.20 km; then 0.00315 degrees is 0.35 km.
        tap(activity, 48.0108, 2.0);
        tap(activity, 48.01395, 2.0);
        assertEquals("Distance (kilometers): 1.55", text(activity, R.id.txt_line_length));
        // The same point again adds nothing.
        tap(activity, 48.01395, 2.0);
        assertEquals("Distance (kilometers): 1.55", text(activity, R.id.txt_line_length));
        // The repeated tap is still stored, so four points make three segments, the last of them
        // zero length.
        assertEquals(4, activity.points.size());
    }

    @Test
    public void withoutItsSourceATapIsIgnored() {
        DistanceCalculatorActivity activity = distance();
        // With the style's sources cleared, taps store no points and the label keeps its starting
        // text.
        activity.mapboxMap.style.sources.clear();
        tap(activity, 48.0, 2.0);
        tap(activity, 48.0108, 2.0);
        assertEquals(0, activity.points.size());
        assertEquals("Distance (kilometers): 0.0", text(activity, R.id.txt_line_length));
    }
}
