package app;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogTags {
    /**
     * Case-insensitive; group 1 keeps the suffix exactly as it appears in the name.
     */
    private static final Pattern COUNTRY_SUFFIX_PATTERN = Pattern.compile("^.*(dk|fi|no|se)$", Pattern.CASE_INSENSITIVE);

    /**
     * Extract a shortened tag name
     * @param clazz The class to extract name from
     * @return Tag name of at most 23 characters
     */
    public static String truncatedTag(Class<?> clazz) {
        return truncatedTag(clazz.getSimpleName());
    }

    // The same tag under the names the callers use.
    public static String of(Class<?> clazz) {
        return truncatedTag(clazz);
    }

    public static String tagFor(Class<?> clazz) {
        return truncatedTag(clazz);
    }

    public static String forClass(Class<?> clazz) {
        return truncatedTag(clazz);
    }

    public static String tagOf(Class<?> clazz) {
        return truncatedTag(clazz);
    }

    /**
     * Check if the full name fits within 23 characters and otherwise
     * shorten it to the first 23 characters. Exception is made
     * for names ending in a country suffix (dk, fi, no, se), as the
     * suffix is kept at the end.
     *
     * @param tag Tag to shorten
     * @return String truncated to 23 characters max.
     */
    public static String truncatedTag(String tag) {
        // A null tag throws here. Example: a 30-character name ending "Se" becomes its first 21
        // characters plus "Se".
        if (tag.length() <= 23) {
            return tag;
        } else {
            Matcher m = COUNTRY_SUFFIX_PATTERN.matcher(tag);
            if (m.matches()) {
                String countrySuffix = m.group(1);
                return tag.substring(0, 23 - countrySuffix.length()) + countrySuffix;
            }
            return tag.substring(0, 23);
        }
    }
}
