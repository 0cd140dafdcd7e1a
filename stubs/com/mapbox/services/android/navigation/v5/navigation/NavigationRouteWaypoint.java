// Stand-in for the Mapbox Navigation SDK and its UI (not served): routes go through the app's own directions client; navigation opens a plain screen with the route.
package com.mapbox.services.android.navigation.v5.navigation;

import com.mapbox.geojson.Point;

/** An end of a route: its point, bearing and tolerance. */
public class NavigationRouteWaypoint {
    public final Point point;
    public final Double bearing;
    public final Double tolerance;

    public NavigationRouteWaypoint(Point point, Double bearing, Double tolerance) {
        this.point = point;
        this.bearing = bearing;
        this.tolerance = tolerance;
    }
}
