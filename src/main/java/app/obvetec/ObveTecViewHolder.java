package app.obvetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.services.android.navigation.ui.v5.instruction.turnlane.TurnLaneView;
import com.trafic.diorama.live.streetview.voice.gps.R;

/**
 * turn_lane_listitem_layout must contain R.id.obveTecView. Otherwise laneView is null and binding
 * fails.
 */
public final class ObveTecViewHolder extends RecyclerView.ViewHolder {

    public final TurnLaneView laneView;

    public ObveTecViewHolder(View view) {
        super(view);
        laneView = view.findViewById(R.id.obveTecView);
    }
}
