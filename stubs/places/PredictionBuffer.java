// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package places;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/** A search's predictions with its status; released once read. */
public final class PredictionBuffer {
    private final Status status;
    private final List<Prediction> predictions;
    public boolean released;

    public PredictionBuffer(Status status, List<Prediction> predictions) {
        this.status = status;
        this.predictions = new ArrayList<>(predictions);
    }

    public Status getStatus() {
        return status;
    }

    public int getCount() {
        return predictions.size();
    }

    public Prediction get(int index) {
        return predictions.get(index);
    }

    public void release() {
        released = true;
    }
}
