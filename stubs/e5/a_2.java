// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package e5;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.hb0;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A map: its camera, markers and lines, whether it shows the user's position and traffic, and its
 * remote side a (also named delegate), which holds the map type and the click listener.
 */
public class a_2 {
    public final f5.b_2 a;
    public final f5.b_2 delegate;
    public final List<g5.c_2> markers = new ArrayList<>();
    public final hb0 uiSettings = new hb0();
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    public boolean myLocationEnabled;
    public boolean trafficEnabled;
    public Runnable onChange;

    public a_2(f5.b_2 delegate) {
        this.a = delegate;
        this.delegate = delegate;
        delegate.map = this;
    }

    public void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }

    /** Adds a marker. */
    public g5.c_2 a(g5.d_2 options) {
        g5.c_2 marker = new g5.c_2(options, markers);
        markers.add(marker);
        changed();
        return marker;
    }

    public g5.c_2 addMarker(g5.d_2 options) {
        return a(options);
    }

    /** Moves the camera. */
    public void b(ed1 update) {
        camera = update.apply(camera);
        changed();
    }

    public void moveCamera(ed1 update) {
        b(update);
    }

    /** Animates the camera: here it arrives at once. */
    public void c(ed1 update) {
        b(update);
    }

    public void g(ed1 update) {
        b(update);
    }

    /** Removes every marker and line. */
    public void d() {
        markers.clear();
        a.lines.clear();
        changed();
    }

    public CameraPosition e() {
        return camera;
    }

    public hb0 f() {
        return uiSettings;
    }

    public hb0 getUiSettings() {
        return uiSettings;
    }

    /** Shows the user's position. */
    public void h() {
        myLocationEnabled = true;
        changed();
    }

    public void enableMyLocation() {
        h();
    }

    /** Shows the traffic layer. */
    public void i() {
        trafficEnabled = true;
        changed();
    }

    /** Told when the map is tapped. */
    public interface a_3 {
        void p(LatLng latLng);
    }

    /** A tap at a point of the map reaches the click listener. */
    public void click(LatLng latLng) throws RemoteException {
        if (a.clickListener != null) {
            a.clickListener.listener.p(latLng);
        }
    }
}
