// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package places;

/** One place a search predicts: its id and description. */
public final class Prediction {
    private final String placeId;
    private final String description;

    public Prediction(String placeId, String description) {
        this.placeId = placeId;
        this.description = description;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getDescription() {
        return description;
    }
}
