/*
 * Produces 8-byte keys from the inherited SecureRandom, refilling the array until KeyChecks
 * accepts it, and in init normalises keySize before registering a key-generation service
 * constraint. Every class name, method name, error message and service name the class needs is
 * built at run time by one of three private decoders: decode steps a value down through decodeKey,
 * decodeWithKey sends each char through reflected helpers that share an IndexPair, and
 * decodeWithTable undoes a pairwise grid substitution and then a fixed XOR. Each reflected helper
 * is looked up once and cached in ReflectionCache.methodCache under an integer key. The static
 * counters are all kept modulo 128 and some branches depend on their parity.
 */
package core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IndexPair;
import util.auth.cipher2.MixedHolder;
import util.auth.service.info.ServiceProperties;

public class RandomKeyGenerator extends KeyGeneratorBase {
    /**
     * Read only by decode, and only when the output is longer than one byte; a null value selects
     * a different start position.
     */
    private static byte[] decodeKey = null;
    private static int keyOffset = 0;
    /**
     * Used only XORed with a fixed constant, so each decoded char in decodeWithKey is masked with
     * the same 64-bit value.
     */
    private static long xorKey;
    /**
     * This and the next three counters stay in 0..127 because every assignment to them is taken
     * modulo 128.
     */
    private static int decodeState;
    private static int decodeStateNext;
    private static int keyState;
    private static int keyStateNext;
    /**
     * Substitution grid read row-major with the decoded width as row length, so the entry at row r
     * and column c is at index r * width + c. Each entry is passed through a reflected char helper
     * before use.
     */
    private static char[] cipherTable;
    /**
     * Grid width in encoded form; decodeWithTable turns it into charValue with the same helper it
     * uses for the grid entries.
     */
    private static char encodedWidth;

    static {
        // The decode key and the XOR key are set here, so the decoders see them only after the
        // class has been initialised.
        initDecodeKey();
        decodeState = 0;
        decodeStateNext = 1;
        keyState = 0;
        keyStateNext = 1;
        initXorKey();
        cipherTable = new char[]{};
        encodedWidth = '\ue4b8';
    }

