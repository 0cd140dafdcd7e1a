/*
 * Retrofit callback that turns a directions response into map and label updates on a route finder
 * screen. A failure, a null body or an empty route list only logs and hides the finding-route
 * text. Otherwise the first route becomes the screen's directionsRoute, any earlier route layer is
 * hidden or a new one is created, duration and distance are shown, the line is drawn, and the
 * camera animates to the decoded route points.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.RoutFinderActivity;
import com.trafic.diorama.live.streetview.voice.gps.R;

import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException;
import model.DirectionsResponse;
import model.DirectionsRoute;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;

/** Handles the route response and draws the first returned route on the map. */
public final class RouteResponseCallback implements Callback<DirectionsResponse> {
    public final RoutFinderActivity activity;

    public RouteResponseCallback(RoutFinderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<DirectionsResponse> call, Throwable t) {
        Log.e("RoutFinderActivity", "Error: " + t.getMessage());
        // Hidden here as on the other early exits, so a failed request does not leave the loading
        // text showing.
        activity.findingRouteText.setVisibility(View.GONE);
    }

    @Override
    public final void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
        Log.d("RoutFinderActivity", "Response code: " + response.raw().code());
        // A null body or an empty route list hides the loading indicator and returns before
        // anything is drawn.
        if (response.body() == null) {
            Log.e("RoutFinderActivity", "No routes found, make sure you set the right user and access token.");
            activity.findingRouteText.setVisibility(View.GONE);
            return;
        }
        DirectionsResponse routeResponse = response.body();
        List routes = routeResponse.routes();
        if (routes.size() < 1) {
            Log.e("RoutFinderActivity", "No routes found");
            activity.findingRouteText.setVisibility(View.GONE);
            return;
        }

        // Take the first route
        DirectionsRoute route = (DirectionsRoute) routeResponse.routes().get(0);
        // Stored on the activity first; the drawing and camera steps below read it back from
        // there.
        activity.directionsRoute = route;

        // Clear the previously drawn route, or create the route layer on first use
        if(activity.navigationMapRoute != null){
            NavigationMapRoute previous = activity.navigationMapRoute;
            // An existing layer is reused: its line, arrow and progress listener are hidden before
            // the new route is drawn onto it.
            previous.routeLine.updateVisibilityTo(false);
            previous.routeArrow.visible = false;
            previous.progressChangeListener.updateVisibility(false);
        } else {
            // Created only on the first successful response, from the screen's map view and map.
            activity.navigationMapRoute = new NavigationMapRoute(activity.mapView, activity.mapboxMap, R.style.NavigationMapRoute);
        }

        if(activity.directionsRoute != null){

            activity.routeDetailsLayout.setVisibility(View.VISIBLE);
            TextView durationView = activity.durationText;
            double time_sec = activity.directionsRoute.duration();
            String duration;
            if (time_sec <= 0.0d) {
                duration = "";
            } else {
                // Worked example: 5430 s gives 1 hour with 1830 s left, so 30 min, shown as "1 hr
                // 30 min"; 3599 s gives just "59 min", and 45 s gives "0 min" because minutes are
                // truncated.
                int hours = (int) (time_sec / 3600.0d);
                int mins = (int) ((time_sec % 3600.0d) / 60.0d);
                StringBuilder builder = new StringBuilder();
                if (hours >= 1) {
                    builder.append(hours);
                    builder.append(" hr ");
                }
                duration = builder.append(mins).append(" min").toString();
            }
            durationView.setText(duration);

            // Metres times 0.001 gives kilometres with one decimal and grouping, e.g. 1234567 m
            // becomes "1,234.6 km" in a locale that groups with commas.
            String dist = String.format("%,.1f", Double.valueOf(activity.directionsRoute.distance().doubleValue() * 0.001d));
            activity.distanceText.setText(String.format("%s km", dist));

            // Draw the route on the map
            NavigationMapRoute mapRoute = activity.navigationMapRoute;
            ArrayList list = new ArrayList<>();
            list.add(activity.directionsRoute);
            mapRoute.routeLine.draw(list);
        }
        DirectionsRoute currentRoute = activity.directionsRoute;
        if (currentRoute != null) {
            // The geometry is decoded as a polyline with precision 6, then converted point by
            // point to map LatLng values.
            List<Point> routePoints = LineString.fromPolyline(currentRoute.geometry(), 6).coordinates();
            final List<LatLng> latLngList = new ArrayList<>();

            for (Point p : routePoints) {
                latLngList.add(new LatLng(p.latitude(), p.longitude()));
            }

            // Animate camera to the bounds
            if (latLngList.size() > 1) {
                // At least two points are needed before building bounds; identical points can
                // still make building fail, which is caught below.
                try {

                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                    boundsBuilder.latLngs.addAll(latLngList);
                    LatLngBounds bounds = boundsBuilder.build();

                    int[] padding = new int[] {50, 100, 50, 100};
                    // Camera position that fits the route bounds with the given padding.
                    CameraPosition position = activity.mapboxMap.getCameraForLatLngBounds(bounds, padding);
                    // The move is animated over 5000 ms with no completion callback.
                    activity.mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 5000, null);

                } catch (InvalidLatLngBoundsException e) {
                    // Bounds or camera errors are only printed; the camera stays where it was and
                    // the method goes on.
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        activity.findingRouteText.setVisibility(View.GONE);
        // hasInitialRoute suppresses the navigation button; the loading text is hidden either way.
        if(!activity.hasInitialRoute){
            activity.navigationButton.setVisibility(View.VISIBLE);
        }
    }
}
