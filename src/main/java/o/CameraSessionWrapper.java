/*
 * Keeps nine JNA native memory blocks per instance, in three groups of three. initBuffers fills
 * bufferA/B/C; setSize, and write through writeBytes, fills bufferD/E/F; readString fills
 * bufferG/H/I and returns one int read from bufferG. In each group the first block holds data, the
 * second holds a pointer into the first at an offset, and the third is built by dispatch from the
 * second block's native value. Offsets and extra sizes also come from dispatch, whose selector
 * arithmetic routes to helpers that return small ints or new 8-byte blocks holding a masked long.
 * readString needs bufferC and bufferF, so initBuffers and setSize or write must run first;
 * resetState, which finalize also runs, releases all nine.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharSlot;
import util.auth.cipher2.MixedHolder;

public class CameraSessionWrapper {
    /**
     * The three keys decodeString folds into each output char. Each is XORed with one shared
     * 64-bit constant at the point of use, and initXorKeys is their only writer.
     */
    private static long xorKeyLong;
    /**
     * decodeChars passes this through a reflectively resolved int-to-char helper. The char that
     * comes back is the grid width used in its row × width + column lookups.
     */
    private static char gridKey;
    /**
     * Set to 167 by initByteTable. decodeString uses its low five bits (byteTableSeed & 0x1f) as
     * the seed byte for one decodeBytes call.
     */
    private static int byteTableSeed;
    /**
     * Difference table that decodeBytes reads from index start·4 + 4 upward, subtracting one entry
     * per produced byte; decodeBytes has a separate branch for null.
     */
    private static byte[] byteTable;
    private static int xorKeyInt;
    /**
     * Grid of chars for decodeChars, indexed as row × width + column. decodeChars works on a
     * transformed local copy, so this field keeps the contents initCharTable gave it.
     */
    private static char[] charTable;
    private static char xorKeyChar;
    /**
     * Only decodeChars writes decodeCounterNext, each time as decodeCounter plus a small constant,
     * modulo 128.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Two leapfrogging pairs: one member is set from the other plus a constant, reduced modulo
     * 128, and the parity of the unreduced sum chooses between branches. They are static, so a
     * call on any instance moves them for every other instance.
     */
    private static int flowCounter;
    private static int flowCounterNext;
    /**
     * The mix pair is often stepped through bit identities such as (x ^ k) + ((x & k) << 1), (x &
     * k) + (x | k) or ((x | k) << 1) − (x ^ k), all of which equal x + k.
     */
    private static int mixCounter;
    private static int mixCounterNext;
    /**
     * Group filled by initBuffers. bufferA is Native.POINTER_SIZE + primaryExtraSize() bytes,
     * bufferB holds a pointer to bufferA + primaryOffset(), and bufferC is what dispatch returns
     * for bufferB's native value.
     */
    private NativeMemory bufferA = null;
    private NativeMemory bufferB = null;
    private NativeMemory bufferC = null;
    /**
     * Last value given to setSize; setSize sizes bufferD from its argument directly rather than
     * from this field.
     */
    private int size = 0;
    /**
     * Group filled by setSize in the same pattern. bufferD is size + dataExtraSize() bytes,
     * bufferE points at bufferD + dataOffset(), and bufferF comes from dispatch with bufferE's
     * native value.
     */
    private NativeMemory bufferD = null;
    private NativeMemory bufferE = null;
    private NativeMemory bufferF = null;
    /**
     * Group filled by readString. bufferG is resultSizeBase() + sizeof(int) bytes, bufferH points
     * at bufferG + resultOffset(), bufferI comes from dispatch, and the int result is read from
     * bufferG at that offset.
     */
    private NativeMemory bufferG = null;
    private NativeMemory bufferH = null;
    private NativeMemory bufferI = null;

    static {
        // initByteTable runs before the counters and keys are set, so byteTableSeed and byteTable
        // already hold their values when any later method reads them.
        byteTableSeed = 0;
        byteTable = null;
        initByteTable();
        decodeCounter = 0;
        decodeCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        initXorKeys();
        initCharTable();
        mixCounter = 0;
        mixCounterNext = 1;
        // flowCounter is still 0 here, so i is 57. flowCounterNext becomes 57, and because 57 is
        // odd the class finishes initializing normally.
        int i = flowCounter + 57;
        flowCounterNext = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Routes an argument bundle to one of the native-memory helpers.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // i3 is i & ~i1, and i4 and i5 are the complements of i1 and i2. They feed a mixed bitwise
        // and arithmetic test over the three ints.
        int i3 = ~(~i | i1);
        int i4 = ~i1;
        int i5 = ~i2;
        // If the expression is 1, the bundle goes to wrapLongMasked, which reads args[0] as
        // {wrapper, long}; otherwise dispatchCase uses args[1..3] as a second selector. Callers
        // outside dispatchCase pass (887017959, −887017959, k) with k equal to their args[1], so
        // the route depends on that per-call constant.
        if (i * -1975 + i1 * 989 + (i2 | i3) * 988 + (~(i | i4) | ~(i | i5)) * -1976
                + (~(i4 | i2) | i3 | ~(i1 | i5)) * 988 != 1) {
            return dispatchCase(args);
        }
        return wrapLongMasked(args);
    }

    /**
     * args[0] is the inner argument array and args[1..3] are three Numbers whose combined value
     * picks a case. Cases 1, 2, 6, 7, 8 and the default return small ints after stepping the
     * counters, cases 3 and 5 return a new 8-byte block holding a masked os1[1], and case 4 calls
     * dispatch again.
     */
    private static Object dispatchCase(Object[] args) {
        try {
            Object[] os1 = (Object[]) args[0];
            int intValue = ((Number) args[1]).intValue();
            int intValue1 = ((Number) args[2]).intValue();
            int intValue2 = ((Number) args[3]).intValue();
            int i = ~intValue1;
            // The switch value is a weighted sum of bitwise terms in intValue, intValue1 and
            // intValue2. Any value outside 1..8 falls to offsetConstant90.
            switch (intValue * -167 + intValue1 * -167 + (~(~intValue | i) | ~(i | intValue2)) * 336
                    + (~(intValue1 | intValue) | ~(intValue | intValue2)) * -168 + (~(intValue | ~intValue2) | i) * 168) {
                case 1:
                    {
                        // The cast checks that os1[0] is a wrapper; any other object throws
                        // ClassCastException, which the outer catch passes on unchanged.
                        CameraSessionWrapper wrapper = (CameraSessionWrapper) os1[0];
                        int i1 = (flowCounter + 91) % 128;
                        flowCounterNext = i1;
                        int mixCounterNext = CameraSessionWrapper.mixCounterNext;
                        // This works out to mixCounterNext + 125, since 2(m | k) − (m ^ k) = m +
                        // k. For example, with mixCounterNext at 0 the sum is 125, which is odd,
                        // so 77 is returned.
                        int i2 = ((mixCounterNext ^ 0x7d | mixCounterNext & 0x7d) << 1)
                                - ~-(mixCounterNext & ~0x7d | ~mixCounterNext & 0x7d) - 1;
                        mixCounter = i2 % 128;
                        int i3;
                        // When the sum is even, a second parity test on i1 + 55 chooses 94 for
                        // even and 77 for odd.
                        if (i2 % 2 == 0) {
                            i1 += 55;
                            flowCounter = i1 % 128;
                            if (i1 % 2 == 0) {
                                i3 = 94;
                            } else {
                                i3 = 77;
                            }
                        } else {
                            i3 = 77;
                        }
                        return i3;
                    }
                case 2:
                    {
                        CameraSessionWrapper wrapper = (CameraSessionWrapper) os1[0];
                        int mixCounterNext = CameraSessionWrapper.mixCounterNext;
                        // Together with the next two lines this gives i3 = mixCounterNext + 73. An
                        // odd sum returns 50 and an even one returns 76; with mixCounterNext at 1
                        // the sum is 74, so 76.
                        int i1 = (mixCounterNext | 0x49) << 1;
                        int i2 = -(mixCounterNext & ~0x49 | ~mixCounterNext & 0x49);
                        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
                        mixCounter = i3 % 128;
                        int i4 = i3 % 2 != 0 ? 50 : 76;
                        mixCounter = (((mixCounterNext | 0x5b) << 1)
                                - (mixCounterNext ^ 0x5b)) % 128;
                        return i4;
                    }
                case 3:
                    // Here os1 itself is {wrapper, long}, not nested; wrapLongMaskedAlt XORs the
                    // long with its own constant before storing it.
                    return wrapLongMaskedAlt(os1);
                case 4:
                    {
                        Object o1;
                        // Calls dispatch again with os1 as the inner array and the low 32 bits of
                        // the current time as the third selector int, and returns whatever that
                        // call produces.
                        Object o2 = o1 = dispatch(new Object[]{os1}, -1083081742, 1083081743,
                                (int) System.currentTimeMillis());
                        Object o3 = (Object) o1;
                        return o2;
                    }
                case 5:
                    {
                        CameraSessionWrapper wrapper = (CameraSessionWrapper) os1[0];
                        // os1[1] is the value to store. bs has room for
                        // Native.getNativeSize(long.class) bytes, which is 8.
                        long longValue = ((Number) os1[1]).longValue();
                        NativeMemory result = wrapper.new NativeMemory(Native.getNativeSize(long.class));
                        byte[] bs = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
                        flowCounter = (flowCounterNext + 65) % 128;
                        int i1 = mixCounter;
                        CameraSessionWrapper.mixCounterNext = ((i1
                                & 0x45) + (i1 | 0x45)) % 128;
                        int i2 = 0;
                        // In its even branch the first loop splits longValue into bytes, least
                        // significant first. For example, at i2 = 1, (255L << 8 & v) >> 8 gives
                        // bits 8..15 of v.
                        while (i2 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int mixCounterNext = CameraSessionWrapper.mixCounterNext;
                            int i3 = mixCounterNext & 0x6d;
                            int i4 = (mixCounterNext | 0x6d) & ~i3;
                            int i5 = i3 << 1;
                            // i4 and i5 are the XOR and doubled AND of mixCounterNext and 0x6d, so
                            // i6 is mixCounterNext + 109, and its parity picks the branch.
                            int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
                            int i7 = i6 % 128;
                            mixCounter = i7;
                            if (i6 % 2 != 0) {
                                bs[i2] = (byte) (int) (longValue / (255L >> (i2 >> 27)) << (i2 << 83));
                                i2 = (i2 & 0x55) + (i2 | 0x55);
                            } else {
                                int i8 = i2 * 8;
                                bs[i2] = (byte) (int) ((255L << i8 & longValue) >> i8);
                                int i9 = i2 ^ 1;
                                // This moves i2 up by exactly one, because 2(i2 | 1) − (i2 ^ 1) =
                                // i2 + 1.
                                i2 = ((i2 & 1 | i9) << 1) - ~-i9 - 1;
                            }
                            int i8 = i7 & 0xb;
                            int i9 = i7 ^ 0xb | i8;
                            // i8 is contained in i9, so (i8 & i9) + (i9 | i8) is i8 + i9, which is
                            // i7 + 11.
                            CameraSessionWrapper.mixCounterNext = ((i8
                                    & i9) + (i9 | i8)) % 128;
                        }
                        flowCounterNext = (flowCounter + 105) % 128;
                        int mixCounterNext = CameraSessionWrapper.mixCounterNext;
                        mixCounter = ((mixCounterNext ^ 0x73)
                                + ((mixCounterNext & 0x73) << 1)) % 128;
                        // Rolling key for the second loop. Its low byte masks byte 0, and it is
                        // rebuilt after each byte.
                        int i3 = 1197549924;
                        int i4 = 0;
                        while (i4 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int mixCounterNext1 = CameraSessionWrapper.mixCounterNext;
                            mixCounter = ((mixCounterNext1 ^ 0x11)
                                    + ((mixCounterNext1 & 0x11) << 1)) % 128;
                            byte b = bs[i4];
                            int i5 = b & 0xff;
                            byte b1 = (byte) (i3 & 0xff);
                            // ~(b & b1) & (b | b1) equals b ^ b1, so each byte is XORed with the
                            // key's current low byte. i5 keeps the unmasked unsigned value for the
                            // key update.
                            bs[i4] = (byte) (~(b & b1) & (b | b1));
                            // i6 is the key shifted left by i4 mod (8 × int size).
                            int i6 = i3 << i4 % (Native.getNativeSize(int.class) * 8);
                            int nativeSize = Native.getNativeSize(int.class);
                            int i7 = nativeSize * 8;
                            int identityHashCode = System.identityHashCode(wrapper);
                            int i8 = -~-(-(nativeSize * 2416));
                            int i9 = (i8 & 0x12c) + (i8 | 0x12c);
                            int i10 = ~i9 + (i9 << 1);
                            int i11 = ~i7;
                            int i12 = i11 ^ i7 | i11 & i7;
                            int i13 = i12 & identityHashCode;
                            int i14 = ~i13 & (i12 | identityHashCode);
                            // The identity-hash terms cancel here: i12 is all ones, so i13 is the
                            // hash, i14 is its complement, and i15 is zero. i18 therefore reduces
                            // to 2416 × int size + 300.
                            int i15 = ~(i13 & i14 | i14 ^ i13) * -301;
                            int i16 = (i10 ^ i15 | i10 & i15) << 1;
                            int i17 = -(~i15 & i10 | ~i10 & i15);
                            int i18 = (i16 & i17) + (i17 | i16);
                            int i19 = ~identityHashCode;
                            int i20 = i11 & i19 | ~i11 & identityHashCode;
                            int i21 = identityHashCode & i11;
                            int i22 = i20 ^ i21 | i20 & i21;
                            int i23 = ~i22;
                            int i24 = (i22 | i23) & i23;
                            int i25 = ~i19;
                            int i26 = ~(i19 & i25 | i25 ^ i19);
                            int i27 = i24 & i26;
                            int i28 = -(-(((i24 | i26) & ~i27 | i27) * -301));
                            int i29 = i18 & i28;
                            int i30 = i28 ^ i18 | i29;
                            int i31 = (i29 & i30) + (i30 | i29);
                            int i32 = (i11 | i7) & i11;
                            int i33 = i25 & i32 | ~i32 & i19;
                            int i34 = i19 & i32;
                            int i35 = -(-((i34 ^ i33 | i34 & i33) * 301));
                            // Worked through, i36 equals 8 × int size − 1, because the −301·i7
                            // terms cancel the 2416 × int size part. For 4-byte ints that is 31.
                            int i36 = ((i31 | i35) << 1) - (i35 ^ i31);
                            int i37 = -(i4 % (Native.getNativeSize(int.class) * 8));
                            int i38 = i36 | i37;
                            int i39 = i38 << 1;
                            int i40 = -(~(i37 & i36) & i38);
                            // The shift distance is i36 + i37, so for 4-byte ints and i4 below 32
                            // the key is shifted right by 31 − i4.
                            int i41 = i3 >>> (i39 & i40) + (i40 | i39);
                            int i42 = ~i41 & i6 | ~i6 & i41;
                            int i43 = i41 & i6;
                            int i44 = ~i5;
                            // The next key is (i41 | i6) times ~i5, the complement of the byte's
                            // value before masking. For an original byte of 0, ~0 is −1, so the
                            // combined shifts are negated.
                            i3 = (i43 ^ i42 | i43 & i42) * (i44 & (i5 | i44));
                            int i45 = i4 & 1;
                            // (~i45 & (i4 | 1)) + (i45 << 1) equals i4 + 1, advancing to the next
                            // byte.
                            i4 = (~i45 & (i4 | 1)) + (i45 << 1);
                            int mixCounterNext2 = CameraSessionWrapper.mixCounterNext;
                            int i46 = (mixCounterNext2 ^ 0x3b) + ((mixCounterNext2 & 0x3b) << 1);
                            mixCounter = i46 % 128;
                            // The parity of mixCounterNext + 59 decides only whether flowCounter
                            // is stepped; the loop continues in both cases.
                            if (i46 % 2 != 0) {
                                continue;
                            }
                            flowCounter = (flowCounterNext + 7) % 128;
                        }
                        int i5 = flowCounter + 123;
                        flowCounterNext = i5 % 128;
                        if (i5 % 2 == 0) {
                            int mixCounterNext1 = CameraSessionWrapper.mixCounterNext;
                            int i6 = mixCounterNext1 & 0x4d;
                            int i7 = mixCounterNext1 | 0x4d;
                            mixCounter = (((i6 | i7) << 1) - (i7 ^ i6)) * 8736;
                        } else {
                            int mixCounterNext1 = CameraSessionWrapper.mixCounterNext;
                            int i6 = mixCounterNext1 & 0x73;
                            int i7 = mixCounterNext1 | 0x73;
                            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                            mixCounter = i8 % 128;
                            int i9 = i8 % 2;
                        }
                        // The third loop rebuilds a long from the masked bytes, least significant
                        // first, mirroring the first loop.
                        long l = 0L;
                        int i6 = 0;
                        while (i6 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int i7 = mixCounter;
                            int i8 = i7 & 0x73;
                            // i9 is mixCounter + 115, since (x & k) + (x | k) is x + k, and its
                            // parity chooses the branch.
                            int i9 = i8 + (i7 ^ 0x73 | i8);
                            int i10 = i9 % 128;
                            CameraSessionWrapper.mixCounterNext = i10;
                            if (i9 % 2 == 0) {
                                l ^= (long) (bs[i6] & 0xfae) >>> i6 * 31;
                                i6 = ((i6 | 0x6e) << 1) - (i6 ^ 0x6e) - 1;
                            } else {
                                flowCounterNext = (flowCounter + 71) % 128;
                                // Byte i6 is placed at bits 8·i6. For example, byte 2 lands at
                                // bits 16..23.
                                l |= (long) (bs[i6] & 0xff) << i6 * 8;
                                i6 += 2;
                                // Net step of one: i6 + 2, then −2 − ~x, which is x − 1.
                                i6 = -2 - ~i6;
                            }
                            i10 += 67;
                            mixCounter = i10 % 128;
                        }
                        try {
                            Object[] os2 = new Object[2];
                            os2[1] = l;
                            os2[0] = 0L;
                            // Stores the rebuilt long at offset 0 of the new 8-byte block through
                            // a reflective setLong call.
                            NativeMemory.class.getMethod("setLong", long.class, long.class)
                                    .invoke(result, os2);
                        } catch (Throwable e) {
                            // An invocation wrapper is dropped in favour of its cause, so the
                            // caller sees the exception setLong itself raised.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int i7 = flowCounter + 57;
                        flowCounterNext = i7 % 128;
                        if (i7 % 2 == 0) {
                            mixCounter = (CameraSessionWrapper.mixCounterNext
                                    >> -5) / -1 >> 11742;
                            return result;
                        }
                        mixCounter = (CameraSessionWrapper.mixCounterNext
                                + 5) % 128;
                        return result;
                    }
                case 6:
                    return offsetConstant127(os1);
                case 7:
                    {
                        CameraSessionWrapper wrapper = (CameraSessionWrapper) os1[0];
                        // Steps the counters and returns 145 regardless of their values.
                        int i1 = mixCounter;
                        int i2 = (((i1 | 0x37) << 1) - (i1 ^ 0x37)) % 128;
                        CameraSessionWrapper.mixCounterNext = i2;
                        int i3 = i2 ^ 0x27;
                        mixCounter = (((i2 & 0x27 | i3) << 1) - ~-i3 - 1) % 128;
                        return 145;
                    }
                case 8:
                    {
                        CameraSessionWrapper wrapper = (CameraSessionWrapper) os1[0];
                        int mixCounterNext = CameraSessionWrapper.mixCounterNext;
                        int i1 = mixCounterNext & 7;
                        int i2 = mixCounterNext | 7;
                        int i3 = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
                        mixCounter = i3;
                        int i4 = i3 & ~0x43 | ~i3 & 0x43;
                        int i5 = (i3 & 0x43) << 1;
                        CameraSessionWrapper.mixCounterNext = ((i4
                                & i5) + (i4 | i5)) % 128;
                        // Like case 7, the counters only change state, and the return value is
                        // fixed at 109.
                        return 109;
                    }
                default:
                    // Selector values that match no case, including any outside 1..8, end up in
                    // offsetConstant90.
                    return offsetConstant90(os1);
            }
        } catch (Throwable thrown) {
            // rethrow passes the throwable on unchanged, so cast, index and reflective failures
            // reach the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void finalize() {
        // Delegates to resetState so the nine native blocks are disposed when the wrapper is
        // collected. The counter steps around the call choose which path reaches it.
        int flowCounterNext = CameraSessionWrapper.flowCounterNext;
        flowCounter = (flowCounterNext + 121) % 128;
        int i = mixCounter;
        int i1 = i & 0x11;
        int i2 = -(-(i ^ 0x11 | i1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        mixCounterNext = i3 % 128;
        if (i3 % 2 != 0) {
            flowCounterNext += 13;
            flowCounter = flowCounterNext % 128;
            if (flowCounterNext % 2 == 0) {
                resetState();
                return;
            }
        }
        resetState();
        int i4 = 2 / 0;
    }

    /**
     * Releases bufferA, bufferB and bufferC in that order; resetState calls it first.
     */
    protected void releaseBuffers() {
        try {
            int i = (CameraSessionWrapper.flowCounterNext + 75)
                    % 128;
            CameraSessionWrapper.flowCounter = i;
            int i1 = mixCounter;
            int i2 = i1 & ~0x6f | ~i1 & 0x6f;
            int i3 = -(-((i1 & 0x6f) << 1));
            int i4 = ((i2 & i3) + (i3 | i2)) % 128;
            CameraSessionWrapper.mixCounterNext = i4;
            NativeMemory bufferA = this.bufferA;
            l1: {
                if (bufferA == null) {
                    i += 17;
                    CameraSessionWrapper.flowCounterNext = i
                            % 128;
                    if (i % 2 != 0) {
                        break l1;
                    }
                }
                int i5 = i4 & 0x31;
                mixCounter = (i5 - ~-(-(i4 ^ 0x31 | i5)) - 1) % 128;
                // The finally clears the field even when dispose throws, so a later release does
                // not dispose the same block again.
                try {
                    bufferA.dispose();
                } finally {
                    this.bufferA = null;
                }
                int mixCounterNext = CameraSessionWrapper.mixCounterNext;
                mixCounter = ((mixCounterNext ^ 0x29) + ((mixCounterNext & 0x29) << 1))
                        % 128;
            }
            NativeMemory bufferB = this.bufferB;
            if (bufferB != null) {
                int flowCounterNext = CameraSessionWrapper.flowCounterNext;
                CameraSessionWrapper.flowCounter = (flowCounterNext
                        + 5) % 128;
                int i5 = mixCounter + 119;
                CameraSessionWrapper.mixCounterNext = i5
                        % 128;
                Throwable e;
                if (i5 % 2 == 0) {
                    try {
                        bufferB.dispose();
                    } catch (Throwable e1) {
                        // The field is cleared before the failure is rethrown, matching the
                        // finally used for bufferA.
                        e = e1;
                        this.bufferB = null;
                        throw e;
                    }
                    this.bufferB = null;
                    ((Object) null).hashCode();
                    throw null;
                }
                flowCounterNext += 107;
                CameraSessionWrapper.flowCounter = flowCounterNext
                        % 128;
                try {
                    bufferB.dispose();
                } catch (Throwable e1) {
                    e = e1;
                    this.bufferB = null;
                    throw e;
                }
                this.bufferB = null;
            }
            NativeMemory bufferC = this.bufferC;
            l2: {
                if (bufferC != null) {
                    int i5 = mixCounter;
                    int i6 = i5 & 0x5f;
                    int i7 = -(-(i5 | 0x5f));
                    int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                    CameraSessionWrapper.mixCounterNext = i8
                            % 128;
                    int flowCounter = CameraSessionWrapper.flowCounter;
                    Throwable e;
                    if (i8 % 2 == 0) {
                        flowCounter += 25;
                        CameraSessionWrapper.flowCounterNext = flowCounter
                                % 128;
                    } else {
                        flowCounter += 81;
                        CameraSessionWrapper.flowCounterNext = flowCounter
                                % 128;
                        if (flowCounter % 2 != 0) {
                            try {
                                bufferC.dispose();
                            } catch (Throwable e1) {
                                e = e1;
                                this.bufferC = null;
                                throw e;
                            }
                            this.bufferC = null;
                            break l2;
                        }
                    }
                    try {
                        bufferC.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        this.bufferC = null;
                        throw e;
                    }
                    this.bufferC = null;
                    int i9 = 60 / 0;
                }
            }
            int i5 = mixCounter;
            int i6 = ((i5 | 0x39) << 1) - (i5 ^ 0x39);
            CameraSessionWrapper.mixCounterNext = i6
                    % 128;
            if (i6 % 2 == 0) {
                int i7 = 24 / 0;
            } else {
                CameraSessionWrapper.flowCounter = (CameraSessionWrapper.flowCounterNext
                        + 27) % 128;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char firstKey, String stateText, int stateShift, String input, String keyText,
            Object[] out) {
        try {
            // A null keyText, input or stateText stays null here, and the .length reads below then
            // throw NullPointerException.
            char[] cs = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            char[] cs1 = (char[]) (input != null ? input.toCharArray() : input);
            char[] cs2 = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
            CharSlot slot = new CharSlot();
            int length = cs.length;
            char[] cs3 = new char[length];
            int length1 = cs2.length;
            char[] cs4 = new char[length1];
            // Works on copies so the argument strings are untouched. The first key char is XORed
            // with firstKey and state char 2 is raised by stateShift, so stateText needs at least
            // three chars.
            System.arraycopy(cs, 0, cs3, 0, length);
            System.arraycopy(cs2, 0, cs4, 0, length1);
            cs3[0] ^= firstKey;
            cs4[2] += (char) stateShift;
            int length2 = cs1.length;
            char[] cs5 = new char[length2];
            // slot.AuthInput is the position being produced. The slot object is handed to the
            // reflective helpers, and slot.values is read after them.
            slot.AuthInput = 0;
            while (slot.AuthInput < length2) {
                Throwable e;
                l2: {
                    int intValue;
                    int intValue1;
                    try {
                        Object[] os1 = {slot};
                        // Each reflective Method is cached in
                        // ReflectionCache.BioFingerprintAuthInput under a fixed int key and stored
                        // on a miss, so later positions and later calls reuse the lookup.
                        Object o1 = ReflectionCache.BioFingerprintAuthInput.get(-1622664171);
                        if (o1 == null) {
                            int i1 = TextUtils.indexOf("", "") + 19;
                            char c1 = (char) (53850 - MotionEvent.axisFromString(""));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            o1 = ((Class) ReflectionCache.valueOf(i1, c1,
                                    55 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1622664171, o1);
                        }
                        // intValue and intValue1 come from two static helpers that receive the
                        // slot. intValue indexes the state copy, and intValue1 indexes both
                        // copies.
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                        Object[] os2 = {slot};
                        Object o2 = ReflectionCache.BioFingerprintAuthInput.get(275200900);
                        if (o2 == null) {
                            o2 = ((Class) ReflectionCache.valueOf((ViewConfiguration.getScrollBarSize() >> 8) + 17,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    android.os.Process.getGidForName("") + 20)).getMethod("", Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(275200900, o2);
                        }
                        intValue1 = (Integer) ((Method) o2).invoke(null, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // The key char for this step is chosen by position mod 4, so this lookup reads
                    // only the first four key chars.
                    char c1 = cs3[slot.AuthInput % 4];
                    char c2 = cs4[intValue];
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = (int) c2;
                        // The third helper gets the slot, the key char times 32718, and the state
                        // char as an int. Its return value is not used.
                        os1[1] = c1 * 32718;
                        os1[0] = slot;
                        Object o1 = ReflectionCache.BioFingerprintAuthInput.get(-903523856);
                        if (o1 == null) {
                            Class c3 = (Class) ReflectionCache.valueOf(View.getDefaultSize(0, 0) + 19,
                                    (char) Color.alpha(0), 91 - View.MeasureSpec.getMode(0));
                            byte b = (byte) 0;
                            Object[] os2 = new Object[1];
                            decodeBytes(b, b, (byte) b, os2);
                            o1 = c3.getMethod((String) os2[0], Object.class, int.class, int.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-903523856, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    char c3 = cs3[intValue1];
                    char c4 = cs4[intValue];
                    char charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = (int) c4;
                        os1[0] = c3 * 32718;
                        Object o1 = ReflectionCache.BioFingerprintAuthInput.get(2137956263);
                        if (o1 == null) {
                            Class c5 = (Class) ReflectionCache.valueOf(KeyEvent.getDeadChar(0, 0) + 19,
                                    (char) TextUtils.getOffsetBefore("", 0), TextUtils.indexOf("", '0') + 303);
                            byte b = (byte) (byteTableSeed & 0x1f);
                            byte b1 = (byte) 0;
                            Object[] os2 = new Object[1];
                            decodeBytes(b, b1, (byte) b1, os2);
                            o1 = c5.getMethod((String) os2[0], int.class, int.class);
                            ReflectionCache.BioFingerprintAuthInput.put(2137956263, o1);
                        }
                        // The fourth helper turns a key char times 32718 and a state char into the
                        // new state char.
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // Both copies change at intValue1 before the output char is formed, so later
                    // positions see the updated key and state.
                    cs4[intValue1] = charValue;
                    cs3[intValue1] = slot.values;
                    int i1 = slot.AuthInput;
                    char c5 = cs1[slot.AuthInput];
                    // The output char is the updated key char XOR the input char XOR a mask built
                    // from the three static keys. That mask is the same at every position, and the
                    // long result is narrowed to its low 16 bits.
                    cs5[i1] = (char) (int) (cs3[intValue1] ^ c5 ^ (xorKeyLong ^ 0x32400aa35a2e37e1L)
                            ^ (int) (xorKeyInt ^ 0x32400aa35a2e37e1L)
                            ^ (char) (int) (xorKeyChar ^ 0x32400aa35a2e37e1L));
                    slot.AuthInput++;
                    continue;
                }
                // Failures from any of the four reflective calls arrive here; a wrapper exception
                // is replaced by its cause before rethrowing.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The result goes into out[0], so callers pass a one-element array and read it back.
            out[0] = new String(cs5);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void initBuffers() {
        try {
            // flowCounter becomes flowCounterNext + 11, and flowCounterNext then becomes that
            // value + 117, both modulo 128.
            flowCounterNext = ((flowCounter = (flowCounterNext + 11) % 128) + 117) % 128;
            int i = mixCounter;
            int i1 = i & 0x51;
            int i2 = (i1 - ~-(-(i ^ 0x51 | i1)) - 1) % 128;
            mixCounterNext = i2;
            NativeMemory bufferA = this.bufferA;
            l1: {
                // An existing bufferA is disposed, and the field cleared in a finally, before a
                // new block is allocated.
                if (bufferA != null) {
                    int i3 = i2 ^ 0x79;
                    int i4 = (i2 & 0x79) << 1;
                    int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
                    mixCounter = i5 % 128;
                    int i6 = i5 % 2;
                    l2: {
                        try {
                            if (i6 != 0) {
                                bufferA.dispose();
                                break l2;
                            }
                            bufferA.dispose();
                        } finally {
                            this.bufferA = null;
                        }
                        break l1;
                    }
                    int i7 = 66 / 0;
                }
            }
            // i3 is POINTER_SIZE + primaryExtraSize() + 1, since x − ~y = x + y + 1, and ~i3 +
            // 2·i3 is i3 − 1. So bufferA is POINTER_SIZE + primaryExtraSize() bytes, for example 8
            // + 16 = 24.
            int i3 = Native.POINTER_SIZE - ~primaryExtraSize();
            this.bufferA = new NativeMemory(~i3 + (i3 << 1));
            NativeMemory bufferB = this.bufferB;
            // Any earlier bufferB is disposed before bufferB is replaced with a fresh 8-byte
            // block.
            if (bufferB != null) {
                mixCounter = (mixCounterNext + 55) % 128;
                try {
                    bufferB.dispose();
                } finally {
                    this.bufferB = null;
                }
                int i4 = flowCounterNext + 121;
                int i5 = i4 % 128;
                flowCounter = i5;
                if (i4 % 2 != 0) {
                    int i6 = mixCounter << 50;
                    mixCounterNext = i6 >>> 15847;
                    if (i6 / 2 == 0) {
                        i5 += 39;
                        flowCounterNext = i5 % 128;
                    }
                } else {
                    int i6 = mixCounter + 15;
                    mixCounterNext = i6 % 128;
                    if (i6 % 2 == 0) {
                        i5 += 39;
                        flowCounterNext = i5 % 128;
                    }
                }
            }
            NativeMemory result = this.bufferB = new NativeMemory(Native.getNativeSize(long.class));
            NativeMemory bufferA1 = this.bufferA;
            flowCounter = (flowCounterNext + 43) % 128;
            Throwable e;
            l3: {
                long longValue;
                try {
                    // Gets bufferA's native value from a reflectively called static nativeValue
                    // method; primaryOffset() is added to it next.
                    Object[] os = {bufferA1};
                    longValue = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l3;
                }
                long l = primaryOffset();
                flowCounter = (flowCounterNext + 3) % 128;
                Object o1;
                try {
                    // Builds an object from bufferA's value + offset through a reflectively found
                    // long constructor. setPointer stores it at offset 0 of bufferB, so bufferB
                    // holds a pointer into bufferA.
                    Object[] os = {longValue + l};
                    o1 = Class.forName("").getDeclaredConstructor(long.class).newInstance(os);
                } catch (Throwable e1) {
                    e = e1;
                    break l3;
                }
                flowCounter = (flowCounterNext + 123) % 128;
                try {
                    Object[] os = new Object[2];
                    os[1] = o1;
                    os[0] = 0L;
                    NativeMemory.class
                            .getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(result, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l3;
                }
                NativeMemory bufferC = this.bufferC;
                // An earlier bufferC is disposed, and its field cleared, before dispatch produces
                // the new one.
                if (bufferC != null) {
                    int i4 = mixCounter;
                    int i5 = ((i4 | 0x7b) << 1) - ~-(i4 ^ 0x7b) - 1;
                    mixCounterNext = i5 % 128;
                    int i6 = i5 % 2;
                    l4: {
                        try {
                            if (i6 != 0) {
                                bufferC.dispose();
                                break l4;
                            }
                            bufferC.dispose();
                        } finally {
                            this.bufferC = null;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    int i7 = mixCounter;
                    int i8 = i7 ^ 0x5d;
                    int i9 = (i7 & 0x5d | i8) << 1;
                    int i10 = -i8;
                    int i11 = (i9 ^ i10) + ((i9 & i10) << 1);
                    mixCounterNext = i11 % 128;
                    if (i11 % 2 != 0) {
                        flowCounter = (flowCounterNext + 115) % 128;
                    }
                } else {
                    flowCounterNext = (flowCounter + 59) % 128;
                }
                NativeMemory bufferB1 = this.bufferB;
                long longValue1;
                try {
                    // bufferB's own native value is bundled as {this, value}, the shape expected
                    // by dispatch's block-producing helpers.
                    Object[] os = {bufferB1};
                    longValue1 = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l3;
                }
                Object[] os = {this, longValue1};
                int identityHashCode = System.identityHashCode(this);
                Object o2;
                // The result is cast to NativeMemory, so this selector has to reach a
                // block-producing path such as wrapLongMasked or case 3 or 5; an Integer result
                // would throw ClassCastException.
                Object o3 = o2 = dispatch(new Object[]{os, Integer.valueOf(-251672764), Integer.valueOf(251672769),
                        Integer.valueOf(identityHashCode)}, 887017959, -887017959, -251672764);
                Object o4 = (Object) o2;
                this.bufferC = (NativeMemory) o3;
                int i4 = mixCounter + 76;
                int i5 = ~i4 + (i4 << 1);
                mixCounterNext = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = flowCounterNext + 13;
                    flowCounter = i6 % 128;
                    int i7 = i6 % 2;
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
            throw rethrow(thrown);
        }
    }

    // Digraph substitution decode over charTable; result goes to out[0].
    private static void decodeChars(int count, String input, byte shift, Object[] out) {
        try {
            // count, not cs.length, bounds the work. An input shorter than count throws
            // ArrayIndexOutOfBoundsException at the cs reads.
            char[] cs = (char[]) (input != null ? input.toCharArray() : input);
            MixedHolder state = new MixedHolder();
            // The local is replaced by a transformed copy below, while the static charTable keeps
            // its contents, so the transform is redone on each call.
            char[] charTable = CameraSessionWrapper.charTable;
            Throwable e;
            l1: {
                if (charTable != null) {
                    int length = charTable.length;
                    char[] cs1 = new char[length];
                    decodeCounterNext = (decodeCounter + 59) % 128;
                    // Each table entry is passed as an int through a reflective int-to-char
                    // helper. The helper is cached under a key it shares with the gridKey lookup
                    // below.
                    for (int i1 = 0; i1 < length; i1++) {
                        decodeCounterNext = (decodeCounter + 61) % 128;
                        char c = charTable[i1];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = ReflectionCache.BioFingerprintAuthInput.get(-722118885);
                            if (o1 == null) {
                                int i2 = 18 - Color.argb(0, 0, 0, 0);
                                char c1 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class c2 = (Class) ReflectionCache.valueOf(i2, c1,
                                        221 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte b1 = (byte) 0;
                                Object[] os2 = new Object[1];
                                decodeBytes((byte) 13, b1, (byte) b1, os2);
                                o1 = c2.getMethod((String) os2[0], int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-722118885, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i1] = charValue;
                    }
                    charTable = cs1;
                }
                // gridKey goes through the same helper. Its result, charValue, is the grid width
                // for row × width + column indexing and the modulus for column wraparound.
                char c = gridKey;
                char charValue;
                try {
                    Object[] os1 = {(int) c};
                    Object o1 = ReflectionCache.BioFingerprintAuthInput.get(-722118885);
                    if (o1 == null) {
                        int i1 = (android.os.Process.myPid() >> 22) + 18;
                        float length = PointF.length(0.0F, 0.0F);
                        Class c1 = (Class) ReflectionCache.valueOf(i1, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                220 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte b1 = (byte) 0;
                        Object[] os2 = new Object[1];
                        decodeBytes((byte) 13, b1, (byte) b1, os2);
                        o1 = c1.getMethod((String) os2[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-722118885, o1);
                    }
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                char[] cs1 = new char[count];
                int i1;
                // With an odd count the last char has no partner and is only shifted down. For
                // example, count 5 handles pairs 0–1 and 2–3 and sets cs1[4] = cs[4] − shift.
                if (count % 2 != 0) {
                    i1 = count - 1;
                    cs1[i1] = (char) (cs[i1] - shift);
                } else {
                    i1 = count;
                }
                // Pairs are processed only when at least two chars remain; a count of 1 goes
                // straight to the final XOR.
                if (i1 > 1) {
                    state.AuthInput = 0;
                    while (state.AuthInput < i1) {
                        state.valueOf = cs[state.AuthInput];
                        state.AuthResultCode = cs[state.AuthInput + 1];
                        // A pair of identical chars skips the grid lookup, and both are simply
                        // lowered by shift.
                        if (state.valueOf == state.AuthResultCode) {
                            cs1[state.AuthInput] = (char) (state.valueOf - shift);
                            cs1[state.AuthInput + 1] = (char) (state.AuthResultCode - shift);
                        } else {
                            int intValue;
                            try {
                                // This helper receives state and the width four times each. Its
                                // result is compared with state.getAuthMode to choose one of three
                                // cases.
                                Object[] os1 = new Object[13];
                                os1[12] = state;
                                os1[11] = (int) charValue;
                                os1[10] = state;
                                os1[9] = state;
                                os1[8] = (int) charValue;
                                os1[7] = state;
                                os1[6] = state;
                                os1[5] = (int) charValue;
                                os1[4] = state;
                                os1[3] = state;
                                os1[2] = (int) charValue;
                                os1[1] = state;
                                os1[0] = state;
                                Object o1 = ReflectionCache.BioFingerprintAuthInput.get(-684481978);
                                if (o1 == null) {
                                    int i2 = 18 - TextUtils.getTrimmedLength("");
                                    char c1 = (char) TextUtils.indexOf("", "");
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    o1 = ((Class) ReflectionCache.valueOf(i2, c1,
                                            74 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(-684481978, o1);
                                }
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            // First case: a second helper supplies the first output index, and the
                            // second output comes from row state.values and column
                            // state.getAuthMode.
                            if (intValue == state.getAuthMode) {
                                decodeCounterNext = (decodeCounter + 49) % 128;
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[11];
                                    os1[10] = state;
                                    os1[9] = (int) charValue;
                                    os1[8] = state;
                                    os1[7] = (int) charValue;
                                    os1[6] = (int) charValue;
                                    os1[5] = state;
                                    os1[4] = state;
                                    os1[3] = (int) charValue;
                                    os1[2] = (int) charValue;
                                    os1[1] = state;
                                    os1[0] = state;
                                    Object o1 = ReflectionCache.BioFingerprintAuthInput.get(-386043874);
                                    if (o1 == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        o1 = ((Class) ReflectionCache.valueOf(18
                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                (char) TextUtils.indexOf("", "", 0, 0),
                                                19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.BioFingerprintAuthInput.put(-386043874, o1);
                                    }
                                    intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                int row2 = state.values;
                                int col2 = state.getAuthMode;
                                cs1[state.AuthInput] = charTable[intValue1];
                                cs1[state.AuthInput + 1] = charTable[row2 * charValue + col2];
                            } else if (state.AuthMode == state.values) {
                                decodeCounterNext = (decodeCounter + 5) % 128;
                                state.AuthService = (state.AuthService + charValue - 1) % charValue;
                                state.getAuthMode = (state.getAuthMode + charValue - 1) % charValue;
                                int row1 = state.AuthMode;
                                int col1 = state.AuthService;
                                int row2 = state.values;
                                int col2 = state.getAuthMode;
                                cs1[state.AuthInput] = charTable[row1 * charValue + col1];
                                cs1[state.AuthInput + 1] = charTable[row2 * charValue + col2];
                                decodeCounterNext = (decodeCounter + 121) % 128;
                            } else {
                                int row1 = state.AuthMode;
                                int col2 = state.getAuthMode;
                                int row2 = state.values;
                                int col1 = state.AuthService;
                                cs1[state.AuthInput] = charTable[row1 * charValue + col2];
                                cs1[state.AuthInput + 1] = charTable[row2 * charValue + col1];
                            }
                        }
                        state.AuthInput += 2;
                    }
                }
                // Every output char, including the odd trailing char and the shifted equal pairs,
                // is XORed with 0x359a as the last step.
                for (int i2 = 0; i2 < count; i2++) {
                    cs1[i2] ^= 0x359a;
                }
                out[0] = new String(cs1);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Pointer getDataPointer() {
        try {
            int i = flowCounterNext + 107;
            int i1 = i % 128;
            flowCounter = i1;
            int i2 = i % 2;
            int i3 = mixCounter;
            int i4 = (((i3 ^ 3 | i3 & 3) << 1) - (i3 & ~3 | ~i3 & 3)) % 128;
            CameraSessionWrapper.mixCounterNext = i4;
            // bufferA is created on demand by initBuffers, so getDataPointer can be the first call
            // made on a new wrapper.
            if (this.bufferA == null) {
                mixCounter = ((i4 & 0x17) + (i4 | 0x17)) % 128;
                initBuffers();
                int mixCounterNext = CameraSessionWrapper.mixCounterNext;
                int i5 = mixCounterNext ^ 0x57;
                int i6 = -(-((mixCounterNext & 0x57) << 1));
                mixCounter = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
            } else {
                i1 += 3;
                flowCounterNext = i1 % 128;
            }
            NativeMemory bufferA = this.bufferA;
            Object[] os = new Object[4];
            os[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            os[1] = 1199935335;
            os[2] = -1199935333;
            os[3] = identityHashCode;
            Object o1;
            // Uses the same selector arguments as primaryOffset, which initBuffers used to aim
            // bufferB into bufferA.
            Object o2 = o1 = dispatch(os, 887017959, -887017959, 1199935335);
            Object o3 = (Object) o1;
            // The Integer from dispatch is widened to the long offset that getPointer expects.
            long l = ((Integer) o2).intValue();
            int i5 = flowCounterNext + 117;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
            Pointer pointer;
            try {
                Object o4;
                if (i6 != 0) {
                    Object[] os1 = new Object[0];
                    os1[1] = l;
                    Class<NativeMemory> c = NativeMemory.class;
                    Class[] cs = new Class[1];
                    cs[1] = long.class;
                    o4 = c.getMethod("getPointer", cs).invoke(bufferA, os1);
                } else {
                    Object[] os1 = {l};
                    // JNA's getPointer(offset) reads the pointer value stored in bufferA at that
                    // offset and returns it as a Pointer.
                    o4 = NativeMemory.class.getMethod("getPointer", long.class).invoke(bufferA, os1);
                }
                pointer = (Pointer) o4;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int mixCounterNext = CameraSessionWrapper.mixCounterNext;
            int i7 = mixCounterNext & ~0x57 | ~mixCounterNext & 0x57;
            int i8 = (mixCounterNext & 0x57) << 1;
            mixCounter = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
            return pointer;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns 127 after stepping the counters; args[0] is cast only to check its type.
     */
    private static Object offsetConstant127(Object[] args) {
        int i = flowCounterNext + 17;
        int i1 = i % 128;
        flowCounter = i1;
        if (i % 2 != 0) {
            CameraSessionWrapper wrapper = (CameraSessionWrapper) args[0];
        } else {
            CameraSessionWrapper wrapper = (CameraSessionWrapper) args[0];
        }
        i1 += 87;
        flowCounterNext = i1 % 128;
        int i2 = (mixCounterNext = (mixCounter + 37) % 128) + 123;
        mixCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return 127;
    }

    /**
     * Releases bufferD, bufferE and bufferF, clearing each field in a finally; resetState calls it
     * second.
     */
    protected void releaseExtras() {
        int i = ((flowCounterNext = (flowCounter + 55) % 128) + 117) % 128;
        flowCounter = i;
        int mixCounterNext = CameraSessionWrapper.mixCounterNext;
        int i1 = ((mixCounterNext ^ 0x6a) + ((mixCounterNext & 0x6a) << 1) - 1) % 128;
        mixCounter = i1;
        NativeMemory bufferD = this.bufferD;
        if (bufferD != null) {
            i += 119;
            int i2 = i % 128;
            flowCounterNext = i2;
            i1 += 59;
            CameraSessionWrapper.mixCounterNext = i1
                    % 128;
            if (i1 % 2 == 0) {
                i2 += 37;
                flowCounter = i2 % 128;
            }
            try {
                bufferD.dispose();
            } finally {
                this.bufferD = null;
            }
            int i3 = flowCounterNext + 19;
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int mixCounterNext1 = CameraSessionWrapper.mixCounterNext;
                int i4 = mixCounterNext1 & 2;
                int i5 = -(-(mixCounterNext1 ^ 2 | i4));
                mixCounter = (i4 ^ i5) - (i5 & i4) >> 14453;
            } else {
                int mixCounterNext1 = CameraSessionWrapper.mixCounterNext;
                int i4 = mixCounterNext1 & 0x1d;
                int i5 = -(-(mixCounterNext1 ^ 0x1d | i4));
                mixCounter = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
            }
        }
        NativeMemory result = bufferE;
        if (result != null) {
            int i2 = mixCounter;
            CameraSessionWrapper.mixCounterNext = ((i2
                    ^ 0x3f) + ((i2 & 0x3f) << 1)) % 128;
            try {
                result.dispose();
            } finally {
                bufferE = null;
            }
            int mixCounterNext1 = CameraSessionWrapper.mixCounterNext;
            int i3 = mixCounterNext1 & 0x11;
            int i4 = (mixCounterNext1 | 0x11) & ~i3;
            int i5 = i3 << 1;
            mixCounter = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
        } else {
            flowCounterNext = (flowCounter + 101) % 128;
        }
        NativeMemory result1 = bufferF;
        if (result1 != null) {
            int mixCounterNext1 = CameraSessionWrapper.mixCounterNext;
            mixCounter = (((mixCounterNext1 | 7) << 1) - (mixCounterNext1 ^ 7)) % 128;
            try {
                result1.dispose();
            } finally {
                bufferF = null;
            }
            int i2 = mixCounter;
            int i3 = (i2 & 5) + (i2 | 5);
            CameraSessionWrapper.mixCounterNext = i3
                    % 128;
            if (i3 % 2 != 0) {
                flowCounter = (flowCounterNext + 41) % 128;
            }
        }
        int mixCounterNext1 = CameraSessionWrapper.mixCounterNext;
        int i2 = mixCounterNext1 & 0x63;
        int i3 = ((mixCounterNext1 ^ 0x63 | i2) << 1) - ((mixCounterNext1 | 0x63) & ~i2);
        mixCounter = i3 % 128;
        if (i3 % 2 != 0) {
            flowCounterNext = (flowCounter + 1) % 128;
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * args[0] is the inner array {wrapper, long}. The long is stored XORed with 0x124b5f94, whose
     * upper 32 bits are zero, so only the low 32 bits change.
     */
    private static Object wrapLongMasked(Object[] args) {
        try {
            Object[] os1 = (Object[]) args[0];
            CameraSessionWrapper wrapper = (CameraSessionWrapper) os1[0];
            long longValue = ((Number) os1[1]).longValue();
            // An inner-class instance needs an enclosing wrapper, so the block is allocated
            // through the wrapper passed in.
            NativeMemory result = wrapper.new NativeMemory(Native.getNativeSize(long.class));
            flowCounter = (flowCounterNext + 99) % 128;
            try {
                Object[] os2 = new Object[2];
                // Offset 0 in the new 8-byte block receives the masked value.
                os2[1] = longValue ^ 0x124b5f94L;
                os2[0] = 0L;
                NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(result, os2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i = mixCounterNext + 73;
            mixCounter = i % 128;
            if (i % 2 != 0) {
                int i1 = flowCounterNext + 83;
                flowCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setSize(int size) {
        try {
            int i = (flowCounter + 19) % 128;
            CameraSessionWrapper.flowCounterNext = i;
            int mixCounterNext = CameraSessionWrapper.mixCounterNext;
            int i1 = mixCounterNext & 0x27;
            int i2 = ((mixCounterNext ^ 0x27 | i1) << 1) - ((mixCounterNext | 0x27) & ~i1);
            mixCounter = i2 % 128;
            if (i2 % 2 != 0) {
                this.size = size;
                throw null;
            }
            i += 109;
            flowCounter = i % 128;
            // Records size, then rebuilds bufferD to fit size bytes plus dataExtraSize().
            this.size = size;
            NativeMemory bufferD = this.bufferD;
            if (bufferD != null) {
                try {
                    bufferD.dispose();
                } finally {
                    this.bufferD = null;
                }
                int i3 = mixCounter;
                int i4 = i3 & 0x23;
                int i5 = i4 - ~-(-(i3 ^ 0x23 | i4)) - 1;
                CameraSessionWrapper.mixCounterNext = i5
                        % 128;
                int i6 = i5 % 2;
            }
            int i3 = Native.getNativeSize(byte.class) * size;
            int extraSize = dataExtraSize();
            // i4 and i5 are the XOR and doubled AND of the two sizes, so their sum is size ×
            // sizeof(byte) + dataExtraSize(). For example, 6 + 10 = 16 bytes.
            int i4 = ~extraSize & i3 | ~i3 & extraSize;
            int i5 = -(-((extraSize & i3) << 1));
            this.bufferD = new NativeMemory((i4 ^ i5) + ((i5 & i4) << 1));
            NativeMemory result = bufferE;
            if (result != null) {
                mixCounter = (CameraSessionWrapper.mixCounterNext
                        + 5) % 128;
                try {
                    result.dispose();
                } finally {
                    bufferE = null;
                }
                int i6 = mixCounter;
                int i7 = i6 ^ 0x2b;
                int i8 = (i6 & 0x2b) << 1;
                CameraSessionWrapper.mixCounterNext = ((i7
                        & i8) + (i8 | i7)) % 128;
            }
            // bufferE is a fresh 8-byte block that receives a pointer to bufferD + dataOffset() at
            // offset 0.
            NativeMemory result1 = bufferE = new NativeMemory(Native.getNativeSize(long.class));
            NativeMemory bufferD1 = this.bufferD;
            Throwable e;
            l1: {
                long longValue;
                try {
                    Object[] os = {bufferD1};
                    longValue = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // dataOffset() is added to bufferD's native value in the same way primaryOffset()
                // is in initBuffers.
                long l = dataOffset();
                try {
                    Object[] os = {longValue + l};
                    Object o1 = Class.forName("").getDeclaredConstructor(long.class).newInstance(os);
                    Object[] os1 = new Object[2];
                    os1[1] = o1;
                    os1[0] = 0L;
                    NativeMemory.class
                            .getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(result1, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // An old bufferF is disposed, and its field cleared in a finally, before being
                // replaced.
                NativeMemory result2 = bufferF;
                if (result2 != null) {
                    CameraSessionWrapper.mixCounterNext = (mixCounter
                            + 53) % 128;
                    try {
                        result2.dispose();
                    } finally {
                        bufferF = null;
                    }
                    int mixCounterNext1 = CameraSessionWrapper.mixCounterNext;
                    int i6 = (mixCounterNext1 ^ 0x67 | mixCounterNext1 & 0x67) << 1;
                    int i7 = -(mixCounterNext1 & ~0x67 | ~mixCounterNext1 & 0x67);
                    mixCounter = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                } else {
                    CameraSessionWrapper.flowCounterNext = (flowCounter
                            + 17) % 128;
                }
                NativeMemory result3 = bufferE;
                long longValue1;
                try {
                    Object[] os = {result3};
                    longValue1 = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // bufferF is built by dispatch from {this, bufferE's native value}, mirroring
                // bufferC in initBuffers.
                Object[] os = {this, longValue1};
                int identityHashCode = System.identityHashCode(this);
                Object o1;
                Object o2 = o1 = dispatch(new Object[]{os, Integer.valueOf(1532670482),
                        Integer.valueOf(-1532670478), Integer.valueOf(identityHashCode)}, 887017959, -887017959,
                        1532670482);
                Object o3 = (Object) o1;
                bufferF = (NativeMemory) o2;
                int flowCounterNext = CameraSessionWrapper.flowCounterNext;
                int i6 = flowCounterNext + 27;
                flowCounter = i6 % 128;
                if (i6 % 2 != 0) {
                    int i7 = CameraSessionWrapper.mixCounterNext
                            ^ 1;
                    int i8 = i7 % i7;
                    mixCounter = i8 * 26278;
                    if (i8 % 5 != 0) {
                        int i9 = 80 / 0;
                        return;
                    }
                } else {
                    int mixCounterNext1 = CameraSessionWrapper.mixCounterNext;
                    int i7 = -2 - ~((mixCounterNext1 ^ 2) + ((mixCounterNext1 & 2) << 1));
                    mixCounter = i7 % 128;
                    if (i7 % 2 != 0) {
                        int i8 = 80 / 0;
                        return;
                    }
                }
                flowCounterNext += 29;
                flowCounter = flowCounterNext % 128;
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Encodes with the platform default charset; both reachable paths call writeBytes.
     */
    public void write(String text) throws IOException {
        int flowCounterNext = CameraSessionWrapper.flowCounterNext;
        flowCounter = (flowCounterNext + 93) % 128;
        int mixCounterNext = CameraSessionWrapper.mixCounterNext;
        int i = mixCounterNext & 0x31;
        int i1 = i + (mixCounterNext ^ 0x31 | i);
        mixCounter = i1 % 128;
        if (i1 % 2 != 0) {
            flowCounterNext += 115;
            flowCounter = flowCounterNext % 128;
            if (flowCounterNext % 2 == 0) {
                writeBytes(text, Charset.defaultCharset());
                ((Object) null).hashCode();
                throw null;
            }
        }
        writeBytes(text, Charset.defaultCharset());
    }

    /**
     * Copies a string's bytes into bufferD at the data offset and follows them with a zero byte.
     */
    protected void writeBytes(String text, Charset charset) throws IOException {
        try {
            int flowCounter = CameraSessionWrapper.flowCounter;
            flowCounterNext = (flowCounter + 3) % 128;
            int i = mixCounter;
            int i1 = i & ~0x53 | ~i & 0x53;
            int i2 = -(-((i & 0x53) << 1));
            int i3 = (i1 & i2) + (i2 | i1);
            CameraSessionWrapper.mixCounterNext = i3
                    % 128;
            if (i3 % 2 == 0) {
                flowCounter += 111;
                flowCounterNext = flowCounter % 128;
            }
            // A null text throws NullPointerException here, before any block is touched.
            byte[] bytes = text.getBytes(charset);
            int length = bytes.length;
            // (length ^ 1) + 2·(length & 1) is length + 1, leaving one byte for the terminator.
            // For example, 5 bytes give setSize(6).
            setSize((length & ~1 | ~length & 1) - ~((length & 1) << 1) - 1);
            NativeMemory bufferD = this.bufferD;
            Object[] os = new Object[4];
            os[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            os[1] = -63588729;
            os[2] = 63588730;
            os[3] = identityHashCode;
            Object o1;
            // The offset uses the same selector arguments as the odd-parity branch of dataOffset,
            // the offset bufferE was pointed at.
            Object o2 = o1 = dispatch(os, 887017959, -887017959, -63588729);
            Object o3 = (Object) o1;
            long l = -(-((Integer) o2).intValue());
            int length1 = bytes.length;
            Throwable e;
            l1: {
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = length1;
                    os1[2] = 0;
                    os1[1] = bytes;
                    os1[0] = l;
                    // Copies every byte of the encoded text into bufferD starting at that offset.
                    NativeMemory.class.getMethod("write", long.class, byte[].class, int.class, int.class)
                            .invoke(bufferD, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                NativeMemory bufferD1 = this.bufferD;
                int length2 = bytes.length;
                Object[] os1 = new Object[4];
                os1[0] = new Object[]{this};
                int identityHashCode1 = System.identityHashCode(this);
                os1[1] = -63588729;
                os1[2] = 63588730;
                os1[3] = identityHashCode1;
                Object o4;
                Object o5 = o4 = dispatch(os1, 887017959, -887017959, -63588729);
                Object o6 = (Object) o4;
                int intValue = ((Integer) o5).intValue();
                int identityHashCode2 = System.identityHashCode(this);
                // The chain through l1 reduces to intValue + length2; the identity-hash terms
                // cancel bit by bit. So offset 0 with 5 bytes puts the zero byte at index 5.
                int i4 = intValue * -159 - ~-~-(-(length2 * -159)) - 1;
                int i5 = ~intValue;
                int i6 = ~i4 + (i4 << 1) - ~-(-((i5 & length2 | i5 ^ length2) * 160)) - 1;
                int i7 = ~identityHashCode2;
                int i8 = i7 ^ intValue;
                int i9 = i7 & intValue;
                int i10 = ~(i8 ^ i9 | i8 & i9);
                int i11 = intValue & length2;
                int i12 = ~length2;
                int i13 = ~((length2 | intValue) & ~i11 | i11);
                int i14 = i10 ^ i13;
                int i15 = i13 & i10;
                int i16 = (i15 ^ i14 | i15 & i14) * -160;
                int i17 = i6 ^ i16;
                int i18 = ((i16 & i6 | i17) << 1) - i17;
                int i19 = (identityHashCode2 | i7) & i7;
                int i20 = ~i19 & i12 | ~i12 & i19;
                int i21 = i19 & i12;
                int i22 = ~(i21 ^ i20 | i21 & i20);
                int i23 = intValue & i22;
                int i24 = (intValue | i22) & ~i23;
                int i25 = (i24 ^ i23 | i24 & i23) * 160;
                int i26 = i18 | i25;
                long l1 = (i26 << 1) - (~(i18 & i25) & i26);
                flowCounterNext = (CameraSessionWrapper.flowCounter
                        + 27) % 128;
                try {
                    Object[] os2 = new Object[2];
                    os2[1] = (byte) 0;
                    os2[0] = l1;
                    NativeMemory.class.getMethod("setByte", long.class, byte.class).invoke(bufferD1, os2);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int mixCounterNext = CameraSessionWrapper.mixCounterNext;
                int i27 = mixCounterNext & 0x35;
                int i28 = i27 - ~(mixCounterNext ^ 0x35 | i27) - 1;
                mixCounter = i28 % 128;
                if (i28 % 2 != 0) {
                    flowCounterNext = (CameraSessionWrapper.flowCounter
                            + 33) % 128;
                    ((Object) null).hashCode();
                    throw null;
                }
                CameraSessionWrapper.flowCounter = (flowCounterNext
                        + 45) % 128;
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns 90 after stepping the counters; args[0] is cast only to check its type.
     */
    private static Object offsetConstant90(Object[] args) {
        CameraSessionWrapper wrapper = (CameraSessionWrapper) args[0];
        int flowCounterNext = CameraSessionWrapper.flowCounterNext;
        flowCounter = (flowCounterNext + 51) % 128;
        int mixCounterNext = CameraSessionWrapper.mixCounterNext;
        int i = (mixCounterNext & 0x51) + (mixCounterNext | 0x51);
        int i1 = i % 128;
        mixCounter = i1;
        if (i % 2 != 0) {
            flowCounterNext += 29;
            flowCounter = flowCounterNext % 128;
            int i2 = flowCounterNext % 2;
        }
        int i2 = i1 & 0x3b;
        int i3 = (i1 ^ 0x3b | i2) << 1;
        int i4 = -(~i2 & (i1 | 0x3b));
        int i5 = (i3 & i4) + (i4 | i3);
        CameraSessionWrapper.mixCounterNext = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = CameraSessionWrapper.flowCounterNext = (flowCounter
                    + 65) % 128;
            int i7 = 59 / 0;
            int i8 = i6 + 45;
            flowCounter = i8 % 128;
            if (i8 % 2 != 0) {
                throw null;
            }
            return 90;
        }
        return 90;
    }

    /**
     * Releases bufferG, bufferH and bufferI, clearing each field in a finally; resetState calls it
     * last.
     */
    protected void releaseHandles() {
        int mixCounterNext = CameraSessionWrapper.mixCounterNext;
        int i = ((mixCounterNext ^ 2) + ((mixCounterNext & 2) << 1) - 1) % 128;
        mixCounter = i;
        NativeMemory bufferG = this.bufferG;
        if (bufferG != null) {
            flowCounter = (flowCounterNext + 125) % 128;
            int i1 = i & 0x17;
            int i2 = i | 0x17;
            int i3 = (i1 & i2) + (i2 | i1);
            CameraSessionWrapper.mixCounterNext = i3
                    % 128;
            int i4 = i3 % 2;
            l1: {
                try {
                    if (i4 != 0) {
                        bufferG.dispose();
                        break l1;
                    }
                    bufferG.dispose();
                } finally {
                    this.bufferG = null;
                }
                ((Object) null).hashCode();
                throw null;
            }
            flowCounterNext = (flowCounter + 67) % 128;
            int mixCounterNext1 = CameraSessionWrapper.mixCounterNext;
            int i5 = mixCounterNext1 ^ 0x3d;
            mixCounter = (((mixCounterNext1 & 0x3d | i5) << 1) - ~-i5 - 1) % 128;
        }
        NativeMemory bufferH = this.bufferH;
        if (bufferH != null) {
            flowCounterNext = (flowCounter + 33) % 128;
            int mixCounterNext1 = CameraSessionWrapper.mixCounterNext;
            int i1 = mixCounterNext1 & ~0x73 | ~mixCounterNext1 & 0x73;
            int i2 = (mixCounterNext1 & 0x73) << 1;
            mixCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
            try {
                bufferH.dispose();
            } finally {
                this.bufferH = null;
            }
            int i3 = flowCounterNext + 51;
            int i4 = i3 % 128;
            flowCounter = i4;
            if (i3 % 2 != 0) {
                int mixCounterNext2 = CameraSessionWrapper.mixCounterNext;
                int i5 = (mixCounterNext2 ^ 0x69) - (mixCounterNext2 & 0x69);
                mixCounter = i5 + 19743;
                if (i5 % 4 != 0) {
                    i4 += 125;
                    flowCounterNext = i4 % 128;
                }
            } else {
                int mixCounterNext2 = CameraSessionWrapper.mixCounterNext;
                int i5 = (mixCounterNext2 ^ 0x79) + ((mixCounterNext2 & 0x79) << 1);
                mixCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    i4 += 125;
                    flowCounterNext = i4 % 128;
                }
            }
        }
        NativeMemory result = bufferI;
        if (result != null) {
            flowCounterNext = (flowCounter + 119) % 128;
            mixCounter = (CameraSessionWrapper.mixCounterNext
                    + 69) % 128;
            try {
                result.dispose();
            } finally {
                bufferI = null;
            }
            flowCounterNext = (flowCounter + 57) % 128;
            int mixCounterNext1 = CameraSessionWrapper.mixCounterNext;
            int i1 = mixCounterNext1 ^ 0x4f;
            int i2 = -(-((mixCounterNext1 & 0x4f) << 1));
            mixCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        }
        int i1 = flowCounterNext + 3;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = mixCounter;
            int i3 = i2 & 0x64;
            int i4 = -(-(i2 ^ 0x64 | i3));
            int i5 = (i3 ^ i4) % (i4 & i3);
            CameraSessionWrapper.mixCounterNext = i5
                    - 10225;
            int i6 = i5 / 5;
            return;
        }
        int i2 = mixCounter;
        int i3 = i2 & 0xd;
        int i4 = -(-(i2 ^ 0xd | i3));
        CameraSessionWrapper.mixCounterNext = ((i3 ^ i4)
                + ((i4 & i3) << 1)) % 128;
    }

    /**
     * Target of case 3. args is {wrapper, long} directly, and the long is stored XORed with
     * 0x35af3b74 in a new 8-byte block.
     */
    private static Object wrapLongMaskedAlt(Object[] args) {
        try {
            CameraSessionWrapper wrapper = (CameraSessionWrapper) args[0];
            long longValue = ((Number) args[1]).longValue();
            flowCounterNext = ((flowCounter = (flowCounterNext + 109) % 128) + 43) % 128;
            NativeMemory result = wrapper.new NativeMemory(Native.getNativeSize(long.class));
            try {
                Object[] os1 = new Object[2];
                // The mask's upper 32 bits are zero, so only the low half of the value changes.
                os1[1] = longValue ^ 0x35af3b74L;
                os1[0] = 0L;
                NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(result, os1);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i = (flowCounter + 15) % 128;
            flowCounterNext = i;
            int i1 = mixCounter;
            int i2 = i1 & 0x69;
            int i3 = i1 ^ 0x69 | i2;
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            mixCounterNext = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            i += 61;
            flowCounter = i % 128;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int readString() throws IOException {
        try {
            int i = mixCounter;
            CameraSessionWrapper.mixCounterNext = (-2
                    - ~(i + 70)) % 128;
            Throwable e;
            l1: {
                // bufferC (from initBuffers) and bufferF (from setSize) must both exist; otherwise
                // control falls to the IOException path below.
                if (bufferC != null) {
                    int i1 = i & 0x5f;
                    CameraSessionWrapper.mixCounterNext = (i1
                            - ~(i ^ 0x5f | i1) - 1) % 128;
                    if (bufferF != null) {
                        int i2 = i | 0x7b;
                        int i3 = i2 << 1;
                        int i4 = -(i2 & ~(i & 0x7b));
                        int i5 = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
                        CameraSessionWrapper.mixCounterNext = i5;
                        NativeMemory bufferG = this.bufferG;
                        // An old bufferG is disposed, and its field cleared, before the new size
                        // is computed.
                        if (bufferG != null) {
                            int i6 = i5 & 0x5b;
                            mixCounter = (((i5 | 0x5b) & ~i6) - ~(i6 << 1) - 1) % 128;
                            try {
                                bufferG.dispose();
                            } finally {
                                this.bufferG = null;
                            }
                            int i7 = mixCounter;
                            CameraSessionWrapper.mixCounterNext = (((i7
                                    | 0x55) << 1) - (i7 ^ 0x55)) % 128;
                        }
                        // The following chain reduces to resultSizeBase() + sizeof(int), with the
                        // identity hash cancelling out.
                        int nativeSize = Native.getNativeSize(int.class);
                        int i6 = resultSizeBase();
                        int identityHashCode = System.identityHashCode(this);
                        int i7 = i6 * -381;
                        int i8 = -(-(nativeSize * 192));
                        int i9 = ~i7 & i8 | ~i8 & i7;
                        int i10 = (i7 & i8) << 1;
                        int i11 = (i9 & i10) + (i10 | i9);
                        int i12 = ~i6;
                        int i13 = i12 * -191;
                        int i14 = i11 & i13;
                        int i15 = i14 + (i11 ^ i13 | i14);
                        int i16 = ~identityHashCode;
                        int i17 = nativeSize & i16 | ~nativeSize & identityHashCode;
                        int i18 = nativeSize & identityHashCode;
                        int i19 = i17 ^ i18 | i17 & i18;
                        int i20 = ~i19;
                        int i21 = (i19 | i20) & i20;
                        int i22 = i6 & i21;
                        int i23 = (i6 | i21) & ~i22;
                        int i24 = -(-((i23 ^ i22 | i23 & i22) * 191));
                        int i25 = ((i15 | i24) << 1) - (i24 ^ i15);
                        int i26 = i12 & nativeSize;
                        int i27 = ~(i26 | (i12 | nativeSize) & ~i26);
                        int i28 = (identityHashCode | i16) & i16;
                        int i29 = nativeSize ^ i28 | nativeSize & i28;
                        int i30 = ~i29;
                        int i31 = (i29 | i30) & i30;
                        int i32 = i27 ^ i31;
                        int i33 = i31 & i27;
                        int i34 = (i33 ^ i32 | i33 & i32) * 191;
                        int i35 = i25 & i34;
                        int i36 = i34 ^ i25 | i35;
                        // For example, a base of 12 with 4-byte ints makes bufferG 16 bytes.
                        this.bufferG = new NativeMemory((i35 & i36) + (i36 | i35));
                        NativeMemory bufferH = this.bufferH;
                        if (bufferH != null) {
                            int mixCounterNext = CameraSessionWrapper.mixCounterNext;
                            int i37 = mixCounterNext & 0x2f;
                            int i38 = (mixCounterNext | 0x2f) & ~i37;
                            int i39 = i37 << 1;
                            mixCounter = (((i38 | i39) << 1) - (i38 ^ i39)) % 128;
                            try {
                                bufferH.dispose();
                            } finally {
                                this.bufferH = null;
                            }
                            int mixCounterNext1 = CameraSessionWrapper.mixCounterNext;
                            mixCounter = ((mixCounterNext1 & 0x77)
                                    + (mixCounterNext1 | 0x77)) % 128;
                        }
                        // bufferH is a fresh 8-byte block that gets a pointer to bufferG +
                        // resultOffset() at offset 0.
                        NativeMemory result = this.bufferH = new NativeMemory(Native.getNativeSize(long.class));
                        NativeMemory bufferG1 = this.bufferG;
                        long longValue;
                        try {
                            Object[] os = {bufferG1};
                            longValue = (Long) Class.forName("")
                                    .getMethod("nativeValue", Class.forName("")).invoke(null, os);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        long l = resultOffset();
                        try {
                            Object[] os = {longValue + l};
                            Object o1 = Class.forName("").getDeclaredConstructor(long.class)
                                    .newInstance(os);
                            Object[] os1 = new Object[2];
                            os1[1] = o1;
                            os1[0] = 0L;
                            NativeMemory.class
                                    .getMethod("setPointer", long.class, Class.forName(""))
                                    .invoke(result, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        NativeMemory result1 = bufferI;
                        l2: {
                            if (result1 != null) {
                                int i37 = mixCounter;
                                int i38 = i37 ^ 0x53;
                                int i39 = ((i37 & 0x53 | i38) << 1) - i38;
                                CameraSessionWrapper.mixCounterNext = i39
                                        % 128;
                                int i40 = i39 % 2;
                                l3: {
                                    try {
                                        if (i40 == 0) {
                                            result1.dispose();
                                            break l3;
                                        }
                                        result1.dispose();
                                    } finally {
                                        bufferI = null;
                                    }
                                    break l2;
                                }
                                int i41 = 31 / 0;
                            }
                        }
                        NativeMemory bufferH1 = this.bufferH;
                        long longValue1;
                        try {
                            Object[] os = {bufferH1};
                            longValue1 = (Long) Class.forName("")
                                    .getMethod("nativeValue", Class.forName("")).invoke(null, os);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // bufferI is built by dispatch from bufferH's native value, like bufferC
                        // and bufferF in the other groups.
                        Object[] os = {this, longValue1};
                        int identityHashCode1 = System.identityHashCode(this);
                        Object o1;
                        Object o2 = o1 = dispatch(new Object[]{os, Integer.valueOf(109775079),
                                Integer.valueOf(-109775076), Integer.valueOf(identityHashCode1)}, 887017959, -887017959,
                                109775079);
                        Object o3 = (Object) o1;
                        bufferI = (NativeMemory) o2;
                        // The three dispatch-built blocks are passed to
                        // NativeBridge.onActivityLayout.connect before the result is read.
                        NativeBridge.onActivityLayout.connect(bufferI,
                                bufferC, bufferF);
                        int[] is = new int[1];
                        NativeMemory bufferG2 = this.bufferG;
                        Object[] os1 = new Object[4];
                        os1[0] = new Object[]{this};
                        int identityHashCode2 = System.identityHashCode(this);
                        os1[1] = -790477063;
                        os1[2] = 790477063;
                        os1[3] = identityHashCode2;
                        Object o4;
                        // Uses the same selector arguments as resultOffset, the offset bufferH was
                        // pointed at.
                        Object o5 = o4 = dispatch(os1, 887017959, -887017959, -790477063);
                        Object o6 = (Object) o4;
                        long l1 = ((Integer) o5).intValue();
                        try {
                            Object[] os2 = new Object[4];
                            os2[3] = 1;
                            os2[2] = 0;
                            os2[1] = is;
                            os2[0] = l1;
                            // Reads one int from bufferG at that offset into is[0].
                            NativeMemory.class
                                    .getMethod("read", long.class, int[].class, int.class, int.class)
                                    .invoke(bufferG2, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // is[0] is what readString returns.
                        int i38 = is[0];
                        int i39 = CameraSessionWrapper.mixCounterNext
                                + 6;
                        int i40 = ~i39 + (i39 << 1);
                        mixCounter = i40 % 128;
                        if (i40 % 2 != 0) {
                            int i41 = 32 / 0;
                        }
                        return i38;
                    }
                }
                // Reached when bufferC or bufferF is null. A class and a no-argument static method
                // are resolved from names built by decodeString, and the method's int result feeds
                // the message length.
                int intValue;
                try {
                    char c = (char) (MotionEvent.axisFromString("") + 30906);
                    int indexOf = TextUtils.indexOf("", "", 0, 0);
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decodeString(c, "\0\0\0\0", indexOf,
                            "",
                            "", os);
                    Class<?> c1 = Class.forName((String) os1[0]);
                    char c2 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 25270);
                    int deadChar = KeyEvent.getDeadChar(0, 0);
                    Object[] os2 = new Object[1];
                    decodeString(c2, "\0\0\0\0", deadChar + 1780018787, "",
                            "", os2);
                    intValue = (Integer) c1.getMethod((String) os2[0], null).invoke(null, null);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                byte b = (byte) (109 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                Object[] os = new Object[1];
                // decodeChars builds 50 − (intValue >> 22) chars. The interned string becomes the
                // IOException message.
                decodeChars(50 - (intValue >> 22),
                        "",
                        b, os);
                throw new IOException(((String) os[0]).intern());
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Releases the groups in order: A–C, then D–F, then G–I.
     */
    public void resetState() {
        CameraSessionWrapper.flowCounterNext = (flowCounter
                + 73) % 128;
        mixCounterNext = (mixCounter + 19) % 128;
        // Each release step nulls its fields, so a new initBuffers, setSize or readString starts
        // from fresh blocks.
        releaseBuffers();
        releaseExtras();
        releaseHandles();
        int i = mixCounter;
        int i1 = ((i ^ 0x11 | i & 0x11) << 1) - (i & ~0x11 | ~i & 0x11);
        mixCounterNext = i1 % 128;
        if (i1 % 2 == 0) {
            CameraSessionWrapper.flowCounterNext = (flowCounter
                    + 5) % 128;
            throw null;
        }
        int flowCounterNext = CameraSessionWrapper.flowCounterNext;
        flowCounter = (flowCounterNext + 3) % 128;
        flowCounter = (flowCounterNext + 123) % 128;
    }

    /**
     * Offset into bufferG, used both for bufferH's pointer and for the later result read.
     */
    private int resultOffset() {
        flowCounterNext = (flowCounter + 25) % 128;
        Object[] os = new Object[4];
        os[0] = new Object[]{this};
        int identityHashCode = System.identityHashCode(this);
        os[1] = -790477063;
        os[2] = 790477063;
        os[3] = identityHashCode;
        Object o1;
        Object o2 = o1 = dispatch(os, 887017959, -887017959, -790477063);
        Object o3 = (Object) o1;
        int intValue = ((Integer) o2).intValue();
        int i = flowCounter + 9;
        flowCounterNext = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return intValue;
    }

    /**
     * Base size for bufferG; readString adds sizeof(int) to it.
     */
    private int resultSizeBase() {
        flowCounterNext = (flowCounter + 35) % 128;
        Object[] os = new Object[4];
        os[0] = new Object[]{this};
        int identityHashCode = System.identityHashCode(this);
        os[1] = -61137372;
        os[2] = 61137379;
        os[3] = identityHashCode;
        Object o1;
        Object o2 = o1 = dispatch(os, 887017959, -887017959, -61137372);
        Object o3 = (Object) o1;
        int intValue = ((Integer) o2).intValue();
        flowCounter = (flowCounterNext + 1) % 128;
        return intValue;
    }

    /**
     * The selector depends on the parity of flowCounter + 3. When it is odd, this uses the same
     * arguments as writeBytes' offset lookup.
     */
    private int dataOffset() {
        int i = flowCounter + 3;
        flowCounterNext = i % 128;
        Object o1;
        if (i % 2 == 0) {
            Object[] os = new Object[4];
            Object[] os1 = new Object[0];
            os1[0] = this;
            os[0] = os1;
            int identityHashCode = System.identityHashCode(this);
            os[1] = 1599904298;
            os[2] = 621185281;
            os[3] = identityHashCode;
            o1 = dispatch(os, 887017959, -887017959, 1599904298);
        } else {
            Object[] os = new Object[4];
            os[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            os[1] = -63588729;
            os[2] = 63588730;
            os[3] = identityHashCode;
            o1 = dispatch(os, 887017959, -887017959, -63588729);
        }
        Object o2 = (Object) o1;
        int intValue = ((Integer) o1).intValue();
        flowCounter = (flowCounterNext + 75) % 128;
        return intValue;
    }

    /**
     * Extra bytes added to the requested size when setSize allocates bufferD.
     */
    private int dataExtraSize() {
        flowCounterNext = (flowCounter + 43) % 128;
        Object[] os = new Object[4];
        os[0] = new Object[]{this};
        int identityHashCode = System.identityHashCode(this);
        os[1] = 629596153;
        os[2] = -629596147;
        os[3] = identityHashCode;
        Object o1;
        Object o2 = o1 = dispatch(os, 887017959, -887017959, 629596153);
        Object o3 = (Object) o1;
        int intValue = ((Integer) o2).intValue();
        flowCounterNext = (flowCounter + 45) % 128;
        return intValue;
    }

    /**
     * Sets the three keys whose masked values decodeString XORs into every output char.
     */
    static void initXorKeys() {
        xorKeyLong = 3620905797114804193L;
        xorKeyInt = 1512978401;
        xorKeyChar = '\ueb08';
    }

    /**
     * Sets the grid and the key whose converted value gives the grid width in decodeChars.
     */
    static void initCharTable() {
        charTable = new char[]{};
        gridKey = '\ue4b8';
    }

    /**
     * Offset into bufferA that bufferB is pointed at; getDataPointer reads using the same selector
     * arguments.
     */
    private int primaryOffset() {
        flowCounterNext = (flowCounter + 81) % 128;
        Object[] os = new Object[4];
        os[0] = new Object[]{this};
        int identityHashCode = System.identityHashCode(this);
        os[1] = 1199935335;
        os[2] = -1199935333;
        os[3] = identityHashCode;
        Object o1;
        Object o2 = o1 = dispatch(os, 887017959, -887017959, 1199935335);
        Object o3 = (Object) o1;
        int intValue = ((Integer) o2).intValue();
        int i = flowCounterNext + 49;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return intValue;
    }

    /**
     * Sets the difference table and the seed; decodeString takes the seed's low five bits.
     */
    static void initByteTable() {
        byteTable = new byte[]{};
        byteTableSeed = 167;
    }

    /**
     * Extra bytes added to Native.POINTER_SIZE when initBuffers allocates bufferA.
     */
    private int primaryExtraSize() {
        flowCounterNext = (flowCounter + 79) % 128;
        Object[] os = new Object[4];
        os[0] = new Object[]{this};
        int identityHashCode = System.identityHashCode(this);
        os[1] = 1537264547;
        os[2] = -1537264539;
        os[3] = identityHashCode;
        Object o1;
        Object o2 = o1 = dispatch(os, 887017959, -887017959, 1537264547);
        Object o3 = (Object) o1;
        int intValue = ((Integer) o2).intValue();
        flowCounter = (flowCounterNext + 93) % 128;
        return intValue;
    }

    // Builds a string from the byteTable deltas; result goes to out[0].
    private static void decodeBytes(byte seed, short start, short count, Object[] out) {
        // The start value is seed + 99, reading starts at table index start·4 + 4, and count·3 + 1
        // bytes are produced.
        int i = seed + 99;
        int i1 = start * 4 + 4;
        int i2 = count * 3;
        byte[] byteTable = CameraSessionWrapper.byteTable;
        byte[] bs = new byte[i2 + 1];
        int i3 = -1;
        // When byteTable is null, the start value becomes i1 − i and i1 moves up by one.
        if (byteTable == null) {
            i = -i + i1++;
            i3 = -1;
        }
        while (true) {
            i3++;
            // Each step stores the running value and then subtracts the next table byte. With
            // count 0 the loop stores one byte and returns before reading byteTable.
            bs[i3] = (byte) i;
            if (i3 == i2) {
                // new String(bytes, 0) maps each byte to a char with high byte 0, so no charset is
                // involved.
                out[0] = new String(bs, 0);
                return;
            }
            // Table bytes are signed, so a negative entry raises the running value.
            byte b1 = byteTable[i1];
            i1++;
            i = -b1 + i;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables leave without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(t) to end the path for the
        // compiler.
        throw (T) thrown;
    }

    /**
     * An inner class, so allocation goes through a wrapper (wrapper.new NativeMemory). It adds
     * only a dispose override to JNA Memory.
     */
    public class NativeMemory extends Memory {
        /**
         * Counters for dispose, stepped the same way as the outer class's pairs.
         */
        private static int innerSeedA;
        private static int innerSeedB = 1;

        /**
         * JNA Memory allocates byteCount bytes of native memory for this block.
         */
        public NativeMemory(long byteCount) {
            super(byteCount);
        }

        /**
         * Frees the native block through Memory.dispose, stepping innerSeedB before and after.
         */
        @Override
        public void dispose() {
            int i = innerSeedA;
            innerSeedB = ((i ^ 0x6f) + ((i & 0x6f) << 1)) % 128;
            // After this call the block's native memory is released.
            super.dispose();
            int i1 = innerSeedA;
            int i2 = (i1 & 0x7c) + (i1 | 0x7c) - 1;
            innerSeedB = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }
}
