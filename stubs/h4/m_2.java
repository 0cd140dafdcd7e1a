// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package h4;

import android.os.Looper;

/** Checks: e() that it runs on the main thread, i() that a value is not null, k() a state. */
public final class m_2 {
    public static void e(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void k(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T i(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
