package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.common.api.internal.PendingResultCallback;
import com.google.android.gms.maps.StreetViewPanorama;

/**
 * Moves a ready panorama to the place a lookup found; the result callback that found it hands it
 * over.
 */
public class StreetViewPositionCallback implements OnStreetViewPanoramaReadyCallback {
    public final LatLng latLng;

    public StreetViewPositionCallback(PendingResultCallback lookup, LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        panorama.setPosition(latLng);
    }
}
