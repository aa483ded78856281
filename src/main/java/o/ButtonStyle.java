/*
 * Enumerates four button styles; ENTRIES caches the entry list built from values().
 */
package o;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ButtonStyle {
   Primary,
   Secondary,
   Flat,
   FlatCompact;
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
