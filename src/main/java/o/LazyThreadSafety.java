/*
 * Lists three thread-safety modes and caches the enum constants as an entries list.
 */
package o;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LazyThreadSafety {
   SYNCHRONIZED,
   PUBLICATION,
   NONE;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[])values());
}
