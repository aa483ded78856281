/*
 * Holds a map of language codes to texts, filled from JSON; forLanguage tries the given code, then
 * English.
 */
package o;

import java.util.Map;

/** The promotion text as remote config holds it in JSON: one text per language code. */
public class PromoContent {
    private Map<String, String> texts;

    /** The text for the language, else the English one; null when neither is there. */
    public String forLanguage(String languageCode) {
        if (texts == null) {
            return null;
        }
        String text = texts.get(languageCode);
        // For example, code de with only en stored gives the en text; a stored empty string is
        // returned as is.
        return text != null ? text : texts.get("en");
    }
}
