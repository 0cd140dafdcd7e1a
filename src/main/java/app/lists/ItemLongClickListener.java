/*
 * Forwards a long press on a note row to the adapter's NoteStore with the note captured at bind
 * time.
 */
package app.lists;

import android.view.View;

import model.NoteItem;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final NoteAdapter adapter;

    public final NoteItem note;

    public ItemLongClickListener(NoteAdapter adapter, NoteItem note) {
        this.adapter = adapter;
        this.note = note;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.noteStore.onNoteLongClick(this.note);
        // Returning false leaves the event unconsumed, so the row's click listener may also run
        // when the finger lifts.
        return false;
    }
}
