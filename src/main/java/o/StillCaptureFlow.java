/*
 * Supplies the factory and parameter methods that the superclass
 * shouldSetAeModeAlwaysFlash.onActivityResized declares: it builds needAbortCapture objects, wraps
 * BigIntegers in lambdanew0… objects, reports a fixed size and accepts one input value. The
 * constructor passes fixed numbers up to the superclass. It then fills inherited fields with
 * BigIntegers made from strings that decryptChars and decryptAscii produce, and one of those
 * lengths comes from a static method found by reflection. The static counters stateA–stateD are
 * shared by every method, and the parity of a counter sum picks between a normal return and a
 * thrown exception. The static initializer sets every key field before any constructor can call
 * the decoders.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.Counter;
import util.auth.cipher2.Permutation;

public class StillCaptureFlow extends shouldSetAeModeAlwaysFlash.onActivityResized {
    /**
     * Read by decodeKey as a list of deltas added to a running value; onTransact sets it during
     * static initialization.
     */
    private static byte[] keyBytes = null;
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    /**
     * decryptAscii XORs this with a constant to seed Permutation.AuthInput, and also passes it
     * unchanged as the third argument of each per-character step.
     */
    private static long longKey;
    private static int seedValue = 0;

    // Opaque counters updated on every call
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Built once in the static initializer and holds a single wrapper around
     * excludeProblematicOutputSizesByFormat.onActivityResized.
     */
    private static final applyQuirks[] quirksArray;
    /**
     * Created with null quirks for every instance; the no-argument ICustomTabsCallback() returns
     * it.
     */
    protected needAbortCapture onActivityLayout = new needAbortCapture(this, null, null);

    @Override
    public createMonitorListener ICustomTabsCallback() {
        int current = stateC;
        int next = current + 119;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        needAbortCapture layout = this.onActivityLayout;
        current++;
        stateD = current % 128;
        return layout;
    }

    @Override
    public createMonitorListener onActivityResized(applyQuirks quirks, applyQuirks quirks2) {
        needAbortCapture needabortcapture = new needAbortCapture(this, quirks, quirks2);
        int next = stateC + 113;
        stateD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return needabortcapture;
    }

    @Override
    public applyQuirks ICustomTabsCallback(BigInteger bigInteger) {
        lambdanew0androidxcameracamera2internalcompatworkaroundRequestMonitorRequestCompleteListener lambdanew0androidxcameracamera2internalcompatworkaroundRequestMonitorRequestCompleteListener = new lambdanew0androidxcameracamera2internalcompatworkaroundRequestMonitorRequestCompleteListener(bigInteger);
        stateC = (stateD + 55) % 128;
        return lambdanew0androidxcameracamera2internalcompatworkaroundRequestMonitorRequestCompleteListener;
    }

    @Override
    public int extraCallbackWithResult() {
        int next = stateC + 113;
        stateD = next % 128;
        if (next % 2 == 0) {
            return 4292;
        }
        return 283;
    }

    @Override
    public boolean onActivityLayout(int i) {
        int current = stateC;
        int next = current + 7;
        stateD = next % 128;
        if (next % 2 == 0) {
            int trap = 86 / 0;
            // Example: with stateC 106 the sum is 113, which is odd, so the else branch runs; i=6
            // then gives 106+69=175, which is odd, so the method returns true.
            if (i != 6) {
                current += 79;
                stateD = current % 128;
                return false;
            }
        } else if (i != 6) {
            current += 79;
            stateD = current % 128;
            return false;
        }
        current += 69;
        stateD = current % 128;
        if (current % 2 == 0) {
            int trap = 7 / 0;
        }
        return true;
    }

    @Override
    public shouldSetAeModeAlwaysFlash extraCallback() {
        StillCaptureFlow stillCaptureFlow = new StillCaptureFlow();
        int next = stateD + 25;
        stateC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return stillCaptureFlow;
    }

    public StillCaptureFlow() {
        super(283, 5, 7, 12);
        try {
            // Besides filling the field, this call updates stateC through
            // ICustomTabsCallback(BigInteger).
            this.ICustomTabsCallback = ICustomTabsCallback(BigInteger.valueOf(1L));
            int intValue;
            try {
                // The boxed 0 becomes the single int argument of the method looked up below.
                Object[] args = {0};
                int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                Object[] className = new Object[1];
                // getMinimumFlingVelocity() >> 16 is 0 for any value below 65536, giving a length
                // of 18.
                decryptChars("",
                        18 - (minimumFlingVelocity >> 16), className);
                Class<?> owner = Class.forName((String) className[0]);
                // Color.argb(0,0,0,0) packs to 0, so the method name is decoded with length 17.
                int argb = Color.argb(0, 0, 0, 0);
                Object[] methodName = new Object[1];
                decryptChars("",
                        17 - argb, methodName);
                // The method is static (null receiver) and must return an Integer, which is
                // unboxed here.
                intValue = (Integer) owner.getMethod((String) methodName[0], int.class).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            Object[] first = new Object[1];
            // + binds tighter than >>, so this is (intValue+20)>>6; for example, intValue 44 gives
            // 64>>6 = 1, and intValue 0 gives 0.
            decryptAscii("",
                    intValue + 20 >> 6, first);
            // Signum 1 reads the returned bytes as an unsigned magnitude, so the BigInteger is
            // never negative.
            this.onActivityResized = ICustomTabsCallback(new BigInteger(1,
                    isUseCasesCombinationSupportedByFramework.extraCallback(((String) first[0]).intern())));
            // getWindowTouchSlop() >> 8 is 0 for any value below 256.
            int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
            Object[] second = new Object[1];
            decryptAscii("",
                    windowTouchSlop >> 8, second);
            // Unlike onActivityResized, this field keeps the raw BigInteger without a wrapper.
            this.extraCallbackWithResult_3 = new BigInteger(1,
                    isUseCasesCombinationSupportedByFramework.extraCallback(((String) second[0]).intern()));
            this.onNavigationEvent = BigInteger.valueOf(2L);
            this.onPostMessage = 6;
        } catch (Throwable undeclared$) {
            // Lets checked throwables from reflection leave the constructor without a throws
            // clause.
            throw rethrow$(undeclared$);
        }
    }

    static void onUnminimized() {
        // charKeyA and charKeyC are XORed with a long constant before use; charKeyB and charKeyD
        // are used as they are.
        charKeyA = '\u61db';
        charKeyB = '\ue11e';
        charKeyC = '\u93db';
        charKeyD = '\u6972';
    }

    static void onTransact() {
        keyBytes = new byte[]{};
        seedValue = 223;
    }

    static void onActivityLayout() {
        longKey = -6504311692242758993L;
    }

    // Builds a string from a running sum over the key bytes
    private static void decodeKey(int offset, short length, byte base, Object[] out) {
        // The output has 2*length+1 bytes; the first is base+97, and each later byte adds the next
        // keyBytes entry to the previous value.
        int size = length * 2 + 1;
        byte[] key = StillCaptureFlow.keyBytes;
        int value = base + 97;
        // Because index is incremented before each read, the first entry read is
        // keyBytes[4-2*offset].
        int index = 3 - offset * 2;
        byte[] bytes = new byte[size];
        int position;
        if (key == null) {
            position = 0;
            // When keyBytes has not been set, the starting value is index+size instead of base+97.
            value = index + size;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            // With length 0 the loop writes only the starting byte and returns before touching
            // keyBytes.
            if (next == size) {
                // The deprecated String(byte[], hibyte) constructor makes each char
                // (0<<8)|(b&0xff), so bytes map one-to-one to chars 0–255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[index];
            position = next;
            value += delta;
        }
    }

    // Decrypts character pairs in 16 rounds; each round step is a method looked up by reflection
    private static void decryptChars(String input, int length, Object[] out) {
        try {
            // Pairs are read two chars at a time, so the input length must be even.
            char[] data = (char[]) (input != null ? input.toCharArray() : input);
            Counter counter = new Counter();
            char[] buffer = new char[data.length];
            counter.valueOf = 0;
            char[] block = new char[2];
            while (counter.valueOf < data.length) {
                block[0] = data[counter.valueOf];
                block[1] = data[counter.valueOf + 1];
                // The running sum is an int that starts at 58224 and drops by 40503 per round,
                // ending at 58224-16*40503 = -589824 after 16 rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    step: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // The char cast keeps only the low 16 bits of the XOR, so only the
                            // constant's lowest 16 bits affect keyC.
                            char keyC = (char) (int) (charKeyC ^ 0xb7b76d537b8b0fc5L);
                            char keyD = StillCaptureFlow.charKeyD;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = left >>> 5;
                                // + binds tighter than ^, so this is ((left<<4)+keyC) ^
                                // (left+sum).
                                args[1] = (left << 4) + keyC ^ left + sum;
                                args[0] = (int) right;
                                // Both half-steps share cache key 1101388117, so the reflective
                                // lookup runs at most once while the cache keeps the entry.
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(1101388117);
                                if (method == null) {
                                    int classIndex = TextUtils.getCapsMode("", 0, 0) + 18;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) ReflectionCache.valueOf(classIndex,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21165),
                                            284 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    Object[] name = new Object[1];
                                    decodeKey(start, count, (byte) count, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(1101388117, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break step;
                            }
                            // The right half is replaced before the left is computed, so the
                            // second call mixes in the new right half; swapping the two updates
                            // would change every result.
                            block[1] = newRight;
                            char leftAgain = block[0];
                            char keyA = (char) (int) (charKeyA ^ 0xb7b76d537b8b0fc5L);
                            char keyB = charKeyB;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyB;
                                args[2] = newRight >>> 5;
                                args[1] = (newRight << 4) + keyA ^ newRight + sum;
                                args[0] = (int) leftAgain;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(1101388117);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.valueOf(18
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (char) (21165 - MotionEvent.axisFromString("")),
                                            283 - TextUtils.indexOf("", '0'));
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    Object[] name = new Object[1];
                                    decodeKey(start, count, (byte) count, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(1101388117, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break step;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair goes back to the same two positions it came
                        // from.
                        buffer[counter.valueOf] = block[0];
                        buffer[counter.valueOf + 1] = block[1];
                        // Nothing else in this method changes counter.valueOf, so the outer loop
                        // ends only if this call moves it forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-881511257);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.valueOf(-16777197 - Color.rgb(0, 0, 0),
                                        (char) (31984 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        377 - Color.green(0));
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] name = new Object[1];
                                decodeKey(start, count, (byte) (count + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-881511257, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop and moves on to the next pair; the code below
                            // is reached only through break step or the catch.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length decrypted chars form the result, so length must not exceed the
            // input length.
            out[0] = new String(buffer, 0, length);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes a string with the permutation key; each character step is a method looked up by reflection
    private static void decryptAscii(String text, int length, Object[] output) {
        try {
            int counterA = StillCaptureFlow.stateA;
            // stateB is recomputed from stateA on entry, again for non-null input, and once per
            // character.
            stateB = (counterA + 125) % 128;
            Object source;
            if (text != null) {
                counterA += 47;
                stateB = counterA % 128;
                source = text.toCharArray();
            } else {
                source = text;
            }
            char[] input = (char[]) source;
            Permutation perm = new Permutation();
            // The buffer's first four chars act as a repeating key, and decoding starts at index
            // 4.
            char[] buffer = Permutation.AuthInput(StillCaptureFlow.longKey ^ 0x8e15169b8d5dc8d3L, input, length);
            perm.AuthInput = 4;
            while (perm.AuthInput < buffer.length) {
                stateB = (StillCaptureFlow.stateA + 57) % 128;
                // AuthResultCode is the output position, passed to the step as its offset.
                perm.AuthResultCode = perm.AuthInput - 4;
                int position = perm.AuthInput;
                // Each char is XORed with one of the four key slots chosen by position mod 4; for
                // example, position 9 uses buffer[1].
                long value = buffer[perm.AuthInput] ^ buffer[perm.AuthInput % 4];
                long offset = perm.AuthResultCode;
                long key = StillCaptureFlow.longKey;
                Throwable failure;
                step: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = value;
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-336520069);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.valueOf(TextUtils.indexOf("", "", 0) + 19,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    238 - ExpandableListView.getPackedPositionType(0L));
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] name = new Object[1];
                            decodeKey(start, count, (byte) (count | 0xe), name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-336520069, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The write goes back in place; since the loop starts at 4, the key slots 0–3
                    // read above are never overwritten.
                    buffer[position] = decoded;
                    // This is the only call that can change perm.AuthInput, so the loop ends only
                    // if it advances the index.
                    try {
                        Object[] args = {perm, perm};
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-1308591893);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.valueOf(MotionEvent.axisFromString("") + 20,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    301 - TextUtils.indexOf("", '0', 0, 0));
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] name = new Object[1];
                            decodeKey(start, count, (byte) (count | 0xd), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the failure handling below, which runs only after a reflective
                        // step has thrown.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key chars, so the result is buffer.length-4 chars long.
            output[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as-is; the
     * RuntimeException return type lets callers write throw rethrow$(x) so the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // keyBytes, the char keys and longKey are all set here, before any instance can run the
        // decoders.
        onTransact();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        onUnminimized();
        onActivityLayout();
        quirksArray = new applyQuirks[]{new lambdanew0androidxcameracamera2internalcompatworkaroundRequestMonitorRequestCompleteListener(excludeProblematicOutputSizesByFormat.onActivityResized)};
        // stateC is 0 here, so next is 51, which is odd; stateD becomes 51 and no exception is
        // thrown.
        int next = stateC + 51;
        stateD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
