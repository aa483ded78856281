/*
 * Defines one fixed parameter set for the shouldSetAeModeAlwaysFlash.onActivityResized base class.
 * The constructor passes 239 and 158 to the superclass, builds two applyQuirks values from 0 and
 * 1, and fills a non-negative BigInteger from a decoded string. decode produces strings: it maps
 * key characters through static helpers found by reflection, unmasks them pair by pair, then
 * rotates, reverses and shifts them, while decodeName builds the helper method names. Found Method
 * objects are kept in ReflectionCache.BioFingerprintAuthInput under fixed integer keys, so each is
 * looked up once and then reused. Two pairs of static counters, always reduced modulo 128, are
 * stepped by many methods.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher2.ValueHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class ResolutionCorrector extends shouldSetAeModeAlwaysFlash.onActivityResized {
    /**
     * Source alphabet that decode slices by offset and length; when it is non-null, each entry
     * first goes through a one-argument helper.
     */
    private static char[] keyChars;
    /**
     * Step table for decodeName: after the first output byte, each further byte adds the next
     * table entry to the running value.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    /**
     * decodeCounter and decodeParity change only in the static initializer and inside decode; each
     * write is taken modulo 128, so they stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Same modulo-128 scheme as the decode pair, but stepped by the overridden instance methods.
     */
    private static int callCounter;
    private static int callParity;
    private static final applyQuirks[] defaultQuirks;
    /**
     * Shared by every call to the no-argument ICustomTabsCallback; it is built around this
     * instance with two null quirks.
     */
    protected RequestMonitorRequestCompleteListener defaultListener = new RequestMonitorRequestCompleteListener(this,
            null, null);

    static {
        // keyBytes has to be set before anything calls decodeName, because a non-null table is
        // indexed whenever more than one byte is produced.
        initKeyBytes();
        decodeCounter = 0;
        decodeParity = 1;
        callCounter = 0;
        callParity = 1;
        initKeyChars();
        defaultQuirks = new applyQuirks[]{new RequestMonitorExternalSyntheticLambda0(excludeProblematicOutputSizesByFormat.onActivityResized)};
        callCounter = (callParity + 115) % 128;
    }

    /**
     * Writes the built string to out[0]. params holds the offset, length, subtraction amount and
     * rotation, in that order. Each byte of mask picks one of two pairwise helpers for its
     * position. Each step takes the previous output character, so positions must be handled left
     * to right. Any helper failure leaves the labelled block and is rethrown unchecked.
     */
    private static void decode(String mask, int[] params, boolean reverse, Object[] out) {
        try {
            Object maskData = mask;
            int counter = decodeCounter;
            int next = counter + 23;
            decodeParity = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            // ISO-8859-1 turns each char of mask into exactly one byte, so the mask index stays
            // aligned with the output index. A null mask skips the unmasking pass entirely.
            if (mask != null) {
                counter += 91;
                decodeParity = counter % 128;
                if (counter % 2 == 0) {
                    mask.getBytes("ISO-8859-1");
                    throw null;
                }
                maskData = mask.getBytes("ISO-8859-1");
            }
            byte[] maskBytes = (byte[]) maskData;
            ValueHolder holder = new ValueHolder();
            // params needs at least four entries, and offset plus length must fit inside source,
            // or arraycopy throws.
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            Throwable failure;
            decoding: {
                // The static array is never changed here; when it is non-null, a mapped copy takes
                // its place for this call only.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char original = source[index];
                        char result;
                        try {
                            Object[] args = {(int) original};
                            // Helper methods are resolved reflectively once and cached
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(92015434);
                            if (method == null) {
                                // The class lookup arguments come from platform queries. Each sign
                                // test collapses a float or long to -1, 0 or 1 before the fixed
                                // offset is applied.
                                int nameLength = AndroidCharacter.getMirror('0') - 29;
                                char nameKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                float minVolume = AudioTrack.getMinVolume();
                                Class helper = (Class) ReflectionCache.valueOf(nameLength, nameKey,
                                        129 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, (byte) (zero + 5), name);
                                // getMethod finds only public methods. The helper is static, which
                                // is why invoke gets null as its target.
                                method = helper.getMethod((String) name[0], int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(92015434, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = result;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    holder.values = 0;
                    // previous starts at char zero, so the first position is combined with 0
                    // rather than with earlier output.
                    char previous = '\0';
                    while (holder.values < length) {
                        decodeCounter = (decodeParity + 29) % 128;
                        // A mask byte equal to 1 selects the helper cached under 296280223; any
                        // other byte value selects the one cached under 950960082. Both take
                        // (current, previous).
                        if (maskBytes[holder.values] == 1) {
                            int branch = decodeCounter + 27;
                            decodeParity = branch % 128;
                            if (branch % 2 == 0) {
                                int position = holder.values;
                                char current = chars[holder.values];
                                char result;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.BioFingerprintAuthInput.get(296280223);
                                    if (method == null) {
                                        int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
                                        char nameKey = (char) (MotionEvent.axisFromString("") + 1);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class helper = (Class) ReflectionCache.valueOf(nameLength, nameKey,
                                                130 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zero, (byte) (zero + 1), name);
                                        method = helper.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.BioFingerprintAuthInput.put(296280223, method);
                                    }
                                    result = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                decoded[position] = result;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            int position = holder.values;
                            char current = chars[holder.values];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                // args[0] is the current character and args[1] the previously
                                // decoded one, matching the (int, int) signature requested below.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(296280223);
                                if (method == null) {
                                    int nameLength = 18 - TextUtils.indexOf("", '0', 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class helper = (Class) ReflectionCache.valueOf(nameLength,
                                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 128);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zero, (byte) (zero + 1), name);
                                    method = helper.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(296280223, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decoded[position] = result;
                        } else {
                            int position = holder.values;
                            char current = chars[holder.values];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(950960082);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class helper = (Class) ReflectionCache.valueOf(
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18,
                                            (char) (MotionEvent.axisFromString("") + 1),
                                            238 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zero, (byte) (zero + 2), name);
                                    method = helper.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(950960082, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decoded[position] = result;
                        }
                        // The character just produced becomes the second argument at the next
                        // position, so changing one output changes all later ones.
                        previous = decoded[holder.values];
                        // Advances the holder's position
                        try {
                            // The loop depends on this call to move holder.values forward; without
                            // it the while condition never becomes false.
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(995839587);
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.valueOf(18 - Color.blue(0),
                                        (char) TextUtils.indexOf("", ""),
                                        147 - TextUtils.lastIndexOf("", '0', 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, (byte) zero, name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(995839587, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    // The unmasked array replaces chars before rotation and reversal run on it.
                    chars = decoded;
                }
                // Rotates left by rotation places. For length 5 and rotation 2, "abcde" becomes
                // "cdeab": copy[0..2) lands at index 3 and copy[2..5) lands at index 0. rotation
                // must not exceed length.
                if (rotation > 0) {
                    decodeParity = (decodeCounter + 55) % 128;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Runs after rotation, so for "cdeab" the final order is "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    for (holder.values = 0; holder.values < length; holder.values++) {
                        reversed[holder.values] = chars[length - holder.values - 1];
                    }
                    chars = reversed;
                }
                // The test uses the local copy but subtracts params[2], which holds the same
                // value. With 3, 'd' becomes 'a'. Results below zero wrap modulo 65536 through
                // char arithmetic.
                if (subtrahend > 0) {
                    for (holder.values = 0; holder.values < length; holder.values++) {
                        chars[holder.values] = (char) (chars[holder.values] - params[2]);
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflective invoke wraps a helper's exception in InvocationTargetException, so the
            // cause is rethrown in place of the wrapper when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave decode without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public ResolutionCorrector() {
        // 239 is also the constant that extraCallbackWithResult returns.
        super(239, 158, 0, 0);
        // Both quirk values go through the overridden ICustomTabsCallback(BigInteger), so each of
        // these fields holds a new RequestMonitorExternalSyntheticLambda0.
        this.ICustomTabsCallback = ICustomTabsCallback(BigInteger.valueOf(0L));
        this.onActivityResized = ICustomTabsCallback(BigInteger.valueOf(1L));
        int[] params = {};
        Object[] out = new Object[1];
        decode("", params, true, out);
        // Signum 1 reads the byte array as an unsigned big-endian magnitude, so the stored value
        // is zero or positive whatever the top bit is.
        this.extraCallbackWithResult_3 = new BigInteger(1, isUseCasesCombinationSupportedByFramework.extraCallback(((String) out[0]).intern()));
        this.onNavigationEvent = BigInteger.valueOf(4L);
        // 6 is the only argument for which onActivityLayout(int) returns true.
        this.onPostMessage = 6;
    }

    static void initKeyChars() {
        keyChars = new char[]{};
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 40;
    }

    /**
     * Builds a string of count*3+1 characters in out[0]. It starts the value at 122 minus base and
     * then adds successive keyBytes entries, reading from index 4 minus start*3. Every caller here
     * passes count 0, so size is 1 and the loop stores the starting value and returns before
     * keyBytes is read.
     */
    private static void decodeName(byte count, int start, int base, Object[] out) {
        int size = count * 3 + 1;
        byte[] key = ResolutionCorrector.keyBytes;
        int position = 4 - start * 3;
        int value = 122 - base;
        byte[] bytes = new byte[size];
        int index;
        // With no table, both the read position and the starting value are moved up, by one and by
        // size.
        if (key == null) {
            position++;
            value = size + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            // The size check runs before the table is read, so the last byte never uses up a table
            // entry.
            if (next == size) {
                // The hibyte form of String with 0 maps each byte to the char that has the same
                // unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = key[position];
            position++;
            value += step;
            index = next;
        }
    }

    @Override
    public applyQuirks ICustomTabsCallback(BigInteger bigInteger) {
        // Each call allocates a new wrapper; values are not cached or shared.
        RequestMonitorExternalSyntheticLambda0 lambda = new RequestMonitorExternalSyntheticLambda0(bigInteger);
        int i = callCounter + 91;
        callParity = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return lambda;
    }

    @Override
    public int extraCallbackWithResult() {
        int parity = callParity;
        callCounter = (parity + 97) % 128;
        callCounter = (parity + 107) % 128;
        // Only the second counter write takes effect. The constant matches the first superclass
        // constructor argument.
        return 239;
    }

    @Override
    public createMonitorListener ICustomTabsCallback() {
        int i = callCounter + 75;
        callParity = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // Every call returns the same instance, unlike onActivityResized(applyQuirks,
        // applyQuirks).
        return this.defaultListener;
    }

    @Override
    public createMonitorListener onActivityResized(applyQuirks applyquirks, applyQuirks applyquirks2) {
        // A new listener is built on each call around the given pair of quirks and this instance.
        RequestMonitorRequestCompleteListener requestMonitorRequestCompleteListener = new RequestMonitorRequestCompleteListener(this, applyquirks, applyquirks2);
        int i = callCounter + 87;
        callParity = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return requestMonitorRequestCompleteListener;
    }

    @Override
    public boolean onActivityLayout(int i) {
        int next = (callParity + 73) % 128;
        callCounter = next;
        // Any argument other than 6 returns false after a single counter step.
        if (i != 6) {
            return false;
        }
        next += 87;
        callParity = next % 128;
        if (next % 2 == 0) {
            int trap = 93 / 0;
        }
        return true;
    }

    @Override
    public shouldSetAeModeAlwaysFlash extraCallback() {
        // Returns a new, fully constructed instance rather than this, so each call runs decode and
        // the BigInteger setup again.
        ResolutionCorrector resolutionCorrector = new ResolutionCorrector();
        int i = callParity + 67;
        callCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 58 / 0;
        }
        return resolutionCorrector;
    }

    /**
     * T is erased, so the cast never checks and the original throwable propagates unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
