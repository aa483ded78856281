/*
 * Builds and reads a small set of native memory blocks, each a JNA Memory subclass tied to one
 * bridge instance. allocate creates three blocks: a data block sized from the request, a
 * pointer-sized block holding an address inside that data block, and an aux block holding a
 * scrambled copy of the pointer block's address. readInt needs the aux block to exist. It builds a
 * handle, stub and default chain the same way, links the default and aux blocks, and reads one int
 * from the handle block. dispatch is the shared helper that picks constants and buffer builders
 * from the sum of its first two arguments. The static counters stateA to stateF are rewritten
 * throughout and shared by all instances.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;

public class NativeMemoryBridge {
    private static int tableBase = 0;
    /**
     * Key used by decodeString; the static initializer sets it through initKey, so it is in place
     * before any decode runs.
     */
    private static long decodeKey;
    /**
     * Delta table read by buildName; initTables installs an empty array here, so only names short
     * enough to need no delta can be built from it.
     */
    private static byte[] tableBytes = null;
    /**
     * stateA to stateF are counters shared by every instance; most updates keep them within
     * -127..127 through % 128, and many branches below pick their path from the parity of a
     * counter plus a constant.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;
    private int size = 0;
    /**
     * Block of size + computeLimit() bytes created by allocate; the stored pointer in
     * pointerBuffer aims inside it.
     */
    private NativeBuffer dataBuffer = null;
    /**
     * Block the size of a native long whose first word allocate sets to dataBuffer's address plus
     * computeCount().
     */
    private NativeBuffer pointerBuffer = null;
    /**
     * Block returned by dispatch selector 4: pointerBuffer's address, byte-scrambled by
     * encodeLong; readInt throws while this is null.
     */
    private NativeBuffer auxBuffer = null;
    /**
     * Block of 4 + computeOffset() bytes made by readInt; the int readInt returns is read from
     * offset 76 of this block.
     */
    private NativeBuffer handleBuffer = null;
    /**
     * Eight-byte block holding a pointer to handleBuffer's address plus computeSize().
     */
    private NativeBuffer stubBuffer = null;
    /**
     * Block returned by dispatch selector 3, holding stubBuffer's address XORed with a fixed mask;
     * readInt passes it to the linker together with auxBuffer.
     */
    private NativeBuffer defaultBuffer = null;

    static {
        // The table and key must exist before buildName or decodeString can run, so they are set
        // first; stateD's early value of 1 is replaced at the end, leaving stateD at 107.
        initTables();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initKey();
        stateE = 0;
        stateF = 1;
        stateD = (stateC + 107) % 128;
    }

    // Picks one of several helpers from a selector computed out of the three int arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The third argument cancels out of the selector, so only first + second matters:
        // 1003604494 + -1003604490 gives 4, and 402426428 + -402426426 gives 2.
        try {
            int flow = NativeMemoryBridge.stateC;
            int next = (flow + 109) % 128;
            stateD = next;
            int notFirst = ~first;
            int notSecond = ~second;
            int notThird = ~third;
            int notFirstOrThird = ~(third | first);
            // X, Y and Z are the three bracketed terms. Checked over all eight bit patterns of
            // (first, second, third), they satisfy X - 2Y + Z = first - second. So -519*first +
            // 521*second + 520*(X - 2Y + Z) collapses to first + second, modulo 2^32.
            int selector = first * -519 + second * 521 + (~(second | third) | ~(notFirst | notSecond | notThird)) * 520
                    + (~(notSecond | notThird) | notFirstOrThird) * -1040
                    + (~(first | notSecond) | ~(notFirst | notThird) | notFirstOrThird) * 520;
            // Selector 1 (computeLimit) returns 95, and 2 (computeSize and readInt) returns 76.
            // Selector 3 builds a masked long buffer, 4 delegates to encodeLong, and 5
            // (computeOffset) returns 119. Any other value, such as 0 from computeCount, returns
            // 76 or 45.
            if (selector != 1) {
                int code = 76;
                if (selector != 2) {
                    if (selector != 3) {
                        if (selector != 4) {
                            if (selector != 5) {
                                // Default case: mix ^ 0x1b | (mix & 0x1b) is mix | 0x1b, and (a &
                                // b) + (a | b) equals a + b, so sum is stateE + 27. The result is
                                // 45 when that sum is even, that is when stateE is odd, and 76
                                // otherwise.
                                NativeMemoryBridge bridge = (NativeMemoryBridge) args[0];
                                int mix = NativeMemoryBridge.stateE;
                                int low = mix & 0x1b;
                                int sum = low + (mix ^ 0x1b | low);
                                NativeMemoryBridge.stateF = sum % 128;
                                if (sum % 2 == 0) {
                                    code = 45;
                                } else {
                                    next += 109;
                                    NativeMemoryBridge.stateC = next % 128;
                                }
                                int diff = mix ^ 0x4d;
                                // 2*(mix | 0x4d) - (mix ^ 0x4d) equals mix + 0x4d, so stateF
                                // becomes (stateE + 77) % 128.
                                NativeMemoryBridge.stateF = (((mix & 0x4d
                                        | diff) << 1) - ~-diff - 1) % 128;
                                return code;
                            }
                            // Selector 5 returns the constant 119, which readInt adds to the int
                            // size through computeOffset when it sizes handleBuffer: 4 + 119 = 123
                            // bytes.
                            NativeMemoryBridge bridge = (NativeMemoryBridge) args[0];
                            flow += 63;
                            stateD = flow % 128;
                            int mix = NativeMemoryBridge.stateE;
                            int diff = mix ^ 0x7b;
                            int doubled = (mix & 0x7b | diff) << 1;
                            int negated = -diff;
                            NativeMemoryBridge.stateF = ((doubled & negated) + (negated | doubled)) % 128;
                            // This replaces the value just stored; 2*(mix | 0x53) - (mix ^ 0x53)
                            // is mix + 83, so stateF ends as (stateE + 83) % 128.
                            NativeMemoryBridge.stateF = (((mix | 0x53) << 1)
                                    - (mix & ~0x53 | ~mix & 0x53))
                                    % 128;
                            return 119;
                        }
                        // Selector 4 wraps the incoming array one level deeper, because encodeLong
                        // unpacks args[0] as its real argument array.
                        Object result = encodeEntry(new Object[]{args}, 1177752155, -1177752155,
                                (int) System.currentTimeMillis());
                        return result;
                    }
                    // Selector 3: args[1] is an address, stored XORed with 0x3d705090 at offset 0
                    // of a new block the size of a native long.
                    NativeMemoryBridge bridge = (NativeMemoryBridge) args[0];
                    // Any Number subclass is accepted, since only longValue is taken.
                    long value = ((Number) args[1]).longValue();
                    NativeBuffer buffer = bridge.new NativeBuffer(Native.getNativeSize(long.class));
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = value ^ 0x3d705090L;
                        callArgs[0] = 0L;
                        NativeBuffer.class.getMethod("setLong", long.class, long.class).invoke(buffer, callArgs);
                    } catch (Throwable error) {
                        // Method.invoke wraps what the callee throws in InvocationTargetException;
                        // rethrowing the cause lets callers see the original exception, and the
                        // wrapper itself is rethrown when there is no cause.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    int check = stateD + 95;
                    NativeMemoryBridge.stateC = check % 128;
                    if (check % 2 != 0) {
                        int mixCheck = NativeMemoryBridge.stateF;
                        int low = mixCheck & 0x7f;
                        int sum = ((mixCheck | 0x7f) & ~low) - ~(low - 1);
                        NativeMemoryBridge.stateE = sum << 15923;
                        int quotient = sum / 5;
                        return buffer;
                    }
                    int mixCheck = NativeMemoryBridge.stateF;
                    int low = mixCheck & 0x67;
                    // (c | 0x67) & ~(c & 0x67) is c ^ 0x67, and adding twice c & 0x67 gives c +
                    // 103, so stateE becomes (stateF + 103) % 128.
                    NativeMemoryBridge.stateE = (((mixCheck | 0x67) & ~low)
                            - ~(low << 1) - 1) % 128;
                    return buffer;
                }
                // Selector 2 returns 76; the counter updates work out to stateF = (stateE + 117) %
                // 128 and stateC advancing from the new stateD by 89.
                NativeMemoryBridge bridge = (NativeMemoryBridge) args[0];
                int mix = NativeMemoryBridge.stateE;
                NativeMemoryBridge.stateF = (-2 - ~(mix + 62)) % 128;
                flow += 125;
                int check = stateD = flow % 128;
                int low = mix & 0x75;
                int doubled = (mix ^ 0x75 | low) << 1;
                int negated = -((mix | 0x75) & ~low);
                NativeMemoryBridge.stateF = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                NativeMemoryBridge.stateC = (check + 89) % 128;
                return 76;
            }
            // Selector 1 returns 95, which allocate adds to the requested size through
            // computeLimit.
            NativeMemoryBridge bridge = (NativeMemoryBridge) args[0];
            next += 59;
            NativeMemoryBridge.stateC = next % 128;
            int parity = next % 2;
            int mixCheck = NativeMemoryBridge.stateF;
            int low = mixCheck & 0xf;
            // 2*(stateF | 0xf) - (stateF ^ 0xf) is stateF + 15; the next assignment replaces it
            // with (stateF + 107) % 128.
            NativeMemoryBridge.stateE = (((mixCheck ^ 0xf | low) << 1)
                    - ~-(~low & (mixCheck | 0xf)) - 1) % 128;
            int masked = mixCheck & 0x6b;
            NativeMemoryBridge.stateE = (((mixCheck ^ 0x6b | masked) << 1)
                    - ((mixCheck | 0x6b) & ~masked)) % 128;
            return 95;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Entry for selector 4; only args is used and the three ints are ignored.
     */
    public static Object encodeEntry(Object[] args, int first, int second, int third) {
        return encodeLong(args);
    }

    /**
     * Lets garbage collection release this bridge's blocks through reset, after moving the shared
     * counters.
     */
    @Override
    protected void finalize() {
        int step = NativeMemoryBridge.stateF + 17;
        stateE = step % 128;
        if (step % 2 != 0) {
            stateC = (stateD + 123) % 128;
        }
        reset();
        int check = stateD + 15;
        int flow = check % 128;
        stateC = flow;
        if (check % 2 != 0) {
            int mixCheck = NativeMemoryBridge.stateF;
            int low = mixCheck & 0x7f;
            int sum = (mixCheck ^ 0x7f | low) + 1;
            int negated = -((mixCheck | 0x7f) & ~low);
            int shifted = (sum ^ negated) >>> (negated & sum);
            stateE = shifted * 2713;
            if (shifted >>> 3 == 0) {
                flow += 23;
                stateD = flow % 128;
                return;
            }
        } else {
            int mixCheck = NativeMemoryBridge.stateF;
            int low = mixCheck & 0x63;
            int doubled = (mixCheck ^ 0x63 | low) << 1;
            int negated = -((mixCheck | 0x63) & ~low);
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            stateE = sum % 128;
            if (sum % 2 == 0) {
                flow += 23;
                stateD = flow % 128;
                return;
            }
        }
        flow += 85;
        stateD = flow % 128;
        throw null;
    }

    /**
     * Decodes encoded into output[0]. Permutation.AuthInput turns the key and state into a char
     * array whose first four chars serve as a repeating salt. Each char from index 4 onward is
     * XORed with salt[i % 4] and passed, with its position i - 4 and decodeKey, to a reflectively
     * found static method. That method's char result replaces the original char. The produced
     * string drops the four salt chars, so a result of length n yields n - 4 characters.
     */
    private static void decodeString(String encoded, int encodeState, Object[] output) {
        try {
            // A null input is passed on as a null array rather than rejected here.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            Permutation cipher = new Permutation();
            char[] result = Permutation.AuthInput(NativeMemoryBridge.decodeKey ^ 0x8e15169b8d5dc8d3L, input, encodeState);
            cipher.AuthInput = 4;
            stateB = (stateA + 21) % 128;
            // Nothing in this method moves cipher.AuthInput past 4; the loop depends on the second
            // reflective call, which receives cipher, to advance it.
            while (cipher.AuthInput < result.length) {
                stateA = (stateB + 123) % 128;
                cipher.AuthResultCode = cipher.AuthInput - 4;
                int offset = cipher.AuthInput;
                long value = result[cipher.AuthInput] ^ result[cipher.AuthInput % 4];
                long position = cipher.AuthResultCode;
                long key = NativeMemoryBridge.decodeKey;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = position;
                        callArgs[0] = value;
                        // Both reflective methods are cached in
                        // ReflectionCache.BioFingerprintAuthInput under fixed int keys, so class
                        // lookup and name building run only while the cache lacks an entry.
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-336520069);
                        if (method == null) {
                            int nameLength = 19 - Drawable.resolveOpacity(0, 0);
                            char nameKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.valueOf(nameLength, nameKey,
                                    238 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            buildName(zero, one, (byte) (one - 1), name);
                            // The per-char method takes three longs: the salted char, its position
                            // after the salt, and decodeKey.
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-336520069, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The decoded char is written back in place. Index i % 4 is always 0 to 3
                    // here, because i starts at 4, so the salt chars are never overwritten.
                    result[offset] = decoded;
                    try {
                        Object[] callArgs = {cipher, cipher};
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-1308591893);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.valueOf(TextUtils.indexOf("", "", 0, 0) + 19,
                                    (char) TextUtils.indexOf("", "", 0), Color.alpha(0) + 302);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            buildName(zero, zero, (byte) zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    stateA = (stateB + 99) % 128;
                    continue;
                }
                // Failures from either reflective call leave the labelled block and arrive here,
                // where the wrapped cause is rethrown in place of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four salt chars; a result of exactly four chars gives an empty string.
            String text = new String(result, 4, result.length - 4);
            int check = stateA + 13;
            stateB = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            output[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Disposes dataBuffer and pointerBuffer when set, and auxBuffer when the parity check below
     * selects it. Each field is cleared in a finally block, so a throwing dispose still leaves it
     * null.
     */
    protected void releaseBuffers() {
        int flow = NativeMemoryBridge.stateC;
        int check = flow + 9;
        stateD = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        flow += 69;
        int next = flow % 128;
        stateD = next;
        if (flow % 2 == 0) {
            int mixCheck = NativeMemoryBridge.stateF;
            int diff = mixCheck ^ 0x36;
            int folded = (((mixCheck & 0x36 | diff) >>> 1) + ~-diff) % 1;
            NativeMemoryBridge.stateE = folded - 20631;
            if (folded >> 3 != 0) {
                next += 17;
                NativeMemoryBridge.stateC = next % 128;
            }
        } else {
            int mixCheck = NativeMemoryBridge.stateF;
            int diff = mixCheck ^ 0x11;
            int sum = ((mixCheck & 0x11 | diff) << 1) - ~-diff - 1;
            NativeMemoryBridge.stateE = sum % 128;
            if (sum % 2 != 0) {
                next += 17;
                NativeMemoryBridge.stateC = next % 128;
            }
        }
        // Clearing the field even when dispose throws keeps a later allocate or reset from
        // disposing the same block twice through this field.
        if (dataBuffer != null) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
            int mix = NativeMemoryBridge.stateE;
            int low = mix & 0x29;
            int high = (mix | 0x29) & ~low;
            int doubled = low << 1;
            NativeMemoryBridge.stateF = ((high ^ doubled) + ((high & doubled) << 1)) % 128;
        }
        NativeBuffer pointerBuffer = this.pointerBuffer;
        if (pointerBuffer != null) {
            NativeMemoryBridge.stateE = (NativeMemoryBridge.stateF
                    + 61) % 128;
            try {
                pointerBuffer.dispose();
            } finally {
                this.pointerBuffer = null;
            }
            int mixCheck = NativeMemoryBridge.stateF;
            int low = mixCheck & 0xd;
            int doubled = (mixCheck ^ 0xd | low) << 1;
            int negated = -((mixCheck | 0xd) & ~low);
            int sum = (doubled & negated) + (negated | doubled);
            NativeMemoryBridge.stateE = sum % 128;
            int parity = sum % 2;
        }
        NativeBuffer auxBuffer = this.auxBuffer;
        // Whether auxBuffer is disposed here depends on the parity of stateD + 51 when it is set;
        // when that sum is odd the block is kept and the field stays set.
        skip: {
            if (auxBuffer != null) {
                int step = stateD + 51;
                NativeMemoryBridge.stateC = step % 128;
                if (step % 2 != 0) {
                    break skip;
                }
            } else {
                int step = stateD + 41;
                NativeMemoryBridge.stateC = step % 128;
                if (step % 2 == 0) {
                    break skip;
                }
            }
            int mix = NativeMemoryBridge.stateE;
            int high = mix | 0x31;
            int doubled = high << 1;
            int negated = -(~(mix & 0x31) & high);
            int sum = (doubled & negated) + (negated | doubled);
            NativeMemoryBridge.stateF = sum % 128;
            int parity = sum % 2;
            done: {
                try {
                    if (parity != 0) {
                        auxBuffer.dispose();
                        break done;
                    }
                    auxBuffer.dispose();
                } finally {
                    this.auxBuffer = null;
                }
                throw null;
            }
        }
        stateD = (NativeMemoryBridge.stateC + 15) % 128;
        int step = NativeMemoryBridge.stateE + 27;
        NativeMemoryBridge.stateF = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Scrambles a long into an eight-byte block. It splits the value into little-endian bytes and
     * XORs each byte with the low byte of a running seed. It then packs the bytes back in the same
     * order and stores the result at offset 0. args[0] must be {bridge, Number}, as dispatch
     * selector 4 supplies.
     */
    private static Object encodeLong(Object[] args) {
        try {
            Object[] inner = (Object[]) args[0];
            NativeMemoryBridge bridge = (NativeMemoryBridge) inner[0];
            long value = ((Number) inner[1]).longValue();
            NativeBuffer buffer = bridge.new NativeBuffer(Native.getNativeSize(long.class));
            // Bytes in a native long divided by bytes in a byte; with JNA's standard sizes this is
            // 8, one slot per byte of the value.
            byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            stateC = (stateD + 63) % 128;
            int mixCheck = NativeMemoryBridge.stateF;
            NativeMemoryBridge.stateE = ((mixCheck & ~0xb | ~mixCheck & 0xb)
                    - ~((mixCheck & 0xb) << 1) - 1) % 128;
            int index = 0;
            while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                System.identityHashCode(bridge);
                System.identityHashCode(bridge);
                // Slot i takes bits 8i to 8i+7, so slot 0 holds the least significant byte. The
                // sign extension of >> at i = 7 only touches bits that the byte cast drops.
                int shift = index * 8;
                bytes[index] = (byte) (int) ((255L << shift & value) >> shift);
                // These lines compute 2*(index | 1) - (index ^ 1), which equals index + 1.
                int flipped = index ^ 1;
                int doubled = (index & 1 | flipped) << 1;
                int negated = -flipped;
                index = (doubled ^ negated) + ((doubled & negated) << 1);
                int mix = NativeMemoryBridge.stateE;
                int sum = (mix & 7) + (mix | 7);
                NativeMemoryBridge.stateF = sum % 128;
                if (sum % 2 == 0) {
                    int ratio = 2 / 5;
                }
            }
            int check = stateC + 83;
            stateD = check % 128;
            if (check % 2 == 0) {
                int current = NativeMemoryBridge.stateF;
                int flippedBits = current & ~0x79 | ~current & 0x79;
                int remainder = (current & 0x79) % 0;
                NativeMemoryBridge.stateE = ((flippedBits ^ remainder) >> (remainder & flippedBits)) / 21075;
            } else {
                int current = NativeMemoryBridge.stateF;
                int flippedBits = current & ~0x3d | ~current & 0x3d;
                int carry = (current & 0x3d) << 1;
                NativeMemoryBridge.stateE = ((flippedBits ^ carry) + ((carry & flippedBits) << 1)) % 128;
            }
            // Each step replaces the seed using the byte just read, so every masked byte depends
            // on all earlier bytes of the value.
            int seed = 959035663;
            int position = 0;
            while (position < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int current = NativeMemoryBridge.stateF;
                int flippedBits = current & ~0x5d | ~current & 0x5d;
                int carry = (current & 0x5d) << 1;
                NativeMemoryBridge.stateE = ((flippedBits ^ carry) + ((carry & flippedBits) << 1)) % 128;
                byte original = bytes[position];
                int unsigned = original & 0xff;
                byte mask = (byte) (seed & 0xff);
                int common = original & mask;
                // (original ^ mask | original & mask) & ~(original & mask) reduces to original ^
                // mask.
                bytes[position] = (byte) ((original ^ mask | common) & ~common);
                // Shift counts are reduced modulo 32, the bits in a native int, the same masking
                // Java applies to int shifts.
                int rotatedLeft = seed << position % (Native.getNativeSize(int.class) * 8);
                int nativeSize = Native.getNativeSize(int.class);
                int bitCount = nativeSize * 8;
                // The identity hash enters the terms below but cancels. partSum is sizeTerm +
                // hashTerm, and adding mixTerm leaves only 1444 * 32 of the hash part. With a
                // 4-byte int, shiftBase comes to -22351 + 46208 - 23826 = 31.
                int identityHash = System.identityHashCode(bridge);
                int scaledSize = nativeSize * -5768;
                int sizeTerm = (scaledSize & 0x2d1) + (scaledSize | 0x2d1);
                int notHash = ~identityHash;
                int notBits = ~bitCount;
                int bitsOrNot = notBits | bitCount;
                int zeroMask = ~(bitsOrNot & notBits);
                int hashXor = notHash ^ zeroMask;
                int hashAnd = zeroMask & notHash;
                int hashMix = hashXor ^ hashAnd | hashXor & hashAnd;
                int notAll = ~bitsOrNot;
                int hashTerm = -(-((hashMix & notAll | (~hashMix & notAll | ~notAll & hashMix)) * 1444));
                int partAnd = sizeTerm & hashTerm;
                int partSum = partAnd - ~-(-(hashTerm ^ sizeTerm | partAnd)) - 1;
                int bitsNone = ~(~bitCount | bitCount);
                int hashNone = ~(~identityHash | identityHash);
                int noneXor = ~hashNone & bitsNone | ~bitsNone & hashNone;
                int noneAnd = bitsNone & hashNone;
                int noneMix = noneAnd ^ noneXor | noneAnd & noneXor;
                int neither = ~(bitCount ^ identityHash | bitCount & identityHash);
                int mixAnd = noneMix & neither;
                int mixXor = (noneMix | neither) & ~mixAnd;
                int mixTerm = (mixXor ^ mixAnd | mixXor & mixAnd) * -1444;
                int totalAnd = partSum & mixTerm;
                int totalDoubled = (partSum ^ mixTerm | totalAnd) << 1;
                int totalNegated = -((mixTerm | partSum) & ~totalAnd);
                int total = (totalDoubled ^ totalNegated) + ((totalNegated & totalDoubled) << 1);
                int bitsBack = ~notBits;
                int bitsAll = bitsBack ^ notBits | bitsBack & notBits;
                int bitsNoneAgain = ~bitsAll;
                int emptyMask = (bitsAll | bitsNoneAgain) & bitsNoneAgain;
                int bitsTerm = -(-((emptyMask ^ notBits | notBits & emptyMask) * 722));
                int shiftBase = ((total ^ bitsTerm | total & bitsTerm) << 1) - (~bitsTerm & total | ~total & bitsTerm);
                int negPosition = -(position % (Native.getNativeSize(int.class) * 8));
                int shiftXor = ~negPosition & shiftBase | ~shiftBase & negPosition;
                int shiftCarry = -(-((negPosition & shiftBase) << 1));
                // The shift count is shiftBase - position % 32. With shiftBase at 31, position 0
                // shifts right by 31 while rotatedLeft shifts by 0.
                int rotatedRight = seed >>> (shiftXor ^ shiftCarry) + ((shiftCarry & shiftXor) << 1);
                int notUnsigned = ~unsigned;
                // notUnsigned & (unsigned | notUnsigned) is just ~unsigned, so the new seed is
                // ~(byte value) times (rotatedRight | rotatedLeft).
                seed = (notUnsigned & (unsigned | notUnsigned)) * (rotatedRight ^ rotatedLeft | rotatedRight & rotatedLeft);
                // These two lines add 2 and then subtract 1, so position advances by one.
                int advanced = ((position | 2) << 1) - (position ^ 2);
                position = ~advanced + (advanced << 1);
                int latest = NativeMemoryBridge.stateF;
                NativeMemoryBridge.stateE = (((latest | 0x29) << 1)
                        - (latest ^ 0x29)) % 128;
            }
            stateC = (stateD + 41) % 128;
            int mix = NativeMemoryBridge.stateE;
            NativeMemoryBridge.stateF = ((mix & ~0x5d
                    | ~mix & 0x5d) + ((mix & 0x5d) << 1)) % 128;
            // packed starts at zero, so OR-ing each byte into its own 8-bit field rebuilds a
            // little-endian long from the masked bytes.
            long packed = 0L;
            int slot = 0;
            // stateF does not change inside this loop, so the parity of stateF + 23 (the value of
            // sum) chooses the same branch on every pass. The even case is the byte-packing path.
            while (slot < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int current = NativeMemoryBridge.stateF;
                int sum = ((current ^ 0x17 | current & 0x17) << 1)
                        - ~-(current & ~0x17 | ~current & 0x17) - 1;
                NativeMemoryBridge.stateE = sum % 128;
                if (sum % 2 != 0) {
                    stateC = (stateD + 45) % 128;
                    long masked = bytes[slot] & 0x6cd0;
                    int high = slot & ~0x37;
                    packed += masked >>> high + (slot ^ 0xffffffc8 | high);
                    slot += 7;
                    continue;
                }
                packed |= (long) (bytes[slot] & 0xff) << slot * 8;
                // (slot ^ 2) + ((slot & 2) << 1) is slot + 2, and subtracting 1 gives slot + 1.
                slot = (slot ^ 2) + ((slot & 2) << 1) - 1;
            }
            stateD = (stateC + 87) % 128;
            try {
                Object[] callArgs = new Object[2];
                callArgs[1] = packed;
                callArgs[0] = 0L;
                // The packed value becomes the block's only word, at offset 0.
                NativeBuffer.class.getMethod("setLong", long.class, long.class).invoke(buffer, callArgs);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int latest = NativeMemoryBridge.stateF;
            int low = latest & 0x35;
            int high = (latest | 0x35) & ~low;
            int doubled = -(-(low << 1));
            int sum = ((high | doubled) << 1) - (high ^ doubled);
            NativeMemoryBridge.stateE = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return buffer;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds the data and pointer blocks for size bytes. The old dataBuffer and pointerBuffer
     * are disposed first, and the new dataBuffer gets size + computeLimit() bytes. pointerBuffer
     * then receives a pointer to dataBuffer's address plus computeCount(). Last, the old auxBuffer
     * is disposed and replaced by dispatch selector 4's scrambled copy of the new pointerBuffer's
     * address.
     */
    public void allocate(int size) {
        try {
            int mixCheck = NativeMemoryBridge.stateF;
            int high = mixCheck | 0x25;
            int mix = ((high << 1) - (~(mixCheck & 0x25) & high)) % 128;
            NativeMemoryBridge.stateE = mix;
            this.size = size;
            NativeBuffer dataBuffer = this.dataBuffer;
            if (dataBuffer != null) {
                int low = mix & 0x7d;
                NativeMemoryBridge.stateF = (low + (mix ^ 0x7d | low)) % 128;
                try {
                    dataBuffer.dispose();
                } finally {
                    this.dataBuffer = null;
                }
                int latest = NativeMemoryBridge.stateE;
                NativeMemoryBridge.stateF = (-2
                        - ~((latest & 0x4a) + (latest | 0x4a))) % 128;
            } else {
                stateC = (NativeMemoryBridge.stateD + 107) % 128;
            }
            // One byte per requested element, so byteCount equals size.
            int byteCount = Native.getNativeSize(byte.class) * size;
            // -~x is x + 1, so limit is computeLimit() + 1, which is 96 while selector 1 returns
            // 95.
            int limit = -~computeLimit();
            // (a ^ b) + ((a & b) << 1) is a + b, so the block holds byteCount + limit - 1 bytes;
            // allocate(8) gives 8 + 96 - 1 = 103.
            this.dataBuffer = new NativeBuffer((byteCount ^ limit) + ((limit & byteCount) << 1) - 1);
            NativeBuffer pointerBuffer = this.pointerBuffer;
            if (pointerBuffer != null) {
                int latest = NativeMemoryBridge.stateE;
                int low = latest & 0x5f;
                int doubled = (latest ^ 0x5f | low) << 1;
                int negated = -((latest | 0x5f) & ~low);
                NativeMemoryBridge.stateF = ((doubled & negated) + (negated | doubled)) % 128;
                try {
                    pointerBuffer.dispose();
                } finally {
                    this.pointerBuffer = null;
                }
                int current = NativeMemoryBridge.stateF;
                int bits = current & 7;
                int rest = (current | 7) & ~bits;
                int carry = bits << 1;
                NativeMemoryBridge.stateE = (((rest | carry) << 1) - (rest ^ carry)) % 128;
            }
            NativeBuffer buffer = this.pointerBuffer = new NativeBuffer(Native.getNativeSize(long.class));
            NativeBuffer data = this.dataBuffer;
            NativeMemoryBridge.stateD = (stateC + 1) % 128;
            Throwable error;
            failed: {
                long address;
                try {
                    Object[] callArgs = {data};
                    // A reflectively found static nativeValue method turns the data block into its
                    // raw address.
                    address = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // computeCount adds 45 or 76. The data block has at least 95 bytes for any size of
                // zero or more, so either offset lands inside it.
                long target = address + computeCount();
                int step = (NativeMemoryBridge.stateD = (stateC + 25) % 128) + 11;
                stateC = step % 128;
                int parity = step % 2;
                try {
                    Object pointer;
                    if (parity != 0) {
                        Object[] ctorArgs = new Object[1];
                        ctorArgs[1] = target;
                        Class<?> type = Class.forName("");
                        Class[] paramTypes = new Class[1];
                        paramTypes[1] = long.class;
                        pointer = type.getDeclaredConstructor(paramTypes).newInstance(ctorArgs);
                    } else {
                        // The pointer object is built from the target address and written at
                        // offset 0 of pointerBuffer.
                        Object[] ctorArgs = {target};
                        pointer = Class.forName("").getDeclaredConstructor(long.class).newInstance(ctorArgs);
                    }
                    Object[] callArgs = new Object[2];
                    callArgs[1] = pointer;
                    callArgs[0] = 0L;
                    NativeBuffer.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(buffer, callArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // The old auxBuffer encodes the previous pointerBuffer's address, so it is
                // disposed before being replaced.
                NativeBuffer auxBuffer = this.auxBuffer;
                if (auxBuffer != null) {
                    NativeMemoryBridge.stateD = (stateC + 31) % 128;
                    int current = NativeMemoryBridge.stateF;
                    int low = current & 0x4b;
                    int combined = current ^ 0x4b | low;
                    int sum = (low & combined) + (combined | low);
                    NativeMemoryBridge.stateE = sum % 128;
                    int evenness = sum % 2;
                    done: {
                        try {
                            if (evenness == 0) {
                                auxBuffer.dispose();
                                break done;
                            }
                            auxBuffer.dispose();
                        } finally {
                            this.auxBuffer = null;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                }
                NativeBuffer pointers = this.pointerBuffer;
                long pointerAddress;
                try {
                    Object[] callArgs = {pointers};
                    pointerAddress = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // Selector 4 returns a fresh eight-byte block holding the scrambled pointerBuffer
                // address; readInt later requires this field to be set.
                this.auxBuffer = (NativeBuffer) dispatch(new Object[]{this, Long.valueOf(pointerAddress)},
                        1003604494, -1003604490, System.identityHashCode(this));
                int check = NativeMemoryBridge.stateD;
                stateC = (check + 11) % 128;
                int current = NativeMemoryBridge.stateF;
                int low = current & 0x37;
                int sum = low + (current ^ 0x37 | low);
                NativeMemoryBridge.stateE = sum % 128;
                if (sum % 2 != 0) {
                    return;
                }
                check += 5;
                stateC = check % 128;
                return;
            }
            // Every reflective failure in allocate lands here, and the unwrapped cause is rethrown
            // when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reallocates with Native.POINTER_SIZE data bytes, then overwrites pointerBuffer's stored
     * pointer with the one given. sum is 2*(stateE | 0x71) - (stateE ^ 0x71), that is stateE +
     * 113; when it is odd the pointer is written at offset 0, otherwise at offset 1. auxBuffer
     * encodes pointerBuffer's address, not its contents, so this write leaves auxBuffer unchanged.
     */
    public void setPointer(Pointer pointer) {
        try {
            int mix = NativeMemoryBridge.stateE;
            int low = mix & 0x71;
            int sum = ((mix ^ 0x71 | low) << 1) - ((mix | 0x71) & ~low);
            stateF = sum % 128;
            Throwable error;
            if (sum % 2 != 0) {
                stateD = (stateC + 53) % 128;
                allocate(Native.POINTER_SIZE);
                NativeBuffer buffer = this.pointerBuffer;
                stateC = (stateD + 37) % 128;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = pointer;
                    callArgs[0] = 0L;
                    NativeBuffer.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(buffer, callArgs);
                    return;
                } catch (Throwable thrown) {
                    error = thrown;
                }
            } else {
                stateD = (stateC + 29) % 128;
                allocate(Native.POINTER_SIZE);
                NativeBuffer buffer = this.pointerBuffer;
                stateD = (stateC + 57) % 128;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = pointer;
                    callArgs[0] = 1L;
                    NativeBuffer.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(buffer, callArgs);
                    return;
                } catch (Throwable thrown) {
                    error = thrown;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Disposes handleBuffer, stubBuffer and defaultBuffer in that order, each only when set. Each
     * field is nulled in a finally block so a throwing dispose still clears it; readInt rebuilds
     * the same three blocks.
     */
    protected void releaseHandles() {
        int mix = NativeMemoryBridge.stateE;
        int low = mix & 0x61;
        int combined = mix ^ 0x61 | low;
        int current = (((low | combined) << 1) - (combined ^ low)) % 128;
        NativeMemoryBridge.stateF = current;
        NativeBuffer handleBuffer = this.handleBuffer;
        int step;
        if (handleBuffer != null) {
            stateD = (stateC + 123) % 128;
            NativeMemoryBridge.stateE = ((current & 0x6b) - ~-(-(current | 0x6b)) - 1) % 128;
            try {
                handleBuffer.dispose();
            } finally {
                this.handleBuffer = null;
            }
            int latest = NativeMemoryBridge.stateE;
            int bits = latest & 0x3d;
            int rest = (latest | 0x3d) & ~bits;
            int carry = -(-(bits << 1));
            int sum = ((rest | carry) << 1) - (rest ^ carry);
            NativeMemoryBridge.stateF = sum % 128;
            if (sum % 2 == 0) {
                step = stateC + 53;
                stateD = step % 128;
            }
        } else {
            step = stateC + 9;
            stateD = step % 128;
        }
        NativeBuffer stub = stubBuffer;
        if (stub != null) {
            int latest = NativeMemoryBridge.stateF;
            NativeMemoryBridge.stateE = ((latest & 0xd) + (latest | 0xd))
                    % 128;
            try {
                stub.dispose();
            } finally {
                stubBuffer = null;
            }
            stateC = (stateD + 93) % 128;
            int updated = NativeMemoryBridge.stateF;
            int high = updated | 0x5b;
            int doubled = high << 1;
            int negated = -(~(updated & 0x5b) & high);
            int sum = ((doubled | negated) << 1) - (negated ^ doubled);
            NativeMemoryBridge.stateE = sum % 128;
            int parity = sum % 2;
        }
        NativeBuffer defaults = defaultBuffer;
        if (defaults != null) {
            int latest = NativeMemoryBridge.stateF;
            int bits = latest & 0x25;
            int combinedBits = latest ^ 0x25 | bits;
            NativeMemoryBridge.stateE = ((bits ^ combinedBits) + ((combinedBits & bits) << 1)) % 128;
            try {
                defaults.dispose();
            } finally {
                defaultBuffer = null;
            }
            int updated = NativeMemoryBridge.stateE;
            NativeMemoryBridge.stateF = (-2
                    - ~((updated & 0x78) + (updated | 0x78))) % 128;
        }
        int latest = NativeMemoryBridge.stateE;
        int sum = (latest & 2) + (latest | 2) - 1;
        NativeMemoryBridge.stateF = sum % 128;
        if (sum % 2 != 0) {
            int check = stateD + 19;
            stateC = check % 128;
            if (check % 2 == 0) {
                return;
            }
        } else {
            stateD = (stateC + 119) % 128;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Needs a prior allocate so that auxBuffer is set; otherwise it throws an IOException whose
     * message comes from decodeString. It then replaces handleBuffer with a 4 + computeOffset()
     * byte block and stubBuffer with an eight-byte block pointing at handleBuffer's address plus
     * computeSize(). defaultBuffer becomes dispatch selector 3's masked copy of stubBuffer's
     * address. After linking defaultBuffer with auxBuffer, it reads one int from handleBuffer at
     * the offset derived from selector 2.
     */
    public int readInt() throws IOException {
        try {
            int flow = NativeMemoryBridge.stateC;
            int step = flow + 101;
            NativeMemoryBridge.stateD = step % 128;
            if (step % 2 == 0) {
                int mix = NativeMemoryBridge.stateE;
                int low = mix & 0x78;
                int bits = (mix ^ 0x78 | low) ^ low;
                stateF = bits * 7834;
                int half = bits / 2;
            } else {
                int mix = NativeMemoryBridge.stateE;
                int low = mix & 0x61;
                int combined = mix ^ 0x61 | low;
                stateF = ((low ^ combined) + ((combined & low) << 1)) % 128;
            }
            if (auxBuffer == null) {
                int encodeState = -TextUtils.lastIndexOf("", '0');
                Object[] message = new Object[1];
                decodeString("",
                        encodeState, message);
                // intern() returns the canonical copy of the decoded message; the IOException
                // passes through the outer catch unchanged because rethrow throws it as it is.
                throw new IOException(((String) message[0]).intern());
            }
            flow += 87;
            NativeMemoryBridge.stateD = flow % 128;
            int mix = NativeMemoryBridge.stateE;
            int low = mix & 0x15;
            int combined = mix ^ 0x15 | low;
            stateF = ((low & combined) + (low | combined)) % 128;
            int next = mix + 109;
            int current = next % 128;
            stateF = current;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            NativeBuffer handleBuffer = this.handleBuffer;
            if (handleBuffer != null) {
                int bits = current & 9;
                int any = current | 9;
                NativeMemoryBridge.stateE = (((bits | any) << 1) - (any ^ bits)) % 128;
                try {
                    handleBuffer.dispose();
                } finally {
                    this.handleBuffer = null;
                }
                int latest = NativeMemoryBridge.stateE;
                stateF = (((latest | 0x61) << 1)
                        - (latest ^ 0x61)) % 128;
            }
            // nativeSize + offset is formed as (a ^ b) + 2(a & b). With a 4-byte int and
            // computeOffset returning 119, handleBuffer gets 123 bytes.
            int nativeSize = Native.getNativeSize(int.class);
            int offset = computeOffset();
            int differing = nativeSize ^ offset;
            int carry = -(-((nativeSize & offset) << 1));
            this.handleBuffer = new NativeBuffer((differing ^ carry) + ((carry & differing) << 1));
            NativeBuffer stub = stubBuffer;
            if (stub != null) {
                int check = NativeMemoryBridge.stateD + 51;
                NativeMemoryBridge.stateC = check % 128;
                if (check % 2 == 0) {
                    int latest = NativeMemoryBridge.stateE;
                    int bits = latest & 3;
                    stateF = (((latest | 3) & ~bits) + (bits << 1)) % 128;
                    try {
                        stub.dispose();
                    } finally {
                        stubBuffer = null;
                    }
                    int updated = NativeMemoryBridge.stateE;
                    stateF = ((updated ^ 7) + ((updated & 7) << 1))
                            % 128;
                }
            } else {
                NativeMemoryBridge.stateD = (NativeMemoryBridge.stateC
                        + 69) % 128;
            }
            NativeBuffer newStub = stubBuffer = new NativeBuffer(Native.getNativeSize(long.class));
            NativeBuffer handles = this.handleBuffer;
            Throwable error;
            failed: {
                long address;
                try {
                    Object[] callArgs = {handles};
                    address = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // computeSize returns 76, so the stub points 76 bytes into handleBuffer, the same
                // offset the int is read from below.
                long extra = computeSize();
                try {
                    Object[] ctorArgs = {address + extra};
                    Object pointer = Class.forName("").getDeclaredConstructor(long.class).newInstance(ctorArgs);
                    Object[] callArgs = new Object[2];
                    callArgs[1] = pointer;
                    callArgs[0] = 0L;
                    NativeBuffer.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(newStub, callArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                NativeBuffer defaults = defaultBuffer;
                if (defaults != null) {
                    int latest = NativeMemoryBridge.stateE;
                    int sum = (latest ^ 0x65) + ((latest & 0x65) << 1);
                    stateF = sum % 128;
                    int parity = sum % 2;
                    done: {
                        try {
                            if (parity != 0) {
                                defaults.dispose();
                                break done;
                            }
                            defaults.dispose();
                        } finally {
                            defaultBuffer = null;
                        }
                        throw null;
                    }
                }
                NativeBuffer stubs = stubBuffer;
                NativeMemoryBridge.stateC = (NativeMemoryBridge.stateD
                        + 103) % 128;
                long stubAddress;
                try {
                    Object[] callArgs = {stubs};
                    stubAddress = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // Selector 3 stores stubAddress ^ 0x3d705090 in a new eight-byte block.
                defaultBuffer = (NativeBuffer) dispatch(new Object[]{this, Long.valueOf(stubAddress)},
                        797710091, -797710088, System.identityHashCode(this));
                // The link runs only once both blocks exist; auxBuffer was checked for null at the
                // top of readInt.
                AutoFlashAEModeDisabler.NativeLinker.link(defaultBuffer,
                        auxBuffer);
                int[] out = new int[1];
                NativeBuffer source = this.handleBuffer;
                // Selector 2 makes code 76.
                int code = ((Integer) dispatch(new Object[]{this}, 402426428, -402426426,
                        System.identityHashCode(this))).intValue();
                // These terms reduce to code. partial is 46*code - 90*code, zeroTerm is 45*code +
                // 45 and maskTerm is -45, and the identity hash cancels. So offsetValue = -44c +
                // 45c + 45 - 45 = 76.
                int identityHash = System.identityHashCode(this);
                int scaled = -(-(code * 46));
                int doubledScaled = (scaled << 1) - scaled;
                int notHash = ~identityHash;
                int empty = ~(~notHash | notHash);
                int codeTerm = -(-((empty ^ code | empty & code) * -90));
                int orDoubled = (doubledScaled | codeTerm) << 1;
                int xorNegated = -(doubledScaled & ~codeTerm | ~doubledScaled & codeTerm);
                int partial = ((orDoubled | xorNegated) << 1) - (xorNegated ^ orDoubled);
                int zero = ~(notHash ^ identityHash | notHash & identityHash);
                int notCode = ~code;
                int zeroAnd = zero & notCode;
                int zeroXor = (zero | notCode) & ~zeroAnd;
                int zeroTerm = (zeroXor ^ zeroAnd | zeroXor & zeroAnd) * -45;
                int partialAnd = partial & zeroTerm;
                int partialOr = -(-(zeroTerm | partial));
                int subtotal = (partialAnd ^ partialOr) + ((partialOr & partialAnd) << 1);
                int notCodeAgain = (notCode | code) & notCode;
                int hashMask = ~(~notCodeAgain & identityHash | notCodeAgain & notHash | notCodeAgain & identityHash);
                int allOnes = hashMask | ~hashMask;
                int notHashAgain = (identityHash | notHash) & notHash;
                int hashCodeAnd = notHashAgain & code;
                int hashCodeXor = (code | notHashAgain) & ~hashCodeAnd;
                int hashCodeOr = hashCodeXor ^ hashCodeAnd | hashCodeXor & hashCodeAnd;
                int notHashCodeOr = ~hashCodeOr;
                int complement = (hashCodeOr | notHashCodeOr) & notHashCodeOr;
                int maskAnd = allOnes & complement;
                int maskTerm = ((complement | allOnes) & ~maskAnd | maskAnd) * 45;
                int totalXor = subtotal ^ maskTerm;
                int totalCarry = (maskTerm & subtotal) << 1;
                long offsetValue = (totalXor & totalCarry) + (totalCarry | totalXor);
                NativeMemoryBridge.stateC = (NativeMemoryBridge.stateD
                        + 15) % 128;
                try {
                    Object[] callArgs = new Object[4];
                    callArgs[3] = 1;
                    callArgs[2] = 0;
                    callArgs[1] = out;
                    callArgs[0] = offsetValue;
                    // Memory.read(offset, int[], index, length) copies one int from handleBuffer
                    // at offsetValue into out[0]; bytes 76 to 79 fit inside the 123-byte block.
                    NativeBuffer.class.getMethod("read", long.class, int[].class, int.class, int.class)
                            .invoke(source, callArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                int value = out[0];
                int latest = NativeMemoryBridge.stateE;
                int flipped = latest ^ 0x37;
                int carried = -(-((latest & 0x37) << 1));
                stateF = ((flipped ^ carried) + ((carried & flipped) << 1)) % 128;
                return value;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Frees both block groups, data, pointer and aux through releaseBuffers and then handle, stub
     * and default through releaseHandles. finalize calls it, and being public it can also be
     * called directly before the bridge is dropped.
     */
    public void reset() {
        int step = (NativeMemoryBridge.stateD = (stateC + 91) % 128) + 71;
        stateC = step % 128;
        if (step % 2 != 0) {
            int current = NativeMemoryBridge.stateF;
            NativeMemoryBridge.stateE = (current ^ 1 | current & 1)
                    >> (current & ~1 | ~current & 1) << 4023;
        } else {
            int current = NativeMemoryBridge.stateF;
            NativeMemoryBridge.stateE = (((current ^ 1 | current & 1) << 1)
                    - (current & ~1 | ~current & 1)) % 128;
        }
        releaseBuffers();
        releaseHandles();
        int check = NativeMemoryBridge.stateD;
        int next = check + 35;
        stateC = next % 128;
        if (next % 2 != 0) {
            int mix = NativeMemoryBridge.stateE;
            int sum = (mix & ~0x59 | ~mix & 0x59)
                    - ~-(-((mix & 0x59) / 0));
            NativeMemoryBridge.stateF = sum - 17923;
            if (sum << 2 != 0) {
                check += 97;
                stateC = check % 128;
                int parity = check % 2;
                return;
            }
        } else {
            int mix = NativeMemoryBridge.stateE;
            int sum = (mix & ~0x5b | ~mix & 0x5b)
                    - ~-(-((mix & 0x5b) << 1)) - 1;
            NativeMemoryBridge.stateF = sum % 128;
            if (sum % 2 != 0) {
                check += 97;
                stateC = check % 128;
                int parity = check % 2;
                return;
            }
        }
        stateC = (check + 37) % 128;
        check += 49;
        stateC = check % 128;
        throw null;
    }

    /**
     * Returns dispatch selector 2's constant, 76, used as the stub's offset into handleBuffer.
     */
    private int computeSize() {
        stateD = (stateC + 41) % 128;
        int value = ((Integer) dispatch(new Object[]{this}, 402426428, -402426426,
                System.identityHashCode(this))).intValue();
        stateD = (stateC + 11) % 128;
        return value;
    }

    /**
     * Picks the path by the parity of stateC + 121; the odd path returns selector 5's 119.
     */
    private int computeOffset() {
        int step = stateC + 121;
        stateD = step % 128;
        Object result;
        if (step % 2 == 0) {
            Object[] args = new Object[0];
            args[0] = this;
            result = dispatch(args, 731, -1390477312, System.identityHashCode(this));
        } else {
            result = dispatch(new Object[]{this}, -14620683, 14620688, System.identityHashCode(this));
        }
        return ((Integer) result).intValue();
    }

    /**
     * The key is XORed with a second constant inside decodeString before Permutation.AuthInput
     * receives it.
     */
    static void initKey() {
        decodeKey = -35289578149278650L;
    }

    /**
     * Returns dispatch's default case (selector 0): 45 when stateE is odd at the call, otherwise
     * 76.
     */
    private int computeCount() {
        stateD = (stateC + 121) % 128;
        int value = ((Integer) dispatch(new Object[]{this}, -209991085, 209991085,
                System.identityHashCode(this))).intValue();
        int step = stateD + 29;
        stateC = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Runs from the static initializer before initKey, so buildName sees a non-null table.
     */
    static void initTables() {
        tableBytes = new byte[]{};
        tableBase = 58;
    }

    /**
     * Returns selector 1's constant 95, which allocate adds to the requested size.
     */
    private int computeLimit() {
        stateC = (stateD + 81) % 128;
        int value = ((Integer) dispatch(new Object[]{this}, -606965694, 606965695,
                System.identityHashCode(this))).intValue();
        int step = stateC + 15;
        stateD = step % 128;
        if (step % 2 == 0) {
            int fault = 91 / 0;
        }
        return value;
    }

    // Rebuilds a method name from the byte table.
    private static void buildName(byte offset, int shift, int lengthFactor, Object[] output) {
        // The first byte is shift + 110, and each later byte adds the next table entry, starting
        // at index 4 - 4*offset. Bytes are written until length = 1 - 3*lengthFactor is reached.
        // With lengthFactor 0 the length is 1, so the loop returns after one byte without reading
        // the table.
        byte[] table = NativeMemoryBridge.tableBytes;
        int index = 4 - offset * 4;
        int length = 1 - lengthFactor * 3;
        int current = shift + 110;
        byte[] bytes = new byte[length];
        int position;
        // With no table, the start index and first byte shift by one and by length; tableBytes is
        // set in the static initializer, so the other path is the one taken here.
        if (table == null) {
            index++;
            current += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) current;
            if (nextPosition == length) {
                // new String(bytes, 0) uses 0 as the high byte, so each byte b becomes the char
                // with value b & 0xff.
                output[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            current += delta;
            position = nextPosition;
        }
    }

    /**
     * The generic cast is erased, so any Throwable, checked or not, is thrown without being
     * declared. The RuntimeException return type lets callers write throw rethrow(e), which
     * visibly ends the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner Memory subclass, created as bridge.new NativeBuffer, so each block belongs to one
     * bridge. It only adds counter updates around Memory's dispose, which frees the native
     * allocation.
     */
    public class NativeBuffer extends Memory {
        /**
         * Static counters in this inner class are shared by all blocks of all bridges.
         */
        private static int appendState;
        private static int appendSeed = 1;

        public NativeBuffer(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            int seed = appendSeed;
            int low = seed & 0x33;
            // (seed & 0x33) + (seed | 0x33) is seed + 51, so appendState becomes (appendSeed + 51)
            // % 128; afterwards appendSeed becomes (appendState + 121) % 128.
            appendState = (low + (seed ^ 0x33 | low)) % 128;
            super.dispose();
            int state = appendState;
            appendSeed = ((state & 0x79) + (state | 0x79)) % 128;
        }
    }
}
