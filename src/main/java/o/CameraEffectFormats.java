/*
 * Provides array helpers for byte, char, int and long arrays: copying, range copying, prepending,
 * filling, equality checks and hashes that start from length plus one and multiply by 257. It also
 * provides an Iterator over an object array. The iterator's exception messages and one helper's
 * error message are built by two string decoders. Those decoders find helper methods by
 * reflection, resolving each Method once and caching it in ReflectionCache.BioFingerprintAuthInput
 * under a fixed int key. Most helpers also advance the shared static counters flowCounter and
 * flowCounterNext modulo 128, and some choose a branch by the parity of those counters, so the
 * order of calls across methods decides which path runs. dispatch unpacks an Object[] of arguments
 * and uses a selector computed from three ints to forward to one of three private helpers.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.CharSlot;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Everything here is static except the nested iterator's instance state. The counters are plain
 * static ints with no synchronization, so callers on different threads interleave their updates.
 */
public final class CameraEffectFormats {
    /**
     * Its low three bits become the first seed byte of one decodeMethodName call inside
     * decodeChars; initKeyBytes assigns it.
     */
    private static int keyOffset;
    /**
     * Delta table that decodeMethodName steps through from its start position; initKeyBytes fills
     * it during static initialization.
     */
    private static byte[] keyBytes;
    /**
     * decodeCounter and decodeCounterNext are written only by decodeChars, each from the other
     * modulo 128, and feed no result.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Shared by the array helpers: each update sets one counter from the other plus a constant,
     * modulo 128, and several helpers branch on the parity of the intermediate sum.
     */
    private static int flowCounter;
    private static int flowCounterNext;
    /**
     * decodeChars XORs maskLong, maskInt and maskChar each with the same long constant, and folds
     * all three results into every output char.
     */
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;

    /**
     * Returns items in array order starting at index 0, with no reset. It keeps the array
     * reference it was given, so later writes to that array are visible through next().
     */
    public static class ArrayIterator<T> implements Iterator<T> {
        private static int baseA = 0;
        /**
         * Delta table read by decodeBase; initBaseBytes fills it before any decoding runs.
         */
        private static byte[] baseBytes = null;
        /**
         * Encoded 16-bit source that decodeString reads only when encBytes is null.
         */
        private static short[] encShorts;
        private static int keyIdx;
        private static int flagA;
        private static int navA;
        private static int navB;
        /**
         * keyI, keyJ and keyK are XORed with a long constant before use as table offsets, count
         * adjustments or helper seeds in decodeString.
         */
        private static int keyI;
        private static int keyJ;
        private static int keyK;
        /**
         * Encoded byte source for decodeString. Characters are read from it backwards, each entry
         * XORed with a long constant and truncated to a byte.
         */
        private static byte[] encBytes;
        private final T[] items;
        /**
         * Position of the next element; it equals items.length once the iterator is exhausted and
         * never goes past it.
         */
        private int index = 0;

        public ArrayIterator(T[] items) {
            this.items = items;
        }

        /**
         * Runs from the static initializer before decodeString can call decodeBase. baseA is
         * assigned here but not read by any shown code.
         */
        static void initBaseBytes() {
            baseBytes = new byte[]{28, -126, 7, 4};
            baseA = 18;
        }

