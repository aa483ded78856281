/*
 * Runs a padded block cipher over caller bytes, and rebuilds its error texts and reflective method
 * names at runtime from int and byte tables. decode turns an int array into text through 16 rounds
 * that swap halves. Its key unmasking and round step are static methods found by reflection,
 * mostly named through decodeName and cached in ReflectionCache.cache. The static initializer must
 * fill nameTable and decodeKey before any decode call. Static counter pairs are updated on most
 * paths and pick branches by parity, and in getLevel and encrypt the wrong parity throws
 * NullPointerException.
 */
package internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;
import util.error.idp.IdpWrapperException;

/**
 * Every instance that survives construction has code 4 and level 8, because the constructor throws
 * for any other code. encrypt and decrypt build a fresh cipher on each call.
 */
public class StringDecoder extends CipherHandler {

    // Byte table used to rebuild reflective method names.
    private static byte[] nameTable = null;
    // Key words used to decode obfuscated strings.
    private static int[] decodeKey;
    private static int tableSeed = 0;
    // Counters that drive the opaque branch conditions.
    private static int decodeState;
    /**
     * decodeSeed is set to 1 in the static block and never written elsewhere in this class, so the
     * parity sums in decode come out the same on every call.
     */
    private static int decodeSeed;
    /**
     * flowState/flowSeed and mixState/mixSeed are static and rewritten by getLevel, encrypt and
     * decrypt. The branch a call takes therefore depends on every earlier call in the process,
     * across all instances.
     */
    private static int flowState;
    private static int flowSeed;
    private static int mixState;
    private static int mixSeed;
    /**
     * Set to 8 only on the code == 4 path; any other code throws before the field could change.
     */
    private int level = 0;
    private int code;

