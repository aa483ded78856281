/*
 * A stateless helper with a private constructor, so it is only used through its static method.
 */
package o;

import java.util.Locale;

/**
 * Builds the address of the "necessary tools" page on the bank's site of a country, in a language.
 */
public final class HelpUrlBuilder {

    private HelpUrlBuilder() {
    }

    /** The bank's site of the country (the same hosts as the help screen's country links), in the language's path. */
    public static String buildNecessaryToolsUrl(Country country, Language language) {
        // Locale.ROOT keeps the lowercase host the same on every device locale; a constant named
        // DE becomes de.
        String host = country.name().toLowerCase(Locale.ROOT);
        return "https://" + host + ".bank.example/" + language.getCode() + "/necessary-tools";
    }
}
