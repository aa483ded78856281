/*
 * Chains a wrapped block cipher in cipher block chaining fashion. Encryption XORs each plaintext
 * block into a feedback buffer, runs the wrapped cipher over it and copies the ciphertext back as
 * the next feedback. Decryption saves the incoming ciphertext, deciphers it, XORs in the previous
 * feedback, then swaps the two feedback buffers. init stores the IV, calls reset to load it into
 * the feedback and passes any inner parameters to the wrapped cipher, so init must come before
 * processBlock. Error and name strings come from decodeChars, and the static counters stateA to
 * stateD are shared by all instances and rewritten modulo 128 by most methods.
 */
package util.auth.crypto.modes;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import crypto.AbstractCipher;
import crypto.BlockCipher;
import crypto.ByteArrays;
import crypto.CipherParameters;
import crypto.ParametersWithIV;

import util.auth.crypto.errors.CipherException2;
import util.auth.cipher2.IntHolder;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Cipher block chaining mode over a block cipher.
 */
public class FeedbackCipherMode extends AbstractCipher implements CipherMode {
    /**
     * Table read by decodeBytes as a series of deltas added to a running value; assigned by
     * initStatics.
     */
    private static byte[] keyTable = null;
    /**
     * Ends at 89 after static initialisation; decodeChars masks it with 7, so 89 & 7 = 1 gives an
     * offset byte of 1 and a length byte of 0.
     */
    private static int keyOffset;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static char[] encoded;
    private static long seed;
    /**
     * Direction chosen by the latest init call; processBlock uses it to pick encryptBlock or
     * decryptBlock.
     */
    private boolean encrypting;
    private BlockCipher cipher;
    /**
     * Copied from the wrapped cipher in the constructor and used for every length check and buffer
     * size.
     */
    private int blockSize;
    private byte[] iv;
    /**
     * Holds the previous ciphertext block, or the IV right after reset; it is the value XORed into
     * the next block.
     */
    private byte[] feedback;
    /**
     * Scratch buffer that decryptBlock fills with the incoming ciphertext before swapping it into
     * feedback.
     */
    private byte[] nextFeedback;

    static {
        // initStatics runs after this line and overwrites keyOffset with 89.
        keyOffset = 0;
        initStatics();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        encoded = new char[]{};
        seed = -1120127413100273389L;
    }

