/*
 * Defines one fixed prime-field elliptic curve by building a Curve.PrimeFieldCurve over MODULUS,
 * then filling its coefficients a and b and its group order from three strings that are decoded at
 * construction time. The constructor first gets an integer seed through a reflective call and uses
 * it to key the first decode. decodeChars and decodeString turn encoded characters into strings
 * through helper methods that are looked up once and kept in ReflectionCache. The flowStep and
 * flowState counters are shared static state that every public method rewrites modulo 128, and
 * some branches depend on whether a counter sum is even.
 */
package core;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IndexPair;
import util.auth.cipher2.IntHolder;

/**
 * A curve whose points are FixedPrimeCurvePoint and whose field elements are
 * FixedPrimeFieldElement, with cofactor 1 and coordinate system 2.
 */
public class FixedPrimeCurve extends Curve.PrimeFieldCurve
{
    private static int byteKeyShift = 0;
    /**
     * Source characters for decodeChars. Each call reads one slice of this table, chosen by the
     * offset and length it is given.
     */
    private static char[] charTable;
    /**
     * XOR mask that decodeString combines with a second constant before it applies the result to
     * every decoded value.
     */
    private static long charKey;
    /**
     * Read by decodeMethodName. It is set in the static initializer before any decode runs.
     */
    private static byte[] byteTable = null;
    /**
     * Passed unchanged as the third argument of the four-argument mixing call in decodeChars.
     */
    private static long charTableKey;
    /**
     * Counters used only by decodeChars. The parity of decodeFlowStep + 77 decides how that method
     * indexes charTable.
     */
    private static int decodeFlowState;
    private static int decodeFlowStep;
    /**
     * Shared counters that the curve's public methods update modulo 128, so they stay within 0 to
     * 127. A few branches test their parity.
     */
    private static int flowStep;
    private static int flowState;
    /**
     * The field prime, taken from FixedPrimeFieldElement.PRIME. It is passed to the superclass and
     * its bit length is reported by fieldBitLength.
     */
    public static final BigInteger MODULUS;
    private static final FieldElement[] DEFAULT_ELEMENTS;
    /**
     * The point at infinity, built once per curve with null coordinates. infinityPoint returns
     * this same instance on every call.
     */
    protected FixedPrimeCurvePoint torchCallback;
    
