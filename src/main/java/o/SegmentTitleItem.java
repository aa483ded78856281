/*
 * A list row holding a title string resource id. It is compared, hashed and printed only by that
 * id, so two titles with the same id are equal.
 */
package o;

public final class SegmentTitleItem extends ListItem {
   private int titleRes;
   private int descriptionRes;

   public SegmentTitleItem(int titleRes) {
      this.titleRes = titleRes;
   }

   /**
    * A title always takes the adapter's header row (view type 2).
    */
   @Override
   public int getViewType() {
      return 2;
   }

   public final int getTitleRes() {
      return this.titleRes;
   }

   @Override
   public String toString() {
      // Prints the raw resource id, not the resolved text.
      return "SegmentTitleItem(title=" + this.titleRes + ")";
   }

   @Override
   public int hashCode() {
      // Consistent with equals, which compares titleRes alone.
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
