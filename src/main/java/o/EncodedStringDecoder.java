/*
 * Implements ApiCompat by passing work to an AuthHandler or to the dispatch entry points of
 * CipherFactory, ObjectFactory and CipherOperations, with Base64 conversion on the way in and out.
 * Each public method also updates six static counters through add-and-mask arithmetic, most of
 * which reduces to "other counter plus a constant, modulo 128". The parity of these counters
 * chooses branches, and some branches end in a thrown NullPointerException, so a method's outcome
 * depends on the counters left by earlier calls. When no handler is set, processResult and
 * parseResult build an error message with decode1 and decode2 and throw it as a CipherException
 * with code 2. Those decoders rebuild strings from the static tables, using lengths and indices
 * from methods looked up by reflection and held in ReflectionCache.methodCache.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Hashtable;
import java.util.List;

import util.secure.CipherException;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Delegates to an {@link AuthHandler}; error messages and reflectively looked-up names are kept encoded
 * in the static tables and decoded on demand.
 */
class EncodedStringDecoder implements ApiCompat
{
    /**
     * Difference sequence read by decodeMethodName, one byte subtracted per character after the
     * first; initKeyBytes fills it before any table is set.
     */
    private static byte[] stringByteXorKey;
    /**
     * Index offset for decode2; it goes to the reflective index lookup, and in the short-array
     * path it is XORed with the long constant.
     */
    private static int s_ivoffset;
    /**
     * Passed by decode2 as the seed argument of the four-argument character method.
     */
    private static int s_authoffset;
    /**
     * Read by decode1 instead of archDecryptionRules when that byte table is null.
     */
    private static short[] archDecryptionShorts;
    /**
     * Length key for decode2: passed with the caller's offset to the length method, and added to
     * the table byte when the length is read from the table.
     */
    private static int s_keyoffset;
    private static int xorTransformOffset;
    /**
     * Length key for decode1, used in the same two places as s_keyoffset in decode2.
     */
    private static int s_nameoff;
    /**
     * Byte table decode1 reads from the highest index downward, XORing each entry as it goes.
     */
    private static byte[] archDecryptionRules;
    /**
     * Seed argument decode1 passes to the four-argument character method.
     */
    private static int s_seed;
    /**
     * Index offset for decode1, in the same role as s_ivoffset in decode2.
     */
    private static int s_indexoff;
    /**
     * Byte table for decode2, read back to front like archDecryptionRules.
     */
    private static byte[] archFallbackEntry;
    /**
     * Short table decode2 reads when archFallbackEntry is null.
     */
    private static short[] archFallbackShorts;
    /**
     * stateA and stateB change only inside decode1, each as the other plus a constant modulo 128,
     * and no branch tests them.
     */
    private static int stateA;
    private static int stateB;
    /**
     * stateC and stateD set each other through "plus constant, modulo 128" steps; their parity
     * picks branches in the static initializer, initialize, cipherToBase64 and decodeFields.
     */
    private static int stateC;
    private static int stateD;
    /**
     * stateE and stateF: each public method sets one from the other and often tests the parity of
     * the result.
     */
    private static int stateE;
    private static int stateF;
    /**
     * Stays null until the AuthHandler constructor in initialize succeeds; while it is null,
     * processResult and parseResult throw CipherException instead of delegating.
     */
    private AuthHandler handler = null;

    static {
        // Runs before the table setters so that decodeMethodName's key is in place; the tables
        // must be filled before decode1 or decode2 can run.
        initKeyBytes();
        EncodedStringDecoder.stateA = 0;
        EncodedStringDecoder.stateB = 1;
        EncodedStringDecoder.stateC = 0;
        EncodedStringDecoder.stateD = 1;
        initTable2();
        initTable1();
        EncodedStringDecoder.stateE = 0;
        EncodedStringDecoder.stateF = 1;
        // stateC is 0 here, so step is 119 and stateD becomes 119; 119 % 2 is 1, so the branch
        // below is skipped.
        final int step = EncodedStringDecoder.stateC + 119;
        EncodedStringDecoder.stateD = step % 128;
        if (step % 2 == 0) {
            final int n = 38 / 0;
        }
    }

