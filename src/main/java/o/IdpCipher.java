/*
 * Wraps a SecureStorage behind contains and write, turning its IdpCodeException into an
 * IdpException with code 1010, the original code and a message read reflectively from the
 * exception. The private constructor looks up a StorageConfiguration by a name built with
 * decodeString and fails with IllegalArgumentException if there is none. It then runs
 * SecurityBootstrap, ignoring its failures, registers a DefaultModeHandler under the mode's
 * ordinal, and finally creates the store. decodeString, decodeMethodName and decodeAccessorName
 * rebuild strings from static tables set by the static initializer. They resolve helper methods
 * through ReflectionCache, caching each Method under a fixed integer key. Checked throwables leave
 * the public methods undeclared through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpException;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntPair;
import util.error.idp.IdpCodeException;

public class IdpCipher {

    private static byte[] accessorNameData = null;
    private static int methodNameSeed = 0;
    private static int accessorNameSeed = 0;
    private static byte[] methodNameData = null;
    /**
     * Kept in 0..127 by % 128; in decodeString, the parity of flowState or flowCounter plus a
     * constant picks which branch runs.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Updated by create() as (factoryState + 69) % 128, so with factoryState at 1 it becomes 70.
     */
    private static int factoryCounter;
    private static int factoryState;
    /**
     * Decoded entry by entry in decodeString before use; decoded characters are looked up in it by
     * input value plus or minus the offset.
     */
    private static char[] charTable;
    private static int charKey;
    /**
     * decodeString checks useByteInput first, then useCharInput, and falls back to the int codes
     * when both are false.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    private SecureStorage store;

    static {
        // Must run before anything calls decodeMethodName, which reads methodNameData.
        initMethodNameData();
        flowCounter = 0;
        flowState = 1;
        // Must run before decodeAccessorName reads accessorNameData.
        initAccessorNameData();
        factoryCounter = 0;
        factoryState = 1;
        charTable = new char[]{};
        charKey = -33558724;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * The only public way to get an instance; it throws IllegalArgumentException when no matching
     * configuration is registered.
     */
    public static IdpCipher create() {
        IdpCipher cipher = new IdpCipher();
        factoryCounter = (factoryState + 69) % 128;
        return cipher;
    }

    private IdpCipher() {
        ConfigurationRegistry registry = ConfigurationRegistry.getInstance();
        // lastIndexOf on an empty string gives -1, so the offset passed below is -1 + 128 = 127.
        int lastIndexOf = TextUtils.lastIndexOf("", '0');
        Object[] name = new Object[1];
        decodeString(null, "", null, lastIndexOf + 128, name);
        // The decoded name is interned before it is used as the registry key.
        StorageConfiguration configuration = (StorageConfiguration) registry.getConfiguration(((String) name[0]).intern());
        if (configuration == null) {
            // getSize(0) is 0, so the message is also decoded with offset 127.
            int size = View.MeasureSpec.getSize(0);
            Object[] message = new Object[1];
            decodeString(null, "", null, 127 - size, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }
        try {
            SecurityBootstrap.INSTANCE.initialize();
        } catch (Throwable e) {
            // initialization failures are ignored here
        }
        // Runs whatever the bootstrap outcome, keyed by the ordinal of the configured mode.
        StorageModeRegistry.INSTANCE.register(configuration.getMode().ordinal(), new DefaultModeHandler());
        this.store = new SecureStorage();
    }

    /**
     * On IdpCodeException, the message comes from a no-argument accessor whose name
     * decodeAccessorName builds. If that reflective call fails, its cause, for example the
     * exception inside an InvocationTargetException, is thrown instead of the IdpException. The
     * outer catch passes everything on unchanged through sneakyThrow.
     */
    public boolean contains(String key) throws IdpException {
        try {
            try {
                return this.store.contains(key);
            } catch (IdpCodeException error) {
                int code = error.getCode();
                byte zero = (byte) 0;
                // Goes from 0 to -1 and back to 0, so decodeAccessorName gets seed 0, start -1 and
                // trim 0, giving a 10-byte name.
                byte minusOne = (byte) (zero - 1);
                byte restored = (byte) (minusOne + 1);
                String message;
                try {
                    Object[] name = new Object[1];
                    decodeAccessorName(zero, minusOne, restored, name);
                    // A null parameter-type array selects the no-argument overload, invoked on the
                    // caught exception.
                    message = (String) IdpCodeException.class.getMethod((String) name[0], null).invoke(error, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw new IdpException(1010, code, error, message);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(int[] codes, String encoded, String encodedChars, int offset, Object[] result) {
        // Any throwable, including a reflective failure's unwrapped cause, leaves through the
        // catch at the end via sneakyThrow.
        try {
            Object input = encoded;
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            if (encoded != null) {
                // With flowCounter at its initial 0, next is 57, which is odd, so the byte
                // conversion below runs and flowState becomes 57. Even sums end in a thrown
                // NullPointerException.
                int next = flowCounter + 57;
                flowState = next % 128;
                if (next % 2 == 0) {
                    encoded.getBytes("ISO-8859-1");
                    ((Object) null).hashCode();
                    throw null;
                }
                // ISO-8859-1 turns each char below 256 into one byte, so the bytes match the
                // string char for char.
                input = encoded.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) input;
            IntPair cursor = new IntPair();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Each table entry is mapped through a static int-to-char method resolved on first
                // use and cached under 416185107. The first failure breaks out of the labelled
                // block to the rethrow at its end.
                if (table != null) {
                    flowState = (flowCounter + 29) % 128;
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Resolution happens only on a cache miss; later calls reuse the
                            // stored Method.
                            Object method = ReflectionCache.methods.get(416185107);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.valueOf(19 - View.MeasureSpec.getMode(0),
                                        (char) (31983 - android.os.Process.getGidForName("")),
                                        377 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte zero = (byte) 0;
                                byte first = (byte) methodNameData[0];
                                Object[] name = new Object[1];
                                decodeMethodName(zero, first, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(416185107, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[i] = charValue;
                    }
                    table = decodedTable;
                }
                // The key goes through another cached static int-to-int method; every output char
                // is then adjusted by the result.
                int key = charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methods.get(599796050);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ReflectionCache.valueOf((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 18, (char) Color.blue(0),
                                202 - TextUtils.indexOf("", "", 0));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(599796050, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // The byte path has priority; its result is stored and the method returns, so the
                // char and int-code paths run only when it is off.
                if (useByteInput) {
                    cursor.length = bytes.length;
                    char[] out = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // flowState does not change inside this loop, so every iteration takes the
                        // same branch. With flowState 57, next is 148, even, so the else branch
                        // runs and flowCounter becomes 20.
                        int next = flowState + 91;
                        flowCounter = next % 128;
                        if (next % 2 != 0) {
                            out[cursor.index] = (char) (table[bytes[cursor.length % 1
                                    * cursor.index] - offset] % keyValue);
                            try {
                                Object[] args = new Object[2];
                                // The loop never advances cursor.index itself, so it ends only if
                                // this call, given the cursor in both argument slots, moves the
                                // index forward.
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(-1508650778);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.valueOf(19 - KeyEvent.keyCodeFromString(""),
                                            (char) (34842 - MotionEvent.axisFromString("")),
                                            182 - TextUtils.indexOf("", '0', 0, 0));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1508650778, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            // Reads the bytes in reverse: out[i] comes from bytes[length - 1 - i]
                            // plus the offset, looked up in the table, minus the transformed key.
                            out[cursor.index] = (char) (table[bytes[cursor.length - 1
                                    - cursor.index] + offset] - keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1508650778);
                                if (method == null) {
                                    // The same method key as the other branch, so whichever branch
                                    // resolves it first fills the shared cache entry.
                                    int classIndex = 19 - Gravity.getAbsoluteGravity(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class type = (Class) ReflectionCache.valueOf(classIndex,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34842),
                                            183 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1508650778, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    result[0] = new String(out);
                    return;
                }
                if (useCharInput) {
                    // Same reverse-order scheme as the byte path, but over chars, with the offset
                    // subtracted.
                    cursor.length = chars.length;
                    char[] out = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        out[cursor.index] = (char) (table[chars[cursor.length - 1
                                - cursor.index] - offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.valueOf((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                        + 18, (char) (KeyEvent.normalizeMetaState(0) + 34843),
                                        183 - TextUtils.getOffsetAfter("", 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result[0] = new String(out);
                    return;
                }
                // Fallback over int codes; unlike the other two loops, this one advances
                // cursor.index itself.
                cursor.length = codes.length;
                char[] out = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    out[cursor.index] = (char) (table[codes[cursor.length - 1
                            - cursor.index] - offset] - keyValue);
                    cursor.index++;
                }
                result[0] = new String(out);
                return;
            }
            // Method.invoke wraps a callee's exception in InvocationTargetException, so the cause
            // is thrown in its place when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same exception mapping as contains: IdpCodeException becomes IdpException with code 1010,
     * the store's code and the reflectively read message.
     */
    public void write(String key, byte[] data) throws IdpException {
        try {
            try {
                this.store.write(key, data);
                return;
            } catch (IdpCodeException error) {
                int code = error.getCode();
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                byte restored = (byte) (minusOne + 1);
                String message;
                try {
                    Object[] name = new Object[1];
                    decodeAccessorName(zero, minusOne, restored, name);
                    message = (String) IdpCodeException.class.getMethod((String) name[0], null).invoke(error, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw new IdpException(1010, code, error, message);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called from the static initializer before any name decoding.
     */
    static void initMethodNameData() {
        methodNameData = new byte[]{};
        methodNameSeed = 203;
    }

    static void initAccessorNameData() {
        accessorNameData = new byte[]{};
        accessorNameSeed = 51;
    }

    // Decodes the name of the exception's message accessor into result[0].
    private static void decodeAccessorName(byte seed, byte start, short trim, Object[] result) {
        // The data index starts at start + 4 and is bumped before each read, so the first byte
        // read is data[start + 5].
        int position = start + 4;
        int value = seed * 2 + 103;
        byte[] data = accessorNameData;
        int trimmed = trim * 2;
        // Output length is 10 - 2 * trim, so trim 0 gives 10 bytes and last index 9.
        byte[] out = new byte[10 - trimmed];
        int last = 9 - trimmed;
        int index;
        if (data == null) {
            value = last + -value - 7;
            index = 0;
        } else {
            index = 0;
        }
        // Each later byte equals the previous value minus the next data byte minus 7; the loop
        // stops once the byte at index last is written.
        while (true) {
            out[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // This String constructor uses each byte as the low 8 bits of a char with high
                // byte 0, so the bytes become chars 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            position++;
            value = value + -data[position] - 7;
            index = nextIndex;
        }
    }

    // Decodes the name of a reflectively called method into result[0].
    private static void decodeMethodName(byte start, short seed, byte size, Object[] result) {
        int value = 116 - seed;
        // Every call here passes size 0, so length is 1: the first byte, 116 - seed, is written
        // and the method returns before reading data.
        int length = size * 4 + 1;
        byte[] data = methodNameData;
        int position = start * 2 + 4;
        byte[] out = new byte[length];
        int index;
        if (data == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = position + value;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            out[index] = (byte) value;
            if (nextIndex == length) {
                result[0] = new String(out, 0);
                return;
            }
            // For longer names, each next byte adds the data entry at position to the running
            // value, starting from data[start * 2 + 4].
            byte step = data[position];
            position++;
            index = nextIndex;
            value = step + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, so the original throwable is thrown unchanged. The
        // return type lets callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
