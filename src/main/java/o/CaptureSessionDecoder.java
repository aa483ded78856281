/*
 * Wraps a native generator handle. The constructor asks NativeGenerator to create a handle for the
 * session's native handle, and both generate methods pass that handle and the input pointer to a
 * native compute routine that writes up to 18 bytes. Finalize later hands the handle to
 * NativeMemory for release. Every native result code goes through ResultChecker.check before any
 * output is read. Static counters shared by all instances are advanced on each call and only steer
 * which branch runs, while private helpers rebuild method names and messages from static tables
 * and a long key.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpException;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.lang.reflect.Method;

import util.exception.checked.CheckedFailure;
import util.exception.checked.LookupFailure;
import util.error.checked.CheckedWrapperException;
import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Holds one native handle per instance, shared by the generate calls until finalize releases it.
 */
public class CaptureSessionDecoder extends SynchronizedCaptureSessionBaseImpl implements DecodingCallback {

    /**
     * Byte table and key read by decodeName, both set by initNameBytes from the static
     * initializer.
     */
    private static byte[] nameBytes = null;
    private static int nameBytesKey = 0;
    /**
     * Byte table and key read by decodeErrorName, both set by initErrorNameBytes.
     */
    private static byte[] errorNameBytes = null;
    private static int errorNameBytesKey = 0;
    /**
     * Key for decodeString: XORed with a constant to prepare the buffer, and passed raw to the
     * per-character decoder.
     */
    private static long stringKey;
    /**
     * Counter pairs that are each advanced, mostly modulo 128, on nearly every call; their parity
     * picks between equivalent branches.
     */
    private static int stringState;
    private static int stringStep;
    private static int flowState;
    private static int flowStep;
    private static int branchState;
    private static int branchStep;
    /**
     * Native handle written by the constructor and set to null once finalize has released it.
     */
    private Pointer handle;

