// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * A map's remote side: map type (1 normal, 2 satellite, 3 terrain, 4 hybrid), click listener and
 * lines.
 */
public class IGoogleMapDelegate {
    public GoogleMap map;
    public int mapType = 1;
    public MapClickListenerCarrier clickListener;
    public final List<PolylineOptions> lines = new ArrayList<>();

    public void setMapType(int type) throws RemoteException {
        mapType = type;
        map.changed();
    }

    public void setOnMapClickListener(MapClickListenerCarrier listener) throws RemoteException {
        clickListener = listener;
    }

    /** Adds a line. */
    public PolylineOptions addPolyline(PolylineOptions line) throws RemoteException {
        lines.add(line);
        map.changed();
        return line;
    }
}
