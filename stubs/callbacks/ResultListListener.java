// Stand-in for the Mapbox location engine and permissions helper (Mapbox Android core, not served): answers from Android's own LocationManager.
package callbacks;

import java.util.ArrayList;

/** The permissions listener under its long name. */
public interface ResultListListener extends v8.a_2 {
    void onResults(ArrayList permissions);

    @Override
    default void o(ArrayList permissions) {
        onResults(permissions);
    }
}
