package detector;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpException;
import com.welrotec.idp.mobile.core.IdpSecurityDetectorException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.IntHolder;
import util.auth.cipher2.ValueHolder;
import o.MethodMarker;
import util.app.state.AuthException;
import util.app.state.AuthSettings;
import util.app.state.ObjectList;
import util.app.state.ResourceLoader;
import util.app.state.StringPair;

public final class ReflectionHelper {
    /**
     * Updated only by decodeChars, alternating with counterReady: each pass of its first loop sets
     * counter3 from counterReady plus 33, and each pass of its second loop sets counterReady from
     * counter3 plus 11, both modulo 128. The parity of counter3 picks which copy of the
     * per-character steps runs.
     */
    private static int counter3;
    /**
     * indexA, indexB, indexC and indexD are shared counters. Most methods set one of them to
     * another plus a constant, or to a bit-mixed value, taken modulo 128, and then branch on the
     * parity of that new value, so changing any update here changes which branch a later call into
     * another method takes.
     */
    private static int indexA;
    private static int indexD;
    /**
     * Entry table that decodeSequence reads backwards, one short per character, when byteTable is
     * null; entries pass through the same XOR narrowing as the byte entries.
     */
    private static short[] shortTable;
    /**
     * The registered verifier. refresh does its class checks only while this is non-null, and
     * isSessionActive and the refresh report path both call its evaluate(). The static initializer
     * installs a default one before any method can run.
     */
    private static SessionVerifier session;
    private static int zeroB = 0;
    private static int indexC;
    /**
     * Seed passed as the third argument to the per-character transform decodeChars resolves by
     * reflection; changing it changes every string decodeChars builds.
     */
    private static long longKey;
    /**
     * Callback that getSessionCallback returns when it is set. While it is null, that method
     * builds a new object through dispatchOp on every call instead.
     */
    private static DetectorCallback sessionCallback;
    /**
     * Shared loader, created lazily by whichever of loadAsset, collectTokens or validateSession
     * runs first. loadAsset asks for a loader built with 524288 and the other two use the
     * no-argument constructor, so the first caller decides which kind all later callers reuse.
     */
    private static ResourceLoader resourceLoader;
    /**
     * Passed with lengthKey to the count lookup in decodeSequence and added to the first table
     * entry it reads when that count comes from the table.
     */
    private static int stubKey;
    /**
     * Source characters for decodeChars, read from the caller's offset onward, one per output
     * character.
     */
    private static char[] charTable;
    /**
     * Byte deltas that decodeBytesB adds one by one to build a method name.
     */
    private static byte[] byteTableA = null;
    /**
     * Flag that setFlag stores and getFlag returns; it starts as true in the static initializer.
     */
    private static boolean sessionFlag;
    /**
     * Partner counter of counter3 in decodeChars; the static initializer sets it to 1 before any
     * decoding can run.
     */
    private static int counterReady;
    /**
     * Source for decodeText. When non-null it is mapped character by character into a fresh array,
     * so the field itself is never rewritten and repeated calls start from the same data.
     */
    private static char[] charBuffer;
    private static int indexB;
    /**
     * Third argument of the reflected step in decodeSequence that produces the builder and the
     * first character.
     */
    private static int transactKey;
    /**
     * Entry table that decodeSequence prefers: while it is non-null, characters come from byte
     * entries instead of shortTable.
     */
    private static byte[] byteTable;
    /**
     * Offset adjustment in decodeSequence; after the XOR narrowing its value is added to the
     * caller's offset to find the first entry read.
     */
    private static int unminimizedKey;
    private static int zeroA = 0;
    /**
     * Byte deltas that decodeBytesA adds to its base value when it builds a name longer than one
     * byte.
     */
    private static byte[] byteTableB = null;

    static {
        // The four init calls must come before anything that decodes, because every decoder reads
        // the tables and keys they set, and even the first reflective lookup decodes a method name
        // through decodeBytesA.
        initByteTableB();
        counter3 = 0;
        counterReady = 1;
        initByteTableA();
        indexA = 0;
        indexB = 1;
        initIntsAndArrays();
        initCharsAndLong();
        indexC = 0;
        indexD = 1;
        // The default verifier: its evaluate() returns false on every call, so hasSession reports
        // true from class load and isSessionActive reports true until setSession installs another
        // verifier.
        session = new SessionVerifier() {
            private static int state = 1;
            private static int counter;

            // counter is never written, so each call starts from 0. With current 0, i is 39 and
            // state becomes ((0 | 39) << 1) - 38 - 1 = 39; then i1 is 0, i2 is 5 and i3 is 0, so
            // state becomes (5 & 0) + (5 | 0) = 5. The return value is false whatever state holds.
            @Override
            public boolean evaluate() {
                int current = counter;
                int i = current ^ 0x27;
                state = (((current & 0x27 | i) << 1) - ~-i - 1) % 128;
                int i1 = current & 5;
                int i2 = (current | 5) & ~i1;
                int i3 = -(-(i1 << 1));
                state = ((i2 & i3) + (i2 | i3)) % 128;
                return false;
            }
        };
        // No callback is registered at class load, so getSessionCallback falls back to building
        // one through dispatchOp until this field is set.
        sessionCallback = null;
        // getFlag reports true until setFlag stores another value.
        sessionFlag = true;
        // Left null so that the first loader user chooses which ResourceLoader constructor runs.
        resourceLoader = null;
        // Trace with the initial values: indexA is 0, so i is 61 and indexB becomes 61. 61 is odd,
        // so the else branch runs; indexC is 0, giving i2 = 0 and i3 = 0 + (0 ^ 0x63 | 0) = 99, so
        // indexD becomes 99. 99 is odd, so i1 becomes 110, indexA becomes 110, and the labelled
        // block exits before the steps after the if/else.
        int i = indexA + 61;
        int i1 = i % 128;
        indexB = i1;
        l1: {
            if (i % 2 == 0) {
                int stateC = indexC;
                int i2 = stateC & 0x27;
                int i3 = i2 << (stateC ^ 0x27 | i2);
                // Java masks int shift counts to their low five bits, so a shift by 7626 moves by
                // 7626 mod 32 = 10 positions.
                indexD = i3 >> 7626;
                if (i3 - 3 != 0) {
                    i1 += 49;
                    indexA = i1 % 128;
                    break l1;
                }
            } else {
                int stateC = indexC;
                int i2 = stateC & 0x63;
                int i3 = i2 + (stateC ^ 0x63 | i2);
                indexD = i3 % 128;
                if (i3 % 2 != 0) {
                    i1 += 49;
                    indexA = i1 % 128;
                    break l1;
                }
            }
            i1 += 59;
            int i2 = indexA = i1 % 128;
            int i3 = i1 % 2;
            int i4 = 57 / 0;
            int i5 = i2 + 61;
            indexB = i5 % 128;
            if (i5 % 2 == 0) {
                int i6 = 9 / 0;
            }
        }
    }