    /**
     * Every decode here depends on the static initializer having set charTable, charKey and
     * byteTable, and Java guarantees that it runs before this constructor.
     */
    public FixedPrimeCurve() {
        super(FixedPrimeCurve.MODULUS);
        this.torchCallback = new FixedPrimeCurvePoint(this, null, null);
        try {
            int seed;
            try {
                // The reflected seed method is called with the single int argument 0, and its
                // Integer result keys the decode of coefficient a.
                final Object[] seedArgs = { 0 };
                final int startOffset = TextUtils.indexOf("", "", 0, 0);
                final Object[] className = new Object[1];
                decodeString("",
                        startOffset + 17863, className);
                // The class name and the method name are both decoded at run time, so the lookup
                // happens on every construction, including each copy().
                final Class<?> seedClass = Class.forName((String)className[0]);
                final int threadId = android.os.Process.myTid();
                final Object[] methodName = new Object[1];
                decodeString("",
                        39359 - (threadId >> 22), methodName);
                seed = (Integer)seedClass.getMethod((String)methodName[0], int.class).invoke(null, seedArgs);
            }
            catch (Throwable t) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException.
                // Rethrowing the cause lets callers see the original exception.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // lastIndexOf finds no '0' in the text it is given and returns -1, so the offset
            // passed below is -1 + 1 = 0.
            final int lastIndex = TextUtils.lastIndexOf("", '0', 0);
            final long nanos = SystemClock.elapsedRealtimeNanos();
            final Object[] decodedA = new Object[1];
            // Precedence makes the key (seed + 20) >> 6, so a seed of 0 gives key 0. On a running
            // device the elapsed-time signum is 1, giving length 40, which makes coefficient a the
            // table slice at offset 0 with length 40.
            decodeChars((char)(seed + 20 >> 6), lastIndex + 1,
                    41 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1), decodedA);
            // The signum argument 1 reads the decoded bytes as an unsigned magnitude, so a leading
            // high bit cannot make the coefficient negative.
            this.coefficientA = this.toFieldElement(new BigInteger(1,
                    ByteDecoder.decode(((String)decodedA[0]).intern())));
            final float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume is positive, so its signum adds 1 and the key becomes 7089.
            final char keyB = (char)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7088);
            final int maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
            final int black = Color.rgb(0, 0, 0);
            final Object[] decodedB = new Object[1];
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the length is -16777176 +
            // 16777216 = 40. The fling velocity shifted right by 16 is 0, so the offset is 40 and
            // coefficient b takes the slice that follows a.
            decodeChars(keyB, 40 - (maxFlingVelocity >> 16), -16777176 - black, decodedB);
            this.coefficientB = this.toFieldElement(new BigInteger(1,
                    ByteDecoder.decode(((String)decodedB[0]).intern())));
            // View.getDefaultSize(0, 0) returns 0, so the key is 31474, the offset is 80 and the
            // length is 42. The order therefore takes the slice that follows b.
            final char keyOrder = (char)(31474 - View.getDefaultSize(0, 0));
            final int offsetSize = View.getDefaultSize(0, 0);
            final int lengthSize = View.getDefaultSize(0, 0);
            final Object[] decodedOrder = new Object[1];
            decodeChars(keyOrder, offsetSize + 80, 42 - lengthSize, decodedOrder);
            this.order = new BigInteger(1,
                    ByteDecoder.decode(((String)decodedOrder[0]).intern()));
            // A cofactor of 1 means the group order decoded above is the order of the whole curve
            // group.
            this.cofactor = BigInteger.valueOf(1L);
            // Must agree with supportsCoordinates, which accepts only system 2.
            this.coordinateSystem = 2;
        }
        catch (Throwable thrown) {
            // Rethrows any checked exception from the reflective steps without wrapping it, so the
            // constructor declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public CurvePoint infinityPoint() {
        // The same shared point is returned on every call. The counters only change as a side
        // effect: from flowState 49, the first call sets flowStep to 104 and flowState to (104 +
        // 83) % 128 = 59.
        final int step = FixedPrimeCurve.flowStep = (FixedPrimeCurve.flowState + 55) % 128;
        final FixedPrimeCurvePoint torchCallback = this.torchCallback;
        FixedPrimeCurve.flowState = (step + 83) % 128;
        return torchCallback;
    }
    
    @Override
    public CurvePoint createPoint(final FieldElement x, final FieldElement y) {
        // Each call builds a new point tied to this curve. Coordinates are passed through as
        // given, with no on-curve check in this method.
        final FixedPrimeCurvePoint point = new FixedPrimeCurvePoint(this, x, y);
        FixedPrimeCurve.flowStep = (FixedPrimeCurve.flowState + 59) % 128;
        return point;
    }
    
    @Override
    public FieldElement toFieldElement(final BigInteger x) {
        // Wraps the integer as a FixedPrimeFieldElement. The constructor uses this for
        // coefficients a and b, so it also moves flowState during construction.
        final FixedPrimeFieldElement element = new FixedPrimeFieldElement(x);
        FixedPrimeCurve.flowState = (FixedPrimeCurve.flowStep + 5) % 128;
        return element;
    }
    
    @Override
    public FieldElement randomElement(final SecureRandom secureRandom) {
        // Fills a fresh limb array from the given SecureRandom and wraps it directly, with no
        // BigInteger conversion. Whether the element returns depends on the parity of flowStep +
        // 97.
        final int[] limbs = Limbs.create();
        FieldMath.fillRandom(secureRandom, limbs);
        final FixedPrimeFieldElement element = new FixedPrimeFieldElement(limbs);
        final int step = FixedPrimeCurve.flowStep + 97;
        FixedPrimeCurve.flowState = step % 128;
        if (step % 2 == 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return element;
    }
    
    @Override
    public int fieldBitLength() {
        // The result is MODULUS.bitLength(), the number of bits in the field prime. The parity of
        // flowStep + 81 decides whether the method reaches that return.
        final int step = FixedPrimeCurve.flowStep + 81;
        FixedPrimeCurve.flowState = step % 128;
        if (step % 2 == 0) {
            FixedPrimeCurve.MODULUS.bitLength();
            ((Object)null).hashCode();
            throw null;
        }
        final int bitLength = FixedPrimeCurve.MODULUS.bitLength();
        FixedPrimeCurve.flowStep = (FixedPrimeCurve.flowState + 97) % 128;
        return bitLength;
    }
    
    @Override
    public boolean supportsCoordinates(final int coordinates) {
        int step = (FixedPrimeCurve.flowStep + 9) % 128;
        FixedPrimeCurve.flowState = step;
        // Only coordinate system 2, the one set in the constructor, returns true. Any other value
        // returns false or throws, depending on the parity of the updated flowStep.
        if (coordinates != 2) {
            step += 65;
            FixedPrimeCurve.flowStep = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public Curve copy() {
        // Builds a fresh curve instead of cloning fields, so the copy repeats the seed lookup and
        // all three decodes.
        final FixedPrimeCurve curve = new FixedPrimeCurve();
        FixedPrimeCurve.flowStep = (FixedPrimeCurve.flowState + 73) % 128;
        return curve;
    }
    
    static {
        // Order matters here: the tables and keys must exist before the first constructor or
        // decode runs. MODULUS is assigned after them, but only the constructor reads it.
        initByteTable();
        FixedPrimeCurve.decodeFlowState = 0;
        FixedPrimeCurve.decodeFlowStep = 1;
        FixedPrimeCurve.flowStep = 0;
        FixedPrimeCurve.flowState = 1;
        initCharKey();
        initCharTable();
        // MODULUS is an alias of the field element class's prime, so the curve and its elements
        // share one modulus.
        MODULUS = FixedPrimeFieldElement.PRIME;
        DEFAULT_ELEMENTS = new FieldElement[] { new FixedPrimeFieldElement(NumberConstants.RS256) };
        // With flowStep freshly set to 0, the step is 49. That is odd, so class loading completes
        // and flowState becomes 49.
        final int step = FixedPrimeCurve.flowStep + 49;
        FixedPrimeCurve.flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }
    
    static void initByteTable() {
        // Installs the byte table that decodeMethodName reads.
        FixedPrimeCurve.byteTable = new byte[] {};
        FixedPrimeCurve.byteKeyShift = 7;
    }
    
    // Decodes an encoded string through reflectively resolved helper methods.
    private static void decodeString(final String encoded, final int key, final Object[] result) {
        // Two passes. The first maps each input character to a long through reflected helpers, and
        // the second narrows those longs to chars and builds the result string.
        try {
            // A null input reaches chars.length as null and fails there, inside the try block.
            final char[] chars = (char[])(encoded != null ? encoded.toCharArray() : encoded);
            final IndexPair state = new IndexPair();
            state.key = key;
            final int length = chars.length;
            // One long per input character, filled at each character's original position.
            final long[] values = new long[length];
            state.index = 0;
            Throwable error;
            // The loop has no local increment. It moves only when the reflected two-argument call
            // changes state.index, and any failure breaks out with the error kept.
            while (true) {
                if (state.index >= chars.length) {
                    // Second pass: state.index is reset so the same advance helper walks the
                    // positions again.
                    final char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        // Keeps only the low 16 bits of each mixed long, which is one UTF-16 char.
                        decoded[state.index] = (char)(int)values[state.index];
                        try {
                            final Object[] args = { state, state };
                            // Helpers are resolved once per integer key and stored in
                            // ReflectionCache.methods, so later calls skip the class and name
                            // decoding.
                            Object method = ReflectionCache.methods.get(1874772395);
                            if (method == null) {
                                final int classArg = KeyEvent.getDeadChar(0, 0) + 18;
                                final float minVolume = AudioTrack.getMinVolume();
                                final Class owner = (Class)ReflectionCache.resolveClass(classArg,
                                        (char)(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        219 - android.os.Process.getGidForName(""));
                                final byte zero = (byte)0;
                                final Object[] name = new Object[1];
                                decodeMethodName(zero, zero, (byte)(zero | 0xa), name);
                                method = owner.getMethod((String)name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1874772395, method);
                            }
                            ((Method)method).invoke(null, args);
                        }
                        catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                // position is saved before the helper call because that call receives state and
                // its effect on state.index is not shown.
                final int position = state.index;
                final char current = chars[state.index];
                long mixed;
                try {
                    final Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int)current;
                    Object method = ReflectionCache.methods.get(-2079016300);
                    if (method == null) {
                        final Class owner = (Class)ReflectionCache.resolveClass(18 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char)(android.os.Process.myPid() >> 22),
                                109 - (byte)KeyEvent.getModifierMetaStateMask());
                        final byte zero = (byte)0;
                        final Object[] name = new Object[1];
                        decodeMethodName(zero, zero, (byte)(zero | 0xb), name);
                        method = owner.getMethod((String)name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-2079016300, method);
                    }
                    mixed = (Long)((Method)method).invoke(null, args);
                }
                catch (Throwable t) {
                    error = t;
                    break;
                }
                // After the helper's result comes back, each value is XORed with charKey combined
                // with a fixed constant.
                values[position] = mixed ^ (FixedPrimeCurve.charKey ^ 0x40f474881a8b556dL);
                try {
                    final Object[] args = { state, state };
                    Object method = ReflectionCache.methods.get(1874772395);
                    if (method == null) {
                        final Class owner = (Class)ReflectionCache.resolveClass(18 - TextUtils.indexOf("", ""),
                                (char)(ViewConfiguration.getLongPressTimeout() >> 16),
                                View.MeasureSpec.getSize(0) + 220);
                        final byte zero = (byte)0;
                        final Object[] name = new Object[1];
                        decodeMethodName(zero, zero, (byte)(zero | 0xa), name);
                        method = owner.getMethod((String)name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1874772395, method);
                    }
                    ((Method)method).invoke(null, args);
                    // A successful advance starts the next iteration, and only a caught error
                    // falls through to the break.
                    continue;
                }
                catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // As in the constructor, an InvocationTargetException cause is unwrapped so the
            // helper's own exception is the one rethrown.
            final Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Decodes a string from the character table, starting at the given offset.
    private static void decodeChars(final char key, final int offset, final int length, final Object[] result) {
        // Decodes length characters keyed by key. The result is placed in result[0], because a
        // static void method can only report back through the caller's array.
        try {
            final IntHolder state = new IntHolder();
            // Sized by the length argument rather than by any input array, so length also bounds
            // how much of charTable is read.
            final long[] values = new long[length];
            state.value = 0;
            Throwable error;
            while (true) {
                // First pass done: narrow every stored long to a char and assemble the string,
                // advancing state through the same cached helper.
                if (state.value >= length) {
                    final char[] decoded = new char[length];
                    state.value = 0;
                    while (true) {
                        if (state.value >= length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        FixedPrimeCurve.decodeFlowState = (FixedPrimeCurve.decodeFlowStep + 31) % 128;
                        decoded[state.value] = (char)(int)values[state.value];
                        try {
                            final Object[] args = { state, state };
                            Object method = ReflectionCache.methods.get(1477986385);
                            if (method == null) {
                                final Class owner = (Class)ReflectionCache.resolveClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18,
                                        (char)(ViewConfiguration.getWindowTouchSlop() >> 8),
                                        148 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                final byte zero = (byte)0;
                                final Object[] name = new Object[1];
                                decodeMethodName(zero, zero, (byte)(zero + 1), name);
                                method = owner.getMethod((String)name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1477986385, method);
                            }
                            ((Method)method).invoke(null, args);
                        }
                        catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                // The parity of decodeFlowStep + 77 picks the indexing mode for this character. An
                // odd sum reads charTable[index * offset] and an even sum reads charTable[offset +
                // index].
                final int step = FixedPrimeCurve.decodeFlowStep + 77;
                FixedPrimeCurve.decodeFlowState = step % 128;
                if (step % 2 != 0) {
                    final int position = state.value;
                    // Multiplied indexing. With offset 40, the positions read are 0, 40, 80 and so
                    // on, unlike the contiguous slice read by the other branch.
                    final char encoded = FixedPrimeCurve.charTable[state.value * offset];
                    long raw;
                    try {
                        final Object[] args = { (int)encoded };
                        Object method = ReflectionCache.methods.get(416006361);
                        if (method == null) {
                            final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            final float complexValue = TypedValue.complexToFloat(0);
                            final Class owner = (Class)ReflectionCache.resolveClass((packedPosition < 0L ? -1
                                    : packedPosition == 0L ? 0 : 1) + 19,
                                    (char)((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 31984),
                                    377 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            final byte zero = (byte)0;
                            final Object[] name = new Object[1];
                            decodeMethodName(zero, zero, zero, name);
                            method = owner.getMethod((String)name[0], int.class);
                            ReflectionCache.methods.put(416006361, method);
                        }
                        // Step one: a single-int helper turns the table character into a long.
                        raw = (Long)((Method)method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        error = t;
                        break;
                    }
                    final long index = state.value;
                    final long tableKey = FixedPrimeCurve.charTableKey;
                    long mixed;
                    try {
                        final Object[] args = new Object[4];
                        args[3] = (int)key;
                        args[2] = tableKey;
                        args[1] = index;
                        args[0] = raw;
                        // Step two: the raw value, the position, charTableKey and the char key are
                        // mixed by a four-argument helper that is cached under its own key.
                        Object method = ReflectionCache.methods.get(2110788527);
                        if (method == null) {
                            method = ((Class)ReflectionCache.resolveClass(19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char)(View.MeasureSpec.getSize(0) + 42793),
                                    ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(2110788527, method);
                        }
                        mixed = (Long)((Method)method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // Stored at the position captured before the helper calls, whatever they do to
                    // state.value.
                    values[position] = mixed;
                    try {
                        final Object[] args = { state, state };
                        Object method = ReflectionCache.methods.get(1477986385);
                        if (method == null) {
                            final int classArg = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
                            final char classChar = (char)(ViewConfiguration.getPressedStateDuration() >> 16);
                            final float pointLength = PointF.length(0.0F, 0.0F);
                            final Class owner = (Class)ReflectionCache.resolveClass(classArg, classChar, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 148);
                            final byte zero = (byte)0;
                            final Object[] name = new Object[1];
                            decodeMethodName(zero, zero, (byte)(zero + 1), name);
                            method = owner.getMethod((String)name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1477986385, method);
                        }
                        ((Method)method).invoke(null, args);
                        // Advance succeeded, so the loop moves on to the next character.
                        continue;
                    }
                    catch (Throwable t) {
                        error = t;
                    }
                }
                else {
                    final int position = state.value;
                    // Contiguous indexing. For coefficient b, offset 40 and length 40 read
                    // charTable[40] through charTable[79].
                    final char encoded = FixedPrimeCurve.charTable[offset + state.value];
                    long raw;
                    try {
                        final Object[] args = { (int)encoded };
                        Object method = ReflectionCache.methods.get(416006361);
                        if (method == null) {
                            final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            final Class owner = (Class)ReflectionCache.resolveClass(19 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    (char)(31984 - Color.argb(0, 0, 0, 0)), 377 - Drawable.resolveOpacity(0, 0));
                            final byte zero = (byte)0;
                            final Object[] name = new Object[1];
                            decodeMethodName(zero, zero, zero, name);
                            method = owner.getMethod((String)name[0], int.class);
                            ReflectionCache.methods.put(416006361, method);
                        }
                        raw = (Long)((Method)method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        error = t;
                        break;
                    }
                    final long index = state.value;
                    final long tableKey = FixedPrimeCurve.charTableKey;
                    long mixed;
                    try {
                        final Object[] args = new Object[4];
                        args[3] = (int)key;
                        args[2] = tableKey;
                        args[1] = index;
                        args[0] = raw;
                        Object method = ReflectionCache.methods.get(2110788527);
                        if (method == null) {
                            final int classArg = Color.rgb(0, 0, 0) + 16777235;
                            final long uptime = SystemClock.uptimeMillis();
                            final long realtime = SystemClock.elapsedRealtime();
                            method = ((Class)ReflectionCache.resolveClass(classArg,
                                    (char)(42794 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                    (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(2110788527, method);
                        }
                        mixed = (Long)((Method)method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[position] = mixed;
                    try {
                        final Object[] args = { state, state };
                        Object method = ReflectionCache.methods.get(1477986385);
                        if (method == null) {
                            final int classArg = View.MeasureSpec.getMode(0) + 18;
                            final char classChar = (char)TextUtils.getOffsetAfter("", 0);
                            final long nanos = SystemClock.elapsedRealtimeNanos();
                            final Class owner = (Class)ReflectionCache.resolveClass(classArg, classChar,
                                    149 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                            final byte zero = (byte)0;
                            final Object[] name = new Object[1];
                            decodeMethodName(zero, zero, (byte)(zero + 1), name);
                            method = owner.getMethod((String)name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1477986385, method);
                        }
                        ((Method)method).invoke(null, args);
                        continue;
                    }
                    catch (Throwable t) {
                        error = t;
                    }
                }
                // Reached only after a caught failure, because every success path continues.
                break;
            }
            // Unwraps the reflective wrapper before rethrowing, the same as in decodeString.
            final Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    static void initCharKey() {
        // Used by decodeString only after it is combined with a second constant.
        FixedPrimeCurve.charKey = 6917931005673720532L;
    }
    
    static void initCharTable() {
        FixedPrimeCurve.charTable = new char[] {};
        // The table is set together with its key, which decodeChars passes to the mixing helper
        // for every character.
        FixedPrimeCurve.charTableKey = -1767514240658153128L;
    }
    
    // Builds a short name from the byte table.
    private static void decodeMethodName(final byte lengthSeed, final byte indexSeed, final byte valueSeed, final Object[] result) {
        // Each seed of 0, as every caller passes, gives doubled = 0, a one-byte array and last =
        // 0.
        final int doubled = lengthSeed * 2;
        int current = valueSeed + 103;
        final byte[] table = FixedPrimeCurve.byteTable;
        int tableIndex = 3 - indexSeed * 3;
        // The array size is 1 - 2 * lengthSeed, so a lengthSeed of 0 yields exactly one byte.
        final byte[] bytes = new byte[1 - doubled];
        final int last = 0 - doubled;
        int position = -1;
        // byteTable is set to a non-null array by the static initializer, so this branch is
        // skipped on calls that follow class loading.
        if (table == null) {
            current = -current + last;
            position = -1;
        }
        while (true) {
            ++position;
            ++tableIndex;
            bytes[position] = (byte)current;
            // With last = 0, the first pass writes valueSeed + 103 into bytes[0] and returns here,
            // before table[tableIndex] is ever read.
            if (position == last) {
                // This String constructor uses the given high byte, 0 here, with each byte's low 8
                // bits, so every byte maps to a char from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            current = -table[tableIndex] + current;
        }
    }
    
    /**
     * Throws any Throwable as an unchecked exception by casting to an erased type parameter. Its
     * RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler treats
     * that line as the end of the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
