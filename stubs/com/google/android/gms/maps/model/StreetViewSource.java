// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps.model;

/** Where panoramas come from: OUTDOOR is outdoor imagery. */
public class StreetViewSource {
    public static final StreetViewSource OUTDOOR = new StreetViewSource();
}
