// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package places;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/** The places a lookup found, with its status; released once read. */
public final class PlaceBuffer {
    private final Status status;
    private final List<b5.c_2> places;
    public boolean released;

    public PlaceBuffer(Status status, List<b5.c_2> places) {
        this.status = status;
        this.places = new ArrayList<>(places);
    }

    public Status getStatus() {
        return status;
    }

    public b5.c_2 get(int index) {
        return places.get(index);
    }

    public void release() {
        released = true;
    }
}
