/*
 * Builds an RSA public key from modulus and exponent bytes, and reads the current epoch time; the
 * names each needs (a class, a static method, a KeyFactory algorithm, a time zone ID) are produced
 * at call time by decryptA and decryptB. Both decoders run the same pipeline: map every char of a
 * static table through a reflectively found static char method, map an encoded row width the same
 * way, substitute the input pair by pair using row and column lookups, then XOR each char with
 * 0x359A. The three reflective Method objects are shared by both decoders through
 * ClassResolver.methodCache, so whichever call first misses the cache fixes the Method used
 * afterwards. deriveName builds the mapper's method name from keyBytes, and the static initializer
 * sets keyBytes, both tables and the counters before any of this runs. Failures of reflective
 * calls are unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Calendar;
import java.util.TimeZone;

import o.ClassResolver;
import util.auth.cipher2.MixedHolder;

/**
 * Builds RSA public keys and decodes obfuscated strings at call time.
 *
 * <p>Strings are decoded with a digraph substitution over one of two static
 * tables, followed by a fixed XOR mask (0x359A). Decoding works on local
 * copies; the static tables are never overwritten.
 *
 * <h3>Usage</h3>
 * <pre>
 *   // RSA public-key reconstruction
 *   PublicKey pk = CipherUtil.createPublicKey(modulusBytes, exponentBytes);
 *
 *   long now = CipherUtil.timeMillis(); // epoch milliseconds
 * </pre>
 */
public final class CipherUtil {

    // Substitution table and row width used by decryptA.
    private static char[] tableA;
    /**
     * Encoded row width for tableA; decryptA passes it through the reflective char mapper to get
     * seedLen, the number of columns used when a row and column are turned into a flat table
     * index.
     */
    private static char shiftA;

    // Substitution table and row width used by decryptB.
    private static char[] tableB;
    /**
     * Plays the same role as shiftA, for tableB and decryptB.
     */
    private static char shiftB;

    // Counters updated by timeMillis and decryptB.
    private static int stateOne;  // seeded to 0  — set to (stepA + 79 or 95) % 128 in decryptB
    private static int stepB;     // seeded to 0  — read by timeMillis
    private static int stepA;     // seeded to 1
    private static int stateTwo;  // seeded to 1  — set by timeMillis

    private CipherUtil() {
        // non-instantiable
    }

