/*
 * Reports whether the device can authenticate with biometrics, choosing the API by SDK level:
 * BiometricManager.canAuthenticate with an authenticator mask on API 30 and up, the no-argument
 * canAuthenticate on 29, and FingerprintManager hardware and enrollment checks otherwise. Class,
 * method and service names are built at run time by decodeChars and decodeWithKey, whose helper
 * methods are found by reflection, named by decodeName and cached in ReflectionCache.methodCache.
 * Static counters kept modulo 128 are stepped along the way, and their parity chooses between code
 * paths, so the static initializer must run first. Reflective failures are unwrapped to their
 * cause and rethrown unchecked through rethrow.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import core.ContextProvider;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.IntTriple;

/**
 * Reports biometric/fingerprint availability.
 */
public class BiometricStatus {

    /**
     * Byte table that decodeWithKey reads backwards when its count lookup returns -1; initKeys
     * sets it to an empty array, and being non-null is what makes decodeWithKey use it instead of
     * cipherShorts.
     */
    private static byte[] cipherBytes;
    /**
     * Low bits of this mask become decodeName arguments: 19 & 0xe is 2 and 19 & 5 is 1, and the
     * paired offsets 2 - 2 and 1 - 1 are both 0.
     */
    private static int cipherMask;

    /**
     * Second argument to the reflected per-character method in decodeChars; assigned once by
     * initCipherSeed.
     */
    private static int cipherSeed;
    /**
     * Read by decodeWithKey only when cipherBytes is null, XORed with the same 64-bit constant as
     * the byte entries and truncated to short width.
     */
    private static short[] cipherShorts;
    /**
     * Step table for decodeName: each byte read is subtracted from the running character code to
     * give the next one.
     */
    private static byte[] cipherTable;

