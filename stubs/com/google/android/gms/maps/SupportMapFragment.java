// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;

/**
 * A map in a fragment. Its view holds the map (id 1) with the my-location button (id 2) and the
 * toolbar (id 5) beside it; once the view exists each waiting callback gets the map.
 */
public class SupportMapFragment extends Fragment {
    public final GoogleMap map = new GoogleMap(new IGoogleMapDelegate());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean ready;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout root = new RelativeLayout(inflater.getContext());
        MapSurface surface = new MapSurface(inflater.getContext(), map);
        surface.setId(1);
        root.addView(surface, new RelativeLayout.LayoutParams(-1, -1));
        ImageView myLocation = new ImageView(inflater.getContext());
        myLocation.setId(2);
        root.addView(myLocation, new RelativeLayout.LayoutParams(96, 96));
        LinearLayout toolbar = new LinearLayout(inflater.getContext());
        toolbar.setId(5);
        root.addView(toolbar, new RelativeLayout.LayoutParams(-2, -2));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ready = true;
        for (OnMapReadyCallback callback : waiting) {
            deliver(callback);
        }
        waiting.clear();
    }

    /** Hands the map to the callback once the map is ready. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (ready) {
            deliver(callback);
        } else {
            waiting.add(callback);
        }
    }

    private void deliver(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onMapReady(map);
        });
    }
}
