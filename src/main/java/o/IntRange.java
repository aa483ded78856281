/*
 * Closed integer range with step 1, built on IntProgression, so start and endInclusive are the
 * progression's first and last values. A range is empty when first exceeds last. The shared EMPTY
 * instance is 1..0. Equality and hashing treat every empty range alike, and contains is false for
 * any value in an empty range.
 */
package o;

import kotlin.ranges.IntProgression;
import kotlin.ranges.ClosedRange;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntRange extends IntProgression implements ClosedRange<Integer> {
   public static final IntRange.Companion Companion = new IntRange.Companion(null);
   /**
    * Since 1 > 0, this range is empty.
    */
   private static final IntRange EMPTY = new IntRange(1, 0);

   public IntRange(int start, int endInclusive) {
      super(start, endInclusive, 1);
   }

   @Override
   public Integer getStart() {
      return this.getFirst();
   }

   @Override
   public Integer getEndInclusive() {
      return this.getLast();
   }

   public boolean contains(int value) {
      // Both ends are inclusive: 3..5 contains 3 and 5 but not 6.
      return this.getFirst() <= value && value <= this.getLast();
   }

   @Override
   public boolean contains(Integer value) {
      // Unboxing a null Integer here throws NullPointerException.
      return this.contains(value.intValue());
   }

   @Override
   public boolean isEmpty() {
      return this.getFirst() > this.getLast();
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof IntRange) {
         // Two empty ranges are equal whatever their bounds.
         if (!this.isEmpty() || !((IntProgression)other).isEmpty()) {
            int first = this.getFirst();
            IntRange range = (IntRange)other;
            if (first != range.getFirst() || this.getLast() != range.getLast()) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Every empty range hashes to -1, which matches equals treating them as equal. For example,
      // 2..5 hashes to 2*31+5 = 67.
      return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
   }

   @Override
   public String toString() {
      // Printed as first..last, so EMPTY shows as 1..0.
      return this.getFirst() + ".." + this.getLast();
   }

   public static final class Companion {
      private Companion() {
      }

      public final IntRange getEMPTY() {
         return IntRange.EMPTY;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
