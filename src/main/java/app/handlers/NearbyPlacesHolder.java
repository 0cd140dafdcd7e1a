/*
 * Exposes a nearby-places screen and an array of names as a PlacesAdapter.PlaceListener; it
 * declares no methods, only these two references set in the constructor.
 */
package app.handlers;

import app.lists.PlacesAdapter;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.NearbyPlacesActivity;

public final class NearbyPlacesHolder implements PlacesAdapter.PlaceListener {
    public final NearbyPlacesActivity activity;
    public final String[] names;

    public NearbyPlacesHolder(NearbyPlacesActivity activity, String[] names) {
        this.activity = activity;
        this.names = names;
    }
}
