/*
 * Shows PlaceItem rows with a title and image from a single row layout. Tapping the image goes
 * through WonderClickListener type 0, which uses the holder's outer reference to read the item's
 * position and the listener, expected to be a WondersFragment, then opens street view.
 */
package app.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.trafic.diorama.live.streetview.voice.gps.R;

import java.util.ArrayList;

import qb.PlaceItem;

public final class WonderAdapter extends RecyclerView.Adapter< RecyclerView.ViewHolder> {
    /**
     * Read through WonderViewHolder.outer by the click handler, so its order must match the
     * displayed rows.
     */
    public final ArrayList<PlaceItem> items;

    /**
     * Must be a WondersFragment at click time, because WonderClickListener casts it to that type.
     */
    public final WonderListener listener;


    public interface WonderListener {

    }

    public WonderAdapter(ArrayList<PlaceItem> items, WonderListener listener) {
        this.items = items;
        this.listener = listener;
    }




    @Override
    public int getItemViewType(int position) {
        PlaceItem item = items.get(position);
        // "native" items get type 1, but creation and binding ignore the type, so every row looks
        // the same.
        if (item.name.equals("native")) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_wonders_row_item, parent, false);
        return new WonderViewHolder(view);

    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // The result is discarded; all rows bind alike.
        getItemViewType(position);
        WonderViewHolder itemViewHolder = (WonderViewHolder) holder;
        itemViewHolder.titleView.setText(items.get(position).name);
        itemViewHolder.iconView.setImageResource(items.get(position).imageResId);


    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class WonderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Lets the click listener reach this adapter's items and listener from the holder.
         */
        public final WonderAdapter outer = WonderAdapter.this;

        public final TextView titleView;

        public final ImageView iconView;

        public WonderViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.textView);
            this.iconView = (ImageView) view.findViewById(R.id.imageView);
            // Only the image is clickable.
            this.iconView.setOnClickListener(new WonderClickListener(0,this));
        }
    }
}
