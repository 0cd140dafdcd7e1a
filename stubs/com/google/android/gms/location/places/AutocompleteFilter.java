// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package com.google.android.gms.location.places;

/** Which kinds of place a search returns; none set means all. */
public class AutocompleteFilter {
}
