/*
 * Computes a keyed message authentication code by wrapping another digest object held in delegate.
 * Key setup pads the key into an inner block and an outer block, message bytes stream straight
 * into the delegate, and finishing runs the outer hash over the inner result. Calls must go in
 * this order: key setup (onActivityLayout), then any number of ICustomTabsCallback updates, then
 * onActivityResized for the output. The static setup fills a table that maps digest names to pad
 * lengths, decoding each name through private string routines that resolve and cache helper
 * methods by reflection. The static counters stateA to stateD are advanced by most methods, and
 * their parity picks between branches.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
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
import java.util.Hashtable;

import util.core.runtime.reflect.MethodCache;
import util.runtime.support.state.IndexState;
import util.runtime.support.state.PairState;
import util.runtime.support.state.TextState;

/**
 * HMAC-style keyed hash over a wrapped digest: the key is padded to the digest's
 * block length and mixed with inner and outer pads.
 */
public class isSamsungS7 implements getExcludedSizes {
    /**
     * Integer keys for decryptChars, used sometimes raw and sometimes after an xor with a fixed
     * long that is then truncated to int.
     */
    private static int intKeyA;
    /**
     * Encoded grid width for decryptWithKey; it is decoded through a reflected char method before
     * use.
     */
    private static char charKey;
    private static int intKeyB;
    private static int intBase;
    /**
     * Source table for buildString; initByteTable must set it before the static block runs any
     * decoding.
     */
    private static byte[] byteTable;
    /**
     * Grid of width*width chars for decryptWithKey, indexed as row*width+column once each char is
     * decoded.
     */
    private static char[] charTable;
    /**
     * Xored with a fixed constant and then combined with each char's mapped value in
     * decryptString: multiplied on one branch, xored on the other.
     */
    private static long longKey;
    /**
     * Read by decryptChars in place of byteData when byteData is null; each entry is xored with
     * the fixed long before use.
     */
    private static short[] shortTable;
    /**
     * Encoded entries read backwards by decryptChars; its presence selects the byte path over the
     * short path.
     */
    private static byte[] byteData;
    /**
     * Passed to the reflected helper that produces the first char of each decryptChars result.
     */
    private static int intKeyC;
    /**
     * Four counters kept in 0..127 by the %128 updates; in several methods, counter % 2 selects
     * which branch runs.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Maps interned digest names to boxed pad lengths. The static block fills it once, and
     * lookupId reads it using the delegate's onMessageChannelReady() value as the key.
     */
    private static Hashtable cache;
    /**
     * State object taken from the delegate and fed the outer-pad block during key setup; finishing
     * hands it back to the delegate so the pad need not be re-hashed. It stays null unless the
     * delegate is a CameraEffectTargets.
     */
    private CameraEffectTargets pending;
    /**
     * State object taken from the delegate right after it absorbed the inner pad; finishing
     * restores it so the next message starts from the inner-pad prefix.
     */
    private CameraEffectTargets pendingTail;
    /**
     * Wrapped digest that does all hashing; every update, finish and state hand-off goes through
     * it.
     */
    private isSamsungDistortion delegate;
    /**
     * Value of delegate.onPostMessage(). It is the number of inner-digest bytes placed after the
     * pad in outBuffer, and it is the size extraCallback reports.
     */
    private int blockSize;
    /**
     * Pad length from lookupId; inBuffer is exactly this long, and outBuffer holds this many pad
     * bytes before the inner digest.
     */
    private int dataLength;
    /**
     * Key padded to dataLength and xored with 54; it is kept after setup so finishing can feed it
     * again when no saved state exists.
     */
    private byte[] inBuffer;
    /**
     * Its first dataLength bytes hold the key xored with 92; the tail receives the inner digest
     * during finishing and is zeroed afterwards.
     */
    private byte[] outBuffer;

