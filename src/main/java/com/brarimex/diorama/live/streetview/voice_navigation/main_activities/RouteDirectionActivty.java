/*
 * Plans a route. It fills the origin field with the reverse-geocoded address from LocationTracker,
 * centers the map there, and lets the user dictate origin or destination by speech;
 * onActivityResult writes the recognized text into the fields. DirectionDownloadTask fetches
 * directions JSON through downloadUrl in the background, and its onPostExecute starts
 * RouteParseTask. That task parses off the UI thread, then draws the route, fills distance and
 * time, fits the camera and shows the start label. The parse step reads boundsBuilder,
 * progressDialog and googleMapWrapper, so all three must be set before it finishes.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.trafic.diorama.live.streetview.voice.gps.R;

import com.google.android.gms.ads.AdSize;

import app.maps.remote.UiSettingsDelegate;

import com.google.android.gms.common.internal.Preconditions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.location.LocationTracker;

import handlers.CurrentVoiceClickListener;
import handlers.DestVoiceClickListener;
import handlers.CurrentSearchClickListener;
import handlers.DestSearchClickListener;

import coroutines.core.DirectionsParser;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.ads.AdRequest;

public class RouteDirectionActivty extends FragmentActivity implements OnMapReadyCallback {


    /**
     * Set in onMapReady; the location listener and RouteParseTask both use it, so they expect the
     * map to be ready.
     */
    public GoogleMap googleMapWrapper;
    public LocationManager locationManager;
    public LatLng currentLatLng;
    public ProgressDialog progressDialog;

    /**
     * Collects every route point that is drawn. It is never reset in this code, so the fitted
     * bounds include points from every parse made with the same builder.
     */
    public LatLngBounds.Builder boundsBuilder;

    public TextView startText;

    /**
     * Holds the bounds update built after the last successful parse.
     */
    public CameraUpdate cameraUpdate;

    public TextView distanceText;
    public TextView timeText;

    public LatLng originLatLng;
    public LatLng destLatLng;
    /**
     * The last speech intent built by startVoiceRecognition.
     */
    public Intent speech;
    public LocationTracker gpsTracker;

    public ImageView currentVoiceButton, destVoiceButton, currentSearchButton, destSearchButton;

    public EditText originEditText, destinationEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_direction_activty);

        gpsTracker = new LocationTracker(RouteDirectionActivty.this);
        // The origin is read once from the tracker at creation and is not refreshed by later fixes.
        originLatLng = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());

        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        startText =  findViewById(R.id.tv_start);

        currentVoiceButton= (ImageView) findViewById(R.id.iv_cu_Voice);

        distanceText = (TextView) findViewById(R.id.distance_tv);
        timeText = (TextView) findViewById(R.id.time_tv);
        destVoiceButton = (ImageView) findViewById(R.id.iv_des_Voice);
        currentSearchButton = (ImageView) findViewById(R.id.iv_cu_search);
        destSearchButton = (ImageView) findViewById(R.id.iv_des_search);

        originEditText = (EditText) findViewById(R.id.ed_cu);
        destinationEditText = (EditText) findViewById(R.id.ed_des);


        double lat = gpsTracker.getLatitude();
        double lng = gpsTracker.getLongitude();


        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(this, Locale.getDefault());

        try {
            // Asks for at most one address for the tracker's position.
            addresses = geocoder.getFromLocation(lat, lng, 1);
            String str = "No Address returned!";
            // A non-null but empty list makes get(0) throw; the catch below logs this as a failure
            // and originEditText is left unchanged.
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                // getMaxAddressLineIndex is inclusive and is -1 when the address has no lines, in
                // which case nothing is appended. Lines "1 Main St" and "Springfield" give "1 Main
                // St\nSpringfield\n", trailing newline included.
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                String mainadress = strReturnedAddress.toString();
                originEditText.setText(mainadress);
                str = strReturnedAddress.toString();

            }
            Log.d("MyCurrentloctionaddress", str);


        } catch (Exception e) {
            e.printStackTrace();
            Log.d("MyCurrentloctionaddress", "Canont get Address!");

        }
        // onActivityResult fills the origin for request code 100 and the destination for 101, so
        // whichever handler starts recognition must pass the matching code.
        currentVoiceButton.setOnClickListener(new CurrentVoiceClickListener(this));
        destVoiceButton.setOnClickListener(new DestVoiceClickListener(this));
        currentSearchButton.setOnClickListener(new CurrentSearchClickListener(this));
        destSearchButton.setOnClickListener(new DestSearchClickListener(this));


        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);

        AdView adView = new AdView(this);

        adView.setAdUnitId(getString(R.string.ad_banner));

        adContainerView.addView(adView);


        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Converts the screen width to density-independent pixels for the banner; for example,
        // 1080 px at density 3.0 gives 360.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);

        adView.setAdSize(AdSize.a(this, adWidth));

        adView.loadAd(adRequest);
    }

    /**
     * Records each fix in currentLatLng and animates the camera to it at zoom 13. Because it uses
     * googleMapWrapper, it must only receive fixes after onMapReady.
     */
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

            currentLatLng = latLng;
            MarkerOptions options = new MarkerOptions();
            options.position(currentLatLng);
            options.title = getString(R.string.myLoc);
            googleMapWrapper.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 13));
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Marks the origin from the tracker's fields, the same source used in onCreate. A
        // RemoteException from the settings delegate is rethrown unchecked, because this method
        // declares no checked exceptions.
        googleMapWrapper = googleMap;
        UiSettings settings = googleMapWrapper.getUiSettings();
        // apply the map UI setting through its delegate
        try {
            ((UiSettingsDelegate) settings.delegate).enableZoomControls();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Requires the location permission to be granted by the time the map is ready.
        googleMapWrapper.setMyLocationEnabled(true);

        LatLng origin = new LatLng(gpsTracker.latitude, gpsTracker.longitude);

        MarkerOptions options = new MarkerOptions();
        options.position(origin);

        googleMapWrapper.addMarker(options);

        // Zoom 15 here is closer than the zoom 13 the location listener uses.
        googleMapWrapper.moveCamera(CameraUpdateFactory.newLatLngZoom(origin, 15));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // -1 is the platform's RESULT_OK, so a cancelled recognition leaves both fields as they
        // are. Code 100 targets the origin field and 101, below, the destination.
        if (requestCode == 100 && resultCode == -1) {
            if (data != null) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (result == null) {
                    return;
                }

                try {
                    // An empty result list makes get(0) throw; the exception is only printed and
                    // the field keeps its text.
                    originEditText.setText(result.get(0));

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        } else if (requestCode == 101 && resultCode == -1) {


            if (data != null) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (result == null) {
                    return;
                }

                try {

                    destinationEditText.setText(result.get(0));
                } catch (Exception e) {


                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stores the intent in activity.speech and starts recognition for a result. REQUEST_ID must be
     * 100 or 101 for onActivityResult to use the answer; any other code is ignored.
     */
    public static void startVoiceRecognition(RouteDirectionActivty activity, int REQUEST_ID) {
        activity.speech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        activity.speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Requests the device's default language as a BCP 47 tag, such as "en-US".
        activity.speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        activity.speech.putExtra(RecognizerIntent.EXTRA_PROMPT, activity.getString(R.string.speech_prompt));

        try {
            activity.startActivityForResult(activity.speech, REQUEST_ID);
        } catch (ActivityNotFoundException e) {
            // If no app handles the speech action, startActivityForResult throws
            // ActivityNotFoundException and only this toast is shown.
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Fetches strUrl with a GET and returns the body as one string. Lines are joined without
     * separators, so "{\n\"routes\":[]\n}" comes back as "{\"routes\":[]}".
     */
    public static String downloadUrl(RouteDirectionActivty ctx, String strUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) url
                    .openConnection();
            urlConnection.connect();
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(
                    iStream));
            StringBuffer sb = new StringBuffer();
            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            data = sb.toString();
            br.close();
        } catch (Exception e) {
            // Failures while connecting or reading are only logged, and the method returns an
            // empty string because data is assigned only after the whole body is read. An
            // IOException from close in finally still propagates to the caller.
            Log.d("Exception while downloading url", e.toString());
        } finally {
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }

    @SuppressWarnings("ConstantConditions")
    public final class DirectionDownloadTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... params) {
            String data = "";

            try {


                // params[0] is the directions URL; any exception leaves data empty, and it is
                // still passed on.
                data = downloadUrl(RouteDirectionActivty.this, params[0]);
                Log.e("tigerd", data);
            } catch (Exception e) {
                Log.d("Background Task", e.toString());
            }
            return data;
        }

        // Executes in UI thread, after the execution of
        // doInBackground()
        @Override
        public void onPostExecute(String result) {
            // An empty download reaches RouteParseTask too. There, new JSONObject("") throws,
            // routes stays null and the no-points toast is shown.
            super.onPostExecute(result);

            // Parses the downloaded JSON data
            new RouteParseTask().execute(result);
        }
    }


    @SuppressWarnings("ConstantConditions")
    public final class RouteParseTask extends AsyncTask<String, Integer, ArrayList<List<HashMap<String, String>>>> {
        public final RouteDirectionActivty activity = RouteDirectionActivty.this;

        @Override
        public ArrayList<List<HashMap<String, String>>> doInBackground(String... jsonData) {

            // Stays null when building or parsing the JSON throws, and onPostExecute treats that
            // like an empty result.
            ArrayList<List<HashMap<String, String>>> routes = null;

            try {
                JSONObject jObject = new JSONObject(jsonData[0]);

                // Starts the parsing
                routes = DirectionsParser.parseRoutes(jObject);
            } catch (Exception e) {
                Log.e("jas", e.toString());
                e.printStackTrace();
            }
            return routes;
        }


        // Executes in UI thread, after the parsing process
        @Override
        public void onPostExecute(ArrayList<List<HashMap<String, String>>> result) {

            try {
                // Covers both a failed parse and an empty route list. The toast is skipped while
                // the activity is finishing, but the dialog is dismissed in either case, so
                // progressDialog must be non-null here.
                if (result == null || result.size() < 1) {
                    if (!isFinishing()) {
                        Toast.makeText(getBaseContext(), R.string.noPoints, Toast.LENGTH_SHORT).show();
                    }
                    progressDialog.dismiss();
                    return;
                }

                PolylineOptions polygon = null;

                // Each route gets a fresh PolylineOptions, so after the loop polygon holds only
                // the last route's points and style, while boundsBuilder has collected points from
                // every route.
                for (int i = 0; i < result.size(); i++) {

                    ArrayList<LatLng> points = new ArrayList<LatLng>();
                    polygon = new PolylineOptions();
                    List<HashMap<String, String>> path = result.get(i);

                    for (int j = 0; j < path.size(); j++) {
                        HashMap<String, String> point = path.get(j);

                        // The first two entries of a path carry "distance" and then "duration" and
                        // are not points. A path of [{distance:"5 km"}, {duration:"9 mins"},
                        // {lat:"1.5", lng:"2.5"}] adds one point. With several routes, the texts
                        // end up showing the last route's values.
                        if (j == 0) {
                            distanceText.setText(point.get("distance"));
                            continue;
                        } else if (j == 1) {
                            timeText.setText(point.get("duration"));
                            continue;
                        }

                        // A non-numeric lat or lng throws NumberFormatException. The outer catch
                        // only prints it, and nothing after that point is drawn or dismissed.
                        double lat = Double.parseDouble(point.get("lat"));
                        double lng = Double.parseDouble(point.get("lng"));
                        LatLng position = new LatLng(lat, lng);

                        boundsBuilder.include(position);

                        points.add(position);

                    }

                    for (LatLng p : points) {
                        polygon.points.add(p);
                    }

                    // The width is in screen pixels.
                    polygon.width = 10.0F;
                    polygon.color = getResources().getColor(R.color.design_default_color_primary);
                }

                // add the route line to the map
                GoogleMap wrapper = googleMapWrapper;
                try {
                    // Calls the map delegate directly; a RemoteException is rethrown unchecked
                    // because onPostExecute declares no checked exceptions.
                    Preconditions.checkNotNull(wrapper.delegate.addPolyline(polygon));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                progressDialog.dismiss();

                // build the bounds of all route points
                LatLngBounds.Builder builder = boundsBuilder;
                // west stays NaN until include has received a point, so a result whose paths hold
                // only the two summary entries throws IllegalStateException here.
                Preconditions.checkState(!Double.isNaN(builder.west), "no included points");
                // The corners come from the builder's extremes: south-west from south and west,
                // north-east from north and east.
                LatLngBounds bounds = new LatLngBounds(new LatLng(builder.south, builder.west), new LatLng(builder.north, builder.east));
                try {
                    cameraUpdate = new CameraUpdate(CameraUpdateFactory.getDelegate().newLatLngBounds(bounds));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }

                // Animates the camera to fit all included points, then shows the start label with
                // a click listener built from this task.
                googleMapWrapper.animateCamera(cameraUpdate);
                startText.setVisibility(View.VISIBLE);
                startText.setOnClickListener(new RecenterClickListener(this));
            } catch (NumberFormatException snfe) {
                snfe.printStackTrace();
            }
        }
    }

}
