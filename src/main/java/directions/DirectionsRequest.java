/*
 * Builds directions calls for a Retrofit service, sends them, and rewrites successful replies
 * before the caller sees them. A subclass supplies every request option through the abstract
 * getters, and every call reads them afresh. createClient builds the OkHttp client once, and
 * chooseCall picks a GET or a POST call. enqueueRoutes sends the chosen call, or a clone of it on
 * later sends. When a reply is successful and has routes, it gives each route a RouteRequest
 * rebuilt from the same getters plus the reply's uuid, and numbers each route by its position.
 * Failures and other replies pass through to the caller's callback unchanged.
 */
package directions;

import com.mapbox.geojson.Point;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRouteCallback;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.DirectionsResponse;
import model.DirectionsResponseImpl;
import model.DirectionsRoute;
import model.ResponseBase;
import model.RouteBase;
import model.RouteRequest;
import model.Waypoint;

import net.UrlUtil;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixvito.ServiceFactory;

import text.StringUtil;

/**
 * Optional getters may return null and are passed to the service as they are. enqueueRoutes needs
 * profile, coordinates, user, geometries, access token and base URL to be non-null, or onResponse
 * throws NullPointerException.
 */
public abstract class DirectionsRequest extends ServiceFactory<DirectionsResponse, DirectionsService> {

  public abstract String getApproaches();

  public abstract String getAccessToken();

  public abstract String getAnnotations();

  public abstract Boolean getBannerInstructions();

  public abstract String getHints();

  public abstract String getExcludeNames();

  public abstract String getIncludeNames();

  public abstract Boolean getIgnoreRoutes();

  public abstract Boolean getVoiceInstructions();

  public abstract Boolean getContinueStraight();

  public abstract String getExcludes();

  public abstract Boolean getAlternatives();

  public abstract String getGeometries();

  public abstract String getLanguage();

  public abstract String getOverview();

  public abstract String getOrigin();

  public abstract String getRefresh();

  /**
   * Null means choose by URL length in chooseCall, true forces POST, and false forces GET.
   */
  public abstract Boolean getUsePost();

  public abstract Boolean getEnableRefresh();

  public abstract String getRoundaboutExits();

  public abstract String getUser();

  public abstract Boolean getWaypointsEnabled();

  public abstract List<Point> getCoordinates();

  public abstract String getSteps();

  public abstract WalkingOptions getWalkingOptions();

  public abstract EventListener getEventListener();

  public abstract Interceptor getInterceptor();

  public abstract String getProfile();

  @Override
  public abstract String getBaseUrl();

  /**
   * Hands the Retrofit service interface to ServiceFactory, which create() later uses to build
   * DirectionsService instances.
   */
  public DirectionsRequest() {
    super(DirectionsService.class);
  }

  // Retrofit Methods

  @Override
  public final GsonBuilder createPlatform() {
    // A new builder is made on each call, with DirectionsConverterFactory registered as a type
    // adapter factory.
    GsonBuilder builder = new GsonBuilder();
    builder.registerTypeAdapterFactory(new DirectionsConverterFactory());
    return builder;
  }

