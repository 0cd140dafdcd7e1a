// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.StreetViewPanoramaReadyCallbackCarrier;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.dynamic.LifecycleDelegate;

/**
 * What both panorama fragments share: their delegate once the view exists (until then the
 * callbacks wait); the view names the position shown.
 */
public class PanoramaHost {
    public LifecycleDelegate delegate;
    public final List<OnStreetViewPanoramaReadyCallback> waiting = new ArrayList<>();

    public View create(Context context, Delegate delegate) {
        final TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF37474F);
        view.setTextColor(Color.WHITE);
        final StreetViewPanorama panorama = delegate.remote.panorama;
        panorama.onChange = () -> view.setText(panorama.delegate.found
                ? "Street View " + panorama.delegate.position.latitude + ", " + panorama.delegate.position.longitude
                : "No Street View here");
        this.delegate = delegate;
        for (OnStreetViewPanoramaReadyCallback callback : waiting) {
            callback.onStreetViewPanoramaReady(panorama);
        }
        waiting.clear();
        return view;
    }

    /** A panorama fragment's delegate, with its remote side. */
    public static class Delegate implements LifecycleDelegate {
        public final Remote remote;

        public Delegate(Context context) {
            this.remote = new Remote(new StreetViewPanorama(context));
        }

        @Override
        public void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return null;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDestroyView() {
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void onLowMemory() {
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
        }
    }

    /** Hands the panorama to the callbacks it is given. */
    public static class Remote {
        public final StreetViewPanorama panorama;

        public Remote(StreetViewPanorama panorama) {
            this.panorama = panorama;
        }

        public void getStreetViewPanoramaAsync(StreetViewPanoramaReadyCallbackCarrier wrapper) throws android.os.RemoteException {
            wrapper.callback.onStreetViewPanoramaReady(panorama);
        }
    }
}
