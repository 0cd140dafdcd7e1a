/*
 * Lets the user choose a destination and hands it back to the calling activity through setResult.
 * The result is either a bare "is_my_location" flag, or an address and Mapbox LatLng picked on
 * SelectOnMapActivity. Typed searches go to SearchEditorActionListener. AddressMessageHandler
 * shows a list of Address results in the RecyclerView when it receives a message with what 1.
 * Before opening the map picker, the activity checks that the GPS provider is on. The picker's
 * reply comes back through onActivityResult with request code 1 and is passed on through
 * returnResult.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.trafic.diorama.live.streetview.voice.gps.R;

import handlers.DialogCancelDispatcher;
import handlers.DialogClickDispatcher;

import app.handlers.SearchEditorActionListener;
import app.handlers.SearchResultClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is the click listener for its three text and image buttons, and onClick
 * tells them apart by view id.
 */
public class SearchActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView btnBack;
    public EditText inputSearch;
    public TextView btnSelectOnMap;
    public TextView btnMyLocation;
    public RecyclerView rvLocations;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        btnBack = (ImageView) findViewById(R.id.btn_back);
        inputSearch = (EditText) findViewById(R.id.input_search);
        btnSelectOnMap = (TextView) findViewById(R.id.btn_select_on_map);
        btnMyLocation = (TextView) findViewById(R.id.btn_my_location);
        rvLocations = (RecyclerView) findViewById(R.id.rv_locations);

        // Set onClick listeners
        btnBack.setOnClickListener(this);
        btnSelectOnMap.setOnClickListener(this);
        btnMyLocation.setOnClickListener(this);

        // On search clicked
        inputSearch.setOnEditorActionListener(new SearchEditorActionListener(this));

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_my_location:
                // This result holds only the boolean, so "address" and "latlng" are absent when
                // "is_my_location" is true.
                Intent result = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_my_location", true);
                result.putExtras(bundle);
                setResult(RESULT_OK, result);
                finish();
                break;
            case R.id.btn_select_on_map:
                LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // Only the GPS provider is checked, so a device with network location alone still
                // gets the dialog.
                boolean statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!statusOfGPS) {
                    androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(this);
                    dialog.setTitle(R.string.location_required);
                    dialog.setMessage(R.string.location_required_message);
                    dialog.setPositiveButton(R.string.settings, new DialogClickDispatcher(this, 2));
                    dialog.setNegativeButton(R.string.cancel, new DialogCancelDispatcher(1));
                    dialog.create().show();
                } else {
                    Intent intent = new Intent(this, SelectOnMapActivity.class);
                    // Request code 1 must match the requestCode check in onActivityResult; any
                    // other code would be ignored there.
                    startActivityForResult(intent, 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored and the activity stays open. An example is
        // RESULT_CANCELED after the picker is backed out of.
        switch (resultCode) {
            case RESULT_OK:
                if (data != null && requestCode == 1) {
                    Bundle bundle = data.getExtras();
                    String address = bundle.getString("address");
                    LatLng latLng = bundle.getParcelable("latlng");
                    // returnResult calls finish(), which only schedules the close, so the two log
                    // calls after it still run.
                    returnResult(latLng, address);

                    Log.e("log", bundle.getString("address"));
                    Log.e("log", "LatLng: " + String.valueOf(bundle.getParcelable("latlng")));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets "is_my_location" to false, so the caller can tell a picked place from the my-location
     * result. Then it sets RESULT_OK and closes the screen.
     */
    public final void returnResult(LatLng latLng, String address){
        // Return result and end activity
        Intent result = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("address", address);
        bundle.putParcelable("latlng", latLng);
        bundle.putBoolean("is_my_location", false);
        result.putExtras(bundle);
        setResult(RESULT_OK, result);
        finish();
    }

    /************* Custom Classes *************/

    // Address List RecyclerView Adapter
    public final class AddressAdapter extends RecyclerView.Adapter {

        /**
         * Rows index straight into this list, so position runs from 0 to size-1. The raw ArrayList
         * from the constructor is stored here unchecked as List<Address>.
         */
        public final List<Address> addresses;
        public final SearchActivity searchActivity = SearchActivity.this;

        /******* RecyclerView Adapter Constructor *******/

        public AddressAdapter(ArrayList addresses) {
            this.addresses = addresses;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only so the row's layout params are resolved.
            return new AddressViewHolder(inflater.inflate(R.layout.rv_locations_row_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            AddressViewHolder holder = (AddressViewHolder) viewHolder;
            // Only the first address line of each result is shown.
            holder.txtAddress.setText(addresses.get(position).getAddressLine(0));
            // A fresh listener is set on every bind, because recycled holders are rebound to new
            // positions and the old position would be stale.
            holder.itemView.setOnClickListener(new SearchResultClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }

        /************* Custom Classes *************/

        public final class AddressViewHolder extends RecyclerView.ViewHolder {
            public final TextView txtAddress;

            /******* ViewHolder Constructor *******/

            public AddressViewHolder(View view) {
                super(view);
                txtAddress = (TextView) view.findViewById(R.id.txt_location_address);
            }
        }
    }

    /**
     * On what == 1, reads the "addresses" list and installs a new adapter and layout manager,
     * replacing any earlier results. Other codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    public final class AddressMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            if (msg.what == 1) {
                // A message without "addresses" yields null here, and the adapter's getItemCount
                // would then throw when the list is laid out.
                ArrayList addresses = data.getParcelableArrayList("addresses");
                final AddressAdapter adapter = new AddressAdapter(addresses);
                final LinearLayoutManager manager = new LinearLayoutManager(SearchActivity.this);
                rvLocations.setLayoutManager(manager);
                rvLocations.setAdapter(adapter);
            }
        }
    }
}
