/*
 * Runs a device and app integrity check for a Context and returns AuthSettings describing what it
 * found. checkSafetyNet validates the Context and configFlags, then reflectively obtains an object
 * from the Context, looks up a named entry on it and reads a boolean field; a missing entry or a
 * false field ends the check with flag 32768. Otherwise it asks Google Play Services whether app
 * verification is on, and if it is, checkHarmfulApps lists harmful apps, each SafetyNet task
 * waited on for at most 2500 ms. Names for the reflection come from decrypt, decodeLiteral and
 * decodeMethodName, which read the tables and keys set by initTable and initKeys in the static
 * initializer. The static counters state and mode are advanced by arithmetic at many steps and
 * shared by the checking and decoding methods, so the order of calls changes their values.
 */
package util.auth;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import util.app.state.AuthException;
import util.app.state.AuthSettings;
import util.app.state.ObjectList;
import util.app.state.StringPair;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher.MixHelper;
import util.auth.cipher.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SafetyNetChecker {

    /**
     * Byte deltas read by decodeMethodName, starting from a position derived from its offset
     * argument; set by initTable.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * Source of chars for decodeLiteral when tableBytes is null; entries are XORed with the long
     * constant before use.
     */
    private static short[] shortTable;
    /**
     * Passed as the third argument of the reflected call that produces the first char in
     * decodeLiteral.
     */
    private static int serviceCode;
    /**
     * When non-null, decodeLiteral reads lengths and char deltas from it instead of shortTable,
     * each byte XORed with the long constant so only its low 8 bits count.
     */
    private static byte[] tableBytes;
    /**
     * Added to offsets in decodeLiteral after XOR with the long constant; only the low 32 bits of
     * that XOR survive the int cast.
     */
    private static int configKey;
    private static int supportKey;
    /**
     * Counter shared with mode; each update adds a constant to one of them and reduces the sum
     * modulo 128, and several branches test the sum's parity.
     */
    private static int state;
    private static int mode;
    private static int secret;
    /**
     * Only the low 16 bits of longKey reach decrypt's output, since the XOR there is narrowed to
     * char.
     */
    private static long longKey;
    private static char charKey;

    static {
        // initTable and initKeys run before any method can read the tables, and the counters start
        // with state 0 and mode 1.
        initTable();
        initKeys();
        state = 0;
        mode = 1;
        secret = 0;
        longKey = -8211682497840428535L;
        charKey = '\0';
    }

    /**
     * Returns settings built from the first finding: flag 32768 when the looked-up entry is
     * missing or its boolean field is false, 8192 when app verification is off, 16384 when Play
     * Services is unavailable or the verification query fails, and otherwise the result of
     * checkHarmfulApps. Any throwable, checked or not, leaves through rethrow unchanged.
     */
    public static AuthSettings checkSafetyNet(Context context, int configFlags) throws AuthException {
        try {
            // Masked sums here reduce to plain additions, since (x & k) + (x | k) and 2(x | k) -
            // (x ^ k) both equal x + k; entrySum is mode + 115, so with the initial mode 1 it is
            // 116 and state becomes 116.
            int entry = mode;
            int entryBoth = entry & 0x73;
            int entryShifted = (entry ^ 0x73 | entryBoth) << 1;
            int entryNeg = -((entry | 0x73) & ~entryBoth);
            int entrySum = (entryShifted ^ entryNeg) + ((entryNeg & entryShifted) << 1);
            state = entrySum % 128;
            int entryParity = entrySum % 2;
            int flags = 0;
            if (entryParity != 0) {
                int trap = 5 / 0;
            }
            // A null Context fails with code 103 before any flag is examined.
            if (context == null) {
                throw new AuthException(103, (String) null);
            }
            // IntegrityChecker.checkFlags is given the flags before any of them are read here.
            IntegrityChecker.checkFlags(configFlags);
            // Any bit in 0x7f0000 leads into the permission test below; otherwise only the
            // counters move.
            if ((0x7f0000 & configFlags) != 0) {
                int before = state;
                mode = (before + 63) % 128;
                // added is before + 84 and doubled is added - 1, so mode ends as (state + 83) %
                // 128 and the parity of doubled picks the test; state 116 gives 199, which is odd
                // and reduces to 71.
                int added = (before & 0x54) + (before | 0x54);
                int doubled = ~added + (added << 1);
                int reduced = doubled % 128;
                mode = reduced;
                boolean allowed;
                if (doubled % 2 == 0) {
                    int flipped = ~configFlags & 0x400000 | ~0x400000 & configFlags;
                    int kept = configFlags & 0x400000;
                    allowed = (flipped ^ kept | flipped & kept) != 0;
                } else {
                    // In this branch the flags must include 0x400000: configFlags 0x010000 gives
                    // allowed false, and the check stops with code 119.
                    allowed = (configFlags & 0x400000) != 0;
                }
                if (!allowed) {
                    // The counter expression reduces to reduced + 79 before the modulo.
                    state = (-2 - ~(((reduced | 0x50) << 1) - (reduced ^ 0x50))) % 128;
                    throw new AuthException(119, (String) null);
                }
            } else {
                // next is mode + 89 and sum is next + 87, each reduced modulo 128.
                int before = mode;
                int next = (((before | 0x59) << 1) - (before ^ 0x59)) % 128;
                state = next;
                int both = next & 0x57;
                int merged = -(-(next ^ 0x57 | both));
                int sum = (both & merged) + (both | merged);
                mode = sum % 128;
                int parity = sum % 2;
            }
            // state becomes mode + 41 and mode becomes state + 79, each modulo 128.
            int afterFlags = (mode + 41) % 128;
            state = afterFlags;
            int afterBoth = afterFlags & 0x4f;
            mode = (afterBoth + (afterFlags ^ 0x4f | afterBoth)) % 128;
            Object packageManager;
            try {
                // The class and method names are resolved at run time and the no-argument method
                // is invoked on the Context; its result is the object every later lookup in this
                // method runs on.
                packageManager = Class.forName(decrypt("", 698122134,
                        "",
                        '\0', "").intern())
                        .getMethod(decrypt("", -737566878,
                        "",
                        '\u943e', "").intern(), null).invoke(context, null);
            } catch (Throwable e) {
                // unwrap the exception thrown by the invoked method
                Throwable cause;
                try {
                    // These framework calls take fixed arguments and only shift decodeLiteral's
                    // inputs, which yield the name of a no-argument Throwable method; it is
                    // invoked on e and a non-null result is thrown in place of e.
                    byte key = (byte) ExpandableListView.getPackedPositionType(0L);
                    short shift = (short) (-97 - MotionEvent.axisFromString(""));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                    Object[] out = new Object[1];
                    decodeLiteral(key, shift, -8 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            -646915028 - (doubleTapTimeout >> 16), 1782928509 - lastIndexOf, out);
                    cause = (Throwable) Throwable.class.getMethod((String) out[0], null).invoke(e, null);
                } catch (Throwable inner) {
                    // When building or invoking that method fails, its own cause is preferred over
                    // the wrapper, so callers see the underlying throwable.
                    Throwable innerCause = inner.getCause();
                    if (innerCause != null) {
                        throw innerCause;
                    }
                    throw inner;
                }
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null result ends the check with code 101.
            if (packageManager == null) {
                throw new AuthException(101, (String) null);
            }
            decrypt("", -691021402,
                    "",
                    '\u55a4', "").intern();
            try {
                // The decoded name and the value 0 are passed to a two-argument lookup on the
                // object from above; its catch rethrows the unwrapped cause, so a
                // PackageManager.NameNotFoundException from the lookup reaches the handler at the
                // end of this try.
                String packageName = decrypt("", -691021402,
                        "",
                        '\u55a4', "").intern();
                // state becomes mode + 85 modulo 128.
                int lookup = mode;
                int lookupBoth = lookup & 0x55;
                state = (((lookup ^ 0x55 | lookupBoth) << 1) - ~-((lookup | 0x55) & ~lookupBoth) - 1) % 128;
                Object packageInfo;
                try {
                    Object[] args = new Object[2];
                    args[1] = 0;
                    args[0] = packageName;
                    packageInfo = Class.forName(decrypt("", -730076261,
                            "",
                            '\0', "").intern())
                            .getMethod(decrypt("", 0,
                            "",
                            '\u6500', "").intern(), String.class, int.class)
                            .invoke(packageManager, args);
                } catch (Throwable e) {
                    Throwable cause;
                    try {
                        byte key = (byte) View.MeasureSpec.getSize(0);
                        short shift = (short) (-96 - KeyEvent.keyCodeFromString(""));
                        int indexOf = TextUtils.indexOf("", '0', 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int touchSlop = ViewConfiguration.getTouchSlop();
                        Object[] out = new Object[1];
                        decodeLiteral(key, shift, -9 - indexOf,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                - 646915028, (touchSlop >> 8) + 1782928510, out);
                        cause = (Throwable) Throwable.class.getMethod((String) out[0], null).invoke(e, null);
                    } catch (Throwable inner) {
                        Throwable innerCause = inner.getCause();
                        if (innerCause != null) {
                            throw innerCause;
                        }
                        throw inner;
                    }
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null lookup result fails with code 105.
                if (packageInfo == null) {
                    throw new AuthException(105, (String) null);
                }
                // A field named by decrypt is read from the lookup result; a boolean field is then
                // read from that value using the class and field names decodeLiteral produces
                // below.
                Object infoValue = Class.forName(decrypt("", 0,
                        "",
                        '\u64ac', "").intern())
                        .getField(decrypt("", -1600815827,
                        "",
                        '\uf353', "").intern()).get(packageInfo);
                // As above, the framework values only shift decodeLiteral's arguments; the decoded
                // string is loaded with Class.forName.
                byte key = (byte) View.MeasureSpec.getSize(0);
                short shift = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 50);
                int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                float length = PointF.length(0.0F, 0.0F);
                Object[] out = new Object[1];
                decodeLiteral(key, shift, 18 - (doubleTapTimeout >> 16), -646915021 - (scrollDefaultDelay >> 16),
                        1782928504 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), out);
                Class<?> infoClass = Class.forName((String) out[0]);
                byte fieldKey = (byte) Color.green(0);
                short fieldShift = (short) (TextUtils.indexOf("", '0', 0) - 61);
                int deadChar = KeyEvent.getDeadChar(0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int lastIndexOf = TextUtils.lastIndexOf("", '0');
                Object[] fieldOut = new Object[1];
                decodeLiteral(fieldKey, fieldShift, deadChar - 9,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 646914989,
                        1782928507 - lastIndexOf, fieldOut);
                boolean enabled = infoClass.getField((String) fieldOut[0]).getBoolean(infoValue);
                // A false field sets flag 32768, which skips the Play Services queries below.
                if (!enabled) {
                    int check = state;
                    int checkBoth = check & 0x1b;
                    int checkSum = checkBoth - ~-(-(check ^ 0x1b | checkBoth)) - 1;
                    mode = checkSum % 128;
                    if (checkSum % 2 == 0) {
                        int trap = 94 / 0;
                    }
                    flags = 32768;
                }
                state = (mode + 41) % 128;
            } catch (PackageManager.NameNotFoundException e) {
                // A missing entry is reported the same way as a false field, as flag 32768, rather
                // than as an exception.
                flags = 32768;
            }
            // Any nonzero flag returns at once with that flag and key 4194304 paired with null, so
            // Play Services is never queried.
            if (flags != 0) {
                AuthSettings settings = new AuthSettings.Builder().valueOf(flags).values(4194304, null).valueOf();
                int exit = mode;
                int exitBoth = exit & 0x2b;
                int exitOr = -(-(exit | 0x2b));
                int exitSum = (exitBoth & exitOr) + (exitOr | exitBoth);
                state = exitSum % 128;
                if (exitSum % 2 != 0) {
                    throw null;
                }
                return settings;
            }
            AuthSettings settings;
            // 0 is ConnectionResult.SUCCESS; any other status yields flag 16384 without calling
            // SafetyNet.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
                int avail = state;
                int availBoth = avail & 0x33;
                int availShifted = (avail ^ 0x33 | availBoth) << 1;
                int availNeg = -((avail | 0x33) & ~availBoth);
                mode = ((availShifted & availNeg) + (availNeg | availShifted)) % 128;
                SafetyNetClient client = SafetyNet.getClient(context);
                // The answer decides whether harmful apps are listed at all.
                Task<SafetyNetApi.VerifyAppsUserResponse> task = client.isVerifyAppsEnabled();
                try {
                    // Tasks.await blocks for up to 2500 ms and throws IllegalStateException on the
                    // main thread, which propagates, so this method must run on a background
                    // thread; a timeout or failure is swallowed and shows up below as an
                    // unsuccessful task.
                    Tasks.await(task, 2500L, TimeUnit.MILLISECONDS);
                    int waited = state;
                    int waitedFlip = waited ^ 0x65;
                    mode = (((waited & 0x65 | waitedFlip) << 1) - waitedFlip) % 128;
                } catch (ExecutionException | InterruptedException | TimeoutException e) {
                    // the task outcome is checked below
                }
                // A task still running after the timeout is not successful, so a slow answer is
                // treated like a failed one and yields flag 16384.
                if (task.isSuccessful()) {
                    state = (mode + 59) % 128;
                    if (task.getResult().isVerifyAppsEnabled()) {
                        int before = mode;
                        state = ((before ^ 0x15) + ((before & 0x15) << 1)) % 128;
                        // checkHarmfulApps reuses this SafetyNetClient and the caller's
                        // configFlags.
                        settings = checkHarmfulApps(context, configFlags, client);
                        int harm = mode;
                        int harmBoth = harm & 0x2d;
                        int harmRest = (harm | 0x2d) & ~harmBoth;
                        int harmCarry = -(-(harmBoth << 1));
                        state = ((harmRest & harmCarry) + (harmRest | harmCarry)) % 128;
                    } else {
                        // Verification turned off gives flag 8192 and key 4194304 with null.
                        settings = new AuthSettings.Builder().valueOf(8192).values(4194304, null).valueOf();
                        int off = mode;
                        state = ((off ^ 0x6e) + ((off & 0x6e) << 1) - 1) % 128;
                    }
                    int done = mode;
                    int doneSum = (done ^ 0x1e) + ((done & 0x1e) << 1);
                    state = (~doneSum + (doneSum << 1)) % 128;
                } else {
                    settings = new AuthSettings.Builder().valueOf(16384).values(4194304, null).valueOf();
                    int failed = mode + 108;
                    state = (~failed + (failed << 1)) % 128;
                }
                int verified = mode;
                int verifiedSum = (verified & 0x41) + (verified | 0x41);
                state = verifiedSum % 128;
                int verifiedParity = verifiedSum % 2;
            } else {
                settings = new AuthSettings.Builder().valueOf(16384).values(4194304, null).valueOf();
                int missing = state;
                int missingFlip = missing ^ 0x53;
                int missingCarry = -(-((missing & 0x53) << 1));
                mode = ((missingFlip ^ missingCarry) + ((missingCarry & missingFlip) << 1)) % 128;
            }
            int last = mode;
            int lastBoth = last & 3;
            state = (lastBoth - ~(last ^ 3 | lastBoth) - 1) % 128;
            return settings;
        } catch (Throwable undeclared) {
            // Reflection surfaces many checked types; rethrow lets each leave unchanged although
            // only AuthException is declared.
            throw rethrow(undeclared);
        }
    }

    // decodes an obfuscated string literal
    private static String decrypt(String seed, int offset, String data, char first, String keyText) {
        Object dataValue = data;
        Object seedValue = seed;
        char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
        int index = 0;
        if (data != null) {
            // Converting data also advances the counters: mode becomes state + 93 modulo 128, and
            // converting seed below sets state to mode + 23.
            int step = state + 93;
            mode = step % 128;
            if (step % 2 == 0) {
                dataValue = data.toCharArray();
                int trap = 21 / 0;
            } else {
                dataValue = data.toCharArray();
            }
        }
        char[] dataChars = (char[]) dataValue;
        if (seed != null) {
            int step = mode + 23;
            state = step % 128;
            if (step % 2 != 0) {
                seedValue = seed.toCharArray();
                int trap = 89 / 0;
            } else {
                seedValue = seed.toCharArray();
            }
        }
        // Both state arrays are clones, so mixing writes only to these copies; first is XORed into
        // mixState[0] and offset added to keyState[2] before mixing starts.
        char[] mixState = (char[]) ((char[]) seedValue).clone();
        char[] keyState = (char[]) keyChars.clone();
        mixState[0] = (char) (first ^ mixState[0]);
        keyState[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            MixHelper.mix(mixState, keyState, index);
            // The XOR is computed as long and narrowed to char, so only the low 16 bits of the
            // keys matter; a data char 0x0041 XORed with a total of 0x10003 gives 0x0042.
            result[index] = (char) (int) (dataChars[index] ^ mixState[(index + 3) % 4] ^ longKey ^ secret ^ charKey);
        }
        return new String(result);
    }

    /**
     * Builds a string into out[0]: a length comes from a reflected static method and may be
     * re-read from the tables, the first char comes from another reflected call, and each
     * following char is a delta from the previous one. Reflected methods are cached in
     * ReflectionCache.cache under fixed int keys, so each is looked up once and reused.
     */
    private static void decodeLiteral(byte key, short shift, int lengthSeed, int offset, int builderSeed, Object[] out) {
        try {
            CharIntHolder holder = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            int lengthKey = supportKey;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthSeed;
                Object method = ReflectionCache.cache.get(-1271781976);
                // On a cache miss the class comes from ReflectionCache.loadClass with
                // framework-derived arguments and the method name from decodeMethodName; the
                // result is stored under the same key the table branch below uses.
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 19,
                            (char) (android.os.Process.myTid() >> 22),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 129);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                    method = type.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionCache.cache.put(-1271781976, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection reports failures of the called method wrapped; the cause, when
                // present, is thrown instead.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // A length of -1 means the real length is read from the tables, and fromTable then
            // adds 1 to the start index.
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                // Each byte is mapped through a reflected int-to-Byte method into a new array;
                // tableBytes itself is not changed.
                byte[] table = tableBytes;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        byte value = table[j];
                        byte mapped;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.cache.get(734945441);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 19,
                                        (char) (View.resolveSize(0, 0) + 53851), TextUtils.indexOf("", "", 0) + 54))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(734945441, method);
                            }
                            mapped = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[j] = mapped;
                    }
                    table = decoded;
                }
                if (table != null) {
                    byte[] rawTable = tableBytes;
                    int offsetKey = configKey;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetKey;
                        args[0] = offset;
                        Object method = ReflectionCache.cache.get(-1271781976);
                        if (method == null) {
                            int classIndex = Color.alpha(0) + 19;
                            char classChar = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(classIndex, classChar,
                                    130 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.cache.put(-1271781976, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The byte at the reflected index, XORed with the long constant and narrowed,
                    // is added to the low 32 bits of supportKey XOR the constant and narrowed to
                    // byte again, so the length stays within -128 to 127.
                    count = (byte) ((byte) (int) (rawTable[index] ^ 0xd06b02aee98b9157L)
                            + (int) (supportKey ^ 0xd06b02aee98b9157L));
                } else {
                    // Without a byte table the length comes from shortTable at offset plus the
                    // configKey term, narrowed to short.
                    count = (short) ((short) (int) (shortTable[offset
                            + (int) (configKey ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                            + (int) (supportKey ^ 0xd06b02aee98b9157L));
                }
            }
            // A length of zero or less skips all decoding, and out[0] receives the unfilled
            // builder's string.
            if (count > 0) {
                // holder.index starts at the last position to read, since the loop walks the table
                // downward: offset 10, count 3 and a configKey term of 5 give 10 + 3 - 2 + 5 +
                // fromTable, that is 16 or 17.
                holder.index = offset + count - 2 + (int) (configKey ^ 0xd06b02aee98b9157L) + fromTable;
                int seedKey = serviceCode;
                Object target;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedKey;
                    args[1] = builderSeed;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(-1508945863);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                321 - View.resolveSize(0, 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.cache.put(-1508945863, method);
                    }
                    // The reflected call receives holder, builderSeed, serviceCode and builder;
                    // its return value is used as the StringBuilder, and holder.current after the
                    // call is appended as the first char.
                    target = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) target).append(holder.current);
                holder.previous = holder.current;
                byte[] table = tableBytes;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        decoded[j] = (byte) (int) (table[j] ^ 0xd06b02aee98b9157L);
                    }
                    table = decoded;
                }
                // hasTable picks the byte source tableBytes or the short source shortTable for the
                // remaining chars.
                int hasTable = table != null ? 1 : 0;
                holder.count = 1;
                // holder.count starts at 1 because the first char is already appended; each
                // further char is the previous one plus ((value + shift) ^ key), narrowed to char,
                // so previous 100, value 3, shift -1 and key 1 give 100 + (2 ^ 1) = 103.
                while (holder.count < count) {
                    if (hasTable != 0) {
                        byte value = (byte) (int) (tableBytes[holder.index--] ^ 0xd06b02aee98b9157L);
                        holder.current = (char) (holder.previous + ((byte) (value + shift) ^ key));
                    } else {
                        short value = (short) (int) (shortTable[holder.index--] ^ 0xd06b02aee98b9157L);
                        holder.current = (char) (holder.previous + ((short) (value + shift) ^ key));
                    }
                    builder.append(holder.current);
                    holder.previous = holder.current;
                    holder.count++;
                }
            }
            // Callers pass a one-element array and read the string from index 0.
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lists apps SafetyNet marks harmful and records each as a StringPair of display name and
     * package name under key 4194304. A null Context fails with 103 and a null client with 131; a
     * failed or timed-out listing gives flag 16384, and an empty list leaves the builder with
     * nothing added.
     */
    private static AuthSettings checkHarmfulApps(Context context, int configFlags, SafetyNetClient client) throws AuthException {
        int entry = state;
        // entrySum is state + 105, stored in mode modulo 128.
        int entrySum = ((entry | 0x69) << 1) - (entry ^ 0x69);
        mode = entrySum % 128;
        if (entrySum % 2 == 0) {
            ((SafetyNetChecker) null).superHashCode();
            throw null;
        }
        if (context == null) {
            throw new AuthException(103, (String) null);
        }
        if (client == null) {
            throw new AuthException(131, (String) null);
        }
        int stopAfterFirst;
        // With bit 0x100 set, stopping after the first app also depends on the parity of state +
        // 97: state 10 gives 107, odd, so only one app is kept, while state 11 gives 108 and every
        // app is kept; without the bit every app is kept.
        if ((configFlags & 0x100) != 0) {
            int marked = ((entry ^ 0x61 | entry & 0x61) << 1) - ~-(entry & ~0x61 | ~entry & 0x61) - 1;
            mode = marked % 128;
            if (marked % 2 != 0) {
                stopAfterFirst = 1;
            } else {
                stopAfterFirst = 0;
            }
        } else {
            int flipped = entry & ~0x77 | ~entry & 0x77;
            int carry = -(-((entry & 0x77) << 1));
            mode = ((flipped ^ carry) + ((flipped & carry) << 1)) % 128;
            stopAfterFirst = 0;
        }
        Task task = client.listHarmfulApps();
        try {
            // Same 2500 ms wait as the verification query; a timeout leaves the task unsuccessful
            // and leads to flag 16384.
            Tasks.await(task, 2500L, TimeUnit.MILLISECONDS);
            int waited = mode;
            int waitedFlip = waited & ~0x6b | ~waited & 0x6b;
            int waitedCarry = (waited & 0x6b) << 1;
            state = ((waitedFlip & waitedCarry) + (waitedCarry | waitedFlip)) % 128;
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            // the task outcome is checked below
        }
        AuthSettings.Builder builder = new AuthSettings.Builder();
        if (task.isSuccessful()) {
            int done = state;
            int doneFlip = done ^ 0x61;
            int doneShifted = (done & 0x61 | doneFlip) << 1;
            int doneNeg = -doneFlip;
            int doneSum = ((doneShifted | doneNeg) << 1) - (doneShifted ^ doneNeg);
            mode = doneSum % 128;
            if (doneSum % 2 == 0) {
                ((SafetyNetApi.HarmfulAppsResponse) task.getResult()).getHarmfulAppsList().isEmpty();
                ((SafetyNetChecker) null).superHashCode();
                throw null;
            }
            List harmfulAppsList = ((SafetyNetApi.HarmfulAppsResponse) task.getResult()).getHarmfulAppsList();
            // An empty list leaves the builder untouched.
            if (!harmfulAppsList.isEmpty()) {
                int found = mode;
                int foundBoth = found & 0x3b;
                state = (((found | 0x3b) & ~foundBoth) + (foundBoth << 1)) % 128;
                Iterator iterator = harmfulAppsList.iterator();
                int listed = mode;
                state = ((listed & 1) + (listed | 1)) % 128;
                ObjectList<StringPair> apps = null;
                while (iterator.hasNext()) {
                    int step = mode;
                    int stepBoth = step & 0x53;
                    int stepSum = stepBoth - ~-(-(step ^ 0x53 | stepBoth)) - 1;
                    state = stepSum % 128;
                    if (stepSum % 2 != 0) {
                        IntegrityChecker.getAppName(context, ((HarmfulAppsData) iterator.next()).apkPackageName);
                        throw null;
                    }
                    HarmfulAppsData data = (HarmfulAppsData) iterator.next();
                    // IntegrityChecker.getAppName receives the Context and the package name; its
                    // result becomes the first half of the pair.
                    String appName = IntegrityChecker.getAppName(context, data.apkPackageName);
                    // The list is created on the first app, so apps stays null when no app is
                    // added.
                    if (apps == null) {
                        apps = new ObjectList<>();
                        int created = mode;
                        state = ((created & 0x68) + (created | 0x68) - 1) % 128;
                    }
                    apps.add(new StringPair(appName, data.apkPackageName));
                    // Without stop-after-first the loop moves to the next app; otherwise it breaks
                    // after recording this one.
                    if (stopAfterFirst == 0) {
                        int more = mode;
                        int moreBoth = more & 1;
                        int moreOr = more ^ 1 | moreBoth;
                        state = ((moreBoth & moreOr) + (moreOr | moreBoth)) % 128;
                        continue;
                    }
                    int stop = state;
                    int stopBoth = stop & 0x29;
                    int stopOr = stop ^ 0x29 | stopBoth;
                    mode = ((stopBoth & stopOr) + (stopOr | stopBoth)) % 128;
                    break;
                }
                if (apps != null) {
                    int counted = state;
                    mode = ((counted ^ 0x43) + ((counted & 0x43) << 1)) % 128;
                    // The flag value depends on the parity of state + 57: state 4 gives 61, odd,
                    // which selects 4096, while an odd state selects 24031; the collected list is
                    // stored under 4194304.
                    if (apps.size() > 0) {
                        int flagged = state;
                        int flaggedFlip = flagged ^ 0x39;
                        int flaggedCarry = (flagged & 0x39) << 1;
                        int flaggedSum = ((flaggedFlip | flaggedCarry) << 1) - (flaggedCarry ^ flaggedFlip);
                        mode = flaggedSum % 128;
                        builder.valueOf(flaggedSum % 2 == 0 ? 24031 : 4096).values(4194304, apps);
                    }
                }
            }
            int checked = mode;
            state = ((checked & 0x14) + (checked | 0x14) - 1) % 128;
        } else {
            // A failed listing gives flag 16384 with null under 4194304, matching a failed
            // verification query.
            builder.valueOf(16384).values(4194304, null);
            int failed = state;
            mode = ((failed ^ 0x6d) + ((failed & 0x6d) << 1)) % 128;
        }
        AuthSettings settings = builder.valueOf();
        int exit = mode + 42;
        int exitSum = ~exit + (exit << 1);
        state = exitSum % 128;
        if (exitSum % 2 != 0) {
            throw null;
        }
        return settings;
    }

    /**
     * Decodes a string with decrypt and interns it, moving mode to state + 125 before and state to
     * mode + 9 after, each modulo 128.
     */
    private static String readName() {
        int cur = state;
        int both = cur & 0x7d;
        int shifted = (cur ^ 0x7d | both) << 1;
        int neg = -((cur | 0x7d) & ~both);
        mode = ((shifted ^ neg) + ((neg & shifted) << 1)) % 128;
        String name = decrypt("", 0,
                "",
                '\0', "").intern();
        int after = mode;
        int afterBoth = after & 9;
        int afterShifted = (after ^ 9 | afterBoth) << 1;
        int afterNeg = -((after | 9) & ~afterBoth);
        state = ((afterShifted & afterNeg) + (afterNeg | afterShifted)) % 128;
        return name;
    }

    /**
     * Called first from the static initializer, so decodeMethodName's table is set before any
     * decoding.
     */
    static void initTable() {
        nameTable = new byte[]{};
        nameSeed = 162;
    }

    /**
     * Sets the keys and byte table decodeLiteral reads; runs second in the static initializer.
     */
    static void initKeys() {
        configKey = -821775741;
        supportKey = -376729273;
        serviceCode = 2083601086;
        tableBytes = new byte[]{};
    }

    /**
     * Builds lengthSeed * 2 + 1 bytes: the first is 71 - stepSeed * 5 and each next one subtracts
     * nameTable[position] from the previous, starting at position offsetSeed * 4 + 4 and moving
     * forward; with lengthSeed 0 the loop stores one byte and returns before reading the table.
     */
    private static void decodeMethodName(int lengthSeed, int offsetSeed, byte stepSeed, Object[] out) {
        byte[] table = nameTable;
        int value = 71 - stepSeed * 5;
        int position = offsetSeed * 4 + 4;
        int last = lengthSeed * 2;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            position++;
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) sets each char's high byte to 0, so every byte
                // becomes a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            int delta = -table[position];
            position++;
            value += delta;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type T lets a checked throwable escape without a
        // throws clause; the RuntimeException return type lets callers write throw rethrow(...) so
        // the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Returns Object.hashCode for this instance, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
