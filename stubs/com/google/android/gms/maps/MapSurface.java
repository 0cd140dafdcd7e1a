// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Draws a map plainly: one colour per map type, each line through its points in its colour and
 * width, and a dot per marker around the camera's target. A tap becomes the point under it, for the
 * map's click listener.
 */
@SuppressLint("ViewConstructor")
public class MapSurface extends View {
    private static final int[] TYPE_COLOURS = {Color.LTGRAY, 0xFFE8E4D8, 0xFF2E4A2E, 0xFFB9C99A, 0xFF3D5A3D};
    public final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapSurface(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        map.onChange = this::invalidate;
    }

    /** Degrees per pixel at the camera's zoom (256 pixels span the world at zoom 0). */
    private double degreesPerPixel() {
        return 360.0 / (256 * Math.pow(2, map.getCameraPosition().zoom));
    }

    /** Where a point falls on the view. */
    private float[] toScreen(LatLng p) {
        CameraPosition camera = map.getCameraPosition();
        return new float[]{(float) (getWidth() / 2 + (p.longitude - camera.target.longitude) / degreesPerPixel()),
                (float) (getHeight() / 2 - (p.latitude - camera.target.latitude) / degreesPerPixel())};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(TYPE_COLOURS[Math.max(0, Math.min(4, map.delegate.mapType))]);
        for (PolylineOptions line : map.delegate.lines) {
            paint.setColor(line.color);
            paint.setStrokeWidth(line.width);
            for (int k = 1; k < line.points.size(); k++) {
                float[] a = toScreen(line.points.get(k - 1));
                float[] b = toScreen(line.points.get(k));
                canvas.drawLine(a[0], a[1], b[0], b[1], paint);
            }
        }
        paint.setColor(Color.RED);
        for (Marker marker : map.markers) {
            LatLng p = marker.options.position;
            if (p == null) {
                continue;
            }
            float[] s = toScreen(p);
            canvas.drawCircle(s[0], s[1], 12, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            CameraPosition camera = map.getCameraPosition();
            LatLng point = new LatLng(camera.target.latitude - (event.getY() - getHeight() / 2f) * degreesPerPixel(),
                    camera.target.longitude + (event.getX() - getWidth() / 2f) * degreesPerPixel());
            try {
                map.click(point);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        return true;
    }
}
