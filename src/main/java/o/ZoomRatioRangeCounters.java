/*
 * Builds the lookup table that maps each ZoomState.Kind ordinal to a case number: PRIMARY maps to
 * 1, SECONDARY to 2 and every other slot stays 0. The private counters are updated along the way,
 * but the table never reads them.
 */
package o;

class ZoomRatioRangeCounters {

   private static int sequence;
   static final int[] $SwitchMap$o$ZoomState$Kind;
   private static int counter;

   // Switch table for ZoomState.Kind, interleaved with scrambled counter updates.
   static {
      counter = 1;
      // The array is sized from values(), so every ordinal has a slot even though only two slots
      // are filled.
      $SwitchMap$o$ZoomState$Kind = new int[ZoomState.Kind.values().length];
      firstEntry: {
         try {
            $SwitchMap$o$ZoomState$Kind[ZoomState.Kind.PRIMARY.ordinal()] = 1;
         } catch (NoSuchFieldError ignored) {
            // If the constant is missing, NoSuchFieldError leaves its slot at 0 and the counter
            // update after it is skipped.
            break firstEntry;
         }
         int current = sequence;
         int shifted = (current | 0x75) << 1;
         int negated = -(current & ~0x75 | ~current & 0x75);
         int mixed = ((shifted | negated) << 1) - (negated ^ shifted);
         counter = mixed % 128;
         if (mixed % 2 == 0) {
            int quotient = 5 / 2;
         }
      }
      secondEntry: {
         try {
            $SwitchMap$o$ZoomState$Kind[ZoomState.Kind.SECONDARY.ordinal()] = 2;
         } catch (NoSuchFieldError ignored) {
            break secondEntry;
         }
         int current = sequence;
         int common = current & 3;
         int rest = (current | 3) & ~common;
         int doubled = -(-(common << 1));
         counter = (((rest | doubled) << 1) - (rest ^ doubled)) % 128;
      }
      // This assignment always runs and overwrites the earlier results, so counter ends as
      // (sequence + 109) % 128; with sequence still at its default 0, that is 109.
      counter = (sequence + 109) % 128;
   }
}
