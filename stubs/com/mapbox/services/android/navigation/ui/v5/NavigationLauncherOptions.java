// Stand-in for the Mapbox Navigation SDK and its UI (not served): routes go through the app's own directions client; navigation opens a plain screen with the route.
package com.mapbox.services.android.navigation.ui.v5;

import model.DirectionsRoute;

/** What navigation starts with: the route, whether to simulate it and whether to show street names. */
public class NavigationLauncherOptions {
    public final DirectionsRoute route;
    public final Boolean simulate;
    public final Boolean waynameChip;

    public NavigationLauncherOptions(DirectionsRoute route, Boolean simulate, Boolean waynameChip) {
        this.route = route;
        this.simulate = simulate;
        this.waynameChip = waynameChip;
    }
}
