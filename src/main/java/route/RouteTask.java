/*
 * Works in three steps. The constructor geocodes both ends and builds the URL on the thread that
 * creates the task. doInBackground downloads and parses off the main thread, between
 * onPreExecute's progress dialog and onPostExecute, which closes that dialog and draws the first
 * route. Any download or parse failure becomes null and ends in the noPoints toast.
 */
package route;

import android.app.ProgressDialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.widget.Toast;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.MapsActivityRoute;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.RouteDirectionActivty;
import com.google.android.gms.maps.model.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;

import org.json.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.maps.CameraUpdateFactory;
import coroutines.core.DirectionsParser;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * The route between two typed addresses. Each address the Geocoder knows is sent as its
 * "lat,lng"; the driving route comes from the directions server (the directions.base.url setting)
 * and is drawn on the screen's map with a marker at each end.
 */
public final class RouteTask extends AsyncTask<Void, Void, ArrayList<List<HashMap<String, String>>>> {
    public final MapsActivityRoute activity;
    public final String url;

    /**
     * Both Geocoder lookups block here, before execute is called, on whichever thread builds the
     * task.
     */
    public RouteTask(MapsActivityRoute activity, String origin, String destination) throws UnsupportedEncodingException {
        this.activity = activity;
        // The directions.base.url system property can replace the default, which must end in a
        // slash because the path is appended directly after it.
        this.url = System.getProperty("directions.base.url", "https://maps.googleapis.com/")
                + "maps/api/directions/json?mode=driving"
                + "&origin=" + URLEncoder.encode(place(origin), "utf-8")
                + "&destination=" + URLEncoder.encode(place(destination), "utf-8");
    }

    /**
     * Gives "lat,lng" of the first match, such as 48.8584,2.2945, or the address unchanged when
     * nothing matches or the Geocoder throws.
     */
    private String place(String address) {
        try {
            List<Address> found = new Geocoder(activity, Locale.getDefault()).getFromLocationName(address, 1);
            if (found != null && !found.isEmpty()) {
                return found.get(0).getLatitude() + "," + found.get(0).getLongitude();
            }
        } catch (IOException e) {
            // No answer from the Geocoder: the server gets the address itself.
        }
        return address;
    }

    @Override
    public void onPreExecute() {
        activity.progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.finding_route));
    }

    @Override
    public ArrayList<List<HashMap<String, String>>> doInBackground(Void... params) {
        try {
            // Any exception, whether from the download, the JSON text or the parser, is caught
            // below and turned into null.
            return DirectionsParser.parseRoutes(new JSONObject(RouteDirectionActivty.downloadUrl(null, url)));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(ArrayList<List<HashMap<String, String>>> routes) {
        // Closed before any check, so the dialog also goes away on the toast path.
        activity.progressDialog.dismiss();
        ArrayList<LatLng> points = new ArrayList<>();
        if (routes != null && !routes.isEmpty()) {
            // Only the first route is drawn; points lacking "lat" are skipped, and any point with
            // "lat" must also hold "lng" or parseDouble fails.
            for (HashMap<String, String> point : routes.get(0)) {
                if (point.containsKey("lat")) {
                    points.add(new LatLng(Double.parseDouble(point.get("lat")), Double.parseDouble(point.get("lng"))));
                }
            }
        }
        // A null map is handled like an empty route, with the same toast.
        if (points.isEmpty() || activity.map == null) {
            Toast.makeText(activity, R.string.noPoints, Toast.LENGTH_SHORT).show();
            return;
        }
        PolylineOptions line = new PolylineOptions();
        line.points.addAll(points);
        line.width = 10.0F;
        line.color = activity.getResources().getColor(R.color.design_default_color_primary);
        try {
            // The delegate's checked RemoteException is rethrown unchecked.
            activity.map.delegate.addPolyline(line);
        } catch (android.os.RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Markers go on the first and last point; a one-point route puts both on the same spot.
        activity.map.addMarker(new MarkerOptions().position(points.get(0)));
        activity.map.addMarker(new MarkerOptions().position(points.get(points.size() - 1)));
        activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(points.get(0), 12.0f));
    }
}
