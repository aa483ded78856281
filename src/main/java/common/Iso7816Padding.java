/*
 * Pads a block by writing a 0x80 byte after the data and filling the rest of the array with zeros.
 * addPadding writes that pattern from a given offset, and padCount scans a padded block from its
 * end to find how many bytes the padding spans. When no valid marker is found, padCount throws a
 * CipherException whose message is built by decodeString. decodeString and decodeName build
 * strings at run time from static tables. They resolve helper methods by reflection and cache them
 * in ReflectionCache.methods under fixed integer keys.
 */
package common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;

import util.secure.CipherException;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntPair;

/**
 * Block padding made of a 0x80 marker byte followed by zero bytes.
 */
public class Iso7816Padding implements BlockPadding {
    private static int decoderSeed;
    private static byte[] nameBytes = null;
    private static int decodeFlow = 0;
    private static int decodeFlowNext;
    private static int paddingFlow = 0;
    private static int paddingFlowNext;
    /**
     * Table that decodeString maps each input code through, after converting each of its chars by
     * a reflected call.
     */
    private static char[] charTable;
    private static int charShift;
    private static boolean useCharInput;
    private static boolean useByteInput;

    static {
        // nameBytes must be set before any decodeName call, so it is filled first in the static
        // initializer.
        initNameBytes();
        decodeFlow = 0;
        decodeFlowNext = 1;
        paddingFlow = 0;
        paddingFlowNext = 1;
        charTable = new char[]{};
        charShift = -33558833;
        useCharInput = true;
        useByteInput = true;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int[] codes, String encoded, String encodedChars, int offset, Object[] out) {
        // Every throwable, checked or not, is passed on through rethrow, so the method needs no
        // throws clause.
        try {
            char[] chars;
            byte[] bytes;
            if (encodedChars != null) {
                chars = encodedChars.toCharArray();
            } else {
                chars = null;
            }
            if (encoded != null) {
                decodeFlow = (decodeFlowNext + 37) % 128;
                // ISO-8859-1 turns each char 0 to 255 into one byte, so bytes holds one entry per
                // char of encoded.
                bytes = encoded.getBytes("ISO-8859-1");
            } else {
                bytes = null;
            }
            IntPair cursor = new IntPair();
            char[] table = charTable;
            // Each table char is replaced by the Character that a reflected static method taking
            // an int returns for it.
            if (table != null) {
                decodeFlowNext = (decodeFlow + 25) % 128;
                int length = table.length;
                char[] decodedTable = new char[length];
                int position = 0;
                while (position < length) {
                    int flow = decodeFlowNext + 41;
                    decodeFlow = flow % 128;
                    if (flow % 2 != 0) {
                        char c = table[position];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            // On a cache miss the class comes from ReflectionCache.valueOf and the
                            // name from decodeName, and the found Method is stored so later calls
                            // skip the lookup.
                            Method method = (Method) ReflectionCache.methods.get(416185107);
                            if (method == null) {
                                Class<?> target = (Class<?>) ReflectionCache.valueOf(19 - Color.alpha(0),
                                        (char) (TextUtils.getOffsetBefore("", 0) + 31984),
                                        377 - ExpandableListView.getPackedPositionType(0L));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) (zero | 7), (byte) -1, name);
                                method = target.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(416185107, method);
                            }
                            decoded = (Character) method.invoke(null, args);
                        } catch (Throwable th) {
                            // Unwrapping the cause rethrows the exception raised inside the
                            // invoked method rather than the InvocationTargetException around it.
                            if (th.getCause() != null) {
                                throw th.getCause();
                            }
                            throw th;
                        }
                        decodedTable[position] = decoded;
                        position >>>= 1;
                        continue;
                    }
                    char c = table[position];
                    char decoded;
                    try {
                        Object[] args = {(int) c};
                        Method method = (Method) ReflectionCache.methods.get(416185107);
                        if (method == null) {
                            int classId = (android.os.Process.myPid() >> 22) + 19;
                            char classKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31984);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> target = (Class<?>) ReflectionCache.valueOf(classId, classKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 377);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero | 7), (byte) -1, name);
                            method = target.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(416185107, method);
                        }
                        decoded = (Character) method.invoke(null, args);
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                    decodedTable[position] = decoded;
                    position++;
                }
                decodeFlowNext = (decodeFlow + 125) % 128;
                table = decodedTable;
            }
            // shift comes from another reflected method applied to charShift, and it is subtracted
            // from every char read out of the table.
            int shiftInput = charShift;
            int shift;
            try {
                Object[] args = {shiftInput};
                Method method = (Method) ReflectionCache.methods.get(599796050);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class<?> target = (Class<?>) ReflectionCache.valueOf(19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                            (ViewConfiguration.getTapTimeout() >> 16) + 202);
                    byte zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    Object[] name = new Object[1];
                    decodeName(zero, one, (byte) -one, name);
                    method = target.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(599796050, method);
                }
                shift = (Integer) method.invoke(null, args);
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
            // useByteInput is set true in the static initializer and not changed anywhere in this
            // class, so the byte path is the one taken; the char and codes paths follow only if it
            // were false.
            if (useByteInput) {
                cursor.limit = bytes.length;
                char[] result = new char[cursor.limit];
                cursor.index = 0;
                // The reflected call advances cursor.index.
                while (cursor.index < cursor.limit) {
                    // The input is read back to front: output slot i uses the byte at limit - 1 -
                    // i, adds offset, indexes the table and subtracts shift. With limit 3, slot 0
                    // reads bytes[2].
                    result[cursor.index] = (char) (table[bytes[(cursor.limit - 1) - cursor.index] + offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Method method = (Method) ReflectionCache.methods.get(-1508650778);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> target = (Class<?>) ReflectionCache.valueOf(20
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (34843 - View.MeasureSpec.getSize(0)),
                                    183 - TextUtils.getTrimmedLength(""));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, (byte) (zero - 1), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1508650778, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                }
                // The decoded text is handed back through out[0], because the method returns
                // nothing.
                out[0] = new String(result);
                return;
            } else if (useCharInput) {
                cursor.limit = chars.length;
                char[] result = new char[cursor.limit];
                cursor.index = 0;
                // The reflected call advances cursor.index.
                while (cursor.index < cursor.limit) {
                    int flow = decodeFlow + 103;
                    decodeFlowNext = flow % 128;
                    if (flow % 2 == 0) {
                        result[cursor.index] = (char) (table[chars[cursor.limit + cursor.index] / offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Method method = (Method) ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                int classId = 19 - View.getDefaultSize(0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class<?> target = (Class<?>) ReflectionCache.valueOf(classId,
                                        (char) (34844 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        183 - Drawable.resolveOpacity(0, 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, (byte) (zero - 1), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            method.invoke(null, args);
                        } catch (Throwable th) {
                            if (th.getCause() != null) {
                                throw th.getCause();
                            }
                            throw th;
                        }
                    } else {
                        result[cursor.index] = (char) (table[chars[(cursor.limit - 1) - cursor.index] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Method method = (Method) ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                Class<?> target = (Class<?>) ReflectionCache.valueOf((ViewConfiguration.getWindowTouchSlop() >> 8) + 19,
                                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34843),
                                        183 - TextUtils.getCapsMode("", 0, 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, (byte) (zero - 1), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            method.invoke(null, args);
                        } catch (Throwable th) {
                            if (th.getCause() != null) {
                                throw th.getCause();
                            }
                            throw th;
                        }
                    }
                }
                out[0] = new String(result);
                return;
            } else {
                // The codes path moves the index forward itself instead of through a reflected
                // call, and it also reads its input from the end.
                int next = 0;
                cursor.limit = codes.length;
                char[] result = new char[cursor.limit];
                while (true) {
                    cursor.index = next;
                    if (cursor.index < cursor.limit) {
                        decodeFlowNext = (decodeFlow + 81) % 128;
                        result[cursor.index] = (char) (table[codes[(cursor.limit - 1) - cursor.index] - offset] - shift);
                        next = cursor.index + 1;
                    } else {
                        out[0] = new String(result);
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Returns the padding length: the position of the last 0x80 byte that is followed only by zeros,
    // found without branching on the data.
    @Override
    public int padCount(byte[] input) throws CipherException {
        paddingFlow = (paddingFlowNext + 119) % 128;
        // position stays negative until a marker is found. stillZero is all ones (-1) while every
        // byte seen so far from the end has been zero.
        int position = -1;
        int stillZero = -1;
        for (int length = input.length - 1; length >= 0; length--) {
            paddingFlow = (paddingFlowNext + 71) % 128;
            // Masking with 255 makes the byte unsigned, so a 0x80 byte compares as 128 rather than
            // -128.
            int value = input[length] & 255;
            // (value ^ 128) - 1 is negative only when value is 128, so the shift gives -1 for a
            // 0x80 byte alone. ANDed with stillZero, the XOR sets position to length; in every
            // other case it XORs with 0 and leaves position as it is.
            position ^= ((value ^ 128) - 1 >> 31) & stillZero & (length ^ position);
            // (value - 1) >> 31 is -1 only for a zero byte, so stillZero becomes 0 at the first
            // nonzero byte from the end and stays 0. From then on position cannot change. For
            // [0x41, 0x80, 0x00, 0x00], position becomes 1 and the method returns 4 - 1 = 3.
            stillZero &= (value - 1) >> 31;
        }
        // A negative position means the last nonzero byte is not 0x80, or the block is all zeros.
        if (position < 0) {
            Object[] message = new Object[1];
            decodeString(null, "", null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), message);
            throw new CipherException(((String) message[0]).intern());
        }
        // The count includes the marker byte and every zero after it.
        return input.length - position;
    }

    @Override
    public int addPadding(byte[] input, int offset) {
        int length = input.length;
        // -128 is 0x80 as a signed byte. offset must be inside the array, or this store throws
        // ArrayIndexOutOfBoundsException.
        input[offset] = -128;
        int position = offset;
        outer:
        while (true) {
            position++;
            for (; position < input.length; position += 94) {
                int flow = paddingFlowNext + 121;
                paddingFlow = flow % 128;
                if (flow % 2 == 0) {
                    input[position] = 0;
                    continue outer;
                }
                // The bytes after the marker are set to zero.
                input[position] = 0;
            }
            int flow = paddingFlowNext + 87;
            paddingFlow = flow % 128;
            if (flow % 2 != 0) {
                int unused = 73 / 0;
            }
            // Returns the number of bytes from offset to the end, marker included: a length of 16
            // with offset 13 gives 3.
            return length - offset;
        }
    }

    @Override
    public void init(SecureRandom random) throws IllegalArgumentException {
        // The random argument is not used.
        int flow = paddingFlow + 119;
        paddingFlowNext = flow % 128;
        if (flow % 2 == 0) {
            int unused = 94 / 0;
        }
    }

    /**
     * Fills the static source bytes and seed that decodeName reads.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        decoderSeed = 250;
    }

    // Decodes a reflected method name from nameBytes into out[0].
    private static void decodeName(byte start, short seed, int from, Object[] out) {
        // Builds the name one byte at a time: the first byte is 116 - seed, and each later byte
        // subtracts the next source byte from the running value. The result holds 1 - 2 * start
        // bytes.
        byte[] source = nameBytes;
        int value = 116 - seed;
        int doubled = start * 2;
        int position = from + 4;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                // This String constructor makes each char from the high byte given (0 here) and
                // the byte's low eight bits, so bytes 0 to 255 map straight to chars.
                out[0] = new String(result, 0);
                return;
            }
            value = -source[position] + value;
            index = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes compile-time checks. The
        // RuntimeException return type lets callers write throw rethrow(x), and the method never
        // actually returns.
        throw (T) thrown;
    }
}
