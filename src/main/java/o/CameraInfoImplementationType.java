/*
 * Provides an abstract transform type and a static factory that picks a concrete subclass from an
 * integer code. Also provides a private routine that builds strings from a char array by shifting
 * each char and passing it through a helper method found by reflection, then optionally rotating
 * and reversing the result. The static block sets the key table and the channel value before any
 * decoding can run. Helper methods are looked up once and kept in a shared cache under fixed
 * integer keys. Their names come from decodeString, and every failure is rethrown unchecked
 * through sneakyThrow.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntTriple;
import util.error.idp.IdpWrapperException;

/**
 * Each subclass supplies two byte-array transforms over an image proxy and reports a version
 * number.
 */
public abstract class CameraInfoImplementationType {
    /**
     * Byte table that decodeString reads as per-step increments; initKeys sets it.
     */
    private static byte[] keyBytes = null;
    private static int baseIndex = 0;
    /**
     * Passed as the second int argument to the mix helper for every char that decode produces;
     * initChannel sets it.
     */
    private static int messageChannelReady;
    /**
     * The six counters stay in 0..127 because each update is taken modulo 128 from non-negative
     * values; they never change what create or decode returns.
     */
    private static int stateOne;
    private static int stateTwo;
    private static int stateThree;
    private static int stateFour;
    private static int stateFive;
    private static int stateSix;

    static {
        // initKeys and initChannel must run before decode, since decode reads messageChannelReady
        // and decodeString reads keyBytes.
        initKeys();
        stateOne = 0;
        stateTwo = 1;
        stateThree = 0;
        stateFour = 1;
        initChannel();
        stateFive = 0;
        stateSix = 1;
        stateThree = (stateFour + 91) % 128;
        if ((stateFour + 91) % 2 != 0) {
            int i = 58 / 0;
        }
    }

    public abstract byte[] transform(ForwardingImageProxy proxy, byte[] data, byte[] extra);

    public abstract byte[] transformWithResult(ForwardingImageProxy proxy, byte[] data, byte[] extra);

    public abstract int getVersion();

    /**
     * The switch depends only on objects[0], so the array must be non-empty and its first element
     * must be a Number. Codes 3 and 5 build one subclass, code 4 builds another, and every other
     * code throws.
     */
    public static Object create(Object[] objects, int hint, int flags, int mode) {
        CameraInfoImplementationType cameraInfoImplementationType;
        int intValue = ((Number) objects[0]).intValue();
        stateThree = (stateFour + 117) % 128;
        stateThree = (stateFour + 81) % 128;
        CameraInfoImplementationType cameraInfoImplementationType2 = null;
        // Because 2*(a|b) - (a^b) equals a+b, this stores (stateSix + 61) % 128; for example,
        // stateSix 1 gives 62.
        stateFive = ((((stateSix | 61) << 1) + (-(stateSix ^ 61))) % 128);
        switch (intValue) {
            case 3:
            case 5:
                cameraInfoImplementationType = new CameraUnavailableExceptionReason(intValue);
                // Since (a&b) + ((a^b)|(a&b)) equals a+b, this stores (stateFive + 99) % 128; for
                // example, 62 gives 161 % 128 = 33.
                stateSix = (((stateFive & 99) + ((stateFive ^ 99) | (stateFive & 99))) % 128);
                return cameraInfoImplementationType;
            case 4:
                cameraInfoImplementationType2 = new decreaseMinLogLevelReference(intValue);
                // Uses the same identity, giving (stateSix + 61) % 128.
                stateFive = (((stateSix & 61) + ((stateSix ^ 61) | (stateSix & 61))) % 128);
                stateThree = (stateFour + 103) % 128;
                break;
            default:
                Object[] objArr = new Object[1];
                // makeMeasureSpec(0, 0) is 0, so the message length passed to decode is 21; decode
                // places the result in objArr[0].
                decode(235 - TextUtils.getOffsetAfter("", 0), 10 - TextUtils.getOffsetAfter("", 0), "", false, View.MeasureSpec.makeMeasureSpec(0, 0) + 21, objArr);
                throw new IdpWrapperException(((String) objArr[0]).intern());
        }
        // Only code 4 reaches this point, returning the instance built in that case.
        cameraInfoImplementationType = cameraInfoImplementationType2;
        return cameraInfoImplementationType;
    }

