/*
 * Checks the signatures of entries obtained from a Context against expected hashes and returns an
 * AuthSettings holding the entries that matched. values tests the range bits of the flags and then
 * calls loadSettings. loadSettings reads the expected values through readParams and fetches a list
 * of entries by reflection. For each entry that passes a field test, it digests every signature
 * and compares the digest with the expected values, recording a key and hash pair for each hit.
 * Class, method and field names are built at run time by decodeChars, decodeText, buildString and
 * decodeName from static tables that the static initializer fills first. values, loadSettings,
 * readParams, decodeText and buildString all read and advance the shared counters min and
 * fieldFlag, whose parity chooses between branches.
 */
package util.auth;

import android.content.Context;
import android.content.pm.Signature;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import params.AuthParamKey;
import params.AuthParams;
import util.auth.cipher.BlockCipher;
import util.auth.cipher2.IntHolder;
import util.app.state.AuthException;
import util.app.state.AuthSettings;
import util.app.state.ObjectList;
import util.app.state.StringPair;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Checks the signing certificates of installed entries against the expected
 * hashes taken from the auth parameters.
 */
public final class PackageSignatureChecker {
    /**
     * Assigned by initBytes from the static initializer. It is read only by decodeName, which adds
     * its entries one after another to build a name.
     */
    private static byte[] byteTable = null;
    private static int byteSeed = 0;
    /**
     * Seed passed in the third argument slot of the reflective mix step in decodeChars. It is
     * assigned once by initState.
     */
    private static long step2;
    /**
     * Source characters that decodeChars reads at offset plus index. They are assigned by
     * initState.
     */
    private static char[] charTable;
    /**
     * Counter shared by every caller of this class. Each update reduces the new value with % 128,
     * and its parity (value % 2) picks between the two forms of many steps.
     */
    private static int fieldFlag;
    /**
     * Second shared counter, updated in step with fieldFlag. Its starting value of 1 is what the
     * first call to values reads.
     */
    private static int min;
    /**
     * Subtracted from every character by decodeText after that call's offset has been added. The
     * static initializer fixes it at 189.
     */
    private static int step;
    /**
     * Key table that buildString clones once per call, so whatever BlockCipher does to its copy
     * leaves this shared table untouched.
     */
    private static int[] intTable;

    static {
        // The tables are filled first and the counters seeded afterwards. The first call to values
        // therefore sees min = 1 and fieldFlag = 0.
        initBytes();
        initState();
        fieldFlag = 0;
        min = 1;
        step = 189;
        intTable = new int[]{};
    }

