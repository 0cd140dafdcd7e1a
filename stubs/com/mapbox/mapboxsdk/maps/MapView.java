// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;
import com.mapbox.android.gestures.MoveGestureDetector;

/**
 * The map's view. onCreate() makes the map (getMapAsync() hands it over once made); it draws the
 * style's points and lines around the camera, and turns a tap into the point under it for the
 * click listeners and a drag into a camera move for the move listeners.
 */
public class MapView extends FrameLayout {
    public MapRenderer mapRenderer;
    public final Listeners listeners = new Listeners();
    public MapboxMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** The view's side as its map sees it. */
    public static class MapHost {
        public final MapView mapView;

        MapHost(MapView view) {
            this.mapView = view;
        }
    }

    /** The map's listeners: those of taps, those of drags and those of every style load. */
    public static class Listeners {
        public final List<MapboxMap.OnMapClickListener> onMapClickListeners = new ArrayList<>();
        public final List<MapboxMap.OnMoveListener> onMoveListeners = new ArrayList<>();
        public final List<Style.OnStyleLoaded> styles = new ArrayList<>();
    }

    public void onCreate(Bundle savedInstanceState) {
        mapRenderer = new MapRenderer();
        map = new MapboxMap(new MapHost(this));
        for (OnMapReadyCallback callback : waiting) {
            getMapAsync(callback);
        }
        waiting.clear();
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /**
     * Only clears the tap and drag listeners; the Mapbox SDK also destroys the map and its
     * renderer here.
     */
    public void onDestroy() {
        listeners.onMapClickListeners.clear();
        listeners.onMoveListeners.clear();
    }

    /**
     * Empty, as are onSaveInstanceState, onStart and onStop; the Mapbox SDK passes these lifecycle
     * calls on to its native map.
     */
    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    private double degreesPerPixel() {
        return 360.0 / (512 * Math.pow(2, map.camera.zoom));
    }

    private float[] toScreen(Point p) {
        CameraPosition c = map.camera;
        return new float[]{(float) (getWidth() / 2 + (p.longitude() - c.target.getLongitude()) / degreesPerPixel()),
                (float) (getHeight() / 2 - (p.latitude() - c.target.getLatitude()) / degreesPerPixel())};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String uri = map == null || map.style == null ? "" : String.valueOf(map.style.uri);
        canvas.drawColor(uri.contains("satellite") ? 0xFF2E4A2E : uri.contains("light") ? 0xFFF5F5F5 : 0xFFE8E4D8);
        if (map == null || map.style == null) {
            return;
        }
        paint.setColor(Color.RED);
        paint.setStrokeWidth(6);
        // Draws every Point and LineString of every source in red, ignoring layers; in the Mapbox
        // SDK a source shows only through layers that use it.
        for (GeoJsonSource source : map.style.sources.values()) {
            for (Feature feature : source.data.features()) {
                Geometry g = feature.geometry();
                if (g instanceof Point) {
                    float[] s = toScreen((Point) g);
                    canvas.drawCircle(s[0], s[1], 12, paint);
                } else if (g instanceof LineString) {
                    List<Point> points = ((LineString) g).coordinates();
                    for (int k = 1; k < points.size(); k++) {
                        float[] a = toScreen(points.get(k - 1));
                        float[] b = toScreen(points.get(k));
                        canvas.drawLine(a[0], a[1], b[0], b[1], paint);
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            MoveGestureDetector move = new MoveGestureDetector();
            move.distanceX = event.getX() - downX;
            move.distanceY = event.getY() - downY;
            if (Math.abs(move.distanceX) < 10 && Math.abs(move.distanceY) < 10) {
                CameraPosition c = map.camera;
                LatLng point = new LatLng(c.target.getLatitude() - (event.getY() - getHeight() / 2f) * degreesPerPixel(),
                        c.target.getLongitude() + (event.getX() - getWidth() / 2f) * degreesPerPixel());
                for (MapboxMap.OnMapClickListener listener : new ArrayList<>(listeners.onMapClickListeners)) {
                    if (listener.onMapClick(point)) {
                        break;
                    }
                }
            } else {
                // All three move callbacks fire when the finger lifts, around one camera jump for
                // the whole drag; the Mapbox SDK reports moves during the drag.
                for (MapboxMap.OnMoveListener listener : listeners.onMoveListeners) {
                    listener.onMoveBegin(move);
                }
                CameraPosition c = map.camera;
                map.camera = new CameraPosition(new LatLng(c.target.getLatitude() + move.distanceY * degreesPerPixel(),
                        c.target.getLongitude() - move.distanceX * degreesPerPixel()), c.zoom, c.tilt, c.bearing, c.padding);
                invalidate();
                for (MapboxMap.OnMoveListener listener : listeners.onMoveListeners) {
                    listener.onMove(move);
                    listener.onMoveEnd(move);
                }
            }
        }
        return true;
    }
}