        @Override
        public void remove() {
            // The decoder arguments come from platform calls on constant inputs; the decoded text
            // becomes the exception message.
            byte first = (byte) KeyEvent.getModifierMetaStateMask();
            byte second = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            int rgb = Color.rgb(0, 0, 0);
            int indexOf = TextUtils.indexOf("", '0', 0, 0);
            short shift = (short) (-89 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            Object[] out = new Object[1];
            decodeString(first + 15, second, 485033656 - rgb, indexOf + 1867801628, shift, out);
            // The decoded text is interned, so repeated failures share one String instance.
            throw new UnsupportedOperationException(((String) out[0]).intern());
        }

        @Override
        public T next() {
            // Advances the navigation counters modulo 128; the parity of the sum picks which
            // equivalent exhaustion test runs.
            int i = navB + 77;
            int next = navA = i % 128;
            exhausted: {
                if (i % 2 != 0) {
                    int current = index;
                    int length = items.length;
                    int unused = 33 / 0;
                    if (current == length) {
                        break exhausted;
                    }
                } else if (index == items.length) {
                    break exhausted;
                }
                // Post-increment returns the current element and moves index forward in one step,
                // so each element is handed out once.
                T item = items[index++];
                int step = next + 1;
                navB = step % 128;
                if (step % 2 == 0) {
                    int unused = 32 / 0;
                }
                return item;
            }
            // Reached only when index == items.length. The message is decoded text followed by the
            // index, which at this point equals the array length.
            int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
            byte xorKey = (byte) (48 - AndroidCharacter.getMirror('0'));
            int indexOf = TextUtils.indexOf("", "", 0, 0);
            int axisFromString = MotionEvent.axisFromString("");
            short shift = (short) ((ViewConfiguration.getScrollBarSize() >> 8) + 10);
            Object[] out = new Object[1];
            decodeString((scrollDefaultDelay >> 16) - 5, xorKey, 501810856 + indexOf, axisFromString + 1867801640,
                    shift, out);
            throw new NoSuchElementException(((String) out[0]).intern() + index);
        }

        @Override
        public boolean hasNext() {
            // The result depends only on index, so calling hasNext repeatedly never advances the
            // iterator; the navB writes do not affect what it returns.
            if (index < items.length) {
                int current = navA;
                navB = (current + 71) % 128;
                navB = (current + 101) % 128;
                return true;
            }
            return false;
        }

        // Decodes an obfuscated string into out[0], resolving helper methods reflectively.
        private static void decodeString(int lengthSeed, byte xorKey, int position, int seed, short shift, Object[] out) {
            // The outer catch sends every Throwable, including checked reflection exceptions,
            // through rethrow, so callers see the original exception type.
            try {
                CharIntHolder holder = new CharIntHolder();
                StringBuilder builder = new StringBuilder();
                // keyJ is read once here as the second argument of the length helper; later steps
                // read keyJ directly.
                int keyJValue = keyJ;
                Throwable error;
                decode: {
                    int count;
                    try {
                        Object[] args = new Object[2];
                        args[1] = keyJValue;
                        args[0] = lengthSeed;
                        // Cache-then-resolve pattern: on a miss, the owner class comes from
                        // ReflectionCache.valueOf, the name from decodeBase, and the Method is
                        // stored under the same key for later calls.
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    129 - ExpandableListView.getPackedPositionGroup(0L));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeBase(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                        }
                        // The helper's int result becomes count. A value of -1 leads into the flag
                        // test below; a positive value is the number of chars to emit; zero or a
                        // negative value that survives leaves the result empty.
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    int flag;
                    // flag is 1 only when count is -1 and keyIdx + 65 is odd. In every other case
                    // flag is 0 and count is kept as returned.
                    if (count == -1) {
                        int step = keyIdx + 65;
                        flagA = step % 128;
                        if (step % 2 != 0) {
                            flag = 1;
                        } else {
                            flag = 0;
                        }
                    } else {
                        flag = 0;
                    }
                    // When flag is set, count is recomputed from the encoded tables instead of
                    // coming from the helper.
                    if (flag == 1) {
                        byte[] bytes = encBytes;
                        if (bytes != null) {
                            int length = bytes.length;
                            byte[] decoded = new byte[length];
                            // Each source byte is passed through the reflective helper "D"; this
                            // only happens when encBytes is non-null.
                            for (int k = 0; k < length; k++) {
                                byte value = bytes[k];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.BioFingerprintAuthInput.get(734945441);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.valueOf(
                                                ExpandableListView.getPackedPositionType(0L) + 19,
                                                (char) (53850 - TextUtils.lastIndexOf("", '0', 0)),
                                                54 - Color.argb(0, 0, 0, 0))).getMethod("D", int.class);
                                        ReflectionCache.BioFingerprintAuthInput.put(734945441, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decoded[k] = byteValue;
                            }
                            bytes = decoded;
                        }
                        if (bytes != null) {
                            byte[] source = encBytes;
                            int keyIValue = keyI;
                            int sourceIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyIValue;
                                args[0] = position;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.valueOf(19
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (char) Drawable.resolveOpacity(0, 0), 177 - AndroidCharacter.getMirror('0'));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeBase(first, second, (byte) (second + 1), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                                }
                                // The reflective helper maps position and keyI to the index of the
                                // byte that holds the count.
                                sourceIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // Count from the byte table: the entry is XORed with the long constant
                            // and cast to byte, then the keyJ-derived offset is added and the sum
                            // is cast to byte again.
                            count = (byte) ((byte) (int) (source[sourceIndex]
                                    ^ 0xd06b02aee98b9157L) + (int) (keyJ ^ 0xd06b02aee98b9157L));
                        } else {
                            // Same count rule over encShorts, with a 16-bit cast and the
                            // keyI-derived offset added to position.
                            count = (short) ((short) (int) (encShorts[position
                                    + (int) (keyI ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                    + (int) (keyJ ^ 0xd06b02aee98b9157L));
                        }
                    }
                    if (count > 0) {
                        // Start index for the backward read: position + count - 2 + the keyI
                        // offset + flag. For example, position 10, count 3, offset 0 and flag 0
                        // give 11, so chars are read from 11, then 10.
                        holder.AuthResultCode = position + count - 2 + (int) (keyI ^ 0xd06b02aee98b9157L) + flag;
                        int keyKValue = keyK;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = keyKValue;
                            args[1] = seed;
                            args[0] = holder;
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508945863);
                            if (method == null) {
                                int classSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) ReflectionCache.valueOf(classSeed,
                                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 320);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeBase(first, second, second, name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, int.class,
                                        Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-1508945863, method);
                            }
                            // This helper gets holder, seed, keyK and builder and returns the
                            // builder. It is expected to set holder.AuthInput to the first
                            // character, which is appended right after.
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        ((StringBuilder) appended).append(holder.AuthInput);
                        // holder.values keeps the previous character, because each later character
                        // is stored as a delta from it.
                        holder.values = holder.AuthInput;
                        byte[] bytes = encBytes;
                        if (bytes != null) {
                            int length = bytes.length;
                            byte[] decoded = new byte[length];
                            for (int k = 0; k < length; k++) {
                                decoded[k] = (byte) (int) (bytes[k] ^ 0xd06b02aee98b9157L);
                            }
                            bytes = decoded;
                        }
                        // useBytes only records whether encBytes exists; the loop reads and XORs
                        // encBytes entries itself.
                        int useBytes = bytes != null ? 1 : 0;
                        holder.AuthMode = 1;
                        // Emits count - 1 more chars, each equal to the previous char plus
                        // ((encoded + shift) ^ xorKey), while AuthResultCode walks backwards. With
                        // count 3, the helper supplies one char and this loop two, giving a
                        // three-char string.
                        while (holder.AuthMode < count) {
                            int step = flagA + 101;
                            keyIdx = step % 128;
                            if (step % 2 != 0) {
                                throw null;
                            }
                            if (useBytes != 0) {
                                byte value = (byte) (int) (encBytes[holder.AuthResultCode--]
                                        ^ 0xd06b02aee98b9157L);
                                holder.AuthInput = (char) (holder.values + ((byte) (value + shift) ^ xorKey));
                            } else {
                                short value = (short) (int) (encShorts[holder.AuthResultCode--] ^ 0xd06b02aee98b9157L);
                                holder.AuthInput = (char) (holder.values + ((short) (value + shift) ^ xorKey));
                            }
                            builder.append(holder.AuthInput);
                            holder.values = holder.AuthInput;
                            holder.AuthMode++;
                        }
                    }
                    out[0] = builder.toString();
                    return;
                }
                // Reflective calls wrap failures in InvocationTargetException, so the underlying
                // cause is thrown when there is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Builds a method name from the base byte table into out[0].
        private static void decodeBase(int start, byte length, short seed, Object[] out) {
            // Produces length * 3 + 1 bytes. The first byte comes from seed, reduced by position
            // when the table is null. Each following byte subtracts the next table entry, starting
            // at index start + 5. When length is zero, the loop stops after the first byte without
            // reading the table.
            int value = 71 - seed * 5;
            int position = start + 4;
            byte[] table = baseBytes;
            int last = length * 3;
            byte[] result = new byte[last + 1];
            int k;
            if (table == null) {
                k = 0;
                value = -position + value;
            } else {
                k = 0;
            }
            while (true) {
                position++;
                result[k] = (byte) value;
                int next = k + 1;
                if (k == last) {
                    // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) |
                    // (b & 0xff); with hibyte 0, every char is the unsigned byte value.
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = table[position];
                k = next;
                value = -delta + value;
            }
        }

        /**
         * Generic throw: E is inferred as an unchecked type at the call site, so checked
         * exceptions pass through without a throws clause. The declared return type lets callers
         * write "throw rethrow(e)" to end a branch.
         */
        private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
            throw (E) thrown;
        }

        static {
            // The base table must exist before any decodeString call, so it is set first; the
            // counters and keys follow.
            initBaseBytes();
            keyIdx = 0;
            flagA = 1;
            navA = 0;
            navB = 1;
            keyI = 194865167;
            keyJ = -376729279;
            keyK = 2032143743;
            encBytes = new byte[]{-117, -22, -94, -85, -88, -71, -87, -72, -86, 108, -25, -70, 18,
                    -11, -94, 75, 89, 38, 31, 14, -35, 45, 92, 49, -51, 91, 0, 1, 50, -56, 82, 8, 53, 6, 54, 5, 55, -55,
                    67, 31, 55, 12, 54, 27, -4, 82, 9, 13, 14, 49, 32, 87, 87};
        }
    }

    /**
     * Arrays.equals semantics: two nulls compare equal, one null compares unequal, and otherwise
     * lengths and every element must match.
     */
    public static boolean bytesEqualPlain(byte[] first, byte[] second) {
        flowCounter = (flowCounterNext + 5) % 128;
        boolean equals = Arrays.equals(first, second);
        int i = flowCounter + 15;
        flowCounterNext = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return equals;
    }

    static {
        keyOffset = 0;
        keyBytes = null;
        // keyBytes and keyOffset are assigned before decodeChars can call decodeMethodName.
        initKeyBytes();
        decodeCounter = 0;
        decodeCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        maskLong = 3620905797114804193L;
        maskInt = 1512978401;
        maskChar = '\u0ff7';
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{84, 45, 111, 18};
        keyOffset = 217;
    }

    // Routes to a helper chosen by a value computed from the three selector arguments.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        // The selector is pure int arithmetic with wraparound. For x=y=z=0, every term is 0, so
        // selector 0 leads to cloneBytes. For x=1, y=0, z=0: maskedX is 1, the terms are -1975, 0,
        // 988, 0 and 988, selector is 1, and the call goes to hashAllInts.
        int maskedX = ~(~x | y);
        int notY = ~y;
        int notZ = ~z;
        int selector = x * -1975 + y * 989 + (z | maskedX) * 988 + (~(x | notY) | ~(x | notZ)) * -1976
                + (~(notY | z) | maskedX | ~(y | notZ)) * 988;
        if (selector != 1) {
            if (selector != 2) {
                // Any selector other than 1 or 2 returns a clone of args[0] as a byte array.
                return cloneBytes(args);
            }
            // For selector 2, args holds the source array, a start index and an end index; both
            // indices may be any Number and are narrowed with intValue.
            byte[] source = (byte[]) args[0];
            int from = ((Number) args[1]).intValue();
            int to = ((Number) args[2]).intValue();
            flowCounter = (flowCounterNext + 115) % 128;
            // Throws IllegalArgumentException when to < from; otherwise the result length is to -
            // from.
            int length = checkRange(from, to);
            byte[] copy = new byte[length];
            // Copies only what the source holds and leaves the rest zero. For example, a source of
            // length 4 with from 1 and to 6 copies 3 bytes into a 5-byte array. If from is beyond
            // the source length, the negative count makes System.arraycopy throw
            // IndexOutOfBoundsException.
            System.arraycopy(source, from, copy, 0, Math.min(source.length - from, length));
            flowCounterNext = (flowCounter + 19) % 128;
            return copy;
        }
        // Selector 1 hashes the whole int array in args[0] and returns the boxed result.
        return hashAllInts(args);
    }

    // Decodes an obfuscated char sequence into out[0], resolving helper methods reflectively.
    private static void decodeChars(String key, int shift, String data, String table, char salt, Object[] out) {
        try {
            Object tableValue;
            // Each null argument is passed through unchanged, and then fails with
            // NullPointerException when its length is read below.
            if (table != null) {
                decodeCounterNext = (decodeCounter + 57) % 128;
                tableValue = table.toCharArray();
            } else {
                tableValue = table;
            }
            char[] tableChars = (char[]) tableValue;
            Object dataValue;
            if (data != null) {
                dataValue = data.toCharArray();
                decodeCounter = (decodeCounterNext + 115) % 128;
            } else {
                dataValue = data;
            }
            char[] dataChars = (char[]) dataValue;
            Object keyValue;
            if (key != null) {
                decodeCounter = (decodeCounterNext + 121) % 128;
                keyValue = key.toCharArray();
            } else {
                keyValue = key;
            }
            char[] keyChars = (char[]) keyValue;
            CharSlot slot = new CharSlot();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // Only the local copies are mixed, so the caller's strings stay as given. key must
            // have at least one char and table at least three.
            keyCopy[0] ^= salt;
            tableCopy[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            slot.AuthInput = 0;
            // slot.AuthInput is the loop index, and the reflective helpers also read it from slot.
            while (slot.AuthInput < dataLength) {
                Throwable error;
                failed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {slot};
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-1622664171);
                        if (method == null) {
                            method = ((Class) ReflectionCache.valueOf(ExpandableListView.getPackedPositionChild(0L) + 20,
                                    (char) (TextUtils.getTrimmedLength("") + 53851),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 55)).getMethod("e", Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1622664171, method);
                        }
                        // Two reflective helpers derive from slot a table index (firstIndex) and a
                        // key index (secondIndex) for this position.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {slot};
                        Object method2 = ReflectionCache.BioFingerprintAuthInput.get(275200900);
                        if (method2 == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method2 = ((Class) ReflectionCache.valueOf(17 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    View.MeasureSpec.getMode(0) + 19)).getMethod("d", Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(275200900, method2);
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The key index cycles through positions 0 to 3, so once data has four chars,
                    // key must have at least four.
                    char keyChar = keyCopy[slot.AuthInput % 4];
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyChar * 32718;
                        args[0] = slot;
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-903523856);
                        if (method == null) {
                            int classSeed = 19 - Color.red(0);
                            char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) ReflectionCache.valueOf(classSeed, classKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 90);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-903523856, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    char mixKey = keyCopy[secondIndex];
                    char mixTable = tableCopy[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixTable;
                        args[0] = mixKey * 32718;
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(2137956263);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) ReflectionCache.valueOf(19 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)), KeyEvent.getDeadChar(0, 0) + 302);
                            // Its first seed byte comes from the low three bits of keyOffset; the
                            // second is its negation.
                            byte first = (byte) (keyOffset & 7);
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.BioFingerprintAuthInput.put(2137956263, method);
                        }
                        // Returns the replacement char written into the table at secondIndex.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Updating both working arrays makes each later character depend on all the
                    // earlier ones, so the data has to be processed in order from index 0.
                    tableCopy[secondIndex] = mixed;
                    keyCopy[secondIndex] = slot.values;
                    int position = slot.AuthInput;
                    char dataChar = dataChars[slot.AuthInput];
                    // Output char: the updated key char XOR the data char XOR the three
                    // mask-derived values, truncated to a 16-bit char.
                    result[position] = (char) (int) (keyCopy[secondIndex] ^ dataChar ^ (maskLong ^ 0x32400aa35a2e37e1L)
                            ^ (int) (maskInt ^ 0x32400aa35a2e37e1L)
                            ^ (char) (int) (maskChar ^ 0x32400aa35a2e37e1L));
                    slot.AuthInput++;
                    decodeCounterNext = (decodeCounter + 105) % 128;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Assembled only after every position has been filled; any helper failure leaves
            // out[0] unset.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean intsEqual(int[] first, int[] second) {
        int i = flowCounter + 5;
        flowCounterNext = i % 128;
        if (i % 2 == 0) {
            Arrays.equals(first, second);
            ((Object) null).hashCode();
            throw null;
        }
        // Same null and length rules as bytesEqualPlain, applied to int arrays.
        boolean equals = Arrays.equals(first, second);
        int step = flowCounterNext + 35;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 86 / 0;
        }
        return equals;
    }

    /**
     * Returns to - from when it is non-negative: from 2 and to 7 give 5, while from 7 and to 2
     * throw IllegalArgumentException. Both parity branches compute the same length.
     */
    private static int checkRange(int from, int to) {
        int i = flowCounterNext + 9;
        int next = i % 128;
        flowCounter = next;
        int length;
        if (i % 2 != 0) {
            length = to - from;
            if (length >= 0) {
                next += 105;
                flowCounterNext = next % 128;
                return length;
            }
        } else {
            length = to - from;
            if (length >= 0) {
                next += 105;
                flowCounterNext = next % 128;
                return length;
            }
        }
        // The StringBuffer(int) constructor only sets the capacity, so the message is the decoded
        // text followed by to.
        StringBuffer buffer = new StringBuffer(from);
        int touchSlop = ViewConfiguration.getTouchSlop();
        char salt = (char) (44087 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        Object[] out = new Object[1];
        decodeChars("\ub6b8\ufc92\u3712\u1dac", (touchSlop >> 8) + 318542518, "\uc83cL\u5f0a", "\0\0\0\0", salt, out);
        buffer.append(((String) out[0]).intern()).append(to);
        throw new IllegalArgumentException(buffer.toString());
    }

    public static boolean charsEqual(char[] first, char[] second) {
        flowCounter = (flowCounterNext + 89) % 128;
        // Compares char arrays with the same rules as Arrays.equals.
        boolean equals = Arrays.equals(first, second);
        int i = flowCounter + 107;
        flowCounterNext = i % 128;
        if (i % 2 == 0) {
            int unused = 53 / 0;
        }
        return equals;
    }

    public static void fillBytes(byte[] array, byte value) {
        int i = flowCounterNext + 45;
        flowCounter = i % 128;
        // Every element becomes value; a null array throws NullPointerException from Arrays.fill.
        Arrays.fill(array, value);
        if (i % 2 != 0) {
            throw null;
        }
        flowCounter = (flowCounterNext + 7) % 128;
    }

    /**
     * Hashes array[offset] to array[offset + length - 1], last element first. For {1, 2} with
     * offset 0 and length 2: 3, then 3*257 ^ 2 = 769, then 769*257 ^ 1 = 197632. A null array
     * gives 0 and a length of 0 gives 1. The range is not checked apart from normal array
     * indexing.
     */
    public static int hashInts(int[] array, int offset, int length) {
        if (array == null) {
            flowCounterNext = (flowCounter + 61) % 128;
            return 0;
        }
        int hash = length + 1;
        while (--length >= 0) {
            flowCounterNext = (flowCounter + 79) % 128;
            hash = hash * 257 ^ array[offset + length];
        }
        return hash;
    }

    /**
     * Whole-array form of hashInts; the int result is boxed because dispatch returns Object.
     */
    private static Object hashAllInts(Object[] args) {
        int[] array = (int[]) args[0];
        int i = flowCounterNext + 17;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int unused = 48 / 0;
            if (array == null) {
                return 0;
            }
        } else if (array == null) {
            return 0;
        }
        int length = array.length;
        int hash = length + 1;
        while (--length >= 0) {
            hash = hash * 257 ^ array[length];
        }
        int step = flowCounterNext + 105;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 10 / 0;
            return hash;
        }
        return hash;
    }