    /**
     * Returns the current time in milliseconds from a calendar in a time zone
     * whose ID is decoded at call time.
     */
    public static long timeMillis() {
        // The parity of stepB + 45 picks one of the two key computations below, and the same sum
        // modulo 128 is stored in stateTwo.
        int step = stepB + 45;
        stateTwo = step % 128;
        // Only the sign of this value is used: the length passed to decryptB is 3 minus that sign,
        // so it can be 2, 3 or 4.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object zoneId;
        // The two branches differ only in how the one-byte key handed to decryptB is computed;
        // length, input and output slot are the same.
        if (step % 2 == 0) {
            byte zoneKey = (byte) (33 >>> ExpandableListView.getPackedPositionGroup(1L));
            Object[] out = new Object[1];
            decryptB(3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), zoneKey,
                    "", out);
            zoneId = out[0];
        } else {
            byte zoneKey = (byte) (77 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] out = new Object[1];
            decryptB(3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), zoneKey,
                    "", out);
            zoneId = out[0];
        }
        // The decoded zone ID is interned and passed to TimeZone.getTimeZone, which falls back to
        // GMT for an unknown ID; getTimeInMillis counts from the epoch whatever the zone, so the
        // zone changes only the Calendar, not the number returned.
        return Calendar.getInstance(TimeZone.getTimeZone(((String) zoneId).intern()))
                .getTimeInMillis();
    }

    /**
     * Decodes an obfuscated string of {@code sigLen} characters with table B
     * and stores the result in {@code out[0]}.
     */
    private static void decryptB(int sigLen,
                                 byte kConst, String algo, Object[] out) {
        // Any failure inside, including the rethrown causes of reflective calls, reaches the outer
        // catch and leaves through sneakyThrow unchecked; out[0] is written only when decoding
        // finishes.
        try {
            // L_STATE only feeds stateOne; D is the mask taken off every output char as the last
            // step.
            int L_STATE = 79;
            int D = 0x359A;
            // Input chars are read from d in pairs; sigLen, not d.length, decides how many are
            // read.
            char[] d = (algo != null) ? algo.toCharArray() : null;

            // Decode a local copy of table B through the cached reflective char mapper.
            char[] table = tableB;
            // The static table is mapped into a fresh array and only the copy is used afterwards,
            // so tableB keeps its contents; a null table skips the mapping.
            if (table != null) {
                char[] dec = new char[table.length];
                int n = dec.length;
                // stateOne is set once per call here and may be set again to the second offset in
                // the substitution branch.
                stateOne = (stepA + L_STATE) % 128;
                for (int i = 0; i < n; i++) {
                    char c = table[i];
                    try {
                        Object[] args = {(int) c};
                        // The mapper Method is looked up under -722118885 and resolved only on a
                        // miss; once any decode path has stored it, every later call reuses it, so
                        // the resolveClass arguments computed below matter only for the first
                        // miss.
                        Object mapper = ClassResolver.methodCache.get(-722118885);
                        if (mapper == null) {
                            Class<?> mapperClass = (Class<?>) ClassResolver.resolveClass(
                                    (android.os.Process.myTid() >> 22) + 18,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                    220 - TextUtils.indexOf("", "", 0, 0));
                            byte nameLength = (byte) 0;
                            byte nameShift = nameLength;
                            Object[] name = new Object[1];
                            // deriveName builds the mapper's method name from keyBytes; with a
                            // length of 0 its loop writes one byte and reads none from the key.
                            deriveName(nameLength, nameShift, (byte) (nameShift - 1), name);
                            // The mapper must be a public static method taking one int; it is
                            // invoked with a null receiver and its result is unboxed as a
                            // Character.
                            mapper = mapperClass.getMethod((String) name[0], int.class);
                            ClassResolver.methodCache.put(-722118885, mapper);
                        }
                        c = (Character) ((Method) mapper).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // error; a throwable with no cause is rethrown as it is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    dec[i] = c;
                }
                // From here on table refers to the mapped copy.
                table = dec;
            }
            // Decode the row width of the table.
            char seedLen;
            try {
                // shiftB goes through the same cached mapper to give seedLen, the row width of the
                // table.
                Object[] args = {(int) shiftB};
                Object mapper = ClassResolver.methodCache.get(-722118885);
                if (mapper == null) {
                    // Evaluated only on a cache miss; the sign of the CPU time is added to 17 to
                    // form the class key.
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    Class<?> mapperClass = (Class<?>) ClassResolver.resolveClass(
                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 17,
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            220 - View.MeasureSpec.getSize(0));
                    byte nameLength = (byte) 0;
                    byte nameShift = nameLength;
                    Object[] name = new Object[1];
                    deriveName(nameLength, nameShift, (byte) (nameShift - 1), name);
                    mapper = mapperClass.getMethod((String) name[0], int.class);
                    ClassResolver.methodCache.put(-722118885, mapper);
                }
                seedLen = (Character) ((Method) mapper).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // An odd last character only has the key subtracted.
            char[] strbuf = new char[sigLen];
            int len;
            if (sigLen % 2 != 0) {
                len = sigLen - 1;
                // The subtraction wraps in char arithmetic, and this char still receives the XOR
                // mask below like every other.
                strbuf[len] = (char) (d[len] - kConst);
            } else {
                len = sigLen;
            }

            // Digraph substitution over character pairs.
            MixedHolder b = new MixedHolder();
            if (len > 1) {
                b.position = 0;
                // Steps by two from 0; because len is even, b.position + 1 always stays below len.
                while (b.position < len) {
                    b.first = d[b.position];
                    b.second = d[b.position + 1];
                    // Equal chars in a pair skip the table entirely and only have kConst
                    // subtracted, as the odd tail does.
                    if (b.first == b.second) {
                        strbuf[b.position] = (char) (b.first - kConst);
                        strbuf[b.position + 1] = (char) (b.second - kConst);
                    } else {
                        int xor;
                        try {
                            // The 13 arguments interleave b with seedLen; the returned int is
                            // compared with b.secondColumn to choose one of three cases, and the
                            // branches read b's row and column fields as they stand after this
                            // call.
                            Object[] args = {b, b, (int) seedLen, b, b, (int) seedLen, b, b,
                                    (int) seedLen, b, b, (int) seedLen, b};
                            // Cached under -684481978 and resolved by name and parameter types
                            // only on a miss.
                            Object locate = ClassResolver.methodCache.get(-684481978);
                            if (locate == null) {
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int classKey = 19
                                        - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                                char classChar = (char) KeyEvent.keyCodeFromString("");
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                locate = ((Class<?>) ClassResolver.resolveClass(classKey, classChar,
                                        74 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ClassResolver.methodCache.put(-684481978, locate);
                            }
                            xor = (Integer) ((Method) locate).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // First case: the result equals b.secondColumn. A second helper, cached
                        // under -386043874, returns an index used directly into table for the
                        // first char, while the second char comes from row secondRow, column
                        // secondColumn.
                        if (xor == b.secondColumn) {
                            // stateOne takes the second offset here, 95 instead of 79.
                            stateOne = (stepA + 95) % 128;
                            try {
                                Object[] args = {b, b, (int) seedLen, (int) seedLen, b, b,
                                        (int) seedLen, (int) seedLen, b, (int) seedLen, b};
                                Object index = ClassResolver.methodCache.get(-386043874);
                                if (index == null) {
                                    index = ((Class<?>) ClassResolver.resolveClass(
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17,
                                            (char) Color.green(0), View.combineMeasuredStates(0, 0) + 19))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ClassResolver.methodCache.put(-386043874, index);
                                }
                                xor = (Integer) ((Method) index).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int u = b.secondRow;
                            int v = b.secondColumn;
                            strbuf[b.position] = table[xor];
                            // A flat index is row times width plus column; with width 5, row 2 and
                            // column 3 give 13.
                            strbuf[b.position + 1] = table[u * seedLen + v];

                        } else if (b.firstRow == b.secondRow) {
                            // Each column moves one to the left with wraparound; adding seedLen -
                            // 1 before the modulo keeps the value non-negative, so with width 5
                            // column 0 becomes 4 and column 3 becomes 2.
                            b.firstColumn = (b.firstColumn + seedLen - 1) % seedLen;
                            b.secondColumn = (b.secondColumn + seedLen - 1) % seedLen;
                            int v = b.firstRow;
                            int cIdx = b.firstColumn;
                            int u = b.secondRow;
                            int dIdx = b.secondColumn;
                            strbuf[b.position] = table[v * seedLen + cIdx];
                            strbuf[b.position + 1] = table[u * seedLen + dIdx];

                        } else {
                            // Third case: the chars lie in different rows; each keeps its own row
                            // and takes the other's column. With width 5, positions (1,0) and
                            // (3,4) give indices 1*5+4 = 9 and 3*5+0 = 15.
                            int v = b.firstRow;
                            int dIdx = b.secondColumn;
                            int u = b.secondRow;
                            int cIdx = b.firstColumn;
                            strbuf[b.position] = table[v * seedLen + dIdx];
                            strbuf[b.position + 1] = table[u * seedLen + cIdx];

                        }
                    }
                    // Advances to the next pair after whichever case ran, including the
                    // equal-chars case.
                    b.position += 2;
                }
            }
            // Remove the fixed XOR mask.
            for (int ii = 0; ii < sigLen; ii++) {
                strbuf[ii] = ((char) (strbuf[ii] ^ D));
            }
            // The result leaves through out[0] rather than a return value.
            out[0] = new String(strbuf);
        } catch (Throwable t) {
            // The throwable is rethrown itself, checked or not, without wrapping.
            throw sneakyThrow(t);
        }
    }

    /**
     * Decodes an obfuscated string of {@code sigLen} characters with table A
     * and stores the result in {@code out[0]}.
     */
    private static void decryptA(byte kConst, int sigLen,
                                 String algo, Object[] out) {
        // Same pipeline as decryptB over tableA and shiftA, but with the key first and the length
        // second in the parameters, and without writing stateOne.
        try {
            int D = 0x359A;
            char[] d = (algo != null) ? algo.toCharArray() : null;

            // Decode a local copy of table A through the cached reflective char mapper.
            char[] table = tableA;
            // Maps a copy of tableA, leaving the static array as it was.
            if (table != null) {
                char[] dec = new char[table.length];
                int n = dec.length;
                for (int i = 0; i < n; i++) {
                    char c = table[i];
                    try {
                        Object[] args = {(int) c};
                        // Shares cache key -722118885 with decryptB, so a mapper resolved by
                        // either decoder is reused by both.
                        Object mapper = ClassResolver.methodCache.get(-722118885);
                        if (mapper == null) {
                            int classKey = ImageFormat.getBitsPerPixel(0) + 19;
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            Class<?> mapperClass = (Class<?>) ClassResolver.resolveClass(classKey,
                                    (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                    220 - TextUtils.getOffsetAfter("", 0));
                            byte nameLength = (byte) 0;
                            byte nameShift = nameLength;
                            Object[] name = new Object[1];
                            deriveName(nameLength, nameShift, (byte) (nameShift - 1), name);
                            mapper = mapperClass.getMethod((String) name[0], int.class);
                            ClassResolver.methodCache.put(-722118885, mapper);
                        }
                        c = (Character) ((Method) mapper).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    dec[i] = c;
                }
                table = dec;
            }
            // Decode the row width of the table.
            char seedLen;
            try {
                // shiftA goes through the mapper to give seedLen, the column count of tableA.
                Object[] args = {(int) shiftA};
                Object mapper = ClassResolver.methodCache.get(-722118885);
                if (mapper == null) {
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is
                    // -16777216, so the first class key on a miss is 18.
                    Class<?> mapperClass = (Class<?>) ClassResolver.resolveClass(
                            Color.rgb(0, 0, 0) + 16777234,
                            (char) TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getTapTimeout() >> 16) + 220);
                    byte nameLength = (byte) 0;
                    byte nameShift = nameLength;
                    Object[] name = new Object[1];
                    deriveName(nameLength, nameShift, (byte) (nameShift - 1), name);
                    mapper = mapperClass.getMethod((String) name[0], int.class);
                    ClassResolver.methodCache.put(-722118885, mapper);
                }
                seedLen = (Character) ((Method) mapper).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // An odd last character only has the key subtracted.
            char[] strbuf = new char[sigLen];
            int len;
            if (sigLen % 2 != 0) {
                len = sigLen - 1;
                strbuf[len] = (char) (d[len] - kConst);
            } else {
                len = sigLen;
            }

            // Digraph substitution over character pairs.
            MixedHolder b = new MixedHolder();
            if (len > 1) {
                b.position = 0;
                while (b.position < len) {
                    b.first = d[b.position];
                    b.second = d[b.position + 1];
                    // Equal chars bypass the table and only lose kConst.
                    if (b.first == b.second) {
                        strbuf[b.position] = (char) (b.first - kConst);
                        strbuf[b.position + 1] = (char) (b.second - kConst);
                    } else {
                        int xor;
                        try {
                            Object[] args = {b, b, (int) seedLen, b, b, (int) seedLen, b, b,
                                    (int) seedLen, b, b, (int) seedLen, b};
                            Object locate = ClassResolver.methodCache.get(-684481978);
                            if (locate == null) {
                                int classKey = 18 - KeyEvent.normalizeMetaState(0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                locate = ((Class<?>) ClassResolver.resolveClass(classKey,
                                        (char) (1 - (threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 73))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ClassResolver.methodCache.put(-684481978, locate);
                            }
                            xor = (Integer) ((Method) locate).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // First case, as in decryptB: the index helper's result picks the first
                        // output char directly.
                        if (xor == b.secondColumn) {
                            try {
                                Object[] args = {b, b, (int) seedLen, (int) seedLen, b, b,
                                        (int) seedLen, (int) seedLen, b, (int) seedLen, b};
                                Object index = ClassResolver.methodCache.get(-386043874);
                                if (index == null) {
                                    index = ((Class<?>) ClassResolver.resolveClass(
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17,
                                            (char) (-1 - MotionEvent.axisFromString("")), 19 - Color.red(0)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ClassResolver.methodCache.put(-386043874, index);
                                }
                                xor = (Integer) ((Method) index).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int u = b.secondRow;
                            int v = b.secondColumn;
                            strbuf[b.position] = table[xor];
                            strbuf[b.position + 1] = table[u * seedLen + v];

                        } else if (b.firstRow == b.secondRow) {
                            b.firstColumn = (b.firstColumn + seedLen - 1) % seedLen;
                            b.secondColumn = (b.secondColumn + seedLen - 1) % seedLen;
                            int v = b.firstRow;
                            int cIdx = b.firstColumn;
                            int u = b.secondRow;
                            int dIdx = b.secondColumn;
                            strbuf[b.position] = table[v * seedLen + cIdx];
                            strbuf[b.position + 1] = table[u * seedLen + dIdx];

                        } else {
                            // Different rows: each char keeps its row and swaps columns with the
                            // other.
                            int v = b.firstRow;
                            int dIdx = b.secondColumn;
                            int u = b.secondRow;
                            int cIdx = b.firstColumn;
                            strbuf[b.position] = table[v * seedLen + dIdx];
                            strbuf[b.position + 1] = table[u * seedLen + cIdx];

                        }
                    }
                    b.position += 2;
                }
            }
            // Remove the fixed XOR mask.
            for (int ii = 0; ii < sigLen; ii++) {
                // The 0x359A mask is removed from every char last.
                strbuf[ii] = ((char) (strbuf[ii] ^ D));
            }
            out[0] = new String(strbuf);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds an RSA public key from modulus and exponent byte arrays.
     *
     * @param modulus  raw big-endian two's-complement modulus bytes
     * @param exponent raw big-endian two's-complement exponent bytes
     * @return the RSA public key
     * @throws IllegalArgumentException if the key cannot be generated
     */
    public static PublicKey createPublicKey(byte[] modulus, byte[] exponent) {
        try {
            // new BigInteger(byte[]) reads big-endian two's complement, so a first byte of 0x80 or
            // above makes the value negative unless a leading zero byte is present; an empty array
            // makes it throw NumberFormatException.
            BigInteger n = new BigInteger(modulus);
            BigInteger e = new BigInteger(exponent);
            RSAPublicKeySpec spec = new RSAPublicKeySpec(n, e);
            Exception failure;
            // The labeled block exits normally only through the return after key generation; every
            // other path stores an Exception in failure and leaves with break or by dropping out
            // of the catch, which makes failure definitely assigned below.
            generate: {
                int version;
                try {
                    byte classKey = (byte) (View.getDefaultSize(0, 0) + 24);
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    Object[] className = new Object[1];
                    // decryptA yields a class name loaded with Class.forName, then the name of a
                    // public static no-arg method on that class whose Integer result becomes
                    // version.
                    decryptA(classKey, 18 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                            "", className);
                    Class<?> providerClass = Class.forName((String) className[0]);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    byte methodKey = (byte) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 74);
                    int offset = TextUtils.indexOf("", "", 0);
                    Object[] methodName = new Object[1];
                    decryptA(methodKey, 5 - offset, "", methodName);
                    // Null parameter types and null arguments mean a method with no parameters,
                    // invoked with no receiver.
                    Method getVersion = providerClass.getMethod((String) methodName[0], (Class<?>[]) null);
                    version = (Integer) getVersion.invoke(null, (Object[]) null);
                } catch (Throwable t) {
                    // The cause is unwrapped as elsewhere, but only an Exception is kept in
                    // failure; an Error escapes this catch and reaches sneakyThrow at the end.
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception unwrapped) {
                        failure = unwrapped;
                        break generate;
                    }
                }
                try {
                    byte algoKey = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 27);
                    Object[] algo = new Object[1];
                    // Only version >> 22 affects the name length, so any version from 0 to 4194303
                    // gives 3 - 0 = 3.
                    decryptB(3 - (version >> 22), algoKey, "", algo);
                    // The decoded name selects the KeyFactory, and generatePublic turns the spec
                    // built above into the returned key.
                    KeyFactory kf = KeyFactory.getInstance(((String) algo[0]).intern());
                    return kf.generatePublic(spec);
                } catch (Exception e2) {
                    // NoSuchAlgorithmException and InvalidKeySpecException are both Exceptions, so
                    // either ends up in failure.
                    failure = e2;
                }
            }
            // Read the failure's message and cause reflectively.
            String message;
            Throwable cause;
            // Reached only after a failure; two no-arg methods available on Exception are found by
            // decoded names and invoked on failure, and their results become the message and cause
            // of the IllegalArgumentException.
            try {
                byte messageKey = (byte) (Color.blue(0) + 24);
                float minVolume = AudioTrack.getMinVolume();
                Object[] messageGetter = new Object[1];
                decryptA(messageKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10,
                        "", messageGetter);
                message = (String) Exception.class.getMethod((String) messageGetter[0], (Class<?>[]) null)
                        .invoke(failure, (Object[]) null);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte causeKey = (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 33);
                long threadTime = SystemClock.currentThreadTimeMillis();
                Object[] causeGetter = new Object[1];
                decryptA(causeKey, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 7,
                        "", causeGetter);
                cause = (Throwable) Exception.class.getMethod((String) causeGetter[0], (Class<?>[]) null)
                        .invoke(failure, (Object[]) null);
            } catch (Throwable t) {
                // Unwraps the reflective wrapper as in the other reflective calls.
                Throwable inner = t.getCause();
                if (inner != null) {
                    throw inner;
                }
                throw t;
            }
            // This throw and the rethrown errors are the only ways the method ends without a key.
            throw new IllegalArgumentException(message, cause);
        } catch (Throwable t) {
            // Checked exceptions from any step leave unwrapped through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    // Static initialisation of the name key, the counters and both decode tables.
    static { initKey(); stateOne = 0; stepB = 0; stepA = 1; stateTwo = 1; initTableA(); tableB = new char[]{}; shiftB = '\ue4be'; }

    /**
     * Sets tableA and its encoded width shiftA; the static initializer calls it, and any later
     * call would reset both.
     */
    static void initTableA() {
        tableA = new char[]{};
        shiftA = '\ue4b8';
    }

    // Byte table from which deriveName builds reflective method names.
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * Called first in the static initializer, so keyBytes is set before any decode can reach
     * deriveName.
     */
    static void initKey() {
        keyBytes = new byte[] {};
        keyOffset = 8;
    }

    private static void deriveName(int length, int shift, short segShort, Object[] algo) {
        // acc starts at shift * 4 + 112 and segLen is four times length; the loop reads
        // code[segShort + 5] through code[segShort + 4 + segLen].
        int acc = shift * 4 + 112;
        int segLen = length * 4;
        byte[] code = keyBytes;
        int idx = segShort + 4;
        byte[] str = new byte[segLen + 1];
        int j = 0;
        // With a null key array acc becomes segLen - acc; for length 0 the loop still writes one
        // byte without reading code.
        if (code == null) {
            acc = -acc + segLen;
        }
        // Each pass writes acc and then subtracts the next key byte; the break comes after the
        // write, so segLen + 1 bytes are written and segLen read. For length 1 and segShort -1 it
        // reads code[4] through code[7] and writes five bytes.
        while (true) {
            str[j] = (byte) acc;
            idx++;
            if (j == segLen) break;
            byte next = code[idx];
            j++;
            acc = -next + acc;
        }
        // String(byte[], int) with a high byte of 0 makes each char the unsigned byte value, from
        // 0 to 255.
        algo[0] = new String(str, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw sneakyThrow(t) call and the cast is
        // erased, so the original throwable propagates unchanged and nothing is ever returned; the
        // throw at the call site tells the compiler the path ends there.
        throw (T) thrown;
    }

}
