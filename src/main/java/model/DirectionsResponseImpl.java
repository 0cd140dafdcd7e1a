/*
 * Builds an answer in code from its five parts, assigning each argument unchanged to its
 * ResponseBase field; nothing is checked, so nulls pass through.
 */
package model;

import java.util.List;

/** A directions answer made from its parts. */
public final class DirectionsResponseImpl extends DirectionsResponse {
    public DirectionsResponseImpl(String code, String message, String uuid, List<Waypoint> waypoints,
            List<DirectionsRoute> routes) {
        this.code = code;
        this.message = message;
        this.uuid = uuid;
        this.waypoints = waypoints;
        this.routes = routes;
    }
}
