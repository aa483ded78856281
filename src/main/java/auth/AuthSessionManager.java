/*
 * Manages a pool of session factories and session levels built from a SessionRegistry, and keeps a
 * per-id lock flag for factories. Most public methods first report their arguments through
 * SessionDispatcher.send in one fixed message shape. They then hand off to a private helper that
 * holds the instance monitor while it finds a factory by id, a factory by name, or a level by id
 * in the two sets. A lookup that misses raises PasswordManagerException with a numeric code and a
 * message built by one of the static decoders. A static dispatch entry point can also walk a
 * session's levels and notify Observable observers with each level id.
 */
package auth;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.TokenHardwareKeyStoreException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import util.auth.cipher2.CharSlot;
import util.auth.cipher2.Counter;
import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;
import util.error.idp.IdpCodeException;
import util.core.token.keystore.KeyStoreProvider;
import util.core.token.keystore.KeyStoreProviderFactory;

/**
 * Keeps the session factories and levels and tracks which sessions are locked.
 */
public class AuthSessionManager extends Observable implements Authenticator, SessionApi {
    /**
     * Key chars for the two reflected calls in each decodeString round. keyCharA and keyCharB are
     * XORed with a 64-bit constant and narrowed to char before use, while keyCharC and keyCharD
     * are passed on unchanged; all four are assigned in initKeys3.
     */
    private static char keyCharA;
    private static char keyCharB;
    /**
     * Byte table read by decodeChars. initKeys2 replaces the null initializer with an array during
     * static initialization, so the decoders never see the null value once the class is in use.
     */
    private static byte[] cachedBytes = null;
    private static int cipherOffset;
    /**
     * Key words for decodeInts. Each entry is passed through a reflected single-int method before
     * use, and every decoded block reads the resulting schedule at indexes 0 through 17, so
     * non-empty input needs at least 18 entries here. decodeInts reads its length whatever branch
     * it takes, so it must not be null when that method runs.
     */
    private static int[] blockKeys;
    private static char keyCharD;
    /**
     * textKeyLong, textKeyChar and textKeyInt feed the final XOR in decodeText; there each one is
     * first XORed with the same 64-bit constant and then mixed into the output char. All three are
     * set in initKeys1.
     */
    private static long textKeyLong;
    private static char keyCharC;
    private static char textKeyChar;
    private static int textKeyInt;
    // Rolling counters that drive the branch selection in the string decoders.
    private static int cipherCounter;
    private static int cipherIndex;
    // Rolling counters that drive the branch selection in the other members.
    private static int stateA;
    private static int stateB;
    private static int stateD;
    private static int stateC;
    /**
     * Every SessionLevel this manager knows. It is filled from the registry's level ids in the
     * constructor and by getOrCreateLevel, and only closeSession removes from it. Lookups are
     * linear scans: by level id in findLevel and by object identity in findLevelFor.
     */
    private final Set<SessionLevel> levels = new HashSet<>();
    /**
     * Every SessionFactory. It is filled in the constructor and by addFactory, and nothing in this
     * class removes an entry. findFactory matches on getFactoryId and findFactoryByName on
     * getFactoryName; both return the first match in HashSet iteration order, which is
     * unspecified.
     */
    private final Set<SessionFactory> factories = new HashSet<>();
    /**
     * Lock flag per factory id. Only lockSession writes it, and only with TRUE; isLocked reports
     * false for an id that has a factory but no entry here.
     */
    private final Map<String, Boolean> lockStates = new HashMap<>();
    /**
     * The registry and the init state are handed to every SessionFactory and SessionLevel this
     * manager builds, so all of them share these two objects.
     */
    private final SessionRegistry settings;
    private final InitState initialized;

    static {
        // The static initializer finishes before another class can use any static member, so the
        // key setters below are done before any decoder runs. initKeys2 comes first, which gives
        // cachedBytes an array from this point on.
        initKeys2();
        cipherCounter = 0;
        cipherIndex = 1;
        stateA = 0;
        stateB = 1;
        initKeys1();
        initKeys3();
        stateD = 0;
        stateC = 1;
        // With stateB just set to 1, i is 44, so stateA becomes 44 and the even value skips the
        // branch. The counters leave initialization as stateA 44, stateB 1, stateD 0, stateC 1,
        // cipherCounter 0 and cipherIndex 1.
        int i = stateB + 43;
        stateA = i % 128;
        if (i % 2 != 0) {
            int i1 = 41 / 0;
        }
    }

    /**
     * Static router used by attachLevel and checkLevels. The comparison below picks findLevelFor
     * or notifySessionObservers and passes args through unchanged to the chosen method, so args
     * must match that method's layout: the manager first, then a SessionKey or a session id.
     */
    public static Object dispatch(Object[] args, int selector, int mask, int seed) {
        stateB = (stateA + 79) % 128;
        int i3 = ~mask;
        int i4 = ~seed;
        // This bitwise-arithmetic expression equals selector + mask for any seed. Checking all
        // eight bit combinations of selector, mask and seed gives each bit position a weight equal
        // to the selector bit plus the mask bit. Callers pass -469093190 and 469093190, which sum
        // to 0, not 1, so they reach findLevelFor; notifySessionObservers is chosen only when
        // selector + mask is exactly 1.
        Object result = selector * 50 + mask * -97 + (~(i3 | i4) | ~(i3 | selector)) * 98
                + (~(i4 | ~selector) | i3 | ~(selector | seed)) * -49
                + (~(selector | mask) | ~(seed | i3)) * 49 != 1 ? findLevelFor(args) : notifySessionObservers(args);
        int i5 = stateB + 53;
        stateA = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns whatever openSession yields for the same id, so its lookups and its error codes
     * 3214, 3207 and 3228 apply here too. openSession holds the instance monitor while it works,
     * so this call waits while another thread is inside a synchronized block of the same manager.
     */
    @Override
    public SessionCallbackProxy getProxy(String sessionId) throws PasswordManagerException {
        int i = stateC + 61;
        stateD = i % 128;
        if (i % 2 == 0) {
            int i1 = stateA + 17;
            stateB = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 5 / 5;
            }
        }
        SessionStateCallback callback = openSession(sessionId);
        int currentD = stateD;
        // XOR keeps the sum without carries and AND shifted left holds the carries, so (currentD ^
        // 7) + ((currentD & 7) << 1) equals currentD + 7; a stateD of 10 gives stateC 17.
        int i1 = (currentD ^ 7) + ((currentD & 7) << 1);
        stateC = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        stateB = (stateA + 103) % 128;
        return callback;
    }

    /**
     * Builds one SessionFactory for each registry factory id and one SessionLevel for each
     * registry level id. The two constructors take their arguments in different orders, and
     * getOrCreateLevel uses a third SessionLevel form with the id last. Entries go into HashSets,
     * so whether repeated ids collapse depends on the equals method of those classes.
     */
    AuthSessionManager(SessionRegistry settings, InitState initialized) throws PasswordManagerException {
        this.settings = settings;
        this.initialized = initialized;
        // A PasswordManagerException from any factory or level constructor stops construction
        // partway and propagates, so no manager object is returned in that case.
        for (String id : settings.getFactoryIds()) {
            factories.add(new SessionFactory(settings, initialized, id));
        }
        for (String id : settings.getLevelIds()) {
            levels.add(new SessionLevel(id, settings, initialized));
        }
    }

    /**
     * Starts from a fresh SessionRegistry and InitState; any PasswordManagerException raised while
     * the factories or levels are built propagates to the caller.
     */
    public AuthSessionManager() throws PasswordManagerException {
        this(new SessionRegistry(), new InitState());
    }

