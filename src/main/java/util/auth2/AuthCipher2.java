/*
 * Wraps an AuthCipher3 in an auth session. Signing, encryption, decryption, wrapping,
 * verification, key setting and reset are all passed on to that cipher. Around each call, the
 * method updates the two static ints state and counter. Each update is an addition written with
 * bitwise operators, reduced modulo 128, so every instance in the process shares and changes the
 * same pair. init must succeed before verify: it stores the AuthMethod and sets ready, and verify
 * throws AuthException while isReady() is false. Exception messages are built at run time by
 * unscramble, which reads the static tables filled in the static initializer.
 */
package util.auth2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.security.crypto.cipher.ModMath;
import util.auth.cipher.reflect.ReflectionCache;
import util.app.state.AuthException;
import util.auth.session.AuthMethod;
import util.auth.core.session.AuthParameters;
import util.auth.cipher2.IndexPair;

class AuthCipher2 extends AbstractAuthSession {

    /**
     * Delta table read by decodeLiteral: the first character comes from valueSeed, and each later
     * character adds the next byte from this array.
     */
    private static byte[] stringBytes = null;
    private static int stringSeed = 0;
    private static char keyChar;
    private static char[] alphabet;
    /**
     * 64-bit mask that decodeString combines with a fixed constant and XORs into every value
     * returned by its per-character helper.
     */
    private static long xorKey;
    /**
     * Shared step values rewritten by nearly every method. Because Java's % keeps the dividend's
     * sign, stored values lie in -127..127, not only 0..127.
     */
    private static int state;
    private static int counter;

    private static final byte[] emptyBytes = {};
    /**
     * One cipher per session, created in the constructor from getKeyBytes(); every cryptographic
     * operation here is forwarded to it.
     */
    private final AuthCipher3 cipher;
    /**
     * Chosen in init and passed to cipher.verify; AuthMethod.DEFAULT is used when the parameters
     * carry null.
     */
    private AuthMethod authMethod;

    /**
     * Built once from emptyBytes in the static initializer and returned unchanged by getName.
     */
    private static final String algorithmName;

    static {
        // The tables must be filled before any decoding runs. The final state is then derived from
        // counter: with counter 1, ~(1 + 52) is -54, and -2 - (-54) gives 52, so state starts at
        // 52.
        initStringBytes();
        initXorKey();
        state = 0;
        counter = 1;
        initAlphabet();
        algorithmName = new String(emptyBytes);
        state = (-2 - ~(counter + 52)) % 128;
    }

    AuthCipher2(String str) throws AuthException {
        super(str);
        // The cipher is created after super(str) runs, from whatever getKeyBytes() returns at that
        // point.
        cipher = new AuthCipher3(getKeyBytes());
    }

