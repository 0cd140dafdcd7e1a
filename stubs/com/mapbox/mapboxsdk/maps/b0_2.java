// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A loaded map style: its URI, sources, layers and images; f is true once fully loaded. */
public class b0_2 {
    public final String uri;
    public final Map<String, GeoJsonSource> sources = new LinkedHashMap<>();
    public final List<Layer> layers = new ArrayList<>();
    public final Map<String, Bitmap> images = new LinkedHashMap<>();
    public boolean f;

    public b0_2(String uri) {
        this.uri = uri;
    }

    /** The source with this id, or null. */
    public GeoJsonSource k(String id) {
        return sources.get(id);
    }

    /** Told when a style has loaded. */
    public interface b_2 {
        void a(b0_2 style);
    }

    /** A style to load: sources a, layers b, images c and URI d. */
    public static class a_2 {
        public final ArrayList<GeoJsonSource> a = new ArrayList<>();
        public final ArrayList<LayerEntry> b = new ArrayList<>();
        public final ArrayList<a_3> c = new ArrayList<>();
        public String d;

        /** A layer to add. */
        public static class LayerEntry {
            public final Layer layer;

            LayerEntry(Layer layer) {
                this.layer = layer;
            }
        }

        /** A layer added on top. */
        public static class e extends LayerEntry {
            public e(Layer layer) {
                super(layer);
            }
        }

        /** A layer added above the others. */
        public static class d_2 extends LayerEntry {
            public d_2(Layer layer) {
                super(layer);
            }
        }

        /** An image to add under an id. */
        public static class a_3 {
            public final String id;
            public final Bitmap bitmap;
            public final boolean sdf;

            public a_3(String id, Bitmap bitmap, boolean sdf) {
                this.id = id;
                this.bitmap = bitmap;
                this.sdf = sdf;
            }
        }
    }
}
