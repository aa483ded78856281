/*
 * Builds an outgoing request string or parses a response into a ServerResponse, and produces every
 * fixed text it needs at run time instead of holding it as a literal: field keys, error messages,
 * report tags, and reflected class and method names. dispatch tests its three selector ints and
 * routes the argument array to selectResult, which joins a code, a value and a
 * PayloadCodec-encoded payload with decoded separators. The other route is buildResult, which
 * reads status, message, encoding and payload fields from a FingerprintResult. The texts come from
 * decryptChars and decryptAlt, which run one scheme under xorKey or keyB, and from decodeWithFlag,
 * which shifts, maps, rotates and optionally reverses characters. All three call helper methods
 * found by reflection and cached in ReflectionCache.methodCache, with decodeBytes supplying the
 * method names. The keys are set once by the static initializer before any call, and six counters
 * are stepped modulo 128, their parity picking between branches.
 */
package internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpNetworkException;
import com.welrotec.idp.mobile.core.IdpRuntimeException;

import java.lang.reflect.Method;

import util.auth.cipher2.IntTriple;
import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;
import util.error.chain.ChainedException;

/**
 * Holds only static members, so every caller shares the same keys, byte table and counters.
 */
public final class StringDecoder {

    // Keys for the string decoders
    private static long xorKey;
    private static int tableOffset;
    /**
     * Byte table read by decodeBytes: each byte after the starting value is added as a delta to
     * the running value. decodeBytes reads from it only when string_size is above zero.
     */
    private static byte[] tableBytes;
    /**
     * Second key: decryptAlt XORs it with a fixed constant to seed Permutation.decode, and also
     * passes it unchanged to the per-character helper.
     */
    private static long keyB;
    /**
     * Passed with every character in decodeWithFlag as the second int argument of the reflected
     * mapping method.
     */
    private static int paramMask;

    // Control-flow counters
    private static int decodeFlow;
    /**
     * decodeFlow and decodeFlowNext are stepped by the three decoders with fixed increments modulo
     * 128. They carry no decoded data; only their parity is read, to choose a branch.
     */
    private static int decodeFlowNext;
    /**
     * dispatchFlow and dispatchFlowNext are stepped by dispatch and selectResult. In selectResult
     * their parity also decides how a null value is handled.
     */
    private static int dispatchFlow;
    private static int dispatchFlowNext;
    /**
     * parseFlow and parseFlowNext are stepped by selectResult and buildResult. In buildResult the
     * parity of the stepped value picks which of two encoding-key lookups runs.
     */
    private static int parseFlow;
    private static int parseFlowNext;

