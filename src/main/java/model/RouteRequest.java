/*
 * Stores each of its 25 constructor arguments, in parameter order, in a final field, with no
 * defaults or checks, so any option may be null. The parameters are positional and many neighbours
 * share a type, so swapping two Strings or two Booleans compiles but stores the wrong option.
 */
package model;

import com.mapbox.geojson.Point;

import java.util.List;

import directions.WalkingOptions;

/** The options a route was asked for, kept on the route so that navigation can ask again. */
public final class RouteRequest {
    public final String baseUrl;
    public final String user;
    public final String profile;
    /**
     * The caller's list is stored as passed; final stops reassignment of the field but not changes
     * to the list itself.
     */
    public final List<Point> coordinates;
    /**
     * Boxed, so it may be null; unboxing a null Boolean into a boolean throws
     * NullPointerException.
     */
    public final Boolean alternatives;
    public final String overview;
    public final String roundaboutExits;
    public final String excludes;
    public final Boolean continueStraight;
    public final Boolean enableRefresh;
    public final String geometries;
    public final String steps;
    public final Boolean waypointsEnabled;
    public final String annotations;
    public final String language;
    public final Boolean ignoreRoutes;
    public final Boolean bannerInstructions;
    public final String refresh;
    /**
     * Kept with the request, so any holder of a route's RouteRequest also holds this token.
     */
    public final String accessToken;
    public final String requestUuid;
    public final String approaches;
    public final String hints;
    public final String excludeNames;
    public final String includeNames;
    public final WalkingOptions walkingOptions;

    /**
     * Each argument lands in the field of the same name, one to one, in the order listed.
     */
    public RouteRequest(String baseUrl, String user, String profile, List<Point> coordinates, Boolean alternatives,
            String overview, String roundaboutExits, String excludes, Boolean continueStraight, Boolean enableRefresh,
            String geometries, String steps, Boolean waypointsEnabled, String annotations, String language,
            Boolean ignoreRoutes, Boolean bannerInstructions, String refresh, String accessToken, String requestUuid,
            String approaches, String hints, String excludeNames, String includeNames, WalkingOptions walkingOptions) {
        this.baseUrl = baseUrl;
        this.user = user;
        this.profile = profile;
        this.coordinates = coordinates;
        this.alternatives = alternatives;
        this.overview = overview;
        this.roundaboutExits = roundaboutExits;
        this.excludes = excludes;
        this.continueStraight = continueStraight;
        this.enableRefresh = enableRefresh;
        this.geometries = geometries;
        this.steps = steps;
        this.waypointsEnabled = waypointsEnabled;
        this.annotations = annotations;
        this.language = language;
        this.ignoreRoutes = ignoreRoutes;
        this.bannerInstructions = bannerInstructions;
        this.refresh = refresh;
        this.accessToken = accessToken;
        this.requestUuid = requestUuid;
        this.approaches = approaches;
        this.hints = hints;
        this.excludeNames = excludeNames;
        this.includeNames = includeNames;
        this.walkingOptions = walkingOptions;
    }
}
