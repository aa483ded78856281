/*
 * Wraps an AuthSource behind the four ProxyListener methods, each of which first runs checkState
 * so that a stored IdpCodeException surfaces as a PasswordManagerException before the source is
 * used. Work on entries, levels, secrets and tokens goes either straight to AuthSource or through
 * the static dispatch, which routes an Object[] of arguments to a private static operation chosen
 * from two or three int keys. Most of those operations hold the proxy's AuthSource monitor and may
 * call dispatch again, so one operation can run others inside the same lock. Entry names, messages
 * and reflected helper method names are built at run time by decode, decodeWithKey and two
 * byte-table decoders, which share the static tables, keys and counters set in the static block.
 * Failures are handed to ErrorReporter.dispatch and rethrown unchecked through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.TokenHardwareKeyStoreException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;

import java.lang.reflect.Method;

import util.error.idp.IdpCodeException;
import util.auth.cipher2.CharSlot;
import util.auth.cipher2.IndexPair;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Each constructor sets one of authSource and cursor and leaves the other null; a proxy built
 * around a non-null failure throws from checkState in every ProxyListener method before authSource
 * is touched.
 */
public class SessionAuthProxy implements ProxyListener {
    /**
     * Byte table read by decodeSuffixBytes; the name it yields is looked up as a no-argument
     * method on IdpCodeException to fetch the String that becomes the PasswordManagerException
     * text.
     */
    private static byte[] suffixBytes;
    /**
     * keyChar, keyLong and keyInt are each XORed with the same long constant and folded into every
     * char decodeWithKey writes, so changing any of them changes all of its output.
     */
    private static char keyChar;
    private static long keyLong;
    private static char[] emptyChars;
    private static int shiftB;
    private static int shiftC;
    /**
     * Byte table read by decodePrefixBytes when it builds the names of reflected helper methods
     * used by decode and decodeWithKey.
     */
    private static byte[] prefixBytes;
    private static int keyInt;
    /**
     * Combined with every long that decode gets back from its reflected helper; the parity of a
     * counter decides whether it is masked and multiplied in or XORed in.
     */
    private static long keyLongMain;

    // Counters driven by the control-flow obfuscation.
    private static int stateA;
    private static int stateB;

    private static int stateC;
    private static int stateD;

    private static int stateE;
    private static int stateF;

    /**
     * Failure carried by a proxy made with the second constructor; while it is non-null,
     * checkState turns it into a PasswordManagerException with code 3237. No method here reassigns
     * it after construction.
     */
    private IdpCodeException cursor;
    /**
     * Also the monitor that most static operations synchronize on, so two proxies sharing one
     * source serialize their locked operations together.
     */
    private final AuthSource authSource;

