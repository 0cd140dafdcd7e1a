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
 * What both panorama fragments share: a is their delegate once the view exists (until then the
 * callbacks wait in h); the view names the position shown.
 */
public class PanoramaHost {
    public LifecycleDelegate a;
    public final List<Object> h = new ArrayList<>();

    public View create(Context context, Delegate delegate) {
        final TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF37474F);
        view.setTextColor(Color.WHITE);
        final StreetViewPanorama panorama = delegate.b.panorama;
        panorama.onChange = () -> view.setText(panorama.delegate.found
                ? "Street View " + panorama.delegate.position.latitude + ", " + panorama.delegate.position.longitude
                : "No Street View here");
        a = delegate;
        for (Object callback : h) {
            Remote.deliver(callback, panorama);
        }
        h.clear();
        return view;
    }

    /** A panorama fragment's delegate: b is its remote side. */
    public static class Delegate implements LifecycleDelegate {
        public final Remote b;

        public Delegate(Context context) {
            this.b = new Remote(new StreetViewPanorama(context));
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

        public void a0(StreetViewPanoramaReadyCallbackCarrier wrapper) throws android.os.RemoteException {
            deliver(wrapper.callback, panorama);
        }

        static void deliver(Object callback, StreetViewPanorama panorama) {
            ((OnStreetViewPanoramaReadyCallback) callback).onStreetViewPanoramaReady(panorama);
        }
    }
}
