// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps.model;

/** A remote call's failure, unchecked. */
public class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(Exception cause) {
        super(cause);
    }
}