    /**
     * keyAlpha goes with value2 into the count lookup and is added to a table entry, keyBeta
     * shifts the table index and start position, and keyGamma is handed to the reflected append
     * call. Each is XORed with a 64-bit constant before use, so only the low 32 bits of that XOR
     * survive the int cast.
     */
    private static int keyAlpha;
    private static int keyBeta;
    private static int keyGamma;
    /**
     * stateA and stateB are stepped by decodeChars, stateC to stateF by getAuthStatus. Each update
     * stores a sum modulo 128, and the parity of the unreduced sum often decides which path runs
     * next, so these values carry over from call to call.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;

    static {
        // Order matters: cipherMask is reset and then set to 19 inside initCipherTable, counters
        // get their start values, and keys and seed are loaded before any decoding can happen.
        cipherMask = 0;
        initCipherTable();
        stateB = 0;
        stateA = 1;
        stateC = 0;
        stateD = 1;
        initKeys();
        initCipherSeed();
        stateE = 0;
        stateF = 1;
        // With stateD at 1, stateC starts at 22.
        stateC = (stateD + 21) % 128;
    }

    /**
     * Returns a BiometricManager style status: 0 when ready, 11 when nothing is enrolled,
     * 12 when no hardware or service is available.
     */
    public int getAuthStatus() {
        // The outer catch sends any Throwable, including checked ones from reflection, through
        // rethrow, so the method needs no throws clause.
        try {
            // Only this method writes stateF, and it starts at 1, so the first call sets stateE to
            // 110.
            stateE = (stateF + 109) % 128;
            int sdkInt = Build.VERSION.SDK_INT;
            int authStatus = 11;
            // Labelled blocks stand in for early returns: break resolved keeps the current
            // authStatus, break unavailable ends with 12, and break failed rethrows the recorded
            // reflective failure.
            resolved: {
                unavailable: {
                    Throwable failure;
                    failed: {
                        if (sdkInt >= 30) {
                            int step = stateC + 63;
                            int stepMod = step % 128;
                            stateD = stepMod;
                            // An odd sum goes on with the BiometricManager lookup; an even one
                            // leaves this block for the checks below, where an SDK level of 30 or
                            // more is handled by the last else branch with FingerprintManager.
                            if (step % 2 != 0) {
                                int state = stateE;
                                int masked = state & 0x65;
                                // This line and the next add 0x65 (101) to stateE using bit
                                // operations: combined equals state | 0x65, and 2 * (a | b) - (a ^
                                // b) equals a + b. For stateE 3, masked is 1, combined is 103, and
                                // sum is 206 - 102 = 104.
                                int combined = -(-(state ^ 0x65 | masked));
                                int sum = ((masked | combined) << 1) - (combined ^ masked);
                                stateF = sum % 128;
                                if (sum % 2 != 0) {
                                    stepMod += 105;
                                    stateC = stepMod % 128;
                                    // The context from ContextProvider becomes the receiver of the
                                    // String-argument method looked up reflectively below.
                                    Context context = ContextProvider.getContext();
                                    int reflectedValue;
                                    try {
                                        // Each decoder argument is a fixed number plus a framework
                                        // call on empty or zero input, so the key material is
                                        // assembled at run time instead of appearing as one
                                        // literal.
                                        short classKey = (short) (TextUtils.indexOf("", "", 0) + 113);
                                        byte classMask = (byte) (TextUtils.indexOf("", '0', 0, 0) - 124);
                                        int lastIndexOf = TextUtils.lastIndexOf("", '0');
                                        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                        Object[] className = new Object[1];
                                        decodeWithKey(classKey, classMask, lastIndexOf - 1825181239,
                                                resolveSizeAndState - 30, combineMeasuredStates - 1485466633, className);
                                        // The decoded class is loaded and a no-argument method on
                                        // it is called statically; its int result only feeds the
                                        // decodeChars delta below, as reflectedValue >> 22 added
                                        // to 178.
                                        Class<?> target = Class.forName((String) className[0]);
                                        short methodKey = (short) (-47 - TextUtils.getOffsetAfter("", 0));
                                        byte methodMask = (byte) (TextUtils.lastIndexOf("", '0') - 42);
                                        int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                        Object[] methodName = new Object[1];
                                        decodeWithKey(methodKey, methodMask, -1825181222 - (keyRepeatTimeout >> 16),
                                                -30
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                -1485466621 - packedPositionType, methodName);
                                        reflectedValue = (Integer) target.getMethod((String) methodName[0], null).invoke(null, null);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                    int scrollBarSize = ViewConfiguration.getScrollBarSize();
                                    int charIndex = TextUtils.indexOf("", '0');
                                    Object[] decoded = new Object[1];
                                    // Decodes the service name: delta 178 plus the reflected term,
                                    // a rotation of 2 less a scroll-bar term, reversal on, and
                                    // length 10 plus charIndex.
                                    decodeChars((reflectedValue >> 22) + 178, 2 - (scrollBarSize >> 8),
                                            "", true, charIndex + 10, decoded);
                                    // intern() returns the canonical String instance for this
                                    // content, equal to any string literal with the same
                                    // characters.
                                    String serviceName = ((String) decoded[0]).intern();
                                    stateD = (stateC + 23) % 128;
                                    Object service;
                                    try {
                                        Object[] serviceArgs = {serviceName};
                                        short classKey = (short) (TextUtils.indexOf("", '0', 0, 0) + 3);
                                        byte classMask = (byte) (-4 - View.getDefaultSize(0, 0));
                                        int indexOf = TextUtils.indexOf("", '0');
                                        int touchSlop = ViewConfiguration.getTouchSlop();
                                        int trimmedLength = TextUtils.getTrimmedLength("");
                                        Object[] className = new Object[1];
                                        decodeWithKey(classKey, classMask, indexOf - 1825181216, (touchSlop >> 8) - 30,
                                                -1485466633 - trimmedLength, className);
                                        Class<?> target = Class.forName((String) className[0]);
                                        short methodKey = (short) (View.resolveSizeAndState(0, 0, 0) + 10);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        byte methodMask = (byte) (7
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                        int trailingOffset = TextUtils.getOffsetAfter("", 0);
                                        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                        Object[] methodName = new Object[1];
                                        decodeWithKey(methodKey, methodMask, -1825181194 - offsetAfter, -30 - trailingOffset,
                                                -1485466627 - normalizeMetaState, methodName);
                                        // Finds a single-String-parameter method on the decoded
                                        // class and invokes it with the context as receiver and
                                        // the service name as argument; the result is cast to the
                                        // manager type next.
                                        service = target.getMethod((String) methodName[0], String.class).invoke(context, serviceArgs);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                    android.hardware.biometrics.BiometricManager manager = (android.hardware.biometrics.BiometricManager) service;
                                    // A null service is reported as 12 after the counters are
                                    // stepped.
                                    if (manager == null) {
                                        // Same addition by bits: shifted plus negated equals
                                        // stateE + 0x4f, so stateF becomes (stateE + 79) % 128.
                                        stateD = (stateC + 83) % 128;
                                        int current = stateE;
                                        int flipped = current ^ 0x4f;
                                        int shifted = (current & 0x4f | flipped) << 1;
                                        int negated = -flipped;
                                        stateF = ((shifted & negated) + (shifted | negated)) % 128;
                                        break unavailable;
                                    }
                                    // 15 is BiometricManager.Authenticators.BIOMETRIC_STRONG, so
                                    // only strong biometrics are checked.
                                    authStatus = manager.canAuthenticate(15);
                                    int readyState = stateE;
                                    int shared = readyState & 0x19;
                                    // Because -~x is x + 1, this is (r & 0x19) + (r | 0x19), which
                                    // equals r + 25.
                                    stateF = (shared - ~(readyState ^ 0x19 | shared) - 1) % 128;
                                    // canAuthenticate's code is returned unchanged, so codes other
                                    // than 0, 11 and 12 can pass through from this path.
                                    break resolved;
                                }
                                Context context = ContextProvider.getContext();
                                int blue = Color.blue(0);
                                int resolveSize = View.resolveSize(0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Object[] out;
                                Object[] decoded = out = new Object[1];
                                decodeChars(blue + 178, resolveSize + 2,
                                        "", true,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9, out);
                                String serviceName = ((String) decoded[0]).intern();
                                stateD = (stateC + 81) % 128;
                                Object service;
                                try {
                                    Object[] serviceArgs = {serviceName};
                                    short classKey = (short) (1 - ImageFormat.getBitsPerPixel(0));
                                    byte classMask = (byte) (AndroidCharacter.getMirror('0') - 52);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    float minVolume = AudioTrack.getMinVolume();
                                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                                    Object[] className = new Object[1];
                                    decodeWithKey(classKey, classMask,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1825181218,
                                            -30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            keyCodeFromString - 1485466633, className);
                                    Class<?> target = Class.forName((String) className[0]);
                                    short methodKey = (short) (ImageFormat.getBitsPerPixel(0) + 11);
                                    byte methodMask = (byte) (7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    int firstIndex = TextUtils.indexOf("", "", 0, 0);
                                    int secondIndex = TextUtils.indexOf("", "", 0, 0);
                                    int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                                    Object[] methodName = new Object[1];
                                    decodeWithKey(methodKey, methodMask, firstIndex - 1825181194, -30 - secondIndex,
                                            (keyRepeatTimeout >> 16) - 1485466627, methodName);
                                    service = target.getMethod((String) methodName[0], String.class).invoke(context, serviceArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                android.hardware.biometrics.BiometricManager manager = (android.hardware.biometrics.BiometricManager) service;
                                ((Object) null).hashCode();
                                throw null;
                            }
                        }
                        int doubled;
                        int xored;
                        // On API 29 canAuthenticate takes no authenticator mask, so the
                        // no-argument form is used.
                        if (Build.VERSION.SDK_INT == 29) {
                            int state = stateE;
                            // Equals (stateE + 35) % 128, since 2 * (a | b) - (a ^ b) is a + b.
                            stateF = (((state | 0x23) << 1) - (state ^ 0x23)) % 128;
                            Context context = ContextProvider.getContext();
                            int tapTimeout = ViewConfiguration.getTapTimeout();
                            int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                            int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                            Object[] out;
                            Object[] decoded = out = new Object[1];
                            // Same service-name decode as on API 30, with length 9 plus a shifted
                            // key-repeat delay term.
                            decodeChars((tapTimeout >> 16) + 178, 1 - bitsPerPixel,
                                    "", true, (keyRepeatDelay >> 16) + 9,
                                    out);
                            String serviceName = ((String) decoded[0]).intern();
                            stateD = (stateC + 19) % 128;
                            Object service;
                            try {
                                Object[] serviceArgs = {serviceName};
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                short classKey = (short) (2
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                byte classMask = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 5);
                                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                int alpha = Color.alpha(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Object[] className = new Object[1];
                                decodeWithKey(classKey, classMask, -1825181217 - packedPositionType, -30 - alpha,
                                        -1485466632 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), className);
                                Class<?> target = Class.forName((String) className[0]);
                                short methodKey = (short) (9 - TextUtils.indexOf("", '0', 0, 0));
                                byte methodMask = (byte) (7 - TextUtils.getOffsetBefore("", 0));
                                float minVolume = AudioTrack.getMinVolume();
                                int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                                int mode = View.MeasureSpec.getMode(0);
                                Object[] methodName = new Object[1];
                                decodeWithKey(methodKey, methodMask,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 1825181194,
                                        (maximumDrawingCacheSize >> 24) - 30, mode - 1485466627, methodName);
                                // Same reflective lookup as above: a String-argument method of the
                                // decoded class, invoked on the context with the service name.
                                service = target.getMethod((String) methodName[0], String.class).invoke(context, serviceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            android.hardware.biometrics.BiometricManager manager = (android.hardware.biometrics.BiometricManager) service;
                            // A missing service reports 12; here stateE is the counter advanced,
                            // to (stateF + 95) % 128.
                            if (manager == null) {
                                int binderState = stateF;
                                int shared = binderState & 0x5f;
                                stateE = (((binderState | 0x5f) & ~shared) + (shared << 1)) % 128;
                                break unavailable;
                            }
                            // The result of the no-argument canAuthenticate is returned as-is.
                            authStatus = manager.canAuthenticate();
                            int readyState = stateE;
                            // doubled and xored are combined at the shared exit into shifted +
                            // negated, which sets stateF to (stateE + 27) % 128.
                            int flipped = readyState ^ 0x1b;
                            int shifted = (readyState & 0x1b | flipped) << 1;
                            int negated = -flipped;
                            doubled = (shifted | negated) << 1;
                            xored = shifted ^ negated;
                        } else {
                            // Every SDK level other than 29 arrives here; API 28 steps stateD, any
                            // other level steps stateC, and an odd sum reports 12 at once without
                            // looking up a service.
                            if (Build.VERSION.SDK_INT == 28) {
                                int step = stateD + 89;
                                stateC = step % 128;
                                if (step % 2 != 0) {
                                    break unavailable;
                                }
                            } else {
                                int step = stateC + 71;
                                stateD = step % 128;
                                if (step % 2 != 0) {
                                    break unavailable;
                                }
                            }
                            int state = stateE;
                            // (stateE + 23) % 128 by the same identity.
                            stateF = (((state | 0x17) << 1) - (state ^ 0x17)) % 128;
                            Context context = ContextProvider.getContext();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Object[] decoded = new Object[1];
                            // Decoded without reversal: delta 181 less the sign of the
                            // zoom-controls timeout, and length 11 plus the sign of a zero
                            // fraction.
                            decodeChars(181 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    3 - metaMask, "", false,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11, decoded);
                            String serviceName = ((String) decoded[0]).intern();
                            Object service;
                            try {
                                Object[] serviceArgs = {serviceName};
                                short classKey = (short) (2 - (ViewConfiguration.getTapTimeout() >> 16));
                                byte classMask = (byte) (-4 - KeyEvent.normalizeMetaState(0));
                                int lastIndexOf = TextUtils.lastIndexOf("", '0');
                                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Object[] className = new Object[1];
                                decodeWithKey(classKey, classMask, lastIndexOf - 1825181216, -30 - resolveSizeAndState,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1485466634, className);
                                Class<?> target = Class.forName((String) className[0]);
                                short methodKey = (short) (ExpandableListView.getPackedPositionChild(0L) + 11);
                                byte methodMask = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 7);
                                int indexOf = TextUtils.indexOf("", '0', 0, 0);
                                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Object[] methodName = new Object[1];
                                decodeWithKey(methodKey, methodMask, indexOf - 1825181193, -30 - packedPositionGroup,
                                        -1485466627 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        methodName);
                                service = target.getMethod((String) methodName[0], String.class).invoke(context, serviceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // Outside API 29, and past the parity checks, the service is used as a
                            // FingerprintManager, whose checks map onto the same three codes.
                            FingerprintManager manager = (FingerprintManager) service;
                            if (manager == null) {
                                break unavailable;
                            }
                            stateF = (stateE + 47) % 128;
                            // No sensor detected: report 12 after stepping stateC and setting
                            // stateF to (stateE + 29) % 128.
                            if (!manager.isHardwareDetected()) {
                                stateC = (stateD + 49) % 128;
                                int hwState = stateE;
                                int shared = hwState & 0x1d;
                                int merged = hwState ^ 0x1d | shared;
                                stateF = (((shared | merged) << 1) - (merged ^ shared)) % 128;
                                break unavailable;
                            }
                            // At least one enrolled fingerprint gives 0; stateF becomes (stateE +
                            // 43) % 128.
                            if (manager.hasEnrolledFingerprints()) {
                                int enrolledState = stateE;
                                int shiftedBits = (enrolledState | 0x2b) << 1;
                                int negatedBits = -(enrolledState ^ 0x2b);
                                stateF = (((shiftedBits | negatedBits) << 1) - (negatedBits ^ shiftedBits)) % 128;
                                authStatus = 0;
                                break resolved;
                            }
                            // Hardware present with nothing enrolled leaves authStatus at 11; the
                            // stateF set on the next line is overwritten at the shared exit with
                            // (stateE + 37) % 128.
                            int noneState = stateE;
                            stateF = (noneState + 115) % 128;
                            int shared = noneState & 0x25;
                            int shifted = (noneState ^ 0x25 | shared) << 1;
                            int negated = -((noneState | 0x25) & ~shared);
                            xored = negated ^ shifted;
                            doubled = (shifted | negated) << 1;
                        }
                        // Shared exit for the API 29 path and the fingerprint-without-enrollment
                        // path: doubled - xored equals shifted + negated, the sum each path
                        // prepared.
                        stateF = (doubled - xored) % 128;
                        break resolved;
                    }
                    // Only reflective failures get here; throwing the cause surfaces the exception
                    // raised inside the invoked method rather than its wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Reached by break unavailable: no service, no fingerprint hardware, or an odd
                // parity step on the fingerprint path.
                authStatus = 12;
            }
            // The counters are stepped once more before returning, and the parity of stateD + 33
            // chooses one of two stateF updates.
            int step = stateD + 33;
            stateC = step % 128;
            if (step % 2 != 0) {
                int state = stateE;
                stateF = ((state | 0x4c) - 1 >> (state ^ 0x4c)) % 0
                        / 27533;
                return authStatus;
            }
            int state = stateE;
            // ((s | 0x62) << 1) - (s ^ 0x62) is s + 98, so this stores (stateE + 97) % 128.
            stateF = (((state | 0x62) << 1) - (state ^ 0x62) - 1) % 128;
            return authStatus;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw in front tells the compiler this path ends
            // here.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of length chars from src: each char is shifted by delta, passed with
     * cipherSeed through a reflected static (int, int) method, then the buffer is rotated left by
     * shift and optionally reversed. The result is stored in outValue[0], a one-slot array used in
     * place of a return value.
     */
    private static void decodeChars(int delta, int shift, String src, boolean reverse, int length, Object[] outValue) {
        try {
            Object chars;
            // A null src is passed on as a null char array.
            if (src != null) {
                int step = stateB + 17;
                stateA = step % 128;
                if (step % 2 != 0) {
                    chars = src.toCharArray();
                    int trap = 2 / 0;
                } else {
                    chars = src.toCharArray();
                }
            } else {
                chars = src;
            }
            char[] source = (char[]) chars;
            // IntTriple carries the loop index, the current source char and the shift, and is
            // handed by reference to a reflected helper; the forward loop below has no increment
            // of its own, so that helper is what moves index on.
            IntTriple h = new IntTriple();
            char[] b = new char[length];
            h.index = 0;
            Throwable failure;
            decoding: while (true) {
                if (h.index < length) {
                    h.current = source[h.index];
                    b[h.index] = (char) (h.current + delta);
                    int position = h.index;
                    char value = b[position];
                    int seed = cipherSeed;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) value;
                        // Reflected methods are resolved once and cached under fixed integer keys;
                        // later calls skip resolveClass and decodeName.
                        Object method = ReflectionCache.methodCache.get(2135681639);
                        if (method == null) {
                            int nameLength = 19 - View.combineMeasuredStates(0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.resolveClass(nameLength,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 129);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] methodName = new Object[1];
                            // All three arguments are 0, so decodeName builds a one-byte name and
                            // reads no table entries.
                            decodeName(zero, zeroCopy, (byte) zeroCopy, methodName);
                            method = owner.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2135681639, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The reflected result replaces the delta-shifted char at the same position.
                    b[position] = charValue;
                    try {
                        // Passing h twice lets the helper read and update the same IntTriple
                        // between iterations.
                        Object[] args = {h, h};
                        Object method = ReflectionCache.methodCache.get(82972972);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass(18 - TextUtils.getCapsMode("", 0, 0),
                                    (char) View.MeasureSpec.getMode(0), View.combineMeasuredStates(0, 0) + 148);
                            // With cipherMask 19, nameShift is 19 & 0xe = 2 and nameOffset is 0,
                            // so decodeName again yields a one-character name.
                            byte nameShift = (byte) (cipherMask & 0xe);
                            byte nameOffset = (byte) (nameShift - 2);
                            Object[] methodName = new Object[1];
                            decodeName(nameShift, nameOffset, (byte) nameOffset, methodName);
                            method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(82972972, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int step = stateB + 7;
                    stateA = step % 128;
                    if (step % 2 == 0) {
                        int trap = 4 / 3;
                    }
                    continue;
                }
                // Left rotation by shift: for length 5, shift 2 and buffer abcde, tmp[0..2) moves
                // to positions 3 and 4 and tmp[2..5) to 0 through 2, giving cdeab. shift must not
                // exceed length, or arraycopy receives a negative length and throws.
                if (shift > 0) {
                    h.shift = shift;
                    char[] tmp = new char[length];
                    System.arraycopy(b, 0, tmp, 0, length);
                    System.arraycopy(tmp, 0, b, length - h.shift, h.shift);
                    System.arraycopy(tmp, h.shift, b, 0, length - h.shift);
                    stateA = (stateB + 119) % 128;
                }
                // Reversal copies b[length - 1 - i] into flipped[i], again relying on the
                // reflected helper to advance h.index; the parity of stateB + 103 picks the
                // starting index.
                if (reverse) {
                    int step = stateB + 103;
                    stateA = step % 128;
                    char[] flipped;
                    if (step % 2 == 0) {
                        flipped = new char[length];
                        h.index = 1;
                    } else {
                        flipped = new char[length];
                        h.index = 0;
                    }
                    while (h.index < length) {
                        flipped[h.index] = b[(length - h.index) - 1];
                        try {
                            Object[] args = {h, h};
                            Object method = ReflectionCache.methodCache.get(82972972);
                            if (method == null) {
                                int nameLength = 18 - KeyEvent.keyCodeFromString("");
                                char nameKey = (char) TextUtils.indexOf("", "", 0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.resolveClass(nameLength, nameKey,
                                        (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 148);
                                byte nameShift = (byte) (cipherMask & 0xe);
                                byte nameOffset = (byte) (nameShift - 2);
                                Object[] methodName = new Object[1];
                                decodeName(nameShift, nameOffset, (byte) nameOffset, methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(82972972, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    // flipped replaces b, so the output is the rotated buffer read backwards.
                    b = flipped;
                }
                outValue[0] = new String(b);
                return;
            }
            // The loop is left without a result only by break with failure set; that exception, or
            // its cause if it has one, is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a string into outObj[0]: a reflected (int, int) method maps value2 and keyAlpha to a
     * character count, and a count of -1 switches to a fallback where the count comes from a
     * cipherBytes entry chosen by a second lookup of value and keyBeta. The first character comes
     * from a reflected four-argument call given the holder, seedValue, keyGamma and the builder;
     * each later one adds ((entry + sValue) ^ bValue) to the previous char while stepping backward
     * through the table.
     */
    private static void decodeWithKey(
            short sValue,
            byte bValue,
            int value,
            int value2,
            int seedValue,
            Object[] outObj
    ) {
        try {
            // CharIntHolder carries the current and previous chars, the read position and the loop
            // count, shared with the reflected append helper.
            CharIntHolder myCh = new CharIntHolder();
            StringBuilder sb = new StringBuilder();
            int alpha = keyAlpha;
            Throwable failure;
            failed: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = alpha;
                    args[0] = value2;
                    Object method = ReflectionCache.methodCache.get(-1271781976);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(android.os.Process.getGidForName("") + 20,
                                (char) (Color.rgb(0, 0, 0) + 16777216), (ViewConfiguration.getTouchSlop() >> 8) + 129);
                        byte nameShift = (byte) (cipherMask & 5);
                        byte nameOffset = (byte) (nameShift - 1);
                        Object[] methodName = new Object[1];
                        decodeName(nameShift, nameOffset, (byte) nameOffset, methodName);
                        method = owner.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1271781976, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int fallback;
                // fallback is 1 only for a count of -1; it also adds 1 to the start position
                // further down.
                if (count == -1) {
                    fallback = 1;
                } else {
                    fallback = 0;
                }
                if (fallback != 0) {
                    // Each entry is mapped through a reflected (int) to Byte method into a new
                    // array; cipherBytes itself is unchanged and is still the table indexed below.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int len = bytes.length;
                        byte[] decoded = new byte[len];
                        for (int i = 0; i < len; i++) {
                            byte raw = bytes[i];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object method = ReflectionCache.methodCache.get(734945441);
                                if (method == null) {
                                    int nameLength = ImageFormat.getBitsPerPixel(0) + 20;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.resolveClass(nameLength,
                                            (char) (53851
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                            54 - Drawable.resolveOpacity(0, 0))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(734945441, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decoded[i] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] table = cipherBytes;
                        int beta = keyBeta;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = beta;
                            args[0] = value;
                            Object method = ReflectionCache.methodCache.get(-1271781976);
                            if (method == null) {
                                int nameLength = TextUtils.indexOf("", '0', 0, 0) + 20;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class owner = (Class) ReflectionCache.resolveClass(nameLength,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 128);
                                byte nameShift = (byte) (cipherMask & 5);
                                byte nameOffset = (byte) (nameShift - 1);
                                Object[] methodName = new Object[1];
                                decodeName(nameShift, nameOffset, (byte) nameOffset, methodName);
                                method = owner.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1271781976, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // Both operands are XORed with the 64-bit constant and cast to int,
                        // keeping the low 32 bits; the byte casts then keep only the low 8 bits of
                        // the table term and of the sum, so count lies in -128 to 127.
                        count = (byte) ((byte) (int) (table[tableIndex] ^ 0xd06b02aee98b9157L)
                                + (int) (keyAlpha ^ 0xd06b02aee98b9157L));
                    } else {
                        // Without bytes, the same computation uses cipherShorts at value plus the
                        // keyBeta term, truncated to short instead of byte.
                        count = (short) ((short) (int) (cipherShorts[value
                                + (int) (keyBeta ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (keyAlpha ^ 0xd06b02aee98b9157L));
                    }
                }
                // A count of zero or less skips decoding and leaves the builder empty, so the
                // output is an empty string.
                if (count > 0) {
                    // Start index of the backward walk; the loop reads this entry first and one
                    // lower each time, using count - 1 entries.
                    myCh.position = value + count - 2 + (int) (keyBeta ^ 0xd06b02aee98b9157L)
                            + fallback;
                    int gamma = keyGamma;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = gamma;
                        args[1] = seedValue;
                        args[0] = myCh;
                        Object method = ReflectionCache.methodCache.get(-1508945863);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class owner = (Class) ReflectionCache.resolveClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 18,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    ExpandableListView.getPackedPositionGroup(0L) + 321);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeName((byte) 6, zero, (byte) zero, methodName);
                            method = owner.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1508945863, method);
                        }
                        // myCh.current is appended right after this call, so the reflected helper
                        // is where the first character is produced.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(myCh.current);
                    myCh.previous = myCh.current;
                    // This copy only records whether bytes exist; the loop below reads cipherBytes
                    // directly and applies the XOR per entry.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int len = bytes.length;
                        byte[] decoded = new byte[len];
                        for (int i = 0; i < len; i++) {
                            decoded[i] = (byte) (int) (bytes[i] ^ 0xd06b02aee98b9157L);
                        }
                        bytes = decoded;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    myCh.count = 1;
                    // Produces count - 1 more chars, each the previous char plus ((entry + sValue)
                    // ^ bValue) in byte or short width. For previous 65, entry 3, sValue 2 and
                    // bValue 1: (3 + 2) ^ 1 = 4, so the next char code is 69.
                    while (myCh.count < count) {
                        if (useBytes != 0) {
                            byte b = (byte) (int) (cipherBytes[myCh.position--]
                                    ^ 0xd06b02aee98b9157L);
                            myCh.current = (char) (myCh.previous + ((byte) (b + sValue) ^ bValue));
                        } else {
                            short s = (short) (int) (cipherShorts[myCh.position--] ^ 0xd06b02aee98b9157L);
                            myCh.current = (char) (myCh.previous + ((short) (s + sValue) ^ bValue));
                        }
                        sb.append(myCh.current);
                        myCh.previous = myCh.current;
                        myCh.count++;
                    }
                }
                // Result goes through the one-slot array, as in decodeChars.
                outObj[0] = sb.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Loads the three decodeWithKey keys and gives cipherBytes an empty, non-null array, which
     * steers decodeWithKey to the byte table rather than cipherShorts.
     */
    static void initKeys() {
        keyBeta = -2059296913;
        keyAlpha = -376729270;
        keyGamma = -1325269699;
        cipherBytes = new byte[]{};
    }

    /**
     * Sets the seed that decodeChars passes to its per-character method.
     */
    static void initCipherSeed() {
        cipherSeed = -612889451;
    }

    /**
     * An empty, non-null cipherTable makes decodeName start from size + 65; cipherMask gets its
     * working value of 19 here.
     */
    static void initCipherTable() {
        cipherTable = new byte[]{};
        cipherMask = 19;
    }

    // Builds a name string by walking the cipher table from the given position.
    private static void decodeName(
            short size,
            int shift,
            byte offset,
            Object[] outValue
    ) {
        // offset must be 0 or negative: the output has 1 - 3 * offset bytes, so offset 0 gives one
        // byte and offset -1 gives four with three table bytes read. position starts at shift * 3
        // + 4 and advances one byte per extra character.
        int position = shift * 3 + 4;
        byte[] table = cipherTable;
        int tripled = offset * 3;
        byte[] str = new byte[1 - tripled];
        int last = 0 - tripled;
        int index;
        int current;
        // Without a table, the first code comes from position and the last index instead of size.
        if (table == null) {
            index = 0;
            current = position + -last;
            position++;
        } else {
            index = 0;
            // First char code is size + 65; each later one is the previous minus the next table
            // byte.
            current = size + 65;
        }
        while (true) {
            str[index] = (byte) current;
            if (index == last) {
                // String(byte[], int) is the hibyte constructor: with hibyte 0, each char is its
                // byte taken as 0 to 255.
                outValue[0] = new String(str, 0);
                return;
            }
            byte step = table[position];
            index++;
            current += -step;
            position++;
        }
    }

    /**
     * Throws the given Throwable unchanged; the unchecked cast to T, inferred as RuntimeException
     * at the call sites, lets checked exceptions leave without a throws clause. The
     * RuntimeException return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
