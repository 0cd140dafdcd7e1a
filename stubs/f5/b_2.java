// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package f5;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * A map's remote side: map type (1 normal, 2 satellite, 3 terrain, 4 hybrid), click listener and
 * lines.
 */
public class b_2 {
    public e5.a_2 map;
    public int mapType = 1;
    public e5.m_2 clickListener;
    public final List<g5.g_2> lines = new ArrayList<>();

    public void P2(int type) throws RemoteException {
        mapType = type;
        map.changed();
    }

    public void setMapType(int type) throws RemoteException {
        P2(type);
    }

    public void V3(e5.m_2 listener) throws RemoteException {
        clickListener = listener;
    }

    /** Adds a line. */
    public g5.g_2 O0(g5.g_2 line) throws RemoteException {
        lines.add(line);
        map.changed();
        return line;
    }
}
