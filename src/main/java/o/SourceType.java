package o;

public enum SourceType {
    APP,
    CONTACT;

    /**
     * Built once from values() when the class loads.
     */
    private static final EnumEntries<SourceType> ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
}
