package model;

import com.google.gson.annotations.SerializedName;

/** A point the route passes: its name and [longitude, latitude]. */
public final class Waypoint {
    @SerializedName("name")
    public String name;
    @SerializedName("location")
    public double[] location;
}
