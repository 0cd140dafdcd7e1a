// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package b5;

/** The places APIs: a the place data, b the place detection. */
public class d_2 {
    public static final Object a = "Places.GEO_DATA_API";
    public static final Object b = "Places.PLACE_DETECTION_API";
}
