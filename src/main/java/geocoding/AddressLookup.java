package geocoding;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import model.PlaceResult;

/**
 * Finds the address of a point with the Geocoder off the UI thread. The handler gets what = 1
 * with a PlaceResult under "location", or what = 0 when no address is found.
 */
public final class AddressLookup {
    public static void getAddressFromLocation(final double latitude, final double longitude, final Context context, final Handler handler) {
        new Thread(() -> {
            Message message = Message.obtain(handler, 0);
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    message.what = 1;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("location", new PlaceResult(addressLine(addresses.get(0)), new LatLng(latitude, longitude)));
                    message.setData(bundle);
                }
            } catch (IOException e) {
                Log.e("AddressLookup", "Unable connect to Geocoder", e);
            }
            message.sendToTarget();
        }).start();
    }

    /** The address's lines joined with commas. */
    public static String addressLine(Address address) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (i > 0) {
                line.append(", ");
            }
            line.append(address.getAddressLine(i));
        }
        return line.toString();
    }
}
