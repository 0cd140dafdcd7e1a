// Stand-in for the Mapbox location engine and permissions helper (Mapbox Android core, not served): answers from Android's own LocationManager.
package permissions;

import java.util.ArrayList;

/** The permissions listener under its long name. */
public interface PermissionsCallback extends v8.a_2 {
    void onMessages(ArrayList permissions);

    @Override
    default void o(ArrayList permissions) {
        onMessages(permissions);
    }
}
