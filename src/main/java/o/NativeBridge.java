/*
 * Manages three groups of JNA native buffers for the pointer, data and int values. Each group has
 * a block, a slot holding a pointer to a position inside that block, and a token holding the
 * slot's own native address XORed with a constant. initNatives builds the pointer group and
 * allocateData builds the data group; writePointer reaches allocateData, and readPointer calls
 * initNatives on first use. readInt needs both of those tokens set: it then builds the int group,
 * hands all three tokens to onSessionEnd.extraCallback and reads one int back from its block.
 * Paddings, offsets and token writers are reached through dispatch, and the static counters shared
 * by every instance only choose between branch variants. releaseAll, which finalize also runs,
 * disposes the groups in the order pointer, data, int.
 */
package o;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;

import o.onSessionEnd;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IndexPair;

public class NativeBridge {
    /**
     * Byte deltas that buildName adds to its running value. initTable sets this in the static
     * initializer, before transform can reach buildName.
     */
    private static byte[] stringTable = null;
    /**
     * Only its low three bits are used: transform takes them as the seed for buildName, and that
     * seed minus one as the name length.
     */
    private static int tableSeed;
    /**
     * Set by initKey. transform folds it with a fixed constant and XORs the result into each long
     * returned by the reflective per-character helper.
     */
    private static long decodeKey;
    /**
     * decodeCounter and decodeStep are touched only inside transform, where each is refreshed as a
     * sum reduced modulo 128.
     */
    private static int decodeCounter;
    private static int decodeStep;
    // Counters that only steer the parity of branches.
    private static int flowCounter;
    private static int flowStep;
    /**
     * A second parity pair. Most methods refresh it with bitwise add identities that reduce to a
     * plain sum modulo 128, for example ((m | c) << 1) - (m ^ c) == m + c.
     */
    private static int mixCounter;
    private static int mixStep;
    /**
     * Holds Native.POINTER_SIZE plus pointerPadding bytes. readPointer reads a pointer from it at
     * pointerOffset, and initNatives points pointerSlot into it at that same offset.
     */
    private NativeMemory pointerBlock = null;
    /**
     * One native long in size. After initNatives, offset 0 holds a pointer to pointerBlock's
     * native address plus pointerOffset.
     */
    private NativeMemory pointerSlot = null;
    /**
     * Built by allocLong through dispatch case 6. It holds pointerSlot's native address XOR
     * 0x4bb351da, so the slot address is stored masked.
     */
    private NativeMemory pointerToken = null;
    /**
     * The byte count last passed to allocateData. writePointer sets it to Native.POINTER_SIZE.
     */
    private int size = 0;
    /**
     * Holds size bytes plus dataPadding (111). A later allocateData call frees it and replaces it.
     */
    private NativeMemory dataBlock = null;
    /**
     * One native long in size. allocateData stores a pointer to dataBlock plus dataOffset here,
     * and writePointer then overwrites it with the caller's pointer.
     */
    private NativeMemory dataSlot = null;
    /**
     * Built by allocCallback through dispatch case 1. It holds dataSlot's native address XOR
     * 0x1c75edf0.
     */
    private NativeMemory dataToken = null;
    /**
     * Rebuilt on every successful readInt, with a size of the native int size plus intPadding
     * (113).
     */
    private NativeMemory intBlock = null;
    /**
     * One native long in size, holding a pointer to intBlock plus intOffset (92).
     */
    private NativeMemory intSlot = null;
    /**
     * Built by allocMemory through dispatch's default case. It holds intSlot's native address XOR
     * 0x7912120f.
     */
    private NativeMemory intToken = null;

    static {
        // Statics are set in dependency order: the table and seed first, then the key that
        // transform folds into every decoded value. flowCounter ends at (1 + 117) % 128 = 118.
        tableSeed = 0;
        initTable();
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowStep = 1;
        initKey();
        mixCounter = 0;
        mixStep = 1;
        flowCounter = (flowStep + 117) % 128;
    }

    // The selector reduces to key + delta; salt cancels out.
    public static Object dispatch(Object[] args, int key, int delta, int salt) {
        int notDelta = ~delta;
        int notSalt = ~salt;
        int mask = ~(notDelta | key);
        // Worked sums: pointerOffset passes -1007757910 and 1007757918, which gives 8 (case 8).
        // The dataToken writer gives -1945920853 + 1945920854 = 1 (case 1). The pointerToken
        // writer gives 6, and the intToken writer gives 0, which falls to the default.
        switch (key * 465 + delta * -463 + (~(notSalt | key) | (~(notSalt | notDelta) | mask)) * 464
                + (~key | salt | notDelta) * -464 + (~(key | salt) | mask) * 464) {
            case 1:
                // The original args are wrapped as element 0 of a new array. The key and delta
                // here sum to 0, which is not 1, so dispatchCheck passes the wrapped array to
                // allocCallback, and allocCallback unwraps args[0] again to get {bridge, address}.
                return dispatchCheck(new Object[]{args}, 52251842, -52251842, (int) System.currentTimeMillis());
            case 2:
                // Pointer padding; see pointerPaddingValue.
                return pointerPaddingValue(args);
            case 3:
                // Int padding; see intPaddingValue. This path is reached through dispatchCheck,
                // when intPadding calls it.
                return intPaddingValue(args);
            case 4:
                {
                    NativeBridge bridge = (NativeBridge) args[0];
                    int mix = mixCounter;
                    int and = mix & 0x39;
                    // carry is 2*(mix | 0x39) and diff is -(mix ^ 0x39), so next = mix + 57. For
                    // example, mixCounter 0 gives 57, which is odd, so the result is 78.
                    // mixCounter 1 gives 58, which is even, so the result is 123.
                    int carry = (mix ^ 0x39 | and) << 1;
                    int diff = -((mix | 0x39) & ~and);
                    int next = (carry ^ diff) + ((diff & carry) << 1);
                    mixStep = next % 128;
                    int value;
                    if (next % 2 == 0) {
                        flowStep = (flowCounter + 79) % 128;
                        value = 123;
                    } else {
                        flowCounter = (flowStep + 93) % 128;
                        value = 78;
                    }
                    // dataOffset returns this value, and allocateData adds it to dataBlock's
                    // native address before storing that address in dataSlot.
                    return value;
                }
            case 5:
                {
                    NativeBridge bridge = (NativeBridge) args[0];
                    int counter = flowCounter;
                    flowStep = (counter + 13) % 128;
                    int step = mixStep;
                    int carry = (step ^ 0x31 | step & 0x31) << 1;
                    int diff = -(step & ~0x31 | ~step & 0x31);
                    int next = (carry & diff) + (carry | diff);
                    mixCounter = next % 128;
                    if (next % 2 != 0) {
                        flowStep = (counter + 83) % 128;
                    }
                    counter += 73;
                    int stepValue = counter % 128;
                    flowStep = stepValue;
                    if (counter % 2 == 0) {
                        int shifted = step << -78;
                        mixCounter = shifted - 17956;
                        if (shifted >>> 2 != 0) {
                            stepValue += 93;
                            flowCounter = stepValue % 128;
                        }
                    } else {
                        step += 85;
                        mixCounter = step % 128;
                        if (step % 2 != 0) {
                            stepValue += 93;
                            flowCounter = stepValue % 128;
                        }
                    }
                    flowStep = (flowCounter + 55) % 128;
                    return 111;
                }
            case 6:
                return allocLong(args);
            case 7:
                return intOffsetValue(args);
            case 8:
                {
                    NativeBridge bridge = (NativeBridge) args[0];
                    int step = flowStep;
                    flowCounter = (step + 39) % 128;
                    flowCounter = (step + 91) % 128;
                    int mix = mixStep;
                    // This reduces to mix + 0x18 - 1 = mixStep + 23. For example, with mixStep 0
                    // the sum is 23, which is odd, so flowStep + 33 decides. flowStep 0 gives 33,
                    // which is odd, so the result is 102. flowStep 1 gives 34, which is even, so
                    // the result is 48. An even next always gives 102.
                    int next = ((mix | 0x18) << 1) - (mix ^ 0x18) - 1;
                    mixCounter = next % 128;
                    int value;
                    if (next % 2 != 0) {
                        step += 33;
                        flowCounter = step % 128;
                        if (step % 2 == 0) {
                            value = 48;
                        } else {
                            value = 102;
                        }
                    } else {
                        value = 102;
                    }
                    return value;
                }
            default:
                // Every sum from 9 upward or from -1 downward lands here, including the intToken
                // writer's 0. allocMemory expects args to be {bridge, address}.
                return allocMemory(args);
        }
    }

