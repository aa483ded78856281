/*
 * StringDecoder is a BaseBitString subtype whose data array holds a leading count byte and then
 * content bytes; encode writes it with tag 3 and clears low bits of the last byte when that count
 * asks for it. The static of() factories turn an Object or a BaseBitString into this type through
 * toCanonicalForm, and raise IllegalArgumentException with message text built at run time by
 * decryptString and decryptChars. Those two helpers and decryptBytes rebuild strings from the
 * static key fields, finding helper methods by reflection and caching them in
 * ReflectionCache.methodCache under integer keys. Many methods also update the shared static
 * counters as a side effect, and the static initializer must have set the keys before any helper
 * reads them.
 */
package util.auth.encoding.types;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IndexPair;
import util.auth.cipher2.Permutation;

public class StringDecoder extends BaseBitString {
    /**
     * Set by initKeyLong; decryptChars XORs it with a constant and applies the result as a mask to
     * every mixed value.
     */
    private static long keyLongA;
    private static int keyOffset;
    /**
     * Set by initKeyBytes; decryptBytes walks it with a running cursor, and the other helpers read
     * its element at index 3 when they build the lengths of helper method names.
     */
    private static byte[] keyBytes;
    /**
     * XORed with a constant to seed Permutation.expand in decryptString, and also passed unchanged
     * as the third argument to the resolved decoder method.
     */
    private static long keyLongB;
    // counters stirred on every call; their parity picks some branches
    private static int stateA;
    /**
     * stateB and stateD serve only as bases for the new values written to stateA and stateC, so
     * most of the parity checks below depend on stateD.
     */
    private static int stateB;
    private static int stateC;
    private static int stateD;

    static {
        // Runs once at class load, so every static helper sees the keys and the starting counter
        // values (stateD = 1) before its first call.
        StringDecoder.initKeyBytes();
        StringDecoder.stateA = 0;
        StringDecoder.stateB = 1;
        stateC = 0;
        stateD = 1;
        StringDecoder.initKeyLong();
        keyLongB = 3496155881174112419L;
    }

    StringDecoder(byte[] input, boolean prepend) {
        super(input, prepend);
    }

    public StringDecoder(byte[] input, int session) {
        super(input, session);
    }

    /**
     * Uses session 0 as the default for the two-argument constructor.
     */
    public StringDecoder(byte[] input) {
        this(input, 0);
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 220;
    }

    static void initKeyLong() {
        keyLongA = 3163139487947122342L;
    }

    @Override
    void encode(EncodingOutputStream otherOut, boolean updateMac) throws IOException {
        // The first byte is the number of low bits to clear in the last byte; for example padLen 3
        // gives the mask 0xFF << 3 = 0xF8, so a last byte 0x5F becomes 0x58. The data array must
        // hold at least one byte, or indexing it at 0 throws.
        int padLen = (this.data[0] & 0xFF);
        int messageLen = this.data.length - 1;
        byte lastByte = this.data[messageLen];
        byte maskedLastByte = (byte) (lastByte & (0xFF << padLen));
        // The overload that takes a separate last byte is used only when the cleared bits were
        // nonzero; it gets data with offset 0, length messageLen and maskedLastByte, while the
        // unchanged case writes the array as it is.
        if(lastByte != maskedLastByte) {
            otherOut.writeEncoded(updateMac, 3, this.data, 0, messageLen, maskedLastByte);
        } else {
            // These counter updates do not affect what is written.
            stateC = (stateD + 45) % 128;
            otherOut.writeEncoded(updateMac, 3, this.data);
            stateC = (stateD + 81) % 128;
        }
    }

    @Override
    int encodedLength(boolean updateMac) {
        // Both branches get the length from lengthOf with the full data length, count byte
        // included; only the stateC and stateD updates differ.
        stateD = (stateC + 27) % 128;
        int encoded;
        if(stateD % 2 == 0) {
            encoded = EncodingOutputStream.lengthOf(updateMac, this.data.length);
            int trap = 13 / 0;
        } else {
            encoded = EncodingOutputStream.lengthOf(updateMac, this.data.length);
        }
        stateC = (stateD + 11) % 128;
        return encoded;
    }

