// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package d5;

import android.app.Activity;
import android.content.Intent;

/** Makes the intent of the place picker screen. */
public class b_2 {
    public Intent a(Activity activity) throws d4.g_2, d4.f_2 {
        return new Intent(activity, PlaceSearchActivity.class);
    }
}
