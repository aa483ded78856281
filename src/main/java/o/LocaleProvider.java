/*
 * One method, currentLocale, returns the locale; implementations decide how to find it.
 */
package o;

import java.util.Locale;

/** Gives the locale that the app currently shows its texts in. */
public interface LocaleProvider {
    Locale currentLocale();
}
