package o;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Owns up to eight native buffers in three groups. Each group is a data buffer, a pointer-sized
 * slot holding an address inside that data buffer, and a derived buffer built from the slot's
 * address. The static int fields are rolling counters; they are reduced modulo 128 and feed only
 * branch parity.
 */
public class CameraDeviceCompatBaseImpl {
    private static int ICustomTabsCallback = 0;
    private static byte[] onActivityResized = null;
    private static int[] onMessageChannelReady;
    private static int extraCallbackWithResult;
    private static int onActivityLayout;
    private static int onMinimized;
    private static int onRelationshipValidationResult;
    private static int extraCallback;
    private static int onNavigationEvent;
    /**
     * Requested size of the first group's data buffer, in bytes.
     */
    private int ICustomTabsCallbackStub = 0;
    private NativeMemory onPostMessage = null;
    private NativeMemory asInterface = null;
    private NativeMemory asBinder = null;
    /**
     * Requested size of the second group's data buffer, in bytes. It is also the byte count that
     * onActivityLayout() reads back.
     */
    private int ICustomTabsCallback_Parcel = 0;
    private NativeMemory getInterfaceDescriptor = null;
    private NativeMemory ICustomTabsCallbackStubProxy = null;
    private NativeMemory onWarmupCompleted = null;
    private NativeMemory ICustomTabsCallbackDefault = null;
    private NativeMemory onUnminimized = null;
    private NativeMemory onTransact = null;

    static {
        // The byte table must be filled before any lookup that builds a method name from it.
        ICustomTabsCallback();
        extraCallbackWithResult = 0;
        onActivityLayout = 1;
        onMinimized = 0;
        onRelationshipValidationResult = 1;
        // The 18-entry key table must be set before the first string is decoded, because the
        // decoder reads keys[0..17].
        extraCallbackWithResult();
        extraCallback = 0;
        onNavigationEvent = 1;
        onMinimized = (onRelationshipValidationResult + 111) % 128;
    }

