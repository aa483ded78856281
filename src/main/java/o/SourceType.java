/*
 * Enumerates two source kinds, APP and CONTACT, and keeps an entries list.
 */
package o;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SourceType {
    APP,
    CONTACT;

    private static final EnumEntries<SourceType> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
