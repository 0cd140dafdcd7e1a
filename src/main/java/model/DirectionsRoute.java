/*
 * Reads distance, duration and geometry; toBuilder copies all five RouteBase fields, routeIndex
 * and routeRequest included, so Builder.build returns a new DirectionsRoute with the same values.
 */
package model;

/** One route of a directions answer. */
public class DirectionsRoute extends RouteBase {
    public Double distance() {
        return distance;
    }

    public Double duration() {
        return duration;
    }

    public String geometry() {
        return geometry;
    }

    public RouteBase.Builder toBuilder() {
        RouteBase.Builder builder = new RouteBase.Builder();
        builder.distance = distance;
        builder.duration = duration;
        builder.geometry = geometry;
        builder.routeIndex = routeIndex;
        builder.routeRequest = routeRequest;
        return builder;
    }
}
