/*
 * Encrypts byte arrays with an RSA public key through one shared instance. instance() creates the
 * object lazily under the class lock, and encrypt hands the key and the data to crypt. crypt
 * checks its arguments and takes the modulus and exponent from the key. It then builds an RsaKey
 * and runs a PaddedCipher over RsaCore with PaddingDigest, seeded from RandomProvider.source().
 * The public exponent is fetched by reflection, using names built by decodeName and decodeText
 * from numeric seeds, the static tables and methods loaded through DynamicLoader.
 */
package util.crypto;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import cipherkit.AsymmetricCipher;
import cipherkit.KeyWithRandom;
import cipherkit.PaddedCipher;
import cipherkit.PaddingDigest;
import cipherkit.RsaCore;
import cipherkit.RsaKey;

import util.core.auth.codec.DecodeState;
import util.core.auth.loader.DynamicLoader;
import util.secure.CipherException;

public final class RsaCipher {
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    private static int decodeKey;
    /**
     * Created lazily by instance() and then shared, and written only while the class lock is held.
     */
    private static RsaCipher instance;
    private static int flowState;
    private static int flowCounter;
    public static final byte[] EMPTY_BYTES;
    public static final int BLOCK_LIMIT;

    static {
        // Static code runs in textual order, so these calls overwrite the null and 0 set on the
        // declarations above. They also give the decode helpers their table and key before first
        // use.
        initTables();
        initKey();
        flowState = 0;
        flowCounter = 1;
        EMPTY_BYTES = new byte[]{};
        BLOCK_LIMIT = 130;
    }

