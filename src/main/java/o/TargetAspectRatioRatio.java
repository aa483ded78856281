/*
 * Supplies a fixed set of numeric parameters to its superclass
 * shouldSetAeModeAlwaysFlash.onActivityResized. The constructor builds two elements from
 * BigInteger 0 and 1 and an order value from a decoded string, and stores the constants 4 and 6.
 * ICustomTabsCallback(BigInteger) wraps each BigInteger in a SessionResetPolicy, and
 * onActivityResized(applyQuirks, applyQuirks) pairs two such elements in a getSupportedSizes bound
 * to this instance. The static initializer must install decodeTable and keyStub before any
 * decodeString call, because decodeString reads keyStub and decodeMethodName reads decodeTable.
 * Each reflective helper is looked up once per integer key and kept in
 * ReflectionCache.BioFingerprintAuthInput, so later calls reuse the stored Method.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher2.IntTriple;
import util.auth.cipher.reflect.ReflectionCache;

public class TargetAspectRatioRatio extends shouldSetAeModeAlwaysFlash.onActivityResized {

    /**
     * One-element array built in the static initializer, holding a SessionResetPolicy made from
     * excludeProblematicOutputSizesByFormat.onActivityResized.
     */
    private static final applyQuirks[] asInterface;
    /**
     * Shared pair set by the instance initializer from two null elements; ICustomTabsCallback()
     * returns this same object on every call.
     */
    protected getSupportedSizes extraCallback;
    /**
     * Replaces the null table from the static initializer with a non-null, zero-length one. With a
     * non-null table, decodeMethodName skips its null-table adjustment, and a count of 0 means the
     * table is never indexed.
     */
    static void initStateD() {
        decodeTable = new byte[]{};
        tableStage = 152;
    }

    // Counters that are stepped on every path; their parity picks the throwing branches.
    private static int stateA;
    private static int stateE;
    private static int stateB;
    /**
     * Second int argument that decodeString passes to the reflective mixing method for every char;
     * set once by initKeyStub.
     */
    private static int keyStub;
    private static int tableStage;
    private static byte[] decodeTable;
    private static int stateC;
    public TargetAspectRatioRatio() {
        // 409 is also the value that extraCallbackWithResult() returns.
        super(409, 87, 0, 0);
        // The element built from 0 is stored in ICustomTabsCallback and the element built from 1
        // in onActivityResized, both through the SessionResetPolicy factory below.
        ICustomTabsCallback = ICustomTabsCallback(BigInteger.valueOf(0L));
        onActivityResized = ICustomTabsCallback(BigInteger.valueOf(1L));
        // resolveOpacity(0, 0) returns 0 because both opacities are equal, so the rotation
        // argument comes to 52.
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        // The scroll delay is a small millisecond count, so shifting it right by 16 gives 0 and
        // the length argument comes to 102.
        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
        // A zero complex value gives a fraction of 0.0, so the sign term is 0 and the offset
        // argument comes to 66.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] decoded = new Object[1];
        decodeString(true, 52 - resolveOpacity, (scrollDefaultDelay >> 16) + 102,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 66,
                "",
                decoded);
        // Signum 1 makes BigInteger read the converted bytes as a non-negative big-endian
        // magnitude, so order cannot be negative whatever the top bit is.
        order = new BigInteger(1, isUseCasesCombinationSupportedByFramework.extraCallback(((String) decoded[0]).intern()));
        onNavigationEvent = BigInteger.valueOf(4L);
        onPostMessage = 6;
    }

    @Override
    public createMonitorListener ICustomTabsCallback() {
        int counter = stateE = (stateC + 9) % 128;
        getSupportedSizes TargetAspectRatio = this.extraCallback;
        int next = counter + 105;
        stateC = next % 128;
        if (next % 2 != 0) {
            int unused = 11 / 0;
        }
        return TargetAspectRatio;
    }

    @Override
    public createMonitorListener onActivityResized(applyQuirks monitorInput, applyQuirks applyQuirks) {
        // Each call makes a new pair bound to this instance, unlike the shared pair held in the
        // extraCallback field.
        getSupportedSizes TargetAspectRatio = new getSupportedSizes(this, monitorInput, applyQuirks);
        stateE = (stateC + 7) % 128;
        return TargetAspectRatio;
    }

    @Override
    public applyQuirks ICustomTabsCallback(BigInteger bigInt) {
        // Each call wraps the given BigInteger in a new SessionResetPolicy; the constructor uses
        // this for the values 0 and 1.
        applyQuirks monitorRed = new SessionResetPolicy(bigInt);
        int counter = stateC + 69;
        stateE = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return monitorRed;
    }

    @Override
    public int extraCallbackWithResult() {
        int counter = stateC;
        stateE = (counter + 45) % 128;
        int next = counter + 25;
        stateE = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return 409;

    }

    @Override
    public boolean onActivityLayout(int version) {
        // The result depends only on whether version is 6, the value the constructor stores in
        // onPostMessage; the counter work only updates stateC.
        int counter = stateE;
        int next = counter + 119;
        stateC = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        // Any version other than 6 returns false, including 0 and negative values.
        if (version != 6) {
            counter += 17;
            stateC = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        } else {
            counter += 97;
            stateC = counter % 128;
            return true;
        }
    }

    @Override
    public shouldSetAeModeAlwaysFlash extraCallback() {
        // Each call builds a fresh instance, so the constructor, including its decodeString call
        // and BigInteger setup, runs again every time.
        TargetAspectRatioRatio ratio = new TargetAspectRatioRatio();
        int counter = stateE + 31;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return ratio;
    }

    // Shifts every char by the offset, mixes it with the key through a reflective call,
    // then optionally rotates and reverses the result.
    private static void decodeString(boolean toReverse, int rotation, int length, int offset, String encoded, Object[] out) {
        try {
            // Precondition: encoded must hold at least length chars, since the loop reads
            // variables at every index below length. A null encoded leaves variables null.
            stateB = (stateA + 53) % 128;
            char[] variables = encoded != null ? encoded.toCharArray() : null;
            IntTriple cursor = new IntTriple();
            char[] buffer = new char[length];
            cursor.valueOf = 0;
            while (cursor.valueOf < length) {
                stateA = (stateB + 67) % 128;

                cursor.AuthInput = variables[cursor.valueOf];
                // The offset is added to each char code, and the cast keeps only the low 16 bits;
                // for example, offset 66 turns code 10 into 76.
                buffer[cursor.valueOf] = (char) (offset + cursor.AuthInput);
                int index = cursor.valueOf;
                char current = buffer[index];
                int key = keyStub;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The mixing method is fetched by key 2135681639; on a miss, its owner class
                    // comes from ReflectionCache.valueOf and its name from decodeMethodName, and
                    // it is looked up as a static (int, int) method.
                    Object cachedMethod = ReflectionCache.BioFingerprintAuthInput.get(2135681639);
                    if (cachedMethod == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.valueOf((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                129 - (ViewConfiguration.getTapTimeout() >> 16));
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 0, (byte) 1, name);
                        cachedMethod = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(2135681639, cachedMethod);
                    }
                    // A null receiver works only for a static method, and the unboxing cast
                    // requires it to return a Character.
                    mixed = (Character) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable ex) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause makes the original exception reach the outer handler.
                    Throwable declaredThr = ex.getCause();
                    if (declaredThr != null) {
                        throw declaredThr;
                    }
                    throw ex;
                }
                buffer[index] = mixed;

                // Advances the cursor.
                try {
                    // The loop counts on this reflective call to change cursor.valueOf, because
                    // nothing else in the loop body increments it.
                    Object[] args = {cursor, cursor};
                    Object cachedMethod = ReflectionCache.BioFingerprintAuthInput.get(82972972);
                    if (cachedMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) ReflectionCache.valueOf((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17,
                                (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                148 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                        cachedMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(82972972, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable declaredThr = ex.getCause();
                    if (declaredThr != null) {
                        throw declaredThr;
                    }
                    throw ex;
                }
            }
            if (rotation > 0) {
                // Rotates the buffer left by rotation places: for length 5 and rotation 2, the
                // chars at indexes 2 to 4 move to the front and the first two move to the end. A
                // rotation larger than length makes arraycopy throw.
                cursor.AuthResultCode = rotation;
                char[] transformer = new char[length];
                System.arraycopy(buffer, 0, transformer, 0, length);
                System.arraycopy(transformer, 0, buffer, length - cursor.AuthResultCode, cursor.AuthResultCode);
                System.arraycopy(transformer, cursor.AuthResultCode, buffer, 0, length - cursor.AuthResultCode);
            }
            if (toReverse) {
                // Builds a reversed copy so that index i takes the char from length - 1 - i; the
                // cursor is reset to 0 first because the main loop left it at length.
                char[] otherTransport = new char[length];
                cursor.valueOf = 0;
                while (cursor.valueOf < length) {
                    otherTransport[cursor.valueOf] = buffer[length - cursor.valueOf - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        // Uses the same cache key as the advance call in the main loop, so
                        // whichever path runs first stores the Method and the other reuses it,
                        // despite their different owner arguments.
                        Object cachedMethod = ReflectionCache.BioFingerprintAuthInput.get(82972972);
                        if (cachedMethod == null) {
                            Class owner = (Class) ReflectionCache.valueOf(TextUtils.indexOf("", '0') + 19, (char) Color.blue(0),
                                    147 - ExpandableListView.getPackedPositionChild(0L));
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                            cachedMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(82972972, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable declaredThr = ex.getCause();
                        if (declaredThr != null) {
                            throw declaredThr;
                        }
                        throw ex;
                    }
                }
                buffer = otherTransport;
            }
            out[0] = new String(buffer);
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables escape a method that declares none, without wrapping
            // them.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the decode table.
    private static void decodeMethodName(short start, short count, byte seed, Object[] out) {
        // The start position is 4 - start*3 and the output holds count*3 + 1 bytes; both callers
        // pass start 0 and count 0, which gives position 4 and a single byte.
        int position = 4 - start * 3;
        byte[] table = decodeTable;
        // With seed 1 the first byte is 67 - 2 = 65; with seed 0 it is 67.
        int value = 67 - seed * 2;
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int written;
        // On a null table, the start value is negated and offset by size, and the read position
        // moves one place forward.
        if (table == null) {
            value = -value + size;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            // The length is checked before the table is read, so a one-byte name never touches the
            // table; each later byte is the previous value minus table[position].
            if (next == size) {
                // The two-argument String constructor treats 0 as the high byte, so each byte
                // becomes one char in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value = -table[position] + value;
            position++;
            written = next;
        }
    }

    static void initKeyStub() {
        // Runs after initStateD in the static initializer, so the key is set before the first
        // constructor call decodes anything.
        keyStub = -612889377;
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the declared
        // return type only lets callers write throw rethrow(...).
        throw (T) t;
    }

    static {
        // decodeTable is first set to null and then replaced by initStateD; the counters are
        // seeded before initKeyStub and the asInterface array are built.
        decodeTable = null;
        initStateD();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateE = 1;
        initKeyStub();
        asInterface = new applyQuirks[]{new SessionResetPolicy(excludeProblematicOutputSizesByFormat.onActivityResized)};
        int counter = stateC + 117;
        stateE = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    {
        // Runs after the superclass constructor and before the constructor body, so the shared
        // pair exists by the time the constructor sets its fields.
        extraCallback = new getSupportedSizes(this, null, null);
    }
}
