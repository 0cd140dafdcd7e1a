// Stand-in for the Mapbox Navigation SDK and its UI (not served): routes go through the app's own directions client; navigation opens a plain screen with the route.
package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/** The plain navigation screen: it names the route it was given. */
public class NavigationScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double km = getIntent().getDoubleExtra("distance", 0) / 1000;
        double minutes = getIntent().getDoubleExtra("duration", 0) / 60;
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(20);
        text.setText(String.format(Locale.US, "Navigating: %.1f km, %.0f min", km, minutes));
        setContentView(text);
    }
}
