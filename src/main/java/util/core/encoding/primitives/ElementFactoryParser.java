/*
 * Turns a parcel into a Primitive. getNotify reads the parcel's elements and passes them to
 * ElementFactory.fromElements. toPrimitive calls getNotify and turns an IOException into an
 * unchecked WrappedStateException, whose message it reads from the exception through a no-argument
 * method named by decodeString. decodeString and decodeMethodName rebuild strings at run time from
 * static tables that the static initializer sets up. Each method decodeString calls reflectively
 * is looked up once and then kept in ReflectionCache.cache under a fixed integer key. The parcel,
 * set once by the constructor, is the only per-instance state.
 */
package util.core.encoding.primitives;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher2.IntHolder;
import util.auth.cipher.reflect.ReflectionCache;

public class ElementFactoryParser implements PrimitiveSource {

    /**
     * Byte deltas that decodeMethodName adds one by one to build a name; initStrings assigns it
     * from the static initializer.
     */
    private static byte[] decodeTable = null;
    private static int decodeKey = 0;
    /**
     * Source characters for decodeString, read starting at its offset argument, one per output
     * character.
     */
    private static char[] cipherChars;
    /**
     * Passed, together with each mapped character, its index and the seed, to the second
     * reflective step of decodeString.
     */
    private static long cipherKey;
    /**
     * Source of elements for getNotify; only the constructor assigns it.
     */
    private INotificationSideChannel_Parcel notify_Parcel;

    static {
        // Runs first so that decodeTable is assigned before any decodeString call reaches
        // decodeMethodName.
        initStrings();
        cipherChars = new char[]{};
        cipherKey = -7150056591524558791L;
    }

    // Decodes an obfuscated string of the given length and stores it in out[0].
    private static void decodeString(int length, char seed, int offset, Object[] out) {
        // Makes two passes driven by holder.index. The first fills values[i] from
        // cipherChars[offset + i], and the second narrows each value to a char and builds out[0].
        // Nothing in this method increments holder.index, so both loops rely on the reflective
        // call that takes holder to move it forward.
        try {
            IntHolder holder = new IntHolder();
            long[] values = new long[length];
            holder.index = 0;
            // Set when a reflective call throws; the loops then break and the code after them
            // rethrows this, or its cause if it has one.
            Throwable failure;
            while (true) {
                // The first pass ends when holder.index reaches length, and the counter is reset
                // to 0 for the second pass.
                if (holder.index >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    while (true) {
                        if (holder.index >= length) {
                            // The only normal exit: every decoded value has become a char.
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            // Uses the same cache key as the advance call in the first pass, so
                            // whichever pass runs first fills the cache entry for both.
                            Object method = ReflectionCache.cache.get(1477986385);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 18,
                                        (char) TextUtils.getOffsetAfter("", 0), Gravity.getAbsoluteGravity(0, 0) + 148);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] names = new Object[1];
                                decodeMethodName(zero, same, same, names);
                                method = type.getMethod((String) names[0], Object.class, Object.class);
                                ReflectionCache.cache.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    // Reached only when the second pass failed; control falls through to the
                    // rethrow below.
                    break;
                }
                // The index is saved before any call can move holder.index, so the decoded value
                // is stored at the position it was derived from.
                int position = holder.index;
                char cipherChar = cipherChars[offset + holder.index];
                long mapped;
                try {
                    Object[] args = {(int) cipherChar};
                    Object method = ReflectionCache.cache.get(416006361);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 19,
                                (char) (TextUtils.indexOf("", "") + 31984),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 377);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] names = new Object[1];
                        decodeMethodName(zero, same, (byte) (same + 1), names);
                        method = type.getMethod((String) names[0], int.class);
                        ReflectionCache.cache.put(416006361, method);
                    }
                    // The long returned by the reflective call, not the raw char, is the input to
                    // the decoding step below.
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                long index = holder.index;
                long key = ElementFactoryParser.cipherKey;
                long decoded;
                try {
                    // Arguments are filled in the order mapped, index, cipherKey, seed, matching
                    // the parameter types long, long, long, int requested below.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = index;
                    args[0] = mapped;
                    Object method = ReflectionCache.cache.get(2110788527);
                    if (method == null) {
                        int classId = 19 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 42792),
                                TextUtils.indexOf("", "", 0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(2110788527, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                // Written to the saved position, not to holder.index, which the next call
                // advances.
                values[position] = decoded;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.cache.get(1477986385);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.loadClass(19
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                KeyEvent.getDeadChar(0, 0) + 148);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] names = new Object[1];
                        decodeMethodName(zero, same, same, names);
                        method = type.getMethod((String) names[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Moves on to the next character; the break after the catch runs only if the
                    // advance call threw.
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Method.invoke wraps the target's exception in an InvocationTargetException, so the
            // real error is its cause and that cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method although it declares no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public Primitive toPrimitive() {
        // Returns what getNotify returns. An IOException instead becomes a WrappedStateException
        // that carries the exception and a message read from it.
        try {
            try {
                return getNotify();
            } catch (IOException e) {
                String message;
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    Object[] out = new Object[1];
                    decodeString((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 9, seed, offsetAfter, out);
                    // The decoded name is looked up on IOException with no parameters and invoked
                    // on e; any failure is unwrapped to its cause by the catch below.
                    message = (String) IOException.class.getMethod((String) out[0], null).invoke(e, null);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                // Unchecked, so toPrimitive can implement its interface method without declaring
                // IOException.
                throw new WrappedStateException(message, e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Primitive getNotify() throws IOException {
        // Any IOException from readElements reaches the caller unchanged; toPrimitive is the
        // method that converts it.
        Primitive result = ElementFactory.fromElements(this.notify_Parcel.readElements());
        return result;
    }


    // --------------- Constructor --------------- //

    ElementFactoryParser(INotificationSideChannel_Parcel notify_parcel) {
        // The parcel is stored as given; getNotify reads from it each time it is called.
        this.notify_Parcel = notify_parcel;
    }


    // --------------- Scrambler Methods --------------- //

    static void initStrings() {
        // Called from the static initializer, before decodeString can run.
        decodeTable = new byte[]{};
        decodeKey = 72;
    }

    // Builds a reflective method name from the decode table and stores it in out[0].
    private static void decodeMethodName(short lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
        // Builds lengthSeed*2+1 bytes. The first byte is 104 - valueSeed, and each later byte adds
        // the next table entry, starting at index offsetSeed*2+4. For example, seeds 0, 0, 0 give
        // length 1, so the loop stores one byte and returns before it reads the table.
        int tableIndex = offsetSeed * 2 + 4;
        int length = lengthSeed * 2 + 1;
        int current = 104 - valueSeed;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int position;
        // With no table, the start value is raised by the start index and the index moves on by
        // one.
        if (table == null) {
            position = 0;
            current = tableIndex + current;
            tableIndex++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            if (++position == length) {
                // The String(byte[], int hibyte) constructor makes each char from a byte's low 8
                // bits with 0 as the high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            current += table[tableIndex];
            tableIndex++;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as it is. The
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
