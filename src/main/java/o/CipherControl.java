/*
 * Holds a fixed configuration for its parent type and builds its large-number parameters by
 * decoding packed integer arrays at construction time. Each constructor call runs decode three
 * times. Each decode turns an 18-word key table into a round-key schedule and runs every pair of
 * data words through a 16-round swap-and-mix structure. The decoded text is turned into bytes by a
 * helper, read as an unsigned BigInteger, and either wrapped in an acquireLatestImage helper or
 * stored as is. Four static counters are shared by all instances and stepped modulo 128 on most
 * calls, and their parity picks between code branches. The static initializer must fill keyBytes
 * and keyWords before any decode or buildName call, because both read those arrays without setting
 * them.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * The constructor passes 193 to the parent, and extraCallbackWithResult also returns 193.
 * onActivityLayout accepts only 6, the value the constructor stores in onPostMessage.
 */
public class CipherControl extends shouldSetAeModeAlwaysFlash.onActivityResized {
    /**
     * The four counters are static, so every instance and every static call reads and writes the
     * same values. Each update keeps them in the range 0 to 127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int counterC = 0;
    private static int counterD = 1;
    private static final applyQuirks[] helpers;

    /**
     * Read by buildName as per-step increments. It must be set before the first buildName call.
     */
    private static byte[] keyBytes;
    /**
     * Source table for decode's key schedule. decode reads it twice and never changes it; the
     * transformed copies go into local arrays.
     */
    private static int[] keyWords;
    /**
     * Built with null helpers and shared by every ICustomTabsCallback() call on this instance.
     * onActivityResized builds a new listener instead.
     */
    protected FloatingLifecycleListener defaultListener = new FloatingLifecycleListener(this, null, null);
    private static int keyBase;

    static {
        // These run before the helpers array is built and before any constructor, so decode and
        // buildName always find both key tables filled.
        initKeyBytes();
        initKeyWords();

        helpers = new applyQuirks[]{
                new acquireLatestImage(excludeProblematicOutputSizesByFormat.onActivityResized)
        };
        // counterC is still 0 here, so counterD becomes 43.
        counterD = (counterC + 43) % 128;
    }

    public CipherControl() {
        super(193, 15, 0, 0);
        // 26 ints decode to 52 chars, of which decode keeps the first resultLength.
        int[] data = {-125498238, -1998939409, -1532755652, 1181636022, 751761896, -797335086, -1443851322, -1908469894, -148992719, 638998885, -1976807556, -1592290556, -560823323, 731318393, -1178809912, 1799403938, 1359184888, 1199273341, -354913962, -1150985843, 666796634, 752748509, 257917195, 1874173163, -1020839687, 563196984};
        Object[] out = new Object[1];
        // The 16-bit right shift gives 0 for any timeout below 65536 ms, so the requested length
        // is 50.
        decode(data, 50 - (ViewConfiguration.getLongPressTimeout() >> 16), out);
        // Passing signum 1 makes the BigInteger non-negative whatever the top byte is. The value
        // is then wrapped by this class's own ICustomTabsCallback(BigInteger).
        ICustomTabsCallback = ICustomTabsCallback(new BigInteger(1, isUseCasesCombinationSupportedByFramework.extraCallback(((String) out[0]).intern())));

        data = new int[]{1703708431, 823840089, 1257249308, -1731232233, 1699245251, -1234235646, -625800131, -901335219, -1529436412, -970451899, 1588086120, 1188705199, -1161870218, -764221131, 159788625, -753481407, -420049242, 1756354475, -399820057, -1140184720, -1786239931, -1721585883, 1816360154, 1099015868, -1274066205, 861710420};
        out = new Object[1];
        // Color.blue(0) is 0, so the length is again 50.
        decode(data, 50 - Color.blue(0), out);
        onActivityResized = ICustomTabsCallback(new BigInteger(1, isUseCasesCombinationSupportedByFramework.extraCallback(((String) out[0]).intern())));

        data = new int[]{777087997, -557301658, -1704578110, 1532456537, -1704578110, 1532456537, -1704578110, 1532456537, -1704578110, 1532456537, -1704578110, 1532456537, 657407390, -1769406099, 2031734066, 1785059826, -986723187, 180969557, -1937513103, 692459691, 1056229476, -42255583, 1628855430, 2122808042, 1308837603, 208809653};
        out = new Object[1];
        decode(data, 50 - TextUtils.getCapsMode("", 0, 0), out);
        // Unlike the two values above, this one is stored directly as a BigInteger without being
        // wrapped in a helper.
        extraCallbackWithResult_3 = new BigInteger(1, isUseCasesCombinationSupportedByFramework.extraCallback(((String) out[0]).intern()));
        onNavigationEvent = BigInteger.valueOf(2L);
        onPostMessage = 6;
    }

