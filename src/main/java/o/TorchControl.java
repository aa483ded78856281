/*
 * Wraps a sorted String-to-String map as a field handled by the parent class. The constructor
 * stores the map, extraCallback() exposes its keys, and extraCallback(String) passes a key's value
 * to the parent's byte conversion. onActivityLayout(callback) returns normally only when the
 * callback's string form is a key, and throws DsDataFormatException with a decoded message
 * otherwise; onMinimized() puts a decoded prefix before the parent's text. Messages and reflective
 * class and method names come from static char and byte tables, decoded by decodePrimary,
 * decodeSecondary and decodeBytes, which cache Method objects in ReflectionCache.cache under fixed
 * integer keys. Static int fields are rewritten modulo 128 in most methods, and the parity of the
 * new value picks between branches.
 */
package o;

import android.graphics.Color;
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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.otp.dsformatting.DsDataFormatException;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.TreeMap;

import util.auth.cipher2.IntHolder;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Holds one StringMap for its whole life; all state besides that map is static and shared by every
 * instance, so the counter fields change whenever any instance's methods run.
 */
public class TorchControl extends TorchControlExternalSyntheticLambda0 implements setErrorMessage {
    /**
     * Source characters that decodeSecondary reads at offset plus position; set by
     * initSecondaryTable.
     */
    private static char[] secondaryChars;
    /**
     * Bytes that decodeBytes subtracts one by one from a running value to build reflective method
     * names.
     */
    private static byte[] byteTable;
    private static int byteOffset;
    /**
     * Source characters that decodePrimary reads at offset plus position; set by initPrimaryTable.
     */
    private static char[] primaryChars;
    /**
     * Seed passed as the third argument of the reflective mixing method in decodePrimary;
     * decodeSecondary passes secondaryKey in the same slot.
     */
    private static long primaryKey;
    private static long secondaryKey;
    /**
     * These four pairs are written as (other value + constant) % 128, so they stay in 0..127 while
     * the sums stay non-negative, and the remainder's parity selects a branch.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    private static int branchState;
    private static int branchCounter;
    /**
     * Final, so the map reference never changes after construction, though its contents may;
     * keySet() and get() below read it live.
     */
    private final TorchControl.StringMap entries;

