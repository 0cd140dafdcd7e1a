package text;

import java.util.Locale;

/** Text helpers for request URLs. */
public final class StringUtil {
    /** A coordinate with at most six decimals and no trailing zeros: 13.400000 gives 13.4. */
    public static String formatDouble(double value) {
        String text = String.format(Locale.US, "%.6f", value);
        text = text.replaceAll("0+$", "");
        return text.endsWith(".") ? text.substring(0, text.length() - 1) : text;
    }

    public static String join(String separator, String[] parts) {
        return String.join(separator, parts);
    }
}
