/*
 * Supplies a format field whose kind is a fixed constant and whose label is the parent label with
 * a decoded prefix put in front of it. getLabel gives decode a parameter array and a one-slot
 * output array. decode runs a shared character table through helper methods that are found by
 * reflection and cached in ReflectionCache, then slices, mixes, rotates, reverses and shifts the
 * result. decodeName builds the helper method names from the static name table. All methods share
 * the static step and cursor counters, which stay in 0 to 127, and in getKind and getLabel every
 * branch returns the same value.
 */
package core;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.cipher2.ValueHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class LabeledFormatField extends FormatField implements FormatItem {
    /**
     * Set to 195 by initNameTable.
     */
    private static int seed;
    /**
     * Byte table read by decodeName: after the first byte, each entry is a difference added to the
     * previous byte.
     */
    private static byte[] nameBytes;
    /**
     * Source table that decode maps through a reflective helper before taking the slice given by
     * the parameters.
     */
    private static char[] encodedChars;
    /**
     * These pairs are counters kept modulo 128. Each method moves one of the pair from the other
     * and uses the parity of the sum to pick a branch.
     */
    private static int decodeStep;
    private static int decodeCursor;
    private static int flowStep;
    private static int flowCursor;
    private static int branchStep;
    private static int branchCursor;

    static {
        initNameTable();
        decodeStep = 0;
        decodeCursor = 1;
        flowStep = 0;
        flowCursor = 1;
        initEncodedChars();
        branchStep = 0;
        branchCursor = 1;
        // With flowStep at 0, next is 115, so flowCursor becomes 115 and, since 115 is odd, the
        // throwing branch is skipped.
        int next = flowStep + 115;
        flowCursor = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public LabeledFormatField(int id, String label, int start, int length, FieldEvents.Listener listener) {
        // Passes a fixed 0 to FormatField as the argument between the label and start.
        super(id, label, 0, start, length, listener);
    }

    @Override
    public com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout getKind() {
        int step = flowStep;
        flowCursor = (step + 21) % 128;
        int next = branchStep + 81;
        branchCursor = next % 128;
        if (next % 2 == 0) {
            step += 81;
            flowCursor = step % 128;
        }
        com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout kind = com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout.ICustomTabsCallback;
        int cursor = branchCursor;
        // This xor-and-carry pair adds 0x5f (95) to cursor, because (a^b)+((a&b)<<1) equals a+b.
        // For example, a branchCursor of 1 gives sum 96, which is even, so flowCursor is moved
        // again before the return.
        int xor = cursor ^ 0x5f;
        int carry = (cursor & 0x5f) << 1;
        int sum = (xor ^ carry) + ((carry & xor) << 1);
        branchStep = sum % 128;
        if (sum % 2 != 0) {
            return kind;
        }
        flowCursor = (flowStep + 11) % 128;
        return kind;
    }

    @Override
    public String getLabel() {
        flowStep = (flowCursor + 41) % 128;
        int[] params = {};
        Object[] out = new Object[1];
        // Fills out[0] with the decoded prefix. intern() then gives one shared String instance for
        // that prefix before it is joined to the parent label.
        decode("", false, params, out);
        String label = ((String) out[0]).intern() + super.getLabel();
        int cursor = flowCursor;
        int next = cursor + 115;
        flowStep = next % 128;
        if (next % 2 != 0) {
            int branch = branchCursor;
            int combined = branch | 0x34;
            int negated = -(branch ^ 0x34);
            int result = (combined & negated) >> (negated | combined);
            branchStep = result - 4672;
            if (result * 3 == 0) {
                return label;
            }
        } else {
            int branch = branchCursor;
            // combined plus negated equals 2(b|0x67) − (b^0x67), which is b + 0x67. So branchStep
            // becomes (branchCursor + 103) % 128. For example, a branchCursor of 1 gives 104,
            // which is even, so the method returns at once.
            int combined = (branch | 0x67) << 1;
            int negated = -(branch ^ 0x67);
            int result = (combined & negated) + (combined | negated);
            branchStep = result % 128;
            if (result % 2 == 0) {
                return label;
            }
        }
        // Only reached when the parity checks above did not return early. It moves flowStep once
        // more; the label is unchanged.
        cursor += 33;
        flowStep = cursor % 128;
        return label;
    }

    // Decodes a slice of the encoded character table into out[0] using reflectively resolved helpers.
    private static void decode(String input, boolean reverse, int[] params, Object[] out) {
        try {
            Object fallback = input;
            int step = decodeCursor + 35;
            decodeStep = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Input bytes act as a per-position mask for the mixing stage. When input is null,
            // fallback is also null, so bytes is null and the whole mixing stage is skipped.
            byte[] bytes = (byte[]) (input != null ? input.getBytes("ISO-8859-1") : fallback);
            ValueHolder state = new ValueHolder();
            // params must hold at least four entries: the slice offset and length, a subtractive
            // delta, and a left-rotation amount.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            // Every helper failure leaves this block through break with failure set. Only a
            // complete run reaches out[0].
            decoding: {
                if (source != null) {
                    int count = source.length;
                    char[] plain = new char[count];
                    for (int index = 0; index < count; index++) {
                        char encoded = source[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            // The resolved Method is cached under a fixed integer key, so the
                            // class lookup and name decoding happen only on the first call.
                            Object method = ReflectionCache.methodCache.get(92015434);
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.valueOf((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19,
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        128 - TextUtils.lastIndexOf("", '0'));
                                byte nameStart = (byte) 0;
                                byte nameIndex = (byte) nameStart;
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameIndex, (byte) nameIndex, name);
                                method = helper.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(92015434, method);
                            }
                            // Maps each table character through a one-int helper. The mapped table
                            // replaces source before slicing.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decoding;
                        }
                        plain[index] = decoded;
                    }
                    source = plain;
                }
                char[] chars = new char[length];
                // Takes length characters starting at offset from the mapped table. An
                // out-of-range offset or length makes arraycopy throw.
                System.arraycopy(source, offset, chars, 0, length);
                if (bytes != null) {
                    char[] mixed = new char[length];
                    state.values = 0;
                    char previous = '\0';
                    while (state.values < length) {
                        // A mask byte of exactly 1 chooses one two-argument helper. Any other
                        // value chooses the other helper. Both get the current character and the
                        // previously produced character, so each output depends on the one before
                        // it.
                        if (bytes[state.values] == 1) {
                            int position = state.values;
                            char current = chars[state.values];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(296280223);
                                if (method == null) {
                                    Class helper = (Class) ReflectionCache.valueOf(TextUtils.indexOf("", '0', 0) + 20,
                                            (char) (MotionEvent.axisFromString("") + 1),
                                            TextUtils.lastIndexOf("", '0') + 130);
                                    byte nameStart = (byte) 4;
                                    byte nameIndex = (byte) (nameStart - 4);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameIndex, (byte) nameIndex, name);
                                    method = helper.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(296280223, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoding;
                            }
                            mixed[position] = decoded;
                        } else {
                            int position = state.values;
                            char current = chars[state.values];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(950960082);
                                if (method == null) {
                                    Class helper = (Class) ReflectionCache.valueOf(18 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) TextUtils.indexOf("", "", 0, 0),
                                            238 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    byte nameStart = (byte) nameBytes.length;
                                    byte nameIndex = (byte) (nameStart - 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameIndex, (byte) nameIndex, name);
                                    method = helper.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(950960082, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoding;
                            }
                            mixed[position] = decoded;
                        }
                        // Chains the output: the character just produced becomes the previous
                        // argument for the next position.
                        previous = mixed[state.values];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(995839587);
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.valueOf(18 - View.getDefaultSize(0, 0),
                                        (char) View.MeasureSpec.getMode(0),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 148);
                                byte nameStart = (byte) 5;
                                byte nameIndex = (byte) (nameStart - 5);
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameIndex, (byte) nameIndex, name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(995839587, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decoding;
                        }
                    }
                    chars = mixed;
                }
                int next;
                if (rotation > 0) {
                    decodeStep = (decodeCursor + 55) % 128;
                    char[] copy = new char[length];
                    next = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes
                    // "cdeab": the first two characters are copied to the end and the other three
                    // to the front.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    next = 0;
                }
                if (reverse) {
                    decodeStep = (decodeCursor + 15) % 128;
                    char[] reversed = new char[length];
                    while (true) {
                        state.values = next;
                        if (state.values >= length) {
                            break;
                        }
                        decodeCursor = (decodeStep + 21) % 128;
                        // Mirrors the array. Index i takes the character at length−1−i, so "abc"
                        // becomes "cba".
                        reversed[state.values] = chars[length - state.values - 1];
                        next = state.values + 1;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    int nextIndex = 0;
                    while (true) {
                        state.values = nextIndex;
                        if (state.values >= length) {
                            break;
                        }
                        // Subtracts params[2] from every character. For example, with a delta of
                        // 4, code 101 becomes 97.
                        chars[state.values] = (char) (chars[state.values] - params[2]);
                        nextIndex = state.values + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps an exception thrown by a helper in InvocationTargetException.
            // Rethrowing the cause passes the helper's own exception to the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable leaves decode unchecked through rethrow, so the method declares no
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    static void initNameTable() {
        nameBytes = new byte[]{};
        seed = 195;
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Builds a reflective method name from the name table into out[0].
    private static void decodeName(short start, int index, byte count, Object[] out) {
        int value = start + 117;
        int last = count * 4;
        byte[] table = nameBytes;
        int position = 3 - index * 4;
        byte[] bytes = new byte[last + 1];
        int written;
        if (table == null) {
            value = last + position;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            // Stops once the byte at index last is written, so the table is read exactly last
            // times.
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[position];
            written++;
            value += step;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
