/*
 * Routes logging calls from the rest of the program to one shared LogSink and builds the strings
 * handed to it. Callers go through dispatch, which picks an operation from first + second. The
 * INFO, WARN, ERROR, FATAL and masked log operations do nothing while no sink is installed.
 * Otherwise each passes the sink a decoded label, a level, the tag with the caller's line number
 * (case 6) and a detail string from formatDetails, which renders byte arrays and strings through
 * bytesToString and encodeBytes. initialize must install the sink first and throws if one is
 * already present; case 5 clears it. Labels and reflective method names come from decrypt,
 * decodeChars and decodeBytes, which cache the helpers they resolve. Static counters change on
 * every call, and the parity of their sums chooses between branches.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpException;

import java.lang.reflect.Method;

import util.a.y.reflect.ReflectiveInvoker;
import util.auth.cipher2.IndexPair;
import util.auth.cipher2.IntHolder;
import util.auth.cipher.reflect.ReflectionCache;

public final
class CameraEffectTransformations
{
    /**
     * Characters read by decodeChars at position offset + index. Filled only by initCharTable
     * during static initialization.
     */
    private static char[] charTable;
    /**
     * Mixed with a fixed constant in decrypt and XORed into every per-character value. Set by
     * initXorKey in the static initializer, so it is in place before any decrypt call.
     */
    private static long xorKey;
    private static int byteTableSeed;
    /**
     * Per-byte deltas read by decodeBytes; its first entry also serves as the base argument when
     * decodeChars looks up its index-advancing helper.
     */
    private static byte[] byteTable;
    /**
     * Passed unchanged as the third argument of the combining helper in decodeChars, for every
     * character decoded.
     */
    private static long charSeed;
    /**
     * Counter pair written only by decrypt; each write adds a constant to the other member and
     * reduces modulo 128.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * Counter pair shared by all operations. Each update adds a constant to the other member and
     * takes the remainder by 128, and the parity of the sum often chooses which branch runs next.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * Second shared counter pair, updated the same way from bit-mixed sums. Several branches test
     * whether such a sum is odd or even.
     */
    private static int mixState;
    /**
     * The installed sink. While it is null, every log operation returns without logging.
     * initialize sets it and case 5 of dispatch resets it to null.
     */
    private static LogSink logger;
    /**
     * Set by initialize even when it installs no sink, cleared by case 5, and reported by case 7.
     */
    private static boolean initialized;
    private static int mixStep;

    static {
        // The byte table is filled before anything else, because decodeBytes reads it whenever
        // decrypt or decodeChars resolves a helper. The static initializer finishes before any
        // static method of the class can run.
        initByteTable();
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        CameraEffectTransformations.flowStep = 1;
        initCharTable();
        initXorKey();
        // step is read once, so the three writes to flowState below all start from 1 and only the
        // last one stays. Worked: 126, then 20, then 54.
        int step = CameraEffectTransformations.flowStep;
        flowState = (step + 125) % 128;
        mixState = 0;
        logger = null;
        initialized = false;
        mixStep = 103;
        flowState = (step + 19) % 128;
        flowState = (step + 53) % 128;
    }

    // Runs the operation selected by the three keys.
    public
    static
    Object
    dispatch(
        Object[] args,
        int first,
        int second,
        int third
    )
    {
        // The selector equals first + second in wrapping 32-bit arithmetic, and third never
        // changes it. Check each bit of first, second and third: the weighted terms add up to the
        // number of set bits among first and second. For bits 1,1,0 that is -418 + 210 + 210 = 2,
        // and for bits 0,1,1 it is -209 + 210 = 1. Example: 276344709 + -276344703 = 6, which
        // selects case 6.
        int notFirst = ~first;
        int notSecond = ~second;
        int notThird = ~third;
        int value = 0;
        switch(first * -209 + second * -209 + ~(notFirst | notSecond) * 210
                + (~(notSecond | notThird) | ~(notFirst | third)) * 210
                + (~(first | notSecond | third) | ~(second | (notFirst | notThird))) * 210) {
            case 1:
                return bytesToString(args);
            case 2: {
                // Case 2 can return true only when a sink is installed and next + 59 is even. With
                // no sink it always returns false.
                int mix = CameraEffectTransformations.mixState;
                int next = (((mix | 0x76) << 1) - (mix ^ 0x76) - 1) % 128;
                CameraEffectTransformations.mixStep = next;
                if(CameraEffectTransformations.logger != null) {
                    int sum = next + 59;
                    CameraEffectTransformations.mixState = sum % 128;
                    if(sum % 2 == 0) {
                        value = 1;
                    }
                    int low = next & 0x2b;
                    int high = next ^ 0x2b | low;
                    int total = (low & high) + (low | high);
                    CameraEffectTransformations.mixState = total % 128;
                    if(total % 2 != 0) {
                        int unused = 3 / 5;
                    }
                }
                else {
                    int sum = CameraEffectTransformations.flowState + 49;
                    CameraEffectTransformations.flowStep = sum % 128;
                    int parity = sum % 2;
                    int low = mix & ~0x7d | ~mix & 0x7d;
                    int high = (mix & 0x7d) << 1;
                    CameraEffectTransformations.mixStep = ((low & high) + (high | low)) % 128;
                }
                int mixAfter = CameraEffectTransformations.mixState;
                int low = mixAfter & 0x1f;
                CameraEffectTransformations.mixStep = (((mixAfter | 0x1f) & ~low) + (low << 1)) % 128;
                return value != 0;
            }
            case 3:
                return logErrorWithDetail(args);
            case 4:
                return logThrowable(args);
            case 5: {
                // Case 5 drops the sink and clears the flag, so a later initialize call no longer
                // throws IllegalStateException.
                int step = CameraEffectTransformations.flowStep;
                CameraEffectTransformations.flowState = (step + 55) % 128;
                CameraEffectTransformations.flowState = (step + 31) % 128;
                int mix = CameraEffectTransformations.mixState;
                int low = mix & ~0x61 | ~mix & 0x61;
                int high = -(-((mix & 0x61) << 1));
                CameraEffectTransformations.mixStep = ((low & high) + (high | low)) % 128;
                CameraEffectTransformations.logger = null;
                CameraEffectTransformations.initialized = false;
                return null;
            }
            case 6: {
                // Appends the line number of the caller frame to the tag
                String tag = (String) args[0];
                CameraEffectTransformations.flowStep = (CameraEffectTransformations.flowState + 49) % 128;
                // The builder starts from the tag, so if no suitable frame is found the tag comes
                // back unchanged.
                StringBuilder builder = new StringBuilder(tag);
                // The trace includes the frame of Thread.getStackTrace itself. The loop looks for
                // the first element whose class is java.lang.Thread, and the frames after it lead
                // back to the caller.
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                int mixed;
                if(stackTrace != null) {
                    CameraEffectTransformations.flowState = (CameraEffectTransformations.flowStep + 1) % 128;
                    CameraEffectTransformations.mixStep = (CameraEffectTransformations.mixState + 107) % 128;
                    // value starts at 0 here, because case 6 does not touch it before this loop.
                    // On a match the loop breaks with value at the index of the Thread frame;
                    // otherwise it stops at the array length.
                    while(value < stackTrace.length) {
                        int mix = CameraEffectTransformations.mixState;
                        int low = mix & 0x2d;
                        CameraEffectTransformations.mixStep = (low + (mix ^ 0x2d | low)) % 128;
                        if(stackTrace[value].getClassName().equals(Thread.class.getCanonicalName())) {
                            CameraEffectTransformations.flowState = (CameraEffectTransformations.flowStep + 91) % 128;
                            int mixNow = CameraEffectTransformations.mixState;
                            CameraEffectTransformations.mixStep = ((mixNow & 0x5d) - ~-(-(mixNow | 0x5d)) - 1) % 128;
                            break;
                        }
                        CameraEffectTransformations.flowStep = (CameraEffectTransformations.flowState + 47) % 128;
                        // shifted is value + 125, since (x ^ 0x7e) + 2 * (x & 0x7e) equals x +
                        // 0x7e. Worked: value 0 gives 125.
                        int shifted = (value ^ 0x7e) + ((value & 0x7e) << 1) - 1;
                        int masked = shifted & ~0x7b;
                        // 0xffffff84 is ~0x7b, which is -124. The expression reduces to 2 *
                        // (shifted | b) - (shifted ^ b) = shifted + b, so value becomes shifted -
                        // 124. The net effect is value + 1, for example 0 becomes 1.
                        value = ((shifted ^ 0xffffff84 | masked) << 1) - ~-(~masked & (shifted | 0xffffff84)) - 1;
                        int stepNow = CameraEffectTransformations.mixStep;
                        int lowStep = stepNow & 0x61;
                        CameraEffectTransformations.mixState = (lowStep - ~(stepNow ^ 0x61 | lowStep) - 1) % 128;
                    }
                    int next = value + 1;
                    // (next & 2) + (next | 2) equals next + 2, so frameIndex is the Thread frame's
                    // index plus 3. Worked: a Thread frame at index 2 gives frameIndex 5. If no
                    // Thread frame exists, value equals the length and this test sends the tag
                    // back unchanged.
                    int frameIndex = (next & 2) + (next | 2);
                    if(frameIndex >= stackTrace.length) {
                        int sum = CameraEffectTransformations.flowState + 99;
                        CameraEffectTransformations.flowStep = sum % 128;
                        if(sum % 2 == 0) {
                            int stepNow = CameraEffectTransformations.mixStep;
                            int shiftedStep = (stepNow & 0x2e) >>> (stepNow | 0x2e);
                            CameraEffectTransformations.mixState = ~shiftedStep / (shiftedStep << 1) - 3086;
                        }
                        else {
                            int stepNow = CameraEffectTransformations.mixStep;
                            int total = (stepNow & 0xa) + (stepNow | 0xa);
                            CameraEffectTransformations.mixState = (~total + (total << 1)) % 128;
                        }
                    }
                    else {
                        StackTraceElement element = stackTrace[frameIndex];
                        builder.append(':');
                        builder.append(element.getLineNumber());
                        int stepNow = CameraEffectTransformations.mixStep;
                        mixed = (stepNow & 0x12) + (stepNow | 0x12) - 1;
                        CameraEffectTransformations.mixState = mixed % 128;
                    }
                }
                else {
                    // A null stack trace leaves the tag unchanged; only the counters move.
                    int stepNow = CameraEffectTransformations.mixStep;
                    int low = stepNow & 0x7d;
                    int high = stepNow ^ 0x7d | low;
                    mixed = (low ^ high) + ((high & low) << 1);
                    CameraEffectTransformations.mixState = mixed % 128;
                }
                String tagged = builder.toString();
                int mix = CameraEffectTransformations.mixState;
                CameraEffectTransformations.mixStep = ((mix & 0x52) + (mix | 0x52) - 1) % 128;
                return tagged;
            }
            case 7: {
                // Case 7 reports the initialized flag and only updates the counters around the
                // read.
                int mix = CameraEffectTransformations.mixState;
                int low = mix & 0x31;
                int high = (mix | 0x31) & ~low;
                int doubled = low << 1;
                int next = ((high & doubled) + (high | doubled)) % 128;
                CameraEffectTransformations.mixStep = next;
                boolean ready = CameraEffectTransformations.initialized;
                CameraEffectTransformations.mixState = ((next & 0x65) + (next | 0x65)) % 128;
                return ready;
            }
            case 8:
                return logInfo(args);
            case 9:
                // 1630304586 + -1630304585 = 1, so route sends the call to logFatal. The original
                // argument array is wrapped, and logFatal reads it back from args[0].
                return route(new Object[]{args}, 1630304586, -1630304585, (int) System.currentTimeMillis());
            case 10:
                return logError(args);
            case 11: {
                // Case 11 expects {tag, message, detail} and logs at INFO with the detail as a
                // one-element array.
                String tag = (String) args[0];
                String message = (String) args[1];
                Object detail = args[2];
                int state = CameraEffectTransformations.flowState;
                CameraEffectTransformations.flowStep = (state + 23) % 128;
                CameraEffectTransformations.flowStep = (state + 47) % 128;
                int mix = CameraEffectTransformations.mixState;
                CameraEffectTransformations.mixStep = ((mix & ~0x79 | ~mix & 0x79) - ~((mix & 0x79) << 1) - 1) % 128;
                LogSink sink = CameraEffectTransformations.logger;
                // With no sink installed this case logs nothing and returns null.
                if(sink == null) {
                    int total = (mix ^ 0x5a) + ((mix & 0x5a) << 1);
                    CameraEffectTransformations.mixStep = (~total + (total << 1)) % 128;
                    return null;
                }
                // View.getDefaultSize returns the given size (0) for a zero measure spec, so the
                // key here is 60961. Most log paths end up with this same key for the label.
                int defaultSize = View.getDefaultSize(0, 0);
                Object[] decoded = new Object[1];
                decrypt("", defaultSize + 60961, decoded);
                // The tag goes through case 6 (276344709 + -276344703 = 6) to gain the caller's
                // line. The message and detail go through selector 0, which falls to the default
                // case and so to formatDetails.
                sink.log(((String) decoded[0]).intern(), LogLevel.INFO,
                        (String) dispatch(new Object[]{tag}, 276344709, -276344703, (int) System.currentTimeMillis()),
                        (String) dispatch(new Object[]{message, new Object[]{detail}}, 42031519, -42031519,
                        (int) System.currentTimeMillis()));
                int step = CameraEffectTransformations.mixStep;
                int doubled = (step ^ 0x17 | step & 0x17) << 1;
                int negated = -(step & ~0x17 | ~step & 0x17);
                CameraEffectTransformations.mixState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                return null;
            }
            case 12:
                return encodeBytes(args);
            case 13:
                return logWarn(args);
            case 14:
                return logWarnWithDetail(args);
            case 15:
                return logMasked(args);
            default:
                // Every selector outside 1 to 15, including 0, lands here. 1261819194 +
                // -1261819194 = 0 is not 1, so route runs formatDetails. The argument array is
                // wrapped so that formatDetails finds it in args[0].
                return route(new Object[]{args}, 1261819194, -1261819194, (int) System.currentTimeMillis());
        }
    }

    // Chooses between formatting log details and logging a fatal entry.
    public
    static
    Object
    route(
        Object[] args,
        int first,
        int second,
        int third
    )
    {
        // This test also reduces to first + second, and third plays no part. Per bit, bits 1,0,0
        // give -563 - 564 + 1128 = 1, bits 1,1,1 give -563 + 565 - 564 + 564 = 2, and bits 0,0,x
        // give 0. So a sum of exactly 1 selects logFatal, and any other sum selects formatDetails.
        int notFirst = ~first;
        int notThird = ~third;
        if(first * -563 + second * 565 + (~(~second | notThird) | notFirst | ~(second | third)) * -564
                + ~(third | (notFirst | second)) * 1128 + (~(first | second) | ~(notFirst | notThird)) * 564 != 1) {
            return formatDetails(args);
        }
        return logFatal(args);
    }

    /**
     * Locks the class object, so installing a sink cannot interleave with another initialize call.
     * It throws IllegalStateException while a sink is already present, so a second call needs case
     * 5 of dispatch first. Given a position, it builds the sink through ReflectiveInvoker,
     * configures it, names it, sets a limit of 50 and registers its handle and two byte arrays
     * with the shared registry. Given null, it only marks the class initialized and returns the
     * current sink, which is null at that point. The LogSink result is returned as the declared
     * type, so LogSink has to be assignable to it.
     */
    public
    static
    CascadingMenuPopupCascadingMenuInfo initialize(
        CascadingMenuPopupHorizPosition position
    )
    {
        LogSink result;
        synchronized(CameraEffectTransformations.class) {
            int sum = flowStep + 107;
            flowState = sum % 128;
            if(sum % 2 != 0) {
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch(Throwable e) {
                    throw e;
                }
            }
            if(CameraEffectTransformations.logger != null) {
                // TextUtils.lastIndexOf returns -1 when the character is absent, so the key for
                // the exception message is 32916 - (-1) = 32917.
                int lastIndexOf = TextUtils.lastIndexOf("", '0');
                Object[] decoded = new Object[1];
                decrypt("", 32916 - lastIndexOf, decoded);
                String message = ((String) decoded[0]).intern();
                throw new IllegalStateException(message);
            }
            if(position != null) {
                (CameraEffectTransformations.logger = (LogSink) ReflectiveInvoker.invoke(position))
                        .configure(new LogSettings());
                LogSink created = CameraEffectTransformations.logger;
                int keyCode = KeyEvent.keyCodeFromString("");
                Object[] decoded = new Object[1];
                decrypt("", keyCode + 36791, decoded);
                created.setName(((String) decoded[0]).intern());
                LogSink configured = CameraEffectTransformations.logger;
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] decodedLimit = new Object[1];
                // uptimeMillis counts from boot and is positive while the device runs, so its sign
                // adds 1 and the key is 60961.
                decrypt("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 60960, decodedLimit);
                // The first argument of the limit is fixed at 50; the second is a decoded string.
                configured.setLimit(50, ((String) decodedLimit[0]).intern());
                CameraExecutorExternalSyntheticLambda0 registry = CameraExecutorExternalSyntheticLambda0.INSTANCE;
                Object handle = CameraEffectTransformations.logger.getHandle();
                byte[] primary = CameraEffectTransformations.logger.getPrimaryBytes();
                byte[] secondary = CameraEffectTransformations.logger.getSecondaryBytes();
                int edgeSlop = ViewConfiguration.getEdgeSlop();
                Object[] decodedName = new Object[1];
                decrypt("", (edgeSlop >> 16) + 60961, decodedName);
                // The registry singleton receives the sink's handle, its primary and secondary
                // byte arrays and a decoded name, in that order.
                registry.register(handle, primary, secondary, ((String) decodedName[0]).intern());
                flowState = (flowStep + 47) % 128;
            }
            // Set on both paths, including when position is null and no sink has been created.
            initialized = true;
            result = CameraEffectTransformations.logger;
            flowState = (flowStep + 41) % 128;
        }
        return result;
    }

    // Decodes an obfuscated string through reflectively resolved helpers.
    private
    static
    void decrypt(String source, int key, Object[] out)
    {
        // Runs in two passes over the source characters: the first computes one long per
        // character, and the second narrows each long to a char and builds the string in out[0].
        // Every failure, checked or not, leaves through rethrow.
        try {
            Object chars;
            if(source != null) {
                decodeState = (decodeStep + 31) % 128;
                chars = source.toCharArray();
            }
            else {
                // A null source makes input null. Reading input.length then throws
                // NullPointerException, which the outer catch passes to rethrow.
                chars = source;
            }
            char[] input = (char[]) chars;
            // The same cursor serves as key holder and index for both passes, and the reflective
            // helpers receive it by reference.
            IndexPair cursor = new IndexPair();
            cursor.key = key;
            int length = input.length;
            // Holds the first-pass results, one long per source character, until the second pass
            // narrows them.
            long[] mixed = new long[length];
            cursor.index = 0;
            Throwable failure;
            while(true) {
                if(cursor.index < input.length) {
                    int position = cursor.index;
                    char current = input[cursor.index];
                    long longValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = cursor;
                        callArgs[1] = cursor;
                        callArgs[0] = (int) current;
                        // Helpers are cached in ReflectionCache.methods under fixed int keys. Only
                        // the first use loads the class through ReflectionCache.loadClass and
                        // decodes the method name with decodeBytes; later calls reuse the cached
                        // Method.
                        Object method = ReflectionCache.methods.get(-2079016300);
                        if(method == null) {
                            Class type = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 20,
                                    (char) Color.alpha(0), android.os.Process.getGidForName("") + 111);
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, count, (byte) count, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-2079016300, method);
                        }
                        // Invoked as a static method (null receiver) with the character code and
                        // the cursor twice; the Long result is unboxed.
                        longValue = (Long) ((Method) method).invoke(null, callArgs);
                    } catch(Throwable e) {
                        failure = e;
                        break;
                    }
                    // The helper's value is XORed with xorKey combined with a fixed constant, both
                    // fixed by the time any decode runs.
                    mixed[position] = longValue ^ (xorKey ^ 0x40f474881a8b556dL);
                    try {
                        Object[] callArgs = {cursor, cursor};
                        // Uses the same cache key as the second pass, so both passes share one
                        // resolved Method.
                        Object method = ReflectionCache.methods.get(1874772395);
                        if(method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(
                                    18 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    View.getDefaultSize(0, 0) + 220);
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, count, (byte) (count + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1874772395, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch(Throwable e) {
                        failure = e;
                        break;
                    }
                    decodeState = (decodeStep + 17) % 128;
                    continue;
                }
                // The second pass restarts the cursor at 0 and walks the same length again.
                char[] output = new char[length];
                cursor.index = 0;
                while(true) {
                    if(cursor.index >= input.length) {
                        // Callers read the result from out[0] and intern it before passing it on.
                        out[0] = new String(output);
                        return;
                    }
                    decodeStep = (decodeState + 55) % 128;
                    // The (char) (int) cast keeps only the low 16 bits of each long. Worked:
                    // 0x10041 becomes 0x0041.
                    output[cursor.index] = (char) (int) mixed[cursor.index];
                    try {
                        Object[] callArgs = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(1874772395);
                        if(method == null) {
                            Class type = (Class) ReflectionCache.loadClass(18 - View.combineMeasuredStates(0, 0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    220 - View.getDefaultSize(0, 0));
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, count, (byte) (count + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1874772395, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch(Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
            }
            // Reached only after a break on failure. getCause unwraps the
            // InvocationTargetException that Method.invoke uses around the helper's own exception.
            Throwable cause = failure.getCause();
            if(cause != null) {
                throw cause;
            }
            throw failure;
        } catch(Throwable thrown) {
            // rethrow lets a checked throwable leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Expects {tag, message} and logs them at ERROR with an empty detail array, so the detail text
     * holds only the thread id and the message. Returns null whether or not a sink is installed.
     */
    private
    static
    Object logError(Object[] args)
    {
        String tag = (String) args[0];
        String message = (String) args[1];
        int sum = flowState + 69;
        int step = CameraEffectTransformations.flowStep = sum % 128;
        int parity = sum % 2;
        int state = (step + 125) % 128;
        flowState = state;
        int stepNow = CameraEffectTransformations.mixStep;
        // -2 - ~x equals x - 1, so mixState becomes stepNow + 83 modulo 128. Worked: stepNow 10
        // gives 93.
        CameraEffectTransformations.mixState = (-2 - ~(stepNow + 84)) % 128;
        LogSink sink = CameraEffectTransformations.logger;
        // With no sink nothing is logged; only the counters advance before null is returned.
        if(sink == null) {
            int total = ((stepNow | 0x57) << 1) - (stepNow ^ 0x57);
            CameraEffectTransformations.mixState = total % 128;
            if(total % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            state += 117;
            CameraEffectTransformations.flowStep = state % 128;
            return null;
        }
        state += 75;
        CameraEffectTransformations.flowStep = state % 128;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] decoded = new Object[1];
        // The key is the sign of the zoom controls timeout plus 60960, so 60961 for any positive
        // timeout.
        decrypt("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 60960, decoded);
        sink.log(((String) decoded[0]).intern(), LogLevel.ERROR,
                (String) dispatch(new Object[]{tag}, 276344709, -276344703, (int) System.currentTimeMillis()),
                (String) dispatch(new Object[]{message, new Object[0]}, 42031519, -42031519,
                (int) System.currentTimeMillis()));
        int flowNow = CameraEffectTransformations.flowStep;
        int next = flowNow + 35;
        flowState = next % 128;
        if(next % 2 != 0) {
            int mix = CameraEffectTransformations.mixState;
            int high = mix ^ 0x59 | mix & 0x59;
            int negated = -(mix & ~0x59 | ~mix & 0x59);
            int total = (high & negated) % (negated | high);
            CameraEffectTransformations.mixStep = total % 6523;
            if(total * 4 == 0) {
                return null;
            }
        }
        else {
            int mix = CameraEffectTransformations.mixState;
            int high = (mix ^ 0xd | mix & 0xd) << 1;
            int negated = -(mix & ~0xd | ~mix & 0xd);
            int total = (high & negated) + (negated | high);
            CameraEffectTransformations.mixStep = total % 128;
            if(total % 2 == 0) {
                return null;
            }
        }
        flowNow += 51;
        flowState = flowNow % 128;
        return null;
    }

    /**
     * Expects {tag, error} and logs the throwable at ERROR. The message slot passed to
     * formatDetails is null, so only the thread id and the throwable's rendering appear. Nothing
     * is logged when the sink or the error is null.
     */
    private
    static
    Object logThrowable(Object[] args)
    {
        int state = CameraEffectTransformations.flowState;
        int sum = state + 81;
        int step = sum % 128;
        flowStep = step;
        String tag;
        Throwable error;
        if(sum % 2 == 0) {
            tag = (String) args[0];
            error = (Throwable) args[1];
        }
        else {
            tag = (String) args[0];
            error = (Throwable) args[1];
        }
        int stepNow = CameraEffectTransformations.mixStep;
        int total = -2 - ~(stepNow + 32);
        mixState = total % 128;
        if(total % 2 != 0) {
            LogSink sink = CameraEffectTransformations.logger;
            int unused = 63 / 0;
            if(sink == null) {
                state += 19;
                flowStep = state % 128;
                mixState = ((stepNow ^ 0x5a) + ((stepNow & 0x5a) << 1) - 1) % 128;
                return null;
            }
        }
        else if(CameraEffectTransformations.logger == null) {
            flowStep = (state + 69) % 128;
            state += 19;
            flowStep = state % 128;
            mixState = ((stepNow ^ 0x5a) + ((stepNow & 0x5a) << 1) - 1) % 128;
            return null;
        }
        // A null error skips logging and only advances the counters.
        if(error != null) {
            step += 15;
            CameraEffectTransformations.flowState = step % 128;
            LogSink sink = CameraEffectTransformations.logger;
            int metaState = KeyEvent.normalizeMetaState(0);
            Object[] decoded = new Object[1];
            // KeyEvent.normalizeMetaState(0) is 0, so the key is 60961.
            decrypt("", 60961 - metaState, decoded);
            sink.log(((String) decoded[0]).intern(), LogLevel.ERROR,
                    (String) dispatch(new Object[]{tag}, 276344709, -276344703, (int) System.currentTimeMillis()),
                    (String) dispatch(new Object[]{null, new Object[]{error}}, 42031519, -42031519,
                    (int) System.currentTimeMillis()));
            int stepAfter = CameraEffectTransformations.mixStep;
            int next = (stepAfter ^ 0x79) + ((stepAfter & 0x79) << 1);
            mixState = next % 128;
            if(next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        state += 19;
        flowStep = state % 128;
        mixState = ((stepNow ^ 0x5a) + ((stepNow & 0x5a) << 1) - 1) % 128;
        return null;
    }

    // Decodes characters of the char table through reflectively resolved helpers.
    private
    static
    void decodeChars(char seed, int length, int offset, Object[] out)
    {
        // Builds a string of length characters from charTable starting at offset. The caller must
        // keep offset + length within the table; otherwise the array read throws and the error
        // leaves through rethrow. Each position goes through three cached helpers: one maps the
        // character to a long, one mixes that long with the index, charSeed and seed, and one
        // advances the cursor.
        try {
            IntHolder cursor = new IntHolder();
            long[] mixed = new long[length];
            cursor.value = 0;
            Throwable failure;
            while(true) {
                // Once the first pass has filled every slot, the second pass narrows each long to
                // a char, as decrypt does.
                if(cursor.value >= length) {
                    char[] output = new char[length];
                    cursor.value = 0;
                    while(true) {
                        if(cursor.value >= length) {
                            out[0] = new String(output);
                            return;
                        }
                        output[cursor.value] = (char) (int) mixed[cursor.value];
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1477986385);
                            if(method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ReflectionCache.loadClass(19
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) View.combineMeasuredStates(0, 0),
                                        147 - ExpandableListView.getPackedPositionChild(0L));
                                byte zero = (byte) 0;
                                byte count = (byte) byteTable[0];
                                Object[] name = new Object[1];
                                decodeBytes(zero, (byte) zero, count, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch(Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int position = cursor.value;
                // The source character comes from the shared table at offset + index, so callers
                // choose a slice of the table by offset.
                char current = charTable[offset + cursor.value];
                long longValue;
                try {
                    Object[] callArgs = {(int) current};
                    Object method = ReflectionCache.methods.get(416006361);
                    if(method == null) {
                        Class type = (Class) ReflectionCache.loadClass(19 - (android.os.Process.myPid() >> 22),
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 31984),
                                377 - TextUtils.indexOf("", ""));
                        byte zero = (byte) 0;
                        byte count = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, count, (byte) (count | 0xb), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(416006361, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch(Throwable e) {
                    failure = e;
                    break;
                }
                long index = cursor.value;
                // charSeed is the same for every call, while seed varies per caller; both reach
                // the combining helper together with the position.
                long seedKey = CameraEffectTransformations.charSeed;
                long combined;
                try {
                    Object[] callArgs = new Object[4];
                    callArgs[3] = (int) seed;
                    callArgs[2] = seedKey;
                    callArgs[1] = index;
                    // The argument order fixes the helper's parameters as (long value, long index,
                    // long charSeed, int seed).
                    callArgs[0] = longValue;
                    Object method = ReflectionCache.methods.get(2110788527);
                    if(method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(
                                20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (42793 - Drawable.resolveOpacity(0, 0)), -1 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(2110788527, method);
                    }
                    combined = (Long) ((Method) method).invoke(null, callArgs);
                } catch(Throwable e) {
                    failure = e;
                    break;
                }
                mixed[position] = combined;
                try {
                    Object[] callArgs = {cursor, cursor};
                    // The cursor helper is resolved under the same key in both passes; the loop
                    // ends only when it moves cursor.value to length.
                    Object method = ReflectionCache.methods.get(1477986385);
                    if(method == null) {
                        Class type = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 18,
                                (char) Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getTapTimeout() >> 16) + 148);
                        byte zero = (byte) 0;
                        byte count = (byte) byteTable[0];
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) zero, count, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch(Throwable e) {
                    failure = e;
                }
                break;
            }
            // As in decrypt, the wrapped cause is thrown in preference to the reflection wrapper.
            Throwable cause = failure.getCause();
            if(cause != null) {
                throw cause;
            }
            throw failure;
        } catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Expects {tag, error, detail} and logs at ERROR with details {error, detail}, so
     * formatDetails renders the throwable and then the extra object. A null sink or a null error
     * logs nothing.
     */
    private
    static
    Object logErrorWithDetail(Object[] args)
    {
        int step = CameraEffectTransformations.flowStep;
        int sum = step + 123;
        flowState = sum % 128;
        String tag;
        Throwable error;
        Object detail;
        if(sum % 2 != 0) {
            tag = (String) args[1];
            error = (Throwable) args[0];
            detail = args[2];
        }
        else {
            tag = (String) args[0];
            error = (Throwable) args[1];
            detail = args[2];
        }
        step += 15;
        flowState = step % 128;
        if(step % 2 != 0) {
            int mix = CameraEffectTransformations.mixState;
            int diff = (mix & 0x2d) - (mix | 0x2d);
            CameraEffectTransformations.mixStep = diff + 12164;
            if(diff >>> 4 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        else {
            int mix = CameraEffectTransformations.mixState;
            int total = (mix & 0x44) + (mix | 0x44) - 1;
            CameraEffectTransformations.mixStep = total % 128;
            if(total % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        LogSink sink = CameraEffectTransformations.logger;
        // Both conditions must hold; otherwise only the counters below change.
        if(sink != null && error != null) {
            int indexOf = TextUtils.indexOf("", "", 0, 0);
            Object[] decoded = new Object[1];
            // TextUtils.indexOf with an empty needle is assumed to return the start, 0 here,
            // giving key 60961.
            decrypt("", indexOf + 60961, decoded);
            sink.log(((String) decoded[0]).intern(), LogLevel.ERROR,
                    (String) dispatch(new Object[]{tag}, 276344709, -276344703, (int) System.currentTimeMillis()),
                    (String) dispatch(new Object[]{null, new Object[]{error, detail}}, 42031519, -42031519,
                    (int) System.currentTimeMillis()));
            int mix = CameraEffectTransformations.mixState;
            int low = mix & 0x7b;
            int high = (mix | 0x7b) & ~low;
            int doubled = -(-(low << 1));
            int total = (high ^ doubled) + ((high & doubled) << 1);
            CameraEffectTransformations.mixStep = total % 128;
            if(total % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        int stepNow = CameraEffectTransformations.mixStep;
        int low = stepNow ^ 0x1d;
        int high = (stepNow & 0x1d) << 1;
        CameraEffectTransformations.mixState = ((low & high) + (high | low)) % 128;
        return null;
    }

    /**
     * Reached through case 9 and route. args[0] holds the caller's array {tag, error}, and the
     * error is logged at FATAL. Nothing is logged when the sink or the error is null.
     */
    private
    static
    Object logFatal(Object[] args)
    {
        try {
            Object[] params = (Object[]) args[0];
            String tag = (String) params[0];
            Throwable error = (Throwable) params[1];
            int mix = CameraEffectTransformations.mixState;
            int next = (((mix | 5) << 1) - ~-(mix & ~5 | ~mix & 5) - 1) % 128;
            CameraEffectTransformations.mixStep = next;
            LogSink sink = CameraEffectTransformations.logger;
            if(sink != null) {
                int total = (next ^ 0x7b) + ((next & 0x7b) << 1);
                CameraEffectTransformations.mixState = total % 128;
                if(total % 2 != 0) {
                    throw null;
                }
                if(error != null) {
                    long longValue;
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        char seed = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 10510);
                        int capsMode = TextUtils.getCapsMode("", 0, 0);
                        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] className = new Object[1];
                        // The class name is decoded from the char table slice that starts at 9 -
                        // lastIndexOf, with a length of 18 plus the caps mode.
                        decodeChars(seed, capsMode + 18, 9 - lastIndexOf, className);
                        Class<?> type = Class.forName((String) className[0]);
                        char methodSeed = (char) (ImageFormat.getBitsPerPixel(0) + 31972);
                        int touchSlop = ViewConfiguration.getTouchSlop();
                        int measuredStates = View.combineMeasuredStates(0, 0);
                        Object[] methodName = new Object[1];
                        decodeChars(methodSeed, (touchSlop >> 8) + 17, measuredStates + 33, methodName);
                        // The decoded method takes no parameters and is called on no instance; its
                        // Long result only decides the key sign.
                        longValue = (Long) type.getMethod((String) methodName[0], null).invoke(null, null);
                    } catch(Throwable e) {
                        // A wrapped exception from the reflective call is rethrown as its cause.
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object[] decoded = new Object[1];
                    // The key is 60959, 60960 or 60961 for a negative, zero or positive result.
                    decrypt("", (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 60960, decoded);
                    sink.log(((String) decoded[0]).intern(), LogLevel.FATAL,
                            (String) dispatch(new Object[]{tag}, 276344709, -276344703,
                            (int) System.currentTimeMillis()),
                            (String) dispatch(new Object[]{null, new Object[]{error}}, 42031519, -42031519,
                            (int) System.currentTimeMillis()));
                    int sum = flowStep + 61;
                    flowState = sum % 128;
                    int result;
                    if(sum % 2 != 0) {
                        int stepNow = CameraEffectTransformations.mixStep;
                        result = ~((stepNow | 0x63) >> (stepNow ^ 0x63)) / 0 / 14065;
                    }
                    else {
                        int stepNow = CameraEffectTransformations.mixStep;
                        int shifted = ((stepNow | 0x44) << 1) - (stepNow ^ 0x44);
                        result = (~shifted + (shifted << 1)) % 128;
                    }
                    CameraEffectTransformations.mixState = result;
                    return null;
                }
            }
            else {
                flowState = (flowStep + 35) % 128;
            }
            int mixNow = CameraEffectTransformations.mixState;
            int flipped = mixNow ^ 0xd;
            int total = ((mixNow & 0xd | flipped) << 1) - ~-flipped - 1;
            CameraEffectTransformations.mixStep = total % 128;
            if(total % 2 == 0) {
                int unused = 35 / 0;
                return null;
            }
            flowStep = (flowState + 27) % 128;
            return null;
        } catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Logs only when the mask bits are not all set yet and returns the updated flags.
    private
    static
    Object logMasked(Object[] args)
    {
        // Both integers are read through Number, so any boxed numeric type works.
        int flags = ((Number) args[0]).intValue();
        int mask = ((Number) args[1]).intValue();
        String tag = (String) args[2];
        String message = (String) args[3];
        LogLevel level = (LogLevel) args[4];
        int sum = flowState + 3;
        int step = sum % 128;
        flowStep = step;
        int parity = sum % 2;
        int stepNow = CameraEffectTransformations.mixStep;
        int low = stepNow & 0x35;
        int total = ((stepNow ^ 0x35 | low) << 1) - ~-((stepNow | 0x35) & ~low) - 1;
        int mix = total % 128;
        mixState = mix;
        if(total % 2 != 0) {
            step += 103;
            flowState = step % 128;
            throw null;
        }
        step += 81;
        flowState = step % 128;
        LogSink sink = CameraEffectTransformations.logger;
        // Without a sink the flags come back unchanged, even when mask bits are missing.
        if(sink == null) {
            int lowMix = mix & 0x27;
            int highMix = mix ^ 0x27 | lowMix;
            CameraEffectTransformations.mixStep = ((lowMix ^ highMix) + ((lowMix & highMix) << 1)) % 128;
        }
        else {
            int common = flags & mask;
            // Equality means every bit of mask is already set in flags.
            if(common == mask) {
                int shifted = (mix ^ 0x46) + ((mix & 0x46) << 1);
                CameraEffectTransformations.mixStep = (~shifted + (shifted << 1)) % 128;
            }
            else {
                int indexOf = TextUtils.indexOf("", '0', 0);
                Object[] decoded = new Object[1];
                // TextUtils.indexOf returns -1 for a character absent from the text, so the key is
                // 60961.
                decrypt("", indexOf + 60962, decoded);
                // Unlike the other log paths, the level comes from the caller.
                sink.log(((String) decoded[0]).intern(), level,
                        (String) dispatch(new Object[]{tag}, 276344709, -276344703, (int) System.currentTimeMillis()),
                        (String) dispatch(new Object[]{message, new Object[0]}, 42031519, -42031519,
                        (int) System.currentTimeMillis()));
                // added holds the bits of flags | mask that are not in common. OR-ing it back with
                // common gives flags | mask.
                int added = ~common & (flags | mask);
                flags = added ^ common | added & common;
                int next = mixState + 9;
                CameraEffectTransformations.mixStep = next % 128;
                flowState = (next % 2 == 0 ? flowStep + 25 : flowStep + 1) % 128;
            }
        }
        int after = flowState + 101;
        flowStep = after % 128;
        if(after % 2 == 0) {
            int stepAfter = CameraEffectTransformations.mixStep;
            int lowAfter = stepAfter & 0x6b;
            mixState = (lowAfter << (stepAfter ^ 0x6b | lowAfter)) + 18097;
        }
        else {
            int stepAfter = CameraEffectTransformations.mixStep;
            int lowAfter = stepAfter & 0x5b;
            mixState = (lowAfter + (stepAfter ^ 0x5b | lowAfter)) % 128;
        }
        return flags;
    }

    /**
     * Expects {tag, message} and logs at INFO with an empty detail array. The label key depends on
     * an int obtained from a reflectively named static method. Returns null without logging when
     * no sink is installed.
     */
    private
    static
    Object logInfo(Object[] args)
    {
        try {
            String tag = (String) args[0];
            String message = (String) args[1];
            int state = CameraEffectTransformations.flowState;
            flowStep = (state + 65) % 128;
            int stepNow = CameraEffectTransformations.mixStep;
            int shifted = stepNow + 88;
            int total = ~shifted + (shifted << 1);
            mixState = total % 128;
            int combined;
            if(total % 2 != 0) {
                LogSink sink = CameraEffectTransformations.logger;
                int unused = 7 / 0;
                if(sink == null) {
                    combined = stepNow | 0x55;
                    mixState = ((combined << 1) - ~-(combined & ~(stepNow & 0x55)) - 1) % 128;
                    return null;
                }
            }
            else if(CameraEffectTransformations.logger == null) {
                combined = stepNow | 0x55;
                mixState = ((combined << 1) - ~-(combined & ~(stepNow & 0x55)) - 1) % 128;
                return null;
            }
            LogSink sink = CameraEffectTransformations.logger;
            state += 95;
            flowStep = state % 128;
            int intValue;
            try {
                char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10510);
                int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                int indexOf = TextUtils.indexOf("", "", 0);
                Object[] className = new Object[1];
                // The class name comes from the char table slice at offset 10 plus the
                // empty-needle index. Its length is 18 minus the top byte of the maximum drawing
                // cache size.
                decodeChars(seed, 18 - (maximumDrawingCacheSize >> 24), indexOf + 10, className);
                Class<?> type = Class.forName((String) className[0]);
                char methodSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                long threadTime = SystemClock.currentThreadTimeMillis();
                int touchSlop = ViewConfiguration.getTouchSlop();
                Object[] methodName = new Object[1];
                // currentThreadTimeMillis is never below -1, so the comparison yields 1 and the
                // method name is 5 characters long, read from offset 28 plus the top bits of the
                // touch slop.
                decodeChars(methodSeed,
                        6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        (touchSlop >> 8) + 28, methodName);
                intValue = (Integer) type.getMethod((String) methodName[0], null).invoke(null, null);
            } catch(Throwable e) {
                Throwable cause = e.getCause();
                if(cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] decoded = new Object[1];
            // An int below 2^22 shifts to 0 and gives key 60961. A negative int shifts to -1 and
            // gives 60962.
            decrypt("", 60961 - (intValue >> 22), decoded);
            sink.log(((String) decoded[0]).intern(), LogLevel.INFO,
                    (String) dispatch(new Object[]{tag}, 276344709, -276344703, (int) System.currentTimeMillis()),
                    (String) dispatch(new Object[]{message, new Object[0]}, 42031519, -42031519,
                    (int) System.currentTimeMillis()));
            int next = CameraEffectTransformations.mixStep + 43;
            mixState = next % 128;
            if(next % 2 != 0) {
                flowStep = (CameraEffectTransformations.flowState + 123) % 128;
                throw null;
            }
            flowStep = (CameraEffectTransformations.flowState + 115) % 128;
            return null;
        } catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Expects {tag, message} and logs at WARN with an empty detail array. Returns null without
     * logging when no sink is installed.
     */
    private
    static
    Object logWarn(Object[] args)
    {
        int state = CameraEffectTransformations.flowState;
        int sum = state + 7;
        int step = sum % 128;
        flowStep = step;
        String tag;
        String message;
        if(sum % 2 == 0) {
            tag = (String) args[1];
            message = (String) args[0];
        }
        else {
            tag = (String) args[0];
            message = (String) args[1];
        }
        int stepNow = CameraEffectTransformations.mixStep;
        int low = stepNow & 0x55;
        int total = low + (stepNow ^ 0x55 | low);
        mixState = total % 128;
        if(total % 2 != 0) {
            step += 61;
            CameraEffectTransformations.flowState = step % 128;
            throw null;
        }
        LogSink sink = CameraEffectTransformations.logger;
        if(sink == null) {
            stepNow += 109;
            mixState = stepNow % 128;
            if(stepNow % 2 == 0) {
                state += 11;
                int next = (flowStep = state % 128) + 63;
                CameraEffectTransformations.flowState = next % 128;
                if(next % 2 == 0) {
                    return null;
                }
            }
            int unused = 82 / 0;
            return null;
        }
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] decoded = new Object[1];
        // complexToFraction with data 0 yields 0, so the sign term is 0 and the key is 60961.
        decrypt("", (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 60961, decoded);
        sink.log(((String) decoded[0]).intern(), LogLevel.WARN,
                (String) dispatch(new Object[]{tag}, 276344709, -276344703, (int) System.currentTimeMillis()),
                (String) dispatch(new Object[]{message, new Object[0]}, 42031519, -42031519,
                (int) System.currentTimeMillis()));
        CameraEffectTransformations.flowState = (flowStep + 63) % 128;
        CameraEffectTransformations.mixStep = (mixState + 119) % 128;
        return null;
    }

    /**
     * Expects {tag, message, detail} and logs at WARN with the detail as a one-element array.
     * Returns null without logging when no sink is installed.
     */
    private
    static
    Object logWarnWithDetail(Object[] args)
    {
        String tag = (String) args[0];
        String message = (String) args[1];
        Object detail = args[2];
        int state = (flowStep + 13) % 128;
        flowState = state;
        int mix = CameraEffectTransformations.mixState;
        int low = mix & 0x71;
        int high = mix | 0x71;
        // (low ^ high) + ((low & high) << 1) equals low + high, which here is mix + 0x71. Worked:
        // mix 15 gives 128, so next is 0.
        int total = (low ^ high) + ((high & low) << 1);
        int next = total % 128;
        mixStep = next;
        check: {
            if(total % 2 == 0) {
                LogSink sink = CameraEffectTransformations.logger;
                int unused = 53 / 0;
                if(sink != null) {
                    break check;
                }
            }
            else if(CameraEffectTransformations.logger != null) {
                break check;
            }
            state += 21;
            int step = state % 128;
            flowStep = step;
            if(state % 2 == 0) {
                int unused = 5 / 4;
            }
            int lowNext = next & 0x37;
            int mixed = (~lowNext & (next | 0x37)) - ~(lowNext << 1) - 1;
            CameraEffectTransformations.mixState = mixed % 128;
            if(mixed % 2 == 0) {
                step += 47;
                flowState = step % 128;
            }
            return null;
        }
        LogSink sink = CameraEffectTransformations.logger;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] decoded = new Object[1];
        // elapsedRealtime is positive after boot, so the key is 60961.
        decrypt("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 60960, decoded);
        sink.log(((String) decoded[0]).intern(), LogLevel.WARN,
                (String) dispatch(new Object[]{tag}, 276344709, -276344703, (int) System.currentTimeMillis()),
                (String) dispatch(new Object[]{message, new Object[]{detail}}, 42031519, -42031519,
                (int) System.currentTimeMillis()));
        int mixAfter = CameraEffectTransformations.mixState;
        int lowAfter = mixAfter & 0x6f;
        int highAfter = mixAfter ^ 0x6f | lowAfter;
        mixStep = (((lowAfter | highAfter) << 1) - (highAfter ^ lowAfter)) % 128;
        return null;
    }

    /**
     * Turns a byte array into text for formatDetails. A null array gives the empty string.
     * Anything else goes to encodeBytes through selector -14448929 + 14448941 = 12, with offset 0
     * and the full length.
     */
    private
    static
    Object bytesToString(Object[] args)
    {
        int step = CameraEffectTransformations.flowStep;
        int sum = step + 119;
        int state = flowState = sum % 128;
        int parity = sum % 2;
        Integer zero = 0;
        byte[] bytes;
        if(parity != 0) {
            bytes = (byte[]) args[1];
        }
        else {
            bytes = (byte[]) args[0];
        }
        int stepNow = CameraEffectTransformations.mixStep;
        int total = (stepNow ^ 0x73) + ((stepNow & 0x73) << 1);
        mixState = total % 128;
        if(total % 2 != 0) {
            throw null;
        }
        String text;
        if(bytes != null) {
            int low = stepNow & 0x69;
            int mixed = low + (stepNow ^ 0x69 | low);
            mixState = mixed % 128;
            Object encoded;
            if(mixed % 2 != 0) {
                CameraEffectTransformations.flowStep = (state + 1) % 128;
                Object[] callArgs = new Object[3];
                // The whole array is passed, from offset 0 for bytes.length bytes, whichever
                // branch runs.
                int length = bytes.length;
                callArgs[0] = bytes;
                callArgs[1] = zero;
                callArgs[2] = length;
                encoded = dispatch(callArgs, -14448929, 14448941, 0);
            }
            else {
                step += 101;
                flowState = step % 128;
                Object[] callArgs = new Object[3];
                int length = bytes.length;
                callArgs[0] = bytes;
                callArgs[1] = zero;
                callArgs[2] = length;
                encoded = dispatch(callArgs, -14448929, 14448941, 0);
            }
            text = (String) encoded;
        }
        else {
            step += 103;
            flowState = step % 128;
            text = "";
        }
        int stepAfter = CameraEffectTransformations.mixStep;
        mixState = ((stepAfter ^ 0x72) + ((stepAfter & 0x72) << 1) - 1) % 128;
        return text;
    }

    /**
     * Expects {bytes, offset, length} and returns the encoded text, or the empty string for a null
     * or empty array or for a failure in the transform and encode steps. offset and length go to
     * ByteTransform, and the empty-array check looks at the whole array, not at length.
     */
    private
    static
    Object encodeBytes(Object[] args)
    {
        int sum = flowState + 121;
        flowStep = sum % 128;
        int parity = sum % 2;
        Integer zero = 0;
        byte[] bytes;
        int offset;
        int length;
        if(parity == 0) {
            Object value = args[1];
            bytes = (byte[]) value;
            offset = ((Number) value).intValue();
            length = ((Number) args[2]).intValue();
        }
        else {
            bytes = (byte[]) args[0];
            offset = ((Number) args[1]).intValue();
            length = ((Number) args[2]).intValue();
        }
        int stepNow = CameraEffectTransformations.mixStep;
        int next = stepNow + 21;
        mixState = next % 128;
        if(next % 2 != 0) {
            throw null;
        }
        String result = "";
        encode: {
            if(bytes != null) {
                int low = stepNow & ~0x7b | ~stepNow & 0x7b;
                int high = (stepNow & 0x7b) << 1;
                int total = (low & high) + (high | low);
                int mix = total % 128;
                mixState = mix;
                if(total % 2 != 0) {
                    flowStep = (flowState + 95) % 128;
                    int size = bytes.length;
                    throw null;
                }
                // An empty array skips all the helpers and leaves result as the empty string.
                if(bytes.length == 0) {
                    int shifted = (mix ^ 0x46) + ((mix & 0x46) << 1);
                    CameraEffectTransformations.mixStep = (~shifted + (shifted << 1)) % 128;
                }
                else {
                    byte[] transformed;
                    byte[] half;
                    try {
                        int axis = MotionEvent.axisFromString("");
                        Object[] decoded = new Object[1];
                        // MotionEvent.axisFromString returns -1 for an unknown name, giving key
                        // 51929 for the label that heads the ByteTransform arguments.
                        decrypt("", 51928 - axis, decoded);
                        String label = ((String) decoded[0]).intern();
                        Object[] holder = new Object[1];
                        transformed = (byte[]) ByteTransform.dispatch(new Object[]{label, bytes, Integer.valueOf(offset),
                                Integer.valueOf(length)}, -848470226, 848470227, offset);
                        // Integer division floors, so 32 transformed bytes give 16 and 33 give 16
                        // as well.
                        int halfLength = transformed.length / 2;
                        half = new byte[halfLength];
                        // The argument array is built in the order source, source start, target,
                        // target start, count, with both starts at 0.
                        Object[] copyArgs = {transformed, zero, half, zero, halfLength};
                        // holder carries the half array to StringEncoder, so the encoded result
                        // comes only from the first half of the transformed bytes.
                        holder[0] = half;
                        byte[] copied = (byte[]) ByteArrayOps.dispatch(new Object[]{copyArgs,
                                Integer.valueOf(1031678488), Integer.valueOf(-1031678475), zero}, -1501138480,
                                1501138480, 1031678488);
                        int now = (int) System.currentTimeMillis();
                        result = (String) StringEncoder.dispatch(new Object[]{holder,
                                Integer.valueOf(1002012088), Integer.valueOf(-1002012086), Integer.valueOf(now)},
                                1604983341, -1604983341, 1002012088);
                    } catch(Error | Exception e) {
                        // Any Error or Exception up to this point leaves result as the empty
                        // string and skips the later helper calls.
                        break encode;
                    }
                    clear: {
                        try {
                            // Each byte array is passed alone in its own call, first the full
                            // transformed array and then the half.
                            Object[] firstArgs = {transformed};
                            int now = (int) System.currentTimeMillis();
                            ByteArrayOps.dispatch(new Object[]{firstArgs,
                                    Integer.valueOf(521172798), Integer.valueOf(-521172779), Integer.valueOf(now)},
                                    -1501138480, 1501138480, 521172798);
                            Object[] secondArgs = {half};
                            int later = (int) System.currentTimeMillis();
                            ByteArrayOps.dispatch(new Object[]{secondArgs,
                                    Integer.valueOf(521172798), Integer.valueOf(-521172779), Integer.valueOf(later)},
                                    -1501138480, 1501138480, 521172798);
                        } catch(Error | Exception e) {
                            // A failure here leaves result as already computed; only the counter
                            // update below is skipped.
                            break clear;
                        }
                        int stepAfter = CameraEffectTransformations.mixStep;
                        int mixed = ((stepAfter | 0x10) << 1) - (stepAfter ^ 0x10) - 1;
                        mixState = mixed % 128;
                        if(mixed % 2 != 0) {
                            int unused = 5 / 5;
                        }
                    }
                }
            }
        }
        int state = (flowState + 63) % 128;
        flowStep = state;
        int after = state + 69;
        flowState = after % 128;
        if(after % 2 != 0) {
            int stepAfter = CameraEffectTransformations.mixStep;
            int flipped = stepAfter ^ 0x1e;
            int remainder = (stepAfter & 0x1e | flipped) % 1;
            int negated = -flipped;
            int shifted = (remainder | negated) >>> (remainder ^ negated);
            mixState = shifted >> 21053;
            if(shifted >> 2 == 0) {
                state += 63;
                flowState = state % 128;
                return result;
            }
        }
        else {
            int stepAfter = CameraEffectTransformations.mixStep;
            int flipped = stepAfter ^ 0xd;
            int doubled = (stepAfter & 0xd | flipped) << 1;
            int negated = -flipped;
            int shifted = ((doubled | negated) << 1) - (doubled ^ negated);
            mixState = shifted % 128;
            if(shifted % 2 == 0) {
                state += 63;
                flowState = state % 128;
                return result;
            }
        }
        throw null;
    }

    // Builds the detail text of a log entry from the thread id, the tag and the detail objects.
    private
    static
    Object formatDetails(Object[] args)
    {
        try {
            // Callers in this file pass {message, details}: the name tag holds the message text,
            // which may be null.
            Object[] params = (Object[]) args[0];
            int sum = flowState + 25;
            flowStep = sum % 128;
            String tag;
            Object[] details;
            if(sum % 2 == 0) {
                tag = (String) params[0];
                details = (Object[]) params[1];
            }
            else {
                tag = (String) params[0];
                details = (Object[]) params[1];
            }
            // The text is assembled as thread id, then an optional message, then one segment per
            // non-null detail item. Example with parity picking '|': "17|Saved|<encoded bytes>".
            StringBuilder builder = new StringBuilder();
            build: {
                try {
                    // The current thread's numeric id always comes first, with no separator before
                    // it.
                    builder.append(Thread.currentThread().getId());
                } catch(Error e) {
                    break build;
                }
                if(tag != null) {
                    int stepNow = CameraEffectTransformations.mixStep;
                    int shifted = (stepNow ^ 0x28) + ((stepNow & 0x28) << 1);
                    int total = ~shifted + (shifted << 1);
                    CameraEffectTransformations.mixState = total % 128;
                    int parity = total % 2;
                    try {
                        if(parity != 0) {
                            builder.append('\u007f');
                        }
                        else {
                            builder.append('|');
                        }
                        builder.append(tag);
                    } catch(Error e) {
                        break build;
                    }
                    CameraEffectTransformations.mixStep = (CameraEffectTransformations.mixState + 43) % 128;
                }
                else {
                    flowState = (flowStep + 39) % 128;
                }
                appendDetails: {
                    // A null detail array adds nothing after the message.
                    if(details != null) {
                        int mix = CameraEffectTransformations.mixState;
                        int shifted = mix + 25;
                        int mixedStep = shifted % 128;
                        CameraEffectTransformations.mixStep = mixedStep;
                        int parity = shifted % 2;
                        empty: {
                            int count;
                            counted: {
                                try {
                                    if(parity != 0) {
                                        // An empty detail array skips the loop and only advances
                                        // the counters.
                                        if(details.length == 0) {
                                            break empty;
                                        }
                                        count = details.length;
                                        break counted;
                                    }
                                    int size = details.length;
                                } catch(Error e) {
                                    break build;
                                }
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch(Error e) {
                                    break build;
                                }
                            }
                            int flowSum = flowStep + 101;
                            int state = flowSum % 128;
                            flowState = state;
                            if(flowSum % 2 != 0) {
                                CameraEffectTransformations.mixStep = 11483;
                                state += 21;
                                flowStep = state % 128;
                            }
                            else {
                                mix += 107;
                                CameraEffectTransformations.mixStep = mix % 128;
                                if(mix % 2 != 0) {
                                    state += 21;
                                    flowStep = state % 128;
                                }
                            }
                            int index = 0;
                            // Each item is handled on its own. Null items append nothing, not even
                            // a separator; every other item is preceded by '|'.
                            while(index < count) {
                                int shiftedMix = CameraEffectTransformations.mixState + 62;
                                int mixed = ~shiftedMix + (shiftedMix << 1);
                                int stepValue = mixed % 128;
                                CameraEffectTransformations.mixStep = stepValue;
                                int loopParity = mixed % 2;
                                entry: {
                                    isNull: {
                                        Object item;
                                        isThrowable: {
                                            int total;
                                            updateStep: {
                                                isBytes: {
                                                    boolean isString;
                                                    classify: {
                                                        try {
                                                            if(loopParity != 0) {
                                                                item = details[index];
                                                                if(item == null) {
                                                                    break isNull;
                                                                }
                                                                builder.append('|');
                                                                // Checks run in order: Throwable, then byte array,
                                                                // then String, then any other object. A throwable
                                                                // that is also some other type is always rendered as
                                                                // a throwable.
                                                                if(item instanceof Throwable) {
                                                                    break isThrowable;
                                                                }
                                                                if(item instanceof byte[]) {
                                                                    break isBytes;
                                                                }
                                                                isString = item instanceof String;
                                                                break classify;
                                                            }
                                                            Object skipped = details[index];
                                                        } catch(Error e) {
                                                            break build;
                                                        }
                                                        try {
                                                            throw null;
                                                        } catch(Error e) {
                                                            break build;
                                                        }
                                                    }
                                                    if(!isString) {
                                                        try {
                                                            int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                                                            Object[] decoded = new Object[1];
                                                            // Other objects get a decoded prefix, then their
                                                            // toString text converted to bytes and passed
                                                            // through bytesToString (selector -1793939739 +
                                                            // 1793939740 = 1).
                                                            decrypt("", 227 - (maximumFlingVelocity >> 16), decoded);
                                                            builder.append(((String) decoded[0]).intern());
                                                            builder.append((String) dispatch(new Object[]{item.toString()
                                                                    .getBytes()}, -1793939739, 1793939740,
                                                                    (int) System.currentTimeMillis()));
                                                        } catch(Error e) {
                                                            break entry;
                                                        }
                                                        int mixNow = CameraEffectTransformations.mixState;
                                                        int low = mixNow & 0x73;
                                                        total = ((mixNow | 0x73) & ~low) + (low << 1);
                                                        break updateStep;
                                                    }
                                                    int stepNow = CameraEffectTransformations.mixStep;
                                                    int low = stepNow & ~0x1b | ~stepNow & 0x1b;
                                                    int high = -(-((stepNow & 0x1b) << 1));
                                                    CameraEffectTransformations.mixState = ((low & high)
                                                            + (high | low)) % 128;
                                                    try {
                                                        // Strings are converted with the platform default
                                                        // charset and rendered the same way as raw byte
                                                        // arrays, so plain text also goes through
                                                        // encodeBytes.
                                                        builder.append((String) dispatch(new Object[]{((String) item)
                                                                .getBytes()}, -1793939739, 1793939740,
                                                                (int) System.currentTimeMillis()));
                                                    } catch(Error e) {
                                                        break entry;
                                                    }
                                                    total = CameraEffectTransformations.mixState + 31;
                                                    break updateStep;
                                                }
                                                int mixNow = CameraEffectTransformations.mixState;
                                                int low = mixNow & 0x57;
                                                CameraEffectTransformations.mixStep = (((mixNow | 0x57)
                                                        & ~low) + (low << 1)) % 128;
                                                try {
                                                    // Byte arrays go to bytesToString as they are.
                                                    builder.append((String) dispatch(new Object[]{(byte[]) item},
                                                            -1793939739, 1793939740, (int) System.currentTimeMillis()));
                                                } catch(Error e) {
                                                    break build;
                                                }
                                                int bytesSum = flowStep + 119;
                                                flowState = bytesSum % 128;
                                                if(bytesSum % 2 != 0) {
                                                    int unused = 4 / 4;
                                                }
                                                total = CameraEffectTransformations.mixState + 97;
                                            }
                                            CameraEffectTransformations.mixStep = total % 128;
                                            break entry;
                                        }
                                        flowStep = (flowState + 49) % 128;
                                        int mixNow = CameraEffectTransformations.mixState;
                                        int low = mixNow & 0x65;
                                        int combined = low - ~-(-(mixNow ^ 0x65 | low)) - 1;
                                        CameraEffectTransformations.mixStep = combined % 128;
                                        int throwableParity = combined % 2;
                                        Throwable failure;
                                        plain: {
                                            idp: {
                                                boolean isIdp;
                                                int throwableSum;
                                                checked: {
                                                    boolean isIdpAlt;
                                                    try {
                                                        if(throwableParity == 0) {
                                                            failure = (Throwable) item;
                                                            // getCanonicalName returns null for anonymous and
                                                            // local classes, and StringBuilder then appends
                                                            // "null".
                                                            builder.append(failure.getClass().getCanonicalName());
                                                            builder.append('\u001a');
                                                            isIdp = failure instanceof IdpException;
                                                            break checked;
                                                        }
                                                        failure = (Throwable) item;
                                                        builder.append(failure.getClass().getCanonicalName());
                                                        builder.append('(');
                                                        isIdpAlt = failure instanceof IdpException;
                                                    } catch(Error e) {
                                                        break build;
                                                    }
                                                    if(isIdpAlt) {
                                                        break idp;
                                                    }
                                                    throwableSum = flowState + 107;
                                                    flowStep = throwableSum % 128;
                                                    break plain;
                                                }
                                                if(!isIdp) {
                                                    throwableSum = flowState + 63;
                                                    flowStep = throwableSum % 128;
                                                    break plain;
                                                }
                                            }
                                            // IdpException instances also append their two values,
                                            // joined and ended either as value'valueZ or as
                                            // value-value:, depending on parity.
                                            int stepNow = CameraEffectTransformations.mixStep;
                                            int total = (~stepNow & 0x67 | stepNow & ~0x67) + ((stepNow & 0x67) << 1);
                                            CameraEffectTransformations.mixState = total % 128;
                                            int idpParity = total % 2;
                                            try {
                                                if(idpParity != 0) {
                                                    IdpException idpException = (IdpException) failure;
                                                    builder.append(idpException.onActivityLayout());
                                                    builder.append('\'');
                                                    builder.append(idpException.extraCallback());
                                                    builder.append('Z');
                                                }
                                                else {
                                                    IdpException idpException = (IdpException) failure;
                                                    builder.append(idpException.onActivityLayout());
                                                    builder.append('-');
                                                    builder.append(idpException.extraCallback());
                                                    builder.append(':');
                                                }
                                            } catch(Error e) {
                                                break build;
                                            }
                                            CameraEffectTransformations.mixState = (CameraEffectTransformations.mixStep
                                                    + 79) % 128;
                                        }
                                        String message;
                                        try {
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            char seed = (char) (1 - (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1));
                                            int green = Color.green(0);
                                            int indexOf = TextUtils.indexOf("", "", 0, 0);
                                            Object[] methodName = new Object[1];
                                            // The method name is decoded from the char table slice
                                            // at offset 0, with a length of 10 minus
                                            // Color.green(0), which is 0, so 10 characters.
                                            decodeChars(seed, 10 - green, indexOf, methodName);
                                            // The decoded no-argument Throwable method is called
                                            // on the item, and its String result is appended,
                                            // followed by ')'.
                                            message = (String) Throwable.class.getMethod((String) methodName[0], null)
                                                    .invoke(failure, null);
                                        } catch(Throwable e) {
                                            // A wrapped exception from the reflective call is
                                            // rethrown as its cause, and an Error there ends the
                                            // whole build. The text built so far is still
                                            // returned.
                                            try {
                                                Throwable cause = e.getCause();
                                                if(cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            } catch(Error inner) {
                                                break build;
                                            }
                                        }
                                        try {
                                            builder.append(message);
                                            builder.append(')');
                                        } catch(Error e) {
                                            break build;
                                        }
                                        int stepAfter = CameraEffectTransformations.mixStep;
                                        int totalAfter = (stepAfter & 6) + (stepAfter | 6) - 1;
                                        CameraEffectTransformations.mixState = totalAfter % 128;
                                        if(totalAfter % 2 != 0) {
                                            break entry;
                                        }
                                        flowStep = (flowState + 91) % 128;
                                        break entry;
                                    }
                                    int low = stepValue & 0x59;
                                    int high = stepValue ^ 0x59 | low;
                                    CameraEffectTransformations.mixState = ((low ^ high) + ((high & low) << 1))
                                            % 128;
                                }
                                // Advances the index by one
                                int lowIndex = index & 0x66;
                                int highIndex = index | 0x66;
                                int sumIndex = ((lowIndex | highIndex) << 1) - (highIndex ^ lowIndex);
                                // sumIndex is index + 102, because 2 * (a | b) - (a ^ b) equals a
                                // + b. This line computes ~(s ^ 0x64) + 2 * (s & ~0x64), which
                                // equals s - 101. Worked: index 0 gives 102, then 1.
                                index = (sumIndex & 0x64 | ~sumIndex & ~0x64) + ((sumIndex & ~0x64) << 1);
                                int mixAfter = CameraEffectTransformations.mixState;
                                int lowAfter = mixAfter & 0x7d;
                                CameraEffectTransformations.mixStep = (lowAfter + (mixAfter ^ 0x7d | lowAfter)) % 128;
                            }
                            break appendDetails;
                        }
                        mixedStep += 20;
                        CameraEffectTransformations.mixState = (-2 - ~mixedStep) % 128;
                    }
                }
                CameraEffectTransformations.mixState = (CameraEffectTransformations.mixStep + 97) % 128;
            }
            // Also reached when an Error cuts the build short, so a partial string can be
            // returned.
            String text = builder.toString();
            int endSum = flowStep + 115;
            flowState = endSum % 128;
            if(endSum % 2 != 0) {
                int mixNow = CameraEffectTransformations.mixState;
                CameraEffectTransformations.mixStep = (mixNow & 0x12) - (mixNow | 0x12) >>> 27154;
            }
            else {
                int mixNow = CameraEffectTransformations.mixState;
                CameraEffectTransformations.mixStep = ((mixNow & 0x1b) + (mixNow | 0x1b)) % 128;
            }
            return text;
        } catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called only from the static initializer, which must finish before decodeChars reads the
     * table and seed.
     */
    static void initCharTable() {
        charTable = new char[]{};
        charSeed = -2100782540998963920L;
    }

    /**
     * Called only from the static initializer, before any decrypt call can read the key.
     */
    static void initXorKey() {
        xorKey = -2344806700408953154L;
    }

    /**
     * Called first in the static initializer, because decodeBytes reads this table whenever a
     * helper method name is resolved.
     */
    static void initByteTable() {
        byteTable = new byte[]{};
        byteTableSeed = 70;
    }

    // Decodes a string from the byte table.
    private
    static
    void decodeBytes(int start, int length, byte base, Object[] out)
    {
        // Produces length * 4 + 1 bytes. The first is 114 - base, and each later byte is the
        // previous value minus the next table entry, read from index start * 2 + 4 onward. Worked:
        // length 0 gives one character and reads no entries; length 1 gives five characters from
        // four entries.
        int position = start * 2 + 4;
        int value = 114 - base;
        byte[] table = CameraEffectTransformations.byteTable;
        int last = length * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        // With a null table the read position moves up by one, and the starting position is also
        // subtracted from the first value.
        if(table == null) {
            int previous = position;
            index = 0;
            position++;
            value += -previous;
        }
        else {
            index = 0;
        }
        while(true) {
            bytes[index] = (byte) value;
            if(index == last) {
                // The high-byte String constructor puts 0 in each char's upper byte, so every char
                // is the unsigned value of its byte, from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value += -delta;
        }
    }

    // Throws a checked throwable without declaring it.
    private
    static
    <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, and at each throw rethrow(x) call site T is inferred
        // as RuntimeException. A checked throwable therefore escapes without a throws clause. The
        // method never returns normally; its return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
