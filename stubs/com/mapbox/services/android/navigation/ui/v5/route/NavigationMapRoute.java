// Stand-in for the Mapbox Navigation SDK and its UI (not served): routes go through the app's own directions client; navigation opens a plain screen with the route.
package com.mapbox.services.android.navigation.ui.v5.route;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.List;

import model.DirectionsRoute;

/**
 * Draws routes on a map: the route line draws them and shows or hides them, and each style that
 * loads gets the shown line again; the arrow and the progress are on or off.
 */
public class NavigationMapRoute {
    public static final String SOURCE_ID = "mapbox-navigation-route-source";
    public final RouteLine routeLine;
    public final Switch routeArrow = new Switch();
    public final Progress progressChangeListener = new Progress();

    public NavigationMapRoute(MapView mapView, MapboxMap map, int styleRes) {
        this.routeLine = new RouteLine(mapView, map);
    }

    /** The route line. */
    public static class RouteLine {
        private final MapView mapView;
        private final MapboxMap map;
        public boolean visible = true;
        private List<DirectionsRoute> routes;

        RouteLine(MapView mapView, MapboxMap map) {
            this.mapView = mapView;
            this.map = map;
            mapView.listeners.styles.add(style -> {
                if (visible && routes != null) {
                    draw(routes);
                }
            });
        }

        public void updateVisibilityTo(boolean visible) {
            this.visible = visible;
            if (!visible && map.style != null) {
                map.style.sources.remove(SOURCE_ID);
            }
            mapView.invalidate();
        }

        public void draw(List<DirectionsRoute> routes) {
            this.routes = routes;
            visible = true;
            Feature[] features = new Feature[routes.size()];
            for (int i = 0; i < routes.size(); i++) {
                features[i] = Feature.fromGeometry(LineString.fromPolyline(routes.get(i).geometry(), 6));
            }
            if (map.style != null) {
                map.style.sources.put(SOURCE_ID, new GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeatures(features)));
                map.style.layers.add(new LineLayer("mapbox-navigation-route-layer", SOURCE_ID));
            }
            mapView.invalidate();
        }
    }

    /** An on/off flag. */
    public static class Switch {
        public boolean visible;
    }

    /** The route progress, shown or not. */
    public static class Progress {
        public boolean shown;

        public void updateVisibility(boolean shown) {
            this.shown = shown;
        }
    }
}
