/*
 * Turns encoded inputs into byte arrays or strings, using static tables, seeds and six state
 * counters that the static initializer sets up. dispatch is the only public entry: it computes a
 * selector from its three int arguments and sends args to decodeText, to decodeBytes, or to an
 * inline routine that joins two byte arrays into one. The private helpers decodeChars, decodeInto
 * and decodeAscii each rebuild a string into out[0] from charTable, byteTable or shortTable, or
 * asciiBytes. They look up helper methods by reflection and keep them in
 * ReflectionCache.methodCache under fixed int keys, so each lookup runs only on first use. The
 * counters stateA to stateF are updated modulo 128 throughout, and their parity picks some
 * branches, so results can depend on earlier calls. Errors from reflective calls are unwrapped to
 * their cause and rethrown unchecked through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.IntHolder;

public final class StringDecoder {

    /**
     * Set to 20 by initAsciiBytes; nothing shown here reads it.
     */
    private static int tableSize = 0;
    /**
     * Running-sum deltas for decodeAscii, which steps through them four entries at a time from an
     * offset set by its seeds.
     */
    private static byte[] asciiBytes;

    /**
     * seedA and seedB are xor-ed with a 64-bit constant in decodeInto to give table offsets and
     * count adjustments; they also go raw into the reflective index and count lookups.
     */
    private static int seedA;
    private static int seedB;
    /**
     * Passed unchanged as an int argument to the reflective append call in decodeInto.
     */
    private static int seedC;
    /**
     * Source chars for decodeChars, which reads entries start through start + count - 1, so every
     * caller's range must fit inside this array.
     */
    private static char[] charTable;
    /**
     * Mixing key handed, along with the char index and the caller's key, to the reflective mix
     * step in decodeChars.
     */
    private static long xorKey;
    /**
     * Fallback table for decodeInto, used only when byteTable is null; each entry is xor-ed with
     * the same 64-bit constant and cut to 16 bits.
     */
    private static short[] shortTable;
    /**
     * Primary table for decodeInto; when it is non-null a fresh decoded copy is built on each
     * pass, and the field itself is never modified.
     */
    private static byte[] byteTable;

    /**
     * Six counters changed as side effects all over the class, each reduced % 128 after every
     * update; stateA feeds stateB in decodeChars, and the parity of the others picks branches in
     * the decode routines.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;

    /**
     * Selector example: a = b = c = 0 gives 0 + 0 + (-1)(-220) + (-1)(220) + 0 = 0, which takes
     * the array-join branch; a = 1, b = c = 0 gives -109 + 220 - 220 + 110 = 1, which goes to
     * decodeText.
     */
    public static Object dispatch(Object[] args, int a, int b, int c) {
        // Selects the handler from the three key arguments
        int notA = ~a;
        int notBC = ~(c | b);
        int selector = a * -109 + b * 111 + (notA | notBC) * -220 + (notBC | ~(a | b)) * 220
                + (~(a | ~b) | ~(b | notA)) * 110;
        // Selector 1 goes to decodeText and 2 to decodeBytes; any other value falls through to the
        // join code below, which reads args[0] and args[1] as byte arrays.
        if (selector != 1) {
            if (selector != 2) {
                byte[] encodedBytes = (byte[]) args[0];
                byte[] xorMask = (byte[]) args[1];

                int c0 = stateC;
                // These writes only move the shared counters; the join result does not depend on
                // them.
                stateD = (c0 + 49) % 128;
                int e0 = stateE;
                int i7 = e0 & 7;
                int i8 = e0 ^ 7 | i7;
                stateF = ((i7 & i8) + (i7 | i8)) % 128;

                // A null first array becomes an empty one, so the length reads below cannot throw;
                // the join then yields only the second array.
                if (encodedBytes == null) {
                    int i9 = e0 & ~0xd | ~e0 & 0xd;
                    int i10 = (e0 & 0xd) << 1;
                    int i11 = stateF = ((i9 & i10) + (i9 | i10)) % 128;
                    encodedBytes = new byte[0];
                    int i12 = (c0 + 117) % 128;
                    stateD = i12;
                    int i13 = i11 + 125;
                    stateE = i13 % 128;
                    if (i13 % 2 != 0) {
                        i12 += 91;
                        stateC = i12 % 128;
                    } else {
                        c0 += 87;
                        stateD = c0 % 128;
                    }
                }
                // A null second array likewise becomes empty, whichever way the parity test goes,
                // so both inputs are non-null from here on.
                if (xorMask == null) {
                    int e1 = stateE;
                    int i10 = ((e1 | 0x12) << 1) - (e1 ^ 0x12) - 1;
                    int i11 = i10 % 128;
                    stateF = i11;
                    if (i10 % 2 == 0) {
                        xorMask = new byte[0];
                    } else {
                        xorMask = new byte[0];
                        stateC = (stateD + 109) % 128;
                    }
                    int i12 = i11 & 0x57;
                    int i13 = i11 ^ 0x57 | i12;
                    int i14 = (i12 & i13) + (i13 | i12);
                    stateE = i14 % 128;
                    if (i14 % 2 != 0) {
                        stateD = (stateC + 45) % 128;
                    }
                }

                // Copies both arrays one after the other into a new array
                Object[] secondArgs = new Object[4];
                Object[] secondCopy = new Object[5];
                Object[] firstArgs = new Object[4];
                Object[] firstCopy = new Object[5];
                int length = encodedBytes.length;
                // -~x equals x + 1, so this is the second array's length plus one.
                int maskLengthPlusOne = -~xorMask.length;
                // ((l | m) << 1) - (l ^ m) equals l + m, so the size is length + maskLength + 1 -
                // 1, the two lengths summed; for lengths 3 and 5, (3 | 6) << 1 = 14, 14 - (3 ^ 6)
                // - 1 = 8.
                byte[] mergedKey = new byte[((length | maskLengthPlusOne) << 1) - (length ^ maskLengthPlusOne) - 1];
                int firstLength = encodedBytes.length;
                // The five slots are source, source offset, target, target offset and count; the
                // first array is placed at offset 0 of mergedKey.
                firstCopy[0] = encodedBytes;
                firstCopy[1] = 0;
                firstCopy[2] = mergedKey;
                firstCopy[3] = 0;
                firstCopy[4] = firstLength;
                firstArgs[0] = firstCopy;
                firstArgs[1] = 1031678488;
                firstArgs[2] = -1031678475;
                firstArgs[3] = 0;
                // Same dispatch keys as the second call; only the packed five-slot array differs.
                byte[] firstResult = (byte[]) ByteArrayDispatcher.dispatch(firstArgs, -1501138480, 1501138480,
                        1031678488);
                int encodedLength = encodedBytes.length;
                int maskLength = xorMask.length;
                secondCopy[0] = xorMask;
                secondCopy[1] = 0;
                secondCopy[2] = mergedKey;
                // The second array is placed at offset encodedLength, so it lands directly after
                // the first array's bytes with no gap.
                secondCopy[3] = encodedLength;
                secondCopy[4] = maskLength;
                secondArgs[0] = secondCopy;
                secondArgs[1] = 1031678488;
                secondArgs[2] = -1031678475;
                secondArgs[3] = 0;
                byte[] secondResult = (byte[]) ByteArrayDispatcher.dispatch(secondArgs, -1501138480, 1501138480,
                        1031678488);
                int f0 = stateF;
                int i10 = f0 & 0x4f;
                stateE = (i10 - ~(f0 ^ 0x4f | i10) - 1) % 128;
                // Returns mergedKey itself rather than firstResult or secondResult, so the result
                // depends on the two dispatch calls having filled mergedKey in place.
                return mergedKey;
            }
            return decodeBytes(args);
        }

        return decodeText(args);
    }

    /**
     * Expects args[0] to be the encoded bytes and args[1] the number of bytes to return; the bytes
     * come from a range of a digest-style transform of the input.
     */
    private static Object decodeText(Object[] args) {
        int next = stateD + 1;
        stateC = next % 128;
        byte[] encoded;
        int charCount;
        if (next % 2 != 0) {
            Object first = args[0];
            encoded = (byte[]) first;
            charCount = ((Number) first).intValue();
        } else {
            // On this parity args[0] is read as the input bytes and args[1] as the requested
            // output length.
            encoded = (byte[]) args[0];
            charCount = ((Number) args[1]).intValue();
        }

        int f0 = stateF;
        int i1 = -2 - ~(f0 + 30);
        int i2 = i1 % 128;
        stateE = i2;
        // Leaving this block by break means charCount is over the limit, which is 2 or 5 depending
        // on the parity of i1, and control jumps to the IllegalArgumentException at the end of the
        // method.
        valid: {
            if (i1 % 2 != 0) {
                int i3 = (stateC + 69) % 128;
                stateD = i3;
                if (charCount > 2) {
                    break valid;
                }
                i3 += 89;
                stateC = i3 % 128;
            } else if (charCount > 5) {
                break valid;
            }

            // A null input is treated as empty, so the transform below gets a zero-length range
            // rather than a null.
            if (encoded == null) {
                int i3 = (f0 & 0x5a) + (f0 | 0x5a) - 1;
                int i4 = i3 % 128;
                stateE = i4;
                if (i3 % 2 != 0) {
                    encoded = new byte[0];
                } else {
                    stateD = (stateC + 61) % 128;
                    encoded = new byte[0];
                }
                int i5 = i4 & 0x57;
                int i6 = i4 ^ 0x57 | i5;
                stateF = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
            } else {
                int i3 = i2 & 0x61;
                int i4 = -(-(i2 | 0x61));
                int i5 = (i3 & i4) + (i3 | i4);
                stateF = i5 % 128;
                if (i5 % 2 == 0) {
                    stateC = (stateD + 103) % 128;
                }
            }

            byte[] decoded = null;
            byte[] result;
            try {
                // TextUtils.indexOf on an empty string returns -1 and KeyEvent and MotionEvent
                // give fixed values for these inputs, so the three decodeChars arguments do not
                // vary at run time.
                char key = (char) (TextUtils.indexOf("", '0') + 28730);
                byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                int axisFromString = MotionEvent.axisFromString("");
                Object[] nameOut = new Object[1];
                decodeChars(key, metaMask + 6, 22 - axisFromString, nameOut);
                // The decoded name is interned and passed first to DigestDispatcher together with
                // the input and the range 0 to its length.
                String decodedName = ((String) nameOut[0]).intern();
                int length = encoded.length;
                decoded = (byte[]) DigestDispatcher.dispatch(new Object[]{decodedName, encoded, Integer.valueOf(0),
                        Integer.valueOf(length)}, -848470226, 848470227, 0);
                // The low nibble of the last byte picks the start offset
                int decodedLength = decoded.length;
                int i3 = ~decodedLength;
                int i4 = decodedLength << 1;
                // (i3 ^ i4) + ((i4 & i3) << 1) is i3 + i4, that is ~L + 2L = L - 1, the last
                // index; for a 32-byte result it reads decoded[31]. An empty result makes the
                // index -1, and the exception is handled by the catch below.
                int offset = decoded[(i3 ^ i4) + ((i4 & i3) << 1)] & 0xf;
                byte[] output = new byte[charCount];
                // Lines from here to i42 reduce to offset + charCount; for offset 3 and charCount
                // 5, i24 = 2036 and i40 = 676 * (5 | ~3) = -2028, and the sum below is 8.
                int i6 = offset * 677;
                int i7 = charCount * -675;
                int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
                int i9 = offset & charCount;
                int i10 = ~charCount;
                int i11 = ~i9 & (offset | charCount) | i9;
                int i12 = i10 & (i10 | charCount);
                int i13 = -(-((i11 & i12 | i11 ^ i12) * -676));
                int i14 = i8 & i13;
                int i15 = ~i14 & (i8 | i13);
                int i16 = i14 << 1;
                int i17 = (i15 & i16) + (i15 | i16);
                int i18 = ~(i12 & offset | i12 ^ offset);
                int i19 = i10 & offset;
                int i20 = ~(i10 ^ offset | i19);
                int i21 = i18 ^ i20;
                int i22 = i18 & i20;
                int i23 = -~((i21 ^ i22 | i22 & i21) * 676);
                int i24 = (i17 ^ i23) + ((i23 & i17) << 1) - 1;
                int i25 = ~offset;
                int i26 = ~i10;
                int i27 = i26 & i25 | ~i25 & i10;
                int i28 = i25 & i10;
                int i29 = ~(i27 ^ i28 | i27 & i28);
                int i30 = ~i12 & i10 | i26 & i12;
                int i31 = i12 & i10;
                int i32 = ~(i31 ^ i30 | i31 & i30);
                int i33 = i29 & i32;
                int i34 = (i32 | i29) & ~i33;
                int i35 = i34 ^ i33 | i34 & i33;
                int i36 = i25 & charCount | i19;
                int i37 = ~(charCount | (i36 ^ i9 | i36 & i9));
                int i38 = i35 & i37;
                int i39 = (i37 | i35) & ~i38;
                int i40 = (i39 ^ i38 | i39 & i38) * 676;
                int i41 = i24 ^ i40;
                int i42 = (i40 & i24) << 1;
                // Passes decoded with the start offset and end index offset + charCount, so the
                // returned range holds charCount bytes starting at the nibble-chosen offset.
                result = (byte[]) ByteArrayDispatcher.dispatch(new Object[]{new Object[]{decoded,
                        Integer.valueOf(offset), Integer.valueOf(((i41 | i42) << 1) - (i42 ^ i41))},
                        Integer.valueOf(-996391747), Integer.valueOf(996391769), Integer.valueOf(offset)}, -1501138480,
                        1501138480, -996391747);
            } catch (Throwable e) {
                // Runs the same dispatch on decoded before rethrowing, so it happens on the
                // failure path as well as on success; decoded may still be null if the failure
                // came before the digest call.
                Object[] clearArgs = new Object[4];
                clearArgs[0] = new Object[]{decoded};
                int now = (int) System.currentTimeMillis();
                clearArgs[1] = -1791067136;
                clearArgs[2] = 1791067151;
                clearArgs[3] = now;
                ByteArrayDispatcher.dispatch(clearArgs, -1501138480, 1501138480, -1791067136);
                throw e;
            }
            // Success path of the same call made in the catch, so decoded is handed to it exactly
            // once whichever way the try ends.
            Object[] clearTarget = {decoded};
            int now = (int) System.currentTimeMillis();
            ByteArrayDispatcher.dispatch(new Object[]{clearTarget, Integer.valueOf(-1791067136),
                    Integer.valueOf(1791067151), Integer.valueOf(now)}, -1501138480, 1501138480, -1791067136);
            int e1 = stateE;
            stateF = ((e1 & 0x75) + (e1 | 0x75)) % 128;
            return result;
        }
        // Only reached when charCount is over the limit; the message is decoded from charTable
        // with arguments that are fixed for these empty or zero inputs.
        char key = (char) (24778 - TextUtils.getOffsetAfter("", 0));
        float maxVolume = AudioTrack.getMaxVolume();
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        Object[] messageOut = new Object[1];
        decodeChars(key, 24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), packedPositionChild + 1,
                messageOut);
        throw new IllegalArgumentException(((String) messageOut[0]).intern());
    }

    // Decodes count chars of charTable, starting at start, into out[0]
    private static void decodeChars(char key, int count, int start, Object[] out) {
        try {
            IntHolder index = new IntHolder();
            long[] values = new long[count];
            index.value = 0;
            Throwable failure;
            decode:
            while (true) {
                // Once every slot of values is filled, this branch narrows them to chars and
                // returns; the first pass below runs until then.
                if (index.value >= count) {
                    char[] chars = new char[count];
                    index.value = 0;
                    // This pass also relies on the reflective increment to move index.value
                    // forward; nothing else in this loop changes it.
                    while (index.value < count) {
                        stateB = (stateA + 125) % 128;
                        // The (char) cast keeps only the low 16 bits of each mixed long.
                        chars[index.value] = (char) (int) values[index.value];
                        try {
                            Object[] incrementArgs = {index, index};
                            Object method = ReflectionCache.methodCache.get(1477986385);
                            // The method is looked up and cached once under key 1477986385; later
                            // calls, including the identical lookup in the first pass, reuse the
                            // cached Method.
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18,
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        148 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeAscii(zero, (byte) (zero | 0x26), zero, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, incrementArgs);
                        } catch (Throwable e) {
                            failure = e;
                            // Breaking the outer label skips the string build and goes to the
                            // cause unwrapping below.
                            break decode;
                        }
                        stateB = (stateA + 121) % 128;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int position = index.value;
                // start is added to the running index, so start + count must not exceed
                // charTable.length.
                char encodedChar = charTable[start + index.value];
                long longValue;
                try {
                    Object[] charArgs = {(int) encodedChar};
                    Object method = ReflectionCache.methodCache.get(416006361);
                    if (method == null) {
                        int classSeed = -16777197 - Color.rgb(0, 0, 0);
                        char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 31985);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(classSeed, classKey,
                                378 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeAscii(zero, (byte) (zero | 0x25), zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(416006361, method);
                    }
                    // The reflective result is unboxed as a Long, so the target must return a long
                    // or Long or a ClassCastException is thrown.
                    longValue = (Long) ((Method) method).invoke(null, charArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long currentIndex = index.value;
                long mixKey = xorKey;
                long mixed;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = mixKey;
                    // Argument order matters to the reflective call: value, index, xorKey, then
                    // key widened to int.
                    mixArgs[1] = currentIndex;
                    mixArgs[0] = longValue;
                    Object method = ReflectionCache.methodCache.get(2110788527);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(19 - Color.argb(0, 0, 0, 0),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 42793),
                                View.MeasureSpec.getSize(0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(2110788527, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stored under position, the index read before the mix, so a change to index.value
                // during the mix does not move the slot.
                values[position] = mixed;
                try {
                    Object[] incrementArgs = {index, index};
                    Object method = ReflectionCache.methodCache.get(1477986385);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 18,
                                (char) View.resolveSizeAndState(0, 0, 0), TextUtils.getCapsMode("", 0, 0) + 148);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeAscii(zero, (byte) (zero | 0x26), zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, incrementArgs);
                    // Only a successful increment continues the loop; a failure sets failure and
                    // falls through to the break.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by its target in InvocationTargetException,
            // so the cause is rethrown when there is one; otherwise the failure itself is
            // rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes six arguments: input bytes, keyLength, minLength, maxLength, useRandom and a
     * CameraFilter. Valid input is packed two values per byte after a length header and padded up
     * to minLength. A null input, an input longer than minLength, one shorter than keyLength, or
     * one failing the ByteCheckDispatcher test ends in an IllegalArgumentException.
     */
    private static Object decodeBytes(Object[] args) {
        try {
            byte[] input = (byte[]) args[0];
            int keyLength = ((Number) args[1]).intValue();
            int minLength = ((Number) args[2]).intValue();
            int maxLength = ((Number) args[3]).intValue();
            boolean useRandom = (Boolean) args[4];
            // Only read when useRandom is true, to draw pad values.
            CameraFilter filter = (CameraFilter) args[5];

            int e0 = stateE;
            int i1 = (e0 & 0x41) + (e0 | 0x41);
            stateF = i1 % 128;
            checked: {
                if (i1 % 2 == 0) {
                    int i2 = 87 / 0;
                    if (input == null) {
                        break checked;
                    }
                } else if (input == null) {
                    break checked;
                }
                // Inputs longer than minLength skip this block and end in the exception built
                // after it.
                if (input.length <= minLength) {
                    int i2 = (e0 ^ 0x35) + ((e0 & 0x35) << 1);
                    stateF = i2 % 128;
                    if (i2 % 2 == 0) {
                        int length = input.length;
                        ((Object) null).hashCode();
                        throw null;
                    }

                    // Inputs shorter than keyLength, or ones the check call rejects, skip to the
                    // reflective lookup below and end in an exception.
                    if (input.length >= keyLength) {
                        if ((Boolean) ByteCheckDispatcher.dispatch(new Object[]{input}, -1140628281, 1140628284,
                                (int) System.currentTimeMillis())) {
                            // output must hold the header plus one byte per pair of values up to
                            // minLength, so maxLength needs to be at least (minLength + 1) / 2 + 1
                            // or the writes below go out of bounds.
                            byte[] output = new byte[maxLength];
                            int length = input.length;
                            int i3 = length & 0x10;
                            int i4 = (length & 0xff | 0x10) & ~i3;
                            // i4 | i3 reduces to (length & 0xff) | 0x10; a length of 5 gives 0x15
                            // and a length of 20, which already has bit 0x10, stays 0x14.
                            output[0] = (byte) (i4 ^ i3 | i3 & i4);
                            stateE = (stateF + 93) % 128;
                            int i5 = 0;
                            // Packs two input bytes into each output byte after the first
                            while (i5 < input.length) {
                                int f1 = stateF;
                                int i6 = (f1 + 121) % 128;
                                stateE = i6;
                                int i7 = i5 & 1;
                                // Odd positions OR a value into output[i5 / 2 + 1]; i10 below is
                                // i9 + 1 written as (i9 ^ 1) + ((i9 & 1) << 1).
                                if (1 == i7) {
                                    int i8 = f1 & 0x41;
                                    stateE = ((~i8 & (f1 | 0x41)) + (i8 << 1)) % 128;
                                    int i9 = i5 / 2;
                                    int i10 = (i9 ^ 1) + ((i9 & 1) << 1);
                                    byte original = output[i10];
                                    byte inBit = input[i5];
                                    int i11 = inBit * 521;
                                    int i12 = (i11 & 0x6150) + (i11 | 0x6150);
                                    int i13 = ~inBit;
                                    int i14 = ~i13;
                                    int i15 = i13 & ~0x2f;
                                    int i16 = i14 & 0x2f | i15;
                                    int i17 = i13 & 0x2f;
                                    int i18 = i16 ^ i17 | i16 & i17;
                                    int i19 = ~keyLength;
                                    int i20 = i19 & (i19 | keyLength);
                                    int i21 = ~(i18 ^ i20 | i18 & i20);
                                    int i22 = inBit & keyLength;
                                    int i23 = (inBit | keyLength) & ~i22;
                                    int i24 = ~(i23 ^ i22 | i22 & i23);
                                    int i25 = -~-(-((i24 ^ i21 | i21 & i24) * 520));
                                    int i26 = -2 - ~(((i12 | i25) << 1) - (i25 ^ i12));
                                    int i27 = keyLength ^ 0xffffffd0;
                                    int i28 = keyLength & ~0x2f;
                                    int i29 = -(-((~(i20 & i14 | ~i20 & i13 | i13 & i20) | ~(i27 ^ i28 | i27 & i28))
                                            * -1040));
                                    int i30 = (i26 ^ i29 | i26 & i29) << 1;
                                    int i31 = -(i26 & ~i29 | ~i26 & i29);
                                    int i32 = i19 & 0x2f;
                                    int i33 = (i19 | 0x2f) & ~i32 | i32;
                                    int i34 = ~i33;
                                    int i35 = (i33 | i34) & i34;
                                    int i36 = i17 | i14 & ~0x2f;
                                    int i37 = ~(i36 ^ i15 | i36 & i15);
                                    int i38 = i35 ^ i37;
                                    int i39 = i35 & i37;
                                    int i40 = i39 ^ i38 | i39 & i38;
                                    int i41 = ~(i27 | i28);
                                    int i42 = ~i41 & i40 | ~i40 & i41;
                                    int i43 = i40 & i41;
                                    byte mixedBits = (byte) ((i30 & i31) + (i31 | i30) + (i43 & i42 | i43 ^ i42) * 520);
                                    int i44 = original ^ mixedBits;
                                    int i45 = mixedBits & original;
                                    // (i45 ^ i44) | (i45 & i44) is original | mixedBits, so the
                                    // odd value is combined with the high nibble set on the even
                                    // step before it.
                                    output[i10] = (byte) (i45 ^ i44 | i45 & i44);
                                    int i46 = f1 & 0x11;
                                    int i47 = ~i46 & (f1 | 0x11);
                                    int i48 = -(-(i46 << 1));
                                    stateE = (((i47 | i48) << 1) - (i48 ^ i47)) % 128;
                                } else {
                                    // Even positions overwrite output[i5 / 2 + 1] with a value
                                    // from input[i5] and keyLength shifted left by 4; positions 0
                                    // and 1 share output[1], positions 2 and 3 share output[2].
                                    int i8 = i5 / 2;
                                    int i9 = i8 * 567;
                                    int i10 = i9 | 0xfffffdcb;
                                    int i11 = i10 << 1;
                                    int i12 = -(~(i9 & ~0x234) & i10);
                                    int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
                                    int i14 = ~i8;
                                    int i15 = (i14 | i8) & i14;
                                    int i16 = i15 ^ 1;
                                    int i17 = i15 & 1;
                                    int i18 = (~(i15 | keyLength) | ~(i16 & i17 | i16 ^ i17)) * -566;
                                    int i19 = (i13 ^ i18 | i13 & i18) << 1;
                                    int i20 = -(i13 & ~i18 | ~i13 & i18);
                                    int i21 = ((i19 | i20) << 1) - (i20 ^ i19);
                                    int i22 = i14 & ~1;
                                    int i23 = i8 & 1 | i22;
                                    int i24 = i8 & ~1;
                                    int i25 = -(-(~(i24 ^ i23 | i24 & i23) * 566));
                                    int i26 = i21 & i25;
                                    int i27 = ((i21 ^ i25 | i26) << 1) - ((i25 | i21) & ~i26);
                                    int i28 = i14 ^ 0xfffffffe | i22;
                                    int i29 = ~keyLength;
                                    int i30 = i28 & i29 | ~i28 & keyLength;
                                    int i31 = i28 & keyLength;
                                    int i32 = ~(i31 ^ i30 | i31 & i30) * 566;
                                    int i33 = i27 ^ i32;
                                    int i34 = -i33;
                                    byte inBit = input[i5];
                                    int i35 = -(-(inBit * -167));
                                    int i36 = (~i35 & 0x1f50 | i35 & ~0x1f50) - ~-(-((i35 & 0x1f50) << 1)) - 1;
                                    int i37 = ~inBit;
                                    int i38 = i37 & 0x2f;
                                    int i39 = ~i38 & (i37 | 0x2f);
                                    int i40 = ~(i39 & i38 | i39 ^ i38);
                                    int i41 = i37 & i29;
                                    int i42 = ~i41 & (i37 | i29);
                                    int i43 = i41 & i42 | i42 ^ i41;
                                    int i44 = ~i43;
                                    int i45 = (i43 | i44) & i44;
                                    int i46 = (i45 ^ i40 | i40 & i45) * 168;
                                    int i47 = ((i36 ^ i46 | i36 & i46) << 1) - (~i46 & i36 | ~i36 & i46);
                                    int i48 = (i37 | inBit) & i37;
                                    int i49 = ~i48 & 0x2f | i48 & ~0x2f;
                                    int i50 = i48 & 0x2f;
                                    int i51 = i50 & i49 | i49 ^ i50;
                                    int i52 = i51 ^ keyLength | i51 & keyLength;
                                    int i53 = ~i52;
                                    int i54 = -~-(-(((i52 | i53) & i53) * 168));
                                    int i55 = ((i47 | i54) << 1) - (i54 ^ i47) - 1;
                                    int i56 = i29 ^ 0x2f;
                                    int i57 = i29 & 0x2f;
                                    int i58 = ~(i56 ^ i57 | i56 & i57);
                                    int i59 = inBit & ~0x2f | i38;
                                    int i60 = inBit & 0x2f;
                                    int i61 = ~(i59 ^ i60 | i60 & i59);
                                    int i62 = i58 & i61;
                                    int i63 = (i58 | i61) & ~i62;
                                    int i64 = i63 ^ i62 | i63 & i62;
                                    int i65 = i37 & ~0x2f;
                                    int i66 = ~i65 & (i37 | 0xffffffd0);
                                    int i67 = i65 ^ i66 | i65 & i66;
                                    int i68 = i67 ^ keyLength;
                                    int i69 = i67 & keyLength;
                                    int i70 = ~(i69 ^ i68 | i69 & i68);
                                    int i71 = ~i70 & i64 | ~i64 & i70;
                                    int i72 = i64 & i70;
                                    int i73 = -(-((i72 ^ i71 | i72 & i71) * 168));
                                    // The index expression reduces to i27 + i32, the slot the odd
                                    // step then ORs into.
                                    output[((i32 & i27 | i33) << 1) - ~i34 - 1] = (byte) ((i55 ^ i73)
                                            - ~-(-((i73 & i55) << 1)) - 1 << 4);
                                    stateF = ((i6 ^ 0x5d) + ((i6 & 0x5d) << 1)) % 128;
                                }
                                // 2 * (i5 | 1) - (i5 ^ 1) is i5 + 1 for both parities: 4 gives 10
                                // - 5 = 5 and 5 gives 10 - 4 = 6.
                                i5 = ((i5 ^ 1 | i7) << 1) - (i5 & ~1 | ~i5 & 1);
                                int i8 = stateE + 109;
                                stateF = i8 % 128;
                                int i9 = i8 % 2;
                            }
                            // Padding starts right after the last input position, so input.length
                            // values are followed by minLength - input.length pads.
                            int length1 = input.length;
                            int f2 = stateF;
                            stateE = ((f2 & 0x2a) + (f2 | 0x2a) - 1) % 128;
                            // Pads the remaining nibbles up to minLength
                            while (length1 < minLength) {
                                int e1 = stateE;
                                int i7 = ((e1 ^ 0x63) + ((e1 & 0x63) << 1)) % 128;
                                stateF = i7;
                                byte pad;
                                // Without randomness each pad is 15, which fills a whole nibble.
                                if (!useRandom) {
                                    i7 += 61;
                                    stateE = i7 % 128;
                                    pad = 15;
                                } else {
                                    int i8 = ~keyLength;
                                    int i9 = i8 & 0xbd760bf9;
                                    int i10 = (i8 | 0xbd760bf9) & ~i9;
                                    int i11 = i9 ^ i10 | i10 & i9;
                                    int i12 = ~i11;
                                    int i13 = (i11 | i12) & i12;
                                    int i14 = 0xd80e34af & i8;
                                    int i15 = keyLength & 0x27f1cb50 | i14;
                                    int i16 = 0xd80e34af & keyLength;
                                    int i17 = ~(i15 | i16);
                                    int i18 = i13 & i17;
                                    int i19 = 1049165099 - ~(((i13 | i17) & ~i18 | i18) * 1150);
                                    int i20 = ~(i15 & i16 | i15 ^ i16);
                                    int i21 = i14 | ~i8 & 0x27f1cb50 | 0x27f1cb50 & i8;
                                    int i22 = ~i21;
                                    int i23 = (i21 | i22) & i22;
                                    int i24 = i20 & i23;
                                    int i25 = (i20 | i23) & ~i24;
                                    int i26 = (i25 ^ i24 | i25 & i24) * -575;
                                    int i27 = i19 & i26;
                                    int i28 = i27 - ~(i26 ^ i19 | i27) - 1;
                                    int i29 = keyLength & 0xbd760bf9;
                                    int i30 = ~((0xbd760bf9 | keyLength) & ~i29 | i29);
                                    int i31 = 0x4289f406 & i8;
                                    int i32 = i31 | (0x4289f406 | i8) & ~i31;
                                    int i33 = ~i32;
                                    int i34 = (i32 | i33) & i33;
                                    int i35 = i30 & i34;
                                    int i36 = (i30 | i34) & ~i35;
                                    int i37 = -(-((i36 ^ i35 | i36 & i35) * 575));
                                    int i38 = i28 & i37;
                                    int i39 = (i37 | i28) & ~i38;
                                    int i40 = -(-(i38 << 1));
                                    int i41 = ~(keyLength | 0x175b1b63);
                                    int i42 = -~-(-((i41 & 0x7a3e3aa9 | ~i41 & 0x85c1c556 | 0x85c1c556 & i41) * -658));
                                    int i43 = -2 - ~((0xe01339d4 ^ i42) + ((i42 & 0xe01339d4) << 1));
                                    int i44 = 0x4af7fb68 & i43;
                                    int i45 = -(-(i43 ^ 0x4af7fb68 | i44));
                                    int i46 = ((i44 | i45) << 1) - (i45 ^ i44);
                                    int i47 = i8 & 0x175b1b63 | 0xe8a4e49c & keyLength;
                                    int i48 = 0x175b1b63 & keyLength;
                                    int i49 = ~(i47 ^ i48 | i48 & i47);
                                    int i50 = (i49 ^ 0x8080c414 | 0x8080c414 & i49) * 658;
                                    int i51 = i46 & i50;
                                    // The two sides are built only from keyLength and fixed
                                    // constants, so keyLength alone decides which formula turns
                                    // the filter value into a pad.
                                    if ((i39 ^ i40) + ((i39 & i40) << 1) <= i51 - ~-(-(i50 ^ i46 | i51)) - 1) {
                                        int filterValue = filter.onActivityLayout();
                                        pad = (byte) ((0x7fffffff & filterValue ^ 0xffffffb2)
                                                + ((filterValue & 0x7fffffb2) << 1));
                                    } else {
                                        // The mask clears the sign bit before % 10, so this pad is
                                        // always 0 to 9.
                                        pad = (byte) ((filter.onActivityLayout() & 0x7fffffff) % 10);
                                    }
                                    int i52 = stateF + 73;
                                    stateE = i52 % 128;
                                    if (i52 % 2 != 0) {
                                        int i53 = 5 / 4;
                                    }
                                }
                                // Odd positions OR the pad into a low nibble; on one stateE parity
                                // the target is output[0], the header, and otherwise
                                // output[length1 / 2 + 1], with i13 computing length1 / 2 + 1.
                                if (1 == (length1 & 1)) {
                                    int f3 = stateF;
                                    int i8 = f3 & 0xd;
                                    int i9 = -(-(f3 ^ 0xd | i8));
                                    int i10 = (i8 & i9) + (i9 | i8);
                                    stateE = i10 % 128;
                                    if (i10 % 2 != 0) {
                                        byte current = output[0];
                                        int i11 = current & pad;
                                        int i12 = (pad | current) & ~i11;
                                        // (i12 ^ i11) | (i12 & i11) with i12 the xor and i11 the
                                        // and is current | pad.
                                        output[0] = (byte) (i12 ^ i11 | i12 & i11);
                                    } else {
                                        int i11 = length1 / 2;
                                        int i12 = i11 & 1;
                                        int i13 = ((i11 | 1) & ~i12) + (i12 << 1);
                                        byte current = output[i13];
                                        output[i13] = (byte) (pad ^ current | pad & current);
                                    }
                                } else {
                                    // The index reduces to length1 / 2 + 1, so even positions
                                    // start a fresh byte with the pad in the high nibble; for
                                    // length1 = 4 this writes output[3].
                                    output[-2 - ~(0 - ~-~(length1 / 2))] = (byte) (pad << 4);
                                    int e2 = stateE;
                                    stateF = (((e2 | 0x1c) << 1) - (e2 ^ 0x1c) - 1) % 128;
                                }
                                // These three lines add 1 to length1: for 3, i8 = 72, i9 = 8, and
                                // 8 + (-4) gives 4.
                                int i8 = ((length1 | 0x46) << 1) - (length1 ^ 0x46) - 1;
                                int i9 = i8 & ~0x43;
                                length1 = i9 - ~(i8 ^ 0xffffffbc | i9) - 1;
                                int f4 = stateF;
                                int i10 = f4 & ~0x25 | ~f4 & 0x25;
                                int i11 = (f4 & 0x25) << 1;
                                stateE = ((i10 & i11) + (i11 | i10)) % 128;
                            }
                            int e3 = stateE;
                            int i7 = (e3 ^ 0x25) + ((e3 & 0x25) << 1);
                            stateF = i7 % 128;
                            if (i7 % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // For input length 3 and minLength 6 with useRandom false, position 3
                            // ORs 15 into output[2], position 4 sets output[3] to 15 << 4, and
                            // position 5 ORs 15 into output[3].
                            return output;
                        }
                        int reflectedValue;
                        try {
                            Object[] valueArgs = {0};
                            float minVolume = AudioTrack.getMinVolume();
                            short classBase = (short) (85 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte classMask = (byte) (-1 - Color.green(0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                            Object[] classNameOut = new Object[1];
                            // decodeInto builds a class name and then a method name from fixed
                            // platform values; the method is invoked statically with 0 and its int
                            // result feeds the message key below.
                            decodeInto(classBase, classMask,
                                    190860072 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 5,
                                    (maximumFlingVelocity >> 16) + 99740838, classNameOut);
                            Class<?> owner = Class.forName((String) classNameOut[0]);
                            short methodBase = (short) (Drawable.resolveOpacity(0, 0) - 89);
                            byte methodMask = (byte) (-44 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                            byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                            Object[] methodNameOut = new Object[1];
                            decodeInto(methodBase, methodMask, normalizeMetaState + 190860090, -5 - packedPositionType,
                                    99740843 - metaMask, methodNameOut);
                            reflectedValue = (Integer) owner.getMethod((String) methodNameOut[0], int.class)
                                    .invoke(null, valueArgs);
                        } catch (Throwable e) {
                            // Unwraps InvocationTargetException so the target's own exception
                            // reaches the outer catch.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Object[] messageOut = new Object[1];
                        // (reflectedValue + 20) >> 6 moves the char key, so the message decoded
                        // from charTable depends on the reflective result.
                        decodeChars((char) (38449 - (reflectedValue + 20 >> 6)),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 82, messageOut);
                        throw new IllegalArgumentException(((String) messageOut[0]).intern());
                    }
                }
                // Reached when input is longer than minLength; the message range starts at a fixed
                // offset of charTable.
                char key = (char) (51119 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                int resolveOpacity = Drawable.resolveOpacity(0, 0);
                Object[] messageOut = new Object[1];
                decodeChars(key, 32 - (minimumFlingVelocity >> 16), resolveOpacity + 51, messageOut);
                throw new IllegalArgumentException(((String) messageOut[0]).intern());
            }
            // Reached only for a null input.
            char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
            int indexOf = TextUtils.indexOf("", "");
            int axisFromString = MotionEvent.axisFromString("");
            Object[] messageOut = new Object[1];
            decodeChars(key, indexOf + 23, axisFromString + 29, messageOut);
            throw new IllegalArgumentException(((String) messageOut[0]).intern());
        } catch (Throwable thrown) {
            // sneakyThrow rethrows unchecked, so checked exceptions from the reflective calls
            // leave this method undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from byteTable or shortTable into out[0]
    private static void decodeInto(short base, byte mask, int start, int countSeed, int offsetSeed, Object[] out) {
        try {
            CharIntHolder state = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            int countKey = seedB;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] countArgs = new Object[2];
                    countArgs[1] = countKey;
                    countArgs[0] = countSeed;
                    Object method = ReflectionCache.methodCache.get(-1271781976);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 19,
                                (char) (KeyEvent.getMaxKeyCode() >> 16), AndroidCharacter.getMirror('0') + 81);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeAscii(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1271781976, method);
                    }
                    // Unboxed as Integer, so the target must return an int.
                    count = (Integer) ((Method) method).invoke(null, countArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromTable;
                // fromTable is 1 only for -1 and is also added to the start index below, moving
                // the walk one entry further into the table.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        // Each byte is mapped through a cached reflective int-to-byte call into a
                        // new array; the byteTable field itself is not changed.
                        for (int k = 0; k < length; k++) {
                            byte value = table[k];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object method = ReflectionCache.methodCache.get(734945441);
                                if (method == null) {
                                    int classSeed = View.MeasureSpec.getSize(0) + 19;
                                    char classKey = (char) (53851 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classSeed, classKey,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 54))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(734945441, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[k] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int indexKey = seedA;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = indexKey;
                            indexArgs[0] = start;
                            Object method = ReflectionCache.methodCache.get(-1271781976);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 19,
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 129);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeAscii(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1271781976, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Xor-ing with the 64-bit constant and casting to byte keeps only its low
                        // 8 bits, and seedB adds its own low bits the same way; the count is then
                        // byte-sized.
                        count = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xd06b02aee98b9157L)
                                + (int) (seedB ^ 0xd06b02aee98b9157L));
                    } else {
                        // Only reached when count was -1 and byteTable is null; the count comes
                        // from shortTable at start plus the seedA offset, narrowed to short.
                        count = (short) ((short) (int) (shortTable[start
                                + (int) (seedA ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (seedB ^ 0xd06b02aee98b9157L));
                    }
                }
                if (count > 0) {
                    // The walk starts count - 2 entries past start plus the seedA offset and
                    // fromTable, and moves down, so the chars after the first use count - 1
                    // entries ending at that start.
                    state.index = start + count - 2 + (int) (seedA ^ 0xd06b02aee98b9157L) + fromTable;
                    int appendKey = seedC;
                    Object appended;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = appendKey;
                        appendArgs[1] = offsetSeed;
                        appendArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1508945863);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(19 - TextUtils.indexOf("", ""),
                                    (char) View.getDefaultSize(0, 0), Gravity.getAbsoluteGravity(0, 0) + 321);
                            byte zero = (byte) 0;
                            byte five = (byte) (zero + 5);
                            Object[] nameOut = new Object[1];
                            decodeAscii(zero, five, (byte) (five - 5), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(-1508945863, method);
                        }
                        // The reflective call gets the shared state, offsetSeed, seedC and
                        // builder; its return value is treated as the StringBuilder to append the
                        // first char to.
                        appended = ((Method) method).invoke(null, appendArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous must hold the last char before the loop, since each next char is
                    // built from it.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int k = 0; k < length; k++) {
                            // This decoded copy only decides useTable; the loop below reads
                            // byteTable directly and applies the same xor itself.
                            decoded[k] = (byte) (int) (table[k] ^ 0xd06b02aee98b9157L);
                        }
                        table = decoded;
                    }
                    int useTable = table != null ? 1 : 0;
                    state.count = 1;
                    // Each char is the previous one plus the next table entry, walking backwards
                    while (state.count < count) {
                        if (useTable != 0) {
                            // Post-decrement reads state.index and then moves it one entry back,
                            // so entries are used from high to low indexes.
                            byte value = (byte) (int) (byteTable[state.index--] ^ 0xd06b02aee98b9157L);
                            // base is added before the xor with mask, and the sum of the byte with
                            // base is cut back to a byte before the xor.
                            state.current = (char) (state.previous + ((byte) (value + base) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0xd06b02aee98b9157L);
                            state.current = (char) (state.previous + ((short) (value + base) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // When count is 0 or less the loop is skipped and the empty builder gives an empty
                // string.
                out[0] = builder.toString();
                return;
            }
            // Same unwrap-then-rethrow rule as decodeChars: the reflective target's exception is
            // preferred when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        // Runs once when the class loads: the tables and seeds are set before any dispatch call
        // can read them, and the counters start from these fixed values.
        initAsciiBytes();

        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;

        initSeedsAndByteTable();
        initCharTableAndKey();

        stateE = 0;
        stateF = 1;
        // Computed from stateC, so stateC must be set above before this line.
        stateD = (stateC + 15) % 128;
    }

    static void initSeedsAndByteTable() {
        seedA = 487859599;
        seedB = -376729261;
        seedC = 327516908;

        byteTable = new byte[]{};
    }

    static void initCharTableAndKey() {
        charTable = new char[]{};

        xorKey = -4753406869822190454L;
    }

    static void initAsciiBytes() {
        asciiBytes = new byte[]{};
        tableSize = 20;
    }

    // Rebuilds a string from running sums over asciiBytes into out[0]
    private static void decodeAscii(short lengthSeed, int valueSeed, byte offsetSeed, Object[] out) {
        int scaledLength = lengthSeed * 4;
        int value = valueSeed + 66;
        byte[] table = asciiBytes;
        int position = 3 - offsetSeed * 4;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index = -1;
        if (table == null) {
            // A null table makes the first stored byte last + position, though any later step
            // would still dereference table.
            value = last + position;
            index = -1;
        }
        while (true) {
            position++;
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor forms each char from the high byte given and
                // the stored byte's low 8 bits, so every char here is 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
        }
    }

    /**
     * The cast to the type variable is unchecked and erased, so any Throwable, checked or not,
     * leaves as is with no wrapping; callers write throw sneakyThrow(e) so the compiler sees the
     * path end, and the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