    // Builds a string from the encoded table, mixing each char through reflectively resolved helpers.
    private static void decodeChars(char sOffset, int sLen, int lOffset, Object[] out) {
        try {
            IntHolder index = new IntHolder();
            long[] lOut = new long[sLen];
            index.value = 0;
            Throwable error;
            // The first pass fills lOut slot by slot; once index.value reaches sLen, the second
            // pass turns each long into a char. index.value changes only through the reflective
            // call with (index, index), so loop progress rests on that call.
            decode: while (true) {
                if (index.value >= sLen) {
                    char[] cOut = new char[sLen];
                    index.value = 0;
                    while (index.value < sLen) {
                        stateA = (stateB + 91) % 128;
                        cOut[index.value] = (char) (int) lOut[index.value];
                        try {
                            Object[] args = {index, index};
                            // Methods are cached in ReflectionCache.methods under integer keys, so
                            // resolveClass and decodeBytes run only on a cache miss.
                            Object method = ReflectionCache.methods.get(1477986385);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass(KeyEvent.keyCodeFromString("") + 18,
                                        (char) View.getDefaultSize(0, 0), View.combineMeasuredStates(0, 0) + 148);
                                byte offsetByte = (byte) 0;
                                byte lengthByte = (byte) offsetByte;
                                Object[] nameOut = new Object[1];
                                decodeBytes(offsetByte, lengthByte, (byte) lengthByte, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        stateB = (stateA + 55) % 128;
                    }
                    out[0] = new String(cOut);
                    return;
                }
                // The slot is captured before the reflective calls, so the result is stored at the
                // index that was read even if those calls change index.value.
                int slot = index.value;
                char current = encoded[lOffset + index.value];
                long mixed;
                try {
                    Object[] args = {(int) current};
                    Object method = ReflectionCache.methods.get(416006361);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(19 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (31983 - TextUtils.indexOf("", '0', 0)), 377 - KeyEvent.keyCodeFromString(""));
                        byte offsetByte = (byte) (keyOffset & 7);
                        byte lengthByte = (byte) (offsetByte - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(offsetByte, lengthByte, (byte) lengthByte, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(416006361, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // Four values feed the second mixing call: the first call's result, the position,
                // the static seed and sOffset as an int.
                long position = index.value;
                long seedValue = seed;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) sOffset;
                    args[2] = seedValue;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(2110788527);
                    if (method == null) {
                        int classId = View.resolveSize(0, 0) + 19;
                        char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 42793);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(classId, classKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(2110788527, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                lOut[slot] = result;
                try {
                    Object[] args = {index, index};
                    Object method = ReflectionCache.methods.get(1477986385);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getMode(0) + 18,
                                (char) Gravity.getAbsoluteGravity(0, 0), (android.os.Process.myTid() >> 22) + 148);
                        byte offsetByte = (byte) 0;
                        byte lengthByte = (byte) offsetByte;
                        Object[] nameOut = new Object[1];
                        decodeBytes(offsetByte, lengthByte, (byte) lengthByte, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps a thrown exception, so the cause is rethrown when present;
            // sneakyThrow lets checked throwables leave without a throws clause.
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
     * Decrypts one block at inOffset and returns the length reported by the wrapped cipher.
     */
    private int decryptBlock(byte[] bytes, int inOffset, byte[] output, int outOffset)
            throws CipherException2, IllegalStateException {
        stateD = (stateC + 107) % 128;
        int blockSize = this.blockSize;
        int bytesLen = bytes.length;
        int i = 0;
        // The input must hold a full block from inOffset. With a 16-byte block and a 48-byte
        // array, an offset of 32 passes (48 <= 48) but 40 fails and throws CipherException2.
        if (inOffset + blockSize <= bytesLen) {
            // The ciphertext is saved before deciphering because output may be the same array as
            // bytes, and an in-place decrypt would overwrite the block needed as the next
            // feedback.
            System.arraycopy(bytes, inOffset, nextFeedback, 0, blockSize);
            int resLen = cipher.processBlock(bytes, inOffset, output, outOffset);
            stateC = (stateD + 93) % 128;
            for (; i < this.blockSize; i++) {
                stateD = (stateC + 93) % 128;
                // XORing the deciphered block with the previous ciphertext, or with the IV for the
                // first block, yields the plaintext.
                output[outOffset + i] ^= this.feedback[i];
            }
            // Swapping the references makes the saved ciphertext the new feedback without
            // allocating a new array.
            byte[] tmp = this.feedback;
            this.feedback = nextFeedback;
            nextFeedback = tmp;
            return resLen;
        }
        char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 41115);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] message = new Object[1];
        decodeChars(key, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 115, message);
        throw new CipherException2(((String) message[0]).intern());
    }

    /**
     * Encrypts one block: the plaintext is XORed into feedback, the wrapped cipher enciphers
     * feedback into output, and that ciphertext becomes the feedback for the next block.
     */
    private int encryptBlock(byte[] bytes, int inOffset, byte[] output, int outOffset)
            throws CipherException2, IllegalStateException {
        stateC = (stateD + 57) % 128;
        // A full block must be available in the input from inOffset; otherwise a CipherException2
        // with a decoded message is thrown.
        if (blockSize + inOffset <= bytes.length) {
            int i = 0;
            while (i < blockSize) {
                this.feedback[i] ^= bytes[inOffset + i];
                i++;
                stateC = (stateD + 119) % 128;
            }
            int resLen = cipher.processBlock(this.feedback, 0, output, outOffset);
            byte[] feedback = this.feedback;
            // Copies blockSize bytes of fresh ciphertext back so the next call chains on it.
            System.arraycopy(output, outOffset, feedback, 0, feedback.length);
            return resLen;
        }
        char key = (char) (41115 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int indexOf = TextUtils.indexOf("", "", 0);
        Object[] message = new Object[1];
        decodeChars(key, makeMeasureSpec + 22, 116 - indexOf, message);
        throw new CipherException2(((String) message[0]).intern());
    }

    /**
     * Reloads the IV into feedback, fills the scratch buffer and resets the wrapped cipher, so the
     * next block starts a new chain.
     */
    @Override
    public void reset() {
        stateD = (stateC + 79) % 128;
        if ((stateC + 79) % 2 == 0) {
            System.arraycopy(iv, 0, feedback, 0, iv.length);
            // The fill value depends on counter parity, but decryptBlock overwrites nextFeedback
            // before reading it, so the value does not reach the output.
            ByteArrays.fill(nextFeedback, (byte) 1);
        } else {
            System.arraycopy(iv, 0, feedback, 0, iv.length);
            ByteArrays.fill(nextFeedback, (byte) 0);
        }
        cipher.reset();
        stateC = (stateD + 67) % 128;
        if ((stateD + 67) % 2 != 0) {
            int trap = 55 / 0;
        }
    }

    /**
     * Dispatches on the direction stored by init; the result is the wrapped cipher's returned
     * length.
     */
    @Override
    public int processBlock(byte[] bytes, int offset, byte[] output, int outOffset) throws CipherException2, IllegalStateException {
        stateC = (stateD + 123) % 128;
        int resLen = encrypting ? encryptBlock(bytes, offset, output, outOffset) : decryptBlock(bytes, offset, output, outOffset);
        stateD = (stateC + 97) % 128;
        return resLen;
    }

    /**
     * Reports the wrapped cipher's block size.
     */
    @Override
    public int getBlockSize() {
        stateC = (stateD + 51) % 128;
        int size = cipher.getBlockSize();
        int next = stateC + 99;
        stateD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return size;
    }

    /**
     * Returns the wrapped cipher's name followed by a suffix built by decodeChars.
     */
    @Override
    public String getAlgorithmName() {
        String name = cipher.getAlgorithmName();
        char key = (char) View.getDefaultSize(0, 0);
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] suffix = new Object[1];
        decodeChars(key, offsetBefore + 4, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 111,
                suffix);
        String fullName = name + ((String) suffix[0]).intern();
        stateC = (stateD + 51) % 128;
        return fullName;
    }

    /**
     * Sets the direction, loads an IV if one is given and passes any inner parameters to the
     * wrapped cipher.
     */
    @Override
    public void init(boolean encrypt, CipherParameters parameters) throws IllegalArgumentException {
        // The old direction is kept so that a call without inner parameters can be refused when
        // the direction changes, since the wrapped cipher would keep its old setup. encrypting is
        // already overwritten when that exception is thrown.
        boolean wasEncrypting = encrypting;
        this.encrypting = encrypt;
        if (parameters instanceof ParametersWithIV) {
            stateC = (stateD + 59) % 128;
            ParametersWithIV ivP = (ParametersWithIV) parameters;
            byte[] ivbytes = ivP.getIV();
            // The IV must be exactly one block long; for example, an 8-byte IV with a 16-byte
            // block cipher throws IllegalArgumentException.
            if (ivbytes.length != blockSize) {
                char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 32484);
                int indexOf = TextUtils.indexOf("", "");
                int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                Object[] message = new Object[1];
                decodeChars(key, indexOf + 59, -1 - bitsPerPixel, message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
            System.arraycopy(ivbytes, 0, iv, 0, ivbytes.length);
            // reset runs before the wrapped cipher is initialised, so feedback already holds the
            // new IV.
            reset();
            // With no inner parameters, only the IV changes, and only while the direction stays
            // the same.
            if (ivP.getParameters() == null) {
                if (wasEncrypting != encrypt) {
                    char key = (char) (21428 - KeyEvent.keyCodeFromString(""));
                    int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] message = new Object[1];
                    decodeChars(key, (scrollBarFadeDuration >> 16) + 53,
                            59 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), message);
                    throw new IllegalArgumentException(((String) message[0]).intern());
                }
            } else {
                stateC = (stateD + 111) % 128;
                cipher.init(encrypt, ivP.getParameters());
            }
        } else {
            // Without an IV wrapper, reset reloads whatever iv holds, which is zero-filled by Java
            // until an IV has been given.
            reset();
            // A null parameter object reuses the wrapped cipher's current setup, under the same
            // direction rule as above.
            if (parameters == null) {
                if (wasEncrypting != encrypt) {
                    char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21428);
                    int blue = Color.blue(0);
                    int indexOf = TextUtils.indexOf("", "");
                    Object[] message = new Object[1];
                    decodeChars(key, 53 - blue, indexOf + 59, message);
                    throw new IllegalArgumentException(((String) message[0]).intern());
                }
            } else {
                stateD = (stateC + 81) % 128;
                cipher.init(encrypt, parameters);
            }
        }

        stateC = (stateD + 65) % 128;
    }

    /**
     * All three buffers are sized to the wrapped cipher's block size and start zero-filled.
     */
    public FeedbackCipherMode(BlockCipher cipher) {
        this.cipher = cipher;
        blockSize = cipher.getBlockSize();
        iv = new byte[blockSize];
        feedback = new byte[blockSize];
        nextFeedback = new byte[blockSize];
    }

    /**
     * Assigns the table and offset used by decodeBytes and decodeChars; the static block calls it
     * once at class load.
     */
    static void initStatics() {
        keyTable = new byte[]{};
        keyOffset = 89;
    }

    // Builds a string from running sums over the key table.
    private static void decodeBytes(int sOffset, short sLen, int lOffset, Object[] out) {
        int doubled = sLen * 2;
        byte[] table = keyTable;
        int current = 104 - sOffset;
        int position = 4 - lOffset * 3;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        // Only for a null table, the starting value is shifted by last and reading starts one
        // position later.
        if (table == null) {
            current = last + current;
            position++;
        }
        while (true) {
            index++;
            result[index] = (byte) current;
            if (index == last) {
                // This String constructor sets each char's high byte to 0, so each char equals its
                // byte taken as 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            current += table[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
