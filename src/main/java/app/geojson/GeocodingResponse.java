/*
 * Abstract, serializable geocoding reply: its type, the query terms, the matched features and an
 * attribution string.
 */
package app.geojson;

import java.io.Serializable;
import java.util.List;

public abstract class GeocodingResponse implements Serializable {

  public abstract String type();

  public abstract List<String> query();

  public abstract List<GeocodingFeature> features();

  public abstract String attribution();
}
