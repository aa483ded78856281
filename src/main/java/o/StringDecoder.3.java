/*
 * Chooses, from three integer arguments, between making a new random Base64 identifier and
 * encrypting a string through the shared CipherStore, and holds the string-building helpers those
 * paths use. Method and class names for reflection are built at run time by decodeBytes,
 * decodeChars and decodeString. Each resolved Method is cached under an integer key in
 * ReflectionCache.methods or ClassResolver.methodCache, so a lookup runs only on its first use.
 * Six static counters are advanced modulo 128 on most paths and are shared by every caller.
 * Failures from reflected calls are unwrapped to their cause and leave through rethrow, while
 * cipher failures become IdpAuthException values that are reported through ErrorReporter before
 * they are thrown.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.authentication.IdpAuthException;

import java.lang.reflect.Method;

import javax.crypto.IllegalBlockSizeException;

import util.sdk.internal.crypto.CryptoConfig;
import o.ClassResolver;
import util.sdk.internal.state.DecodeState;
import util.auth.cipher2.ValueHolder;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * All state lives in static fields, so every caller in the process shares one set of tables and
 * counters. No method here synchronizes, so concurrent calls interleave their counter updates.
 */
public class StringDecoder {
    /**
     * Source characters for decodeString. When non-null, each entry is passed through a reflected
     * per-character method before a slice is taken. initCharTable assigns it during class
     * initialization.
     */
    private static char[] charTable;
    /**
     * decodeChars and decodeString mask this with small constants to form decodeBytes arguments.
     * initByteTable leaves it at 63 when the class initializes.
     */
    private static int keyByte;
    /**
     * Delta table read by decodeBytes. decodeString also narrows its length to a byte and passes
     * that as a decodeBytes argument.
     */
    private static byte[] byteTable;
    /**
     * Combined with a fixed constant in decodeChars, and the combined mask is XORed into every
     * value the per-character method returns.
     */
    private static long xorKey;
    /**
     * The six counters below are advanced by adding a positive amount and taking the result modulo
     * 128, so each stays in 0..127. Their parity picks branches in several methods.
     */
    private static int decodeFlowState;
    private static int decodeFlowStateNext;
    private static int dispatchFlowState;
    private static int dispatchFlowStateNext;
    private static int encryptFlowState;
    private static int encryptFlowStateNext;

    static {
        // keyByte and byteTable are written here before initByteTable runs, so the values that
        // remain are the ones initByteTable writes.
        keyByte = 0;
        byteTable = null;
        initByteTable();
        decodeFlowState = 0;
        decodeFlowStateNext = 1;
        dispatchFlowState = 0;
        dispatchFlowStateNext = 1;
        // initXorKey and initCharTable run inside the static block, so xorKey and charTable are
        // set before any outside caller can reach a decode method.
        initXorKey();
        initCharTable();
        encryptFlowState = 0;
        encryptFlowStateNext = 1;
        // Overwrites the 1 assigned above, so dispatchFlowStateNext is 103 once initialization
        // ends.
        dispatchFlowStateNext = (dispatchFlowState + 103) % 128;
    }

    // The three ints select the operation: a mix equal to 1 encrypts, anything else generates an id.
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        // The counters are updated before the selector is evaluated, and the selector itself never
        // reads them.
        dispatchFlowStateNext = (dispatchFlowState + 69) % 128;
        // i3 and i4 are the complements of i1 and i2. Because ~(~a | ~b) is a & b, i5 works out to
        // (i1 & i2) | (i1 & ~i) | (i2 & ~i).
        int i3 = ~i1;
        int i4 = ~i2;
        int i5 = ~(i3 | i4) | ~(i3 | i) | ~(i4 | i);
        int i6 = ~i;
        Object o1;
        // Worked example: for (i, i1, i2) = (1, 0, 0), i5 is 0, the first 590 term is ~(-2) = 1
        // and every other term is 0. The sum is -589 + 590 = 1, so encryptValue runs. For (0, 0,
        // 0) every term is 0, so generateUniqueId runs. The arithmetic wraps in 32 bits, so any
        // input still gives a definite sum.
        if (i * -589 + i1 * 591 + (~(i2 | (i6 | i1)) | i5) * 590 + i5 * -1180 + (~(i1 | i4) | ~(i6 | i4)) * 590 != 1) {
            // os is passed on whole. generateUniqueId never reads it, while encryptValue takes its
            // first element as the string to encrypt.
            o1 = generateUniqueId(os);
        } else {
            o1 = encryptValue(os);
            int i7 = dispatchFlowState + 71;
            dispatchFlowStateNext = i7 % 128;
            int i8 = i7 % 2;
        }
        // dispatchFlowState is derived from the counter written above, so the two counters carry
        // over from one call to the next.
        int i7 = dispatchFlowStateNext + 79;
        dispatchFlowState = i7 % 128;
        if (i7 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return o1;
    }

