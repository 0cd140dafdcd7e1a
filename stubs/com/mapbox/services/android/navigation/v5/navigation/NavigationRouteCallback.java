// Stand-in for the Mapbox Navigation SDK and its UI (not served): routes go through the app's own directions client; navigation opens a plain screen with the route.
package com.mapbox.services.android.navigation.v5.navigation;

import model.DirectionsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands a route answer on to the screen's callback. */
public class NavigationRouteCallback implements Callback<DirectionsResponse> {
    public final Callback<DirectionsResponse> callback;

    public NavigationRouteCallback(Object telemetry, Callback<DirectionsResponse> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
        callback.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<DirectionsResponse> call, Throwable t) {
        callback.onFailure(call, t);
    }
}
