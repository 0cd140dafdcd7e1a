/*
 * Builds a directions request whose coordinates run from the builder's first point, through any
 * points it holds in order, to its second point. Besides the profile, access token and base URL it
 * carries, it answers fixed values: full overview, polyline6 geometry, steps on and user "mapbox",
 * with every other option null. The Builder reads the base URL setting when it is created, so a
 * later change to that system property does not reach an existing builder.
 */
package directions;

import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.List;

import okhttp3.EventListener;
import okhttp3.Interceptor;

/**
 * A directions request from the origin (firstPoint) through the points to the destination
 * (secondPoint), for a profile. The server is the one the directions.base.url setting names.
 */
public final class DirectionsRequestImpl extends DirectionsRequest {
    private final String profile;
    private final String accessToken;
    private final List<Point> coordinates;
    private final String baseUrl;

    DirectionsRequestImpl(Builder builder) {
        this.profile = builder.profile;
        this.accessToken = builder.accessToken;
        this.baseUrl = builder.baseUrl;
        // Order is origin, intermediate points, destination: one point between gives three
        // coordinates, and a null points list gives just the two ends.
        List<Point> points = new ArrayList<>();
        points.add(builder.firstPoint);
        if (builder.points != null) {
            for (Point point : builder.points) {
                points.add(point);
            }
        }
        points.add(builder.secondPoint);
        this.coordinates = points;
    }

    @Override
    public String getApproaches() {
        return null;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getAnnotations() {
        return null;
    }

    @Override
    public Boolean getBannerInstructions() {
        return null;
    }

    @Override
    public String getHints() {
        return null;
    }

    @Override
    public String getExcludeNames() {
        return null;
    }

    @Override
    public String getIncludeNames() {
        return null;
    }

    @Override
    public Boolean getIgnoreRoutes() {
        return null;
    }

    @Override
    public Boolean getVoiceInstructions() {
        return null;
    }

    @Override
    public Boolean getContinueStraight() {
        return null;
    }

    @Override
    public String getExcludes() {
        return null;
    }

    @Override
    public Boolean getAlternatives() {
        return null;
    }

    @Override
    public String getGeometries() {
        // polyline6 asks for route shapes encoded as polylines with six decimal places of
        // precision.
        return "polyline6";
    }

    @Override
    public String getLanguage() {
        return null;
    }

    @Override
    public String getOverview() {
        return "full";
    }

    @Override
    public String getOrigin() {
        return "gps-route-finder";
    }

    @Override
    public String getRefresh() {
        return null;
    }

    @Override
    public Boolean getUsePost() {
        return null;
    }

    @Override
    public Boolean getEnableRefresh() {
        return null;
    }

    @Override
    public String getRoundaboutExits() {
        return null;
    }

    @Override
    public String getUser() {
        return "mapbox";
    }

    @Override
    public Boolean getWaypointsEnabled() {
        return null;
    }

    @Override
    public List<Point> getCoordinates() {
        // The list built in the constructor is returned itself, not a copy, so a caller that
        // changes it changes this request's coordinates.
        return coordinates;
    }

    @Override
    public String getSteps() {
        return "true";
    }

    @Override
    public WalkingOptions getWalkingOptions() {
        return null;
    }

    @Override
    public EventListener getEventListener() {
        return null;
    }

    @Override
    public Interceptor getInterceptor() {
        return null;
    }

    @Override
    public String getProfile() {
        return profile;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    /** Collects the request's options. */
    public static final class Builder extends DirectionsRequest.Builder {
        /**
         * Driving unless setProfile chooses another.
         */
        public String profile = "driving";
        public String accessToken;
        /**
         * Read once per builder from the directions.base.url system property, falling back to the
         * Mapbox API host when it is unset.
         */
        public String baseUrl = System.getProperty("directions.base.url", "https://api.mapbox.com/");

        @Override
        public Builder setProfile(String profile) {
            this.profile = profile;
            return this;
        }

        @Override
        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public DirectionsRequestImpl build() {
            return new DirectionsRequestImpl(this);
        }
    }
}
