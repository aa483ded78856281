/*
 * Supplies a camera control base with fixed parameters. The constructor passes four integers to
 * the superclass, wraps the value one as both bigValue and quirkValue, builds a modulus from a
 * string that decodeWithKey produces at construction time, and sets exponent and keySize.
 * decodeWithKey maps input through a static char table and calls helper methods found by
 * reflection, caching each Method in ReflectionCache.methodCache under a fixed integer key so
 * later calls skip the lookup. The static counters seqA to seqD are shared and rewritten modulo
 * 128 by most methods, and getIntKey's result depends on them.
 */
package o;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntPair;

public class Camera2ControlAdapter extends CameraControlBase.Base {
    private static int byteSeed;
    private static char[] charTable;
    private static byte[] byteTable;
    private static int intKey;
    private static boolean useStringInput;
    private static boolean useByteInput;
    private static int seqA;
    private static int seqB;
    private static int seqC;
    private static int seqD;
    /**
     * Single-element array wrapping OptionDefaults.defaultValue, built once during static
     * initialisation.
     */
    private static final CaptureOption[] defaultQuirks;
    /**
     * Node returned by getProxy; the constructor creates it with both callbacks null.
     */
    protected ControlNodeProxy proxy;

    static {
        // The byte table and char table are set here, before any constructor runs, because
        // decodeWithKey reads charTable, intKey and both input flags, and decodeString reads
        // byteTable.
        initByteTable();
        Camera2ControlAdapter.seqA = 0;
        Camera2ControlAdapter.seqB = 1;
        Camera2ControlAdapter.seqC = 0;
        Camera2ControlAdapter.seqD = 1;
        initCharTable();
        defaultQuirks = new CaptureOption[]{new CaptureOptionsAdapter(OptionDefaults.defaultValue)};
        // With seqC still 0 this stores (0 + 105) % 128 = 105.
        Camera2ControlAdapter.seqD = (Camera2ControlAdapter.seqC + 105) % 128;
    }

    public Camera2ControlAdapter() {
        super(163, 3, 6, 7);
        this.proxy = new ControlNodeProxy(this, null, null);
        // The same adapter object is shared by bigValue and quirkValue.
        this.bigValue = this.wrapValue(BigInteger.valueOf(1L));
        this.quirkValue = this.bigValue;
        int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
        Object[] result = new Object[]{null};
        // The bytes argument is non-null and useByteInput is set, so the byte branch of
        // decodeWithKey fills result[0].
        Camera2ControlAdapter.decodeWithKey(null, null, "", 126 - bitsPerPixel, result);
        // Signum 1 reads the bytes as a non-negative big-endian magnitude, so a set high bit does
        // not make the modulus negative.
        this.modulus = new BigInteger(1, ByteCodec.toBytes(((String) result[0]).intern()));
        this.exponent = BigInteger.valueOf(2L);
        this.keySize = 6;
    }

    /**
     * Sets the decode state: the table that characters map through, the value that is turned into
     * the subtraction key, and the flags that choose which input decodeWithKey reads; with both
     * flags true, byte input wins.
     */
    static void initCharTable() {
        Camera2ControlAdapter.charTable = new char[]{};
        Camera2ControlAdapter.intKey = -33558538;
        Camera2ControlAdapter.useStringInput = true;
        Camera2ControlAdapter.useByteInput = true;
    }

    static void initByteTable() {
        Camera2ControlAdapter.byteTable = new byte[]{};
        Camera2ControlAdapter.byteSeed = 90;
    }

    // Builds a string from running sums over the byte table and stores it in out[0].
    private static void decodeString(int offset, int length, int seed, Object[] out) {
        // Each output byte is the previous one plus the next table entry; with length 0 the loop
        // writes one byte, 116 - seed, and returns before any table read.
        int value = 116 - seed;
        int last = length * 2;
        byte[] table = byteTable;
        // position is pre-incremented before each read, so the first table entry used is offset +
        // 5.
        int position = offset + 4;
        // The buffer holds length * 2 + 1 bytes; the loop stops once index equals last, after
        // filling the final slot.
        byte[] decoded = new byte[last + 1];
        int index = 0;
        if (table == null) {
            index = 0;
            value += last;
        }
        do {
            decoded[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The high-byte constructor with hibyte 0 turns each byte into a char from 0 to
                // 255.
                out[0] = new String(decoded, 0);
                return;
            }
            value += table[++position];
            index = next;
        } while (true);
    }

