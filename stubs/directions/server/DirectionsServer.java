// Stand-in for the directions server the app asks for routes (not reachable here): a small HTTP
// server on the loopback address that answers from the request's own points.
package directions.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Answers directions/v5/{user}/{profile}/{lng,lat;lng,lat...} with one straight route through the
 * points: its length by the haversine formula, its duration at a fixed speed per profile (driving
 * 50 km/h, cycling 15 km/h, walking 5 km/h) and its line as a precision-6 polyline. It answers
 * maps/api/directions/json?origin=lat,lng&destination=lat,lng&mode=... the same way, as one leg
 * with its distance and duration texts and a precision-5 polyline step. start() runs it on a free
 * loopback port and points the app's directions.base.url setting at it.
 */
public final class DirectionsServer {
    private static final double EARTH_RADIUS_M = 6371008.8;
    private final HttpServer server;

    private DirectionsServer(HttpServer server) {
        this.server = server;
    }

    public static DirectionsServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/directions/v5/", DirectionsServer::answer);
        server.createContext("/maps/api/directions/json", DirectionsServer::answerLegs);
        server.start();
        DirectionsServer running = new DirectionsServer(server);
        System.setProperty("directions.base.url", running.baseUrl());
        return running;
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Metres per second for a profile. */
    static double speed(String profile) {
        switch (profile) {
            case "walking":
                return 5 / 3.6;
            case "cycling":
                return 15 / 3.6;
            default:
                return 50 / 3.6;
        }
    }

    static double haversine(Point a, Point b) {
        double dLat = Math.toRadians(b.latitude() - a.latitude());
        double dLon = Math.toRadians(b.longitude() - a.longitude());
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude())) * Math.cos(Math.toRadians(b.latitude())) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static void answerLegs(HttpExchange exchange) throws IOException {
        String origin = null;
        String destination = null;
        String mode = "driving";
        // Only origin, destination and mode are read, and any key is ignored; an origin or
        // destination given as an address rather than lat,lng falls into the catch below as
        // INVALID_REQUEST, where Google's Directions API would geocode it.
        for (String field : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            String[] pair = field.split("=", 2);
            String value = pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "";
            if (pair[0].equals("origin")) {
                origin = value;
            } else if (pair[0].equals("destination")) {
                destination = value;
            } else if (pair[0].equals("mode")) {
                mode = value;
            }
        }
        JsonObject body = new JsonObject();
        JsonArray routes = new JsonArray();
        try {
            Point from = Point.fromLngLat(Double.parseDouble(origin.split(",")[1]), Double.parseDouble(origin.split(",")[0]));
            Point to = Point.fromLngLat(Double.parseDouble(destination.split(",")[1]), Double.parseDouble(destination.split(",")[0]));
            double distance = haversine(from, to);
            long seconds = Math.round(distance / speed(mode));
            JsonObject leg = new JsonObject();
            leg.add("distance", textValue(String.format(java.util.Locale.US, "%.1f km", distance / 1000), Math.round(distance)));
            leg.add("duration", textValue((seconds / 3600 > 0 ? seconds / 3600 + " h " : "") + (seconds % 3600) / 60 + " min", seconds));
            JsonObject polyline = new JsonObject();
            List<Point> line = new ArrayList<>();
            line.add(from);
            line.add(to);
            polyline.addProperty("points", PolylineUtils.encode(line, 5));
            JsonObject step = new JsonObject();
            step.add("polyline", polyline);
            JsonArray steps = new JsonArray();
            steps.add(step);
            leg.add("steps", steps);
            JsonArray legs = new JsonArray();
            legs.add(leg);
            // Each route carries only its legs, whereas Google's routes also give an
            // overview_polyline, which this stub leaves out.
            JsonObject route = new JsonObject();
            route.add("legs", legs);
            routes.add(route);
            body.addProperty("status", "OK");
        } catch (RuntimeException e) {
            body.addProperty("status", "INVALID_REQUEST");
        }
        body.add("routes", routes);
        send(exchange, 200, body);
    }

    private static JsonObject textValue(String text, long value) {
        JsonObject pair = new JsonObject();
        pair.addProperty("text", text);
        pair.addProperty("value", value);
        return pair;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/directions/v5/".length()).split("/");
        String coordinates = path.length > 2 ? path[2] : null;
        if (coordinates == null && "POST".equals(exchange.getRequestMethod())) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : form.split("&")) {
                if (field.startsWith("coordinates=")) {
                    coordinates = URLDecoder.decode(field.substring("coordinates=".length()), "UTF-8");
                }
            }
        }
        JsonObject body = new JsonObject();
        int status = 200;
        List<Point> points = new ArrayList<>();
        try {
            for (String pair : URLDecoder.decode(coordinates, "UTF-8").split(";")) {
                String[] lngLat = pair.split(",");
                points.add(Point.fromLngLat(Double.parseDouble(lngLat[0]), Double.parseDouble(lngLat[1])));
            }
        } catch (RuntimeException e) {
            points.clear();
        }
        if (path.length < 2 || points.size() < 2) {
            status = 422;
            body.addProperty("code", "InvalidInput");
            body.addProperty("message", "A route needs at least two coordinates");
        } else {
            double distance = 0;
            for (int i = 1; i < points.size(); i++) {
                distance += haversine(points.get(i - 1), points.get(i));
            }
            JsonObject route = new JsonObject();
            route.addProperty("distance", distance);
            route.addProperty("duration", distance / speed(path[1]));
            // The geometry is always precision 6 and every query parameter is ignored, whereas
            // Mapbox's Directions API encodes at precision 5 unless geometries=polyline6 is sent,
            // and answers 401 when no access token is given, which this stub never checks.
            route.addProperty("geometry", PolylineUtils.encode(points, 6));
            JsonArray routes = new JsonArray();
            routes.add(route);
            JsonArray waypoints = new JsonArray();
            for (Point point : points) {
                JsonObject waypoint = new JsonObject();
                waypoint.addProperty("name", "");
                JsonArray location = new JsonArray();
                location.add(point.longitude());
                location.add(point.latitude());
                waypoint.add("location", location);
                waypoints.add(waypoint);
            }
            body.addProperty("code", "Ok");
            body.addProperty("uuid", UUID.randomUUID().toString());
            body.add("routes", routes);
            body.add("waypoints", waypoints);
        }
        send(exchange, status, body);
    }
}
