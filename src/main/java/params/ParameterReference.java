/*
 * Models an encodable structure that holds either an identifier or a set of explicit parameters,
 * plus an optional byte payload, and converts between that form and a sequence primitive. wrap
 * accepts an existing instance or parses a sequence whose first element picks the constructor and
 * whose optional second element supplies octets; toPrimitive writes the same elements back in the
 * same order. Messages for rejected input are built at run time by decodeMessage, which maps
 * stored codes through a character table and through methods looked up reflectively and cached in
 * ReflectionCache. The static initializer fills the key tables once, and both decoders read them
 * afterwards.
 */
package params;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.core.encoding.types.EncodableObject;
import util.core.encoding.types.EncodableVector;
import util.core.encoding.types.Identifier;
import util.core.encoding.types.OctetString;
import util.core.encoding.types.OctetStringValue;
import util.core.encoding.types.Primitive;
import util.core.encoding.types.Sequence;
import util.core.encoding.types.SequencePrimitive;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntPair;

/**
 * Holds either an identifier or explicit parameters, optionally followed by an octet string.
 */
public class ParameterReference extends EncodableObject {
    /**
     * Set only by the constructor taking ExplicitParameters; toPrimitive encodes it only when
     * target is null.
     */
    private ExplicitParameters baseImpl;
    /**
     * Defaults to the shared empty array, so toPrimitive leaves the payload out unless wrap has
     * stored octets from a second sequence element.
     */
    private byte[] payload = emptyBytes;
    /**
     * Set only by the constructor taking an Identifier; when it is non-null it takes precedence
     * over baseImpl during encoding.
     */
    private Identifier target;
    private static int keyOffset;
    /**
     * Static counters shared by every instance; each update is reduced modulo 128, which keeps the
     * stored values in 0..127.
     */
    private static int mask;private static int indexB=0;private static int indexA=1;private static int counterB=0;private static int counterA=1;
    /**
     * Translation table indexed by the input codes in decodeMessage; initTables assigns it, and
     * decodeMessage only reads it.
     */
    private static char[] charKeys;
    private static boolean boolKey1;
    /**
     * Shared zero-length array, used both as the default payload and as the reference that
     * toPrimitive compares against.
     */
    private static final byte[] emptyBytes;
    private static byte[] staticKeys=null;
    private static boolean boolKey2;

