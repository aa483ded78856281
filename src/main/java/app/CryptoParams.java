/*
 * Supplies fixed big-integer parameters to its parent class and builds element objects from them.
 * The static block decodes two encoded strings, turns each into an unsigned BigInteger and keeps
 * them as paramA and paramB. The constructor wraps those two into elements and decodes a third
 * value the same way. decodeString runs text through a Permutation step and two helper methods
 * that are found by reflection and cached by integer key, while decodeName builds the helpers'
 * names from the keyBytes table. Several methods also step the static counter fields modulo 128.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;

public class CryptoParams extends shouldSetAeModeAlwaysFlash.onActivityLayout {
    /**
     * Passed to the parent constructor by every instance; extraCallbackWithResult reports its bit
     * length.
     */
    public static final BigInteger baseValue;
    private static final BigInteger paramA;
    private static final BigInteger paramB;
    private static final applyQuirks[] quirkTable;
    /**
     * Byte table that decodeName walks; initKeyBytes sets it before any decoding runs.
     */
    private static byte[] keyBytes = null;
    private static int valueOffset = 0;
    /**
     * XORed with a fixed constant to seed the Permutation step, and passed as the third argument
     * to the reflected character helper.
     */
    private static long keyMask;
    private static int counterBase;
    private static int counterOne;
    private static int counterTwo;
    private static int counterThree;
    /**
     * Element with both parts null, returned by the no-argument ICustomTabsCallback.
     */
    protected StillCaptureFlashStopRepeatingQuirk defaultQuirk = new StillCaptureFlashStopRepeatingQuirk(this, null, null);

    static void initKeyMask() {
        keyMask = -2293180928072098728L;
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        valueOffset = 10;
    }

    /**
     * Builds a string one byte at a time. The output length is 1 - 4*lengthSeed, the first byte is
     * valueSeed + 110, and each later byte adds the next table entry, starting at index 4 -
     * 2*offsetSeed. With lengthSeed 0 the loop writes one byte and returns before reading the
     * table.
     */
    private static void decodeName(byte offsetSeed, int valueSeed, byte lengthSeed, Object[] result) {
        int value = valueSeed + 110;
        byte[] table = keyBytes;
        int scaledLength = lengthSeed * 4;
        int index = 3 - offsetSeed * 2;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        // With no table, the running value is reset to index + last before the first byte is
        // written.
        if (table == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            index++;
            if (position == last) {
                // Uses the String(byte[], hibyte) constructor, so each byte becomes one char whose
                // high byte is 0.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position = next;
            value = delta + value;
        }
    }

    static {
        // The table and mask are set first because decodeString and decodeName, called below, read
        // them.
        CryptoParams.initKeyBytes();
        CryptoParams.initKeyMask();
        counterBase = 0;
        counterOne = 1;
        counterTwo = 0;
        counterThree = 1;
        baseValue = SmallDisplaySizeQuirk.extraCallback;
        int start = TextUtils.indexOf("", "", 0);
        Object[] decodedA = new Object[1];
        decodeString("", start + 1, decodedA);
        // The decoded text is converted to bytes by a helper and read with signum 1, so paramA is
        // always non-negative; paramB follows the same path.
        paramA = new BigInteger(1, isUseCasesCombinationSupportedByFramework.extraCallback(((String) decodedA[0]).intern()));
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] decodedB = new Object[1];
        decodeString("", -(packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), decodedB);
        paramB = new BigInteger(1, isUseCasesCombinationSupportedByFramework.extraCallback(((String) decodedB[0]).intern()));
        // Pairs one element built from another class's constant with one built from paramA.
        quirkTable = new applyQuirks[]{new SmallDisplaySizeQuirk(excludeProblematicOutputSizesByFormat.onActivityResized),
                new SmallDisplaySizeQuirk(paramA)};
        int next = counterThree + 35;
        counterTwo = next % 128;
        if (next % 2 != 0) {
            int ignored = 29 / 0;
        }
    }

    // Decodes an encoded string through reflectively resolved helper methods.
    private static void decodeString(String str, int seed, Object[] result) {
        try {
            counterOne = (counterBase + 81) % 128;
            // A null str passes a null array on to Permutation.AuthInput.
            char[] chars = (char[]) (str != null ? str.toCharArray() : str);
            Permutation permutation = new Permutation();
            char[] decoded = Permutation.AuthInput(keyMask ^ 0x8e15169b8d5dc8d3L, chars, seed);
            permutation.AuthInput = 4;
            counterOne = (counterBase + 43) % 128;
            while (permutation.AuthInput < decoded.length) {
                counterOne = (counterBase + 109) % 128;
                permutation.AuthResultCode = permutation.AuthInput - 4;
                int index = permutation.AuthInput;
                long mixed = decoded[permutation.AuthInput] ^ decoded[permutation.AuthInput % 4];
                long position = permutation.AuthResultCode;
                long mask = keyMask;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = mask;
                    charArgs[1] = position;
                    charArgs[0] = mixed;
                    // Reflected methods are cached in ReflectionCache under fixed keys, so the
                    // class lookup and name building happen only on the first pass.
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-336520069);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) ReflectionCache.valueOf((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18, (char) (-1 - android.os.Process.getGidForName("")), 238 - Color.alpha(0));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] methodName = new Object[1];
                        decodeName(zero, one, (byte) (one - 1), methodName);
                        method = cls.getMethod((String) methodName[0], long.class, long.class, long.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-336520069, method);
                    }
                    // The helper receives the XOR value, the position counted past the four-char
                    // prefix, and keyMask; the Character it returns replaces that entry.
                    decoded[index] = (Character) ((Method) method).invoke(null, charArgs);
                    Object[] stepArgs = {permutation, permutation};
                    Object stepMethod = ReflectionCache.BioFingerprintAuthInput.get(-1308591893);
                    if (stepMethod == null) {
                        Class stepClass = (Class) ReflectionCache.valueOf(View.MeasureSpec.getMode(0) + 19, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 302 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte zero = (byte) 0;
                        Object[] stepName = new Object[1];
                        decodeName(zero, zero, zero, stepName);
                        stepMethod = stepClass.getMethod((String) stepName[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1308591893, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable th) {
                    // Reflection wraps the helper's exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(th);
        }
    }

    @Override
    public applyQuirks onActivityLayout(SecureRandom secureRandom) {
        int[] values = getCause.ICustomTabsCallback();
        // Hands the random source and the fresh int array to TemporalNoiseQuirk, then wraps that
        // same array in a new element.
        TemporalNoiseQuirk.onActivityResized(secureRandom, values);
        SmallDisplaySizeQuirk smallDisplaySizeQuirk = new SmallDisplaySizeQuirk(values);
        counterTwo = (counterThree + 37) % 128;
        return smallDisplaySizeQuirk;
    }

    @Override
    public createMonitorListener ICustomTabsCallback() {
        int next = counterTwo + 69;
        counterThree = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.defaultQuirk;
    }

    @Override
    public createMonitorListener onActivityResized(applyQuirks first, applyQuirks second) {
        StillCaptureFlashStopRepeatingQuirk stillCaptureFlashStopRepeatingQuirk = new StillCaptureFlashStopRepeatingQuirk(this, first, second);
        int next = counterTwo + 45;
        counterThree = next % 128;
        if (next % 2 == 0) {
            int ignored = 59 / 0;
        }
        return stillCaptureFlashStopRepeatingQuirk;
    }

    @Override
    public applyQuirks ICustomTabsCallback(BigInteger bigInteger) {
        // Wraps any BigInteger as an element; the constructor uses this for paramA and paramB.
        SmallDisplaySizeQuirk smallDisplaySizeQuirk = new SmallDisplaySizeQuirk(bigInteger);
        counterThree = (counterTwo + 115) % 128;
        return smallDisplaySizeQuirk;
    }

    @Override
    public int extraCallbackWithResult() {
        counterThree = (counterTwo + 85) % 128;
        int bitLength = baseValue.bitLength();
        counterTwo = (counterThree + 69) % 128;
        return bitLength;
    }

    @Override
    public boolean onActivityLayout(int value) {
        int counter = counterThree;
        counterTwo = (counter + 21) % 128;
        // Only 4 returns true, which matches the onPostMessage value the constructor sets.
        if (value != 4) {
            return false;
        }
        counter += 107;
        counterTwo = counter % 128;
        return true;
    }

    @Override
    public shouldSetAeModeAlwaysFlash extraCallback() {
        // Each call builds a new instance, which reruns the decoding in the constructor.
        CryptoParams cryptoParams = new CryptoParams();
        counterTwo = (counterThree + 81) % 128;
        return cryptoParams;
    }

    public CryptoParams() {
        // The parent receives baseValue, while decodedValue is decoded the same way as paramA; the
        // remaining fields get 8 and 4.
        super(baseValue);
        this.ICustomTabsCallback = ICustomTabsCallback(paramA);
        this.onActivityResized = ICustomTabsCallback(paramB);
        int trimmedLength = TextUtils.getTrimmedLength("");
        Object[] decoded = new Object[1];
        decodeString("", 1 - trimmedLength, decoded);
        this.decodedValue = new BigInteger(1, isUseCasesCombinationSupportedByFramework.extraCallback(((String) decoded[0]).intern()));
        this.onNavigationEvent = BigInteger.valueOf(8L);
        this.onPostMessage = 4;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
