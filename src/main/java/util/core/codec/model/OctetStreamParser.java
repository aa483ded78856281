/*
 * Wraps a BoundedInputStream as a PrimitiveParser. openNotification reads the whole stream into
 * one OctetPrimitive, toPrimitive calls it and turns an IOException into a ParsingException, and
 * openIndexQuery hands back the stream itself. The exception message is assembled at run time by
 * three static string builders, decryptBlocks, decryptStrings and decodeBytes, which read the
 * static tables set up in the static initializer. Helper methods they need are found through
 * reflection and cached in ReflectionCache.methods under integer ids, so each lookup runs only on
 * a cache miss. The static counters stateA to stateD are shared by all instances.
 */
package util.core.codec.model;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import util.auth.cipher2.IntPair;
import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;

public class OctetStreamParser implements PrimitiveParser {

    /**
     * Source of the running differences that decodeBytes subtracts; it is empty as set by
     * initByteTable, and it is never indexed because every decodeBytes call in this class passes a
     * count of 0.
     */
    private static byte[] byteTable;
    /**
     * Lookup table for decryptStrings; each entry is first mapped through a reflective call, so
     * the stored values are never used directly.
     */
    private static char[] charTable;
    private static int byteKey;
    /**
     * Only initStringTables writes these two flags, setting both to true, so decryptStrings always
     * takes its byte-haystack branch and its other two branches are not reached.
     */
    private static boolean charsFirstMode;
    private static boolean bytesFirstMode;
    /**
     * Passed through a reflective call in decryptStrings; the result is subtracted from every char
     * looked up in the table.
     */
    private static int keyOffset;
    /**
     * stateA and stateB are changed only inside decryptBlocks, where the parity of stateB + 5
     * chooses the branch of each round.
     */
    private static int stateA;
    private static int stateB;
    /**
     * stateC starts even and stateD odd, and the updates in openNotification and openIndexQuery
     * keep it that way: each adds an odd number and reduces modulo 128, which preserves parity.
     */
    private static int stateC;
    private static int stateD;
    /**
     * Words copied into the key schedule of decryptBlocks after each one is mapped through a
     * reflective call; assigned last in the static initializer.
     */
    private static int[] keyWords;
    /**
     * Stream this parser reads in openNotification and returns unchanged from openIndexQuery.
     */
    private BoundedInputStream source;

    static {
        // Both table initializers run here, at class load, so byteTable and charTable exist before
        // any method that reads them can be called.
        initByteTable();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initStringTables();
        keyWords = new int[]{};
    }

