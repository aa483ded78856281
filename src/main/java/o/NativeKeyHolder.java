package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Owns a set of native buffers that are allocated, chained by address and freed together. Each
 * buffer field is either null or a live buffer that this instance alone disposes.
 */
public class NativeKeyHolder {
    private static int decodeSeed;
    private static int[] keySchedule;
    private static byte[] decodeTable;
    // Opaque-predicate state used by the control-flow obfuscation.
    private static int cipherStep;
    private static int cipherPhase;
    private static int flowStep;
    private static int flowPhase;
    private static int branchStep;
    private static int branchPhase;
    /**
     * Last size passed to setSessionId; it sizes primaryBuffer together with primarySizeExtra().
     */
    private int sessionId = 0;
    private NativeBuffer primaryBuffer = null;
    private NativeBuffer secondaryBuffer = null;
    private NativeBuffer defaultBuffer = null;
    /**
     * Byte count of the last allocateData call. readData copies exactly this many bytes out of
     * warmupBuffer.
     */
    private int dataLength = 0;
    private NativeBuffer warmupBuffer = null;
    private NativeBuffer stubBuffer = null;
    private NativeBuffer descriptorBuffer = null;
    private NativeBuffer unminBuffer = null;
    private NativeBuffer interfaceBuffer = null;
    private NativeBuffer parcelBuffer = null;

    static {
        decodeSeed = 0;
        decodeTable = null;
        initDecodeTable();
        cipherStep = 0;
        cipherPhase = 1;
        flowStep = 0;
        flowPhase = 1;
        initKeySchedule();
        branchStep = 0;
        branchPhase = 1;
        int i = flowPhase + 81;
        flowStep = i % 128;
        if (i % 2 != 0) {
            int i1 = 86 / 0;
        }
    }