    static {
        // Both tables are filled here before any instance exists, because decode reads decodeKey
        // and decodeName reads nameTable.
        initTable();
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        initKey();
        mixState = 0;
        mixSeed = 1;
        // flowState is 0 at this point, so next is 69, flowSeed becomes 69 and the even-only
        // branch is not entered.
        int next = flowState + 69;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int unused = 80 / 0;
        }
    }

    public StringDecoder(int code) {
        if (code == 4) {
            this.code = code;
            level = 8;
            return;
        }
        // Any code other than 4 builds an error text: 12 ints decode to 24 chars. For fading edge
        // lengths below 65536 the shift gives 0, so 21 chars are kept.
        int[] message = {-978224706, 1170814348, -1151388300, 1309512677, 1260269962, -1957388877, 549128611,
                -959052248, -2009204688, 1556648179, 541553168, 7000528};
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        Object[] result = new Object[1];
        decode(message, 21 - (fadingEdgeLength >> 16), result);
        throw new IdpWrapperException(((String) result[0]).intern());
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decode(int[] data, int length, Object[] out) {
        // Every failure, reflective ones included, reaches the outer catch and leaves through
        // rethrow as an undeclared throwable.
        try {
            KeyState state = new KeyState();
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so chars holds twice data.length; length must not
            // exceed that, or the final String constructor throws.
            char[] chars = new char[data.length * 2];
            // key starts as the shared decodeKey, but unmasked results go into a new array, so the
            // static table is not written here.
            int[] key = StringDecoder.decodeKey;
            Integer unmaskId = 1108217549;
            Throwable error;
            failed: {
                if (key != null) {
                    int next = decodeSeed + 65;
                    decodeState = next % 128;
                    int count;
                    int[] unmasked;
                    int index;
                    // With decodeSeed fixed at 1, next is 66, so index starts at 0 and decodeState
                    // becomes 66.
                    if (next % 2 != 0) {
                        count = key.length;
                        unmasked = new int[count];
                        index = 1;
                    } else {
                        count = key.length;
                        unmasked = new int[count];
                        index = 0;
                    }
                    while (index < count) {
                        int step = decodeSeed + 3;
                        decodeState = step % 128;
                        // step is 4 when decodeSeed is 1, so the path after this block handles
                        // each word and index rises by one.
                        if (step % 2 != 0) {
                            int word = key[index];
                            int value;
                            try {
                                Object[] args = {word};
                                // The Method is looked up once per process: a cache hit skips
                                // loading the class and rebuilding the name.
                                Object method = ReflectionCache.cache.get(unmaskId);
                                if (method == null) {
                                    // lastIndexOf on an empty string returns -1, and a double-tap
                                    // timeout below 65536 shifts to 0. The arguments come to 19,
                                    // '\0' and 321, the same as the other two lookups under this
                                    // id.
                                    Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 20,
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 321);
                                    byte offset = (byte) 0;
                                    byte start = (byte) offset;
                                    Object[] name = new Object[1];
                                    // decodeName with count 0 yields a one-character name taken
                                    // from its starting value, without reading the table.
                                    decodeName(offset, start, start, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(unmaskId, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // break failed skips the rest of the decoding and jumps to the
                                // unwrapping after the labelled block.
                                error = thrown;
                                break failed;
                            }
                            unmasked[index] = value;
                            index = 0;
                            continue;
                        }
                        int word = key[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.cache.get(unmaskId);
                            if (method == null) {
                                // indexOf on an empty string also returns -1, giving 19 and 321.
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 20,
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        TextUtils.indexOf("", '0', 0) + 322);
                                byte offset = (byte) 0;
                                byte start = (byte) offset;
                                Object[] name = new Object[1];
                                decodeName(offset, start, start, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(unmaskId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        unmasked[index] = value;
                        index++;
                    }
                    // Only the length of this unmasked copy is used below; the round keys come
                    // from a second unmasking of decodeKey.
                    key = unmasked;
                }
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] source = StringDecoder.decodeKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] unmaskedSource = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int word = source[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.cache.get(unmaskId);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // A positive timeout gives 1 + 18 = 19, and getOffsetBefore at
                                // offset 0 returns 0, giving 321.
                                Class type = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
                                        (char) TextUtils.getOffsetBefore("", 0), 321 - TextUtils.getOffsetBefore("", 0));
                                byte offset = (byte) 0;
                                byte start = (byte) offset;
                                Object[] name = new Object[1];
                                decodeName(offset, start, start, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(unmaskId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        unmaskedSource[index] = value;
                        index++;
                        decodeState = (decodeSeed + 7) % 128;
                    }
                    source = unmaskedSource;
                }
                // With the 18-word decodeKey this fills roundKeys[0..17], which the 16 rounds and
                // the two closing XORs index.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.index = 0;
                // Each pass decodes the two ints at state.index into four chars. This method never
                // advances state.index itself; it changes only through the objects the reflective
                // calls receive.
                rounds: while (true) {
                    if (state.index >= data.length) {
                        // The constructor's 12 ints give 24 chars, and length 21 keeps the first
                        // 21; encrypt's 4 ints give 8 chars cut to 6.
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    // Splitting each int into high and low chars and recombining them restores the
                    // original ints as the left and right halves.
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // roundKeys passes through KeyState.shuffle before the rounds and again after
                    // each block, so each block uses the keys as earlier blocks left them.
                    KeyState.shuffle(roundKeys);
                    int round = 0;
                    while (round < 16) {
                        // step is 122 when decodeSeed is 1, so round advances by one each time and
                        // all 16 keys are used.
                        int step = decodeSeed + 121;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            state.left ^= roundKeys[round];
                            int scrambled = KeyState.scramble(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = scrambled;
                                args[0] = state;
                                // The round method receives the state three times plus the
                                // scrambled left half and returns the new right half; the old
                                // right half becomes the new left.
                                Object method = ReflectionCache.cache.get(1258287657);
                                if (method == null) {
                                    // getAbsoluteGravity(0, 0) is 0 and a maximum volume of 1
                                    // gives 1 - 1 = 0, so the class arguments are 18, '\0' and
                                    // 202.
                                    int classId = Gravity.getAbsoluteGravity(0, 0) + 18;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class type = (Class) ReflectionCache.loadClass(classId,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            Color.red(0) + 202);
                                    byte offset = (byte) 0;
                                    byte start = (byte) offset;
                                    Object[] name = new Object[1];
                                    decodeName(offset, start, (byte) (start + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.cache.put(1258287657, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                // break rounds leaves the block loop with error set, reaching the
                                // unwrapping below.
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = value;
                            round += 35;
                            continue;
                        }
                        state.left ^= roundKeys[round];
                        int scrambled = KeyState.scramble(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = scrambled;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(1258287657);
                            if (method == null) {
                                // A touch slop below 256 shifts to 0, and axisFromString returns
                                // -1 for an unknown name, giving the same 18, '\0' and 202.
                                Class type = (Class) ReflectionCache.loadClass(18 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) TextUtils.getTrimmedLength(""), MotionEvent.axisFromString("") + 203);
                                byte offset = (byte) 0;
                                byte start = (byte) offset;
                                Object[] name = new Object[1];
                                decodeName(offset, start, (byte) (start + 1), name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.cache.put(1258287657, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break rounds;
                        }
                        state.left = state.right;
                        state.right = value;
                        round++;
                    }
                    // After the rounds the last swap is undone and roundKeys[16] and [17] are
                    // XORed into the halves, so the key array must hold at least 18 words.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int leftValue = state.left;
                    int rightValue = state.right;
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    KeyState.shuffle(roundKeys);
                    // Each block fills four chars starting at state.index * 2, matching the two
                    // ints it came from.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(463004139);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // Positive elapsed time, an empty-string lastIndexOf of -1 and a
                            // thread id below 2^22 give 18, '\0' and 73. This method's name is a
                            // literal rather than one built by decodeName.
                            method = ((Class) ReflectionCache.loadClass(19
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                    (android.os.Process.myTid() >> 22) + 73)).getMethod("k", Object.class, Object.class);
                            ReflectionCache.cache.put(463004139, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        // This break leaves the block loop, the same as break rounds.
                        break;
                    }
                    int step = decodeSeed + 57;
                    decodeState = step % 128;
                    if (step % 2 != 0) {
                        int unused = 5 / 3;
                    }
                }
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown instead of the wrapper when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int getLevel() {
        // next and state only feed the counters; the value returned is this.level.
        int next = flowSeed + 37;
        int state = next % 128;
        flowState = state;
        int parity = next % 2;
        int mix = StringDecoder.mixState;
        // These bit steps add 0x77 to mixState: shared and diff are the AND and the XOR, and the
        // XOR plus the doubled carry is the sum. With mixState 0, sum is 119, which is odd, so
        // nothing is thrown and mixSeed becomes 119.
        int shared = mix & 0x77;
        int diff = ~shared & (mix | 0x77);
        int carry = -(-(shared << 1));
        int sum = (diff ^ carry) + ((carry & diff) << 1);
        mixSeed = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        state += 59;
        int seed = flowSeed = state % 128;
        int level = this.level;
        flowState = (seed + 53) % 128;
        // mix ^ 0x75 plus twice mix & 0x75 equals mix + 117, taken mod 128.
        mixSeed = ((mix ^ 0x75) + ((mix & 0x75) << 1)) % 128;
        return level;
    }

    @Override
    public byte[] encrypt(KeyMaterial keyMaterial, byte[] data, byte[] iv) {
        int seed = StringDecoder.mixSeed;
        // Twice the OR minus the XOR equals seed + 41; an even result skips the
        // NullPointerException test entirely.
        int next = ((seed | 0x29) << 1) - (seed ^ 0x29);
        StringDecoder.mixState = next % 128;
        if (next % 2 != 0) {
            int step = flowState + 3;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        // Null key material or data goes to the message built at the end of the method.
        if (keyMaterial != null && data != null) {
            flowState = (flowSeed + 67) % 128;
            if (keyMaterial.isValid()) {
                int mix = StringDecoder.mixState;
                // The AND plus the OR, minus 1, adds 33 to mixState.
                StringDecoder.mixSeed = ((mix & 0x22) + (mix | 0x22) - 1) % 128;
                String algorithm = keyMaterial.getAlgorithm();
                // The algorithm name must equal the first 6 of the 8 chars decoded from these 4
                // ints; indexOf of an empty needle in an empty string is 0, giving length 6.
                int[] expected = {-935600554, 68250626, 144361050, 1429984394};
                int indexOf = TextUtils.indexOf("", "", 0);
                Object[] result = new Object[1];
                decode(expected, indexOf + 6, result);
                if (algorithm.equals(((String) result[0]).intern())) {
                    // A new cipher is built per call, so no cipher state carries between calls;
                    // init with true selects encryption.
                    PaddedCipher cipher = new PaddedCipher(new BlockEngine());
                    int mixNext;
                    if (iv != null) {
                        cipher.init(true, new IvParams(new RawKey(keyMaterial.getKey()), iv));
                        int mixValue = StringDecoder.mixState;
                        // Both bit forms add a constant to mixState: twice the OR minus the XOR
                        // gives mixState + 0x5b, and the form in the other branch gives mixState +
                        // 15.
                        mixNext = ((mixValue ^ 0x5b | mixValue & 0x5b) << 1)
                                - (mixValue & ~0x5b | ~mixValue & 0x5b);
                    } else {
                        cipher.init(true, new KeyParams(keyMaterial.getKey()));
                        flowState = (flowSeed + 13) % 128;
                        int mixValue = StringDecoder.mixState;
                        int low = mixValue & 0xf;
                        mixNext = low - ~(mixValue ^ 0xf | low) - 1;
                    }
                    StringDecoder.mixSeed = mixNext % 128;
                    // The buffer is sized for the whole input before any bytes are processed, and
                    // doFinal writes its tail starting at the count processBytes returned.
                    byte[] output = new byte[cipher.getOutputSize(data.length)];
                    int written = cipher.processBytes(data, 0, data.length, output, 0);
                    try {
                        cipher.doFinal(output, written);
                    } catch (Exception e) {
                        Object[] args = new Object[4];
                        args[0] = new Object[]{output};
                        int now = (int) System.currentTimeMillis();
                        args[1] = -1791067136;
                        args[2] = 1791067151;
                        args[3] = now;
                        Object dispatched = Dispatcher.dispatch(args, -1501138480, 1501138480, -1791067136);
                        int[] message = {1852075072, -57319748, 1802664414, 169025840, -34855421, -838882705,
                                -1471106335, 69202452};
                        int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                        Object[] text = new Object[1];
                        // 8 ints give 16 chars; a drawing cache size below 2^24 shifts to 0, so
                        // all 16 are kept.
                        decode(message, 16 - (maximumDrawingCacheSize >> 24), text);
                        throw new IdpWrapperException(((String) text[0]).intern(), e);
                    }
                    // The output is returned only if the chosen branch's test passes; otherwise
                    // throw null raises NullPointerException. On the even branch sum equals
                    // mixSeed + 0x61, since the AND plus the OR of two values is their sum.
                    int check = flowSeed + 29;
                    flowState = check % 128;
                    if (check % 2 != 0) {
                        int seedValue = StringDecoder.mixSeed;
                        int diff = seedValue & ~0x49 | ~seedValue & 0x49;
                        int carry = -(-((seedValue & 0x49) + 1));
                        int sum = (diff & carry) << (carry | diff);
                        StringDecoder.mixState = sum >>> 25313;
                        if (sum - 4 == 0) {
                            return output;
                        }
                    } else {
                        int seedValue = StringDecoder.mixSeed;
                        int diff = seedValue & ~0x61 | ~seedValue & 0x61;
                        int carry = -(-((seedValue & 0x61) << 1));
                        int sum = (diff & carry) + (carry | diff);
                        StringDecoder.mixState = sum % 128;
                        if (sum % 2 == 0) {
                            return output;
                        }
                    }
                    throw null;
                }
            }
            // Reached when the key is invalid or its algorithm differs. The packed position for
            // group 0 is 0, so 11 of the 12 decoded chars are kept.
            int[] message = {411855878, 275887895, 220201694, -803112230, -934383457, 574668665};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] result = new Object[1];
            decode(message, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11, result);
            throw new IllegalArgumentException(((String) result[0]).intern());
        }
        // Reached when keyMaterial or data is null; for a touch slop below 256 the length is 10 of
        // 12 chars.
        int[] message = {-1316964710, -1198049882, 1146537409, 70157857, 778498875, -1679333619};
        int touchSlop = ViewConfiguration.getTouchSlop();
        Object[] result = new Object[1];
        decode(message, (touchSlop >> 8) + 10, result);
        throw new IllegalArgumentException(((String) result[0]).intern());
    }

    @Override
    public byte[] decrypt(KeyMaterial keyMaterial, byte[] data, byte[] iv) {
        // seedValue keeps the flowSeed read at entry; the failure paths add 91 or 97 to it before
        // storing flowState.
        int seedValue = StringDecoder.flowSeed;
        flowState = (seedValue + 61) % 128;
        int mix = StringDecoder.mixState;
        // Adds 0x43, that is 67, to mixState.
        int seed = ((mix ^ 0x43) + ((mix & 0x43) << 1)) % 128;
        StringDecoder.mixSeed = seed;
        if (keyMaterial != null) {
            // -2 - ~x equals x - 1, so this stores seed + 0x46 - 1, that is seed + 69.
            StringDecoder.mixState = (-2 - ~((seed & 0x46) + (seed | 0x46))) % 128;
            if (data != null) {
                if (keyMaterial.isValid()) {
                    flowState = (StringDecoder.flowSeed + 65) % 128;
                    int mixValue = StringDecoder.mixSeed;
                    // Twice the OR minus the XOR, minus 1, adds 117 to mixSeed.
                    StringDecoder.mixState = (((mixValue | 0x76) << 1)
                            - (mixValue ^ 0x76) - 1) % 128;
                    String algorithm = keyMaterial.getAlgorithm();
                    int[] expected = {-935600554, 68250626, 144361050, 1429984394};
                    int blue = Color.blue(0);
                    Object[] result = new Object[1];
                    decode(expected, blue + 6, result);
                    // These are the same algorithm check and message ints as in encrypt, so both
                    // methods reject the same keys with the same texts.
                    if (algorithm.equals(((String) result[0]).intern())) {
                        PaddedCipher cipher = new PaddedCipher(new BlockEngine());
                        if (iv != null) {
                            // init with false selects decryption; the IV and key-only branches
                            // mirror encrypt.
                            cipher.init(false,
                                    new IvParams(new RawKey(keyMaterial.getKey()), iv));
                            int flowValue = StringDecoder.flowSeed;
                            int next = flowValue + 47;
                            flowState = next % 128;
                            // Both branches only update counters and have no effect on the bytes
                            // returned.
                            if (next % 2 != 0) {
                                int shifted = StringDecoder.mixSeed + 52 << 1;
                                int mixed = ~shifted / shifted;
                                StringDecoder.mixState = mixed * 25393;
                                if (mixed >>> 3 == 0) {
                                    flowValue += 103;
                                    flowState = flowValue % 128;
                                }
                            } else {
                                int shifted = StringDecoder.mixSeed + 36;
                                // ~shifted plus twice shifted equals shifted - 1.
                                int mixed = ~shifted + (shifted << 1);
                                StringDecoder.mixState = mixed % 128;
                                if (mixed % 2 == 0) {
                                    flowValue += 103;
                                    flowState = flowValue % 128;
                                }
                            }
                        } else {
                            cipher.init(false, new KeyParams(keyMaterial.getKey()));
                            int mixSeedValue = StringDecoder.mixSeed;
                            // The AND plus the OR adds 27 to mixState.
                            StringDecoder.mixState = ((mixSeedValue & 0x1b)
                                    + (mixSeedValue | 0x1b)) % 128;
                        }
                        // The padding is removed by doFinal. The returned array is cut to the
                        // number of bytes actually written.
                        byte[] output = new byte[cipher.getOutputSize(data.length)];
                        int written = cipher.processBytes(data, 0, data.length, output, 0);
                        try {
                            written += cipher.doFinal(output, written);
                        } catch (Exception e) {
                            // Failure handling matches encrypt: the output goes to Dispatcher,
                            // then the cipher exception is wrapped with the same decoded text.
                            Object[] args = new Object[4];
                            args[0] = new Object[]{output};
                            int now = (int) System.currentTimeMillis();
                            args[1] = -1791067136;
                            args[2] = 1791067151;
                            args[3] = now;
                            Object dispatched = Dispatcher.dispatch(args, -1501138480, 1501138480, -1791067136);
                            int[] message = {1852075072, -57319748, 1802664414, 169025840, -34855421, -838882705,
                                    -1471106335, 69202452};
                            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                            Object[] text = new Object[1];
                            // makeMeasureSpec(0, 0) is 0, so all 16 chars are kept.
                            decode(message, makeMeasureSpec + 16, text);
                            throw new IdpWrapperException(((String) text[0]).intern(), e);
                        }
                        int mixStateValue = StringDecoder.mixState;
                        // The XOR plus the doubled AND, minus 1, adds 67 to mixState.
                        StringDecoder.mixSeed = ((mixStateValue ^ 0x44)
                                + ((mixStateValue & 0x44) << 1) - 1) % 128;
                        // If doFinal strips 5 pad bytes from a 32-byte buffer, written is 27 and a
                        // 27-byte copy is returned; an exact fit returns the buffer itself.
                        return written == output.length ? output : Arrays.copyOf(output, written);
                    }
                }
                // Reached for an invalid key or a differing algorithm; Color.argb(0, 0, 0, 0) is
                // 0, giving length 11.
                int[] message = {411855878, 275887895, 220201694, -803112230, -934383457, 574668665};
                int argb = Color.argb(0, 0, 0, 0);
                Object[] result = new Object[1];
                decode(message, 11 - argb, result);
                throw new IllegalArgumentException(((String) result[0]).intern());
            }
            // Path for null data with non-null key material.
            seedValue += 91;
        } else {
            // Path for null key material.
            seedValue += 97;
        }
        flowState = seedValue % 128;
        int[] message = {-1316964710, -1198049882, 1146537409, 70157857, 778498875, -1679333619};
        // getMode(0) is 0, so 10 of the 12 chars form the message.
        int mode = View.MeasureSpec.getMode(0);
        Object[] result = new Object[1];
        decode(message, 10 - mode, result);
        throw new IllegalArgumentException(((String) result[0]).intern());
    }

    /**
     * The 18 words are stored masked; decode unmasks them through a reflective call each time it
     * runs.
     */
    static void initKey() {
        decodeKey = new int[]{-1650378269, -1746748217, -1940902390, -936490317, 1791323983, -633366397,
                -2018816175, -635017002, -1146512982, -2070632438, -757517465, -509364311, 1137096209, 1316469102,
                -1721228487, -1542928077, -1129583177, -303097000};
    }

    /**
     * nameTable must be set before decodeName runs with a count above 0, since only then does it
     * index the table.
     */
    static void initTable() {
        nameTable = new byte[]{92, 115, 11, 82};
        tableSeed = 97;
    }

    // Rebuilds a reflective method name from the byte table into out[0].
    private static void decodeName(short count, byte start, int base, Object[] out) {
        // A name is count * 3 + 1 bytes long. position starts at 3 - 2 * start and moves up one
        // before each table read, and value starts at base * 6 + 102.
        int length = count * 3 + 1;
        int position = 3 - start * 2;
        int value = base * 6 + 102;
        byte[] table = StringDecoder.nameTable;
        byte[] bytes = new byte[length];
        int index;
        // A missing table only shifts the starting value by the length; with count 0 the loop
        // returns before any table read.
        if (table == null) {
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int nextIndex = index + 1;
            // Each byte is the running value; later bytes add successive table entries to it.
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                // The String(byte[], int) constructor sets each char's high byte to the given 0,
                // so each byte becomes one char.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            index = nextIndex;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
