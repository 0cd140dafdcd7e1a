/*
 * A Gson type adapter factory that writes Mapbox Point values as two-number JSON arrays, longitude
 * before latitude, and reads them back the same way.
 */
package directions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.mapbox.geojson.Point;

import java.io.IOException;

/** Reads and writes the answer's points as the server does: [longitude, latitude]. */
public final class DirectionsConverterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != Point.class) {
            // Returning null tells Gson to look for another adapter, so every type but Point keeps
            // its usual handling.
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<Point>() {
            @Override
            public void write(JsonWriter out, Point point) throws IOException {
                if (point == null) {
                    out.nullValue();
                    return;
                }
                out.beginArray().value(point.longitude()).value(point.latitude()).endArray();
            }

            @Override
            public Point read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                in.beginArray();
                double longitude = in.nextDouble();
                double latitude = in.nextDouble();
                // Extra entries such as an altitude are skipped, so [13.4, 52.5, 34] reads as
                // longitude 13.4, latitude 52.5; fewer than two numbers makes nextDouble throw.
                while (in.hasNext()) {
                    in.skipValue();
                }
                in.endArray();
                return Point.fromLngLat(longitude, latitude);
            }
        };
    }
}
