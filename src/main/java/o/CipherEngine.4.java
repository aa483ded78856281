/*
 * Holds one element as an array of long words and implements the FieldElement operations on it; a
 * BigInteger is accepted only if it is non-negative and at most 283 bits long, and
 * onActivityLayout() reports the same 283. Each operation gets its result array from
 * LongArrays.onActivityResized(), sometimes after working in a 9-word scratch array from
 * AspectRatio, has FieldOps fill it from the operands' words, and wraps it in a new CipherEngine.
 * Methods that take other elements cast them to CipherEngine, so any other FieldElement type fails
 * with ClassCastException. All instances share the static InstaApi counters, which most methods
 * update, while decodeString and decodeName work only on the static tables to build the
 * constructor's error message.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher2.IntPair;
import util.auth.cipher.reflect.ReflectionCache;

public class CipherEngine extends FieldElement.ICustomTabsCallback {
    /**
     * Byte table that decodeName reads from; initTables sets it before any other static field is
     * assigned.
     */
    private static byte[] ApuDeviceID = null;
    private static int checkFeature = 0;
    /**
     * This counter pair is only touched by decodeString; each update is a non-negative sum taken
     * modulo 128, so both stay in 0..127.
     */
    private static int decodeHighVal;
    private static int decodeLowVal;
    /**
     * This pair is shared by every instance and updated without synchronization by most instance
     * methods, so concurrent calls race on it; like the decode pair it stays in 0..127.
     */
    private static int InstaApiHighVal;
    /**
     * Character table that decodeString remaps and then indexes to produce output characters; the
     * static initializer sets it.
     */
    private static char[] CommonFp;
    /**
     * Passed to a reflectively resolved helper whose int result is subtracted from every decoded
     * character.
     */
    private static int decodeOffset;
    // Backing words of this element.
    protected long[] words;
    private static int InstaApiLowVal;
    /**
     * These two flags pick decodeString's input: TouchOmSdkQuery selects the bytes of str,
     * otherwise a false TouchOmSdkClient selects iArr, otherwise the chars of str2; the static
     * block sets both true, so the byte path is the one taken.
     */
    private static boolean TouchOmSdkClient;
    private static boolean TouchOmSdkQuery;

    /**
     * Runs first in the static initializer, so the byte table exists before the remaining static
     * fields are assigned.
     */
    static void initTables() {
        ApuDeviceID = new byte[]{};
        checkFeature = 17;
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so any Throwable, checked or not,
     * leaves undeclared; the RuntimeException return type only lets callers write "throw
     * rethrow(...)" so the compiler sees the path end, and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes an encoded string into objArr[0]; the helper methods it needs are resolved reflectively.
    private static void decodeString(String str, String str2, int[] iArr, int i, Object[] objArr) {
        try {
            int i2 = decodeLowVal + 7;
            decodeHighVal = i2 % 128;
            if (i2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            // ISO-8859-1 turns each char into exactly one byte of value 0..255. A null input stays
            // null, and each path dereferences only its own input, so the unused inputs may be
            // null.
            char[] charArray = str2 != null ? str2.toCharArray() : null;
            byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
            IntPair intPair = new IntPair();
            char[] cArr = CommonFp;
            Throwable th;
            decode:
            {
                // Each table character is passed through a helper that is found by reflection once
                // and then kept in ReflectionCache under a fixed integer key. The remapped copy
                // replaces the table only in the local cArr, so the static CommonFp is left
                // unchanged.
                if (cArr != null) {
                    int i3 = decodeHighVal + 57;
                    decodeLowVal = i3 % 128;
                    int length;
                    char[] cArr2;
                    if (i3 % 2 == 0) {
                        length = cArr.length;
                        cArr2 = new char[length];
                    } else {
                        length = cArr.length;
                        cArr2 = new char[length];
                    }
                    int i4 = 0;
                    while (i4 < length) {
                        char c = cArr[i4];
                        char charValue;
                        try {
                            Object[] objArr2 = {(int) c};
                            Object obj = ReflectionCache.BioFingerprintAuthInput.get(416185107);
                            if (obj == null) {
                                Class cls = (Class) ReflectionCache.valueOf(19 - View.MeasureSpec.getSize(0),
                                        (char) (31984 - KeyEvent.getDeadChar(0, 0)), TextUtils.indexOf("", '0') + 378);
                                byte b = (byte) 0;
                                byte b2 = b;
                                Object[] objArr3 = new Object[1];
                                decodeName(b, b2, b2, objArr3);
                                obj = cls.getMethod((String) objArr3[0], int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(416185107, obj);
                            }
                            charValue = (Character) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th2) {
                            th = th2;
                            break decode;
                        }
                        cArr2[i4] = charValue;
                        i4++;
                        decodeLowVal = (decodeHighVal + 101) % 128;
                    }
                    cArr = cArr2;
                }
                // A second cached reflective helper turns decodeOffset into the int that is
                // subtracted from every output character; a failure here leaves through the same
                // break as the table step.
                int i5 = decodeOffset;
                int intValue;
                try {
                    Object[] objArr2 = {i5};
                    Object obj = ReflectionCache.BioFingerprintAuthInput.get(599796050);
                    if (obj == null) {
                        int i6 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) ReflectionCache.valueOf(i6,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                202 - View.getDefaultSize(0, 0));
                        byte b = (byte) 0;
                        Object[] objArr3 = new Object[1];
                        decodeName((byte) 6, b, b, objArr3);
                        obj = cls.getMethod((String) objArr3[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(599796050, obj);
                    }
                    intValue = (Integer) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th2) {
                    th = th2;
                    break decode;
                }
                // Output is built in reverse: position k reads bytes[len-1-k], adds i, looks that
                // index up in the remapped table and subtracts intValue. For a 3-byte input,
                // position 0 reads bytes[2]. The loop body never increments intPair.AuthInput
                // itself, so only the reflective call that receives intPair can move the index,
                // and the loop ends only through that call.
                if (TouchOmSdkQuery) {
                    decodeHighVal = (decodeLowVal + 31) % 128;
                    intPair.AuthResultCode = bytes.length;
                    char[] cArr3 = new char[intPair.AuthResultCode];
                    intPair.AuthInput = 0;
                    decodeLowVal = (decodeHighVal + 103) % 128;
                    while (intPair.AuthInput < intPair.AuthResultCode) {
                        cArr3[intPair.AuthInput] = (char) (cArr[bytes[intPair.AuthResultCode - 1 - intPair.AuthInput]
                                + i] - intValue);
                        try {
                            Object[] objArr2 = new Object[2];
                            objArr2[1] = intPair;
                            objArr2[0] = intPair;
                            Object obj = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
                            if (obj == null) {
                                int i6 = (ViewConfiguration.getTouchSlop() >> 8) + 19;
                                char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 34844);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class cls = (Class) ReflectionCache.valueOf(i6, c,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 182);
                                byte b = (byte) 0;
                                Object[] objArr3 = new Object[1];
                                decodeName((byte) 7, b, b, objArr3);
                                obj = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-1508650778, obj);
                            }
                            ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th2) {
                            th = th2;
                            break decode;
                        }
                    }
                    objArr[0] = new String(cArr3);
                    return;
                }
                // The int-array path uses the same reverse order but subtracts i from the index
                // instead of adding it, and it increments its own index, with no reflective step.
                if (!TouchOmSdkClient) {
                    intPair.AuthResultCode = iArr.length;
                    char[] cArr3 = new char[intPair.AuthResultCode];
                    intPair.AuthInput = 0;
                    while (intPair.AuthInput < intPair.AuthResultCode) {
                        cArr3[intPair.AuthInput] = (char) (cArr[iArr[intPair.AuthResultCode - 1 - intPair.AuthInput]
                                - i] - intValue);
                        intPair.AuthInput++;
                    }
                    objArr[0] = new String(cArr3);
                    return;
                }
                // The char path mirrors the byte path but subtracts i, and it also relies on the
                // reflective call with intPair to advance; the exit test comes first in each pass.
                intPair.AuthResultCode = charArray.length;
                char[] cArr3 = new char[intPair.AuthResultCode];
                intPair.AuthInput = 0;
                while (true) {
                    if (intPair.AuthInput >= intPair.AuthResultCode) {
                        objArr[0] = new String(cArr3);
                        return;
                    }
                    decodeLowVal = (decodeHighVal + 5) % 128;
                    cArr3[intPair.AuthInput] = (char) (cArr[charArray[intPair.AuthResultCode - 1 - intPair.AuthInput] - i]
                            - intValue);
                    try {
                        Object[] objArr2 = {intPair, intPair};
                        Object obj = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
                        if (obj == null) {
                            Class cls = (Class) ReflectionCache.valueOf(Color.red(0) + 19,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 34844),
                                    183 - TextUtils.getTrimmedLength(""));
                            byte b = (byte) 0;
                            Object[] objArr3 = new Object[1];
                            decodeName((byte) 7, b, b, objArr3);
                            obj = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1508650778, obj);
                        }
                        ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        th = th2;
                        break decode;
                    }
                }
            }
            // Every failure inside the labelled block arrives here. A cause, such as the target
            // exception wrapped by Method.invoke, is thrown in place of its wrapper, and the outer
            // catch passes it through rethrow without wrapping it again.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    @Override
    public BigInteger extraCallback() {
        // Converts the words back to a BigInteger through LongArrays; only the static counters
        // change.
        InstaApiHighVal = (InstaApiLowVal + 95) % 128;
        BigInteger extraCallbackWithResult = LongArrays.extraCallbackWithResult(this.words);
        InstaApiLowVal = (InstaApiHighVal + 61) % 128;
        return extraCallbackWithResult;
    }

    @Override
    public int onActivityLayout() {
        InstaApiLowVal = (InstaApiHighVal + 21) % 128;
        int i = InstaApiLowVal + 61;
        InstaApiHighVal = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return 283;
    }

    @Override
    public FieldElement onActivityResized(FieldElement fieldElement) {
        long[] onActivityResized = LongArrays.onActivityResized();
        FieldOps.ICustomTabsCallback(this.words, ((CipherEngine) fieldElement).words, onActivityResized);
        CipherEngine cipherEngine = new CipherEngine(onActivityResized);
        InstaApiLowVal = (InstaApiHighVal + 51) % 128;
        return cipherEngine;
    }

    @Override
    public FieldElement onWarmupCompleted() {
        long[] onActivityResized = LongArrays.onActivityResized();
        FieldOps.onMinimized(this.words, onActivityResized);
        CipherEngine cipherEngine = new CipherEngine(onActivityResized);
        int i = InstaApiLowVal + 103;
        InstaApiHighVal = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return cipherEngine;
    }

    @Override
    public FieldElement ICustomTabsCallback(FieldElement fieldElement, FieldElement fieldElement2) {
        long[] extraCallbackWithResult = AspectRatio.extraCallbackWithResult(9);
        FieldOps.onPostMessage(this.words, extraCallbackWithResult);
        FieldOps.extraCallbackWithResult(((CipherEngine) fieldElement).words, ((CipherEngine) fieldElement2).words, extraCallbackWithResult);
        long[] onActivityResized = LongArrays.onActivityResized();
        FieldOps.onMessageChannelReady(extraCallbackWithResult, onActivityResized);
        CipherEngine cipherEngine = new CipherEngine(onActivityResized);
        int i = InstaApiHighVal + 75;
        InstaApiLowVal = i % 128;
        if (i % 2 == 0) {
            int i2 = 95 / 0;
        }
        return cipherEngine;
    }

    @Override
    public boolean ICustomTabsCallback() {
        int i = InstaApiHighVal + 7;
        InstaApiLowVal = i % 128;
        boolean onActivityResized;
        if (i % 2 == 0) {
            onActivityResized = LongArrays.onActivityResized(this.words);
            int i2 = 20 / 0;
        } else {
            onActivityResized = LongArrays.onActivityResized(this.words);
        }
        InstaApiLowVal = (InstaApiHighVal + 111) % 128;
        return onActivityResized;
    }

    @Override
    public FieldElement onRelationshipValidationResult() {
        long[] onActivityResized = LongArrays.onActivityResized();
        FieldOps.extraCallback(this.words, onActivityResized);
        CipherEngine cipherEngine = new CipherEngine(onActivityResized);
        int i = InstaApiHighVal + 85;
        InstaApiLowVal = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return cipherEngine;
    }

    @Override
    public boolean asBinder() {
        int i = InstaApiHighVal;
        InstaApiLowVal = (i + 103) % 128;
        if ((this.words[0] & 1) != 0) {
            InstaApiLowVal = (i + 51) % 128;
            return true;
        }
        return false;
    }

    @Override
    public FieldElement extraCallbackWithResult(FieldElement fieldElement, FieldElement fieldElement2, FieldElement fieldElement3) {
        long[] extraCallbackWithResult = AspectRatio.extraCallbackWithResult(9);
        FieldOps.extraCallbackWithResult(this.words, ((CipherEngine) fieldElement).words, extraCallbackWithResult);
        FieldOps.extraCallbackWithResult(((CipherEngine) fieldElement2).words, ((CipherEngine) fieldElement3).words, extraCallbackWithResult);
        long[] onActivityResized = LongArrays.onActivityResized();
        FieldOps.onMessageChannelReady(extraCallbackWithResult, onActivityResized);
        CipherEngine cipherEngine = new CipherEngine(onActivityResized);
        InstaApiLowVal = (InstaApiHighVal + 65) % 128;
        return cipherEngine;
    }

    @Override
    public FieldElement onPostMessage() {
        long[] onActivityResized = LongArrays.onActivityResized();
        FieldOps.onActivityResized(this.words, onActivityResized);
        CipherEngine cipherEngine = new CipherEngine(onActivityResized);
        int i = InstaApiLowVal + 93;
        InstaApiHighVal = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return cipherEngine;
    }

    // Division: multiplies by the inverse of the argument.
    @Override
    public FieldElement onActivityLayout(FieldElement fieldElement) {
        InstaApiHighVal = (InstaApiLowVal + 19) % 128;
        // The argument is first transformed by its own onRelationshipValidationResult and then
        // combined with this element through ICustomTabsCallback(FieldElement).
        FieldElement onActivityLayout = ICustomTabsCallback(fieldElement.onRelationshipValidationResult());
        int i = InstaApiLowVal + 17;
        InstaApiHighVal = i % 128;
        if (i % 2 != 0) {
            int i2 = 80 / 0;
        }
        return onActivityLayout;
    }

    @Override
    public FieldElement onMessageChannelReady() {
        long[] onActivityResized = LongArrays.onActivityResized();
        FieldOps.extraCallbackWithResult(this.words, onActivityResized);
        CipherEngine cipherEngine = new CipherEngine(onActivityResized);
        InstaApiLowVal = (InstaApiHighVal + 89) % 128;
        return cipherEngine;
    }

    @Override
    public FieldElement extraCallbackWithResult(FieldElement fieldElement) {
        InstaApiLowVal = (InstaApiHighVal + 19) % 128;
        FieldElement onActivityResized = onActivityResized(fieldElement);
        InstaApiHighVal = (InstaApiLowVal + 47) % 128;
        return onActivityResized;
    }

    static {
        initTables();
        decodeHighVal = 0;
        decodeLowVal = 1;
        InstaApiHighVal = 0;
        InstaApiLowVal = 1;
        CommonFp = new char[]{};
        decodeOffset = -33558712;
        TouchOmSdkClient = true;
        TouchOmSdkQuery = true;
    }

    @Override
    public FieldElement extraCallbackWithResult(int i) {
        if (i < 1) {
            int i2 = InstaApiLowVal + 15;
            InstaApiHighVal = i2 % 128;
            if (i2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            return this;
        }
        long[] onActivityResized = LongArrays.onActivityResized();
        FieldOps.ICustomTabsCallback(this.words, i, onActivityResized);
        CipherEngine cipherEngine = new CipherEngine(onActivityResized);
        InstaApiLowVal = (InstaApiHighVal + 71) % 128;
        return cipherEngine;
    }

    // Builds a lookup name from the key table into objArr[0].
    private static void decodeName(short s, short s2, byte b, Object[] objArr) {
        int i = s + 109;
        byte[] bArr = ApuDeviceID;
        int i2 = 4 - s2 * 2;
        int i3 = b * 2 + 1;
        byte[] bArr2 = new byte[i3];
        int i4;
        if (bArr == null) {
            i = i3 + -i2;
            i2++;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bArr2[i4] = (byte) i;
            if (++i4 == i3) {
                // The hibyte constructor puts 0 in each char's high byte, so every byte maps to a
                // char from 0 to 255, and negative bytes land in 0x80..0xFF.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i += -bArr[i2];
            i2++;
        }
    }

    @Override
    public boolean ICustomTabsCallbackStub() {
        InstaApiHighVal = (InstaApiLowVal + 117) % 128;
        boolean extraCallback = LongArrays.extraCallback(this.words);
        int i = InstaApiHighVal + 35;
        InstaApiLowVal = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return extraCallback;
    }

    /**
     * Stores the given array without copying it; the arithmetic methods use this to wrap their
     * result arrays, so an array passed in must not be changed afterwards.
     */
    protected CipherEngine(long[] jArr) {
        this.words = jArr;
    }

    public CipherEngine() {
        // Uses the same LongArrays helper that the operations use to get their result arrays.
        this.words = LongArrays.onActivityResized();
    }

    public CipherEngine(BigInteger bigInteger) {
        // The bound is checked through bitLength: 2^283-1 has 283 bits and is accepted, while
        // 2^283 has 284 and is rejected; null and negative values are rejected before any words
        // are built.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.bitLength() > 283) {
            // For all-zero arguments this call returns 0, so decodeString gets 127 as its index
            // offset; the decoded message is interned before it is thrown.
            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
            Object[] objArr = new Object[1];
            decodeString("", null, null, 127 - resolveSizeAndState, objArr);
            throw new IllegalArgumentException(((String) objArr[0]).intern());
        }
        this.words = FieldOps.onActivityResized(bigInteger);
    }

    @Override
    public int ICustomTabsCallback_Parcel() {
        int i = InstaApiLowVal + 1;
        InstaApiHighVal = i % 128;
        if (i % 2 != 0) {
            FieldOps.onActivityResized(this.words);
            throw null;
        }
        int onActivityResized = FieldOps.onActivityResized(this.words);
        InstaApiLowVal = (InstaApiHighVal + 35) % 128;
        return onActivityResized;
    }

    @Override
    public boolean extraCallbackWithResult() {
        InstaApiHighVal = (InstaApiLowVal + 107) % 128;
        InstaApiLowVal = (InstaApiHighVal + 47) % 128;
        return true;
    }

    @Override
    public FieldElement onNavigationEvent() {
        int i = InstaApiLowVal + 59;
        InstaApiHighVal = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return this;
    }

    @Override
    public FieldElement onActivityLayout(FieldElement fieldElement, FieldElement fieldElement2, FieldElement fieldElement3) {
        int i = InstaApiLowVal + 39;
        InstaApiHighVal = i % 128;
        FieldElement extraCallbackWithResult = extraCallbackWithResult(fieldElement, fieldElement2, fieldElement3);
        if (i % 2 != 0) {
            int i2 = 70 / 0;
        }
        return extraCallbackWithResult;
    }

    @Override
    public FieldElement ICustomTabsCallback(FieldElement fieldElement) {
        long[] onActivityResized = LongArrays.onActivityResized();
        FieldOps.extraCallback(this.words, ((CipherEngine) fieldElement).words, onActivityResized);
        CipherEngine cipherEngine = new CipherEngine(onActivityResized);
        InstaApiLowVal = (InstaApiHighVal + 23) % 128;
        return cipherEngine;
    }

    @Override
    public FieldElement onMinimized() {
        long[] onActivityResized = LongArrays.onActivityResized();
        FieldOps.onActivityLayout(this.words, onActivityResized);
        CipherEngine cipherEngine = new CipherEngine(onActivityResized);
        InstaApiLowVal = (InstaApiHighVal + 99) % 128;
        return cipherEngine;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            InstaApiHighVal = (InstaApiLowVal + 113) % 128;
            return true;
        } else if (!(obj instanceof CipherEngine)) {
            int i = InstaApiLowVal + 15;
            InstaApiHighVal = i % 128;
            if (i % 2 != 0) {
                Object obj2 = null;
                obj2.hashCode();
                throw null;
            }
            return false;
        } else {
            boolean extraCallbackWithResult = LongArrays.extraCallbackWithResult(this.words, ((CipherEngine) obj).words);
            int i = InstaApiHighVal + 9;
            InstaApiLowVal = i % 128;
            if (i % 2 == 0) {
                Object obj2 = null;
                obj2.hashCode();
                throw null;
            }
            return extraCallbackWithResult;
        }
    }

    @Override
    public int hashCode() {
        InstaApiHighVal = (InstaApiLowVal + 3) % 128;
        return (InstaApiHighVal % 2 != 0 ? CameraEffectFormats.extraCallbackWithResult(this.words, 0, 4) : CameraEffectFormats.extraCallbackWithResult(this.words, 0, 5)) ^ 0x2b33ab;
    }
}
