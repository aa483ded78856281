/*
 * Manages groups of JNA native memory for one session. setBuffer, setPointer, setInt and
 * setLayoutInt each free the previous blocks of their group, allocate new NativeBuffer blocks,
 * write a value or pointer into them and get a companion handle buffer back from dispatch. Sizes
 * and offsets come from small private getters that also go through dispatch. dispatch either
 * unwraps a session for a nested lookup or hands an argument array to invokeOp, whose numbered
 * cases return an Integer or a new 8-byte buffer holding a mixed long. isAvailable needs the data,
 * int and layout handles, then builds the status group, registers all four handles and reads one
 * flag byte; shutdown, reached also from finalize, frees every group.
 */
package nativebridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher2.IntHolder;
import util.auth.cipher2.ValueHolder;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Owns the native buffers handed to the native bridge and releases them again.
 */
public class NativeBufferSession {
    private static int byteKey = 0;
    /**
     * Byte source for decodeBytes, filled by initEncodedBytes during class initialisation;
     * decodeBytes adds its entries one by one to a running value starting at a caller-chosen
     * index.
     */
    private static byte[] encodedBytes = null;
    /**
     * Passed unchanged as the third argument of the per-character reflective call in decodeChars,
     * so every position of every decoded string is combined with the same long; set once in
     * initCharTable.
     */
    private static long charKey;
    /**
     * Source table for decodeString; when it is non-null each of its chars is first mapped through
     * a cached reflective int-to-char call, and only then is the requested slice copied out.
     */
    private static char[] stringTable;
    /**
     * Input table for decodeChars, read from the caller's offset for the caller's length, so
     * offset plus length must stay within it.
     */
    private static char[] charTable;
    /**
     * charStateA and charStateB are mod-128 counters touched only inside decodeChars, each
     * recomputed from the other on every pass of its loops.
     */
    private static int charStateA;
    private static int charStateB;
    /**
     * stateA to stateD are process-wide mod-128 counters shared by every session and every static
     * operation; nearly every method advances them and tests their parity to pick a branch, so the
     * branch a call takes depends on every earlier call in the process, not only on this instance.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Last length given to setBuffer, stored before the old data buffer is released.
     */
    private int bufferLength = 0;
    /**
     * The data group: dataBuffer holds the payload, dataPointerBuffer holds one pointer into
     * dataBuffer, and dataHandle is the buffer returned by dispatch for dataPointerBuffer's own
     * address; setBuffer rebuilds the three in that order and disposeAll frees them in the same
     * order.
     */
    private NativeBuffer dataBuffer = null;
    private NativeBuffer dataPointerBuffer = null;
    private NativeBuffer dataHandle = null;
    /**
     * The int group: intBuffer holds the int written by setInt at a dispatched offset, and
     * intHandle is built by dispatch from the address of that int; disposeMem frees both.
     */
    private NativeBuffer intBuffer = null;
    private NativeBuffer intHandle = null;
    /**
     * The layout group, built the same way as the int group by setLayoutInt and freed by
     * releaseParcel.
     */
    private NativeBuffer layoutBuffer = null;
    private NativeBuffer layoutHandle = null;
    /**
     * The status group, rebuilt by isAvailable and freed by releaseInterfaces; after rebuilding,
     * its handle is passed to NativeBridge.Callbacks.register together with the data, int and
     * layout handles.
     */
    private NativeBuffer statusBuffer = null;
    private NativeBuffer statusPointerBuffer = null;
    private NativeBuffer statusHandle = null;

    static {
        // The byte table is filled before the counters are reset so that decodeBytes, which the
        // other decoders call while resolving method names, has its source as soon as any method
        // runs.
        initEncodedBytes();
        charStateA = 0;
        charStateB = 1;
        stateA = 0;
        stateB = 1;
        // stringTable and charTable are filled inside this initialiser, so decodeString and
        // decodeChars always see their tables before a static or instance method can call them.
        initStringTable();
        initCharTable();
        stateC = 0;
        stateD = 1;
        // Worked trace: stateB was set to 1 just above, so i is 72, stateA becomes 72 % 128 = 72,
        // and 72 % 2 is 0, so the block that follows is skipped and initialisation finishes.
        int i = stateB + 71;
        stateA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // The three keys select either the nested lookup below or one of the operations in invokeOp.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // The three int keys are folded into one linear combination of bitwise terms; any result
        // other than 1 sends args straight to invokeOp, where args[0] is a parameter array and
        // args[1] to args[3] become the case selectors. The getters always pass 1143451491 and
        // -1143451491 as the first two keys and vary the third.
        if (i * 628 + i1 * 628 + (i1 | i2 | ~i) * -627 + (~(~i1 | i2) | i) * -627 + (~(i | i2) | ~(i1 | ~i2)) * 627 != 1) {
            return invokeOp(args);
        }
        // Nested path: here args[0] must be the session itself. It is wrapped in a one-element
        // array and placed with two fixed keys and the identity hash into the same four-slot
        // layout that invokeOp unpacks.
        Object[] innerArgs = new Object[4];
        Object[] target = new Object[1];
        NativeBufferSession session = (NativeBufferSession) (target[0] = (NativeBufferSession) args[0]);
        stateA = (stateB + 95) % 128;
        innerArgs[0] = target;
        // The identity hash sits in the fourth slot, which invokeOp reads as its third selector,
        // so the object's identity hash takes part in any case expression that slot reaches.
        int identityHashCode = System.identityHashCode(session);
        innerArgs[1] = 1538206746;
        innerArgs[2] = -1538206738;
        innerArgs[3] = identityHashCode;
        // Recursive call with fixed keys; its result must be an Integer, which is unboxed and then
        // returned boxed again as this call's value.
        Object result = dispatch(innerArgs, 1143451491, -1143451491, 1538206746);
        int intValue = ((Integer) result).intValue();
        stateB = (stateA + 89) % 128;
        return intValue;
    }

