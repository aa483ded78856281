/*
 * Stores a language code and a country code in a private preferences file and pushes the resulting
 * Locale into resources in two ways. wrapContext returns a new context built on a copied
 * configuration. applyLocale rewrites the configuration of an existing context's resources in
 * place and also sets the JVM default locale. The three four-argument setters all end in the same
 * store-then-apply step; openLink and showDialog never touch the stored locale.
 */
package shared;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Keeps the language chosen in the app and applies it as the locale of the app's resources.
 */
public class LanguageUtils {
    private static final String PREFS_NAME = "StoreLanguage";
    private static final String KEY_LANGUAGE = "KeyLanguageCode";
    private static final String KEY_COUNTRY = "KeyCountryCode";

    private final Context context;
    private final SharedPreferences prefs;

    @Inject
    public LanguageUtils(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored locale, or the device default when no language was chosen yet. */
    public Locale getCurrentLocale() {
        String language = prefs.getString(KEY_LANGUAGE, null);
        // Only a missing language falls back to the device default. A stored language with no
        // stored country gives a Locale whose country is empty: language "sv" alone gives just sv.
        if (language == null) {
            return Locale.getDefault();
        }
        String country = prefs.getString(KEY_COUNTRY, "");
        return new Locale(language, country == null ? "" : country);
    }

    public Locale getLocale() {
        return getCurrentLocale();
    }

    /** A context over the given one whose resources use the stored locale. */
    public Context wrapContext(Context base) {
        // The configuration is copied, so the base context's resources stay as they are; the new
        // locale exists only in the returned context.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(getCurrentLocale());
        return base.createConfigurationContext(configuration);
    }

    /** Applies the stored locale to the application's resources. */
    public void applyCurrentLocale() {
        applyLocale(context);
    }

    /** Applies the stored locale to the given context's resources. */
    public void applyLocale(Context target) {
        updateResources(target, getCurrentLocale());
    }

    /**
     * Stores the language and country and applies them to the given context and to the
     * application. updateServerSide is the caller's flag for the registration update; the
     * locale change itself is local.
     */
    public void applyLocale(Context target, String languageCode, String countryCode, boolean updateServerSide) {
        prefs.edit().putString(KEY_LANGUAGE, languageCode).putString(KEY_COUNTRY, countryCode).apply();
        // The locale is read back from preferences rather than built from the arguments. This sees
        // the new codes, because apply has already updated the in-memory values. A null
        // languageCode removes the key, so the device default is applied.
        Locale locale = getCurrentLocale();
        updateResources(target, locale);
        // The application context is updated too, so resources read outside the given screen
        // follow the new language; updateResources skips a null target.
        updateResources(context, locale);
    }

    public void changeLanguage(Context target, String languageCode, String countryCode, boolean updateServerSide) {
        applyLocale(target, languageCode, countryCode, updateServerSide);
    }

    public void applyLanguage(Context target, String languageCode, String countryCode, boolean updateServerSide) {
        applyLocale(target, languageCode, countryCode, updateServerSide);
    }

    /**
     * Opens a link of the screen in the viewer the user picks; nothing happens when no app on the
     * device can show it. The tracking name and the flag are the caller's and not used here.
     */
    public void openLink(Activity activity, String link, String trackingName, boolean inApp) {
        // The chooser asks the user to pick a viewer instead of opening a default app. Uri.parse
        // does not validate the link, so a link that no app can show ends in the catch below.
        Intent intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), "");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No viewer for the link on this device.
        }
    }

    /** Shows an information dialog with an OK button, and a cancel button when twoButtons is set. */
    public void showDialog(Context target, String title, String message, boolean twoButtons) {
        AlertDialog.Builder builder = new AlertDialog.Builder(target)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
        if (twoButtons) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }

    private static void updateResources(Context target, Locale locale) {
        if (target == null) {
            return;
        }
        // Setting the JVM default means code that reads Locale.getDefault, such as
        // NasaDirectSignPresenter's language(), follows the chosen language as well.
        Locale.setDefault(locale);
        Resources resources = target.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // updateConfiguration changes these Resources in place. Views inflated afterwards use the
        // new locale, while views already on screen keep their text until they are rebuilt.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
