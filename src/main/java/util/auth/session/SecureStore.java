/*
 * Holds one shared SecureStore that init creates from an Android Context and that getInstance and
 * getContext read back. init gets a Context from the given one, calls a (String, int) method on
 * it, reads a value from the result, then passes a key and that value to a static (String, String)
 * method. Every class and method name for those calls is built at runtime by the private decode
 * helpers from static tables set in the static initializer. ReflectionCache keeps the Method
 * objects those helpers look up, keyed by integer ids. The counters stateA and stateB stay in 0 to
 * 127, are rewritten by nearly every method, and their parity picks branches. init must succeed
 * before getInstance is called.
 */
package util.auth.session;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.IntPair;
import util.auth.cipher.reflect.ReflectionCache;
import util.app.state.AuthException;

public class SecureStore {

    /**
     * Byte table that buildKeyString adds onto a running character code; initKeyBytes sets it.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * Char pool that decodeString copies slices out of; initDefaults fills it.
     */
    private static char[] sourceChars;
    /**
     * Picks the key-byte branch of decodeChars. initDefaults sets it to true and nothing in this
     * class clears it.
     */
    private static boolean bytesMode;
    /**
     * Char pool that decodeChars indexes into.
     */
    private static char[] table;
    /**
     * Char pool for decodeWithLookup. Each character is first run through a reflectively called
     * int-to-Character method before it is used.
     */
    private static char[] lookup;
    /**
     * Passed through a reflective int method on every decodeWithLookup call. The method's result
     * is subtracted from each output character.
     */
    private static int activationKey;
    private static boolean reverseMode;
    /**
     * Subtracted from every character produced by decodeChars; initDefaults sets it to 148.
     */
    private static int offset;
    private static boolean multiMode;
    private static boolean simpleMode;
    /**
     * Set by initInternal before the later reflective steps run, so it stays set even when those
     * steps fail and no instance is created.
     */
    private static Context savedContext;
    /**
     * Non-null only after every step of initInternal has succeeded. Once set, later init calls do
     * nothing.
     */
    private static SecureStore instance;
    /**
     * Shared branch counter. It is written here without locking except inside the synchronized
     * methods, so its value depends on call order across threads.
     */
    private static int stateA;
    private static int stateB;

    /**
     * Byte table that buildName walks and initInternal indexes at fixed positions up to 40.
     */
    public static final byte[] encoded;

    public static final int encodedOffset;

    static {
        initKeyBytes();
        initFields();
        stateA = 0;
        stateB = 1;
        initDefaults();
        encoded = new byte[]{};
        encodedOffset = 39;
        stateB = (stateA + 29) % 128;
    }

    /**
     * Locks on the class, so it cannot interleave with init or currentInstance.
     */
    public static SecureStore getInstance() {
        synchronized (SecureStore.class) {
            stateA = (stateB + 9) % 128;
            SecureStore tmp = currentInstance();
            int next = stateA + 53;
            stateB = next % 128;
            // Returns the instance only when stateA + 53 is odd; otherwise throw null raises a
            // NullPointerException.
            if (next % 2 != 0) {
                return tmp;
            }
            throw null;
        }
    }

    /**
     * Throws IllegalStateException with a decoded message while init has not yet created the
     * instance. The parity of stateA + 109 and then stateB + 81 decides whether it returns or
     * throws null.
     */
    private static SecureStore currentInstance() {
        synchronized (SecureStore.class) {
            stateB = (stateA + 109) % 128;
            if ((stateA + 109) % 2 != 0) {
                if (SecureStore.instance == null) {
                    throw new IllegalStateException(decodeString(new int[]{}, true, "").intern());
                }
                stateA = (stateB + 81) % 128;
                if ((stateB + 81) % 2 == 0) {
                    return SecureStore.instance;
                }
                throw null;
            }
            throw null;
        }
    }

    /**
     * Synchronizes on the class so that only one thread runs initInternal at a time. The nested
     * lock in initInternal is reentrant.
     */
    public static void init(Context context) throws AuthException {
        synchronized (SecureStore.class) {
            stateA = (stateB + 71) % 128;
            initInternal(context);
            stateB = (stateA + 63) % 128;
        }
    }

