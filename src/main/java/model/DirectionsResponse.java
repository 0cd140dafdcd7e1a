/*
 * Read-only access to routes and uuid; toBuilder copies all five fields into a
 * ResponseBase.Builder, sharing the same lists by reference rather than copying them.
 */
package model;

import java.util.List;

/** A directions answer as the server sends it. */
public class DirectionsResponse extends ResponseBase {
    public List<DirectionsRoute> routes() {
        return routes;
    }

    public String uuid() {
        return uuid;
    }

    public ResponseBase.Builder toBuilder() {
        ResponseBase.Builder builder = new ResponseBase.Builder();
        builder.code = code;
        builder.message = message;
        builder.uuid = uuid;
        builder.waypoints = waypoints;
        builder.routes = routes;
        return builder;
    }
}