    // The selector reduces to key + delta; salt cancels out.
    public static Object dispatchCheck(Object[] args, int key, int delta, int salt) {
        int notKey = ~key;
        int mask = ~(notKey | ~delta) | ~(notKey | salt);
        // The comparison is key + delta != 1. intPadding passes 1437631171 and -1437631170, which
        // sum to 1, so it continues below. dispatch case 1 passes a sum of 0, so it goes to
        // allocCallback.
        if (key * -495 + delta * -495 + mask * 992 + (~(key | ~salt | delta) | mask) * -496
                + (delta | salt) * 496 != 1) {
            return allocCallback(args);
        }
        NativeBridge bridge = (NativeBridge) args[0];
        // When next is even, the call below sums 30362507 and -30362504 to 3, so dispatch runs
        // intPaddingValue and the caller receives 113.
        int next = flowStep + 99;
        flowCounter = next % 128;
        Object result;
        if (next % 2 != 0) {
            Object[] callArgs = new Object[0];
            callArgs[1] = bridge;
            result = dispatch(callArgs, 117796, -30362504, System.identityHashCode(bridge));
        } else {
            result = dispatch(new Object[]{bridge}, 30362507, -30362504, System.identityHashCode(bridge));
        }
        // The result is unboxed here and reboxed as the Object return, and intPadding casts it
        // back to Integer.
        return ((Integer) result).intValue();
    }

    @Override
    protected void finalize() {
        // When the collector finalizes the bridge, this frees all three buffer groups through
        // releaseAll. The arithmetic before and after that call only advances the shared counters.
        int counter = (flowStep + 105) % 128;
        flowCounter = counter;
        int next = counter + 65;
        flowStep = next % 128;
        if (next % 2 == 0) {
            int shifted = -1 >> ~(mixCounter + 85);
            mixStep = shifted >>> 2463;
            if (shifted * 5 == 0) {
                counter += 69;
                flowStep = counter % 128;
            }
        } else {
            int sum = -2 - ~(mixCounter + 70);
            mixStep = sum % 128;
            if (sum % 2 == 0) {
                counter += 69;
                flowStep = counter % 128;
            }
        }
        releaseAll();
        int step = mixStep;
        int and = step & 0x45;
        int or = step ^ 0x45 | and;
        mixCounter = (((and | or) << 1) - (or ^ and)) % 128;
    }

