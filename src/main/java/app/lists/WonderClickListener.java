/*
 * Handles three click kinds selected by actionType. Type 0 opens street view for the tapped wonder
 * with "from" set to "wonders", and 1 closes the compass screen. Any other value on the main menu
 * either starts option 4 after an ad or asks for location permission first. target's type must
 * match the action, otherwise the cast throws on click.
 */
package app.lists;

import android.content.Intent;
import android.view.View;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.PlaceStreetView_Geek;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.CompassActivity;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;

import app.places.WondersFragment;

public final class WonderClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // Sends the item's own position field, found through the row's current adapter
                // position, not the row index itself.
                int position = ((WonderAdapter.WonderViewHolder)target).outer.items.get(((WonderAdapter.WonderViewHolder)target).getBindingAdapterPosition()).position;
                WonderAdapter.WonderListener listener = ((WonderAdapter.WonderViewHolder)target).outer.listener;
                WondersFragment fragment = (WondersFragment)listener;

                Intent intent = new Intent(fragment.getActivity(), PlaceStreetView_Geek.class);
                intent.putExtra("from", "wonders");
                intent.putExtra("position", position);
                fragment.getActivity().startActivity(intent);
                return;
            case 1:
                CompassActivity compassActivity = (CompassActivity)target;

                compassActivity.finish();
                return;
            default:
                MainMenuActivityStr activity = (MainMenuActivityStr)target;

                // Without permission only the request is made and selectedOption is left
                // unchanged.
                if (activity.hasLocationPermission()) {
                    // Set before showAdThenNavigate so the chosen option is in place when that
                    // call runs.
                    activity.selectedOption = 4;
                    activity.showAdThenNavigate();
                } else {
                    activity.requestLocationPermission();
                }
        }
    }


    public WonderClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }
}
