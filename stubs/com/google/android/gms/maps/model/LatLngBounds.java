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
     * Grows a box point by point: the lowest and highest latitude, the west and east longitude, NaN
     * until a point is included.
     */
    public static final class Builder {
        public double south = Double.POSITIVE_INFINITY;
        public double north = Double.NEGATIVE_INFINITY;
        public double west = Double.NaN;
        public double east = Double.NaN;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Double.isNaN(west) ? point.longitude : Math.min(west, point.longitude);
            east = Double.isNaN(east) ? point.longitude : Math.max(east, point.longitude);
            return this;
        }
    }
}
