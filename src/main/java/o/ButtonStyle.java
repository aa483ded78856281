package o;

public enum ButtonStyle {
   Primary,
   Secondary,
   Flat,
   FlatCompact;
   /**
    * Built once from values(), so entries follow declaration order.
    */
   private static final EntryList ENTRIES = EnumEntriesSupport.enumEntries((Enum[]) values());
}
