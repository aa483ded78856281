/*
 * Lists and looks up stored names through StorageBridge.instance. listNames negotiates sizes with
 * fetchNames: status -102 means the arrays it passed are too small, so it first grows the per-name
 * lengths array and then sizes the byte buffer to the sum of the lengths. On status 0 it slices
 * the buffer into strings, using a charset name produced by decodeString. decodeString runs pairs
 * of chars through 16 rounds of reflected helper calls, and decodeBytes supplies the helper method
 * names. The static block must fill the keys before either decoder runs, and the seq counters are
 * static, so all instances share and advance them.
 */
package core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.idp.mobile.core.IdpStorageException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.Counter;

public class DefaultNameStore implements NameStore {
    /**
     * Set by initChars; each decodeString round XORs keyA or keyC with a fixed long constant and
     * truncates to char, and passes keyB or keyD straight to the reflected helper.
     */
    private static char keyA;
    /**
     * Every update takes a sum modulo 128, so after the static block these stay in 0..127, and the
     * parity of the sum before the modulo picks the path. seqA and seqB belong to decodeString;
     * seqC to seqF belong to listNames and queryName.
     */
    private static int seqA;
    private static int seqB;
    private static char keyB;
    private static byte[] keyBytes;
    private static int keySeed;
    private static char keyC;
    private static char keyD;
    private static int seqC;
    private static int seqE;
    private static int seqD;
    private static int seqF;

    static {
        initBytes();
        seqA = 0;
        seqB = 1;
        seqC = 0;
        seqD = 1;
        initChars();
        seqE = 0;
        seqF = 1;
        // seqD was just set to 1, so this gives seqC = (1 + 93) % 128 = 94.
        seqC = (seqD + 93) % 128;
    }

    @Override
    public Set<String> listNames() throws IdpStorageException {
        // The first attempt offers 10 length slots and a 1-byte buffer; the bridge reports the
        // sizes it needs through count and totalLength.
        int[] count = {10};
        int[] lengths = new int[10];
        int[] totalLength = {1};
        byte[] buffer = new byte[1];
        Set<String> names = new HashSet<>();
        int status = StorageBridge.instance.fetchNames(buffer, totalLength, lengths, count);
        // -102: the supplied arrays are too small, retry with the sizes reported back
        if (status == -102) {
            int step = seqE + 75;
            seqF = step % 128;
            boolean resize;
            if (step % 2 == 0) {
                resize = count[1] > 104;
                if (!resize) {
                    seqD = (seqC + 49) % 128;
                }
            } else {
                seqC = (seqD + 51) % 128;
                // lengths grows only when more names are reported than the 10 slots; for example,
                // count[0] = 14 gives a 14-slot array and a second fetch.
                resize = count[0] > 10;
            }
            if (resize) {
                int parity = seqF + 19;
                seqE = parity % 128;
                if (parity % 2 != 0) {
                    int inner = seqC + 43;
                    seqD = inner % 128;
                    lengths = new int[inner % 2 != 0 ? count[1] : count[0]];
                } else {
                    lengths = new int[count[0]];
                }
                status = StorageBridge.instance.fetchNames(buffer, totalLength, lengths, count);
            }
        }
        // A second -102 means the lengths now fit but the byte buffer does not. totalLength is
        // reset so the initial 1 is not counted, then the lengths are summed; for example, {3, 5,
        // 0} gives an 8-byte buffer for the third fetch.
        if (status == -102) {
            seqE = (seqF + 35) % 128;
            totalLength[0] = 0;
            int step = seqE + 111;
            seqF = step % 128;
            if (step % 2 != 0) {
                seqD = (seqC + 11) % 128;
            }
            int index = 0;
            while (index < lengths.length) {
                seqE = (seqF + 19) % 128;
                System.identityHashCode(this);
                totalLength[0] = totalLength[0] + lengths[index];
                index++;
                System.identityHashCode(this);
                System.identityHashCode(this);
            }
            buffer = new byte[totalLength[0]];
            status = StorageBridge.instance.fetchNames(buffer, totalLength, lengths, count);
            System.identityHashCode(this);
            System.identityHashCode(this);
        }
        // Names are packed back to back in buffer, so each one is the slice at the running offset;
        // for example, lengths {3, 5} read bytes 0..2 and then 3..7.
        if (status == 0) {
            seqE = (seqF + 47) % 128;
            seqF = (seqE + 11) % 128;
            int index = 0;
            int offset = 0;
            while (index < lengths.length) {
                String name = null;
                try {
                    int length = lengths[index];
                    Object[] charset = new Object[1];
                    // View.resolveSize(0, 0) returns 0 for an unspecified spec, so the first five
                    // decoded chars form the charset name.
                    decodeString("\u5db4\u5c04\u0b42\u3749\u5396\u1e95", 5 - View.resolveSize(0, 0), charset);
                    // This constructor throws UnsupportedEncodingException for an unknown charset,
                    // which is caught below and leaves name null.
                    name = new String(buffer, offset, length, ((String) charset[0]).intern());
                } catch (UnsupportedEncodingException e) {
                    // names that cannot be decoded are skipped
                }
                if (name != null) {
                    int step = seqE + 87;
                    seqF = step % 128;
                    if (step % 2 != 0) {
                        seqC = (seqD + 35) % 128;
                        // Empty names are not added, including those from zero-length slots in the
                        // freshly allocated lengths array, and the HashSet drops duplicates.
                        if (!name.equals("")) {
                            names.add(name);
                            System.identityHashCode(this);
                            System.identityHashCode(this);
                        }
                        int after = seqE + 81;
                        seqF = after % 128;
                        seqC = (after % 2 == 0 ? seqD + 21 : seqD + 87) % 128;
                    } else {
                        name.equals("");
                        ((Object) null).hashCode();
                        throw null;
                    }
                }
                // The offset advances even when decoding failed, so later names stay aligned with
                // their slices.
                offset += lengths[index];
                index++;
                seqC = (seqD + 89) % 128;
                seqF = (seqE + 99) % 128;
            }
        } else {
            // Any other status leaves names empty, so the caller gets an empty set rather than an
            // exception.
            seqD = (seqC + 23) % 128;
        }
        seqF = (seqE + 111) % 128;
        return names;
    }

