/*
 * ByteCodec exposes encode and decode, which stream a byte array through one shared codec instance
 * into a ByteArrayOutputStream and return the collected bytes. When the codec throws an Exception,
 * each method builds a message from two decoded strings. The first is a prefix from decodeChars.
 * The second is a method name from decodeTable, which is looked up on Exception and invoked on the
 * caught exception. The message and the cause are then wrapped in a state exception. Each decode
 * helper resolves its worker methods through ReflectionCache only once, using a name built by
 * decodeName, and stores them under fixed integer keys. The static initializer fills every table
 * and key these helpers read before any public method can run.
 */
package core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;

import o.CameraControl;
import o.createSurfaceProcessorInternal;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;
import util.error.state.CauseStateException;
import util.error.state.WrappedStateException;

public class ByteCodec {
    /**
     * Combined with a start index, after XOR with the fixed long mask, to locate entries in
     * shortTable and the first slot decodeTable reads.
     */
    private static int tableOffset;
    /**
     * Step values that decodeName adds one after another to build a method name.
     */
    private static byte[] nameTable;
    private static int nameTableTag;
    /**
     * Key for decodeChars: XORed with a constant for the initial permutation, and passed raw to
     * the per-character worker.
     */
    private static long charKey;
    /**
     * Source of encoded values that decodeTable reads when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Source of encoded values for decodeTable; when it is non-null it takes priority over
     * shortTable.
     */
    private static byte[] byteTable;
    /**
     * Passed to the append worker that produces the first character in decodeTable.
     */
    private static int appendKey;
    /**
     * Combined with lengthSeed by a worker to get the string length, and added to the table-read
     * length.
     */
    private static int lengthKey;
    /**
     * Rolling counters kept in the range 0 to 127 by their % 128 updates.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int initCounter;
    private static int initParity;
    /**
     * Shared codec created once in the static initializer; encode and decode both stream through
     * it.
     */
    private static final CameraControl codec;

    static {
        // Fills the name table first, because decodeName reads it whenever a worker method is
        // resolved.
        initNameTable();
        decodeCounter = 0;
        decodeParity = 1;
        initCounter = 0;
        initParity = 1;
        initTables();
        initCharKey();
        codec = new createSurfaceProcessorInternal();
        // initParity ends as 45 here, because initCounter was set to 0 above.
        initParity = (initCounter + 45) % 128;
    }

