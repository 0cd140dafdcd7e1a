package utils;

import android.widget.ImageView;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.RoutFinderActivity;
import com.trafic.diorama.live.streetview.voice.gps.R;

/**
 * Keeps the route finder's map type ("Typical", "Satellite" or "Terrain") and marks its button,
 * the way the travel mode buttons are marked.
 */
public final class MapStyleManager {
    public final RoutFinderActivity activity;
    public String mapType = "Typical";

    public MapStyleManager(RoutFinderActivity activity) {
        this.activity = activity;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
        mark(activity.mapNormalButton, "Typical");
        mark(activity.mapSatelliteButton, "Satellite");
        mark(activity.mapTerrainButton, "Terrain");
    }

    private void mark(ImageView button, String type) {
        if (type.equals(mapType)) {
            button.setBackgroundResource(R.drawable.btn_mode);
        } else {
            button.setBackgroundColor(0x00000000);
        }
    }
}
