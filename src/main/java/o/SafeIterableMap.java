/*
 * Collects short values in a backing array that grows on demand, with size counting the elements
 * in use. The constructor counts every element of the given array as content and then makes room
 * for at least ten. extraCallback grows the array, add writes at index size and advances it, and
 * toShortArray and ICustomTabsCallback expose only the first size elements.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SafeIterableMap extends ViewUtils {
   private short[] storage;
   private int size;

   private SafeIterableMap(short[] storage) {
      super();
      Intrinsics.checkNotNullParameter(storage, "");
      this.storage = storage;
      this.size = AppCompatSpinnerDropdownPopup.getSize_impl(storage);
      // With a reported size of 3, the array grows to coerceAtLeast(10, 6) = 10 while size stays
      // 3.
      this.extraCallback(10);
   }

   @Override
   public int onActivityResized() {
      return this.size;
   }

   // Grows the backing array to at least minCapacity, doubling when possible.
   @Override
   public void extraCallback(int minCapacity) {
      if (AppCompatSpinnerDropdownPopup.getSize_impl(this.storage) < minCapacity) {
         short[] current = this.storage;
         // Doubling is used when it already covers the request: a reported size of 4 asked for 5
         // gives 8, and Arrays.copyOf fills the new slots with zeros.
         int newSize = RangesKt.coerceAtLeast(minCapacity, AppCompatSpinnerDropdownPopup.getSize_impl(current) * 2);
         short[] grown = Arrays.copyOf(current, newSize);
         Intrinsics.checkNotNullExpressionValue(grown, "");
         this.storage = AppCompatSpinnerDropdownPopup.constructor_impl_2(grown);
      }
   }

   public final void add(short element) {
      ViewUtils.onActivityLayout((ViewUtils) this, 0, 1, null);
      short[] current = this.storage;
      int index = this.onActivityResized();
      this.size = index + 1;
      AppCompatSpinnerDropdownPopup.set_01HTLdE(current, index, element);
   }

   public short[] toShortArray() {
      // Copying only the first size elements keeps the spare capacity out of the result.
      short[] copy = Arrays.copyOf(this.storage, this.onActivityResized());
      Intrinsics.checkNotNullExpressionValue(copy, "");
      return AppCompatSpinnerDropdownPopup.constructor_impl_2(copy);
   }

   @Override
   public Object ICustomTabsCallback() {
      return AppCompatSpinnerDropdownPopup.box_impl(this.toShortArray());
   }

   public SafeIterableMap(short[] storage, DefaultConstructorMarker marker) {
      this(storage);
   }
}
