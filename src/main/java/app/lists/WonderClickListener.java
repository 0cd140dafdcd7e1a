package app.lists;

import android.content.Intent;
import android.view.View;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.PlaceStreetView_Geek;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.CompassActivity;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;

import app.places.WondersFragment;

/**
 * actionType fixes what target must be: 0 a WonderViewHolder, 1 a CompassActivity, anything else a
 * MainMenuActivityStr.
 */
public final class WonderClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int action = this.actionType;
        Object target = this.target;
        switch(action) {
            case 0:
                // Assumes the holder is still bound. If it is not, getBindingAdapterPosition
                // returns -1 and items.get throws.
                int position = ((WonderAdapter.WonderViewHolder)target).outer.items.get(((WonderAdapter.WonderViewHolder)target).getBindingAdapterPosition()).position;
                WonderAdapter.WonderListener listener = ((WonderAdapter.WonderViewHolder)target).outer.listener;
                WondersFragment fragmeny = (WondersFragment)listener;

                Intent intent = new Intent(fragmeny.getActivity(), PlaceStreetView_Geek.class);
                // "wonders" tells the street view screen which list the position refers to.
                intent.putExtra("from", "wonders");
                intent.putExtra("position", position);
                fragmeny.getActivity().startActivity(intent);
                return;
            case 1:
                CompassActivity compassActivity = (CompassActivity)target;
                action = CompassActivity.INITIAL_ZERO;

                compassActivity.finish();
                return;
            default:
                MainMenuActivityStr aactivity = (MainMenuActivityStr)target;
                action = MainMenuActivityStr.defaultIndex;

                // Without location permission only the request is made. Option 4 is not recorded
                // and nothing navigates.
                if (aactivity.hasLocationPermission()) {
                    aactivity.selectedOption = 4;
                    aactivity.showAdThenNavigate();
                } else {
                    aactivity.requestLocationPermission();
                }
        }
    }


    public WonderClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }
}
