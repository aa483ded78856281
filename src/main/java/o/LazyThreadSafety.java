package o;

public enum LazyThreadSafety {
   SYNCHRONIZED,
   PUBLICATION,
   NONE;

   /**
    * Entry list is built once from values(), in declaration order.
    */
   private static final EnumEntryList entries = EnumEntriesUtils.enumEntries((Enum[])values());
}
