package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** What a directions answer holds: its code, message, request id, waypoints and routes. */
public abstract class ResponseBase {
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("waypoints")
    public List<Waypoint> waypoints;
    @SerializedName("routes")
    public List<DirectionsRoute> routes;

    /** A copy of an answer to change before a new one is made from it. */
    public static final class Builder {
        public String code;
        public String message;
        public String uuid;
        public List<Waypoint> waypoints;
        public List<DirectionsRoute> routes;
    }
}
