package qb;

/** A row of the famous places and wonders grids: its name, picture and place in its list. */
public final class PlaceItem {
    public final String name;
    public final int imageResId;
    public final int position;

    public PlaceItem(String name, int imageResId, int position) {
        this.name = name;
        this.imageResId = imageResId;
        this.position = position;
    }
}
