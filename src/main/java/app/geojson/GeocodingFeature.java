/*
 * Abstract model of one geocoding result whose accessors expose type, geometry, names, center,
 * properties, context and bbox, with a builder copy from toBuilder. toJson serialises it through a
 * k_2 set up with the GeoJSON geometry factory, a BoundingBox adapter and a d_2. Before that, a
 * feature whose properties object is present but empty is replaced by a rebuilt f_2 copy.
 */
package app.geojson;

import com.google.gson.JsonObject;
import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.GeoJson;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.GeometryAdapterFactory;
import com.mapbox.geojson.gson.BoundingBoxTypeAdapter;

import i8.k_2;

import java.util.List;

public abstract class GeocodingFeature implements GeoJson {

  @Override
  public final String toJson() {
    k_2 gson = new k_2();
    gson.c(GeometryAdapterFactory.create());
    gson.b(new BoundingBoxTypeAdapter(), BoundingBox.class);
    gson.c(new d_2());
    i8.j_2 json = gson.a();
    GeocodingFeature feature;
    // Null properties or a non-empty object serialise this instance unchanged; only a size of 0
    // triggers the copy.
    if (properties() != null
      && properties().size() == 0) {
      // Rebuild without the empty properties object
      b_2.a_2 builder = toBuilder();
      builder.e = null;
      String missing;
      // Only field a is required: if it is null the message becomes "Missing required properties:
      // type" and no copy is built.
      if (builder.a == null) {
        missing = " type";
      } else {
        missing = "";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      // All fifteen builder fields a to o pass through, with e now null.
      feature = new f_2(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g,
        builder.h, builder.i, builder.j, builder.k, builder.l, builder.m, builder.n, builder.o);
    } else {
      feature = this;
    }
    return json.k(feature, GeocodingFeature.class);
  }

  @Override
  @j8.b_2("type")
  public abstract String type();

  public abstract Geometry geometry();

  @j8.b_2("place_name")
  public abstract String placeName();

  @j8.b_2("matching_place_name")
  public abstract String matchingPlaceName();

  @j8.b_2("matching_text")
  public abstract String matchingText();

  @j8.b_2("center")
  public abstract double[] center();

  public abstract JsonObject properties();

  public abstract String text();

  @j8.b_2("place_type")
  public abstract List<String> placeTypes();

  public abstract String address();

  public abstract List<h_2> context();

  @Override
  public abstract BoundingBox bbox();

  public abstract Double relevance();

  public abstract String id();

  public abstract String language();

  public abstract b_2.a_2 toBuilder();

  public abstract static class Builder {
  }
}
