/*
 * Wraps a native object handle and reads typed values from it (single bytes, ints, a byte array of
 * variable size, and fixed three-element byte and int arrays) by calling one method per value on a
 * shared KeyCode resolver. Each read follows the same path: allocate an output array, pass it with
 * the NativeRef to the resolver, hand the returned int status to KeyCache.getKey, then return what
 * the resolver wrote into the array. The static counters stateA to stateF are rewritten around
 * every call; they are shared by all instances and threads and no lock guards them. Some failures
 * are turned into IdpRuntimeException or IdpException. The native handle is released through the
 * resolver when the NativeRef wrapper is finalized.
 */
package internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpRuntimeException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.sun.jna.Pointer;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharSlot;
import util.error.idp.IdpCodeException;

/** Reads values of a native object through the shared resolver. */
public class ZoomSupport implements ZoomControl {
    /**
     * Byte table read by decodeMethodName. Filled by initKeyBytesB, which the static block calls
     * first, so it is set before any read method can decode a name.
     */
    private static byte[] keyBytesB = null;
    private static int keyIntA;
    /**
     * Byte table read by decodeAccessorName, which readBytes uses to build the message for an
     * IdpException.
     */
    private static byte[] keyBytesA = null;
    private static int constA;
    private static int constB;
    private static char keyChar;
    /**
     * Together with keyIntA and keyChar, set by initConsts and XORed inside decodeString with the
     * same 64-bit constant when each output character is formed.
     */
    private static long keyLong;
    /**
     * stateA and stateB are written only by the static block and decodeString; stateC to stateF
     * are written by the static block, getResolver, lookupResolver and the instance read methods.
     * Because they are static, every ZoomSupport instance shares them.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;
    /**
     * Resolver used by every instance for every native query; the static block sets it to
     * KeyCode.DEFAULT.
     */
    private static KeyCode resolver;
    /**
     * Per-instance handle passed to each resolver query; it is set once in the constructor.
     */
    private NativeRef ref;

    static {
        // Key tables and constants are set before resolver is assigned, so decodeString and the
        // name builders find their inputs in place however early a read method runs.
        initKeyBytesB();
        stateA = 0;
        stateB = 1;
        initKeyBytesA();
        stateC = 0;
        stateD = 1;
        initConsts();
        int i = stateD + 1;
        stateC = i % 128;
        int i1 = i % 2;
        stateE = 0;
        stateF = 1;
        resolver = KeyCode.DEFAULT;
        stateD = ((stateC = (stateD + 17) % 128) + 69) % 128;
        stateF = (stateE + 119) % 128;
    }

    /**
     * Returns the static resolver through lookupResolver. The args, key, check and time parameters
     * are not read, so any values may be passed, as NativeRef.finalize does.
     */
    public static Object getResolver(Object[] args, int key, int check, int time) {
        stateC = (stateD + 85) % 128;
        Object result = lookupResolver(args);
        stateD = (stateC + 103) % 128;
        return result;
    }

    /**
     * Copies the resolver field into a local before the counter updates and returns that copy.
     */
    private static Object lookupResolver(Object[] args) {
        int i = (stateC + 21) % 128;
        stateD = i;
        int i1 = stateF = (stateE + 61) % 128;
        KeyCode current = resolver;
        int i2 = i1 + 41;
        stateE = i2 % 128;
        if (i2 % 2 != 0) {
            i += 125;
            stateC = i % 128;
            ((Object) null).hashCode();
            throw null;
        }
        i += 115;
        stateC = i % 128;
        return current;
    }

    /**
     * NativeRef is built from the raw native address of the given pointer, so the wrapper and the
     * argument refer to the same native memory. Releasing that memory is left to the wrapper's
     * finalize.
     */
    public ZoomSupport(Pointer nativeRef) {
        ref = new NativeRef(nativeRef);
    }

    /**
     * Returns the NativeRef made in the constructor, typed as a JNA Pointer; the same object is
     * returned on every call.
     */
    public Pointer getRef() {
        int i = (stateD + 55) % 128;
        stateC = i;
        int current = stateF;
        // Equals current + 0x71, because 2(a|b) - (a^b) = a + b. For example, current = 5 gives 2
        // * 117 - 116 = 118.
        int i1 = ((current | 0x71) << 1) - (current ^ 0x71);
        stateE = i1 % 128;
        Pointer result = ref;
        if (i1 % 2 != 0) {
            int i2 = 6 / 0;
        }
        i += 21;
        stateD = i % 128;
        if (i % 2 == 0) {
            int i2 = 59 / 0;
        }
        return result;
    }

