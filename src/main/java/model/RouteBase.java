package model;

import com.google.gson.annotations.SerializedName;

/**
 * What a route holds: distance in metres, duration in seconds, its line as a precision-6
 * polyline, its index among the answer's routes and the request it answers.
 */
public abstract class RouteBase {
    @SerializedName("distance")
    public Double distance;
    @SerializedName("duration")
    public Double duration;
    @SerializedName("geometry")
    public String geometry;
    @SerializedName("routeIndex")
    public String routeIndex;
    public RouteRequest routeRequest;

    /** A copy of a route to change before a new one is made from it. */
    public static final class Builder {
        public Double distance;
        public Double duration;
        public String geometry;
        public String routeIndex;
        public RouteRequest routeRequest;

        public DirectionsRoute build() {
            DirectionsRoute route = new DirectionsRoute();
            route.distance = distance;
            route.duration = duration;
            route.geometry = geometry;
            route.routeIndex = routeIndex;
            route.routeRequest = routeRequest;
            return route;
        }
    }
}
