/*
 * Forwards a tap on a note row to the adapter's NoteStore, passing the note captured when the row
 * was bound.
 */
package app.lists;

import android.view.View;

import model.NoteItem;

public final class ItemClickListener implements View.OnClickListener {
    public final NoteAdapter adapter;

    public final NoteItem note;

    public ItemClickListener(NoteAdapter adapter, NoteItem note) {
        this.adapter = adapter;
        this.note = note;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.noteStore.onNoteClick(this.note);
    }
}
