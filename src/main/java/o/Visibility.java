package o;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    /**
     * Cached list of all constants, built once from values().
     */
    private static final EnumEntryList entries;

    static {
        entries = EnumEntriesFactory.enumEntries(Visibility.values());
    }
}
