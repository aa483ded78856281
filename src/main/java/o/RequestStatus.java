/*
 * Lists three request outcomes: failure, success, and a need to update.
 */
package o;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestStatus {
    FAILED,
    SUCCESS,
    NEEDS_UPDATE;

    /**
     * Kotlin entries list built once from values() at class load.
     */
    private static final EnumEntries<RequestStatus> entries = EnumEntriesKt.enumEntries((Enum[]) values());
}