    /**
     * Fills os[0] with a string as long as s, in two passes over one DecodeState. The first pass
     * turns each character into a long through a reflected method seeded with key i. The second
     * pass narrows each long back to a char. After each character, both passes call a second
     * reflected method with the state. The loops depend on that call to move state.position
     * forward, because nothing in this method changes it.
     */
    private static void decodeChars(String s, int i, Object[] os) {
        try {
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            // The same DecodeState instance goes to every reflected call, so the key and position
            // set here are seen and updated by those methods.
            DecodeState state = new DecodeState();
            state.key = i;
            int length = cs.length;
            // ls holds one intermediate value per character. It is sized once from the input, so
            // both passes index the same range.
            long[] ls = new long[length];
            state.position = 0;
            Throwable e;
            while (true) {
                // When the first pass ends, position is set back to 0, so the second pass walks
                // the same indexes from the start.
                if (state.position >= cs.length) {
                    char[] cs1 = new char[length];
                    state.position = 0;
                    while (true) {
                        if (state.position >= cs.length) {
                            // Reached only after every position has been processed. The method
                            // returns void, so the string goes into the caller's array.
                            os[0] = new String(cs1);
                            return;
                        }
                        // The cast keeps only the low 16 bits of the long.
                        cs1[state.position] = (char) (int) ls[state.position];
                        try {
                            Object[] os1 = {state, state};
                            // The advance method is looked up once and cached under this key. The
                            // first pass uses the same key, so whichever pass reaches it first
                            // performs the lookup.
                            Object o1 = ReflectionCache.methods.get(1874772395);
                            if (o1 == null) {
                                // The three arguments select the class and decodeBytes supplies
                                // the method name. Both are computed only when the cache has no
                                // entry.
                                Class c = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0) + 18,
                                        (char) Color.alpha(0), TextUtils.lastIndexOf("", '0', 0, 0) + 221);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] os2 = new Object[1];
                                decodeBytes(b1, b2, b2, os2);
                                // The method takes two Object parameters and is invoked as static,
                                // with null as the target.
                                o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1874772395, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            // Any failure in a reflected step, including a failed lookup, leaves
                            // both loops and is unwrapped below. For a zero-length input neither
                            // loop body runs and no method is looked up.
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                // The position is read before the reflected calls, and ls is written at that saved
                // index, so the advance step cannot shift where the result lands.
                int i1 = state.position;
                char c = cs[state.position];
                long longValue;
                try {
                    Object[] os1 = new Object[3];
                    os1[2] = state;
                    os1[1] = state;
                    // The character is boxed as an int to match the method's int parameter. Its
                    // return value must be a Long, or the cast fails and the error path is taken.
                    os1[0] = (int) c;
                    Object o1 = ReflectionCache.methods.get(-2079016300);
                    if (o1 == null) {
                        Class c1 = (Class) ReflectionCache.resolveClass(19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) View.MeasureSpec.getMode(0), 110 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte b1 = (byte) (keyByte & 1);
                        byte b2 = (byte) (b1 - 1);
                        Object[] os2 = new Object[1];
                        decodeBytes(b1, b2, b2, os2);
                        o1 = c1.getMethod((String) os2[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-2079016300, o1);
                    }
                    longValue = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // The mask is recomputed for each character but does not change after class
                // initialization, so every position is XORed with the same 64-bit value.
                ls[i1] = longValue ^ (xorKey ^ 0x40f474881a8b556dL);
                try {
                    Object[] os1 = {state, state};
                    Object o1 = ReflectionCache.methods.get(1874772395);
                    if (o1 == null) {
                        Class c1 = (Class) ReflectionCache.resolveClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 18,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                220 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] os2 = new Object[1];
                        decodeBytes(b1, b2, b2, os2);
                        o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1874772395, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                    // continue skips the break below, so the first pass moves on to the next
                    // position.
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Reflection wraps a target's exception in InvocationTargetException, so the cause is
            // thrown when there is one. Otherwise the lookup or invoke error itself is thrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // Every failure in this method leaves through this catch, including the two throw
            // statements just above.
            throw rethrow(undeclared$);
        }
    }

    // Draws random 16-byte Base64 values until one is not yet known to the store.
    private static Object generateUniqueId(Object[] os) {
        try {
            StringDecoder.dispatchFlowState = (dispatchFlowStateNext + 7) % 128;
            // One RandomSource is created and reused for every draw in the retry loop below.
            RandomSource random = new RandomSource();
            Throwable e;
            l1: {
                Object o1;
                try {
                    // A static no-argument method named valueOf is resolved on a class chosen at
                    // run time. Its result o1 is the object whose AuthMode(String) check decides
                    // whether a candidate is accepted.
                    Object o2 = ClassResolver.methodCache.get(450986521);
                    if (o2 == null) {
                        o2 = ((Class) ClassResolver.resolveClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 19,
                                (char) Drawable.resolveOpacity(0, 0), TextUtils.lastIndexOf("", '0', 0) + 18))
                                .getMethod("valueOf", null);
                        ClassResolver.methodCache.put(450986521, o2);
                    }
                    // The call is static, so the target is null. A failure here skips the loop and
                    // goes to the unwrap-and-rethrow code at the end.
                    o1 = ((Method) o2).invoke(null, null);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // o1 is wrapped in nested arrays and passed to CallRouter with two fixed integers
                // and the current time cast to int. The result o2 is not read afterwards.
                Object[] os1 = {new Object[]{o1}};
                int i = (int) System.currentTimeMillis();
                Object o2 = (Object) CallRouter.route(new Object[]{os1,
                        Integer.valueOf(-1107976137), Integer.valueOf(1107976164), Integer.valueOf(i)}, -1501138480,
                        1501138480, -1107976137);
                int encryptFlowStateNext = StringDecoder.encryptFlowStateNext;
                // (x ^ 0x44) + ((x & 0x44) << 1) equals x + 0x44, and ~i1 + (i1 << 1) on the next
                // line equals i1 - 1, so i2 is x + 67. With encryptFlowStateNext at 1, i1 is 69
                // and i2 is 68.
                int i1 = (encryptFlowStateNext ^ 0x44) + ((encryptFlowStateNext & 0x44) << 1);
                int i2 = ~i1 + (i1 << 1);
                StringDecoder.encryptFlowState = i2 % 128;
                StringDecoder.dispatchFlowState = (i2 % 2 != 0
                        ? dispatchFlowStateNext + 7 : dispatchFlowStateNext + 105) % 128;
                while (true) {
                    // Each candidate is 16 random bytes encoded with Base64 flag 0, the default
                    // mode. That gives 24 characters, two of them padding, followed by a line
                    // break.
                    String s = Base64.encodeToString(random.nextBytes(16), 0);
                    if (s != null) {
                        int encryptFlowState = StringDecoder.encryptFlowState;
                        // These steps add 0x61 (97) to encryptFlowState, because (a ^ b) + ((a &
                        // b) << 1) equals a + b.
                        int i3 = encryptFlowState ^ 0x61;
                        int i4 = -(-((encryptFlowState & 0x61) << 1));
                        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
                        StringDecoder.encryptFlowStateNext = i5 % 128;
                        if (i5 % 2 == 0) {
                            StringDecoder.dispatchFlowState = (dispatchFlowStateNext
                                    + 61) % 128;
                            s.isEmpty();
                            throw null;
                        }
                        // Both assignments read the same saved value, so only the second one,
                        // dispatchFlowState + 91, is kept.
                        int dispatchFlowState = StringDecoder.dispatchFlowState;
                        dispatchFlowStateNext = (dispatchFlowState + 17) % 128;
                        dispatchFlowStateNext = (dispatchFlowState + 91) % 128;
                        // Base64 of 16 bytes is never empty, so this test passes for every
                        // candidate drawn above.
                        if (!s.isEmpty()) {
                            int encryptFlowState1 = StringDecoder.encryptFlowState;
                            // i6 + i7 is (x & 0x47) + (x | 0x47), which equals x + 0x47 (71). That
                            // sum is written to encryptFlowStateNext.
                            int i6 = encryptFlowState1 & 0x47;
                            int i7 = encryptFlowState1 ^ 0x47 | i6;
                            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                            StringDecoder.encryptFlowStateNext = i8 % 128;
                            int i9 = i8 % 2;
                            l3: {
                                boolean booleanValue;
                                try {
                                    if (i9 == 0) {
                                        Object[] os2 = {s};
                                        // AuthMode(String) is looked up once under this key. Both
                                        // parity branches share the cache entry, so either branch
                                        // may perform the lookup.
                                        Object o3 = ClassResolver.methodCache.get(294147188);
                                        if (o3 == null) {
                                            int i10 = TextUtils.indexOf("", "") + 19;
                                            float length = PointF.length(0.0F, 0.0F);
                                            o3 = ((Class) ClassResolver.resolveClass(i10,
                                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 17))
                                                    .getMethod("AuthMode", String.class);
                                            ClassResolver.methodCache.put(294147188, o3);
                                        }
                                        ((Boolean) ((Method) o3).invoke(o1, os2)).booleanValue();
                                        break l3;
                                    }
                                    Object[] os2 = {s};
                                    Object o3 = ClassResolver.methodCache.get(294147188);
                                    if (o3 == null) {
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        o3 = ((Class) ClassResolver.resolveClass(19 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                                16 - TextUtils.indexOf("", '0'))).getMethod("AuthMode", String.class);
                                        ClassResolver.methodCache.put(294147188, o3);
                                    }
                                    // The check is an instance call on o1 with the candidate as
                                    // its only argument. A result that is not a Boolean fails the
                                    // cast and takes the error path.
                                    booleanValue = (Boolean) ((Method) o3).invoke(o1, os2);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                // A false answer accepts the candidate and returns it. A true
                                // answer reaches the continue below and draws 16 new bytes.
                                // Nothing limits the number of retries, so drawing goes on for as
                                // long as each check returns true.
                                if (!booleanValue) {
                                    int encryptFlowState2 = StringDecoder.encryptFlowState;
                                    // The expression is encryptFlowState + 0x3b (59), because x &
                                    // ~m | ~x & m is x ^ m.
                                    StringDecoder.encryptFlowStateNext = ((encryptFlowState2 & ~0x3b
                                            | ~encryptFlowState2 & 0x3b) + ((encryptFlowState2 & 0x3b) << 1)) % 128;
                                    return s;
                                }
                                continue;
                            }
                            throw null;
                        }
                    }
                }
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Encrypts os[0] through the shared CipherStore only when the store already contains the
     * string. The cipher bytes and cipher type CTYPE_A are then passed to AuthMode on the object
     * returned by a static valueOf, and that call's result is returned. A string the store does
     * not contain yields null. Each normal return and each handled failure after the contains
     * check passes the cipher bytes, or null, to the route keyed -1791067136.
     */
    private static Object encryptValue(Object[] os) {
        try {
            Object[] os1 = new Object[4];
            Object[] os2 = new Object[1];
            String[] ss = new String[1];
            // os[0] must be a String. It is also wrapped in a one-element String array for the
            // first CallRouter call.
            String s = (String) os[0];
            ss[0] = s;
            int encryptFlowStateNext = StringDecoder.encryptFlowStateNext;
            // This adds 0x37 (55). With t = (x & 0x37) << 1, ~-(-t) is ~t, which is -t - 1, so the
            // expression reduces to (x ^ 0x37) + t.
            StringDecoder.encryptFlowState = ((encryptFlowStateNext & ~0x37
                    | ~encryptFlowStateNext & 0x37) - ~-(-((encryptFlowStateNext & 0x37) << 1)) - 1) % 128;
            os2[0] = ss;
            os1[0] = os2;
            int i = (int) System.currentTimeMillis();
            os1[1] = 784813261;
            os1[2] = -784813253;
            os1[3] = i;
            // The results o1, o2 and o4 of these routed calls are not read again in this method.
            Object o1 = (Object) CallRouter.route(os1, -1501138480, 1501138480,
                    784813261);
            Object[] os3 = new Object[4];
            Object[] os4 = new Object[1];
            Object[] os5 = new Object[1];
            // The store from CipherStores.getInstance() serves both the membership test and the
            // encryption.
            CipherStore store = CipherStores.getInstance();
            os5[0] = store;
            os4[0] = os5;
            os3[0] = os4;
            int i1 = (int) System.currentTimeMillis();
            // These two boxed integers are reused as the second and third route arguments in every
            // later call keyed -1107976137.
            Integer integer = -1107976137;
            os3[1] = integer;
            Integer integer1 = 1107976164;
            os3[2] = integer1;
            os3[3] = i1;
            Object o2 = (Object) CallRouter.route(os3, -1501138480, 1501138480,
                    -1107976137);
            Object o3;
            try {
                // The cache key and lookup are the same as in generateUniqueId, so a valueOf
                // method resolved by either method serves both.
                Object o4 = ClassResolver.methodCache.get(450986521);
                if (o4 == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    o4 = ((Class) ClassResolver.resolveClass((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                            + 19, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            17 - View.MeasureSpec.getSize(0))).getMethod("valueOf", null);
                    ClassResolver.methodCache.put(450986521, o4);
                }
                o3 = ((Method) o4).invoke(null, null);
            } catch (Throwable e) {
                // Unlike the later steps, a failure here is rethrown at once, before any cipher
                // bytes exist and without the closing route call.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object o4 = (Object) CallRouter.route(new Object[]{new Object[]{new Object[]{o3}},
                    integer, integer1, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1107976137);
            Throwable e;
            byte[] bs;
            l1: {
                l2: {
                    IllegalBlockSizeException e1;
                    l3: {
                        Exception e2;
                        l4: {
                            boolean z;
                            try {
                                if (false) {
                                    throw (IllegalBlockSizeException) null;
                                }
                                // The membership test decides the outcome: only a string the store
                                // contains is encrypted.
                                z = store.contains(s);
                            } catch (IllegalBlockSizeException e3) {
                                e1 = e3;
                                bs = null;
                                break l3;
                            } catch (Exception e3) {
                                e2 = e3;
                                bs = null;
                                break l4;
                            } catch (Throwable e3) {
                                e = e3;
                                bs = null;
                                break l1;
                            }
                            if (z) {
                                int encryptFlowState = StringDecoder.encryptFlowState;
                                // i4 is encryptFlowState + 0x79 (121), because ((a | b) << 1) - (a
                                // ^ b) equals a + b. Only its parity is used, to choose between
                                // two identical encrypt calls.
                                int i2 = encryptFlowState & ~0x79 | ~encryptFlowState & 0x79;
                                int i3 = -(-((encryptFlowState & 0x79) << 1));
                                int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
                                StringDecoder.encryptFlowStateNext = i4 % 128;
                                int i5 = i4 % 2;
                                l5: {
                                    l6: {
                                        Object o5;
                                        Object o6;
                                        l7: {
                                            try {
                                                if (false) {
                                                    throw (IllegalBlockSizeException) null;
                                                }
                                                if (i5 == 0) {
                                                    // Both branches encrypt with the store's default
                                                    // mode value, so the parity test does not change the
                                                    // bytes produced.
                                                    bs = store.encrypt(s,
                                                            CipherStore.Mode.DEFAULT.value());
                                                    break l7;
                                                }
                                                bs = store.encrypt(s,
                                                        CipherStore.Mode.DEFAULT.value());
                                            } catch (IllegalBlockSizeException e3) {
                                                e1 = e3;
                                                bs = null;
                                                break l3;
                                            } catch (Exception e3) {
                                                e2 = e3;
                                                bs = null;
                                                break l4;
                                            } catch (Throwable e3) {
                                                e = e3;
                                                bs = null;
                                                break l1;
                                            }
                                            try {
                                                try {
                                                    // The cipher bytes are routed with the same key used
                                                    // earlier for o1 and the store, and the result o7 is
                                                    // discarded.
                                                    Object o7 = (Object) CallRouter.route(new Object[]{new Object[]{new Object[]{bs}},
                                                            integer, integer1,
                                                            Integer.valueOf((int) System.currentTimeMillis())},
                                                            -1501138480, 1501138480, -1107976137);
                                                    CryptoConfig.CipherType cipherType = CryptoConfig.CipherType.CTYPE_A;
                                                    try {
                                                        Object[] os6 = {bs, cipherType};
                                                        Object o8 = ClassResolver.methodCache.get(1348542970);
                                                        if (o8 == null) {
                                                            int i6 = ExpandableListView.getPackedPositionType(0L) + 19;
                                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                            o8 = ((Class) ClassResolver.resolveClass(i6,
                                                                    (char) ((elapsedCpuTime < 0L ? -1
                                                                    : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 17))
                                                                    .getMethod("AuthMode", byte[].class, CryptoConfig.CipherType.class);
                                                            ClassResolver.methodCache.put(1348542970, o8);
                                                        }
                                                        // o3 is the instance from the earlier valueOf call,
                                                        // so this step depends on that call having
                                                        // succeeded.
                                                        o5 = ((Method) o8).invoke(o3, os6);
                                                    } catch (Throwable e3) {
                                                        Throwable cause = e3.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e3;
                                                    }
                                                } catch (IllegalBlockSizeException e3) {
                                                    e1 = e3;
                                                    break l5;
                                                } catch (Exception e3) {
                                                    e2 = e3;
                                                    break l6;
                                                }
                                            } catch (Throwable e3) {
                                                e = e3;
                                                break l2;
                                            }
                                            // After a successful call, the cipher bytes go to the
                                            // route keyed -1791067136 before the result is
                                            // returned.
                                            Object[] os6 = new Object[4];
                                            os6[0] = new Object[]{bs};
                                            int i6 = (int) System.currentTimeMillis();
                                            os6[1] = -1791067136;
                                            os6[2] = 1791067151;
                                            os6[3] = i6;
                                            o6 = CallRouter.route(os6, -1501138480,
                                                    1501138480, -1791067136);
                                            Object o7 = (Object) o6;
                                            return o5;
                                        }
                                        // This block repeats the one above for the other parity.
                                        // Only the arguments used when the cache has no entry
                                        // differ.
                                        try {
                                            try {
                                                Object[] os6 = new Object[1];
                                                Object[] os7 = new Object[1];
                                                os7[0] = bs;
                                                os6[0] = os7;
                                                Object o7 = (Object) CallRouter.route(new Object[]{os6,
                                                        integer, integer1,
                                                        Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                                                        1501138480, -1107976137);
                                                CryptoConfig.CipherType cipherType = CryptoConfig.CipherType.CTYPE_A;
                                                try {
                                                    Object[] os8 = {bs, cipherType};
                                                    Object o8 = ClassResolver.methodCache.get(1348542970);
                                                    if (o8 == null) {
                                                        int i6 = TextUtils.getOffsetBefore("", 0) + 19;
                                                        char c = (char) View.MeasureSpec.getSize(0);
                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                        o8 = ((Class) ClassResolver.resolveClass(i6, c,
                                                                18
                                                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                                .getMethod("AuthMode", byte[].class, CryptoConfig.CipherType.class);
                                                        ClassResolver.methodCache.put(1348542970, o8);
                                                    }
                                                    o5 = ((Method) o8).invoke(o3, os8);
                                                } catch (Throwable e3) {
                                                    Throwable cause = e3.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e3;
                                                }
                                            } catch (IllegalBlockSizeException e3) {
                                                e1 = e3;
                                                break l5;
                                            } catch (Exception e3) {
                                                e2 = e3;
                                                break l6;
                                            }
                                        } catch (Throwable e3) {
                                            e = e3;
                                            break l2;
                                        }
                                        Object[] os6 = new Object[4];
                                        os6[0] = new Object[]{bs};
                                        int i6 = (int) System.currentTimeMillis();
                                        os6[1] = -1791067136;
                                        os6[2] = 1791067151;
                                        os6[3] = i6;
                                        o6 = CallRouter.route(os6, -1501138480,
                                                1501138480, -1791067136);
                                        Object o7 = (Object) o6;
                                        return o5;
                                    }
                                    // Reached from a general Exception caught in the block above.
                                    // Leaving l4 passes e2 to the general handler.
                                    try {
                                        break l4;
                                    } catch (Throwable e3) {
                                        e = e3;
                                        break l2;
                                    }
                                }
                                // Reached from an IllegalBlockSizeException. Leaving l3 passes e1
                                // to the clean-up handler.
                                try {
                                    break l3;
                                } catch (Throwable e3) {
                                    e = e3;
                                    break l2;
                                }
                            }
                            // The store does not contain the string, so null is routed in place of
                            // cipher bytes and the method returns null.
                            Object[] os6 = new Object[4];
                            os6[0] = new Object[]{null};
                            int i2 = (int) System.currentTimeMillis();
                            os6[1] = -1791067136;
                            os6[2] = 1791067151;
                            os6[3] = i2;
                            Object o5 = (Object) CallRouter.route(os6, -1501138480,
                                    1501138480, -1791067136);
                            int encryptFlowStateNext1 = StringDecoder.encryptFlowStateNext;
                            // i5 is encryptFlowStateNext + 0x4b (75), because (a & b) + (a | b)
                            // equals a + b. The next two lines then overwrite encryptFlowState
                            // with encryptFlowStateNext + 23.
                            int i3 = encryptFlowStateNext1 ^ 0x4b;
                            int i4 = -(-((encryptFlowStateNext1 & 0x4b) << 1));
                            int i5 = (i3 & i4) + (i3 | i4);
                            StringDecoder.encryptFlowState = i5 % 128;
                            int i6 = i5 % 2;
                            int i7 = encryptFlowStateNext1 + 23;
                            StringDecoder.encryptFlowState = i7 % 128;
                            if (i7 % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return null;
                        }
                        // Any other failure is wrapped with its code, cause and message, reported and rethrown.
                        try {
                            // The exception's hashCode becomes the wrapper's numeric code. Unless
                            // its class overrides hashCode, this is the identity hash of that
                            // instance, so the code is not fixed.
                            int hashCode = e2.hashCode();
                            Throwable e3;
                            try {
                                int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                                Object[] os6 = new Object[1];
                                // decodeChars builds a method name, which is looked up on
                                // Exception with no parameters. Its result is cast to Throwable
                                // and passed as the wrapper's second argument.
                                decodeChars("",
                                        (minimumFlingVelocity >> 16) + 36433, os6);
                                e3 = (Throwable) Exception.class.getMethod((String) os6[0], null).invoke(e2, null);
                            } catch (Throwable e4) {
                                Throwable cause = e4.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e4;
                            }
                            String s1;
                            try {
                                int indexOf = TextUtils.indexOf("", "", 0);
                                Object[] os6 = new Object[1];
                                // A second name, built with a different key, selects a no-argument
                                // method whose String result is passed as the wrapper's third
                                // argument.
                                decodeChars("",
                                        indexOf + 641, os6);
                                s1 = (String) Exception.class.getMethod((String) os6[0], null).invoke(e2, null);
                            } catch (Throwable e4) {
                                Throwable cause = e4.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e4;
                            }
                            Object[] os6 = {e2};
                            // The original exception is also kept in the wrapper's trailing Object
                            // array.
                            IdpAuthException e4 = new IdpAuthException(hashCode, e3, s1, os6);
                            int[] is = {};
                            Object[] os7 = new Object[1];
                            // decodeString builds the first element passed to ErrorReporter. Its
                            // interned form is sent with the wrapper, and the current time is
                            // passed as the last int.
                            decodeString("", true, is, os7);
                            ErrorReporter.report(new Object[]{((String) os7[0]).intern(), e4},
                                    1628409646, -1628409642, (int) System.currentTimeMillis());
                            // This throw is caught just below and leaves through the common exit,
                            // so the cipher bytes are routed before the wrapper reaches the
                            // caller.
                            throw e4;
                        } catch (Throwable e3) {
                            e = e3;
                            break l2;
                        }
                    }
                    // A bad block size clears the key material; the error code tells whether that clean-up worked.
                    try {
                        try {
                            // KeyCleaner runs first and then the KeyManager reset. If clear()
                            // throws, reset() is skipped.
                            new KeyCleaner().clear();
                            KeyManager.getInstance().reset();
                        } catch (Exception e2) {
                            Throwable e3;
                            try {
                                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                Object[] os6 = new Object[1];
                                // The name keys are the same as in the general handler, but the
                                // methods are looked up on IllegalBlockSizeException and called on
                                // e1.
                                decodeChars("",
                                        absoluteGravity + 36433, os6);
                                e3 = (Throwable) IllegalBlockSizeException.class.getMethod((String) os6[0], null)
                                        .invoke(e1, null);
                            } catch (Throwable e4) {
                                Throwable cause = e4.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e4;
                            }
                            String s1;
                            try {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Object[] os6 = new Object[1];
                                decodeChars("",
                                        642 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), os6);
                                s1 = (String) IllegalBlockSizeException.class.getMethod((String) os6[0], null)
                                        .invoke(e1, null);
                            } catch (Throwable e4) {
                                Throwable cause = e4.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e4;
                            }
                            Object[] os6 = {e1};
                            IdpAuthException e4 = new IdpAuthException(6217, e3, s1, os6);
                            int[] is = {};
                            Object[] os7 = new Object[1];
                            decodeString("", true, is, os7);
                            ErrorReporter.report(new Object[]{((String) os7[0]).intern(), e4},
                                    1628409646, -1628409642, (int) System.currentTimeMillis());
                            throw e4;
                        }
                        // Reached only when both clean-up calls returned normally, and the wrapper
                        // then gets code 6216.
                        Throwable e2;
                        try {
                            int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                            Object[] os6 = new Object[1];
                            decodeChars("",
                                    36433 - (windowTouchSlop >> 8), os6);
                            e2 = (Throwable) IllegalBlockSizeException.class.getMethod((String) os6[0], null)
                                    .invoke(e1, null);
                        } catch (Throwable e3) {
                            Throwable cause = e3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e3;
                        }
                        String s1;
                        try {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Object[] os6 = new Object[1];
                            decodeChars("",
                                    642 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), os6);
                            s1 = (String) IllegalBlockSizeException.class.getMethod((String) os6[0], null)
                                    .invoke(e1, null);
                        } catch (Throwable e3) {
                            Throwable cause = e3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e3;
                        }
                        Object[] os6 = {e1};
                        IdpAuthException e3 = new IdpAuthException(6216, e2, s1, os6);
                        int[] is = {};
                        Object[] os7 = new Object[1];
                        decodeString("", true, is, os7);
                        ErrorReporter.report(new Object[]{((String) os7[0]).intern(), e3},
                                1628409646, -1628409642, (int) System.currentTimeMillis());
                        // Like the other wrappers, this one is caught below and leaves through the
                        // common exit.
                        throw e3;
                    } catch (Throwable e2) {
                        e = e2;
                    }
                }
            }
            // Common exit for every handled failure. bs is null if the failure came before or
            // during encryption, and holds the cipher bytes otherwise. It is routed with key
            // -1791067136 before e is rethrown.
            Object[] os6 = new Object[4];
            os6[0] = new Object[]{bs};
            int i2 = (int) System.currentTimeMillis();
            os6[1] = -1791067136;
            os6[2] = 1791067151;
            os6[3] = i2;
            Object o5 = (Object) CallRouter.route(os6, -1501138480, 1501138480,
                    -1791067136);
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    // is holds offset, length, shift and rotation into the char table; z reverses the result.
    private static void decodeString(String s, boolean z, int[] is, Object[] os) {
        // Works in order. It optionally remaps the char table, then takes is[1] chars from offset
        // is[0]. It passes each char, with the previous output char, through one of two reflected
        // methods. Then it rotates left by is[3], reverses if z is set, and subtracts is[2] from
        // each char.
        try {
            Object o1 = s;
            int i = decodeFlowStateNext + 67;
            decodeFlowState = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // ISO-8859-1 turns each char of s into one byte. A byte equal to 1 picks the first
            // per-character method, and any other value picks the second. When s is given, it must
            // be at least is[1] long. A null s leaves bs null and skips the per-character pass.
            byte[] bs = (byte[]) (s != null ? s.getBytes("ISO-8859-1") : o1);
            // ValueHolder carries the loop position. The per-character loop depends on the
            // reflected advance method to move it forward, because nothing else in that loop
            // changes it.
            ValueHolder holder = new ValueHolder();
            int i1 = is[0];
            int i2 = is[1];
            int i3 = is[2];
            int i4 = is[3];
            // A null table skips the remapping, and charTable itself is sliced.
            char[] cs = charTable;
            Throwable e;
            l1: {
                if (cs != null) {
                    int length = cs.length;
                    char[] cs1 = new char[length];
                    // Each table entry is mapped separately, so the whole table is remapped even
                    // though only a slice is used afterwards.
                    for (int i5 = 0; i5 < length; i5++) {
                        decodeFlowStateNext = (decodeFlowState + 97) % 128;
                        char c = cs[i5];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o2 = ReflectionCache.methods.get(92015434);
                            if (o2 == null) {
                                Class c1 = (Class) ReflectionCache.resolveClass(19 - KeyEvent.keyCodeFromString(""),
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        129 - TextUtils.indexOf("", "", 0));
                                // The length of byteTable, narrowed to a byte, is passed to
                                // decodeBytes, and b2 is that value minus 4.
                                byte b1 = (byte) byteTable.length;
                                byte b2 = (byte) (b1 - 4);
                                Object[] os2 = new Object[1];
                                decodeBytes(b1, b2, b2, os2);
                                o2 = c1.getMethod((String) os2[0], int.class);
                                ReflectionCache.methods.put(92015434, o2);
                            }
                            charValue = (Character) ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i5] = charValue;
                    }
                    cs = cs1;
                }
                char[] cs1 = new char[i2];
                // Precondition: is[0] + is[1] must not exceed the table length, or arraycopy
                // throws.
                System.arraycopy(cs, i1, cs1, 0, i2);
                if (bs != null) {
                    decodeFlowStateNext = (decodeFlowState + 111) % 128;
                    char[] cs2 = new char[i2];
                    holder.position = 0;
                    // c carries the previous output char into each step, starting at 0, so each
                    // char depends on every char before it.
                    char c = '\0';
                    while (holder.position < i2) {
                        decodeFlowStateNext = (decodeFlowState + 27) % 128;
                        if (bs[holder.position] == 1) {
                            int position = holder.position;
                            char c1 = cs1[holder.position];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Object o2 = ReflectionCache.methods.get(296280223);
                                if (o2 == null) {
                                    Class c2 = (Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0') - 29,
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                            TextUtils.lastIndexOf("", '0') + 130);
                                    byte b1 = (byte) (keyByte & 8);
                                    byte b2 = (byte) 0;
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b1, b2, b2, os2);
                                    o2 = c2.getMethod((String) os2[0], int.class, int.class);
                                    ReflectionCache.methods.put(296280223, o2);
                                }
                                charValue = (Character) ((Method) o2).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs2[position] = charValue;
                        } else {
                            int position = holder.position;
                            char c1 = cs1[holder.position];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c;
                                os1[0] = (int) c1;
                                Object o2 = ReflectionCache.methods.get(950960082);
                                if (o2 == null) {
                                    Class c2 = (Class) ReflectionCache.resolveClass(TextUtils.getOffsetBefore("", 0) + 19,
                                            (char) TextUtils.indexOf("", "", 0, 0),
                                            238 - View.combineMeasuredStates(0, 0));
                                    byte b1 = (byte) (keyByte & 7);
                                    byte b2 = (byte) 0;
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b1, b2, b2, os2);
                                    o2 = c2.getMethod((String) os2[0], int.class, int.class);
                                    ReflectionCache.methods.put(950960082, o2);
                                }
                                charValue = (Character) ((Method) o2).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs2[position] = charValue;
                        }
                        // Feeding the char just written, rather than the input char, means a
                        // change at one position alters every later output char.
                        c = cs2[holder.position];
                        try {
                            // Both arguments are the same holder, which the advance method
                            // receives twice.
                            Object[] os1 = {holder, holder};
                            Object o2 = ReflectionCache.methods.get(995839587);
                            if (o2 == null) {
                                Class c1 = (Class) ReflectionCache.resolveClass(17 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        148 - TextUtils.getOffsetAfter("", 0));
                                byte b1 = (byte) (keyByte & 9);
                                byte b2 = (byte) 0;
                                Object[] os2 = new Object[1];
                                decodeBytes(b1, b2, b2, os2);
                                o2 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                ReflectionCache.methods.put(995839587, o2);
                            }
                            ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        decodeFlowState = (decodeFlowStateNext + 119) % 128;
                    }
                    cs1 = cs2;
                }
                int i5;
                // Left rotation: for "abcde" and is[3] = 2, i6 is 3, so "ab" is copied to index 3
                // and "cde" to index 0, giving "cdeab". A rotation larger than the length makes
                // arraycopy throw.
                if (i4 > 0) {
                    char[] cs2 = new char[i2];
                    i5 = 0;
                    System.arraycopy(cs1, 0, cs2, 0, i2);
                    int i6 = i2 - i4;
                    System.arraycopy(cs2, 0, cs1, i6, i4);
                    System.arraycopy(cs2, i4, cs1, 0, i6);
                } else {
                    // Both branches leave i5 at 0, where the reversal loop starts.
                    i5 = 0;
                }
                // Reversal runs after rotation, so "cdeab" from the example above becomes "baedc".
                // Rotating and reversing do not commute, so this order matters.
                if (z) {
                    decodeFlowState = (decodeFlowStateNext + 43) % 128;
                    char[] cs2 = new char[i2];
                    while (true) {
                        holder.position = i5;
                        if (holder.position >= i2) {
                            break;
                        }
                        cs2[holder.position] = cs1[i2 - holder.position - 1];
                        i5 = holder.position + 1;
                    }
                    cs1 = cs2;
                }
                // The shift applies only when is[2] is positive. Each char loses that amount; for
                // example 'd' (100) with a shift of 3 becomes 'a' (97). Results below zero wrap to
                // the top of the char range through the cast.
                if (i3 > 0) {
                    int i6 = 0;
                    while (true) {
                        holder.position = i6;
                        if (holder.position >= i2) {
                            break;
                        }
                        cs1[holder.position] = (char) (cs1[holder.position] - is[2]);
                        i6 = holder.position + 1;
                    }
                }
                os[0] = new String(cs1);
                return;
            }
            // As in decodeChars, an invocation failure is replaced by its cause before it is
            // rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Sets the 64-bit value that decodeChars combines with a constant and XORs into each result.
     */
    static void initXorKey() {
        xorKey = -7805340690864822598L;
    }

    /**
     * Called once from the static block. Calling it again would replace the table for every later
     * decodeString call.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Writes both byteTable and keyByte, so the two change together.
     */
    static void initByteTable() {
        byteTable = new byte[]{};
        keyByte = 63;
    }

    // Builds a string by summing successive deltas from the byte table.
    private static void decodeBytes(int i, byte b1, short s, Object[] os) {
        // i1 is one less than the first table index read, because it is incremented before each
        // read. Reading therefore starts at 4 - 2 * b1.
        int i1 = 3 - b1 * 2;
        byte[] table = StringDecoder.byteTable;
        // The first output byte is i + 113, and each later byte adds the next table entry. The
        // output is a running sum truncated to 8 bits.
        int i2 = i + 113;
        // The output has s * 4 + 1 bytes. For s = 2 that is 9 bytes, which need 8 deltas at table
        // indexes 4 - 2 * b1 through 11 - 2 * b1. For s = 0 a single byte is produced and no entry
        // is read.
        int i3 = s * 4;
        byte[] bs = new byte[i3 + 1];
        int i4;
        // A null table shifts the start value by i1, which is 3 - 2 * b1 at this point.
        if (table == null) {
            i2 += i1;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i1++;
            bs[i4] = (byte) i2;
            if (i4 == i3) {
                // new String(bytes, 0) is the high-byte constructor. Each char is the byte's low 8
                // bits with a zero high byte, so no charset is involved.
                os[0] = new String(bs, 0);
                return;
            }
            byte b2 = table[i1];
            i4++;
            i2 += b2;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException occurs. At the call sites T
        // is inferred as RuntimeException, and the return type lets callers write throw rethrow(x)
        // so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
