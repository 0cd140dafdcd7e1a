// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A loaded map style: its URI, sources, layers and images; fullyLoaded once it has loaded. */
public class Style {
    public final String uri;
    public final Map<String, GeoJsonSource> sources = new LinkedHashMap<>();
    public final List<Layer> layers = new ArrayList<>();
    public final Map<String, Bitmap> images = new LinkedHashMap<>();
    public boolean fullyLoaded;

    public Style(String uri) {
        this.uri = uri;
    }

    /** The source with this id, or null. */
    public GeoJsonSource getSource(String id) {
        return sources.get(id);
    }

    /** Told when a style has loaded. */
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    /** A style to load: its sources, layers, images and URI. */
    public static class Builder {
        public final ArrayList<GeoJsonSource> sources = new ArrayList<>();
        public final ArrayList<LayerEntry> layers = new ArrayList<>();
        public final ArrayList<ImageWrapper> images = new ArrayList<>();
        public String uri;

        /** A layer to add. */
        public static class LayerEntry {
            public final Layer layer;

            LayerEntry(Layer layer) {
                this.layer = layer;
            }
        }

        /** A layer added on top. */
        public static class LayerWrapper extends LayerEntry {
            public LayerWrapper(Layer layer) {
                super(layer);
            }
        }

        /** A layer added above the others. */
        public static class LayerAboveWrapper extends LayerEntry {
            public LayerAboveWrapper(Layer layer) {
                super(layer);
            }
        }

        /** An image to add under an id. */
        public static class ImageWrapper {
            public final String id;
            public final Bitmap bitmap;
            public final boolean sdf;

            public ImageWrapper(String id, Bitmap bitmap, boolean sdf) {
                this.id = id;
                this.bitmap = bitmap;
                this.sdf = sdf;
            }
        }
    }
}
