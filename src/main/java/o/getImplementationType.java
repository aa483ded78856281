package o;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Configures a Camera2CameraImplStateCallback.onActivityResized subclass with fixed values. The
 * superclass receives onMinimized, which is taken from getIntrinsicZoomRatio.extraCallback. The
 * constructor then stores two elements parsed from hex strings through
 * onActivityLayout(BigInteger), a raw BigInteger from a third hex string, the BigInteger 1 and the
 * int 2. Elements are created as getIntrinsicZoomRatio and states as
 * getPhysicalCameraCharacteristics. The table method packs the chosen states into one int array
 * and returns a lookup object that reads an entry either directly or by a masked scan over all
 * entries.
 */
public class getImplementationType extends Camera2CameraImplStateCallback.onActivityResized {
   /**
    * Shared one-element array passed as the extra argument to every state that the lookup object
    * builds.
    */
   private static final handleErrorOnOpen[] onWarmupCompleted = new handleErrorOnOpen[]{new getIntrinsicZoomRatio(executeInternal.ICustomTabsCallback)};
   protected getPhysicalCameraCharacteristics onPostMessage;
   public static final BigInteger onMinimized;

   public getImplementationType() {
      super(onMinimized);
      // Created with null components, and onWarmupCompleted returns this same object on every
      // call.
      this.onPostMessage = new getPhysicalCameraCharacteristics(this, null, null);
      this.extraCallbackWithResult_3 = this.onActivityLayout(new BigInteger(1, updateConstraints.extraCallback("FFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFC")));
      this.ICustomTabsCallback = this.onActivityLayout(new BigInteger(1, updateConstraints.extraCallback("E87579C11079F43DD824993C2CEE5ED3")));
      this.onNavigationEvent = new BigInteger(1, updateConstraints.extraCallback("FFFFFFFE0000000075A30D1B9038A115"));
      this.onActivityResized = BigInteger.valueOf(1L);
      this.extraCallback = 2;
   }

   /**
    * Accepts only 2, which is the same int the constructor stores in extraCallback.
    */
   @Override
   public boolean onActivityResized(int value) {
      return value == 2;
   }

   @Override
   public handleErrorOnOpen onActivityLayout(SecureRandom random) {
      // The fresh array from onCompleted.onActivityResized() is passed with the random source to
      // getPhysicalCameraInfos.extraCallbackWithResult, and that same array is then wrapped as the
      // element.
      int[] words = onCompleted.onActivityResized();
      getPhysicalCameraInfos.extraCallbackWithResult(random, words);
      return new getIntrinsicZoomRatio(words);
   }

   @Override
   public Camera2CameraImplInternalState onWarmupCompleted() {
      return this.onPostMessage;
   }

   @Override
   public int onNavigationEvent() {
      // Computed from onMinimized, the value passed to the superclass, so it never depends on the
      // instance.
      return onMinimized.bitLength();
   }

   @Override
   public handleErrorOnOpen onActivityLayout(BigInteger value) {
      return new getIntrinsicZoomRatio(value);
   }

   @Override
   protected Camera2CameraImplInternalState ICustomTabsCallback(handleErrorOnOpen first, handleErrorOnOpen second, handleErrorOnOpen[] extra) {
      return new getPhysicalCameraCharacteristics(this, first, second, extra);
   }

   @Override
   protected Camera2CameraImplInternalState onActivityLayout(handleErrorOnOpen first, handleErrorOnOpen second) {
      return new getPhysicalCameraCharacteristics(this, first, second);
   }

   @Override
   public reopenCameraAfterError onActivityLayout(final Camera2CameraImplInternalState[] states, final int start, final int count) {
      // Each state takes 8 ints: its onRelationshipValidationResult words at offset and its
      // onNavigationEvent words at offset + 4. For count 3 the table holds 24 ints and entry 2
      // starts at 16. start + count must stay within states, and each element must be a
      // getIntrinsicZoomRatio or the cast throws.
      final int[] table = new int[count * 8];
      int offset = 0;

      for(int index = 0; index < count; ++index) {
         Camera2CameraImplInternalState state = states[start + index];
         onCompleted.onActivityLayout(((getIntrinsicZoomRatio)state.onRelationshipValidationResult()).onActivityResized, 0, table, offset);
         onCompleted.onActivityLayout(((getIntrinsicZoomRatio)state.onNavigationEvent()).onActivityResized, 0, table, offset + 4);
         offset += 8;
      }

      return new isDone() {
         @Override
         public int ICustomTabsCallback() {
            return count;
         }

         @Override
         public Camera2CameraImplInternalState ICustomTabsCallback(int wanted) {
            int[] first = onCompleted.onActivityResized();
            int[] second = onCompleted.onActivityResized();
            int position = 0;

            // Every entry is visited whatever wanted is. For entry 3 and wanted 3, (3 ^ 3) - 1 is
            // -1 and >> 31 keeps all bits set; for entry 1 and wanted 3 it is 2 - 1 = 1, which
            // shifts to 0. A wanted value outside 0..count-1 matches nothing and leaves both
            // arrays as onCompleted.onActivityResized() returned them.
            for(int entry = 0; entry < count; ++entry) {
               // all bits set only for the wanted entry, so every entry is read the same way
               int mask = (entry ^ wanted) - 1 >> 31;

               for(int word = 0; word < 4; ++word) {
                  first[word] ^= table[position + word] & mask;
                  second[word] ^= table[position + 4 + word] & mask;
               }

               position += 8;
            }

            return this.extraCallback(first, second);
         }

         @Override
         public Camera2CameraImplInternalState onActivityResized(int entry) {
            int[] first = onCompleted.onActivityResized();
            int[] second = onCompleted.onActivityResized();
            // Direct read of one entry's 8 ints; for entry 2 that is table[16] to table[23], and
            // an entry outside 0..count-1 can make the array access throw.
            int position = entry * 8;

            for(int word = 0; word < 4; ++word) {
               first[word] = table[position + word];
               second[word] = table[position + 4 + word];
            }

            return this.extraCallback(first, second);
         }

         private Camera2CameraImplInternalState extraCallback(int[] first, int[] second) {
            // Every state built by the lookup object goes through the outer ICustomTabsCallback,
            // with the shared onWarmupCompleted array as its extra argument.
            return getImplementationType.this.ICustomTabsCallback(new getIntrinsicZoomRatio(first), new getIntrinsicZoomRatio(second), getImplementationType.onWarmupCompleted);
         }
      };
   }

   @Override
   protected Camera2CameraImplStateCallback ICustomTabsCallback() {
      // Returns a new, separately configured instance rather than this.
      return new getImplementationType();
   }

   static {
      onMinimized = getIntrinsicZoomRatio.extraCallback;
   }
}
