/*
 * Wraps a key descriptor of type 3 to 5 as three required numbers, an optional fourth number and
 * an optional trailing element held as a KeyDelegate. from() accepts an existing instance, builds
 * one from other objects through KeyDescriptor.from, and returns null for null. getKeyMaterial
 * emits the parts back in their stored order. Most methods also update the static counters
 * sequenceIndex, sequenceCount and hashState modulo 128; these are shared by all instances with no
 * synchronization. decodeString and decodeMethodName build text from static tables. They look up
 * helper methods by reflection and cache each Method in ReflectionCache.methodCache under an
 * integer key.
 */
package o;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Enumeration;

import util.core.codec.asn1.CryptoNumber;
import util.core.codec.asn1.KeyDescriptor;
import util.core.codec.asn1.KeyElement;
import util.core.codec.asn1.KeyHolderBase;
import util.core.codec.asn1.KeyMaterial;
import util.core.codec.asn1.KeyMaterialBuilder;
import util.core.codec.asn1.KeyMaterialImpl;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.ValueHolder;

public class RsaCrtPrivateKey extends KeyHolderBase {
    /**
     * Holds the delta table that decodeMethodName reads. initDecoderTable sets it.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    private static int hashState;
    /**
     * Serves as the base of the parity tests in decodeString. Its value of 1 fixes which branch
     * runs.
     */
    private static int stepBase;
    /**
     * These two counters start at 0 and 1. Accessors rewrite them as (other + constant) % 128, so
     * both stay in 0..127.
     */
    private static int sequenceIndex;
    private static int sequenceCount;
    /**
     * Holds the source characters for decodeString. params[0] and params[1] select a slice of
     * them.
     */
    private static char[] encodedChars;
    /**
     * The first three numbers are required and read in this order.
     */
    private final CryptoNumber componentA;
    private final CryptoNumber componentB;
    private final CryptoNumber componentC;
    /**
     * Null when the descriptor holds no fourth numeric element.
     */
    private final CryptoNumber componentD;
    /**
     * Null when no element follows the optional fourth number.
     */
    private final KeyDelegate delegate;

    static {
        // Runs first so the name table exists before any decoding. The other statics are assigned
        // after it.
        initDecoderTable();
        hashState = 0;
        stepBase = 1;
        sequenceIndex = 0;
        sequenceCount = 1;
        encodedChars = new char[]{};
    }