    /**
     * Each long contributes its low word and then its high word, each after a multiply by 257. For
     * {1L}: (2*257 ^ 1) is 515, and 515*257 ^ 0 is 132355.
     */
    public static int hashLongs(long[] array, int offset, int length) {
        if (array == null) {
            return 0;
        }
        int hash = length + 1;
        while (--length >= 0) {
            flowCounterNext = (flowCounter + 61) % 128;
            long value = array[offset + length];
            hash = (hash * 257 ^ (int) value) * 257 ^ (int) (value >>> 32);
        }
        int i = flowCounterNext + 89;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return hash;
    }

    /**
     * A null source gives null; otherwise clone gives an independent copy of the bytes.
     */
    private static Object cloneBytes(Object[] args) {
        byte[] source = (byte[]) args[0];
        byte[] copy;
        if (source == null) {
            int i = flowCounterNext + 107;
            flowCounter = i % 128;
            int parity = i % 2;
            copy = null;
            if (parity != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            copy = source.clone();
        }
        flowCounter = (flowCounterNext + 55) % 128;
        return copy;
    }

    /**
     * Null in gives null out; otherwise a new array with the same ints.
     */
    public static int[] cloneInts(int[] array) {
        int counter = flowCounterNext;
        flowCounter = (counter + 23) % 128;
        if (array == null) {
            counter += 85;
            flowCounter = counter % 128;
            return null;
        }
        return array.clone();
    }

    public static long[] cloneLongs(long[] array) {
        int i = flowCounterNext + 23;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (array == null) {
            return null;
        }
        // Element values are copied, so changing the clone leaves the input unchanged.
        long[] copy = array.clone();
        int step = flowCounterNext + 55;
        flowCounter = step % 128;
        int parity = step % 2;
        return copy;
    }

    public static byte[] prependByte(byte[] array, byte b) {
        int counter = flowCounterNext;
        int i = counter + 57;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (array == null) {
            counter += 99;
            flowCounter = counter % 128;
            if (counter % 2 != 0) {
                byte[] result = new byte[0];
                result[0] = b;
                return result;
            }
            return new byte[]{b};
        }
        // For a non-null array, the old contents shift right by one slot and b goes first. For
        // example, {5, 6} with b = 1 gives {1, 5, 6}.
        int length = array.length;
        byte[] result = new byte[length + 1];
        System.arraycopy(array, 0, result, 1, length);
        result[0] = b;
        return result;
    }

    public static boolean anyNull(Object[] in) {
        int i = flowCounterNext + 33;
        int next = i % 128;
        flowCounter = next;
        if (i % 2 != 0) {
            throw null;
        }
        if (in == null) {
            next += 75;
            flowCounterNext = next % 128;
            return next % 2 != 0;
        }
        // For a non-null array, returns true at the first null element and false after a full
        // scan; an empty array gives false.
        int length = in.length;
        int k = 0;
        while (k < length) {
            if (in[k] == null) {
                return true;
            }
            k++;
            int step = flowCounterNext + 27;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                int unused = 2 / 2;
            }
        }
        return false;
    }

