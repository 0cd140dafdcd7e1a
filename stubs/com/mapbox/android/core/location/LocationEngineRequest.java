// Stand-in for the Mapbox location engine and permissions helper (Mapbox Android core, not served): answers from Android's own LocationManager.
package com.mapbox.android.core.location;

/** A request for fixes, built from its builder: interval, priority and longest wait. */
public class LocationEngineRequest {
    public final long interval;
    public final int priority;
    public final long maxWaitTime;

    public LocationEngineRequest(Builder builder) {
        this.interval = builder.interval;
        this.priority = builder.priority;
        this.maxWaitTime = builder.maxWaitTime;
    }

    public static class Builder {
        public final long interval;
        public int priority;
        public long maxWaitTime;

        public Builder(long interval) {
            this.interval = interval;
        }
    }
}