    /**
     * Asks the resolver for an int through a one-element array. A native value of 1 or 2 leads to
     * a normal return. Any other value is reported to ErrorReporter and thrown as an
     * IdpRuntimeException.
     */
    @Override
    public byte readByte() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        int i = (stateC + 83) % 128;
        stateD = i;
        int current = stateE;
        int i1 = current ^ 0x71;
        int i2 = (current & 0x71 | i1) << 1;
        int i3 = -i1;
        // i2 is 2(a|0x71) and i3 is -(a^0x71), so i4 = i2 + i3 = stateE + 113. With stateE = 0, i4
        // = 113, which is odd, so the else branch is taken.
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        stateF = i4 % 128;
        int key;
        read: {
            if (i4 % 2 == 0) {
                int[] contents = new int[0];
                // The Boolean from KeyCache.getKey is unboxed and then dropped. Only an exception
                // thrown from that call, or from the unboxing, can change the outcome, so the
                // status is checked before contents is read.
                int resolve = resolver.queryByte(ref, contents);
                ((Boolean) KeyCache.getKey(new Object[] {
                    Integer.valueOf(resolve)}, 1985328983, -1985328983, resolve)).booleanValue();
                key = contents[1];
                if (key != 1) {
                    stateC = (stateD + 75) % 128;
                    break read;
                }
            } else {
                i += 35;
                stateC = i % 128;
                int[] contents = new int[1];
                int resolve = resolver.queryByte(ref, contents);
                ((Boolean) KeyCache.getKey(new Object[] {
                    Integer.valueOf(resolve)}, 1985328983, -1985328983, resolve)).booleanValue();
                key = contents[0];
                if (key != 1) {
                    stateD = (stateC + 121) % 128;
                    break read;
                }
            }
            int i6 = stateF + 1;
            stateE = i6 % 128;
            if (i6 % 2 != 0) {
                stateC = (stateD + 121) % 128;
                return (byte)0;
            }
            return (byte)1;
        }
        // A native value of 2 returns a small nonzero byte whose value is picked by the parity of
        // the counter sum i6.
        if (key == 2) {
            int i6 = stateF + 65;
            int i7 = i6 % 128;
            stateE = i7;
            int b = i6 % 2 != 0 ? 5 : 2;
            int i9 = (i7 & 0xf) + (i7 | 0xf);
            stateF = i9 % 128;
            if (i9 % 2 == 0) {
                int i10 = stateC + 13;
                stateD = i10 % 128;
                if (i10 % 2 != 0) {
                    throw null;
                }
            }
            return (byte)b;
        }
        // Error path. The exception message and a separate tag string are both produced by
        // decodeString. The tag and the exception are passed together to ErrorReporter.report
        // before the throw, so the failure is recorded even if a caller catches the exception.
        int indexOf = TextUtils.indexOf("", '0');
        char c = (char) KeyEvent.normalizeMetaState(0);
        Object[] report = new Object[2];
        Object[] decoded = new Object[1];
        decodeString("\0\0\0\0", indexOf + 1728338954, c, "",
                "",
                decoded);
        IdpRuntimeException e = new IdpRuntimeException(((String) decoded[0]).intern());
        float complexToFloat = TypedValue.complexToFloat(0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // On a running device elapsedRealtimeNanos is positive, so the mask char is 13877 - 1 =
        // 13876.
        char c1 = (char) (13877 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] tag = new Object[1];
        decodeString("\0\0\0\0", complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, c1,
                "", "", tag);
        report[0] = ((String) tag[0]).intern();
        report[1] = e;
        // The report array holds the tag at index 0 and the exception at index 1. The last
        // argument is the wall-clock time truncated to an int.
        ErrorReporter.report(report, -263754920, 263754929, (int) System.currentTimeMillis());
        throw e;
    }

