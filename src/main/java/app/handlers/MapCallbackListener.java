package app.handlers;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.AdressFinderActivty;
import com.google.android.gms.maps.model.LatLng;

import geocoding.AddressLookup;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The address finder's map clicks: the tapped point becomes the current one, its marker is
 * redrawn and its address looked up.
 */
public final class MapCallbackListener implements GoogleMap.OnMapClickListener {
    public final AdressFinderActivty activity;

    public MapCallbackListener(AdressFinderActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        activity.currentLatLng = latLng;
        activity.googleMap.clear();
        activity.googleMap.addMarker(new MarkerOptions().position(latLng));
        AddressLookup.getAddressFromLocation(latLng.latitude, latLng.longitude, activity, activity.new LocationMessageHandler());
    }
}
