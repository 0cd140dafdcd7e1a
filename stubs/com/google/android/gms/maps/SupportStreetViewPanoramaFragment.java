// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A panorama in a fragment: u holds its delegate, or the callbacks waiting for it. */
public class SupportStreetViewPanoramaFragment extends androidx.fragment.app.Fragment {
    public final b_2 u = new b_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return u.create(inflater.getContext(), new a_2(inflater.getContext()));
    }

    /** Hands the panorama to the callback once the fragment's view exists. */
    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        if (u.a != null) {
            PanoramaHost.Remote.deliver(callback, ((a_2) u.a).b.panorama);
        } else {
            u.h.add(callback);
        }
    }

    public static class a_2 extends PanoramaHost.Delegate {
        public a_2(android.content.Context context) {
            super(context);
        }
    }

    public static class b_2 extends PanoramaHost {
    }
}
