// Stand-in for the Mapbox Navigation SDK and its UI (not served): routes go through the app's own directions client; navigation opens a plain screen with the route.
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;

import directions.DirectionsRequest;
import directions.DirectionsRequestImpl;

/** A navigation route request: a_5 is its directions request. */
public class NavigationRoute {
    /** The telemetry that route callbacks report to. */
    public static final Object b = new Object();
    public final DirectionsRequest a_5;

    NavigationRoute(DirectionsRequest request) {
        this.a_5 = request;
    }

    public static a_2 a(Context context) {
        return new a_2();
    }

    /** Builds one: a_5 takes the directions options, c is the origin and d the destination. */
    public static class a_2 {
        public final DirectionsRequest.Builder a_5 = new DirectionsRequestImpl.Builder();
        public NavigationRouteWaypoint c;
        public NavigationRouteWaypoint d;

        public NavigationRoute a() {
            a_5.firstPoint = c.point;
            a_5.secondPoint = d.point;
            return new NavigationRoute(((DirectionsRequestImpl.Builder) a_5).build());
        }
    }
}
