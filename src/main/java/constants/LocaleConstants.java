package constants;

import java.util.Locale;

/**
 * Locale constants.
 */
public final class LocaleConstants {

    /**
     * US locale.
     */
    public static final Locale US = Locale.US;
}
