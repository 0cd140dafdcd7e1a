package handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SelectOnMapActivity;

/**
 * Type 3 is the pick-on-map screen's select button: it returns the point under the crosshair and
 * its address ("latlng", "address") to the caller and closes. Before any point is known it does
 * nothing.
 */
public final class SelectLocationClickListener implements View.OnClickListener {
    public final SelectOnMapActivity activity;
    public final int type;

    public SelectLocationClickListener(SelectOnMapActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        if (type != 3 || activity.selectedLatLng == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("latlng", activity.selectedLatLng);
        bundle.putString("address", activity.selectedPlace);
        Intent result = new Intent();
        result.putExtras(bundle);
        activity.setResult(SelectOnMapActivity.RESULT_OK, result);
        activity.finish();
    }
}
