/*
 * Keeps a chain of JNA native memory blocks that point into one another and reads an int back
 * through it. open sizes blockA, stores a pointer to byte 70 of it in blockB and makes blockC hold
 * blockB's address XORed with a fixed mask; bindPointer then replaces blockB's pointer with the
 * caller's. readValue needs blockC: it builds blockD to blockF in a similar pattern, hands blockF
 * and blockC to NativeBridge.Linker.link and returns the int at offset 84 of blockD, or throws an
 * IOException when blockC is null. The static dispatch method supplies these offsets, sizes and
 * encoded blocks, chosen by the sum of two int arguments.
 */
package telvelin;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.Counter;

/**
 * Per-instance state is only the six block fields and pendingValue; every other field is static
 * and so shared by all handles. Two handles used from different threads step the same counters
 * with no locking, but the counters feed only further counter updates and the parity tests that
 * choose between branches.
 */
public class NativeHandle {

    /**
     * Byte table that buildString reads when it needs more than one byte; filled once by initBytes
     * from the static initializer.
     */
    private static byte[] bytesA;

    /**
     * counterA and counterB are stepped only inside compute; counterC to counterF are stepped by
     * almost every method, and most updates add a constant and reduce by % 128, keeping the value
     * within 0 to 127.
     */
    private static int counterA;
    private static int counterB;
    private static int tableKey;
    private static int counterC;
    private static int counterD;
    private static int counterE;
    private static int counterF;

    /**
     * Inputs to transform's rounds: charB and charA are XORed with a 64-bit mask and cut to char,
     * which flips only their low 16 bits, while keyChar and charC are passed unchanged.
     */
    private static char charA;
    private static char charB;
    private static char charC;
    private static char keyChar;

    /**
     * Inputs to compute: seedA is combined with lengthSeed to get the char count, keyInt with
     * start to pick a table index, and seedB is handed to the helper that yields the first char.
     */
    private static int keyInt;
    private static int seedA;
    private static int seedB;

    /**
     * compute reads byteTable when it is non-null and shortTable otherwise; entries are XORed with
     * the same 64-bit mask before use.
     */
    private static byte[] byteTable;
    private static short[] shortTable;

    /**
     * Records the size last passed to open; it is written before any allocation there, so it holds
     * that size even when a later step throws.
     */
    private int pendingValue = 0;

    /**
     * Each field owns at most one native block. Before a field is given a new block its old one is
     * disposed, and the field is set to null in a finally or catch so it stops referring to freed
     * memory even when dispose throws. open and releaseAll manage A to C; readValue and
     * closeBlocks manage D to F.
     */
    private NativeBlock blockA = null;
    private NativeBlock blockB = null;
    private NativeBlock blockC = null;
    private NativeBlock blockD = null;
    private NativeBlock blockE = null;
    private NativeBlock blockF = null;

    static {
        // Runs once when the class loads, so the tables and key values exist before any instance
        // or static method uses them; the counters start from fixed values.
        initBytes();
        counterA = 0;
        counterB = 1;
        counterC = 0;
        counterD = 1;
        initChars();
        initInts();
        counterE = 0;
        counterF = 1;
        // Overrides the counterD = 1 set a few steps above: counterC is 0 at this point, so
        // counterD starts at 29.
        counterD = (counterC + 29) % 128;
    }

    /**
     * The three int arguments are ignored here; only args[0], a NativeHandle, reaches dispatchOne,
     * so readValue receives the 137 produced by dispatch's selector-4 branch.
     */
    public static Object dispatchSecondary(Object[] args, int i, int i1, int i2) {
        return dispatchOne(args);
    }

    /**
     * Non-static inner class, so every block needs an enclosing NativeHandle; the static helpers
     * in dispatch build blocks with handle.new, using the handle passed in args[0]. Blocks in this
     * class are freed only through dispose, which the owning handle calls before dropping each
     * field.
     */
    public class NativeBlock extends Memory {
        /**
         * flagA and flagB are shared by all blocks and are only stepped around dispose; nothing
         * else reads them.
         */
        private static int flagA;
        private static int flagB = 1;

        public NativeBlock(long l) {
            // Allocates l bytes through JNA's Memory constructor; every offset used for setLong,
            // setPointer and read elsewhere in this class stays within the size given here.
            super(l);
        }

        @Override
        public void dispose() {
            int flagBValue = flagB;
            // (x & m) - ~(x | m) - 1 equals (x & m) + (x | m), which equals x + m, so flagA
            // becomes (flagB + 95) % 128; with the starting flagB of 1 that gives 96.
            flagA = ((flagBValue & 0x5f) - ~(flagBValue | 0x5f) - 1) % 128;
            // Hands the native memory back through JNA; after this the block's memory is gone, so
            // the owning field must be nulled by the caller.
            super.dispose();
            int flagAValue = flagA;
            // Same identity with mask 0x31: flagB becomes (flagA + 49) % 128, so a flagA of 96
            // gives 17.
            flagB = ((flagAValue & 0x31) + (flagAValue | 0x31)) % 128;
        }
    }

