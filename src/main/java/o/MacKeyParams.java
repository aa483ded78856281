/*
 * Checks that a MAC key's length fits its type and MAC length, and on a mismatch throws
 * IllegalArgumentException with a message produced by decryptText. decryptText turns each input
 * character into a long through a method found by reflection, XORs it with a mask derived from
 * keySeed, and narrows the results back to characters. The reflected methods are looked up once
 * and kept in ReflectionCache.methods under fixed integer keys, with their names built by
 * buildString from keyBytes. The static block must set keyBytes and the other static fields before
 * any of this runs.
 */
package o;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IndexPair;

public class MacKeyParams extends KeyParamsBase {
    private static int offset;
    private static byte[] keyBytes;
    /**
     * Shared static counters; each decryptText call overwrites stateIndex with a value taken
     * modulo 128.
     */
    private static int stateIndex;
    private static int stateBase;
    /**
     * keySeed is XORed with a second constant before masking each decoded value, so changing
     * either one changes every output character.
     */
    private static long keySeed;

    static {
        initKeyBytes();
        stateIndex = 0;
        stateBase = 1;
        keySeed = -4275273667698706287L;
    }

    // Decodes the given characters with the given mode and stores the result in objectRef[0]
    private static void decryptText(String encoded, int mode, Object[] objectRef) {
        try {
            // With stateBase at 1, next is 22, and stateIndex becomes 22.
            int next = stateBase + 21;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Object chars;
            // A null input skips toCharArray, so input stays null and input.length throws
            // NullPointerException, which the outer catch rethrows.
            if (encoded != null) {
                chars = encoded.toCharArray();
                stateIndex = (stateBase + 123) % 128;
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            IndexPair state = new IndexPair();
            state.mode = mode;
            int length = input.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            // There are two passes: the first fills decoded from the input, and the second copies
            // decoded into output. A failure in either pass leaves the loop with error set.
            while (true) {
                if (state.index >= input.length) {
                    char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= input.length) {
                            objectRef[0] = new String(output);
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        output[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            // state.index is never incremented in this method, so each pass moves
                            // forward only through this reflected call on state.
                            Object method = ReflectionCache.methods.get(1874772395);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // On a cache miss the class and method name are resolved and the
                                // method is stored under the same key, so later calls skip this
                                // block.
                                Class cls = (Class) ReflectionCache.resolveClass(19
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                                        220 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte lo = (byte) 0;
                                byte hi = (byte) lo;
                                Object[] name = new Object[1];
                                // With all three seeds at 0, buildString makes a one-byte array,
                                // stores valueSeed + 113 = 113 and returns before reading
                                // keyBytes.
                                buildString(lo, hi, hi, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    break;
                }
                int position = state.index;
                char c = input[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(-2079016300);
                    if (method == null) {
                        int classIndex = 19 - TextUtils.indexOf("", "", 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class cls = (Class) ReflectionCache.resolveClass(classIndex,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                110 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte lo = (byte) 0;
                        byte hi = (byte) (lo + 1);
                        Object[] name = new Object[1];
                        // Here valueSeed is 1 and lengthSeed is 0, so the name again has one
                        // character, built from 114.
                        buildString(lo, hi, (byte) (hi - 1), name);
                        method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-2079016300, method);
                    }
                    // The reflected method must return a Long; any other result fails the unboxing
                    // cast and is caught like any other error.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                decoded[position] = longValue ^ (keySeed ^ 0x40f474881a8b556dL);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(1874772395);
                    if (method == null) {
                        // This uses the same cache key as the second pass, so whichever pass
                        // misses first stores the method and the other reuses it.
                        Class cls = (Class) ReflectionCache.resolveClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 18,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 220);
                        byte lo = (byte) 0;
                        byte hi = (byte) lo;
                        Object[] name = new Object[1];
                        buildString(lo, hi, hi, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so that
            // cause is thrown when present; otherwise the error itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public MacKeyParams(byte type, int macLength, int keyIndex, int keyVersion, byte[] prefix, byte[] nonce,
            byte[] salt, byte[] key, Map<String, String> attributes, int flags) {
        super(ParamsProvider.INSTANCE.create(), type, macLength, keyIndex, keyVersion, new byte[8], prefix, nonce,
                salt, key, attributes, flags);
        // Type 1 needs a 16-byte key and a MAC length of 16. Type 2 needs MAC and key lengths of
        // 20 and 32, 32 and 32, or 64 and 64. Any other type is accepted without checks.
        if (type != 1) {
            if (type == 2) {
                // For example, macLength 20 with a 64-byte key fails all three pairs and throws,
                // while macLength 64 with a 64-byte key passes.
                if ((macLength != 20 || key.length != 32) && (macLength != 32 || key.length != 32)
                        && (macLength != 64 || key.length != 64)) {
                    // '0' has no mirrored form, so getMirror returns it unchanged and the mode is
                    // 48385 - 48 = 48337.
                    char mirror = AndroidCharacter.getMirror('0');
                    Object[] message = new Object[1];
                    decryptText("",
                            48385 - mirror, message);
                    throw new IllegalArgumentException(((String) message[0]).intern());
                }
                return;
            }
        } else {
            // The key length is checked before the MAC length, so a call wrong in both reports the
            // key error.
            if (key.length != 16) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] message = new Object[1];
                // With a positive scroll friction the sign term is 1, which again gives mode
                // 48337.
                decryptText("",
                        48338 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
            if (macLength != 16) {
                // makeMeasureSpec(0, 0) is 0, so the mode is 48337 here too.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] message = new Object[1];
                decryptText("",
                        makeMeasureSpec + 48337, message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
        }
    }

    /**
     * keyBytes holds no bytes, so any buildString call that reads the table throws
     * ArrayIndexOutOfBoundsException. Calls with lengthSeed 0 return before the first read.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        offset = 217;
    }

    private static void buildString(short offsetSeed, byte valueSeed, short lengthSeed, Object[] objArr) {
        // out has 1 - 2*lengthSeed bytes and the loop stops after writing index -2*lengthSeed, so
        // lengthSeed must be 0 or negative. Each further step subtracts the next table byte from
        // value.
        int pos = offsetSeed * 3 + 4;
        int value = valueSeed + 113;
        byte[] bytes = MacKeyParams.keyBytes;
        int twice = lengthSeed * 2;
        byte[] out = new byte[1 - twice];
        int last = 0 - twice;
        int index;
        if (bytes == null) {
            index = 0;
            pos++;
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // String(bytes, 0) builds each char from one byte with a zero high byte.
                objArr[0] = new String(out, 0);
                return;
            }
            index++;
            int delta = -bytes[pos];
            pos++;
            value += delta;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as is. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
