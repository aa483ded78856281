/*
 * Lists three initialization outcomes and keeps a cached entries list built from values().
 */
package o;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InitializationState {
    FAILED,
    SUCCEEDED,
    UNINITIALIZED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
}
