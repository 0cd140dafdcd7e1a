/*
 * Shows a place both on a small map and in a Street View panorama, moving both to the device's
 * first location fix, to a typed search or to a tapped map point. onCreate asks for the panorama
 * and the map asynchronously, wires the buttons, and either starts the location client or asks for
 * permissions, in which case onRequestPermissionsResult starts it on a grant. Once the client
 * connects, onConnected registers this activity for updates. The first non-null fix in
 * onLocationChanged is stored and shown, then updates are removed and the client is disconnected.
 * Each panorama move shows or hides the no-Street-View overlay.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.google.android.gms.maps.CameraUpdateFactory

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.StreetViewPanoramaFragment
import com.google.android.gms.maps.StreetViewPanoramaOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.trafic.diorama.live.streetview.voice.gps.R

import com.google.android.gms.common.api.GoogleApiClient

import com.google.android.gms.maps.internal.MapClickListenerCarrier

import com.google.android.gms.common.api.internal.GoogleApiClientImpl

import app.maps.remote.UiSettingsDelegate

import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.google.android.gms.maps.model.StreetViewSource

import app.handlers.StreetViewEditorActionListener

import java.util.Locale

import com.google.android.gms.location.RemoveLocationUpdatesCall
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.internal.StreetViewPanoramaReadyCallbackCarrier
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.FusedLocationApi

/**
 * The activity passes itself as the listener for every callback interface it implements, so map,
 * panorama, location and click events all arrive on this one instance.
 */
