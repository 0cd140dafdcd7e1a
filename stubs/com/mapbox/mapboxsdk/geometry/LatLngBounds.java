// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.mapbox.mapboxsdk.geometry;

import java.util.ArrayList;
import java.util.List;

import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException;

/** The box around points: north, south, east, west. */
public class LatLngBounds {
    public final double north;
    public final double south;
    public final double east;
    public final double west;

    public LatLngBounds(double north, double east, double south, double west) {
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
    }

    public LatLng getCenter() {
        return new LatLng((north + south) / 2, (east + west) / 2);
    }

    /** Builds the box around the points in a; it needs two at least. */
    public static class Builder {
        public final List<LatLng> latLngs = new ArrayList<>();

        public LatLngBounds build() {
            if (latLngs.size() < 2) {
                throw new InvalidLatLngBoundsException(latLngs.size());
            }
            double north = -90, south = 90, east = -180, west = 180;
            for (LatLng p : latLngs) {
                north = Math.max(north, p.getLatitude());
                south = Math.min(south, p.getLatitude());
                east = Math.max(east, p.getLongitude());
                west = Math.min(west, p.getLongitude());
            }
            return new LatLngBounds(north, east, south, west);
        }
    }
}
