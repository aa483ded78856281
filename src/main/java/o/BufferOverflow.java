package o;

public enum BufferOverflow {
   SUSPEND,
   DROP_OLDEST,
   DROP_LATEST;

   /**
    * Entry list is built once from values(), in declaration order.
    */
   private static final EnumEntryList entries = EnumEntriesUtils.enumEntries((Enum[])values());
}
