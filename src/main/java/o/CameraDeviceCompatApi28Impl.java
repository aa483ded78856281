/*
 * Builds up to four groups of JNA native memory, passes them to a native routine and reads one int
 * back. allocateFirst, allocateSecond and allocateThird each fill one group. A group has a sized
 * data buffer, an 8-byte cell holding a reference built from that buffer's nativeValue plus an
 * offset, and an 8-byte buffer holding that cell's own nativeValue after a mask chosen through
 * dispatch. readValue builds the fourth group the same way and passes the four masked buffers to
 * IdpSharedBufferLibrary.INSTANCE. It then reads the int from the fourth data buffer, and it ends
 * in an IOException when secondEncoded or thirdEncoded is missing. Sizes, offsets and masks all
 * come through dispatch, and four static counters, stepped by nearly every method, pick branches
 * by their parity; disposeAll and finalize release every group.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.MixedHolder;

/**
 * Each instance owns twelve native buffer fields in four slots named first to fourth, each slot
 * with Data, Pointer and Encoded fields. The slot's allocate method (or readValue for the fourth)
 * replaces all three, and its dispose method releases them. The static counters are shared by
 * every instance.
 */
public class CameraDeviceCompatApi28Impl {
    /**
     * Char mapped through the reflectively resolved method in decodeString; the mapped value is
     * the grid width in every row * width + column lookup there. Set once by initDecodeTable from
     * the static block.
     */
    private static char decodeKey;
    /**
     * Per-step byte increments for buildName, set to an empty array by initNameDeltas; buildName
     * reads it only when asked for more than one byte, that is when its b argument is positive.
     */
    private static byte[] nameDeltas = null;
    private static int nameSeed = 0;
    /**
     * Character table for decodeString; each entry is passed through the same cached reflective
     * method into a local copy, and output chars are taken from that copy by index.
     */
    private static char[] decodeTable;
    /**
     * decodeLeft and decodeRight are written only by decodeString and the static block: each step
     * adds a constant to one, reduces it % 128 and stores it in the other.
     */
    private static int decodeLeft;
    private static int decodeRight;
    /**
     * branchLeft and branchRight are shared by all instances and methods. A typical step adds a
     * constant to one, stores the sum % 128 in the other and lets the parity of the sum pick a
     * branch. Example: in the static block branchLeft 0 gives branchRight = (0 + 101) % 128 = 101.
     */
    private static int branchLeft;
    private static int branchRight;
    /**
     * mixLeft and mixRight form a second counter pair, updated through bit-mixed sums that mostly
     * reduce to plain additions. For instance (x ^ k) + ((x & k) << 1) equals x + k, so
     * dispatchCase case 1 sets mixRight to (mixLeft + 103) % 128.
     */
    private static int mixLeft;
    private static int mixRight;
    /**
     * Element count last given to allocateFirst; firstData is sized as the byte size times this
     * count plus firstExtraSize().
     */
    private int firstSize = 0;
    /**
     * Data buffer of slot one; firstPointer receives a reference built from its nativeValue plus
     * firstOffset().
     */
    private NativeMemory firstData = null;
    /**
     * 8-byte cell whose offset 0 gets, through setPointer, the reference into firstData;
     * setFirstPointer later overwrites it with a caller pointer.
     */
    private NativeMemory firstPointer = null;
    /**
     * 8-byte buffer made by dispatchCase case 10 from firstPointer's nativeValue; readValue passes
     * it to the native routine as the second argument.
     */
    private NativeMemory firstEncoded = null;
    /**
     * Element count last given to allocateSecond; secondData is sized from it plus
     * secondExtraSize().
     */
    private int secondSize = 0;
    /**
     * Data buffer of slot two, referenced by secondPointer at secondOffset().
     */
    private NativeMemory secondData = null;
    /**
     * 8-byte cell holding the reference into secondData until setSecondPointer writes a caller
     * pointer.
     */
    private NativeMemory secondPointer = null;
    /**
     * 8-byte buffer from maskWithFirstKey, the default dispatch route, encoding secondPointer's
     * nativeValue; third argument of the native routine.
     */
    private NativeMemory secondEncoded = null;
    /**
     * Element count last given to allocateThird; thirdData is sized from it plus thirdExtraSize().
     */
    private int thirdSize = 0;
    /**
     * Data buffer of slot three, referenced by thirdPointer at thirdOffset().
     */
    private NativeMemory thirdData = null;
    /**
     * 8-byte cell holding the reference into thirdData until setThirdPointer writes a caller
     * pointer.
     */
    private NativeMemory thirdPointer = null;
    /**
     * 8-byte buffer from dispatchCase case 6 encoding thirdPointer's nativeValue; fourth argument
     * of the native routine.
     */
    private NativeMemory thirdEncoded = null;
    /**
     * Data buffer of slot four, created only inside readValue, which reads the result int from it.
     */
    private NativeMemory fourthData = null;
    /**
     * 8-byte cell referencing fourthData at fourthOffset(), created only inside readValue.
     */
    private NativeMemory fourthPointer = null;
    /**
     * 8-byte buffer from maskWithSecondKey encoding fourthPointer's nativeValue; first argument of
     * the native routine.
     */
    private NativeMemory fourthEncoded = null;

    static {
        // nameDeltas must be set before any decodeString call, because decodeString calls
        // buildName on a cache miss.
        initNameDeltas();
        decodeLeft = 0;
        decodeRight = 1;
        branchLeft = 0;
        branchRight = 1;
        // decodeString reads decodeTable and decodeKey, so they are set here before any instance
        // method can run.
        initDecodeTable();
        mixLeft = 0;
        mixRight = 1;
        // With branchLeft at 0 this leaves branchRight at (0 + 101) % 128 = 101 as the first value
        // the methods see.
        branchRight = (branchLeft + 101) % 128;
    }