    // Shifts and mixes every char through a reflectively resolved helper, then optionally rotates and reverses the result.
    private static void decode(int offset, int rotation, String encoded, boolean reverse, int length, Object[] result) {
        try {
            stateOne = (stateTwo + 7) % 128;
            char[] source = encoded != null ? encoded.toCharArray() : null;
            // cursor carries the index, the current char and the rotation, and it goes to the step
            // helper as both arguments. No loop here increments cursor.index itself, so progress
            // depends on that helper.
            IntTriple cursor = new IntTriple();
            char[] decoded = new char[length];
            cursor.index = 0;
            Throwable error;
            decodeLoop:
            while (true) {
                // All length chars have been produced at this point, so rotation and reversal run
                // on the finished array.
                if (cursor.index >= length) {
                    if (rotation > 0) {
                        cursor.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // Together with the next copy, this rotates left by rotation positions:
                        // for length 5 and rotation 2, "abcde" becomes "cdeab". rotation must not
                        // exceed length, or arraycopy throws.
                        System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation);
                        System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation);
                        stateOne = (stateTwo + 115) % 128;
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            stateOne = (stateTwo + 19) % 128;
                            // Output position i takes input position length-1-i, so index 0
                            // receives the last char.
                            reversed[cursor.index] = decoded[length - cursor.index - 1];
                            try {
                                // Steps the cursor through a reflectively resolved helper.
                                Object[] stepArgs = {cursor, cursor};
                                // Both step call sites share cache key 82972972, so whichever site
                                // runs first resolves the method for the other.
                                Object stepMethod = ReflectionCache.methodCache.get(82972972);
                                if (stepMethod == null) {
                                    int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 18;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(classId,
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 148);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] methodName = new Object[1];
                                    decodeString(first, second, (byte) second, methodName);
                                    stepMethod = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(82972972, stepMethod);
                                }
                                ((Method) stepMethod).invoke(null, stepArgs);
                            } catch (Throwable t) {
                                // The labeled break leaves the outer loop entirely, skipping the
                                // result assignment and jumping to the rethrow below.
                                error = t;
                                break decodeLoop;
                            }
                        }
                        decoded = reversed;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Each char starts as the source char plus offset, narrowed to char so that it
                // wraps modulo 65536.
                cursor.current = source[cursor.index];
                decoded[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char current = decoded[position];
                int channel = messageChannelReady;
                char mixed;
                try {
                    Object[] mixArgs = new Object[2];
                    // The mix helper receives the shifted char as an int and the channel value,
                    // and its result is cast to Character, so it must return a boxed char.
                    mixArgs[1] = channel;
                    mixArgs[0] = (int) current;
                    Object mixMethod = ReflectionCache.methodCache.get(2135681639);
                    if (mixMethod == null) {
                        int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 19;
                        char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(classId, classKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 128);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] methodName = new Object[1];
                        decodeString(first, second, (byte) (second - 1), methodName);
                        mixMethod = helperClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2135681639, mixMethod);
                    }
                    mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // The mixed value overwrites the shifted char at the same position before the
                // cursor is stepped.
                decoded[position] = mixed;
                try {
                    Object[] stepArgs = {cursor, cursor};
                    Object stepMethod = ReflectionCache.methodCache.get(82972972);
                    if (stepMethod == null) {
                        Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(18 - View.MeasureSpec.getSize(0),
                                (char) (KeyEvent.getMaxKeyCode() >> 16), View.resolveSize(0, 0) + 148);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        decodeString(first, second, (byte) second, methodName);
                        stepMethod = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(82972972, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    // The loop continues only after a successful step; any failure falls through
                    // to the break with error set.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is rethrown when present; a lookup or access failure has no cause and is
            // thrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Throwables raised in the block above also land here, so every failure leaves decode
            // through sneakyThrow without a checked declaration.
            throw sneakyThrow(undeclared);
        }
    }


    static void initKeys() {
        // decodeString reads increments from this table only when it is asked for more than one
        // byte.
        keyBytes = new byte[]{};
        baseIndex = 47;
    }

    static void initChannel() {
        messageChannelReady = -612889506;
    }

    /**
     * Produces 1 - 4*adjust bytes: the first is startIndex and each later byte adds
     * keyBytes[keyIndex] to the running value. For example, adjust 0 yields one byte and adjust -1
     * yields five.
     */
    private static void decodeString(int repeatCount, short offset, short adjust, Object[] result) {
        int startIndex = 67 - (offset * 2);
        byte[] messageBytes = keyBytes;
        int keyIndex = 4 - (repeatCount * 2);
        int chunkSize = 1 - (adjust * 4);

        byte[] outputBytes = new byte[chunkSize];
        int outputIndex = 0;

        if (messageBytes == null) {
            startIndex += keyIndex;
            keyIndex++;
        }

        while (true) {
            outputBytes[outputIndex] = (byte) startIndex;
            outputIndex++;
            if (outputIndex == chunkSize) {
                break;
            }
            startIndex += messageBytes[keyIndex];
            keyIndex++;
        }

        // The hibyte constructor sets each char to (0 << 8) | (b & 0xff), so each byte maps to a
        // char from 0 to 255.
        result[0] = new String(outputBytes, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
