// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package com.google.android.gms.location;

/** How often fixes are wanted: the interval, the fastest interval and the priority. */
public class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public long interval = 3600000L;
    public long fastestInterval = 600000L;
    public int priority = 102;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
