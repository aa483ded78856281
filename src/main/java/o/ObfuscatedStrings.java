/*
 * Turns encoded character data into strings through helper methods found by reflection, and wraps
 * payload decoding behind calls that first report to NativeBridge. decode maps each table
 * character through a conversion call and a combining call seeded with keySeed, while decodeString
 * rebuilds helper method names from a byte delta table. Each resolved Method is cached in
 * ReflectionCache.methodCache under a fixed integer. Four static counters kept in 0..127 are
 * stepped by most methods, and their parity chooses between paired branches.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import util.auth.cipher2.IntHolder;
import util.auth.cipher.reflect.ReflectionCache;
import nativebridge.NativeBridge;

public class ObfuscatedStrings {
    /**
     * Five processors built once in the static initializer; Arrays.asList gives a fixed-size list,
     * so add or remove calls throw UnsupportedOperationException.
     */
    public static final List<Processor> ITEMS;
    private static int seedValue = 0;
    /**
     * Delta table for decodeString, whose entries are subtracted in turn from a running byte
     * value; assigned by initEncodedBytes.
     */
    private static byte[] encodedBytes = null;
    /**
     * Source characters for decode, indexed from its offset argument; assigned by initCharTable
     * before first use.
     */
    private static char[] charTable;
    private static long keySeed;
    /**
     * stateA through stateD each take another counter plus a constant, modulo 128, and the parity
     * of that sum selects a branch.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    /**
     * Builds a string of length characters in two passes and stores it in result[0]: the first
     * pass fills codes with one long per position, the second narrows each to a char. The loops
     * never increment the index themselves; they rely on the reflective advance call, which
     * receives the holder twice, to move holder.value forward, so an advance that leaves it
     * unchanged would loop forever. Any reflective failure breaks out and is rethrown unchecked.
     */
    private static void decode(char key, int length, int offset, Object[] result) {
        try {
            IntHolder holder = new IntHolder();
            long[] codes = new long[length];
            holder.value = 0;
            Throwable failure;
            while (true) {
                if (holder.value >= length) {
                    char[] chars = new char[length];
                    holder.value = 0;
                    while (true) {
                        if (holder.value >= length) {
                            // Reached once the second pass covers every position; a length of zero
                            // ends here at once without touching charTable or any helper.
                            result[0] = new String(chars);
                            return;
                        }
                        int counter = stateA + 75;
                        stateB = counter % 128;
                        if (counter % 2 == 0) {
                            chars[holder.value] = (char) (int) codes[holder.value];
                            try {
                                Object[] advanceArgs = {holder, holder};
                                // The advance method is resolved once and cached under this key,
                                // which every branch shares; on a miss the class comes from
                                // ReflectionCache.resolveClass with arguments computed from
                                // platform values, and the name from decodeString.
                                Object advance = ReflectionCache.methodCache.get(1477986385);
                                if (advance == null) {
                                    Class helperClass = (Class) ReflectionCache.resolveClass(17 - TextUtils.lastIndexOf("", '0'),
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            148 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte one = (byte) 1;
                                    byte zero = (byte) (one - 1);
                                    Object[] methodName = new Object[1];
                                    decodeString(one, zero, zero, methodName);
                                    advance = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1477986385, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The long-to-int-to-char casts keep the low 16 bits of the code for this
                        // position.
                        chars[holder.value] = (char) (int) codes[holder.value];
                        try {
                            Object[] advanceArgs = {holder, holder};
                            Object advance = ReflectionCache.methodCache.get(1477986385);
                            if (advance == null) {
                                Class helperClass = (Class) ReflectionCache.resolveClass(18 - View.MeasureSpec.getMode(0),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        148 - View.resolveSize(0, 0));
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                Object[] methodName = new Object[1];
                                decodeString(one, zero, zero, methodName);
                                advance = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1477986385, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // Steps stateA from stateB for each position of the first pass; odd and even sums
                // take branches that read charTable differently.
                int counter = stateB + 65;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                    int position = holder.value;
                    char tableChar = charTable[offset % holder.value];
                    long charCode;
                    try {
                        Object[] convertArgs = {(int) tableChar};
                        Object convert = ReflectionCache.methodCache.get(416006361);
                        if (convert == null) {
                            int classKey = View.getDefaultSize(0, 0) + 19;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class helperClass = (Class) ReflectionCache.resolveClass(classKey,
                                    (char) (31985
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    Color.rgb(0, 0, 0) + 16777593);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeString(zero, same, same, methodName);
                            convert = helperClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(416006361, convert);
                        }
                        // The conversion helper must return a Long; a null or another type fails
                        // on this unboxing cast and lands in the catch below.
                        charCode = (Long) ((Method) convert).invoke(null, convertArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long index = holder.value;
                    long seed = keySeed;
                    long mixed;
                    try {
                        // Arguments are placed by index to match the (long, long, long, int)
                        // signature: the converted character, its position, keySeed and the key
                        // widened to int.
                        Object[] combineArgs = new Object[4];
                        combineArgs[3] = (int) key;
                        combineArgs[2] = seed;
                        combineArgs[1] = index;
                        combineArgs[0] = charCode;
                        Object combine = ReflectionCache.methodCache.get(2110788527);
                        if (combine == null) {
                            // On a miss the combining method is looked up on the resolved class by
                            // a literal name and four parameter types, then cached.
                            combine = ((Class) ReflectionCache.resolveClass(Color.argb(0, 0, 0, 0) + 19,
                                    (char) (42792 - ExpandableListView.getPackedPositionChild(0L)),
                                    TextUtils.indexOf("", "")))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(2110788527, combine);
                        }
                        mixed = (Long) ((Method) combine).invoke(null, combineArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    codes[position] = mixed;
                    try {
                        Object[] advanceArgs = {holder, holder};
                        Object advance = ReflectionCache.methodCache.get(1477986385);
                        if (advance == null) {
                            int classKey = -16777198 - Color.rgb(0, 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class helperClass = (Class) ReflectionCache.resolveClass(classKey,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    147 - TextUtils.indexOf("", '0'));
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] methodName = new Object[1];
                            decodeString(one, zero, zero, methodName);
                            advance = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1477986385, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int position = holder.value;
                    // This branch reads charTable[offset + index], so offset + length must not
                    // exceed the table length; otherwise the ArrayIndexOutOfBoundsException is
                    // outside any inner try and leaves through the outer catch unchanged.
                    char tableChar = charTable[offset + holder.value];
                    long charCode;
                    try {
                        Object[] convertArgs = {(int) tableChar};
                        Object convert = ReflectionCache.methodCache.get(416006361);
                        if (convert == null) {
                            int classKey = 18 - ExpandableListView.getPackedPositionChild(0L);
                            char classChar = (char) (31984 - KeyEvent.keyCodeFromString(""));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class helperClass = (Class) ReflectionCache.resolveClass(classKey, classChar,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 376);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeString(zero, same, same, methodName);
                            convert = helperClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(416006361, convert);
                        }
                        charCode = (Long) ((Method) convert).invoke(null, convertArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long index = holder.value;
                    long seed = keySeed;
                    long mixed;
                    try {
                        Object[] combineArgs = new Object[4];
                        combineArgs[3] = (int) key;
                        combineArgs[2] = seed;
                        combineArgs[1] = index;
                        combineArgs[0] = charCode;
                        Object combine = ReflectionCache.methodCache.get(2110788527);
                        if (combine == null) {
                            combine = ((Class) ReflectionCache.resolveClass(View.resolveSizeAndState(0, 0, 0) + 19,
                                    (char) (TextUtils.indexOf("", '0', 0) + 42794), View.MeasureSpec.getSize(0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(2110788527, combine);
                        }
                        mixed = (Long) ((Method) combine).invoke(null, combineArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    codes[position] = mixed;
                    try {
                        Object[] advanceArgs = {holder, holder};
                        Object advance = ReflectionCache.methodCache.get(1477986385);
                        if (advance == null) {
                            Class helperClass = (Class) ReflectionCache.resolveClass(TextUtils.getOffsetBefore("", 0) + 18,
                                    (char) (-16777216 - Color.rgb(0, 0, 0)),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 148);
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] methodName = new Object[1];
                            decodeString(one, zero, zero, methodName);
                            advance = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1477986385, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Reflective failures are unwrapped to their original cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            // Rethrows whatever was caught, checked or not, without wrapping, since decode
            // declares no exceptions.
            throw sneakyThrow(e);
        }
    }

    /**
     * Decodes a string from the character table and passes it, interned, with the context to
     * NativeBridge.dispatch before constructing the instance, so a throw from either step means no
     * instance is created.
     */
    public static ObfuscatedStrings create(CreationContext context) {
        Object[] decoded = new Object[1];
        // decode writes its string into decoded[0]; key, length and offset combine constants with
        // platform call results.
        decode((char) (18864 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 36 - TextUtils.indexOf("", '0', 0), TextUtils.indexOf("", '0', 0, 0) + 1, decoded);
        NativeBridge.dispatch(new Object[]{new Object[]{context, ((String) decoded[0]).intern()}, -2010339695, 2010339724, (int) System.currentTimeMillis()}, -1501138480, 1501138480, -2010339695);
        ObfuscatedStrings obfuscatedStrings = new ObfuscatedStrings(context);
        stateC = (stateD + 109) % 128;
        return obfuscatedStrings;
    }

    /**
     * Runs the shared InitHook on every construction; any Throwable it raises, errors included, is
     * swallowed so creation still succeeds.
     */
    private ObfuscatedStrings(CreationContext context) {
        try {
            InitHook.instance.run();
        } catch (Throwable th) {
            // failures of the hook are ignored
        }
    }

    /**
     * Reports the raw string to NativeBridge, with the same fixed ints wrapBytes uses, before
     * decoding it with a fresh PayloadDecoder; the DecodedPayload is returned as a DecodeResult.
     */
    public DecodeResult wrapString(String str) {
        NativeBridge.dispatch(new Object[]{new Object[]{new Object[]{str}}, -1107976137, 1107976164, (int) System.currentTimeMillis()}, -1501138480, 1501138480, -1107976137);
        DecodedPayload payload = new PayloadDecoder().decode(str);
        stateD = (stateC + 21) % 128;
        return payload;
    }

    /**
     * Like wrapString but for bytes, with z forwarded to the decoder. The payload is returned only
     * when the new stateC is even: with stateD at 1, (1 + 33) % 128 is 34, so it returns.
     */
    public DecodeResult wrapBytes(byte[] bytes, boolean z) {
        NativeBridge.dispatch(new Object[]{new Object[]{new Object[]{bytes}}, -1107976137, 1107976164, (int) System.currentTimeMillis()}, -1501138480, 1501138480, -1107976137);
        DecodedPayload payload = new PayloadDecoder().decode(bytes, z);
        int i = (stateD + 33) % 128;
        stateC = i;
        if (i % 2 == 0) {
            return payload;
        }
        throw null;
    }

    /**
     * Hands the processor list to RegistryDispatcher, choosing the selector pair by the parity of
     * stateD after stepping it from stateC.
     */
    public static void register(List<Processor> list) {
        int i = (stateC + 55) % 128;
        stateD = i;
        char c = 0;
        if (i % 2 == 0) {
            Object[] args = new Object[0];
            args[0] = list;
            RegistryDispatcher.dispatch(args, -1020933507, 0, (int) System.currentTimeMillis());
        } else {
            // Odd branch: the list is the single argument, sent with a fixed selector pair and the
            // current time truncated to int.
            Object[] args = new Object[1];
            args[0] = list;
            RegistryDispatcher.dispatch(args, 1350131106, -1350131105, (int) System.currentTimeMillis());
        }
        int next = (stateD + 31) % 128;
        stateC = next;
        if (next % 2 != 0) {
            c = '3';
        }
        if (c != 0) {
            int trap = 51 / 0;
        }
    }

    /**
     * Must run before decodeString needs more than one byte, since every byte after the first is
     * read from encodedBytes.
     */
    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        seedValue = 168;
    }

    /**
     * Sets the table decode reads and the seed it hands to the combining call; decode depends on
     * this having run.
     */
    static void initCharTable() {
        charTable = new char[]{};
        keySeed = 3536538355414444128L;
    }

    /**
     * First output byte is base + 103; each later byte is the previous one minus the next
     * encodedBytes entry, starting at index 4 - 2*shift. Length is 1 - 3*sizeShift, so sizeShift
     * must be zero or negative. Example: shift 1 and sizeShift -1 give four bytes, with deltas
     * read from indices 2, 3 and 4.
     */
    private static void decodeString(int base, byte shift, int sizeShift, Object[] result) {
        int position = 4 - shift * 2;
        int current = base + 103;
        int size = 1 - sizeShift * 3;
        byte[] data = encodedBytes;
        byte[] output = new byte[size];
        int written;
        if (data == null) {
            int previous = position;
            written = 0;
            position++;
            current += -previous;
        } else {
            written = 0;
        }
        while (true) {
            output[written] = (byte) current;
            if (++written == size) {
                // String(byte[], int) uses each byte as a char's low half under the given high
                // byte, so with 0 a negative byte becomes a char from 128 to 255.
                result[0] = new String(output, 0);
                return;
            }
            byte delta = data[position];
            position++;
            current += -delta;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as-is even when checked; the
     * return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        // The tables are assigned first so decode and decodeString have their inputs before
        // anything later in this block runs.
        initEncodedBytes();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initCharTable();
        ITEMS = Arrays.asList(new Processor[]{new PrimaryProcessor(), new SecondaryProcessor(), new TertiaryProcessor(), new QuaternaryProcessor(), new QuinaryProcessor()});
        // With stateD at 1 the sum is 108, which is even, so the division is skipped and class
        // initialization completes.
        int i = (stateD + 107) % 128;
        stateC = i;
        if (i % 2 != 0) {
            int trap = 53 / 0;
        }
    }
}
