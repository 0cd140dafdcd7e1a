// Stand-in for the Mapbox location engine and permissions helper (Mapbox Android core, not served): answers from Android's own LocationManager.
package com.mapbox.android.core.location;

/** A request for fixes, built from a_2: interval, priority b and longest wait c. */
public class LocationEngineRequest {
    public final long interval;
    public final int priority;
    public final long maxWaitTime;

    public LocationEngineRequest(a_2 builder) {
        this.interval = builder.interval;
        this.priority = builder.b;
        this.maxWaitTime = builder.c;
    }

    public static class a_2 {
        public final long interval;
        public int b;
        public long c;

        public a_2(long interval) {
            this.interval = interval;
        }
    }
}
