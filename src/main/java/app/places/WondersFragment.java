/*
 * Shows a three-column grid of the eight ancient wonders, built from two parallel static arrays,
 * after first asking the user to turn on GPS when the GPS provider is off. onCreateView inflates
 * the layout once and caches it in a field. It then shows a non-cancelable dialog wired to
 * WondersGpsListener for Yes and WondersCancelListener for No. Finally it rebuilds the place list
 * and sets a fresh WonderAdapter, with the fragment as the listener.
 */
package app.places;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trafic.diorama.live.streetview.voice.gps.R;

import app.lists.WonderAdapter;

import qb.PlaceItem;

import java.util.ArrayList;

public final class WondersFragment extends Fragment implements WonderAdapter.WonderListener {
    /**
     * Entry i here pairs with names[i], and both arrays must hold at least the 8 entries
     * onCreateView reads.
     */
    public static final int[] images = {R.drawable.colossus_of_rhodes, R.drawable.great_pyramid_of_giza, R.drawable.hanging_gardens_of_babylon, R.drawable.hanging_gardens_of_babylon, R.drawable.lighthouse_of_alexandria, R.drawable.mausoleum_at_halicarnassus, R.drawable.statue_of_zeus_at_olympia, R.drawable.temple_of_artemis};
    public static final String[] names = {"Colossus of Rhodes", "Great Pyramid of Giza", "Hanging Gardens of Babylon", "native", "Lighthouse of Alexandria", "Mausoleum at Halicarnassus", "Statue of Zeus at Olympia", "Temple of Artemis"};
    public ArrayList<PlaceItem> places;
    public View view;

    @Override
    @SuppressLint({"WrongConstant"})
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The cached view is returned again on later calls, with a new adapter set on it each
        // time.
        if (this.view == null) {
            this.view = layoutInflater.inflate(R.layout.activity_places_list, viewGroup, false);
        }
        // getActivity() must be non-null here, and the GPS prompt reappears on each onCreateView
        // while GPS stays off.
        if (!((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Activity activity = getActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Your GPS seems to be disabled, do you want to enable it?").setCancelable(false).setPositiveButton("Yes", new WondersGpsListener(this)).setNegativeButton("No", new WondersCancelListener());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
        // A fresh list replaces the field on each call, so repeated calls never duplicate items.
        ArrayList<PlaceItem> arrayList = new ArrayList<>();
        this.places = arrayList;
        // Eight items in three columns give rows of 3, 3 and 2.
        for (int i = 0; i < 8; i++) {
            arrayList.add(new PlaceItem(names[i], images[i], i));
        }
        RecyclerView recyclerView = (RecyclerView) this.view.findViewById(R.id.rv_wonders);
        getActivity();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        getActivity();
        recyclerView.setAdapter(new WonderAdapter(this.places, this));
        return this.view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
