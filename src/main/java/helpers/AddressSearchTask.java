/*
 * Runs one Geocoder name lookup on its own thread and answers through the given handler, whose
 * looper decides where the reply is handled. On a normal run or an IOException, exactly one
 * message goes out, and the caller learns of a failure only as what = 0.
 */
package helpers;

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

import geocoding.AddressLookup;
import model.PlaceResult;

/**
 * Finds a typed or spoken place with the Geocoder. The handler gets what = 2 with the first match
 * as a PlaceResult under "location", or what = 0 when nothing matches.
 */
public final class AddressSearchTask extends Thread {
    public final Context context;
    public final Handler handler;
    public final String query;

    public AddressSearchTask(Context context, Handler handler, String query) {
        this.context = context;
        this.handler = handler;
        this.query = query;
    }

    @Override
    public final void run() {
        // Obtained up front with what = 0, so the no-match and IOException paths both send that
        // value unless a match overwrites it.
        Message message = Message.obtain(handler, 0);
        try {
            // A limit of 1 keeps only the first match; a null or empty list leaves the message at
            // 0.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(query, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                message.what = 2;
                Bundle bundle = new Bundle();
                bundle.putParcelable("location", new PlaceResult(AddressLookup.addressLine(address),
                        new LatLng(address.getLatitude(), address.getLongitude())));
                message.setData(bundle);
            }
        } catch (IOException e) {
            Log.e("AddressSearchTask", "Unable connect to Geocoder", e);
        }
        message.sendToTarget();
    }
}
