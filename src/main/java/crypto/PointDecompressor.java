/*
 * Recovers a point from its compressed byte encoding over a field reached through ModularContext.
 * decodePoint reads x as an unsigned big integer and a sign bit from the low bit of the last byte,
 * and negates x when its trace is nonzero. It then finds y through solveQuadratic, keeping the
 * root or its negation depending on how the root's trace compares with the sign bit. When no root
 * is found, decodePoint builds its exception message with decode, which maps characters through a
 * table and static methods looked up by reflection. Those lookups are cached in ReflectionCache,
 * and decodeName supplies the method names for them from decodeTable.
 */
package crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Random;

import util.auth.cipher2.IntPair;
import util.auth.cipher.reflect.ReflectionCache;

public abstract class PointDecompressor {
    /**
     * Byte table read by decodeName; initTable must fill it before any name is decoded.
     */
    private static byte[] decodeTable = null;
    private static int decodeBase = 0;
    private static int key;
    private static int keyLength;
    private static int roundCounter;
    private static int stepCounter;
    /**
     * Source table for decode; each entry is passed through a reflectively found int-to-char
     * method before characters are looked up in it.
     */
    private static char[] charTable;
    /**
     * Argument to the method that yields depth, the amount subtracted from every character decode
     * produces.
     */
    private static int offsetSeed;
    private static boolean decodeChars;
    private static boolean decodeBytes;

    static {
        // Runs first so decodeTable is assigned before anything can call decodeName.
        initTable();
        key = 0;
        keyLength = 1;
        roundCounter = 0;
        stepCounter = 1;
        charTable = new char[]{};
        offsetSeed = -33558769;
        // decode tests decodeBytes before decodeChars, so with both set true here the
        // initial-bytes branch is the one taken.
        decodeChars = true;
        decodeBytes = true;
    }

