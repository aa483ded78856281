/*
 * Sets up process-wide cryptographic defaults: four group parameter sets (p, q, g with a
 * validation seed and count), a derived variant of each, a per-thread secure random source and the
 * listener that events are dispatched to. The static initializer works in a fixed order: it fills
 * the decode tables and keys, decodes permission names and the hexadecimal group values, registers
 * the groups and derived groups under their settings in a thread-local map and a synchronized
 * global map, and installs the no-op listener. getRandom installs the default random source with a
 * compare-and-set, so concurrent first callers share one source, and that source gives each thread
 * its own generator. Most methods also update small counters modulo 128 as they run.
 */
package crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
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
import java.security.Permission;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IndexPair;
import util.auth.cipher2.IntHolder;
import util.auth.cipher2.IntTriple;
import util.auth.cipher2.ValueHolder;

/**
 * Registry of default group parameters, the event listener and the shared secure random source.
 */
public final class CryptoRegistry {

    /** Mask source for the keyed byte decoder. */
    private static int seedByte;

    /** Table read by the string decoder. */
    private static char[] keyChars;

    /** Key mixed into every decoded char. */
    private static long keyLong;

    /** Table read by the keyed byte decoder. */
    private static byte[] keyBytes;

    /** Table read by the parameterised decoder. */
    private static char[] tableChars;

    /**
     * Set to 0 in the static initializer and only read after that; decodeString adds fixed amounts
     * to it when it rewrites counterB.
     */
    private static int counterA;

    /**
     * Rewritten by decodeString as (counterA + n) % 128, so it stays within 0 to 127.
     */
    private static int counterB;

    /**
     * Starts at 0; secureRandomFrom and dispatch rewrite it from counterD modulo 128, and most
     * other methods derive counterD from it.
     */
    private static int counterC;

    /**
     * Starts at 1 and is rewritten from counterC modulo 128 by most methods here, so it stays
     * within 0 to 127.
     */
    private static int counterD;

    private static final Logger log = Logger.getLogger(CryptoRegistry.class.getName());

    /**
     * Permission created while the class loads, with a name that decodeString reads from the key
     * table and that is interned so equal names share one String instance.
     */
    private static final Permission permNavigation;

    /**
     * Built the same way as permNavigation, from its own slice of the key table.
     */
    private static final Permission permAccess;

    /**
     * Built the same way as the other permissions, from the slice decoded into channelOut.
     */
    private static final Permission permMessageChannel;

    /**
     * The fourth permission; its name is decoded last of the four, just before the shared maps are
     * created.
     */
    private static final Permission permInterfaceDescriptor;

    /** Per-thread settings, keyed by setting name. */
    private static final ThreadLocal<Map<String, Object[]>> threadMaps;

    /** Global settings, keyed by setting name. */
    private static final Map<String, Object[]> syncMap;

    /** Default random source. */
    private static final RandomSource randomHolder;

    /** Listener that ignores every event. */
    private static final ServiceListener noopListener;

    /**
     * Installed random source; it stays null until the first getRandom call sets it to
     * randomHolder.
     */
    private static final AtomicReference<RandomSource> randomRef;

    /**
     * Installed listener; it is set to the no-op listener at the end of class initialisation and
     * read by dispatch.
     */
    private static final AtomicReference<ServiceListener> listenerRef;

    /** Whether a listener other than the no-op one is installed. */
    private static final boolean defaultFlag;

