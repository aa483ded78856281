/*
 * Runs a native-pointer call through a shared instance. execute copies four JNA pointers into a
 * fresh PointerCallTask, calls it and returns its int result. It returns -100 if the call throws
 * IOException. The static counters are rewritten on each call, but they never affect the returned
 * value.
 */
package o;

import com.sun.jna.Pointer;

import java.io.IOException;

public class ZoomRatio {
   private static int counter = 0;
   private static int state = 1;
   public static ZoomRatio INSTANCE = new ZoomRatio();

   // Scrambled bookkeeping of the state counter.
   static {
      int current = counter;
      int mixed = (current ^ 0x1d) + ((current & 0x1d) << 1);
      state = mixed % 128;
      if (mixed % 2 == 0) {
         int trap = 33 / 0;
      }
   }

   private ZoomRatio() {
   }

   public int execute(Pointer first, Pointer second, Pointer third, Pointer fourth) {
      // -100 survives only when task.call throws IOException, because the assignment to result
      // then never happens.
      int result = -100;
      label21: {
         try {
            PointerCallTask task = new PointerCallTask();
            task.setFirstPointer(first);
            task.setSecondPointer(second);
            task.setThirdPointer(third);
            task.setFourthPointer(fourth);
            result = task.call();
         } catch (IOException ignored) {
            // Leaving the labeled block skips the first state update, but the update after the
            // block still runs.
            break label21;
         }

         int next = counter + 118;
         state = (~next + (next << 1)) % 128;
      }

      int temp = counter;
      int mixed = temp & ~101 | ~temp & 101;
      int shiftedValue = (temp & 101) << 1;
      state = ((mixed ^ shiftedValue) + (shiftedValue & mixed) * 2) % 128;
      return result;
   }
}
