// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps.model;

/** The box between a south-west and a north-east corner. */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getCenter() {
        return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2);
    }

    /**
     * Grows a box point by point: a and b are the lowest and highest latitude, c and d the west and
     * east longitude, NaN until a point is included.
     */
    public static final class Builder {
        public double a = Double.POSITIVE_INFINITY;
        public double b = Double.NEGATIVE_INFINITY;
        public double c = Double.NaN;
        public double d = Double.NaN;

        public Builder include(LatLng point) {
            a = Math.min(a, point.latitude);
            b = Math.max(b, point.latitude);
            c = Double.isNaN(c) ? point.longitude : Math.min(c, point.longitude);
            d = Double.isNaN(d) ? point.longitude : Math.max(d, point.longitude);
            return this;
        }
    }
}
