package nb;

import model.NoteItem;

/** Told when a plan's row is tapped or long-pressed. */
public interface NoteStore {
    void onNoteClick(NoteItem note);

    void onNoteLongClick(NoteItem note);
}
