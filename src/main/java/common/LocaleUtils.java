/*
 * Gives screens the two-letter language of a context.
 */
package common;

import android.content.Context;

import java.util.Locale;

/**
 * Reads the language that a context's configuration is set to.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * The language code (ISO 639) of the context's first locale, or the default locale's when the
     * configuration holds none.
     */
    public static String getLanguage(Context context) {
        // getLocales() requires API 24; its first entry is the configuration's top language.
        Locale locale = context.getResources().getConfiguration().getLocales().isEmpty()
                ? Locale.getDefault()
                : context.getResources().getConfiguration().getLocales().get(0);
        // Only the language part: "fr" for both fr-FR and fr-CA.
        return locale.getLanguage();
    }
}
