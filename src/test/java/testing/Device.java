package testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** The device state a test sets: permission, GPS, the last fix, and what the Geocoder answers. */
public final class Device {
    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void grantLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static LocationManager locationManager() {
        return (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
    }

    public static Location fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /** Permission granted, GPS on, and this last known fix. */
    public static void at(double latitude, double longitude) {
        grantLocation();
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(latitude, longitude));
    }

    /**
     * The Geocoder answers every lookup with this one place, or with nothing when line is null
     * (tests that use it run with DeviceGeocoder as a shadow).
     */
    public static void geocoderAnswers(String line, double latitude, double longitude) {
        DeviceGeocoder.answers.clear();
        if (line != null) {
            geocoderAlsoKnows(line, latitude, longitude);
        }
    }

    /** One more place, which a lookup by its name gets alone. */
    public static void geocoderAlsoKnows(String line, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setFeatureName(line);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        DeviceGeocoder.answers.add(address);
    }

    /** Runs the main looper until the condition holds (work on other threads included), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
