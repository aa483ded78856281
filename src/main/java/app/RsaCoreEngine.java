/*
 * Performs raw RSA arithmetic on blocks: init stores the key and padded flag and checks the setup
 * with CryptoServicesRegistrar, using pickMode for the purpose; toBigInteger turns an input block
 * into an integer below the modulus; decrypt exponentiates it, through the Chinese remainder
 * theorem when the key holds CRT values; encodeBlock turns the result back into bytes sized by
 * blockSize. init must run first, since the other instance methods read key. The static phase
 * counters are shared by all instances and rewritten on many calls, choosing between branch
 * variants.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.constraints.ConstraintUtils;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.util.Arrays;
import util.auth.crypto.errors.CipherException2;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharSlot;

class RsaCoreEngine {

    /**
     * Set only by init; null until then, so a call before init fails when it reads the modulus.
     */
    private RSAKeyParameters key;
    /**
     * Selects the sizes from blockSize and maxBytes, the length check in toBigInteger,
     * encodeBlock's output shape and pickMode's purpose.
     */
    private boolean padded;
    // counters that drive the branch predicates
    private static int phaseA = 0;
    /**
     * Static, so all instances and threads share and overwrite these values; each update is a sum
     * taken modulo 128, keeping them in 0..127.
     */
    private static int phaseB = 1;
    private static int phaseC = 0;
    private static int phaseD = 1;
    private final static long xorKeyLong = 3620905797114804193L;
    private final static int xorKeyInt = 1512978401;
    private final static char xorKeyChar = 53452;
    /**
     * Byte deltas read by decodeName; initKeyBytes sets it to an empty array when the class loads.
     */
    private static byte[] keyBytes;
    private static int byteLength;

    /**
     * Raises text to the key's exponent modulo the modulus, or for a private key with CRT values
     * gets the same power from two half-size exponentiations; text must be non-negative and below
     * the modulus, as toBigInteger ensures.
     */
    public BigInteger decrypt(BigInteger text) {
        int step = phaseD + 59;
        int next = step % 128;
        phaseC = next;
        // Leaving this labelled block with break skips the CRT path and falls through to the plain
        // modPow below.
        useCrt: {
            if (step % 2 != 0) {
                boolean isCrtKey = this.key instanceof RSAPrivateCrtKeyParameters;
                int unused = 4 / 0;
                if (!isCrtKey) {
                    break useCrt;
                }
            } else if (!(this.key instanceof RSAPrivateCrtKeyParameters)) {
                break useCrt;
            }
            next += 7;
            phaseD = next % 128;
            RSAPrivateCrtKeyParameters crtKey = (RSAPrivateCrtKeyParameters) this.key;
            BigInteger p = crtKey.getP();
            BigInteger q = crtKey.getQ();
            BigInteger dp = crtKey.getDP();
            BigInteger dq = crtKey.getDQ();
            BigInteger qInv = crtKey.getQInv();
            // Chinese remainder theorem
            BigInteger m1 = text.remainder(p).modPow(dp, p);
            BigInteger m2 = text.remainder(q).modPow(dq, q);
            // Recombines as ((m1 − m2)·qInv mod p)·q + m2; mod keeps the bracket non-negative, so
            // the result lies in 0..n−1. Example with p = 5, q = 11, d = 27, text = 2: dP = 3, dQ
            // = 7, qInv = 1, m1 = 8 mod 5 = 3, m2 = 128 mod 11 = 7, (3 − 7)·1 mod 5 = 1, and 1·11
            // + 7 = 18, which equals 2^27 mod 55.
            return m1.subtract(m2).multiply(qInv).mod(p).multiply(q).add(m2);
        }
        // Reached for public keys and for private keys without CRT values, using whatever exponent
        // the key holds.
        BigInteger result = text.modPow(this.key.getExponent(), this.key.getModulus());
        int after = phaseC + 59;
        phaseD = after % 128;
        if (after % 2 == 0) {
            int unused = 9 / 0;
        }
        return result;
    }

    /**
     * Maps key kind and padded flag to the registrar purpose: private and padded gives SIGNING,
     * public and padded ENCRYPTION, public and unpadded VERIFYING, private and unpadded
     * DECRYPTION.
     */
    private CryptoServicePurpose pickMode(boolean privateKey, boolean padded) {
        int verifying = 1;
        int signing = privateKey && padded ? 1 : 0;
        int encrypting = !privateKey && padded ? 1 : 0;
        // verifying stays 1 only on the public, unpadded path; the other paths clear it.
        if (!privateKey) {
            int step = phaseD + 45;
            int next = step % 128;
            phaseC = next;
            if (step % 2 != 0) {
                throw null;
            }
            if (!padded) {
                next += 113;
                phaseD = next % 128;
                if (next % 2 == 0) {
                    int unused = 5 / 2;
                }
            } else {
                verifying = 0;
            }
        } else {
            verifying = 0;
        }
        if (signing != 0) {
            return CryptoServicePurpose.SIGNING;
        }
        if (encrypting != 0) {
            return CryptoServicePurpose.ENCRYPTION;
        }
        if (verifying != 0) {
            phaseD = (phaseC + 81) % 128;
            return CryptoServicePurpose.VERIFYING;
        }
        return CryptoServicePurpose.DECRYPTION;
    }

    /**
     * BigInteger.toByteArray is two's complement, so a value with its top bit set gains a leading
     * zero sign byte and a small value comes out shorter than a block; the branches below correct
     * both.
     */
    public byte[] encodeBlock(BigInteger text) {
        byte[] b = text.toByteArray();

        // strip possible leading zero
        if (padded) {
            if ((b[0] == 0) && (b.length > blockSize())) {
                int step = phaseC + 79;
                phaseD = step % 128;
                int length = b.length;
                if (step % 2 == 0) {
                    int half = length >>> 1;
                    byte[] tmp = new byte[half];
                    System.arraycopy(b, 0, tmp, 1, half);
                    return tmp;
                }
                // Drops the sign byte: with a 1024-bit modulus blockSize is 128 here, so a
                // 129-byte array starting with zero becomes 128 bytes.
                byte[] tmp = new byte[length - 1];
                System.arraycopy(b, 1, tmp, 0, tmp.length);
                return tmp;
            }
            // output must have the same length as cipher text
            if (b.length < blockSize()) {
                int step = phaseC + 67;
                phaseD = step % 128;
                int size = blockSize();
                if (step % 2 == 0) {
                    byte[] tmp = new byte[size];
                    System.arraycopy(b, 0, tmp, size % b.length, b.length);
                    return tmp;
                }
                // Left-pads with zeros by copying into the tail: a 126-byte value in a 128-byte
                // block starts at offset 2.
                byte[] tmp = new byte[size];
                System.arraycopy(b, 0, tmp, size - b.length, b.length);
                return tmp;
            }
            return b;
        }
        // Unpadded output keeps its natural length; at most a leading zero sign byte is removed,
        // with no padding to a fixed size.
        byte[] tmp;
        if (b[0] == 0) {
            int step = phaseC + 5;
            phaseD = step % 128;
            int length = b.length;
            if (step % 2 == 0) {
                tmp = new byte[length];
                System.arraycopy(b, 0, tmp, 0, length);
            } else {
                tmp = new byte[length - 1];
                System.arraycopy(b, 1, tmp, 0, tmp.length);
            }
        } else {
            tmp = new byte[b.length];
            System.arraycopy(b, 0, tmp, 0, b.length);
        }
        // Wipes toByteArray's buffer after copying; tmp is a separate array on each branch here,
        // so the returned bytes are unaffected.
        Arrays.fill(b, (byte) 0);
        return tmp;
    }

    /**
     * With a 1024-bit modulus the longest accepted block is 128 bytes in both modes: padded has
     * maxBytes 127 and allows length 128, unpadded has maxBytes 128 and rejects 129.
     */
    public BigInteger toBigInteger(byte[] block, int offset, int length) {
        if (length > (maxBytes() + 1)) {
            int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
            char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 2174);
            Object[] result = new Object[1];
            decryptString("", -654408078 - (jumpTapTimeout >> 16), "", "\0\0\0\0", seed, result);
            throw new CipherException2(((String) result[0]).intern());
        } else if (length == (maxBytes() + 1)) {
            if (!padded) {
                int maxKeyCode = KeyEvent.getMaxKeyCode();
                char seed = (char) (2173 - TextUtils.getTrimmedLength(""));
                Object[] result = new Object[1];
                decryptString("", -654408078 - (maxKeyCode >> 16), "", "\0\0\0\0", seed, result);
                throw new CipherException2(((String) result[0]).intern());
            }
        }

        byte[] b;
        // The caller's array is used directly only when offset is 0 and length covers all of it;
        // otherwise the slice is copied.
        if (offset == 0) {
            int step = phaseD + 45;
            int next = step % 128;
            phaseC = next;
            if (step % 2 != 0) {
                int blockLength = block.length;
                int unused = 88 / 0;
                if (length != blockLength) {
                    b = new byte[length];
                    System.arraycopy(block, offset, b, 0, length);
                } else {
                    next += 29;
                    phaseD = next % 128;
                    b = block;
                }
            } else if (length != block.length) {
                b = new byte[length];
                System.arraycopy(block, offset, b, 0, length);
            } else {
                next += 29;
                phaseD = next % 128;
                b = block;
            }
        } else {
            b = new byte[length];
            System.arraycopy(block, offset, b, 0, length);
        }

        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a first byte of 0x80 or
        // above still gives a positive value.
        BigInteger n = new BigInteger(1, b);
        // Values at or above the modulus are rejected because modPow would reduce them and the
        // output could not map back to the input.
        if (n.compareTo(key.getModulus()) >= 0) {
            int blue = Color.blue(0);
            char seed = (char) (2173 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] result = new Object[1];
            decryptString("", -654408078 - blue, "", "\0\0\0\0", seed, result);
            throw new CipherException2(((String) result[0]).intern());
        }

        return n;
    }

    /**
     * Bytes needed for the modulus when padded, one less otherwise so any full block is below the
     * modulus: a 1024-bit modulus gives 128 or 127, a 1025-bit one 129 or 128.
     */
    public int blockSize() {
        phaseD=(phaseC+33)%128;
        int bitSize = key.getModulus().bitLength();
        if (padded) {
            return (bitSize + 7) / 8;
        }
        phaseC = (phaseD + 97) % 128;
        return ((bitSize + 7) / 8) - 1;
    }

    /**
     * Mirror of blockSize: one less than the modulus byte length when padded, the full length
     * otherwise; toBigInteger adds one to this for its limits.
     */
    public int maxBytes() {
        int bitSize = key.getModulus().bitLength();

        if (padded) {
            int counter = phaseD;
            phaseC = (counter + 93) % 128;
            int size = (bitSize + 7) / 8;
            int step = counter + 117;
            phaseC = step % 128;
            if (step % 2 != 0) {
                int unused = 24 / 0;
            }
            return size - 1;
        }
        return (bitSize + 7) / 8;
    }

    /**
     * Unwraps ParametersWithRandom to its inner key, dropping the random source; a parameter that
     * is not RSAKeyParameters fails the cast with ClassCastException.
     */
    public void init(boolean padded, CipherParameters param) {
        if (param instanceof ParametersWithRandom) {
            int step = phaseD + 95;
            phaseC = step % 128;
            ParametersWithRandom p = (ParametersWithRandom) param;
            if (step % 2 != 0) {
                this.key = (RSAKeyParameters) p.getParameters();
                ((Object) null).hashCode();
                throw null;
            }
            this.key = (RSAKeyParameters) p.getParameters();
        } else {
            this.key = (RSAKeyParameters) param;
            phaseC = (phaseD + 77) % 128;
        }
        // Key and flag are stored before checkConstraints runs, so if the registrar throws, the
        // engine still holds the new values.
        this.padded = padded;

        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        char seed = (char) (25794 - View.MeasureSpec.getMode(0));
        Object[] result = new Object[1];
        decryptString("", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 637332738,
                "", "\0\0\0\0", seed, result);
        String keyName = ((String) result[0]).intern();
        // Security strength comes from the modulus size and goes to the registrar with the key and
        // the purpose from pickMode.
        int strength = ConstraintUtils.bitsOfSecurityFor(this.key.getModulus());
        RSAKeyParameters current = this.key;
        CryptoServicesRegistrar.checkConstraints(
                new DefaultServiceProperties(
                        keyName,
                        strength,
                    current,
                    pickMode(current.isPrivate(), padded)));
    }

    static {
        // Runs once at class initialisation, so keyBytes is set before decodeName can read it.
        initKeyBytes();
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        byteLength = 240;
    }

    // builds a method name from keyBytes into result[0]
    private static void decodeName(int start, int count, int offset, Object[] result) {
        // Writes count*2+1 bytes: the first is start*7+99, each later one the previous plus the
        // next delta from data, read from index 4−offset*4 upward. With count 0, as in both calls
        // here, one byte is written and data is never read.
        byte[] data = RsaCoreEngine.keyBytes;
        int value = start * 7 + 99;
        int index = 4 - offset * 4;
        int last = count * 2;
        byte[] decoded = new byte[last + 1];
        int pos = -1;
        if (data == null) {
            value = index++ + last;
        }
        while (true) {
            pos++;
            decoded[pos] = (byte) value;
            if (pos == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into a char in 0..255.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value += delta;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable escapes undeclared;
     * the RuntimeException return type lets callers write throw rethrowUnchecked(x) so the
     * compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // decodes an obfuscated string into result[0]
    private static void decryptString(String keyText, int shift, String encrypted, String table,
                               char seed, Object[] result) {
        // The loop rewrites copies of the key and table chars; before any output, the key's first
        // char is xored with seed and the table's third char is shifted by shift.
        try {
            char[] base1 = (char[]) ((table != null) ? table.toCharArray() : table);
            char[] base2 = (char[]) ((encrypted != null) ? encrypted.toCharArray() : encrypted);
            Object keySource;
            if (keyText != null) {
                int step = phaseA + 73;
                phaseB = step % 128;
                if (step % 2 == 0) {
                    keyText.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                keySource = keyText.toCharArray();
                phaseB = (phaseA + 41) % 128;
            } else {
                keySource = keyText;
            }
            char[] keyChars1 = (char[]) keySource;

            // c carries the output position and a char value, and is passed to each reflective
            // call below.
            CharSlot c = new CharSlot();
            int keyLength = keyChars1.length;
            char[] keyChars2 = new char[keyLength];
            int baseLength = base1.length;
            char[] keyChars3 = new char[baseLength];

            System.arraycopy(keyChars1, 0, keyChars2, 0, keyLength);
            System.arraycopy(base1, 0, keyChars3, 0, baseLength);

            keyChars2[0] ^= seed;
            keyChars3[2] += (char) shift;

            int outputLength = base2.length;
            char[] output = new char[outputLength];
            c.index = 0;
            // Each round gets a table index and a key index from two methods, calls a third with
            // the slot, a scaled key char and a table char, gets a mixed char from a fourth, then
            // feeds results back into the arrays before producing one output char.
            while (c.index < outputLength) {
                Throwable error;
                failed: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] tableArgs = {c};
                        // Methods are cached in ReflectionCache.methods under fixed int keys, so
                        // each is looked up once and reused by later rounds and calls.
                        Object tableMethod = ReflectionCache.methods.get(-1622664171);
                        if (tableMethod == null) {
                            int classLength = 18 - ImageFormat.getBitsPerPixel(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            tableMethod = ((Class) ReflectionCache.valueOf(classLength,
                                    (char) (53852 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 53))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(-1622664171, tableMethod);
                        }
                        tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                        Object[] keyArgs = {c};
                        Object keyMethod = ReflectionCache.methods.get(275200900);
                        if (keyMethod == null) {
                            keyMethod = ((Class) ReflectionCache.valueOf((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17,
                                    (char) View.getDefaultSize(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 19))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(275200900, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The key position cycles through indices 0 to 3 as c.index advances.
                    char keyChar = keyChars2[c.index % 4];
                    char tableChar = keyChars3[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        // Computed in int: the largest char, 65535, times 32718 is 2,144,174,130,
                        // still below Integer.MAX_VALUE.
                        args[1] = keyChar * 32718;
                        args[0] = c;
                        Object method = ReflectionCache.methods.get(-903523856);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.valueOf(TextUtils.lastIndexOf("", '0', 0) + 20,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                    91 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(start, count, (byte) count, name);
                            method = target.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-903523856, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    char keyChar2 = keyChars2[keyIndex];
                    char tableChar2 = keyChars3[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = keyChar2 * 32718;
                        Object method = ReflectionCache.methods.get(2137956263);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class target = (Class) ReflectionCache.valueOf((packedPosition < 0L ? -1
                                    : packedPosition == 0L ? 0 : 1) + 20,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 302);
                            byte start = (byte) 1;
                            byte count = (byte) (start - 1);
                            Object[] name = new Object[1];
                            decodeName(start, count, (byte) count, name);
                            method = target.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2137956263, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Feedback step: the table slot gets the mixed char and the key slot gets
                    // c.value, read after the calls that received c, so each round depends on
                    // earlier ones.
                    keyChars3[keyIndex] = mixed;
                    keyChars2[keyIndex] = c.value;
                    int pos = c.index;
                    char encryptedChar = base2[c.index];
                    // Each xor constant is combined with the same 64-bit mask before use, and the
                    // final char cast keeps only the low 16 bits.
                    output[pos] = (char) (int) (keyChars2[keyIndex] ^ encryptedChar ^ (xorKeyLong ^ 0x32400aa35a2e37e1L)
                            ^ (int) (xorKeyInt ^ 0x32400aa35a2e37e1L)
                            ^ (char) (int) (xorKeyChar ^ 0x32400aa35a2e37e1L));
                    c.index++;
                    phaseB = (phaseA + 67) % 128;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            result[0] = new String(output);
        } catch (Throwable throwable) {
            // Checked exceptions pass through rethrowUnchecked unchanged, though this method
            // declares none.
            throw rethrowUnchecked(throwable);
        }
    }
}
