/*
 * Adds a tapped point to the distance calculator's path once the style is available. It adds the
 * newest segment's length in kilometres to the running total, shows the total, and redraws the
 * path line on the source with id SOURCE_ID.
 */
package app.handlers;

import com.mapbox.mapboxsdk.maps.Style;

import app.geometry.GeoUtils;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.DistanceCalculatorActivity;
import com.trafic.diorama.live.streetview.voice.gps.R;

import java.util.ArrayList;

public final class RouteDistanceStyleListener implements Style.OnStyleLoaded {
    public final DistanceCalculatorActivity activity;
    public final LatLng point;

    public RouteDistanceStyleListener(DistanceCalculatorActivity activity, LatLng point) {
        this.activity = activity;
        this.point = point;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        activity.getClass();
        GeoJsonSource source = (GeoJsonSource) style.getSource("SOURCE_ID");
        // If the source is missing, the point is not recorded at all.
        if (source != null) {
            ArrayList list = activity.points;
            list.add(Point.fromLngLat(point.getLongitude(), point.getLatitude()));
            int size = list.size();
            // Only the newest segment is added to the running total
            double distanceKm;
            if (list.size() >= 2) {
                distanceKm = GeoUtils.distance("kilometers", (Point) list.get(size - 2), (Point) list.get(size - 1));
            } else {
                distanceKm = 0.0;
            }
            // Take points A then B, 1.234 km apart: the total goes from 0 to 1.234 and shows as
            // 1.23. A first point, or a repeat of the last point at zero distance, is stored but
            // leaves the total and the drawn line unchanged.
            if (size >= 2 && distanceKm > 0.0) {
                activity.totalDistance += distanceKm;
                activity.lineLengthText.setText(String.format(activity.getString(R.string.line_distance_textview), "kilometers", String.format("%.2f", Double.valueOf(activity.totalDistance))));
                source.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(list)));
            }
        }
    }
}
