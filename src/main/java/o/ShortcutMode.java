/*
 * Two modes, Main and Dependant, whose entries list is built once from values() when the enum
 * class is first used.
 */
package o;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ShortcutMode {
    Main,
    Dependant;

    private static final EnumEntries getEntries = EnumEntriesKt.enumEntries((Enum[]) values());
}