    /**
     * Releases the native handle if one is still held, then runs the superclass finalizer; any
     * throwable is rethrown through sneakyThrow so finalize needs no throws clause.
     */
    @Override
    public void finalize() {
        try {
            int step = flowStep;
            flowState = (step + 61) % 128;
            flowState = (step + 11) % 128;
            int next = branchState + 73;
            int nextMod = next % 128;
            branchStep = nextMod;
            Throwable failure;
            // Collects a throwable from reading or releasing the handle so that the superclass
            // finalizer below still runs before it is rethrown.
            failed: {
                if (next % 2 != 0) {
                    Pointer current;
                    try {
                        current = this.handle;
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    if (current != null) {
                        nextMod += 81;
                        branchState = nextMod % 128;
                        if (nextMod % 2 == 0) {
                            step += 65;
                            flowState = step % 128;
                        }
                        try {
                            // frees the native handle obtained in the constructor
                            NativeMemory.INSTANCE.release(this.handle);
                            // Clearing the field keeps a second finalize from releasing the same
                            // native pointer twice.
                            this.handle = null;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int state = branchState;
                        branchStep = ((state ^ 0x5d) - ~((state & 0x5d) << 1) - 1) % 128;
                    }
                    // A failure in the superclass finalizer on this path is swallowed, unlike a
                    // failure in the native release.
                    finalized: {
                        try {
                            super.finalize();
                        } catch (Throwable e) {
                            break finalized;
                        }
                        int afterStep = flowState + 23;
                        flowStep = afterStep % 128;
                        if (afterStep % 2 == 0) {
                            branchState = (branchStep << -38) % 1 * 25993;
                        } else {
                            branchState = (branchStep + 49) % 128;
                        }
                    }
                    int lastState = flowState;
                    flowStep = (lastState + 93) % 128;
                    int state = branchState;
                    int mixed = (state & ~0x39 | ~state & 0x39) + ((state & 0x39) << 1);
                    branchStep = mixed % 128;
                    if (mixed % 2 == 0) {
                        throw null;
                    }
                    lastState += 97;
                    flowStep = lastState % 128;
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            // Superclass cleanup is attempted even after a failed release; its own exception is
            // ignored so the original failure is the one thrown.
            try {
                super.finalize();
            } catch (Throwable e) {}
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates the native generator for the session's handle and stores it, turning a failed result
     * check into an IllegalStateException whose message comes from the caught IdpException.
     */
    public CaptureSessionDecoder(NativeSession session) {
        super(session);
        try {
            // JNA reference that the native create call fills with the new generator pointer.
            PointerByReference reference = new PointerByReference();
            int result = NativeGenerator.INSTANCE.create(session.getHandle(), reference);
            try {
                // lets the checked IdpException be caught below
                if (false) {
                    throw (IdpException) null;
                }
                ((Boolean) ResultChecker.check(new Object[]{Integer.valueOf(result)}, 2082805243, -2082805243, result)).booleanValue();
            } catch (IdpException exception) {
                // With base 0, shrink 0 and start -1, decodeErrorName builds a name of 10 - 2*0 =
                // 10 bytes starting at table index 3.
                byte base = (byte) 0;
                byte shrink = (byte) base;
                byte start = (byte) (shrink - 1);
                String message;
                try {
                    Object[] name = new Object[1];
                    decodeErrorName(base, shrink, start, name);
                    // Reflectively calls a no-argument method of IdpException on the caught
                    // exception to obtain the message text.
                    message = (String) IdpException.class.getMethod((String) name[0], null).invoke(exception, null);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException, so its cause is
                    // rethrown to surface the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Converts the error to an unchecked exception, so construction fails without any
                // checked exception being declared.
                throw new IllegalStateException(message);
            }
            // The handle is stored only after the result check passes, so a failed create leaves
            // the field null.
            handle = reference.getValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the native compute on the stored handle and input, validates the result code, and
     * returns the output bytes as a String.
     */
    @Override
    public String generate(NativeInput input) throws LookupFailure, CheckedWrapperException, CheckedFailure, IdpException {
        flowState = (flowStep + 93) % 128;
        Object[] args = new Object[1];
        // The native call may use up to 18 bytes and writes the count it actually used back into
        // outputLength[0].
        byte[] output = new byte[18];
        int[] outputLength = {18};
        int result = NativeGenerator.INSTANCE.compute(handle, input.getPointer(), output, outputLength);
        args[0] = result;
        ((Boolean) ResultChecker.check(args, 2082805243, -2082805243, result)).booleanValue();
        // Only outputLength[0] bytes are decoded, using the platform default charset.
        String value = new String(output, 0, outputLength[0]);
        int step = flowState + 23;
        int stepMod = step % 128;
        flowStep = stepMod;
        // Both parity branches only advance the shared counters before the value is returned.
        if (step % 2 == 0) {
            int current = branchStep;
            int common = current & 0x3b;
            int rest = (current | 0x3b) & ~common;
            int carry = common % 1;
            int mixed = (rest | carry) >>> 1 >> (rest ^ carry);
            branchState = mixed - 21124;
            if (mixed / 4 == 0) {
                stepMod += 27;
                flowState = stepMod % 128;
                return value;
            }
        } else {
            int current = branchStep;
            int common = current & 0x45;
            int rest = (current | 0x45) & ~common;
            int carry = common << 1;
            int mixed = ((rest | carry) << 1) - (rest ^ carry);
            branchState = mixed % 128;
            if (mixed % 2 == 0) {
                stepMod += 27;
                flowState = stepMod % 128;
                return value;
            }
        }
        throw null;
    }

    /**
     * Converts both texts and the chunk list to byte arrays through ValueConverter and passes
     * them, with sizes, to the native compute. It first insists that sizes and chunks have equal
     * counts, treating null as zero.
     */
    @Override
    public String generateWithInputs(NativeInput input, String primaryText, String secondaryText, int[] sizes, byte[][] chunks) throws LookupFailure, CheckedWrapperException, CheckedFailure, IdpException {
        flowState = (flowStep + 19) % 128;
        int current = branchState;
        int common = current & 0x29;
        int combined = -(-(current ^ 0x29 | common));
        int mixed = (common ^ combined) + ((combined & common) << 1);
        branchStep = mixed % 128;
        int parity = mixed % 2;
        // Selector and verifier constants passed to ValueConverter together with a seed taken from
        // the current time.
        Integer verifier = 1107976164;
        Integer selector = -1107976137;
        int length;
        counted: {
            empty: {
                if (parity == 0) {
                    Object[] args = new Object[4];
                    Object[] wrapper = new Object[1];
                    Object[] values = new Object[0];
                    values[1] = primaryText;
                    wrapper[0] = values;
                    args[0] = wrapper;
                    args[1] = selector;
                    args[2] = verifier;
                    args[3] = (int) System.currentTimeMillis();
                    ValueConverter.convert(args, -1501138480, 1501138480, -1107976137);
                    // A null sizes array is treated as zero entries, so length becomes 0.
                    if (sizes == null) {
                        break empty;
                    }
                } else {
                    ValueConverter.convert(new Object[]{new Object[]{new Object[]{primaryText}},
                            selector, verifier, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                            1501138480, -1107976137);
                    if (sizes == null) {
                        break empty;
                    }
                }
                int step = branchStep;
                int shared = step & 0x7b;
                int either = step ^ 0x7b | shared;
                int state = branchState = (((shared | either) << 1) - (either ^ shared)) % 128;
                // Entry count taken from sizes; it is also the count handed to the native call.
                length = sizes.length;
                branchStep = (-2 - ~(state + 38)) % 128;
                break counted;
            }
            flowState = (flowStep + 5) % 128;
            int step = branchStep;
            branchState = ((step ^ 0x3e) + ((step & 0x3e) << 1) - 1) % 128;
            length = 0;
        }
        int chunkCount;
        // A null chunks array likewise counts as zero chunks.
        if (chunks != null) {
            int step = flowStep = (flowState + 37) % 128;
            int state = branchState;
            int shared = state & 0x1f;
            int next = (((state | 0x1f) & ~shared) - ~(shared << 1) - 1) % 128;
            branchStep = next;
            chunkCount = chunks.length;
            int afterStep = step + 11;
            flowState = afterStep % 128;
            if (afterStep % 2 != 0) {
                branchState = next * 15229;
                int quarter = next / 4;
            } else {
                branchState = ((next ^ 0x63) + ((next & 0x63) << 1)) % 128;
            }
        } else {
            int state = branchState;
            int flipped = state & ~0x4d | ~state & 0x4d;
            int carry = (state & 0x4d) << 1;
            int mixedState = (flipped ^ carry) + ((carry & flipped) << 1);
            branchStep = mixedState % 128;
            if (mixedState % 2 == 0) {
                flowStep = (flowState + 43) % 128;
            }
            chunkCount = 0;
        }
        // sizes and chunks must describe the same number of entries
        if (length != chunkCount) {
            // The seed for decodeString is the sign of elapsedRealtime, which is 1 once the device
            // clock has run.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] message = new Object[1];
            decodeString("", elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, message);
            // The decoded message is interned before it becomes the exception text.
            throw new IllegalStateException(((String) message[0]).intern());
        }
        Object[] checkArgs = new Object[1];
        Object[] chunkArgs = new Object[4];
        Object[] chunkValues = new Object[2];
        chunkValues[0] = chunks;
        // The length works out to chunkCount + 1: for 3 chunks, (3 ^ 1) + ((3 & 1) << 1) = 2 + 2 =
        // 4; for 4 chunks it is 5 + 0 = 5.
        int flipped = chunkCount ^ 1;
        int carry = (chunkCount & 1) << 1;
        int[] chunkSizes = new int[(flipped & carry) + (flipped | carry)];
        // The chunkSizes array goes into the converter together with the chunks and is then passed
        // to the native call.
        chunkValues[1] = chunkSizes;
        chunkArgs[0] = chunkValues;
        int chunkTime = (int) System.currentTimeMillis();
        chunkArgs[1] = -1874161964;
        chunkArgs[2] = 1874161968;
        chunkArgs[3] = chunkTime;
        // Uses its own selector pair to pack the chunk list into one byte array for the native
        // side.
        byte[] chunkBytes = (byte[]) ValueConverter.convert(chunkArgs, -1501138480, 1501138480, -1874161964);
        byte[] output = new byte[18];
        int[] outputLength = {18};
        Object[] secondaryArgs = new Object[4];
        secondaryArgs[0] = new Object[]{secondaryText};
        int secondaryTime = (int) System.currentTimeMillis();
        secondaryArgs[1] = 878968383;
        secondaryArgs[2] = -878968363;
        secondaryArgs[3] = secondaryTime;
        // Both texts are packed with the same selector pair, secondary first, each seeded with the
        // current time.
        byte[] secondaryBytes = (byte[]) ValueConverter.convert(secondaryArgs, -1501138480, 1501138480, 878968383);
        Object[] primaryArgs = new Object[4];
        primaryArgs[0] = new Object[]{primaryText};
        int primaryTime = (int) System.currentTimeMillis();
        primaryArgs[1] = 878968383;
        primaryArgs[2] = -878968363;
        primaryArgs[3] = primaryTime;
        byte[] primaryBytes = (byte[]) ValueConverter.convert(primaryArgs, -1501138480, 1501138480, 878968383);
        // The native routine receives the packed texts, sizes, packed chunks, chunkSizes, the
        // entry count and the 18-byte output buffer.
        int result = NativeGenerator.INSTANCE.computeWithInputs(handle, input.getPointer(), primaryBytes,
                secondaryBytes, sizes, chunkBytes, chunkSizes, length, output, outputLength);
        checkArgs[0] = result;
        ((Boolean) ResultChecker.check(checkArgs, 2082805243, -2082805243, result)).booleanValue();
        // Decodes the output just as generate does, using only the byte count reported back.
        String value = new String(output, 0, outputLength[0]);
        flowStep = (flowState + 57) % 128;
        int step = branchStep;
        int shared = step & 0x67;
        int doubled = (step ^ 0x67 | shared) << 1;
        int negated = -((step | 0x67) & ~shared);
        branchState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        return value;
    }

    /**
     * Sets the name table and key that decodeName reads; the static initializer calls it before
     * any decoding happens.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameBytesKey = 239;
    }

    /**
     * Sets the long key used by decodeString.
     */
    static void initStringKey() {
        stringKey = -429768333764881924L;
    }

    /**
     * Sets the table and key used by decodeErrorName.
     */
    static void initErrorNameBytes() {
        errorNameBytes = new byte[]{};
        errorNameBytesKey = 192;
    }

    // Rebuilds a method name of IdpException from the error name table.
    private static void decodeErrorName(int base, int shrink, short start, Object[] out) {
        // The start value comes from base as base*4 + 103, and the result length is 10 - 2*shrink,
        // so shrink 0 gives 10 bytes and a last index of 9.
        int value = base * 4 + 103;
        int cut = shrink * 2;
        byte[] table = errorNameBytes;
        int index = start + 4;
        byte[] result = new byte[10 - cut];
        int last = 9 - cut;
        int position;
        if (table == null) {
            position = 0;
            value = last + value - 7;
        } else {
            position = 0;
        }
        // Writes the current value, stops after the last position, and otherwise adds the next
        // table byte minus 7 to form the following byte.
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + table[index] - 7;
        }
    }

    // Rebuilds a reflective method name from the name table.
    private static void decodeName(byte count, short start, byte base, Object[] out) {
        // The table index starts at 3 - 3*start and the result holds count*4 + 1 bytes, so count 0
        // gives one byte.
        int index = 3 - start * 3;
        int last = count * 4;
        byte[] table = nameBytes;
        int value = base + 110;
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        // With count 0 the first byte is already the last one, so the loop returns before reading
        // the table.
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += table[index];
            position = next;
        }
    }

    // Decodes an obfuscated string; the first four chars of the buffer are a prefix that is dropped.
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            Object source;
            if (encoded != null) {
                stringState = (stringStep + 39) % 128;
                source = encoded.toCharArray();
                stringStep = (stringState + 75) % 128;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            Permutation cursor = new Permutation();
            // Builds the working buffer from the XORed key, the input characters and the seed; its
            // first four chars act only as a rolling key.
            char[] buffer = Permutation.prepare(CaptureSessionDecoder.stringKey ^ 0x8e15169b8d5dc8d3L, chars, seed);
            // Decoding starts at index 4, so the four key chars are never overwritten.
            cursor.index = 4;
            stringState = (stringStep + 13) % 128;
            while (cursor.index < buffer.length) {
                cursor.offset = cursor.index - 4;
                int position = cursor.index;
                // Each char is XORed with one of the first four chars in turn; index 9, for
                // example, uses buffer[9 % 4] = buffer[1].
                long value = buffer[cursor.index] ^ buffer[cursor.index % 4];
                long offset = cursor.offset;
                long key = CaptureSessionDecoder.stringKey;
                Throwable failure;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = value;
                        // The resolved Method is cached in ReflectionCache.methods under a fixed
                        // int key, so the class and name lookup runs only on first use.
                        Object method = ReflectionCache.methods.get(-336520069);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.resolveClass((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 20,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    View.getDefaultSize(0, 0) + 238);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-336520069, method);
                        }
                        // The reflective decoder returns the plain char for this position, which
                        // replaces the buffer entry.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    buffer[position] = decoded;
                    try {
                        // Nothing else in the loop changes cursor.index, so this reflective call,
                        // which is given the cursor, is what moves the loop forward.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1308591893);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.resolveClass(20
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    302 - KeyEvent.normalizeMetaState(0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, (byte) zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    stringStep = (stringState + 97) % 128;
                    continue;
                }
                // The cause of a reflective failure is rethrown when present, so the underlying
                // error is the one that surfaces.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key chars and keeps the decoded remainder.
            String result = new String(buffer, 4, buffer.length - 4);
            stringState = (stringStep + 91) % 128;
            out[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so a checked throwable passes through; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        // Tables and the key are set up together with the counters before any instance decodes a
        // name or message.
        initNameBytes();
        stringState = 0;
        stringStep = 1;
        initErrorNameBytes();
        flowState = 0;
        flowStep = 1;
        initStringKey();
        branchState = 0;
        branchStep = 1;
        // Advances flowStep once from its starting value as class setup finishes.
        flowStep = (flowState + 121) % 128;
    }
}
