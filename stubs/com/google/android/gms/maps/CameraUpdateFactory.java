// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Makes camera updates: to a point and zoom, to a point, to a position, one zoom level in or out. */
public final class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((CameraUpdate.Op) c -> new CameraPosition(target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate((CameraUpdate.Op) c -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((CameraUpdate.Op) c -> position);
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((CameraUpdate.Op) c -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((CameraUpdate.Op) c -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing));
    }

    /** The factory's remote side, for bounds. */
    public static Factory getDelegate() {
        return new Factory();
    }

    public static final class Factory {
        /** Centres on the box, at a zoom that shows its larger side. */
        public CameraUpdate.Op newLatLngBounds(final LatLngBounds bounds) throws android.os.RemoteException {
            double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                    bounds.northeast.longitude - bounds.southwest.longitude);
            final float zoom = (float) Math.max(1, Math.min(20, Math.log(360 / Math.max(span, 1e-6)) / Math.log(2)));
            return c -> new CameraPosition(bounds.getCenter(), zoom, c.tilt, c.bearing);
        }
    }
}
