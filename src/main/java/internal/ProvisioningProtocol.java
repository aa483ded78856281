/*
 * Builds provisioning requests and decodes provisioning responses. createRequest checks its
 * arguments and draws two 16-byte session keys for buildRequest, which encodes the activation
 * secret, joins it with both keys and a big-endian timestamp, runs the caller's data through
 * CryptoOperations and clears the intermediates. parseResponse hands off to decodeResponse, which
 * checks the request, response, protocol version and data length, verifies a trailing 32-byte MAC
 * with the second key, decrypts with the first and splits the plaintext. Error texts and
 * reflective names come from decodeString, decodeTableString and init, which read static tables
 * set in the static initializer, while static counters reduced modulo 128 steer parity branches
 * across the methods.
 */
package internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpRuntimeException;
import com.welrotec.idp.mobile.otp.provisioning.IdpProvisioningException;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;
import util.error.checked.CheckedWrapperException;
import util.error.format.IdpFormatException;
import util.error.idp.IdpCodeException;

/**
 * Builds provisioning requests and decodes provisioning responses.
 */
public class ProvisioningProtocol extends BaseProvisioningProtocol {
    /**
     * Outside the static initializer, only decodeString reads or writes this pair: each loop step
     * sets cursorIndex from recentIndex, and a finished decode sets recentIndex from cursorIndex,
     * both reduced modulo 128.
     */
    private static int cursorIndex;
    private static int recentIndex;
    /**
     * Counter pair advanced in steps reduced modulo 128 by buildKey, parseResponse, createRequest,
     * buildRequest and isAllowedLength. Its parity decides branches, such as which argument
     * isAllowedLength reads. The static initializer leaves stateIndex at 124 and stateNext at 57.
     */
    private static int stateIndex;
    private static int stateNext;
    /**
     * Second counter pair, reduced modulo 128 after each update; guard is 54 and guardNext 1 once
     * the class is loaded. Their parity decides branches, including which Byte buildKey returns
     * and which third size decodeResponse accepts for kind 2.
     */
    private static int guard;
    private static int guardNext;
    /**
     * Seed that decodeString XORs with a fixed long before passing it to Permutation.transform and
     * to each per-character call, so changing it changes what decodeString produces.
     */
    private static long seedLong;
    /**
     * Passed raw with lengthKey to decodeTableString's first reflective call, and, after XOR with
     * the shared long constant, added to a length read from a table.
     */
    private static int keyB;
    /**
     * Added to start when decodeTableString picks a table position; the reflective position call
     * receives it raw, every other use XORs it with the shared long constant first.
     */
    private static int offsetB;
    /**
     * Passed to the reflective call that yields the first character and positions the state in
     * decodeTableString.
     */
    private static int keyA;
    /**
     * Byte table for decodeTableString, set to an empty array by initStringKeys; entries are read
     * from state.index downward, each XORed with the shared long constant and narrowed.
     */
    private static byte[] byteTable;
    /**
     * Table that decodeTableString reads in place of byteTable whenever its local byte table is
     * null, with the same masking and downward reading.
     */
    private static short[] shortTable;
    /**
     * Byte source for init: each output byte after the first is the previous one minus the next
     * entry. Its null check in init decides how the first byte is seeded.
     */
    private static byte[] dataBytes;
    /**
     * Offset from which decodeString and decodeTableString derive the arguments they pass to init;
     * initDataBytes sets it to 4.
     */
    private static int baseOffset;
    /**
     * Lengths a response's data may have: decodeResponse rejects any other length with
     * IllegalArgumentException, and isAllowedLength reports membership of a value. The static
     * initializer sets it once.
     */
    private static final int[] intTable;

    /**
     * Dispatch entry with two result types: a Boolean from isAllowedLength when the key relation
     * below does not hold, or otherwise a Byte of 9 or 16 picked by parity. args is read only on
     * the isAllowedLength path.
     */
    public static Object buildKey(Object[] args, int key1, int key2, int key3) {
        int i3 = stateIndex;
        stateNext = (i3 + 41) % 128;
        int i4 = ~key1;
        int i5 = ~(~key3 | i4);
        // Selects the length lookup unless the three keys satisfy the expected relation
        if (key1 * -337 + key2 * 339 + (~(~key2 | key1) | i5 | ~(key1 | key3)) * -338 + ~(i4 | key2) * 338
                + (~(key1 | key2 | key3) | i5) * 338 != 1) {
            return isAllowedLength(args);
        }
        int guard = ProvisioningProtocol.guard;
        int i6 = guard & 0x45;
        // The bit expression equals guard + 69: (g | m) & ~(g & m) is g ^ m, and g ^ m plus twice
        // g & m is g + m. With guard at 54, i7 is 123, odd, so the Byte returned is 16.
        int i7 = ((guard | 0x45) & ~i6) - ~-(-(i6 << 1)) - 1;
        guardNext = i7 % 128;
        int i8;
        if (i7 % 2 == 0) {
            i8 = 9;
        } else {
            i3 += 11;
            stateNext = i3 % 128;
            i8 = 16;
        }
        // The value is boxed as a Byte, so a caller casting the result to Integer would get
        // ClassCastException.
        return (byte) i8;
    }

