package app.obvetec;

import com.trafic.diorama.live.streetview.voice.gps.R;

import java.util.HashMap;

/**
 * Maps the drawable keys chosen in ObveTecAdapter to resources. It has no left entries because
 * left lanes are shown as mirrored right icons.
 */
public final class LaneIconMap extends HashMap<String, Integer> {
    public LaneIconMap() {

        put("draw_lane_straight", R.drawable.ic_lane_straight);
        put("draw_lane_uturn", R.drawable.ic_lane_uturn);
        put("draw_lane_right", R.drawable.ic_lane_right);
        put("draw_lane_slight_right", R.drawable.ic_lane_slight_right);
        put("draw_lane_right_only", R.drawable.ic_lane_right_only);
        put("draw_lane_straight_only", R.drawable.ic_lane_straight_only);
    }
}
