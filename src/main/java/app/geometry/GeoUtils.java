/*
 * Spherical geometry helpers on GeoJSON points. distance and bearing use the haversine and
 * great-circle formulas, destinationPoint moves a point by a distance and bearing, and
 * pointAlongLine combines all three to walk a LineString. boundsOfGeometry flattens any GeoJSON
 * geometry into points for computeBounds and recurses into collections. Unit strings go to
 * TurfConversion for radian-to-length conversion.
 */
package app.geometry;

import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.GeometryCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.MultiPoint;
import com.mapbox.geojson.MultiPolygon;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.turf.TurfConversion;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class containing geo operations and other helpers.
 */
public final class GeoUtils {

  /**
   * Returns the point at the given distance along the line, measured in the given units.
   *
   * @param line                    {@link LineString} LineString Geometry.
   * @param distanceBetweenPoints   {@link Double} the distance (in supplied units) along the line.
   * @param units                   {@link String} the measurement units to apply.
   * @return                        {@link Point} the point at {@code distanceBetweenPoints} along the line.
   */
  public static Point pointAlongLine(LineString line, double distanceBetweenPoints, String units) {
    List<Point> coords;
    Point coord1;
    Point coord2;
    double segmentDistance;
    double bearing;

    coords = line.coordinates();
    int i = 0;
    // Cumulative length from the first coordinate up to coords[i].
    double travelled = 0;

    while (i < coords.size()) {

      // At the last vertex, with the target not yet passed, the target lies on or beyond the end
      // of the line, so the loop stops and the last point is returned. This check also keeps the
      // else branch from reading coords[i + 1] past the end. A single-point line returns that
      // point; an empty one reaches coords.get(-1), so callers need at least one coordinate.
      if (distanceBetweenPoints >= travelled && i == coords.size() - 1) {
        break;

      } else if (travelled >= distanceBetweenPoints) {
        // segmentDistance is zero or negative here: it is how far the target lies back from vertex
        // i. A negative target at i = 0 would read coords.get(-1), so the distance must not be
        // negative.
        segmentDistance = distanceBetweenPoints - travelled;
        if (segmentDistance == 0) {
          return coords.get(i);

        } else {
          // The bearing from vertex i back to i - 1, minus 180, points forward along the segment,
          // and moving a negative distance along it steps back toward i - 1. Example: with
          // segments of 2 km and 3 km and a target of 3 km, the loop ends at i = 2 with travelled
          // 5, so the point lies 2 km back from the third vertex, which is 1 km past the second.
          bearing = bearing(
              coords.get(i),
              coords.get(i - 1)
          ) - 180;

          return destinationPoint(
              coords.get(i), segmentDistance, bearing, units
          );
        }

      } else {
        coord1 = coords.get(i);
        coord2 = coords.get(i + 1);
        travelled += distance(units, coord1, coord2);
        i++;
      }
    }
    return coords.get(coords.size() - 1);
  }

  public static double[] boundsOfGeometry(Geometry g) {
    // Every branch collects the geometry's positions into one list and hands it to computeBounds;
    // polygons include every ring, holes too.
    if (g instanceof Point) {
      ArrayList<Point> point = new ArrayList<>();
      point.add((Point)g);
      return computeBounds(point);
    }

    if (g instanceof MultiPoint) {
      return boundsOfMultiPoint((MultiPoint) g);
    }

    if (g instanceof LineString) {
      ArrayList<Point> lsPoints = new ArrayList<>();
      LineString ls = (LineString) g;
      lsPoints.addAll(ls.coordinates());
      return computeBounds(lsPoints);
    }

    if (g instanceof MultiLineString) {
      MultiLineString mls = (MultiLineString) g;
      ArrayList<Point> MLSPoints = new ArrayList<>();
      for (int MLS = 0; MLS < mls.coordinates().size(); MLS++) {
        MLSPoints.addAll(mls.coordinates().get(MLS));
      }
      return computeBounds(MLSPoints);
    }

    if (g instanceof Polygon) {
      Polygon poly = (Polygon) g;
      ArrayList<Point> polyPoints = new ArrayList<>();
      for (int i = 0; i < poly.coordinates().size(); i++) {
        final int test = poly.coordinates().get(i).size() - 0;
        for (int z = 0; z < test; z++) {
          polyPoints.add(poly.coordinates().get(i).get(z));
        }
      }
      return computeBounds(polyPoints);
    }

    if (g instanceof MultiPolygon) {
      MultiPolygon multiPolygon = (MultiPolygon) g;
      ArrayList<Point> multiPointArray = new ArrayList<>();
      for (int i = 0; i < multiPolygon.coordinates().size(); i++) {
        for (int z = 0; z < multiPolygon.coordinates().get(i).size(); z++) {
          final int coordsZSize = multiPolygon.coordinates().get(i).get(z).size() - 0;
          for (int zin = 0; zin < coordsZSize; zin++) {
            multiPointArray.add(multiPolygon.coordinates().get(i).get(z).get(zin));
          }
        }
      }
      return computeBounds(multiPointArray);
    }

    if (g instanceof GeometryCollection) {
      GeometryCollection collection = (GeometryCollection) g;
      ArrayList<Point> collectionPoints = new ArrayList<>();
      List<Geometry> geometries = collection.geometries();
      for (Geometry geometry : geometries) {
        // Each member's box is reduced to its four corners, so the outer box covers all members.
        double[] b = boundsOfGeometry(geometry);
        collectionPoints.add(Point.fromLngLat(b[0], b[1]));
        collectionPoints.add(Point.fromLngLat(b[2], b[1]));
        collectionPoints.add(Point.fromLngLat(b[2], b[3]));
        collectionPoints.add(Point.fromLngLat(b[0], b[3]));
      }
      return boundsOfMultiPoint(MultiPoint.fromLngLats(collectionPoints));
    }

    throw new RuntimeException("Unknown geometry class: " + g.getClass());
  }

