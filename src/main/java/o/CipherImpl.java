/*
 * Wraps a CipherCore as a BlockProcessor. init creates the engine on first use and passes the mode
 * and parameters on to it. processBlock then runs data through the engine's convertInput,
 * processBlock and convertOutput in turn, and the block sizes are read straight from the engine.
 * Every public method also advances static counters kept modulo 128, which all instances share.
 * The message thrown for a missing engine comes from decodeString, which mixes each pair of chars
 * for sixteen rounds through methods found by reflection, cached in ReflectionCache under fixed
 * keys and named by buildName.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.Counter;

public class CipherImpl implements BlockProcessor {
    /**
     * Table read by buildName to step each later byte of a name; filled by initNameTable from the
     * static initializer.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Advanced only inside decodeString, always reduced modulo 128.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    /**
     * Updated by each of the four BlockProcessor methods and always reduced modulo 128, so they
     * stay within 0 to 127.
     */
    private static int callStateA;
    private static int callStateB;
    /**
     * Constants fed into the pair mixing of decodeString; keyA and keyC are first XORed with a
     * long constant and narrowed to char, while keyB and keyD are used as they are.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    /**
     * Null until the first init; every later init reuses this same instance.
     */
    private CipherCore engine;

    static {
        // Runs before any decodeString call can happen, so buildName always sees the table that
        // initNameTable sets.
        initNameTable();
        decodeStateA = 0;
        decodeStateB = 1;
        callStateA = 0;
        callStateB = 1;
        keyA = '\u2258';
        keyB = '\u3543';
        keyC = '\u6c36';
        keyD = '\u9845';
    }

    /**
     * Reads the size directly from the engine, so init must have been called first.
     */
    @Override
    public int getOutputBlockSize() {
        int state = callStateA + 107;
        callStateB = state % 128;
        int i;
        if (state % 2 == 0) {
            i = this.engine.getOutputBlockSize();
            int unused = 99 / 0;
        } else {
            i = this.engine.getOutputBlockSize();
        }
        callStateB = (callStateA + 63) % 128;
        return i;
    }

    @Override
    public int getInputBlockSize() {
        // Like getOutputBlockSize, this needs init to have created the engine.
        callStateB = (callStateA + 113) % 128;
        int i = engine.getInputBlockSize();
        callStateA = (callStateB + 11) % 128;
        return i;
    }

    /**
     * The offset and length are handed unchanged to convertInput, and the engine's raw output is
     * passed through convertOutput before it is returned.
     */
    @Override
    public byte[] processBlock(byte[] bytes, int offset, int length) {
        callStateA = (callStateB + 73) % 128;
        CipherCore cipherEngine = this.engine;
        if (cipherEngine == null) {
            // The length passed to decodeString is this platform value shifted right by 16 bits
            // plus 26.
            int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
            Object[] decoded = new Object[1];
            decodeString("", (maximumFlingVelocity >> 16) + 26, decoded);
            // The decoded text is interned and thrown, so processBlock cannot run before init has
            // created the engine.
            throw new IllegalStateException(((String) decoded[0]).intern());
        }
        // The order matters: the input is converted, processed and then converted back, all by the
        // same engine.
        byte[] output = cipherEngine.convertOutput(cipherEngine.processBlock(cipherEngine.convertInput(bytes, offset, length)));
        callStateB = (callStateA + 39) % 128;
        return output;
    }

    /**
     * Only the first call creates the engine; later calls re-init that same CipherCore with the
     * new mode and parameters.
     */
    @Override
    public void init(boolean mode, CipherParams params) {
        int state = callStateB + 61;
        callStateA = state % 128;
        if (state % 2 != 0) {
            CipherCore current = this.engine;
            int unused = 32 / 0;
            if (current == null) {
                this.engine = new CipherCore();
            }
        } else if (this.engine == null) {
            this.engine = new CipherCore();
        }
        this.engine.init(mode, params);
        int next = callStateA + 7;
        callStateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Decodes a string two chars at a time through reflectively resolved helpers.
     */
    private static void decodeString(String encoded, int length, Object[] out) {
        // The whole body sits inside one try, so any Throwable, checked or not, leaves through
        // rethrow unchanged.
        try {
            int state = decodeStateA + 61;
            decodeStateB = state % 128;
            Object source;
            if (state % 2 == 0) {
                int unused = 7 / 0;
                if (encoded == null) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else if (encoded == null) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            Counter counter = new Counter();
            // The input is read two chars at a time, so it must hold an even number of chars, or
            // chars[position + 1] would run past the end.
            char[] result = new char[chars.length];
            counter.position = 0;
            char[] pair = new char[2];
            // Nothing in this loop changes counter.position itself; the loop relies on the method
            // invoked after each pair, which receives the counter, to move it on.
            while (counter.position < chars.length) {
                decodeStateB = (decodeStateA + 105) % 128;
                pair[0] = chars[counter.position];
                pair[1] = chars[counter.position + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, in int
                // arithmetic: 17721 after the first round and -22782 after the second.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            decodeStateA = (decodeStateB + 51) % 128;
                            char second = pair[1];
                            char first = pair[0];
                            // Narrowing the XOR result to char keeps only its low 16 bits.
                            char mixKey = (char) (int) (keyC ^ 0xb7b76d537b8b0fc5L);
                            char roundKey = keyD;
                            char mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = first >>> 5;
                                // Because + binds tighter than ^, this computes ((first << 4) +
                                // mixKey) XOR (first + sum).
                                args[1] = (first << 4) + mixKey ^ first + sum;
                                args[0] = (int) second;
                                // The method is cached under a fixed key, so the reflective lookup
                                // happens only on first use; both halves of a round share this key
                                // and so call the same method.
                                Object method = ReflectionCache.cache.get(1101388117);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    // Each argument is a base number plus the sign (-1, 0 or 1) of
                                    // a platform value.
                                    Class type = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) + 17,
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21165),
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 284);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    buildName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(1101388117, method);
                                }
                                // The cast requires the resolved method to return a boxed char.
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            // The second half is updated first, and its new value is then mixed
                            // into the first half.
                            pair[1] = mixed;
                            char firstAgain = pair[0];
                            char mixKey2 = (char) (int) (keyA ^ 0xb7b76d537b8b0fc5L);
                            char roundKey2 = keyB;
                            char mixed2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey2;
                                args[2] = mixed >>> 5;
                                args[1] = (mixed << 4) + mixKey2 ^ mixed + sum;
                                args[0] = (int) firstAgain;
                                // This uses the same key as the first half, so it normally finds
                                // the method cached there, and the class built below is loaded
                                // only if that entry is missing.
                                Object method = ReflectionCache.cache.get(1101388117);
                                if (method == null) {
                                    int classArg = -16777198 - Color.rgb(0, 0, 0);
                                    char charArg = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21166);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionCache.loadClass(classArg, charArg,
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 284);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    buildName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(1101388117, method);
                                }
                                mixed2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            pair[0] = mixed2;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the mixed pair is stored at the same position it was
                        // read from.
                        result[counter.position] = pair[0];
                        result[counter.position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            // A different key and a two-Object signature; buildName gets a last
                            // argument of 1 here instead of 0.
                            Object method = ReflectionCache.cache.get(-881511257);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 31984),
                                        377 - TextUtils.indexOf("", "", 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                buildName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-881511257, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer loop can take the next pair.
                            break;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the invoked method in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars of the decoded array become the result.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            // The unchecked cast to the erased type T lets a checked Throwable propagate without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 61;
    }

    /**
     * Builds a method name from the name table.
     */
    private static void buildName(short sizeArg, int indexArg, int valueArg, Object[] out) {
        // With all-zero arguments, size is 1 and value is 97, or 98 when valueArg is 1, so one
        // byte is written and the method returns before it reads the table.
        int value = valueArg + 97;
        int size = 1 - sizeArg * 2;
        byte[] table = nameBytes;
        // index is incremented before each table read, so with indexArg 0 the reads start at entry
        // 4.
        int index = 3 - indexArg * 3;
        byte[] bytes = new byte[size];
        int pos;
        if (table == null) {
            // The name's first byte is raised by size only when the table is null.
            value += size;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            index++;
            if (next == size) {
                // This String constructor takes each char's high byte from its second argument (0
                // here) and its low byte from the array.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value plus the next table entry.
            value += table[index];
            pos = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
