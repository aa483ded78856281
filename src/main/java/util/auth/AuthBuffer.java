package util.auth;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import util.auth.cipher.MixHelper;
import util.auth.cipher.TeaCipher;
import util.auth.cipher2.IndexPair;
import util.auth.core.reflect.ReflectCache;

public final class AuthBuffer {
    /**
     * Source table for decodeName, read by index starting at offset + 5. It is filled by initData
     * during class initialisation.
     */
    private static byte[] encodedData = null;
    private static int defaultOffset = 0;
    /**
     * Long mask that decodeString combines with a second constant. It is set by AuthResultCode()
     * in the static block, so it is in place before any decodeString call.
     */
    private static long activateAuthMode;
    // Counters advanced on every call; their parity selects the branch taken.
    private static int AuthResultDomain;
    private static int getAuthMode;
    // Key parts for the pair-wise string decoding.
    private static char AuthResultCode;
    private static char AuthInput;
    private static char AuthMode;
    private static char valueOf;
    /**
     * isConfigured, isSupported and AuthService are XORed into every output char of values(int,
     * String, String, String, char), and the char cast keeps only the low 16 bits of that XOR.
     */
    private static int isConfigured;
    private static long isSupported;
    private static char AuthService;
    /**
     * Instance flag. When true, failures throw exceptions whose messages are decoded at run time.
     * When false, the message is null and the decoding calls are never made.
     */
    private final boolean values;

    static {
        // initData must run before anything reads encodedData, and AuthResultCode() must set
        // activateAuthMode before decodeString uses it. The two counters start at 0 and 1.
        initData();
        AuthResultCode();
        AuthResultDomain = 0;
        getAuthMode = 1;
        AuthResultCode = '\u5724';
        AuthInput = '\udc1c';
        AuthMode = '\u31a3';
        valueOf = '\u273d';
        isConfigured = 0;
        isSupported = -2351455586744281974L;
        AuthService = '\0';
    }

