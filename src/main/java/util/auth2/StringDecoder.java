/*
 * Decodes concealed strings and reflectively resolves helper methods, while implementing the auth
 * session hooks mostly as pass-throughs that return their input or a fixed value. Two static ints,
 * counter and state, are stepped modulo 128 by the static initializer and by every override except
 * the constructor, and the parity of each new value decides whether the call goes on or ends in an
 * exception. The init methods fill the key tables that decodeChars, unpackName and decodeString
 * read, so they must run before any decoding. decodeChars looks up its per-character helpers
 * through ReflectionCache.methodCache, so later calls reuse the cached Method.
 * AuthInput(AuthRequestFactory) joins these pieces: it checks values(), calls a static method
 * whose class and method names are decoded, and throws an AuthException whose message is decoded.
 */
package util.auth2;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.ValueHolder;
import util.auth.cipher.reflect.ReflectionCache;
import util.app.state.AuthException;
import util.auth.session.AuthRequestFactory;

/**
 * Subclass of AbstractAuthSession; its session state lives in the superclass and is reached
 * through the inherited values() and AuthResultCode members.
 */
class StringDecoder extends AbstractAuthSession
{
    /**
     * Added to firstChar to form the first character of every string that decodeString returns.
     */
    private static int charOffset;
    /**
     * Used by decodeString as an index offset, a shift count and a modulus when it picks the key
     * position.
     */
    private static int keyStride;
    /**
     * Step table for decodeString; while it is non-null it is used instead of shortKeys.
     */
    private static byte[] byteKeys;
    /**
     * Added to decodeString's lengthSeed, and to lengths read from the key tables, to get the
     * output length.
     */
    private static int keySalt;
    private static final byte[] emptyBytes;
    private static short[] shortKeys;
    /**
     * Byte table that unpackName subtracts from its running value when it builds a name longer
     * than one character.
     */
    private static byte[] keyBytes;
    /**
     * Source characters for decodeChars; each one is mapped through a reflected helper before a
     * slice of them is taken.
     */
    private static char[] charKeys;
    private static int keyOffset;
    // counter and state are updated on every call; an unexpected parity deliberately throws
    private static int counter;
    private static final String emptyString;
    private static int state;
    
    static {
        // The tables are filled first and counter is seeded with 1, because the parity step at the
        // end of this block reads counter.
        initKeyBytes();
        initCharKeys();
        StringDecoder.state = 0;
        StringDecoder.counter = 1;
        initKeys();
        emptyString = new String(emptyBytes = new byte[0]);
        final int counter = StringDecoder.counter;
        // (a & b) + (a | b) equals a + b, so next is counter + 49; with counter at 1 that gives
        // 50, so state becomes 50 and the even value skips the trap below.
        final int next = (counter & 0x31) + (counter | 0x31);
        StringDecoder.state = next % 128;
        if (next % 2 != 0) {
            int trap = 69 / 0;
        }
    }
    
    StringDecoder(final String s) {
        // Hands the string to AbstractAuthSession and keeps no state of its own.
        super(s);
    }
    
    @Override
    public boolean AuthMode(final byte[] first, final byte[] second) throws AuthException {
        // Right after class init, counter 1 gives state (1 + 95) % 128 = 96; next is then 123,
        // which is odd, so counter becomes 123 and the call returns false.
        StringDecoder.state = (StringDecoder.counter + 0x5f) % 128;
        final int next = StringDecoder.state + 27;
        StringDecoder.counter = next % 128;
        if (next % 2 == 0) {
            int trap = 3 / 0;
        }
        return false;
    }