    static {
        // The init methods only assign constants, so their order among themselves is free. What
        // matters is that they finish here, before dispatch can reach any decoder that reads
        // xorKey, keyB, paramMask or tableBytes.
        initTable();
        decodeFlow = 0;
        decodeFlowNext = 1;
        dispatchFlow = 0;
        dispatchFlowNext = 1;
        initXorKey();
        initParams();
        parseFlow = 0;
        parseFlowNext = 1;
        // dispatchFlow was just set to 0, so next is 79. That is odd, so the block below is
        // skipped and dispatchFlowNext leaves the initializer as 79.
        int next = dispatchFlow + 79;
        dispatchFlowNext = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /*
     * Main entry point: the selector values decide between parsing a response and building a request.
     */
    public static Object dispatch(Object[] pl, int cons1, int cons2, int cons3) {
        // On the first call after class load, dispatchFlowNext is 79, so dispatchFlow becomes (79
        // + 119) % 128 = 70.
        dispatchFlow = (dispatchFlowNext + 119) % 128;
        // The sum equals 1 only for certain selector triples. Tracing (1, 0, 0) gives 628 + 1254 -
        // 627 - 1254 = 1, which routes to selectResult. Tracing (0, 0, 0) gives 627 - 627 = 0,
        // which routes to buildResult.
        if (cons1 * 628 + cons2 * 628 + (cons2 | cons3 | ~cons1) * -627 + (~(~cons2 | cons3) | cons1) * -627
                + (~(cons1 | cons3) | ~(cons2 | ~cons3)) * 627 != 1) {
            // Every result other than 1, including negative sums, takes the response-parsing
            // route.
            return buildResult(pl);
        }
        Object result = selectResult(pl);
        // Only the request-building route steps dispatchFlowNext on the way out; the parsing route
        // returns straight from buildResult.
        dispatchFlowNext = (dispatchFlow + 107) % 128;
        return result;
    }

    /**
     * Decodes bcryptValue into res[0]. Permutation.decode unpacks the characters, then each
     * character after the first four is remapped by a reflected helper, and the result is the text
     * after those four.
     */
    private static void decryptChars(String bcryptValue, int cons, Object[] res) {
        try {
            // A null string passes through as a null array rather than failing here; what
            // Permutation.decode does with it is up to that class.
            char[] encoded = (char[]) (bcryptValue != null ? bcryptValue.toCharArray() : bcryptValue);
            Permutation permutationMatrix = new Permutation();
            // The seed is xorKey XORed with a fixed constant, while each per-character call below
            // gets xorKey unchanged, so the key enters the result twice.
            char[] sarray = Permutation.decode(xorKey ^ 0x8e15169b8d5dc8d3L, encoded, cons);
            // The first four characters act as a rolling key: from index 4 on, each character is
            // XORed with sarray[index % 4]. For example, index 9 pairs with sarray[1] before the
            // helper call.
            permutationMatrix.index = 4;
            while (permutationMatrix.index < sarray.length) {
                // offset is the character's position in the output text, so index 4 gives offset
                // 0.
                permutationMatrix.offset = permutationMatrix.index - 4;
                int position = permutationMatrix.index;
                long mixed = sarray[permutationMatrix.index] ^ sarray[permutationMatrix.index % 4];
                long offset = permutationMatrix.offset;
                long key = xorKey;
                Throwable failure;
                step: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The method is resolved once under this cache key and reused for every
                        // later character and call. decryptAlt uses the same key, so whichever
                        // method runs first fills the entry for both.
                        Object method = ReflectionCache.methodCache.get(-336520069);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 19,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    238 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte nameOffset = (byte) 0;
                            byte nameSize = (byte) nameOffset;
                            Object[] name = new Object[1];
                            // With nameSize 0, decodeBytes returns a one-character name whose code
                            // is the third argument plus 65.
                            decodeBytes(nameOffset, nameSize, (byte) (nameSize | 0x2e), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-336520069, method);
                        }
                        // The helper returns a boxed Character, which is unboxed into the char
                        // stored below.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    sarray[position] = decoded;
                    try {
                        // The same Permutation object is passed twice. Nothing else in this loop
                        // changes permutationMatrix.index, so the loop moves forward only through
                        // this call.
                        Object[] args = {permutationMatrix, permutationMatrix};
                        Object method = ReflectionCache.methodCache.get(-1308591893);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (android.os.Process.myPid() >> 22),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 302);
                            byte nameOffset = (byte) 0;
                            byte nameSize = (byte) nameOffset;
                            Object[] name = new Object[1];
                            decodeBytes(nameOffset, nameSize, (byte) (nameSize | 0x2d), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the failure handling below; reaching that code means one of the
                        // two reflective calls threw.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Failures from reflective invocation arrive wrapped. If the caught throwable has
                // a cause, that cause is thrown instead, so callers see the helper's own
                // exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key characters. A decoded array of 10 characters yields a 6-character
            // string.
            res[0] = new String(sarray, 4, sarray.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave a method that declares none, without wrapping
            // them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Follows the same scheme as decryptChars but keyed by keyB, and steps
     * decodeFlow/decodeFlowNext along the way. It shares both reflective cache keys with
     * decryptChars, so the helpers resolved by one are reused by the other.
     */
    private static void decryptAlt(String bcryptValue, int cons, Object[] res) {
        try {
            Object chars;
            if (bcryptValue != null) {
                // decodeFlowNext becomes decodeFlow + 23 mod 128, and its parity picks one of two
                // branches that both take the string's characters.
                int next = decodeFlow + 23;
                decodeFlowNext = next % 128;
                if (next % 2 == 0) {
                    chars = bcryptValue.toCharArray();
                    int trap = 91 / 0;
                } else {
                    chars = bcryptValue.toCharArray();
                }
            } else {
                chars = bcryptValue;
            }
            char[] encoded = (char[]) chars;
            Permutation permutationMatrix = new Permutation();
            // Seeded with keyB XORed with the same constant that decryptChars applies to xorKey.
            char[] sarray = Permutation.decode(keyB ^ 0x8e15169b8d5dc8d3L, encoded, cons);
            permutationMatrix.index = 4;
            while (permutationMatrix.index < sarray.length) {
                // The counter is stepped once per decoded character, so its final value depends on
                // the text length.
                decodeFlow = (decodeFlowNext + 123) % 128;
                permutationMatrix.offset = permutationMatrix.index - 4;
                int position = permutationMatrix.index;
                long mixed = sarray[permutationMatrix.index] ^ sarray[permutationMatrix.index % 4];
                long offset = permutationMatrix.offset;
                long key = keyB;
                Throwable failure;
                step: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The class-load arguments here are computed from different platform calls
                        // than in decryptChars. A cache hit skips them entirely.
                        Object method = ReflectionCache.methodCache.get(-336520069);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(19
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) View.getDefaultSize(0, 0), TextUtils.indexOf("", "", 0, 0) + 238);
                            byte nameOffset = (byte) 0;
                            byte nameSize = (byte) nameOffset;
                            Object[] name = new Object[1];
                            decodeBytes(nameOffset, nameSize, (byte) (nameSize | 0x2e), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-336520069, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    sarray[position] = decoded;
                    try {
                        Object[] args = {permutationMatrix, permutationMatrix};
                        Object method = ReflectionCache.methodCache.get(-1308591893);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 19,
                                    (char) KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 302);
                            byte nameOffset = (byte) 0;
                            byte nameSize = (byte) nameOffset;
                            Object[] name = new Object[1];
                            decodeBytes(nameOffset, nameSize, (byte) (nameSize | 0x2d), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // As in decryptChars, the first four characters are key material and are left out of
            // the text.
            String decodedText = new String(sarray, 4, sarray.length - 4);
            int next = decodeFlowNext + 21;
            decodeFlow = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            res[0] = decodedText;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds the request text from the code, the value and the encoded payload.
    private static Object selectResult(Object[] pl) {
        try {
            // pl must hold a Number, a String and a byte[] in that order. A different type raises
            // ClassCastException, which leaves through rethrow unchanged.
            int code = ((Number) pl[0]).intValue();
            String value = (String) pl[1];
            byte[] payload = (byte[]) pl[2];
            int dispatchStep = dispatchFlowNext;
            dispatchFlow = (dispatchStep + 63) % 128;
            int parseStep = parseFlowNext;
            // These steps compute parseStep + 0x39: exclusive equals parseStep XOR 0x39, and
            // adding twice the shared bits restores the sum. With parseFlowNext at 1, parseFlow
            // becomes 58.
            int shared = parseStep & 0x39;
            int exclusive = ~shared & (parseStep | 0x39);
            int carry = shared << 1;
            parseFlow = ((exclusive ^ carry) + ((carry & exclusive) << 1)) % 128;
            validation: {
                // A null value leads to the IllegalArgumentException at the end only when
                // dispatchStep + 53 is even. When it is odd, control continues to the payload
                // check.
                if (value == null) {
                    dispatchStep += 53;
                    dispatchFlow = dispatchStep % 128;
                    if (dispatchStep % 2 == 0) {
                        break validation;
                    }
                }
                parseStep += 79;
                parseFlow = parseStep % 128;
                // A null payload skips the request build and falls through to the
                // IllegalArgumentException below.
                if (payload != null) {
                    // Declared outside the try so the failure handler can pass it to
                    // SensitiveDataCleaner; it is still null if PayloadCodec.encode itself throws.
                    byte[] encodedPayload = null;
                    String request;
                    try {
                        encodedPayload = PayloadCodec.encode(payload);
                        // Turns the encoded bytes into text with the platform default charset.
                        String payloadText = new String(encodedPayload);
                        StringBuilder builder = new StringBuilder();
                        int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                        int reflectedValue;
                        try {
                            int resolveOpacity = Drawable.resolveOpacity(0, 0);
                            Object[] className = new Object[1];
                            // The class name and the no-argument static method read for
                            // reflectedValue both come from decryptChars.
                            decryptChars("",
                                    resolveOpacity, className);
                            Class<?> type = Class.forName((String) className[0]);
                            byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                            Object[] methodName = new Object[1];
                            decryptChars("", -1 - metaMask, methodName);
                            // The int read here is later shifted right by 22 and subtracted from 1
                            // to form the rotation count for the first separator.
                            reflectedValue = (Integer) type.getMethod((String) methodName[0], null).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int green = Color.green(0);
                        Object[] part1 = new Object[1];
                        decodeWithFlag("",
                                true, bitsPerPixel + 210, 1 - (reflectedValue >> 22), green + 51, part1);
                        // The request is laid out as part1, code, part2, part3, value, part4,
                        // part5, then the payload text, and each decoded part is interned before
                        // it is appended.
                        StringBuilder builder1 = builder.append(((String) part1[0]).intern()).append(code);
                        int tapTimeout = ViewConfiguration.getTapTimeout();
                        Object[] part2 = new Object[1];
                        decryptAlt("", 1 - (tapTimeout >> 16), part2);
                        StringBuilder builder2 = builder1.append(((String) part2[0]).intern());
                        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int indexOf = TextUtils.indexOf("", "");
                        Object[] part3 = new Object[1];
                        decodeWithFlag("",
                                true, packedPositionChild + 212,
                                3 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 14 - indexOf, part3);
                        StringBuilder builder3 = builder2.append(((String) part3[0]).intern()).append(value);
                        int indexOf1 = TextUtils.indexOf("", "");
                        Object[] part4 = new Object[1];
                        decryptAlt("", indexOf1 + 1, part4);
                        StringBuilder builder4 = builder3.append(((String) part4[0]).intern());
                        int green1 = Color.green(0);
                        Object[] part5 = new Object[1];
                        decryptAlt("",
                                green1 + 1, part5);
                        // The whole request is built as a String here, before the encoded buffer
                        // is handed to the cleaner below.
                        request = builder4.append(((String) part5[0]).intern()).append(payloadText).toString();
                    } catch (Throwable e) {
                        // On any failure while encoding or building, the buffer (possibly null)
                        // goes to SensitiveDataCleaner.dispatch first, and then the original error
                        // is rethrown.
                        Object[] args = new Object[4];
                        args[0] = new Object[]{encodedPayload};
                        // Only the low 32 bits of the millisecond clock are kept by the int cast.
                        int timestamp = (int) System.currentTimeMillis();
                        args[1] = -1791067136;
                        args[2] = 1791067151;
                        args[3] = timestamp;
                        SensitiveDataCleaner.dispatch(args, -1501138480, 1501138480, -1791067136);
                        throw e;
                    }
                    // The success path makes the same cleaner call with the same selector
                    // constants as the failure path, so the buffer goes to the cleaner on both
                    // exits.
                    Object[] buffers = {encodedPayload};
                    int timestamp = (int) System.currentTimeMillis();
                    SensitiveDataCleaner.dispatch(new Object[]{buffers,
                            Integer.valueOf(-1791067136), Integer.valueOf(1791067151), Integer.valueOf(timestamp)},
                            -1501138480, 1501138480, -1791067136);
                    int next = parseFlow + 91;
                    parseFlowNext = next % 128;
                    if (next % 2 == 0) {
                        dispatchFlowNext = (dispatchFlow + 13) % 128;
                        throw null;
                    }
                    return request;
                }
            }
            // Reached for a missing payload, or for a null value on the even branch. The message
            // text is decoded and then thrown as IllegalArgumentException.
            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
            int red = Color.red(0);
            int red1 = Color.red(0);
            Object[] message = new Object[1];
            decodeWithFlag("",
                    false, lastIndexOf + 232, red + 19, 23 - red1, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces a cons2-character text: each input character is offset by cons and remapped by a
     * reflected helper with paramMask. The result is rotated left by cons1 when cons1 is positive,
     * and reversed when flagVal is true.
     */
    private static void decodeWithFlag(String bcryptValue, boolean flagVal, int cons, int cons1, int cons2, Object[] res) {
        try {
            Object chars;
            if (bcryptValue != null) {
                int next = decodeFlow + 51;
                decodeFlowNext = next % 128;
                if (next % 2 == 0) {
                    bcryptValue.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                chars = bcryptValue.toCharArray();
            } else {
                chars = bcryptValue;
            }
            // sarray must hold at least cons2 characters, since the loop reads sarray[index] for
            // every index below cons2.
            char[] sarray = (char[]) chars;
            IntTriple buffer1 = new IntTriple();
            // The output length is fixed by cons2, not by the input length. With cons2 of 0 and
            // cons1 of 0 the loop ends at once and an empty string results.
            char[] buffer = new char[cons2];
            buffer1.index = 0;
            Throwable failure;
            decoding: while (true) {
                if (buffer1.index >= cons2) {
                    // Rotate the decoded characters left by cons1
                    if (cons1 > 0) {
                        // cons1 may not exceed cons2, or the copies below get a negative length
                        // and throw.
                        buffer1.shift = cons1;
                        char[] shiftBuffer = new char[cons2];
                        // The snapshot is needed because both halves are written back into buffer;
                        // copying in place would overwrite characters before they were moved.
                        System.arraycopy(buffer, 0, shiftBuffer, 0, cons2);
                        // For cons2 5 and cons1 2, "abcde" becomes "cdeab": the first two
                        // characters go to the end and the rest move to the front.
                        System.arraycopy(shiftBuffer, 0, buffer, cons2 - buffer1.shift, buffer1.shift);
                        System.arraycopy(shiftBuffer, buffer1.shift, buffer, 0, cons2 - buffer1.shift);
                    }
                    // Reverse the characters
                    if (flagVal) {
                        char[] returnBuffer = new char[cons2];
                        buffer1.index = 0;
                        while (buffer1.index < cons2) {
                            // The parity of decodeFlowNext + 65 picks which of the two index
                            // expressions below fills returnBuffer.
                            int next = decodeFlowNext + 65;
                            decodeFlow = next % 128;
                            if (next % 2 != 0) {
                                returnBuffer[buffer1.index] = buffer[cons2 % buffer1.index - 1];
                                try {
                                    Object[] args = {buffer1, buffer1};
                                    // All three reflective calls in this method share cache key
                                    // 82972972, so the first resolution is reused by the others.
                                    Object method = ReflectionCache.methodCache.get(82972972);
                                    if (method == null) {
                                        int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 18;
                                        char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                                148
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                        byte nameOffset = (byte) 0;
                                        byte nameSize = (byte) nameOffset;
                                        Object[] name = new Object[1];
                                        decodeBytes(nameOffset, nameSize, (byte) (nameSize + 2), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(82972972, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            } else {
                                // On this branch returnBuffer[i] takes buffer[cons2 - i - 1], so
                                // "cdeab" becomes "baedc".
                                returnBuffer[buffer1.index] = buffer[cons2 - buffer1.index - 1];
                                try {
                                    Object[] args = {buffer1, buffer1};
                                    Object method = ReflectionCache.methodCache.get(82972972);
                                    if (method == null) {
                                        int classId = View.MeasureSpec.getSize(0) + 18;
                                        char classKey = (char) KeyEvent.keyCodeFromString("");
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                                148 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1));
                                        byte nameOffset = (byte) 0;
                                        byte nameSize = (byte) nameOffset;
                                        Object[] name = new Object[1];
                                        decodeBytes(nameOffset, nameSize, (byte) (nameSize + 2), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(82972972, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            }
                        }
                        // The reversed copy replaces buffer only after every position has been
                        // filled.
                        buffer = returnBuffer;
                    }
                    res[0] = new String(buffer);
                    return;
                }
                // Each step adds cons to the input character. With cons 210 and input code 5 the
                // raw value is 215, cut to 16 bits by the char cast.
                buffer1.current = sarray[buffer1.index];
                buffer[buffer1.index] = (char) (cons + buffer1.current);
                int position = buffer1.index;
                char raw = buffer[position];
                // paramMask is read fresh for each character, but only the static initializer
                // assigns it.
                int mask = paramMask;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    // The char is widened to int to match the reflected method's (int, int)
                    // signature.
                    args[0] = (int) raw;
                    Object method = ReflectionCache.methodCache.get(2135681639);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 19,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                129 - TextUtils.indexOf("", "", 0));
                        byte nameOffset = (byte) 0;
                        byte nameSize = (byte) nameOffset;
                        Object[] name = new Object[1];
                        decodeBytes(nameOffset, nameSize, (byte) nameSize, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2135681639, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                buffer[position] = decoded;
                try {
                    // As in the other decoders, buffer1.index changes only inside this reflected
                    // call, so it drives the loop forward.
                    Object[] args = {buffer1, buffer1};
                    Object method = ReflectionCache.methodCache.get(82972972);
                    if (method == null) {
                        int classId = View.combineMeasuredStates(0, 0) + 18;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass(classId,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 147);
                        byte nameOffset = (byte) 0;
                        byte nameSize = (byte) nameOffset;
                        Object[] name = new Object[1];
                        decodeBytes(nameOffset, nameSize, (byte) (nameSize + 2), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(82972972, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                // Reached only when the progress call threw; the failure is then unwrapped below.
                break;
            }
            // A throwable with a cause is replaced by that cause before it is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Parses the response text into a ServerResponse.
    private static Object buildResult(Object[] pl) {
        try {
            // pl[0] is the response text. A null here skips parsing and ends in the reported
            // IdpRuntimeException at the bottom.
            String magic = (String) pl[0];
            int flowState = parseFlowNext;
            // This is parseFlowNext + 0x3d written with bit operations, since 2(f | 0x3d) - (f ^
            // 0x3d) equals f + 0x3d. A parseFlowNext of 1 gives 62.
            parseFlow = (((flowState | 0x3d) << 1)
                    - ~-(flowState & ~0x3d | ~flowState & 0x3d) - 1) % 128;
            if (magic != null) {
                try {
                    // FingerprintResult wraps the text; getString and has below look fields up by
                    // keys that are decoded just before each use.
                    FingerprintResult fdResult = new FingerprintResult(magic);
                    int alpha = Color.alpha(0);
                    Object[] codeKey = new Object[1];
                    decryptAlt("",
                            alpha + 1, codeKey);
                    // A non-numeric status field raises NumberFormatException, which the handler
                    // below turns into a reported IdpRuntimeException.
                    int statusCode = Integer.parseInt(fdResult.getString(((String) codeKey[0]).intern()));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Object[] messageKey = new Object[1];
                    decryptAlt("",
                            1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), messageKey);
                    String message = fdResult.getString(((String) messageKey[0]).intern());
                    // Any non-zero status ends parsing with an IdpNetworkException carrying a
                    // decoded message; the message read above is not attached to it.
                    if (statusCode != 0) {
                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Object[] errorText = new Object[1];
                        decodeWithFlag("",
                                false, packedPositionType + 233, (longPressTimeout >> 16) + 59,
                                95 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), errorText);
                        String errorMessage = ((String) errorText[0]).intern();
                        throw new IdpNetworkException(errorMessage);
                    }
                    int flow = parseFlowNext;
                    // doubled plus negated equals flow + 33. For flowNext 1 the sum is 34, which
                    // is even, so the first branch runs.
                    int doubled = (flow ^ 0x21 | flow & 0x21) << 1;
                    int negated = -(~flow & 0x21 | flow & ~0x21);
                    int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                    parseFlow = sum % 128;
                    int parity = sum % 2;
                    int encoding;
                    boolean hasEncoding;
                    if (parity == 0) {
                        // Both branches start from EncodingConfig's default, so a response with no
                        // encoding field keeps that default.
                        encoding = EncodingConfig.INSTANCE.defaultEncoding();
                        int edgeSlop = ViewConfiguration.getEdgeSlop();
                        float length = PointF.length(0.0F, 0.0F);
                        int indexOf = TextUtils.indexOf("", "");
                        Object[] encodingKey = new Object[1];
                        decodeWithFlag("",
                                false, (edgeSlop >> 16) + 209,
                                1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), indexOf + 28, encodingKey);
                        hasEncoding = fdResult.has(((String) encodingKey[0]).intern());
                    } else {
                        encoding = EncodingConfig.INSTANCE.defaultEncoding();
                        float complexToFloat1 = TypedValue.complexToFloat(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                        Object[] encodingKey = new Object[1];
                        decodeWithFlag("",
                                false, 209 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1),
                                elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1,
                                (windowTouchSlop >> 8) + 28, encodingKey);
                        hasEncoding = fdResult.has(((String) encodingKey[0]).intern());
                        int trap = 12 / 0;
                    }
                    if (hasEncoding) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                        Object[] encodingKey = new Object[1];
                        decodeWithFlag("",
                                false,
                                209 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                28 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                                encodingKey);
                        // When the encoding field exists it replaces the default. A non-numeric
                        // value raises NumberFormatException, handled below.
                        encoding = Integer.parseInt(fdResult.getString(((String) encodingKey[0]).intern()));
                        int flowNext = parseFlowNext;
                        int masked = flowNext | 0x5b;
                        int shifted = masked << 1;
                        int cleared = -(~(flowNext & 0x5b) & masked);
                        // The bit steps add 0x5b, so parseFlow becomes parseFlowNext + 91 modulo
                        // 128.
                        parseFlow = ((shifted ^ cleared) + ((cleared & shifted) << 1)) % 128;
                    }
                    int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                    int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                    int defaultSize = View.getDefaultSize(0, 0);
                    Object[] payloadKey = new Object[1];
                    decodeWithFlag("",
                            true, (keyRepeatDelay >> 16) + 206, resolveSizeAndState + 6, 27 - defaultSize,
                            payloadKey);
                    byte[] payload;
                    // An absent payload field is not an error: the response is built with a null
                    // payload.
                    if (!fdResult.has(((String) payloadKey[0]).intern())) {
                        payload = null;
                    } else {
                        int state = parseFlowNext;
                        parseFlow = ((state & 4) + (state | 4)
                                - 1) % 128;
                        // Encodings 1 and 2 decode with PayloadCodec and encoding 3 with
                        // AlternatePayloadCodec. Any other number is reported and thrown as
                        // unsupported.
                        if (encoding != 1 && encoding != 2) {
                            if (encoding == 3) {
                                int trimmedLength = TextUtils.getTrimmedLength("");
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int indexOf = TextUtils.indexOf("", "", 0, 0);
                                Object[] dataKey = new Object[1];
                                decodeWithFlag("",
                                        true, 206 - trimmedLength,
                                        7 - (elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1), indexOf + 27, dataKey);
                                // The field text is turned into bytes with the default charset
                                // before decoding.
                                payload = AlternatePayloadCodec.decode(fdResult.getString(((String) dataKey[0]).intern())
                                        .getBytes());
                                int current = parseFlow;
                                int low = current & 7;
                                int combined = -(-(current ^ 7 | low));
                                int total = (low & combined) + (combined | low);
                                parseFlowNext = total % 128;
                                if (total % 2 == 0) {
                                    int unused = 2 / 4;
                                }
                            } else {
                                // For an unsupported encoding, ErrorReporter gets a two-element
                                // array, a decoded tag and the exception, before that same
                                // exception is thrown.
                                Object[] report = new Object[2];
                                int argb = Color.argb(0, 0, 0, 0);
                                int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                                int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                                Object[] errorText = new Object[1];
                                decodeWithFlag("",
                                        true, 239 - argb, 10 - (keyRepeatTimeout >> 16),
                                        41 - (minimumFlingVelocity >> 16), errorText);
                                String errorMessage = ((String) errorText[0]).intern();
                                Object[] details = new Object[0];
                                IdpRuntimeException unsupported = new IdpRuntimeException(errorMessage, details);
                                float complexToFloat1 = TypedValue.complexToFloat(0);
                                int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                                int axisFromString = MotionEvent.axisFromString("");
                                Object[] tag = new Object[1];
                                decodeWithFlag("\0\0\0\0", true,
                                        (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 247,
                                        4 - (scrollBarFadeDuration >> 16), axisFromString + 5, tag);
                                report[0] = ((String) tag[0]).intern();
                                report[1] = unsupported;
                                ErrorReporter.dispatch(report, -263754920, 263754929,
                                        (int) System.currentTimeMillis());
                                throw unsupported;
                            }
                        } else {
                            int lastIndexOf = TextUtils.lastIndexOf("", '0');
                            int lastIndexOf1 = TextUtils.lastIndexOf("", '0', 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Object[] dataKey = new Object[1];
                            decodeWithFlag("",
                                    true, lastIndexOf + 207, 5 - lastIndexOf1,
                                    28 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    dataKey);
                            // Encodings 1 and 2 share this codec, so the response's encoding value
                            // is the only thing that differs between them.
                            payload = PayloadCodec.decode(fdResult.getString(((String) dataKey[0])
                                    .intern()).getBytes());
                            int state3 = parseFlowNext;
                            int low = state3 & 0x59;
                            parseFlow = (low - ~-(-(state3 ^ 0x59 | low)) - 1)
                                    % 128;
                        }
                    }
                    // The encoding stored here is the one actually used, or the default when the
                    // field was missing.
                    ServerResponse response = new ServerResponse(statusCode, message, payload, encoding);
                    int last = parseFlowNext;
                    int both = last & 0x3f;
                    // Adding (last ^ 0x3f) and twice (last & 0x3f) gives last + 63, so parseFlow
                    // becomes parseFlowNext + 63 modulo 128.
                    parseFlow = (((last | 0x3f) & ~both) + (both << 1)) % 128;
                    return response;
                } catch (NumberFormatException numberError) {
                    char mirror = AndroidCharacter.getMirror('0');
                    Object[] messageText = new Object[1];
                    decryptAlt("",
                            mirror - 47, messageText);
                    String errorMessage = ((String) messageText[0]).intern();
                    Throwable failure;
                    reporting: {
                        Object detail;
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Object[] methodName = new Object[1];
                            decryptChars("",
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1, methodName);
                            // A no-argument method, named by decryptChars, is called on the caught
                            // exception; its result becomes the only detail of the runtime error.
                            detail = NumberFormatException.class.getMethod((String) methodName[0], null)
                                    .invoke(numberError, null);
                        } catch (Throwable e) {
                            failure = e;
                            break reporting;
                        }
                        Object[] details = {detail};
                        IdpRuntimeException runtimeError = new IdpRuntimeException(errorMessage, details);
                        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                        int reflectedValue;
                        try {
                            char mirror1 = AndroidCharacter.getMirror('0');
                            Object[] className = new Object[1];
                            decryptChars("",
                                    48 - mirror1, className);
                            Class<?> type = Class.forName((String) className[0]);
                            int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                            Object[] methodName = new Object[1];
                            decryptChars("",
                                    windowTouchSlop >> 8, methodName);
                            // As in selectResult, this reflected int, shifted right by 22, adjusts
                            // the length argument of the tag decode.
                            reflectedValue = (Integer) type.getMethod((String) methodName[0], null).invoke(null, null);
                        } catch (Throwable e) {
                            failure = e;
                            break reporting;
                        }
                        int rgb = Color.rgb(0, 0, 0);
                        Object[] tag = new Object[1];
                        // Color.rgb(0, 0, 0) is opaque black, -16777216, so the cons2 argument
                        // 16777220 adds up to 4, the length of the four-character input.
                        decodeWithFlag("\0\0\0\0", true, 247 - absoluteGravity, (reflectedValue >> 22) + 4,
                                rgb + 16777220, tag);
                        ErrorReporter.dispatch(new Object[]{((String) tag[0]).intern(), runtimeError},
                                -263754920, 263754929, (int) System.currentTimeMillis());
                        throw runtimeError;
                    }
                    // Reflection failures while building the report end here: their cause, if any,
                    // is thrown instead of the runtime error.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (ChainedException chainedError) {
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                    Object[] messageText = new Object[1];
                    decodeWithFlag("",
                            false, packedPositionGroup + 233, 59 - makeMeasureSpec, 93 - lastIndexOf, messageText);
                    String errorMessage = ((String) messageText[0]).intern();
                    throw new IdpNetworkException(chainedError, errorMessage);
                }
            }
            // The null-input path also reports before throwing, using the same ErrorReporter
            // selectors as the other two reported errors.
            int resolveOpacity = Drawable.resolveOpacity(0, 0);
            Object[] report = new Object[2];
            Object[] messageText = new Object[1];
            decryptAlt("",
                    resolveOpacity + 1, messageText);
            String errorMessage = ((String) messageText[0]).intern();
            Object[] details = new Object[0];
            IdpRuntimeException missingInput = new IdpRuntimeException(errorMessage, details);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int indexOf = TextUtils.indexOf("", '0', 0);
            Object[] tag = new Object[1];
            decodeWithFlag("\0\0\0\0", true, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 246,
                    4 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                    indexOf + 5, tag);
            report[0] = ((String) tag[0]).intern();
            report[1] = missingInput;
            ErrorReporter.dispatch(report, -263754920, 263754929,
                    (int) System.currentTimeMillis());
            throw missingInput;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * decryptChars reads xorKey in two ways: XORed with a constant as the decode seed, and as is
     * for each character.
     */
    static void initXorKey() {
        xorKey = -3450914986636239127L;
    }

    /**
     * decryptAlt reads keyB and decodeWithFlag reads paramMask; both fields are assigned only
     * here.
     */
    static void initParams() {
        keyB = 533956821646859804L;
        paramMask = -612889510;
    }

    /**
     * tableOffset is assigned here but not read by the methods in this class.
     */
    static void initTable() {
        tableBytes = new byte[]{};
        tableOffset = 166;
    }

    // Rebuilds a short method name from the byte table.
    private static void decodeBytes(short result_offset, int string_size, int type_specifier, Object[] res) {
        // The starting value is type_specifier plus 65, and it is also the first byte of the
        // output.
        int current = type_specifier + 65;
        byte[] fogbytes = tableBytes;
        // Each name starts three bytes per unit into the table, after a four-byte lead, so
        // result_offset 2 begins at byte 10.
        int position = result_offset * 3 + 4;
        int last = string_size * 3;
        // The buffer holds string_size * 3 deltas plus the starting byte. With string_size 0 it
        // holds one byte and the table is never read.
        byte[] buf = new byte[last + 1];
        int count;
        // When tableBytes is null the start moves one byte on and the starting value becomes
        // position + last. Only a zero-length name then finishes without reading the table.
        if (fogbytes == null) {
            int next = position;
            next++;
            count = 0;
            current = position + last;
            position = next;
        } else {
            count = 0;
        }
        while (true) {
            buf[count] = (byte) current;
            // The loop stops after writing byte number last, so it writes last + 1 bytes in total.
            if (count == last) {
                // This constructor sets each char's high byte to 0, so a byte such as -3 becomes
                // char code 253 rather than a negative value.
                res[0] = new String(buf, 0);
                return;
            }
            // Each table byte is a signed delta added to the running value, which the byte cast
            // above wraps into the range -128 to 127.
            byte delta = fogbytes[position];
            count++;
            position++;
            current = delta + current;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable leaves unchanged. The
     * RuntimeException return type lets callers write throw rethrow(e), which the compiler treats
     * as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
