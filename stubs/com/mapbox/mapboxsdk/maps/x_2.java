// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.a_2;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

/**
 * A map: its camera, its style (loaded on the main thread, after which waiting callbacks get it),
 * its UI settings b, its view's side f and its location component j.
 */
public class x_2 {
    public final UiSettings b = new UiSettings();
    public final MapView.c_2 f;
    public final com.mapbox.mapboxsdk.location.g_2 j = new com.mapbox.mapboxsdk.location.g_2();
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0, null);
    public Style style;
    private final List<b0_2.b_2> waiting = new ArrayList<>();

    public x_2(MapView.c_2 view) {
        this.f = view;
    }

    /** Moves the camera to the update's position; -1 keeps the current tilt or bearing. */
    public void b(a_2.Update update, int durationMs, Object callback) {
        CameraPosition p = update.position;
        camera = new CameraPosition(p.target != null ? p.target : camera.target, p.zoom >= 0 ? p.zoom : camera.zoom,
                p.tilt >= 0 ? p.tilt : camera.tilt, p.bearing >= 0 ? p.bearing : camera.bearing, p.padding);
        f.this$0.invalidate();
    }

    /** Removes the annotations; this map draws only its style's sources, so there are none. */
    public void c() {
        f.this$0.invalidate();
    }

    /** The camera that shows the bounds: their centre, at the zoom that fits their larger side. */
    public CameraPosition d(LatLngBounds bounds, int[] padding) {
        double span = Math.max(bounds.north - bounds.south, bounds.east - bounds.west);
        double zoom = Math.max(0, Math.min(20, Math.log(360 / Math.max(span, 1e-6)) / Math.log(2) - 1));
        return new CameraPosition(bounds.getCenter(), zoom, camera.tilt, camera.bearing, null);
    }

    /** The camera's position. */
    public CameraPosition f() {
        return camera;
    }

    /** Hands the style to the callback once it has loaded. */
    public void k(b0_2.b_2 callback) {
        if (style != null && style.f) {
            callback.a(style);
        } else {
            waiting.add(callback);
        }
    }

    /** Loads a style from a builder. */
    public void q(final b0_2.a_2 builder, final b0_2.b_2 callback) {
        load(builder.d, builder, callback);
    }

    /** Loads a style from its URI. */
    public void r(String uri, b0_2.b_2 callback) {
        load(uri, null, callback);
    }

    private void load(final String uri, final b0_2.a_2 builder, final b0_2.b_2 callback) {
        final Style next = new Style(uri);
        style = next;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder != null) {
                for (GeoJsonSource source : builder.a) {
                    next.sources.put(source.id, source);
                }
                for (b0_2.a_2.LayerEntry entry : builder.b) {
                    next.layers.add(entry.layer);
                }
                for (b0_2.a_2.a_3 image : builder.c) {
                    next.images.put(image.id, image.bitmap);
                }
            }
            next.f = true;
            f.this$0.invalidate();
            if (callback != null) {
                callback.a(next);
            }
            List<b0_2.b_2> ready = new ArrayList<>(waiting);
            waiting.clear();
            for (b0_2.b_2 w : ready) {
                w.a(next);
            }
            for (b0_2.b_2 w : new ArrayList<>(f.this$0.L.styles)) {
                w.a(next);
            }
        });
    }

    /** Told when the map is tapped; true when it used the tap. */
    public interface k_2 {
        boolean s(LatLng point);
    }

    /** Told when the map is dragged: a() at the end, b() at the start, c() while it moves. */
    public interface m_2 {
        void a(gestures.MoveDetector detector);

        void b(gestures.MoveDetector detector);

        void c(gestures.MoveDetector detector);
    }

    /** Where the map's own controls sit: f() shows the compass, g() its gravity, h() its margins. */
    public static class UiSettings {
        public boolean compassEnabled;
        public int compassGravity;
        public final int[] compassMargins = new int[4];

        public void f(boolean enabled) {
            compassEnabled = enabled;
        }

        public void g(int gravity) {
            compassGravity = gravity;
        }

        public void h(int left, int top, int right, int bottom) {
            compassMargins[0] = left;
            compassMargins[1] = top;
            compassMargins[2] = right;
            compassMargins[3] = bottom;
        }
    }
}
