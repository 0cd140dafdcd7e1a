// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The place search screen: the typed text (or the "initial_query" it starts with) is looked up
 * with the Geocoder; tapping a match returns its name and point.
 */
public class PlaceSearchActivity extends Activity {
    private final List<Address> matches = new ArrayList<>();
    private ArrayAdapter<String> names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText query = new EditText(this);
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ListView list = new ListView(this);
        names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(names);
        root.addView(query);
        root.addView(list);
        setContentView(root);
        query.setOnEditorActionListener((v, actionId, event) -> {
            search(query.getText().toString());
            return true;
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            Address address = matches.get(position);
            setResult(RESULT_OK, new Intent().putExtra("place_name", names.getItem(position))
                    .putExtra("place_lat", address.getLatitude()).putExtra("place_lng", address.getLongitude()));
            finish();
        });
        String initial = getIntent().getStringExtra("initial_query");
        if (initial != null) {
            query.setText(initial);
            search(initial);
        }
    }

    private void search(String text) {
        matches.clear();
        names.clear();
        try {
            List<Address> found = new Geocoder(this).getFromLocationName(text, 5);
            if (found != null) {
                matches.addAll(found);
            }
        } catch (IOException e) {
            // No geocoder answer: no matches.
        }
        for (Address address : matches) {
            names.add(address.getFeatureName() != null ? address.getFeatureName() : address.getAddressLine(0));
        }
    }
}
