/*
 * Defines a curve over a field of size 233, with coefficient A set to 1, cofactor 2 and coordinate
 * system 6, and gets coefficient B and the order from two packed int arrays decoded at
 * construction. decryptBlocks turns each array into a 60-character string: it maps the static key
 * words through a static method found by reflection, then runs a 16-round Feistel loop over pairs
 * of ints. Codec.decode turns that string into the bytes of an unsigned BigInteger. The static
 * initializer must fill nameBytes, xorKey and keyWords before any constructor runs, because
 * decryptBlocks and decodeName read them. Every overridden method also advances the shared static
 * counters stateA and stateB modulo 128.
 */
package core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.KeyState;

public class ReflectiveCipher extends Curve.Base {

    /**
     * One IntegerElement built from Constants.BASE_VALUE when the class loads; nothing else in
     * this class reads it.
     */
    private static final FieldElement[] holders;
    /**
     * stateA and stateB are mutable counters shared by all instances, stepped modulo 128 by each
     * overridden method; their parity picks the branch taken.
     */
    private static int stateB;
    private static int stateA;
    /**
     * Point with null coordinates, created once per instance and returned by getInfinity.
     */
    protected CurvePoint callback = new CurvePoint(this, null, null);
    /**
     * Set to 63 by initBytes; only its low bit is read, as the first argument to decodeName.
     */
    private static int xorKey;
    /**
     * Offsets that decodeName subtracts one by one while building a name.
     */
    private static byte[] nameBytes;
    private static int tmp;
    /**
     * Set to 1 in the static block and never changed afterwards, so every branch test that uses it
     * has a fixed outcome.
     */
    private static int seedA;
    /**
     * Eighteen words that form the round-key schedule: sixteen for the rounds and two for the
     * final whitening.
     */
    private static int[] keyWords;

    static {
        // Order matters: initBytes and initKeyWords run here so that decodeName and decryptBlocks
        // can use their arrays.
        xorKey = (int) 0L;
        nameBytes = null;
        initBytes();
        tmp = 0;
        seedA = 1;
        stateB = 0;
        stateA = 1;
        initKeyWords();
        holders = new FieldElement[]{
                new IntegerElement(Constants.BASE_VALUE)
        };
        // stateA is 1 here, so stateB starts at (1 + 73) % 128 = 74.
        int result = (stateA + 73) % 128;
        stateB = result;
    }

