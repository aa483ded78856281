package o;

public final class SegmentTitleItem extends ListItem {
   private int titleRes;
   private int descriptionRes;

   /**
    * The view type is taken from descriptionRes, so this item only reaches the header row when
    * that field holds the adapter's header type.
    */
   @Override
   public int getViewType() {
      return this.descriptionRes;
   }

   public final int getTitleRes() {
      return this.titleRes;
   }

   @Override
   public String toString() {
      return "SegmentTitleItem(title=" + this.titleRes + ")";
   }

   /**
    * Equality and hash use only titleRes, so two items with the same title compare equal whatever
    * their descriptionRes.
    */
   @Override
   public int hashCode() {
      return Integer.hashCode(this.titleRes);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SegmentTitleItem)) {
         return false;
      } else {
         SegmentTitleItem item = (SegmentTitleItem)other;
         return this.titleRes == item.titleRes;
      }
   }
}
