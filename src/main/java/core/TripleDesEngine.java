/*
 * Implements a triple-DES block cipher using DesBlockEngine's generateWorkingKey and desFunction.
 * init must run first: it splits a 16- or 24-byte key into three 8-byte working keys, reusing the
 * first as the third for a 16-byte key, and registers the engine's name and strength with
 * ServiceRegistrar. processBlock then passes each 8-byte block through desFunction three times,
 * reversing the key order when decrypting. Message and name texts are held as int arrays and
 * turned into strings by decodeString, which finds its helper methods by reflection and caches
 * them in ReflectionCache. The static counters callRound and callStep are stepped mod 128 on each
 * call, and their parity picks between branches.
 */
package core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.crypto.constraints.ServiceProperties;
import util.auth.crypto.errors.InputTooShortException;
import util.auth.crypto.errors.OutputTooShortException;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.KeyState;

public class TripleDesEngine extends DesBlockEngine implements BlockCipherEngine {
    /**
     * Delta table that buildName reads; initNameTable fills it from the static initializer.
     */
    private static byte[] nameDeltas = null;
    private static int nameKey = 0;
    /**
     * decodeRound and decodeStep are stepped mod 128 only inside decodeString, so they stay within
     * 0–127. Being static, they are shared by every instance and thread.
     */
    private static int decodeRound;
    private static int decodeStep;
    /**
     * callRound and callStep are stepped mod 128 by the public methods and by bitsOfSecurity.
     * Their parity chooses branches in bitsOfSecurity, processBlock, getBlockSize and
     * getAlgorithmName.
     */
    private static int callRound;
    private static int callStep;
    /**
     * Eighteen key words. After the reflective conversion in decodeString, entries 0–15 of the
     * resulting round-key array are XORed in during the sixteen rounds, and entries 16 and 17 are
     * applied after the final swap.
     */
    private static int[] decodeKeys;
    /**
     * Set by init; processBlock uses it to choose forward or reverse key order.
     */
    private boolean forEncryption;
    /**
     * The working-key fields hold expanded subkeys from generateWorkingKey and stay null until
     * init accepts a key. With a 16-byte key, workingKey3 is the very same array as workingKey1,
     * and bitsOfSecurity detects this by reference.
     */
    private int[] workingKey1 = null;
    private int[] workingKey2 = null;
    private int[] workingKey3 = null;

    static {
        // buildName reads nameDeltas, so the table is filled before anything can call
        // decodeString.
        initNameTable();
        decodeRound = 0;
        decodeStep = 1;
        callRound = 0;
        callStep = 1;
        decodeKeys = new int[]{1150865327, -1046591146, 1547175038, 2120101282, 354556669, -176415084, -181507145,
                471567651, 1235200790, 473767780, 164246631, 472735814, -1623759468, -2135325670, -1074515086,
                2041568875, 350143121, -19798518};
    }

