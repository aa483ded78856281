/*
 * Builds the native memory for one call into a native binding and reads back the call's int
 * result. Callers fill three argument groups first: a data buffer (allocateData or
 * setDataPointer), an int argument (setIntArg) and a flag argument (setFlagArg). Each group
 * allocates NativeBlock buffers plus an eight-byte handle block that holds an encoded address
 * produced by dispatch. call() checks that all three handles exist, builds the result buffer,
 * pointer and handle the same way, passes the four handles to the native binding and reads one int
 * back; if any handle is missing it throws an IOException instead. Sizes and offsets come from
 * small ints that dispatch returns, while static counter pairs shared by every instance are
 * stepped on nearly every path and their parity picks between branches.
 */
package bridge;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharSlot;

/**
 * Holds the JNA memory blocks handed to a native call and reads back its int result.
 */
public class NativeCallFrame {
    /**
     * Byte table that decodeName reads after the first byte of a name; initNameTable sets it once
     * from the static initializer, before any decodeName call can run.
     */
    private static byte[] nameTable = null;
    private static int nameTableKey = 0;
    /**
     * Three keys set by initKeys. decodeMessage XORs each with the same 64-bit constant and folds
     * all three into every decoded char, so changing any one of them changes every message.
     */
    private static char charKey;
    private static long longKey;
    private static int intKey;
    /**
     * Counter pair stepped only inside decodeMessage; each step stores the other member plus a
     * constant modulo 128, and the parity of the sum picks how the key string is turned into a
     * char array.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Counter pair shared by every instance and stepped on almost every path. Each update stores
     * the other member of the pair plus a constant, modulo 128, so values stay in 0 to 127 while
     * the inputs are non-negative; the parity of an intermediate sum chooses between code paths,
     * which is the only way these values steer the logic.
     */
    private static int seqCounter;
    private static int seqCounterNext;
    /**
     * Second counter pair, used the same way as seqCounter and seqCounterNext; NativeBlock keeps
     * its own separate pair for dispose, so freeing memory does not step these.
     */
    private static int flowCounter;
    private static int flowCounterNext;
    /**
     * Byte count last passed to allocateData; dataBuffer is sized from it plus dataSizeExtra(), so
     * a stale value here does not resize an existing buffer until allocateData runs again.
     */
    private int dataLength = 0;
    /**
     * Data group. dataBuffer holds the payload, and dataPointer is an eight-byte block that stores
     * a pointer into dataBuffer, or the caller's pointer after setDataPointer. dataHandle is an
     * eight-byte block that holds the encoded address of dataPointer and is the one passed to the
     * native binding. The three must be rebuilt together, because each one depends on the address
     * of the previous one.
     */
    private NativeBlock dataBuffer = null;
    private NativeBlock dataPointer = null;
    private NativeBlock dataHandle = null;
    /**
     * Int argument group: intArgBuffer holds the int written by setIntArg, and intArgHandle holds
     * the encoded address of that int inside the buffer, so both are replaced on every setIntArg.
     */
    private NativeBlock intArgBuffer = null;
    private NativeBlock intArgHandle = null;
    /**
     * Flag argument group, built by setFlagArg in the same order as the int group but sized with
     * flagSizeFactor() and written at its own offset.
     */
    private NativeBlock flagArgBuffer = null;
    private NativeBlock flagArgHandle = null;
    /**
     * Result group, rebuilt by every successful call(): resultBuffer receives the native output,
     * resultPointer stores a pointer into it, and resultHandle holds the encoded address of
     * resultPointer.
     */
    private NativeBlock resultBuffer = null;
    private NativeBlock resultPointer = null;
    private NativeBlock resultHandle = null;

    static {
        // The name table and the keys are both set in this block, so decodeName and decodeMessage
        // see their data from the first call onward; moving either initializer later would leave
        // them reading null or zero.
        initNameTable();
        decodeCounter = 0;
        decodeCounterNext = 1;
        seqCounter = 0;
        seqCounterNext = 1;
        initKeys();
        flowCounter = 0;
        flowCounterNext = 1;
        // Starts seqCounter at (1 + 123) % 128 = 124 rather than leaving it at zero, using the
        // seqCounterNext value set a few lines above.
        seqCounter = (seqCounterNext + 123) % 128;
    }

