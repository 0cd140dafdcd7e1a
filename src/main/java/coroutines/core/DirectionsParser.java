/*
 * Parses a directions JSON response into a list of routes. Each route is one flat list that holds,
 * for every leg in order, a "distance" map and a "duration" map holding the legs' text values.
 * Those are followed by one "lat"/"lng" map of strings per point, decoded from every step's
 * encoded polyline with decodePolyline. Any exception stops parsing, and only the routes finished
 * before the failure are returned.
 */
package coroutines.core;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DirectionsParser {

    /* Decodes an encoded polyline string into a list of LatLng points. */
    public static ArrayList decodePolyline(String str) {
        ArrayList points = new ArrayList();
        // A truncated string makes charAt throw StringIndexOutOfBoundsException, which this method
        // does not catch.
        int length = str.length();
        int index = 0;
        int lat = 0;
        int lng = 0;
        // Each point is a pair of variable-length values, latitude then longitude, each added as a
        // delta to the previous point.
        while (index < length) {
            int shift = 0;
            int result = 0;
            int chunk;
            do {
                // Each character minus 63 gives 5 data bits in its low bits, and a value of 32 or
                // more means another chunk follows. For example 'A' gives 2 and ends the value.
                chunk = str.charAt(index++) - '?';
                result |= (chunk & 31) << shift;
                shift += 5;
            } while (chunk >= 32);
            // The low bit marks a negative value: 2 decodes to +1, while 1 decodes to ~0, which is
            // -1.
            lat += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            shift = 0;
            result = 0;
            do {
                chunk = str.charAt(index++) - '?';
                result |= (chunk & 31) << shift;
                shift += 5;
            } while (chunk >= 32);
            lng += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            // Coordinates are stored in units of 1e-5 degrees, so a delta of 1 moves 0.00001
            // degrees.
            points.add(new LatLng(lat / 100000.0d, lng / 100000.0d));
        }
        return points;
    }

    public static ArrayList parseRoutes(JSONObject json) {
        ArrayList routes = new ArrayList();
        try {
            JSONArray routeArray = json.getJSONArray("routes");
            for (int i = 0; i < routeArray.length(); i++) {
                JSONArray legs = ((JSONObject) routeArray.get(i)).getJSONArray("legs");
                ArrayList path = new ArrayList();
                for (int j = 0; j < legs.length(); j++) {
                    String distance = ((JSONObject) legs.get(j)).getJSONObject("distance").getString("text");
                    HashMap distanceMap = new HashMap();
                    distanceMap.put("distance", distance);
                    String duration = ((JSONObject) legs.get(j)).getJSONObject("duration").getString("text");
                    HashMap durationMap = new HashMap();
                    durationMap.put("duration", duration);
                    // The distance and duration maps precede each leg's points, so with several
                    // legs they appear again inside the list.
                    path.add(distanceMap);
                    path.add(durationMap);
                    JSONArray steps = ((JSONObject) legs.get(j)).getJSONArray("steps");
                    for (int k = 0; k < steps.length(); k++) {
                        JSONObject step = (JSONObject) steps.get(k);
                        ArrayList stepPoints = decodePolyline((String) ((JSONObject) step.get("polyline")).get("points"));
                        for (int m = 0; m < stepPoints.size(); m++) {
                            HashMap pointMap = new HashMap();
                            pointMap.put("lat", Double.toString(((LatLng) stepPoints.get(m)).latitude));
                            pointMap.put("lng", Double.toString(((LatLng) stepPoints.get(m)).longitude));
                            path.add(pointMap);
                        }
                    }
                }
                routes.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ignored) {
        }
        return routes;
    }
}
