/*
 * Returns the geocoded address at a fixed list position to the search screen, passing its first
 * address line and its latitude and longitude to returnResult.
 */
package app.handlers;

import android.location.Address;
import android.view.View;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SearchActivity;

import java.util.List;

public final class SearchResultClickListener implements View.OnClickListener {
    public final SearchActivity.AddressAdapter results;
    public final int position;

    /**
     * The position is fixed at construction and must still be a valid index into the adapter's
     * addresses list at click time, or get throws.
     */
    public SearchResultClickListener(SearchActivity.AddressAdapter results, int position) {
        this.results = results;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity.AddressAdapter adapter = this.results;
        List<Address> addresses = adapter.addresses;
        String addressLine = addresses.get(position).getAddressLine(0);
        LatLng lng = new LatLng(addresses.get(position).getLatitude(), addresses.get(position).getLongitude());
        adapter.searchActivity.returnResult(lng, addressLine);
    }
}