    // Dispatches to one of several helpers; the case is derived from the three selector values.
    public static Object extraCallbackWithResult(Object[] args, int first, int second, int third) {
        try {
            int i3 = 76;
            // The selector is a linear mix of the three ints and their bitwise combinations.
            // Callers pass pairs such as (-x, x+k) so that the sum lands on a chosen small case,
            // and the third value does not shift the result for those pairs. Changing any constant
            // in a caller changes which branch runs.
            switch (first * 628 + second * 628 + (second | third | ~first) * -627 + (~(~second | third) | first) * -627
                    + (~(first | third) | ~(second | ~third)) * 627) {
                case 1:
                    {
                        CameraDeviceCompatBaseImpl impl = (CameraDeviceCompatBaseImpl) args[0];
                        int onMinimized = CameraDeviceCompatBaseImpl.onMinimized;
                        onRelationshipValidationResult = (onMinimized + 85) % 128;
                        onRelationshipValidationResult = (onMinimized + 113) % 128;
                        int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
                        int i4 = onNavigationEvent & 0x1f;
                        int i5 = -(-(onNavigationEvent ^ 0x1f | i4));
                        CameraDeviceCompatBaseImpl.extraCallback = ((i4 & i5) + (i4 | i5)) % 128;
                        int i6 = onNavigationEvent & 0x7d;
                        CameraDeviceCompatBaseImpl.extraCallback = (((onNavigationEvent | 0x7d) & ~i6) - ~(i6 << 1) - 1)
                                % 128;
                        return 123;
                    }
                case 2:
                    // The original args array is wrapped one level deeper, because
                    // extraCallback(Object[]) unwraps args[0] before reading the instance and the
                    // value.
                    return onActivityResized(new Object[]{args}, -889240054, 889240054,
                            (int) System.currentTimeMillis());
                case 3:
                    {
                        CameraDeviceCompatBaseImpl impl = (CameraDeviceCompatBaseImpl) args[0];
                        int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
                        int i4 = ((onNavigationEvent | 0x4c) << 1) - (onNavigationEvent ^ 0x4c) - 1;
                        CameraDeviceCompatBaseImpl.extraCallback = i4 % 128;
                        int i5 = i4 % 2;
                        int i6 = 51;
                        if (i5 == 0) {
                            onRelationshipValidationResult = (CameraDeviceCompatBaseImpl.onMinimized + 51) % 128;
                            i6 = 98;
                        }
                        return i6;
                    }
                case 4:
                    {
                        // Scrambles the given long byte by byte and stores it in a fresh native buffer.
                        CameraDeviceCompatBaseImpl impl = (CameraDeviceCompatBaseImpl) args[0];
                        long value = ((Number) args[1]).longValue();
                        NativeMemory result = impl.new NativeMemory(Native.getNativeSize(long.class));
                        // One byte per byte of a native long, so this array is normally 8 long.
                        byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
                        int i4 = onRelationshipValidationResult + 67;
                        int i5 = i4 % 128;
                        CameraDeviceCompatBaseImpl.onMinimized = i5;
                        if (i4 % 2 != 0) {
                            int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
                            int i6 = extraCallback & 5;
                            int i7 = extraCallback ^ 5 | i6;
                            int i8 = (i6 ^ i7) >> (i7 & i6) % 0;
                            CameraDeviceCompatBaseImpl.onNavigationEvent = i8 % 24872;
                            if (i8 % 5 != 0) {
                                i5 += 119;
                                onRelationshipValidationResult = i5 % 128;
                            }
                        } else {
                            int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
                            int i6 = extraCallback & 0x63;
                            int i7 = extraCallback ^ 0x63 | i6;
                            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                            CameraDeviceCompatBaseImpl.onNavigationEvent = i8 % 128;
                            if (i8 % 2 != 0) {
                                i5 += 119;
                                onRelationshipValidationResult = i5 % 128;
                            }
                        }
                        int i6 = 0;
                        while (i6 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int i7 = CameraDeviceCompatBaseImpl.onNavigationEvent + 65;
                            CameraDeviceCompatBaseImpl.extraCallback = i7 % 128;
                            if (i7 % 2 != 0) {
                                bytes[i6] = (byte) (int) (value % (255L << i6 * 63) >> (i6 >> 73));
                                i6 = (i6 & 0x79) - ~(i6 | 0x79) - 1;
                                continue;
                            }
                            // Little-endian split: byte i holds bits 8i..8i+7. For value 0x0102,
                            // bytes[0] = 0x02 and bytes[1] = 0x01.
                            int i8 = i6 * 8;
                            bytes[i6] = (byte) (int) ((255L << i8 & value) >> i8);
                            i6++;
                        }
                        int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
                        int i7 = extraCallback & 0x55;
                        int i8 = (extraCallback | 0x55) & ~i7;
                        int i9 = i7 << 1;
                        int i10 = ((i8 | i9) << 1) - (i8 ^ i9);
                        CameraDeviceCompatBaseImpl.onNavigationEvent = i10 % 128;
                        if (i10 % 2 == 0) {
                            int i11 = 3 / 5;
                        }
                        // Starting key for the rolling XOR. After each byte it is rotated and
                        // multiplied by the complement of the plain byte, so every output byte
                        // depends on all earlier input bytes.
                        int i11 = 2130932653;
                        int i12 = 0;
                        while (i12 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            onRelationshipValidationResult = (CameraDeviceCompatBaseImpl.onMinimized + 33) % 128;
                            int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
                            int i13 = (onNavigationEvent ^ 0x61 | onNavigationEvent & 0x61) << 1;
                            int i14 = -(onNavigationEvent & ~0x61 | ~onNavigationEvent & 0x61);
                            CameraDeviceCompatBaseImpl.extraCallback = ((i13 & i14) + (i14 | i13)) % 128;
                            byte b = bytes[i12];
                            // Only the key's low 8 bits touch the current byte. The expression is
                            // a plain XOR written as (~a & b) | (~b & a).
                            byte b1 = (byte) (i11 & 0xff);
                            bytes[i12] = (byte) (~b1 & b | ~b & b1);
                            // This shift and the unsigned right shift below form a rotation of the
                            // 32-bit key. The shift count is taken modulo the int bit width, 32.
                            int i15 = i11 << i12 % (Native.getNativeSize(int.class) * 8);
                            int i16 = Native.getNativeSize(int.class) * 8 - 1;
                            int i17 = -(i12 % (Native.getNativeSize(int.class) * 8));
                            // The instance's identity hash enters the shift-count arithmetic. The
                            // mix is written so that the hash terms cancel, but changing any
                            // coefficient here can break that cancellation.
                            int identityHashCode = System.identityHashCode(impl);
                            int i18 = i17 * -183 + i16 * -183;
                            int i19 = ~i17;
                            int i20 = ~identityHashCode;
                            int i21 = i19 & i20;
                            int i22 = ~i21 & (i19 | i20);
                            int i23 = i22 ^ i21 | i22 & i21;
                            int i24 = ~i16;
                            int i25 = i23 & i24 | ~i23 & i16;
                            int i26 = i23 & i16;
                            int i27 = i25 ^ i26 | i25 & i26;
                            int i28 = ~i27;
                            int i29 = (i27 | i28) & i28;
                            int i30 = (i20 | identityHashCode) & i20;
                            int i31 = ~i24;
                            int i32 = i31 & i30 | ~i30 & i24;
                            int i33 = i30 & i24;
                            int i34 = i32 & i33 | i33 ^ i32;
                            int i35 = i34 & i17;
                            int i36 = (i34 | i17) & ~i35;
                            int i37 = i36 ^ i35 | i36 & i35;
                            int i38 = ~i37;
                            int i39 = (i37 | i38) & i38;
                            int i40 = i29 & i39;
                            int i41 = (i29 | i39) & ~i40;
                            int i42 = -(-((i41 ^ i40 | i41 & i40) * -184));
                            int i43 = i18 & i42;
                            int i44 = ((i18 ^ i42 | i43) << 1) - ~-((i42 | i18) & ~i43) - 1;
                            int i45 = i19 ^ i24;
                            int i46 = i24 & i19;
                            int i47 = i45 ^ i46 | i46 & i45;
                            int i48 = ~i47;
                            int i49 = (i47 | i48) & i48;
                            int i50 = ~i20;
                            int i51 = i50 & i19 | ~i19 & i20;
                            int i52 = i21 ^ i51 | i21 & i51;
                            int i53 = ~i52;
                            int i54 = (i52 | i53) & i53;
                            int i55 = i49 & i54;
                            int i56 = (i54 | i49) & ~i55;
                            int i57 = i56 ^ i55 | i56 & i55;
                            int i58 = i24 & i50 | i20 & i31;
                            int i59 = i24 & i20;
                            int i60 = ~(i58 ^ i59 | i58 & i59);
                            int i61 = -(-((i57 ^ i60 | i57 & i60) * 184));
                            int i62 = (i44 & i61) + (i61 | i44);
                            int i63 = (i17 ^ i16 | i17 & i16) * 184;
                            int i64 = i11 >>> (~i63 & i62 | ~i62 & i63) + ((i63 & i62) << 1);
                            int i65 = i15 & i64;
                            int i66 = (i64 | i15) & ~i65;
                            // ~(b & 0xff) uses the byte as it was before the XOR, so the key
                            // evolution depends on the input rather than the output.
                            i11 = (i66 ^ i65 | i66 & i65) * ~(b & 0xff);
                            // Evaluates to i12 + 1 (XOR plus twice the AND is addition, then minus
                            // one).
                            i12 = (i12 ^ 2) + ((i12 & 2) << 1) - 1;
                            int i67 = onRelationshipValidationResult + 27;
                            CameraDeviceCompatBaseImpl.onMinimized = i67 % 128;
                            if (i67 % 2 != 0) {
                                int onNavigationEvent1 = CameraDeviceCompatBaseImpl.onNavigationEvent;
                                CameraDeviceCompatBaseImpl.extraCallback = (onNavigationEvent1 | 0x2f)
                                        + (onNavigationEvent1 & ~0x2f | ~onNavigationEvent1 & 0x2f) + 19887;
                            } else {
                                int onNavigationEvent1 = CameraDeviceCompatBaseImpl.onNavigationEvent;
                                CameraDeviceCompatBaseImpl.extraCallback = (((onNavigationEvent1 | 0x3f) << 1)
                                        - (onNavigationEvent1 & ~0x3f | ~onNavigationEvent1 & 0x3f)) % 128;
                            }
                        }
                        int i13 = CameraDeviceCompatBaseImpl.onMinimized + 87;
                        onRelationshipValidationResult = i13 % 128;
                        if (i13 % 2 == 0) {
                            int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
                            int i14 = extraCallback1 ^ 0x49;
                            int i15 = (extraCallback1 & 0x49) % 1;
                            CameraDeviceCompatBaseImpl.onNavigationEvent = (i14 ^ i15) + (i15 & i14) - 15563;
                        } else {
                            int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
                            int i14 = extraCallback1 ^ 0x25;
                            int i15 = (extraCallback1 & 0x25) << 1;
                            CameraDeviceCompatBaseImpl.onNavigationEvent = ((i14 ^ i15) + ((i15 & i14) << 1)) % 128;
                        }
                        long packed = 0L;
                        int i14 = 0;
                        while (i14 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int i15 = CameraDeviceCompatBaseImpl.onNavigationEvent = (CameraDeviceCompatBaseImpl.extraCallback
                                    + 69) % 128;
                            // Reassembles the bytes little-endian; for each byte this is the
                            // inverse of the split above.
                            packed |= (long) (bytes[i14] & 0xff) << i14 * 8;
                            i14 -= 8;
                            // Together with the line above this nets to i14 + 1: (x & 9) + (x | 9)
                            // equals x + 9, and 8 was subtracted first.
                            i14 = (i14 & 9) + (i14 | 9);
                            int i16 = i15 + 24;
                            int i17 = ~i16 + (i16 << 1);
                            CameraDeviceCompatBaseImpl.extraCallback = i17 % 128;
                            if (i17 % 2 != 0) {
                                continue;
                            }
                            onRelationshipValidationResult = (CameraDeviceCompatBaseImpl.onMinimized + 109) % 128;
                        }
                        // The value goes in at offset 0 through a reflective setLong. Any failure
                        // is rethrown as its underlying cause rather than as the reflection
                        // wrapper.
                        try {
                            Object[] setArgs = new Object[2];
                            setArgs[1] = packed;
                            setArgs[0] = 0L;
                            NativeMemory.class.getMethod("setLong", long.class, long.class)
                                    .invoke(result, setArgs);
                        } catch (Throwable e) {
                            // Reflective calls wrap the callee's exception. Unwrapping it keeps
                            // the exception type the caller would see from a direct call.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
                        int i15 = extraCallback1 & 0x49;
                        int i16 = (extraCallback1 | 0x49) & ~i15;
                        int i17 = i15 << 1;
                        CameraDeviceCompatBaseImpl.onNavigationEvent = (((i16 | i17) << 1) - (i16 ^ i17)) % 128;
                        return result;
                    }
                case 5:
                    {
                        CameraDeviceCompatBaseImpl impl = (CameraDeviceCompatBaseImpl) args[0];
                        int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
                        int i4 = ~extraCallback;
                        int i5 = ((extraCallback ^ 0x31 | extraCallback & 0x31) << 1)
                                - ~-(extraCallback & ~0x31 | i4 & 0x31) - 1;
                        CameraDeviceCompatBaseImpl.onNavigationEvent = i5 % 128;
                        int i6 = i5 % 2 == 0 ? 46 : i3;
                        int i7 = (extraCallback ^ 0x47 | extraCallback & 0x47) << 1;
                        int i8 = -(extraCallback & ~0x47 | i4 & 0x47);
                        CameraDeviceCompatBaseImpl.onNavigationEvent = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
                        return i6;
                    }
                case 6:
                    return onActivityResized(args);
                case 7:
                    {
                        CameraDeviceCompatBaseImpl impl = (CameraDeviceCompatBaseImpl) args[0];
                        int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
                        int i4 = (extraCallback | 0x3b) << 1;
                        int i5 = -(extraCallback & ~0x3b | ~extraCallback & 0x3b);
                        int i6 = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
                        CameraDeviceCompatBaseImpl.onNavigationEvent = i6;
                        CameraDeviceCompatBaseImpl.extraCallback = ((i6 ^ 0x3b) + ((i6 & 0x3b) << 1)) % 128;
                        return 87;
                    }
                case 8:
                    {
                        CameraDeviceCompatBaseImpl impl = (CameraDeviceCompatBaseImpl) args[0];
                        CameraDeviceCompatBaseImpl.onMinimized = (onRelationshipValidationResult + 79) % 128;
                        int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
                        int i4 = onNavigationEvent & 0x31;
                        CameraDeviceCompatBaseImpl.extraCallback = ((~i4 & (onNavigationEvent | 0x31)) + (i4 << 1))
                                % 128;
                        int i5 = (onNavigationEvent | 0x4b) << 1;
                        int i6 = -(onNavigationEvent & ~0x4b | ~onNavigationEvent & 0x4b);
                        CameraDeviceCompatBaseImpl.extraCallback = ((i5 & i6) + (i6 | i5)) % 128;
                        return 68;
                    }
                default:
                    {
                        CameraDeviceCompatBaseImpl impl = (CameraDeviceCompatBaseImpl) args[0];
                        int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
                        int i4 = (-2 - ~((extraCallback ^ 0x28) + ((extraCallback & 0x28) << 1))) % 128;
                        CameraDeviceCompatBaseImpl.onNavigationEvent = i4;
                        CameraDeviceCompatBaseImpl.extraCallback = ((i4 & 0x3c) + (i4 | 0x3c) - 1) % 128;
                        return 125;
                    }
            }
        } catch (Throwable undeclared$) {
            // Rethrows checked exceptions unchecked without wrapping them.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The three ints do not matter here; the call is forwarded as is.
     */
    public static Object onActivityResized(Object[] args, int first, int second, int third) {
        return extraCallback(args);
    }

    @Override
    protected void finalize() {
        int onMinimized = CameraDeviceCompatBaseImpl.onMinimized;
        onRelationshipValidationResult = (onMinimized + 69) % 128;
        onRelationshipValidationResult = (onMinimized + 111) % 128;
        int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
        onNavigationEvent = ((extraCallback ^ 0xb) + ((extraCallback & 0xb) << 1)) % 128;
        onRelationshipValidationResult();
        int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
        int i = extraCallback1 & 0x33;
        int i1 = (extraCallback1 | 0x33) & ~i;
        int i2 = -(-(i << 1));
        onNavigationEvent = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
    }

    /**
     * Releases the first group: data buffer, address slot, then derived buffer. Each field is
     * nulled in a finally block, so it is cleared even if dispose throws.
     */
    protected void extraCallback() {
        int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
        int i = ((extraCallback & 0x5b) - ~(extraCallback | 0x5b) - 1) % 128;
        CameraDeviceCompatBaseImpl.onNavigationEvent = i;
        NativeMemory onPostMessage = this.onPostMessage;
        if (onPostMessage != null) {
            int i1 = i & 0x19;
            CameraDeviceCompatBaseImpl.extraCallback = (((i | 0x19) & ~i1) + (i1 << 1)) % 128;
            try {
                onPostMessage.dispose();
            } finally {
                this.onPostMessage = null;
            }
            int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
            int i2 = extraCallback1 & 7;
            int i3 = -(-(extraCallback1 | 7));
            CameraDeviceCompatBaseImpl.onNavigationEvent = ((i2 & i3) + (i3 | i2)) % 128;
        }
        NativeMemory asInterface = this.asInterface;
        if (asInterface != null) {
            int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
            int i1 = extraCallback1 & 0x15;
            CameraDeviceCompatBaseImpl.onNavigationEvent = (((extraCallback1 | 0x15) & ~i1) + (i1 << 1)) % 128;
            try {
                asInterface.dispose();
            } finally {
                this.asInterface = null;
            }
            onMinimized = (onRelationshipValidationResult + 99) % 128;
            int extraCallback2 = CameraDeviceCompatBaseImpl.extraCallback;
            int i2 = extraCallback2 ^ 0x69;
            int i3 = -(-((extraCallback2 & 0x69) << 1));
            CameraDeviceCompatBaseImpl.onNavigationEvent = ((i2 & i3) + (i3 | i2)) % 128;
        }
        NativeMemory asBinder = this.asBinder;
        // The derived buffer is disposed only when it is non-null. The else path always skips the
        // dispose below.
        l1: {
            if (asBinder != null) {
                onRelationshipValidationResult = (onMinimized + 3) % 128;
            } else {
                int i1 = onRelationshipValidationResult + 25;
                onMinimized = i1 % 128;
                break l1;
            }
            int i1 = CameraDeviceCompatBaseImpl.onNavigationEvent + 39;
            CameraDeviceCompatBaseImpl.extraCallback = i1 % 128;
            if (i1 % 2 != 0) {
                onRelationshipValidationResult = (onMinimized + 117) % 128;
            }
            try {
                asBinder.dispose();
            } finally {
                this.asBinder = null;
            }
            int i2 = onMinimized + 47;
            onRelationshipValidationResult = i2 % 128;
            int i3;
            if (i2 % 2 == 0) {
                int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
                int i4 = onNavigationEvent & 0x10;
                int i5 = -(-(onNavigationEvent ^ 0x10 | i4));
                i3 = ((i4 & i5) + (i5 | i4)) * 24811;
            } else {
                int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
                int i4 = onNavigationEvent & 0x11;
                int i5 = -(-(onNavigationEvent ^ 0x11 | i4));
                i3 = ((i4 & i5) + (i5 | i4)) % 128;
            }
            CameraDeviceCompatBaseImpl.extraCallback = i3;
        }
        int i1 = onMinimized + 3;
        onRelationshipValidationResult = i1 % 128;
        int i2;
        if (i1 % 2 == 0) {
            int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
            int i3 = extraCallback1 & ~0x1d | ~extraCallback1 & 0x1d;
            int i4 = -(-(extraCallback1 & 0x1d));
            i2 = (i3 & i4) - (i4 | i3) - 8623;
        } else {
            int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
            int i3 = extraCallback1 & ~0x6b | ~extraCallback1 & 0x6b;
            int i4 = -(-((extraCallback1 & 0x6b) << 1));
            i2 = ((i3 & i4) + (i4 | i3)) % 128;
        }
        CameraDeviceCompatBaseImpl.onNavigationEvent = i2;
    }

    // Decodes an encrypted string; the result is stored in out[0].
    private static void ICustomTabsCallback(int[] encoded, int outLength, Object[] out) {
        try {
            KeyState keyState = new KeyState();
            char[] block = new char[4];
            // Two chars per int. For example, 24 ints give room for 48 chars.
            char[] decoded = new char[encoded.length * 2];
            int[] onMessageChannelReady = CameraDeviceCompatBaseImpl.onMessageChannelReady;
            Integer cacheKey = 1108217549;
            Throwable e;
            l1: {
                // The key table is run through a reflected int-to-int transform before use. The
                // transformed copy is local, so the static table is never overwritten.
                if (onMessageChannelReady != null) {
                    int length = onMessageChannelReady.length;
                    int[] keys = new int[length];
                    onActivityLayout = (extraCallbackWithResult + 35) % 128;
                    for (int i1 = 0; i1 < length; i1++) {
                        extraCallbackWithResult = (onActivityLayout + 73) % 128;
                        int i2 = onMessageChannelReady[i1];
                        int intValue;
                        try {
                            Object[] callArgs = {i2};
                            // Reflection is resolved once and cached under a fixed key. Later
                            // calls skip the class and name lookup.
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(cacheKey);
                            if (method == null) {
                                // These platform queries evaluate to fixed small numbers here, and
                                // they form the arguments of the class lookup. Changing them
                                // changes which class is resolved.
                                float length1 = PointF.length(0.0F, 0.0F);
                                int i3 = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 19;
                                char c2 = (char) (AndroidCharacter.getMirror('0') - 48);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectionCache.valueOf(i3, c2,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 320);
                                byte b = (byte) 1;
                                byte b1 = (byte) -b;
                                Object[] nameOut = new Object[1];
                                onActivityResized(b, b1, (byte) (b1 + 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(cacheKey, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        keys[i1] = intValue;
                    }
                    onMessageChannelReady = keys;
                }
                // Throws NullPointerException if the key table was never initialised.
                int length = onMessageChannelReady.length;
                int[] keys = new int[length];
                // Every path through this method transforms the key table again, so the keys used
                // are always the transformed ones.
                int[] onMessageChannelReady1 = CameraDeviceCompatBaseImpl.onMessageChannelReady;
                if (onMessageChannelReady1 != null) {
                    int length1 = onMessageChannelReady1.length;
                    int[] converted = new int[length1];
                    int i1 = 0;
                    while (i1 < length1) {
                        int i2 = onActivityLayout + 29;
                        extraCallbackWithResult = i2 % 128;
                        if (i2 % 2 != 0) {
                            int i3 = onMessageChannelReady1[i1];
                            int intValue;
                            try {
                                Object[] callArgs = {i3};
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(cacheKey);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.valueOf((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                            + 19, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 321);
                                    byte b = (byte) 1;
                                    byte b1 = (byte) -b;
                                    Object[] nameOut = new Object[1];
                                    onActivityResized(b, b1, (byte) (b1 + 1), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(cacheKey, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            converted[i1] = intValue;
                        } else {
                            int i3 = onMessageChannelReady1[i1];
                            int intValue;
                            try {
                                Object[] callArgs = {i3};
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(cacheKey);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class owner = (Class) ReflectionCache.valueOf((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                            + 18, (char) (android.os.Process.myPid() >> 22),
                                            369 - AndroidCharacter.getMirror('0'));
                                    byte b = (byte) 1;
                                    byte b1 = (byte) -b;
                                    Object[] nameOut = new Object[1];
                                    onActivityResized(b, b1, (byte) (b1 + 1), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(cacheKey, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            converted[i1] = intValue;
                            i1++;
                        }
                    }
                    onMessageChannelReady1 = converted;
                }
                // Only the first length keys are copied, so the table must hold at least 18
                // entries for keys[16] and keys[17] below.
                System.arraycopy(onMessageChannelReady1, 0, keys, 0, length);
                keyState.values = 0;
                l2: while (true) {
                    // The loop relies on the reflected call at the end of each block to advance
                    // keyState.values; nothing else in this loop changes it.
                    if (keyState.values >= encoded.length) {
                        out[0] = new String(decoded, 0, outLength);
                        return;
                    }
                    onActivityLayout = (extraCallbackWithResult + 23) % 128;
                    // Each int splits into a high char and a low char, so two ints give the four
                    // chars of one block.
                    block[0] = (char) (encoded[keyState.values] >> 16);
                    block[1] = (char) encoded[keyState.values];
                    block[2] = (char) (encoded[keyState.values + 1] >> 16);
                    block[3] = (char) encoded[keyState.values + 1];
                    keyState.AuthInput = (block[0] << 16) + block[1];
                    keyState.AuthResultCode = (block[2] << 16) + block[3];
                    KeyState.values(keys);
                    // Sixteen Feistel-style rounds. Each round mixes the left half with one key,
                    // passes it through the reflected round function, then swaps halves.
                    for (int i1 = 0; i1 < 16; i1++) {
                        keyState.AuthInput ^= keys[i1];
                        int mixed = KeyState.valueOf(keyState.AuthInput);
                        int intValue;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = keyState;
                            callArgs[2] = keyState;
                            callArgs[1] = mixed;
                            callArgs[0] = keyState;
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(1258287657);
                            if (method == null) {
                                int i2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) ReflectionCache.valueOf(i2,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        (android.os.Process.myTid() >> 22) + 202);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                onActivityResized(b, b1, (byte) (b1 + 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(1258287657, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        keyState.AuthInput = keyState.AuthResultCode;
                        keyState.AuthResultCode = intValue;
                    }
                    // Undoes the swap from the last round, then applies the final key words:
                    // keys[16] to the right half and keys[17] to the left.
                    int i1 = keyState.AuthInput;
                    keyState.AuthInput = keyState.AuthResultCode;
                    keyState.AuthResultCode = i1;
                    keyState.AuthResultCode ^= keys[16];
                    keyState.AuthInput ^= keys[17];
                    int i2 = keyState.AuthInput;
                    int i3 = keyState.AuthResultCode;
                    block[0] = (char) (keyState.AuthInput >>> 16);
                    block[1] = (char) keyState.AuthInput;
                    block[2] = (char) (keyState.AuthResultCode >>> 16);
                    block[3] = (char) keyState.AuthResultCode;
                    KeyState.values(keys);
                    // Writes four chars starting at twice the current int index, so each block
                    // fills its own slot in the output.
                    decoded[keyState.values * 2] = block[0];
                    decoded[keyState.values * 2 + 1] = block[1];
                    decoded[keyState.values * 2 + 2] = block[2];
                    decoded[keyState.values * 2 + 3] = block[3];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = keyState;
                        callArgs[0] = keyState;
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(463004139);
                        if (method == null) {
                            int i4 = TextUtils.lastIndexOf("", '0') + 19;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.valueOf(i4,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    73 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("k", Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(463004139, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    onActivityLayout = (extraCallbackWithResult + 1) % 128;
                }
            }
            // Reached only when a reflected step failed; the error is rethrown as its underlying
            // cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same result shape as case 4 of the dispatcher: one native long holding the scrambled input.
     * This variant uses its own starting key.
     */
    private static Object onActivityResized(Object[] args) {
        try {
            int i = CameraDeviceCompatBaseImpl.onMinimized + 25;
            onRelationshipValidationResult = i % 128;
            CameraDeviceCompatBaseImpl impl;
            long value;
            if (i % 2 == 0) {
                impl = (CameraDeviceCompatBaseImpl) args[0];
                value = ((Number) args[1]).longValue();
            } else {
                impl = (CameraDeviceCompatBaseImpl) args[0];
                value = ((Number) args[1]).longValue();
            }
            onRelationshipValidationResult = (CameraDeviceCompatBaseImpl.onMinimized + 37) % 128;
            NativeMemory result = impl.new NativeMemory(Native.getNativeSize(long.class));
            byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            CameraDeviceCompatBaseImpl.extraCallback = (CameraDeviceCompatBaseImpl.onNavigationEvent + 55) % 128;
            int i1 = 0;
            while (i1 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int i2 = CameraDeviceCompatBaseImpl.extraCallback + 99;
                CameraDeviceCompatBaseImpl.onNavigationEvent = i2 % 128;
                if (i2 % 2 == 0) {
                    bytes[i1] = (byte) (int) ((255L >>> i1 * 92 | value) >>> (i1 >> 84));
                    CameraDeviceCompatBaseImpl.onMinimized = (onRelationshipValidationResult + 61) % 128;
                    i1 = ((i1 | 0x67) << 1) - (i1 ^ 0x67);
                    continue;
                }
                int i3 = i1 * 8;
                // Little-endian byte split. byte i = (value >>> 8i) & 0xff.
                bytes[i1] = (byte) (int) ((255L << i3 & value) >> i3);
                int i4 = ((i1 | 0xffffffa5) << 1) - (i1 ^ 0xffffffa5);
                i1 = (i4 ^ 0x5c) + ((i4 & 0x5c) << 1);
            }
            int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
            CameraDeviceCompatBaseImpl.extraCallback = (((onNavigationEvent | 0xf) << 1) - (onNavigationEvent ^ 0xf))
                    % 128;
            // Starting key for this variant's rolling XOR. It evolves the same way as in the other
            // variants: a rotation, then a multiply by the complement of the plain byte.
            int i2 = 532497984;
            int i3 = 0;
            while (i3 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
                CameraDeviceCompatBaseImpl.onNavigationEvent = ((extraCallback & 0x28) + (extraCallback | 0x28) - 1)
                        % 128;
                byte b = bytes[i3];
                int i4 = b & 0xff;
                byte b1 = (byte) (i2 & 0xff);
                int i5 = b & b1;
                // (a ^ b | a & b) & ~(a & b) equals a ^ b, so this line XORs the byte with the
                // key's low byte.
                bytes[i3] = (byte) ((b ^ b1 | i5) & ~i5);
                int i6 = i2 << i3 % (Native.getNativeSize(int.class) * 8);
                int nativeSize = Native.getNativeSize(int.class);
                int i7 = nativeSize * 8;
                int identityHashCode = System.identityHashCode(impl);
                int i8 = nativeSize * -4160;
                int i9 = (i8 & ~0x209) + (i8 | 0xfffffdf6);
                int i10 = ~identityHashCode;
                int i11 = (i10 | identityHashCode) & i10;
                int i12 = ~i7;
                int i13 = i11 & i12 | ~i11 & i7;
                int i14 = i11 & i7;
                int i15 = ~(i13 ^ i14 | i13 & i14);
                int i16 = ~i15;
                int i17 = -(-((i16 ^ i15 | i15 & i16) * -1042));
                int i18 = ((i9 ^ i17 | i9 & i17) << 1) - (~i9 & i17 | ~i17 & i9);
                int i19 = i7 & identityHashCode;
                int i20 = ~i19 & (identityHashCode | i7);
                int i21 = (i19 ^ i20 | i19 & i20) * 521;
                int i22 = i18 & i21;
                int i23 = -(-(i21 ^ i18 | i22));
                int i24 = (i22 & i23) + (i23 | i22);
                int i25 = ~i12;
                int i26 = i25 ^ i10 | i25 & i10;
                int i27 = ~i10;
                int i28 = i27 ^ i10 | i27 & i10;
                int i29 = i28 & i12 | ~i28 & i7;
                int i30 = i28 & i7;
                int i31 = ~(i30 ^ i29 | i30 & i29);
                int i32 = -~-(-((i26 ^ i31 | i26 & i31) * 521));
                int i33 = (i24 ^ i32) + ((i32 & i24) << 1) - 1;
                int i34 = -~-(i3 % (Native.getNativeSize(int.class) * 8));
                int i35 = i2 >>> (i33 & i34) + (i34 | i33) - 1;
                int i36 = ~i35 & i6 | ~i6 & i35;
                int i37 = i35 & i6;
                int i38 = ~i4;
                i2 = (i37 ^ i36 | i37 & i36) * (i38 & (i4 | i38));
                // Evaluates to i3 + 1.
                i3 = ((i3 ^ 1 | i3 & 1) << 1) - ~-(i3 & ~1 | ~i3 & 1) - 1;
                int onMinimized = CameraDeviceCompatBaseImpl.onMinimized;
                onRelationshipValidationResult = (onMinimized + 55) % 128;
                int onNavigationEvent1 = CameraDeviceCompatBaseImpl.onNavigationEvent;
                int i39 = onNavigationEvent1 ^ 0x23;
                int i40 = (onNavigationEvent1 & 0x23 | i39) << 1;
                int i41 = -i39;
                int i42 = ((i40 | i41) << 1) - (i40 ^ i41);
                CameraDeviceCompatBaseImpl.extraCallback = i42 % 128;
                if (i42 % 2 != 0) {
                    onMinimized += 85;
                    onRelationshipValidationResult = onMinimized % 128;
                }
            }
            int i4 = (CameraDeviceCompatBaseImpl.onMinimized + 91) % 128;
            onRelationshipValidationResult = i4;
            int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
            int i5 = extraCallback & 0x13;
            int i6 = i5 + (extraCallback ^ 0x13 | i5);
            CameraDeviceCompatBaseImpl.onNavigationEvent = i6 % 128;
            if (i6 % 2 != 0) {
                i4 += 23;
                CameraDeviceCompatBaseImpl.onMinimized = i4 % 128;
            }
            long packed = 0L;
            int i7 = 0;
            while (i7 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
                int i8 = extraCallback1 & 0x17;
                CameraDeviceCompatBaseImpl.onNavigationEvent = ((~i8 & (extraCallback1 | 0x17)) - ~(i8 << 1) - 1) % 128;
                // Little-endian repack of the scrambled bytes.
                packed |= (long) (bytes[i7] & 0xff) << i7 * 8;
                i7++;
                int i9 = CameraDeviceCompatBaseImpl.onMinimized + 13;
                onRelationshipValidationResult = i9 % 128;
                if (i9 % 2 == 0) {
                    CameraDeviceCompatBaseImpl.onNavigationEvent = ((extraCallback1 & 0x25) << (extraCallback1 | 0x25)
                            << -1) % 0 >>> 12376;
                    continue;
                }
                CameraDeviceCompatBaseImpl.onNavigationEvent = ((extraCallback1 & 0x2e) + (extraCallback1 | 0x2e) - 1)
                        % 128;
            }
            onRelationshipValidationResult = (CameraDeviceCompatBaseImpl.onMinimized + 97) % 128;
            try {
                Object[] setArgs = new Object[2];
                setArgs[1] = packed;
                setArgs[0] = 0L;
                NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(result, setArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i8 = CameraDeviceCompatBaseImpl.onNavigationEvent + 117;
            CameraDeviceCompatBaseImpl.extraCallback = i8 % 128;
            if (i8 % 2 != 0) {
                int i9 = onRelationshipValidationResult + 45;
                CameraDeviceCompatBaseImpl.onMinimized = i9 % 128;
                if (i9 % 2 != 0) {
                    return result;
                }
                int i10 = 71 / 0;
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reallocates the first group for a buffer of size bytes. Any earlier data buffer, address
     * slot and derived buffer are disposed first, so their addresses must not be used after this
     * call.
     */
    public void onActivityLayout(int size) {
        try {
            int i1 = onMinimized + 91;
            onRelationshipValidationResult = i1 % 128;
            if (i1 % 2 == 0) {
                int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
                CameraDeviceCompatBaseImpl.onNavigationEvent = ((extraCallback & 9) >> (extraCallback | 9)) + 20542;
            } else {
                int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
                CameraDeviceCompatBaseImpl.onNavigationEvent = ((extraCallback & 0x6f) + (extraCallback | 0x6f)) % 128;
            }
            // The size is recorded before any allocation, so it holds the new value even if
            // allocation fails.
            ICustomTabsCallbackStub = size;
            NativeMemory onPostMessage = this.onPostMessage;
            l1: {
                if (onPostMessage != null) {
                    int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
                    int i2 = onNavigationEvent & 0x39;
                    int i3 = ((onNavigationEvent ^ 0x39 | i2) << 1) - ((onNavigationEvent | 0x39) & ~i2);
                    CameraDeviceCompatBaseImpl.extraCallback = i3 % 128;
                    int i4 = i3 % 2;
                    l2: {
                        try {
                            if (i4 != 0) {
                                onPostMessage.dispose();
                                break l2;
                            }
                            onPostMessage.dispose();
                        } finally {
                            this.onPostMessage = null;
                        }
                        break l1;
                    }
                    int i5 = 92 / 0;
                }
            }
            // The data buffer holds size bytes plus the extra amount returned by
            // onNavigationEvent(). The arithmetic after this line is a plain addition: (a & b) +
            // (a | b) equals a + b.
            int i2 = Native.getNativeSize(byte.class) * size;
            int i3 = -~-(-onNavigationEvent());
            int i4 = (i2 & i3) + (i3 | i2);
            this.onPostMessage = new NativeMemory(~i4 + (i4 << 1));
            NativeMemory asInterface = this.asInterface;
            if (asInterface != null) {
                int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
                int i5 = onNavigationEvent & 0x61;
                int i6 = (onNavigationEvent | 0x61) & ~i5;
                int i7 = -(-(i5 << 1));
                CameraDeviceCompatBaseImpl.extraCallback = (((i6 | i7) << 1) - (i6 ^ i7)) % 128;
                try {
                    asInterface.dispose();
                } finally {
                    this.asInterface = null;
                }
                onRelationshipValidationResult = (onMinimized + 123) % 128;
                int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
                CameraDeviceCompatBaseImpl.onNavigationEvent = ((extraCallback ^ 0x45) + ((extraCallback & 0x45) << 1))
                        % 128;
            }
            // The address slot is one native long, which is enough for a pointer because JNA
            // pointers fit in a long.
            NativeMemory result = this.asInterface = new NativeMemory(Native.getNativeSize(long.class));
            NativeMemory onPostMessage1 = this.onPostMessage;
            Throwable e;
            l3: {
                long address;
                try {
                    Object[] callArgs = {onPostMessage1};
                    // Reads the raw native address of the data buffer so that an offset can be
                    // added to it.
                    address = (Long) Class.forName("com.sun.jna.Pointer")
                            .getMethod("nativeValue", Class.forName("com.sun.jna.Pointer")).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l3;
                }
                // The slot points this many bytes into the data buffer, not at its start.
                long offset = ICustomTabsCallbackStub();
                try {
                    Object[] callArgs = {address + offset};
                    Object pointer = Class.forName("com.sun.jna.Pointer").getDeclaredConstructor(long.class).newInstance(callArgs);
                    Object[] setArgs = new Object[2];
                    setArgs[1] = pointer;
                    setArgs[0] = 0L;
                    NativeMemory.class
                            .getMethod("setPointer", long.class, Class.forName("com.sun.jna.Pointer"))
                            .invoke(result, setArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l3;
                }
                NativeMemory asBinder = this.asBinder;
                if (asBinder != null) {
                    int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
                    int i5 = onNavigationEvent & ~7 | ~onNavigationEvent & 7;
                    int i6 = (onNavigationEvent & 7) << 1;
                    CameraDeviceCompatBaseImpl.extraCallback = ((i5 & i6) + (i6 | i5)) % 128;
                    try {
                        asBinder.dispose();
                    } finally {
                        this.asBinder = null;
                    }
                    int onNavigationEvent1 = CameraDeviceCompatBaseImpl.onNavigationEvent;
                    int i7 = onNavigationEvent1 & 0xf;
                    CameraDeviceCompatBaseImpl.extraCallback = (i7 - ~(onNavigationEvent1 ^ 0xf | i7) - 1) % 128;
                }
                NativeMemory asInterface1 = this.asInterface;
                long address1;
                try {
                    Object[] callArgs = {asInterface1};
                    address1 = (Long) Class.forName("com.sun.jna.Pointer")
                            .getMethod("nativeValue", Class.forName("com.sun.jna.Pointer")).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l3;
                }
                // The derived buffer is built from the slot's own address through the dispatcher.
                // It must come after the slot exists, because it reads that slot's address.
                this.asBinder = (NativeMemory) extraCallbackWithResult(new Object[]{this,
                        Long.valueOf(address1)}, -466360425, 466360431, System.identityHashCode(this));
                int i5 = onMinimized + 21;
                onRelationshipValidationResult = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = CameraDeviceCompatBaseImpl.onNavigationEvent - 94 >> 1;
                    CameraDeviceCompatBaseImpl.extraCallback = i6 * 16970;
                    if (i6 % 4 == 0) {
                        return;
                    }
                } else {
                    int i6 = CameraDeviceCompatBaseImpl.onNavigationEvent + 35;
                    CameraDeviceCompatBaseImpl.extraCallback = i6 % 128;
                    if (i6 % 2 == 0) {
                        return;
                    }
                }
                throw null;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets up the first group for one native pointer, then stores the given pointer at offset 0 of
     * the address slot. The slot's earlier pointer into the data buffer is overwritten.
     */
    public void extraCallbackWithResult(Pointer pointer) {
        try {
            int i = (onMinimized + 5) % 128;
            onRelationshipValidationResult = i;
            onMinimized = (i + 7) % 128;
            int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
            int i1 = (onNavigationEvent & ~0x61 | ~onNavigationEvent & 0x61) + ((onNavigationEvent & 0x61) << 1);
            extraCallback = i1 % 128;
            if (i1 % 2 != 0) {
                i += 65;
                onMinimized = i % 128;
            }
            onActivityLayout(Native.POINTER_SIZE);
            NativeMemory asInterface = this.asInterface;
            onRelationshipValidationResult = (onMinimized + 81) % 128;
            try {
                Object[] setArgs = new Object[2];
                setArgs[1] = pointer;
                setArgs[0] = 0L;
                NativeMemory.class.getMethod("setPointer", long.class, Class.forName("com.sun.jna.Pointer"))
                        .invoke(asInterface, setArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            extraCallback = (CameraDeviceCompatBaseImpl.onNavigationEvent + 23) % 128;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Releases the second group: data buffer, address slot, derived buffer. Each field is nulled
     * even if dispose throws.
     */
    protected void onMessageChannelReady() {
        int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
        int i = extraCallback & 0x4f;
        int i1 = (extraCallback | 0x4f) & ~i;
        int i2 = -(-(i << 1));
        int i3 = ((i1 & i2) + (i1 | i2)) % 128;
        CameraDeviceCompatBaseImpl.onNavigationEvent = i3;
        NativeMemory getInterfaceDescriptor = this.getInterfaceDescriptor;
        if (getInterfaceDescriptor != null) {
            int i4 = i3 & 0x4d;
            CameraDeviceCompatBaseImpl.extraCallback = (i4 + (i3 ^ 0x4d | i4)) % 128;
            try {
                getInterfaceDescriptor.dispose();
            } finally {
                this.getInterfaceDescriptor = null;
            }
            int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
            int i5 = extraCallback1 & 0x19;
            int i6 = extraCallback1 ^ 0x19 | i5;
            CameraDeviceCompatBaseImpl.onNavigationEvent = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
        }
        NativeMemory result = ICustomTabsCallbackStubProxy;
        if (result != null) {
            int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
            int i4 = extraCallback1 & 0x39;
            int i5 = extraCallback1 | 0x39;
            CameraDeviceCompatBaseImpl.onNavigationEvent = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
            try {
                result.dispose();
            } finally {
                ICustomTabsCallbackStubProxy = null;
            }
            int onRelationshipValidationResult = CameraDeviceCompatBaseImpl.onRelationshipValidationResult;
            onMinimized = (onRelationshipValidationResult + 43) % 128;
            int extraCallback2 = CameraDeviceCompatBaseImpl.extraCallback;
            int i6 = extraCallback2 & 0x25;
            int i7 = (extraCallback2 | 0x25) & ~i6;
            int i8 = i6 << 1;
            int i9 = (i7 & i8) + (i7 | i8);
            CameraDeviceCompatBaseImpl.onNavigationEvent = i9 % 128;
            if (i9 % 2 == 0) {
                onRelationshipValidationResult += 71;
                onMinimized = onRelationshipValidationResult % 128;
            }
        }
        NativeMemory onWarmupCompleted = this.onWarmupCompleted;
        if (onWarmupCompleted != null) {
            int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
            int i4 = (extraCallback1 ^ 0x21 | extraCallback1 & 0x21) << 1;
            int i5 = -(extraCallback1 & ~0x21 | ~extraCallback1 & 0x21);
            CameraDeviceCompatBaseImpl.onNavigationEvent = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
            try {
                onWarmupCompleted.dispose();
            } finally {
                this.onWarmupCompleted = null;
            }
            int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
            int i6 = onNavigationEvent & 0x2b;
            int i7 = (onNavigationEvent ^ 0x2b | i6) << 1;
            int i8 = -((onNavigationEvent | 0x2b) & ~i6);
            CameraDeviceCompatBaseImpl.extraCallback = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
        } else {
            CameraDeviceCompatBaseImpl.onRelationshipValidationResult = (onMinimized + 49) % 128;
        }
        int i4 = CameraDeviceCompatBaseImpl.onRelationshipValidationResult + 69;
        onMinimized = i4 % 128;
        if (i4 % 2 != 0) {
            int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
            int i5 = onNavigationEvent & 0x7d;
            int i6 = i5 << (onNavigationEvent ^ 0x7d | i5);
            CameraDeviceCompatBaseImpl.extraCallback = i6 >> 32354;
            int i7 = i6 / 3;
        } else {
            int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
            int i5 = onNavigationEvent & 0x2f;
            CameraDeviceCompatBaseImpl.extraCallback = (i5 + (onNavigationEvent ^ 0x2f | i5)) % 128;
        }
    }

    /**
     * Reallocates the second group so that its data buffer can hold size bytes. The layout is the
     * same as the first group: data buffer, address slot pointing into it, and a buffer derived
     * from the slot's address.
     */
    public void ICustomTabsCallback(int size) {
        try {
            int i1 = (CameraDeviceCompatBaseImpl.onMinimized + 49) % 128;
            onRelationshipValidationResult = i1;
            int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
            int i2 = onNavigationEvent + 51;
            CameraDeviceCompatBaseImpl.extraCallback = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = i1 + 15;
                CameraDeviceCompatBaseImpl.onMinimized = i3 % 128;
                if (i3 % 2 == 0) {
                    ICustomTabsCallback_Parcel = size;
                    ((Object) null).hashCode();
                    throw null;
                }
            }
            // The length must be stored before reallocation, because onActivityLayout() reads back
            // exactly this many bytes.
            ICustomTabsCallback_Parcel = size;
            NativeMemory getInterfaceDescriptor = this.getInterfaceDescriptor;
            if (getInterfaceDescriptor != null) {
                int i3 = onNavigationEvent & 0xf;
                int i4 = onNavigationEvent ^ 0xf | i3;
                int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
                CameraDeviceCompatBaseImpl.extraCallback = i5 % 128;
                Throwable e;
                if (i5 % 2 != 0) {
                    try {
                        getInterfaceDescriptor.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        this.getInterfaceDescriptor = null;
                        throw e;
                    }
                    this.getInterfaceDescriptor = null;
                    int i6 = 61 / 0;
                } else {
                    i1 += 77;
                    CameraDeviceCompatBaseImpl.onMinimized = i1 % 128;
                    try {
                        getInterfaceDescriptor.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        this.getInterfaceDescriptor = null;
                        throw e;
                    }
                    this.getInterfaceDescriptor = null;
                }
            } else {
                onRelationshipValidationResult = (CameraDeviceCompatBaseImpl.onMinimized + 19) % 128;
            }
            // The data buffer holds size bytes plus the amount returned by
            // ICustomTabsCallbackDefault(). The mixed expression below sums the two.
            int i3 = Native.getNativeSize(byte.class) * size;
            int i4 = ICustomTabsCallbackDefault();
            int i5 = (i3 | i4) << 1;
            int i6 = -(~i4 & i3 | ~i3 & i4);
            this.getInterfaceDescriptor = new NativeMemory((i5 & i6) + (i6 | i5));
            NativeMemory result = ICustomTabsCallbackStubProxy;
            if (result != null) {
                CameraDeviceCompatBaseImpl.onNavigationEvent = (CameraDeviceCompatBaseImpl.extraCallback + 49) % 128;
                try {
                    result.dispose();
                } finally {
                    ICustomTabsCallbackStubProxy = null;
                }
                int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
                int i7 = (extraCallback & 0x7d) + (extraCallback | 0x7d);
                CameraDeviceCompatBaseImpl.onNavigationEvent = i7 % 128;
                if (i7 % 2 == 0) {
                    CameraDeviceCompatBaseImpl.onMinimized = (onRelationshipValidationResult + 71) % 128;
                }
            }
            NativeMemory result1 = ICustomTabsCallbackStubProxy = new NativeMemory(Native.getNativeSize(long.class));
            NativeMemory getInterfaceDescriptor1 = this.getInterfaceDescriptor;
            Throwable e;
            l1: {
                long address;
                try {
                    Object[] callArgs = {getInterfaceDescriptor1};
                    address = (Long) Class.forName("com.sun.jna.Pointer")
                            .getMethod("nativeValue", Class.forName("com.sun.jna.Pointer")).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The address slot points this many bytes into the new data buffer.
                long offset = onUnminimized();
                try {
                    Object[] callArgs = {address + offset};
                    Object pointer = Class.forName("com.sun.jna.Pointer").getDeclaredConstructor(long.class).newInstance(callArgs);
                    Object[] setArgs = new Object[2];
                    setArgs[1] = pointer;
                    setArgs[0] = 0L;
                    NativeMemory.class
                            .getMethod("setPointer", long.class, Class.forName("com.sun.jna.Pointer"))
                            .invoke(result1, setArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                NativeMemory onWarmupCompleted = this.onWarmupCompleted;
                if (onWarmupCompleted != null) {
                    int onNavigationEvent1 = CameraDeviceCompatBaseImpl.onNavigationEvent;
                    int i7 = (onNavigationEvent1 & 0x13) + (onNavigationEvent1 | 0x13);
                    CameraDeviceCompatBaseImpl.extraCallback = i7 % 128;
                    int i8 = i7 % 2;
                    l2: {
                        try {
                            if (i8 == 0) {
                                onWarmupCompleted.dispose();
                                break l2;
                            }
                            onWarmupCompleted.dispose();
                        } finally {
                            this.onWarmupCompleted = null;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
                    int i9 = extraCallback ^ 0x63;
                    int i10 = (extraCallback & 0x63) << 1;
                    CameraDeviceCompatBaseImpl.onNavigationEvent = (((i9 | i10) << 1) - (i10 ^ i9)) % 128;
                }
                NativeMemory result2 = ICustomTabsCallbackStubProxy;
                long address1;
                try {
                    Object[] callArgs = {result2};
                    address1 = (Long) Class.forName("com.sun.jna.Pointer")
                            .getMethod("nativeValue", Class.forName("com.sun.jna.Pointer")).invoke(null, callArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The derived buffer is built from the slot's address, after the slot has been
                // written.
                this.onWarmupCompleted = (NativeMemory) extraCallbackWithResult(new Object[]{this,
                        Long.valueOf(address1)}, -497541217, 497541221, System.identityHashCode(this));
                int onMinimized = CameraDeviceCompatBaseImpl.onMinimized;
                onRelationshipValidationResult = (onMinimized + 25) % 128;
                int onNavigationEvent1 = CameraDeviceCompatBaseImpl.onNavigationEvent;
                int i7 = (onNavigationEvent1 ^ 0x29 | onNavigationEvent1 & 0x29) << 1;
                int i8 = -(onNavigationEvent1 & ~0x29 | ~onNavigationEvent1 & 0x29);
                int i9 = (i7 & i8) + (i8 | i7);
                CameraDeviceCompatBaseImpl.extraCallback = i9 % 128;
                if (i9 % 2 != 0) {
                    return;
                }
                onMinimized += 95;
                onRelationshipValidationResult = onMinimized % 128;
                if (onMinimized % 2 == 0) {
                    int i10 = 3 / 5;
                }
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the bytes last stored with onActivityResized(byte[]). The read covers the recorded
     * length and starts at an offset from the dispatcher. With no stored data it throws
     * IOException carrying a decoded message.
     */
    public byte[] onActivityLayout() throws IOException {
        try {
            int onMinimized = CameraDeviceCompatBaseImpl.onMinimized;
            onRelationshipValidationResult = (onMinimized + 123) % 128;
            int i = (onMinimized + 29) % 128;
            onRelationshipValidationResult = i;
            int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
            int i1 = onNavigationEvent ^ 0x69;
            int i2 = (onNavigationEvent & 0x69 | i1) << 1;
            int i3 = -i1;
            int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
            extraCallback = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            i += 37;
            CameraDeviceCompatBaseImpl.onMinimized = i % 128;
            NativeMemory getInterfaceDescriptor = this.getInterfaceDescriptor;
            if (getInterfaceDescriptor != null) {
                // The array length equals the recorded length, so reading it fully fills the array
                // with no slack.
                byte[] data = new byte[ICustomTabsCallback_Parcel];
                // Reduces to the same Integer used as the write offset in
                // onActivityResized(byte[]). Both sides must use the same offset, or the read
                // returns other bytes.
                long offset = -2 - ~-~-(-((Integer) extraCallbackWithResult(new Object[]{this}, -1757113129, 1757113137,
                        System.identityHashCode(this))).intValue());
                int i5 = ICustomTabsCallback_Parcel;
                CameraDeviceCompatBaseImpl.onMinimized = (onRelationshipValidationResult + 75) % 128;
                try {
                    Object[] readArgs = new Object[4];
                    readArgs[3] = i5;
                    readArgs[2] = 0;
                    readArgs[1] = data;
                    readArgs[0] = offset;
                    NativeMemory.class.getMethod("read", long.class, byte[].class, int.class, int.class)
                            .invoke(getInterfaceDescriptor, readArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i6 = extraCallback + 3;
                CameraDeviceCompatBaseImpl.onNavigationEvent = i6 % 128;
                if (i6 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                CameraDeviceCompatBaseImpl.onMinimized = (onRelationshipValidationResult + 123) % 128;
                return data;
            }
            int[] encoded = {-1686699493, -1827586432, -1831142238, 1461898233, 1325230455, -2105009658, 2128700584,
                    1507892974, -1661234579, -2801661, 701562057, -1664420262, -1031820440, 1368478583, -2108939476,
                    1561029169, 457211251, 2051375758, 2035059918, 1022304664, -262297059, 282252970, 505319168,
                    -1413183317};
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            Object[] out = new Object[1];
            // The message keeps 45 chars; getCapsMode on an empty string adds nothing here.
            ICustomTabsCallback(encoded, 45 - capsMode, out);
            throw new IOException(((String) out[0]).intern());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores data in a freshly allocated second group, which replaces any earlier contents. A null
     * array throws NullPointerException on data.length.
     */
    public void onActivityResized(byte[] data) throws IOException {
        try {
            int onMinimized = CameraDeviceCompatBaseImpl.onMinimized;
            onRelationshipValidationResult = (onMinimized + 67) % 128;
            int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
            int i = onNavigationEvent & ~0x7d | ~onNavigationEvent & 0x7d;
            int i1 = (onNavigationEvent & 0x7d) << 1;
            int i2 = (i & i1) + (i1 | i);
            extraCallback = i2 % 128;
            int i3 = i2 % 2;
            Class arrayType = byte[].class;
            Throwable e;
            if (i3 == 0) {
                onMinimized += 55;
                onRelationshipValidationResult = onMinimized % 128;
                if (onMinimized % 2 == 0) {
                    int i4 = 5 / 5;
                }
                // Allocation must come first, because the write goes into the new data buffer
                // sized to data.length.
                ICustomTabsCallback(data.length);
                NativeMemory getInterfaceDescriptor = this.getInterfaceDescriptor;
                int i4 = -(-(-(-((Integer) extraCallbackWithResult(new Object[]{this}, -1757113129, 1757113137,
                        System.identityHashCode(this))).intValue())));
                // (x << 1) - x equals x, so the offset is the dispatcher's value unchanged.
                long offset = (i4 << 1) - i4;
                int length = data.length;
                try {
                    Object[] writeArgs = new Object[4];
                    writeArgs[3] = length;
                    writeArgs[2] = 0;
                    writeArgs[1] = data;
                    writeArgs[0] = offset;
                    NativeMemory.class.getMethod("write", long.class, arrayType, int.class, int.class)
                            .invoke(getInterfaceDescriptor, writeArgs);
                    return;
                } catch (Throwable e1) {
                    e = e1;
                }
            } else {
                ICustomTabsCallback(data.length);
                NativeMemory getInterfaceDescriptor = this.getInterfaceDescriptor;
                long offset = -~-(-((Integer) extraCallbackWithResult(new Object[]{this}, -1757113129, 1757113137,
                        System.identityHashCode(this))).intValue()) - 1;
                int length = data.length;
                onRelationshipValidationResult = (CameraDeviceCompatBaseImpl.onMinimized + 125) % 128;
                try {
                    Object[] writeArgs = new Object[4];
                    writeArgs[3] = length;
                    // This path also starts the copy at array index 0.
                    writeArgs[2] = 0;
                    writeArgs[1] = data;
                    writeArgs[0] = offset;
                    NativeMemory.class.getMethod("write", long.class, arrayType, int.class, int.class)
                            .invoke(getInterfaceDescriptor, writeArgs);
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
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Releases the third group: data buffer, address slot, derived buffer.
     */
    protected void onPostMessage() {
        try {
            int onMinimized = CameraDeviceCompatBaseImpl.onMinimized;
            int i = onMinimized + 121;
            CameraDeviceCompatBaseImpl.onRelationshipValidationResult = i % 128;
            if (i % 2 == 0) {
                int i1 = 3 / 2;
            }
            int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
            int i1 = (onNavigationEvent & 0x1b) + (onNavigationEvent | 0x1b);
            CameraDeviceCompatBaseImpl.extraCallback = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            onMinimized += 119;
            int i2 = onMinimized % 128;
            CameraDeviceCompatBaseImpl.onRelationshipValidationResult = i2;
            NativeMemory result = ICustomTabsCallbackDefault;
            if (result != null) {
                i2 += 29;
                CameraDeviceCompatBaseImpl.onMinimized = i2 % 128;
                CameraDeviceCompatBaseImpl.extraCallback = ((onNavigationEvent ^ 0x15)
                        + ((onNavigationEvent & 0x15) << 1)) % 128;
                try {
                    result.dispose();
                } finally {
                    ICustomTabsCallbackDefault = null;
                }
                int i3 = CameraDeviceCompatBaseImpl.onRelationshipValidationResult + 31;
                CameraDeviceCompatBaseImpl.onMinimized = i3 % 128;
                if (i3 % 2 != 0) {
                    int onNavigationEvent1 = CameraDeviceCompatBaseImpl.onNavigationEvent;
                    CameraDeviceCompatBaseImpl.extraCallback = ((onNavigationEvent1 & 0x58)
                            >> (onNavigationEvent1 | 0x58)) * (0 / 0) - 26928;
                } else {
                    int onNavigationEvent1 = CameraDeviceCompatBaseImpl.onNavigationEvent;
                    int i4 = (onNavigationEvent1 & 0x2e) + (onNavigationEvent1 | 0x2e);
                    CameraDeviceCompatBaseImpl.extraCallback = (~i4 + (i4 << 1)) % 128;
                }
            }
            NativeMemory onUnminimized = this.onUnminimized;
            if (onUnminimized != null) {
                int i3 = (CameraDeviceCompatBaseImpl.onRelationshipValidationResult + 125) % 128;
                CameraDeviceCompatBaseImpl.onMinimized = i3;
                int onNavigationEvent1 = CameraDeviceCompatBaseImpl.onNavigationEvent;
                int i4 = (onNavigationEvent1 ^ 0x7e) + ((onNavigationEvent1 & 0x7e) << 1) - 1;
                CameraDeviceCompatBaseImpl.extraCallback = i4 % 128;
                Throwable e;
                if (i4 % 2 != 0) {
                    i3 += 79;
                    CameraDeviceCompatBaseImpl.onRelationshipValidationResult = i3 % 128;
                    try {
                        onUnminimized.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        this.onUnminimized = null;
                        throw e;
                    }
                    this.onUnminimized = null;
                    throw null;
                }
                try {
                    onUnminimized.dispose();
                } catch (Throwable e1) {
                    e = e1;
                    this.onUnminimized = null;
                    throw e;
                }
                this.onUnminimized = null;
                int i5 = CameraDeviceCompatBaseImpl.extraCallback + 65;
                CameraDeviceCompatBaseImpl.onNavigationEvent = i5 % 128;
                if (i5 % 2 != 0) {
                    CameraDeviceCompatBaseImpl.onRelationshipValidationResult = (CameraDeviceCompatBaseImpl.onMinimized
                            + 65) % 128;
                }
            }
            NativeMemory onTransact = this.onTransact;
            if (onTransact != null) {
                int i3 = CameraDeviceCompatBaseImpl.onMinimized + 11;
                CameraDeviceCompatBaseImpl.onRelationshipValidationResult = i3 % 128;
                if (i3 % 2 != 0) {
                    int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
                    int i4 = extraCallback & 0x33;
                    CameraDeviceCompatBaseImpl.onNavigationEvent = (i4 - ~-(-(extraCallback ^ 0x33 | i4)) - 1) % 128;
                    try {
                        onTransact.dispose();
                    } finally {
                        this.onTransact = null;
                    }
                    int onRelationshipValidationResult = CameraDeviceCompatBaseImpl.onRelationshipValidationResult;
                    CameraDeviceCompatBaseImpl.onMinimized = (onRelationshipValidationResult + 119) % 128;
                    int i5 = CameraDeviceCompatBaseImpl.onNavigationEvent + 121;
                    CameraDeviceCompatBaseImpl.extraCallback = i5 % 128;
                    if (i5 % 2 != 0) {
                        onRelationshipValidationResult++;
                        CameraDeviceCompatBaseImpl.onMinimized = onRelationshipValidationResult % 128;
                    }
                }
            }
            int onNavigationEvent1 = CameraDeviceCompatBaseImpl.onNavigationEvent;
            CameraDeviceCompatBaseImpl.extraCallback = (((onNavigationEvent1 | 0x1a) << 1) - (onNavigationEvent1 ^ 0x1a)
                    - 1) % 128;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Expects args[0] to be an Object[] holding the instance and a Number. It returns one native
     * long with the scrambled value, using its own starting key.
     */
    private static Object extraCallback(Object[] args) {
        try {
            Object[] inner = (Object[]) args[0];
            onMinimized = (CameraDeviceCompatBaseImpl.onRelationshipValidationResult + 107) % 128;
            CameraDeviceCompatBaseImpl impl = (CameraDeviceCompatBaseImpl) inner[0];
            long value = ((Number) inner[1]).longValue();
            NativeMemory result = impl.new NativeMemory(Native.getNativeSize(long.class));
            byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
            CameraDeviceCompatBaseImpl.onNavigationEvent = ((extraCallback ^ 0x2e) + ((extraCallback & 0x2e) << 1) - 1)
                    % 128;
            int i = 0;
            while (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
                CameraDeviceCompatBaseImpl.extraCallback = (onNavigationEvent + 61) % 128;
                int i1 = i * 8;
                bytes[i] = (byte) (int) ((255L << i1 & value) >> i1);
                int i2 = (i ^ 0x32) + ((i & 0x32) << 1);
                int i3 = i2 | 0xffffffcf;
                int i4 = i3 << 1;
                int i5 = -(i3 & ~(i2 & ~0x30));
                // The bit operations on i net to i + 1, so the loop visits each byte once.
                i = (i5 ^ i4) + ((i5 & i4) << 1);
                CameraDeviceCompatBaseImpl.extraCallback = (((onNavigationEvent | 0x66) << 1)
                        - (onNavigationEvent ^ 0x66) - 1) % 128;
            }
            int i1 = CameraDeviceCompatBaseImpl.onNavigationEvent + 9;
            CameraDeviceCompatBaseImpl.extraCallback = i1 % 128;
            if (i1 % 2 == 0) {
                CameraDeviceCompatBaseImpl.onRelationshipValidationResult = (onMinimized + 13) % 128;
            }
            // Starting key for this variant's rolling XOR.
            int i2 = 95551227;
            int i3 = 0;
            while (i3 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                onMinimized = (CameraDeviceCompatBaseImpl.onRelationshipValidationResult + 119) % 128;
                int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
                CameraDeviceCompatBaseImpl.extraCallback = ((onNavigationEvent & 0x29) + (onNavigationEvent | 0x29))
                        % 128;
                byte b = bytes[i3];
                byte b1 = (byte) (i2 & 0xff);
                bytes[i3] = (byte) (~b1 & b | ~b & b1);
                int i4 = i2 << i3 % (Native.getNativeSize(int.class) * 8);
                int i5 = -2 - ~(Native.getNativeSize(int.class) * 8);
                int i6 = -(i3 % (Native.getNativeSize(int.class) * 8));
                int identityHashCode = System.identityHashCode(impl);
                int i7 = i6 * -183;
                int i8 = -(-(i5 * 185));
                int i9 = ((i7 ^ i8 | i7 & i8) << 1) - ~-(~i8 & i7 | ~i7 & i8) - 1;
                int i10 = ~i6;
                int i11 = -(-((i5 ^ i10 | i5 & i10) * -368));
                int i12 = i9 & i11;
                int i13 = (i9 ^ i11 | i12) << 1;
                int i14 = -((i11 | i9) & ~i12);
                int i15 = ((i13 | i14) << 1) - (i14 ^ i13);
                int i16 = ~i5;
                int i17 = i6 & i16;
                int i18 = ~i17 & (i6 | i16);
                int i19 = i18 ^ i17 | i18 & i17;
                int i20 = ~identityHashCode;
                int i21 = i19 & i20;
                int i22 = ~i21 & (i19 | i20);
                int i23 = -(-((i22 ^ i21 | i22 & i21) * 184));
                int i24 = i15 & i23;
                int i25 = i23 ^ i15 | i24;
                int i26 = (i24 & i25) + (i25 | i24);
                int i27 = i10 & (i10 | i6);
                int i28 = i27 & i16;
                int i29 = (i27 | i16) & ~i28 | i28;
                int i30 = ~i29;
                int i31 = (i29 | i30) & i30;
                int i32 = ~((i20 | identityHashCode) & i20 | i6);
                int i33 = i31 & i32;
                int i34 = (i31 | i32) & ~i33;
                int i35 = i34 ^ i33 | i34 & i33;
                int i36 = i6 ^ i5 | i6 & i5;
                int i37 = ~i36;
                int i38 = (i36 | i37) & i37;
                int i39 = ~i38 & i35 | ~i35 & i38;
                int i40 = i35 & i38;
                int i41 = -(-((i40 ^ i39 | i40 & i39) * 184));
                int i42 = i26 & i41;
                int i43 = i2 >>> i42 - ~-(-(i41 ^ i26 | i42)) - 1;
                int i44 = i4 & i43;
                int i45 = (i43 | i4) & ~i44;
                i2 = (i45 ^ i44 | i45 & i44) * ~(b & 0xff);
                int i46 = i3 & ~0x4f;
                int i47 = i46 + (i3 ^ 0xffffffb0 | i46);
                int i48 = ((i47 | 0x52) << 1) - (i47 ^ 0x52);
                // Evaluates to i3 + 1.
                i3 = ~i48 + (i48 << 1);
                int onNavigationEvent1 = CameraDeviceCompatBaseImpl.onNavigationEvent;
                CameraDeviceCompatBaseImpl.extraCallback = ((onNavigationEvent1 & 0x39) + (onNavigationEvent1 | 0x39))
                        % 128;
            }
            int onRelationshipValidationResult = CameraDeviceCompatBaseImpl.onRelationshipValidationResult;
            int i4 = onRelationshipValidationResult + 115;
            onMinimized = i4 % 128;
            if (i4 % 2 != 0) {
                int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
                int i5 = (onNavigationEvent ^ 0x5d | onNavigationEvent & 0x5d)
                        >> ~-(onNavigationEvent & ~0x5d | ~onNavigationEvent & 0x5d);
                CameraDeviceCompatBaseImpl.extraCallback = i5 - 18134;
                if (i5 - 2 == 0) {
                    onRelationshipValidationResult += 111;
                    onMinimized = onRelationshipValidationResult % 128;
                } else {
                    int i6 = 2 / 2;
                }
            } else {
                int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
                int i5 = ((onNavigationEvent ^ 0x3f | onNavigationEvent & 0x3f) << 1)
                        - ~-(onNavigationEvent & ~0x3f | ~onNavigationEvent & 0x3f) - 1;
                CameraDeviceCompatBaseImpl.extraCallback = i5 % 128;
                if (i5 % 2 == 0) {
                    onRelationshipValidationResult += 111;
                    onMinimized = onRelationshipValidationResult % 128;
                } else {
                    int i6 = 2 / 2;
                }
            }
            long packed = 0L;
            int i5 = 0;
            while (i5 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
                int i6 = extraCallback1 ^ 0x7d;
                int i7 = (extraCallback1 & 0x7d) << 1;
                int i8 = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
                CameraDeviceCompatBaseImpl.onNavigationEvent = i8;
                packed |= (long) (bytes[i5] & 0xff) << i5 * 8;
                // ((x | 1) << 1) - (x ^ 1) equals x + 1.
                i5 = ((i5 | 1) << 1) - (i5 ^ 1);
                int i9 = i8 ^ 0x7b;
                int i10 = (i8 & 0x7b | i9) << 1;
                int i11 = -i9;
                CameraDeviceCompatBaseImpl.extraCallback = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
            }
            try {
                Object[] setArgs = new Object[2];
                setArgs[1] = packed;
                setArgs[0] = 0L;
                NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(result, setArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
            int i6 = extraCallback1 & 0x33;
            int i7 = ((extraCallback1 ^ 0x33 | i6) << 1) - ~-((extraCallback1 | 0x33) & ~i6) - 1;
            CameraDeviceCompatBaseImpl.onNavigationEvent = i7 % 128;
            if (i7 % 2 == 0) {
                throw null;
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds the third group from the first two and returns one int read from the third data
     * buffer. Both the first and second derived buffers must exist; otherwise IOException is
     * thrown with a decoded message.
     */
    public int onActivityResized() throws IOException {
        try {
            int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
            int i = ((onNavigationEvent ^ 0xd | onNavigationEvent & 0xd) << 1)
                    - (onNavigationEvent & ~0xd | ~onNavigationEvent & 0xd);
            CameraDeviceCompatBaseImpl.extraCallback = i % 128;
            l1: {
                if (i % 2 != 0) {
                    NativeMemory asBinder = this.asBinder;
                    int i1 = 48 / 0;
                    if (asBinder == null) {
                        break l1;
                    }
                } else {
                    onRelationshipValidationResult = (onMinimized + 13) % 128;
                    if (this.asBinder == null) {
                        break l1;
                    }
                }
                if (onWarmupCompleted != null) {
                    int i1 = ((onNavigationEvent ^ 0x2f) + ((onNavigationEvent & 0x2f) << 1)) % 128;
                    CameraDeviceCompatBaseImpl.extraCallback = i1;
                    CameraDeviceCompatBaseImpl.onNavigationEvent = (-2 - ~((i1 & 0x3c) + (i1 | 0x3c))) % 128;
                    NativeMemory result = ICustomTabsCallbackDefault;
                    if (result != null) {
                        int i2 = i1 & 0x59;
                        CameraDeviceCompatBaseImpl.onNavigationEvent = (i2 - ~(i1 ^ 0x59 | i2) - 1) % 128;
                        try {
                            result.dispose();
                        } finally {
                            ICustomTabsCallbackDefault = null;
                        }
                        int i3 = CameraDeviceCompatBaseImpl.onNavigationEvent + 97;
                        CameraDeviceCompatBaseImpl.extraCallback = i3 % 128;
                        if (i3 % 2 != 0) {
                            onRelationshipValidationResult = (onMinimized + 67) % 128;
                        }
                    }
                    int nativeSize = Native.getNativeSize(int.class);
                    int i2 = -(-onMinimized());
                    int i3 = nativeSize ^ i2;
                    // The third data buffer holds one native int plus the amount returned by
                    // onMinimized().
                    ICustomTabsCallbackDefault = new NativeMemory(((nativeSize & i2 | i3) << 1) - i3);
                    NativeMemory onUnminimized = this.onUnminimized;
                    if (onUnminimized != null) {
                        int onNavigationEvent1 = CameraDeviceCompatBaseImpl.onNavigationEvent;
                        int i4 = onNavigationEvent1 & 0x53;
                        int i5 = onNavigationEvent1 ^ 0x53 | i4;
                        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                        CameraDeviceCompatBaseImpl.extraCallback = i6 % 128;
                        if (i6 % 2 != 0) {
                            onMinimized = (onRelationshipValidationResult + 33) % 128;
                        }
                        try {
                            onUnminimized.dispose();
                        } finally {
                            this.onUnminimized = null;
                        }
                        int onNavigationEvent2 = CameraDeviceCompatBaseImpl.onNavigationEvent;
                        int i7 = onNavigationEvent2 & 0x3f;
                        int i8 = onNavigationEvent2 ^ 0x3f | i7;
                        CameraDeviceCompatBaseImpl.extraCallback = ((i7 & i8) + (i8 | i7)) % 128;
                    }
                    NativeMemory result1 = this.onUnminimized = new NativeMemory(Native.getNativeSize(long.class));
                    NativeMemory result2 = ICustomTabsCallbackDefault;
                    Throwable e;
                    l2: {
                        long address;
                        try {
                            Object[] callArgs = {result2};
                            address = (Long) Class.forName("com.sun.jna.Pointer")
                                    .getMethod("nativeValue", Class.forName("com.sun.jna.Pointer")).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        // The address slot points this many bytes into the third data buffer.
                        long offset = asBinder();
                        onRelationshipValidationResult = (onMinimized + 57) % 128;
                        Object pointer;
                        try {
                            Object[] callArgs = {address + offset};
                            pointer = Class.forName("com.sun.jna.Pointer").getDeclaredConstructor(long.class).newInstance(callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        onMinimized = (onRelationshipValidationResult + 7) % 128;
                        try {
                            Object[] setArgs = new Object[2];
                            setArgs[1] = pointer;
                            setArgs[0] = 0L;
                            NativeMemory.class
                                    .getMethod("setPointer", long.class, Class.forName("com.sun.jna.Pointer"))
                                    .invoke(result1, setArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        NativeMemory onTransact = this.onTransact;
                        if (onTransact != null) {
                            onRelationshipValidationResult = (onMinimized + 85) % 128;
                            int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
                            int i4 = extraCallback & 0x31;
                            int i5 = (extraCallback ^ 0x31 | i4) << 1;
                            int i6 = -((extraCallback | 0x31) & ~i4);
                            CameraDeviceCompatBaseImpl.onNavigationEvent = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
                            try {
                                onTransact.dispose();
                            } finally {
                                this.onTransact = null;
                            }
                            int extraCallback1 = CameraDeviceCompatBaseImpl.extraCallback;
                            int i7 = extraCallback1 & 0x73;
                            int i8 = (extraCallback1 ^ 0x73 | i7) << 1;
                            int i9 = -((extraCallback1 | 0x73) & ~i7);
                            CameraDeviceCompatBaseImpl.onNavigationEvent = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
                        } else {
                            onRelationshipValidationResult = (onMinimized + 25) % 128;
                        }
                        NativeMemory onUnminimized1 = this.onUnminimized;
                        long address1;
                        try {
                            Object[] callArgs = {onUnminimized1};
                            address1 = (Long) Class.forName("com.sun.jna.Pointer")
                                    .getMethod("nativeValue", Class.forName("com.sun.jna.Pointer")).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        this.onTransact = (NativeMemory) extraCallbackWithResult(new Object[]{this,
                                Long.valueOf(address1)}, -2087255668, 2087255670, System.identityHashCode(this));
                        // The three derived buffers are linked only after all of them exist.
                        // Reordering this call before the one above would pass a stale or null
                        // buffer.
                        lambdaonOpened0androidxcameracamera2internalcompatCameraDeviceCompatStateCallbackExecutorWrapper.extraCallbackWithResult.linkPointers(this.onTransact,
                                this.asBinder, onWarmupCompleted);
                        int[] values = new int[1];
                        NativeMemory result3 = ICustomTabsCallbackDefault;
                        int intValue = ((Integer) extraCallbackWithResult(new Object[]{this}, -1074219149, 1074219152,
                                System.identityHashCode(this))).intValue();
                        // The identity hash is mixed into the read offset through a sum that
                        // cancels it out, so the offset depends only on intValue. Changing a
                        // coefficient breaks that cancellation.
                        int identityHashCode = System.identityHashCode(this);
                        int i5 = intValue * 55;
                        int i6 = ~intValue;
                        int i7 = ~i6;
                        int i8 = ~identityHashCode;
                        int i9 = ~i8;
                        int i10 = (i9 | i8) & i9;
                        int i11 = i7 & i10;
                        int i12 = (i7 | i10) & ~i11;
                        int i13 = -(-((i12 ^ i11 | i12 & i11) * -108));
                        int i14 = (i5 | i13) << 1;
                        int i15 = -(i5 & ~i13 | ~i5 & i13);
                        int i16 = ((i14 | i15) << 1) - (i15 ^ i14);
                        int i17 = (i6 | intValue) & i6;
                        int i18 = ~(i17 ^ identityHashCode | i17 & identityHashCode);
                        int i19 = ~intValue | intValue;
                        int i20 = ~i19;
                        int i21 = (i19 | i20) & i20;
                        int i22 = i18 & i21;
                        int i23 = (i18 | i21) & ~i22;
                        int i24 = i23 ^ i22 | i23 & i22;
                        int i25 = ~(intValue & i8 | (i6 & i8 | i9 & intValue));
                        int i26 = i24 & i25;
                        int i27 = -(-(((i25 | i24) & ~i26 | i26) * 54));
                        int i28 = i16 & i27;
                        int i29 = -(-(i27 ^ i16 | i28));
                        int i30 = (i28 & i29) + (i29 | i28);
                        int i31 = (i20 & identityHashCode | identityHashCode ^ i20) * 54;
                        int i32 = i30 & i31;
                        long readOffset = i32 + (i31 ^ i30 | i32);
                        onRelationshipValidationResult = (onMinimized + 15) % 128;
                        try {
                            Object[] readArgs = new Object[4];
                            // Reads exactly one int into values[0].
                            readArgs[3] = 1;
                            readArgs[2] = 0;
                            readArgs[1] = values;
                            readArgs[0] = readOffset;
                            NativeMemory.class
                                    .getMethod("read", long.class, int[].class, int.class, int.class)
                                    .invoke(result3, readArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        int i33 = values[0];
                        int onNavigationEvent1 = CameraDeviceCompatBaseImpl.onNavigationEvent;
                        int i34 = (onNavigationEvent1 ^ 0x77 | onNavigationEvent1 & 0x77) << 1;
                        int i35 = -(onNavigationEvent1 & ~0x77 | ~onNavigationEvent1 & 0x77);
                        CameraDeviceCompatBaseImpl.extraCallback = ((i34 ^ i35) + ((i35 & i34) << 1)) % 128;
                        return i33;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            int[] encoded = {-1686699493, -1827586432, -1831142238, 1461898233, 1934976263, 703669342, 1853606002, 953766412,
                    1091481026, 936482536, -1107866009, 1358289538, -1716661532, -811070025, -714113738, -786577979,
                    1812195188, 615635509, -766895027, -163506880, -1958423475, -755842476, -1511789908, -540782264,
                    -704986265, 495689208};
            int lastIndexOf = TextUtils.lastIndexOf("", '0');
            Object[] out = new Object[1];
            // lastIndexOf on an empty string gives -1, so 50 chars are kept.
            ICustomTabsCallback(encoded, lastIndexOf + 51, out);
            throw new IOException(((String) out[0]).intern());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Releases all three groups, in order. Each release checks for null, so calling this twice is
     * harmless.
     */
    public void onRelationshipValidationResult() {
        int onMinimized = CameraDeviceCompatBaseImpl.onMinimized;
        onRelationshipValidationResult = (onMinimized + 33) % 128;
        int i = onMinimized + 27;
        onRelationshipValidationResult = i % 128;
        if (i % 2 == 0) {
            CameraDeviceCompatBaseImpl.extraCallback = 0;
        } else {
            int onNavigationEvent = CameraDeviceCompatBaseImpl.onNavigationEvent;
            int i1 = onNavigationEvent & 0xd;
            CameraDeviceCompatBaseImpl.extraCallback = (((onNavigationEvent ^ 0xd | i1) << 1)
                    - ~-((onNavigationEvent | 0xd) & ~i1) - 1) % 128;
        }
        extraCallback();
        onMessageChannelReady();
        onPostMessage();
        int extraCallback = CameraDeviceCompatBaseImpl.extraCallback;
        int i1 = extraCallback & 0x19;
        int i2 = (extraCallback ^ 0x19 | i1) << 1;
        int i3 = -((extraCallback | 0x19) & ~i1);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        CameraDeviceCompatBaseImpl.onNavigationEvent = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 81 / 0;
        }
    }

    /**
     * The return value is an offset within the third data buffer. It must match the offset the
     * third group was set up with.
     */
    private int asBinder() {
        int i = onMinimized + 37;
        onRelationshipValidationResult = i % 128;
        return ((Integer) (i % 2 == 0
                ? extraCallbackWithResult(new Object[]{this}, -1074219149, 29116, System.identityHashCode(this))
                : extraCallbackWithResult(new Object[]{this}, -1074219149, 1074219152, System.identityHashCode(this))))
                .intValue();
    }

    private int onMinimized() {
        onMinimized = (onRelationshipValidationResult + 93) % 128;
        int intValue = ((Integer) extraCallbackWithResult(new Object[]{this}, 556445899, -556445898,
                System.identityHashCode(this))).intValue();
        int i = onRelationshipValidationResult + 23;
        onMinimized = i % 128;
        if (i % 2 != 0) {
            int i1 = 39 / 0;
        }
        return intValue;
    }

    private int onUnminimized() {
        onMinimized = (onRelationshipValidationResult + 9) % 128;
        int intValue = ((Integer) extraCallbackWithResult(new Object[]{this}, -1757113129, 1757113137,
                System.identityHashCode(this))).intValue();
        int i = onRelationshipValidationResult + 85;
        onMinimized = i % 128;
        if (i % 2 != 0) {
            int i1 = 2 / 0;
        }
        return intValue;
    }

    private int ICustomTabsCallbackDefault() {
        int i = onMinimized + 53;
        onRelationshipValidationResult = i % 128;
        Object value;
        if (i % 2 == 0) {
            Object[] args = new Object[1];
            // A one-element array has no index 1, so this branch throws
            // ArrayIndexOutOfBoundsException instead of reaching the dispatcher.
            args[1] = this;
            value = extraCallbackWithResult(args, 7941, 959971328, System.identityHashCode(this));
        } else {
            value = extraCallbackWithResult(new Object[]{this}, -1784030302, 1784030309, System.identityHashCode(this));
        }
        return ((Integer) value).intValue();
    }

    private int ICustomTabsCallbackStub() {
        int i = onRelationshipValidationResult + 21;
        onMinimized = i % 128;
        Object value;
        if (i % 2 != 0) {
            Object[] args = new Object[1];
            // The same out-of-bounds store as above: index 1 of a one-element array.
            args[1] = this;
            value = extraCallbackWithResult(args, -937816064, -1276736762, System.identityHashCode(this));
        } else {
            value = extraCallbackWithResult(new Object[]{this}, 1284447244, -1284447239, System.identityHashCode(this));
        }
        return ((Integer) value).intValue();
    }

    static void extraCallbackWithResult() {
        onMessageChannelReady = new int[]{-2024390713, 436099343, 22707072, -1143509618, 831369462, -1878079272,
                -1497517426, -634399765, 1007083975, -443550315, -576451109, 1898806814, 440906267, -73054477,
                1175994984, 924558876, 585377314, -2075851134};
    }

    static void ICustomTabsCallback() {
        onActivityResized = new byte[]{7, 53, 104, 70};
        ICustomTabsCallback = 48;
    }

    private int onNavigationEvent() {
        onRelationshipValidationResult = (onMinimized + 87) % 128;
        int intValue = ((Integer) extraCallbackWithResult(new Object[]{this}, -893510159, 893510159,
                System.identityHashCode(this))).intValue();
        onMinimized = (onRelationshipValidationResult + 27) % 128;
        return intValue;
    }

    // Builds a method name from the byte table; the result is stored in out[0].
    private static void onActivityResized(byte seed, int offset, short count, Object[] out) {
        int i1 = 108 - seed * 6;
        byte[] onActivityResized = CameraDeviceCompatBaseImpl.onActivityResized;
        int i2 = offset + 4;
        int i3 = count * 4 + 1;
        byte[] bytes = new byte[i3];
        int i4;
        if (onActivityResized == null) {
            i1 += -i3;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i2++;
            int i5 = i4 + 1;
            bytes[i4] = (byte) i1;
            if (i5 == i3) {
                // Uses the deprecated String(byte[], int hibyte) constructor. With hibyte 0, each
                // char is the byte's unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            i1 += -onActivityResized[i2];
            i4 = i5;
        }
    }

    /**
     * Lets a checked Throwable escape a method that does not declare it. The caller's catch must
     * not rely on the exception being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A JNA Memory block whose size is fixed at construction. It is an inner class, so instances
     * are tied to the enclosing object.
     */
    public class NativeMemory extends Memory {
        private static int ICustomTabsCallback = 1;
        private static int extraCallback;

        public NativeMemory(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            int i = -2 - ~(ICustomTabsCallback + 88);
            extraCallback = i % 128;
            if (i % 2 != 0) {
                super.dispose();
                int i1 = 38 / 0;
            } else {
                super.dispose();
            }
            extraCallback = (ICustomTabsCallback + 83) % 128;
        }
    }
}
