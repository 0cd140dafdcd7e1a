// Stand-in for the Mapbox location engine and permissions helper (Mapbox Android core, not served): answers from Android's own LocationManager.
package com.mapbox.android.core.permissions;

import java.util.ArrayList;

/** Told which permissions need explaining before they are asked for. */
public interface PermissionsListener {
    void onExplanationNeeded(ArrayList permissionsToExplain);
}
