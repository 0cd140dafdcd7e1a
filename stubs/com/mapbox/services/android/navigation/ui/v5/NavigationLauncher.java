// Stand-in for the Mapbox Navigation SDK and its UI (not served): routes go through the app's own directions client; navigation opens a plain screen with the route.
package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;
import android.content.Intent;

/** Starts navigation: opens the navigation screen with the route. */
public final class NavigationLauncher {
    public static void startNavigation(Activity activity, NavigationLauncherOptions options) {
        Intent intent = new Intent(activity, NavigationScreen.class);
        intent.putExtra("distance", options.route.distance());
        intent.putExtra("duration", options.route.duration());
        intent.putExtra("geometry", options.route.geometry());
        intent.putExtra("simulate", options.simulate);
        activity.startActivity(intent);
    }
}