    // Decodes a string character by character with a keyed stream computed through reflected helpers.
    private static void decodeWithKey(String s, int seed, Object[] objArr) {
        // The decoded string is returned through objArr[0], not as a return value; every other
        // decoder in this class follows the same convention.
        try {
            char[] charArray = (char[]) (s != null ? s.toCharArray() : s);
            // The IndexPair carries both the running key, seeded here, and the position. This
            // method never increments state.index itself; both passes move forward only through
            // the reflected helper called with (state, state).
            IndexPair state = new IndexPair();
            state.key = seed;
            int length = charArray.length;
            // The first pass stores one long per input char, and the second pass narrows each long
            // to a char, keeping its low 16 bits.
            long[] jArr = new long[length];
            state.index = 0;
            Throwable th;
            while (true) {
                if (state.index >= charArray.length) {
                    char[] cArr = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= charArray.length) {
                            objArr[0] = new String(cArr);
                            return;
                        }
                        cArr[state.index] = (char) (int) jArr[state.index];
                        try {
                            Object[] args = {state, state};
                            // The same cache key is filled during the first pass, so the second
                            // pass normally reuses that Method and the loadClass arguments here
                            // are evaluated only if the cache is empty.
                            Object obj3 = ReflectionCache.methodCache.get(1874772395);
                            if (obj3 == null) {
                                int base = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) ReflectionCache.loadClass(base,
                                        (char) (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        220 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr2 = new Object[1];
                                decode(b, b2, (byte) (b2 + 1), objArr2);
                                obj3 = cls.getMethod((String) objArr2[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1874772395, obj3);
                            }
                            ((Method) obj3).invoke(null, args);
                        } catch (Throwable th3) {
                            th = th3;
                            break;
                        }
                    }
                    break;
                }
                int position = state.index;
                char c = charArray[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The char goes in boxed as an int, and the helper has to return a Long
                    // because the result is unboxed straight away.
                    args[0] = (int) c;
                    Object obj = ReflectionCache.methodCache.get(-2079016300);
                    if (obj == null) {
                        Class cls = (Class) ReflectionCache.loadClass(19 - Color.argb(0, 0, 0, 0), (char) TextUtils.indexOf("", "", 0),
                                (android.os.Process.myTid() >> 22) + 110);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] objArr2 = new Object[1];
                        decode(b, b2, (byte) (b2 + 2), objArr2);
                        obj = cls.getMethod((String) objArr2[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2079016300, obj);
                    }
                    longValue = (Long) ((Method) obj).invoke(null, args);
                } catch (Throwable th1) {
                    th = th1;
                    break;
                }
                // Only the low 16 bits of this masked value survive the narrowing cast in the
                // second pass.
                jArr[position] = longValue ^ (xorKey ^ 0x40f474881a8b556dL);
                try {
                    Object[] args = {state, state};
                    Object obj2 = ReflectionCache.methodCache.get(1874772395);
                    if (obj2 == null) {
                        Class cls = (Class) ReflectionCache.loadClass(-16777198 - Color.rgb(0, 0, 0), (char) KeyEvent.getDeadChar(0, 0),
                                220 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] objArr2 = new Object[1];
                        decode(b, b2, (byte) (b2 + 1), objArr2);
                        obj2 = cls.getMethod((String) objArr2[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1874772395, obj2);
                    }
                    ((Method) obj2).invoke(null, args);
                    continue;
                } catch (Throwable th2) {
                    th = th2;
                }
                break;
            }
            // This point is reached only by a break from one of the catch blocks, so th is always
            // set; the cause is unwrapped because Method.invoke wraps exceptions thrown by the
            // helper.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string pairwise through a substitution table, then removes the XOR mask.
    private static void decodeWithTable(int i, byte by, String s, Object[] objArr) {
        try {
            // The sum's parity decides whether decoding starts at all, and decodeState records it
            // modulo 128.
            int next = decodeStateNext + 65;
            decodeState = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            char[] charArray = (char[]) (s != null ? s.toCharArray() : s);
            MixedHolder pair = new MixedHolder();
            // When cipherTable is non-null, a translated copy is built and used, and the static
            // table itself is never modified.
            char[] cArr = cipherTable;
            Throwable th;
            // Every reflective failure breaks out of this block to the unwrap-and-rethrow code
            // below; normal completion returns from inside it.
            l1: {
                if (cArr != null) {
                    int length = cArr.length;
                    char[] cArr2 = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        char c = cArr[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object obj = ReflectionCache.methodCache.get(-722118885);
                            if (obj == null) {
                                Class cls = (Class) ReflectionCache.loadClass(18 - Color.blue(0),
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        220 - (android.os.Process.myPid() >> 22));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr2 = new Object[1];
                                decode(b, b2, b2, objArr2);
                                obj = cls.getMethod((String) objArr2[0], int.class);
                                ReflectionCache.methodCache.put(-722118885, obj);
                            }
                            charValue = (Character) ((Method) obj).invoke(null, args);
                        } catch (Throwable th1) {
                            th = th1;
                            break l1;
                        }
                        cArr2[i2] = charValue;
                    }
                    cArr = cArr2;
                }
                char width = encodedWidth;
                char charValue;
                try {
                    Object[] newArray = new Object[]{(int) width};
                    // Shares the cache key used for the grid entries, so the width and the entries
                    // go through one helper.
                    Object properties = ReflectionCache.methodCache.get(-722118885);
                    if (properties == null) {
                        int base = 18 - (ViewConfiguration.getTapTimeout() >> 16);
                        char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cls = (Class) ReflectionCache.loadClass(base, c,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 219);
                        byte d = (byte) 0;
                        byte d1 = (byte) d;
                        Object[] d3 = new Object[1];
                        decode(d, d1, d1, d3);
                        properties = cls.getMethod((String) d3[0], int.class);
                        ReflectionCache.methodCache.put(-722118885, properties);
                    }
                    charValue = (Character) ((Method) properties).invoke(null, newArray);
                } catch (Throwable th1) {
                    th = th1;
                    break l1;
                }
                // The output length comes from i, not from s, and only the first i chars of the
                // input are read.
                char[] chars = new char[i];
                int i3;
                // With an odd length the last char is decoded alone by subtracting by, and the
                // rest is handled in pairs; for i = 5, chars[4] is done here and the pair loop
                // runs up to index 4.
                if (i % 2 != 0) {
                    i3 = i - 1;
                    chars[i3] = (char) (charArray[i3] - by);
                    decodeStateNext = (decodeState + 1) % 128;
                } else {
                    i3 = i;
                }
                if (i3 > 1) {
                    int mIndex3 = decodeState + 7;
                    decodeStateNext = mIndex3 % 128;
                    // The pair loop starts at 0 when decodeState + 7 is odd and at 1 when it is
                    // even.
                    pair.index = mIndex3 % 2 == 0 ? 1 : 0;
                    while (pair.index < i3) {
                        pair.first = charArray[pair.index];
                        pair.second = charArray[pair.index + 1];
                        // Two equal chars skip the grid and are only shifted back by by.
                        if (pair.first == pair.second) {
                            decodeStateNext = (decodeState + 95) % 128;
                            chars[pair.index] = (char) (pair.first - by);
                            chars[pair.index + 1] = (char) (pair.second - by);
                        } else {
                            int column;
                            try {
                                // The helper gets pair and the width four times. Its result is
                                // compared with pair.secondColumn, and the row and column fields
                                // of pair are read afterwards, so the decoding relies on this call
                                // having set them.
                                Object indexOfLastValue = ReflectionCache.methodCache.get(-684481978);
                                if (indexOfLastValue == null) {
                                    indexOfLastValue = ((Class) ReflectionCache.loadClass(18 - TextUtils.getOffsetAfter("", 0),
                                            (char) KeyEvent.normalizeMetaState(0), 73 - Color.argb(0, 0, 0, 0)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-684481978, indexOfLastValue);
                                }
                                column = (Integer) ((Method) indexOfLastValue).invoke(null, new Object[]{pair, pair, (int) charValue, pair, pair, (int) charValue, pair, pair, (int) charValue, pair, pair, (int) charValue, pair});
                            } catch (Throwable th1) {
                                th = th1;
                                break l1;
                            }
                            // A result equal to the second char's column selects the same-column
                            // case, in which a second helper gives the first index and the second
                            // char is read at its own position.
                            if (column == pair.secondColumn) {
                                decodeState = (decodeStateNext + 89) % 128;
                                int intValue;
                                try {
                                    Object autoFillValue = ReflectionCache.methodCache.get(-386043874);
                                    if (autoFillValue == null) {
                                        autoFillValue = ((Class) ReflectionCache.loadClass(17 - TextUtils.getOffsetBefore("", 0),
                                                (char) View.getDefaultSize(0, 0), MotionEvent.axisFromString("") + 20))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(-386043874, autoFillValue);
                                    }
                                    intValue = (Integer) ((Method) autoFillValue).invoke(null, new Object[]{pair, pair, (int) charValue, (int) charValue, pair, pair, (int) charValue, (int) charValue, pair, (int) charValue, pair});
                                } catch (Throwable th1) {
                                    th = th1;
                                    break l1;
                                }
                                int i5 = pair.secondRow;
                                int i6 = pair.secondColumn;
                                chars[pair.index] = cArr[intValue];
                                chars[pair.index + 1] = cArr[i5 * charValue + i6];
                            } else if (pair.firstRow == pair.secondRow) {
                                decodeStateNext = (decodeState + 27) % 128;
                                pair.firstColumn = (pair.firstColumn + charValue - 1) % charValue;
                                pair.secondColumn = (pair.secondColumn + charValue - 1) % charValue;
                                int i10 = pair.firstRow;
                                int i11 = pair.firstColumn;
                                int i12 = pair.secondRow;
                                int i13 = pair.secondColumn;
                                chars[pair.index] = cArr[i10 * charValue + i11];
                                chars[pair.index + 1] = cArr[i12 * charValue + i13];
                            } else {
                                // The rectangle case swaps columns: each char keeps its own row
                                // and takes the other char's column.
                                int i15 = pair.firstRow;
                                int i16 = pair.secondColumn;
                                int i17 = pair.secondRow;
                                int i18 = pair.firstColumn;
                                chars[pair.index] = cArr[i15 * charValue + i16];
                                chars[pair.index + 1] = cArr[i17 * charValue + i18];
                            }
                        }
                        pair.index += 2;
                    }
                }
                // The XOR applies to all i chars, including the unpaired last char and the equal
                // pairs that bypassed the grid.
                for (int i1 = 0; i1 < i; i1++) {
                    decodeStateNext = (decodeState + 107) % 128;
                    chars[i1] = (char) (chars[i1] ^ 13722);
                }
                objArr[0] = new String(chars);
                return;
            }
            // Reached only through a break l1 from a catch block, so th is set.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public byte[] generateKey() {
        try {
            // Each call makes a new 8-byte array, so no caller shares the returned key with
            // another.
            byte[] bArr = new byte[8];
            // The same array is filled again on each retry until KeyChecks.isRejected returns
            // false; generation never gives up after a set number of attempts.
            do {
                SecureRandom obj = this.random;
                int next = keyState + 59;
                RandomKeyGenerator.keyStateNext = next % 128;
                int parity = next % 2;
                try {
                    Object[] objArr = new Object[]{bArr};
                    int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                    Object[] objArr2 = new Object[1];
                    // Both the class name and the method name come from decodeWithKey; the method,
                    // which takes a byte[], is invoked on this.random to fill bArr in place.
                    decodeWithKey("",
                            (jumpTapTimeout >> 16) + 61099, objArr2);
                    Class<?> cls = Class.forName((String) objArr2[0]);
                    int indexOf = TextUtils.indexOf("", '0');
                    Object[] objArr3 = new Object[1];
                    decodeWithKey("", 10390 - indexOf, objArr3);
                    cls.getMethod((String) objArr3[0], byte[].class).invoke(obj, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // prepare changes bArr before isRejected looks at it from offset 0, so the
                // prepared bytes are what gets tested and returned.
                KeyChecks.prepare(bArr);
            } while (KeyChecks.isRejected(bArr, 0));
            int current = RandomKeyGenerator.keyStateNext;
            keyState = (current + 21) % 128;
            // This replaces the value written just above, so only current + 47 remains in
            // keyState.
            keyState = (current + 47) % 128;
            return bArr;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer before any decoding runs.
     */
    static void initXorKey() {
        xorKey = -477824484098718433L;
    }

    @Override
    public void init(GeneratorParameters configuration) {
        // keySize is inherited and is read only after super.init has applied the configuration.
        keyState = (keyStateNext + 93) % 128;
        super.init(configuration);
        l1: {
            // A keySize of 0 falls through to the default of 8.
            if (keySize != 0) {
                int i = keyStateNext + 31;
                keyState = i % 128;
                // The parity of keyStateNext + 31 decides whether 51 or 7 is the extra accepted
                // size. That size and 0 are normalised to 8, a size of 8 is kept as it is, and any
                // other size, for example 16, throws.
                if (i % 2 != 0 ? keySize != 51 : keySize != 7) {
                    if (keySize == 8) {
                        break l1;
                    }
                    int axisFromString = MotionEvent.axisFromString("");
                    byte b = (byte) (109 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    Object[] objArr = new Object[1];
                    decodeWithTable(28 - axisFromString, b,
                            "",
                            objArr);
                    // The message text is built by decodeWithTable and is interned before the
                    // exception is thrown.
                    throw new IllegalArgumentException(((String) objArr[0]).intern());
                }
            }
            keySize = 8;
            int i = keyState + 73;
            keyStateNext = i % 128;
            if (i % 2 == 0) {
                int i1 = 5 / 3;
            }
        }
        // Reached only with keySize equal to 8. The service name is decoded and the constraint is
        // checked on every successful init.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte b = (byte) (2 - ExpandableListView.getPackedPositionChild(0L));
        Object[] objArr = new Object[1];
        decodeWithTable(9 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), b,
                "", objArr);
        ServiceConstraints.check(new ServiceProperties(((String) objArr[0]).intern(), 56, null,
                ServiceUsage.KEY_GENERATION));
    }

    /**
     * decode reads this array, so it has to be set before decode runs, which the static
     * initializer does.
     */
    static void initDecodeKey() {
        decodeKey = new byte[]{};
        keyOffset = 185;
    }

    // Builds a string from a running value that is stepped down by the bytes of decodeKey.
    private static void decode(short offset, byte len, short capacity, Object[] args) {
        // Start values are derived from the arguments: the key position is 4 - len * 4, the
        // running value is capacity + 112, and the output has offset * 3 + 1 bytes.
        int keyPos = 4 - len * 4;
        int curPos = capacity + 112;
        int lastIndex = offset * 3;
        byte[] keys = decodeKey;
        byte[] bytes = new byte[lastIndex + 1];
        int i1;
        // Only a null key array shifts the running value and moves the start position one step.
        if (keys == null) {
            int nextPos = keyPos;
            nextPos++;
            i1 = 0;
            curPos = -keyPos + curPos;
            keyPos = nextPos;
        } else {
            i1 = 0;
        }
        while (true) {
            // With offset 0, which every call in this class passes, lastIndex is 0 and the loop
            // returns after storing a single byte, before any key byte is read.
            bytes[i1] = (byte) curPos;
            int next = i1 + 1;
            if (i1 == lastIndex) {
                // String(byte[], int) builds each char as hibyte << 8 combined with the byte's low
                // 8 bits, so with hibyte 0 each byte maps to a char from 0 to 255.
                args[0] = new String(bytes, 0);
                return;
            }
            byte step = keys[keyPos];
            keyPos++;
            i1 = next;
            // Each key byte is subtracted from the running value, and the result becomes the next
            // output byte.
            curPos = -step + curPos;
        }
    }

    /**
     * Same generic rethrow as in the other task classes: any Throwable leaves the method without a
     * checked-exception declaration.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