  /**
   * Takes a {@link MultiPoint} and calculates the extent of all input features, and returns a
   * bounding box.
   *
   * @param multiPoint {@link MultiPoint} input
   * @return a double array defining the bounding box in this order {@code minX, minY, maxX, maxY}
   */
  public static double[] boundsOfMultiPoint(MultiPoint multiPoint) {
    ArrayList<Point> coords = new ArrayList<>();
    coords.addAll(multiPoint.coordinates());
    return computeBounds(coords);
  }

  public static Point destinationPoint(Point from, double distance, double bearing, String units) {

    double longitude1 = TurfConversion.degreesToRadians(from.longitude());
    double latitude1 = TurfConversion.degreesToRadians(from.latitude());
    double bearingRad = TurfConversion.degreesToRadians(bearing);

    // The length of one radian in the given units, which is the earth radius, so distance /
    // radians is the angular distance.
    double radians = TurfConversion.radiansToLength(1, units);

    // Direct great-circle formula: bearing is in degrees clockwise from north, and a negative
    // distance moves the opposite way.
    double latitude2 = Math.asin(Math.sin(latitude1) * Math.cos(distance / radians)
      + Math.cos(latitude1) * Math.sin(distance / radians) * Math.cos(bearingRad));
    double longitude2 = longitude1 + Math.atan2(Math.sin(bearingRad)
      * Math.sin(distance / radians) * Math.cos(latitude1), Math.cos(distance / radians)
      - Math.sin(latitude1) * Math.sin(latitude2));

    return Point.fromLngLat(TurfConversion.radiansToDegrees(longitude2), TurfConversion.radiansToDegrees(latitude2));
  }

  public static double distance(String units, Point point1, Point point2) {
    double dLat = TurfConversion.degreesToRadians((point2.latitude() - point1.latitude()));
    double dLon = TurfConversion.degreesToRadians((point2.longitude() - point1.longitude()));
    double lat1 = TurfConversion.degreesToRadians(point1.latitude());
    double lat2 = TurfConversion.degreesToRadians(point2.latitude());

    // Haversine: a is the squared half-chord and c is the central angle in radians, which is
    // scaled to units at the end.
    double a = Math.pow(Math.sin(dLat / 2), 2)
      + Math.pow(Math.sin(dLon / 2), 2) * Math.cos(lat1) * Math.cos(lat2);
    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

    return TurfConversion.radiansToLength(c, units);
  }

  public static double[] computeBounds(ArrayList<Point> coordinates) {
    // Starting at the infinities means the first point sets every slot, and an empty list returns
    // them unchanged. Example: points (1, 5) and (3, 2) give [1, 2, 3, 5].
    double[] bbox = new double[] {
      Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY,
      Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY
    };

    for (Point coordinate : coordinates) {
      if (bbox[0] > coordinate.longitude()) {
        bbox[0] = coordinate.longitude();
      }
      if (bbox[1] > coordinate.latitude()) {
        bbox[1] = coordinate.latitude();
      }
      if (bbox[2] < coordinate.longitude()) {
        bbox[2] = coordinate.longitude();
      }
      if (bbox[3] < coordinate.latitude()) {
        bbox[3] = coordinate.latitude();
      }
    }

    return bbox;
  }


  /**
   * Initial great-circle bearing from point1 to point2 in degrees, from -180 to 180 via atan2.
   * Example: two equator points with point2 to the east give a = sin(dLon) > 0 and b = 0, so the
   * result is 90.
   */
  public static double bearing(Point point1, Point point2) {
    double lon1 = TurfConversion.degreesToRadians(point1.longitude());
    double lon2 = TurfConversion.degreesToRadians(point2.longitude());
    double lat1 = TurfConversion.degreesToRadians(point1.latitude());
    double lat2 = TurfConversion.degreesToRadians(point2.latitude());
    double a = Math.sin(lon2 - lon1) * Math.cos(lat2);
    double b = Math.cos(lat1) * Math.sin(lat2)
      - Math.sin(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1);

    return TurfConversion.radiansToDegrees(Math.atan2(a, b));
  }
}