    /**
     * Bytes are signed and sign-extend before the XOR. For {-1}: hash starts at 2, and 2*257 = 514
     * XOR -1 gives -515. A null array returns 0.
     */
    public static int hashBytes(byte[] array) {
        int counter = flowCounter;
        flowCounterNext = (counter + 21) % 128;
        if (array == null) {
            counter += 23;
            flowCounterNext = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return 0;
        }
        int length = array.length;
        int hash = length + 1;
        while (--length >= 0) {
            flowCounterNext = (flowCounter + 43) % 128;
            hash = hash * 257 ^ array[length];
        }
        flowCounter = (flowCounterNext + 51) % 128;
        return hash;
    }

    /**
     * Same rule as hashBytes, over the elements from offset up to offset + length - 1, last first.
     */
    public static int hashBytesRange(byte[] array, int offset, int length) {
        int i = flowCounter + 119;
        flowCounterNext = i % 128;
        if (i % 2 == 0) {
            int unused = 99 / 0;
            if (array == null) {
                return 0;
            }
        } else if (array == null) {
            return 0;
        }
        int hash = length + 1;
        while (--length >= 0) {
            flowCounterNext = (flowCounter + 17) % 128;
            hash = hash * 257 ^ array[offset + length];
        }
        return hash;
    }

