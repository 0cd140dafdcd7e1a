/*
 * Routes a click to one of four actions chosen by actionType, each casting target to a different
 * type. Type 0 opens the map app on a search for the tapped nearby-place name, and 1 shares the
 * current coordinates as a maps link through a chooser. Type 2 opens language selection and closes
 * the main menu. Any other value recentres the select-on-map screen on its last known location and
 * restores the shown address. A target of the wrong type for its action fails with
 * ClassCastException when clicked.
 */
package app.lists;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.AdressFinderActivty;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.MainMenuActivityStr;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.NearbyPlacesActivity;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SelectLanguageActivity;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SelectOnMapActivity;
import com.trafic.diorama.live.streetview.voice.gps.R;

import app.handlers.NearbyPlacesHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    public final int actionType;
    /**
     * Must be a PlacesAdapter.PlaceViewHolder for type 0, an AdressFinderActivty for 1, a
     * MainMenuActivityStr for 2, and a SelectOnMapActivity otherwise.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // The layout position indexes the holder's names array directly, so names must
                // line up one-to-one with the adapter's rows.
                int layoutPosition = ((PlacesAdapter.PlaceViewHolder)target).getLayoutPosition();
                PlacesAdapter.PlaceListener listener = ((PlacesAdapter.PlaceViewHolder)target).outer.listener;
                NearbyPlacesHolder placesHolder = (NearbyPlacesHolder)listener;

                Context context = placesHolder.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                String[] names = placesHolder.names;
                Intrinsics.checkNotNullParameter(names, "$nearbyPlaces");
                String placeName = names[layoutPosition];
                try {
                    // A geo URI with 0,0 coordinates and a q parameter asks the map app to search
                    // for the name; for a place named Cafe the URI is geo:0,0?q=Cafe.
                    Uri uri = Uri.parse("geo:0,0?q=" + placeName);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
                    // Restricting the intent to the Google Maps package makes startActivity throw
                    // when that app is absent, and the catch below turns that into a toast.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    context.startActivity(mapIntent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(context, "ERROR: You don't have Google maps installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                AdressFinderActivty finderActivty = (AdressFinderActivty)target;
                // Without a current position nothing is shared and the click is ignored.
                if (finderActivty.currentLatLng != null) {
                    try {
                        // With latitude 48.85 and longitude 2.35 the link ends in loc:48.85,2.35,
                        // built from Java's default double-to-string conversion.
                        String urlLoc = "http://maps.google.com/maps?q=loc:" + finderActivty.currentLatLng.latitude + "," + finderActivty.currentLatLng.longitude;
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "My Location");
                        intent.putExtra(Intent.EXTRA_TEXT, urlLoc);
                        // The chooser offers every app that accepts plain text; any failure is
                        // only logged.
                        finderActivty.startActivity(
                                Intent.createChooser(intent, finderActivty.getString(R.string.shareUsing)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 2:
                MainMenuActivityStr activityStr = (MainMenuActivityStr)target;

                Intent intent2 = new Intent(activityStr, SelectLanguageActivity.class);
                activityStr.startActivity(intent2);
                // Finishing the menu removes it from the back stack, so pressing back in language
                // selection does not return to it.
                activityStr.finish();
                return;
            default:
                SelectOnMapActivity mapActivity = (SelectOnMapActivity)target;
                Location location = mapActivity.currentLocation;
                // Before any location is known, the click does nothing.
                if(location != null){

                    mapActivity.moveCamera(new LatLng(location.getLatitude(), mapActivity.currentLocation.getLongitude()));
                    // Recentring is followed by restoring the address field to selectedAddress.
                    mapActivity.txtAddress.setText(mapActivity.selectedAddress);
                }
        }
    }

    public ActivityClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }
}
