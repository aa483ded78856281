/*
 * Lists three replay actions; entries holds them as an EnumEntries list built from values().
 */
package o;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReplayAction {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
