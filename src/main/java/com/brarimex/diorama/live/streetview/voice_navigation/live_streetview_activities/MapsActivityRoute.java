/*
 * Lets the user type an origin and a destination to fetch a route, follows the device on a map
 * with a single marker, and opens three tabs of TabsMainStreetVeiwAct. onCreate wires the views
 * and asks for the map. onMapReady then builds the location client if fine location is granted, or
 * asks for it, and onRequestPermissionsResult resumes that path. Connecting the client leads to
 * onConnected, which requests fused updates that onLocationChanged turns into a marker and a
 * camera move, until onDestroy removes them and disconnects. Back opens an exit dialog instead of
 * leaving.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;




import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

import com.google.android.gms.location.RemoveLocationUpdatesCall;



import route.RouteCallback;
import route.RouteTask;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import handlers.BannerVisibilityCallback;
import handlers.DialogDismissListener;
import handlers.DialogFinishListener;
import handlers.LocationPermissionListener;
import handlers.RateUsListener;
import handlers.RouteAdLoadCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationApi;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * The activity is its own map, route, connection and location callback, so every listener it
 * registers points back to this instance.
 */
public class MapsActivityRoute extends AppCompatActivity implements OnMapReadyCallback, RouteCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    public ArrayList items = new ArrayList();
    public ProgressDialog progressDialog;
    public GoogleMap map;
    public EditText originEditText;
    public EditText destinationEditText;
    public Button famousButton;
    public ImageView findPathButton;

    /**
     * Holds the single position marker; each location update removes it before adding the next, so
     * at most one is on the map.
     */
    public Marker currentMarker;


    /**
     * Must match the literal 99 passed to requestPermissions in onMapReady, or the grant is never
     * handled.
     */
    private final static int REQUEST_LOCATION = 99;

    public LocationRequest mLocationRequest;
    public RelativeLayout yesLayout;
    public LinearLayout nearbyLayout;
    public LinearLayout wondersLayout;
    public RelativeLayout noLayout;
    public RelativeLayout rateUsLayout;
    public ArrayList nearbyItems = new ArrayList();
    public ArrayList wondersItems = new ArrayList();
    /**
     * Only the famous-button click reads this; while it is null, that click shows no ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * Null until buildGoogleApiClient runs; onRequestPermissionsResult and onDestroy test for
     * null, so a client is built once and only torn down when it exists.
     */
    public GoogleApiClientImpl googleApiClient;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mapsroute);
        final SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        AdView adView = (AdView) findViewById(R.id.adview111);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));


        // The map arrives later in onMapReady, so map stays null until then, and all location work
        // starts from there.
        supportMapFragment.getMapAsync(this);
        new Geocoder(this);


        Button stview = findViewById(R.id.stview);

        famousButton = findViewById(R.id.famous);
        LinearLayout streetviewLayout = findViewById(R.id.streetview);
        nearbyLayout = findViewById(R.id.nearby);
        wondersLayout = findViewById(R.id.wonders);
        findPathButton = (ImageView) findViewById(R.id.btnFindPath);
        originEditText = (EditText) findViewById(R.id.etOrigin);
        destinationEditText = (EditText) findViewById(R.id.etDestination);


        nearbyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "pos" extra picks the tab: 0 here, 1 for the famous button and 2 for
                // wonders.
                Intent intent = new Intent(MapsActivityRoute.this, TabsMainStreetVeiwAct.class);
                intent.putExtra("pos", 0);
                startActivity(intent);
            }
        });

        famousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab opens first, then an interstitial is shown over it if one is held, and a
                // new one is requested on every click with RouteAdLoadCallback as its handler.
                Intent intent = new Intent(MapsActivityRoute.this, TabsMainStreetVeiwAct.class);
                intent.putExtra("pos", 1);
                startActivity(intent);
                if (interstitialAd != null) {
                    interstitialAd.show(MapsActivityRoute.this);
                }
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                InterstitialAd.load(MapsActivityRoute.this,
                        getApplicationContext().getResources().getString(R.string.ad_interstitial), adRequest, new RouteAdLoadCallback(MapsActivityRoute.this));

            }
        });

        wondersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MapsActivityRoute.this, TabsMainStreetVeiwAct.class);
                intent.putExtra("pos", 2);
                startActivity(intent);
            }
        });

        findPathButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.abc_fade_in));
        findPathButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Origin is checked before destination, so with both fields empty only the origin
                // toast shows.
                String origin = originEditText.getText().toString();
                String destination = destinationEditText.getText().toString();
                if (origin.isEmpty()) {
                    Toast.makeText(MapsActivityRoute.this, "Please enter origin address!", Toast.LENGTH_SHORT).show();
                } else if (destination.isEmpty()) {
                    Toast.makeText(MapsActivityRoute.this, "Please enter destination address!", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // The activity is passed to RouteTask; an UnsupportedEncodingException
                        // from the constructor is only printed and no task runs.
                        new RouteTask(MapsActivityRoute.this, origin, destination).execute();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        // A result of 0 from checkSelfPermission means granted; the else branch takes every other
        // result, so exactly one path runs.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            buildGoogleApiClient();
            this.map.setMyLocationEnabled(true);
        } else if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            // After an earlier refusal, a dialog explains the need and its OK button hands over to
            // LocationPermissionListener; otherwise the system prompt is shown directly with
            // request code 99.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
                new AlertDialog.Builder(this).setTitle((CharSequence) "Location Permission Needed").setMessage((CharSequence) "This app needs the Location permission, please accept to use location functionality").setPositiveButton((CharSequence) "OK", new LocationPermissionListener(this)).create().show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 99);
            }
        }

    }


    /**
     * Builds a client with the location API and this activity as both connection listeners;
     * connect() returns at once and the outcome arrives later in onConnected or
     * onConnectionFailed.
     */
    public final synchronized void buildGoogleApiClient() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        this.googleApiClient = builder.build();
        this.googleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        // Stops the location updates and disconnects, so the screen and its map are let go.
        if (this.googleApiClient != null) {
            // Updates are removed before disconnecting, since the removal call goes through the
            // client while it is still connected.
            this.googleApiClient.execute(new RemoveLocationUpdatesCall(this.googleApiClient, this));
            this.googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public final void onLocationChanged(Location location) {

        // The marker is null only before the first update.
        if (this.currentMarker != null) {
            this.currentMarker.remove();
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title = "Current Position";
        // defaultMarker takes a hue in degrees from 0 to 360, so 300 sets the pin's color; the
        // camera then zooms to 14 on every update, overriding any panning the user did.
        markerOptions.icon = BitmapDescriptorFactory.defaultMarker(300.0f);
        this.currentMarker = this.map.addMarker(markerOptions);
        this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f));
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.mLocationRequest = new LocationRequest();
        this.mLocationRequest.setPriority(102);
        // The permission is checked again because requesting updates needs it; without it the
        // client stays connected but no updates arrive.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            FusedLocationApi.requestLocationUpdates(this.googleApiClient, this.mLocationRequest, this);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        TextView textView;
        super.onActivityResult(requestCode, resultCode, intent);
        // Codes 100 and 101 fill origin and destination with the first speech result; a result
        // code other than -1, a null intent or any other request code returns with no change.
        switch (requestCode) {
            case 100:
                if (resultCode == -1 && intent != null) {
                    textView = this.originEditText;
                    break;
                }
                return;
            case 101:
                if (resultCode == -1 && intent != null) {
                    textView = this.destinationEditText;
                    break;
                }
                return;
            default:
                return;
        }
        textView.setText((CharSequence) ((ArrayList) intent.getStringArrayListExtra("android.speech.extra.RESULTS")).get(0));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so no items are added.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item id other than 16908332 goes to the superclass; that one id finishes the
        // activity.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION:
                // An empty grantResults array counts as denied and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        // A client that already exists is reused, so a second grant does not build
                        // a second one.
                        if (this.googleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        // map is set here because the permission prompt is raised from onMapReady
                        // after map is assigned.
                        this.map.setMyLocationEnabled(true);
                        return;
                    }
                    return;
                }
                Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back never calls super, so the screen only closes through the dialog's listeners; each
        // press inflates a fresh layout and rebinds the three layout fields to it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.backpress, null);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.layout_top);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        final AlertDialog create = builder.create();
        AdView adView = (AdView) inflate.findViewById(R.id.adexit);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
        adView.setAdListener(new BannerVisibilityCallback(relativeLayout));
        this.noLayout = (RelativeLayout) inflate.findViewById(R.id.layoutno);
        this.rateUsLayout = (RelativeLayout) inflate.findViewById(R.id.layoutrateus);
        this.yesLayout = (RelativeLayout) inflate.findViewById(R.id.layout_yes);
        this.noLayout.setOnClickListener(new DialogDismissListener(create));
        this.rateUsLayout.setOnClickListener(new RateUsListener(this, create));
        this.yesLayout.setOnClickListener(new DialogFinishListener(this, create));
        // The dialog's window exists once create() has run, so its size is set here, before
        // show().
        create.getWindow().setLayout(-1, -2);
        create.show();
    }
}
