/*
 * Holds key parameters together with an optional payload byte array and a target identifier, and
 * builds them into a sequence in ICustomTabsCallback(). One constructor parses an algorithm
 * description and a key sequence, choosing between two parameter forms by the identifier that the
 * description carries. The other constructor takes parameters and a payload directly, and
 * resolveTarget() then picks the identifier. Messages for rejected input come from decodeString,
 * which runs a per-character transform. The transform's steps are methods found by reflection and
 * cached in ReflectionCache, and buildString supplies their names. Static counters are rewritten
 * in most methods.
 */
package o;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.asn1.types.getNotifyChildrenChangedOptions;
import util.auth.asn1.types.setEngagementSignalsCallback;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.Permutation;

/**
 * Key parameters with an optional payload, encodable as a sequence.
 */
public class CamcorderProfileResolutionQuirk
        extends util.auth.asn1.types.requestPostMessageChannel
        implements CaptureSessionOnClosedNotCalledQuirk
{
    /**
     * Step table read by buildString; the static initializer sets it once through initDecodeKey.
     */
    private static byte[] decodeKey = null;
    private static int decodeKeyId = 0;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int counterC = 0;
    private static int counterD = 1;
    /**
     * Mixed with a constant and passed to Permutation.AuthInput, and also passed as the third
     * argument of each per-character call.
     */
    private static long decodeSeed = -1195204958863962217L;

    static {
        initDecodeKey();
    }

    static void initDecodeKey() {
        decodeKey = new byte[]{};
        decodeKeyId = 230;
    }

    {
        // Runs before either constructor body, which then replaces currentTarget.
        util.auth.asn1.types.cancel cancel = null;
        currentTarget = cancel;
    }

    /**
     * Decodes an encoded string into result[0], resolving the helper methods by reflection.
     */
    private static void decodeString(String data, int keyId, java.lang.Object[] result) {
        // The whole body sits in a try block, so any throwable, checked or not, leaves through
        // rethrow without being declared.
        try {
            char[] encoded;
            if (data != null) {
                int next = counterA + 73;
                counterB = next % 128;
                if (next % 2 == 0) {
                    encoded = data.toCharArray();
                    int trap = 90 / 0;
                } else {
                    encoded = data.toCharArray();
                }
            } else {
                encoded = null;
            }
            Permutation cipher = new Permutation();
            // The first four returned characters act as a key: each later character at index i is
            // XORed with the character at i % 4 and transformed with offset i - 4. For example,
            // index 5 mixes with index 1 and uses offset 1.
            char[] sourceChars = Permutation.AuthInput(decodeSeed ^ 0x8e15169b8d5dc8d3L, encoded, keyId);
            cipher.AuthInput = 4;
            counterA = ((counterB + 63) % 128);
            while (cipher.AuthInput < sourceChars.length) {
                cipher.AuthResultCode = cipher.AuthInput - 4;
                int index = cipher.AuthInput;
                long mixed = sourceChars[cipher.AuthInput] ^ sourceChars[cipher.AuthInput % 4];
                long offset = cipher.AuthResultCode;
                long seed = decodeSeed;
                char decoded;
                try {
                    Object[] args = {mixed, offset, seed};
                    // The method is cached under an integer id. On the first miss, its owner class
                    // comes from ReflectionCache.valueOf and its name comes from buildString, so
                    // later characters skip the reflective lookup.
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-336520069);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class<?> owner = (Class<?>) ReflectionCache.valueOf(20
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                TextUtils.getOffsetAfter("", 0) + 238);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildString(zero, zero, zero, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-336520069, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Unwrapping the cause surfaces the exception thrown inside the invoked method
                    // rather than the reflection wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                sourceChars[index] = decoded;
                try {
                    // The loop relies on this call to advance cipher.AuthInput, because nothing
                    // else in the loop body changes it.
                    Object[] args = {cipher, cipher};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-1308591893);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.valueOf((ViewConfiguration.getTouchSlop() >> 8) + 19,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                302 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        buildString(one, zero, zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1308591893, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // The four key characters at the front are dropped from the result.
            String deobfuscated =
                    new String(sourceChars, 4, sourceChars.length - 4);
            int next = counterA + 17;
            counterB = next % 128;
            if (next % 2 == 0) {
                int trap = 79 / 0;
                result[0] = deobfuscated;
                return;
            }
            result[0] = deobfuscated;
        } catch (Throwable undeclared) {
            throw CamcorderProfileResolutionQuirk.rethrow(undeclared);
        }
    }

    /**
     * Identifier that selects the parameter form, compared in the constructors and in
     * ICustomTabsCallback().
     */
    private util.auth.asn1.types.cancel currentTarget;
    private shouldSetAeModeAlwaysFlash params;
    private byte[] payload;

    @Override
    public util.auth.asn1.types.notify ICustomTabsCallback() {
        util.auth.asn1.types.INotificationSideChannel channel = new util.auth.asn1.types.INotificationSideChannel(3);
        // Both recognized targets add the same two parameter values, each wrapped in
        // CaptureNoResponseQuirk; any other target adds neither.
        if (currentTarget.ICustomTabsCallback(ITrustedWebActivityCallbackStubProxy)) {
            channel.onActivityLayout(new CaptureNoResponseQuirk(this.params.ICustomTabsCallbackDefault()).ICustomTabsCallback());
            channel.onActivityLayout(new CaptureNoResponseQuirk(this.params.onPostMessage()).ICustomTabsCallback());
            counterC = ((counterD + 87) % 128);
        } else if (currentTarget.ICustomTabsCallback(cancelNotification)) {
            channel.onActivityLayout(new CaptureNoResponseQuirk(this.params.ICustomTabsCallbackDefault()).ICustomTabsCallback());
            channel.onActivityLayout(new CaptureNoResponseQuirk(this.params.onPostMessage()).ICustomTabsCallback());
        }
        // The payload is added only when present, wrapped in subscribe.
        if (this.payload != null) {
            channel.onActivityLayout(new util.auth.asn1.types.subscribe(this.payload));
        }
        getNotifyChildrenChangedOptions options = new getNotifyChildrenChangedOptions(channel);
        int next = counterD + 47;
        counterC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return options;
    }

    /**
     * Returns the payload as produced by the shared array helper.
     *
     * @return the payload bytes.
     */
    public byte[] onActivityResized() {
        counterC = ((counterD + 113) % 128);
        // The payload goes through the same CameraEffectFormats.onActivityLayout call that the
        // two-argument constructor applies to its input.
        byte[] bytes = (byte[]) CameraEffectFormats.onActivityLayout(new Object[]{this.payload}, -460458624, 460458624, (int) System.currentTimeMillis());
        int next = counterC + 27;
        counterD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bytes;
    }

    /**
     * Returns the parameters this object was built with.
     *
     * @return the parameters.
     */
    public shouldSetAeModeAlwaysFlash onActivityLayout() {
        int next = counterC + 109;
        counterD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the stored reference, not a new object.
        return this.params;
    }

    /**
     * Builds the parameters from the algorithm description and the encoded key sequence; a
     * third element of the sequence supplies the payload.
     */
    public CamcorderProfileResolutionQuirk(CameraNoResponseWhenEnablingFlashQuirk mainParams, BigInteger sSalt, BigInteger mKeyParams, util.auth.asn1.types.cancelAll sessionKey) {
        shouldSetAeModeAlwaysFlash keyParams;
        // Assigns currentTarget and tests it in one step. The first form takes one value from the
        // description plus the first two sessionKey elements read as non-negative BigIntegers
        // (signum 1), with sSalt and mKeyParams.
        if ((currentTarget = mainParams.extraCallback()).ICustomTabsCallback(ITrustedWebActivityCallbackStubProxy)) {
            keyParams = new shouldSetAeModeAlwaysFlash.extraCallbackWithResult(((setEngagementSignalsCallback) mainParams.onActivityLayout()).onRelationshipValidationResult(), new BigInteger(1, util.auth.asn1.types.postMessage.extraCallback(sessionKey.ICustomTabsCallback(0)).onPostMessage()), new BigInteger(1, util.auth.asn1.types.postMessage.extraCallback(sessionKey.ICustomTabsCallback(1)).onPostMessage()), sSalt, mKeyParams);
        } else {
            // An identifier matching neither form is rejected with IllegalArgumentException.
            if (!currentTarget.ICustomTabsCallback(cancelNotification)) {
                int edgeSlop = ViewConfiguration.getEdgeSlop();
                Object[] message = new Object[1];
                decodeString("", edgeSlop >> 16, message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
            // The second form parses the description as a sequence whose element 0 is an integer.
            // Element 1 is an identifier deciding whether element 2 is a single integer, leaving
            // third and fourth at 0, or a nested sequence of three integers.
            util.auth.asn1.types.cancelAll sequence = util.auth.asn1.types.cancelAll.onActivityResized(mainParams.onActivityLayout());
            int first = ((setEngagementSignalsCallback) sequence.ICustomTabsCallback(0)).onNavigationEvent();
            util.auth.asn1.types.cancel variant = (util.auth.asn1.types.cancel) sequence.ICustomTabsCallback(1);
            int second;
            int third;
            int fourth;
            if (variant.ICustomTabsCallback(ICustomTabsCallback)) {
                second = setEngagementSignalsCallback.onActivityLayout(sequence.ICustomTabsCallback(2)).onNavigationEvent();
                third = 0;
                fourth = 0;
            } else {
                if (!variant.ICustomTabsCallback(onActivityLayout)) {
                    int indexOf = TextUtils.indexOf("", "");
                    Object[] message = new Object[1];
                    decodeString("", indexOf, message);
                    throw new IllegalArgumentException(((String) message[0]).intern());
                }
                util.auth.asn1.types.cancelAll inner = util.auth.asn1.types.cancelAll.onActivityResized(sequence.ICustomTabsCallback(2));
                second = setEngagementSignalsCallback.onActivityLayout(inner.ICustomTabsCallback(0)).onNavigationEvent();
                third = setEngagementSignalsCallback.onActivityLayout(inner.ICustomTabsCallback(1)).onNavigationEvent();
                fourth = setEngagementSignalsCallback.onActivityLayout(inner.ICustomTabsCallback(2)).onNavigationEvent();
            }
            // As in the first form, sessionKey elements 0 and 1 become non-negative BigIntegers.
            keyParams = new shouldSetAeModeAlwaysFlash.extraCallback(first, second, third, fourth, new BigInteger(1, util.auth.asn1.types.postMessage.extraCallback(sessionKey.ICustomTabsCallback(0)).onPostMessage()), new BigInteger(1, util.auth.asn1.types.postMessage.extraCallback(sessionKey.ICustomTabsCallback(1)).onPostMessage()), sSalt, mKeyParams);
        }
        this.params = keyParams;
        // A third sessionKey element supplies the payload. With fewer elements, payload stays null
        // and ICustomTabsCallback() omits it.
        if (sessionKey.ICustomTabsCallbackStub() == 3) {
            this.payload = ((util.auth.asn1.types.subscribe) sessionKey.ICustomTabsCallback(2)).onMinimized();
        }
    }

    public CamcorderProfileResolutionQuirk(shouldSetAeModeAlwaysFlash params, byte[] payload) {
        this.params = params;
        // This constructor receives no description, so resolveTarget() must derive currentTarget
        // from params before the object is used.
        this.payload = (byte[]) CameraEffectFormats.onActivityLayout(new Object[]{payload}, -460458624, 460458624, (int) System.currentTimeMillis());
        resolveTarget();
    }

    /**
     * Picks the target identifier that matches the parameters.
     */
    private void resolveTarget() {
        int next = counterC + 119;
        counterD = next % 128;
        util.auth.asn1.types.cancel target;
        if (next % 2 == 0) {
            // When MeteringRegionCorrection.ICustomTabsCallback accepts params, the target is
            // ITrustedWebActivityCallbackStubProxy.
            boolean matched = (Boolean) MeteringRegionCorrection.ICustomTabsCallback(
                    new Object[]{this.params},
                    683419411, -683419411, (int) System.currentTimeMillis()
            );
            int trap = 86 / 0;
            if (matched) {
                target = ITrustedWebActivityCallbackStubProxy;
                this.currentTarget = target;
                counterD = ((counterC + 61) % 128);
                return;
            }
        } else if ((Boolean) MeteringRegionCorrection.ICustomTabsCallback(
                new Object[]{this.params},
                683419411, -683419411, (int) System.currentTimeMillis()
        )) {
            target = ITrustedWebActivityCallbackStubProxy;
            this.currentTarget = target;
            counterD = ((counterC + 61) % 128);
            return;
        }
        // Otherwise params must pass MeteringRegionCorrection.extraCallback, which gives
        // cancelNotification; params that pass neither check raise IllegalArgumentException.
        if (!MeteringRegionCorrection.extraCallback(this.params)) {
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] message = new Object[1];
            decodeString("", measureSpec, message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }
        counterD = ((counterC + 37) % 128);
        target = cancelNotification;
        this.currentTarget = target;
        counterD = ((counterC + 61) % 128);
    }

    /**
     * Builds a lookup name from the key table into result[0].
     */
    private static void buildString(int initial, byte initial2, byte p_from_last, java.lang.Object[] result) {
        // Each output byte is the previous one plus the next table byte, with reading starting at
        // index initial2 * 2 + 4. The result holds 1 - 4 * p_from_last bytes, and the loop stops
        // once outIndex reaches -4 * p_from_last.
        int initial_from_int = 111 - initial;
        byte[] keyBytes = decodeKey;
        int keyIndex = initial2 * 2 + 4;
        int count = p_from_last * 4;
        byte[] bytes = new byte[1 - count];
        int p_to_start = 0 - count;
        int outIndex;
        // Without a table, the first byte is derived from the start index and end offset instead
        // of from initial.
        if (keyBytes == null) {
            int start = keyIndex;
            outIndex = 0;
            keyIndex++;
            initial_from_int = start + p_to_start;
        } else {
            outIndex = 0;
        }
        while (true) {
            bytes[outIndex] = (byte) initial_from_int;
            if (outIndex == p_to_start) {
                // The deprecated String constructor with high byte 0 maps each byte to a char in
                // the range 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            outIndex++;
            byte step = keyBytes[keyIndex];
            keyIndex++;
            initial_from_int += step;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked generic cast rethrows the throwable unchanged. The RuntimeException return
        // type lets callers write throw rethrow(...), so the compiler sees the path end.
        throw (T) throwable;
    }
}
