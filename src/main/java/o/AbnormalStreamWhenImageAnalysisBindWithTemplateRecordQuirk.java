/*
 * At class load, decodes a packed character table into hex strings and uses them to build ten
 * isAffectedPixelBuild entries and ten cancel keys, then serves lookups of those entries by key.
 * The static initializer first fills the shared tables (keyBytes, seedLong, cipherChars, mixLong)
 * that decodeBytes, decodeString and decodeChunk read, so those setup calls must run before any
 * decoding. Each entry combines a decoded hex base value, a small constant, a
 * shouldSetAeModeAlwaysFlash.extraCallback built from more decoded values, and the
 * createMonitorListener that callback returns for a further decoded pair. Decoding steps find
 * their helper methods by reflection, keep them in ReflectionCache.BioFingerprintAuthInput after
 * the first lookup, and rethrow the underlying cause of any failure.
 * extraCallbackWithResult(cancel) maps a key whose text starts with the shared prefix to an entry
 * by a number parsed from the end of that text.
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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.ByteBuffer;

import util.auth.cipher2.IntHolder;
import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.keys.target.cancel;

public class AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk {

    private static int keyOffset;
    /**
     * Byte table indexed by decodeBytes; onActivityResized() sets it as the very first step of the
     * static initializer.
     */
    private static byte[] keyBytes;
    /**
     * Key for decodeString: XORed with a constant before Permutation.AuthInput and passed
     * unchanged to the per-character method; set by extraCallbackWithResult().
     */
    private static long seedLong;
    /**
     * Passed to the per-character mixing method in decodeChunk; set together with cipherChars by
     * onActivityLayout().
     */
    private static long mixLong;
    /**
     * Packed source table of 2481 chars; decodeChunk reads the slice starting at its offset
     * argument, and the initializer's slices follow one another end to end up to the table's last
     * char.
     */
    private static char[] cipherChars;
    // rolling counters used to pick between equivalent branches
    private static int stateB;
    private static int stateA;
    private static int stateC;
    private static int stateD;
    /**
     * Shared constants passed as one of the BigInteger arguments to each
     * shouldSetAeModeAlwaysFlash.extraCallback built in the static initializer.
     */
    private static final BigInteger bigZero;
    private static final BigInteger bigOne;
    /**
     * Ten entries, indexed 0 to 9, filled at the end of the static initializer;
     * extraCallbackWithResult(cancel) returns one by index, or null outside this range.
     */
    static final isAffectedPixelBuild[] ICustomTabsCallback;
    /**
     * Ten cancel keys; the j-th is built from the prefix extraCallbackWithResult followed by j in
     * decimal.
     */
    static final cancel[] onActivityResized;
    /**
     * Prefix shared by every key in onActivityResized and checked by
     * extraCallbackWithResult(cancel) before any index is parsed; it joins the text from
     * pickSuitableFpsRange.writeTypedList.onPostMessage() with a decoded three-character slice.
     */
    static final String extraCallbackWithResult;

    static {
        // Any failure below, including one stored by a labelled block, ends in rethrow and so
        // leaves the initializer as is; since it is not an Error, class initialization wraps it in
        // ExceptionInInitializerError and later uses of the class fail with NoClassDefFoundError.
        try {
            // Order matters: keyBytes must exist before decodeBytes runs, seedLong must be set
            // before the first decodeString a few statements later, and onActivityLayout must run
            // before the first decodeChunk.
            onActivityResized();
            // Boxed once and reused as the single int argument for the reflected int-parameter
            // methods below.
            Integer zero = 0;
            // Resets the rolling counters before decodeChunk and extraCallbackWithResult(cancel)
            // start updating them modulo 128.
            stateB = 0;
            stateA = 1;
            stateC = 0;
            stateD = 1;
            extraCallbackWithResult();
            Object[] out = new Object[1];
            decodeString("", (byte) KeyEvent.getModifierMetaStateMask() + 1, out);
            String className = (String) out[0];
            float fraction = TypedValue.complexToFloat(0);
            out = new Object[1];
            // The sign of complexToFloat(0), which is 0.0, gives index 0 here; the decoded name is
            // the no-argument method later invoked on className for its Long result.
            decodeString("", fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1, out);
            String methodName = (String) out[0];
            // Must come before the first decodeChunk, because every slice reads cipherChars and
            // every character is mixed with mixLong.
            onActivityLayout();
            bigZero = BigInteger.valueOf(0L);
            bigOne = BigInteger.valueOf(1L);
            ICustomTabsCallback = new isAffectedPixelBuild[10];
            onActivityResized = new cancel[10];
            String head = pickSuitableFpsRange.writeTypedList.onPostMessage();
            char keyChar = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            out = new Object[1];
            // Length is 3 - Color.blue(0) = 3; this is the first slice of cipherChars, and each
            // later slice starts where the one before it ends.
            decodeChunk(keyChar, 3 - Color.blue(0), ViewConfiguration.getKeyRepeatTimeout() >> 16, out);
            extraCallbackWithResult = head + ((String) out[0]).intern();
            BigInteger[] baseValues = new BigInteger[10];
            keyChar = (char) (KeyEvent.keyCodeFromString("") + 44862);
            fraction = TypedValue.complexToFloat(0);
            out = new Object[1];
            decodeChunk(keyChar, TextUtils.getOffsetAfter("", 0) + 41,
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3, out);
            // new BigInteger(s, 16) throws NumberFormatException if a decoded slice is not valid
            // hex; the outer catch rethrows it.
            baseValues[0] = new BigInteger(((String) out[0]).intern(), 16);
            keyChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 6282);
            // Two labels split the exits: finishing the key loop breaks out of done and skips the
            // error handling, while any reflective failure stores its throwable and breaks out of
            // failed into that handling.
            done: {
                Throwable error;
                failed: {
                    long reflectedLong;
                    int reflectedInt;
                    long time;
                    BigInteger firstValue;
                    try {
                        // Calls the decoded no-argument static method; its Long result is used
                        // only through its sign, which moves the next slice's length by one.
                        reflectedLong = (Long) Class.forName(className).getMethod(methodName, (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    out = new Object[1];
                    // Length is 43 minus the sign of the reflected long: a positive result gives
                    // 42, so the slice covers 44 to 85 and the next one at 86 follows without a
                    // gap; zero gives 43 and a negative result 44.
                    decodeChunk(keyChar, 43 - (reflectedLong < 0L ? -1 : reflectedLong == 0L ? 0 : 1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 44, out);
                    baseValues[1] = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) View.resolveSizeAndState(0, 0, 0);
                    out = new Object[1];
                    // ImageFormat.getBitsPerPixel(0) is -1 for the unknown format, giving a
                    // 43-character slice from 86; the next slice starts at 130 minus the sign of
                    // elapsedRealtime(), which is 129 when that time is positive, right after this
                    // one.
                    decodeChunk(keyChar, ImageFormat.getBitsPerPixel(0) + 44, 86 - Color.blue(0), out);
                    baseValues[2] = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) (14019 - View.resolveSize(0, 0));
                    time = SystemClock.elapsedRealtime();
                    out = new Object[1];
                    decodeChunk(keyChar, Color.green(0) + 45, 130 - (time < 0L ? -1 : time == 0L ? 0 : 1), out);
                    baseValues[3] = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    out = new Object[1];
                    // Color.blue(0) is 0, so this slice is 48 characters long.
                    decodeChunk(keyChar, 48 - Color.blue(0), 173 - MotionEvent.axisFromString(""), out);
                    baseValues[4] = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) (63800 - (ViewConfiguration.getTapTimeout() >> 16));
                    time = SystemClock.elapsedRealtimeNanos();
                    out = new Object[1];
                    decodeChunk(keyChar, 59 - TextUtils.indexOf("", "", 0),
                            (time < 0L ? -1 : time == 0L ? 0 : 1) + 221, out);
                    baseValues[5] = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    try {
                        // Invokes a decoded static method taking one int with 0; only (result +
                        // 20) >> 6 is used, added to the next slice's length, so a result of 50
                        // adds 1 and results from -20 to 43 add 0.
                        Object[] args = {zero};
                        Class<?> target = Class.forName(className);
                        out = new Object[1];
                        decodeString("", ViewConfiguration.getFadingEdgeLength() >> 16, out);
                        reflectedInt = (Integer) target.getMethod((String) out[0], int.class).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    out = new Object[1];
                    decodeChunk(keyChar, (reflectedInt + 20 >> 6) + 64,
                            ExpandableListView.getPackedPositionChild(0L) + 282, out);
                    baseValues[6] = new BigInteger(((String) out[0]).intern(), 16);
                    fraction = ViewConfiguration.getScrollFriction();
                    keyChar = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 36193);
                    out = new Object[1];
                    decodeChunk(keyChar, View.getDefaultSize(0, 0) + 77, (KeyEvent.getMaxKeyCode() >> 16) + 345, out);
                    baseValues[7] = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 43536);
                    fraction = ViewConfiguration.getScrollFriction();
                    out = new Object[1];
                    decodeChunk(keyChar, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 91,
                            422 - View.resolveSizeAndState(0, 0, 0), out);
                    baseValues[8] = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 13644);
                    fraction = PointF.length(0.0F, 0.0F);
                    out = new Object[1];
                    decodeChunk(keyChar, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 108,
                            514 - (KeyEvent.getMaxKeyCode() >> 16), out);
                    baseValues[9] = new BigInteger(((String) out[0]).intern(), 16);
                    // Paired by index with baseValues and with the callbacks built below; entry i
                    // of ICustomTabsCallback receives smallValues[i].
                    BigInteger[] smallValues = {BigInteger.valueOf(2L), BigInteger.valueOf(2L), BigInteger.valueOf(4L),
                            BigInteger.valueOf(2L), BigInteger.valueOf(2L), BigInteger.valueOf(2L),
                            BigInteger.valueOf(4L), BigInteger.valueOf(2L), BigInteger.valueOf(2L),
                            BigInteger.valueOf(2L)};
                    // Each callback receives a few small ints, bigZero or bigOne, one freshly
                    // decoded hex value, and baseValues[i] with smallValues[i] for the same index
                    // i.
                    shouldSetAeModeAlwaysFlash.extraCallback[] callbacks = new shouldSetAeModeAlwaysFlash.extraCallback[10];
                    keyChar = (char) (9114 - View.resolveSize(0, 0));
                    out = new Object[1];
                    decodeChunk(keyChar, 41 - Gravity.getAbsoluteGravity(0, 0), 621 - TextUtils.lastIndexOf("", '0'),
                            out);
                    callbacks[0] = new shouldSetAeModeAlwaysFlash.extraCallback(163, 3, 6, 7, bigOne,
                            new BigInteger(((String) out[0]).intern(), 16), baseValues[0], smallValues[0]);
                    keyChar = (char) (33987 - View.getDefaultSize(0, 0));
                    out = new Object[1];
                    decodeChunk(keyChar, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 663, out);
                    callbacks[1] = new shouldSetAeModeAlwaysFlash.extraCallback(167, 6, bigOne,
                            new BigInteger(((String) out[0]).intern(), 16), baseValues[1], smallValues[1]);
                    fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    keyChar = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    out = new Object[1];
                    decodeChunk(keyChar, Drawable.resolveOpacity(0, 0) + 44, 705 - TextUtils.indexOf("", "", 0), out);
                    callbacks[2] = new shouldSetAeModeAlwaysFlash.extraCallback(173, 1, 2, 10, bigZero,
                            new BigInteger(((String) out[0]).intern(), 16), baseValues[2], smallValues[2]);
                    try {
                        Class<?> target = Class.forName(className);
                        out = new Object[1];
                        decodeString("", ViewConfiguration.getFadingEdgeLength() >> 16, out);
                        reflectedInt = (Integer) target.getMethod((String) out[0], (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    time = ViewConfiguration.getGlobalActionKeyTimeout();
                    out = new Object[1];
                    // Only reflectedInt >> 22 enters the key, so any non-negative result below
                    // 4194304 (2^22) leaves the key at 60344.
                    decodeChunk((char) ((reflectedInt >> 22) + 60344), 46 - (time < 0L ? -1 : time == 0L ? 0 : 1),
                            View.MeasureSpec.getMode(0) + 749, out);
                    callbacks[3] = new shouldSetAeModeAlwaysFlash.extraCallback(179, 1, 2, 4, bigOne,
                            new BigInteger(((String) out[0]).intern(), 16), baseValues[3], smallValues[3]);
                    time = SystemClock.uptimeMillis();
                    // The sign of uptimeMillis() minus 1 gives key 0 for a positive uptime.
                    keyChar = (char) ((time < 0L ? -1 : time == 0L ? 0 : 1) - 1);
                    int deadChar = KeyEvent.getDeadChar(0, 0);
                    try {
                        Class<?> target = Class.forName(className);
                        out = new Object[1];
                        decodeString("", ViewConfiguration.getMinimumFlingVelocity() >> 16, out);
                        reflectedInt = (Integer) target.getMethod((String) out[0], (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    out = new Object[1];
                    // (reflectedInt >> 22) shifts the offset; a non-negative result below 2^22
                    // keeps it at 794.
                    decodeChunk(keyChar, deadChar + 48, (reflectedInt >> 22) + 794, out);
                    callbacks[4] = new shouldSetAeModeAlwaysFlash.extraCallback(191, 9, bigOne,
                            new BigInteger(((String) out[0]).intern(), 16), baseValues[4], smallValues[4]);
                    keyChar = (char) View.MeasureSpec.getSize(0);
                    int scrollBarSize = ViewConfiguration.getScrollBarSize();
                    time = SystemClock.elapsedRealtimeNanos();
                    out = new Object[1];
                    decodeChunk(keyChar, (scrollBarSize >> 8) + 59, 843 - (time < 0L ? -1 : time == 0L ? 0 : 1), out);
                    callbacks[5] = new shouldSetAeModeAlwaysFlash.extraCallback(233, 1, 4, 9, bigOne,
                            new BigInteger(((String) out[0]).intern(), 16), baseValues[5], smallValues[5]);
                    time = ExpandableListView.getPackedPositionForGroup(0);
                    keyChar = (char) (time < 0L ? -1 : time == 0L ? 0 : 1);
                    out = new Object[1];
                    decodeChunk(keyChar, View.combineMeasuredStates(0, 0) + 65, TextUtils.indexOf("", '0') + 902, out);
                    callbacks[6] = new shouldSetAeModeAlwaysFlash.extraCallback(257, 12, bigZero,
                            new BigInteger(((String) out[0]).intern(), 16), baseValues[6], smallValues[6]);
                    keyChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                    try {
                        Class<?> target = Class.forName(className);
                        out = new Object[1];
                        decodeString("", View.combineMeasuredStates(0, 0), out);
                        reflectedInt = (Integer) target.getMethod((String) out[0], (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    out = new Object[1];
                    decodeChunk(keyChar, 77 - (scrollDefaultDelay >> 16), (reflectedInt >> 22) + 966, out);
                    callbacks[7] = new shouldSetAeModeAlwaysFlash.extraCallback(307, 2, 4, 8, bigOne,
                            new BigInteger(((String) out[0]).intern(), 16), baseValues[7], smallValues[7]);
                    keyChar = (char) (ExpandableListView.getPackedPositionGroup(0L) + 34967);
                    fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    out = new Object[1];
                    decodeChunk(keyChar, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 92,
                            1043 - TextUtils.getOffsetAfter("", 0), out);
                    callbacks[8] = new shouldSetAeModeAlwaysFlash.extraCallback(367, 21, bigOne,
                            new BigInteger(((String) out[0]).intern(), 16), baseValues[8], smallValues[8]);
                    keyChar = (char) TextUtils.indexOf("", "", 0, 0);
                    int trimmedLength = TextUtils.getTrimmedLength("");
                    try {
                        reflectedLong = (Long) Class.forName(className).getMethod(methodName, (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    out = new Object[1];
                    decodeChunk(keyChar, trimmedLength + 108,
                            1136 - (reflectedLong < 0L ? -1 : reflectedLong == 0L ? 0 : 1), out);
                    callbacks[9] = new shouldSetAeModeAlwaysFlash.extraCallback(431, 1, 3, 5, bigOne,
                            new BigInteger(((String) out[0]).intern(), 16), baseValues[9], smallValues[9]);
                    // Each listener comes from calling onActivityResized on the callback with the
                    // same index, passing two more decoded hex values.
                    createMonitorListener[] listeners = new createMonitorListener[10];
                    keyChar = (char) (44637 - Color.alpha(0));
                    out = new Object[1];
                    decodeChunk(keyChar, 40 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1243, out);
                    // First value of the pair for listeners[0]; the second is decoded just before
                    // the call.
                    firstValue = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) (TextUtils.indexOf("", "") + 2423);
                    fraction = PointF.length(0.0F, 0.0F);
                    out = new Object[1];
                    decodeChunk(keyChar, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 41,
                            1284 - TextUtils.indexOf("", "", 0), out);
                    listeners[0] = callbacks[0].onActivityResized(firstValue,
                            new BigInteger(((String) out[0]).intern(), 16));
                    keyChar = (char) (42858 - Color.argb(0, 0, 0, 0));
                    out = new Object[1];
                    decodeChunk(keyChar, 42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            1325 - (ViewConfiguration.getScrollBarSize() >> 8), out);
                    firstValue = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) (700 - View.MeasureSpec.getSize(0));
                    int opacity = Drawable.resolveOpacity(0, 0);
                    fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    out = new Object[1];
                    decodeChunk(keyChar, 42 - opacity,
                            1367 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), out);
                    listeners[1] = callbacks[1].onActivityResized(firstValue,
                            new BigInteger(((String) out[0]).intern(), 16));
                    fraction = AudioTrack.getMinVolume();
                    keyChar = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    out = new Object[1];
                    decodeChunk(keyChar, 42 - ExpandableListView.getPackedPositionChild(0L),
                            1409 - (ViewConfiguration.getTouchSlop() >> 8), out);
                    firstValue = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) (View.MeasureSpec.getMode(0) + 41577);
                    try {
                        Object[] args = {zero};
                        Class<?> target = Class.forName(className);
                        out = new Object[1];
                        decodeString("", -1 - TextUtils.indexOf("", '0'), out);
                        String name = (String) out[0];
                        Class[] parameterTypes = new Class[1];
                        parameterTypes[0] = int.class;
                        // Same int-parameter call as for baseValues[6], again made with 0; here
                        // (result + 20) >> 6 is subtracted from the next slice's length instead of
                        // added.
                        reflectedInt = (Integer) target.getMethod(name, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    out = new Object[1];
                    decodeChunk(keyChar, 44 - (reflectedInt + 20 >> 6), 1452 - TextUtils.indexOf("", "", 0), out);
                    listeners[2] = callbacks[2].onActivityResized(firstValue,
                            new BigInteger(((String) out[0]).intern(), 16));
                    keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    out = new Object[1];
                    decodeChunk(keyChar, KeyEvent.keyCodeFromString("") + 45,
                            1496 - ExpandableListView.getPackedPositionGroup(0L), out);
                    firstValue = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    out = new Object[1];
                    decodeChunk(keyChar, TextUtils.indexOf("", '0', 0, 0) + 46, Color.argb(0, 0, 0, 0) + 1541, out);
                    listeners[3] = callbacks[3].onActivityResized(firstValue,
                            new BigInteger(((String) out[0]).intern(), 16));
                    try {
                        reflectedLong = (Long) Class.forName(className).getMethod(methodName, (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    out = new Object[1];
                    // The key is 1 minus the sign of the reflected long: 0 for a positive result,
                    // 1 for zero, 2 for a negative one.
                    decodeChunk((char) (1 - (reflectedLong < 0L ? -1 : reflectedLong == 0L ? 0 : 1)),
                            48 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            1585 - TextUtils.indexOf("", '0', 0, 0), out);
                    firstValue = new BigInteger(((String) out[0]).intern(), 16);
                    fraction = PointF.length(0.0F, 0.0F);
                    keyChar = (char) (24519 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                    out = new Object[1];
                    decodeChunk(keyChar, TextUtils.getOffsetAfter("", 0) + 48, TextUtils.indexOf("", "", 0, 0) + 1634,
                            out);
                    listeners[4] = callbacks[4].onActivityResized(firstValue,
                            new BigInteger(((String) out[0]).intern(), 16));
                    keyChar = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    try {
                        reflectedLong = (Long) Class.forName(className).getMethod(methodName, (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // convertQuartSecToDecDegrees(0) is 0.0, so its sign adds nothing to the 1682
                    // offset.
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    out = new Object[1];
                    decodeChunk(keyChar, (reflectedLong < 0L ? -1 : reflectedLong == 0L ? 0 : 1) + 57,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1682, out);
                    firstValue = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    out = new Object[1];
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 = -16777216, so the length is
                    // 16777274 - 16777216 = 58 and the offset is -16775476 + 16777216 = 1740,
                    // which is 1682 + 58 when the slice before is 58 long.
                    decodeChunk(keyChar, Color.rgb(0, 0, 0) + 16777274, -16775476 - Color.rgb(0, 0, 0), out);
                    listeners[5] = callbacks[5].onActivityResized(firstValue,
                            new BigInteger(((String) out[0]).intern(), 16));
                    keyChar = (char) (TextUtils.getCapsMode("", 0, 0) + 34751);
                    try {
                        Class<?> target = Class.forName(className);
                        out = new Object[1];
                        decodeString("", ExpandableListView.getPackedPositionGroup(0L), out);
                        reflectedInt = (Integer) target.getMethod((String) out[0], (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    out = new Object[1];
                    decodeChunk(keyChar, (reflectedInt >> 22) + 65, Drawable.resolveOpacity(0, 0) + 1798, out);
                    firstValue = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) (TextUtils.indexOf("", "") + 1505);
                    out = new Object[1];
                    decodeChunk(keyChar, (ViewConfiguration.getTouchSlop() >> 8) + 65,
                            View.MeasureSpec.getMode(0) + 1863, out);
                    listeners[6] = callbacks[6].onActivityResized(firstValue,
                            new BigInteger(((String) out[0]).intern(), 16));
                    fraction = PointF.length(0.0F, 0.0F);
                    keyChar = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    fraction = ViewConfiguration.getScrollFriction();
                    out = new Object[1];
                    decodeChunk(keyChar, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 76,
                            (byte) KeyEvent.getModifierMetaStateMask() + 1929, out);
                    firstValue = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) (45345 - (ViewConfiguration.getEdgeSlop() >> 16));
                    out = new Object[1];
                    // With Color.rgb(0, 0, 0) = -16777216 the length is -16777139 + 16777216 = 77.
                    decodeChunk(keyChar, -16777139 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 2005, out);
                    listeners[7] = callbacks[7].onActivityResized(firstValue,
                            new BigInteger(((String) out[0]).intern(), 16));
                    keyChar = (char) (45417 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    out = new Object[1];
                    decodeChunk(keyChar, 92 - TextUtils.getOffsetAfter("", 0), 2081 - MotionEvent.axisFromString(""),
                            out);
                    firstValue = new BigInteger(((String) out[0]).intern(), 16);
                    keyChar = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    out = new Object[1];
                    decodeChunk(keyChar, 139 - AndroidCharacter.getMirror('0'), View.resolveSize(0, 0) + 2174, out);
                    listeners[8] = callbacks[8].onActivityResized(firstValue,
                            new BigInteger(((String) out[0]).intern(), 16));
                    time = ViewConfiguration.getZoomControlsTimeout();
                    keyChar = (char) (1 - (time < 0L ? -1 : time == 0L ? 0 : 1));
                    out = new Object[1];
                    decodeChunk(keyChar, 107 - MotionEvent.axisFromString(""),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 2265, out);
                    firstValue = new BigInteger(((String) out[0]).intern(), 16);
                    try {
                        reflectedLong = (Long) Class.forName(className).getMethod(methodName, (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    fraction = PointF.length(0.0F, 0.0F);
                    out = new Object[1];
                    // Last slice: with PointF.length(0, 0) = 0 its length is 108, and from offset
                    // 2373 (when getEdgeSlop() >> 16 is 0) it ends at 2373 + 108 = 2481, the full
                    // size of cipherChars.
                    decodeChunk((char) ((reflectedLong < 0L ? -1 : reflectedLong == 0L ? 0 : 1) + 51406),
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 108,
                            (ViewConfiguration.getEdgeSlop() >> 16) + 2373, out);
                    listeners[9] = callbacks[9].onActivityResized(firstValue,
                            new BigInteger(((String) out[0]).intern(), 16));
                    // Builds entry i from the callback, listener, base value and small value at
                    // the same index; all four source arrays have 10 slots, matching
                    // ICustomTabsCallback.
                    int i = 0;
                    while (true) {
                        isAffectedPixelBuild[] targets = ICustomTabsCallback;
                        if (i >= targets.length) {
                            break;
                        }
                        targets[i] = new isAffectedPixelBuild(callbacks[i], listeners[i], baseValues[i], smallValues[i]);
                        i++;
                    }
                    int j = 0;
                    while (true) {
                        cancel[] keys = onActivityResized;
                        if (j >= keys.length) {
                            // Breaking out of done after the last key skips the error path below.
                            break done;
                        }
                        // String concatenation appends j in decimal, so the ten keys end in 0
                        // through 9.
                        keys[j] = new cancel(extraCallbackWithResult + j);
                        j++;
                    }
                }
                // Method.invoke wraps a target's exception in InvocationTargetException, so the
                // cause is thrown when present to surface the original failure; otherwise the
                // stored throwable itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable error) {
            // rethrow lets checked exceptions leave the static block without being declared.
            throw rethrow(error);
        }
    }

    public static isAffectedPixelBuild extraCallbackWithResult(cancel ac) {
        // Counters advance modulo 128 on each call; the parity of stateC + 117 picks which
        // separator the index is read after.
        stateC = (stateD + 125) % 128;
        String raw = ac.onPostMessage();
        if (raw.startsWith(extraCallbackWithResult)) {
            int next = stateC + 117;
            stateD = next % 128;
            isAffectedPixelBuild target;
            found: {
                int index;
                if (next % 2 == 0) {
                    index = Integer.parseInt(raw.substring(raw.lastIndexOf('&')));
                    if (index < 0) {
                        target = null;
                        break found;
                    }
                } else {
                    // lastIndexOf returns -1 when there is no '.', so the whole text is then
                    // parsed; a text whose part after its last '.' is 3 gives index 3, and
                    // non-numeric text throws NumberFormatException.
                    index = Integer.parseInt(raw.substring(raw.lastIndexOf('.') + 1));
                    if (index < 0) {
                        target = null;
                        break found;
                    }
                }
                isAffectedPixelBuild[] targets = ICustomTabsCallback;
                // Indexes of 10 and above fall outside the table and also yield null.
                if (index < targets.length) {
                    target = targets[index];
                } else {
                    target = null;
                }
            }
            int after = stateC + 1;
            stateD = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return target;
        }
        return null;
    }

    static void extraCallbackWithResult() {
        // Sets the seedLong used by decodeString; the static initializer calls this before its
        // first decodeString.
        seedLong = 7471568342341460733L;
    }

    static void onActivityLayout() {
        // Loads cipherChars and mixLong, both read by every decodeChunk call.
        try {
            char[] chars = new char[2481];
            // asCharBuffer reads two big-endian bytes per char, so the source must supply at least
            // 4962 bytes for the 2481 chars, or get throws BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 2481);
            cipherChars = chars;
            mixLong = 3780312421505361762L;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    static void onActivityResized() {
        // Sets the table that decodeBytes indexes; the static initializer runs this first, before
        // any decoding.
        keyBytes = new byte[]{};
        keyOffset = 150;
    }

    // Builds a short string from the key byte table.
    private static void decodeBytes(int Count, byte b, int key, Object[] ret) {
        // Count is 0 at every call site, so dataBytes has one slot, last is 0, and the loop stores
        // value = 111 - key once and returns without reading the table; key (0, 1, 7 or 8 at the
        // call sites) alone picks that byte.
        int value = 111 - key;
        int implKey = b * 2 + 4;
        int doubled = Count * 2;
        byte[] cached = keyBytes;
        // With Count n the array holds 1 - 2n bytes, so a positive Count makes the size negative
        // and throws NegativeArraySizeException.
        byte[] dataBytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int Index = -1;
        if (cached == null) {
            int next = implKey;
            next++;
            Index = -1;
            value = -implKey + last;
            implKey = next;
        }
        while (true) {
            Index++;
            dataBytes[Index] = (byte) value;
            if (Index == last) {
                // The String(byte[], int hibyte) constructor puts hibyte 0 in each char's high
                // byte, so each byte b becomes char (b & 0xFF).
                ret[0] = new String(dataBytes, 0);
                return;
            }
            byte step = cached[implKey];
            implKey++;
            value = -step + value;
        }
    }

    private static void decodeString(String d, int i, Object[] ret) {
        // Decodes chars produced by Permutation.AuthInput: the first four are a header, and each
        // later char at i is XORed with header char i % 4, then transformed by a reflected (long,
        // long, long) method given that value, i - 4 and seedLong; the result is the text after
        // the header.
        try {
            char[] data = d != null ? d.toCharArray() : null;
            Permutation permutation = new Permutation();
            // The header occupies dec[0] to dec[3]; a 9-char array, for example, yields a 5-char
            // string.
            char[] dec = Permutation.AuthInput(seedLong ^ 0x8e15169b8d5dc8d3L, data, i);
            // AuthInput is the loop index and AuthResultCode the position after the header; the
            // loop never increments AuthInput itself, so it relies on the reflected two-Object
            // method, handed the permutation twice, to advance it.
            permutation.AuthInput = 4;

            while (permutation.AuthInput < dec.length) {
                permutation.AuthResultCode = permutation.AuthInput - 4;
                int index = permutation.AuthInput;
                long fLong = dec[permutation.AuthInput] ^ dec[permutation.AuthInput % 4];
                long gLong = permutation.AuthResultCode;
                long hLong = seedLong;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] parms = new Object[3];
                        parms[2] = hLong;
                        parms[1] = gLong;
                        parms[0] = fLong;
                        // The Method is looked up only when absent and then kept in
                        // ReflectionCache.BioFingerprintAuthInput under this fixed key, so later
                        // characters reuse it.
                        Object mod = ReflectionCache.BioFingerprintAuthInput.get(-336520069);
                        if (mod == null) {
                            Class owner = (Class) ReflectionCache.valueOf(19 - KeyEvent.keyCodeFromString(""),
                                    (char) View.resolveSize(0, 0),
                                    238 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, zero, name);
                            mod = owner.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-336520069, mod);
                        }
                        // The cast expects the reflected method to return a Character; any other
                        // type throws ClassCastException, which is caught below like an invocation
                        // failure.
                        decoded = (Character) ((Method) mod).invoke(null, parms);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    dec[index] = decoded;
                    try {
                        Object[] parms = {permutation, permutation};
                        Object mod = ReflectionCache.BioFingerprintAuthInput.get(-1308591893);
                        if (mod == null) {
                            Class owner = (Class) ReflectionCache.valueOf(19 - TextUtils.getOffsetBefore("", 0),
                                    (char) (android.os.Process.myPid() >> 22), 302 - KeyEvent.keyCodeFromString(""));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero + 1), name);
                            mod = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1308591893, mod);
                        }
                        ((Method) mod).invoke(null, parms);
                        // continue resumes the while loop; falling out of the failed block means
                        // one of the two reflective steps threw.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Unwraps InvocationTargetException so the original failure reaches the outer
                // catch.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            // Skips the four header chars.
            ret[0] = new String(dec, 4, dec.length - 4);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Decodes `length` characters of the packed character table starting at `offset`.
    private static void decodeChunk(char key, int length, int offset, Object[] out) {
        // Two passes over an IntHolder counter: the first maps each char of the slice through one
        // reflected method and mixes it with its position, mixLong and key through another,
        // storing longs; the second narrows each long to a char. Both passes advance the counter
        // only through a reflected (Object, Object) method, which must increment counter.valueOf
        // for the loops to end.
        try {
            IntHolder counter = new IntHolder();
            // Holds the mixed value for each position until the second pass narrows them.
            long[] values = new long[length];
            counter.valueOf = 0;
            Throwable error;
            while (true) {
                if (counter.valueOf >= length) {
                    char[] chars = new char[length];
                    // Reset so the second pass walks positions 0 to length - 1 again.
                    counter.valueOf = 0;
                    stateA = (stateB + 59) % 128;
                    while (true) {
                        if (counter.valueOf >= length) {
                            String result = new String(chars);
                            int next = stateA + 9;
                            stateB = next % 128;
                            if (next % 2 != 0) {
                                int trap = 11 / 0;
                                out[0] = result;
                                return;
                            }
                            out[0] = result;
                            return;
                        }
                        // (char) (int) keeps only the low 16 bits of each mixed long.
                        chars[counter.valueOf] = (char) (int) values[counter.valueOf];
                        try {
                            Object[] parms = {counter, counter};
                            Object mod = ReflectionCache.BioFingerprintAuthInput.get(1477986385);
                            if (mod == null) {
                                Class owner = (Class) ReflectionCache.valueOf(18 - KeyEvent.keyCodeFromString(""),
                                        (char) Gravity.getAbsoluteGravity(0, 0), 148 - Drawable.resolveOpacity(0, 0));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zero, (byte) (zero | 7), name);
                                mod = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(1477986385, mod);
                            }
                            ((Method) mod).invoke(null, parms);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                stateB = (stateA + 93) % 128;
                int index = counter.valueOf;
                // A slice with offset + length above 2481 throws ArrayIndexOutOfBoundsException
                // here, which propagates to the outer catch.
                char cipherChar = cipherChars[offset + counter.valueOf];
                long mapped;
                try {
                    Object[] parms = {(int) cipherChar};
                    // The int-to-long mapping method is looked up only on first use and then
                    // served from the cache under this key.
                    Object mod = ReflectionCache.BioFingerprintAuthInput.get(416006361);
                    if (mod == null) {
                        Class owner = (Class) ReflectionCache.valueOf(19 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (31984 - TextUtils.getOffsetAfter("", 0)), TextUtils.indexOf("", '0', 0) + 378);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero | 8), name);
                        mod = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(416006361, mod);
                    }
                    mapped = (Long) ((Method) mod).invoke(null, parms);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long position = counter.valueOf;
                long mix = mixLong;
                long mixed;
                try {
                    // Arguments go in the order mapped char, position, mixLong, key, matching the
                    // (long, long, long, int) signature requested below.
                    Object[] parms = new Object[4];
                    parms[3] = (int) key;
                    parms[2] = mix;
                    parms[1] = position;
                    parms[0] = mapped;
                    Object mod = ReflectionCache.BioFingerprintAuthInput.get(2110788527);
                    if (mod == null) {
                        mod = ((Class) ReflectionCache.valueOf((ViewConfiguration.getPressedStateDuration() >> 16) + 19,
                                (char) ((android.os.Process.myTid() >> 22) + 42793), View.MeasureSpec.getMode(0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(2110788527, mod);
                    }
                    mixed = (Long) ((Method) mod).invoke(null, parms);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                values[index] = mixed;
                try {
                    Object[] parms = {counter, counter};
                    // Same cache key as the counter step in the second pass, so whichever pass
                    // looks the method up first caches it for both.
                    Object mod = ReflectionCache.BioFingerprintAuthInput.get(1477986385);
                    if (mod == null) {
                        int first = 18 - View.resolveSize(0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.valueOf(first,
                                (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                TextUtils.lastIndexOf("", '0') + 149);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero | 7), name);
                        mod = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(1477986385, mod);
                    }
                    ((Method) mod).invoke(null, parms);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reached only by a break from a failing reflective step; the cause of an
            // InvocationTargetException is thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, propagates
        // unchanged; the declared RuntimeException return lets callers write throw rethrow(e) and
        // satisfy the compiler.
        throw (T) thrown;
    }
}
