/*
 * Dispatches a click to one of four behaviours chosen by actionType, casting the untyped target to
 * the type that behaviour expects. Type 0 opens street view for a famous-places row, 1 starts an
 * address search from the typed text, and 2 opens the app-store page. Any other value finishes the
 * nearby-places screen. The constructor pairs each type with its target, so a mismatched pair
 * fails with ClassCastException only when the view is clicked.
 */
package app.lists;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.PlaceStreetView_Geek;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.AdressFinderActivty;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.NearbyPlacesActivity;
import com.trafic.diorama.live.streetview.voice.gps.R;

import app.places.LandmarksFragment;
import kotlin.jvm.internal.Intrinsics;
import helpers.AddressSearchTask;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2, negatives included, takes the default branch.
     */
    public final int actionType;
    /**
     * Must be a FamousPlacesAdapter.FamousViewHolder for type 0, an AdressFinderActivty for 1, a
     * MainMenuActivityStr for 2, and a NearbyPlacesActivity otherwise.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // Looks up the tapped row's item by its current adapter position and sends that
                // item's own position field, not the row index, to the street-view screen.
                int position = ((FamousPlacesAdapter.FamousViewHolder)target).outer.items.get(((FamousPlacesAdapter.FamousViewHolder)target).getBindingAdapterPosition()).position;
                FamousPlacesAdapter.FamousListener listener = ((FamousPlacesAdapter.FamousViewHolder)target).outer.listener;
                // The adapter's listener must be a LandmarksFragment, whose activity builds and
                // launches the intent.
                LandmarksFragment  fragment = (LandmarksFragment)listener;

                Intent intent = new Intent(fragment.getActivity(), PlaceStreetView_Geek.class);
                intent.putExtra("from", "famous");
                intent.putExtra("position", position);
                fragment.getActivity().startActivity(intent);
                return;
            case 1:
                AdressFinderActivty acttivity = (AdressFinderActivty)target;
                // An empty field only shows a toast and no search starts.
                if (acttivity.searchField.getText().toString().isEmpty()) {
                    Toast.makeText(acttivity, acttivity.getString(R.string.enetrDest), Toast.LENGTH_SHORT).show();
                } else {
                    String string = acttivity.searchField.getText().toString();
                    // LocationMessageHandler is an inner class, so it is created through the
                    // activity instance and then handed to AddressSearchTask with the query.
                    AdressFinderActivty.LocationMessageHandler handler = acttivity.new LocationMessageHandler();
                    new AddressSearchTask(acttivity, handler, string).start();
                    // The keyboard is hidden only when some view has focus, because
                    // hideSoftInputFromWindow needs that view's window token.
                    View currentFocus = acttivity.getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager)acttivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
                return;
            case 2:
                MainMenuActivityStr activityStr = (MainMenuActivityStr)target;

                activityStr.openAppStorePage();
                return;
            default:
                NearbyPlacesActivity activity = (NearbyPlacesActivity)target;

                // Throws if target is null, before the activity is finished.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
        }
    }

    public ActionClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }
}