    // Decodes a string stored as encrypted char pairs, 16 rounds per pair.
    private static void decodeString(String encoded, int length, Object[] out) {
        try {
            // Each entry into the decoder steps cipherIndex from cipherCounter; these counters
            // pick branches and are shared with the other decoders, so concurrent decoding changes
            // which branches each call sees.
            int i1 = cipherCounter + 93;
            cipherIndex = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            // Input is consumed two chars at a time and output has the same length as input, so
            // encoded must have even length for the last pair to be complete.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // counter.index marks the current pair. Only the reflected call after each pair
            // changes it, so the outer loop ends only when that call moves the index forward; it
            // has to move by two for the next pair to line up with the writes at index and index +
            // 1.
            Counter counter = new Counter();
            char[] output = new char[input.length];
            counter.index = 0;
            char[] pair = new char[2];
            while (counter.index < input.length) {
                int i2 = cipherCounter + 105;
                cipherIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    pair[1] = input[counter.index];
                    pair[1] = input[counter.index >>> 1];
                } else {
                    pair[0] = input[counter.index];
                    pair[1] = input[counter.index + 1];
                }
                cipherIndex = (cipherCounter + 121) % 128;
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. 16 × 40503
                // is 648048, and 648048 minus 9 × 65536 is 58224, so the start equals sixteen
                // steps in 16-bit arithmetic; after the last round sum is -589824, a multiple of
                // 65536.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    failed: {
                        if (round < 16) {
                            cipherCounter = (cipherIndex + 47) % 128;
                            char right = pair[1];
                            char left = pair[0];
                            // The first half of each round replaces the right char. The reflected
                            // method receives the right char, (left + sum) XOR ((left << 4) +
                            // keyA), left >>> 5 and keyD. Because + binds tighter than ^ in Java,
                            // params[1] parses in exactly that grouping.
                            char keyA = (char) (int) (keyCharA ^ 0xb7b76d537b8b0fc5L);
                            char keyD = keyCharD;
                            char charValue;
                            try {
                                Object[] params = new Object[4];
                                params[3] = (int) keyD;
                                params[2] = left >>> 5;
                                params[1] = left + sum ^ (left << 4) + keyA;
                                params[0] = (int) right;
                                // The target method is looked up once and then kept in
                                // ReflectionCache.methodCache under a fixed int key. Both halves
                                // of the round use the same key, so after the first lookup neither
                                // half calls loadClass or decodeChars again.
                                Object method = ReflectionCache.methodCache.get(1101388117);
                                if (method == null) {
                                    // The loader arguments combine constants with platform calls
                                    // and sign tests that contribute -1, 0 or 1. The method name
                                    // comes from decodeChars, and the method must accept four
                                    // ints.
                                    int i5 = View.resolveSizeAndState(0, 0, 0) + 18;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class cipherClass = (Class) ReflectionCache.loadClass(i5,
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21165),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 284);
                                    byte b = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeChars(b, (byte) (b | 0xb), b, name);
                                    method = cipherClass.getMethod((String) name[0], int.class, int.class, int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(1101388117, method);
                                }
                                // The result is unboxed as a Character, so the target must return
                                // char or Character. A failure of any kind leaves the round loop
                                // through the failed label, with the throwable kept in e.
                                charValue = (Character) ((Method) method).invoke(null, params);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            // The new right char feeds the second call straight away, so the order
                            // inside a round matters: right is computed first from the old left,
                            // then left from the new right.
                            pair[1] = charValue;
                            char left1 = pair[0];
                            char keyB = (char) (int) (keyCharB ^ 0xb7b76d537b8b0fc5L);
                            char keyC = keyCharC;
                            char charValue1;
                            try {
                                Object[] params = new Object[4];
                                params[3] = (int) keyC;
                                params[2] = charValue >>> 5;
                                // Second half of the round: by the same precedence, params[1] is
                                // ((charValue << 4) + keyB) XOR (charValue + sum), and params[0]
                                // holds the old left char.
                                params[1] = (charValue << 4) + keyB ^ charValue + sum;
                                params[0] = (int) left1;
                                Object method = ReflectionCache.methodCache.get(1101388117);
                                if (method == null) {
                                    int i5 = 18 - (android.os.Process.myTid() >> 22);
                                    float minVolume = AudioTrack.getMinVolume();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class cipherClass = (Class) ReflectionCache.loadClass(i5,
                                            (char) (21166 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 283);
                                    byte b = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeChars(b, (byte) (b | 0xb), b, name);
                                    method = cipherClass.getMethod((String) name[0], int.class, int.class, int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(1101388117, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, params);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            pair[0] = charValue1;
                            // sum is stepped only after both halves, so both calls in one round
                            // see the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // A finished pair is written back to the same two positions it was read
                        // from, which keeps output aligned with input.
                        output[counter.index] = pair[0];
                        output[counter.index + 1] = pair[1];
                        try {
                            Object[] params = new Object[2];
                            params[1] = counter;
                            params[0] = counter;
                            // This reflected call, cached under its own key, receives the counter
                            // twice and is the only code that advances counter.index; the break
                            // after it leaves the round loop so the next pair can start.
                            Object method = ReflectionCache.methodCache.get(-881511257);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class counterClass = (Class) ReflectionCache.loadClass(20
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) (31984 - Color.green(0)), Color.blue(0) + 377);
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeChars(b, (byte) (b | 0xa), b, name);
                                method = counterClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-881511257, method);
                            }
                            ((Method) method).invoke(null, params);
                            break;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Reflection wraps the callee's exception in InvocationTargetException, so the
                    // cause is rethrown when there is one; otherwise the lookup or invocation
                    // failure itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length decoded chars become the result, so length must not exceed the
            // input length; a smaller length drops the tail of the buffer.
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions from the reflected calls leave a method whose
            // signature declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string stored as encrypted int blocks using the block key schedule.
    private static void decodeInts(int[] encoded, int length, Object[] out) {
        try {
            KeyState state = new KeyState();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            // keys starts as the raw blockKeys. When it is non-null, every entry is mapped through
            // a reflected int-to-int method, cached under cacheKey, into decodedKeys. keys.length
            // is read after this block either way.
            int[] keys = blockKeys;
            Integer cacheKey = 1108217549;
            Throwable e;
            failed: {
                if (keys != null) {
                    int count = keys.length;
                    int[] decodedKeys = new int[count];
                    int i1 = 0;
                    while (i1 < count) {
                        int i2 = cipherCounter + 27;
                        cipherIndex = i2 % 128;
                        if (i2 % 2 == 0) {
                            int key = keys[i1];
                            int intValue;
                            try {
                                Object[] params = {key};
                                Object method = ReflectionCache.methodCache.get(cacheKey);
                                if (method == null) {
                                    Class keyClass = (Class) ReflectionCache.loadClass(19 - Color.green(0),
                                            (char) View.getDefaultSize(0, 0), 321 - TextUtils.getOffsetAfter("", 0));
                                    byte b = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeChars(b, (byte) (b | 6), b, name);
                                    method = keyClass.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(cacheKey, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, params);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            decodedKeys[i1] = intValue;
                            i1 %= 1;
                            continue;
                        }
                        int key = keys[i1];
                        int intValue;
                        try {
                            Object[] params = {key};
                            Object method = ReflectionCache.methodCache.get(cacheKey);
                            if (method == null) {
                                int i4 = 19 - ExpandableListView.getPackedPositionType(0L);
                                char loaderChar = (char) View.MeasureSpec.getSize(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class keyClass = (Class) ReflectionCache.loadClass(i4, loaderChar,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 321);
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeChars(b, (byte) (b | 6), b, name);
                                method = keyClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(cacheKey, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, params);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        decodedKeys[i1] = intValue;
                        i1++;
                    }
                    keys = decodedKeys;
                }
                // The schedule comes from a second, separate pass over blockKeys through the same
                // cached method. Both passes read the same array, so count from the first pass
                // sizes the copy into schedule.
                int count = keys.length;
                int[] schedule = new int[count];
                int[] keys1 = blockKeys;
                if (keys1 != null) {
                    int i1 = cipherIndex + 15;
                    cipherCounter = i1 % 128;
                    int[] decoded;
                    int i2;
                    int count1;
                    if (i1 % 2 != 0) {
                        count1 = keys1.length;
                        decoded = new int[count1];
                        i2 = 1;
                    } else {
                        count1 = keys1.length;
                        decoded = new int[count1];
                        i2 = 0;
                    }
                    for (; i2 < count1; i2++) {
                        int key = keys1[i2];
                        int intValue;
                        try {
                            Object[] params = {key};
                            Object method = ReflectionCache.methodCache.get(cacheKey);
                            if (method == null) {
                                int i4 = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                char loaderChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class keyClass = (Class) ReflectionCache.loadClass(i4, loaderChar,
                                        322
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeChars(b, (byte) (b | 6), b, name);
                                method = keyClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(cacheKey, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, params);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        decoded[i2] = intValue;
                    }
                    cipherIndex = (cipherCounter + 15) % 128;
                    keys1 = decoded;
                }
                // schedule is a private copy, so KeyState.permute can rearrange it in place
                // between blocks without touching blockKeys.
                System.arraycopy(keys1, 0, schedule, 0, count);
                state.index = 0;
                rounds: while (true) {
                    // Each step consumes two ints from encoded and emits four chars, so encoded
                    // must have even length, and output is sized at twice encoded.length.
                    if (state.index < encoded.length) {
                        cipherIndex = (cipherCounter + 121) % 128;
                        // Each int is split into its high and low 16 bits and the halves are
                        // joined again into two 32-bit words. For encoded[index] = 0x00010002,
                        // block[0] is 1, block[1] is 2, and left is (1 << 16) + 2 = 65538.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The schedule is permuted before the rounds and again after the block is
                        // emitted, so each block starts from the schedule state the previous block
                        // left behind; blocks must therefore be decoded in order.
                        KeyState.permute(schedule);
                        // Sixteen rounds: left is XORed with schedule[i] and mixed by
                        // KeyState.mix, and the reflected round function, given the state and the
                        // mixed value, returns the new right while the old right becomes left. The
                        // rounds read schedule[0] through schedule[15].
                        for (int i1 = 0; i1 < 16; i1++) {
                            cipherIndex = (cipherCounter + 39) % 128;
                            state.left ^= schedule[i1];
                            int mixed = KeyState.mix(state.left);
                            int intValue;
                            try {
                                Object[] params = new Object[4];
                                params[3] = state;
                                params[2] = state;
                                params[1] = mixed;
                                params[0] = state;
                                // The round method has its own cache key and, like the other
                                // reflected methods, loads its class and takes its name from
                                // decodeChars only on first use.
                                Object method = ReflectionCache.methodCache.get(1258287657);
                                if (method == null) {
                                    Class stateClass = (Class) ReflectionCache.loadClass(
                                            18 - ExpandableListView.getPackedPositionGroup(0L),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            TextUtils.getTrimmedLength("") + 202);
                                    byte b = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeChars(b, b, (byte) b, name);
                                    method = stateClass.getMethod((String) name[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1258287657, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, params);
                            } catch (Throwable e1) {
                                e = e1;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // After the rounds the halves are swapped back, and right and left are
                        // XORed with schedule[16] and schedule[17]; these two reads are why the
                        // schedule needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= schedule[16];
                        state.left ^= schedule[17];
                        int left = state.left;
                        int right = state.right;
                        // The 32-bit halves are split back into four 16-bit chars and written from
                        // index * 2 onward; with index moving by two per block, output fills four
                        // chars per block with no gaps.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        KeyState.permute(schedule);
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] params = new Object[2];
                            params[1] = state;
                            params[0] = state;
                            // The reflected call gets the state twice and is the only place where
                            // state.index moves. continue then starts the next block, and the loop
                            // ends once index reaches encoded.length.
                            Object method = ReflectionCache.methodCache.get(463004139);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(18 - View.resolveSize(0, 0),
                                        (char) Color.alpha(0),
                                        73 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(463004139, method);
                            }
                            ((Method) method).invoke(null, params);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    // The first length chars form the result, so length must not exceed twice
                    // encoded.length.
                    out[0] = new String(output, 0, length);
                    return;
                }
            }
            // Failures during key mapping or in a round end up here, and a wrapped cause is
            // rethrown in place of the reflection wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string by running the data chars through a table keyed by seed and mask.
    private static void decodeText(String seed, int offset, String data, String table, char mask, Object[] out) {
        try {
            // A null table, data or seed gives a null array that fails on the length reads just
            // below, so all three strings are required.
            char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
            CharSlot slot = new CharSlot();
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // mask is folded into the first seed char and offset is added to the third table char
            // before any output is made, so seed needs at least one char and table at least three.
            seedCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] output = new char[dataLength];
            slot.index = 0;
            // Unlike the other decoders, this loop steps slot.index itself after each char. output
            // has exactly the data length, and the whole buffer becomes the result.
            while (slot.index < dataLength) {
                Throwable e;
                failed: {
                    int intValue;
                    int intValue1;
                    try {
                        // Two reflected one-argument calls on the slot return two indexes:
                        // intValue selects table chars, and intValue1 selects the seed and table
                        // cells that are overwritten later in the step. Both indexes must fall
                        // inside their arrays.
                        Object[] params = {slot};
                        Object method = ReflectionCache.methodCache.get(-1622664171);
                        if (method == null) {
                            int i1 = 18 - android.os.Process.getGidForName("");
                            char loaderChar = (char) (TextUtils.getTrimmedLength("") + 53851);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass(i1, loaderChar,
                                    55 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1622664171, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, params);
                        Object[] params1 = {slot};
                        Object method1 = ReflectionCache.methodCache.get(275200900);
                        if (method1 == null) {
                            method1 = ((Class) ReflectionCache.loadClass(-16777199 - Color.rgb(0, 0, 0),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    View.combineMeasuredStates(0, 0) + 19)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(275200900, method1);
                        }
                        intValue1 = (Integer) ((Method) method1).invoke(null, params1);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    // The seed char is taken at slot.index % 4, so the first four seed chars are
                    // cycled; for slot.index 6 the third seed char is used.
                    char seedChar = seedCopy[slot.index % 4];
                    char tableChar = tableCopy[intValue];
                    try {
                        Object[] params = new Object[3];
                        params[2] = (int) tableChar;
                        // The seed char is multiplied by 32718 as an int before the call. This
                        // reflected call gets the slot, the scaled seed char and the table char,
                        // and its result is not used; slot.value, read at the end of the step, is
                        // what carries state forward.
                        params[1] = seedChar * 32718;
                        params[0] = slot;
                        Object method = ReflectionCache.methodCache.get(-903523856);
                        if (method == null) {
                            Class slotClass = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 19,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    91 - ExpandableListView.getPackedPositionType(0L));
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeChars(b, (byte) (b | 9), b, name);
                            method = slotClass.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-903523856, method);
                        }
                        ((Method) method).invoke(null, params);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    char seedChar1 = seedCopy[intValue1];
                    char tableChar1 = tableCopy[intValue];
                    char charValue;
                    try {
                        Object[] params = new Object[2];
                        params[1] = (int) tableChar1;
                        params[0] = seedChar1 * 32718;
                        Object method = ReflectionCache.methodCache.get(2137956263);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int i1 = 20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            char loaderChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class slotClass = (Class) ReflectionCache.loadClass(i1, loaderChar,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 302);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 2);
                            Object[] name = new Object[1];
                            decodeChars(b, b1, (byte) (b1 - 2), name);
                            method = slotClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2137956263, method);
                        }
                        // The returned char is stored in the table at intValue1, and slot.value
                        // goes into the seed at the same index, so later chars see the changed
                        // arrays. The output for this step depends on that fresh seed char.
                        charValue = (Character) ((Method) method).invoke(null, params);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    tableCopy[intValue1] = charValue;
                    seedCopy[intValue1] = slot.value;
                    int position = slot.index;
                    char dataChar = dataChars[slot.index];
                    // The output char is the new seed char XOR the data char XOR three key values,
                    // each first XORed with the same 64-bit constant. The long result is narrowed
                    // to char, so only its low 16 bits remain.
                    long mixed = seedCopy[intValue1] ^ dataChar ^ (textKeyLong ^ 0x32400aa35a2e37e1L);
                    output[position] = (char) (int) ((int) (textKeyInt ^ 0x32400aa35a2e37e1L) ^ mixed
                            ^ (char) (int) (textKeyChar ^ 0x32400aa35a2e37e1L));
                    slot.index++;
                    continue;
                }
                // A failure from any of the four reflected calls leaves through here, with the
                // cause unwrapped.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reports the id through SessionDispatcher, then registers a new factory for it with no
     * callback through addFactory, which raises code 3201 if a factory with that id already
     * exists. Both parity paths do the same send and registration and differ only in how the
     * message array is built.
     */
    public void bindSession(String sessionId) throws PasswordManagerException, IdpCodeException {
        int currentB = stateB;
        stateA = (currentB + 9) % 128;
        int i = stateC;
        // i1 is stateC XOR 0x61 and i2 holds the carry bits, and ((i1 | i2) << 1) - (i2 ^ i1)
        // equals i1 + i2, so stateD becomes (stateC + 97) % 128; a stateC of 1 gives 98.
        int i1 = i & ~0x61 | ~i & 0x61;
        int i2 = -(-((i & 0x61) << 1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        stateD = i3 % 128;
        int i4 = i3 % 2;
        Integer tagHigh = 1107976164;
        Integer tagLow = -1107976137;
        if (i4 == 0) {
            stateA = (currentB + 81) % 128;
            currentB += 3;
            stateA = currentB % 128;
            if (currentB % 2 == 0) {
                SessionDispatcher.send(new Object[]{new Object[]{new Object[]{sessionId}},
                        tagLow, tagHigh, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                        -1107976137);
                addFactory(sessionId, null);
                return;
            }
        }
        // Message shape shared by most public methods: a one-element wrapper holding the call's
        // own arguments, the fixed pair -1107976137 and 1107976164, and the wall-clock time
        // narrowed to int. The narrowing keeps only the low 32 bits, so the time value can be
        // negative, and send's last argument repeats args[1].
        Object[] args = new Object[4];
        Object[] wrapper = new Object[1];
        Object[] values = new Object[1];
        values[0] = sessionId;
        wrapper[0] = values;
        args[0] = wrapper;
        args[1] = tagLow;
        args[2] = tagHigh;
        args[3] = (int) System.currentTimeMillis();
        SessionDispatcher.send(args, -1501138480, 1501138480, -1107976137);
        addFactory(sessionId, null);
    }

    /**
     * The result is the matched factory's isProtected flag, read through isEnabled. An id with no
     * factory raises code 3200 after the dispatcher message has already been sent.
     */
    public boolean isSessionOpen(String sessionId) throws PasswordManagerException {
        int currentD = stateD;
        int i = currentD & 0x17;
        // ((currentD | 0x17) & ~i) is currentD XOR 0x17, and subtracting ~(i << 1) and then 1 adds
        // i << 1, so stateC becomes (stateD + 23) % 128.
        int i1 = ((currentD | 0x17) & ~i) - ~(i << 1) - 1;
        stateC = i1 % 128;
        int i2 = i1 % 2;
        Integer tagHigh = 1107976164;
        Integer tagLow = -1107976137;
        if (i2 == 0) {
            Object[] args = new Object[4];
            Object[] wrapper = new Object[1];
            Object[] values = new Object[1];
            values[0] = sessionId;
            wrapper[0] = values;
            args[0] = wrapper;
            args[1] = tagLow;
            args[2] = tagHigh;
            args[3] = (int) System.currentTimeMillis();
            SessionDispatcher.send(args, -1501138480, 1501138480, -1107976137);
            boolean enabled = isEnabled(sessionId);
            stateA = (stateB + 65) % 128;
            return enabled;
        }
        stateB = (stateA + 89) % 128;
        SessionDispatcher.send(new Object[]{new Object[]{new Object[]{sessionId}},
                tagLow, tagHigh, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                -1107976137);
        boolean enabled = isEnabled(sessionId);
        stateB = (stateA + 7) % 128;
        return enabled;
    }

    /**
     * Reports the id and the callback, then passes the callback to checkAccess as the widget
     * callback with no default. checkAccess therefore raises 3203 when the factory is protected
     * and otherwise calls changeCallbacks(null, callback); a missing factory raises 3200.
     */
    public void attach(String sessionId, SessionCallback callback) throws PasswordManagerException {
        int currentB = stateB;
        stateA = (currentB + 41) % 128;
        int i = (currentB + 23) % 128;
        stateA = i;
        int currentD = stateD;
        // The masked form reduces to stateD + 0x51, so stateC becomes (stateD + 81) % 128.
        int i1 = currentD & 0x51;
        int i2 = (currentD | 0x51) & ~i1;
        int i3 = -(-(i1 << 1));
        int i4 = (i2 & i3) + (i2 | i3);
        stateC = i4 % 128;
        if (i4 % 2 != 0) {
            i += 39;
            stateB = i % 128;
        }
        Object[] args = new Object[4];
        args[0] = new Object[]{new Object[]{sessionId, callback}};
        int time = (int) System.currentTimeMillis();
        args[1] = -1107976137;
        args[2] = 1107976164;
        args[3] = time;
        SessionDispatcher.send(args, -1501138480, 1501138480, -1107976137);
        checkAccess(sessionId, null, callback);
        int currentB1 = stateB;
        stateA = (currentB1 + 115) % 128;
        int i6 = stateC + 55;
        stateD = i6 % 128;
        if (i6 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        stateA = (currentB1 + 107) % 128;
        currentB1 += 41;
        stateA = currentB1 % 128;
        if (currentB1 % 2 != 0) {
            int i7 = 20 / 0;
        }
    }

    /**
     * Installs both callbacks through checkAccess. With a non-null default callback the factory
     * must be protected, or code 3204 is raised; with a null default it must not be protected, or
     * 3203 is raised. changeCallbacks receives the pair only after those checks pass.
     */
    public void attachPair(String sessionId, SessionCallback defaultCallback, SessionCallback widgetCallback)
            throws PasswordManagerException {
        stateD = (stateC + 43) % 128;
        Object[] args = new Object[4];
        args[0] = new Object[]{new Object[]{sessionId, defaultCallback, widgetCallback}};
        int time = (int) System.currentTimeMillis();
        args[1] = -1107976137;
        args[2] = 1107976164;
        args[3] = time;
        SessionDispatcher.send(args, -1501138480, 1501138480, -1107976137);
        checkAccess(sessionId, defaultCallback, widgetCallback);
        int currentA = stateA;
        stateB = (currentA + 125) % 128;
        int currentD = stateD;
        int i1 = currentD & 0x5d;
        // -(-(x)) is x, and subtracting ~y and then 1 adds y, so i2 is (stateD & 0x5d) + (stateD |
        // 0x5d), which is stateD + 93.
        int i2 = i1 - ~-(-(currentD ^ 0x5d | i1)) - 1;
        stateC = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        currentA += 15;
        stateB = currentA % 128;
    }

    /**
     * Passes the callback as the default with no widget callback. A non-null callback therefore
     * needs a protected factory (else 3204), and a null one needs an unprotected factory (else
     * 3203); the factory then receives changeCallbacks(callback, null).
     */
    public void update(String sessionId, SessionCallback callback) throws PasswordManagerException {
        stateA = (stateB + 7) % 128;
        stateD = (stateC + 115) % 128;
        Object[] args = new Object[4];
        args[0] = new Object[]{new Object[]{sessionId, callback}};
        int time = (int) System.currentTimeMillis();
        args[1] = -1107976137;
        args[2] = 1107976164;
        args[3] = time;
        SessionDispatcher.send(args, -1501138480, 1501138480, -1107976137);
        checkAccess(sessionId, callback, null);
        int currentD = stateD;
        // Adding the shifted AND to the XOR and cancelling the -~ and -1 terms reduces this to
        // stateD + 83 before the modulo.
        int i1 = (currentD ^ 0x53) - ~((currentD & 0x53) << 1) - 1;
        stateC = i1 % 128;
        int currentA = stateA;
        if (i1 % 2 == 0) {
            currentA += 123;
            stateA = ((stateB = currentA % 128) + 21) % 128;
        } else {
            currentA += 55;
            stateB = currentA % 128;
            if (currentA % 2 != 0) {
                return;
            }
        }
        int i2 = 3 / 0;
    }

    /**
     * Returns a new set holding every level whose bound factory name equals the name of the
     * factory found by this id. collectLevels builds the set fresh, so changing it does not change
     * the manager; an unknown id raises 3200.
     */
    public Set<SessionKey> getSessionLevels(String sessionId) throws PasswordManagerException {
        stateB = (stateA + 37) % 128;
        int i = stateC;
        int i1 = i & ~0xb | ~i & 0xb;
        int i2 = -(-((i & 0xb) << 1));
        // i1 + i2 is stateC + 11, so stateD becomes (stateC + 11) % 128.
        stateD = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        Object[] args = new Object[4];
        args[0] = new Object[]{new Object[]{sessionId}};
        int time = (int) System.currentTimeMillis();
        args[1] = -1107976137;
        args[2] = 1107976164;
        args[3] = time;
        SessionDispatcher.send(args, -1501138480, 1501138480, -1107976137);
        Set<SessionKey> set = collectLevels(sessionId);
        int currentB = stateB;
        int i4 = currentB + 63;
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = stateC;
            int i6 = (i5 & 0x30) >> (i5 | 0x30);
            stateD = i6 << 22389;
            if (i6 - 2 == 0) {
                currentB += 69;
                stateA = currentB % 128;
                return set;
            }
        } else {
            int i5 = stateC;
            int i6 = (i5 & 0x1f) + (i5 | 0x1f);
            stateD = i6 % 128;
            if (i6 % 2 == 0) {
                currentB += 69;
                stateA = currentB % 128;
                return set;
            }
        }
        currentB += 95;
        stateA = currentB % 128;
        throw null;
    }

    /**
     * The argument is used as a level id: getOrCreateLevel returns the existing level with that
     * id, or creates, stores and returns a new one. This method never returns null, and a call
     * with a new id grows the level set.
     */
    public SessionKey getLevel(String sessionId) throws PasswordManagerException {
        int currentB = stateB;
        stateA = (currentB + 33) % 128;
        int currentD = stateD;
        // stateC becomes (stateD + 83) % 128; both branches then send the same message and differ
        // only in how the array is built.
        int i = (currentD ^ 0x53) + ((currentD & 0x53) << 1);
        stateC = i % 128;
        int i1 = i % 2;
        Integer tagHigh = 1107976164;
        Integer tagLow = -1107976137;
        if (i1 == 0) {
            Object[] args = new Object[4];
            Object[] wrapper = new Object[1];
            Object[] values = new Object[1];
            values[0] = sessionId;
            wrapper[0] = values;
            args[0] = wrapper;
            args[1] = tagLow;
            args[2] = tagHigh;
            args[3] = (int) System.currentTimeMillis();
            SessionDispatcher.send(args, -1501138480, 1501138480, -1107976137);
        } else {
            currentB += 63;
            stateA = currentB % 128;
            SessionDispatcher.send(new Object[]{new Object[]{new Object[]{sessionId}},
                    tagLow, tagHigh, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
        }
        return getOrCreateLevel(sessionId);
    }

    /**
     * Sends two dispatcher messages, first for the key and then for the id, and then binds the
     * level to the factory through attachLevel. That needs the key to be the same level instance
     * held in the set (3213 otherwise), the level to be unbound (3206 otherwise) and a factory
     * with the id (3200 otherwise).
     */
    public void bindLevel(SessionKey sessionKey, String sessionId, SessionCallback callback)
            throws PasswordManagerException, IdpCodeException {
        int i = stateB + 99;
        int i1 = i % 128;
        stateA = i1;
        if (i % 2 != 0) {
            int i2 = stateC;
            int i3 = i2 & 0xe;
            int i4 = i2 ^ 0xe | i3;
            // i4 is stateC | 0xe, and (i3 | i4) - (i4 ^ i3) is i3 & i4, which is stateC & 0xe.
            // Java uses only the low five bits of an int shift count, so >> 1839 is >> 15, and a
            // value of at most 14 shifts to 0.
            int i5 = (i3 | i4) - (i4 ^ i3);
            stateD = i5 >> 1839;
            if (i5 << 4 != 0) {
                i1 += 75;
                stateB = i1 % 128;
            }
        } else {
            int i2 = stateC;
            int i3 = i2 & 0x51;
            int i4 = i2 ^ 0x51 | i3;
            // This branch reduces to stateC + 81 before the modulo.
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            stateD = i5 % 128;
            if (i5 % 2 != 0) {
                i1 += 75;
                stateB = i1 % 128;
            }
        }
        Object[] args = new Object[4];
        args[0] = new Object[]{new Object[]{sessionKey}};
        int time = (int) System.currentTimeMillis();
        args[1] = -1107976137;
        args[2] = 1107976164;
        args[3] = time;
        SessionDispatcher.send(args, -1501138480, 1501138480, -1107976137);
        Object[] args1 = new Object[4];
        args1[0] = new Object[]{new Object[]{sessionId}};
        int time1 = (int) System.currentTimeMillis();
        args1[1] = -1107976137;
        args1[2] = 1107976164;
        args1[3] = time1;
        SessionDispatcher.send(args1, -1501138480, 1501138480, -1107976137);
        attachLevel(sessionKey, sessionId, callback);
        int i4 = stateC + 21;
        stateD = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        stateA = ((stateB = (stateA + 89) % 128) + 63) % 128;
    }

    /**
     * Moves a bound level from one factory to another through checkLevels. The two callbacks are
     * used only to unlock their factories for the rebind; the dispatcher message carries the key
     * and both ids but not the callbacks.
     */
    public void bindLevels(SessionKey sessionKey, String defaultId, SessionCallback defaultCallback, String widgetId,
            SessionCallback widgetCallback) throws PasswordManagerException {
        int currentB = stateB;
        stateA = (currentB + 73) % 128;
        int i = stateC;
        // The XOR plus the doubled AND reduces to stateC + 15, so stateD becomes (stateC + 15) %
        // 128.
        int i1 = (i & ~0xf | ~i & 0xf) - ~-(-((i & 0xf) << 1)) - 1;
        stateD = i1 % 128;
        int i2 = i1 % 2;
        Integer tagHigh = 1107976164;
        Integer tagLow = -1107976137;
        if (i2 != 0) {
            currentB += 93;
            stateA = currentB % 128;
            if (currentB % 2 == 0) {
                Object[] args = new Object[4];
                Object[] wrapper = new Object[1];
                Object[] values = new Object[3];
                values[0] = sessionKey;
                values[1] = defaultId;
                values[2] = widgetId;
                wrapper[0] = values;
                args[0] = wrapper;
                args[1] = tagLow;
                args[2] = tagHigh;
                args[3] = (int) System.currentTimeMillis();
                SessionDispatcher.send(args, -1501138480, 1501138480, -1107976137);
                checkLevels(sessionKey, defaultId, defaultCallback, widgetId, widgetCallback);
            } else {
                SessionDispatcher.send(new Object[]{new Object[]{new Object[]{sessionKey, defaultId, widgetId}},
                        tagLow, tagHigh, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                        -1107976137);
                checkLevels(sessionKey, defaultId, defaultCallback, widgetId, widgetCallback);
                stateB = (stateA + 29) % 128;
            }
        } else {
            SessionDispatcher.send(new Object[]{new Object[]{new Object[]{sessionKey, defaultId, widgetId}},
                    tagLow, tagHigh, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            checkLevels(sessionKey, defaultId, defaultCallback, widgetId, widgetCallback);
            stateB = (stateA + 29) % 128;
        }
        int currentD = stateD;
        int i3 = currentD & 0x55;
        // This reduces to stateD + 85 before the modulo.
        int i4 = ((currentD | 0x55) & ~i3) + (i3 << 1);
        stateC = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = stateB + 27;
            stateA = i5 % 128;
            if (i5 % 2 == 0) {
                return;
            }
        }
        int i5 = 11 / 0;
    }

    /**
     * Reports the flag that lockSession stored for the factory with this id. A factory never
     * passed to lockSession reads as false, and an id with no factory raises 3200 with a
     * decodeInts message.
     */
    public boolean isLocked(String sessionId) throws PasswordManagerException {
        stateD = (stateC + 47) % 128;
        Object[] args = new Object[4];
        args[0] = new Object[]{new Object[]{sessionId}};
        int time = (int) System.currentTimeMillis();
        args[1] = -1107976137;
        args[2] = 1107976164;
        args[3] = time;
        SessionDispatcher.send(args, -1501138480, 1501138480, -1107976137);
        if (findFactory(sessionId) != null) {
            if (lockStates.get(sessionId) == null) {
                int currentD = stateD;
                int i1 = currentD & 0x67;
                int i2 = -(-(currentD ^ 0x67 | i1));
                // i1 + i2 is (stateD & 0x67) + (stateD | 0x67), which is stateD + 103.
                int i3 = stateC = ((i1 & i2) + (i2 | i1)) % 128;
                stateA = (stateB + 47) % 128;
                // -2 - ~(x) is x - 1, so stateD becomes (stateC + 115) % 128.
                stateD = (-2 - ~(i3 + 116)) % 128;
                return false;
            }
            stateB = (stateA + 77) % 128;
            boolean booleanValue = lockStates.get(sessionId).booleanValue();
            int i1 = stateD + 15;
            stateC = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            stateB = (stateA + 93) % 128;
            return booleanValue;
        }
        int[] encoded = {};
        int tapTimeout = ViewConfiguration.getTapTimeout();
        Object[] message = new Object[1];
        decodeInts(encoded, (tapTimeout >> 16) + 19, message);
        throw new PasswordManagerException(3200, ((String) message[0]).intern());
    }

    /**
     * Opens a callback for the level with this id. Under the instance monitor it finds the level
     * (3214 if none) and the factory whose name the level is bound to (3207 if none). It opens a
     * factory callback, attaches it to the level, asks the level for the result and detaches
     * again. The factory callback is released once the result exists, so the caller gets only the
     * level's callback.
     */
    public SessionStateCallback openSession(String sessionId) throws PasswordManagerException {
        try {
            synchronized (this) {
                Object[] values = {new Object[]{sessionId}};
                int time = (int) System.currentTimeMillis();
                SessionDispatcher.send(new Object[]{values,
                        Integer.valueOf(-1107976137), Integer.valueOf(1107976164), Integer.valueOf(time)}, -1501138480,
                        1501138480, -1107976137);
                SessionLevel level = findLevel(sessionId);
                if (level != null) {
                    SessionFactory factory = findFactoryByName(level.getBoundFactoryName());
                    if (factory != null) {
                        SessionStateCallback pending = null;
                        SessionStateCallback opened;
                        Throwable e;
                        release: {
                            fail: {
                                PasswordManagerException e1;
                                passwordFailure: {
                                    passwordFailureOpened: {
                                        try {
                                            try {
                                                // Each failure path records how far the work got. A
                                                // PasswordManagerException from openCallback leaves
                                                // nothing to release, while one from a later step
                                                // keeps the opened callback in pending so it is
                                                // released before the throw.
                                                opened = factory.openCallback();
                                            } catch (PasswordManagerException e2) {
                                                e1 = e2;
                                                break passwordFailure;
                                            }
                                            try {
                                                level.attachCallback(opened);
                                            } catch (PasswordManagerException e2) {
                                                e1 = e2;
                                                break passwordFailureOpened;
                                            } catch (Throwable e2) {
                                                e = e2;
                                                break release;
                                            }
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break fail;
                                        }
                                        monitorBroken: {
                                            Throwable e2;
                                            SessionStateCallback result;
                                            try {
                                                try {
                                                    // detachCallback runs whether createCallback returns
                                                    // or throws, so the level does not keep the factory
                                                    // callback after this method; a failure in
                                                    // createCallback is rethrown after the detach.
                                                    result = level.createCallback();
                                                } catch (Throwable e3) {
                                                    try {
                                                        level.detachCallback();
                                                        throw e3;
                                                    } catch (PasswordManagerException e4) {
                                                        e1 = e4;
                                                        break passwordFailureOpened;
                                                    } catch (Throwable e4) {
                                                        e = e4;
                                                        break release;
                                                    }
                                                }
                                                try {
                                                    level.detachCallback();
                                                } catch (PasswordManagerException e3) {
                                                    e1 = e3;
                                                    break passwordFailureOpened;
                                                } catch (Throwable e3) {
                                                    e = e3;
                                                    break release;
                                                }
                                            } catch (Throwable e3) {
                                                e2 = e3;
                                                break monitorBroken;
                                            }
                                            // On success the factory callback is released before
                                            // the level's result is returned, so the caller owns
                                            // only the result.
                                            if (opened != null) {
                                                int i1 = stateA + 51;
                                                stateB = i1 % 128;
                                                if (i1 % 2 == 0) {
                                                    opened.release();
                                                    try {
                                                        int i2 = 86 / 0;
                                                    } catch (Throwable e3) {
                                                        throw e3;
                                                    }
                                                } else {
                                                    opened.release();
                                                }
                                                stateA = (stateB + 117) % 128;
                                            }
                                            int i1 = stateB + 27;
                                            stateA = i1 % 128;
                                            Throwable e3;
                                            try {
                                                if (i1 % 2 == 0) {
                                                    return result;
                                                }
                                                try {
                                                    ((Object) null).hashCode();
                                                    throw null;
                                                } catch (Throwable e4) {
                                                    e3 = e4;
                                                }
                                            } catch (Throwable e4) {
                                                e2 = e4;
                                                break monitorBroken;
                                            }
                                            throw e3;
                                        }
                                        throw new IllegalMonitorStateException();
                                    }
                                    pending = opened;
                                }
                                try {
                                    // A PasswordManagerException is passed on as it is when the
                                    // factory reports itself unlocked. For a locked factory it is
                                    // replaced by code 3228 with a decoded message, and the
                                    // original is not kept as a cause.
                                    if (factory.isUnlocked()) {
                                        throw e1;
                                    }
                                    int indexOf = TextUtils.indexOf("", "");
                                    Object[] message = new Object[1];
                                    decodeString("",
                                            indexOf + 27, message);
                                    String text = ((String) message[0]).intern();
                                    throw new PasswordManagerException(3228, text);
                                } catch (Throwable e2) {
                                    e = e2;
                                }
                            }
                            opened = pending;
                        }
                        // Every failure path that got as far as opening the factory callback
                        // releases it here before the exception leaves, whatever the exception's
                        // type.
                        if (opened != null) {
                            opened.release();
                            int i1 = stateA + 57;
                            stateB = i1 % 128;
                            if (i1 % 2 == 0) {
                                int i2 = 4 / 2;
                            }
                        }
                        throw e;
                    }
                    int defaultSize = View.getDefaultSize(0, 0);
                    Object[] message = new Object[1];
                    decodeString("",
                            86 - defaultSize, message);
                    String text = ((String) message[0]).intern();
                    throw new PasswordManagerException(3207, text);
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] message = new Object[1];
                decodeString("",
                        117 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), message);
                String text = ((String) message[0]).intern();
                throw new PasswordManagerException(3214, text);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Finds the level with this id and, on the path that reaches the remove block, takes it out of
     * the level set and then destroys it. An id with no level is not an error: the method returns
     * without removing anything. Unlike getOrCreateLevel, it changes levels without taking the
     * instance monitor.
     */
    @Override
    public void closeSession(String sessionId) throws PasswordManagerException {
        int i = stateB + 3;
        stateA = i % 128;
        int i1 = i % 2;
        Integer tagHigh = 1107976164;
        Integer tagLow = -1107976137;
        done: {
            SessionLevel level;
            remove: {
                alternate: {
                    if (i1 != 0) {
                        int currentD = stateD;
                        // Java masks the shift count 19995 to 27, so for counter values from 0 to
                        // 127 this sets stateC to 0.
                        stateC = currentD + 64 >>> 19995;
                        if (currentD + 68 != 0) {
                            break alternate;
                        }
                    } else {
                        int i2 = stateD + 113;
                        stateC = i2 % 128;
                        if (i2 % 2 != 0) {
                            break alternate;
                        }
                    }
                    Object[] args = new Object[4];
                    Object[] wrapper = new Object[1];
                    Object[] values = new Object[1];
                    values[0] = sessionId;
                    wrapper[0] = values;
                    args[0] = wrapper;
                    args[1] = tagLow;
                    args[2] = tagHigh;
                    args[3] = (int) System.currentTimeMillis();
                    SessionDispatcher.send(args, -1501138480, 1501138480, -1107976137);
                    level = findLevel(sessionId);
                    if (level != null) {
                        int i2 = stateA + 13;
                        stateB = i2 % 128;
                        if (i2 % 2 == 0) {
                            break done;
                        }
                        break remove;
                    }
                    stateB = (stateA + 63) % 128;
                    break done;
                }
                SessionDispatcher.send(new Object[]{new Object[]{new Object[]{sessionId}},
                        tagLow, tagHigh, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                        -1107976137);
                level = findLevel(sessionId);
                if (level == null) {
                    stateA = (stateB + 103) % 128;
                    break done;
                }
            }
            // The level leaves the set before destroy runs, so a destroy that throws still leaves
            // the level out of the set.
            levels.remove(level);
            level.destroy();
            int currentD = stateD;
            int i2 = (currentD | 0x7b) << 1;
            int i3 = -(currentD & ~0x7b | ~currentD & 0x7b);
            // i2 + i3 is 2(stateD | 0x7b) - (stateD ^ 0x7b), which equals stateD + 123.
            stateC = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        }
        int i2 = stateC;
        int i3 = i2 & 0x77;
        int i4 = i2 ^ 0x77 | i3;
        // This reduces to stateC + 119 before the modulo.
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        stateD = i5 % 128;
        if (i5 % 2 != 0) {
            stateB = (stateA + 103) % 128;
        }
    }

    /**
     * Returns whether the key store reports stored data. A TokenHardwareKeyStoreException is not
     * passed on: it is written to AuditLog together with a decodeInts message, and the method
     * returns false, so to callers a read failure looks the same as an empty store.
     */
    public boolean hasPendingError() {
        int i = (stateA + 61) % 128;
        stateB = i;
        int currentD = stateD;
        // ((stateD | 0x79) << 1) - (stateD ^ 0x79) equals stateD + 121.
        int i1 = ((currentD | 0x79) << 1) - (currentD ^ 0x79);
        stateC = i1 % 128;
        TokenHardwareKeyStoreException e;
        failed: {
            if (i1 % 2 != 0) {
                KeyStoreAccess access = KeyStoreAccess.open();
                try {
                    return access.hasStoredData();
                } catch (TokenHardwareKeyStoreException e2) {
                    e = e2;
                }
            } else {
                i += 29;
                stateA = i % 128;
                KeyStoreAccess access = KeyStoreAccess.open();
                try {
                    access.hasStoredData();
                } catch (TokenHardwareKeyStoreException e2) {
                    e = e2;
                    break failed;
                }
                try {
                    try {
                        if (false) {
                            throw (TokenHardwareKeyStoreException) null;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    } catch (TokenHardwareKeyStoreException e2) {
                        e = e2;
                    }
                } catch (Throwable e2) {
                    throw e2;
                }
            }
        }
        // The audit entry is a two-element array: the decoded message text, interned, and the
        // caught exception, followed by two fixed ints and the time narrowed to int.
        Object[] args = new Object[2];
        int[] encoded = {301737264, -750587146};
        float minVolume = AudioTrack.getMinVolume();
        Object[] message = new Object[1];
        decodeInts(encoded, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4, message);
        args[0] = ((String) message[0]).intern();
        args[1] = e;
        AuditLog.record(args, 1628409646, -1628409642, (int) System.currentTimeMillis());
        return false;
    }

    /**
     * Moves session content into the key store. It opens a session for a decoded id, reads its
     * content through SessionBlocker, stores the bytes with KeyStoreAccess and, if the store then
     * reports data, closes the session for another decoded id. The opened callback is released on
     * each path that obtained it. The bytes, possibly null, are reported to SessionDispatcher
     * before the method returns or throws.
     */
    public void flush() {
        try {
            SessionCallbackProxy proxy = null;
            byte[] data = null;
            Throwable e;
            failure: {
                failureRead: {
                    failureCheck: {
                        IdpException e1;
                        idpFailure: {
                            try {
                                if (false) {
                                    throw (TokenHardwareKeyStoreException) null;
                                }
                                if (false) {
                                    throw (IdpCodeException) null;
                                }
                                int tapTimeout = ViewConfiguration.getTapTimeout();
                                Object[] name = new Object[1];
                                decodeString("", (tapTimeout >> 16) + 5, name);
                                // proxy holds the callback from openSession; it is released on
                                // each exit below, so no step here may return before reaching
                                // those release blocks.
                                proxy = openSession(((String) name[0]).intern());
                                data = null;
                            } catch (TokenHardwareKeyStoreException | PasswordManagerException | IdpCodeException e2) {
                                e1 = e2;
                                proxy = null;
                                data = null;
                                break idpFailure;
                            } catch (Throwable e2) {
                                e = e2;
                                break failure;
                            }
                            try {
                                if (false) {
                                    throw (TokenHardwareKeyStoreException) null;
                                }
                                if (false) {
                                    throw (PasswordManagerException) null;
                                }
                                // The content is wrapped in a SessionBlocker with the flag true
                                // and read fully into data; a null result skips the store step,
                                // but the release and the report below still run.
                                data = new SessionBlocker(proxy.getContent(), true).readBytes();
                            } catch (TokenHardwareKeyStoreException | PasswordManagerException | IdpCodeException e2) {
                                e1 = e2;
                                data = null;
                                break idpFailure;
                            } catch (Throwable e2) {
                                e = e2;
                                break failureRead;
                            }
                            if (data != null) {
                                int i = stateB + 3;
                                stateA = i % 128;
                                if (i % 2 == 0) {
                                    int i1 = stateC + 43;
                                    stateD = i1 % 128;
                                    int i2 = i1 % 2;
                                    boolean stored;
                                    try {
                                        try {
                                            if (false) {
                                                throw (PasswordManagerException) null;
                                            }
                                            if (false) {
                                                throw (IdpCodeException) null;
                                            }
                                            if (i2 != 0) {
                                                KeyStoreAccess access = KeyStoreAccess.open();
                                                access.storeData(data);
                                                access.hasStoredData();
                                                throw null;
                                            }
                                            // The bytes are stored first and the store is then
                                            // asked whether it holds data, so stored reflects the
                                            // store's state after the write.
                                            KeyStoreAccess access = KeyStoreAccess.open();
                                            access.storeData(data);
                                            stored = access.hasStoredData();
                                        } catch (TokenHardwareKeyStoreException | PasswordManagerException
                                                | IdpCodeException e2) {
                                            e1 = e2;
                                            break idpFailure;
                                        }
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break failureCheck;
                                    }
                                    // Only when the store confirms data is the session for the
                                    // decoded id closed, and closeSession does nothing for an id
                                    // with no level.
                                    if (stored) {
                                        stateA = (stateB + 85) % 128;
                                        try {
                                            try {
                                                if (false) {
                                                    throw (TokenHardwareKeyStoreException) null;
                                                }
                                                if (false) {
                                                    throw (IdpCodeException) null;
                                                }
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                Object[] name = new Object[1];
                                                decodeString("",
                                                        5
                                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                        name);
                                                closeSession(((String) name[0]).intern());
                                            } catch (TokenHardwareKeyStoreException | PasswordManagerException
                                                    | IdpCodeException e2) {
                                                e1 = e2;
                                                break idpFailure;
                                            }
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break failureCheck;
                                        }
                                        int i3 = stateC;
                                        stateD = ((i3 & 0x6f) + (i3 | 0x6f)) % 128;
                                    }
                                }
                            } else {
                                stateA = (stateB + 35) % 128;
                            }
                            if (proxy != null) {
                                int currentD = stateD;
                                int i = currentD & 0x41;
                                int i1 = (currentD | 0x41) & ~i;
                                int i2 = -(-(i << 1));
                                int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
                                stateC = i3 % 128;
                                if (i3 % 2 == 0) {
                                    stateA = (stateB + 51) % 128;
                                    proxy.release();
                                    throw null;
                                }
                                stateA = (stateB + 91) % 128;
                                proxy.release();
                            }
                            // The report uses the tag pair -1791067136 and 1791067151, with send's
                            // last argument again repeating args[1], and it carries data even when
                            // that is null.
                            Object[] args = new Object[4];
                            args[0] = new Object[]{data};
                            int time = (int) System.currentTimeMillis();
                            args[1] = -1791067136;
                            args[2] = 1791067151;
                            args[3] = time;
                            SessionDispatcher.send(args, -1501138480, 1501138480, -1791067136);
                            stateA = ((stateB = (stateA + 109) % 128) + 31) % 128;
                            stateC = (stateD + 87) % 128;
                            stateC = (stateD + 117) % 128;
                            return;
                        }
                        // Key store, password and code failures are logged to AuditLog with a
                        // decoded message and the exception instead of being thrown. The method
                        // still releases the callback and reports the bytes, then returns
                        // normally.
                        try {
                            int[] encoded = {301737264, -750587146};
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Object[] args = new Object[2];
                            Object[] message = new Object[1];
                            decodeInts(encoded,
                                    5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    message);
                            args[0] = ((String) message[0]).intern();
                            args[1] = e1;
                            AuditLog.record(args, 1628409646, -1628409642, (int) System.currentTimeMillis());
                        } catch (Throwable e2) {
                            e = e2;
                            break failureCheck;
                        }
                        if (proxy != null) {
                            int i = stateB + 105;
                            stateA = i % 128;
                            if (i % 2 != 0) {
                                proxy.release();
                                throw null;
                            }
                            proxy.release();
                            int i1 = stateC;
                            int i2 = i1 | 0x71;
                            int i3 = i2 << 1;
                            int i4 = -(~(i1 & 0x71) & i2);
                            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
                            stateD = i5 % 128;
                            if (i5 % 2 == 0) {
                                stateB = (stateA + 87) % 128;
                            }
                        }
                        Object[] args = new Object[4];
                        args[0] = new Object[]{data};
                        int time = (int) System.currentTimeMillis();
                        args[1] = -1791067136;
                        args[2] = 1791067151;
                        args[3] = time;
                        SessionDispatcher.send(args, -1501138480, 1501138480, -1791067136);
                        int currentD = stateD;
                        int i1 = currentD & 9;
                        int i2 = (currentD ^ 9 | i1) << 1;
                        int i3 = -((currentD | 9) & ~i1);
                        // i2 + i3 reduces to stateD + 9, and the next line overwrites stateC with
                        // (stateD + 117) % 128.
                        stateC = ((i2 & i3) + (i3 | i2)) % 128;
                        stateC = (stateD + 117) % 128;
                        return;
                    }
                }
            }
            // Any other throwable arrives here: the callback is released and the bytes are
            // reported before the throwable is rethrown through sneakyThrow.
            if (proxy != null) {
                proxy.release();
                int currentD = stateD;
                stateC = ((currentD & 0x46) + (currentD | 0x46) - 1) % 128;
            }
            Object[] args = new Object[4];
            args[0] = new Object[]{data};
            int time = (int) System.currentTimeMillis();
            args[1] = -1791067136;
            args[2] = 1791067151;
            args[3] = time;
            SessionDispatcher.send(args, -1501138480, 1501138480, -1791067136);
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Restores a level binding from a key store entry. If the provider is valid it is given
     * callback, reset, and asked for an entry named by decodeInts. When bytes come back, it closes
     * a session, gets or creates a level, finds or registers the factory for sessionId, unlocks it
     * with widgetCallback, binds the level with the bytes, locks the factory again and calls
     * provider.finish(). Once the provider has been requested, the bytes, possibly null, are
     * reported on every exit.
     */
    public void attachKey(SessionCallback callback, String sessionId, SessionCallback widgetCallback)
            throws PasswordManagerException {
        try {
            int currentD = stateD;
            stateC = ((currentD ^ 0x67) - ~((currentD & 0x67) << 1) - 1) % 128;
            Object[] args = new Object[4];
            // This message carries the id in a String array under its own tag pair, 784813261 and
            // -784813253, and send's last argument repeats args[1].
            args[0] = new Object[]{new String[]{sessionId}};
            int time = (int) System.currentTimeMillis();
            args[1] = 784813261;
            args[2] = -784813253;
            args[3] = time;
            SessionDispatcher.send(args, -1501138480, 1501138480, 784813261);
            byte[] data;
            Throwable e;
            failure: {
                failureLater: {
                    IOException e1;
                    ioFailure: {
                        IdpCodeException idpError;
                        idpFailure: {
                            KeyStoreProvider provider;
                            boolean valid;
                            try {
                                if (false) {
                                    throw (IdpCodeException) null;
                                }
                                provider = KeyStoreProviderFactory.getProvider();
                                valid = provider.isValid();
                            } catch (IOException e2) {
                                e1 = e2;
                                data = null;
                                break ioFailure;
                            } catch (IdpCodeException e2) {
                                idpError = e2;
                                data = null;
                                break idpFailure;
                            } catch (Throwable e2) {
                                e = e2;
                                data = null;
                                break failure;
                            }
                            finish: {
                                // An invalid provider is not an error: data stays null, nothing is
                                // read or bound, and the method goes straight to the report.
                                if (!valid) {
                                    data = null;
                                } else {
                                    int currentD2 = stateD;
                                    // This reduces to stateD + 39 before the modulo.
                                    stateC = ((currentD2 ^ 0x27) + ((currentD2 & 0x27) << 1)) % 128;
                                    try {
                                        provider.init(callback);
                                        provider.reset();
                                        int[] encoded = {-91723022, -1562036786};
                                        byte b = (byte) KeyEvent.getModifierMetaStateMask();
                                        Object[] name = new Object[1];
                                        decodeInts(encoded, 1 - b, name);
                                        data = provider.readEntry(((String) name[0]).intern());
                                    } catch (IOException e2) {
                                        e1 = e2;
                                        data = null;
                                        break ioFailure;
                                    } catch (IdpCodeException e2) {
                                        idpError = e2;
                                        data = null;
                                        break idpFailure;
                                    } catch (Throwable e2) {
                                        e = e2;
                                        data = null;
                                        break failure;
                                    }
                                    // A null entry skips the level and factory work but not the
                                    // report, and in that case this method does not call
                                    // provider.finish().
                                    if (data != null) {
                                        int i1 = stateC + 11;
                                        stateD = i1 % 128;
                                        SessionLevel level;
                                        levelFound: {
                                            if (i1 % 2 != 0) {
                                                try {
                                                    try {
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        if (false) {
                                                            throw (IdpCodeException) null;
                                                        }
                                                        int red = Color.red(0);
                                                        Object[] name = new Object[1];
                                                        decodeString("", red + 5,
                                                                name);
                                                        closeSession(((String) name[0]).intern());
                                                        float minVolume = AudioTrack.getMinVolume();
                                                        Object[] name2 = new Object[1];
                                                        decodeString("",
                                                                5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                                name2);
                                                        level = (SessionLevel) getOrCreateLevel(((String) name2[0])
                                                                .intern());
                                                        int i2 = 72 / 0;
                                                        if (level != null) {
                                                            break levelFound;
                                                        }
                                                    } catch (IOException e2) {
                                                        e1 = e2;
                                                        break ioFailure;
                                                    } catch (IdpCodeException e2) {
                                                        idpError = e2;
                                                        break idpFailure;
                                                    }
                                                } catch (Throwable e2) {
                                                    e = e2;
                                                    break failureLater;
                                                }
                                            } else {
                                                try {
                                                    try {
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        if (false) {
                                                            throw (IdpCodeException) null;
                                                        }
                                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                        Object[] name = new Object[1];
                                                        decodeString("",
                                                                5 - (packedPositionForGroup < 0L ? -1
                                                                : packedPositionForGroup == 0L ? 0 : 1), name);
                                                        closeSession(((String) name[0]).intern());
                                                        int green = Color.green(0);
                                                        Object[] name2 = new Object[1];
                                                        decodeString("", green + 5,
                                                                name2);
                                                        level = (SessionLevel) getOrCreateLevel(((String) name2[0])
                                                                .intern());
                                                        if (level != null) {
                                                            break levelFound;
                                                        }
                                                    } catch (IOException e2) {
                                                        e1 = e2;
                                                        break ioFailure;
                                                    } catch (IdpCodeException e2) {
                                                        idpError = e2;
                                                        break idpFailure;
                                                    }
                                                } catch (Throwable e2) {
                                                    e = e2;
                                                    break failureLater;
                                                }
                                            }
                                            int i2 = stateC;
                                            int i3 = i2 & 0x71;
                                            int i4 = -(-(i2 ^ 0x71 | i3));
                                            stateD = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
                                            break finish;
                                        }
                                        SessionFactory factory;
                                        try {
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                if (false) {
                                                    throw (IdpCodeException) null;
                                                }
                                                // An existing factory for sessionId is reused.
                                                // Otherwise addFactory registers one with
                                                // widgetCallback, and the lookup is repeated so that
                                                // factory refers to the stored instance.
                                                factory = findFactory(sessionId);
                                            } catch (IOException e2) {
                                                e1 = e2;
                                                break ioFailure;
                                            } catch (IdpCodeException e2) {
                                                idpError = e2;
                                                break idpFailure;
                                            }
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break failureLater;
                                        }
                                        if (factory == null) {
                                            int i2 = stateC;
                                            stateD = (((i2 ^ 0x4d | i2 & 0x4d) << 1)
                                                    - (~i2 & 0x4d | i2 & ~0x4d)) % 128;
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    addFactory(sessionId, widgetCallback);
                                                    factory = findFactory(sessionId);
                                                } catch (IOException e2) {
                                                    e1 = e2;
                                                    break ioFailure;
                                                } catch (IdpCodeException e2) {
                                                    idpError = e2;
                                                    break idpFailure;
                                                }
                                            } catch (Throwable e2) {
                                                e = e2;
                                                break failureLater;
                                            }
                                            int currentD3 = stateD;
                                            int i3 = currentD3 & 0x71;
                                            int i4 = -(-(currentD3 ^ 0x71 | i3));
                                            stateC = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
                                        }
                                        try {
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                if (false) {
                                                    throw (IdpCodeException) null;
                                                }
                                                // The factory stays unlocked only for bindWithData.
                                                // If binding throws, lock runs before the exception
                                                // moves on, and on success lock runs right after, so
                                                // exactly one lock follows the unlock on both paths.
                                                factory.unlock(widgetCallback);
                                            } catch (IOException e2) {
                                                e1 = e2;
                                                break ioFailure;
                                            } catch (IdpCodeException e2) {
                                                idpError = e2;
                                                break idpFailure;
                                            }
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break failureLater;
                                        }
                                        try {
                                            level.bindWithData(factory, data);
                                        } catch (Throwable e2) {
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    factory.lock();
                                                    throw e2;
                                                } catch (IOException e3) {
                                                    e1 = e3;
                                                    break ioFailure;
                                                } catch (IdpCodeException e3) {
                                                    idpError = e3;
                                                    break idpFailure;
                                                }
                                            } catch (Throwable e3) {
                                                e = e3;
                                                break failureLater;
                                            }
                                        }
                                        try {
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                if (false) {
                                                    throw (IdpCodeException) null;
                                                }
                                                factory.lock();
                                            } catch (IOException e2) {
                                                e1 = e2;
                                                break ioFailure;
                                            } catch (IdpCodeException e2) {
                                                idpError = e2;
                                                break idpFailure;
                                            }
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break failureLater;
                                        }
                                        int currentD3 = stateD;
                                        int i2 = currentD3 & 0x79;
                                        int i3 = currentD3 | 0x79;
                                        stateC = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
                                        int i4 = currentD3 & 0x13;
                                        int i5 = (currentD3 ^ 0x13 | i4) << 1;
                                        int i6 = -((currentD3 | 0x13) & ~i4);
                                        stateC = ((i5 & i6) + (i6 | i5)) % 128;
                                        try {
                                            try {
                                                if (false) {
                                                    throw (IdpCodeException) null;
                                                }
                                                // provider.finish() runs only after the factory is
                                                // locked again, and only on the path where an entry
                                                // was read and bound.
                                                provider.finish();
                                            } catch (IOException e2) {
                                                e1 = e2;
                                                break ioFailure;
                                            } catch (IdpCodeException e2) {
                                                idpError = e2;
                                                break idpFailure;
                                            }
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break failureLater;
                                        }
                                        int i7 = stateC;
                                        int i8 = i7 & 0x31;
                                        int i9 = (i7 | 0x31) & ~i8;
                                        int i10 = i8 << 1;
                                        stateD = ((i9 & i10) + (i9 | i10)) % 128;
                                    }
                                }
                            }
                            Object[] args1 = new Object[4];
                            args1[0] = new Object[]{data};
                            int time1 = (int) System.currentTimeMillis();
                            args1[1] = -1791067136;
                            args1[2] = 1791067151;
                            args1[3] = time1;
                            SessionDispatcher.send(args1, -1501138480, 1501138480, -1791067136);
                            int i2 = stateC;
                            int i3 = (i2 & 0x5e) + (i2 | 0x5e);
                            // i3 is stateC + 94 and ~i3 + (i3 << 1) is i3 - 1, so stateD becomes
                            // (stateC + 93) % 128; the next two lines likewise set stateC to
                            // (stateD + 21) % 128.
                            int i4 = (~i3 + (i3 << 1)) % 128;
                            stateD = i4;
                            int i5 = ((i4 | 0x16) << 1) - (i4 ^ 0x16);
                            stateC = (~i5 + (i5 << 1)) % 128;
                            return;
                        }
                        // An IdpCodeException becomes a PasswordManagerException with the same
                        // code and a text fetched from the exception by a reflected no-argument
                        // getter; the original is not attached as a cause.
                        int code;
                        try {
                            code = idpError.getCode();
                        } catch (Throwable e2) {
                            e = e2;
                            break failureLater;
                        }
                        String text;
                        try {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char mask = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            Object[] name = new Object[1];
                            decodeText("",
                                    1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    "", "\0\0\0\0", mask, name);
                            text = (String) IdpCodeException.class.getMethod((String) name[0], null).invoke(idpError,
                                    null);
                        } catch (Throwable e2) {
                            try {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            } catch (Throwable e3) {
                                e = e3;
                                break failureLater;
                            }
                        }
                        try {
                            throw new PasswordManagerException(code, text);
                        } catch (Throwable e2) {
                            e = e2;
                            break failureLater;
                        }
                    }
                    // An IOException becomes code 3216 with the text from a reflected getter on
                    // the exception, and here the IOException is kept as the cause.
                    String text;
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char mask = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                        Object[] name = new Object[1];
                        decodeText("",
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                "", "\0\0\0\0", mask, name);
                        text = (String) IOException.class.getMethod((String) name[0], null).invoke(e1, null);
                    } catch (Throwable e2) {
                        try {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        } catch (Throwable e3) {
                            e = e3;
                            break failureLater;
                        }
                    }
                    try {
                        throw new PasswordManagerException(3216, text, e1);
                    } catch (Throwable e2) {
                        e = e2;
                    }
                }
            }
            // Every failure ends here: the bytes read so far, possibly null, are reported, and
            // then the failure is rethrown through sneakyThrow.
            Object[] args1 = new Object[4];
            args1[0] = new Object[]{data};
            int time1 = (int) System.currentTimeMillis();
            args1[1] = -1791067136;
            args1[2] = 1791067151;
            args1[3] = time1;
            SessionDispatcher.send(args1, -1501138480, 1501138480, -1791067136);
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reports whether the key store provider is valid and holds at least one entry, resetting the
     * provider before the checks. An IdpCodeException becomes a PasswordManagerException with its
     * own code, and an IOException becomes code 3216 with the IOException as cause.
     */
    public boolean isReady() throws PasswordManagerException {
        try {
            int i = stateC;
            int i1 = (i & 0x65) + (i | 0x65);
            stateD = i1 % 128;
            int i2 = i1 % 2;
            boolean ready = false;
            done: {
                notReady: {
                    hasEntries: {
                        Throwable e;
                        reflectionFailure: {
                            IOException e1;
                            ioFailure: {
                                IdpCodeException idpError;
                                idpFailure: {
                                    try {
                                        if (i2 == 0) {
                                            KeyStoreProvider provider = KeyStoreProviderFactory.getProvider();
                                            provider.reset();
                                            // An invalid provider and a valid one with no entries
                                            // both go to notReady and give false without an
                                            // exception.
                                            if (!provider.isValid()) {
                                                break notReady;
                                            }
                                            if (provider.getEntries().size() > 0) {
                                                break hasEntries;
                                            }
                                            break notReady;
                                        }
                                        KeyStoreProvider provider = KeyStoreProviderFactory.getProvider();
                                        provider.reset();
                                        provider.isValid();
                                    } catch (IOException e2) {
                                        e1 = e2;
                                        break ioFailure;
                                    } catch (IdpCodeException e2) {
                                        idpError = e2;
                                        break idpFailure;
                                    }
                                    try {
                                        try {
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                            if (false) {
                                                throw (IdpCodeException) null;
                                            }
                                            throw null;
                                        } catch (IOException e2) {
                                            e1 = e2;
                                            break ioFailure;
                                        } catch (IdpCodeException e2) {
                                            idpError = e2;
                                        }
                                    } catch (Throwable e2) {
                                        throw e2;
                                    }
                                }
                                int code = idpError.getCode();
                                String text;
                                try {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char mask = (char) Color.green(0);
                                    Object[] name = new Object[1];
                                    decodeText("",
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                            "", "\0\0\0\0",
                                            mask, name);
                                    text = (String) IdpCodeException.class.getMethod((String) name[0], null)
                                            .invoke(idpError, null);
                                } catch (Throwable e2) {
                                    e = e2;
                                    break reflectionFailure;
                                }
                                throw new PasswordManagerException(code, text);
                            }
                            String text;
                            try {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char mask = (char) Color.alpha(0);
                                Object[] name = new Object[1];
                                decodeText("",
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                        "", "\0\0\0\0", mask,
                                        name);
                                text = (String) IOException.class.getMethod((String) name[0], null).invoke(e1, null);
                            } catch (Throwable e2) {
                                e = e2;
                                break reflectionFailure;
                            }
                            throw new PasswordManagerException(3216, text, e1);
                        }
                        // A failure inside a reflected getter is unwrapped to its cause before it
                        // leaves through sneakyThrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // On the hasEntries path, ready becomes true only when stateD + 29, taken
                    // modulo 128, is odd: i3 is stateD + 30, and ~i3 + (i3 << 1) is i3 - 1.
                    int currentD = stateD;
                    int i3 = ((currentD | 0x1e) << 1) - (currentD ^ 0x1e);
                    int i4 = ~i3 + (i3 << 1);
                    stateC = i4 % 128;
                    if (i4 % 2 == 0) {
                        break done;
                    }
                    ready = true;
                    break done;
                }
                int i3 = stateC;
                int i4 = i3 & 0x6d;
                stateD = (i4 + (i3 ^ 0x6d | i4)) % 128;
            }
            int currentD = stateD;
            int i3 = ((currentD | 0x51) << 1) - (currentD ^ 0x51);
            stateC = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return ready;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Under the monitor, finds the factory (3200 if none), unlocks it with the callback if it is
     * not already unlocked, and records TRUE for the id in lockStates. It then looks up a level by
     * a decoded id and calls flush when FeatureFlags.query answers true, hasPendingError reports
     * false and that level exists. The factory is left unlocked when this method returns.
     */
    void lockSession(String sessionId, SessionCallback callback) throws PasswordManagerException {
        synchronized (this) {
            SessionFactory factory = findFactory(sessionId);
            if (factory == null) {
                int[] encoded = {};
                int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                Object[] message = new Object[1];
                decodeInts(encoded, packedPositionChild + 20, message);
                String text = ((String) message[0]).intern();
                throw new PasswordManagerException(3200, text);
            }
            // unlock runs only for a factory that is not already unlocked, so repeated calls do
            // not unlock it a second time.
            if (!factory.isUnlocked()) {
                factory.unlock(callback);
                int i = stateB + 85;
                stateA = i % 128;
                int i1 = i % 2;
            }
            // TRUE is stored after any unlock, so isLocked reports true for this id from here on;
            // nothing in this class stores FALSE.
            lockStates.put(sessionId, Boolean.TRUE);
            int indexOf = TextUtils.indexOf("", "", 0, 0);
            Object[] name = new Object[1];
            decodeString("", indexOf + 5, name);
            SessionLevel level = findLevel(((String) name[0]).intern());
            // The && chain stops at the first false operand, so hasPendingError, which opens the
            // key store, runs only when the flag is on. flush calls openSession, which takes this
            // same monitor; Java monitors are reentrant, so the nested lock does not block this
            // thread.
            if ((Boolean) FeatureFlags.query(new Object[0], -56063060, 56063062,
                    (int) System.currentTimeMillis()) && !hasPendingError() && level != null) {
                flush();
                stateB = (stateA + 49) % 128;
            }
        }
    }

    /**
     * Linear search of the factories that compares each getFactoryName with equals, so the first
     * match in HashSet order is returned. Callers such as openSession treat a null result as a
     * miss.
     */
    SessionFactory findFactoryByName(String factoryName) {
        int i = stateB + 33;
        stateA = i % 128;
        int i1;
        if (i % 2 != 0) {
            int currentD = stateD;
            int i2 = currentD & 0x56;
            i1 = i2 * (currentD ^ 0x56 | i2) * 9323;
        } else {
            int currentD = stateD;
            int i2 = currentD & 0x2f;
            // This branch gives (stateD + 47) % 128.
            i1 = (i2 + (currentD ^ 0x2f | i2)) % 128;
        }
        stateC = i1;
        Iterator<SessionFactory> iterator = factories.iterator();
        int currentD = stateD;
        // stateC becomes (stateD + 87) % 128.
        stateC = ((currentD ^ 0x57) + ((currentD & 0x57) << 1)) % 128;
        while (iterator.hasNext()) {
            int i2 = (stateA + 117) % 128;
            stateB = i2;
            int currentD1 = stateD;
            int i3 = currentD1 & 0x77;
            int i4 = -(-(currentD1 | 0x77));
            // i4 is stateD | 0x77, and the form reduces to i3 + i4, which is stateD + 119.
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            stateC = i5 % 128;
            if (i5 % 2 == 0) {
                i2 += 109;
                stateA = i2 % 128;
                iterator.next().getFactoryName().equals(factoryName);
                throw null;
            }
            SessionFactory factory = iterator.next();
            if (factory.getFactoryName().equals(factoryName)) {
                int i6 = stateC;
                int i7 = i6 & ~0x5d | ~i6 & 0x5d;
                int i8 = -(-((i6 & 0x5d) << 1));
                int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
                stateD = i9 % 128;
                if (i9 % 2 != 0) {
                    throw null;
                }
                stateB = (stateA + 19) % 128;
                return factory;
            }
            stateB = (stateA + 29) % 128;
            int currentD2 = stateD;
            stateC = ((currentD2 & ~0x1d | ~currentD2 & 0x1d)
                    + ((currentD2 & 0x1d) << 1)) % 128;
        }
        int i2 = (stateB + 99) % 128;
        stateA = i2;
        stateB = (i2 + 115) % 128;
        int currentD1 = stateD;
        int i3 = currentD1 ^ 0x29;
        int i4 = (currentD1 & 0x29 | i3) << 1;
        int i5 = -i3;
        // i4 + i5 is 2(stateD | 0x29) - (stateD ^ 0x29), which is stateD + 41.
        int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
        stateC = i6 % 128;
        if (i6 % 2 != 0) {
            i2 += 107;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                return null;
            }
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Linear search by factory id rather than name; most lookups by id in this class go through
     * here. The double negation in the test is the same as the bare equals call, so the first
     * factory whose id equals sessionId is returned, and a null id matches nothing because
     * equals(null) is false.
     */
    public SessionFactory findFactory(String sessionId) {
        int i = stateC;
        // ((stateC | 0x44) << 1) - (stateC ^ 0x44) - 1 is stateC + 67.
        int i1 = ((i | 0x44) << 1) - (i ^ 0x44) - 1;
        stateD = i1 % 128;
        if (i1 % 2 != 0) {
            factories.iterator();
            throw null;
        }
        Iterator<SessionFactory> iterator = factories.iterator();
        int currentD = stateD;
        // stateC becomes (stateD + 3) % 128.
        int i2 = (currentD ^ 4) + ((currentD & 4) << 1) - 1;
        stateC = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 3 / 2;
        }
        while (iterator.hasNext()) {
            int i3 = stateB + 55;
            stateA = i3 % 128;
            if (i3 % 2 != 0) {
                break;
            }
            int i4 = stateC;
            int i5 = i4 ^ 0xf;
            int i6 = (i4 & 0xf | i5) << 1;
            int i7 = -i5;
            // i6 + i7 is 2(stateC | 0xf) - (stateC ^ 0xf), which is stateC + 15.
            stateD = ((i6 ^ i7) + ((i6 & i7) << 1)) % 128;
            SessionFactory factory = iterator.next();
            if (!!factory.getFactoryId().equals(sessionId)) {
                int i8 = stateC;
                int i9 = i8 & 0x4f;
                int i10 = (i8 ^ 0x4f | i9) << 1;
                int i11 = -((i8 | 0x4f) & ~i9);
                // i10 + i11 is stateC + 79; the following steps set stateC to (stateD + 67) % 128.
                int i12 = ((i10 ^ i11) + ((i11 & i10) << 1)) % 128;
                stateD = i12;
                stateA = (stateB + 99) % 128;
                int i13 = i12 ^ 0x43;
                int i14 = (i12 & 0x43 | i13) << 1;
                int i15 = -i13;
                stateC = ((i14 & i15) + (i15 | i14)) % 128;
                return factory;
            }
            int currentD1 = stateD;
            int i8 = currentD1 & 0x27;
            int i9 = currentD1 | 0x27;
            // (x & y) + (x | y) with x = stateD & 0x27 and y = stateD | 0x27 is just x + y, which
            // is stateD + 39.
            int i10 = (i8 & i9) + (i9 | i8);
            stateC = i10 % 128;
            if (i10 % 2 == 0) {
                stateA = (stateB + 19) % 128;
            }
        }
        int i3 = stateB + 13;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = stateC;
            int i5 = i4 & 0x2b;
            int i6 = ((i4 | 0x2b) & ~i5) >>> i5 % 0;
            stateD = i6 % 31714;
            if (i6 % 3 == 0) {
                return null;
            }
        } else {
            int i4 = stateC;
            int i5 = i4 & 0x79;
            // stateD becomes (stateC + 121) % 128.
            int i6 = ((i4 | 0x79) & ~i5) + (i5 << 1);
            stateD = i6 % 128;
            if (i6 % 2 == 0) {
                return null;
            }
        }
        int i4 = 93 / 0;
        return null;
    }

    /**
     * Counts the levels bound to the factory with this id by comparing the factory's name with
     * each level's bound factory name. A null id on the odd path returns the size of the whole
     * level set; otherwise a missing factory counts 0. While hasPendingError reports true, a level
     * whose id equals a decoded id is left out of the count.
     */
    int countMatches(String sessionId) {
        int currentA = stateA;
        stateB = (currentA + 73) % 128;
        int i = stateC;
        // stateD becomes (stateC + 67) % 128.
        int i1 = ((i ^ 0x44) + ((i & 0x44) << 1) - 1) % 128;
        stateD = i1;
        int size;
        counted: {
            if (sessionId == null) {
                currentA += 37;
                stateB = currentA % 128;
                if (currentA % 2 != 0) {
                    int i2 = i1 ^ 0x41;
                    stateC = (((i1 & 0x41 | i2) << 1) - i2) % 128;
                    size = levels.size();
                    int currentD = stateD;
                    stateC = ((currentD & 0x1c) + (currentD | 0x1c) - 1) % 128;
                    break counted;
                }
            }
            SessionFactory factory = findFactory(sessionId);
            if (factory != null) {
                int i2 = (stateB + 69) % 128;
                stateA = i2;
                int currentD = stateD;
                int i3 = ((currentD | 0x79) << 1) - (currentD ^ 0x79);
                stateC = i3 % 128;
                if (i3 % 2 == 0) {
                    factory.getFactoryName();
                    levels.iterator();
                    throw null;
                }
                i2 += 21;
                stateB = i2 % 128;
                if (i2 % 2 == 0) {
                    int i4 = 4 / 5;
                }
                String factoryName = factory.getFactoryName();
                Iterator<SessionLevel> iterator = levels.iterator();
                int i4 = stateC + 39;
                stateD = i4 % 128;
                if (i4 % 2 != 0) {
                    stateA = (stateB + 5) % 128;
                }
                size = 0;
                while (iterator.hasNext()) {
                    int i5 = (stateB + 33) % 128;
                    stateA = i5;
                    int currentD1 = stateD;
                    int i6 = currentD1 & 0x37;
                    // -~-(y) - 1 with y = stateD ^ 0x37 is -y, so i7 is 2(stateD | 0x37) - (stateD
                    // ^ 0x37), which is stateD + 55; an odd value takes the counting path.
                    int i7 = ((currentD1 ^ 0x37 | i6) << 1) - ~-((currentD1 | 0x37) & ~i6) - 1;
                    stateC = i7 % 128;
                    if (i7 % 2 != 0) {
                        SessionLevel level = iterator.next();
                        skip: {
                            // hasPendingError opens the key store for each level visited, so
                            // counting costs one store check per level.
                            if (hasPendingError()) {
                                String levelId = level.getLevelId();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Object[] name = new Object[1];
                                decodeString("",
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4, name);
                                if (levelId.equals(((String) name[0]).intern())) {
                                    int i8 = stateC;
                                    int i9 = i8 & 0x55;
                                    stateD = (i9 + (i8 ^ 0x55 | i9)) % 128;
                                    break skip;
                                }
                            }
                            // Levels are matched by bound factory name, so a level counts toward
                            // every factory that shares that name.
                            if (factoryName.equals(level.getBoundFactoryName())) {
                                int currentD2 = stateD;
                                int i8 = currentD2 & 0xb;
                                // This reduces to stateD + 11, and the next steps set stateD to
                                // (stateC + 47) % 128.
                                int i9 = (((currentD2 | 0xb) & ~i8) - ~-(-(i8 << 1)) - 1) % 128;
                                stateC = i9;
                                size++;
                                stateD = (((i9 | 0x30) << 1) - (i9 ^ 0x30) - 1) % 128;
                            }
                        }
                        int currentD2 = stateD;
                        int i8 = ((currentD2 ^ 0x75 | currentD2 & 0x75) << 1)
                                - ~-(currentD2 & ~0x75 | ~currentD2 & 0x75) - 1;
                        stateC = i8 % 128;
                        if (i8 % 2 == 0) {
                            stateA = (stateB + 65) % 128;
                        }
                        continue;
                    }
                    i5 += 83;
                    stateB = i5 % 128;
                    SessionLevel level = iterator.next();
                    hasPendingError();
                    ((Object) null).hashCode();
                    throw null;
                }
            } else {
                size = 0;
            }
        }
        int currentD = stateD;
        int i2 = ((currentD | 0x17) << 1) - (currentD ^ 0x17);
        stateC = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 52 / 0;
        }
        return size;
    }

    /**
     * Linear search of the level set that compares each getLevelId with equals; the first match in
     * HashSet order is returned, and a miss returns null. getOrCreateLevel calls this under the
     * monitor, so its find and the add that follows cannot interleave with another
     * getOrCreateLevel.
     */
    SessionLevel findLevel(String levelId) {
        stateA = (stateB + 73) % 128;
        int currentD = stateD;
        int i = ((currentD | 0x6a) << 1) - (currentD ^ 0x6a);
        // i is stateD + 106 and ~i + (i << 1) is i - 1, so stateC becomes (stateD + 105) % 128.
        stateC = (~i + (i << 1)) % 128;
        Iterator<SessionLevel> iterator = levels.iterator();
        int i1 = stateC;
        // stateD becomes (stateC + 75) % 128.
        stateD = ((i1 ^ 0x4b) + ((i1 & 0x4b) << 1)) % 128;
        while (iterator.hasNext()) {
            int currentD1 = stateD;
            int i2 = currentD1 & 0x77;
            int i3 = currentD1 ^ 0x77 | i2;
            // i3 is stateD | 0x77, so (i2 | i3) is i3, and the form reduces to stateD + 119.
            stateC = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
            SessionLevel level = iterator.next();
            if (!level.getLevelId().equals(levelId)) {
                int i4 = stateC;
                int i5 = i4 & 0x3d;
                int i6 = -(-(i4 ^ 0x3d | i5));
                // This reduces to stateC + 61.
                int i7 = (i5 & i6) + (i6 | i5);
                stateD = i7 % 128;
                if (i7 % 2 != 0) {
                    continue;
                }
                stateA = (stateB + 109) % 128;
                continue;
            }
            int i4 = stateD + 1;
            stateC = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = stateB + 59;
                stateA = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 28 / 0;
                }
            }
            int i5 = stateB + 45;
            stateA = i5 % 128;
            if (i5 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return level;
        }
        stateA = (stateB + 73) % 128;
        int currentD1 = stateD;
        // stateC becomes (stateD + 21) % 128.
        stateC = ((currentD1 & ~0x15 | ~currentD1 & 0x15)
                + ((currentD1 & 0x15) << 1)) % 128;
        return null;
    }

    /**
     * Registers a new factory for an id under the monitor, built with the given callback and the
     * literal false; bindSession passes a null callback. An id that already has a factory raises
     * 3201 with a decodeInts message. The check and the add share one synchronized block, so two
     * threads cannot both add the same id.
     */
    private void addFactory(String sessionId, SessionCallback callback) throws PasswordManagerException,
            IdpCodeException {
        try {
            synchronized (this) {
                int i = stateA + 121;
                stateB = i % 128;
                if (i % 2 != 0) {
                    if (findFactory(sessionId) == null) {
                        SessionFactory factory = new SessionFactory(settings, initialized, sessionId, callback, false);
                        factories.add(factory);
                        int i1 = stateA + 41;
                        stateB = i1 % 128;
                        Throwable e;
                        try {
                            if (i1 % 2 != 0) {
                                return;
                            }
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Throwable e1) {
                                e = e1;
                            }
                        } catch (Throwable e1) {
                            throw new IllegalMonitorStateException();
                        }
                        throw e;
                    }
                    int[] encoded = {};
                    int size = View.MeasureSpec.getSize(0);
                    Object[] message = new Object[1];
                    decodeInts(encoded, size + 21, message);
                    String text = ((String) message[0]).intern();
                    throw new PasswordManagerException(3201, text);
                }
                findFactory(sessionId);
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the protection flag of the factory with this id, read under the monitor; an unknown
     * id raises 3200.
     */
    private boolean isEnabled(String sessionId) throws PasswordManagerException {
        try {
            synchronized (this) {
                stateB = (stateA + 7) % 128;
                SessionFactory factory = findFactory(sessionId);
                if (factory != null) {
                    boolean enabled = factory.isProtected();
                    int i = stateB + 39;
                    stateA = i % 128;
                    Throwable e;
                    try {
                        if (i % 2 == 0) {
                            return enabled;
                        }
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    } catch (Throwable e1) {
                        throw new IllegalMonitorStateException();
                    }
                    throw e;
                }
                int[] encoded = {};
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] message = new Object[1];
                decodeInts(encoded,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19,
                        message);
                String text = ((String) message[0]).intern();
                throw new PasswordManagerException(3200, text);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Checks the callbacks against the factory's protection before installing them. A protected
     * factory needs a default callback (3203 without one), and an unprotected factory must not get
     * one (3204). changeCallbacks receives both callbacks only when the pairing matches, so a
     * rejected call leaves the factory's callbacks as they were.
     */
    private void checkAccess(String sessionId, SessionCallback defaultCallback, SessionCallback widgetCallback)
            throws PasswordManagerException {
        try {
            synchronized (this) {
                SessionFactory factory = findFactory(sessionId);
                if (factory == null) {
                    int[] encoded = {};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Object[] message = new Object[1];
                    decodeInts(encoded,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18,
                            message);
                    String text = ((String) message[0]).intern();
                    throw new PasswordManagerException(3200, text);
                }
                if (defaultCallback == null) {
                    if (factory.isProtected()) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Object[] message = new Object[1];
                        decodeString("",
                                91 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), message);
                        String text = ((String) message[0]).intern();
                        throw new PasswordManagerException(3203, text);
                    }
                } else if (!factory.isProtected()) {
                    int intValue;
                    // The length argument for the 3204 message comes from the int returned by a
                    // static no-argument method found by reflection on a decoded class name. If
                    // that lookup or call fails, its cause is thrown in place of the 3204
                    // exception.
                    try {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char mask = (char) ((android.os.Process.myPid() >> 22) + 51192);
                        Object[] className = new Object[1];
                        decodeText("",
                                1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                "",
                                "\0\0\0\0", mask, className);
                        Class<?> target = Class.forName((String) className[0]);
                        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char mask1 = (char) (30144
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        Object[] methodName = new Object[1];
                        decodeText("", 1542851645 - resolveSizeAndState,
                                "", "\0\0\0\0", mask1, methodName);
                        intValue = (Integer) target.getMethod((String) methodName[0], null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object[] message = new Object[1];
                    decodeString("",
                            (intValue >> 22) + 89, message);
                    String text = ((String) message[0]).intern();
                    throw new PasswordManagerException(3204, text);
                }
                factory.changeCallbacks(defaultCallback, widgetCallback);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a fresh HashSet of the levels bound to the named factory while holding the monitor
     * and returns it after the monitor is released; each matching level is added as a SessionKey.
     */
    private Set<SessionKey> collectLevels(String sessionId) throws PasswordManagerException {
        Set<SessionKey> set;
        synchronized (this) {
            SessionFactory factory = findFactory(sessionId);
            if (factory == null) {
                int[] encoded = {};
                int tapTimeout = ViewConfiguration.getTapTimeout();
                Object[] message = new Object[1];
                decodeInts(encoded, (tapTimeout >> 16) + 19, message);
                String text = ((String) message[0]).intern();
                throw new PasswordManagerException(3200, text);
            }
            set = new HashSet<>();
            Iterator<SessionLevel> iterator = levels.iterator();
            while (iterator.hasNext()) {
                int i = stateB + 43;
                stateA = i % 128;
                if (i % 2 == 0) {
                    SessionLevel level = iterator.next();
                    // Membership is decided by bound factory name, not by factory instance.
                    if (factory.getFactoryName().equals(level.getBoundFactoryName())) {
                        set.add(level);
                        int i1 = stateB + 39;
                        stateA = i1 % 128;
                        int i2 = i1 % 2;
                    }
                    continue;
                }
                SessionLevel level = iterator.next();
                factory.getFactoryName().equals(level.getBoundFactoryName());
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return set;
    }

    /**
     * Find and create happen in one synchronized block, so concurrent callers of this method with
     * the same id share one level. A new level is built with the id as the last constructor
     * argument and added to the set before it is returned.
     */
    private SessionKey getOrCreateLevel(String levelId) {
        SessionLevel level;
        synchronized (this) {
            stateB = (stateA + 111) % 128;
            level = findLevel(levelId);
            if (level == null) {
                level = new SessionLevel(settings, initialized, levelId);
                levels.add(level);
                stateB = (stateA + 117) % 128;
            }
        }
        return level;
    }

    /**
     * Binds an unbound level to the factory with the given id. The level is resolved through
     * dispatch, which here goes to findLevelFor and matches by identity. The factory is unlocked
     * with the callback only for level.bind and locked again in finally, so it ends locked even
     * when bind throws.
     */
    private void attachLevel(SessionKey sessionKey, String sessionId, SessionCallback callback)
            throws PasswordManagerException, IdpCodeException {
        try {
            synchronized (this) {
                stateA = (stateB + 1) % 128;
                // -469093190 + 469093190 is 0, not 1, so dispatch calls findLevelFor with this
                // manager and the key, whatever identityHashCode returns, because the seed drops
                // out of the routing expression.
                SessionLevel level = (SessionLevel) dispatch(new Object[]{this, sessionKey},
                        -469093190, 469093190, System.identityHashCode(this));
                // The error code shows which step failed: no matching level gives 3213, a level
                // that is already bound gives 3206, and no factory with the id gives 3200.
                if (level != null) {
                    if (!level.isBound()) {
                        SessionFactory factory = findFactory(sessionId);
                        if (factory != null) {
                            factory.unlock(callback);
                            try {
                                level.bind(factory);
                            } finally {
                                factory.lock();
                            }
                            int i = stateA + 55;
                            stateB = i % 128;
                            Throwable e;
                            try {
                                if (i % 2 != 0) {
                                    return;
                                }
                                try {
                                    int i1 = 20 / 0;
                                    return;
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                            } catch (Throwable e1) {
                                throw new IllegalMonitorStateException();
                            }
                            throw e;
                        }
                        int[] encoded = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Object[] message = new Object[1];
                        decodeInts(encoded,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18,
                                message);
                        String text = ((String) message[0]).intern();
                        throw new PasswordManagerException(3200, text);
                    }
                    int[] encoded = {};
                    int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                    Object[] message = new Object[1];
                    decodeInts(encoded, (keyRepeatDelay >> 16) + 62, message);
                    String text = ((String) message[0]).intern();
                    throw new PasswordManagerException(3206, text);
                }
                int indexOf = TextUtils.indexOf("", "", 0);
                Object[] message = new Object[1];
                decodeString("",
                        indexOf + 17, message);
                String text = ((String) message[0]).intern();
                throw new PasswordManagerException(3213, text);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Checks run in a fixed order before anything is unlocked. The level must be the same instance
     * as the key (3213), it must be bound (3207), both factory ids must exist (3200), the level
     * must be bound to the from factory's name (3208) and not already to the to factory's name
     * (3209). Only then are both factories unlocked for the rebind.
     */
    private void checkLevels(SessionKey sessionKey, String fromId, SessionCallback fromCallback, String toId,
            SessionCallback toCallback) throws PasswordManagerException {
        synchronized (this) {
            // As in attachLevel, selector and mask sum to 0, so dispatch routes to findLevelFor
            // for every instance regardless of the identityHashCode seed.
            SessionLevel level = (SessionLevel) dispatch(new Object[]{this, sessionKey},
                    -469093190, 469093190, System.identityHashCode(this));
            if (level == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Object[] message = new Object[1];
                decodeString("",
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 18, message);
                String text = ((String) message[0]).intern();
                throw new PasswordManagerException(3213, text);
            }
            if (!level.isBound()) {
                float pointLength = PointF.length(0.0F, 0.0F);
                Object[] message = new Object[1];
                decodeString("",
                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 86, message);
                String text = ((String) message[0]).intern();
                throw new PasswordManagerException(3207, text);
            }
            SessionFactory fromFactory = findFactory(fromId);
            if (fromFactory == null) {
                int[] encoded = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] message = new Object[1];
                decodeInts(encoded, 20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), message);
                String text = ((String) message[0]).intern();
                throw new PasswordManagerException(3200, text);
            }
            SessionFactory toFactory = findFactory(toId);
            if (toFactory == null) {
                int[] encoded = {};
                int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                Object[] message = new Object[1];
                decodeInts(encoded, (longPressTimeout >> 16) + 19, message);
                String text = ((String) message[0]).intern();
                throw new PasswordManagerException(3200, text);
            }
            if (!fromFactory.getFactoryName().equals(level.getBoundFactoryName())) {
                int resolveSize = View.resolveSize(0, 0);
                Object[] message = new Object[1];
                decodeString("",
                        81 - resolveSize, message);
                String text = ((String) message[0]).intern();
                throw new PasswordManagerException(3208, text);
            }
            if (toFactory.getFactoryName().equals(level.getBoundFactoryName())) {
                int[] encoded = {};
                int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                Object[] message = new Object[1];
                decodeInts(encoded, 99 - bitsPerPixel, message);
                String text = ((String) message[0]).intern();
                throw new PasswordManagerException(3209, text);
            }
            // The finally block locks the to factory first and the from factory second, the
            // reverse of the unlock order, and both lock calls run even when an unlock or the
            // rebind throws.
            try {
                fromFactory.unlock(fromCallback);
                toFactory.unlock(toCallback);
                level.rebind(fromFactory, toFactory);
            } finally {
                toFactory.lock();
                fromFactory.lock();
            }
            stateA = ((stateB = (stateA + 3) % 128) + 103) % 128;
        }
    }

    /**
     * Reached through dispatch when selector + mask is 1. args[0] is the manager and args[1] the
     * session id; for each level from getSessionLevels it calls setChanged and then
     * notifyObservers with the level id, and it returns null. getSessionLevels also sends its
     * dispatcher message and raises 3200 for an unknown id.
     */
    private static Object notifySessionObservers(Object[] args) {
        try {
            int currentA = stateA;
            stateB = (currentA + 11) % 128;
            AuthSessionManager manager = (AuthSessionManager) args[0];
            String sessionId = (String) args[1];
            int i = currentA + 43;
            stateB = i % 128;
            if (i % 2 == 0) {
                int i1 = 5 / 3;
            }
            currentA += 81;
            int i1 = currentA % 128;
            stateB = i1;
            int currentD = stateD;
            // i3 + i4 is 2(stateD | 0x33) - (stateD ^ 0x33), which is stateD + 51.
            int i2 = currentD & 0x33;
            int i3 = (currentD ^ 0x33 | i2) << 1;
            int i4 = -((currentD | 0x33) & ~i2);
            int i5 = (i3 & i4) + (i4 | i3);
            stateC = i5 % 128;
            if (i5 % 2 != 0) {
                i1 += 29;
                stateA = i1 % 128;
                if (i1 % 2 == 0) {
                    Iterator<SessionKey> iterator = manager.getSessionLevels(sessionId).iterator();
                    while (iterator.hasNext()) {
                        stateA = (stateB + 49) % 128;
                        int i6 = stateD + 18;
                        // i6 is stateD + 18 and ~i6 + (i6 << 1) is i6 - 1, so stateC becomes
                        // (stateD + 17) % 128.
                        stateC = (~i6 + (i6 << 1)) % 128;
                        SessionKey key = iterator.next();
                        // Observable clears its changed flag each time it notifies, so setChanged
                        // must come before every notifyObservers call, or the levels after the
                        // first would not reach the observers.
                        manager.setChanged();
                        manager.notifyObservers(key.getLevelId());
                        int i7 = stateC;
                        int i8 = i7 & 0x2f;
                        int i9 = (i7 | 0x2f) & ~i8;
                        int i10 = -(-(i8 << 1));
                        int i11 = (i9 ^ i10) + ((i9 & i10) << 1);
                        stateD = i11 % 128;
                        if (i11 % 2 != 0) {
                            continue;
                        }
                        stateA = (stateB + 13) % 128;
                    }
                    int currentD1 = stateD;
                    int i6 = currentD1 & 0x45;
                    stateC = (i6 - ~(currentD1 ^ 0x45 | i6) - 1) % 128;
                    return null;
                }
            }
            manager.getSessionLevels(sessionId).iterator();
            throw null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Finds the stored level that is the very same object as the key, comparing with != rather
     * than equals, so an equal but distinct SessionKey is not found. A miss returns null, which
     * attachLevel and checkLevels report as 3213.
     */
    private static Object findLevelFor(Object[] args) {
        AuthSessionManager manager = (AuthSessionManager) args[0];
        SessionKey key = (SessionKey) args[1];
        int i = stateC;
        // (x & m) + (x | m) is x + m, so stateD becomes (stateC + 117) % 128.
        int i1 = (i & 0x76) + (i | 0x76) - 1;
        stateD = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = stateA + 49;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                Iterator<SessionLevel> iterator = manager.levels.iterator();
                int i3 = stateC;
                int i4 = i3 & 0x3d;
                int i5 = i3 ^ 0x3d | i4;
                stateD = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
                while (iterator.hasNext()) {
                    int i6 = stateC + 105;
                    stateD = i6 % 128;
                    next: {
                        SessionLevel level;
                        if (i6 % 2 != 0) {
                            level = iterator.next();
                            int i7 = 35 / 0;
                            if (level != key) {
                                stateB = (stateA + 93) % 128;
                                break next;
                            }
                            stateB = (stateA + 59) % 128;
                        } else {
                            level = iterator.next();
                            if (level != key) {
                                break next;
                            }
                            stateA = (stateB + 13) % 128;
                        }
                        int currentD = stateD;
                        int i7 = currentD & 0x1d;
                        int i8 = currentD ^ 0x1d | i7;
                        // This reduces to stateD + 29, and the next step gives (stateC + 41) %
                        // 128.
                        int i9 = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
                        stateC = i9;
                        int i10 = i9 | 0x29;
                        int i11 = (i10 << 1) - ~-(i10 & ~(i9 & 0x29)) - 1;
                        stateD = i11 % 128;
                        if (i11 % 2 != 0) {
                            int i12 = 56 / 0;
                            return level;
                        }
                        stateA = (stateB + 119) % 128;
                        return level;
                    }
                    int currentA = stateA;
                    int i7 = currentA + 69;
                    stateB = i7 % 128;
                    if (i7 % 2 == 0) {
                        int currentD = stateD;
                        int i8 = ((currentD | 0x40) >>> 1) - (currentD ^ 0x40);
                        stateC = i8 - 1 << 9674;
                        if (i8 - 3 != 0) {
                            currentA += 9;
                        } else {
                            currentA += 7;
                        }
                    } else {
                        int currentD = stateD;
                        // This reduces to stateD + 125 before the modulo; its parity only decides
                        // whether stateA grows by 9 or by 7.
                        int i8 = ((currentD | 0x7e) << 1) - (currentD ^ 0x7e) - 1;
                        stateC = i8 % 128;
                        if (i8 % 2 != 0) {
                            currentA += 9;
                        } else {
                            currentA += 7;
                        }
                    }
                    stateB = currentA % 128;
                }
                int i6 = stateC;
                int i7 = i6 & 0x19;
                stateD = (i7 + (i6 ^ 0x19 | i7)) % 128;
                return null;
            }
        }
        manager.levels.iterator();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Sets the three values decodeText mixes into each output char; decodeText uses each of them
     * only after XORing it with its 64-bit constant.
     */
    static void initKeys1() {
        textKeyLong = 3620905797114804193L;
        textKeyInt = 1512978401;
        textKeyChar = '\u73ef';
    }

    /**
     * Replaces the null byte table with an array, so decodeChars takes its table branch;
     * cipherOffset is set alongside.
     */
    static void initKeys2() {
        cachedBytes = new byte[]{};
        cipherOffset = 7;
    }

    /**
     * Sets the block key words for decodeInts and the four round key chars for decodeString.
     */
    static void initKeys3() {
        blockKeys = new int[]{};
        keyCharB = '\u14e7';
        keyCharC = '\u7ed9';
        keyCharA = '\u8cbd';
        keyCharD = '\u8b0c';
    }

    // Builds a string from a run of the cached byte table.
    private static void decodeChars(byte start, short shift, short count, Object[] out) {
        byte[] source = cachedBytes;
        // The output has count * 4 + 1 bytes. The first is 108 - shift, and each later byte is the
        // previous one minus the next table byte, read from index start * 4 + 4 onward. With count
        // 0 no table byte is read, and the result is the single byte 108 - shift.
        int last = count * 4;
        int position = start * 4 + 4;
        // Each byte is narrowed from the running int, so the stored value wraps modulo 256 as the
        // int decreases.
        int value = 108 - shift;
        byte[] bs = new byte[last + 1];
        done: {
            int step;
            int next;
            // Without a table, step starts at last, so the first byte becomes 108 - shift - last;
            // with count 0 that is again 108 - shift.
            if (source == null) {
                step = last;
                next = 0;
            } else {
                int current = 0;
                bs[current] = (byte) value;
                next = current + 1;
                if (current == last) {
                    break done;
                }
                step = source[position];
            }
            while (true) {
                value += -step;
                position++;
                int current = next;
                bs[current] = (byte) value;
                next = current + 1;
                if (current == last) {
                    break;
                }
                step = source[position];
            }
        }
        // String(byte[], int) turns each byte b into the char (hibyte << 8) | (b & 0xff). With
        // hibyte 0 every byte becomes a char from 0 to 255, and negative bytes become chars 128 to
        // 255.
        out[0] = new String(bs, 0);
    }

    /**
     * Throws its argument unchanged. T is inferred as RuntimeException at the call sites, so
     * checked exceptions pass without a throws clause. Writing throw sneakyThrow(e) tells the
     * compiler the path ends, although the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
