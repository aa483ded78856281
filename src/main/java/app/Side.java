package app;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Side {
    Left,
    Right;

    // Cached list of the enum's entries
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[])Side.values());
}