    /**
     * Reads one byte through queryTrailingByte into a one-element array. Whichever parity branch
     * runs, exactly one query happens before the value is returned.
     */
    @Override
    public byte readTrailingByte() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        int i = stateC;
        int i1 = (i + 125) % 128;
        stateD = i1;
        int current = stateE;
        // Equals stateE + 30 - 1 = stateE + 29, because (a^b) + 2(a&b) = a + b. stateE = 2 gives
        // i2 = 31, which is odd.
        int i2 = (current ^ 0x1e) + ((current & 0x1e) << 1) - 1;
        stateF = i2 % 128;
        byte b;
        read: {
            if (i2 % 2 == 0) {
                stateC = (i1 + 31) % 128;
                i1 += 69;
                stateC = i1 % 128;
                if (i1 % 2 == 0) {
                    byte[] contents = new byte[1];
                    int resolve = resolver.queryTrailingByte(ref, contents);
                    ((Boolean) KeyCache.getKey(new Object[] {
                        Integer.valueOf(resolve)}, 1985328983, -1985328983, resolve)).booleanValue();
                    b = contents[0];
                    stateC = (stateD + 7) % 128;
                    break read;
                }
            } else {
                i += 45;
                stateD = i % 128;
            }
            byte[] contents = new byte[1];
            int resolve = resolver.queryTrailingByte(ref, contents);
            ((Boolean) KeyCache.getKey(new Object[] {
                Integer.valueOf(resolve)}, 1985328983, -1985328983, resolve)).booleanValue();
            b = contents[0];
        }
        int latest = stateF;
        int i3 = (latest ^ 0x19 | latest & 0x19) << 1;
        int i4 = -(latest & ~0x19 | ~latest & 0x19);
        // i3 = 2(a|0x19) and i4 = -(a^0x19), so i5 = stateF + 25.
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        stateE = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return (byte)b;
    }

    /** Decodes an obfuscated string and stores it in out[0]. */
    private static void decodeString(String tableText, int shift, char mask, String seedText, String dataText, Object[] out) {
        // Every Throwable, including checked ones from reflection, goes through rethrow, so it
        // reaches callers unchanged although this method declares none.
        try {
            int i1 = stateB + 91;
            stateA = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Object rawData;
            if (dataText != null) {
                rawData = dataText.toCharArray();
                stateB = (stateA + 103) % 128;
            } else {
                rawData = dataText;
            }
            char[] input = (char[]) rawData;
            char[] seedChars = (char[]) (seedText != null ? seedText.toCharArray() : seedText);
            Object rawTable;
            if (tableText != null) {
                int i2 = stateA + 113;
                stateB = i2 % 128;
                if (i2 % 2 == 0) {
                    rawTable = tableText.toCharArray();
                    int i3 = 71 / 0;
                } else {
                    rawTable = tableText.toCharArray();
                }
            } else {
                rawTable = tableText;
            }
            char[] tableChars = (char[]) rawTable;
            CharSlot slot = new CharSlot();
            int length = seedChars.length;
            char[] keys = new char[length];
            int length1 = tableChars.length;
            char[] table = new char[length1];
            // keys and table are mutated on every round, so they are working copies sized from the
            // seed and table strings.
            System.arraycopy(seedChars, 0, keys, 0, length);
            System.arraycopy(tableChars, 0, table, 0, length1);
            // The mask alters only the first key char and the shift alters only table[2], so the
            // same strings give different output for different mask and shift arguments.
            keys[0] ^= mask;
            table[2] += (char) shift;
            int length2 = input.length;
            char[] result = new char[length2];
            slot.index = 0;
            while (slot.index < length2) {
                Throwable e;
                fail: {
                    int intValue;
                    int intValue1;
                    try {
                        Object[] args = {slot};
                        // Each helper Method is cached in ReflectionCache.methods under a fixed
                        // int key. The class lookup and getMethod run only on the first use, and
                        // later characters and later calls reuse the cached Method.
                        Object method = ReflectionCache.methods.get(-1622664171);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.valueOf(20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (53851 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    54 - KeyEvent.normalizeMetaState(0))).getMethod("", Object.class);
                            ReflectionCache.methods.put(-1622664171, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                        Object[] args1 = {slot};
                        Object method1 = ReflectionCache.methods.get(275200900);
                        if (method1 == null) {
                            int i2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17;
                            char c1 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method1 = ((Class) ReflectionCache.valueOf(i2, c1,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(275200900, method1);
                        }
                        intValue1 = (Integer) ((Method) method1).invoke(null, args1);
                    } catch (Throwable e1) {
                        e = e1;
                        break fail;
                    }
                    // Keys cycle every four characters; for example slot.index 5 uses keys[1].
                    char c1 = keys[slot.index % 4];
                    char c2 = table[intValue];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) c2;
                        // The key char scaled by 32718 and the table char are passed with the
                        // slot. The return value is not used, and the step after it reads
                        // slot.values.
                        args[1] = c1 * 32718;
                        args[0] = slot;
                        Object method = ReflectionCache.methods.get(-903523856);
                        if (method == null) {
                            int i2 = (KeyEvent.getMaxKeyCode() >> 16) + 19;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.valueOf(i2,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    91 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte b = (byte) (keyBytesB[3] - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(b, b, b, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-903523856, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break fail;
                    }
                    char c3 = keys[intValue1];
                    char c4 = table[intValue];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c4;
                        args[0] = c3 * 32718;
                        Object method = ReflectionCache.methods.get(2137956263);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.valueOf((ViewConfiguration.getScrollDefaultDelay() >> 16) + 19,
                                    (char) (-16777216 - Color.rgb(0, 0, 0)), MotionEvent.axisFromString("") + 303);
                            byte b = (byte) keyBytesB[3];
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(b, b1, b1, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2137956263, method);
                        }
                        // The fourth helper combines the scaled key char with the table char and
                        // returns the char written back into the table.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break fail;
                    }
                    // Both arrays are updated at intValue1 before the next character, so every
                    // later character depends on the ones decoded before it. Reordering these
                    // writes changes all following output.
                    table[intValue1] = charValue;
                    keys[intValue1] = slot.values;
                    // The whole expression is computed as a long and then cast to int and to char,
                    // so only the low 16 bits of the XOR survive into the result.
                    result[slot.index] = (char) (int) (input[slot.index] ^ keys[intValue1]
                            ^ (keyLong ^ 0x32400aa35a2e37e1L) ^ (int) (keyIntA ^ 0x32400aa35a2e37e1L)
                            ^ (char) (int) (keyChar ^ 0x32400aa35a2e37e1L));
                    slot.index++;
                    int i2 = stateB + 55;
                    stateA = i2 % 128;
                    int i3 = i2 % 2;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException; throwing
                // the cause hands the helper's own exception to the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // out[0] is written only after every character succeeds; any failure leaves it
            // untouched.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads one int through queryInt into a one-element array and returns it after the status
     * check.
     */
    @Override
    public int readInt() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        int i = stateC;
        stateD = (i + 61) % 128;
        int current = stateE;
        int i1 = current & 0x69;
        int i2 = -(-(current | 0x69));
        // i1 + i2 = (a&b) + (a|b) = a + b, so i3 = stateE + 105. stateE = 0 gives 105, which is
        // odd, so stateD is advanced.
        int i3 = (i1 & i2) + (i2 | i1);
        stateF = i3 % 128;
        if (i3 % 2 != 0) {
            i += 105;
            stateD = i % 128;
        }
        int[] contents = new int[1];
        int resolve = resolver.queryInt(ref, contents);
        ((Boolean) KeyCache.getKey(new Object[] {
            Integer.valueOf(resolve)}, 1985328983, -1985328983, resolve)).booleanValue();
        int value = contents[0];
        int latest = stateF;
        // Equals stateF + 0x68 - 1 = stateF + 103.
        int i5 = (latest ^ 0x68) + ((latest & 0x68) << 1) - 1;
        stateE = i5 % 128;
        if (i5 % 2 != 0) {
            stateC = (stateD + 69) % 128;
        }
        return value;
    }

    /**
     * Reads a single int through queryLength; the parity of the counter sum i5 picks which of the
     * two branches runs.
     */
    @Override
    public int readLength() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        int i = stateC + 105;
        int i1 = i % 128;
        stateD = i1;
        int i2 = i % 2;
        int current = stateF;
        int i3 = current & 0x2f;
        int i4 = current | 0x2f;
        // (i3^i4) + 2(i3&i4) = i3 + i4 = (a&b) + (a|b), so i5 = stateF + 47.
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        stateE = i5 % 128;
        int value;
        if (i5 % 2 != 0) {
            i1 += 123;
            stateC = i1 % 128;
            int[] contents = new int[0];
            int resolve = resolver.queryLength(ref, contents);
            ((Boolean) KeyCache.getKey(new Object[] {
                Integer.valueOf(resolve)}, 1985328983, -1985328983, resolve)).booleanValue();
            value = contents[0];
        } else {
            int[] contents = new int[1];
            int resolve = resolver.queryLength(ref, contents);
            ((Boolean) KeyCache.getKey(new Object[] {
                Integer.valueOf(resolve)}, 1985328983, -1985328983, resolve)).booleanValue();
            value = contents[0];
        }
        int latest = stateF;
        int i7 = latest & 0x5f;
        // (a|b) & ~(a&b) is a^b, and adding 2(a&b) gives stateF + 95.
        stateE = (((latest | 0x5f) & ~i7) + (i7 << 1)) % 128;
        return value;
    }

    /**
     * Reads one int through queryCount. The counter updates before and after the query do not
     * affect the returned value.
     */
    @Override
    public int readCount() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        stateD = ((stateC = (stateD + 87) % 128) + 73) % 128;
        System.identityHashCode(this);
        System.identityHashCode(this);
        int[] contents = new int[1];
        int resolve = resolver.queryCount(ref, contents);
        ((Boolean) KeyCache.getKey(new Object[] {
            Integer.valueOf(resolve)}, 1985328983, -1985328983, resolve)).booleanValue();
        int value = contents[0];
        int i1 = stateC;
        stateD = (i1 + 113) % 128;
        int current = stateE;
        int i2 = (current ^ 0x39 | current & 0x39) << 1;
        int i3 = -(current & ~0x39 | ~current & 0x39);
        // i2 = 2(a|0x39) and i3 = -(a^0x39), so stateF becomes (stateE + 57) % 128.
        stateF = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        stateD = (i1 + 45) % 128;
        return value;
    }

    /**
     * Reads one byte through queryFlag. Every return statement in this method returns the same
     * value.
     */
    public byte readFlag() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        int current = stateE;
        int i = current & 0x11;
        stateF = (i - ~-(-(current ^ 0x11 | i)) - 1) % 128;
        byte[] contents = new byte[1];
        int resolve = resolver.queryFlag(ref, contents);
        ((Boolean) KeyCache.getKey(new Object[] {
            Integer.valueOf(resolve)}, 1985328983, -1985328983, resolve)).booleanValue();
        byte value = contents[0];
        int i1 = stateC;
        int i2 = i1 + 51;
        stateD = i2 % 128;
        if (i2 % 2 == 0) {
            int latest = stateE;
            int i3 = latest & 0x53;
            int i4 = latest ^ 0x53 | i3;
            int i5 = -((latest | 0x53) & ~i3);
            int i6 = (i4 ^ i5) >> (i5 & i4);
            stateF = i6 - 249;
            if (i6 + 3 == 0) {
                i1 += 71;
                stateD = i1 % 128;
                int i7 = 66 / 0;
                return value;
            }
        } else {
            int latest = stateE;
            int i3 = latest & 0xb;
            int i4 = (latest ^ 0xb | i3) << 1;
            int i5 = -((latest | 0xb) & ~i3);
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            stateF = i6 % 128;
            if (i6 % 2 == 0) {
                i1 += 71;
                stateD = i1 % 128;
                int i7 = 66 / 0;
                return value;
            }
        }
        i1 += 59;
        stateD = i1 % 128;
        return value;
    }

    /**
     * Reads one byte through queryStatus. The two branches make the same query and differ only in
     * which counters they advance.
     */
    public byte readStatus() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        int current = stateF;
        int i = current ^ 0x45;
        int i1 = (current & 0x45 | i) << 1;
        int i2 = -i;
        // Same identity as in readByte: i3 = stateF + 0x45 = stateF + 69.
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        stateE = i3 % 128;
        if (i3 % 2 != 0) {
            stateD = (stateC + 25) % 128;
            byte[] contents = new byte[1];
            int resolve = resolver.queryStatus(ref, contents);
            ((Boolean) KeyCache.getKey(new Object[] {
                Integer.valueOf(resolve)}, 1985328983, -1985328983, resolve)).booleanValue();
            byte b = contents[0];
            stateC = (stateD + 125) % 128;
            return b;
        }
        stateD = (stateC + 89) % 128;
        byte[] contents = new byte[1];
        int resolve = resolver.queryStatus(ref, contents);
        ((Boolean) KeyCache.getKey(new Object[] {
            Integer.valueOf(resolve)}, 1985328983, -1985328983, resolve)).booleanValue();
        return contents[0];
    }

    /**
     * Reads a byte array whose size the native side reports. It first queries with a one-byte
     * buffer, then repeats the query with a buffer of exactly the reported size.
     */
    @Override
    public byte[] readBytes() throws IdpException {
        try {
            stateF = (stateE + 65) % 128;
            byte[] contents = new byte[1];
            // length is shared by both queries. After a -102 status it holds the needed size, and
            // after the final query its first element is read back as a status.
            int[] length = new int[1];
            int value = resolver.queryBytes(ref, contents, length);
            // -102: the buffer was too small, length[0] holds the needed size
            if (value == -102) {
                int current = stateE;
                // Equals stateE + 71, by (a&b) + (a|b) = a + b.
                int i = ((current & 0x47) + (current | 0x47)) % 128;
                stateF = i;
                int required = length[0];
                // A reported size of zero or less skips the second query, so the -102 status goes
                // straight to the KeyCache check.
                if (required > 0) {
                    int i2 = ((i | 9) << 1) - (i & ~9 | ~i & 9);
                    stateE = i2 % 128;
                    if (i2 % 2 != 0) {
                        // For example, if the first query reports 32, a 32-byte array is allocated
                        // and the same query fills it; both parity branches do the same thing.
                        contents = new byte[required];
                        value = resolver.queryBytes(ref, contents, length);
                    } else {
                        contents = new byte[required];
                        value = resolver.queryBytes(ref, contents, length);
                    }
                }
            }
            IdpCodeException exception;
            failed: {
                int status;
                try {
                    ((Boolean) KeyCache.getKey(new Object[] {
                        Integer.valueOf(value)}, 1985328983, -1985328983, value)).booleanValue();
                    // This runs only if the status check did not throw; an IdpCodeException from
                    // it is caught and turned into an IdpException below.
                    status = length[0];
                } catch (IdpCodeException e) {
                    exception = e;
                    break failed;
                }
                // A final length value of 1 with a first byte of 0 makes contents null, so callers
                // can receive null instead of a one-byte array.
                if (status == 1) {
                    int current = stateF;
                    int i1 = current & 0x1d;
                    int i2 = (current ^ 0x1d | i1) << 1;
                    int i3 = -((current | 0x1d) & ~i1);
                    int i4 = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
                    stateE = i4;
                    byte b = contents[0];
                    if (b == 0) {
                        int i5 = i4 & 0x19;
                        int i6 = i5 + (i4 ^ 0x19 | i5);
                        int i7 = i6 % 128;
                        stateF = i7;
                        if (i6 % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        int i8 = ((i7 | 0x69) << 1) - ~-(i7 & ~0x69 | ~i7 & 0x69) - 1;
                        stateE = i8 % 128;
                        int i9 = i8 % 2;
                        contents = null;
                    }
                }
                int current = stateE;
                stateF = ((current & 5) + (current | 5)) % 128;
                int i1 = current & ~0x2d | ~current & 0x2d;
                int i2 = (current & 0x2d) << 1;
                int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
                stateF = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                return (byte[])contents;
            }
            // The error code comes from the caught IdpCodeException. The message comes from a
            // no-argument method on that exception, looked up by a name that decodeAccessorName
            // builds from zero arguments.
            int code = exception.getErrorCode();
            byte b = (byte) 0;
            String message;
            try {
                Object[] name = new Object[1];
                decodeAccessorName(b, b, b, name);
                // A null parameter-type array makes getMethod look for a method with no
                // parameters, and a null argument array makes invoke pass none.
                message = (String) IdpCodeException.class.getMethod((String) name[0], null).invoke(exception, null);
            } catch (Throwable e) {
                // Unwraps the InvocationTargetException so the reflected method's own failure is
                // thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The cause, the numeric code and the message are wrapped together with the fixed
            // value 1010.
            throw new IdpException(1010, code, exception, message);
        } catch (Throwable undeclared) {
            // Sends any throwable, including the ones rethrown above, out unchanged through
            // rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads a fixed three-byte array through queryPayload and returns that same array object.
     */
    @Override
    public byte[] readPayload() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        int i = (stateD + 81) % 128;
        stateC = i;
        int i1 = i + 99;
        int i2 = i1 % 128;
        stateD = i2;
        byte[] contents;
        read: {
            fallback: {
                if (i1 % 2 == 0) {
                    int current = stateF;
                    int i3 = (current & 0x34) << (current | 0x34);
                    // Java uses only the low five bits of an int shift count, so shifting by 818
                    // shifts by 18.
                    stateE = i3 >> 818;
                    if (i3 >> 5 != 0) {
                        i2 += 43;
                        stateC = i2 % 128;
                        break fallback;
                    }
                } else {
                    int current = stateF;
                    // Equals stateF + 79, by (a&b) + (a|b) = a + b.
                    int i3 = (current & 0x4f) + (current | 0x4f);
                    stateE = i3 % 128;
                    if (i3 % 2 != 0) {
                        i2 += 43;
                        stateC = i2 % 128;
                        break fallback;
                    }
                }
                i += 65;
                stateD = i % 128;
                if (i % 2 != 0) {
                    contents = new byte[3];
                    int resolve = resolver.queryPayload(ref, contents);
                    ((Boolean) KeyCache.getKey(new Object[] {
                        Integer.valueOf(resolve)}, 1985328983, -1985328983, resolve)).booleanValue();
                    break read;
                }
            }
            contents = new byte[3];
            int resolve = resolver.queryPayload(ref, contents);
            ((Boolean) KeyCache.getKey(new Object[] {
                Integer.valueOf(resolve)}, 1985328983, -1985328983, resolve)).booleanValue();
        }
        int latest = stateE;
        int i3 = latest & 0x2b;
        // ((a|b) & ~(a&b)) + 2(a&b) = a + b, so i4 = stateE + 43.
        int i4 = ((latest | 0x2b) & ~i3) + (i3 << 1);
        stateF = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        stateD = (stateC + 105) % 128;
        return (byte[])contents;
    }

    /**
     * Reads a fixed three-element int array through queryInts and returns that same array.
     */
    @Override
    public int[] readInts() throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        int i = stateC;
        stateD = (i + 59) % 128;
        int current = stateE;
        int i1 = current ^ 0x7b;
        // 2(a|b) - (a^b) = a + b, so i2 = stateE + 123.
        int i2 = ((current & 0x7b | i1) << 1) - i1;
        stateF = i2 % 128;
        if (i2 % 2 == 0) {
            i += 37;
            stateD = i % 128;
            if (i % 2 == 0) {
                int i3 = 3 / 4;
            }
        }
        int[] contents = new int[3];
        int resolve = resolver.queryInts(ref, contents);
        ((Boolean) KeyCache.getKey(new Object[] {
            Integer.valueOf(resolve)}, 1985328983, -1985328983, resolve)).booleanValue();
        int latest = stateF;
        int i4 = latest ^ 0x1b;
        // Same identity: i5 = stateF + 27.
        int i5 = ((latest & 0x1b | i4) << 1) - i4;
        stateE = i5 % 128;
        if (i5 % 2 != 0) {
            stateD = (stateC + 39) % 128;
            ((Object) null).hashCode();
            throw null;
        }
        return (int[])contents;
    }

    /**
     * Called first in the static block, so keyBytesB is assigned before any name is built.
     */
    static void initKeyBytesB() {
        keyBytesB = new byte[] {
        };
        constA = 84;
    }

    static void initKeyBytesA() {
        keyBytesA = new byte[] {
        };
        constB = 69;
    }

    /**
     * These three values are read only inside decodeString's output step.
     */
    static void initConsts() {
        keyLong = 3620905797114804193L;
        keyIntA = 1512978401;
        keyChar = '\ub911';
    }

    /** Builds a method name from keyBytesA and stores it in out[0]. */
    private static void decodeAccessorName(byte start, byte size, short offset, Object[] out) {
        // Traced with start, size and offset all 0: the first byte is 103, the buffer is 10 bytes,
        // the last index is 9, and source reads begin at index 4.
        int i = start * 2 + 103;
        int i1 = size * 2;
        int i2 = 4 - offset * 3;
        byte[] source = keyBytesA;
        // The buffer holds 10 - 2 * size bytes and the loop stops when i4 reaches 9 - 2 * size, so
        // every slot is written exactly once.
        byte[] bs = new byte[10 - i1];
        int i3 = 9 - i1;
        int i4 = -1;
        build: {
            int i5;
            if (source == null) {
                i5 = i3;
                i = i2;
            } else {
                i4++;
                bs[i4] = (byte) i;
                if (i4 == i3) {
                    break build;
                }
                i5 = source[i2];
            }
            while (true) {
                i2++;
                // Each byte after the first is the previous byte minus the source entry minus 7,
                // and the source index moves forward by one on each step.
                i = i + -i5 - 7;
                i4++;
                bs[i4] = (byte) i;
                if (i4 == i3) {
                    break;
                }
                i5 = source[i2];
            }
        }
        // The String(byte[], int hibyte) constructor makes each char from its byte with high byte
        // 0, so every char is in the range 0 to 255.
        out[0] = new String(bs, 0);
    }

    /** Builds a method name from keyBytesB and stores it in out[0]. */
    private static void decodeMethodName(byte start, byte size, short offset, Object[] out) {
        byte[] source = keyBytesB;
        // The buffer length is 1 - 3 * size, so size must be 0 or less. size 0 yields one byte
        // equal to start * 7 + 99, and size -1 yields four bytes.
        int i = size * 3;
        int i1 = 3 - offset * 2;
        int i2 = start * 7 + 99;
        byte[] bs = new byte[1 - i];
        int i3 = 0 - i;
        int i4;
        if (source == null) {
            i4 = 0;
            i2 += -i3;
        } else {
            i4 = 0;
        }
        while (true) {
            bs[i4] = (byte) i2;
            if (i4 == i3) {
                out[0] = new String(bs, 0);
                return;
            }
            // i1 is incremented before the read, so with offset 0 the first entry read is
            // source[4]. Each new byte is the previous one minus that entry.
            i1++;
            i4++;
            i2 += -source[i1];
        }
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at runtime, so the original throwable,
        // even a checked one, leaves unchanged. The RuntimeException return type lets callers
        // write throw rethrow(x) so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Pointer subclass that ties the native object's release to garbage collection of the wrapper.
     */
    static class NativeRef extends Pointer {
        /**
         * Counters updated only by finalize.
         */
        private static int finalizeState = 1;
        private static int lastState;

        NativeRef(Pointer p) {
            // Builds a new Pointer over the same native address as p; the resulting object is
            // distinct from p.
            super(Pointer.nativeValue(p));
        }

        /**
         * Asks the resolver to release this handle, then runs Pointer's own finalizer on every
         * outcome.
         */
        @Override
        public void finalize() {
            int i = lastState + 24;
            // ~i + 2i = i - 1, so finalizeState becomes (lastState + 23) % 128; with lastState = 0
            // that is 23.
            finalizeState = (~i + (i << 1)) % 128;
            done: {
                try {
                    // getResolver ignores its arguments and returns the shared resolver. The
                    // release status then goes through the same KeyCache check as the reads.
                    int released = ((KeyCode) ZoomSupport.getResolver(new Object[0],
                            1525080069, -1525080069, (int) System.currentTimeMillis())).release(this);
                    ((Boolean) KeyCache.getKey(new Object[] {
                        Integer.valueOf(released)}, 1985328983, -1985328983, released)).booleanValue();
                } catch (IdpException e) {
                    // An IdpException from the release or from the check is absorbed after the
                    // base finalizer runs, so a failed release does not end finalization.
                    try {
                        super.finalize();
                    } catch (Throwable ignored) {
                        // errors from the base finalizer are ignored
                    }
                    break done;
                } catch (Throwable e) {
                    // Any other throwable still lets the base finalizer run before it is rethrown;
                    // the JVM ignores exceptions that escape finalize.
                    try {
                        super.finalize();
                    } catch (Throwable ignored) {
                        // errors from the base finalizer are ignored
                    }
                    throw e;
                }
                try {
                    super.finalize();
                } catch (Throwable e) {
                    break done;
                }
                int current = lastState;
                int i1 = current & 0x2f;
                int i2 = (current ^ 0x2f | i1) << 1;
                int i3 = -((current | 0x2f) & ~i1);
                finalizeState = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
            }
            int current = lastState;
            int i1 = current & 0x11;
            int i2 = current | 0x11;
            // ((i1|i2) << 1) - (i1^i2) = i1 + i2 = lastState + 17.
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            finalizeState = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }
}
