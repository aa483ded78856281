/*
 * Manages chains of JNA native memory blocks. allocate or write creates a data block, a block
 * holding a pointer into it, and longMemory, which holds that pointer block's address XORed with a
 * fixed mask. reset or storePointer builds a similar trio around a second buffer. readInt then
 * builds a header block, a pointer into it and a byte-mixed handle, and reads one int from the
 * header. Small sizes and offsets come from dispatch, whose selector reduces to x + y, and from
 * invoke, which picks one of two dispatch wrappers. Six static counters, mostly reduced modulo
 * 128, are advanced on nearly every call, and their parity picks between branches. prepare, also
 * reached from finalize, releases every block, and each release nulls its field even when dispose
 * throws.
 */
package nativebridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Holds several native memory blocks and moves data through them with reflective JNA calls.
 */
public class NativeBridge {

    /**
     * Byte table that buildString walks to produce the names looked up by getMethod in decrypt.
     * initBytes assigns it during class initialization.
     */
    private static byte[] keyBytes = null;
    private static int baseIndex = 0;
    /**
     * Long key that decrypt mixes into the Permutation.permute call and into every per-character
     * reflective call. initConstants assigns it from the static initializer.
     */
    private static long keyValue;
    /**
     * stateA and stateB are counters that only decrypt advances, each reduced modulo 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * stateC to stateF are counters shared by nearly every method, advanced by small additions
     * reduced modulo 128. Their parity decides which branch a method takes, so the sequence of
     * earlier calls affects later control flow.
     */
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;
    /**
     * Byte count passed to the latest allocate. read returns an array of exactly this length.
     */
    private int bufferSize = 0;
    /**
     * Data block of bufferSize plus getBufferLength() bytes (149 from flagValue), replaced on each
     * allocate. read and write reach it at a start offset from dispatch case 6.
     */
    private NativeMemory memory = null;
    /**
     * Pointer-sized block holding a pointer built from memory's address plus getSize(). allocate
     * rebuilds it after memory.
     */
    private NativeMemory pointerMemory = null;
    /**
     * Block from dispatch case 7 that holds pointerMemory's address XORed with a fixed mask.
     * readInt refuses to run while it is null.
     */
    private NativeMemory longMemory = null;
    /**
     * Count last passed to reset.
     */
    private int offset = 0;
    /**
     * Second buffer, count + 85 bytes, built by reset.
     */
    private NativeMemory bufferMemory = null;
    /**
     * Pointer-sized block that reset points at bufferMemory plus getOffsetValue() (66).
     * storePointer then overwrites it with the caller's pointer.
     */
    private NativeMemory tempMemory = null;
    /**
     * Block from dispatch case 5 that holds tempMemory's address XORed with a second fixed mask.
     * readInt refuses to run while it is null.
     */
    private NativeMemory cacheMemory = null;
    /**
     * Header block of int size + 95 bytes, allocated by readInt, from which the returned int is
     * read.
     */
    private NativeMemory headerMemory = null;
    /**
     * Pointer-sized block pointing into headerMemory at offset 72 (stateHelper's value).
     */
    private NativeMemory resultMemory = null;
    /**
     * Block from dispatch case 4 that holds resultMemory's address byte-mixed with a rolling hash.
     * It is handed to MemoryLinker.handler.link together with longMemory and cacheMemory.
     */
    private NativeMemory handleMemory = null;

    static {
        // keyBytes and keyValue are assigned here, before any method can run buildString or
        // decrypt, since both read them.
        initBytes();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initConstants();
        stateE = 0;
        stateF = 1;
        // stateD was set to 1 just above, so step is 100. stateC therefore starts at 100, and
        // since 100 is even the odd-step branch is not entered.
        int step = stateD + 99;
        stateC = step % 128;
        if (step % 2 != 0) {
            int trap = 83 / 0;
        }
    }

