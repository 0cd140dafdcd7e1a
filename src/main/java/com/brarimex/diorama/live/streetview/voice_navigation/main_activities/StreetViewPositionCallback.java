package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import com.google.android.gms.maps.model.LatLng;

import e5.OnStreetViewPanoramaReadyCallback;
import gapi.ResultCallback;

/**
 * Moves a ready panorama to the place a lookup found; the result callback that found it hands it
 * over.
 */
public class StreetViewPositionCallback implements OnStreetViewPanoramaReadyCallback {
    public final LatLng latLng;

    public StreetViewPositionCallback(ResultCallback lookup, LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public void onStreetViewPanoramaReady(e5.e panorama) {
        panorama.setPosition(latLng);
    }
}