    // Routes to the signature check or the flag setter depending on the keys.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        // Per bit, the weighted terms reduce to key1 + key2, so key3 has no effect. For bits
        // (1,1,0), -300 + 302 - 301 + 301 gives 2, and for (0,1,0), 302 - 301 gives 1. In 32-bit
        // arithmetic the test is therefore key1 + key2 != 1. dispatchOp sends -1605589434 with
        // 1605589435, which sum to 1, to reach setFlag, and -76272794 with 76272794, which sum to
        // 0, to reach checkSignature.
        int i3 = ~key2;
        if (key1 * -300 + key2 * 302 + ~(key2 | key1 | key3) * -301 + (~(i3 | key3) | ~(~key3 | key1)) * -301
                + (~(~key1 | key3) | i3) * 301 != 1) {
            return checkSignature(args);
        }
        // setFlag expects args[0] to be an Object[] whose first element is a Boolean. dispatchOp
        // wraps its own args in one more array so that this holds.
        return setFlag(args);
    }

    // Selects one of the checks from the value computed out of the three keys.
    public static Object dispatchOp(Object[] args, int key1, int key2, int key3) {
        // i4 is key1 & ~key2 by De Morgan, and ~(i5 | key1) is key2 & ~key1. Together they form
        // key1 ^ key2 inside the first weighted term.
        int i3 = ~key1;
        int i4 = ~(i3 | key2);
        int i5 = ~key2;
        int i6 = ~key3;
        Object result;
        // Bit by bit the switch value reduces to key1 + key2, with key3 ignored. For example, bits
        // (1,0,0) give 615 + 614 - 1228 = 1, and bits (0,0,1) give 614 - 1228 + 614 = 0.
        // getSessionCallback passes 1617979737 and -1617979727, which sum to 10 and reach
        // createFilter. Any sum outside 1 to 10, including 0, falls to default and returns the
        // boxed sessionFlag.
        switch (key1 * 615 + key2 * -613 + (key3 | i4 | ~(i5 | key1)) * 614 + (~(i3 | i6) | i4 | ~(i6 | key2)) * -1228
                + (~(key1 | i6 | key2) | ~(i3 | i5 | i6)) * 614) {
            case 1:
                return validateSession(args);
            case 2:
                return getSessionCallback(args);
            case 3:
                // Case 3 wraps args once more so that setFlag finds the caller's args[0] as its
                // Boolean; the keys it passes sum to 1, which is the setFlag route of dispatch.
                result = dispatch(new Object[]{args}, -1605589434, 1605589435, (int) System.currentTimeMillis());
                break;
            case 4:
                return checkEnvironment(args);
            case 5:
                {
                    // Case 5 runs refresh before EnvironmentCheck, so the class-integrity pass
                    // happens first. The returned status is DETECTED exactly when isDetected() is
                    // true; the counter updates on both branches never change which status is
                    // returned.
                    indexB = (indexA + 79) % 128;
                    refresh();
                    Detection.Result status;
                    if (new EnvironmentCheck().isDetected()) {
                        int i7 = indexD;
                        int i8 = i7 & 0x1f;
                        int i9 = (i7 ^ 0x1f | i8) << 1;
                        int i10 = -((i7 | 0x1f) & ~i8);
                        indexC = ((i9 & i10) + (i10 | i9)) % 128;
                        status = Detection.Result.DETECTED;
                        int i11 = indexB + 71;
                        indexA = i11 % 128;
                        if (i11 % 2 != 0) {
                            int stateC = indexC;
                            int i12 = stateC & 0x75;
                            // Java masks int shift counts to five bits, so >> 22638 shifts by
                            // 22638 mod 32 = 14.
                            indexD = i12 >> (stateC ^ 0x75 | i12) >> 22638;
                        } else {
                            int stateC = indexC;
                            int i12 = stateC & 0x77;
                            indexD = (i12 + (stateC ^ 0x77 | i12)) % 128;
                        }
                    } else {
                        status = Detection.Result.NOT_DETECTED;
                        int i7 = (indexB + 121) % 128;
                        indexA = i7;
                        int stateC = indexC;
                        int i8 = stateC & 0x6d;
                        int i9 = -(-(stateC ^ 0x6d | i8));
                        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                        indexD = i10 % 128;
                        if (i10 % 2 != 0) {
                            i7 += 39;
                            indexB = i7 % 128;
                        }
                    }
                    int stateC = indexC;
                    // The two expressions combine into indexC + 1: i7 is (indexC | 1) << 1 and i8
                    // is -(indexC ^ 1), and (i7 ^ i8) + ((i8 & i7) << 1) is their sum. For indexC
                    // = 4 this gives 10 - 5 = 5 before the modulo.
                    int i7 = (stateC ^ 1 | stateC & 1) << 1;
                    int i8 = -(stateC & ~1 | ~stateC & 1);
                    indexD = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
                    indexB = (indexA + 93) % 128;
                    return status;
                }
            case 6:
                return loadAsset(args);
            case 7:
                return verifyContextString(args);
            case 8:
                return collectTokens(args);
            case 9:
                // Case 9 passes keys that sum to 0, so dispatch routes to checkSignature, which
                // reads an EntryList from the caller's args[0].
                result = dispatch(new Object[]{args}, -76272794, 76272794, (int) System.currentTimeMillis());
                break;
            case 10:
                return createFilter(args);
            default:
                return getFlag(args);
        }
        Object copy = result;
        return result;
    }

    /**
     * Registers verifier with RegistryDispatcher and then stores it as session. All of this
     * happens under the class lock that hasSession, isSessionActive and refresh also take, so
     * those methods never see a half-finished update.
     */
    @MethodMarker
    public static void setSession(SessionVerifier verifier) {
        synchronized (ReflectionHelper.class) {
            int i = indexA + 39;
            indexB = i % 128;
            Object result;
            if (i % 2 == 0) {
                Object[] args = new Object[1];
                Object[] inner = new Object[0];
                inner[1] = verifier;
                args[0] = inner;
                int time = (int) System.currentTimeMillis();
                result = RegistryDispatcher.dispatch(new Object[]{args, Integer.valueOf(1693299101),
                        Integer.valueOf(2103611951), Integer.valueOf(time)}, -1501138480, 1501138480, 1693299101);
            } else {
                // args has the shape {{verifier}}, the same nesting checkSignature builds around
                // its EntryList, and the key integers sent with it are the same ones
                // checkSignature sends.
                Object[] args = {new Object[]{verifier}};
                int time = (int) System.currentTimeMillis();
                result = RegistryDispatcher.dispatch(new Object[]{args, Integer.valueOf(-1107976137),
                        Integer.valueOf(1107976164), Integer.valueOf(time)}, -1501138480, 1501138480, -1107976137);
            }
            Object copy = result;
            // session is assigned only after the dispatcher call returns, so if that call throws,
            // the previous verifier stays registered. The dispatcher's return value is not used.
            session = verifier;
            indexA = (indexB + 109) % 128;
        }
    }

    /**
     * Reports whether any verifier is registered, reading the field under the class lock. Because
     * the static initializer installs a default verifier, this is true unless setSession(null) was
     * called.
     */
    @MethodMarker
    public static boolean hasSession() {
        boolean present;
        synchronized (ReflectionHelper.class) {
            int i = (indexA + 31) % 128;
            indexB = i;
            if (session != null) {
                present = true;
            } else {
                i += 9;
                indexA = i % 128;
                present = false;
            }
        }
        return present;
    }

    // Decodes a string from the char table, resolving the transform methods by reflection.
    private static void decodeChars(char key, int offset, int length, Object[] out) {
        // Works in two passes. The first fills values[i] for i from 0 up to length - 1: it turns a
        // char from charTable into a long with one reflected method, then transforms that long
        // with another that also receives i, longKey and key. The second pass narrows each long to
        // a char and builds the string in out[0]. A length of 0 skips both passes and yields an
        // empty string without touching charTable.
        try {
            IntHolder holder = new IntHolder();
            long[] values = new long[length];
            holder.valueOf = 0;
            Throwable e;
            while (true) {
                // The first loop ends only when holder.valueOf reaches length. Nothing in this
                // method increments holder.valueOf except the reflected call that takes (holder,
                // holder) at the end of each pass, so that call is what moves the position
                // forward.
                if (holder.valueOf >= length) {
                    char[] chars = new char[length];
                    holder.valueOf = 0;
                    while (true) {
                        if (holder.valueOf >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The second loop also bumps counterReady from counter3, so a later
                        // decodeChars call starts with different counter parity than this one did.
                        counterReady = (counter3 + 11) % 128;
                        // The (char) cast of the long keeps only its low 16 bits, so the
                        // transform's upper bits never reach the string.
                        chars[holder.valueOf] = (char) (int) values[holder.valueOf];
                        try {
                            Object[] params = {holder, holder};
                            // Lookups are cached in ReflectionCache.methods under fixed int keys,
                            // so the class lookup and the name decoding below run only on the
                            // first miss for each key. Every lookup site that shares a key must
                            // resolve the same class, name and parameter types, or the first
                            // resolution wins silently.
                            Object method = ReflectionCache.methods.get(1477986385);
                            if (method == null) {
                                // For ordinary device values these platform calls add 0: a process
                                // id below 2^22 shifted right by 22, combineMeasuredStates(0, 0),
                                // and a long-press timeout below 65536 shifted right by 16. The
                                // arguments are therefore 18, 0 and 148, the same triple the other
                                // two sites for this key produce.
                                Class type = (Class) ReflectionCache.valueOf(18 - (android.os.Process.myPid() >> 22),
                                        (char) View.combineMeasuredStates(0, 0),
                                        148 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                // The leading zero arguments make decodeBytesA build a one-byte
                                // name, so only the base argument, 0x26 here, varies the result;
                                // the other lookups for this key pass the same base.
                                decodeBytesA(zero, zero, (byte) (zero | 0x26), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, params);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                // The parity of the freshly updated counter3 picks one of two copies of the
                // per-character steps; both copies resolve the same cached methods under the same
                // keys.
                int i2 = counterReady + 33;
                counter3 = i2 % 128;
                if (i2 % 2 != 0) {
                    int position = holder.valueOf;
                    char c2 = charTable[offset >>> holder.valueOf];
                    long longValue;
                    try {
                        Object[] params = {(int) c2};
                        // Key 416006361 holds the single-int method that turns a table char into
                        // the long fed to the transform below.
                        Object method = ReflectionCache.methods.get(416006361);
                        if (method == null) {
                            // getPressedStateDuration() >> 16 and Color.argb(0, 0, 0, 0) add 0,
                            // and TextUtils.indexOf on an empty string gives -1, so the arguments
                            // are 19, 31984 and 377. The other site for this key computes the same
                            // triple by other means.
                            Class type = (Class) ReflectionCache.valueOf((ViewConfiguration.getPressedStateDuration() >> 16) + 19,
                                    (char) (31983 - TextUtils.indexOf("", '0', 0, 0)), 377 - Color.argb(0, 0, 0, 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytesA(zero, zero, (byte) (zero | 0x25), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(416006361, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, params);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long index = holder.valueOf;
                    long seed = longKey;
                    long longValue1;
                    try {
                        // The array is filled from the last slot down, but the target receives the
                        // parameters in slot order: (value, index, longKey, key).
                        Object[] params = new Object[4];
                        params[3] = (int) key;
                        params[2] = seed;
                        params[1] = index;
                        params[0] = longValue;
                        Object method = ReflectionCache.methods.get(2110788527);
                        if (method == null) {
                            // 19 - Color.green(0) is 19, the delay shifted right by 16 is 0 for
                            // ordinary values, and MeasureSpec.getSize(0) is 0, giving 19, 42793
                            // and 0. This matches the other site for key 2110788527, where the
                            // sign of a positive elapsed time adds 1 to 18.
                            method = ((Class) ReflectionCache.valueOf(19 - Color.green(0),
                                    (char) (42793 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    View.MeasureSpec.getSize(0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(2110788527, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, params);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // position was captured before the reflected calls, so each result lands at
                    // the index it was computed for, even though holder.valueOf only advances
                    // afterwards.
                    values[position] = longValue1;
                    try {
                        Object[] params = {holder, holder};
                        Object method = ReflectionCache.methods.get(1477986385);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.valueOf((KeyEvent.getMaxKeyCode() >> 16) + 18,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.getCapsMode("", 0, 0) + 148);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytesA(zero, zero, (byte) (zero | 0x26), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1477986385, method);
                        }
                        ((Method) method).invoke(null, params);
                        // continue goes back to the length test. The break after this if/else is
                        // reached only when one of the calls in the pass threw.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    int position = holder.valueOf;
                    char c2 = charTable[offset + holder.valueOf];
                    long longValue;
                    try {
                        Object[] params = {(int) c2};
                        Object method = ReflectionCache.methods.get(416006361);
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so i3 is 19.
                            // AudioTrack.getMinVolume() is 0.0, so the third argument is 377 - 0.
                            int i3 = -16777197 - Color.rgb(0, 0, 0);
                            char c3 = (char) (TextUtils.indexOf("", '0', 0) + 31985);
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.valueOf(i3, c3,
                                    377 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytesA(zero, zero, (byte) (zero | 0x25), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(416006361, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, params);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long index = holder.valueOf;
                    long seed = longKey;
                    long longValue1;
                    try {
                        Object[] params = new Object[4];
                        params[3] = (int) key;
                        params[2] = seed;
                        params[1] = index;
                        params[0] = longValue;
                        Object method = ReflectionCache.methods.get(2110788527);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // The sign of a positive elapsed time is 1, so the first argument is
                            // 19, the same as at the other lookup site for this key.
                            method = ((Class) ReflectionCache.valueOf((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 18,
                                    (char) (42793 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    ViewConfiguration.getLongPressTimeout() >> 16))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(2110788527, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, params);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    values[position] = longValue1;
                    try {
                        Object[] params = {holder, holder};
                        Object method = ReflectionCache.methods.get(1477986385);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.valueOf(Gravity.getAbsoluteGravity(0, 0) + 18,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    ImageFormat.getBitsPerPixel(0) + 149);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytesA(zero, zero, (byte) (zero | 0x26), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1477986385, method);
                        }
                        ((Method) method).invoke(null, params);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                break;
            }
            // Reflective invocation wraps the callee's exception, so the cause is thrown when
            // present and the caller sees the original type. rethrow lets checked types pass
            // without a throws clause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a new TokenSetFilter each time it completes. dispatchOp reaches this method when
     * key1 + key2 is 10, which is how getSessionCallback builds a callback when none is
     * registered.
     */
    private static Object createFilter(Object[] args) {
        int i = indexB + 3;
        indexA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        TokenSetFilter filter = new TokenSetFilter();
        int stateA = indexA;
        indexB = (stateA + 97) % 128;
        int stateC = indexC;
        int i1 = (stateC ^ 0x19 | stateC & 0x19) << 1;
        int i2 = -(stateC & ~0x19 | ~stateC & 0x19);
        int i3 = (i1 & i2) + (i2 | i1);
        indexD = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        stateA += 65;
        indexB = stateA % 128;
        if (stateA % 2 == 0) {
            throw null;
        }
        return filter;
    }

    /**
     * Returns sessionCallback when it is set. Otherwise it asks dispatchOp for an object, with
     * keys that sum to 10 and so reach createFilter, and casts it to DetectorCallback; the cast
     * throws ClassCastException unless TokenSetFilter is a DetectorCallback. The new object is not
     * stored in sessionCallback, so every call made while the field is null builds another one.
     */
    private static Object getSessionCallback(Object[] args) {
        int i = indexB + 115;
        int i1 = i % 128;
        indexA = i1;
        if (i % 2 != 0) {
            throw null;
        }
        i1 += 17;
        int i2 = i1 % 128;
        indexB = i2;
        int stateC = indexC;
        int i3 = stateC & 0x49;
        int i4 = ~i3 & (stateC | 0x49);
        int i5 = -(-(i3 << 1));
        int i6 = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
        indexD = i6;
        // The field is read once into callback, so the null test and the returned value agree even
        // if another thread changes the field between them.
        DetectorCallback callback = sessionCallback;
        if (callback == null) {
            int i7 = (i6 | 0x1d) << 1;
            int i8 = -(i6 & ~0x1d | ~i6 & 0x1d);
            indexC = (((i7 | i8) << 1) - (i7 ^ i8)) % 128;
            DetectorCallback created = (DetectorCallback) dispatchOp(new Object[0],
                    1617979737, -1617979727, (int) System.currentTimeMillis());
            indexA = (indexB + 125) % 128;
            int i9 = indexD;
            int i10 = i9 & 0x55;
            int i11 = i10 - ~-(-(i9 ^ 0x55 | i10)) - 1;
            indexC = i11 % 128;
            if (i11 % 2 != 0) {
                throw null;
            }
            return created;
        }
        indexA = (i2 + 51) % 128;
        int i7 = (stateC & ~0x1d | ~stateC & 0x1d) + ((stateC & 0x1d) << 1);
        indexD = i7 % 128;
        if (i7 % 2 == 0) {
            i2 += 15;
            indexA = i2 % 128;
        }
        return callback;
    }

    /**
     * True only when a verifier is registered and its evaluate() returns false; a null session or
     * a true result gives false. With the default verifier from the static initializer the answer
     * is true. The counter updates inside the branches never change the result.
     */
    @MethodMarker
    public static boolean isSessionActive() {
        boolean active;
        synchronized (ReflectionHelper.class) {
            SessionVerifier verifier = session;
            if (verifier != null) {
                if (!verifier.evaluate()) {
                    int i = indexA + 61;
                    indexB = i % 128;
                    int i1 = i % 2;
                    active = true;
                } else {
                    int i = indexB + 79;
                    indexA = i % 128;
                    int i1 = i % 2;
                    active = false;
                }
            } else {
                active = false;
            }
        }
        return active;
    }

    /**
     * Stores the Boolean found at args[0][0] in sessionFlag and returns null. A null element there
     * fails with NullPointerException on unboxing, and a non-array args[0] fails with
     * ClassCastException, before anything is stored.
     */
    private static Object setFlag(Object[] args) {
        boolean flag = (Boolean) ((Object[]) args[0])[0];
        int i = (indexB + 3) % 128;
        indexA = i;
        int i1 = indexD;
        int i2 = i1 & 0x3d;
        int i3 = (i1 | 0x3d) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        indexC = i5 % 128;
        if (i5 % 2 != 0) {
            sessionFlag = flag;
            ((Object) null).hashCode();
            throw null;
        }
        sessionFlag = flag;
        i += 109;
        indexB = i % 128;
        return null;
    }

    /**
     * Returns the boxed sessionFlag. Until setFlag runs this is true, the value the static
     * initializer sets.
     */
    private static Object getFlag(Object[] args) {
        int i = ((indexA = (indexB + 23) % 128) + 11) % 128;
        indexB = i;
        int stateC = indexC;
        int i1 = ((stateC | 0x29) << 1) - (stateC ^ 0x29);
        indexD = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        int i2 = (i + 65) % 128;
        indexA = i2;
        boolean flag = sessionFlag;
        int i3 = ((stateC | 9) << 1) - (stateC ^ 9);
        indexD = i3 % 128;
        if (i3 % 2 == 0) {
            i2 += 9;
            indexB = i2 % 128;
            ((Object) null).hashCode();
            throw null;
        }
        i += 111;
        indexA = i % 128;
        return flag;
    }

    /**
     * Reads a Boolean from args[0], runs refresh, gets an AssetManager from the application
     * context by reflection and opens an asset from it. It then feeds that stream through the
     * shared ResourceLoader into an ExclusionCollector built over a local set and the flag. An
     * IOException from opening returns null; other failures are rethrown, with reflective wrappers
     * unwrapped first.
     */
    private static Object loadAsset(Object[] args) {
        try {
            // args[0] must be a Boolean here, not a nested array as setFlag expects; a null or a
            // different type fails before refresh runs.
            boolean flag = (Boolean) args[0];
            indexA = (indexB + 31) % 128;
            refresh();
            HashSet set = new HashSet<>();
            Context context = AppContext.get();
            AssetManager manager;
            try {
                int[] spec = {};
                Object[] out = new Object[1];
                decodeText(false, spec, "", out);
                Class<?> type = Class.forName((String) out[0]);
                int[] spec1 = {};
                Object[] out1 = new Object[1];
                decodeText(false, spec1, "", out1);
                // A null parameter-type list and a null argument list select and invoke a
                // no-argument method on context; its result must be an AssetManager or the cast
                // throws.
                manager = (AssetManager) type.getMethod((String) out1[0], null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            InputStream stream;
            try {
                // An IOException returns null before the loader is touched, so a missing asset
                // leaves resourceLoader as it was, including null.
                stream = manager.open("");
            } catch (IOException e) {
                return null;
            }
            int stateC = indexC;
            int i = stateC & 0x57;
            int i1 = i + (stateC ^ 0x57 | i);
            indexD = i1 % 128;
            if (i1 % 2 == 0) {
                indexA = (indexB + 63) % 128;
            } else {
                indexB = (indexA + 101) % 128;
            }
            // If collectTokens or validateSession created the loader first, their no-argument
            // loader is reused here instead of one built with 524288.
            if (resourceLoader == null) {
                resourceLoader = new ResourceLoader(524288);
                int stateC1 = indexC;
                indexD = (((stateC1 ^ 0x1d | stateC1 & 0x1d) << 1)
                        - (stateC1 & ~0x1d | ~stateC1 & 0x1d)) % 128;
            }
            // setContext, load and process are called in that order on the shared loader: the
            // context is set before the stream is loaded, and process, called with 128, hands what
            // was loaded to the collector that fills set.
            resourceLoader.setContext(AppContext.get());
            resourceLoader.load(stream);
            resourceLoader.process(128, new ExclusionCollector(set, flag));
            int i2 = indexA + 59;
            indexB = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = indexD << -86 >> 1;
                indexC = i3 << 25992;
                if (i3 % 3 == 0) {
                    return null;
                }
            } else {
                int i3 = indexD + 7;
                indexC = i3 % 128;
                if (i3 % 2 == 0) {
                    return null;
                }
            }
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a slice of the char buffer: optional mixing with the key bytes, rotation, reversal and shift.
    private static void decodeText(boolean reverse, int[] spec, String key, Object[] out) {
        // spec holds start, length, shift and rotation in that order. The steps always run in this
        // sequence: optional per-char mapping of charBuffer into a copy, slicing length chars from
        // start, optional chaining with key bytes, left rotation, optional reversal, then
        // subtracting shift. Reordering them changes the output.
        try {
            // A null key skips the chaining step. Otherwise the bytes are indexed by output
            // position, so there must be at least length of them or the loop throws
            // ArrayIndexOutOfBoundsException.
            byte[] bytes = (byte[]) (key != null ? key.getBytes("") : key);
            ValueHolder holder = new ValueHolder();
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            // Only the local table is replaced by the mapped copy; charBuffer itself keeps its
            // content for later calls.
            char[] table = charBuffer;
            Throwable e;
            l1: {
                if (table != null) {
                    int size = table.length;
                    char[] cs = new char[size];
                    for (int i4 = 0; i4 < size; i4++) {
                        char c1 = table[i4];
                        char charValue;
                        try {
                            Object[] params = {(int) c1};
                            // Key 92015434 holds a single-int method whose Character result
                            // replaces each char of the buffer copy.
                            Object method = ReflectionCache.methods.get(92015434);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.valueOf(19 - Color.green(0), (char) Color.argb(0, 0, 0, 0),
                                        TextUtils.indexOf("", "") + 129);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytesA(zero, zero, (byte) (zero | 0x33), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(92015434, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, params);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs[i4] = charValue;
                    }
                    table = cs;
                }
                char[] cs = new char[length];
                // Throws IndexOutOfBoundsException when start is negative or start + length
                // exceeds the table length.
                System.arraycopy(table, start, cs, 0, length);
                if (bytes != null) {
                    char[] cs1 = new char[length];
                    holder.values = 0;
                    // previous starts at '\0' and then holds the last output char, so each chained
                    // char depends on every earlier one and a change at one position changes
                    // everything after it.
                    char previous = '\0';
                    while (holder.values < length) {
                        // A key byte of exactly 1 selects the method cached under 296280223; any
                        // other value selects the one under 950960082. Both receive (current,
                        // previous) and return a Character.
                        if (bytes[holder.values] == 1) {
                            int position = holder.values;
                            char current = cs[holder.values];
                            char charValue;
                            try {
                                Object[] params = new Object[2];
                                params[1] = (int) previous;
                                params[0] = (int) current;
                                Object method = ReflectionCache.methods.get(296280223);
                                if (method == null) {
                                    int i4 = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class type = (Class) ReflectionCache.valueOf(i4,
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                            android.os.Process.getGidForName("") + 130);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytesA(zero, zero, (byte) (zero | 0x37), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(296280223, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, params);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs1[position] = charValue;
                        } else {
                            int position = holder.values;
                            char current = cs[holder.values];
                            char charValue;
                            try {
                                Object[] params = new Object[2];
                                params[1] = (int) previous;
                                params[0] = (int) current;
                                Object method = ReflectionCache.methods.get(950960082);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.valueOf(KeyEvent.getDeadChar(0, 0) + 19,
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                            238 - (KeyEvent.getMaxKeyCode() >> 16));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytesA(zero, zero, (byte) (zero | 0x36), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(950960082, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, params);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs1[position] = charValue;
                        }
                        // The chain carries the transformed char, not the source char, into the
                        // next step.
                        previous = cs1[holder.values];
                        // As in decodeChars, holder.values advances only through this reflected
                        // (holder, holder) call, so the loop depends on it to reach length.
                        try {
                            Object[] params = {holder, holder};
                            Object method = ReflectionCache.methods.get(995839587);
                            if (method == null) {
                                int i4 = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                char c2 = (char) TextUtils.getOffsetAfter("", 0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.valueOf(i4, c2,
                                        148 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytesA(zero, zero, (byte) (zero | 0x38), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(995839587, method);
                            }
                            ((Method) method).invoke(null, params);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    cs = cs1;
                }
                int i4;
                // Left rotation by rotation places: for "abcde" with rotation 2, i5 is 3, the
                // copy's first two chars go to positions 3 and 4, and chars 2 to 4 go to the
                // front, giving "cdeab". A rotation greater than length makes i5 negative and
                // arraycopy throws; 0 or less skips the step.
                if (rotation > 0) {
                    char[] cs1 = new char[length];
                    i4 = 0;
                    System.arraycopy(cs, 0, cs1, 0, length);
                    int i5 = length - rotation;
                    System.arraycopy(cs1, 0, cs, i5, rotation);
                    System.arraycopy(cs1, rotation, cs, 0, i5);
                } else {
                    i4 = 0;
                }
                // Reversal maps index k to length - 1 - k into a fresh array, so "cdeab" becomes
                // "baedc". i4 is 0 on both rotation paths, so the loop always starts at the first
                // char.
                if (reverse) {
                    char[] cs1 = new char[length];
                    while (true) {
                        holder.values = i4;
                        if (holder.values >= length) {
                            break;
                        }
                        cs1[holder.values] = cs[length - holder.values - 1];
                        i4 = holder.values + 1;
                    }
                    cs = cs1;
                }
                // Each char drops by spec[2], the same value as shift; 0 or less leaves chars as
                // they are. A char smaller than the shift wraps around through the (char) cast, so
                // 'a' (97) minus 100 becomes 65533.
                if (shift > 0) {
                    int i5 = 0;
                    while (true) {
                        holder.values = i5;
                        if (holder.values >= length) {
                            break;
                        }
                        cs[holder.values] = (char) (cs[holder.values] - spec[2]);
                        i5 = holder.values + 1;
                    }
                }
                out[0] = new String(cs);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the byte or short table, each char built from the previous one.
    private static void decodeSequence(byte mask, short delta, int offset, int count, int lengthKey, Object[] out) {
        // Gets a count from the method cached under -1271781976, called with (lengthKey, stubKey).
        // A result of -1 means the count is read from a table and sets i4 to 1; any other result
        // is used as the count directly. A count of 0 or less returns an empty string. Otherwise a
        // reflected step supplies the first char, and each later char is the previous char plus
        // ((entry + delta) ^ mask), with entries read at decreasing indices.
        try {
            CharIntHolder holder = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            int stub = stubKey;
            Throwable e;
            l1: {
                int intValue;
                try {
                    Object[] params = new Object[2];
                    params[1] = stub;
                    params[0] = lengthKey;
                    Object method = ReflectionCache.methods.get(-1271781976);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.valueOf(18 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                View.resolveSizeAndState(0, 0, 0) + 129);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytesA(zero, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1271781976, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, params);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i4;
                // i4 records whether the count came from the table; it is added to the start index
                // below, so both paths line up on their first entry.
                if (intValue == -1) {
                    i4 = 1;
                } else {
                    i4 = 0;
                }
                if (i4 != 0) {
                    // Choosing by byteTable: non-null reads byte entries, and shortTable is used
                    // only when byteTable is null. The same choice is made again below when the
                    // characters are read.
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] bs = new byte[length];
                        for (int i5 = 0; i5 < length; i5++) {
                            byte b2 = table[i5];
                            byte byteValue;
                            try {
                                Object[] params = {(int) b2};
                                Object method = ReflectionCache.methods.get(734945441);
                                if (method == null) {
                                    int i6 = View.getDefaultSize(0, 0) + 19;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.valueOf(i6,
                                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                            + 53851), 55 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(734945441, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, params);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            bs[i5] = byteValue;
                        }
                        table = bs;
                    }
                    if (table != null) {
                        byte[] original = byteTable;
                        int unminimized = unminimizedKey;
                        int intValue1;
                        try {
                            Object[] params = new Object[2];
                            params[1] = unminimized;
                            params[0] = offset;
                            Object method = ReflectionCache.methods.get(-1271781976);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.valueOf((KeyEvent.getMaxKeyCode() >> 16) + 19,
                                        (char) (TextUtils.lastIndexOf("", '0') + 1), 129 - Color.red(0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytesA(zero, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1271781976, method);
                            }
                            intValue1 = (Integer) ((Method) method).invoke(null, params);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // Only the low bits of the long constant survive the casts to int and then
                        // to byte or short, so each term is a plain XOR on a byte or short entry.
                        // The final narrowing keeps the count within the byte or short range.
                        intValue = (byte) ((byte) (int) (original[intValue1] ^ 0xd06b02aee98b9157L)
                                + (int) (stubKey ^ 0xd06b02aee98b9157L));
                    } else {
                        intValue = (short) ((short) (int) (shortTable[offset
                                + (int) (unminimizedKey ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (stubKey ^ 0xd06b02aee98b9157L));
                    }
                }
                // holder.index is where the character loop starts reading; it moves one entry
                // lower per character, so the entries are consumed from this index downward.
                if (intValue > 0) {
                    holder.index = offset + intValue - 2
                            + (int) (unminimizedKey ^ 0xd06b02aee98b9157L) + i4;
                    int transact = transactKey;
                    Object appended;
                    try {
                        Object[] params = new Object[4];
                        params[3] = builder;
                        params[2] = transact;
                        params[1] = count;
                        params[0] = holder;
                        // Key -1508945863 holds a four-parameter static method taking (holder,
                        // count, transactKey, builder); its result is cast to StringBuilder, so it
                        // must return one.
                        Object method = ReflectionCache.methods.get(-1508945863);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.valueOf(19
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) Gravity.getAbsoluteGravity(0, 0),
                                    321 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytesA(zero, zero, (byte) (zero + 5), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-1508945863, method);
                        }
                        appended = ((Method) method).invoke(null, params);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    ((StringBuilder) appended).append(holder.current);
                    holder.values = holder.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] bs = new byte[length];
                        for (int i5 = 0; i5 < length; i5++) {
                            bs[i5] = (byte) (int) (table[i5] ^ 0xd06b02aee98b9157L);
                        }
                        table = bs;
                    }
                    int i5 = table != null ? 1 : 0;
                    holder.counter = 1;
                    // holder.counter starts at 1 because the first char is already in the builder,
                    // so the result has exactly intValue chars; a count of 3 means the first char
                    // plus two loop passes.
                    while (holder.counter < intValue) {
                        if (i5 != 0) {
                            byte b2 = (byte) (int) (byteTable[holder.index--]
                                    ^ 0xd06b02aee98b9157L);
                            // Example with mask 0 and delta 0: a previous char 'a' (97) and an
                            // entry of 1 give 98, which is 'b'; an entry of -1 gives 96. The
                            // (char) cast wraps sums outside 0 to 65535.
                            holder.current = (char) (holder.values + ((byte) (b2 + delta) ^ mask));
                        } else {
                            short s1 = (short) (int) (shortTable[holder.index--]
                                    ^ 0xd06b02aee98b9157L);
                            holder.current = (char) (holder.values + ((short) (s1 + delta) ^ mask));
                        }
                        builder.append(holder.current);
                        holder.values = holder.current;
                        holder.counter++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a HashSet holding the valueOf of each StringPair in the settings values when bit
     * value 2 of the settings flags is set; otherwise the set stays empty. The shared
     * ResourceLoader is created here with its no-argument constructor if no other method created
     * it first.
     */
    private static Object collectTokens(Object[] args) {
        int stateC = indexC;
        int i = -2 - ~((stateC ^ 0x5e) + ((stateC & 0x5e) << 1));
        indexD = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (resourceLoader == null) {
            resourceLoader = new ResourceLoader();
            int i1 = indexD;
            int i2 = i1 & 0x1f;
            indexC = (((i1 ^ 0x1f | i2) << 1) - ((i1 | 0x1f) & ~i2)) % 128;
        }
        Set set = new HashSet<>();
        l1: {
            AuthSettings settings;
            int i1;
            Throwable e;
            try {
                // The read uses 65664, while validateSession reads with 131200 from the same
                // loader. A Throwable here or inside the loop below leaves l1 without being
                // rethrown, so the caller then gets whatever the set holds at that moment.
                settings = (AuthSettings) resourceLoader.read(AppContext.get(), 65664);
                i1 = settings.flags;
            } catch (Throwable e1) {
                e = e1;
                break l1;
            }
            // Only bit value 2 of flags matters here; any other bits are ignored.
            if ((i1 & 2) == 2) {
                int i2 = (indexB + 77) % 128;
                indexA = i2;
                int i3 = indexD;
                int i4 = ((i3 ^ 0x3f | i3 & 0x3f) << 1) - ~-(i3 & ~0x3f | ~i3 & 0x3f) - 1;
                indexC = i4 % 128;
                ObjectList<StringPair> values;
                int i5;
                l2: {
                    if (i4 % 2 != 0) {
                        i2 += 39;
                        indexB = i2 % 128;
                    } else {
                        i2 += 35;
                        indexB = i2 % 128;
                        if (i2 % 2 != 0) {
                            try {
                                values = settings.values;
                                i5 = 0;
                                break l2;
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                    }
                    try {
                        values = settings.values;
                        i5 = 1;
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                }
                int i6 = indexD;
                int i7 = i6 & 9;
                int i8 = (i6 ^ 9 | i7) << 1;
                int i9 = -((i6 | 9) & ~i7);
                int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                indexC = i10 % 128;
                if (i10 % 2 != 0) {
                    int i11 = 3 / 2;
                } else {
                    indexA = (indexB + 71) % 128;
                }
                while (true) {
                    int i11;
                    try {
                        i11 = values.size();
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // values.size() is asked again on every pass, so the loop follows the list's
                    // current size.
                    if (i5 >= i11) {
                        indexA = (indexB + 17) % 128;
                        break;
                    }
                    indexD = (indexC + 29) % 128;
                    try {
                        // Entries with equal valueOf collapse into one, since a set is used. A
                        // null entry throws NullPointerException, which is caught and ends the
                        // loop like any other failure.
                        set.add(values.get(i5).valueOf);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // Adds one to i5. For 0: 0 ^ 0xffffffea is -22, the masked term is 0, and -22
                    // + 0 + 23 = 1. For 2: -24 + 4 + 23 = 3.
                    i5 = (i5 ^ 0xffffffea) + ((i5 & ~0x15) << 1) + 23;
                    int stateC1 = indexC;
                    int i12 = stateC1 & 0x55;
                    indexD = (i12 - ~-(-(stateC1 ^ 0x55 | i12)) - 1) % 128;
                }
            }
            int stateA = indexA;
            indexB = (stateA + 85) % 128;
            int stateC1 = indexC;
            int i2 = ((stateC1 | 0x3a) << 1) - (stateC1 ^ 0x3a) - 1;
            indexD = i2 % 128;
            if (i2 % 2 == 0) {
                stateA += 103;
                indexB = stateA % 128;
            }
        }
        int i1 = -2 - ~(indexD + 74);
        indexC = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return set;
    }

    /**
     * Takes the EntryList at args[0][0], registers it with RegistryDispatcher using the same keys
     * as setSession, runs refresh, and asks SecurityEngine.verifyEntries to fill a 128-byte buffer
     * for the listed entries. The status starts as NOT_DETECTED and becomes DETECTED only when the
     * returned indices pass the range checks and either the third value is below the first or the
     * reflective int comparison fails.
     */
    private static Object checkSignature(Object[] args) {
        try {
            Object[] request = new Object[4];
            Object[] wrapper = new Object[1];
            Object[] payload = new Object[1];
            EntryList entries = (EntryList) ((Object[]) args[0])[0];
            payload[0] = entries;
            wrapper[0] = payload;
            request[0] = wrapper;
            int time = (int) System.currentTimeMillis();
            request[1] = -1107976137;
            request[2] = 1107976164;
            request[3] = time;
            // The dispatcher's return value is not used; registration happens before refresh, so
            // refresh runs after the entries are known to the registry.
            Object registered = RegistryDispatcher.dispatch(request, -1501138480, 1501138480,
                    -1107976137);
            refresh();
            List list = new ArrayList<>();
            int i1 = indexD;
            indexC = (((i1 | 0x7c) << 1) - (i1 ^ 0x7c) - 1) % 128;
            int i2 = 0;
            // entries.count() is read again on every pass, so the copy follows the list's size at
            // each step.
            while (i2 < entries.count()) {
                int stateC = indexC;
                indexD = ((stateC ^ 0x45)
                        + ((stateC & 0x45) << 1)) % 128;
                list.add(entries.entryAt(i2));
                // The three steps add one to i2. For 0: i3 is 1, i4 is 2 and i5 is -1, and ((2 |
                // -1) << 1) - (2 ^ -1) gives -2 + 3 = 1.
                int i3 = i2 ^ 1;
                int i4 = (i2 & 1 | i3) << 1;
                int i5 = -i3;
                i2 = ((i4 | i5) << 1) - (i4 ^ i5);
                int stateC1 = indexC;
                indexD = (((stateC1 | 0x3b) << 1)
                        - (stateC1 ^ 0x3b)) % 128;
            }
            // verifyEntries writes values into buffer and returns indices into it; the checks
            // below read buffer only at those indices.
            byte[] buffer = new byte[128];
            Throwable e;
            l1: {
                byte[] indices;
                try {
                    indices = SecurityEngine.INSTANCE.verifyEntries(false, buffer, list, null);
                } catch (IllegalArgumentException e1) {
                    String s;
                    try {
                        int[] spec = {};
                        Object[] out = new Object[1];
                        decodeText(true, spec, "", out);
                        s = (String) IllegalArgumentException.class.getMethod((String) out[0], null).invoke(e1, null);
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                    throw new IdpSecurityDetectorException(3300, s, e1);
                } catch (IdpException e1) {
                    Object[] formatArgs = new Object[1];
                    Locale locale = Locale.US;
                    char c1 = (char) (62923 - View.getDefaultSize(0, 0));
                    int defaultSize = View.getDefaultSize(0, 0);
                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                    Object[] out = new Object[1];
                    decodeChars(c1, defaultSize + 32, lastIndexOf + 18, out);
                    String s = ((String) out[0]).intern();
                    formatArgs[0] = e1.extraCallback();
                    throw new IdpSecurityDetectorException(3301, String.format(locale, s, formatArgs), null);
                }
                int i3 = indexD;
                int i4 = i3 ^ 0x3d;
                int i5 = (i3 & 0x3d | i4) << 1;
                int i6 = -i4;
                int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
                indexC = i7 % 128;
                if (i7 % 2 != 0) {
                    int i8 = 4 / 2;
                }
                int i8 = (i3 ^ 0x68) + ((i3 & 0x68) << 1) - 1;
                indexC = i8 % 128;
                Detection.Result status;
                l2: {
                    l3: {
                        if (i8 % 2 != 0) {
                            status = Detection.Result.NOT_DETECTED;
                            int i9 = 44 / 0;
                            if (indices == null) {
                                break l3;
                            }
                        } else {
                            status = Detection.Result.NOT_DETECTED;
                            if (indices == null) {
                                break l3;
                            }
                        }
                        // Three indices that are all zero end the check with NOT_DETECTED and skip
                        // the value comparisons.
                        if (indices.length == 3) {
                            int i9 = indexD;
                            int i10 = i9 & 0x19;
                            int i11 = (i9 ^ 0x19 | i10) << 1;
                            int i12 = -((i9 | 0x19) & ~i10);
                            int i13 = (((i11 | i12) << 1) - (i12 ^ i11)) % 128;
                            indexC = i13;
                            if (indices[0] == 0) {
                                int i14 = (i13 & 0x1c) + (i13 | 0x1c) - 1;
                                indexD = i14 % 128;
                                if ((i14 % 2 == 0 ? indices[1] == 0 : indices[1] == 0) && indices[2] == 0) {
                                    i13 += 17;
                                    indexD = i13 % 128;
                                    break l2;
                                }
                            }
                        }
                    }
                    if (indices != null) {
                        int i9 = indexD;
                        int i10 = i9 & 0x79;
                        int i11 = i10 - ~(i9 ^ 0x79 | i10) - 1;
                        indexC = i11 % 128;
                        if (i11 % 2 != 0) {
                            throw null;
                        }
                        // DETECTED needs three non-negative, distinct indices whose buffer values
                        // b4, b5 and b6 all lie in 0..100, with b4 < b5; any failed test leaves
                        // NOT_DETECTED.
                        if (indices.length == 3) {
                            indexC = (i9 + 109) % 128;
                            int i12 = (i9 ^ 0x5a) + ((i9 & 0x5a) << 1) - 1;
                            indexC = i12 % 128;
                            if (i12 % 2 != 0 ? indices[1] >= 0 : indices[0] >= 0) {
                                byte b1 = indices[1];
                                if (b1 >= 0) {
                                    int i13 = i9 + 90;
                                    indexC = (~i13 + (i13 << 1)) % 128;
                                    if (indices[2] >= 0) {
                                        int i14 = ((i9 | 0x34) << 1) - (i9 ^ 0x34) - 1;
                                        indexC = i14 % 128;
                                        if (i14 % 2 != 0) {
                                            byte b2 = indices[0];
                                        } else if (indices[0] != b1) {
                                            System.currentTimeMillis();
                                            System.currentTimeMillis();
                                            byte b2 = indices[1];
                                            byte b3 = indices[2];
                                            if (b2 != b3) {
                                                int i15 = indexD;
                                                int i16 = (i15 ^ 0x26) + ((i15 & 0x26) << 1) - 1;
                                                indexC = i16 % 128;
                                                if (i16 % 2 != 0 ? b2 == indices[5] : indices[0] == b3) {
                                                    int i17 = i15 & 0x27;
                                                    int i18 = (i15 ^ 0x27 | i17) << 1;
                                                    int i19 = -(~i17 & (i15 | 0x27));
                                                    indexC = (((i18 | i19)
                                                            << 1) - (i19 ^ i18)) % 128;
                                                } else {
                                                    byte b4 = buffer[indices[0]];
                                                    byte b5 = buffer[b2];
                                                    byte b6 = buffer[b3];
                                                    if (b4 < b5) {
                                                        int i17 = (i15 ^ 0x4d) + ((i15 & 0x4d) << 1);
                                                        int i18 = i17 % 128;
                                                        indexC = i18;
                                                        if (i17 % 2 != 0) {
                                                            int i19 = 61 / 0;
                                                            if (b4 < 0) {
                                                                break l2;
                                                            }
                                                        } else if (b4 < 0) {
                                                            break l2;
                                                        }
                                                        if (b4 <= 100) {
                                                            int i19 = ((i18 & 0x77) + (i18 | 0x77)) % 128;
                                                            indexD = i19;
                                                            if (b5 >= 0) {
                                                                int i20 = i19 & 0x3b;
                                                                int i21 = -(-(i19 ^ 0x3b | i20));
                                                                indexC = (((i20
                                                                        | i21) << 1) - (i20 ^ i21)) % 128;
                                                                if (b5 <= 100) {
                                                                    int i22 = i19 & ~0x5b | ~i19 & 0x5b;
                                                                    int i23 = -(-((i19 & 0x5b) << 1));
                                                                    int i24 = (((i22 | i23) << 1) - (i22 ^ i23)) % 128;
                                                                    indexC = i24;
                                                                    if (b6 >= 0) {
                                                                        int i25 = ((i24 & 0x27) + (i24 | 0x27)) % 128;
                                                                        indexD = i25;
                                                                        if (b6 <= 100) {
                                                                            int i26 = (((i25 | 0x23) << 1) - (i25 ^ 0x23))
                                                                                    % 128;
                                                                            indexC = i26;
                                                                            // With b4 = 10 and b5 = 50: b6 = 5 gives DETECTED,
                                                                            // b6 = 70 gives NOT_DETECTED, and b6 = 30, which
                                                                            // lies in [b4, b5), goes on to the reflective
                                                                            // comparison.
                                                                            if (b6 < b4) {
                                                                                int i27 = i25 ^ 0x41;
                                                                                int i28 = -(-((i25 & 0x41) << 1));
                                                                                indexC = (((i27
                                                                                        | i28) << 1) - (i27 ^ i28)) % 128;
                                                                                status = Detection.Result.DETECTED;
                                                                                System.currentTimeMillis();
                                                                                System.currentTimeMillis();
                                                                            } else if (b6 >= b5) {
                                                                                int i27 = i25 ^ 0x2b;
                                                                                int i28 = (i25 & 0x2b) << 1;
                                                                                indexC = ((i27
                                                                                        & i28) + (i27 | i28)) % 128;
                                                                                status = Detection.Result.NOT_DETECTED;
                                                                                int stateC = indexC;
                                                                                int i29 = stateC & 0x55;
                                                                                indexD = (i29
                                                                                        - ~-(-(stateC
                                                                                        ^ 0x55 | i29)) - 1) % 128;
                                                                            } else if (b6 >= b4) {
                                                                                int i27 = (i26 ^ 0x17 | i26 & 0x17) << 1;
                                                                                int i28 = -(~i26 & 0x17 | i26 & ~0x17);
                                                                                int i29 = (i27 & i28) + (i27 | i28);
                                                                                indexD = i29 % 128;
                                                                                if (i29 % 2 == 0) {
                                                                                    throw null;
                                                                                }
                                                                                // expected comes from a no-argument int method on a
                                                                                // freshly constructed instance. actual comes from
                                                                                // the method cached under -1143068214, called with a
                                                                                // context obtained from AppContext and that expected
                                                                                // value. A mismatch gives DETECTED and a match keeps
                                                                                // NOT_DETECTED.
                                                                                if (b6 < b5) {
                                                                                    int expected;
                                                                                    try {
                                                                                        int[] spec = {};
                                                                                        Object[] out = new Object[1];
                                                                                        decodeText(true, spec,
                                                                                                "",
                                                                                                out);
                                                                                        Object instance = Class.forName((String) out[0])
                                                                                                .getDeclaredConstructor(null)
                                                                                                .newInstance(null);
                                                                                        int[] spec1 = {};
                                                                                        Object[] out1 = new Object[1];
                                                                                        decodeText(true, spec1,
                                                                                                "",
                                                                                                out1);
                                                                                        Class<?> type = Class.forName((String) out1[0]);
                                                                                        int[] spec2 = {};
                                                                                        Object[] out2 = new Object[1];
                                                                                        decodeText(true, spec2,
                                                                                                "", out2);
                                                                                        expected = (Integer) type.getMethod((String) out2[0],
                                                                                                null).invoke(instance, null);
                                                                                    } catch (Throwable e1) {
                                                                                        e = e1;
                                                                                        break l1;
                                                                                    }
                                                                                    Context context = AppContext.get();
                                                                                    Context targetContext;
                                                                                    try {
                                                                                        int[] spec = {};
                                                                                        Object[] out = new Object[1];
                                                                                        decodeText(false, spec,
                                                                                                "",
                                                                                                out);
                                                                                        Class<?> type = Class.forName((String) out[0]);
                                                                                        byte b7 = (byte) (android.os.Process.getThreadPriority(0)
                                                                                                + 20 >> 6);
                                                                                        short s = (short) Color.green(0);
                                                                                        int combineMeasuredStates = View.combineMeasuredStates(0,
                                                                                                0);
                                                                                        byte b8 = (byte) KeyEvent.getModifierMetaStateMask();
                                                                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                                        Object[] out1 = new Object[1];
                                                                                        decodeSequence(b7, s,
                                                                                                combineMeasuredStates - 1867662983,
                                                                                                b8 - 1610555781,
                                                                                                (elapsedRealtime < 0L ? -1
                                                                                                : elapsedRealtime == 0L ? 0 : 1) - 14,
                                                                                                out1);
                                                                                        targetContext = (Context) type.getMethod((String) out1[0],
                                                                                                null).invoke(context, null);
                                                                                    } catch (Throwable e1) {
                                                                                        e = e1;
                                                                                        break l1;
                                                                                    }
                                                                                    int actual;
                                                                                    try {
                                                                                        Object[] params = new Object[2];
                                                                                        params[1] = expected;
                                                                                        params[0] = targetContext;
                                                                                        // Key -1143068214 is shared with refresh, so
                                                                                        // whichever method resolves it first fixes the
                                                                                        // Method object both of them call afterwards.
                                                                                        Object method = ReflectionCache.methods.get(-1143068214);
                                                                                        if (method == null) {
                                                                                            int i30 = 19 - View.combineMeasuredStates(0, 0);
                                                                                            char c1 = (char) Drawable.resolveOpacity(0, 0);
                                                                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                                            Class type = (Class) ReflectionCache.valueOf(i30, c1,
                                                                                                    91 - (packedPositionForGroup < 0L ? -1
                                                                                                    : packedPositionForGroup == 0L ? 0 : 1));
                                                                                            byte b7 = (byte) 0;
                                                                                            Object[] name = new Object[1];
                                                                                            // Zero arguments make decodeBytesB build a
                                                                                            // seven-byte name from byteTableA.
                                                                                            decodeBytesB(b7, b7, (byte) b7, name);
                                                                                            method = type.getMethod((String) name[0],
                                                                                                    Context.class, int.class);
                                                                                            ReflectionCache.methods.put(-1143068214, method);
                                                                                        }
                                                                                        actual = (Integer) ((Method) method)
                                                                                                .invoke(null, params);
                                                                                    } catch (Throwable e1) {
                                                                                        // A failure of this call is rethrown at once, with
                                                                                        // its cause unwrapped, instead of leaving through l1
                                                                                        // like the earlier steps.
                                                                                        Throwable cause = e1.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e1;
                                                                                    }
                                                                                    if (actual != expected) {
                                                                                        int i30 = indexD;
                                                                                        int i31 = ((i30 | 0x3e) << 1) - (i30 ^ 0x3e) - 1;
                                                                                        indexC = i31
                                                                                                % 128;
                                                                                        if (i31 % 2 != 0) {
                                                                                            Detection.Result detected = Detection.Result.DETECTED;
                                                                                            throw null;
                                                                                        }
                                                                                        status = Detection.Result.DETECTED;
                                                                                        int i32 = indexD;
                                                                                        indexC = ((i32
                                                                                                & 0x23) + (i32 | 0x23)) % 128;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                int i9 = indexD;
                int i10 = i9 ^ 0x69;
                int i11 = (i9 & 0x69 | i10) << 1;
                int i12 = -i10;
                indexC = ((i11 & i12) + (i11 | i12)) % 128;
                return status;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs refresh, creates the shared ResourceLoader if needed, and reads AuthSettings with
     * 131200: bit value 4 in flags gives DETECTED, otherwise NOT_DETECTED. An AuthException from
     * the read becomes IdpSecurityDetectorException 3302, with a message formatted from a decoded
     * template with the exception's code and detail, and the AuthException kept as cause. Other
     * failures are rethrown.
     */
    private static Object validateSession(Object[] args) {
        try {
            int i = indexC + 59;
            indexD = i % 128;
            if (i % 2 == 0) {
                refresh();
                throw null;
            }
            refresh();
            if (resourceLoader == null) {
                resourceLoader = new ResourceLoader();
                int i1 = indexD;
                int i2 = i1 & ~0x5d | ~i1 & 0x5d;
                int i3 = -(-((i1 & 0x5d) << 1));
                indexC = ((i2 & i3) + (i3 | i2)) % 128;
            }
            Detection.Result status;
            l1: {
                AuthException failure;
                l2: {
                    l3: {
                        try {
                            // Only AuthException is turned into error 3302; a ClassCastException
                            // or any other failure from the read reaches the outer handler and is
                            // rethrown unchanged.
                            if ((((AuthSettings) resourceLoader.read(AppContext.get(), 131200)).flags
                                    & 4) == 4) {
                                break l3;
                            }
                            status = Detection.Result.NOT_DETECTED;
                        } catch (AuthException caught) {
                            failure = caught;
                            break l2;
                        }
                        indexD = (indexC + 121) % 128;
                        break l1;
                    }
                    int i1 = indexD;
                    int i2 = i1 & 0x7d;
                    indexC = (((i1 | 0x7d) & ~i2) + (i2 << 1)) % 128;
                    status = Detection.Result.DETECTED;
                    int i3 = indexD;
                    indexC = (((i3 | 0x33) << 1) - ~-(i3 & ~0x33 | ~i3 & 0x33)
                            - 1) % 128;
                    break l1;
                }
                // The template is decoded from charTable at offset 11, because
                // resolveSizeAndState(0, 0, 0) is 0, with length 21 - (intValue >> 22). intValue
                // is the result of a no-argument static int method found by reflection, so a
                // different result there changes the template's length.
                Locale locale = Locale.US;
                char c1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                int intValue;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    byte b1 = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    short s = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                    int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    int indexOf = TextUtils.indexOf("", '0');
                    Object[] out = new Object[1];
                    decodeSequence(b1, s, (pressedStateDuration >> 16) - 1867663018,
                            packedPositionGroup - 1610555788, -14 - indexOf, out);
                    Class<?> type = Class.forName((String) out[0]);
                    byte b2 = (byte) (android.os.Process.myPid() >> 22);
                    short s1 = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                    int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    Object[] out1 = new Object[1];
                    decodeSequence(b2, s1, -1867662962 - (jumpTapTimeout >> 16),
                            -1610555776 - (scrollDefaultDelay >> 16), -13 - offsetAfter, out1);
                    intValue = (Integer) type.getMethod((String) out1[0], null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object[] out = new Object[1];
                decodeChars(c1, 11 - resolveSizeAndState, 21 - (intValue >> 22), out);
                String s = ((String) out[0]).intern();
                // The code and the detail fill the template's two format arguments in that order,
                // under Locale.US.
                int code = failure.valueOf();
                String detail = failure.detail();
                Object[] formatArgs = {code, detail};
                throw new IdpSecurityDetectorException(3302, String.format(locale, s, formatArgs), failure);
            }
            int stateC = indexC;
            int i1 = stateC ^ 0x59;
            int i2 = (stateC & 0x59) << 1;
            indexD = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
            int i3 = ((stateC & 0x31) + (stateC | 0x31)) % 128;
            indexD = i3;
            int i4 = i3 & 0x17;
            int i5 = -(-(i3 ^ 0x17 | i4));
            indexC = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
            return status;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * After refresh, returns DETECTED when RuntimeCheck reports a detection; otherwise it passes
     * through SecurityEngine's currentResult() unchanged, so NOT_DETECTED is not forced here.
     */
    private static Object checkEnvironment(Object[] args) {
        try {
            refresh();
            Detection.Result status;
            if (new RuntimeCheck().isDetected()) {
                int stateA = indexA;
                indexB = (stateA + 71) % 128;
                int i = indexD;
                int i1 = ((i | 0x25) << 1) - (i ^ 0x25);
                indexC = i1 % 128;
                if (i1 % 2 != 0) {
                    status = Detection.Result.DETECTED;
                    int i2 = 59 / 0;
                    indexB = (indexA + 11) % 128;
                } else {
                    stateA += 57;
                    indexB = stateA % 128;
                    status = Detection.Result.DETECTED;
                }
            } else {
                status = SecurityEngine.INSTANCE.currentResult();
                indexD = (indexC + 1) % 128;
            }
            int i = indexD;
            int i1 = i & 0x75;
            int i2 = i ^ 0x75 | i1;
            int i3 = (i1 & i2) + (i2 | i1);
            indexC = i3 % 128;
            if (i3 % 2 != 0) {
                return status;
            }
            indexB = (indexA + 89) % 128;
            return status;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Counter parity picks one of two paths. The one that returns runs refresh, gets an object
     * from the application context and then a string from that object, both through decoded
     * no-argument methods, and returns SecurityEngine.resultFor of that string.
     */
    private static Object verifyContextString(Object[] args) {
        try {
            int i = (indexB + 19) % 128;
            indexA = i;
            int i1 = indexC + 53;
            indexD = i1 % 128;
            Throwable e;
            l1: {
                if (i1 % 2 == 0) {
                    refresh();
                    Context context = AppContext.get();
                    int i2 = indexB + 83;
                    indexA = i2 % 128;
                    int i3 = i2 % 2;
                    Object source;
                    try {
                        if (i3 != 0) {
                            int[] spec = {};
                            Object[] out = new Object[1];
                            decodeText(false, spec,
                                    "",
                                    out);
                            Class<?> type = Class.forName((String) out[0]);
                            int[] spec1 = {};
                            Object[] out1 = new Object[1];
                            decodeText(true, spec1, "", out1);
                            source = type.getMethod((String) out1[0], null).invoke(context, null);
                        } else {
                            int[] spec = {};
                            Object[] out = new Object[1];
                            decodeText(false, spec,
                                    "",
                                    out);
                            Class<?> type = Class.forName((String) out[0]);
                            int[] spec1 = {};
                            Object[] out1 = new Object[1];
                            decodeText(false, spec1, "", out1);
                            source = type.getMethod((String) out1[0], null).invoke(context, null);
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    indexB = (indexA + 111) % 128;
                    String s;
                    try {
                        int[] spec = {};
                        Object[] out = new Object[1];
                        decodeText(false, spec, "",
                                out);
                        Class<?> type = Class.forName((String) out[0]);
                        byte b1 = (byte) (-1 - android.os.Process.getGidForName(""));
                        short s1 = (short) View.resolveSize(0, 0);
                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                        int resolveOpacity = Drawable.resolveOpacity(0, 0);
                        int green = Color.green(0);
                        Object[] out1 = new Object[1];
                        decodeSequence(b1, s1, offsetAfter - 1867662957, -1610555782 - resolveOpacity, green - 13,
                                out1);
                        s = (String) type.getMethod((String) out1[0], null).invoke(source, null);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    SecurityEngine.INSTANCE.resultFor(s);
                    ((Object) null).hashCode();
                    throw null;
                }
                // Returning path: refresh runs before the context is read, as in the other checks.
                i += 59;
                indexB = i % 128;
                refresh();
                Context context = AppContext.get();
                indexB = (indexA + 79) % 128;
                Object source;
                try {
                    int[] spec = {};
                    Object[] out = new Object[1];
                    decodeText(false, spec,
                            "",
                            out);
                    Class<?> type = Class.forName((String) out[0]);
                    int[] spec1 = {};
                    Object[] out1 = new Object[1];
                    decodeText(false, spec1, "", out1);
                    // A null parameter list selects a no-argument method invoked on context; its
                    // result is the object the next reflective call reads the string from.
                    source = type.getMethod((String) out1[0], null).invoke(context, null);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                indexB = (indexA + 11) % 128;
                String s;
                try {
                    int[] spec = {};
                    Object[] out = new Object[1];
                    decodeText(false, spec, "",
                            out);
                    Class<?> type = Class.forName((String) out[0]);
                    byte b1 = (byte) View.MeasureSpec.getSize(0);
                    float length = PointF.length(0.0F, 0.0F);
                    short s1 = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                    int resolveOpacity = Drawable.resolveOpacity(0, 0);
                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                    Object[] out1 = new Object[1];
                    decodeSequence(b1, s1, -1867662957 - (keyRepeatDelay >> 16), -1610555782 - resolveOpacity,
                            -14 - lastIndexOf, out1);
                    // The string read here is passed to resultFor as is; a null result reaches
                    // resultFor as null.
                    s = (String) type.getMethod((String) out1[0], null).invoke(source, null);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The clock arithmetic after this call touches only counters on one branch and
                // never replaces status, so the result is exactly what resultFor returned.
                Detection.Result status = SecurityEngine.INSTANCE.resultFor(s);
                int i2 = (int) System.currentTimeMillis();
                int i3 = i2 & 0x75aa74b6;
                int i4 = (i2 | 0x75aa74b6) & ~i3;
                int i5 = ~i2;
                int i6 = i3 ^ i4 | i4 & i3;
                int i7 = ~i6;
                int i8 = (i6 | i7) & i7;
                int i9 = (i8 & 0xba73242f | ~i8 & 0x458cdbd0 | i8 & 0x458cdbd0) * -318;
                int i10 = (0x8004c1c4 | i9) << 1;
                int i11 = -(i9 ^ 0x8004c1c4);
                int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
                int i13 = i5 & 0x458cdbd0;
                int i14 = i2 & 0xba73242f | i13;
                int i15 = i2 & 0x458cdbd0;
                int i16 = ~(i14 ^ i15 | i14 & i15);
                int i17 = (i5 | i2) & i5;
                int i18 = i17 & 0x8a558b49;
                int i19 = (i17 | 0x8a558b49) & ~i18 | i18;
                int i20 = ~(0xba73242f ^ i19 | i19 & 0xba73242f);
                int i21 = ~i20 & i16 | ~i16 & i20;
                int i22 = i16 & i20;
                int i23 = (i22 ^ i21 | i22 & i21) * 318;
                int i24 = i12 | i23;
                int i25 = (i24 << 1) - (~(i23 & i12) & i24);
                int i26 = i13 | 0x458cdbd0 ^ i5;
                int i27 = 0x75aa74b6 & i26 | ~i26 & 0x8a558b49;
                int i28 = i26 & 0x8a558b49;
                int i29 = ~(i27 ^ i28 | i28 & i27);
                int i30 = 0xba77af6f & i5 | 0x45885090 & i2;
                int i31 = i2 & 0xba77af6f;
                int i32 = ~(i31 ^ i30 | i31 & i30);
                int i33 = ~i32 & i29 | ~i29 & i32;
                int i34 = i32 & i29;
                int i35 = -(-((i34 ^ i33 | i34 & i33) * 318));
                int i36 = (i25 | i35) << 1;
                int i37 = -(i35 ^ i25);
                int i38 = (int) System.currentTimeMillis();
                int i39 = ~i38;
                int i40 = 0x1fddddff & i39 | 0x1fddddff ^ i39;
                int i41 = ~i40;
                int i42 = (i40 | i41) & i41;
                int i43 = 0xfb276215 ^ i38;
                int i44 = 0xfb276215 & i38;
                int i45 = i43 ^ i44 | i44 & i43;
                int i46 = ~i45;
                int i47 = (i45 | i46) & i46;
                int i48 = i42 & i47;
                int i49 = (i42 | i47) & ~i48;
                int i50 = -(-((i49 ^ i48 | i49 & i48) * 520));
                int i51 = 0xb9468af7 & i50;
                int i52 = -(-(i50 ^ 0xb9468af7 | i51));
                int i53 = ((i51 | i52) << 1) - (i52 ^ i51);
                int i54 = 0x4d89dea & i39 | 0x4d89dea ^ i39;
                int i55 = ~i54;
                int i56 = (i54 | i55) & i55;
                int i57 = ~(i38 ^ 0xe0a2b68a | i38 & 0xe0a2b68a);
                int i58 = (~i56 & i57 | ~i57 & i56 | i56 & i57) * -1040;
                int i59 = i53 & i58;
                int i60 = ((i53 ^ i58 | i59) << 1) - ~-((i58 | i53) & ~i59) - 1;
                int i61 = ~i39 & 0x1f5d4975 | i39 & 0xe0a2b68a;
                int i62 = i39 & 0x1f5d4975;
                int i63 = ~(i62 ^ i61 | i62 & i61);
                int i64 = 0x1b054015 & i63;
                int i65 = (i63 | 0x1b054015) & ~i64 | i64;
                int i66 = ~(i38 | 0xe0a2b68a);
                int i67 = (i66 ^ i65 | i66 & i65) * 520;
                int i68 = i60 & i67;
                int i69 = i67 | i60;
                if ((i36 & i37) + (i37 | i36) <= (i68 & i69) + (i69 | i68)) {
                    int i70 = indexA + 13;
                    indexB = i70 % 128;
                    if (i70 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }
                return status;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Checks this class and Detection against the registered session verifier and reports mismatches.
    private static void refresh() {
        // Does its work only while session is non-null; without a verifier it only updates
        // counters and returns. With one, it calls SecurityEngine.verifyClasses on this class and
        // Detection, which fills a 128-byte buffer and returns indices into it. Outcomes: a
        // violation or report path skips scheduling, while every other completed path schedules a
        // PendingCheck.
        try {
            Class<ReflectionHelper> lock = ReflectionHelper.class;
            // The class lock is the same one setSession takes, so session cannot change between
            // the null test and the evaluate() call on the report path.
            synchronized (lock) {
                indexB = (indexA + 21) % 128;
                l1: {
                    Throwable e;
                    l2: {
                        if (session != null) {
                            List list = new ArrayList<>();
                            list.add(lock);
                            list.add(Detection.class);
                            byte[] buffer = new byte[128];
                            byte[] indices = SecurityEngine.INSTANCE.verifyClasses(true,
                                    buffer, list);
                            l3: {
                                if (indices != null) {
                                    int stateB = indexB;
                                    int i = stateB + 65;
                                    indexA = i % 128;
                                    // Three zero indices skip the value checks and go straight to
                                    // scheduling a PendingCheck; null indices also fall through to
                                    // scheduling.
                                    if ((i % 2 != 0 ? indices.length == 3 : indices.length == 3) && indices[0] == 0 && indices[1] == 0) {
                                        stateB += 29;
                                        indexA = stateB % 128;
                                        if (stateB % 2 != 0 ? indices[2] == 0 : indices[2] == 0) {
                                            break l3;
                                        }
                                    }
                                }
                                if (indices != null) {
                                    int stateA = indexA;
                                    int i = stateA + 11;
                                    indexB = i % 128;
                                    if (i % 2 == 0 ? indices.length == 2 : indices.length == 3) {
                                        byte b1 = indices[0];
                                        if (b1 >= 0) {
                                            stateA += 53;
                                            int i1 = stateA % 128;
                                            indexB = i1;
                                            if (stateA % 2 == 0 ? indices[1] >= 0 : indices[1] >= 0) {
                                                byte b2 = indices[2];
                                                if (b2 >= 0) {
                                                    byte b3 = indices[1];
                                                    // The indices must be distinct before buffer is read
                                                    // at them; equal indices fall through to scheduling.
                                                    if (b1 != b3 && b3 != b2 && b1 != b2) {
                                                        byte b4 = buffer[b1];
                                                        byte b5 = buffer[b3];
                                                        byte b6 = buffer[b2];
                                                        if (b4 < b5) {
                                                            int i2 = i1 + 19;
                                                            indexA = i2 % 128;
                                                            if (i2 % 2 != 0) {
                                                                try {
                                                                    ((Object) null).hashCode();
                                                                    throw null;
                                                                } catch (Throwable e1) {
                                                                    throw e1;
                                                                }
                                                            }
                                                            // The first and second values must both lie in
                                                            // 0..100, with first below second; any failure falls
                                                            // through to scheduling.
                                                            if (b4 >= 0 && b4 <= 100 && b5 >= 0) {
                                                                i1 += 111;
                                                                int i3 = i1 % 128;
                                                                indexA = i3;
                                                                if (b5 <= 100) {
                                                                    i3 += 67;
                                                                    int i4 = indexB = i3
                                                                            % 128;
                                                                    l4: {
                                                                        l5: {
                                                                            l6: {
                                                                                Throwable e1;
                                                                                try {
                                                                                    if (i3 % 2 != 0) {
                                                                                        break l5;
                                                                                    }
                                                                                    try {
                                                                                        int i5 = 38 / 0;
                                                                                        break l6;
                                                                                    } catch (Throwable e2) {
                                                                                        e1 = e2;
                                                                                    }
                                                                                } catch (Throwable e2) {
                                                                                    e = e2;
                                                                                    break l1;
                                                                                }
                                                                                throw e1;
                                                                            }
                                                                            if (b6 >= 0) {
                                                                                break l4;
                                                                            }
                                                                            break l3;
                                                                        }
                                                                        if (b6 < 0) {
                                                                            break l3;
                                                                        }
                                                                    }
                                                                    if (b6 <= 100) {
                                                                        Throwable e1;
                                                                        l7: {
                                                                            // A third value below the first takes the report
                                                                            // path: two decoded strings go to ReportDispatcher
                                                                            // as a two-element array, and a false evaluate()
                                                                            // from the registered verifier adds reportViolation.
                                                                            // With the default verifier, whose evaluate() is
                                                                            // always false, the violation is always reported.
                                                                            // Scheduling is skipped.
                                                                            if (b6 < b4) {
                                                                                int intValue;
                                                                                try {
                                                                                    Object[] params = {0};
                                                                                    byte b7 = (byte) (-1
                                                                                            - ImageFormat.getBitsPerPixel(0));
                                                                                    short s = (short) View.MeasureSpec.getMode(0);
                                                                                    int indexOf = TextUtils.indexOf("", "", 0);
                                                                                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                                                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                                    Object[] out = new Object[1];
                                                                                    decodeSequence(b7, s, indexOf - 1867663018,
                                                                                            -1610555788 - packedPositionType,
                                                                                            (elapsedRealtimeNanos < 0L ? -1
                                                                                            : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                                                            - 14, out);
                                                                                    Class<?> type = Class.forName((String) out[0]);
                                                                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                                                    byte b8 = (byte) (convertQuartSecToDecDegrees
                                                                                            > 0.0 ? 1
                                                                                            : convertQuartSecToDecDegrees == 0.0 ? 0
                                                                                            : -1);
                                                                                    double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                                                    short s1 = (short) (convertQuartSecToDecDegrees1
                                                                                            > 0.0 ? 1
                                                                                            : convertQuartSecToDecDegrees1 == 0.0
                                                                                            ? 0 : -1);
                                                                                    int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                                                                                    int indexOf1 = TextUtils.indexOf("", "", 0, 0);
                                                                                    int threadPriority = android.os.Process.getThreadPriority(0);
                                                                                    Object[] out1 = new Object[1];
                                                                                    decodeSequence(b8, s1,
                                                                                            -1867663000 - (keyRepeatDelay >> 16),
                                                                                            -1610555782 - indexOf1,
                                                                                            (threadPriority + 20 >> 6) - 13, out1);
                                                                                    intValue = (Integer) type.getMethod((String) out1[0],
                                                                                            int.class).invoke(null, params);
                                                                                } catch (Throwable e2) {
                                                                                    e1 = e2;
                                                                                    break l7;
                                                                                }
                                                                                int indexOf = TextUtils.indexOf("", '0');
                                                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                                Object[] report = new Object[2];
                                                                                Object[] out = new Object[1];
                                                                                // The first report string's key depends on intValue,
                                                                                // returned by a reflected static int method called
                                                                                // with 0, so a different return there changes that
                                                                                // string.
                                                                                decodeChars((char) ((intValue + 20
                                                                                        >> 6) + 51893), indexOf + 1,
                                                                                        (zoomControlsTimeout < 0L ? -1
                                                                                        : zoomControlsTimeout == 0L ? 0 : 1) + 3,
                                                                                        out);
                                                                                report[0] = ((String) out[0]).intern();
                                                                                char c2 = (char) (MotionEvent.axisFromString("")
                                                                                        + 1);
                                                                                byte b7 = (byte) KeyEvent.getModifierMetaStateMask();
                                                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                                                Object[] out1 = new Object[1];
                                                                                decodeChars(c2, b7 + 5,
                                                                                        (complexToFloat > 0.0F ? 1
                                                                                        : complexToFloat == 0.0F ? 0 : -1) + 7,
                                                                                        out1);
                                                                                report[1] = ((String) out1[0]).intern();
                                                                                ReportDispatcher.dispatch(report,
                                                                                        836207964, -836207954,
                                                                                        (int) System.currentTimeMillis());
                                                                                if (!session.evaluate()) {
                                                                                    SecurityEngine.INSTANCE.reportViolation();
                                                                                }
                                                                                break l2;
                                                                            }
                                                                            // A third value at or above the second schedules a
                                                                            // check; only first <= third < second reaches the
                                                                            // comparison below.
                                                                            if (b6 >= b5 || b6 < b4) {
                                                                                break l3;
                                                                            }
                                                                            int i5 = i4 + 7;
                                                                            indexA = i5 % 128;
                                                                            l8: {
                                                                                Throwable e2;
                                                                                try {
                                                                                    if (i5 % 2 == 0) {
                                                                                        if (b6 < b5) {
                                                                                            break l8;
                                                                                        }
                                                                                        break l3;
                                                                                    }
                                                                                    try {
                                                                                        throw null;
                                                                                    } catch (Throwable e3) {
                                                                                        e2 = e3;
                                                                                    }
                                                                                } catch (Throwable e3) {
                                                                                    e = e3;
                                                                                    break l1;
                                                                                }
                                                                                throw e2;
                                                                            }
                                                                            int expected;
                                                                            try {
                                                                                int[] spec = {};
                                                                                Object[] out = new Object[1];
                                                                                decodeText(true, spec,
                                                                                        "",
                                                                                        out);
                                                                                Object instance = Class.forName((String) out[0])
                                                                                        .getDeclaredConstructor(null)
                                                                                        .newInstance(null);
                                                                                int[] spec1 = {};
                                                                                Object[] out1 = new Object[1];
                                                                                decodeText(true, spec1,
                                                                                        "",
                                                                                        out1);
                                                                                Class<?> type = Class.forName((String) out1[0]);
                                                                                int[] spec2 = {};
                                                                                Object[] out2 = new Object[1];
                                                                                decodeText(true, spec2,
                                                                                        "", out2);
                                                                                expected = (Integer) type.getMethod((String) out2[0],
                                                                                        null).invoke(instance, null);
                                                                            } catch (Throwable e2) {
                                                                                e1 = e2;
                                                                                break l7;
                                                                            }
                                                                            Context context = AppContext.get();
                                                                            Context targetContext;
                                                                            try {
                                                                                int[] spec = {};
                                                                                Object[] out = new Object[1];
                                                                                decodeText(false, spec,
                                                                                        "",
                                                                                        out);
                                                                                Class<?> type = Class.forName((String) out[0]);
                                                                                byte b7 = (byte) (ViewConfiguration.getTapTimeout()
                                                                                        >> 16);
                                                                                short s = (short) View.MeasureSpec.getMode(0);
                                                                                int blue = Color.blue(0);
                                                                                float maxVolume = AudioTrack.getMaxVolume();
                                                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                                Object[] out1 = new Object[1];
                                                                                decodeSequence(b7, s, -1867662983 - blue,
                                                                                        (maxVolume > 0.0F ? 1
                                                                                        : maxVolume == 0.0F ? 0 : -1)
                                                                                        - 1610555783,
                                                                                        -12 - (currentThreadTimeMillis < -1L
                                                                                        ? -1
                                                                                        : currentThreadTimeMillis == -1L ? 0 : 1),
                                                                                        out1);
                                                                                targetContext = (Context) type.getMethod((String) out1[0],
                                                                                        null).invoke(context, null);
                                                                            } catch (Throwable e2) {
                                                                                e1 = e2;
                                                                                break l7;
                                                                            }
                                                                            int actual;
                                                                            try {
                                                                                Object[] params = new Object[2];
                                                                                params[1] = expected;
                                                                                params[0] = targetContext;
                                                                                // Same cache key as in checkSignature; the method
                                                                                // takes a Context and the expected int and returns
                                                                                // an Integer.
                                                                                Object method = ReflectionCache.methods.get(-1143068214);
                                                                                if (method == null) {
                                                                                    Class type = (Class) ReflectionCache.valueOf(TextUtils.indexOf("",
                                                                                            '0', 0, 0) + 20,
                                                                                            (char) KeyEvent.normalizeMetaState(0),
                                                                                            91 - (KeyEvent.getMaxKeyCode() >> 16));
                                                                                    byte b7 = (byte) 0;
                                                                                    Object[] name = new Object[1];
                                                                                    decodeBytesB(b7, b7, (byte) b7, name);
                                                                                    method = type.getMethod((String) name[0],
                                                                                            Context.class, int.class);
                                                                                    ReflectionCache.methods.put(-1143068214, method);
                                                                                }
                                                                                actual = (Integer) ((Method) method)
                                                                                        .invoke(null, params);
                                                                            } catch (Throwable e2) {
                                                                                Throwable cause = e2.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e2;
                                                                            }
                                                                            // A mismatch reports a violation and skips
                                                                            // scheduling; a match falls out to schedule a
                                                                            // PendingCheck like the passing paths.
                                                                            if (actual != expected) {
                                                                                SecurityEngine.INSTANCE.reportViolation();
                                                                                break l2;
                                                                            }
                                                                            break l3;
                                                                        }
                                                                        Throwable cause = e1.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e1;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached by every completed path that did not report, including null
                            // or all-zero indices and values outside the accepted ranges.
                            SecurityEngine.INSTANCE.schedule(new PendingCheck());
                        }
                    }
                    indexA = (indexB + 101) % 128;
                    try {
                        return;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Reached only by leaving l1 with a caught Throwable; that Throwable is dropped
                // and IllegalMonitorStateException is thrown instead.
                throw new IllegalMonitorStateException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the keys decodeSequence mixes in and the tables that decodeSequence and decodeText
     * read. It must run before either decoder, which the static initializer ensures by calling it
     * before anything decodes.
     */
    static void initIntsAndArrays() {
        unminimizedKey = -2032543747;
        stubKey = -376729253;
        transactKey = -1233866566;
        byteTable = new byte[]{};
        charBuffer = new char[]{};
    }

    /**
     * Sets the char table and the seed that decodeChars uses; both must be in place before the
     * first decodeChars call.
     */
    static void initCharsAndLong() {
        charTable = new char[]{};
        longKey = 6917911710997185689L;
    }

    /**
     * Sets the delta table decodeBytesA reads when it builds names longer than one byte.
     */
    static void initByteTableB() {
        byteTableB = new byte[]{};
        zeroA = 107;
    }

    /**
     * Sets the delta table decodeBytesB reads; it must run before the first lookup that resolves
     * key -1143068214.
     */
    static void initByteTableA() {
        byteTableA = new byte[]{};
        zeroB = 13;
    }

    // Builds a method name by summing byte deltas from byteTableB.
    private static void decodeBytesA(byte lengthKey, short offsetKey, int base, Object[] out) {
        // Output length is 1 - 4 * lengthKey bytes. The first byte is base + 66, and each next
        // byte adds byteTableB entries starting at offsetKey * 4 + 4. Every caller passes 0 for
        // both keys, so the name is one byte equal to base + 66 and the table is never read. A
        // positive lengthKey gives a negative size and NegativeArraySizeException.
        int i1 = offsetKey * 4 + 4;
        byte[] table = byteTableB;
        int i2 = lengthKey * 4;
        int i3 = base + 66;
        byte[] bs = new byte[1 - i2];
        int i4 = 0 - i2;
        int i5;
        // A null table moves the start index and folds i4 into the first byte; with lengthKey 0
        // the loop still ends before any table read.
        if (table == null) {
            i5 = 0;
            i1++;
            i3 = i4 + i3;
        } else {
            i5 = 0;
        }
        while (true) {
            // new String(bytes, 0) uses the high-byte constructor, so each char is the byte's
            // unsigned value with a zero high byte; a byte of -1 becomes char 255, not a negative
            // value.
            bs[i5] = (byte) i3;
            if (i5 == i4) {
                out[0] = new String(bs, 0);
                return;
            }
            i5++;
            byte b2 = table[i1];
            i1++;
            i3 += b2;
        }
    }

    // Builds a method name by summing byte deltas from byteTableA.
    private static void decodeBytesB(byte offsetKey, short lengthKey, short base, Object[] out) {
        // Output length is 3 * lengthKey + 7 bytes. The first byte is 2 * base + 118, and each
        // next byte adds a byteTableA entry, starting at offsetKey * 4 + 4. The callers pass
        // zeros, giving a seven-byte name whose first byte is 118 and whose next six add
        // byteTableA[4] through byteTableA[9] in turn.
        int i = base * 2 + 118;
        int i1 = lengthKey * 3;
        int i2 = offsetKey * 4 + 4;
        byte[] table = byteTableA;
        byte[] bs = new byte[i1 + 7];
        int i3 = i1 + 6;
        int i4;
        if (table == null) {
            int i5 = i2;
            i4 = 0;
            i2++;
            i = i3 + i5;
        } else {
            i4 = 0;
        }
        while (true) {
            // i accumulates as an int and the (byte) cast keeps its low 8 bits, so a running sum
            // past 127 wraps; the string then maps each byte to its unsigned char value.
            bs[i4] = (byte) i;
            if (i4 == i3) {
                out[0] = new String(bs, 0);
                return;
            }
            i4++;
            byte b2 = table[i2];
            i2++;
            i += b2;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves unchanged and without
        // a throws clause. Callers write throw rethrow(x) so the compiler treats the call as
        // ending the path; no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
