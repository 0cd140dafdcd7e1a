package testing;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's Geocoder as a test sets it: every lookup gets the same places, except that a
 * lookup by a name that some of them bear gets only those.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    public static List<Address> answers = new ArrayList<>();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(answers.subList(0, Math.min(maxResults, answers.size())));
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> named = new ArrayList<>();
        for (Address address : answers) {
            if (name.equals(address.getFeatureName())) {
                named.add(address);
            }
        }
        List<Address> found = named.isEmpty() ? answers : named;
        return new ArrayList<>(found.subList(0, Math.min(maxResults, found.size())));
    }
}
