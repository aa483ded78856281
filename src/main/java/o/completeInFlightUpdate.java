/*
 * Implements the base class's abstract operations over one shared BigInteger modulus, which the
 * static initializer reads from another class. The constructor passes that modulus to the super
 * constructor. It then builds three inherited big-integer fields from strings produced by
 * decodeString: two are wrapped through ICustomTabsCallback(BigInteger) and one is stored as a
 * plain BigInteger. Element factories wrap either a given BigInteger or a 12-int array prepared
 * with a SecureRandom. decodeString depends on decodeName, on methods cached in ReflectionCache,
 * and on nameTable and charKey, so initBytes and initSeed must run in the static block before the
 * first instance is built.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import util.auth.cipher2.IntTriple;
import util.auth.cipher.reflect.ReflectionCache;

public class completeInFlightUpdate extends shouldSetAeModeAlwaysFlash.onActivityLayout {
    /**
     * Byte table that decodeName walks, subtracting its bytes from a running value. It is assigned
     * only by initBytes.
     */
    private static byte[] nameTable = null;
    /**
     * Passed as the second int argument, next to each character, to the reflectively found
     * transform method in decodeString. It is assigned by initSeed.
     */
    private static int charKey;
    private static int nameBase = 0;
    /**
     * Two pairs of counters that methods advance modulo 128, each new value computed from its
     * partner. Returned values do not depend on them.
     */
    private static int decodeCounter;
    private static int decodeCounterMirror;
    private static int callCounter;
    private static int callCounterMirror;
    /**
     * Shared by every instance: the constructor hands it to the super constructor, and
     * extraCallbackWithResult reports its bit length.
     */
    public static final BigInteger modulus;
    /**
     * Single element built once at class initialization from a value held by
     * excludeProblematicOutputSizesByFormat.
     */
    private static final applyQuirks[] fixedElements;
    /**
     * Built with this instance and two null elements. The no-argument ICustomTabsCallback returns
     * this same object on every call.
     */
    protected Camera2CameraControlExternalSyntheticLambda2 lambda = new Camera2CameraControlExternalSyntheticLambda2(this,
            null, null);

    static {
        // Must come first, because any later decodeString call reads nameTable and charKey.
        initBytes();
        decodeCounter = 0;
        decodeCounterMirror = 1;
        callCounter = 0;
        callCounterMirror = 1;
        initSeed();
        // Reading this static field also forces initialization of
        // CaptureRequestOptionsBuilderExternalSyntheticLambda0, if it has not run yet.
        modulus = CaptureRequestOptionsBuilderExternalSyntheticLambda0.extraCallbackWithResult;
        fixedElements = new applyQuirks[]{new CaptureRequestOptionsBuilderExternalSyntheticLambda0(excludeProblematicOutputSizesByFormat.onActivityResized)};
        int next = callCounterMirror + 119;
        callCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an encoded string: shifts each char by the offset, transforms it through a
    // reflectively looked-up helper, then optionally rotates and reverses the result.
    private static void decodeString(boolean reverse, int rotation, int length, int offset, String encoded, Object[] result) {
        // Any throwable, checked or not, leaves through sneakyThrow, so callers get the original
        // exception without declaring it.
        try {
            decodeCounterMirror = (decodeCounter + 61) % 128;
            Object source;
            // A null source leaves chars null; with a positive length the first read of chars
            // throws NullPointerException, which is rethrown through the outer catch.
            if (encoded != null) {
                source = encoded.toCharArray();
                decodeCounterMirror = (decodeCounter + 1) % 128;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // state carries the loop index in valueOf, the current source character in AuthInput
            // and the rotation in AuthResultCode. The loop never increments valueOf itself, so
            // progress depends on the method invoked with (state, state).
            IntTriple state = new IntTriple();
            char[] decoded = new char[length];
            state.valueOf = 0;
            Throwable error;
            decode: while (true) {
                if (state.valueOf >= length) {
                    // Rotates left by rotation places, which requires 0 < rotation <= length.
                    // Example: length 5, rotation 2, "abcde": copy[0..1] goes to positions 3..4
                    // and copy[2..4] goes to 0..2, giving "cdeab".
                    if (rotation > 0) {
                        state.AuthResultCode = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.AuthResultCode, state.AuthResultCode);
                        System.arraycopy(copy, state.AuthResultCode, decoded, 0, length - state.AuthResultCode);
                    }
                    // Mirrors the array, so reversed[i] = decoded[length - 1 - i]. For example,
                    // "cdeab" becomes "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.valueOf = 0;
                        while (state.valueOf < length) {
                            reversed[state.valueOf] = decoded[length - state.valueOf - 1];
                            try {
                                Object[] args = {state, state};
                                // The Method is looked up once and cached under a fixed key; later
                                // calls skip the class and name resolution.
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(82972972);
                                if (method == null) {
                                    // The lookup arguments are built from fixed base numbers, each
                                    // adjusted by -1, 0 or 1 from a sign test on a platform call
                                    // result.
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class owner = (Class) ReflectionCache.valueOf(18 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            148 - KeyEvent.getDeadChar(0, 0));
                                    byte start = (byte) -1;
                                    byte count = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    // With count 0 the table is never read, so the name is one
                                    // character derived from the seed alone.
                                    decodeName(start, count, (byte) (count + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(82972972, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                        int next = decodeCounter + 115;
                        decodeCounterMirror = next % 128;
                        int parity = next % 2;
                        decoded = reversed;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // For each character, the offset is added first, and then the character and
                // charKey go to the transform method, whose result replaces it.
                decodeCounter = (decodeCounterMirror + 71) % 128;
                state.AuthInput = chars[state.valueOf];
                // char arithmetic wraps to 16 bits, so a large offset wraps around rather than
                // failing.
                decoded[state.valueOf] = (char) (offset + state.AuthInput);
                int index = state.valueOf;
                char current = decoded[index];
                int key = charKey;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(2135681639);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classIndex = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18;
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        float minVolume = AudioTrack.getMinVolume();
                        Class owner = (Class) ReflectionCache.valueOf(classIndex, classKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 129);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) count, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(2135681639, method);
                    }
                    // The invoked method must return a Character; anything else fails the cast and
                    // ends decoding with that exception.
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[index] = transformed;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(82972972);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.valueOf(18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) Drawable.resolveOpacity(0, 0),
                                148 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) (count + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(82972972, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Moves to the next character only after the state-advancing call succeeds;
                    // any failure falls through to the break with error set.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // underlying cause is rethrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // o.shouldSetAeModeAlwaysFlash.onActivityLayout
    public applyQuirks onActivityLayout(SecureRandom random) {
        // Obtains a 12-int array from AspectRatio and hands it with the random source to
        // setSessionCaptureCallback.extraCallback. The same array is then wrapped as the new
        // element.
        int[] words = AspectRatio.onActivityLayout(12);
        setSessionCaptureCallback.extraCallback(random, words);
        CaptureRequestOptionsBuilderExternalSyntheticLambda0 element = new CaptureRequestOptionsBuilderExternalSyntheticLambda0(words);
        callCounter = (callCounterMirror + 87) % 128;
        return element;
    }

    @Override // o.shouldSetAeModeAlwaysFlash.onActivityLayout
    public createMonitorListener ICustomTabsCallback() {
        int next = callCounterMirror + 91;
        int counter = next % 128;
        callCounter = counter;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        Camera2CameraControlExternalSyntheticLambda2 result = this.lambda;
        counter += 83;
        callCounterMirror = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override // o.shouldSetAeModeAlwaysFlash.onActivityLayout
    public createMonitorListener onActivityResized(applyQuirks first, applyQuirks second) {
        Camera2CameraControlExternalSyntheticLambda2 point = new Camera2CameraControlExternalSyntheticLambda2(this,
                first, second);
        int next = callCounterMirror + 101;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 24 / 0;
        }
        return point;
    }

    @Override // o.shouldSetAeModeAlwaysFlash.onActivityLayout
    public applyQuirks ICustomTabsCallback(BigInteger value) {
        CaptureRequestOptionsBuilderExternalSyntheticLambda0 element = new CaptureRequestOptionsBuilderExternalSyntheticLambda0(value);
        int next = callCounterMirror + 63;
        callCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return element;
    }

    @Override // o.shouldSetAeModeAlwaysFlash.onActivityLayout
    public int extraCallbackWithResult() {
        int next = callCounterMirror + 23;
        callCounter = next % 128;
        int bitLength;
        if (next % 2 != 0) {
            bitLength = modulus.bitLength();
            int unused = 89 / 0;
        } else {
            bitLength = modulus.bitLength();
        }
        callCounterMirror = (callCounter + 39) % 128;
        return bitLength;
    }

    @Override // o.shouldSetAeModeAlwaysFlash.onActivityLayout
    public boolean onActivityLayout(int i) {
        int counter = callCounterMirror;
        int next = counter + 123;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 9 / 0;
            if (i != 2) {
                return false;
            }
        } else if (i != 2) {
            return false;
        }
        counter += 73;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    @Override // o.shouldSetAeModeAlwaysFlash.onActivityLayout
    public shouldSetAeModeAlwaysFlash extraCallback() {
        completeInFlightUpdate update = new completeInFlightUpdate();
        int next = callCounter + 85;
        callCounterMirror = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return update;
    }

    public completeInFlightUpdate() {
        // The super constructor receives the shared modulus before any derived field is assigned.
        super(modulus);
        int blue = Color.blue(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int defaultSize = View.getDefaultSize(0, 0);
        Object[] firstText = new Object[1];
        decodeString(false, blue + 27, 96 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                199 - defaultSize,
                "",
                firstText);
        // The decoded string is interned and turned into bytes, and signum 1 reads those bytes as
        // an unsigned big-endian magnitude. For example, the single byte 0xFF gives 255, not -1.
        ICustomTabsCallback = ICustomTabsCallback(new BigInteger(1,
                isUseCasesCombinationSupportedByFramework.extraCallback(((String) firstText[0]).intern())));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long uptimeMillis = SystemClock.uptimeMillis();
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        Object[] secondText = new Object[1];
        decodeString(false, 77 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 95, capsMode + 191,
                "",
                secondText);
        onActivityResized = ICustomTabsCallback(new BigInteger(1,
                isUseCasesCombinationSupportedByFramework.extraCallback(((String) secondText[0]).intern())));
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        int maxKeyCode = KeyEvent.getMaxKeyCode();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] thirdText = new Object[1];
        decodeString(false, 64 - packedPositionGroup, (maxKeyCode >> 16) + 96,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 196,
                "",
                thirdText);
        // Unlike the first two values, this one is stored as a raw BigInteger and is not wrapped
        // as an element.
        rawParameter = new BigInteger(1,
                isUseCasesCombinationSupportedByFramework.extraCallback(((String) thirdText[0]).intern()));
        // Fixed values: onNavigationEvent is always one and onPostMessage is always two, for every
        // instance.
        onNavigationEvent = BigInteger.valueOf(1L);
        onPostMessage = 2;
    }

    /**
     * Called from the static block; assigns the table read by decodeName.
     */
    static void initBytes() {
        nameTable = new byte[]{};
        nameBase = 249;
    }

    /**
     * Called from the static block; assigns the key used in decodeString's per-character
     * transform.
     */
    static void initSeed() {
        charKey = -612889512;
    }

    // Builds a name by walking the byte table from the given start, subtracting each byte from a running value.
    private static void decodeName(int start, int count, short seed, Object[] result) {
        // The output holds count*2 + 1 bytes. The first byte is seed*2 + 65, and each later byte
        // is the previous value minus the next table byte. Example: start 0, count 1 gives three
        // bytes, the second after subtracting table[5] and the third after subtracting table[6].
        int end = count * 2;
        int index = start + 4;
        int value = seed * 2 + 65;
        byte[] table = nameTable;
        byte[] out = new byte[end + 1];
        int position;
        // Without a table, the starting value is replaced by end - index.
        if (table == null) {
            position = 0;
            value = -index + end;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == end) {
                // The hibyte constructor sets each char to the byte's unsigned value with a zero
                // high byte.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte step = table[index];
            position = nextPosition;
            value = -step + value;
        }
    }

    /**
     * Type erasure makes the cast unchecked, so checked throwables pass through undeclared. The
     * method never returns; its return type only lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