    /**
     * Routes to one of the helpers below by a selector computed from the three int arguments.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // Any Throwable raised in the cases, including the unwrapped cause of a failed reflective
        // call, leaves through rethrow, so checked exceptions pass out without a throws clause.
        try {
            int i3 = ~i;
            int i4 = ~i2;
            int i5 = ~i1;
            int i6 = ~(i2 | (i | i5));
            int i7 = 117;
            // Offset 0 into the new block, boxed as a Long because the reflective setLong call in
            // cases 4 and 11 takes its arguments as an Object array.
            Long baseOffset = 0L;
            // A case that catches a reflective failure stores it here and breaks out of the
            // switch; the code after the switch then throws the cause instead of the reflective
            // wrapper.
            Throwable e;
            // The selector mixes products and bitwise terms of the three ints. Callers pass a
            // fixed pair for the first two and usually the frame's identity hash as the third.
            // Each case either returns a small int that callers use as a size or offset, or builds
            // an eight-byte NativeBlock that holds an encoded long.
            switch (i * 714 + i1 * -712 + (~(i1 | i3) | ~(i3 | i4) | i6) * -713 + i6 * 1426 + ~(i5 | i4) * 713) {
                case 1:
                    // Case 1 delegates to intSizeValue, which returns 79 or 105 depending on
                    // counter parity.
                    return intSizeValue(args);
                case 2:
                    {
                        // Cases 2, 3, 8 and 10 and the default case only step the counters and
                        // return a small int constant. args[0] must still be a frame, because each
                        // of them casts it.
                        NativeCallFrame frame = (NativeCallFrame) args[0];
                        int flowNext = NativeCallFrame.flowCounterNext;
                        int i8 = ((flowNext & 0x6f) - ~-(-(flowNext | 0x6f)) - 1) % 128;
                        NativeCallFrame.flowCounter = i8;
                        NativeCallFrame.flowCounterNext = ((i8 ^ 0x39) - ~((i8 & 0x39) << 1) - 1) % 128;
                        // Case 2 returns 117 whatever the counters hold; only the counters change.
                        return 117;
                    }
                case 3:
                    {
                        NativeCallFrame frame = (NativeCallFrame) args[0];
                        int flow = NativeCallFrame.flowCounter;
                        int i8 = (flow ^ 0x69) + ((flow & 0x69) << 1);
                        int i9 = i8 % 128;
                        NativeCallFrame.flowCounterNext = i9;
                        // On an odd sum case 3 returns 72, otherwise it keeps 117, and seqCounter
                        // is reset from seqCounterNext as a side effect.
                        if (i8 % 2 != 0) {
                            NativeCallFrame.seqCounter = (seqCounterNext + 17) % 128;
                            i7 = 72;
                        }
                        int i10 = i9 & 0x77;
                        int i11 = -(-(i9 ^ 0x77 | i10));
                        NativeCallFrame.flowCounter = ((i10 ^ i11) + ((i11 & i10) << 1)) % 128;
                        return i7;
                    }
                case 4:
                    {
                        NativeCallFrame frame = (NativeCallFrame) args[0];
                        // Case 4 stores a long in a new eight-byte block after scrambling its
                        // bytes with a rolling key, so the native side receives an encoded form of
                        // args[1].
                        long value = ((Number) args[1]).longValue();
                        NativeBlock block = frame.new NativeBlock(Native.getNativeSize(long.class));
                        // One entry for each byte of a long: 8 / 1 = 8 entries.
                        byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
                        int flowNext = NativeCallFrame.flowCounterNext;
                        NativeCallFrame.flowCounter = (((flowNext | 0x11) << 1) - (flowNext ^ 0x11))
                                % 128;
                        int i8 = 0;
                        // Splits value little-endian, so bytes[k] holds bits 8k to 8k+7; for
                        // example, 0x0102 gives bytes[0] = 0x02, bytes[1] = 0x01 and six zero
                        // bytes.
                        while (i8 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int flowNext1 = NativeCallFrame.flowCounterNext;
                            int i9 = NativeCallFrame.flowCounter = ((flowNext1 & 0x44)
                                    + (flowNext1 | 0x44) - 1) % 128;
                            int i10 = i8 * 8;
                            // The mask 255L << 8k keeps one byte and the shift brings it down to
                            // the bottom. The byte cast keeps only the low eight bits, so sign
                            // extension from the arithmetic shift on the top byte does not reach
                            // the result.
                            bytes[i8] = (byte) (int) ((255L << i10 & value) >> i10);
                            i8 += 2;
                            // Together with the step above, this nets i8 + 1: after i8 gains 2, ~x
                            // + 2x equals x - 1.
                            i8 = ~i8 + (i8 << 1);
                            int i11 = i9 + 5;
                            NativeCallFrame.flowCounterNext = i11 % 128;
                            if (i11 % 2 == 0) {
                                NativeCallFrame.seqCounter = (seqCounterNext + 21) % 128;
                            }
                        }
                        NativeCallFrame.flowCounter = (NativeCallFrame.flowCounterNext + 21) % 128;
                        // Starting key for the byte scrambling. The key changes after every byte,
                        // so each byte is masked with a different key byte.
                        int i9 = 1759287334;
                        int i10 = 0;
                        while (i10 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            NativeCallFrame.flowCounterNext = (NativeCallFrame.flowCounter + 25) % 128;
                            byte original = bytes[i10];
                            byte keyByte = (byte) (i9 & 0xff);
                            // i12 ^ i11 | i12 & i11 reduces to i12 | i11, which is keyByte XOR
                            // original, so each byte is XORed with the low byte of the current
                            // key.
                            int i11 = ~keyByte & original;
                            int i12 = keyByte & ~original;
                            bytes[i10] = (byte) (i12 ^ i11 | i12 & i11);
                            // Left-shift half of the key update. The shift is the byte index
                            // modulo the bit width of an int, which is 32 for a four-byte int.
                            int i13 = i9 << i10 % (Native.getNativeSize(int.class) * 8);
                            int nativeSize = Native.getNativeSize(int.class);
                            int i14 = nativeSize * 8;
                            // From here to i44 the arithmetic mixes the int width with the frame's
                            // identity hash; i44 and i45 then give the amount for the unsigned
                            // right shift of the key at i46.
                            int identityHashCode = System.identityHashCode(frame);
                            int i15 = nativeSize * 5704;
                            int i16 = ((i15 | 0x2c7) << 1) - (i15 ^ 0x2c7);
                            int i17 = ~i14;
                            int i18 = ~i17;
                            int i19 = ~(i18 ^ i17 | i18 & i17);
                            int i20 = ~identityHashCode;
                            int i21 = ~(~i20 | i20);
                            int i22 = (i19 ^ i21 | i21 & i19) * -712;
                            int i23 = ((i16 | i22) << 1) - (i22 ^ i16);
                            int i24 = (i20 | identityHashCode) & i20;
                            int i25 = i17 ^ i24 | i17 & i24;
                            int i26 = ~i25;
                            int i27 = i26 ^ i25 | i25 & i26;
                            int i28 = ~i27;
                            int i29 = (i27 | i28) & i28;
                            int i30 = 0xffffffff ^ i14 | i14;
                            int i31 = i30 & identityHashCode;
                            int i32 = ~i31 & (identityHashCode | i30);
                            int i33 = ~(i32 ^ i31 | i31 & i32);
                            int i34 = ~i33 & i29 | ~i29 & i33;
                            int i35 = i33 & i29;
                            int i36 = -(-((i35 ^ i34 | i35 & i34) * -712));
                            int i37 = i23 & i36;
                            int i38 = (i36 | i23) & ~i37;
                            int i39 = i37 << 1;
                            int i40 = (i17 | i14) & i17;
                            int i41 = ~(i24 | ~i24);
                            int i42 = ~i41 & i40 | ~i40 & i41;
                            int i43 = i41 & i40;
                            int i44 = (i38 ^ i39) + ((i38 & i39) << 1) - ~-~-(-((i43 & i42 | i43 ^ i42) * 712)) - 2;
                            int i45 = -~-(i10 % (Native.getNativeSize(int.class) * 8));
                            int i46 = i9 >>> (i44 & i45) + (i45 | i44) - 1;
                            // New key: the OR of the two shifted copies, times the complement of
                            // the unmasked byte, so every later key byte depends on the plaintext
                            // bytes seen so far.
                            i9 = (i46 ^ i13 | i46 & i13) * ~(original & 0xff);
                            int i47 = i10 & ~0x13;
                            int i48 = (i10 ^ 0xffffffec | i47) << 1;
                            int i49 = -(~i47 & (i10 | 0xffffffec));
                            int i50 = ((i48 | i49) << 1) - (i49 ^ i48);
                            int i51 = (i50 | 0x15) << 1;
                            int i52 = -(i50 & ~0x15 | ~i50 & 0x15);
                            // Recomputes the loop index for the next byte through bitwise steps
                            // against 0x13, 0xffffffec and 0x15.
                            i10 = (i51 & i52) + (i51 | i52);
                            int seq = NativeCallFrame.seqCounter;
                            seqCounterNext = (seq + 125) % 128;
                            int i53 = NativeCallFrame.flowCounter + 29;
                            NativeCallFrame.flowCounterNext = i53 % 128;
                            if (i53 % 2 == 0) {
                                seqCounterNext = (seq + 91) % 128;
                                seq += 41;
                                seqCounterNext = seq % 128;
                            }
                        }
                        int flowNext1 = NativeCallFrame.flowCounterNext;
                        NativeCallFrame.flowCounter = ((flowNext1 & 0x43) + (flowNext1 | 0x43)) % 128;
                        int i11 = 0;
                        // Reassembles the scrambled bytes into one long at the same little-endian
                        // positions they were split from.
                        long packed = 0L;
                        while (i11 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int flowNext2 = NativeCallFrame.flowCounterNext;
                            int i12 = (flowNext2 ^ 0x11) + ((flowNext2 & 0x11) << 1);
                            int i13 = i12 % 128;
                            NativeCallFrame.flowCounter = i13;
                            int i14;
                            int i15;
                            if (i12 % 2 != 0) {
                                packed += (long) (bytes[i11] & 0x19a9) >>> (i11 << 111);
                                int i16 = i11 & ~0x5a | ~i11 & 0x5a;
                                int i17 = -(-((i11 & 0x5a) << 1));
                                int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
                                i14 = i18 & 0x58 | ~i18 & ~0x58;
                                i15 = (i18 & ~0x58) << 1;
                            } else {
                                // Byte k goes to bits 8k to 8k+7. The 0xff mask stops a negative
                                // byte from setting all higher bits through sign extension, e.g.
                                // byte -1 adds 0xff rather than -1.
                                packed |= (long) (bytes[i11] & 0xff) << i11 * 8;
                                int i16 = (i11 ^ 0xffffffbc) + ((i11 & ~0x43) << 1);
                                i14 = i16 & 0x45;
                                i15 = i16 | 0x45;
                            }
                            i11 = i14 + i15;
                            NativeCallFrame.flowCounterNext = ((i13 & 0x44) + (i13 | 0x44) - 1) % 128;
                        }
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = packed;
                            callArgs[0] = baseOffset;
                            // Writes the packed long at offset 0 of the new block; setLong is
                            // looked up by name on each call, and failures are caught and
                            // unwrapped after the switch.
                            NativeBlock.class.getMethod("setLong", long.class, long.class).invoke(block, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        int i12 = seqCounterNext + 3;
                        NativeCallFrame.seqCounter = i12 % 128;
                        if (i12 % 2 != 0) {
                            NativeCallFrame.flowCounter = (NativeCallFrame.flowCounterNext ^ 0x21) * 4667;
                            // Both exits return the same block; they differ only in how
                            // flowCounter is advanced.
                            return block;
                        }
                        int flowNext2 = NativeCallFrame.flowCounterNext;
                        NativeCallFrame.flowCounter = ((flowNext2 ^ 0x12) + ((flowNext2 & 0x12) << 1)
                                - 1) % 128;
                        return block;
                    }
                case 5:
                    // Case 5 stores args[1] XOR 0x163b585c in a fresh block through
                    // maskedLongBlock.
                    return maskedLongBlock(args);
                case 6:
                    {
                        // Case 6 wraps args in a one-element array, because the flagOffsetValue
                        // branch of dispatchIndirect reads the frame from args[0][0].
                        Object result = dispatchIndirect(new Object[]{args}, -1277905444, 1277905445,
                                (int) System.currentTimeMillis());
                        return result;
                    }
                case 7:
                    // Case 7 scrambles the bytes of a long through scrambledLongBlock, with the
                    // same scheme as case 4 but a different starting key.
                    return scrambledLongBlock(args);
                case 8:
                    {
                        NativeCallFrame frame = (NativeCallFrame) args[0];
                        int flow = NativeCallFrame.flowCounter;
                        int i8 = (flow & 0x64) + (flow | 0x64) - 1;
                        NativeCallFrame.flowCounterNext = i8 % 128;
                        int i9;
                        if (i8 % 2 == 0) {
                            seqCounterNext = (NativeCallFrame.seqCounter + 27) % 128;
                            // Case 8 returns 71 on an even sum and 78 on an odd one; only the even
                            // branch also moves seqCounterNext.
                            i9 = 71;
                        } else {
                            i9 = 78;
                        }
                        int i10 = (flow | 0x73) << 1;
                        int i11 = -(flow & ~0x73 | ~flow & 0x73);
                        NativeCallFrame.flowCounterNext = ((i10 & i11) + (i11 | i10)) % 128;
                        return i9;
                    }
                case 9:
                    // Case 9 returns the constant from flagSizeValue.
                    return flagSizeValue(args);
                case 10:
                    {
                        NativeCallFrame frame = (NativeCallFrame) args[0];
                        int flow = NativeCallFrame.flowCounter;
                        int i8 = flow & 7;
                        int i9 = -(-(flow ^ 7 | i8));
                        int i10 = (i8 & i9) + (i9 | i8);
                        int i11 = i10 % 128;
                        NativeCallFrame.flowCounterNext = i11;
                        // Case 10 returns 12 when the sum is even and 100 when it is odd.
                        int i12 = i10 % 2 == 0 ? 12 : 100;
                        int i13 = i11 & 0x51;
                        NativeCallFrame.flowCounter = (((i11 ^ 0x51 | i13) << 1) - ~-((i11 | 0x51) & ~i13) - 1)
                                % 128;
                        return i12;
                    }
                case 11:
                    {
                        NativeCallFrame frame = (NativeCallFrame) args[0];
                        long value = ((Number) args[1]).longValue();
                        // Case 11 builds the same block shape as case 5 but with a different mask.
                        // Reading the long back and XORing it with 0x1ce9e3a9 recovers the value;
                        // for example, 0 is stored as 0x1ce9e3a9 itself.
                        NativeBlock block = frame.new NativeBlock(Native.getNativeSize(long.class));
                        seqCounterNext = (NativeCallFrame.seqCounter + 5) % 128;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = value ^ 0x1ce9e3a9L;
                            callArgs[0] = baseOffset;
                            NativeBlock.class.getMethod("setLong", long.class, long.class).invoke(block, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        int flow = NativeCallFrame.flowCounter;
                        NativeCallFrame.flowCounterNext = ((flow ^ 0x45) - ~((flow & 0x45) << 1)
                                - 1) % 128;
                        return block;
                    }
                default:
                    {
                        NativeCallFrame frame = (NativeCallFrame) args[0];
                        // The default case returns 53 on an odd sum and 99 otherwise.
                        int seq = NativeCallFrame.seqCounter;
                        seqCounterNext = (seq + 21) % 128;
                        int flowNext = NativeCallFrame.flowCounterNext;
                        int i8 = (flowNext & 0x3b) + (flowNext | 0x3b);
                        NativeCallFrame.flowCounter = i8 % 128;
                        int i9;
                        if (i8 % 2 != 0) {
                            seq += 97;
                            seqCounterNext = seq % 128;
                            i9 = 53;
                        } else {
                            i9 = 99;
                        }
                        return i9;
                    }
            }
            // Reached only through a break after a reflective failure in case 4 or 11.
            // Method.invoke wraps the target's exception, so its cause is thrown when there is
            // one.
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
     * A selector of 1 sends args straight to flagOffsetValue; any other value casts args[0] to a
     * frame and forwards it to dispatch with one of two fixed argument pairs chosen by counter
     * parity. Callers must shape args for the branch they reach: intSizeFactor passes the frame
     * itself, while case 6 of dispatch passes a nested array.
     */
    public static Object dispatchIndirect(Object[] args, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~i1;
        if (i * -947 + i1 * 949 + (~(i4 | i2) | i3) * -948 + ~(~i2 | (i3 | i4)) * -948 + (i | i4) * 948 != 1) {
            NativeCallFrame frame = (NativeCallFrame) args[0];
            int i5 = seqCounter + 51;
            seqCounterNext = i5 % 128;
            Object result;
            if (i5 % 2 == 0) {
                Object[] callArgs = new Object[0];
                callArgs[1] = frame;
                result = dispatch(callArgs, -701914408, -495156927, System.identityHashCode(frame));
            } else {
                result = dispatch(new Object[]{frame}, 1131378377, -1131378376, System.identityHashCode(frame));
            }
            // The Integer from dispatch is unboxed and boxed again on return, so callers receive
            // an Integer on either branch and cast it the same way.
            return ((Integer) result).intValue();
        }
        return flagOffsetValue(args);
    }

    /**
     * When a frame that was not released is finalized, release() frees its native blocks. Released
     * fields are null, so blocks already freed by an earlier release are skipped.
     */
    @Override
    protected void finalize() {
        seqCounterNext = (seqCounter + 105) % 128;
        int flow = NativeCallFrame.flowCounter;
        flowCounterNext = ((flow & ~0x23 | ~flow & 0x23) + ((flow & 0x23) << 1)) % 128;
        release();
        int i = seqCounterNext + 41;
        seqCounter = i % 128;
        int i1;
        if (i % 2 != 0) {
            int flow1 = NativeCallFrame.flowCounter;
            int i2 = flow1 & 0x15;
            int i3 = -(-(flow1 ^ 0x15 | i2));
            i1 = ((i2 | i3) >>> 1) + (i3 ^ i2) + 2098;
        } else {
            int flow1 = NativeCallFrame.flowCounter;
            int i2 = flow1 & 0x21;
            int i3 = -(-(flow1 ^ 0x21 | i2));
            i1 = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        }
        flowCounterNext = i1;
    }

