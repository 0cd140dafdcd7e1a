// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.camera;

/** Makes camera updates: to a position. */
public final class CameraUpdateFactory {
    public static Update newCameraPosition(CameraPosition position) {
        return new Update(position);
    }

    /** A camera update. */
    public static final class Update {
        public final CameraPosition position;

        Update(CameraPosition position) {
            this.position = position;
        }
    }
}