    public static RsaCipher instance() {
        try {
            synchronized (RsaCipher.class) {
                flowState = (flowCounter + 99) % 128;
                // The check and the creation both happen inside the lock, so concurrent first
                // calls still share one instance.
                if (RsaCipher.instance == null) {
                    RsaCipher.instance = new RsaCipher();
                    int next = flowState + 113;
                    flowCounter = next % 128;
                    int parity = next % 2;
                }
                RsaCipher current = RsaCipher.instance;
                int state = flowState;
                int low = state & 0x63;
                // ((state | 0x63) & ~low) is state ^ 0x63, and subtracting ~(low << 1) and then 1
                // adds low << 1, so next is flowState + 99.
                int next = ((state | 0x63) & ~low) - ~(low << 1) - 1;
                flowCounter = next % 128;
                Throwable error;
                try {
                    if (next % 2 != 0) {
                        return current;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        error = e;
                    }
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private RsaCipher() {
    }

    /**
     * Serves both directions. encrypting selects the public key and otherwise the private key is
     * used. A missing key for the chosen direction raises KEY_MISSING. The outer catch rethrows
     * errors from inside unchanged.
     */
    private byte[] crypt(boolean encrypting, PublicKey publicKey, PrivateKey privateKey, byte[] data) throws CryptoException {
        try {
            if (data == null) {
                throw new IllegalArgumentException(CipherMessages.DATA_MISSING);
            }
            if (encrypting) {
                if (publicKey == null) {
                    throw new IllegalArgumentException(CipherMessages.KEY_MISSING);
                }
            } else if (privateKey == null) {
                throw new IllegalArgumentException(CipherMessages.KEY_MISSING);
            }
            BigInteger modulus;
            BigInteger exponent;
            if (encrypting) {
                // A PublicKey that is not an RSAPublicKey fails this cast with ClassCastException,
                // which leaves crypt unchanged through sneakyThrow.
                modulus = ((RSAPublicKey) publicKey).getModulus();
                try {
                    // The public exponent is read through reflection with decoded names.
                    byte[] table = EMPTY_BYTES;
                    byte first = table[10];
                    byte second = (byte) table[12];
                    Object[] className = new Object[1];
                    decodeName((byte) -first, second, (byte) first, className);
                    Class<?> keyClass = Class.forName((String) className[0]);
                    byte third = (byte) table[12];
                    byte negated = (byte) -table[10];
                    int toggled = negated & ~0x22 | ~negated & 0x22;
                    int shared = negated & 0x22;
                    Object[] methodName = new Object[1];
                    decodeName(third, negated, (byte) (toggled ^ shared | toggled & shared), methodName);
                    // The null arguments stand for empty parameter arrays, so a method with no
                    // parameters is looked up and called on the key, and its result is taken as
                    // the exponent.
                    exponent = (BigInteger) keyClass.getMethod((String) methodName[0], null).invoke(publicKey, null);
                } catch (Throwable e) {
                    Throwable cause;
                    try {
                        int myTid = android.os.Process.myTid();
                        int mode = View.MeasureSpec.getMode(0);
                        int opacity = Drawable.resolveOpacity(0, 0);
                        Object[] methodName = new Object[1];
                        decodeText((myTid >> 22) + 1, 8 - mode, opacity + 151,
                                "", false, methodName);
                        // Calls a no-argument Throwable method, named by decodeText, on the caught
                        // error and treats its result as the underlying cause.
                        cause = (Throwable) Throwable.class.getMethod((String) methodName[0], null).invoke(e, null);
                    } catch (Throwable reflectionError) {
                        // A reflective failure here is unwrapped one level, since Method.invoke
                        // wraps an error from the called method in InvocationTargetException.
                        Throwable inner = reflectionError.getCause();
                        if (inner != null) {
                            throw inner;
                        }
                        throw reflectionError;
                    }
                    // Rethrows the cause found above when there is one, and otherwise the error
                    // from the exponent lookup itself.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                RSAPrivateKey rsaPrivateKey = (RSAPrivateKey) privateKey;
                modulus = rsaPrivateKey.getModulus();
                exponent = rsaPrivateKey.getPrivateExponent();
            }
            // A null value ends the call before any cipher object is built.
            if (modulus == null || exponent == null) {
                throw new IllegalArgumentException(CipherMessages.KEY_INVALID);
            }
            try {
                RsaKey key = new RsaKey(!encrypting, modulus, exponent);
                AsymmetricCipher cipher = new PaddedCipher(new RsaCore(),
                        new PaddingDigest());
                // The RandomSource is cast to SecureRandom, so a configured source that is not a
                // SecureRandom fails here with ClassCastException.
                cipher.init(encrypting, new KeyWithRandom(key, (SecureRandom) RandomProvider.source()));
                // The whole array from offset 0 goes to one process call. This method does no
                // splitting by BLOCK_LIMIT.
                return cipher.process(data, 0, data.length);
            } catch (CipherException e) {
                // Only CipherException is wrapped with CIPHER_FAILED. Other errors from key or
                // cipher setup reach the outer catch unchanged.
                throw new CryptoException(CipherMessages.CIPHER_FAILED, e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Puts a string of length characters into out[0]. Each input char is shifted by offset, then
     * passed with decodeKey to a method looked up through DynamicLoader. The result may then be
     * rotated and reversed.
     */
    private static void decodeText(int rotation, int length, int offset, String encoded, boolean reverse, Object[] out) {
        try {
            // A null encoded stays null, so reading source below throws NullPointerException once
            // length is above zero.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            decode: while (true) {
                if (state.index >= length) {
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // Rotates left by rotation. For length 5 and rotation 2, abcde becomes
                        // cdeab, because copy[0..1] moves to the end and copy[2..4] to the front.
                        // A rotation above length makes arraycopy throw.
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            // Fills reversed from the end of result. The index moves only through
                            // the invoked method, which receives state.
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // Method objects are cached under fixed integer keys, so the
                                // loading and name decoding run only on a cache miss. Both lookup
                                // sites share key 82972972.
                                Object cached = DynamicLoader.methodCache.get(82972972);
                                if (cached == null) {
                                    long uptime = SystemClock.uptimeMillis();
                                    Class loaded = (Class) DynamicLoader.loadClass((uptime < 0L ? -1
                                            : uptime == 0L ? 0 : 1) + 17,
                                            (char) View.resolveSizeAndState(0, 0, 0),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 148);
                                    byte seed = (byte) -1;
                                    byte zero = (byte) (seed + 1);
                                    Object[] name = new Object[1];
                                    decodeLookupName(seed, zero, zero, name);
                                    cached = loaded.getMethod((String) name[0], Object.class, Object.class);
                                    DynamicLoader.methodCache.put(82972972, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                state.current = source[state.index];
                // offset is added to the raw char, and the sum is narrowed to char before
                // decoding.
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char ch = result[position];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) ch;
                    Object cached = DynamicLoader.methodCache.get(2135681639);
                    if (cached == null) {
                        Class loaded = (Class) DynamicLoader.loadClass(19 - TextUtils.getOffsetBefore("", 0),
                                (char) (ViewConfiguration.getTapTimeout() >> 16), ImageFormat.getBitsPerPixel(0) + 130);
                        byte seed = (byte) -1;
                        byte negated = (byte) -seed;
                        Object[] name = new Object[1];
                        decodeLookupName(seed, negated, (byte) (negated - 1), name);
                        cached = loaded.getMethod((String) name[0], int.class, int.class);
                        DynamicLoader.methodCache.put(2135681639, cached);
                    }
                    // The cached method takes the shifted char and decodeKey as ints, and its
                    // Character result replaces the slot.
                    decoded = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                result[position] = decoded;
                try {
                    // state.index is never incremented in this method. The loop moves on only
                    // through this call, which receives the same DecodeState, and continue returns
                    // to the length check.
                    Object[] args = {state, state};
                    Object cached = DynamicLoader.methodCache.get(82972972);
                    if (cached == null) {
                        int size = 18 - (android.os.Process.myTid() >> 22);
                        float minVolume = AudioTrack.getMinVolume();
                        Class loaded = (Class) DynamicLoader.loadClass(size,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                ImageFormat.getBitsPerPixel(0) + 149);
                        byte seed = (byte) -1;
                        byte zero = (byte) (seed + 1);
                        Object[] name = new Object[1];
                        decodeLookupName(seed, zero, zero, name);
                        cached = loaded.getMethod((String) name[0], Object.class, Object.class);
                        DynamicLoader.methodCache.put(82972972, cached);
                    }
                    ((Method) cached).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reached only after a reflective failure. An InvocationTargetException is unwrapped
            // to its cause before the rethrow.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public byte[] encrypt(PublicKey publicKey, byte[] data) throws CryptoException {
        int state = flowState;
        int low = state & 0xd;
        // low + (state ^ 0xd | low) equals flowState + 13. The private key argument passed on is
        // always null.
        int next = low + (state ^ 0xd | low);
        flowCounter = next % 128;
        return crypt(next % 2 != 0, publicKey, null, data);
    }

    /**
     * Replaces the table and seed set on the declarations, and is called from the static
     * initializer.
     */
    static void initTables() {
        nameTable = new byte[]{};
        nameSeed = 56;
    }

    static void initKey() {
        decodeKey = -612889364;
    }

    /**
     * Writes into out[0] a string of 1 - 3 * count bytes. The first byte is 67 - 2 * shift, and
     * each later one adds the table entry at the next position, starting at start + 5. count 0
     * yields one byte and never reads the table, while a positive count throws
     * NegativeArraySizeException.
     */
    private static void decodeLookupName(int start, byte shift, int count, Object[] out) {
        byte[] table = nameTable;
        int last = count * 3;
        int position = start + 4;
        int value = 67 - shift * 2;
        byte[] chars = new byte[1 - last];
        int end = 0 - last;
        int index;
        if (table == null) {
            index = 0;
            value = end + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            chars[index] = (byte) value;
            if (index == end) {
                // String(byte[], int) with high byte 0 maps each byte to a char from 0 to 255
                // without any charset.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[position];
            index++;
            value += delta;
        }
    }

    /**
     * Builds 37 - 20 * lengthSeed bytes into out[0], starting from 3 * valueSeed + 103. Each next
     * byte subtracts table[position] + 3, with position starting at positionSeed + 5. The first
     * byte is written before the length test, so length must be at least 1.
     */
    private static void decodeName(byte valueSeed, byte lengthSeed, byte positionSeed, Object[] out) {
        int position = positionSeed + 4;
        byte[] table = EMPTY_BYTES;
        int value = valueSeed * 3 + 103;
        int length = 37 - lengthSeed * 20;
        byte[] chars = new byte[length];
        int index;
        if (table == null) {
            value = length + -position - 3;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) value;
            position++;
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            value = value + -table[position] - 3;
            index = next;
        }
    }

    /**
     * The erased cast rethrows the original throwable unchanged without a throws clause for
     * checked types. Callers write throw sneakyThrow(...) to end the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
