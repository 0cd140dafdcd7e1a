package model;

/**
 * A trip plan: a row of the `plans` table (id, title, text and its date as timestamp). checked
 * marks it in the list's selection mode and is not stored.
 */
public final class NoteItem {
    public int id;
    public String title;
    public String text;
    public long timestamp;
    public boolean checked;

    public NoteItem(String title, String text, long timestamp) {
        this.title = title;
        this.text = text;
        this.timestamp = timestamp;
    }
}
