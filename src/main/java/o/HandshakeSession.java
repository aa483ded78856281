/*
 * Runs one handshake exchange between a local session and a peer, with all computation delegated
 * to SessionCrypto. The constructor stores four CryptoValue values. setPayload turns the payload
 * into the request and obtains resultText. resolve combines stored and caller values into a proof.
 * checkAndDecode checks a peer and an expected value against a fresh challenge, then
 * Base64-decodes the challenge payload into decodedBytes and decodedText. Each rejection writes an
 * EventLog entry and throws CipherException, with texts decrypted at runtime by decryptString and
 * decodeChars. Every public method except the constructor rewrites the static step and phase
 * counters, and in several of them the counters' parity decides whether the call returns or
 * throws.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.secure.CipherException;
import util.core.support.cipher.BlockState;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher.reflect.ReflectionCache;

class HandshakeSession {

    /**
     * Passed as the fourth argument of createChallenge in checkAndDecode; no shown code changes
     * it.
     */
    private int flagValue = 64;
    /**
     * Returned unchanged by getOffsetA whenever that call returns normally.
     */
    private int offsetA = 32;
    /**
     * Returned by getOffsetB and passed as the third argument of computeProof in resolve.
     */
    private int offsetB = 10000;

    /**
     * Stays null until checkAndDecode accepts a non-empty challenge payload and stores the
     * TextDecoder.decode result here.
     */
    private String decodedText;
    /**
     * Bytes decoded from the challenge payload and written by checkAndDecode before decodedText;
     * getDecodedBytes hands out clones, so callers cannot alter this array.
     */
    private byte[] decodedBytes = null;
    /**
     * Written by setPayload from computeResponse and read by getResultText; null before the first
     * setPayload.
     */
    private String resultText;
    /**
     * Set to true only after computeResponse returns; if that call throws, the flag keeps its
     * previous value.
     */
    private boolean ready;

    /**
     * The four constructor values reach computeResponse, createChallenge and computeProof in
     * different argument positions, so the order they are passed in matters.
     */
    private CryptoValue firstCallback;
    private CryptoValue secondCallback;
    private CryptoValue thirdCallback;
    private CryptoValue fourthCallback;
    /**
     * Built by setPayload from the Base64 payload; until then it is null, and null is what resolve
     * and checkAndDecode pass on.
     */
    private CryptoValue requestCallback;

    /**
     * Performs every response, proof, challenge and expected-value computation; this class only
     * orders the calls and keeps the results.
     */
    private SessionCrypto apiCompat;

    /**
     * Shared by all instances, so calls on one session change the branches taken in another; most
     * updates reduce a sum with % 128, and the parity of intermediate sums decides whether several
     * methods return or throw.
     */
    private static int cipherStep;
    private static int cipherPhase;
    private static int callStep;
    private static int callPhase;
    private static int flowStep;
    private static int flowPhase;

    /**
     * Table that decodeName adds entry by entry to its running key; filled by initStaticKeys.
     */
    private static byte[] keyBytes;
    private static int stringBase;

    /**
     * keyMix, byteSalt and tableSalt are either passed raw to reflective helpers in decodeChars or
     * XORed with 0xd06b02aee98b9157L and cut to int before use as offsets.
     */
    private static int keyMix;
    /**
     * Read backwards by decodeChars, one masked byte per output character.
     */
    private static byte[] encodedBytes;
    private static int byteSalt;
    private static short[] encodedShorts;
    private static int tableSalt;
    /**
     * Masked words that decryptString unmasks into its round keys; after the 16 rounds it reads
     * keys[16] and keys[17], so this table needs at least 18 entries, which it has.
     */
    private static int[] encodedWords;

    static {
        // keyBytes must be set before any decodeName call and both tables before decryptString or
        // decodeChars run; those helpers are private and are reached only from methods called
        // after this block.
        initStaticKeys();
        cipherStep = 0;
        cipherPhase = 1;
        callStep = 0;
        callPhase = 1;
        initByteTable();
        initWordTable();
        flowStep = 0;
        flowPhase = 1;
        // With callStep 0 this sets callPhase to 79, replacing the 1 assigned above.
        callPhase = (callStep + 79) % 128;
    }

    static void initStaticKeys() {
        keyBytes = new byte[]{68, -78, -75, 21};
        stringBase = 0xc9;
    }

    // Builds a reflective method name from the key table.
    private static void decodeName(int initialKey, byte seedA, byte seedB, Object[] out) {
        // The output is a running sum: the first byte is 108 minus initialKey, and each later byte
        // adds keyBytes[pos] starting at index 4*seedA+4. Every call here passes seedB 0, so
        // length is 0, the loop stops after the first write, keyBytes is never read and the name
        // is a single character.
        int key = -initialKey + 108;
        int pos = seedA * 4 + 4;
        byte[] kb = keyBytes;
        int length = seedB * 2;
        byte[] result = new byte[length + 1];
        int i = 0;

        if (kb == null) {
            key = length + pos;
            pos += 1;
        }

        while (true) {
            result[i] = (byte) key;
            if (i == length) {
                // String(byte[], int hibyte) builds each char as hibyte shifted left by 8 plus the
                // unsigned byte, so with 0 every char lies in 0..255.
                out[0] = new String(result, 0);
                return;
            } else {
                key += kb[pos];
                i += 1;
                pos += 1;
            }
        }
    }

    static void initByteTable() {

        // These three are never used bare as offsets: decodeChars XORs them with
        // 0xd06b02aee98b9157L and keeps the low bits, or hands them raw to a reflective helper.
        keyMix = 1715917335;

        byteSalt = -376729322;
        tableSalt = -82393609;

        encodedBytes = new byte[]{
                0x0b, 0x73, 0x1b, 0x71, 0x7b, 0x69, 0x28, 0x7a, 0x0b, 0x57
        };

    }

    static void initWordTable() {

        encodedWords = new int[]{
                -188721729,
                -1397536999,
                1968019130,
                1228161609,
                1767230227,
                -672721231,
                1938209861,
                133415766,
                -1566257960,
                1016277208,
                -965035439,
                -1924369962,
                -783147239,
                -1999997686,
                1929818144,
                1833368385,
                24215263,
                1397953618
        };
    }

    // Decrypts a packed int array into a string with a 16-round Feistel network.
    private static void decryptString(int[] data, int length, Object[] out) {
        // A failure while unmasking words is caught, its cause unwrapped and rethrown through
        // sneakyThrow, so callers see the underlying exception unchecked; a failure inside the
        // block loop instead ends decryption early, as described below.
        try {
            BlockState state = new BlockState();
            char[] halves = new char[4];
            char[] chars = new char[data.length * 2];
            // The first pass unmasks encodedWords one word at a time through a cached reflective
            // int-to-int method; its result is used afterwards only for its length.
            int[] words = encodedWords;
            Integer unmaskKey = 1108217549;
            Throwable error;
            failed: {
                if (words != null) {
                    int count = words.length;
                    int[] unmasked = new int[count];
                    for (int i = 0; i < count; i++) {
                        int word = words[i];
                        int value;
                        try {
                            Object[] args = {word};
                            // Each helper is looked up once per integer key and cached in
                            // ReflectionCache.methods, so later calls skip class loading and
                            // decodeName.
                            Object method = ReflectionCache.methods.get(unmaskKey);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(19 - KeyEvent.getDeadChar(0, 0),
                                        (char) Color.green(0), 321 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName((byte) 6, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(unmaskKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        unmasked[i] = value;
                    }
                    words = unmasked;
                }
                // keys gets one slot per word; the second unmasking pass below fills it from
                // encodedWords again.
                int count = words.length;
                int[] keys = new int[count];
                int[] source = encodedWords;
                if (source != null) {
                    cipherPhase = (cipherStep + 113) % 128;
                    int sourceCount = source.length;
                    int[] unmasked = new int[sourceCount];
                    int i = 0;
                    while (i < sourceCount) {
                        int word = source[i];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methods.get(unmaskKey);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 19,
                                        (char) View.getDefaultSize(0, 0), TextUtils.indexOf("", '0', 0) + 322);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName((byte) 6, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(unmaskKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        unmasked[i] = value;
                        i++;
                        cipherPhase = (cipherStep + 105) % 128;
                    }
                    source = unmasked;
                }
                // Both arrays come from encodedWords, so source holds exactly count entries and
                // the copy cannot overrun.
                System.arraycopy(source, 0, keys, 0, count);
                // state.index marks the current two-int block of data; inside this loop only the
                // reflective call after each block changes it, so the loop ends only once that
                // call moves it to data.length or beyond.
                state.index = 0;
                rounds: while (true) {
                    if (state.index < data.length) {
                        cipherStep = (cipherPhase + 93) % 128;
                        // Each block splits two ints into four 16-bit halves and joins them again;
                        // truncating to char drops the sign bits, so left and right end up equal
                        // to data[index] and data[index+1], and each block needs that following
                        // int.
                        halves[0] = (char) (data[state.index] >> 16);
                        halves[1] = (char) data[state.index];
                        halves[2] = (char) (data[state.index + 1] >> 16);
                        halves[3] = (char) data[state.index + 1];
                        state.left = (halves[0] << 16) + halves[1];
                        state.right = (halves[2] << 16) + halves[3];
                        // prepareKeys runs before the rounds and again after each block, so each
                        // block is processed with the keys as that call leaves them.
                        BlockState.prepareKeys(keys);
                        // Sixteen rounds: left is XORed with keys[i] and passed through
                        // BlockState.feistel, a reflective helper turns that value and state into
                        // the new right, and the old right becomes left.
                        for (int i = 0; i < 16; i++) {
                            state.left ^= keys[i];
                            int mixed = BlockState.feistel(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1258287657);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(18 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                            KeyEvent.normalizeMetaState(0) + 202);
                                    byte zero = (byte) 0;
                                    byte zeroSeed = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroSeed, zeroSeed, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methods.put(1258287657, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the last round's swap and applies the two final keys, index 16 to
                        // right and 17 to left.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int left = state.left;
                        int right = state.right;
                        halves[0] = (char) (state.left >>> 16);
                        halves[1] = (char) state.left;
                        halves[2] = (char) (state.right >>> 16);
                        halves[3] = (char) state.right;
                        BlockState.prepareKeys(keys);
                        // The block at index i writes chars 2i to 2i+3; for i equal to data.length
                        // minus 2 those are the last four slots of the buffer.
                        chars[state.index * 2] = halves[0];
                        chars[state.index * 2 + 1] = halves[1];
                        chars[state.index * 2 + 2] = halves[2];
                        chars[state.index * 2 + 3] = halves[3];
                        try {
                            // Advance step: method "k" on state. If it fails, or a round call
                            // fails, the loop is left and the chars written so far are returned,
                            // with unwritten slots still zero.
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(463004139);
                            if (method == null) {
                                int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18;
                                char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 72))
                                        .getMethod("k", Object.class, Object.class);
                                ReflectionCache.methods.put(463004139, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // length trims the buffer of 2*data.length chars and must not exceed it, or
                    // the String constructor throws. Example: the 14-int message in checkAndDecode
                    // gives 28 chars, and makeMeasureSpec(0, 0) is 0, so 26 are kept.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reached only from the unmasking loops; Method.invoke wraps a thrown exception in
            // InvocationTargetException, so the cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from running character differences. A reflective helper first yields a
     * length from secretK and byteSalt. Each later char is the previous one plus a byte read
     * backwards from encodedBytes, unmasked, shifted by key and XORed with lengthHigh. Helper
     * failures are unwrapped and rethrown unchecked, and a length of 0 or less yields an empty
     * string.
     */
    private static void decodeChars(short key, int offset, byte lengthHigh, int resultBase, int secretK, Object[] result) {
        try {
            CharIntHolder decrypt = new CharIntHolder();
            StringBuilder stringBuilder = new StringBuilder();
            int keyA = byteSalt;
            Throwable error;
            failed: {
                int textLength;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyA;
                    args[0] = secretK;
                    Object method = ReflectionCache.methods.get(-1271781976);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(18 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                View.combineMeasuredStates(0, 0) + 129);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 42, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1271781976, method);
                    }
                    textLength = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int extra;
                // A helper result of -1 means the length is not given directly: extra becomes 1,
                // the length is read from the byte table instead, and the read start moves up by
                // one.
                if (textLength == -1) {
                    extra = 1;
                } else {
                    extra = 0;
                }
                if (extra != 0) {
                    // The per-byte "D" unmasking only decides whether a table exists; the length
                    // lookup below still indexes the raw encodedBytes.
                    byte[] b = encodedBytes;
                    if (b != null) {
                        int encLen = b.length;
                        byte[] plainByteKey = new byte[encLen];
                        for (int i = 0; i < encLen; ++i) {
                            byte value = b[i];
                            byte decoded;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(734945441);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 19,
                                            (char) (Color.argb(0, 0, 0, 0) + 53851),
                                            android.os.Process.getGidForName("") + 55)).getMethod("D", int.class);
                                    ReflectionCache.methods.put(734945441, method);
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            plainByteKey[i] = decoded;
                        }
                        b = plainByteKey;
                    }
                    if (b != null) {
                        byte[] table = encodedBytes;
                        int mix = keyMix;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = mix;
                            args[0] = resultBase;
                            Object method = ReflectionCache.methods.get(-1271781976);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 19,
                                        (char) KeyEvent.keyCodeFromString(""),
                                        129 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName((byte) 42, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1271781976, method);
                            }
                            // index comes from a helper applied to resultBase and keyMix;
                            // table[index] must be in range or the array access throws.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // The table byte XORed with the constant keeps its low byte, byteSalt
                        // XORed with the constant keeps its low 32 bits, and the sum is cast to
                        // byte, so the length lies in -128..127 and anything 0 or below skips
                        // decoding.
                        textLength = (byte) ((byte) (int) (table[index] ^ 0xd06b02aee98b9157L)
                                + (int) (byteSalt ^ 0xd06b02aee98b9157L));
                    } else {
                        // Taken when encodedBytes is null; reads encodedShorts with the same
                        // masking at 16-bit width.
                        textLength = (short) ((short) (int) (encodedShorts[resultBase
                                + (int) (keyMix ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (byteSalt ^ 0xd06b02aee98b9157L));
                    }
                }
                if (textLength > 0) {
                    // position starts at the top of this string's span and counts down once per
                    // further character. Example: if resultBase plus the unmasked keyMix is 10, a
                    // length of 4 with extra 0 gives 12, and bytes 12, 11 and 10 are read.
                    decrypt.position = resultBase + textLength - 2 + (int) (keyMix ^ 0xd06b02aee98b9157L)
                            + extra;
                    int tableSaltT = tableSalt;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = tableSaltT;
                        args[1] = offset;
                        args[0] = decrypt;
                        Object method = ReflectionCache.methods.get(-1508945863);
                        if (method == null) {
                            int classId = 19 - (ViewConfiguration.getTouchSlop() >> 8);
                            char classKey = (char) Color.alpha(0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 320);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 37, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-1508945863, method);
                        }
                        // The helper receives the holder, offset, tableSalt and builder and
                        // returns the builder; the first appended char is whatever decrypt.current
                        // holds once it returns.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(decrypt.current);
                    decrypt.previous = decrypt.current;
                    byte[] b2 = encodedBytes;
                    if (b2 != null) {
                        int i6 = b2.length;
                        byte[] decodedBytes = new byte[i6];
                        for (int k = 0; k < i6; ++k) {
                            decodedBytes[k] = (byte) (int) (b2[k] ^ 0xd06b02aee98b9157L);
                        }
                        b2 = decodedBytes;
                    }
                    // hasBytes only records whether encodedBytes exists; the loop does not read
                    // the unmasked copy b2 and unmasks each byte itself.
                    int hasBytes = b2 != null ? 1 : 0;
                    decrypt.count = 1;
                    // count starts at 1 because the first char is already appended, so the loop
                    // adds textLength minus 1 more.
                    while (decrypt.count < textLength) {
                        if (hasBytes != 0) {
                            byte encodedStringByte = (byte) (int) (encodedBytes[decrypt.position--]
                                    ^ 0xd06b02aee98b9157L);
                            // Example: a previous char of 100 and a masked byte that, plus key and
                            // XORed with lengthHigh, gives 3 yields 103; negative differences step
                            // down, and the char cast wraps modulo 65536.
                            decrypt.current = (char) (decrypt.previous + ((byte) (encodedStringByte + key) ^ lengthHigh));
                        } else {
                            short encodedStringShort = (short) (int) (encodedShorts[decrypt.position--]
                                    ^ 0xd06b02aee98b9157L);
                            decrypt.current = (char) (decrypt.previous + ((short) (encodedStringShort + key) ^ lengthHigh));
                        }
                        stringBuilder.append(decrypt.current);
                        decrypt.previous = decrypt.current;
                        decrypt.count++;
                    }
                }
                result[0] = stringBuilder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the values without checks; requestCallback, resultText and decodedBytes stay null
     * until setPayload and checkAndDecode fill them.
     */
    public HandshakeSession(CryptoValue firstCallback, CryptoValue secondCallback, CryptoValue thirdCallback, CryptoValue fourthCallback, SessionCrypto apiCompat) {
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.ready = false;

        this.apiCompat = apiCompat;

        this.decodedText = null;
    }

    /**
     * Always returns offsetB and never throws. The bit expression equals flow plus 93, so flowStep
     * 0 sets flowPhase to 93, and the later update sets it to flow plus 27, here 27; the parity
     * branch only touches callPhase, which is then overwritten.
     */
    public int getOffsetB() {
        int step = (callPhase + 13) % 128;
        callStep = step;
        int flow = flowStep;
        int mixed = ((flow ^ 0x5d | flow & 0x5d) << 1) - (flow & ~0x5d | ~flow & 0x5d);
        flowPhase = mixed % 128;
        if (mixed % 2 != 0) {
            callPhase = (step + 65) % 128;
        }

        int offSetB = this.offsetB;
        int sum = (flow & 0x1c) + (flow | 0x1c);
        flowPhase = (~sum + (sum << 1)) % 128;
        step += 29;
        callPhase = step % 128;

        return offSetB;
    }

    /**
     * mixed equals flowStep plus 123, and an even value reaches the division by zero and throws
     * ArithmeticException, so offsetA is returned only when flowStep is even on entry. On that
     * path flowValue is odd and sum (flowValue plus 47) is even, so the second division is
     * skipped. Example: flowStep 0 gives mixed 123, a new flowStep of 42 and the result 32.
     */
    public int getOffsetA() {
        int phase = callPhase;
        int step = (phase + 53) % 128;
        callStep = step;
        int mixed = -2 - ~(flowStep + 124);
        int flowValue = mixed % 128;
        flowPhase = flowValue;
        int offSetA;

        if (mixed % 2 == 0) {
            phase += 21;
            callStep = phase % 128;
            offSetA = this.offsetA;
            int trap = 67 / 0;
        } else {
            offSetA = this.offsetA;
            step += 49;
            callPhase = step % 128;
        }

        int low = flowValue & 0x2f;
        int high = flowValue | 0x2f;
        int sum = ((low | high) << 1) - (low ^ high);
        flowStep = sum % 128;
        int current = callStep;
        if (sum % 2 != 0) {
            current += 69;
            callPhase = current % 128;
            int trap = 39 / 0;
            return offSetA;
        }
        current += 3;
        callPhase = current % 128;
        return offSetA;
    }

    /**
     * mixed equals flowPhase plus 97, and an odd value throws ArithmeticException, so resultText
     * is returned only when flowPhase is odd on entry. Then flowValue is even and sum (flowValue
     * plus 55) is odd, so the null throw is skipped. Example: flowPhase 1 gives flowStep 98, then
     * flowPhase 25 (153 % 128).
     */
    public String getResultText() {
        int step = (callStep + 93) % 128;
        callPhase = step;
        int flow = flowPhase;
        int mixed = -2 - ~((flow & 0x62) + (flow | 0x62));
        int flowValue = mixed % 128;
        flowStep = flowValue;

        String resultText;

        if (mixed % 2 != 0) {
            resultText = this.resultText;
            int trap = 54 / 0;
        } else {
            step++;
            callStep = step % 128;
            resultText = this.resultText;
        }

        int low = flowValue & 0x37;
        int shifted = (flowValue ^ 0x37 | low) << 1;
        int negated = -(~low & (flowValue | 0x37));
        int sum = ((shifted | negated) << 1) - (negated ^ shifted);
        flowPhase = sum % 128;

        if (sum % 2 == 0) {
            int next = callStep + 13;
            callPhase = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return resultText;
        }
        return resultText;
    }

    public byte[] getDecodedBytes() {
        try {
            int phase = callPhase;
            int step = phase + 87;
            callStep = step % 128;
            decoded: {
                Exception error;
                failed: {
                    missing: {
                        if (step % 2 != 0) {
                            // Shift distances use only their low five bits, so this shifts right
                            // by 17 and then left by 8: for flowStep in 0..127 shifted is 1,
                            // flowPhase becomes 256 and the break below is never taken.
                            int shifted = (flowStep >>> -111) + 1;
                            flowPhase = shifted << 29128;
                            if (shifted * 3 == 0) {
                                break missing;
                            }
                        } else {
                            // On this branch an odd flowStep makes next even, skipping the field
                            // and going to the logging path.
                            int next = flowStep + 119;
                            flowPhase = next % 128;
                            if (next % 2 == 0) {
                                break missing;
                            }
                        }
                        byte[] decodedBytes;
                        try {
                            decodedBytes = this.decodedBytes;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        // The stored array is cloned so the caller cannot change it. mixed below
                        // equals flowStep plus 119 (flowStep is unchanged since entry), and an
                        // even value throws ArithmeticException, so the clone comes back only when
                        // flowStep was even.
                        if (decodedBytes != null) {
                            phase += 19;
                            callStep = phase % 128;
                            int parity = phase % 2;
                            int flow = flowStep;
                            int sum = ((flow | 0x5e) << 1) - (flow ^ 0x5e);
                            flowPhase = (~sum + (sum << 1)) % 128;
                            byte[] bArray;
                            try {
                                bArray = (byte[]) decodedBytes.clone();
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            callStep = (callPhase + 95) % 128;
                            int flowNext = flowStep;
                            int low = flowNext & 0x77;
                            int mixed = low - ~-(-(flowNext ^ 0x77 | low)) - 1;
                            flowPhase = mixed % 128;
                            if (mixed % 2 == 0) {
                                int trap = 46 / 0;
                            }
                            return bArray;
                        }
                        // Nothing decoded yet: returns null without logging, after the shared
                        // counter update at the end.
                        int flow = flowPhase;
                        int low = flow & 0x31;
                        int shifted = (flow ^ 0x31 | low) << 1;
                        int negated = -((flow | 0x31) & ~low);
                        flowStep = ((shifted & negated) + (negated | shifted)) % 128;
                        break decoded;
                    }
                    // throw null raises a NullPointerException, which becomes the error described
                    // in the log entry.
                    try {
                        throw null;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // The log text is a decrypted prefix plus the string returned by an Exception
                // method, named by decodeChars and invoked on that error; it is recorded through
                // EventLog.record and the method still returns null.
                Class<?> thisClass = this.getClass();
                StringBuilder builder = new StringBuilder();
                int[] encoded = {1581293500, 1447249899, -1484746792, -1547726014, 1945125258, -1886589272, -10933949,
                        74140309, 2004827684, -1388695863, 945830698, 1893440086, -671930429, 2131308217, -476320442,
                        814788276, 1498376967, -2008775197, 275360621, 4062330, 1968717436, -781281312};
                int indexOf = TextUtils.indexOf("", '0', 0, 0);
                Object[] prefix = new Object[1];
                // Twenty-two ints decrypt to 44 chars, of which 41 minus indexOf are kept.
                decryptString(encoded, 41 - indexOf, prefix);
                StringBuilder message = builder.append(((String) prefix[0]).intern());
                String detail;
                try {
                    short key = (short) (62 - KeyEvent.getDeadChar(0, 0));
                    int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                    byte mask = (byte) (100 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    int green = Color.green(0);
                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                    Object[] name = new Object[1];
                    decodeChars(key, -312300601 - (pressedStateDuration >> 16), mask, 1882373312 - green,
                            -55 - capsMode, name);
                    detail = (String) Exception.class.getMethod((String) name[0], null).invoke(error, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String text = message.append(detail).toString();
                EventLog.record(new Object[]{true, thisClass, text}, -714885027, 714885027,
                        (int) System.currentTimeMillis());
            }
            // Shared by both null returns, the empty-field one and the logged one.
            int flow = flowPhase;
            int low = flow & 0x1d;
            int high = (flow | 0x1d) & ~low;
            int doubled = low << 1;
            flowStep = (((high | doubled) << 1) - (high ^ doubled)) % 128;
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always returns thirdCallback. sum equals flowPhase plus 61, and its parity only changes
     * callPhase; afterwards flowStep is flowPhase plus 47, reduced modulo 128, on either branch.
     */
    public CryptoValue getThirdCallback() {
        int step = callStep;
        callPhase = (step + 37) % 128;
        int flow = flowPhase;
        int sum = ((flow | 0x3d) << 1) - (flow ^ 0x3d);
        flowStep = sum % 128;

        if (sum % 2 != 0) {
            callPhase = (step + 89) % 128;
            step += 67;
            callPhase = step % 128;
        }

        CryptoValue thirdCallback = this.thirdCallback;
        flow += 47;
        flowStep = flow % 128;
        return thirdCallback;
    }

    public void setPayload(byte[] payload) throws Exception {
        callPhase = (callStep + 35) % 128;

        // NO_WRAP keeps the Base64 text free of line breaks. The request is stored before
        // computeResponse runs, so if that call fails the new request stays and ready is
        // unchanged.
        EncodedValue request = (EncodedValue) (this.requestCallback = new EncodedValue(Base64.encodeToString(payload, Base64.NO_WRAP)));

        // Argument order: stored fourth value, new request, stored second value.
        this.resultText = this.apiCompat.computeResponse(this.fourthCallback, request, this.secondCallback);
        this.ready = true;
        int phase = callPhase;
        callStep = (phase + 7) % 128;
        int flow = flowPhase;
        int low = flow & 5;
        int high = flow | 5;
        flowStep = ((low ^ high) + ((high & low) << 1)) % 128;
        // phase is callStep plus 35 from entry, so an odd callStep on entry makes next odd, and a
        // NullPointerException follows after resultText and ready have already been set.
        int next = phase + 97;
        callStep = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * flowPhase first becomes flowStep plus 67, and sum equals flowStep plus 83; an even sum,
     * meaning an odd flowStep on entry, throws NullPointerException. Otherwise ready is returned,
     * for example with flowStep 0 flowPhase ends at 83.
     */
    public boolean isReady() {
        int step = (callPhase + 95) % 128;
        callStep = step;
        int next = step + 81;
        callPhase = next % 128;
        if (next % 2 == 0) {
            int quotient = 5 / 5;
        }
        int flow = flowStep;
        int shifted = (flow ^ 0x43 | flow & 0x43) << 1;
        int inverted = ~flow;
        int negated = -(flow & ~0x43 | inverted & 0x43);
        flowPhase = ((shifted ^ negated) + ((shifted & negated) << 1)) % 128;

        boolean ready = this.ready;
        int mixed = flow & ~0x53 | inverted & 0x53;
        int doubled = -(-((flow & 0x53) << 1));
        int sum = (mixed & doubled) + (doubled | mixed);
        flowPhase = sum % 128;
        if (sum % 2 == 0) {
            step += 21;
            callPhase = step % 128;
            ((Object) null).hashCode();
            throw null;
        }
        return ready;
    }

    /**
     * Proof inputs are the caller's first and second values, offsetB, the stored fourth and first
     * values, the request from setPayload, the caller's third value and the stored third. It is
     * returned directly only when flowPhase plus 29 and callPhase plus 27 are both even, meaning
     * both counters are odd on entry; otherwise computeProof still runs and the division by zero
     * after it throws ArithmeticException.
     */
    public String resolve(CryptoValue firstCallback, CryptoValue secondCallback,
                          CryptoValue thirdCallback)  throws Exception{
        int phase = callPhase;
        callStep = (phase + 111) % 128;
        callStep = (phase + 99) % 128;
        int sum = flowPhase + 30;
        int mixed = ~sum + (sum << 1);
        flowStep = mixed % 128;
        if (mixed % 2 == 0) {
            phase += 27;
            callStep = phase % 128;
            if (phase % 2 == 0) {
                return this.apiCompat.computeProof(
                        firstCallback,
                        secondCallback,
                        this.offsetB,
                        this.fourthCallback,
                        this.firstCallback,
                        this.requestCallback,
                        thirdCallback,
                        this.thirdCallback);
            }
        }

        String proof = this.apiCompat.computeProof(
                firstCallback,
                secondCallback,
                this.offsetB,
                this.fourthCallback,
                this.firstCallback,
                this.requestCallback,
                thirdCallback,
                this.thirdCallback);
        int trap = 38 / 0;
        return proof;
    }

    /**
     * On success the decoded payload is stored in decodedBytes and decodedText. Each rejection
     * appends a log entry and throws CipherException with code 1 and a runtime-decrypted message;
     * the blocks below handle them in reverse order of the checks.
     */
    public void checkAndDecode(String[] parts, CryptoValue expected, CryptoValue peer) throws CipherException {
        int phase = callPhase;
        callStep = (phase + 97) % 128;
        callStep = (phase + 37) % 128;
        int flow = flowStep;
        // true is the first element of every log entry built here.
        Boolean errorFlag = true;
        flowPhase = ((flow & ~5 | ~flow & 5) + ((flow & 5) << 1)) % 128;
        if (parts != null) {
            // equals is called on peer, so peer must be non-null whenever parts is non-null.
            if (peer.equals(this.thirdCallback)) {
                // Element 0 of the challenge feeds computeExpected together with parts; element 1
                // is the Base64 payload.
                String[] challenge = this.apiCompat.createChallenge(this.fourthCallback, this.firstCallback,
                        this.requestCallback, this.flagValue, this.thirdCallback);
                // The computeExpected result is wrapped in a new EncodedValue and compared through
                // its equals.
                if (new EncodedValue(this.apiCompat.computeExpected(challenge[0], parts,
                        this.thirdCallback)).equals(expected)) {
                    String payload = challenge[1];
                    empty: {
                        if (payload == null) {
                            int next = callStep + 51;
                            callPhase = next % 128;
                            if (next % 2 != 0) {
                                break empty;
                            }
                        }
                        int flowValue = flowPhase;
                        int sum = (flowValue & 0x1f) + (flowValue | 0x1f);
                        flowStep = sum % 128;
                        // Both arms test the same condition, so only a non-empty payload is
                        // decoded.
                        if (sum % 2 != 0 ? payload.length() != 0 : payload.length() != 0) {
                            // Base64.decode with flag 0 (DEFAULT) throws IllegalArgumentException
                            // on malformed input. decodedBytes is assigned before
                            // TextDecoder.decode runs, so a failure there leaves new bytes beside
                            // the old decodedText.
                            this.decodedText = (String) TextDecoder.decode(new Object[]{this.decodedBytes = Base64.decode(challenge[1], 0)},
                                    -1688792045, 1688792045, (int) System.currentTimeMillis());
                            int flowNext = flowStep;
                            int low = flowNext & 0x31;
                            // total equals flowStep plus 49; an even value throws
                            // NullPointerException after both fields are set.
                            int negated = -(-(flowNext ^ 0x31 | low));
                            int total = (low & negated) + (negated | low);
                            flowPhase = total % 128;
                            if (total % 2 == 0) {
                                throw null;
                            }
                            return;
                        }
                    }
                    // Empty payload, or a null one when the break above is taken. Thirty-eight
                    // ints give 76 chars, and combineMeasuredStates(0, 0) is 0, so 74 are kept.
                    Object[] entry = new Object[3];
                    entry[0] = errorFlag;
                    entry[1] = this.getClass();
                    int[] encoded = {779631194, 1176788046, 355901339, -1897804599, -1512078363, -1959628346, 1855303011,
                            -1418318631, -47848194, -1582709005, 1853615472, -842391308, 705830720, 789230464,
                            1418332828, 1379491726, -1702938185, -589754114, -2047665016, -1044053766, 495844686,
                            -1505347488, 9721268, -515972791, -1323711088, 63957135, -1194666508, 1599005417, 614748954,
                            -645992863, -1803734442, 153765810, -2068125928, -712063481, -77217626, 314056694,
                            1544233758, -1098909980};
                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                    Object[] text = new Object[1];
                    decryptString(encoded, combineMeasuredStates + 74, text);
                    entry[2] = ((String) text[0]).intern();
                    EventLog.record(entry, -714885027, 714885027, (int) System.currentTimeMillis());
                    int[] encodedMessage = {604886591, -835484949, -491885837, 415032853, -244669568, -1220571962, 708768629,
                            -1576581314, -512820478, -2080630287, 892761622, -1971641817, -977836544, 1538179347};
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] message = new Object[1];
                    decryptString(encodedMessage, 26 - makeMeasureSpec, message);
                    throw new CipherException(1, ((String) message[0]).intern());
                }

                // The computed expected value did not match. Twenty-six ints give 52 chars, and
                // resolveSize(0, 0) is 0, so 50 are kept.
                Object[] m = new Object[3];
                m[0] = errorFlag;
                m[1] = this.getClass();
                int[] encoded = {779631194, 1176788046, 355901339, -1897804599, -1512078363, -1959628346, 1855303011,
                        -1418318631, -47848194, -1582709005, 1853615472, -842391308, 1988043796, -751440511, -477358047,
                        -2030085182, -1070432154, 2116220438, -635226, -1137037784, 11385025, 1158836659, 1260837332,
                        -1072607309, -5066681, 1855110167};
                int resolveSize = View.resolveSize(0, 0);
                Object[] text = new Object[1];
                decryptString(encoded, 50 - resolveSize, text);
                m[2] = ((String) text[0]).intern();
                EventLog.record(m, -714885027, 714885027, (int) System.currentTimeMillis());
                int[] encodedMessage = {604886591, -835484949, 438983678, 1225462415, 1354890224, -1560203478, -1421479080,
                        -1032192579, 1243227523, 2108419109, -1821503269, 1025995147, -530929654, 1517330961,
                        -1056155652, 1648130010, -381281442, -1172158327};
                int axisFromString = MotionEvent.axisFromString("");
                Object[] message = new Object[1];
                decryptString(encodedMessage, axisFromString + 37, message);
                throw new CipherException(1, ((String) message[0]).intern());
            }

            // peer did not equal the stored thirdCallback.
            Object[] var13 = new Object[3];
            var13[0] = errorFlag;
            var13[1] = this.getClass();
            int[] encoded = {779631194, 1176788046, 355901339, -1897804599, -1512078363, -1959628346, 1855303011,
                    -1418318631, -47848194, -1582709005, 1853615472, -842391308, 864591760, -112562174, 142254338,
                    -752746618, 149722209, -505055050, 170806914, 331085472, -1884708942, -43865727, 1265132382,
                    -39830273, 128095492, 769307473, -1026786209, -345637221, -370912602, -1705104161};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] text = new Object[1];
            decryptString(encoded, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 56, text);
            var13[2] = ((String) text[0]).intern();
            EventLog.record(var13, -714885027, 714885027, (int) System.currentTimeMillis());
            int[] encodedMessage = {604886591, -835484949, 438983678, 1225462415, 1354890224, -1560203478, -1421479080,
                    -1032192579, -649177380, 2135838694, -1435475671, -1807872645, 863925174, 182312664, -2132909452,
                    -2017119160};
            int deadChar = KeyEvent.getDeadChar(0, 0);
            Object[] message = new Object[1];
            decryptString(encodedMessage, deadChar + 30, message);
            throw new CipherException(1, ((String) message[0]).intern());
        }

        // parts was null, so no challenge is requested at all.
        Object[] var16 = new Object[3];
        var16[0] = errorFlag;
        var16[1] = this.getClass();
        int[] encoded = {779631194, 1176788046, 355901339, -1897804599, -1512078363, -1959628346, 1855303011, -1418318631,
                -47848194, -1582709005, 1853615472, -842391308, 1122973955, -1299733507, 1438736578, 1904225919,
                -827450513, 895333101, 762703942, 500761436, -218754636, 429243313};
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        Object[] text = new Object[1];
        decryptString(encoded, 42 - (fadingEdgeLength >> 16), text);
        var16[2] = ((String) text[0]).intern();
        EventLog.record(var16, -714885027, 714885027, (int) System.currentTimeMillis());
        int[] encodedMessage = {604886591, -835484949, 438983678, 1225462415, 1354890224, -1560203478, -1421479080, -1032192579,
                1243227523, 2108419109, -1821503269, 1025995147, -530929654, 1517330961, -1056155652, 1648130010,
                -381281442, -1172158327, -1155657081, -808019783, 162357093, -615775586, -1346421468, -673680525,
                -455863460, 487387669, 1746944483, -709507727, -832545334, 689323960, -856748156, 808211024,
                -1959886545, 723975664, -10558876, -1004029412};
        int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
        Object[] message = new Object[1];
        decryptString(encodedMessage, 71 - (scrollBarFadeDuration >> 16), message);
        throw new CipherException(1, ((String) message[0]).intern());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and checked exceptions leave
        // methods that do not declare them; callers write throw sneakyThrow(...) so the compiler
        // sees the path end, and no value is ever returned.
        throw (T) thrown;
    }
}