    @Override
    EncodedPrimitive toAlternateForm() {
        // The second assignment overwrites the first; since 128 is even, adding the odd 59 flips
        // parity, so stateC is odd exactly when stateD is even. With the starting stateD 1, stateC
        // becomes 60 and the method returns the same instance.
        stateC = (stateD + 45) % 128;
        stateC = (stateD + 59) % 128;
        if(stateC % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    @Override
    EncodedPrimitive toCanonicalForm() {
        // Both checks add an odd constant to stateD, so both tests take the same side; with stateD
        // 1 the values are 110 and then 14, both even, and the instance itself is returned.
        stateC = (stateD + 109) % 128;
        if(stateC % 2 != 0) {
            int trap = 11 / 0;
        }
        stateC = (stateD + 13) % 128;
        if(stateC % 2 != 0) {
            throw null;
        }
        return this;
    }

    @Override
    boolean isConstructed() {
        // The result is only the parity of (stateD + 61) % 128; with stateD 1 that is 62, so
        // false, and an even stateD gives true.
        stateC = (stateD + 61) % 128;
        boolean constructed = stateC % 2 != 0;
        stateC = (stateD + 55) % 128;
        return constructed;
    }

    /**
     * A null argument or a StringDecoder is returned by cast, so null comes back as null; a
     * BaseBitString goes through its canonical form, a byte[] is parsed first, and any other type
     * raises IllegalArgumentException.
     */
    public static StringDecoder of(Object obj) {
        try {
            if(obj != null && !(obj instanceof StringDecoder)) {
                if(obj instanceof BaseBitString) {
                    return StringDecoder.of((BaseBitString)obj);
                }

                if(!(obj instanceof byte[])) {
                    int size = View.MeasureSpec.getSize(0);
                    Object[] prefix = new Object[1];
                    decryptString("", size, prefix);
                    // The message is a runtime-built prefix followed by the argument's class name.
                    throw new IllegalArgumentException(((String) prefix[0]).intern() + obj.getClass().getName());
                }

                try {
                    // A parse failure is reported as IllegalArgumentException whose message joins
                    // a runtime-built prefix with a String taken from the caught exception by a
                    // no-argument method of Exception found by name.
                    return StringDecoder.of((BaseBitString) stateBRelationship(((byte[])obj)));
                } catch(Exception e) {
                    StringBuilder builder = new StringBuilder();
                    int seedValue;
                    try {
                        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                        Object[] className = new Object[1];
                        decryptChars("", 21276 - packedPositionChild, className);
                        // Loads a class by a runtime-built name and calls its static no-argument
                        // method; the Integer it returns, shifted right by 22, becomes the seed
                        // for decryptString.
                        Class<?> helperClass = Class.forName((String) className[0]);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Object[] methodName = new Object[1];
                        decryptChars("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39988, methodName);
                        seedValue = (Integer) helperClass.getMethod((String) methodName[0], null).invoke(null, null);
                    } catch(Throwable t) {
                        // Unwraps reflective failures: when the invoked method threw, its cause is
                        // rethrown, so callers see the underlying exception and not the reflection
                        // wrapper; with no cause, the throwable itself propagates.
                        Throwable cause = t.getCause();
                        if(cause == null) {
                            throw t;
                        } else {
                            throw cause;
                        }
                    }
                    Object[] prefix = new Object[1];
                    decryptString("", seedValue >> 22, prefix);
                    StringBuilder withPrefix = builder.append(((String) prefix[0]).intern());
                    String detail;
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Object[] methodName = new Object[1];
                        decryptChars("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2473, methodName);
                        detail = (String) Exception.class.getMethod((String) methodName[0], null).invoke(e, null);
                    } catch(Throwable t) {
                        Throwable cause = t.getCause();
                        if(cause == null) {
                            throw t;
                        } else {
                            throw cause;
                        }
                    }
                    throw new IllegalArgumentException(withPrefix.append(detail).toString());
                }
            } else {
                return ((StringDecoder)obj);
            }
        } catch(Throwable t) {
            // Every throwable, checked ones included, leaves unchanged through rethrow and is not
            // wrapped.
            throw rethrow(t);
        }
    }

    /**
     * The cast throws ClassCastException if the canonical form is another BaseBitString subtype.
     */
    public static StringDecoder of(BaseBitString asn1Object) {
        stateC = (stateD + 65) % 128;
        StringDecoder decoded = (StringDecoder)asn1Object.toCanonicalForm();
        stateD = (stateC + 3) % 128;
        return decoded;
    }

    // Builds a short string from running sums over keyBytes.
    private static void decryptBytes(short lengthPart, int startPart, short basePart, Object[] results) {
        // The cursor starts at 4 + 3 * startPart in keyBytes and moves forward one byte per output
        // byte after the first.
        int cursor = 4 + 3 * startPart;
        byte[] key = keyBytes;
        int scaled = lengthPart * 4;
        int last = -scaled;
        int value = basePart + 110;
        // lengthPart is expected to be zero or negative: lengthPart -2 gives scaled -8, last 8 and
        // a 9-byte buffer, and the loop writes indexes 0 through 8 before returning.
        byte[] out = new byte[1 - scaled];
        int index = 0;
        if (key == null) {
            index = 0;
            ++cursor;
            value += -last;
        }
        do {
            out[index] = (byte) value;
            // Each byte is stored before the stop check, so the final running value is kept, and
            // the loop ends exactly when the buffer is full.
            if (index == last) {
                // This String constructor puts each byte in the low half of a char with a zero
                // high byte, so every char lies in 0 to 255.
                results[0] = new String(out, 0);
                return;
            }
            ++index;
            // Each next value is the running value minus the next key byte, so output depends on
            // all bytes read so far.
            value += -key[cursor++];
        } while (true);
    }

    /**
     * Works in two passes over the input chars: the first maps each char through a reflected
     * static method that takes (char code, state, state) and returns a Long, then masks it; the
     * second cuts each stored long down to a char. A reflected step method moves state.index
     * forward in both passes, so the loops rely on it to finish. The str argument must not be
     * null, because its length is read right away.
     */
    private static void decryptChars(String str, int seed, Object[] results) {
        try {
            char[] strChars = str != null ? str.toCharArray() : null;
            IndexPair state = new IndexPair();
            state.seed = seed;
            int length = strChars.length;
            long[] longStr = new long[length];
            state.index = 0;
            while(state.index < strChars.length) {
                int position = state.index;
                char source = strChars[state.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[0] = (int) source;
                    args[1] = state;
                    args[2] = state;
                    // The method is looked up once per cache key and then reused; the arguments
                    // for ReflectionCache.valueOf come from Android calls made on fixed inputs.
                    Object method = ReflectionCache.methodCache.get(-2079016300);
                    if(method == null) {
                        int classId = 19 - (android.os.Process.myTid() >> 22);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class mixClass = (Class) ReflectionCache.valueOf(classId,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                110 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte nameLength = (byte) (keyBytes[3] + 1);
                        byte base = (byte) keyBytes.length;
                        Object[] name = new Object[1];
                        decryptBytes(nameLength, (byte) nameLength, base, name);
                        method = mixClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2079016300, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch(Throwable t) {
                    Throwable cause = t.getCause();
                    if(cause == null) {
                        throw t;
                    } else {
                        throw cause;
                    }
                }
                // The mask is keyLongA XOR a constant, so a change to keyLongA changes every
                // decoded char.
                longStr[position] = mixed ^ (keyLongA ^ 0x40f474881a8b556dL);

                try {
                    Object[] args = new Object[2];
                    args[0] = state;
                    args[1] = state;
                    Object method = ReflectionCache.methodCache.get(1874772395);
                    if(method == null) {
                        int classId = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class stepClass = (Class) ReflectionCache.valueOf(classId, classKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 219);
                        byte nameLength = (byte) (keyBytes[3] + 1);
                        byte start = nameLength;
                        Object[] name = new Object[1];
                        decryptBytes(nameLength, start, (byte) (start + 3), name);
                        method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1874772395, method);
                    }
                    // the resolved helper moves state.index on
                    ((Method) method).invoke(null, args);
                } catch(Throwable t) {
                    Throwable cause = t.getCause();
                    if(cause == null) {
                        throw t;
                    } else {
                        throw cause;
                    }
                }
            }
            char[] resultChars = new char[length];
            // The same IndexPair is reused, so its index must go back to 0 before the second pass.
            state.index = 0;
            while(state.index < strChars.length) {
                // Casting to char keeps only the low 16 bits of each masked long.
                resultChars[state.index] = (char) (int) longStr[state.index];

                try {
                    Object[] args = new Object[2];
                    args[0] = state;
                    args[1] = state;
                    // Uses the same cache key as the first pass, so the step method found there is
                    // normally reused here.
                    Object method = ReflectionCache.methodCache.get(1874772395);
                    if(method == null) {
                        Class stepClass = (Class) ReflectionCache.valueOf(Drawable.resolveOpacity(0, 0) + 18,
                                (char) TextUtils.getTrimmedLength(""), 220 - View.getDefaultSize(0, 0));
                        byte nameLength = (byte) (keyBytes[3] + 1);
                        byte start = nameLength;
                        Object[] name = new Object[1];
                        decryptBytes(nameLength, start, (byte) (start + 3), name);
                        method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch(Throwable t) {
                    Throwable cause = t.getCause();
                    if(cause == null) {
                        throw t;
                    } else {
                        throw cause;
                    }
                }
            }
            results[0] = new String(resultChars);
        } catch(Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Permutation.expand builds a char array whose first four entries act as a key block; from
     * index 4 on, each entry is XORed with the block entry at index % 4, decoded by a reflected
     * (long, long, long) method, and written back in place. For example index 6 gives mixed = w[6]
     * ^ w[2] and offset 2. The result is the array without its first four entries.
     */
    private static void decryptString(String message, int bytePart, Object[] results) {
        try {
            char[] messageChars = message != null ? message.toCharArray() : null;
            Permutation state = new Permutation();
            char[] kpart2words = Permutation.expand(keyLongB ^ 0x8e15169b8d5dc8d3L, messageChars, bytePart);
            state.index = 4;

            while(state.index < kpart2words.length) {
                // Counter updates only; they do not change the decoded chars.
                stateA = (stateB + 41) % 128;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = kpart2words[state.index] ^ kpart2words[state.index % 4];
                long k8part0 = state.offset;
                long keyPart3 = StringDecoder.keyLongB;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[0] = mixed;
                    args[1] = k8part0;
                    args[2] = keyPart3;
                    Object method = ReflectionCache.methodCache.get(-336520069);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.valueOf(18 - TextUtils.lastIndexOf("", '0'),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                238 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte keyByte = keyBytes[3];
                        byte nameLength = (byte) (keyByte + 1);
                        Object[] name = new Object[1];
                        decryptBytes(nameLength, (byte) nameLength, (byte) -keyByte, name);
                        method = decoderClass.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-336520069, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause == null) {
                        throw t;
                    } else {
                        throw cause;
                    }
                }
                kpart2words[position] = decoded;

                try {
                    Object[] args = new Object[2];
                    args[0] = state;
                    args[1] = state;
                    Object method = ReflectionCache.methodCache.get(-1308591893);
                    if(method == null) {
                        Class stepClass = (Class) ReflectionCache.valueOf(19 - TextUtils.getOffsetAfter("", 0),
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 303);
                        byte nameLength = (byte) (keyBytes[3] + 1);
                        byte start = nameLength;
                        Object[] name = new Object[1];
                        // The step helper's name is built with start as both start and base,
                        // unlike the decoder lookup above, which passes the negated key byte as
                        // base.
                        decryptBytes(nameLength, start, (byte) start, name);
                        method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1308591893, method);
                    }
                    // the resolved helper moves state.index on
                    ((Method) method).invoke(null, args);
                } catch(Throwable t) {
                    Throwable cause = t.getCause();
                    if(cause == null) {
                        throw t;
                    } else {
                        throw cause;
                    }
                }
                stateA = (stateB + 125) % 128;
            }

            results[0] = new String(kpart2words, 4, kpart2words.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * At each call site T is taken to be RuntimeException, but the generic cast is erased, so the
     * original throwable, checked or not, is thrown as it is; the RuntimeException return type
     * lets callers write throw rethrow(t) so the compiler treats that path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