    /**
     * Decodes encoded under key into out[0]. The characters are first permuted by
     * Permutation.transform; each position from 4 on is then replaced by a reflectively invoked
     * function of that character XORed with one of the first four, its offset from 4 and seedLong,
     * and the result drops the first four characters. Any failure leaves through rethrow
     * unchecked.
     */
    private static void decodeString(String encoded, int key, Object[] out) {
        try {
            // The ternary leaves a null input as a null array instead of calling toCharArray on
            // it.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            Permutation state = new Permutation();
            char[] decoded = Permutation.transform(ProvisioningProtocol.seedLong ^ 0x8e15169b8d5dc8d3L, chars, key);
            // The first four characters act as a repeating key, so decoding starts at 4. An array
            // of exactly four characters yields an empty string, and a shorter one makes the
            // String constructor below throw.
            state.position = 4;
            while (state.position < decoded.length) {
                cursorIndex = (recentIndex + 123) % 128;
                // offset indexes the output string, so position 4 maps to offset 0 and position 9
                // to offset 5.
                state.offset = state.position - 4;
                int index = state.position;
                // The input to the per-character call is the character at the current position
                // XORed with the key character at position % 4; for example, position 6 uses key
                // character 2.
                long l = decoded[state.position] ^ decoded[state.position % 4];
                long l1 = state.offset;
                long seedLong = ProvisioningProtocol.seedLong;
                Throwable error;
                decode: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seedLong;
                        args[1] = l1;
                        args[0] = l;
                        // The Method is resolved once: the first call loads the class, builds the
                        // method name with init and stores it in ReflectionCache.cache under this
                        // fixed key, and later calls reuse the cached entry. The other cached
                        // reflective calls in this class follow the same pattern.
                        Object method = ReflectionCache.cache.get(-336520069);
                        if (method == null) {
                            int i2 = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class c = (Class) ReflectionCache.loadClass(i2,
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    238 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte b = (byte) (baseOffset - 4);
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            // init builds the method name from dataBytes, using arguments derived
                            // from baseOffset.
                            init(b, b1, (byte) b1, name);
                            method = c.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.cache.put(-336520069, method);
                        }
                        // A static method is invoked with null as the receiver; the boxed result
                        // is unboxed as a Character.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    // The decoded character overwrites its source in place; since writes start at
                    // 4, positions 0 to 3 keep serving as the key for every later position.
                    decoded[index] = charValue;
                    try {
                        // This second call receives the same state object twice and is what moves
                        // state.position forward; nothing else in the loop changes it, so the loop
                        // ends through that call or an exception.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(-1308591893);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 19,
                                    (char) (android.os.Process.myPid() >> 22), 301 - MotionEvent.axisFromString(""));
                            byte b = (byte) (baseOffset - 3);
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            init(b, b1, (byte) b1, name);
                            method = c.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the error handling below, which only a caught Throwable
                        // reaches.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Method.invoke wraps exceptions from the invoked method in
                // InvocationTargetException; rethrowing the cause, when there is one, lets callers
                // see the original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Offset 4 and length minus 4 drop the key characters; a 10-character array yields a
            // 6-character string.
            String decodedString = new String(decoded, 4, decoded.length - 4);
            int i1 = cursorIndex + 19;
            recentIndex = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The result goes out through out[0] rather than a return value, so callers pass a
            // one-element array and read it back.
            out[0] = decodedString;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method even though it declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Implements the base-class entry point by delegating to decodeResponse; the counter
     * arithmetic around the call only updates static state, and both exits return the same parsed
     * result.
     */
    @Override
    public ProvisioningResult parseResponse(ProvisioningRequest request, ProvisioningResponse response)
            throws CheckedWrapperException, IdpProvisioningException, IdpCodeException {
        int i = stateIndex;
        stateNext = (i + 69) % 128;
        int i1 = i + 57;
        stateNext = i1 % 128;
        if (i1 % 2 == 0) {
            int guard = ProvisioningProtocol.guard;
            int i2 = guard & 0x21;
            int i3 = i2 * (guard ^ 0x21 | i2);
            guardNext = i3 >> 22039;
            if (i3 << 2 != 0) {
                i += 71;
                stateNext = i % 128;
            }
        } else {
            int guard = ProvisioningProtocol.guard;
            int i2 = guard & 0x1b;
            int i3 = i2 + (guard ^ 0x1b | i2);
            guardNext = i3 % 128;
            if (i3 % 2 != 0) {
                i += 71;
                stateNext = i % 128;
            }
        }
        // Exceptions from decodeResponse propagate here unchanged, including checked ones thrown
        // through rethrow.
        ParsedProvisioningResult result = decodeResponse(request, response);
        int guard = ProvisioningProtocol.guard;
        int i2 = (guard & 0x57) + (guard | 0x57);
        guardNext = i2 % 128;
        if (i2 % 2 == 0) {
            // Both exits return result; the parity test only decides whether stateIndex is
            // advanced first.
            return result;
        }
        stateIndex = (stateNext + 7) % 128;
        return result;
    }

    /**
     * Validates the arguments, creates two fresh 16-byte keys from random and delegates to
     * buildRequest. A null secret, data, extraData or random ends in IllegalArgumentException with
     * a message from decodeString.
     */
    @Override
    public ProvisioningRequest createRequest(ActivationSecret secret, String label, byte[] data, byte[] extraData,
            RandomSource random) throws CheckedWrapperException, IdpCodeException {
        int i = stateIndex;
        int i1 = i + 79;
        ProvisioningProtocol.stateNext = i1 % 128;
        if (i1 % 2 == 0) {
            int guardNext = ProvisioningProtocol.guardNext;
            ProvisioningProtocol.guard = (guardNext & 0x12) / (guardNext | 0x12) >>> 27334;
        } else {
            int guardNext = ProvisioningProtocol.guardNext;
            ProvisioningProtocol.guard = ((guardNext & 0x71) + (guardNext | 0x71)) % 128;
        }
        int i2;
        if (secret != null) {
            i += 3;
            ProvisioningProtocol.stateNext = i % 128;
            // A non-null secret yields 15 or 40, never 94, so 94 marks the null-secret case and
            // sends control straight to the exception at the end.
            i2 = i % 2 == 0 ? 15 : 40;
        } else {
            i2 = 94;
        }
        if (i2 != 94) {
            int guard = ProvisioningProtocol.guard;
            int i3 = guard & 0x7d;
            int i4 = i3 + (guard ^ 0x7d | i3);
            int i5 = i4 % 128;
            ProvisioningProtocol.guardNext = i5;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int stateNext = ProvisioningProtocol.stateNext;
            stateIndex = (stateNext + 71) % 128;
            // Each null check below that fails falls out of its block to the shared throw after
            // the outer block.
            if (data != null) {
                int i6 = (i5 ^ 0x79) + ((i5 & 0x79) << 1);
                ProvisioningProtocol.guard = i6 % 128;
                if (i6 % 2 != 0) {
                    stateNext += 17;
                    stateIndex = stateNext % 128;
                    if (stateNext % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }
                if (extraData != null) {
                    if (random != null) {
                        // Two independent 16-byte draws, the first becoming firstKey and the
                        // second secondKey; decodeResponse later reads getFirstKey as the
                        // decryption key and getSecondKey as the MAC key, so their order matters.
                        RandomKey key = new RandomKey(random.nextBytes(16), true);
                        RandomKey key1 = new RandomKey(random.nextBytes(16), true);
                        // The keys are rewrapped as SessionKey from the RandomKey bytes before
                        // being passed on.
                        ProvisioningRequest request = buildRequest(secret, data, extraData, random,
                                new SessionKey(key.getBytes(), true),
                                new SessionKey(key1.getBytes(), true));
                        int guardNext = ProvisioningProtocol.guardNext;
                        int i7 = (guardNext ^ 0x6e) + ((guardNext & 0x6e) << 1);
                        int i8 = ~i7 + (i7 << 1);
                        ProvisioningProtocol.guard = i8 % 128;
                        if (i8 % 2 != 0) {
                            throw null;
                        }
                        ProvisioningProtocol.stateNext = (stateIndex + 49) % 128;
                        return request;
                    }
                } else {
                    ProvisioningProtocol.stateNext = (stateIndex + 85) % 128;
                }
            }
        }
        // Shared failure exit for every null argument; the message comes from decodeString, and
        // intern returns the canonical instance of the decoded text.
        int resolveSize = View.resolveSize(0, 0);
        Object[] out = new Object[1];
        decodeString("", resolveSize, out);
        throw new IllegalArgumentException(((String) out[0]).intern());
    }

    /**
     * Builds a string into out[0] from byteTable, or shortTable when that is null, as a run of
     * characters, each equal to the previous one plus (table value + shift) XOR mask. The length
     * comes from a reflective function of lengthKey and keyB, or from the table itself when that
     * function returns -1; another reflective call produces the first character. decodeResponse
     * uses it to produce class and method names.
     */
    private static void decodeTableString(short shift, byte mask, int start, int lengthKey, int builderKey,
            Object[] out) {
        try {
            // state carries index, count and the current and previous characters between the
            // reflective calls and the loop.
            CharIntHolder state = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            int keyB = ProvisioningProtocol.keyB;
            Throwable error;
            decode: {
                int intValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyB;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.cache.get(-1271781976);
                    if (method == null) {
                        int i3 = 19 - TextUtils.getOffsetBefore("", 0);
                        float length = PointF.length(0.0F, 0.0F);
                        Class c = (Class) ReflectionCache.loadClass(i3,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 129);
                        int baseOffset = ProvisioningProtocol.baseOffset;
                        byte b1 = (byte) (baseOffset - 4);
                        Object[] name = new Object[1];
                        init((byte) (baseOffset | 0x29), b1, (byte) b1, name);
                        method = c.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.cache.put(-1271781976, method);
                    }
                    // intValue is the number of characters to build; -1 means the length is stored
                    // in the table instead.
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int i3;
                if (intValue == -1) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                // i3 is 1 only in the table-length case; it is added to state.index below, so
                // reading begins one entry higher.
                if (i3 != 0) {
                    // Each table byte is passed through a reflective function into a new local
                    // array; the static byteTable is left unchanged, and the reads below still
                    // index the static field.
                    byte[] byteTable = ProvisioningProtocol.byteTable;
                    if (byteTable != null) {
                        int length = byteTable.length;
                        byte[] bs = new byte[length];
                        for (int i4 = 0; i4 < length; i4++) {
                            byte b1 = byteTable[i4];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b1};
                                Object method = ReflectionCache.cache.get(734945441);
                                if (method == null) {
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass(
                                            19 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            + 53850), KeyEvent.keyCodeFromString("") + 54)).getMethod("", int.class);
                                    ReflectionCache.cache.put(734945441, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            bs[i4] = byteValue;
                        }
                        byteTable = bs;
                    }
                    if (byteTable != null) {
                        byte[] byteTable1 = ProvisioningProtocol.byteTable;
                        int offsetB = ProvisioningProtocol.offsetB;
                        int intValue1;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetB;
                            args[0] = start;
                            Object method = ReflectionCache.cache.get(-1271781976);
                            if (method == null) {
                                int i4 = View.resolveSizeAndState(0, 0, 0) + 19;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class c = (Class) ReflectionCache.loadClass(i4,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        129 - (android.os.Process.myPid() >> 22));
                                int baseOffset = ProvisioningProtocol.baseOffset;
                                byte b1 = (byte) (baseOffset - 4);
                                Object[] name = new Object[1];
                                init((byte) (baseOffset | 0x29), b1, (byte) b1, name);
                                method = c.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(-1271781976, method);
                            }
                            // The table position of the stored length comes from another
                            // reflective function of start and the raw offsetB.
                            intValue1 = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        // Both the table value and keyB are XORed with the shared long constant
                        // and narrowed before being added, so the stored length is a masked byte.
                        intValue = (byte) ((byte) (int) (byteTable1[intValue1] ^ 0xd06b02aee98b9157L)
                                + (int) (ProvisioningProtocol.keyB ^ 0xd06b02aee98b9157L));
                    } else {
                        intValue = (short) ((short) (int) (shortTable[start
                                + (int) (ProvisioningProtocol.offsetB ^ 0xd06b02aee98b9157L)]
                                ^ 0xd06b02aee98b9157L)
                                + (int) (ProvisioningProtocol.keyB ^ 0xd06b02aee98b9157L));
                    }
                }
                // A zero or negative length builds nothing, leaving out[0] as an empty string.
                if (intValue > 0) {
                    // state.index is set before the call below receives state. If that call leaves
                    // it unchanged, the loop reads downward from it: with start 10, length 5,
                    // masked offset 0 and i3 0, the index is 13, and the four loop reads are 13,
                    // 12, 11 and 10.
                    state.index = start + intValue - 2
                            + (int) (ProvisioningProtocol.offsetB ^ 0xd06b02aee98b9157L) + i3;
                    int keyA = ProvisioningProtocol.keyA;
                    Object appended;
                    try {
                        // The first character comes from this reflective call through
                        // state.current; the returned object is cast to StringBuilder and receives
                        // that character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyA;
                        args[1] = builderKey;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-1508945863);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.loadClass(
                                    19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (android.os.Process.myPid() >> 22), Drawable.resolveOpacity(0, 0) + 321);
                            byte b1 = (byte) (ProvisioningProtocol.baseOffset - 4);
                            Object[] name = new Object[1];
                            init((byte) 40, b1, (byte) b1, name);
                            method = c.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.cache.put(-1508945863, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // This masked local copy only decides, through i5, which table the loop reads;
                    // the reads themselves go to the static fields.
                    byte[] byteTable = ProvisioningProtocol.byteTable;
                    if (byteTable != null) {
                        int length = byteTable.length;
                        byte[] bs = new byte[length];
                        for (int i5 = 0; i5 < length; i5++) {
                            bs[i5] = (byte) (int) (byteTable[i5] ^ 0xd06b02aee98b9157L);
                        }
                        byteTable = bs;
                    }
                    int i5 = byteTable != null ? 1 : 0;
                    // count starts at 1 because the first character is already in place, so the
                    // loop adds length minus one characters.
                    state.count = 1;
                    while (state.count < intValue) {
                        if (i5 != 0) {
                            byte b1 = (byte) (int) (ProvisioningProtocol.byteTable[state.index--]
                                    ^ 0xd06b02aee98b9157L);
                            // Each character is a delta from the previous one: with previous 'a'
                            // (97), masked table value 2, shift 0 and mask 0, the next character
                            // is 99, 'c'.
                            state.current = (char) (state.previous + ((byte) (b1 + shift) ^ mask));
                        } else {
                            short s1 = (short) (int) (shortTable[state.index--] ^ 0xd06b02aee98b9157L);
                            state.current = (char) (state.previous + ((short) (s1 + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Reached after a successful build or when the length was not positive.
                out[0] = builder.toString();
                return;
            }
            // Reflective failures are unwrapped to their cause, as in decodeString.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assembles the ProvisioningRequest from session keys that have already been made. After the
     * environment check it encodes the secret bytes, joins firstKey, secondKey, the encoded secret
     * and the current time into one array, gets the payload from CryptoOperations and clears each
     * intermediate array. A failure while encoding, joining or creating the payload goes through
     * the shared cleanup at the end before the error is rethrown.
     */
    public ProvisioningRequest buildRequest(ActivationSecret secret, byte[] data, byte[] extraData,
            RandomSource random, SessionKey firstKey, SessionKey secondKey)
            throws CheckedWrapperException, IdpCodeException {
        try {
            stateNext = ((stateIndex = (stateNext + 125) % 128) + 81) % 128;
            int guardNext = ProvisioningProtocol.guardNext;
            int i = (guardNext ^ 0x73 | guardNext & 0x73) << 1;
            int i1 = -(guardNext & ~0x73 | ~guardNext & 0x73);
            guard = (((i | i1) << 1) - (i1 ^ i)) % 128;
            // A blocked environment stops the request before any secret bytes are read, with
            // IdpFormatException carrying a decodeString message.
            if (((EnvironmentStatus) EnvironmentCheck.dispatch(new Object[0], -881314125, 881314130,
                    (int) System.currentTimeMillis())).isBlocked()) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] out = new Object[1];
                decodeString("",
                        packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, out);
                throw new IdpFormatException(((String) out[0]).intern());
            }
            // This 48-byte array is what the failure cleanup receives if joining never ran; on
            // success it is replaced by the joined array.
            byte[] combined = new byte[48];
            // secret must be an EncodedActivationSecret; any other ActivationSecret fails this
            // cast with ClassCastException before the labeled blocks, so no cleanup runs for it.
            byte[] secretBytes = ((EncodedActivationSecret) secret).getBytes();
            byte[] firstKeyBytes = null;
            byte[] secondKeyBytes = null;
            Throwable error;
            byte[] encodedSecret;
            fail: {
                try {
                    // The encoder takes the secret bytes, three integers, a flag and random; its
                    // output is one of the joined parts and is cleared afterwards.
                    encodedSecret = (byte[]) SecretEncoder.dispatch(new Object[]{secretBytes,
                            Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(8), Boolean.valueOf(true), random},
                            805683146, -805683144, 2);
                    secondKeyBytes = null;
                } catch (Throwable thrown) {
                    error = thrown;
                    encodedSecret = null;
                    break fail;
                }
                buildFailed: {
                    keyFailed: {
                        ByteBuffer timestamp;
                        try {
                            // The time is written as 8 big-endian bytes, most significant first; a
                            // time of 1 becomes seven zero bytes followed by 1.
                            timestamp = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN)
                                    .putLong(TimeSource.currentTime());
                            firstKeyBytes = firstKey.getBytes();
                            secondKeyBytes = null;
                        } catch (Throwable thrown) {
                            error = thrown;
                            firstKeyBytes = null;
                            break keyFailed;
                        }
                        try {
                            secondKeyBytes = secondKey.getBytes();
                            // ByteArrays receives the four arrays in this order: firstKey,
                            // secondKey, encoded secret, timestamp. The same ByteArrays.dispatch
                            // entry serves the join, range and clear calls in this class, which
                            // differ only in the selector integers passed with them.
                            Object[] parts = {new byte[][]{firstKeyBytes, secondKeyBytes, encodedSecret,
                                    timestamp.array()}};
                            int i2 = (int) System.currentTimeMillis();
                            combined = (byte[]) ByteArrays.dispatch(new Object[]{parts,
                                    Integer.valueOf(1346290567), Integer.valueOf(-1346290549), Integer.valueOf(i2)},
                                    -1501138480, 1501138480, 1346290567);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break keyFailed;
                        }
                        ProvisioningRequest request;
                        try {
                            // CryptoOperations produces the payload from data, extraData and the
                            // joined array; only the payload, the version byte and the two
                            // SessionKey objects go into the request.
                            byte[] payload = (byte[]) CryptoOperations.dispatch(new Object[]{data, extraData, combined},
                                    -1178068887, 1178068899, (int) System.currentTimeMillis());
                            // The current protocol version byte is stored so that decodeResponse
                            // can require the same value from request.getVersion().
                            request = new ProvisioningRequest(ProtocolVersion.current.toByte(),
                                    firstKey, secondKey, payload);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break buildFailed;
                        }
                        // Clear intermediate key material
                        Object[] wipe = {combined};
                        int i2 = (int) System.currentTimeMillis();
                        // The five arrays are cleared one call at a time, in the same order as the
                        // failure path below, and only after the request has been built.
                        ByteArrays.dispatch(new Object[]{wipe,
                                Integer.valueOf(-1791067136), Integer.valueOf(1791067151), Integer.valueOf(i2)},
                                -1501138480, 1501138480, -1791067136);
                        Object[] wipe1 = {encodedSecret};
                        int i3 = (int) System.currentTimeMillis();
                        ByteArrays.dispatch(new Object[]{wipe1,
                                Integer.valueOf(-1791067136), Integer.valueOf(1791067151), Integer.valueOf(i3)},
                                -1501138480, 1501138480, -1791067136);
                        Object[] wipe2 = {firstKeyBytes};
                        int i4 = (int) System.currentTimeMillis();
                        ByteArrays.dispatch(new Object[]{wipe2,
                                Integer.valueOf(-1791067136), Integer.valueOf(1791067151), Integer.valueOf(i4)},
                                -1501138480, 1501138480, -1791067136);
                        Object[] wipe3 = {secondKeyBytes};
                        int i5 = (int) System.currentTimeMillis();
                        ByteArrays.dispatch(new Object[]{wipe3,
                                Integer.valueOf(-1791067136), Integer.valueOf(1791067151), Integer.valueOf(i5)},
                                -1501138480, 1501138480, -1791067136);
                        Object[] wipe4 = {secretBytes};
                        int i6 = (int) System.currentTimeMillis();
                        ByteArrays.dispatch(new Object[]{wipe4,
                                Integer.valueOf(-1791067136), Integer.valueOf(1791067151), Integer.valueOf(i6)},
                                -1501138480, 1501138480, -1791067136);
                        int guardNext1 = ProvisioningProtocol.guardNext;
                        int i7 = ((guardNext1 ^ 0x6b | guardNext1 & 0x6b) << 1)
                                - (guardNext1 & ~0x6b | ~guardNext1 & 0x6b);
                        guard = i7 % 128;
                        if (i7 % 2 != 0) {
                            throw null;
                        }
                        stateNext = (stateIndex + 57) % 128;
                        return request;
                    }
                }
            }
            // Shared failure cleanup: the labeled breaks leave each array either produced or null,
            // and all five go to the clear call before error is rethrown. Arrays never produced
            // arrive as null, except combined, which is still the 48-byte array.
            Object[] wipe = new Object[4];
            wipe[0] = new Object[]{combined};
            int i2 = (int) System.currentTimeMillis();
            wipe[1] = -1791067136;
            wipe[2] = 1791067151;
            wipe[3] = i2;
            ByteArrays.dispatch(wipe, -1501138480, 1501138480, -1791067136);
            Object[] wipe1 = new Object[4];
            wipe1[0] = new Object[]{encodedSecret};
            int i3 = (int) System.currentTimeMillis();
            wipe1[1] = -1791067136;
            wipe1[2] = 1791067151;
            wipe1[3] = i3;
            ByteArrays.dispatch(wipe1, -1501138480, 1501138480, -1791067136);
            Object[] wipe2 = new Object[4];
            wipe2[0] = new Object[]{firstKeyBytes};
            int i4 = (int) System.currentTimeMillis();
            wipe2[1] = -1791067136;
            wipe2[2] = 1791067151;
            wipe2[3] = i4;
            ByteArrays.dispatch(wipe2, -1501138480, 1501138480, -1791067136);
            Object[] wipe3 = new Object[4];
            wipe3[0] = new Object[]{secondKeyBytes};
            int i5 = (int) System.currentTimeMillis();
            wipe3[1] = -1791067136;
            wipe3[2] = 1791067151;
            wipe3[3] = i5;
            ByteArrays.dispatch(wipe3, -1501138480, 1501138480, -1791067136);
            Object[] wipe4 = new Object[4];
            wipe4[0] = new Object[]{secretBytes};
            int i6 = (int) System.currentTimeMillis();
            wipe4[1] = -1791067136;
            wipe4[2] = 1791067151;
            wipe4[3] = i6;
            ByteArrays.dispatch(wipe4, -1501138480, 1501138480, -1791067136);
            // error is the original exception; the outer catch passes it through rethrow
            // unchanged, whether checked or not.
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns a response into a ParsedProvisioningResult. It throws IdpFormatException in a blocked
     * environment, IllegalArgumentException for a null request, response or data, a version
     * mismatch or a length not in intTable, and IdpRuntimeException, reported through
     * ErrorReporter first, for a bad MAC or header. The data splits into ciphertext and a trailing
     * 32-byte MAC; the decrypted plaintext is cut into header bytes 0 to 4, a 16-byte first part
     * and a variable second part.
     */
    public ParsedProvisioningResult decodeResponse(ProvisioningRequest request, ProvisioningResponse response) {
        try {
            Throwable error;
            fail: {
                long _nonceCounter;
                try {
                    short shift = (short) (12 - (KeyEvent.getMaxKeyCode() >> 16));
                    byte mask = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 53);
                    int trimmedLength = TextUtils.getTrimmedLength("");
                    int size = View.MeasureSpec.getSize(0);
                    int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                    Object[] className = new Object[1];
                    // The two decodeTableString calls here produce a class name and a method name;
                    // that method is invoked statically with no arguments and must return a Long.
                    decodeTableString(shift, mask, 708312771 - trimmedLength, size - 7,
                            1740682728 - (minimumFlingVelocity >> 16), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    short shift1 = (short) (Color.green(0) - 27);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    byte mask1 = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 87);
                    int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                    int minimumFlingVelocity1 = ViewConfiguration.getMinimumFlingVelocity();
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] methodName = new Object[1];
                    decodeTableString(shift1, mask1, 708312788 - packedPositionChild, (minimumFlingVelocity1 >> 16) - 7,
                            1740682735 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), methodName);
                    _nonceCounter = (Long) targetClass.getMethod((String) methodName[0], null).invoke(null, null);
                } catch (Throwable thrown) {
                    error = thrown;
                    break fail;
                }
                Object[] out = new Object[1];
                // The sign of that Long chooses the key through 1 - signum: positive gives 0, zero
                // gives 1 and negative gives 2, so the decoded message depends on it.
                decodeString("",
                        1 - (_nonceCounter < 0L ? -1 : _nonceCounter == 0L ? 0 : 1), out);
                // failureMessage and failureTag are decoded once here and reused by every
                // IdpRuntimeException and ErrorReporter call below.
                String failureMessage = ((String) out[0]).intern();
                int tapTimeout = ViewConfiguration.getTapTimeout();
                Object[] out1 = new Object[1];
                decodeString("", tapTimeout >> 16, out1);
                String failureTag = ((String) out1[0]).intern();
                int guardNext = ProvisioningProtocol.guardNext;
                ProvisioningProtocol.guard = ((guardNext & 0x4b) + (guardNext | 0x4b)) % 128;
                // The environment check runs before any argument is inspected; when it reports
                // blocked, control skips to the IdpFormatException near the end.
                if (!((EnvironmentStatus) EnvironmentCheck.dispatch(new Object[0], -881314125,
                        881314130, (int) System.currentTimeMillis())).isBlocked()) {
                    invalid: {
                        // A null request or response leaves the labeled block and ends in the
                        // IllegalArgumentException that follows it.
                        if (request != null) {
                            int guard = ProvisioningProtocol.guard;
                            int i = guard & ~0x27 | ~guard & 0x27;
                            int i1 = -(-((guard & 0x27) << 1));
                            int i2 = ((i | i1) << 1) - (i ^ i1);
                            ProvisioningProtocol.guardNext = i2 % 128;
                            if (i2 % 2 == 0) {
                                int i3 = 42 / 0;
                                if (response == null) {
                                    break invalid;
                                }
                            } else if (response == null) {
                                break invalid;
                            }
                            int i3 = guard & 9;
                            ProvisioningProtocol.guardNext = (i3 - ~(guard ^ 9 | i3) - 1) % 128;
                            // Null data takes the same exit as a null request.
                            if (response.getData() != null) {
                                // A version mismatch skips to the branch after the length
                                // handling, which derives a key from another reflective call
                                // before throwing IllegalArgumentException.
                                if (ProtocolVersion.current.toByte() == request.getVersion()) {
                                    int guard1 = ProvisioningProtocol.guard;
                                    int i4 = guard1 & 0x3f;
                                    ProvisioningProtocol.guardNext = (i4 + (guard1 ^ 0x3f | i4)) % 128;
                                    int i5 = 0;
                                    int[] intTable;
                                    // Linear search of intTable for the data length; a match
                                    // breaks with i5 below intTable.length, so i5 equal to the
                                    // length after the loop means no match.
                                    while (true) {
                                        intTable = ProvisioningProtocol.intTable;
                                        if (i5 >= intTable.length) {
                                            break;
                                        }
                                        int guard2 = ProvisioningProtocol.guard;
                                        int i6 = guard2 & 0x1d;
                                        int i7 = -(-(guard2 | 0x1d));
                                        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                                        ProvisioningProtocol.guardNext = i8 % 128;
                                        if (i8 % 2 == 0) {
                                            int length = response.getData().length;
                                            int i9 = intTable[i5];
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        if (response.getData().length == intTable[i5]) {
                                            int guardNext1 = ProvisioningProtocol.guardNext;
                                            ProvisioningProtocol.guard = (((guardNext1
                                                    | 0x2f) << 1) - (guardNext1 ^ 0x2f)) % 128;
                                            break;
                                        }
                                        i5++;
                                        int guardNext1 = ProvisioningProtocol.guardNext;
                                        int i9 = guardNext1 & 0x4b;
                                        ProvisioningProtocol.guard = (((guardNext1
                                                ^ 0x4b | i9) << 1) - ~-((guardNext1 | 0x4b) & ~i9) - 1) % 128;
                                    }
                                    if (intTable.length != i5) {
                                        byte[] ciphertext;
                                        byte[] receivedMac;
                                        byte[] encryptionKey;
                                        byte[] macKey;
                                        byte[] plaintext;
                                        byte[] secondPart;
                                        byte[] firstPart;
                                        Throwable failure;
                                        byte[] macCopy;
                                        // The nested labels track how far decoding got: each break
                                        // lands where the variables not yet produced are set to
                                        // null, then falls through to the shared cleanup, which
                                        // clears whatever exists and rethrows failure.
                                        cleanup: {
                                            missingMacKey: {
                                                missingEncryptionKey: {
                                                    missingMac: {
                                                        try {
                                                            // The end index in the range call below reduces to
                                                            // length - 32, so the ciphertext is everything
                                                            // before the MAC; 80 bytes of data give ciphertext
                                                            // bytes 0 to 47.
                                                            byte[] responseData = response.getData();
                                                            int length = response.getData().length;
                                                            int identityHashCode = System.identityHashCode(this);
                                                            int i6 = length * -475 - 15264;
                                                            int i7 = length ^ 0x1f;
                                                            int i8 = length & 0x1f;
                                                            int i9 = ~(i7 ^ i8 | i8 & i7);
                                                            int i10 = ~length;
                                                            int i11 = (length | i10) & i10;
                                                            int i12 = i11 & ~0x1f;
                                                            int i13 = ~i12 & (i11 | 0xffffffe0);
                                                            int i14 = i13 & i12 | i13 ^ i12;
                                                            int i15 = ~identityHashCode;
                                                            int i16 = ~i14 & identityHashCode | i14 & i15;
                                                            int i17 = i14 & identityHashCode;
                                                            int i18 = ~(i16 & i17 | i17 ^ i16);
                                                            int i19 = (i18 ^ i9 | i18 & i9) * -476;
                                                            int i20 = i6 & i19;
                                                            int i21 = ((i6 | i19) & ~i20) - ~(i20 << 1) - 1;
                                                            int i22 = i11 ^ 0xffffffe0;
                                                            int i23 = i12 ^ i22 | i12 & i22;
                                                            int i24 = i23 & identityHashCode;
                                                            int i25 = (i23 | identityHashCode) & ~i24;
                                                            int i26 = -(-(~(i25 ^ i24 | i25 & i24) * 952));
                                                            int i27 = (i21 & i26) + (i21 | i26);
                                                            int i28 = i10 & i15;
                                                            int i29 = (i10 | i15) & ~i28;
                                                            int i30 = i29 ^ i28 | i28 & i29;
                                                            int i31 = i30 & ~0x1f;
                                                            int i32 = (i30 | 0xffffffe0) & ~i31;
                                                            int i33 = ~(i32 ^ i31 | i32 & i31) * 476;
                                                            int i34 = i27 & i33;
                                                            ciphertext = (byte[]) ByteArrays.dispatch(new Object[]{new Object[]{responseData,
                                                                    Integer.valueOf(0),
                                                                    Integer.valueOf(((i33 ^ i27 | i34) << 1)
                                                                    - ~-((i33 | i27) & ~i34) - 1)},
                                                                    Integer.valueOf(-996391747),
                                                                    Integer.valueOf(996391769), Integer.valueOf(0)},
                                                                    -1501138480, 1501138480, -996391747);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            ciphertext = null;
                                                            break missingMac;
                                                        }
                                                        try {
                                                            byte[] responseData = response.getData();
                                                            int length = response.getData().length;
                                                            // Start offset of the trailing 32 bytes
                                                            int i6 = (length & ~0x1e) + (length | 0xffffffe1) - 1;
                                                            // (length & ~0x1e) + (length | ~0x1e) equals length
                                                            // + ~0x1e, which is length - 31, and the extra - 1
                                                            // gives length - 32; with 80 bytes, the MAC covers
                                                            // bytes 48 to 79.
                                                            int length1 = response.getData().length;
                                                            receivedMac = (byte[]) ByteArrays.dispatch(new Object[]{new Object[]{responseData,
                                                                    Integer.valueOf(i6), Integer.valueOf(length1)},
                                                                    Integer.valueOf(-996391747),
                                                                    Integer.valueOf(996391769), Integer.valueOf(i6)},
                                                                    -1501138480, 1501138480, -996391747);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break missingMac;
                                                        }
                                                        try {
                                                            // The first session key decrypts and the second keys
                                                            // the MAC, matching the order in which createRequest
                                                            // made them.
                                                            encryptionKey = request.getFirstKey().getBytes();
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break missingEncryptionKey;
                                                        }
                                                        try {
                                                            macKey = request.getSecondKey().getBytes();
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break missingMacKey;
                                                        }
                                                        missingParts: {
                                                            byte[] computedMac;
                                                            try {
                                                                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                                                Object[] out2 = new Object[1];
                                                                decodeString("",
                                                                        offsetAfter, out2);
                                                                // The MAC is computed over the ciphertext only, from
                                                                // macKey and a string produced by decodeString.
                                                                computedMac = (byte[]) CryptoOperations.dispatch(new Object[]{((String) out2[0])
                                                                        .intern(), macKey, ciphertext}, 1759061959, -1759061952,
                                                                        (int) System.currentTimeMillis());
                                                            } catch (Throwable thrown) {
                                                                failure = thrown;
                                                                firstPart = null;
                                                                plaintext = null;
                                                                macCopy = null;
                                                                break missingParts;
                                                            }
                                                            try {
                                                                // The length test runs first and reports on its own;
                                                                // equal lengths then go to a full byte comparison
                                                                // with Arrays.equals.
                                                                if (computedMac.length != receivedMac.length) {
                                                                    Object[] report = new Object[2];
                                                                    report[0] = failureTag;
                                                                    Object[] noArgs = new Object[0];
                                                                    IdpRuntimeException exception = new IdpRuntimeException(failureMessage,
                                                                            noArgs);
                                                                    report[1] = exception;
                                                                    // ErrorReporter receives the tag and the exception
                                                                    // before it is thrown, so each rejection is reported
                                                                    // once and then propagated through the cleanup.
                                                                    ErrorReporter.dispatch(report,
                                                                            -263754920, 263754929,
                                                                            (int) System.currentTimeMillis());
                                                                    throw exception;
                                                                }
                                                                if (!Arrays.equals(computedMac, receivedMac)) {
                                                                    Object[] noArgs = new Object[0];
                                                                    IdpRuntimeException exception = new IdpRuntimeException(failureMessage,
                                                                            noArgs);
                                                                    ErrorReporter.dispatch(new Object[]{failureTag,
                                                                            exception}, -263754920, 263754929,
                                                                            (int) System.currentTimeMillis());
                                                                    throw exception;
                                                                }
                                                                // CipherSuite.dispatch with 3 yields the cipher,
                                                                // whose ivLength sizes the IV array passed to
                                                                // decrypt.
                                                                CipherSuite cipher = (CipherSuite) CipherSuite.dispatch(new Object[]{Integer.valueOf(3)},
                                                                        1401193541, -1401193541, 3);
                                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                        0);
                                                                Object[] out2 = new Object[1];
                                                                decodeString("",
                                                                        (packedPositionForChild < 0L ? -1
                                                                        : packedPositionForChild == 0L ? 0 : 1) + 1,
                                                                        out2);
                                                                String keyLabel = ((String) out2[0]).intern();
                                                                // keyLabel, from decodeString, is paired with the
                                                                // encryption key in CipherKey.
                                                                plaintext = cipher.decrypt(new CipherKey(encryptionKey,
                                                                        keyLabel), ciphertext, new byte[cipher.ivLength()]);
                                                            } catch (Throwable thrown) {
                                                                failure = thrown;
                                                                macCopy = computedMac;
                                                                firstPart = null;
                                                                plaintext = null;
                                                                break missingParts;
                                                            }
                                                            rejected: {
                                                                byte kind;
                                                                headerChecked: {
                                                                    sizeAccepted: {
                                                                        byte size;
                                                                        try {
                                                                            // Plaintext header: byte 0 must equal the current
                                                                            // protocol version, byte 1 is the kind, byte 2 a
                                                                            // size, and bytes 3 and 4 are further fields; the
                                                                            // first part starts at byte 5.
                                                                            if (ProtocolVersion.current.toByte()
                                                                                    != plaintext[0]) {
                                                                                Object[] report = new Object[2];
                                                                                report[0] = failureTag;
                                                                                Object[] noArgs = new Object[0];
                                                                                IdpRuntimeException exception = new IdpRuntimeException(failureMessage,
                                                                                        noArgs);
                                                                                report[1] = exception;
                                                                                ErrorReporter.dispatch(report,
                                                                                        -263754920, 263754929,
                                                                                        (int) System.currentTimeMillis());
                                                                                throw exception;
                                                                            }
                                                                            kind = plaintext[1];
                                                                            // Kind 1 needs byte 2 equal to 16 and byte 3 at most
                                                                            // 99 as a signed byte; any other byte 2 is rejected.
                                                                            if (kind == 1) {
                                                                                if (16 == plaintext[2]) {
                                                                                    if (plaintext[3] <= 99) {
                                                                                        break headerChecked;
                                                                                    }
                                                                                    Object[] report = new Object[2];
                                                                                    report[0] = failureTag;
                                                                                    Object[] noArgs = new Object[0];
                                                                                    IdpRuntimeException exception = new IdpRuntimeException(failureMessage,
                                                                                            noArgs);
                                                                                    report[1] = exception;
                                                                                    ErrorReporter.dispatch(report,
                                                                                            -263754920, 263754929,
                                                                                            (int) System.currentTimeMillis());
                                                                                    throw exception;
                                                                                }
                                                                                Object[] report = new Object[2];
                                                                                report[0] = failureTag;
                                                                                Object[] noArgs = new Object[0];
                                                                                IdpRuntimeException exception = new IdpRuntimeException(failureMessage,
                                                                                        noArgs);
                                                                                report[1] = exception;
                                                                                ErrorReporter.dispatch(report,
                                                                                        -263754920, 263754929,
                                                                                        (int) System.currentTimeMillis());
                                                                                throw exception;
                                                                            }
                                                                            // Kinds other than 1 and 2 skip every header check
                                                                            // below and go straight to slicing.
                                                                            if (kind != 2) {
                                                                                break headerChecked;
                                                                            }
                                                                            // For kind 2, size 20 is accepted directly, 32 by
                                                                            // the next test, and one further size, 52 or 64,
                                                                            // chosen by the parity of a guard-derived value; any
                                                                            // other size is rejected.
                                                                            size = plaintext[2];
                                                                            if (20 == size) {
                                                                                break sizeAccepted;
                                                                            }
                                                                        } catch (Throwable thrown) {
                                                                            failure = thrown;
                                                                            break rejected;
                                                                        }
                                                                        int guard2 = ProvisioningProtocol.guard;
                                                                        int i6 = ~guard2;
                                                                        ProvisioningProtocol.guardNext = ((i6
                                                                                & 0x1d | guard2 & ~0x1d)
                                                                                - ~((guard2 & 0x1d) << 1) - 1)
                                                                                % 128;
                                                                        if (32 != size) {
                                                                            int i7 = ((guard2 ^ 0x47
                                                                                    | guard2 & 0x47) << 1)
                                                                                    - ~-(guard2 & ~0x47 | i6 & 0x47)
                                                                                    - 1;
                                                                            ProvisioningProtocol.guardNext = i7
                                                                                    % 128;
                                                                            if (i7 % 2 == 0 ? 52 != size : 64 != size) {
                                                                                try {
                                                                                    Object[] report = new Object[2];
                                                                                    report[0] = failureTag;
                                                                                    Object[] noArgs = new Object[0];
                                                                                    IdpRuntimeException exception = new IdpRuntimeException(failureMessage,
                                                                                            noArgs);
                                                                                    report[1] = exception;
                                                                                    ErrorReporter.dispatch(report,
                                                                                            -263754920, 263754929,
                                                                                            (int) System.currentTimeMillis());
                                                                                    throw exception;
                                                                                } catch (Throwable thrown) {
                                                                                    failure = thrown;
                                                                                    break rejected;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    try {
                                                                        // Every accepted kind-2 size also needs byte 3 equal
                                                                        // to -1, that is 0xff.
                                                                        if (plaintext[3] != -1) {
                                                                            Object[] report = new Object[2];
                                                                            report[0] = failureTag;
                                                                            Object[] noArgs = new Object[0];
                                                                            IdpRuntimeException exception = new IdpRuntimeException(failureMessage,
                                                                                    noArgs);
                                                                            report[1] = exception;
                                                                            ErrorReporter.dispatch(report,
                                                                                    -263754920, 263754929,
                                                                                    (int) System.currentTimeMillis());
                                                                            throw exception;
                                                                        }
                                                                    } catch (Throwable thrown) {
                                                                        failure = thrown;
                                                                        break rejected;
                                                                    }
                                                                }
                                                                byte size;
                                                                byte headerByte3;
                                                                byte headerByte4;
                                                                try {
                                                                    size = plaintext[2];
                                                                    headerByte3 = plaintext[3];
                                                                    headerByte4 = plaintext[4];
                                                                    // LengthCodec maps size to the second part's length
                                                                    // v, and the bounds below depend on v alone.
                                                                    int intValue = ((Integer) LengthCodec.dispatch(new Object[]{false,
                                                                            (int) size, 16}, 415317201, -415317199, size))
                                                                            .intValue();
                                                                    int identityHashCode = System.identityHashCode(this);
                                                                    int i6 = intValue * 306;
                                                                    int i7 = i6 & 0x262;
                                                                    int i8 = -(-(i6 ^ 0x262 | i7));
                                                                    int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
                                                                    int i10 = i9 | 0x191a;
                                                                    int i11 = (i10 << 1) - (~(i9 & 0x191a) & i10);
                                                                    int i12 = intValue & 0x15;
                                                                    int i13 = ~i12 & (intValue | 0x15);
                                                                    int i14 = i13 ^ i12 | i12 & i13;
                                                                    int i15 = ~identityHashCode;
                                                                    String tag = failureTag;
                                                                    int i16 = ~intValue;
                                                                    int i17 = intValue & i15 | identityHashCode & i16;
                                                                    int i18 = intValue & identityHashCode;
                                                                    String message = failureMessage;
                                                                    int i19 = ~i14;
                                                                    int i20 = (i19 & (i14 | i19)
                                                                            | ~(i17 ^ i18 | i17 & i18)) * 305;
                                                                    int i21 = i11 & i20;
                                                                    int i22 = -(-(i11 ^ i20 | i21));
                                                                    int i23 = (i21 ^ i22) + ((i22 & i21) << 1);
                                                                    int i24 = (i15 | identityHashCode) & i15;
                                                                    int i25 = i16 & i24 | ~i24 & intValue;
                                                                    int i26 = i24 & intValue;
                                                                    int i27 = ~(i26 ^ i25 | i25 & i26);
                                                                    int i28 = ~i27 & ~0x15 | i27 & 0x15;
                                                                    int i29 = i27 & ~0x15;
                                                                    int i30 = -(-((i29 ^ i28 | i29 & i28) * 305));
                                                                    int i31 = i23 & i30;
                                                                    int i32 = i23 ^ i30 | i31;
                                                                    // This expression reduces to v + 21, so the
                                                                    // plaintext must hold the 5 header bytes, the
                                                                    // 16-byte first part and v more bytes; v of 32 needs
                                                                    // at least 53 bytes.
                                                                    if ((i31 & i32) + (i32 | i31) > plaintext.length) {
                                                                        Object[] report = new Object[2];
                                                                        Object[] noArgs = new Object[0];
                                                                        IdpRuntimeException exception = new IdpRuntimeException(message,
                                                                                noArgs);
                                                                        report[0] = tag;
                                                                        report[1] = exception;
                                                                        ErrorReporter.dispatch(report,
                                                                                -263754920, 263754929,
                                                                                (int) System.currentTimeMillis());
                                                                        throw exception;
                                                                    }
                                                                    int i33 = -~-(-intValue);
                                                                    // The end index also reduces to v + 21, so the
                                                                    // second part is bytes 21 up to 20 + v.
                                                                    secondPart = (byte[]) ByteArrays.dispatch(new Object[]{new Object[]{plaintext,
                                                                            Integer.valueOf(21),
                                                                            Integer.valueOf((i33 ^ 0x15)
                                                                            + ((i33 & 0x15) << 1) - 1)},
                                                                            Integer.valueOf(-996391747),
                                                                            Integer.valueOf(996391769),
                                                                            Integer.valueOf(21)}, -1501138480,
                                                                            1501138480, -996391747);
                                                                } catch (Throwable thrown) {
                                                                    failure = thrown;
                                                                    break rejected;
                                                                }
                                                                try {
                                                                    // The first part is the fixed 16 bytes from 5 to 20,
                                                                    // which the bound check above already guarantees
                                                                    // exist.
                                                                    firstPart = (byte[]) ByteArrays.dispatch(new Object[]{new Object[]{plaintext,
                                                                            Integer.valueOf(5), Integer.valueOf(21)},
                                                                            Integer.valueOf(-996391747),
                                                                            Integer.valueOf(996391769),
                                                                            Integer.valueOf(5)}, -1501138480,
                                                                            1501138480, -996391747);
                                                                } catch (Throwable thrown) {
                                                                    failure = thrown;
                                                                    macCopy = computedMac;
                                                                    firstPart = null;
                                                                    break cleanup;
                                                                }
                                                                ParsedProvisioningResult result;
                                                                try {
                                                                    // Bytes 3 and 4 are masked with 0xff so they reach
                                                                    // the result as 0 to 255 rather than as signed
                                                                    // values.
                                                                    result = new ParsedProvisioningResult(kind,
                                                                            size, headerByte3 & 0xff, headerByte4 & 0xff, firstPart,
                                                                            secondPart);
                                                                } catch (Throwable thrown) {
                                                                    failure = thrown;
                                                                    macCopy = computedMac;
                                                                    break cleanup;
                                                                }
                                                                // Clear decoded buffers and keys
                                                                Object[] wipe = new Object[4];
                                                                // ciphertext, receivedMac, computedMac and plaintext
                                                                // go to one grouped clear call, the two keys to
                                                                // single clear calls, and the two parts to a final
                                                                // grouped call after the result has been built from
                                                                // them.
                                                                wipe[0] = new Object[]{new byte[][]{ciphertext, receivedMac,
                                                                        computedMac, plaintext}};
                                                                int i6 = (int) System.currentTimeMillis();
                                                                wipe[1] = -164746068;
                                                                wipe[2] = 164746092;
                                                                wipe[3] = i6;
                                                                ByteArrays.dispatch(wipe,
                                                                        -1501138480, 1501138480, -164746068);
                                                                Object[] wipe1 = new Object[4];
                                                                wipe1[0] = new Object[]{encryptionKey};
                                                                int i7 = (int) System.currentTimeMillis();
                                                                wipe1[1] = -1791067136;
                                                                wipe1[2] = 1791067151;
                                                                wipe1[3] = i7;
                                                                ByteArrays.dispatch(wipe1,
                                                                        -1501138480, 1501138480, -1791067136);
                                                                Object[] wipe2 = new Object[4];
                                                                wipe2[0] = new Object[]{macKey};
                                                                int i8 = (int) System.currentTimeMillis();
                                                                wipe2[1] = -1791067136;
                                                                wipe2[2] = 1791067151;
                                                                wipe2[3] = i8;
                                                                ByteArrays.dispatch(wipe2,
                                                                        -1501138480, 1501138480, -1791067136);
                                                                Object[] wipe3 = {new byte[][]{firstPart, secondPart}};
                                                                int i9 = (int) System.currentTimeMillis();
                                                                ByteArrays.dispatch(new Object[]{wipe3,
                                                                        Integer.valueOf(-164746068),
                                                                        Integer.valueOf(164746092), Integer.valueOf(i9)},
                                                                        -1501138480, 1501138480, -164746068);
                                                                int guardNext1 = ProvisioningProtocol.guardNext;
                                                                int i10 = guardNext1 & 0x63;
                                                                ProvisioningProtocol.guard = (((guardNext1
                                                                        | 0x63) & ~i10) + (i10 << 1)) % 128;
                                                                return result;
                                                            }
                                                            // Paths that fail after the MAC has been computed
                                                            // keep it in macCopy so that the cleanup clears it
                                                            // too.
                                                            macCopy = computedMac;
                                                            firstPart = null;
                                                        }
                                                        secondPart = null;
                                                        break cleanup;
                                                    }
                                                    receivedMac = null;
                                                }
                                                encryptionKey = null;
                                            }
                                            firstPart = null;
                                            plaintext = null;
                                            macCopy = null;
                                            secondPart = null;
                                            macKey = null;
                                        }
                                        // The failure cleanup clears the same arrays as the
                                        // success path, with macCopy in place of computedMac;
                                        // entries never produced are null here.
                                        Object[] wipe = new Object[4];
                                        wipe[0] = new Object[]{new byte[][]{ciphertext, receivedMac, macCopy, plaintext}};
                                        int i6 = (int) System.currentTimeMillis();
                                        wipe[1] = -164746068;
                                        wipe[2] = 164746092;
                                        wipe[3] = i6;
                                        ByteArrays.dispatch(wipe,
                                                -1501138480, 1501138480, -164746068);
                                        Object[] wipe1 = new Object[4];
                                        wipe1[0] = new Object[]{encryptionKey};
                                        int i7 = (int) System.currentTimeMillis();
                                        wipe1[1] = -1791067136;
                                        wipe1[2] = 1791067151;
                                        wipe1[3] = i7;
                                        ByteArrays.dispatch(wipe1,
                                                -1501138480, 1501138480, -1791067136);
                                        Object[] wipe2 = new Object[4];
                                        wipe2[0] = new Object[]{macKey};
                                        int i8 = (int) System.currentTimeMillis();
                                        wipe2[1] = -1791067136;
                                        wipe2[2] = 1791067151;
                                        wipe2[3] = i8;
                                        ByteArrays.dispatch(wipe2,
                                                -1501138480, 1501138480, -1791067136);
                                        Object[] wipe3 = new Object[4];
                                        wipe3[0] = new Object[]{new byte[][]{firstPart, secondPart}};
                                        int i9 = (int) System.currentTimeMillis();
                                        wipe3[1] = -164746068;
                                        wipe3[2] = 164746092;
                                        wipe3[3] = i9;
                                        ByteArrays.dispatch(wipe3,
                                                -1501138480, 1501138480, -164746068);
                                        // failure is the original exception; the outer catch
                                        // passes it through rethrow.
                                        throw failure;
                                    }
                                    // Reached when the data length matched no entry in intTable.
                                    int indexOf = TextUtils.indexOf("", "", 0);
                                    Object[] out2 = new Object[1];
                                    decodeString("",
                                            indexOf, out2);
                                    String text = ((String) out2[0]).intern();
                                    throw new IllegalArgumentException(text);
                                }
                                // Version mismatch: a class and method named by decodeTableString
                                // are invoked statically with the argument 0, and its Integer
                                // result plus 20, shifted right by 6, keys the message; a result
                                // of 44 gives key 1.
                                int intValue;
                                try {
                                    Object[] args = {0};
                                    short shift = (short) (KeyEvent.keyCodeFromString("") + 12);
                                    float length = PointF.length(0.0F, 0.0F);
                                    byte mask = (byte) (-53 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                                    int touchSlop = ViewConfiguration.getTouchSlop();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Object[] className = new Object[1];
                                    decodeTableString(shift, mask, (touchSlop >> 8) + 708312771,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 8,
                                            1740682728
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), className);
                                    Class<?> targetClass = Class.forName((String) className[0]);
                                    short shift1 = (short) (View.resolveSizeAndState(0, 0, 0) + 114);
                                    byte mask1 = (byte) (ExpandableListView.getPackedPositionType(0L) - 22);
                                    int trimmedLength = TextUtils.getTrimmedLength("");
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                    Object[] methodName = new Object[1];
                                    decodeTableString(shift1, mask1, 708312806 - trimmedLength,
                                            -6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            1740682734 - offsetAfter, methodName);
                                    intValue = (Integer) targetClass.getMethod((String) methodName[0], int.class).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break fail;
                                }
                                Object[] out2 = new Object[1];
                                decodeString("",
                                        intValue + 20 >> 6, out2);
                                String text = ((String) out2[0]).intern();
                                throw new IllegalArgumentException(text);
                            }
                        }
                    }
                    // Shared exit for a null request, a null response or null data.
                    int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                    Object[] out2 = new Object[1];
                    decodeString("",
                            minimumFlingVelocity >> 16, out2);
                    String text = ((String) out2[0]).intern();
                    throw new IllegalArgumentException(text);
                }
                // Reached only when the environment check reports blocked, since every path inside
                // the check above returns or throws.
                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                Object[] out2 = new Object[1];
                decodeString("",
                        combineMeasuredStates, out2);
                String text = ((String) out2[0]).intern();
                Object[] noArgs = new Object[0];
                throw new IdpFormatException(text, noArgs);
            }
            // Errors from the reflective lookups at the top and in the version branch arrive here;
            // their cause, when present, is rethrown instead.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reports, as a Boolean, whether a value from args is one of the lengths in intTable. Which
     * element it reads depends on parity: args[1] when stateIndex + 85 is even, otherwise args[0],
     * and that element must be a Number.
     */
    private static Object isAllowedLength(Object[] args) {
        int i = stateIndex + 85;
        stateNext = i % 128;
        int i1 = i % 2 == 0 ? ((Number) args[1]).intValue() : ((Number) args[0]).intValue();
        int i2 = stateIndex + 41;
        stateNext = i2 % 128;
        if (i2 % 2 == 0) {
            int guard = ProvisioningProtocol.guard;
            int i3 = guard & 1;
            int i4 = guard | 1;
            ProvisioningProtocol.guardNext = (i3 ^ i4) << (i4 & i3) % 0 >> 31428;
        } else {
            int guard = ProvisioningProtocol.guard;
            int i3 = guard & 9;
            int i4 = guard | 9;
            ProvisioningProtocol.guardNext = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        }
        // Linear scan: the first match returns true, and running off the end of the table returns
        // false.
        int[] intTable = ProvisioningProtocol.intTable;
        int length = intTable.length;
        int guardNext = ProvisioningProtocol.guardNext;
        int i3 = guardNext | 0x39;
        int i4 = i3 << 1;
        int i5 = -(~(guardNext & 0x39) & i3);
        ProvisioningProtocol.guard = ((i4 & i5) + (i5 | i4)) % 128;
        int i6 = 0;
        while (i6 < length) {
            int guardNext1 = ProvisioningProtocol.guardNext;
            int i7 = (guardNext1 ^ 0x75) + ((guardNext1 & 0x75) << 1);
            int i8 = i7 % 128;
            ProvisioningProtocol.guard = i8;
            if (i7 % 2 != 0) {
                int i9 = intTable[i6];
                ((Object) null).hashCode();
                throw null;
            }
            int i9 = (stateIndex + 101) % 128;
            stateNext = i9;
            if (i1 == intTable[i6]) {
                ProvisioningProtocol.guard = ((guardNext1 ^ 0x43)
                        + ((guardNext1 & 0x43) << 1)) % 128;
                return true;
            }
            i6++;
            i9 += 123;
            int i10 = i9 % 128;
            stateIndex = i10;
            int i11 = (i8 & ~0x21 | ~i8 & 0x21) + ((i8 & 0x21) << 1);
            ProvisioningProtocol.guardNext = i11 % 128;
            if (i11 % 2 == 0) {
                i10 += 121;
                stateNext = i10 % 128;
            }
        }
        int guard = ProvisioningProtocol.guard;
        int i7 = guard ^ 0x69;
        int i8 = (guard & 0x69 | i7) << 1;
        int i9 = -i7;
        ProvisioningProtocol.guardNext = ((i8 & i9) + (i8 | i9)) % 128;
        return false;
    }

    /**
     * Builds a string of 1 - 4 * i bytes into objArr[0], so i must be zero or negative. The first
     * byte is 111 - s when dataBytes is set, otherwise 3 - 2 * s2 + 4 * i; each later byte is the
     * previous one minus dataBytes[k], with k starting at 4 - 2 * s2 and rising by one. For
     * example, i = -1 and s = 0 give 5 bytes, starting at 111.
     */
    private static void init(short s, short s2, int i, Object[] objArr) {
        int i1 = i * 4;
        byte[] dataBytes = ProvisioningProtocol.dataBytes;
        int i2 = 3 - s2 * 2;
        byte[] bs = new byte[1 - i1];
        int i3 = 0 - i1;
        int i4;
        int i5;
        if (dataBytes == null) {
            i4 = 0;
            i5 = i2 + -i3;
        } else {
            i5 = 111 - s;
            i4 = 0;
        }
        while (true) {
            i2++;
            bs[i4] = (byte) i5;
            if (i4 == i3) {
                // String(byte[], int) with high byte 0 turns each byte into one char, mapping
                // negative bytes to their unsigned values 128 to 255.
                objArr[0] = new String(bs, 0);
                return;
            }
            i4++;
            i5 += -dataBytes[i2];
        }
    }

    /**
     * Sets the keys and the byte table read by decodeTableString; the static initializer calls it
     * before any decoding can run.
     */
    static void initStringKeys() {
        offsetB = 1011060842;
        keyB = -376729263;
        keyA = 1907677998;
        byteTable = new byte[]{};
    }

    /**
     * Sets init's byte source and baseOffset; it runs after the defaults in the static
     * initializer, so 4 is the value that stays.
     */
    static void initDataBytes() {
        dataBytes = new byte[]{};
        baseOffset = 4;
    }

    /**
     * Sets the seed that decodeString XORs and passes to Permutation.transform.
     */
    static void initSeed() {
        seedLong = 7234395243340095569L;
    }

    static {
        // Order matters: the default assignments come before initDataBytes, initStringKeys and
        // initSeed, so the values those methods set are the ones kept.
        baseOffset = 0;
        dataBytes = null;
        initDataBytes();
        recentIndex = 0;
        cursorIndex = 1;
        stateIndex = 0;
        stateNext = 1;
        initStringKeys();
        initSeed();
        // Starting from stateIndex 0 and stateNext 1, this gives stateNext 57 and then i1 of 124,
        // which is even, so guard becomes 54 and stateIndex 124.
        int i = (stateIndex + 57) % 128;
        stateNext = i;
        guard = 0;
        guardNext = 1;
        intTable = new int[]{};
        int i1 = i + 67;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = -1 % 0;
            guard = (i2 << -2) % 25467;
            if (i2 << 1 != 0) {
                i += 61;
                stateIndex = i % 128;
            }
        } else {
            guard = 54;
        }
    }

    /**
     * Throws thrown as it is, checked or not: the cast to T is unchecked and erased, so the
     * compiler lets the throw through. The declared RuntimeException return only lets callers
     * write throw rethrow(t), which tells the compiler that control does not continue.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
