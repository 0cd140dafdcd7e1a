/*
 * Declares the directions server's two Retrofit calls, which send the same options either as query
 * parameters of a GET or as fields of a URL-encoded POST body. In both, the user and profile go in
 * the path and the User-Agent in a header. The access token stays in the query string even for the
 * POST. The POST form keeps the coordinates and options out of the URL, so a request with many
 * points does not make the URL too long.
 */
package directions;

import model.DirectionsResponse;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The directions server's two calls: the options as a GET query, or as a POST form for long ones. */
public interface DirectionsService {
    /**
     * Retrofit leaves out any query parameter whose value is null, so only options given a value
     * reach the server; the coordinates path is encoded = true, so it is inserted as given with
     * separators such as ; and , unescaped, and must already be valid in a URL.
     */
    @GET("directions/v5/{user}/{profile}/{coordinates}")
    Call<DirectionsResponse> getDirections(
            @Header("User-Agent") String userAgent,
            @Path("user") String user,
            @Path("profile") String profile,
            @Path(value = "coordinates", encoded = true) String coordinates,
            @Query("access_token") String accessToken,
            @Query("alternatives") Boolean alternatives,
            @Query("geometries") String geometries,
            @Query("steps") String steps,
            @Query("roundabout_exits") String roundaboutExits,
            @Query("waypoints_per_route") Boolean waypointsEnabled,
            @Query("exclude") String excludes,
            @Query("continue_straight") Boolean continueStraight,
            @Query("annotations") String annotations,
            @Query("overview") String overview,
            @Query("enable_refresh") Boolean enableRefresh,
            @Query("ignore") Boolean ignoreRoutes,
            @Query("banner_instructions") Boolean bannerInstructions,
            @Query("refresh") String refresh,
            @Query("language") String language,
            @Query("approaches") String approaches,
            @Query("waypoint_names") String hints,
            @Query("exclude_names") String excludeNames,
            @Query("include_names") String includeNames,
            @Query("voice_instructions") Boolean voiceInstructions,
            @Query("walking_speed") Double walkingSpeed,
            @Query("walkway_bias") Double walkwayBias,
            @Query("alley_bias") Double alleyBias);

    /**
     * Here the coordinates travel in the form body instead of the path, so a long list of points
     * does not lengthen the URL; null fields are left out of the form just as null queries are
     * left out of the GET.
     */
    @FormUrlEncoded
    @POST("directions/v5/{user}/{profile}")
    Call<DirectionsResponse> postDirections(
            @Header("User-Agent") String userAgent,
            @Path("user") String user,
            @Path("profile") String profile,
            @Field("coordinates") String coordinates,
            @Query("access_token") String accessToken,
            @Field("alternatives") Boolean alternatives,
            @Field("geometries") String geometries,
            @Field("steps") String steps,
            @Field("roundabout_exits") String roundaboutExits,
            @Field("waypoints_per_route") Boolean waypointsEnabled,
            @Field("exclude") String excludes,
            @Field("continue_straight") Boolean continueStraight,
            @Field("annotations") String annotations,
            @Field("overview") String overview,
            @Field("enable_refresh") Boolean enableRefresh,
            @Field("ignore") Boolean ignoreRoutes,
            @Field("banner_instructions") Boolean bannerInstructions,
            @Field("refresh") String refresh,
            @Field("language") String language,
            @Field("approaches") String approaches,
            @Field("waypoint_names") String hints,
            @Field("exclude_names") String excludeNames,
            @Field("include_names") String includeNames,
            @Field("voice_instructions") Boolean voiceInstructions,
            @Field("walking_speed") Double walkingSpeed,
            @Field("walkway_bias") Double walkwayBias,
            @Field("alley_bias") Double alleyBias);
}