    // Maps the given bytes, chars or codes (read in reverse) through the char table and stores the result in out[0].
    private static void decodeWithKey(String chars, int[] codes, String bytes, int shift, Object[] out) {
        try {
            Object byteSource = bytes;
            if (bytes != null) {
                // ISO-8859-1 gives one byte per char; Java bytes are signed, and shift is added to
                // each byte to form the table index.
                byteSource = bytes.getBytes("ISO-8859-1");
                int step = seqA + 117;
                seqB = step % 128;
                if (step % 2 == 0) {
                    int unused = 4 / 2;
                }
            }
            // When bytes is null, byteSource stays null and so does byteInput.
            byte[] byteInput = (byte[]) byteSource;
            char[] charInput = chars != null ? chars.toCharArray() : null;
            IntPair cursor = new IntPair();
            char[] table = charTable;
            Throwable failure;
            // Any failure in a reflective call breaks out of this block to the rethrow code after
            // it.
            decode: {
                // Each table char is passed through a reflected static int-to-Character method;
                // the mapped copy replaces only the local table, so charTable itself is unchanged.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int step = seqA + 105;
                    seqB = step % 128;
                    int parity = step % 2;
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // On a cache miss the owner class comes from ReflectionCache.valueOf
                            // with three values computed from platform calls, the method name
                            // comes from decodeString, and the Method is stored so the lookup runs
                            // once per key.
                            Object method = ReflectionCache.methodCache.get(416185107);
                            if (method == null) {
                                int start = 18 - MotionEvent.axisFromString("");
                                char code = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 31984);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class owner = (Class) ReflectionCache.valueOf(start, code,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 376);
                                byte low = (byte) -1;
                                byte high = (byte) (low + 1);
                                Object[] name = new Object[1];
                                decodeString(low, high, (byte) (high | 7), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(416185107, method);
                            }
                            // A null receiver means the reflected method is static.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                int key;
                try {
                    // The key subtracted from every output char comes from intKey through a second
                    // reflected static method, cached under its own key.
                    Object[] args = {intKey};
                    Object method = ReflectionCache.methodCache.get(599796050);
                    if (method == null) {
                        int start = View.MeasureSpec.getMode(0) + 18;
                        char code = (char) KeyEvent.keyCodeFromString("");
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) ReflectionCache.valueOf(start, code,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 203);
                        byte low = (byte) -1;
                        byte high = (byte) (low + 1);
                        Object[] name = new Object[1];
                        decodeString(low, high, (byte) (high + 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(599796050, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // The byte path reads the input in reverse: for an input of length 3, decoded[0]
                // comes from byteInput[2]. A null byteInput here throws a NullPointerException,
                // which the outer catch rethrows.
                if (useByteInput) {
                    Camera2ControlAdapter.seqB = (Camera2ControlAdapter.seqA + 87) % 128;
                    cursor.limit = byteInput.length;
                    char[] decoded = new char[cursor.limit];
                    cursor.index = 0;
                    while (cursor.index < cursor.limit) {
                        // Each output char is table[byte + shift] - key, cut to 16 bits by the
                        // char cast.
                        decoded[cursor.index] = (char) (table[byteInput[cursor.limit - 1 - cursor.index] + shift] - key);
                        try {
                            // The reflected two-argument method receives the cursor twice; this
                            // loop never advances cursor.index itself, so it relies on that call
                            // to move it forward.
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-1508650778);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int start = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19;
                                char code = (char) (34843 - KeyEvent.keyCodeFromString(""));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectionCache.valueOf(start, code,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 184);
                                byte low = (byte) -1;
                                byte high = (byte) (low + 1);
                                Object[] name = new Object[1];
                                decodeString(low, high, (byte) high, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The string path subtracts shift from each char instead of adding it, and reads
                // in reverse in the same way.
                if (useStringInput) {
                    cursor.limit = charInput.length;
                    char[] decoded = new char[cursor.limit];
                    cursor.index = 0;
                    while (cursor.index < cursor.limit) {
                        decoded[cursor.index] = (char) (table[charInput[cursor.limit - 1 - cursor.index] - shift] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1508650778);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.valueOf(TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                                        (char) (34842 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        183 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte low = (byte) -1;
                                byte high = (byte) (low + 1);
                                Object[] name = new Object[1];
                                decodeString(low, high, (byte) high, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The code-array path advances the cursor directly and makes no reflective calls.
                cursor.limit = codes.length;
                char[] decoded = new char[cursor.limit];
                cursor.index = 0;
                while (cursor.index < cursor.limit) {
                    decoded[cursor.index] = (char) (table[codes[cursor.limit - 1 - cursor.index] - shift] - key);
                    cursor.index = cursor.index + 1;
                }
                out[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps the target's exception in its cause, so that cause is rethrown
            // when present and the throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ControlNode getProxy() {
        int n = seqD;
        seqC = (n + 43) % 128;
        // Returns the shared proxy made in the constructor; the seqC writes around it do not
        // change the result.
        ControlNode controlNode = this.proxy;
        seqC = (n + 81) % 128;
        return controlNode;
    }

    @Override
    public ControlNode createProxy(CaptureOption stateCallback, CaptureOption deviceStateCallback) {
        // Builds a separate proxy with the given callbacks and leaves this.proxy unchanged.
        ControlNode controlNode = new ControlNodeProxy(this, stateCallback, deviceStateCallback);
        int step = seqC + 35;
        seqD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return controlNode;
    }

    @Override
    public CaptureOption wrapValue(BigInteger bigInteger) {
        // Returns a new adapter on each call; the counter update does not touch it.
        CaptureOptionsAdapter captureOptionsAdapter = new CaptureOptionsAdapter(bigInteger);
        int n = seqD;
        seqC = (n + 15) % 128;
        return captureOptionsAdapter;
    }

    @Override
    public int getIntKey() {
        int step = seqD + 49;
        int next = step % 128;
        seqC = next;
        // The result depends on the parity of seqD + 49: an odd sum gives 21788 and an even one
        // gives 163. With seqD at 105 the sum is 154, which is even, so the result is 163.
        int result = step % 2 != 0 ? 21788 : 163;
        next += 15;
        seqD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public boolean isSix(int n) {
        // The result is true only when n is 6; the counter updates do not affect it.
        int step = seqC + 49;
        int next = step % 128;
        seqD = next;
        if (step % 2 == 0) {
            int unused = 15 / 0;
            if (n == 6) {
                return true;
            }
        } else if (n == 6) {
            return true;
        }
        next += 57;
        seqC = next % 128;
        return false;
    }

    @Override
    public CameraControlBase createControl() {
        // Returns a new, independent adapter, which runs the full constructor again, including the
        // decode of the modulus string.
        Camera2ControlAdapter camera2ControlAdapter = new Camera2ControlAdapter();
        int step = seqD + 87;
        seqC = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return camera2ControlAdapter;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
