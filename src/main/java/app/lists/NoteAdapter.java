/*
 * Displays notes with a title and formatted timestamp, and routes taps and long presses to
 * noteStore through per-row listeners. A selection mode, switched by setSelectionMode, shows a
 * checkbox on each row reflecting the note's checked flag, and leaving the mode clears every flag.
 * getSelectedNotes collects the notes whose flag is set, in list order. noteStore must be assigned
 * before the first tap, because the listeners read it at click time.
 */
package app.lists;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.trafic.diorama.live.streetview.voice.gps.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import nb.NoteStore;
import model.NoteItem;

public final class NoteAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<NoteItem> notes;

    /**
     * Not set by the constructor; the item listeners dereference it on each click.
     */
    public NoteStore noteStore;

    /**
     * Read on every bind to decide whether checkboxes are shown.
     */
    public boolean selectionMode = false;

    public NoteAdapter(Context context, ArrayList<NoteItem> items) {

        this.context = context;
        this.notes = items;
    }


    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView dateView;

        public final CheckBox checkBox;

        public NoteViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.tv_note_title);
            this.titleView = (TextView) view;
            view = itemView.findViewById(R.id.tv_note_date);
            this.dateView = (TextView) view;
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.context).inflate(R.layout.rv_plan_row_item, parent, false);

        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteViewHolder viewHolder = (NoteViewHolder) holder;

        final NoteItem note = notes.get(position);

        Log.e("TAG", "note");
        // A null entry binds nothing.
        if (note != null) {
            // Bind the note data to the ViewHolder here
            viewHolder.titleView.setText(note.title);
            // Timestamps are epoch milliseconds, shown on a 12-hour clock with an AM/PM marker and
            // English day and month abbreviations regardless of device locale, in the default time
            // zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy 'at' hh:mm aaa", Locale.US);
            String formattedDate = dateFormat.format(new Date(note.timestamp));
            viewHolder.dateView.setText(formattedDate);

            // Set click listeners
            viewHolder.itemView.setOnClickListener(new ItemClickListener(this, note));
            viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, note));

            // Both branches set visibility because holders are recycled across mode changes.
            if (selectionMode) {
                viewHolder.checkBox.setVisibility(View.VISIBLE);
                viewHolder.checkBox.setChecked(note.checked); // Apply the item's checked state
            } else {
                viewHolder.checkBox.setVisibility(View.GONE); // Hide checkbox when not in selection mode
            }
        }
    }



    @Override
    public int getItemCount() {
        return this.notes.size();
    }


    // Get selected notes
    public ArrayList<NoteItem> getSelectedNotes() {
        // Builds a new list each call; it is empty when no note is checked, including right after
        // selection mode was switched off.
        ArrayList<NoteItem> selectedNotes = new ArrayList<>();
        for (NoteItem note : notes) {
            if (note.checked) { // Check if the note is selected
                selectedNotes.add(note);
            }
        }
        return selectedNotes;
    }
    // Method to enable/disable selection mode
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        // Turning the mode on keeps existing flags; only turning it off clears them.
        if (!selectionMode) {
            // If selection mode is disabled, reset all 'checked' states
            for (NoteItem note : notes) {
                note.checked = false; // Reset checked state
            }
        }
        // A full rebind is needed so every row shows or hides its checkbox.
        notifyDataSetChanged(); // Update the UI to reflect selection mode changes
    }

}
