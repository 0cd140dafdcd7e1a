package app.handlers;

import com.mapbox.mapboxsdk.maps.Style;

/** Style-loaded callback with no work to do; kind tells which screen created it. */
public final class StyleLoadDispatcher implements Style.OnStyleLoaded {
    public final int kind;

    public StyleLoadDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // Every kind, including unknown values, reaches a branch that does nothing, so the value
        // changes no behaviour.
        switch(kind) {
            case 0 -> {
                // Route finder screen: nothing to do.
            }
            default -> {
                // Voice route screen: nothing to do.
            }
        }
    }
}
