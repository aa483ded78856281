/*
 * Manages up to three JNA native memory blocks per instance (memory, tempMemory and sharedMemory),
 * disposing and replacing them as readInt runs. readInt sizes a new memory block, stores a pointer
 * into it inside tempMemory, and builds sharedMemory from tempMemory's address through dispatch.
 * It then reads one int back out of memory. releaseAll, reached directly or through
 * releaseAllWithCount and finalize, disposes each non-null block and nulls its field. The static
 * read and write ints are shared by every instance and every method, are updated % 128 at almost
 * each step, and their parity picks branches, several of which end in a thrown exception.
 */
package o;

import com.sun.jna.Memory;
import com.sun.jna.Native;

import java.io.IOException;

public class NativePointerHelper {
   /**
    * Static, so one counter pair is shared across all instances and threads; each method reads one
    * of the pair and stores a mixed value into the other.
    */
   private static int read = 1;
   private static int write = 0;

   /**
    * Owned block that readInt fills and reads the result from; null until readInt runs and after
    * release.
    */
   private NativePointerHelper.NativeMemory memory = null;
   /**
    * Holds one native pointer-sized slot; readInt writes memory's address plus an offset into it.
    */
   private NativePointerHelper.NativeMemory tempMemory = null;
   /**
    * Block built by createLongMemory from tempMemory's address, registered with
    * MemoryRegistry.tracker.
    */
   private NativePointerHelper.NativeMemory sharedMemory = null;

   // Picks one of the static helpers from the three selector arguments.
   public static Object dispatch(Object[] args, int first, int second, int seed) {
      int notSecond = ~second;
      int notFirst = ~first;
      int notSeed = ~seed;
      // Only the selector's value matters: 1 routes to createLongMemory, 2 to pickCode, and any
      // other value to fixedCode. args is handed on unchanged, so args[0] must be a
      // NativePointerHelper, plus a Number in args[1] for the long path.
      int selector = first * -1965 + second * 984 + (first | notSecond) * 983
            + (~(notSecond | notSeed) | notFirst) * -983 + (~(notFirst | second) | ~(notSeed | notFirst)) * 983;
      if (selector != 1) {
         if (selector != 2) {
            return fixedCode(args);
         }
         return pickCode(args);
      }
      return createLongMemory(args);
   }

   @Override
   protected void finalize() {
      read = (write + 67) % 128;
      // Frees all native blocks before the object is collected; the counter update after it only
      // picks whether the method returns normally.
      releaseAllWithCount();
      int current = read;
      int and = current & 0x55;
      int sum = and + (current ^ 0x55 | and);
      write = sum % 128;
      if (sum % 2 != 0) {
         // An odd sum reaches an integer division by zero, which throws ArithmeticException out of
         // finalize.
         int trap = 76 / 0;
      }
   }

   private static Object pickCode(Object[] args) {
      NativePointerHelper helper = (NativePointerHelper) args[0];
      int current = read;
      int sum = ((current | 0x1e) << 1) - (current ^ 0x1e) - 1;
      write = sum % 128;
      int code;
      // The parity of the mixed counter picks the returned code, 62 when odd and 123 when even.
      if (sum % 2 != 0) {
         code = 62;
      } else {
         code = 123;
      }
      int and = current & 0x43;
      int or = -(-(current ^ 0x43 | and));
      int next = (and & or) + (or | and);
      write = next % 128;
      // When odd, the division by zero throws ArithmeticException before the code is returned.
      if (next % 2 != 0) {
         int trap = 76 / 0;
         return code;
      }
      return code;
   }

