// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package com.google.android.gms.location;

/** The location API, named when a client is built, and its fused location calls. */
public class LocationServices {
    public static final Object API = "LocationServices.API";
    public static final Object FusedLocationApi = "LocationServices.FusedLocationApi";
}
