/*
 * Turns a distance in meters into a styled string made of a bold number followed by a smaller
 * localized unit label. The constructor fixes three things once: the locale for number formatting
 * (from the given language or the device), the localized unit labels, and the unit pair (miles and
 * feet for imperial, otherwise kilometers and meters). format converts the distance into both
 * units and picks one of three display cases. buildSpannedText then applies the styling, and
 * formatNumber sets the fraction digits on the one shared NumberFormat before each use.
 */
package app.guidance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import app.geometry.UnitConversions;

import com.trafic.diorama.live.streetview.voice.gps.R;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

/**
 * This class takes a distance expressed in meters and returns a formatted
 * string with the distance (value and measurement, i.e. 3 km).
 */
public final class DistanceFormatter {

    public final int roundingStep;
    public final String longUnit;
    public final String shortUnit;
    public final NumberFormat numberFormat;
    /**
     * Maps the internal unit keys used by longUnit and shortUnit to labels from string resources;
     * buildSpannedText looks labels up by those keys.
     */
    public final HashMap unitNames = new HashMap();

    public DistanceFormatter(int roundingStep, Context appContext, String language, String specifiedUnit) {
        this.roundingStep = roundingStep;

        this.unitNames.put("kilometers", appContext.getString(R.string.kilometers));
        this.unitNames.put("meters", appContext.getString(R.string.meters));
        this.unitNames.put("miles", appContext.getString(R.string.miles));
        this.unitNames.put("feet", appContext.getString(R.string.feet));

        // A null language falls back to the device configuration locale.
        Locale locale = language == null
                ? LocaleUtils.getLocale(appContext)
                : new Locale(language);
        locale.getLanguage();
        this.numberFormat = NumberFormat.getNumberInstance(locale);

        // Any value other than exactly "imperial" or "metric", null included, is replaced by the
        // system derived from the locale's country.
        if (!"imperial".equals(specifiedUnit) && !"metric".equals(specifiedUnit)) {
            specifiedUnit = LocaleUtils.getUnitSystem(appContext);
        }
        this.longUnit = "imperial".equals(specifiedUnit) ? "miles" : "kilometers";
        this.shortUnit = "imperial".equals(specifiedUnit) ? "feet" : "meters";
    }

    public final SpannableString format(final double meters) {
        double shortDistance;
        double longDistance;

        HashMap factors = UnitConversions.FACTORS;
        String useUnit = shortUnit;
        if (shortUnit == null) {
            useUnit = "kilometers";
        }
        String useLongUnit = longUnit != null ? longUnit : "kilometers";
        // Converts through meters: the distance is divided by the meters factor and multiplied by
        // the target unit's factor from the shared table.
        shortDistance = (Double) factors.get(useUnit) * (meters / (Double) factors.get("meters"));
        longDistance = (Double) factors.get(useLongUnit) * (meters / (Double) factors.get("meters"));

        // Beyond 10 long units the value is shown with no decimals, so 12.6 km displays as "13".
        if (longDistance > 10d) {
            return buildSpannedText(formatNumber(0, longDistance), longUnit);
        } else {
            // Short distances below 401 are rounded to the nearest whole unit and then truncated
            // to a multiple of roundingStep, with a floor of one step. With step 50, 237.6 becomes
            // 238 and then 200, and 12 becomes 0 and is raised to 50.
            if (shortDistance < 401d) {
                int rounded = (int) Math.round(shortDistance);
                rounded = rounded / roundingStep * roundingStep;
                if (rounded < roundingStep) {
                    rounded = roundingStep;
                }
                return buildSpannedText(String.valueOf(rounded), shortUnit);
            } else {
                // Between the two cases the long unit is shown with at most one decimal, for
                // example 0.5 mi for about 2640 ft.
                return buildSpannedText(formatNumber(1, longDistance), longUnit);
            }
        }
    }

    public final SpannableString buildSpannedText(String number, String unitIndex) {
        SpannableString spannableString = new SpannableString(String.format("%s %s", number, this.unitNames.get(unitIndex)));
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The smaller size starts at number.length() + 1, skipping the single space placed by the
        // format string, so it covers only the unit label.
        spannableString.setSpan(new RelativeSizeSpan(0.65f), number.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public final String formatNumber(int digits, double val) {
        // Resetting the digits on every call is needed because the same instance alternates
        // between 0 and 1 fraction digits.
        numberFormat.setMaximumFractionDigits(digits);
        return numberFormat.format(val);
    }
}
