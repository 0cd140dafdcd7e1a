// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package w4;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import app.api.client.m0_2;

/** The call that stops a listener's fixes. */
public class e0_2 implements Runnable {
    public final m0_2 client;
    public final a5.c_2 listener;

    public e0_2(m0_2 client, a5.c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        LocationListener fixes = client.listeners.remove(listener);
        if (fixes != null) {
            ((LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(fixes);
        }
    }
}