    // Routes obfuscated calls: the three keys either select the size query or an indexed handler.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~i1;
        int i5 = ~(i3 | i4);
        if (i * -575 + i1 * -575 + (~(i4 | i2) | i5) * 576 + (~(i | (~i2 | i4)) | ~(i1 | i3)) * 576 + i5 * 576 != 1) {
            return dispatchIndexed(args);
        }
        // args[0] must be the holder; a different type fails the cast with ClassCastException.
        NativeKeyHolder holder = (NativeKeyHolder) args[0];
        int i6 = flowPhase + 3;
        flowStep = i6 % 128;
        Object result;
        if (i6 % 2 != 0) {
            Object[] callArgs = new Object[4];
            Object[] nested = new Object[0];
            nested[1] = holder;
            callArgs[0] = nested;
            int identityHashCode = System.identityHashCode(holder);
            callArgs[1] = 0;
            callArgs[2] = 853723648;
            callArgs[3] = identityHashCode;
            result = dispatch(callArgs, 952872811, -952872811, 0);
        } else {
            Object[] callArgs = new Object[4];
            callArgs[0] = new Object[]{holder};
            int identityHashCode = System.identityHashCode(holder);
            callArgs[1] = 1953337302;
            callArgs[2] = -1953337299;
            callArgs[3] = identityHashCode;
            result = dispatch(callArgs, 952872811, -952872811, 1953337302);
        }
        // The nested dispatch must return an Integer; the unboxing here relies on that.
        int intValue = ((Integer) result).intValue();
        flowStep = (flowPhase + 63) % 128;
        return intValue;
    }

    private static Object dispatchIndexed(Object[] args) {
        try {
            // args holds the parameter array followed by three Number keys. The switch below
            // combines the keys into a handler index.
            Object[] params = (Object[]) args[0];
            int intValue = ((Number) args[1]).intValue();
            int intValue1 = ((Number) args[2]).intValue();
            int intValue2 = ((Number) args[3]).intValue();
            int i = ~intValue;
            int i1 = ~intValue1;
            int i2 = 66;
            switch (intValue * -661 + intValue1 * -661 + (~intValue2 | ~(i | i1)) * 1324
                    + (~(intValue2 | intValue) | ~(intValue2 | intValue1)) * -1324
                    + (~(intValue | i1) | ~(intValue1 | i)) * 662) {
                case 1:
                    return maskedLongBuffer(params);
                case 2:
                    return xorLongBuffer(params);
                case 3:
                    {
                        NativeKeyHolder holder = (NativeKeyHolder) params[0];
                        int i3 = -2 - ~(NativeKeyHolder.branchPhase + 42);
                        NativeKeyHolder.branchStep = i3 % 128;
                        if (i3 % 2 != 0) {
                            NativeKeyHolder.flowPhase = (NativeKeyHolder.flowStep + 37) % 128;
                        } else {
                            i2 = 76;
                        }
                        return i2;
                    }
                case 4:
                    {
                        NativeKeyHolder holder = (NativeKeyHolder) params[0];
                        int branchStep = NativeKeyHolder.branchStep;
                        int i3 = branchStep | 0x65;
                        int i4 = (i3 << 1) - ~-(~(branchStep & 0x65) & i3) - 1;
                        NativeKeyHolder.branchPhase = i4 % 128;
                        if (i4 % 2 == 0) {
                            NativeKeyHolder.flowStep = (NativeKeyHolder.flowPhase + 117) % 128;
                        } else {
                            NativeKeyHolder.flowStep = (NativeKeyHolder.flowPhase + 21) % 128;
                            i2 = 68;
                        }
                        return i2;
                    }
                case 5:
                    return selectConstant(params);
                case 6:
                    {
                        NativeKeyHolder holder = (NativeKeyHolder) params[0];
                        int branchPhase = NativeKeyHolder.branchPhase;
                        int i3 = ((branchPhase | 0x75) << 1) - (branchPhase ^ 0x75);
                        NativeKeyHolder.branchStep = i3 % 128;
                        return i3 % 2 != 0 ? 13265 : 135;
                    }
                case 7:
                    {
                        NativeKeyHolder holder = (NativeKeyHolder) params[0];
                        int flowStep = NativeKeyHolder.flowStep;
                        int i3 = 99;
                        NativeKeyHolder.flowPhase = (flowStep + 99) % 128;
                        int identityHashCode = System.identityHashCode(holder);
                        int i4 = ~identityHashCode;
                        int i5 = ~i4;
                        int i6 = i5 & 0x482989cc | 0xb7d67633 & i4;
                        int i7 = i4 & 0x482989cc;
                        int i8 = i6 ^ i7 | i7 & i6;
                        int i9 = ~i8;
                        int i10 = (i8 | i9) & i9;
                        int i11 = i5 & 0x1be38e2e | 0xe41c71d1 & i4;
                        int i12 = i4 & 0x1be38e2e;
                        int i13 = ~(i11 ^ i12 | i11 & i12);
                        int i14 = -(-((i10 ^ i13 | i10 & i13) * -867));
                        int i15 = (i14 & 0xc39aad90) + (i14 | 0xc39aad90);
                        int i16 = identityHashCode & 0x482989cc;
                        int i17 = ~((0x482989cc | identityHashCode) & ~i16 | i16);
                        int i18 = i17 & 0x5beb8fee | ~i17 & 0xa4147011 | i17 & 0xa4147011;
                        int i19 = identityHashCode & 0x1be38e2e;
                        int i20 = (0x1be38e2e | identityHashCode) & ~i19;
                        int i21 = i20 ^ i19 | i19 & i20;
                        int i22 = ~i21;
                        int i23 = (i21 | i22) & i22;
                        int i24 = ~i23 & i18 | ~i18 & i23;
                        int i25 = i18 & i23;
                        int i26 = -(-((i25 ^ i24 | i25 & i24) * -1734));
                        int i27 = identityHashCode & 0xec3df9dd;
                        int i28 = (0xec3df9dd | identityHashCode) & ~i27 | i27;
                        int i29 = ~i28;
                        int i30 = ~(i5 & 0x5beb8fee | 0xa4147011 & i4 | i4 & 0x5beb8fee) | i29 & (i28 | i29);
                        int i31 = i4 & 0xbff7fe3f | 0x400801c0 & identityHashCode;
                        int i32 = identityHashCode & 0xbff7fe3f;
                        int i33 = ~(i32 ^ i31 | i32 & i31);
                        int i34 = ~System.identityHashCode(holder);
                        int i35 = ~(0x4f7a587 & i34 | 0x4f7a587 ^ i34);
                        int i36 = ~i35 & 0xe92ee684 | 0x16d1197b & i35;
                        int i37 = i35 & 0xe92ee684;
                        int i38 = (i37 ^ i36 | i37 & i36) * -933 - 818328060;
                        int i39 = i34 ^ 0xe92ee684 | i34 & 0xe92ee684;
                        int i40 = ~i39;
                        int i41 = (i39 | i40) & i40;
                        int i42 = 0x4d10103 & i41;
                        int i43 = (i41 | 0x4d10103) & ~i42;
                        int i44 = -(-((i43 ^ i42 | i43 & i42) * 933));
                        int i45 = i38 & i44;
                        int i46 = i44 | i38;
                        int i47 = (i45 & i46) + (i46 | i45);
                        return (i15 & i26) - ~(i26 | i15) - 1 - ~((i33 ^ i30 | i33 & i30) * 867) - 1
                                > (0x8cd59514 & i47) + (0x8cd59514 | i47) ? 61 : i3;
                    }
                case 8:
                    {
                        NativeKeyHolder holder = (NativeKeyHolder) params[0];
                        // The long is split into native-long-sized bytes, lowest byte first. For
                        // example, 0x0102 gives bs[0] = 0x02 and bs[1] = 0x01.
                        long longValue = ((Number) params[1]).longValue();
                        NativeBuffer buffer = holder.new NativeBuffer(Native.getNativeSize(long.class));
                        byte[] bs = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
                        NativeKeyHolder.branchPhase = (NativeKeyHolder.branchStep + 91) % 128;
                        int i3 = 0;
                        while (true) {
                            if (i3 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                                int i4 = NativeKeyHolder.flowStep + 1;
                                NativeKeyHolder.flowPhase = i4 % 128;
                                if (i4 % 2 != 0) {
                                    int branchStep = NativeKeyHolder.branchStep;
                                    NativeKeyHolder.branchPhase = ((branchStep ^ 0x59) + ((branchStep & 0x59) << 1)) % 128;
                                    int i5 = i3 * 8;
                                    // Masking with 255L before shifting back keeps only one byte
                                    // of the value per index.
                                    bs[i3] = (byte) (int) ((255L << i5 & longValue) >> i5);
                                    int i6 = i3 & ~0x48;
                                    int i7 = i3 ^ 0xffffffb7 | i6;
                                    int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                                    int i9 = i8 & 0x4a;
                                    int i10 = -(-(i8 ^ 0x4a | i9));
                                    i3 = ((i9 | i10) << 1) - (i9 ^ i10);
                                    NativeKeyHolder.branchPhase = ((branchStep & 0x6d) + (branchStep | 0x6d)) % 128;
                                    continue;
                                }
                            }
                            int i4 = NativeKeyHolder.flowPhase + 91;
                            int i5 = i4 % 128;
                            NativeKeyHolder.flowStep = i5;
                            if (i4 % 2 != 0) {
                                int i6 = (NativeKeyHolder.branchPhase + 21) % 1;
                                NativeKeyHolder.branchStep = i6 * 15569;
                                if (i6 << 5 != 0) {
                                    i5 += 17;
                                    NativeKeyHolder.flowPhase = i5 % 128;
                                    int i7 = 2 / 5;
                                }
                            } else {
                                int i6 = NativeKeyHolder.branchPhase + 31;
                                NativeKeyHolder.branchStep = i6 % 128;
                                if (i6 % 2 != 0) {
                                    i5 += 17;
                                    NativeKeyHolder.flowPhase = i5 % 128;
                                    int i7 = 2 / 5;
                                }
                            }
                            int i6 = 498599513;
                            int i7 = 0;
                            while (i7 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                                int branchPhase = NativeKeyHolder.branchPhase;
                                int i8 = (branchPhase ^ 5 | branchPhase & 5) << 1;
                                int i9 = -(branchPhase & ~5 | ~branchPhase & 5);
                                NativeKeyHolder.branchStep = ((i8 & i9) + (i9 | i8)) % 128;
                                byte b = bs[i7];
                                byte b1 = (byte) (i6 & 0xff);
                                // This expression equals b ^ b1, so each byte is XORed with the
                                // low byte of the running key i6.
                                bs[i7] = (byte) (~(b1 & b) & (b | b1));
                                int i10 = i6 << i7 % (Native.getNativeSize(int.class) * 8);
                                int nativeSize = Native.getNativeSize(int.class);
                                int i11 = nativeSize * 8;
                                int identityHashCode = System.identityHashCode(holder);
                                int i12 = nativeSize * 3472;
                                int i13 = (i12 ^ 0x1b0) + ((i12 & 0x1b0) << 1);
                                int i14 = ~identityHashCode;
                                int i15 = (i14 | identityHashCode) & i14;
                                int i16 = i15 & i11;
                                int i17 = ~i16 & (i15 | i11);
                                int i18 = ~i11;
                                int i19 = ~(i17 ^ i16 | i17 & i16) * 433;
                                int i20 = i13 & i19;
                                int i21 = (i13 ^ i19 | i20) << 1;
                                int i22 = -((i19 | i13) & ~i20);
                                int i23 = ((i21 | i22) << 1) - (i22 ^ i21);
                                int i24 = i18 ^ identityHashCode;
                                int i25 = identityHashCode & i18;
                                int i26 = ~(i24 ^ i25 | i24 & i25) * -433;
                                int i27 = (i23 & i26) - ~(i26 | i23) - 1;
                                int i28 = ~(i18 | i11);
                                int i29 = (i28 & ~i14 | ~i28 & i14 | i14 & i28) * 433;
                                int i30 = ~i29 & i27 | ~i27 & i29;
                                int i31 = (i29 & i27) << 1;
                                int i32 = (i30 ^ i31) + ((i31 & i30) << 1);
                                int i33 = -(i7 % (Native.getNativeSize(int.class) * 8));
                                int i34 = i32 & i33;
                                int i35 = (i32 ^ i33 | i34) << 1;
                                int i36 = -((i33 | i32) & ~i34);
                                int i37 = i6 >>> (i35 ^ i36) + ((i36 & i35) << 1);
                                int i38 = ~i37 & i10 | ~i10 & i37;
                                int i39 = i37 & i10;
                                // The next key depends on the original byte b, so every byte
                                // changes all the masks that follow it.
                                i6 = ~(b & 0xff) * (i39 ^ i38 | i39 & i38);
                                int i40 = i7 & 1;
                                i7 = i40 - ~-(-(i7 ^ 1 | i40)) - 1;
                                NativeKeyHolder.flowStep = (NativeKeyHolder.flowPhase + 91) % 128;
                                int branchPhase1 = NativeKeyHolder.branchPhase;
                                int i41 = branchPhase1 & 0x17;
                                int i42 = (branchPhase1 ^ 0x17 | i41) << 1;
                                int i43 = -((branchPhase1 | 0x17) & ~i41);
                                NativeKeyHolder.branchStep = (((i42 | i43) << 1) - (i43 ^ i42)) % 128;
                            }
                            int branchStep = NativeKeyHolder.branchStep;
                            int i8 = branchStep & 0x7b;
                            int i9 = (branchStep | 0x7b) & ~i8;
                            int i10 = -(-(i8 << 1));
                            int i11 = ((i9 | i10) << 1) - (i9 ^ i10);
                            NativeKeyHolder.branchPhase = i11 % 128;
                            if (i11 % 2 == 0) {
                                int i12 = 2 / 5;
                            }
                            long l = 0L;
                            int i12 = 0;
                            while (i12 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                                int branchPhase = NativeKeyHolder.branchPhase;
                                int i13 = branchPhase & ~0x39 | ~branchPhase & 0x39;
                                int i14 = (branchPhase & 0x39) << 1;
                                int i15 = (((i13 | i14) << 1) - (i14 ^ i13)) % 128;
                                NativeKeyHolder.branchStep = i15;
                                // The & 0xff stops sign extension. Without it, a byte of -1 would
                                // set every higher bit of l.
                                l |= (long) (bs[i12] & 0xff) << i12 * 8;
                                i12 = ((i12 | 2) << 1) - (i12 ^ 2) - 1;
                                NativeKeyHolder.branchPhase = (((i15 ^ 0x35 | i15 & 0x35) << 1)
                                        - ~-(~i15 & 0x35 | i15 & ~0x35) - 1) % 128;
                            }
                            try {
                                Object[] setArgs = new Object[2];
                                setArgs[1] = l;
                                setArgs[0] = 0L;
                                // Writes the reassembled long at offset 0. The buffer was
                                // allocated with exactly one native long of space.
                                NativeBuffer.class.getMethod("setLong", long.class, long.class)
                                        .invoke(buffer, setArgs);
                            } catch (Throwable e) {
                                // Reflection wraps exceptions thrown by the target method. The
                                // cause is rethrown so callers see the original exception.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int branchStep1 = NativeKeyHolder.branchStep;
                            int i13 = branchStep1 & 0x3f;
                            int i14 = branchStep1 ^ 0x3f | i13;
                            NativeKeyHolder.branchPhase = ((i13 ^ i14) + ((i14 & i13) << 1)) % 128;
                            return buffer;
                        }
                    }
                default:
                    {
                        NativeKeyHolder holder = (NativeKeyHolder) params[0];
                        int flowPhase = NativeKeyHolder.flowPhase;
                        NativeKeyHolder.flowStep = (flowPhase + 85) % 128;
                        int branchPhase = NativeKeyHolder.branchPhase;
                        int i3 = branchPhase & 0x43;
                        NativeKeyHolder.branchStep = (((branchPhase ^ 0x43 | i3) << 1)
                                - ~-(~i3 & (branchPhase | 0x43)) - 1) % 128;
                        NativeKeyHolder.flowStep = (flowPhase + 53) % 128;
                        NativeKeyHolder.branchStep = (branchPhase + 49) % 128;
                        return 113;
                    }
            }
        } catch (Throwable t) {
            // Rethrows any Throwable, checked or not, without declaring it.
            throw rethrow(t);
        }
    }

    @Override
    protected void finalize() {
        int flowStep = NativeKeyHolder.flowStep;
        int i = (flowStep + 53) % 128;
        flowPhase = i;
        int branchPhase = NativeKeyHolder.branchPhase;
        int i1 = branchPhase & 0x31;
        int i2 = -(-(branchPhase ^ 0x31 | i1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        NativeKeyHolder.branchStep = i3 % 128;
        if (i3 % 2 != 0) {
            i += 21;
            NativeKeyHolder.flowStep = i % 128;
            if (i % 2 == 0) {
                releaseAll();
                int i4 = 77 / 0;
            } else {
                releaseAll();
                flowPhase = (NativeKeyHolder.flowStep + 7) % 128;
            }
        } else {
            int i4 = flowStep + 107;
            flowPhase = i4 % 128;
            int i5 = i4 % 2 == 0 ? 67 : 28;
            flowStep += 97;
            flowPhase = flowStep % 128;
            if (i5 == 13) {
                releaseAll();
                int i6 = 77 / 0;
            } else {
                releaseAll();
                flowPhase = (NativeKeyHolder.flowStep + 7) % 128;
            }
        }
        int branchStep = NativeKeyHolder.branchStep;
        int i4 = (branchStep | 0x4b) << 1;
        int i5 = -(branchStep & ~0x4b | ~branchStep & 0x4b);
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        NativeKeyHolder.branchPhase = i6 % 128;
        if (i6 % 2 == 0) {
            return;
        }
        flowPhase = (NativeKeyHolder.flowStep + 103) % 128;
    }

    /**
     * Disposes primaryBuffer, secondaryBuffer and defaultBuffer in that order. Each field is
     * nulled even when dispose throws, so a second call never frees the same memory twice.
     */
    protected void releasePrimaryBuffers() {
        try {
            int flowStep = NativeKeyHolder.flowStep;
            NativeKeyHolder.flowPhase = (flowStep + 37) % 128;
            int branchStep = NativeKeyHolder.branchStep;
            int i = (branchStep ^ 0xf | branchStep & 0xf) << 1;
            int i1 = -(branchStep & ~0xf | ~branchStep & 0xf);
            NativeKeyHolder.branchPhase = ((i & i1) + (i | i1)) % 128;
            NativeBuffer primaryBuffer = this.primaryBuffer;
            if (primaryBuffer != null) {
                int i2 = branchStep & 0x15;
                int i3 = branchStep ^ 0x15 | i2;
                int i4 = (i2 & i3) + (i2 | i3);
                NativeKeyHolder.branchPhase = i4 % 128;
                int i5 = i4 % 2;
                l1: {
                    try {
                        if (i5 != 0) {
                            primaryBuffer.dispose();
                            break l1;
                        }
                        primaryBuffer.dispose();
                    } finally {
                        // Clearing the field in finally keeps it from pointing at freed memory
                        // after a failed dispose.
                        this.primaryBuffer = null;
                    }
                    throw null;
                }
                int branchStep1 = NativeKeyHolder.branchStep;
                int i6 = (branchStep1 ^ 0x1f | branchStep1 & 0x1f) << 1;
                int i7 = -(branchStep1 & ~0x1f | ~branchStep1 & 0x1f);
                int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                NativeKeyHolder.branchPhase = i8 % 128;
                if (i8 % 2 != 0) {
                    NativeKeyHolder.flowStep = (NativeKeyHolder.flowPhase + 49) % 128;
                } else {
                    flowStep = NativeKeyHolder.flowStep + 89;
                    NativeKeyHolder.flowPhase = flowStep % 128;
                }
            } else {
                flowStep += 25;
                NativeKeyHolder.flowPhase = flowStep % 128;
            }
            NativeBuffer secondaryBuffer = this.secondaryBuffer;
            l2: {
                if (secondaryBuffer != null) {
                    int flowPhase = NativeKeyHolder.flowPhase;
                    int i2 = flowPhase + 73;
                    NativeKeyHolder.flowStep = i2 % 128;
                    int i3 = i2 % 2;
                    int branchPhase = NativeKeyHolder.branchPhase;
                    int i4 = (branchPhase ^ 0x17) + ((branchPhase & 0x17) << 1);
                    NativeKeyHolder.branchStep = i4 % 128;
                    Throwable e;
                    if (i4 % 2 == 0) {
                        flowPhase += 125;
                        NativeKeyHolder.flowStep = flowPhase % 128;
                        if (flowPhase % 2 == 0) {
                            try {
                                secondaryBuffer.dispose();
                            } catch (Throwable e1) {
                                e = e1;
                                this.secondaryBuffer = null;
                                throw e;
                            }
                            this.secondaryBuffer = null;
                            break l2;
                        }
                    }
                    try {
                        secondaryBuffer.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        this.secondaryBuffer = null;
                        throw e;
                    }
                    this.secondaryBuffer = null;
                    throw null;
                }
                NativeKeyHolder.flowPhase = (NativeKeyHolder.flowStep + 29) % 128;
            }
            // defaultBuffer holds an address taken from secondaryBuffer, so it is released in the
            // same group.
            NativeBuffer buffer = defaultBuffer;
            if (buffer != null) {
                int branchStep1 = NativeKeyHolder.branchStep;
                NativeKeyHolder.branchPhase = ((branchStep1 & ~0x3d | ~branchStep1 & 0x3d)
                        + ((branchStep1 & 0x3d) << 1)) % 128;
                try {
                    buffer.dispose();
                } finally {
                    defaultBuffer = null;
                }
                int branchStep2 = NativeKeyHolder.branchStep;
                int i2 = ((branchStep2 | 0x58) << 1) - (branchStep2 ^ 0x58) - 1;
                NativeKeyHolder.branchPhase = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = NativeKeyHolder.flowPhase + 33;
                    NativeKeyHolder.flowStep = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    NativeKeyHolder.flowPhase = (NativeKeyHolder.flowStep + 67) % 128;
                }
            }
            int branchStep1 = NativeKeyHolder.branchStep;
            int i2 = -2 - ~(((branchStep1 | 2) << 1) - (branchStep1 ^ 2));
            NativeKeyHolder.branchPhase = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decrypts an obfuscated string: 16 Feistel rounds per 64-bit block over the key schedule.
    private static void decryptString(int[] data, int count, Object[] out) {
        try {
            KeyState state = new KeyState();
            char[] block = new char[4];
            // Each int supplies two chars, so the output can hold twice as many chars as there are
            // input words.
            char[] chars = new char[data.length * 2];
            int[] keySchedule = NativeKeyHolder.keySchedule;
            Integer cacheKey = 1108217549;
            Throwable e;
            l1: {
                if (keySchedule != null) {
                    int length = keySchedule.length;
                    int[] converted = new int[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        int i2 = keySchedule[i1];
                        int intValue;
                        try {
                            Object[] callArgs = {i2};
                            Object method = ReflectionCache.methods.get(cacheKey);
                            if (method == null) {
                                int i3 = TextUtils.indexOf("", '0', 0) + 20;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) ReflectionCache.loadClass(i3,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        Color.rgb(0, 0, 0) + 16777537);
                                byte b = (byte) (decodeSeed & 5);
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) b1, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(cacheKey, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        converted[i1] = intValue;
                    }
                    keySchedule = converted;
                }
                // The subkeys are copied so that the mixing below does not change the shared
                // static schedule.
                int length = keySchedule.length;
                int[] subkeys = new int[length];
                int[] keySchedule1 = NativeKeyHolder.keySchedule;
                if (keySchedule1 != null) {
                    int length1 = keySchedule1.length;
                    int[] converted = new int[length1];
                    for (int i1 = 0; i1 < length1; i1++) {
                        int i2 = keySchedule1[i1];
                        int intValue;
                        try {
                            Object[] callArgs = {i2};
                            Object method = ReflectionCache.methods.get(cacheKey);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectionCache.loadClass(19
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) TextUtils.getCapsMode("", 0, 0), AndroidCharacter.getMirror('0') + 273);
                                byte b = (byte) (decodeSeed & 5);
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) b1, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(cacheKey, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        converted[i1] = intValue;
                    }
                    keySchedule1 = converted;
                }
                System.arraycopy(keySchedule1, 0, subkeys, 0, length);
                state.index = 0;
                cipherPhase = (cipherStep + 91) % 128;
                l2: while (true) {
                    // Input is consumed two ints per block. The block loop reads index + 1, so
                    // data must have an even length.
                    if (state.index < data.length) {
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        KeyState.mix(subkeys);
                        int i1 = 0;
                        while (i1 < 16) {
                            int i2 = cipherPhase + 55;
                            cipherStep = i2 % 128;
                            if (i2 % 2 != 0) {
                                state.left ^= subkeys[i1];
                                int round = KeyState.round(state.left);
                                int intValue;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = state;
                                    callArgs[2] = state;
                                    callArgs[1] = round;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.methods.get(1258287657);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(17 - ImageFormat.getBitsPerPixel(0),
                                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                202 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] name = new Object[1];
                                        decodeName(b, b1, (byte) b1, name);
                                        method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        ReflectionCache.methods.put(1258287657, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                state.left = state.right;
                                state.right = intValue;
                                i1 += 76;
                                continue;
                            }
                            state.left ^= subkeys[i1];
                            int round = KeyState.round(state.left);
                            int intValue;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = state;
                                callArgs[2] = state;
                                callArgs[1] = round;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methods.get(1258287657);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(17 - TextUtils.indexOf("", '0', 0),
                                            (char) (KeyEvent.getMaxKeyCode() >> 16), -16777014 - Color.rgb(0, 0, 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) b1, name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methods.put(1258287657, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            state.left = state.right;
                            state.right = intValue;
                            i1++;
                        }
                        int i2 = state.left;
                        state.left = state.right;
                        state.right = i2;
                        state.right ^= subkeys[16];
                        state.left ^= subkeys[17];
                        int i3 = state.left;
                        int i4 = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        KeyState.mix(subkeys);
                        // Four chars are written per block. count passed at the end trims the
                        // result to the real string length.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methods.get(463004139);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 18,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        73 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("k", Object.class, Object.class);
                                ReflectionCache.methods.put(463004139, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    // count must not exceed chars.length, or the String constructor throws.
                    out[0] = new String(chars, 0, count);
                    return;
                }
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
     * Builds an 8-byte native buffer holding the long with each byte XORed against a rolling key.
     * The key starts at a fixed seed and is advanced from each input byte.
     */
    private static Object maskedLongBuffer(Object[] args) {
        try {
            flowStep = (flowPhase + 53) % 128;
            NativeKeyHolder holder = (NativeKeyHolder) args[0];
            long longValue = ((Number) args[1]).longValue();
            NativeBuffer buffer = holder.new NativeBuffer(Native.getNativeSize(long.class));
            byte[] bs = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            int branchStep = NativeKeyHolder.branchStep;
            int i = branchStep & ~0x7d | ~branchStep & 0x7d;
            int i1 = (branchStep & 0x7d) << 1;
            int i2 = (i ^ i1) + ((i1 & i) << 1);
            NativeKeyHolder.branchPhase = i2 % 128;
            if (i2 % 2 == 0) {
                flowPhase = (flowStep + 17) % 128;
            }
            int i3 = 0;
            while (i3 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int branchStep1 = NativeKeyHolder.branchStep;
                NativeKeyHolder.branchPhase = ((branchStep1 ^ 3) - ~((branchStep1 & 3) << 1) - 1) % 128;
                int i4 = i3 * 8;
                // Byte i of the long goes into bs[i]; index 0 is the least significant byte.
                bs[i3] = (byte) (int) ((255L << i4 & longValue) >> i4);
                int i5 = i3 & 0x45;
                int i6 = (i3 | 0x45) & ~i5;
                int i7 = -(-(i5 << 1));
                i3 = (i6 ^ i7) + ((i6 & i7) << 1) - 68;
                int i8 = (branchStep1 | 0x29) << 1;
                int i9 = -(branchStep1 & ~0x29 | ~branchStep1 & 0x29);
                NativeKeyHolder.branchPhase = ((i8 & i9) + (i9 | i8)) % 128;
            }
            int i4 = (flowPhase + 93) % 128;
            flowStep = i4;
            int branchPhase = NativeKeyHolder.branchPhase;
            int i5 = branchPhase & 0x21;
            int i6 = branchPhase ^ 0x21 | i5;
            int i7 = (i5 & i6) + (i6 | i5);
            NativeKeyHolder.branchStep = i7 % 128;
            if (i7 % 2 != 0) {
                i4 += 123;
                flowPhase = i4 % 128;
                int i8 = 2 / 4;
            } else {
                i4 += 19;
                flowPhase = i4 % 128;
                if (i4 % 2 == 0) {
                    int i8 = 2 / 4;
                }
            }
            int i8 = 1420587998;
            int i9 = 0;
            while (i9 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                flowPhase = (flowStep + 123) % 128;
                int branchStep1 = NativeKeyHolder.branchStep;
                int i10 = branchStep1 & 0x4b;
                int i11 = -(-(branchStep1 ^ 0x4b | i10));
                NativeKeyHolder.branchPhase = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
                byte b = bs[i9];
                byte b1 = (byte) (i8 & 0xff);
                // Equivalent to b ^ b1.
                bs[i9] = (byte) (~(b1 & b) & (b | b1));
                int i12 = i8 << i9 % (Native.getNativeSize(int.class) * 8);
                int nativeSize = Native.getNativeSize(int.class);
                int i13 = nativeSize * 8;
                int identityHashCode = System.identityHashCode(holder);
                int i14 = -(-(nativeSize * 2104));
                int i15 = ~i13;
                int i16 = (i13 | i15) & i15;
                int i17 = i16 | ~i16;
                int i18 = ~i17;
                int i19 = (i17 | i18) & i18 | i15;
                int i20 = i15 ^ identityHashCode;
                int i21 = i15 & identityHashCode;
                int i22 = ~(i20 & i21 | i20 ^ i21);
                int i23 = i19 ^ i22;
                int i24 = i19 & i22;
                int i25 = (i14 ^ 0x20b) + ((i14 & 0x20b) << 1) - ~-~-(-((i24 & i23 | i24 ^ i23) * 262)) - 2;
                int i26 = ~(~i15 | i15);
                int i27 = i26 * -786;
                int i28 = (~i25 & i27 | ~i27 & i25) + ((i27 & i25) << 1);
                int i29 = ~(~identityHashCode | i15);
                int i30 = i29 ^ i15 | i29 & i15;
                int i31 = i30 & i26;
                int i32 = (i26 | i30) & ~i31;
                int i33 = -(-((i32 ^ i31 | i32 & i31) * 262));
                int i34 = i28 & i33;
                int i35 = -(-(i28 ^ i33 | i34));
                int i36 = ((i34 | i35) << 1) - (i35 ^ i34);
                int i37 = -(i9 % (Native.getNativeSize(int.class) * 8));
                int i38 = i8 >>> ((i36 ^ i37 | i36 & i37) << 1) - ~-(~i37 & i36 | ~i36 & i37) - 1;
                i8 = ~(b & 0xff) * (i38 ^ i12 | i38 & i12);
                int i39 = i9 & ~1 | ~i9 & 1;
                int i40 = (i9 & 1) << 1;
                i9 = (i39 ^ i40) + ((i39 & i40) << 1);
                int branchPhase1 = NativeKeyHolder.branchPhase;
                int i41 = (branchPhase1 & 0x43) + (branchPhase1 | 0x43);
                NativeKeyHolder.branchStep = i41 % 128;
                if (i41 % 2 != 0) {
                    continue;
                }
                flowPhase = (flowStep + 39) % 128;
            }
            int branchStep1 = NativeKeyHolder.branchStep;
            NativeKeyHolder.branchPhase = ((branchStep1 ^ 0x43) + ((branchStep1 & 0x43) << 1)) % 128;
            long l = 0L;
            int i10 = 0;
            while (i10 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int branchPhase1 = NativeKeyHolder.branchPhase;
                int i11 = (branchPhase1 ^ 0x75) + ((branchPhase1 & 0x75) << 1);
                NativeKeyHolder.branchStep = i11 % 128;
                if (i11 % 2 != 0) {
                    l |= (long) (bs[i10] & 0x1498) >>> i10 * 38;
                    i10 += 62;
                    continue;
                }
                // Rebuilds the long little-endian. The 0xff mask keeps negative bytes from
                // spreading ones into higher bits.
                l |= (long) (bs[i10] & 0xff) << i10 * 8;
                int i12 = i10 & ~1 | ~i10 & 1;
                int i13 = -(-((i10 & 1) << 1));
                i10 = (i13 | i12) + (i12 & i13);
            }
            flowPhase = (flowStep + 71) % 128;
            try {
                Object[] setArgs = new Object[2];
                setArgs[1] = l;
                setArgs[0] = 0L;
                // Stores the masked long at offset 0 of the new buffer.
                NativeBuffer.class.getMethod("setLong", long.class, long.class).invoke(buffer, setArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i11 = (flowStep + 35) % 128;
            flowPhase = i11;
            int branchStep2 = NativeKeyHolder.branchStep;
            int i12 = branchStep2 & 0x19;
            int i13 = (branchStep2 ^ 0x19 | i12) << 1;
            int i14 = -((branchStep2 | 0x19) & ~i12);
            int i15 = (i13 ^ i14) + ((i14 & i13) << 1);
            NativeKeyHolder.branchPhase = i15 % 128;
            if (i15 % 2 == 0) {
                i11 += 47;
                flowStep = i11 % 128;
                if (i11 % 2 == 0) {
                    throw null;
                }
                return buffer;
            }
            return buffer;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Replaces primaryBuffer with a new buffer of size bytes plus an extra amount. secondaryBuffer
     * then stores a pointer into it, and defaultBuffer is rebuilt from secondaryBuffer's address.
     * Buffers already present are disposed first, so repeated calls do not leak native memory.
     */
    public void setSessionId(int size) {
        try {
            int branchStep = NativeKeyHolder.branchStep;
            int i = branchStep & 3;
            int i1 = branchStep ^ 3 | i;
            NativeKeyHolder.branchPhase = (((i | i1) << 1) - (i ^ i1)) % 128;
            // Recorded before any allocation, so the field keeps the new value even if allocation
            // fails.
            this.sessionId = size;
            NativeBuffer primaryBuffer = this.primaryBuffer;
            if (primaryBuffer != null) {
                int i2 = branchStep & 0x37;
                int i3 = -(-(branchStep ^ 0x37 | i2));
                int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
                NativeKeyHolder.branchPhase = i4 % 128;
                Throwable e;
                if (i4 % 2 != 0) {
                    try {
                        primaryBuffer.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        this.primaryBuffer = null;
                        throw e;
                    }
                    this.primaryBuffer = null;
                } else {
                    NativeKeyHolder.flowStep = (flowPhase + 73) % 128;
                    try {
                        primaryBuffer.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        this.primaryBuffer = null;
                        throw e;
                    }
                    this.primaryBuffer = null;
                    int i5 = 97 / 0;
                }
                int branchPhase = NativeKeyHolder.branchPhase;
                int i5 = branchPhase & 0x37;
                NativeKeyHolder.branchStep = (((branchPhase | 0x37) & ~i5) + (i5 << 1)) % 128;
            }
            // Byte size times size plus primarySizeExtra(); for example, size 8 with an extra of 4
            // allocates 12 bytes.
            int i2 = Native.getNativeSize(byte.class) * size;
            int i3 = -(-primarySizeExtra());
            int i4 = i2 ^ i3;
            int i5 = -(-((i2 & i3) << 1));
            this.primaryBuffer = new NativeBuffer((i4 ^ i5) + ((i5 & i4) << 1));
            NativeBuffer secondaryBuffer = this.secondaryBuffer;
            l1: {
                if (secondaryBuffer != null) {
                    NativeKeyHolder.flowStep = (flowPhase + 105) % 128;
                } else {
                    int i6 = NativeKeyHolder.flowStep + 85;
                    flowPhase = i6 % 128;
                    if (i6 % 2 != 0) {
                        break l1;
                    }
                }
                int branchStep1 = NativeKeyHolder.branchStep;
                int i6 = (branchStep1 ^ 0x69 | branchStep1 & 0x69) << 1;
                int i7 = -(branchStep1 & ~0x69 | ~branchStep1 & 0x69);
                int i8 = (i6 & i7) + (i7 | i6);
                NativeKeyHolder.branchPhase = i8 % 128;
                int i9 = i8 % 2;
                l2: {
                    try {
                        if (i9 != 0) {
                            secondaryBuffer.dispose();
                            break l2;
                        }
                        secondaryBuffer.dispose();
                    } finally {
                        this.secondaryBuffer = null;
                    }
                    throw null;
                }
                NativeKeyHolder.branchStep = (NativeKeyHolder.branchPhase + 47) % 128;
            }
            // One native long of space, which is enough to hold the pointer written below.
            NativeBuffer buffer = this.secondaryBuffer = new NativeBuffer(Native.getNativeSize(long.class));
            NativeBuffer primaryBuffer1 = this.primaryBuffer;
            Throwable e;
            l3: {
                long longValue;
                try {
                    Object[] callArgs = {primaryBuffer1};
                    longValue = (Long) Class.forName("com.sun.jna.Pointer")
                            .getMethod("nativeValue", Class.forName("com.sun.jna.Pointer")).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l3;
                }
                // The stored pointer is primaryBuffer's base address plus primaryOffset(), not the
                // base itself.
                long l = primaryOffset();
                NativeKeyHolder.flowStep = (flowPhase + 61) % 128;
                try {
                    Object[] callArgs = {longValue + l};
                    Object pointer = Class.forName("com.sun.jna.Pointer").getDeclaredConstructor(long.class).newInstance(callArgs);
                    Object[] setArgs = new Object[2];
                    setArgs[1] = pointer;
                    setArgs[0] = 0L;
                    NativeBuffer.class.getMethod("setPointer", long.class, Class.forName("com.sun.jna.Pointer"))
                            .invoke(buffer, setArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l3;
                }
                // The previous defaultBuffer is freed before being replaced with a buffer built
                // from secondaryBuffer's address.
                NativeBuffer buffer1 = defaultBuffer;
                if (buffer1 != null) {
                    int i6 = NativeKeyHolder.branchPhase + 99;
                    NativeKeyHolder.branchStep = i6 % 128;
                    Throwable e1;
                    if (i6 % 2 == 0) {
                        int flowStep = NativeKeyHolder.flowStep;
                        flowPhase = (flowStep + 115) % 128;
                        flowPhase = (flowStep + 81) % 128;
                        try {
                            buffer1.dispose();
                        } catch (Throwable e2) {
                            e1 = e2;
                            defaultBuffer = null;
                            throw e1;
                        }
                        defaultBuffer = null;
                    } else {
                        NativeKeyHolder.flowStep = (flowPhase + 55) % 128;
                        try {
                            buffer1.dispose();
                        } catch (Throwable e2) {
                            e1 = e2;
                            defaultBuffer = null;
                            throw e1;
                        }
                        defaultBuffer = null;
                        int i7 = 17 / 0;
                    }
                    int branchPhase = NativeKeyHolder.branchPhase;
                    NativeKeyHolder.branchStep = ((branchPhase ^ 0x75) + ((branchPhase & 0x75) << 1)) % 128;
                }
                NativeBuffer secondaryBuffer1 = this.secondaryBuffer;
                long longValue1;
                try {
                    Object[] callArgs = {secondaryBuffer1};
                    longValue1 = (Long) Class.forName("com.sun.jna.Pointer")
                            .getMethod("nativeValue", Class.forName("com.sun.jna.Pointer")).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l3;
                }
                Object[] bufferArgs = {this, longValue1};
                int identityHashCode = System.identityHashCode(this);
                Object result = dispatch(new Object[]{bufferArgs, Integer.valueOf(-459160403),
                        Integer.valueOf(459160404), Integer.valueOf(identityHashCode)}, 952872811, -952872811,
                        -459160403);
                defaultBuffer = (NativeBuffer) result;
                flowPhase = (NativeKeyHolder.flowStep + 63) % 128;
                int i6 = ~size;
                int i7 = ~i6 & 0x64a83c63 | 0x9b57c39c & i6 | i6 & 0x64a83c63;
                int i8 = ~i7;
                int i9 = -(-(((i7 | i8) & i8) * 979));
                int i10 = (i9 & 0x4b5c0ff8) + (i9 | 0x4b5c0ff8);
                int i11 = (size | 0xb8193f0c) * -979;
                int i12 = i10 & i11;
                int i13 = (i11 | i10) & ~i12;
                int i14 = -(-(i12 << 1));
                int i15 = (i13 ^ i14) + ((i13 & i14) << 1);
                int i16 = size & 0x64a83c63;
                int i17 = (0x64a83c63 | size) & ~i16;
                int i18 = ~(i17 ^ i16 | i17 & i16);
                int i19 = ~(0xb8193f0c | i6);
                int i20 = (i19 & ~i18 | ~i19 & i18 | i19 & i18) * 979;
                int i21 = ~i20 & i15 | ~i15 & i20;
                int i22 = -(-((i20 & i15) << 1));
                int i23 = size & 0x905ac946;
                int i24 = ~i23 & (size | 0x905ac946);
                int i25 = i23 ^ i24 | i23 & i24;
                int i26 = ~i25;
                int i27 = (i25 | i26) & i26;
                int i28 = i27 ^ 0x2ba430b1;
                int i29 = i27 & 0x2ba430b1;
                int i30 = i29 ^ i28 | i29 & i28;
                int i31 = size ^ 0x4413cf08 | size & 0x4413cf08;
                int i32 = ~i31;
                int i33 = (i31 | i32) & i32;
                int i34 = i30 ^ i33;
                int i35 = i30 & i33;
                int i36 = (i35 ^ i34 | i35 & i34) * -754;
                int i37 = ((i36 | 0x5fc6d13) << 1) - (i36 ^ 0x5fc6d13);
                int i38 = ~(0xd45bcf4e | size);
                int i39 = (size | i6) & i6;
                int i40 = i39 & 0x6fa536b9;
                int i41 = (i39 | 0x6fa536b9) & ~i40;
                int i42 = i41 ^ i40 | i41 & i40;
                int i43 = 0xbbec30f7 & i42 | ~i42 & 0x4413cf08;
                int i44 = i42 & 0x4413cf08;
                int i45 = ~(i44 ^ i43 | i44 & i43);
                int i46 = ~i45 & i38 | ~i38 & i45;
                int i47 = i45 & i38;
                int i48 = (i47 ^ i46 | i47 & i46) * -754;
                int i49 = i37 & i48;
                int i50 = i49 + (i48 ^ i37 | i49);
                int i51 = i6 & 0x905ac946;
                int i52 = -(-((i51 | (i6 | 0x905ac946) & ~i51) * 754));
                if ((i21 ^ i22) + ((i22 & i21) << 1) <= (i50 ^ i52) + ((i52 & i50) << 1)) {
                    throw null;
                }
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
     * Resizes the buffers for one pointer, then overwrites secondaryBuffer's first slot with the
     * given pointer. The order matters: setSessionId recreates secondaryBuffer, so a write made
     * before it would be lost.
     */
    public void storePointer(Pointer pointer) {
        try {
            int i = flowStep + 81;
            NativeKeyHolder.flowPhase = i % 128;
            if (i % 2 == 0) {
                int i1 = 2 / 4;
            }
            int branchPhase = NativeKeyHolder.branchPhase;
            NativeKeyHolder.branchStep = (((branchPhase | 0x22) << 1) - (branchPhase ^ 0x22) - 1) % 128;
            setSessionId(Native.POINTER_SIZE);
            NativeBuffer secondaryBuffer = this.secondaryBuffer;
            NativeKeyHolder.flowPhase = (flowStep + 83) % 128;
            try {
                Object[] setArgs = new Object[2];
                setArgs[1] = pointer;
                setArgs[0] = 0L;
                NativeBuffer.class.getMethod("setPointer", long.class, Class.forName("com.sun.jna.Pointer"))
                        .invoke(secondaryBuffer, setArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int flowPhase = NativeKeyHolder.flowPhase;
            flowStep = (flowPhase + 11) % 128;
            int branchStep = NativeKeyHolder.branchStep;
            int i1 = branchStep & 0x69;
            int i2 = i1 + (branchStep ^ 0x69 | i1);
            NativeKeyHolder.branchPhase = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            flowPhase += 49;
            flowStep = flowPhase % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Disposes warmupBuffer, stubBuffer and descriptorBuffer, nulling each field even if dispose
     * throws.
     */
    protected void releaseWarmupBuffers() {
        try {
            int branchPhase = NativeKeyHolder.branchPhase;
            int i = branchPhase & 0x17;
            int i1 = (~i & (branchPhase | 0x17)) - ~-(-(i << 1)) - 1;
            NativeKeyHolder.branchStep = i1 % 128;
            if (i1 % 2 != 0) {
                flowStep = (NativeKeyHolder.flowPhase + 99) % 128;
            }
            NativeBuffer warmupBuffer = this.warmupBuffer;
            if (warmupBuffer != null) {
                int i2 = branchPhase & 0x47;
                int i3 = (branchPhase ^ 0x47 | i2) << 1;
                int i4 = -((branchPhase | 0x47) & ~i2);
                NativeKeyHolder.branchStep = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
                try {
                    warmupBuffer.dispose();
                } finally {
                    this.warmupBuffer = null;
                }
                int branchPhase1 = NativeKeyHolder.branchPhase;
                int i5 = branchPhase1 ^ 0x21;
                int i6 = (branchPhase1 & 0x21 | i5) << 1;
                int i7 = -i5;
                int i8 = (i6 & i7) + (i6 | i7);
                NativeKeyHolder.branchStep = i8 % 128;
                if (i8 % 2 == 0) {
                    NativeKeyHolder.flowPhase = (flowStep + 57) % 128;
                }
            } else {
                flowStep = (NativeKeyHolder.flowPhase + 119) % 128;
            }
            NativeBuffer buffer = stubBuffer;
            if (buffer != null) {
                int branchStep = NativeKeyHolder.branchStep;
                NativeKeyHolder.branchPhase = ((branchStep & ~7 | ~branchStep & 7) + ((branchStep & 7) << 1)) % 128;
                try {
                    buffer.dispose();
                } finally {
                    stubBuffer = null;
                }
                NativeKeyHolder.branchStep = (NativeKeyHolder.branchPhase + 75) % 128;
            }
            NativeBuffer descriptorBuffer = this.descriptorBuffer;
            if (descriptorBuffer != null) {
                int flowPhase = NativeKeyHolder.flowPhase;
                flowStep = (flowPhase + 115) % 128;
                int branchPhase1 = NativeKeyHolder.branchPhase;
                int i2 = (branchPhase1 & 0x63) + (branchPhase1 | 0x63);
                NativeKeyHolder.branchStep = i2 % 128;
                Throwable e;
                if (i2 % 2 != 0) {
                    flowPhase += 61;
                    flowStep = flowPhase % 128;
                    try {
                        descriptorBuffer.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        this.descriptorBuffer = null;
                        throw e;
                    }
                    this.descriptorBuffer = null;
                    throw null;
                }
                flowPhase += 105;
                flowStep = flowPhase % 128;
                try {
                    descriptorBuffer.dispose();
                } catch (Throwable e1) {
                    e = e1;
                    this.descriptorBuffer = null;
                    throw e;
                }
                this.descriptorBuffer = null;
            }
            int branchStep = NativeKeyHolder.branchStep;
            int i2 = branchStep & 0x61;
            int i3 = (branchStep | 0x61) & ~i2;
            int i4 = i2 << 1;
            int i5 = (i3 & i4) + (i3 | i4);
            NativeKeyHolder.branchPhase = i5 % 128;
            if (i5 % 2 == 0) {
                flowStep = (NativeKeyHolder.flowPhase + 53) % 128;
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Allocates warmupBuffer with length bytes plus dataSizeExtra(). stubBuffer holds a pointer
     * into it, and descriptorBuffer is rebuilt from stubBuffer. Old buffers are disposed first.
     */
    public void allocateData(int length) {
        try {
            int i1 = length ^ 0x88aef4a0;
            int i2 = length & 0x88aef4a0;
            int i3 = i1 ^ i2 | i1 & i2;
            int i4 = ~i3;
            int i5 = (i3 | i4) & i4;
            int i6 = i5 & 0x438a693;
            int i7 = (i5 | 0x438a693) & ~i6;
            int i8 = (i7 ^ i6 | i7 & i6) * 398;
            int i9 = i8 & 0xd9069a05;
            int i10 = (i8 ^ 0xd9069a05 | i9) << 1;
            int i11 = -((i8 | 0xd9069a05) & ~i9);
            int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
            int i13 = i12 & 0xc271b9ea;
            int i14 = i13 - ~(0xc271b9ea ^ i12 | i13) - 1;
            int i15 = ~length;
            int i16 = ~i15 & 0x88aef4a0 | 0x77510b5f & i15;
            int i17 = 0x88aef4a0 & i15;
            int i18 = ~(i17 ^ i16 | i17 & i16);
            int i19 = i18 ^ 0x28a480 | i18 & 0x28a480;
            int i20 = i19 ^ 0x4100213;
            int i21 = i19 & 0x4100213;
            int i22 = -(-((i21 ^ i20 | i21 & i20) * 398));
            int i23 = i14 & i22;
            int i24 = i22 ^ i14 | i23;
            int i25 = i15 & 0x37166c79;
            int i26 = (0x37166c79 | i15) & ~i25;
            int i27 = i26 ^ i25 | i26 & i25;
            int i28 = i27 & 0x2ed33ca6;
            int i29 = (i27 | 0x2ed33ca6) & ~i28;
            int i30 = -~(~(i29 ^ i28 | i29 & i28) * 130);
            int i31 = (i30 ^ 0x3714edec) + ((i30 & 0x3714edec) << 1) - 1;
            int i32 = 0x29250bff & i31 | ~i31 & 0xd6daf400;
            int i33 = (i31 & 0xd6daf400) << 1;
            int i34 = ((i32 | i33) << 1) - (i32 ^ i33);
            int i35 = i15 & 0x3fd77cff | 0xc0288300 & length;
            int i36 = 0x3fd77cff & length;
            int i37 = ~(i35 ^ i36 | i36 & i35);
            int i38 = i37 & 0x26122c20;
            int i39 = (i37 | 0x26122c20) & ~i38;
            int i40 = -(-((i39 ^ i38 | i39 & i38) * 130));
            int i41 = ~i40 & i34 | ~i34 & i40;
            int i42 = -(-((i40 & i34) << 1));
            if (((i23 | i24) << 1) - (i24 ^ i23) > (i41 ^ i42) + ((i42 & i41) << 1)) {
                flowStep = (flowPhase + 89) % 128;
                dataLength = length;
                ((Object) null).hashCode();
                throw null;
            }
            flowStep = (flowPhase + 101) % 128;
            // Set before allocation, so readData later copies exactly this many bytes.
            dataLength = length;
            NativeBuffer warmupBuffer = this.warmupBuffer;
            if (warmupBuffer != null) {
                try {
                    warmupBuffer.dispose();
                } finally {
                    this.warmupBuffer = null;
                }
            }
            int i43 = Native.getNativeSize(byte.class) * length;
            int i44 = dataSizeExtra();
            int i45 = i43 & i44;
            int i46 = -(-(i44 ^ i43 | i45));
            this.warmupBuffer = new NativeBuffer((i45 ^ i46) + ((i46 & i45) << 1));
            NativeBuffer buffer = stubBuffer;
            l1: {
                if (buffer == null) {
                    int i47 = flowPhase + 111;
                    flowStep = i47 % 128;
                    if (i47 % 2 == 0) {
                        break l1;
                    }
                }
                int branchPhase = NativeKeyHolder.branchPhase;
                int i47 = (branchPhase ^ 0x13) - ~((branchPhase & 0x13) << 1) - 1;
                branchStep = i47 % 128;
                int i48 = i47 % 2;
                l2: {
                    try {
                        if (i48 == 0) {
                            buffer.dispose();
                            break l2;
                        }
                        buffer.dispose();
                    } finally {
                        stubBuffer = null;
                    }
                    throw null;
                }
            }
            NativeBuffer buffer1 = stubBuffer = new NativeBuffer(Native.getNativeSize(long.class));
            NativeBuffer warmupBuffer1 = this.warmupBuffer;
            flowStep = (flowPhase + 25) % 128;
            Throwable e;
            l3: {
                long longValue;
                try {
                    Object[] callArgs = {warmupBuffer1};
                    longValue = (Long) Class.forName("com.sun.jna.Pointer")
                            .getMethod("nativeValue", Class.forName("com.sun.jna.Pointer")).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l3;
                }
                // The pointer in stubBuffer is offset from warmupBuffer's base by the same value
                // used as the data offset in readData and writeData.
                long l = ((Integer) dispatch(new Object[]{this}, 1508804686, -1508804685,
                        System.identityHashCode(this))).intValue();
                flowPhase = (flowStep + 25) % 128;
                Object pointer;
                try {
                    Object[] callArgs = {longValue + l};
                    pointer = Class.forName("com.sun.jna.Pointer").getDeclaredConstructor(long.class).newInstance(callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l3;
                }
                flowStep = (flowPhase + 33) % 128;
                try {
                    Object[] setArgs = new Object[2];
                    setArgs[1] = pointer;
                    setArgs[0] = 0L;
                    NativeBuffer.class.getMethod("setPointer", long.class, Class.forName("com.sun.jna.Pointer"))
                            .invoke(buffer1, setArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l3;
                }
                NativeBuffer descriptorBuffer = this.descriptorBuffer;
                if (descriptorBuffer != null) {
                    flowStep = (flowPhase + 125) % 128;
                    int branchPhase = NativeKeyHolder.branchPhase;
                    branchStep = ((branchPhase & 0xa) + (branchPhase | 0xa) - 1) % 128;
                    try {
                        descriptorBuffer.dispose();
                    } finally {
                        this.descriptorBuffer = null;
                    }
                    int i47 = NativeKeyHolder.branchPhase + 112;
                    branchStep = (~i47 + (i47 << 1)) % 128;
                }
                NativeBuffer buffer2 = stubBuffer;
                long longValue1;
                try {
                    Object[] callArgs = {buffer2};
                    longValue1 = (Long) Class.forName("com.sun.jna.Pointer")
                            .getMethod("nativeValue", Class.forName("com.sun.jna.Pointer")).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l3;
                }
                Object[] bufferArgs = {this, longValue1};
                int identityHashCode = System.identityHashCode(this);
                Object result = dispatch(new Object[]{bufferArgs, Integer.valueOf(1184031111),
                        Integer.valueOf(-1184031103), Integer.valueOf(identityHashCode)}, 952872811, -952872811,
                        1184031111);
                this.descriptorBuffer = (NativeBuffer) result;
                int i47 = NativeKeyHolder.branchPhase + 70;
                int i48 = ~i47 + (i47 << 1);
                branchStep = i48 % 128;
                if (i48 % 2 != 0) {
                    flowStep = (flowPhase + 25) % 128;
                    throw null;
                }
                flowStep = (flowPhase + 121) % 128;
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
     * Copies dataLength bytes out of warmupBuffer. Without a prior allocateData or writeData,
     * warmupBuffer is null and an IOException is thrown.
     */
    public byte[] readData() throws IOException {
        try {
            int i = (flowStep + 29) % 128;
            flowPhase = i;
            int i1 = NativeKeyHolder.branchPhase + 85;
            branchStep = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            i += 39;
            flowStep = i % 128;
            NativeBuffer warmupBuffer = this.warmupBuffer;
            if (warmupBuffer != null) {
                // Sized from dataLength, so a zero length yields an empty array.
                byte[] bs = new byte[dataLength];
                Object[] offsetArgs = new Object[4];
                offsetArgs[0] = new Object[]{this};
                int identityHashCode = System.identityHashCode(this);
                offsetArgs[1] = 1953337302;
                offsetArgs[2] = -1953337299;
                offsetArgs[3] = identityHashCode;
                Object result = dispatch(offsetArgs, 952872811, -952872811, 1953337302);
                int i2 = -(-((Integer) result).intValue());
                long l = (i2 << 1) - i2;
                int i3 = dataLength;
                flowStep = (flowPhase + 7) % 128;
                try {
                    Object[] readArgs = new Object[4];
                    readArgs[3] = i3;
                    readArgs[2] = 0;
                    readArgs[1] = bs;
                    readArgs[0] = l;
                    NativeBuffer.class.getMethod("read", long.class, byte[].class, int.class, int.class)
                            .invoke(warmupBuffer, readArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int branchPhase = NativeKeyHolder.branchPhase;
                int i4 = branchPhase & 0x69;
                branchStep = (i4 + (branchPhase ^ 0x69 | i4)) % 128;
                return bs;
            }
            int[] encrypted = {559376703, 1012770862, -1865876436, -1484603418, 433266883, -738451818, 701301809, 882291474,
                    1814003487, -475094743, -2000072280, 1028938164, 642026324, 1473611142, 1092013346, -1238045471,
                    -375464620, -1914365203, -71313083, -408684655};
            int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
            Object[] message = new Object[1];
            decryptString(encrypted, 38 - (pressedStateDuration >> 16), message);
            throw new IOException(((String) message[0]).intern());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reallocates the buffers to fit data, then copies it into warmupBuffer at the data offset. A
     * null array throws NullPointerException at data.length.
     */
    public void writeData(byte[] data) throws IOException {
        try {
            int flowPhase = NativeKeyHolder.flowPhase;
            flowStep = (flowPhase + 119) % 128;
            int i = flowPhase + 1;
            flowStep = i % 128;
            int i1 = i % 2;
            Class byteArrayType = byte[].class;
            Integer sizeKey = -1953337299;
            Integer sizeSeed = 1953337302;
            Throwable e;
            l1: {
                l2: {
                    if (i1 != 0) {
                        int i2 = (branchPhase - 122) / 0 - 1;
                        branchStep = i2 >> 25131;
                        if (i2 >> 5 == 0) {
                            break l2;
                        }
                    } else {
                        int i2 = branchPhase + 35;
                        branchStep = i2 % 128;
                        if (i2 % 2 == 0) {
                            break l2;
                        }
                    }
                    flowPhase += 93;
                    flowStep = flowPhase % 128;
                    allocateData(data.length);
                    NativeBuffer warmupBuffer = this.warmupBuffer;
                    Object result = dispatch(new Object[]{new Object[]{this}, sizeSeed, sizeKey,
                            Integer.valueOf(System.identityHashCode(this))}, 952872811, -952872811, 1953337302);
                    ((Integer) result).intValue();
                    long l = 0;
                    int length = data.length;
                    int flowPhase1 = NativeKeyHolder.flowPhase;
                    flowStep = (flowPhase1 + 35) % 128;
                    flowStep = (flowPhase1 + 33) % 128;
                    try {
                        Object[] writeArgs = new Object[4];
                        writeArgs[3] = length;
                        writeArgs[2] = 1;
                        writeArgs[1] = data;
                        writeArgs[0] = l;
                        NativeBuffer.class.getMethod("write", long.class, byteArrayType, int.class, int.class)
                                .invoke(warmupBuffer, writeArgs);
                        return;
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                }
                // allocateData disposes and recreates warmupBuffer, so the field is read again
                // afterwards rather than before.
                allocateData(data.length);
                NativeBuffer warmupBuffer = this.warmupBuffer;
                Object result = dispatch(new Object[]{new Object[]{this}, sizeSeed, sizeKey,
                        Integer.valueOf(System.identityHashCode(this))}, 952872811, -952872811, 1953337302);
                long l = ((Integer) result).intValue();
                int length = data.length;
                try {
                    Object[] writeArgs = new Object[4];
                    writeArgs[3] = length;
                    writeArgs[2] = 0;
                    writeArgs[1] = data;
                    writeArgs[0] = l;
                    NativeBuffer.class.getMethod("write", long.class, byteArrayType, int.class, int.class)
                            .invoke(warmupBuffer, writeArgs);
                    return;
                } catch (Throwable e1) {
                    e = e1;
                }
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

    private static Object selectConstant(Object[] args) {
        int flowStep = NativeKeyHolder.flowStep;
        flowPhase = (flowStep + 33) % 128;
        NativeKeyHolder holder = (NativeKeyHolder) args[0];
        int i = (flowStep + 47) % 128;
        flowPhase = i;
        int branchStep = NativeKeyHolder.branchStep;
        int i1 = branchStep + 61;
        branchPhase = i1 % 128;
        int i2;
        if (i1 % 2 == 0) {
            i += 55;
            NativeKeyHolder.flowStep = i % 128;
            i2 = 38;
        } else {
            flowStep += 101;
            flowPhase = flowStep % 128;
            i2 = 90;
        }
        int i3 = branchStep & 0x57;
        int i4 = branchStep ^ 0x57 | i3;
        int i5 = (i3 & i4) + (i3 | i4);
        branchPhase = i5 % 128;
        int i6 = NativeKeyHolder.flowStep + 59;
        int i7 = i5 % 2;
        flowPhase = i6 % 128;
        if (i7 == 0) {
            throw null;
        }
        return i2;
    }

    /**
     * Disposes unminBuffer, interfaceBuffer and parcelBuffer, nulling each field even if dispose
     * throws.
     */
    protected void releaseStatusBuffers() {
        try {
            int branchPhase = NativeKeyHolder.branchPhase;
            int i = (branchPhase & 0x5f) + (branchPhase | 0x5f);
            NativeKeyHolder.branchStep = i % 128;
            if (i % 2 != 0) {
                flowPhase = (flowStep + 121) % 128;
            }
            NativeBuffer unminBuffer = this.unminBuffer;
            if (unminBuffer != null) {
                int i1 = branchPhase | 0x27;
                NativeKeyHolder.branchStep = ((i1 << 1) - ~-(~(branchPhase & 0x27) & i1) - 1) % 128;
                try {
                    unminBuffer.dispose();
                } finally {
                    this.unminBuffer = null;
                }
                int branchPhase1 = NativeKeyHolder.branchPhase;
                int i2 = branchPhase1 & 0x39;
                int i3 = (branchPhase1 | 0x39) & ~i2;
                int i4 = i2 << 1;
                NativeKeyHolder.branchStep = ((i3 & i4) + (i3 | i4)) % 128;
            }
            NativeBuffer interfaceBuffer = this.interfaceBuffer;
            if (interfaceBuffer != null) {
                int branchStep = NativeKeyHolder.branchStep;
                int i1 = branchStep & 0x29;
                int i2 = (branchStep ^ 0x29 | i1) << 1;
                int i3 = -((branchStep | 0x29) & ~i1);
                NativeKeyHolder.branchPhase = ((i2 & i3) + (i3 | i2)) % 128;
                try {
                    interfaceBuffer.dispose();
                } finally {
                    this.interfaceBuffer = null;
                }
                flowStep = (flowPhase + 67) % 128;
                NativeKeyHolder.branchPhase = (NativeKeyHolder.branchStep + 111) % 128;
            }
            NativeBuffer buffer = parcelBuffer;
            if (buffer != null) {
                int i1 = (flowPhase + 105) % 128;
                flowStep = i1;
                int branchPhase1 = NativeKeyHolder.branchPhase;
                int i2 = branchPhase1 & ~0x1b | ~branchPhase1 & 0x1b;
                int i3 = -(-((branchPhase1 & 0x1b) << 1));
                int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
                NativeKeyHolder.branchStep = i4 % 128;
                Throwable e;
                if (i4 % 2 == 0) {
                    i1 += 13;
                    flowPhase = i1 % 128;
                    try {
                        buffer.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        parcelBuffer = null;
                        throw e;
                    }
                    parcelBuffer = null;
                } else {
                    i1 += 99;
                    flowPhase = i1 % 128;
                    try {
                        buffer.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        parcelBuffer = null;
                        throw e;
                    }
                    parcelBuffer = null;
                    int i5 = 75 / 0;
                }
                int branchPhase2 = NativeKeyHolder.branchPhase;
                int i5 = branchPhase2 ^ 0x37;
                int i6 = -(-((branchPhase2 & 0x37) << 1));
                NativeKeyHolder.branchStep = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
            }
            flowPhase = (flowStep + 63) % 128;
            NativeKeyHolder.branchStep = (NativeKeyHolder.branchPhase + 113) % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds an 8-byte native buffer holding the long XORed with a fixed 32-bit mask, so only the
     * low 32 bits change.
     */
    private static Object xorLongBuffer(Object[] args) {
        try {
            int i = flowPhase + 45;
            flowStep = i % 128;
            NativeKeyHolder holder;
            long longValue;
            if (i % 2 != 0) {
                Object value = args[1];
                holder = (NativeKeyHolder) value;
                longValue = ((Number) value).longValue();
            } else {
                holder = (NativeKeyHolder) args[0];
                longValue = ((Number) args[1]).longValue();
            }
            NativeBuffer buffer = holder.new NativeBuffer(Native.getNativeSize(long.class));
            try {
                Object[] setArgs = new Object[2];
                // XOR is its own inverse; applying the same mask again recovers the input.
                setArgs[1] = longValue ^ 0x42fa85eeL;
                setArgs[0] = 0L;
                NativeBuffer.class.getMethod("setLong", long.class, long.class).invoke(buffer, setArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int branchPhase = NativeKeyHolder.branchPhase;
            int i1 = ((branchPhase ^ 0x35 | branchPhase & 0x35) << 1)
                    - ~-(branchPhase & ~0x35 | ~branchPhase & 0x35) - 1;
            branchStep = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            flowStep = (flowPhase + 79) % 128;
            return buffer;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Requires defaultBuffer and descriptorBuffer, which come from setSessionId and allocateData.
     * If either is missing, an IOException is thrown. Otherwise it rebuilds the status buffers,
     * links them and returns one int read from unminBuffer.
     */
    public int readStatus() throws IOException {
        try {
            int branchStep = NativeKeyHolder.branchStep;
            int i = branchStep & 0x61;
            int i1 = branchStep ^ 0x61 | i;
            NativeKeyHolder.branchPhase = ((i ^ i1) + ((i & i1) << 1)) % 128;
            l1: {
                if (defaultBuffer != null) {
                    int i2 = (flowStep + 101) % 128;
                    flowPhase = i2;
                    int i3 = (branchStep & 0x36) + (branchStep | 0x36) - 1;
                    NativeKeyHolder.branchPhase = i3 % 128;
                    if (i3 % 2 == 0) {
                        NativeBuffer descriptorBuffer = this.descriptorBuffer;
                        int i4 = 37 / 0;
                        if (descriptorBuffer == null) {
                            break l1;
                        }
                    } else if (this.descriptorBuffer == null) {
                        break l1;
                    }
                    int i4 = i2 + 77;
                    flowStep = i4 % 128;
                    NativeKeyHolder.branchPhase = i4 % 2 != 0
                            ? ((branchStep ^ 0x3a | branchStep & 0x3a)
                            << (branchStep & ~0x3a | ~branchStep & 0x3a))
                            + 14318
                            : (((branchStep ^ 0x67 | branchStep & 0x67) << 1)
                            - (branchStep & ~0x67 | ~branchStep & 0x67)) % 128;
                    int i5 = branchStep ^ 0x49;
                    int i6 = (branchStep & 0x49) << 1;
                    int i7 = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
                    NativeKeyHolder.branchPhase = i7;
                    NativeBuffer unminBuffer = this.unminBuffer;
                    l2: {
                        if (unminBuffer == null) {
                            int i8 = i2 + 53;
                            flowStep = i8 % 128;
                            if (i8 % 2 == 0) {
                                break l2;
                            }
                        }
                        int i8 = (i7 ^ 0x53) + ((i7 & 0x53) << 1);
                        NativeKeyHolder.branchStep = i8 % 128;
                        Throwable e;
                        if (i8 % 2 != 0) {
                            i2 += 99;
                            flowStep = i2 % 128;
                            try {
                                unminBuffer.dispose();
                            } catch (Throwable e1) {
                                e = e1;
                                this.unminBuffer = null;
                                throw e;
                            }
                            this.unminBuffer = null;
                            int i9 = 51 / 0;
                        } else {
                            try {
                                unminBuffer.dispose();
                            } catch (Throwable e1) {
                                e = e1;
                                this.unminBuffer = null;
                                throw e;
                            }
                            this.unminBuffer = null;
                        }
                    }
                    int nativeSize = Native.getNativeSize(int.class);
                    int base = statusBase();
                    int identityHashCode = System.identityHashCode(this);
                    int i8 = base * -518;
                    int i9 = -(-(nativeSize * -518));
                    int i10 = (i8 | i9) << 1;
                    int i11 = -(i8 & ~i9 | ~i8 & i9);
                    int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
                    int i13 = ~base;
                    int i14 = ~identityHashCode;
                    int i15 = ~i14;
                    int i16 = ~i13 & i14 | i15 & i13;
                    int i17 = i13 & i14;
                    int i18 = ~(i16 & i17 | i16 ^ i17);
                    int i19 = nativeSize ^ i18;
                    int i20 = i18 & nativeSize;
                    int i21 = -(-((i20 & i19 | i20 ^ i19) * 519));
                    int i22 = ((i12 ^ i21 | i12 & i21) << 1) - (~i12 & i21 | i12 & ~i21);
                    int i23 = (i13 | base) & i13;
                    int i24 = i23 & i15 | ~i23 & i14;
                    int i25 = i23 & i14;
                    int i26 = i25 ^ i24 | i25 & i24;
                    int i27 = i26 & nativeSize;
                    int i28 = (i26 | nativeSize) & ~i27;
                    int i29 = i28 ^ i27 | i28 & i27;
                    int i30 = ~i29;
                    int i31 = (i29 | i30) & i30;
                    int i32 = base ^ nativeSize;
                    int i33 = base & nativeSize;
                    int i34 = i32 ^ i33 | i32 & i33;
                    int i35 = i14 & i34 | ~i34 & identityHashCode;
                    int i36 = i34 & identityHashCode;
                    int i37 = ~(i36 ^ i35 | i36 & i35);
                    int i38 = i31 & i37;
                    int i39 = (i31 | i37) & ~i38;
                    int i40 = -(-((i39 ^ i38 | i39 & i38) * -519));
                    int i41 = ~i40 & i22 | ~i22 & i40;
                    int i42 = (i40 & i22) << 1;
                    int i43 = nativeSize ^ identityHashCode;
                    int i44 = nativeSize & identityHashCode;
                    int i45 = ~(i44 ^ i43 | i44 & i43);
                    int i46 = base & i45;
                    int i47 = (i45 | base) & ~i46;
                    int i48 = (i41 ^ i42) + ((i42 & i41) << 1) - ~-~((i47 ^ i46 | i47 & i46) * 519) - 1;
                    // unminBuffer's size comes from statusBase() and the native int size.
                    this.unminBuffer = new NativeBuffer(~i48 + (i48 << 1));
                    NativeBuffer interfaceBuffer = this.interfaceBuffer;
                    if (interfaceBuffer != null) {
                        int branchPhase = NativeKeyHolder.branchPhase;
                        int i49 = (branchPhase & 0x1d) + (branchPhase | 0x1d);
                        NativeKeyHolder.branchStep = i49 % 128;
                        int i50 = i49 % 2;
                        l3: {
                            try {
                                if (i50 == 0) {
                                    interfaceBuffer.dispose();
                                    break l3;
                                }
                                interfaceBuffer.dispose();
                            } finally {
                                this.interfaceBuffer = null;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        int branchStep1 = NativeKeyHolder.branchStep;
                        int i51 = (branchStep1 ^ 4) + ((branchStep1 & 4) << 1);
                        NativeKeyHolder.branchPhase = (~i51 + (i51 << 1)) % 128;
                    }
                    // One native long of space for the pointer into unminBuffer at statusOffset().
                    NativeBuffer buffer = this.interfaceBuffer = new NativeBuffer(Native.getNativeSize(long.class));
                    NativeBuffer unminBuffer1 = this.unminBuffer;
                    Throwable e;
                    l4: {
                        long longValue;
                        try {
                            Object[] callArgs = {unminBuffer1};
                            longValue = (Long) Class.forName("com.sun.jna.Pointer")
                                    .getMethod("nativeValue", Class.forName("com.sun.jna.Pointer")).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l4;
                        }
                        long l = statusOffset();
                        Object pointer;
                        try {
                            Object[] callArgs = {longValue + l};
                            pointer = Class.forName("com.sun.jna.Pointer").getDeclaredConstructor(long.class).newInstance(callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l4;
                        }
                        flowPhase = (flowStep + 69) % 128;
                        try {
                            Object[] setArgs = new Object[2];
                            setArgs[1] = pointer;
                            setArgs[0] = 0L;
                            NativeBuffer.class
                                    .getMethod("setPointer", long.class, Class.forName("com.sun.jna.Pointer"))
                                    .invoke(buffer, setArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l4;
                        }
                        NativeBuffer buffer1 = parcelBuffer;
                        l5: {
                            if (buffer1 == null) {
                                int i49 = flowStep + 81;
                                flowPhase = i49 % 128;
                                if (i49 % 2 != 0) {
                                    break l5;
                                }
                            }
                            int i49 = NativeKeyHolder.branchStep + 123;
                            NativeKeyHolder.branchPhase = i49 % 128;
                            int i50 = i49 % 2;
                            l6: {
                                l7: {
                                    try {
                                        if (i50 == 0) {
                                            buffer1.dispose();
                                            break l7;
                                        }
                                        buffer1.dispose();
                                    } finally {
                                        parcelBuffer = null;
                                    }
                                    break l6;
                                }
                                int i51 = 90 / 0;
                            }
                            flowPhase = (flowStep + 51) % 128;
                        }
                        NativeBuffer interfaceBuffer1 = this.interfaceBuffer;
                        long longValue1;
                        try {
                            Object[] callArgs = {interfaceBuffer1};
                            longValue1 = (Long) Class.forName("com.sun.jna.Pointer")
                                    .getMethod("nativeValue", Class.forName("com.sun.jna.Pointer")).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l4;
                        }
                        Object[] bufferArgs = {this, longValue1};
                        int identityHashCode1 = System.identityHashCode(this);
                        Object result = dispatch(new Object[]{bufferArgs, Integer.valueOf(1769525938),
                                Integer.valueOf(-1769525936), Integer.valueOf(identityHashCode1)}, 952872811,
                                -952872811, 1769525938);
                        parcelBuffer = (NativeBuffer) result;
                        // Linking needs parcelBuffer, defaultBuffer and descriptorBuffer to be
                        // non-null. Both of the latter are checked at the top of this method.
                        NativeLinker.instance.link(parcelBuffer, defaultBuffer, this.descriptorBuffer);
                        int[] statusValue = new int[1];
                        NativeBuffer unminBuffer2 = this.unminBuffer;
                        Object[] offsetArgs = new Object[4];
                        offsetArgs[0] = new Object[]{this};
                        int identityHashCode2 = System.identityHashCode(this);
                        offsetArgs[1] = 1189334288;
                        offsetArgs[2] = -1189334283;
                        offsetArgs[3] = identityHashCode2;
                        Object offset = dispatch(offsetArgs, 952872811, -952872811, 1189334288);
                        int i50 = -(-((Integer) offset).intValue());
                        // This arithmetic works out to i50 itself. For example, 12 gives 24 - 11 -
                        // 1 = 12.
                        long l1 = (i50 << 1) - ~-i50 - 1;
                        flowStep = (flowPhase + 49) % 128;
                        try {
                            Object[] readArgs = new Object[4];
                            readArgs[3] = 1;
                            readArgs[2] = 0;
                            readArgs[1] = statusValue;
                            readArgs[0] = l1;
                            // Reads exactly one int at the status offset into statusValue[0].
                            NativeBuffer.class.getMethod("read", long.class, int[].class, int.class, int.class)
                                    .invoke(unminBuffer2, readArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l4;
                        }
                        int i51 = statusValue[0];
                        int i52 = flowStep + 65;
                        int i53 = i52 % 128;
                        flowPhase = i53;
                        if (i52 % 2 == 0) {
                            int i54 = NativeKeyHolder.branchStep / -108;
                            int i55 = ~i54 + i54 % 0;
                            NativeKeyHolder.branchPhase = i55 << 1467;
                            if (i55 * 4 != 0) {
                                return i51;
                            }
                        } else {
                            int i54 = NativeKeyHolder.branchStep + 90;
                            int i55 = ~i54 + (i54 << 1);
                            NativeKeyHolder.branchPhase = i55 % 128;
                            if (i55 % 2 != 0) {
                                return i51;
                            }
                        }
                        i53 += 119;
                        flowStep = i53 % 128;
                        int i54 = 15 / 0;
                        return i51;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            int[] encrypted = {559376703, 1012770862, -1865876436, -1484603418, 1939642982, 803126867, -618576242, 570186694,
                    -1768014779, 1200694405, 2041950838, 1997964959, -888205051, -79700246, 178495401, -353867780,
                    996399633, 1556009009, 802241256, 327782135, -1092609920, 610358651, -375464620, -1914365203,
                    -71313083, -408684655};
            int blue = Color.blue(0);
            Object[] message = new Object[1];
            decryptString(encrypted, 50 - blue, message);
            throw new IOException(((String) message[0]).intern());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Frees every native buffer group. Each group nulls its fields, so calling this again, or from
     * finalize after an explicit call, disposes nothing twice.
     */
    public void releaseAll() {
        int flowPhase = NativeKeyHolder.flowPhase;
        flowStep = (flowPhase + 11) % 128;
        int branchStep = NativeKeyHolder.branchStep;
        int i = branchStep ^ 0x57;
        int i1 = (branchStep & 0x57) << 1;
        int i2 = (i & i1) + (i1 | i);
        branchPhase = i2 % 128;
        if (i2 % 2 == 0) {
            flowPhase += 79;
            flowStep = flowPhase % 128;
        }
        releasePrimaryBuffers();
        releaseWarmupBuffers();
        releaseStatusBuffers();
        branchPhase = (NativeKeyHolder.branchStep + 77) % 128;
    }

    private int statusOffset() {
        flowPhase = (flowStep + 23) % 128;
        Object[] callArgs = new Object[4];
        callArgs[0] = new Object[]{this};
        int identityHashCode = System.identityHashCode(this);
        callArgs[1] = 1189334288;
        callArgs[2] = -1189334283;
        callArgs[3] = identityHashCode;
        Object result = dispatch(callArgs, 952872811, -952872811, 1189334288);
        int intValue = ((Integer) result).intValue();
        flowPhase = (flowStep + 23) % 128;
        return intValue;
    }

    private int statusBase() {
        flowStep = (flowPhase + 97) % 128;
        Object[] callArgs = new Object[4];
        callArgs[0] = new Object[]{this};
        int identityHashCode = System.identityHashCode(this);
        callArgs[1] = -1902153993;
        callArgs[2] = 1902153999;
        callArgs[3] = identityHashCode;
        Object result = dispatch(callArgs, 952872811, -952872811, -1902153993);
        int intValue = ((Integer) result).intValue();
        int i = flowPhase + 107;
        flowStep = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return intValue;
    }

    private int dataSizeExtra() {
        int i = flowPhase + 17;
        flowStep = i % 128;
        Object result;
        if (i % 2 != 0) {
            Object[] callArgs = new Object[4];
            Object[] nested = new Object[0];
            nested[1] = this;
            callArgs[0] = nested;
            int identityHashCode = System.identityHashCode(this);
            callArgs[1] = -2082202682;
            callArgs[2] = 1;
            callArgs[3] = identityHashCode;
            result = dispatch(callArgs, 952872811, -952872811, -2082202682);
        } else {
            Object[] callArgs = new Object[4];
            callArgs[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            callArgs[1] = -1660591771;
            callArgs[2] = 1660591778;
            callArgs[3] = identityHashCode;
            result = dispatch(callArgs, 952872811, -952872811, -1660591771);
        }
        return ((Integer) result).intValue();
    }

    static void initKeySchedule() {
        keySchedule = new int[]{-451628240, 1940490803, -1384482484, -405837248, -1808129746, -1282931785, 736854796,
                1420188667, 1282304390, 861444961, 628697181, 467659089, -2109921186, 1665660025, -314350853,
                -1024494353, 838838594, -747152613};
    }

    private int primaryOffset() {
        int i = flowPhase + 35;
        flowStep = i % 128;
        Object result;
        if (i % 2 != 0) {
            Object[] callArgs = new Object[4];
            Object[] nested = new Object[0];
            nested[1] = this;
            callArgs[0] = nested;
            int identityHashCode = System.identityHashCode(this);
            callArgs[1] = 190188;
            callArgs[2] = 1151281;
            callArgs[3] = identityHashCode;
            result = dispatch(callArgs, 952872811, -952872811, 190188);
        } else {
            Object[] callArgs = new Object[4];
            callArgs[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            callArgs[1] = 1746604302;
            callArgs[2] = -1746604298;
            callArgs[3] = identityHashCode;
            result = dispatch(callArgs, 952872811, -952872811, 1746604302);
        }
        return ((Integer) result).intValue();
    }

    private int primarySizeExtra() {
        flowPhase = (flowStep + 13) % 128;
        Object[] callArgs = new Object[4];
        callArgs[0] = new Object[]{this};
        int identityHashCode = System.identityHashCode(this);
        callArgs[1] = 1893067635;
        callArgs[2] = -1893067635;
        callArgs[3] = identityHashCode;
        Object result = dispatch(callArgs, 952872811, -952872811, 1893067635);
        int intValue = ((Integer) result).intValue();
        int i = flowPhase + 59;
        flowStep = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return intValue;
    }

    static void initDecodeTable() {
        decodeTable = new byte[]{47, 24, -70, 121};
        decodeSeed = 59;
    }

    // Rebuilds a short member name from a start value and the delta table.
    private static void decodeName(short s, int i, int i1, Object[] out) {
        byte[] table = decodeTable;
        int i2 = i1 * 4;
        int i3 = i * 4 + 4;
        int i4 = 108 - s * 6;
        byte[] bs = new byte[1 - i2];
        int i5 = 0 - i2;
        l1: {
            int i6;
            int i7;
            if (table == null) {
                i6 = i5;
                i7 = 0;
            } else {
                int i8 = 0;
                bs[i8] = (byte) i4;
                i7 = i8 + 1;
                if (i8 == i5) {
                    break l1;
                }
                i6 = table[i3];
            }
            while (true) {
                i3++;
                i4 += -i6;
                int i8 = i7;
                bs[i8] = (byte) i4;
                i7 = i8 + 1;
                if (i8 == i5) {
                    break;
                }
                i6 = table[i3];
            }
        }
        out[0] = new String(bs, 0);
    }

    /**
     * Uses an unchecked generic cast so any Throwable passes through methods that do not declare
     * it. The return type exists only so callers can write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * JNA Memory whose dispose frees the native allocation. It is an inner class, so each buffer
     * is tied to a holder instance.
     */
    public class NativeBuffer extends Memory {
        private static int disposeStep;
        private static int disposePhase = 1;

        public NativeBuffer(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            int step = disposeStep;
            int i = step & 0x35;
            int i1 = (step | 0x35) & ~i;
            int i2 = -(-(i << 1));
            disposePhase = ((i1 & i2) + (i1 | i2)) % 128;
            // Frees the native block. The holder nulls its field afterwards so the freed memory is
            // never reused.
            super.dispose();
            int step1 = disposeStep;
            int i3 = step1 & 0x4f;
            int i4 = -(-(step1 ^ 0x4f | i3));
            int i5 = (i3 & i4) + (i4 | i3);
            disposePhase = i5 % 128;
            if (i5 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }
}
