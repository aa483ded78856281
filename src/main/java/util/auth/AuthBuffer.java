package util.auth;

import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import util.auth.cipher.MixHelper;
import util.auth.cipher.TeaCipher;
import util.auth.cipher2.IndexPair;
import util.auth.core.reflect.ReflectCache;

public final class AuthBuffer {
    private static byte[] encodedData = null;
    private static final int defaultOffset = 0;
    private static long activateAuthMode;
    // Counters advanced on every call; their parity selects the branch taken.
    private static int AuthResultDomain;
    private static int getAuthMode;
    // Key parts for the pair-wise string decoding.
    private static char AuthResultCode;
    private static char AuthInput;
    private static char AuthMode;
    private static char valueOf;
    private static int isConfigured;
    private static long isSupported;
    private static char AuthService;
    private final boolean values;

    static {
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
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            IndexPair pair = new IndexPair();
            pair.AuthMode = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            pair.AuthInput = 0;
            Throwable failure;
            while (true) {
                if (pair.AuthInput >= chars.length) {
                    char[] result = new char[length];
                    pair.AuthInput = 0;
                    while (true) {
                        if (pair.AuthInput >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        result[pair.AuthInput] = (char) (int) decoded[pair.AuthInput];
                        try {
                            Object[] args = {pair, pair};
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
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public AuthBuffer() {
        this(false);
    }

    public AuthBuffer(boolean values) {
        this.values = values;
    }

    public byte[] valueOf() throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException, IllegalStateException,
            UnsupportedEncodingException, IllegalArgumentException {
        int current = getAuthMode;
        int masked = current & 0xb;
        int next = ((current ^ 0xb | masked) << 1) - ((current | 0xb) & ~masked);
        AuthResultDomain = next % 128;
        if (next % 2 != 0) {
            byte[] bs = values(valueOf(AuthenticationModule(), AuthInput()).getBytes(), AuthMode());
            int trap = 0 / 0;
            return bs;
        }
        return values(valueOf(AuthenticationModule(), AuthInput()).getBytes(), AuthMode());
    }

    /**
     * Decodes a string pair-wise with the char key parts; the first decoded char holds the length.
     */
    private static String AuthResultCode(String encoded) {
        Object source = encoded;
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
        char[] chars = (char[]) source;
        char[] decoded = new char[chars.length];
        for (int index = 0; index < chars.length; index += 2) {
            char first = chars[index];
            int pairIndex = index + 1;
            char[] pair = {first, chars[pairIndex]};
            TeaCipher.AuthInput(pair, AuthMode, valueOf, AuthResultCode, AuthInput);
            decoded[index] = pair[0];
            decoded[pairIndex] = pair[1];
        }
        char length = decoded[0];
        String result = new String(decoded, 1, length);
        getAuthMode = (AuthResultDomain + 49) % 128;
        return result;
    }

    public byte[] AuthMode(InputStream stream) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
            IllegalStateException, IOException, IllegalArgumentException {
        int current = AuthResultDomain;
        getAuthMode = (((current | 0x5e) << 1) - (current ^ 0x5e) - 1) % 128;
        byte[] bs = values(values(stream).getBytes(), AuthMode());
        int next = AuthResultDomain + 23;
        getAuthMode = next % 128;
        if (next % 2 == 0) {
            ((AuthBuffer) null).baseHashCode();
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
        char[] keyCopy = (char[]) keyChars.clone();
        char[] stateCopy = (char[]) stateChars.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) shift;
        int length = inputChars.length;
        char[] output = new char[length];
        for (; index < length; index++) {
            AuthResultDomain = (getAuthMode + 11) % 128;
            MixHelper.valueOf(keyCopy, stateCopy, index);
            output[index] = (char) (int) (inputChars[index] ^ keyCopy[(index + 3) % 4] ^ isSupported ^ isConfigured
                    ^ AuthService);
        }
        return new String(output);
    }

    static byte[] AuthMode() {
        int current = getAuthMode;
        int left = (current ^ 0x1b | current & 0x1b) << 1;
        int right = -(current & ~0x1b | ~current & 0x1b);
        AuthResultDomain = ((left ^ right) + ((left & right) << 1)) % 128;
        byte[] bs = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        int next = -2 - ~(current + 112);
        AuthResultDomain = next % 128;
        if (next % 2 != 0) {
            ((AuthBuffer) null).baseHashCode();
            throw null;
        }
        return bs;
    }

    private byte[] AuthInput() {
        int current = AuthResultDomain;
        int masked = current & 0x75;
        int left = (current ^ 0x75 | masked) << 1;
        int right = -((current | 0x75) & ~masked);
        int next = (left & right) + (right | left);
        getAuthMode = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0};
    }

    private byte[] values() {
        int current = getAuthMode;
        int step = (((current | 0x1f) << 1) - (current ^ 0x1f)) % 128;
        AuthResultDomain = step;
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
        int next = ((left | right) << 1) - (right ^ left);
        getAuthMode = next % 128;
        int parity = next % 2;
        byte[] bs = values();
        if (parity == 0) {
            int length = bs.length;
            throw null;
        }
        int length = bs.length;
        int updated = getAuthMode;
        int doubled = (updated ^ 0xb | updated & 0xb) << 1;
        int negated = -(updated & ~0xb | ~updated & 0xb);
        AuthResultDomain = ((doubled & negated) + (negated | doubled)) % 128;
        return length;
    }

    private byte[] AuthService() {
        int current = getAuthMode;
        int xored = current ^ 0x29;
        int carry = (current & 0x29) << 1;
        int next = ((xored | carry) << 1) - (carry ^ xored);
        int step = next % 128;
        AuthResultDomain = step;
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
        getAuthMode = ((rest ^ doubled) + ((rest & doubled) << 1)) % 128;
        return bs;
    }

    private byte[] isSupported() {
        int current = AuthResultDomain;
        int next = (current ^ 0xb) + ((current & 0xb) << 1);
        int step = next % 128;
        getAuthMode = step;
        if (next % 2 == 0) {
            throw null;
        }
        int masked = step & 0x23;
        int combined = step ^ 0x23 | masked;
        AuthResultDomain = (((masked | combined) << 1) - (combined ^ masked)) % 128;
        return new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
    }

    private byte[] getAuthMode() {
        int current = getAuthMode;
        AuthResultDomain = (current + 105) % 128;
        AuthResultDomain = (current + 47) % 128;
        return new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    private byte[] isConfigured() {
        int current = AuthResultDomain;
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
        current += 3;
        getAuthMode = current % 128;
        return bs;
    }

    private byte[] activateAuthMode() {
        int current = getAuthMode;
        int xored = current ^ 0x5f;
        int carry = -(-((current & 0x5f) << 1));
        int step = AuthResultDomain = ((xored ^ carry) + ((carry & xored) << 1)) % 128;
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
        AuthResultDomain = (((current ^ 0x7b | current & 0x7b) << 1)
                - (current & ~0x7b | ~current & 0x7b)) % 128;
        return new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
    }
}