    /**
     * Decodes {@code len} characters of {@code charTable} starting at {@code offset},
     * using reflectively resolved helpers, and stores the result in {@code outputArgs[0]}.
     */
    private static void decodeChars(int len, char key, int offset, Object[] outputArgs) {
        // Any reflective step that fails leaves the loops through a break with error set. The tail
        // then throws the error's cause if it has one, and rethrow passes that on unchanged.
        try {
            // The loops never increment valueOf themselves; only the reflective call through
            // advanceMethod moves it forward. The index therefore lives in a holder object that
            // the call receives in both argument slots.
            IntHolder data = new IntHolder();
            // The first pass stores one long per output character. The second pass narrows each
            // long to a char, which keeps only its low 16 bits.
            long[] longArr = new long[len];
            data.valueOf = 0;
            Throwable error;
            while (true) {
                // The first pass ends once valueOf reaches len. valueOf is then reset to 0 for the
                // conversion pass, so with len 0 both loops end at once and the output is an empty
                // string.
                if (data.valueOf >= len) {
                    char[] charArr = new char[len];
                    data.valueOf = 0;
                    while (true) {
                        if (data.valueOf >= len) {
                            outputArgs[0] = new String(charArr);
                            return;
                        }
                        charArr[data.valueOf] = (char) (int) longArr[data.valueOf];
                        try {
                            Object[] advanceArgs = {data, data};
                            // Resolved methods are cached in
                            // ReflectionCache.BioFingerprintAuthInput under fixed integer keys.
                            // The class lookup and name decoding below run only while the cache
                            // has no entry for that key.
                            Object advanceMethod = ReflectionCache.BioFingerprintAuthInput.get(1477986385);
                            if (advanceMethod == null) {
                                // The class arguments come from sign tests on platform values. For
                                // a thread time that is not negative, the sign term is 1 and the
                                // length argument is 19 - 1 = 18.
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int classLength = 19
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                                char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) ReflectionCache.valueOf(classLength, classKey,
                                        149 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                // decodeName receives length 0, start -1 and base 1. With length 0
                                // it returns a one-character name without reading byteTable.
                                decodeName(zero, minusOne, (byte) -minusOne, nameOut);
                                // The advance method is looked up with two Object parameters. It
                                // is then invoked with a null receiver, so it must be static.
                                advanceMethod = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(1477986385, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int index = data.valueOf;
                // Reads the encoded character for this position. offset shifts the window, so
                // offset + len must not exceed the length of charTable.
                char encoded = charTable[offset + data.valueOf];
                long mapped;
                try {
                    Object[] mapArgs = {(int) encoded};
                    // The map step turns one encoded character, passed as an int, into a long and
                    // is cached under 416006361. Its name comes from decodeName with base 0, where
                    // the advance method's name uses base 1.
                    Object mapMethod = ReflectionCache.BioFingerprintAuthInput.get(416006361);
                    if (mapMethod == null) {
                        int classLength = 19 - TextUtils.indexOf("", "", 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long threadTimeAgain = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.valueOf(classLength,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                + 31983),
                                (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1) + 376);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                        mapMethod = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(416006361, mapMethod);
                    }
                    // The result is unboxed as a Long. A result of any other type fails the cast,
                    // is caught below and is rethrown like any other failure.
                    mapped = (Long) ((Method) mapMethod).invoke(null, mapArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long position = data.valueOf;
                // The mix step receives, in slots 0 to 3, the mapped value, the position, the
                // step2 seed and key. So the same encoded character can give different results at
                // different positions or with different keys.
                long seed = step2;
                long decoded;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = position;
                    mixArgs[0] = mapped;
                    Object mixMethod = ReflectionCache.BioFingerprintAuthInput.get(2110788527);
                    if (mixMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // The mix method's class comes from sign tests on uptime and on a packed
                        // list position. The method is looked up with the parameter list (long,
                        // long, long, int) and cached under 2110788527.
                        mixMethod = ((Class) ReflectionCache.valueOf(20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                + 42793), ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(2110788527, mixMethod);
                    }
                    decoded = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The value is stored at the index captured before the reflective calls, so the
                // advance call below cannot change where it lands.
                longArr[index] = decoded;
                try {
                    Object[] advanceArgs = {data, data};
                    Object advanceMethod = ReflectionCache.BioFingerprintAuthInput.get(1477986385);
                    if (advanceMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectionCache.valueOf((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 17,
                                (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1),
                                147 - MotionEvent.axisFromString(""));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(zero, minusOne, (byte) -minusOne, nameOut);
                        advanceMethod = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(1477986385, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    // On success control returns to the top of the first loop. A failure falls
                    // through to the break and the shared error handling.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target method, so the wrapped cause
            // is thrown in preference to the wrapper itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            // rethrow throws failure itself, so callers see the original throwable type rather
            // than a wrapping exception.
            throw rethrow(failure);
        }
    }

    /**
     * Checks the range bits of flags, then builds the settings through loadSettings, using bit
     * 0x100 to decide whether the scan may stop early. IntegrityChecker.values(flags) runs first
     * on both parity paths. On the even path, bit 0x200000 is required only when some bit of
     * 0x7f0000 is set. On the odd path it is always required, and its absence ends in
     * AuthException 124.
     */
    public static AuthSettings values(Context context, int flags, AuthParams params) throws AuthException {
        int state = min;
        // (s ^ 0xe) + ((s & 0xe) << 1) equals s + 14, so next is min + 13. With the initial min of
        // 1 it is 14, which is even and selects the else branch.
        int next = (state ^ 0xe) + ((state & 0xe) << 1) - 1;
        fieldFlag = next % 128;
        checked: {
            hasRange: {
                if (next % 2 != 0) {
                    IntegrityChecker.values(flags);
                    // toggled is flags XOR 0x7f0000 and masked is flags AND 0x7f0000. The test
                    // below reduces to (flags | 0x7f0000) != 0, which holds for every flags value,
                    // so this path always goes on to the 0x200000 test.
                    int toggled = ~0x7f0000 & flags | ~flags & 0x7f0000;
                    int masked = 0x7f0000 & flags;
                    if ((masked ^ toggled | toggled & masked) != 0) {
                        break hasRange;
                    }
                } else {
                    IntegrityChecker.values(flags);
                    // Only the mask 0x7f0000 matters here. For example, flags 0x100 has none of
                    // those bits and goes straight to the counter update, while 0x010000 goes on
                    // to the 0x200000 test.
                    if ((0x7f0000 & flags) != 0) {
                        break hasRange;
                    }
                }
                int current = fieldFlag;
                int low = current & 0x21;
                // -(-x) is x, so high is current | 0x21. mixed is then (current & 0x21) + (current
                // | 0x21), which is current + 0x21 reduced modulo 128; the same add-by-parts form
                // recurs throughout the class.
                int high = -(-(current ^ 0x21 | low));
                int mixed = ((low & high) + (high | low)) % 128;
                min = mixed;
                int lowBits = mixed & 0x2f;
                int highBits = mixed ^ 0x2f | lowBits;
                fieldFlag = ((lowBits & highBits) + (lowBits | highBits)) % 128;
                break checked;
            }
            // On the range path, fieldFlag becomes min + 55 and min is then derived from it, both
            // before bit 0x200000 is tested.
            int current = (min + 55) % 128;
            fieldFlag = current;
            int toggled = current ^ 0x77;
            int doubled = (current & 0x77 | toggled) << 1;
            int negated = -toggled;
            int mixed = ((doubled & negated) + (doubled | negated)) % 128;
            min = mixed;
            // For example, flags 0x210000 contains bit 0x200000 and continues, while flags
            // 0x010000 lacks it and throws AuthException 124.
            if ((0x200000 & flags) == 0) {
                fieldFlag = (((mixed | 0x49) << 1) - (mixed ^ 0x49)) % 128;
                throw new AuthException(124, (String) null);
            }
        }
        int current = fieldFlag;
        // counter is fieldFlag + 0x5b (91) modulo 128, and it becomes min before the 0x100 test.
        int counter = ((current ^ 0x5b) + ((current & 0x5b) << 1)) % 128;
        min = counter;
        boolean fillAuthParams;
        // Bit 0x100 is the only input to fillAuthParams. With it set, loadSettings stops after the
        // first entry that leaves exactly one matched pair.
        if ((flags & 0x100) != 0) {
            fieldFlag = (((counter ^ 0x33 | counter & 0x33) << 1) - (counter & ~0x33 | ~counter & 0x33)) % 128;
            counter += 69;
            fieldFlag = counter % 128;
            fillAuthParams = true;
        } else {
            fieldFlag = (((counter | 0x13) << 1) - (counter ^ 0x13)) % 128;
            fillAuthParams = false;
        }
        // The counter updates after this call change only min and fieldFlag. The settings object
        // is returned exactly as loadSettings built it.
        AuthSettings settings = loadSettings(context, fillAuthParams, params);
        int endSeed = min;
        int endToggled = endSeed & ~3 | ~endSeed & 3;
        int endDoubled = -(-((endSeed & 3) << 1));
        fieldFlag = ((endToggled & endDoubled) + (endDoubled | endToggled)) % 128;
        return settings;
    }

    /**
     * Reads the expected values, fetches a list of entries from context by reflection and compares
     * each entry's signature digests with them, adding a StringPair of key and expected hash for
     * every hit. A null context gives AuthException 103, and missing expected values give 126. A
     * null object from the first reflective call gives 101, a null first field on an entry gives
     * 106, and a NoSuchAlgorithmException while digesting gives 127.
     */
    private static AuthSettings loadSettings(Context context, boolean fillAuthParams, AuthParams params) throws AuthException {
        try {
            int maxKeyCode = KeyEvent.getMaxKeyCode();
            char causeKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int red = Color.red(0);
            Object[] causeOut = new Object[1];
            // This name is decoded before the context check, so a decoding failure surfaces even
            // when context is null.
            decodeChars(8 - (maxKeyCode >> 16), causeKey, red, causeOut);
            // Name of the Throwable method used to unwrap reflective invocation failures
            String unwrapMethodName = (String) causeOut[0];
            int state = min + 19;
            fieldFlag = state % 128;
            if (state % 2 != 0) {
                ((PackageSignatureChecker) null).superHashCode();
                throw null;
            }
            // A null context is rejected before params is read, so when both are null the code
            // reported is 103.
            if (context == null) {
                throw new AuthException(103, (String) null);
            }
            // valueNames holds the expected strings in the order readParams collected them. Its
            // size bounds the comparison loop for each signature.
            ObjectList<String> valueNames = readParams(params);
            int current = fieldFlag;
            int counter = ((current & 0x19) + (current | 0x19)) % 128;
            min = counter;
            int low = counter & 0x49;
            int high = -(-(counter ^ 0x49 | low));
            int mixed = (low ^ high) + ((low & high) << 1);
            fieldFlag = mixed % 128;
            // branch picks between two reflective calls that differ only in their decoded names.
            // Both invoke a no-argument method on context and treat a null result as AuthException
            // 101.
            int branch = mixed % 2;
            done: {
                Throwable error;
                failed: {
                    Object manager;
                    try {
                        if (branch != 0) {
                            // Decoded names are interned before use. An unknown class or method
                            // name throws here and goes through the failure handling below.
                            manager = Class.forName(decodeText(true, 3, 11541,
                                    "",
                                    117).intern())
                                    .getMethod(decodeText(false, 77, 15688,
                                    "",
                                    36).intern(), null).invoke(context, null);
                            if (manager == null) {
                                break done;
                            }
                        } else {
                            manager = Class.forName(decodeText(true, 3, 290,
                                    "",
                                    23).intern())
                                    .getMethod(decodeText(true, 6, 289,
                                    "",
                                    17).intern(), null).invoke(context, null);
                            if (manager == null) {
                                break done;
                            }
                        }
                    } catch (Throwable thrown) {
                        // Each reflective call handles failure this way: the method named by
                        // unwrapMethodName is invoked on the caught throwable, and a non-null
                        // result is thrown instead of it. If that lookup itself fails, control
                        // leaves through break failed, and the reflection error's cause, or the
                        // error itself, is thrown at the end.
                        Throwable unwrapped;
                        try {
                            unwrapped = (Throwable) Throwable.class.getMethod(unwrapMethodName, null).invoke(thrown, null);
                        } catch (Throwable reflectionError) {
                            error = reflectionError;
                            break failed;
                        }
                        if (unwrapped != null) {
                            throw unwrapped;
                        }
                        throw thrown;
                    }
                    int before = fieldFlag;
                    int flagState = (before & 0x57) - ~-(-(before | 0x57)) - 1;
                    min = flagState % 128;
                    // The list query receives either 0 or 134217792 as its int argument, chosen by
                    // the parity of flagState.
                    int queryFlags = flagState % 2 == 0 ? 0 : 134217792;
                    // min is replaced with fieldFlag + 59 modulo 128. This overwrites the value
                    // stored one line earlier, which served only the parity choice.
                    min = ((before ^ 0x3c) + ((before & 0x3c) << 1) - 1) % 128;
                    List entries;
                    try {
                        Object[] queryArgs = {queryFlags};
                        // The query method is resolved on a class named by buildString, not on
                        // manager's runtime class, and must take one int. Its result is cast to
                        // List, so any other return type fails here.
                        entries = (List) Class.forName(buildString(new int[]{},
                                33).intern())
                                .getMethod(decodeText(false, 8, 291,
                                "",
                                20).intern(), int.class).invoke(manager, queryArgs);
                    } catch (Throwable thrown) {
                        Throwable unwrapped;
                        try {
                            unwrapped = (Throwable) Throwable.class.getMethod(unwrapMethodName, null).invoke(thrown, null);
                        } catch (Throwable reflectionError) {
                            error = reflectionError;
                            break failed;
                        }
                        if (unwrapped != null) {
                            throw unwrapped;
                        }
                        throw thrown;
                    }
                    // The entries are scanned in list order, one entry for each pass of the loop
                    // below.
                    Iterator iterator = entries.iterator();
                    int start = min;
                    fieldFlag = ((start & 0x39) + (start | 0x39)) % 128;
                    // settingsFlag stays 0 and cFieldsList stays null until the first match, so a
                    // scan with no matches builds the settings from 0 and null.
                    int settingsFlag = 0;
                    ObjectList<StringPair> cFieldsList = null;
                    while (true) {
                        scanned: {
                            // Each pass handles one entry. An entry whose first field is null ends
                            // the call with AuthException 106, while an entry that fails the bit
                            // test is skipped.
                            if (iterator.hasNext()) {
                                int seed = min;
                                int masked = seed & 0x35;
                                int sum = masked - ~(seed ^ 0x35 | masked) - 1;
                                fieldFlag = sum % 128;
                                invalid: {
                                    Object entry;
                                    if (sum % 2 != 0) {
                                        entry = iterator.next();
                                        if (Class.forName(buildString(new int[]{}, 70).intern())
                                                .getField(buildString(new int[]{}, 30)
                                                .intern()).get(entry) == null) {
                                            break invalid;
                                        }
                                    } else {
                                        entry = iterator.next();
                                        if (Class.forName(buildString(new int[]{}, 30).intern())
                                                .getField(buildString(new int[]{}, 15)
                                                .intern()).get(entry) == null) {
                                            break invalid;
                                        }
                                    }
                                    // info is read again from the same class and field that the
                                    // null check used on the even-parity path.
                                    Object info = Class.forName(buildString(new int[]{}, 30).intern())
                                            .getField(buildString(new int[]{}, 15).intern()).get(entry);
                                    // Only entries whose info int field has bit 0 clear are
                                    // digested. An entry with bit 0 set goes straight to the next
                                    // iteration.
                                    if ((Class.forName(decodeText(true, 9, 288,
                                            "",
                                            34).intern())
                                            .getField(buildString(new int[]{},
                                            5).intern()).getInt(info) & 1) == 0) {
                                        int flagSeed = min;
                                        int flagBits = flagSeed & 7;
                                        fieldFlag = (((flagSeed ^ 7 | flagBits) << 1) - ~-((flagSeed | 7) & ~flagBits) - 1) % 128;
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        char classKey = (char) KeyEvent.getDeadChar(0, 0);
                                        int keyCodeLimit = KeyEvent.getMaxKeyCode();
                                        Object[] classOut = new Object[1];
                                        // The class and field names for the entry's identifying
                                        // string are decoded again for every entry; unlike the
                                        // methods inside decodeChars, nothing here is cached.
                                        decodeChars(31 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), classKey,
                                                8 - (keyCodeLimit >> 16), classOut);
                                        Class<?> entryClass = Class.forName((String) classOut[0]);
                                        int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        char fieldKey = (char) (61300
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                        int myPid = android.os.Process.myPid();
                                        Object[] fieldOut = new Object[1];
                                        decodeChars(offsetBefore + 11, fieldKey, 38 - (myPid >> 22), fieldOut);
                                        // The string field read from entry is passed with context
                                        // to IntegrityChecker.getSignatures. A null result skips
                                        // this entry's digest loop without raising an error.
                                        Signature[] signatures = IntegrityChecker.getSignatures(context,
                                                (String) entryClass.getField((String) fieldOut[0]).get(entry));
                                        checkedSignatures: {
                                            if (signatures != null) {
                                                int sigSeed = min;
                                                int sigBits = sigSeed & 0x7b;
                                                int sigSum = ((sigSeed ^ 0x7b | sigBits) << 1) - ~-(~sigBits & (sigSeed | 0x7b)) - 1;
                                                fieldFlag = sigSum % 128;
                                                int sigBranch = sigSum % 2;
                                                digestFailed: {
                                                    int signatureIndex;
                                                    int length;
                                                    NoSuchAlgorithmException digestError;
                                                    try {
                                                        if (false) {
                                                            throw (NoSuchAlgorithmException) null;
                                                        }
                                                        // length is fixed here, so each pass of the
                                                        // signature loop reads the array only while the
                                                        // index is below it.
                                                        if (sigBranch != 0) {
                                                            length = signatures.length;
                                                            signatureIndex = 1;
                                                        } else {
                                                            length = signatures.length;
                                                            signatureIndex = 0;
                                                        }
                                                    } catch (NoSuchAlgorithmException thrown) {
                                                        digestError = thrown;
                                                        break digestFailed;
                                                    }
                                                    fieldFlag = ((sigSeed & 0x16) + (sigSeed | 0x16) - 1) % 128;
                                                    // There is one pass per signature. Reaching length
                                                    // leaves through break checkedSignatures to the tail
                                                    // for this entry.
                                                    signatureLoop: while (true) {
                                                        if (signatureIndex < length) {
                                                            int loopSeed = min;
                                                            int loopToggled = ~loopSeed & 0xb | loopSeed & ~0xb;
                                                            int loopDoubled = -(-((loopSeed & 0xb) << 1));
                                                            fieldFlag = (((loopToggled | loopDoubled) << 1) - (loopDoubled ^ loopToggled)) % 128;
                                                            Signature signature;
                                                            String algorithm;
                                                            try {
                                                                if (false) {
                                                                    throw (NoSuchAlgorithmException) null;
                                                                }
                                                                signature = signatures[signatureIndex];
                                                                // The algorithm name is built once per signature.
                                                                // Every class and method name below is also resolved
                                                                // again on each pass.
                                                                algorithm = buildString(new int[]{}, 7).intern();
                                                            } catch (NoSuchAlgorithmException thrown) {
                                                                digestError = thrown;
                                                                break;
                                                            }
                                                            int digestSeed = min;
                                                            int digestSum = (digestSeed & ~0x79 | ~digestSeed & 0x79) - ~((digestSeed & 0x79) << 1)
                                                                    - 1;
                                                            fieldFlag = digestSum % 128;
                                                            int digestBranch = digestSum % 2;
                                                            Object digest;
                                                            try {
                                                                Object[] digestArgs = {algorithm};
                                                                // A static factory that takes the algorithm string
                                                                // creates the digest object. A
                                                                // NoSuchAlgorithmException from it, whether thrown
                                                                // directly or found as the cause, leaves the
                                                                // signature loop and ends in AuthException 127;
                                                                // other failures propagate.
                                                                digest = Class.forName(decodeText(false, 4, 289,
                                                                        "",
                                                                        27).intern())
                                                                        .getMethod(decodeText(true, 4, 292,
                                                                        "",
                                                                        11).intern(), String.class).invoke(null, digestArgs);
                                                            } catch (Throwable thrown) {
                                                                Throwable unwrapped;
                                                                try {
                                                                    unwrapped = (Throwable) Throwable.class.getMethod(unwrapMethodName, null)
                                                                            .invoke(thrown, null);
                                                                } catch (Throwable reflectionError) {
                                                                    try {
                                                                        Throwable cause = reflectionError.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw reflectionError;
                                                                    } catch (NoSuchAlgorithmException algorithmError) {
                                                                        digestError = algorithmError;
                                                                        break;
                                                                    }
                                                                }
                                                                try {
                                                                    if (unwrapped != null) {
                                                                        throw unwrapped;
                                                                    }
                                                                    throw thrown;
                                                                } catch (NoSuchAlgorithmException algorithmError) {
                                                                    digestError = algorithmError;
                                                                    break;
                                                                }
                                                            }
                                                            Object signatureBytes;
                                                            try {
                                                                float maxVolume = AudioTrack.getMaxVolume();
                                                                char signatureClassKey = (char) (17319
                                                                        - (ViewConfiguration.getMinimumFlingVelocity()
                                                                        >> 16));
                                                                int measureMode = View.MeasureSpec.getMode(0);
                                                                Object[] signatureClassOut = new Object[1];
                                                                // The signature's byte form comes from a no-argument
                                                                // method, found on a decoded class and invoked on
                                                                // the current Signature. Failures here skip
                                                                // unwrapMethodName and use getCause directly.
                                                                decodeChars(29 - (maxVolume > 0.0F ? 1
                                                                        : maxVolume == 0.0F ? 0 : -1), signatureClassKey, 49 - measureMode,
                                                                        signatureClassOut);
                                                                Class<?> signatureClass = Class.forName((String) signatureClassOut[0]);
                                                                byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                                                                char methodKey = (char) (26024
                                                                        - (KeyEvent.getMaxKeyCode() >> 16));
                                                                int trimmedLength = TextUtils.getTrimmedLength("");
                                                                Object[] methodOut = new Object[1];
                                                                decodeChars(10 - metaMask, methodKey, 77 - trimmedLength, methodOut);
                                                                signatureBytes = signatureClass.getMethod((String) methodOut[0], null)
                                                                        .invoke(signature, null);
                                                            } catch (Throwable thrown) {
                                                                try {
                                                                    Throwable cause = thrown.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw thrown;
                                                                } catch (NoSuchAlgorithmException algorithmError) {
                                                                    digestError = algorithmError;
                                                                    break;
                                                                }
                                                            }
                                                            int updateSeed = fieldFlag;
                                                            int updateBits = updateSeed & 0x1f;
                                                            min = (((updateSeed ^ 0x1f | updateBits) << 1)
                                                                    - ~-((updateSeed | 0x1f) & ~updateBits) - 1) % 128;
                                                            try {
                                                                Object[] updateArgs = {signatureBytes};
                                                                // The update and the final hash call use the same
                                                                // buildString name but different parameter lists,
                                                                // byte[] here and none below, so they select
                                                                // different overloads.
                                                                Class.forName(decodeText(false, 4, 289,
                                                                        "",
                                                                        27).intern())
                                                                        .getMethod(buildString(new int[]{}, 6).intern(),
                                                                        byte[].class).invoke(digest, updateArgs);
                                                            } catch (Throwable thrown) {
                                                                Throwable unwrapped;
                                                                try {
                                                                    unwrapped = (Throwable) Throwable.class.getMethod(unwrapMethodName, null)
                                                                            .invoke(thrown, null);
                                                                } catch (Throwable reflectionError) {
                                                                    try {
                                                                        Throwable cause = reflectionError.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw reflectionError;
                                                                    } catch (NoSuchAlgorithmException algorithmError) {
                                                                        digestError = algorithmError;
                                                                        break;
                                                                    }
                                                                }
                                                                try {
                                                                    if (unwrapped != null) {
                                                                        throw unwrapped;
                                                                    }
                                                                    throw thrown;
                                                                } catch (NoSuchAlgorithmException algorithmError) {
                                                                    digestError = algorithmError;
                                                                    break;
                                                                }
                                                            }
                                                            int hashSeed = min;
                                                            int hashToggled = hashSeed & ~0x15 | ~hashSeed & 0x15;
                                                            int hashDoubled = (hashSeed & 0x15) << 1;
                                                            min = ((fieldFlag = ((hashToggled ^ hashDoubled) + ((hashDoubled & hashToggled) << 1))
                                                                    % 128) + 113) % 128;
                                                            byte[] hash;
                                                            try {
                                                                // The final call returns the hash bytes compared
                                                                // below. Like the update, it is looked up on the
                                                                // class named by decodeText rather than on the
                                                                // digest's own class.
                                                                hash = (byte[]) Class.forName(decodeText(false, 4, 289,
                                                                        "",
                                                                        27).intern())
                                                                        .getMethod(buildString(new int[]{}, 6).intern(),
                                                                        null).invoke(digest, null);
                                                            } catch (Throwable thrown) {
                                                                Throwable unwrapped;
                                                                try {
                                                                    unwrapped = (Throwable) Throwable.class.getMethod(unwrapMethodName, null)
                                                                            .invoke(thrown, null);
                                                                } catch (Throwable reflectionError) {
                                                                    try {
                                                                        Throwable cause = reflectionError.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw reflectionError;
                                                                    } catch (NoSuchAlgorithmException algorithmError) {
                                                                        digestError = algorithmError;
                                                                        break;
                                                                    }
                                                                }
                                                                try {
                                                                    if (unwrapped != null) {
                                                                        throw unwrapped;
                                                                    }
                                                                    throw thrown;
                                                                } catch (NoSuchAlgorithmException algorithmError) {
                                                                    digestError = algorithmError;
                                                                    break;
                                                                }
                                                            }
                                                            int compareSeed = fieldFlag;
                                                            min = ((compareSeed ^ 9) + ((compareSeed & 9) << 1)) % 128;
                                                            int hashIndex;
                                                            try {
                                                                if (false) {
                                                                    throw (NoSuchAlgorithmException) null;
                                                                }
                                                                // hashIndex restarts at 0 for each signature, so
                                                                // every signature is compared starting from the
                                                                // first expected value.
                                                                hashIndex = 0;
                                                            } catch (NoSuchAlgorithmException thrown) {
                                                                digestError = thrown;
                                                                break;
                                                            }
                                                            // Compare the signature hash with each expected value
                                                            while (true) {
                                                                int hashCount;
                                                                try {
                                                                    if (false) {
                                                                        throw (NoSuchAlgorithmException) null;
                                                                    }
                                                                    // hashCount is read again on every pass through
                                                                    // AuthInput on valueNames. The loop for this
                                                                    // signature ends once hashIndex reaches it.
                                                                    hashCount = valueNames.AuthInput();
                                                                } catch (NoSuchAlgorithmException thrown) {
                                                                    digestError = thrown;
                                                                    break;
                                                                }
                                                                if (hashIndex < hashCount) {
                                                                    int matchSeed = min;
                                                                    int matchSum = ((matchSeed | 0x6a) << 1) - (matchSeed ^ 0x6a) - 1;
                                                                    fieldFlag = matchSum % 128;
                                                                    int matchBranch = matchSum % 2;
                                                                    String expectedHash;
                                                                    boolean equals;
                                                                    compared: {
                                                                        try {
                                                                            if (false) {
                                                                                throw (NoSuchAlgorithmException) null;
                                                                            }
                                                                            if (matchBranch == 0) {
                                                                                expectedHash = valueNames.AuthMode(hashIndex);
                                                                                // IntegrityChecker.AuthInput yields the byte array
                                                                                // compared with the computed hash. Arrays.equals is
                                                                                // true only for equal lengths and contents, or when
                                                                                // both arrays are null.
                                                                                equals = Arrays.equals(IntegrityChecker.AuthInput(expectedHash), hash);
                                                                                break compared;
                                                                            }
                                                                            Arrays.equals(IntegrityChecker.AuthInput(valueNames.AuthMode(hashIndex)),
                                                                                    hash);
                                                                        } catch (NoSuchAlgorithmException thrown) {
                                                                            digestError = thrown;
                                                                            break;
                                                                        }
                                                                        try {
                                                                            try {
                                                                                if (false) {
                                                                                    throw (NoSuchAlgorithmException) null;
                                                                                }
                                                                                throw null;
                                                                            } catch (NoSuchAlgorithmException thrown) {
                                                                                digestError = thrown;
                                                                                break;
                                                                            }
                                                                        } catch (Throwable thrown) {
                                                                            throw thrown;
                                                                        }
                                                                    }
                                                                    // On a mismatch hashIndex grows by one. The first
                                                                    // sum is hashIndex + 8 and the second step subtracts
                                                                    // 7, so 0 becomes 8 and then 1.
                                                                    if (!equals) {
                                                                        int indexBits = hashIndex & 8;
                                                                        int indexDoubled = (hashIndex ^ 8 | indexBits) << 1;
                                                                        int indexNegated = -(~indexBits & (hashIndex | 8));
                                                                        int indexSum = (indexDoubled ^ indexNegated) + ((indexNegated & indexDoubled) << 1);
                                                                        hashIndex = (indexSum ^ 0xfffffffa) + ((indexSum & ~5) << 1) - 1;
                                                                        int skipSeed = fieldFlag;
                                                                        min = (((skipSeed | 0x33) << 1) - (skipSeed ^ 0x33))
                                                                                % 128;
                                                                        continue;
                                                                    }
                                                                    int addSeed = fieldFlag;
                                                                    min = (((addSeed | 0x27) << 1) - (addSeed ^ 0x27))
                                                                            % 128;
                                                                    listReady: {
                                                                        try {
                                                                            if (false) {
                                                                                throw (NoSuchAlgorithmException) null;
                                                                            }
                                                                            // cFieldsList is created at the first match and
                                                                            // reused afterwards, so every match in this call
                                                                            // goes into one list.
                                                                            if (cFieldsList != null) {
                                                                                break listReady;
                                                                            }
                                                                            cFieldsList = new ObjectList<>();
                                                                        } catch (NoSuchAlgorithmException thrown) {
                                                                            digestError = thrown;
                                                                            break;
                                                                        }
                                                                        int listSeed = min;
                                                                        int listToggled = listSeed ^ 0x65;
                                                                        int listDoubled = (listSeed & 0x65) << 1;
                                                                        fieldFlag = ((listToggled & listDoubled) + (listDoubled | listToggled)) % 128;
                                                                    }
                                                                    try {
                                                                        if (false) {
                                                                            throw (NoSuchAlgorithmException) null;
                                                                        }
                                                                        int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                                                                        char nameClassKey = (char) TextUtils.indexOf("", "", 0);
                                                                        int gidForName = android.os.Process.getGidForName("");
                                                                        Object[] nameClassOut = new Object[1];
                                                                        decodeChars((keyRepeatDelay >> 16) + 30, nameClassKey,
                                                                                7 - gidForName, nameClassOut);
                                                                        Class<?> nameClass = Class.forName((String) nameClassOut[0]);
                                                                        int redOffset = Color.red(0);
                                                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                        char nameFieldKey = (char) ((elapsedRealtime < 0L ? -1
                                                                                : elapsedRealtime == 0L ? 0 : 1) + 61299);
                                                                        float complexToFraction = TypedValue.complexToFraction(0,
                                                                                0.0F, 0.0F);
                                                                        Object[] nameFieldOut = new Object[1];
                                                                        decodeChars(11 - redOffset, nameFieldKey,
                                                                                38 - (complexToFraction > 0.0F ? 1
                                                                                : complexToFraction == 0.0F ? 0 : -1),
                                                                                nameFieldOut);
                                                                        // resolved is whatever IntegrityChecker.AuthMode
                                                                        // returns for the entry's string field. It becomes
                                                                        // the tail of the pair key.
                                                                        String resolved = IntegrityChecker.AuthMode(context,
                                                                                (String) nameClass.getField((String) nameFieldOut[0])
                                                                                .get(entry));
                                                                        int trimmedOffset = TextUtils.getTrimmedLength("");
                                                                        char labelClassKey = (char) TextUtils.getTrimmedLength("");
                                                                        int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                                                                        Object[] labelClassOut = new Object[1];
                                                                        decodeChars(trimmedOffset + 30, labelClassKey,
                                                                                8 - (scrollBarFadeDuration >> 16), labelClassOut);
                                                                        Class labelClass = Class.forName((String) labelClassOut[0]);
                                                                        float minVolume = AudioTrack.getMinVolume();
                                                                        char labelFieldKey = (char) (61300
                                                                                - TextUtils.getOffsetBefore("", 0));
                                                                        float fraction = TypedValue.complexToFraction(0,
                                                                                0.0F, 0.0F);
                                                                        Object[] labelFieldOut = new Object[1];
                                                                        decodeChars((minVolume > 0.0F ? 1
                                                                                : minVolume == 0.0F ? 0 : -1) + 11, labelFieldKey,
                                                                                38 - (fraction > 0.0F ? 1
                                                                                : fraction == 0.0F ? 0 : -1),
                                                                                labelFieldOut);
                                                                        // The key joins a second field of entry, a short
                                                                        // decoded separator and resolved, in that order. The
                                                                        // paired value is the expected string, not the
                                                                        // computed hash.
                                                                        String key = (String) labelClass.getField((String) labelFieldOut[0])
                                                                                .get(entry) + decodeText(true, 1, 234,
                                                                                "", 2).intern() + resolved;
                                                                        // The pair is added once for each matching
                                                                        // signature, so an entry with two matching
                                                                        // signatures contributes two pairs.
                                                                        cFieldsList.AuthResultCode(new StringPair(key, expectedHash));
                                                                    } catch (NoSuchAlgorithmException thrown) {
                                                                        digestError = thrown;
                                                                        break;
                                                                    }
                                                                    int doneSeed = fieldFlag;
                                                                    min = ((doneSeed & ~0x39 | ~doneSeed & 0x39)
                                                                            + ((doneSeed & 0x39) << 1)) % 128;
                                                                    // Any match sets 2048 as the settings flag, and
                                                                    // later matches keep it.
                                                                    settingsFlag = 2048;
                                                                }
                                                                // This point is reached both after a match and when
                                                                // the expected values run out, so after a match the
                                                                // remaining values are not tried for this signature.
                                                                // The index grows by one: nextSum is signatureIndex
                                                                // + 23 and the masked form subtracts 22, so 0 gives
                                                                // 23 and then 1.
                                                                int nextBits = signatureIndex & 0x17;
                                                                int nextHigh = -(-(signatureIndex ^ 0x17 | nextBits));
                                                                int nextSum = (nextBits & nextHigh) + (nextBits | nextHigh);
                                                                int nextMasked = nextSum & ~0x15;
                                                                signatureIndex = nextMasked + (nextSum ^ 0xffffffea | nextMasked);
                                                                int loopCounter = fieldFlag + 99;
                                                                min = loopCounter % 128;
                                                                int loopBranch = loopCounter % 2;
                                                                continue signatureLoop;
                                                            }
                                                            break;
                                                        }
                                                        // The normal end of the signature loop, when
                                                        // signatureIndex reaches length, skips the
                                                        // AuthException 127 below.
                                                        break checkedSignatures;
                                                    }
                                                }
                                                // Reached only when a NoSuchAlgorithmException has
                                                // left the signature loop or the setup before it.
                                                throw new AuthException(127, (String) null);
                                            }
                                        }
                                        int tailSeed = min;
                                        int tailSum = ((tailSeed | 0x5b) << 1) - (tailSeed ^ 0x5b);
                                        fieldFlag = tailSum % 128;
                                        if (tailSum % 2 != 0) {
                                            int half = 4 / 2;
                                        }
                                        int tailCheck = ((tailSeed | 0x37) << 1) - (tailSeed ^ 0x37);
                                        int tailState = tailCheck % 128;
                                        fieldFlag = tailState;
                                        if (tailCheck % 2 != 0) {
                                            ((PackageSignatureChecker) null).superHashCode();
                                            throw null;
                                        }
                                        // With fillAuthParams, the scan stops after the first
                                        // entry that leaves the list holding exactly one pair. A
                                        // list that already holds two or more pairs never triggers
                                        // the stop, and without the flag every entry is visited.
                                        if (fillAuthParams && cFieldsList != null) {
                                            int stopBits = tailState | 0x41;
                                            int stopDoubled = stopBits << 1;
                                            int stopNegated = -(~(tailState & 0x41) & stopBits);
                                            min = ((stopDoubled ^ stopNegated) + ((stopNegated & stopDoubled) << 1)) % 128;
                                            if (cFieldsList.AuthInput() == 1) {
                                                int stopSeed = fieldFlag;
                                                int stopSum = (stopSeed ^ 6) + ((stopSeed & 6) << 1);
                                                min = (~stopSum + (stopSum << 1)) % 128;
                                                break scanned;
                                            }
                                        }
                                    }
                                    // Advances fieldFlag before the next entry. Entries skipped by
                                    // the bit-0 test or by a null signature array also pass
                                    // through here.
                                    int nextSeed = min;
                                    fieldFlag = (((nextSeed | 0x33) << 1) - (nextSeed ^ 0x33)) % 128;
                                    continue;
                                }
                                // An entry whose first field is null ends the whole call with
                                // AuthException 106 rather than being skipped.
                                throw new AuthException(106, (String) null);
                            }
                        }
                        // The settings are built both after the early stop and after the last
                        // entry. The builder receives the flag 0 or 2048, and then 2097152
                        // (0x200000) together with the pair list, which may be null.
                        AuthSettings settings = new AuthSettings.Builder().valueOf(settingsFlag).values(2097152, cFieldsList).valueOf();
                        // Once the settings are built, values() is called on the pair list when it
                        // is not empty. A null or empty list skips the call.
                        if (cFieldsList != null) {
                            int resultSeed = min;
                            int resultBits = resultSeed & 0x77;
                            int resultSum = resultBits + (resultSeed ^ 0x77 | resultBits);
                            fieldFlag = resultSum % 128;
                            if (resultSum % 2 != 0) {
                                int size = cFieldsList.AuthInput();
                                int zeroDivision = 48 / 0;
                                if (size > 0) {
                                    min = (-2 - ~(fieldFlag + 118)) % 128;
                                    cFieldsList.values();
                                    min = (-2 - ~(fieldFlag + 4)) % 128;
                                }
                            } else if (cFieldsList.AuthInput() > 0) {
                                min = (-2 - ~(fieldFlag + 118)) % 128;
                                cFieldsList.values();
                                min = (-2 - ~(fieldFlag + 4)) % 128;
                            }
                        }
                        int returnCounter = fieldFlag + 45;
                        min = returnCounter % 128;
                        if (returnCounter % 2 == 0) {
                            int zeroDivision = 98 / 0;
                        }
                        return settings;
                    }
                }
                // Reached through break failed, when the unwrap lookup itself threw. That error's
                // cause is preferred over the error itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // A null object from the first reflective call on context ends up here.
            throw new AuthException(101, (String) null);
        } catch (Throwable failure) {
            // An AuthException thrown in the body also passes through rethrow, so callers receive
            // it unchanged, with its original code.
            throw rethrow(failure);
        }
    }

    /**
     * Shifts each character, rotates the result left by {@code byteShift}
     * and optionally reverses it.
     */
    private static String decodeText(boolean reverse, int byteShift, int offset, String str,
                                     int len) {
        // Each character becomes chrs[i] + offset - step, truncated to 16 bits, so str must have
        // at least len characters.
        char[] chrs = (char[]) (str != null ? str.toCharArray() : str);
        char[] result = new char[len];
        int j = 0;

        for (int i = 0; i < len; i++) {
            // With step at 189, an offset of 290 raises each character by 101 and an offset of 234
            // raises it by 45.
            result[i] = (char) (chrs[i] + offset);
            result[i] = (char) (result[i] - step);
            // fieldFlag does not change inside this method, so every pass stores the same value in
            // min.
            min = (fieldFlag + 23) % 128;
        }

        // Rotates left by byteShift. For len 5 and shift 2, abcde becomes cdeab; byteShift must
        // not exceed len, and a value of 0 or less leaves the order unchanged.
        if (byteShift > 0) {
            char[] shifted = new char[len];
            System.arraycopy(result, 0, shifted, 0, len);
            // The first byteShift characters are copied to the end and the rest to the front. Both
            // copies read from the snapshot, so no character is overwritten before it has been
            // moved.
            System.arraycopy(shifted, 0, result, len - byteShift, byteShift);
            System.arraycopy(shifted, byteShift, result, 0, len - byteShift);
        }

        // Reversal runs after the rotation, so with both steps abcde and shift 2 ends as baedc.
        if (reverse) {
            min = (fieldFlag + 83) % 128;
            char[] reversed = new char[len];
            while (j < len) {
                reversed[j] = result[len - j - 1];
                j++;
                min = (fieldFlag + 59) % 128;
            }
            result = reversed;
        }
        return new String(result);
    }

    /** Decrypts the packed key pairs with {@code intTable} and returns the first {@code strlen} characters. */
    private static String buildString(int[] keys, int strlen) {

        // Two ints yield four characters, so the buffer holds twice keys.length characters. keys
        // must have even length, and strlen must not exceed keys.length * 2.
        char[] chrs = new char[keys.length << 1];
        // All pairs in one call share this copy, so any change BlockCipher makes to it carries
        // from one pair to the next within the call.
        int[] keyTts = (int[]) intTable.clone();

        for (int i = 0; i < keys.length; i += 2) {
            fieldFlag = (min + 53) % 128;
            int v1 = keys[i];
            int v2 = keys[i + 1];
            // Each int is split into its high and low 16 bits. For example, the ints 0x00410042
            // and 0x00430044 give the block 0x41, 0x42, 0x43, 0x44 before decryption.
            char[] v = new char[]{
                    (char) (v1 >> 16),
                    (char) v1,
                    (char) (v2 >> 16),
                    (char) v2
            };
            BlockCipher.AuthInput(v, keyTts, false);
            // The pair at index i, which steps by 2, writes characters 2i to 2i+3. So the pairs at
            // i = 0 and i = 2 fill positions 0..3 and 4..7.
            chrs[i << 1] = v[0];
            chrs[(i << 1) + 1] = v[1];
            chrs[(i << 1) + 2] = v[2];
            chrs[(i << 1) + 3] = v[3];

        }
        // Only the first strlen characters are kept, and anything beyond them is dropped.
        String text = new String(chrs, 0, strlen);
        int counter = min + 33;
        fieldFlag = counter % 128;
        if (counter % 2 != 0) {
            ((PackageSignatureChecker) null).superHashCode();
            throw null;
        }
        return text;
    }

    /** Collects the expected values from the auth parameters. */
    private static ObjectList<String> readParams(AuthParams params) throws AuthException {
        int state = min + 29;
        fieldFlag = state % 128;
        if (state % 2 != 0) {
            ((PackageSignatureChecker) null).superHashCode();
            throw null;
        }
        // A null params and a null or empty parameter map both end in AuthException 126, so
        // callers cannot tell these cases apart by code.
        if (params == null) {
            throw new AuthException(126, (String) null);
        }

        // The map is fetched with AuthParamKey.values. Only its values, not its keys, become
        // expected entries, in the map's iteration order.
        Map<String, String> authParams = params.AuthMode(AuthParamKey.values);
        if (authParams != null) {
            fieldFlag = (-2 - ~(min + 66)) % 128;
            if (!authParams.isEmpty()) {
                ObjectList<String> tmpParams = new ObjectList<>();
                Iterator<Map.Entry<String, String>> aParamsEntries = authParams.entrySet().iterator();
                int seed = fieldFlag;
                int masked = seed & 0x53;
                int mixed = seed ^ 0x53 | masked;
                min = ((masked & mixed) + (mixed | masked)) % 128;
                while (aParamsEntries.hasNext()) {
                    int loopSeed = fieldFlag;
                    int loopBits = loopSeed & 3;
                    int loopSum = ((loopSeed | 3) & ~loopBits) - ~(loopBits << 1) - 1;
                    min = loopSum % 128;
                    if (loopSum % 2 == 0) {
                        Map.Entry<String, String> entry = aParamsEntries.next();
                        ((PackageSignatureChecker) null).superHashCode();
                        throw null;
                    }
                    Map.Entry<String, String> entry = aParamsEntries.next();
                    // A null map entry is skipped, but a null value inside an entry is still added
                    // to the list.
                    if (entry != null) {
                        tmpParams.AuthResultCode(entry.getValue());
                        int addSeed = fieldFlag;
                        int addBits = addSeed & 0x3b;
                        int addHigh = -(-(addSeed ^ 0x3b | addBits));
                        min = ((addBits & addHigh) + (addHigh | addBits)) % 128;
                    }
                    int nextSeed = min;
                    fieldFlag = ((nextSeed & 0x43) + (nextSeed | 0x43)) % 128;
                }
                int endSeed = fieldFlag;
                int endBits = endSeed & 0x35;
                min = (endBits + (endSeed ^ 0x35 | endBits)) % 128;
                return tmpParams;
            }
        }
        throw new AuthException(126, (String) null);
    }

    /**
     * Called from the static initializer to fill charTable and step2, both of which decodeChars
     * reads on every call.
     */
    static void initState() {
        charTable = new char[]{};
        step2 = -2018815891361757935L;
    }

    /**
     * Called from the static initializer before initState. Afterwards byteTable is non-null, so
     * decodeName takes its else branch.
     */
    static void initBytes() {
        byteTable = new byte[]{};
        byteSeed = 125;
    }

    /** Builds a name from running sums over {@code byteTable}. */
    private static void decodeName(short length, short start, short base, Object[] out) {
        byte[] table = byteTable;
        // The size is four bytes per unit of length plus one. For example, length 0 gives 1 byte
        // and length 2 gives 9.
        int size = length * 4 + 1;
        // index is increased before each read, so the first table read is at start + 5, and the
        // last byte is written without a further read.
        int index = start + 4;
        int value = base + 103;
        byte[] bytes = new byte[size];
        int pos;
        // The null branch adds size to the starting value, while the else branch leaves it at base
        // + 103.
        if (table == null) {
            value += size;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            // Each byte is the running sum so far, truncated to 8 bits, so successive bytes differ
            // by the table entries read.
            bytes[pos] = (byte) value;
            index++;
            if (next == size) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char with a zero high byte. Negative bytes therefore become chars from 0x80 to
                // 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            pos = next;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is, checked or
        // not. The RuntimeException return type lets callers write throw rethrow(x) to end a path.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
