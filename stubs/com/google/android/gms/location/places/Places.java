// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package com.google.android.gms.location.places;

/** The places APIs: the place data and the place detection. */
public class Places {
    public static final Object GEO_DATA_API = "Places.GEO_DATA_API";
    public static final Object PLACE_DETECTION_API = "Places.PLACE_DETECTION_API";
}
