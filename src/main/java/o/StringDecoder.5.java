/*
 * Turns encoded character data into strings and uses them to label nodes. The two private decode
 * methods build a char array and pass each character through static methods found by reflection
 * through ReflectionCache and cached under fixed integer keys. They then rotate and optionally
 * reverse the array, and store the resulting string in slot 0 of an Object[]. decodeBytes produces
 * the method names for those lookups from byteTable. wrap formats an IndexedKey's index with a
 * decoded format string and applies the resulting NodeTransform to the target node. All state is
 * static: the tables and seed set when the class loads, the shared reflection cache and four
 * counters.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Locale;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntTriple;
import util.auth.cipher2.ValueHolder;

public final class StringDecoder {
    /**
     * Source alphabet for decode(boolean, ...): each call converts a copy of it character by
     * character and leaves this array itself unchanged.
     */
    private static char[] charTable;

    /**
     * Delta table that decodeBytes walks; it and seedA are both set by initByteTable.
     */
    private static byte[] byteTable = null;

    /**
     * The masks seedA & 0xbb, seedA & 7 and seedA & 3 supply the base bytes that decodeBytes uses
     * for several method-name lookups.
     */
    private static int seedA = 0;
    /**
     * stateA and stateC are only ever set to (stateB + n) % 128 or (stateD + n) % 128, so they
     * stay within 0..127. Nothing shown writes stateB or stateD after class load.
     */
    private static int stateA;
    private static int stateB;

    private static int stateC;
    private static int stateD;

    /**
     * Passed as the second int argument, together with each shifted character, to the cached
     * two-int method in decode(int, ...).
     */
    private static int key;

    private StringDecoder() {
    }

    static {
        // Runs once when the class loads. Afterwards seedA is 125, stateA and stateC are 0, and
        // stateB and stateD are 1. key is assigned last, but nothing can decode before this block
        // finishes.
        initByteTable();
        stateB = 1 + (stateA = 0);
        stateD = 1 + (stateC = 0);
        initCharTable();
        key = -612889404;
    }

    /**
     * Decodes str into a string of exactly length characters and stores it in output[0]. str must
     * hold at least length characters, and rotation must not exceed length or the array copies
     * fail.
     */
    private static void decode(int charOffset, int rotation, String str, boolean reverseArray,
                               int length, Object[] output) {
        try {
            char[] asCharArray;
            if (str != null) {
                // With stateB fixed at 1, this always sets stateA to 58; the reverse branch
                // likewise sets it to 88.
                stateA = (stateB + 57) % 128;
                asCharArray = str.toCharArray();
            } else {
                asCharArray = null;
            }
            // One mutable holder serves as both the loop index and the rotation amount, because
            // the same object is handed to the reflective step method.
            IntTriple iCountControlBlock = new IntTriple();
            char[] otp = new char[length];
            iCountControlBlock.index = 0;
            // The second reflective call of each pass advances iCountControlBlock.index.
            while (iCountControlBlock.index < length) {
                char decodedChar;
                iCountControlBlock.value = asCharArray[iCountControlBlock.index];
                // Each character is first shifted by charOffset (for example 'a' + 1 gives 'b').
                // The shifted value is then replaced by whatever the cached two-int method returns
                // for it and key.
                otp[iCountControlBlock.index] = (char) (charOffset + iCountControlBlock.value);
                int index = iCountControlBlock.index;

                try {
                    Object[] objArr2 = {Integer.valueOf(otp[index]), Integer.valueOf(key)};
                    // The Method is looked up and stored under this integer key only on the first
                    // miss. Later calls and later characters reuse the cached entry, so the
                    // platform calls inside the if block run at most once per cache entry.
                    Object obj = ReflectionCache.cache.get(2135681639);
                    if (obj == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int nextBits = 20 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
                        Class lookedUp = (Class) ReflectionCache.lookupClass(nextBits,
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                android.os.Process.getGidForName("") + 130);
                        byte base = (byte) (seedA & 0xbb);
                        byte offset = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(base, offset, (byte) offset, name);
                        obj = lookedUp.getMethod((String) name[0], Integer.TYPE, Integer.TYPE);
                        ReflectionCache.cache.put(2135681639, obj);
                    }
                    decodedChar = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                } catch (Throwable e2) {
                    // Reflective invoke wraps exceptions thrown by the target method. The cause is
                    // rethrown when present so that callers see the original exception rather than
                    // the wrapper.
                    Throwable cause = e2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e2;
                }
                otp[index] = decodedChar;

                try {
                    Object[] objArr3 = {iCountControlBlock, iCountControlBlock};
                    Object obj3 = ReflectionCache.cache.get(82972972);
                    if (obj3 == null) {
                        int nextBits2 = Color.argb(0, 0, 0, 0) + 18;
                        int tid = 148 - (android.os.Process.myTid() >> 22);
                        Class lookedUp = (Class) ReflectionCache.lookupClass(nextBits2,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), tid);
                        byte offset = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 55, offset, (byte) offset, name);
                        obj3 = lookedUp.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(82972972, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr3);
                } catch (Throwable e3) {
                    Throwable cause2 = e3.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw e3;
                }
            }
            // Rotates left by rotation positions. With length 5, "abcde" and rotation 2, the first
            // two characters go to positions 3 and 4 and the rest move to the front, giving
            // "cdeab".
            if (rotation > 0) {
                iCountControlBlock.shift = rotation;
                char[] otpArr2 = new char[length];
                System.arraycopy(otp, 0, otpArr2, 0, length);
                System.arraycopy(otpArr2, 0, otp, length - iCountControlBlock.shift, iCountControlBlock.shift);
                System.arraycopy(otpArr2, iCountControlBlock.shift, otp, 0, length - iCountControlBlock.shift);
            }
            // Reversal happens after rotation, so "abcde" with rotation 2 and reverseArray true
            // ends up as "baedc".
            if (reverseArray) {
                stateA = (stateB + 87) % 128;
                char[] otpReversed = new char[length];
                iCountControlBlock.index = 0;
                // This loop has no visible increment. Termination depends on the method cached
                // under 82972972, which is the same entry the character loop above uses, so
                // whichever loop runs first fills the cache.
                while (iCountControlBlock.index < length) {

                    otpReversed[iCountControlBlock.index] = otp[(length - iCountControlBlock.index) - 1];
                    try {
                        Object[] objArr4 = {iCountControlBlock, iCountControlBlock};
                        Object obj4 = ReflectionCache.cache.get(82972972);
                        if (obj4 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int nextBits3 = 19 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
                            Class lookedUp = (Class) ReflectionCache.lookupClass(nextBits3,
                                    (char) (AndroidCharacter.getMirror('0') - 48),
                                    148 - TextUtils.getTrimmedLength(""));
                            byte offset = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes((byte) 55, offset, (byte) offset, name);
                            obj4 = lookedUp.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(82972972, obj4);
                        }
                        ((Method) obj4).invoke(null, objArr4);
                    } catch (Throwable e) {
                        Throwable cause3 = e.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw e;
                    }
                }

                otp = otpReversed;
            }
            output[0] = new String(otp);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Records the call in stateC (always (1 + 121) % 128 = 122) and formats with the primary
     * format string.
     */
    public static Node wrap(Node target, IndexedKey item) {
        stateC = (stateD + 121) % 128;
        return wrapInternal(target, item, true);
    }

    /**
     * Throws IllegalArgumentException when the item's index is -1. Otherwise it returns the result
     * of applying a NodeTransform, built from the index formatted into a decoded pattern, to
     * target.
     */
    private static Node wrapInternal(Node target, IndexedKey item, boolean primaryFormat) {
        try {
            // The item and then the target are each wrapped three arrays deep and passed to
            // Dispatcher.dispatch, along with the same constant arguments and the current time in
            // milliseconds truncated to int.
            Dispatcher.dispatch(new Object[]{new Object[]{new Object[]{item}}, -1107976137, 1107976164, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1107976137);
            Dispatcher.dispatch(new Object[]{new Object[]{new Object[]{target}}, -1107976137, 1107976164, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1107976137);
            int resourceId = item.getIndex();
            // A -1 index is rejected before any formatting. The exception message is itself
            // decoded, using values read reflectively and from ViewConfiguration to derive the
            // offset, rotation and length.
            if (resourceId == -1) {
                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                int nextInt;
                try {
                    Object[] className = new Object[1];
                    decode(false, "", new int[]{}, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decode(false, "", new int[]{}, methodName);
                    nextInt = ((Integer) sourceClass.getMethod((String) methodName[0], new Class[0]).invoke(null, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                Object[] message = new Object[1];
                decode(combineMeasuredStates + 118, (nextInt >> 22) + 25, "", false, (windowTouchSlop >> 8) + 47, message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
            String next;
            // The secondary format derives its decode offset from the sign of a reflectively
            // fetched long, and its rotation from the upper bits of a reflectively fetched int.
            if (!primaryFormat) {
                Locale locale = Locale.US;
                long nextLong;
                int nextInt;
                try {
                    Object[] className = new Object[1];
                    decode(false, "", new int[]{}, className);
                    Class<?> longSource = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decode(false, "", new int[]{}, methodName);
                    nextLong = ((Long) longSource.getMethod((String) methodName[0], new Class[0]).invoke(null, new Object[0])).longValue();
                    Object[] className2 = new Object[1];
                    decode(false, "", new int[]{}, className2);
                    Class<?> intSource = Class.forName((String) className2[0]);
                    Object[] methodName2 = new Object[1];
                    decode(false, "", new int[]{}, methodName2);
                    nextInt = ((Integer) intSource.getMethod((String) methodName2[0], new Class[0]).invoke(null, new Object[0])).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int touchSlop = ViewConfiguration.getTouchSlop();
                int j = 94 - (nextLong < 0L ? -1 : (nextLong == 0L ? 0 : 1));
                Object[] format = new Object[1];
                decode(j, 1 - (nextInt >> 22), "", false, (touchSlop >> 8) + 2, format);
                // Fixing Locale.US keeps the formatted index independent of the device's default
                // locale.
                next = String.format(locale, ((String) format[0]).intern(), Integer.valueOf(resourceId));
                return new NodeTransform(next).apply(target);
            }
            Locale locale2 = Locale.US;
            float minVolume = AudioTrack.getMinVolume();
            int j2 = minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            int i = complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1);
            float length = PointF.length(0.0f, 0.0f);
            Object[] format = new Object[1];
            // The offset, rotation and length come from the signs of platform float results (each
            // sign is -1, 0 or 1), and this path reverses the decoded string.
            decode(80 - j2, i + 2, "", true, 4 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), format);
            next = String.format(locale2, ((String) format[0]).intern(), Integer.valueOf(resourceId));
            return new NodeTransform(next).apply(target);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Decodes a slice of the converted charTable. params holds start, length, shift and rotation
     * in that order, and the result goes into result[0]. The steps run in a fixed order:
     * conversion, slicing, optional mask chaining, left rotation, reversal, then subtraction of
     * shift.
     */
    private static void decode(boolean reverse, String mask, int[] params, Object[] result) {
        try {
            // When a mask is given, its bytes are read once per output position, so it must encode
            // at least length bytes.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            ValueHolder counter = new ValueHolder();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // Every table character is converted through a one-int method cached under 92015434.
            // Only the converted copy is sliced below.
            if (table != null) {
                int tableLength = table.length;
                char[] converted = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char entry = table[i];
                    char convertedChar;
                    try {
                        Object[] objArr = {Integer.valueOf(entry)};
                        Object obj = ReflectionCache.cache.get(92015434);
                        if (obj == null) {
                            Class lookedUp = (Class) ReflectionCache.lookupClass(android.os.Process.getGidForName("") + 20,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), 129 - View.resolveSize(0, 0));
                            byte base = (byte) (seedA & 7);
                            byte offset = (byte) (base - 5);
                            Object[] name = new Object[1];
                            decodeBytes(base, offset, (byte) offset, name);
                            obj = lookedUp.getMethod((String) name[0], Integer.TYPE);
                            ReflectionCache.cache.put(92015434, obj);
                        }
                        convertedChar = ((Character) ((Method) obj).invoke(null, objArr)).charValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = convertedChar;
                }
                table = converted;
            }
            char[] output = new char[length];
            System.arraycopy(table, start, output, 0, length);
            if (maskBytes != null) {
                char[] encoded = output;
                char[] decoded = new char[length];
                char lastChar = 0;
                counter.index = 0;
                // The last reflective call of each pass advances counter.index.
                while (counter.index < length) {
                    // The mask byte picks, for each position, between two cached two-int methods:
                    // byte 1 selects the one under 296280223, and any other value selects the one
                    // under 950960082.
                    if (maskBytes[counter.index] == 1) {
                        try {
                            // Each character is combined with the previously decoded character,
                            // starting from 0. This chains every position to the one before it, so
                            // changing one encoded character affects the way the next one is
                            // decoded.
                            Object[] objArr = {Integer.valueOf(encoded[counter.index]), Integer.valueOf(lastChar)};
                            Object obj = ReflectionCache.cache.get(296280223);
                            if (obj == null) {
                                int nextBits = 18 - TextUtils.indexOf("", '0');
                                char makeMeasureSpec = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                int j = minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1);
                                Class lookedUp = (Class) ReflectionCache.lookupClass(nextBits, makeMeasureSpec, j + 129);
                                byte base = (byte) (seedA & 3);
                                byte offset = (byte) (base - 1);
                                Object[] name = new Object[1];
                                decodeBytes(base, offset, (byte) offset, name);
                                obj = lookedUp.getMethod((String) name[0], Integer.TYPE, Integer.TYPE);
                                ReflectionCache.cache.put(296280223, obj);
                            }
                            decoded[counter.index] = ((Character) ((Method) obj).invoke(null, objArr)).charValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] objArr2 = {Integer.valueOf(encoded[counter.index]), Integer.valueOf(lastChar)};
                            Object obj = ReflectionCache.cache.get(950960082);
                            if (obj == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int nextBits = (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 18;
                                char bitsPerPixel = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                int hasNavigationKey = ExpandableListView.getPackedPositionType(0L) + 238;
                                byte b2 = (byte) 2;
                                byte offset = (byte) (b2 - 2);
                                Object[] name = new Object[1];
                                decodeBytes(b2, offset, (byte) offset, name);
                                obj = ((Class) ReflectionCache.lookupClass(nextBits, bitsPerPixel, hasNavigationKey)).getMethod((String) name[0], Integer.TYPE, Integer.TYPE);
                                ReflectionCache.cache.put(950960082, obj);
                            }
                            decoded[counter.index] = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                        } catch (Throwable e2) {
                            Throwable cause2 = e2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw e2;
                        }
                    }
                    lastChar = decoded[counter.index];
                    try {
                        Object[] objArr3 = {counter, counter};
                        Object obj3 = ReflectionCache.cache.get(995839587);
                        if (obj3 == null) {
                            int nextBits2 = 18 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            float minVolume2 = AudioTrack.getMinVolume();
                            int i = minVolume2 > 0.0f ? 1 : (minVolume2 == 0.0f ? 0 : -1);
                            int alpha = Color.alpha(0) + 148;
                            Class lookedUp = (Class) ReflectionCache.lookupClass(nextBits2, (char) i, alpha);
                            byte base = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(base, base, (byte) base, name);
                            obj3 = lookedUp.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(995839587, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr3);
                    } catch (Throwable e3) {
                        Throwable cause3 = e3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw e3;
                    }
                }
                output = decoded;
            }
            // Same left rotation as in decode(int, ...): "abcd" with rotation 1 becomes "bcda".
            if (rotation > 0) {
                char[] tempArray = new char[length];
                System.arraycopy(output, 0, tempArray, 0, length);
                System.arraycopy(tempArray, 0, output, length - rotation, rotation);
                System.arraycopy(tempArray, rotation, output, 0, length - rotation);
            }
            // Reversal runs after rotation, so the "bcda" from the example above becomes "adcb".
            if (reverse) {
                char[] tempArray2 = new char[length];
                for (counter.index = 0; counter.index < length; counter.index++) {
                    tempArray2[counter.index] = output[(length - counter.index) - 1];
                }
                output = tempArray2;
            }
            // Subtracts shift from every character last of all; for example, with shift 1, "adcb"
            // becomes "`cba".
            if (shift > 0) {
                for (counter.index = 0; counter.index < length; counter.index++) {
                    output[counter.index] = (char) (output[counter.index] - params[2]);
                }
            }
            result[0] = new String(output);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    /**
     * Sets the alphabet that decode(boolean, ...) reads on every call.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Sets both byteTable and seedA; the static initializer calls this before anything else.
     */
    static void initByteTable() {
        byteTable = new byte[]{};
        seedA = 125;
    }
    /**
     * Builds a byte string whose first byte is 122 - base; each later byte adds the next delta
     * from byteTable, starting at index start * 2 + 4. The output length is 1 - count * 3, so
     * count 0 yields a single byte and no table access, while count -1 yields four bytes.
     */
    private static void decodeBytes(byte base, int start, int count, Object[] output) {
        int current = 122 - base;
        int length = 1 - count * 3;
        int tableIndex = start * 2 + 4;
        byte[] table = byteTable;
        byte[] out = new byte[length];
        int position = 0;
        if (table == null) {
            tableIndex++;
            current = length + current;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) current;
            if (next == length) {
                // The two-argument String(byte[], int) constructor maps each byte to a char with a
                // high byte of 0, so every output char lies in the range 0..255.
                output[0] = new String(out, 0);
                return;
            }
            byte delta = table[tableIndex];
            tableIndex++;
            current += delta;
            position = next;
        }
    }

    /**
     * The type parameter is inferred as RuntimeException at each call site, which lets checked
     * Throwables pass through undeclared. The method never returns normally, and callers write
     * throw rethrow(th) so the compiler treats the branch as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
