/*
 * Four ways an activation can be offered, including a value for none; the entries list is built
 * once from values().
 */
package o;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActivationChannel {
    PHONE,
    SELF_SERVICE,
    CORPORATE_NETBANK,
    NOT_AVAILABLE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
}