    static {
        // The tables and keys that decode and the byte decoders read are all set in this block, so
        // they are in place before any static method of the class can run.
        initPrefixBytes();
        stateA = 0;
        stateB = 1;
        initSuffixBytes();
        stateC = 0;
        stateD = 1;
        initChars();
        initKeys();
        stateE = 0;
        stateF = 1;
        // stateC is 0 at this point, so i is 11, stateD becomes 11 % 128 = 11, and because 11 is
        // odd the throw below is passed over.
        int i = stateC + 11;
        stateD = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Picks one of two operations that take the arguments wrapped in an outer array.
    public static Object dispatchWrapped(Object[] args, int i, int i1, int i2) {
        // The three ints feed a mixed bitwise and arithmetic expression; a result of exactly 1
        // picks storeSecretLocked and any other value picks activeLocked. Both read the caller's
        // real argument array from args[0], which is why dispatch wraps it before calling here.
        int i3 = ~i;
        int i4 = ~i1;
        int i5 = ~i2;
        if (i * -209 + i1 * -209 + ~(i3 | i4) * 210 + (~(i4 | i5) | ~(i3 | i2)) * 210
                + (~(i | i4 | i2) | ~(i1 | (i3 | i5))) * 210 != 1) {
            return activeLocked(args);
        }
        return storeSecretLocked(args);
    }

    // Routes to a private operation selected by an expression over the three keys.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // Counter update only: stateD plus 61, modulo 128, becomes stateC; it plays no part in the
        // selector below.
        stateC = (stateD + 61) % 128;
        int i3 = i | i1;
        int i4 = ~i;
        int i5 = ~i2 | i4;
        int i6 = ~(i2 | i3);
        Object result;
        // The selector depends only on the three int arguments, never on args. Cases 1 and 8 go
        // through dispatchWrapped with fresh keys and the current time as third int; cases 2 to 7
        // and 9 call one operation each; every other value, negatives included, falls to
        // replaceLocked.
        switch (i * 503 + i1 * 503 + i3 * -502 + (~(~i1 | i4) | ~i5 | i6) * -502 + (~(i1 | i5) | i6) * 502) {
            case 1:
                // args is wrapped in a one-element array because both operations reachable from
                // dispatchWrapped unwrap args[0] before reading the proxy.
                result = dispatchWrapped(new Object[]{args}, -57188257, 57188258, (int) System.currentTimeMillis());
                break;
            case 2:
                // selectMode reads no arguments, so a caller may reach this route with an empty
                // array.
                return selectMode(args);
            case 3:
                return entryState(args);
            case 4:
                return bindLevel(args);
            case 5:
                {
                    Object o2 = registerLocked(args);
                    // The only route that moves a counter after its operation returns;
                    // registerLocked always returns null, and that null is passed through
                    // unchanged.
                    stateD = (stateC + 93) % 128;
                    return o2;
                }
            case 6:
                return bindAllLevels(args);
            case 7:
                return storeTokensLocked(args);
            case 8:
                result = dispatchWrapped(new Object[]{args}, -69271776, 69271776, (int) System.currentTimeMillis());
                break;
            case 9:
                return verifyLocked(args);
            default:
                // Any unmatched selector lands here, so a caller that reaches this route must
                // supply the proxy and two SessionCallback values, or the casts in replaceLocked
                // fail with ClassCastException.
                return replaceLocked(args);
        }
        return result;
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is put in os[0].
    private static void decode(String s, int i, Object[] os) {
        // Turns each char of s into a long through a reflected helper, then narrows the longs back
        // to chars in a second pass; the finished String goes into os[0], so callers pass a
        // one-slot array and read it back.
        try {
            Object o1;
            if (s != null) {
                stateA = (stateB + 81) % 128;
                o1 = s.toCharArray();
            } else {
                o1 = s;
            }
            char[] cs = (char[]) o1;
            // pair carries the key i and the running index into every reflected call. pair.index
            // is never incremented in this method, so the reflected advance call is what moves
            // both loops forward; without it the loops would not end.
            IndexPair pair = new IndexPair();
            pair.key = i;
            int length = cs.length;
            long[] ls = new long[length];
            pair.index = 0;
            Throwable e;
            while (true) {
                if (pair.index < cs.length) {
                    // The parity of stateA plus 69 picks one of two branches; they differ in the
                    // platform values fed to loadClass and, importantly, in how the helper's long
                    // is combined with keyLongMain.
                    int i1 = stateA + 69;
                    stateB = i1 % 128;
                    if (i1 % 2 == 0) {
                        int i2 = pair.index;
                        char c = cs[pair.index];
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = pair;
                            os1[1] = pair;
                            os1[0] = (int) c;
                            // Reflected methods are cached in ReflectionCache.methods under a
                            // fixed int key; only on a miss is the class loaded and the method
                            // looked up, so later characters and later calls skip the lookup.
                            Object o2 = ReflectionCache.methods.get(-2079016300);
                            if (o2 == null) {
                                int i3 = TextUtils.indexOf("", "", 0) + 19;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // loadClass receives an int, a char and an int computed from
                                // platform calls plus constants; the method name comes from
                                // decodePrefixBytes and the parameter types are fixed here as int,
                                // Object, Object.
                                Class c1 = (Class) ReflectionCache.loadClass(i3,
                                        (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        TextUtils.indexOf("", '0', 0) + 111);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                // With i and s both 0, decodePrefixBytes writes a single byte
                                // derived from its last argument and never reads prefixBytes.
                                decodePrefixBytes((int) b, (short) b1, (short) (byte) (b1 | 0xf), os2);
                                o2 = c1.getMethod((String) os2[0], int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-2079016300, o2);
                            }
                            // The helper receives the char code and pair twice and returns a boxed
                            // Long; any exception it raises arrives wrapped and is unwrapped at
                            // the end of the method.
                            longValue = (Long) ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // Only the low 16 bits survive the later (char) cast, so this product
                        // matters only modulo 65536.
                        ls[i2] = longValue * (keyLongMain & 0x40f474881a8b556dL);
                        // pair.index changes nowhere else in this loop, so this reflected call,
                        // given pair twice, has to move it on before the next round reads cs
                        // again.
                        try {
                            Object[] os1 = {pair, pair};
                            Object o2 = ReflectionCache.methods.get(1874772395);
                            if (o2 == null) {
                                Class c1 = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 18,
                                        (char) KeyEvent.getDeadChar(0, 0), ImageFormat.getBitsPerPixel(0) + 221);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodePrefixBytes((int) b, (short) b1, (short) (byte) (b1 | 0xe), os2);
                                o2 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1874772395, o2);
                            }
                            ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    } else {
                        int i2 = pair.index;
                        char c = cs[pair.index];
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = pair;
                            os1[1] = pair;
                            os1[0] = (int) c;
                            Object o2 = ReflectionCache.methods.get(-2079016300);
                            if (o2 == null) {
                                Class c1 = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 19,
                                        (char) Color.argb(0, 0, 0, 0), View.MeasureSpec.getSize(0) + 110);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodePrefixBytes((int) b, (short) b1, (short) (byte) (b1 | 0xf), os2);
                                o2 = c1.getMethod((String) os2[0], int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-2079016300, o2);
                            }
                            longValue = (Long) ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // Same role as the multiplication in the other branch, but XORed with
                        // keyLongMain XOR the constant, so the two branches can give different
                        // chars for the same input.
                        ls[i2] = longValue ^ (keyLongMain ^ 0x40f474881a8b556dL);
                        try {
                            Object[] os1 = {pair, pair};
                            Object o2 = ReflectionCache.methods.get(1874772395);
                            if (o2 == null) {
                                int i3 = 18 - View.getDefaultSize(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class c1 = (Class) ReflectionCache.loadClass(i3,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        Gravity.getAbsoluteGravity(0, 0) + 220);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodePrefixBytes((int) b, (short) b1, (short) (byte) (b1 | 0xe), os2);
                                o2 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1874772395, o2);
                            }
                            ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    // Counter update after each character; its value feeds the parity test of the
                    // next round.
                    stateB = (stateA + 117) % 128;
                    continue;
                }
                // Second pass: each stored long is cut to its low 16 bits as a char, in index
                // order, with the reflected advance call again moving pair.index.
                char[] cs1 = new char[length];
                pair.index = 0;
                while (true) {
                    if (pair.index >= cs.length) {
                        // The only exit that yields a result; os[0] holds a new String exactly as
                        // long as the input.
                        os[0] = new String(cs1);
                        return;
                    }
                    int i1 = stateA + 79;
                    stateB = i1 % 128;
                    if (i1 % 2 == 0) {
                        cs1[pair.index] = (char) (int) ls[pair.index];
                        try {
                            Object[] os1 = {pair, pair};
                            Object o2 = ReflectionCache.methods.get(1874772395);
                            if (o2 == null) {
                                Class c = (Class) ReflectionCache.loadClass(18 - (android.os.Process.myTid() >> 22),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        AndroidCharacter.getMirror('0') + 172);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodePrefixBytes((int) b, (short) b1, (short) (byte) (b1 | 0xe), os2);
                                o2 = c.getMethod((String) os2[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1874772395, o2);
                            }
                            ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        throw null;
                    }
                    cs1[pair.index] = (char) (int) ls[pair.index];
                    try {
                        Object[] os1 = {pair, pair};
                        Object o2 = ReflectionCache.methods.get(1874772395);
                        if (o2 == null) {
                            Class c = (Class) ReflectionCache.loadClass(Color.blue(0) + 18,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    220 - View.resolveSizeAndState(0, 0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodePrefixBytes((int) b, (short) b1, (short) (byte) (b1 | 0xe), os2);
                            o2 = c.getMethod((String) os2[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1874772395, o2);
                        }
                        ((Method) o2).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
                break;
            }
            // Every failure in either pass leaves the loops by break with e set; when e wraps a
            // cause, as a reflective InvocationTargetException does, the cause is rethrown instead
            // of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables, including an unwrapped cause, leave a method
            // that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Looks up one decoded entry name in authSource and, only when findEntry returns null, creates
     * an entry under a second decoded name; both names are interned before use.
     */
    public SessionAuthProxy(AuthSource authSource) throws PasswordManagerException, IdpCodeException {
        this.cursor = null;
        this.authSource = authSource;
        int indexOf = TextUtils.indexOf("", '0', 0, 0);
        Object[] os = new Object[1];
        decode("",
                indexOf + 45828, os);
        // The lookup key and the create key are separate constants, each adjusted by a platform
        // call, so the two names are decoded independently of each other.
        if (authSource.findEntry(((String) os[0]).intern()) == null) {
            int axisFromString = MotionEvent.axisFromString("");
            Object[] os1 = new Object[1];
            decode("",
                    45826 - axisFromString, os1);
            authSource.createEntry(((String) os1[0]).intern());
        }
    }

    /**
     * Builds a proxy that only carries a failure: authSource stays null, so each ProxyListener
     * method depends on checkState throwing before it touches the source, which holds only when
     * cursor is non-null.
     */
    public SessionAuthProxy(IdpCodeException cursor) {
        this.authSource = null;
        this.cursor = cursor;
    }

    /**
     * On its returning paths, answers the Integer 3 when KeyStoreProvider.current() reports
     * support and 4 when it reports none or throws TokenHardwareKeyStoreException; args is never
     * read.
     */
    private static Object selectMode(Object[] args) {
        int i = stateD + 47;
        stateC = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        int e0 = stateE;
        // (a ^ b) + ((a & b) << 1) equals a + b, so stateF becomes stateE plus 115 modulo 128; for
        // stateE 20 that is 135 % 128 = 7.
        stateF = ((e0 ^ 0x73) + ((e0 & 0x73) << 1)) % 128;
        boolean supported;
        try {
            supported = KeyStoreProvider.current().isSupported();
        } catch (TokenHardwareKeyStoreException ex) {
            // The exception is not rethrown: a decoded tag and the exception go to
            // ErrorReporter.dispatch and the method answers 4, the same as an unsupported
            // keystore, so callers cannot tell the two cases apart.
            Object[] os1 = new Object[2];
            int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
            Object[] os2 = new Object[1];
            decode("", (scrollDefaultDelay >> 16) + 13063, os2);
            os1[0] = ((String) os2[0]).intern();
            os1[1] = ex;
            ErrorReporter.dispatch(os1, 1628409646, -1628409642,
                    (int) System.currentTimeMillis());
            return 4;
        }
        if (supported) {
            int f = stateF;
            // i4 works out to stateF plus 0x35 (53), since twice (f | 0x35) minus (f ^ 0x35)
            // equals f + 0x35.
            int i1 = f ^ 0x35;
            int i2 = (f & 0x35 | i1) << 1;
            int i3 = -i1;
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            stateE = i4 % 128;
            if (i4 % 2 == 0) {
                stateD = (stateC + 89) % 128;
            }
            int c = stateC;
            int i5 = c + 33;
            stateD = i5 % 128;
            if (i5 % 2 == 0) {
                int i6 = f | 1;
                int i7 = i6 - 1;
                int i8 = -(~(f & 1) & i6);
                int i9 = (i7 ^ i8) % ((i8 & i7) + 1);
                stateE = i9 + 15251;
                if (i9 - 4 != 0) {
                    int i10 = 32 / 0;
                    return 3;
                }
            } else {
                int i6 = f | 0x65;
                int i7 = i6 << 1;
                int i8 = -(i6 & ~(f & 0x65));
                int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
                stateE = i9 % 128;
                if (i9 % 2 != 0) {
                    int i10 = 32 / 0;
                    return 3;
                }
            }
            c += 89;
            stateD = c % 128;
            return 3;
        }
        // Unsupported path: only counters move before the fixed answer 4.
        int c = stateC;
        stateD = (c + 87) % 128;
        int i1 = c + 123;
        int i2 = i1 % 128;
        stateD = i2;
        if (i1 % 2 == 0) {
            int e2 = stateE;
            int i3 = (e2 ^ 0x13) % ((e2 & 0x13) << 1);
            stateF = i3 * 12048;
            if (i3 / 5 != 0) {
                i2 += 87;
                stateC = i2 % 128;
            }
        } else {
            int e2 = stateE;
            // Again the add-through-XOR-and-AND form: stateE plus 0x31, so stateE 10 gives 59.
            int i3 = (e2 ^ 0x31) + ((e2 & 0x31) << 1);
            stateF = i3 % 128;
            if (i3 % 2 != 0) {
                i2 += 87;
                stateC = i2 % 128;
            }
        }
        return 4;
    }

    // Keyed string decoder; the result is put in os[0].
    private static void decodeWithKey(int i, String s, String s1, char c, String s2, Object[] os) {
        // Decodes s2 one char at a time using two working arrays seeded from s and s1, a running
        // CharSlot and the three class keys; the output has exactly s2's length and goes into
        // os[0].
        try {
            char[] cs = (char[]) (s2 != null ? s2.toCharArray() : s2);
            Object o1;
            if (s1 != null) {
                int i1 = stateB + 67;
                stateA = i1 % 128;
                if (i1 % 2 != 0) {
                    o1 = s1.toCharArray();
                    int i2 = 15 / 0;
                } else {
                    o1 = s1.toCharArray();
                }
            } else {
                o1 = s1;
            }
            char[] cs1 = (char[]) o1;
            char[] cs2 = (char[]) (s != null ? s.toCharArray() : s);
            CharSlot slot = new CharSlot();
            // cs3 and cs4 are working arrays copied from s and s1; both are rewritten as the loop
            // runs, and the loop reads the rewritten values back.
            int length = cs2.length;
            char[] cs3 = new char[length];
            int length1 = cs1.length;
            char[] cs4 = new char[length1];
            System.arraycopy(cs2, 0, cs3, 0, length);
            System.arraycopy(cs1, 0, cs4, 0, length1);
            // c is mixed only into the first char of the s copy and i only into the third char of
            // the s1 copy, so s needs at least one char and s1 at least three.
            cs3[0] ^= c;
            cs4[2] += (char) i;
            int length2 = cs.length;
            char[] cs5 = new char[length2];
            // slot.index is the output position; unlike decode, this loop increments it itself at
            // the end of each round.
            slot.index = 0;
            stateB = (stateA + 85) % 128;
            while (slot.index < length2) {
                Throwable e;
                l2: {
                    int intValue;
                    int intValue1;
                    try {
                        Object[] os1 = {slot};
                        // Two cached reflected helpers each take the slot and return an int:
                        // intValue indexes the s1 copy, and intValue1 indexes both copies later in
                        // the round.
                        Object o2 = ReflectionCache.methods.get(-1622664171);
                        if (o2 == null) {
                            o2 = ((Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 19,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 53852),
                                    54 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", Object.class);
                            ReflectionCache.methods.put(-1622664171, o2);
                        }
                        intValue = (Integer) ((Method) o2).invoke(null, os1);
                        Object[] os2 = {slot};
                        Object o3 = ReflectionCache.methods.get(275200900);
                        if (o3 == null) {
                            o3 = ((Class) ReflectionCache.loadClass(17 - Color.alpha(0),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                    Gravity.getAbsoluteGravity(0, 0) + 19)).getMethod("", Object.class);
                            ReflectionCache.methods.put(275200900, o3);
                        }
                        intValue1 = (Integer) ((Method) o3).invoke(null, os2);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // c1 cycles through the first four chars of the s copy because the index is
                    // taken modulo 4; at position 6 it reads cs3[2]. So s must have four chars
                    // once s2 reaches four.
                    char c1 = cs3[slot.index % 4];
                    char c2 = cs4[intValue];
                    try {
                        // This helper gets the slot, c1 times 32718 and c2, and returns nothing
                        // used; slot.value, read a few lines below, is set nowhere else in this
                        // method.
                        Object[] os1 = new Object[3];
                        os1[2] = (int) c2;
                        os1[1] = c1 * 32718;
                        os1[0] = slot;
                        Object o2 = ReflectionCache.methods.get(-903523856);
                        if (o2 == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float minVolume = AudioTrack.getMinVolume();
                            Class c3 = (Class) ReflectionCache.loadClass(19
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 91);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodePrefixBytes((int) b, (short) b1, (short) (byte) b1, os2);
                            o2 = c3.getMethod((String) os2[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-903523856, o2);
                        }
                        ((Method) o2).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // A further helper combines c3 times 32718 with c4 into the char that replaces
                    // cs4[intValue1], so the s1 copy changes every round.
                    char c3 = cs3[intValue1];
                    char c4 = cs4[intValue];
                    char charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = (int) c4;
                        os1[0] = c3 * 32718;
                        Object o2 = ReflectionCache.methods.get(2137956263);
                        if (o2 == null) {
                            int i1 = TextUtils.lastIndexOf("", '0') + 20;
                            char c5 = (char) View.resolveSize(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class c6 = (Class) ReflectionCache.loadClass(i1, c5,
                                    302 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodePrefixBytes((int) b, (short) b1, (short) (byte) (b1 | 7), os2);
                            o2 = c6.getMethod((String) os2[0], int.class, int.class);
                            ReflectionCache.methods.put(2137956263, o2);
                        }
                        charValue = (Character) ((Method) o2).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    cs4[intValue1] = charValue;
                    // The s copy is rewritten from slot.value, so each round depends on state left
                    // by earlier rounds; output chars can only be produced in order from index 0.
                    cs3[intValue1] = slot.value;
                    int i1 = slot.index;
                    char c5 = cs[slot.index];
                    // The output char is cs3[intValue1] XOR the payload char XOR three key terms.
                    // The long term is XORed at 64 bits, but the final (char) cast keeps 16 bits,
                    // so only the low 16 bits of each key term affect the result.
                    cs5[i1] = (char) (int) (cs3[intValue1] ^ c5 ^ (keyLong ^ 0x32400aa35a2e37e1L)
                            ^ (int) (keyInt ^ 0x32400aa35a2e37e1L)
                            ^ (char) (int) (keyChar ^ 0x32400aa35a2e37e1L));
                    slot.index++;
                    continue;
                }
                // Same unwrapping as decode: a wrapper's cause is rethrown when present, otherwise
                // the throwable itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            os[0] = new String(cs5);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the Boolean produced by the operation dispatch selects for a one-element array
     * holding this proxy; checkState runs first, so a proxy carrying a failure throws instead.
     */
    @Override
    public boolean isUnlocked() throws PasswordManagerException {
        stateC = (stateD + 95) % 128;
        int f = stateF;
        // ((f | 0x4e) << 1) - (f ^ 0x4e) is f + 0x4e, so with the trailing minus one stateE
        // becomes stateF plus 77 modulo 128; stateF 60 gives 137 % 128 = 9.
        stateE = (((f | 0x4e) << 1)
                - (f ^ 0x4e) - 1) % 128;
        checkState();
        // The third key is this proxy's identity hash. The Boolean cast requires the routed
        // operation to answer a Boolean, as entryState and activeLocked do.
        boolean booleanValue = (Boolean) dispatch(new Object[]{this}, -948612737, 948612745,
                System.identityHashCode(this));
        int i = (stateC + 67) % 128;
        stateD = i;
        int e = stateE;
        int i1 = (e ^ 0xf) + ((e & 0xf) << 1);
        stateF = i1 % 128;
        if (i1 % 2 == 0) {
            i += 15;
            stateC = i % 128;
            int i2 = 1 / 0;
            return booleanValue;
        }
        i += 45;
        stateC = i % 128;
        return booleanValue;
    }

    /**
     * Runs checkState and then the operation dispatch selects for this proxy. On success a decoded
     * pair goes to ErrorReporter.dispatch. An IdpCodeException from dispatch becomes a
     * PasswordManagerException with code 3237, and every throwable leaving these steps is handed
     * with a decoded pair to ErrorReporter.dispatch and rethrown.
     */
    @Override
    public void open() throws PasswordManagerException {
        try {
            int e0 = stateE;
            int i = e0 | 0x51;
            int i1 = i << 1;
            int i2 = -(~(e0 & 0x51) & i);
            // i3 is stateE plus 0x51 (81), because twice (e | 0x51) minus (e ^ 0x51) equals e +
            // 0x51; its parity selects one of two copies of the same checkState and dispatch
            // sequence.
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            stateF = i3 % 128;
            l1: {
                Throwable e;
                l2: {
                    IdpCodeException failure;
                    l3: {
                        if (i3 % 2 == 0) {
                            checkState();
                            try {
                                try {
                                    // The unreachable throw lets the catch for the checked
                                    // IdpCodeException stand: dispatch declares no checked
                                    // exceptions, yet can still raise one through sneakyThrow.
                                    if (false) {
                                        throw (IdpCodeException) null;
                                    }
                                    dispatch(new Object[]{this}, -399788841, 399788848,
                                            System.identityHashCode(this));
                                } catch (IdpCodeException ex) {
                                    // Leaves through l3 to the block that turns the failure into a
                                    // PasswordManagerException.
                                    failure = ex;
                                    break l3;
                                }
                            } catch (Throwable e1) {
                                // Any other throwable skips the conversion and goes straight to
                                // the l2 block, which passes it on and rethrows it.
                                e = e1;
                                break l2;
                            }
                            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                            Object[] os = new Object[2];
                            Object[] os1 = new Object[1];
                            decode("", 13063 - (scrollBarFadeDuration >> 16), os1);
                            os[0] = ((String) os1[0]).intern();
                            float length = PointF.length(0.0F, 0.0F);
                            Object[] os2 = new Object[1];
                            decode("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 60077, os2);
                            os[1] = ((String) os2[0]).intern();
                            ErrorReporter.dispatch(os, -1098928088, 1098928101,
                                    (int) System.currentTimeMillis());
                            int i4 = 43 / 0;
                            break l1;
                        }
                        checkState();
                        try {
                            try {
                                if (false) {
                                    throw (IdpCodeException) null;
                                }
                                dispatch(new Object[]{this}, -399788841, 399788848,
                                        System.identityHashCode(this));
                            } catch (IdpCodeException ex) {
                                failure = ex;
                                break l3;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        // Success path: a decoded tag and a second decoded string are handed to
                        // ErrorReporter.dispatch before open returns.
                        int red = Color.red(0);
                        Object[] os = new Object[2];
                        Object[] os1 = new Object[1];
                        decode("", red + 13063, os1);
                        os[0] = ((String) os1[0]).intern();
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] os2 = new Object[1];
                        decode("", 60077 - makeMeasureSpec, os2);
                        os[1] = ((String) os2[0]).intern();
                        ErrorReporter.dispatch(os, -1098928088, 1098928101,
                                (int) System.currentTimeMillis());
                        break l1;
                    }
                    // Conversion block, reached only from the IdpCodeException catch.
                    try {
                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                        Object[] os = new Object[1];
                        decode("", 13063 - offsetAfter, os);
                        String s = ((String) os[0]).intern();
                        StringBuilder builder = new StringBuilder();
                        int resolveSize = View.resolveSize(0, 0);
                        Object[] os1 = new Object[1];
                        // The text is a decoded prefix followed by the String fetched from the
                        // failure through the getter named by decodeSuffixBytes.
                        decode("", 18481 - resolveSize, os1);
                        StringBuilder builder1 = builder.append(((String) os1[0]).intern());
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        byte b2 = (byte) (b1 - 1);
                        String s1;
                        try {
                            Object[] os2 = new Object[1];
                            // With arguments 0, 0 and -1, decodeSuffixBytes yields a ten-char
                            // name; the getter is looked up and invoked twice, once for the
                            // ErrorReporter text and once for the exception text.
                            decodeSuffixBytes(b, b1, b2, os2);
                            s1 = (String) IdpCodeException.class.getMethod((String) os2[0], null).invoke(failure, null);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        ErrorReporter.dispatch(new Object[]{s, builder1.append(s1).toString()},
                                836207964, -836207954, (int) System.currentTimeMillis());
                        String s2;
                        try {
                            Object[] os2 = new Object[1];
                            decodeSuffixBytes(b, b1, b2, os2);
                            s2 = (String) IdpCodeException.class.getMethod((String) os2[0], null).invoke(failure, null);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // This throw is caught at once by the catch below, so the new exception
                        // also passes through the l2 block before it leaves open.
                        throw new PasswordManagerException(3237, s2);
                    } catch (Throwable e1) {
                        // e now holds the PasswordManagerException, or a throwable raised by the
                        // getter, by decode or by ErrorReporter.dispatch.
                        e = e1;
                    }
                }
                // Runs for every throwable that leaves the dispatch or conversion step, and e is
                // rethrown afterwards unchanged.
                int red = Color.red(0);
                Object[] os = new Object[2];
                Object[] os1 = new Object[1];
                decode("", 13063 - red, os1);
                os[0] = ((String) os1[0]).intern();
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] os2 = new Object[1];
                decode("", 60078 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), os2);
                os[1] = ((String) os2[0]).intern();
                ErrorReporter.dispatch(os, -1098928088, 1098928101,
                        (int) System.currentTimeMillis());
                throw e;
            }
            // Counter update after a normal return: stateF plus 0x1f (31), modulo 128.
            int f = stateF;
            int i4 = ((f | 0x1f) << 1) - (f ^ 0x1f);
            stateE = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * After checkState, calls authSource.changeEntrySecret with the first callback, a decoded
     * entry name and the second callback, in that order; unlike the static operations, no lock is
     * taken here.
     */
    @Override
    public void changeSecret(SessionCallback callback, SessionCallback callback1)
            throws PasswordManagerException {
        stateC = (stateD + 87) % 128;
        int e = stateE;
        // (e & 0x4d) + (e | 0x4d) equals e + 0x4d, so stateF becomes stateE plus 77 modulo 128.
        stateF = ((e & 0x4d)
                + (e | 0x4d)) % 128;
        checkState();
        AuthSource authSource = this.authSource;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] os = new Object[1];
        decode("",
                45826 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), os);
        authSource.changeEntrySecret(callback, ((String) os[0]).intern(), callback1);
        // The counter updates after the call do not affect anything the caller sees.
        int d = stateD;
        stateC = (d + 35) % 128;
        int f = stateF;
        int i = (f & 9) + (f | 9);
        stateE = i % 128;
        if (i % 2 != 0) {
            d += 83;
            stateC = d % 128;
        }
    }

    /**
     * Answers authSource.isSecretConfigured() after checkState; nothing here is synchronized or
     * decoded.
     */
    @Override
    public boolean hasSecret() throws PasswordManagerException {
        int f = stateF;
        // stateF XOR 0x7d plus twice their AND is stateF + 125, so stateF 3 gives a new stateE of
        // 128 % 128 = 0.
        stateE = ((f ^ 0x7d)
                + ((f & 0x7d) << 1)) % 128;
        checkState();
        boolean z = authSource.isSecretConfigured();
        int i = (stateC = (stateD + 15) % 128) + 109;
        stateD = i % 128;
        if (i % 2 == 0) {
            int e = stateE;
            int i1 = (e ^ 0x77) / (e & 0x77);
            stateF = i1 + 25235;
            int i2 = i1 / 3;
            return z;
        }
        int e = stateE;
        stateF = ((e ^ 0x3f)
                + ((e & 0x3f) << 1)) % 128;
        return z;
    }

    // Throws the stored failure, if any, as a PasswordManagerException.
    public void checkState() throws PasswordManagerException {
        // Returns quietly when no failure is stored. Otherwise it fetches a String from the
        // failure with a reflected getter named by decodeSuffixBytes, wraps it in a
        // PasswordManagerException with code 3237, hands a decoded tag and that exception to
        // ErrorReporter.dispatch and throws it.
        try {
            int f = stateF;
            int i = f & 0x5b;
            // Despite the nested negations this is (f & 0x5b) + (f | 0x5b), that is stateF plus
            // 91; stateF 50 gives 141 % 128 = 13.
            stateE = (i - ~-(-(f ^ 0x5b | i)) - 1) % 128;
            // Read once into a local so the null test and the getter call use the same value.
            IdpCodeException cursor = this.cursor;
            if (cursor == null) {
                int i1 = (f & 9) + (f | 9);
                stateE = i1 % 128;
                if (i1 % 2 != 0) {
                    int i2 = 56 / 0;
                }
                return;
            }
            byte b = (byte) 0;
            byte b1 = (byte) b;
            byte b2 = (byte) (b1 - 1);
            String s;
            try {
                Object[] os = new Object[1];
                decodeSuffixBytes(b, b1, b2, os);
                // The getter is looked up on IdpCodeException by name on every call, without the
                // cache the decoders use, and is invoked with no arguments.
                s = (String) IdpCodeException.class.getMethod((String) os[0], null).invoke(cursor, null);
            } catch (Throwable e) {
                // A reflective wrapper is unwrapped to its cause when one exists, so callers see
                // the getter's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            PasswordManagerException ex = new PasswordManagerException(3237, s);
            int indexOf = TextUtils.indexOf("", '0', 0, 0);
            Object[] os = new Object[1];
            decode("", 13062 - indexOf, os);
            // The exception goes to ErrorReporter.dispatch before it is thrown, once per failing
            // call.
            ErrorReporter.dispatch(new Object[]{((String) os[0]).intern(), ex}, 1628409646,
                    -1628409642, (int) System.currentTimeMillis());
            throw ex;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows what was caught without wrapping, so callers receive the
            // PasswordManagerException itself.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Answers whether authSource reports the decoded entry as ready, holding the source's monitor
     * across the decode and the query; args[0] must be the proxy.
     */
    private static Object entryState(Object[] args) {
        try {
            SessionAuthProxy proxy = (SessionAuthProxy) args[0];
            boolean ready;
            synchronized (proxy.authSource) {
                AuthSource authSource = proxy.authSource;
                int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                Object[] os1 = new Object[1];
                decode("",
                        (pressedStateDuration >> 16) + 45827, os1);
                ready = authSource.isEntryReady(((String) os1[0]).intern());
            }
            return ready;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Passes args[1] as the callback to registerEntrySecret for a decoded entry while holding the
     * source's monitor; always returns null.
     */
    private static Object registerLocked(Object[] args) {
        try {
            SessionAuthProxy proxy = (SessionAuthProxy) args[0];
            SessionCallback callback = (SessionCallback) args[1];
            synchronized (proxy.authSource) {
                AuthSource authSource = proxy.authSource;
                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                Object[] os1 = new Object[1];
                decode("",
                        combineMeasuredStates + 45827, os1);
                authSource.registerEntrySecret(((String) os1[0]).intern(), callback);
                return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Passes the callbacks in args[1] and args[2] to replaceEntrySecret for a decoded entry under
     * the source's monitor; as the default route of dispatch it also receives every unmatched
     * selector.
     */
    private static Object replaceLocked(Object[] args) {
        try {
            SessionAuthProxy proxy = (SessionAuthProxy) args[0];
            SessionCallback callback = (SessionCallback) args[1];
            SessionCallback callback2 = (SessionCallback) args[2];
            synchronized (proxy.authSource) {
                AuthSource authSource = proxy.authSource;
                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                Object[] os1 = new Object[1];
                decode("",
                        normalizeMetaState + 45827, os1);
                authSource.replaceEntrySecret(((String) os1[0]).intern(), callback, callback2);
                return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same locking and name derivation as registerLocked, but the callback goes to
     * verifyEntrySecret instead.
     */
    private static Object verifyLocked(Object[] args) {
        try {
            SessionAuthProxy proxy = (SessionAuthProxy) args[0];
            SessionCallback callback = (SessionCallback) args[1];
            synchronized (proxy.authSource) {
                AuthSource authSource = proxy.authSource;
                int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                Object[] os1 = new Object[1];
                decode("",
                        45827 - (scrollBarFadeDuration >> 16), os1);
                authSource.verifyEntrySecret(((String) os1[0]).intern(), callback);
                return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called only from dispatchWrapped, so args[0] is itself the caller's array and the proxy sits
     * in its first slot; returns the entry's isEntryActive answer as a Boolean.
     */
    private static Object activeLocked(Object[] args) {
        try {
            SessionAuthProxy proxy = (SessionAuthProxy) ((Object[]) args[0])[0];
            boolean active;
            synchronized (proxy.authSource) {
                AuthSource authSource = proxy.authSource;
                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                Object[] os1 = new Object[1];
                decode("",
                        45827 - offsetBefore, os1);
                active = authSource.isEntryActive(((String) os1[0]).intern());
            }
            return active;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Under the source's monitor, decodes two keyed strings and turns each into bytes with
     * ByteDecoder.toBytes wrapped in TokenBytes: the first is sent through dispatch with the
     * proxy, and the second is stored with storeEntryToken under a decoded entry name.
     */
    private static Object storeTokensLocked(Object[] args) {
        try {
            SessionAuthProxy proxy = (SessionAuthProxy) args[0];
            synchronized (proxy.authSource) {
                int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                char c = (char) Color.argb(0, 0, 0, 0);
                Object[] os1 = new Object[1];
                decodeWithKey(maximumFlingVelocity >> 16, "", "\0\0\0\0", c,
                        "",
                        os1);
                byte[] bs = ByteDecoder.toBytes(((String) os1[0]).intern());
                // The routed operation may synchronize on the same authSource again; Java monitors
                // are reentrant, so the thread already holding it does not block.
                dispatch(new Object[]{proxy, new TokenBytes(bs, true)}, 365132330, -365132324,
                        System.identityHashCode(proxy));
                AuthSource authSource = proxy.authSource;
                int edgeSlop = ViewConfiguration.getEdgeSlop();
                Object[] os2 = new Object[1];
                decode("",
                        (edgeSlop >> 16) + 45827, os2);
                String s = ((String) os2[0]).intern();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char c1 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] os3 = new Object[1];
                decodeWithKey((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                        "", "\0\0\0\0", c1,
                        "",
                        os3);
                byte[] bs1 = ByteDecoder.toBytes(((String) os3[0]).intern());
                authSource.storeEntryToken(s, new TokenBytes(bs1, true));
                return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The proxy and callback come from the inner array that dispatchWrapped passes on; under the
     * source's monitor the callback is first sent through dispatch with the proxy, then stored
     * with storeEntrySecret.
     */
    private static Object storeSecretLocked(Object[] args) {
        try {
            Object[] inner = (Object[]) args[0];
            SessionAuthProxy proxy = (SessionAuthProxy) inner[0];
            SessionCallback callback = (SessionCallback) inner[1];
            synchronized (proxy.authSource) {
                // Uses the same first two keys as the dispatch in storeTokensLocked, each time
                // with a two-slot array of proxy and one value.
                dispatch(new Object[]{proxy, callback}, 365132330, -365132324,
                        System.identityHashCode(proxy));
                AuthSource authSource = proxy.authSource;
                int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                Object[] os2 = new Object[1];
                decode("",
                        packedPositionChild + 45828, os2);
                authSource.storeEntrySecret(((String) os2[0]).intern(), callback);
                return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Gives the level named by args[1] to a decoded name s with the callback. A missing level is
     * created and applied, and a level without a service id is applied directly. A missing
     * service, or an exclusive one owned by another name, raises PasswordManagerException 3210. A
     * non-exclusive foreign service goes to updateEntry, and a service already owned by s is left
     * alone. No lock is taken here.
     */
    private static Object bindLevel(Object[] args) {
        try {
            int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
            Object[] os1 = new Object[1];
            decode("",
                    (pressedStateDuration >> 16) + 45827, os1);
            String s = ((String) os1[0]).intern();
            SessionAuthProxy proxy = (SessionAuthProxy) args[0];
            String s1 = (String) args[1];
            SessionCallback callback = (SessionCallback) args[2];
            int f = stateF;
            stateE = ((f ^ 0x16)
                    + ((f & 0x16) << 1) - 1) % 128;
            // findLevel returning null is the only case in which a new level is created.
            LogLevel level = proxy.authSource.findLevel(s1);
            if (level == null) {
                stateD = (stateC + 27) % 128;
                int f1 = stateF;
                int i = (f1 ^ 0x58) + ((f1 & 0x58) << 1) - 1;
                stateE = i % 128;
                if (i % 2 != 0) {
                    LogLevel level1 = (LogLevel) proxy.authSource.createLevel(s1);
                    proxy.authSource.applyLevel(level1, s, callback);
                    int i1 = 38 / 0;
                } else {
                    LogLevel level1 = (LogLevel) proxy.authSource.createLevel(s1);
                    proxy.authSource.applyLevel(level1, s, callback);
                }
                int e = stateE;
                int i1 = e ^ 0x49;
                stateF = (((e & 0x49 | i1) << 1)
                        - i1) % 128;
            } else {
                // A level with no service id needs no owner check and is applied straight away.
                String s2 = level.getServiceId();
                if (s2 == null) {
                    int f1 = stateF;
                    stateE = ((f1 & 0x4e)
                            + (f1 | 0x4e) - 1) % 128;
                    proxy.authSource.applyLevel(level, s, callback);
                    stateD = (stateC + 123) % 128;
                    int e = stateE;
                    int i = e & 0x7d;
                    int i1 = ((e ^ 0x7d | i) << 1)
                            - ~-((e | 0x7d) & ~i) - 1;
                    stateF = i1 % 128;
                    if (i1 % 2 == 0) {
                        int i2 = 5 / 3;
                    }
                } else {
                    // The owner checks below compare service.getOwner() with the decoded name s.
                    Service service = proxy.authSource.findService(s2);
                    if (service == null) {
                        stateD = (stateC + 71) % 128;
                        int indexOf = TextUtils.indexOf("", '0', 0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char c = (char) (35450
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        Object[] os2 = new Object[1];
                        decodeWithKey(indexOf + 1, "", "\0\0\0\0", c,
                                "",
                                os2);
                        // The message comes from decodeWithKey; code 3210 is shared by all three
                        // rejections in this class.
                        throw new PasswordManagerException(3210, ((String) os2[0]).intern());
                    }
                    int d = stateD;
                    stateC = (d + 13) % 128;
                    int f1 = stateF;
                    int i = f1 & 0x23;
                    int i1 = ((f1 | 0x23) & ~i) + (i << 1);
                    stateE = i1 % 128;
                    if (i1 % 2 != 0) {
                        d += 61;
                        stateC = d % 128;
                        s.equals(service.getOwner());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Same owner: nothing changes apart from counters.
                    if (!s.equals(service.getOwner())) {
                        stateD = (stateC + 1) % 128;
                        // Another owner and an exclusive service: the call is refused before
                        // anything is written.
                        if (service.isExclusive()) {
                            stateD = (stateC + 79) % 128;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char c = (char) (TextUtils.getCapsMode("", 0, 0) + 35449);
                            Object[] os2 = new Object[1];
                            decodeWithKey(1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    "", "\0\0\0\0", c,
                                    "",
                                    os2);
                            throw new PasswordManagerException(3210, ((String) os2[0]).intern());
                        }
                        int i2 = (stateD + 123) % 128;
                        stateC = i2;
                        int f2 = stateF;
                        int i3 = (f2 ^ 0x77) - ~((f2 & 0x77) << 1) - 1;
                        stateE = i3 % 128;
                        if (i3 % 2 != 0) {
                            proxy.authSource.updateEntry(level, service.getOwner(),
                                    null, s, callback);
                            throw null;
                        }
                        i2 += 35;
                        stateD = i2 % 128;
                        // Non-exclusive: updateEntry gets the level, the current owner, null, the
                        // decoded name and the callback, in that order.
                        proxy.authSource.updateEntry(level, service.getOwner(), null,
                                s, callback);
                    } else {
                        stateD = (stateC + 73) % 128;
                    }
                }
            }
            // Every normal exit passes here and returns null.
            stateE = (stateF
                    + 87) % 128;
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Under the source's monitor, sends three decoded level names with the same callback through
     * dispatch, adds a fourth only when the keystore reports no support, then requires the decoded
     * entry's mode to equal the Integer that dispatch returns for an empty array; a mismatch
     * raises PasswordManagerException 3210.
     */
    private static Object bindAllLevels(Object[] args) {
        try {
            SessionAuthProxy proxy = (SessionAuthProxy) args[0];
            SessionCallback callback = (SessionCallback) args[1];
            synchronized (proxy.authSource) {
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                Object[] os1 = new Object[1];
                decode("", 45971 - capsMode, os1);
                // The three-slot array of proxy, name and callback matches what bindLevel reads;
                // since bindLevel takes no lock of its own, calling it from here keeps every step
                // inside this monitor.
                dispatch(new Object[]{proxy, ((String) os1[0]).intern(), callback}, -1663350100, 1663350104,
                        System.identityHashCode(proxy));
                int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                Object[] os2 = new Object[1];
                decode("",
                        (keyRepeatTimeout >> 16) + 65327, os2);
                dispatch(new Object[]{proxy, ((String) os2[0]).intern(), callback}, -1663350100, 1663350104,
                        System.identityHashCode(proxy));
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] os3 = new Object[1];
                decode("",
                        52433 - makeMeasureSpec, os3);
                dispatch(new Object[]{proxy, ((String) os3[0]).intern(), callback}, -1663350100, 1663350104,
                        System.identityHashCode(proxy));
                try {
                    // If the keystore query throws, the exception goes to ErrorReporter.dispatch
                    // and the fourth name is skipped, while selectMode answers 4 both for a throw
                    // and for no support.
                    if (!KeyStoreProvider.current().isSupported()) {
                        int indexOf = TextUtils.indexOf("", '0', 0, 0);
                        Object[] os4 = new Object[3];
                        os4[0] = proxy;
                        Object[] os5 = new Object[1];
                        decode("", 45160 - indexOf, os5);
                        os4[1] = ((String) os5[0]).intern();
                        os4[2] = callback;
                        dispatch(os4, -1663350100, 1663350104, System.identityHashCode(proxy));
                    }
                } catch (TokenHardwareKeyStoreException e) {
                    Object[] os4 = new Object[2];
                    int capsMode1 = TextUtils.getCapsMode("", 0, 0);
                    Object[] os5 = new Object[1];
                    decode("", capsMode1 + 13063, os5);
                    os4[0] = ((String) os5[0]).intern();
                    os4[1] = e;
                    ErrorReporter.dispatch(os4, 1628409646, -1628409642,
                            (int) System.currentTimeMillis());
                }
                AuthSource authSource = proxy.authSource;
                int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                Object[] os4 = new Object[1];
                decode("",
                        (windowTouchSlop >> 8) + 45827, os4);
                // The empty-array dispatch fits selectMode, the one operation that reads no
                // arguments; it runs after all the level calls, so their failures surface first.
                if (authSource.getEntryMode(((String) os4[0]).intern())
                        == ((Integer) dispatch(new Object[0], 1015233384, -1015233382,
                        (int) System.currentTimeMillis())).intValue()) {
                    return null;
                }
                int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35449);
                Object[] os5 = new Object[1];
                decodeWithKey(jumpTapTimeout >> 16, "", "\0\0\0\0", c,
                        "",
                        os5);
                String s = ((String) os5[0]).intern();
                // Levels already handled above stay as they are on a mismatch, since nothing here
                // undoes them.
                throw new PasswordManagerException(3210, s);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initChars() {
        emptyChars = new char[]{};
    }

    /**
     * The keys that decode and decodeWithKey mix into every char; changing any value changes every
     * string those two decoders produce.
     */
    static void initKeys() {
        keyLongMain = -906539413153988517L;
        keyLong = 3620905797114804193L;
        keyInt = 1512978401;
        keyChar = '\u419b';
    }

    static void initPrefixBytes() {
        prefixBytes = new byte[]{};
        shiftC = 80;
    }

    static void initSuffixBytes() {
        suffixBytes = new byte[]{};
        shiftB = 65;
    }

    // Builds a string from prefixBytes; the result is put in os[0].
    private static void decodePrefixBytes(int i, short s, short s1, Object[] os) {
        // Writes i*4+1 bytes: the first is s1+99, and each later byte k is byte k-1 minus
        // prefixBytes[s*2+3+k]. With i of 0, as every caller here passes, one byte is written and
        // the table is never read.
        byte[] bytes = SessionAuthProxy.prefixBytes;
        int i1 = s1 + 99;
        int i2 = s * 2 + 4;
        int i3 = i * 4;
        byte[] bs = new byte[i3 + 1];
        int i4;
        if (bytes == null) {
            i1 = -i1 + i3;
            i2++;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bs[i4] = (byte) i1;
            if (i4 == i3) {
                // String(byte[], int hibyte) makes each char (hibyte << 8) | (b & 0xff), so with
                // hibyte 0 every char lies between 0 and 255.
                os[0] = new String(bs, 0);
                return;
            }
            byte b = bytes[i2];
            i4++;
            i1 = -b + i1;
            i2++;
        }
    }

    // Builds a string from suffixBytes; the result is put in os[0].
    private static void decodeSuffixBytes(short s, short s1, byte b, Object[] os) {
        // Writes s1*4+10 bytes starting from s*3+103; each later byte adds suffixBytes[i2] minus
        // 7, with i2 starting at b+5 and rising by one each step. With the 0, 0, -1 every caller
        // passes, the result has ten bytes and reads table indices 4 to 12.
        int i = s * 3 + 103;
        byte[] bs = suffixBytes;
        int i1 = s1 * 4;
        int i2 = b + 4;
        byte[] bs1 = new byte[i1 + 10];
        int i3;
        if (bs == null) {
            i = i2 + i - 7;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            bs1[i3] = (byte) i;
            i2++;
            if (i3 == i1 + 9) {
                // Same hibyte-0 String constructor as decodePrefixBytes, so each byte maps to one
                // char in the 0 to 255 range.
                os[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i2];
            i3++;
            i = i + b1 - 7;
        }
    }

    /**
     * The cast to the inferred type parameter is unchecked at run time, so any Throwable, checked
     * or not, is thrown as it is; the RuntimeException return type only lets callers write throw
     * sneakyThrow(x), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
