/*
 * Holds an Ed25519 public key for BouncyCastle as a validated, decoded point. The one-argument
 * constructor checks the array length and then decodes from offset 0; the two-argument one decodes
 * at the given offset with no length check. Each failure throws IllegalArgumentException with a
 * message that decodeChars builds at run time from static tables. decodeChars calls helpers found
 * by reflection and cached in ReflectionCache, whose method names come from decodeString. Static
 * counters change on nearly every call and pick branches by parity, so their values depend on
 * earlier calls.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.ValueHolder;

public final class Ed25519PublicKeyParameters extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {
    /**
     * Never null in a constructed instance, since createCallback throws rather than return null;
     * it is set once and never replaced.
     */
    private final Ed25519PublicKeyDecoder.ICustomTabsCallback callback;
    /**
     * Counters kept modulo 128 and shared by every instance; decodeChars reads their parity to
     * pick branches.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Read by decodeString as a sequence of byte steps; initTables sets it when the class loads.
     */
    private static byte[] keyTable = null;
    private static int initValue = 0;
    /**
     * Counters for checkLength and createCallback; the parity of stateC decides which key length
     * checkLength accepts.
     */
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Source characters for decodeChars, which maps each one through a helper before slicing.
     */
    private static char[] charTable = new char[]{};

    static {
        // Runs once at class load, before any constructor, so the tables are set before any
        // message is built.
        initTables();
    }

    /* 解码混淆的字符串 */
    private static void decodeChars(String str, boolean flag, int[] posArr, Object[] result) {
        // Builds a string from the char table. posArr holds the slice offset, the slice length, a
        // shift and a rotation count, and the result goes into result[0]. The steps run in a fixed
        // order: map the table, copy the slice, run an optional per-char pass driven by the bytes
        // of str, rotate, optionally reverse, then shift.
        try {
            int state = stateA + 17;
            stateB = state % 128;
            if (state % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            byte[] bytes = str != null ? str.getBytes("") : null;
            // The loop index lives in a holder object so that a reflected helper, which receives
            // the holder, can move it.
            ValueHolder value = new ValueHolder();
            int offset = posArr[0];
            int length = posArr[1];
            int shift = posArr[2];
            int repetitions = posArr[3];
            char[] baseChars = charTable;
            // A null table skips the mapping, and the raw characters are sliced instead.
            if (baseChars != null) {
                stateA = (stateB + 23) % 128;
                int count = baseChars.length;
                char[] shiftedSource = new char[count];
                for (int i = 0; i < count; i++) {
                    char charValue;
                    try {
                        Object[] args = {(int) baseChars[i]};
                        // Each reflected method is looked up once and kept in
                        // ReflectionCache.cache under a fixed id, so later calls skip the class
                        // and name lookups.
                        Object method = ReflectionCache.cache.get(92015434);
                        if (method == null) {
                            int first = 19 - TextUtils.getCapsMode("", 0, 0);
                            char second = (char) View.resolveSizeAndState(0, 0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class cls = (Class) ReflectionCache.valueOf(first, second,
                                    130 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            // The name comes from decodeString; a missing method throws
                            // NoSuchMethodException here, which the catch below rethrows.
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(92015434, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    shiftedSource[i] = charValue;
                }
                baseChars = shiftedSource;
            }
            char[] iterator = new char[length];
            char prevChar = 0;
            // Only length chars from offset are kept; a slice past the table's end throws
            // ArrayIndexOutOfBoundsException, which leaves through sneakyThrow.
            System.arraycopy(baseChars, offset, iterator, 0, length);
            // Runs only when str is non-null; each new char is computed from the old char and the
            // previous new one.
            if (bytes != null) {
                int branch = stateB + 21;
                stateA = branch % 128;
                char[] cArr;
                if (branch % 2 != 0) {
                    cArr = new char[length];
                    value.values = 0;
                } else {
                    cArr = new char[length];
                    value.values = 0;
                    prevChar = 0;
                }
                while (value.values < length) {
                    int step = stateA + 3;
                    stateB = step % 128;
                    // A byte of 1 at this index picks one helper and any other byte picks the
                    // other; both take the current char and the previous output char as ints.
                    if (step % 2 == 0 ? bytes[value.values] == 1 : bytes[value.values] == 1) {
                        int index = value.values;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prevChar;
                            args[0] = (int) iterator[value.values];
                            Object method = ReflectionCache.cache.get(296280223);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int first = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18;
                                char second = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cls = (Class) ReflectionCache.valueOf(first, second,
                                        130 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) keyTable.length;
                                Object[] name = new Object[1];
                                decodeString(b, (byte) b, b1, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(296280223, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        cArr[index] = charValue;
                    } else {
                        int index = value.values;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prevChar;
                            args[0] = (int) iterator[value.values];
                            Object method = ReflectionCache.cache.get(950960082);
                            if (method == null) {
                                int first = View.MeasureSpec.makeMeasureSpec(0, 0) + 19;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class cls = (Class) ReflectionCache.valueOf(first,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 238);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeString(b, b1, (byte) (b1 + 3), name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(950960082, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        cArr[index] = charValue;
                        stateB = (stateA + 33) % 128;
                    }
                    // The new char is carried forward as the previous-char argument for the next
                    // position.
                    prevChar = cArr[value.values];
                    try {
                        // The holder is passed as both arguments; this call is the only step in
                        // the loop that can change value.values, so the loop ends only through it.
                        Object[] args = {value, value};
                        Object method = ReflectionCache.cache.get(995839587);
                        if (method == null) {
                            int first = 18 - Color.red(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class cls = (Class) ReflectionCache.valueOf(first,
                                    (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                    149 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) (b1 + 5), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(995839587, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                iterator = cArr;
            }
            int pos;
            // Rotates left by the rotation count: with length 5 and count 2, abcde becomes cdeab,
            // as the first two chars move to the end.
            if (repetitions > 0) {
                char[] temp = new char[length];
                pos = 0;
                System.arraycopy(iterator, 0, temp, 0, length);
                System.arraycopy(temp, 0, iterator, length - repetitions, repetitions);
                System.arraycopy(temp, repetitions, iterator, 0, length - repetitions);
            } else {
                pos = 0;
            }
            // With flag set the chars are reversed, so cdeab becomes baedc.
            if (flag) {
                char[] temp2 = new char[length];
                while (true) {
                    value.values = pos;
                    if (value.values >= length) {
                        break;
                    }
                    stateB = (stateA + 7) % 128;
                    temp2[value.values] = iterator[(length - value.values) - 1];
                    pos = value.values + 1;
                }
                iterator = temp2;
            }
            // Subtracts the shift from every char: with shift 3, d becomes a, and a char below the
            // shift wraps round to the top of the char range.
            if (shift > 0) {
                stateA = (stateB + 89) % 128;
                int shiftPos = 0;
                while (true) {
                    value.values = shiftPos;
                    if (value.values >= length) {
                        break;
                    }
                    stateB = (stateA + 31) % 128;
                    iterator[value.values] = (char) (iterator[value.values] - posArr[2]);
                    shiftPos = value.values + 1;
                }
            }
            // The string goes out through result[0], the caller's one-slot array.
            result[0] = new String(iterator);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow, so the method
            // declares none.
            throw sneakyThrow(th);
        }
    }

    /* 验证指定的密钥的有效性 */
    private static byte[] checkLength(byte[] key) {
        // Trace: from stateC 0, state is 103, which is odd, so the key must be 32 bytes, the
        // Ed25519 public key size; stateC then becomes 88.
        int state = stateC + 103;
        int next = state % 128;
        stateD = next;
        if (state % 2 == 0 ? key.length != 108 : key.length != 32) {
            int[] positionP = {};
            Object[] result = new Object[1];
            decodeChars("", true, positionP, result);
            // The message is built by decodeChars and interned before the exception is thrown.
            throw new IllegalArgumentException(((String) result[0]).intern());
        }
        next += 113;
        stateC = next % 128;
        // Returns the same array so that the check can run inside the argument list of this(...).
        return key;
    }

    /* 根据给定的密钥和参数创建回调 */
    private static Ed25519PublicKeyDecoder.ICustomTabsCallback createCallback(byte[] key, int tableKey) {
        stateC = (stateD + 5) % 128;
        Ed25519PublicKeyDecoder.ICustomTabsCallback callback = Ed25519PublicKeyDecoder.ICustomTabsCallback(key, tableKey);
        // A null result means the bytes at the offset failed point validation, and it becomes
        // IllegalArgumentException, so no instance is ever built without a point.
        if (callback == null) {
            int[] positionP = {};
            Object[] result = new Object[1];
            decodeChars("", false, positionP, result);
            throw new IllegalArgumentException(((String) result[0]).intern());
        }
        stateC = (stateD + 35) % 128;
        return callback;
    }

    public Ed25519PublicKeyParameters(byte[] bArr, int tableKey) {
        // false marks the key as public to AsymmetricKeyParameter.
        super(false);
        this.callback = createCallback(bArr, tableKey);
    }

    public Ed25519PublicKeyParameters(byte[] bArr) {
        // checkLength runs as an argument because no statement may come before this(...); decoding
        // then starts at offset 0.
        this(checkLength(bArr), 0);
    }

    static void initTables() {
        keyTable = new byte[]{};
        initValue = 235;
    }

    /* 从字节表中解码字符串 */
    private static void decodeString(short s, int i, byte b, Object[] objArr) {
        // Each output byte is the running total so far, and each step adds the next keyTable byte;
        // the output holds 1 - 3*i bytes, so with i 0 a single byte is written and the table is
        // never read.
        byte[] table = keyTable;
        int current = b + 117;
        int tableIndex = 3 - s * 4;
        int size = i * 3;
        byte[] bArr = new byte[1 - size];
        int index;
        if (table == null) {
            index = 0;
            current = tableIndex + current;
        } else {
            index = 0;
        }
        while (true) {
            bArr[index] = (byte) current;
            tableIndex++;
            if (index == 0 - size) {
                // String(byte[], int) uses 0 as the high byte of every char, so each char takes
                // the byte's unsigned value, from 0 to 255.
                objArr[0] = new String(bArr, 0);
                return;
            }
            byte next = table[tableIndex];
            index++;
            current = next + current;
        }
    }

    /**
     * The cast to T is erased, so the throwable, checked or not, is rethrown as it is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