    @Override
    public void init(AuthParameters params) throws AuthException {
        // Accepts only MethodParameters on a session that is not yet ready. Any other parameter
        // type gives AuthException code 10901. A second call on a ready session gives an
        // AuthException whose message length and shift come from framework values and a
        // reflectively obtained Integer.
        try {
            if (!isReady()) {
                if (params instanceof MethodParameters) {
                    // Holding lock makes the authMethod choice, the cipher re-initialisation and
                    // the ready flag change as one step for other threads using the same lock.
                    synchronized (lock) {
                        AuthMethod method = ((MethodParameters) params).getAuthMethod();
                        authMethod = method == null ? AuthMethod.DEFAULT : method;
                        cipher.init(getKeyBytes(), params);
                        ready = true;
                        return;
                    }
                }
                // Message length and shift are assembled from ViewConfiguration and View results,
                // combined through OR/AND masks, doubling and negation.
                int slop = -(-(ViewConfiguration.getEdgeSlop() >> 16));
                int orMask = slop | 0x48;
                int doubled = orMask << 1;
                int negated = -(~(slop & 0x48) & orMask);
                int sizeState = -View.resolveSizeAndState(0, 0, 0);
                int andMask = sizeState & 0x20;
                throw new AuthException(unscramble((doubled & negated) + (negated | doubled),
                        (byte) (andMask + (sizeState ^ 0x20 | andMask)),
                        "")
                        .intern(), 10901);
            }
            int slop = -(-(ViewConfiguration.getTouchSlop() >> 8));
            int andMask = slop & 0x46;
            int doubled = (slop ^ 0x46 | andMask) << 1;
            int negated = -((slop | 0x46) & ~andMask);
            int intValue;
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] className = new Object[1];
                // The seed is 54036 plus the sign of the uptime clock, so a positive uptime gives
                // 54037. The decoded class name is then loaded with Class.forName.
                decodeString("",
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 54036, className);
                Class<?> type = Class.forName((String) className[0]);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object[] methodName = new Object[1];
                decodeString("",
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21816, methodName);
                // Static no-argument method invoked reflectively; its Integer result, shifted
                // right by 22, feeds the message shift below.
                intValue = (Integer) type.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps callee exceptions, so the cause, when present, is thrown in
                // place of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int shift = 108 - ~-~-(intValue >> 22);
            throw new AuthException(unscramble((doubled ^ negated) + ((negated & doubled) << 1), (byte) (~shift + (shift << 1)),
                    "")
                    .intern());
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow without being declared.
            throw rethrow(undeclared);
        }
    }

    // Decodes an encoded string; each character step runs through reflectively loaded helpers.
    private static void decodeString(String text, int seed, Object[] out) {
        // Works in two passes over the input. The first pass turns each character into a masked
        // long through one helper, then advances the shared cursor through a second helper. The
        // second pass narrows each long back to a char and advances the cursor again, and the
        // joined chars go to out[0]. The loops depend on the helpers moving cursor.index forward.
        try {
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            IndexPair cursor = new IndexPair();
            cursor.seed = seed;
            int length = chars.length;
            long[] mixed = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                if (cursor.index >= chars.length) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        result[cursor.index] = (char) (int) mixed[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // Methods are cached by fixed integer keys in ReflectionCache, so
                            // class loading and name decoding happen only on the first lookup.
                            Object method = ReflectionCache.cache.get(1874772395);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // Class lookup arguments come from framework calls on zero inputs,
                                // combined with constant offsets.
                                Class type = (Class) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                        : fraction == 0.0F ? 0 : -1) + 18,
                                        (char) (-1 - TextUtils.indexOf("", '0', 0)), 220 - Color.blue(0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeLiteral(zero, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                int position = cursor.index;
                char ch = chars[cursor.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) ch;
                    Object method = ReflectionCache.cache.get(-2079016300);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 19,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                110 - (ViewConfiguration.getTouchSlop() >> 8));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeLiteral(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-2079016300, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The helper's long is stored after XOR with xorKey and a fixed constant, giving
                // one mask for every character.
                mixed[position] = longValue ^ (xorKey ^ 0x40f474881a8b556dL);
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.cache.get(1874772395);
                    if (method == null) {
                        int classSeed = 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classSeed,
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                KeyEvent.getDeadChar(0, 0) + 220);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeLiteral(zero, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Any helper failure ends both loops through error; its cause is thrown when present,
            // otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected final String getName() {
        // Sets counter to state + 0x37, written as XOR plus shifted AND. For example, state 52
        // gives 107. Only odd sums reach the return.
        int current = state;
        int xored = current ^ 0x37;
        int andShift = (current & 0x37) << 1;
        int sum = (xored ^ andShift) + ((andShift & xored) << 1);
        counter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return algorithmName;
    }

    @Override
    protected final byte[] sign(byte[] content) throws AuthException {
        // counter becomes state + 0x59 before the cipher call and state + 15 afterwards. The
        // doubled-OR minus XOR form equals a plain sum.
        int current = state;
        int andMask = current & 0x59;
        int doubled = (current ^ 0x59 | andMask) << 1;
        int negated = -((current | 0x59) & ~andMask);
        counter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        byte[] retVal = cipher.sign(content);
        int after = state;
        int lowBits = after & 0xf;
        counter = (lowBits + (after ^ 0xf | lowBits)) % 128;
        return retVal;
    }

    @Override
    protected final byte[] decrypt(byte[] content) throws AuthException {
        // state becomes counter + 0x1d before decryption. Afterwards, (counter & 0x3e) + (counter
        // | 0x3e) - 1 gives counter + 61. Only an even value lets the decrypted bytes be returned.
        int counterValue = counter;
        int andMask = counterValue & 0x1d;
        int orPart = -(-(counterValue ^ 0x1d | andMask));
        state = (((andMask | orPart) << 1) - (orPart ^ andMask)) % 128;
        byte[] bytes = cipher.decrypt(content);
        int counterAfter = counter;
        int sum = (counterAfter & 0x3e) + (counterAfter | 0x3e) - 1;
        state = sum % 128;
        if (sum % 2 != 0) {
            ((AuthCipher2) null).superHashCode();
            throw null;
        }
        return bytes;
    }

    @Override
    protected final byte[] encrypt(byte[] content) throws AuthException {
        // ~-x equals x - 1, so sum is state + 0x67; for state 52 it is 155, and 155 % 128 = 27 is
        // stored in counter. Only odd sums continue to the single encrypt call whose result is
        // returned.
        int current = state;
        int sum = ((current | 0x67) << 1) - ~-(current & ~0x67 | ~current & 0x67) - 1;
        counter = sum % 128;
        if (sum % 2 == 0) {
            cipher.encrypt(content);
            ((AuthCipher2) null).superHashCode();
            throw null;
        }
        byte[] by = cipher.encrypt(content);
        int after = state;
        int andMask = after & 0x5d;
        // Another state + 0x5d sum; odd results let the encrypted bytes be returned.
        int next = andMask - ~-(-(after ^ 0x5d | andMask)) - 1;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return by;
    }

    @Override
    protected final byte[] wrap(byte[] content) throws AuthException {
        int counterValue = counter;
        // state becomes counter + 0xb. Only an even sum reaches the cipher.wrap call whose result
        // is returned; counter then becomes state + 0x1f.
        int sum = ((counterValue ^ 0xb | counterValue & 0xb) << 1)
                - ~-(counterValue & ~0xb | ~counterValue & 0xb) - 1;
        state = sum % 128;
        int parity = sum % 2;
        AuthCipher3 cipher = this.cipher;
        if (parity != 0) {
            cipher.wrap(content);
            throw null;
        }
        byte[] bytes = cipher.wrap(content);
        int after = state;
        counter = ((after ^ 0x1f) + ((after & 0x1f) << 1)) % 128;
        return bytes;
    }

    @Override
    public boolean verify(byte[] content, byte[] hash) throws AuthException {
        // counter becomes state + 0x21, and only odd values proceed to the readiness check.
        int current = state;
        int mixed = ((current | 0x21) << 1) - (current ^ 0x21);
        counter = mixed % 128;
        if (mixed % 2 == 0) {
            isReady();
            ((AuthCipher2) null).superHashCode();
            throw null;
        }
        if (!isReady()) {
            int fade = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            int andMask = fade & 0x36;
            throw new AuthException(unscramble(((fade ^ 0x36 | andMask) << 1) - ((fade | 0x36) & ~andMask),
                    (byte) (56 - ExpandableListView.getPackedPositionGroup(0L)),
                    "")
                    .intern());
        }
        // Content must be non-null and non-empty, and hash must be non-null and non-empty. Any
        // other combination falls out of this block into the AuthException at the end.
        check: {
            if (content != null) {
                int counterValue = counter;
                int xorMask = counterValue & ~0x5b | ~counterValue & 0x5b;
                int andShift = (counterValue & 0x5b) << 1;
                int sum = (xorMask ^ andShift) + ((xorMask & andShift) << 1);
                state = sum % 128;
                if (sum % 2 != 0) {
                    int length = content.length;
                    int trap = 36 / 0;
                    if (length == 0) {
                        break check;
                    }
                } else if (content.length == 0) {
                    break check;
                }
                int xored = counterValue ^ 0x55;
                int doubled = (counterValue & 0x55 | xored) << 1;
                int negated = -xored;
                int next = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                state = next;
                if (hash != null) {
                    int step = (next & ~3 | ~next & 3) - ~-(-((next & 3) << 1)) - 1;
                    counter = step % 128;
                    if (step % 2 == 0) {
                        int length = hash.length;
                        throw null;
                    }
                    if (hash.length != 0) {
                        // The verification result is captured before clearState() runs, so
                        // clearing never changes the returned value.
                        boolean verified = cipher.verify(content, hash, authMethod);
                        clearState();
                        int after = state;
                        int andMask = after & 0x3b;
                        int xorPart = (after | 0x3b) & ~andMask;
                        int shifted = -(-(andMask << 1));
                        counter = ((xorPart & shifted) + (xorPart | shifted)) % 128;
                        return verified;
                    }
                }
            }
        }
        // Failure message for missing or empty input, with length and shift derived from framework
        // values in the same bitwise style.
        int delay = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
        int xored = delay ^ 0x2f;
        int andShift = (delay & 0x2f) << 1;
        int bits = -~-ImageFormat.getBitsPerPixel(0);
        throw new AuthException(unscramble(((xored | andShift) << 1) - (andShift ^ xored),
                (byte) (-2 - ~(((bits | 0x55) << 1) - (bits ^ 0x55))),
                "")
                .intern());
    }

    @Override
    protected final int maxLength() {
        // Sets state to counter + 0x69 and reports Integer.MAX_VALUE when the sum is even.
        int counterValue = counter;
        int andMask = counterValue & 0x69;
        int sum = andMask - ~-(-(counterValue ^ 0x69 | andMask)) - 1;
        state = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    protected final void setKey(String key) throws AuthException {
        // state becomes counter + 9. The cipher then receives the session's key bytes from
        // getKeyBytes(), and state is set to counter + 43.
        int counterValue = counter;
        int andMask = counterValue & 9;
        int doubled = (counterValue ^ 9 | andMask) << 1;
        int negated = -((counterValue | 9) & ~andMask);
        state = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        cipher.setKey(getKeyBytes());
        int next = counter + 43;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    protected final void onReset() {
        // state becomes counter + 0x21 before the cipher is reset and counter + 83 afterwards.
        int counterValue = counter;
        int andMask = counterValue & 0x21;
        int sum = andMask - ~-(-(counterValue ^ 0x21 | andMask)) - 1;
        state = sum % 128;
        cipher.reset();
        if (sum % 2 != 0) {
            int trap = 81 / 0;
        }
        state = (counter + 83) % 128;
    }

    // Reverses a two-character substitution over the alphabet table.
    private static String unscramble(int n, byte b, String input) {
        // The input is turned into a char array; row is read by index below, so callers must pass
        // at least n characters.
        Object source = input;
        int counterValue = counter;
        int next = counterValue + 77;
        state = next % 128;
        int parity = next % 2;
        int pos = 0;
        if (parity != 0) {
            int trap = 36 / 0;
            if (input != null) {
                counterValue += 67;
                state = counterValue % 128;
                source = input.toCharArray();
            }
        } else if (input != null) {
            counterValue += 67;
            state = counterValue % 128;
            source = input.toCharArray();
        }
        // alphabet supplies the output characters, and keyChar is passed to every ModMath call
        // that maps characters and grid positions.
        char[] row = (char[]) source;
        char[] out = AuthCipher2.alphabet;
        char kc = AuthCipher2.keyChar;
        char[] vt = new char[n];
        // For an odd n on an even step, the last character is shifted down by b on its own and n
        // shrinks, so the loop only sees whole pairs.
        if (n % 2 != 0) {
            int step = counter + 25;
            state = step % 128;
            if (step % 2 != 0) {
                n += 88;
                vt[n] = (char) (row[n] >>> b);
            } else {
                n--;
                vt[n] = (char) (row[n] - b);
            }
        }
        if (n > 1) {
            for (; pos < n; pos += 2) {
                char first = row[pos];
                int nextPos = pos + 1;
                char second = row[nextPos];
                int step;
                // Identical pairs are decoded by subtracting b from both characters. For other
                // pairs, rowOf and colOf place each character in a grid keyed by keyChar.
                if (first == second) {
                    vt[pos] = (char) (first - b);
                    vt[nextPos] = (char) (second - b);
                    step = counter + 123;
                } else {
                    int firstRow = ModMath.rowOf(first, kc);
                    int firstCol = ModMath.colOf(first, kc);
                    int secondRow = ModMath.rowOf(second, kc);
                    int secondCol = ModMath.colOf(second, kc);
                    if (firstCol != secondCol) {
                        // A pair in the same row takes the previous column for each character.
                        if (firstRow == secondRow) {
                            int prevFirst = ModMath.prevIndex(firstCol, kc);
                            int prevSecond = ModMath.prevIndex(secondCol, kc);
                            int firstIndex = ModMath.indexAt(firstRow, prevFirst, kc);
                            int secondIndex = ModMath.indexAt(secondRow, prevSecond, kc);
                            vt[pos] = out[firstIndex];
                            vt[nextPos] = out[secondIndex];
                            continue;
                        }
                        // Pairs in different rows and columns swap columns, so each character
                        // takes the other's column in its own row.
                        int firstIndex = ModMath.indexAt(firstRow, secondCol, kc);
                        int secondIndex = ModMath.indexAt(secondRow, firstCol, kc);
                        vt[pos] = out[firstIndex];
                        vt[nextPos] = out[secondIndex];
                        continue;
                    }
                    // A pair in the same column takes the previous row for each character.
                    int prevFirst = ModMath.prevIndex(firstRow, kc);
                    int prevSecond = ModMath.prevIndex(secondRow, kc);
                    int firstIndex = ModMath.indexAt(prevFirst, firstCol, kc);
                    int secondIndex = ModMath.indexAt(prevSecond, secondCol, kc);
                    vt[pos] = out[firstIndex];
                    vt[nextPos] = out[secondIndex];
                    step = counter + 109;
                }
                state = step % 128;
            }
        }
        return new String(vt);
    }

    /**
     * Supplies the 64-bit mask used by decodeString.
     */
    static void initXorKey() {
        xorKey = -8421693037432806354L;
    }

    /**
     * Fills the delta table read by decodeLiteral and sets stringSeed.
     */
    static void initStringBytes() {
        stringBytes = new byte[]{};
        stringSeed = 96;
    }

    /**
     * Fills the output table and the grid key used by unscramble.
     */
    static void initAlphabet() {
        alphabet = new char[]{};
        keyChar = 6;
    }

    /**
     * The result length is 1 - sizeSeed * 3, and reading starts at offset 3 - offsetSeed * 3. With
     * sizeSeed 0 the result has a single character from valueSeed + 113, and the table is never
     * read. Bytes become chars through String(byte[], int), with 0 as the high byte.
     */
    private static void decodeLiteral(byte offsetSeed, short valueSeed, byte sizeSeed, Object[] out) {
        int value = valueSeed + 113;
        int offset = 3 - offsetSeed * 3;
        byte[] sb = stringBytes;
        int size = 1 - sizeSeed * 3;
        byte[] chB = new byte[size];
        int pos;
        if (sb == null) {
            pos = 0;
            value = offset + value;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            chB[pos] = (byte) value;
            if (nextPos == size) {
                out[0] = new String(chB, 0);
                return;
            }
            offset++;
            byte delta = sb[offset];
            pos = nextPos;
            value = delta + value;
        }
    }

    /**
     * Erasure turns the cast into a no-op, so any throwable, checked included, is thrown
     * unchecked. The declared return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Returns Object's identity-based hash through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