    // Routes to a handler chosen by a selector computed from the two int arguments.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // Any throwable raised in a branch, checked or not, leaves through the catch at the end
        // via rethrow, unchanged.
        try {
            // i3 keeps counterC's value from entry; the selector-1 and selector-3 branches below
            // derive counterD from it rather than from the current counterC.
            int i3 = counterC;
            counterD = (i3 + 71) % 128;
            int i4 = ~i2;
            int i5 = ~i1;
            // Checked bit by bit over all eight combinations of the three inputs, this expression
            // equals i + i1 (wrapping on overflow), so i2 never affects the choice. The callers
            // pass pairs that sum to 0, 1, 2, 3, 4 and 5; for example open passes -1462380421 and
            // 1462380426, whose sum is 5. Sums outside 1 to 5 fall through to createBlock.
            int selector = i * 758 + i1 * -756 + (i | i4) * -757 + ~(i5 | i | i2) * 1514
                    + (~(~i | i5) | ~(i4 | i5) | ~(i1 | i | i2)) * 757;
            Object result;
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        if (selector != 4) {
                            if (selector != 5) {
                                // Selector 0, and any sum outside 1 to 5, builds a new 8-byte
                                // block holding args[1]'s long with each of its bytes XORed by a
                                // running key.
                                result = createBlock(args);
                            } else {
                                // Selector 5: args[0] gives the enclosing instance for the new
                                // block, args[1] may be any Number, and the block is the native
                                // size of a long, 8 bytes.
                                NativeHandle handle = (NativeHandle) args[0];
                                long longValue = ((Number) args[1]).longValue();
                                result = handle.new NativeBlock(Native.getNativeSize(long.class));
                                try {
                                    Object[] callArgs = new Object[2];
                                    // The mask is a non-negative int literal widened to long, so
                                    // only the low 32 bits of the value are flipped; the high 32
                                    // bits of the address are stored as they are.
                                    callArgs[1] = longValue ^ 0x7885a79fL;
                                    callArgs[0] = 0L;
                                    // Memory.setLong takes (offset, value), which is why
                                    // callArgs[0] is the offset 0 and callArgs[1] the value.
                                    // Through reflection a failure arrives wrapped, so the catch
                                    // below throws the wrapped cause when there is one.
                                    NativeBlock.class.getMethod("setLong", long.class, long.class).invoke(result, callArgs);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // From here the branch only steps counters; the block in result is
                                // already final.
                                int valueD = counterD;
                                counterC = (valueD + 39) % 128;
                                int i7 = (valueD + 93) % 128;
                                counterC = i7;
                                int valueE = counterE;
                                int i8 = (valueE & 0x21) + (valueE | 0x21);
                                counterF = i8 % 128;
                                if (i8 % 2 == 0) {
                                    i7 += 11;
                                    counterD = i7 % 128;
                                }
                            }
                        } else {
                            // Selector 4 returns checkA's value, 137, which readValue adds to the
                            // int size when it allocates blockD.
                            result = checkA(args);
                        }
                    } else {
                        // Selector 3 returns 70 and only reads the handle's type; sizeB forwards
                        // that 70 as the byte offset into blockA that open stores in blockB.
                        NativeHandle handle = (NativeHandle) args[0];
                        i3 += 39;
                        counterD = i3 % 128;
                        int valueF = counterF;
                        counterE = (valueF + 45) % 128;
                        int i7 = valueF & 0x5b;
                        int i8 = (valueF ^ 0x5b | i7) << 1;
                        int i9 = -((valueF | 0x5b) & ~i7);
                        // i8 is (valueF | 0x5b) << 1 and i9 is -(valueF ^ 0x5b); ((i8 | i9) << 1)
                        // - (i9 ^ i8) equals i8 + i9, which is valueF + 91, so counterE becomes
                        // (counterF + 91) % 128.
                        counterE = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
                        result = 70;
                    }
                } else {
                    // Selector 2 returns checkB's value, 84, which sizeA and readValue use as the
                    // byte offset into blockD.
                    result = checkB(args);
                }
            } else {
                // Selector 1 returns either 113 or 79, chosen by the counters' parity; sizeC
                // passes it on and open adds it to the length it was asked for.
                NativeHandle handle = (NativeHandle) args[0];
                counterD = (i3 + 49) % 128;
                int i7 = i3 + 35;
                counterD = i7 % 128;
                int i8;
                if (i7 % 2 == 0) {
                    int valueF = counterF;
                    int i9 = ((valueF & 0x77) << (valueF | 0x77)) / -1;
                    counterE = i9 >> 6377;
                    if (i9 + 3 == 0) {
                        i8 = 113;
                    } else {
                        i3 += 59;
                        counterD = i3 % 128;
                        i8 = 79;
                    }
                } else {
                    int valueF = counterF;
                    // (v & 0x72) + (v | 0x72) - 1 equals counterF + 113; when that sum is even the
                    // result is 113, otherwise 79 and counterD is stepped once more from i3.
                    int i9 = (valueF & 0x72) + (valueF | 0x72) - 1;
                    counterE = i9 % 128;
                    if (i9 % 2 == 0) {
                        i8 = 113;
                    } else {
                        i3 += 59;
                        counterD = i3 % 128;
                        i8 = 79;
                    }
                }
                // Boxed to Integer here; each caller casts result back to the type it expects,
                // Integer or NativeBlock.
                result = i8;
            }
            int i7 = counterC + 109;
            counterD = i7 % 128;
            if (i7 % 2 == 0) {
                throw null;
            }
            // result is an Object so one method can return both Integer sizes and NativeBlock
            // instances; a caller casting to the other type would get a ClassCastException.
            return result;
        } catch (Throwable t) {
            // rethrow's generic signature lets a checked Throwable leave a method that declares
            // none, and throw rethrow(t) tells the compiler this path ends.
            throw rethrow(t);
        }
    }

    /**
     * Runs when the garbage collector finalizes an unreachable handle and frees all six blocks
     * through reset, so native memory is returned even if no caller reset the handle.
     */
    @Override
    protected void finalize() {
        int valueE = counterE;
        // ((v | 0x35) << 1) - (v ^ 0x35) equals v + 0x35, so counterF becomes (counterE + 53) %
        // 128.
        counterF = (((valueE | 0x35) << 1) - (valueE ^ 0x35)) % 128;
        reset();
        int i = (counterC + 67) % 128;
        counterD = i;
        int valueF = counterF;
        int i1 = (valueF & 0x7d) + (valueF | 0x7d);
        counterE = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        i += 77;
        counterC = i % 128;
    }

    /**
     * Frees blockA, then blockB, then blockC, each only when non-null, and leaves all three fields
     * null; closeBlocks does the same for blockD to blockF.
     */
    protected void releaseAll() {
        try {
            int i = (counterD + 61) % 128;
            counterC = i;
            int valueE = counterE;
            int i1 = valueE & 0x41;
            int i2 = valueE ^ 0x41 | i1;
            int i3 = (i1 & i2) + (i1 | i2);
            counterF = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            i += 71;
            counterD = i % 128;
            // Reading the field into a local lets the null check and the dispose act on the same
            // object even though the field is cleared inside the try.
            NativeBlock blockA = this.blockA;
            if (blockA != null) {
                valueE += 87;
                counterF = valueE % 128;
                try {
                    blockA.dispose();
                } finally {
                    // Cleared in finally, so a dispose that throws still drops the reference and a
                    // later call does not free the same memory twice.
                    this.blockA = null;
                }
                int valueE1 = counterE;
                int i4 = valueE1 & 0x45;
                int i5 = -(-(valueE1 ^ 0x45 | i4));
                // i5 equals valueE1 | 0x45, and (i4 ^ i5) + ((i5 & i4) << 1) equals i4 + i5, which
                // is valueE1 + 69, so counterF becomes (counterE + 69) % 128.
                counterF = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
            }
            NativeBlock blockB = this.blockB;
            if (blockB != null) {
                int valueE1 = counterE;
                // Same sum identity: counterF becomes (counterE + 13) % 128.
                counterF = (((valueE1 | 0xd) << 1) - (valueE1 ^ 0xd)) % 128;
                try {
                    blockB.dispose();
                } finally {
                    this.blockB = null;
                }
                int valueF = counterF;
                int i4 = valueF ^ 0x17;
                int i5 = (valueF & 0x17 | i4) << 1;
                int i6 = -i4;
                counterE = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
            }
            // Either branch below disposes blockC and sets the field to null, also on the path
            // where dispose throws, in which case the throwable is passed on after the field is
            // cleared.
            NativeBlock existing = this.blockC;
            if (existing != null) {
                int i4 = (counterC + 19) % 128;
                counterD = i4;
                int valueF = counterF;
                int i5 = valueF & 0x4d;
                int i6 = i5 + (valueF ^ 0x4d | i5);
                counterE = i6 % 128;
                Throwable e;
                if (i6 % 2 == 0) {
                    i4 += 89;
                    counterC = i4 % 128;
                    try {
                        existing.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        this.blockC = null;
                        throw e;
                    }
                    this.blockC = null;
                } else {
                    try {
                        existing.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        this.blockC = null;
                        throw e;
                    }
                    this.blockC = null;
                    int i7 = 65 / 0;
                }
                int valueF1 = counterF;
                counterE = ((valueF1 ^ 0x13) + ((valueF1 & 0x13) << 1)) % 128;
            }
            int valueF = counterF;
            // (v ^ m) - ~((v & m) << 1) - 1 equals (v ^ m) + 2(v & m), which is v + m, so counterE
            // becomes (counterF + 93) % 128.
            counterE = ((valueF ^ 0x5d) - ~((valueF & 0x5d) << 1) - 1) % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes the input two chars at a time over 16 rounds through a reflected helper.
    private static void transform(String str, int length, Object[] out) {
        // The result reaches the caller only through out[0]; any failure in a reflected call is
        // unwrapped and passed on instead.
        try {
            // A null str passes through the cast as null, so input.length then raises a
            // NullPointerException; callers must pass a string.
            char[] input = (char[]) (str != null ? str.toCharArray() : str);
            // Counter.position marks the current pair. Nothing in this method changes it after it
            // is set to 0 except the reflected call that receives the counter after each pair, so
            // that call decides how far each pass moves and when the outer loop ends.
            Counter counter = new Counter();
            char[] output = new char[input.length];
            counter.position = 0;
            char[] pair = new char[2];
            // Each pass reads two chars, so an input of odd length makes input[position + 1] throw
            // ArrayIndexOutOfBoundsException on the last pass.
            while (counter.position < input.length) {
                pair[0] = input[counter.position];
                pair[1] = input[counter.position + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, wrapping as
                // an int rather than as a char: after one round it is 17721, after two -22782.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    failed: {
                        if (round < 16) {
                            char c = pair[1];
                            char c1 = pair[0];
                            // The cast to char keeps only the low 16 bits of the 64-bit XOR, so c2
                            // is charB with the mask's low 16 bits flipped.
                            char c2 = (char) (int) (charB ^ 0xb7b76d537b8b0fc5L);
                            char c3 = keyChar;
                            char charValue;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) c3;
                                callArgs[2] = c1 >>> 5;
                                // Java gives + higher precedence than ^, so this is ((c1 << 4) +
                                // c2) ^ (c1 + sum); c1 >>> 5 goes in the next slot and keyChar as
                                // an int in the last.
                                callArgs[1] = (c1 << 4) + c2 ^ c1 + sum;
                                callArgs[0] = (int) c;
                                // The Method is looked up once and then stored in
                                // ReflectionCache.methodCache under this int key; the second
                                // half-round uses the same key, so whichever lookup runs first
                                // serves both and all later pairs.
                                Object method = ReflectionCache.methodCache.get(1101388117);
                                if (method == null) {
                                    int i3 = ExpandableListView.getPackedPositionChild(0L) + 19;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    // The three arguments to ReflectionCache.valueOf are built
                                    // from platform calls with fixed inputs and sign tests; the
                                    // class it returns must declare a static method taking four
                                    // ints.
                                    Class c4 = (Class) ReflectionCache.valueOf(i3,
                                            (char) (21167
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            284 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 1);
                                    Object[] nameOut = new Object[1];
                                    buildString(b, b1, (byte) (b1 - 1), nameOut);
                                    method = c4.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1101388117, method);
                                }
                                // The receiver is null because the method is static; its boxed
                                // result is unboxed as a Character.
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            // The returned char replaces the second element, and that new value,
                            // not the old pair[1], drives the second half-round.
                            pair[1] = charValue;
                            char c4 = pair[0];
                            char c5 = (char) (int) (charA ^ 0xb7b76d537b8b0fc5L);
                            char charCValue = charC;
                            char charValue1;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) charCValue;
                                callArgs[2] = charValue >>> 5;
                                // Same shape as the first half-round, now built from the updated
                                // charValue, charA's masked low bits and charC, with the result
                                // replacing pair[0].
                                callArgs[1] = (charValue << 4) + c5 ^ charValue + sum;
                                callArgs[0] = (int) c4;
                                Object method = ReflectionCache.methodCache.get(1101388117);
                                if (method == null) {
                                    Class c6 = (Class) ReflectionCache.valueOf(TextUtils.lastIndexOf("", '0') + 19,
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 21167),
                                            283 - (byte) KeyEvent.getModifierMetaStateMask());
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 1);
                                    Object[] nameOut = new Object[1];
                                    buildString(b, b1, (byte) (b1 - 1), nameOut);
                                    method = c6.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1101388117, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            // Both halves are updated before sum steps, so each of the 16 rounds
                            // sees the output of the one before it.
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16th round the pair is written back at the positions it was
                        // read from, so output ends up as long as input.
                        output[counter.position] = pair[0];
                        output[counter.position + 1] = pair[1];
                        try {
                            // The helper receives the same Counter in both slots and its return
                            // value is ignored, so its only effect used here is on the Counter.
                            Object[] callArgs = new Object[2];
                            callArgs[1] = counter;
                            callArgs[0] = counter;
                            Object method = ReflectionCache.methodCache.get(-881511257);
                            if (method == null) {
                                Class c = (Class) ReflectionCache.valueOf(TextUtils.getTrimmedLength("") + 19,
                                        (char) (View.MeasureSpec.getMode(0) + 31984),
                                        TextUtils.getOffsetAfter("", 0) + 377);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                buildString(b, b1, (byte) b1, nameOut);
                                method = c.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-881511257, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            // Leaves the round loop for the next pair; a throwable from any call
                            // instead lands in e and reaches the unwrapping after the labeled
                            // block.
                            break;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Reflection wraps exceptions raised by the invoked method; throwing the cause
                    // when there is one makes the original exception reach the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept; a length larger than output makes the String
            // constructor throw StringIndexOutOfBoundsException.
            out[0] = new String(output, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rebuilds the blockA to blockC chain: blockA of size plus sizeC() bytes, blockB holding a
     * pointer into blockA, and blockC holding blockB's masked address; each step disposes the
     * block it replaces.
     */
    public void open(int size) {
        try {
            int valueE = counterE;
            // i2 equals valueE | 0x71, and (i1 & i2) + (i2 | i1) equals i1 + i2, which is valueE +
            // 113, so counterF becomes (counterE + 113) % 128.
            int i1 = valueE & 0x71;
            int i2 = valueE ^ 0x71 | i1;
            int i3 = (i1 & i2) + (i2 | i1);
            counterF = i3 % 128;
            if (i3 % 2 == 0) {
                this.pendingValue = size;
                throw null;
            }
            // Written before any allocation, so pendingValue holds size even if a later step
            // throws.
            this.pendingValue = size;
            NativeBlock blockA = this.blockA;
            if (blockA != null) {
                try {
                    blockA.dispose();
                } finally {
                    this.blockA = null;
                }
                int i4 = counterC + 79;
                counterD = i4 % 128;
                if (i4 % 2 == 0) {
                    int valueE1 = counterE;
                    int i5 = valueE1 ^ 0x6a | valueE1 & 0x6a;
                    int i6 = -(valueE1 & ~0x6a | ~valueE1 & 0x6a);
                    counterF = (i5 ^ i6) >>> ((i6 & i5) << 1) >> 6975;
                } else {
                    int valueE1 = counterE;
                    int i5 = (valueE1 ^ 0x53 | valueE1 & 0x53) << 1;
                    int i6 = -(valueE1 & ~0x53 | ~valueE1 & 0x53);
                    counterF = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
                }
            }
            // Reduces to size * 1 + sizeC(): i6 is 2(a | b), i7 is -(a ^ b), and ((i6 | i7) << 1)
            // - (i7 ^ i6) equals i6 + i7, which is a + b. With size 8, blockA is 87 bytes when
            // sizeC() returns 79 and 121 when it returns 113.
            int i4 = Native.getNativeSize(byte.class) * size;
            int i5 = -(-sizeC());
            int i6 = (i4 ^ i5 | i4 & i5) << 1;
            int i7 = -(~i5 & i4 | ~i4 & i5);
            this.blockA = new NativeBlock(((i6 | i7) << 1) - (i7 ^ i6));
            NativeBlock blockB = this.blockB;
            if (blockB != null) {
                counterF = (counterE + 57) % 128;
                try {
                    blockB.dispose();
                } finally {
                    this.blockB = null;
                }
                counterF = (counterE + 67) % 128;
            } else {
                counterD = ((counterC = (counterD + 63) % 128) + 99) % 128;
            }
            // Eight bytes, the native size of a long, which holds one pointer of up to eight bytes
            // at offset 0.
            NativeBlock block = this.blockB = new NativeBlock(Native.getNativeSize(long.class));
            NativeBlock blockA1 = this.blockA;
            counterD = (counterC + 123) % 128;
            Throwable e;
            failed: {
                long longValue;
                try {
                    // A reflected static call named nativeValue takes the block and returns a
                    // long; the next step treats that long as blockA's base address.
                    Object[] args = {blockA1};
                    longValue = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                // sizeB() returns 70 from dispatch selector 3, so the stored pointer targets byte
                // 70 of blockA, which lies inside the block because blockA is at least 79 bytes
                // for any non-negative size.
                long l = sizeB();
                try {
                    Object[] args = {longValue + l};
                    // A pointer object is created from the address through a constructor taking
                    // one long, then written at offset 0 of blockB with setPointer(offset,
                    // pointer).
                    Object pointer = Class.forName("").getDeclaredConstructor(long.class).newInstance(args);
                    Object[] callArgs = new Object[2];
                    callArgs[1] = pointer;
                    callArgs[0] = 0L;
                    NativeBlock.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(block, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                NativeBlock existing = this.blockC;
                skip: {
                    if (existing == null) {
                        int i8 = counterD + 13;
                        counterC = i8 % 128;
                        if (i8 % 2 == 0) {
                            break skip;
                        }
                    }
                    // An existing blockC is freed and the field cleared before the new block is
                    // assigned below.
                    counterE = (counterF + 23) % 128;
                    try {
                        existing.dispose();
                    } finally {
                        this.blockC = null;
                    }
                    int i8 = (counterD + 3) % 128;
                    counterC = i8;
                    int valueE1 = counterE;
                    int i9 = valueE1 & 0x23;
                    int i10 = (valueE1 ^ 0x23 | i9) << 1;
                    int i11 = -((valueE1 | 0x23) & ~i9);
                    int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
                    counterF = i12 % 128;
                    if (i12 % 2 == 0) {
                        int i13 = 4 / 4;
                    } else {
                        i8 += 45;
                        counterD = i8 % 128;
                    }
                }
                NativeBlock blockB1 = this.blockB;
                long longValue1;
                try {
                    Object[] args = {blockB1};
                    // blockB's own base address, fetched the same way as blockA's, is the value
                    // blockC will hold.
                    longValue1 = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                // The two ints sum to 5, selecting dispatch's branch that stores this address,
                // XORed with a fixed mask, in a new 8-byte block; that block becomes blockC.
                this.blockC = (NativeBlock) dispatch(new Object[]{this,
                        Long.valueOf(longValue1)}, -1462380421, 1462380426, System.identityHashCode(this));
                int valueE1 = counterE;
                int i8 = valueE1 & 0xd;
                // (v | 0xd) & ~(v & 0xd) is v ^ 0xd, and adding (v & 0xd) << 1 gives v + 13, so
                // counterF becomes (counterE + 13) % 128.
                counterF = (((valueE1 | 0xd) & ~i8) + (i8 << 1)) % 128;
                return;
            }
            // Shared exit for all three reflected calls above: the wrapped cause is thrown when
            // present, otherwise the reflection exception itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a string one char at a time: a reflected helper yields the char count, or -1 to read
     * it from a table; a second helper yields the first char; each later char is the previous char
     * plus a masked table entry, so the table holds differences between neighbours read from high
     * index to low.
     */
    private static void compute(int salt, byte xorMask, short addend, int lengthSeed, int start, Object[] out) {
        try {
            // holder carries the table index, the current and previous chars and the running count
            // between the reflected helper and the loop below.
            CharIntHolder holder = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            int seedAValue = seedA;
            Throwable e;
            failed: {
                int charCount;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = seedAValue;
                    // lengthSeed and seedA go to a two-int helper; its result is the char count,
                    // except that -1 sends the count lookup to a table.
                    callArgs[0] = lengthSeed;
                    Object method = ReflectionCache.methodCache.get(-1271781976);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.valueOf(18 - TextUtils.lastIndexOf("", '0', 0),
                                (char) View.getDefaultSize(0, 0), (android.os.Process.myPid() >> 22) + 129);
                        byte b1 = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildString(b1, (byte) (b1 | 0x20), b1, nameOut);
                        method = c.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1271781976, method);
                    }
                    charCount = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                int i3;
                // i3 records whether the count came from a table; it later adds 1 to the starting
                // index and steps counterB.
                if (charCount == -1) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                if (i3 != 0) {
                    // A null or empty byteTable skips this copy; otherwise each byte passes
                    // through a reflected int-to-byte helper.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] bs = new byte[tableLength];
                        for (int i4 = 0; i4 < tableLength; i4++) {
                            counterA = (counterB + 41) % 128;
                            byte b1 = table[i4];
                            byte byteValue;
                            try {
                                Object[] callArgs = {(int) b1};
                                Object method = ReflectionCache.methodCache.get(734945441);
                                if (method == null) {
                                    int i5 = (android.os.Process.myTid() >> 22) + 19;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.valueOf(i5,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                            + 53850), 54 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(734945441, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            bs[i4] = byteValue;
                        }
                        table = bs;
                    }
                    if (table != null) {
                        counterA = (counterB + 15) % 128;
                        byte[] table1 = byteTable;
                        int keyIntValue = keyInt;
                        int index;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = keyIntValue;
                            // start and keyInt go through the same cached helper as the count
                            // lookup, and its result is the index into byteTable.
                            callArgs[0] = start;
                            Object method = ReflectionCache.methodCache.get(-1271781976);
                            if (method == null) {
                                Class c = (Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) KeyEvent.normalizeMetaState(0), Color.argb(0, 0, 0, 0) + 129);
                                byte b1 = (byte) 0;
                                Object[] nameOut = new Object[1];
                                buildString(b1, (byte) (b1 | 0x20), b1, nameOut);
                                method = c.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1271781976, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        // The table byte and seedA, each XORed with the 64-bit mask, are added and
                        // narrowed to a byte, so the count can be at most 127; zero or a negative
                        // sum leaves the string empty.
                        charCount = (byte) ((byte) (int) (table1[index] ^ 0xd06b02aee98b9157L)
                                + (int) (seedA ^ 0xd06b02aee98b9157L));
                    } else {
                        // Without a byte table, shortTable at start plus masked keyInt gives the
                        // count, narrowed to a short.
                        charCount = (short) ((short) (int) (shortTable[start
                                + (int) (keyInt ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (seedA ^ 0xd06b02aee98b9157L));
                    }
                }
                // A count of zero or less skips all char work and out[0] receives an empty string.
                if (charCount > 0) {
                    int i4 = (int) (keyInt ^ 0xd06b02aee98b9157L);
                    int i5;
                    if (i3 != 0) {
                        counterB = (counterA + 89) % 128;
                        i5 = 1;
                    } else {
                        i5 = 0;
                    }
                    // First index read: start + charCount - 2 + masked keyInt, plus 1 for a table
                    // count. For start 10, charCount 5, a masked keyInt of 0 and the helper path
                    // it is 13, and the loop reads 13, 12, 11 and 10 for the four chars after the
                    // first.
                    holder.index = start + charCount - 2 + i4 + i5;
                    int seedBValue = seedB;
                    Object appended;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = builder;
                        callArgs[2] = seedBValue;
                        callArgs[1] = salt;
                        callArgs[0] = holder;
                        Object method = ReflectionCache.methodCache.get(-1508945863);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class c = (Class) ReflectionCache.valueOf(19
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) View.combineMeasuredStates(0, 0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 321);
                            byte b1 = (byte) 0;
                            Object[] nameOut = new Object[1];
                            buildString(b1, (byte) (b1 | 0x1b), b1, nameOut);
                            method = c.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1508945863, method);
                        }
                        // The helper gets holder, salt, seedB and builder and returns a
                        // StringBuilder; holder.current, read right after the call, is the first
                        // char appended.
                        appended = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    ((StringBuilder) appended).append(holder.current);
                    // previous starts the difference chain that the loop continues.
                    holder.previous = holder.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int i7 = counterA + 115;
                        int i8 = i7 % 128;
                        counterB = i8;
                        int tableLength;
                        byte[] bs;
                        if (i7 % 2 == 0) {
                            tableLength = table.length;
                            bs = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            bs = new byte[tableLength];
                        }
                        i8 += 121;
                        counterA = i8 % 128;
                        int i9 = i8 % 2;
                        for (int i10 = 0; i10 < tableLength; i10++) {
                            bs[i10] = (byte) (int) (table[i10] ^ 0xd06b02aee98b9157L);
                        }
                        table = bs;
                    }
                    int i7 = table != null ? 1 : 0;
                    // count starts at 1 because the first char is already in builder, so the loop
                    // adds charCount - 1 more.
                    holder.count = 1;
                    int i8 = counterB + 11;
                    while (true) {
                        counterA = i8 % 128;
                        if (holder.count >= charCount) {
                            break;
                        }
                        // (i7 ^ 1) != 1 holds exactly when i7 is 1, that is when byteTable is
                        // non-null; otherwise shortTable is read.
                        if ((i7 ^ 1) != 1) {
                            // holder.index-- reads the current slot and then moves one down.
                            byte b1 = (byte) (int) (byteTable[holder.index--] ^ 0xd06b02aee98b9157L);
                            // Next char = previous + (((masked entry + addend) narrowed) ^
                            // xorMask), cut to 16 bits. With previous 'A' (65), masked entry 2,
                            // addend 1 and xorMask 0 this is 65 + 3 = 68, 'D'.
                            holder.current = (char) (holder.previous + ((byte) (b1 + addend) ^ xorMask));
                        } else {
                            short s1 = (short) (int) (shortTable[holder.index--] ^ 0xd06b02aee98b9157L);
                            holder.current = (char) (holder.previous + ((short) (s1 + addend) ^ xorMask));
                        }
                        builder.append(holder.current);
                        holder.previous = holder.current;
                        holder.count++;
                        i8 = counterB + 57;
                    }
                }
                // The result reaches the caller only through out[0].
                out[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rebuilds the A to C chain with open, sizing blockA for one pointer, then overwrites blockB's
     * stored pointer with the caller's, so blockC ends up holding the address of a slot that now
     * points at that pointer instead of into blockA.
     */
    public void bindPointer(Pointer pointer) {
        try {
            int i = (counterD + 29) % 128;
            counterC = i;
            int valueE = counterE;
            // ((v ^ m | v & m) << 1) - (v ^ m) is 2(v | m) - (v ^ m), which equals v + m, so
            // counterF becomes (counterE + 35) % 128.
            int i1 = ((valueE ^ 0x23 | valueE & 0x23) << 1)
                    - (valueE & ~0x23 | ~valueE & 0x23);
            counterF = i1 % 128;
            if (i1 % 2 == 0) {
                i += 27;
                counterD = i % 128;
            }
            open(Native.POINTER_SIZE);
            NativeBlock blockB = this.blockB;
            try {
                Object[] callArgs = new Object[2];
                callArgs[1] = pointer;
                callArgs[0] = 0L;
                // Offset 0 is the slot open just filled, so this write replaces the pointer into
                // blockA.
                NativeBlock.class.getMethod("setPointer", long.class, Class.forName(""))
                        .invoke(blockB, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Nested assignment: counterC is set first and counterD is then derived from that new
            // counterC.
            counterD = ((counterC = (counterD + 49) % 128) + 93) % 128;
            int valueF = counterF;
            int i2 = valueF ^ 0x61;
            int i3 = (valueF & 0x61) << 1;
            counterE = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Selector-4 handler: args[0] is cast only for its type, so a wrong argument fails with
     * ClassCastException; the value handed back is 137.
     */
    private static Object checkA(Object[] args) {
        NativeHandle handle = (NativeHandle) args[0];
        int valueD = counterD;
        int i = valueD + 71;
        counterC = i % 128;
        int i1 = i % 2;
        int valueE = counterE;
        counterF = (((valueE | 0x50) << 1) - (valueE ^ 0x50) - 1) % 128;
        int i2 = valueE & 0x3d;
        int i3 = (valueE ^ 0x3d | i2) << 1;
        int i4 = -((valueE | 0x3d) & ~i2);
        // i3 is 2(v | 0x3d) and i4 is -(v ^ 0x3d); their sum equals v + 61, so counterF becomes
        // (counterE + 61) % 128 and its parity picks the branch.
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        counterF = i5 % 128;
        if (i5 % 2 == 0) {
            valueD += 47;
            int i6 = valueD % 128;
            counterC = i6;
            int i7 = valueD % 2 != 0 ? 1 : 0;
            i6 += 47;
            counterD = i6 % 128;
            int i8 = i6 % 2;
            if (i7 != 1) {
                int i9 = 85 / 0;
                return 137;
            }
        } else {
            valueD += 77;
            counterC = valueD % 128;
        }
        return 137;
    }

    /**
     * Selector-2 handler: after stepping the counters it hands back 84, the offset readValue uses
     * into blockD.
     */
    private static Object checkB(Object[] args) {
        NativeHandle handle = (NativeHandle) args[0];
        int i = counterC = (counterD + 109) % 128;
        int valueE = counterE;
        int i1 = valueE & 0x3b;
        // i1 + (v ^ 0x3b | i1) equals (v & m) + (v | m), which is counterE + 59.
        int i2 = (i1 + (valueE ^ 0x3b | i1)) % 128;
        counterF = i2;
        // counterD is set to (i + 39) % 128 inside the expression, then counterC to that value
        // plus 107, mod 128.
        int i3 = ((counterD = (i + 39) % 128) + 107) % 128;
        counterC = i3;
        int i4 = i2 & 0x57;
        int i5 = (i2 ^ 0x57 | i4) << 1;
        int i6 = -(~i4 & (i2 | 0x57));
        int i7 = (i5 & i6) + (i6 | i5);
        counterE = i7 % 128;
        if (i7 % 2 != 0) {
            i3 += 73;
            counterD = i3 % 128;
            throw null;
        }
        i3 += 23;
        counterD = i3 % 128;
        return 84;
    }

    /**
     * Frees blockD, blockE and blockF, the blocks readValue builds, after a few counter steps;
     * each disposed field is set to null.
     */
    protected void closeBlocks() {
        try {
            int i = counterD + 11;
            int i1 = i % 128;
            counterC = i1;
            if (i % 2 != 0) {
                int i2 = 84 / 0;
            }
            int valueF = counterF;
            int i2 = valueF & 0x29;
            int i3 = (valueF | 0x29) & ~i2;
            int i4 = i2 << 1;
            // i3 is v ^ 0x29 and i4 is 2(v & 0x29); ((i3 | i4) << 1) - (i3 ^ i4) equals i3 + i4,
            // so counterE becomes (counterF + 41) % 128.
            int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
            counterE = i5 % 128;
            if (i5 % 2 != 0) {
                throw null;
            }
            i1 += 11;
            int i6 = i1 % 128;
            counterD = i6;
            NativeBlock blockD = this.blockD;
            skip: {
                if (blockD == null) {
                    i6 += 31;
                    counterC = i6 % 128;
                    if (i6 % 2 == 0) {
                        break skip;
                    }
                }
                // Cleared in finally, as in releaseAll, so a failing dispose still drops the
                // reference.
                try {
                    blockD.dispose();
                } finally {
                    this.blockD = null;
                }
                int valueF1 = counterF;
                int i7 = valueF1 & 0x6d;
                counterE = (i7 - ~-(-(valueF1 ^ 0x6d | i7)) - 1) % 128;
            }
            // Both paths below dispose blockE and null the field, also when dispose throws.
            NativeBlock blockE = this.blockE;
            if (blockE != null) {
                int i7 = (counterC + 83) % 128;
                counterD = i7;
                int i8 = counterE + 63;
                counterF = i8 % 128;
                Throwable e;
                if (i8 % 2 == 0) {
                    i7 += 9;
                    counterC = i7 % 128;
                    try {
                        blockE.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        this.blockE = null;
                        throw e;
                    }
                    this.blockE = null;
                    ((Object) null).hashCode();
                    throw null;
                }
                try {
                    blockE.dispose();
                } catch (Throwable e1) {
                    e = e1;
                    this.blockE = null;
                    throw e;
                }
                this.blockE = null;
                counterC = (counterD + 99) % 128;
            }
            NativeBlock blockF = this.blockF;
            if (blockF != null) {
                int i7 = counterD + 123;
                counterC = i7 % 128;
                if (i7 % 2 == 0) {
                    int valueF1 = counterF;
                    int i8 = (valueF1 ^ 0x71 | valueF1 & 0x71) << 1;
                    int i9 = -(valueF1 & ~0x71 | ~valueF1 & 0x71);
                    counterE = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                    try {
                        blockF.dispose();
                    } finally {
                        this.blockF = null;
                    }
                    counterD = (counterC + 91) % 128;
                    // The identity-hash arithmetic from here on only feeds the comparison that
                    // decides whether counterC is stepped once more; no block or field depends on
                    // it.
                    int identityHashCode = System.identityHashCode(this);
                    int i10 = ~identityHashCode;
                    int i11 = i10 & 0xd64e563b;
                    int i12 = ~i11 & (i10 | 0xd64e563b);
                    int i13 = ~(i12 ^ i11 | i11 & i12);
                    int i14 = i13 ^ 0x551cd009;
                    int i15 = i13 & 0x551cd009;
                    int i16 = -~((i15 ^ i14 | i15 & i14) * -90);
                    int i17 = (i16 & 0xc919e2d6) + (i16 | 0xc919e2d6) - 1;
                    int i18 = i11 | identityHashCode & 0x29b1a9c4;
                    int i19 = identityHashCode & 0xd64e563b;
                    int i20 = ~(i18 ^ i19 | i18 & i19);
                    int i21 = i20 & 0x82420632;
                    int i22 = (i20 | 0x82420632) & ~i21;
                    int i23 = -~((i22 ^ i21 | i22 & i21) * -45);
                    int i24 = ((i17 | i23) << 1) - (i23 ^ i17);
                    int i25 = ~i24 + (i24 << 1);
                    int i26 = identityHashCode ^ 0xaae32ff6;
                    int i27 = identityHashCode & 0xaae32ff6;
                    int i28 = ~(i26 ^ i27 | i26 & i27);
                    int i29 = 0x29b1a9c4 & i28 | ~i28 & 0xd64e563b;
                    int i30 = 0xd64e563b & i28;
                    int i31 = i30 ^ i29 | i30 & i29;
                    int i32 = (identityHashCode | i10) & i10;
                    int i33 = i32 & 0xaae32ff6 | ~i32 & 0x551cd009;
                    int i34 = i32 & 0x551cd009;
                    int i35 = ~(i34 ^ i33 | i34 & i33);
                    int i36 = (i35 ^ i31 | i35 & i31) * 45;
                    int identityHashCode1 = System.identityHashCode(this);
                    int i37 = ~identityHashCode1;
                    int i38 = (i37 | identityHashCode1) & i37;
                    int i39 = i38 ^ 0xe0231f7d | i38 & 0xe0231f7d;
                    int i40 = ~i39;
                    int i41 = (i39 | i40) & i40;
                    int i42 = i41 & 0x51398166;
                    int i43 = (i41 | 0x51398166) & ~i42;
                    int i44 = -(-((i43 ^ i42 | i43 & i42) * -328));
                    int i45 = i44 & 0xa3b35a27;
                    int i46 = (i44 ^ 0xa3b35a27 | i45) << 1;
                    int i47 = -((i44 | 0xa3b35a27) & ~i45);
                    int i48 = (i46 & i47) + (i47 | i46);
                    int i49 = i37 & 0x51398166 | identityHashCode1 & 0xaec67e99;
                    int i50 = identityHashCode1 & 0x51398166;
                    int i51 = -(-((i49 ^ i50 | i49 & i50) * 164));
                    int i52 = ((i48 ^ i51 | i48 & i51) << 1) - ~-(~i51 & i48 | ~i48 & i51) - 1;
                    int i53 = identityHashCode1 ^ 0x1fdce082 | identityHashCode1 & 0x1fdce082;
                    int i54 = ~i53;
                    int i55 = (i53 | i54) & i54;
                    int i56 = i55 ^ 0x40210164 | i55 & 0x40210164;
                    int i57 = i38 & 0xaec67e99 | ~i38 & 0x51398166;
                    int i58 = i38 & 0x51398166;
                    int i59 = i57 ^ i58 | i58 & i57;
                    int i60 = ~(i59 ^ 0xe0231f7d | i59 & 0xe0231f7d);
                    int i61 = i56 & i60;
                    int i62 = (i56 | i60) & ~i61;
                    int i63 = -~((i62 ^ i61 | i62 & i61) * 164);
                    if ((i25 & i36) + (i36 | i25) > (i52 ^ i63) + ((i63 & i52) << 1) - 1) {
                        counterC = (counterD + 79) % 128;
                    }
                }
            }
            int valueF1 = counterF;
            int i7 = valueF1 & 5;
            // ((v ^ 5 | i7) << 1) - ((v | 5) & ~i7) is 2(v | 5) - (v ^ 5), which equals v + 5, so
            // counterE becomes (counterF + 5) % 128.
            counterE = (((valueF1 ^ 5 | i7) << 1) - ((valueF1 | 5) & ~i7))
                    % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Default dispatch handler: splits args[1]'s long into bytes lowest first, XORs each with the
     * low byte of a running key, packs them back in the same order and stores the result at offset
     * 0 of a new 8-byte block owned by args[0].
     */
    private static Object createBlock(Object[] args) {
        try {
            NativeHandle handle = (NativeHandle) args[0];
            long longValue = ((Number) args[1]).longValue();
            NativeBlock block = handle.new NativeBlock(Native.getNativeSize(long.class));
            // Eight bytes, because the native size of a long is 8 and that of a byte is 1.
            byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            int i = (counterC + 69) % 128;
            counterD = i;
            int valueE = counterE;
            int i1 = valueE | 0x13;
            int i2 = i1 << 1;
            int i3 = -(~(valueE & 0x13) & i1);
            int i4 = (i2 & i3) + (i3 | i2);
            counterF = i4 % 128;
            if (i4 % 2 != 0) {
                i += 85;
                counterC = i % 128;
            }
            // i5 walks the byte positions 0 to 7 of the long.
            int i5 = 0;
            while (true) {
                if (i5 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                    counterC = (counterD + 91) % 128;
                } else {
                    int i6 = counterC + 119;
                    int i7 = i6 % 128;
                    counterD = i7;
                    int i8 = i6 % 2 == 0 ? 1 : 0;
                    i7 += 33;
                    int i9 = i7 % 128;
                    counterC = i9;
                    if (i8 == 0) {
                        i9 += 115;
                        counterD = i9 % 128;
                        System.identityHashCode(handle);
                        System.identityHashCode(handle);
                        // The key starts at 2090363251; only its low byte is XORed into each byte,
                        // after which the key is remixed from shifts of itself and the byte's
                        // unmodified value.
                        int i10 = 2090363251;
                        int i11 = 0;
                        while (i11 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int valueE1 = counterE;
                            int i12 = valueE1 | 0x17;
                            counterF = ((i12 << 1) - (~(valueE1 & 0x17) & i12)) % 128;
                            byte b = bytes[i11];
                            int i13 = b & 0xff;
                            byte b1 = (byte) (i10 & 0xff);
                            int i14 = ~b1 & b;
                            int i15 = ~b & b1;
                            // (~k & b) and (~b & k) share no set bits, so ORing their XOR with
                            // their AND gives exactly b ^ k.
                            bytes[i11] = (byte) (i15 ^ i14 | i15 & i14);
                            int i16 = i10 << i11 % (Native.getNativeSize(int.class) * 8);
                            int nativeSize = Native.getNativeSize(int.class);
                            int i17 = nativeSize * 8;
                            int identityHashCode2 = System.identityHashCode(handle);
                            int i18 = nativeSize * 2672 + 665;
                            int i19 = ~identityHashCode2;
                            int i20 = ~i19;
                            int i21 = ~(i17 ^ identityHashCode2 | i17 & identityHashCode2);
                            int i22 = i20 ^ i21;
                            int i23 = i20 & i21;
                            int i24 = ((i18 | 1) << 1) - (i18 ^ 1) - 1 + (i22 & i23 | i22 ^ i23) * 333;
                            int i25 = (i19 | identityHashCode2) & i19;
                            int i26 = i19 & i17;
                            int i27 = (i17 | i19) & ~i26;
                            int i28 = i27 ^ i26 | i27 & i26;
                            int i29 = ~i28;
                            int i30 = (i28 | i29) & i29;
                            int i31 = i25 & i30;
                            int i32 = (i25 | i30) & ~i31;
                            int i33 = -~((i32 ^ i31 | i32 & i31) * 333);
                            int i34 = (i24 & i33) + (i33 | i24) - 1;
                            int i35 = -(i11 % (Native.getNativeSize(int.class) * 8));
                            int i36 = i34 & i35;
                            int i37 = -(-(i35 | i34));
                            int i38 = i10 >>> ((i36 | i37) << 1) - (i37 ^ i36);
                            int i39 = ~i13;
                            // i39 & (i13 | i39) equals i39, that is ~i13, so the key is multiplied
                            // by the complement of the byte's value before the XOR.
                            i10 = (i38 ^ i16 | i38 & i16) * (i39 & (i13 | i39));
                            // i40 equals i11 - 20, i41 equals i40 - 1, and the last step adds 22,
                            // so i11 advances by exactly 1.
                            int i40 = ((i11 | 0xffffffec) << 1) - (i11 ^ 0xffffffec);
                            int i41 = ~i40 + (i40 << 1);
                            i11 = (i41 | 0x16) + (i41 & 0x16);
                            int valueE2 = counterE;
                            counterF = (((valueE2 | 0x24) << 1) - (valueE2 ^ 0x24) - 1) % 128;
                        }
                        int valueF = counterF;
                        counterE = (((valueF | 0x3a) << 1) - (valueF ^ 0x3a) - 1) % 128;
                        int i12 = 0;
                        long l = 0L;
                        // Rebuilds the long from the mixed bytes in the same order they were taken
                        // out.
                        while (i12 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int valueF1 = counterF;
                            int i13 = valueF1 & 0x15;
                            int i14 = -(-(valueF1 ^ 0x15 | i13));
                            counterE = ((i13 & i14) + (i13 | i14)) % 128;
                            // Byte i12 lands in bits 8 * i12 to 8 * i12 + 7; the & 0xff keeps a
                            // negative byte from filling the higher bits with ones.
                            l |= (long) (bytes[i12] & 0xff) << i12 * 8;
                            // (i12 & ~0x5b) + (i12 | ~0x5b) - 1 equals i12 - 92 - 1 = i12 - 93,
                            // and the next three lines add 94 back, so i12 steps by 1.
                            int i15 = (i12 & ~0x5b) + (i12 | 0xffffffa4) - 1;
                            int i16 = (i15 ^ 0x5e | i15 & 0x5e) << 1;
                            int i17 = -(i15 & ~0x5e | ~i15 & 0x5e);
                            i12 = (i16 ^ i17) + ((i16 & i17) << 1);
                            counterD = (counterC + 115) % 128;
                            int i18 = valueF1 & 0x1d;
                            counterE = (((valueF1 | 0x1d) & ~i18) - ~-(-(i18 << 1)) - 1) % 128;
                        }
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = l;
                            callArgs[0] = 0L;
                            // Written at offset 0 with setLong(offset, value), filling the whole
                            // 8-byte block.
                            NativeBlock.class.getMethod("setLong", long.class, long.class).invoke(block, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int valueF1 = counterF;
                        int i13 = valueF1 | 0x6f;
                        int i14 = (i13 << 1) - ~-(~(valueF1 & 0x6f) & i13) - 1;
                        counterE = i14 % 128;
                        if (i14 % 2 != 0) {
                            counterD = (counterC + 9) % 128;
                            throw null;
                        }
                        // Returned as Object; readValue casts it to NativeBlock and stores it as
                        // blockF.
                        return block;
                    }
                }
                int valueF = counterF;
                int i6 = valueF & 0x71;
                int i7 = ((valueF | 0x71) & ~i6) - ~-(-(i6 << 1)) - 1;
                counterE = i7 % 128;
                int i8;
                int i9;
                if (i7 % 2 != 0) {
                    bytes[i5] = (byte) (int) ((255L >> i5 % 70 | longValue) << (i5 << 89));
                    int i10 = (i5 ^ 0xfffffff2) + ((i5 & ~0xd) << 1);
                    int i11 = i10 & 0x29;
                    int i12 = (i10 ^ 0x29 | i11) << 1;
                    int i13 = -(~i11 & (i10 | 0x29));
                    i8 = i12 ^ i13;
                    i9 = (i13 & i12) << 1;
                } else {
                    int i10 = i5 * 8;
                    // Takes byte i5 of longValue, lowest first: the 0xFF mask is shifted up by 8 *
                    // i5 and the result shifted back down, then the cast keeps 8 bits. For 0x0102
                    // at i5 = 1 this is 0x01.
                    bytes[i5] = (byte) (int) ((255L << i10 & longValue) >> i10);
                    // i9 equals i5 | 1 and i8 equals i5 & 1, and their sum is i5 + 1: for i5 = 2
                    // it is 3 + 0, for i5 = 3 it is 3 + 1.
                    int i11 = i5 & 1;
                    int i12 = i5 ^ 1 | i11;
                    i9 = i12 | i11;
                    i8 = i11 & i12;
                }
                i5 = i9 + i8;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Depends on blockC from open or bindPointer: when present it rebuilds blockD to blockF and
     * returns the int stored at offset 84 of blockD; when blockC is null it throws an IOException
     * whose message compute builds.
     */
    public int readValue() throws IOException {
        try {
            int valueF = counterF;
            int i = valueF & 0x2b;
            int i1 = (valueF ^ 0x2b | i) << 1;
            int i2 = -((valueF | 0x2b) & ~i);
            // i1 is 2(v | 0x2b) and i2 is -(v ^ 0x2b), so counterE becomes (counterF + 43) % 128.
            int i3 = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
            counterE = i3;
            NativeBlock existing = this.blockC;
            // One boxed 0 serves as the array index argument of Memory.read and as the argument of
            // the reflected call on the error path.
            Integer zero = 0;
            Throwable e;
            failed: {
                if (existing != null) {
                    int i4 = i3 & 0x75;
                    // i4 - ~x - 1 equals i4 + x, and here that is (v & 0x75) + (v | 0x75), so
                    // counterF becomes (counterE + 117) % 128.
                    int i5 = i4 - ~(i3 ^ 0x75 | i4) - 1;
                    int i6 = i5 % 128;
                    counterF = i6;
                    if (i5 % 2 == 0) {
                        int i7 = 5 / 4;
                    }
                    // An existing blockD is freed and the field cleared before the new one is
                    // allocated.
                    NativeBlock blockD = this.blockD;
                    if (blockD != null) {
                        int i7 = (i6 & 0x7c) + (i6 | 0x7c) - 1;
                        counterE = i7 % 128;
                        int i8 = i7 % 2;
                        disposed: {
                            try {
                                if (i8 == 0) {
                                    blockD.dispose();
                                    break disposed;
                                }
                                blockD.dispose();
                            } finally {
                                this.blockD = null;
                            }
                            throw null;
                        }
                        int valueE = counterE;
                        int i9 = valueE & 0x35;
                        counterF = (i9 - ~(valueE ^ 0x35 | i9) - 1) % 128;
                    }
                    // blockD's size is the int size plus the 137 from dispatchSecondary: i8 is a |
                    // b, ~(a & b) & i8 is a ^ b, and the expression reduces to 2(a | b) - (a ^ b)
                    // = a + b, so 4 + 137 = 141 bytes.
                    int nativeSize = Native.getNativeSize(int.class);
                    int i7 = -(-((Integer) dispatchSecondary(new Object[]{this}, -593542050, 593542050,
                            System.identityHashCode(this))).intValue());
                    int i8 = nativeSize | i7;
                    this.blockD = new NativeBlock((i8 << 1) - ~-(~(nativeSize & i7) & i8) - 1);
                    NativeBlock blockE = this.blockE;
                    if (blockE != null) {
                        int valueF1 = counterF;
                        int i9 = valueF1 & 0x61;
                        int i10 = valueF1 ^ 0x61 | i9;
                        counterE = ((i9 ^ i10) + ((i10 & i9) << 1)) % 128;
                        try {
                            blockE.dispose();
                        } finally {
                            this.blockE = null;
                        }
                        int valueE = counterE;
                        int i11 = (valueE | 0x53) << 1;
                        int i12 = -(valueE & ~0x53 | ~valueE & 0x53);
                        counterF = ((i11 & i12) + (i12 | i11)) % 128;
                    }
                    // blockE is an 8-byte slot that will hold a pointer into blockD.
                    NativeBlock block = this.blockE = new NativeBlock(Native.getNativeSize(long.class));
                    NativeBlock blockD1 = this.blockD;
                    long longValue;
                    try {
                        Object[] args = {blockD1};
                        longValue = (Long) Class.forName("")
                                .getMethod("nativeValue", Class.forName("")).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    // sizeA() returns 84, so blockE points at byte 84 of blockD, leaving room for
                    // the four-byte int read later, since 84 + 4 is at most 141.
                    long l = sizeA();
                    try {
                        Object[] args = {longValue + l};
                        Object pointer = Class.forName("").getDeclaredConstructor(long.class)
                                .newInstance(args);
                        Object[] callArgs = new Object[2];
                        callArgs[1] = pointer;
                        callArgs[0] = 0L;
                        NativeBlock.class.getMethod("setPointer", long.class, Class.forName(""))
                                .invoke(block, callArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    // An existing blockF is freed and the field cleared before dispatch supplies
                    // the new one.
                    NativeBlock blockF = this.blockF;
                    if (blockF != null) {
                        int valueE = counterE;
                        int i9 = (valueE ^ 0x7b) - ~((valueE & 0x7b) << 1) - 1;
                        counterF = i9 % 128;
                        int i10 = i9 % 2;
                        done: {
                            disposed: {
                                try {
                                    if (i10 == 0) {
                                        blockF.dispose();
                                        break disposed;
                                    }
                                    blockF.dispose();
                                } finally {
                                    this.blockF = null;
                                }
                                break done;
                            }
                            int i11 = 63 / 0;
                        }
                        int valueF1 = counterF;
                        int i11 = (valueF1 ^ 0x27 | valueF1 & 0x27) << 1;
                        int i12 = -(valueF1 & ~0x27 | ~valueF1 & 0x27);
                        counterE = ((i11 & i12) + (i12 | i11)) % 128;
                    }
                    NativeBlock blockE1 = this.blockE;
                    long longValue1;
                    try {
                        Object[] args = {blockE1};
                        longValue1 = (Long) Class.forName("")
                                .getMethod("nativeValue", Class.forName("")).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    // The two ints sum to 0, so dispatch falls through to createBlock, which
                    // stores blockE's address, its bytes mixed by the running key, in a new 8-byte
                    // block.
                    this.blockF = (NativeBlock) dispatch(new Object[]{this, Long.valueOf(longValue1)},
                            -988890560, 988890560, System.identityHashCode(this));
                    // Both arguments are non-null here: blockC was checked on entry and blockF was
                    // just assigned.
                    NativeBridge.Linker.link(this.blockF, this.blockC);
                    int[] readBuffer = new int[1];
                    NativeBlock blockD2 = this.blockD;
                    // The ints sum to 2, selecting checkB, so intValue is 84, the same offset
                    // sizeA supplied for blockE's pointer.
                    int intValue = ((Integer) dispatch(new Object[]{this}, -958318098, 958318100,
                            System.identityHashCode(this))).intValue();
                    int identityHashCode = System.identityHashCode(this);
                    int i10 = intValue * 989;
                    int i11 = ~identityHashCode;
                    int i12 = ~i11;
                    int i13 = i12 ^ i11 | i12 & i11;
                    int i14 = ~(i13 ^ intValue | i13 & intValue);
                    int i15 = intValue & identityHashCode;
                    int i16 = ~i15 & (intValue | identityHashCode);
                    int i17 = ~(i15 & i16 | i15 ^ i16);
                    int i18 = -(-((i14 ^ i17 | i14 & i17) * 988));
                    int i19 = ((i10 | i18) << 1) - (i10 ^ i18);
                    int i20 = ~intValue;
                    int i21 = (i20 | intValue) * -988;
                    int i22 = i19 & i21;
                    int i23 = (i21 | i19) & ~i22;
                    int i24 = i22 << 1;
                    int i25 = ((i23 | i24) << 1) - (i23 ^ i24);
                    int i26 = ~i20;
                    int i27 = ~(i26 ^ i20 | i26 & i20);
                    int i28 = ~(identityHashCode ^ i11 | identityHashCode & i11);
                    int i29 = i27 & i28;
                    int i30 = (i28 | i27) & ~i29;
                    int i31 = i30 ^ i29 | i30 & i29;
                    int i32 = intValue & ~i11 | i20 & i11 | intValue & i11;
                    int i33 = ~i32;
                    int i34 = (i32 | i33) & i33;
                    int i35 = ~i34 & i31 | ~i31 & i34;
                    int i36 = i34 & i31;
                    int i37 = (i36 ^ i35 | i36 & i35) * 988;
                    int i38 = i25 & i37;
                    int i39 = i37 ^ i25 | i38;
                    // Bit by bit the expression reduces to intValue: i25 is 989v + 988·~(v | h) +
                    // 988 and i37 is 988·(~v & h), and since ~(v | h) + (~v & h) = ~v = -v - 1,
                    // the total is 989v - 988v = v. The identity hash cancels, so offset is 84.
                    long offset = (i38 ^ i39) + ((i39 & i38) << 1);
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = 1;
                        callArgs[2] = zero;
                        callArgs[1] = readBuffer;
                        callArgs[0] = offset;
                        // Memory.read(offset, buffer, index, length) copies one int from blockD at
                        // offset 84 into readBuffer[0]; JNA checks that the range lies inside the
                        // block.
                        NativeBlock.class.getMethod("read", long.class, int[].class, int.class, int.class)
                                .invoke(blockD2, callArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    // The value comes straight from native memory, so it is whatever was last
                    // written at that offset of blockD.
                    int i40 = readBuffer[0];
                    int i41 = counterF + 87;
                    counterE = i41 % 128;
                    if (i41 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return i40;
                }
                // Reached only when blockC is null: transform yields a class name and a method
                // name, and the reflected method's int result feeds the salt passed to compute.
                int intValue;
                try {
                    Object[] args = {zero};
                    int lastIndexOf = TextUtils.lastIndexOf("", '0');
                    Object[] classNameOut = new Object[1];
                    transform("",
                            lastIndexOf + 19, classNameOut);
                    Class<?> c = Class.forName((String) classNameOut[0]);
                    int rgb = Color.rgb(0, 0, 0);
                    Object[] methodNameOut = new Object[1];
                    transform("",
                            rgb + 16777233, methodNameOut);
                    intValue = (Integer) c.getMethod((String) methodNameOut[0], int.class).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                byte b = (byte) (-113 - TextUtils.indexOf("", '0', 0));
                short s = (short) View.MeasureSpec.getSize(0);
                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                int deadChar = KeyEvent.getDeadChar(0, 0);
                Object[] message = new Object[1];
                // Java gives + higher precedence than >>, so the salt is 438895898 - ((intValue +
                // 20) >> 6).
                compute(438895898 - (intValue + 20 >> 6), b, s, -111 - lastIndexOf,
                        deadChar + 514928550, message);
                // intern returns the pooled copy of the message; the IOException is the checked
                // exception this method declares.
                throw new IOException(((String) message[0]).intern());
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Frees all six blocks: A to C through releaseAll, then D to F through closeBlocks; finalize
     * calls this as well.
     */
    public void reset() {
        counterC = (counterD + 61) % 128;
        int valueE = counterE;
        // (v & 0x4e) + (v | 0x4e) - 1 equals counterE + 77, mod 128.
        counterF = ((valueE & 0x4e) + (valueE | 0x4e) - 1) % 128;
        // Order matters only for which blocks go first; the two groups are independent of each
        // other.
        releaseAll();
        closeBlocks();
        int i = counterC;
        int i1 = i + 117;
        counterD = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 5 / 3;
        }
        int valueF = counterF;
        int i2 = valueF | 0x73;
        int i3 = i2 << 1;
        int i4 = -(~(valueF & 0x73) & i2);
        // i3 is 2(v | 0x73) and i4 is -(v ^ 0x73); their sum equals v + 115, so counterE becomes
        // (counterF + 115) % 128.
        int i5 = (i3 & i4) + (i4 | i3);
        counterE = i5 % 128;
        if (i5 % 2 != 0) {
            i += 45;
            counterD = i % 128;
        }
    }

    /**
     * Both branches make the same call, whose two ints sum to 2; the result is checkB's 84, the
     * offset into blockD.
     */
    private int sizeA() {
        int i = counterD + 37;
        counterC = i % 128;
        Object result;
        if (i % 2 != 0) {
            Object[] args = new Object[1];
            args[0] = this;
            result = dispatch(args, -958318098, 958318100, System.identityHashCode(this));
        } else {
            result = dispatch(new Object[]{this}, -958318098, 958318100, System.identityHashCode(this));
        }
        return ((Integer) result).intValue();
    }

    /**
     * Forwards only args[0] to dispatch with ints summing to 4, which selects checkA, so the value
     * handed back is 137.
     */
    private static Object dispatchOne(Object[] args) {
        Object[] callArgs = new Object[1];
        // The handle is stored in callArgs and also kept for its identity hash, which dispatch
        // receives but never uses to pick the branch.
        NativeHandle handle = (NativeHandle) (callArgs[0] = (NativeHandle) args[0]);
        counterC = (counterD + 13) % 128;
        int intValue = ((Integer) dispatch(callArgs, 1197616431, -1197616427, System.identityHashCode(handle)))
                .intValue();
        int i = counterD + 25;
        counterC = i % 128;
        if (i % 2 != 0) {
            int i1 = 72 / 0;
            return intValue;
        }
        return intValue;
    }

    /**
     * Fixed inputs for transform's rounds; the static initializer calls this once.
     */
    static void initChars() {
        charA = '\u2457';
        charC = '\u6cc5';
        charB = '\u17a3';
        keyChar = '\udc22';
    }

    /**
     * Fixed inputs that compute combines with its own parameters; the static initializer calls
     * this once, after initChars.
     */
    static void initInts() {
        keyInt = 147144973;
        seedA = -376729286;
        seedB = 207448580;
        byteTable = new byte[]{};
    }

    /**
     * Offset into blockA for the pointer open writes into blockB: dispatch's selector 3 returns
     * 70.
     */
    private int sizeB() {
        counterC = (counterD + 51) % 128;
        int intValue = ((Integer) dispatch(new Object[]{this}, 1710014501, -1710014498,
                System.identityHashCode(this))).intValue();
        counterD = (counterC + 53) % 128;
        return intValue;
    }

    /**
     * Runs first in the static initializer, so bytesA exists before buildString can be called.
     */
    static void initBytes() {
        bytesA = new byte[]{};
        tableKey = 187;
    }

    /**
     * Extra bytes open adds to blockA: dispatch's selector 1 returns 113 or 79, depending on the
     * counters.
     */
    private int sizeC() {
        counterC = (counterD + 11) % 128;
        int intValue = ((Integer) dispatch(new Object[]{this}, 286898080, -286898079,
                System.identityHashCode(this))).intValue();
        int i = counterD + 53;
        counterC = i % 128;
        if (i % 2 != 0) {
            int i1 = 18 / 0;
        }
        return intValue;
    }

    /**
     * The string has 1 - 4*b chars. The first stored byte is computed from s1; each later one is
     * the previous value minus the next byte of bytesA, read upward from index 4 - 2*s.
     */
    private static void buildString(short s, short s1, byte b, Object[] out) {
        // With b = 0 the array has one element and the loop stops after its first write, so bytesA
        // is not read.
        int i = b * 4;
        byte[] table = bytesA;
        int i1 = 4 - s * 2;
        int i2 = 98 - s1;
        byte[] bs = new byte[1 - i];
        int i3 = 0 - i;
        int i4;
        // A null table negates the start value and moves the read index up by one.
        if (table == null) {
            i2 = -i2 + i3;
            i1++;
            i4 = 0;
        } else {
            i4 = 0;
        }
        // i4 is the write position; the loop ends once it equals i3, that is -4*b, after the byte
        // at that position is stored.
        while (true) {
            bs[i4] = (byte) i2;
            if (i4 == i3) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (byte & 0xff), so
                // a hibyte of 0 maps each byte to a char from 0 to 255.
                out[0] = new String(bs, 0);
                return;
            }
            byte b1 = table[i1];
            i4++;
            i2 = -b1 + i2;
            i1++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T does nothing at run time, so the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw rethrow(t) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
