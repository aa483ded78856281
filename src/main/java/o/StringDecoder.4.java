/*
 * StringDecoder is a SessionCommand whose execute first passes the script and the int through
 * ArgumentChecks. Only when the int is below InputLimits.instance.limit() does it open a
 * SecureSession, check device status, write flag, init and size bytes onto the target, and
 * sometimes forward the session header and payload. It then submits the script and closes the
 * session. Exception messages are built at runtime by decodeChars or decodeCharsAlt, which call
 * reflectively resolved helpers whose method names come from decodeBytes. Static counters kept in
 * 0..127 are shared by every instance and call, and any Throwable escapes unchecked through
 * rethrow.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpNetworkException;
import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.welrotec.idp.mobile.otp.provisioning.IdpProvisioningException;

import java.lang.reflect.Method;

import util.auth.cipher2.IntTriple;
import util.auth.cipher.reflect.ReflectionCache;
import util.error.format.IdpFormatException;
import util.error.idp.IdpCodeException;

public class StringDecoder extends SessionCommand {

    /**
     * Counter kept in 0..127 by the % 128 updates in decodeChars; cursorB is always derived from
     * cursorA or from itself.
     */
    private static int cursorA = 0;

    private static int cursorB = 1;
    private static int keyB = 0;
    /**
     * Step table that decodeBytes walks; it is assigned in the static initializer before any
     * decode runs.
     */
    private static byte[] encodedBytes = null;
    /**
     * Passed with every char to the helper that decodeChars calls; initKeyC writes it again with
     * the same value.
     */
    private static int keyC = -612889390;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * decodeCharsAlt's counterpart of keyC; initKeyA writes it again with the same value.
     */
    private static int keyA = -612889383;
    private static int stateC = 0;
    private static int stateE = 1;
    /**
     * Compared with the session's state() to choose the main path; with the value 1, a session
     * reporting state 1 passes.
     */
    private byte flag = 1;

    static {
        // Static initialization finishes before any static method can run, so encodedBytes is set
        // before decodeBytes ever reads it.
        initEncodedBytes();
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        initKeyA();
        initKeyC();
        stateC = 0;
        stateE = 1;
        // With stateA at 0, this gives stateB = (0 + 121) % 128 = 121.
        stateB = (stateA + 121) % 128;
    }

    public StringDecoder(CommandContext context, CommandTarget target) {
        super(context, target);
    }

    @Override
    public void execute(String script, int a) throws IdpNetworkException, IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        try {
            // On the first call stateE is 1, so stateC becomes (1 + 59) % 128 = 60.
            stateC = (stateE + 59) % 128;

            Object[] scriptArgs = new Object[4];
            // The script is nested two arrays deep. The second dispatch nests the int one level
            // deeper and reuses the same boxed checkKey and checkMask values.
            scriptArgs[0] = new Object[]{new Object[]{script}};
            int timestamp = (int) System.currentTimeMillis();
            Integer checkKey = (Integer) (scriptArgs[1] = -1107976137);
            Integer checkMask = (Integer) (scriptArgs[2] = 1107976164);
            scriptArgs[3] = timestamp;
            ArgumentChecks.dispatch(scriptArgs, -1501138480, 1501138480, -1107976137);
            ArgumentChecks.dispatch(new Object[]{new Object[]{new Object[]{Integer.valueOf(a)}}, checkKey, checkMask, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1107976137);

            // Anything at or above the limit skips the session path and falls through to the code
            // after this block, which always ends in an IllegalArgumentException.
            if (a < InputLimits.instance.limit()) {
                SecureSession cameraCaptureSession = null;
                // On IdpProvisioningException the break skips the stateE update below, so stateE
                // keeps its previous value.
                opened:
                {
                    try {
                        cameraCaptureSession = SessionProvider.open();
                    } catch (IdpProvisioningException e) {
                        break opened;
                    }
                    int current = stateC;
                    // Together these lines reduce to stateE = (stateC + 55) % 128. The term (c ^
                    // 0x37 | c & 0x37) << 1 is 2·(c | 0x37), minus (c ^ 0x37), which equals c +
                    // 0x37. For example, stateC 60 gives 115.
                    int shared = current & 0x37;
                    int doubled = (current ^ 0x37 | shared) << 1;
                    int negated = -((current | 0x37) & ~shared);
                    stateE = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                }

                // A state other than flag skips everything below and ends in the
                // IllegalStateException thrown after this block.
                if (cameraCaptureSession.state() == flag) {
                    withParameters:
                    {
                        try {
                            // The DeviceStatus comes from a dispatch with no arguments. If it
                            // reports blocked, the command aborts with IdpFormatException before
                            // touching the target.
                            boolean z = ((DeviceStatus) DeviceChecks.dispatch(new Object[0], -881314125, 881314130, (int) System.currentTimeMillis())).isBlocked();
                            if (z) {
                                Object[] decoded = new Object[1];
                                decodeChars("", true, 113 + Color.green(0), 16 - View.MeasureSpec.getMode(0), 17 + Color.alpha(0), decoded);
                                throw new IdpFormatException(((String) decoded[0]).intern(), new Object[0]);
                            }
                            // The target is attached before its keys are written, and the session
                            // must then report state 1 exactly: this check uses the literal 1, not
                            // flag.
                            cameraCaptureSession.attach(target);
                            byte flagValue = flag;
                            if (cameraCaptureSession.state() != 1) {
                                Object[] decoded = new Object[1];
                                decodeChars("", true, 109 - View.resolveSize(0, 0), 48 - Gravity.getAbsoluteGravity(0, 0), 50 - Gravity.getAbsoluteGravity(0, 0), decoded);
                                throw new IllegalStateException(((String) decoded[0]).intern());
                            }
                            // These lines reduce to flagValue | 0x80. With flag 1: high is 0, low
                            // is 0xffffff81, and low ^ high | high & low equals low | high. That
                            // is 0xffffff81, which becomes the byte -127.
                            int high = flagValue & ~0x7f;
                            int low = (flagValue | 0xffffff80) & ~high;
                            final byte[] bArr = {0};
                            byte[] sizeValue = {10};
                            // Three writes, each keyed by a TargetKeys constant and carrying
                            // System.identityHashCode(target): the flag byte, INIT_KEY with a
                            // single 0 byte, and SIZE_KEY with a single 10 byte.
                            CommandTarget.dispatch(new Object[]{target, TargetKeys.FLAG_KEY, singleByte((byte) (low ^ high | high & low))}, 904369920, -904369918, System.identityHashCode(target));
                            CommandTarget.dispatch(new Object[]{target, TargetKeys.INIT_KEY, bArr}, 904369920, -904369918, System.identityHashCode(target));
                            CommandTarget.dispatch(new Object[]{target, TargetKeys.SIZE_KEY, sizeValue}, 904369920, -904369918, System.identityHashCode(target));
                            // When the session needs no parameters, the header/payload forwarding
                            // is skipped and control goes straight to submit.
                            if (!cameraCaptureSession.requiresParameters()) {
                                break withParameters;
                            }
                        } catch (Throwable failure) {
                            cameraCaptureSession.close();
                            throw failure;
                        }
                        int b13 = stateE;
                        // (x ^ 11) + ((x & 11) << 1) is plain addition, so next = stateE + 11, and
                        // its parity picks the branch. For example, stateE 115 gives next 126,
                        // which is even, and stateC 126.
                        int next = (b13 ^ 11) + ((b13 & 11) << 1);
                        stateC = next % 128;
                        int i3 = next % 2;
                        try {
                            if (i3 != 0) {
                                Object[] objArr = new Object[3];
                                objArr[0] = target;
                                objArr[1] = cameraCaptureSession.header();
                                objArr[2] = cameraCaptureSession.payload();
                                CommandTarget.dispatch(objArr, 999424369, -999424368, System.identityHashCode(target));
                                throw null;
                            }
                            // The target, the session header and the session payload go to the
                            // target in one dispatch.
                            Object[] objArr2 = new Object[3];
                            objArr2[0] = target;
                            objArr2[1] = cameraCaptureSession.header();
                            objArr2[2] = cameraCaptureSession.payload();
                            CommandTarget.dispatch(objArr2, 999424369, -999424368, System.identityHashCode(target));
                        } catch (Throwable failure) {
                            cameraCaptureSession.close();
                            throw failure;
                        }
                        int b14 = stateC;
                        // 2·(b | 49) − (b ^ 49) equals b + 49, so stateE = (stateC + 49) % 128.
                        // For example, 126 gives 175 % 128 = 47.
                        stateE = (((b14 ^ 49 | b14 & 49) << 1) - (b14 & ~49 | ~b14 & 49)) % 128;
                    }
                    try {
                        // The script is submitted while the session is still open. The session is
                        // closed right after on success, or in the catch on failure.
                        target.submit(script);
                    } catch (Throwable failure) {
                        cameraCaptureSession.close();
                        throw failure;
                    }
                    cameraCaptureSession.close();
                    int b16 = stateE;
                    // The second assignment decides the stored value. (b & 99) + ((b ^ 99) | (b &
                    // 99)) is (b & 99) + (b | 99) = b + 99, so stateE 47 leaves stateC at 146 %
                    // 128 = 18.
                    stateC = (((b16 | 11) << 1) - (b16 ^ 11)) % 128;
                    int i4 = b16 & 99;
                    stateC = (i4 + ((b16 ^ 99) | i4)) % 128;
                    return;
                }
                // The arguments to decodeChars here are built only from framework calls on
                // constant inputs.
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                Object[] decoded = new Object[1];
                decodeChars("", true, 112 - Color.red(0), 8 + Drawable.resolveOpacity(0, 0), 23 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), decoded);
                throw new IllegalStateException(((String) decoded[0]).intern());
            }

            int lastIndex = TextUtils.lastIndexOf("", '0', 0, 0);
            int lookedUp;
            try {
                // The helper is invoked statically with the single int argument 0. Both its class
                // name and its method name are decoded at runtime.
                Object[] lookupArgs = {0};
                Object[] className = new Object[1];
                decodeCharsAlt("", 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", "", 0, 0) + 103, KeyEvent.normalizeMetaState(0) + 3, false, className);
                Class<?> helper = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeCharsAlt("", KeyEvent.getDeadChar(0, 0) + 17, 109 - (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7, false, methodName);
                // The Integer this reflective call returns feeds the rotation argument of the
                // decodeChars call below.
                lookedUp = (Integer) helper.getMethod((String) methodName[0], int.class).invoke(null, lookupArgs);
            } catch (Throwable e) {
                // Reflection wraps the helper's own exception, so the cause is rethrown when
                // present, letting the original failure reach the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] decoded = new Object[1];
            decodeChars("", true, 107 - lastIndex, 305 - (lookedUp + 20 >> 6), View.MeasureSpec.getSize(0) + 371, decoded);
            throw new IllegalArgumentException(((String) decoded[0]).intern());
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, leaves through rethrow unchanged, which is how
            // execute can throw types it does not declare.
            throw rethrow(undeclared);
        }
    }

    // Shifts each char by the offset and the key, rotates the result and optionally reverses it.
    private static void decodeChars(String encoded, boolean reverse, int offset, int rotation, int length, Object[] result) {
        try {
            // Counter updates only; the decoded output never depends on cursorA or cursorB.
            int counter = (cursorB + 15) % 128;
            cursorA = counter;
            char[] source;
            if (encoded != null) {
                counter += 55;
                cursorB = counter % 128;
                source = encoded.toCharArray();
            } else {
                source = null;
            }

            // index, current and shift live in this object so the reflective helpers can read and
            // change them between steps.
            IntTriple intTriple = new IntTriple();
            char[] decoded = new char[length];
            intTriple.index = 0;

            while (intTriple.index < length) {
                // source must hold at least length chars, because index runs from 0 up to length.
                intTriple.current = source[intTriple.index];
                // The offset is added first. For example, a source char of 5 with offset 100 gives
                // 105, which then goes to the helper together with keyC, and its return value
                // replaces the char.
                decoded[intTriple.index] = (char) (offset + intTriple.current);
                int position = intTriple.index;
                Object[] charArgs = {(int) decoded[position], keyC};
                try {
                    // The lookup is cached under a fixed key. On a miss, the class comes from
                    // ReflectionCache.resolveClass and the method name from decodeBytes, so only
                    // the first char pays for the lookup.
                    Object obj = ReflectionCache.methodCache.get(2135681639);
                    if (obj == null) {
                        Class<?> helper = (Class<?>) ReflectionCache.resolveClass(19 - View.getDefaultSize(0, 0), (char) (TextUtils.indexOf("", '0', 0) + 1), Color.rgb(0, 0, 0) + 16777345);
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, methodName);
                        obj = helper.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2135681639, obj);
                    }
                    decoded[position] = (Character) ((Method) obj).invoke(null, charArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // The loop body never changes index itself, so the loop progresses only because
                // this helper updates the intTriple it receives.
                Object[] objArr2 = {intTriple, intTriple};
                try {
                    Object obj = ReflectionCache.methodCache.get(82972972);
                    if (obj == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> helper = (Class<?>) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionChild(0L) + 19, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 148 - Color.alpha(0));
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 1, methodName);
                        obj = helper.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(82972972, obj);
                    }
                    ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }

            // This is a left rotation by shift, which must not exceed length or arraycopy throws.
            // For example, length 5 and shift 2 turn "abcde" into "cdeab".
            if (rotation > 0) {
                cursorB = (cursorA + 95) % 128;
                intTriple.shift = rotation;
                char[] copy = new char[length];

                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - intTriple.shift, intTriple.shift);
                System.arraycopy(copy, intTriple.shift, decoded, 0, length - intTriple.shift);
            }

            // reversed[i] takes decoded[length − 1 − i]. As in the first loop, index is advanced
            // only by the cached helper call.
            if (reverse) {
                char[] reversed = new char[length];
                intTriple.index = 0;

                while (intTriple.index < length) {
                    cursorB = (cursorA + 49) % 128;
                    reversed[intTriple.index] = decoded[(length - intTriple.index) - 1];
                    Object[] objArr3 = {intTriple, intTriple};
                    try {
                        Object obj2 = ReflectionCache.methodCache.get(82972972);
                        if (obj2 == null) {
                            int classSeed = KeyEvent.keyCodeFromString("") + 18;
                            float maxVolume = AudioTrack.getMaxVolume();
                            float maxVolumeAgain = AudioTrack.getMaxVolume();
                            Class<?> helper = (Class<?>) ReflectionCache.resolveClass(classSeed, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) + 147);
                            Object[] methodName = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 1, methodName);
                            obj2 = helper.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(82972972, obj2);
                        }
                        ((Method) obj2).invoke(null, objArr3);
                    } catch (Throwable th2) {
                        Throwable cause = th2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th2;
                    }
                }

                cursorB = (cursorA + 65) % 128;
                decoded = reversed;
            }

            // The result goes out through result[0]; every caller passes a one-element array and
            // casts the entry to String.
            result[0] = String.copyValueOf(decoded);
        } catch (Throwable th3) {
            // Failures from the helpers, including unwrapped invocation causes, propagate
            // unchanged.
            throw rethrow(th3);
        }
    }

    // Same scheme as decodeChars, keyed with keyA.
    private static void decodeCharsAlt(String encoded, int length, int offset, int rotation, boolean reverse, Object[] result) {

        try {
            // The parameters come in a different order from decodeChars: length before offset, and
            // reverse last. The steps are the same apart from keyA and the class-lookup arguments.
            char[] source = encoded != null ? encoded.toCharArray() : null;

            IntTriple intTriple = new IntTriple();
            char[] decoded = new char[length];
            intTriple.index = 0;

            while (intTriple.index < length) {
                intTriple.current = source[intTriple.index];
                decoded[intTriple.index] = (char) (offset + intTriple.current);
                int position = intTriple.index;
                // keyA takes the place of keyC here, so the same source string decodes differently
                // in the two methods.
                Object[] charArgs = {(int) decoded[position], keyA};
                try {
                    // The cache key is the same one decodeChars uses, so whichever method resolves
                    // the helper first supplies it to both.
                    Object obj = ReflectionCache.methodCache.get(2135681639);
                    if (obj == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class<?> helper = (Class<?>) ReflectionCache.resolveClass(20 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), (char) ExpandableListView.getPackedPositionType(0L), 128 - android.os.Process.getGidForName(""));
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, methodName);
                        obj = helper.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2135681639, obj);
                    }
                    decoded[position] = (Character) ((Method) obj).invoke(null, charArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // As in decodeChars, the loop moves forward only through this helper changing
                // intTriple.
                Object[] objArr2 = {intTriple, intTriple};
                try {
                    Object obj = ReflectionCache.methodCache.get(82972972);
                    if (obj == null) {
                        Class<?> helper = (Class<?>) ReflectionCache.resolveClass(TextUtils.getOffsetBefore("", 0) + 18, (char) Gravity.getAbsoluteGravity(0, 0), View.resolveSize(0, 0) + 148);
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 1, methodName);
                        obj = helper.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(82972972, obj);
                    }
                    ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }

            // The same left rotation as decodeChars; here no counter is updated.
            if (rotation > 0) {
                intTriple.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);

                System.arraycopy(copy, 0, decoded, length - intTriple.shift, intTriple.shift);
                System.arraycopy(copy, intTriple.shift, decoded, 0, length - intTriple.shift);
            }

            if (reverse) {
                char[] reversed = new char[length];
                intTriple.index = 0;
                while (intTriple.index < length) {
                    reversed[intTriple.index] = decoded[(length - intTriple.index) - 1];
                    Object[] objArr3 = {intTriple, intTriple};
                    try {
                        Object obj2 = ReflectionCache.methodCache.get(82972972);
                        if (obj2 == null) {
                            Class<?> helper = (Class<?>) ReflectionCache.resolveClass(18 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) View.resolveSizeAndState(0, 0, 0),
                                    148 - View.getDefaultSize(0, 0));
                            Object[] methodName = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 1, methodName);
                            obj2 = helper.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(82972972, obj2);
                        }
                        ((Method) obj2).invoke(null, objArr3);
                    } catch (Throwable th2) {
                        Throwable cause = th2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th2;
                    }
                }

                // From here the reversed array is the one turned into the String.
                decoded = reversed;
            }

            result[0] = String.copyValueOf(decoded);
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    /**
     * Called from the static initializer after initEncodedBytes.
     */
    static void initKeyA() {
        keyA = -612889383;
    }

    /**
     * Sets the table decodeBytes reads, together with keyB.
     */
    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        keyB = 236;
    }

    static void initKeyC() {
        keyC = -612889390;
    }

    // Builds a short string from a running sum over encodedBytes.
    private static void decodeBytes(byte position, byte size, byte seed, Object[] result) {
        // The output has size·2 + 1 bytes and starts from a value set by seed. With size 0, as
        // every call here passes, the loop writes one byte and returns before reading data.
        int index = 4 - position * 4;
        int value = seed * 2 + 65;
        int last = size * 2;
        byte[] data = encodedBytes;
        byte[] bArr = new byte[last + 1];
        int written;
        // When there is no table, the start value is taken from last plus the initial index
        // instead of from seed.
        if (data == null) {
            int start = index;
            written = 0;
            index++;
            value = last + start;
        } else {
            written = 0;
        }
        while (true) {
            bArr[written] = (byte) value;
            if (written == last) {
                // The deprecated String(byte[], int) constructor uses hibyte 0, so each byte
                // becomes one char in 0..255.
                result[0] = new String(bArr, 0);
                return;
            }
            written++;
            // Each further byte adds the next table entry to the running value, so output byte k
            // is the start value plus the first k steps.
            byte step = data[index];
            index++;
            value += step;
        }
    }

    /**
     * Java erases the unchecked cast to T, so the Throwable is thrown as it is, without wrapping.
     * The RuntimeException return type lets callers write throw rethrow(e) to satisfy flow
     * analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
