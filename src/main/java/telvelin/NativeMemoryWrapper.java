/*
 * Wraps JNA native buffers in three groups, for byte input, int input and a result, and passes
 * them to a native export that produces one int. Each group has a data buffer, a ref cell holding
 * the data buffer's address plus an offset, and a handle cell holding the ref's address XOR a
 * constant; only the three handles reach the native call. allocateBytes or storePointer must run,
 * and allocateInts or writeInts must run, before compute, which throws IOException when either
 * input handle is null. Sizes, offsets and handle masks come from dispatch, and for some selectors
 * its answer depends on static counters that most methods advance. release, also called from
 * finalize, hands each group to its own release method.
 */
package telvelin;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.Permutation;

/**
 * Keeps JNA-allocated byte, int and result buffers and hands them to a native routine.
 */
public class NativeMemoryWrapper {
    /**
     * Byte table read by decodeName, installed empty by initNameTable. decodeString asks
     * decodeName only for one-character names, and the decodeName loop returns before it reads any
     * entry, so the empty table is never indexed.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    /**
     * Key for decodeString: XORed with a fixed constant before Permutation.expand, and passed
     * unchanged as the third argument of each per-character call. It is set by initKey during
     * static initialization, before any decoding can run.
     */
    private static long stringKey;
    /**
     * Parity counter for decodeString only. Nothing in this class reassigns textState after the
     * static block, so it stays 1, and textCounter receives 1 + 29 = 30 or 1 + 33 = 34, both even.
     */
    private static int textCounter;
    private static int textState;
    /**
     * flowCounter and flowState are shared by all instances and advanced by most methods. Each
     * update usually stores the other counter plus a constant, reduced with % 128, and the parity
     * of the raw sum chooses between two branches.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * branchCounter and branchState work like the flow pair, but they also decide values, not just
     * paths. dispatch reads them to choose what selectors 2, 3, 5 and 6 return, so the same call
     * can produce a different padding or offset depending on which methods ran before it.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * Element count passed to the last allocateBytes call, which stores it before any buffer work.
     */
    private int byteCount = 0;
    /**
     * Byte data buffer of count bytes plus bytePadding(). The native side does not receive it
     * directly; byteBufferRef points into it at byteOffset() past its start.
     */
    private NativeBuffer byteBuffer = null;
    /**
     * Native-long-sized cell whose offset 0 holds the address of byteBuffer plus byteOffset().
     * After storePointer it holds the caller's pointer instead.
     */
    private NativeBuffer byteBufferRef = null;
    /**
     * Long cell built by dispatch selector 8, holding byteBufferRef's address XOR 0x15854b9.
     * compute requires it to be non-null and passes it to the native export as the second handle.
     */
    private NativeBuffer byteBufferHandle = null;
    /**
     * Number of ints last requested from allocateInts; readInts returns an array of exactly this
     * length.
     */
    private int intCount = 0;
    /**
     * Int data buffer of 4 * intCount bytes plus intPadding(); intBufferRef points into it at
     * intOffset() past its start.
     */
    private NativeBuffer intBuffer = null;
    /**
     * Native-long-sized cell whose offset 0 holds intBuffer's address plus intOffset().
     */
    private NativeBuffer intBufferRef = null;
    /**
     * Long cell built by dispatch selector 1, holding intBufferRef's address XOR 0x1b9771ab.
     * compute requires it and passes it as the third handle.
     */
    private NativeBuffer intBufferHandle = null;
    /**
     * Result buffer rebuilt by every compute call. compute reads one int from it at the selector 3
     * offset after the native call returns.
     */
    private NativeBuffer resultBuffer = null;
    /**
     * Native-long-sized cell holding resultBuffer's address plus the dispatchOffset value, 66 or
     * 88.
     */
    private NativeBuffer resultBufferRef = null;
    /**
     * Long cell from dispatch's default case, holding resultBufferRef's address XOR 0x130a42a9. It
     * is passed to the native export as the first handle.
     */
    private NativeBuffer resultBufferHandle = null;

    static {
        // The name table and the string key are installed first, so both exist before any static
        // method can use them. The counters then start at 0 and 1.
        initNameTable();
        textCounter = 0;
        textState = 1;
        flowCounter = 0;
        flowState = 1;
        initKey();
        branchCounter = 0;
        branchState = 1;
        // Replaces the 0 assigned above. flowState is 1 at this point, so the first method call
        // starts with flowCounter 16 and flowState 1.
        flowCounter = (flowState + 15) % 128;
    }

