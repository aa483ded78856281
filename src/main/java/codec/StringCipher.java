/*
 * Converts between strings, chars and bytes: it narrows chars to bytes, widens bytes to chars,
 * encodes chars as UTF-8 with surrogate pairs joined, decodes UTF-8 through Utf8Decoder and
 * lowercases ASCII letters. Error messages and a system property key are not held as text.
 * decodeString, decryptInts and the action's getPrefix rebuild them from static tables, with
 * single steps done by static methods found through reflection and cached in
 * ReflectionCache.methods under int keys. The static initializer fills byteTable, intTable,
 * charTable, seedA and the flags before anything decodes, and only then reads cachedName. The
 * static counters stateA through stateE are shared by the methods and updated on many calls, and
 * their parity picks between branches.
 */
package codec;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

import util.auth.cipher2.IntHolder;
import util.auth.cipher2.IntPair;
import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;

public final class StringCipher {
    /**
     * flagA and flagB choose the input decodeString reads: flagB selects the byte source,
     * otherwise a false flagA selects the int codes, and otherwise the char source is used.
     * initFlags sets both to true.
     */
    private static boolean flagA;
    private static boolean flagB;
    /**
     * stateA through stateE are counters advanced by adding a constant and reducing mod 128, so
     * each stays in 0..127. The parity of a counter plus a constant picks between branches in
     * several methods, and stateA & 0xa seeds a method-name decode in decryptInts.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    /**
     * Raw key material for decryptInts. Each entry passes through a reflected int-to-int method
     * before use, and the field itself is never replaced by the mapped copy.
     */
    private static int[] intTable;
    /**
     * Lookup table for decodeString. Each entry is mapped through a reflected method into a
     * per-call copy, and decoded characters are read from that copy at computed indices.
     */
    private static char[] charTable;
    /**
     * Turned into the amount decodeString subtracts or shifts by, through one reflected int-to-int
     * call per decodeString call.
     */
    private static int seedA;
    /**
     * Supplies the running deltas for decodeName. Its first entry also seeds the name decode when
     * decodeString resolves its table-mapping method.
     */
    private static byte[] byteTable;
    // System property read at class load; falls back to a decoded constant.
    private static String cachedName;