    /**
     * Unpacks args into a parameter array and three selector ints, reduces them to one case number
     * and runs that case; any failure, including an exception thrown inside a reflective call,
     * leaves through sneakyThrow without a throws clause.
     */
    private static Object invokeOp(Object[] args) {
        try {
            Object[] params = (Object[]) args[0];
            int first = ((Number) args[1]).intValue();
            int second = ((Number) args[2]).intValue();
            int third = ((Number) args[3]).intValue();
            int i = ~first;
            int i1 = 37;
            // One boxed zero shared by the setLong calls in case 10 and the default case, where it
            // is the write offset.
            Long zero = 0L;
            // Assigned only when a reflective call fails; the breaks that follow leave the switch
            // and reach the unwrapping code after it.
            Throwable e;
            // The same kind of bitwise linear expression as in dispatch, applied to the three
            // selectors; any value that matches no listed case, including 0 and negative values,
            // runs the default branch.
            switch (first * -419 + second * 421 + ~(second | third) * 420 + (second | i) * -420
                    + (~(second | ~third) | ~(i | ~second)) * 420) {
                case 1:
                    // Cases 1, 9, 10 and the default each read a session from params[0] and a long
                    // from params[1] and return a new 8-byte NativeBuffer; the other cases return
                    // an Integer and allocate nothing.
                    return allocLong(params);
                case 2:
                    {
                        NativeBufferSession session = (NativeBufferSession) params[0];
                        int i2 = (stateA + 59) % 128;
                        stateB = i2;
                        int curD = stateD;
                        // ((d | 0x66) << 1) - (d ^ 0x66) equals d + 0x66, and -2 - ~x equals x -
                        // 1, so with stateD at 0 this gives 204 - 102 = 102 and then stateC = 101.
                        int i3 = (-2 - ~(((curD | 0x66) << 1) - (curD ^ 0x66))) % 128;
                        stateC = i3;
                        int i4 = i3 & 0x29;
                        int i5 = -(-(i3 ^ 0x29 | i4));
                        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
                        stateD = i6 % 128;
                        if (i6 % 2 == 0) {
                            i2 += 39;
                            stateA = i2 % 128;
                            if (i2 % 2 != 0) {
                                int i7 = 4 / 4;
                            }
                        }
                        // The returned 84 does not depend on the counters; they only decide which
                        // updates happen on the way.
                        return 84;
                    }
                case 3:
                    return opLayout(params);
                case 4:
                    return opPost(params);
                case 5:
                    {
                        NativeBufferSession session = (NativeBufferSession) params[0];
                        stateB = (stateA + 109) % 128;
                        int curD = stateD;
                        // ((d | k) << 1) - (d ^ k) is d + k and ~x + (x << 1) is x - 1, so the
                        // second assignment leaves stateC at (stateD + 26 - 1) % 128, replacing
                        // the first.
                        stateC = (((curD | 7) << 1) - (curD ^ 7)) % 128;
                        int i2 = ((curD | 0x1a) << 1) - (curD ^ 0x1a);
                        stateC = (~i2 + (i2 << 1)) % 128;
                        return 96;
                    }
                case 6:
                    {
                        NativeBufferSession session = (NativeBufferSession) params[0];
                        int curD = stateD;
                        stateC = (curD + 109) % 128;
                        stateB = (stateA + 75) % 128;
                        // i2 is (d | 0x4d) doubled and i3 is -(d ^ 0x4d), so their sum is d + 0x4d
                        // and stateC ends as (stateD + 77) % 128, replacing the value set two
                        // lines above.
                        int i2 = (curD ^ 0x4d | curD & 0x4d) << 1;
                        int i3 = -(curD & ~0x4d | ~curD & 0x4d);
                        stateC = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
                        return 147;
                    }
                case 7:
                    return dispatchInt(params);
                case 8:
                    {
                        NativeBufferSession session = (NativeBufferSession) params[0];
                        stateB = (stateA + 59) % 128;
                        int curC = stateC;
                        // (c & 0x75) + (c | 0x75) is c + 0x75, so stateD ends as (stateC + 117) %
                        // 128 and the assignment just before it has no lasting effect.
                        stateD = (((curC | 0x51) << 1) - (curC ^ 0x51)) % 128;
                        stateD = ((curC & 0x75) + (curC | 0x75)) % 128;
                        return 121;
                    }
                case 9:
                    return allocOp(params);
                case 10:
                    {
                        NativeBufferSession session = (NativeBufferSession) params[0];
                        // Case 10 stores params[1] XOR a fixed mask at offset 0 of a fresh 8-byte
                        // buffer; XOR with the same mask is its own inverse, so applying it to the
                        // stored long gives the input back.
                        long longValue = ((Number) params[1]).longValue();
                        // NativeBuffer is an inner class, so static code must name the owning
                        // session with session.new to construct it; the buffer is allocated before
                        // anything is written.
                        NativeBuffer buffer = session.new NativeBuffer(Native.getNativeSize(long.class));
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = longValue ^ 0x420c365aL;
                            callArgs[0] = zero;
                            // setLong(offset, value) is looked up by reflection on every call; an
                            // exception it throws arrives wrapped, and the break leads to the code
                            // after the switch that rethrows its cause.
                            NativeBuffer.class.getMethod("setLong", long.class, long.class).invoke(buffer, callArgs);
                        } catch (Throwable error) {
                            e = error;
                            break;
                        }
                        int curC = stateC;
                        int i2 = curC & 0x2f;
                        stateD = (i2 - ~-(-(curC ^ 0x2f | i2)) - 1) % 128;
                        return buffer;
                    }
                case 11:
                    {
                        NativeBufferSession session = (NativeBufferSession) params[0];
                        int curD = stateD;
                        int i2 = (curD & 0x40) + (curD | 0x40) - 1;
                        stateC = i2 % 128;
                        // (d & 0x40) + (d | 0x40) - 1 is d + 63; when that sum is even the case
                        // returns 104, otherwise the 37 held in i1, e.g. stateD = 1 gives 64 and
                        // returns 104.
                        int i3 = i2 % 2 == 0 ? 104 : i1;
                        stateC = (((curD | 0x6b) << 1) - (curD ^ 0x6b)) % 128;
                        return i3;
                    }
                default:
                    {
                        NativeBufferSession session = (NativeBufferSession) params[0];
                        // Default case: the long is split into its eight bytes, low byte first,
                        // each byte is XORed with the low byte of a rolling int that changes after
                        // every byte, and the bytes are put back together and stored at offset 0.
                        long longValue = ((Number) params[1]).longValue();
                        NativeBuffer buffer = session.new NativeBuffer(Native.getNativeSize(long.class));
                        // With JNA's sizes a long is 8 bytes and a byte is 1, so this array and
                        // every loop bound in this case are 8.
                        byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
                        int curD = stateD;
                        int i2 = curD & 0x25;
                        stateC = (i2 + (curD ^ 0x25 | i2)) % 128;
                        int i3 = 0;
                        while (i3 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int curD1 = stateD;
                            int i4 = (curD1 | 0x4d) << 1;
                            int i5 = -(curD1 & ~0x4d | ~curD1 & 0x4d);
                            int i6 = ((i4 & i5) + (i5 | i4)) % 128;
                            stateC = i6;
                            int i7 = i3 * 8;
                            // Byte i3 of the long: for i3 = 2 the mask is 0xFF << 16 and the shift
                            // brings bits 16 to 23 down, so a long of 0xAB0000 yields the byte
                            // 0xAB.
                            bytes[i3] = (byte) (int) ((longValue & 255L << i7) >> i7);
                            // (x ^ 1) + ((x & 1) << 1) is x + 1, so this is a plain increment: 0
                            // gives 1 + 0 = 1 and 1 gives 0 + 2 = 2.
                            i3 = (i3 ^ 1) + ((i3 & 1) << 1);
                            int i8 = stateB + 3;
                            stateA = i8 % 128;
                            if (i8 % 2 != 0) {
                                int i9 = i6 & 0x7c;
                                stateD = i9 - (i6 ^ 0x7c | i9) << 3975;
                                continue;
                            }
                            int i9 = i6 & 0x67;
                            stateD = (i9 + (i6 ^ 0x67 | i9)) % 128;
                        }
                        int i4 = (stateA + 73) % 128;
                        stateB = i4;
                        int curC = stateC;
                        int i5 = curC & 0x17;
                        int i6 = -(-(curC ^ 0x17 | i5));
                        int i7 = (i5 & i6) + (i6 | i5);
                        stateD = i7 % 128;
                        if (i7 % 2 != 0) {
                            i4 += 31;
                            stateA = i4 % 128;
                        }
                        // Starting value of the rolling int for this case; allocOp starts from a
                        // different value, so the two cases mix the same long differently.
                        int i8 = 193836036;
                        int i9 = 0;
                        while (i9 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            stateD = (-2 - ~(stateC + 106)) % 128;
                            // b is read before the byte is overwritten, so the original input
                            // byte, not the mixed one, feeds the update of the rolling int below.
                            byte b = bytes[i9];
                            byte b1 = (byte) (i8 & 0xff);
                            // ~(b1 & b) & (b | b1) is b XOR b1, so each byte is XORed with the
                            // current low byte of i8.
                            bytes[i9] = (byte) (~(b1 & b) & (b | b1));
                            // Left copy of the rolling int, shifted by the byte index modulo 32,
                            // the width of an int in bits.
                            int i10 = i8 << i9 % (Native.getNativeSize(int.class) * 8);
                            int nativeSize = Native.getNativeSize(int.class);
                            int identityHashCode = System.identityHashCode(session);
                            int i11 = nativeSize * -2256;
                            int i12 = ((i11 | 0xfffffee4) << 1) - (i11 ^ 0xfffffee4);
                            int i13 = ~(nativeSize * 8);
                            int i14 = ~identityHashCode;
                            int i15 = i14 & (i14 | identityHashCode);
                            int i16 = i13 & i15;
                            int i17 = ~i16 & (i15 | i13);
                            int i18 = (i17 ^ i16 | i17 & i16) * -283;
                            int i19 = i12 ^ i18;
                            int i20 = (i12 & i18 | i19) << 1;
                            int i21 = -i19;
                            int i22 = i13 ^ identityHashCode | i13 & identityHashCode;
                            int i23 = ~i22;
                            int i24 = (i20 ^ i21) + ((i20 & i21) << 1) - ~((i23 & (i22 | i23)) * 283) - 1;
                            int i25 = -(i9 % (Native.getNativeSize(int.class) * 8));
                            // The long expression for the right-shift amount cancels to 8 * 4 - 1
                            // - index, so the identity hash has no effect on it: index 0 shifts
                            // right by 31, index 7 by 24; the rolling int becomes the OR of this
                            // and the left copy.
                            int i26 = i8 >>> (~i25 & i24 | ~i24 & i25) + ((i25 & i24) << 1);
                            // Multiplying by ~(b & 0xff), the complement of the original unsigned
                            // byte, ties each later mask to the earlier input bytes: byte 0
                            // multiplies by -1, byte 0xFF by -256.
                            i8 = (i26 ^ i10 | i26 & i10) * ~(b & 0xff);
                            int i27 = i9 & 1;
                            int i28 = i9 ^ 1 | i27;
                            // i27 + i28 here works out to i9 + 1 for both even and odd i9, so this
                            // is another plain increment.
                            i9 = (i27 ^ i28) + ((i27 & i28) << 1);
                            System.identityHashCode(session);
                            System.identityHashCode(session);
                        }
                        int curD2 = stateD;
                        int i10 = curD2 & 0x41;
                        int i11 = ((curD2 ^ 0x41 | i10) << 1) - ~-((curD2 | 0x41) & ~i10) - 1;
                        stateC = i11 % 128;
                        if (i11 % 2 == 0) {
                            stateA = (stateB + 107) % 128;
                        }
                        int i12 = 0;
                        long l1 = 0L;
                        while (i12 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int curC1 = stateC;
                            int i13 = (((curC1 ^ 0x41 | curC1 & 0x41) << 1)
                                    - ~-(curC1 & ~0x41 | ~curC1 & 0x41) - 1) % 128;
                            stateD = i13;
                            // Reassembles the bytes low first; the & 0xff stops a negative byte
                            // from sign-extending over the higher bits, so byte -1 adds 0xFF at
                            // its position rather than all ones.
                            l1 |= (long) (bytes[i12] & 0xff) << i12 * 8;
                            // The next three assignments add 100, subtract 1 and then subtract 98,
                            // so i12 advances by one: from 0 they give 100, 99 and then 1.
                            int i14 = ((i12 | 0x64) << 1) - (i12 ^ 0x64);
                            int i15 = ~i14 + (i14 << 1);
                            int i16 = i15 & ~0x61;
                            i12 = (i15 ^ 0xffffff9e | i16) + i16;
                            int i17 = i13 & 0x25;
                            int i18 = i13 ^ 0x25 | i17;
                            int i19 = (i17 ^ i18) + ((i17 & i18) << 1);
                            stateC = i19 % 128;
                            if (i19 % 2 != 0) {
                                int i20 = 3 / 5;
                            }
                        }
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = l1;
                            callArgs[0] = zero;
                            // The reassembled long goes to offset 0 of the buffer created at the
                            // start of this case, which is what the case returns.
                            NativeBuffer.class.getMethod("setLong", long.class, long.class).invoke(buffer, callArgs);
                        } catch (Throwable error) {
                            e = error;
                            break;
                        }
                        stateB = (stateA + 25) % 128;
                        int curC2 = stateC;
                        int i13 = curC2 & 0x7b;
                        int i14 = (curC2 | 0x7b) & ~i13;
                        int i15 = -(-(i13 << 1));
                        stateD = ((i14 & i15) + (i14 | i15)) % 128;
                        return buffer;
                    }
            }
            // Reached only through a break after a failed reflective call; an
            // InvocationTargetException's cause is the exception the invoked method threw, so that
            // cause is rethrown in preference to the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow, so callers of invokeOp
            // see the original exception type without a declared throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void finalize() {
        // Called by the garbage collector on finalization; every path through the parity tests
        // below calls shutdown exactly once, so the session's native groups are released however
        // the counters stand.
        int curA = stateA;
        int i = curA + 67;
        int i1 = i % 128;
        stateB = i1;
        if (i % 2 == 0) {
            int curD = stateD;
            int i2 = (curD ^ 0x53) + (curD & 0x53);
            stateC = i2 >> 5979;
            if (i2 >> 4 == 0) {
                curA += 111;
                stateB = curA % 128;
                shutdown();
                return;
            }
        } else {
            int curD = stateD;
            int i2 = (curD ^ 0x3f) + ((curD & 0x3f) << 1);
            stateC = i2 % 128;
            if (i2 % 2 == 0) {
                curA += 111;
                stateB = curA % 128;
                shutdown();
                return;
            }
        }
        i1 += 53;
        stateA = i1 % 128;
        shutdown();
        int i2 = 91 / 0;
    }

    /**
     * Builds a String of length chars from charTable starting at offset: each table char goes
     * through two cached reflective calls, the second also given the position, charKey and key,
     * and the resulting longs are narrowed to chars once all of them are computed.
     */
    private static void decodeChars(char key, int offset, int length, Object[] out) {
        try {
            // The index lives in a holder object because it is advanced by the reflective (Object,
            // Object) call, which receives the holder twice; nothing else in either loop changes
            // index.value, so each loop ends only through that call.
            ValueHolder index = new ValueHolder();
            long[] decoded = new long[length];
            index.value = 0;
            Throwable e;
            while (true) {
                // Second phase, entered once every position is computed: the index is reset and
                // the longs are narrowed one by one, again advanced by the reflective call.
                if (index.value >= length) {
                    char[] chars = new char[length];
                    index.value = 0;
                    while (true) {
                        if (index.value >= length) {
                            // The finished String goes into out[0], since the method returns
                            // nothing.
                            out[0] = new String(chars);
                            return;
                        }
                        charStateB = (charStateA + 45) % 128;
                        // The cast keeps only the low 16 bits of each long.
                        chars[index.value] = (char) (int) decoded[index.value];
                        try {
                            Object[] callArgs = {index, index};
                            // Methods are cached in ReflectionCache.methods under an int key; on a
                            // miss the class is loaded with arguments computed from platform
                            // queries, the method name comes from decodeBytes, and the Method
                            // found is stored so later calls skip the lookup.
                            Object method = ReflectionCache.methods.get(1477986385);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(18 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) View.resolveSize(0, 0), 148 - KeyEvent.keyCodeFromString(""));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                // Every decodeBytes call in this class passes offset and length 0,
                                // so it produces a single-character name whose value depends only
                                // on the third argument.
                                decodeBytes(b, b1, (byte) (b1 | 0x12), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            e = error;
                            break;
                        }
                    }
                    break;
                }
                charStateA = (charStateB + 13) % 128;
                int position = index.value;
                // Reads charTable[offset + index]; the position is saved beforehand so the result
                // is stored where this char came from.
                char encoded = charTable[offset + index.value];
                long longValue;
                try {
                    Object[] callArgs = {(int) encoded};
                    Object method = ReflectionCache.methods.get(416006361);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 31984),
                                TextUtils.indexOf("", "", 0) + 377);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 | 0x13), name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(416006361, method);
                    }
                    // Static invoke with a null receiver; the boxed result must be a Long, and a
                    // failed lookup or call breaks out to the shared rethrow.
                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    e = error;
                    break;
                }
                // The position as a long, the shared charKey and the caller's key are passed
                // together, so the same table char can produce different values at different
                // positions or with different keys.
                long l = index.value;
                long savedKey = charKey;
                long longValue1;
                try {
                    Object[] callArgs = new Object[4];
                    callArgs[3] = (int) key;
                    callArgs[2] = savedKey;
                    callArgs[1] = l;
                    callArgs[0] = longValue;
                    Object method = ReflectionCache.methods.get(2110788527);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The first class-lookup argument uses the sign of the process's elapsed
                        // CPU time, giving 21, 20 or 19 for a negative, zero or positive time.
                        method = ((Class) ReflectionCache.loadClass(20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (42793 - TextUtils.indexOf("", "", 0)), TextUtils.indexOf("", '0') + 1))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(2110788527, method);
                    }
                    longValue1 = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    e = error;
                    break;
                }
                // Stored at the position saved before the calls, so the advance that follows
                // cannot shift where the value lands.
                decoded[position] = longValue1;
                try {
                    Object[] callArgs = {index, index};
                    Object method = ReflectionCache.methods.get(1477986385);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cls = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                TextUtils.lastIndexOf("", '0', 0) + 149);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 | 0x12), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // continue moves on to the next position only after a successful advance; a
                    // failure falls to the break and then to the unwrapping rethrow below.
                    continue;
                } catch (Throwable error) {
                    e = error;
                }
                break;
            }
            // As in invokeOp, the wrapped cause is preferred so callers see the exception the
            // reflected method actually threw.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Frees the data group in the order dataBuffer, dataPointerBuffer, dataHandle; each field is
     * nulled in a finally so it is cleared even if dispose throws, and a null field is skipped, so
     * a second call after a full release disposes nothing.
     */
    protected void disposeAll() {
        try {
            int curB = stateB;
            int i = curB + 73;
            stateA = i % 128;
            if (i % 2 != 0) {
                int i1 = 42 / 0;
            }
            int i1 = curB + 105;
            stateA = i1 % 128;
            if (i1 % 2 != 0) {
                int curC = stateC;
                int i2 = curC & 6;
                stateD = (i2 + ~(curC ^ 6 | i2) >>> 1) / 6345;
            } else {
                int curC = stateC;
                int i2 = curC & 0xd;
                stateD = (i2 - ~(curC ^ 0xd | i2) - 1) % 128;
            }
            // The field is copied to a local first, so the null check and the dispose call act on
            // the same reference.
            NativeBuffer buffer = this.dataBuffer;
            if (buffer != null) {
                int curD = stateD;
                int i2 = -2 - ~((curD ^ 0x6e) + ((curD & 0x6e) << 1));
                stateC = i2 % 128;
                int i3 = i2 % 2;
                released: {
                    try {
                        if (i3 == 0) {
                            buffer.dispose();
                            break released;
                        }
                        buffer.dispose();
                    } finally {
                        // The finally clears dataBuffer on both parity branches and also when
                        // dispose throws.
                        this.dataBuffer = null;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                int curC = stateC;
                int i4 = curC & 0x6b;
                int i5 = ((curC | 0x6b) & ~i4) - ~-(-(i4 << 1)) - 1;
                stateD = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = stateB + 67;
                    stateA = i6 % 128;
                    if (i6 % 2 != 0) {
                        int i7 = 3 / 5;
                    }
                }
            } else {
                curB += 27;
                stateA = curB % 128;
            }
            // dataPointerBuffer holds a pointer into dataBuffer; freeing it after dataBuffer is
            // fine because nothing reads through it here.
            NativeBuffer pointerBuffer = dataPointerBuffer;
            if (pointerBuffer != null) {
                int i2 = stateD + 99;
                stateC = i2 % 128;
                if (i2 % 2 != 0) {
                    stateA = (stateB + 3) % 128;
                    try {
                        pointerBuffer.dispose();
                    } finally {
                        dataPointerBuffer = null;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                try {
                    pointerBuffer.dispose();
                } finally {
                    dataPointerBuffer = null;
                }
            }
            // dataHandle was made from dataPointerBuffer's address and is released last of the
            // data group.
            NativeBuffer handle = dataHandle;
            if (handle != null) {
                int curD = stateD;
                int i2 = curD & 0xb;
                stateC = (((curD ^ 0xb | i2) << 1) - ~-((curD | 0xb) & ~i2) - 1) % 128;
                try {
                    handle.dispose();
                } finally {
                    dataHandle = null;
                }
                System.identityHashCode(this);
                System.identityHashCode(this);
            } else {
                stateA = (stateB + 3) % 128;
            }
            int i2 = stateB + 103;
            stateA = i2 % 128;
            if (i2 % 2 != 0) {
                int curD = stateD;
                stateC = (curD & 0x1d) >> (curD | 0x1d) >>> 8648;
                return;
            }
            int curD = stateD;
            stateC = ((curD & 0x47) + (curD | 0x47)) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same three-stage mix as invokeOp's default case but with a different starting int: split the
     * long into bytes low first, XOR each with the low byte of a rolling int, put the bytes back
     * together and store them at offset 0 of a new 8-byte buffer owned by the session.
     */
    private static Object allocOp(Object[] args) {
        try {
            NativeBufferSession session = (NativeBufferSession) args[0];
            long longValue = ((Number) args[1]).longValue();
            stateB = (stateA + 65) % 128;
            NativeBuffer buffer = session.new NativeBuffer(Native.getNativeSize(long.class));
            byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            int curD = stateD;
            stateC = ((curD ^ 0x2f) + ((curD & 0x2f) << 1)) % 128;
            int i = 0;
            while (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int curC = stateC;
                int i1 = curC ^ 0x13;
                int i2 = (curC & 0x13) << 1;
                stateD = ((i1 & i2) + (i1 | i2)) % 128;
                int i3 = i * 8;
                // (255L << i3 & longValue) groups as (255L << i3) & longValue because shifts bind
                // tighter than &, so this picks out byte i of the long.
                bytes[i] = (byte) (int) ((255L << i3 & longValue) >> i3);
                i++;
                int i4 = curC & 0x2b;
                stateD = (((curC ^ 0x2b | i4) << 1) - ~-((curC | 0x2b) & ~i4) - 1) % 128;
            }
            int curC = stateC;
            int i1 = curC & 0x15;
            int i2 = curC | 0x15;
            stateD = ((i1 & i2) + (i2 | i1)) % 128;
            // Seed of the rolling int; the first byte is XORed with its low byte.
            int i3 = 1036361433;
            int i4 = 0;
            while (i4 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int curD1 = stateD;
                stateC = ((curD1 ^ 0x28) + ((curD1 & 0x28) << 1) - 1) % 128;
                byte b = bytes[i4];
                // The unsigned original byte is saved before the XOR, since the update of the
                // rolling int below needs the input value.
                int i5 = b & 0xff;
                byte b1 = (byte) (i3 & 0xff);
                // ~(b & b1) & (b | b1) is b XOR b1.
                bytes[i4] = (byte) (~(b & b1) & (b | b1));
                int i6 = i3 << i4 % (Native.getNativeSize(int.class) * 8);
                int i7 = Native.getNativeSize(int.class) * 8 - 1;
                int i8 = -(i4 % (Native.getNativeSize(int.class) * 8));
                int identityHashCode = System.identityHashCode(session);
                int i9 = i8 * 85;
                int i10 = -~-(-(i7 * 85));
                int i11 = ((i9 | i10) << 1) - (i9 ^ i10) - 1;
                int i12 = ~i8;
                int i13 = ~i7;
                int i14 = ~(i12 ^ i13 | i12 & i13);
                int i15 = ~identityHashCode;
                int i16 = ~i15;
                int i17 = ~(i16 & i12 | ~i12 & i15 | i12 & i15);
                int i18 = ~i17 & i14 | ~i14 & i17 | i17 & i14;
                int i19 = i16 & i13 | ~i13 & i15;
                int i20 = i13 & i15;
                int i21 = i19 ^ i20 | i20 & i19;
                int i22 = ~i21;
                int i23 = (i21 | i22) & i22;
                int i24 = i18 & i23;
                int i25 = (i18 | i23) & ~i24;
                int i26 = i25 ^ i24 | i25 & i24;
                int i27 = i8 & i13 | i12 & i7;
                int i28 = i8 & i7;
                int i29 = i27 | i28;
                int i30 = ~(i29 & identityHashCode | (i29 & i15 | ~i29 & identityHashCode));
                int i31 = -(-((i26 ^ i30 | i26 & i30) * -84));
                int i32 = i11 & i31;
                int i33 = -(-(i31 | i11));
                int i34 = ((i32 | i33) << 1) - (i33 ^ i32);
                int i35 = i13 ^ identityHashCode;
                int i36 = i13 & identityHashCode;
                int i37 = ~(i35 ^ i36 | i35 & i36) | i8;
                int i38 = i15 & i7;
                int i39 = ~i38 & (i15 | i7);
                int i40 = i38 ^ i39 | i38 & i39;
                int i41 = ~i40;
                int i42 = (i40 | i41) & i41;
                int i43 = (i37 ^ i42 | i37 & i42) * -84;
                int i44 = i15 & (i15 | identityHashCode);
                int i45 = i44 ^ i7 | i44 & i7;
                int i46 = ~i45;
                int i47 = (i45 | i46) & i46;
                int i48 = i27 & i28 | i27 ^ i28;
                int i49 = ~i48;
                int i50 = (i48 | i49) & i49;
                int i51 = ~i50 & i47 | ~i47 & i50;
                int i52 = i47 & i50;
                // The terms i9 to i52 cancel so that the shift amount is 31 minus the index modulo
                // 32, the same as in the default case, with the session's identity hash dropping
                // out: index 0 gives 31 and index 7 gives 24.
                int i53 = i3 >>> (i34 ^ i43) + ((i43 & i34) << 1) - ~-(-((i52 ^ i51 | i52 & i51) * 84)) - 1;
                int i54 = ~i5;
                // The first factor is the OR of the right and left copies, and the last factor
                // reduces to ~i5, the complement of the original unsigned byte, so input byte 0x00
                // multiplies by -1 and 0xFF by -256.
                i3 = (i53 ^ i6 | i53 & i6) * (i54 & (i5 | i54));
                i4++;
                stateC = (stateD + 97) % 128;
            }
            System.identityHashCode(session);
            System.identityHashCode(session);
            long l = 0L;
            int i5 = 0;
            while (i5 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int curB = stateB;
                stateA = (curB + 63) % 128;
                int curC1 = stateC;
                int i6 = (curC1 ^ 0x2b | curC1 & 0x2b) << 1;
                int i7 = -(curC1 & ~0x2b | ~curC1 & 0x2b);
                int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                int i9 = i8 % 128;
                stateD = i9;
                if (i8 % 2 != 0) {
                    curB += 51;
                    stateA = curB % 128;
                }
                l |= (long) (bytes[i5] & 0xff) << i5 * 8;
                // i5 += 2 followed by ~i5 + (i5 << 1), which is i5 - 1, gives a net step of one
                // per byte.
                i5 += 2;
                i5 = ~i5 + (i5 << 1);
                int i10 = i9 ^ 0x51;
                int i11 = (i9 & 0x51 | i10) << 1;
                int i12 = -i10;
                stateC = (((i11 | i12) << 1) - (i12 ^ i11)) % 128;
            }
            stateB = (stateA + 31) % 128;
            try {
                Object[] callArgs = new Object[2];
                callArgs[1] = l;
                callArgs[0] = 0L;
                // The reassembled long is written at offset 0; a failure is unwrapped to its cause
                // and rethrown at once rather than through a shared exit.
                NativeBuffer.class.getMethod("setLong", long.class, long.class).invoke(buffer, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i6 = stateC + 37;
            stateD = i6 % 128;
            if (i6 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // allocOp keeps no reference to the buffer; whoever receives it is responsible for
            // disposing it.
            return buffer;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces a String from a slice of stringTable: keys holds start, length, shift and rotation
     * in that order; the table is mapped through a reflective char function, then the slice is
     * mixed by mask, rotated, reversed and shifted, in that order, and the result goes into
     * out[0].
     */
    private static void decodeString(boolean reverse, String mask, int[] keys, Object[] out) {
        try {
            // The mask is encoded as ISO-8859-1 so each char becomes exactly one byte; entry i
            // equal to 1 selects the first mixing function for position i and any other value the
            // second, and a non-null mask must be at least length bytes long.
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            IntHolder index = new IntHolder();
            int start = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] table = stringTable;
            Throwable e;
            failed: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    for (int i4 = 0; i4 < tableLength; i4++) {
                        char c = table[i4];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = ReflectionCache.methods.get(92015434);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 19,
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                        129 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 + 5), name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(92015434, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            e = error;
                            break failed;
                        }
                        decoded[i4] = charValue;
                    }
                    table = decoded;
                }
                char[] chars = new char[length];
                // Copies length chars starting at start; start + length beyond the table size
                // makes System.arraycopy throw.
                System.arraycopy(table, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] mixed = new char[length];
                    index.value = 0;
                    // previous starts at char 0 and then carries the last mixed output, so each
                    // position's result depends on the one before it.
                    char previous = '\0';
                    while (index.value < length) {
                        if (maskBytes[index.value] == 1) {
                            int position = index.value;
                            char current = chars[index.value];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methods.get(296280223);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(18 - TextUtils.lastIndexOf("", '0'),
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            129 - View.resolveSize(0, 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, b1, (byte) (b1 + 1), name);
                                    method = cls.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(296280223, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                e = error;
                                break failed;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = index.value;
                            char current = chars[index.value];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.methods.get(950960082);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 19,
                                            (char) Color.alpha(0), ExpandableListView.getPackedPositionType(0L) + 238);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, b1, (byte) (b1 + 2), name);
                                    method = cls.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(950960082, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                e = error;
                                break failed;
                            }
                            mixed[position] = charValue;
                        }
                        // The mixed output, not the input char, becomes previous for the next
                        // position.
                        previous = mixed[index.value];
                        try {
                            // As in decodeChars, the index holder is advanced only by this
                            // reflective call, which ends the mixing loop.
                            Object[] callArgs = {index, index};
                            Object method = ReflectionCache.methods.get(995839587);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cls = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 17,
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        View.getDefaultSize(0, 0) + 148);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(995839587, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            e = error;
                            break failed;
                        }
                    }
                    chars = mixed;
                }
                int i4;
                if (rotation > 0) {
                    char[] copy = new char[length];
                    i4 = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Left rotation by rotation places: with length 5 and rotation 2, "abcde" is
                    // copied, its first two chars go to positions 3 and 4 and the rest move to the
                    // front, giving "cdeab"; rotation must not exceed length.
                    int i5 = length - rotation;
                    System.arraycopy(copy, 0, chars, i5, rotation);
                    System.arraycopy(copy, rotation, chars, 0, i5);
                } else {
                    i4 = 0;
                }
                // Reversal comes after rotation, so "cdeab" from the example above would become
                // "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        index.value = i4;
                        if (index.value >= length) {
                            break;
                        }
                        reversed[index.value] = chars[length - index.value - 1];
                        i4 = index.value + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int i5 = 0;
                    while (true) {
                        index.value = i5;
                        if (index.value >= length) {
                            break;
                        }
                        chars[index.value] = (char) (chars[index.value] - keys[2]);
                        i5 = index.value + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds the data group for a payload of length bytes: stores the length, frees and
     * reallocates dataBuffer, then dataPointerBuffer holding a pointer into it, then dataHandle
     * from dataPointerBuffer's address. Each step reads the buffer built by the one before, so the
     * order cannot change.
     */
    public void setBuffer(int length) {
        try {
            int curC = stateC;
            int i1 = curC & ~0x77 | ~curC & 0x77;
            int i2 = -(-((curC & 0x77) << 1));
            int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
            stateD = i3 % 128;
            released: {
                if (i3 % 2 == 0) {
                    stateB = (stateA + 25) % 128;
                    // bufferLength is recorded before the old buffer is disposed, so it already
                    // holds the new length if disposal fails.
                    bufferLength = length;
                    NativeBuffer current = this.dataBuffer;
                    int i4 = 1 / 0;
                    if (current == null) {
                        break released;
                    }
                } else {
                    bufferLength = length;
                    if (this.dataBuffer == null) {
                        break released;
                    }
                }
                int i4 = curC & 0x5d;
                int i5 = ((curC ^ 0x5d | i4) << 1) - ~-((curC | 0x5d) & ~i4) - 1;
                stateD = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = stateA + 19;
                    stateB = i6 % 128;
                    if (i6 % 2 != 0) {
                        try {
                            this.dataBuffer.dispose();
                        } finally {
                            this.dataBuffer = null;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                }
                try {
                    this.dataBuffer.dispose();
                } finally {
                    this.dataBuffer = null;
                }
            }
            // (a ^ b) + ((a & b) << 1) is a + b, so the new block is length bytes plus
            // getOffset(); for length 16 and an offset of 8 it is 24 bytes.
            int i4 = Native.getNativeSize(byte.class) * length;
            int offset = getOffset();
            this.dataBuffer = new NativeBuffer((i4 ^ offset) + ((offset & i4) << 1));
            NativeBuffer pointerBuffer = dataPointerBuffer;
            if (pointerBuffer != null) {
                int curC1 = stateC;
                int i5 = curC1 & 0x5b;
                int i6 = -(-(curC1 ^ 0x5b | i5));
                stateD = ((i5 & i6) + (i6 | i5)) % 128;
                try {
                    pointerBuffer.dispose();
                } finally {
                    dataPointerBuffer = null;
                }
                stateA = (stateB + 49) % 128;
                int curD = stateD;
                int i7 = curD & 0x11;
                int i8 = -(-(curD | 0x11));
                stateC = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
            }
            // 8 bytes, the JNA size of a long, which is enough to hold one pointer on both 32- and
            // 64-bit platforms.
            NativeBuffer newPointerBuffer = dataPointerBuffer = new NativeBuffer(Native.getNativeSize(long.class));
            NativeBuffer buffer = this.dataBuffer;
            Throwable e;
            failed: {
                long address;
                try {
                    Object[] callArgs = {buffer};
                    // A static nativeValue method found by reflection returns a long for the new
                    // dataBuffer; getCount() is added to it before it is turned into a pointer.
                    address = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                } catch (Throwable error) {
                    e = error;
                    break failed;
                }
                long l = getCount();
                try {
                    // A pointer object is built from base plus getCount() through a long
                    // constructor and written at offset 0 of the new pointer buffer, so that slot
                    // points getCount() bytes into dataBuffer.
                    Object[] ctorArgs = {address + l};
                    Object pointer = Class.forName("").getDeclaredConstructor(long.class).newInstance(ctorArgs);
                    Object[] callArgs = new Object[2];
                    callArgs[1] = pointer;
                    callArgs[0] = 0L;
                    NativeBuffer.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(newPointerBuffer, callArgs);
                } catch (Throwable error) {
                    e = error;
                    break failed;
                }
                // The old handle is freed only after the new pointer buffer is in place, and is
                // replaced a few lines below.
                NativeBuffer handle = dataHandle;
                if (handle != null) {
                    int curC1 = stateC;
                    int i5 = curC1 & 0x45;
                    int i6 = i5 - ~-(-(curC1 ^ 0x45 | i5)) - 1;
                    stateD = i6 % 128;
                    if (i6 % 2 == 0) {
                        stateA = (stateB + 29) % 128;
                        try {
                            handle.dispose();
                        } finally {
                            dataHandle = null;
                        }
                        int i7 = 86 / 0;
                    } else {
                        try {
                            handle.dispose();
                        } finally {
                            dataHandle = null;
                        }
                    }
                } else {
                    stateA = (stateB + 73) % 128;
                }
                NativeBuffer currentPointerBuffer = dataPointerBuffer;
                stateA = (stateB + 97) % 128;
                long pointerAddress;
                try {
                    Object[] callArgs = {currentPointerBuffer};
                    pointerAddress = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                } catch (Throwable error) {
                    e = error;
                    break failed;
                }
                // The session and the pointer buffer's address match the session-plus-long shape
                // read by invokeOp's buffer-returning cases; the result is stored as dataHandle
                // and must be a NativeBuffer.
                Object[] handleArgs = {this, pointerAddress};
                int identityHashCode = System.identityHashCode(this);
                Object result = dispatch(new Object[]{handleArgs, Integer.valueOf(-158719518),
                        Integer.valueOf(158719527), Integer.valueOf(identityHashCode)}, 1143451491, -1143451491,
                        -158719518);
                dataHandle = (NativeBuffer) result;
                int curD = stateD;
                stateC = (((curD ^ 0xd | curD & 0xd) << 1)
                        - ~-(curD & ~0xd | ~curD & 0xd) - 1) % 128;
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both parity branches do the same work: setBuffer(Native.POINTER_SIZE) rebuilds the data
     * group, then the caller's pointer overwrites offset 0 of dataPointerBuffer, replacing the
     * pointer setBuffer wrote there. dataHandle was made from that slot's address, so it still
     * refers to the slot now holding the caller's pointer.
     */
    public void setPointer(Pointer pointer) {
        try {
            int i = stateC + 71;
            stateD = i % 128;
            int i1 = i % 2;
            Long zero = 0L;
            Throwable e;
            failed: {
                if (i1 == 0) {
                    stateB = (stateA + 111) % 128;
                    // dataPointerBuffer is read after setBuffer returns, so the write goes to the
                    // freshly built buffer rather than a disposed one.
                    setBuffer(Native.POINTER_SIZE);
                    NativeBuffer buffer = dataPointerBuffer;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = pointer;
                        callArgs[0] = zero;
                        NativeBuffer.class
                                .getMethod("setPointer", long.class, Class.forName(""))
                                .invoke(buffer, callArgs);
                    } catch (Throwable error) {
                        e = error;
                        break failed;
                    }
                    stateA = (stateB + 125) % 128;
                    return;
                }
                stateB = (stateA + 107) % 128;
                setBuffer(Native.POINTER_SIZE);
                NativeBuffer buffer = dataPointerBuffer;
                stateA = (stateB + 121) % 128;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = pointer;
                    callArgs[0] = zero;
                    NativeBuffer.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(buffer, callArgs);
                    return;
                } catch (Throwable error) {
                    e = error;
                }
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the Integer 129 on its normal path; the counters only decide which updates run
     * first.
     */
    private static Object opPost(Object[] args) {
        NativeBufferSession session = (NativeBufferSession) args[0];
        int curA = stateA;
        int i = curA + 117;
        stateB = i % 128;
        if (i % 2 == 0) {
            int i1 = stateD >>> 30;
            stateC = i1 / 9208;
            int i2 = i1 / 3;
        } else {
            stateC = (stateD + 67) % 128;
        }
        int curD = stateD;
        int i1 = curD & 0x53;
        int i2 = i1 + (curD ^ 0x53 | i1);
        stateC = i2 % 128;
        if (i2 % 2 != 0) {
            curA += 31;
            stateB = curA % 128;
            throw null;
        }
        return 129;
    }

    /**
     * Returns the Integer 98 on its normal path and touches no buffer; the counters decide which
     * argument slot is read as the session.
     */
    private static Object opLayout(Object[] args) {
        int curB = stateB;
        int i = curB + 13;
        stateA = i % 128;
        if (i % 2 != 0) {
            NativeBufferSession session = (NativeBufferSession) args[1];
        } else {
            NativeBufferSession session = (NativeBufferSession) args[0];
        }
        int curD = stateD;
        int i1 = curD & 0x7b;
        int i2 = ~i1 & (curD | 0x7b);
        int i3 = i1 << 1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        stateC = i4 % 128;
        if (i4 % 2 != 0) {
            curB += 87;
            stateA = curB % 128;
        }
        int curA = stateA;
        int i5 = (curA + 47) % 128;
        stateB = i5;
        int i6 = -(-(curD ^ 0x7b | i1));
        int i7 = ((i1 | i6) << 1) - (i6 ^ i1);
        stateC = i7 % 128;
        if (i7 % 2 != 0) {
            curA += 71;
            stateB = curA % 128;
            if (curA % 2 == 0) {
                int i8 = 2 / 5;
            }
            throw null;
        }
        i5 += 45;
        stateA = i5 % 128;
        return 98;
    }

    /**
     * Frees intBuffer and then intHandle, nulling each in a finally so it is cleared even when
     * dispose throws; null fields are skipped.
     */
    protected void disposeMem() {
        try {
            int i = stateB + 101;
            int i1 = i % 128;
            stateA = i1;
            if (i % 2 != 0) {
                int curC = stateC;
                int i2 = (curC ^ 0x69) >> (curC & 0x69) / 0;
                stateD = i2 / 1845;
                if (i2 << 5 == 0) {
                    i1 += 5;
                    stateB = i1 % 128;
                }
            } else {
                int curC = stateC;
                int i2 = (curC ^ 0x1b) + ((curC & 0x1b) << 1);
                stateD = i2 % 128;
                if (i2 % 2 == 0) {
                    i1 += 5;
                    stateB = i1 % 128;
                }
            }
            // intBuffer is freed before intHandle, mirroring the order in which setInt builds
            // them.
            NativeBuffer buffer = this.intBuffer;
            if (buffer != null) {
                int i2 = (stateB + 63) % 128;
                stateA = i2;
                int curD = stateD;
                int i3 = curD & 0x37;
                int i4 = i3 + (curD ^ 0x37 | i3);
                stateC = i4 % 128;
                if (i4 % 2 != 0) {
                    i2 += 57;
                    stateB = i2 % 128;
                    try {
                        buffer.dispose();
                    } finally {
                        this.intBuffer = null;
                    }
                    throw null;
                }
                try {
                    buffer.dispose();
                } finally {
                    this.intBuffer = null;
                }
            }
            NativeBuffer handle = this.intHandle;
            if (handle != null) {
                int curC = stateC;
                int i2 = curC & 0x5d;
                int i3 = (curC ^ 0x5d | i2) << 1;
                int i4 = -((curC | 0x5d) & ~i2);
                int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
                stateD = i5 % 128;
                int i6 = i5 % 2;
                released: {
                    try {
                        if (i6 != 0) {
                            handle.dispose();
                            break released;
                        }
                        handle.dispose();
                    } finally {
                        this.intHandle = null;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                int i7 = stateD + 27;
                stateC = i7 % 128;
                if (i7 % 2 != 0) {
                    stateB = (stateA + 61) % 128;
                }
            }
            stateA = (stateB + 11) % 128;
            int curC = stateC;
            int i2 = curC & 0x6b;
            stateD = (i2 - ~(curC ^ 0x6b | i2) - 1) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes args[1] XOR a fixed mask at offset 0 of a new 8-byte buffer owned by the session in
     * args[0]; both parity branches read the same slots, so the choice changes nothing but the
     * counters.
     */
    private static Object allocLong(Object[] args) {
        try {
            int i = stateB + 77;
            stateA = i % 128;
            NativeBufferSession session;
            long longValue;
            if (i % 2 != 0) {
                session = (NativeBufferSession) args[0];
                longValue = ((Number) args[1]).longValue();
            } else {
                session = (NativeBufferSession) args[0];
                longValue = ((Number) args[1]).longValue();
            }
            stateB = (stateA + 7) % 128;
            NativeBuffer buffer = session.new NativeBuffer(Native.getNativeSize(long.class));
            try {
                Object[] callArgs = new Object[2];
                // XOR with the same mask maps the stored value back to the input, and a zero input
                // stores the mask itself.
                callArgs[1] = longValue ^ 0xfd44b85L;
                callArgs[0] = 0L;
                NativeBuffer.class.getMethod("setLong", long.class, long.class).invoke(buffer, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int curC = stateC;
            int i1 = curC & 0x1d;
            int i2 = -(-(curC ^ 0x1d | i1));
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            stateD = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            stateB = (stateA + 37) % 128;
            // The buffer is returned without being kept here, so its caller takes over disposal.
            return buffer;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds the int group: frees intBuffer, allocates the int size plus getDefault() bytes,
     * writes value at the offset from dispatch, frees intHandle and stores a new handle made from
     * the address of that same offset.
     */
    public void setInt(int value) {
        try {
            int i1 = (stateB + 31) % 128;
            stateA = i1;
            int curD = stateD;
            int i2 = curD ^ 0x2f;
            int i3 = (curD & 0x2f) << 1;
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            int i5 = i4 % 128;
            stateC = i5;
            if (i4 % 2 == 0) {
                i1 += 115;
                stateB = i1 % 128;
                if (i1 % 2 != 0) {
                    NativeBuffer oldBuffer = this.intBuffer;
                    if (oldBuffer != null) {
                        stateD = ((i5 ^ 0x29) + ((i5 & 0x29) << 1)) % 128;
                        try {
                            oldBuffer.dispose();
                        } finally {
                            this.intBuffer = null;
                        }
                        stateB = (stateA + 35) % 128;
                        int curC = stateC;
                        int i6 = curC & 0x4d;
                        int i7 = curC ^ 0x4d | i6;
                        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                        stateD = i8 % 128;
                        if (i8 % 2 == 0) {
                            int i9 = 3 / 5;
                        }
                    }
                    int nativeSize = Native.getNativeSize(int.class);
                    int i6 = -(-getDefault());
                    int i7 = nativeSize & i6;
                    int i8 = (nativeSize | i6) & ~i7;
                    int i9 = i7 << 1;
                    // The size expression reduces to n + d: with a 4-byte int and getDefault() =
                    // 12 the buffer is 4 + 12 = 16 bytes.
                    NativeBuffer buffer = this.intBuffer = new NativeBuffer(((i8 | i9) << 1) - (i8 ^ i9));
                    Object[] offsetArgs = new Object[4];
                    offsetArgs[0] = new Object[]{this};
                    int identityHashCode = System.identityHashCode(this);
                    offsetArgs[1] = -1303702435;
                    offsetArgs[2] = 1303702438;
                    offsetArgs[3] = identityHashCode;
                    // Offset lookup through dispatch; the same keys are used again below for the
                    // handle address, so the handle is built for the int written here.
                    Object offset = dispatch(offsetArgs, 1143451491, -1143451491, -1303702435);
                    int intValue = ((Integer) offset).intValue();
                    int i10 = -(-(intValue * 784));
                    int i11 = ~intValue;
                    int i12 = (intValue | i11) & i11;
                    int i13 = ~value;
                    // The terms i10 to i18 cancel so that l equals the returned offset, whatever
                    // value is: an offset of 8 gives l = 8.
                    int i14 = (i10 ^ 0x30f) + ((i10 & 0x30f) << 1) - ~(~(i13 | i12) * -783) - 1;
                    int i15 = ~i13;
                    int i16 = ~i15 & i12 | ~i12 & i15;
                    int i17 = i12 & i15;
                    int i18 = (i17 ^ i16 | i17 & i16) * 783;
                    long l = (i14 & i18) + (i18 | i14);
                    Throwable e;
                    failed: {
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = value;
                            callArgs[0] = l;
                            // Writes the caller's int at that offset; the 4 bytes fit only while
                            // the offset does not exceed getDefault(), since the buffer is 4 +
                            // getDefault() bytes.
                            NativeBuffer.class.getMethod("setInt", long.class, int.class).invoke(buffer, callArgs);
                        } catch (Throwable error) {
                            e = error;
                            break failed;
                        }
                        NativeBuffer handle = this.intHandle;
                        cleared: {
                            if (handle != null) {
                                stateA = (stateB + 25) % 128;
                            } else {
                                int i19 = stateB + 3;
                                stateA = i19 % 128;
                                if (i19 % 2 == 0) {
                                    break cleared;
                                }
                            }
                            int curC = stateC;
                            int i19 = curC & 0x1d;
                            int i20 = (curC ^ 0x1d | i19) << 1;
                            int i21 = -((curC | 0x1d) & ~i19);
                            int i22 = ((i20 | i21) << 1) - (i21 ^ i20);
                            stateD = i22 % 128;
                            if (i22 % 2 == 0) {
                                int curB = stateB;
                                stateA = (curB + 41) % 128;
                                stateA = (curB + 95) % 128;
                                try {
                                    handle.dispose();
                                } finally {
                                    this.intHandle = null;
                                }
                                throw null;
                            }
                            try {
                                handle.dispose();
                            } finally {
                                this.intHandle = null;
                            }
                            int curC1 = stateC;
                            stateD = ((curC1 & 0x67) + (curC1 | 0x67)) % 128;
                        }
                        // The address is read from the new intBuffer after the old handle has been
                        // released.
                        NativeBuffer current = this.intBuffer;
                        long address;
                        try {
                            Object[] callArgs = {current};
                            address = (Long) Class.forName("")
                                    .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                        } catch (Throwable error) {
                            e = error;
                            break failed;
                        }
                        Object[] offsetArgs1 = new Object[4];
                        offsetArgs1[0] = new Object[]{this};
                        int identityHashCode1 = System.identityHashCode(this);
                        offsetArgs1[1] = -1303702435;
                        offsetArgs1[2] = 1303702438;
                        offsetArgs1[3] = identityHashCode1;
                        Object offset1 = dispatch(offsetArgs1, 1143451491, -1143451491, -1303702435);
                        // address plus the offset is the native location of the int written above,
                        // passed with the session to dispatch.
                        Object[] handleArgs = {this, address + ((Integer) offset1).intValue()};
                        int identityHashCode2 = System.identityHashCode(this);
                        Object result = dispatch(new Object[]{handleArgs, Integer.valueOf(-1547424084),
                                Integer.valueOf(1547424085), Integer.valueOf(identityHashCode2)}, 1143451491,
                                -1143451491, -1547424084);
                        // The result must be a NativeBuffer and becomes the new intHandle, which
                        // disposeMem later frees.
                        this.intHandle = (NativeBuffer) result;
                        stateC = (-2 - ~(stateD + 22)) % 128;
                        return;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the Integer 137 on its normal path; only the counters change.
     */
    private static Object dispatchInt(Object[] args) {
        int i = (stateA + 113) % 128;
        stateB = i;
        NativeBufferSession session = (NativeBufferSession) args[0];
        int i1 = (i + 7) % 128;
        stateA = i1;
        int i2 = (stateC = (stateD + 19) % 128) + 99;
        stateD = i2 % 128;
        int i3 = i2 % 2;
        Integer result = 137;
        if (i3 == 0) {
            i += 33;
            stateA = i % 128;
            if (i % 2 == 0) {
                int i4 = 6 / 0;
                return result;
            }
        } else {
            i1 += 29;
            stateB = i1 % 128;
        }
        return result;
    }

    /**
     * Frees layoutBuffer and then layoutHandle, each nulled in a finally; a null field is skipped.
     */
    protected void releaseParcel() {
        int curA = stateA;
        stateB = (curA + 115) % 128;
        int curD = stateD;
        int i = curD ^ 7;
        int i1 = (curD & 7 | i) << 1;
        int i2 = -i;
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        stateC = i3 % 128;
        released: {
            if (i3 % 2 != 0) {
                curA += 107;
                int i4 = curA % 128;
                stateB = i4;
                NativeBuffer buffer = layoutBuffer;
                int i5 = 51 / 0;
                if (buffer == null) {
                    i4 += 107;
                    stateA = i4 % 128;
                    break released;
                }
            } else {
                stateB = (curA + 51) % 128;
                if (layoutBuffer == null) {
                    break released;
                }
            }
            try {
                layoutBuffer.dispose();
            } finally {
                layoutBuffer = null;
            }
            stateB = (stateA + 55) % 128;
            int curC = stateC;
            stateD = ((curC ^ 0x65) + ((curC & 0x65) << 1)) % 128;
        }
        NativeBuffer handle = this.layoutHandle;
        int i4;
        if (handle != null) {
            int curD1 = stateD;
            int i5 = curD1 & ~7 | ~curD1 & 7;
            int i6 = -(-((curD1 & 7) << 1));
            stateC = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
            try {
                handle.dispose();
            } finally {
                this.layoutHandle = null;
            }
            int curD2 = stateD;
            int i7 = ((curD2 | 0x57) << 1) - (curD2 ^ 0x57);
            stateC = i7 % 128;
            if (i7 % 2 == 0) {
                i4 = stateA + 87;
                stateB = i4 % 128;
            }
        } else {
            i4 = stateA + 45;
            stateB = i4 % 128;
        }
        int i5 = stateD + 115;
        stateC = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        stateA = (stateB + 11) % 128;
    }

    /**
     * Rebuilds the layout group: frees layoutBuffer, allocates getSize() plus the int size, writes
     * value at the offset dispatch returns, frees layoutHandle and makes a new one from the
     * address of that offset.
     */
    public void setLayoutInt(int value) {
        try {
            int i1 = (stateD + 89) % 128;
            stateC = i1;
            NativeBuffer oldBuffer = layoutBuffer;
            if (oldBuffer != null) {
                int i2 = i1 ^ 0x39;
                int i3 = (i1 & 0x39 | i2) << 1;
                int i4 = -i2;
                int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
                stateD = i5 % 128;
                if (i5 % 2 == 0) {
                    try {
                        oldBuffer.dispose();
                    } finally {
                        layoutBuffer = null;
                    }
                    int i6 = 12 / 0;
                } else {
                    stateB = (stateA + 47) % 128;
                    try {
                        oldBuffer.dispose();
                    } finally {
                        layoutBuffer = null;
                    }
                }
            } else {
                stateA = (stateB + 91) % 128;
            }
            int nativeSize = Native.getNativeSize(int.class);
            int size = getSize();
            int i2 = size * 491;
            int i3 = -~(nativeSize * -489);
            // The expression from here to the allocation reduces to getSize() + 4 with value
            // cancelling out; for getSize() = 12 the buffer is 16 bytes.
            int i4 = (i2 ^ i3) + ((i2 & i3) << 1) - 1;
            int i5 = ~size;
            int i6 = ~nativeSize;
            int i7 = ~i6 & i5 | ~i5 & i6;
            int i8 = i5 & i6;
            int i9 = i7 ^ i8 | i7 & i8;
            int i10 = ~value;
            int i11 = i9 ^ i10;
            int i12 = i9 & i10;
            int i13 = -(-((i12 ^ i11 | i12 & i11) * -490));
            int i14 = (i4 | i13) << 1;
            int i15 = -(i4 ^ i13);
            int i16 = (i14 ^ i15) + ((i15 & i14) << 1);
            int i17 = (nativeSize | i6) & i6;
            int i18 = i5 & i17 | ~i17 & size;
            int i19 = i17 & size;
            int i20 = ~(i19 ^ i18 | i19 & i18);
            int i21 = i6 | value;
            int i22 = ~i21;
            int i23 = (i21 | i22) & i22;
            int i24 = i20 & i23;
            int i25 = (i20 | i23) & ~i24;
            int i26 = -(-((i25 ^ i24 | i25 & i24) * 490));
            int i27 = i16 | i26;
            int i28 = i27 << 1;
            int i29 = -(~(i26 & i16) & i27);
            int i30 = (i28 & i29) + (i29 | i28);
            int i31 = i5 * 490;
            int i32 = i30 ^ i31;
            NativeBuffer buffer = layoutBuffer = new NativeBuffer(((i30 & i31 | i32) << 1)
                    - ~-i32 - 1);
            Object[] offsetArgs = new Object[4];
            offsetArgs[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            offsetArgs[1] = 273011044;
            offsetArgs[2] = -273011042;
            offsetArgs[3] = identityHashCode;
            Object offset = dispatch(offsetArgs, 1143451491, -1143451491, 273011044);
            // -1 - ~-(-x) works out to x, so l is the returned offset unchanged.
            long l = -1 - ~-(-((Integer) offset).intValue());
            Throwable e;
            failed: {
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = value;
                    callArgs[0] = l;
                    // The value goes at the dispatched offset; it fits while that offset is at
                    // most getSize(), the buffer being getSize() + 4 bytes.
                    NativeBuffer.class.getMethod("setInt", long.class, int.class).invoke(buffer, callArgs);
                } catch (Throwable error) {
                    e = error;
                    break failed;
                }
                NativeBuffer handle = this.layoutHandle;
                if (handle != null) {
                    int curD = stateD;
                    int i33 = curD & 0x35;
                    int i34 = (curD | 0x35) & ~i33;
                    int i35 = -(-(i33 << 1));
                    int i36 = ((i34 | i35) << 1) - (i34 ^ i35);
                    stateC = i36 % 128;
                    if (i36 % 2 != 0) {
                        try {
                            handle.dispose();
                        } finally {
                            this.layoutHandle = null;
                        }
                        int i37 = 79 / 0;
                        stateA = (stateB + 121) % 128;
                    } else {
                        stateA = (stateB + 95) % 128;
                        try {
                            handle.dispose();
                        } finally {
                            this.layoutHandle = null;
                        }
                    }
                }
                NativeBuffer current = layoutBuffer;
                long address;
                try {
                    Object[] callArgs = {current};
                    address = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                } catch (Throwable error) {
                    e = error;
                    break failed;
                }
                Object[] offsetArgs1 = new Object[4];
                offsetArgs1[0] = new Object[]{this};
                int identityHashCode1 = System.identityHashCode(this);
                offsetArgs1[1] = 273011044;
                offsetArgs1[2] = -273011042;
                offsetArgs1[3] = identityHashCode1;
                // Same keys as the first offset lookup, so the handle is built from the address of
                // the int just written.
                Object offset1 = dispatch(offsetArgs1, 1143451491, -1143451491, 273011044);
                Object[] handleArgs = {this, address + ((Integer) offset1).intValue()};
                int identityHashCode2 = System.identityHashCode(this);
                Object result = dispatch(new Object[]{handleArgs, Integer.valueOf(1855452638),
                        Integer.valueOf(-1855452638), Integer.valueOf(identityHashCode2)}, 1143451491, -1143451491,
                        1855452638);
                // The result must be a NativeBuffer; releaseParcel frees it later.
                this.layoutHandle = (NativeBuffer) result;
                stateB = (stateA + 47) % 128;
                int curC = stateC;
                int i33 = (curC ^ 0x7c) + ((curC & 0x7c) << 1) - 1;
                stateD = i33 % 128;
                if (i33 % 2 == 0) {
                    throw null;
                }
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Frees statusBuffer, then statusPointerBuffer, then statusHandle; each field that is disposed
     * is nulled in a finally.
     */
    protected void releaseInterfaces() {
        try {
            System.identityHashCode(this);
            System.identityHashCode(this);
            NativeBuffer status = this.statusBuffer;
            if (status != null) {
                int i = stateD + 114;
                stateC = (~i + (i << 1)) % 128;
                try {
                    status.dispose();
                } finally {
                    this.statusBuffer = null;
                }
                int i1 = stateA + 105;
                stateB = i1 % 128;
                int i2;
                if (i1 % 2 == 0) {
                    int curC = stateC;
                    i2 = ((curC & ~0x27 | ~curC & 0x27) - ((curC & 0x27) + 1))
                            % 24213;
                } else {
                    int curC = stateC;
                    i2 = ((curC & ~0xb | ~curC & 0xb) + ((curC & 0xb) << 1))
                            % 128;
                }
                stateD = i2;
            }
            NativeBuffer pointerBuffer = statusPointerBuffer;
            if (pointerBuffer != null) {
                int curA = stateA;
                int i = curA + 23;
                stateB = i % 128;
                if (i % 2 != 0) {
                    int curC = stateC;
                    int i1 = (curC & 0x64) + (curC | 0x64);
                    int i2 = ~i1 + (i1 << 1);
                    stateD = i2 % 128;
                    if (i2 % 2 == 0) {
                        curA += 35;
                        stateB = curA % 128;
                        if (curA % 2 == 0) {
                            int i3 = 2 / 2;
                        }
                    }
                    try {
                        pointerBuffer.dispose();
                    } finally {
                        statusPointerBuffer = null;
                    }
                    stateB = (stateA + 77) % 128;
                    stateC = (stateD + 1) % 128;
                }
            }
            NativeBuffer handle = this.statusHandle;
            if (handle != null) {
                int curC = stateC;
                int i = (curC & 0x65) + (curC | 0x65);
                stateD = i % 128;
                if (i % 2 == 0) {
                    stateB = ((stateA = (stateB + 53) % 128) + 81) % 128;
                    try {
                        handle.dispose();
                    } finally {
                        this.statusHandle = null;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                try {
                    handle.dispose();
                } finally {
                    this.statusHandle = null;
                }
            }
            int curD = stateD;
            int i = ((curD | 0x70) << 1) - (curD ^ 0x70) - 1;
            stateC = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the status group and returns true when the flag byte read from statusBuffer is
     * nonzero; dataHandle, intHandle and layoutHandle must already exist, otherwise it throws an
     * IOException whose message comes from decodeChars.
     */
    public boolean isAvailable() throws IOException {
        try {
            int curD = stateD;
            int i = curD ^ 0x5d;
            int i1 = (curD & 0x5d | i) << 1;
            int i2 = -i;
            stateC = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
            NativeBuffer handle = dataHandle;
            boolean available = false;
            Throwable e;
            failed: {
                if (handle != null) {
                    int i3 = curD & 0x79;
                    int i4 = -(-(curD ^ 0x79 | i3));
                    int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
                    stateC = i5 % 128;
                    if (i5 % 2 != 0) {
                        throw null;
                    }
                    // All three handles must be non-null; if any is missing, control leaves this
                    // block and reaches the IOException path below.
                    if (intHandle != null && layoutHandle != null) {
                        stateC = ((curD ^ 0x6f) + ((curD & 0x6f) << 1)) % 128;
                        NativeBuffer status = this.statusBuffer;
                        if (status != null) {
                            int i6 = curD & 0x7d;
                            int i7 = -(-(curD ^ 0x7d | i6));
                            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                            stateC = i8 % 128;
                            int i9 = i8 % 2;
                            released: {
                                try {
                                    if (i9 == 0) {
                                        status.dispose();
                                        break released;
                                    }
                                    status.dispose();
                                } finally {
                                    this.statusBuffer = null;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                        }
                        int nativeSize = Native.getNativeSize(byte.class);
                        // The size expression below reduces to getHandle() plus the byte size,
                        // with the identity hash cancelling out; getHandle() = 15 gives a 16-byte
                        // status buffer.
                        int i6 = getHandle();
                        int identityHashCode = System.identityHashCode(this);
                        int i7 = i6 * -520;
                        int i8 = -~-(-(nativeSize * 522));
                        int i9 = (i7 ^ i8) + ((i7 & i8) << 1) - 1;
                        int i10 = ~i6;
                        int i11 = i10 & nativeSize;
                        int i12 = i11 | (i10 | nativeSize) & ~i11;
                        int i13 = i12 & identityHashCode;
                        int i14 = (i12 | identityHashCode) & ~i13;
                        int i15 = i14 ^ i13 | i14 & i13;
                        int i16 = ~i15;
                        int i17 = -(-(((i15 | i16) & i16) * 521));
                        int i18 = (i9 & i17) + (i17 | i9);
                        int i19 = ~nativeSize;
                        int i20 = (i19 | nativeSize) & i19;
                        int i21 = ~i20 & i6 | i20 & i10 | i20 & i6;
                        int i22 = ~i21;
                        int i23 = ((i21 | i22) & i22) * -1042;
                        int i24 = i18 & i23;
                        int i25 = i19 ^ i6;
                        int i26 = i6 & i19;
                        int i27 = ~(i26 ^ i25 | i26 & i25);
                        int i28 = ~identityHashCode;
                        int i29 = ~i28 & i10 | ~i10 & i28;
                        int i30 = i28 & i10;
                        int i31 = i30 ^ i29 | i30 & i29;
                        int i32 = i31 & nativeSize;
                        int i33 = (nativeSize | i31) & ~i32;
                        int i34 = i33 ^ i32 | i33 & i32;
                        int i35 = ~i34;
                        int i36 = (i34 | i35) & i35;
                        this.statusBuffer = new NativeBuffer(-2
                                - ~(i24 + (i23 ^ i18 | i24) - ~-~((i36 ^ i27 | i36 & i27) * 521) - 1));
                        NativeBuffer pointerBuffer = statusPointerBuffer;
                        if (pointerBuffer != null) {
                            int curD1 = stateD;
                            int i37 = (curD1 & ~0x43 | ~curD1 & 0x43) + ((curD1 & 0x43) << 1);
                            stateC = i37 % 128;
                            int i38 = i37 % 2;
                            releasedPointer: {
                                try {
                                    if (i38 == 0) {
                                        pointerBuffer.dispose();
                                        break releasedPointer;
                                    }
                                    pointerBuffer.dispose();
                                } finally {
                                    statusPointerBuffer = null;
                                }
                                throw null;
                            }
                        }
                        // One 8-byte pointer slot, allocated after the old pointer buffer is gone.
                        NativeBuffer newPointerBuffer = statusPointerBuffer = new NativeBuffer(Native.getNativeSize(long.class));
                        NativeBuffer newStatus = this.statusBuffer;
                        long address;
                        try {
                            Object[] callArgs = {newStatus};
                            address = (Long) Class.forName("")
                                    .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                        } catch (Throwable error) {
                            e = error;
                            break failed;
                        }
                        // getIntValue uses the same dispatch keys as the flag-offset lookup below,
                        // so the stored pointer aims at the exact byte that is then read.
                        long l = getIntValue();
                        try {
                            Object[] ctorArgs = {address + l};
                            Object pointer = Class.forName("").getDeclaredConstructor(long.class)
                                    .newInstance(ctorArgs);
                            Object[] callArgs = new Object[2];
                            callArgs[1] = pointer;
                            callArgs[0] = 0L;
                            NativeBuffer.class
                                    .getMethod("setPointer", long.class, Class.forName(""))
                                    .invoke(newPointerBuffer, callArgs);
                        } catch (Throwable error) {
                            e = error;
                            break failed;
                        }
                        NativeBuffer oldHandle = this.statusHandle;
                        if (oldHandle != null) {
                            int curD1 = stateD;
                            int i37 = curD1 & 0x57;
                            stateC = (((curD1 | 0x57) & ~i37) + (i37 << 1)) % 128;
                            try {
                                oldHandle.dispose();
                            } finally {
                                this.statusHandle = null;
                            }
                            stateC = (stateD + 3) % 128;
                        }
                        NativeBuffer currentPointerBuffer = statusPointerBuffer;
                        long pointerAddress;
                        try {
                            Object[] callArgs = {currentPointerBuffer};
                            pointerAddress = (Long) Class.forName("")
                                    .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                        } catch (Throwable error) {
                            e = error;
                            break failed;
                        }
                        // The session and the pointer buffer's address go to dispatch, which
                        // returns the new statusHandle.
                        Object[] handleArgs = {this, pointerAddress};
                        int identityHashCode1 = System.identityHashCode(this);
                        Object result = dispatch(new Object[]{handleArgs, Integer.valueOf(-188100484),
                                Integer.valueOf(188100494), Integer.valueOf(identityHashCode1)}, 1143451491,
                                -1143451491, -188100484);
                        this.statusHandle = (NativeBuffer) result;
                        // The four handles are passed together right after statusHandle is
                        // replaced, so the call sees the new status handle and the current data,
                        // int and layout handles.
                        NativeBridge.Callbacks.register(this.statusHandle,
                                dataHandle, intHandle, layoutHandle);
                        byte[] flag = new byte[1];
                        NativeBuffer currentStatus = this.statusBuffer;
                        Object[] offsetArgs = new Object[4];
                        offsetArgs[0] = new Object[]{this};
                        int identityHashCode2 = System.identityHashCode(this);
                        offsetArgs[1] = 431129431;
                        offsetArgs[2] = -431129420;
                        offsetArgs[3] = identityHashCode2;
                        Object offset = dispatch(offsetArgs, 1143451491, -1143451491, 431129431);
                        long l1 = ((Integer) offset).intValue();
                        try {
                            Object[] readArgs = new Object[4];
                            // read(offset, array, index, length) copies one byte from statusBuffer
                            // at offset l1 into flag[0].
                            readArgs[3] = 1;
                            readArgs[2] = 0;
                            readArgs[1] = flag;
                            readArgs[0] = l1;
                            NativeBuffer.class.getMethod("read", long.class, byte[].class, int.class, int.class)
                                    .invoke(currentStatus, readArgs);
                        } catch (Throwable error) {
                            e = error;
                            break failed;
                        }
                        // A nonzero flag always returns true; a zero flag returns true only when
                        // the counter sum tested here is even.
                        if (flag[0] == 0) {
                            int curC = stateC;
                            int i38 = curC & 0x5d;
                            int i39 = -(-(curC ^ 0x5d | i38));
                            int i40 = (i38 ^ i39) + ((i39 & i38) << 1);
                            stateD = i40 % 128;
                            if (i40 % 2 == 0) {
                                available = true;
                            }
                        } else {
                            stateD = (stateC + 1) % 128;
                            available = true;
                        }
                        int curD1 = stateD;
                        int i38 = curD1 & 0x17;
                        int i39 = -(-(curD1 | 0x17));
                        int i40 = ((i38 | i39) << 1) - (i39 ^ i38);
                        stateC = i40 % 128;
                        if (i40 % 2 != 0) {
                            throw null;
                        }
                        return available;
                    }
                }
                int seed;
                try {
                    // A class is loaded and a static no-argument method called on it, both named
                    // by decodeString; its Integer result, shifted right by 22, adjusts the key
                    // given to decodeChars.
                    int[] keys = {};
                    Object[] className = new Object[1];
                    decodeString(false, "", keys, className);
                    Class<?> cls = Class.forName((String) className[0]);
                    int[] keys1 = {};
                    Object[] methodName = new Object[1];
                    decodeString(false, "", keys1, methodName);
                    seed = (Integer) cls.getMethod((String) methodName[0], null).invoke(null, null);
                } catch (Throwable error) {
                    e = error;
                    break failed;
                }
                int scrollBarSize = ViewConfiguration.getScrollBarSize();
                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                Object[] message = new Object[1];
                // The message is length 49 - lastIndexOf chars from charTable, starting at
                // scrollBarSize >> 8; its interned text becomes the IOException message.
                decodeChars((char) (24207 - (seed >> 22)), scrollBarSize >> 8, 49 - lastIndexOf, message);
                throw new IOException(((String) message[0]).intern());
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Frees all four groups in the order data, int, layout, status by calling disposeAll,
     * disposeMem, releaseParcel and releaseInterfaces; the counters only choose which of two call
     * sites runs them.
     */
    public void shutdown() {
        int curB = stateB;
        int i = curB + 63;
        stateA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        stateA = (curB + 97) % 128;
        curB += 101;
        int i1 = curB % 128;
        stateA = i1;
        check: {
            if (curB % 2 != 0) {
                int curD = stateD;
                int i2 = curD & 1;
                int i3 = curD ^ 1 | i2;
                int i4 = (i2 | i3) / 0 >>> (i3 ^ i2);
                stateC = i4 << 8816;
                if (i4 << 5 != 0) {
                    break check;
                }
            } else {
                int curD = stateD;
                int i2 = curD & 0x43;
                int i3 = curD ^ 0x43 | i2;
                int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
                stateC = i4 % 128;
                if (i4 % 2 != 0) {
                    break check;
                }
            }
            // Each release method nulls its fields, so a later shutdown, such as the one from
            // finalize, finds nothing left to dispose.
            disposeAll();
            disposeMem();
            releaseParcel();
            releaseInterfaces();
            System.identityHashCode(this);
            System.identityHashCode(this);
            return;
        }
        i1 += 3;
        int i2 = stateB = i1 % 128;
        int i3 = i1 % 2;
        stateA = (i2 + 87) % 128;
        disposeAll();
        disposeMem();
        releaseParcel();
        releaseInterfaces();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Offset of the status flag inside statusBuffer, obtained from dispatch with the same keys
     * isAvailable uses for its one-byte read.
     */
    private int getIntValue() {
        stateA = (stateB + 119) % 128;
        Object[] args = new Object[4];
        args[0] = new Object[]{this};
        int identityHashCode = System.identityHashCode(this);
        args[1] = 431129431;
        args[2] = -431129420;
        args[3] = identityHashCode;
        Object result = dispatch(args, 1143451491, -1143451491, 431129431);
        int intValue = ((Integer) result).intValue();
        int i = stateB + 83;
        stateA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return intValue;
    }

    /**
     * Base size for the layout buffer; setLayoutInt adds the int size to it.
     */
    private int getSize() {
        stateB = (stateA + 17) % 128;
        Object[] args = new Object[4];
        args[0] = new Object[]{this};
        int identityHashCode = System.identityHashCode(this);
        args[1] = -833441982;
        args[2] = 833441989;
        args[3] = identityHashCode;
        Object result = dispatch(args, 1143451491, -1143451491, -833441982);
        int intValue = ((Integer) result).intValue();
        stateB = (stateA + 77) % 128;
        return intValue;
    }

    /**
     * The parity of stateB picks one of two key sets for dispatch, so which lookup runs depends on
     * the counters, not on the session.
     */
    private int getDefault() {
        int i = stateB + 45;
        stateA = i % 128;
        Object result;
        if (i % 2 != 0) {
            Object[] args = new Object[4];
            args[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            args[1] = -686357207;
            args[2] = 5362165;
            args[3] = identityHashCode;
            result = dispatch(args, 1143451491, -1143451491, -686357207);
        } else {
            Object[] args = new Object[4];
            args[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            args[1] = -2105519165;
            args[2] = 2105519169;
            args[3] = identityHashCode;
            result = dispatch(args, 1143451491, -1143451491, -2105519165);
        }
        return ((Integer) result).intValue();
    }

    static void initStringTable() {
        stringTable = new char[]{};
    }

    static void initCharTable() {
        charTable = new char[]{};
        charKey = -5164502461569452435L;
    }

    /**
     * Offset added to dataBuffer's base for the pointer that setBuffer stores; the parity of
     * stateB chooses between two key sets.
     */
    private int getCount() {
        int i = stateB + 43;
        stateA = i % 128;
        Object result;
        if (i % 2 != 0) {
            Object[] args = new Object[4];
            Object[] target = new Object[0];
            target[0] = this;
            args[0] = target;
            int identityHashCode = System.identityHashCode(this);
            args[1] = -507849388;
            args[2] = 17318;
            args[3] = identityHashCode;
            result = dispatch(args, 1143451491, -1143451491, -507849388);
        } else {
            Object[] args = new Object[4];
            // The session is wrapped in a one-element array, the parameter shape invokeOp unpacks
            // as params[0].
            args[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            args[1] = -287650987;
            args[2] = 287650992;
            args[3] = identityHashCode;
            result = dispatch(args, 1143451491, -1143451491, -287650987);
        }
        return ((Integer) result).intValue();
    }

    /**
     * Unlike the other getters, this passes the session directly as args[0] with its own keys; the
     * result is the base size of the status buffer.
     */
    private int getHandle() {
        return ((Integer) dispatch(new Object[]{this}, -2057650477, 2057650478,
                System.identityHashCode(this))).intValue();
    }

    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        byteKey = 243;
    }

    /**
     * Extra bytes setBuffer reserves beyond the payload length.
     */
    private int getOffset() {
        stateA = (stateB + 125) % 128;
        Object[] args = new Object[4];
        args[0] = new Object[]{this};
        int identityHashCode = System.identityHashCode(this);
        args[1] = -1491372262;
        args[2] = 1491372268;
        args[3] = identityHashCode;
        Object result = dispatch(args, 1143451491, -1143451491, -1491372262);
        int intValue = ((Integer) result).intValue();
        int i = stateA + 47;
        stateB = i % 128;
        if (i % 2 == 0) {
            int i1 = 73 / 0;
        }
        return intValue;
    }

    /**
     * Builds a string of length * 4 + 1 chars: the first is 122 - base and each next adds the
     * following entry of encodedBytes, starting at index offset * 2 + 4; String(byte[], int) with
     * a high byte of 0 maps each byte to a char from 0 to 255.
     */
    private static void decodeBytes(int offset, int length, short base, Object[] out) {
        int count = length * 4;
        byte[] source = encodedBytes;
        int value = 122 - base;
        int index = offset * 2 + 4;
        byte[] bytes = new byte[count + 1];
        int position = -1;
        // With no table, the start value is raised by count and the read index by one.
        if (source == null) {
            value += count;
            index++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            // With length 0, as at every call site here, this returns after writing one byte
            // without ever reading the table.
            if (position == count) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the throwable escapes unchanged; the
        // declared RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Memory subclass used for every block in the class; being an inner class, each instance
     * belongs to a session, and static code creates it through session.new.
     */
    public class NativeBuffer extends Memory {
        /**
         * innerSeed and innerFlag are shared by all NativeBuffer instances; dispose derives
         * innerFlag from innerSeed.
         */
        private static int innerSeed;
        private static int innerFlag = 1;

        public NativeBuffer(long size) {
            // JNA's Memory constructor allocates size bytes of native memory.
            super(size);
        }

        @Override
        public void dispose() {
            int i = innerSeed;
            int i1 = i & 0x1b;
            int i2 = (i | 0x1b) & ~i1;
            int i3 = i1 << 1;
            // The sum is innerSeed + 0x1b; innerSeed keeps its default 0 in this class, so i4 is
            // 27, innerFlag becomes 27 and the odd value skips to the plain release below.
            int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
            innerFlag = i4 % 128;
            if (i4 % 2 == 0) {
                super.dispose();
                throw null;
            }
            // super.dispose() releases the native block; callers null their fields in finally
            // blocks so the same block is not handed to dispose twice by them.
            super.dispose();
        }
    }
}
