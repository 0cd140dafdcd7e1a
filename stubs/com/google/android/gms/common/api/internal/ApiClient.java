// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.location.places.internal.AutocompleteQuery;

/** A connected client that runs API calls. */
public interface ApiClient {
    boolean isConnected();

    BasePendingResult enqueue(AutocompleteQuery call);
}