    // Builds a string from encodedChars using the offset, length, shift and rotation in params,
    // an optional byte mask and optional reversal; the result is stored in out[0].
    private static void decodeString(String str, boolean reverse, int[] params, Object[] out) {
        try {
            // A null str skips the mask pass. Otherwise str's bytes choose, position by position,
            // which reflected method transforms each character, so str must be at least length
            // bytes long.
            byte[] mask = str != null ? str.getBytes("ISO-8859-1") : null;
            ValueHolder index = new ValueHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            decoding: {
                // Every source character passes through a cached one-int reflected method. The
                // converted array then replaces chars.
                if (chars != null) {
                    // With stepBase 1, step is 36, which is even, so the else branch runs. Both
                    // branches allocate an array of the same size.
                    int step = stepBase + 35;
                    hashState = step % 128;
                    char[] converted;
                    int count;
                    if (step % 2 != 0) {
                        count = chars.length;
                        converted = new char[count];
                    } else {
                        count = chars.length;
                        converted = new char[count];
                    }
                    for (int k = 0; k < count; k++) {
                        char current = chars[k];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // On a cache miss, the owner class and method name are rebuilt and the
                            // Method is stored, so later calls skip the reflective lookup.
                            Object method = ReflectionCache.methodCache.get(92015434);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.valueOf(19 - Gravity.getAbsoluteGravity(0, 0),
                                        (char) (android.os.Process.getGidForName("") + 1),
                                        129 - (ViewConfiguration.getTapTimeout() >> 16));
                                byte base = (byte) -1;
                                byte zero = (byte) (base + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(base, zero, (byte) (zero + 5), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(92015434, method);
                            }
                            // The method is called statically with a null receiver. Any failure
                            // records the throwable and leaves through break decoding.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        converted[k] = charValue;
                    }
                    chars = converted;
                }
                char[] result = new char[length];
                // Copies params[1] characters starting at params[0]. Out-of-range values throw an
                // index exception, which the outer catch rethrows.
                System.arraycopy(chars, offset, result, 0, length);
                if (mask != null) {
                    char[] masked = new char[length];
                    index.values = 0;
                    // previous starts as zero and then holds the last output character, so each
                    // output depends on the one before it.
                    char previous = '\0';
                    while (index.values < length) {
                        hashState = (stepBase + 67) % 128;
                        // A mask byte of 1 selects the method cached under 296280223. Any other
                        // value selects the one under 950960082.
                        if (mask[index.values] == 1) {
                            // With stepBase 1, branch is 8, which is even, so the odd block is
                            // skipped and the block below runs.
                            int branch = stepBase + 7;
                            hashState = branch % 128;
                            if (branch % 2 != 0) {
                                int position = index.values;
                                char current = result[index.values];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(296280223);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.valueOf((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                                + 19, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                129 - (ViewConfiguration.getScrollBarSize() >> 8));
                                        byte base = (byte) -1;
                                        byte zero = (byte) (base + 1);
                                        Object[] name = new Object[1];
                                        decodeMethodName(base, zero, (byte) (zero + 1), name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(296280223, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                                masked[position] = charValue;
                                throw null;
                            }
                            int position = index.values;
                            char current = result[index.values];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(296280223);
                                if (method == null) {
                                    int idArg = View.MeasureSpec.getSize(0) + 19;
                                    char charArg = (char) TextUtils.getCapsMode("", 0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class owner = (Class) ReflectionCache.valueOf(idArg, charArg,
                                            130 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    byte base = (byte) -1;
                                    byte zero = (byte) (base + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(base, zero, (byte) (zero + 1), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(296280223, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = index.values;
                            char current = result[index.values];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(950960082);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.valueOf(18
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            238 - View.resolveSizeAndState(0, 0, 0));
                                    byte base = (byte) -1;
                                    byte zero = (byte) (base + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(base, zero, (byte) (zero + 2), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(950960082, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            masked[position] = charValue;
                        }
                        // Carries this output into the call for the next position.
                        previous = masked[index.values];
                        try {
                            // The index holder is passed twice to a reflected two-object method.
                            // That call is what advances index.values, because this loop has no
                            // other increment.
                            Object[] args = {index, index};
                            Object method = ReflectionCache.methodCache.get(995839587);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.valueOf(17 - ImageFormat.getBitsPerPixel(0),
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        148 - TextUtils.getCapsMode("", 0, 0));
                                byte base = (byte) -1;
                                byte zero = (byte) (base + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(base, zero, zero, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(995839587, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    result = masked;
                }
                // Rotates left by rotation places. For example, with length 5 and rotation 2,
                // split is 3, so abcde becomes cdeab. A rotation larger than length makes split
                // negative and the copy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reverses the order, for example abc becomes cba.
                if (reverse) {
                    char[] reversed = new char[length];
                    index.values = 0;
                    while (index.values < length) {
                        reversed[index.values] = result[length - index.values - 1];
                        index.values++;
                    }
                    result = reversed;
                }
                // With stepBase 1, branch is 106, which is even. Each character therefore drops by
                // params[2] and the index advances by one; with shift 3, 'd' becomes 'a'.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        index.values = next;
                        if (index.values >= length) {
                            break;
                        }
                        int branch = stepBase + 105;
                        hashState = branch % 128;
                        if (branch % 2 != 0) {
                            result[index.values] = (char) (result[index.values] - params[5]);
                            next = index.values;
                            continue;
                        }
                        result[index.values] = (char) (result[index.values] - params[2]);
                        next = index.values + 1;
                    }
                }
                // The decoded text is returned through out[0] rather than as a return value.
                out[0] = new String(result);
                return;
            }
            // Reached only through break decoding. A wrapped cause, such as the target inside an
            // InvocationTargetException from Method.invoke, is thrown in place of its wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any throwable, checked or not, leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public KeyMaterial getKeyMaterial() {
        // Adds parts in a fixed order: A, B and C, then D and the delegate only when present. The
        // result has three to five entries, which fits the builder's capacity of 5.
        KeyMaterialBuilder keyMaterialBuilder = new KeyMaterialBuilder(5);
        keyMaterialBuilder.add(this.componentA);
        keyMaterialBuilder.add(this.componentB);
        keyMaterialBuilder.add(this.componentC);
        if (this.componentD != null) {
            sequenceIndex = (sequenceCount + 19) % 128;
            keyMaterialBuilder.add(this.componentD);
            sequenceIndex = (sequenceCount + 37) % 128;
        }
        if (this.delegate != null) {
            keyMaterialBuilder.add(this.delegate);
        }
        KeyMaterialImpl keyMaterialImpl = new KeyMaterialImpl(keyMaterialBuilder);
        sequenceIndex = (sequenceCount + 105) % 128;
        return keyMaterialImpl;
    }

    /**
     * Returns null when the descriptor had no trailing element.
     */
    public KeyDelegate getDelegate() {
        int step = sequenceIndex + 85;
        sequenceCount = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.delegate;
    }

    public BigInteger getComponentD() {
        // Returns null when the optional fourth number was absent. Both paths update sequenceIndex
        // first.
        int count = sequenceCount;
        sequenceIndex = (count + 125) % 128;
        CryptoNumber componentD = this.componentD;
        if (componentD == null) {
            count += 123;
            sequenceIndex = count % 128;
            return null;
        }
        return componentD.getNumber();
    }

    /**
     * Reads the stored number and then rewrites sequenceCount from sequenceIndex.
     */
    public BigInteger getComponentC() {
        int step = sequenceIndex + 1;
        sequenceCount = step % 128;
        BigInteger value;
        if (step % 2 == 0) {
            value = this.componentC.getNumber();
            int trap = 56 / 0;
        } else {
            value = this.componentC.getNumber();
        }
        sequenceCount = (sequenceIndex + 75) % 128;
        return value;
    }

    /**
     * Reads the stored number and then rewrites sequenceIndex from sequenceCount.
     */
    public BigInteger getComponentB() {
        int step = sequenceCount + 51;
        sequenceIndex = step % 128;
        BigInteger value;
        if (step % 2 != 0) {
            value = this.componentB.getNumber();
            int trap = 38 / 0;
        } else {
            value = this.componentB.getNumber();
        }
        sequenceIndex = (sequenceCount + 21) % 128;
        return value;
    }

    /**
     * Reads componentA's number and updates sequenceIndex before and after the read.
     */
    public BigInteger getComponentA() {
        sequenceIndex = (sequenceCount + 55) % 128;
        BigInteger value = this.componentA.getNumber();
        int step = sequenceCount + 39;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Returns the next element, or null at the end. The constructor uses this to handle the
     * optional trailing parts without checking hasMoreElements itself.
     */
    private static KeyElement nextKeyElement(Enumeration enumeration) {
        KeyElement keyElement;
        if (!enumeration.hasMoreElements()) {
            sequenceIndex = (sequenceCount + 75) % 128;
            keyElement = null;
        } else {
            keyElement = (KeyElement) enumeration.nextElement();
        }
        sequenceCount = (sequenceIndex + 119) % 128;
        return keyElement;
    }

    private RsaCrtPrivateKey(KeyDescriptor keyDescriptor) {
        // Only types 3 to 5 are accepted. Any other type throws IllegalArgumentException whose
        // message is the text from decodeString followed by the type number.
        if (keyDescriptor.getType() < 3 || keyDescriptor.getType() > 5) {
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeString("", false, iArr, objArr);
            throw new IllegalArgumentException(((String) objArr[0]).intern() + keyDescriptor.getType());
        }
        Enumeration elements = keyDescriptor.getElements();
        // These three reads have no hasMoreElements check, so the descriptor must supply at least
        // three elements.
        this.componentA = CryptoNumber.wrap(elements.nextElement());
        this.componentB = CryptoNumber.wrap(elements.nextElement());
        this.componentC = CryptoNumber.wrap(elements.nextElement());
        KeyElement nextKeyElement = nextKeyElement(elements);
        // A fourth element becomes componentD only when it is a CryptoNumber. Otherwise it is kept
        // and becomes the delegate source.
        if (nextKeyElement != null && nextKeyElement instanceof CryptoNumber) {
            this.componentD = CryptoNumber.wrap(nextKeyElement);
            nextKeyElement = nextKeyElement(elements);
        } else {
            this.componentD = null;
        }
        if (nextKeyElement != null) {
            // The element left after the optional number is wrapped through its value as the
            // delegate. Any elements after it are never read.
            this.delegate = KeyDelegate.wrap(nextKeyElement.getValue());
        } else {
            this.delegate = null;
        }
    }

    /**
     * Sets the name table and seed. The static block calls it before the other statics are
     * assigned.
     */
    static void initDecoderTable() {
        nameBytes = new byte[]{};
        nameSeed = 184;
    }

    /**
     * Returns instances unchanged and null as null. Any other object is parsed through
     * KeyDescriptor.from and then checked by the constructor.
     */
    public static RsaCrtPrivateKey from(Object obj) {
        if (obj instanceof RsaCrtPrivateKey) {
            int index = sequenceIndex;
            sequenceCount = (index + 19) % 128;
            RsaCrtPrivateKey rsaCrtPrivateKey = (RsaCrtPrivateKey) obj;
            int step = index + 5;
            sequenceCount = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return rsaCrtPrivateKey;
        }
        if (obj != null) {
            return new RsaCrtPrivateKey(KeyDescriptor.from(obj));
        }
        return null;
    }

    // Rebuilds a method name from the running sums over nameBytes; the result is stored in out[0].
    private static void decodeMethodName(byte start, byte lengthFactor, byte valueBase, Object[] out) {
        // start, lengthFactor and valueBase set the first table index, the output length and the
        // first byte. position is start + 4, the length is 1 - 3 * lengthFactor, and the first
        // value is 122 - valueBase.
        int position = start + 4;
        int value = 122 - valueBase;
        int length = 1 - lengthFactor * 3;
        byte[] table = nameBytes;
        byte[] decoded = new byte[length];
        int written;
        // A null table replaces the first value with position + length.
        if (table == null) {
            written = 0;
            value = position + length;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int nextWritten = written + 1;
            decoded[written] = (byte) value;
            if (nextWritten == length) {
                // String(byte[], int hibyte) turns each byte into a char whose high byte is zero.
                out[0] = new String(decoded, 0);
                return;
            }
            // Each later byte is the previous value plus the next table delta. The byte cast wraps
            // values outside -128..127.
            byte delta = table[position];
            written = nextWritten;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown from a method declared to return
     * RuntimeException. Callers write throw rethrow(x) so the statement ends that path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
