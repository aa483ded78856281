package app;

public enum Side {
    Left,
    Right;

    // Cached list of the enum's entries
    private static final EntryList entries = Enums.enumEntries((Enum[])Side.values());
}
