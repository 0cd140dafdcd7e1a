// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package gapi;

/** Told of a call's result once it is there. */
public interface ResultCallback {
    void a(Object result);
}
