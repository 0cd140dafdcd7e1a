/*
 * Renders a row of turn-lane icons, one per ObveTecInstruction, choosing a drawable key from the
 * lane's concatenated direction strings. The key is looked up in the TurnLaneView's map. Left-hand
 * turns reuse right-hand drawables mirrored with a negative scaleX, and inactive lanes are dimmed.
 * instructions and previousInstruction are filled by the caller, which must notify the adapter
 * after changing them.
 */
package app.obvetec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.services.android.navigation.ui.v5.instruction.turnlane.TurnLaneView;
import com.trafic.diorama.live.streetview.voice.gps.R;

import java.util.ArrayList;
import java.util.List;

import w1.DrawableLoader;

import y8.ObveTecInstruction;

/**
 * Shows one lane icon per ObveTecInstruction. previousInstruction decides the icon for lanes that
 * combine straight with a turn.
 */
public final class ObveTecAdapter extends RecyclerView.Adapter {

    /**
     * Mutable list owned by the adapter; callers add and clear entries directly.
     */
    public final ArrayList<ObveTecInstruction> instructions = new ArrayList<>();

    /**
     * Starts empty, so any combined straight-and-turn lane shows draw_lane_right_only until a
     * modifier containing "straight" but not "right" is set.
     */
    public String previousInstruction = "";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.turn_lane_listitem_layout, parent, false);
        return new ObveTecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ObveTecViewHolder holder = (ObveTecViewHolder) viewHolder;
        ObveTecInstruction instruction = instructions.get(position);
        TurnLaneView laneView = holder.laneView;
        // Read once per bind; changing previousInstruction affects only rows bound afterwards.
        String modifier = previousInstruction;
        List<String> directions = instruction.directions();
        // Lanes without directions or an active state are left as they are
        if (directions == null || instruction.active() == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Directions are joined with no separator, so a lane with straight and right becomes
        // "straightright"; the exact-match tests below therefore only catch single-direction
        // lanes.
        for (String direction : instruction.directions()) {
            builder.append(direction);
        }
        String laneDirections = builder.toString();
        // When set, the drawable is mirrored horizontally (left-hand lanes reuse the right-hand icons)
        boolean flip = true;
        String drawableKey;
        if (laneDirections.contentEquals("uturn")) {
            drawableKey = "draw_lane_uturn";
        } else if (laneDirections.contentEquals("straight")) {
            drawableKey = "draw_lane_straight";
            flip = false;
        } else if (laneDirections.contentEquals("right")) {
            flip = false;
            drawableKey = "draw_lane_right";
        } else if (laneDirections.contentEquals("left")) {
            // A left lane reuses the right icon with flip still true, so it is drawn mirrored.
            drawableKey = "draw_lane_right";
        } else if (laneDirections.contentEquals("slight right")) {
            drawableKey = "draw_lane_slight_right";
            flip = false;
        } else if (laneDirections.contentEquals("slight left")) {
            drawableKey = "draw_lane_slight_right";
        } else if (laneDirections.contains("straight") && laneDirections.contains("right")) {
            flip = false;
            if (!modifier.contains("right") && modifier.contains("straight")) {
                drawableKey = "draw_lane_straight_only";
            } else {
                drawableKey = "draw_lane_right_only";
            }
        } else if (laneDirections.contains("straight") && laneDirections.contains("left")) {
            // Flip stays true, so right_only appears as a left arrow; the straight arrow is used
            // only when the modifier mentions straight and not right.
            if (modifier.contains("right") || !modifier.contains("straight")) {
                drawableKey = "draw_lane_right_only";
            } else {
                drawableKey = "draw_lane_straight_only";
            }
        } else {
            flip = false;
            // Any other combination gets no key, and an image is set below only when the lookup
            // yields an id.
            drawableKey = null;
        }
        Integer drawableId = laneView.x.get(drawableKey);
        // When no id is found, the view keeps its current image, alpha and scale.
        if (drawableId != null) {
            laneView.setImageDrawable(DrawableLoader.getDrawable(laneView.getResources(), drawableId, laneView.getContext().getTheme()));
            // Inactive lanes are drawn at 0.4 alpha, active ones fully opaque.
            laneView.setAlpha(!instruction.active() ? 0.4F : 1.0F);
            // A scaleX of -1 mirrors the view around its pivot, which is the centre by default.
            laneView.setScaleX(flip ? -1.0F : 1.0F);
        }
    }

    @Override
    public int getItemCount() {
        return instructions.size();
    }



}