    @Override
    public boolean queryName(String name) throws IdpStorageException {
        // Only the counters change here; the answer is whatever lookupName returns for the name.
        int step = (seqD + 75) % 128;
        seqC = step;
        int parity = seqF + 3;
        seqE = parity % 128;
        if (parity % 2 != 0) {
            step += 123;
            seqD = step % 128;
            if (step % 2 != 0) {
                StorageBridge.instance.lookupName(name);
                ((Object) null).hashCode();
                throw null;
            }
        }
        return StorageBridge.instance.lookupName(name);
    }

    // Decodes an obfuscated string two characters at a time, using helpers resolved by reflection.
    private static void decodeString(String str, int length, Object[] out) {
        try {
            Object source;
            if (str != null) {
                source = str.toCharArray();
                seqB = (seqA + 71) % 128;
            } else {
                source = str;
            }
            char[] input = (char[]) source;
            Counter counter = new Counter();
            char[] output = new char[input.length];
            counter.value = 0;
            char[] block = new char[2];
            // Input is consumed two chars at a time, so str needs an even length; the constant
            // used by listNames has six chars, giving three blocks.
            while (counter.value < input.length) {
                block[0] = input[counter.value];
                block[1] = input[counter.value + 1];
                try {
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every
                    // round mixes in a different value.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        // Each round replaces block[1] using block[0], keyA and keyB, then
                        // replaces block[0] using the new block[1], keyC and keyD.
                        char right = block[1];
                        char left = block[0];
                        char firstKey = (char) (int) (keyA ^ 0xb7b76d537b8b0fc5L);
                        Object[] args = new Object[]{(int) right, (left << 4) + firstKey ^ left + sum, left >>> 5, (int) keyB};
                        // resolved methods are cached by id
                        Object method = ReflectionCache.methodCache.get(1101388117);
                        if (method == null) {
                            int classId = 18 - Color.blue(0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.read(classId,
                                    (char) (21167 - Long.signum(cpuTime)),
                                    284 - TextUtils.getCapsMode("", 0, 0));
                            Object[] methodName = new Object[1];
                            decodeBytes((short) 0, (byte) 1, (short) 0, methodName);
                            method = type.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1101388117, method);
                        }
                        char mixed = (Character) ((Method) method).invoke(null, args);
                        block[1] = mixed;
                        char other = block[0];
                        char secondKey = (char) (int) (keyC ^ 0xb7b76d537b8b0fc5L);
                        args = new Object[]{(int) other, (mixed << 4) + secondKey ^ mixed + sum, mixed >>> 5, (int) keyD};
                        method = ReflectionCache.methodCache.get(1101388117);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int classId = Long.signum(cpuTime) + 17;
                            char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 21166);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.read(classId, classKey, 285 - Long.signum(zoomTimeout));
                            Object[] methodName = new Object[1];
                            decodeBytes((short) 0, (byte) 1, (short) 0, methodName);
                            method = type.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1101388117, method);
                        }
                        block[0] = (Character) ((Method) method).invoke(null, args);
                        sum -= 40503;
                    }
                    output[counter.value] = block[0];
                    output[counter.value + 1] = block[1];
                    // A second helper is called with counter as both arguments. counter.value
                    // changes only there, so that call is what moves the loop to the next pair.
                    Object method = ReflectionCache.methodCache.get(-881511257);
                    if (method == null) {
                        int classId = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 31985);
                        float zero = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.read(classId, classKey,
                                (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 377);
                        Object[] methodName = new Object[1];
                        decodeBytes((short) 0, (byte) 0, (short) 0, methodName);
                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-881511257, method);
                    }
                    ((Method) method).invoke(null, new Object[]{counter, counter});
                    seqB = (seqA + 71) % 128;
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException; the
                    // cause is thrown instead, so callers see the original exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars are kept, so length must not exceed the input length.
            String result = new String(output, 0, length);
            int step = seqA + 75;
            seqB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void initChars() {
        keyA = (char) 40350;
        keyB = (char) 30614;
        keyC = (char) 37900;
        keyD = (char) 15934;
    }

    static void initBytes() {
        keyBytes = new byte[]{31, -28, 71, 105};
        keySeed = 194;
    }

    private static void decodeBytes(short last, byte base, short start, Object[] out) {
        // The output has last * 4 + 1 bytes. Every call here passes 0 for last, so one byte of
        // value 98 - base is written and the loop returns before key is indexed.
        int end = last * 4;
        byte[] key = keyBytes;
        int position = 3 - start * 2;
        int value = 98 - base;
        byte[] result = new byte[end + 1];
        int index = 0;
        if (key == null) {
            value -= position;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == end) {
                out[0] = new String(result, 0);
                return;
            }
            value -= key[position];
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast is erased, so t propagates unchanged even when checked; the RuntimeException
        // return type lets callers write throw rethrow(t).
        throw (T) t;
    }
}
