/*
 * Manages three groups of JNA native memory for each instance, one each for a handle, an int
 * buffer and a state buffer. Each group has a data block, a pointer block of native long size that
 * holds a pointer into the data block at an offset, and a slot block that holds the pointer
 * block's own address masked with a key. attach or attachPointer builds the handle group, and
 * allocateBuffer or writeInts builds the buffer group. readValue needs both of those before it
 * builds the state group, hands the three slot blocks to BufferRegistry.shared and reads one int
 * back. Sizes, offsets and masks come from dispatch, and several of its results depend on the
 * parity of static counters that almost every method advances, so the values produced depend on
 * the order of earlier calls across all instances; release, also run from finalize, disposes the
 * groups in order.
 */
package core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IndexPair;

/**
 * Holds JNA-backed native buffers together with the pointer slots that link them.
 */
public class NativeBridge {
    private static int tableOffset = 0;
    /**
     * Byte table that buildName reads when it builds a reflected method name longer than one
     * character; initTable fills it during class initialization.
     */
    private static byte[] table = null;
    /**
     * Base of the per-character key that decodeText XORs into each code; initSeed sets it before
     * any decoding can run.
     */
    private static long seedLong;
    /**
     * Counter pair advanced only inside decodeText, with % 128 after each step.
     */
    private static int decodeState;
    private static int decodeStateNext;
    private static int stateD;
    private static int stateC;
    /**
     * Four counters shared by every instance and thread, without synchronization, and advanced
     * with % 128 after most steps; the parity of a sum built from them decides which branch many
     * methods take, including which offset or padding dispatch returns.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Byte count last passed to attach; the handle block is this many bytes plus the padding.
     */
    private int capacity = 0;
    /**
     * Handle group: handle is the data block, handlePointer stores a pointer into it at
     * handleOffset, and handleSlot holds handlePointer's address XORed with 0x7384d976 by dispatch
     * case 3.
     */
    private NativeMemory handle = null;
    private NativeMemory handlePointer = null;
    private NativeMemory handleSlot = null;
    /**
     * Number of ints the buffer was sized for; readInts returns an array of exactly this length.
     */
    private int count = 0;
    /**
     * Buffer group: buffer holds the ints, bufferPointer stores a pointer into it at bufferOffset,
     * and bufferSlot holds bufferPointer's address masked by buildBuffer.
     */
    private NativeMemory buffer = null;
    private NativeMemory bufferPointer = null;
    private NativeMemory bufferSlot = null;
    /**
     * State group: built only by readValue, which reads its result int from stateBuffer;
     * stateBufferSlot holds stateBufferPointer's address XORed with 0x77cb70f7.
     */
    private NativeMemory stateBuffer = null;
    private NativeMemory stateBufferPointer = null;
    private NativeMemory stateBufferSlot = null;