    // Decrypts pairs of 32-bit blocks with the key schedule and keeps the first nbBytesToKeep chars.
    private static void decryptBlocks(int[] in, int nbBytesToKeep, Object[] ret) {
        // Failures inside the labelled block are stored in error and leave the block early; the
        // method end then throws the cause of a reflective InvocationTargetException when there is
        // one, else the error itself, through rethrowUnchecked.
        try {
            KeyState state = new KeyState();
            char[] outputVal = new char[4];
            // Two chars per input int, because each int is split into its high and low 16 bits.
            char[] output = new char[in.length * 2];
            int[] keyWords = OctetStreamParser.keyWords;
            // Cache key for the word-mapping method used by both passes over keyWords.
            Integer wordDecoderId = 1108217549;
            Throwable error;
            decode: {
                // First pass maps each key word through the cached method; only the length of this
                // result is used, to size schedule, while the contents come from the second pass
                // below.
                if (keyWords != null) {
                    int length = keyWords.length;
                    int[] decodedWords = new int[length];
                    for (int index = 0; index < length; index++) {
                        int word = keyWords[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methods.get(wordDecoderId);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // On a cache miss the class comes from ReflectionCache.loadClass
                                // with arguments computed from platform calls, and the method name
                                // from decodeBytes; the found method is stored so later calls skip
                                // this step.
                                Class type = (Class) ReflectionCache.loadClass(20
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        ExpandableListView.getPackedPositionType(0L) + 321);
                                byte seed = (byte) 0;
                                // position -1 gives a count of position + 1 = 0, so decodeBytes
                                // builds a one-char name without reading byteTable.
                                byte position = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeBytes(seed, position, (byte) (position + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(wordDecoderId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedWords[index] = value;
                    }
                    keyWords = decodedWords;
                }
                int length = keyWords.length;
                int[] schedule = new int[length];
                int[] sourceWords = OctetStreamParser.keyWords;
                // Second pass over the static keyWords; its mapped values are the ones that fill
                // schedule.
                if (sourceWords != null) {
                    stateA = (stateB + 123) % 128;
                    int sourceLength = sourceWords.length;
                    int[] decodedWords = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        stateB = (stateA + 117) % 128;
                        int word = sourceWords[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methods.get(wordDecoderId);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(18 - TextUtils.indexOf("", '0', 0),
                                        (char) (TextUtils.indexOf("", '0', 0) + 1),
                                        321 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte seed = (byte) 0;
                                byte position = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeBytes(seed, position, (byte) (position + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(wordDecoderId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedWords[index] = value;
                    }
                    sourceWords = decodedWords;
                }
                // Copies only as many words as the first pass produced; the block loop below reads
                // schedule indexes 0 to 17.
                System.arraycopy(sourceWords, 0, schedule, 0, length);
                // state.index counts input ints; nothing in this loop increments it directly, so
                // progress depends on the reflective call at the end of each block.
                state.index = 0;
                blocks: while (true) {
                    // Once the index reaches in.length the result string is built and returned;
                    // any error instead leaves the loop and is rethrown after the labelled block.
                    if (state.index < in.length) {
                        stateB = (stateA + 65) % 128;
                        // Splits the two ints into four unsigned 16-bit chars and rejoins them, so
                        // left and right equal the two input ints: 0x12345678 gives chars 0x1234
                        // and 0x5678, and (0x1234 << 16) + 0x5678 restores it. This reads
                        // in[state.index + 1], so each block needs a following word.
                        outputVal[0] = (char) (in[state.index] >> 16);
                        outputVal[1] = (char) in[state.index];
                        outputVal[2] = (char) (in[state.index + 1] >> 16);
                        outputVal[3] = (char) in[state.index + 1];
                        state.left = (outputVal[0] << 16) + outputVal[1];
                        state.right = (outputVal[2] << 16) + outputVal[3];
                        KeyState.expand(schedule);
                        int round = 0;
                        // Feistel-style rounds: left is mixed with the round's schedule word, a
                        // reflective call combines the substituted value with state, then the old
                        // right becomes left and the call result becomes the new right.
                        while (round < 16) {
                            // The parity of stateB + 5 picks the branch; both run the same round
                            // body, but the odd branch adds 126 to round, which ends the loop
                            // after that single round.
                            int counter = stateB + 5;
                            stateA = counter % 128;
                            if (counter % 2 != 0) {
                                state.left ^= schedule[round];
                                int mixed = KeyState.substitute(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(1258287657);
                                    if (method == null) {
                                        // This branch uses the same cache id as the other one, so
                                        // whichever branch misses the cache first fixes the method
                                        // both branches use.
                                        Class type = (Class) ReflectionCache.loadClass(18 - Color.alpha(0),
                                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                                TextUtils.getOffsetBefore("", 0) + 202);
                                        byte position = (byte) -1;
                                        Object[] name = new Object[1];
                                        decodeBytes((byte) 6, position, (byte) (position + 1), name);
                                        method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        ReflectionCache.methods.put(1258287657, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = value;
                                round += 126;
                                continue;
                            }
                            state.left ^= schedule[round];
                            int mixed = KeyState.substitute(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1258287657);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int first = 19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    char second = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectionCache.loadClass(first, second,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 201);
                                    byte position = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) 6, position, (byte) (position + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methods.put(1258287657, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                        }
                        // Undoes the last half swap, then mixes the right and left halves with
                        // schedule words 16 and 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= schedule[16];
                        state.left ^= schedule[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned shifts split each result half into two chars in high-then-low
                        // order, the same order used when reading the input.
                        outputVal[0] = (char) (state.left >>> 16);
                        outputVal[1] = (char) state.left;
                        outputVal[2] = (char) (state.right >>> 16);
                        outputVal[3] = (char) state.right;
                        KeyState.expand(schedule);
                        // The block at int index i fills chars 2i to 2i + 3, matching two chars
                        // per input int.
                        output[state.index * 2] = outputVal[0];
                        output[state.index * 2 + 1] = outputVal[1];
                        output[state.index * 2 + 2] = outputVal[2];
                        output[state.index * 2 + 3] = outputVal[3];
                        // This call receives state and is the only step that can move state.index
                        // on to the next block; continue then repeats the loop.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(463004139);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 19,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        ImageFormat.getBitsPerPixel(0) + 74)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(463004139, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Keeps the first nbBytesToKeep chars; a count above output.length makes the
                    // String constructor throw, and that exception reaches the caller unchecked.
                    ret[0] = new String(output, 0, nbBytesToKeep);
                    return;
                }
            }
            // InvocationTargetException wraps the exception thrown by an invoked method, so its
            // cause is thrown in preference to the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Maps each code, in reverse order, through the character table and subtracts the decoded key offset.
    private static void decryptStrings(String charsHaystack, String bytesHaystack, int[] bytesPos, int charsPos, Object[] ret) {
        // All three branches build the output back to front: for a source of length 3, output char
        // 0 comes from source entry 2 and output char 2 from entry 0.
        try {
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte; a null haystack stays
            // null.
            byte[] bytesHaystackBytes = (byte[]) (bytesHaystack != null ? bytesHaystack.getBytes("ISO-8859-1") : bytesHaystack);
            char[] charsHaystackChars = (char[]) (charsHaystack != null ? charsHaystack.toCharArray() : charsHaystack);
            IntPair idx = new IntPair();
            char[] cTab = OctetStreamParser.charTable;
            Throwable error;
            decode: {
                // Maps every table entry through a cached reflective method before any lookup, so
                // cTab is a fresh array and charTable itself is left unchanged.
                if (cTab != null) {
                    int length = cTab.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        char code = cTab[index];
                        char value;
                        try {
                            Object[] args = {(int) code};
                            Object method = ReflectionCache.methods.get(416185107);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(19 - Color.argb(0, 0, 0, 0),
                                        (char) (31984 - (ViewConfiguration.getTapTimeout() >> 16)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 377);
                                byte position = (byte) -1;
                                Object[] name = new Object[1];
                                decodeBytes((byte) 7, position, (byte) (position + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(416185107, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedTable[index] = value;
                    }
                    cTab = decodedTable;
                }
                // The field keyOffset is mapped through another cached method; the result is what
                // gets subtracted from each looked-up char.
                int keyOffset = OctetStreamParser.keyOffset;
                int xor;
                try {
                    Object[] args = {keyOffset};
                    Object method = ReflectionCache.methods.get(599796050);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Color.alpha(0) + 18,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 202);
                        byte position = (byte) -1;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 13, position, (byte) (position + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(599796050, method);
                    }
                    xor = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                if (bytesFirstMode) {
                    idx.right = bytesHaystackBytes.length;
                    char[] chars = new char[idx.right];
                    idx.left = 0;
                    // Nothing here increments idx.left; the reflective call that receives idx is
                    // what advances it, so this loop ends only through that call.
                    while (idx.left < idx.right) {
                        // Java bytes are signed, so a byte above 0x7F indexes below charsPos: 0xC8
                        // reads as -56, and with charsPos 127 the index is 71.
                        chars[idx.left] = (char) (cTab[bytesHaystackBytes[idx.right - 1 - idx.left] + charsPos]
                                - xor);
                        try {
                            Object[] args = {idx, idx};
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                int first = View.MeasureSpec.makeMeasureSpec(0, 0) + 19;
                                char second = (char) (34843 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(first, second,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 182);
                                byte position = (byte) -1;
                                Object[] name = new Object[1];
                                decodeBytes((byte) 14, position, (byte) (position + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    ret[0] = new String(chars);
                    return;
                }
                // The char branch subtracts charsPos from each code, unlike the byte branch, which
                // adds it.
                if (charsFirstMode) {
                    idx.right = charsHaystackChars.length;
                    char[] chars = new char[idx.right];
                    idx.left = 0;
                    while (idx.left < idx.right) {
                        chars[idx.left] = (char) (cTab[charsHaystackChars[idx.right - 1 - idx.left] - charsPos]
                                - xor);
                        try {
                            Object[] args = {idx, idx};
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(19 - TextUtils.getOffsetBefore("", 0),
                                        (char) (MotionEvent.axisFromString("") + 34844),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 183);
                                byte position = (byte) -1;
                                Object[] name = new Object[1];
                                decodeBytes((byte) 14, position, (byte) (position + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    ret[0] = new String(chars);
                    return;
                }
                // The fallback over bytesPos advances idx.left itself and needs no reflective
                // call; like the char branch, it subtracts charsPos.
                int next = 0;
                idx.right = bytesPos.length;
                char[] chars = new char[idx.right];
                while (true) {
                    idx.left = next;
                    if (idx.left >= idx.right) {
                        break;
                    }
                    chars[idx.left] = (char) (cTab[bytesPos[idx.right - 1 - idx.left] - charsPos]
                            - xor);
                    next = idx.left + 1;
                }
                ret[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Loads the buffered content and wraps a read failure in an unchecked parsing exception.
    @Override
    public Primitive toPrimitive() {
        // The message is a prefix from decryptBlocks followed by the result of a no-argument
        // IOException method, named by decryptStrings and invoked on the caught exception; the
        // ParsingException keeps e as its cause.
        try {
            try {
                return openNotification();
            } catch (IOException e) {
                StringBuilder builder = new StringBuilder();
                int[] prefixBlocks = {};
                int indexOf = TextUtils.indexOf("", '0', 0);
                Object[] prefix = new Object[1];
                // Passes an empty block array and a keep count of 44 minus the index TextUtils
                // returns for a char searched in an empty string.
                decryptBlocks(prefixBlocks, 44 - indexOf, prefix);
                StringBuilder message = builder.append(((String) prefix[0]).intern());
                String detail;
                try {
                    int edgeSlop = ViewConfiguration.getEdgeSlop();
                    Object[] methodName = new Object[1];
                    decryptStrings(null, "", null,
                            (edgeSlop >> 16) + 127, methodName);
                    // getMethod and invoke with null argument arrays call a method that takes no
                    // arguments; its result must be a String or the cast fails.
                    detail = (String) IOException.class.getMethod((String) methodName[0], null).invoke(e, null);
                } catch (Throwable thrown) {
                    // Invocation failures are unwrapped to their cause before rethrowing, as in
                    // the decoders.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                throw new ParsingException(message.append(detail).toString(), e);
            }
        } catch (Throwable thrown) {
            // Everything caught, including the ParsingException just built, is rethrown unchanged
            // by rethrowUnchecked, so this override needs no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Reads every remaining byte of source into one OctetPrimitive. Because stateC stays even, the
     * counter is always odd, so the throw branch is not taken and root is returned; with stateC at
     * 0 the counter is 119 and stateD becomes 119.
     */
    @Override
    public Primitive openNotification() throws IOException {
        OctetPrimitive root = new OctetPrimitive(source.readAll());
        int counter = stateC + 119;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return root;
    }

    /**
     * Sets the key offset and both mode flags to true; it is called once, from the static
     * initializer.
     */
    static void initStringTables() {
        charTable = new char[]{};
        keyOffset = -33558842;
        charsFirstMode = true;
        bytesFirstMode = true;
    }

    /**
     * Returns the same source object this parser reads, after advancing stateC and stateD;
     * starting from stateD 1, this gives stateC 106 and stateD (106 + 43) % 128 = 21.
     */
    @Override
    public InputStream openIndexQuery() {
        int counter = stateC = (stateD + 105) % 128;
        BoundedInputStream returnValue = source;
        stateD = (counter + 43) % 128;
        return returnValue;
    }

    OctetStreamParser(BoundedInputStream source) {
        this.source = source;
    }

    /**
     * The empty byte table is never indexed, because every decodeBytes call in this class passes
     * count 0.
     */
    static void initByteTable() {
        byteTable = new byte[]{};
        byteKey = 91;
    }

    // Builds a string of count * 4 + 1 chars from running differences over the byte table.
    private static void decodeBytes(short valueSeed, short position, int count, Object[] ret) {
        // Output length is count * 4 + 1. With position -1 and count 0, as every caller passes,
        // pos starts at 3 and length is 1; the single char is valueSeed + 102 stored as a byte, so
        // the loop returns before reading the table.
        int pos = position + 4;
        int length = count * 4 + 1;
        byte[] table = byteTable;
        int value = valueSeed + 102;
        byte[] out = new byte[length];
        int index;
        // With a null table the first value is length minus pos instead of the seed.
        if (table == null) {
            value = length + -pos;
            index = 0;
        } else {
            index = 0;
        }
        // Each later char subtracts the next table byte from the previous value; pos is
        // incremented before it is read, so the first byte read is table[position + 5].
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            pos++;
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as each char's high byte, so each
                // byte becomes one char holding its low 8 bits.
                ret[0] = new String(out, 0);
                return;
            }
            value += -table[pos];
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure removes this cast at run time, so checked throwables pass through
        // without a throws clause; the RuntimeException return type lets callers write throw
        // rethrowUnchecked(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
