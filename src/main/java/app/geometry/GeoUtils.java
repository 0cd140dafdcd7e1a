package app.geometry;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;

import app.geometry.a_2;

import com.google.android.gms.internal.ads.gg1;
import com.google.android.gms.internal.ads.i60;
import com.google.android.gms.internal.ads.jv1;
import com.google.android.gms.internal.ads.lv1;
import com.google.android.gms.internal.ads.wv1;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.na_2;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.GeometryCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.MultiPoint;
import com.mapbox.geojson.MultiPolygon;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;

import d4.d_2;

import f3.f_2;

import h4.l_2;

import j5.o1_2;
import j5.q1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import m3.b4_2;

/**
 * Utility class containing geo operations and other helpers.
 */
public final class GeoUtils implements com.google.android.gms.internal.places.a_2,
  n5.c_2, o1_2 {

  public static final i9_2 FIRST_CONVERTER = new i9_2();

  public static final j9_2 SECOND_CONVERTER = new j9_2();

  public static final GeoUtils INSTANCE = new GeoUtils();

  /**
   * Index-aligned with PROPERTY_SHORT_NAMES; ga_session_number and session_number both map to
   * _sno, ga_session_id and session_id both map to _sid.
   */
  public static final String[] PROPERTY_NAMES = {"firebase_last_notification", "first_open_time",
    "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset",
    "first_open_after_install", "lifetime_user_engagement", "session_user_engagement",
    "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number",
    "session_id"};

  public static final String[] PROPERTY_SHORT_NAMES = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair",
    "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};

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

    // Walks the vertices, summing segment lengths until the target is reached. A target beyond the
    // line's length returns the last vertex, and a single-vertex line returns that vertex.
    coords = line.coordinates();
    int i = 0;
    double travelled = 0;

    while (i < coords.size()) {

      if (distanceBetweenPoints >= travelled && i == coords.size() - 1) {
        break;

      } else if (travelled >= distanceBetweenPoints) {
        segmentDistance = distanceBetweenPoints - travelled;
        if (segmentDistance == 0) {
          return coords.get(i);

        } else {
          // The bearing from vertex i to i-1, minus 180, points forward along the segment, so the
          // negative distance moves backward along it.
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

  /**
   * Returns {minLng, minLat, maxLng, maxLat}. Types not listed below throw RuntimeException, and a
   * null geometry throws NullPointerException at g.getClass().
   */
  public static double[] boundsOfGeometry(Geometry g) {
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

    // Every ring, holes included, contributes its points.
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

    // Each member's box is reduced to its four corners, and the collection box is taken over those
    // corners; nested collections recurse.
    if (g instanceof GeometryCollection) {
      GeometryCollection collection = (GeometryCollection) g;
      ArrayList<Point> collectionPoints = new ArrayList<>();
      List<Geometry> geometries = collection.geometries();
      for (Geometry geometry : geometries) {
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

    double longitude1 = a_2.a(from.longitude());
    double latitude1 = a_2.a(from.latitude());
    double bearingRad = a_2.a(bearing);

    double radians = (Double) a_2.a.get(units);

    // Spherical destination formula: from the start point and the initial bearing, distance
    // divided by the value stored for units gives the angular distance travelled.
    double latitude2 = Math.asin(Math.sin(latitude1) * Math.cos(distance / radians)
      + Math.cos(latitude1) * Math.sin(distance / radians) * Math.cos(bearingRad));
    double longitude2 = longitude1 + Math.atan2(Math.sin(bearingRad)
      * Math.sin(distance / radians) * Math.cos(latitude1), Math.cos(distance / radians)
      - Math.sin(latitude1) * Math.sin(latitude2));

    return Point.fromLngLat(a_2.b(longitude2), a_2.b(latitude2));
  }

  public static double distance(String units, Point point1, Point point2) {
    double dLat = a_2.a((point2.latitude() - point1.latitude()));
    double dLon = a_2.a((point2.longitude() - point1.longitude()));
    double lat1 = a_2.a(point1.latitude());
    double lat2 = a_2.a(point2.latitude());

    // Haversine formula: a is the squared half-chord between the points and c their central angle,
    // scaled by the value stored for units.
    double a = Math.pow(Math.sin(dLat / 2), 2)
      + Math.pow(Math.sin(dLon / 2), 2) * Math.cos(lat1) * Math.cos(lat2);
    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

    return (Double) a_2.a.get(units) * c;
  }

  /**
   * Order is {minLng, minLat, maxLng, maxLat}. An empty list returns {+Inf, +Inf, -Inf, -Inf},
   * with min above max.
   */
  public static double[] computeBounds(ArrayList<Point> coordinates) {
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


  public static double bearing(Point point1, Point point2) {
    double lon1 = a_2.a(point1.longitude());
    double lon2 = a_2.a(point2.longitude());
    double lat1 = a_2.a(point1.latitude());
    double lat2 = a_2.a(point2.latitude());
    // Initial great-circle bearing from point1 to point2; atan2 keeps the correct quadrant.
    double a = Math.sin(lon2 - lon1) * Math.cos(lat2);
    double b = Math.cos(lat1) * Math.sin(lat2)
      - Math.sin(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1);

    return a_2.b(Math.atan2(a, b));
  }

  public static boolean containsValue(Object[] array, d_2 value) {
    // A null array counts as empty and gives false; otherwise the result is true at the first
    // element l_2.a accepts.
    int length = 0;
    if (array != null) {
      length = array.length;
    }

    for (int index = 0; index < length; index++) {
      if (l_2.a(array[index], value)) {
        return index >= 0;
      }
    }

    return false;
  }

  public static b4_2 buildFormats(
    Context context, List<gg1> list) {
    // Keeps list order. Entries flagged c become the shared f_2.p, and the others become a new f_2
    // built from a and b.
    ArrayList<f_2> formatList = new ArrayList<>();
    for (gg1 className : list) {
      if (className.c) {
        formatList.add(f_2.p);
      } else {
        formatList.add(new f_2(className.a, className.b));
      }
    }
    f_2[] formats = formatList.toArray(new f_2[formatList.size()]);
    return new b4_2(context, formats);
  }

  public static void requireTrue(final String message, final boolean booleanToCheck) throws i60 {
    if (!booleanToCheck) {
      throw i60.a(message, null);
    }
  }

  public static Executor wrapExecutor(Executor executor, lv1 closeGuard) {
    // getClass() throws NullPointerException for a null executor before any wrapping.
    executor.getClass();
    // jv1.INSTANCE is returned as is; every other executor is wrapped with closeGuard.
    if (executor == jv1.INSTANCE) {
      return executor;
    } else {
      return new wv1(executor, closeGuard);
    }
  }

  public void updateCardViewPadding(r.a_2 delegate, float radius) {
    CardView$a cardDelegate = (CardView$a) delegate;
    r.b_2 back = (r.b_2) cardDelegate.a;
    CardView cardView = cardDelegate.this$0;
    boolean useCompat = cardView.getUseCompatPadding();
    boolean preventCorner = cardView.getPreventCornerOverlap();
    // The background is rebuilt and invalidated only when the radius, the compat padding or the
    // corner-overlap setting changed.
    if (radius != back.e || back.f != useCompat || back.g != preventCorner) {
      back.e = radius;
      back.f = useCompat;
      back.g = preventCorner;
      back.c(null);
      back.invalidateSelf();
    }
    // Without compat padding, the content padding is zero on all sides.
    if (!cardView.getUseCompatPadding()) {
      cardDelegate.a(0, 0, 0, 0);
    } else {
      float radius2 = ((r.b_2) cardDelegate.a).e;
      Drawable drawable = cardDelegate.a;
      float maxShadowSize = ((r.b_2) drawable).a;
      float f;
      if (cardView.getPreventCornerOverlap()) {
        f = (float) ((1.0 - r.c_2.a) * maxShadowSize + radius2);
      } else {
        int unused = r.c_2.b;
        f = radius2;
      }
      // Horizontal padding uses the radius and vertical padding 1.5 times it, each rounded up;
      // preventing corner overlap adds a share of maxShadowSize. Example without it: radius 4
      // gives 4 left and right and ceil(6) = 6 top and bottom.
      int hPadding = (int) Math.ceil(f);
      float f2 = radius2 * 1.5f;
      int vPadding = (int) Math.ceil(cardView.getPreventCornerOverlap()
        ? (float) ((1.0 - r.c_2.a) * maxShadowSize + f2) : f2);
      cardDelegate.a(hPadding, vPadding, hPadding, vPadding);
    }
  }

  @Override
  public Object then(n5.l_2 task) { return null; }

  @Override
  public byte[] a(byte[] bArr, int i, int i2) {
    // Copies i2 bytes from offset i into a new array. A negative i2 throws
    // NegativeArraySizeException, and a range past the end of bArr throws
    // IndexOutOfBoundsException.
    byte[] bArr2 = new byte[i2];
    System.arraycopy(bArr, i, bArr2, 0, i2);
    return bArr2;
  }

  @Override
  public Object zza_4() {
    List list = q1_2.a_5;
    return na_2.v.zza().B();
  }
}
