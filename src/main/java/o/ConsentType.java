/*
 * Consent kinds, each carrying the category string used to find its record in the consent details
 * list.
 */
package o;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsentType {
    ANALYTICS("usage-analytics"),
    CRASHLYTICS("crash-analytics");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * ConsentDetails.findDetails compares this string to each record's category.
     */
    private final String value;

    private ConsentType(String value) {
        this.value = value;
    }

    public static EnumEntries<ConsentType> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