    static {
        // Every step is wrapped so that any Throwable, checked or not, is passed on unchanged
        // through rethrow; the JVM then reports it as an ExceptionInInitializerError, and later
        // uses of the class fail with NoClassDefFoundError.
        try {
            // seedByte is zeroed here, and initBytes then sets it together with keyBytes; both
            // must be in place before decodeKeyedBytes runs inside the reflective lookups of the
            // decoders.
            seedByte = 0;
            initBytes();
            // Value that defaultFlag falls back to when the installed listener is the no-op one.
            boolean fallbackFlag = false;
            // Starting counter values, read by the modulo updates in the methods below.
            counterA = 0;
            counterB = 1;
            counterC = 0;
            counterD = 1;
            // initChars and initTable fill tableChars, keyChars and keyLong, which
            // decodeWithParams and decodeString read, so both calls must come before the first
            // decode below.
            initChars();
            initTable();
            // Each float is reduced to its sign, 1, 0 or -1, before it is used in an offset or a
            // key.
            float minVolume = AudioTrack.getMinVolume();
            float secondMinVolume = AudioTrack.getMinVolume();
            char navigationKey = (char) (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1);
            int intValue;
            try {
                // Two decodeWithParams calls give a class name and a method name; that static
                // no-argument method is invoked reflectively, and its Integer result is unboxed
                // into intValue, which sets the length of the next decode through intValue >> 22.
                int[] classParams = {};
                Object[] classNameOut = new Object[1];
                decodeWithParams(classParams, true, null, classNameOut);
                Class<?> sourceClass = Class.forName((String) classNameOut[0]);
                int[] methodParams = {};
                Object[] methodNameOut = new Object[1];
                decodeWithParams(methodParams, true, null, methodNameOut);
                intValue = (Integer) sourceClass.getMethod((String) methodNameOut[0], null).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method in an
                // InvocationTargetException; throwing the cause when there is one passes on the
                // underlying error rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] navigationOut = new Object[1];
            // Decodes the first permission name: the offset, key and length are each computed from
            // framework calls, and the string comes back through the one-element array
            // navigationOut.
            decodeString(25 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), navigationKey, 12 - (intValue >> 22), navigationOut);
            permNavigation = new NamedPermission(((String) navigationOut[0]).intern());
            // Same pattern for the second permission: the length is 17 minus the blue channel of
            // colour 0, and the key is the long-press timeout shifted right by 16.
            int tapTimeout = ViewConfiguration.getTapTimeout();
            char accessKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            int blue = Color.blue(0);
            Object[] accessOut = new Object[1];
            decodeString((tapTimeout >> 16) + 37, accessKey, 17 - blue, accessOut);
            permAccess = new NamedPermission(((String) accessOut[0]).intern());
            int defaultSize = View.getDefaultSize(0, 0);
            char channelKey = (char) Drawable.resolveOpacity(0, 0);
            int alpha = Color.alpha(0);
            Object[] channelOut = new Object[1];
            decodeString(defaultSize + 54, channelKey, alpha + 19, channelOut);
            permMessageChannel = new NamedPermission(((String) channelOut[0]).intern());
            // For the fourth permission, the sign of uptimeMillis, reduced to -1, 0 or 1, is added
            // to a base length of 10.
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            char descriptorKey = (char) (34593 - (ViewConfiguration.getPressedStateDuration() >> 16));
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] descriptorOut = new Object[1];
            decodeString(capsMode + 73, descriptorKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10, descriptorOut);
            permInterfaceDescriptor = new NamedPermission(((String) descriptorOut[0]).intern());

            // The shared state is created only after the permission names are decoded; none of
            // those decodes reads these fields.
            threadMaps = new ThreadLocal<>();
            syncMap = Collections.synchronizedMap(new HashMap<>());
            // The single default random source; getRandom installs it into randomRef on first use.
            randomHolder = new PerThreadRandom();
            // Shared instance that dispatch reaches through listenerRef once initialisation
            // completes.
            noopListener = new ServiceListener() {
                @Override
                public void onEvent(ServiceEvent event) {
                }
            };
            // Both references start empty: listenerRef is filled at the end of this block, and
            // randomRef by the first getRandom call.
            randomRef = new AtomicReference<>();
            listenerRef = new AtomicReference<>();

            // For each of the four groups, the p, q and g strings are decoded from the key table
            // and parsed as hexadecimal, and then a seed string is decoded for the group's
            // validation.
            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
            char firstPKey = (char) Color.green(0);
            int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
            // These arrays are passed to registerClass; entry i of derivedParams is built from
            // entry i of groupParams.
            DerivedGroupParams[] derivedParams = new DerivedGroupParams[4];
            GroupParams[] groupParams = new GroupParams[4];
            Object[] firstPOut = new Object[1];
            decodeString(resolveSizeAndState + 84, firstPKey, (maximumDrawingCacheSize >> 24) + 128, firstPOut);
            // Radix 16 parse; a decoded string with a non-hex character makes BigInteger throw
            // NumberFormatException, which the outer catch passes on.
            BigInteger firstP = new BigInteger(((String) firstPOut[0]).intern(), 16);
            int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            char firstQKey = (char) (50255 - Color.green(0));
            int indexOf = TextUtils.indexOf("", "");
            Object[] firstQOut = new Object[1];
            decodeString((minimumFlingVelocity >> 16) + 212, firstQKey, indexOf + 40, firstQOut);
            BigInteger firstQ = new BigInteger(((String) firstQOut[0]).intern(), 16);
            int keyCodeFromString = KeyEvent.keyCodeFromString("");
            char firstGKey = (char) (TextUtils.indexOf("", "", 0, 0) + 43527);
            int resolveSize = View.resolveSize(0, 0);
            Object[] firstGOut = new Object[1];
            decodeString(252 - keyCodeFromString, firstGKey, resolveSize + 128, firstGOut);
            BigInteger firstG = new BigInteger(((String) firstGOut[0]).intern(), 16);
            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
            char firstSeedKey = (char) (60800 - TextUtils.indexOf("", ""));
            int firstSeedIndex = TextUtils.indexOf("", '0', 0, 0);
            Object[] firstSeedOut = new Object[1];
            decodeString(379 - lastIndexOf, firstSeedKey, firstSeedIndex + 41, firstSeedOut);
            // The validation pairs the seed that TextCodec.decode makes from the decoded seed text
            // with a fixed count (123 here, and 263, 92 and 497 for the other groups); buildQuirk
            // later copies both values into the derived validation.
            GroupParams first = groupParams[0] = new GroupParams(firstP, firstQ, firstG,
                    new GroupValidation(TextCodec.decode(((String) firstSeedOut[0]).intern()), 123));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char secondPKey = (char) (9636 - TextUtils.indexOf("", '0', 0, 0));
            int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
            Object[] secondPOut = new Object[1];
            // Here the offset is 420 minus the sign of a fraction, and the length is 192 minus the
            // fading edge length shifted right by 16.
            decodeString(420 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), secondPKey,
                    192 - (fadingEdgeLength >> 16), secondPOut);
            BigInteger secondP = new BigInteger(((String) secondPOut[0]).intern(), 16);
            int secondCapsMode = TextUtils.getCapsMode("", 0, 0);
            char secondQKey = (char) Color.red(0);
            int scrollBarSize = ViewConfiguration.getScrollBarSize();
            Object[] secondQOut = new Object[1];
            decodeString(612 - secondCapsMode, secondQKey, 40 - (scrollBarSize >> 8), secondQOut);
            BigInteger secondQ = new BigInteger(((String) secondQOut[0]).intern(), 16);
            int secondFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            char secondGKey = (char) (62319 - View.MeasureSpec.makeMeasureSpec(0, 0));
            int mode = View.MeasureSpec.getMode(0);
            Object[] secondGOut = new Object[1];
            decodeString(652 - (secondFlingVelocity >> 16), secondGKey, mode + 192, secondGOut);
            BigInteger secondG = new BigInteger(((String) secondGOut[0]).intern(), 16);
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            char secondSeedKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] secondSeedOut = new Object[1];
            decodeString(packedPositionType + 844, secondSeedKey,
                    41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), secondSeedOut);
            // Registered as entry 1 of groupParams, so derivedParams[1] is built from this group.
            GroupParams second = groupParams[1] = new GroupParams(secondP, secondQ, secondG,
                    new GroupValidation(TextCodec.decode(((String) secondSeedOut[0]).intern()), 263));
            int thirdLastIndex = TextUtils.lastIndexOf("", '0', 0, 0);
            char thirdPKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 14420);
            int thirdLengthIndex = TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] thirdPOut = new Object[1];
            decodeString(thirdLastIndex + 885, thirdPKey, thirdLengthIndex + 257, thirdPOut);
            BigInteger thirdP = new BigInteger(((String) thirdPOut[0]).intern(), 16);
            int thirdKeyCode = KeyEvent.keyCodeFromString("");
            char thirdQKey = (char) (14675 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int thirdScrollBarSize = ViewConfiguration.getScrollBarSize();
            Object[] thirdQOut = new Object[1];
            decodeString(1140 - thirdKeyCode, thirdQKey, 40 - (thirdScrollBarSize >> 8), thirdQOut);
            BigInteger thirdQ = new BigInteger(((String) thirdQOut[0]).intern(), 16);
            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
            char thirdGKey = (char) KeyEvent.getDeadChar(0, 0);
            int thirdDefaultSize = View.getDefaultSize(0, 0);
            Object[] thirdGOut = new Object[1];
            decodeString((scrollBarFadeDuration >> 16) + 1180, thirdGKey, 256 - thirdDefaultSize, thirdGOut);
            BigInteger thirdG = new BigInteger(((String) thirdGOut[0]).intern(), 16);
            int thirdCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
            char thirdSeedKey = (char) TextUtils.getTrimmedLength("");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] thirdSeedOut = new Object[1];
            decodeString((thirdCacheSize >> 24) + 1436, thirdSeedKey,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41, thirdSeedOut);
            // Entry 2 of groupParams; its validation count is 92.
            GroupParams third = groupParams[2] = new GroupParams(thirdP, thirdQ, thirdG,
                    new GroupValidation(TextCodec.decode(((String) thirdSeedOut[0]).intern()), 92));
            int fourthIndex = TextUtils.indexOf("", "", 0);
            float fourthFriction = ViewConfiguration.getScrollFriction();
            // The sign of the scroll friction minus one is cast to char, so a result of -1 wraps
            // to the highest char value.
            char fourthPKey = (char) ((fourthFriction > 0.0F ? 1 : fourthFriction == 0.0F ? 0 : -1) - 1);
            // The byte cast keeps only the low byte of the meta-state mask before it is subtracted
            // from 511.
            byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
            Object[] fourthPOut = new Object[1];
            decodeString(fourthIndex + 1476, fourthPKey, 511 - metaMask, fourthPOut);
            BigInteger fourthP = new BigInteger(((String) fourthPOut[0]).intern(), 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char fourthQKey = (char) (14442 - (KeyEvent.getMaxKeyCode() >> 16));
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            Object[] fourthQOut = new Object[1];
            decodeString(1989 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), fourthQKey,
                    64 - packedPositionGroup, fourthQOut);
            BigInteger fourthQ = new BigInteger(((String) fourthQOut[0]).intern(), 16);
            int red = Color.red(0);
            char fourthGKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 59073);
            int fourthGIndex = TextUtils.indexOf("", "");
            Object[] fourthGOut = new Object[1];
            decodeString(red + 2052, fourthGKey, fourthGIndex + 512, fourthGOut);
            BigInteger fourthG = new BigInteger(((String) fourthGOut[0]).intern(), 16);
            int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
            char fourthSeedKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 29536);
            int fourthSeedIndex = TextUtils.indexOf("", "");
            Object[] fourthSeedOut = new Object[1];
            decodeString(2564 - (windowTouchSlop >> 8), fourthSeedKey, 64 - fourthSeedIndex, fourthSeedOut);
            // Last of the four groups, stored in entry 3.
            GroupParams fourth = groupParams[3] = new GroupParams(fourthP, fourthQ, fourthG,
                    new GroupValidation(TextCodec.decode(((String) fourthSeedOut[0]).intern()), 497));
            // Touching Setting here runs its static initializer, which decodes the three setting
            // names; groupParams passes the type check because layoutC accepts GroupParams.
            registerClass(Setting.layoutC, groupParams);
            Setting derivedSetting = Setting.layoutB;
            // Each derived set takes its size from the bit length of the matching group's p
            // through sizeFor; for example, a 2048-bit p gives 224.
            derivedParams[0] = buildQuirk(first);
            derivedParams[1] = buildQuirk(second);
            derivedParams[2] = buildQuirk(third);
            derivedParams[3] = buildQuirk(fourth);
            // layoutB accepts DerivedGroupParams, which is what buildQuirk returns, so this
            // registration passes the type check.
            registerClass(derivedSetting, derivedParams);
            // Installs the shared no-op listener that dispatch will call.
            listenerRef.set(getNoopListener());
            // The reference was just set to noopListener, so the comparison is false and
            // defaultFlag takes fallbackFlag, which is false.
            defaultFlag = listenerRef.get() != noopListener ? true : fallbackFlag;
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable; the throw keyword only tells the compiler
            // that this path ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the secure random held in {@code value[0]}, or the shared one when it is null.
     *
     * @param value array whose first element is the caller's secure random, may be null
     * @return the secure random to use
     */
    public static Object secureRandomFrom(Object[] value, int quirk, int i, int flag) {
        // value must be non-null with at least one element; a non-null element that is not a
        // SecureRandom makes this cast throw ClassCastException. The result depends only on
        // value[0].
        SecureRandom o = (SecureRandom) value[0];
        counterC = (counterD + 53) % 128;
        // A null element falls back to getRandom, which returns the calling thread's generator
        // from the installed random source.
        if (o == null) {
            o = getRandom();
            counterD = (counterC + 25) % 128;
        }
        return o;
    }

    /**
     * Decodes {@code isTv} chars of the key table starting at {@code configText} and stores the string in
     * {@code quirks[0]}.
     */
    private static void decodeString(int configText, char btnStatus, int isTv, Object[] quirks) {
        // Works in two passes over a long array of size isTv: the first maps and mixes each key
        // table char into codes, and the second narrows each code to a char. Each reflected method
        // is fetched from ReflectionCache.methods under a fixed int key, looked up and stored
        // there only when it is missing, and reused on later calls.
        try {
            // The cursor is passed to the reflected step method, and both loops use cursor.value
            // as their position.
            IntHolder cursor = new IntHolder();
            // isTv must not be negative, or creating the array throws NegativeArraySizeException.
            long[] codes = new long[isTv];
            cursor.value = 0;
            counterB = (counterA + 93) % 128;
            Throwable localPort;
            while (true) {
                // The first pass ends when cursor.value reaches isTv; the second pass then
                // restarts the same cursor at 0.
                if (cursor.value >= isTv) {
                    char[] quirkInfo = new char[isTv];
                    cursor.value = 0;
                    counterB = (counterA + 9) % 128;
                    while (true) {
                        if (cursor.value >= isTv) {
                            quirks[0] = new String(quirkInfo);
                            return;
                        }
                        counterB = (counterA + 73) % 128;
                        // The cast keeps only the low 16 bits of each mixed code.
                        quirkInfo[cursor.value] = (char) (int) codes[cursor.value];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The method is looked up by name and parameter types only when this
                            // key has no cached entry; later calls go straight to invoke.
                            Object method = ReflectionCache.methods.get(1477986385);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass(17 - MotionEvent.axisFromString(""),
                                        (char) (android.os.Process.myTid() >> 22),
                                        Gravity.getAbsoluteGravity(0, 0) + 148);
                                // After initBytes, seedByte is 113, so keyHigh is 113 & 7 = 1 and
                                // keyLow is 0; with keyLow 0, decodeKeyedBytes builds a one-char
                                // name, since its length is packetBuf * 2 + 1.
                                byte keyHigh = (byte) (seedByte & 7);
                                byte keyLow = (byte) (keyHigh - 1);
                                Object[] nameOut = new Object[1];
                                decodeKeyedBytes(keyHigh, keyLow, (byte) keyLow, nameOut);
                                method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure from the lookup or the invoke is saved, and control
                            // leaves both loops for the unwrap-and-throw code after them.
                            localPort = thrown;
                            break;
                        }
                    }
                    break;
                }
                // counterA stays 0 after initialisation, so step is 81, which is odd, and the else
                // branch below is the one taken.
                int step = counterA + 81;
                counterB = step % 128;
                if (step % 2 == 0) {
                    int maxBtnStatus = cursor.value;
                    char tableChar = keyChars[configText % cursor.value];
                    long mapped;
                    try {
                        Object[] args = {(int) tableChar};
                        Object method = ReflectionCache.methods.get(416006361);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class target = (Class) ReflectionCache.loadClass(20
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (View.getDefaultSize(0, 0) + 31984), 377 - TextUtils.getOffsetAfter("", 0));
                            byte keyHigh = (byte) 0;
                            byte keyLow = (byte) keyHigh;
                            Object[] nameOut = new Object[1];
                            decodeKeyedBytes(keyHigh, keyLow, (byte) keyLow, nameOut);
                            method = target.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(416006361, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        localPort = thrown;
                        break;
                    }
                    long indexValue = cursor.value;
                    long keyValue = keyLong;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) btnStatus;
                        args[2] = keyValue;
                        args[1] = indexValue;
                        args[0] = mapped;
                        Object method = ReflectionCache.methods.get(2110788527);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 42793),
                                    TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(2110788527, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        localPort = thrown;
                        break;
                    }
                    codes[maxBtnStatus] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(1477986385);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(17 - ImageFormat.getBitsPerPixel(0),
                                    (char) View.getDefaultSize(0, 0),
                                    148 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte keyHigh = (byte) (seedByte & 7);
                            byte keyLow = (byte) (keyHigh - 1);
                            Object[] nameOut = new Object[1];
                            decodeKeyedBytes(keyHigh, keyLow, (byte) keyLow, nameOut);
                            method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1477986385, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        localPort = thrown;
                    }
                } else {
                    int maxBtnStatus = cursor.value;
                    // Reads isTv consecutive key table chars starting at configText; for example,
                    // configText 25 and isTv 12 read keyChars[25] to keyChars[36]. configText +
                    // isTv must not exceed the 2628 chars of the table.
                    char tableChar = keyChars[configText + cursor.value];
                    long mapped;
                    try {
                        // The table char is first passed to a method that takes one int and
                        // returns a Long, which becomes mapped.
                        Object[] args = {(int) tableChar};
                        Object method = ReflectionCache.methods.get(416006361);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class target = (Class) ReflectionCache.loadClass(19
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 31984),
                                    376 - ExpandableListView.getPackedPositionChild(0L));
                            byte keyHigh = (byte) 0;
                            byte keyLow = (byte) keyHigh;
                            Object[] nameOut = new Object[1];
                            decodeKeyedBytes(keyHigh, keyLow, (byte) keyLow, nameOut);
                            method = target.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(416006361, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        localPort = thrown;
                        break;
                    }
                    long indexValue = cursor.value;
                    long keyValue = keyLong;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) btnStatus;
                        args[2] = keyValue;
                        args[1] = indexValue;
                        // The mixing call gets the mapped value, the position, keyLong and the key
                        // char btnStatus in that order, so each code depends on its position as
                        // well as on the char.
                        args[0] = mapped;
                        Object method = ReflectionCache.methods.get(2110788527);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int lengthArg = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18;
                            char keyArg = (char) (42793 - (KeyEvent.getMaxKeyCode() >> 16));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(lengthArg, keyArg,
                                    1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(2110788527, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        localPort = thrown;
                        break;
                    }
                    // The slot index was taken before the step call, so the code is stored at the
                    // position it was computed for.
                    codes[maxBtnStatus] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(1477986385);
                        if (method == null) {
                            int lengthArg = TextUtils.indexOf("", '0', 0) + 19;
                            char keyArg = (char) KeyEvent.getDeadChar(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class target = (Class) ReflectionCache.loadClass(lengthArg, keyArg,
                                    149 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            byte keyHigh = (byte) (seedByte & 7);
                            byte keyLow = (byte) (keyHigh - 1);
                            Object[] nameOut = new Object[1];
                            decodeKeyedBytes(keyHigh, keyLow, (byte) keyLow, nameOut);
                            method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1477986385, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the break below only when the step call succeeds.
                        continue;
                    } catch (Throwable thrown) {
                        localPort = thrown;
                    }
                }
                // Reached only after a failure was saved in the first pass.
                break;
            }
            // As in the static initializer, the cause of a reflection wrapper is thrown in place
            // of the wrapper itself.
            Throwable newPort = localPort.getCause();
            if (newPort != null) {
                throw newPort;
            }
            throw localPort;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a string from the char table using offset, length, shift and rotation taken from
     * {@code isRetry}, and stores it in {@code dataBufferAdapter[0]}.
     */
    private static void decodeWithParams(int[] isRetry, boolean cond, String keyLayout, Object[] dataBufferAdapter) {
        // Runs up to five stages: map every table char, cut the slice of isRetry[1] chars starting
        // at isRetry[0], optionally remap it chained by keyLayout, rotate it left by isRetry[3],
        // reverse it when cond is true, and subtract isRetry[2] from each char. isRetry must hold
        // at least four elements, and the labelled block lets a reflective failure jump straight
        // to the unwrap code.
        try {
            byte[] arrosbyte = keyLayout != null ? keyLayout.getBytes("") : null;
            ValueHolder cursor = new ValueHolder();
            int configDecodeIndex = isRetry[0];
            int w = isRetry[1];
            int dstArrayP = isRetry[2];
            int nbRow = isRetry[3];
            char[] input = tableChars;
            Throwable failure;
            decode: {
                // When the table is set, every char is mapped before slicing, so the work grows
                // with the table size, not with the slice length.
                if (input != null) {
                    int keysByteConfig = input.length;
                    char[] arrchar = new char[keysByteConfig];
                    for (int routingV = 0; routingV < keysByteConfig; routingV++) {
                        char key = input[routingV];
                        char mapped;
                        try {
                            Object[] args = {(int) key};
                            Object method = ReflectionCache.methods.get(92015434);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass(19 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (android.os.Process.myPid() >> 22), View.getDefaultSize(0, 0) + 129);
                                byte keyLow = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeKeyedBytes((byte) 14, keyLow, (byte) keyLow, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(92015434, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        arrchar[routingV] = mapped;
                    }
                    input = arrchar;
                }
                char[] arrchar = new char[w];
                // Throws IndexOutOfBoundsException if the slice runs past the end of the table.
                System.arraycopy(input, configDecodeIndex, arrchar, 0, w);
                if (arrosbyte != null) {
                    char[] middle = new char[w];
                    cursor.value = 0;
                    // Each remapped char depends on the slice char and on the previous output
                    // char, starting from the zero char, so a change early in the slice alters
                    // every later char.
                    char previous = '\0';
                    while (cursor.value < w) {
                        // A keyLayout byte of 1 selects one mapping method and any other value
                        // selects the second; keyLayout must have at least w bytes.
                        if (arrosbyte[cursor.value] == 1) {
                            int localPort = cursor.value;
                            char tag = arrchar[cursor.value];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) tag;
                                Object method = ReflectionCache.methods.get(296280223);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 19,
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            129 - Color.alpha(0));
                                    byte keyLow = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeKeyedBytes((byte) 18, keyLow, (byte) keyLow, nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methods.put(296280223, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            middle[localPort] = mapped;
                        } else {
                            int localPort = cursor.value;
                            char tag = arrchar[cursor.value];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) tag;
                                Object method = ReflectionCache.methods.get(950960082);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass(19 - TextUtils.getCapsMode("", 0, 0),
                                            (char) (AndroidCharacter.getMirror('0') - 48),
                                            Color.rgb(0, 0, 0) + 16777454);
                                    byte keyHigh = (byte) (seedByte & 0x1f);
                                    byte keyLow = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeKeyedBytes(keyHigh, keyLow, (byte) keyLow, nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methods.put(950960082, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            middle[localPort] = mapped;
                        }
                        // The output just written becomes the chaining input for the next
                        // position.
                        previous = middle[cursor.value];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(995839587);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass(17 - TextUtils.indexOf("", '0'),
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        148 - TextUtils.getCapsMode("", 0, 0));
                                byte keyLow = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeKeyedBytes((byte) 19, keyLow, (byte) keyLow, nameOut);
                                method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(995839587, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    arrchar = middle;
                }
                int next;
                // Left rotation by nbRow: with w 5 and nbRow 2, positions holding a b c d e end up
                // as c d e a b. An nbRow larger than w makes split negative, and arraycopy then
                // throws.
                if (nbRow > 0) {
                    char[] tmp = new char[w];
                    next = 0;
                    System.arraycopy(arrchar, 0, tmp, 0, w);
                    int split = w - nbRow;
                    System.arraycopy(tmp, 0, arrchar, split, nbRow);
                    System.arraycopy(tmp, nbRow, arrchar, 0, split);
                } else {
                    next = 0;
                }
                // Reversal copies position w - 1 - i into position i, so a b c becomes c b a; next
                // is 0 on both rotation paths, so this loop starts at the first char.
                if (cond) {
                    char[] middle = new char[w];
                    while (true) {
                        cursor.value = next;
                        if (cursor.value >= w) {
                            break;
                        }
                        middle[cursor.value] = arrchar[w - cursor.value - 1];
                        next = cursor.value + 1;
                    }
                    arrchar = middle;
                }
                // Each char is lowered by isRetry[2]; for example, 100 with a shift of 3 becomes
                // 97. A shift of zero or less leaves the chars as they are.
                if (dstArrayP > 0) {
                    int shiftIndex = 0;
                    while (true) {
                        cursor.value = shiftIndex;
                        if (cursor.value >= w) {
                            break;
                        }
                        arrchar[cursor.value] = (char) (arrchar[cursor.value] - isRetry[2]);
                        shiftIndex = cursor.value + 1;
                    }
                }
                dataBufferAdapter[0] = new String(arrchar);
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
     * Returns the listener that ignores every event.
     */
    private static ServiceListener getNoopListener() {
        // Updates counterD from counterC before handing back the shared no-op listener.
        int i = counterC + 15;
        counterD = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return noopListener;
    }

    /**
     * Maps a modulus bit length to the size used for the derived parameters.
     */
    private static int sizeFor(int totalBits) {
        // Picks the size by bit-length bands: up to 1024 gives 160, 1025 to 2048 gives 224, 2049
        // to 3072 gives 256, 3073 to 7680 gives 384, and anything larger gives 512. For example,
        // 3072 gives 256 and 4096 gives 384.
        int counter = counterC;
        counterD = (counter + 21) % 128;
        int quirkSize;
        if (totalBits > 1024) {
            if (totalBits <= 2048) {
                quirkSize = 224;
            } else if (totalBits <= 3072) {
                counterD = (counter + 1) % 128;
                quirkSize = 256;
            } else {
                quirkSize = totalBits <= 7680 ? 384 : 512;
            }
        } else {
            quirkSize = 160;
        }
        counter += 71;
        counterD = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return quirkSize;
    }

    /**
     * Builds the derived parameters for a group, sized by the bit length of its modulus.
     */
    private static DerivedGroupParams buildQuirk(GroupParams q) {
        // Only the size is derived; p, q and g are passed on unchanged.
        int quirkSize = sizeFor(q.getP().bitLength());
        // The 0 and null arguments are the same for every group, while the seed and count come
        // from that group's own validation.
        DerivedGroupParams result = new DerivedGroupParams(
            q.getP(),
            q.getQ(),
            q.getG(),
            quirkSize,
            0,
            null,
            new DerivedGroupValidation(q.getValidation().getSeed(), q.getValidation().getCounter())
        );
        int i = counterC + 43;
        counterD = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Stores the values for a setting both for the current thread and globally.
     *
     * @throws IllegalArgumentException if the values do not match the setting's type
     */
    private static <T> void registerClass(Setting layout, T... values) {
        // values is the varargs array; it must be non-empty with a non-null first element, and
        // only that element's class is checked against the setting's type.
        counterD = (counterC + 87) % 128;
        if (Setting.typeOf(layout).isAssignableFrom(values[0].getClass())) {
            // The thread-local entry goes only into the calling thread's map; other threads see
            // these values only through syncMap.
            putThreadLocal(layout, values);
            // The same array is stored in both maps, so a later change to one of its elements is
            // visible through either map.
            syncMap.put(Setting.nameOf(layout), values);
            counterD = (counterC + 77) % 128;
            return;
        }
        int indexOf = TextUtils.indexOf("", "");
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char seqCount = (char) ((decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 27058);
        int argb = Color.argb(0, 0, 0, 0);
        Object[] arrquirkImpl = new Object[1];
        // On a type mismatch, the exception message comes from decodeString like the other
        // strings, so a mismatch costs one decode before the throw.
        decodeString(indexOf, seqCount, 25 - argb, arrquirkImpl);
        throw new IllegalArgumentException(((String) arrquirkImpl[0]).intern());
    }

    /**
     * Stores the values for a setting in the current thread's map.
     */
    private static <T> void putThreadLocal(Setting layout, T[] value) {
        // Creates the map for this thread on first use; a plain HashMap is enough because each
        // thread reaches only its own map.
        counterD = (counterC + 81) % 128;
        ThreadLocal<Map<String, Object[]>> threadLocal = threadMaps;
        Map<String, Object[]> map = threadLocal.get();
        if (map == null) {
            map = new HashMap<>();
            threadLocal.set(map);
            counterD = (counterC + 27) % 128;
        }
        // A later registration under the same name replaces the earlier array in this thread's
        // map.
        map.put(Setting.nameOf(layout), value);
    }

    /**
     * Passes the event to the installed listener.
     */
    public static void dispatch(ServiceEvent event) {
        counterD = (counterC + 59) % 128;
        // Calls the listener on the caller's thread; after initialisation listenerRef holds the
        // no-op listener, and no method here replaces it, so events have no effect.
        listenerRef.get().onEvent(event);
        counterC = (counterD + 113) % 128;
    }

    /**
     * Sets the table that decodeWithParams reads; the static initializer calls this before the
     * first decodeWithParams call.
     */
    static void initChars() {
        tableChars = new char[]{};
    }

    /**
     * Returns the secure random of the installed random source, installing the default one if none is set.
     *
     * @return the secure random
     */
    public static SecureRandom getRandom() {
        int i = counterC + 11;
        counterD = i % 128;
        if (i % 2 == 0) {
            AtomicReference<RandomSource> wrapperRef = randomRef;
            // compareAndSet installs randomHolder only while the reference is null, so the first
            // caller wins and later calls keep whatever source is already there.
            wrapperRef.compareAndSet(null, randomHolder);
            wrapperRef.get().get();
            throw null;
        }
        AtomicReference<RandomSource> wrapperRef = randomRef;
        wrapperRef.compareAndSet(null, randomHolder);
        // The installed source's get returns a generator for the calling thread, so two threads
        // calling getRandom do not share a SecureRandom.
        SecureRandom rand = wrapperRef.get().get();
        counterD = (counterC + 45) % 128;
        return rand;
    }

    /**
     * Fills keyChars and keyLong, which decodeString reads; any failure is passed on unchanged
     * through rethrow.
     */
    static void initTable() {
        try {
            char[] initializedValue = new char[2628];
            // Reads 2628 chars, each built from two bytes in big-endian order (the ByteBuffer
            // default); fewer than 5256 bytes makes get throw BufferUnderflowException.
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(initializedValue, 0, 2628);
            keyChars = initializedValue;
            // Key passed to decodeString's mixing call for every char it decodes.
            keyLong = 5901085691802189443L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the table and the seed that decodeKeyedBytes and the keyHigh computations in
     * decodeString use.
     */
    static void initBytes() {
        keyBytes = new byte[]{};
        seedByte = 113;
    }

    /**
     * Builds a string from the keyed byte table and stores it in {@code evalValuejava[0]}.
     */
    private static void decodeKeyedBytes(short regFlags, int packetBuf, short isCallee, Object[] evalValuejava) {
        // Builds packetBuf * 2 + 1 bytes: the first is regFlags + 103, and each next byte
        // subtracts the following table byte, read from position 4 - isCallee * 4 onward. With
        // packetBuf 0 the array has one byte, and the loop returns after writing the start value
        // without reading the table.
        byte[] localPort = keyBytes;
        int value = regFlags + 103;
        int offset = 4 - isCallee * 4;
        int last = packetBuf * 2;
        byte[] middle = new byte[last + 1];
        int i;
        // With no table, the start value becomes last minus that value and reading starts one
        // position later.
        if (localPort == null) {
            value = -value + last;
            offset++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            middle[i] = (byte) value;
            int nextIndex = i + 1;
            if (i == last) {
                // String(byte[], int) puts each byte in the low 8 bits of a char whose high byte
                // is 0, so bytes map to chars 0 to 255 without any charset.
                evalValuejava[0] = new String(middle, 0);
                return;
            }
            value = -localPort[offset] + value;
            offset++;
            i = nextIndex;
        }
    }

    /**
     * T is inferred as RuntimeException at each call, so checked exceptions pass through without
     * being declared; the RuntimeException return type lets callers write throw rethrow(e), so the
     * compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Named setting bound to the type of values it accepts.
     */
    public static final class Setting {

        /**
         * Table read by decodeBytes; it is set by initBytes before the setting names are decoded.
         */
        private static byte[] keyBytes;

        /**
         * Seed set by initBytes together with keyBytes.
         */
        private static int bytesSeed;

        /**
         * Key that decodeName mixes into each char it decodes.
         */
        private static long keyLong;

        /**
         * Starting value for the stateB updates in decodeName.
         */
        private static int stateA;

        private static int stateB;

        /**
         * Counter that typeOf and nameOf add to when they rewrite stateD.
         */
        private static int stateC;

        private static int stateD;

        /**
         * Accepts DomainParams values; its name is decoded when Setting is first initialised.
         */
        public static final Setting layoutA;

        /**
         * Accepts DerivedGroupParams; CryptoRegistry registers the four derived sets under it.
         */
        public static final Setting layoutB;

        /**
         * Accepts GroupParams; CryptoRegistry registers the four group sets under it.
         */
        public static final Setting layoutC;

        /**
         * Key under which the values are stored in both the thread-local map and the global map.
         */
        private final String name;

        /**
         * Type that registerClass checks the first value against with isAssignableFrom, so
         * subclasses of this type are accepted too.
         */
        private final Class targetClass;

        static {
            // Tables, counters and key are set first because decodeName and the decodeBytes calls
            // inside it read them.
            initBytes();
            stateA = 0;
            stateB = 1;
            stateC = 0;
            stateD = 1;
            initLong();
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            Object[] firstName = new Object[1];
            // Each name is decoded with its own key derived from a framework call; the three
            // settings differ only in that key and in their accepted type.
            decodeName("",
                    2521 - offsetAfter, firstName);
            layoutA = new Setting(((String) firstName[0]).intern(), DomainParams.class);
            int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
            Object[] secondName = new Object[1];
            decodeName("",
                    (pressedStateDuration >> 16) + 1693, secondName);
            layoutB = new Setting(((String) secondName[0]).intern(), DerivedGroupParams.class);
            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
            Object[] thirdName = new Object[1];
            decodeName("",
                    resolveSizeAndState + 59771, thirdName);
            layoutC = new Setting(((String) thirdName[0]).intern(), GroupParams.class);
            int i = stateD + 125;
            stateC = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Private, so the three constants built in the static initializer are the only instances.
         */
        private Setting(String sizeChecksumBuf, Class localPort) {
            this.name = sizeChecksumBuf;
            this.targetClass = localPort;
        }

        /**
         * Decodes {@code arrfontImpl} with the key {@code byteMask} and stores the result in {@code bon[0]}.
         */
        private static void decodeName(String arrfontImpl, int byteMask, Object[] bon) {
            // Two passes, as in decodeString: each input char goes through a reflected method that
            // also receives the IndexPair holder, is xored with a fixed mask into codes, and each
            // code is then narrowed to a char.
            try {
                char[] chars = arrfontImpl != null ? arrfontImpl.toCharArray() : null;
                IndexPair base64 = new IndexPair();
                // The holder starts with byteMask as its seed and is passed to the reflected
                // methods as an object, so they can read and change the running index and seed.
                base64.seed = byteMask;
                // arrfontImpl must be non-null: a null string leaves chars null, and reading its
                // length throws NullPointerException.
                int length = chars.length;
                long[] codes = new long[length];
                base64.index = 0;
                Throwable failure;
                while (true) {
                    if (base64.index < chars.length) {
                        int idx = base64.index;
                        char current = chars[base64.index];
                        long mapped;
                        try {
                            Object[] args = new Object[3];
                            args[2] = base64;
                            args[1] = base64;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-2079016300);
                            if (method == null) {
                                int lengthArg = View.getDefaultSize(0, 0) + 19;
                                char keyArg = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class target = (Class) ReflectionCache.loadClass(lengthArg, keyArg,
                                        110 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                byte keyLow = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeBytes(keyLow, keyLow, (byte) keyLow, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-2079016300, method);
                            }
                            mapped = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // Xoring with keyLong ^ 0x40f474881a8b556dL applies one fixed 64-bit mask
                        // to every code.
                        codes[idx] = mapped ^ (keyLong ^ 0x40f474881a8b556dL);
                        try {
                            Object[] args = {base64, base64};
                            Object method = ReflectionCache.methods.get(1874772395);
                            if (method == null) {
                                int lengthArg = 17 - TextUtils.indexOf("", '0', 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class target = (Class) ReflectionCache.loadClass(lengthArg,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 220);
                                byte keyLow = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeBytes(keyLow, keyLow, (byte) (keyLow + 1), nameOut);
                                method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        stateB = (stateA + 17) % 128;
                        continue;
                    }
                    char[] decoded = new char[length];
                    base64.index = 0;
                    while (true) {
                        if (base64.index >= chars.length) {
                            bon[0] = new String(decoded);
                            return;
                        }
                        // The cast keeps the low 16 bits of each code.
                        decoded[base64.index] = (char) (int) codes[base64.index];
                        try {
                            Object[] args = {base64, base64};
                            Object method = ReflectionCache.methods.get(1874772395);
                            if (method == null) {
                                int lengthArg = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class target = (Class) ReflectionCache.loadClass(lengthArg,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        221 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                byte keyLow = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeBytes(keyLow, keyLow, (byte) (keyLow + 1), nameOut);
                                method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        stateB = (stateA + 77) % 128;
                    }
                    break;
                }
                // The cause of a reflection wrapper is thrown in place of the wrapper, as
                // elsewhere in this class.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /** Returns the type of values the setting accepts. */
        static Class typeOf(Setting layout) {
            // Returns the type set at construction; Setting has no method that changes it.
            int i = stateC + 79;
            stateD = i % 128;
            Class type = layout.targetClass;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return type;
        }

        /** Returns the name of the setting. */
        static String nameOf(Setting layout) {
            int counter = stateC;
            int i = counter + 81;
            stateD = i % 128;
            String name = layout.name;
            if (i % 2 == 0) {
                int crash = 5 / 0;
            }
            counter += 3;
            stateD = counter % 128;
            return name;
        }

        /**
         * Sets the key that decodeName xors into every code; it runs before the first decodeName
         * call.
         */
        static void initLong() {
            keyLong = 8157081077952092216L;
        }

        /**
         * Sets the table and seed read while the setting names are decoded.
         */
        static void initBytes() {
            keyBytes = new byte[]{};
            bytesSeed = 57;
        }

        /**
         * Builds a string from the keyed byte table and stores it in {@code out[0]}.
         */
        private static void decodeBytes(byte base, int offsetKey, int valueKey, Object[] out) {
            // The result has 1 - base * 3 bytes; it starts at 114 - valueKey and adds each next
            // table byte, read from position 4 - offsetKey * 3. Callers pass base 0, so one byte
            // is produced and the table is not read: valueKey 0 gives 114 and valueKey 1 gives
            // 113.
            byte[] table = keyBytes;
            int scaled = base * 3;
            int position = 4 - offsetKey * 3;
            int value = 114 - valueKey;
            byte[] result = new byte[1 - scaled];
            int index = -1;
            // With no table, the start value gains the read position, and reading starts one
            // position later.
            if (table == null) {
                int nextPosition = position;
                nextPosition++;
                index = -1;
                value = position + value;
                position = nextPosition;
            }
            while (true) {
                index++;
                result[index] = (byte) value;
                if (index == 0 - scaled) {
                    // As in the outer decoder, each byte becomes a char in the range 0 to 255.
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = table[position];
                position++;
                value = delta + value;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
            throw (T) e;
        }
    }

    /**
     * Random source that creates one secure random per thread on first use.
     */
    static class PerThreadRandom implements RandomSource {

        /**
         * Seed set by initBytes; the keyHigh computations in decodeClassName take its low three
         * bits.
         */
        private static int seedInt;

        private static byte[] keyBytes;

        /**
         * Key passed with each shifted char to the mapping method in decodeClassName.
         */
        private static int keyInt;

        static {
            // seedInt and keyBytes are reset and then set by initBytes, before keyInt, and all
            // before any get call can decode a class name.
            seedInt = 0;
            keyBytes = null;
            initBytes();
            keyInt = -612889509;
        }

        /**
         * One slot per thread for each PerThreadRandom instance; the shown code creates a single
         * instance, randomHolder.
         */
        final ThreadLocal<SecureRandom> threadRandom;

        /**
         * Private, but CryptoRegistry can still call it because it is a nested class.
         */
        private PerThreadRandom() {
            this.threadRandom = new ThreadLocal<>();
        }

        /**
         * Decodes a class name and stores it in {@code out[0]}; the chars are shifted by {@code offset},
         * rotated by {@code badge} and reversed when {@code reverse} is set.
         */
        private static void decodeClassName(int badge, int length, int offset, String encoded, boolean reverse, Object[] out) {
            // Each encoded char is shifted up by offset and passed with keyInt to a reflected
            // mapping; then the whole result is rotated left by badge and, if reverse is set,
            // reversed. Only length chars of encoded are read, so encoded must be at least that
            // long.
            try {
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                IntTriple cursor = new IntTriple();
                char[] decoded = new char[length];
                cursor.index = 0;
                Throwable failure;
                scan: while (true) {
                    if (cursor.index >= length) {
                        // Rotation works as in decodeWithParams: with length 5 and badge 2, a b c
                        // d e becomes c d e a b; badge must not exceed length.
                        if (badge > 0) {
                            cursor.shift = badge;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                            System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            cursor.index = 0;
                            // The loop depends on the step call below to move cursor.index
                            // forward.
                            while (cursor.index < length) {
                                reversed[cursor.index] = decoded[length - cursor.index - 1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionCache.methods.get(82972972);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class target = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                                + 17, (char) (android.os.Process.myPid() >> 22),
                                                147 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        // seedInt is 209 after initBytes, so keyHigh is 1 and
                                        // keyLow is -1, and keyLow + 1 is 0, which makes
                                        // decodeKeyedBytes produce one byte.
                                        byte keyHigh = (byte) (seedInt & 7);
                                        byte keyLow = (byte) -keyHigh;
                                        Object[] nameOut = new Object[1];
                                        decodeKeyedBytes(keyHigh, keyLow, (byte) (keyLow + 1), nameOut);
                                        method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(82972972, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break scan;
                                }
                            }
                            decoded = reversed;
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // The encoded char is kept in the holder too, so the reflected step method can
                    // see it through cursor.
                    cursor.current = chars[cursor.index];
                    decoded[cursor.index] = (char) (offset + cursor.current);
                    int position = cursor.index;
                    char current = decoded[position];
                    int key = keyInt;
                    char mapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methods.get(2135681639);
                        if (method == null) {
                            int lengthArg = View.resolveSize(0, 0) + 19;
                            char keyArg = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class target = (Class) ReflectionCache.loadClass(lengthArg, keyArg,
                                    130 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte keyHigh = (byte) 0;
                            byte keyLow = (byte) (keyHigh - 1);
                            Object[] nameOut = new Object[1];
                            decodeKeyedBytes(keyHigh, keyLow, (byte) (keyLow + 1), nameOut);
                            method = target.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(2135681639, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The mapped char overwrites the shifted char at the same position.
                    decoded[position] = mapped;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(82972972);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 18,
                                    (char) View.resolveSizeAndState(0, 0, 0), 148 - View.MeasureSpec.getSize(0));
                            byte keyHigh = (byte) (seedInt & 7);
                            byte keyLow = (byte) -keyHigh;
                            Object[] nameOut = new Object[1];
                            decodeKeyedBytes(keyHigh, keyLow, (byte) (keyLow + 1), nameOut);
                            method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(82972972, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the break below only when the step call succeeds.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                // The cause of a reflection wrapper is thrown in place of the wrapper.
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
         * Returns this thread's secure random, creating it on first use.
         *
         * @return the secure random of the current thread
         */
        @Override
        @SuppressWarnings("all")
        public SecureRandom get() {
            try {
                // The first call on each thread builds an instance, and later calls on that thread
                // reuse it, so threads never share a generator.
                if (this.threadRandom.get() == null) {
                    ThreadLocal<SecureRandom> local = this.threadRandom;
                    Object instance;
                    try {
                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                        int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Object[] nameOut = new Object[1];
                        // The class name comes from decodeClassName with reversal on; the named
                        // class needs a public no-argument constructor.
                        decodeClassName(15 - offsetAfter, 26 - (keyRepeatTimeout >> 16),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 233,
                                "",
                                true, nameOut);
                        // Exceptions from the constructor come back wrapped by reflection and are
                        // unwrapped just below.
                        instance = Class.forName((String) nameOut[0]).getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((ThreadLocal) local).set(instance);
                }
                // The raw-typed set above stores the instance unchecked; the cast to SecureRandom
                // happens when this generic get returns it, so an instance of another type fails
                // here with ClassCastException.
                return this.threadRandom.get();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Sets the table and the seed used by decodeKeyedBytes and by the keyHigh computations.
         */
        static void initBytes() {
            keyBytes = new byte[]{};
            seedInt = 209;
        }

        /**
         * Builds a string from the keyed byte table and stores it in {@code codeVerifierNothing[0]}.
         */
        private static void decodeKeyedBytes(short digest, int keyWord, short hyperlinkPrefix, Object[] codeVerifierNothing) {
            // Builds 1 - hyperlinkPrefix * 2 bytes starting from digest * 2 + 65, subtracting the
            // table byte at each next position from keyWord + 5 onward, because idx is increased
            // before each write. Callers pass hyperlinkPrefix 0, so one byte is produced and the
            // table is not read.
            int idx = keyWord + 4;
            byte[] shield = keyBytes;
            int value = digest * 2 + 65;
            int doubled = hyperlinkPrefix * 2;
            byte[] middle = new byte[1 - doubled];
            int last = 0 - doubled;
            int i = -1;
            if (shield == null) {
                value = last + -idx;
                i = -1;
            }
            while (true) {
                i++;
                idx++;
                middle[i] = (byte) value;
                if (i == last) {
                    // Each byte becomes a char in the range 0 to 255, as in the other byte
                    // decoders.
                    codeVerifierNothing[0] = new String(middle, 0);
                    return;
                }
                value += -shield[idx];
            }
        }

        /**
         * Same pattern as the outer rethrow: unchecked generic casting lets checked throwables
         * leave get and decodeClassName without a throws clause.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable disconnectedReason) throws T {
            throw (T) disconnectedReason;
        }
    }

    /**
     * All members are static, and the private constructor prevents instances.
     */
    private CryptoRegistry() {
    }
}
