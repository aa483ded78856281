/*
 * Exposes a family of native-style operations (create, read, get, set, check, close), each of
 * which builds a single-use helper object from another class, passes it the caller's pointers,
 * buffers and values in a fixed order, and returns that helper's status. An IOException from the
 * helper becomes -100 (readStatus uses -300) and leaves any PointerByReference output unset. Class
 * and method names needed at runtime come from three decoders: two that sum byte deltas from a
 * table, a 16-round pair cipher, and a keystream cipher. The resolved Method objects are cached in
 * ReflectionCache.BioFingerprintAuthInput under fixed integer keys. The static initializer fills
 * the key fields before creating INSTANCE, whose constructor runs a reflective consistency check
 * and then registers an initAndRetryRecursively handler when that check allows it. Most methods
 * also step four shared static counters by small constants modulo 128, and these counters do not
 * enter any returned value.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import util.auth.cipher2.CharSlot;
import util.auth.cipher2.Counter;
import util.auth.cipher.reflect.ReflectionCache;

public class OutputConfigurationCompatApi28Impl {

    // Builds a name by accumulating deltas from dataTable, starting at the given base value.
    private static void allUpdate(int offset, int count, byte base, Object[] out) {

        // Starts at base + 97. Every caller here passes count 0, so key2 is 0 and the result array
        // has one byte; the loop returns after writing only this starting value, and the table is
        // never indexed.
        int i = base + 97;
        int key2 = count * 4;
        // Offset 0 gives 3. key1 is incremented before each read, so the first delta would come
        // from index 4 - offset * 4.
        int key1 = 3 - offset * 4;
        byte[] stream = OutputConfigurationCompatApi28Impl.dataTable;
        byte[] ret = new byte[key2 + 1];

        int p = -1;
        // A null table replaces the start value with key1 + key2.
        if (stream == null) {
            i = key1 + key2;
        }

        while (true) {
            p++;
            key1++;
            // Each byte is the running sum truncated to 8 bits, while the sum itself keeps growing
            // as an int.
            ret[p] = (byte) i;
            if (p == key2) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each stored byte becomes a char from 0 to 255.
                out[0] = new String(ret, 0);
                return;
            }
            i += stream[key1];
        }
    }

    // Builds a name by accumulating deltas from keyBytes, starting at the given base value.
    private static void decodeBytes(short base, int count, short offset, Object[] out) {

        byte[] key0 = keyBytes;

        // Offset 0 gives 4, the index of the first delta read; key1 advances after each read.
        int key1 = 4 - offset * 3;
        // The output holds count * 2 + 7 bytes, so count 0, as passed from the constructor, yields
        // seven bytes built from six deltas.
        int key2 = count * 2;
        // The start value is base * 3 + 118, so base 0 gives 118.
        int i = base * 3 + 118;
        byte[] stream = new byte[key2 + 7];
        int p = key2 + 6;
        int j;

        // A null table moves the start to the last index plus the original key1, and one table
        // entry is skipped.
        if (key0 == null) {
            int start = key1;
            j = 0;
            key1++;
            i = p + start;
        } else {
            j = 0;
        }

        while (true) {
            // The byte is written before the end check, so the final entry at index p is the sum
            // after all earlier deltas, and no delta is read beyond it.
            stream[j] = (byte) i;
            if (j == p) {
                // This uses the same high-byte-zero conversion as allUpdate.
                out[0] = new String(stream, 0);
                return;
            }
            byte delta = key0[key1];
            j++;
            key1++;
            i += delta;
        }
    }

    /**
     * This is the delta table read by decodeBytes; initKeyBytes sets it during class
     * initialization.
     */
    private static byte[] keyBytes = null;
    /**
     * key_D and key_C go into the round function of decodeStatic unchanged, while key_B and key_E
     * are first XORed with a 64-bit constant and cut to 16 bits.
     */
    private static char key_D;
    private static char key_B;
    /**
     * This is the delta table read by allUpdate; initDataTable fills it.
     */
    private static byte[] dataTable = null;
    private static int dataTableExtra = 0;
    private static int keyBytesExtra = 0;
    private static char key_C;
    private static char key_E;
    private static char key_F;
    /**
     * key_int, key_long and key_F are each XORed with the same 64-bit constant in decodeAllChars
     * and mixed into every output char.
     */
    private static int key_int;
    private static long key_long;
    /**
     * In the shown code this is assigned only in the static initializer, so decodeStatic always
     * reads 0 here and its entry parity test always sees 13.
     */
    private static int decodeCounter;
    private static int decodeFlag;
    /**
     * stateInt, key_t_1, state_num and state_mix are shared by the static initializer and all
     * instance methods. Each update reduces them modulo 128, and no helper object receives them.
     */
    private static int stateInt;
    private static int key_t_1;
    private static int state_num;
    private static int state_mix;
    public static OutputConfigurationCompatApi28Impl INSTANCE;

    static {
        // Tables and keys are filled before INSTANCE is built, because the constructor's decoding
        // reads dataTable, keyBytes and the key chars.
        initDataTable();
        decodeCounter = 0;
        decodeFlag = 1;
        initKeyBytes();
        stateInt = 0;
        key_t_1 = 1;
        initXorKeys();
        initTeaKeys();
        OutputConfigurationCompatApi28Impl.state_num = 0;
        state_mix = 1;
        INSTANCE = new OutputConfigurationCompatApi28Impl();
        // Computes state_num + 0x37 through the identity 2(a | b) - (a ^ b) = a + b. With
        // state_num 0 the result is 55, which is odd, so the branch below leaves key_t_1 alone.
        int current = OutputConfigurationCompatApi28Impl.state_num;
        int flipped = current ^ 0x37;
        int next = ((current & 0x37 | flipped) << 1) - flipped;
        state_mix = next % 128;
        if (next % 2 == 0) {
            key_t_1 = (stateInt + 5) % 128;
        }
        // stateInt is still 0, so key_t_1 becomes 83. Because 83 is odd, the next branch is not
        // taken.
        int step = stateInt + 83;
        key_t_1 = step % 128;
        if (step % 2 == 0) {
            int unused = 41 / 0;
        }
    }

    // Runs the integrity check before registering the retry handler.
    private OutputConfigurationCompatApi28Impl() {
        // The whole check runs only when rejectedExecution.onPostMessage() is true; otherwise
        // construction does nothing further.
        try {
            if (rejectedExecution.onPostMessage()) {
                List enc = new ArrayList<>();
                enc.add(getMutableSurfaceListApi26.class);
                // This 128-byte buffer is read after the call below and is written nowhere else
                // here; the three returned indices select entries from it.
                final byte[] res = new byte[128];
                // The call receives the list holding getMutableSurfaceListApi26.class, and its
                // result names three positions in res.
                byte[] dim = CameraExecutorExternalSyntheticLambda0.ICustomTabsCallback.extraCallbackWithResult(
                        true, res, enc);
                verify: {
                    // Taken as a whole, the test requires dim to be non-null, three elements long
                    // and not all zeros. Any other result skips straight to the handler
                    // registration at the end.
                    if ((dim == null || dim.length != 3 || dim[0] != 0 || dim[1] != 0 || dim[2] != 0) && dim != null
                            && dim.length == 3) {
                        byte idx0 = dim[0];
                        // Each index must be non-negative, which as a byte limits it to 0..127 and
                        // so always fits the 128-byte buffer. The three indices must also be
                        // distinct.
                        if (idx0 >= 0) {
                            byte idx1 = dim[1];
                            if (idx1 >= 0) {
                                byte idx2 = dim[2];
                                if (idx2 >= 0 && idx0 != idx1 && idx1 != idx2 && idx0 != idx2) {
                                    byte level0 = res[idx0];
                                    byte level1 = res[idx1];
                                    byte level2 = res[idx2];
                                    // All three values must lie in 0..100, and the first must be
                                    // below the second. For example, values 10, 50 and 5 take the
                                    // early-return branch; 10, 50 and 30 run the reflective
                                    // comparison; and 10, 50 and 70 fall through to registration.
                                    if (level0 < level1 && level0 >= 0 && level0 <= 100 && level1 >= 0 && level1 <= 100
                                            && level2 >= 0 && level2 <= 100) {
                                        // When the third value is below the first, two strings are
                                        // decoded and passed to
                                        // CameraEffectTransformations.ICustomTabsCallback together
                                        // with the current time. The constructor then returns
                                        // without registering the handler.
                                        if (level2 < level0) {
                                            int trimmedLength = TextUtils.getTrimmedLength("");
                                            Object[] parts = new Object[2];
                                            Object[] firstPart = new Object[1];
                                            decodeStatic("", 4 - trimmedLength, firstPart);
                                            parts[0] = ((String) firstPart[0]).intern();
                                            // getPressedStateDuration() >> 16 is 0 for any
                                            // duration below 65536 ms, so the length passed is 7
                                            // in that case.
                                            int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                                            Object[] secondPart = new Object[1];
                                            decodeStatic("", 7 - (pressedStateDuration >> 16), secondPart);
                                            parts[1] = ((String) secondPart[0]).intern();
                                            CameraEffectTransformations.ICustomTabsCallback(parts, 836207964,
                                                    -836207954, (int) System.currentTimeMillis());
                                            // Both outcomes return, so the registration at the end
                                            // is skipped. The flag only decides whether
                                            // onRelationshipValidationResult runs first.
                                            if (rejectedExecution.extraCallbackWithResult()) {
                                                CameraExecutorExternalSyntheticLambda0.ICustomTabsCallback.onRelationshipValidationResult();
                                                return;
                                            }
                                            return;
                                        }
                                        // A third value from the first up to, but not including,
                                        // the second runs the comparison. The repeated level2 <
                                        // level1 test changes nothing.
                                        if (level2 < level1 && level2 >= level0 && level2 < level1) {
                                            Throwable error;
                                            failed: {
                                                int expected;
                                                try {
                                                    // getBitsPerPixel returns -1 for format 0 and
                                                    // resolveOpacity(0, 0) returns 0, so this decode
                                                    // uses shift 0 and mask 3189.
                                                    int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                                    char mask = (char) (Drawable.resolveOpacity(0, 0) + 3189);
                                                    Object[] name = new Object[1];
                                                    decodeAllChars(bitsPerPixel + 1, mask, "", "", "", name);
                                                    // Creates an instance of the decoded class through
                                                    // its no-argument constructor. A no-argument method
                                                    // on that instance, resolved below, supplies
                                                    // expected.
                                                    Object instance = Class.forName((String) name[0])
                                                            .getDeclaredConstructor(null).newInstance(null);
                                                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    // The mask is 3188 plus the sign of elapsedRealtime,
                                                    // which is 1 once the clock has advanced, giving
                                                    // 3189.
                                                    char typeMask = (char) ((elapsedRealtime < 0L ? -1
                                                            : elapsedRealtime == 0L ? 0 : 1) + 3188);
                                                    Object[] typeName = new Object[1];
                                                    decodeAllChars(offsetAfter, typeMask, "", "", "", typeName);
                                                    Class<?> type = Class.forName((String) typeName[0]);
                                                    int tapTimeout = ViewConfiguration.getTapTimeout();
                                                    long packedPositionForGroup = ExpandableListView
                                                            .getPackedPositionForGroup(0);
                                                    // getPackedPositionForGroup(0) packs group 0 as 0,
                                                    // so the mask here is 0.
                                                    char methodMask = (char) (packedPositionForGroup < 0L ? -1
                                                            : packedPositionForGroup == 0L ? 0 : 1);
                                                    Object[] methodName = new Object[1];
                                                    // tapTimeout >> 16 is 0 for ordinary timeouts, so
                                                    // the shift is -487950268. decodeAllChars adds the
                                                    // shift to a char, which keeps only its low 16 bits.
                                                    decodeAllChars((tapTimeout >> 16) - 487950268, methodMask, "", "",
                                                            "", methodName);
                                                    expected = (Integer) type.getMethod((String) methodName[0], null)
                                                            .invoke(instance, null);
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break failed;
                                                }
                                                // The Context from
                                                // setSessionToken2Bundle.onActivityResized() is the
                                                // receiver for the no-argument method resolved next.
                                                // That method's Context result is passed to the
                                                // cached static call.
                                                Context object = setSessionToken2Bundle.onActivityResized();
                                                Context appContext;
                                                try {
                                                    // complexToFraction(0, 0, 0) is 0, so its sign term
                                                    // is 0 and the shift is -1279900229.
                                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F,
                                                            0.0F);
                                                    char typeMask = (char) TextUtils.indexOf("", "", 0, 0);
                                                    Object[] typeName = new Object[1];
                                                    decodeAllChars((complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1) - 1279900229,
                                                            typeMask, "", "", "", typeName);
                                                    Class<?> type = Class.forName((String) typeName[0]);
                                                    int edgeSlop = ViewConfiguration.getEdgeSlop();
                                                    char methodMask = (char) Drawable.resolveOpacity(0, 0);
                                                    Object[] methodName = new Object[1];
                                                    decodeAllChars(-1458863154 - (edgeSlop >> 16), methodMask, "", "",
                                                            "", methodName);
                                                    appContext = (Context) type.getMethod((String) methodName[0], null)
                                                            .invoke(object, null);
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break failed;
                                                }
                                                int actual;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = expected;
                                                    args[0] = appContext;
                                                    // The static method taking (Context, int) is
                                                    // resolved once and stored under -1143068214. Later
                                                    // constructions reuse it without decoding its name
                                                    // again.
                                                    Object cached = ReflectionCache.BioFingerprintAuthInput
                                                            .get(-1143068214);
                                                    if (cached == null) {
                                                        int count = 18 - TextUtils.lastIndexOf("", '0', 0);
                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                        Class type = (Class) ReflectionCache.valueOf(count,
                                                                (char) ((uptimeMillis < 0L ? -1
                                                                : uptimeMillis == 0L ? 0 : 1) - 1),
                                                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 91);
                                                        byte base = (byte) 0;
                                                        byte offset = (byte) base;
                                                        Object[] name = new Object[1];
                                                        decodeBytes(base, offset, (byte) offset, name);
                                                        cached = type.getMethod((String) name[0], Context.class,
                                                                int.class);
                                                        ReflectionCache.BioFingerprintAuthInput.put(-1143068214,
                                                                cached);
                                                    }
                                                    // This is a static call, so the receiver is null;
                                                    // the arguments are appContext, then expected.
                                                    actual = (Integer) ((Method) cached).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    // Reflective calls wrap the callee's exception in
                                                    // InvocationTargetException, so the cause is
                                                    // rethrown when present to surface the original
                                                    // failure.
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                }
                                                // Any difference between the two ints returns
                                                // without registering the handler, with the same
                                                // optional onRelationshipValidationResult call as
                                                // the other early return.
                                                if (actual != expected) {
                                                    if (rejectedExecution.extraCallbackWithResult()) {
                                                        CameraExecutorExternalSyntheticLambda0.ICustomTabsCallback.onRelationshipValidationResult();
                                                        return;
                                                    }
                                                    return;
                                                }
                                                // Equal values leave the verify block and reach the
                                                // registration below.
                                                break verify;
                                            }
                                            // This point is reached only through break failed from
                                            // one of the first two reflective steps.
                                            Throwable cause = error.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw error;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The handler is registered when the checks pass, and also whenever dim fails the
                // shape or range tests above.
                CameraExecutorExternalSyntheticLambda0.ICustomTabsCallback.extraCallbackWithResult(
                        new initAndRetryRecursively());
            }
        } catch (Throwable t) {
            // Checked throwables from the reflective steps leave the constructor unchanged and
            // undeclared.
            throw sneakyThrow(t);
        }
    }

    // Decodes pairs of chars with a 16-round Feistel cipher whose round function is looked up reflectively.
    private static void decodeStatic(String encoded, int length, Object[] out) {
        try {
            Object source;
            if (encoded != null) {
                // decodeCounter stays 0, so next is 13 and decodeFlag becomes 13. The odd value
                // keeps the branch below from running.
                int next = decodeCounter + 13;
                decodeFlag = next % 128;
                if (next % 2 == 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            // Pairs are read two chars at a time, so the input needs an even length.
            char[] input = (char[]) source;
            Counter counter = new Counter();
            char[] output = new char[input.length];
            counter.valueOf = 0;
            char[] pair = new char[2];
            // decodeFlag is overwritten with 43 before any pair is processed.
            decodeFlag = (decodeCounter + 43) % 128;
            while (counter.valueOf < input.length) {
                pair[0] = input[counter.valueOf];
                pair[1] = input[counter.valueOf + 1];
                // sum restarts at 58224 for every pair and drops by 40503 per round, reaching
                // 58224 - 16 * 40503 = -589824 after the 16th round. It is kept as an int and
                // never cut to 16 bits.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // The char cast keeps only the low 16 bits of key_E XORed with the
                            // long constant.
                            char firstKey = (char) (int) (key_E ^ 0xb7b76d537b8b0fc5L);
                            char secondKey = key_D;
                            char mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = left >>> 5;
                                // Java precedence makes this (left + sum) ^ ((left << 4) +
                                // firstKey). The reflective function receives right, this value,
                                // left >>> 5 and secondKey, and its Character result becomes the
                                // new right half.
                                args[1] = left + sum ^ (left << 4) + firstKey;
                                args[0] = (int) right;
                                // Both half-rounds share cache key 1101388117 and the same
                                // single-character method name, so whichever half runs first fills
                                // the entry for both.
                                Object cached = ReflectionCache.BioFingerprintAuthInput.get(1101388117);
                                if (cached == null) {
                                    Class type = (Class) ReflectionCache.valueOf(View.getDefaultSize(0, 0) + 18,
                                            (char) (21165 - ImageFormat.getBitsPerPixel(0)),
                                            TextUtils.getOffsetAfter("", 0) + 284);
                                    byte offset = (byte) 0;
                                    byte count = (byte) offset;
                                    Object[] name = new Object[1];
                                    allUpdate(offset, count, (byte) count, name);
                                    cached = type.getMethod((String) name[0], int.class, int.class, int.class,
                                            int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(1101388117, cached);
                                }
                                mixed = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The right half is replaced before the left half is computed, so the
                            // second call sees the new value.
                            pair[1] = mixed;
                            char target = pair[0];
                            char thirdKey = (char) (int) (key_B ^ 0xb7b76d537b8b0fc5L);
                            char fourthKey = OutputConfigurationCompatApi28Impl.key_C;
                            char mixedLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) fourthKey;
                                args[2] = mixed >>> 5;
                                // Parses as ((mixed << 4) + thirdKey) ^ (mixed + sum), mirroring
                                // the first half-round but with thirdKey and fourthKey.
                                args[1] = (mixed << 4) + thirdKey ^ mixed + sum;
                                args[0] = (int) target;
                                Object cached = ReflectionCache.BioFingerprintAuthInput.get(1101388117);
                                if (cached == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class type = (Class) ReflectionCache.valueOf(19
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) (21166 - View.resolveSize(0, 0)),
                                            284 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    byte offset = (byte) 0;
                                    byte count = (byte) offset;
                                    Object[] name = new Object[1];
                                    allUpdate(offset, count, (byte) count, name);
                                    cached = type.getMethod((String) name[0], int.class, int.class, int.class,
                                            int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(1101388117, cached);
                                }
                                mixedLeft = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            pair[0] = mixedLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the same positions it was
                        // read from.
                        output[counter.valueOf] = pair[0];
                        output[counter.valueOf + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            // No line here advances counter.valueOf. The outer loop moves on only
                            // through this reflective call, which receives the counter as both
                            // arguments.
                            args[1] = counter;
                            args[0] = counter;
                            Object cached = ReflectionCache.BioFingerprintAuthInput.get(-881511257);
                            if (cached == null) {
                                // Color.red(0) is 0 and group 0 packs to 0, so the class lookup
                                // uses 19 and 31984 as its first two arguments.
                                int count = Color.red(0) + 19;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.valueOf(count,
                                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 31984), TextUtils.indexOf("", "", 0) + 377);
                                byte offset = (byte) 0;
                                byte length2 = (byte) offset;
                                Object[] name = new Object[1];
                                allUpdate(offset, length2, (byte) (length2 + 1), name);
                                cached = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-881511257, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            // Leaves the round loop for this pair once the counter call succeeds.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Any failure captured above rethrows its cause when one exists, and otherwise
                    // the throwable itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length decoded chars are kept, so length cannot exceed the input
            // length.
            out[0] = new String(output, 0, length);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes a string with a key stream mixed from the key and table chars through reflective helpers.
    private static void decodeAllChars(int keyShift, char keyMask, String encoded, String table, String key,
            Object[] out) {
        try {
            // The buffers below are working copies of key and table; only the copies are changed,
            // while part3 supplies the encoded chars.
            char[] part1 = (char[]) (key != null ? key.toCharArray() : key);
            char[] part2 = (char[]) (table != null ? table.toCharArray() : table);
            char[] part3 = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CharSlot slot = new CharSlot();
            int len1 = part1.length;
            char[] buffer1 = new char[len1];
            int len2 = part2.length;
            char[] buffer2 = new char[len2];
            System.arraycopy(part1, 0, buffer1, 0, len1);
            System.arraycopy(part2, 0, buffer2, 0, len2);
            // The key needs at least one char and the table at least three. keyMask flips the
            // first key char, and keyShift, truncated to 16 bits, is added to the third table
            // char.
            buffer1[0] ^= keyMask;
            buffer2[2] += (char) keyShift;
            int len3 = part3.length;
            char[] buffer3 = new char[len3];
            slot.AuthInput = 0;
            // slot.AuthInput is the output index, and it advances only at the end of a successful
            // iteration.
            while (slot.AuthInput < len3) {
                Throwable error;
                failed: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {slot};
                        Object cached = ReflectionCache.BioFingerprintAuthInput.get(-1622664171);
                        if (cached == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            cached = ((Class) ReflectionCache.valueOf(
                                    20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 53851),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 54)).getMethod("", Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1622664171, cached);
                        }
                        // Two cached single-argument helpers read the slot and return the table
                        // index and the key index used for this char.
                        tableIndex = (Integer) ((Method) cached).invoke(null, args);
                        Object[] args2 = {slot};
                        Object cached2 = ReflectionCache.BioFingerprintAuthInput.get(275200900);
                        if (cached2 == null) {
                            cached2 = ((Class) ReflectionCache.valueOf(17 - TextUtils.getOffsetBefore("", 0),
                                    (char) Color.red(0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19)).getMethod("", Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(275200900, cached2);
                        }
                        keyIndex = (Integer) ((Method) cached2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The index slot.AuthInput % 4 cycles through 0, 1, 2 and 3, so each of the
                    // first four key chars is used in turn. Any other key position is reached only
                    // through keyIndex.
                    char keyChar = buffer1[slot.AuthInput % 4];
                    char tableChar = buffer2[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        // The key char is scaled by 32718 before the call. The helper receives the
                        // slot, and slot.values, which is read below, is set by no line here.
                        args[1] = keyChar * 32718;
                        args[0] = slot;
                        Object cached = ReflectionCache.BioFingerprintAuthInput.get(-903523856);
                        if (cached == null) {
                            int count = Color.alpha(0) + 19;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.valueOf(count,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 91);
                            byte offset = (byte) 0;
                            byte length = (byte) offset;
                            Object[] name = new Object[1];
                            allUpdate(offset, length, (byte) (length + 2), name);
                            cached = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-903523856, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // This mix reads the key char at keyIndex, not the cycling index used above.
                    char swapKeyChar = buffer1[keyIndex];
                    char swapTableChar = buffer2[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) swapTableChar;
                        args[0] = swapKeyChar * 32718;
                        Object cached = ReflectionCache.BioFingerprintAuthInput.get(2137956263);
                        if (cached == null) {
                            int count = 19 - View.resolveSizeAndState(0, 0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.valueOf(count,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 302);
                            byte offset = (byte) 0;
                            byte length = (byte) offset;
                            Object[] name = new Object[1];
                            allUpdate(offset, length, (byte) (length | 9), name);
                            cached = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.BioFingerprintAuthInput.put(2137956263, cached);
                        }
                        mixed = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // Both buffers are updated at keyIndex, so later chars see the changed key and
                    // table.
                    buffer2[keyIndex] = mixed;
                    buffer1[keyIndex] = slot.values;
                    // The whole expression is a long narrowed to char, so only the low 16 bits of
                    // each constant term matter. Those terms are the same for every char, which
                    // leaves buffer1[keyIndex] as the part of the stream that varies.
                    buffer3[slot.AuthInput] = (char) (int) (part3[slot.AuthInput] ^ buffer1[keyIndex]
                            ^ (key_long ^ 0x32400aa35a2e37e1L) ^ (int) (key_int ^ 0x32400aa35a2e37e1L)
                            ^ (char) (int) (key_F ^ 0x32400aa35a2e37e1L));
                    // Reaching this point means all four reflective steps succeeded for this char.
                    slot.AuthInput++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The output has exactly as many chars as the encoded input.
            out[0] = new String(buffer3);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the value read by getDisplaySize, or -300 when that read throws IOException.
     */
    public int readStatus() {
        // stateInt becomes (key_t_1 + 79) % 128, and key_t_1 then becomes that value plus 7,
        // modulo 128. Right after class initialization key_t_1 is 83, giving stateInt 34 and
        // key_t_1 41.
        key_t_1 = ((stateInt = (key_t_1 + 79) % 128) + 7) % 128;
        int out = -300;
        read: {
            try {
                out = new getDisplaySize().extraCallbackWithResult();
            } catch (IOException e) {
                break read;
            }
            int current = OutputConfigurationCompatApi28Impl.state_num;
            // These three lines compute state_num + 0x1b. The first two give 2(a | b) and -(a ^
            // b), and their combination reduces to the sum a + b.
            int doubled = (current ^ 0x1b | current & 0x1b) << 1;
            int negated = -(current & ~0x1b | ~current & 0x1b);
            OutputConfigurationCompatApi28Impl.state_mix = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            key_t_1 = (stateInt + 53) % 128;
        }
        int mix = OutputConfigurationCompatApi28Impl.state_mix;
        // Adds 13 to state_mix the same way, since (x & y) + (x | y) = x + y; the parity of the
        // sum picks the path below.
        int doubled = (mix | 0xd) << 1;
        int negated = -(mix ^ 0xd);
        int sum = (doubled & negated) + (negated | doubled);
        OutputConfigurationCompatApi28Impl.state_num = sum % 128;
        if (sum % 2 != 0) {
            key_t_1 = (stateInt + 83) % 128;
            ((Object) null).hashCode();
            throw null;
        }
        return out;
    }

    public int nativeCreate(PointerByReference handle, byte[] data, int size, short[] values, int mode) {
        int iRet;
        create: {
            // The helper is configured in this order before onPostMessage reports the status.
            // handle is written last, so an IOException at any step leaves it untouched and
            // returns -100.
            try {
                ZslDisablerQuirk source = new ZslDisablerQuirk();
                source.extraCallbackWithResult();
                source.ICustomTabsCallback(data);
                source.onActivityResized(size);
                source.onActivityResized(values);
                source.onActivityLayout(mode);
                iRet = source.onPostMessage();
                handle.setValue(source.ICustomTabsCallbackStub());
            } catch (IOException e) {
                iRet = -100;
                break create;
            }
            int current = OutputConfigurationCompatApi28Impl.key_t_1;
            // stateInt is based on the key_t_1 value read at entry, not on any value set during
            // the call.
            stateInt = (current + 31) % 128;
            // A chain of bitwise and multiplicative terms in size decides only whether stateInt is
            // recomputed with 117 instead of 31. The returned status does not depend on this
            // chain.
            int notSize = ~size;
            int andA = notSize & 0xe84890f5;
            int xorA = (0xe84890f5 | notSize) & ~andA;
            int orA = xorA ^ andA | xorA & andA;
            int andB = orA & 0xd8d0a26d;
            int norB = ~((orA | 0xd8d0a26d) & ~andB | andB);
            int andC = norB & 0xc8408065;
            int xorC = (norB | 0xc8408065) & ~andC;
            int termA = (xorC ^ andC | xorC & andC) * -828 + 1318806618;
            int termB = (0xf8d8b2fd | notSize) * -828;
            int sumAB = (termA & termB) + (termA | termB);
            int leftAnd = sumAB & 0x231d1278;
            int leftOr = 0x231d1278 | sumAB;
            int andD = notSize & 0xf39d9c1b;
            int xorD = (0xf39d9c1b | notSize) & ~andD;
            int norD = ~(xorD ^ andD | xorD & andD);
            int andE = norD & 0xc002284;
            int orE = (norD | 0xc002284) & ~andE | andE;
            int xorF = 0xdd19ae9f & notSize | ~notSize & 0x22e65160;
            int andF = notSize & 0x22e65160;
            int orF = xorF ^ andF | andF & xorF;
            int notF = ~orF;
            int maskF = (orF | notF) & notF;
            int termC = (orE ^ maskF | maskF & orE) * -397 + 1152478200;
            int xorG = notSize & 0xc002284 | 0xf3ffdd7b & size;
            int andG = size & 0xc002284;
            int orG = andG ^ xorG | andG & xorG;
            if ((leftAnd ^ leftOr) + ((leftOr & leftAnd) << 1) > -2
                    - ~((termC & 0x63ca794c) + (0x63ca794c | termC) - ~-~((orG ^ 0x22841000 | orG & 0x22841000) * 397) - 1)) {
                current += 117;
                stateInt = current % 128;
            }
        }
        int mix = OutputConfigurationCompatApi28Impl.state_mix;
        int flipped = mix ^ 0x39;
        int carried = (mix & 0x39) << 1;
        // flipped + carried equals state_mix + 57, since (a ^ b) + ((a & b) << 1) = a + b.
        int sum = (flipped ^ carried) + ((carried & flipped) << 1);
        state_num = sum % 128;
        if (sum % 2 != 0) {
            int unused = 80 / 0;
        } else {
            OutputConfigurationCompatApi28Impl.key_t_1 = (stateInt + 89) % 128;
        }
        return iRet;
    }

    public int nativeGetReference(PointerByReference handle, Pointer pointer) {
        key_t_1 = (stateInt + 17) % 128;
        int i;
        fetch: {
            try {
                isXiaomiMiA1 source = new isXiaomiMiA1();
                // Sets up the helper, hands it the pointer, reads its status, and then stores the
                // helper's result in handle. An IOException skips the store and yields -100.
                source.onActivityResized();
                source.onActivityResized(pointer);
                i = source.onPostMessage();
                handle.setValue(source.extraCallbackWithResult());
            } catch (IOException e) {
                i = -100;
                break fetch;
            }
            int current = OutputConfigurationCompatApi28Impl.state_num;
            // (c & 0x1d) + (c | 0x1d) equals state_num + 29.
            int sum = (current & 0x1d) + (current | 0x1d);
            state_mix = sum % 128;
            if (sum % 2 == 0) {
                key_t_1 = (stateInt + 31) % 128;
            }
        }
        int current = OutputConfigurationCompatApi28Impl.state_num;
        // 2(c | 0x6d) - (c ^ 0x6d) equals state_num + 109. i is returned on the path where this
        // sum and the following step are both odd.
        int sum = ((current | 0x6d) << 1) - (current ^ 0x6d);
        state_mix = sum % 128;
        if (sum % 2 != 0) {
            int step = stateInt + 75;
            key_t_1 = step % 128;
            if (step % 2 != 0) {
                return i;
            }
        }
        ((Object) null).hashCode();
        throw null;
    }

    int nativeReadBytes(byte[] buffer, Pointer pointer) {
        int iRet;
        read: {
            try {
                isFlashModeTorchRequired source = new isFlashModeTorchRequired();
                // buffer goes to the helper first. After the status is read, the helper's byte
                // array is copied back from index 0, so buffer must be at least as long as that
                // array.
                source.extraCallbackWithResult(buffer);
                source.extraCallback(pointer);
                iRet = source.onMessageChannelReady();
                byte[] keyTmp = source.extraCallbackWithResult();
                System.arraycopy(keyTmp, 0, buffer, 0, keyTmp.length);
            } catch (IOException e) {
                iRet = -100;
                break read;
            }
            stateInt = (key_t_1 + 27) % 128;
            int shifted = OutputConfigurationCompatApi28Impl.state_num + 118;
            // ~s + (s << 1) equals s - 1, so state_mix becomes (state_num + 117) % 128.
            state_mix = (~shifted + (shifted << 1)) % 128;
        }
        int counter = stateInt;
        int step = counter + 39;
        key_t_1 = step % 128;
        if (step % 2 == 0) {
            int current = OutputConfigurationCompatApi28Impl.state_num;
            int common = current & 0x11;
            int mixed = (current ^ 0x11 | common) - 1 + ((current | 0x11) & ~common);
            state_mix = mixed + 28397;
            if (mixed / 3 != 0) {
                return iRet;
            }
        } else {
            int current = OutputConfigurationCompatApi28Impl.state_num;
            int common = current & 0x3b;
            // Equals state_num + 59 by the 2(a | b) - (a ^ b) identity.
            int mixed = ((current ^ 0x3b | common) << 1) - ((current | 0x3b) & ~common);
            state_mix = mixed % 128;
            if (mixed % 2 != 0) {
                return iRet;
            }
        }
        counter += 27;
        key_t_1 = counter % 128;
        int unused = 0 / 0;
        return iRet;
    }

    int nativeGetInt(Pointer pointer) {
        stateInt = (key_t_1 + 61) % 128;
        // -100 stays in place when the helper throws IOException; otherwise the helper's integer
        // result is returned.
        int i = -100;
        read: {
            try {
                AeFpsRange source = new AeFpsRange();
                source.extraCallbackWithResult(pointer);
                i = source.onRelationshipValidationResult();
            } catch (IOException e) {
                break read;
            }
            int next = (stateInt + 63) % 128;
            key_t_1 = next;
            int mix = OutputConfigurationCompatApi28Impl.state_mix;
            // doubled + negated is state_mix + 15.
            int doubled = (mix ^ 0xf | mix & 0xf) << 1;
            int negated = -(mix & ~0xf | ~mix & 0xf);
            int sum = (doubled & negated) + (negated | doubled);
            state_num = sum % 128;
            if (sum % 2 == 0) {
                next += 97;
                stateInt = next % 128;
            }
        }
        int mix = OutputConfigurationCompatApi28Impl.state_mix;
        int common = mix & 0x3b;
        // common - ~x - 1 equals common + x, so this is (m & 0x3b) + (m | 0x3b), which is
        // state_mix + 59.
        int sum = common - ~(mix ^ 0x3b | common) - 1;
        state_num = sum % 128;
        if (sum % 2 != 0) {
            stateInt = (key_t_1 + 55) % 128;
            throw null;
        }
        return i;
    }

    int nativeGetCount(Pointer pointer) {
        int i = -100;
        try {
            addAeFpsRangeOptions source = new addAeFpsRangeOptions();
            source.extraCallbackWithResult(pointer);
            i = source.extraCallback();
        } catch (IOException e) {
            int current = OutputConfigurationCompatApi28Impl.state_num;
            int common = current & 0x15;
            // (a ^ b) - ~(2(a & b)) - 1 equals (a ^ b) + 2(a & b), which is state_num + 21.
            state_mix = (((current | 0x15) & ~common) - ~(common << 1) - 1) % 128;
            return i;
        }
        int next = (stateInt + 27) % 128;
        key_t_1 = next;
        int current = OutputConfigurationCompatApi28Impl.state_num;
        // Equals state_num + 41.
        int sum = (current & 0x29) + (current | 0x29);
        state_mix = sum % 128;
        if (sum % 2 != 0) {
            next += 29;
            stateInt = next % 128;
        }
        int latest = OutputConfigurationCompatApi28Impl.state_num;
        int common = latest & 0x15;
        state_mix = (((latest | 0x15) & ~common) - ~(common << 1) - 1) % 128;
        return i;
    }

    int nativeClose(Pointer pointer) {
        key_t_1 = (stateInt + 33) % 128;
        // The status is 0 only when both helper calls finish; an IOException leaves -100.
        int iRet = -100;
        close: {
            try {
                isFrontCamera source = new isFrontCamera();
                source.onActivityLayout(pointer);
                source.onRelationshipValidationResult();
            } catch (IOException e) {
                break close;
            }
            int mix = OutputConfigurationCompatApi28Impl.state_mix;
            int common = mix & 0x15;
            int merged = -(-(mix ^ 0x15 | common));
            // common + (mix | 0x15) equals state_mix + 21.
            state_num = ((common ^ merged) + ((merged & common) << 1)) % 128;
            iRet = 0;
        }
        int step = key_t_1 + 95;
        int next = step % 128;
        stateInt = next;
        if (step % 2 != 0) {
            int scaled = (state_num - 128) / 0;
            OutputConfigurationCompatApi28Impl.state_mix = scaled / 12899;
            if (scaled - 4 != 0) {
                next += 59;
                key_t_1 = next % 128;
                return iRet;
            }
        } else {
            // state_num + 33 sets state_mix, and its parity chooses between returning here and the
            // tail below.
            int scaled = state_num + 33;
            OutputConfigurationCompatApi28Impl.state_mix = scaled % 128;
            if (scaled % 2 != 0) {
                next += 59;
                key_t_1 = next % 128;
                return iRet;
            }
        }
        next += 107;
        key_t_1 = next % 128;
        ((Object) null).hashCode();
        throw null;
    }

    int nativeGetFlags(Pointer pointer) {
        // As in nativeClose, success yields 0 and an IOException yields -100; the helper's own
        // return value is not used.
        int iRet = -100;
        read: {
            try {
                getCorrectedAeMode source = new getCorrectedAeMode();
                source.onActivityLayout(pointer);
                source.onRelationshipValidationResult();
            } catch (IOException e) {
                break read;
            }
            int mix = OutputConfigurationCompatApi28Impl.state_mix;
            // Equals state_mix + 89 by (a & b) + (a | b) = a + b.
            int sum = (mix & 0x59) + (mix | 0x59);
            state_num = sum % 128;
            if (sum % 2 != 0) {
                int current = OutputConfigurationCompatApi28Impl.key_t_1;
                int step = current + 37;
                stateInt = step % 128;
                if (step % 2 == 0) {
                    current += 61;
                    stateInt = current % 128;
                } else {
                    OutputConfigurationCompatApi28Impl.key_t_1 = (stateInt + 21) % 128;
                }
            } else {
                OutputConfigurationCompatApi28Impl.key_t_1 = (stateInt + 21) % 128;
            }
            iRet = 0;
        }
        int step = OutputConfigurationCompatApi28Impl.key_t_1 + 107;
        stateInt = step % 128;
        if (step % 2 != 0) {
            int mix = OutputConfigurationCompatApi28Impl.state_mix;
            int common = mix & 0x19;
            int merged = mix | 0x19;
            state_num = ((common & merged) >>> (merged | common)) - 348;
        } else {
            int mix = OutputConfigurationCompatApi28Impl.state_mix;
            int common = mix & 0x4f;
            int merged = mix | 0x4f;
            // Equals state_mix + 79.
            state_num = ((common & merged) + (merged | common)) % 128;
        }
        return iRet;
    }

    int nativeGetHandle(PointerByReference handle) {
        key_t_1 = (stateInt + 55) % 128;
        int iRet;
        read: {
            try {
                ForceCloseCaptureSession source = new ForceCloseCaptureSession();
                // The status comes from ICustomTabsCallback() and the handle from onPostMessage().
                // On IOException, handle is not set and -100 is returned.
                source.extraCallbackWithResult();
                iRet = source.ICustomTabsCallback();
                handle.setValue(source.onPostMessage());
            } catch (IOException e) {
                iRet = -100;
                break read;
            }
            key_t_1 = (stateInt + 111) % 128;
            int mix = OutputConfigurationCompatApi28Impl.state_mix;
            int common = mix & 0x39;
            // (mix ^ 0x39) + 2(mix & 0x39) is state_mix + 57.
            OutputConfigurationCompatApi28Impl.state_num = (((mix | 0x39) & ~common)
                    - ~(common << 1) - 1) % 128;
        }
        int current = OutputConfigurationCompatApi28Impl.state_num;
        int flipped = current ^ 0x77;
        int carried = -(-((current & 0x77) << 1));
        // flipped + carried is state_num + 119.
        OutputConfigurationCompatApi28Impl.state_mix = ((flipped & carried) + (carried | flipped)) % 128;
        return iRet;
    }

    int nativeSetName(Pointer pointer, String name, int value) {
        stateInt = (key_t_1 + 43) % 128;
        int iRet = -100;
        write: {
            try {
                forceOnConfigureFailed source = new forceOnConfigureFailed();
                // Pointer, name and value are passed in this order before onNavigationEvent gives
                // the status. -100 remains if any step throws IOException.
                source.extraCallbackWithResult(pointer);
                source.onActivityLayout(name);
                source.extraCallbackWithResult(value);
                iRet = source.onNavigationEvent();
            } catch (IOException e) {
                break write;
            }
            int current = OutputConfigurationCompatApi28Impl.state_num;
            // 2(c | 0x71) - (c ^ 0x71) is state_num + 113.
            state_mix = (((current | 0x71) << 1) - (current ^ 0x71)) % 128;
        }
        int current = OutputConfigurationCompatApi28Impl.state_num;
        int common = current & 0x2b;
        int doubled = (current ^ 0x2b | common) << 1;
        int negated = -((current | 0x2b) & ~common);
        // doubled + negated is state_num + 43.
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        state_mix = sum % 128;
        if (sum % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        key_t_1 = (stateInt + 33) % 128;
        return iRet;
    }

    int nativeGetSize(Pointer pointer) {
        // -100 is returned unless the helper returns a size without throwing IOException.
        int iRet = -100;
        read: {
            try {
                isExternalFlashAeModeSupported source = new isExternalFlashAeModeSupported();
                source.ICustomTabsCallback(pointer);
                iRet = source.ICustomTabsCallback();
            } catch (IOException e) {
                break read;
            }
            int next = (stateInt + 19) % 128;
            key_t_1 = next;
            int mix = OutputConfigurationCompatApi28Impl.state_mix;
            int common = mix & 0x45;
            int doubled = (mix ^ 0x45 | common) << 1;
            int negated = -((mix | 0x45) & ~common);
            // Equals state_mix + 69.
            int sum = (doubled & negated) + (negated | doubled);
            state_num = sum % 128;
            if (sum % 2 == 0) {
                // The first assignment is overwritten at once, so stateInt ends as (next + 9) %
                // 128.
                stateInt = (next + 3) % 128;
                next += 9;
                stateInt = next % 128;
            }
        }
        key_t_1 = (stateInt + 57) % 128;
        int mix = OutputConfigurationCompatApi28Impl.state_mix;
        int common = mix & 0x33;
        int merged = -(-(mix ^ 0x33 | common));
        // Equals state_mix + 51.
        state_num = ((common & merged) + (merged | common)) % 128;
        return iRet;
    }

    boolean nativeIsEnabled(Pointer pointer) {
        key_t_1 = (stateInt + 45) % 128;
        // false is also the answer when the helper throws IOException, so a caller cannot tell
        // that failure from a false result.
        boolean bRet = false;
        read: {
            try {
                isFlashAvailable source = new isFlashAvailable();
                source.extraCallbackWithResult(pointer);
                bRet = source.extraCallback();
            } catch (IOException e) {
                break read;
            }
            // -2 - ~x equals x - 1, so state_mix becomes (state_num + 69) % 128.
            int sum = -2 - ~(OutputConfigurationCompatApi28Impl.state_num + 70);
            state_mix = sum % 128;
            if (sum % 2 == 0) {
                int step = (key_t_1 = (stateInt + 89) % 128) + 71;
                stateInt = step % 128;
                int parity = step % 2;
            }
        }
        int current = OutputConfigurationCompatApi28Impl.state_num;
        int common = current & 0x3f;
        int exclusive = (current | 0x3f) & ~common;
        int carried = common << 1;
        // Equals state_num + 63.
        state_mix = ((exclusive ^ carried) + ((exclusive & carried) << 1)) % 128;
        return bRet;
    }

    boolean nativeCheck(Pointer first, Pointer second) {
        // key_t_1 is set twice from the same entry value, and only (stateInt + 29) % 128 is kept.
        int counter = stateInt;
        int step = counter + 9;
        key_t_1 = step % 128;
        int parity = step % 2;
        key_t_1 = (counter + 29) % 128;
        boolean bRet = false;
        check: {
            try {
                TorchFlashRequiredFor3aUpdateQuirk source = new TorchFlashRequiredFor3aUpdateQuirk();
                // The first pointer goes to onActivityResized and the second to extraCallback. The
                // result is false when either step throws IOException.
                source.onActivityResized(first);
                source.extraCallback(second);
                bRet = source.onNavigationEvent();
            } catch (IOException e) {
                break check;
            }
            int next = stateInt + 29;
            key_t_1 = next % 128;
            int mixed;
            if (next % 2 == 0) {
                int current = OutputConfigurationCompatApi28Impl.state_num;
                int common = current & 0x71;
                mixed = common * (current ^ 0x71 | common) * 4112;
            } else {
                int current = OutputConfigurationCompatApi28Impl.state_num;
                int common = current & 0x4d;
                // common + (c | 0x4d) equals state_num + 77.
                mixed = (common + (current ^ 0x4d | common)) % 128;
            }
            OutputConfigurationCompatApi28Impl.state_mix = mixed;
        }
        int latest = stateInt;
        key_t_1 = (latest + 25) % 128;
        int mix = OutputConfigurationCompatApi28Impl.state_mix;
        int flipped = mix ^ 0x61;
        // ~-f equals f - 1, so this is 2(mix | 0x61) - (mix ^ 0x61), which is state_mix + 97.
        OutputConfigurationCompatApi28Impl.state_num = (((mix & 0x61 | flipped) << 1) - ~-flipped - 1)
                % 128;
        int last = latest + 105;
        key_t_1 = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return bRet;
    }

    boolean nativeSetValue(Pointer pointer, int key, int value) {
        // key_t_1 is derived from stateInt as it stands at entry.
        int step = stateInt + 51;
        key_t_1 = step % 128;
        int parity = step % 2;
        boolean bRet = false;
        write: {
            try {
                isSamsungSMJ700F source = new isSamsungSMJ700F();
                // Pointer, key and value are handed over in that order, and a helper IOException
                // gives false.
                source.onActivityResized(pointer);
                source.ICustomTabsCallback(key);
                source.onActivityLayout(value);
                bRet = source.onRelationshipValidationResult();
            } catch (IOException e) {
                break write;
            }
            stateInt = (key_t_1 + 33) % 128;
            int mix = OutputConfigurationCompatApi28Impl.state_mix;
            int exclusive = mix & ~0x79 | ~mix & 0x79;
            int carried = -(-((mix & 0x79) << 1));
            // exclusive + carried is state_mix + 121, so state_num becomes that value modulo 128.
            OutputConfigurationCompatApi28Impl.state_num = (((exclusive | carried) << 1) - (carried ^ exclusive)) % 128;
        }
        int current = OutputConfigurationCompatApi28Impl.state_num;
        // Equals state_num + 67.
        int sum = ((current | 0x43) << 1) - (current ^ 0x43);
        OutputConfigurationCompatApi28Impl.state_mix = sum % 128;
        if (sum % 2 == 0) {
            int unused = 55 / 0;
        }
        return bRet;
    }

    boolean nativeHasFlag(Pointer pointer) {
        boolean bRet = false;
        read: {
            try {
                toggleHDRPlus source = new toggleHDRPlus();
                // The result is false when the helper throws IOException.
                source.extraCallback(pointer);
                bRet = source.extraCallbackWithResult();
            } catch (IOException e) {
                break read;
            }
            int current = OutputConfigurationCompatApi28Impl.state_num;
            int doubled = (current | 0x7b) << 1;
            int negated = -(current & ~0x7b | ~current & 0x7b);
            // Equals state_num + 123.
            int sum = ((doubled | negated) << 1) - (negated ^ doubled);
            OutputConfigurationCompatApi28Impl.state_mix = sum % 128;
            if (sum % 2 == 0) {
                key_t_1 = (stateInt + 31) % 128;
            }
            // This overwrites any key_t_1 set by the branch above.
            int step = stateInt + 35;
            key_t_1 = step % 128;
            if (step % 2 == 0) {
                int unused = 2 / 3;
            }
        }
        int mix = OutputConfigurationCompatApi28Impl.state_mix;
        // (a ^ b) + ((a & b) << 1) is state_mix + 35.
        int sum = (mix ^ 0x23) + ((mix & 0x23) << 1);
        OutputConfigurationCompatApi28Impl.state_num = sum % 128;
        if (sum % 2 != 0) {
            stateInt = (key_t_1 + 95) % 128;
            throw null;
        }
        stateInt = (key_t_1 + 93) % 128;
        return bRet;
    }

    boolean nativeIsReady(Pointer pointer) {
        boolean bRet = false;
        read: {
            try {
                onSessionConfigured source = new onSessionConfigured();
                source.onActivityResized(pointer);
                // false is returned if the helper throws IOException.
                bRet = source.onMessageChannelReady();
            } catch (IOException e) {
                break read;
            }
            int mix = OutputConfigurationCompatApi28Impl.state_mix;
            // ~-x equals x - 1, so this is 2(mix | 0x15) - (mix ^ 0x15), which is state_mix + 21.
            OutputConfigurationCompatApi28Impl.state_num = (((mix ^ 0x15
                    | mix & 0x15) << 1)
                    - ~-(mix & ~0x15 | ~mix & 0x15) - 1) % 128;
        }
        int current = OutputConfigurationCompatApi28Impl.state_num;
        int common = current & 0x61;
        // The tail reduces to (c ^ 0x61) + 2(c & 0x61), which is state_num + 97.
        int sum = ((current | 0x61) & ~common) - ~-(-(common << 1)) - 1;
        OutputConfigurationCompatApi28Impl.state_mix = sum % 128;
        if (sum % 2 == 0) {
            int unused = 25 / 0;
        } else {
            // key_t_1 takes (stateInt + 15) % 128, and stateInt then takes that value plus 47,
            // modulo 128.
            stateInt = ((key_t_1 = (stateInt + 15) % 128) + 47) % 128;
        }
        return bRet;
    }

    boolean nativeIsOpen(Pointer pointer) {
        boolean i = false;
        read: {
            try {
                TextureViewIsClosedQuirk source = new TextureViewIsClosedQuirk();
                source.extraCallbackWithResult(pointer);
                // false is returned when the helper throws IOException.
                i = source.onPostMessage();
            } catch (IOException e) {
                break read;
            }
            int counter = stateInt;
            int step = counter + 37;
            int next = step % 128;
            key_t_1 = next;
            if (step % 2 == 0) {
                int current = OutputConfigurationCompatApi28Impl.state_num;
                int exclusive = current & ~0x22 | ~current & 0x22;
                int common = current & 0x22;
                int shifted = (exclusive & common) << (common | exclusive);
                state_mix = shifted + 8849;
                if (shifted << 3 == 0) {
                    counter += 119;
                    key_t_1 = counter % 128;
                    break read;
                }
            } else {
                int current = OutputConfigurationCompatApi28Impl.state_num;
                int exclusive = current & ~0x2d | ~current & 0x2d;
                int carried = (current & 0x2d) << 1;
                // Equals state_num + 45. An even sum jumps to the tail with key_t_1 set to the
                // entry stateInt plus 119, modulo 128.
                int sum = (exclusive & carried) + (carried | exclusive);
                state_mix = sum % 128;
                if (sum % 2 == 0) {
                    counter += 119;
                    key_t_1 = counter % 128;
                    break read;
                }
            }
            // next holds the key_t_1 value set above, so stateInt becomes (key_t_1 + 115) % 128.
            next += 115;
            stateInt = next % 128;
            if (next % 2 != 0) {
                int unused = 3 / 2;
            }
        }
        int current = OutputConfigurationCompatApi28Impl.state_num;
        int common = current & 0x6f;
        // Equals state_num + 111.
        int sum = ((current ^ 0x6f | common) << 1) - ((current | 0x6f) & ~common);
        state_mix = sum % 128;
        if (sum % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        stateInt = (key_t_1 + 95) % 128;
        return i;
    }

    static void initDataTable() {
        // allUpdate never reads this table for the single-byte names requested here, since every
        // call passes count 0.
        dataTable = new byte[]{};
        dataTableExtra = 240;
    }

    static void initXorKeys() {
        // decodeAllChars XORs these three constants with 0x32400aa35a2e37e1L before use.
        key_long = 7745241181661362159L;
        key_int = 1512978401;
        key_F = '\u37e1';
    }

    static void initKeyBytes() {
        // The array is non-null, so decodeBytes keeps its computed start value instead of the
        // null-table start.
        keyBytes = new byte[]{};
        keyBytesExtra = 134;
    }

    static void initTeaKeys() {
        // decodeStatic XORs key_B and key_E with 0xb7b76d537b8b0fc5L and cuts them to 16 bits;
        // key_C and key_D are used as they are.
        key_B = '\ue6ab';
        key_C = '\uac58';
        key_E = '\u93da';
        key_D = '\u129b';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and callers infer T as RuntimeException, so the
        // original throwable propagates unchanged whether it is checked or not. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
