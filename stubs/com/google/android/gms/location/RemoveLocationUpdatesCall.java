// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

/** The call that stops a listener's fixes. */
public class RemoveLocationUpdatesCall implements Runnable {
    public final GoogleApiClientImpl client;
    public final com.google.android.gms.location.LocationListener listener;

    public RemoveLocationUpdatesCall(GoogleApiClientImpl client, com.google.android.gms.location.LocationListener listener) {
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