    // Decodes an encoded string into result[0]; each step goes through cached reflective lookups.
    private static void decodeChars(String encoded, int seed, Object[] result) {
        // Every failure, including one from a reflective call, leaves through rethrow unchanged in
        // type.
        try {
            int counter = decodeCounter;
            int next = counter + 81;
            decodeParity = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Object source;
            // A null input is passed on as null to the permutation call instead of being
            // converted.
            if (encoded != null) {
                counter += 53;
                decodeParity = counter % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            Permutation state = new Permutation();
            // The input is first transformed with the seed and a key derived from charKey. The
            // first four chars of the result form a header: later positions are XORed against it,
            // and it is cut from the output.
            char[] chars = Permutation.AuthInput(charKey ^ 0x8e15169b8d5dc8d3L, input, seed);
            // Decoding starts at index 4 because indices 0 to 3 are the header. A permuted array
            // of exactly four chars gives an empty result.
            state.AuthInput = 4;
            while (state.AuthInput < chars.length) {
                decodeCounter = (decodeParity + 65) % 128;
                // AuthResultCode holds the zero-based output position, four less than the array
                // index.
                state.AuthResultCode = state.AuthInput - 4;
                int position = state.AuthInput;
                // Each char is XORed with the header char at index % 4, so header char 0 pairs
                // with positions 4, 8, 12 and so on.
                long mixed = chars[state.AuthInput] ^ chars[state.AuthInput % 4];
                long offset = state.AuthResultCode;
                long key = charKey;
                Throwable failure;
                decoding: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The per-char worker is looked up once and cached under a fixed key, so
                        // later iterations and calls skip the class and name lookup.
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-336520069);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // Each argument of the class lookup is a constant adjusted by the sign
                            // of a platform value, folded to -1, 0 or 1.
                            Class type = (Class) ReflectionCache.valueOf((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                    - 1),
                                    238 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            // With half 0, decodeName builds a one-character name and returns
                            // before reading the name table.
                            decodeName(zero, minusOne, (byte) (minusOne & 0x2d), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-336520069, method);
                        }
                        // The worker returns the decoded char boxed as Character, and it is
                        // written back in place, so the array serves as the output buffer.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    chars[position] = decoded;
                    try {
                        // Nothing else here changes state.AuthInput, so this worker must advance
                        // it, or the loop would never end.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-1308591893);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.valueOf(20
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    302 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne & 0x2c), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the failure handling after the labelled block, which runs
                        // only when a reflective call threw.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown when present to surface the worker's own error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four header chars; for example, a permuted array of length 9 gives a
            // 5-char string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the byte or short table into result[0].
    private static void decodeTable(short shift, byte mask, int start, int lengthSeed, int appendSeed, Object[] result) {
        try {
            CharIntHolder holder = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            int key = lengthKey;
            Throwable failure;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    // Uses the same cache key as the table-index lookup below: both resolve one
                    // two-int worker, so whichever runs first fills the cache.
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.valueOf(classIndex,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                129 - TextUtils.getOffsetAfter("", 0));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                    }
                    // The worker maps lengthSeed and lengthKey to the string length; -1 means the
                    // length must be read from the tables instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // fromTable is also added to the starting read position below, so a table-read
                // length shifts reading by one slot.
                if (fromTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] copy = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte converted;
                            try {
                                // Each byte is widened to int for the cached one-int worker, whose
                                // Byte result goes into the copy.
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(734945441);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (char) (53850 - TextUtils.lastIndexOf("", '0', 0)),
                                            54 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("", int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(734945441, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            copy[index] = converted;
                        }
                        table = copy;
                    }
                    // When byteTable is null, the length comes from shortTable instead.
                    if (table != null) {
                        byte[] original = byteTable;
                        int offset = tableOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = start;
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.valueOf((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18,
                                        (char) View.resolveSizeAndState(0, 0, 0),
                                        129 - (android.os.Process.myPid() >> 22));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                            }
                            // The worker combines start with tableOffset to give the index of the
                            // length entry.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        // The byte entry and lengthKey are each XORed with the same long mask and
                        // summed, then truncated to a byte, so a sum above 127 wraps negative and
                        // gives an empty string.
                        length = (byte) ((byte) (int) (original[tableIndex] ^ 0xd06b02aee98b9157L)
                                + (int) (lengthKey ^ 0xd06b02aee98b9157L));
                    } else {
                        // Same rule for shorts: the sum is truncated to 16 bits, so it can wrap
                        // negative.
                        length = (short) ((short) (int) (shortTable[start
                                + (int) (tableOffset ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (lengthKey ^ 0xd06b02aee98b9157L));
                    }
                }
                // A zero or negative length skips all appending, and the result is an empty
                // string.
                if (length > 0) {
                    // Reading starts at the last slot and runs backwards. For example, start 10,
                    // length 3, fromTable 0 and a masked offset of 0 give 11, so indices 11 and
                    // then 10 are read.
                    holder.AuthResultCode = start + length - 2 + (int) (tableOffset ^ 0xd06b02aee98b9157L) + fromTable;
                    int appendKeyValue = appendKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendKeyValue;
                        args[1] = appendSeed;
                        args[0] = holder;
                        // The append worker receives the holder, seed, key and builder, and must
                        // set holder.AuthInput to the first char.
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508945863);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.valueOf(19 - KeyEvent.getDeadChar(0, 0),
                                    (char) TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.getMode(0) + 321);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne & 5), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1508945863, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(holder.AuthInput);
                    // values keeps the previous char, because each later char is formed by adding
                    // to it.
                    holder.values = holder.AuthInput;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] copy = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            copy[index] = (byte) (int) (table[index] ^ 0xd06b02aee98b9157L);
                        }
                        table = copy;
                    }
                    // The copy only chooses the branch; the loop reads byteTable directly and
                    // masks each entry itself.
                    int useBytes = table != null ? 1 : 0;
                    holder.AuthMode = 1;
                    // Adds length - 1 more chars, because the first one came from the worker.
                    while (holder.AuthMode < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteTable[holder.AuthResultCode--]
                                    ^ 0xd06b02aee98b9157L);
                            // Each char is the previous char plus the entry after adding shift and
                            // XORing mask; for example, previous 100 with an adjusted value of 5
                            // gives 105.
                            holder.AuthInput = (char) (holder.values + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[holder.AuthResultCode--] ^ 0xd06b02aee98b9157L);
                            holder.AuthInput = (char) (holder.values + ((short) (value + shift) ^ mask));
                        }
                        builder.append(holder.AuthInput);
                        holder.values = holder.AuthInput;
                        holder.AuthMode++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static byte[] encode(byte[] data) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                // Runs the codec over the whole array from offset 0; a null array fails on
                // data.length before the codec is called.
                codec.onActivityLayout(data, 0, data.length, stream);
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                Object[] prefix = new Object[1];
                decodeChars("",
                        keyRepeatDelay >> 16, prefix);
                // The prefix is interned so equal prefixes share one String instance.
                StringBuilder message = builder.append(((String) prefix[0]).intern());
                String detail;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // shift and mask are constants adjusted by the sign of a platform value, so
                    // each can take only one of three values.
                    short shift = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 80);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    byte mask = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 94);
                    int indexOf = TextUtils.indexOf("", "", 0);
                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                    long laterNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] name = new Object[1];
                    decodeTable(shift, mask, indexOf - 80706449, -17 - offsetBefore,
                            (laterNanos < 0L ? -1 : laterNanos == 0L ? 0 : 1) - 2089150379, name);
                    // The decoded name is looked up as a no-argument method on Exception and
                    // called on the caught exception, giving the message's detail text.
                    detail = (String) Exception.class.getMethod((String) name[0], null).invoke(e, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The original exception is kept as the cause, so its stack trace survives the
                // wrap.
                throw new CauseStateException(message.append(detail).toString(), e);
            }
            // Reached only when the codec returned normally; the stream then holds the full
            // output.
            return stream.toByteArray();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static byte[] decode(byte[] data) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                // Same shape as encode, but calls the codec's other streaming method and wraps
                // failures in WrappedStateException.
                codec.extraCallbackWithResult(data, 0, data.length, stream);
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                Object[] prefix = new Object[1];
                decodeChars("",
                        windowTouchSlop >> 8, prefix);
                StringBuilder message = builder.append(((String) prefix[0]).intern());
                String detail;
                try {
                    // The shift, mask and seed arguments are built from platform calls, as in
                    // encode, before decodeTable produces the method name.
                    short shift = (short) (-79 - View.getDefaultSize(0, 0));
                    byte mask = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 95);
                    int red = Color.red(0);
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    Object[] name = new Object[1];
                    decodeTable(shift, mask, -80706449 - red, packedPositionType - 17,
                            -2089150378 + packedPositionGroup, name);
                    detail = (String) Exception.class.getMethod((String) name[0], null).invoke(e, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Keeps the codec's exception as the cause.
                throw new WrappedStateException(message.append(detail).toString(), e);
            }
            return stream.toByteArray();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the keys and the byte table that decodeTable reads; called from the static initializer.
     */
    static void initTables() {
        tableOffset = -314250554;
        lengthKey = -376729268;
        appendKey = -1794213562;
        byteTable = new byte[]{};
    }

    /**
     * Fills the step table that decodeName reads.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableTag = 10;
    }

    /**
     * Sets the key read by every decodeChars call.
     */
    static void initCharKey() {
        charKey = -8757802370646875401L;
    }

    // Builds a short method name from the name table into result[0].
    private static void decodeName(byte half, short start, int seed, Object[] result) {
        // index starts at start + 4 and moves up by one per extra char, so each value is the
        // previous value plus the next table entry.
        int index = start + 4;
        // The length is always odd, half * 2 + 1; half 0 gives a single character.
        int length = half * 2 + 1;
        int value = seed + 66;
        byte[] table = nameTable;
        byte[] bytes = new byte[length];
        int position;
        // With a null table, the first value is shifted by index, and no other branch changes it.
        if (table == null) {
            value = index + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // new String(bytes, 0) uses each byte as the low 8 bits of a char, with 0 as the
                // high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[index];
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves as is while the compiler
        // treats it as unchecked; callers write throw rethrow(...) only to satisfy flow analysis.
        throw (T) thrown;
    }
}
