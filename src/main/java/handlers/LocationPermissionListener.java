/*
 * Dialog button listener that asks for fine location on the route screen, whichever button was
 * pressed.
 */
package handlers;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.MapsActivityRoute;

public final class LocationPermissionListener implements DialogInterface.OnClickListener {
    public final MapsActivityRoute route;
    public LocationPermissionListener(MapsActivityRoute route) { this.route = route; }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] permissions = new String[1];
        String str = "android.permission.ACCESS_FINE_LOCATION";
        permissions[0] = str;
        // The result comes back to the route activity's onRequestPermissionsResult with request
        // code 99, which that handler must check for.
        ActivityCompat.requestPermissions(this.route, permissions, 99);
    }
}