    /**
     * Runs the reflective setup only when no instance exists. The outer catch passes AuthException
     * and every other throwable through unchanged.
     */
    private static void initInternal(Context context) throws AuthException {
        try {
            synchronized (SecureStore.class) {
                if (instance == null) {
                    stateA = (stateB + 55) % 128;
                    // A null context fails before any reflection and leaves savedContext
                    // untouched.
                    if (context == null) {
                        throw new AuthException(decodeString(new int[]{}, false, "").intern());
                    }
                    Context resolvedContext;
                    try {
                        // makeMeasureSpec(0, 0) is 0, so the decode index here is 127.
                        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] className = new Object[1];
                        decodeWithLookup(null, "", null, 127 - measureSpec, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Object[] methodName = new Object[1];
                        // The sign term is 1 for positive friction, so the index is 127 in that
                        // case.
                        decodeWithLookup(null, "", null, 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), methodName);
                        // Calls a decoded no-argument method on the passed context and casts its
                        // result to Context.
                        resolvedContext = (Context) targetClass.getMethod((String) methodName[0], new Class[0]).invoke(context, new Object[0]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    savedContext = resolvedContext;
                    try {
                        // The key for the final static call is decoded through decodeChars, in its
                        // key-byte branch.
                        String key = decodeChars(126 - (byte) KeyEvent.getModifierMetaStateMask(), null, null, "").intern();
                        Context storedContext = savedContext;
                        String argument = decodeString(new int[]{}, false, "").intern();
                        Object service;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = argument;
                            int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                            Object[] className = new Object[1];
                            // Shifting a small fling velocity right by 16 gives 0, keeping the
                            // index at 127.
                            decodeWithLookup(null, "", null, 127 - (minimumFlingVelocity >> 16), className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            int size = View.MeasureSpec.getSize(0);
                            Object[] methodName = new Object[1];
                            decodeWithLookup(null, "", null, size + 127, methodName);
                            service = targetClass.getMethod((String) methodName[0], String.class, int.class).invoke(storedContext, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        stateB = (stateA + 109) % 128;
                        byte[] bytes;
                        Object value;
                        try {
                            bytes = encoded;
                            // The buildName arguments are read from fixed positions of encoded.
                            // The no-argument method is invoked on the service object obtained
                            // above.
                            value = Class.forName(buildName((byte) -bytes[28], bytes[17], bytes[40]))
                                    .getMethod(buildName((byte) -bytes[18], bytes[32], (byte) (bytes[40] - 1)), new Class[0])
                                    .invoke(service, new Object[0]);
                        } catch (Throwable failure) {
                            // On failure, a decoded no-argument Throwable method is invoked on the
                            // failure. Its non-null result is thrown in place of the failure,
                            // otherwise the failure itself is thrown.
                            Throwable unwrapped;
                            try {
                                int indexOf = TextUtils.indexOf("", "");
                                Object[] methodName = new Object[1];
                                decodeWithLookup(null, "", null, 127 - indexOf, methodName);
                                unwrapped = (Throwable) Throwable.class.getMethod((String) methodName[0], new Class[0]).invoke(failure, new Object[0]);
                            } catch (Throwable lookupFailure) {
                                Throwable cause = lookupFailure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw lookupFailure;
                            }
                            if (unwrapped != null) {
                                throw unwrapped;
                            }
                            throw failure;
                        }
                        try {
                            // The target of invoke is null, so the looked-up method must be static
                            // and take the key first and the value second.
                            Object[] args = {key, value};
                            byte b = bytes[40];
                            Class.forName(buildName((byte) (b - 1), (byte) -b, b))
                                    .getMethod(buildName(bytes[15], (byte) -bytes[26], (byte) -bytes[28]), String.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable unwrapped;
                            try {
                                // lastIndexOf on an empty string returns -1, so the index 126 -
                                // (-1) is 127.
                                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                                Object[] methodName = new Object[1];
                                decodeWithLookup(null, "", null, 126 - lastIndexOf, methodName);
                                unwrapped = (Throwable) Throwable.class.getMethod((String) methodName[0], new Class[0]).invoke(failure, new Object[0]);
                            } catch (Throwable lookupFailure) {
                                Throwable cause = lookupFailure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw lookupFailure;
                            }
                            if (unwrapped != null) {
                                throw unwrapped;
                            }
                            throw failure;
                        }
                        // Only reached after all reflective calls succeed, which keeps instance
                        // null on any partial failure.
                        instance = new SecureStore();
                        stateB = (stateA + 83) % 128;
                    } catch (Exception e) {
                        // Any Exception from the steps above becomes an AuthException with code
                        // 10402 and a decoded message. Errors are not caught here and reach the
                        // outer handler.
                        throw new AuthException(decodeString(new int[]{}, false, "").intern(), 10402);
                    }
                }
            }
        } catch (Throwable e) {
            // rethrow lets checked throwables leave this method without wrapping.
            throw rethrow(e);
        }
    }

    /**
     * Returns savedContext when stateA + 65 is odd. It can be non-null even if init failed after
     * resolving the context.
     */
    public Context getContext() {
        int state = stateA;
        // mixed boolean arithmetic, equal to state + 65
        int next = (state & ~0x41 | ~state & 0x41) + ((state & 0x41) << 1);
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return savedContext;
    }

    /**
     * Builds a string from the lookup table and writes it to outputResult[0]. rawInput, key or
     * byteIndexLookup supplies the indices, depending on the mode flags. Index order is reversed
     * and every character has the transformed activation key subtracted.
     */
    private static void decodeWithLookup(String rawInput, String key, int[] byteIndexLookup, int shiftValue, Object[] outputResult) {
        try {
            // This local shadows the static keyBytes field, so the multi branch reads the bytes of
            // key, not the static table.
            byte[] keyBytes = key != null ? key.getBytes("") : null;
            char[] inputChars = rawInput != null ? rawInput.toCharArray() : null;
            IntPair state = new IntPair();
            char[] currentLookup = lookup;
            if (currentLookup != null) {
                char[] transformedLookup = new char[currentLookup.length];
                for (int j = 0; j < transformedLookup.length; j++) {
                    char c = currentLookup[j];
                    char converted;
                    try {
                        Object[] args = {(int) c};
                        // Looks up the Method by its id. On a miss it resolves the holder class
                        // and builds the method name, then stores the Method so later characters
                        // reuse it.
                        Object intToCharMethod = ReflectionCache.methodCache.get(416185107);
                        if (intToCharMethod == null) {
                            Class<?> holderClass = (Class<?>) ReflectionCache.resolveClass(19 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (View.MeasureSpec.getSize(0) + 31984), View.MeasureSpec.getSize(0) + 377);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildKeyString(zero, zero, (byte) (zero | 7), methodName);
                            intToCharMethod = holderClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(416185107, intToCharMethod);
                        }
                        converted = (Character) ((Method) intToCharMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformedLookup[j] = converted;
                }
                currentLookup = transformedLookup;
            }
            int currentActivationKey;
            try {
                Object[] args = {activationKey};
                Object getActivationKeyMethod = ReflectionCache.methodCache.get(599796050);
                if (getActivationKeyMethod == null) {
                    Class<?> activationKeyHolderClass = (Class<?>) ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0) + 18, (char) Drawable.resolveOpacity(0, 0), ExpandableListView.getPackedPositionChild(0L) + 203);
                    byte zero = (byte) 0;
                    Object[] methodName = new Object[1];
                    buildKeyString(zero, zero, (byte) (zero + 1), methodName);
                    getActivationKeyMethod = activationKeyHolderClass.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methodCache.put(599796050, getActivationKeyMethod);
                }
                currentActivationKey = (Integer) ((Method) getActivationKeyMethod).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // initFields sets multiMode to true and this class never clears it, so this branch
            // runs with the current settings.
            if (multiMode) {
                state.length = keyBytes.length;
                char[] unshuffledMultiChars = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Characters are read from the end of keyBytes. Example: with keyBytes {3, 8}
                    // and shiftValue 127, output 0 uses lookup[135] and output 1 uses lookup[130],
                    // each minus currentActivationKey.
                    unshuffledMultiChars[state.index] = (char) (currentLookup[keyBytes[(state.length - 1) - state.index] + shiftValue] - currentActivationKey);
                    // the invoked method advances state.index
                    try {
                        Object[] args = {state, state};
                        Object advanceMethod = ReflectionCache.methodCache.get(-1508650778);
                        if (advanceMethod == null) {
                            // The same cache id as the reverse branch below, so whichever branch
                            // runs first stores the Method for both.
                            Class<?> multiBufferHolderClass = (Class<?>) ReflectionCache.resolveClass(19 - Drawable.resolveOpacity(0, 0), (char) (android.os.Process.getGidForName("") + 34844), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 183);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildKeyString(zero, zero, zero, methodName);
                            advanceMethod = multiBufferHolderClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1508650778, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                outputResult[0] = new String(unshuffledMultiChars);
            } else {
                if (reverseMode) {
                    state.length = inputChars.length;
                    char[] reverseShuffledChars = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Unlike the multi branch, shiftValue is subtracted from the input
                        // character before indexing.
                        reverseShuffledChars[state.index] = (char) (currentLookup[inputChars[(state.length - 1) - state.index] - shiftValue] - currentActivationKey);
                        // the invoked method advances state.index
                        try {
                            Object[] args = {state, state};
                            Object advanceMethod = ReflectionCache.methodCache.get(-1508650778);
                            if (advanceMethod == null) {
                                Class<?> reverseBufferHolderClass = (Class<?>) ReflectionCache.resolveClass(TextUtils.getOffsetAfter("", 0) + 19, (char) (Color.rgb(0, 0, 0) + 16812059), TextUtils.indexOf("", "") + 183);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                buildKeyString(zero, zero, zero, methodName);
                                advanceMethod = reverseBufferHolderClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1508650778, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    outputResult[0] = new String(reverseShuffledChars);
                } else {
                    state.length = byteIndexLookup.length;
                    char[] tableShuffledChars = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Only this branch advances the index directly instead of through the
                        // reflective call.
                        tableShuffledChars[state.index] = (char) (currentLookup[byteIndexLookup[(state.length - 1) - state.index] - shiftValue] - currentActivationKey);
                        state.index++;
                    }
                    outputResult[0] = new String(tableShuffledChars);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * sourceRange holds the start in sourceChars, the length, a value subtracted from each char,
     * and a rotation count. The slice is copied, then optionally recoded by policy bits, rotated,
     * reversed and shifted, in that order.
     */
    private static String decodeString(int[] sourceRange, boolean reverse, String policy) {
        try {
            byte[] policyBytes = policy != null ? policy.getBytes("") : null;
            int start = 0;
            int offset = sourceRange[0];
            int length = sourceRange[1];
            int mixOffset = sourceRange[2];
            int mode = sourceRange[3];
            char[] wordBuffer = new char[length];
            System.arraycopy(sourceChars, offset, wordBuffer, 0, length);
            if (policyBytes != null) {
                char[] newWord = new char[length];
                char lastChar = 0;
                // Each output char is twice the input plus the policy bit, minus the previous
                // output. Example: input 97, bit 1 and previous 0 give 195, and the next char then
                // subtracts 195.
                for (int i = 0; i < length; i++) {
                    int next = stateB + 23;
                    int nextState = next % 128;
                    stateA = nextState;
                    if (policyBytes[i] == 1) {
                        newWord[i] = (char) (((wordBuffer[i] << 1) + 1) - lastChar);
                        nextState += 57;
                        stateB = nextState % 128;
                    } else {
                        newWord[i] = (char) ((wordBuffer[i] << 1) - lastChar);
                    }
                    lastChar = newWord[i];
                }
                wordBuffer = newWord;
            }
            // Rotates left by mode. Example: length 5, mode 2 turns "abcde" into "cdeab".
            if (mode > 0) {
                char[] backup = new char[length];
                System.arraycopy(wordBuffer, 0, backup, 0, length);
                System.arraycopy(backup, 0, wordBuffer, length - mode, mode);
                System.arraycopy(backup, mode, wordBuffer, 0, length - mode);
            }
            if (reverse) {
                char[] shuffled = new char[length];
                int i = 0;
                while (i < length) {
                    int next = stateA + 75;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        shuffled[i] = wordBuffer[length >>> i >>> 1];
                        i += 55;
                        continue;
                    }
                    // With stateA + 75 odd this writes the slice in reverse order one character at
                    // a time.
                    shuffled[i] = wordBuffer[length - i - 1];
                    i++;
                }
                wordBuffer = shuffled;
            }
            // The subtraction starts at index 1 when stateB + 9 is odd, leaving the first
            // character unchanged.
            if (mixOffset > 0) {
                int current = stateB;
                int next = current + 9;
                stateA = next % 128;
                if (next % 2 != 0) {
                    start = 1;
                }
                current += 61;
                stateA = current % 128;
                while (start < length) {
                    wordBuffer[start] -= sourceRange[2];
                    start++;
                    stateB = (stateA + 89) % 128;
                }
            }
            String result = new String(wordBuffer);
            int next = stateA + 61;
            stateB = next % 128;
            if (next % 2 == 0) {
                ((SecureStore) null).superHashCode();
                throw null;
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Reads chars from table at reversed indices offset by length, minus the static offset. The
     * index source is key bytes, text characters or the indices array, depending on bytesMode and
     * simpleMode.
     */
    private static String decodeChars(int length, int[] indices, String text, String key) {
        try {
            byte[] keyBytes = key != null ? key.getBytes("") : null;
            char[] input = null;
            if (text != null) {
                stateA = (stateB + 31) % 128;
                input = text.toCharArray();
            }
            char[] source = table;
            int delta = offset;
            // initDefaults sets bytesMode to true, so the key-byte branch below is the one taken
            // with the current settings.
            if (!bytesMode) {
                if (simpleMode) {
                    char[] simple = new char[input.length];
                    for (int i = 0; i < simple.length; i++) {
                        simple[i] = (char) (source[input[(simple.length - 1) - i] - length] - delta);
                    }
                    return new String(simple);
                }
                char[] transCodes = new char[indices.length];
                for (int i = 0; i < transCodes.length; i++) {
                    stateB = (stateA + 115) % 128;
                    transCodes[i] = (char) (source[indices[(transCodes.length - 1) - i] - length] - delta);
                }
                return new String(transCodes);
            } else {
                char[] transform = new char[keyBytes.length];
                for (int i = 0; i < transform.length; i++) {
                    // Adds length instead of subtracting it. Example: key bytes {2, 5} and length
                    // 10 give table[15] - 148, then table[12] - 148.
                    transform[i] = (char) (source[keyBytes[(transform.length - 1) - i] + length] - delta);
                    stateB = (stateA + 63) % 128;
                }
                return new String(transform);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Must run before decodeString or decodeChars, since both read these fields.
     */
    static void initDefaults() {
        sourceChars = new char[]{};
        offset = 148;
        bytesMode = true;
        table = new char[]{};
        simpleMode = true;
    }

    /**
     * Walks encoded from an index derived from guardChar. It emits a seed byte, then each next
     * byte as the previous minus the table byte minus 1. The parity of stateA + 49 picks the start
     * index, the seed formula and the buffer size.
     */
    private static String buildName(short length, byte guardChar, byte delta) {
        int next = stateA + 49;
        stateB = next % 128;
        byte[] buffer;
        done: {
            byte[] source;
            int current;
            int pos;
            int step;
            int index;
            int last;
            prepared: {
                int seed;
                if (next % 2 == 0) {
                    index = guardChar + 39;
                    source = encoded;
                    int nameLength = length * 46;
                    seed = (3 >> delta) + 72;
                    buffer = new byte[nameLength];
                    current = nameLength + 73;
                    pos = 1;
                    if (source == null) {
                        step = seed;
                        last = current;
                        break prepared;
                    }
                } else {
                    index = guardChar + 4;
                    source = encoded;
                    seed = delta * 3 + 103;
                    // In this branch the name is 16 - length bytes and pos runs from 0 to 15 -
                    // length.
                    buffer = new byte[16 - length];
                    current = 15 - length;
                    pos = 0;
                    if (source == null) {
                        step = seed;
                        last = current;
                        break prepared;
                    }
                }
                index++;
                buffer[pos] = (byte) seed;
                if (pos == current) {
                    break done;
                }
                pos++;
                step = source[index];
                last = current;
                current = seed;
            }
            while (true) {
                int negated = -step;
                stateB = (stateA + 97) % 128;
                // Example: previous byte 110 and table byte 3 give 106.
                current = current + negated - 1;
                index++;
                buffer[pos] = (byte) current;
                if (pos == last) {
                    break;
                }
                pos++;
                step = source[index];
            }
        }
        // The hibyte constructor with 0 maps each byte b to the char b & 0xFF.
        return new String(buffer, 0);
    }

    /**
     * Must run before buildKeyString is used.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 72;
    }

    /**
     * Sets the decodeWithLookup inputs, including the mode flags that select its multi branch.
     */
    static void initFields() {
        lookup = new char[]{};
        activationKey = -33558739;
        reverseMode = true;
        multiMode = true;
    }

    /**
     * Writes off1 * 4 + 1 bytes to dst[0]. The first byte is 116 - delta and each next one adds
     * keyBytes[ks], with ks starting at 4 - len * 3. With off1 of 0 the loop stops after the first
     * byte.
     */
    private static void buildKeyString(byte off1, short len, short delta, Object[] dst) {
        int ks = 4 - len * 3;
        byte[] kb = keyBytes;
        int last = off1 * 4;
        int curr = 116 - delta;
        byte[] result = new byte[last + 1];
        int i;
        if (kb == null) {
            i = 0;
            curr = last + curr;
            ks++;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) curr;
            if (i == last) {
                dst[0] = new String(result, 0);
                return;
            }
            byte kbVal = kb[ks];
            i++;
            curr += kbVal;
            ks++;
        }
    }

    /**
     * The unchecked cast lets a checked throwable escape undeclared. The RuntimeException return
     * type only lets callers write throw rethrow(e); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    /**
     * Returns the identity hash from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
