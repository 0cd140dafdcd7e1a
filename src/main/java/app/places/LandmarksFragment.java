/*
 * Shows a three-column grid of landmarks built from two parallel static arrays, after first asking
 * the user to turn on GPS when the GPS provider is off. onCreateView inflates the layout once and
 * keeps it in a field. It then shows a non-cancelable dialog whose Yes button opens location
 * settings through LandmarksGpsListener and whose No button closes it. Finally it rebuilds the
 * place list and attaches a fresh FamousPlacesAdapter, with the fragment itself as the listener.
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

import app.lists.FamousPlacesAdapter;

import qb.PlaceItem;

import java.util.ArrayList;

public final class LandmarksFragment extends Fragment implements FamousPlacesAdapter.FamousListener {
    /**
     * Entry i here pairs with names[i], and both arrays must hold at least 23 entries, the count
     * onCreateView reads.
     */
    public static final int[] images = {R.drawable.statue_of_liberty, R.drawable.eiffel_tower, R.drawable.taj_mahal, R.drawable.sagrada_fam, R.drawable.louvre_rivoli, R.drawable.tower_of_london, R.drawable.tower_of_london, R.drawable.roman_forum, R.drawable.colosseum, R.drawable.buckingham_p, R.drawable.acropolis_of_athens, R.drawable.siena, R.drawable.notre_dame_de_paris, R.drawable.edinburgh_castle, R.drawable.tower_bridge, R.drawable.van_gogh_m, R.drawable.stonehenge, R.drawable.london_eye, R.drawable.zandvoort, R.drawable.centre_georges_p, R.drawable.ming_tomb, R.drawable.kaba, R.drawable.burj_khalifa};
    public static final String[] names = {"Statue of Liberty", "Eiffel tower", "Taj Mahal", "Sagrada Fam\u00edlia", "Louvre rivoli", "Tower of London", "native", "Roman Forum", "Colosseum", "Buckingham Palace", "Acropolis of Athens", "Siena", "Notre-Dame de Paris", "Edinburgh Castle", "Tower Bridge", "Van Gogh Museum", "Stonehenge", "London Eye", "Zandvoort", "Centre Georges Pompidou", "Ming tombs", "Kaaba", "Burj Khalifa"};
    public ArrayList<PlaceItem> places;
    public View view;

    @Override
    @SuppressLint({"WrongConstant"})
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflated view is reused across calls, so a second onCreateView returns the same view
        // with a new adapter set on it.
        if (this.view == null) {
            this.view = layoutInflater.inflate(R.layout.activity_places_list, viewGroup, false);
        }
        // getActivity() is dereferenced directly, so the fragment must be attached here, and the
        // GPS check runs again on every onCreateView.
        if (!((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Activity activity = getActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // setCancelable(false) makes Yes and No the only ways to close the dialog.
            builder.setMessage("Your GPS seems to be disabled, do you want to enable it?").setCancelable(false).setPositiveButton("Yes", new LandmarksGpsListener(this)).setNegativeButton("No", new LandmarksCancelListener());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
        // A new list replaces the field on every call, so items never pile up when the view is
        // created again.
        ArrayList<PlaceItem> arrayList = new ArrayList<>();
        this.places = arrayList;
        // The bound 23 is fixed rather than read from the arrays; for example, i = 5 builds an
        // item from "Tower of London", tower_of_london and 5.
        for (int i = 0; i < 23; i++) {
            arrayList.add(new PlaceItem(names[i], images[i], i));
        }
        RecyclerView recyclerView = (RecyclerView) this.view.findViewById(R.id.rv_wonders);
        getActivity();
        // With three columns, 23 items fill seven full rows and leave two items in the eighth.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        getActivity();
        recyclerView.setAdapter(new FamousPlacesAdapter(this.places, this));
        return this.view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