    /** Decodes an obfuscated string and stores it in result[0]. */
    private static void decode(
            final int[] bytecode, final String initial, final String secondary, final int noise,
            Object[] result)
    {
        // Any Throwable, checked or not, is handed to rethrow$ so this method needs no throws
        // clause.
        try {
            char[] chars2;
            if (secondary != null) {
                keyLength = (key + 89) % 128;
                chars2 = secondary.toCharArray();
            } else {
                chars2 = null;
            }
            final char[] chars = chars2;
            byte[] bytecode1 = null;
            if (initial != null) {
                key = (keyLength + 75) % 128;
                // ISO-8859-1 maps each char below 256 to one byte, so the array has one entry per
                // character of initial.
                bytecode1 = initial.getBytes("ISO-8859-1");
            }

            IntPair pair = new IntPair();
            // When charTable is non-null, every entry is transformed into a fresh array and the
            // lookups below use the copy, leaving charTable itself unchanged.
            char sourceCopy[] = charTable;
            if (sourceCopy != null) {
                final int destinationCopy_length = sourceCopy.length;
                final char destinationCopy[] = new char[destinationCopy_length];
                for (int i = 0; i < destinationCopy_length; i++) {
                    try {
                        Object[] args = {(int) sourceCopy[i]};
                        // The Method is cached under a fixed integer key, so the class resolution
                        // and name decoding happen only on the first miss.
                        Object method = ReflectionCache.cache.get(416185107);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.resolveClass(
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 31984),
                                    377 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            // With a first argument of 0, decodeName builds a one-character name.
                            decodeName(b, b, (byte) (b - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(416185107, method);
                        }
                        destinationCopy[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        // Reflective calls wrap failures in InvocationTargetException; rethrowing
                        // the cause surfaces the callee's own exception.
                        throw (ex.getCause() != null ? ex.getCause() : ex);
                    }
                }

                sourceCopy = destinationCopy;
            }
            int depth;
            try {
                Object[] args = {offsetSeed};
                Object method = ReflectionCache.cache.get(599796050);
                if (method == null) {
                    Class type = (Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0) + 18,
                            (char) KeyEvent.keyCodeFromString(""), 202 - Color.alpha(0));
                    byte b = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(b, (byte) (b | 6), (byte) -1, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(599796050, method);
                }
                // depth is computed once and subtracted from every looked-up character in
                // whichever branch runs.
                depth = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
                throw (ex.getCause() != null ? ex.getCause() : ex);
            }

            if (decodeBytes) {
                pair.length = bytecode1.length;
                char[] chars1 = new char[pair.length];
                pair.index = 0;
                // The loop body never changes pair.index itself; pair is handed to the invoked
                // method as both arguments, so termination depends on that call moving the index
                // forward.
                while (pair.index < pair.length) {
                    // Input is read back to front: with length 3, output index 0 takes input
                    // element 2. The signed byte plus noise is the index into sourceCopy.
                    chars1[pair.index] = (char) (sourceCopy[bytecode1[pair.length - 1
                            - pair.index] + noise] - depth);
                    try {
                        Object[] args = {pair, pair};
                        Object method = ReflectionCache.cache.get(-1508650778);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.resolveClass((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 19,
                                    (char) (34842 - android.os.Process.getGidForName("")),
                                    TextUtils.lastIndexOf("", '0', 0) + 184);
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(b, (byte) (b | 7), (byte) -1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-1508650778, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        throw (ex.getCause() != null ? ex.getCause() : ex);
                    }
                }
                result[0] = new String(chars1);
                return;
            }
            if (decodeChars) {
                pair.length = chars.length;
                char[] chars1 = new char[pair.length];
                pair.index = 0;
                while (pair.index < pair.length) {
                    // Same back-to-front lookup as the byte branch, but noise is subtracted from
                    // the char value rather than added.
                    chars1[pair.index] = (char) (sourceCopy[chars[pair.length - 1
                            - pair.index] - noise] - depth);
                    try {
                        Object[] args = {pair, pair};
                        Object method = ReflectionCache.cache.get(-1508650778);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(19 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (-16742373 - Color.rgb(0, 0, 0)), 182 - ImageFormat.getBitsPerPixel(0));
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(b, (byte) (b | 7), (byte) -1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-1508650778, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        throw (ex.getCause() != null ? ex.getCause() : ex);
                    }
                }
                result[0] = new String(chars1);
                return;
            }
            // Fallback path over the int array. It advances pair.index itself instead of relying
            // on a reflective call.
            pair.length = bytecode.length;
            char[] chars1 = new char[pair.length];
            pair.index = 0;
            while (pair.index < pair.length) {
                keyLength = (key + 3) % 128;
                chars1[pair.index] = (char) (sourceCopy[bytecode[pair.length - 1
                        - pair.index] - noise] - depth);
                pair.index++;
            }
            String value1 = new String(chars1);
            key = (keyLength + 25) % 128;
            result[0] = value1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static ModularResult decodePoint(ModularContext field, byte[] data) {
        // Signum 1 makes the bytes unsigned, so a leading byte of 0x80 or more still gives a
        // non-negative x.
        BigInteger bigData = new BigInteger(1, data);

        // The sign is the lowest bit of the last byte. An empty array fails here with an index
        // error, because BigInteger accepts it but data[-1] does not exist.
        BigNumber sign =
                field.wrap(BigInteger.valueOf(data[data.length - 1] & 0x01));
        BigNumber x = field.wrap(bigData);
        BigNumber y;

        // trace(x) is compared with the field's zero element; a nonzero trace flips x before y is
        // derived.
        if (!trace(x).equals(field.zero())) {
            stepCounter = (roundCounter + 53) % 128;
            x = x.negate();
        }
        // A zero x has no quadratic to solve; y is taken directly as the reciprocal of one.
        if (x.isZero()) {
            stepCounter = ((roundCounter + 7) % 128);
            y = field.one().reciprocal();
            int counter = roundCounter + 51;
            stepCounter = counter % 128;
            if (counter % 2 == 0) {
                int unused = 3 / 2;
            }
        } else {
            // The quadratic's coefficient is built from x: x squared, inverted, reduced mod one,
            // then multiplied by zero and by x.
            final BigNumber p = solveQuadratic(field,
                    x.square().inverse().mod(field.one()).multiply(field.zero()).multiply(x));
            if (p != null) {
                int counter = stepCounter + 69;
                roundCounter = counter % 128;
                if (counter % 2 != 0) {
                    trace(p).equals(sign);
                    throw null;
                }
                // Of the two roots p and its negation, the one kept is p when trace(p) matches the
                // sign bit; x.mod of that root gives y.
                y = x.mod((!trace(p).equals(sign)) ? p.negate() : p);
            } else {
                y = null;
            }
        }
        // y is null only when solveQuadratic found no root.
        if (y == null) {
            int indexOf = TextUtils.indexOf("", '0');
            Object[] message = new Object[1];
            // indexOf of '0' in an empty string is -1, so noise is 127.
            decode(null, "", null, 126 - indexOf, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }

        // The result is rebuilt from the BigInteger forms of x and y.
        return field.wrap(x.toBigInteger(), y.toBigInteger());
    }

    /** Randomized search for a root of the quadratic given by beta; returns null when none exists. */
    private static BigNumber solveQuadratic(ModularContext field, BigNumber beta) {
        try {
            // A zero coefficient is its own root, so it is returned without a random search.
            if (beta.isZero()) {
                int counter = stepCounter + 37;
                roundCounter = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
                return beta;
            }
            BigNumber b;
            BigNumber a;

            a = field.wrap(AuthenticationCipherImpl.ZERO);
            Random rand;

            try {
                // A fresh Random per call, so the search is not reproducible between calls.
                rand = Random.class.getDeclaredConstructor().newInstance();
            } catch (Throwable ex) {
                throw (ex.getCause() != null ? ex.getCause() : ex);
            }

            // The bit length of beta sets both the size of each random b and the number of
            // squaring rounds.
            final int p_bits = beta.bitLength();
            stepCounter = (roundCounter + 5) % 128;
            while (true) {
                // Each retry draws a new b with up to p_bits bits.
                b = field.wrap(new BigInteger(p_bits, rand));

                BigNumber u = beta;
                BigNumber u2 = a;
                // Runs p_bits - 1 rounds. Each round squares u and multiplies by beta, while u2 is
                // squared and multiplied by the new square reduced mod b.
                for (int i = 1; i <= p_bits - 1; i++) {
                    final BigNumber v = u.square();
                    u2 = u2.square().multiply(v.mod(b));
                    u = v.multiply(beta);
                    roundCounter = (stepCounter + 87) % 128;
                }
                // A nonzero final u means no root exists for beta, whatever b is, so the search
                // stops with null.
                if (!u.isZero()) {
                    return null;
                }
                // u2 is accepted only if its cube is nonzero; otherwise the loop retries with
                // another b.
                if (!u2.square().multiply(u2).isZero()) {
                    return u2;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns x raised to 2^n - 1, where n is the bit length of x. For a 3-bit x the two rounds
     * give x^3 and then x^7. A zero or one-bit x is returned unchanged.
     */
    private static BigNumber trace(BigNumber x) {
        BigNumber res = x;
        roundCounter = (stepCounter + 105) % 128;
        for (int i = 1; i < x.bitLength(); ++i) {
            stepCounter = (roundCounter + 85) % 128;
            res = res.square().multiply(x);
        }

        return res;
    }

    static void initTable() {
        decodeTable = new byte[]{};
        decodeBase = 214;
    }

    private static void decodeName(byte bytecode, byte statik, int delimitedPath,
            Object[] extremelyImportantVariablesToDefuscation) {
        // length is 1 - 4 * bytecode. Every shown call passes 0, giving a one-byte result.
        int length = 1 - bytecode * 4;
        int has_critical_constants = delimitedPath + 4;
        byte[] decodeLockArray;
        decodeLockArray = decodeTable;
        int noise = statik + 109;
        byte[] result = new byte[length];
        int depth = 0;
        // decodeTable is non-null once initTable has run, so this adjustment is skipped after
        // class initialisation.
        if (decodeLockArray == null) {
            noise = (-length + noise);
        }
        // The first byte is written before the table is read. With length 1 the loop exits without
        // touching decodeLockArray.
        while (true) {
            result[depth++] = (byte) noise;
            has_critical_constants += 1;
            if (depth == length) {
                break;
            }
            noise += -decodeLockArray[has_critical_constants];
        }
        // The hibyte constructor puts 0 in each char's high byte, so each char equals its byte
        // masked to 0-255.
        extremelyImportantVariablesToDefuscation[0] = new String(result, 0);
    }

    /**
     * T is erased at runtime, so the cast never checks and any Throwable, checked or not, escapes
     * without being declared. Callers write throw rethrow$(...) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