    /**
     * Creates the handler from the config and applies the input list; an exception from either
     * step returns false. The field is assigned before configure runs, so a configure failure
     * still leaves the handler set even though false is returned. After that, the counters decide
     * between returning true and throwing.
     */
    @Override
    public boolean initialize(final AuthConfig authConfig, final List<CipherInput> list) {
        try {
            (this.handler = new AuthHandler(authConfig)).configure(list);
        }
        catch (Exception ex) {
            return false;
        }
        // The parity of stateC + 25 picks the branch; with stateC 0 the step is 25, so the second
        // branch runs.
        final int step = EncodedStringDecoder.stateC + 25;
        int next = step % 128;
        EncodedStringDecoder.stateD = next;
        if (step % 2 == 0) {
            final int f = EncodedStringDecoder.stateF;
            final int masked = f & 0x40;
            final int mixed = ((f ^ 0x40 | masked) + 1) % ~-((f | 0x40) & ~masked) >> 1;
            // Java masks an int shift count to its low five bits, so >>> 10827 shifts by 11.
            EncodedStringDecoder.stateE = mixed >>> 10827;
            if (mixed * 4 == 0) {
                next += 97;
                EncodedStringDecoder.stateC = next % 128;
                return true;
            }
        }
        else {
            final int f = EncodedStringDecoder.stateF;
            final int masked = f & 0x65;
            // (f ^ k | f & k) is f | k, (f | k) & ~(f & k) is f ^ k, and ~-y is y - 1, so mixed
            // equals 2(f | 0x65) - (f ^ 0x65), which is f + 0x65; stateF 1 gives 102.
            final int mixed = ((f ^ 0x65 | masked) << 1) - ~-((f | 0x65) & ~masked) - 1;
            EncodedStringDecoder.stateE = mixed % 128;
            // Only an even value returns true and sets stateC to (next + 97) % 128; any other
            // outcome falls through to the NullPointerException below.
            if (mixed % 2 == 0) {
                next += 97;
                EncodedStringDecoder.stateC = next % 128;
                return true;
            }
        }
        ((Object)null).hashCode();
        throw null;
    }