    // Decodes the packed int blocks into a string of the given length.
    private static void decryptBlocks(int[] input, int count, Object[] out) {
        // Every Throwable, checked or not, is caught at the end and rethrown unchanged through
        // sneakyThrow, so callers see the original exception.
        try {
            KeyState state = new KeyState();
            char[] chars = new char[4];
            char[] outChars = new char[input.length * 2];
            // Cache key for the int-to-int mapping method; both mapping loops share it, so the
            // class lookup and the name decoding happen at most once per cache entry.
            Integer lookupKey = 1108217549;
            int[] keys = keyWords;

            // First pass maps each key word through the reflective method; only the length of the
            // result is used, to size schedule.
            if (keys != null) {
                int length = keys.length;
                int[] mapped = new int[length];

                for (int i = 0; i < length; i++) {
                    int keyValue = keys[i];
                    int mappedValue;
                    try {
                        Object[] args = new Object[1];
                        args[0] = Integer.valueOf(keyValue);

                        // On a cache miss the class is loaded by ReflectionCache, the method name
                        // comes from decodeName, and the Method is stored for later calls.
                        Object method = ReflectionCache.methods.get(lookupKey);
                        if (method == null) {
                            int green = Color.green(0);
                            Class<?> cls = (Class) ReflectionCache.loadClass(green + 19,
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    android.os.Process.getGidForName("") + 322);
                            // xorKey is 63, so nameIdx is 1 and nameLen is 0, which makes
                            // decodeName build a one-character name.
                            byte nameIdx = (byte) (xorKey & 1);
                            byte nameLen = (byte) (nameIdx - 1);
                            Object[] nameHolder = new Object[1];
                            decodeName(nameIdx, nameLen, nameLen, nameHolder);
                            String methodName = (String) nameHolder[0];
                            method = cls.getMethod(methodName, int.class);
                            ReflectionCache.methods.put(lookupKey, method);
                        }

                        // The method is static, so the receiver is null; its Integer result is
                        // unboxed into the mapped array.
                        mappedValue = (Integer) ((Method) method).invoke((Object) null, args);
                    } catch (Throwable e) {
                        // Reflection wraps errors thrown by the target in
                        // InvocationTargetException, so its cause is rethrown when present so that
                        // the real error reaches the outer catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedValue;
                }

                keys = mapped;
            }

            // schedule has one slot per key word; it must hold at least 18 entries because the
            // rounds read indexes 0 to 17.
            int[] schedule = new int[keys.length];
            int[] baseKeys = keyWords;

            if (baseKeys != null) {
                int len2 = baseKeys.length;
                int[] mapped2 = new int[len2];
                int idx = 0;

                // Second pass over keyWords; its mapped values are the ones copied into schedule.
                while (idx < len2) {
                    // With seedA at 1, x is 36, which is even, so the else branch runs and idx
                    // advances by one for each word.
                    int x = seedA + 35;
                    tmp = x % 128;
                    if (x % 2 != 0) {
                        int val = baseKeys[idx];
                        int mappedValue2;
                        try {
                            Object[] args2 = new Object[1];
                            args2[0] = Integer.valueOf(val);

                            Object method2 = ReflectionCache.methods.get(lookupKey);
                            if (method2 == null) {
                                int base2 = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
                                Class<?> cls2 = (Class) ReflectionCache.loadClass(base2,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        View.resolveSizeAndState(0, 0, 0) + 321);
                                byte idx2 = (byte) (xorKey & 1);
                                byte len2Name = (byte) (idx2 - 1);
                                Object[] h = new Object[1];
                                decodeName(idx2, len2Name, len2Name, h);
                                String mname = (String) h[0];
                                method2 = cls2.getMethod(mname, int.class);
                                ReflectionCache.methods.put(lookupKey, method2);
                            }

                            mappedValue2 = (Integer) ((Method) method2).invoke((Object) null, args2);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped2[idx] = mappedValue2;
                        idx = idx % 1;
                    } else {
                        int val2 = baseKeys[idx];
                        int mappedValue3;
                        try {
                            Object[] args3 = new Object[1];
                            args3[0] = Integer.valueOf(val2);

                            Object method3 = ReflectionCache.methods.get(lookupKey);
                            if (method3 == null) {
                                int x2 = KeyEvent.getMaxKeyCode() >> 16;
                                float f = AudioTrack.getMaxVolume();
                                int volumeSign = (f > 0.0F ? 1 : (f == 0.0F ? 0 : -1));
                                char p = (char) (volumeSign - 1);
                                int base = 19 + x2;
                                int mainBase = 321;
                                int shrV = ViewConfiguration.getEdgeSlop() >> 16;
                                Class<?> cls3 = (Class) ReflectionCache.loadClass(base, p, mainBase - shrV);
                                byte idx3 = (byte) (xorKey & 1);
                                byte len3Name = (byte) (idx3 - 1);
                                Object[] h3 = new Object[1];
                                decodeName(idx3, len3Name, len3Name, h3);
                                String mname3 = (String) h3[0];
                                method3 = cls3.getMethod(mname3, int.class);
                                ReflectionCache.methods.put(lookupKey, method3);
                            }

                            mappedValue3 = (Integer) ((Method) method3).invoke((Object) null, args3);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped2[idx] = mappedValue3;
                        idx++;
                    }
                }

                int y = seedA + 33;
                tmp = y % 128;
                baseKeys = mapped2;
            }

            // Copies the second mapping into the working schedule; permuteSchedule changes
            // schedule later, while mapped2 stays as it is.
            System.arraycopy(baseKeys, 0, schedule, 0, schedule.length);

            // position counts ints consumed from input; it starts at 0 for each call.
            state.position = 0;

            int u = seedA + 109;
            tmp = u % 128;
            int v = u % 2;
            // Each pass reads input[position] and input[position + 1], so input must have an even
            // length or the last read goes out of bounds.
            while (state.position < input.length) {
                // Splits the two ints into four 16-bit chars; because a char is unsigned, chars[0]
                // << 16 plus chars[1] rebuilds the original bit pattern, for example 0x00010002
                // becomes chars 1 and 2 and then 0x00010002 again.
                chars[0] = (char) (input[state.position] >> 16);
                chars[1] = (char) input[state.position];
                chars[2] = (char) (input[state.position + 1] >> 16);
                chars[3] = (char) input[state.position + 1];
                int high = chars[0] << 16;
                state.left = high + chars[1];
                int low = chars[2] << 16;
                state.right = low + chars[3];

                // Permutes the schedule before the rounds of each block; it is called again after
                // the block, so each block sees a different order.
                KeyState.permuteSchedule(schedule);

                int round = 0;
                while (true) {
                    if (round < 16) {
                        // With seedA at 1, a is 78, which is even, so the else branch runs and
                        // round advances by one, giving exactly 16 rounds.
                        int a = seedA + 77;
                        tmp = a % 128;
                        if (a % 2 != 0) {
                            // A Feistel round: XOR left with the round key, substitute it, pass
                            // the result to the reflective four-argument method, then swap the
                            // halves.
                            state.left ^= schedule[round];
                            int xored = KeyState.substitute(state.left);
                            int swap;
                            try {
                                Object[] kargs = new Object[4];
                                kargs[0] = state;
                                kargs[1] = xored;
                                kargs[2] = state;
                                kargs[3] = state;

                                // A separate cache slot for the round function, which takes
                                // (Object, int, Object, Object) and returns an int that becomes
                                // the new right half.
                                Object methodK = ReflectionCache.methods.get(1258287657);
                                if (methodK == null) {
                                    int base4 = 17 - ExpandableListView.getPackedPositionChild(0L);
                                    char p4 = (char) TextUtils.indexOf("", "", 0, 0);
                                    int mainBase4 = 201 - TextUtils.indexOf("", '0');
                                    Class<?> clsK = (Class) ReflectionCache.loadClass(base4, p4, mainBase4);
                                    byte nameK0 = 0;
                                    byte idxK = nameK0;
                                    Object[] hK = new Object[1];
                                    decodeName(nameK0, idxK, nameK0, hK);
                                    String nameK = (String) hK[0];
                                    methodK = clsK.getMethod(nameK, Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(1258287657, methodK);
                                }

                                swap = (Integer) ((Method) methodK).invoke((Object) null, kargs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            // The old right half becomes left, and the round-function result
                            // becomes right.
                            state.left = state.right;
                            state.right = swap;
                            round += 25;
                        } else {
                            state.left ^= schedule[round];
                            int xored2 = KeyState.substitute(state.left);
                            int swap2;
                            try {
                                Object[] kargs2 = new Object[4];
                                kargs2[0] = state;
                                kargs2[1] = xored2;
                                kargs2[2] = state;
                                kargs2[3] = state;

                                Object methodK2 = ReflectionCache.methods.get(1258287657);
                                if (methodK2 == null) {
                                    float ff = ViewConfiguration.getScrollFriction();
                                    int frictionSign = (ff > 0.0F ? 1 : (ff == 0.0F ? 0 : -1));
                                    char p5 = (char) Color.red(0);
                                    int base5 = 17 + frictionSign;
                                    int mainBase5 = 201 - ImageFormat.getBitsPerPixel(0);
                                    Class<?> clsK2 = (Class) ReflectionCache.loadClass(base5, p5, mainBase5);
                                    byte nameK2a = 0;
                                    Object[] hK2 = new Object[1];
                                    decodeName(nameK2a, nameK2a, nameK2a, hK2);
                                    String nameK2 = (String) hK2[0];
                                    methodK2 = clsK2.getMethod(nameK2, Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(1258287657, methodK2);
                                }

                                swap2 = (Integer) ((Method) methodK2).invoke((Object) null, kargs2);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            state.left = state.right;
                            state.right = swap2;
                            round++;
                        }
                    } else {
                        break;
                    }
                }

                // Undoes the swap made by the last round, as a Feistel structure requires before
                // whitening.
                int swap3 = state.left;
                state.left = state.right;
                state.right = swap3;

                // Whitening with the two words after the round keys, schedule[16] on the right
                // half and schedule[17] on the left.
                state.right ^= schedule[16];
                state.left ^= schedule[17];

                swap3 = state.left;
                int res3 = state.right;

                // Unsigned shifts split each half back into two 16-bit chars, high half first.
                chars[0] = (char) (swap3 >>> 16);
                chars[1] = (char) swap3;
                chars[2] = (char) (res3 >>> 16);
                chars[3] = (char) res3;

                // A second permutation after the block, so the next block starts from a new
                // schedule order.
                KeyState.permuteSchedule(schedule);

                // Each int of input yields two chars, so ints at position p fill outChars[2p] to
                // outChars[2p + 3].
                outChars[state.position * 2] = chars[0];
                outChars[(state.position * 2) + 1] = chars[1];
                outChars[(state.position * 2) + 2] = chars[2];
                outChars[(state.position * 2) + 3] = chars[3];

                try {
                    Object[] kargs3 = new Object[2];
                    kargs3[0] = state;
                    kargs3[1] = state;

                    // Calls the static two-argument method k with state; nothing else in this loop
                    // changes state.position, so the loop depends on this call to advance it and
                    // to end.
                    Object methodK3 = ReflectionCache.methods.get(463004139);
                    if (methodK3 == null) {
                        int scrollBarShift = ViewConfiguration.getScrollBarSize() >> 8;
                        int base6 = 18 + scrollBarShift;
                        char p6 = (char) (1 + MotionEvent.axisFromString(""));
                        long nb = android.os.Process.getElapsedCpuTime();
                        int cpuSign = (nb > 0L ? 1 : (nb == 0L ? 0 : -1));
                        int mainBase6 = 74 - cpuSign;
                        Class<?> clsK3 = (Class) ReflectionCache.loadClass(base6, p6, mainBase6);
                        String nameK3 = "k";
                        methodK3 = clsK3.getMethod(nameK3, Object.class, Object.class);
                        ReflectionCache.methods.put(463004139, methodK3);
                    }

                    ((Method) methodK3).invoke((Object) null, kargs3);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Only the first count chars are kept; 30 input ints give 60 chars, and the
            // constructor asks for 60 plus an adjustment.
            out[0] = new String(outChars, 0, count);
        } catch (Throwable undeclared) {
            // sneakyThrow's generic cast lets a checked Throwable leave a method that declares
            // none; the throw in front of it only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Point getInfinity() {
        // Returns the same point, callback, on every call for a given instance; the counters
        // change on each call.
        int result = stateA + 47;
        stateB = result % 128;
        CurvePoint outer = callback;
        if (result % 2 != 0) {
            int junk = 71 / 0;
        }
        return outer;
    }

    @Override
    public Point createPoint(FieldElement quirk, FieldElement other) {
        // Builds a new point bound to this curve; it then sets stateA from stateB.
        CurvePoint l = new CurvePoint(this, quirk, other);
        int advance = (stateB + 17) % 128;
        stateA = advance;
        return l;
    }

    @Override
    public FieldElement fromBigInteger(BigInteger value) {
        // Wraps the value in an IntegerElement without any reduction; the constructor uses this
        // method for both coefficients.
        IntegerElement holder = new IntegerElement(value);
        int step = stateA + 107;
        stateB = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return holder;
    }

    @Override
    public int getFieldSize() {
        // The field size 233 matches the first argument passed to the superclass constructor.
        int advance = (stateB + 71) % 128;
        stateA = advance;
        advance += 53;
        stateB = advance % 128;
        if (advance % 2 != 0) {
            throw null;
        }
        return 233;
    }

    @Override
    public Curve copy() {
        // Each copy is a new instance, so its constructor runs both decryptions and the reflective
        // lookups again; only cache misses cost extra.
        ReflectiveCipher inst = new ReflectiveCipher();
        int nstep = stateA + 35;
        stateB = nstep % 128;
        if (nstep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return inst;
    }

    @Override
    public boolean supportsCoordinateSystem(int code) {
        int step = stateB + 75;
        stateA = step % 128;
        if (step % 2 == 0) {
            int junk = 20 / 0;
            // A code other than 6 gives false, matching the coordinateSystem set in the
            // constructor.
            if (code != 6) {
                return false;
            }
        } else if (code != 6) {
            return false;
        }
        int advance2 = (stateB + 123);
        stateA = advance2 % 128;
        if (advance2 % 2 == 0) {
            int junk = 60 / 0;
        }
        return true;
    }

    public ReflectiveCipher() {
        super(233, 74, 0, 0);

        // Coefficient A is the field element 1.
        coefficientA = fromBigInteger(BigInteger.valueOf(1L));

        int[] blob1 = new int[]{
                -474316753, -1838907573, -843122289, -1873845923, -391596707,
                -729099357, -933207529,  280876940,  2041329051, 1424568359,
                -1738039980, -439369093, -757214400, -1300166966, -141498042,
                -650730060, -1091345312, 14910189,   -1182663828, 794606675,
                -369774169, -861533588,  -478060350, -1239141306, 1253062503,
                -395023786, 101495277,   1748211954, -107578479,  1399855955};
        long adj = ExpandableListView.getPackedPositionForGroup(0);
        Object[] dec1 = new Object[1];
        // The requested length is 60 chars from 30 ints, adjusted by the sign of the packed
        // position: -1, 0 or +1.
        decryptBlocks(blob1, 60 + (adj == 0L ?  0 : (adj < 0L ? -1 : 1)), dec1);

        String name1 = ((String) dec1[0]).intern();
        // The decoded string becomes bytes, and signum 1 makes the BigInteger non-negative
        // whatever the top bit of the first byte.
        byte[] nameBytes1 = Codec.decode(name1);
        // The resulting number is wrapped as coefficient B through fromBigInteger, which also
        // advances the shared counters.
        coefficientB = fromBigInteger(new BigInteger(1, nameBytes1));

        int[] blob2 = new int[]{
                1888466510, -81659213, -1826151817, 1427257198, -1826151817,
                1427257198, -1826151817, 1427257198, -1826151817, 1427257198,
                -1826151817, 1427257198, -1826151817, 1427257198, -1637733698,
                1976792737, 1033763881, 988712441, -1760300363, -793138198,
                -470405865, 304241165, -628536843, 1653308509, -1660614607,
                -1797352841, -1080036480, 1690193602, -488366102, 1948972399};
        int zero = View.resolveSize(0, 0);
        Object[] dec2 = new Object[1];
        // The second array is decoded the same way; its length argument is 60 plus the result of
        // View.resolveSize.
        decryptBlocks(blob2, 60 + zero, dec2);

        String name2 = ((String) dec2[0]).intern();
        byte[] nameBytes2 = Codec.decode(name2);
        // The order is kept as a plain BigInteger, not wrapped as a field element like the
        // coefficients.
        order = new BigInteger(1, nameBytes2);

        // Cofactor 2 and coordinate system 6 complete the parameters; supportsCoordinateSystem
        // only reports true for 6.
        cofactor = BigInteger.valueOf(2L);
        coordinateSystem = 6;
    }

    static void initKeyWords() {
        // Eighteen words, matching the sixteen rounds plus the two whitening words that
        // decryptBlocks reads.
        keyWords = new int[]{
                1417344455, 427527052, -1994422691, 1026105580, 20502375,
                -1691302821, 1852296317, -910641076, 1543770609, 1602259059,
                -1505390279, 179432946, -1321105053, -204002257, -730275817,
                1572002555, -1153508601, -1013096449};
    }

    static void initBytes() {
        // Four offsets; with xorKey at 63, every name request made in this class is one character
        // long and reads none of them.
        nameBytes = new byte[]{14, 32, 90, -82};
        xorKey = 63;
    }

    // Returns decoded String inside out[0]
    private static void decodeName(byte idxA, int idxB, byte idxC, Object[] out) {
        // xr is the index into key and is bumped before each read; with idxB at 0 it starts at 3.
        int xr = 3 - (idxB * 4);
        byte[] key = nameBytes;
        // The name is width + 1 bytes long; an idxC of 0 gives a single byte.
        int width = idxC * 4;
        int kb = 108 - idxA * 6;
        byte[] work = new byte[width + 1];

        int i = -1;
        if (key == null) {
            kb = width + -xr;
            i = -1;
        }
        // Writes kb into the next slot, then stops once width slots past the first are filled;
        // otherwise it subtracts the next key byte from kb.
        while (true) {
            i++;
            work[i] = (byte) kb;
            xr++;
            if (i == width) {
                // The two-argument String constructor uses each byte as the low eight bits of a
                // char with a zero high byte.
                out[0] = new String(work, 0);
                return;
            }
            kb += -key[xr];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is removed by erasure, so the original Throwable is thrown as it
        // is, without wrapping.
        throw (T) thrown;
    }
}
