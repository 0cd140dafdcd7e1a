// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package com.google.android.gms.common.api.internal;

/** Told of a call's result once it is there. */
public interface PendingResultCallback {
    void onResult(Object result);
}