    static {
        // The tables and keys are loaded here; the JVM completes this block before any static
        // method runs, so no decode can see unset tables.
        initByteTable();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initPrimaryTable();
        initSecondaryTable();
        branchState = 0;
        branchCounter = 1;
        // flowCounter was just set to 0, so step is 69 and flowState becomes 69; 69 is odd, so the
        // branch below is skipped.
        int step = flowCounter + 69;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Hands i, str and callback to the parent together with the fixed values 0, -1 and -1, then
     * keeps the map for later lookups.
     */
    public TorchControl(int i, String str, TorchControl.StringMap entries,
            TorchControlExternalSyntheticLambda0.extraCallback callback) {
        super(i, str, 0, -1, -1, callback);
        this.entries = entries;
    }

    /**
     * Returns onRelationshipValidationResult; the counter arithmetic around it does not change
     * that result. Since (a & b) + (a | b) equals a + b, next is branchCounter + 123; for example
     * branchCounter 1 gives 124, which is even, so the else branch is taken.
     */
    @Override
    public com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout onActivityLayout() {
        int counter = branchCounter;
        int next = (counter & 0x7b) + (counter | 0x7b);
        TorchControl.branchState = next % 128;
        com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout result;
        if (next % 2 != 0) {
            int flow = TorchControl.flowCounter;
            flowState = (flow + 65) % 128;
            flowState = (flow + 33) % 128;
            result = com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout.onRelationshipValidationResult;
            int unused = 48 / 0;
        } else {
            result = com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout.onRelationshipValidationResult;
        }
        // -2 - ~x equals x - 1, so branchCounter becomes (branchState + 77) % 128; with
        // branchState 124 that is 201 % 128 = 73.
        branchCounter = (-2 - ~(TorchControl.branchState + 78)) % 128;
        return result;
    }

    // Decodes a string from secondaryChars with the given key, writing it to out[0].
    private static void decodeSecondary(char key, int length, int offset, Object[] out) {
        // Works in two passes over length positions. The first maps each source char through two
        // reflectively found static methods into codes, and the second narrows each code to a
        // char. index.value is never incremented in this method: the loops advance only through
        // the reflective call that receives the IntHolder as both arguments.
        try {
            IntHolder index = new IntHolder();
            // A negative length throws NegativeArraySizeException here, before any table read.
            long[] codes = new long[length];
            index.value = 0;
            Throwable failure;
            while (true) {
                if (index.value < length) {
                    decodeState = (decodeCounter + 25) % 128;
                    int position = index.value;
                    // offset + length must not exceed secondaryChars.length, otherwise this read
                    // throws ArrayIndexOutOfBoundsException.
                    char source = secondaryChars[offset + index.value];
                    long mixed;
                    try {
                        Object[] args = {(int) source};
                        // Method objects are cached under fixed keys, so after the first
                        // successful lookup later calls skip findClass and decodeBytes.
                        // decodePrimary uses the same key for the same lookup, so whichever method
                        // runs first fills the shared entry.
                        Object method = ReflectionCache.cache.get(416006361);
                        if (method == null) {
                            // TextUtils.indexOf on an empty string finds nothing and returns -1,
                            // so the name length is 19 and the name key is 31983 + 1 = 31984.
                            int nameLength = TextUtils.indexOf("", '0', 0, 0) + 20;
                            char nameKey = (char) (31983 - TextUtils.indexOf("", '0', 0));
                            // Only the sign of the CPU time is used; a positive value makes the
                            // third findClass argument 378 - 1 = 377.
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) ReflectionCache.findClass(nameLength, nameKey,
                                    378 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            // The method name comes from decodeBytes with length 0, start -1 and
                            // seed 0; length 0 still yields one byte, because the buffer holds
                            // length * 3 + 1 bytes.
                            decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(416006361, method);
                        }
                        // The reflective result is unboxed from Long, so a null return would throw
                        // NullPointerException inside the try and be stored as the failure.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Each of the three reflective steps breaks out with the Throwable kept in
                        // failure, so the shared tail after the loop can unwrap and rethrow it.
                        failure = t;
                        break;
                    }
                    long step = index.value;
                    long seed = TorchControl.secondaryKey;
                    long decoded;
                    try {
                        // Arguments fill the method's long, long, long, int signature in order:
                        // the mixed value, the position, secondaryKey and the caller's key widened
                        // to int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = step;
                        args[0] = mixed;
                        Object method = ReflectionCache.cache.get(2110788527);
                        if (method == null) {
                            // Color.green(0) is 0 and Drawable.resolveOpacity(0, 0) returns 0
                            // because both opacities match, so findClass gets length 19 and level
                            // 0.
                            int nameLength = 19 - Color.green(0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.findClass(nameLength,
                                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 42793), Drawable.resolveOpacity(0, 0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.cache.put(2110788527, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Stored under position, which was captured before the index step runs, so
                    // each code lands in its own slot even though index.value moves afterwards.
                    codes[position] = decoded;
                    try {
                        Object[] args = {index, index};
                        Object method = ReflectionCache.cache.get(1477986385);
                        if (method == null) {
                            int nameLength = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
                            char nameKey = (char) ExpandableListView.getPackedPositionType(0L);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class cls = (Class) ReflectionCache.findClass(nameLength, nameKey,
                                    149 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeBytes(zero, minusOne, (byte) -minusOne, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1477986385, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    decodeState = (decodeCounter + 41) % 128;
                    continue;
                }
                // Second pass: each long code is cast to int and then to char, so only its low 16
                // bits survive.
                char[] chars = new char[length];
                index.value = 0;
                while (true) {
                    if (index.value >= length) {
                        String s = new String(chars);
                        int next = decodeCounter + 5;
                        decodeState = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        // The string is returned through out[0], so callers pass a one-element
                        // array and read the result from it.
                        out[0] = s;
                        return;
                    }
                    int next = decodeCounter + 39;
                    decodeState = next % 128;
                    if (next % 2 == 0) {
                        chars[index.value] = (char) (int) codes[index.value];
                        try {
                            Object[] args = {index, index};
                            Object method = ReflectionCache.cache.get(1477986385);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.findClass(18
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 148);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeBytes(zero, minusOne, (byte) -minusOne, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        int unused = 80 / 0;
                        continue;
                    }
                    // Narrowing keeps the low 16 bits; for example a code of 0x10041 becomes the
                    // char 0x0041.
                    chars[index.value] = (char) (int) codes[index.value];
                    try {
                        Object[] args = {index, index};
                        Object method = ReflectionCache.cache.get(1477986385);
                        if (method == null) {
                            int nameLength = ExpandableListView.getPackedPositionChild(0L) + 19;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class cls = (Class) ReflectionCache.findClass(nameLength,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 147);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeBytes(zero, minusOne, (byte) -minusOne, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1477986385, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
                break;
            }
            // Reflective calls wrap thrown exceptions in InvocationTargetException, so the
            // underlying cause is rethrown when there is one; otherwise the Throwable itself is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow lets checked Throwables leave this method even though it declares no throws
            // clause.
            throw rethrow(t);
        }
    }

    // Decodes a string from primaryChars with the given key, writing it to out[0].
    private static void decodePrimary(int offset, char key, int length, Object[] out) {
        // Same two-pass scheme as decodeSecondary, but it reads primaryChars and mixes with
        // primaryKey. The narrowing pass comes first in the text but runs only after the
        // code-filling pass has covered all length positions.
        try {
            IntHolder index = new IntHolder();
            long[] codes = new long[length];
            index.value = 0;
            Throwable failure;
            while (true) {
                if (index.value >= length) {
                    char[] chars = new char[length];
                    index.value = 0;
                    while (true) {
                        if (index.value >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        chars[index.value] = (char) (int) codes[index.value];
                        try {
                            Object[] args = {index, index};
                            Object method = ReflectionCache.cache.get(1477986385);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.findClass(17 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) (TextUtils.indexOf("", '0') + 1), KeyEvent.getDeadChar(0, 0) + 148);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeBytes(zero, minusOne, (byte) -minusOne, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                int position = index.value;
                // offset + length must not exceed primaryChars.length.
                char source = primaryChars[offset + index.value];
                long mixed;
                try {
                    Object[] args = {(int) source};
                    Object method = ReflectionCache.cache.get(416006361);
                    if (method == null) {
                        // 19 - resolveOpacity(0, 0) is 19, the same length decodeSecondary
                        // computes for this cache key, so both methods resolve the same Method for
                        // key 416006361.
                        Class cls = (Class) ReflectionCache.findClass(19 - Drawable.resolveOpacity(0, 0),
                                (char) (31983 - TextUtils.indexOf("", '0')), 377 - KeyEvent.keyCodeFromString(""));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(416006361, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                long step = index.value;
                // The shared mixing method receives primaryKey in place of secondaryKey; this is
                // the only difference from decodeSecondary in how codes are computed.
                long seed = TorchControl.primaryKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = step;
                    args[0] = mixed;
                    Object method = ReflectionCache.cache.get(2110788527);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(19 - KeyEvent.getDeadChar(0, 0),
                                (char) (View.MeasureSpec.getMode(0) + 42793), TextUtils.getTrimmedLength("")))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(2110788527, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // position was captured before the reflective calls, so the code goes to the slot
                // being filled, whatever the index step does next.
                codes[position] = decoded;
                try {
                    Object[] args = {index, index};
                    Object method = ReflectionCache.cache.get(1477986385);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // AudioTrack.getMaxVolume() returns 1.0, so the length is 18, matching the
                        // other lookups stored under key 1477986385.
                        Class cls = (Class) ReflectionCache.findClass(
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17,
                                (char) (48 - AndroidCharacter.getMirror('0')), TextUtils.indexOf("", '0') + 149);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeBytes(zero, minusOne, (byte) -minusOne, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop continues only after a successful index step; a failure falls
                    // through to the break with failure set.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Unwraps reflective failures the same way as decodeSecondary: the cause when present,
            // otherwise the Throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow passes checked Throwables through unchanged without a throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Returns the key set of entries, a live view in ascending String order; both parity branches
     * return the same set, so the counter updates never change the result.
     */
    @Override
    public Set<String> extraCallback() {
        // -2 - ~x equals x - 1, so next is branchState + 71 before the modulo.
        int next = -2 - ~(TorchControl.branchState + 72);
        branchCounter = next % 128;
        Set<String> set;
        if (next % 2 == 0) {
            flowCounter = ((flowState = (flowCounter + 119) % 128) + 121) % 128;
            set = entries.keySet();
            int unused = 61 / 0;
        } else {
            set = entries.keySet();
            flowState = (flowCounter + 89) % 128;
        }
        int state = TorchControl.branchState;
        // By the identity 2(a | b) - (a ^ b) = a + b, check is state + 0x4e - 1, that is state +
        // 77.
        int check = ((state | 0x4e) << 1) - (state ^ 0x4e) - 1;
        branchCounter = check % 128;
        if (check % 2 == 0) {
            return set;
        }
        int last = flowState + 117;
        flowCounter = last % 128;
        int parity = last % 2;
        return set;
    }

    /**
     * Accepts the callback only when its toString() is a key of entries; a miss throws
     * DsDataFormatException with a message decoded from the secondary table.
     */
    @Override
    public void onActivityLayout(MediaSessionCompatApi23Callback callback) {
        int state = TorchControl.flowState;
        flowCounter = (state + 45) % 128;
        flowCounter = (state + 1) % 128;
        int counter = branchCounter;
        // (c & 0x5c) + (c | 0x5c) - 1 equals c + 91; for example branchCounter 73 gives 164, so
        // branchState is 36, which is even, and the validating branch runs.
        int next = (counter & 0x5c) + (counter | 0x5c) - 1;
        branchState = next % 128;
        if (next % 2 == 0) {
            // A null callback throws NullPointerException here, before the map is consulted.
            String key = callback.toString();
            if (entries.containsKey(key)) {
                int current = branchCounter;
                // (c ^ 0x7d) + ((c & 0x7d) << 1) equals c + 125; only the counter changes here,
                // and a matching key leaves the method without an exception.
                int updated = (current ^ 0x7d) + ((current & 0x7d) << 1);
                branchState = updated % 128;
                if (updated % 2 != 0) {
                    int unused = 72 / 0;
                    TorchControl.flowState = (flowCounter + 71) % 128;
                }
                return;
            }
            // getSize(0) is 0, so the message key is 47932. Any touch slop below 256 shifts to 0,
            // which gives a length of 40. Thread CPU time is never below -1, so the offset works
            // out to 1 - 1 = 0.
            char messageKey = (char) (View.MeasureSpec.getSize(0) + 47932);
            int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] message = new Object[1];
            decodeSecondary(messageKey, 40 - (windowTouchSlop >> 8),
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1, message);
            // The message is interned, so equal messages share one String instance.
            throw new DsDataFormatException(((String) message[0]).intern());
        }
        state += 23;
        TorchControl.flowState = ((flowCounter = state % 128) + 115) % 128;
        String key = callback.toString();
        entries.containsKey(key);
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Builds its text as a decoded prefix followed by the parent's onMinimized() result. The
     * prefix offset depends on a seed, a long obtained by loading a class and calling a method
     * whose names come from decodePrimary.
     */
    @Override
    public String onMinimized() {
        try {
            flowCounter = (flowState + 85) % 128;
            StringBuilder builder = new StringBuilder();
            // getAbsoluteGravity(0, 0) has no relative bits to resolve and returns 0, so the
            // prefix key is 0.
            char prefixKey = (char) Gravity.getAbsoluteGravity(0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long seed;
            try {
                // PointF.length(0, 0) is 0, so the class name starts at primaryChars offset 0.
                // convertQuartSecToDecDegrees(0) is 0.0, which gives key 27843, and
                // combineMeasuredStates(0, 0) is 0, which gives length 18.
                float length = PointF.length(0.0F, 0.0F);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char classKey = (char) (27843
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                Object[] className = new Object[1];
                decodePrimary(length > 0.0F ? 1 : length == 0.0F ? 0 : -1, classKey, combineMeasuredStates + 18,
                        className);
                // The decoded class is loaded by name; a failure here, or in the method lookup or
                // call, goes to the catch below.
                Class<?> cls = Class.forName((String) className[0]);
                int green = Color.green(0);
                char methodKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int scrollBarSize = ViewConfiguration.getScrollBarSize();
                Object[] methodName = new Object[1];
                // The method name follows the class name at offset 18, with key 0 while the
                // key-repeat delay is below 65536 and length 17 while the scroll bar size is below
                // 256.
                decodePrimary(18 - green, methodKey, (scrollBarSize >> 8) + 17, methodName);
                seed = (Long) cls.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                // Reflective and class-loading failures may be wrapped, so the cause is preferred
                // when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] prefix = new Object[1];
            // Only the seed's sign matters: a positive seed gives offset 40, zero gives 41 and a
            // negative seed 42. The length is 29 because complexToFraction(0, 0, 0) is 0.
            decodeSecondary(prefixKey, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 29,
                    41 - (seed < 0L ? -1 : seed == 0L ? 0 : 1), prefix);
            // The builder starts empty, so the result is exactly the decoded prefix followed by
            // the parent's text.
            String s = builder.append(((String) prefix[0]).intern()).append(super.onMinimized()).toString();
            flowCounter = (flowState + 25) % 128;
            int counter = branchCounter;
            branchState = ((counter ^ 0x50) + ((counter & 0x50) << 1) - 1) % 128;
            return s;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Looks up s in entries and passes the value to the parent's byte conversion; a missing key
     * passes null. A null s makes TreeMap.get throw NullPointerException, since the map uses
     * natural String ordering.
     */
    @Override
    public byte[] extraCallback(String s) {
        int next = flowState + 13;
        TorchControl.flowCounter = next % 128;
        int state;
        if (next % 2 != 0) {
            int counter = branchCounter;
            int both = counter & 0x54;
            int left = (counter ^ 0x54 | both) % 0;
            int right = -((counter | 0x54) & ~both);
            state = (left | right) * (right ^ left) + 275;
        } else {
            // In this branch state works out to (branchCounter + 125) % 128, by the identity 2(a |
            // b) - (a ^ b) = a + b applied to the masked terms.
            int counter = branchCounter;
            int both = counter & 0x7d;
            int left = (counter ^ 0x7d | both) << 1;
            int right = -((counter | 0x7d) & ~both);
            state = (((left | right) << 1) - (right ^ left)) % 128;
        }
        branchState = state;
        // The lookup happens after the counter update, so the order of these two steps does not
        // affect the returned bytes.
        byte[] bs = super.extraCallback(entries.get(s));
        int flow = TorchControl.flowCounter;
        flowState = (flow + 91) % 128;
        int last = branchState + 109;
        branchCounter = last % 128;
        if (last % 2 == 0) {
            int unused = 36 / 0;
            flow += 77;
        } else {
            flow += 57;
        }
        flowState = flow % 128;
        return bs;
    }

    /**
     * Sets the characters and key that decodePrimary reads; called from the static initializer
     * before any decode.
     */
    static void initPrimaryTable() {
        primaryChars = new char[]{};
        primaryKey = 6670143590820808920L;
    }

    /**
     * Sets the characters and key that decodeSecondary reads; called from the static initializer.
     */
    static void initSecondaryTable() {
        secondaryChars = new char[]{};
        secondaryKey = -2340330572734020511L;
    }

    /**
     * Sets the byte table that decodeBytes walks; it runs first in the static initializer.
     */
    static void initByteTable() {
        byteTable = new byte[]{};
        byteOffset = 190;
    }

    // Decodes a string from byteTable, writing it to out[0].
    private static void decodeBytes(int length, short start, short seed, Object[] out) {
        // Produces length * 3 + 1 bytes. The first is seed + 103, and each later byte subtracts
        // the next table byte from the previous one, reading the table from index start + 5
        // upward.
        byte[] table = TorchControl.byteTable;
        int position = start + 4;
        // last is the final index, not a count, so the loop writes last + 1 bytes and stops after
        // writing index last.
        int last = length * 3;
        int current = seed + 103;
        byte[] bs = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            current = position + -current;
        } else {
            index = 0;
        }
        while (true) {
            // position is incremented before each write, so the first table byte read is at start
            // + 5, not start + 4.
            position++;
            bs[index] = (byte) current;
            if (index == last) {
                // String(byte[], int hibyte) sets the high byte of each char to 0 and copies each
                // byte as the low byte, so the chars fall in 0..255 with no charset decoding.
                out[0] = new String(bs, 0);
                return;
            }
            index++;
            current += -table[position];
        }
    }

    /**
     * Throws any Throwable unchecked: the cast to T is erased, so the original Throwable
     * propagates unchanged while the compiler sees a RuntimeException return. Callers write throw
     * rethrow(t) only so that the compiler's flow analysis accepts the method's end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Named TreeMap type used for the constructor parameter; keys iterate in natural String order,
     * and get or containsKey with a null key throws NullPointerException.
     */
    public static class StringMap extends TreeMap<String, String> {}
}