    static {
        // The table and the seed are set here before any instance exists, so buildName and
        // decodeText can rely on them; the counters start from fixed values 0 and 1.
        initTable();
        decodeState = 0;
        decodeStateNext = 1;
        stateD = 0;
        stateC = 1;
        initSeed();
        stateA = 0;
        stateB = 1;
        int next = stateD + 85;
        stateC = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Ignores its three int arguments and forwards the wrapper array, whose element 0 must be a
     * NativeBridge, to callIntOp; allocateBuffer uses the result as its padding.
     */
    public static Object wrapEntry(Object[] wrapper, int t1, int missing, int flag) {
        return callIntOp(wrapper);
    }

    /**
     * Central switch for the helpers: args[0] must be a NativeBridge, and cases 1, 3 and 6 also
     * need a Number in args[1]. The case is picked from the other arguments, and opcode, which
     * every caller fills with an identity hash, has no effect on the choice. Cases that allocate
     * memory use the NativeBridge to create an inner NativeMemory, and reflection failures are
     * held in error and thrown after the switch.
     */
    public static Object dispatch(Object[] args, int missing, int constant, int opcode) {
        try {
            int notConstant = ~constant;
            int notOpcode = ~opcode;
            // Boxed offset 0 passed to setLong, so the masked value is written at the start of the
            // new block.
            Long zero = 0L;
            int fallbackCode = 86;
            Throwable error;
            // the selector reduces to missing + constant
            switch (missing * 866 + constant * -864 + (~(~missing | notOpcode) | notConstant) * -865 + ~(opcode | missing) * 865 + (~(missing | notOpcode) | ~(notConstant | notOpcode)) * 865) {
                // Worked example: attach passes -546325333 and 546325336, which sum to 3, and
                // readValue passes 100953647 and -100953646, which sum to 1; the identity hash can
                // be any value without changing either result.
                case 1:
                    {
                        // Case 1 builds the state slot for readValue: a block of native long size
                        // whose first long is the given address XORed with 0x77cb70f7.
                        NativeBridge thiz = (NativeBridge) args[0];
                        long value = ((Number) args[1]).longValue();
                        NativeMemory mem = thiz.new NativeMemory(Native.getNativeSize(long.class));
                        try {
                            Object[] setArgs = new Object[2];
                            // XOR with a fixed key is its own inverse, so XORing the stored long
                            // with 0x77cb70f7 again yields the original address.
                            setArgs[1] = value ^ 0x77cb70f7L;
                            setArgs[0] = zero;
                            NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(mem, setArgs);
                        } catch (Throwable thrown) {
                            // The reflected call failed; break leaves the switch to the shared
                            // code that unwraps and rethrows.
                            error = thrown;
                            break;
                        }
                        int curD = stateD;
                        stateC = (curD + 69) % 128;
                        int next = stateB + 83;
                        stateA = next % 128;
                        if (next % 2 != 0) {
                            curD += 21;
                            stateC = curD % 128;
                        }
                        return mem;
                    }
                case 2:
                    // Case 2 yields the handle padding, 83 or 103 depending on the counter stateB.
                    return computeHandlePadding(args);
                case 3:
                    {
                        // Case 3 mirrors case 1 with key 0x7384d976 and builds handleSlot for
                        // attach.
                        NativeBridge thiz = (NativeBridge) args[0];
                        long value = ((Number) args[1]).longValue();
                        NativeMemory mem = thiz.new NativeMemory(Native.getNativeSize(long.class));
                        try {
                            Object[] setArgs = new Object[2];
                            setArgs[1] = value ^ 0x7384d976L;
                            setArgs[0] = zero;
                            NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(mem, setArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        stateB = (stateA + 85) % 128;
                        return mem;
                    }
                case 4:
                    {
                        NativeBridge thiz = (NativeBridge) args[0];
                        // (a & 0x74) + (a | 0x74) equals a + 0x74, so sum is stateA + 115: it is
                        // even when stateA is odd, giving 109, and odd when stateA is even, giving
                        // 104. readValue uses this as the read offset into stateBuffer.
                        int curA = stateA;
                        int sum = (curA & 0x74) + (curA | 0x74) - 1;
                        stateB = sum % 128;
                        return sum % 2 == 0 ? 109 : 104;
                    }
                case 5:
                    {
                        NativeBridge thiz = (NativeBridge) args[0];
                        stateD = (stateC + 113) % 128;
                        int curA = stateA;
                        // doubled + negated reduces to 2(a | 0x49) - (a ^ 0x49), which is stateA +
                        // 73, so the buffer offset is 86 when stateA is odd and 96 when it is
                        // even; for example stateA = 10 gives 83, which is odd, so the result is
                        // 96.
                        int doubled = (curA ^ 0x49 | curA & 0x49) << 1;
                        int negated = -(curA & ~0x49 | ~curA & 0x49);
                        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
                        stateB = sum % 128;
                        return sum % 2 != 0 ? 96 : fallbackCode;
                    }
                case 6:
                    return buildBuffer(args);
                case 7:
                    {
                        NativeBridge thiz = (NativeBridge) args[0];
                        // mixed + carry is stateA + 0x71, so the value is 16927 when stateA is odd
                        // and 133 when it is even; stateB is then advanced to stateA + 73.
                        int curA = stateA;
                        int inverted = ~curA;
                        int mixed = curA & ~0x71 | inverted & 0x71;
                        int carry = (curA & 0x71) << 1;
                        int sum = (mixed ^ carry) + ((mixed & carry) << 1);
                        stateB = sum % 128;
                        int code = sum % 2 == 0 ? 16927 : 133;
                        int mixed2 = inverted & 0x49 | curA & ~0x49;
                        int carry2 = -(-((curA & 0x49) << 1));
                        stateB = (((mixed2 | carry2) << 1) - (carry2 ^ mixed2)) % 128;
                        return code;
                    }
                case 8:
                    {
                        // Case 8 always returns 86, which handleOffset uses as the handle pointer
                        // offset; the counter updates do not affect the result.
                        NativeBridge thiz = (NativeBridge) args[0];
                        int curC = stateC;
                        stateD = (curC + 87) % 128;
                        stateD = (curC + 43) % 128;
                        int curA = stateA;
                        int low = curA & 0x1f;
                        stateB = (low - ~(curA ^ 0x1f | low) - 1) % 128;
                        stateB = (((curA | 0x77) << 1) - (curA ^ 0x77)) % 128;
                        return 86;
                    }
                default:
                    {
                        // Default case returns 153. It is reached by stateBufferPadding, whose
                        // arguments sum to 0, and by callIntOp's even branch, whose arguments sum
                        // to 395593843.
                        NativeBridge thiz = (NativeBridge) args[0];
                        stateD = (stateC + 65) % 128;
                        int curA = stateA;
                        int either = curA | 0x73;
                        int doubled = either << 1;
                        int negated = -(~(curA & 0x73) & either);
                        int next = ((doubled & negated) + (negated | doubled)) % 128;
                        stateB = next;
                        stateA = ((next & 7) + (next | 7)) % 128;
                        return 153;
                    }
            }
            // Reflected calls wrap the real exception in an InvocationTargetException, so its
            // cause is thrown when present and the wrapper itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions escape without being declared or wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    protected void finalize() {
        // Runs release when the collector finalizes the object, so blocks still held are disposed.
        // release clears each field as it disposes it, so after an explicit release this call
        // finds the fields null.
        stateC = (stateD + 69) % 128;
        int curA = stateA;
        int low = curA & 0x15;
        int mixed = curA ^ 0x15 | low;
        stateB = (((low | mixed) << 1) - (mixed ^ low)) % 128;
        release();
        int next = stateC + 51;
        stateD = next % 128;
        if (next % 2 != 0) {
            int curB = stateB;
            int low2 = curB & 0x5b;
            stateA = (low2 >> ~(curB ^ 0x5b | low2)) % 1 % 10042;
            return;
        }
        int curB = stateB;
        int low2 = curB & 0xd;
        stateA = (low2 - ~(curB ^ 0xd | low2) - 1) % 128;
    }

    /**
     * Decodes envelope into extra[0]. Each char goes to a reflected encode method together with a
     * shared IndexPair, and the long it returns is XORed with a fixed key. A second pass narrows
     * each long back to a char, and a reflected step method is called after every char in both
     * passes. The reflected methods are cached in ReflectionCache.BioFingerprintAuthInput under
     * fixed int keys, so each lookup is built once. A null envelope leaves chars null and fails at
     * chars.length.
     */
    private static void decodeText(String envelope, int offset, Object[] extra) {
        try {
            decodeStateNext = (decodeState + 55) % 128;
            char[] chars = (char[]) (envelope != null ? envelope.toCharArray() : envelope);
            IndexPair state = new IndexPair();
            // The pair carries offset in AuthMode and the current index in AuthInput. Neither loop
            // increments AuthInput itself; they advance only through the reflected step method,
            // which receives the pair.
            state.AuthMode = offset;
            int length = chars.length;
            long[] codes = new long[length];
            state.AuthInput = 0;
            Throwable error;
            outer: while (true) {
                // When every char is encoded, the second pass resets the index and turns the codes
                // back into chars.
                if (state.AuthInput >= chars.length) {
                    char[] decoded = new char[length];
                    state.AuthInput = 0;
                    while (state.AuthInput < chars.length) {
                        decodeStateNext = (decodeState + 101) % 128;
                        // The int cast keeps the low 32 bits, and the char cast then keeps the low
                        // 16 bits of each masked code.
                        decoded[state.AuthInput] = (char) (int) codes[state.AuthInput];
                        try {
                            Object[] stepArgs = {state, state};
                            // On a cache miss the method is found on a class from
                            // ReflectionCache.valueOf, its one-character name is built by
                            // buildName, and the result is cached under the same key for later
                            // calls.
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                            if (method == null) {
                                int start = 18 - TextUtils.getCapsMode("", 0, 0);
                                char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class cls = (Class) ReflectionCache.valueOf(start, seed,
                                        221 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                buildName(zero, same, (byte) same, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break outer;
                        }
                        decodeState = (decodeStateNext + 103) % 128;
                    }
                    // The method returns void, so the decoded text is handed back through element
                    // 0 of the caller's array.
                    extra[0] = new String(decoded);
                    return;
                }
                int index = state.AuthInput;
                char current = chars[state.AuthInput];
                long code;
                try {
                    Object[] encodeArgs = new Object[3];
                    encodeArgs[2] = state;
                    encodeArgs[1] = state;
                    encodeArgs[0] = (int) current;
                    // Encode method, taking the char's int value and the pair twice; it is cached
                    // under its own key, separate from the step method.
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-2079016300);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.valueOf(ExpandableListView.getPackedPositionType(0L) + 19,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                View.MeasureSpec.getSize(0) + 110);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        buildName(zero, one, (byte) (one - 1), name);
                        method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-2079016300, method);
                    }
                    code = (Long) ((Method) method).invoke(null, encodeArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The key seedLong ^ 0x40f474881a8b556dL is the same for every char, so only the
                // encode method's output varies from char to char.
                codes[index] = code ^ (seedLong ^ 0x40f474881a8b556dL);
                try {
                    Object[] stepArgs = {state, state};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.valueOf(KeyEvent.normalizeMetaState(0) + 18,
                                (char) Gravity.getAbsoluteGravity(0, 0), 220 - Color.red(0));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, same, (byte) same, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                    // On success control returns to the length check. Any reflected failure leaves
                    // the loop, and the cause is unwrapped and rethrown below.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Computes the handle padding: (b & 0x2b) + (b | 0x2b) is stateB + 43, so the result is 83
     * when stateB is even and 103 when it is odd. For example, stateB = 4 gives 47, which is odd,
     * so the result is 83.
     */
    private static Object computeHandlePadding(Object[] args) {
        NativeBridge thiz = (NativeBridge) args[0];
        int curD = stateD;
        int next = (curD + 57) % 128;
        stateC = next;
        int curB = stateB;
        int sum = (curB & 0x2b) + (curB | 0x2b);
        int reduced = sum % 128;
        stateA = reduced;
        int code;
        if (sum % 2 != 0) {
            next += 49;
            stateD = next % 128;
            int parity = next % 2;
            code = 83;
        } else {
            stateC = (curD + 107) % 128;
            curD += 117;
            stateC = curD % 128;
            code = 103;
        }
        int sum2 = (reduced & 0x49) + (reduced | 0x49);
        stateB = sum2 % 128;
        if (sum2 % 2 == 0) {
            stateC = ((stateD = (stateC + 115) % 128) + 87) % 128;
            throw null;
        }
        stateC = (stateD + 93) % 128;
        return code;
    }

    /**
     * Disposes the handle group in order: data block, pointer block, then slot block. Each field
     * is nulled in a finally block, so it is cleared even if dispose throws, and a later call does
     * not dispose the same block again.
     */
    protected void releaseHandles() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        NativeMemory handle = this.handle;
        if (handle != null) {
            int curA = stateA;
            int diff = curA ^ 0x61;
            int carry = -(-((curA & 0x61) << 1));
            stateB = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
            try {
                handle.dispose();
            } finally {
                this.handle = null;
            }
            int curB = stateB;
            int sum = (curB ^ 0x55) + ((curB & 0x55) << 1);
            stateA = sum % 128;
            if (sum % 2 == 0) {
                stateD = (stateC + 33) % 128;
            }
        }
        // The pointer block is freed after the data block it points into, so the stored pointer is
        // never followed once the data block is gone.
        NativeMemory handlePointer = this.handlePointer;
        if (handlePointer != null) {
            stateA = (stateB + 65) % 128;
            try {
                handlePointer.dispose();
            } finally {
                this.handlePointer = null;
            }
            int curB = stateB;
            int sum = (curB ^ 0x76) + ((curB & 0x76) << 1) - 1;
            stateA = sum % 128;
            if (sum % 2 == 0) {
                stateC = (stateD + 43) % 128;
            }
        } else {
            stateD = (stateC + 87) % 128;
        }
        // A null slot with an odd counter sum returns early, so nothing remains to dispose.
        NativeMemory slot = handleSlot;
        if (slot != null) {
            int next = stateC + 43;
            stateD = next % 128;
            int parity = next % 2;
        } else {
            int next = stateD + 93;
            stateC = next % 128;
            if (next % 2 != 0) {
                stateD = (stateC + 15) % 128;
                int curB = stateB;
                stateA = ((curB ^ 0x5d) + ((curB & 0x5d) << 1)) % 128;
                return;
            }
        }
        int next = stateB + 15;
        stateA = next % 128;
        int parity = next % 2;
        released: {
            trapped: {
                try {
                    if (parity != 0) {
                        slot.dispose();
                        break trapped;
                    }
                    slot.dispose();
                } finally {
                    handleSlot = null;
                }
                break released;
            }
            int trap = 63 / 0;
        }
        int curA = stateA;
        int low = curA & 0x27;
        int rest = (curA | 0x27) & ~low;
        int carry = low << 1;
        stateB = ((rest & carry) + (rest | carry)) % 128;
        stateD = (stateC + 15) % 128;
        int curB = stateB;
        stateA = ((curB ^ 0x5d) + ((curB & 0x5d) << 1)) % 128;
    }

    /**
     * Rebuilds the handle group for capacity bytes. Each block it replaces is disposed first, so
     * calling it again frees the previous native memory instead of leaking it. The new slot block
     * comes from dispatch case 3, so readValue later sees a handleSlot that is not null.
     */
    public void attach(int capacity) {
        try {
            int curA = stateA;
            stateB = (curA + 87) % 128;
            // Stored before allocation; nothing in this class reads capacity afterwards.
            this.capacity = capacity;
            NativeMemory handle = this.handle;
            if (handle != null) {
                int low = curA & 0x23;
                int sum = low + (curA ^ 0x23 | low);
                stateB = sum % 128;
                int parity = sum % 2;
                released: {
                    try {
                        if (parity != 0) {
                            handle.dispose();
                            break released;
                        }
                        handle.dispose();
                    } finally {
                        this.handle = null;
                    }
                    throw null;
                }
                int latestA = stateA;
                int low2 = latestA & 0x47;
                stateB = (low2 + (latestA ^ 0x47 | low2)) % 128;
            } else {
                stateC = (stateD + 47) % 128;
            }
            // Byte size times capacity, plus padding from handlePadding: (s & p) + (s | p) equals
            // s + p. For example, capacity 16 with padding 83 allocates 99 bytes.
            int size = Native.getNativeSize(byte.class) * capacity;
            int padding = handlePadding();
            int common = size & padding;
            int combined = padding ^ size | common;
            this.handle = new NativeMemory((common & combined) + (combined | common));
            NativeMemory pointer = this.handlePointer;
            if (pointer != null) {
                int curB = stateB;
                int diff = curB ^ 0x71;
                int doubled = (curB & 0x71 | diff) << 1;
                int negated = -diff;
                stateA = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
                try {
                    pointer.dispose();
                } finally {
                    this.handlePointer = null;
                }
                int latestA = stateA;
                stateB = ((latestA ^ 0x67) + ((latestA & 0x67) << 1)) % 128;
            }
            // The field and the local are assigned together, so slotPointer and this.handlePointer
            // refer to the same new block.
            NativeMemory slotPointer = this.handlePointer = new NativeMemory(Native.getNativeSize(long.class));
            NativeMemory data = this.handle;
            stateD = (stateC + 25) % 128;
            Throwable error;
            failed: {
                long address;
                try {
                    Object[] valueArgs = {data};
                    // JNA's static nativeValue, looked up by reflection, returns the raw address
                    // behind the Memory block.
                    address = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, valueArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // handleOffset returns 86 from dispatch case 8, so the stored pointer lands 86
                // bytes into the handle block.
                long offset = handleOffset();
                Object target;
                try {
                    // A pointer object is built for address + offset and written at offset 0 of
                    // the pointer block, so reading the pointer block gives the inner location of
                    // handle.
                    Object[] ctorArgs = {address + offset};
                    target = Class.forName("").getDeclaredConstructor(long.class).newInstance(ctorArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                stateC = (stateD + 85) % 128;
                try {
                    Object[] setArgs = new Object[2];
                    setArgs[1] = target;
                    setArgs[0] = 0L;
                    NativeMemory.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(slotPointer, setArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // Any previous slot is disposed before it is replaced by the new one from
                // dispatch.
                NativeMemory slot = handleSlot;
                if (slot != null) {
                    stateD = (stateC + 11) % 128;
                    int latestA = stateA;
                    int low = latestA & 0x51;
                    int sum = ((latestA | 0x51) & ~low) + (low << 1);
                    stateB = sum % 128;
                    int parity = sum % 2;
                    released: {
                        try {
                            if (parity != 0) {
                                slot.dispose();
                                break released;
                            }
                            slot.dispose();
                        } finally {
                            handleSlot = null;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    int newestA = stateA;
                    int low2 = newestA & 0x2f;
                    stateB = (low2 + (newestA ^ 0x2f | low2)) % 128;
                }
                NativeMemory pointerRef = this.handlePointer;
                long pointerAddress;
                try {
                    Object[] valueArgs = {pointerRef};
                    pointerAddress = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, valueArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // Arguments sum to 3, so case 3 returns a new block holding the pointer block's
                // address XORed with 0x7384d976.
                handleSlot = (NativeMemory) dispatch(new Object[]{this, Long.valueOf(pointerAddress)},
                        -546325333, 546325336, System.identityHashCode(this));
                int curB = stateB;
                int sum = (curB & ~1 | ~curB & 1) + ((curB & 1) << 1);
                stateA = sum % 128;
                if (sum % 2 != 0) {
                    int next = stateD + 107;
                    stateC = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                stateD = (stateC + 41) % 128;
                return;
            }
            // Reached only after a break from the failed block; the reflected wrapper is unwrapped
            // before rethrowing.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the handle group for POINTER_SIZE bytes through attach, then overwrites offset 0 of
     * handlePointer with source. handlePointer therefore points at source instead of into handle,
     * while handleSlot still masks handlePointer's own address, which does not change.
     */
    public void attachPointer(Pointer source) {
        try {
            stateD = (stateC + 45) % 128;
            int curB = stateB;
            int mixed = curB & ~0x21 | ~curB & 0x21;
            int carry = (curB & 0x21) << 1;
            stateA = (((mixed | carry) << 1) - (carry ^ mixed)) % 128;
            attach(Native.POINTER_SIZE);
            NativeMemory pointer = this.handlePointer;
            try {
                Object[] setArgs = new Object[2];
                setArgs[1] = source;
                setArgs[0] = 0L;
                NativeMemory.class.getMethod("setPointer", long.class, Class.forName(""))
                        .invoke(pointer, setArgs);
            } catch (Throwable thrown) {
                // Unwraps the reflective wrapper so the caller sees the exception from setPointer
                // itself.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int latestB = stateB;
            int low = latestB & 0x55;
            int sum = low + (latestB ^ 0x55 | low);
            stateA = sum % 128;
            if (sum % 2 != 0) {
                return;
            }
            stateD = (stateC + 69) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Disposes the buffer group in order: data block, pointer block, then slot block, clearing
     * each field. The first branch depends on the parity of stateA + 1.
     */
    protected void releaseBuffers() {
        try {
            int curA = stateA;
            int low = curA & 1;
            int sum = low - ~(curA ^ 1 | low) - 1;
            int reduced = sum % 128;
            stateB = reduced;
            bufferDone: {
                bufferCheck: {
                    if (sum % 2 == 0) {
                        int curC = stateC;
                        int next = curC + 95;
                        stateD = next % 128;
                        if (next % 2 == 0) {
                            NativeMemory buffer = this.buffer;
                            int trap = 69 / 0;
                            if (buffer != null) {
                                curC += 73;
                                stateD = curC % 128;
                                if (curC % 2 == 0) {
                                    break bufferCheck;
                                }
                            }
                            break bufferDone;
                        }
                    }
                    // A null buffer skips straight to the pointer block, so a group that was never
                    // allocated is released without error.
                    if (this.buffer == null) {
                        break bufferDone;
                    }
                    stateD = (stateC + 93) % 128;
                }
                int sum2 = (reduced ^ 0x29) + ((reduced & 0x29) << 1);
                stateA = sum2 % 128;
                Throwable error;
                if (sum2 % 2 != 0) {
                    stateC = (stateD + 107) % 128;
                    try {
                        this.buffer.dispose();
                    } catch (Throwable thrown) {
                        error = thrown;
                        // The field is cleared before the exception is rethrown, so a failed
                        // dispose does not leave a reference to a freed block.
                        this.buffer = null;
                        throw error;
                    }
                    this.buffer = null;
                    throw null;
                }
                try {
                    this.buffer.dispose();
                } catch (Throwable thrown) {
                    error = thrown;
                    this.buffer = null;
                    throw error;
                }
                this.buffer = null;
                int curB = stateB;
                stateA = (-2 - ~((curB & 0x24) + (curB | 0x24))) % 128;
            }
            // As in the handle group, the pointer block is disposed after the data block and is
            // nulled in finally.
            NativeMemory pointer = this.bufferPointer;
            if (pointer != null) {
                stateB = (stateA + 117) % 128;
                try {
                    pointer.dispose();
                } finally {
                    this.bufferPointer = null;
                }
                int latestA = stateA;
                stateB = ((latestA ^ 0x2d) + ((latestA & 0x2d) << 1)) % 128;
            } else {
                stateC = (stateD + 13) % 128;
            }
            // The slot block comes from buildBuffer; clearing it makes readValue reject further
            // calls until allocateBuffer runs again.
            NativeMemory slot = this.bufferSlot;
            if (slot != null) {
                stateB = (stateA + 57) % 128;
                try {
                    slot.dispose();
                } finally {
                    this.bufferSlot = null;
                }
                int curB = stateB;
                stateA = ((curB & ~0x75 | ~curB & 0x75) - ~-(-((curB & 0x75) << 1)) - 1) % 128;
                stateC = (stateD + 11) % 128;
            }
            stateC = (stateD + 83) % 128;
            int latestA = stateA;
            int low2 = latestA & 0x5d;
            stateB = (low2 - ~(latestA ^ 0x5d | low2) - 1) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds bufferSlot's block: the address in args[1] is split into bytes lowest first, each
     * byte is XORed with a running key byte, and the bytes are packed back into a long. That long
     * is written at offset 0 of a new block of native long size, owned by the NativeBridge in
     * args[0].
     */
    private static Object buildBuffer(Object[] args) {
        try {
            NativeBridge thiz = (NativeBridge) args[0];
            long value = ((Number) args[1]).longValue();
            NativeMemory mem = thiz.new NativeMemory(Native.getNativeSize(long.class));
            // One entry per byte of a native long, which is 8 with JNA's 8-byte long.
            byte[] data = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
            int curB = stateB;
            int low = curB & 0x25;
            int doubled = (curB ^ 0x25 | low) << 1;
            int negated = -((curB | 0x25) & ~low);
            int sum = ((doubled | negated) << 1) - (negated ^ doubled);
            stateA = sum % 128;
            if (sum % 2 == 0) {
                int next = stateC + 75;
                stateD = next % 128;
                if (next % 2 != 0) {
                    int unused = 2 / 4;
                }
            } else {
                int unused = 2 / 4;
            }
            int index = 0;
            // split the value into its bytes, lowest first
            while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                int curA = stateA;
                int common = curA & 0x6f;
                int rest = ~common & (curA | 0x6f);
                int carry = -(-(common << 1));
                stateB = (((rest | carry) << 1) - (carry ^ rest)) % 128;
                int shift = index * 8;
                // The shifted mask picks byte index. For value 0x1122334455667788, index 1 uses
                // shift 8 and gives 0x77. For index 7 the arithmetic shift may sign-extend, but
                // the byte cast keeps only the low 8 bits.
                data[index] = (byte) (int) ((255L << shift & value) >> shift);
                // flipped + carry2 works out to index - 34, and the following expression adds 35,
                // so index advances by exactly one each pass.
                int flipped = index & 0x21 | ~index & ~0x21;
                int carry2 = -(-((index & ~0x21) << 1));
                int step = ((flipped | carry2) << 1) - (carry2 ^ flipped);
                int common2 = step & 0x23;
                index = ((step ^ 0x23 | common2) << 1) - ~-(~common2 & (step | 0x23)) - 1;
                stateB = (-2 - ~(curA + 36)) % 128;
            }
            int after = stateB + 113;
            stateA = after % 128;
            if (after % 2 != 0) {
                stateC = (stateD + 121) % 128;
            }
            // Starting key: its low byte, 0xEA, is XORed into byte 0.
            int seed = 2115129578;
            int position = 0;
            // xor every byte with the running seed
            while (position < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                // Each pass XORs data[position] with the low byte of seed and then derives the
                // next seed from the byte before the XOR.
                stateC = (stateD + 121) % 128;
                int curA = stateA;
                int common = curA & 0x69;
                int combined = curA ^ 0x69 | common;
                stateB = (((common | combined) << 1) - (combined ^ common)) % 128;
                byte original = data[position];
                int unsignedByte = original & 0xff;
                byte seedByte = (byte) (seed & 0xff);
                // Keeps bits set in exactly one of the two bytes, which is original ^ seedByte.
                data[position] = (byte) (original & ~seedByte | ~original & seedByte);
                // position is below 8, so the modulo by 32 leaves the shift equal to position.
                int shiftedLeft = seed << position % (Native.getNativeSize(int.class) * 8);
                int nativeSize = Native.getNativeSize(int.class);
                int bits = nativeSize * 8;
                int identityHashCode = System.identityHashCode(thiz);
                int scaledSize = nativeSize * -896;
                // This chain reduces to 31 whatever the identity hash is, because its bits cancel
                // out; with 4-byte ints, base is -3472, partial is -3698, and the hash-dependent
                // terms add 113 times 32.
                int base = ((scaledSize ^ 0x70 | scaledSize & 0x70) << 1) - ~-(~scaledSize & 0x70 | scaledSize & ~0x70) - 1;
                int notBits = ~bits;
                int notBitsMasked = (bits | notBits) & notBits;
                int notHash = ~identityHashCode;
                int bothNot = notBitsMasked & notHash;
                int neither = ~(~bothNot & (notBitsMasked | notHash) | bothNot);
                int notNeither = ~neither;
                int weighted = -~((neither & notNeither | neither ^ notNeither) * 226);
                int partial = (base & weighted) + (weighted | base) - 1;
                int differ = ~notBitsMasked & notHash | notBitsMasked & ~notHash;
                int anyNot = differ ^ bothNot | differ & bothNot;
                int notBoth = notBits & notHash;
                int onlyOne = ~notBoth & (notHash | notBits);
                int eitherNot = onlyOne ^ notBoth | notBoth & onlyOne;
                int notEither = ~eitherNot;
                int none = ~(eitherNot ^ notEither | eitherNot & notEither);
                int overlap = anyNot & none;
                int exclusive = (anyNot | none) & ~overlap;
                int weighted2 = -(-((exclusive ^ overlap | exclusive & overlap) * -113));
                int sumDiff = partial ^ weighted2;
                int sumDoubled = (weighted2 & partial | sumDiff) << 1;
                int sumNegated = -sumDiff;
                int partial2 = (sumDoubled & sumNegated) + (sumDoubled | sumNegated);
                int mixedHash = ~notBits & identityHashCode | notBoth;
                int hashOnly = notBits & identityHashCode;
                int weighted3 = -(-(~(mixedHash ^ hashOnly | hashOnly & mixedHash) * 113));
                int common3 = partial2 & weighted3;
                int exclusive2 = (weighted3 | partial2) & ~common3;
                int carry3 = common3 << 1;
                int shiftWidth = ((exclusive2 | carry3) << 1) - (exclusive2 ^ carry3);
                int negShift = -(position % (Native.getNativeSize(int.class) * 8));
                int widthDiff = shiftWidth ^ negShift;
                int widthDoubled = (negShift & shiftWidth | widthDiff) << 1;
                int widthNegated = -widthDiff;
                // shiftWidth + negShift is 31 - position, so this is seed >>> (31 - position). At
                // position 0 a positive seed such as 2115129578 gives 0, and left | right is just
                // seed.
                int shiftedRight = seed >>> ((widthDoubled | widthNegated) << 1) - (widthDoubled ^ widthNegated);
                int notUnsigned = ~unsignedByte;
                // notUnsigned & (unsignedByte | notUnsigned) is ~unsignedByte, so the next seed is
                // ~originalByte times (left | right). The unmasked byte feeds the chain, so each
                // key byte depends on every earlier input byte.
                seed = (notUnsigned & (unsignedByte | notUnsigned)) * (shiftedRight ^ shiftedLeft | shiftedRight & shiftedLeft);
                int addLow = position ^ 0x27;
                int addCarry = (position & 0x27) << 1;
                int added = (addLow ^ addCarry) + ((addLow & addCarry) << 1);
                int cleared = added & ~0x25;
                int filled = added | 0xffffffda;
                // added is position + 39, and cleared + filled adds ~0x25, which is -38, so
                // position advances by exactly one.
                position = ((cleared | filled) << 1) - (cleared ^ filled);
                int next = stateD + 15;
                stateC = next % 128;
                stateB = next % 2 == 0 ? 0 : (stateA + 43) % 128;
            }
            stateC = (stateD + 75) % 128;
            int midA = stateA;
            stateB = (((midA ^ 0x5b | midA & 0x5b) << 1)
                    - ~-(midA & ~0x5b | ~midA & 0x5b) - 1) % 128;
            long packed = 0L;
            int byteIndex = 0;
            // reassemble the bytes into a long, lowest first
            while (byteIndex < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                // Packs the masked bytes back into a long, lowest byte first; & 0xff prevents sign
                // extension from setting high bits.
                stateC = (stateD + 59) % 128;
                int loopB = stateB;
                int common = loopB & 0x69;
                int combined = loopB ^ 0x69 | common;
                int reduced = ((common ^ combined) + ((combined & common) << 1)) % 128;
                stateA = reduced;
                packed |= (long) (data[byteIndex] & 0xff) << byteIndex * 8;
                int overlap = byteIndex & 0x49;
                int partial = overlap - ~-(-(byteIndex ^ 0x49 | overlap)) - 1;
                int cleared = partial & ~0x47;
                // partial is byteIndex + 73, and this adds ~0x47, which is -72, so byteIndex
                // advances by one.
                byteIndex = cleared - ~(partial ^ 0xffffffb8 | cleared) - 1;
                int common2 = reduced & 0x4f;
                int combined2 = reduced ^ 0x4f | common2;
                stateB = ((common2 & combined2) + (common2 | combined2)) % 128;
            }
            try {
                Object[] setArgs = new Object[2];
                setArgs[1] = packed;
                setArgs[0] = 0L;
                // Writes the masked long at offset 0; a failure is unwrapped and rethrown.
                NativeMemory.class.getMethod("setLong", long.class, long.class).invoke(mem, setArgs);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            stateD = (stateC + 3) % 128;
            int lastA = stateA;
            int lastLow = lastA & 0x5b;
            int lastSum = ((lastA ^ 0x5b | lastLow) << 1)
                    - ((lastA | 0x5b) & ~lastLow);
            stateB = lastSum % 128;
            if (lastSum % 2 == 0) {
                int trap = 56 / 0;
            }
            return mem;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rebuilds the buffer group for size ints. Old blocks are disposed before replacement, so
     * repeated calls do not accumulate native memory. The slot block comes from buildBuffer
     * through dispatch case 6.
     */
    public void allocateBuffer(int size) {
        try {
            int next = stateB + 33;
            stateA = next % 128;
            if (next % 2 != 0) {
                stateD = (stateC + 85) % 128;
                count = size;
                ((Object) null).hashCode();
                throw null;
            }
            // count is set before allocation, so readInts returns arrays of this length from then
            // on.
            count = size;
            NativeMemory buffer = this.buffer;
            // An existing buffer is disposed and nulled in finally before the new one is
            // allocated.
            if (buffer != null) {
                int step = stateC + 47;
                int reduced = step % 128;
                stateD = reduced;
                if (step % 2 != 0) {
                    int unused = 2 / 4;
                }
                reduced += 23;
                stateC = reduced % 128;
                try {
                    buffer.dispose();
                } finally {
                    this.buffer = null;
                }
                int curB = stateB;
                stateA = ((curB ^ 0x57) - ~((curB & 0x57) << 1) - 1) % 128;
            }
            int nativeSize = Native.getNativeSize(int.class);
            Object[] paddingArgs = {this};
            // -~-(-x) - 1 reduces to x, so the size is 4 * size plus the value from wrapEntry:
            // 153, 133 or 16927. For example, size 10 with 153 allocates 193 bytes.
            this.buffer = new NativeMemory(nativeSize * size - ~-(-((Integer) wrapEntry(paddingArgs, -1361305757,
                    1361305757, System.identityHashCode(this))).intValue()) - 1);
            NativeMemory pointer = this.bufferPointer;
            if (pointer != null) {
                int curA = stateA;
                int low = curA & 0x7d;
                int high = curA | 0x7d;
                stateB = (((low | high) << 1) - (high ^ low)) % 128;
                try {
                    pointer.dispose();
                } finally {
                    this.bufferPointer = null;
                }
                int curB = stateB;
                int sum = (curB & 0x56) + (curB | 0x56) - 1;
                stateA = sum % 128;
                if (sum % 2 != 0) {
                    int step = stateD + 39;
                    stateC = step % 128;
                    int parity = step % 2;
                }
            }
            // Pointer block of native long size; assigning field and local together keeps them the
            // same block.
            NativeMemory slotPointer = this.bufferPointer = new NativeMemory(Native.getNativeSize(long.class));
            NativeMemory data = this.buffer;
            stateD = (stateC + 105) % 128;
            Throwable error;
            failed: {
                long address;
                try {
                    Object[] valueArgs = {data};
                    address = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, valueArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // bufferOffset uses dispatch case 5, so the stored pointer lands 96 or 86 bytes
                // into buffer.
                long offset = bufferOffset();
                try {
                    Object[] ctorArgs = {address + offset};
                    Object target = Class.forName("").getDeclaredConstructor(long.class).newInstance(ctorArgs);
                    Object[] setArgs = new Object[2];
                    setArgs[1] = target;
                    setArgs[0] = 0L;
                    NativeMemory.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(slotPointer, setArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // A previous slot block is freed before the new one from buildBuffer replaces it.
                NativeMemory slot = this.bufferSlot;
                if (slot != null) {
                    int curA = stateA;
                    stateB = ((curA & ~0x35 | ~curA & 0x35)
                            + ((curA & 0x35) << 1)) % 128;
                    try {
                        slot.dispose();
                    } finally {
                        this.bufferSlot = null;
                    }
                    int curB = stateB;
                    int low = curB & 0x3f;
                    int combined = curB ^ 0x3f | low;
                    int sum = ((low | combined) << 1) - (combined ^ low);
                    stateA = sum % 128;
                    if (sum % 2 != 0) {
                        stateC = (stateD + 57) % 128;
                        int unused = 2 / 3;
                    }
                }
                NativeMemory pointerRef = this.bufferPointer;
                long pointerAddress;
                try {
                    Object[] valueArgs = {pointerRef};
                    pointerAddress = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, valueArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // -1362895789 + 1362895795 = 6 selects buildBuffer, which stores bufferPointer's
                // masked address.
                this.bufferSlot = (NativeMemory) dispatch(new Object[]{this, Long.valueOf(pointerAddress)},
                        -1362895789, 1362895795, System.identityHashCode(this));
                int curB = stateB;
                int low = curB & 7;
                stateA = (low - ~(curB ^ 7 | low) - 1) % 128;
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads count ints from the buffer block. Without a prior allocateBuffer or writeInts the
     * buffer is null and an IOException with a decoded message is thrown. A count of 0 returns an
     * empty array.
     */
    public int[] readInts() throws IOException {
        try {
            int curA = stateA;
            int low = curA & 0x37;
            int high = curA | 0x37;
            int sum = ((low | high) << 1) - (high ^ low);
            stateB = sum % 128;
            if (sum % 2 == 0) {
                stateD = (stateC + 89) % 128;
                ((Object) null).hashCode();
                throw null;
            }
            NativeMemory buffer = this.buffer;
            if (buffer == null) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Object[] message = new Object[1];
                decodeText("",
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 9858, message);
                throw new IOException(((String) message[0]).intern());
            }
            int[] values = new int[count];
            // Same dispatch case 5 as bufferOffset, so the offset is 96 or 86 depending on stateA
            // at the time of the call; (x << 1) - x leaves x unchanged.
            int offsetValue = -(-((Integer) dispatch(new Object[]{this}, -1553434722, 1553434727,
                    System.identityHashCode(this))).intValue());
            long offset = (offsetValue << 1) - offsetValue;
            int length = count;
            stateC = (stateD + 55) % 128;
            try {
                Object[] readArgs = new Object[4];
                readArgs[3] = length;
                readArgs[2] = 0;
                readArgs[1] = values;
                readArgs[0] = offset;
                // JNA's read(offset, int[], start, length) copies count ints from the native block
                // into values, starting at index 0.
                NativeMemory.class.getMethod("read", long.class, int[].class, int.class, int.class)
                        .invoke(buffer, readArgs);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int latestA = stateA;
            int sum2 = ((latestA ^ 0x2d | latestA & 0x2d) << 1)
                    - (latestA & ~0x2d | ~latestA & 0x2d);
            stateB = sum2 % 128;
            if (sum2 % 2 == 0) {
                stateD = (stateC + 65) % 128;
            }
            return values;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes values into a buffer sized for them: allocateBuffer replaces the whole group and
     * resets count to values.length, so earlier contents are discarded. A null array fails at
     * values.length.
     */
    public void writeInts(int[] values) throws IOException {
        try {
            int curC = stateC;
            stateD = (curC + 61) % 128;
            int next = curC + 97;
            stateD = next % 128;
            if (next % 2 != 0) {
                int curB = stateB;
                int low = curB & 0x6b;
                int high = -(-(curB | 0x6b));
                stateA = ((low | high) >>> 1) - (high ^ low) >>> 17508;
            } else {
                int curB = stateB;
                int low = curB & 0x7b;
                int high = -(-(curB | 0x7b));
                stateA = (((low | high) << 1) - (high ^ low)) % 128;
            }
            allocateBuffer(values.length);
            NativeMemory buffer = this.buffer;
            int offsetValue = -(-((Integer) dispatch(new Object[]{this}, -1553434722, 1553434727,
                    System.identityHashCode(this))).intValue());
            // 2x - (x - 1) - 1 reduces to x, the same case 5 offset that readInts uses.
            long offset = (offsetValue << 1) - ~-offsetValue - 1;
            int length = values.length;
            stateC = (stateD + 101) % 128;
            try {
                Object[] writeArgs = new Object[4];
                writeArgs[3] = length;
                writeArgs[2] = 0;
                writeArgs[1] = values;
                writeArgs[0] = offset;
                // JNA's write(offset, int[], start, length) copies every element into native
                // memory at the offset.
                NativeMemory.class.getMethod("write", long.class, int[].class, int.class, int.class)
                        .invoke(buffer, writeArgs);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int after = stateD + 93;
            stateC = after % 128;
            int result;
            if (after % 2 == 0) {
                int curB = stateB;
                result = (curB & 0x33) / (curB | 0x33) / 30402;
            } else {
                int curB = stateB;
                result = ((curB & 0x29) + (curB | 0x29)) % 128;
            }
            stateA = result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Disposes the state group built by readValue in order: data block, pointer block, then slot
     * block, nulling each field even if dispose throws.
     */
    protected void releaseStates() {
        try {
            int curB = stateB;
            int reduced = ((curB ^ 0x70) + ((curB & 0x70) << 1) - 1) % 128;
            stateA = reduced;
            NativeMemory state = this.stateBuffer;
            if (state != null) {
                stateD = (stateC + 113) % 128;
                int diff = reduced ^ 0x6b;
                int doubled = (reduced & 0x6b | diff) << 1;
                int negated = -diff;
                int sum = (doubled ^ negated) + ((doubled & negated) << 1);
                stateB = sum % 128;
                int parity = sum % 2;
                released: {
                    trapped: {
                        try {
                            if (parity == 0) {
                                state.dispose();
                                break trapped;
                            }
                            state.dispose();
                        } finally {
                            this.stateBuffer = null;
                        }
                        break released;
                    }
                    int trap = 59 / 0;
                }
                int latestA = stateA;
                stateB = (((latestA | 0x17) << 1) - (latestA ^ 0x17)) % 128;
            }
            // The pointer block is released after the data block it points into, and the field is
            // cleared on both branches before any exception is rethrown.
            NativeMemory pointer = stateBufferPointer;
            if (pointer != null) {
                int latestB = stateB;
                int doubled = (latestB | 0x11) << 1;
                int negated = -(latestB ^ 0x11);
                int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                stateA = sum % 128;
                Throwable error;
                if (sum % 2 == 0) {
                    try {
                        pointer.dispose();
                    } catch (Throwable thrown) {
                        error = thrown;
                        stateBufferPointer = null;
                        throw error;
                    }
                    stateBufferPointer = null;
                } else {
                    stateD = (stateC + 75) % 128;
                    try {
                        pointer.dispose();
                    } catch (Throwable thrown) {
                        error = thrown;
                        stateBufferPointer = null;
                        throw error;
                    }
                    stateBufferPointer = null;
                    int trap = 69 / 0;
                }
                stateB = (stateA + 47) % 128;
            }
            // The slot block is nulled in finally, so later readValue calls build a fresh one.
            NativeMemory slot = this.stateBufferSlot;
            if (slot != null) {
                int next = stateD + 47;
                int reducedC = stateC = next % 128;
                int parity = next % 2;
                stateD = (reducedC + 53) % 128;
                int latestA = stateA;
                int diff = latestA ^ 0x3f;
                int carry = (latestA & 0x3f) << 1;
                int sum = (diff & carry) + (carry | diff);
                stateB = sum % 128;
                int parity2 = sum % 2;
                released: {
                    try {
                        if (parity2 != 0) {
                            slot.dispose();
                            break released;
                        }
                        slot.dispose();
                    } finally {
                        this.stateBufferSlot = null;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
            } else {
                stateD = (stateC + 93) % 128;
            }
            int latestA = stateA;
            int low = latestA & 0x4b;
            int combined = latestA ^ 0x4b | low;
            int sum = ((low | combined) << 1) - (combined ^ low);
            stateB = sum % 128;
            if (sum % 2 != 0) {
                int next = stateD + 61;
                stateC = next % 128;
                if (next % 2 != 0) {
                    return;
                }
            }
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the state group and returns one int read from it. It needs handleSlot and bufferSlot,
     * which attach and allocateBuffer set; otherwise it throws an IOException with a decoded
     * message. Every call replaces the previous state blocks, and after the three slot blocks are
     * passed to BufferRegistry.shared, the int at dispatch case 4's offset is read.
     */
    public int readValue() throws IOException {
        try {
            int curD = stateD;
            int next = curD + 101;
            stateC = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int curB = stateB;
            int sum = (curB & ~0x75 | ~curB & 0x75)
                    - ~((curB & 0x75) << 1) - 1;
            int reduced = sum % 128;
            stateA = reduced;
            if (sum % 2 != 0) {
                throw null;
            }
            // Both slot blocks must be present; if either is null, control falls to the
            // IOException at the end.
            if (handleSlot != null) {
                int low = reduced & 0x69;
                stateB = (low + (reduced ^ 0x69 | low)) % 128;
                if (bufferSlot != null) {
                    int sum2 = (reduced & 0x1f) + (reduced | 0x1f);
                    int reduced2 = sum2 % 128;
                    stateB = reduced2;
                    if (sum2 % 2 == 0) {
                        curD += 57;
                        stateC = curD % 128;
                    }
                    int nextD = (stateC + 1) % 128;
                    stateD = nextD;
                    int diff = reduced2 ^ 0x53;
                    int carry = -(-((reduced2 & 0x53) << 1));
                    int sum3 = (diff & carry) + (carry | diff);
                    int reduced3 = sum3 % 128;
                    stateA = reduced3;
                    skip: {
                        if (sum3 % 2 != 0) {
                            // An existing state buffer is disposed and nulled before a new one is
                            // allocated.
                            NativeMemory state = this.stateBuffer;
                            int trap = 31 / 0;
                            if (state == null) {
                                break skip;
                            }
                        } else if (this.stateBuffer == null) {
                            nextD += 37;
                            stateC = nextD % 128;
                            break skip;
                        }
                        int low2 = reduced3 & 0x5f;
                        int combined = -(-(reduced3 ^ 0x5f | low2));
                        stateB = ((low2 ^ combined) + ((low2 & combined) << 1)) % 128;
                        try {
                            this.stateBuffer.dispose();
                        } finally {
                            this.stateBuffer = null;
                        }
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                    }
                    // The expression below reduces to padding + nativeSize, and the identity hash
                    // cancels bit by bit. For example, padding 153 from the default case plus
                    // 4-byte ints allocates 157 bytes.
                    int nativeSize = Native.getNativeSize(int.class);
                    int padding = stateBufferPadding();
                    int identityHashCode = System.identityHashCode(this);
                    int scaledPadding = padding * -563;
                    int scaledSize = nativeSize * 565;
                    int base = (scaledPadding ^ scaledSize) - ~((scaledPadding & scaledSize) << 1) - 1;
                    int notPadding = ~padding;
                    int notSize = ~nativeSize;
                    int notHash = ~identityHashCode;
                    int neitherSizeNorHash = notSize & notHash;
                    int sizeAndHash = ~(neitherSizeNorHash | ~neitherSizeNorHash & (notSize | notHash));
                    int sharedA = notPadding & sizeAndHash;
                    int exclusiveA = ~sharedA & (sizeAndHash | notPadding);
                    int unionA = exclusiveA ^ sharedA | exclusiveA & sharedA;
                    int neitherA = ~(nativeSize | identityHashCode);
                    int sharedB = unionA & neitherA;
                    int weightedA = ((unionA | neitherA) & ~sharedB | sharedB) * -564;
                    int diffA = base ^ weightedA;
                    int partialA = ((weightedA & base | diffA) << 1) - diffA;
                    int paddingBits = ~notPadding;
                    int mixedB = notSize & notPadding | paddingBits & nativeSize;
                    int sizeOnly = notPadding & nativeSize;
                    int unionB = identityHashCode | (mixedB ^ sizeOnly | sizeOnly & mixedB);
                    int notUnionB = ~unionB;
                    int weightedB = ((unionB | notUnionB) & notUnionB) * 1128;
                    int partialB = (partialA & weightedB) + (weightedB | partialA);
                    int mixedC = ~notHash & notPadding | paddingBits & notHash;
                    int neitherPaddingNorHash = notPadding & notHash;
                    int notMixedC = ~(mixedC ^ neitherPaddingNorHash | neitherPaddingNorHash & mixedC);
                    int diffC = padding ^ nativeSize;
                    int sharedC = nativeSize & padding;
                    int unionC = sharedC ^ diffC | sharedC & diffC;
                    int notUnionC = ~unionC;
                    int maskedC = (unionC | notUnionC) & notUnionC;
                    int sharedD = notMixedC & maskedC;
                    int exclusiveD = (maskedC | notMixedC) & ~sharedD;
                    int weightedC = -(-((exclusiveD ^ sharedD | exclusiveD & sharedD) * 564));
                    this.stateBuffer = new NativeMemory((partialB & weightedC) + (weightedC | partialB));
                    // A previous pointer block is freed before replacement.
                    NativeMemory pointer = stateBufferPointer;
                    if (pointer != null) {
                        int latestA = stateA;
                        stateB = (((latestA ^ 0x4f | latestA & 0x4f) << 1)
                                - (latestA & ~0x4f | ~latestA & 0x4f))
                                % 128;
                        try {
                            pointer.dispose();
                        } finally {
                            stateBufferPointer = null;
                        }
                        int step = stateC + 101;
                        stateD = step % 128;
                        if (step % 2 != 0) {
                            stateA = stateB / -16 << 1 >>> 69;
                        } else {
                            stateA = (stateB + 15) % 128;
                        }
                    } else {
                        stateD = (stateC + 109) % 128;
                    }
                    // New pointer block of native long size; field and local name the same block.
                    NativeMemory slotPointer = stateBufferPointer = new NativeMemory(Native.getNativeSize(long.class));
                    NativeMemory data = this.stateBuffer;
                    Throwable error;
                    failed: {
                        long address;
                        try {
                            Object[] valueArgs = {data};
                            address = (Long) Class.forName("")
                                    .getMethod("nativeValue", Class.forName("")).invoke(null, valueArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // stateBufferOffset uses dispatch case 4, 109 or 104, so the stored
                        // pointer lands that many bytes into stateBuffer.
                        long offset = stateBufferOffset();
                        try {
                            Object[] ctorArgs = {address + offset};
                            Object target = Class.forName("").getDeclaredConstructor(long.class)
                                    .newInstance(ctorArgs);
                            Object[] setArgs = new Object[2];
                            setArgs[1] = target;
                            setArgs[0] = 0L;
                            NativeMemory.class
                                    .getMethod("setPointer", long.class, Class.forName(""))
                                    .invoke(slotPointer, setArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // The old slot block is disposed only when stateD + 91 is odd.
                        NativeMemory slot = this.stateBufferSlot;
                        if (slot != null) {
                            int step = stateD + 91;
                            stateC = step % 128;
                            if (step % 2 != 0) {
                                int latestA = stateA;
                                int diff2 = latestA ^ 0x23;
                                int doubled = (latestA & 0x23 | diff2) << 1;
                                int negated = -diff2;
                                stateB = ((doubled & negated) + (doubled | negated)) % 128;
                                try {
                                    slot.dispose();
                                } finally {
                                    this.stateBufferSlot = null;
                                }
                                int newestA = stateA;
                                stateB = ((newestA & 0x3e) + (newestA | 0x3e) - 1) % 128;
                            }
                        }
                        NativeMemory pointerRef = stateBufferPointer;
                        long pointerAddress;
                        try {
                            Object[] valueArgs = {pointerRef};
                            pointerAddress = (Long) Class.forName("")
                                    .getMethod("nativeValue", Class.forName("")).invoke(null, valueArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // 100953647 - 100953646 = 1 selects case 1, which XORs the pointer block's
                        // address with 0x77cb70f7.
                        this.stateBufferSlot = (NativeMemory) dispatch(new Object[]{this, Long.valueOf(pointerAddress)},
                                100953647, -100953646, System.identityHashCode(this));
                        // The three masked slot blocks are passed in the order state, handle,
                        // buffer; all three must be set by now.
                        BufferRegistry.shared.bindBuffers(this.stateBufferSlot,
                                handleSlot, bufferSlot);
                        int[] result = new int[1];
                        NativeMemory state = this.stateBuffer;
                        // -1 - ~x reduces to x, the case 4 offset: 109 or 104, both within the
                        // 157-byte block.
                        long readOffset = -1 - ~-(-((Integer) dispatch(new Object[]{this}, 1733545013, -1733545009,
                                System.identityHashCode(this))).intValue());
                        try {
                            Object[] readArgs = new Object[4];
                            readArgs[3] = 1;
                            readArgs[2] = 0;
                            readArgs[1] = result;
                            readArgs[0] = readOffset;
                            // Reads one int from stateBuffer at that offset into result[0].
                            NativeMemory.class.getMethod("read", long.class, int[].class, int.class, int.class)
                                    .invoke(state, readArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        int value = result[0];
                        int latestB = stateB;
                        int low3 = latestB & 0x41;
                        int combined3 = -(-(latestB ^ 0x41 | low3));
                        int sum4 = (low3 ^ combined3) + ((combined3 & low3) << 1);
                        stateA = sum4 % 128;
                        if (sum4 % 2 != 0) {
                            int trap = 81 / 0;
                        }
                        return value;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            } else {
                curD += 9;
                stateC = curD % 128;
            }
            // Reached when handleSlot or bufferSlot is null.
            int emptyIndex = TextUtils.indexOf("", "");
            Object[] message = new Object[1];
            decodeText("",
                    emptyIndex + 12373, message);
            throw new IOException(((String) message[0]).intern());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs the three release methods in order: handles, buffers, then states. Each clears its
     * fields, so calling release twice, or finalize after release, finds nothing left to dispose.
     */
    public void release() {
        int next = stateD + 61;
        stateC = next % 128;
        int result;
        if (next % 2 == 0) {
            int curB = stateB;
            int low = curB & 0x57;
            int rest = (curB | 0x57) & ~low;
            int carry = low + 1;
            result = (rest ^ carry) * ((rest & carry) << 1) % 3545;
        } else {
            int curB = stateB;
            int low = curB & 0x67;
            int rest = (curB | 0x67) & ~low;
            int carry = low << 1;
            result = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
        }
        stateA = result;
        releaseHandles();
        releaseBuffers();
        releaseStates();
        int reducedC = (stateD + 81) % 128;
        stateC = reducedC;
        int sum = -2
                - ~(stateB + 126);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            return;
        }
        reducedC += 35;
        stateD = reducedC % 128;
    }

    /**
     * The even branch passes 1733545013 and -1733545009, which sum to 4, so the offset is 109 or
     * 104 from case 4.
     */
    private int stateBufferOffset() {
        int next = stateC + 77;
        stateD = next % 128;
        Object result;
        if (next % 2 != 0) {
            Object[] args = new Object[0];
            args[0] = this;
            result = dispatch(args, -493520, -1733545009, System.identityHashCode(this));
        } else {
            result = dispatch(new Object[]{this}, 1733545013, -1733545009, System.identityHashCode(this));
        }
        int value = ((Integer) result).intValue();
        stateD = (stateC + 101) % 128;
        return value;
    }

    /**
     * The even branch's arguments sum to 0 and reach the default case, giving 153.
     */
    private int stateBufferPadding() {
        int next = stateC + 91;
        stateD = next % 128;
        Object result;
        if (next % 2 != 0) {
            Object[] args = new Object[1];
            args[1] = this;
            result = dispatch(args, -1772260305, 176307279, System.identityHashCode(this));
        } else {
            result = dispatch(new Object[]{this}, -953914538, 953914538, System.identityHashCode(this));
        }
        return ((Integer) result).intValue();
    }

    /**
     * Arguments sum to 5, so the offset is 96 or 86, chosen by stateA at the time of the call.
     */
    private int bufferOffset() {
        stateD = (stateC + 45) % 128;
        int value = ((Integer) dispatch(new Object[]{this}, -1553434722, 1553434727,
                System.identityHashCode(this))).intValue();
        int next = stateD + 79;
        stateC = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Padding for allocateBuffer: when stateD + 15 is even the arguments sum to 395593843 and
     * reach the default case, giving 153; otherwise they sum to 7 and give 16927 or 133.
     */
    private static Object callIntOp(Object[] args) {
        NativeBridge thiz = (NativeBridge) args[0];
        int next = stateD + 15;
        stateC = next % 128;
        int value = ((Integer) (next % 2 == 0
                ? dispatch(new Object[]{thiz}, 395593841, 2, System.identityHashCode(thiz))
                : dispatch(new Object[]{thiz}, 311648274, -311648267, System.identityHashCode(thiz))))
                .intValue();
        int after = stateC + 111;
        stateD = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Base for decodeText's per-character key; set once in the static initializer.
     */
    static void initSeed() {
        seedLong = 5972555585680437728L;
    }

    /**
     * The even branch's arguments sum to 8, so case 8 yields 86.
     */
    private int handleOffset() {
        int next = stateC + 17;
        stateD = next % 128;
        Object result;
        if (next % 2 != 0) {
            Object[] args = new Object[0];
            args[1] = this;
            result = dispatch(args, 1674147425, 1324389883, System.identityHashCode(this));
        } else {
            result = dispatch(new Object[]{this}, -1516849646, 1516849654, System.identityHashCode(this));
        }
        return ((Integer) result).intValue();
    }

    /**
     * Called first in the static initializer, so buildName never sees the table unset.
     */
    static void initTable() {
        table = new byte[]{};
        tableOffset = 164;
    }

    /**
     * Arguments sum to 2, so computeHandlePadding supplies 83 or 103.
     */
    private int handlePadding() {
        stateD = (stateC + 51) % 128;
        int value = ((Integer) dispatch(new Object[]{this}, 470760337, -470760335,
                System.identityHashCode(this))).intValue();
        int next = stateC + 21;
        stateD = next % 128;
        if (next % 2 != 0) {
            int trap = 80 / 0;
        }
        return value;
    }

    /**
     * Builds a name of 1 - 2 * half bytes. With the table set, the first byte is base + 113, and
     * each later byte subtracts the next table entry, starting at index 4 - start * 4. Every
     * caller here passes half 0, so the name is one character and the table is not read.
     */
    private static void buildName(short start, int base, byte half, Object[] args) {
        byte[] tab = table;
        int position = 3 - start * 4;
        int twice = half * 2;
        byte[] bytes = new byte[1 - twice];
        int last = 0 - twice;
        int index;
        int value;
        if (tab == null) {
            value = position + -last;
            index = 0;
        } else {
            index = 0;
            value = base + 113;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            int following = index + 1;
            if (index == last) {
                // The hibyte constructor makes each char 0 in its high byte and the byte's value &
                // 0xff in its low byte.
                args[0] = new String(bytes, 0);
                return;
            }
            value += -tab[position];
            index = following;
        }
    }

    /**
     * Type erasure removes the cast, so the Throwable is rethrown unchanged as if it were
     * unchecked; the declared return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Inner class, so each block is created through a NativeBridge instance, as in thiz.new
     * NativeMemory(...) in dispatch.
     */
    public class NativeMemory extends Memory {
        private static int disposeState = 1;
        private static int disposeStateNext;

        public NativeMemory(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            // disposeState is only ever assigned its initial 1, so the sum is 1 + 0x7b = 124,
            // which is even, and dispose takes the plain super.dispose() path.
            int current = disposeState;
            int low = current & 0x7b;
            int high = current | 0x7b;
            int sum = (low ^ high) + ((high & low) << 1);
            disposeStateNext = sum % 128;
            if (sum % 2 != 0) {
                super.dispose();
                int trap = 96 / 0;
                return;
            }
            super.dispose();
        }
    }
}
