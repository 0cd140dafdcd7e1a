/*
 * Runs a forward geocoding lookup on its own thread. Once the Geocoder exists, it sends the given
 * handler exactly one message, whether the lookup succeeds, finds nothing, fails with an I/O error
 * or throws something else.
 */
package app.handlers;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SearchActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the query with the Geocoder off the UI thread and posts the result to the handler:
 * what = 1 with the addresses on success, what = 0 otherwise.
 */
public final class GeocodeThread extends Thread {
    public final SearchActivity activity;
    public final String query;
    public final Handler handler;

    public GeocodeThread(SearchActivity activity, String query, SearchActivity.AddressMessageHandler handler) {
        super();
        this.activity = activity;
        this.query = query;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Results follow the device's default locale. The Geocoder is created outside the try
        // blocks, so a failure at this step sends no message.
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        l1:
        {
            List<Address> fromLocationName;
            try {
                try {
                    // At most five matches are requested for the query.
                    fromLocationName = geocoder.getFromLocationName(query, 5);
                } catch (IOException e) {
                    Log.e("com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SearchActivity", "Unable connect to Geocoder", e);
                    // An I/O failure is logged and jumps past the success path to the final what =
                    // 0 message below.
                    break l1;
                }
            } catch (Throwable e) {
                // Any other error still notifies the handler with what = 0 before it is rethrown,
                // so the receiver is not left without a reply. The thread then ends with that
                // exception.
                Message message = Message.obtain();
                message.setTarget(handler);
                message.what = 0;
                message.sendToTarget();
                throw e;
            }
            Message message = Message.obtain();
            message.setTarget(handler);
            // A null or empty result counts as failure. Otherwise the list goes into the message
            // data under the key addresses.
            if (fromLocationName != null && fromLocationName.size() > 0) {
                message.what = 1;
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("addresses", (ArrayList) fromLocationName);
                message.setData(bundle);
            } else {
                message.what = 0;
            }
            message.sendToTarget();
            return;
        }
        Message message = Message.obtain();
        message.setTarget(handler);
        message.what = 0;
        message.sendToTarget();
    }
}