    /**
     * Decodes an encoded string through reflectively resolved helpers and stores the result in out[0].
     */
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            // A null argument stays null, so chars.length below throws NullPointerException, which
            // the outer catch hands to rethrow.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // pair carries the running index (AuthInput) and the seed (AuthMode) into both
            // reflective helpers, and each helper receives the same object twice. Both loops end
            // only when pair.AuthInput reaches chars.length, so the step helper must advance it.
            IndexPair pair = new IndexPair();
            pair.AuthMode = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            pair.AuthInput = 0;
            Throwable failure;
            // First pass: for each input char, a reflective helper taking (int, Object, Object)
            // returns a Long, which is masked and stored. A second helper taking (Object, Object)
            // then steps pair forward.
            while (true) {
                // Once every char is converted, a second pass narrows each long to a char, again
                // stepping pair through the reflective helper, and builds the output string.
                if (pair.AuthInput >= chars.length) {
                    char[] result = new char[length];
                    pair.AuthInput = 0;
                    while (true) {
                        if (pair.AuthInput >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // Only the low 16 bits of each long survive the cast to char.
                        result[pair.AuthInput] = (char) (int) decoded[pair.AuthInput];
                        try {
                            Object[] args = {pair, pair};
                            // Methods are cached in ReflectCache.BioFingerprintAuthInput under
                            // fixed int keys, so the class lookup and decodeName run only on the
                            // first miss for each key. Both passes share the key of the step
                            // helper.
                            Object method = ReflectCache.BioFingerprintAuthInput.get(1874772395);
                            if (method == null) {
                                Class type = (Class) ReflectCache.valueOf((ViewConfiguration.getPressedStateDuration()
                                        >> 16) + 18, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (android.os.Process.myTid() >> 22) + 220);
                                byte nameSeed = (byte) 0;
                                byte nameShift = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameShift, (byte) (nameShift + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectCache.BioFingerprintAuthInput.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // Any failure leaves both loops with failure set. The code after the
                            // loops then throws the failure's cause when it has one.
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                int position = pair.AuthInput;
                char current = chars[pair.AuthInput];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = pair;
                    args[1] = pair;
                    args[0] = (int) current;
                    Object method = ReflectCache.BioFingerprintAuthInput.get(-2079016300);
                    if (method == null) {
                        int classIndex = ExpandableListView.getPackedPositionType(0L) + 19;
                        char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectCache.valueOf(classIndex, classKey,
                                109 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        byte nameSeed = (byte) 1;
                        byte nameShift = (byte) -nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameShift, (byte) (nameShift + 1), name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectCache.BioFingerprintAuthInput.put(-2079016300, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                // The helper's value is XORed with activateAuthMode XOR a fixed constant. Both
                // halves are set at class initialisation, so the mask is the same for every call.
                decoded[position] = longValue ^ (activateAuthMode ^ 0x40f474881a8b556dL);
                try {
                    Object[] args = {pair, pair};
                    Object method = ReflectCache.BioFingerprintAuthInput.get(1874772395);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classIndex = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19;
                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectCache.valueOf(classIndex, classKey,
                                220 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte nameSeed = (byte) 0;
                        byte nameShift = (byte) (nameSeed - 1);
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameShift, (byte) (nameShift + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectCache.BioFingerprintAuthInput.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop moves to the next char. Only a failure reaches the break
                    // below.
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Reflection wraps exceptions thrown by a helper, so the wrapped cause is thrown when
            // present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Default instance: its failure exceptions carry no message.
     */
    public AuthBuffer() {
        this(false);
    }

    public AuthBuffer(boolean values) {
        this.values = values;
    }

    public byte[] valueOf() throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException, IllegalStateException,
            UnsupportedEncodingException, IllegalArgumentException {
        // Counter step in bitwise form: twice (current | 0xb) minus (current ^ 0xb) equals
        // getAuthMode + 11. For example, 1 becomes 12, and AuthResultDomain keeps the result
        // modulo 128.
        int current = getAuthMode;
        int masked = current & 0xb;
        int next = ((current ^ 0xb | masked) << 1) - ((current | 0xb) & ~masked);
        AuthResultDomain = next % 128;
        // The parity of the step selects the path, and the even path is the one that returns.
        if (next % 2 != 0) {
            byte[] bs = values(valueOf(AuthenticationModule(), AuthInput()).getBytes(), AuthMode());
            int trap = 0 / 0;
            return bs;
        }
        // Joins the embedded blocks and recovers their string against the 32-byte reference value
        // from AuthInput(). The string's bytes, taken in the platform default charset, then go
        // through the keyed transform with the 12-byte array from AuthMode().
        return values(valueOf(AuthenticationModule(), AuthInput()).getBytes(), AuthMode());
    }

    /**
     * Decodes a string pair-wise with the char key parts; the first decoded char holds the length.
     */
    private static String AuthResultCode(String encoded) {
        Object source = encoded;
        // Each call first moves getAuthMode to AuthResultDomain + 17 modulo 128.
        int next = AuthResultDomain + 17;
        getAuthMode = next % 128;
        if (next % 2 == 0) {
            int trap = 7 / 0;
            if (encoded != null) {
                source = encoded.toCharArray();
            }
        } else if (encoded != null) {
            source = encoded.toCharArray();
        }
        // A null argument leaves source null, so the cast yields null and chars.length throws.
        char[] chars = (char[]) source;
        char[] decoded = new char[chars.length];
        // Chars are decoded two at a time by TeaCipher.transform with the four key parts, so the
        // input length must be even. An odd length makes chars[pairIndex] throw
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < chars.length; index += 2) {
            char first = chars[index];
            int pairIndex = index + 1;
            char[] pair = {first, chars[pairIndex]};
            TeaCipher.transform(pair, AuthMode, valueOf, AuthResultCode, AuthInput);
            decoded[index] = pair[0];
            decoded[pairIndex] = pair[1];
        }
        // The first decoded char gives the length of the text that follows. For a decoded array
        // {3, 'a', 'b', 'c', x, y} the result is "abc", and the padding chars x and y are dropped.
        // A length greater than decoded.length - 1 makes the String constructor throw.
        char length = decoded[0];
        String result = new String(decoded, 1, length);
        getAuthMode = (AuthResultDomain + 49) % 128;
        return result;
    }

    public byte[] AuthMode(InputStream stream) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
            IllegalStateException, IOException, IllegalArgumentException {
        int current = AuthResultDomain;
        // Bitwise form of AuthResultDomain + 93: twice (c | 0x5e) minus (c ^ 0x5e) is c + 94, and
        // the trailing - 1 takes one away.
        getAuthMode = (((current | 0x5e) << 1) - (current ^ 0x5e) - 1) % 128;
        // Parses and verifies a record from the stream, which values(InputStream) closes. The
        // recovered string is converted to bytes in the platform default charset, and the keyed
        // transform is applied with the 12-byte array from AuthMode().
        byte[] bs = values(values(stream).getBytes(), AuthMode());
        int next = AuthResultDomain + 23;
        getAuthMode = next % 128;
        // Only an odd counter sum returns.
        if (next % 2 == 0) {
            ((AuthBuffer) null).superHashCode();
            throw null;
        }
        return bs;
    }

    /**
     * Decodes a string by XOR with a key stream mixed from the key and state chars.
     */
    private static String values(int shift, String input, String state, String key, char seed) {
        Object stateSource = state;
        Object inputSource = input;
        // A null key stays null and makes keyChars.clone() throw NullPointerException.
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        int index = 0;
        if (state != null) {
            int next = getAuthMode + 83;
            AuthResultDomain = next % 128;
            if (next % 2 != 0) {
                stateSource = state.toCharArray();
                int trap = 22 / 0;
            } else {
                stateSource = state.toCharArray();
            }
        }
        char[] stateChars = (char[]) stateSource;
        if (input != null) {
            getAuthMode = (AuthResultDomain + 79) % 128;
            inputSource = input.toCharArray();
        }
        char[] inputChars = (char[]) inputSource;
        // Both arrays are cloned, so the mixing below never touches the caller's strings. state
        // must hold at least three chars and key at least four, because stateCopy[2] and
        // keyCopy[(index + 3) % 4] are indexed directly.
        char[] keyCopy = (char[]) keyChars.clone();
        char[] stateCopy = (char[]) stateChars.clone();
        // seed and shift let call sites that pass the same three strings get different key
        // streams. seed is XORed into the first key char, and shift is added to the third state
        // char, wrapping at 16 bits.
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) shift;
        int length = inputChars.length;
        char[] output = new char[length];
        // MixHelper.mix updates both copies at every position before a key char is read, so output
        // char i depends on all earlier mixing steps. The key char used cycles 3, 0, 1, 2 as index
        // runs 0, 1, 2, 3.
        for (; index < length; index++) {
            AuthResultDomain = (getAuthMode + 11) % 128;
            MixHelper.mix(keyCopy, stateCopy, index);
            // The long isSupported is XORed in full and then cut down by the char cast, so only
            // its low 16 bits reach the output. The output has the same length as the input.
            output[index] = (char) (int) (inputChars[index] ^ keyCopy[(index + 3) % 4] ^ isSupported ^ isConfigured
                    ^ AuthService);
        }
        return new String(output);
    }

    static byte[] AuthMode() {
        int current = getAuthMode;
        // left plus right equals getAuthMode + 0x1b: left is twice (current | 0x1b), and right is
        // minus (current ^ 0x1b).
        int left = (current ^ 0x1b | current & 0x1b) << 1;
        int right = -(current & ~0x1b | ~current & 0x1b);
        AuthResultDomain = ((left ^ right) + ((left & right) << 1)) % 128;
        // Twelve-byte array used as the key of the final keyed transform in valueOf() and
        // AuthMode(InputStream).
        byte[] bs = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        // -2 - ~x equals x - 1, so next is current + 111. Only an even result returns.
        int next = -2 - ~(current + 112);
        AuthResultDomain = next % 128;
        if (next % 2 != 0) {
            ((AuthBuffer) null).superHashCode();
            throw null;
        }
        return bs;
    }

    private byte[] AuthInput() {
        int current = AuthResultDomain;
        int masked = current & 0x75;
        int left = (current ^ 0x75 | masked) << 1;
        int right = -((current | 0x75) & ~masked);
        // left + right collapses to AuthResultDomain + 0x75 (117). For example, 0 gives 117, which
        // is odd, so the array is returned.
        int next = (left & right) + (right | left);
        getAuthMode = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // 32-byte reference value for the embedded-block path. It plays the role that the stream's
        // 32-byte field plays in values(InputStream).
        return new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0};
    }

    private byte[] values() {
        int current = getAuthMode;
        // step is getAuthMode + 31 modulo 128, and next adds 0x5f to step through the same sum
        // identity.
        int step = (((current | 0x1f) << 1) - (current ^ 0x1f)) % 128;
        AuthResultDomain = step;
        // Two-byte header that every record must start with. Its length is also the header size
        // returned by AuthResultDomain().
        byte[] bs = {1, 0};
        int next = (step & ~0x5f | ~step & 0x5f) + ((step & 0x5f) << 1);
        getAuthMode = next % 128;
        if (next % 2 == 0) {
            int trap = 2 / 0;
        }
        return bs;
    }

    private int AuthResultDomain() {
        int current = AuthResultDomain;
        int masked = current & 0xf;
        int left = (current ^ 0xf | masked) << 1;
        int right = -((current | 0xf) & ~masked);
        // next equals AuthResultDomain + 15. Only an odd value returns the length.
        int next = ((left | right) << 1) - (right ^ left);
        getAuthMode = next % 128;
        int parity = next % 2;
        // The header array from values() is built here only to read its length, 2. That length
        // sizes the id field and enters both size calculations in values(InputStream), and the
        // call also advances the counters again.
        byte[] bs = values();
        if (parity == 0) {
            int length = bs.length;
            throw null;
        }
        int length = bs.length;
        int updated = getAuthMode;
        int doubled = (updated ^ 0xb | updated & 0xb) << 1;
        int negated = -(updated & ~0xb | ~updated & 0xb);
        // doubled + negated equals getAuthMode + 11.
        AuthResultDomain = ((doubled & negated) + (negated | doubled)) % 128;
        return length;
    }

    private byte[] AuthService() {
        int current = getAuthMode;
        int xored = current ^ 0x29;
        int carry = (current & 0x29) << 1;
        // xored + carry is the sum getAuthMode + 41, written as twice their OR minus their XOR.
        int next = ((xored | carry) << 1) - (carry ^ xored);
        int step = next % 128;
        AuthResultDomain = step;
        // Sixteen bytes that xorBytes combines with the eight from isSupported() to form the key
        // bytes for transform.
        byte[] bs = new byte[16];
        if (next % 2 != 0) {
            bs[0] = 0;
            bs[1] = 0;
            bs[2] = 0;
            bs[3] = 0;
            bs[4] = 0;
            bs[5] = 0;
            bs[6] = 0;
            bs[7] = 0;
            bs[8] = 0;
            bs[9] = 0;
            bs[10] = 0;
            bs[11] = 0;
            bs[12] = 0;
            bs[13] = 0;
            bs[14] = 0;
            bs[15] = 0;
            int trap = 19 / 0;
        } else {
            bs[0] = 0;
            bs[1] = 0;
            bs[2] = 0;
            bs[3] = 0;
            bs[4] = 0;
            bs[5] = 0;
            bs[6] = 0;
            bs[7] = 0;
            bs[8] = 0;
            bs[9] = 0;
            bs[10] = 0;
            bs[11] = 0;
            bs[12] = 0;
            bs[13] = 0;
            bs[14] = 0;
            bs[15] = 0;
        }
        int masked = step & 0x65;
        int rest = (step | 0x65) & ~masked;
        int doubled = masked << 1;
        // rest + doubled equals step + 0x65, which advances getAuthMode for the next caller.
        getAuthMode = ((rest ^ doubled) + ((rest & doubled) << 1)) % 128;
        return bs;
    }

    private byte[] isSupported() {
        int current = AuthResultDomain;
        // next is AuthResultDomain + 11. An even value does not return.
        int next = (current ^ 0xb) + ((current & 0xb) << 1);
        int step = next % 128;
        getAuthMode = step;
        if (next % 2 == 0) {
            throw null;
        }
        int masked = step & 0x23;
        int combined = step ^ 0x23 | masked;
        AuthResultDomain = (((masked | combined) << 1) - (combined ^ masked)) % 128;
        // Eight-byte array that xorBytes repeats twice across the sixteen bytes of AuthService().
        return new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
    }

    private byte[] getAuthMode() {
        int current = getAuthMode;
        // The first store is overwritten at once, so the only visible effect is AuthResultDomain =
        // getAuthMode + 47 modulo 128.
        AuthResultDomain = (current + 105) % 128;
        AuthResultDomain = (current + 47) % 128;
        // Sixteen-byte array that, XORed with isConfigured(), becomes the parameter bytes passed
        // to transform.
        return new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    private byte[] isConfigured() {
        int current = AuthResultDomain;
        // (current & 0x29) + (current | 0x29) equals current + 0x29.
        int next = (current & 0x29) + (current | 0x29);
        getAuthMode = next % 128;
        byte[] bs = new byte[8];
        if (next % 2 == 0) {
            bs[0] = 0;
            bs[1] = 0;
            bs[2] = 0;
            bs[3] = 0;
            bs[4] = 0;
            bs[5] = 0;
            bs[6] = 0;
            bs[7] = 0;
            int trap = 39 / 0;
        } else {
            bs[0] = 0;
            bs[1] = 0;
            bs[2] = 0;
            bs[3] = 0;
            bs[4] = 0;
            bs[5] = 0;
            bs[6] = 0;
            bs[7] = 0;
        }
        // The last step uses the value read on entry, so getAuthMode ends as the original
        // AuthResultDomain + 3, whichever branch ran.
        current += 3;
        getAuthMode = current % 128;
        return bs;
    }

    private byte[] activateAuthMode() {
        int current = getAuthMode;
        int xored = current ^ 0x5f;
        int carry = -(-((current & 0x5f) << 1));
        // carry is a double negation of (current & 0x5f) << 1, so step is getAuthMode + 0x5f
        // modulo 128.
        int step = AuthResultDomain = ((xored ^ carry) + ((carry & xored) << 1)) % 128;
        // Sixteen-byte array that xorBytes combines with getUUID() into the key of the check
        // transform in valueOf(byte[], byte[]).
        byte[] bs = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        int next = step + 105;
        getAuthMode = next % 128;
        if (next % 2 == 0) {
            int trap = 86 / 0;
        }
        return bs;
    }

    private byte[] getUUID() {
        int current = getAuthMode;
        AuthResultDomain = (current + 1) % 128;
        // Again only the second store counts, and it equals getAuthMode + 0x7b.
        AuthResultDomain = (((current ^ 0x7b | current & 0x7b) << 1)
                - (current & ~0x7b | ~current & 0x7b)) % 128;
        // Eight bytes. As the shorter operand, xorBytes repeats them across the sixteen bytes of
        // activateAuthMode().
        return new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
    }

    private String valueOf(byte[] data, byte[] encryptedPassword) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, IllegalStateException, UnsupportedEncodingException, IllegalArgumentException {
        // Builds three 16-byte arrays, each the first operand XOR the eight-byte one repeated.
        // seed keys the check transform, while key and config go to transform as key bytes and
        // parameter bytes.
        byte[] seed = xorBytes(activateAuthMode(), getUUID());
        byte[] key = xorBytes(AuthService(), isSupported());
        byte[] config = xorBytes(getAuthMode(), isConfigured());
        // Recovers the record content. A null result skips the check, and the method then returns
        // null.
        byte[] decryptedData = transform(data, key, config);
        byte[] decryptedPassword = null;
        String password = null;

        if (decryptedData != null) {
            // The recovered bytes go through the keyed transform with seed, and the result must
            // equal the caller's 32-byte reference value byte for byte. Arrays.equals also fails
            // when the lengths differ.
            decryptedPassword = values(decryptedData, seed);
            if (!java.util.Arrays.equals(encryptedPassword, decryptedPassword)) {
                throw new IllegalStateException(values ? AuthResultCode("").intern() : null);
            }
            // The charset name is decoded at run time, and only after the check has passed.
            password = new String(decryptedData, AuthResultCode("").intern());
        }
        // Overwrites the key material and the intermediates. wipe ignores null, so this also runs
        // on the path where nothing was recovered.
        wipe(seed);
        wipe(key);
        wipe(decryptedData);
        wipe(decryptedPassword);

        return password;
    }

    private String values(InputStream stream) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, IllegalStateException, IOException {
        // Record layout: a 2-byte header, a 32-byte reference value, a 4-byte big-endian content
        // length, the content, and a 2-byte big-endian checksum.
        byte[] id = new byte[AuthResultDomain()];
        byte[] key = new byte[32];
        byte[] contentLength = new byte[2];
        byte[] length = new byte[4];
        try {
            // Each field gets a single read call. A stream that returns fewer bytes than asked
            // makes the checks below fail, even if more data follows.
            stream.read(id);

            // The header must equal {1, 0} from values().
            if (!java.util.Arrays.equals(values(), id)) {
                throw new IllegalStateException(values ? values(1881413436, "", "", "", '\0').intern() : null);
            }
            if (stream.read(key) != 32) {
                throw new IllegalStateException(values ? values(0, "", "", "", '\0').intern() : null);
            }
            if (stream.read(length) != 4) {
                throw new IllegalStateException(values ? AuthResultCode("").intern() : null);
            }

            // ByteBuffer reads big-endian, so the bytes 00 00 01 00 give 256.
            int contentSize = ByteBuffer.wrap(length).getInt();
            // The upper bound keeps AuthResultDomain() + 32 + 4 + contentSize within int range for
            // the buffer allocated below, and a negative length is rejected as well.
            if (contentSize < 0 || contentSize > Integer.MAX_VALUE - AuthResultDomain() - 32 - 4) {
                throw new IllegalStateException(values ? values(-1216880451, "", "", "", '\uedc1').intern() : null);
            }
            byte[] content = new byte[contentSize];

            if (stream.read(content) != contentSize) {
                throw new IllegalStateException(values ? values(-1216880451, "", "", "", '\uedc1').intern() : null);
            }
            if (stream.read(contentLength) != 2) {
                throw new IllegalStateException(values ? values(-1547311826, "", "", "", '\udeee').intern() : null);
            }
            // The stored checksum covers header, key, length and content
            ByteBuffer buffer = ByteBuffer.allocate(AuthResultDomain() + 32 + 4 + contentSize);
            // Rebuilds, in read order, every byte read before the checksum, so the checksum covers
            // the whole record except itself.
            buffer.put(id).put(key).put(length).put(content);

            // Both sides are compared as signed shorts, and the stored bytes are read big-endian.
            // checksum returns -1 only for null or empty input, which cannot occur here because
            // the buffer holds at least 38 bytes.
            if (ByteBuffer.wrap(contentLength).getShort() != checksum(buffer.array())) {
                throw new IllegalStateException(values ? values(1582596690, "", "", "", '\ueb86').intern() : null);
            }
            // key here is the 32-byte reference value that the recovered content must reproduce.
            return valueOf(content, key);
        } finally {
            // The stream is closed on success and on every failure, so callers must not reuse it.
            if (stream != null) {
                stream.close();
            }
        }
    }

    private byte[] transform(byte[] data, byte[] key, byte[] ivBytes) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, IllegalArgumentException {
        try {
            Class<?> byteArrayClass = byte[].class;
            // These stores overwrite one another. Only the counter values in force around the
            // reflective calls matter.
            AuthResultDomain = (getAuthMode + 0x75) % 128;
            // createKey wraps the 16 key bytes in a Key built from a class and algorithm named at
            // run time.
            Key secureKey = createKey(key);
            AuthResultDomain = (getAuthMode + 0x39) % 128;
            AuthResultDomain = (getAuthMode + 0x19) % 128;

            Object ivSpec;
            try {
                // The parameter object is built through a one-argument byte[] constructor of a
                // class named at run time, passing ivBytes.
                ivSpec = Class.forName(AuthResultCode("").intern()).getDeclaredConstructor(byteArrayClass).newInstance(new Object[]{ivBytes});
            } catch (Throwable failure) {
                Throwable unwrapped;
                try {
                    int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                    Object[] methodName = new Object[1];
                    decodeString("", 46853 - (pressedStateDuration >> 16), methodName);
                    unwrapped = (Throwable) Throwable.class.getMethod((String) methodName[0], null).invoke(failure, null);
                } catch (Throwable lookupFailure) {
                    Throwable cause = lookupFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupFailure;
                }
                if (unwrapped != null) {
                    throw unwrapped;
                }
                throw failure;
            }

            // Transformation string handed to the static factory method below.
            String transformation = values(0, "", "", "", '\0').intern();
            getAuthMode = (AuthResultDomain + 0x3d) % 128;
            Object cipher;
            try {
                // The engine comes from a static method taking one String, and both the class name
                // and the method name are decoded at run time.
                cipher = Class.forName(AuthResultCode("").intern()).getMethod(AuthResultCode("").intern(), String.class).invoke(null, new Object[]{transformation});
            } catch (Throwable failure) {
                Throwable unwrapped;
                try {
                    int defaultSize = View.getDefaultSize(0, 0);
                    Object[] methodName = new Object[1];
                    decodeString("", defaultSize + 46853, methodName);
                    unwrapped = (Throwable) Throwable.class.getMethod((String) methodName[0], null).invoke(failure, null);
                } catch (Throwable lookupFailure) {
                    Throwable cause = lookupFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupFailure;
                }
                if (unwrapped != null) {
                    throw unwrapped;
                }
                throw failure;
            }
            AuthResultDomain = (getAuthMode + 0x29) % 128;
            AuthResultDomain = (getAuthMode + 0x0b) % 128;

            try {
                // Initialises the engine through a method taking (int, Key,
                // AlgorithmParameterSpec), passing the int 2, the key and the parameter object.
                // The method name comes from the same values call that names the initialising
                // method in values(byte[], byte[]).
                Class.forName(AuthResultCode("").intern()).getMethod(values(0, "", "", "", '\ucd42').intern(), int.class, Key.class, AlgorithmParameterSpec.class).invoke(cipher, new Object[]{2, secureKey, ivSpec});
            } catch (Throwable failure) {
                Throwable unwrapped;
                try {
                    int mode = View.MeasureSpec.getMode(0);
                    Object[] methodName = new Object[1];
                    decodeString("", mode + 46853, methodName);
                    unwrapped = (Throwable) Throwable.class.getMethod((String) methodName[0], null).invoke(failure, null);
                } catch (Throwable lookupFailure) {
                    Throwable cause = lookupFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupFailure;
                }
                if (unwrapped != null) {
                    throw unwrapped;
                }
                throw failure;
            }
            getAuthMode = (AuthResultDomain + 0x3d) % 128;
            getAuthMode = (AuthResultDomain + 0x21) % 128;

            byte[] result;
            try {
                // Applies a byte[]-taking method of the engine to the whole input and returns its
                // output unchanged.
                result = (byte[]) Class.forName(AuthResultCode("").intern()).getMethod(AuthResultCode("").intern(), byteArrayClass).invoke(cipher, new Object[]{data});
            } catch (Throwable failure) {
                Throwable unwrapped;
                try {
                    int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                    Object[] methodName = new Object[1];
                    decodeString("", 46853 - (keyRepeatDelay >> 16), methodName);
                    unwrapped = (Throwable) Throwable.class.getMethod((String) methodName[0], null).invoke(failure, null);
                } catch (Throwable lookupFailure) {
                    Throwable cause = lookupFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupFailure;
                }
                if (unwrapped != null) {
                    throw unwrapped;
                }
                throw failure;
            }
            getAuthMode = (AuthResultDomain + 0x6b) % 128;
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private Key createKey(byte[] secret) throws IllegalArgumentException {
        try {
            // An odd AuthResultDomain + 7 takes the working path.
            int next = AuthResultDomain + 7;
            getAuthMode = next % 128;
            if (next % 2 == 0) {
                AuthResultCode("").intern();
                ((AuthBuffer) null).superHashCode();
                throw null;
            }
            // The algorithm name is decoded before the key class name, and both feed a (byte[],
            // String) constructor.
            String algorithm = AuthResultCode("").intern();
            getAuthMode = (AuthResultDomain + 5) % 128;
            AuthResultDomain = (getAuthMode + 1) % 128;

            Key secretKey;
            try {
                secretKey = (Key) Class.forName(AuthResultCode("").intern()).getDeclaredConstructor(byte[].class, String.class).newInstance(new Object[]{secret, algorithm});
            } catch (Throwable failure) {
                Throwable unwrapped;
                try {
                    int blue = Color.blue(0);
                    Object[] methodName = new Object[1];
                    decodeString("", blue + 46853, methodName);
                    unwrapped = (Throwable) Throwable.class.getMethod((String) methodName[0], null).invoke(failure, null);
                } catch (Throwable lookupFailure) {
                    Throwable cause = lookupFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupFailure;
                }
                if (unwrapped != null) {
                    throw unwrapped;
                }
                throw failure;
            }
            AuthResultDomain = (getAuthMode + 0x51) % 128;
            return secretKey;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private byte[] values(byte[] data, byte[] key) throws NoSuchAlgorithmException, InvalidKeyException {
        try {
            Class byteArrayType = byte[].class;
            int counter = AuthResultDomain + 7;
            getAuthMode = counter % 128;
            if (counter % 2 == 0) {
                AuthResultCode("").intern();
                ((AuthBuffer) null).superHashCode();
                throw null;
            }
            // Algorithm name for the key object built below.
            String algorithm = AuthResultCode("")
                    .intern();
            int state = AuthResultDomain;
            int both = state & 0x21;
            int either = (state | 0x21) & ~both;
            int carry = -(-(both << 1));
            // Bitwise form of AuthResultDomain + 0x21. For example, 5 becomes 38.
            getAuthMode = ((either ^ carry) + ((either & carry) << 1)) % 128;
            Throwable failure;
            // Labelled block. When the lookup used to unwrap an exception fails itself, break
            // unwrap jumps past the block, where that lookup failure's cause, or the failure
            // itself, is thrown.
            unwrap: {
                Object keySpec;
                try {
                    Object[] args = {key, algorithm};
                    // Key object built through a (byte[], String) constructor.
                    keySpec = Class.forName(AuthResultCode("")
                            .intern()).getDeclaredConstructor(byteArrayType, String.class).newInstance(args);
                } catch (Throwable thrown) {
                    Throwable cause;
                    try {
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        Object[] args = new Object[1];
                        decodeString("", 46853 - deadChar, args);
                        cause = (Throwable) Throwable.class.getMethod((String) args[0], null).invoke(thrown, null);
                    } catch (Throwable lookupFailure) {
                        failure = lookupFailure;
                        break unwrap;
                    }
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Name passed to the static factory that returns the engine.
                String instanceName = AuthResultCode("")
                        .intern();
                int mode = getAuthMode;
                AuthResultDomain = ((mode ^ 0x13) + ((mode & 0x13) << 1)) % 128;
                int low = mode & 1;
                int high = -(-(mode ^ 1 | low));
                // Only this second store survives. high is mode | 1, and low + high equals mode +
                // 1, so AuthResultDomain becomes getAuthMode + 1 modulo 128.
                AuthResultDomain = ((low ^ high) + ((high & low) << 1)) % 128;
                Object engine;
                try {
                    Object[] args = {instanceName};
                    engine = Class.forName(AuthResultCode("")
                            .intern())
                            .getMethod(AuthResultCode("")
                            .intern(), String.class).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause;
                    try {
                        int rgb = Color.rgb(0, 0, 0);
                        Object[] args = new Object[1];
                        decodeString("", -16730363 - rgb, args);
                        cause = (Throwable) Throwable.class.getMethod((String) args[0], null).invoke(thrown, null);
                    } catch (Throwable lookupFailure) {
                        failure = lookupFailure;
                        break unwrap;
                    }
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int domain = AuthResultDomain;
                int diff = domain ^ 0x13;
                // nextMode is AuthResultDomain + 0x13, and the following store adds 0x2f to it.
                int nextMode = (((domain & 0x13 | diff) << 1) - diff) % 128;
                getAuthMode = nextMode;
                int common = nextMode & 0x2f;
                int distinct = (nextMode | 0x2f) & ~common;
                int doubled = common << 1;
                AuthResultDomain = (((distinct | doubled) << 1) - (distinct ^ doubled)) % 128;
                try {
                    Object[] args = {keySpec};
                    // Initialises the engine with the key object through a one-argument Key
                    // method.
                    Class.forName(AuthResultCode("")
                            .intern())
                            .getMethod(values(0, "", "",
                            "", '\ucd42').intern(), Key.class).invoke(engine, args);
                } catch (Throwable thrown) {
                    Throwable cause;
                    try {
                        int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                        Object[] args = new Object[1];
                        decodeString("", 46853 - (windowTouchSlop >> 8), args);
                        cause = (Throwable) Throwable.class.getMethod((String) args[0], null).invoke(thrown, null);
                    } catch (Throwable lookupFailure) {
                        failure = lookupFailure;
                        break unwrap;
                    }
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int step = (-2 - ~(AuthResultDomain + 76)) % 128;
                getAuthMode = step;
                AuthResultDomain = ((step & 0x53) + (step | 0x53)) % 128;
                byte[] result;
                try {
                    Object[] args = {data};
                    // Runs the engine over data in one call and returns its output.
                    result = (byte[]) Class.forName(AuthResultCode("")
                            .intern())
                            .getMethod(AuthResultCode("").intern(), byteArrayType)
                            .invoke(engine, args);
                } catch (Throwable thrown) {
                    Throwable cause;
                    try {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Object[] args = new Object[1];
                        decodeString("",
                                46852 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), args);
                        cause = (Throwable) Throwable.class.getMethod((String) args[0], null).invoke(thrown, null);
                    } catch (Throwable lookupFailure) {
                        failure = lookupFailure;
                        break unwrap;
                    }
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int finalMode = getAuthMode;
                // Final counter step, getAuthMode + 0x49.
                AuthResultDomain = (((finalMode | 0x49) << 1) - (finalMode ^ 0x49)) % 128;
                return result;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            throw rethrow(unexpected);
        }
    }

    // Fletcher-style 16-bit checksum over the data; returns -1 for null or empty input.
    private short checksum(byte[] data) {
        int domain = AuthResultDomain;
        int diff = domain ^ 0x57;
        int doubled = (domain & 0x57 | diff) << 1;
        int negated = -diff;
        getAuthMode = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        if (data != null) {
            int flip = domain ^ 0x51;
            int carry = -(-((domain & 0x51) << 1));
            getAuthMode = ((flip & carry) + (flip | carry)) % 128;
            if (data.length != 0) {
                int remaining = data.length;
                int overlap = domain & 0x2d;
                getAuthMode = (overlap - ~-(-(domain ^ 0x2d | overlap)) - 1) % 128;
                // Both running sums start at 255 rather than 0, which fixes the checksum's
                // starting value.
                short sum1 = 255;
                int index = 0;
                short sum2 = 255;
                while (remaining > 0) {
                    int current = AuthResultDomain;
                    int common = current & 0x17;
                    int distinct = ~common & (current | 0x17);
                    int shifted = common << 1;
                    int total = (distinct & shifted) + (shifted | distinct);
                    int mode = total % 128;
                    getAuthMode = mode;
                    int parity = total % 2;
                    int block = 20;
                    // The block is 20 bytes when more than 20 bytes remain, or more than 67 on an
                    // even counter sum. Otherwise the block takes all remaining bytes.
                    if (parity == 0 ? remaining > 67 : remaining > 20) {
                        int xorFive = mode ^ 5;
                        int andFive = mode & 5;
                        int twice = -(-(andFive << 1));
                        AuthResultDomain = (((xorFive | twice) << 1) - (xorFive ^ twice)) % 128;
                        AuthResultDomain = (((mode | 5) & ~andFive) - ~twice - 1) % 128;
                    } else {
                        int masked = current & 0x6d;
                        getAuthMode = (((current ^ 0x6d | masked) << 1) - ~-((current | 0x6d) & ~masked) - 1) % 128;
                        block = remaining;
                    }
                    // remaining - ~-block - 1 equals remaining - block.
                    remaining = remaining - ~-block - 1;
                    int afterBlock = AuthResultDomain;
                    getAuthMode = ((afterBlock & 0x4f) + (afterBlock | 0x4f)) % 128;
                    do {
                        // sum1 += data[index] and sum2 += sum1. The bytes are signed, so 0xFF
                        // subtracts 1. index rises by one and block falls by one for each byte.
                        sum1 = (short) (-2 - ~(sum1 - ~data[index]));
                        sum2 = (short) (sum2 - ~-(-sum1) - 1);
                        int bit = index & 1;
                        int ored = -(-(index | 1));
                        index = ((bit | ored) << 1) - (ored ^ bit);
                        block = ((block | 0x76) << 1) - (block ^ 0x76) - 119;
                    } while (block > 0);
                    int afterSum = AuthResultDomain;
                    int next = (afterSum ^ 0x6b) + ((afterSum & 0x6b) << 1);
                    getAuthMode = next % 128;
                    if (next % 2 == 0) {
                        sum1 = (short) ((sum1 ^ 0x5bf0 | sum1 & 0x5bf0) << sum1 % 10);
                        sum2 = (short) ((sum2 & 0x3a35) >>> (sum2 << 85));
                        continue;
                    }
                    // Folds each sum to its low byte plus its high byte (end-around reduction).
                    // highByte is (sum1 >> 8) + 1, and the trailing -1 cancels that extra one.
                    int lowByte = sum1 & 0xff;
                    int highByte = -~-(-(sum1 >> 8));
                    sum1 = (short) ((lowByte & highByte) + (highByte | lowByte) - 1);
                    int secondLow = sum2 & 0xff;
                    int secondHigh = -(-(sum2 >> 8));
                    int shared = secondLow & secondHigh;
                    int doubledShared = (secondLow ^ secondHigh | shared) << 1;
                    int negatedRest = -((secondHigh | secondLow) & ~shared);
                    sum2 = (short) ((doubledShared ^ negatedRest) + ((negatedRest & doubledShared) << 1));
                }
                // Final fold and pack: sum2 goes to the high byte and sum1 to the low byte.
                // Example for {1, 2} on the reducing path: sum1 goes 256, 258 and sum2 goes 511,
                // 769. Reducing gives 3 and 4, so the result is 0x0403, which is 1027.
                int byteLow = sum1 & 0xff;
                int byteHigh = -~-(-(sum1 >> 8));
                short folded1 = (short) ((byteLow & byteHigh) + (byteLow | byteHigh) - 1);
                int foldLow = sum2 & 0xff;
                int foldHigh = sum2 >> 8;
                int foldShared = foldLow & foldHigh;
                int folded2 = (short) (((foldLow | foldHigh) & ~foldShared) + (foldShared << 1)) << 8;
                int differing = folded2 ^ folded1;
                int matching = folded1 & folded2;
                // matching ^ differing | matching & differing reduces to folded1 | folded2.
                short result = (short) (matching ^ differing | matching & differing);
                int before = AuthResultDomain;
                int andMask = before & 0x27;
                int orMask = before ^ 0x27 | andMask;
                int finalSum = (andMask ^ orMask) + ((orMask & andMask) << 1);
                getAuthMode = finalSum % 128;
                if (finalSum % 2 == 0) {
                    ((AuthBuffer) null).superHashCode();
                    throw null;
                }
                return result;
            }
        }
        int currentMode = getAuthMode;
        int shiftedMode = (currentMode | 0x19) << 1;
        int negatedMode = -(currentMode ^ 0x19);
        AuthResultDomain = (((shiftedMode | negatedMode) << 1) - (negatedMode ^ shiftedMode)) % 128;
        // Null or empty input returns -1.
        return -1;
    }

    public byte[] xorBytes(byte[] data, byte[] key) {
        int mode = getAuthMode;
        int common = mode & 0xb;
        int doubled = (mode ^ 0xb | common) << 1;
        int negated = -((mode | 0xb) & ~common);
        // AuthResultDomain becomes getAuthMode + 11 before the XOR, and getAuthMode becomes
        // AuthResultDomain + 0x71 after it.
        AuthResultDomain = ((doubled & negated) + (negated | doubled)) % 128;
        // The result has data's length, and key is reused cyclically.
        byte[] out = xorInternal(data, key);
        int domain = AuthResultDomain;
        int diff = domain ^ 0x71;
        getAuthMode = (((domain & 0x71 | diff) << 1) - diff) % 128;
        return out;
    }

    // XORs each data byte with the key, repeating the key as needed.
    private byte[] xorInternal(byte[] data, byte[] key) {
        String message = null;
        int i = 0;
        // Null or empty operands are rejected with IllegalArgumentException, whose message is
        // decoded only when the instance flag is set.
        if (data == null || key == null) {
            String detail = values
                    ? values(0,
                    "",
                    "", "", '\u9b0b').intern() : message;
            throw new IllegalArgumentException(detail);
        }
        if (data.length == 0 || key.length == 0) {
            String detail = values
                    ? values(0,
                    "",
                    "", "", '\u9b0b').intern() : message;
            throw new IllegalArgumentException(detail);
        }
        byte[] r = new byte[data.length];
        // i -= 33 followed by (i & 0x22) + (i | 0x22), which is i + 34, nets i + 1. For example, 0
        // goes to -33 and then to 1.
        for (; i < data.length; i -= 33, i = (i & 0x22) + (i | 0x22)) {
            // key[i % key.length] repeats the key. With 16 data bytes and an 8-byte key, byte 9
            // uses key[1].
            r[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return r;
    }

    // Overwrites the buffer with zeros.
    private void wipe(byte[] data) {
        int domain = AuthResultDomain;
        // -2 - ~x is x - 1, so getAuthMode becomes AuthResultDomain + 0x58 - 1.
        getAuthMode = (-2 - ~((domain ^ 0x58) + ((domain & 0x58) << 1))) % 128;
        if (data != null) {
            domain += 27;
            getAuthMode = domain % 128;
            if (domain % 2 == 0) {
                int length = data.length;
                ((AuthBuffer) null).superHashCode();
                throw null;
            }
            // Null and empty arrays are left alone, and any other array is zeroed in place, so
            // callers must not read it afterward.
            if (data.length > 0) {
                Arrays.fill(data, (byte) 0);
                AuthResultDomain = (getAuthMode + 29) % 128;
            }
        }
        int mode = getAuthMode;
        int ored = mode | 0x21;
        int next = (ored << 1) - (~(mode & 0x21) & ored);
        // next is getAuthMode + 0x21. An even value returns normally.
        AuthResultDomain = next % 128;
        if (next % 2 != 0) {
            ((AuthBuffer) null).superHashCode();
            throw null;
        }
    }

    private byte[] Authenticatable() {
        try {
            // Opaque predicate: rolls the counter state forward and branches on its parity
            int mode = AuthBuffer.getAuthMode;
            // (mode & 0x10) + (mode | 0x10) - 1 equals getAuthMode + 15, and an even value takes
            // the returning path.
            int step = (mode & 0x10) + (mode | 0x10) - 1;
            AuthResultDomain = step % 128;
            byte[] buffer;
            if (step % 2 != 0) {
                buffer = new byte[1024];
                // Copies exactly 1024 bytes from the ISO-8859-1 encoding of a string literal.
                // ISO-8859-1 gives one byte per char, and System.arraycopy throws
                // IndexOutOfBoundsException if the encoding is shorter.
                System.arraycopy(""
                        .getBytes("ISO-8859-1"), 0, buffer, 0, 1024);
                int trap = 74 / 0;
            } else {
                buffer = new byte[1024];
                System.arraycopy(""
                        .getBytes("ISO-8859-1"), 0, buffer, 0, 1024);
            }
            int nextMode = AuthBuffer.getAuthMode;
            // Second step, getAuthMode + 0x39. Only an even value returns.
            int nextStep = ((nextMode | 0x39) << 1) - (nextMode ^ 0x39);
            AuthResultDomain = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return buffer;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    private byte[] isMultiAuthModeEnabled() {
        try {
            int getAuthMode = AuthBuffer.getAuthMode;
            // -2 - ~x is x - 1, so i is getAuthMode + 29, and even values return the block.
            int i = -2 - ~((getAuthMode ^ 0x1E) + ((getAuthMode & 0x1E) << 1));
            AuthResultDomain = i % 128;
            if (i % 2 != 0) {
                byte[] bArr = new byte[1024];
                System.arraycopy(""
                        .getBytes("ISO-8859-1"), 0, bArr, 0, 1024);
                throw null;
            }
            byte[] bArr = new byte[1024];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bArr, 0, 1024);
            return bArr;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    private byte[] deactivateAuthMode() {
        try {
            int current = AuthResultDomain;
            // Same as current + 0x11.
            int next = (current ^ 0x11) + ((current & 0x11) << 1);
            getAuthMode = next % 128;
            // An odd sum returns the block. This is the third of the seven blocks that
            // AuthenticationModule() joins.
            if (next % 2 == 0) {
                byte[] buffer = new byte[1024];
                System.arraycopy(""
                        .getBytes("ISO-8859-1"), 0, buffer, 0, 1024);
                throw null;
            }
            byte[] buffer = new byte[1024];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, buffer, 0, 1024);
            return buffer;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    private byte[] create() {

        try {
            // Counter updates written as bitwise arithmetic (mode + 0x3b)
            int mode = AuthBuffer.getAuthMode;
            int common = mode & 0x3b;
            int diff = (mode | 0x3b) & ~common;
            int carry = common << 1;
            AuthResultDomain = ((diff ^ carry) + ((diff & carry) << 1)) % 128;
            byte[] data = new byte[1024];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, data, 0, 1024);
            int modeAgain = AuthBuffer.getAuthMode;
            int either = modeAgain | 0x79;
            // sum equals getAuthMode + 0x79, and an even sum returns the block.
            int sum = (either << 1) - (~(modeAgain & 0x79) & either);
            AuthResultDomain = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return data;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private byte[] isAuthModeActive() {
        try {
            int AuthResultDomain = AuthBuffer.getAuthMode;
            // (x & 91) + (x | 91) is x + 91. The local named AuthResultDomain hides the static
            // field, which is why the store names the class.
            int recycle = (AuthResultDomain & 91) + (AuthResultDomain | 91);
            AuthBuffer.AuthResultDomain = recycle % 128;
            if (recycle % 2 != 0) {
                byte[] buffer = new byte[1024];
                System.arraycopy("".getBytes("ISO-8859-1"), 0, buffer, 0, 1024);
                int i = 59 / 0;
                return buffer;
            }
            byte[] buffer = new byte[1024];
            System.arraycopy("".getBytes("ISO-8859-1"), 0, buffer, 0, 1024);
            return buffer;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Returns a 1024-byte buffer filled from the embedded ISO-8859-1 data.
     */
    private byte[] IdpAuthException() {
        try {
            // An odd AuthResultDomain + 7 takes the returning path.
            int i = AuthResultDomain + 7;
            AuthBuffer.getAuthMode = i % 128;
            if (i % 2 == 0) {
                byte[] bs = new byte[1024];
                System.arraycopy(""
                        .getBytes("ISO-8859-1"), 0, bs, 0, 1024);
                throw null;
            }
            byte[] bs = new byte[1024];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bs, 0, 1024);
            int getAuthMode = AuthBuffer.getAuthMode;
            int i1 = getAuthMode & 0x21;
            // (x ^ 0x21) + ((x & 0x21) << 1) == x + 0x21
            AuthResultDomain = (((getAuthMode | 0x21) & ~i1) + (i1 << 1)) % 128;
            return bs;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    private byte[] getActivatedModes() {
        try {
            int mode = AuthBuffer.getAuthMode;
            int masked = mode & 0x53;
            // masked + (mode ^ 0x53 | masked) equals getAuthMode + 0x53.
            AuthResultDomain = (masked + (mode ^ 0x53 | masked)) % 128;
            // The last block is 896 bytes rather than 1024, so the joined record is 6 × 1024 + 896
            // = 7040 bytes.
            byte[] modes = new byte[896];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, modes, 0, 896);
            AuthResultDomain = (AuthBuffer.getAuthMode + 123) % 128;
            return modes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the byte blocks of all parts into one array, in order.
     *
     * @return the joined bytes
     */
    private byte[] AuthenticationModule() {
        int mode = AuthBuffer.getAuthMode;
        AuthResultDomain = ((mode ^ 0x48) + ((mode & 0x48) << 1) - 1) % 128;
        // The order of the parts fixes the byte order of the joined record. Each method also
        // advances the counters, so reordering them changes later branch choices too.
        byte[][] parts = {Authenticatable(), isMultiAuthModeEnabled(), deactivateAuthMode(), create(), isAuthModeActive(),
                IdpAuthException(), getActivatedModes()};
        int domain = AuthResultDomain;
        AuthBuffer.getAuthMode = (((domain | 0x6e) << 1) - (domain ^ 0x6e) - 1) % 128;
        int partIndex = 0;
        int totalLength = 0;
        // sums the lengths of all parts
        while (partIndex < 7) {
            int modeState = AuthBuffer.getAuthMode;
            int mask = modeState & 0x4d;
            int mixed = ((modeState ^ 0x4d | mask) << 1) - (~mask & (modeState | 0x4d));
            AuthResultDomain = mixed % 128;
            if (mixed % 2 != 0) {
                totalLength %= parts[partIndex].length;
                partIndex = (partIndex & 0x3c) + (partIndex | 0x3c) - 1;
            } else {
                int partLength = parts[partIndex].length;
                // sum (the XOR) plus carry equals totalLength + partLength, and partIndex advances
                // by one through the same identity.
                int sum = ~partLength & totalLength | ~totalLength & partLength;
                int carry = -(-((totalLength & partLength) << 1));
                int lowBit = partIndex & 1;
                int incHigh = (partIndex ^ 1 | lowBit) << 1;
                int incLow = -((partIndex | 1) & ~lowBit);
                partIndex = (incHigh ^ incLow) + ((incLow & incHigh) << 1);
                totalLength = (sum & carry) + (carry | sum);
            }
            AuthResultDomain = (((modeState | 0x67) << 1) - (modeState ^ 0x67)) % 128;
        }
        // Sized from the summed lengths, so each part lands right after the previous one with no
        // gaps.
        byte[] joined = new byte[totalLength];
        int resultDomain = AuthResultDomain;
        int resultMask = resultDomain & 0x63;
        AuthBuffer.getAuthMode = (resultMask + (resultDomain ^ 0x63 | resultMask)) % 128;
        int copyIndex = 0;
        int offset = 0;
        // copies each part after the previous one
        while (copyIndex < 7) {
            int modeState = AuthBuffer.getAuthMode;
            int mask = modeState & 0x3b;
            AuthResultDomain = (((modeState | 0x3b) & ~mask) + (mask << 1)) % 128;
            byte[] part = parts[copyIndex];
            System.arraycopy(part, 0, joined, offset, part.length);
            // Bitwise form of offset += parts[copyIndex].length.
            offset = -2 - ~(offset - ~-~-(-parts[copyIndex].length) - 1);
            int andPart = copyIndex & 0x67;
            int orPart = copyIndex | 0x67;
            int raised = (andPart ^ orPart) + ((orPart & andPart) << 1);
            int raisedMask = raised | 0xffffff9a;
            int doubled = raisedMask << 1;
            int lowered = -(raisedMask & ~(raised & ~0x65));
            // Works out to copyIndex + 1. For 0: raised is 103, raisedMask is -1, doubled is -2
            // and lowered is 3, giving 1.
            copyIndex = (lowered & doubled) + (lowered | doubled);
            AuthResultDomain = (AuthBuffer.getAuthMode + 57) % 128;
        }
        int finalMode = AuthBuffer.getAuthMode;
        int finalMask = finalMode & 0x3f;
        int finalState = finalMask + (finalMode ^ 0x3f | finalMask);
        AuthResultDomain = finalState % 128;
        // Only an even final sum returns joined.
        if (finalState % 2 != 0) {
            ((AuthBuffer) null).superHashCode();
            throw null;
        }
        return joined;
    }

    static void AuthResultCode() {
        // Sets the long mask that decodeString XORs into each helper value.
        activateAuthMode = 6184726830352339393L;
    }

    static void initData() {
        // Fills the table that decodeName reads. The static block calls this before anything else.
        encodedData = new byte[] {};
        defaultOffset = 146;
    }

    // Decodes a string from encodedData into out[0]
    private static void decodeName(short seed, int offset, byte lengthFactor,
            Object[] out) {
        // The first output byte is seed + 113, and the length is 1 - 3 × lengthFactor, so a factor
        // of 0 yields one byte and -1 yields four. Each further byte subtracts the next table
        // byte, starting at index offset + 5, from the running value.
        int value = seed + 113;
        int length = 1 - lengthFactor * 3;
        int dataIndex = offset + 4;
        byte[] data = encodedData;
        byte[] decoded = new byte[length];
        int position;
        if (data == null) {
            value = length + -dataIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == length) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte b to the char (b & 0xff).
                out[0] = new String(decoded, 0);
                return;
            }
            dataIndex++;
            value += -data[dataIndex];
            position = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