class StreetViewActivity : AppCompatActivity(), OnStreetViewPanoramaReadyCallback,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener,
    OnMapReadyCallback, GoogleMap.OnMapClickListener, View.OnClickListener, StreetViewPanorama.OnStreetViewPanoramaChangeListener {

    /**
     * Coordinates of the last fix, paired with latitude. Both stay 0.0 until onLocationChanged
     * runs, and the locate button reads 0.0 in either one as no fix.
     */
    private var longitude = 0.0
    /**
     * Overlay that onStreetViewPanoramaChange shows when the panorama has no position at the
     * current place.
     */
    private var mBgNoStreetView: ConstraintLayout? = null
    private var mIvBack: ImageView? = null
    private var mIvLocate: ImageView? = null
    private var mStreetViewZoomIn: ImageView? = null
    private var ivClear: ImageView? = null
    private var ivSearch: ImageView? = null
    /**
     * True while the zoom button has hidden the map container; each press flips it.
     */
    private var mBtZoomIn: Boolean = false
    /**
     * Assigned in onCreate, so it must not be read before setContentView has run.
     */
    private lateinit var mapContainer: ConstraintLayout
    private var etSearch: EditText? = null
    /**
     * showLocation moves this panorama and mGoogleMap only once their ready callbacks have assigned
     * them.
     */
    lateinit var mStreetViewPanorama: StreetViewPanorama
    private lateinit var mGoogleMap: GoogleMap
    /**
     * Built in initLocationRequests and read by onConnected; it is null until then.
     */
    private var locationRequest: LocationRequest? = null
    /**
     * Null until initLocationRequests runs; the removal code reaches it through !! inside a try
     * that ignores every exception.
     */
    private var apiClient: GoogleApiClientImpl? = null
    private var latitude = 0.0

    /**
     * Tag shared by every Log.d call in this class.
     */
    val logTag: String = "MainNewLogger:"


    /**
     * Stores the map so that showLocation can draw on it, routes taps to onMapClick, and turns off
     * the map toolbar and the compass.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.mGoogleMap = googleMap
        // forward map clicks to this activity
        try {
            // Every remote call rethrows RemoteException wrapped in RuntimeRemoteException instead of ignoring it.
            googleMap.delegate.setOnMapClickListener(MapClickListenerCarrier(this))
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        // adjust the map's UI settings
        try {
            (mGoogleMap.getUiSettings().delegate as UiSettingsDelegate).setMapToolbarEnabled(false)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            (mGoogleMap.getUiSettings().delegate as UiSettingsDelegate).disableCompass()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Keeps the panorama for showLocation and enables street names, user navigation, panning and
     * zoom on it.
     */
    override fun onStreetViewPanoramaReady(panorama: StreetViewPanorama) {
        Log.d(logTag, "onStreetViewPanoramaReady: ")
        this.mStreetViewPanorama = panorama
        panorama.setStreetNamesEnabled(true)
        try {
            mStreetViewPanorama.delegate.enableUserNavigation(true)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            mStreetViewPanorama.delegate.enablePanning()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            mStreetViewPanorama.delegate.enableZoom(true)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // Registered after the gestures are enabled; from here on, each position change reaches
        // onStreetViewPanoramaChange.
        mStreetViewPanorama.setOnStreetViewPanoramaChangeListener(this)
    }

    /**
     * Dispatches by view id; a null view or an id not listed here does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mIvBack -> {
                // finishAffinity also closes the activities below this one in the same task.
                finish()
                finishAffinity()
            }

            R.id.mIvLocate -> {
                // A real fix lying exactly on latitude 0.0 or longitude 0.0 is treated the same as
                // having no fix.
                if (latitude != 0.0 && longitude != 0.0)
                    showLocation(LatLng(latitude, longitude))
            }


            R.id.mStreetViewZoomIn -> {
                // Each press alternates: the first hides the map container with GONE, the next
                // makes it visible again, and so on.
                if (!mBtZoomIn) {
                    mBtZoomIn = true
                    mapContainer.visibility = View.GONE
                } else {
                    mBtZoomIn = false
                    mapContainer.visibility = View.VISIBLE

                }
            }

            R.id.ivClear -> {
                etSearch!!.setText("")
            }

            R.id.ivSearch -> {
                searchLocation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_street_view)
        // The panorama is a platform StreetViewPanoramaFragment, so it is looked up through
        // fragmentManager, while the map below is looked up through supportFragmentManager.
        val streetViewPanoramaFragment = fragmentManager
            .findFragmentById(R.id.mLayoutLiveStreet) as StreetViewPanoramaFragment
        // request the panorama; it is delivered to this activity once ready
        Preconditions.checkMainThread("getStreetViewPanoramaAsync() must be called on the main thread")
        val fragmentDelegate = streetViewPanoramaFragment.host
        val panoramaDelegate = fragmentDelegate.delegate
        // When the fragment's delegate already exists, the request is sent to it right away;
        // otherwise this activity is added to the host's waiting list.
        if (panoramaDelegate != null) {
            try {
                (panoramaDelegate as StreetViewPanoramaFragment.Delegate).remote.getStreetViewPanoramaAsync(StreetViewPanoramaReadyCallbackCarrier(this))
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        } else {
            fragmentDelegate.waiting.add(this)
        }

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.mLayoutMap) as SupportMapFragment
        // The map is handed to onMapReady later.
        mapFragment.getMapAsync(this)


        // Views are looked up by id; the !! calls below throw if the layout lacks any of them.
        mBgNoStreetView = findViewById(R.id.mBgNoStreetView) as ConstraintLayout?
        mIvBack = findViewById(R.id.mIvBack) as ImageView?
        mIvLocate = findViewById(R.id.mIvLocate) as ImageView?
        mStreetViewZoomIn = findViewById(R.id.mStreetViewZoomIn) as ImageView?
        ivClear = findViewById(R.id.ivClear) as ImageView?
        ivSearch = findViewById(R.id.ivSearch) as ImageView?
        mapContainer = findViewById<ConstraintLayout>(R.id.mapContainer)!!
        etSearch = findViewById(R.id.searchEt) as EditText?

        mIvBack!!.setOnClickListener(this)
        mIvLocate!!.setOnClickListener(this)
        mStreetViewZoomIn!!.setOnClickListener(this)
        ivClear!!.setOnClickListener(this)
        ivSearch!!.setOnClickListener(this)
        etSearch!!.setOnEditorActionListener(StreetViewEditorActionListener(this))
        // Location starts right away only if fine and coarse location are both granted. Otherwise
        // both are requested under request code 1, which onRequestPermissionsResult matches.
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            &&
            androidx.core.content.ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initLocationRequests()
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 1
            )

        }
    }

    /**
     * Removes location updates and disconnects before the superclass teardown. Any exception is
     * ignored, including the one raised when apiClient is still null because location never
     * started.
     */
    override fun onDestroy() {
        Log.d(logTag, "onDestroy")

        try {
            Log.d(logTag, "callForRemoveLocationUpdates: ")
            // stop location updates for this listener
            val client = apiClient
            client!!.execute(RemoveLocationUpdatesCall(client, this))
            apiClient?.disconnect()
        } catch (e: Exception) {
        }

        super.onDestroy()
    }

    /**
     * A null location is ignored. For example, a fix at 48.85, 2.35 sets latitude to 48.85 and
     * longitude to 2.35, places the marker and the panorama there, and then removes updates and
     * disconnects the client.
     */
    override fun onLocationChanged(location: Location?) {
        if (location != null) {
            Log.d(logTag, "onLocationChanged: ")

            latitude = location.latitude
            longitude = location.longitude
            val latLng = LatLng(latitude, longitude)
            Log.d(logTag, "onLocationChanged: $latLng")
            showLocation(latLng)

            try {
                Log.d(logTag, "callForRemoveLocationUpdates: ")
                // stop location updates for this listener
                val client = apiClient
                client!!.execute(RemoveLocationUpdatesCall(client, this))
                apiClient?.disconnect()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Geocodes the search text and shows the first match. Empty text or no connected network shows
     * a toast. When no geocoder is present, no match is found or the geocoder throws, the views
     * stay unchanged and no message appears.
     */
    fun searchLocation() {
        // The query is lowercased in the default locale before geocoding.
        val location = etSearch!!.text.toString().lowercase(Locale.getDefault())
        var latLng: LatLng? = null
        var msg = ""

        if (!TextUtils.isEmpty(location)) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var activeNetwork: NetworkInfo? = null
            try {
                // If this throws, activeNetwork stays null, which leads into the no-connection
                // branch.
                activeNetwork = cm.activeNetworkInfo
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            if (activeNetwork != null && activeNetwork.isConnected) {
                val geocoder = Geocoder(this)
                if (android.location.Geocoder.isPresent()) {
                    try {
                        // Up to 5 candidates are requested, but only the first is used.
                        val addresses = geocoder.getFromLocationName(location, 5) as ArrayList<Address>
                        if (addresses.size > 0) {
                            val address: Address = addresses[0]
                            latLng =
                                LatLng(address.latitude, address.longitude)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                if (latLng != null)
                    showLocation(latLng)
            } else {
                msg = "No Internet Connection."
                Toast.makeText(this, msg, Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            msg = "Please enter any location."
            Toast.makeText(this, msg, Toast.LENGTH_SHORT)
                .show()
        }
    }


    fun showLocation(latLng: LatLng) {
        Log.d(logTag, "setSelectedLocationViews: $latLng")
        // show the location on the map and in the panorama, each once its ready callback has come;
        // a fix or a search before that is shown in it again by the locate button
        if (::mGoogleMap.isInitialized) {
            // Clearing first removes the previous marker and anything else drawn on the map, so
            // only the newest marker is shown.
            mGoogleMap.clear()
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            markerOptions.title = "Marker"
            mGoogleMap.addMarker(markerOptions)

            // The camera centres on the point with zoom 12, a 20-degree tilt and a bearing of -10
            // degrees.
            mGoogleMap.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        latLng,
                        12F,
                        20F,
                        -10F
                    )
                )
            )
        }

        if (::mStreetViewPanorama.isInitialized) {
            try {
                // Only outdoor panoramas near latLng are considered.
                mStreetViewPanorama.delegate.setPositionWithSource(latLng, StreetViewSource.OUTDOOR)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        val panoOptions = StreetViewPanoramaOptions()
        panoOptions.position = latLng
        StreetViewPanoramaView(this, panoOptions)
    }


    /**
     * Starts updates using the request built in initLocationRequests, and the fixes are delivered
     * to onLocationChanged. Any exception from the request is ignored.
     */
    override fun onConnected(p0: Bundle?) {
        Log.d(logTag, "onConnected")
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            androidx.core.content.ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        try {
            // request location updates for this listener
            FusedLocationApi.requestLocationUpdates(
                apiClient,
                locationRequest,
                this
            )
        } catch (e: Exception) {
        }
    }

    /**
     * The event is only logged; no reconnect is attempted.
     */
    override fun onConnectionSuspended(p0: Int) {
        Log.d(logTag, "onConnectionSuspended")
    }

    /**
     * The event is only logged, so location never starts and the locate button keeps doing
     * nothing.
     */
    override fun onConnectionFailed(p0: ConnectionResult) {
        Log.d(logTag, "onConnectionFailed")
    }

    /**
     * Location starts only when request 1 comes back with its first entry, fine location, granted;
     * the result for coarse location is not checked.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocationRequests()
                }
            }
        }
    }

    /**
     * A tap moves the marker and the panorama but leaves latitude and longitude unchanged, so the
     * locate button still returns to the last fix.
     */
    override fun onMapClick(latLng: LatLng) {
        showLocation(latLng)
    }

    /**
     * Called from onCreate or after a permission grant. It builds the request and the client and
     * then starts connecting.
     */
    fun initLocationRequests() {
        Log.d(logTag, "initAppLocationRequests: ")

        // request timing (ms) and priority
        locationRequest = LocationRequest().apply {
            // Asks for an update every 2000 ms and accepts them no faster than every 1000 ms.
            setInterval(2000L)
            setFastestInterval(1000L)
            setPriority(100)
        }


        // The activity is passed as both listener types it implements; onConnected starts location updates
        // once the client connects.
        val builder = GoogleApiClient.Builder(this)
        builder.addApi(LocationServices.API)
        builder.addConnectionCallbacks(this)
        builder.addOnConnectionFailedListener(this)

        apiClient = builder.build()
        try {
            // connect returns at once, and the outcome arrives in onConnected or
            // onConnectionFailed. Any exception thrown here is ignored.
            apiClient!!.connect()
        } catch (e: Exception) {
        }
    }

    /**
     * A null location, or one without a position, means there is no imagery here, so the overlay
     * and a toast are shown. Any position hides the overlay.
     */
    override fun onStreetViewPanoramaChange(location: StreetViewPanoramaLocation?) {
        if (location?.position != null) {
            mBgNoStreetView!!.visibility  = View.GONE
        } else {

            mBgNoStreetView!!.visibility  = View.VISIBLE
            Toast.makeText(
                this,
                "Street View Is Not Available at this Location",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
