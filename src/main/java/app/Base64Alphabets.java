/*
 * Four shared, static alphabet instances, two built from MIME's settings, plus a lookup that walks
 * them by name.
 */
package app;

/**
 * The standard Base64 alphabets, looked up by name.
 */
public final class Base64Alphabets {
    /**
     * The 64 characters of the standard alphabet; the URL-safe one keeps its first 62 (letters and
     * digits) and swaps the last two.
     */
    private static final String STD_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    /** RFC 2045: padded, lines of at most 76 characters. */
    public static final Base64Alphabet MIME = new Base64Alphabet("MIME", STD_CHARS, true, '=', 76);

    /** MIME without line feeds. */
    public static final Base64Alphabet MIME_NO_LINEFEEDS =
            new Base64Alphabet(MIME, "MIME-NO-LINEFEEDS", Integer.MAX_VALUE);

    /** RFC 1421: like MIME, with lines of 64 characters. */
    public static final Base64Alphabet PEM = new Base64Alphabet(MIME, "PEM", true, '=', 64);

    /** RFC 4648 URL-safe alphabet: '-' and '_' instead of '+' and '/', no padding, no line feeds. */
    public static final Base64Alphabet MODIFIED_FOR_URL = new Base64Alphabet("MODIFIED-FOR-URL",
            STD_CHARS.substring(0, 62) + "-_", false, '\0', Integer.MAX_VALUE);

    /**
     * Private so the class only serves as a holder of the constants.
     */
    private Base64Alphabets() {
    }

    /**
     * Returns the standard alphabet of that name; an unknown or null name throws
     * IllegalArgumentException.
     */
    public static Base64Alphabet forName(String name) throws IllegalArgumentException {
        // Names are matched exactly with equals, so "mime" finds nothing and throws; the first
        // match in this order wins.
        for (Base64Alphabet alphabet : new Base64Alphabet[] {MIME, MIME_NO_LINEFEEDS, PEM, MODIFIED_FOR_URL}) {
            if (alphabet.name.equals(name)) {
                return alphabet;
            }
        }
        throw new IllegalArgumentException("No Base64Alphabet with name '" + name + "'");
    }
}