    // Decodes a string stored as pairs of ints, running each pair through a keyed 16-round Feistel network.
    private static void decodeString(int[] encoded, int length, Object[] out) {
        // Every failure, including one raised inside a reflected method, leaves through rethrow as
        // an unchecked throw. For a reflective failure, the underlying cause is thrown when there
        // is one.
        try {
            // KeyState carries the block index and the two 32-bit halves through the loops and is
            // also handed to the reflected helpers.
            KeyState state = new KeyState();
            char[] block = new char[4];
            // Each int yields two chars, so the buffer is twice the input length; the length
            // argument then chooses how many of these chars form the string.
            char[] chars = new char[encoded.length * 2];
            int[] keys = TripleDesEngine.decodeKeys;
            // The conversion method is cached under this key, so the class lookup and getMethod
            // normally happen only on first use.
            Integer cacheKey = 1108217549;
            Throwable error;
            decode: {
                // Each key word is passed through a static int-to-int method found by reflection;
                // a null receiver is used, so the method must be static.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] converted = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        decodeStep = (decodeRound + 3) % 128;
                        int key = keys[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(cacheKey);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 19,
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        Gravity.getAbsoluteGravity(0, 0) + 321);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(cacheKey, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The error is kept, and the labelled block is left for the shared
                            // rethrow path below it.
                            error = e;
                            break decode;
                        }
                        converted[k] = intValue;
                    }
                    keys = converted;
                }
                // keyCount sizes roundKeys and bounds the copy from the second conversion.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = TripleDesEngine.decodeKeys;
                // The second pass converts decodeKeys again with the same cached method; its
                // result supplies the actual round keys.
                if (source != null) {
                    decodeStep = (decodeRound + 53) % 128;
                    int sourceCount = source.length;
                    int[] converted = new int[sourceCount];
                    int k = 0;
                    while (k < sourceCount) {
                        int key = source[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(cacheKey);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 18,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        android.os.Process.getGidForName("") + 322);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(cacheKey, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        converted[k] = intValue;
                        k++;
                        decodeRound = (decodeStep + 107) % 128;
                    }
                    source = converted;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // After being zeroed here, state.index is not changed directly by this method;
                // each block ends in a reflected call that receives state.
                state.index = 0;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        decodeRound = (decodeStep + 73) % 128;
                        // Each int is split into a high and a low 16-bit char, then each pair is
                        // rejoined into a 32-bit half. For example, 0x00010002 gives chars 1 and 2
                        // and rejoins to 0x00010002, because a char is unsigned and the sum
                        // restores the low half exactly.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // flipKeys is applied to roundKeys once before each block's rounds and
                        // once after them.
                        KeyState.flipKeys(roundKeys);
                        int round = 0;
                        // Each round XORs the left half with that round's key and mixes it with
                        // roundFunction. It then hands the mixed value and state to a reflected
                        // helper. The helper's int result becomes the new right half, and the old
                        // right half moves to the left.
                        while (round < 16) {
                            decodeRound = (decodeStep + 33) % 128;
                            state.left ^= roundKeys[round];
                            int mixed = KeyState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // This four-argument helper is cached under a separate key from
                                // the conversion method.
                                Object method = ReflectionCache.methods.get(1258287657);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                            : elapsedRealtime == 0L ? 0 : 1) + 17,
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            TextUtils.indexOf("", '0', 0, 0) + 203);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methods.put(1258287657, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                            round++;
                            decodeRound = (decodeStep + 115) % 128;
                        }
                        // The last round's exchange is undone, then key word 16 is applied to the
                        // right half and key word 17 to the left.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        // The unsigned shift takes the top 16 bits; the char cast keeps the low 16
                        // bits of each half.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        KeyState.flipKeys(roundKeys);
                        // Output chars go at index*2 through index*2+3, so pairs read at index 0
                        // and 2 fill chars 0–3 and 4–7.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(463004139);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        ExpandableListView.getPackedPositionGroup(0L) + 73))
                                        .getMethod("k", Object.class, Object.class);
                                ReflectionCache.methods.put(463004139, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue returns to the bounds check for the next block; a failure
                            // in the helper breaks out to the rethrow path instead.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so chars decoded beyond that, such as
                    // those from a partly used last block, are dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflection wraps exceptions thrown by the target method, so the wrapped cause is
            // thrown in preference to the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow's unchecked cast lets a checked Throwable escape this method without being
            // declared.
            throw rethrow(undeclared);
        }
    }

    private int bitsOfSecurity() {
        // A two-key setup, where workingKey3 shares workingKey1's array, reports 80 or 81 bits
        // depending on counter parity. The other path returns 112 on an even step.
        int[] workingKey1 = this.workingKey1;
        if (workingKey1 != null && workingKey1 == workingKey3) {
            int step = callRound + 105;
            callStep = step % 128;
            if (step % 2 == 0) {
                return 81;
            }
            return 80;
        }
        int step = callStep + 71;
        callRound = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return 112;
    }

    @Override
    public void reset() {
        // Only the shared counter moves; the working keys and direction are kept, so no new init
        // is needed after reset.
        callRound = (callStep + 21) % 128;
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        int step = (callRound + 67) % 128;
        callStep = step;
        int[] workingKey1 = this.workingKey1;
        // Checks run in order: keys set by init, then 8 input bytes from inOff, then 8 output
        // bytes from outOff. Each failed check decodes its own message and throws its own
        // exception type.
        if (workingKey1 != null) {
            if (inOff + 8 <= in.length) {
                if (outOff + 8 <= out.length) {
                    // temp holds the intermediate block between the three desFunction passes.
                    byte[] temp = new byte[8];
                    // Encryption applies workingKey1, workingKey2 and workingKey3 in that order;
                    // init built the middle key for the opposite direction.
                    if (forEncryption) {
                        step += 117;
                        callRound = step % 128;
                        if (step % 2 != 0) {
                            desFunction(workingKey1, in, inOff, temp, 0);
                            int[] workingKey2 = this.workingKey2;
                            byte[] tempIn = temp;
                            desFunction(workingKey2, tempIn, 0, temp, 1);
                            desFunction(workingKey3, tempIn, 1, out, outOff);
                        } else {
                            desFunction(workingKey1, in, inOff, temp, 0);
                            int[] workingKey2 = this.workingKey2;
                            byte[] tempIn = temp;
                            desFunction(workingKey2, tempIn, 0, temp, 0);
                            desFunction(workingKey3, tempIn, 0, out, outOff);
                        }
                    } else {
                        // Decryption reverses the order, workingKey3 first and workingKey1 last;
                        // init built both outer keys for decryption.
                        desFunction(workingKey3, in, inOff, temp, 0);
                        int[] workingKey2 = this.workingKey2;
                        byte[] tempIn = temp;
                        desFunction(workingKey2, tempIn, 0, temp, 0);
                        desFunction(this.workingKey1, tempIn, 0, out, outOff);
                    }
                    // Each call processes exactly one 8-byte block.
                    return 8;
                }
                int[] encoded = {866381895, -893000936, 728722666, 1090932309, 561041619, -1738830814, -1012522915,
                        1821095145, -813871058, 678982070, 1547989270, -464024047};
                int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                Object[] message = new Object[1];
                // The timeout is shifted right by 16, so a timeout below 65536 ms adds 0. For
                // example, 300 gives length 23, taken from the 24 chars of these 12 ints.
                decodeString(encoded, (doubleTapTimeout >> 16) + 23, message);
                throw new OutputTooShortException(((String) message[0]).intern());
            }
            int[] encoded = {450960260, 310457675, 86061189, 1753603201, -1342044027, 1035461383, 1458107177, -148857133,
                    -991401165, 1291672181, 204030172, 652391133};
            int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
            Object[] message = new Object[1];
            // As above, a key-repeat timeout below 65536 ms adds 0 after the shift, giving length
            // 22.
            decodeString(encoded, (keyRepeatTimeout >> 16) + 22, message);
            throw new InputTooShortException(((String) message[0]).intern());
        }
        int[] encoded = {-194787692, 1399120302, 1252710240, 1269644180, 977319506, -51122011, -541751323, 1307391920,
                591393447, -1415005817, 8223656, 1238146959, 1565873803, -1865847935, -2052479422, -1798779617};
        int green = Color.green(0);
        Object[] message = new Object[1];
        // Color.green(0) is 0, so the length is 29 of the 32 chars decoded from these 16 ints.
        decodeString(encoded, green + 29, message);
        throw new IllegalStateException(((String) message[0]).intern());
    }

    @Override
    public int getBlockSize() {
        // The shared counter advances; an even step returns 8, the block size processBlock works
        // in.
        int step = callStep + 79;
        callRound = step % 128;
        if (step % 2 != 0) {
            return 41;
        }
        return 8;
    }

    @Override
    public String getAlgorithmName() {
        // Counter parity picks one of two length expressions for the same four ints, which decode
        // to eight chars.
        int step = callRound + 49;
        callStep = step % 128;
        int[] encoded = {-194787692, 1399120302, -535355183, 603022278};
        Object name;
        if (step % 2 == 0) {
            float complexToFloat = TypedValue.complexToFloat(1);
            Object[] decoded = new Object[1];
            decodeString(encoded, (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1) * 118, decoded);
            name = decoded[0];
        } else {
            // complexToFloat(0) is 0, so the sign test gives 0 and the length is 6.
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] decoded = new Object[1];
            decodeString(encoded, 6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), decoded);
            name = decoded[0];
        }
        return ((String) name).intern();
    }

    @Override
    public void init(boolean forEncryption, CipherParams params) {
        callRound = (callStep + 29) % 128;
        // Only KeyParams are accepted; any other params type ends in an IllegalArgumentException
        // with the params class name appended to the decoded message.
        boolean isKey = params instanceof KeyParams;
        boolean secondForEncryption = true;
        if (isKey) {
            byte[] key = ((KeyParams) params).getKey();
            // Only 16-byte (two-key) and 24-byte (three-key) keys are accepted; any other length
            // is rejected before any state changes.
            if (key.length != 24 && key.length != 16) {
                int[] encoded = {1981710114, 938421284, 2047193805, -376668109, 2083668621, -1322016024, -100502194,
                        -105070214, -1138719109, 1019375485, 1616798173, 362679784, -1433218345, 1233503308, 660142522,
                        34355529};
                // For a positive uptime, the sign test gives 1 and the message length is 32.
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] message = new Object[1];
                decodeString(encoded, 33 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
            // The direction is stored before the keys are built so that processBlock picks the
            // matching key order.
            this.forEncryption = forEncryption;
            byte[] key1 = new byte[8];
            // Bytes 0–7 form the first key and bytes 8–15 the second.
            System.arraycopy(key, 0, key1, 0, 8);
            workingKey1 = generateWorkingKey(forEncryption, key1);
            byte[] key2 = new byte[8];
            System.arraycopy(key, 8, key2, 0, 8);
            // The middle key runs in the opposite direction.
            if (!forEncryption) {
                // secondForEncryption stays true, so decrypting builds the middle key for
                // encryption; only the counter moves here.
                callRound = (callStep + 59) % 128;
            } else {
                // When encrypting, the middle key is built for decryption, giving the
                // encrypt-decrypt-encrypt sequence.
                secondForEncryption = false;
            }
            workingKey2 = generateWorkingKey(secondForEncryption, key2);
            // A 24-byte key supplies bytes 16–23 as the third key. A 16-byte key reuses
            // workingKey1's array, which gives the two-key form that bitsOfSecurity recognises.
            if (key.length == 24) {
                byte[] key3 = new byte[8];
                System.arraycopy(key, 16, key3, 0, 8);
                workingKey3 = generateWorkingKey(forEncryption, key3);
            } else {
                workingKey3 = workingKey1;
            }
            // Registration happens only after every working key is set. It uses the name, the
            // strength for this key form, and a purpose derived from the direction.
            ServiceRegistrar.checkConstraints(new ServiceProperties(getAlgorithmName(), bitsOfSecurity(), params,
                    PurposeHelper.purposeFor(this.forEncryption)));
            return;
        }
        int[] encoded = {-84739895, 1659504871, -1921251828, 1229157689, 2110127377, -1420649621, 1342978727, 1537002914,
                1090492248, 1705959942, -927049300, -1861262116, -526098994, -1702426540, -194787692, 1399120302,
                -1760464742, 1892866917, -2146897323, -701199139, -11276474, 1250601740};
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        Object[] message = new Object[1];
        // A fading-edge length below 65536 adds 0 after the shift, giving length 42 of the 44
        // decoded chars.
        decodeString(encoded, (fadingEdgeLength >> 16) + 42, message);
        throw new IllegalArgumentException(((String) message[0]).intern() + params.getClass().getName());
    }

    public TripleDesEngine() {
        // Constraints are checked before any key exists; workingKey1 is null at this point, so
        // bitsOfSecurity cannot take its two-key path.
        ServiceRegistrar.checkConstraints(new ServiceProperties(getAlgorithmName(), bitsOfSecurity()));
    }

    static void initNameTable() {
        // Filled from the static initializer so the table exists before decodeString first runs.
        nameDeltas = new byte[]{19, 50, -36, 85};
        nameKey = 6;
    }

    // Builds a reflective method name from the running sum of the delta table.
    private static void buildName(int countSeed, int offsetSeed, int startSeed, Object[] out) {
        // count is 1 - 4*countSeed; with the shown callers passing 0, count is 1, so the loop
        // writes one byte and returns before it reads the delta table. Otherwise each later byte
        // is the previous one plus the delta at position, starting at 4 + 2*offsetSeed.
        int current = 108 - startSeed * 6;
        byte[] deltas = nameDeltas;
        int position = offsetSeed * 2 + 4;
        int count = 1 - countSeed * 4;
        byte[] bytes = new byte[count];
        int index;
        // When the table is missing, the starting byte and position are recomputed from position
        // and count.
        if (deltas == null) {
            int advanced = position;
            advanced++;
            index = 0;
            current = position + count;
            position = advanced;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) current;
            if (next == count) {
                // The String(byte[], int hibyte) constructor with a high byte of 0 turns each byte
                // into the char with the same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = deltas[position];
            position++;
            index = next;
            current = delta + current;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable, checked or not, propagates undeclared. The
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
