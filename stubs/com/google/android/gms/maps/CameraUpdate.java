// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera update: what it makes of the camera's current position. */
public class CameraUpdate {
    public final Op u;

    public CameraUpdate(Object update) {
        this.u = (Op) update;
    }

    public CameraPosition apply(CameraPosition current) {
        return u.apply(current);
    }

    /** One camera change. */
    public interface Op {
        CameraPosition apply(CameraPosition current);
    }
}
