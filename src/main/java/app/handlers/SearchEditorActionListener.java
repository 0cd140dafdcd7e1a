/*
 * Starts a place search when the keyboard's search action fires in the search screen. The trimmed
 * input goes to a GeocodeThread, its result comes back through a new AddressMessageHandler, and
 * the soft keyboard is hidden.
 */
package app.handlers;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.content.Context;

import com.brarimex.diorama.live.streetview.voice_navigation.main_activities.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        // 3 is the IME "search" action
        if (actionId == 3) {
            // Empty input starts no lookup, yet the action is still reported as handled.
            if (activity.inputSearch.getText().length() > 0) {
                String query = activity.inputSearch.getText().toString().trim();
                SearchActivity.AddressMessageHandler handler = activity.new AddressMessageHandler();
                new GeocodeThread(activity, query, handler).start();
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View currentFocus = activity.getCurrentFocus();
                // With no focused view, a new View stands in so that getWindowToken has a
                // receiver.
                inputMethodManager.hideSoftInputFromWindow((currentFocus == null ? new View(activity) : currentFocus)
                        .getWindowToken(), 0);
            }
            handled = true;
        } else {
            activity.getClass();
        }
        // Returning false for other actions lets the system apply its default handling.
        return handled;
    }
}