    // Builds a string from a slice of the char keys: each key is mapped through reflected helpers,
    // then the slice is optionally masked, rotated, reversed and shifted.
    private static void decodeChars(boolean z, String charCodes, int[] params, Object[] out) {
        try {
            // A null charCodes skips the masking pass entirely; otherwise there is one mask byte
            // per output character.
            byte[] maskBytes = charCodes != null ? charCodes.getBytes("") : null;
            ValueHolder holder = new ValueHolder();
            // params holds, in order, the start index in charKeys, the output length, a value to
            // subtract from each char, and a left-rotation count.
            int length = params[0];
            int length2 = params[1];
            int i = params[2];
            int offset = params[3];
            char[] charKeys2 = charKeys;
            // When charKeys is null the mapping step is skipped and the raw table is sliced
            // directly.
            if (charKeys2 != null) {
                char[] chars = new char[charKeys2.length];
                for (int i2 = 0; i2 < chars.length; i2++) {
                    char key = charKeys2[i2];
                    char value;
                    try {
                        Object[] args = {(int) key};
                        // The Method is cached under a fixed id, so the class resolution and name
                        // unpacking below run only on a cache miss.
                        Object method = ReflectionCache.methodCache.get(92015434);
                        if (method == null) {
                            float origin = PointF.length(0.0F, 0.0F);
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> target = (Class<?>) ReflectionCache.resolveClass(
                                    19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1),
                                    (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 128);
                            byte nameSeed = (byte) 5;
                            byte nameShift = (byte) (nameSeed - 5);
                            Object[] name = new Object[1];
                            unpackName(nameSeed, nameShift, nameShift, name);
                            method = target.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(92015434, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a helper's own exception in InvocationTargetException;
                        // throwing the cause lets the helper's real exception reach the caller.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[i2] = value;
                }
                charKeys2 = chars;
            }
            char[] chars2 = new char[length2];
            // Takes length2 characters starting at index length; the slice has to lie inside
            // charKeys2.
            System.arraycopy(charKeys2, length, chars2, 0, length2);
            if (maskBytes != null) {
                char[] chars3 = new char[length2];
                holder.index = 0;
                char previous = '\0';
                // Each output character depends on the previous output character, so the loop is a
                // chain in which position i feeds into position i + 1.
                while (holder.index < length2) {
                    int position = holder.index;
                    char current = chars2[holder.index];
                    char value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method;
                        // A mask byte of 1 selects one two-argument helper and any other value
                        // selects the other; both get the current char and the previously produced
                        // char.
                        if (maskBytes[holder.index] == 1) {
                            method = ReflectionCache.methodCache.get(296280223);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class<?> target = (Class<?>) ReflectionCache.resolveClass(
                                        View.resolveSize(0, 0) + 19,
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                        129 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                                byte nameSeed = (byte) 1;
                                byte nameShift = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                unpackName(nameSeed, nameShift, nameShift, name);
                                method = target.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(296280223, method);
                            }
                        } else {
                            method = ReflectionCache.methodCache.get(950960082);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> target = (Class<?>) ReflectionCache.resolveClass(
                                        19 - Color.alpha(0),
                                        (char) (android.os.Process.getGidForName("") + 1),
                                        239 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                byte nameSeed = (byte) 2;
                                byte nameShift = (byte) (nameSeed - 2);
                                Object[] name = new Object[1];
                                unpackName(nameSeed, nameShift, nameShift, name);
                                method = target.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(950960082, method);
                            }
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars3[position] = value;
                    // The value just stored becomes the chain input for the next position, and it
                    // is read back before holder.index moves on.
                    previous = chars3[holder.index];
                    // advances holder.index
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.methodCache.get(995839587);
                        if (method == null) {
                            Class<?> target = (Class<?>) ReflectionCache.resolveClass(
                                    TextUtils.getOffsetAfter("", 0) + 18,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    ExpandableListView.getPackedPositionGroup(0L) + 148);
                            byte nameSeed = (byte) 0;
                            byte nameShift = (byte) nameSeed;
                            Object[] name = new Object[1];
                            unpackName(nameSeed, nameShift, nameShift, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(995839587, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars2 = chars3;
            }
            // Rotates left by offset: with length2 5 and offset 2, i5 is 3, so chars2[0..3)
            // becomes the old [2..5) and chars2[3..5) becomes the old [0..2), turning abcde into
            // cdeab.
            if (offset > 0) {
                char[] chars4 = new char[length2];
                System.arraycopy(chars2, 0, chars4, 0, length2);
                int i5 = length2 - offset;
                System.arraycopy(chars4, 0, chars2, i5, offset);
                System.arraycopy(chars4, offset, chars2, 0, i5);
            }
            // Reversal comes after the rotation, so when both apply the rotated text is what gets
            // reversed.
            if (z) {
                char[] chars5 = new char[length2];
                for (int i4 = 0; i4 < length2; i4++) {
                    chars5[i4] = chars2[length2 - i4 - 1];
                }
                chars2 = chars5;
            }
            // The guard tests i, but the subtraction reads params[2]; both hold the same value, so
            // every char is lowered by that amount.
            if (i > 0) {
                for (int i2 = 0; i2 < length2; i2++) {
                    chars2[i2] = (char) (chars2[i2] - params[2]);
                }
            }
            // The result is returned through out[0] because the method itself returns void.
            out[0] = new String(chars2);
        } catch (Throwable undeclared) {
            // Every failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a name of count * 3 + 1 characters into array[0], starting from 122 - base and
     * subtracting successive keyBytes entries from the index 4 - start * 3 onward.
     */
    private static void unpackName(final short base, final byte count, final short start, final Object[] array) {
        int value = 122 - base;
        final int last = count * 3;
        int index = 3 - start * 3;
        final byte[] keyBytes2 = StringDecoder.keyBytes;
        final byte[] bytes = new byte[last + 1];
        int position = 0;
        // With no table, the start value comes from index and last rather than from base.
        if (keyBytes2 == null) {
            value = index + -last;
        }
        // index is advanced before the write, so the first byte read from the table is one past
        // the initial index; when count is 0, as at every call here, only one byte is written and
        // no table entry is read.
        while (true) {
            ++index;
            bytes[position] = (byte) value;
            if (position == last) {
                break;
            }
            ++position;
            value += -keyBytes2[index];
        }
        // The hibyte constructor with 0 makes each char equal to its byte's unsigned value.
        array[0] = new String(bytes, 0);
    }

    /**
     * Builds a string of length lengthSeed + keySalt: the first char is firstChar + charOffset,
     * and each later char adds (key + delta) ^ mask to the one before, reading the key table
     * backward from a computed position.
     */
    private static String decodeString(int lengthSeed, int keyIndex, byte mask, int firstChar, short delta) {
        final StringBuilder sb = new StringBuilder();
        final int salt = StringDecoder.keySalt;
        int length = lengthSeed + salt;
        // A computed length of exactly -1 means the real length is read from a key table at
        // keyIndex instead.
        final boolean fromKeys = length == -1;
        if (fromKeys) {
            StringDecoder.counter = (StringDecoder.state + 55) % 128;
            final byte[] keys = StringDecoder.byteKeys;
            if (keys != null) {
                final int next = StringDecoder.state + 1;
                StringDecoder.counter = next % 128;
                // The parity of state + 1 picks either a shifted index multiplied by salt or an
                // offset index plus salt, and the result is cut down to a byte.
                length = (byte) ((next % 2 == 0) ? (keys[keyIndex << StringDecoder.keyStride] * salt) : (keys[StringDecoder.keyStride + keyIndex] + salt));
            }
            else {
                length = (short) (StringDecoder.shortKeys[StringDecoder.keyStride + keyIndex] + salt);
            }
        }
        // A zero or negative length yields an empty string; no table is read.
        if (length <= 0) {
            return sb.toString();
        }
        final int next = StringDecoder.counter + 37;
        StringDecoder.state = next % 128;
        int position;
        // An odd step derives the position by shifting and taking it modulo keyStride; an even
        // step counts from keyIndex + length - 2 + keyStride.
        if (next % 2 != 0) {
            position = (keyIndex >>> length >>> 3) % StringDecoder.keyStride;
        }
        else {
            position = keyIndex + length - 2 + StringDecoder.keyStride;
        }
        if (fromKeys) {
            position += 1;
        }
        char c = (char) (firstChar + StringDecoder.charOffset);
        sb.append(c);
        for (int i = 1; i < length; ++i) {
            final byte[] keys = StringDecoder.byteKeys;
            short step;
            if (keys != null) {
                step = (byte) (keys[position] + delta);
            }
            else {
                step = (short) (StringDecoder.shortKeys[position] + delta);
            }
            --position;
            // The compound assignment narrows back to char, so the running value wraps modulo
            // 65536; for example a length of 3 gives the first char plus two chained steps.
            c += step ^ mask;
            sb.append(c);
        }
        return sb.toString();
    }

    @Override
    protected final String getAuthMode() {
        final int next = StringDecoder.counter + 0x27;
        final int current = next % 128;
        StringDecoder.state = current;
        final String result = StringDecoder.emptyString;
        if (next % 2 != 0) {
            int trap = 54 / 0;
        }
        final int following = current + 0x33;
        StringDecoder.counter = following % 128;
        if (following % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    protected final void isSupported() {
        final int next = StringDecoder.state + 0x2d;
        StringDecoder.counter = next % 128;
        if (next % 2 == 0) {
            int trap = 83 / 0;
        }
    }

    /**
     * Type erasure makes the cast unchecked, so any Throwable propagates without a throws clause;
     * the RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }

    @Override
    protected final void AuthResultCode(final String s) {
        final int next = (StringDecoder.state & 0x61) + (StringDecoder.state | 0x61);
        StringDecoder.counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void AuthInput(final AuthRequestFactory authRequestFactory) throws AuthException {
        try {
            final int next = StringDecoder.counter + 0x4f;
            StringDecoder.state = next % 128;
            // In the odd branch values() is still evaluated before the division by zero, so any
            // side effects it has still happen.
            if (next % 2 != 0) {
                final boolean ready = values();
                int trap = 98 / 0;
                if (!ready) {
                    AuthResultCode = true;
                    StringDecoder.state = ((StringDecoder.counter & 0x25) + (StringDecoder.counter | 0x25)) % 128;
                    return;
                }
            } else if (!values()) {
                AuthResultCode = true;
                StringDecoder.state = ((StringDecoder.counter & 0x25) + (StringDecoder.counter | 0x25)) % 128;
                return;
            }
            // These platform calls only supply signs and sizes that become inputs to decodeString
            // below.
            final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            final int degreesSign = -(-(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
            final int low = degreesSign & 2;
            final int high = -(-(degreesSign ^ 2 | low));
            // -~y equals y + 1, so this is View.getDefaultSize(0, 0) + 1.
            final int defaultSize = -~-(-View.getDefaultSize(0, 0));
            long reflectedValue;
            try {
                final Object[] className = new Object[1];
                // The class name is produced reversed because the first argument is true, and the
                // method name below unreversed.
                decodeChars(true, "", new int[]{}, className);
                final Class<?> target = Class.forName((String) className[0]);
                final Object[] methodName = new Object[1];
                decodeChars(false, "", new int[]{}, methodName);
                // The target must be a public static method with no parameters that returns a
                // long; its sign, not its value, feeds the mask.
                reflectedValue = (Long) target.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final int valueSign = -~-(reflectedValue < 0L ? -1 : reflectedValue == 0L ? 0 : 1);
            final int resolved = -View.resolveSize(0, 0);
            // mixed and carry are the sum and carry halves of resolved + 0xf55889f1, and the
            // firstChar expression below adds them back together.
            final int mixed = resolved ^ 0xf55889f1;
            final int carry = -(-((resolved & 0xf55889f1) << 1));
            final long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            final int timeoutSign = -(keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
            // Each argument uses ((a | b) << 1) - (a ^ b) or (a ^ b) + ((a & b) << 1), both equal
            // to a + b; for example the mask is valueSign + 0x72 - 1 and delta is timeoutSign -
            // 116.
            final String message = decodeString(((low | high) << 1) - (high ^ low),
                    (defaultSize ^ 0xea91727d) + ((0xea91727d & defaultSize) << 1) - 1,
                    (byte) (((valueSign | 0x72) << 1) - (valueSign ^ 0x72) - 1),
                    ((mixed | carry) << 1) - (carry ^ mixed),
                    (short) (((timeoutSign | 0xffffff8c) << 1) - (timeoutSign ^ 0xffffff8c))).intern();
            // The interned message is thrown as a checked AuthException, which reaches the caller
            // through rethrow.
            throw new AuthException(message);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initCharKeys() {
        // Sets charKeys to an empty table, so the mapping loop in decodeChars runs zero times.
        charKeys = new char[0];
    }
    
    static void initKeys() {
        // Also sets byteKeys to a non-null table, so decodeString uses byteKeys and never falls
        // back to shortKeys.
        charOffset = 178746979;
        keyStride = 359566723;
        byteKeys = new byte[0];
        keySalt = 68;
    }
    
    static void initKeyBytes() {
        // Sets keyBytes to a non-null empty table, so unpackName keeps its 122 - base start value.
        keyBytes = new byte[0];
        keyOffset = 228;
    }
    
    @Override
    protected final int AuthService() {
        final int next = StringDecoder.state + 1;
        StringDecoder.counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return Integer.MAX_VALUE;
    }
    
    @Override
    protected final byte[] values(final byte[] data) throws AuthException {
        StringDecoder.counter = ((StringDecoder.state & 0x35) + (StringDecoder.state | 0x35)) % 128;
        final int next = StringDecoder.state + 0x37;
        StringDecoder.counter = next % 128;
        if (next % 2 == 0) {
            int trap = 11 / 0;
        }
        return data;
    }
    
    @Override
    protected final byte[] AuthService(final byte[] array) throws AuthException {
        StringDecoder.counter = (StringDecoder.state + 0x23) % 128;
        final int next = StringDecoder.counter + 37;
        StringDecoder.state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return array;
    }

    @Override
    protected final byte[] AuthInput(final byte[] array) throws AuthException {
        final int next = StringDecoder.state + 35;
        StringDecoder.counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return array;
    }

    @Override
    protected final byte[] AuthMode(final byte[] array) throws AuthException {
        final int next = StringDecoder.counter + 11;
        int current = next % 128;
        StringDecoder.state = current;
        if (next % 2 != 0) {
            throw null;
        }
        current += 109;
        StringDecoder.counter = current % 128;
        return array;
    }


}