    /**
     * Chars are unsigned and widen with zero fill. For {'A'} (65): 2*257 = 514, and 514 ^ 65 =
     * 579. A null array gives 0.
     */
    public static int hashChars(char[] chars) {
        if (chars == null) {
            flowCounter = (flowCounterNext + 45) % 128;
            return 0;
        }
        int length = chars.length;
        int hash = length + 1;
        flowCounter = (flowCounterNext + 79) % 128;
        while (--length >= 0) {
            hash = hash * 257 ^ chars[length];
        }
        return hash;
    }

    // Compares without returning early on the first differing byte.
    public static boolean bytesEqual(byte[] first, byte[] second) {
        // Either argument null gives false, and the same reference gives true. Otherwise every
        // shared index is compared before deciding.
        int counter = flowCounter;
        int i = counter + 27;
        flowCounterNext = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (first != null && second != null) {
            if (first == second) {
                return true;
            }
            int length;
            if (first.length < second.length) {
                counter += 61;
                flowCounterNext = counter % 128;
                if (counter % 2 == 0) {
                    length = first.length;
                    int unused = 17 / 0;
                } else {
                    length = first.length;
                }
            } else {
                length = second.length;
            }
            // Seeding diff with the XOR of the lengths makes arrays of different length unequal
            // even when their shared prefix matches.
            int diff = first.length ^ second.length;
            for (int k = 0; k != length; k++) {
                flowCounterNext = (flowCounter + 33) % 128;
                diff |= first[k] ^ second[k];
            }
            while (length < second.length) {
                int current = flowCounter;
                flowCounterNext = (current + 51) % 128;
                byte b = second[length];
                // b ^ ~b is all ones, so any byte that only the second array has makes diff
                // non-zero. For {1, 2} against {1, 2, 3}, diff goes 1, then 1, then -1, so the
                // result is false.
                diff |= b ^ ~b;
                length++;
                flowCounterNext = (current + 17) % 128;
            }
            if (diff == 0) {
                return true;
            }
        }
        return false;
    }

    // Builds a method name from the key byte table into out[0].
    private static void decodeMethodName(byte seed, int start, short length, Object[] out) {
        // Mirror of decodeBase that adds the table deltas instead of subtracting them and produces
        // length * 2 + 1 bytes. When the table is present, the first byte is seed * 7 + 99; the
        // table is read from index start + 5 upward.
        int position = start + 4;
        byte[] table = keyBytes;
        int last = length * 2;
        byte[] result = new byte[last + 1];
        int k;
        int value;
        if (table == null) {
            k = 0;
            value = position + last;
        } else {
            k = 0;
            value = seed * 7 + 99;
        }
        while (true) {
            result[k] = (byte) value;
            position++;
            if (k == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            k++;
            value += delta;
        }
    }

    /**
     * Same generic throw as the iterator's rethrow, used by decodeChars so checked exceptions from
     * reflection reach the caller unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
