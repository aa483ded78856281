/*
 * Holds a group's modulus, base and optional order, plus a minimum size, a requested size, an
 * extra value and details, and checks the sizes against the modulus bit length when it is built.
 * Failed checks throw IllegalArgumentException with text built by decodeChars. decodeChars reads
 * encodedChars through methods it looks up by reflection and caches in ReflectionCache.methods.
 * Equality and hashing use order, modulus and base. Every accessor and the hash update the shared
 * static counters accessCursor and accessPhase, and the parity of each update picks the branch
 * taken.
 */
package params;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher2.IntHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class GroupParameters implements ParameterSet {
    /**
     * Set in initEncodedBytes; decodeChars uses its low two bits (decodeKey & 3) to form the
     * arguments for one reflective name lookup.
     */
    private static int decodeKey;
    private static byte[] encodedBytes;
    /**
     * charCursor and charPhase are updated inside decodeChars on every character step, mod 128.
     */
    private static int charCursor;
    private static int charPhase;
    /**
     * accessCursor and accessPhase are shared by all instances and updated by equals, hashCode,
     * the getters and defaultMinBits.
     */
    private static int accessCursor;
    private static int accessPhase;
    private static char[] encodedChars;
    /**
     * Passed as the third argument to the four-argument reflective method for every character
     * decodeChars produces.
     */
    private static long charKey;
    private BigInteger base;
    private BigInteger modulus;
    private BigInteger order;
    /**
     * minBits is the lowest allowed requested size, and bits is the requested size, where 0 means
     * no size was given.
     */
    private int minBits;
    private int bits;
    private BigInteger auxValue;
    private ParameterDetails details;

    static {
        decodeKey = 0;
        encodedBytes = null;
        // Runs after decodeKey is set to 0, so initEncodedBytes' assignments are the ones left in
        // place.
        initEncodedBytes();
        charCursor = 0;
        charPhase = 1;
        accessCursor = 0;
        accessPhase = 1;
        encodedChars = new char[]{};
        charKey = 9040602631748880946L;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GroupParameters)) {
            return false;
        }
        GroupParameters other = (GroupParameters) obj;
        // Orders are compared null-safely: two null orders count as equal, and one null against a
        // non-null order does not.
        if (getOrder() != null) {
            if (!getOrder().equals(other.getOrder())) {
                accessCursor = (accessPhase + 55) % 128;
                return false;
            }
        } else if (other.getOrder() != null) {
            accessPhase = (accessCursor + 35) % 128;
            return false;
        }
        // Modulus and base are compared only once the orders match.
        if (!other.getModulus().equals(modulus) || !other.getBase().equals(base)) {
            return false;
        }
        accessPhase = (accessCursor + 101) % 128;
        return true;
    }

    @Override
    public int hashCode() {
        int state = GroupParameters.accessPhase + 71;
        accessCursor = state % 128;
        if (state % 2 != 0) {
            getModulus().hashCode();
            getBase().hashCode();
            getOrder();
            throw null;
        }
        // The result XORs the modulus and base hashes with the order hash, or with 0 when order is
        // null, so objects that are equal by equals hash alike.
        int hashCode = getModulus().hashCode();
        int hashCode2 = getBase().hashCode();
        int i = 0;
        if (getOrder() != null) {
            i = getOrder().hashCode();
            accessCursor = (accessPhase + 43) % 128;
        }
        return i ^ hashCode ^ hashCode2;
    }

    public BigInteger getOrder() {
        int state = accessPhase + 107;
        accessCursor = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return order;
    }

    public BigInteger getBase() {
        int state = accessPhase + 123;
        accessCursor = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return base;
    }

    public BigInteger getModulus() {
        int state = accessCursor + 11;
        accessPhase = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return modulus;
    }

    public GroupParameters(BigInteger modulus, BigInteger base, BigInteger order, int bits) {
        // Leaves auxValue and details null and derives minBits from bits through defaultMinBits.
        this(modulus, base, order, defaultMinBits(bits), bits, null, null);
    }

    public GroupParameters(BigInteger modulus, BigInteger base, BigInteger order, BigInteger auxValue, ParameterDetails details) {
        // Fixes minBits at 160 and bits at 0, so the constructor skips both requested-size checks.
        // Only the check of 160 against the modulus length applies. For example, a 128-bit modulus
        // throws unless the override is set.
        this(modulus, base, order, 160, 0, auxValue, details);
    }

    // Returns 160 when no size is given, otherwise the size capped at 160
    private static int defaultMinBits(int n) {
        int phase = GroupParameters.accessPhase;
        int state = phase + 103;
        accessCursor = state % 128;
        if (state % 2 != 0) {
            int trap = 24 / 0;
            if (n == 0) {
                phase += 11;
                accessCursor = phase % 128;
                return 160;
            }
        } else if (n == 0) {
            phase += 11;
            accessCursor = phase % 128;
            return 160;
        }
        if (n < 160) {
            return n;
        }
        return 160;
    }

    public GroupParameters(BigInteger modulus, BigInteger base, BigInteger order, int minBits, int bits, BigInteger auxValue, ParameterDetails details) {
        // A bits value of 0 skips both size checks. For example, with a 1024-bit modulus, a bits
        // of 2048 throws, and a bits of 128 throws when minBits is 160.
        if (bits != 0) {
            if (bits > modulus.bitLength()) {
                // Platform calls are combined into the char key, length and offset that
                // decodeChars needs for the message text.
                char c = (char) (7960 - (ViewConfiguration.getTouchSlop() >> 8));
                int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                int resolveSize = View.resolveSize(0, 0);
                Object[] message = new Object[1];
                decodeChars(c, (scrollBarFadeDuration >> 16) + 52, resolveSize, message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
            if (bits < minBits) {
                char c = (char) KeyEvent.getDeadChar(0, 0);
                char mirror = AndroidCharacter.getMirror('0');
                int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                Object[] message = new Object[1];
                decodeChars(c, 103 - mirror, 52 - (minimumFlingVelocity >> 16), message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
        }
        // This check runs whatever bits is. It is skipped when the modulus has at least minBits
        // bits.
        if (minBits > modulus.bitLength()) {
            char c = (char) View.resolveSize(0, 0);
            int trimmedLength = TextUtils.getTrimmedLength("");
            int trimmedLength2 = TextUtils.getTrimmedLength("");
            Object[] key = new Object[1];
            decodeChars(c, trimmedLength + 40, trimmedLength2 + 107, key);
            // A set override, looked up by the decoded name, lets a modulus shorter than minBits
            // through without an exception.
            if (!Overrides.isSet(((String) key[0]).intern())) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                char c2 = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 53251);
                long packedPosition2 = ExpandableListView.getPackedPositionForChild(0, 0);
                int indexOf = TextUtils.indexOf("", "", 0, 0);
                Object[] message = new Object[1];
                decodeChars(c2, 42 - (packedPosition2 < 0L ? -1 : packedPosition2 == 0L ? 0 : 1),
                        147 - indexOf, message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
        }
        // Fields are assigned only after every check passes, so a rejected argument set never
        // produces an instance.
        this.base = base;
        this.modulus = modulus;
        this.order = order;
        this.minBits = minBits;
        this.bits = bits;
        this.auxValue = auxValue;
        this.details = details;
    }

    /**
     * The unchecked generic cast is erased at runtime, so any Throwable, checked ones included,
     * leaves decodeChars without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        decodeKey = 205;
    }

    // Builds a string from a running sum over encodedBytes
    private static void decodeBytes(short valueOffset, short positionSeed, int count, Object[] out) {
        // value starts at 104 - valueOffset, position at positionSeed*2+4, and the result holds 1
        // - count*4 bytes.
        int value = 104 - valueOffset;
        int position = positionSeed * 2 + 4;
        int last = count * 4;
        byte[] encodedBytes = GroupParameters.encodedBytes;
        // With count 0, as in every call here, the array holds one byte, and the loop stops right
        // after its first write without reading encodedBytes.
        byte[] result = new byte[1 - last];
        int index;
        if (encodedBytes == null) {
            // When no table is set, the position is folded into the starting value before the
            // loop.
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == 0 - last) {
                // The hibyte constructor maps each byte to a char whose high byte is 0.
                out[0] = new String(result, 0);
                return;
            }
            value += encodedBytes[position];
            position++;
            index = next;
        }
    }

    // Decodes length chars of encodedChars starting at offset into out[0]
    private static void decodeChars(char key, int length, int offset, Object[] out) {
        try {
            // The counter sits in a holder object because the reflective step method receives it
            // as an argument. Nothing else in either loop changes index.value, so that call
            // decides when each loop ends.
            IntHolder index = new IntHolder();
            // The first pass fills decoded with one long per character. The second pass narrows
            // each long to a char and builds the string.
            long[] decoded = new long[length];
            index.value = 0;
            Throwable error;
            while (true) {
                if (index.value >= length) {
                    char[] chars = new char[length];
                    index.value = 0;
                    while (true) {
                        if (index.value >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        charCursor = (charPhase + 19) % 128;
                        chars[index.value] = (char) (int) decoded[index.value];
                        try {
                            Object[] args = {index, index};
                            // Each reflective method is resolved once and then cached under a
                            // fixed key. Later calls skip the class resolution and the name
                            // decoding.
                            Object method = ReflectionCache.methods.get(1477986385);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass(17 - TextUtils.indexOf("", '0'),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        TextUtils.indexOf("", '0', 0) + 149);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) b1, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                charPhase = (charCursor + 91) % 128;
                int position = index.value;
                // Reads length chars from offset onward. The offset and length passed in together
                // must stay inside encodedChars.
                char encoded = encodedChars[offset + index.value];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(416006361);
                    if (method == null) {
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.resolveClass(19 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                (char) (Color.blue(0) + 31984), Color.blue(0) + 377);
                        byte b = (byte) (decodeKey & 3);
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(416006361, method);
                    }
                    // The one-argument method turns the encoded char into a long that feeds the
                    // four-argument step.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                long step = index.value;
                long charKey = GroupParameters.charKey;
                long result;
                try {
                    Object[] args = new Object[4];
                    // The arguments are the mixed value, the position, charKey and the caller's
                    // key, in that order.
                    args[3] = (int) key;
                    args[2] = charKey;
                    args[1] = step;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(2110788527);
                    if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 20;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.resolveClass(classId,
                                (char) (42794 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                KeyEvent.keyCodeFromString("")))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(2110788527, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // Stored by the position read before the step call, so it lands in the slot for
                // the current character even if the holder changes.
                decoded[position] = result;
                try {
                    Object[] args = {index, index};
                    Object method = ReflectionCache.methods.get(1477986385);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        long packedPosition2 = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectionCache.resolveClass(17
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                147 - (packedPosition2 < 0L ? -1 : packedPosition2 == 0L ? 0 : 1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Reflective calls wrap failures. When the caught throwable has a cause, that cause is
            // rethrown in its place.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every failure, including the rethrown cause, leaves through sneakyThrow unwrapped.
            throw sneakyThrow(thrown);
        }
    }
}