    // Selects an operation from the three encoded selector arguments.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        try {
            int state = flowState;
            int i3 = (state + 75) % 128;
            flowCounter = i3;
            int i4 = ~i1;
            int i5 = ~i2;
            // Boxed 0L, used as the offset argument of setLong: the masked address is written at
            // offset 0 of a fresh 8-byte cell by cases 1 and 8 and by the default case.
            Long zero = 0L;
            Throwable failure;
            // The selector reduces to i + i1. Checking all eight bit combinations of i, i1 and i2,
            // the weighted terms add up to the bits of i plus the bits of i1, and every
            // contribution from i2 cancels. So 1205985732 with -1205985724 selects case 8, and
            // 1651042722 with -1651042719 selects case 3. Callers pass
            // System.identityHashCode(this) as i2, which never changes the choice.
            switch (i * 319 + i1 * -317 + (~(~i | i2) | i4) * -318 + (~(i4 | i2) | ~(i5 | i | i1)) * 318
                    + (~(i | (i4 | i5)) | ~(i1 | i | i2)) * 318) {
                // Builds the int group's handle. The new cell receives args[1] XOR 0x1b9771ab at
                // offset 0; allocateInts passes intBufferRef's address as args[1].
                case 1:
                    {
                        NativeMemoryWrapper self = (NativeMemoryWrapper) args[0];
                        long longValue = ((Number) args[1]).longValue();
                        // self.new is required because NativeBuffer is an inner class, so every
                        // buffer belongs to a wrapper instance. Native.getNativeSize(long.class)
                        // is 8 bytes.
                        NativeBuffer buffer = self.new NativeBuffer(Native.getNativeSize(long.class));
                        flowState = (flowCounter + 109) % 128;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = longValue ^ 0x1b9771abL;
                            callArgs[0] = zero;
                            // setLong(offset, value) is looked up and invoked reflectively. If it
                            // fails, the Throwable is kept and the break leads to the shared
                            // unwrapping code after the switch.
                            NativeBuffer.class.getMethod("setLong", long.class, long.class).invoke(buffer, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        int current = branchState;
                        // (c ^ 0x7c) + ((c & 0x7c) << 1) equals c + 124, so the trailing - 1 makes
                        // this branchState + 123, reduced with % 128.
                        branchCounter = ((current ^ 0x7c) + ((current & 0x7c) << 1) - 1) % 128;
                        return buffer;
                    }
                // Padding for the int buffer, reached through intPadding. The doubled-OR-minus-XOR
                // form equals branchCounter + 49. For example, branchCounter 0 gives 49, which is
                // odd, so 133 is returned; an even sum returns 910 instead.
                case 2:
                    {
                        NativeMemoryWrapper self = (NativeMemoryWrapper) args[0];
                        int i6 = flowState = (i3 + 123) % 128;
                        int counter = branchCounter;
                        int i7 = ((counter | 0x31) << 1) - (counter ^ 0x31);
                        branchState = i7 % 128;
                        int i8;
                        if (i7 % 2 == 0) {
                            i3 += 119;
                            flowState = i3 % 128;
                            i8 = 910;
                        } else {
                            flowState = i6;
                            i8 = 133;
                        }
                        return i8;
                    }
                // Offset inside the result buffer, used by dispatchOffset and by compute's final
                // read. The masked expression equals branchState + 81. With branchState 1 the sum
                // is 82, which is even, so 88 is returned; an odd sum returns 66.
                case 3:
                    {
                        NativeMemoryWrapper self = (NativeMemoryWrapper) args[0];
                        int current = branchState;
                        int i6 = (current & ~0x51 | ~current & 0x51) - ~-(-((current & 0x51) << 1)) - 1;
                        branchCounter = i6 % 128;
                        int i7;
                        if (i6 % 2 != 0) {
                            state += 73;
                            flowCounter = state % 128;
                            i7 = 66;
                        } else {
                            i7 = 88;
                        }
                        return i7;
                    }
                // Byte-buffer padding: headerOffset supplies 125 on its returning path.
                case 4:
                    return headerOffset(args);
                // Offset of the int data, used by intOffset, readInts and writeInts. -2 - ~x
                // equals x - 1, so the value tested is branchCounter + 11. branchCounter 0 gives
                // 11, which is odd, and 94 is returned; an even value returns 125.
                case 5:
                    {
                        NativeMemoryWrapper self = (NativeMemoryWrapper) args[0];
                        state += 37;
                        flowCounter = state % 128;
                        int counter = branchCounter;
                        int i6 = -2 - ~(((counter | 0xc) << 1) - (counter ^ 0xc));
                        branchState = i6 % 128;
                        return i6 % 2 == 0 ? 125 : 94;
                    }
                // Input to the result buffer size, reached through resultSize.
                case 6:
                    {
                        NativeMemoryWrapper self = (NativeMemoryWrapper) args[0];
                        i3 += 31;
                        flowState = i3 % 128;
                        if (i3 % 2 == 0) {
                            int i6 = 2 / 2;
                        }
                        int current = branchState;
                        int i6 = current ^ 0x21;
                        int i7 = (current & 0x21 | i6) << 1;
                        int i8 = -i6;
                        // i7 is twice (c | 0x21) and i8 is -(c ^ 0x21), and their sum is c + 33.
                        // With branchState 1 that gives 34, which is even, so 139 is returned; an
                        // odd sum returns 15670.
                        int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
                        branchCounter = i9 % 128;
                        return i9 % 2 != 0 ? 15670 : 139;
                    }
                // Offset of the byte data inside byteBuffer: trailerOffset supplies 86.
                case 7:
                    return trailerOffset(args);
                // Builds the byte group's handle: args[1] XOR 0x15854b9 is written at offset 0 of
                // a new 8-byte cell. allocateBytes passes byteBufferRef's address as args[1].
                case 8:
                    {
                        NativeMemoryWrapper self = (NativeMemoryWrapper) args[0];
                        long longValue = ((Number) args[1]).longValue();
                        NativeBuffer buffer = self.new NativeBuffer(Native.getNativeSize(long.class));
                        flowCounter = (flowState + 79) % 128;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = longValue ^ 0x15854b9L;
                            callArgs[0] = zero;
                            NativeBuffer.class.getMethod("setLong", long.class, long.class).invoke(buffer, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        int counter = branchCounter;
                        int i6 = counter & 1;
                        branchState = (((counter | 1) & ~i6) + (i6 << 1)) % 128;
                        return buffer;
                    }
                // Builds the result group's handle, storing args[1] XOR 0x130a42a9. compute
                // reaches this case with selector 0, from 1550520639 plus -1550520639, because no
                // case matches 0.
                default:
                    {
                        NativeMemoryWrapper self = (NativeMemoryWrapper) args[0];
                        long longValue = ((Number) args[1]).longValue();
                        NativeBuffer buffer = self.new NativeBuffer(Native.getNativeSize(long.class));
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = longValue ^ 0x130a42a9L;
                            callArgs[0] = zero;
                            NativeBuffer.class.getMethod("setLong", long.class, long.class).invoke(buffer, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        flowCounter = (flowState + 61) % 128;
                        int counter = branchCounter;
                        int i6 = counter & 0x29;
                        int i7 = -(-(counter ^ 0x29 | i6));
                        branchState = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                        return buffer;
                    }
            }
            // Reached only through the breaks taken after a failed setLong. When reflection
            // wrapped the error, the wrapped cause is thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow lets checked exceptions leave this method unwrapped and undeclared.
            throw rethrow(t);
        }
    }

    /**
     * Uses only args[0] and ignores its own selector arguments. It always asks dispatch for
     * selector 3 (1651042722 plus -1651042719), so it returns the result-buffer offset of 66 or
     * 88.
     */
    public static Object dispatchOffset(Object[] args, int i, int i1, int i2) {
        Object[] callArgs = new Object[1];
        NativeMemoryWrapper self = (NativeMemoryWrapper) (callArgs[0] = (NativeMemoryWrapper) args[0]);
        flowState = (flowCounter + 41) % 128;
        int intValue = ((Integer) dispatch(callArgs, 1651042722, -1651042719, System.identityHashCode(self)))
                .intValue();
        flowCounter = (flowState + 83) % 128;
        return intValue;
    }

    /**
     * Frees the native memory held by the groups when the wrapper is collected, through the same
     * release path as an explicit call. The release methods skip fields that are already null.
     */
    @Override
    protected void finalize() {
        int counter = branchCounter;
        int i = ((counter ^ 0xf | counter & 0xf) << 1)
                - ~-(counter & ~0xf | ~counter & 0xf) - 1;
        branchState = i % 128;
        if (i % 2 == 0) {
            flowCounter = (flowState + 67) % 128;
            release();
            ((Object) null).hashCode();
            throw null;
        }
        flowState = (flowCounter + 117) % 128;
        release();
        int i1 = (flowCounter + 73) % 128;
        flowState = i1;
        int current = branchState;
        int i2 = current & 0x13;
        int i3 = current ^ 0x13 | i2;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            i1 += 83;
            flowCounter = i1 % 128;
        }
    }