    // Selects a helper from the combination of the three selector values.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        // Helper failures leave through rethrow, so callers see the original exception type rather
        // than a wrapper.
        try {
            int notX = ~x;
            // mixed is (x & y) | (x & ~z), one of the bitwise terms the selector combines.
            int mixed = ~(notX | ~y) | ~(notX | z);
            // Default result for case 6, kept when neither of its parity tests sets 94.
            int result = 111;
            // The selector reduces to x + y. Checking single bits: x=1,y=0,z=0 gives -495 + 992 -
            // 496 = 1, and x=y=z=1 gives -990 + 992 - 496 + 496 = 2. So z, which callers fill with
            // an identity hash, never changes the case, and allocate's pair 1323543655,
            // -1323543648 selects case 7.
            switch (x * -495 + y * -495 + mixed * 992 + (~(x | ~z | y) | mixed) * -496 + (y | z) * 496) {
                // Case 1, used by getOffsetValue, only advances counters and returns 66. The
                // bridge argument is cast but not otherwise used.
                case 1: {
                    NativeBridge bridge = (NativeBridge) args[0];
                    stateD = (stateC + 37) % 128;
                    int current = stateE;
                    int low = current & 0x77;
                    int high = -(-(current ^ 0x77 | low));
                    stateF = (((low | high) << 1) - (low ^ high)) % 128;
                    stateF = (current + 109) % 128;
                    return 66;
                }
                // Cases 2 to 5 delegate. probe returns 95 and flagValue returns 149, while
                // createPointerMemory and allocateLongMemory build long-sized blocks from args[1].
                case 2:
                    return probe(args);
                case 3:
                    return flagValue(args);
                case 4:
                    return createPointerMemory(args);
                case 5:
                    return allocateLongMemory(args);
                // Case 6, used by getSize, read and write, returns 94 when step is odd, or when
                // step and next are both even, and 111 otherwise. For example, stateE 0 gives step
                // 41, which is odd, so the result is 94. With stateE 1 and stateC 0, step is 42
                // and next is 69, giving 111.
                case 6: {
                    NativeBridge bridge = (NativeBridge) args[0];
                    int step = stateE + 41;
                    stateF = step % 128;
                    if (step % 2 == 0) {
                        int next = stateC + 69;
                        stateD = next % 128;
                        if (next % 2 == 0) {
                            result = 94;
                        }
                    } else {
                        result = 94;
                    }
                    return result;
                }
                // Case 7 allocates a block sized for one native long and stores args[1] XOR
                // 0x6dc692c1 at offset 0. allocate keeps the result as longMemory.
                case 7: {
                    NativeBridge bridge = (NativeBridge) args[0];
                    long value = ((Number) args[1]).longValue();
                    stateD = (stateC + 35) % 128;
                    NativeMemory block = bridge.new NativeMemory(Native.getNativeSize(long.class));
                    try {
                        Object[] params = new Object[2];
                        params[1] = value ^ 0x6dc692c1L;
                        params[0] = 0L;
                        // A reflective call wraps a failure in InvocationTargetException. The
                        // catch unwraps the cause so the caller sees what Memory.setLong itself
                        // threw.
                        NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(block, params);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    int currentD = stateD;
                    stateC = (currentD + 23) % 128;
                    int currentF = stateF;
                    int low = currentF & 0x6f;
                    int left = (currentF ^ 0x6f | low) << 1;
                    int right = -((0x6f | currentF) & ~low);
                    stateE = ((left & right) + (left | right)) % 128;
                    int step = currentD + 107;
                    stateC = step % 128;
                    int parity = step % 2;
                    return block;
                }
                // Case 8, used by getCountValue, advances counters and returns 85.
                case 8: {
                    NativeBridge bridge = (NativeBridge) args[0];
                    stateC = (stateD + 107) % 128;
                    int current = stateE;
                    int low = current & 0x63;
                    stateF = (low + (current ^ 0x63 | low)) % 128;
                    stateF = (current + 41) % 128;
                    return 85;
                }
                // Every other sum, including the 0 that getIntValue and readInt pass, goes to
                // stateHelper, which returns 72 on its returning paths.
                default: {
                    Object value = stateHelper(args);
                    stateD = (stateC + 25) % 128;
                    return value;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routes on a bitwise selector that, like dispatch's, reduces to x + y. A sum of 1 goes to
     * getIntValue (dispatch default, 72) and any other sum to getIntValueAlt (dispatch case 2,
     * 95). readInt's two pairs sum to 0 and 1.
     */
    public static Object invoke(Object[] args, int x, int y, int z) {
        int notX = ~x;
        int notY = ~y;
        int both = ~(notX | notY);
        // Single-bit check with x=1, y=1, z=0: -1150 + 576 + 576 = 2, matching x + y. With x=1,
        // y=0, z=0: -575 + 576 = 1.
        if (x * -575 + y * -575 + (~(notY | z) | both) * 576 + (~(x | (~z | notY)) | ~(y | notX)) * 576 + both * 576 != 1) {
            return getIntValueAlt(args);
        }
        return getIntValue(args);
    }

    @Override
    protected void finalize() {
        // When the bridge is collected, prepare releases every native block it still owns. The
        // counter parity only picks which path reaches prepare.
        int step = (stateC + 35) % 128;
        stateD = step;
        int current = stateF;
        int sum = (current & 0x54) + (current | 0x54);
        int mixed = ~sum + (sum << 1);
        stateE = mixed % 128;
        if (mixed % 2 == 0) {
            prepare();
            return;
        }
        step += 71;
        stateC = step % 128;
        prepare();
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes an encoded string into out[0].
    private static void decrypt(String text, int offset, Object[] out) {
        // Turns text into chars and permutes them with Permutation.permute under keyValue XOR a
        // fixed mask. It then rewrites each char from index 4 onward through a reflectively found
        // static method, which receives that char XORed with chars[index % 4], the lag index and
        // keyValue.
        try {
            Object source;
            if (text != null) {
                stateB = (stateA + 7) % 128;
                source = text.toCharArray();
            } else {
                source = text;
            }
            char[] input = (char[]) source;
            Permutation permutation = new Permutation();
            char[] chars = Permutation.permute(keyValue ^ 0x8e15169b8d5dc8d3L, input, offset);
            // The first four permuted chars act as a seed: they are XORed into every later char
            // and dropped from the output.
            permutation.index = 4;
            stateA = (stateB + 9) % 128;
            while (permutation.index < chars.length) {
                permutation.lagIndex = permutation.index - 4;
                int position = permutation.index;
                long mixed = chars[permutation.index] ^ chars[permutation.index % 4];
                long previous = permutation.lagIndex;
                long key = keyValue;
                Throwable failure;
                failed: {
                    char decoded;
                    try {
                        Object[] params = new Object[3];
                        params[2] = key;
                        params[1] = previous;
                        params[0] = mixed;
                        // Method lookups are cached in ReflectionCache.cache under a fixed int
                        // key, so the class and the buildString name are resolved only on the
                        // first call.
                        Object cached = ReflectionCache.cache.get(-336520069);
                        if (cached == null) {
                            // The class comes from ReflectionCache.valueOf with arguments derived
                            // from ViewConfiguration and TextUtils values; the method name comes
                            // from buildString.
                            Class type = (Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 238);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            buildString(zero, same, (byte) same, name);
                            cached = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.cache.put(-336520069, cached);
                        }
                        decoded = (Character) ((Method) cached).invoke(null, params);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    // The decoded char is stored before the second reflective call, which receives
                    // the Permutation object twice.
                    chars[position] = decoded;
                    try {
                        // The loop ends only when this call moves permutation.index forward, since
                        // nothing else in the loop changes it.
                        Object[] params = {permutation, permutation};
                        Object cached = ReflectionCache.cache.get(-1308591893);
                        if (cached == null) {
                            Class type = (Class) ReflectionCache.valueOf(19 - TextUtils.getOffsetAfter("", 0),
                                    (char) (android.os.Process.myTid() >> 22),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 302);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            buildString(zero, same, (byte) (same + 1), name);
                            cached = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-1308591893, cached);
                        }
                        ((Method) cached).invoke(null, params);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    stateB = (stateA + 95) % 128;
                    continue;
                }
                // Reached through break failed. The underlying cause of the reflective failure is
                // thrown when there is one, otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four seed chars are skipped, so the result has chars.length - 4 characters.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatch case 3: advances counters and returns 149 when the parity check allows.
     * getBufferLength passes this on as the extra bytes allocate reserves.
     */
    private static Object flagValue(Object[] args) {
        NativeBridge bridge = (NativeBridge) args[0];
        int step = stateD + 85;
        int next = step % 128;
        stateC = next;
        int parity = step % 2;
        int current = stateF;
        int low = current & 0x75;
        int high = -(-(current | 0x75));
        stateE = ((low & high) + (high | low)) % 128;
        int check = next + 45;
        stateD = check % 128;
        if (check % 2 == 0) {
            int diff = current & ~0x36 | ~current & 0x36;
            int shared = -(-(current & 0x36));
            int mixed = (diff ^ shared) % ((shared & diff) % 1);
            stateE = mixed % 16577;
            if (mixed << 4 == 0) {
                return 149;
            }
        } else {
            int diff = ~current & 0x75 | current & ~0x75;
            int doubled = -(-(low << 1));
            int mixed = (diff ^ doubled) + ((diff & doubled) << 1);
            stateE = mixed % 128;
            if (mixed % 2 == 0) {
                return 149;
            }
        }
        next += 43;
        stateD = next % 128;
        throw null;
    }

    /**
     * Releases memory, pointerMemory and longMemory in that order. Each dispose sits in a finally
     * or catch that nulls the field, so a failed release still empties the field and a repeat call
     * finds null and skips it.
     */
    protected void disposeAll() {
        try {
            int current = stateF;
            int step = ((current | 0x37) << 1) - (current ^ 0x37);
            int next = step % 128;
            stateE = next;
            memoryDone: {
                if (step % 2 != 0) {
                    NativeMemory existing = this.memory;
                    int trap = 85 / 0;
                    if (existing == null) {
                        break memoryDone;
                    }
                    stateD = (stateC + 3) % 128;
                } else if (this.memory == null) {
                    break memoryDone;
                }
                stateF = ((next & 0x4b) + (next | 0x4b)) % 128;
                try {
                    // Nulling in finally keeps the field from pointing at a block whose release
                    // already began, even when dispose throws.
                    this.memory.dispose();
                } finally {
                    this.memory = null;
                }
                stateC = (stateD + 13) % 128;
                int currentE = stateE;
                stateF = (((currentE | 0x23) << 1) - (currentE ^ 0x23)) % 128;
            }
            // pointerMemory is released whether or not memory was present; the else branch only
            // advances counters.
            NativeMemory oldPointer = this.pointerMemory;
            if (oldPointer != null) {
                int currentE = stateE;
                int left = (currentE ^ 0x39 | currentE & 0x39) << 1;
                int right = -(currentE & ~0x39 | ~currentE & 0x39);
                stateF = (((left | right) << 1) - (right ^ left)) % 128;
                try {
                    oldPointer.dispose();
                } finally {
                    this.pointerMemory = null;
                }
                stateF = (stateE + 77) % 128;
            } else {
                stateC = (stateD + 57) % 128;
            }
            // longMemory is released last because it holds the masked address of pointerMemory,
            // the block released just before.
            NativeMemory oldLong = this.longMemory;
            if (oldLong != null) {
                int currentE = stateE;
                int low = currentE & 0x51;
                int check = low + (currentE ^ 0x51 | low);
                stateF = check % 128;
                Throwable failure;
                if (check % 2 == 0) {
                    stateC = (stateD + 107) % 128;
                    try {
                        oldLong.dispose();
                    } catch (Throwable error) {
                        failure = error;
                        this.longMemory = null;
                        throw failure;
                    }
                    this.longMemory = null;
                    ((Object) null).hashCode();
                    throw null;
                }
                try {
                    oldLong.dispose();
                } catch (Throwable error) {
                    failure = error;
                    this.longMemory = null;
                    throw failure;
                }
                this.longMemory = null;
                int currentF = stateF;
                int lowF = currentF & 0x1d;
                int mixed = ((currentF ^ 0x1d | lowF) << 1) - ~-((currentF | 0x1d) & ~lowF) - 1;
                stateE = mixed % 128;
                stateD = (mixed % 2 != 0 ? stateC + 97 : stateC + 99) % 128;
            } else {
                int check = stateD + 7;
                stateC = check % 128;
                if (check % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
            int currentE = stateE;
            int tail = (currentE & ~0x73 | ~currentE & 0x73) - ~-(-((currentE & 0x73) << 1)) - 1;
            stateF = tail % 128;
            if (tail % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the data chain. It creates a data block of bufferSize + 149 bytes, a pointer block
     * pointing at the data's case-6 offset, and longMemory holding that pointer block's address
     * masked by dispatch case 7. Existing blocks are released first, so a second allocate drops
     * any earlier data.
     */
    public void allocate(int bufferSize) {
        try {
            int step = stateD + 39;
            int next = step % 128;
            stateC = next;
            int parity = step % 2;
            int currentE = stateE;
            int diffE = currentE ^ 0x7b;
            int check = ((currentE & 0x7b | diffE) << 1) - diffE;
            stateF = check % 128;
            if (check % 2 == 0) {
                next += 29;
                stateD = next % 128;
                this.bufferSize = bufferSize;
                throw null;
            }
            this.bufferSize = bufferSize;
            // The old data block is released before the new one is made, so two blocks never
            // coexist for one bridge.
            NativeMemory existing = this.memory;
            if (existing != null) {
                try {
                    existing.dispose();
                } finally {
                    this.memory = null;
                }
                stateD = (stateC + 1) % 128;
                stateE = (stateF + 29) % 128;
            }
            // (a ^ b) + ((a & b) << 1) equals a + b. With a 1-byte native byte and
            // getBufferLength() of 149, bufferSize 10 gives a 159-byte block.
            int byteCount = Native.getNativeSize(byte.class) * bufferSize;
            // -(-v) is just v.
            int extra = -(-getBufferLength());
            this.memory = new NativeMemory((byteCount ^ extra) + ((extra & byteCount) << 1));
            NativeMemory oldPointer = this.pointerMemory;
            pointerDone: {
                if (oldPointer != null) {
                    int currentF = stateF;
                    int mixed = (currentF & ~0x53 | ~currentF & 0x53) + ((currentF & 0x53) << 1);
                    stateE = mixed % 128;
                    int mixedParity = mixed % 2;
                    oddPath: {
                        try {
                            if (mixedParity != 0) {
                                oldPointer.dispose();
                                break oddPath;
                            }
                            oldPointer.dispose();
                        } finally {
                            this.pointerMemory = null;
                        }
                        break pointerDone;
                    }
                    int trap = 66 / 0;
                }
            }
            // The pointer block is created only after memory, because it must point into the new
            // data block.
            NativeMemory pointer = this.pointerMemory = new NativeMemory(Native.getNativeSize(long.class));
            NativeMemory data = this.memory;
            Throwable failure;
            failed: {
                long address;
                try {
                    // The long returned by the reflective static nativeValue call on the data
                    // block is the base to which getSize() is added.
                    Object[] params = {data};
                    address = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, params);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                // getSize() is dispatch case 6, which also supplies the start offsets for read and
                // write.
                long size = getSize();
                Object target;
                try {
                    Object[] params = {address + size};
                    target = Class.forName("").getDeclaredConstructor(long.class).newInstance(params);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                stateC = (stateD + 17) % 128;
                try {
                    Object[] params = new Object[2];
                    params[1] = target;
                    params[0] = 0L;
                    // The object built from the long constructor is stored at offset 0 of
                    // pointerMemory with setPointer.
                    NativeMemory.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(pointer, params);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                // Any earlier longMemory is released before the new masked block replaces it.
                NativeMemory oldLong = this.longMemory;
                if (oldLong != null) {
                    stateF = (stateE + 37) % 128;
                    try {
                        oldLong.dispose();
                    } finally {
                        this.longMemory = null;
                    }
                    int currentF = stateF;
                    int diffF = currentF ^ 0x31;
                    int doubled = (currentF & 0x31) << 1;
                    stateE = ((diffF & doubled) + (doubled | diffF)) % 128;
                }
                NativeMemory pointerNow = this.pointerMemory;
                long pointerAddress;
                try {
                    Object[] params = {pointerNow};
                    pointerAddress = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, params);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                // 1323543655 + -1323543648 = 7, so dispatch case 7 masks pointerMemory's address
                // into the new longMemory.
                this.longMemory = (NativeMemory) dispatch(new Object[]{this,
                        Long.valueOf(pointerAddress)}, 1323543655, -1323543648, System.identityHashCode(this));
                int tail = stateC + 25;
                stateD = tail % 128;
                stateE = tail % 2 == 0
                        ? stateF + 16798
                        : (stateF + 47) % 128;
                return;
            }
            // Reached only through break failed. The reflective step's cause, when present, is
            // thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies bufferSize bytes out of memory, starting at the case-6 offset, into a new array. It
     * fails with IOException when no data block exists, either because allocate never ran or
     * because prepare released it.
     */
    public byte[] read() throws IOException {
        try {
            int currentE = stateE;
            int check = (currentE ^ 0x21) + ((currentE & 0x21) << 1);
            stateF = check % 128;
            if (check % 2 == 0) {
                stateC = (stateD + 77) % 128;
                ((Object) null).hashCode();
                throw null;
            }
            NativeMemory data = this.memory;
            if (data == null) {
                // The exception message comes from decrypt, with an offset of
                // ViewConfiguration.getLongPressTimeout() >> 16.
                int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                Object[] message = new Object[1];
                decrypt("",
                        longPressTimeout >> 16, message);
                throw new IOException(((String) message[0]).intern());
            }
            byte[] buffer = new byte[this.bufferSize];
            // -1999644032 + 1999644038 = 6, so dispatch case 6 gives the start offset, 94 or 111.
            // The block holds bufferSize + 149 bytes, so even 111 + bufferSize stays inside it.
            long start = ((Integer) dispatch(new Object[]{this}, -1999644032, 1999644038,
                    System.identityHashCode(this))).intValue();
            int length = this.bufferSize;
            try {
                Object[] params = new Object[4];
                params[3] = length;
                params[2] = 0;
                params[1] = buffer;
                params[0] = start;
                // Memory.read copies length bytes into buffer starting at buffer index 0.
                NativeMemory.class.getMethod("read", long.class, byte[].class, int.class, int.class)
                        .invoke(data, params);
            } catch (Throwable error) {
                // Like the other reflective calls, a failure inside Memory.read surfaces as its
                // own cause.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int current = stateC;
            int step = current + 61;
            stateD = step % 128;
            if (step % 2 == 0) {
                int half = 2 / 2;
            }
            int currentF = stateF;
            int tail = (currentF ^ 0xf) + ((currentF & 0xf) << 1);
            stateE = tail % 128;
            if (tail % 2 != 0) {
                return buffer;
            }
            current += 75;
            stateD = current % 128;
            return buffer;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds the data chain with allocate(data.length) and copies data into the new block at the
     * case-6 offset. Whatever an earlier write stored is dropped.
     */
    public void write(byte[] data) throws IOException {
        try {
            int currentD = stateD;
            int step = (currentD + 95) % 128;
            stateC = step;
            int mixed = -2 - ~(stateF + 86);
            stateE = mixed % 128;
            int parity = mixed % 2;
            Class arrayType = byte[].class;
            Integer zero = 0;
            Throwable failure;
            if (parity == 0) {
                currentD += 67;
                stateC = currentD % 128;
                // allocate runs before target is read, because it replaces memory; taking the
                // field earlier would copy into a block that allocate has just released.
                allocate(data.length);
                NativeMemory target = this.memory;
                int base = ((Integer) dispatch(new Object[]{this}, -1999644032, 1999644038,
                        System.identityHashCode(this))).intValue();
                int doubled = base << 1;
                int negated = -base;
                // With a = 2·base and b = -base, ((a | b) << 1) - (a ^ b) equals a + b, which is
                // base. For example, base 94 gives a = 188, b = -94 and start 94.
                long start = ((doubled | negated) << 1) - (negated ^ doubled);
                int length = data.length;
                try {
                    Object[] params = new Object[4];
                    params[3] = length;
                    params[2] = zero;
                    params[1] = data;
                    params[0] = start;
                    // data.length bytes fit, because memory holds data.length + 149 bytes and the
                    // start offset is at most 111.
                    NativeMemory.class.getMethod("write", long.class, arrayType, int.class, int.class).invoke(target, params);
                    return;
                } catch (Throwable error) {
                    failure = error;
                }
            } else {
                step += 109;
                stateD = step % 128;
                allocate(data.length);
                NativeMemory target = this.memory;
                // -(-v) is v, so this branch also writes at the case-6 offset.
                long start = -(-((Integer) dispatch(new Object[]{this}, -1999644032, 1999644038,
                        System.identityHashCode(this))).intValue());
                int length = data.length;
                try {
                    Object[] params = new Object[4];
                    params[3] = length;
                    params[2] = zero;
                    params[1] = data;
                    params[0] = start;
                    NativeMemory.class.getMethod("write", long.class, arrayType, int.class, int.class).invoke(target, params);
                    return;
                } catch (Throwable error) {
                    failure = error;
                }
            }
            // Reached only when the reflective write failed; its cause is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Releases bufferMemory, tempMemory and cacheMemory in that order. Each field is nulled even
     * when its dispose fails, so the method works on a partly built chain.
     */
    protected void disposeTempAndCache() {
        try {
            stateD = (stateC + 15) % 128;
            int currentF = stateF;
            int left = (currentF ^ 3 | currentF & 3) << 1;
            int right = -(currentF & ~3 | ~currentF & 3);
            int check = (left ^ right) + ((right & left) << 1);
            stateE = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            // bufferMemory goes first; tempMemory points into it and cacheMemory holds
            // tempMemory's masked address.
            NativeMemory oldBuffer = this.bufferMemory;
            if (oldBuffer != null) {
                try {
                    oldBuffer.dispose();
                } finally {
                    this.bufferMemory = null;
                }
                System.identityHashCode(this);
                System.identityHashCode(this);
            }
            NativeMemory oldTemp = this.tempMemory;
            if (oldTemp != null) {
                int currentE = stateE;
                int low = currentE & 0x3f;
                int mixed = low + (currentE ^ 0x3f | low);
                stateF = mixed % 128;
                Throwable failure;
                if (mixed % 2 == 0) {
                    stateC = (stateD + 123) % 128;
                    try {
                        oldTemp.dispose();
                    } catch (Throwable error) {
                        failure = error;
                        this.tempMemory = null;
                        throw failure;
                    }
                    this.tempMemory = null;
                    throw null;
                }
                stateC = (stateD + 41) % 128;
                try {
                    oldTemp.dispose();
                } catch (Throwable error) {
                    failure = error;
                    this.tempMemory = null;
                    throw failure;
                }
                this.tempMemory = null;
            }
            // cacheMemory is released after tempMemory, the block whose address it holds.
            NativeMemory oldCache = this.cacheMemory;
            if (oldCache != null) {
                stateD = (stateC + 35) % 128;
                int cacheF = stateF;
                int leftF = (cacheF ^ 0x1f | cacheF & 0x1f) << 1;
                int rightF = -(cacheF & ~0x1f | ~cacheF & 0x1f);
                stateE = ((leftF ^ rightF) + ((rightF & leftF) << 1)) % 128;
                try {
                    oldCache.dispose();
                } finally {
                    this.cacheMemory = null;
                }
                int currentE = stateE;
                int low = currentE & 0x69;
                int high = -(-(currentE ^ 0x69 | low));
                stateF = ((low ^ high) + ((high & low) << 1)) % 128;
            }
            int currentD = stateD;
            stateC = (currentD + 115) % 128;
            int tailF = stateF;
            int diff = tailF ^ 0x37;
            int tail = ((tailF & 0x37 | diff) << 1) - ~-diff - 1;
            stateE = tail % 128;
            if (tail % 2 != 0) {
                int trap = 72 / 0;
                return;
            }
            currentD += 81;
            stateC = currentD % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatch case 5: allocates a block sized for one native long and stores args[1] XOR
     * 0x3294d0c3 at offset 0. reset keeps the result as cacheMemory.
     */
    private static Object allocateLongMemory(Object[] args) {
        try {
            NativeBridge bridge = (NativeBridge) args[0];
            // args[1] may be any Number; only its long value is used.
            long value = ((Number) args[1]).longValue();
            int currentD = stateD;
            stateC = (currentD + 85) % 128;
            stateC = (currentD + 49) % 128;
            NativeMemory block = bridge.new NativeMemory(Native.getNativeSize(long.class));
            try {
                Object[] params = new Object[2];
                params[1] = value ^ 0x3294d0c3L;
                params[0] = 0L;
                NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(block, params);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int step = (stateD + 39) % 128;
            stateC = step;
            int currentE = stateE;
            int low = currentE & 0x41;
            int high = currentE | 0x41;
            int check = ((low | high) << 1) - (high ^ low);
            stateF = check % 128;
            if (check % 2 == 0) {
                step += 71;
                stateD = step % 128;
                throw null;
            }
            step += 37;
            stateD = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return block;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the second chain: bufferMemory of count + 85 bytes, tempMemory pointing 66 bytes into
     * it, and cacheMemory holding tempMemory's address masked by dispatch case 5. Each older block
     * is released before its replacement.
     */
    public void reset(int count) {
        try {
            int current = stateC;
            int step = current + 55;
            stateD = step % 128;
            if (step % 2 == 0) {
                int currentF = stateF;
                int low = currentF & 2;
                int diff = (currentF | 2) & ~low;
                stateE = (diff & low) % (diff | low) >>> 12374;
            } else {
                int currentF = stateF;
                int low = currentF & 0x2b;
                int diff = (currentF | 0x2b) & ~low;
                int doubled = low << 1;
                stateE = ((diff & doubled) + (diff | doubled)) % 128;
            }
            // offset records count before any block is touched.
            this.offset = count;
            NativeMemory oldBuffer = this.bufferMemory;
            if (oldBuffer != null) {
                stateD = (current + 3) % 128;
                int currentF = stateF;
                int low = currentF & 0x2b;
                int left = (currentF ^ 0x2b | low) << 1;
                int right = -((currentF | 0x2b) & ~low);
                int mixed = (left & right) + (right | left);
                stateE = mixed % 128;
                Throwable failure;
                if (mixed % 2 != 0) {
                    current += 35;
                    stateD = current % 128;
                    try {
                        oldBuffer.dispose();
                    } catch (Throwable error) {
                        failure = error;
                        this.bufferMemory = null;
                        throw failure;
                    }
                    this.bufferMemory = null;
                    throw null;
                }
                try {
                    oldBuffer.dispose();
                } catch (Throwable error) {
                    failure = error;
                    this.bufferMemory = null;
                    throw failure;
                }
                this.bufferMemory = null;
            }
            // byteCount is count bytes, given a 1-byte native byte.
            int byteCount = Native.getNativeSize(byte.class) * count;
            // -~-(-v) is v + 1: -(-v) is v, ~v is -v - 1, and negating that gives v + 1. With
            // getCountValue() 85 this is 86.
            int extra = -~-(-getCountValue());
            // (a & b) + (a | b) - 1 is a + b - 1, so count 8 with extra 86 gives an 8 + 86 - 1 =
            // 93-byte buffer.
            this.bufferMemory = new NativeMemory((byteCount & extra) + (extra | byteCount) - 1);
            NativeMemory oldTemp = this.tempMemory;
            if (oldTemp != null) {
                stateD = (stateC + 75) % 128;
                int currentE = stateE;
                stateF = (((currentE | 0x32) << 1)
                        - (currentE ^ 0x32) - 1) % 128;
                try {
                    oldTemp.dispose();
                } finally {
                    this.tempMemory = null;
                }
                int laterE = stateE;
                int low = laterE & 0x5d;
                int mixed = low - ~-(-(laterE ^ 0x5d | low)) - 1;
                stateF = mixed % 128;
                if (mixed % 2 == 0) {
                    stateD = (stateC + 31) % 128;
                }
            }
            // tempMemory is recreated after bufferMemory so that it points into the new buffer
            // rather than a released one.
            NativeMemory temp = this.tempMemory = new NativeMemory(Native.getNativeSize(long.class));
            NativeMemory buffer = this.bufferMemory;
            Throwable failure;
            failed: {
                long address;
                try {
                    Object[] params = {buffer};
                    address = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, params);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                // getOffsetValue() is dispatch case 1, so the stored pointer targets 66 bytes past
                // the buffer's base.
                long target = address + getOffsetValue();
                int stepC = stateD + 89;
                stateC = stepC % 128;
                int parity = stepC % 2;
                try {
                    Object pointer;
                    // Both branches build the pointer object from a long constructor; parity only
                    // changes how the argument arrays are assembled.
                    if (parity != 0) {
                        Object[] params = new Object[1];
                        params[0] = target;
                        Class<?> type = Class.forName("");
                        Class[] types = new Class[1];
                        types[0] = long.class;
                        pointer = type.getDeclaredConstructor(types).newInstance(params);
                    } else {
                        Object[] params = {target};
                        pointer = Class.forName("").getDeclaredConstructor(long.class).newInstance(params);
                    }
                    Object[] params = new Object[2];
                    params[1] = pointer;
                    params[0] = 0L;
                    NativeMemory.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(temp, params);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                // Any earlier cacheMemory is released before the masked block is rebuilt from the
                // new tempMemory.
                NativeMemory oldCache = this.cacheMemory;
                if (oldCache != null) {
                    int currentE = stateE;
                    stateF = ((currentE ^ 0xd)
                            + ((currentE & 0xd) << 1)) % 128;
                    try {
                        oldCache.dispose();
                    } finally {
                        this.cacheMemory = null;
                    }
                    stateE = (stateF + 109) % 128;
                }
                NativeMemory tempNow = this.tempMemory;
                stateD = (stateC + 41) % 128;
                long tempAddress;
                try {
                    Object[] params = {tempNow};
                    tempAddress = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, params);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                // 315825174 + -315825169 = 5, so allocateLongMemory masks tempMemory's address
                // into cacheMemory.
                this.cacheMemory = (NativeMemory) dispatch(new Object[]{this, Long.valueOf(tempAddress)},
                        315825174, -315825169, System.identityHashCode(this));
                int currentE = stateE;
                int left = (currentE ^ 0xf | currentE & 0xf) << 1;
                int right = -(currentE & ~0xf | ~currentE & 0xf);
                stateF = ((left ^ right) + ((right & left) << 1)) % 128;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds the second chain with reset(Native.POINTER_SIZE), then writes the given pointer
     * into tempMemory at offset 0. This replaces the pointer into bufferMemory that reset stored,
     * while cacheMemory still holds tempMemory's masked address.
     */
    public void storePointer(Pointer pointer) {
        try {
            int currentD = stateD;
            stateC = (currentD + 111) % 128;
            int step = currentD + 31;
            int next = step % 128;
            stateC = next;
            stored: {
                Throwable failure;
                failed: {
                    fallback: {
                        if (step % 2 != 0) {
                            int negated = -(-stateF);
                            int shifted = negated >>> negated;
                            stateE = shifted >> 21360;
                            if (shifted - 3 == 0) {
                                break fallback;
                            }
                        } else {
                            int currentF = stateF;
                            int low = currentF & 0x15;
                            int high = -(-(currentF ^ 0x15 | low));
                            int check = ((low | high) << 1) - (high ^ low);
                            stateE = check % 128;
                            if (check % 2 == 0) {
                                break fallback;
                            }
                        }
                        currentD += 23;
                        stateD = ((stateC = currentD % 128) + 39)
                                % 128;
                        // reset must come first, because it replaces tempMemory; a pointer written
                        // before it would land in a block that reset then releases.
                        reset(Native.POINTER_SIZE);
                        NativeMemory temp = this.tempMemory;
                        try {
                            Object[] params = new Object[2];
                            params[1] = pointer;
                            params[0] = 0L;
                            NativeMemory.class
                                    .getMethod("setPointer", long.class, Class.forName(""))
                                    .invoke(temp, params);
                            break stored;
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                    }
                    // The fallback path performs the same reset and store as the path above;
                    // parity only chooses between them.
                    next += 117;
                    stateD = next % 128;
                    reset(Native.POINTER_SIZE);
                    NativeMemory temp = this.tempMemory;
                    try {
                        Object[] params = new Object[2];
                        params[1] = pointer;
                        params[0] = 0L;
                        NativeMemory.class.getMethod("setPointer", long.class, Class.forName(""))
                                .invoke(temp, params);
                        break stored;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
                // Reached only when setPointer failed; its cause is thrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            int tail = stateD + 109;
            stateC = tail % 128;
            if (tail % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatch case 2: returns 95 on its returning path. readInt adds one to it when sizing
     * headerMemory.
     */
    private static Object probe(Object[] args) {
        NativeBridge bridge = (NativeBridge) args[0];
        int currentF = stateF;
        int step = currentF + 107;
        stateE = step % 128;
        if (step % 2 == 0) {
            stateC = (stateD + 93) % 128;
        }
        int check = ((currentF | 0x7c) << 1) - (currentF ^ 0x7c) - 1;
        stateE = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        stateC = (stateD + 113) % 128;
        return 95;
    }

    /**
     * Dispatch default case: returns 72 from either parity branch that returns. readInt uses that
     * value both as the header pointer offset and as the base of its read offset.
     */
    private static Object stateHelper(Object[] args) {
        int currentD = stateD;
        int step = currentD + 13;
        stateC = step % 128;
        if (step % 2 != 0) {
            NativeBridge bridge = (NativeBridge) args[0];
        } else {
            NativeBridge bridge = (NativeBridge) args[0];
        }
        int currentE = stateE;
        int diff = currentE ^ 0x11;
        stateF = (((currentE & 0x11 | diff) << 1) - diff) % 128;
        currentD += 89;
        int next = currentD % 128;
        stateC = next;
        if (currentD % 2 != 0) {
            int mixed = (currentE & 0x1c) - (currentE | 0x1c);
            stateF = mixed >> 2175;
            if (mixed << 4 != 0) {
                next += 73;
                stateD = next % 128;
                return 72;
            }
        } else {
            int mixed = (currentE & 0x79) + (currentE | 0x79);
            stateF = mixed % 128;
            if (mixed % 2 != 0) {
                next += 73;
                stateD = next % 128;
                return 72;
            }
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Releases headerMemory, resultMemory and handleMemory, nulling each field in a finally or
     * catch so a failed dispose leaves no stale reference.
     */
    protected void disposeResult() {
        try {
            int currentE = stateE;
            int low = currentE & 0x55;
            int check = ((currentE ^ 0x55 | low) << 1) - ((currentE | 0x55) & ~low);
            int next = check % 128;
            stateF = next;
            headerDone: {
                if (check % 2 == 0) {
                    int currentC = stateC;
                    stateD = (currentC + 79) % 128;
                    NativeMemory existing = this.headerMemory;
                    int trap = 97 / 0;
                    if (existing == null) {
                        break headerDone;
                    }
                    currentC += 95;
                    stateD = currentC % 128;
                } else if (this.headerMemory == null) {
                    stateC = (stateD + 45) % 128;
                    break headerDone;
                }
                int mixed = ((next | 0x28) << 1) - (next ^ 0x28) - 1;
                stateE = mixed % 128;
                int parity = mixed % 2;
                oddPath: {
                    try {
                        if (parity != 0) {
                            this.headerMemory.dispose();
                            break oddPath;
                        }
                        this.headerMemory.dispose();
                    } finally {
                        this.headerMemory = null;
                    }
                    break headerDone;
                }
                int trap = 75 / 0;
            }
            // resultMemory points into headerMemory, so it is handled after the header is
            // released.
            NativeMemory result = this.resultMemory;
            resultDone: {
                if (result != null) {
                    stateD = (stateC + 121) % 128;
                } else {
                    int step = stateD + 1;
                    stateC = step % 128;
                    if (step % 2 == 0) {
                        break resultDone;
                    }
                }
                int mixed = stateE + 15;
                stateF = mixed % 128;
                int parity = mixed % 2;
                oddPath: {
                    try {
                        if (parity != 0) {
                            result.dispose();
                            break oddPath;
                        }
                        result.dispose();
                    } finally {
                        this.resultMemory = null;
                    }
                    throw null;
                }
                int currentF = stateF;
                int tail = ((currentF | 0x2b) << 1) - (currentF ^ 0x2b);
                stateE = tail % 128;
                if (tail % 2 != 0) {
                    int ratio = 5 / 4;
                } else {
                    stateC = (stateD + 55) % 128;
                }
            }
            // handleMemory holds resultMemory's mixed address and is released last.
            NativeMemory handle = this.handleMemory;
            if (handle != null) {
                int stepC = (stateD + 67) % 128;
                stateC = stepC;
                int currentF = stateF;
                int lowF = currentF & 0x1f;
                int mixed = ((currentF ^ 0x1f | lowF) << 1)
                        - ~-((currentF | 0x1f) & ~lowF) - 1;
                stateE = mixed % 128;
                Throwable failure;
                if (mixed % 2 == 0) {
                    try {
                        handle.dispose();
                    } catch (Throwable error) {
                        failure = error;
                        this.handleMemory = null;
                        throw failure;
                    }
                    this.handleMemory = null;
                    int laterF = stateF;
                    stateE = ((laterF ^ 3)
                            + ((laterF & 3) << 1)) % 128;
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    return;
                }
                stepC += 33;
                stateD = stepC % 128;
                try {
                    handle.dispose();
                } catch (Throwable error) {
                    failure = error;
                    this.handleMemory = null;
                    throw failure;
                }
                this.handleMemory = null;
                throw null;
            }
            stateC = (stateD + 99) % 128;
            System.identityHashCode(this);
            System.identityHashCode(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatch case 4: splits args[1] into bytes, XORs each byte with the low byte of a rolling
     * hash, and packs them back into a long. The long is stored at offset 0 of a new long-sized
     * block, which readInt keeps as handleMemory.
     */
    private static Object createPointerMemory(Object[] args) {
        try {
            NativeBridge bridge = (NativeBridge) args[0];
            long value = ((Number) args[1]).longValue();
            NativeMemory block = bridge.new NativeMemory(Native.getNativeSize(long.class));
            // One slot per byte of a native long, for example 8 when a native long is 8 bytes.
            byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            int step = (stateC = (stateD + 119) % 128) + 5;
            int next = step % 128;
            stateD = next;
            if (step % 2 == 0) {
                int currentE = stateE;
                int low = currentE & 0x23;
                int high = currentE ^ 0x23 | low;
                int mixed = (low | high) % (high ^ low);
                stateF = mixed >>> 9327;
                if (mixed / 3 == 0) {
                    next += 95;
                    stateC = next % 128;
                }
            } else {
                int currentE = stateE;
                int low = currentE & 7;
                int high = currentE ^ 7 | low;
                int mixed = ((low | high) << 1) - (high ^ low);
                stateF = mixed % 128;
                if (mixed % 2 == 0) {
                    next += 95;
                    stateC = next % 128;
                }
            }
            int index = 0;
            while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int currentE = stateE;
                int low = currentE & 0x77;
                int check = ((currentE ^ 0x77 | low) << 1) - ~-((currentE | 0x77) & ~low) - 1;
                stateF = check % 128;
                int right;
                int left;
                computed: {
                    if (check % 2 == 0) {
                        int inner = stateD + 119;
                        stateC = inner % 128;
                        if (inner % 2 == 0) {
                            bytes[index] = (byte) (int) ((255L >> (index ^ 0x34) + ((index & 0x34) << 1)) + value >>> (index >> 31));
                            int masked = index & 0x25;
                            int merged = index ^ 0x25 | masked;
                            int sum = (masked ^ merged) + ((merged & masked) << 1);
                            int cleared = sum & ~2;
                            int filled = sum | 0xfffffffd;
                            right = cleared ^ filled;
                            left = (cleared & filled) << 1;
                            break computed;
                        }
                    }
                    // This branch takes byte number index of value in little-endian order: index 1
                    // gives (value & 0xff00) >> 8.
                    int shift = index * 8;
                    bytes[index] = (byte) (int) ((255L << shift & value) >> shift);
                    int masked = index & ~0x61;
                    int sum = ((index | 0xffffff9e) & ~masked) - ~(masked << 1) - 1;
                    int shared = sum & 0x63;
                    int cleared = (sum | 0x63) & ~shared;
                    int doubled = shared << 1;
                    right = cleared & doubled;
                    left = cleared | doubled;
                }
                index = left + right;
                stateC = (stateD + 103) % 128;
            }
            int stepD = (stateD = (stateC + 81) % 128) + 79;
            stateC = stepD % 128;
            int currentF = stateF;
            stateE = stepD % 2 != 0
                    ? (currentF | 0x60) % 1 >> (currentF ^ 0x60) << 32230
                    : (((currentF | 0x2f) << 1) - (currentF ^ 0x2f)) % 128;
            // Seed of the rolling hash; each step XORs the current byte with the hash's low 8
            // bits.
            int hash = 711937307;
            int position = 0;
            while (position < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int currentE = stateE;
                stateF = ((currentE ^ 0x41)
                        + ((currentE & 0x41) << 1)) % 128;
                byte original = bytes[position];
                int unsigned = original & 0xff;
                byte keyByte = (byte) (hash & 0xff);
                // x & ~k | ~x & k is x ^ k, so each byte is XORed with keyByte.
                bytes[position] = (byte) (original & ~keyByte | ~original & keyByte);
                int nativeSize = Native.getNativeSize(int.class);
                int bits = Native.getNativeSize(int.class) * 8;
                int notBits = ~bits;
                int twiceBits = bits << 1;
                int bitsLess = (notBits & twiceBits) + (twiceBits | notBits);
                // negShift is minus position modulo the int bit width; position 3 gives -3.
                int negShift = -(position % (Native.getNativeSize(int.class) * 8));
                int identity = System.identityHashCode(bridge);
                int scaledShift = negShift * -167;
                int scaledBits = -(-(bitsLess * -167));
                int scaledOr = scaledShift | scaledBits;
                int scaledOrTwice = scaledOr << 1;
                int negScaledXor = -(~(scaledShift & scaledBits) & scaledOr);
                int firstTerm = ((scaledOrTwice | negScaledXor) << 1) - (scaledOrTwice ^ negScaledXor);
                int notShift = ~negShift;
                int notShiftCopy = (notShift | negShift) & notShift;
                int notBitsLess = ~bitsLess;
                int notBitsLessCopy = notBitsLess & (notBitsLess | bitsLess);
                int bothNot = notShiftCopy & notBitsLessCopy;
                int eitherNot = ~bothNot & (notShiftCopy | notBitsLessCopy);
                int neitherNot = ~(eitherNot ^ bothNot | bothNot & eitherNot);
                int notIdentity = ~identity;
                int notIdentityCopy = (notIdentity | identity) & notIdentity;
                int identityXor = ~notBitsLess & notIdentityCopy | ~notIdentityCopy & notBitsLess;
                int identityAnd = notBitsLess & notIdentityCopy;
                int identityNor = ~(identityXor & identityAnd | identityXor ^ identityAnd);
                int norXor = neitherNot ^ identityNor;
                int norAnd = identityNor & neitherNot;
                int secondTerm = (norAnd & norXor | norXor ^ norAnd) * 168;
                int partial = (firstTerm ^ secondTerm) + ((secondTerm & firstTerm) << 1);
                int notsAnd = notBitsLess & notShift;
                int notsOr = notShift ^ notBitsLess | notsAnd;
                int withIdentity = notsOr & identity;
                int anyIdentity = (notsOr | identity) & ~withIdentity | withIdentity;
                int noIdentity = ~anyIdentity;
                int thirdTerm = -(-(((anyIdentity | noIdentity) & noIdentity) * 168));
                int identityShiftNor = ~(notIdentity | notShift);
                int mixA = notsAnd | ~notShift & bitsLess;
                int mixB = notShift & bitsLess;
                int mixOr = mixA ^ mixB | mixB & mixA;
                int mixNot = ~mixOr;
                int mixNotCopy = (mixOr | mixNot) & mixNot;
                int mixAny = mixNotCopy & ~identityShiftNor | ~mixNotCopy & identityShiftNor | mixNotCopy & identityShiftNor;
                int shiftAny = notBitsLessCopy & negShift | notBitsLessCopy ^ negShift;
                int shiftIdentityAnd = shiftAny & identity;
                int shiftIdentityXor = (shiftAny | identity) & ~shiftIdentityAnd;
                int shiftIdentityNor = ~(shiftIdentityXor ^ shiftIdentityAnd | shiftIdentityXor & shiftIdentityAnd);
                // The next hash is the old one rotated: a left shift by position % 32, combined
                // with a right shift whose amount is built from position, the int bit width and
                // the bridge's identity hash.
                int rotated = hash
                        >>> (~thirdTerm & partial | ~partial & thirdTerm) + ((thirdTerm & partial) << 1) - ~-(-((mixAny ^ shiftIdentityNor | mixAny & shiftIdentityNor) * 168)) - 1
                        | hash << position % (nativeSize * 8);
                int notUnsigned = ~unsigned;
                // notUnsigned & (unsigned | notUnsigned) is just ~unsigned. The rotated hash is
                // multiplied by the complement of the unmasked byte, so byte 0x10 gives multiplier
                // -17 and each mask depends on every earlier byte.
                hash = rotated * (notUnsigned & (unsigned | notUnsigned));
                // (p & 1) + (p | 1) is p + 1: p = 2 gives 0 + 3, and p = 3 gives 1 + 3.
                int lowBit = position & 1;
                int orOne = -(-(position ^ 1 | lowBit));
                position = (lowBit & orOne) + (lowBit | orOne);
                int laterF = stateF;
                stateE = (((laterF | 0x2d) << 1)
                        - (laterF ^ 0x2d)) % 128;
            }
            stateE = (stateF + 115) % 128;
            long packed = 0L;
            int slot = 0;
            while (slot < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int loopF = stateF;
                int low = loopF & 0x71;
                stateE = (low + (loopF ^ 0x71 | low))
                        % 128;
                // Reassembles the bytes little-endian, so slot 0 becomes the lowest byte. The &
                // 0xff stops sign extension from filling the high bits.
                packed |= (long) (bytes[slot] & 0xff) << slot * 8;
                // 2(s | 1) - ((s ^ 1) - 1) - 1 simplifies to (s | 1) + (s & 1), which is s + 1.
                slot = ((slot | 1) << 1) - ~-(slot & ~1 | ~slot & 1) - 1;
                stateE = ((loopF & 0x58)
                        + (loopF | 0x58) - 1) % 128;
            }
            stateD = (stateC + 91) % 128;
            try {
                Object[] params = new Object[2];
                params[1] = packed;
                params[0] = 0L;
                // The packed long goes to offset 0 of the new block, and the block is the case-4
                // result.
                NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(block, params);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int tail = stateD + 11;
            stateC = tail % 128;
            if (tail % 2 != 0) {
                int tailF = stateF;
                int shifted = (tailF & ~3 | ~tailF & 3)
                        << (tailF & 3);
                stateE = shifted - 31793;
                if (shifted - 4 == 0) {
                    return block;
                }
            } else {
                int tailF = stateF;
                int mixed = (tailF & ~0x13 | ~tailF & 0x13)
                        + ((tailF & 0x13) << 1);
                stateE = mixed % 128;
                if (mixed % 2 == 0) {
                    return block;
                }
            }
            int trap = 49 / 0;
            return block;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the header chain and returns one int read from headerMemory. It needs longMemory
     * (from allocate or write) and cacheMemory (from reset or storePointer) to exist; otherwise it
     * throws IOException with a message from decrypt.
     */
    public int readInt() throws IOException {
        try {
            int currentE = stateE;
            int seed = (((currentE | 0x15) << 1)
                    - ~-(currentE & ~0x15 | ~currentE & 0x15) - 1) % 128;
            stateF = seed;
            ready: {
                if (this.longMemory != null) {
                    int check = (seed ^ 0x67) - ~((seed & 0x67) << 1) - 1;
                    stateE = check % 128;
                    if (check % 2 != 0) {
                        stateD = (stateC + 63) % 128;
                        NativeMemory existing = this.cacheMemory;
                        int trap = 13 / 0;
                        if (existing == null) {
                            break ready;
                        }
                    } else if (this.cacheMemory == null) {
                        break ready;
                    }
                    int low = seed & 0x19;
                    int mixed = ((seed ^ 0x19 | low) << 1) - (~low & (seed | 0x19));
                    stateE = mixed % 128;
                    if (mixed % 2 == 0) {
                        stateC = (stateD + 23) % 128;
                    }
                    // Any earlier header is released before a new one is sized and allocated.
                    NativeMemory oldHeader = this.headerMemory;
                    if (oldHeader != null) {
                        int step = stateC + 45;
                        int next = step % 128;
                        stateD = next;
                        if (step % 2 != 0) {
                            int sum = (seed & 9) + (seed | 9);
                            stateE = sum % 128;
                            Throwable failure;
                            if (sum % 2 != 0) {
                                next += 85;
                                stateC = next % 128;
                                try {
                                    oldHeader.dispose();
                                } catch (Throwable error) {
                                    failure = error;
                                    this.headerMemory = null;
                                    throw failure;
                                }
                                this.headerMemory = null;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            try {
                                oldHeader.dispose();
                            } catch (Throwable error) {
                                failure = error;
                                this.headerMemory = null;
                                throw failure;
                            }
                            this.headerMemory = null;
                        }
                    }
                    int intSize = Native.getNativeSize(int.class);
                    // The invoke pair sums to 0, so getIntValueAlt supplies probe's 95, and -~v
                    // adds one, giving 96.
                    int count = -~((Integer) invoke(new Object[]{this}, -248075925, 248075925,
                            System.identityHashCode(this))).intValue();
                    // ((a | b) << 1) - (a ^ b) is a + b, and ~s + (s << 1) is s - 1, so with a
                    // 4-byte int the header is 4 + 96 - 1 = 99 bytes.
                    int sum = ((intSize | count) << 1) - (intSize ^ count);
                    this.headerMemory = new NativeMemory(~sum + (sum << 1));
                    NativeMemory oldResult = this.resultMemory;
                    if (oldResult != null) {
                        int resultE = stateE;
                        int diff = resultE ^ 0x6f;
                        int parityCheck = ((resultE & 0x6f | diff) << 1) - diff;
                        stateF = parityCheck % 128;
                        Throwable failure;
                        if (parityCheck % 2 == 0) {
                            stateC = (stateD + 33) % 128;
                            try {
                                oldResult.dispose();
                            } catch (Throwable error) {
                                failure = error;
                                this.resultMemory = null;
                                throw failure;
                            }
                            this.resultMemory = null;
                            throw null;
                        }
                        try {
                            oldResult.dispose();
                        } catch (Throwable error) {
                            failure = error;
                            this.resultMemory = null;
                            throw failure;
                        }
                        this.resultMemory = null;
                        stateF = (stateE + 13) % 128;
                    }
                    // resultMemory is rebuilt after headerMemory so that its pointer targets the
                    // new header.
                    NativeMemory result = this.resultMemory = new NativeMemory(Native.getNativeSize(long.class));
                    NativeMemory header = this.headerMemory;
                    stateD = (stateC + 103) % 128;
                    Throwable failure;
                    failed: {
                        long address;
                        try {
                            Object[] params = {header};
                            address = (Long) Class.forName("")
                                    .getMethod("nativeValue", Class.forName("")).invoke(null, params);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        // The pair sums to 1, so getIntValue returns stateHelper's 72 as the
                        // pointer offset into the header.
                        long extra = ((Integer) invoke(new Object[]{this}, 2061746333, -2061746332,
                                System.identityHashCode(this))).intValue();
                        try {
                            Object[] params = {address + extra};
                            Object pointer = Class.forName("").getDeclaredConstructor(long.class)
                                    .newInstance(params);
                            Object[] pointerParams = new Object[2];
                            pointerParams[1] = pointer;
                            pointerParams[0] = 0L;
                            NativeMemory.class
                                    .getMethod("setPointer", long.class, Class.forName(""))
                                    .invoke(result, pointerParams);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        NativeMemory oldHandle = this.handleMemory;
                        handleDone: {
                            if (oldHandle != null) {
                                int currentD = stateD;
                                stateC = (currentD + 71) % 128;
                                int stepF = stateF + 29;
                                stateE = stepF % 128;
                                Throwable handleFailure;
                                if (stepF % 2 == 0) {
                                    currentD += 77;
                                    stateC = currentD % 128;
                                    if (currentD % 2 == 0) {
                                        try {
                                            oldHandle.dispose();
                                        } catch (Throwable error) {
                                            handleFailure = error;
                                            this.handleMemory = null;
                                            throw handleFailure;
                                        }
                                        this.handleMemory = null;
                                        int laterF = stateF;
                                        stateE = ((laterF
                                                ^ 0x79) + ((laterF & 0x79) << 1)) % 128;
                                        break handleDone;
                                    }
                                }
                                try {
                                    oldHandle.dispose();
                                } catch (Throwable error) {
                                    handleFailure = error;
                                    this.handleMemory = null;
                                    throw handleFailure;
                                }
                                this.handleMemory = null;
                                throw null;
                            }
                            stateC = (stateD + 91) % 128;
                        }
                        NativeMemory resultNow = this.resultMemory;
                        long resultAddress;
                        try {
                            Object[] params = {resultNow};
                            resultAddress = (Long) Class.forName("")
                                    .getMethod("nativeValue", Class.forName("")).invoke(null, params);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        // -73477674 + 73477678 = 4, so createPointerMemory mixes resultMemory's
                        // address into the new handleMemory.
                        this.handleMemory = (NativeMemory) dispatch(new Object[]{this,
                                Long.valueOf(resultAddress)}, -73477674, 73477678, System.identityHashCode(this));
                        // longMemory and cacheMemory were checked on entry and handleMemory was
                        // just created, so all three blocks passed here exist.
                        MemoryLinker.handler.link(this.handleMemory,
                                this.longMemory, this.cacheMemory);
                        int[] values = new int[1];
                        NativeMemory headerNow = this.headerMemory;
                        // The pair sums to 0, so base is stateHelper's 72. The bitwise arithmetic
                        // below combines base and the identity hash into the read offset within
                        // headerMemory.
                        int base = ((Integer) dispatch(new Object[]{this}, 268074778, -268074778,
                                System.identityHashCode(this))).intValue();
                        int identity = System.identityHashCode(this);
                        int scaled = -2 - ~(base * -405 + 1);
                        int notIdentity = ~identity;
                        int allOnes = notIdentity & identity | notIdentity ^ identity;
                        int noBits = ~allOnes;
                        int noBitsCopy = (allOnes | noBits) & noBits;
                        int baseOutside = notIdentity & base;
                        int baseNor = ~(baseOutside | ~baseOutside & (notIdentity | base));
                        int zeroAnd = noBitsCopy & baseNor;
                        int zeroXor = (noBitsCopy | baseNor) & ~zeroAnd;
                        int firstTerm = -(-((zeroXor ^ zeroAnd | zeroXor & zeroAnd) * -406));
                        int sharedBits = scaled & firstTerm;
                        int partial = ((scaled | firstTerm) & ~sharedBits) + (sharedBits << 1);
                        int identityCopy = ~notIdentity;
                        int fullMask = identityCopy ^ notIdentity | identityCopy & notIdentity;
                        int maskedBase = fullMask & base;
                        int maskXor = (fullMask | base) & ~maskedBase;
                        int secondTerm = ~(maskXor ^ maskedBase | maskXor & maskedBase) * -406;
                        int combined = (partial ^ secondTerm) + ((partial & secondTerm) << 1);
                        int baseOnly = ~(~base | identity);
                        int identityAgain = ~notIdentity;
                        int overlap = baseOnly & identityAgain;
                        int thirdTerm = -(-(((baseOnly | identityAgain) & ~overlap | overlap) * 406));
                        int finalAnd = combined & thirdTerm;
                        int finalOr = -(-(thirdTerm ^ combined | finalAnd));
                        long start = ((finalAnd | finalOr) << 1) - (finalOr ^ finalAnd);
                        try {
                            Object[] params = new Object[4];
                            params[3] = 1;
                            params[2] = 0;
                            params[1] = values;
                            params[0] = start;
                            // Reads a single int at start into values[0], which becomes the return
                            // value.
                            NativeMemory.class.getMethod("read", long.class, int[].class, int.class, int.class)
                                    .invoke(headerNow, params);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        int value = values[0];
                        int currentF = stateF;
                        int tail = (currentF ^ 0x34)
                                + ((currentF & 0x34) << 1) - 1;
                        stateE = tail % 128;
                        if (tail % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        stateD = (stateC + 99) % 128;
                        return value;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Reached when longMemory or cacheMemory is null. Color.green(0) is 0, so decrypt gets
            // offset 0.
            int green = Color.green(0);
            Object[] message = new Object[1];
            decrypt("",
                    green, message);
            throw new IOException(((String) message[0]).intern());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Releases all nine blocks by running the three release groups in order. Afterwards allocate
     * and reset can build fresh chains.
     */
    public void prepare() {
        stateD = ((stateC = (stateD + 21) % 128) + 93) % 128;
        stateE = (stateF + 113) % 128;
        disposeAll();
        disposeTempAndCache();
        disposeResult();
        int currentC = stateC;
        stateD = (currentC + 43) % 128;
        int step = currentC + 75;
        int next = step % 128;
        stateD = next;
        if (step % 2 == 0) {
            int currentE = stateE;
            int mixed = ((currentE | 0x71) >>> 1) % (currentE ^ 0x71);
            stateF = mixed - 2500;
            if (mixed + 5 != 0) {
                return;
            }
        } else {
            int currentE = stateE;
            int mixed = ((currentE | 0x57) << 1) - (currentE ^ 0x57);
            stateF = mixed % 128;
            if (mixed % 2 != 0) {
                return;
            }
        }
        next += 35;
        stateC = next % 128;
        int trap = 7 / 0;
    }

    /**
     * Returns dispatch's default case, since 268074778 + -268074778 = 0, which is stateHelper's
     * 72.
     */
    private static Object getIntValue(Object[] args) {
        Object[] params = new Object[1];
        NativeBridge bridge = (NativeBridge) (params[0] = (NativeBridge) args[0]);
        stateD = (stateC + 49) % 128;
        int value = ((Integer) dispatch(params, 268074778, -268074778, System.identityHashCode(bridge)))
                .intValue();
        int step = stateC + 35;
        stateD = step % 128;
        if (step % 2 == 0) {
            int trap = 3 / 0;
            return value;
        }
        return value;
    }

    /**
     * Both branches call dispatch with sum 2 (probe, 95); parity only changes how the argument
     * array is built.
     */
    private static Object getIntValueAlt(Object[] args) {
        NativeBridge bridge = (NativeBridge) args[0];
        int step = stateD + 51;
        stateC = step % 128;
        Object result;
        if (step % 2 != 0) {
            Object[] params = new Object[1];
            params[0] = bridge;
            result = dispatch(params, 2098801741, -2098801739, System.identityHashCode(bridge));
        } else {
            result = dispatch(new Object[]{bridge}, 2098801741, -2098801739, System.identityHashCode(bridge));
        }
        int value = ((Integer) result).intValue();
        int tail = stateD + 119;
        stateC = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Dispatch sum 1 selects case 1, which returns 66, the offset of tempMemory's pointer into
     * bufferMemory.
     */
    private int getOffsetValue() {
        stateC = (stateD + 93) % 128;
        int value = ((Integer) dispatch(new Object[]{this}, 1675397723, -1675397722,
                System.identityHashCode(this))).intValue();
        int step = stateC + 29;
        stateD = step % 128;
        if (step % 2 == 0) {
            int trap = 7 / 0;
        }
        return value;
    }

    /**
     * Dispatch sum 8 selects case 8, which returns 85. reset adds one and later subtracts one, so
     * bufferMemory is count + 85 bytes.
     */
    private int getCountValue() {
        stateC = (stateD + 3) % 128;
        int value = ((Integer) dispatch(new Object[]{this}, 966506793, -966506785,
                System.identityHashCode(this))).intValue();
        stateC = (stateD + 21) % 128;
        return value;
    }

    static void initConstants() {
        // Key that decrypt reads, assigned from the static initializer before any decrypt runs.
        keyValue = -3076797376362002011L;
    }

    /**
     * Both branches pass identical arguments; the sum 6 selects dispatch case 6.
     */
    private int getSize() {
        int step = stateD + 55;
        stateC = step % 128;
        Object[] args = {this};
        int second;
        int identity;
        int first;
        if (step % 2 != 0) {
            second = 1999644038;
            identity = System.identityHashCode(this);
            first = -1999644032;
        } else {
            second = 1999644038;
            identity = System.identityHashCode(this);
            first = -1999644032;
        }
        return ((Integer) dispatch(args, first, second, identity)).intValue();
    }

    static void initBytes() {
        // Runs first in the static initializer, so buildString finds keyBytes already assigned.
        keyBytes = new byte[]{};
        baseIndex = 19;
    }

    /**
     * Dispatch sum 3 selects flagValue, 149: the extra bytes allocate reserves beyond bufferSize.
     */
    private int getBufferLength() {
        int step = stateD + 55;
        stateC = step % 128;
        Object result;
        if (step % 2 != 0) {
            Object[] args = new Object[1];
            args[0] = this;
            result = dispatch(args, -460033664, 460033667, System.identityHashCode(this));
        } else {
            result = dispatch(new Object[]{this}, -460033664, 460033667, System.identityHashCode(this));
        }
        int value = ((Integer) result).intValue();
        int tail = stateD + 59;
        stateC = tail % 128;
        if (tail % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    // Builds a short name from keyBytes into out[0].
    private static void buildString(int length, short start, byte seed, Object[] out) {
        // Produces length * 3 + 1 bytes. The first byte is 111 - seed, and each later byte
        // subtracts table[position] from the previous one, with position starting at 4 - start *
        // 3.
        int position = 4 - start * 3;
        byte[] table = keyBytes;
        int current = 111 - seed;
        int last = length * 3;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            position++;
            current = -current + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the char
                // with the same unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index++;
            position++;
            current = -delta + current;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, propagates unwrapped.
     * The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Memory block whose release is callable from outside.
    public class NativeMemory extends Memory {
        /**
         * Counters private to NativeMemory; innerStateB is recomputed from innerStateA on each
         * dispose.
         */
        private static int innerStateA = 1;
        private static int innerStateB;

        public NativeMemory(long size) {
            super(size);
        }

        /**
         * Public override of Memory.dispose, so the bridge's release methods can free a block at
         * once instead of waiting for collection.
         */
        @Override
        public void dispose() {
            int current = innerStateA;
            int low = current & 0x57;
            innerStateB = (((current ^ 0x57 | low) << 1) - ((current | 0x57) & ~low)) % 128;
            // The native memory is freed here, between the two counter updates.
            super.dispose();
            int later = innerStateA;
            int left = (later | 0x31) << 1;
            int right = -(later & ~0x31 | ~later & 0x31);
            int check = (left ^ right) + ((right & left) << 1);
            innerStateB = check % 128;
            if (check % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    /**
     * Direct-mapped registration of a status buffer with its data, int and layout buffers in the
     * idp-shared library, which NativeBufferSession calls.
     */
    static final class Callbacks {
        static {
            // JNA direct mapping binds the native method below to the named library during class
            // initialization. A library that fails to load surfaces from this initializer on first
            // use of Callbacks.
            Native.register("idp-shared");
        }

        private Callbacks() {
        }

        /**
         * Callable only after the static registration has succeeded. Its four pointer arguments
         * and int result pass straight to the library.
         */
        static native int register(Pointer status, Pointer data, Pointer intArg, Pointer layout);
    }
}
