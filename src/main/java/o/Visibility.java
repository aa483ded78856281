/*
 * Four visibility levels; entries is built once from values() when the enum is initialized.
 */
package o;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(Visibility.values());
    }
}
