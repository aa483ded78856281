/*
 * Checks an authentication input against a session context and, if the context state is accepted,
 * computes a code from that state, the result data and the input value. Each argument is first
 * passed through Dispatcher.dispatch with a fixed tag pair and the current time. Static counters
 * (indexA to indexD, stateE, stateF) advance modulo 128 on each call and their parity picks
 * between branches that do the same work. These counters are shared by every instance with no
 * locking. A rejected state throws IllegalStateException with a message that decodeString builds
 * at run time, using methods it looks up by reflection and caches in ReflectionCache.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpException;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntPair;

public class AuthSession {
    /**
     * Table that decodeString maps input values through; when non-null it is first rebuilt
     * character by character through a method looked up by reflection.
     */
    private static char[] charTable;
    /**
     * Passed to a reflected int method whose result is the offset subtracted from every decoded
     * character.
     */
    private static int seedValue;

    /**
     * Read only when reverseMode is false: true takes decodeString's charText path, false its
     * intArray path.
     */
    private static boolean plainMode;

    /**
     * When true, decodeString reads only byteText and intValue and ignores the other inputs.
     */
    private static boolean reverseMode;

    /**
     * Step table for decodeName; element 3 also supplies the arguments that decodeName is called
     * with.
     */
    private static byte[] keyBytes;
    private static int baseKey;
    /**
     * indexA/indexB and indexC/indexD work in pairs: a step adds a constant to one counter, stores
     * the sum mod 128 in the other, and uses the sum's parity to pick a branch.
     */
    private static int indexA;
    private static int indexB;
    private static int indexC;
    private static int indexD;
    private static int stateE;
    private static int stateF;

    /**
     * Shared object that decides whether a context state is rejected and computes the final code.
     */
    private static CodeOutputFormat outputFormat;
    protected SessionResult result;
    protected SessionContext context;

    static {
        // Must run before any name decoding, because decodeName reads keyBytes.
        initKeyBytes();
        indexA = 0;
        indexB = 1;
        indexC = 0;
        indexD = 1;
        initCharTable();
        stateE = 0;
        stateF = 1;
        outputFormat = CodeOutputFormat.INSTANCE;
        // With stateE = 0: maskedValue = 0, andValue = 85, sumValue = 0 + 85 = 85, so stateF
        // becomes 85 and the odd sum skips the block below.
        int currentState = stateE;
        int maskedValue = currentState & 85;
        int andValue = currentState ^ 85 | maskedValue;
        int sumValue = (maskedValue & andValue) + (andValue | maskedValue);
        stateF = sumValue % 128;
        if (sumValue % 2 == 0) {
            int baseIndex = indexC;
            // Runs only on an even sum; the second assignment replaces the first, leaving indexD =
            // (indexC + 35) % 128.
            indexD = (baseIndex + 27) % 128;
            indexD = (baseIndex + 35) % 128;
        }
    }

    /**
     * Each argument goes through the dispatcher, wrapped three arrays deep with a tag pair and the
     * clock cut to its low 32 bits, before it is stored in a field.
     */
    public AuthSession(SessionContext context, SessionResult result) {
        Dispatcher.dispatch(new Object[]{new Object[]{new Object[]{context}}, -1107976137, 1107976164, (int) System.currentTimeMillis()}, -1501138480, 1501138480, -1107976137);
        Dispatcher.dispatch(new Object[]{new Object[]{new Object[]{result}}, -1107976137, 1107976164, (int) System.currentTimeMillis()}, -1501138480, 1501138480, -1107976137);
        this.context = context;
        this.result = result;
    }

    // Dispatches the input, then either fails with a decoded message or reports the computed code.
    public void process(AuthInputData bioFingerprintAuthInput) throws IdpException {
        int currentState = stateE;
        // XOR plus twice the AND equals stateE + 75; with stateE = 0 the sum is 75, stateF becomes
        // 75, and the odd parity skips the first branch.
        int sumValue = (currentState & ~75 | ~currentState & 75) + ((currentState & 75) << 1);
        stateF = sumValue % 128;
        int parity = sumValue % 2;
        Integer upperTag = 1107976164;
        Integer lowerTag = -1107976137;
        rejected: {
            accepted: {
                // Even parity takes the stepped branch and odd parity goes to the dispatches
                // below. Both paths dispatch the input and its value and then test the state; only
                // the counter updates differ.
                if (parity == 0) {
                    int stepValue = indexD + 117;
                    int advanceValue = stepValue % 128;
                    indexC = advanceValue;
                    // resultValue is 125 or 32, so the test against 70 below always passes once
                    // this branch is entered.
                    int resultValue = stepValue % 2 != 0 ? 125 : 32;
                    advanceValue += 17;
                    // indexD = (indexC + 17) % 128, where indexC was set to (indexD + 117) % 128
                    // just above.
                    indexD = advanceValue % 128;
                    if (resultValue != 70) {
                        Object[] inputArgs = new Object[4];
                        Object[] inputWrapper = new Object[1];
                        Object[] inputValues = new Object[0];
                        inputValues[0] = bioFingerprintAuthInput;
                        inputWrapper[0] = inputValues;
                        inputArgs[0] = inputWrapper;
                        inputArgs[1] = lowerTag;
                        inputArgs[2] = upperTag;
                        inputArgs[3] = (int) System.currentTimeMillis();
                        Dispatcher.dispatch(inputArgs, -1501138480, 1501138480, -1107976137);
                        Object[] valueArgs = new Object[4];
                        Object[] valueWrapper = new Object[1];
                        Object[] valueValues = new Object[0];
                        valueValues[1] = bioFingerprintAuthInput.getValue();
                        valueWrapper[0] = valueValues;
                        valueArgs[0] = valueWrapper;
                        valueArgs[1] = lowerTag;
                        valueArgs[2] = upperTag;
                        valueArgs[3] = (int) System.currentTimeMillis();
                        Dispatcher.dispatch(valueArgs, -1501138480, 1501138480, -1107976137);
                        // An accepted state jumps to code computation; a rejected one jumps past
                        // it to the exception.
                        if (!outputFormat.isRejected(((SessionContextImpl) this.context).getState())) {
                            break accepted;
                        }
                        break rejected;
                    }
                }
                // Odd-parity path: the same two dispatches, with the tags and time boxed
                // explicitly.
                Dispatcher.dispatch(new Object[]{new Object[]{new Object[]{bioFingerprintAuthInput}}, lowerTag, upperTag, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1107976137);
                Dispatcher.dispatch(new Object[]{new Object[]{new Object[]{bioFingerprintAuthInput.getValue()}}, lowerTag, upperTag, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1107976137);
                if (outputFormat.isRejected(((SessionContextImpl) this.context).getState())) {
                    break rejected;
                }
            }
            // Both accepted paths meet here; a rejected state never reaches computeCode.
            Object[] codeArgs = new Object[1];
            // The casts require the concrete SessionContextImpl and SessionResultImpl types; any
            // other implementation throws ClassCastException here.
            int code = outputFormat.computeCode(((SessionContextImpl) this.context).getState(), ((SessionResultImpl) this.result).getData(), bioFingerprintAuthInput.getValue());
            codeArgs[0] = code;
            ((Boolean) CheckDispatcher.check(codeArgs, 1985328983, -1985328983, code)).booleanValue();
            int currentState2 = stateF;
            int andValue2 = currentState2 & 103;
            int orValue2 = currentState2 | 103;
            // ((a | o) << 1) - (o ^ a) with a = s & 103 and o = s | 103 reduces to s + 103, so
            // stateF = 75 gives stateE = 178 % 128 = 50.
            stateE = (((andValue2 | orValue2) << 1) - (orValue2 ^ andValue2)) % 128;
            return;
        }
        // Shifting the timeout right by 16 gives 0 for any timeout under 65536 ms, which leaves an
        // offset of 127.
        int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
        Object[] outputArray = new Object[1];
        // With the reverseMode flag that initCharTable sets, decodeString reads only the byte text
        // and the offset.
        decodeString(null, "", null, 127 - (keyRepeatTimeout >> 16), outputArray);
        // The decoded message is interned before it is thrown.
        throw new IllegalStateException(((String) outputArray[0]).intern());
    }

    // Decodes a string into outputArray[0]; the mode flags select bytes, ints or chars as input.
    private static void decodeString(int[] intArray, String byteText, String charText, int intValue, Object[] outputArray) {
        // Every throwable, checked or not, ends up in rethrow, so the method needs no throws
        // clause.
        try {
            char[] charArray = charText != null ? charText.toCharArray() : null;
            // ISO-8859-1 maps each char below 256 to exactly one byte, so the byte array has one
            // entry per character.
            byte[] byteArray = byteText != null ? byteText.getBytes("ISO-8859-1") : null;
            // counter holds the loop position and limit, so the reflected helper can read and
            // change both.
            IntPair counter = new IntPair();
            char[] resultArray = charTable;
            Throwable failure;
            decode: {
                // A non-null table is copied into a new array in which each char is replaced by
                // the reflected int-to-char method's result for it.
                if (resultArray != null) {
                    int stepValue = indexB + 77;
                    indexA = stepValue % 128;
                    int limitValue;
                    char[] newCharArray;
                    int loopValue;
                    // Odd step parity starts the copy at index 1, even parity at index 0.
                    if (stepValue % 2 != 0) {
                        limitValue = resultArray.length;
                        newCharArray = new char[limitValue];
                        loopValue = 1;
                    } else {
                        limitValue = resultArray.length;
                        newCharArray = new char[limitValue];
                        loopValue = 0;
                    }
                    while (loopValue < limitValue) {
                        int branchValue = indexB + 25;
                        indexA = branchValue % 128;
                        // Parity of indexB + 25 picks one of two loop bodies; both use the same
                        // cached method.
                        if (branchValue % 2 != 0) {
                            char tableChar = resultArray[loopValue];
                            char charValue;
                            try {
                                Object[] args = {(int) tableChar};
                                // The Method is looked up once and cached under a fixed key, so
                                // later calls skip reflection.
                                Object method = ReflectionCache.CACHE.get(416185107);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0) + 19,
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 31985),
                                            Color.alpha(0) + 377);
                                    // The method name comes from decodeName, seeded with
                                    // keyBytes[3] - 1.
                                    byte keyByte = (byte) (keyBytes[3] - 1);
                                    Object[] nameArray = new Object[1];
                                    decodeName((byte) 7, keyByte, (byte) keyByte, nameArray);
                                    method = targetClass.getMethod((String) nameArray[0], int.class);
                                    ReflectionCache.CACHE.put(416185107, method);
                                }
                                // Invoked with a null receiver, so the target must be a static
                                // method.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // Failures leave the decode block and are unwrapped after it.
                                failure = error;
                                break decode;
                            }
                            newCharArray[loopValue] = charValue;
                            loopValue >>= 1;
                            continue;
                        }
                        char tableChar = resultArray[loopValue];
                        char charValue;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = ReflectionCache.CACHE.get(416185107);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.resolveClass(19 - Color.alpha(0),
                                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 31984),
                                        377 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte keyByte = (byte) (keyBytes[3] - 1);
                                Object[] nameArray = new Object[1];
                                decodeName((byte) 7, keyByte, (byte) keyByte, nameArray);
                                method = targetClass.getMethod((String) nameArray[0], int.class);
                                ReflectionCache.CACHE.put(416185107, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        newCharArray[loopValue] = charValue;
                        loopValue++;
                    }
                    // All later steps read the transformed table.
                    resultArray = newCharArray;
                }
                // seedOffset is computed once and subtracted from every output character.
                int seed = seedValue;
                int seedOffset;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.CACHE.get(599796050);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.resolveClass(18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                202 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte keyByte = (byte) keyBytes[3];
                        byte nextByte = (byte) (keyByte - 1);
                        Object[] nameArray = new Object[1];
                        decodeName(keyByte, nextByte, (byte) nextByte, nameArray);
                        method = targetClass.getMethod((String) nameArray[0], int.class);
                        ReflectionCache.CACHE.put(599796050, method);
                    }
                    seedOffset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                // Output length equals the byte count, and the bytes are read from the end, so the
                // output is in reverse byte order.
                if (reverseMode) {
                    int stepValue = indexA + 51;
                    indexB = stepValue % 128;
                    int parity = stepValue % 2;
                    counter.limit = byteArray.length;
                    char[] charArray2 = new char[counter.limit];
                    counter.position = 0;
                    while (counter.position < counter.limit) {
                        // Each output char is table[byte + intValue] - seedOffset; for example,
                        // byte 5 with intValue 127 reads table[132].
                        charArray2[counter.position] = (char) (resultArray[byteArray[counter.limit - 1 - counter.position] + intValue]
                                - seedOffset);
                        try {
                            Object[] args = new Object[2];
                            // counter is passed as both arguments; this loop never advances
                            // counter.position itself, so it ends only if the reflected method
                            // does.
                            args[1] = counter;
                            args[0] = counter;
                            Object method = ReflectionCache.CACHE.get(-1508650778);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.resolveClass(19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (Color.rgb(0, 0, 0) + 16812059), TextUtils.indexOf("", "", 0) + 183);
                                byte keyByte = (byte) (keyBytes[3] - 1);
                                byte nextByte = (byte) keyByte;
                                Object[] nameArray = new Object[1];
                                decodeName(keyByte, nextByte, (byte) nextByte, nameArray);
                                method = targetClass.getMethod((String) nameArray[0], Object.class, Object.class);
                                ReflectionCache.CACHE.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                    outputArray[0] = new String(charArray2);
                    return;
                }
                // The int-array path subtracts intValue instead of adding it and advances the
                // position directly.
                if (!plainMode) {
                    counter.limit = intArray.length;
                    char[] charArray3 = new char[counter.limit];
                    counter.position = 0;
                    while (counter.position < counter.limit) {
                        charArray3[counter.position] = (char) (resultArray[intArray[counter.limit - 1 - counter.position] - intValue]
                                - seedOffset);
                        counter.position++;
                    }
                    outputArray[0] = new String(charArray3);
                    return;
                }
                // The char path also subtracts intValue but relies on the reflected method to
                // advance, like the byte path.
                counter.limit = charArray.length;
                char[] charArray4 = new char[counter.limit];
                counter.position = 0;
                while (true) {
                    if (counter.position >= counter.limit) {
                        outputArray[0] = new String(charArray4);
                        return;
                    }
                    charArray4[counter.position] = (char) (resultArray[charArray[counter.limit - 1 - counter.position] - intValue]
                            - seedOffset);
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.CACHE.get(-1508650778);
                        if (method == null) {
                            int classId = 19 - Color.alpha(0);
                            char classKey = (char) (34843 - TextUtils.indexOf("", ""));
                            // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0
                            // and the third argument is 183.
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class targetClass = (Class) ReflectionCache.resolveClass(classId, classKey,
                                    183 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1));
                            byte keyByte = (byte) (keyBytes[3] - 1);
                            byte nextByte = (byte) keyByte;
                            Object[] nameArray = new Object[1];
                            decodeName(keyByte, nextByte, (byte) nextByte, nameArray);
                            method = targetClass.getMethod((String) nameArray[0], Object.class, Object.class);
                            ReflectionCache.CACHE.put(-1508650778, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                }
            }
            // Unwraps one level, so an exception raised inside an invoked method surfaces as
            // itself rather than as InvocationTargetException.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets both flags true, so decodeString always takes the byte path while these values hold.
     */
    static void initCharTable() {
        charTable = new char[]{};
        seedValue = -33558766;
        plainMode = true;
        reverseMode = true;
    }

    /**
     * Runs first in the static block, before any call that reads keyBytes.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        baseKey = 233;
    }

    // Builds a short string from running sums over keyBytes into outputArray[0].
    private static void decodeName(int keyValue, short dataValue, int arrayValue, Object[] outputArray) {
        int scaledValue = arrayValue * 3;
        int currentByte = 116 - keyValue;
        byte[] byteArray = keyBytes;
        // loopValue is incremented before each read, so the first step read is keyBytes[4 - 2 *
        // dataValue].
        int loopValue = 3 - dataValue * 2;
        byte[] outputBytes = new byte[1 - scaledValue];
        int lastIndex = 0 - scaledValue;
        int index;
        // A null table folds lastIndex into the starting value.
        if (byteArray == null) {
            index = 0;
            currentByte = lastIndex + currentByte;
        } else {
            index = 0;
        }
        while (true) {
            loopValue++;
            outputBytes[index] = (byte) currentByte;
            // Stops after writing index lastIndex; the hibyte-0 String constructor turns each byte
            // into a char from 0 to 255.
            if (index == lastIndex) {
                outputArray[0] = new String(outputBytes, 0);
                return;
            }
            byte step = byteArray[loopValue];
            index++;
            currentByte += step;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throwable as T, so it needs no
        // declaration; the return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
