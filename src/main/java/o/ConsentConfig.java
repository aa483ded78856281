/*
 * Answers currentLocale with the first locale of the resources' current configuration, or null
 * when that list is empty; the configuration is read on every call, so a change shows on the next
 * one.
 */
package o;

import android.content.Context;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The consent texts' settings: they are shown in the locale that the app's resources currently
 * use.
 */
public class ConsentConfig implements LocaleProvider {
    private final Context context;

    public ConsentConfig(Context context, AppMode appMode, DeveloperMenu developerMenu) {
        this.context = context;
    }

    @Override
    public Locale currentLocale() {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        return locales.isEmpty() ? null : locales.get(0);
    }
}
