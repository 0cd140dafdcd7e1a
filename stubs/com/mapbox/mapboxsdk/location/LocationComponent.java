// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.location;

/**
 * Shows the user's position on the map: b() activates it, j() turns it on, i() sets the camera
 * mode (24 tracks the user) and l() the render mode (4 draws a compass puck).
 */
public class LocationComponent {
    public LocationComponentActivationOptions options;
    public boolean enabled;
    public int cameraMode;
    public int renderMode;

    public void b(LocationComponentActivationOptions options) {
        this.options = options;
    }

    public void j() {
        if (options == null) {
            throw new IllegalStateException("The location component is not activated");
        }
        enabled = true;
    }

    public void i(int cameraMode, Object callback) {
        this.cameraMode = cameraMode;
    }

    public void l(int renderMode) {
        this.renderMode = renderMode;
    }
}
