/*
 * Builds the element type whose only valid content is zero bytes. The TYPE factory passes content
 * bytes to requireEmpty, which returns the shared StandardEmptyElement for an empty array and
 * otherwise throws an IllegalStateException. The message for that exception and the toString text
 * come from decodeName. decodeName reads the static tables set up in the static block and calls
 * helper methods found by reflection, which are cached in RuntimeLookup.methodCache under fixed
 * integer keys. Almost every method also updates the shared counters stateA to stateD modulo 128,
 * and these counters pick branches in later calls.
 */
package util.a.y.dy;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.core.support.reflect.RuntimeLookup;
import util.core.support.text.DecodeState;

public abstract class EmptyElement extends Element {
    // Decodes a string from the static tables and stores it in result[0]
    private static void decodeName(int offset, int extra, int probe, byte mask, short shift, Object[] result) {
        // Whatever is thrown inside, whether checked or not, leaves through rethrow unchanged, so
        // callers see the original exception type without a throws clause.
        try {
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int key = xorKey;
            Throwable e;
            // Each failing reflective call stores its throwable in e and jumps past this block to
            // the unwrapping at the end. Normal completion returns from inside the block.
            decoding: {
                int total;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = probe;
                    // The Method is looked up once through findClass and decodeMethodName, then
                    // stored under the same key. Later calls, including the other two uses of this
                    // key below, reuse it.
                    Object method = RuntimeLookup.methodCache.get(-1271781976);
                    if (method == null) {
                        Class type = (Class) RuntimeLookup.findClass((ViewConfiguration.getTapTimeout() >> 16) + 19,
                                (char) View.MeasureSpec.getSize(0), 129 - (ViewConfiguration.getTouchSlop() >> 8));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        RuntimeLookup.methodCache.put(-1271781976, method);
                    }
                    // The static helper is called with (probe, xorKey). A result of -1 switches
                    // decoding to the byte table, and any other result is used directly as the
                    // character count.
                    total = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    e = t;
                    break decoding;
                }
                int useTable;
                // Both branches move the shared counters on, whichever source is chosen.
                if (total == -1) {
                    stateD = (stateC + 69) % 128;
                    useTable = 1;
                } else {
                    stateC = (stateD + 49) % 128;
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] table = EmptyElement.dataBytes;
                    // Each entry is passed through the reflective single-int method into a fresh
                    // array. Only the local table changes; the static dataBytes array itself is
                    // never written here.
                    if (table != null) {
                        int length = table.length;
                        byte[] copy = new byte[length];
                        for (int j = 0; j < length; j++) {
                            byte value = table[j];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = RuntimeLookup.methodCache.get(734945441);
                                if (method == null) {
                                    method = ((Class) RuntimeLookup.findClass((android.os.Process.myPid() >> 22) + 19,
                                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 53851),
                                            54 - TextUtils.getCapsMode("", 0, 0))).getMethod("D", int.class);
                                    RuntimeLookup.methodCache.put(734945441, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break decoding;
                            }
                            copy[j] = converted;
                        }
                        table = copy;
                    }
                    if (table != null) {
                        int next = stateC + 77;
                        stateD = next % 128;
                        int decoded;
                        // The parity of stateC + 77 picks one of two formulas for the count. Both
                        // first fetch a position in dataBytes from the (offset, seedInt) helper.
                        if (next % 2 == 0) {
                            byte[] bytes = EmptyElement.dataBytes;
                            int base = EmptyElement.seedInt;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = base;
                                args[0] = offset;
                                Object method = RuntimeLookup.methodCache.get(-1271781976);
                                if (method == null) {
                                    int classId = ExpandableListView.getPackedPositionChild(0L) + 20;
                                    char classChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class type = (Class) RuntimeLookup.findClass(classId, classChar,
                                            129 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, second, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    RuntimeLookup.methodCache.put(-1271781976, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break decoding;
                            }
                            decoded = (byte) (int) (bytes[position] & 0xd06b02aee98b9157L)
                                    >> (int) (xorKey / -3428643741046697641L);
                        } else {
                            byte[] bytes = EmptyElement.dataBytes;
                            int base = EmptyElement.seedInt;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = base;
                                args[0] = offset;
                                Object method = RuntimeLookup.methodCache.get(-1271781976);
                                if (method == null) {
                                    Class type = (Class) RuntimeLookup.findClass(18 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) Color.blue(0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 129);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, second, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    RuntimeLookup.methodCache.put(-1271781976, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break decoding;
                            }
                            decoded = (byte) (int) (bytes[position] ^ 0xd06b02aee98b9157L)
                                    + (int) (xorKey ^ 0xd06b02aee98b9157L);
                        }
                        // The count is cut to a byte, so a table entry above 127 after the formula
                        // gives a negative count and an empty result.
                        total = (byte) decoded;
                    } else {
                        total = (short) ((short) (int) (dataShorts[offset
                                + (int) (EmptyElement.seedInt ^ 0xd06b02aee98b9157L)]
                                ^ 0xd06b02aee98b9157L) + (int) (xorKey ^ 0xd06b02aee98b9157L));
                    }
                }
                // A count of zero or less skips all appending, so result[0] gets the empty
                // builder's text.
                if (total > 0) {
                    int base = (int) (EmptyElement.seedInt ^ 0xd06b02aee98b9157L);
                    int bump;
                    if (useTable != 0) {
                        stateC = (stateD + 71) % 128;
                        bump = 1;
                    } else {
                        bump = 0;
                    }
                    // Sets the first table position to read. Later reads use index--, so the
                    // characters come from the tables in reverse order, starting near offset +
                    // total.
                    state.index = offset + total - 2 + base + bump;
                    int salt = EmptyElement.seedInt2;
                    Object appended;
                    try {
                        // The four-argument helper receives the shared state, extra and seedInt2
                        // together with the builder. It is expected to set state.current and to
                        // return the builder, and the first character is then appended.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = salt;
                        args[1] = extra;
                        args[0] = state;
                        Object method = RuntimeLookup.methodCache.get(-1508945863);
                        if (method == null) {
                            Class type = (Class) RuntimeLookup.findClass(19 - (android.os.Process.myPid() >> 22),
                                    (char) TextUtils.getOffsetAfter("", 0), Color.red(0) + 321);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            RuntimeLookup.methodCache.put(-1508945863, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        e = t;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = EmptyElement.dataBytes;
                    // The XOR copy only decides byteMode by being non-null. Reads below still use
                    // the static dataBytes.
                    if (table != null) {
                        int length = table.length;
                        byte[] copy = new byte[length];
                        int j = 0;
                        while (j < length) {
                            int nextState = (stateD + 11) % 128;
                            copy[j] = (byte) (int) (table[j] ^ 0xd06b02aee98b9157L);
                            j++;
                            stateC = nextState;
                        }
                        table = copy;
                    }
                    int byteMode;
                    if (table != null) {
                        stateC = (stateD + 119) % 128;
                        byteMode = 1;
                    } else {
                        byteMode = 0;
                    }
                    // Counting starts at 1 because the first character was already appended.
                    state.count = 1;
                    while (state.count < total) {
                        int next = stateC + 109;
                        stateD = next % 128;
                        byte byteItem;
                        short shortItem;
                        if (next % 2 == 0) {
                            int trap = 11 / 0;
                            if (byteMode == 0) {
                                shortItem = (short) (int) (dataShorts[state.index--] ^ 0xd06b02aee98b9157L);
                                // Each character is the previous one plus ((entry + shift) ^
                                // mask). For example, with previous 65, entry 3, shift 0 and mask
                                // 0 the result is 68. Every output character therefore depends on
                                // all the ones before it.
                                state.current = (char) (state.previous + ((short) (shortItem + shift) ^ mask));
                            } else {
                                byteItem = (byte) (int) (EmptyElement.dataBytes[state.index--]
                                        ^ 0xd06b02aee98b9157L);
                                state.current = (char) (state.previous + ((byte) (byteItem + shift) ^ mask));
                            }
                        } else if (byteMode == 0) {
                            shortItem = (short) (int) (dataShorts[state.index--] ^ 0xd06b02aee98b9157L);
                            state.current = (char) (state.previous + ((short) (shortItem + shift) ^ mask));
                        } else {
                            byteItem = (byte) (int) (EmptyElement.dataBytes[state.index--]
                                    ^ 0xd06b02aee98b9157L);
                            state.current = (char) (state.previous + ((byte) (byteItem + shift) ^ mask));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = sb.toString();
                return;
            }
            // Reflective invoke wraps the callee's exception in InvocationTargetException, so its
            // cause is thrown in place of the wrapper when present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static int marker;
    private static byte[] seedBytes;
    private static byte[] dataBytes;
    private static short[] dataShorts;
    private static int seedInt;
    private static int xorKey;
    private static int seedInt2;
    /**
     * Shared type descriptor; its factory builds instances only through requireEmpty.
     */
    static final ElementType TYPE;
    /**
     * stateA to stateD are shared counters kept in 0..127 by % 128. Their parity chooses code
     * paths in decodeName, requireEmpty, hashCode and toString.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    EmptyElement() {
    }

    private static void initTable() {
        // These four bytes are the deltas that decodeMethodName subtracts between characters. The
        // static block must fill them before any reflective lookup runs.
        seedBytes = new byte[]{79, -93, 24, -45};
        marker = 124;
    }

    private static void initData() {
        seedInt = 1469803300;
        xorKey = -376729276;
        seedInt2 = 132885967;
        dataBytes = new byte[]{-85, 92, -84, 28, 16, -18, 18, -27, 26, -27, -17, 22, -22, -90, 90, 26, -26, -26,
                22, -17, 22, -22, -90, 55, -29, 20, -28, -51, 95, 28, 27, 24, -32, -22, 25, -24, 23, 87, 87};
    }

    // Builds a reflective method name from seedBytes and stores it in out[0]
    private static void decodeMethodName(short start, byte lengthFactor, int base, Object[] out) {
        // Every caller passes lengthFactor 0, so the name is one byte long.
        int length = 1 - lengthFactor * 3;
        byte[] table = EmptyElement.seedBytes;
        // For start 0, pos begins at 4, past the end of the four-byte table. That entry is read
        // only when length exceeds one.
        int pos = 4 - start * 4;
        // The first byte is base * 5 + 66. Callers pass base 0 or 1, giving 66 or 71.
        int current = base * 5 + 66;
        byte[] chars = new byte[length];
        building: {
            int delta;
            int written;
            // With no table, delta equals length. The loop then writes bytes that step down by
            // that amount, starting from current - length.
            if (table == null) {
                delta = length;
                written = 0;
            } else {
                int at = 0;
                written = at + 1;
                chars[at] = (byte) current;
                // For the one-byte names used here, the loop below never runs.
                if (written == length) {
                    break building;
                }
                delta = table[pos];
            }
            while (true) {
                pos++;
                // Each later byte is the previous byte minus the next table delta, so bytes are
                // built by running subtraction.
                current += -delta;
                int at = written;
                written = at + 1;
                chars[at] = (byte) current;
                if (written == length) {
                    break;
                }
                delta = table[pos];
            }
        }
        // The deprecated hibyte constructor gives each char the value (0 << 8) | (byte & 0xff),
        // mapping each byte directly to a Latin-1 character.
        out[0] = new String(chars, 0);
    }

    static {
        // Must run before anything that calls decodeMethodName, which reads seedBytes.
        initTable();
        stateC = 0;
        stateD = 1;
        stateA = 0;
        stateB = 1;
        // Fills the seeds and dataBytes that decodeName reads. Both table setups finish before
        // TYPE exists, so no factory call can see empty tables.
        initData();
        // The factory never builds an instance directly. Any root whose contents are not empty
        // makes requireEmpty throw.
        TYPE = new ElementType(EmptyElement.class, 5) {
            @Override
            Element fromContents(ContentHolder root) {
                return EmptyElement.requireEmpty(root.getContents());
            }
        };
        stateA = (stateB + 9) % 128;
    }

    @Override
    boolean matches(Element other) {
        // Any EmptyElement, of any subclass, matches any other. The counter updates have no effect
        // on the result.
        int counter = EmptyElement.stateA;
        stateB = (counter + 101) % 128;
        if (other instanceof EmptyElement) {
            return true;
        }
        counter += 41;
        stateB = counter % 128;
        return false;
    }

    static EmptyElement requireEmpty(byte[] repr) {
        int step = stateB + 103;
        stateA = step % 128;
        int length = repr.length;
        // Both sides of the conditional are the same test, so the counter parity has no effect on
        // which path is taken.
        if (step % 2 != 0 ? length == 0 : length == 0) {
            // Every empty input returns this one shared instance, so no new objects are created
            // per parse.
            StandardEmptyElement instance = StandardEmptyElement.INSTANCE;
            int next = stateA + 7;
            stateB = next % 128;
            if (next % 2 == 0) {
                int trap = 36 / 0;
            }
            return instance;
        }
        // These platform calls fix the decodeName arguments. For example, the empty-string offset
        // and alpha of 0 give 0, normalizeMetaState(0) gives mask -76, and a positive uptime gives
        // shift 0. A tap timeout below 65536 shifts to 0, so the call becomes
        // decodeName(1106183568, 295683029, 16, -76, 0, out).
        int tapTimeout = ViewConfiguration.getTapTimeout();
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        int alpha = Color.alpha(0);
        byte mask = (byte) (KeyEvent.normalizeMetaState(0) - 76);
        long uptimeMillis = SystemClock.uptimeMillis();
        short shift = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] out = new Object[1];
        decodeName(1106183568 + (tapTimeout >> 16), offsetAfter + 295683029, alpha + 16, mask, shift, out);
        // The decoded message is interned, so repeated failures share one String instance.
        throw new IllegalStateException(((String) out[0]).intern());
    }

    @Override
    public int hashCode() {
        // When it returns, the result is always -1, so all EmptyElement instances share one hash
        // value. This fits with matches treating them all as equal.
        int counter = EmptyElement.stateB;
        int step = counter + 123;
        stateA = step % 128;
        if (step % 2 != 0) {
            int trap = 60 / 0;
        }
        counter += 47;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return -1;
    }

    @Override
    public String toString() {
        // The parity of stateA + 115 selects one of two argument sets for decodeName. In both, the
        // offset is 1106183564 plus a term taken from the sign of the uptime.
        int step = stateA + 115;
        stateB = step % 128;
        long uptimeMillis = SystemClock.uptimeMillis();
        Object decoded;
        if (step % 2 == 0) {
            int extra = 295682997 / ExpandableListView.getPackedPositionChild(0L);
            int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
            byte mask = (byte) (76 << KeyEvent.normalizeMetaState(0));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            short shift = (short) (-1 << (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1));
            Object[] out = new Object[1];
            decodeName(1106183564 - (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1), extra,
                    maximumDrawingCacheSize * 111 + 119, mask, shift, out);
            decoded = out[0];
        } else {
            int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
            int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
            byte mask = (byte) (KeyEvent.normalizeMetaState(0) - 4);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A positive scroll friction gives signum 1 and shift 0. getPackedPositionChild(0L)
            // feeds the extra argument, and the drawing-cache size shifted right by 24 feeds the
            // probe.
            short shift = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            Object[] out = new Object[1];
            decodeName((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1106183564,
                    295682997 - packedPositionChild, (maximumDrawingCacheSize >> 24) - 15, mask, shift, out);
            decoded = out[0];
        }
        // Interning makes repeated toString calls return the same String instance.
        String name = ((String) decoded).intern();
        int next = stateB + 123;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return name;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable passes through with no
        // throws clause. The RuntimeException return type lets callers write throw rethrow(t) to
        // end a path.
        throw (T) thrown;
    }
}