    // Decodes the packed words into a string of resultLength characters.
    private static void decode(int[] data, int resultLength, Object[] out) {
        try {
            // Each int yields two 16-bit chars, so the output buffer holds twice as many chars as
            // data has ints.
            char[] transBuf = new char[data.length * 2];
            char[] tmpBuf = new char[4];
            KeyState state = new KeyState();
            int[] watchBeisReq = keyWords;
            // Cache key for the int-to-int key transform. All four lookup sites use the same id,
            // so the reflective lookup runs at most once while the cache keeps the entry.
            Integer transformId = 1108217549;
            Throwable error;
            // Any failure in the key setup or the block loop breaks out of this labeled block to
            // the code that unwraps and rethrows the error.
            decoding:
            {
                if (watchBeisReq != null) {
                    int length = watchBeisReq.length;
                    int[] tmpKeyBuf = new int[length];
                    int currProcessIdx = 0;
                    while (currProcessIdx < length) {
                        int step = counterB + 1;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            int key = watchBeisReq[currProcessIdx];
                            int transformed;
                            try {
                                Object[] args = {key};
                                // A cache hit skips building the class and method name. A miss
                                // resolves the method once and stores it for later calls.
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(transformId);
                                if (method == null) {
                                    int classArg = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class<?> holder = (Class<?>) ReflectionCache.valueOf(classArg,
                                            (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                            321 - Color.argb(0, 0, 0, 0));
                                    byte nameSeed = (byte) 1;
                                    byte nameOffset = (byte) (nameSeed - 1);
                                    Object[] nameOut = new Object[1];
                                    buildName(nameSeed, nameOffset, nameOffset, nameOut);
                                    method = holder.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(transformId, method);
                                }
                                // The null receiver means a static method is called. Its Integer
                                // result is unboxed into the transformed key word.
                                transformed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            tmpKeyBuf[currProcessIdx] = transformed;
                            currProcessIdx <<= 1;
                            continue;
                        }
                        int key = watchBeisReq[currProcessIdx];
                        int transformed;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(transformId);
                            if (method == null) {
                                // A process id shifted right by 22 is 0 for any pid below 4194304,
                                // so classArg stays 19, as in the other branch.
                                int classArg = 19 - (android.os.Process.myPid() >> 22);
                                char classChar = (char) (AndroidCharacter.getMirror('0') - 48);
                                float minVolume = AudioTrack.getMinVolume();
                                Class<?> holder = (Class<?>) ReflectionCache.valueOf(classArg, classChar,
                                        321 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte nameSeed = (byte) 1;
                                byte nameOffset = (byte) (nameSeed - 1);
                                Object[] nameOut = new Object[1];
                                buildName(nameSeed, nameOffset, nameOffset, nameOut);
                                method = holder.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(transformId, method);
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        tmpKeyBuf[currProcessIdx] = transformed;
                        currProcessIdx++;
                    }
                    watchBeisReq = tmpKeyBuf;
                }

                // The schedule length is taken from the first transformed table, which has the
                // same length as keyWords, so 18 entries.
                int[] destKeys = new int[watchBeisReq.length];

                // The schedule is built a second time from keyWords, and this second copy is the
                // one copied into destKeys.
                int[] deriveKeys = keyWords;
                if (deriveKeys != null) {
                    int length = deriveKeys.length;
                    int[] tmp = new int[length];
                    int step = counterA + 39;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        int unused = 2 / 5;
                    }
                    int derivedKeyParsIdx = 0;
                    while (derivedKeyParsIdx < length) {
                        int roundStep = counterB + 67;
                        counterA = roundStep % 128;
                        if (roundStep % 2 != 0) {
                            int watchBeRsp = deriveKeys[derivedKeyParsIdx];
                            int transformed;
                            try {
                                Object[] args = {watchBeRsp};
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(transformId);
                                if (method == null) {
                                    // View.combineMeasuredStates(0, 0) is 0, so this branch passes
                                    // the same class arguments as its sibling branches.
                                    Class<?> holder = (Class<?>) ReflectionCache.valueOf(19 - View.combineMeasuredStates(0, 0),
                                            (char) View.combineMeasuredStates(0, 0),
                                            (android.os.Process.myPid() >> 22) + 321);
                                    byte nameSeed = (byte) 1;
                                    byte nameOffset = (byte) (nameSeed - 1);
                                    Object[] nameOut = new Object[1];
                                    buildName(nameSeed, nameOffset, nameOffset, nameOut);
                                    method = holder.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(transformId, method);
                                }
                                transformed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            tmp[derivedKeyParsIdx] = transformed;
                            derivedKeyParsIdx >>>= 1;
                        } else {
                            int watchBeRsp = deriveKeys[derivedKeyParsIdx];
                            int transformed;
                            try {
                                Object[] args = {watchBeRsp};
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(transformId);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class<?> holder = (Class<?>) ReflectionCache.valueOf((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                            + 18, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                            321 - TextUtils.indexOf("", "", 0, 0));
                                    byte nameSeed = (byte) 1;
                                    byte nameOffset = (byte) (nameSeed - 1);
                                    Object[] nameOut = new Object[1];
                                    buildName(nameSeed, nameOffset, nameOffset, nameOut);
                                    method = holder.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(transformId, method);
                                }
                                transformed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            tmp[derivedKeyParsIdx] = transformed;
                            derivedKeyParsIdx++;
                        }
                        int afterStep = counterA + 79;
                        counterB = afterStep % 128;
                        if (afterStep % 2 == 0) {
                            int unused = 5 / 2;
                        }
                    }
                    deriveKeys = tmp;
                }

                // It copies exactly as many words as the first table has. Both tables come from
                // keyWords, so the lengths match.
                System.arraycopy(deriveKeys, 0, destKeys, 0, watchBeisReq.length);
                // state.values is the word index into data. Nothing in this method advances it, so
                // the loop depends on the reflective calls, which receive state, to move it
                // forward.
                state.values = 0;
                blocks:
                while (true) {
                    int keyIdx2;
                    // Once every data word is consumed, only the first resultLength chars become
                    // the result. For example, 52 decoded chars with length 50 drop the last two.
                    if (state.values >= data.length) {
                        out[0] = new String(transBuf, 0, resultLength);
                        return;
                    }
                    // data[state.values + 1] is read, so data must have an even length or the last
                    // block overruns.
                    tmpBuf[0] = (char) (data[state.values] >> 16);
                    tmpBuf[1] = (char) data[state.values];
                    tmpBuf[2] = (char) (data[state.values + 1] >> 16);
                    tmpBuf[3] = (char) data[state.values + 1];
                    // The chars are unsigned, so the halves rebuild the original word. For
                    // example, 0xF0000001 splits into 0xF000 and 0x0001, and 0xF000 << 16 wraps to
                    // 0xF0000000 in int before 1 is added.
                    state.AuthInput = (tmpBuf[0] << 16) + tmpBuf[1];
                    state.AuthResultCode = (tmpBuf[2] << 16) + tmpBuf[3];
                    KeyState.values(destKeys);
                    // Sixteen rounds use schedule entries 0 to 15. Entries 16 and 17 are saved for
                    // the output step after the loop.
                    for (keyIdx2 = 0; keyIdx2 < 16; keyIdx2++) {
                        counterA = (counterB + 89) % 128;
                        state.AuthInput = state.AuthInput ^ destKeys[keyIdx2];
                        int mixed = KeyState.valueOf(state.AuthInput);
                        int roundResult;
                        try {
                            // The mixed value is argument 1, and the shared state object fills the
                            // other three slots, matching the (Object, int, Object, Object)
                            // signature looked up below.
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(1258287657);
                            if (method == null) {
                                Class<?> holder = (Class<?>) ReflectionCache.valueOf(18 - View.combineMeasuredStates(0, 0),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                        202 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) nameSeed;
                                Object[] nameOut = new Object[1];
                                buildName(nameSeed, nameOffset, nameOffset, nameOut);
                                method = holder.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(1258287657, method);
                            }
                            // The method is cached under its own id, separate from the
                            // key-transform method.
                            roundResult = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break blocks;
                        }
                        // Each round moves the right half into the left and puts the round result
                        // on the right, so halves alternate between rounds.
                        state.AuthInput = state.AuthResultCode;
                        state.AuthResultCode = roundResult;
                    }
                    // This swap undoes the last round's exchange, so the halves leave in the order
                    // they would have without it. Then entry 16 masks the right half and entry 17
                    // the left.
                    keyIdx2 = state.AuthInput;
                    state.AuthInput = state.AuthResultCode;
                    state.AuthResultCode = keyIdx2;
                    state.AuthResultCode ^= destKeys[16];
                    state.AuthInput = destKeys[17] ^ state.AuthInput;
                    keyIdx2 = state.AuthInput;
                    int resLen = state.AuthResultCode;
                    // The unsigned shift and the char cast split each 32-bit half back into two
                    // 16-bit chars for the output buffer.
                    tmpBuf[0] = (char) (state.AuthInput >>> 16);
                    tmpBuf[1] = (char) state.AuthInput;
                    tmpBuf[2] = (char) (state.AuthResultCode >>> 16);
                    tmpBuf[3] = (char) state.AuthResultCode;
                    KeyState.values(destKeys);
                    // Block output goes at twice the word index, so data words at index n and n+1
                    // fill chars 2n to 2n+3.
                    transBuf[state.values * 2] = tmpBuf[0];
                    transBuf[(state.values * 2) + 1] = tmpBuf[1];
                    transBuf[(state.values * 2) + 2] = tmpBuf[2];
                    transBuf[(state.values * 2) + 3] = tmpBuf[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(463004139);
                        if (method == null) {
                            int classArg = (KeyEvent.getMaxKeyCode() >> 16) + 18;
                            char classChar = (char) TextUtils.getOffsetAfter("", 0);
                            long uptime = SystemClock.uptimeMillis();
                            method = ((Class<?>) ReflectionCache.valueOf(classArg, classChar,
                                    (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 72))
                                    .getMethod("k", Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(463004139, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
            }
            // Reflective calls wrap failures thrown by the target. Rethrowing the cause gives
            // callers the target's own exception, and the wrapper is thrown only when it has no
            // cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // The helper throws whatever it receives, checked or not, and the throw keyword here
            // tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * 18 words: 16 for the rounds and 2 for the final masking in decode.
     */
    static void initKeyWords() {
        keyWords = new int[]{1066776514, 1592597104, 1197600349, -879606261, -1682538119, -825726703, -1314686420, 788382107,
                -1851739237, -1623816549, 648550214, 1019905107, 946422433, -807371520, 1073369136, -83403432, 1062539645, 661970260};
    }

    /**
     * keyBase is set here but not read by any method in this class.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{14, 32, 90, -82};
        keyBase = 176;
    }

    /**
     * Wraps the given value in an acquireLatestImage helper. The counter update only changes
     * shared state and does not change the returned helper.
     */
    @Override
    public applyQuirks ICustomTabsCallback(BigInteger bigInteger) {
        acquireLatestImage helper = new acquireLatestImage(bigInteger);
        int step = counterC + 95;
        counterD = step % 128;
        if (step % 2 == 0) {
            int unused = 93 / 0;
        }
        return helper;
    }

    /**
     * Returns the per-instance listener built with null helpers, not a new one.
     */
    @Override
    public createMonitorListener ICustomTabsCallback() {
        int step = counterD + 33;
        counterC = step % 128;
        FloatingLifecycleListener listener = this.defaultListener;
        if (step % 2 != 0) {
            int unused = 14 / 0;
        }
        return listener;
    }

    /**
     * Builds a new listener for each call, tied to this instance and the two given helpers.
     */
    @Override
    public createMonitorListener onActivityResized(applyQuirks helper1, applyQuirks helper2) {
        FloatingLifecycleListener listener = new FloatingLifecycleListener(this, helper1, helper2);
        int step = counterD + 61;
        counterC = step % 128;
        if (step % 2 != 0) {
            int unused = 14 / 0;
        }
        return listener;
    }

    /**
     * Both assignments write counterD, so only the second, (counterC + 95) % 128, lasts. The
     * result is always 193.
     */
    @Override
    public int extraCallbackWithResult() {
        int current = counterC;
        counterD = (current + 11) % 128;
        counterD = (current + 95) % 128;
        return 193;
    }

    /**
     * Returns true only for 6, after setting counterD to (counterC + 79) % 128. Any other value
     * first moves counterC forward.
     */
    @Override
    public boolean onActivityLayout(int i) {
        int current = counterC;
        int step = (current + 21) % 128;
        counterD = step;
        if (i != 6) {
            step += 125;
            counterC = step % 128;
            if (step % 2 != 0) {
                int unused = 80 / 0;
            }
            return false;
        }
        current += 79;
        counterD = current % 128;
        return true;
    }

    /**
     * Each call builds a fresh instance, so the constructor's three decode passes run again rather
     * than reusing this instance's values.
     */
    @Override
    public shouldSetAeModeAlwaysFlash extraCallback() {
        CipherControl control = new CipherControl();
        int step = counterD + 41;
        counterC = step % 128;
        if (step % 2 != 0) {
            int unused = 32 / 0;
        }
        return control;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown unchanged.
     * The RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thro) throws T {
        throw (T) thro;
    }

    // Builds a short name from the key bytes, one byte per step.
    private static void buildName(int nameLen, short alloc, byte nameKeyLen, Object[] ret) {
        // The buffer size is nameKeyLen * 4 + 1. Every call here passes nameKeyLen 0, so one byte
        // is written, the loop ends at once, and keyBytes is never indexed.
        byte[] key = keyBytes;
        byte[] nameBytes = new byte[nameKeyLen * 4 + 1];
        // With keyBytes set, the first byte is 108 - 6 * nameLen. For example, nameLen 1 gives 102
        // and nameLen 0 gives 108.
        int acc = key == null ? nameBytes.length + (0 + (108 - (6 * nameLen))) : 108 - (6 * nameLen);
        int keyIdx = 3 - (3 * alloc);
        int nameIdx = 0;
        while (true) {
            int nameIdx2 = nameIdx + 1;
            nameBytes[nameIdx] = (byte) acc;
            if (nameIdx2 == nameBytes.length) {
                // This constructor uses 0 as the high byte of every char, so each char equals its
                // byte read as unsigned.
                ret[0] = new String(nameBytes, 0);
                return;
            } else {
                keyIdx++;
                // Each later byte adds the next key byte to the running total, starting at index 4
                // - 3 * alloc. The total is truncated to a byte when stored.
                acc += key[keyIdx];
                nameIdx = nameIdx2;
            }
        }
    }

}
