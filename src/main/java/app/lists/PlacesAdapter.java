/*
 * Binds parallel arrays of place names and icon resource ids into rows, one row per name. Tapping
 * a row's icon runs ActivityClickListener type 0, which reaches back through the holder's outer
 * field to the listener, a NearbyPlacesHolder, to open a map search for that name. icons must have
 * at least as many entries as places.
 */
package app.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.trafic.diorama.live.streetview.voice.gps.R;

import app.handlers.NearbyPlacesHolder;

public final class PlacesAdapter extends RecyclerView.Adapter< RecyclerView.ViewHolder> {

    /**
     * Typed as PlaceListener, but the constructor takes a NearbyPlacesHolder, which is the type
     * the click handler casts it back to.
     */
    public final PlaceListener listener;
    public final String[] places;
    /**
     * Indexed by the same position as places.
     */
    public final int[] icons;

    public interface PlaceListener {

    }

    public PlacesAdapter(String[] places, int[] icons, NearbyPlacesHolder listener) {

        this.places = places;
        this.icons = icons;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_places_row_item, parent, false);
        return new PlaceViewHolder(view);

    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Rows marked "native" are left unbound
        if (viewType != 1) {
            PlaceViewHolder itemViewHolder = (PlaceViewHolder) holder;
            itemViewHolder.nameView.setText(places[position]);
            itemViewHolder.iconView.setImageResource(icons[position]);
        }


    }

    @Override
    public int getItemCount() {
        // Row count follows places only, so a shorter icons array throws on bind.
        return places.length;
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry in places throws NullPointerException here.
        if (places[position].equals("native")) {
            return 1;
        } else {
            return 0;
        }
    }

    public final class PlaceViewHolder extends RecyclerView.ViewHolder {

        public final PlacesAdapter outer = PlacesAdapter.this;

        public final ImageView iconView;
        public final TextView nameView;

        public PlaceViewHolder(View view) {
            super(view);
            this.iconView = (ImageView) view.findViewById(R.id.iv_icon);
            this.nameView = (TextView) view.findViewById(R.id.tv_name);
            // Only the icon reacts to taps.
            this.iconView.setOnClickListener(new ActivityClickListener(0, this));
        }
    }

}
