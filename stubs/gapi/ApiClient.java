// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package gapi;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** A connected client that runs API calls. */
public interface ApiClient {
    boolean isConnected();

    BasePendingResult enqueue(placesimpl.AutocompleteQuery call);
}
