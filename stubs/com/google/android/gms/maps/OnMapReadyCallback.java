// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps;

/** Told when a map is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
