package app.guidance;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.google.android.gms.internal.ads.ed_2;

import java.util.Locale;

public final class LocaleUtils {

    /**
     * Get the locale.
     *
     * @return the locale of the device configuration.
     */
    public static Locale getLocale(Context context) {
        // From API 24 the configuration holds a locale list. Before that it holds a single locale
        // field.
        if (Build.VERSION.SDK_INT >= 24) {
            return ed_2.b(context.getResources().getConfiguration().getLocales());
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }

    /**
     * Returns the unit system in use in the device.
     *
     * @param context Context the app's context
     * @return String the unit system as a string: "imperial" or "metric"
     */
    public static String getUnitSystem(Context context) {
        String str;
        final Locale locale = getLocale(context);

        // Only the country codes US, LR and MM count as imperial. Any other country, or none,
        // counts as metric.
        switch (locale.getCountry()) {
            case "US":
            case "LR":
            case "MM":
                str = "imperial";
                break;
            default:
                str = "metric";
                break;
        }

        return str;
    }

}
