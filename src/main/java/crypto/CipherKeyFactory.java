/*
 * Builds a modular key domain whose curve-style parameters (two coefficients and an order) are
 * decoded at construction time from static character tables, while the modulus comes from
 * ModularElement. The constructor calls buildStringWithOptions to produce class and method names,
 * invokes those methods reflectively for integers, and uses the integers as offsets and lengths
 * for buildString. buildString's text goes through TextCodec.decode, and the resulting bytes
 * become coefficientA, coefficientB and order. Both builders resolve their per-character helpers
 * through ReflectionCache, using decodeHelper for method names. Nearly every method also rewrites
 * the shared static counters, whose parity selects branches.
 */
package crypto;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.cipher2.IntHolder;
import util.auth.cipher2.ValueHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class CipherKeyFactory
        extends KeyDomain.Modular {

    /**
     * Source table for buildStringWithOptions; the static initializer replaces the reference
     * through initKeyChars.
     */
    private static char[] keyChars;
    /**
     * Read by decodeHelper as the table of step values; when it is null, decodeHelper changes its
     * starting value and index.
     */
    private static byte[] keyBytes = null;

    private static int byteOffset = 0;
    /**
     * Passed unchanged as the seed argument to the mixing helper for every character in
     * buildString.
     */
    private static long seedLong;
    /**
     * Source table for buildString, which reads length chars starting at the given offset.
     */
    private static char[] dataChars;

    /**
     * The four counters are static ints that most methods recompute modulo 128. Their parity picks
     * branches, so calls on any instance affect what later calls see.
     */
    private static int counterA;

    private static int counterB;

    private static int counterC;

    private static int counterD;

    /**
     * Built once per instance with null public and secret elements, and returned as-is by every
     * getDefaultPair call.
     */
    protected ElementPair defaultOptions = new ElementPair( this, null, null );

    /**
     * Passed to the superclass constructor and reported by modulusBitLength; it is shared by every
     * instance.
     */
    public static final BigInteger modulus;

    private static final DomainElement[] factories;

    static {

        // The tables are filled here, before any instance exists, because the constructor's
        // decoding reads keyChars, keyBytes and dataChars through the builder methods.
        initKeyBytes();

        // Counters get fixed starting values so the parity checks below and in later methods start
        // from a known state.
        byteOffset = 103;
        counterA = 0;
        counterB = 1;
        counterC = 0;
        counterD = 1;
        initKeyChars();
        initDataChars();

        modulus = ModularElement.MODULUS;
        factories = new DomainElement[]{
                new ModularElement(DomainConstants.BASE_VALUE)
        };

        // With counterC just set to 0, i is 73 and counterD becomes 73. Since 73 is odd, the
        // branch is not taken.
        int i = counterC + 73;
        counterD = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Points the static field at a new array; callers that hold the old reference are not updated.
     */
    static void initKeyChars() {
        char[] keyChars = new char[]{

        };

        CipherKeyFactory.keyChars = keyChars;
    }

    static void initKeyBytes() {
        byte[] keyBytes = new byte[]{

        };
        CipherKeyFactory.keyBytes = keyBytes;
    }

    static void initDataChars() {
        char[] dataChars = new char[]{

        };

        // Set together with dataChars, because buildString mixes every table char with this seed.
        seedLong = 8815222225917270680L;
        CipherKeyFactory.dataChars = dataChars;

    }

    // Builds a string from keyChars; each char is mapped through reflectively resolved helpers,
    // optionally chained with the previous char, rotated, reversed and shifted.
    private static void buildStringWithOptions(boolean reverseOrder, int []options, String xorString, Object []output) {
        try {
            // A non-null xorString enables the chaining pass below. A null one skips that pass
            // entirely.
            byte[] xorBytes = xorString != null ? xorString.getBytes( "" ) : null;

            ValueHolder valueHolder = new ValueHolder();
            // The options layout is [0] start offset into keyChars, [1] slice length, [2] value
            // subtracted from each char, [3] rotation point. The array must hold at least four
            // entries.
            int offset = options[0];
            int length = options[1];
            int rot = options[2];
            int wrapAt = options[3];
            char[] keyChars = CipherKeyFactory.keyChars;
            Throwable failure;
            // Any helper failure records the throwable and leaves this block. The code after the
            // block unwraps a reflective wrapper's cause before rethrowing, so callers see the
            // helper's own exception.
            decode: {
                // Every table char is mapped through a one-int helper into a local copy, so the
                // static keyChars array itself is never modified here.
                if (keyChars != null) {
                    char[] mappedChars = new char[keyChars.length];
                    for (int i = 0; i < keyChars.length; i++) {
                        char keyChar = keyChars[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) keyChar};
                            // Each helper Method is cached under a fixed integer key. On the first
                            // use, the class comes from ReflectionCache.valueOf and the name from
                            // decodeHelper; later calls skip resolution.
                            Object method = ReflectionCache.cache.get(92015434);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.valueOf((byte) KeyEvent.getModifierMetaStateMask() + 20,
                                        (char) TextUtils.indexOf("", "", 0, 0),
                                        128 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeHelper(zero, zeroCopy, (byte) (zeroCopy | 0xe), name);
                                method = target.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(92015434, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mappedChars[i] = mappedChar;
                    }
                    keyChars = mappedChars;
                }

                char[] selected = new char[length];
                // Throws if offset plus length exceeds the table length. Only this slice is
                // processed from here on.
                System.arraycopy( keyChars, offset, selected, 0, length );

                // Each xorBytes entry picks which two-int helper combines the current char with
                // the previous decoded char, which starts as 0. xorBytes needs at least length
                // entries.
                if (xorBytes != null) {
                    char[] decoded = new char[length];
                    char prevChar = 0;
                    // The loop has no increment clause; the helper invoked at the end of each pass
                    // advances valueHolder.value, and without that call the loop would not
                    // progress.
                    for (valueHolder.value = 0; valueHolder.value < length;) {
                        int index = valueHolder.value;
                        char current = selected[valueHolder.value];
                        char result;
                        if (xorBytes[valueHolder.value] == 1) {
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(296280223);
                                if (method == null) {
                                    int classIndex = Color.alpha(0) + 19;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class target = (Class) ReflectionCache.valueOf(classIndex,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 129);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeHelper(zero, zeroCopy, (byte) (zeroCopy | 0x12), name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(296280223, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        } else {
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(950960082);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.valueOf((byte) KeyEvent.getModifierMetaStateMask() + 20,
                                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 238);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeHelper(zero, zeroCopy, (byte) (zeroCopy | 0x11), name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(950960082, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                        // index was captured before any helper ran, and valueHolder.value has not
                        // moved yet, so both reads hit the same slot. The stored char then becomes
                        // prevChar for the next position.
                        decoded[index] = result;
                        char decodedChar = decoded[valueHolder.value];
                        prevChar = decodedChar;
                        // Advances valueHolder.value through a reflectively resolved helper.
                        try {
                            Object[] args = {valueHolder, valueHolder};
                            Object method = ReflectionCache.cache.get(995839587);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int classIndex = 17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                char classKey = (char) Color.red(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class target = (Class) ReflectionCache.valueOf(classIndex, classKey,
                                        149 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeHelper(zero, zeroCopy, (byte) (zeroCopy | 0x13), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(995839587, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    selected = decoded;

                }


                // Rotates left by wrapAt positions. For example, with length 5 and wrapAt 2,
                // "abcde" becomes "cdeab": tmp[0..1] goes to slots 3..4 and tmp[2..4] to slots
                // 0..2. wrapAt must not exceed length.
                if (wrapAt > 0) {
                    char[] tmp = new char[length];
                    System.arraycopy(selected, 0, tmp, 0, length);
                    int wrapAtIndex = length - wrapAt;
                    System.arraycopy(tmp, 0, selected, wrapAtIndex, wrapAt);
                    System.arraycopy(tmp, wrapAt, selected, 0, wrapAtIndex);
                }


                // Reversal runs after the rotation, so "cdeab" from the example above would end as
                // "baedc".
                if (reverseOrder) {
                    char[] reversed = new char[length];
                    for (valueHolder.value = 0; valueHolder.value < length; valueHolder.value++) {
                        reversed[valueHolder.value] = selected[length - valueHolder.value - 1];
                    }
                    selected = reversed;
                }


                // Subtracts options[2] from every char with 16-bit wraparound; for example 'd'
                // with a value of 3 becomes 'a'. A value of zero or less leaves the chars
                // unchanged.
                if (rot > 0) {
                    for (valueHolder.value = 0; valueHolder.value < length; valueHolder.value++) {
                        selected[valueHolder.value] = (char)(selected[valueHolder.value] - options[2]);
                    }
                }
                // The result is returned through the caller's one-element array rather than as a
                // return value.
                output[0] = new String(selected);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from dataChars, mixing each char with its position and seedLong
    // through reflectively resolved helpers.
    private static void buildString(char key, int offset, int length, Object []output) {
        try {
            IntHolder intHolder = new IntHolder();
            // Holds one mixed long per output character. The second loop narrows these values to
            // chars.
            long []mixed = new long[length];
            Throwable failure;
            decode: {
                // As in buildStringWithOptions, the loop has no increment clause; the helper
                // cached under 1477986385 advances intHolder.value.
                for (intHolder.value = 0; intHolder.value < length;) {
                    // counterA is recomputed from counterB on every pass, and the second loop
                    // reads it to choose its branch.
                    counterA = (counterB + 29) % 128;
                    int index = intHolder.value;
                    // Requires offset + length to stay within dataChars. Otherwise an
                    // ArrayIndexOutOfBoundsException escapes through rethrow.
                    char dataChar = dataChars[offset + intHolder.value];
                    long charValue;
                    try {
                        Object[] args = {(int) dataChar};
                        Object method = ReflectionCache.cache.get(416006361);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.valueOf(19 - KeyEvent.keyCodeFromString(""),
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 31984),
                                    377 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeHelper(zero, zeroCopy, zeroCopy, name);
                            method = target.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(416006361, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // The mixing helper receives the table char's value, its position within the
                    // slice, the shared seed and the caller's key, in that argument order.
                    long position = intHolder.value;
                    long seed = seedLong;
                    long mixedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = ReflectionCache.cache.get(2110788527);
                        if (method == null) {
                            int classIndex = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char classKey = (char) (42792 - TextUtils.indexOf("", '0'));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.valueOf(classIndex, classKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.cache.put(2110788527, method);
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    mixed[index] = mixedValue;
                    // Advances intHolder.value through a reflectively resolved helper.
                    try {
                        Object[] args = {intHolder, intHolder};
                        Object method = ReflectionCache.cache.get(1477986385);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.valueOf(18 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) Color.argb(0, 0, 0, 0), -16777068 - Color.rgb(0, 0, 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeHelper(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1477986385, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                }
                // Each mixed long is cast to char, keeping only its low 16 bits. For example,
                // 0x10041 becomes 0x0041.
                char[] cs = new char[length];

                for (intHolder.value = 0; intHolder.value < length;) {
                    // counterA does not change inside this loop, so every iteration takes the same
                    // branch. Both branches store the same narrowed value and advance intHolder
                    // through the helper cached under 1477986385.
                    int next = counterA + 103;
                    counterB = next % 128;
                    if (next % 2 == 0) {
                        cs[intHolder.value] = (char) mixed[intHolder.value];
                        try {
                            Object[] args = {intHolder, intHolder};
                            Object method = ReflectionCache.cache.get(1477986385);
                            if (method == null) {
                                int classIndex = 17 - (byte) KeyEvent.getModifierMetaStateMask();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class target = (Class) ReflectionCache.valueOf(classIndex,
                                        (char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1),
                                        148 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeHelper(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        int trap = 72 / 0;
                    } else {
                        cs[intHolder.value] = (char) mixed[intHolder.value];
                        try {
                            Object[] args = {intHolder, intHolder};
                            Object method = ReflectionCache.cache.get(1477986385);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.valueOf(18 - View.resolveSizeAndState(0, 0, 0),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        148 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeHelper(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }

                }

                // The decoded characters are returned through output[0] for the constructor to
                // pass to TextCodec.
                String result = new String(cs);
                output[0] = result;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked generic cast means the compiler does not require a throws clause, and at
     * runtime the original throwable propagates unchanged. The RuntimeException return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }


    // Builds a method name from keyBytes.
    private static void decodeHelper(int start, byte count, int seed, Object[] output) {
        // The output holds count * 4 + 1 bytes. When count is 0, one byte is written and the loop
        // exits before reading the source table.
        int last = count * 4;
        int value = seed + 103;
        // The start index into keyBytes is 4 - start * 2, so a start of 0 begins reading at index
        // 4.
        int index = 4 - start * 2;
        byte[] source = keyBytes;
        byte[] decoded = new byte[last + 1];
        int position = 0;
        // With no table, the first byte becomes last minus the seeded value, and reading would
        // begin one slot later.
        if(source == null) {
            value = last - value;
            ++index;
        }

        // Each next byte is the previous byte minus the next table byte. For example, a start
        // value of 10 with table bytes 1, 2, 3, 4 yields 10, 9, 7, 4, 0.
        while(true) {
            decoded[position] = ((byte)value);
            if(position == last) {
                break;
            }

            byte step = source[index];
            ++position;
            value = -step + value;
            ++index;
        }

        // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
        // char in the range 0 to 255.
        output[0] = new String(decoded, 0);
    }
    public CipherKeyFactory() {
        // The superclass receives the shared modulus before any parameter decoding runs.
        super( modulus );
        try {
            // Color.green(0) is 0, so this key is 15911. It is used only for the first buildString
            // call.
            char key = (char) (15911 - Color.green(0));
            Throwable failure;
            // As in the builders, a failed reflective call breaks out with failure set, and the
            // code after the block unwraps the cause and rethrows it.
            init: {
                int firstValue;
                int secondValue;
                try {
                    int[] classOptions = {};
                    Object[] className = new Object[1];
                    buildStringWithOptions(false, classOptions, "", className);
                    // The decoded class and method names are loaded and invoked statically, and
                    // their Integer results size the first buildString slice.
                    Class<?> firstClass = Class.forName((String) className[0]);
                    int[] methodOptions = {};
                    Object[] methodName = new Object[1];
                    buildStringWithOptions(false, methodOptions, "", methodName);
                    firstValue = (Integer) firstClass.getMethod((String) methodName[0], null).invoke(null, null);
                    Object[] secondArgs = {0};
                    int[] secondClassOptions = {};
                    Object[] secondClassName = new Object[1];
                    buildStringWithOptions(false, secondClassOptions, "",
                            secondClassName);
                    Class<?> secondClass = Class.forName((String) secondClassName[0]);
                    int[] secondMethodOptions = {};
                    Object[] secondMethodName = new Object[1];
                    buildStringWithOptions(false, secondMethodOptions,
                            "", secondMethodName);
                    secondValue = (Integer) secondClass.getMethod((String) secondMethodName[0], int.class).invoke(null, secondArgs);
                } catch (Throwable t) {
                    failure = t;
                    break init;
                }
                Object[] firstText = new Object[1];
                // Addition binds tighter than the shift, so the length is 132 - ((secondValue +
                // 20) >> 6). For example, a secondValue of 0 gives 20 >> 6 = 0, which makes the
                // length 132.
                buildString( key, firstValue >> 22, 132 - (secondValue + 20 >> 6), firstText );
                // The decoded text is interned and turned into bytes. BigInteger(1, bytes) reads
                // them as an unsigned magnitude, so the coefficient is never negative.
                byte[] firstBytes = TextCodec.decode( ((String) firstText[0]).intern() );
                // elementOf wraps the value in a new ModularElement.
                coefficientA = elementOf( new BigInteger( 1, firstBytes ) );
                int thirdValue;
                try {
                    int[] classOptions = {};
                    Object[] className = new Object[1];
                    buildStringWithOptions(false, classOptions, "",
                            className);
                    Class<?> thirdClass = Class.forName((String) className[0]);
                    int[] methodOptions = {};
                    Object[] methodName = new Object[1];
                    buildStringWithOptions(false, methodOptions, "", methodName);
                    thirdValue = (Integer) thirdClass.getMethod((String) methodName[0], null).invoke(null, null);
                } catch (Throwable t) {
                    failure = t;
                    break init;
                }
                // TextUtils.lastIndexOf on an empty string gives -1, and complexToFraction(0, 0,
                // 0) gives 0. The second slice therefore starts at 132 and has 132 chars.
                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] secondText = new Object[1];
                buildString( (char) (thirdValue >> 22), lastIndexOf + 133,
                        132 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), secondText );
                byte[] secondBytes = TextCodec.decode( ((String) secondText[0]).intern() );
                coefficientB = elementOf( new BigInteger( 1, secondBytes ) );
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0, so the key passed for the third slice is the char 0.
                char thirdKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                int touchSlop = ViewConfiguration.getTouchSlop();
                Object[] thirdText = new Object[1];
                // For a long-press timeout below 65536 and a touch slop below 256, the slice
                // starts at 264 with length 132, directly after the second slice.
                buildString( thirdKey, (longPressTimeout >> 16) + 264, 132 - (touchSlop >> 8), thirdText );
                byte[] thirdBytes = TextCodec.decode( ((String) thirdText[0]).intern() );
                // Unlike the coefficients, the order is kept as a plain BigInteger. The cofactor
                // is fixed at 1, and mode 2 is the only mode supportsMode accepts.
                order = new BigInteger( 1, thirdBytes );
                cofactor = BigInteger.valueOf( 1L );
                mode = 2;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    @Override
    public KeyDomain copy() {
        // A copy is a fresh instance that reruns the whole constructor decoding, rather than
        // sharing this instance's coefficients or default pair.
        CipherKeyFactory k = new CipherKeyFactory();
        int i = counterC + 59;
        counterD = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return k;
    }

    @Override
    public DomainElement randomElement(SecureRandom r) {
        // An int array from IntArrays.create(17) is filled from the caller's SecureRandom and
        // becomes the element's value.
        int[] options = IntArrays.create(17);
        ModularRandom.fill(r, options);
        ModularElement c = new ModularElement(options);
        int i = counterC + 29;
        counterD = i % 128;
        if (i % 2 == 0) {
            int trap = 60 / 0;
        }
        return c;
    }

    @Override
    public DomainElement elementOf(BigInteger i) {
        // Each call returns a new ModularElement. The constructor also uses this method to build
        // both coefficients.
        ModularElement c = new ModularElement(i);
        counterD = (counterC + 123) % 128;
        return c;
    }

    @Override
    public int modulusBitLength() {
        counterD = (counterC + 55) % 128;
        // The bit length of the shared static modulus, so it is the same for every instance.
        int i = modulus.bitLength();
        counterC = (counterD + 33) % 128;
        if (counterC % 2 != 0) {
            int trap = 98 / 0;
        }
        return i;
    }

    @Override
    public boolean supportsMode(int i) {
        counterC = (counterD + 91) % 128;
        // Only mode 2 is supported, matching the mode the constructor assigns.
        if (i != 2) {
            return false;
        }
        counterC = (counterD + 79) % 128;
        return true;
    }

    @Override
    public BaseElementPair createPair(DomainElement pubkey, DomainElement secret) {
        // The pair is bound to this domain. The shown code does not check the public or secret
        // element before wrapping them.
        ElementPair capt = new ElementPair(this, pubkey, secret);
        int i = counterC + 97;
        counterD = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return capt;
    }

    @Override
    public BaseElementPair getDefaultPair() {
        counterD = (counterC + 7) % 128;
        // Returns the instance's single default pair, so every caller on the same instance gets
        // the same object, with null elements.
        ElementPair h = defaultOptions;
        int i = counterC + 111;
        counterD = i % 128;
        if (i % 2 == 0) {
            throw null;
        }

        return h;
    }


}