    // Decodes the text through reflectively resolved helpers and stores the result in out[0].
    private static void transform(String text, int mode, Object[] out) {
        try {
            int next = decodeStep + 85;
            decodeCounter = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The character array is indexed through pair.AuthInput, which is shared with the
            // reflective helpers. Both passes compare that index against chars.length.
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            // The IndexPair carries the mode and the running index into each helper call, so the
            // helpers read and update the position through the object.
            IndexPair pair = new IndexPair();
            pair.AuthMode = mode;
            int length = chars.length;
            // The first pass fills one long per character, and the second pass narrows each long
            // back to a char.
            long[] decoded = new long[length];
            pair.AuthInput = 0;
            Throwable error;
            while (true) {
                // Nothing in this method increments pair.AuthInput. Both loops move forward only
                // through the (Object, Object) helper invoked with the pair, and they end when the
                // index reaches chars.length.
                if (pair.AuthInput >= chars.length) {
                    char[] result = new char[length];
                    // The shared index is reset so the second pass starts again from the first
                    // character.
                    pair.AuthInput = 0;
                    while (true) {
                        if (pair.AuthInput >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        decodeCounter = (decodeStep + 63) % 128;
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        result[pair.AuthInput] = (char) (int) decoded[pair.AuthInput];
                        try {
                            Object[] callArgs = {pair, pair};
                            // Resolved methods are cached in
                            // ReflectionCache.BioFingerprintAuthInput under a fixed int key, so
                            // the class lookup and buildName run only on the first miss for that
                            // key.
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // The class comes from ReflectionCache.valueOf, with arguments
                                // computed from Android framework calls on constant inputs.
                                Class cls = (Class) ReflectionCache.valueOf(18
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1), ExpandableListView.getPackedPositionGroup(0L) + 220);
                                // The name length passed to buildName is one less than the seed
                                // taken from tableSeed.
                                byte nameSeed = (byte) (tableSeed & 7);
                                byte nameLength = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                buildName(nameSeed, nameLength, nameLength, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    }
                    break;
                }
                decodeCounter = (decodeStep + 111) % 128;
                int position = pair.AuthInput;
                // The character is boxed as an int argument to the helper, which returns the long
                // that is unmasked below.
                char current = chars[pair.AuthInput];
                long value;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = pair;
                    callArgs[1] = pair;
                    callArgs[0] = (int) current;
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-2079016300);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long secondPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class cls = (Class) ReflectionCache.valueOf(19
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (secondPackedPosition < 0L ? -1 : secondPackedPosition == 0L ? 0 : 1),
                                (byte) KeyEvent.getModifierMetaStateMask() + 111);
                        byte nameSeed = (byte) 0;
                        byte nameLength = (byte) nameSeed;
                        Object[] name = new Object[1];
                        buildName(nameSeed, nameLength, nameLength, name);
                        method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-2079016300, method);
                    }
                    value = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable failure) {
                    error = failure;
                    break;
                }
                // The stored value is the helper's result XOR (decodeKey XOR 0x40f474881a8b556d).
                // The key is combined with the constant at each use rather than being stored
                // pre-combined.
                decoded[position] = value ^ (decodeKey ^ 0x40f474881a8b556dL);
                try {
                    Object[] callArgs = {pair, pair};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.valueOf(TextUtils.indexOf("", '0') + 19,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 220);
                        byte nameSeed = (byte) (tableSeed & 7);
                        byte nameLength = (byte) (nameSeed - 1);
                        Object[] name = new Object[1];
                        buildName(nameSeed, nameLength, nameLength, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // After the advancing helper succeeds, control returns to the top of the loop
                    // for the next position.
                    continue;
                } catch (Throwable failure) {
                    error = failure;
                }
                break;
            }
            // A reflective call wraps the helper's own exception as its cause. The cause is thrown
            // in preference, so callers see the original exception type.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow passes any Throwable through unchanged, including checked ones, without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    private static Object pointerPaddingValue(Object[] args) {
        int next = flowCounter + 97;
        int step = next % 128;
        flowStep = step;
        if (next % 2 == 0) {
            NativeBridge bridge = (NativeBridge) args[1];
        } else {
            NativeBridge bridge = (NativeBridge) args[0];
        }
        step += 59;
        int counter = step % 128;
        flowCounter = counter;
        int mix = mixStep;
        // (m & c) - ~(m | c) - 1 equals (m & c) + (m | c), which is m + c. So sum = mixStep + 117.
        // For example, mixStep 1 gives 118, which is even, so the padding is 147. mixStep 0 gives
        // 117, which is odd, so the padding is 4145.
        int sum = (mix & 0x75) - ~(mix | 0x75) - 1;
        mixCounter = sum % 128;
        int padding;
        if (sum % 2 != 0) {
            padding = 4145;
        } else {
            counter += 93;
            flowStep = counter % 128;
            padding = 147;
        }
        // check = mixStep + 69, and 117 - 69 = 48 is even, so check has the same parity as sum.
        // The return is therefore reached only on the even branch, with a padding of 147, and
        // initNatives then sizes pointerBlock as POINTER_SIZE + 147, which is 155 when pointers
        // are 8 bytes.
        int check = (mix ^ 0x45) + ((mix & 0x45) << 1);
        mixCounter = check % 128;
        if (check % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        flowCounter = (flowStep + 95) % 128;
        return padding;
    }

    /**
     * Frees the pointer group. Each field is nulled in a finally block or a catch block, so it is
     * cleared even when dispose throws.
     */
    protected void allocCallbackNative() {
        try {
            int counter = flowCounter;
            int step = (counter + 47) % 128;
            flowStep = step;
            int mix = mixCounter;
            int xor = mix ^ 0x19;
            int next = ((mix & 0x19 | xor) << 1) - xor;
            mixStep = next % 128;
            if (next % 2 == 0) {
                step += 5;
                flowCounter = step % 128;
                ((Object) null).hashCode();
                throw null;
            }
            NativeMemory block = this.pointerBlock;
            // The block is disposed only when flowCounter + 37 is odd. When that sum is even,
            // pointerBlock keeps its buffer after this method.
            if (block != null) {
                counter += 37;
                flowStep = counter % 128;
                if (counter % 2 != 0) {
                    try {
                        block.dispose();
                    } finally {
                        this.pointerBlock = null;
                    }
                    int current = mixCounter;
                    int and = current & 0x1d;
                    int or = -(-(current ^ 0x1d | and));
                    int sum = (and & or) + (or | and);
                    mixStep = sum % 128;
                    if (sum % 2 == 0) {
                        int unused = 4 / 5;
                    } else {
                        flowCounter = (flowStep + 59) % 128;
                    }
                }
            }
            NativeMemory slot = pointerSlot;
            // Both branches dispose the slot and clear pointerSlot before anything else can fail.
            if (slot != null) {
                int currentStep = mixStep;
                int sum = ((currentStep | 0x1a) << 1) - (currentStep ^ 0x1a);
                int check = ~sum + (sum << 1);
                mixCounter = check % 128;
                Throwable error;
                if (check % 2 != 0) {
                    flowCounter = (flowStep + 21) % 128;
                    try {
                        slot.dispose();
                    } catch (Throwable failure) {
                        error = failure;
                        pointerSlot = null;
                        throw error;
                    }
                    pointerSlot = null;
                    ((Object) null).hashCode();
                    throw null;
                }
                try {
                    slot.dispose();
                } catch (Throwable failure) {
                    error = failure;
                    pointerSlot = null;
                    throw error;
                }
                pointerSlot = null;
            }
            NativeMemory token = this.pointerToken;
            // When no token exists, only flowStep moves. Otherwise the token is freed and the
            // field cleared in finally.
            if (token != null) {
                int currentMix = mixCounter;
                int carry = (currentMix ^ 0x3d | currentMix & 0x3d) << 1;
                int diff = -(currentMix & ~0x3d | ~currentMix & 0x3d);
                mixStep = ((carry ^ diff) + ((diff & carry) << 1)) % 128;
                try {
                    token.dispose();
                } finally {
                    this.pointerToken = null;
                }
                int currentStep = mixStep;
                mixCounter = ((currentStep ^ 0x44)
                        + ((currentStep & 0x44) << 1) - 1) % 128;
            } else {
                int currentCounter = flowCounter;
                flowStep = (currentCounter + 119) % 128;
                flowStep = (currentCounter + 1) % 128;
            }
            int lastStep = mixStep;
            int last = ((lastStep | 0x1d) << 1)
                    - (lastStep & ~0x1d | ~lastStep & 0x1d);
            mixCounter = last % 128;
            if (last % 2 != 0) {
                int trap = 1 / 0;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Object allocLong(Object[] args) {
        try {
            NativeBridge bridge = (NativeBridge) args[0];
            long value = ((Number) args[1]).longValue();
            flowCounter = (flowStep + 17) % 128;
            // NativeMemory is an inner class, so a bridge instance is needed as its enclosing
            // object. The buffer is one native long, 8 bytes in JNA.
            NativeMemory memory = bridge.new NativeMemory(Native.getNativeSize(long.class));
            try {
                Object[] callArgs = new Object[2];
                // The long is stored at offset 0 after XOR with 0x4bb351da, so the buffer holds
                // the masked value rather than the raw address.
                callArgs[1] = value ^ 0x4bb351daL;
                callArgs[0] = 0L;
                // setLong is looked up by name and invoked reflectively. A failure surfaces as an
                // InvocationTargetException, whose cause is unwrapped below.
                NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(memory, callArgs);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            int step = mixStep;
            int and = step & 0x5f;
            int or = -(-(step ^ 0x5f | and));
            int sum = (and & or) + (or | and);
            mixCounter = sum % 128;
            if (sum % 2 != 0) {
                int next = flowStep + 93;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                ((Object) null).hashCode();
                throw null;
            }
            flowStep = (flowCounter + 5) % 128;
            return memory;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void initNatives() {
        try {
            int step = (flowCounter + 73) % 128;
            flowStep = step;
            flowCounter = (step + 17) % 128;
            int currentStep = mixStep;
            int mix = (-2 - ~(((currentStep | 0x4e) << 1) - (currentStep ^ 0x4e))) % 128;
            mixCounter = mix;
            NativeMemory oldBlock = this.pointerBlock;
            // Before a new block is allocated, any existing block is disposed and pointerBlock is
            // cleared in finally. This way a repeated initNatives call drops its reference to the
            // previous buffer.
            releaseBlock: {
                if (oldBlock != null) {
                    step += 7;
                    flowCounter = step % 128;
                } else {
                    step += 91;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        break releaseBlock;
                    }
                }
                int xor = mix ^ 0x2d;
                int next = ((mix & 0x2d | xor) << 1) - xor;
                mixStep = next % 128;
                int parity = next % 2;
                disposeBlock: {
                    try {
                        if (parity != 0) {
                            oldBlock.dispose();
                            break disposeBlock;
                        }
                        oldBlock.dispose();
                    } finally {
                        this.pointerBlock = null;
                    }
                    throw null;
                }
                flowCounter = (flowStep + 7) % 128;
            }
            int pointerSize = Native.POINTER_SIZE;
            // -(-x) is x, so padding is pointerPadding's value (147 on its completing path).
            int padding = -(-pointerPadding());
            int and = pointerSize & padding;
            int xor = (pointerSize | padding) & ~and;
            int carry = and << 1;
            // xor and carry split a + b into a ^ b and (a & b) << 1, and ((x | y) << 1) - (x ^ y)
            // equals x + y, so the size is POINTER_SIZE + padding. For example, 8 + 147 gives 155
            // bytes.
            this.pointerBlock = new NativeMemory(((xor | carry) << 1) - (xor ^ carry));
            // An existing slot is disposed and cleared in finally. The comparison derived from the
            // identity hash only picks between the two dispose paths.
            if (pointerSlot != null) {
                int hash = System.identityHashCode(this);
                int notMasked = ~(hash | 0x1ce49731);
                int common = notMasked & 0xc30b40ca;
                int scaled = ((notMasked | 0xc30b40ca) & ~common | common) * 576;
                int scaledAnd = scaled & 0xd2e8dbb8;
                int scaledCarry = (scaled ^ 0xd2e8dbb8 | scaledAnd) << 1;
                int scaledDiff = -((scaled | 0xd2e8dbb8) & ~scaledAnd);
                int first = (scaledCarry & scaledDiff) + (scaledDiff | scaledCarry);
                int notHash = ~hash;
                int hashXor = notHash ^ 0x1ce49731;
                int hashAnd = notHash & 0x1ce49731;
                int hashOr = hashAnd ^ hashXor | hashAnd & hashXor;
                int inverted = ~(~hashOr & 0xc7ef50ea | 0x3810af15 & hashOr | hashOr & 0xc7ef50ea);
                int invertedAnd = inverted & 0x4e41020;
                int invertedRest = (inverted | 0x4e41020) & ~invertedAnd;
                int second = (invertedRest ^ invertedAnd | invertedRest & invertedAnd) * 576;
                int otherHash = System.identityHashCode(this);
                int notOther = ~otherHash;
                int cleared = (otherHash | notOther) & notOther;
                int toggled = ~cleared & 0x618b06c1 | 0x9e74f93e & cleared;
                int clearedAnd = cleared & 0x618b06c1;
                int toggledNot = ~(clearedAnd ^ toggled | clearedAnd & toggled);
                int toggledAnd = toggledNot & 0xadb8b498;
                int weighted = -1825123017 - ~(((toggledNot | 0xadb8b498) & ~toggledAnd | toggledAnd) * -933);
                int otherAnd = notOther & 0xadb8b498;
                int otherRest = (notOther | 0xadb8b498) & ~otherAnd;
                int otherNot = ~(otherAnd ^ otherRest | otherAnd & otherRest);
                int otherToggled = 0xbffcfdbe & otherNot | ~otherNot & 0x40030241;
                int otherMask = otherNot & 0x40030241;
                int otherWeighted = (otherMask ^ otherToggled | otherMask & otherToggled) * 933;
                int weightedAnd = weighted & otherWeighted;
                int weightedSum = ((weighted ^ otherWeighted | weightedAnd) << 1)
                        - ((otherWeighted | weighted) & ~weightedAnd);
                int boundAnd = weightedSum & 0x34b86680;
                int boundOr = 0x34b86680 ^ weightedSum | boundAnd;
                int left = (~second & first | ~first & second) - ~((second & first) << 1) - 648952193;
                int right = (boundAnd & boundOr) + (boundOr | boundAnd);
                releaseSlot: {
                    try {
                        if (left <= right) {
                            pointerSlot.dispose();
                            break releaseSlot;
                        }
                        pointerSlot.dispose();
                    } finally {
                        pointerSlot = null;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                int currentMix = mixCounter;
                int mixAnd = currentMix & 0x25;
                mixStep = (((currentMix ^ 0x25 | mixAnd) << 1)
                        - ~-((currentMix | 0x25) & ~mixAnd) - 1) % 128;
            } else {
                flowStep = (flowCounter + 105) % 128;
            }
            // The new slot is one native long. The field is assigned first and then read back
            // through the local variable.
            NativeMemory slot = pointerSlot = new NativeMemory(Native.getNativeSize(long.class));
            NativeMemory block = this.pointerBlock;
            Throwable error;
            link: {
                long blockAddress;
                try {
                    // The block's native address is read through a reflectively found static
                    // nativeValue method that takes the buffer.
                    Object[] callArgs = {block};
                    blockAddress = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                } catch (Throwable failure) {
                    error = failure;
                    break link;
                }
                // The offset comes from dispatch case 8 and is 48 or 102, depending on the
                // counters at the time of the call.
                long offset = pointerOffset();
                flowCounter = (flowStep + 125) % 128;
                try {
                    // The pointer object is built from blockAddress + offset through a constructor
                    // taking a long, then written at slot offset 0 by setPointer. For example, a
                    // block at A with offset 102 leaves A + 102 in the slot.
                    Object[] callArgs = {blockAddress + offset};
                    Object target = Class.forName("").getDeclaredConstructor(long.class).newInstance(callArgs);
                    Object[] setArgs = new Object[2];
                    setArgs[1] = target;
                    setArgs[0] = 0L;
                    NativeMemory.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(slot, setArgs);
                } catch (Throwable failure) {
                    error = failure;
                    break link;
                }
                // Any previous token is freed, and the field is cleared in finally, before it is
                // replaced below.
                NativeMemory oldToken = this.pointerToken;
                if (oldToken != null) {
                    flowCounter = (flowStep + 109) % 128;
                    int tokenStep = mixStep;
                    mixCounter = ((tokenStep ^ 0x42)
                            + ((tokenStep & 0x42) << 1) - 1) % 128;
                    try {
                        oldToken.dispose();
                    } finally {
                        this.pointerToken = null;
                    }
                    int disposedStep = mixStep;
                    int disposedAnd = disposedStep & 0x4f;
                    int disposedOr = -(-(disposedStep ^ 0x4f | disposedAnd));
                    int disposedSum = (disposedAnd ^ disposedOr) + ((disposedOr & disposedAnd) << 1);
                    mixCounter = disposedSum % 128;
                    if (disposedSum % 2 != 0) {
                        flowCounter = (flowStep + 17) % 128;
                    }
                }
                NativeMemory currentSlot = pointerSlot;
                flowCounter = (flowStep + 41) % 128;
                long slotAddress;
                try {
                    Object[] callArgs = {currentSlot};
                    // Here the address taken is the slot's own address, not the block's; this is
                    // the address the token stores in masked form.
                    slotAddress = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                } catch (Throwable failure) {
                    error = failure;
                    break link;
                }
                // The key and delta sum to 6, so dispatch calls allocLong, and pointerToken ends
                // up holding slotAddress ^ 0x4bb351da.
                this.pointerToken = (NativeMemory) dispatch(new Object[]{this, Long.valueOf(slotAddress)},
                        -850883509, 850883515, System.identityHashCode(this));
                int finalStep = mixStep;
                int finalSum = ((finalStep | 0x63) << 1) - (finalStep ^ 0x63);
                mixCounter = finalSum % 128;
                if (finalSum % 2 != 0) {
                    throw null;
                }
                return;
            }
            // All reflective failures in the link block meet here, and their cause is unwrapped as
            // in transform.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Pointer readPointer() {
        try {
            int counter = flowCounter;
            flowStep = (counter + 117) % 128;
            int step = (counter + 105) % 128;
            flowStep = step;
            int mix = mixCounter;
            int sum = (mix & 0x22) + (mix | 0x22);
            int next = (~sum + (sum << 1)) % 128;
            mixStep = next;
            // The pointer group is built lazily: the first readPointer on a bridge with no block
            // runs initNatives.
            if (this.pointerBlock == null) {
                step += 47;
                flowCounter = step % 128;
                int check = (next & 0x27) + (next | 0x27);
                mixCounter = check % 128;
                if (check % 2 != 0) {
                    initNatives();
                    int trap = 92 / 0;
                } else {
                    initNatives();
                }
                int currentMix = mixCounter;
                int mixAnd = currentMix & 0x65;
                mixStep = (mixAnd - ~-(-(currentMix ^ 0x65 | mixAnd)) - 1) % 128;
            } else {
                step += 83;
                flowCounter = step % 128;
            }
            NativeMemory block = this.pointerBlock;
            // This uses the same dispatch case 8 as pointerOffset, so it is 48 or 102 according to
            // the current counters. The double negation leaves the value unchanged.
            long offset = -(-((Integer) dispatch(new Object[]{this}, -1007757910, 1007757918,
                    System.identityHashCode(this))).intValue());
            flowStep = (flowCounter + 69) % 128;
            Pointer pointer;
            try {
                Object[] callArgs = {offset};
                // getPointer(offset) reads a pointer-sized value from pointerBlock at that offset.
                pointer = (Pointer) NativeMemory.class.getMethod("getPointer", long.class).invoke(block, callArgs);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            int lastMix = mixCounter;
            int lastAnd = lastMix & 0x63;
            int lastSum = lastAnd + (lastMix ^ 0x63 | lastAnd);
            mixStep = lastSum % 128;
            if (lastSum % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return pointer;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Frees the data group (block, slot, token), clearing each field even if its dispose throws.
     */
    protected void releaseDefaults() {
        try {
            int next = flowStep + 91;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int mix = mixCounter;
                int xor = mix ^ 0x4a;
                int and = mix & 0x4a;
                int quotient = (xor & and) / (and | xor);
                mixStep = quotient / 6634;
                if (quotient + 4 == 0) {
                    throw null;
                }
            } else {
                int mix = mixCounter;
                int xor = mix ^ 0x17;
                int carry = (mix & 0x17) << 1;
                int sum = (xor & carry) + (carry | xor);
                mixStep = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
            }
            // The block's field is cleared in finally, so a failing dispose still leaves dataBlock
            // null.
            NativeMemory block = dataBlock;
            if (block != null) {
                try {
                    block.dispose();
                } finally {
                    dataBlock = null;
                }
                int step = mixStep;
                int sum = ((step ^ 0x1b | step & 0x1b) << 1)
                        - (step & ~0x1b | ~step & 0x1b);
                mixCounter = sum % 128;
                if (sum % 2 == 0) {
                    flowStep = (flowCounter + 107) % 128;
                }
            }
            NativeMemory slot = this.dataSlot;
            if (slot != null) {
                int step = mixStep;
                int and = step & 0x35;
                int or = step ^ 0x35 | and;
                int sum = ((and | or) << 1) - (or ^ and);
                mixCounter = sum % 128;
                Throwable error;
                if (sum % 2 != 0) {
                    try {
                        slot.dispose();
                    } catch (Throwable failure) {
                        error = failure;
                        this.dataSlot = null;
                        throw error;
                    }
                    this.dataSlot = null;
                    throw null;
                }
                flowCounter = (flowStep + 57) % 128;
                try {
                    slot.dispose();
                } catch (Throwable failure) {
                    error = failure;
                    this.dataSlot = null;
                    throw error;
                }
                this.dataSlot = null;
            } else {
                flowCounter = (flowStep + 29) % 128;
            }
            NativeMemory token = dataToken;
            // The token is disposed on both parities. The first lines only advance flowCounter and
            // flowStep.
            if (token != null) {
                int counter = ((flowCounter = (flowStep + 49) % 128) + 13) % 128;
                flowStep = counter;
                int step = mixStep;
                int sum = (step ^ 0x2b) + ((step & 0x2b) << 1);
                mixCounter = sum % 128;
                Throwable error;
                if (sum % 2 == 0) {
                    try {
                        token.dispose();
                    } catch (Throwable failure) {
                        error = failure;
                        dataToken = null;
                        throw error;
                    }
                    dataToken = null;
                } else {
                    counter += 89;
                    flowCounter = counter % 128;
                    try {
                        token.dispose();
                    } catch (Throwable failure) {
                        error = failure;
                        dataToken = null;
                        throw error;
                    }
                    dataToken = null;
                    int trap = 33 / 0;
                }
                int mix = mixCounter;
                int and = mix & 0x77;
                mixStep = (((mix | 0x77) & ~and) + (and << 1)) % 128;
            }
            int lastStep = mixStep;
            int last = (lastStep & ~0x4b | ~lastStep & 0x4b)
                    - ~((lastStep & 0x4b) << 1) - 1;
            mixCounter = last % 128;
            if (last % 2 != 0) {
                int trap = 60 / 0;
                return;
            }
            flowStep = (flowCounter + 51) % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Object allocCallback(Object[] args) {
        try {
            // Entered from dispatchCheck with the caller's args wrapped one level, so args[0] is
            // the {bridge, address} array.
            Object[] inner = (Object[]) args[0];
            NativeBridge bridge = (NativeBridge) inner[0];
            long value = ((Number) inner[1]).longValue();
            flowStep = (flowCounter + 121) % 128;
            NativeMemory memory = bridge.new NativeMemory(Native.getNativeSize(long.class));
            try {
                Object[] callArgs = new Object[2];
                // The address is masked with 0x1c75edf0 before being stored at offset 0 of a new
                // native long.
                callArgs[1] = value ^ 0x1c75edf0L;
                callArgs[0] = 0L;
                NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(memory, callArgs);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            int sum = -2 - ~(mixStep + 96);
            mixCounter = sum % 128;
            if (sum % 2 != 0) {
                flowCounter = (flowStep + 33) % 128;
                throw null;
            }
            flowStep = (flowCounter + 29) % 128;
            return memory;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the data group for size bytes. Each call frees any earlier block, slot and token
     * before replacing them.
     */
    public void allocateData(int size) {
        try {
            int step = flowStep;
            flowCounter = (step + 7) % 128;
            int currentStep = mixStep;
            int xor = currentStep ^ 0x13;
            int carry = (currentStep & 0x13) << 1;
            int mix = ((xor & carry) + (carry | xor)) % 128;
            mixCounter = mix;
            this.size = size;
            NativeMemory block = dataBlock;
            // mix + 64 followed by -2 - ~mix gives mix + 64 - 1. Either way, the old block is
            // disposed and dataBlock is cleared in finally before the new one is allocated.
            if (block != null) {
                mix += 64;
                int next = -2 - ~mix;
                mixStep = next % 128;
                int parity = next % 2;
                disposeBlock: {
                    try {
                        if (parity != 0) {
                            block.dispose();
                            break disposeBlock;
                        }
                        block.dispose();
                    } finally {
                        dataBlock = null;
                    }
                    throw null;
                }
            } else {
                step += 17;
                flowCounter = step % 128;
            }
            // Native.getNativeSize(byte.class) is 1, so bytes equals size.
            int bytes = Native.getNativeSize(byte.class) * size;
            int padding = -(-dataPadding());
            // (~p & b | ~b & p) is p ^ b, and adding 2 * (p & b) gives p + b. For example, size 8
            // with padding 111 gives 119 bytes. A size of -111 or less makes the total
            // non-positive, which JNA's Memory constructor rejects.
            dataBlock = new NativeMemory((~padding & bytes | ~bytes & padding) + ((padding & bytes) << 1));
            NativeMemory oldSlot = this.dataSlot;
            releaseSlot: {
                // Every path with an existing slot disposes it and nulls dataSlot before the new
                // slot is created.
                if (oldSlot != null) {
                    int currentMix = mixCounter;
                    int and = currentMix & 0x6f;
                    int or = currentMix ^ 0x6f | and;
                    int sum = ((and | or) << 1) - (or ^ and);
                    mixStep = sum % 128;
                    Throwable error;
                    if (sum % 2 != 0) {
                        int next = flowCounter + 29;
                        flowStep = next % 128;
                        if (next % 2 != 0) {
                            try {
                                oldSlot.dispose();
                            } catch (Throwable failure) {
                                error = failure;
                                this.dataSlot = null;
                                throw error;
                            }
                            this.dataSlot = null;
                            break releaseSlot;
                        }
                    }
                    try {
                        oldSlot.dispose();
                    } catch (Throwable failure) {
                        error = failure;
                        this.dataSlot = null;
                        throw error;
                    }
                    this.dataSlot = null;
                    ((Object) null).hashCode();
                    throw null;
                }
            }
            NativeMemory slot = this.dataSlot = new NativeMemory(Native.getNativeSize(long.class));
            NativeMemory currentBlock = dataBlock;
            flowCounter = (flowStep + 75) % 128;
            Throwable error;
            link: {
                long blockAddress;
                try {
                    Object[] callArgs = {currentBlock};
                    blockAddress = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                } catch (Throwable failure) {
                    error = failure;
                    break link;
                }
                // dataOffset runs dispatch case 4, which gives 78 or 123. The slot then points
                // that many bytes into dataBlock.
                long offset = dataOffset();
                flowStep = (flowCounter + 17) % 128;
                try {
                    // For example, a block at A with offset 123 stores A + 123 at slot offset 0.
                    Object[] callArgs = {blockAddress + offset};
                    Object target = Class.forName("").getDeclaredConstructor(long.class).newInstance(callArgs);
                    Object[] setArgs = new Object[2];
                    setArgs[1] = target;
                    setArgs[0] = 0L;
                    NativeMemory.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(slot, setArgs);
                } catch (Throwable failure) {
                    error = failure;
                    break link;
                }
                NativeMemory oldToken = dataToken;
                // The old token is disposed only when flowCounter + 51 is odd. When that sum is
                // even, dataToken is reassigned below without the old buffer being disposed here.
                if (oldToken != null) {
                    int next = flowCounter + 51;
                    flowStep = next % 128;
                    if (next % 2 != 0) {
                        int currentMix = mixCounter;
                        mixStep = (-2
                                - ~(((currentMix | 0x38) << 1) - (currentMix ^ 0x38))) % 128;
                        try {
                            oldToken.dispose();
                        } finally {
                            dataToken = null;
                        }
                        mixStep = (mixCounter + 43) % 128;
                    }
                }
                NativeMemory currentSlot = this.dataSlot;
                long slotAddress;
                try {
                    Object[] callArgs = {currentSlot};
                    slotAddress = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                } catch (Throwable failure) {
                    error = failure;
                    break link;
                }
                // The key and delta sum to 1, so dispatch case 1 runs and passes through
                // dispatchCheck to allocCallback. dataToken then holds slotAddress ^ 0x1c75edf0.
                dataToken = (NativeMemory) dispatch(new Object[]{this, Long.valueOf(slotAddress)},
                        -1945920853, 1945920854, System.identityHashCode(this));
                int lastMix = mixCounter;
                int lastAnd = lastMix & 0x67;
                mixStep = (lastAnd - ~(lastMix ^ 0x67 | lastAnd) - 1) % 128;
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void writePointer(Pointer pointer) {
        try {
            flowCounter = (flowStep + 1) % 128;
            int mix = mixCounter;
            mixStep = ((mix ^ 0x40)
                    + ((mix & 0x40) << 1) - 1) % 128;
            // This rebuilds the whole data group sized for one pointer, POINTER_SIZE + 111 bytes.
            allocateData(Native.POINTER_SIZE);
            // setPointer at offset 0 replaces the block-internal address that allocateData just
            // put in dataSlot. Afterwards the slot holds the caller's pointer, and dataToken still
            // masks the slot's own address.
            NativeMemory slot = this.dataSlot;
            flowStep = (flowCounter + 21) % 128;
            try {
                Object[] callArgs = new Object[2];
                callArgs[1] = pointer;
                callArgs[0] = 0L;
                NativeMemory.class.getMethod("setPointer", long.class, Class.forName(""))
                        .invoke(slot, callArgs);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            int step = flowStep;
            int counter = (step + 123) % 128;
            flowCounter = counter;
            int currentStep = mixStep;
            int and = currentStep & 0x59;
            int rest = (currentStep | 0x59) & ~and;
            int carry = and << 1;
            int sum = ((rest | carry) << 1) - (rest ^ carry);
            mixCounter = sum % 128;
            int dividend;
            if (sum % 2 != 0) {
                counter += 89;
                flowStep = counter % 128;
                if (counter % 2 != 0) {
                    dividend = 18;
                    int trap = dividend / 0;
                    return;
                }
            } else {
                step += 97;
                flowCounter = step % 128;
            }
            int next = flowCounter + 53;
            flowStep = next % 128;
            if (next % 2 != 0) {
                return;
            }
            dividend = 3;
            int trap = dividend / 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Object intPaddingValue(Object[] args) {
        // The value returned is 113. intPadding receives it through dispatchCheck, and readInt
        // adds it to the native int size.
        NativeBridge bridge = (NativeBridge) args[0];
        int sum = mixCounter + 10;
        int step = (~sum + (sum << 1)) % 128;
        mixStep = step;
        int next = (step & 0x65) + (step | 0x65);
        mixCounter = next % 128;
        int parity = next % 2;
        Integer padding = 113;
        if (parity != 0) {
            flowCounter = (flowStep + 117) % 128;
            int trap = 92 / 0;
            return padding;
        }
        int check = flowStep + 115;
        flowCounter = check % 128;
        if (check % 2 != 0) {
            int ignored = 5 / 4;
        }
        return padding;
    }

    private static Object intOffsetValue(Object[] args) {
        NativeBridge bridge = (NativeBridge) args[0];
        int counter = flowCounter;
        flowStep = (counter + 43) % 128;
        int step = mixStep;
        // These are m + 0x43 and then m + 0x17, written with bitwise add identities; they only
        // update the counters. The value returned is 92, used by readInt both for the slot target
        // and for the final read.
        int mix = ((step ^ 0x43) + ((step & 0x43) << 1)) % 128;
        mixCounter = mix;
        int next = (counter + 37) % 128;
        flowStep = next;
        int sum = ((mix | 0x17) << 1) - (mix ^ 0x17);
        mixStep = sum % 128;
        if (sum % 2 == 0) {
            next += 31;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }
        return 92;
    }

    /**
     * Frees the int group. readInt also replaces each of these buffers one by one.
     */
    protected void releaseExtras() {
        try {
            int step = (flowCounter + 73) % 128;
            flowStep = step;
            int currentStep = mixStep;
            int and = currentStep & 0x3d;
            int rest = ~and & (currentStep | 0x3d);
            int carry = and << 1;
            mixCounter = ((rest ^ carry) + ((carry & rest) << 1)) % 128;
            // The block is disposed on every path where it exists, and intBlock is cleared in
            // finally.
            NativeMemory block = this.intBlock;
            if (block != null) {
                step += 27;
                flowCounter = step % 128;
                currentStep += 26;
                mixCounter = (-2 - ~currentStep) % 128;
                try {
                    block.dispose();
                } finally {
                    this.intBlock = null;
                }
                int next = flowCounter + 49;
                int nextStep = next % 128;
                flowStep = nextStep;
                int mix;
                if (next % 2 == 0) {
                    int latest = mixStep;
                    mix = (latest ^ 0x6f) + (latest & 0x6f) + 31554;
                } else {
                    int latest = mixStep;
                    mix = ((latest ^ 5) + ((latest & 5) << 1)) % 128;
                }
                mixCounter = mix;
                nextStep += 87;
                flowCounter = nextStep % 128;
            }
            NativeMemory slot = intSlot;
            // The slot is disposed only when flowStep + 37 is even. When it is odd, intSlot keeps
            // its buffer after this method.
            if (slot != null) {
                int next = flowStep + 37;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    int currentMix = mixCounter;
                    int xor = currentMix ^ 0xb;
                    int shifted = -(-((currentMix & 0xb) << 1));
                    int sum = (xor & shifted) + (shifted | xor);
                    mixStep = sum % 128;
                    int parity = sum % 2;
                    disposeSlot: {
                        try {
                            if (parity != 0) {
                                slot.dispose();
                                break disposeSlot;
                            }
                            slot.dispose();
                        } finally {
                            intSlot = null;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    int latestMix = mixCounter;
                    int latestAnd = latestMix & 0x25;
                    mixStep = (latestAnd + (latestMix ^ 0x25 | latestAnd)) % 128;
                }
            }
            NativeMemory token = this.intToken;
            // The token is disposed and intToken cleared on both parity branches.
            if (token != null) {
                int currentMix = mixCounter;
                int tokenAnd = currentMix & 0x19;
                int tokenOr = -(-(currentMix ^ 0x19 | tokenAnd));
                int sum = (tokenAnd ^ tokenOr) + ((tokenOr & tokenAnd) << 1);
                mixStep = sum % 128;
                Throwable error;
                if (sum % 2 == 0) {
                    flowCounter = (flowStep + 83) % 128;
                    try {
                        token.dispose();
                    } catch (Throwable failure) {
                        error = failure;
                        this.intToken = null;
                        throw error;
                    }
                    this.intToken = null;
                    throw null;
                }
                try {
                    token.dispose();
                } catch (Throwable failure) {
                    error = failure;
                    this.intToken = null;
                    throw error;
                }
                this.intToken = null;
                int latestMix = mixCounter;
                int latestAnd = latestMix & 7;
                int latestRest = (latestMix | 7) & ~latestAnd;
                int latestCarry = -(-(latestAnd << 1));
                int latestSum = (latestRest ^ latestCarry) + ((latestRest & latestCarry) << 1);
                mixStep = latestSum % 128;
                if (latestSum % 2 == 0) {
                    flowStep = (flowCounter + 77) % 128;
                    int ignored = 3 / 5;
                }
            }
            flowStep = (flowCounter + 63) % 128;
            int lastMix = mixCounter;
            int last = (lastMix & 0x6b) + (lastMix | 0x6b);
            mixStep = last % 128;
            if (last % 2 == 0) {
                int trap = 67 / 0;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Object allocMemory(Object[] args) {
        try {
            // args is {bridge, address}. The address goes into a new native long, masked with
            // 0x7912120f.
            NativeBridge bridge = (NativeBridge) args[0];
            long value = ((Number) args[1]).longValue();
            int next = flowStep + 91;
            flowCounter = next % 128;
            int parity = next % 2;
            NativeMemory memory = bridge.new NativeMemory(Native.getNativeSize(long.class));
            // The parity computed just above is not used. This assignment overwrites flowCounter
            // again before the store.
            flowCounter = (flowStep + 83) % 128;
            try {
                Object[] callArgs = new Object[2];
                callArgs[1] = value ^ 0x7912120fL;
                callArgs[0] = 0L;
                NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(memory, callArgs);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            int step = flowStep;
            int check = step + 1;
            flowCounter = check % 128;
            if (check % 2 != 0) {
                int mix = mixCounter;
                int shifted = ((mix & 0x39) >> (mix | 0x39)) / 0;
                mixStep = shifted - 26887;
                if (shifted >> 3 != 0) {
                    step += 5;
                    flowCounter = step % 128;
                    return memory;
                }
            } else {
                int mix = mixCounter;
                int sum = (mix & 0x26) + (mix | 0x26) - 1;
                mixStep = sum % 128;
                if (sum % 2 != 0) {
                    step += 5;
                    flowCounter = step % 128;
                    return memory;
                }
            }
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Works only after both pointerToken and dataToken exist, for example after initNatives and
     * allocateData. Otherwise it reaches the IOException at the end.
     */
    public int readInt() throws IOException {
        try {
            int step = mixStep;
            int and = step & 9;
            int or = step ^ 9 | and;
            int mix = (((and | or) << 1) - (or ^ and)) % 128;
            mixCounter = mix;
            if (pointerToken != null) {
                int tokenAnd = mix & 0x3b;
                int tokenOr = mix ^ 0x3b | tokenAnd;
                mixStep = (((tokenAnd | tokenOr) << 1) - (tokenAnd ^ tokenOr)) % 128;
                if (dataToken != null) {
                    int nextStep = ((mix & 0xb) + (mix | 0xb)) % 128;
                    mixStep = nextStep;
                    int counter = (flowCounter + 41) % 128;
                    flowStep = counter;
                    mixCounter = ((nextStep & 0x35) + (nextStep | 0x35)) % 128;
                    // Any existing int block is disposed and intBlock is cleared before the new
                    // one is sized below.
                    NativeMemory oldBlock = this.intBlock;
                    releaseBlock: {
                        if (oldBlock == null) {
                            counter += 5;
                            flowCounter = counter % 128;
                            if (counter % 2 == 0) {
                                break releaseBlock;
                            }
                        }
                        int blockAnd = nextStep & 0x6d;
                        int blockSum = blockAnd - ~-(-(nextStep ^ 0x6d | blockAnd)) - 1;
                        mixCounter = blockSum % 128;
                        Throwable error;
                        if (blockSum % 2 != 0) {
                            flowStep = (flowCounter + 41) % 128;
                            try {
                                oldBlock.dispose();
                            } catch (Throwable failure) {
                                error = failure;
                                this.intBlock = null;
                                throw error;
                            }
                            this.intBlock = null;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        try {
                            oldBlock.dispose();
                        } catch (Throwable failure) {
                            error = failure;
                            this.intBlock = null;
                            throw error;
                        }
                        this.intBlock = null;
                        mixStep = (mixCounter + 117) % 128;
                    }
                    // JNA reports a native int as 4 bytes. The padding is 113 from intPadding.
                    int nativeSize = Native.getNativeSize(int.class);
                    int padding = intPadding();
                    // The identity hash takes part in the size formula below, but its terms
                    // cancel.
                    int hash = System.identityHashCode(this);
                    int paddingScaled = padding * 677;
                    int sizeScaled = -(-(nativeSize * -675));
                    int scaledAnd = paddingScaled & sizeScaled;
                    int scaledCarry = (paddingScaled ^ sizeScaled | scaledAnd) << 1;
                    int scaledDiff = -((paddingScaled | sizeScaled) & ~scaledAnd);
                    int paddingXorHash = padding ^ hash;
                    int paddingAndHash = padding & hash;
                    int paddingOrHash = paddingXorHash ^ paddingAndHash | paddingXorHash & paddingAndHash;
                    int notSize = ~nativeSize;
                    int orAndNotSize = paddingOrHash & notSize;
                    int orRest = (paddingOrHash | notSize) & ~orAndNotSize;
                    int partial = (scaledCarry & scaledDiff) + (scaledDiff | scaledCarry)
                            - ~-(-((orRest & orAndNotSize | orRest ^ orAndNotSize) * -676)) - 1;
                    int notPadding = ~padding;
                    int neither = notSize & notPadding;
                    int sizeMix = ~notSize & padding | neither;
                    int notSizeAndPadding = notSize & padding;
                    int sizeTerm = ~(sizeMix & notSizeAndPadding | sizeMix ^ notSizeAndPadding);
                    int notHash = ~hash;
                    int hashMix = ~notHash & padding | notHash & notPadding;
                    int notHashAndPadding = notHash & padding;
                    int hashTerm = ~(notHashAndPadding & hashMix | hashMix ^ notHashAndPadding);
                    int termXor = ~hashTerm & sizeTerm | ~sizeTerm & hashTerm;
                    int termAnd = hashTerm & sizeTerm;
                    int termWeighted = -(-((termXor ^ termAnd | termAnd & termXor) * 676));
                    int partialAnd = partial & termWeighted;
                    int partialRest = (termWeighted | partial) & ~partialAnd;
                    int partialCarry = partialAnd << 1;
                    int neitherRest = ~neither & (notPadding | notSize);
                    int neitherTerm = ~(neitherRest ^ neither | neither & neitherRest);
                    int clearedHash = (notHash | hash) & notHash;
                    int sizeXorCleared = notSize ^ clearedHash;
                    int sizeAndCleared = clearedHash & notSize;
                    int clearedTerm = ~(sizeAndCleared ^ sizeXorCleared | sizeAndCleared & sizeXorCleared);
                    int combined = neitherTerm ^ clearedTerm | neitherTerm & clearedTerm;
                    int paddingXorSize = padding ^ nativeSize;
                    int sizeAndPadding = nativeSize & padding;
                    int paddingOrSize = sizeAndPadding ^ paddingXorSize | sizeAndPadding & paddingXorSize;
                    int outer = ~(paddingOrSize ^ hash | paddingOrSize & hash);
                    // The expression reduces to nativeSize + padding. Checked over every bit
                    // pattern of padding, size and hash, the hash terms sum to zero. For example,
                    // 4 + 113 gives a 117-byte block.
                    this.intBlock = new NativeMemory(((partialRest | partialCarry) << 1) - (partialRest ^ partialCarry)
                            - ~-(-((outer & ~combined | ~outer & combined | combined & outer) * 676)) - 1);
                    NativeMemory oldSlot = intSlot;
                    // The old slot is disposed and cleared in finally, then replaced by a fresh
                    // native long.
                    if (oldSlot != null) {
                        flowStep = (flowCounter + 71) % 128;
                        int slotStep = mixStep;
                        mixCounter = (((slotStep | 0x24) << 1)
                                - (slotStep ^ 0x24) - 1) % 128;
                        try {
                            oldSlot.dispose();
                        } finally {
                            intSlot = null;
                        }
                        int slotMix = mixCounter;
                        int slotAnd = slotMix & 0x57;
                        int slotOr = slotMix ^ 0x57 | slotAnd;
                        mixStep = ((slotAnd & slotOr) + (slotOr | slotAnd)) % 128;
                    }
                    NativeMemory slot = intSlot = new NativeMemory(Native.getNativeSize(long.class));
                    NativeMemory block = this.intBlock;
                    Throwable error;
                    link: {
                        long blockAddress;
                        try {
                            Object[] callArgs = {block};
                            blockAddress = (Long) Class.forName("")
                                    .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                        } catch (Throwable failure) {
                            error = failure;
                            break link;
                        }
                        // intOffset gives 92 from dispatch case 7, so the slot stores blockAddress
                        // + 92.
                        long offset = intOffset();
                        try {
                            Object[] callArgs = {blockAddress + offset};
                            Object target = Class.forName("").getDeclaredConstructor(long.class)
                                    .newInstance(callArgs);
                            Object[] setArgs = new Object[2];
                            setArgs[1] = target;
                            setArgs[0] = 0L;
                            NativeMemory.class
                                    .getMethod("setPointer", long.class, Class.forName(""))
                                    .invoke(slot, setArgs);
                        } catch (Throwable failure) {
                            error = failure;
                            break link;
                        }
                        NativeMemory oldToken = this.intToken;
                        // When an old token exists, it is disposed and intToken nulled on both
                        // parity paths. When there is none, flowStep + 13 decides whether this
                        // section is skipped.
                        releaseToken: {
                            if (oldToken == null) {
                                int next = flowStep + 13;
                                flowCounter = next % 128;
                                if (next % 2 == 0) {
                                    break releaseToken;
                                }
                            }
                            int tokenMix = mixCounter;
                            int tokenMixAnd = tokenMix & 0x6b;
                            int tokenCarry = (tokenMix ^ 0x6b | tokenMixAnd) << 1;
                            int tokenDiff = -((tokenMix | 0x6b) & ~tokenMixAnd);
                            int tokenSum = (tokenCarry ^ tokenDiff) + ((tokenDiff & tokenCarry) << 1);
                            mixStep = tokenSum % 128;
                            Throwable tokenError;
                            if (tokenSum % 2 == 0) {
                                try {
                                    oldToken.dispose();
                                } catch (Throwable failure) {
                                    tokenError = failure;
                                    this.intToken = null;
                                    throw tokenError;
                                }
                                this.intToken = null;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            try {
                                oldToken.dispose();
                            } catch (Throwable failure) {
                                tokenError = failure;
                                this.intToken = null;
                                throw tokenError;
                            }
                            this.intToken = null;
                            mixStep = (mixCounter + 67) % 128;
                        }
                        NativeMemory currentSlot = intSlot;
                        flowCounter = (flowStep + 105) % 128;
                        long slotAddress;
                        try {
                            Object[] callArgs = {currentSlot};
                            slotAddress = (Long) Class.forName("")
                                    .getMethod("nativeValue", Class.forName("")).invoke(null, callArgs);
                        } catch (Throwable failure) {
                            error = failure;
                            break link;
                        }
                        // The key and delta sum to 0, so dispatch falls to allocMemory, and
                        // intToken holds slotAddress ^ 0x7912120f.
                        this.intToken = (NativeMemory) dispatch(new Object[]{this,
                                Long.valueOf(slotAddress)}, -553901405, 553901405, System.identityHashCode(this));
                        // All three masked tokens are passed together in the order int, pointer,
                        // data. This is the only point where the three groups meet.
                        onSessionEnd.extraCallback._HQ38T9VjVMign41bXsnpZntNzmPfLPnde(this.intToken,
                                pointerToken, dataToken);
                        int[] values = new int[1];
                        NativeMemory currentBlock = this.intBlock;
                        // Working outward from the dispatch value v: the group gives -v, then -,
                        // ~, -, ~ give v, -v-1, v+1 and -v-2, and -2 - (-v-2) leaves v. Case 7
                        // returns 92, so the read offset is 92, the same offset the slot points
                        // at.
                        long readOffset = -2 - ~-~-(-((Integer) dispatch(new Object[]{this}, -1686403011, 1686403018,
                                System.identityHashCode(this))).intValue());
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = 1;
                            callArgs[2] = 0;
                            callArgs[1] = values;
                            callArgs[0] = readOffset;
                            // read(offset, int[], 0, 1) copies one int from intBlock at offset 92
                            // into values[0], and that int is the return value.
                            NativeMemory.class.getMethod("read", long.class, int[].class, int.class, int.class)
                                    .invoke(currentBlock, callArgs);
                        } catch (Throwable failure) {
                            error = failure;
                            break link;
                        }
                        int result = values[0];
                        flowCounter = (flowStep + 87) % 128;
                        int resultStep = mixStep;
                        mixCounter = ((resultStep & 0x10)
                                + (resultStep | 0x10) - 1) % 128;
                        return result;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // complexToFloat(0) is 0.0f, so the sign term is 0 and transform receives mode 57221.
            // The decoded text becomes the IOException message.
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] message = new Object[1];
            transform("",
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 57221, message);
            throw new IOException(((String) message[0]).intern());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void releaseAll() {
        // Releases the groups in the fixed order pointer, data, int. If one release throws, the
        // later groups are not released in this call.
        flowCounter = (flowStep + 77) % 128;
        int step = mixStep;
        int xor = step ^ 0x7b;
        mixCounter = (((step & 0x7b | xor) << 1) - ~-xor - 1) % 128;
        allocCallbackNative();
        releaseDefaults();
        releaseExtras();
        flowCounter = (flowStep + 79) % 128;
        int lastStep = mixStep;
        int and = lastStep & 0x2f;
        int or = lastStep ^ 0x2f | and;
        mixCounter = ((and ^ or) + ((or & and) << 1)) % 128;
    }

    private int intOffset() {
        int next = flowCounter + 19;
        flowStep = next % 128;
        Object result;
        // On the odd branch, the selector sums to 7, so the value is 92 from intOffsetValue.
        if (next % 2 == 0) {
            Object[] callArgs = new Object[0];
            callArgs[1] = this;
            result = dispatch(callArgs, -1686403011, 52143237, System.identityHashCode(this));
        } else {
            result = dispatch(new Object[]{this}, -1686403011, 1686403018, System.identityHashCode(this));
        }
        int offset = ((Integer) result).intValue();
        int check = flowCounter + 63;
        flowStep = check % 128;
        if (check % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }

    private int dataOffset() {
        // On the odd branch, the selector sums to 4, so the offset is 78 or 123 from dispatch case
        // 4.
        int next = flowCounter + 29;
        flowStep = next % 128;
        Object result;
        if (next % 2 == 0) {
            Object[] callArgs = new Object[0];
            callArgs[1] = this;
            result = dispatch(callArgs, 11732, -18131070, System.identityHashCode(this));
        } else {
            result = dispatch(new Object[]{this}, 18131074, -18131070, System.identityHashCode(this));
        }
        return ((Integer) result).intValue();
    }

    private int dataPadding() {
        // The selector sums to 5, and case 5 returns 111 on every path.
        flowCounter = (flowStep + 37) % 128;
        int padding = ((Integer) dispatch(new Object[]{this}, 1494418856, -1494418851,
                System.identityHashCode(this))).intValue();
        flowCounter = (flowStep + 53) % 128;
        return padding;
    }

    static void initKey() {
        decodeKey = 4511294074637452311L;
    }

    private int pointerOffset() {
        // The selector sums to 8, so the offset is 48 or 102, from the same case readPointer uses.
        flowCounter = (flowStep + 19) % 128;
        int offset = ((Integer) dispatch(new Object[]{this}, -1007757910, 1007757918,
                System.identityHashCode(this))).intValue();
        flowCounter = (flowStep + 81) % 128;
        return offset;
    }

    private int intPadding() {
        // The key and delta sum to 1, so dispatchCheck takes its own path, which leads to
        // intPaddingValue's 113 when the parity there is even.
        return ((Integer) dispatchCheck(new Object[]{this}, 1437631171, -1437631170,
                System.identityHashCode(this))).intValue();
    }

    static void initTable() {
        stringTable = new byte[]{};
        tableSeed = 249;
    }

    private int pointerPadding() {
        // The selector sums to 2, so this is pointerPaddingValue, which completes only with 147.
        flowStep = (flowCounter + 63) % 128;
        int padding = ((Integer) dispatch(new Object[]{this}, 1894135903, -1894135901,
                System.identityHashCode(this))).intValue();
        int next = flowStep + 105;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return padding;
    }

    // Builds a method name from the string table.
    private static void buildName(int seed, byte length, short offset, Object[] out) {
        // index starts at 4 - 3 * offset and the output holds 2 * length + 1 bytes. Each byte is
        // the running value, which begins at 114 - seed and then adds the next table delta. With
        // length 0, exactly one byte is written and the table is not read.
        int index = 4 - offset * 3;
        int last = length * 2;
        int value = 114 - seed;
        byte[] table = stringTable;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            value = index + value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) builds each char from the byte's low 8 bits with 0 as
                // the high byte, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position++;
            value += delta;
            index++;
        }
    }

    /**
     * The cast to the type variable T is erased, so any Throwable, including checked exceptions,
     * leaves unchanged. The RuntimeException return type lets callers write throw rethrow(x) so
     * that the method body ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A JNA Memory buffer owned by a bridge. As an inner class, it is created with bridge.new or
     * from an instance method.
     */
    public class NativeMemory extends Memory {
        private static int disposeStep = 1;
        private static int disposeSeed;

        public NativeMemory(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            int seed = disposeSeed;
            int next = (seed ^ 0x6e) + ((seed & 0x6e) << 1) - 1;
            disposeStep = next % 128;
            if (next % 2 == 0) {
                super.dispose();
                int trap = 18 / 0;
                return;
            }
            super.dispose();
        }
    }

    /** Direct-mapped function of the idp-shared library that NativeHandle calls. */
    static final class Bindings {
        static {
            // Native.register binds this class's native methods to the named library when the
            // class is initialized, so the library loads on first use of Bindings.
            Native.register("idp-shared");
        }

        private Bindings() {
        }

        static native int _aRFCeqe7D7P23zB9P7NMXdtc45e9oadu7u1p4noHtag(Pointer block);
    }

    /** Direct-mapped function of the idp-shared library that CameraSessionWrapper calls to link three buffers. */
    static final class onActivityLayout {
        static {
            // The same library is registered again for this holder class. Registering happens when
            // the class is initialized, before connect can be called.
            Native.register("idp-shared");
        }

        private onActivityLayout() {
        }

        static native int connect(Pointer first, Pointer second, Pointer third);
    }
}