    /**
     * Frees the data group in the order buffer, pointer, handle. Each dispose sits in try/finally
     * or is followed by nulling the field, so the field is cleared even if dispose throws, and a
     * null field is skipped.
     */
    protected void releaseDataArgs() {
        int i = NativeCallFrame.flowCounter + 7;
        int i1 = i % 128;
        NativeCallFrame.flowCounterNext = i1;
        if (i % 2 == 0) {
            NativeCallFrame.seqCounterNext = (seqCounter + 3) % 128;
            ((Object) null).hashCode();
            throw null;
        }
        int seqNext = NativeCallFrame.seqCounterNext;
        int i2 = (seqNext + 65) % 128;
        seqCounter = i2;
        NativeBlock data = this.dataBuffer;
        if (data != null) {
            int i3 = (i1 & 0x23) + (i1 | 0x23);
            NativeCallFrame.flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                seqNext += 59;
                seqCounter = seqNext % 128;
            }
            try {
                // Frees dataBuffer's native memory. dataPointer may still hold an address inside
                // it, so the pointer and handle are freed in the same pass.
                data.dispose();
            } finally {
                this.dataBuffer = null;
            }
            int i4 = NativeCallFrame.flowCounter + 111;
            NativeCallFrame.flowCounterNext = i4 % 128;
            if (i4 % 2 != 0) {
                seqCounter = (NativeCallFrame.seqCounterNext + 53) % 128;
            }
        } else {
            i2 += 41;
            NativeCallFrame.seqCounterNext = i2 % 128;
        }
        // The pointer block is freed next; its address is what dataHandle encodes.
        NativeBlock pointer = dataPointer;
        if (pointer != null) {
            int flowNext = NativeCallFrame.flowCounterNext;
            int i3 = (flowNext & 0x26) + (flowNext | 0x26) - 1;
            NativeCallFrame.flowCounter = i3 % 128;
            int i4 = i3 % 2;
            disposed: {
                trap: {
                    try {
                        if (i4 != 0) {
                            pointer.dispose();
                            break trap;
                        }
                        pointer.dispose();
                    } finally {
                        dataPointer = null;
                    }
                    break disposed;
                }
                int i5 = 3 / 0;
            }
            int flow = NativeCallFrame.flowCounter;
            int i5 = (flow ^ 0x5c) + ((flow & 0x5c) << 1);
            int i6 = ~i5 + (i5 << 1);
            NativeCallFrame.flowCounterNext = i6 % 128;
            if (i6 % 2 != 0) {
                NativeCallFrame.seqCounterNext = (seqCounter + 21) % 128;
            }
        }
        // Last comes the handle, the eight-byte block that call() passes to the native binding.
        NativeBlock handle = dataHandle;
        disposed: {
            if (handle != null) {
                int flowNext = NativeCallFrame.flowCounterNext;
                int i3 = flowNext & 0x13;
                int i4 = ((flowNext | 0x13) & ~i3) - ~(i3 << 1) - 1;
                NativeCallFrame.flowCounter = i4 % 128;
                int i5 = i4 % 2;
                trap: {
                    try {
                        if (i5 != 0) {
                            handle.dispose();
                            break trap;
                        }
                        handle.dispose();
                    } finally {
                        dataHandle = null;
                    }
                    break disposed;
                }
                int i6 = 64 / 0;
            } else {
                seqCounter = (NativeCallFrame.seqCounterNext + 17) % 128;
            }
        }
        int flow = NativeCallFrame.flowCounter;
        int i3 = flow & 0x37;
        int i4 = flow ^ 0x37 | i3;
        int i5 = (i3 & i4) + (i4 | i3);
        NativeCallFrame.flowCounterNext = i5 % 128;
        int seqNext1 = NativeCallFrame.seqCounterNext;
        if (i5 % 2 == 0) {
            seqNext1 += 97;
            seqCounter = seqNext1 % 128;
            throw null;
        }
        seqNext1 += 83;
        seqCounter = seqNext1 % 128;
    }

    /**
     * Decodes an obfuscated message and stores it in out[0].
     */
    private static void decodeMessage(String state, String encoded, char keySeed, int stateSeed, String key,
            Object[] out) {
        // Decoding failures, including causes unwrapped from reflective calls, are rethrown
        // unchanged through rethrow.
        try {
            Object keyObject;
            // A null key, encoded text or state passes through as a null array; a null key or
            // state then fails at its length read below.
            if (key != null) {
                int i1 = decodeCounterNext + 117;
                decodeCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    keyObject = key.toCharArray();
                    int i2 = 39 / 0;
                } else {
                    keyObject = key.toCharArray();
                }
            } else {
                keyObject = key;
            }
            char[] keyChars = (char[]) keyObject;
            Object encodedObject;
            if (encoded != null) {
                decodeCounter = (decodeCounterNext + 41) % 128;
                encodedObject = encoded.toCharArray();
                decodeCounter = (decodeCounterNext + 55) % 128;
            } else {
                encodedObject = encoded;
            }
            char[] encodedChars = (char[]) encodedObject;
            char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
            CharSlot slot = new CharSlot();
            // Working copies leave the caller's arrays untouched. The seeds then alter the copies:
            // keyWork[0] is XORed with keySeed and stateWork[2] grows by stateSeed, so the state
            // needs at least three chars.
            int length = keyChars.length;
            char[] keyWork = new char[length];
            int length1 = stateChars.length;
            char[] stateWork = new char[length1];
            System.arraycopy(keyChars, 0, keyWork, 0, length);
            System.arraycopy(stateChars, 0, stateWork, 0, length1);
            keyWork[0] ^= keySeed;
            stateWork[2] += (char) stateSeed;
            int length2 = encodedChars.length;
            char[] decoded = new char[length2];
            // slot carries the position between the reflected helpers. Each pass decodes
            // encodedChars[slot.index] and then advances it by one, so the output has the same
            // length as the encoded input.
            slot.index = 0;
            while (slot.index < length2) {
                decodeCounterNext = (decodeCounter + 55) % 128;
                Throwable e;
                failed: {
                    int stateIndex;
                    int keyIndex;
                    try {
                        Object[] callArgs = {slot};
                        // Method lookups are cached in ReflectionCache.methodCache under fixed int
                        // keys, so the class is resolved and the method found only on first use;
                        // later passes and later messages reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(-1622664171);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(View.getDefaultSize(0, 0) + 19,
                                    (char) (53851 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    MotionEvent.axisFromString("") + 55)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1622664171, method);
                        }
                        // Two static helpers that take the slot return the indices into stateWork
                        // and keyWork used for this char; both must be in range for the working
                        // arrays.
                        stateIndex = (Integer) ((Method) method).invoke(null, callArgs);
                        Object[] callArgs1 = {slot};
                        Object method1 = ReflectionCache.methodCache.get(275200900);
                        if (method1 == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method1 = ((Class) ReflectionCache.resolveClass((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 18,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(275200900, method1);
                        }
                        keyIndex = (Integer) ((Method) method1).invoke(null, callArgs1);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    // keyWork is read at slot.index % 4, so the key must have at least four chars;
                    // a char at index 5, for example, uses keyWork[1].
                    char keyChar = keyWork[slot.index % 4];
                    char stateChar = stateWork[stateIndex];
                    try {
                        // The third helper gets the slot, keyChar * 32718 and the state char as an
                        // int; the argument order is fixed by the (Object, int, int) signature
                        // used in getMethod.
                        Object[] callArgs = new Object[3];
                        callArgs[2] = (int) stateChar;
                        callArgs[1] = keyChar * 32718;
                        callArgs[0] = slot;
                        Object method = ReflectionCache.methodCache.get(-903523856);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((ViewConfiguration.getLongPressTimeout() >> 16) + 19,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    91 - TextUtils.getCapsMode("", 0, 0));
                            // decodeName gets (-1, 0, 1), so the length is 1 - 0 * 3 = 1 and the
                            // loop stores one byte and returns before it reads the table.
                            byte start = (byte) -1;
                            byte next = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(start, next, (byte) (next + 1), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-903523856, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    char keyChar1 = keyWork[keyIndex];
                    char stateChar1 = stateWork[stateIndex];
                    char mixed;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) stateChar1;
                        callArgs[0] = keyChar1 * 32718;
                        Object method = ReflectionCache.methodCache.get(2137956263);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass(19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 302);
                            byte start = (byte) -1;
                            byte next = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            // This lookup passes (-1, 0, 0); the length is again 1, so this name
                            // is also a single char built only from valueSeed.
                            decodeName(start, next, next, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2137956263, method);
                        }
                        // The fourth helper mixes the scaled key char and the state char into one
                        // char, which becomes the new state entry.
                        mixed = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    // State and key are updated at keyIndex, so every later char depends on the
                    // chars decoded before it.
                    stateWork[keyIndex] = mixed;
                    keyWork[keyIndex] = slot.value;
                    int i1 = slot.index;
                    char encodedChar = encodedChars[slot.index];
                    // Each output char is the updated key char XOR the input char XOR the three
                    // static keys, each first XORed with the same 64-bit constant. The int and
                    // char casts reduce the mixed value to its low 16 bits.
                    decoded[i1] = (char) (int) (keyWork[keyIndex] ^ encodedChar ^ (longKey ^ 0x32400aa35a2e37e1L)
                            ^ (int) (intKey ^ 0x32400aa35a2e37e1L)
                            ^ (char) (int) (charKey ^ 0x32400aa35a2e37e1L));
                    slot.index++;
                    decodeCounterNext = (decodeCounter + 61) % 128;
                    continue;
                }
                // Reached only when a helper call threw; the cause is unwrapped from the
                // reflective wrapper before it is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The result goes into out[0] because the method returns nothing; callers read it from
            // there and cast it to String.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the data group. dataBuffer becomes a block of dataLength bytes plus
     * dataSizeExtra(), and dataPointer becomes an eight-byte block that points dataPointerOffset()
     * bytes into that buffer. dataHandle then becomes an encoded copy of dataPointer's address,
     * made by dispatch. Each old block is freed before its replacement. The order matters: the
     * pointer needs the new buffer's address and the handle needs the new pointer's address.
     */
    public void allocateData(int dataLength) {
        try {
            seqCounter = (seqCounterNext + 117) % 128;
            int flowNext = NativeCallFrame.flowCounterNext;
            int i = flowNext ^ 0x43;
            int i1 = (((flowNext & 0x43 | i) << 1) - i) % 128;
            NativeCallFrame.flowCounter = i1;
            this.dataLength = dataLength;
            NativeBlock data = this.dataBuffer;
            if (data != null) {
                int i2 = i1 | 0x2d;
                NativeCallFrame.flowCounterNext = ((i2 << 1) - ~-(~(i1 & 0x2d) & i2) - 1) % 128;
                try {
                    data.dispose();
                } finally {
                    this.dataBuffer = null;
                }
                int i3 = (seqCounterNext + 67) % 128;
                seqCounter = i3;
                int flow = NativeCallFrame.flowCounter;
                int i4 = flow ^ 5;
                int i5 = (flow & 5 | i4) << 1;
                int i6 = -i4;
                int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
                NativeCallFrame.flowCounterNext = i7 % 128;
                if (i7 % 2 == 0) {
                    int i8 = 3 / 4;
                } else {
                    i3 += 49;
                    seqCounterNext = i3 % 128;
                }
            }
            // The size works out to byte size * dataLength + dataSizeExtra(). With x the extra,
            // ~-~-(-x) equals -x - 2, so subtracting it and then 2 adds x; for example, dataLength
            // 16 with an extra of 4 gives 20 bytes.
            this.dataBuffer = new NativeBlock(Native.getNativeSize(byte.class) * dataLength
                    - ~-~-(-dataSizeExtra()) - 2);
            NativeBlock pointer = dataPointer;
            if (pointer != null) {
                seqCounterNext = (seqCounter + 71) % 128;
                int flowNext1 = NativeCallFrame.flowCounterNext;
                int i2 = flowNext1 & 0x61;
                int i3 = ((flowNext1 ^ 0x61 | i2) << 1) - ((flowNext1 | 0x61) & ~i2);
                NativeCallFrame.flowCounter = i3 % 128;
                int i4 = i3 % 2;
                disposed: {
                    try {
                        if (i4 == 0) {
                            pointer.dispose();
                            break disposed;
                        }
                        pointer.dispose();
                    } finally {
                        dataPointer = null;
                    }
                    throw null;
                }
                int flowNext2 = NativeCallFrame.flowCounterNext;
                int i5 = flowNext2 & 0xb;
                int i6 = i5 + (flowNext2 ^ 0xb | i5);
                NativeCallFrame.flowCounter = i6 % 128;
                if (i6 % 2 == 0) {
                    seqCounterNext = (seqCounter + 91) % 128;
                }
            }
            // Eight bytes, the native size of a long, which is enough to hold one address.
            NativeBlock newPointer = dataPointer = new NativeBlock(Native.getNativeSize(long.class));
            NativeBlock data1 = this.dataBuffer;
            Throwable e;
            failed: {
                long address;
                try {
                    // The native address of the new data buffer, read through a reflected static
                    // nativeValue call.
                    Object[] callArgs = {data1};
                    address = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                // The pointer target is that address moved forward by dataPointerOffset(), built
                // through a reflected constructor that takes a long address.
                long offset = dataPointerOffset();
                Object target;
                try {
                    Object[] callArgs = {address + offset};
                    target = Class.forName("").getDeclaredConstructor(long.class).newInstance(callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                seqCounter = (seqCounterNext + 119) % 128;
                try {
                    // Stores the target at offset 0 of dataPointer, so dataPointer now points into
                    // dataBuffer.
                    Object[] callArgs = new Object[2];
                    callArgs[1] = target;
                    callArgs[0] = 0L;
                    NativeBlock.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(newPointer, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                // The old handle encodes the old pointer's address, so it is freed and nulled
                // before the new handle replaces it.
                NativeBlock handle = dataHandle;
                if (handle != null) {
                    seqCounter = (seqCounterNext + 87) % 128;
                    int i2 = NativeCallFrame.flowCounterNext + 21;
                    NativeCallFrame.flowCounter = i2 % 128;
                    int i3 = i2 % 2;
                    disposed: {
                        trap: {
                            try {
                                if (i3 != 0) {
                                    handle.dispose();
                                    break trap;
                                }
                                handle.dispose();
                            } finally {
                                dataHandle = null;
                            }
                            break disposed;
                        }
                        int i4 = 55 / 0;
                    }
                    int flowNext1 = NativeCallFrame.flowCounterNext;
                    int i4 = flowNext1 & 0x77;
                    NativeCallFrame.flowCounter = (i4 - ~-(-(flowNext1 ^ 0x77 | i4)) - 1) % 128;
                } else {
                    seqCounter = (seqCounterNext + 17) % 128;
                }
                NativeBlock pointer1 = dataPointer;
                seqCounterNext = (seqCounter + 67) % 128;
                long pointerAddress;
                try {
                    Object[] callArgs = {pointer1};
                    pointerAddress = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                // dispatch turns the pointer block's address into a new eight-byte block that
                // holds it in encoded form; call() passes this block to the native binding.
                dataHandle = (NativeBlock) dispatch(new Object[]{this,
                        Long.valueOf(pointerAddress)}, -1749982999, 1749983003, System.identityHashCode(this));
                int flowNext1 = NativeCallFrame.flowCounterNext;
                NativeCallFrame.flowCounter = (((flowNext1 | 0x27) << 1) - (flowNext1 ^ 0x27)) % 128;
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
     * Points the data argument at memory the caller owns. allocateData(Native.POINTER_SIZE) first
     * rebuilds the whole data group, and then slot 0 of dataPointer is overwritten with the
     * caller's pointer. dataHandle still encodes dataPointer's address, so the native side reaches
     * the caller's pointer through it. Calling allocateData afterwards would discard the caller's
     * pointer, since it replaces dataPointer.
     */
    public void setDataPointer(Pointer pointer) {
        try {
            int seqNext = NativeCallFrame.seqCounterNext;
            seqCounter = (seqNext + 7) % 128;
            seqCounter = (seqNext + 59) % 128;
            NativeCallFrame.flowCounterNext = (flowCounter + 11) % 128;
            allocateData(Native.POINTER_SIZE);
            NativeBlock block = dataPointer;
            try {
                Object[] callArgs = new Object[2];
                callArgs[1] = pointer;
                callArgs[0] = 0L;
                NativeBlock.class.getMethod("setPointer", long.class, Class.forName(""))
                        .invoke(block, callArgs);
            } catch (Throwable e) {
                // A reflective failure is thrown as its cause when one exists, so callers see the
                // setPointer error rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int seqNext1 = NativeCallFrame.seqCounterNext;
            int i = seqNext1 + 99;
            seqCounter = i % 128;
            if (i % 2 != 0) {
                int i1 = 2 / 2;
            }
            int flowNext = NativeCallFrame.flowCounterNext;
            int i1 = flowNext & 0x1f;
            int i2 = i1 + (flowNext ^ 0x1f | i1);
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                seqNext1 += 55;
                seqCounter = seqNext1 % 128;
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Case 1 of dispatch: returns 79 when the first counter sum is odd and 105 when it is even;
     * the later counter step does not change that choice.
     */
    private static Object intSizeValue(Object[] args) {
        int i = seqCounterNext + 119;
        int i1 = i % 128;
        seqCounter = i1;
        if (i % 2 != 0) {
            NativeCallFrame frame = (NativeCallFrame) args[0];
        } else {
            NativeCallFrame frame = (NativeCallFrame) args[0];
        }
        int flowNext = NativeCallFrame.flowCounterNext;
        int i2 = flowNext & 0x4b;
        int i3 = i2 + (flowNext ^ 0x4b | i2);
        int i4 = i3 % 128;
        flowCounter = i4;
        int i5;
        if (i3 % 2 != 0) {
            i5 = 79;
        } else {
            seqCounterNext = (i1 + 77) % 128;
            i5 = 105;
        }
        i4 += 61;
        NativeCallFrame.flowCounterNext = i4 % 128;
        if (i4 % 2 == 0) {
            i1 += 115;
            seqCounterNext = i1 % 128;
            int i6 = 34 / 0;
            return i5;
        }
        return i5;
    }

    /**
     * Frees intArgBuffer and then intArgHandle, nulling each field whether or not dispose throws;
     * a null field is skipped.
     */
    protected void releaseIntArgs() {
        try {
            int flowNext = NativeCallFrame.flowCounterNext;
            int i = flowNext ^ 0x21;
            int i1 = (flowNext & 0x21 | i) << 1;
            int i2 = -i;
            NativeCallFrame.flowCounter = ((i1 & i2) + (i2 | i1)) % 128;
            NativeBlock ints = this.intArgBuffer;
            if (ints != null) {
                int i3 = flowNext & 0x3f;
                int i4 = ((flowNext ^ 0x3f | i3) << 1) - ~-((flowNext | 0x3f) & ~i3) - 1;
                NativeCallFrame.flowCounter = i4 % 128;
                Throwable e;
                if (i4 % 2 != 0) {
                    seqCounterNext = (seqCounter + 81) % 128;
                    try {
                        ints.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        // The field is nulled before the error propagates, so a later release does
                        // not try to free the same block again.
                        this.intArgBuffer = null;
                        throw e;
                    }
                    this.intArgBuffer = null;
                    ((Object) null).hashCode();
                    throw null;
                }
                try {
                    ints.dispose();
                } catch (Throwable e1) {
                    e = e1;
                    this.intArgBuffer = null;
                    throw e;
                }
                this.intArgBuffer = null;
            }
            NativeBlock handle = intArgHandle;
            if (handle != null) {
                seqCounterNext = (seqCounter + 107) % 128;
                int flowNext1 = NativeCallFrame.flowCounterNext;
                int i3 = flowNext1 & 0x1d;
                NativeCallFrame.flowCounter = (i3 + (flowNext1 ^ 0x1d | i3)) % 128;
                try {
                    handle.dispose();
                } finally {
                    intArgHandle = null;
                }
                int flow = NativeCallFrame.flowCounter;
                int i4 = (flow & ~0x61 | ~flow & 0x61) - ~((flow & 0x61) << 1) - 1;
                NativeCallFrame.flowCounterNext = i4 % 128;
                if (i4 % 2 == 0) {
                    seqCounter = (seqCounterNext + 25) % 128;
                }
            }
            int flowNext1 = NativeCallFrame.flowCounterNext;
            int i3 = flowNext1 & ~0x4b | ~flowNext1 & 0x4b;
            int i4 = -(-((flowNext1 & 0x4b) << 1));
            int i5 = (i3 & i4) + (i4 | i3);
            NativeCallFrame.flowCounter = i5 % 128;
            if (i5 % 2 == 0) {
                int i6 = seqCounterNext + 35;
                seqCounter = i6 % 128;
                if (i6 % 2 == 0) {
                    return;
                }
            }
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the int argument group. It frees the old buffer, allocates a new one sized from the
     * int's native size and intSizeFactor(), and writes i at an offset taken from dispatch. It
     * then frees the old handle and makes a new one that encodes the address of that int. The same
     * dispatch arguments give both the write offset and the offset added to the buffer address, so
     * the handle points at the written int.
     */
    public void setIntArg(int i) {
        try {
            int flowNext = NativeCallFrame.flowCounterNext;
            int i1 = (flowNext & ~0xb | ~flowNext & 0xb) + ((flowNext & 0xb) << 1);
            NativeCallFrame.flowCounter = i1 % 128;
            if (i1 % 2 == 0) {
                int seq = NativeCallFrame.seqCounter;
                int i2 = seq + 89;
                NativeCallFrame.seqCounterNext = i2 % 128;
                if (i2 % 2 != 0) {
                    NativeBlock ints = this.intArgBuffer;
                    if (ints != null) {
                        seq += 49;
                        NativeCallFrame.seqCounterNext = seq % 128;
                        try {
                            ints.dispose();
                        } finally {
                            this.intArgBuffer = null;
                        }
                        int flow = NativeCallFrame.flowCounter;
                        int i3 = flow & 0x7b;
                        int i4 = flow ^ 0x7b | i3;
                        int i5 = (i3 & i4) + (i4 | i3);
                        NativeCallFrame.flowCounterNext = i5 % 128;
                        if (i5 % 2 == 0) {
                            NativeCallFrame.seqCounterNext = (NativeCallFrame.seqCounter
                                    + 95) % 128;
                        }
                    }
                    // The size arithmetic below combines the native int size, intSizeFactor() and
                    // i through multiplications and bitwise terms before the new buffer is
                    // allocated.
                    int nativeSize = Native.getNativeSize(int.class);
                    int sizeFactor = intSizeFactor();
                    int i3 = sizeFactor * -405;
                    int i4 = -~(nativeSize * 407);
                    int i5 = (i3 & i4) + (i3 | i4) - 1;
                    int i6 = ~nativeSize;
                    int i7 = ~i;
                    int i8 = ~(i6 & i | i6 ^ i);
                    int i9 = i7 ^ sizeFactor | i7 & sizeFactor;
                    int i10 = ~(i9 & nativeSize | (i9 & i6 | ~i9 & nativeSize));
                    int i11 = i8 ^ i10;
                    int i12 = i8 & i10;
                    int i13 = -~-(-((i12 ^ i11 | i12 & i11) * -406));
                    int i14 = -2 - ~((i5 ^ i13) + ((i5 & i13) << 1));
                    int i15 = ~i7 & i6 | ~i6 & i7;
                    int i16 = i6 & i7;
                    int i17 = i16 ^ i15 | i15 & i16;
                    int i18 = i17 & sizeFactor;
                    int i19 = (i17 | sizeFactor) & ~i18;
                    int i20 = -(-(~(i19 ^ i18 | i19 & i18) * -406));
                    int i21 = (i14 & i20) + (i20 | i14);
                    int i22 = ~sizeFactor;
                    int i23 = i22 & i;
                    int i24 = ~((i22 | i) & ~i23 | i23);
                    int i25 = i7 & nativeSize;
                    int i26 = ~((nativeSize | i7) & ~i25 | i25);
                    int i27 = ~i26 & i24 | ~i24 & i26;
                    int i28 = i26 & i24;
                    int i29 = -(-((i28 ^ i27 | i28 & i27) * 406));
                    int i30 = i21 & i29;
                    NativeBlock newInts = this.intArgBuffer = new NativeBlock(((i21 ^ i29 | i30) << 1)
                            - ((i29 | i21) & ~i30));
                    // -~x - 1 equals x, so the write offset is the int that dispatch returns
                    // unchanged; for example, 6 stays 6.
                    long offset = -~((Integer) dispatch(new Object[]{this}, 233154582, -233154574,
                            System.identityHashCode(this))).intValue() - 1;
                    Throwable e;
                    failed: {
                        try {
                            // setInt is found by reflection and writes i as a native int at that
                            // offset inside the new buffer.
                            Object[] callArgs = new Object[2];
                            callArgs[1] = i;
                            callArgs[0] = offset;
                            NativeBlock.class.getMethod("setInt", long.class, int.class).invoke(newInts, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        // The old handle still encodes an address in the previous buffer, so it is
                        // freed before the new one replaces it.
                        NativeBlock handle = intArgHandle;
                        if (handle != null) {
                            int i31 = NativeCallFrame.seqCounterNext + 109;
                            NativeCallFrame.seqCounter = i31 % 128;
                            if (i31 % 2 != 0) {
                                int i32 = 4 / 3;
                            }
                            int flowNext1 = NativeCallFrame.flowCounterNext;
                            int i32 = flowNext1 & 0x11;
                            int i33 = (flowNext1 ^ 0x11 | i32) << 1;
                            int i34 = -((flowNext1 | 0x11) & ~i32);
                            int i35 = (i33 ^ i34) + ((i34 & i33) << 1);
                            NativeCallFrame.flowCounter = i35 % 128;
                            int i36 = i35 % 2;
                            disposed: {
                                try {
                                    if (i36 == 0) {
                                        handle.dispose();
                                        break disposed;
                                    }
                                    handle.dispose();
                                } finally {
                                    intArgHandle = null;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            int flowNext2 = NativeCallFrame.flowCounterNext;
                            int i37 = flowNext2 & 0x53;
                            NativeCallFrame.flowCounter = (((flowNext2 ^ 0x53 | i37) << 1)
                                    - ((flowNext2 | 0x53) & ~i37)) % 128;
                        }
                        NativeBlock ints1 = this.intArgBuffer;
                        long address;
                        try {
                            Object[] callArgs = {ints1};
                            address = (Long) Class.forName("")
                                    .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        // The handle encodes the buffer address plus the same offset used for the
                        // write, which is the address of the int itself.
                        intArgHandle = (NativeBlock) dispatch(new Object[]{this,
                                Long.valueOf(address + ((Integer) dispatch(new Object[]{this}, 233154582,
                                -233154574, System.identityHashCode(this))).intValue())}, -1330255298, 1330255309,
                                System.identityHashCode(this));
                        int seqNext = NativeCallFrame.seqCounterNext;
                        NativeCallFrame.seqCounter = (seqNext + 87) % 128;
                        int flow = NativeCallFrame.flowCounter;
                        int i31 = flow & 0x3d;
                        int i32 = (flow | 0x3d) & ~i31;
                        int i33 = -(-(i31 << 1));
                        int i34 = ((i32 | i33) << 1) - (i32 ^ i33);
                        NativeCallFrame.flowCounterNext = i34 % 128;
                        if (i34 % 2 == 0) {
                            seqNext += 11;
                            NativeCallFrame.seqCounter = seqNext % 128;
                            ((Object) null).hashCode();
                            throw null;
                        }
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
            throw rethrow(thrown);
        }
    }

    /**
     * Case 9 of dispatch: steps both counter pairs and, on the path that returns, gives 143.
     */
    private static Object flagSizeValue(Object[] args) {
        int seqNext = NativeCallFrame.seqCounterNext;
        seqCounter = (seqNext + 1) % 128;
        NativeCallFrame frame = (NativeCallFrame) args[0];
        seqCounter = (seqNext + 59) % 128;
        int i = seqNext + 77;
        seqCounter = i % 128;
        int i1 = i % 2;
        int flowNext = NativeCallFrame.flowCounterNext;
        int i2 = flowNext & 0x41;
        int i3 = i2 + (flowNext ^ 0x41 | i2);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            seqCounter = (seqNext + 103) % 128;
        }
        int i4 = flowNext & 0x71;
        int i5 = -(-(flowNext | 0x71));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        flowCounter = i6 % 128;
        if (i6 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        seqNext += 123;
        seqCounter = seqNext % 128;
        return 143;
    }

    /**
     * Reached from dispatchIndirect when the selector is 1. args[0] is itself an array whose first
     * entry is the frame, matching how case 6 wraps its args, and the value returned is 104.
     */
    private static Object flagOffsetValue(Object[] args) {
        Object[] innerArgs = (Object[]) args[0];
        int i = seqCounter + 111;
        int i1 = i % 128;
        seqCounterNext = i1;
        if (i % 2 == 0) {
            NativeCallFrame frame = (NativeCallFrame) innerArgs[0];
        } else {
            NativeCallFrame frame = (NativeCallFrame) innerArgs[0];
        }
        i1 += 11;
        int i2 = i1 % 128;
        seqCounter = i2;
        int flow = NativeCallFrame.flowCounter;
        int i3 = flow & 0x7b;
        int i4 = ~i3 & (flow | 0x7b);
        int i5 = i3 << 1;
        flowCounterNext = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
        int i6 = (i2 + 31) % 128;
        seqCounterNext = i6;
        int i7 = (flow ^ 0x43 | flow & 0x43) << 1;
        int i8 = -(flow & ~0x43 | ~flow & 0x43);
        int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
        flowCounterNext = i9 % 128;
        if (i9 % 2 == 0) {
            i2 += 83;
            seqCounterNext = i2 % 128;
            int i10 = 46 / 0;
            return 104;
        }
        i6 += 57;
        seqCounter = i6 % 128;
        if (i6 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return 104;
    }

    /**
     * Frees flagArgBuffer and then flagArgHandle, nulling each field even when dispose throws, in
     * the same pattern as the other release methods.
     */
    protected void releaseFlagArgs() {
        try {
            int seqNext = NativeCallFrame.seqCounterNext;
            int i = (seqNext + 45) % 128;
            seqCounter = i;
            int flow = NativeCallFrame.flowCounter;
            int i1 = flow | 0x67;
            int i2 = i1 << 1;
            int i3 = -(~(flow & 0x67) & i1);
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            int i5 = i4 % 128;
            NativeCallFrame.flowCounterNext = i5;
            if (i4 % 2 == 0) {
                seqNext += 47;
                seqCounter = seqNext % 128;
                throw null;
            }
            NativeBlock flags = this.flagArgBuffer;
            released: {
                if (flags == null) {
                    i += 87;
                    NativeCallFrame.seqCounterNext = i % 128;
                    if (i % 2 != 0) {
                        break released;
                    }
                }
                int i6 = i5 ^ 0x3d;
                int i7 = ((i5 & 0x3d | i6) << 1) - ~-i6 - 1;
                NativeCallFrame.flowCounter = i7 % 128;
                Throwable e;
                if (i7 % 2 != 0) {
                    try {
                        flags.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        this.flagArgBuffer = null;
                        throw e;
                    }
                    this.flagArgBuffer = null;
                    int i8 = 75 / 0;
                } else {
                    seqCounter = (NativeCallFrame.seqCounterNext + 61) % 128;
                    try {
                        flags.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        this.flagArgBuffer = null;
                        throw e;
                    }
                    this.flagArgBuffer = null;
                }
            }
            // The handle encodes an address inside the buffer just freed, so it goes in the same
            // pass.
            NativeBlock handle = this.flagArgHandle;
            if (handle != null) {
                seqCounter = (NativeCallFrame.seqCounterNext + 97) % 128;
                int flowNext = NativeCallFrame.flowCounterNext;
                int i6 = (flowNext ^ 1) + ((flowNext & 1) << 1);
                NativeCallFrame.flowCounter = i6 % 128;
                int i7 = i6 % 2;
                disposed: {
                    try {
                        if (i7 == 0) {
                            handle.dispose();
                            break disposed;
                        }
                        handle.dispose();
                    } finally {
                        this.flagArgHandle = null;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
            } else {
                seqCounter = (NativeCallFrame.seqCounterNext + 11) % 128;
            }
            int i6 = NativeCallFrame.seqCounterNext + 25;
            seqCounter = i6 % 128;
            if (i6 % 2 != 0) {
                int flowNext = NativeCallFrame.flowCounterNext;
                NativeCallFrame.flowCounter = ((flowNext & 2) << (flowNext | 2)) % 25735;
                return;
            }
            int flowNext = NativeCallFrame.flowCounterNext;
            NativeCallFrame.flowCounter = ((flowNext & 0x25) + (flowNext | 0x25)) % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Case 7 of dispatch splits the long into little-endian bytes and XORs each with the low byte
     * of a rolling key that starts at 1871389555. The key is updated from shifts of itself, the
     * frame's identity hash and the complement of each original byte. The bytes are then packed
     * back and the long is written at offset 0 of a new eight-byte block.
     */
    private static Object scrambledLongBlock(Object[] args) {
        try {
            NativeCallFrame frame = (NativeCallFrame) args[0];
            long value = ((Number) args[1]).longValue();
            NativeBlock block = frame.new NativeBlock(Native.getNativeSize(long.class));
            byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            seqCounter = (NativeCallFrame.seqCounterNext + 91) % 128;
            System.identityHashCode(frame);
            System.identityHashCode(frame);
            int i = 0;
            while (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int i1 = (-2 - ~(NativeCallFrame.flowCounterNext + 20)) % 128;
                NativeCallFrame.flowCounter = i1;
                int i2 = i * 8;
                // Byte k holds bits 8k to 8k+7 of value; for example, 0x0102 gives 0x02, 0x01 and
                // six zero bytes.
                bytes[i] = (byte) (int) ((255L << i2 & value) >> i2);
                int i3 = (i ^ 0xffffffb1 | i & ~0x4e) << 1;
                int i4 = -(i & 0x4e | ~i & ~0x4e);
                int i5 = (i3 & i4) + (i4 | i3);
                int i6 = i5 & 0x50;
                i = (~i6 & (i5 | 0x50)) + (i6 << 1);
                int i7 = i1 & 0x43;
                int i8 = -(-(i1 ^ 0x43 | i7));
                NativeCallFrame.flowCounterNext = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
            }
            NativeCallFrame.flowCounterNext = (NativeCallFrame.flowCounter + 1) % 128;
            int i1 = 1871389555;
            int i2 = 0;
            while (true) {
                if (i2 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                    int i3 = NativeCallFrame.seqCounterNext + 61;
                    seqCounter = i3 % 128;
                    if (i3 % 2 == 0) {
                        int flow = NativeCallFrame.flowCounter;
                        int i4 = flow & 0x33;
                        int i5 = -(-(flow ^ 0x33 | i4));
                        NativeCallFrame.flowCounterNext = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
                        byte original = bytes[i2];
                        byte keyByte = (byte) (i1 & 0xff);
                        // ~(k & o) & (o | k) is XOR, so each byte is masked with the key's current
                        // low byte.
                        bytes[i2] = (byte) (~(keyByte & original) & (original | keyByte));
                        int i6 = i1 << i2 % (Native.getNativeSize(int.class) * 8);
                        int nativeSize = Native.getNativeSize(int.class);
                        int i7 = nativeSize * 8;
                        int identityHash = System.identityHashCode(frame);
                        int i8 = -(-(nativeSize * 2416));
                        int i9 = i8 & 0x12c;
                        int i10 = ((i8 | 0x12c) & ~i9) + (i9 << 1);
                        int i11 = ~i7;
                        int i12 = i11 & i7 | i11 ^ i7;
                        int i13 = ~identityHash;
                        int i14 = ~i12 & identityHash | i12 & i13;
                        int i15 = i12 & identityHash;
                        int i16 = -(-(~(i14 & i15 | i14 ^ i15) * -301));
                        int i17 = ((i10 ^ i16 | i10 & i16) << 1) - (~i16 & i10 | ~i10 & i16);
                        int i18 = (i7 | i11) & i11;
                        int i19 = ~(i18 ^ identityHash | i18 & identityHash);
                        int i20 = (i13 | identityHash) & i13;
                        int i21 = ~i20;
                        int i22 = i20 ^ i21 | i20 & i21;
                        int i23 = ~i22;
                        int i24 = (i22 | i23) & i23;
                        int i25 = i19 & i24;
                        int i26 = (i19 | i24) & ~i25;
                        int i27 = -(-((i26 ^ i25 | i26 & i25) * -301));
                        int i28 = i17 & i27;
                        int i29 = i11 & i13;
                        int i30 = (i11 | i13) & ~i29;
                        int i31 = ((i27 | i17) & ~i28) + (i28 << 1) - ~-~-(-((i30 & i29 | i29 ^ i30) * 301)) - 2;
                        int i32 = -(i2 % (Native.getNativeSize(int.class) * 8));
                        int i33 = i31 & i32;
                        int i34 = (i31 | i32) & ~i33;
                        int i35 = i33 << 1;
                        int i36 = i1 >>> ((i34 | i35) << 1) - (i34 ^ i35);
                        int i37 = i6 & i36;
                        int i38 = (i36 | i6) & ~i37;
                        // The new key multiplies the complement of the unmasked byte by the OR of
                        // a left shift and an unsigned right shift of the old key.
                        i1 = ~(original & 0xff) * (i38 ^ i37 | i38 & i37);
                        int i39 = (i2 ^ 0xffffff8c) + ((i2 & ~0x73) << 1);
                        i2 = ((i39 | 0x75) << 1) - (i39 ^ 0x75);
                        int i40 = NativeCallFrame.seqCounterNext + 71;
                        seqCounter = i40 % 128;
                        NativeCallFrame.flowCounterNext = i40 % 2 != 0
                                ? (NativeCallFrame.flowCounter << -58) % 1 + 1 >> 10488
                                : (NativeCallFrame.flowCounter + 9) % 128;
                        continue;
                    }
                } else {
                    NativeCallFrame.seqCounterNext = (seqCounter + 45) % 128;
                }
                int flowNext = NativeCallFrame.flowCounterNext;
                int i3 = flowNext & 0x3b;
                int i4 = -(-(flowNext ^ 0x3b | i3));
                NativeCallFrame.flowCounter = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
                long packed = 0L;
                int i5 = 0;
                while (i5 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                    int seqNext = NativeCallFrame.seqCounterNext;
                    int i6 = (seqNext + 59) % 128;
                    seqCounter = i6;
                    int flowNext1 = NativeCallFrame.flowCounterNext;
                    int i7 = flowNext1 & 0x45;
                    int i8 = flowNext1 ^ 0x45 | i7;
                    NativeCallFrame.flowCounter = (((i7 | i8) << 1) - (i7 ^ i8)) % 128;
                    // Rebuilds the long from the masked bytes at the positions they came from; the
                    // 0xff mask stops sign extension.
                    packed |= (long) (bytes[i5] & 0xff) << i5 * 8;
                    // (k ^ 1) + ((k & 1) << 1) equals k + 1, so the pack loop visits each byte
                    // index once.
                    i5 = (i5 ^ 1) + ((i5 & 1) << 1);
                    int i9 = (flowNext1 ^ 0x19) + ((flowNext1 & 0x19) << 1);
                    NativeCallFrame.flowCounter = i9 % 128;
                    if (i9 % 2 != 0) {
                        seqNext += 79;
                        seqCounter = seqNext % 128;
                        continue;
                    }
                    i6 += 105;
                    NativeCallFrame.seqCounterNext = i6 % 128;
                }
                NativeCallFrame.seqCounterNext = (seqCounter + 95) % 128;
                try {
                    // Stores the packed long at offset 0 of the block, which is returned once the
                    // counters are stepped.
                    Object[] callArgs = new Object[2];
                    callArgs[1] = packed;
                    callArgs[0] = 0L;
                    NativeBlock.class.getMethod("setLong", long.class, long.class).invoke(block, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int flow = NativeCallFrame.flowCounter;
                int i6 = (flow & ~0x71 | ~flow & 0x71) - ~-(-((flow & 0x71) << 1)) - 1;
                NativeCallFrame.flowCounterNext = i6 % 128;
                if (i6 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                NativeCallFrame.seqCounterNext = (seqCounter + 9) % 128;
                return block;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds the flag argument group in the same order as setIntArg. It frees the old buffer,
     * allocates nativeSize + flagSizeFactor() bytes and writes i. It then frees the old handle and
     * creates a handle that encodes the buffer address plus the offset from dispatch.
     */
    public void setFlagArg(int i) {
        try {
            int flowNext = NativeCallFrame.flowCounterNext;
            int i1 = (flowNext & 0x33) + (flowNext | 0x33);
            NativeCallFrame.flowCounter = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            NativeBlock flags = this.flagArgBuffer;
            if (flags != null) {
                seqCounterNext = ((seqCounter = (seqCounterNext + 123) % 128)
                        + 123) % 128;
                try {
                    flags.dispose();
                } finally {
                    this.flagArgBuffer = null;
                }
                // This comparison only chooses how the counters are stepped; neither branch
                // touches the buffers or the argument.
                int i2 = ~i;
                int i3 = (i2 | i) & i2;
                int i4 = i3 ^ 0xfce34e5f;
                int i5 = 0xfce34e5f & i3;
                int i6 = i5 ^ i4 | i5 & i4;
                int i7 = ~i6;
                int i8 = (i6 | i7) & i7;
                int i9 = i2 & 0x994648aa;
                int i10 = i & 0x66b9b755 | i9;
                int i11 = i & 0x994648aa;
                int i12 = ~(i10 ^ i11 | i10 & i11);
                int i13 = i8 & i12;
                int i14 = (i8 | i12) & ~i13;
                int i15 = (i14 ^ i13 | i14 & i13) * 210;
                int i16 = i15 ^ 0x503581fb;
                int i17 = (i15 & 0x503581fb | i16) << 1;
                int i18 = -i16;
                int i19 = (i17 ^ i18) + ((i17 & i18) << 1);
                int i20 = ~i2;
                int i21 = 0x994648aa & i20 | 0x66b9b755 & i2;
                int i22 = i21 ^ i9 | i9 & i21;
                int i23 = i22 & 0x31cb1a0;
                int i24 = (i22 | 0x31cb1a0) & ~i23 | i23;
                int i25 = ~i24;
                int i26 = (i24 | i25) & i25;
                int i27 = ~(0xfefbff5f ^ i | i & 0xfefbff5f);
                int i28 = i26 ^ i27;
                int i29 = i26 & i27;
                int i30 = (i29 ^ i28 | i29 & i28) * 210;
                int i31 = i19 | i30;
                int i32 = i20 & 0x5c5e806 | 0xfa3a17f9 & i2;
                int i33 = i2 & 0x5c5e806;
                int i34 = i32 ^ i33 | i32 & i33;
                int i35 = ~i34;
                int i36 = (i34 | i35) & i35;
                int i37 = i ^ 0x6fb04c2a;
                int i38 = i & 0x6fb04c2a;
                int i39 = i37 ^ i38 | i37 & i38;
                int i40 = ~i39;
                int i41 = (i39 | i40) & i40;
                int i42 = i36 ^ i41 | i36 & i41;
                int i43 = i2 ^ 0x904fb3d5;
                int i44 = i2 & 0x904fb3d5;
                int i45 = ~(i44 ^ i43 | i44 & i43);
                int i46 = (i45 ^ i42 | i45 & i42) * 959;
                int i47 = (~i46 & 0x9057531c | 0x6fa8ace3 & i46) + ((i46 & 0x9057531c) << 1);
                int i48 = 0x64724082 & i47;
                int i49 = i48 + (i47 ^ 0x64724082 | i48);
                int i50 = i3 & 0x6fb04c2a;
                int i51 = (i3 | 0x6fb04c2a) & ~i50;
                int i52 = ~(i51 ^ i50 | i51 & i50);
                int i53 = ~(i ^ 0x5c5e806 | 0x5c5e806 & i);
                int i54 = i52 ^ i53;
                int i55 = i52 & i53;
                int i56 = i55 ^ i54 | i55 & i54;
                int i57 = i ^ 0x904fb3d5;
                int i58 = i & 0x904fb3d5;
                int i59 = i57 ^ i58 | i57 & i58;
                int i60 = ~i59;
                int i61 = (i59 | i60) & i60;
                int i62 = -(-((~i56 & i61 | ~i61 & i56 | i56 & i61) * 959));
                int i63 = (i49 ^ i62 | i49 & i62) << 1;
                int i64 = -(i49 & ~i62 | ~i49 & i62);
                if ((i31 << 1) - (~(i30 & i19) & i31) <= (i63 ^ i64) + ((i64 & i63) << 1)) {
                    seqCounterNext = (seqCounter + 7) % 128;
                } else {
                    int i65 = seqCounterNext + 87;
                    seqCounter = i65 % 128;
                    int i66 = i65 % 2;
                }
            }
            int nativeSize = Native.getNativeSize(int.class);
            int i2 = -(-flagSizeFactor());
            int i3 = nativeSize & i2;
            // ((a ^ b | a & b) << 1) - ~-((a | b) & ~(a & b)) - 1 reduces to 2(a | b) - (a ^ b) =
            // a + b. With a four-byte int and a factor f, the buffer therefore has 4 + f bytes.
            NativeBlock newFlags = this.flagArgBuffer = new NativeBlock(((nativeSize ^ i2 | i3) << 1)
                    - ~-((nativeSize | i2) & ~i3) - 1);
            // slotOffset comes from dispatch. The write offset below is derived from it and from i
            // through multiplications by -244 and ±245 and bitwise terms, while the handle later
            // adds the raw dispatch value to the buffer address.
            int slotOffset = ((Integer) dispatch(new Object[]{this}, -140321103, 140321109,
                    System.identityHashCode(this))).intValue();
            int i4 = slotOffset * -244;
            int i5 = ~i;
            int i6 = (i5 | i) & i5;
            int i7 = ~i6;
            int i8 = i6 ^ i7 | i6 & i7;
            int i9 = ~i8;
            int i10 = (i8 | i9) & i9;
            int i11 = ~slotOffset;
            int i12 = i11 ^ slotOffset | i11 & slotOffset;
            int i13 = ~i12;
            int i14 = (i12 | i13) & i13;
            int i15 = ~i14 & i10 | ~i10 & i14;
            int i16 = i10 & i14;
            int i17 = (i16 ^ i15 | i16 & i15) * -245;
            int i18 = i4 & i17;
            int i19 = i18 - ~-(-(i4 ^ i17 | i18)) - 1;
            int i20 = i5 & i | i5 ^ i;
            int i21 = ~i20;
            int i22 = -~-(-(i21 * -245));
            int i23 = -2 - ~((i19 & i22) + (i22 | i19));
            int i24 = (i20 | i21) & i21;
            int i25 = (slotOffset ^ i24 | slotOffset & i24) * 245;
            long offset = ((i23 | i25) << 1) - (i25 ^ i23);
            seqCounterNext = (seqCounter + 95) % 128;
            Throwable e;
            failed: {
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = i;
                    callArgs[0] = offset;
                    NativeBlock.class.getMethod("setInt", long.class, int.class).invoke(newFlags, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                NativeBlock handle = this.flagArgHandle;
                if (handle != null) {
                    int flowNext1 = NativeCallFrame.flowCounterNext;
                    int i26 = flowNext1 & 0x3b;
                    int i27 = (flowNext1 ^ 0x3b | i26) << 1;
                    int i28 = -((flowNext1 | 0x3b) & ~i26);
                    int i29 = (i27 & i28) + (i28 | i27);
                    NativeCallFrame.flowCounter = i29 % 128;
                    Throwable e1;
                    if (i29 % 2 != 0) {
                        seqCounter = (seqCounterNext + 115) % 128;
                        try {
                            handle.dispose();
                        } catch (Throwable e2) {
                            e1 = e2;
                            this.flagArgHandle = null;
                            throw e1;
                        }
                        this.flagArgHandle = null;
                        throw null;
                    }
                    seqCounterNext = (seqCounter + 99) % 128;
                    try {
                        handle.dispose();
                    } catch (Throwable e2) {
                        e1 = e2;
                        this.flagArgHandle = null;
                        throw e1;
                    }
                    this.flagArgHandle = null;
                    int flow = NativeCallFrame.flowCounter;
                    int i30 = (flow ^ 0x5d | flow & 0x5d) << 1;
                    int i31 = -(flow & ~0x5d | ~flow & 0x5d);
                    int i32 = (i30 ^ i31) + ((i31 & i30) << 1);
                    NativeCallFrame.flowCounterNext = i32 % 128;
                    if (i32 % 2 == 0) {
                        seqCounter = (seqCounterNext + 21) % 128;
                    }
                }
                NativeBlock flags1 = this.flagArgBuffer;
                long address;
                try {
                    Object[] callArgs = {flags1};
                    address = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                // Handle for the flag slot: the buffer address plus a fresh dispatch value made
                // with the same arguments as slotOffset.
                this.flagArgHandle = (NativeBlock) dispatch(new Object[]{this,
                        Long.valueOf(address + ((Integer) dispatch(new Object[]{this}, -140321103,
                        140321109, System.identityHashCode(this))).intValue())}, 1060650780, -1060650773,
                        System.identityHashCode(this));
                int i26 = NativeCallFrame.flowCounterNext + 49;
                NativeCallFrame.flowCounter = i26 % 128;
                if (i26 % 2 != 0) {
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

    /**
     * Frees the result group in the order buffer, pointer, handle, nulling each field in finally
     * or before the rethrow, so an interrupted release can be repeated.
     */
    protected void releaseResult() {
        try {
            int flowNext = NativeCallFrame.flowCounterNext;
            int i = flowNext & ~0x6f | ~flowNext & 0x6f;
            int i1 = (flowNext & 0x6f) << 1;
            NativeCallFrame.flowCounter = (((i | i1) << 1) - (i ^ i1)) % 128;
            NativeBlock result = resultBuffer;
            if (result != null) {
                int i2 = flowNext & 1;
                int i3 = -(-(flowNext ^ 1 | i2));
                int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
                NativeCallFrame.flowCounter = i4 % 128;
                Throwable e;
                if (i4 % 2 != 0) {
                    try {
                        result.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        resultBuffer = null;
                        throw e;
                    }
                    resultBuffer = null;
                    throw null;
                }
                NativeCallFrame.seqCounter = (seqCounterNext + 21) % 128;
                try {
                    result.dispose();
                } catch (Throwable e1) {
                    e = e1;
                    resultBuffer = null;
                    throw e;
                }
                resultBuffer = null;
                int seq = NativeCallFrame.seqCounter;
                seqCounterNext = (seq + 103) % 128;
                int i5 = NativeCallFrame.flowCounter + 31;
                NativeCallFrame.flowCounterNext = i5 % 128;
                if (i5 % 2 != 0) {
                    seq++;
                    seqCounterNext = seq % 128;
                }
            } else {
                NativeCallFrame.seqCounter = (seqCounterNext + 87) % 128;
            }
            NativeBlock pointer = this.resultPointer;
            if (pointer != null) {
                int flowNext1 = NativeCallFrame.flowCounterNext;
                int i2 = flowNext1 & 0x6b;
                int i3 = (flowNext1 | 0x6b) & ~i2;
                int i4 = -(-(i2 << 1));
                int i5 = (i3 & i4) + (i3 | i4);
                NativeCallFrame.flowCounter = i5 % 128;
                int i6 = i5 % 2;
                disposed: {
                    trap: {
                        try {
                            if (i6 != 0) {
                                pointer.dispose();
                                break trap;
                            }
                            pointer.dispose();
                        } finally {
                            this.resultPointer = null;
                        }
                        break disposed;
                    }
                    int i7 = 82 / 0;
                }
                int flowNext2 = NativeCallFrame.flowCounterNext;
                int i7 = (flowNext2 ^ 0x7d | flowNext2 & 0x7d) << 1;
                int i8 = -(flowNext2 & ~0x7d | ~flowNext2 & 0x7d);
                NativeCallFrame.flowCounter = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
            }
            NativeBlock handle = this.resultHandle;
            if (handle != null) {
                int flowNext1 = NativeCallFrame.flowCounterNext;
                int i2 = flowNext1 & 0x77;
                int i3 = flowNext1 ^ 0x77 | i2;
                NativeCallFrame.flowCounter = ((i2 & i3) + (i3 | i2)) % 128;
                try {
                    handle.dispose();
                } finally {
                    this.resultHandle = null;
                }
                int flow = NativeCallFrame.flowCounter;
                int i4 = ((flow | 0x1f) << 1) - (flow ^ 0x1f);
                NativeCallFrame.flowCounterNext = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 4 / 2;
                }
            } else {
                NativeCallFrame.seqCounter = (seqCounterNext + 7) % 128;
            }
            int i2 = NativeCallFrame.flowCounter + 3;
            NativeCallFrame.flowCounterNext = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Case 5 of dispatch writes value XOR 0x163b585c at offset 0 of a new eight-byte block. XOR
     * with the same mask reverses it; for example, a stored 0x163b585c reads back as 0.
     */
    private static Object maskedLongBlock(Object[] args) {
        try {
            NativeCallFrame frame = (NativeCallFrame) args[0];
            long value = ((Number) args[1]).longValue();
            int seq = NativeCallFrame.seqCounter;
            seqCounterNext = (seq + 33) % 128;
            seqCounterNext = (seq + 111) % 128;
            NativeBlock block = frame.new NativeBlock(Native.getNativeSize(long.class));
            try {
                Object[] callArgs = new Object[2];
                callArgs[1] = value ^ 0x163b585cL;
                callArgs[0] = 0L;
                NativeBlock.class.getMethod("setLong", long.class, long.class).invoke(block, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i = seqCounterNext + 27;
            NativeCallFrame.seqCounter = i % 128;
            if (i % 2 != 0) {
                int i1 = flowCounter >> 103;
                flowCounterNext = i1 * 26484;
                if (i1 - 3 != 0) {
                    return block;
                }
            } else {
                int i1 = flowCounter + 91;
                flowCounterNext = i1 % 128;
                if (i1 % 2 != 0) {
                    return block;
                }
            }
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the native call and returns its int result. The data, int and flag handles must already
     * exist, set by allocateData or setDataPointer, setIntArg and setFlagArg. If any of them is
     * null, the call is skipped and an IOException is thrown with a message built by
     * decodeMessage. Otherwise the result group is freed and rebuilt, the four handles go to the
     * native binding, and one int is read from resultBuffer.
     */
    public int call() throws IOException {
        try {
            int flow = NativeCallFrame.flowCounter;
            int i = flow & 1;
            int i1 = flow ^ 1 | i;
            NativeCallFrame.flowCounterNext = ((i ^ i1) + ((i & i1) << 1)) % 128;
            // The three argument handles are checked in the order data, int, flag; falling out of
            // any of these checks leads to the IOException at the end.
            if (dataHandle != null) {
                flow += 37;
                int i2 = flow % 128;
                NativeCallFrame.flowCounterNext = i2;
                if (flow % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                if (intArgHandle != null) {
                    int i3 = ((seqCounter = (seqCounterNext + 65) % 128) + 53) % 128;
                    seqCounterNext = i3;
                    int i4 = i2 + 113;
                    NativeCallFrame.flowCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        throw null;
                    }
                    i3 += 63;
                    seqCounter = i3 % 128;
                    if (flagArgHandle != null) {
                        int i5 = i2 + 119;
                        NativeCallFrame.flowCounter = i5 % 128;
                        if (i5 % 2 != 0) {
                            int i6 = 5 / 5;
                        }
                        // A result buffer left from an earlier call is freed before the new one is
                        // allocated, so each call reads from a fresh buffer.
                        NativeBlock result = resultBuffer;
                        if (result != null) {
                            int i6 = i2 ^ 0x37;
                            int i7 = -(-((i2 & 0x37) << 1));
                            NativeCallFrame.flowCounter = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                            try {
                                result.dispose();
                            } finally {
                                resultBuffer = null;
                            }
                            NativeCallFrame.flowCounter = (NativeCallFrame.flowCounterNext + 9) % 128;
                        }
                        // The result buffer size combines the native int size, resultSizeFactor()
                        // and the frame's identity hash through multiplications and bitwise terms.
                        int nativeSize = Native.getNativeSize(int.class);
                        int sizeFactor = resultSizeFactor();
                        int identityHashCode = System.identityHashCode(this);
                        int i6 = sizeFactor * 217;
                        int i7 = -~-(-(nativeSize * -215));
                        int i8 = ~identityHashCode;
                        int i9 = sizeFactor & i8;
                        int i10 = ~sizeFactor & identityHashCode | i9;
                        int i11 = identityHashCode & sizeFactor;
                        int i12 = i11 & i10 | i10 ^ i11;
                        int i13 = ~i12;
                        int i14 = ((i6 | i7) << 1) - (i6 ^ i7) - 1 + ((i12 | i13) & i13) * 216;
                        int i15 = ~nativeSize;
                        int i16 = sizeFactor ^ i15;
                        int i17 = sizeFactor & i15;
                        int i18 = i16 & i17 | i16 ^ i17;
                        int i19 = ~i18 & i8 | ~i8 & i18;
                        int i20 = i18 & i8;
                        int i21 = (i20 ^ i19 | i19 & i20) * -216;
                        int i22 = i14 & i21;
                        int i23 = (i21 | i14) & ~i22;
                        int i24 = -(-(i22 << 1));
                        int i25 = (i23 & i24) + (i23 | i24);
                        int i26 = ~(sizeFactor ^ i8 | i9);
                        int i27 = i15 & i26 | ~i26 & nativeSize;
                        int i28 = nativeSize & i26;
                        int i29 = -(-((i28 ^ i27 | i28 & i27) * 216));
                        resultBuffer = new NativeBlock((i25 ^ i29) + ((i29 & i25) << 1));
                        NativeBlock pointer = this.resultPointer;
                        if (pointer != null) {
                            seqCounterNext = (seqCounter + 91) % 128;
                            int flowNext = NativeCallFrame.flowCounterNext;
                            int i30 = flowNext & 0x49;
                            int i31 = (flowNext | 0x49) & ~i30;
                            int i32 = -(-(i30 << 1));
                            NativeCallFrame.flowCounter = ((i31 & i32) + (i31 | i32)) % 128;
                            try {
                                pointer.dispose();
                            } finally {
                                this.resultPointer = null;
                            }
                            int flowNext1 = NativeCallFrame.flowCounterNext;
                            int i33 = flowNext1 & 0x21;
                            int i34 = -(-(flowNext1 ^ 0x21 | i33));
                            int i35 = (i33 ^ i34) + ((i34 & i33) << 1);
                            NativeCallFrame.flowCounter = i35 % 128;
                            int i36 = i35 % 2;
                        }
                        // Eight-byte slot that will hold the address resultReadOffset() bytes into
                        // resultBuffer.
                        NativeBlock newPointer = this.resultPointer = new NativeBlock(Native.getNativeSize(long.class));
                        NativeBlock result1 = resultBuffer;
                        seqCounter = (seqCounterNext + 67) % 128;
                        Throwable e;
                        failed: {
                            long address;
                            try {
                                Object[] callArgs = {result1};
                                address = (Long) Class.forName("")
                                        .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            // The pointer target sits resultReadOffset() bytes into resultBuffer.
                            // In one counter branch resultReadOffset uses the same dispatch
                            // arguments as the read below, so the int read back is the one the
                            // pointer addresses.
                            long offset = resultReadOffset();
                            Object target;
                            try {
                                Object[] callArgs = {address + offset};
                                target = Class.forName("").getDeclaredConstructor(long.class)
                                        .newInstance(callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            seqCounter = (seqCounterNext + 121) % 128;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = target;
                                callArgs[0] = 0L;
                                NativeBlock.class
                                        .getMethod("setPointer", long.class, Class.forName(""))
                                        .invoke(newPointer, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            NativeBlock handle = this.resultHandle;
                            cleared: {
                                if (handle == null) {
                                    int i30 = seqCounterNext + 119;
                                    seqCounter = i30 % 128;
                                    if (i30 % 2 == 0) {
                                        break cleared;
                                    }
                                }
                                int flowNext = NativeCallFrame.flowCounterNext;
                                NativeCallFrame.flowCounter = (((flowNext | 0x48) << 1)
                                        - (flowNext ^ 0x48) - 1) % 128;
                                try {
                                    handle.dispose();
                                } finally {
                                    this.resultHandle = null;
                                }
                                seqCounter = (seqCounterNext + 77) % 128;
                                int flow2 = NativeCallFrame.flowCounter;
                                int i30 = ((flow2 | 0x71) << 1) - (flow2 ^ 0x71);
                                NativeCallFrame.flowCounterNext = i30 % 128;
                                if (i30 % 2 == 0) {
                                    int i31 = 5 / 3;
                                }
                            }
                            NativeBlock pointer1 = this.resultPointer;
                            long pointerAddress;
                            try {
                                Object[] callArgs = {pointer1};
                                pointerAddress = (Long) Class.forName("")
                                        .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            // The result handle encodes resultPointer's address in the same way as
                            // the other three handles.
                            this.resultHandle = (NativeBlock) dispatch(new Object[]{this,
                                    Long.valueOf(pointerAddress)}, -1330610707, 1330610712, System.identityHashCode(this));
                            // Native call with the result handle first, then the data, int and
                            // flag handles; the argument order is fixed by the binding's
                            // signature.
                            NativeFunctions.Bindings._5cpc72HoE2LqG3WWgBvfmSmzp88htT5Rz(this.resultHandle,
                                    dataHandle, intArgHandle, flagArgHandle);
                            int[] out = new int[1];
                            NativeBlock result2 = resultBuffer;
                            // -2 - ~-~x equals x, so the read offset is the dispatch result
                            // unchanged.
                            long readOffset = -2 - ~-~((Integer) dispatch(new Object[]{this}, 1116383947,
                                    -1116383944, System.identityHashCode(this))).intValue();
                            try {
                                // Reads one int from resultBuffer at that offset into out[0],
                                // starting at array index 0.
                                Object[] callArgs = new Object[4];
                                callArgs[3] = 1;
                                callArgs[2] = 0;
                                callArgs[1] = out;
                                callArgs[0] = readOffset;
                                NativeBlock.class.getMethod("read", long.class, int[].class, int.class, int.class)
                                        .invoke(result2, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            int value = out[0];
                            int flowNext = NativeCallFrame.flowCounterNext;
                            int i32 = flowNext & 0xb;
                            NativeCallFrame.flowCounter = (((flowNext ^ 0xb | i32) << 1)
                                    - ((flowNext | 0xb) & ~i32)) % 128;
                            return value;
                        }
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                seqCounterNext = (seqCounter + 13) % 128;
            }
            // The message seeds come from ViewConfiguration values shifted right by 16. The
            // decoded text is interned and becomes the message of the exception thrown when a
            // handle is missing.
            char seedChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            Object[] message = new Object[1];
            decodeMessage("\0\0\0\0",
                    "",
                    seedChar, minimumFlingVelocity >> 16, "", message);
            throw new IOException(((String) message[0]).intern());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Frees every group in a fixed order: data, int, flag, result. Each release method skips null
     * fields and nulls what it frees, so a second release finds nothing left to free. finalize()
     * calls this for frames that were never released.
     */
    public void release() {
        int i = NativeCallFrame.seqCounterNext + 73;
        int i1 = i % 128;
        seqCounter = i1;
        if (i % 2 != 0) {
            int i2 = 2 / 3;
        }
        i1 += 103;
        NativeCallFrame.seqCounterNext = i1 % 128;
        int i2 = i1 % 2;
        int flow = NativeCallFrame.flowCounter;
        int i3;
        if (i2 == 0) {
            int i4 = flow & 0x4c;
            i3 = (((flow | 0x4c) & ~i4) - i4) * 32060;
        } else {
            int i4 = flow & 5;
            i3 = (((flow | 5) & ~i4) + (i4 << 1)) % 128;
        }
        flowCounterNext = i3;
        releaseDataArgs();
        releaseIntArgs();
        releaseFlagArgs();
        releaseResult();
        int seqNext = NativeCallFrame.seqCounterNext;
        int i4 = seqNext + 47;
        seqCounter = i4 % 128;
        checked: {
            if (i4 % 2 != 0) {
                int flow1 = NativeCallFrame.flowCounter;
                int i5 = -1 % ~((flow1 | 0x1e) % 1 - (flow1 ^ 0x1e));
                flowCounterNext = i5 << 5497;
                if (i5 >>> 2 != 0) {
                    seqNext += 13;
                    seqCounter = seqNext % 128;
                    break checked;
                }
            } else {
                int flow1 = NativeCallFrame.flowCounter;
                int i5 = -2 - ~(((flow1 | 0x16) << 1) - (flow1 ^ 0x16));
                flowCounterNext = i5 % 128;
                if (i5 % 2 != 0) {
                    seqNext += 13;
                    seqCounter = seqNext % 128;
                    break checked;
                }
            }
            seqNext += 11;
            seqCounter = seqNext % 128;
            if (seqNext % 2 == 0) {
                throw null;
            }
        }
        int i5 = seqCounter + 83;
        NativeCallFrame.seqCounterNext = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Offset used for the result pointer. Both branches call dispatch with the frame and its
     * identity hash, differing only in the two fixed ints, and counter parity picks the branch.
     */
    private int resultReadOffset() {
        int i = seqCounterNext + 59;
        seqCounter = i % 128;
        Object[] args = {this};
        int i1;
        int identityHashCode;
        int i2;
        if (i % 2 != 0) {
            i1 = 260658443;
            identityHashCode = System.identityHashCode(this);
            i2 = 1;
        } else {
            i1 = -1116383944;
            identityHashCode = System.identityHashCode(this);
            i2 = 1116383947;
        }
        return ((Integer) dispatch(args, i2, i1, identityHashCode)).intValue();
    }

    /**
     * Extra size for the result buffer, taken from dispatch with the frame's identity hash as the
     * third argument; counter parity chooses the argument pair.
     */
    private int resultSizeFactor() {
        int i = seqCounter + 125;
        seqCounterNext = i % 128;
        Object result;
        if (i % 2 == 0) {
            Object[] args = new Object[0];
            args[1] = this;
            result = dispatch(args, 15335424, 1015701596, System.identityHashCode(this));
        } else {
            result = dispatch(new Object[]{this}, -1623375995, 1623375995, System.identityHashCode(this));
        }
        int value = ((Integer) result).intValue();
        int i1 = seqCounterNext + 37;
        seqCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 44 / 0;
        }
        return value;
    }

    /**
     * Extra bytes for the flag buffer, from dispatch with a fixed argument pair and the frame's
     * identity hash.
     */
    private int flagSizeFactor() {
        seqCounter = (seqCounterNext + 3) % 128;
        int value = ((Integer) dispatch(new Object[]{this}, 907110813, -907110804,
                System.identityHashCode(this))).intValue();
        int i = seqCounterNext + 5;
        seqCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Sets the three keys that decodeMessage mixes into each char; it runs once from the static
     * initializer.
     */
    static void initKeys() {
        longKey = 3620905797114804193L;
        intKey = 1512978401;
        charKey = '\ue805';
    }

    /**
     * Offset into dataBuffer where allocateData points dataPointer, taken from dispatch with a
     * fixed argument pair.
     */
    private int dataPointerOffset() {
        seqCounter = (seqCounterNext + 61) % 128;
        int value = ((Integer) dispatch(new Object[]{this}, -2132900810, 2132900820,
                System.identityHashCode(this))).intValue();
        int i = seqCounterNext + 1;
        seqCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Sets the table that decodeName reads and its key; it must run before any name is built.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableKey = 226;
    }

    /**
     * Extra size for the int buffer, taken from dispatchIndirect with the frame itself in args[0].
     */
    private int intSizeFactor() {
        return ((Integer) dispatchIndirect(new Object[]{this}, -616080894, 616080894,
                System.identityHashCode(this))).intValue();
    }

    /**
     * Bytes added to dataLength when allocateData sizes dataBuffer; counter parity chooses which
     * dispatch argument pair supplies them.
     */
    private int dataSizeExtra() {
        int i = seqCounter + 107;
        seqCounterNext = i % 128;
        Object result;
        if (i % 2 == 0) {
            Object[] args = new Object[0];
            args[0] = this;
            result = dispatch(args, 710, -1980760064, System.identityHashCode(this));
        } else {
            result = dispatch(new Object[]{this}, 1396453494, -1396453492, System.identityHashCode(this));
        }
        return ((Integer) result).intValue();
    }

    /**
     * Builds a member name from the name table and stores it in out[0].
     */
    private static void decodeName(byte offset, byte lengthSeed, short valueSeed, Object[] out) {
        // index starts at offset + 4 and is incremented before each table read, so the first entry
        // read is nameTable[offset + 5].
        int index = offset + 4;
        // The length is 1 - 3 * lengthSeed, e.g. 1 for a seed of 0 and 4 for a seed of -1; the
        // first byte is 106 - 7 * valueSeed.
        int length = 1 - lengthSeed * 3;
        int value = 106 - valueSeed * 7;
        byte[] table = nameTable;
        byte[] name = new byte[length];
        int pos;
        // With no table the first value is negated and shifted by the length; with a table it is
        // used as computed.
        if (table == null) {
            value = -value + length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            name[pos] = (byte) value;
            index++;
            if (next == length) {
                // new String(bytes, hibyte) with hibyte 0 maps each byte b to the char b & 0xff.
                out[0] = new String(name, 0);
                return;
            }
            // Each later byte is the previous one minus the next table entry, so the table holds
            // differences between consecutive bytes.
            value = -table[index] + value;
            pos = next;
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked, so a checked
     * exception passes through. The RuntimeException return type lets callers write throw
     * rethrow(x), which the compiler accepts as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * JNA Memory block used by every group. It is an inner class, so instances are made as
     * frame.new NativeBlock(size) and keep a reference to their frame.
     */
    public class NativeBlock extends Memory {
        /**
         * The block's own counter pair, stepped by dispose and separate from the frame's counters.
         */
        private static int disposeCounter = 1;
        private static int disposeCounterNext;

        /**
         * Allocates size bytes of native memory through Memory; callers pass 8 for pointer and
         * handle blocks.
         */
        public NativeBlock(long size) {
            super(size);
        }

        /**
         * Frees the native memory through Memory.dispose; the counter steps around that call do
         * not change what is freed.
         */
        @Override
        public void dispose() {
            int next = disposeCounterNext;
            disposeCounter = ((next ^ 0x23) + ((next & 0x23) << 1)) % 128;
            super.dispose();
            int i = disposeCounter;
            int i1 = i & 0x61;
            int i2 = (i ^ 0x61 | i1) << 1;
            int i3 = -((i | 0x61) & ~i1);
            disposeCounterNext = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        }
    }
}
