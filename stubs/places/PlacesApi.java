// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package places;

/** The place data API. */
public final class PlacesApi {
    public static final Object geoDataApi = "Places.GEO_DATA_API";
}
