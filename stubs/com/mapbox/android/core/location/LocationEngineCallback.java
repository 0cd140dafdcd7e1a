// Stand-in for the Mapbox location engine and permissions helper (Mapbox Android core, not served): answers from Android's own LocationManager.
package com.mapbox.android.core.location;

/** Told of a location result or of a failure. */
public interface LocationEngineCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
