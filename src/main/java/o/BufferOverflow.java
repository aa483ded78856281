/*
 * Lists three strategies for a full buffer and caches the enum constants as an entries list.
 */
package o;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum BufferOverflow {
   SUSPEND,
   DROP_OLDEST,
   DROP_LATEST;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[])values());
}
