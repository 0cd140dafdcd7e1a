package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts the app's events in its preferences: track("Typical") adds one to that event's count. */
public final class AnalyticsTracker {
    public final SharedPreferences events;

    public AnalyticsTracker(Context context) {
        this.events = context.getSharedPreferences("analytics", Context.MODE_PRIVATE);
    }

    public void track(String event) {
        events.edit().putInt(event, events.getInt(event, 0) + 1).apply();
    }
}
