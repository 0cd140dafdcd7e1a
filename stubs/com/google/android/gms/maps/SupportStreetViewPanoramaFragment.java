// Stand-in for the Street View part of the Google Maps SDK (not on these machines): a plain panorama that keeps its position.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A panorama in a fragment: its host holds its delegate, or the callbacks waiting for it. */
public class SupportStreetViewPanoramaFragment extends androidx.fragment.app.Fragment {
    public final Host host = new Host();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return host.create(inflater.getContext(), new Delegate(inflater.getContext()));
    }

    /** Hands the panorama to the callback once the fragment's view exists. */
    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        if (host.delegate != null) {
            callback.onStreetViewPanoramaReady(((Delegate) host.delegate).remote.panorama);
        } else {
            host.waiting.add(callback);
        }
    }

    public static class Delegate extends PanoramaHost.Delegate {
        public Delegate(android.content.Context context) {
            super(context);
        }
    }

    public static class Host extends PanoramaHost {
    }
}