   private static Object fixedCode(Object[] args) {
      NativePointerHelper helper = (NativePointerHelper) args[0];
      int current = write;
      int and = current & 0x25;
      read = (and - ~-(-(current ^ 0x25 | and)) - 1) % 128;
      int sum = (current ^ 0x15) + ((current & 0x15) << 1);
      read = sum % 128;
      // An even sum dereferences null and throws NullPointerException, so 102 comes back only on
      // an odd sum.
      if (sum % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return 102;
   }

   /**
    * Disposes the three blocks in a fixed order (memory, then tempMemory, then sharedMemory),
    * skipping any that are null.
    */
   protected void releaseAll() {
      int current = write;
      int and = current & 0x69;
      int xor = (current | 0x69) & ~and;
      int carry = and << 1;
      int state = ((xor ^ carry) + ((xor & carry) << 1)) % 128;
      read = state;
      NativePointerHelper.NativeMemory memory = this.memory;
      if (memory != null) {
         int low = state & 0x37;
         int mixed = state ^ 0x37 | low;
         int next = ((low | mixed) << 1) - (mixed ^ low);
         write = next % 128;
         int parity = next % 2;
         // Either parity disposes the block, and the finally nulls the field even when dispose
         // throws. Only the even path leaves the labelled block normally; the odd path falls
         // through to throw null, a NullPointerException.
         released: {
            try {
               if (parity == 0) {
                  memory.dispose();
                  break released;
               }
               memory.dispose();
            } finally {
               this.memory = null;
            }
            throw null;
         }
         // Results are discarded; these calls have no effect on the fields.
         System.identityHashCode(this);
         System.identityHashCode(this);
      }
      NativePointerHelper.NativeMemory temp = this.tempMemory;
      if (temp != null) {
         int tempState = read;
         int sum = (tempState & 0x41) + (tempState | 0x41);
         write = sum % 128;
         int parity = sum % 2;
         // Same pattern as for memory: the field is cleared in every case, and an odd sum throws
         // NullPointerException after disposal.
         released: {
            try {
               if (parity == 0) {
                  temp.dispose();
                  break released;
               }
               temp.dispose();
            } finally {
               this.tempMemory = null;
            }
            throw null;
         }
      }
      NativePointerHelper.NativeMemory shared = this.sharedMemory;
      if (shared != null) {
         int sharedState = write;
         read = (((sharedState ^ 0x13 | sharedState & 0x13) << 1)
               - ~-(sharedState & ~0x13 | ~sharedState & 0x13) - 1) % 128;
         // sharedMemory has no parity branch, so it is always disposed and nulled once it is
         // non-null.
         try {
            shared.dispose();
         } finally {
            this.sharedMemory = null;
         }
         read = (write + 3) % 128;
      }
      int finalState = write;
      int finalAnd = finalState & 0x27;
      int shiftedOr = (finalState ^ 0x27 | finalAnd) << 1;
      int negated = -((finalState | 0x27) & ~finalAnd);
      // Leaves read mixed from write; nothing else in the method depends on it.
      read = ((shiftedOr & negated) + (negated | shiftedOr)) % 128;
   }

   // Builds a native long holding args[1], passed through a byte-wise XOR scramble.
   private static Object createLongMemory(Object[] args) {
      // Every throwable, checked or not, is caught at the end and rethrown unchanged through
      // sneakyThrow.
      try {
         NativePointerHelper helper = (NativePointerHelper) args[0];
         long value = ((Number) args[1]).longValue();
         // NativeMemory is an inner class, so the helper in args[0] supplies the enclosing
         // instance; the block is the size of one native long.
         NativePointerHelper.NativeMemory result = helper.new NativeMemory(Native.getNativeSize(long.class));
         // One byte per byte of a native long, so typically 8 entries.
         byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
         int current = write;
         int and = current & 0x6d;
         read = (((current | 0x6d) & ~and) - ~(and << 1) - 1) % 128;
         int left;
         int right;
         // Both branches set left and right so that left - right equals index + 1. For example, on
         // the even path with index 0: low = 0, combined = 1, left = 2 and right = 1, so the next
         // index is 1.
         for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index = left - right) {
            int state = read;
            int sum = (state & 0x1f) + (state | 0x1f);
            write = sum % 128;
            if (sum % 2 != 0) {
               int masked = index & 0x63;
               bytes[index] = (byte) (int) ((255L >> (index << 51) & value) << (~masked & (index | 0x63)) + (masked << 1));
               int xor = index ^ 0x48;
               int doubled = (index & 0x48 | xor) << 1;
               int negated = -xor;
               int step = (doubled ^ negated) + ((doubled & negated) << 1);
               int cleared = step & ~0x27;
               int shifted = (step ^ 0xffffffd8 | cleared) << 1;
               int complement = -(~cleared & (step | 0xffffffd8));
               left = (shifted | complement) << 1;
               right = complement ^ shifted;
            } else {
               int shift = index * 8;
               // Takes byte index of value in little-endian order: index 1 gives shift 8, so bits
               // 8 to 15 of value are moved down into the low byte.
               bytes[index] = (byte) (int) ((255L << shift & value) >> shift);
               int low = index & 1;
               int combined = -(-(index ^ 1 | low));
               left = (low | combined) << 1;
               right = combined ^ low;
            }
         }
         int state = write;
         read = ((state & ~0x39 | ~state & 0x39) - ~-(-((state & 0x39) << 1)) - 1) % 128;
         // Starting state of the running key; its low byte is XORed into the first data byte.
         int key = 509409811;
         int position = 0;
         while (position < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            write = (read + 11) % 128;
            byte original = bytes[position];
            byte keyByte = (byte) (key & 0xff);
            // The expression equals keyByte ^ original, so each byte is XORed with the current
            // key's low byte.
            bytes[position] = (byte) (~keyByte & original | ~original & keyByte);
            // Assuming a 4-byte native int this is a left shift by position % 32; the rest of the
            // arithmetic below only builds the right-shift count.
            int rotatedLeft = key << position % (Native.getNativeSize(int.class) * 8);
            int bits = Native.getNativeSize(int.class) * 8;
            int bitsLess = ~bits + (bits << 1);
            int negOffset = -(position % (Native.getNativeSize(int.class) * 8));
            int identityHashCode = System.identityHashCode(helper);
            int scaledOffset = negOffset * -949;
            int scaledBits = bitsLess * -949;
            int pairOr = (scaledOffset | scaledBits) << 1;
            int pairXor = -(scaledOffset ^ scaledBits);
            int firstSum = (pairOr ^ pairXor) + ((pairXor & pairOr) << 1);
            int notHash = ~identityHashCode;
            int hashMask = notHash & (notHash | identityHashCode);
            int bitsAndMask = ~(~bitsLess | hashMask);
            int notOffset = ~negOffset;
            int offsetHashNor = ~(notOffset ^ identityHashCode | notOffset & identityHashCode);
            int firstTerm = -(-((bitsAndMask ^ offsetHashNor | offsetHashNor & bitsAndMask) * 1900));
            int firstAnd = firstSum & firstTerm;
            int firstOr = -(-(firstTerm ^ firstSum | firstAnd));
            int secondSum = (firstAnd ^ firstOr) + ((firstOr & firstAnd) << 1);
            int maskOrOffset = hashMask & negOffset | hashMask ^ negOffset;
            int notMaskOrOffset = ~maskOrOffset;
            int maskOffsetNor = (maskOrOffset | notMaskOrOffset) & notMaskOrOffset;
            int bitsOrHash = bitsLess | identityHashCode;
            int notBitsOrHash = ~bitsOrHash;
            int bitsHashNor = notBitsOrHash & (bitsOrHash | notBitsOrHash);
            int norXor = maskOffsetNor ^ bitsHashNor;
            int norAnd = maskOffsetNor & bitsHashNor;
            int secondTerm = (norAnd ^ norXor | norAnd & norXor) * -950;
            int secondAnd = secondSum & secondTerm;
            int secondOr = -(-(secondTerm ^ secondSum | secondAnd));
            int shiftSum = (secondAnd ^ secondOr) + ((secondOr & secondAnd) << 1);
            int maskAndBits = hashMask & bitsLess;
            int maskXorBits = ~maskAndBits & (bitsLess | hashMask);
            int maskBitsNor = ~(maskAndBits ^ maskXorBits | maskAndBits & maskXorBits);
            int offsetAndHash = negOffset & identityHashCode;
            int offsetXorHash = (negOffset | identityHashCode) & ~offsetAndHash;
            int offsetHashNot = ~(offsetAndHash ^ offsetXorHash | offsetAndHash & offsetXorHash);
            int notsXor = ~offsetHashNot & maskBitsNor | ~maskBitsNor & offsetHashNot;
            int notsAnd = maskBitsNor & offsetHashNot;
            int thirdTerm = (notsAnd ^ notsXor | notsAnd & notsXor) * 950;
            int rotatedRight = key >>> (shiftSum & thirdTerm) + (thirdTerm | shiftSum);
            int rotateXor = rotatedLeft ^ rotatedRight;
            int rotateAnd = rotatedRight & rotatedLeft;
            // rotateAnd ^ rotateXor | rotateAnd & rotateXor reduces to rotatedLeft | rotatedRight,
            // so the next key is ~(original & 0xff) times the OR of the two shifted keys. This
            // chains each output byte to the unscrambled byte before it.
            key = ~(original & 0xff) * (rotateAnd ^ rotateXor | rotateAnd & rotateXor);
            int nextOr = (position | 1) << 1;
            int nextXor = -(position ^ 1);
            // (position | 1) * 2 - (position ^ 1) equals position + 1, so the loop visits each
            // byte once.
            position = (nextOr & nextXor) + (nextOr | nextXor);
            int loopState = read;
            int loopAnd = loopState & 0x2d;
            write = (loopAnd + (loopState ^ 0x2d | loopAnd)) % 128;
         }
         int afterKey = write;
         int xor3 = afterKey ^ 3;
         int carry3 = (afterKey & 3) << 1;
         read = ((xor3 & carry3) + (carry3 | xor3)) % 128;
         long packed = 0L;
         int byteIndex = 0;
         while (byteIndex < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int loopState = read;
            int next = write = ((loopState & 7) + (loopState | 7)) % 128;
            // Reassembles the scrambled bytes little-endian, so byte 0 lands in bits 0 to 7 of
            // packed.
            packed |= (long) (bytes[byteIndex] & 0xff) << byteIndex * 8;
            // -2 - ~(x) equals x - 1, and x is byteIndex + 2, so this advances byteIndex by one.
            byteIndex = -2 - ~((byteIndex & 2) + (byteIndex | 2));
            read = (next + 119) % 128;
         }
         try {
            Object[] setArgs = new Object[2];
            setArgs[1] = packed;
            setArgs[0] = 0L;
            // Writes packed at offset 0 of the new block through reflection.
            NativePointerHelper.NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(result, setArgs);
         } catch (Throwable e) {
            // Reflection wraps a thrown error in InvocationTargetException; the cause is rethrown
            // so callers see the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         int finalState = read;
         int sum = ((finalState | 0x59) << 1) - ~-(finalState & ~0x59 | ~finalState & 0x59) - 1;
         write = sum % 128;
         // The block is returned only when this final sum is even; otherwise a
         // NullPointerException is thrown instead.
         if (sum % 2 != 0) {
            throw null;
         }
         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public int readInt() throws IOException {
      try {
         int state = read;
         int sum = (state & 0x63) + (state | 0x63);
         write = sum % 128;
         // An odd sum stops readInt with a NullPointerException before any native memory is
         // touched.
         if (sum % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
         }
         NativePointerHelper.NativeMemory memory = this.memory;
         // Any previous memory block is disposed before a replacement is allocated, and the field
         // is nulled even if dispose throws.
         if (memory != null) {
            state += 61;
            write = state % 128;
            try {
               memory.dispose();
            } finally {
               this.memory = null;
            }
            int afterDispose = read;
            int and = afterDispose & 5;
            int next = ((afterDispose ^ 5 | and) << 1) - ((afterDispose | 5) & ~and);
            write = next % 128;
            int parity = next % 2;
         }
         int nativeSize = Native.getNativeSize(int.class);
         // The block size is derived from this code, the native int size and the identity hash,
         // mixed through several terms; dispatch must return an Integer here or the cast fails.
         int code = ((Integer) dispatch(new Object[]{this}, -1950988177, 1950988179,
               System.identityHashCode(this))).intValue();
         int identityHashCode = System.identityHashCode(this);
         int scaledCode = code * 829;
         int scaledSize = -~(nativeSize * 829);
         int baseSum = -2 - ~((scaledCode ^ scaledSize) + ((scaledCode & scaledSize) << 1));
         int notCode = ~code;
         int codeMask = (notCode | code) & notCode;
         int notSize = ~nativeSize;
         int maskXorSize = ~codeMask & notSize | ~notSize & codeMask;
         int maskAndSize = codeMask & notSize;
         int maskSizeNor = ~(maskAndSize ^ maskXorSize | maskXorSize & maskAndSize);
         int notHash = ~identityHashCode;
         int hashXorCode = notHash ^ code;
         int hashAndCode = notHash & code;
         int hashOrCode = hashXorCode & hashAndCode | hashXorCode ^ hashAndCode;
         int withSize = hashOrCode ^ nativeSize | hashOrCode & nativeSize;
         int notWithSize = ~withSize;
         int withSizeMask = (withSize | notWithSize) & notWithSize;
         int norsAnd = maskSizeNor & withSizeMask;
         int secondTerm = -(-(((maskSizeNor | withSizeMask) & ~norsAnd | norsAnd) * -828));
         int partialSum = ((baseSum | secondTerm) << 1) - (baseSum ^ secondTerm);
         int codeXorSize = code & notSize | notCode & nativeSize;
         int codeAndSize = code & nativeSize;
         int codeOrSize = codeXorSize ^ codeAndSize | codeXorSize & codeAndSize;
         int thirdTerm = (notHash ^ codeOrSize | codeOrSize & notHash) * -828;
         int sumAnd = partialSum & thirdTerm;
         int sumOr = -(-(thirdTerm ^ partialSum | sumAnd));
         int sizeXorCode = nativeSize ^ code;
         this.memory = new NativePointerHelper.NativeMemory((sumAnd & sumOr) + (sumOr | sumAnd)
               + ~(sizeXorCode ^ codeAndSize | sizeXorCode & codeAndSize) * 828);
         NativePointerHelper.NativeMemory temp = this.tempMemory;
         if (temp != null) {
            int layout = write;
            int and = layout & 0x19;
            int or = layout ^ 0x19 | and;
            int next = (and ^ or) + ((or & and) << 1);
            read = next % 128;
            int parity = next % 2;
            // Disposes the old pointer slot. Unlike releaseAll, the odd parity leaves normally and
            // the even parity throws NullPointerException.
            released: {
               try {
                  if (parity != 0) {
                     temp.dispose();
                     break released;
                  }
                  temp.dispose();
               } finally {
                  this.tempMemory = null;
               }
               throw null;
            }
            int after = write;
            read = (((after | 0x69) << 1) - (after ^ 0x69)) % 128;
         }
         // The new slot must exist before the pointer is written into it below.
         NativePointerHelper.NativeMemory pointerMemory = this.tempMemory = new NativePointerHelper.NativeMemory(
               Native.getNativeSize(long.class));
         NativePointerHelper.NativeMemory current = this.memory;
         Throwable error;
         // Every reflective step that fails stores its throwable in error and breaks here,
         // skipping the rest. The code after the block unwraps and rethrows it.
         failed: {
            long address;
            try {
               Object[] pointerArgs = {current};
               // Pointer.nativeValue returns the raw native address backing the memory block.
               address = (Long) Class.forName("com.sun.jna.Pointer")
                     .getMethod("nativeValue", Class.forName("com.sun.jna.Pointer")).invoke(null, pointerArgs);
            } catch (Throwable e) {
               error = e;
               break failed;
            }
            long displacement = ((Integer) dispatch(new Object[]{this}, -2046152129, 2046152129,
                  System.identityHashCode(this))).intValue();
            try {
               // Builds a JNA Pointer at memory's address plus displacement and stores it at
               // offset 0 of tempMemory. tempMemory then refers to a location inside memory.
               Object[] constructorArgs = {address + displacement};
               Object pointer = Class.forName("com.sun.jna.Pointer").getDeclaredConstructor(long.class)
                     .newInstance(constructorArgs);
               Object[] setArgs = new Object[2];
               setArgs[1] = pointer;
               setArgs[0] = 0L;
               NativePointerHelper.NativeMemory.class.getMethod("setPointer", long.class, Class.forName("com.sun.jna.Pointer"))
                     .invoke(pointerMemory, setArgs);
            } catch (Throwable e) {
               error = e;
               break failed;
            }
            // The old shared block is freed before a new one replaces it, so each call holds only
            // one.
            NativePointerHelper.NativeMemory shared = this.sharedMemory;
            if (shared != null) {
               int sharedState = read;
               int shiftedOr = (sharedState ^ 0x59 | sharedState & 0x59) << 1;
               int negXor = -(sharedState & ~0x59 | ~sharedState & 0x59);
               write = ((shiftedOr & negXor) + (negXor | shiftedOr)) % 128;
               try {
                  shared.dispose();
               } finally {
                  this.sharedMemory = null;
               }
               write = (read + 5) % 128;
            }
            NativePointerHelper.NativeMemory pointerSource = this.tempMemory;
            long tempAddress;
            try {
               Object[] pointerArgs = {pointerSource};
               tempAddress = (Long) Class.forName("com.sun.jna.Pointer")
                     .getMethod("nativeValue", Class.forName("com.sun.jna.Pointer")).invoke(null, pointerArgs);
            } catch (Throwable e) {
               error = e;
               break failed;
            }
            // Passes this and tempMemory's address as args[0] and args[1], the layout
            // createLongMemory reads.
            this.sharedMemory = (NativePointerHelper.NativeMemory) dispatch(new Object[]{this,
                  Long.valueOf(tempAddress)}, 994216435, -994216434, System.identityHashCode(this));
            // The new block is handed to the shared tracker after it is assigned.
            MemoryRegistry.tracker.track(this.sharedMemory);
            int[] values = new int[1];
            NativePointerHelper.NativeMemory source = this.memory;
            // Same selector arguments as the displacement above, so the int is read from the same
            // offset that the stored pointer targets.
            long readOffset = ((Integer) dispatch(new Object[]{this}, -2046152129, 2046152129,
                  System.identityHashCode(this))).intValue();
            try {
               Object[] readArgs = new Object[4];
               readArgs[3] = 1;
               readArgs[2] = 0;
               readArgs[1] = values;
               readArgs[0] = readOffset;
               // Reads one int from memory at readOffset into values[0]; the values array is the
               // read buffer.
               NativePointerHelper.NativeMemory.class.getMethod("read", long.class, int[].class, int.class, int.class)
                     .invoke(source, readArgs);
            } catch (Throwable e) {
               error = e;
               break failed;
            }
            int value = values[0];
            int layout = write;
            int xor = layout ^ 0x17;
            int shifted = (layout & 0x17 | xor) << 1;
            int negated = -xor;
            int next = (shifted & negated) + (shifted | negated);
            read = next % 128;
            // The value is returned only when next is odd; an even result throws
            // NullPointerException.
            if (next % 2 == 0) {
               throw null;
            }
            return value;
         }
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable thrown) {
         // Checked exceptions such as IOException leave through sneakyThrow without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   public void releaseAllWithCount() {
      int sum = write + 89;
      read = sum % 128;
      // Both branches release all blocks; the even sum then also throws NullPointerException to
      // the caller, including finalize.
      if (sum % 2 == 0) {
         this.releaseAll();
         throw null;
      }
      this.releaseAll();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Non-static inner class extending JNA Memory, so every instance needs an enclosing
    * NativePointerHelper.
    */
   public class NativeMemory extends Memory {
      /**
       * Separate static counter pair used only by dispose.
       */
      private static int register = 1;
      private static int copy = 0;

      public NativeMemory(long size) {
         super(size);
      }

      @Override
      public void dispose() {
         int state = register;
         int sum = (state & 0x67) + (state | 0x67);
         copy = sum % 128;
         // Native memory is freed on both paths; an odd sum then throws NullPointerException from
         // dispose.
         if (sum % 2 != 0) {
            super.dispose();
            ((Object) null).hashCode();
            throw null;
         }
         super.dispose();
         int after = register;
         copy = ((after ^ 0x4d) + ((after & 0x4d) << 1)) % 128;
      }
   }
}