  @Override
  public final synchronized OkHttpClient createClient() {
    // Because the method is synchronized and checks for null, the client is built once per
    // instance. Values returned by getInterceptor or getEventListener after the first build have
    // no effect.
    if (client == null) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();

      Interceptor interceptor = getInterceptor();
      if (interceptor != null) {
        builder.addInterceptor(interceptor);
      }

      EventListener eventListener = getEventListener();
      if (eventListener != null) {
        builder.eventListener(eventListener);
      }

      client = builder.build();
    }
    return client;
  }

  public final void enqueueRoutes(Callback<DirectionsResponse> callback) {
    // The call is chosen once and kept in platform. A call runs only once, so each later call to
    // this method sends a fresh copy of it.
    if (platform == null) {
      // The GET or POST choice made on the first send is reused by every later clone, even if the
      // getters have since changed.
      platform = chooseCall();
    } else {
      platform = platform.clone();
    }
    // Throws ClassCastException unless the callback is an NavigationRouteCallback.
    NavigationRouteCallback navigationCallback = (NavigationRouteCallback) callback;
    platform.enqueue(
        new Callback<DirectionsResponse>() {
          @Override
          public final void onResponse(
              Call<DirectionsResponse> call,
              Response<DirectionsResponse> response) {
            // An unsuccessful status, a null body or an empty route list is forwarded untouched
            // through a raw Callback cast.
            if (!response.isSuccessful()
                || response.body() == null
                || response.body().routes().isEmpty()) {
              ((Callback) navigationCallback).onResponse(call, response);
              return;
            }

            DirectionsResponse body = response.body();
            // The builder starts from the reply, so its code, message, uuid and waypoints carry
            // over into the new response.
            ResponseBase.Builder builder = body.toBuilder();

            // Reconstruct the request using the original values
            List<DirectionsRoute> routes = body.routes();
            ArrayList<DirectionsRoute> requestRoutes = new ArrayList<>();
            // Every route gets a RouteRequest with the same values, but the getters are read again
            // for each route. A null required value throws on Retrofit's callback thread, not when
            // the call is enqueued.
            for (int i = 0; i < routes.size(); i++) {
              RouteBase.Builder routeBuilder = routes.get(i).toBuilder();
              String profile = DirectionsRequest.this.getProfile();
              if (profile == null) {
                throw new NullPointerException("Null profile");
              }
              List<Point> coordinates = DirectionsRequest.this.getCoordinates();
              if (coordinates == null) {
                throw new NullPointerException("Null coordinates");
              }
              String user = DirectionsRequest.this.getUser();
              if (user == null) {
                throw new NullPointerException("Null user");
              }
              String geometries = DirectionsRequest.this.getGeometries();
              if (geometries == null) {
                throw new NullPointerException("Null geometries");
              }
              String accessToken = DirectionsRequest.this.getAccessToken();
              if (accessToken == null) {
                throw new NullPointerException("Null accessToken");
              }
              // The uuid comes from the reply body, not from the getters, so it ties each route to
              // the reply it came from.
              String requestUuid = body.uuid();
              if (requestUuid == null) {
                throw new NullPointerException("Null requestUuid");
              }
              String baseUrl = DirectionsRequest.this.getBaseUrl();
              if (baseUrl == null) {
                throw new NullPointerException("Null baseUrl");
              }
              // The constructor's argument order differs from the service method's order, so match
              // RouteRequest's parameters when adding an option.
              RouteRequest req =
                  new RouteRequest(
                      baseUrl,
                      user,
                      profile,
                      coordinates,
                      DirectionsRequest.this.getAlternatives(),
                      DirectionsRequest.this.getOverview(),
                      DirectionsRequest.this.getRoundaboutExits(),
                      DirectionsRequest.this.getExcludes(),
                      DirectionsRequest.this.getContinueStraight(),
                      DirectionsRequest.this.getEnableRefresh(),
                      geometries,
                      DirectionsRequest.this.getSteps(),
                      DirectionsRequest.this.getWaypointsEnabled(),
                      DirectionsRequest.this.getAnnotations(),
                      DirectionsRequest.this.getLanguage(),
                      DirectionsRequest.this.getIgnoreRoutes(),
                      DirectionsRequest.this.getBannerInstructions(),
                      DirectionsRequest.this.getRefresh(),
                      accessToken,
                      requestUuid,
                      DirectionsRequest.this.getApproaches(),
                      DirectionsRequest.this.getHints(),
                      DirectionsRequest.this.getExcludeNames(),
                      DirectionsRequest.this.getIncludeNames(),
                      DirectionsRequest.this.getWalkingOptions());
              routeBuilder.routeRequest = req;
              requestRoutes.add(routeBuilder.build());
            }

            // The new list is an ArrayList, so the set calls in the loop below can replace its
            // entries in place.
            builder.routes = requestRoutes;
            int i = 0;
            // Each route gets its position as a string: with three routes, the values are "0", "1"
            // and "2".
            while (true) {
              List<DirectionsRoute> indexedRoutes = builder.routes;
              if (indexedRoutes == null) {
                throw new IllegalStateException("Property \"routes\" has not been set");
              }
              if (i >= indexedRoutes.size()) {
                break;
              }
              RouteBase.Builder routeBuilder = indexedRoutes.get(i).toBuilder();
              routeBuilder.routeIndex = String.valueOf(i);
              indexedRoutes.set(i, routeBuilder.build());
              i++;
            }

            // If code is null but routes is set, the message reads "Missing required properties:
            // code".
            String missing = builder.code == null ? " code" : "";
            if (builder.routes == null) {
              missing = missing.concat(" routes");
            }
            if (!missing.isEmpty()) {
              throw new IllegalStateException("Missing required properties:".concat(missing));
            }

            // Copy original response oriented information to new instance.
            DirectionsResponse newResponse =
                new DirectionsResponseImpl(
                    builder.code, builder.message, builder.uuid, builder.waypoints, builder.routes);
            // Retrofit's Response.success rejects a raw response that is not successful, so the
            // copy forces status 200 "OK". It copies the protocol, headers and request, but no
            // body.
            okhttp3.Response rawResponse = response.raw();
            okhttp3.Response rawCopy =
                new okhttp3.Response.Builder()
                    .code(200)
                    .message("OK")
                    .protocol(rawResponse.protocol())
                    .headers(rawResponse.headers())
                    .request(rawResponse.request())
                    .build();

            Response<DirectionsResponse> fixedResponse = Response.success(newResponse, rawCopy);
            ((Callback) navigationCallback).onResponse(call, fixedResponse);
          }

          // Failures are forwarded as they are, with no rewriting.
          @Override
          public final void onFailure(Call<DirectionsResponse> call, Throwable t) {
            ((Callback) navigationCallback).onFailure(call, t);
          }
        });
  }

  /** @return an instance of Call with type DirectionsResponse */
  public final Call<DirectionsResponse> createCall() {
    // This new object created from the Interface is now the Retrofit-engineered API call
    DirectionsService service = create();
    // The origin is URL-encoded and the coordinates are joined into one path string. Each of the
    // three walking values is null when there are no walking options.
    return service.getDirections(
        UrlUtil.encode(getOrigin()),
        getUser(),
        getProfile(),
        formatCoordinates(getCoordinates()),
        getAccessToken(),
        getAlternatives(),
        getGeometries(),
        getSteps(),
        getRoundaboutExits(),
        getWaypointsEnabled(),
        getExcludes(),
        getContinueStraight(),
        getAnnotations(),
        getOverview(),
        getEnableRefresh(),
        getIgnoreRoutes(),
        getBannerInstructions(),
        getRefresh(),
        getLanguage(),
        getApproaches(),
        getHints(),
        getExcludeNames(),
        getIncludeNames(),
        getVoiceInstructions(),
        (getWalkingOptions() == null) ? null : getWalkingOptions().getWalkingSpeed(),
        (getWalkingOptions() == null) ? null : getWalkingOptions().getWalkwayBias(),
        (getWalkingOptions() == null) ? null : getWalkingOptions().getAlleyBias());
  }

  /**
   * Chooses either a GET or a POST call depending on usePost property and on whether the GET
   * request URL reaches 8192 characters.
   */
  public final Call<DirectionsResponse> chooseCall() {

    // With no preference, a GET call is built only to measure its full URL. A URL of 8191
    // characters stays GET, while one of 8192 or more switches to POST and discards the GET call.
    if (getUsePost() == null) {
      Call<DirectionsResponse> customCall = createCall();
      return customCall.request().url().toString().length() >= 8192 ? createPostCall() : customCall;
    } else if (getUsePost()) {
      return createPostCall();
    } else {
      return createCall();
    }
  }

  public final Call<DirectionsResponse> createPostCall() {
    // This new object created from the Interface is now the Retrofit-engineered API call
    DirectionsService service = create();
    // Takes the same arguments in the same order as createCall, so both lists must change
    // together.
    return service.postDirections(
        UrlUtil.encode(getOrigin()),
        getUser(),
        getProfile(),
        formatCoordinates(getCoordinates()),
        getAccessToken(),
        getAlternatives(),
        getGeometries(),
        getSteps(),
        getRoundaboutExits(),
        getWaypointsEnabled(),
        getExcludes(),
        getContinueStraight(),
        getAnnotations(),
        getOverview(),
        getEnableRefresh(),
        getIgnoreRoutes(),
        getBannerInstructions(),
        getRefresh(),
        getLanguage(),
        getApproaches(),
        getHints(),
        getExcludeNames(),
        getIncludeNames(),
        getVoiceInstructions(),
        (getWalkingOptions() == null) ? null : getWalkingOptions().getWalkingSpeed(),
        (getWalkingOptions() == null) ? null : getWalkingOptions().getWalkwayBias(),
        (getWalkingOptions() == null) ? null : getWalkingOptions().getAlleyBias());
  }

  // Formats each point as "longitude,latitude" and joins them with semicolons.
  public static String formatCoordinates(List<Point> coordinates) {
    // Longitude comes before latitude in each pair. The digits of each number come from
    // StringUtil.formatDouble, and the pairs are joined with ";".
    String[] coordinateStrings = new String[coordinates.size()];
    int index = 0;
    for (Point coordinate : coordinates) {
      coordinateStrings[index] =
          String.format(
              Locale.US,
              "%s,%s",
              StringUtil.formatDouble(coordinate.longitude()),
                  StringUtil.formatDouble(coordinate.latitude()));
      index++;
    }
    return StringUtil.join(";", coordinateStrings);
  }

  /**
   * Fields are public and set directly. coordinatePairs keeps one entry per addCoordinate call, in
   * order.
   */
  public abstract static class Builder {
    public String[] stringValues;

    public double[] doubleValues;

    public Point firstPoint;

    public Point secondPoint;

    public String[] otherStringValues;

    public Integer[] integerValues;

    public String[] moreStringValues;

    public Point[] points;

    public final ArrayList<Double[]> coordinatePairs = new ArrayList<>();

    public final ArrayList rawCoordinates = new ArrayList<>();

    public final void addCoordinate(Double longitude, Double latitude) {
      // A pair with a null part is stored as an empty array, so positions still line up:
      // addCoordinate(1.0, null) adds an entry of length 0.
      if (longitude != null && latitude != null) {
        coordinatePairs.add(new Double[] {longitude, latitude});
      } else {
        coordinatePairs.add(new Double[] {});
      }
    }

    public abstract DirectionsRequestImpl.Builder setProfile(String profile);

    public abstract DirectionsRequestImpl.Builder setAccessToken(String accessToken);
  }
}
