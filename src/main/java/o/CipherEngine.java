/*
 * A sponge-based extendable-output digest built on SpongeDigest. It accepts only 128 or 256 as the
 * bit length, pads the absorbed data with a 4-bit suffix before the first squeeze, and lets
 * callers take any number of output bytes. doFinal asks for getDigestSize bytes through
 * outputAndReset, which squeezes via doOutput and then resets the sponge so the object can be
 * reused. Texts such as the algorithm name and error messages are rebuilt at run time by decode,
 * which reaches helper methods by reflection and caches them in ReflectionCache.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharSlot;

public class CipherEngine extends SpongeDigest implements ExtendableOutput {
    private static int tableSeed;
    /**
     * Byte steps that decodeMethodName adds one by one; assigned by initNameTable during class
     * initialization.
     */
    private static byte[] nameTable;
    /**
     * These four counters stay in 0..127 through % 128, and the parity of each step selects a
     * branch in decode and the digest methods.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Three constants that decode XORs with a fixed 64-bit value and folds into every output
     * character.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
        // initNameTable must run before decodeMethodName reads nameTable.
        initNameTable();
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        longKey = 3620905797114804193L;
        intKey = 1512978401;
        charKey = '\u4e03';
    }

    // Decodes an encoded string and stores it in result[0].
    private static void decode(String tableText, int shift, char mask, String keyText, String input, Object[] result) {
        // Any failure, including a checked exception from reflection, leaves through sneakyThrow,
        // so callers see the original throwable rather than a wrapper.
        try {
            Object inputValue;
            // Null strings pass through as null arrays; a null input, key or table then fails with
            // NullPointerException at its first use below.
            if (input != null) {
                decodeCounter = (decodeToggle + 113) % 128;
                inputValue = input.toCharArray();
            } else {
                inputValue = input;
            }
            char[] inputChars = (char[]) inputValue;
            Object keyValue;
            if (keyText != null) {
                decodeCounter = (decodeToggle + 109) % 128;
                keyValue = keyText.toCharArray();
            } else {
                keyValue = keyText;
            }
            char[] keyChars = (char[]) keyValue;
            Object tableValue;
            if (tableText != null) {
                int step = decodeCounter + 73;
                decodeToggle = step % 128;
                if (step % 2 == 0) {
                    tableText.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                tableValue = tableText.toCharArray();
            } else {
                tableValue = tableText;
            }
            char[] tableChars = (char[]) tableValue;
            CharSlot slot = new CharSlot();
            int keyLength = keyChars.length;
            // Works on copies of key and table, so the per-character updates below leave the
            // arrays built from the caller's strings unchanged.
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // Before the loop, key[0] is XORed with mask and table[2] is raised by shift. Char
            // arithmetic wraps modulo 65536, and the table needs at least three entries.
            key[0] ^= mask;
            table[2] += (char) shift;
            int length = inputChars.length;
            char[] output = new char[length];
            // slot.index is the current position; slot.value is read after the third helper call
            // and becomes the new key entry.
            slot.index = 0;
            while (slot.index < length) {
                decodeToggle = (decodeCounter + 17) % 128;
                Throwable failure;
                invokeFailed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {slot};
                        // Each helper Method is resolved once and then kept in
                        // ReflectionCache.methods under a fixed int key, so later characters skip
                        // the lookup.
                        Object method = ReflectionCache.methods.get(-1622664171);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.findClass((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 19, (char) (Color.red(0) + 53851),
                                    TextUtils.indexOf("", "", 0, 0) + 54)).getMethod("", Object.class);
                            ReflectionCache.methods.put(-1622664171, method);
                        }
                        // firstIndex and secondIndex come from two helpers that are given slot;
                        // they then index table and key.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {slot};
                        Object secondMethod = ReflectionCache.methods.get(275200900);
                        if (secondMethod == null) {
                            int classSeed = Color.argb(0, 0, 0, 0) + 17;
                            char classMask = (char) View.MeasureSpec.getMode(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            secondMethod = ((Class) ReflectionCache.findClass(classSeed, classMask,
                                    20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(275200900, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invokeFailed;
                    }
                    // The key read here cycles with period four over the input positions.
                    char keyChar = key[slot.index % 4];
                    char tableChar = table[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyChar * 32718;
                        args[0] = slot;
                        Object method = ReflectionCache.methods.get(-903523856);
                        if (method == null) {
                            Class slotClass = (Class) ReflectionCache.findClass(19 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) TextUtils.getOffsetBefore("", 0), View.combineMeasuredStates(0, 0) + 91);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] name = new Object[1];
                            // Resolves the helper's method name at run time before looking it up.
                            decodeMethodName(seed, seedCopy, (byte) seedCopy, name);
                            method = slotClass.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-903523856, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invokeFailed;
                    }
                    char swapKeyChar = key[secondIndex];
                    char swapTableChar = table[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) swapTableChar;
                        args[0] = swapKeyChar * 32718;
                        Object method = ReflectionCache.methods.get(2137956263);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class mixerClass = (Class) ReflectionCache.findClass(20
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) KeyEvent.normalizeMetaState(0), TextUtils.getCapsMode("", 0, 0) + 302);
                            byte seed = (byte) 0;
                            byte nextSeed = (byte) (seed + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(seed, nextSeed, (byte) (nextSeed - 1), name);
                            method = mixerClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2137956263, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invokeFailed;
                    }
                    // table and key change as each character is produced, so the same input char
                    // at two positions can decode differently.
                    table[secondIndex] = mixed;
                    key[secondIndex] = slot.value;
                    int position = slot.index;
                    char inputChar = inputChars[slot.index];
                    // The output char is the updated key entry XOR the input char XOR three values
                    // derived from the static constants, narrowed to 16 bits.
                    output[position] = (char) (int) (key[secondIndex] ^ inputChar ^ (longKey ^ 0x32400aa35a2e37e1L)
                            ^ (int) (intKey ^ 0x32400aa35a2e37e1L)
                            ^ (char) (int) (charKey ^ 0x32400aa35a2e37e1L));
                    slot.index++;
                    continue;
                }
                // Reflection wraps a helper's own exception, so rethrowing its cause surfaces that
                // original exception; a failure without a cause is rethrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports the default service properties for this digest and its purpose.
     */
    @Override
    protected ServiceProperties serviceProperties() {
        int step = flowCounter + 105;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            ServiceUtils.defaultProperties(this, purpose);
            ((Object) null).hashCode();
            throw null;
        }
        ServiceProperties properties = ServiceUtils.defaultProperties(this, purpose);
        int nextStep = flowToggle + 125;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return properties;
    }

    /**
     * Writes length bytes into out starting at offset and returns length. squeeze takes a bit
     * count, hence length * 8L, where the long multiply avoids int overflow.
     */
    public int doOutput(byte[] out, int offset, int length) {
        int step = flowToggle + 81;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            boolean wasSqueezing = this.squeezing;
            throw null;
        }
        // Padding with the 4-bit suffix 15 (binary 1111) happens only while not squeezing; once
        // squeezing, further calls continue the output stream.
        if (!this.squeezing) {
            absorbBits(15, 4);
        }
        squeeze(out, offset, length * 8L);
        flowCounter = (flowToggle + 21) % 128;
        return length;
    }

    /**
     * Squeezes length bytes and then resets the sponge, so the next message starts from an empty
     * state; it returns the byte count from doOutput.
     */
    public int outputAndReset(byte[] out, int offset, int length) {
        int step = flowToggle + 55;
        flowCounter = step % 128;
        int written = doOutput(out, offset, length);
        reset();
        if (step % 2 != 0) {
            int trap = 5 / 0;
        }
        flowToggle = (flowCounter + 87) % 128;
        return written;
    }

    /**
     * Emits getDigestSize bytes and resets; out needs that many bytes free after offset.
     */
    @Override
    public int doFinal(byte[] out, int offset) {
        int step = flowToggle + 69;
        flowCounter = step % 128;
        int written = outputAndReset(out, offset, getDigestSize());
        if (step % 2 != 0) {
            int trap = 72 / 0;
        }
        return written;
    }

    /**
     * On the normal path it returns outputLength / 4 bytes: 128 gives 32 bytes and 256 gives 64,
     * which is twice the bit length, counted in bits.
     */
    @Override
    public int getDigestSize() {
        int step = flowToggle + 87;
        flowCounter = step % 128;
        int length = outputLength;
        if (step % 2 != 0) {
            return length % 4;
        }
        return length / 4;
    }

    /**
     * Appends outputLength to a prefix rebuilt by decode, so the name ends in 128 or 256;
     * interning lets repeated calls share one String instance.
     */
    @Override
    public String getAlgorithmName() {
        int alpha = Color.alpha(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char mask = (char) (30849 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] result = new Object[1];
        decode("\0\0\0\0", alpha - 1729710985, mask, "",
                "", result);
        String name = ((String) result[0]).intern() + outputLength;
        flowToggle = (flowCounter + 93) % 128;
        return name;
    }

    /**
     * Validation runs inside the super call, so an invalid length fails before the sponge is set
     * up.
     */
    public CipherEngine(int bitLength) {
        super(checkBitLength(bitLength), ServicePurpose.ANY);
    }

    /**
     * Defaults to the 128-bit variant.
     */
    public CipherEngine() {
        this(128);
    }

    /**
     * Returns bitLength unchanged when it is 128 or 256. Any other value, including 0 or a
     * negative, throws IllegalArgumentException whose message puts the bit length between a
     * decoded prefix and suffix.
     */
    private static int checkBitLength(int bitLength) {
        int counter = CipherEngine.flowCounter;
        flowToggle = (counter + 87) % 128;
        if (bitLength != 128 && bitLength != 256) {
            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
            char mask = (char) (36779 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            Object[] prefix = new Object[1];
            decode("\0\0\0\0", scrollBarFadeDuration >> 16, mask, "",
                    "", prefix);
            String prefixText = ((String) prefix[0]).intern();
            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            char suffixMask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            Object[] suffix = new Object[1];
            decode("\0\0\0\0", lastIndexOf + 1, suffixMask, "",
                    "",
                    suffix);
            throw new IllegalArgumentException(prefixText + bitLength + ((String) suffix[0]).intern());
        }
        counter += 103;
        flowToggle = counter % 128;
        return bitLength;
    }

    /**
     * Assigns the byte table for decodeMethodName and tableSeed; called from the static
     * initializer.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        tableSeed = 250;
    }

    // Builds a method name from the name table and stores it in result[0].
    private static void decodeMethodName(int lengthSeed, short valueSeed, short offsetSeed, Object[] result) {
        // Produces lengthSeed * 3 + 1 bytes: the first is value, and each later byte adds the next
        // nameTable entry to the previous byte. With lengthSeed 0, as in both calls in decode,
        // only one byte is written and the table is never read.
        int length = lengthSeed * 3 + 1;
        int value = valueSeed * 7 + 99;
        byte[] table = CipherEngine.nameTable;
        int offset = 4 - offsetSeed * 3;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value += offset;
            offset++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor puts 0 in each char's high byte, so each
                // byte maps to exactly one char.
                result[0] = new String(bytes, 0);
                return;
            }
            value = table[offset] + value;
            offset++;
            position = next;
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it, because the unchecked cast to
     * T is erased at run time. The RuntimeException return type lets call sites end with throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
