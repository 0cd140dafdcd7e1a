// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package com.google.android.gms.location;

/** The location API (a, also API), named when a client is built, and its fused location calls b. */
public class LocationServices {
    public static final Object a = "LocationServices.API";
    public static final Object API = a;
    public static final Object b = "LocationServices.FusedLocationApi";
}
