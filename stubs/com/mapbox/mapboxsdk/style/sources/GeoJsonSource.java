// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;

/** A source of GeoJSON features under an id; setGeoJson() replaces its data with one feature. */
public class GeoJsonSource {
    public final String id;
    public FeatureCollection data;

    public GeoJsonSource(String id) {
        this(id, FeatureCollection.fromFeatures(new Feature[0]));
    }

    public GeoJsonSource(String id, FeatureCollection data) {
        this.id = id;
        this.data = data;
    }

    public void setGeoJson(Feature feature) {
        data = FeatureCollection.fromFeatures(new Feature[]{feature});
    }
}