    static {
        // initKeys has to run before decodeString reads staticKeys, and initTables before
        // decodeMessage reads charKeys, mask and the two flags.
        initKeys();
        indexB = 0;
        indexA = 1;
        counterB = 0;
        counterA = 1;
        initTables();
        // Assigned here, after the tables, and before any constructor can run, so every new
        // instance's payload field picks up this array.
        emptyBytes = new byte[]{};
        int step = counterB + 43;
        counterA = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string through key tables and transforms resolved by reflection.
    private static void decodeMessage(int[] codes, String bytesText, String charsText, int offset,
            Object[] result) {
        // Each output char at index i is taken from the input element at index length-1-i, so the
        // input is read in reverse. That element, adjusted by offset, indexes the table, and
        // maskValue is subtracted from the result. For a three-element input, decoded[0] comes
        // from element 2 and decoded[2] from element 0.
        try {
            Object bytesSource = bytesText;
            Object charsSource;
            if (charsText != null) {
                indexA = (indexB + 103) % 128;
                charsSource = charsText.toCharArray();
            } else {
                charsSource = charsText;
            }
            char[] chars = (char[]) charsSource;
            byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("") : bytesSource);
            IntPair cursor = new IntPair();
            char[] table = charKeys;
            Throwable failure;
            decoding: {
                // When a table exists, each entry is passed through a reflectively resolved
                // int-to-char method. The mapped copy replaces the table for this call only, and
                // charKeys itself is left unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        char key = table[position];
                        char mappedKey;
                        try {
                            Object[] arguments = {(int) key};
                            // Methods are cached under fixed integer keys. The first call resolves
                            // the class and builds the method name with decodeString, and later
                            // calls reuse the cached Method.
                            Object method = ReflectionCache.methods.get(416185107);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class holder = (Class) ReflectionCache.resolveClass(
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19,
                                        (char) (TextUtils.getOffsetBefore("", 0) + 31984),
                                        TextUtils.lastIndexOf("", '0') + 378);
                                byte start = (byte) -1;
                                byte seed = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeString(start, seed, (byte) (seed | 7), name);
                                method = holder.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(416185107, method);
                            }
                            mappedKey = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Any failure leaves the labelled block, and the rethrow logic after
                            // it then sees the recorded throwable.
                            break decoding;
                        }
                        mapped[position] = mappedKey;
                    }
                    indexA = (indexB + 55) % 128;
                    table = mapped;
                }
                // mask is run through a second resolved method, and the value it returns is
                // subtracted from every decoded char in all three paths.
                int keyMask = mask;
                int maskValue;
                try {
                    Object[] arguments = {keyMask};
                    Object method = ReflectionCache.methods.get(599796050);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.resolveClass(18 - Color.blue(0),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 202);
                        byte start = (byte) -1;
                        byte seed = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeString(start, seed, (byte) (seed + 1), name);
                        method = holder.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(599796050, method);
                    }
                    maskValue = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // boolKey1 is tested first, so when both flags are set the byte path wins and
                // boolKey2 is never reached.
                if (boolKey1) {
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // This path adds offset to the element, while the char and code paths
                        // subtract it.
                        decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset]
                                - maskValue);
                        try {
                            // The resolved method advances the cursor.
                            Object[] arguments = new Object[2];
                            // The same cursor object fills both argument slots, so the resolved
                            // method reads and updates one shared index.
                            arguments[1] = cursor;
                            arguments[0] = cursor;
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.resolveClass(
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 19,
                                        (char) (-16742373 - Color.rgb(0, 0, 0)), 182 - ImageFormat.getBitsPerPixel(0));
                                byte start = (byte) -1;
                                byte seed = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeString(start, seed, (byte) seed, name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Reached only when boolKey1 is false; it reads the chars taken from charsText in
                // the same reversed order.
                if (boolKey2) {
                    indexA = (indexB + 29) % 128;
                    cursor.length = chars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset]
                                - maskValue);
                        try {
                            // The resolved method advances the cursor.
                            Object[] arguments = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                int classIndex = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char classKey = (char) (34843 - (ViewConfiguration.getEdgeSlop() >> 16));
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class holder = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                                        184
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                byte start = (byte) -1;
                                byte seed = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeString(start, seed, (byte) seed, name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    String text = new String(decoded);
                    indexA = (indexB + 83) % 128;
                    result[0] = text;
                    return;
                }
                // Fallback when neither flag is set: codes are read directly and the cursor is
                // advanced inline rather than through reflection.
                cursor.length = codes.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                int step = indexB + 119;
                indexA = step % 128;
                int parity = step % 2;
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset]
                            - maskValue);
                    cursor.index++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present to surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Routes every throwable, checked or not, out of this method without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public Primitive toPrimitive() {
        // Capacity two covers the identifier or parameter element plus the optional octet string.
        EncodableVector vector = new EncodableVector(2);
        Identifier target = this.target;
        if (target != null) {
            int step = counterB + 87;
            counterA = step % 128;
            vector.add(target);
            if (step % 2 == 0) {
                throw null;
            }
        } else {
            vector.add(this.baseImpl);
            counterA = (counterB + 97) % 128;
        }
        // The payload is appended only when its contents differ from the empty array, so an empty
        // payload and no payload encode identically.
        if (!ByteArrays.areEqual(this.payload, emptyBytes)) {
            vector.add(new OctetStringValue(this.payload));
        }
        return new SequencePrimitive(vector);
    }

    /**
     * Returns an existing ParameterReference unchanged, rejects null with
     * IllegalArgumentException, and otherwise parses the input as a sequence.
     */
    public static ParameterReference wrap(Object source)
    {
        int step = counterA + 109;
        counterB = step % 128;
        if (step % 2 != 0) {
            boolean isReference = source instanceof ParameterReference;
            throw null;
        }
        if (source instanceof ParameterReference) {
            return (ParameterReference) source;
        }
        if (source == null) {
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            Object[] message = new Object[1];
            decodeMessage(null,
                    "",
                    null, 127 - offsetAfter, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }
        // Sequence.getInstance decides whether the input can be read as a sequence; its errors
        // propagate to the caller unchanged.
        Sequence sequence = Sequence.getInstance(source);
        ParameterReference reference;
        // The type of the first element selects the constructor: an Identifier goes to the
        // identifier form, and anything else goes through ExplicitParameters.getInstance.
        if (sequence.getObjectAt(0) instanceof Identifier) {
            reference = new ParameterReference(
                    Identifier.getInstance(sequence.getObjectAt(0)));
        } else {
            reference = new ParameterReference(
                    ExplicitParameters.getInstance(
                            sequence.getObjectAt(0)));
        }
        // Only a sequence of exactly two elements supplies a payload; any other size keeps the
        // default empty array and ignores elements past the first.
        if (sequence.size() == 2) {
            int octetStep = counterB + 105;
            counterA = octetStep % 128;
            byte[] octets = OctetString.getInstance(sequence.getObjectAt(1)).getOctets();
            int parity = octetStep % 2;
            reference.payload = octets;
            int length = octets.length;
            byte[] empty = emptyBytes;
            if (parity == 0 ? length != empty.length : length != empty.length) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] message = new Object[1];
                decodeMessage(null,
                        "",
                        null, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 127, message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
        }
        return reference;
    }

    /**
     * Returns null when the instance was built from explicit parameters.
     */
    public Identifier getTarget() {
        int counter = counterB;
        int step = counter + 21;
        counterA = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        Identifier target = this.target;
        counter += 39;
        counterA = counter % 128;
        return target;
    }

    /**
     * Returns null when the instance was built from an identifier.
     */
    public ExplicitParameters getBaseImpl() {
        int counter = counterB;
        int step = counter + 125;
        counterA = step % 128;
        ExplicitParameters baseImpl;
        if (step % 2 == 0) {
            baseImpl = this.baseImpl;
            int quotient = 32 / 0;
        } else {
            baseImpl = this.baseImpl;
        }
        counter += 101;
        counterA = counter % 128;
        return baseImpl;
    }

    public boolean hasTarget()
    {
        int step = counterA + 79;
        int counter = step % 128;
        counterB = counter;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A null target always yields false.
        if (this.target != null) {
            counter += 5;
            counterA = counter % 128;
            return counter % 2 != 0;
        }
        return false;
    }

    /**
     * Leaves target null, so toPrimitive encodes baseImpl.
     */
    public ParameterReference(ExplicitParameters baseImpl)
    {
        this.baseImpl = baseImpl;
    }

    /**
     * Leaves baseImpl null; encoding uses target whenever it is non-null.
     */
    public ParameterReference(Identifier target)
    {
        this.target = target;
    }

    /**
     * Gives staticKeys a zero-length array, so decodeString can read from it only when it writes a
     * single byte.
     */
    static void initKeys() {
        staticKeys = new byte[]{};
        keyOffset = 104;
    }

    /**
     * Sets both flags to true, which sends every decodeMessage call down the byte path.
     */
    static void initTables() {
        charKeys = new char[]{};
        mask = -33558821;
        boolKey2 = true;
        boolKey1 = true;
    }

    // Builds a short string from the static key table, used as a reflective method name.
    private static void decodeString(byte start, int lengthSeed, short base,
            Object[] result) {
        // The first byte is 116 - base, and the length is 1 - 2*lengthSeed. With lengthSeed 0, as
        // every caller in this class passes, the length is 1: one byte is written and the method
        // returns before indexing the table.
        int value = 116 - base;
        int length = 1 - lengthSeed * 2;
        byte[] table = staticKeys;
        // Each later byte adds the next table entry to the previous value, starting one entry past
        // start + 4.
        int position = start + 4;
        byte[] decoded = new byte[length];
        int count;
        // Without a table, the first value is taken from position + length instead of base.
        if (table == null) {
            count = 0;
            value = position + length;
        } else {
            count = 0;
        }
        while (true) {
            decoded[count] = (byte) value;
            if (++count == length) {
                // This String constructor sets each char's high byte from the second argument, so
                // with 0 every byte becomes one char in the range 0..255.
                result[0] = new String(decoded, 0);
                return;
            }
            position++;
            value = table[position] + value;
        }
    }

    /**
     * Because the cast to T is erased, the original throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrowUnchecked(...) so the
     * compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