    // Decodes an encoded string; the result is stored in out[0].
    private static void decodeString(String s, int i, Object[] out) {
        try {
            Object source = s;
            // textState stays 1, so i1 is 30 and even, and this branch converts a non-null s into
            // a char array. A null s is passed on as null.
            int i1 = textState + 29;
            textCounter = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 66 / 0;
                if (s != null) {
                    source = s.toCharArray();
                }
            } else if (s != null) {
                source = s.toCharArray();
            }
            char[] chars = (char[]) source;
            Permutation permutation = new Permutation();
            // Permutation.expand receives the mixed key, the characters and i, and returns the
            // working array. Its first four entries act as a repeating key, and the text itself
            // starts at index 4.
            char[] decoded = Permutation.expand(stringKey ^ 0x8e15169b8d5dc8d3L, chars, i);
            permutation.position = 4;
            // The loop body never assigns position. Only the second reflective call receives the
            // Permutation object, so the loop relies on that call to move position forward.
            while (permutation.position < decoded.length) {
                permutation.offset = permutation.position - 4;
                int i2 = permutation.position;
                // Each entry is XORed with one of the four key entries before the cached method
                // sees it. Position 6, for example, uses decoded[2], and the offset passed
                // alongside is 6 - 4 = 2.
                long l = decoded[permutation.position] ^ decoded[permutation.position % 4];
                long l1 = permutation.offset;
                long key = stringKey;
                Throwable failure;
                step: {
                    char charValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = l1;
                        callArgs[0] = l;
                        // Method objects are cached in ReflectionCache under a fixed int key. The
                        // class lookup and the name building in this block therefore run only when
                        // the cache has no entry.
                        Object method = ReflectionCache.cache.get(-336520069);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 19,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 238);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), nameOut);
                            // decodeName was asked for a one-character name. The lookup must list
                            // three long parameters to match the three boxed longs in callArgs.
                            method = owner.getMethod((String) nameOut[0], long.class, long.class, long.class);
                            ReflectionCache.cache.put(-336520069, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Overwrites the current position with the decoded character. Indices 0 to 3
                    // are never written by the loop, so the XOR key read by later positions stays
                    // unchanged.
                    decoded[i2] = charValue;
                    try {
                        // The same Permutation is passed as both arguments to the second cached
                        // method. Its lookup declares two Object parameters, so any object type is
                        // accepted.
                        Object[] callArgs = {permutation, permutation};
                        Object method = ReflectionCache.cache.get(-1308591893);
                        if (method == null) {
                            int i3 = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char c = (char) (android.os.Process.myTid() >> 22);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class owner = (Class) ReflectionCache.loadClass(i3, c,
                                    303 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // continue skips the failure handling; the loop test then reads whatever
                        // position the call left behind.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Reached only after a failed reflective call. The cause is unwrapped the same way
                // as in dispatch.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key entries: a working array of length n becomes a string of n - 4
            // characters.
            String s1 = new String(decoded, 4, decoded.length - 4);
            // With textState 1, i2 is 34, which is even, so the path that stores the string in
            // out[0] runs.
            int i2 = textState + 33;
            textCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 40 / 0;
                out[0] = s1;
                return;
            }
            out[0] = s1;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Supplies the byte padding of 125 for dispatch selector 4. args[0] is cast but not otherwise
     * used, and the surrounding arithmetic advances the shared counters.
     */
    private static Object headerOffset(Object[] args) {
        int i = flowState + 95;
        int i1 = i % 128;
        flowCounter = i1;
        if (i % 2 != 0) {
            NativeMemoryWrapper self = (NativeMemoryWrapper) args[0];
        } else {
            NativeMemoryWrapper self = (NativeMemoryWrapper) args[0];
        }
        i1 += 109;
        int i2 = i1 % 128;
        flowState = i2;
        int counter = branchCounter;
        // (c & 0x39) + (c | 0x39) equals c + 57. For example, branchCounter 10 gives 67, which is
        // odd, so flowCounter is advanced again.
        int i3 = (counter & 0x39) + (counter | 0x39);
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            flowCounter = (i2 + 101) % 128;
        }
        int i4 = (counter & 0x1d) + (counter | 0x1d);
        branchState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 12 / 0;
            return 125;
        }
        i2 += 103;
        flowCounter = i2 % 128;
        int i5 = i2 % 2;
        return 125;
    }

    /**
     * Supplies the byte data offset of 86 for dispatch selector 7. The rest of the body updates
     * the shared counters.
     */
    private static Object trailerOffset(Object[] args) {
        NativeMemoryWrapper self = (NativeMemoryWrapper) args[0];
        int counter = flowCounter;
        int i = counter + 99;
        flowState = i % 128;
        if (i % 2 == 0) {
            int current = branchState;
            int i1 = current & ~0x25 | ~current & 0x25;
            int i2 = (current & 0x25) + 1;
            int i3 = (i1 & i2) << (i2 | i1);
            branchCounter = i3 >> 26166;
            if (i3 / 5 != 0) {
                counter += 61;
                flowState = counter % 128;
            }
        } else {
            int current = branchState;
            int i1 = current & ~7 | ~current & 7;
            int i2 = (current & 7) << 1;
            // i1 is c ^ 7 and i2 is twice c & 7, so i3 equals c + 7. With branchState 1 the sum is
            // 8, which is even, and flowState is left as set above.
            int i3 = (i1 & i2) + (i2 | i1);
            branchCounter = i3 % 128;
            if (i3 % 2 != 0) {
                counter += 61;
                flowState = counter % 128;
            }
        }
        // This update runs on both branches, so flowCounter always ends at flowState + 69, reduced
        // with % 128, before the final parity test.
        int i1 = (flowState + 69) % 128;
        flowCounter = i1;
        int i2 = branchState + 13;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        i1 += 103;
        flowState = i1 % 128;
        return 86;
    }

    /**
     * Tears down the byte group: byteBuffer first, then byteBufferRef, then byteBufferHandle, with
     * null fields skipped. Where a dispose is attempted, the field is set to null whether or not
     * dispose throws.
     */
    protected void releaseByteBuffers() {
        try {
            int counter = flowCounter;
            flowState = (counter + 17) % 128;
            int current = branchState;
            // Twice (c | 0x3f) minus (c ^ 0x3f) is c + 63; its parity decides whether the rest of
            // the method runs.
            int i = ((current | 0x3f) << 1) - (current ^ 0x3f);
            branchCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            int i1 = (counter + 83) % 128;
            flowState = i1;
            NativeBuffer buffer = byteBuffer;
            if (buffer != null) {
                i1 += 45;
                flowCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    int i2 = current & 0x31;
                    int i3 = -(-(current | 0x31));
                    branchCounter = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
                    try {
                        buffer.dispose();
                    } finally {
                        byteBuffer = null;
                    }
                    int current1 = branchState;
                    int i4 = current1 ^ 0x5d;
                    int i5 = (current1 & 0x5d | i4) << 1;
                    int i6 = -i4;
                    branchCounter = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
                }
            } else {
                counter += 123;
                flowState = counter % 128;
            }
            // The ref is handled after the data buffer it points into. Its field is cleared on
            // both outcomes of dispose, so a failing ref is not disposed a second time.
            NativeBuffer ref = this.byteBufferRef;
            if (ref != null) {
                int counter1 = branchCounter;
                int i2 = counter1 & 0x2f;
                int i3 = i2 - ~-(-(counter1 ^ 0x2f | i2)) - 1;
                branchState = i3 % 128;
                Throwable failure;
                if (i3 % 2 == 0) {
                    try {
                        ref.dispose();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        this.byteBufferRef = null;
                        throw failure;
                    }
                    this.byteBufferRef = null;
                    int i4 = 62 / 0;
                } else {
                    int i4 = flowCounter + 27;
                    flowState = i4 % 128;
                    if (i4 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    try {
                        ref.dispose();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        this.byteBufferRef = null;
                        throw failure;
                    }
                    this.byteBufferRef = null;
                }
            }
            // The handle holds the ref's address, which is already freed above, so it is disposed
            // and cleared the same way.
            NativeBuffer handle = byteBufferHandle;
            if (handle != null) {
                int counter1 = branchCounter;
                int i2 = (counter1 ^ 0x39 | counter1 & 0x39) << 1;
                int i3 = -(counter1 & ~0x39 | ~counter1 & 0x39);
                int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
                branchState = i4 % 128;
                disposed: {
                    Throwable failure;
                    if (i4 % 2 == 0) {
                        int i5 = flowState + 7;
                        flowCounter = i5 % 128;
                        if (i5 % 2 == 0) {
                            try {
                                handle.dispose();
                            } catch (Throwable thrown) {
                                failure = thrown;
                                byteBufferHandle = null;
                                throw failure;
                            }
                            byteBufferHandle = null;
                            int i6 = 52 / 0;
                            break disposed;
                        }
                    }
                    try {
                        handle.dispose();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        byteBufferHandle = null;
                        throw failure;
                    }
                    byteBufferHandle = null;
                }
                int current1 = branchState;
                int i5 = (current1 | 0x23) << 1;
                int i6 = -(current1 & ~0x23 | ~current1 & 0x23);
                branchCounter = ((i5 & i6) + (i6 | i5)) % 128;
            }
            int i2 = branchCounter + 119;
            branchState = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rebuilds the byte group for count bytes. It records count, frees and reallocates byteBuffer,
     * replaces byteBufferRef with a cell pointing into the new buffer, and replaces
     * byteBufferHandle with a masked copy of the ref's address. Every handle obtained before the
     * call is disposed.
     */
    public void allocateBytes(int count) {
        try {
            int counter = flowCounter;
            flowState = (counter + 27) % 128;
            int current = branchCounter;
            // The doubled OR minus the XOR equals branchCounter + 55, and the parity of that sum
            // chooses the branch below.
            int i1 = ((current ^ 0x37 | current & 0x37) << 1)
                    - (current & ~0x37 | ~current & 0x37);
            branchState = i1 % 128;
            released: {
                if (i1 % 2 == 0) {
                    byteCount = count;
                    NativeBuffer buffer = byteBuffer;
                    int i2 = 30 / 0;
                    if (buffer == null) {
                        counter += 83;
                        flowState = counter % 128;
                        break released;
                    }
                    counter += 91;
                    flowState = counter % 128;
                } else {
                    byteCount = count;
                    if (byteBuffer == null) {
                        break released;
                    }
                }
                // The old data buffer is freed before a new one is allocated. Its field is cleared
                // even if dispose throws, so an exception here never leaves a freed buffer in the
                // field.
                try {
                    byteBuffer.dispose();
                } finally {
                    byteBuffer = null;
                }
                int current1 = branchCounter;
                int i2 = current1 & 0x79;
                int i3 = ((current1 ^ 0x79 | i2) << 1) - ~-((current1 | 0x79) & ~i2) - 1;
                branchState = i3 % 128;
                int i4;
                if (i3 % 2 == 0) {
                    i4 = flowState + 13;
                    flowCounter = i4 % 128;
                } else {
                    i4 = flowCounter + 25;
                    flowState = i4 % 128;
                }
                int i5 = i4 % 2;
            }
            // A byte is 1 native byte. The XOR and shifted-AND terms below simply add i2 and i3,
            // so count 8 with padding 125 allocates 133 bytes. Count 0 still allocates the
            // padding, which keeps the size above the zero that Memory rejects.
            int i2 = Native.getNativeSize(byte.class) * count;
            int i3 = -(-bytePadding());
            int i4 = i2 ^ i3;
            int i5 = (i3 & i2) << 1;
            byteBuffer = new NativeBuffer((i4 & i5) + (i5 | i4));
            NativeBuffer ref = this.byteBufferRef;
            if (ref != null) {
                int current1 = branchState;
                int i6 = (current1 | 0x5d) << 1;
                int i7 = -(current1 & ~0x5d | ~current1 & 0x5d);
                branchCounter = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                try {
                    ref.dispose();
                } finally {
                    this.byteBufferRef = null;
                }
                int current2 = branchState;
                int i8 = -2 - ~((current2 & 0x22) + (current2 | 0x22));
                branchCounter = i8 % 128;
                if (i8 % 2 == 0) {
                    flowState = (flowCounter + 65) % 128;
                }
            }
            // An 8-byte cell is large enough for a pointer of either native width. The old ref
            // pointed into the freed buffer, so it was disposed above.
            NativeBuffer buffer = this.byteBufferRef = new NativeBuffer(Native.getNativeSize(long.class));
            NativeBuffer source = byteBuffer;
            Throwable failure;
            linked: {
                long longValue;
                try {
                    Object[] args = {source};
                    // A static nativeValue method, looked up reflectively, returns the new data
                    // buffer's address as a long. That address is the base to which the data
                    // offset is added.
                    longValue = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break linked;
                }
                // byteOffset() returns 86. A buffer at base B is therefore referenced as B + 86;
                // with padding 125, that leaves count + 39 bytes from the referenced address to
                // the end of the buffer.
                long l = byteOffset();
                flowCounter = (flowState + 27) % 128;
                Object pointer;
                try {
                    Object[] args = {longValue + l};
                    // A pointer object is created from the offset address through a single-long
                    // constructor. Offset 0 of the ref then receives it through setPointer.
                    pointer = Class.forName("").getDeclaredConstructor(long.class).newInstance(args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break linked;
                }
                flowCounter = (flowState + 111) % 128;
                try {
                    Object[] args = new Object[2];
                    args[1] = pointer;
                    args[0] = 0L;
                    NativeBuffer.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(buffer, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break linked;
                }
                // The old handle held the old ref's address, which is freed by now, so the handle
                // is disposed before a new one is made.
                NativeBuffer handle = byteBufferHandle;
                if (handle != null) {
                    int current1 = branchCounter;
                    int i6 = current1 & 0x3d;
                    branchState = (i6 - ~-(-(current1 ^ 0x3d | i6)) - 1) % 128;
                    try {
                        handle.dispose();
                    } finally {
                        byteBufferHandle = null;
                    }
                    int current2 = branchState;
                    branchCounter = ((current2 ^ 0x5f) - ~((current2 & 0x5f) << 1) - 1) % 128;
                }
                NativeBuffer ref1 = this.byteBufferRef;
                long longValue1;
                try {
                    Object[] args = {ref1};
                    longValue1 = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break linked;
                }
                // The ref's own address is masked by dispatch selector 8 (1205985732 plus
                // -1205985724), and the resulting cell becomes byteBufferHandle.
                byteBufferHandle = (NativeBuffer) dispatch(new Object[]{this,
                        Long.valueOf(longValue1)}, 1205985732, -1205985724, System.identityHashCode(this));
                return;
            }
            // Reached only when one of the reflective steps failed. The unwrapped cause is thrown
            // when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Points the byte group at memory the caller supplies. allocateBytes(Native.POINTER_SIZE)
     * first rebuilds all three byte cells; the caller's pointer then overwrites offset 0 of
     * byteBufferRef. After that, byteBufferHandle leads to the caller's memory instead of
     * byteBuffer, and byteBuffer stays allocated until the next allocateBytes or release.
     */
    public void storePointer(Pointer pointer) {
        try {
            int i = (flowCounter + 73) % 128;
            flowState = i;
            int i1 = (i + 15) % 128;
            flowCounter = i1;
            int counter = branchCounter;
            // (c | 5) << 1 minus (c ^ 5) equals c + 5. Its parity only chooses between two paths,
            // and both of them allocate and then store the pointer.
            int i2 = ((counter | 5) << 1) - (counter ^ 5);
            branchState = i2 % 128;
            int i3 = i2 % 2;
            Long zero = 0L;
            stored: {
                Throwable failure;
                failed: {
                    if (i3 == 0) {
                        i1 += 69;
                        flowState = i1 % 128;
                        if (i1 % 2 == 0) {
                            int i4 = 4 / 5;
                        }
                        allocateBytes(Native.POINTER_SIZE);
                        NativeBuffer ref = this.byteBufferRef;
                        try {
                            Object[] args = new Object[2];
                            args[1] = pointer;
                            // Offset 0 is where allocateBytes wrote the byteBuffer address, so
                            // that address is replaced by the caller's pointer.
                            args[0] = zero;
                            NativeBuffer.class
                                    .getMethod("setPointer", long.class, Class.forName(""))
                                    .invoke(ref, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        int i4 = flowState + 9;
                        flowCounter = i4 % 128;
                        int i5 = i4 % 2;
                        break stored;
                    }
                    i += 57;
                    flowCounter = i % 128;
                    allocateBytes(Native.POINTER_SIZE);
                    NativeBuffer ref = this.byteBufferRef;
                    try {
                        Object[] args = new Object[2];
                        args[1] = pointer;
                        args[0] = zero;
                        NativeBuffer.class.getMethod("setPointer", long.class, Class.forName(""))
                                .invoke(ref, args);
                        break stored;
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
            int current = branchState;
            int i4 = current ^ 0x45;
            int i5 = -(-((current & 0x45) << 1));
            branchCounter = ((i4 & i5) + (i5 | i4)) % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Tears down the int group in the order intBuffer, intBufferRef, intBufferHandle. Null fields
     * are skipped, and each disposed field is set to null even when dispose throws.
     */
    protected void releaseIntBuffers() {
        try {
            int current = branchState;
            // ((c | 0x79) << 1) - ~-(c ^ 0x79) - 1 reduces to twice the OR minus the XOR, which is
            // branchState + 121.
            int i = (((current | 0x79) << 1) - ~-(current & ~0x79 | ~current & 0x79) - 1) % 128;
            branchCounter = i;
            NativeBuffer buffer = this.intBuffer;
            if (buffer != null) {
                int counter = flowCounter;
                flowState = (counter + 93) % 128;
                i += 5;
                branchState = i % 128;
                Throwable failure;
                if (i % 2 == 0) {
                    counter += 99;
                    flowState = counter % 128;
                    try {
                        buffer.dispose();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        this.intBuffer = null;
                        throw failure;
                    }
                    this.intBuffer = null;
                    int i1 = 24 / 0;
                } else {
                    counter += 123;
                    flowState = counter % 128;
                    try {
                        buffer.dispose();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        this.intBuffer = null;
                        throw failure;
                    }
                    this.intBuffer = null;
                }
            }
            // The ref is cleared in a finally block, so the field is null after this step whether
            // or not dispose succeeds.
            NativeBuffer ref = intBufferRef;
            int i1;
            if (ref != null) {
                flowState = (flowCounter + 11) % 128;
                int counter = branchCounter;
                int i2 = counter & 0x4f;
                int i3 = -(-(counter ^ 0x4f | i2));
                branchState = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
                try {
                    ref.dispose();
                } finally {
                    intBufferRef = null;
                }
                int current1 = branchState;
                int i4 = ((current1 | 0x3b) << 1) - (current1 ^ 0x3b);
                branchCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    i1 = flowState + 103;
                    flowCounter = i1 % 128;
                }
            } else {
                i1 = flowState + 107;
                flowCounter = i1 % 128;
            }
            // The handle, which holds the ref's address, is disposed last and cleared the same
            // way.
            NativeBuffer handle = this.intBufferHandle;
            if (handle != null) {
                flowState = (flowCounter + 117) % 128;
                int current1 = branchState;
                int i2 = current1 & 0x21;
                branchCounter = (i2 + (current1 ^ 0x21 | i2)) % 128;
                try {
                    handle.dispose();
                } finally {
                    this.intBufferHandle = null;
                }
                int i3 = flowCounter + 65;
                flowState = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 0 % (branchState ^ 0x4b);
                    int i5 = ~i4 / i4;
                    branchCounter = i5 + 27050;
                    int i6 = i5 / 3;
                } else {
                    int current2 = branchState;
                    int i4 = ((current2 | 0x6c) << 1) - (current2 ^ 0x6c);
                    branchCounter = (~i4 + (i4 << 1)) % 128;
                }
            }
            int current1 = branchState;
            int i2 = -2 - ~(((current1 | 0x62) << 1) - (current1 ^ 0x62));
            branchCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 15 / 0;
                return;
            }
            flowCounter = (flowState + 67) % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rebuilds the int group for count ints. It records count for readInts, frees and reallocates
     * intBuffer, points a new intBufferRef at the data start plus intOffset(), and makes a new
     * intBufferHandle through dispatch selector 1. The previous handle is disposed in the process.
     */
    public void allocateInts(int count) {
        try {
            int current = branchState;
            int i = current ^ 0x1d;
            int i1 = (current & 0x1d) << 1;
            // (i ^ i1) + ((i1 & i) << 1) adds i and i1. Since i is c ^ 0x1d and i1 is twice c &
            // 0x1d, the result is branchState + 29.
            int i2 = (i ^ i1) + ((i1 & i) << 1);
            branchCounter = i2 % 128;
            if (i2 % 2 != 0) {
                this.intCount = count;
                ((Object) null).hashCode();
                throw null;
            }
            // The count is stored before any reallocation; readInts later sizes its result array
            // from it.
            this.intCount = count;
            NativeBuffer buffer = this.intBuffer;
            int i3;
            if (buffer != null) {
                try {
                    buffer.dispose();
                } finally {
                    this.intBuffer = null;
                }
                int counter = branchCounter;
                int i4 = counter ^ 1;
                int i5 = (counter & 1 | i4) << 1;
                int i6 = -i4;
                int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
                branchState = i7 % 128;
                if (i7 % 2 != 0) {
                    flowState = (flowCounter + 81) % 128;
                } else {
                    i3 = flowState + 75;
                    flowCounter = i3 % 128;
                }
            } else {
                i3 = flowState + 47;
                flowCounter = i3 % 128;
            }
            // Native.getNativeSize(int.class) is 4. -~x is x + 1, and the next line subtracts that
            // 1 again. So count 10 with padding 133 allocates 40 + 133 = 173 bytes, and with
            // padding 910 it allocates 950.
            int i4 = Native.getNativeSize(int.class) * count;
            int i5 = -~intPadding();
            this.intBuffer = new NativeBuffer(((i4 | i5) << 1) - (i5 ^ i4) - 1);
            NativeBuffer ref = intBufferRef;
            if (ref != null) {
                int counter = branchCounter;
                int i6 = (counter & 0x4a) + (counter | 0x4a) - 1;
                branchState = i6 % 128;
                int i7 = i6 % 2;
                disposed: {
                    try {
                        if (i7 != 0) {
                            ref.dispose();
                            break disposed;
                        }
                        ref.dispose();
                    } finally {
                        intBufferRef = null;
                    }
                    throw null;
                }
                int current1 = branchState;
                int i8 = current1 & 7;
                int i9 = -(-(current1 ^ 7 | i8));
                branchCounter = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
            }
            // The new 8-byte ref replaces the one disposed above. It will hold the data address
            // plus the int offset.
            NativeBuffer ref1 = intBufferRef = new NativeBuffer(Native.getNativeSize(long.class));
            NativeBuffer source = this.intBuffer;
            Throwable failure;
            linked: {
                long longValue;
                try {
                    Object[] args = {source};
                    longValue = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break linked;
                }
                // intOffset() returns 125 or 94, depending on branchCounter at this moment, so the
                // stored address is the base plus 125 or plus 94.
                long l = longValue + intOffset();
                int i6 = flowCounter + 121;
                flowState = i6 % 128;
                int i7 = i6 % 2;
                try {
                    Object pointer;
                    if (i7 == 0) {
                        Object[] args = new Object[1];
                        args[1] = l;
                        Class<?> pointerClass = Class.forName("");
                        Class[] types = new Class[1];
                        types[1] = long.class;
                        pointer = pointerClass.getDeclaredConstructor(types).newInstance(args);
                    } else {
                        Object[] args = {l};
                        pointer = Class.forName("").getDeclaredConstructor(long.class).newInstance(args);
                    }
                    Object[] args = new Object[2];
                    args[1] = pointer;
                    args[0] = 0L;
                    NativeBuffer.class.getMethod("setPointer", long.class, Class.forName(""))
                            .invoke(ref1, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break linked;
                }
                // The old handle referred to the old ref's address, so it is disposed and cleared
                // before the new handle is stored.
                NativeBuffer handle = this.intBufferHandle;
                if (handle != null) {
                    int counter = branchCounter;
                    branchState = (((counter | 0x48) << 1) - (counter ^ 0x48) - 1) % 128;
                    try {
                        handle.dispose();
                    } finally {
                        this.intBufferHandle = null;
                    }
                    int current1 = branchState;
                    int i8 = -2 - ~((current1 ^ 0x7a) + ((current1 & 0x7a) << 1));
                    branchCounter = i8 % 128;
                    flowCounter = (i8 % 2 != 0 ? flowState + 59
                            : flowState + 29) % 128;
                }
                NativeBuffer ref2 = intBufferRef;
                long longValue1;
                try {
                    Object[] args = {ref2};
                    longValue1 = (Long) Class.forName("")
                            .getMethod("nativeValue", Class.forName("")).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break linked;
                }
                // Selector 1 comes from -1782456116 plus 1782456117. The handle cell stores the
                // ref's address XOR 0x1b9771ab.
                this.intBufferHandle = (NativeBuffer) dispatch(new Object[]{this, Long.valueOf(longValue1)},
                        -1782456116, 1782456117, System.identityHashCode(this));
                flowCounter = (flowState + 1) % 128;
                int counter = branchCounter;
                int i8 = counter ^ 0x71;
                int i9 = (counter & 0x71) << 1;
                branchState = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Copies intCount ints out of intBuffer into a new array. The read offset is obtained from
     * dispatch selector 5 again at the time of the call. If allocateInts has not run, or the int
     * group was released, an IOException is thrown with a message built by decodeString.
     */
    public int[] readInts() throws IOException {
        try {
            int counter = flowCounter;
            flowState = (counter + 101) % 128;
            branchCounter = (branchState + 13) % 128;
            NativeBuffer buffer = this.intBuffer;
            if (buffer != null) {
                int[] values = new int[this.intCount];
                // The four negations cancel, leaving the selector 5 value, 125 or 94, widened to a
                // long offset.
                long l = -(-(-(-((Integer) dispatch(new Object[]{this}, -1855872378, 1855872383,
                        System.identityHashCode(this))).intValue())));
                int length = this.intCount;
                flowCounter = ((flowState = (flowCounter + 19) % 128) + 71) % 128;
                try {
                    Object[] args = new Object[4];
                    args[3] = length;
                    args[2] = 0;
                    args[1] = values;
                    args[0] = l;
                    // JNA Memory.read(offset, array, index, length) fills values from index 0 with
                    // length ints and checks the range against the buffer size before copying.
                    NativeBuffer.class.getMethod("read", long.class, int[].class, int.class, int.class)
                            .invoke(buffer, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int current = branchState;
                int i = ((current | 0x78) << 1) - (current ^ 0x78);
                branchCounter = (~i + (i << 1)) % 128;
                return values;
            }
            // Reached when intBuffer is null. The exception message comes from decodeString and is
            // interned before use.
            counter += 61;
            flowState = counter % 128;
            int i = -TextUtils.lastIndexOf("", '0', 0);
            Object[] out = new Object[1];
            decodeString("",
                    i, out);
            throw new IOException(((String) out[0]).intern());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sends an int array toward the native side. allocateInts(values.length) rebuilds the int
     * group, then the whole array is copied into intBuffer at the selector 5 offset. compute later
     * reaches that memory through intBufferHandle.
     */
    public void writeInts(int[] values) throws IOException {
        try {
            int state = flowState;
            flowCounter = (state + 35) % 128;
            int i = state + 77;
            flowCounter = i % 128;
            int i1 = i % 2;
            Class arrayType = int[].class;
            written: {
                Throwable failure;
                failed: {
                    alternate: {
                        if (i1 != 0) {
                            int current = branchState;
                            int i2 = current & 0x3e;
                            int i3 = i2 >>> (current ^ 0x3e | i2);
                            branchCounter = i3 % 29999;
                            if (i3 % 5 == 0) {
                                break alternate;
                            }
                        } else {
                            int current = branchState;
                            int i2 = current & 0x35;
                            // (c & 0x35) + (c | 0x35) equals branchState + 53. An even sum leads
                            // to the labeled path that writes from index 0.
                            int i3 = i2 + (current ^ 0x35 | i2);
                            branchCounter = i3 % 128;
                            if (i3 % 2 == 0) {
                                break alternate;
                            }
                        }
                        allocateInts(values.length);
                        NativeBuffer buffer = this.intBuffer;
                        long l = 1 % ((Integer) dispatch(new Object[]{this}, -1855872378, 1855872383,
                                System.identityHashCode(this))).intValue();
                        int length = values.length;
                        flowCounter = (flowState + 31) % 128;
                        try {
                            Object[] args = new Object[4];
                            args[3] = length;
                            args[2] = 1;
                            args[1] = values;
                            args[0] = l;
                            NativeBuffer.class.getMethod("write", long.class, arrayType, int.class, int.class)
                                    .invoke(buffer, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        flowState = (flowCounter + 85) % 128;
                        break written;
                    }
                    // The previous int group, including its handle, is disposed and replaced here.
                    // Handle values read before this call no longer refer to live memory.
                    allocateInts(values.length);
                    NativeBuffer buffer = this.intBuffer;
                    int intValue = ((Integer) dispatch(new Object[]{this}, -1855872378, 1855872383,
                            System.identityHashCode(this))).intValue();
                    int i2 = intValue << 1;
                    int i3 = -intValue;
                    // i2 is 2v and i3 is -v, and twice the OR minus the XOR adds them, giving v.
                    // The offset is therefore the selector 5 value unchanged, for example 125.
                    long l = ((i2 | i3) << 1) - (i3 ^ i2);
                    int length = values.length;
                    flowCounter = (flowState + 21) % 128;
                    try {
                        Object[] args = new Object[4];
                        args[3] = length;
                        args[2] = 0;
                        args[1] = values;
                        args[0] = l;
                        // Memory.write(offset, source, index, length) copies every element of
                        // values, starting at source index 0.
                        NativeBuffer.class.getMethod("write", long.class, arrayType, int.class, int.class)
                                .invoke(buffer, args);
                        break written;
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
            int counter = branchCounter;
            int i2 = ((counter | 0x1c) << 1) - (counter ^ 0x1c);
            int i3 = ~i2 + (i2 << 1);
            branchState = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            flowCounter = (flowState + 93) % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Tears down the result group. The parity of counter sums decides which steps run, and
     * wherever dispose runs on resultBuffer, resultBufferRef or resultBufferHandle, that field is
     * set to null in a finally block.
     */
    protected void releaseResultBuffers() {
        int current = branchState;
        int i = current & 0x23;
        int i1 = (current | 0x23) & ~i;
        int i2 = -(-(i << 1));
        // i1 is c ^ 0x23 and i2 is twice c & 0x23, so i3 equals branchState + 35.
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        int i4 = i3 % 128;
        branchCounter = i4;
        released: {
            if (i3 % 2 != 0) {
                int state = flowState;
                int i5 = (state + 119) % 128;
                flowCounter = i5;
                NativeBuffer result = this.resultBuffer;
                int i6 = 81 / 0;
                if (result != null) {
                    i5 += 121;
                    flowState = i5 % 128;
                } else {
                    state += 41;
                    flowCounter = state % 128;
                    if (state % 2 == 0) {
                        break released;
                    }
                }
            } else {
                int state = flowState;
                flowCounter = (state + 85) % 128;
                // A null resultBuffer skips straight to the ref step, so release works before any
                // compute call.
                if (this.resultBuffer == null) {
                    break released;
                }
                state += 75;
                flowCounter = state % 128;
            }
            int i5 = i4 | 0x75;
            int i6 = (i5 << 1) - (~(i4 & 0x75) & i5);
            branchState = i6 % 128;
            int i7 = i6 % 2;
            disposed: {
                try {
                    if (i7 == 0) {
                        this.resultBuffer.dispose();
                        break disposed;
                    }
                    this.resultBuffer.dispose();
                } finally {
                    this.resultBuffer = null;
                }
                break released;
            }
            int i8 = 80 / 0;
        }
        NativeBuffer ref = this.resultBufferRef;
        if (ref != null) {
            flowCounter = (flowState + 7) % 128;
            int counter = branchCounter;
            // (c ^ 0x33) + ((c & 0x33) << 1) is branchCounter + 51, and its parity picks the
            // dispose path for the ref.
            int i5 = (counter ^ 0x33) + ((counter & 0x33) << 1);
            branchState = i5 % 128;
            int i6 = i5 % 2;
            disposed: {
                try {
                    if (i6 != 0) {
                        ref.dispose();
                        break disposed;
                    }
                    ref.dispose();
                } finally {
                    this.resultBufferRef = null;
                }
                throw null;
            }
        }
        NativeBuffer handle = this.resultBufferHandle;
        if (handle != null) {
            int i5 = flowCounter + 119;
            int i6 = i5 % 128;
            flowState = i6;
            if (i5 % 2 != 0) {
                int current1 = branchState;
                int i7 = current1 ^ 0x41;
                int i8 = -(-((current1 & 0x41) << 1));
                int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
                branchCounter = i9 % 128;
                if (i9 % 2 != 0) {
                    i6 += 107;
                    flowCounter = i6 % 128;
                    int i10 = i6 % 2;
                }
                try {
                    handle.dispose();
                } finally {
                    this.resultBufferHandle = null;
                }
                int counter = branchCounter;
                int i10 = counter & ~0x7b | ~counter & 0x7b;
                int i11 = -(-((counter & 0x7b) << 1));
                branchState = ((i10 & i11) + (i11 | i10)) % 128;
            }
        }
        int i5 = (flowCounter + 99) % 128;
        flowState = i5;
        int current1 = branchState;
        int i6 = current1 | 9;
        int i7 = i6 << 1;
        int i8 = -(~(current1 & 9) & i6);
        int i9 = (i7 & i8) + (i8 | i7);
        branchCounter = i9 % 128;
        if (i9 % 2 != 0) {
            i5 += 15;
            flowCounter = i5 % 128;
            int i10 = 50 / 0;
        }
    }

    /**
     * Runs the native computation. Both input handles must exist. The result group is then
     * rebuilt, the three handles are passed to the native export, and the first int read back from
     * resultBuffer is returned. Without both input handles, an IOException is thrown with a
     * message built by decodeString.
     */
    public int compute() throws IOException {
        try {
            int counter = flowCounter;
            int i = counter + 49;
            flowState = i % 128;
            if (i % 2 == 0) {
                int i1 = branchState << 86;
                branchCounter = i1 - 20254;
                int i2 = i1 / 4;
            } else {
                branchCounter = (branchState + 119) % 128;
            }
            // byteBufferHandle comes from allocateBytes or storePointer, and intBufferHandle from
            // allocateInts or writeInts. When either is null, control falls through to the
            // IOException at the end.
            if (byteBufferHandle != null) {
                int current = branchState;
                int i1 = current & 0x1f;
                branchCounter = ((~i1 & (current | 0x1f)) - ~(i1 << 1) - 1) % 128;
                if (intBufferHandle != null) {
                    flowState = (counter + 111) % 128;
                    branchCounter = ((current & 0x19) + (current | 0x19)) % 128;
                    int i2 = ((current ^ 0x1b) + ((current & 0x1b) << 1)) % 128;
                    branchCounter = i2;
                    // Any result buffer from an earlier compute call is freed before a new one is
                    // sized.
                    NativeBuffer result = this.resultBuffer;
                    if (result != null) {
                        int i3 = i2 & 0x1d;
                        int i4 = ((i2 ^ 0x1d | i3) << 1) - ((i2 | 0x1d) & ~i3);
                        branchState = i4 % 128;
                        Throwable failure;
                        if (i4 % 2 == 0) {
                            counter += 7;
                            flowState = counter % 128;
                            try {
                                result.dispose();
                            } catch (Throwable thrown) {
                                failure = thrown;
                                this.resultBuffer = null;
                                throw failure;
                            }
                            this.resultBuffer = null;
                            int i5 = 40 / 0;
                        } else {
                            try {
                                result.dispose();
                            } catch (Throwable thrown) {
                                failure = thrown;
                                this.resultBuffer = null;
                                throw failure;
                            }
                            this.resultBuffer = null;
                        }
                    }
                    // The new buffer's size mixes resultSize() (selector 6: 15670 or 139), the
                    // 4-byte native int size and this object's identity hash code through the
                    // bitwise terms below. So the size depends on the object as well as on the
                    // counters.
                    int nativeSize = Native.getNativeSize(int.class);
                    int i3 = resultSize();
                    int identityHashCode = System.identityHashCode(this);
                    int i4 = i3 * 367;
                    int i5 = nativeSize * 367;
                    int i6 = i3 & nativeSize;
                    int i7 = ~i6 & (i3 | nativeSize);
                    int i8 = (i4 & i5) + (i4 | i5) - ~-(-((i7 ^ i6 | i6 & i7) * -366)) - 1;
                    int i9 = ~nativeSize;
                    int i10 = ~(i9 ^ identityHashCode | i9 & identityHashCode);
                    int i11 = i3 & i10;
                    int i12 = -(-(((i10 | i3) & ~i11 | i11) * -366));
                    int i13 = (i8 ^ i12) + ((i12 & i8) << 1);
                    int i14 = ~i3;
                    int i15 = i14 ^ nativeSize;
                    int i16 = nativeSize & i14;
                    int i17 = ~(i16 ^ i15 | i16 & i15);
                    int i18 = i9 & i3;
                    int i19 = (i3 | i9) & ~i18;
                    int i20 = i19 ^ i18 | i18 & i19;
                    int i21 = i20 ^ identityHashCode | i20 & identityHashCode;
                    int i22 = ~i21;
                    int i23 = (i21 | i22) & i22;
                    int i24 = -(-((i17 ^ i23 | i17 & i23) * 366));
                    int i25 = i13 & i24;
                    int i26 = i24 ^ i13 | i25;
                    // (i25 ^ i26) + ((i26 & i25) << 1) is a plain sum. Because i25 is i13 & i24
                    // and i26 is i13 | i24, the size is exactly i13 + i24.
                    this.resultBuffer = new NativeBuffer((i25 ^ i26) + ((i26 & i25) << 1));
                    NativeBuffer ref = this.resultBufferRef;
                    released: {
                        if (ref != null) {
                            int i27 = flowCounter + 53;
                            flowState = i27 % 128;
                            int i28 = i27 % 2;
                        } else {
                            int i27 = flowCounter + 111;
                            flowState = i27 % 128;
                            if (i27 % 2 != 0) {
                                break released;
                            }
                        }
                        int counter1 = branchCounter;
                        int i27 = ((counter1 | 0x3b) << 1) - ~-(counter1 ^ 0x3b) - 1;
                        branchState = i27 % 128;
                        int i28 = i27 % 2;
                        disposed: {
                            try {
                                if (i28 == 0) {
                                    ref.dispose();
                                    break disposed;
                                }
                                ref.dispose();
                            } finally {
                                this.resultBufferRef = null;
                            }
                            break released;
                        }
                        int i29 = 77 / 0;
                    }
                    // A fresh 8-byte ref is created for the new result buffer, replacing any
                    // earlier ref.
                    NativeBuffer buffer = this.resultBufferRef = new NativeBuffer(Native.getNativeSize(long.class));
                    NativeBuffer source = this.resultBuffer;
                    Throwable failure;
                    linked: {
                        long longValue;
                        try {
                            Object[] args = {source};
                            longValue = (Long) Class.forName("")
                                    .getMethod("nativeValue", Class.forName("")).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break linked;
                        }
                        // dispatchOffset ignores the selector it is given and returns the selector
                        // 3 value, 66 or 88. That value is the distance from resultBuffer's start
                        // to the address stored in the ref.
                        long l = ((Integer) dispatchOffset(new Object[]{this}, -509093726, 509093726,
                                System.identityHashCode(this))).intValue();
                        try {
                            Object[] args = {longValue + l};
                            Object pointer = Class.forName("").getDeclaredConstructor(long.class)
                                    .newInstance(args);
                            Object[] callArgs = new Object[2];
                            callArgs[1] = pointer;
                            callArgs[0] = 0L;
                            NativeBuffer.class
                                    .getMethod("setPointer", long.class, Class.forName(""))
                                    .invoke(buffer, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break linked;
                        }
                        // The old handle held an earlier ref's address, so it is disposed before
                        // the new handle is made.
                        NativeBuffer handle = this.resultBufferHandle;
                        if (handle != null) {
                            int current1 = branchState;
                            int i27 = (current1 & 0x15) - ~(current1 | 0x15) - 1;
                            branchCounter = i27 % 128;
                            Throwable error;
                            if (i27 % 2 != 0) {
                                flowState = (flowCounter + 29) % 128;
                                try {
                                    handle.dispose();
                                } catch (Throwable caught) {
                                    error = caught;
                                    this.resultBufferHandle = null;
                                    throw error;
                                }
                                this.resultBufferHandle = null;
                                throw null;
                            }
                            try {
                                handle.dispose();
                            } catch (Throwable caught) {
                                error = caught;
                                this.resultBufferHandle = null;
                                throw error;
                            }
                            this.resultBufferHandle = null;
                            int counter1 = branchCounter;
                            int i28 = counter1 & 0x4d;
                            int i29 = (counter1 ^ 0x4d | i28) << 1;
                            int i30 = -((counter1 | 0x4d) & ~i28);
                            branchState = ((i29 & i30) + (i30 | i29)) % 128;
                        }
                        NativeBuffer ref1 = this.resultBufferRef;
                        long longValue1;
                        try {
                            Object[] args = {ref1};
                            longValue1 = (Long) Class.forName("")
                                    .getMethod("nativeValue", Class.forName("")).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break linked;
                        }
                        // Selector 0 (1550520639 plus -1550520639) lands in dispatch's default
                        // case, which stores the ref's address XOR 0x130a42a9.
                        this.resultBufferHandle = (NativeBuffer) dispatch(new Object[]{this,
                                Long.valueOf(longValue1)}, 1550520639, -1550520639, System.identityHashCode(this));
                        // The export receives the handles in the order result, byte, int. Each
                        // handle holds a masked ref address, and each ref holds a pointer into its
                        // data buffer, or to the caller's memory after storePointer.
                        NativeBridge.Exports._3Jgfue26Wunnn7vWcJ6dVhHDqM9UWS3kP(this.resultBufferHandle,
                                byteBufferHandle, intBufferHandle);
                        int[] values = new int[1];
                        NativeBuffer result1 = this.resultBuffer;
                        int i28 = -(-((Integer) dispatch(new Object[]{this}, 1651042722, -1651042719,
                                System.identityHashCode(this))).intValue());
                        // (x << 1) - x is x, so the read offset is the selector 3 value as
                        // dispatch returns it at this point.
                        long l1 = (i28 << 1) - i28;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 1;
                            args[2] = 0;
                            args[1] = values;
                            args[0] = l1;
                            // A single int is read into values[0] at that offset and returned as
                            // the result.
                            NativeBuffer.class.getMethod("read", long.class, int[].class, int.class, int.class)
                                    .invoke(result1, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break linked;
                        }
                        int i29 = values[0];
                        flowState = (flowCounter + 7) % 128;
                        branchCounter = (branchState + 101) % 128;
                        return i29;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Reached when either input handle is missing. The message is built by decodeString
            // from an argument derived from the scroll-bar fade duration.
            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
            Object[] out = new Object[1];
            decodeString("",
                    1 - (scrollBarFadeDuration >> 16), out);
            throw new IOException(((String) out[0]).intern());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Frees all buffer groups by calling the byte, int and result release methods in that order.
     * finalize calls it as well, and fields already cleared are skipped on a later call.
     */
    public void release() {
        int i = (flowState = (flowCounter + 31) % 128) + 25;
        int i1 = i % 128;
        flowCounter = i1;
        if (i % 2 != 0) {
            branchCounter = 0;
        } else {
            int current = branchState;
            int i2 = (current ^ 0x71 | current & 0x71) << 1;
            int i3 = -(current & ~0x71 | ~current & 0x71);
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            branchCounter = i4 % 128;
            if (i4 % 2 != 0) {
                i1 += 35;
                flowState = i1 % 128;
            }
        }
        releaseByteBuffers();
        releaseIntBuffers();
        releaseResultBuffers();
        int i2 = flowState + 59;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int current = branchState;
            int i3 = (current ^ 0x48 | current & 0x48) - 1;
            int i4 = -(current & ~0x48 | ~current & 0x48);
            branchCounter = ((i3 ^ i4) >> (i4 & i3)) - 14150;
            return;
        }
        int current = branchState;
        int i3 = (current ^ 0x33 | current & 0x33) << 1;
        int i4 = -(current & ~0x33 | ~current & 0x33);
        branchCounter = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
    }

    /**
     * Returns the selector 6 value (-201274972 plus 201274978): 15670 when branchState + 33 is
     * odd, otherwise 139. compute feeds it into the result buffer size.
     */
    private int resultSize() {
        flowCounter = (flowState + 59) % 128;
        int intValue = ((Integer) dispatch(new Object[]{this}, -201274972, 201274978,
                System.identityHashCode(this))).intValue();
        int i = flowCounter + 23;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return intValue;
    }

    /**
     * Supplies the offset of the int data inside intBuffer for allocateInts. On the path that
     * builds a one-element array, selector 5 (-1855872378 plus 1855872383) returns 125 or 94.
     */
    private int intOffset() {
        int i = flowCounter + 31;
        flowState = i % 128;
        Object result;
        if (i % 2 == 0) {
            Object[] args = new Object[0];
            args[0] = this;
            result = dispatch(args, 190584145, 28, System.identityHashCode(this));
        } else {
            result = dispatch(new Object[]{this}, -1855872378, 1855872383, System.identityHashCode(this));
        }
        int intValue = ((Integer) result).intValue();
        flowCounter = (flowState + 25) % 128;
        return intValue;
    }

    /**
     * Supplies the extra bytes that allocateInts adds beyond 4 * count. On the path that passes a
     * one-element array, selector 2 (-764218326 plus 764218328) returns 910 or 133.
     */
    private int intPadding() {
        int i = flowState + 81;
        flowCounter = i % 128;
        Object result;
        if (i % 2 != 0) {
            Object[] args = new Object[1];
            args[1] = this;
            result = dispatch(args, -309801536, -1844908575, System.identityHashCode(this));
        } else {
            result = dispatch(new Object[]{this}, -764218326, 764218328, System.identityHashCode(this));
        }
        return ((Integer) result).intValue();
    }

    /**
     * Sets the key that decodeString mixes and passes along. The static initializer calls this
     * before any string is decoded.
     */
    static void initKey() {
        stringKey = -3499178664953302036L;
    }

    /**
     * Supplies the offset of the byte data inside byteBuffer: selector 7 (1632463845 plus
     * -1632463838) makes trailerOffset return 86.
     */
    private int byteOffset() {
        flowState = (flowCounter + 107) % 128;
        int intValue = ((Integer) dispatch(new Object[]{this}, 1632463845, -1632463838,
                System.identityHashCode(this))).intValue();
        int i = flowState + 71;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return intValue;
    }

    /**
     * Installs the table decodeName reads and sets its seed. The one-character names decodeString
     * requests never index the table.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 234;
    }

    /**
     * Supplies the extra bytes allocateBytes adds to count. On the path with a one-element array,
     * selector 4 (-1666122060 plus 1666122064) makes headerOffset return 125.
     */
    private int bytePadding() {
        int i = flowState + 55;
        flowCounter = i % 128;
        Object result;
        if (i % 2 != 0) {
            Object[] args = new Object[1];
            args[1] = this;
            result = dispatch(args, -1072131075, -750854713, System.identityHashCode(this));
        } else {
            result = dispatch(new Object[]{this}, -1666122060, 1666122064, System.identityHashCode(this));
        }
        return ((Integer) result).intValue();
    }

    // Builds a method name from the name table; the result is stored in out[0].
    private static void decodeName(int i, byte b, int i1, Object[] out) {
        byte[] table = nameTable;
        int i2 = i + 110;
        int i3 = i1 + 4;
        // The output length is 1 - 2b. decodeString passes b = 0, so one byte is produced and the
        // loop returns before reading the table.
        int i4 = b * 2;
        byte[] bytes = new byte[1 - i4];
        int i5 = 0 - i4;
        int i6;
        if (table == null) {
            i6 = 0;
            i2 = i5 + i2;
        } else {
            i6 = 0;
        }
        while (true) {
            // The first byte is i + 110, truncated to a byte. Each later byte adds the next table
            // entry, starting at index i1 + 5, because i3 starts at i1 + 4 and is incremented
            // before each read.
            bytes[i6] = (byte) i2;
            i3++;
            if (i6 == i5) {
                // String(byte[], int hibyte) turns each byte into a char with a zero high byte, so
                // the name contains only characters in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            i6++;
            i2 += table[i3];
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so any Throwable, checked or not,
        // is thrown unchanged. The RuntimeException return type lets callers write throw
        // rethrow(t), which tells the compiler the branch ends there, although the method never
        // returns.
        throw (T) thrown;
    }

    /**
     * A JNA Memory block owned by a wrapper instance. dispose frees the native block through
     * Memory.dispose and advances a counter pair used only here.
     */
    public class NativeBuffer extends Memory {
        /**
         * Nothing writes disposeState after its initializer, so it stays 1. Each dispose therefore
         * sets disposeCounter to 120 and then to 20, and 20 is even.
         */
        private static int disposeCounter;
        private static int disposeState = 1;

        /**
         * Memory(size) allocates size bytes of native memory. JNA rejects sizes of zero or less,
         * which is why the data buffers always include padding.
         */
        public NativeBuffer(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            int state = disposeState;
            int i = ((state | 0x78) << 1) - (state ^ 0x78);
            disposeCounter = (~i + (i << 1)) % 128;
            // Memory.dispose frees the native block and clears the stored address. The owning
            // fields are set to null by the callers, not here.
            super.dispose();
            int state1 = disposeState;
            int i1 = ((state1 | 0x13) << 1) - (state1 ^ 0x13);
            disposeCounter = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }
}