    /**
     * Takes os[0] as the argument array and os[1] to os[3] as ints. The switch value, checked bit
     * by bit over all eight input combinations, equals os[1] + os[2]; os[3] cancels out. Example:
     * allocateFirst passes -678119985 and 678119995, whose sum 10 picks the long-encoding case 10.
     * Any sum other than 1 to 11 goes to maskWithFirstKey. Reflective failures leave the switch by
     * break and are rethrown below.
     */
    private static Object dispatchCase(Object[] os) {
        try {
            Object[] os1 = (Object[]) os[0];
            int intValue = ((Number) os[1]).intValue();
            int intValue1 = ((Number) os[2]).intValue();
            int intValue2 = ((Number) os[3]).intValue();
            // i, i1 and i2 are ~os[2], ~os[3] and their OR; they feed only the selector
            // expression.
            int i = ~intValue1;
            int i1 = ~intValue2;
            int i2 = i | i1;
            // Offset 0 used by the setLong calls in cases 6 and 10, so the encoded long fills the
            // whole 8-byte result.
            Long l = 0L;
            Throwable e;
            switch (intValue * 51 + intValue1 * -49 + (intValue | intValue2) * -50
                    + (~(~intValue | i | intValue2) | ~(i2 | intValue)) * 50
                    + (~(intValue | i) | ~i2 | ~(intValue | i1)) * 50) {
                // Reached from fourthExtraSize, whose selector pair sums to 1. It returns 29026
                // when mixLeft + 0x67 is even and 139 when odd, and stores that sum % 128 in
                // mixRight.
                case 1:
                    {
                        CameraDeviceCompatApi28Impl impl = (CameraDeviceCompatApi28Impl) os1[0];
                        int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                        int i3 = mixLeft ^ 0x67;
                        // -(-x) is x, so i4 is (mixLeft & 0x67) << 1 and i5 = (i3 ^ i4) + ((i4 &
                        // i3) << 1) equals mixLeft + 0x67; mixLeft 0 gives 103, which is odd, so
                        // 139 is returned.
                        int i4 = -(-((mixLeft & 0x67) << 1));
                        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
                        CameraDeviceCompatApi28Impl.mixRight = i5 % 128;
                        return i5 % 2 == 0 ? 29026 : 139;
                    }
                // Reached from secondOffset (pair sums to 2). It forwards to dispatch with
                // -995766505 and 995766506, summing to 1, which routes to constantSeventy and
                // yields 70; os1 is wrapped once more because constantSeventy unwraps two array
                // levels.
                case 2:
                    {
                        Object o1;
                        Object o2 = o1 = dispatch(new Object[]{os1}, -995766505, 995766506,
                                (int) System.currentTimeMillis());
                        Object o3 = (Object) o1;
                        return o2;
                    }
                // Reached from thirdOffset (pair -1462407725 and 1462407728 sums to 3);
                // constantEightyEight returns 88.
                case 3:
                    return constantEightyEight(os1);
                // Reached from firstExtraSize's pair summing to 4; only counters change, and the
                // returned size is 119.
                case 4:
                    {
                        CameraDeviceCompatApi28Impl impl = (CameraDeviceCompatApi28Impl) os1[0];
                        // branchRight becomes (branchLeft + 115) % 128 and branchLeft then
                        // (branchRight + 119) % 128; e.g. branchLeft 0 gives 115, then 234 % 128 =
                        // 106.
                        branchLeft = ((branchRight = (branchLeft + 115)
                                % 128) + 119) % 128;
                        int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                        // (x & k) + (x | k) equals x + k, so mixRight becomes (mixLeft + 0x50 - 1)
                        // % 128.
                        int i3 = ((mixLeft & 0x50) + (mixLeft | 0x50) - 1) % 128;
                        CameraDeviceCompatApi28Impl.mixRight = i3;
                        int i4 = i3 & 0x41;
                        int i5 = -(-(i3 ^ 0x41 | i4));
                        CameraDeviceCompatApi28Impl.mixLeft = ((i4 & i5) + (i4 | i5)) % 128;
                        return 119;
                    }
                // Reached from readValue with the pair -909617096 and 909617101 (sum 5); masks the
                // long with maskWithSecondKey.
                case 5:
                    return maskWithSecondKey(os1);
                // Reached from allocateThird (pair sums to 6). It splits the long in os1[1] into
                // bytes, lowest first, XORs each with the low byte of a rolling int key that
                // starts at 357268908, rebuilds the long in the same order and stores it at offset
                // 0 of a new 8-byte NativeMemory.
                case 6:
                    {
                        CameraDeviceCompatApi28Impl impl = (CameraDeviceCompatApi28Impl) os1[0];
                        long longValue = ((Number) os1[1]).longValue();
                        // JNA reports 8 bytes for long.class and 1 for byte.class, so both the
                        // result buffer and bs hold eight bytes.
                        NativeMemory result = impl.new NativeMemory(Native.getNativeSize(long.class));
                        byte[] bs = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
                        System.identityHashCode(impl);
                        System.identityHashCode(impl);
                        int i3 = 0;
                        // Byte i3 is bits 8*i3 to 8*i3 + 7 of the input; e.g. for 0x0102, bs[0] is
                        // 0x02 and bs[1] is 0x01.
                        while (i3 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            branchLeft = (branchRight + 111) % 128;
                            int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                            int i4 = mixLeft ^ 0x63;
                            int i5 = (mixLeft & 0x63 | i4) << 1;
                            int i6 = -i4;
                            CameraDeviceCompatApi28Impl.mixRight = ((i5 & i6) + (i6 | i5)) % 128;
                            int i7 = i3 * 8;
                            bs[i3] = (byte) (int) ((255L << i7 & longValue) >> i7);
                            // (x ^ 0x3f) + ((x & 0x3f) << 1) equals x + 63, so subtracting 62
                            // advances i3 by exactly one.
                            i3 = (i3 ^ 0x3f) + ((i3 & 0x3f) << 1) - 62;
                            int i8 = mixLeft & 0x3b;
                            int i9 = -(-(mixLeft | 0x3b));
                            CameraDeviceCompatApi28Impl.mixRight = ((i8 & i9) + (i9 | i8)) % 128;
                        }
                        int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                        int i4 = mixLeft & ~0x29 | ~mixLeft & 0x29;
                        int i5 = (mixLeft & 0x29) << 1;
                        CameraDeviceCompatApi28Impl.mixRight = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
                        int i6 = 357268908;
                        int i7 = 0;
                        // Each byte is XORed with (byte) i6. The key then becomes the OR of i6
                        // shifted left by i7 % 32 and i6 shifted right unsigned by an amount mixed
                        // from i7, 31 and this object's identity hash, multiplied by ~(original
                        // byte & 0xff). Each key therefore depends on every earlier input byte.
                        while (i7 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int mixRight = CameraDeviceCompatApi28Impl.mixRight;
                            int i8 = (mixRight ^ 3 | mixRight & 3) << 1;
                            int i9 = -(mixRight & ~3 | ~mixRight & 3);
                            CameraDeviceCompatApi28Impl.mixLeft = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                            byte b = bs[i7];
                            byte b1 = (byte) (i6 & 0xff);
                            // (~b1 & b) | (~b & b1) is b ^ b1; b still holds the byte before
                            // masking and is used again in the key update.
                            bs[i7] = (byte) (~b1 & b | ~b & b1);
                            // getNativeSize(int.class) * 8 is 32, so the left shift amount runs
                            // over 0 to 7 for the eight bytes.
                            int i10 = i6 << i7 % (Native.getNativeSize(int.class) * 8);
                            int i11 = Native.getNativeSize(int.class) * 8 - 1;
                            int i12 = -(i7 % (Native.getNativeSize(int.class) * 8));
                            int identityHashCode2 = System.identityHashCode(impl);
                            int i13 = i12 * -563;
                            int i14 = i11 * 565;
                            int i15 = ((i13 ^ i14 | i13 & i14) << 1) - ~-(~i13 & i14 | i13 & ~i14) - 1;
                            int i16 = ~i12;
                            int i17 = ~i11;
                            int i18 = ~identityHashCode2;
                            int i19 = (i18 | identityHashCode2) & i18;
                            int i20 = ~(i17 ^ i19 | i19 & i17);
                            int i21 = i20 & i16 | i20 ^ i16;
                            int i22 = i11 & i18 | identityHashCode2 & i17;
                            int i23 = i11 & identityHashCode2;
                            int i24 = ~(i22 ^ i23 | i22 & i23);
                            int i25 = i21 ^ i24;
                            int i26 = i24 & i21;
                            int i27 = -~((i25 ^ i26 | i25 & i26) * -564);
                            int i28 = -2 - ~((i15 ^ i27) + ((i27 & i15) << 1));
                            int i29 = i16 & i11;
                            int i30 = i16 ^ i11 | i29;
                            int i31 = i30 & identityHashCode2;
                            int i32 = ~i31 & (identityHashCode2 | i30);
                            int i33 = ~(i31 ^ i32 | i32 & i31) * 1128;
                            int i34 = i28 & i33;
                            int i35 = -(-(i28 ^ i33 | i34));
                            int i36 = ((i34 | i35) << 1) - (i35 ^ i34);
                            int i37 = i16 ^ i18;
                            int i38 = i18 & i16;
                            int i39 = i12 & i17 | i29;
                            int i40 = i11 & i12;
                            int i41 = i39 ^ i40 | i39 & i40;
                            int i42 = ~i41;
                            int i43 = -(-((~(i37 ^ i38 | i37 & i38) | i42 & (i41 | i42)) * 564));
                            int i44 = i36 & i43;
                            int i45 = i6 >>> i44 + (i43 ^ i36 | i44);
                            // i46 is i10 & i45 and i47 is i10 ^ i45, so (i47 ^ i46 | i47 & i46) is
                            // simply i10 | i45.
                            int i46 = i10 & i45;
                            int i47 = (i45 | i10) & ~i46;
                            // ~(b & 0xff) is -(b & 0xff) - 1, so an input byte of 0 multiplies the
                            // key by -1 and an input byte of 0xff by -256.
                            i6 = (i47 ^ i46 | i47 & i46) * ~(b & 0xff);
                            i7++;
                            int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
                            int i48 = mixRight1 & 0x6d;
                            int i49 = -(-(mixRight1 ^ 0x6d | i48));
                            CameraDeviceCompatApi28Impl.mixLeft = ((i48 & i49) + (i49 | i48)) % 128;
                        }
                        // Only counter state changes on either parity branch; the data in bs is
                        // untouched here.
                        int i8 = branchLeft + 71;
                        branchRight = i8 % 128;
                        if (i8 % 2 == 0) {
                            int mixRight = CameraDeviceCompatApi28Impl.mixRight;
                            int i9 = mixRight & 0x44;
                            int i10 = (mixRight | 0x44) & ~i9;
                            int i11 = i9 >>> 1;
                            CameraDeviceCompatApi28Impl.mixLeft = (i10 ^ i11) + (i10 & i11) % 0 << 13401;
                        } else {
                            int mixRight = CameraDeviceCompatApi28Impl.mixRight;
                            int i9 = mixRight & 0x67;
                            int i10 = (mixRight | 0x67) & ~i9;
                            int i11 = i9 << 1;
                            CameraDeviceCompatApi28Impl.mixLeft = ((i10 ^ i11) + ((i10 & i11) << 1)) % 128;
                        }
                        long l1 = 0L;
                        int i9;
                        // With i9 = i10 & 1, ((i10 | 1) & ~i9) is i10 ^ 1 and adding (i9 << 1)
                        // gives back i10 + 1, so the loop steps by one.
                        for (int i10 = 0; i10 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i10 = ((i10
                                | 1) & ~i9) - ~(i9 << 1) - 1) {
                            int mixRight = CameraDeviceCompatApi28Impl.mixRight;
                            CameraDeviceCompatApi28Impl.mixLeft = (-2
                                    - ~((mixRight & 0x30) + (mixRight | 0x30))) % 128;
                            // Masked bytes go back in the same lowest-first order, so a key byte
                            // of 0 leaves that byte of the input unchanged.
                            l1 |= (long) (bs[i10] & 0xff) << i10 * 8;
                            i9 = i10 & 1;
                            int i11 = mixRight ^ 0x6b;
                            int i12 = (mixRight & 0x6b | i11) << 1;
                            int i13 = -i11;
                            CameraDeviceCompatApi28Impl.mixLeft = (((i12 | i13) << 1) - (i12 ^ i13)) % 128;
                        }
                        // setLong(offset, value) is found by reflection on NativeMemory; a failure
                        // breaks out of the switch to the shared unwrap-and-rethrow after it.
                        try {
                            Object[] os2 = new Object[2];
                            os2[1] = l1;
                            os2[0] = l;
                            NativeMemory.class.getMethod("setLong", long.class, long.class)
                                    .invoke(result, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        int mixLeft1 = CameraDeviceCompatApi28Impl.mixLeft;
                        CameraDeviceCompatApi28Impl.mixRight = ((mixLeft1 & 0x10) + (mixLeft1 | 0x10)
                                - 1) % 128;
                        return result;
                    }
                // Reached from thirdExtraSize (pair 52278599 and -52278592 sums to 7); returns
                // 137.
                case 7:
                    return constantOneThirtySeven(os1);
                // Reached from firstOffset's pair summing to 8. It returns 20 when mixRight + 101
                // is odd and 92 when even; e.g. mixRight 0 gives 101, odd, so 20.
                case 8:
                    {
                        CameraDeviceCompatApi28Impl impl = (CameraDeviceCompatApi28Impl) os1[0];
                        branchLeft = (branchRight + 99) % 128;
                        int i3 = CameraDeviceCompatApi28Impl.mixRight + 101;
                        CameraDeviceCompatApi28Impl.mixLeft = i3 % 128;
                        return i3 % 2 != 0 ? 20 : 92;
                    }
                // Reached from secondExtraSize (pair sums to 9); steps both counter pairs and
                // returns 87.
                case 9:
                    {
                        CameraDeviceCompatApi28Impl impl = (CameraDeviceCompatApi28Impl) os1[0];
                        branchRight = (branchLeft + 117) % 128;
                        int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                        int i3 = (((mixLeft ^ 0x45 | mixLeft & 0x45) << 1)
                                - (mixLeft & ~0x45 | ~mixLeft & 0x45)) % 128;
                        CameraDeviceCompatApi28Impl.mixRight = i3;
                        int i4 = (i3 | 0x35) << 1;
                        int i5 = -(i3 ^ 0x35);
                        CameraDeviceCompatApi28Impl.mixLeft = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
                        return 87;
                    }
                // Reached from allocateFirst (pair sums to 10). It has the same shape as case 6,
                // with key seed 469371129, except that each of its three loops also branches on
                // counter parity.
                case 10:
                    {
                        CameraDeviceCompatApi28Impl impl = (CameraDeviceCompatApi28Impl) os1[0];
                        long longValue = ((Number) os1[1]).longValue();
                        int i3 = branchLeft + 5;
                        branchRight = i3 % 128;
                        if (i3 % 2 == 0) {
                            int i4 = 2 / 2;
                        }
                        // Result and byte array are again eight bytes, one per byte of the long.
                        NativeMemory result = impl.new NativeMemory(Native.getNativeSize(long.class));
                        byte[] bs = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
                        int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                        int i4 = mixLeft & 0x75;
                        CameraDeviceCompatApi28Impl.mixRight = (i4 - ~(mixLeft ^ 0x75 | i4) - 1) % 128;
                        int i5 = 0;
                        // On the even-parity arm byte i5 is taken as in case 6, bits 8*i5 to 8*i5
                        // + 7; which arm runs depends on mixRight + 10.
                        while (i5 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int mixRight = CameraDeviceCompatApi28Impl.mixRight;
                            int i6 = mixRight + 10;
                            int i7 = ~i6 + (i6 << 1);
                            CameraDeviceCompatApi28Impl.mixLeft = i7 % 128;
                            if (i7 % 2 != 0) {
                                bs[i5] = (byte) (int) (longValue - (255L >>> (i5 >>> 64)) << (i5 >> 75));
                                int i8 = i5 ^ 0x67;
                                int i9 = -(-((i5 & 0x67) << 1));
                                int i10 = (i8 ^ i9) + ((i8 & i9) << 1);
                                i5 = (i10 ^ 0xffffffad) + ((i10 & ~0x52) << 1) - 1;
                            } else {
                                int i8 = i5 * 8;
                                bs[i5] = (byte) (int) ((255L << i8 & longValue) >> i8);
                                int i9 = i5 ^ 0xffffffe4;
                                int i10 = (i5 & ~0x1b | i9) << 1;
                                int i11 = -i9;
                                int i12 = (i10 & i11) + (i11 | i10);
                                int i13 = i12 ^ 0x1d;
                                i5 = ((i12 & 0x1d | i13) << 1) - i13;
                            }
                            int i8 = mixRight | 0x6f;
                            int i9 = i8 << 1;
                            int i10 = -(i8 & ~(mixRight & 0x6f));
                            int i11 = (i9 & i10) + (i10 | i9);
                            CameraDeviceCompatApi28Impl.mixLeft = i11 % 128;
                            if (i11 % 2 != 0) {
                                branchLeft = (branchRight + 15) % 128;
                            }
                        }
                        int mixLeft1 = CameraDeviceCompatApi28Impl.mixLeft;
                        int i6 = ((mixLeft1 | 0xb) << 1) - (mixLeft1 ^ 0xb);
                        CameraDeviceCompatApi28Impl.mixRight = i6 % 128;
                        if (i6 % 2 != 0) {
                            branchRight = (branchLeft + 117) % 128;
                        }
                        // Same rolling-key loop as in case 6, with a different seed and a shift
                        // amount mixed from the int size and the identity hash.
                        int i7 = 469371129;
                        int i8 = 0;
                        while (i8 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            CameraDeviceCompatApi28Impl.mixLeft = (CameraDeviceCompatApi28Impl.mixRight
                                    + 79) % 128;
                            byte b = bs[i8];
                            byte b1 = (byte) (i7 & 0xff);
                            // ~(b1 & b) & (b | b1) is b ^ b1, the same XOR as in case 6.
                            bs[i8] = (byte) (~(b1 & b) & (b | b1));
                            int i9 = i7 << i8 % (Native.getNativeSize(int.class) * 8);
                            int nativeSize = Native.getNativeSize(int.class);
                            int i10 = nativeSize * 8;
                            int identityHashCode = System.identityHashCode(impl);
                            int i11 = -(-(nativeSize * -1560));
                            int i12 = i11 & 0x187;
                            int i13 = ((i11 ^ 0x187 | i12) << 1) - ((i11 | 0x187) & ~i12);
                            int i14 = ~i10;
                            int i15 = (i14 | i10) & i14;
                            int i16 = ~(~i15 | i15);
                            int i17 = i10 & identityHashCode;
                            int i18 = ~i17 & (i10 | identityHashCode);
                            int i19 = ~(i18 & i17 | i18 ^ i17);
                            int i20 = i16 & i19;
                            int i21 = (i19 | i16) & ~i20;
                            int i22 = -(-((i20 ^ i21 | i21 & i20) * -196));
                            int i23 = i13 & i22;
                            int i24 = i13 ^ i22 | i23;
                            int i25 = (i23 ^ i24) + ((i24 & i23) << 1) + (~i10 | i10) * 392;
                            int i26 = ~i14;
                            int i27 = ~(i10 ^ identityHashCode | i17);
                            int i28 = i26 & i27;
                            int i29 = (i26 | i27) & ~i28;
                            int i30 = -(-((i29 ^ i28 | i29 & i28) * 196));
                            int i31 = (i25 ^ i30 | i25 & i30) << 1;
                            int i32 = -(~i30 & i25 | ~i25 & i30);
                            int i33 = (i31 & i32) + (i32 | i31);
                            int i34 = -(i8 % (Native.getNativeSize(int.class) * 8));
                            int i35 = i33 & i34;
                            // i36 is i7 shifted right unsigned; with i37 = i36 ^ i9 and i38 = i36
                            // & i9, the next line combines them into i36 | i9 before multiplying
                            // by ~(b & 0xff).
                            int i36 = i7 >>> ((i34 | i33) & ~i35) - ~(i35 << 1) - 1;
                            int i37 = ~i36 & i9 | ~i9 & i36;
                            int i38 = i36 & i9;
                            i7 = (i38 ^ i37 | i38 & i37) * ~(b & 0xff);
                            int i39 = i8 & ~0x7d;
                            // i40 reduces to i8 + ~0x7d, that is i8 - 126, and adding 0x7f in the
                            // next line brings i8 to i8 + 1.
                            int i40 = i39 - ~-(-(i8 ^ 0xffffff82 | i39)) - 1;
                            i8 = (i40 & 0x7f) + (i40 | 0x7f);
                            int mixLeft2 = CameraDeviceCompatApi28Impl.mixLeft;
                            CameraDeviceCompatApi28Impl.mixRight = ((mixLeft2 & 0x34)
                                    + (mixLeft2 | 0x34) - 1) % 128;
                        }
                        System.identityHashCode(impl);
                        System.identityHashCode(impl);
                        int i9 = 0;
                        long l1 = 0L;
                        // Rebuild loop: it stops as soon as branchLeft + 119 is even, keeping the
                        // bytes gathered so far. Otherwise the even-parity arm ORs byte i9 into
                        // bits 8*i9 of l1 and steps i9 by one.
                        while (i9 < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                            int i10 = branchLeft + 119;
                            branchRight = i10 % 128;
                            if (i10 % 2 == 0) {
                                break;
                            }
                            int mixRight = CameraDeviceCompatApi28Impl.mixRight;
                            int i11 = ((mixRight | 1) << 1) - (mixRight ^ 1);
                            CameraDeviceCompatApi28Impl.mixLeft = i11 % 128;
                            if (i11 % 2 != 0) {
                                l1 += (long) (bs[i9] & 0x1b21) << i9 / 27;
                                int i12 = i9 & 4;
                                int i13 = (i9 ^ 4 | i12) << 1;
                                int i14 = -((i9 | 4) & ~i12);
                                int i15 = (i13 & i14) + (i14 | i13);
                                i9 = (i15 & 0x49) + (i15 | 0x49);
                            } else {
                                l1 = (long) (bs[i9] & 0xff) << i9 * 8 | l1;
                                // i12 is i9 ^ 1 and i13 is (i9 & 1) << 1, so their sum is i9 + 1.
                                int i12 = i9 & ~1 | ~i9 & 1;
                                int i13 = -(-((i9 & 1) << 1));
                                i9 = (i12 ^ i13) + ((i13 & i12) << 1);
                            }
                            CameraDeviceCompatApi28Impl.mixLeft = ((mixRight ^ 0x5d)
                                    + ((mixRight & 0x5d) << 1)) % 128;
                        }
                        // Writes the rebuilt long at offset 0; the result buffer is returned only
                        // after this write succeeds.
                        try {
                            Object[] os2 = new Object[2];
                            os2[1] = l1;
                            os2[0] = l;
                            NativeMemory.class.getMethod("setLong", long.class, long.class)
                                    .invoke(result, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        int mixLeft2 = CameraDeviceCompatApi28Impl.mixLeft;
                        CameraDeviceCompatApi28Impl.mixRight = (((mixLeft2 | 0x38) << 1)
                                - (mixLeft2 ^ 0x38) - 1) % 128;
                        return result;
                    }
                // Reached from readValue and fourthOffset (pair 765004024 and -765004013 sums to
                // 11). It forwards with 833680702 and -833680702, summing to 0, which dispatch
                // sends to constantNinetyTwo, so the result is 92.
                case 11:
                    {
                        Object o1;
                        Object o2 = o1 = dispatch(new Object[]{os1}, 833680702, -833680702,
                                (int) System.currentTimeMillis());
                        Object o3 = (Object) o1;
                        return o2;
                    }
                // Every sum not matched above, including 0 from allocateSecond's pair, masks the
                // long through maskWithFirstKey.
                default:
                    return maskWithFirstKey(os1);
            }
            // Only reflective failures reach this point; the cause, when present, is thrown
            // instead, so an exception raised inside an invoked method surfaces as itself rather
            // than wrapped.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Any checked or unchecked throwable is passed on unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Routes to one of the helpers above or below, chosen by the mixed selector arguments.
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        // The selector i6 reduces to i + i1: checked bit by bit, the 881 and -880/880 terms cancel
        // to one copy of each argument, and i2 drops out. Calls from outside dispatchCase all pass
        // -2070428056 and 2070428058, summing to 2 (dispatchCase). Case 2 passes a pair summing to
        // 1 (constantSeventy) and case 11 one summing to 0 (constantNinetyTwo).
        int i3 = ~i;
        int i4 = ~i1;
        int i5 = ~(i | i2);
        int i6 = i * 881 + i1 * 881 + (~(i4 | i3) | ~(i3 | i2) | ~(i4 | i2)) * -880 + (i1 | ~(~i2 | i3) | i5) * -880
                + i5 * 880;
        if (i6 != 1) {
            if (i6 != 2) {
                return constantNinetyTwo(os);
            }
            return dispatchCase(os);
        }
        return constantSeventy(os);
    }

    /**
     * Releases every native buffer of this object when the collector finalizes it; both parity
     * branches call disposeAll before any other step.
     */
    @Override
    protected void finalize() {
        int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
        int i = ((mixLeft | 0x1e) << 1) - (mixLeft ^ 0x1e) - 1;
        CameraDeviceCompatApi28Impl.mixRight = i % 128;
        if (i % 2 == 0) {
            branchLeft = (branchRight + 41) % 128;
            disposeAll();
            int i1 = 38 / 0;
        } else {
            disposeAll();
        }
        int mixRight = CameraDeviceCompatApi28Impl.mixRight;
        int i1 = (mixRight ^ 0x6b | mixRight & 0x6b) << 1;
        int i2 = -(mixRight & ~0x6b | ~mixRight & 0x6b);
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        CameraDeviceCompatApi28Impl.mixLeft = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        branchLeft = (branchRight + 119) % 128;
    }

    /**
     * Releases firstData, then firstPointer, then firstEncoded, each only when non-null, and nulls
     * each field even when its dispose throws. The counter steps between them do not touch the
     * buffers.
     */
    protected void disposeFirst() {
        try {
            int i = (CameraDeviceCompatApi28Impl.mixLeft + 45) % 128;
            CameraDeviceCompatApi28Impl.mixRight = i;
            NativeMemory result = firstData;
            // Both parity arms dispose firstData and clear the field before rethrowing or
            // continuing, so a freed buffer is never left in the field.
            if (result != null) {
                i += 83;
                CameraDeviceCompatApi28Impl.mixLeft = i % 128;
                Throwable e;
                if (i % 2 != 0) {
                    try {
                        result.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        firstData = null;
                        throw e;
                    }
                    firstData = null;
                    throw null;
                }
                branchLeft = (branchRight + 59) % 128;
                try {
                    result.dispose();
                } catch (Throwable e1) {
                    e = e1;
                    firstData = null;
                    throw e;
                }
                firstData = null;
            }
            NativeMemory result1 = firstPointer;
            if (result1 != null) {
                int mixRight = CameraDeviceCompatApi28Impl.mixRight;
                int i1 = (mixRight & 0x3b) + (mixRight | 0x3b);
                CameraDeviceCompatApi28Impl.mixLeft = i1 % 128;
                int i2 = i1 % 2;
                l1: {
                    l2: {
                        // The finally clears firstPointer on every exit from the try, including a
                        // failing dispose.
                        try {
                            if (i2 != 0) {
                                result1.dispose();
                                break l2;
                            }
                            result1.dispose();
                        } finally {
                            firstPointer = null;
                        }
                        break l1;
                    }
                    int i3 = 29 / 0;
                }
                int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
                CameraDeviceCompatApi28Impl.mixLeft = ((mixRight1 & ~0x4d | ~mixRight1 & 0x4d)
                        - ~((mixRight1 & 0x4d) << 1) - 1) % 128;
            }
            // Same pattern for firstEncoded; when it is already null only branchRight is stepped.
            NativeMemory result2 = firstEncoded;
            if (result2 != null) {
                int i1 = CameraDeviceCompatApi28Impl.mixLeft + 7;
                CameraDeviceCompatApi28Impl.mixRight = i1 % 128;
                int i2 = i1 % 2;
                l3: {
                    l4: {
                        try {
                            if (i2 == 0) {
                                result2.dispose();
                                break l4;
                            }
                            result2.dispose();
                        } finally {
                            firstEncoded = null;
                        }
                        break l3;
                    }
                    int i3 = 13 / 0;
                }
                int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                CameraDeviceCompatApi28Impl.mixRight = ((mixLeft & ~0x23 | ~mixLeft & 0x23)
                        + ((mixLeft & 0x23) << 1)) % 128;
            } else {
                branchRight = (branchLeft + 13) % 128;
            }
            branchLeft = (branchRight + 101) % 128;
            int mixRight = CameraDeviceCompatApi28Impl.mixRight;
            int i1 = mixRight ^ 0x3f;
            int i2 = (mixRight & 0x3f | i1) << 1;
            int i3 = -i1;
            CameraDeviceCompatApi28Impl.mixLeft = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds slot one. It records firstSize and replaces firstData with a buffer of byte size
     * times firstSize plus firstExtraSize() bytes. firstPointer becomes a new 8-byte cell
     * referencing firstData at firstOffset(), and firstEncoded becomes the case 10 encoding of
     * that cell's nativeValue. Old buffers are disposed before the new ones are stored. Example:
     * firstSize 8 with the case 4 extra size of 119 gives 127 bytes.
     */
    public void allocateFirst(int firstSize) {
        try {
            // The local copy keeps the old branchRight, so both branchLeft writes below start from
            // the same value; the second overwrites the first.
            int branchRight = CameraDeviceCompatApi28Impl.branchRight;
            CameraDeviceCompatApi28Impl.branchLeft = (branchRight + 71) % 128;
            int i = branchRight + 7;
            CameraDeviceCompatApi28Impl.branchLeft = i % 128;
            if (i % 2 != 0) {
                int mixRight = CameraDeviceCompatApi28Impl.mixRight;
                int i1 = (mixRight & ~0x29 | ~mixRight & 0x29) + ~(mixRight & 0x29);
                CameraDeviceCompatApi28Impl.mixLeft = i1 * 5140;
                if (i1 % 2 != 0) {
                    this.firstSize = firstSize;
                    throw null;
                }
            } else {
                int mixRight = CameraDeviceCompatApi28Impl.mixRight;
                int i1 = (mixRight & ~0x6f | ~mixRight & 0x6f) - ~((mixRight & 0x6f) << 1)
                        - 1;
                CameraDeviceCompatApi28Impl.mixLeft = i1 % 128;
                if (i1 % 2 != 0) {
                    this.firstSize = firstSize;
                    throw null;
                }
            }
            // firstSize is stored before any buffer work, so it holds the new count even if a
            // later step throws.
            this.firstSize = firstSize;
            NativeMemory result = firstData;
            // Disposing the old data buffer first means only one firstData allocation is held at a
            // time.
            if (result != null) {
                try {
                    result.dispose();
                } finally {
                    firstData = null;
                }
                int branchLeft = CameraDeviceCompatApi28Impl.branchLeft;
                int i1 = branchLeft + 57;
                CameraDeviceCompatApi28Impl.branchRight = i1 % 128;
                if (i1 % 2 == 0) {
                    int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                    int i2 = mixLeft | 0x40;
                    CameraDeviceCompatApi28Impl.mixRight = (i2 >> 1 << ~-(~(mixLeft & 0x40) & i2)) % 0
                            >>> 22566;
                } else {
                    int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                    int i2 = mixLeft | 0x77;
                    CameraDeviceCompatApi28Impl.mixRight = ((i2 << 1) - ~-(~(mixLeft & 0x77) & i2) - 1)
                            % 128;
                }
                branchLeft += 25;
                CameraDeviceCompatApi28Impl.branchRight = branchLeft % 128;
            } else {
                branchRight += 77;
                CameraDeviceCompatApi28Impl.branchLeft = branchRight % 128;
            }
            // Native.getNativeSize(byte.class) is 1, so i1 is firstSize itself.
            int i1 = Native.getNativeSize(byte.class) * firstSize;
            int i2 = -(-firstExtraSize());
            // i3 is the AND and i4 the OR of the two sizes; (2 * OR) - (OR ^ AND) equals i1 + i2,
            // so the new buffer holds firstSize + firstExtraSize() bytes.
            int i3 = i1 & i2;
            int i4 = -(-(i2 ^ i1 | i3));
            firstData = new NativeMemory(((i3 | i4) << 1) - (i4 ^ i3));
            NativeMemory result1 = firstPointer;
            if (result1 != null) {
                int i5 = CameraDeviceCompatApi28Impl.mixLeft + 25;
                CameraDeviceCompatApi28Impl.mixRight = i5 % 128;
                Throwable e;
                if (i5 % 2 == 0) {
                    CameraDeviceCompatApi28Impl.branchRight = (CameraDeviceCompatApi28Impl.branchLeft
                            + 83) % 128;
                    try {
                        result1.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        firstPointer = null;
                        throw e;
                    }
                    firstPointer = null;
                    int i6 = 98 / 0;
                    CameraDeviceCompatApi28Impl.branchRight = (CameraDeviceCompatApi28Impl.branchLeft
                            + 83) % 128;
                } else {
                    try {
                        result1.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        firstPointer = null;
                        throw e;
                    }
                    firstPointer = null;
                }
            }
            // The new 8-byte cell is stored in the field before the reflective steps fill it.
            NativeMemory result2 = firstPointer = new NativeMemory(Native.getNativeSize(long.class));
            NativeMemory result3 = firstData;
            CameraDeviceCompatApi28Impl.branchRight = (CameraDeviceCompatApi28Impl.branchLeft
                    + 39) % 128;
            Throwable e;
            l1: {
                long longValue;
                try {
                    // A static method named nativeValue on a class found by name is applied to
                    // firstData; its long result is the base for the reference stored below.
                    Object[] os = {result3};
                    longValue = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The offset is added to that base; firstOffset() gives 20 or 92 on its case 8
                // route.
                long l = firstOffset();
                try {
                    Object[] os = {longValue + l};
                    // Builds an object through a one-long constructor of a class found by name and
                    // stores it with setPointer at offset 0 of the new firstPointer cell.
                    Object o1 = Class.forName("").getDeclaredConstructor(long.class).newInstance(os);
                    Object[] os1 = new Object[2];
                    os1[1] = o1;
                    os1[0] = 0L;
                    NativeMemory.class
                            .getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(result2, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The previous firstEncoded is released before the new encoding replaces it.
                NativeMemory result4 = firstEncoded;
                l2: {
                    if (result4 != null) {
                        int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                        int i5 = (mixLeft ^ 0x2d) + ((mixLeft & 0x2d) << 1);
                        CameraDeviceCompatApi28Impl.mixRight = i5 % 128;
                        int i6 = i5 % 2;
                        l3: {
                            try {
                                if (i6 == 0) {
                                    result4.dispose();
                                    break l3;
                                }
                                result4.dispose();
                            } finally {
                                firstEncoded = null;
                            }
                            break l2;
                        }
                        int i7 = 4 / 0;
                    } else {
                        CameraDeviceCompatApi28Impl.branchLeft = (CameraDeviceCompatApi28Impl.branchRight
                                + 59) % 128;
                    }
                }
                // The encoding input is the nativeValue of the firstPointer cell itself, not the
                // reference stored in it, so later writes through setFirstPointer leave
                // firstEncoded unchanged.
                NativeMemory result5 = firstPointer;
                long longValue1;
                try {
                    Object[] os = {result5};
                    longValue1 = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The inner pair -678119985 and 678119995 sums to 10, so dispatchCase runs case 10
                // on this object and that long.
                Object[] os = {this, longValue1};
                int identityHashCode = System.identityHashCode(this);
                Object o1;
                Object o2 = o1 = dispatch(new Object[]{os, Integer.valueOf(-678119985),
                        Integer.valueOf(678119995), Integer.valueOf(identityHashCode)}, -2070428056, 2070428058,
                        -678119985);
                Object o3 = (Object) o1;
                firstEncoded = (NativeMemory) o2;
                int i5 = CameraDeviceCompatApi28Impl.mixLeft + 119;
                CameraDeviceCompatApi28Impl.mixRight = i5 % 128;
                if (i5 % 2 == 0) {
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string pairwise through the character table and stores it in os[0].
    private static void decodeString(String s, byte b, int i, Object[] os) {
        try {
            decodeLeft = (decodeRight + 79) % 128;
            // A null s stays null; the pair loop then reads from it.
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            MixedHolder holder = new MixedHolder();
            char[] decodeTable = CameraDeviceCompatApi28Impl.decodeTable;
            Throwable e;
            l1: {
                // Builds cs1, a copy of decodeTable with every char passed through a method
                // fetched by reflection and cached in ReflectionCache.methods under -722118885, so
                // only the first call resolves it.
                if (decodeTable != null) {
                    decodeLeft = (decodeRight + 31) % 128;
                    int length = decodeTable.length;
                    char[] cs1 = new char[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        decodeLeft = (decodeRight + 73) % 128;
                        char c = decodeTable[i1];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = ReflectionCache.methods.get(-722118885);
                            // On a cache miss the class comes from ReflectionCache.resolveClass
                            // with arguments derived from platform calls, and the method name from
                            // buildName.
                            if (o1 == null) {
                                int i2 = 18 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class c1 = (Class) ReflectionCache.resolveClass(i2,
                                        (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        220 - (android.os.Process.myTid() >> 22));
                                byte b1 = (byte) 0;
                                Object[] os2 = new Object[1];
                                buildName(b1, b1, b1, os2);
                                o1 = c1.getMethod((String) os2[0], int.class);
                                ReflectionCache.methods.put(-722118885, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i1] = charValue;
                    }
                    decodeLeft = (decodeRight + 83) % 128;
                    // Only the local decodeTable now refers to the mapped copy; the static field
                    // keeps the unmapped table for the next call.
                    decodeTable = cs1;
                }
                // decodeKey goes through the same cached method; the result, charValue, is the
                // grid width in every row * width + column lookup below.
                char decodeKey = CameraDeviceCompatApi28Impl.decodeKey;
                char charValue;
                try {
                    Object[] os1 = {(int) decodeKey};
                    Object o1 = ReflectionCache.methods.get(-722118885);
                    if (o1 == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float complexToFloat1 = TypedValue.complexToFloat(0);
                        Class c = (Class) ReflectionCache.resolveClass(17
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                220 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1));
                        byte b1 = (byte) 0;
                        Object[] os2 = new Object[1];
                        buildName(b1, b1, b1, os2);
                        o1 = c.getMethod((String) os2[0], int.class);
                        ReflectionCache.methods.put(-722118885, o1);
                    }
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // cs1 gets i chars. For an odd i, one counter parity decodes the last char alone
                // as cs[i-1] - b and pairs only the first i - 1 chars; an even i pairs all i
                // chars.
                char[] cs1 = new char[i];
                int i1;
                if (i % 2 != 0) {
                    int i2 = decodeRight + 65;
                    decodeLeft = i2 % 128;
                    if (i2 % 2 != 0) {
                        i1 = i + 65;
                        cs1[i1] = (char) (cs[i1] % b);
                    } else {
                        i1 = i - 1;
                        cs1[i1] = (char) (cs[i1] - b);
                    }
                } else {
                    i1 = i;
                }
                // Chars are decoded two at a time; holder carries the pair, its rows and columns,
                // and the index between the reflective helpers and this loop.
                if (i1 > 1) {
                    decodeLeft = (decodeRight + 89) % 128;
                    holder.index = 0;
                    while (holder.index < i1) {
                        decodeRight = (decodeLeft + 89) % 128;
                        holder.first = cs[holder.index];
                        holder.second = cs[holder.index + 1];
                        // A pair of equal chars is only shifted down by b; e.g. two chars of value
                        // 100 with b 4 both become 96.
                        if (holder.first == holder.second) {
                            cs1[holder.index] = (char) (holder.first - b);
                            cs1[holder.index + 1] = (char) (holder.second - b);
                        } else {
                            // A 13-argument helper, cached under -684481978, returns a value that
                            // is compared with holder.secondColumn to choose among three lookup
                            // rules.
                            int intValue;
                            try {
                                Object[] os1 = new Object[13];
                                os1[12] = holder;
                                os1[11] = (int) charValue;
                                os1[10] = holder;
                                os1[9] = holder;
                                os1[8] = (int) charValue;
                                os1[7] = holder;
                                os1[6] = holder;
                                os1[5] = (int) charValue;
                                os1[4] = holder;
                                os1[3] = holder;
                                os1[2] = (int) charValue;
                                os1[1] = holder;
                                os1[0] = holder;
                                Object o1 = ReflectionCache.methods.get(-684481978);
                                if (o1 == null) {
                                    o1 = ((Class) ReflectionCache.resolveClass(18 - View.resolveSizeAndState(0, 0, 0),
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            TextUtils.getOffsetBefore("", 0) + 73))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-684481978, o1);
                                }
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            // First rule: a second cached helper (-386043874) returns the table
                            // index of the first output char; the second comes from secondRow *
                            // width + secondColumn.
                            if (intValue == holder.secondColumn) {
                                decodeRight = (decodeLeft + 27) % 128;
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[11];
                                    os1[10] = holder;
                                    os1[9] = (int) charValue;
                                    os1[8] = holder;
                                    os1[7] = (int) charValue;
                                    os1[6] = (int) charValue;
                                    os1[5] = holder;
                                    os1[4] = holder;
                                    os1[3] = (int) charValue;
                                    os1[2] = (int) charValue;
                                    os1[1] = holder;
                                    os1[0] = holder;
                                    Object o1 = ReflectionCache.methods.get(-386043874);
                                    if (o1 == null) {
                                        o1 = ((Class) ReflectionCache.resolveClass((android.os.Process.myTid() >> 22) + 17,
                                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                                ExpandableListView.getPackedPositionType(0L) + 19))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(-386043874, o1);
                                    }
                                    intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                int secondRow = holder.secondRow;
                                int secondColumn = holder.secondColumn;
                                cs1[holder.index] = decodeTable[intValue1];
                                cs1[holder.index + 1] = decodeTable[secondRow * charValue + secondColumn];
                            } else if (holder.firstRow == holder.secondRow) {
                                holder.firstColumn = (holder.firstColumn + charValue - 1) % charValue;
                                holder.secondColumn = (holder.secondColumn + charValue - 1) % charValue;
                                int i2 = holder.firstRow;
                                int i3 = holder.firstColumn;
                                int secondRow = holder.secondRow;
                                int secondColumn = holder.secondColumn;
                                cs1[holder.index] = decodeTable[i2 * charValue + i3];
                                cs1[holder.index + 1] = decodeTable[secondRow * charValue + secondColumn];
                            } else {
                                int i2 = holder.firstRow;
                                int secondColumn = holder.secondColumn;
                                int secondRow = holder.secondRow;
                                int i3 = holder.firstColumn;
                                cs1[holder.index] = decodeTable[i2 * charValue + secondColumn];
                                cs1[holder.index + 1] = decodeTable[secondRow * charValue + i3];
                            }
                        }
                        // The index advances by a full pair, so a pair is never read twice.
                        holder.index += 2;
                    }
                }
                // Every output char, including a lone trailing one, is XORed with 0x359a after the
                // pair rules.
                for (int i2 = 0; i2 < i; i2++) {
                    cs1[i2] ^= 0x359a;
                }
                // The decoded text goes back through os[0], the method's only output.
                os[0] = new String(cs1);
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
     * Reallocates slot one for Native.POINTER_SIZE elements, then writes pointer into the
     * firstPointer cell with setPointer. This replaces the reference to firstData that
     * allocateFirst stored there. One parity branch writes at offset 0 and the other at offset 1.
     * firstEncoded keeps encoding the cell's own nativeValue and stays unchanged.
     */
    public void setFirstPointer(Pointer pointer) {
        try {
            int branchRight = CameraDeviceCompatApi28Impl.branchRight;
            branchLeft = (branchRight + 21) % 128;
            branchLeft = (branchRight + 81) % 128;
            int i = CameraDeviceCompatApi28Impl.mixLeft + 37;
            mixRight = i % 128;
            l1: {
                Throwable e;
                if (i % 2 == 0) {
                    // allocateFirst must run first because it creates the firstPointer cell
                    // written below and disposes the previous one.
                    allocateFirst(Native.POINTER_SIZE);
                    NativeMemory result = firstPointer;
                    CameraDeviceCompatApi28Impl.branchRight = (branchLeft + 23) % 128;
                    try {
                        Object[] os = new Object[2];
                        os[1] = pointer;
                        os[0] = 1L;
                        NativeMemory.class
                                .getMethod("setPointer", long.class, Class.forName(""))
                                .invoke(result, os);
                        break l1;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    branchRight += 41;
                    branchLeft = branchRight % 128;
                    if (branchRight % 2 != 0) {
                        int i1 = 5 / 3;
                    }
                    allocateFirst(Native.POINTER_SIZE);
                    NativeMemory result = firstPointer;
                    branchLeft = (CameraDeviceCompatApi28Impl.branchRight + 19) % 128;
                    try {
                        Object[] os = new Object[2];
                        os[1] = pointer;
                        os[0] = 0L;
                        NativeMemory.class
                                .getMethod("setPointer", long.class, Class.forName(""))
                                .invoke(result, os);
                        break l1;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Reflective failures are unwrapped to their cause when one exists.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
            int i1 = mixLeft ^ 0x35;
            int i2 = (mixLeft & 0x35 | i1) << 1;
            int i3 = -i1;
            mixRight = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
            branchLeft = (CameraDeviceCompatApi28Impl.branchRight + 103) % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Target of dispatch selector 1, reached through dispatchCase case 2 on behalf of
     * secondOffset. It unwraps os[0][0] to confirm an instance, steps the counters and returns 70
     * on its returning paths.
     */
    private static Object constantSeventy(Object[] os) {
        CameraDeviceCompatApi28Impl impl = (CameraDeviceCompatApi28Impl) ((Object[]) os[0])[0];
        int branchLeft = CameraDeviceCompatApi28Impl.branchLeft;
        int i = branchLeft + 75;
        branchRight = i % 128;
        if (i % 2 == 0) {
            int i1 = 5 / 2;
        }
        branchLeft += 39;
        int i1 = branchRight = branchLeft % 128;
        int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
        int i2 = mixLeft & ~0x63 | ~mixLeft & 0x63;
        int i3 = (mixLeft & 0x63) << 1;
        int i4 = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        mixRight = i4;
        // i1 holds the just-stored branchRight, so branchLeft becomes (branchRight + 29) % 128 and
        // its parity chooses the arm below.
        int i5 = i1 + 29;
        int i6 = i5 % 128;
        CameraDeviceCompatApi28Impl.branchLeft = i6;
        if (i5 % 2 != 0) {
            CameraDeviceCompatApi28Impl.mixLeft = (i4 + 58) * 11301;
            i4 += 53;
            if (i4 == 0) {
                i6 += 91;
                branchRight = i6 % 128;
            } else {
                CameraDeviceCompatApi28Impl.branchLeft = i6;
                int i7 = 45 / 0;
            }
        } else {
            i4 += 26;
            int i7 = ~i4 + (i4 << 1);
            CameraDeviceCompatApi28Impl.mixLeft = i7 % 128;
            if (i7 % 2 == 0) {
                i6 += 91;
                branchRight = i6 % 128;
            } else {
                CameraDeviceCompatApi28Impl.branchLeft = i6;
                int i8 = 45 / 0;
            }
        }
        return 70;
    }

    /**
     * Releases secondData, secondPointer and secondEncoded, each only when non-null, clearing each
     * field in a finally so it ends null even if dispose throws.
     */
    protected void disposeSecond() {
        int branchRight = CameraDeviceCompatApi28Impl.branchRight;
        branchLeft = (branchRight + 1) % 128;
        int mixRight = CameraDeviceCompatApi28Impl.mixRight;
        int i = mixRight & 0x17;
        int i1 = (mixRight ^ 0x17 | i) << 1;
        int i2 = -(~i & (mixRight | 0x17));
        int i3 = (i1 & i2) + (i2 | i1);
        CameraDeviceCompatApi28Impl.mixLeft = i3 % 128;
        // The parity of the mixed mixRight + 0x17 sum picks the arm; on the even one a null
        // secondData skips straight to the pointer cell.
        l1: {
            if (i3 % 2 != 0) {
                int i4 = (branchRight + 77) % 128;
                branchLeft = i4;
                NativeMemory secondData = this.secondData;
                int i5 = 6 / 0;
                if (secondData != null) {
                    branchRight += 63;
                    branchLeft = branchRight % 128;
                } else {
                    i4 += 21;
                    CameraDeviceCompatApi28Impl.branchRight = i4 % 128;
                    if (i4 % 2 != 0) {
                        break l1;
                    }
                }
            } else if (this.secondData == null) {
                break l1;
            }
            CameraDeviceCompatApi28Impl.mixLeft = (((mixRight | 0x40) << 1) - (mixRight ^ 0x40)
                    - 1) % 128;
            try {
                this.secondData.dispose();
            } finally {
                this.secondData = null;
            }
            int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
            int i4 = mixRight1 & 0x33;
            int i5 = (mixRight1 ^ 0x33 | i4) << 1;
            int i6 = -((mixRight1 | 0x33) & ~i4);
            CameraDeviceCompatApi28Impl.mixLeft = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
        }
        // The pointer cell is released whatever happened to secondData.
        NativeMemory secondPointer = this.secondPointer;
        if (secondPointer != null) {
            CameraDeviceCompatApi28Impl.mixLeft = (CameraDeviceCompatApi28Impl.mixRight + 103) % 128;
            try {
                secondPointer.dispose();
            } finally {
                this.secondPointer = null;
            }
            int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
            int i4 = mixLeft & 0xd;
            int i5 = i4 + (mixLeft ^ 0xd | i4);
            CameraDeviceCompatApi28Impl.mixRight = i5 % 128;
            if (i5 % 2 != 0) {
                CameraDeviceCompatApi28Impl.branchRight = (branchLeft + 109) % 128;
            }
        }
        NativeMemory secondEncoded = this.secondEncoded;
        if (secondEncoded != null) {
            CameraDeviceCompatApi28Impl.branchRight = (branchLeft + 89) % 128;
            int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
            CameraDeviceCompatApi28Impl.mixRight = ((mixLeft ^ 0x53) + ((mixLeft & 0x53) << 1)) % 128;
            try {
                secondEncoded.dispose();
            } finally {
                this.secondEncoded = null;
            }
            int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
            int i4 = mixRight1 & 0x1d;
            int i5 = (mixRight1 ^ 0x1d | i4) << 1;
            int i6 = -((mixRight1 | 0x1d) & ~i4);
            CameraDeviceCompatApi28Impl.mixLeft = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
        } else {
            CameraDeviceCompatApi28Impl.branchRight = (branchLeft + 57) % 128;
        }
        int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
        int i4 = mixRight1 & 0x6b;
        CameraDeviceCompatApi28Impl.mixLeft = (((mixRight1 ^ 0x6b | i4) << 1)
                - ((mixRight1 | 0x6b) & ~i4)) % 128;
    }

    /**
     * Default target of dispatchCase, reached from allocateSecond's pair summing to 0. It XORs
     * os[1] with 0x58a2c352 and stores the result at offset 0 of a new 8-byte NativeMemory, which
     * it returns on its returning paths. The mask is a positive value below 2^31, so only the low
     * 32 bits change. Applying the same mask again gives back the input; e.g. input 0 stores the
     * mask itself.
     */
    private static Object maskWithFirstKey(Object[] os) {
        try {
            CameraDeviceCompatApi28Impl impl = (CameraDeviceCompatApi28Impl) os[0];
            long longValue = ((Number) os[1]).longValue();
            branchLeft = (branchRight + 47) % 128;
            NativeMemory result = impl.new NativeMemory(Native.getNativeSize(long.class));
            branchRight = (branchLeft + 15) % 128;
            try {
                Object[] os1 = new Object[2];
                os1[1] = longValue ^ 0x58a2c352L;
                os1[0] = 0L;
                NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(result, os1);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i = branchLeft + 113;
            int i1 = i % 128;
            branchRight = i1;
            if (i % 2 == 0) {
                int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                int i2 = (mixLeft ^ 0x7f) << (mixLeft & 0x7f);
                mixRight = i2 << 27295;
                if (i2 % 3 != 0) {
                    i1 += 79;
                    branchLeft = i1 % 128;
                    return result;
                }
            } else {
                int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                int i2 = (mixLeft ^ 0x4f) + ((mixLeft & 0x4f) << 1);
                mixRight = i2 % 128;
                if (i2 % 2 != 0) {
                    i1 += 79;
                    branchLeft = i1 % 128;
                    return result;
                }
            }
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds slot two like allocateFirst. secondData gets byte size times secondSize plus
     * secondExtraSize() bytes, a new 8-byte secondPointer references it at secondOffset(), and
     * secondEncoded comes from dispatch's default route, maskWithFirstKey.
     */
    public void allocateSecond(int secondSize) {
        try {
            int mixRight = CameraDeviceCompatApi28Impl.mixRight;
            int i = (mixRight ^ 0x5e) + ((mixRight & 0x5e) << 1);
            int i1 = ~i + (i << 1);
            mixLeft = i1 % 128;
            if (i1 % 2 != 0) {
                this.secondSize = secondSize;
                ((Object) null).hashCode();
                throw null;
            }
            // secondSize is recorded before any buffer is freed or allocated.
            this.secondSize = secondSize;
            NativeMemory secondData = this.secondData;
            if (secondData != null) {
                try {
                    secondData.dispose();
                } finally {
                    this.secondData = null;
                }
                branchRight = (branchLeft + 125) % 128;
                int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
                int i2 = mixRight1 ^ 0x4b;
                int i3 = (mixRight1 & 0x4b) << 1;
                mixLeft = ((i2 & i3) + (i3 | i2)) % 128;
            } else {
                branchLeft = (branchRight + 51) % 128;
            }
            // i3 is the XOR and i4 twice the OR of the sizes; i4 - i3 equals i2 + secondExtraSize,
            // e.g. secondSize 8 with the case 9 extra of 87 gives 95 bytes.
            int i2 = Native.getNativeSize(byte.class) * secondSize;
            int secondExtraSize = secondExtraSize();
            int i3 = i2 ^ secondExtraSize;
            int i4 = (secondExtraSize & i2 | i3) << 1;
            int i5 = -i3;
            this.secondData = new NativeMemory(((i4 | i5) << 1) - (i4 ^ i5));
            NativeMemory secondPointer = this.secondPointer;
            if (secondPointer != null) {
                CameraDeviceCompatApi28Impl.mixRight = (-2 - ~(mixLeft + 90)) % 128;
                try {
                    secondPointer.dispose();
                } finally {
                    this.secondPointer = null;
                }
                int i6 = branchLeft + 107;
                branchRight = i6 % 128;
                if (i6 % 2 == 0) {
                    mixLeft = (CameraDeviceCompatApi28Impl.mixRight - 127) / -1 + 7955;
                } else {
                    mixLeft = (CameraDeviceCompatApi28Impl.mixRight + 75) % 128;
                }
            }
            // The new cell is stored before its contents are written.
            NativeMemory result = this.secondPointer = new NativeMemory(Native.getNativeSize(long.class));
            NativeMemory secondData1 = this.secondData;
            Throwable e;
            l1: {
                long longValue;
                try {
                    Object[] os = {secondData1};
                    longValue = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // secondOffset() gives 70 on its case 2 route.
                long l = secondOffset();
                try {
                    Object[] os = {longValue + l};
                    // As in allocateFirst, the reference object comes from a one-long constructor
                    // of a class found by name, given base plus offset.
                    Object o1 = Class.forName("").getDeclaredConstructor(long.class).newInstance(os);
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
                // A previous secondEncoded is released before the new one is built.
                NativeMemory secondEncoded = this.secondEncoded;
                if (secondEncoded != null) {
                    int i6 = mixLeft + 91;
                    CameraDeviceCompatApi28Impl.mixRight = i6 % 128;
                    int i7 = i6 % 2;
                    l2: {
                        try {
                            if (i7 != 0) {
                                secondEncoded.dispose();
                                break l2;
                            }
                            secondEncoded.dispose();
                        } finally {
                            this.secondEncoded = null;
                        }
                        throw null;
                    }
                }
                NativeMemory secondPointer1 = this.secondPointer;
                long longValue1;
                try {
                    Object[] os = {secondPointer1};
                    longValue1 = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The inner pair 376812899 and -376812899 sums to 0, which dispatchCase sends to
                // maskWithFirstKey.
                Object[] os = {this, longValue1};
                int identityHashCode = System.identityHashCode(this);
                Object o1;
                Object o2 = o1 = dispatch(new Object[]{os, Integer.valueOf(376812899),
                        Integer.valueOf(-376812899), Integer.valueOf(identityHashCode)}, -2070428056, 2070428058,
                        376812899);
                Object o3 = (Object) o1;
                this.secondEncoded = (NativeMemory) o2;
                int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
                int i6 = (mixRight1 & ~0x11 | ~mixRight1 & 0x11) + ((mixRight1 & 0x11) << 1);
                mixLeft = i6 % 128;
                if (i6 % 2 != 0) {
                    int i7 = 51 / 0;
                    return;
                }
                branchLeft = ((branchRight = (branchLeft + 23) % 128)
                        + 47) % 128;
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
     * Reallocates slot two for Native.POINTER_SIZE elements and writes pointer at offset 0 of the
     * secondPointer cell. This replaces the reference to secondData, while secondEncoded still
     * encodes the cell's own nativeValue.
     */
    public void setSecondPointer(Pointer pointer) {
        try {
            CameraDeviceCompatApi28Impl.branchRight = (branchLeft + 77) % 128;
            int mixRight = CameraDeviceCompatApi28Impl.mixRight;
            CameraDeviceCompatApi28Impl.mixLeft = (((mixRight | 9) << 1) - (mixRight ^ 9)) % 128;
            // Must precede the write: allocateSecond creates the cell that receives pointer.
            allocateSecond(Native.POINTER_SIZE);
            NativeMemory secondPointer = this.secondPointer;
            CameraDeviceCompatApi28Impl.branchRight = (branchLeft + 55) % 128;
            try {
                Object[] os = new Object[2];
                os[1] = pointer;
                os[0] = 0L;
                NativeMemory.class.getMethod("setPointer", long.class, Class.forName(""))
                        .invoke(secondPointer, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int branchRight = CameraDeviceCompatApi28Impl.branchRight;
            branchLeft = (branchRight + 71) % 128;
            int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
            CameraDeviceCompatApi28Impl.mixRight = ((mixLeft & 0x67) + (mixLeft | 0x67)) % 128;
            int i = branchRight + 91;
            branchLeft = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Target of dispatchCase case 7, used by thirdExtraSize. It returns 137 when its parity checks
     * on the mixed counters pass.
     */
    private static Object constantOneThirtySeven(Object[] os) {
        CameraDeviceCompatApi28Impl impl = (CameraDeviceCompatApi28Impl) os[0];
        int branchLeft = CameraDeviceCompatApi28Impl.branchLeft;
        branchRight = (branchLeft + 47) % 128;
        int mixRight = CameraDeviceCompatApi28Impl.mixRight;
        int i = mixRight & 5;
        int i1 = -(-(mixRight | 5));
        int i2 = (i & i1) + (i1 | i);
        int i3 = i2 % 128;
        mixLeft = i3;
        if (i2 % 2 != 0) {
            branchRight = (branchLeft + 89) % 128;
        }
        int i4 = branchLeft + 107;
        branchRight = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = i3 | 0x6a;
            int i6 = -(i3 & ~0x6a | ~i3 & 0x6a);
            int i7 = (i5 & i6) % (i6 | i5);
            CameraDeviceCompatApi28Impl.mixRight = i7 + 16161;
            if (i7 * 4 != 0) {
                branchLeft += 115;
                branchRight = branchLeft % 128;
                return 137;
            }
        } else {
            int i5 = (i3 | 0x5f) << 1;
            int i6 = -(i3 & ~0x5f | ~i3 & 0x5f);
            int i7 = (i5 & i6) + (i6 | i5);
            CameraDeviceCompatApi28Impl.mixRight = i7 % 128;
            if (i7 % 2 != 0) {
                branchLeft += 115;
                branchRight = branchLeft % 128;
                return 137;
            }
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Target of dispatchCase case 3, used by thirdOffset. It casts os[0] to confirm an instance,
     * steps the counters and returns 88 on its returning paths.
     */
    private static Object constantEightyEight(Object[] os) {
        int i = branchLeft + 3;
        int i1 = i % 128;
        branchRight = i1;
        if (i % 2 == 0) {
            CameraDeviceCompatApi28Impl impl = (CameraDeviceCompatApi28Impl) os[0];
        } else {
            CameraDeviceCompatApi28Impl impl = (CameraDeviceCompatApi28Impl) os[0];
        }
        i1 += 45;
        int i2 = i1 % 128;
        branchLeft = i2;
        int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
        int i3 = ((mixLeft ^ 0xf) + ((mixLeft & 0xf) << 1)) % 128;
        mixRight = i3;
        int i4 = (i2 + 105) % 128;
        branchRight = i4;
        int i5 = i3 & 0x51;
        int i6 = i5 - ~-(-(i3 ^ 0x51 | i5)) - 1;
        CameraDeviceCompatApi28Impl.mixLeft = i6 % 128;
        if (i6 % 2 != 0) {
            i4 += 5;
            branchLeft = i4 % 128;
        } else {
            i2 += 125;
            branchRight = i2 % 128;
            if (i2 % 2 != 0) {
                return 88;
            }
        }
        int i7 = 94 / 0;
        return 88;
    }

    /**
     * Releases thirdData, thirdPointer and thirdEncoded, clearing each released field even when
     * dispose throws. thirdPointer is released only when branchLeft + 47 is odd; on the even
     * parity the cell stays in the field.
     */
    protected void disposeThird() {
        try {
            int branchLeft = CameraDeviceCompatApi28Impl.branchLeft;
            branchRight = (branchLeft + 81) % 128;
            int mixRight = CameraDeviceCompatApi28Impl.mixRight;
            int i = (mixRight & 0x26) + (mixRight | 0x26) - 1;
            CameraDeviceCompatApi28Impl.mixLeft = i % 128;
            if (i % 2 == 0) {
                branchLeft += 49;
                branchRight = branchLeft % 128;
            }
            // thirdData is released and cleared in a finally, so the field is null afterwards
            // whether or not dispose succeeds.
            NativeMemory thirdData = this.thirdData;
            if (thirdData != null) {
                CameraDeviceCompatApi28Impl.branchLeft = (branchRight + 117) % 128;
                CameraDeviceCompatApi28Impl.mixLeft = ((mixRight ^ 0x20)
                        + ((mixRight & 0x20) << 1) - 1) % 128;
                try {
                    thirdData.dispose();
                } finally {
                    this.thirdData = null;
                }
                int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                CameraDeviceCompatApi28Impl.mixRight = ((mixLeft & 0x33) - ~-(-(mixLeft | 0x33)) - 1)
                        % 128;
            } else {
                CameraDeviceCompatApi28Impl.branchLeft = (branchRight + 121) % 128;
            }
            NativeMemory result = thirdPointer;
            if (result != null) {
                int i1 = CameraDeviceCompatApi28Impl.branchLeft + 47;
                int i2 = i1 % 128;
                branchRight = i2;
                if (i1 % 2 != 0) {
                    int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
                    int i3 = mixRight1 & 0x61;
                    int i4 = mixRight1 ^ 0x61 | i3;
                    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
                    CameraDeviceCompatApi28Impl.mixLeft = i5 % 128;
                    Throwable e;
                    if (i5 % 2 != 0) {
                        try {
                            result.dispose();
                        } catch (Throwable e1) {
                            e = e1;
                            thirdPointer = null;
                            throw e;
                        }
                        thirdPointer = null;
                        throw null;
                    }
                    i2 += 51;
                    CameraDeviceCompatApi28Impl.branchLeft = i2 % 128;
                    int i6 = i2 % 2;
                    try {
                        result.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        thirdPointer = null;
                        throw e;
                    }
                    thirdPointer = null;
                    int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                    int i7 = mixLeft & ~0x13 | ~mixLeft & 0x13;
                    int i8 = (mixLeft & 0x13) << 1;
                    int i9 = (i7 & i8) + (i8 | i7);
                    CameraDeviceCompatApi28Impl.mixRight = i9 % 128;
                    if (i9 % 2 == 0) {
                        CameraDeviceCompatApi28Impl.branchLeft = (branchRight + 97) % 128;
                    } else {
                        branchRight = (CameraDeviceCompatApi28Impl.branchLeft + 19) % 128;
                    }
                }
            }
            // thirdEncoded is cleared in the finally on every exit from the try.
            NativeMemory thirdEncoded = this.thirdEncoded;
            if (thirdEncoded != null) {
                branchRight = (CameraDeviceCompatApi28Impl.branchLeft + 65) % 128;
                int i1 = CameraDeviceCompatApi28Impl.mixLeft + 77;
                CameraDeviceCompatApi28Impl.mixRight = i1 % 128;
                int i2 = i1 % 2;
                l1: {
                    try {
                        if (i2 == 0) {
                            thirdEncoded.dispose();
                            break l1;
                        }
                        thirdEncoded.dispose();
                    } finally {
                        this.thirdEncoded = null;
                    }
                    branchRight = (CameraDeviceCompatApi28Impl.branchLeft + 117) % 128;
                    int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
                    CameraDeviceCompatApi28Impl.mixLeft = ((mixRight1 ^ 0x1b)
                            + ((mixRight1 & 0x1b) << 1)) % 128;
                    return;
                }
                int i3 = 82 / 0;
            }
            branchRight = (CameraDeviceCompatApi28Impl.branchLeft + 117) % 128;
            int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
            CameraDeviceCompatApi28Impl.mixLeft = ((mixRight1 ^ 0x1b) + ((mixRight1 & 0x1b) << 1))
                    % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds slot three. thirdData gets byte size times thirdSize plus thirdExtraSize() bytes
     * (137 on its case 7 route), and a new thirdPointer references it at thirdOffset() (88 on its
     * case 3 route). thirdEncoded is the case 6 encoding of the cell's nativeValue.
     */
    public void allocateThird(int thirdSize) {
        try {
            int branchRight = CameraDeviceCompatApi28Impl.branchRight;
            branchLeft = (branchRight + 13) % 128;
            int mixRight = CameraDeviceCompatApi28Impl.mixRight;
            int i = -2 - ~((mixRight ^ 0x10) + ((mixRight & 0x10) << 1));
            CameraDeviceCompatApi28Impl.mixLeft = i % 128;
            if (i % 2 != 0) {
                this.thirdSize = thirdSize;
                ((Object) null).hashCode();
                throw null;
            }
            // thirdSize is recorded before any buffer work.
            this.thirdSize = thirdSize;
            NativeMemory thirdData = this.thirdData;
            if (thirdData != null) {
                branchRight += 29;
                branchLeft = branchRight % 128;
                try {
                    thirdData.dispose();
                } finally {
                    this.thirdData = null;
                }
                int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
                int i1 = (mixRight1 & 0x63) + (mixRight1 | 0x63);
                CameraDeviceCompatApi28Impl.mixLeft = i1 % 128;
                if (i1 % 2 != 0) {
                    int i2 = 3 / 3;
                }
            }
            int i1 = Native.getNativeSize(byte.class) * thirdSize;
            int i2 = thirdExtraSize();
            // (x ^ y | x & y) is x | y; twice that minus x ^ y is x + y, e.g. thirdSize 8 plus 137
            // gives 145 bytes.
            int i3 = (i1 ^ i2 | i1 & i2) << 1;
            int i4 = -(~i2 & i1 | ~i1 & i2);
            this.thirdData = new NativeMemory(((i3 | i4) << 1) - (i4 ^ i3));
            NativeMemory result = thirdPointer;
            if (result != null) {
                int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
                int i5 = -2 - ~(((mixRight1 | 8) << 1) - (mixRight1 ^ 8));
                CameraDeviceCompatApi28Impl.mixLeft = i5 % 128;
                Throwable e;
                if (i5 % 2 != 0) {
                    try {
                        result.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        thirdPointer = null;
                        throw e;
                    }
                    thirdPointer = null;
                    int i6 = 49 / 0;
                } else {
                    branchLeft = (CameraDeviceCompatApi28Impl.branchRight + 81) % 128;
                    try {
                        result.dispose();
                    } catch (Throwable e1) {
                        e = e1;
                        thirdPointer = null;
                        throw e;
                    }
                    thirdPointer = null;
                }
            }
            // Both parity arms dispose the old thirdPointer before this new 8-byte cell replaces
            // it.
            NativeMemory result1 = thirdPointer = new NativeMemory(Native.getNativeSize(long.class));
            NativeMemory thirdData1 = this.thirdData;
            branchLeft = (CameraDeviceCompatApi28Impl.branchRight + 47) % 128;
            Throwable e;
            l1: {
                long longValue;
                try {
                    Object[] os = {thirdData1};
                    longValue = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Base from nativeValue of thirdData plus thirdOffset(); this sum is what the
                // reference object is built from.
                long l = longValue + thirdOffset();
                int i5 = branchLeft + 123;
                CameraDeviceCompatApi28Impl.branchRight = i5 % 128;
                int i6 = i5 % 2;
                try {
                    Object o1;
                    if (i6 == 0) {
                        Object[] os = new Object[0];
                        os[1] = l;
                        Class<?> c = Class.forName("");
                        Class[] cs = new Class[1];
                        cs[1] = long.class;
                        o1 = c.getDeclaredConstructor(cs).newInstance(os);
                    } else {
                        // The one-long constructor gets base plus thirdOffset().
                        Object[] os = {l};
                        o1 = Class.forName("").getDeclaredConstructor(long.class).newInstance(os);
                    }
                    Object[] os = new Object[2];
                    os[1] = o1;
                    os[0] = 0L;
                    NativeMemory.class
                            .getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(result1, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // A previous thirdEncoded is released and cleared before the new encoding is
                // stored.
                NativeMemory thirdEncoded = this.thirdEncoded;
                if (thirdEncoded != null) {
                    branchLeft = (CameraDeviceCompatApi28Impl.branchRight + 67) % 128;
                    int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
                    int i7 = mixRight1 & 0x2f;
                    int i8 = (mixRight1 | 0x2f) & ~i7;
                    int i9 = i7 << 1;
                    CameraDeviceCompatApi28Impl.mixLeft = ((i8 ^ i9) + ((i8 & i9) << 1)) % 128;
                    try {
                        thirdEncoded.dispose();
                    } finally {
                        this.thirdEncoded = null;
                    }
                    branchLeft = (CameraDeviceCompatApi28Impl.branchRight + 47) % 128;
                    int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                    int i10 = mixLeft & 7;
                    int i11 = -(-(mixLeft ^ 7 | i10));
                    CameraDeviceCompatApi28Impl.mixRight = ((i10 & i11) + (i11 | i10)) % 128;
                }
                NativeMemory result2 = thirdPointer;
                branchLeft = (CameraDeviceCompatApi28Impl.branchRight + 95) % 128;
                long longValue1;
                try {
                    Object[] os = {result2};
                    longValue1 = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                Object[] os = {this, longValue1};
                int identityHashCode = System.identityHashCode(this);
                Object o1;
                // The inner pair 1700414411 and -1700414405 sums to 6, so dispatchCase runs case
                // 6.
                Object o2 = o1 = dispatch(new Object[]{os, Integer.valueOf(1700414411),
                        Integer.valueOf(-1700414405), Integer.valueOf(identityHashCode)}, -2070428056, 2070428058,
                        1700414411);
                Object o3 = (Object) o1;
                this.thirdEncoded = (NativeMemory) o2;
                int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
                int i7 = (mixRight1 & 0x44) + (mixRight1 | 0x44);
                CameraDeviceCompatApi28Impl.mixLeft = (~i7 + (i7 << 1)) % 128;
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
     * Reallocates slot three for Native.POINTER_SIZE elements and writes pointer at offset 0 of
     * thirdPointer. This replaces the reference to thirdData, while thirdEncoded keeps encoding
     * the cell's nativeValue.
     */
    public void setThirdPointer(Pointer pointer) {
        try {
            int i = CameraDeviceCompatApi28Impl.branchRight + 95;
            branchLeft = i % 128;
            if (i % 2 != 0) {
                int mixRight = CameraDeviceCompatApi28Impl.mixRight;
                CameraDeviceCompatApi28Impl.mixLeft = (mixRight & 0x36) >>> (mixRight | 0x36)
                        >> 30584;
            } else {
                int mixRight = CameraDeviceCompatApi28Impl.mixRight;
                CameraDeviceCompatApi28Impl.mixLeft = ((mixRight & 0x32) + (mixRight | 0x32) - 1)
                        % 128;
            }
            // Must run before the write, since it creates the thirdPointer cell.
            allocateThird(Native.POINTER_SIZE);
            NativeMemory result = thirdPointer;
            try {
                Object[] os = new Object[2];
                os[1] = pointer;
                os[0] = 0L;
                NativeMemory.class.getMethod("setPointer", long.class, Class.forName(""))
                        .invoke(result, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int branchRight = CameraDeviceCompatApi28Impl.branchRight;
            int i1 = branchRight + 103;
            int i2 = i1 % 128;
            branchLeft = i2;
            l1: {
                if (i1 % 2 != 0) {
                    int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                    int i3 = ((mixLeft & 0x63) >>> (mixLeft | 0x63)) % -1;
                    CameraDeviceCompatApi28Impl.mixRight = i3 - 3654;
                    if (i3 << 4 == 0) {
                        branchRight += 17;
                        branchLeft = branchRight % 128;
                        break l1;
                    }
                } else {
                    int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                    int i3 = (mixLeft & 0x2c) + (mixLeft | 0x2c) - 1;
                    CameraDeviceCompatApi28Impl.mixRight = i3 % 128;
                    if (i3 % 2 == 0) {
                        branchRight += 17;
                        branchLeft = branchRight % 128;
                        break l1;
                    }
                }
                i2 += 65;
                int i3 = (CameraDeviceCompatApi28Impl.branchRight = i2 % 128) + 105;
                branchLeft = i3 % 128;
                if (i3 % 2 == 0) {
                    return;
                }
            }
            int i3 = 29 / 0;
            int i4 = CameraDeviceCompatApi28Impl.branchRight + 83;
            branchLeft = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Target of dispatch for any sum other than 1 and 2, reached from dispatchCase case 11. It
     * returns 92, the value used both as fourthOffset() and as the offset readValue reads the
     * result from.
     */
    private static Object constantNinetyTwo(Object[] os) {
        Object[] os1 = (Object[]) os[0];
        int i = branchLeft + 123;
        int i1 = i % 128;
        branchRight = i1;
        if (i % 2 == 0) {
            CameraDeviceCompatApi28Impl impl = (CameraDeviceCompatApi28Impl) os1[0];
        } else {
            CameraDeviceCompatApi28Impl impl = (CameraDeviceCompatApi28Impl) os1[0];
        }
        i1 += 89;
        int i2 = i1 % 128;
        branchLeft = i2;
        int mixRight = CameraDeviceCompatApi28Impl.mixRight;
        if (i1 % 2 != 0) {
            int i3 = mixRight & ~0x58 | ~mixRight & 0x58;
            int i4 = -(-(mixRight & 0x58));
            CameraDeviceCompatApi28Impl.mixLeft = (i3 | i4) % 1 / (i4 ^ i3) >> 25533;
        } else {
            int i3 = mixRight & ~0x1d | ~mixRight & 0x1d;
            int i4 = -(-((mixRight & 0x1d) << 1));
            CameraDeviceCompatApi28Impl.mixLeft = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        }
        int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
        int i3 = ((mixLeft | 0x43) << 1) - (mixLeft ^ 0x43);
        CameraDeviceCompatApi28Impl.mixRight = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 3 / 0;
        } else {
            i2 += 85;
            branchRight = i2 % 128;
        }
        return 92;
    }

    /**
     * Releases fourthData, fourthPointer and fourthEncoded, each only when non-null, and clears
     * each field even when dispose throws.
     */
    protected void disposeFourth() {
        branchLeft = (branchRight + 115) % 128;
        int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
        int i = mixLeft & 0x3b;
        int i1 = (mixLeft ^ 0x3b | i) << 1;
        int i2 = -((mixLeft | 0x3b) & ~i);
        int i3 = ((i1 & i2) + (i2 | i1)) % 128;
        CameraDeviceCompatApi28Impl.mixRight = i3;
        // fourthData exists only after readValue has run at least once.
        NativeMemory fourthData = this.fourthData;
        if (fourthData != null) {
            int i4 = i3 & 0x15;
            int i5 = i3 ^ 0x15 | i4;
            CameraDeviceCompatApi28Impl.mixLeft = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
            try {
                fourthData.dispose();
            } finally {
                this.fourthData = null;
            }
            int mixLeft1 = CameraDeviceCompatApi28Impl.mixLeft;
            int i6 = mixLeft1 & 0x1b;
            int i7 = mixLeft1 ^ 0x1b | i6;
            int i8 = (i6 & i7) + (i7 | i6);
            CameraDeviceCompatApi28Impl.mixRight = i8 % 128;
            if (i8 % 2 != 0) {
                branchRight = (branchLeft + 99) % 128;
            }
        }
        NativeMemory fourthPointer = this.fourthPointer;
        if (fourthPointer != null) {
            branchLeft = (branchRight + 13) % 128;
            int i4 = CameraDeviceCompatApi28Impl.mixLeft + 63;
            CameraDeviceCompatApi28Impl.mixRight = i4 % 128;
            int i5 = i4 % 2;
            l1: {
                try {
                    if (i5 != 0) {
                        fourthPointer.dispose();
                        break l1;
                    }
                    fourthPointer.dispose();
                } finally {
                    this.fourthPointer = null;
                }
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            branchRight = (branchLeft + 17) % 128;
        }
        // fourthEncoded is cleared in the finally, so a later readValue starts from null.
        NativeMemory result = fourthEncoded;
        if (result != null) {
            int mixRight = CameraDeviceCompatApi28Impl.mixRight;
            CameraDeviceCompatApi28Impl.mixLeft = (((mixRight ^ 0x57 | mixRight & 0x57) << 1)
                    - ~-(mixRight & ~0x57 | ~mixRight & 0x57) - 1) % 128;
            try {
                result.dispose();
            } finally {
                fourthEncoded = null;
            }
            int mixLeft1 = CameraDeviceCompatApi28Impl.mixLeft;
            int i4 = mixLeft1 & 0x77;
            CameraDeviceCompatApi28Impl.mixRight = (((mixLeft1 | 0x77) & ~i4) - ~(i4 << 1) - 1) % 128;
        }
        branchRight = (branchLeft + 81) % 128;
        int i4 = CameraDeviceCompatApi28Impl.mixLeft + 7;
        CameraDeviceCompatApi28Impl.mixRight = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Target of dispatchCase case 5, used for slot four. Like maskWithFirstKey, it XORs os[1] with
     * 0x5f514e9f and stores the result at offset 0 of a new 8-byte NativeMemory, which it returns.
     */
    private static Object maskWithSecondKey(Object[] os) {
        try {
            CameraDeviceCompatApi28Impl impl = (CameraDeviceCompatApi28Impl) os[0];
            long longValue = ((Number) os[1]).longValue();
            branchRight = ((branchLeft = (branchRight + 101) % 128) + 17) % 128;
            NativeMemory result = impl.new NativeMemory(Native.getNativeSize(long.class));
            try {
                Object[] os1 = new Object[2];
                os1[1] = longValue ^ 0x5f514e9fL;
                os1[0] = 0L;
                NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(result, os1);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
            int i = (mixLeft ^ 0x21) - ~-(-((mixLeft & 0x21) << 1)) - 1;
            mixRight = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            int i1 = branchLeft + 61;
            branchRight = i1 % 128;
            int i2 = i1 % 2;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Completes slot four and returns one int from the native routine. It gives fourthData 4 +
     * fourthExtraSize() bytes and has fourthPointer reference it at fourthOffset(). It then
     * encodes that cell's nativeValue through case 5 and passes fourthEncoded, firstEncoded,
     * secondEncoded and thirdEncoded to the native routine. Last, it reads the int at offset 92 of
     * fourthData. Each call rebuilds slot four from scratch.
     */
    public int readValue() throws IOException {
        try {
            int i = (branchLeft + 83) % 128;
            branchRight = i;
            int mixRight = CameraDeviceCompatApi28Impl.mixRight;
            CameraDeviceCompatApi28Impl.mixLeft = (((mixRight | 0x14) << 1) - (mixRight ^ 0x14)
                    - 1) % 128;
            l1: {
                // A missing firstEncoded leads to the IOException only when branchLeft + 83 + 35
                // is even; on the odd parity the checks go on.
                if (firstEncoded == null) {
                    int i1 = i + 35;
                    branchLeft = i1 % 128;
                    if (i1 % 2 == 0) {
                        break l1;
                    }
                }
                int i1 = -2 - ~((mixRight & 0x4a) + (mixRight | 0x4a));
                CameraDeviceCompatApi28Impl.mixLeft = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                // secondEncoded and thirdEncoded must both be set; if either is null, control
                // falls through to the IOException at the end.
                if (secondEncoded != null) {
                    int i2 = ((mixRight | 0x30) << 1) - (mixRight ^ 0x30) - 1;
                    int i3 = i2 % 128;
                    CameraDeviceCompatApi28Impl.mixLeft = i3;
                    if (i2 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    int i4 = i + 15;
                    int i5 = i4 % 128;
                    branchLeft = i5;
                    if (i4 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (thirdEncoded != null) {
                        int i6 = i + 115;
                        branchLeft = i6 % 128;
                        int i7;
                        if (i6 % 2 != 0) {
                            i7 = i3 * 45 / 14331;
                        } else {
                            i3 += 119;
                            i7 = i3 % 128;
                        }
                        CameraDeviceCompatApi28Impl.mixRight = i7;
                        int mixRight1 = CameraDeviceCompatApi28Impl.mixRight;
                        CameraDeviceCompatApi28Impl.mixLeft = ((mixRight1 & 0x37)
                                + (mixRight1 | 0x37)) % 128;
                        // An earlier fourthData is disposed and cleared before the new buffer
                        // replaces it.
                        NativeMemory fourthData = this.fourthData;
                        if (fourthData != null) {
                            i += 119;
                            branchLeft = i % 128;
                            int i8 = (mixRight1 & ~0x71 | ~mixRight1 & 0x71)
                                    + ((mixRight1 & 0x71) << 1);
                            CameraDeviceCompatApi28Impl.mixLeft = i8 % 128;
                            int i9 = i8 % 2;
                            l2: {
                                try {
                                    if (i9 == 0) {
                                        fourthData.dispose();
                                        break l2;
                                    }
                                    fourthData.dispose();
                                } finally {
                                    this.fourthData = null;
                                }
                                throw null;
                            }
                            int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                            int i10 = mixLeft & 0x6d;
                            CameraDeviceCompatApi28Impl.mixRight = (i10 - ~(mixLeft ^ 0x6d | i10) - 1)
                                    % 128;
                        }
                        // JNA reports 4 bytes for int.class, and ((x | y) & ~(x & y)) + ((x & y)
                        // << 1) is x + y. So fourthData holds 4 + fourthExtraSize() bytes, e.g. 4
                        // + 139 = 143 or 4 + 29026 = 29030 on the case 1 route.
                        int nativeSize = Native.getNativeSize(int.class);
                        int i8 = -(-fourthExtraSize());
                        int i9 = nativeSize & i8;
                        this.fourthData = new NativeMemory(((nativeSize | i8) & ~i9) + (i9 << 1));
                        NativeMemory fourthPointer = this.fourthPointer;
                        if (fourthPointer != null) {
                            int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                            int i10 = mixLeft & 0x35;
                            CameraDeviceCompatApi28Impl.mixRight = (i10 + (mixLeft ^ 0x35 | i10)) % 128;
                            try {
                                fourthPointer.dispose();
                            } finally {
                                this.fourthPointer = null;
                            }
                            int mixLeft1 = CameraDeviceCompatApi28Impl.mixLeft;
                            int i11 = mixLeft1 ^ 0x1d;
                            int i12 = -(-((mixLeft1 & 0x1d) << 1));
                            CameraDeviceCompatApi28Impl.mixRight = (((i11 | i12) << 1) - (i12 ^ i11)) % 128;
                        }
                        // The new cell is stored before it receives the reference into fourthData.
                        NativeMemory result = this.fourthPointer = new NativeMemory(Native.getNativeSize(long.class));
                        NativeMemory fourthData1 = this.fourthData;
                        branchRight = (branchLeft + 33) % 128;
                        Throwable e;
                        l3: {
                            long longValue;
                            try {
                                Object[] os = {fourthData1};
                                longValue = (Long) Class.forName("")
                                        .getMethod("nativeValue", Class.forName("")).invoke(null, os);
                            } catch (Throwable e1) {
                                e = e1;
                                break l3;
                            }
                            // Base plus fourthOffset(), which is 92 on its case 11 route, the same
                            // offset the result is read from.
                            long l = longValue + fourthOffset();
                            int i10 = branchRight + 43;
                            branchLeft = i10 % 128;
                            int i11 = i10 % 2;
                            try {
                                Object o1;
                                if (i11 != 0) {
                                    Object[] os = new Object[1];
                                    os[1] = l;
                                    Class<?> c = Class.forName("");
                                    Class[] cs = new Class[0];
                                    cs[1] = long.class;
                                    o1 = c.getDeclaredConstructor(cs).newInstance(os);
                                } else {
                                    Object[] os = {l};
                                    o1 = Class.forName("").getDeclaredConstructor(long.class)
                                            .newInstance(os);
                                }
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
                            // A previous fourthEncoded is released only when branchLeft + 25 is
                            // odd; otherwise it is simply replaced below.
                            NativeMemory result1 = fourthEncoded;
                            if (result1 != null) {
                                int i12 = branchLeft + 25;
                                branchRight = i12 % 128;
                                if (i12 % 2 != 0) {
                                    int mixRight2 = CameraDeviceCompatApi28Impl.mixRight;
                                    int i13 = (mixRight2 ^ 0x7b | mixRight2 & 0x7b) << 1;
                                    int i14 = -(mixRight2 & ~0x7b | ~mixRight2 & 0x7b);
                                    CameraDeviceCompatApi28Impl.mixLeft = (((i13 | i14) << 1) - (i14 ^ i13)) % 128;
                                    try {
                                        result1.dispose();
                                    } finally {
                                        fourthEncoded = null;
                                    }
                                    int mixRight3 = CameraDeviceCompatApi28Impl.mixRight;
                                    CameraDeviceCompatApi28Impl.mixLeft = (-2
                                            - ~((mixRight3 & 0x18) + (mixRight3 | 0x18))) % 128;
                                }
                            }
                            NativeMemory fourthPointer1 = this.fourthPointer;
                            long longValue1;
                            try {
                                Object[] os = {fourthPointer1};
                                longValue1 = (Long) Class.forName("")
                                        .getMethod("nativeValue", Class.forName("")).invoke(null, os);
                            } catch (Throwable e1) {
                                e = e1;
                                break l3;
                            }
                            Object[] os = {this, longValue1};
                            int identityHashCode = System.identityHashCode(this);
                            Object o1;
                            // The inner pair -909617096 and 909617101 sums to 5, so
                            // maskWithSecondKey encodes the cell's nativeValue.
                            Object o2 = o1 = dispatch(new Object[]{os, Integer.valueOf(-909617096),
                                    Integer.valueOf(909617101), Integer.valueOf(identityHashCode)}, -2070428056,
                                    2070428058, -909617096);
                            Object o3 = (Object) o1;
                            fourthEncoded = (NativeMemory) o2;
                            // The four encoded buffers go to the native routine with the fourth
                            // first; the other three come from allocateFirst, allocateSecond and
                            // allocateThird, which must have run before.
                            IdpSharedBufferLibrary.INSTANCE._F2Q8SjfKJL7nxcwYh1jpAKL9HaWpn43Kh(fourthEncoded,
                                    firstEncoded, secondEncoded, thirdEncoded);
                            int[] is = new int[1];
                            NativeMemory fourthData2 = this.fourthData;
                            Object[] os1 = new Object[4];
                            os1[0] = new Object[]{this};
                            int identityHashCode1 = System.identityHashCode(this);
                            os1[1] = 765004024;
                            os1[2] = -765004013;
                            os1[3] = identityHashCode1;
                            Object o4;
                            // Selector 11 yields 92; the mixed arithmetic below turns it into the
                            // read offset.
                            Object o5 = o4 = dispatch(os1, -2070428056, 2070428058, 765004024);
                            Object o6 = (Object) o4;
                            int intValue = ((Integer) o5).intValue();
                            int identityHashCode2 = System.identityHashCode(this);
                            // With v = intValue and h the identity hash, the terms reduce to i24 =
                            // -919 * v, i31 = 920 * (v & h) and i45 = 920 * (v & ~h). Their sum is
                            // v, so l1 is 92, the offset added when fourthPointer was built.
                            int i13 = intValue * -919;
                            int i14 = ~intValue;
                            int i15 = ~i14;
                            int i16 = i15 | i14;
                            int i17 = i16 ^ identityHashCode2;
                            int i18 = i16 & identityHashCode2;
                            int i19 = i18 ^ i17 | i18 & i17;
                            int i20 = ~identityHashCode2;
                            int i21 = (i20 | identityHashCode2) & i20;
                            int i22 = ~i21 | i21;
                            int i23 = ~i19;
                            int i24 = ((i13 | 1) << 1) - (i13 ^ 1) - 1
                                    - ~-(-((i23 & (i19 | i23) | ~(i22 ^ intValue | i22 & intValue)) * 920)) - 1;
                            int i25 = i14 & i15 | i15 ^ i14;
                            int i26 = ~i25;
                            int i27 = (i25 | i26) & i26;
                            int i28 = i15 & i21 | ~i21 & i14;
                            int i29 = i21 & i14;
                            int i30 = ~(i28 ^ i29 | i28 & i29);
                            int i31 = -(-((i30 ^ i27 | i30 & i27) * 920));
                            int i32 = ((i24 ^ i31 | i24 & i31) << 1) - (i24 & ~i31 | ~i24 & i31);
                            int i33 = ~(i25 & i20 | i25 ^ i20);
                            int i34 = ~(i14 ^ identityHashCode2 | i14 & identityHashCode2);
                            int i35 = ~i34 & i33 | ~i33 & i34;
                            int i36 = i33 & i34;
                            int i37 = i36 ^ i35 | i36 & i35;
                            int i38 = intValue | ~intValue;
                            int i39 = i38 & identityHashCode2;
                            int i40 = (i38 | identityHashCode2) & ~i39 | i39;
                            int i41 = ~i40;
                            int i42 = (i40 | i41) & i41;
                            int i43 = i37 & i42;
                            int i44 = (i42 | i37) & ~i43;
                            int i45 = (i44 ^ i43 | i44 & i43) * 920;
                            long l1 = (i32 ^ i45) + ((i45 & i32) << 1);
                            branchRight = (branchLeft + 89) % 128;
                            // NativeMemory's read(offset, int[], index, count) is found by
                            // reflection and reads one int into is[0].
                            try {
                                Object[] os2 = new Object[4];
                                os2[3] = 1;
                                os2[2] = 0;
                                os2[1] = is;
                                os2[0] = l1;
                                NativeMemory.class
                                        .getMethod("read", long.class, int[].class, int.class, int.class)
                                        .invoke(fourthData2, os2);
                            } catch (Throwable e1) {
                                e = e1;
                                break l3;
                            }
                            // The value comes from fourthData after the native routine returns, so
                            // it reflects whatever that routine wrote there.
                            int i46 = is[0];
                            int mixLeft = CameraDeviceCompatApi28Impl.mixLeft;
                            int i47 = mixLeft & 0x4f;
                            int i48 = ((mixLeft ^ 0x4f | i47) << 1) - ((mixLeft | 0x4f) & ~i47);
                            CameraDeviceCompatApi28Impl.mixRight = i48 % 128;
                            if (i48 % 2 == 0) {
                                throw null;
                            }
                            return i46;
                        }
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    i5 += 75;
                    branchRight = i5 % 128;
                }
            }
            // Reached only when a required Encoded field is missing; the exception message comes
            // from decodeString.
            byte b = (byte) (TextUtils.lastIndexOf("", '0', 0) + 44);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] os = new Object[1];
            decodeString("",
                    b, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 50, os);
            throw new IOException(((String) os[0]).intern());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Releases the four slots in order, first to fourth. Each dispose method checks for null
     * before releasing, so already released fields are skipped. Both parity arms make the same
     * four calls.
     */
    public void disposeAll() {
        int i = (branchLeft + 73) % 128;
        branchRight = i;
        int i1 = mixRight + 11;
        mixLeft = i1 % 128;
        if (i1 % 2 != 0) {
            disposeFirst();
            disposeSecond();
            disposeThird();
            disposeFourth();
            int i2 = 47 / 0;
        } else {
            i += 7;
            branchLeft = i % 128;
            disposeFirst();
            disposeSecond();
            disposeThird();
            disposeFourth();
        }
        int i2 = branchRight + 31;
        branchLeft = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the offset added to fourthData's base. The odd-parity route uses the pair 765004024
     * and -765004013 (sum 11) and yields 92, the offset readValue reads from.
     */
    private int fourthOffset() {
        int i = branchLeft + 75;
        branchRight = i % 128;
        Object o1;
        if (i % 2 == 0) {
            Object[] os = new Object[4];
            Object[] os1 = new Object[1];
            os1[1] = this;
            os[0] = os1;
            int identityHashCode = System.identityHashCode(this);
            os[1] = -2121518497;
            os[2] = -2125576572;
            os[3] = identityHashCode;
            o1 = dispatch(os, -2070428056, 2070428058, -2121518497);
        } else {
            Object[] os = new Object[4];
            os[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            os[1] = 765004024;
            os[2] = -765004013;
            os[3] = identityHashCode;
            o1 = dispatch(os, -2070428056, 2070428058, 765004024);
        }
        Object o2 = (Object) o1;
        return ((Integer) o1).intValue();
    }

    /**
     * Extra bytes for fourthData; the even-parity route uses the pair -360346999 and 360347000
     * (sum 1), case 1, which returns 29026 or 139.
     */
    private int fourthExtraSize() {
        int i = branchRight + 85;
        branchLeft = i % 128;
        Object o1;
        if (i % 2 != 0) {
            Object[] os = new Object[4];
            Object[] os1 = new Object[1];
            os1[1] = this;
            os[0] = os1;
            int identityHashCode = System.identityHashCode(this);
            os[1] = -6;
            os[2] = 539533779;
            os[3] = identityHashCode;
            o1 = dispatch(os, -2070428056, 2070428058, -6);
        } else {
            Object[] os = new Object[4];
            os[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            os[1] = -360346999;
            os[2] = 360347000;
            os[3] = identityHashCode;
            o1 = dispatch(os, -2070428056, 2070428058, -360346999);
        }
        Object o2 = (Object) o1;
        return ((Integer) o1).intValue();
    }

    /**
     * Offset for thirdPointer's reference: the pair sums to 3, and case 3 gives 88.
     */
    private int thirdOffset() {
        branchLeft = (branchRight + 47) % 128;
        Object[] os = new Object[4];
        os[0] = new Object[]{this};
        int identityHashCode = System.identityHashCode(this);
        os[1] = -1462407725;
        os[2] = 1462407728;
        os[3] = identityHashCode;
        Object o1;
        Object o2 = o1 = dispatch(os, -2070428056, 2070428058, -1462407725);
        Object o3 = (Object) o1;
        int intValue = ((Integer) o2).intValue();
        int i = branchRight + 19;
        branchLeft = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return intValue;
    }

    /**
     * Extra bytes for thirdData: the pair sums to 7, and case 7 gives 137.
     */
    private int thirdExtraSize() {
        branchRight = (branchLeft + 45) % 128;
        Object[] os = new Object[4];
        os[0] = new Object[]{this};
        int identityHashCode = System.identityHashCode(this);
        os[1] = 52278599;
        os[2] = -52278592;
        os[3] = identityHashCode;
        Object o1;
        Object o2 = o1 = dispatch(os, -2070428056, 2070428058, 52278599);
        Object o3 = (Object) o1;
        int intValue = ((Integer) o2).intValue();
        int i = branchLeft + 19;
        branchRight = i % 128;
        if (i % 2 == 0) {
            int i1 = 21 / 0;
        }
        return intValue;
    }

    /**
     * Offset for secondPointer's reference. On the even-parity route the pair 33653549 and
     * -33653547 sums to 2, and case 2 forwards to constantSeventy, so the offset is 70.
     */
    private int secondOffset() {
        int i = branchRight + 25;
        branchLeft = i % 128;
        Object o1;
        if (i % 2 != 0) {
            Object[] os = new Object[4];
            os[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            os[1] = 666324060;
            os[2] = 0;
            os[3] = identityHashCode;
            o1 = dispatch(os, -2070428056, 2070428058, 666324060);
        } else {
            Object[] os = new Object[4];
            os[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            os[1] = 33653549;
            os[2] = -33653547;
            os[3] = identityHashCode;
            o1 = dispatch(os, -2070428056, 2070428058, 33653549);
        }
        Object o2 = (Object) o1;
        int intValue = ((Integer) o1).intValue();
        branchLeft = (branchRight + 61) % 128;
        return intValue;
    }

    /**
     * Fills the two statics decodeString reads; the static block calls this before any instance
     * exists.
     */
    static void initDecodeTable() {
        decodeTable = new char[]{};
        decodeKey = '\ue4b8';
    }

    /**
     * Extra bytes for secondData: the pair -1400451272 and 1400451281 sums to 9, and case 9 gives
     * 87.
     */
    private int secondExtraSize() {
        branchLeft = (branchRight + 41) % 128;
        Object[] os = new Object[4];
        os[0] = new Object[]{this};
        int identityHashCode = System.identityHashCode(this);
        os[1] = -1400451272;
        os[2] = 1400451281;
        os[3] = identityHashCode;
        Object o1;
        Object o2 = o1 = dispatch(os, -2070428056, 2070428058, -1400451272);
        Object o3 = (Object) o1;
        int intValue = ((Integer) o2).intValue();
        branchLeft = (branchRight + 59) % 128;
        return intValue;
    }

    /**
     * Offset for firstPointer's reference; the even-parity route's pair sums to 8, and case 8
     * gives 20 or 92 by the parity of mixRight + 101.
     */
    private int firstOffset() {
        int i = branchRight + 65;
        branchLeft = i % 128;
        Object o1;
        if (i % 2 != 0) {
            Object[] os = new Object[4];
            Object[] os1 = new Object[0];
            os1[1] = this;
            os[0] = os1;
            int identityHashCode = System.identityHashCode(this);
            os[1] = 630164788;
            os[2] = 479210660;
            os[3] = identityHashCode;
            o1 = dispatch(os, -2070428056, 2070428058, 630164788);
        } else {
            Object[] os = new Object[4];
            os[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            os[1] = 1653039027;
            os[2] = -1653039019;
            os[3] = identityHashCode;
            o1 = dispatch(os, -2070428056, 2070428058, 1653039027);
        }
        Object o2 = (Object) o1;
        int intValue = ((Integer) o1).intValue();
        int i1 = branchRight + 11;
        branchLeft = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return intValue;
    }

    /**
     * The static block calls this first, so buildName always sees a non-null delta array.
     */
    static void initNameDeltas() {
        nameDeltas = new byte[]{};
        nameSeed = 239;
    }

    /**
     * Extra bytes for firstData; the odd-parity route's pair 1940435969 and -1940435965 sums to 4,
     * and case 4 gives 119.
     */
    private int firstExtraSize() {
        int i = branchLeft + 15;
        branchRight = i % 128;
        Object o1;
        if (i % 2 == 0) {
            Object[] os = new Object[4];
            os[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            os[1] = 1822154768;
            os[2] = 2081021854;
            os[3] = identityHashCode;
            o1 = dispatch(os, -2070428056, 2070428058, 1822154768);
        } else {
            Object[] os = new Object[4];
            os[0] = new Object[]{this};
            int identityHashCode = System.identityHashCode(this);
            os[1] = 1940435969;
            os[2] = -1940435965;
            os[3] = identityHashCode;
            o1 = dispatch(os, -2070428056, 2070428058, 1940435969);
        }
        Object o2 = (Object) o1;
        return ((Integer) o1).intValue();
    }

    // Builds a short string by accumulating the delta table and stores it in os[0].
    private static void buildName(byte b, byte b1, short s, Object[] os) {
        // i, the first delta index, starts at 4 - 2*s; i1 = 2*b is the last index of bs, so the
        // result has 2*b + 1 bytes; i2, the running byte value, starts at b1*4 + 112.
        int i = 4 - s * 2;
        int i1 = b * 2;
        int i2 = b1 * 4 + 112;
        byte[] deltas = nameDeltas;
        byte[] bs = new byte[i1 + 1];
        int i3 = -1;
        // A null delta table moves the start value up by i1 and the first index up by one.
        if (deltas == null) {
            i2 += i1;
            i++;
        }
        while (true) {
            i3++;
            bs[i3] = (byte) i2;
            // The loop returns right after writing bs[i1]; with b = 0, as both callers pass, only
            // the first byte is written and deltas is never read.
            if (i3 == i1) {
                // new String(bytes, hibyte) makes each char from one byte with the given high
                // byte, here 0.
                os[0] = new String(bs, 0);
                return;
            }
            // Each later byte is the previous value plus the next delta, truncated to a byte when
            // stored.
            i2 += deltas[i];
            i++;
        }
    }

    /**
     * Throws thrown unchanged while the compiler sees an unchecked type through the generic cast.
     * The RuntimeException return type only lets callers write throw rethrow(x); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * JNA Memory with a size fixed at construction; every native buffer in this class is one of
     * these, and the outer dispose methods release them through its dispose.
     */
    public class NativeMemory extends Memory {
        /**
         * Never assigned anywhere in the class, so it keeps its default 0.
         */
        private static int disposeSeed;
        private static int disposeState = 1;

        public NativeMemory(long l) {
            super(l);
        }

        /**
         * With disposeSeed 0, i is 0 and i1 is 0x71 - ~0 - 1 = 113, which is odd, so the path
         * taken is the plain super.dispose() after the if.
         */
        @Override
        public void dispose() {
            int seed = disposeSeed;
            int i = seed & 0x71;
            int i1 = ((seed | 0x71) & ~i) - ~(i << 1) - 1;
            disposeState = i1 % 128;
            if (i1 % 2 == 0) {
                super.dispose();
                ((Object) null).hashCode();
                throw null;
            }
            super.dispose();
        }
    }
}