    // Fills the table of block lengths keyed by digest name.
    static {
        // The three init calls must run first because every decode routine reads the tables and
        // keys they set. A throwable raised anywhere here is rethrown through sneakyThrow and
        // fails class initialisation.
        try {
            initByteTable();
            // The counters start at fixed values, so the branch choices made during this block are
            // the same on every run.
            stateA = 0;
            stateB = 1;
            stateC = 0;
            stateD = 1;
            initCharTable();
            initConstants();
            cache = new Hashtable<>();
            // Each entry decodes a name into a one-element out array, interns it and maps it to
            // the object that CameraClosedException.onActivityResized returns for the listed
            // length; lookupId later casts these values to Integer.
            int red = Color.red(0);
            Object[] firstKey = new Object[1];
            decryptString("", 32251 - red, firstKey);
            cache.put(((String) firstKey[0]).intern(),
                    CameraClosedException.onActivityResized(32));
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            Object[] secondKey = new Object[1];
            decryptString("", offsetBefore + 33749, secondKey);
            cache.put(((String) secondKey[0]).intern(),
                    CameraClosedException.onActivityResized(16));
            int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
            int maxKeyCode = KeyEvent.getMaxKeyCode();
            int trimmedLength = TextUtils.getTrimmedLength("");
            byte thirdXor = (byte) TextUtils.indexOf("", "");
            short thirdShift = (short) (-83 - (byte) KeyEvent.getModifierMetaStateMask());
            Object[] thirdKey = new Object[1];
            // decryptChars takes an offset into the encoded table, a seed for the first char, an
            // encoded length, and an xor and a shift applied to every later char.
            decryptChars((pressedStateDuration >> 16) - 983603855, (maxKeyCode >> 16) + 1631515733,
                    -94 - trimmedLength, thirdXor, thirdShift, thirdKey);
            cache.put(((String) thirdKey[0]).intern(),
                    CameraClosedException.onActivityResized(64));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int resolveOpacity = Drawable.resolveOpacity(0, 0);
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte fourthXor = (byte) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            short fourthShift = (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8);
            Object[] fourthKey = new Object[1];
            decryptChars(-983603852 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    1631515733 + resolveOpacity, offsetAfter - 94, fourthXor, fourthShift, fourthKey);
            cache.put(((String) fourthKey[0]).intern(),
                    CameraClosedException.onActivityResized(64));
            int opacity = Drawable.resolveOpacity(0, 0);
            Object[] fifthKey = new Object[1];
            decryptString("", opacity + 18773, fifthKey);
            cache.put(((String) fifthKey[0]).intern(),
                    CameraClosedException.onActivityResized(64));
            Hashtable cacheForSixth = cache;
            int counter = stateD + 23;
            stateC = counter % 128;
            int parity = counter % 2;
            // Labelled blocks route errors: break failure carries the caught throwable to the
            // unwrapping code after that block, while break success skips it.
            success: {
                Throwable e;
                failure: {
                    int reflectedSixth;
                    try {
                        byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                        byte classOffset = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 43);
                        Object[] className = new Object[1];
                        // The sixth name depends on an int returned by a static no-argument
                        // method; the names of its class and method are decoded here first, and
                        // the result shifted right by 22 is added to the decode offset.
                        decryptWithKey(17 - metaMask, classOffset,
                                "",
                                className);
                        Class<?> helper = Class.forName((String) className[0]);
                        int pressDuration = ViewConfiguration.getPressedStateDuration();
                        byte methodOffset = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22);
                        Object[] methodName = new Object[1];
                        decryptWithKey(5 - (pressDuration >> 16), methodOffset, "", methodName);
                        // getMethod with a null parameter list finds a no-argument method, and
                        // invoke with a null receiver only works if that method is static.
                        reflectedSixth = (Integer) helper.getMethod((String) methodName[0], null).invoke(null, null);
                    } catch (Throwable caught) {
                        e = caught;
                        break failure;
                    }
                    Object[] sixthKey = new Object[1];
                    decryptString("", (reflectedSixth >> 22) + 51131,
                            sixthKey);
                    cacheForSixth.put(((String) sixthKey[0]).intern(), CameraClosedException.onActivityResized(64));
                    int pressDuration = ViewConfiguration.getPressedStateDuration();
                    int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                    int indexOf = TextUtils.indexOf("", '0', 0);
                    byte seventhXor = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
                    short seventhShift = (short) (ExpandableListView.getPackedPositionType(0L) + 104);
                    Object[] seventhKey = new Object[1];
                    decryptChars((pressDuration >> 16) - 983603851, 1631515739 - (scrollDefaultDelay >> 16),
                            indexOf - 91, seventhXor, seventhShift, seventhKey);
                    cache.put(((String) seventhKey[0]).intern(),
                            CameraClosedException.onActivityResized(64));
                    byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] eighthKey = new Object[1];
                    decryptString("", metaMask + 52860, eighthKey);
                    cache.put(((String) eighthKey[0]).intern(),
                            CameraClosedException.onActivityResized(64));
                    Hashtable cacheForNinth = cache;
                    stateC = (stateD + 41) % 128;
                    int reflectedNinth;
                    try {
                        // The ninth, twelfth and thirteenth entries follow the same pattern with a
                        // static method taking one String; its Integer result shifts the decode
                        // offset, the table offset or the char shift.
                        Object[] args = {""};
                        int touchSlop = ViewConfiguration.getTouchSlop();
                        byte classOffset = (byte) (Color.argb(0, 0, 0, 0) + 43);
                        Object[] className = new Object[1];
                        decryptWithKey((touchSlop >> 8) + 18, classOffset,
                                "",
                                className);
                        Class<?> helper = Class.forName((String) className[0]);
                        int emptyIndex = TextUtils.indexOf("", "", 0);
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        byte methodOffset = (byte) (80
                                - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
                        Object[] methodName = new Object[1];
                        decryptWithKey(13 - emptyIndex, methodOffset,
                                "", methodName);
                        reflectedNinth = (Integer) helper.getMethod((String) methodName[0], String.class).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break failure;
                    }
                    Object[] ninthKey = new Object[1];
                    decryptString("", reflectedNinth + 59064, ninthKey);
                    cacheForNinth.put(((String) ninthKey[0]).intern(),
                            CameraClosedException.onActivityResized(64));
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] tenthKey = new Object[1];
                    decryptString("",
                            44893
                            - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                            tenthKey);
                    cache.put(((String) tenthKey[0]).intern(),
                            CameraClosedException.onActivityResized(128));
                    int resolveSize = View.resolveSize(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    byte eleventhXor = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    short eleventhShift = (short) (-73 - Drawable.resolveOpacity(0, 0));
                    Object[] eleventhKey = new Object[1];
                    decryptChars(-983603847 - resolveSize,
                            1631515739 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            -90 - packedPositionGroup, eleventhXor, eleventhShift, eleventhKey);
                    cache.put(((String) eleventhKey[0]).intern(),
                            CameraClosedException.onActivityResized(128));
                    Hashtable cacheForTwelfth = cache;
                    stateD = (stateC + 25) % 128;
                    int reflectedTwelfth;
                    try {
                        Object[] args = {""};
                        int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                        byte classOffset = (byte) (91 - AndroidCharacter.getMirror('0'));
                        Object[] className = new Object[1];
                        decryptWithKey(18 - (maximumDrawingCacheSize >> 24), classOffset,
                                "",
                                className);
                        Class<?> helper = Class.forName((String) className[0]);
                        int trimmed = TextUtils.getTrimmedLength("");
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        byte methodOffset = (byte) (80 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        Object[] methodName = new Object[1];
                        decryptWithKey(trimmed + 13, methodOffset,
                                "", methodName);
                        reflectedTwelfth = (Integer) helper.getMethod((String) methodName[0], String.class).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break failure;
                    }
                    int size = View.MeasureSpec.getSize(0);
                    int lastIndexOf = TextUtils.lastIndexOf("", '0');
                    byte twelfthXor = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                    short twelfthShift = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 128);
                    Object[] twelfthKey = new Object[1];
                    // For the twelfth entry, the reflected result is subtracted from the table
                    // offset passed to decryptChars.
                    decryptChars(-983603842 - reflectedTwelfth, 1631515740 - size, lastIndexOf - 91, twelfthXor, twelfthShift, twelfthKey);
                    cacheForTwelfth.put(((String) twelfthKey[0]).intern(),
                            CameraClosedException.onActivityResized(64));
                    Hashtable cacheForThirteenth = cache;
                    int lastIndex = TextUtils.lastIndexOf("", '0');
                    int rgb = Color.rgb(0, 0, 0);
                    int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                    byte thirteenthXor = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    stateC = (stateD + 23) % 128;
                    int reflectedThirteenth;
                    try {
                        Object[] args = {""};
                        int edgeSlop = ViewConfiguration.getEdgeSlop();
                        byte classOffset = (byte) (ExpandableListView.getPackedPositionChild(0L) + 44);
                        Object[] className = new Object[1];
                        decryptWithKey((edgeSlop >> 16) + 18, classOffset,
                                "",
                                className);
                        Class<?> helper = Class.forName((String) className[0]);
                        float friction = ViewConfiguration.getScrollFriction();
                        byte methodOffset = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 80);
                        Object[] methodName = new Object[1];
                        decryptWithKey(14 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1), methodOffset,
                                "", methodName);
                        reflectedThirteenth = (Integer) helper.getMethod((String) methodName[0], String.class).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break failure;
                    }
                    Object[] thirteenthKey = new Object[1];
                    decryptChars(lastIndex - 983603836, 1614738527 - rgb, (maximumFlingVelocity >> 16) - 88, thirteenthXor,
                            (short) (-43 - reflectedThirteenth), thirteenthKey);
                    cacheForThirteenth.put(((String) thirteenthKey[0]).intern(),
                            CameraClosedException.onActivityResized(64));
                    break success;
                }
                // Reflection wraps exceptions from the invoked method in
                // InvocationTargetException, so the cause is rethrown when present; otherwise the
                // caught throwable itself is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an encoded string into out[0].
    private static void decryptString(String strIV, int recordCount, Object[] out) {
        // Works in two passes. The first maps each input char to a long through a reflected (int,
        // Object, Object) method and combines it with the masked longKey; the second narrows each
        // long to a char. A null strIV fails with NullPointerException at chars.length. No line in
        // either loop changes state.AuthInput, so the reflected (Object, Object) call on the state
        // must advance it, or the loops never end.
        try {
            char[] chars = (char[]) (strIV != null ? strIV.toCharArray() : strIV);
            IndexState state = new IndexState();
            // recordCount is only stored in the state; it reaches the computation through the
            // reflected helpers that receive the state.
            state.AuthMode = recordCount;
            int length = chars.length;
            long[] mixed = new long[length];
            state.AuthInput = 0;
            Throwable e;
            while (true) {
                if (state.AuthInput >= chars.length) {
                    char[] decoded = new char[length];
                    state.AuthInput = 0;
                    while (true) {
                        if (state.AuthInput >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        stateA = (stateB + 61) % 128;
                        // Narrowing keeps only the low 16 bits of each mixed long; for example,
                        // 0x10041 becomes 0x0041.
                        decoded[state.AuthInput] = (char) (int) mixed[state.AuthInput];
                        try {
                            Object[] args = {state, state};
                            // Resolved methods are cached under a fixed int id in
                            // MethodCache.BioFingerprintAuthInput, so the class lookup and
                            // getMethod run only while that id has no entry.
                            Object method = MethodCache.BioFingerprintAuthInput.get(1874772395);
                            if (method == null) {
                                int classIndex = 18 - ExpandableListView.getPackedPositionType(0L);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class helper = (Class) MethodCache.valueOf(classIndex,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 220);
                                byte start = (byte) -1;
                                byte span = (byte) (start + 1);
                                Object[] name = new Object[1];
                                // buildString supplies the method name; with span 0 the name is a
                                // single char built from the base byte.
                                buildString(start, span, (byte) (span | 0x2f), name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                MethodCache.BioFingerprintAuthInput.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            e = caught;
                            break;
                        }
                    }
                    break;
                }
                int counter = stateA + 27;
                stateB = counter % 128;
                // Counter parity picks how the mapped value is combined with the masked key: an
                // even counter multiplies, an odd one xors.
                if (counter % 2 == 0) {
                    int position = state.AuthInput;
                    char value = chars[state.AuthInput];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) value;
                        Object method = MethodCache.BioFingerprintAuthInput.get(-2079016300);
                        if (method == null) {
                            Class helper = (Class) MethodCache.valueOf(KeyEvent.getDeadChar(0, 0) + 19,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), View.getDefaultSize(0, 0) + 110);
                            byte start = (byte) -1;
                            byte span = (byte) (start + 1);
                            Object[] name = new Object[1];
                            buildString(start, span, (byte) (span | 0x30), name);
                            method = helper.getMethod((String) name[0], int.class, Object.class, Object.class);
                            MethodCache.BioFingerprintAuthInput.put(-2079016300, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                    // Long multiplication wraps modulo 2^64 in Java, so large products silently
                    // lose their high bits.
                    mixed[position] = longValue * (longKey ^ 0x40f474881a8b556dL);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.BioFingerprintAuthInput.get(1874772395);
                        if (method == null) {
                            Class helper = (Class) MethodCache.valueOf(17 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (AndroidCharacter.getMirror('0') - 48),
                                    Gravity.getAbsoluteGravity(0, 0) + 220);
                            byte start = (byte) -1;
                            byte span = (byte) (start + 1);
                            Object[] name = new Object[1];
                            buildString(start, span, (byte) (span | 0x2f), name);
                            method = helper.getMethod((String) name[0], Object.class, Object.class);
                            MethodCache.BioFingerprintAuthInput.put(1874772395, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        e = caught;
                    }
                } else {
                    int position = state.AuthInput;
                    char value = chars[state.AuthInput];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) value;
                        Object method = MethodCache.BioFingerprintAuthInput.get(-2079016300);
                        if (method == null) {
                            int classIndex = 19 - TextUtils.indexOf("", "");
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class helper = (Class) MethodCache.valueOf(classIndex,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 111);
                            byte start = (byte) -1;
                            byte span = (byte) (start + 1);
                            Object[] name = new Object[1];
                            buildString(start, span, (byte) (span | 0x30), name);
                            method = helper.getMethod((String) name[0], int.class, Object.class, Object.class);
                            MethodCache.BioFingerprintAuthInput.put(-2079016300, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                    mixed[position] = longValue ^ (longKey ^ 0x40f474881a8b556dL);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.BioFingerprintAuthInput.get(1874772395);
                        if (method == null) {
                            Class helper = (Class) MethodCache.valueOf(TextUtils.indexOf("", "") + 18,
                                    (char) Gravity.getAbsoluteGravity(0, 0), 219 - ImageFormat.getBitsPerPixel(0));
                            byte start = (byte) -1;
                            byte span = (byte) (start + 1);
                            Object[] name = new Object[1];
                            buildString(start, span, (byte) (span | 0x2f), name);
                            method = helper.getMethod((String) name[0], Object.class, Object.class);
                            MethodCache.BioFingerprintAuthInput.put(1874772395, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        e = caught;
                    }
                }
                break;
            }
            // Errors from either loop land here, and the wrapped cause is preferred over the
            // reflection wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the byte or short table into out[0].
    private static void decryptChars(int offset, int seed, int encodedLength, byte xorKey, short shift, Object[] out) {
        // Decodes by delta chaining. A reflected helper yields the first char from the state, the
        // seed and intKeyC. Each later char is the previous one plus ((entry + shift) ^ xorKey),
        // with entries read backwards from byteData, or from shortTable when byteData is null.
        try {
            TextState state = new TextState();
            StringBuilder builder = new StringBuilder();
            int keyA = intKeyA;
            Throwable e;
            success: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyA;
                    args[0] = encodedLength;
                    Object method = MethodCache.BioFingerprintAuthInput.get(-1271781976);
                    if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0) + 20;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class helper = (Class) MethodCache.valueOf(classIndex,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 129);
                        byte start = (byte) -1;
                        byte span = (byte) (start + 1);
                        Object[] name = new Object[1];
                        buildString(start, span, (byte) span, name);
                        method = helper.getMethod((String) name[0], int.class, int.class);
                        MethodCache.BioFingerprintAuthInput.put(-1271781976, method);
                    }
                    // The reflected (int, int) method turns encodedLength and intKeyA into the
                    // char count; a result of -1 means the count itself is stored in a table at
                    // offset.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    e = caught;
                    break success;
                }
                int fromTable;
                // fromTable records whether the count came from a table; it is later added to the
                // start index.
                if (count == -1) {
                    stateB = (stateA + 53) % 128;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int counter = stateB;
                    stateA = (counter + 63) % 128;
                    byte[] data = byteData;
                    // When byteData exists, a copy of it is built byte by byte through a reflected
                    // (int) method cached under its own id.
                    if (data != null) {
                        counter += 105;
                        stateA = counter % 128;
                        int length;
                        byte[] copy;
                        if (counter % 2 != 0) {
                            length = data.length;
                            copy = new byte[length];
                        } else {
                            length = data.length;
                            copy = new byte[length];
                        }
                        for (int index = 0; index < length; index++) {
                            stateA = (stateB + 107) % 128;
                            byte value = data[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.BioFingerprintAuthInput.get(734945441);
                                if (method == null) {
                                    method = ((Class) MethodCache.valueOf(19 - Color.green(0),
                                            (char) (53850 - ExpandableListView.getPackedPositionChild(0L)),
                                            54 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    MethodCache.BioFingerprintAuthInput.put(734945441, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                e = caught;
                                break success;
                            }
                            copy[index] = byteValue;
                        }
                        data = copy;
                    }
                    if (data != null) {
                        // The count is read from byteData at the index a reflected method derives
                        // from offset and intKeyB. That entry is xored with the fixed long and
                        // then offset by the masked intKeyA.
                        byte[] table = byteData;
                        int keyB = intKeyB;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyB;
                            args[0] = offset;
                            Object method = MethodCache.BioFingerprintAuthInput.get(-1271781976);
                            if (method == null) {
                                Class helper = (Class) MethodCache.valueOf((KeyEvent.getMaxKeyCode() >> 16) + 19,
                                        (char) View.resolveSize(0, 0),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 129);
                                byte start = (byte) -1;
                                byte span = (byte) (start + 1);
                                Object[] name = new Object[1];
                                buildString(start, span, (byte) span, name);
                                method = helper.getMethod((String) name[0], int.class, int.class);
                                MethodCache.BioFingerprintAuthInput.put(-1271781976, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            e = caught;
                            break success;
                        }
                        // The stored count is truncated to a byte, so only 1 to 127 decode
                        // anything; zero or a negative value leaves the builder empty, and an
                        // empty string is returned.
                        count = (byte) ((byte) (int) (table[position] ^ 0xd06b02aee98b9157L)
                                + (int) (intKeyA ^ 0xd06b02aee98b9157L));
                    } else {
                        // Without byteData, the count comes from shortTable at offset plus the
                        // masked intKeyB and is truncated to a short.
                        count = (short) ((short) (int) (shortTable[offset
                                + (int) (intKeyB ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (intKeyA ^ 0xd06b02aee98b9157L));
                    }
                }
                if (count > 0) {
                    // The start index is the last entry of this string. For example, offset 10,
                    // count 4, masked intKeyB k and fromTable 1 give 13+k, and the loop then reads
                    // 13+k, 12+k and 11+k for the three chars after the first.
                    state.AuthResultCode = offset + count - 2 + (int) (intKeyB ^ 0xd06b02aee98b9157L) + fromTable;
                    int keyC = intKeyC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyC;
                        args[1] = seed;
                        args[0] = state;
                        Object method = MethodCache.BioFingerprintAuthInput.get(-1508945863);
                        if (method == null) {
                            Class helper = (Class) MethodCache.valueOf((ViewConfiguration.getEdgeSlop() >> 16) + 19,
                                    (char) Color.red(0), 320 - TextUtils.lastIndexOf("", '0'));
                            byte start = (byte) -1;
                            byte span = (byte) (start + 1);
                            Object[] name = new Object[1];
                            buildString(start, span, (byte) (span + 5), name);
                            method = helper.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            MethodCache.BioFingerprintAuthInput.put(-1508945863, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break success;
                    }
                    ((StringBuilder) appended).append(state.AuthInput);
                    state.values = state.AuthInput;
                    byte[] data = byteData;
                    if (data != null) {
                        int length = data.length;
                        byte[] copy = new byte[length];
                        int index = 0;
                        while (index < length) {
                            int counter = stateA;
                            int step = counter + 85;
                            stateB = step % 128;
                            if (step % 2 == 0) {
                                copy[index] = (byte) (int) (data[index] ^ 0xd06b02aee98b9157L);
                                index <<= 1;
                            } else {
                                copy[index] = (byte) (int) (data[index] ^ 0xd06b02aee98b9157L);
                                index++;
                            }
                            counter += 45;
                            stateB = counter % 128;
                        }
                        stateB = (stateA + 21) % 128;
                        data = copy;
                    }
                    // fromBytes chooses the table for the delta loop below: 1 reads byteData, 0
                    // reads shortTable.
                    int fromBytes = data != null ? 1 : 0;
                    state.AuthMode = 1;
                    // AuthMode counts chars already produced, starting at 1 for the first, so
                    // count - 1 table entries are read.
                    while (state.AuthMode < count) {
                        if ((fromBytes ^ 1) != 1) {
                            stateB = (stateA + 7) % 128;
                            byte next = (byte) (int) (byteData[state.AuthResultCode--]
                                    ^ 0xd06b02aee98b9157L);
                            // Byte arithmetic wraps before the xor. For example, a previous char
                            // 'A' (65), a masked entry of 3, shift 2 and xorKey 0 give 65 + 5 =
                            // 70, which is 'F'.
                            state.AuthInput = (char) (state.values + ((byte) (next + shift) ^ xorKey));
                        } else {
                            short next = (short) (int) (shortTable[state.AuthResultCode--] ^ 0xd06b02aee98b9157L);
                            state.AuthInput = (char) (state.values + ((short) (next + shift) ^ xorKey));
                        }
                        builder.append(state.AuthInput);
                        state.values = state.AuthInput;
                        state.AuthMode++;
                    }
                }
                // Every path that reaches this line returns the builder's contents, which are
                // empty when the count was not positive.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string pairwise through the character table into out[0].
    private static void decryptWithKey(int length, byte offset, String strIV, Object[] out) {
        // Decodes a digraph substitution over a width-by-width char grid. The decoded charTable is
        // the grid, the decoded charKey is the width, pairs of input chars map to grid cells, and
        // every output char is finally xored with 0x359a.
        try {
            char[] chars = (char[]) (strIV != null ? strIV.toCharArray() : strIV);
            PairState state = new PairState();
            char[] table = charTable;
            Throwable e;
            success: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char value = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = MethodCache.BioFingerprintAuthInput.get(-722118885);
                            if (method == null) {
                                int classIndex = 17 - TextUtils.lastIndexOf("", '0');
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class helper = (Class) MethodCache.valueOf(classIndex,
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        MotionEvent.axisFromString("") + 221);
                                byte start = (byte) -1;
                                byte span = (byte) (start + 1);
                                Object[] name = new Object[1];
                                buildString(start, span, (byte) (span | 0x2e), name);
                                method = helper.getMethod((String) name[0], int.class);
                                MethodCache.BioFingerprintAuthInput.put(-722118885, method);
                            }
                            // Each grid char is decoded through a reflected (int) method; the
                            // method is cached once and reused for charKey below.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            e = caught;
                            break success;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                char key = charKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = MethodCache.BioFingerprintAuthInput.get(-722118885);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class helper = (Class) MethodCache.valueOf((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 17,
                                (char) (48 - AndroidCharacter.getMirror('0')), 220 - View.combineMeasuredStates(0, 0));
                        byte start = (byte) -1;
                        byte span = (byte) (start + 1);
                        Object[] name = new Object[1];
                        buildString(start, span, (byte) (span | 0x2e), name);
                        method = helper.getMethod((String) name[0], int.class);
                        MethodCache.BioFingerprintAuthInput.put(-722118885, method);
                    }
                    // width sets the grid's row length, so cell (row, column) is table[row * width
                    // + column].
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    e = caught;
                    break success;
                }
                char[] result = new char[length];
                int pairLength;
                // With an odd length, the last char has no partner and is only reduced by offset;
                // for example, length 5 decodes pairs 0-1 and 2-3 and handles index 4 alone.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (chars[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.AuthInput = 0;
                    // state.AuthInput indexes the first char of the current pair and advances by 2
                    // each round.
                    while (state.AuthInput < pairLength) {
                        state.valueOf = chars[state.AuthInput];
                        state.AuthResultCode = chars[state.AuthInput + 1];
                        // An identical pair is not looked up in the grid; each of its chars is
                        // only reduced by offset.
                        if (state.valueOf == state.AuthResultCode) {
                            result[state.AuthInput] = (char) (state.valueOf - offset);
                            result[state.AuthInput + 1] = (char) (state.AuthResultCode - offset);
                        } else {
                            int firstIndex;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.BioFingerprintAuthInput.get(-684481978);
                                if (method == null) {
                                    method = ((Class) MethodCache.valueOf((ViewConfiguration.getScrollDefaultDelay() >> 16) + 18,
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            73 - TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    MethodCache.BioFingerprintAuthInput.put(-684481978, method);
                                }
                                // The helper fills the state with both chars' positions: AuthMode
                                // and AuthService are the first char's row and column, values and
                                // getAuthMode the second's. Its int result is compared with the
                                // second column, and a match selects the rule where a second
                                // helper computes the first output index.
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                e = caught;
                                break success;
                            }
                            if (firstIndex == state.getAuthMode) {
                                int lookup;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.BioFingerprintAuthInput.get(-386043874);
                                    if (method == null) {
                                        method = ((Class) MethodCache.valueOf(17 - Color.argb(0, 0, 0, 0),
                                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                                18 - ImageFormat.getBitsPerPixel(0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        MethodCache.BioFingerprintAuthInput.put(-386043874, method);
                                    }
                                    lookup = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    e = caught;
                                    break success;
                                }
                                int secondRow = state.values;
                                int secondColumn = state.getAuthMode;
                                result[state.AuthInput] = table[lookup];
                                result[state.AuthInput + 1] = table[secondRow * width + secondColumn];
                            } else if (state.AuthMode == state.values) {
                                // Same row: both columns move one step left with wrap-around.
                                // Adding width - 1 instead of subtracting 1 keeps the remainder
                                // non-negative, so column 0 with width 5 becomes 4.
                                state.AuthService = (state.AuthService + width - 1) % width;
                                state.getAuthMode = (state.getAuthMode + width - 1) % width;
                                int firstRow = state.AuthMode;
                                int firstColumn = state.AuthService;
                                int secondRow = state.values;
                                int secondColumn = state.getAuthMode;
                                result[state.AuthInput] = table[firstRow * width + firstColumn];
                                result[state.AuthInput + 1] = table[secondRow * width + secondColumn];
                            } else {
                                // Otherwise the pair forms a rectangle, and each char takes the
                                // other's column in its own row. Rows 1 and 2 with columns 3 and 0
                                // in a width-5 grid give table[5] and table[13].
                                int firstRow = state.AuthMode;
                                int firstColumn = state.getAuthMode;
                                int secondRow = state.values;
                                int secondColumn = state.AuthService;
                                result[state.AuthInput] = table[firstRow * width + firstColumn];
                                result[state.AuthInput + 1] = table[secondRow * width + secondColumn];
                            }
                        }
                        state.AuthInput += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    // The xor mask is applied last to every position, including identical pairs
                    // and the odd tail char.
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Xors the first length bytes of data in place with key, so length must not exceed
     * data.length. Both pad steps pass dataLength, which fills inBuffer exactly and covers the
     * front of outBuffer.
     */
    private static void xorBytes(byte[] data, int length, byte key) {
        stateC = (stateD + 59) % 128;
        for (int i = 0; i < length; i++) {
            stateC = (stateD + 31) % 128;
            data[i] ^= key;
        }
    }

    /**
     * Finishes the MAC. The inner digest is written into outBuffer after the pad, the outer hash
     * runs over the pad plus the inner digest, and the delegate's result goes to buffer at offset.
     * The object is then re-armed for another message under the same key.
     */
    @Override // core.getExcludedSizes
    public int onActivityResized(byte[] buffer, int offset) {
        // Writing at dataLength places the inner digest directly after the outer pad, so the outer
        // hash sees one contiguous input.
        this.delegate.onActivityResized(this.outBuffer, this.dataLength);
        CameraEffectTargets cameraDirectConnection = this.pending;
        // With a saved outer state, the delegate resumes after the pad and only blockSize digest
        // bytes are fed; without one, the whole outBuffer, pad included, is hashed.
        if (cameraDirectConnection != null) {
            stateC = (stateD + 19) % 128;
            ((CameraEffectTargets) this.delegate).onActivityResized(cameraDirectConnection);
            isSamsungDistortion cctEndpoint = this.delegate;
            cctEndpoint.onActivityLayout(this.outBuffer, this.dataLength, cctEndpoint.onPostMessage());
        } else {
            isSamsungDistortion cctEndpoint2 = this.delegate;
            byte[] buffer3 = this.outBuffer;
            cctEndpoint2.onActivityLayout(buffer3, 0, buffer3.length);
        }
        int result = this.delegate.onActivityResized(buffer, offset);
        // Zeroing the digest tail leaves only the outer pad in outBuffer for the next finish.
        for (int i = this.dataLength; i < this.outBuffer.length; i++) {
            this.outBuffer[i] = 0;
        }
        // Re-arming: restore the state saved after the inner pad if there is one, otherwise feed
        // the inner pad again.
        CameraEffectTargets cameraDirectConnection2 = this.pendingTail;
        if (cameraDirectConnection2 != null) {
            stateC = (stateD + 85) % 128;
            ((CameraEffectTargets) this.delegate).onActivityResized(cameraDirectConnection2);
            int counter = stateC + 29;
            stateD = counter % 128;
            int parity = counter % 2;
            return result;
        }
        isSamsungDistortion cctEndpoint3 = this.delegate;
        cctEndpoint3.onActivityLayout(this.inBuffer, 0, this.inBuffer.length);
        return result;
    }

    /**
     * Streams message bytes into the delegate, which after key setup already holds the inner-pad
     * prefix.
     */
    @Override // core.getExcludedSizes
    public void ICustomTabsCallback(byte[] bytes, int offset, int length) {
        int counter = stateD + 3;
        stateC = counter % 128;
        this.delegate.onActivityLayout(bytes, offset, length);
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reports the MAC output length, which is the delegate's onPostMessage value stored at
     * construction.
     */
    @Override // core.getExcludedSizes
    public int extraCallback() {
        stateD = (stateC + 99) % 128;
        int size = blockSize;
        stateC = (stateD + 45) % 128;
        return size;
    }

    /**
     * Sets the key. The key bytes come from the parameter cast to isAffectedOnePlusDevices; they
     * are digested if longer than dataLength, padded, and turned into an inner and an outer pad.
     * The delegate ends up having absorbed the inner pad.
     */
    @Override // core.getExcludedSizes
    public void onActivityLayout(CipherInitParameters value) {
        int counter = stateD + 5;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            this.delegate.extraCallbackWithResult();
            int keyLength = ((isAffectedOnePlusDevices) value).onActivityResized().length;
            ((Object) null).hashCode();
            throw null;
        }
        // The delegate receives extraCallbackWithResult before any key bytes reach it.
        this.delegate.extraCallbackWithResult();
        byte[] buffer = ((isAffectedOnePlusDevices) value).onActivityResized();
        int length = buffer.length;
        // For example, with dataLength 64 a 100-byte key is digested into the start of inBuffer
        // and length becomes blockSize, while a 20-byte key is copied as is and length stays 20.
        if (length > this.dataLength) {
            // Keys longer than the block are hashed first.
            stateC = (stateD + 73) % 128;
            this.delegate.onActivityLayout(buffer, 0, length);
            this.delegate.onActivityResized(this.inBuffer, 0);
            length = this.blockSize;
            stateD = (stateC + 11) % 128;
        } else {
            System.arraycopy(buffer, 0, this.inBuffer, 0, length);
        }
        byte[] padded;
        while (true) {
            // The loop rewrites inBuffer from the key's end up to its full length; on the
            // even-counter step each position is set to zero.
            padded = this.inBuffer;
            if (length >= padded.length) {
                break;
            }
            int step = stateD + 17;
            stateC = step % 128;
            if (step % 2 != 0) {
                padded[length] = 1;
                length += 83;
                continue;
            }
            padded[length] = 0;
            length++;
        }
        // The padded key is copied before either xor, so both pads start from the same bytes.
        System.arraycopy(padded, 0, this.outBuffer, 0, this.dataLength);
        // Inner and outer pads.
        xorBytes(this.inBuffer, this.dataLength, (byte) 54);
        // 54 is 0x36 and 92 is 0x5c, the usual HMAC inner and outer pad bytes; the outer pad
        // covers only outBuffer's first dataLength bytes.
        xorBytes(this.outBuffer, this.dataLength, (byte) 92);
        isSamsungDistortion cctEndpoint = this.delegate;
        // Only a CameraEffectTargets delegate can hand out a state object; that object then
        // absorbs the outer pad so finishing can resume from it.
        if (cctEndpoint instanceof CameraEffectTargets) {
            stateD = (stateC + 67) % 128;
            ((isSamsungDistortion) (this.pending = ((CameraEffectTargets) cctEndpoint).onRelationshipValidationResult()))
                    .onActivityLayout(this.outBuffer, 0, this.dataLength);
        }
        // inBuffer is fed in full; its length equals dataLength.
        this.delegate.onActivityLayout(this.inBuffer, 0, this.inBuffer.length);
        isSamsungDistortion cctEndpoint2 = this.delegate;
        if (cctEndpoint2 instanceof CameraEffectTargets) {
            this.pendingTail = ((CameraEffectTargets) cctEndpoint2).onRelationshipValidationResult();
        }
    }

    /**
     * digestSize is the pad length from lookupId, so inBuffer holds one pad and outBuffer holds
     * one pad plus the delegate's onPostMessage bytes; for example, 64 and 32 give buffers of 64
     * and 96 bytes.
     */
    private isSamsungS7(isSamsungDistortion cctEndpoint, int digestSize) {
        this.delegate = cctEndpoint;
        this.blockSize = this.delegate.onPostMessage();
        int size = this.blockSize;
        this.dataLength = digestSize;
        this.inBuffer = new byte[digestSize];
        this.outBuffer = new byte[digestSize + size];
    }

    /**
     * lookupId supplies the pad length and throws IllegalArgumentException for a delegate whose
     * name is not in the table.
     */
    public isSamsungS7(isSamsungDistortion cctEndpoint) {
        this(cctEndpoint, lookupId(cctEndpoint));
    }

    /**
     * Sets the grid and the width key read by decryptWithKey; the static block calls it before any
     * decoding.
     */
    static void initCharTable() {
        charTable = new char[]{};
        charKey = '\ue4b8';
    }

    /**
     * Sets the integer keys, the long key and byteData, which decryptChars and decryptString read.
     */
    static void initConstants() {
        intKeyB = -752153614;
        intKeyA = -376729290;
        intKeyC = 2001377967;
        byteData = new byte[]{};
        longKey = 8773869117269257445L;
    }

    // Block length for the given digest, from the digest itself or the known table.
    private static int lookupId(isSamsungDistortion distortion) {
        int counter = stateC + 5;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            boolean matches = distortion instanceof ExtraCroppingQuirk1;
            int divided = 20 / 0;
            if (!!matches) {
                return ((ExtraCroppingQuirk1) distortion).extraCallback();
            }
        } else if (distortion instanceof ExtraCroppingQuirk1) {
            return ((ExtraCroppingQuirk1) distortion).extraCallback();
        }
        // For a delegate that is not an ExtraCroppingQuirk1, the name from onMessageChannelReady()
        // must match a key the static block stored.
        Integer knownId = (Integer) cache.get(distortion.onMessageChannelReady());
        if (knownId != null) {
            int intValue = knownId;
            stateD = (stateC + 37) % 128;
            return intValue;
        }
        // An unknown name ends in an IllegalArgumentException whose message is a decoded prefix
        // followed by that name.
        int tapTimeout = ViewConfiguration.getTapTimeout();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int scrollBarSize = ViewConfiguration.getScrollBarSize();
        byte xorKey = (byte) Color.red(0);
        short shift = (short) (MotionEvent.axisFromString("") - 68);
        Object[] message = new Object[1];
        decryptChars(-983603877 - (tapTimeout >> 16),
                1631515774 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (scrollBarSize >> 8) - 74, xorKey, shift, message);
        throw new IllegalArgumentException(((String) message[0]).intern() + distortion.onMessageChannelReady());
    }

    /**
     * Sets the table buildString reads from; it runs first in the static block.
     */
    static void initByteTable() {
        byteTable = new byte[]{};
        intBase = 176;
    }

    // Builds a short name from the byte table into out[0].
    private static void buildString(short start, short span, int base, Object[] out) {
        // Writes size = span*3 + 1 bytes: the first is base + 66, and each next one subtracts
        // table[start + 4 + step]. Callers here pass start -1 and span 0, so size is 1, the loop
        // stops after the first byte, and the table is never read.
        byte[] table = byteTable;
        int first = base + 66;
        int size = (span * 3) + 1;
        byte[] bytes = new byte[size];
        int position = start + 4;
        int step = 0;
        int index = 0;
        int value = first;
        if (table == null) {
            // When the table is null, the first byte becomes size - first instead of first.
            value = (-first) + size;
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            step++;
            if (next != size) {
                value = (-table[position + step]) + value;
                index = next;
            } else {
                // This String constructor sets each char's high byte to the given 0, so each byte
                // becomes one char in the range 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
        }
    }

    /**
     * Throws any Throwable unchecked. The cast to the type parameter is erased, so checked
     * exceptions pass without a throws clause; the RuntimeException return type only lets callers
     * write throw sneakyThrow(x), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
