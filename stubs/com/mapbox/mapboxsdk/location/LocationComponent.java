// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.location;

/**
 * Shows the user's position on the map once activated and enabled, with a camera mode (24 tracks
 * the user) and a render mode (4 draws a compass puck).
 */
public class LocationComponent {
    public LocationComponentActivationOptions options;
    public boolean enabled;
    public int cameraMode;
    public int renderMode;

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        this.options = options;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        if (options == null) {
            throw new IllegalStateException("The location component is not activated");
        }
        this.enabled = enabled;
    }

    public void setCameraMode(int cameraMode, Object callback) {
        this.cameraMode = cameraMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }
}