    static {
        // The init methods run before the doPrivileged block because its fallback path calls
        // decodeString, which reads byteTable, charTable, seedA and both flags. Moving cachedName
        // above them would decode against unset tables.
        stateA = 0;
        byteTable = null;
        initByteTable();
        stateB = 0;
        stateC = 1;
        stateD = 0;
        stateE = 1;
        initIntTable();
        initFlags();
        // doPrivileged runs the action's run method and returns its result: the value of a system
        // property, or null when no property has the decoded key. An exception from the decoding
        // falls through to the catch below.
        try {
            cachedName = AccessController.doPrivileged(new PrivilegedAction<String>() {
                // The action keeps its own decode state. tableBytes holds deltas for
                // decodeMethodName, charBuf holds the encoded characters getPrefix reads, and
                // longSeed is fed to every per-character decode. offsetA, offsetB, stateF and
                // stateG are parity counters.
                private static int base = 0;
                private static byte[] tableBytes = null;
                private static int offsetA = 0;
                private static int stateF = 1;
                private static int offsetB = 0;
                private static int stateG = 1;
                private static char[] charBuf = new char[]{};
                private static long longSeed = -4736278236106145283L;

                static {
                    // initAnon runs in the action class's static initializer, so tableBytes is set
                    // before decodeMethodName reads it.
                    initAnon();
                }

                @Override
                public final String run() {
                    // offsetB is 0 and is never reassigned, so i is 19, which is odd. run
                    // therefore returns the property value directly.
                    int i = offsetB + 19;
                    stateG = i % 128;
                    String name = propertyName();
                    if (i % 2 == 0) {
                        int trap = 3 / 0;
                    }
                    return name;
                }

                public final String propertyName() {
                    // With offsetB at 0, i is 7 and the odd branch below builds the key. Either
                    // branch passes getPrefix a char seed, a length and an index offset, each
                    // derived from ViewConfiguration and MotionEvent values read at call time.
                    int i = offsetB + 7;
                    stateG = i % 128;
                    String key;
                    if (i % 2 == 0) {
                        char seed = (char) (ViewConfiguration.getTouchSlop() / 53);
                        int axis = MotionEvent.axisFromString("");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        key = getPrefix(seed, 91 >> axis, (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) * (-1));
                    } else {
                        char seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int axis = MotionEvent.axisFromString("");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Here the length is axis + 15 and the offset is the sign of the scroll
                        // friction minus one. A positive friction therefore gives offset 0, so
                        // getPrefix reads charBuf from index 0 onward.
                        key = getPrefix(seed, axis + 15, (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1);
                    }
                    // intern returns the canonical instance of the decoded key, and
                    // System.getProperty returns null when no property has that key.
                    return System.getProperty(key.intern());
                }

                // tableBytes gets an empty array, so decodeMethodName takes its non-null path.
                static void initAnon() {
                    tableBytes = new byte[]{};
                    base = 92;
                }

                // Decodes a string from charBuf; the per-character steps run through reflectively loaded methods.
                private static String getPrefix(char key, int length, int offset) {
                    try {
                        IntHolder counter = new IntHolder();
                        // A length of 0 skips both passes and yields an empty string. A negative
                        // length makes this allocation throw NegativeArraySizeException.
                        long[] values = new long[length];
                        counter.value = 0;
                        Throwable error;
                        while (true) {
                            // Nothing in this method's own code increments counter.value; the
                            // reflected call passed counter does that. Each pass therefore ends
                            // only if that call moves the counter up to length.
                            if (counter.value >= length) {
                                char[] chars = new char[length];
                                counter.value = 0;
                                while (true) {
                                    if (counter.value >= length) {
                                        return new String(chars);
                                    }
                                    // offsetA stays 0, so state is 27 and odd, and each step takes
                                    // the path after the if block rather than the one inside it.
                                    int state = offsetA + 27;
                                    stateF = state % 128;
                                    if (state % 2 == 0) {
                                        chars[counter.value] = (char) (int) values[counter.value];
                                        try {
                                            Object[] args = {counter, counter};
                                            // Methods are cached under fixed int keys. On a miss,
                                            // the class comes from ReflectionCache.loadClass and
                                            // the name from decodeMethodName, and the resolved
                                            // Method is stored so later iterations and later calls
                                            // skip the lookup.
                                            Object method = ReflectionCache.methods.get(1477986385);
                                            if (method == null) {
                                                int classCode = 18 - (ViewConfiguration.getTouchSlop() >> 8);
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                Class<?> cls = (Class<?>) ReflectionCache.loadClass(classCode, (char) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 1), 149 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)));
                                                byte first = (byte) 1;
                                                byte second = (byte) (-first);
                                                Object[] nameOut = new Object[1];
                                                // With first 1, second -1 and size second + 1 = 0,
                                                // decodeMethodName produces a one-byte name without
                                                // reading tableBytes.
                                                decodeMethodName(first, second, (byte) (second + 1), nameOut);
                                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(1477986385, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                        throw null;
                                    }
                                    // The narrowing cast keeps the low 16 bits of the decoded
                                    // long. The counter is then advanced by the same reflected
                                    // two-argument method the first pass uses.
                                    chars[counter.value] = (char) (int) values[counter.value];
                                    try {
                                        Object[] args = {counter, counter};
                                        Object method = ReflectionCache.methods.get(1477986385);
                                        if (method == null) {
                                            int classCode = 18 - Color.blue(0);
                                            char windowTouchSlop = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(classCode, windowTouchSlop, (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 148);
                                            byte first = (byte) 1;
                                            byte second = (byte) (-first);
                                            Object[] nameOut = new Object[1];
                                            decodeMethodName(first, second, (byte) (second + 1), nameOut);
                                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(1477986385, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break;
                                    }
                                }
                                // Reached only when the second pass stopped on an error; it
                                // carries that error to the rethrow code after the outer loop.
                                break;
                            }
                            // With offsetA at 0, state is 61, so the else branch runs and reads
                            // charBuf at offset + counter.value, that is, offset characters into
                            // the buffer. The if branch reads every offset-th character instead.
                            int state = offsetA + 61;
                            stateF = state % 128;
                            if (state % 2 == 0) {
                                int index = counter.value;
                                char code = charBuf[counter.value * offset];
                                long mapped;
                                try {
                                    Object[] args = {(int) code};
                                    Object method = ReflectionCache.methods.get(416006361);
                                    if (method == null) {
                                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(19 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (TextUtils.indexOf("", "") + 31984), ExpandableListView.getPackedPositionChild(0L) + 378);
                                        byte first = (byte) 0;
                                        byte second = (byte) (first - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(first, second, (byte) (second + 1), nameOut);
                                        method = cls.getMethod((String) nameOut[0], int.class);
                                        ReflectionCache.methods.put(416006361, method);
                                    }
                                    // The reflected method maps the char code to a Long. A
                                    // different return type fails the cast and becomes the error
                                    // that is rethrown.
                                    mapped = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                long position = counter.value;
                                long seed = longSeed;
                                long decoded;
                                try {
                                    // The combining method gets the mapped value, the character's
                                    // position as a long, longSeed and the key char widened to
                                    // int. index was captured before these calls, so the result
                                    // lands in the slot for the character just read.
                                    Object[] args = {mapped, position, seed, (int) key};
                                    Object method = ReflectionCache.methods.get(2110788527);
                                    if (method == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class<?>) ReflectionCache.loadClass((complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 19, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 42793), Color.blue(0))).getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methods.put(2110788527, method);
                                    }
                                    decoded = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                values[index] = decoded;
                                try {
                                    Object[] args = {counter, counter};
                                    Object method = ReflectionCache.methods.get(1477986385);
                                    if (method == null) {
                                        int classCode = 17 - MotionEvent.axisFromString("");
                                        char combineMeasuredStates = (char) View.combineMeasuredStates(0, 0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(classCode, combineMeasuredStates, (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 149);
                                        byte first = (byte) 1;
                                        byte second = (byte) (-first);
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(first, second, (byte) (second + 1), nameOut);
                                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(1477986385, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // continue moves to the next character. Falling past the try
                                    // happens only when the advance call threw.
                                    continue;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                }
                            } else {
                                int index = counter.value;
                                // Example: with offset 0 and length 15, positions 0 through 14
                                // read charBuf[0] through charBuf[14]. charBuf must hold at least
                                // offset + length entries, or the read throws
                                // ArrayIndexOutOfBoundsException.
                                char code = charBuf[offset + counter.value];
                                long mapped;
                                try {
                                    Object[] args = {(int) code};
                                    Object method = ReflectionCache.methods.get(416006361);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        int classCode = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 18;
                                        char edgeSlop = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 31984);
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(classCode, edgeSlop, (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 377);
                                        byte first = (byte) 0;
                                        byte second = (byte) (first - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(first, second, (byte) (second + 1), nameOut);
                                        method = cls.getMethod((String) nameOut[0], int.class);
                                        ReflectionCache.methods.put(416006361, method);
                                    }
                                    mapped = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                long position = counter.value;
                                long seed = longSeed;
                                long decoded;
                                try {
                                    Object[] args = {mapped, position, seed, (int) key};
                                    Object method = ReflectionCache.methods.get(2110788527);
                                    if (method == null) {
                                        method = ((Class<?>) ReflectionCache.loadClass(19 - TextUtils.getOffsetBefore("", 0), (char) (TextUtils.indexOf("", '0', 0) + 42794), ViewConfiguration.getPressedStateDuration() >> 16)).getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methods.put(2110788527, method);
                                    }
                                    decoded = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                values[index] = decoded;
                                try {
                                    Object[] args = {counter, counter};
                                    Object method = ReflectionCache.methods.get(1477986385);
                                    if (method == null) {
                                        int pid = 18 - (android.os.Process.myPid() >> 22);
                                        char mode = (char) (-16777216 - Color.rgb(0, 0, 0));
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(pid, mode, (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 147);
                                        byte first = (byte) 1;
                                        byte second = (byte) (-first);
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(first, second, (byte) (second + 1), nameOut);
                                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(1477986385, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                }
                            }
                            break;
                        }
                        // Method.invoke wraps an exception thrown inside the target in
                        // InvocationTargetException. Rethrowing getCause surfaces the target's own
                        // exception, and an error with no cause is rethrown as it is.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    } catch (Throwable thrown) {
                        // sneakyThrow lets checked throwables, such as the rethrown cause, leave a
                        // method that declares none.
                        throw sneakyThrow(thrown);
                    }
                }

                // Builds a byte string whose first byte is start + 103; each later byte subtracts
                // the next tableBytes entry from the running value. It produces size * 4 + 1
                // bytes, and position + 4 is the index just before the first delta read. A null
                // table also subtracts that index from the first byte. The String constructor with
                // high byte 0 turns each byte into the char of the same unsigned value.
                private static void decodeMethodName(int start, short position, byte size, Object[] out) {
                    int value = start + 103;
                    byte[] table = tableBytes;
                    int last = size * 4;
                    int pos = position + 4;
                    byte[] bytes = new byte[last + 1];
                    int index;
                    if (table == null) {
                        value += -pos;
                        index = 0;
                    } else {
                        index = 0;
                    }
                    // Each round writes the current value and advances pos before checking for the
                    // end, so the last byte is written without reading another delta. With last at
                    // 0, the table is never read.
                    while (true) {
                        bytes[index] = (byte) value;
                        pos++;
                        if (index == last) {
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        byte delta = table[pos];
                        index++;
                        value += -delta;
                    }
                }
            });
            // Reached only when doPrivileged returned normally.
            stateD = (stateE + 107) % 128;
        } catch (Exception e) {
            // On failure, cachedName comes from decodeString instead; for any tap timeout below
            // 65536 the shift adds 0, giving offset 127. String.format with no arguments still
            // parses the text as a format, so a stray percent sign would throw. That lands in the
            // inner catch, which decodes again and interns without formatting.
            try {
                Object[] fallback = new Object[1];
                decodeString(null, "", null, 127 + (ViewConfiguration.getTapTimeout() >> 16), fallback);
                cachedName = String.format(((String) fallback[0]).intern());
            } catch (Exception e2) {
                Object[] fallback = new Object[1];
                decodeString(null, "", null, 127 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), fallback);
                cachedName = ((String) fallback[0]).intern();
            }
        }
        // Runs on both the success and the fallback path.
        stateE = (stateD + 69) % 128;
    }

    /**
     * The three int parameters are ignored. args[0] must be a String, and the result is its UTF-8
     * encoding as a byte[] returned through the Object type.
     */
    public static Object utf8BytesOf(Object[] args, int extra1, int extra2, int extra3) {
        return decryptBytes(args);
    }

    // Decrypts pairs of packed ints block by block with the key table from intTable.
    private static void decryptInts(int[] data, int length, Object[] out) {
        // Runs a 16-round Feistel structure over 64-bit blocks, each formed from two consecutive
        // ints, with round keys derived from intTable. length is the number of output chars kept.
        try {
            KeyState state = new KeyState();
            char[] block = new char[4];
            // Every int gives two chars, so data.length ints give data.length * 2 chars. Each
            // block writes four chars starting at state.index * 2.
            char[] result = new char[data.length * 2];
            int[] table = intTable;
            Integer methodKey = 1108217549;
            Throwable error;
            decrypt:
            {
                // This first mapping feeds only keyCount below. The keys come from the second
                // mapping of intTable, which makes the same reflected call and finds the Method
                // already cached under methodKey.
                if (table != null) {
                    int count = table.length;
                    int[] mapped = new int[count];
                    for (int index = 0; index < count; index++) {
                        int entry = table[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methods.get(methodKey);
                            if (method == null) {
                                float pointLength = PointF.length(0.0f, 0.0f);
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass(19 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)), (char) (-1 - ImageFormat.getBitsPerPixel(0)), 321 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                // With seed 14 and size 0, decodeName yields a one-byte name
                                // without reading byteTable.
                                decodeName((byte) 14, zero, zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(methodKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decrypt;
                        }
                        mapped[index] = value;
                    }
                    table = mapped;
                }
                // keys needs at least 18 entries: the rounds read keys[0] through keys[15], and
                // the output step reads keys[16] and keys[17].
                int keyCount = table.length;
                int[] keys = new int[keyCount];
                int[] source = intTable;
                if (source != null) {
                    int count = source.length;
                    int[] mapped = new int[count];
                    for (int index = 0; index < count; index++) {
                        int entry = source[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methods.get(methodKey);
                            if (method == null) {
                                int classCode = TextUtils.indexOf("", "", 0, 0) + 19;
                                char metaState = (char) KeyEvent.normalizeMetaState(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass(classCode, metaState, 322 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) 14, zero, zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(methodKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decrypt;
                        }
                        mapped[index] = value;
                    }
                    source = mapped;
                }
                // Copying into keys leaves intTable untouched. keys is a per-call array, so
                // whatever KeyState.permuteKeys does to it stays within this call.
                System.arraycopy(source, 0, keys, 0, keyCount);
                state.index = 0;
                blocks:
                while (true) {
                    if (state.index < data.length) {
                        // Each int is split into its high and low 16-bit halves and rejoined.
                        // Because chars are unsigned, the halves rebuild the same bits: data[i] =
                        // 0x12345678 gives block[0] = 0x1234, block[1] = 0x5678 and left =
                        // 0x12340000 + 0x5678 = 0x12345678.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // permuteKeys is called once before the rounds and once after each block.
                        // keys therefore changes between blocks, and blocks must be processed in
                        // order.
                        KeyState.permuteKeys(keys);
                        // Each round xors a key into left, mixes it, and lets the reflected method
                        // combine state with the mixed value. The result becomes the new right,
                        // while the old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= keys[round];
                            int mixed = KeyState.mix(state.left);
                            int value;
                            try {
                                Object[] args = {state, mixed, state, state};
                                Object method = ReflectionCache.methods.get(1258287657);
                                if (method == null) {
                                    // The round method's name is decoded with seed stateA & 0xa.
                                    // With the 252 set by initByteTable, that is 8.
                                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(18 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 202);
                                    byte roundSeed = (byte) (stateA & 0xa);
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeName(roundSeed, zero, zero, nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(1258287657, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoing the final swap comes before the two xors, because the swap
                        // decides which half receives keys[16] and which receives keys[17].
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // The unsigned shift >>> 16 takes the top half without sign extension, and
                        // the char casts keep the low 16 bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        KeyState.permuteKeys(keys);
                        // The reflected call below is the only step that moves state.index, and
                        // the block loop ends once that index reaches data.length.
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(463004139);
                            if (method == null) {
                                int classCode = 18 - KeyEvent.keyCodeFromString("");
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class<?>) ReflectionCache.loadClass(classCode, (char) (1 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))), 73 - View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(463004139, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Chars beyond length are dropped, and a length larger than result.length
                    // makes this constructor throw.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Same unwrapping as in getPrefix: the target's own exception is rethrown when invoke
            // wrapped it.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the int codes, the bytes or the chars given, depending on flagA and flagB.
    private static void decodeString(int[] codes, String byteSource, String charSource, int offset, Object[] out) {
        // byteSource becomes bytes via getBytes with the given charset name, and charSource
        // becomes a char array. A null source stays null, so the mode that gets chosen needs its
        // own source to be non-null.
        try {
            Object source = byteSource;
            char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
            if (byteSource != null) {
                int state = stateB + 97;
                stateC = state % 128;
                if (state % 2 == 0) {
                    byteSource.getBytes("");
                    throw null;
                }
                source = byteSource.getBytes("");
            }
            byte[] bytes = (byte[]) source;
            IntPair cursor = new IntPair();
            char[] table = charTable;
            Throwable error;
            decode:
            {
                // Each charTable entry is widened to int and mapped by a reflected method to a
                // Character. The results go into a per-call copy, leaving charTable raw.
                if (table != null) {
                    int count = table.length;
                    char[] mapped = new char[count];
                    for (int index = 0; index < count; index++) {
                        stateB = (stateC + 85) % 128;
                        char entry = table[index];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.methods.get(416185107);
                            if (method == null) {
                                int classCode = 18 - TextUtils.indexOf("", '0', 0);
                                char flingVelocity = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31984);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass(classCode, flingVelocity, (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 376);
                                byte first = (byte) byteTable[0];
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName(first, zero, zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(416185107, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    table = mapped;
                }
                // shift is computed once from seedA and applied to every character of this call.
                int seed = seedA;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(599796050);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(17 - MotionEvent.axisFromString(""), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 202 - View.MeasureSpec.getSize(0));
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, second, nameOut);
                        method = cls.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(599796050, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                // initFlags sets flagB, so this byte mode is the one taken. That matches the
                // callers in this class, which pass only byteSource.
                if (flagB) {
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    // cursor.length is bytes.length. The loop relies on the reflected advance at
                    // the end of each branch to move cursor.index toward it.
                    while (cursor.index < cursor.length) {
                        int state = stateC + 57;
                        stateB = state % 128;
                        if (state % 2 != 0) {
                            decoded[cursor.index] = (char) (table[bytes[cursor.length + 1 + cursor.index] >>> offset] << shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1508650778);
                                if (method == null) {
                                    int classCode = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                                    char doubleTapTimeout = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 34843);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(classCode, doubleTapTimeout, 184 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)));
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, second, nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1508650778, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        } else {
                            // Characters are read back to front: with three bytes, index 0 reads
                            // bytes[2] and index 2 reads bytes[0]. The signed byte plus offset is
                            // the table index, and shift is subtracted from the entry, so the
                            // table must cover every index that arises.
                            decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1508650778);
                                if (method == null) {
                                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 19, (char) (34843 - (ViewConfiguration.getScrollBarSize() >> 8)), 182 - TextUtils.indexOf("", '0'));
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, second, nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1508650778, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                    }
                    // Reached once the reflected advance has moved cursor.index to cursor.length.
                    out[0] = new String(decoded);
                    return;
                }
                // With both flags false, the int codes are read back to front with offset
                // subtracted from each code. For codes of length 2, index 0 uses codes[1]. The
                // cursor advances inline here, not by reflection.
                if (!flagA) {
                    cursor.length = codes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        stateC = (stateB + 91) % 128;
                        decoded[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - shift);
                        cursor.index++;
                        stateB = (stateC + 19) % 128;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The remaining mode reads charSource back to front with offset subtracted and
                // advances through the reflected method, so chars must be non-null here.
                cursor.length = chars.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = new String(decoded);
                        return;
                    }
                    stateB = (stateC + 75) % 128;
                    decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1508650778);
                        if (method == null) {
                            int classCode = 19 - KeyEvent.keyCodeFromString("");
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(classCode, (char) (34842 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1))), 184 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, second, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1508650778, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
            }
            // The target's own exception is rethrown when invoke wrapped it; otherwise the error
            // itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] toBytes(String str) {
        // Each char is narrowed to its low 8 bits, so only chars up to 0xFF keep their value: 'é'
        // (0xE9) becomes byte -23, while U+0141 becomes 0x41.
        int i = stateD + 45;
        stateE = i % 128;
        byte[] bytes;
        int index;
        if (i % 2 == 0) {
            bytes = new byte[str.length()];
            index = 1;
        } else {
            bytes = new byte[str.length()];
            index = 0;
        }
        for (; index != bytes.length; index++) {
            bytes[index] = (byte) str.charAt(index);
        }
        int next = stateD + 95;
        stateE = next % 128;
        if (next % 2 == 0) {
            int trap = 26 / 0;
        }
        return bytes;
    }

    public static void writeUtf8(char[] chars, OutputStream outputStream) throws IOException {
        // Encodes the chars as UTF-8 onto the stream one code point at a time, joining each
        // surrogate pair into a single four-byte sequence.
        try {
            for (int i = 0; i < chars.length; i++) {
                int code = chars[i];
                // Below 128, the char is written as one byte at the end of the loop. The branches
                // inside write only the leading bytes and leave the final continuation byte in
                // code.
                if (code >= 128) {
                    int second;
                    // Two bytes cover 128..2047: 'é' (233) gives 233 >> 6 | 0xC0 = 0xC3, then 233
                    // & 0x3F | 0x80 = 0xA9.
                    if (code < 2048) {
                        second = code >> 6 | 0xc0;
                    } else {
                        int first;
                        // 55296..57343 is the surrogate range 0xD800..0xDFFF. The next char is
                        // consumed as the second half, and a surrogate in the last position throws
                        // IllegalStateException with a decoded message.
                        if (code >= 55296 && code <= 57343) {
                            i++;
                            if (i >= chars.length) {
                                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                Object[] message = new Object[1];
                                decodeString(null, "", null, combineMeasuredStates + 127, message);
                                throw new IllegalStateException(((String) message[0]).intern());
                            }
                            char low = chars[i];
                            // A first char above 56319 (0xDBFF) is a low surrogate with no high
                            // surrogate before it and is rejected. The message offset comes from
                            // an int returned by a class and method whose names decryptInts
                            // produces.
                            if (code > 56319) {
                                int value;
                                try {
                                    int[] classCodes = {};
                                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                    Object[] className = new Object[1];
                                    decryptInts(classCodes, packedPositionGroup + 18, className);
                                    Class<?> cls = Class.forName((String) className[0]);
                                    int[] methodCodes = {};
                                    int threadPriority = android.os.Process.getThreadPriority(0);
                                    Object[] methodName = new Object[1];
                                    decryptInts(methodCodes, (threadPriority + 20 >> 6) + 5, methodName);
                                    value = (Integer) cls.getMethod((String) methodName[0], (Class<?>[]) null).invoke(null, (Object[]) null);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                Object[] message = new Object[1];
                                decodeString(null, "", null, (value >> 22) + 127, message);
                                throw new IllegalStateException(((String) message[0]).intern());
                            }
                            // High D83D and low DE00 give (0x3D << 10 | 0x200) + 0x10000 =
                            // 0x1F600. That is written as F0 9F 98 80 across the next line and the
                            // three writes that follow.
                            code = ((code & 0x3ff) << 10 | low & 0x3ff) + 65536;
                            outputStream.write(code >> 18 | 0xf0);
                            first = code >> 12 & 0x3f | 0x80;
                        } else {
                            // Three bytes cover the rest of the 16-bit range: '€' (0x20AC) gives
                            // 0xE2 here, then 0x82 and 0xAC from the shared writes below.
                            first = code >> 12 | 0xe0;
                        }
                        outputStream.write(first);
                        second = code >> 6 & 0x3f | 0x80;
                    }
                    outputStream.write(second);
                    // For every multi-byte sequence, the final byte carries the low six bits with
                    // the 10 continuation prefix.
                    code = code & 0x3f | 0x80;
                }
                outputStream.write(code);
            }
        } catch (Throwable thrown) {
            // An IOException from the stream is rethrown unchanged through sneakyThrow, even
            // though the catch covers every Throwable.
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] toUtf8Bytes(char[] chars) {
        // ByteArrayOutputStream does not throw IOException on write. The catch below exists for
        // writeUtf8's declared exception and turns it into IllegalStateException with a decoded
        // message.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            writeUtf8(chars, byteArrayOutputStream);
        } catch (IOException e) {
            int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
            Object[] message = new Object[1];
            decodeString(null, "", null, 127 - (keyRepeatDelay >> 16), message);
            throw new IllegalStateException(((String) message[0]).intern());
        }
        int i = stateE + 77;
        stateD = i % 128;
        if (i % 2 != 0) {
            byteArrayOutputStream.toByteArray();
            ((Object) null).hashCode();
            throw null;
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int next = stateE + 79;
        stateD = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    private static Object decryptBytes(Object[] args) {
        // args[0] must be a String: null throws NullPointerException at toCharArray, and another
        // type throws ClassCastException here.
        String text = (String) args[0];
        stateD = (stateE + 9) % 128;
        byte[] bytes = toUtf8Bytes(text.toCharArray());
        int i = stateE + 11;
        stateD = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bytes;
    }

    static void initIntTable() {
        // Runs in the static initializer before initFlags and the doPrivileged block.
        intTable = new int[]{};
    }

    public static char[] bytesToChars(byte[] bytes) {
        int i = stateE + 11;
        stateD = i % 128;
        char[] chars;
        int index;
        if (i % 2 != 0) {
            chars = new char[bytes.length];
            index = 1;
        } else {
            chars = new char[bytes.length];
            index = 0;
        }
        while (index != chars.length) {
            // Masking with 255 widens bytes as unsigned, so byte -61 (0xC3) becomes char 195
            // rather than 0xFFC3.
            chars[index] = (char) (bytes[index] & 255);
            index++;
            stateD = (stateE + 103) % 128;
        }
        return chars;
    }

    public static String bytesToString(byte[] bytes) {
        // Together with bytesToChars, this is a one-byte-per-char decoding in which byte values
        // 0..255 map to U+0000..U+00FF.
        String str = new String(bytesToChars(bytes));
        stateD = (stateE + 107) % 128;
        return str;
    }

    public static String decodeUtf8(byte[] bytes) {
        stateE = (stateD + 87) % 128;
        // bytes.length chars is enough for valid UTF-8, since no sequence yields more UTF-16 units
        // than it has bytes; a four-byte sequence gives two chars.
        char[] chars = new char[bytes.length];
        int count = Utf8Decoder.decode(bytes, chars);
        // A negative count from Utf8Decoder.decode is treated as failure and reported as
        // IllegalArgumentException. Otherwise count is the number of chars kept.
        if (count < 0) {
            int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
            Object[] message = new Object[1];
            decodeString(null, "", null, 126 - packedPositionChild, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }
        String str = new String(chars, 0, count);
        int i = stateE + 115;
        stateD = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return str;
    }

    static void initFlags() {
        // Sets the decodeString inputs: charTable, seedA and both mode flags.
        charTable = new char[]{};
        seedA = -33558597;
        flagA = true;
        flagB = true;
    }

    static void initByteTable() {
        // Sets byteTable and the stateA value whose masked bits seed the round-method name in
        // decryptInts.
        byteTable = new byte[]{};
        stateA = 252;
    }


    public static String toLowerAscii(String str) {
        // Only 'A' to 'Z' (65 to 90) change, by adding 32, so 'Q' (81) becomes 'q' (113) while 'É'
        // and other non-ASCII letters stay as they are. When nothing changed, the original string
        // is returned instead of a copy.
        char[] charArray = str.toCharArray();
        stateD = (stateE + 17) % 128;
        int changed = 0;
        for (int index = 0; index != charArray.length; index++) {
            if (65 <= charArray[index]) {
                stateD = (stateE + 67) % 128;
                if (90 >= charArray[index]) {
                    stateE = (stateD + 125) % 128;
                    charArray[index] = (char) (charArray[index] + ' ');
                    changed = 1;
                }
            }
        }
        return changed != 0 ? new String(charArray) : str;
    }

    private static void decodeName(short seed, byte size, byte position, Object[] out) {
        // Builds a byte string whose first byte is 116 - seed, each later byte adding the next
        // byteTable entry from index position * 2 + 4. The length is 1 - size * 3, so every call
        // in this class, passing size 0, produces exactly one byte and reads no table entry.
        int value = 116 - seed;
        int length = 1 - size * 3;
        int pos = position * 2 + 4;
        byte[] table = byteTable;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            value += pos;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = table[pos] + value;
            pos++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java binds T to RuntimeException at each call, so the unchecked cast compiles with no
        // throws clause. The RuntimeException return type lets callers write throw sneakyThrow(t),
        // so flow analysis sees that path end.
        throw (T) thrown;
    }
}
