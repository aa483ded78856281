/*
 * Owns a pair of native handles reached through NativeBindings. The constructor creates a context
 * from a byte array and a short array, then derives a key handle from that context, and release
 * frees the context before the key. Every native status goes through StatusDispatcher, and an
 * IdpException raised in those blocks becomes an IllegalStateException. Its message comes from an
 * IdpException method whose name is decoded from a static byte table. createRequests exports the
 * context into a buffer twice the input length, and createWrapper, copy and clone build a new
 * instance from the string form of that export through NativeContextFactory. Static counters
 * shared by all instances are advanced with arithmetic taken modulo 128, and their parity picks
 * between branches.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpException;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.lang.reflect.Method;

import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;
import nativebridge.NativeBridge;

public class NativeContext implements Copyable, NativeResource {

    private static int exceptionNameSeed = 0;
    private static int methodNameSeed = 0;
    /**
     * Byte table that decodeMethodName steps through; it stays null until the static block runs
     * initMethodNameData.
     */
    private static byte[] methodNameData = null;
    /**
     * Byte table read by the outer decodeExceptionMethodName; it is filled by
     * initExceptionNameData in the static block.
     */
    private static byte[] exceptionNameData = null;
    /**
     * Eighteen words set by initCipherKeys; decryptString transforms them into round keys, using
     * entries 0 to 15 in the rounds and entries 16 and 17 after the last round.
     */
    private static int[] cipherKeys;
    /**
     * These counters are shared by every instance and are rewritten with % 128 arithmetic on many
     * calls; their parity chooses branches, but no method here returns them.
     */
    private static int cipherState;
    private static int cipherStateNext;
    private static int callState;
    private static int callStateNext;
    private static int flowState;
    private static int flowStateNext;
    /**
     * Length of the byte array given to the constructor; createRequests sizes its export buffer as
     * twice this value, so an 8-byte input gives a 16-byte buffer.
     */
    private int keyLength;
    /**
     * Native context created in the constructor; it stays null if construction fails before it is
     * assigned, and release checks for that.
     */
    private ContextHandle contextHandle;
    /**
     * Key handle derived from contextHandle, so it is created only after the context exists;
     * release frees it after the context.
     */
    private KeyHandle keyHandle;

    static {
        // The field initializers above run first in textual order, so the tables filled here are
        // not overwritten and are the ones the decoders later read.
        initMethodNameData();
        cipherState = 0;
        cipherStateNext = 1;
        initExceptionNameData();
        callState = 0;
        callStateNext = 1;
        initCipherKeys();
        flowState = 0;
        flowStateNext = 1;
        callState = (callStateNext + 17) % 128;
    }

    /**
     * Every return path yields a fresh object from createWrapper rather than this instance, so
     * each copy costs a full export of the native context and a rebuild from it.
     */
    @Override
    public Copyable copy() {
        int step = callStateNext + 25;
        int next = step % 128;
        callState = next;
        if (step % 2 != 0) {
            // A shift count of -4 is taken modulo 32 in Java, so this is flowState >> 28.
            int shifted = flowState >> -4;
            flowStateNext = shifted - 26573;
            if (shifted + 2 != 0) {
                return createWrapper();
            }
        } else {
            int shifted = flowState + 75;
            flowStateNext = shifted % 128;
            if (shifted % 2 != 0) {
                return createWrapper();
            }
        }
        next += 99;
        callStateNext = next % 128;
        if (next % 2 != 0) {
            createWrapper();
            throw null;
        }
        return createWrapper();
    }

    /**
     * Object.clone is not called; the returned object comes from createWrapper, so the declared
     * CloneNotSupportedException is never thrown directly by this code.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        int step = callStateNext + 87;
        int next = step % 128;
        callState = next;
        if (step % 2 != 0) {
            int shifted = NativeContext.flowStateNext / -114 % 1;
            flowState = shifted / 7293;
            if (shifted >> 2 != 0) {
                next += 89;
                callStateNext = next % 128;
            }
        } else {
            int shifted = NativeContext.flowStateNext + 121;
            flowState = shifted % 128;
            if (shifted % 2 != 0) {
                next += 89;
                callStateNext = next % 128;
            }
        }
        // The copy is made before the trailing counter update, so that update cannot change which
        // object is returned.
        NativeContext copy = createWrapper();
        int flow = NativeContext.flowStateNext;
        int masked = flow & 7;
        int combined = -(-(flow ^ 7 | masked));
        // Adding the XOR to the shifted AND is a bitwise form of masked + combined, and (flow & 7)
        // + (flow | 7) equals flow + 7; for flow 5 the sum is 12, so flowState becomes 12.
        int sum = (masked ^ combined) + ((combined & masked) << 1);
        flowState = sum % 128;
        if (sum % 2 != 0) {
            return copy;
        }
        callState = (callStateNext + 109) % 128;
        return copy;
    }

    // Decrypts 32-bit word pairs with a 16-round Feistel cipher whose round keys are first passed through reflected helpers.
    private static void decryptString(int[] data, int length, Object[] result) {
        // Any throwable, checked or not, leaves through sneakyThrow, so the method needs no throws
        // clause.
        try {
            // state carries the block index and the left and right halves; the reflected helpers
            // receive this same object, so they can read and change those fields.
            KeyState state = new KeyState();
            char[] block = new char[4];
            // Each int holds two 16-bit chars, so the output buffer has data.length * 2 chars; the
            // requested length must not exceed that.
            char[] out = new char[data.length * 2];
            int[] keys = NativeContext.cipherKeys;
            // Cache key for the reflected key-transform method; once a Method is stored under it,
            // later calls skip class loading and name decoding.
            Integer transformKey = 1108217549;
            Throwable failure;
            decrypt: {
                if (keys != null) {
                    int count = keys.length;
                    int[] transformed = new int[count];
                    // Each key is passed through the cached static method that takes one int; a
                    // failure in lookup or invocation leaves the decrypt block and is handled
                    // after it.
                    for (int k = 0; k < count; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(transformKey);
                            if (method == null) {
                                int classIndex = ExpandableListView.getPackedPositionChild(0L) + 20;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        321 - TextUtils.getOffsetBefore("", 0));
                                byte shift = (byte) 0;
                                byte offset = (byte) shift;
                                Object[] name = new Object[1];
                                decodeMethodName(shift, offset, (byte) (offset + 1), name);
                                // The method is looked up as public with a single int parameter,
                                // and invoke gets a null receiver, so it has to be static.
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(transformKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decrypt;
                        }
                        transformed[k] = value;
                    }
                    keys = transformed;
                }
                // count fixes the number of round keys; with the eighteen-entry table it is 18,
                // which the final steps rely on when they read roundKeys[16] and roundKeys[17].
                int count = keys.length;
                int[] roundKeys = new int[count];
                int[] source = NativeContext.cipherKeys;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] transformed = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = source[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(transformKey);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 20,
                                        (char) View.resolveSizeAndState(0, 0, 0), 321 - TextUtils.getCapsMode("", 0, 0));
                                byte shift = (byte) 0;
                                byte offset = (byte) shift;
                                Object[] name = new Object[1];
                                decodeMethodName(shift, offset, (byte) (offset + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(transformKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decrypt;
                        }
                        transformed[k] = value;
                    }
                    source = transformed;
                }
                // Copies count transformed words into roundKeys; both passes read the same static
                // table, so their lengths match.
                System.arraycopy(source, 0, roundKeys, 0, count);
                // Decryption starts at the first pair, and the block loop ends only when
                // state.index reaches data.length.
                state.index = 0;
                blocks: while (true) {
                    // Each iteration reads data[index] and data[index + 1], so data must have an
                    // even length or the second read runs past the end.
                    if (state.index < data.length) {
                        cipherStateNext = (cipherState + 55) % 128;
                        // The two ints are split into four 16-bit chars and rejoined; for example
                        // 0x12345678 becomes chars 0x1234 and 0x5678, and then left is 0x12340000
                        // + 0x5678 = 0x12345678 again.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are reordered by KeyState.permuteKeys before each block
                        // and again after it, so the order in use depends on how many blocks have
                        // been processed.
                        KeyState.permuteKeys(roundKeys);
                        int round = 0;
                        // Sixteen rounds; each XORs the left half with its round key, feeds the
                        // mixed value to the round function and rotates the halves.
                        while (round < 16) {
                            state.left ^= roundKeys[round];
                            // mixed and the shared state go to the cached four-argument static
                            // method; its int result becomes the new right half while the old
                            // right half moves to the left.
                            int mixed = KeyState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(1258287657);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                            + 18, (char) (MotionEvent.axisFromString("") + 1),
                                            TextUtils.getTrimmedLength("") + 202);
                                    byte shift = (byte) 0;
                                    byte offset = (byte) shift;
                                    Object[] name = new Object[1];
                                    decodeMethodName(shift, offset, offset, name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.cache.put(1258287657, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                            cipherState = (cipherStateNext + 125) % 128;
                        }
                        // Undoes the rotation of the last round, then XORs the halves with the two
                        // remaining round keys before they are split back into chars.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftWord = state.left;
                        int rightWord = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        KeyState.permuteKeys(roundKeys);
                        // Chars are written from index * 2, so the pair at index i fills out[2i]
                        // to out[2i + 3] and pairs do not overlap.
                        out[state.index * 2] = block[0];
                        out[state.index * 2 + 1] = block[1];
                        out[state.index * 2 + 2] = block[2];
                        out[state.index * 2 + 3] = block[3];
                        // The static method k on another loaded class receives state twice;
                        // nothing else in this loop changes state.index, so this call has to
                        // advance it or the loop cannot end.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(463004139);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 19,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        View.MeasureSpec.getMode(0) + 73)).getMethod("k", Object.class, Object.class);
                                ReflectionCache.cache.put(463004139, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Goes back to the index check for the next pair.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            // This break leaves the block loop without building a result, so
                            // control reaches the failure handling below.
                            break;
                        }
                    }
                    // Only the first length chars are kept, so any chars of the last pair beyond
                    // length are dropped.
                    result[0] = new String(out, 0, length);
                    return;
                }
            }
            // Reflection wraps exceptions thrown by invoked methods, so the cause is rethrown when
            // present and the original failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the native context from data and parameters, then the key handle; if any step throws,
     * release runs on the partly built object before the throwable propagates.
     */
    public NativeContext(byte[] data, short[] parameters) {
        try {
            // Both arrays are first passed to NativeBridge.dispatch, each wrapped in nested Object
            // arrays with fixed ids and the current time, before any native call.
            Object[] dispatchArgs = new Object[4];
            dispatchArgs[0] = new Object[]{new Object[]{data}};
            // The millisecond clock is cast to int, so the passed value wraps and may be negative.
            int time = (int) System.currentTimeMillis();
            Integer firstId = (Integer) (dispatchArgs[1] = -1107976137);
            Integer secondId = (Integer) (dispatchArgs[2] = 1107976164);
            dispatchArgs[3] = time;
            Object dataResult = (Object) NativeBridge.dispatch(dispatchArgs, -1501138480, 1501138480,
                    -1107976137);
            Object parametersResult = (Object) NativeBridge.dispatch(new Object[]{new Object[]{new Object[]{parameters}},
                    firstId, secondId, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            try {
                try {
                    if (false) {
                        throw (IdpException) null;
                    }
                    // Recorded before the native call because createRequests sizes its export
                    // buffer from it.
                    keyLength = data.length;
                    PointerByReference contextReference = new PointerByReference();
                    // createContext writes the new native pointer into contextReference; its
                    // status goes to StatusDispatcher before the pointer is read.
                    int contextStatus = NativeBindings.INSTANCE.createContext(contextReference,
                            data, keyLength, parameters, parameters.length);
                    ((Boolean) StatusDispatcher.dispatch(new Object[]{Integer.valueOf(contextStatus)},
                            1985328983, -1985328983, contextStatus)).booleanValue();
                    Pointer contextPointer = contextReference.getValue();
                    // The key is derived from this handle, so the context must be created and
                    // wrapped first.
                    contextHandle = new ContextHandle(contextPointer);
                    PointerByReference keyReference = new PointerByReference();
                    int keyStatus = NativeBindings.INSTANCE.createKey(keyReference, contextHandle);
                    ((Boolean) StatusDispatcher.dispatch(new Object[]{Integer.valueOf(keyStatus)},
                            1985328983, -1985328983, keyStatus)).booleanValue();
                    Pointer keyPointer = keyReference.getValue();
                    keyHandle = new KeyHandle(keyPointer);
                    return;
                } catch (IdpException e) {
                    byte shift = (byte) 0;
                    byte offset = (byte) shift;
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeExceptionMethodName(shift, shift, offset, name);
                        message = (String) IdpException.class.getMethod((String) name[0], null).invoke(e, null);
                    } catch (Throwable reflectionFailure) {
                        Throwable cause = reflectionFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionFailure;
                    }
                    throw new IllegalStateException(message);
                }
            } catch (Throwable e) {
                release();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Exports the native context into a buffer of keyLength * 2 bytes and wraps it with a label
     * decoded from a fixed int array; the buffer goes to NativeBridge.dispatch whether the export
     * succeeds or fails.
     */
    public ExportedContext createRequests() {
        try {
            // Sized from the constructor input; a 16-byte input gives a 32-byte buffer.
            byte[] exported = new byte[keyLength * 2];
            ExportedContext requests;
            try {
                try {
                    if (false) {
                        throw (IdpException) null;
                    }
                    int status = NativeBindings.INSTANCE.exportContext(exported, contextHandle);
                    ((Boolean) StatusDispatcher.dispatch(new Object[]{Integer.valueOf(status)},
                            1985328983, -1985328983, status)).booleanValue();
                    // Four ints give eight chars from decryptString, of which the first
                    // packedPositionChild + 7 are kept as the label.
                    int[] encrypted = {-443104919, 1170868894, 1979668914, -733044133};
                    int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                    Object[] decrypted = new Object[1];
                    decryptString(encrypted, packedPositionChild + 7, decrypted);
                    // The label is interned, so equal labels share one String instance.
                    requests = new ExportedContext(exported, ((String) decrypted[0]).intern(), false);
                } catch (IdpException e) {
                    byte shift = (byte) 0;
                    byte offset = (byte) shift;
                    String message;
                    try {
                        Object[] name = new Object[1];
                        decodeExceptionMethodName(shift, shift, offset, name);
                        message = (String) IdpException.class.getMethod((String) name[0], null).invoke(e, null);
                    } catch (Throwable reflectionFailure) {
                        Throwable cause = reflectionFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectionFailure;
                    }
                    throw new IllegalStateException(message);
                }
            } catch (Throwable e) {
                // On failure the export buffer is still passed to the bridge with the same ids as
                // on success, and then the throwable is rethrown.
                Object[] dispatchArgs = new Object[4];
                dispatchArgs[0] = new Object[]{exported};
                int time = (int) System.currentTimeMillis();
                dispatchArgs[1] = -1791067136;
                dispatchArgs[2] = 1791067151;
                dispatchArgs[3] = time;
                Object dispatchResult = (Object) NativeBridge.dispatch(dispatchArgs, -1501138480, 1501138480,
                        -1791067136);
                throw e;
            }
            Object[] wrapped = {exported};
            int time = (int) System.currentTimeMillis();
            Object dispatchResult = (Object) NativeBridge.dispatch(new Object[]{wrapped,
                    Integer.valueOf(-1791067136), Integer.valueOf(1791067151), Integer.valueOf(time)}, -1501138480,
                    1501138480, -1791067136);
            int flow = NativeContext.flowStateNext;
            int masked = flow & 0x2b;
            int combined = flow | 0x2b;
            // The XOR and shifted AND add masked to combined, which equals flow + 43; for flow 10
            // flowState becomes 53.
            flowState = ((masked ^ combined) + ((combined & masked) << 1)) % 128;
            return requests;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * This returns keyHandle, the key derived from the context, not the context itself;
     * getContextHandle returns the context.
     */
    @Override
    public Pointer getContextPointer() {
        int flow = NativeContext.flowStateNext;
        int toggled = flow & ~0x6f | ~flow & 0x6f;
        int carry = -(-((flow & 0x6f) << 1));
        // toggled is flow ^ 0x6f and carry is the doubled common bits, so sum equals flow + 111;
        // for flow 2 it is 113, which is odd and picks the first counter branch.
        int sum = (toggled ^ carry) + ((carry & toggled) << 1);
        int next = sum % 128;
        flowState = next;
        if (sum % 2 != 0) {
            callStateNext = (callState + 103) % 128;
        } else {
            callState = (callStateNext + 17) % 128;
        }
        KeyHandle handle = keyHandle;
        // This equals next + 21, so for next 113 the step is 134 and flowStateNext becomes 6.
        int step = (next & ~0x15 | ~next & 0x15) - ~((next & 0x15) << 1) - 1;
        NativeContext.flowStateNext = step % 128;
        if (step % 2 == 0) {
            return handle;
        }
        callStateNext = (callState + 51) % 128;
        return handle;
    }

    /**
     * Returns the native context handle that the constructor created and createRequests exports.
     */
    public Pointer getContextHandle() {
        int current = callStateNext;
        callState = (current + 7) % 128;
        int advanced = current + 39;
        int callNext = callState = advanced % 128;
        int parity = advanced % 2;
        int flow = NativeContext.flowStateNext;
        int masked = flow & 0x3f;
        int doubled = (flow ^ 0x3f | masked) << 1;
        int negated = -((flow | 0x3f) & ~masked);
        int sum = (doubled & negated) + (negated | doubled);
        flowState = sum % 128;
        int next = (callNext + 3) % 128;
        callStateNext = next;
        if (sum % 2 != 0) {
            throw null;
        }
        next += 107;
        callStateNext = ((callState = next % 128) + 81) % 128;
        return contextHandle;
    }

    /**
     * Creates a new instance by exporting this context with createRequests and passing the
     * export's string form to NativeContextFactory.fromString; copy and clone depend on fromString
     * accepting what ExportedContext.toString produces.
     */
    public NativeContext createWrapper() {
        NativeContext.callState = (callStateNext + 121) % 128;
        NativeContext copy = new NativeContextFactory().fromString(createRequests().toString());
        int call = NativeContext.callState;
        int step = call + 119;
        callStateNext = step % 128;
        if (step % 2 == 0) {
            int flow = NativeContext.flowState;
            int masked = flow & 0x5f;
            int mixed = ((flow | 0x5f) & ~masked) % ~-(-(masked << 1));
            flowStateNext = mixed / 10649;
            if (mixed / 3 != 0) {
                return copy;
            }
        } else {
            int flow = NativeContext.flowState;
            int masked = flow & 0x61;
            int mixed = ((flow | 0x61) & ~masked) - ~-(-(masked << 1)) - 1;
            flowStateNext = mixed % 128;
            if (mixed % 2 != 0) {
                return copy;
            }
        }
        call += 19;
        callStateNext = call % 128;
        int parity = call % 2;
        return copy;
    }

    // Releases the native context and then the derived key handle.
    @Override
    @MethodMarker
    public void release() {
        try {
            int flow = NativeContext.flowStateNext;
            // (flow & 0x73) + (flow | 0x73) equals flow + 115; for flow 10 the sum is 125.
            int sum = (flow & 0x73) + (flow | 0x73);
            flowState = sum % 128;
            if (sum % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Throwable failure;
            cleanup: {
                // Each handle is released only when set, so a call from the constructor's failure
                // path skips a handle that was never created.
                if (contextHandle != null) {
                    try {
                        if (false) {
                            throw (IdpException) null;
                        }
                        // Status handling mirrors the constructor: an IdpException becomes an
                        // IllegalStateException carrying the message read through the decoded
                        // method.
                        int status = NativeBindings.INSTANCE.releaseContext(contextHandle);
                        ((Boolean) StatusDispatcher.dispatch(new Object[]{Integer.valueOf(status)},
                                1985328983, -1985328983, status)).booleanValue();
                    } catch (IdpException e) {
                        String message;
                        try {
                            byte shift = (byte) 0;
                            Object[] name = new Object[1];
                            decodeExceptionMethodName(shift, shift, (byte) shift, name);
                            message = (String) IdpException.class.getMethod((String) name[0], null).invoke(e, null);
                        } catch (Throwable reflectionFailure) {
                            // A reflection failure while reading the message leaves the cleanup
                            // block and is rethrown after it, unwrapped to its cause when it has
                            // one.
                            failure = reflectionFailure;
                            break cleanup;
                        }
                        throw new IllegalStateException(message);
                    }
                    int contextFlow = NativeContext.flowStateNext;
                    flowState = (((contextFlow ^ 0x69 | contextFlow & 0x69) << 1)
                            - ~-(contextFlow & ~0x69 | ~contextFlow & 0x69) - 1) % 128;
                }
                keyRelease: {
                    // Runs after the context release; if that release throws, the key release is
                    // skipped.
                    if (keyHandle != null) {
                        int keyFlow = NativeContext.flowStateNext;
                        int masked = keyFlow & 0x13;
                        int mixed = masked - ~-(-(keyFlow ^ 0x13 | masked)) - 1;
                        flowState = mixed % 128;
                        int parity = mixed % 2;
                        IdpException error;
                        keyFailure: {
                            try {
                                if (false) {
                                    throw (IdpException) null;
                                }
                                if (parity == 0) {
                                    int status = NativeBindings.INSTANCE.releaseKey(keyHandle);
                                    ((Boolean) StatusDispatcher.dispatch(new Object[]{Integer.valueOf(status)},
                                            1985328983, -1985328983, status)).booleanValue();
                                    break keyRelease;
                                }
                                int status = NativeBindings.INSTANCE.releaseKey(keyHandle);
                                ((Boolean) StatusDispatcher.dispatch(new Object[]{Integer.valueOf(status)},
                                        1985328983, -1985328983, status)).booleanValue();
                            } catch (IdpException e) {
                                error = e;
                                break keyFailure;
                            }
                            try {
                                try {
                                    if (false) {
                                        throw (IdpException) null;
                                    }
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (IdpException e) {
                                    error = e;
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // An IdpException from releaseKey is turned into an IllegalStateException
                        // the same way as for the context.
                        String message;
                        try {
                            byte shift = (byte) 0;
                            Object[] name = new Object[1];
                            decodeExceptionMethodName(shift, shift, (byte) shift, name);
                            message = (String) IdpException.class.getMethod((String) name[0], null).invoke(error, null);
                        } catch (Throwable reflectionFailure) {
                            failure = reflectionFailure;
                            break cleanup;
                        }
                        throw new IllegalStateException(message);
                    }
                }
                int endFlow = NativeContext.flowStateNext;
                int masked = endFlow & 0xf;
                int cleared = (endFlow | 0xf) & ~masked;
                int doubled = masked << 1;
                // cleared is endFlow ^ 0xf and doubled holds the shared low bits shifted, so the
                // result is (endFlow + 15) % 128.
                flowState = ((cleared ^ doubled) + ((cleared & doubled) << 1)) % 128;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills the table that decodeMethodName steps through.
     */
    static void initMethodNameData() {
        methodNameData = new byte[]{34, -80, -113, -5};
        methodNameSeed = 225;
    }

    /**
     * Eighteen entries, one for each round key index that decryptString reads.
     */
    static void initCipherKeys() {
        cipherKeys = new int[]{0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0};
    }

    /**
     * Thirteen bytes; with zero seeds decodeExceptionMethodName reads entries 4 through 12.
     */
    static void initExceptionNameData() {
        exceptionNameData = new byte[]{103, -121, 124, -98, -5, -22, 32, -31, -21, -7, 11, -13, -5};
        exceptionNameSeed = 210;
    }

    /**
     * Builds a string byte by byte: length is 1 - lengthSeed * 4, the first byte is 108 -
     * valueSeed * 6, and each later byte subtracts the next table entry, starting after index 3 -
     * indexSeed * 3. With lengthSeed 0, as at every call here, length is 1 and the loop returns
     * before reading the table.
     */
    private static void decodeMethodName(short indexSeed, byte lengthSeed, int valueSeed, Object[] result) {
        int length = 1 - lengthSeed * 4;
        int index = 3 - indexSeed * 3;
        byte[] source = NativeContext.methodNameData;
        int current = 108 - valueSeed * 6;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            current = index + -length;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            bytes[position] = (byte) current;
            if (nextPosition == length) {
                // The hibyte constructor turns each byte into one char with a zero high byte, so
                // no charset is involved.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = nextPosition;
            current += -delta;
        }
    }

    /**
     * Uses the same scheme with length 10 - lengthSeed * 4, a start of 103 - valueSeed * 4 and a
     * further 7 subtracted per step; the index starts at 4 - indexSeed * 4 and advances after each
     * read, so zero seeds read entries 4 through 12 for ten bytes.
     */
    private static void decodeExceptionMethodName(byte indexSeed, int lengthSeed, byte valueSeed, Object[] result) {
        int length = 10 - lengthSeed * 4;
        int index = 4 - indexSeed * 4;
        byte[] source = exceptionNameData;
        byte[] bytes = new byte[length];
        int current = 103 - valueSeed * 4;
        int position;
        if (source == null) {
            current = index++ + -current - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) current;
            if (nextPosition == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            current = current + -delta - 7;
            position = nextPosition;
        }
    }

    /**
     * The unchecked cast to T is erased, so the throwable is rethrown as is and a checked
     * exception escapes without a throws clause; the RuntimeException return type lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pointer subclass over the native context address; when it is collected, its finalizer calls
     * finalizeContext on itself and then the Pointer finalizer.
     */
    class ContextHandle extends Pointer {
        private static byte[] nameData = null;
        private static int nameSeed = 0;
        private static int state;
        private static int stateNext;

        static {
            initNameData();
            state = 0;
            stateNext = 1;
        }

        ContextHandle(Pointer pointer) {
            // Copies only the raw address, so this object and the given Pointer refer to the same
            // native memory.
            super(Pointer.nativeValue(pointer));
        }

        @Override
        public void finalize() {
            try {
                int step = stateNext;
                // (step & 0xb) + (step | 0xb) equals step + 11; for stateNext 1 the sum is 12,
                // which is even, so the first finalizeContext branch runs.
                int sum = (step & 0xb) + (step | 0xb);
                state = sum % 128;
                int parity = sum % 2;
                finished: {
                    Throwable failure;
                    released: {
                        try {
                            try {
                                if (false) {
                                    throw (IdpException) null;
                                }
                                if (parity == 0) {
                                    int status = NativeBindings.INSTANCE.finalizeContext(this);
                                    ((Boolean) StatusDispatcher.dispatch(new Object[]{Integer.valueOf(status)},
                                            1985328983, -1985328983, status)).booleanValue();
                                    break released;
                                }
                                int status = NativeBindings.INSTANCE.finalizeContext(this);
                                ((Boolean) StatusDispatcher.dispatch(new Object[]{Integer.valueOf(status)},
                                        1985328983, -1985328983, status)).booleanValue();
                            } catch (IdpException e) {
                                byte shift = (byte) 0;
                                byte offset = (byte) shift;
                                String message;
                                try {
                                    Object[] name = new Object[1];
                                    decodeExceptionMethodName(shift, offset, offset, name);
                                    message = (String) IdpException.class.getMethod((String) name[0], null).invoke(e, null);
                                } catch (Throwable reflectionFailure) {
                                    Throwable cause = reflectionFailure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw reflectionFailure;
                                }
                                throw new IllegalStateException(message);
                            }
                        } catch (Throwable e) {
                            try {
                                super.finalize();
                            } catch (Throwable ignored) {}
                            throw e;
                        }
                        try {
                            super.finalize();
                            throw null;
                        } catch (Throwable e) {
                            failure = e;
                            break finished;
                        }
                    }
                    try {
                        super.finalize();
                    } catch (Throwable e) {
                        failure = e;
                        break finished;
                    }
                    int current = stateNext;
                    int toggled = current ^ 0x7b;
                    state = (((current & 0x7b | toggled) << 1) - ~-toggled - 1) % 128;
                }
                int current = state;
                int masked = current & 3;
                int combined = current ^ 3 | masked;
                stateNext = ((masked & combined) + (combined | masked)) % 128;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Thirteen bytes, which covers the decoder's read range of entries 4 to 12 for zero seeds.
         */
        static void initNameData() {
            nameData = new byte[]{37, -109, -11, 22, 5, 22, -32, 31, 21, 7, -11, 13, 5};
            nameSeed = 228;
        }

        /**
         * Builds scaled + 10 bytes, ten for zero seeds: each step adds the next nameData entry and
         * subtracts 7, starting from 103 - valueSeed * 4 at index 4 - indexSeed * 3; unlike the
         * outer class's decoder, the entry is added rather than subtracted.
         */
        private static void decodeExceptionMethodName(short valueSeed, byte indexSeed, int lengthSeed, Object[] result) {
            int index = 4 - indexSeed * 3;
            byte[] source = nameData;
            int current = 103 - valueSeed * 4;
            int scaled = lengthSeed * 4;
            byte[] bytes = new byte[scaled + 10];
            int last = scaled + 9;
            int position = -1;
            if (source == null) {
                index++;
                current = current + last - 7;
            }
            while (true) {
                position++;
                bytes[position] = (byte) current;
                if (position == last) {
                    result[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[index];
                index++;
                current = current + delta - 7;
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Pointer subclass over the native key address; its finalizer calls finalizeKey on itself
     * before the Pointer finalizer.
     */
    class KeyHandle extends Pointer {
        private static byte[] nameData = null;
        private static int nameSeed = 0;
        private static int state;
        private static int stateNext;

        static {
            initNameData();
            state = 0;
            stateNext = 1;
        }

        KeyHandle(Pointer pointer) {
            super(Pointer.nativeValue(pointer));
        }

        /**
         * A failure in finalizeKey still runs super.finalize before the throwable escapes through
         * sneakyThrow.
         */
        @Override
        public void finalize() {
            try {
                int step = stateNext;
                state = (((step | 0x1d) << 1) - (step & ~0x1d | ~step & 0x1d)) % 128;
                try {
                    try {
                        if (false) {
                            throw (IdpException) null;
                        }
                        int status = NativeBindings.INSTANCE.finalizeKey(this);
                        ((Boolean) StatusDispatcher.dispatch(new Object[]{Integer.valueOf(status)},
                                1985328983, -1985328983, status)).booleanValue();
                    } catch (IdpException e) {
                        byte shift = (byte) 0;
                        byte offset = (byte) shift;
                        byte seed = (byte) offset;
                        String message;
                        try {
                            Object[] name = new Object[1];
                            decodeExceptionMethodName(shift, offset, seed, name);
                            message = (String) IdpException.class.getMethod((String) name[0], null).invoke(e, null);
                        } catch (Throwable reflectionFailure) {
                            Throwable cause = reflectionFailure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw reflectionFailure;
                        }
                        throw new IllegalStateException(message);
                    }
                } catch (Throwable e) {
                    try {
                        super.finalize();
                    } catch (Throwable ignored) {}
                    throw e;
                }
                finished: {
                    try {
                        super.finalize();
                    } catch (Throwable e) {
                        break finished;
                    }
                    int current = stateNext;
                    int masked = current & 9;
                    int combined = current ^ 9 | masked;
                    state = ((masked & combined) + (combined | masked)) % 128;
                }
                int next = stateNext + 15;
                state = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Thirteen bytes, enough for the decoder's reads of entries 4 to 12 with zero seeds.
         */
        static void initNameData() {
            nameData = new byte[]{25, 8, -112, 44, 5, 22, -32, 31, 21, 7, -11, 13, 5};
            nameSeed = 45;
        }

        /**
         * Length is 10 - lengthSeed * 3 and the start value is 103 + valueSeed * 2. The first byte
         * is written before any table read, and each later byte adds the next nameData entry minus
         * 7, so zero seeds read entries 4 through 12 and never index 13.
         */
        private static void decodeExceptionMethodName(int valueSeed, int lengthSeed, byte indexSeed, Object[] result) {
            int index = indexSeed * 2 + 4;
            byte[] source = nameData;
            int current = valueSeed * 2 + 103;
            int scaled = lengthSeed * 3;
            byte[] bytes = new byte[10 - scaled];
            int last = 9 - scaled;
            decoded: {
                int delta;
                int position;
                if (source == null) {
                    delta = current;
                    current = last;
                    position = 0;
                } else {
                    int slot = 0;
                    bytes[slot] = (byte) current;
                    position = slot + 1;
                    if (slot == last) {
                        break decoded;
                    }
                    delta = source[index];
                }
                while (true) {
                    index++;
                    current = current + delta - 7;
                    int slot = position;
                    bytes[slot] = (byte) current;
                    position = slot + 1;
                    if (slot == last) {
                        break;
                    }
                    delta = source[index];
                }
            }
            result[0] = new String(bytes, 0);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
