// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.android.gestures.MoveGestureDetector;

/**
 * A map: its camera, its style (loaded on the main thread, after which waiting callbacks get it),
 * its UI settings, its view's side and its location component.
 */
public class MapboxMap {
    public final UiSettings uiSettings = new UiSettings();
    public final MapView.MapHost mapHost;
    public final LocationComponent locationComponent = new LocationComponent();
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0, null);
    public Style style;
    private final List<Style.OnStyleLoaded> waiting = new ArrayList<>();

    public MapboxMap(MapView.MapHost view) {
        this.mapHost = view;
    }

    /** Moves the camera to the update's position; -1 keeps the current tilt or bearing. */
    public void animateCamera(CameraUpdateFactory.Update update, int durationMs, Object callback) {
        CameraPosition p = update.position;
        camera = new CameraPosition(p.target != null ? p.target : camera.target, p.zoom >= 0 ? p.zoom : camera.zoom,
                p.tilt >= 0 ? p.tilt : camera.tilt, p.bearing >= 0 ? p.bearing : camera.bearing, p.padding);
        mapHost.mapView.invalidate();
    }

    /** Removes the annotations; this map draws only its style's sources, so there are none. */
    public void clear() {
        mapHost.mapView.invalidate();
    }

    /** The camera that shows the bounds: their centre, at the zoom that fits their larger side. */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        double span = Math.max(bounds.north - bounds.south, bounds.east - bounds.west);
        double zoom = Math.max(0, Math.min(20, Math.log(360 / Math.max(span, 1e-6)) / Math.log(2) - 1));
        return new CameraPosition(bounds.getCenter(), zoom, camera.tilt, camera.bearing, null);
    }

    /** The camera's position. */
    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Hands the style to the callback once it has loaded. */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null && style.fullyLoaded) {
            callback.onStyleLoaded(style);
        } else {
            waiting.add(callback);
        }
    }

    /** Loads a style from a builder. */
    public void setStyle(final Style.Builder builder, final Style.OnStyleLoaded callback) {
        load(builder.uri, builder, callback);
    }

    /** Loads a style from its URI. */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        load(uri, null, callback);
    }

    private void load(final String uri, final Style.Builder builder, final Style.OnStyleLoaded callback) {
        final Style next = new Style(uri);
        style = next;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder != null) {
                for (GeoJsonSource source : builder.sources) {
                    next.sources.put(source.id, source);
                }
                for (Style.Builder.LayerEntry entry : builder.layers) {
                    next.layers.add(entry.layer);
                }
                for (Style.Builder.ImageWrapper image : builder.images) {
                    next.images.put(image.id, image.bitmap);
                }
            }
            next.fullyLoaded = true;
            mapHost.mapView.invalidate();
            if (callback != null) {
                callback.onStyleLoaded(next);
            }
            List<Style.OnStyleLoaded> ready = new ArrayList<>(waiting);
            waiting.clear();
            for (Style.OnStyleLoaded w : ready) {
                w.onStyleLoaded(next);
            }
            for (Style.OnStyleLoaded w : new ArrayList<>(mapHost.mapView.listeners.styles)) {
                w.onStyleLoaded(next);
            }
        });
    }

    /** Told when the map is tapped; true when it used the tap. */
    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    /** Told when the map is dragged: at the start, while it moves and at the end. */
    public interface OnMoveListener {
        void onMoveEnd(MoveGestureDetector detector);

        void onMoveBegin(MoveGestureDetector detector);

        void onMove(MoveGestureDetector detector);
    }

    /** Where the map's own controls sit: the compass, its gravity and its margins. */
    public static class UiSettings {
        public boolean compassEnabled;
        public int compassGravity;
        public final int[] compassMargins = new int[4];

        public void setCompassEnabled(boolean enabled) {
            compassEnabled = enabled;
        }

        public void setCompassGravity(int gravity) {
            compassGravity = gravity;
        }

        public void setCompassMargins(int left, int top, int right, int bottom) {
            compassMargins[0] = left;
            compassMargins[1] = top;
            compassMargins[2] = right;
            compassMargins[3] = bottom;
        }
    }
}
