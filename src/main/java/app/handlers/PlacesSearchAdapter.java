package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;
import com.trafic.diorama.live.streetview.voice.gps.R;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.data.DataBufferIterator;
import com.google.android.gms.common.api.internal.ApiClient;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.internal.AutocompleteQuery;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * A simple adapter to populate a ListView with Place search suggestions.
 */
public final class PlacesSearchAdapter extends ArrayAdapter implements Filterable {
    public final Context context;
    /**
     * Replaced by each filter pass and read by getCount and getView; a null result is swapped for
     * an empty list.
     */
    public ArrayList<Suggestion> suggestions = new ArrayList<>();
    public final ApiClient apiClient;

    public final AutocompleteFilter autocompleteFilter;

    public final LatLngBounds bounds;

    public PlacesSearchAdapter(Context context, ApiClient apiClient) {
        super(context, R.layout.places_search_items);
        this.context = context;
        this.apiClient = apiClient;
        // Both are always null here and are passed to every query as such.
        this.bounds = null;
        this.autocompleteFilter = null;
    }

    @Override
    public final int getCount() {
        return suggestions.size();
    }

    @Override
    public final Object getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // A recycled view is reused; a new one is inflated only when none is passed in.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.google_places_search_items, null);
        }
        Suggestion suggestion = suggestions.get(position);
        ((TextView) view.findViewById(R.id.tv_google_suggestions)).setText(suggestion.text);
        return view;
    }

    @Override
    public final Filter getFilter() {
        return new Filter() {
            @Override
            public final FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves suggestions unchanged and returns results with count 0.
                // This runs on a worker thread, so the list is only handed to publishResults.
                if (constraint != null) {
                    ArrayList<Suggestion> predictions = getPredictions(constraint);
                    // getPredictions returns null when the client is not connected or the status
                    // is not successful; the list is then emptied.
                    if (predictions != null) {
                        filterResults.values = predictions;
                        filterResults.count = predictions.size();
                    } else {
                        filterResults.values = new ArrayList<Suggestion>();
                    }
                }
                return filterResults;
            }

            @Override
            public final void publishResults(CharSequence contraint, FilterResults results) {
                // On the UI thread: the new list replaces the shown one before the refresh.
                if (results != null && results.values != null) {
                    suggestions = (ArrayList<Suggestion>) results.values;
                }
                // Only a non-empty result refreshes the list; zero results invalidate it.
                if (results != null && results.count > 0) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    // The API did not return any results, invalidate the data set.
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Submits an autocomplete query to the Places API.
     */
    private ArrayList<Suggestion> getPredictions(CharSequence constraint) {
        // Without a connected client no query is sent and null is returned.
        if (apiClient.isConnected()) {
            // Submit the query to the autocomplete API and retrieve a PendingResult that will
            // contain the results when the query completes.
            BasePendingResult results = apiClient.enqueue(new AutocompleteQuery(
                    Places.GEO_DATA_API, apiClient, constraint.toString(), this.bounds, this.autocompleteFilter));

            // This method should have been called off the main UI thread. Block and wait for at most 60s
            // for a result from the API.
            Preconditions.checkNotMainThread("await must not be called on the UI thread when time is greater than zero.");
            // A pending result may be read only once.
            Preconditions.checkState(!results.consumed, "Result has already been consumed.");
            try {
                // On a 60-second timeout or an interrupt, results.d is given RESULT_TIMEOUT or
                // RESULT_INTERRUPTED instead of the exception escaping.
                if (!results.latch.await(60L, TimeUnit.SECONDS)) {
                    results.forceFailureUnlessReady(Status.RESULT_TIMEOUT);
                }
            } catch (InterruptedException e) {
                results.forceFailureUnlessReady(Status.RESULT_INTERRUPTED);
            }
            // Stops here if the result is still not ready after the wait.
            Preconditions.checkState(results.isReady(), "Result is not ready.");

            AutocompletePredictionBuffer autocomplete = (AutocompletePredictionBuffer) results.get();
            // Confirm that the query completed successfully, otherwise return null
            if (!autocomplete.getStatus().isSuccess()) {
                // The buffer is released on both the failure path and the success path.
                autocomplete.release();
                return null;
            }

            // Copy the results into our own data structure, because we can't hold onto the buffer.
            // AutocompletePrediction objects encapsulate the API response (place ID and description).

            DataBufferIterator iterator = new DataBufferIterator<>(autocomplete);
            // Sized from the buffer count so the copy does not need to grow the list.
            ArrayList<Suggestion> resultList = new ArrayList<>(autocomplete.getCount());
            while (iterator.hasNext()) {
                AutocompletePrediction prediction = (AutocompletePrediction) iterator.next();
                // Get the details of this prediction and copy it into a new PlaceAutocomplete object.
                resultList.add(new Suggestion(prediction.getPlaceId(), prediction.getDescription()));
            }

            // Release the buffer now that all data has been copied.
            autocomplete.release();

            return resultList;
        }
        return null;
    }

    /**
     * Holder for Places Autocomplete suggestions
     */
    public final class Suggestion {
        public final CharSequence placeId;
        public final CharSequence text;

        public Suggestion(CharSequence placeId, CharSequence text) {
            this.placeId = placeId;
            this.text = text;
        }

        @Override
        public final String toString() {
            // Shows the description; a null text would throw here.
            return text.toString();
        }
    }
}
