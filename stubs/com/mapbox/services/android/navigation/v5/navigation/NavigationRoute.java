// Stand-in for the Mapbox Navigation SDK and its UI (not served): routes go through the app's own directions client; navigation opens a plain screen with the route.
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;

import directions.DirectionsRequest;
import directions.DirectionsRequestImpl;

/** A navigation route request over its directions request. */
public class NavigationRoute {
    /** The telemetry that route callbacks report to. */
    public static final Object TELEMETRY = new Object();
    public final DirectionsRequest directions;

    NavigationRoute(DirectionsRequest request) {
        this.directions = request;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    /** Builds one: the directions options, the origin and the destination. */
    public static class Builder {
        public final DirectionsRequest.Builder directionsBuilder = new DirectionsRequestImpl.Builder();
        public NavigationRouteWaypoint origin;
        public NavigationRouteWaypoint destination;

        public NavigationRoute build() {
            directionsBuilder.firstPoint = origin.point;
            directionsBuilder.secondPoint = destination.point;
            return new NavigationRoute(((DirectionsRequestImpl.Builder) directionsBuilder).build());
        }
    }
}