    /**
     * With a handler, returns the handler's result and nudges the counters. Without one, no value
     * comes back: a message is decoded and thrown as a CipherException with code 2.
     */
    @Override
    public String processResult(final String s, final AuthResult authResult) throws CipherException {
        try {
            final int e = EncodedStringDecoder.stateE;
            // n is e ^ 0x61 and n2 is twice e & 0x61; (n & n2) + (n | n2) equals n + n2, which is
            // e + 0x61, so stateF becomes (stateE + 97) % 128; stateE 30 gives 127.
            final int n = e & ~0x61 | ~e & 0x61;
            final int n2 = -(-((e & 0x61) << 1));
            EncodedStringDecoder.stateF = ((n & n2) + (n2 | n)) % 128;
            final AuthHandler handler = this.handler;
            if (handler != null) {
                final String result = handler.processResult(s, authResult);
                final int f = EncodedStringDecoder.stateF;
                // The same identity makes stateE equal (stateF + 0x69) % 128.
                final int n3 = (f | 0x69) << 1;
                final int n4 = -(f & ~0x69 | ~f & 0x69);
                EncodedStringDecoder.stateE = (((n3 | n4) << 1) - (n4 ^ n3)) % 128;
                return result;
            }
            // No-handler path: each decode argument is a fixed offset adjusted by a platform call
            // on empty or zero input.
            final int scrollBarSize = ViewConfiguration.getScrollBarSize();
            final byte lastIndexOf = (byte)(TextUtils.lastIndexOf("", '0', 0) + 1);
            final int deadChar = KeyEvent.getDeadChar(0, 0);
            int intValue;
            try {
                final Object[] args = { 0 };
                final short classShift = (short)(TextUtils.indexOf("", '0') + 33);
                final byte classXor = (byte)View.resolveSize(0, 0);
                final int indexOf = TextUtils.indexOf("", "", 0, 0);
                final int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                final int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                final Object[] className = new Object[1];
                // decode2 leaves a class name in className[0], which Class.forName loads.
                decode2(classShift, classXor, 1055128367 - indexOf, -31 - packedPositionType, (jumpTapTimeout >> 16) + 1657907402, className);
                final Class<?> c = Class.forName((String)className[0]);
                final short methodShift = (short)(TextUtils.lastIndexOf("", '0', 0) - 20);
                final byte methodXor = (byte)Color.red(0);
                final int size = View.MeasureSpec.getSize(0);
                final int size1 = View.MeasureSpec.getSize(0);
                final int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                final Object[] methodName = new Object[1];
                decode2(methodShift, methodXor, size + 1055128385, size1 - 31, (keyRepeatDelay >> 16) + 1657907408, methodName);
                // Calls a public static method of that class taking one int, passing 0; the
                // Integer it returns feeds the last offset of decode1 through (intValue + 20) >>
                // 6.
                intValue = (Integer)c.getMethod((String)methodName[0], int.class).invoke(null, args);
            }
            catch (Throwable t) {
                // Method.invoke wraps an exception from the called method in
                // InvocationTargetException; throwing the cause brings out the original error,
                // which the outer catch rethrows unchecked.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            final short shift = (short)KeyEvent.getDeadChar(0, 0);
            final Object[] message = new Object[1];
            decode1(-60 - (scrollBarSize >> 8), lastIndexOf, deadChar + 1399012909, (intValue + 20 >> 6) + 1683147694, shift, message);
            // The message is interned and sent with code 2, which marks the missing-handler case,
            // unlike code 1 in buildPayload.
            throw new CipherException(2, ((String)message[0]).intern());
        }
        catch (Throwable t) {
            // Any Throwable, including CipherException and checked reflection errors, leaves
            // without wrapping.
            throw rethrow(t);
        }
    }

    /**
     * Mirrors processResult but returns the handler's AuthResult. The no-handler path calls a
     * static no-argument method returning Long in place of the int method.
     */
    @Override
    public AuthResult parseResult(final String s, final Hashtable<String, String> hashtable, final String s1) throws CipherException {
        try {
            final int e = EncodedStringDecoder.stateE;
            final int masked = e & 0x33;
            // (e & 0x33) + (e ^ 0x33 | e & 0x33) is (e & 0x33) + (e | 0x33), which equals e +
            // 0x33, so stateF becomes (stateE + 51) % 128.
            EncodedStringDecoder.stateF = (masked + (e ^ 0x33 | masked)) % 128;
            final AuthHandler handler = this.handler;
            if (handler != null) {
                final AuthResult result = handler.parseResult(s, hashtable, s1);
                final int f = EncodedStringDecoder.stateF;
                final int n1 = f & 0x15;
                final int n2 = -(-(f ^ 0x15 | n1));
                // n3 is (f & 0x15) + (f | 0x15), i.e. f + 0x15; the result is returned only when
                // that sum is even, that is when stateF is odd, for example stateF 3 gives 24; an
                // odd sum ends in a NullPointerException.
                final int n3 = ((n1 | n2) << 1) - (n2 ^ n1);
                EncodedStringDecoder.stateE = n3 % 128;
                if (n3 % 2 != 0) {
                    ((Object)null).hashCode();
                    throw null;
                }
                return result;
            }
            final int indexOf = TextUtils.indexOf("", "", 0, 0);
            long longValue;
            try {
                final short classShift = (short)(View.combineMeasuredStates(0, 0) + 32);
                final byte classXor = (byte)(-1 - (byte)KeyEvent.getModifierMetaStateMask());
                final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                final float complexToFloat = TypedValue.complexToFloat(0);
                final int size = View.MeasureSpec.getSize(0);
                final Object[] className = new Object[1];
                decode2(classShift, classXor,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1055128366,
                        -31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 1657907402 - size, className);
                final Class<?> c = Class.forName((String)className[0]);
                final short methodShift = (short)(84 - android.os.Process.getGidForName(""));
                final byte methodXor = (byte)Color.red(0);
                final int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                final int indexOf1 = TextUtils.indexOf("", "", 0);
                final int threadPriority = android.os.Process.getThreadPriority(0);
                final Object[] methodName = new Object[1];
                decode2(methodShift, methodXor, (scrollDefaultDelay >> 16) + 1055128402, indexOf1 - 31,
                        1657907408 - (threadPriority + 20 >> 6), methodName);
                // The sign of this Long sets the XOR byte passed to decode1 below: sign minus 1
                // gives -2, -1 or 0 for a negative, zero or positive value.
                longValue = (Long)c.getMethod((String)methodName[0], null).invoke(null, null);
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            final int combineMeasuredStates = View.combineMeasuredStates(0, 0);
            final int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
            final short shift = (short)Drawable.resolveOpacity(0, 0);
            final Object[] message = new Object[1];
            decode1(-60 - indexOf, (byte)((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1),
                    combineMeasuredStates + 1399012909, lastIndexOf + 1683147695, shift, message);
            // As in processResult, a missing handler always ends here with code 2.
            throw new CipherException(2, ((String)message[0]).intern());
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Gets a PayloadCipher from CipherFactory.dispatch, keyed by the third input's text. It runs
     * the cipher on the first input and the Base64-decoded second input, and returns the output
     * re-encoded as Base64.
     */
    @Override
    public String cipherToBase64(final CipherInput cipherInput, final CipherInput cipherInput2, final CipherInput cipherInput3) throws CipherException, GeneralSecurityException {
        final int step = EncodedStringDecoder.stateC + 31;
        int next = step % 128;
        EncodedStringDecoder.stateD = next;
        if (step % 2 == 0) {
            int n = 5 / 5;
        }
        next += 83;
        EncodedStringDecoder.stateC = next % 128;
        final int f = EncodedStringDecoder.stateF;
        int mixed;
        if (next % 2 != 0) {
            // In the odd branch the mix is (f ^ 6) * ((f & 6) >> 1) % 12328, so stateE need not
            // stay in 0..127 (stateF 126 gives 360). The even branch reduces to (stateF + 0x1d) %
            // 128.
            final int masked = f & 6;
            final int combined = -(-(f ^ 6 | masked));
            mixed = (masked ^ combined) * ((combined & masked) >> 1) % 12328;
        }
        else {
            final int masked = f & 0x1d;
            final int combined = -(-(f ^ 0x1d | masked));
            mixed = ((masked ^ combined) + ((combined & masked) << 1)) % 128;
        }
        EncodedStringDecoder.stateE = mixed;
        // Flag 0 is Base64.DEFAULT for decoding, and flag 2 is Base64.NO_WRAP, so the returned
        // text has no line breaks. The low 32 bits of System.currentTimeMillis go to dispatch as
        // its last argument, beside two fixed keys.
        final String s = Base64.encodeToString(((PayloadCipher)CipherFactory.dispatch(new Object[] { cipherInput3.toString() },
                -435166443, 435166444, (int)System.currentTimeMillis()))
                .process(cipherInput, Base64.decode(cipherInput2.toString(), 0)), 2);
        // Uses stateD as left at the top of this method, plus 85.
        EncodedStringDecoder.stateC = (EncodedStringDecoder.stateD + 85) % 128;
        System.identityHashCode(this);
        System.identityHashCode(this);
        return s;
    }

    /**
     * Turns the first two inputs into new CipherInputs through ObjectFactory.create and
     * Base64-decodes the next three. It passes these, with n and the last two inputs, to
     * CipherOperations.dispatch, which yields the payload string. Any Exception in that step
     * becomes a CipherException with code 1 carrying the exception's message.
     */
    @Override
    public String buildPayload(final CipherInput cipherInput, final CipherInput cipherInput2, final int n, final CipherInput cipherInput3, final CipherInput cipherInput4, final CipherInput cipherInput5, final CipherInput cipherInput6, final CipherInput cipherInput7) throws CipherException {
        try {
            final int e = EncodedStringDecoder.stateE;
            // (e ^ 0x6b) + 2(e & 0x6b) equals e + 0x6b, so stateF becomes (stateE + 107) % 128.
            EncodedStringDecoder.stateF = ((e ^ 0x6b) + ((e & 0x6b) << 1)) % 128;
            String s;
            try {
                // Both conversions use the same two fixed keys and pass the input's raw value as
                // the only argument.
                final CipherInput first = (CipherInput)ObjectFactory.create(new Object[] { cipherInput.getValue() },
                        -1714938310, 1714938314, (int)System.currentTimeMillis());
                final CipherInput second = (CipherInput)ObjectFactory.create(new Object[] { cipherInput2.getValue() },
                        -1714938310, 1714938314, (int)System.currentTimeMillis());
                final byte[] decode = Base64.decode(cipherInput3.getValue(), 0);
                final byte[] decode2 = Base64.decode(cipherInput4.getValue(), 0);
                final byte[] decode3 = Base64.decode(cipherInput5.getValue(), 0);
                // dispatch takes its arguments by position: first, second, n, the three byte
                // arrays, then cipherInput6 and cipherInput7; n is also passed as the final int.
                s = (String)CipherOperations.dispatch(new Object[] { first, second, Integer.valueOf(n), decode, decode2, decode3,
                        cipherInput6, cipherInput7 }, 1498932594, -1498932593, n);
            }
            catch (Exception ex) {
                String message;
                try {
                    final short methodShift = (short)(AndroidCharacter.getMirror('0') - 53);
                    final float maxVolume = AudioTrack.getMaxVolume();
                    final byte methodXor = (byte)(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    final int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    final int scrollBarSize = ViewConfiguration.getScrollBarSize();
                    final Object[] methodName = new Object[1];
                    decode2(methodShift, methodXor, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1055128418,
                            absoluteGravity - 31, (scrollBarSize >> 8) + 1657907421, methodName);
                    // A decoded no-argument method name is looked up on Exception and invoked on
                    // the caught exception; its String result becomes the CipherException message.
                    message = (String)Exception.class.getMethod((String)methodName[0], null).invoke(ex, null);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Only Exception is caught above, so an Error from dispatch skips this and reaches
                // rethrow unchanged.
                throw new CipherException(1, message);
            }
            final int e1 = EncodedStringDecoder.stateE;
            // n1 + n2 is 2(e | 9) - (e ^ 9), which equals e + 9, so stateF becomes (stateE + 9) %
            // 128; stateE 120 gives 1.
            final int n1 = (e1 | 9) << 1;
            final int n2 = -(e1 & ~9 | ~e1 & 9);
            EncodedStringDecoder.stateF = ((n1 & n2) + (n2 | n1)) % 128;
            return s;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a string from archDecryptionRules (or archDecryptionShorts) into array[0].
    private static void decode1(final int arrayOffsetType, final byte b, final int n, final int n2, final short fieldOffsetStepTwo, final Object[] array) {
        // Puts a string in array[0]. A reflective (int,int) method turns arrayOffsetType and
        // s_nameoff into a length, where -1 means "read the length from the table". A
        // four-argument method then prepares the builder and the holder, and the loop adds length
        // - 1 characters read backward from the table. Each character is the previous one plus a
        // masked table value. A failure in any reflective call breaks out of the labeled block and
        // is rethrown with InvocationTargetException unwrapped.
        try {
            final CharIntHolder charIntHolder = new CharIntHolder();
            final StringBuilder sb = new StringBuilder();
            final int lengthKey = EncodedStringDecoder.s_nameoff;
            Throwable failure;
            decoding: {
                int length;
                try {
                    final Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = arrayOffsetType;
                    // The (int,int) method sits in ReflectionCache.methodCache under -1271781976,
                    // shared with decode2; only the first call resolves it by class index and by
                    // the name from decodeMethodName.
                    Object method = ReflectionCache.methodCache.get(-1271781976);
                    if (method == null) {
                        final Class c = (Class)ReflectionCache.valueOf(Color.green(0) + 19,
                                (char)(ViewConfiguration.getLongPressTimeout() >> 16),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 129);
                        final byte zero = (byte)0;
                        final Object[] methodName = new Object[1];
                        decodeMethodName(zero, zero, (byte)zero, methodName);
                        method = c.getMethod((String)methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1271781976, method);
                    }
                    length = (Integer)((Method)method).invoke(null, args);
                }
                catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                int fromTable;
                // -1 selects the table path. The stateB update here has no effect on the decoded
                // string.
                if (length == -1) {
                    EncodedStringDecoder.stateB = (EncodedStringDecoder.stateA + 73) % 128;
                    fromTable = 1;
                }
                else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // Passes each table byte through static method D(int), cached under 734945441;
                    // if any call fails, the whole decode aborts.
                    byte[] table = EncodedStringDecoder.archDecryptionRules;
                    if (table != null) {
                        final int tableLength = table.length;
                        final byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            final byte value = table[i];
                            byte byteValue;
                            try {
                                final Object[] args = { (int)value };
                                Object method = ReflectionCache.methodCache.get(734945441);
                                if (method == null) {
                                    method = ((Class)ReflectionCache.valueOf(18 - android.os.Process.getGidForName(""),
                                            (char)(53850 - (byte)KeyEvent.getModifierMetaStateMask()),
                                            54 - View.resolveSize(0, 0))).getMethod("D", int.class);
                                    ReflectionCache.methodCache.put(734945441, method);
                                }
                                byteValue = (Byte)((Method)method).invoke(null, args);
                            }
                            catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decoded[i] = byteValue;
                        }
                        table = decoded;
                    }
                    // The length becomes the table byte at a reflectively computed index, plus
                    // s_nameoff, both XORed with the constant and then narrowed to a byte, so it
                    // lies in -128..127; the short path narrows to a short instead.
                    if (table != null) {
                        final byte[] rules = EncodedStringDecoder.archDecryptionRules;
                        final int indexOffset = EncodedStringDecoder.s_indexoff;
                        int index;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = indexOffset;
                            args[0] = n;
                            Object method = ReflectionCache.methodCache.get(-1271781976);
                            if (method == null) {
                                final float minVolume = AudioTrack.getMinVolume();
                                final int classIndex = 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                final char c = (char)TextUtils.indexOf("", "");
                                final float complexToFloat = TypedValue.complexToFloat(0);
                                final Class cls = (Class)ReflectionCache.valueOf(classIndex, c,
                                        129 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                final byte zero = (byte)0;
                                final Object[] methodName = new Object[1];
                                decodeMethodName(zero, zero, (byte)zero, methodName);
                                method = cls.getMethod((String)methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1271781976, method);
                            }
                            index = (Integer)((Method)method).invoke(null, args);
                        }
                        catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        // After the narrowing casts, only the low bits of the long constant take
                        // part: 8 for bytes, 16 for shorts and 32 for ints.
                        length = (byte)((byte)(int)(rules[index] ^ 0xd06b02aee98b9157L)
                                + (int)(EncodedStringDecoder.s_nameoff ^ 0xd06b02aee98b9157L));
                    }
                    else {
                        length = (short)((short)(int)(archDecryptionShorts[n
                                + (int)(EncodedStringDecoder.s_indexoff ^ 0xd06b02aee98b9157L)]
                                ^ 0xd06b02aee98b9157L)
                                + (int)(EncodedStringDecoder.s_nameoff ^ 0xd06b02aee98b9157L));
                    }
                }
                // A length of zero or less skips all character work, so array[0] becomes the empty
                // string.
                if (length > 0) {
                    final int indexOffset = (int)(EncodedStringDecoder.s_indexoff ^ 0xd06b02aee98b9157L);
                    int adjust;
                    if (fromTable != 0) {
                        EncodedStringDecoder.stateA = (EncodedStringDecoder.stateB + 35) % 128;
                        adjust = 1;
                    }
                    else {
                        adjust = 0;
                    }
                    // The cursor starts at n + length - 2 + offset, plus 1 on the table path, and
                    // moves down once per character; for example n 10, length 4, offset 0 on the
                    // table path reads indices 13, 12 and 11.
                    charIntHolder.index = n + length - 2 + indexOffset + adjust;
                    final int seed = EncodedStringDecoder.s_seed;
                    Object builderResult;
                    try {
                        final Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seed;
                        args[1] = n2;
                        args[0] = charIntHolder;
                        Object method = ReflectionCache.methodCache.get(-1508945863);
                        if (method == null) {
                            final Class c = (Class)ReflectionCache.valueOf(Color.rgb(0, 0, 0) + 16777235,
                                    (char)(ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    Gravity.getAbsoluteGravity(0, 0) + 321);
                            final byte zero = (byte)0;
                            final byte one = (byte)(zero + 1);
                            final Object[] methodName = new Object[1];
                            decodeMethodName(zero, one, (byte)(one - 1), methodName);
                            method = c.getMethod((String)methodName[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1508945863, method);
                        }
                        // The cached four-argument method (key -1508945863) receives the holder,
                        // n2, the seed and the builder. The builder it returns gets holder.current
                        // appended, and that character is the base for the next delta.
                        builderResult = ((Method)method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    ((StringBuilder)builderResult).append(charIntHolder.current);
                    charIntHolder.previous = charIntHolder.current;
                    byte[] table = EncodedStringDecoder.archDecryptionRules;
                    if (table != null) {
                        final int tableLength = table.length;
                        final byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            decoded[i] = (byte)(int)(table[i] ^ 0xd06b02aee98b9157L);
                        }
                        EncodedStringDecoder.stateA = (EncodedStringDecoder.stateB + 43) % 128;
                        table = decoded;
                    }
                    // A non-null table selects the byte path; the loop XORs each raw entry itself
                    // as it reads it.
                    final int useBytes = table != null ? 1 : 0;
                    charIntHolder.count = 1;
                    while (charIntHolder.count < length) {
                        if (useBytes != 0) {
                            EncodedStringDecoder.stateA = (EncodedStringDecoder.stateB + 117) % 128;
                            final byte value = (byte)(int)(EncodedStringDecoder.archDecryptionRules[charIntHolder.index--]
                                    ^ 0xd06b02aee98b9157L);
                            // current = previous + ((byte)(value + shift) ^ b); for example
                            // previous 65, value 3, shift 0 and b 0 give 68. The char cast wraps
                            // the sum to 16 bits.
                            charIntHolder.current = (char)(charIntHolder.previous + ((byte)(value + fieldOffsetStepTwo) ^ b));
                        }
                        else {
                            final short value = (short)(int)(archDecryptionShorts[charIntHolder.index--]
                                    ^ 0xd06b02aee98b9157L);
                            charIntHolder.current = (char)(charIntHolder.previous + ((short)(value + fieldOffsetStepTwo) ^ b));
                        }
                        sb.append(charIntHolder.current);
                        charIntHolder.previous = charIntHolder.current;
                        charIntHolder.count++;
                    }
                }
                array[0] = sb.toString();
                return;
            }
            // Reached only through break decoding, after a reflective call failed.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a string from archFallbackEntry (or archFallbackShorts) into array[0].
    private static void decode2(final short n, final byte b, final int n2, final int n3, final int n4, final Object[] array) {
        // Uses the same scheme as decode1 over archFallbackEntry, or archFallbackShorts when that
        // is null. s_keyoffset is the length key, s_ivoffset the index offset and s_authoffset the
        // seed. Here n is the per-character shift, b the XOR byte, n2 the index base, n3 the
        // length offset and n4 the builder argument. Unlike decode1, it leaves stateA and stateB
        // untouched.
        try {
            final CharIntHolder charIntHolder = new CharIntHolder();
            final StringBuilder sb = new StringBuilder();
            final int lengthKey = EncodedStringDecoder.s_keyoffset;
            Throwable failure;
            decoding: {
                int length;
                try {
                    final Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = n3;
                    // Same cache entry as in decode1; whichever decoder runs first resolves and
                    // stores the method.
                    Object method = ReflectionCache.methodCache.get(-1271781976);
                    if (method == null) {
                        final Class c = (Class)ReflectionCache.valueOf((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19,
                                (char)(TextUtils.lastIndexOf("", '0', 0) + 1),
                                (byte)KeyEvent.getModifierMetaStateMask() + 130);
                        final byte zero = (byte)0;
                        final Object[] methodName = new Object[1];
                        decodeMethodName(zero, zero, (byte)zero, methodName);
                        method = c.getMethod((String)methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1271781976, method);
                    }
                    length = (Integer)((Method)method).invoke(null, args);
                }
                catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                int fromTable;
                // -1 selects the table path, and fromTable also adds 1 to the starting index
                // further down.
                if (length == -1) {
                    fromTable = 1;
                }
                else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = EncodedStringDecoder.archFallbackEntry;
                    if (table != null) {
                        final int tableLength = table.length;
                        final byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            final byte value = table[i];
                            byte byteValue;
                            try {
                                final Object[] args = { (int)value };
                                Object method = ReflectionCache.methodCache.get(734945441);
                                if (method == null) {
                                    method = ((Class)ReflectionCache.valueOf(18 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char)((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 53851),
                                            54 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("D", int.class);
                                    ReflectionCache.methodCache.put(734945441, method);
                                }
                                byteValue = (Byte)((Method)method).invoke(null, args);
                            }
                            catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decoded[i] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        final byte[] entries = EncodedStringDecoder.archFallbackEntry;
                        final int indexOffset = EncodedStringDecoder.s_ivoffset;
                        int index;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = indexOffset;
                            args[0] = n2;
                            Object method = ReflectionCache.methodCache.get(-1271781976);
                            if (method == null) {
                                final int classIndex = 19 - TextUtils.getOffsetAfter("", 0);
                                final float pointLength = PointF.length(0.0F, 0.0F);
                                final Class c = (Class)ReflectionCache.valueOf(classIndex,
                                        (char)(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        ExpandableListView.getPackedPositionChild(0L) + 130);
                                final byte zero = (byte)0;
                                final Object[] methodName = new Object[1];
                                decodeMethodName(zero, zero, (byte)zero, methodName);
                                method = c.getMethod((String)methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1271781976, method);
                            }
                            index = (Integer)((Method)method).invoke(null, args);
                        }
                        catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        // The table-path length is narrowed to a byte, so a sum that wraps
                        // negative leads to an empty result.
                        length = (byte)((byte)(int)(entries[index] ^ 0xd06b02aee98b9157L)
                                + (int)(EncodedStringDecoder.s_keyoffset ^ 0xd06b02aee98b9157L));
                    }
                    else {
                        length = (short)((short)(int)(archFallbackShorts[n2
                                + (int)(EncodedStringDecoder.s_ivoffset ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int)(EncodedStringDecoder.s_keyoffset ^ 0xd06b02aee98b9157L));
                    }
                }
                if (length > 0) {
                    // For example n2 20, length 3, offset 0 on the table path starts at 22 and
                    // reads 22 and 21.
                    charIntHolder.index = n2 + length - 2 + (int)(EncodedStringDecoder.s_ivoffset ^ 0xd06b02aee98b9157L)
                            + fromTable;
                    final int seed = EncodedStringDecoder.s_authoffset;
                    Object builderResult;
                    try {
                        final Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seed;
                        args[1] = n4;
                        args[0] = charIntHolder;
                        Object method = ReflectionCache.methodCache.get(-1508945863);
                        if (method == null) {
                            final Class c = (Class)ReflectionCache.valueOf(android.os.Process.getGidForName("") + 20,
                                    (char)(TextUtils.indexOf("", '0', 0) + 1),
                                    321 - (ViewConfiguration.getTapTimeout() >> 16));
                            final byte zero = (byte)0;
                            final byte one = (byte)(zero + 1);
                            final Object[] methodName = new Object[1];
                            decodeMethodName(zero, one, (byte)(one - 1), methodName);
                            method = c.getMethod((String)methodName[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1508945863, method);
                        }
                        builderResult = ((Method)method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    ((StringBuilder)builderResult).append(charIntHolder.current);
                    charIntHolder.previous = charIntHolder.current;
                    byte[] table = EncodedStringDecoder.archFallbackEntry;
                    if (table != null) {
                        final int tableLength = table.length;
                        final byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            decoded[i] = (byte)(int)(table[i] ^ 0xd06b02aee98b9157L);
                        }
                        table = decoded;
                    }
                    final int useBytes = table != null ? 1 : 0;
                    charIntHolder.count = 1;
                    while (charIntHolder.count < length) {
                        if (useBytes != 0) {
                            final byte value = (byte)(int)(EncodedStringDecoder.archFallbackEntry[charIntHolder.index--]
                                    ^ 0xd06b02aee98b9157L);
                            // Each character adds (byte)(value + n) ^ b to the previous one,
                            // wrapping at 16 bits through the char cast.
                            charIntHolder.current = (char)(charIntHolder.previous + ((byte)(value + n) ^ b));
                        }
                        else {
                            final short value = (short)(int)(archFallbackShorts[charIntHolder.index--] ^ 0xd06b02aee98b9157L);
                            charIntHolder.current = (char)(charIntHolder.previous + ((short)(value + n) ^ b));
                        }
                        sb.append(charIntHolder.current);
                        charIntHolder.previous = charIntHolder.current;
                        charIntHolder.count++;
                    }
                }
                // Also reached with an empty builder when the length is zero or negative.
                array[0] = sb.toString();
                return;
            }
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Base64-decodes three inputs and passes them, with n and the last input, to
     * CipherOperations.dispatch under its own key pair, returning the String[] it yields. mixed
     * equals 2(f | 0x71) - (f ^ 0x71), i.e. stateF + 0x71, and its parity picks the decode flags.
     */
    @Override
    public String[] decodeFields(final CipherInput cipherInput, final CipherInput cipherInput2, final CipherInput cipherInput3, final int n, final CipherInput cipherInput4) throws CipherException {
        final int f = EncodedStringDecoder.stateF;
        final int masked = f & 0x71;
        final int mixed = ((f ^ 0x71 | masked) << 1) - ((f | 0x71) & ~masked);
        EncodedStringDecoder.stateE = mixed % 128;
        Object result;
        // When mixed is odd, the first two inputs decode with flag 1 (Base64.NO_PADDING) instead
        // of 0, while the third always uses 0. Each branch writes stateD twice, and only the
        // second value, stateC + 7 or stateC + 81, remains.
        if (mixed % 2 != 0) {
            final int c = EncodedStringDecoder.stateC;
            EncodedStringDecoder.stateD = (c + 3) % 128;
            EncodedStringDecoder.stateD = (c + 7) % 128;
            result = CipherOperations.dispatch(new Object[] { Base64.decode(cipherInput.toString(), 1),
                    Base64.decode(cipherInput2.toString(), 1), Base64.decode(cipherInput3.toString(), 0), Integer.valueOf(n),
                    cipherInput4 }, 1615125293, -1615125291, n);
        }
        else {
            final int c = EncodedStringDecoder.stateC;
            EncodedStringDecoder.stateD = (c + 41) % 128;
            EncodedStringDecoder.stateD = (c + 81) % 128;
            result = CipherOperations.dispatch(new Object[] { Base64.decode(cipherInput.toString(), 0),
                    Base64.decode(cipherInput2.toString(), 0), Base64.decode(cipherInput3.toString(), 0), Integer.valueOf(n),
                    cipherInput4 }, 1615125293, -1615125291, n);
        }
        final String[] fields = (String[])result;
        final int e = EncodedStringDecoder.stateE;
        // next is stateE + 0x79. The array is returned only if next is odd and stateD + 5 is even:
        // stateE 2 gives 123, and stateD 81 gives 86, so it returns. Other parities end in a
        // NullPointerException.
        final int next = (e ^ 0x79) + ((e & 0x79) << 1);
        EncodedStringDecoder.stateF = next % 128;
        if (next % 2 != 0) {
            final int step = EncodedStringDecoder.stateD + 5;
            EncodedStringDecoder.stateC = step % 128;
            if (step % 2 == 0) {
                return fields;
            }
        }
        ((Object)null).hashCode();
        throw null;
    }

    /**
     * Base64-decodes the text with flag 0 and passes it, with the string array and the input, to
     * CipherOperations.dispatch. Both branches make the same call and differ only in which counter
     * they update, chosen by the parity of stateE + 0x5b.
     */
    @Override
    public String assemble(final String encoded, final String[] array, final CipherInput cipherInput) throws CipherException {
        final int e = EncodedStringDecoder.stateE;
        final int mixed = (e ^ 0x5b) + ((e & 0x5b) << 1);
        EncodedStringDecoder.stateF = mixed % 128;
        if (mixed % 2 == 0) {
            final String result = (String)CipherOperations.dispatch(new Object[] { Base64.decode(encoded, 0), array, cipherInput },
                    753423967, -753423964, (int)System.currentTimeMillis());
            EncodedStringDecoder.stateD = (EncodedStringDecoder.stateC + 91) % 128;
            return result;
        }
        EncodedStringDecoder.stateC = (EncodedStringDecoder.stateD + 1) % 128;
        return (String)CipherOperations.dispatch(new Object[] { Base64.decode(encoded, 0), array, cipherInput }, 753423967,
                -753423964, (int)System.currentTimeMillis());
    }

    /**
     * Sets decode2's length key, index offset, seed and byte table; the static initializer calls
     * it after initKeyBytes and before initTable1.
     */
    static void initTable2() {
        EncodedStringDecoder.s_ivoffset = 681022854;
        EncodedStringDecoder.s_keyoffset = -376729271;
        EncodedStringDecoder.s_authoffset = 1957021376;
        EncodedStringDecoder.archFallbackEntry = new byte[] { -93, -73, -71, -75, -125, -118, 85, 85, -52, -77, 118, -3, -116, -115, -118, -71, -127, -70, -92, 77, 119, 91, 79, 76, 91, 96, 86, 79, 70, 95, 72, 126, -94, 115, 68, -92, -12, -8, -105, -35, -25, -113, -35, -3, -54, -7, -19, -9, -123, 43, -19, -2, -67, -87, 93, -85, 84, 113, -66, 87 };
    }

    /**
     * Fills the key decodeMethodName reads, before either table setter runs.
     */
    static void initKeyBytes() {
        EncodedStringDecoder.stringByteXorKey = new byte[] { 51, -60, 126, -21 };
        EncodedStringDecoder.xorTransformOffset = 48;
    }

    /**
     * Sets decode1's length key, index offset, seed and byte table, which decode1 needs before its
     * first call.
     */
    static void initTable1() {
        EncodedStringDecoder.s_indexoff = 1159155844;
        EncodedStringDecoder.s_nameoff = -376729236;
        EncodedStringDecoder.s_seed = 1915135425;
        EncodedStringDecoder.archDecryptionRules = new byte[] { -84, -99, -88, -91, 93, -86, 92, -81, -94, 92, -84, 82, 30, -5, 82, 86, 25, -6, 93, 30, -7, 90, -91, 86, 70, 70, 103, -125, -88, -94, 111, -92, 90, -96, 86, -106, -93, 113, -114, 68, -93, -84, 84, 94, 111, -98, -92, 84, 123, -92, 87, 82, -81, 88 };
    }

    // Decodes a reflectively invoked method name from stringByteXorKey into array[0].
    private static void decodeMethodName(final byte b, final short s, final byte b2, final Object[] array) {
        // Builds a string of b2 * 2 + 1 characters. The first is s * 5 + 66, and each later one
        // subtracts the next key byte, starting at index 4 - 3b. String(byte[], int) with high
        // byte 0 maps each byte to the char of its unsigned value. Each call in this class passes
        // b2 = 0, so the length is 1 and the value is stored before the key is read.
        final int length = b2 * 2 + 1;
        int value = s * 5 + 66;
        final byte[] data = EncodedStringDecoder.stringByteXorKey;
        int position = 4 - b * 3;
        final byte[] bytes = new byte[length];
        int i;
        if (data == null) {
            // With a null key, the start value becomes length - value and the position moves up by
            // one.
            value = -value + length;
            position++;
            i = 0;
        }
        else {
            i = 0;
        }
        while (true) {
            final int next = i + 1;
            bytes[i] = (byte)value;
            if (next == length) {
                array[0] = new String(bytes, 0);
                return;
            }
            // The key has four entries, so a longer name needs b of 1 or more: b 1 starts at index
            // 1 and allows reads of indices 1 to 3.
            value = -data[position] + value;
            position++;
            i = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original Throwable is
        // thrown unchanged while callers see a RuntimeException return type; writing "throw
        // rethrow(t)" satisfies the compiler's flow checks.
        throw (T)thrown;
    }
}
