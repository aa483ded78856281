/*
 * Holds a key made of a shouldSetAeModeAlwaysFlash value, a createMonitorListener, a BigInteger
 * modulus, an optional exponent and optional key bytes, exposed through accessor methods, with
 * equality and hashing over the first three. The constructors check their arguments: a null flash
 * or modulus ends in a NullPointerException, and the listener is checked and replaced by the
 * static onActivityLayout, which throws NullPointerException or IllegalArgumentException when it
 * is rejected. Exception messages are built at run time by decryptString or decryptWithKey. Both
 * decoders call helper methods found by reflection, cache each Method in
 * ReflectionCache.BioFingerprintAuthInput under a fixed integer key, and build member names with
 * decodeBytes. Most methods also advance the shared static counters callState, callStep,
 * decodeState and decodeStep modulo 128.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher.state.DecodeCursor;
import util.auth.cipher2.MixedHolder;

/**
 * Instances are built once and hold only final key parts plus an unused-by-accessors cache, so
 * their state does not change after construction.
 */
public class isAffectedPixelBuild implements excludeProblematicOutputSizesByFormat {
    /**
     * Byte table that decodeBytes walks to build reflective member names; it is assigned by
     * initKeyBytes from the static initializer, so it is set before any decoder runs.
     */
    private static byte[] keyBytes = null;
    private static int flagValue;
    /**
     * Character table that decryptWithKey maps entry by entry through a helper before indexing
     * into it; the stored array itself is never replaced by that mapping.
     */
    private static char[] charTable;
    /**
     * Mapped through the same single-int helper to give the table width that decryptWithKey uses
     * for row and column arithmetic.
     */
    private static char tableFallback;
    /**
     * The four int counters below are static and shared by all instances; each update takes a sum
     * modulo 128, so they stay in 0..127.
     */
    private static int decodeStep;
    private static int decodeState;
    private static int callState;
    private static int callStep;
    /**
     * Passed as the second argument to the per-character mapping helper in decryptString.
     */
    private static int seedValue;
    private BigInteger cache = null;
    /**
     * Compared in equals and mixed into hashCode, returned by onRelationshipValidationResult.
     */
    private final shouldSetAeModeAlwaysFlash flash;
    /**
     * Holds the listener as returned by the static onActivityLayout check, not necessarily the
     * object passed to the constructor.
     */
    private final createMonitorListener listener;
    /**
     * Required: the constructor rejects null here, and it takes part in equals and hashCode.
     */
    private final BigInteger modulus;
    /**
     * May be null when the three- or four-argument constructor is used; it is left out of equals
     * and hashCode.
     */
    private final BigInteger exponent;
    /**
     * Stores the result of CameraEffectFormats.onActivityLayout applied to the constructor's byte
     * array, not the array itself.
     */
    private final byte[] keyData;

    static {
        // Runs before any static method or constructor, so keyBytes and charTable are assigned
        // before decodeBytes or decryptWithKey reads them.
        initKeyBytes();
        decodeStep = 0;
        decodeState = 1;
        callState = 0;
        callStep = 1;
        initCharTable();
        seedValue = -612889469;
    }

    // Decodes an obfuscated string into result[0]: offsets each char, maps it through a reflective helper,
    // then optionally rotates and reverses the output.
    private static void decryptString(int shift, int charOffset, boolean reverse, int length, String encoded,
            Object[] result) {
        // Every throwable, checked or not, ends at the outer catch and leaves through
        // rethrowUnchecked, so the method needs no throws clause.
        try {
            Object source;
            if (encoded != null) {
                int step = decodeState + 61;
                decodeStep = step % 128;
                if (step % 2 != 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                // A null input leaves encodedChars null, so a positive length fails at the first
                // character read, while a length of 0 still gives an empty string.
                source = encoded;
            }
            char[] encodedChars = (char[]) source;
            // cursor.valueOf is the running output index; it is advanced only by the reflectively
            // invoked helper, so the loops end only if that helper moves it forward.
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[length];
            cursor.valueOf = 0;
            Throwable error;
            decode: while (true) {
                // Once every character is mapped, the post-processing steps run in a fixed order:
                // rotate first, then reverse.
                if (cursor.valueOf >= length) {
                    // Rotates left by shift positions through a scratch copy: with length 5, shift
                    // 2 and "abcde", copy[0..1] goes to decoded[3..4] and copy[2..4] to
                    // decoded[0..2], giving "cdeab"; a shift larger than length makes arraycopy
                    // throw.
                    if (shift > 0) {
                        decodeStep = (decodeState + 23) % 128;
                        cursor.AuthResultCode = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - cursor.AuthResultCode, cursor.AuthResultCode);
                        System.arraycopy(copy, cursor.AuthResultCode, decoded, 0, length - cursor.AuthResultCode);
                    }
                    if (reverse) {
                        int step = decodeStep + 61;
                        decodeState = step % 128;
                        char[] reversed;
                        if (step % 2 == 0) {
                            reversed = new char[length];
                            cursor.valueOf = 1;
                        } else {
                            reversed = new char[length];
                            cursor.valueOf = 0;
                        }
                        // Builds the reversed array, reversed[i] = decoded[length - i - 1], so
                        // "cdeab" becomes "baedc"; the cursor is advanced by the same cached
                        // helper as the main loop.
                        while (cursor.valueOf < length) {
                            reversed[cursor.valueOf] = decoded[length - cursor.valueOf - 1];
                            try {
                                Object[] args = {cursor, cursor};
                                // The helper is resolved only on a cache miss:
                                // ReflectionCache.valueOf picks a class from three computed
                                // arguments, decodeBytes supplies the method name, and the Method
                                // is stored for later calls.
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(82972972);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class helperClass = (Class) ReflectionCache.valueOf((threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 17,
                                            (char) View.resolveSizeAndState(0, 0, 0),
                                            148 - TextUtils.indexOf("", "", 0, 0));
                                    byte zero = (byte) 0;
                                    byte count = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, count, (byte) (count | 0x2d), name);
                                    method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(82972972, method);
                                }
                                // advances the cursor
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // A labelled break leaves both loops so the shared error handling
                                // below can unwrap the throwable.
                                error = thrown;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Each input character is first shifted by charOffset, for example an input char
                // of 10 with charOffset 189 gives 199, and then replaced by the helper's mapping
                // of that value with seedValue.
                cursor.AuthInput = encodedChars[cursor.valueOf];
                decoded[cursor.valueOf] = (char) (charOffset + cursor.AuthInput);
                int index = cursor.valueOf;
                char current = decoded[index];
                int seed = seedValue;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(2135681639);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class helperClass = (Class) ReflectionCache.valueOf((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 19,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 128 - TextUtils.indexOf("", '0'));
                        byte zero = (byte) 0;
                        byte count = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, count, (byte) (count | 0x2f), name);
                        method = helperClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(2135681639, method);
                    }
                    // The helper's result is unboxed as a Character, so it must return a char or a
                    // ClassCastException is thrown.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[index] = mapped;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(82972972);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.valueOf(18 - Color.argb(0, 0, 0, 0),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                AndroidCharacter.getMirror('0') + 100);
                        byte zero = (byte) 0;
                        byte count = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, count, (byte) (count | 0x2d), name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(82972972, method);
                    }
                    // advances the cursor
                    ((Method) method).invoke(null, args);
                    // After the cursor has moved on, control returns to the length check; the
                    // break below is reached only when the advance call threw.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present and the helper's own exception reaches the caller.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes an obfuscated string into result[0] using a character table, processing the input in pairs.
    private static void decryptWithKey(String encoded, byte key, int length, Object[] result) {
        try {
            // A null input gives a null array; only the odd-length tail and the pair loop read it,
            // so a length of 0 still produces an empty string.
            char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            MixedHolder holder = new MixedHolder();
            char[] table = charTable;
            Throwable error;
            decode: {
                // Each table entry goes through the single-int helper into a fresh array, and the
                // local table then points to that array; a null table skips this step.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mappedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char entry = table[i];
                        char mapped;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-722118885);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classId = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17;
                                char classKey = (char) Color.alpha(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class helperClass = (Class) ReflectionCache.valueOf(classId, classKey,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 221);
                                byte zero = (byte) 0;
                                byte count = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, count, count, name);
                                method = helperClass.getMethod((String) name[0], int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-722118885, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mappedTable[i] = mapped;
                    }
                    table = mappedTable;
                }
                // The width comes from the same cached method (key -722118885) as the table
                // mapping, so whichever lookup runs first fills the cache entry for the other.
                char fallback = tableFallback;
                char tableWidth;
                try {
                    Object[] args = {(int) fallback};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-722118885);
                    if (method == null) {
                        int classId = Gravity.getAbsoluteGravity(0, 0) + 18;
                        char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class helperClass = (Class) ReflectionCache.valueOf(classId, classKey,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 220);
                        byte zero = (byte) 0;
                        byte count = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, count, count, name);
                        method = helperClass.getMethod((String) name[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-722118885, method);
                    }
                    tableWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairLength;
                // With an odd length, the last character is decoded alone by subtracting key and
                // the rest is handled in pairs: length 5 gives pairLength 4 and decoded[4] =
                // encoded[4] - key.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (encodedChars[pairLength] - key);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    holder.AuthInput = 0;
                    while (holder.AuthInput < pairLength) {
                        holder.valueOf = encodedChars[holder.AuthInput];
                        holder.AuthResultCode = encodedChars[holder.AuthInput + 1];
                        // A pair of two equal characters skips the table and only has key
                        // subtracted from each.
                        if (holder.valueOf == holder.AuthResultCode) {
                            decoded[holder.AuthInput] = (char) (holder.valueOf - key);
                            decoded[holder.AuthInput + 1] = (char) (holder.AuthResultCode - key);
                        } else {
                            int column;
                            try {
                                // The column helper receives the holder and the width; its result
                                // is compared with holder.getAuthMode, and the holder fields read
                                // after it (AuthMode, AuthService, values, getAuthMode) are not
                                // assigned earlier in this method.
                                Object[] args = new Object[13];
                                args[12] = holder;
                                args[11] = (int) tableWidth;
                                args[10] = holder;
                                args[9] = holder;
                                args[8] = (int) tableWidth;
                                args[7] = holder;
                                args[6] = holder;
                                args[5] = (int) tableWidth;
                                args[4] = holder;
                                args[3] = holder;
                                args[2] = (int) tableWidth;
                                args[1] = holder;
                                args[0] = holder;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(-684481978);
                                if (method == null) {
                                    int classId = android.os.Process.getGidForName("") + 19;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.valueOf(classId,
                                            (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                            AndroidCharacter.getMirror('0') + 25))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(-684481978, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // When the column test matches, a second helper returns the table
                            // index for the first character, and the second character is read at
                            // values * tableWidth + getAuthMode.
                            if (column == holder.getAuthMode) {
                                int tableIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = holder;
                                    args[9] = (int) tableWidth;
                                    args[8] = holder;
                                    args[7] = (int) tableWidth;
                                    args[6] = (int) tableWidth;
                                    args[5] = holder;
                                    args[4] = holder;
                                    args[3] = (int) tableWidth;
                                    args[2] = (int) tableWidth;
                                    args[1] = holder;
                                    args[0] = holder;
                                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-386043874);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) ReflectionCache.valueOf(18
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                19 - ExpandableListView.getPackedPositionType(0L)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.BioFingerprintAuthInput.put(-386043874, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                int secondRow = holder.values;
                                int secondColumn = holder.getAuthMode;
                                decoded[holder.AuthInput] = table[tableIndex];
                                decoded[holder.AuthInput + 1] = table[secondRow * tableWidth + secondColumn];
                            } else if (holder.AuthMode == holder.values) {
                                holder.AuthService = (holder.AuthService + tableWidth - 1) % tableWidth;
                                holder.getAuthMode = (holder.getAuthMode + tableWidth - 1) % tableWidth;
                                int firstRow = holder.AuthMode;
                                int firstColumn = holder.AuthService;
                                int secondRow = holder.values;
                                int secondColumn = holder.getAuthMode;
                                decoded[holder.AuthInput] = table[firstRow * tableWidth + firstColumn];
                                decoded[holder.AuthInput + 1] = table[secondRow * tableWidth + secondColumn];
                            } else {
                                int firstRow = holder.AuthMode;
                                int firstColumn = holder.getAuthMode;
                                int secondRow = holder.values;
                                int secondColumn = holder.AuthService;
                                decoded[holder.AuthInput] = table[firstRow * tableWidth + firstColumn];
                                decoded[holder.AuthInput + 1] = table[secondRow * tableWidth + secondColumn];
                            }
                        }
                        // Moves to the next pair. pairLength is even, so reading index AuthInput +
                        // 1 stays inside the input.
                        holder.AuthInput += 2;
                    }
                }
                // The XOR runs after the pair step and covers every position, including the odd
                // tail character.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Checks a listener against a flash value. A null listener gives a NullPointerException.
     * Otherwise the wrapper from MeteringRegionCorrection.extraCallback(flash,
     * listener).onWarmupCompleted() is returned only when onUnminimized() is false and
     * ICustomTabsCallbackDefault() is true; every other combination gives an
     * IllegalArgumentException.
     */
    static createMonitorListener onActivityLayout(shouldSetAeModeAlwaysFlash flash, createMonitorListener listener) {
        int step = callState + 107;
        callStep = step % 128;
        checked: {
            if (step % 2 == 0) {
                int trap = 42 / 0;
                if (listener == null) {
                    break checked;
                }
            } else if (listener == null) {
                break checked;
            }
            createMonitorListener wrapped = MeteringRegionCorrection.extraCallback(flash, listener)
                    .onWarmupCompleted();
            // The onUnminimized check comes first, so a wrapper for which it returns true is
            // rejected whatever ICustomTabsCallbackDefault reports.
            if (!wrapped.onUnminimized()) {
                if (wrapped.ICustomTabsCallbackDefault()) {
                    callState = (callStep + 125) % 128;
                    return wrapped;
                }
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                Object[] message = new Object[1];
                // The message text comes from decryptString, with arguments computed from platform
                // calls at run time, and is interned before being thrown.
                decryptString(capsMode + 7, 189 - offsetAfter, true, packedPositionChild + 19,
                        "",
                        message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
            int indexOf = TextUtils.indexOf("", "", 0, 0);
            int resolveSize = View.resolveSize(0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] message = new Object[1];
            decryptString(8 - indexOf, 192 - resolveSize, false,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16,
                    "", message);
            throw new IllegalArgumentException(((String) message[0]).intern());
        }
        int alpha = Color.alpha(0);
        int deadChar = KeyEvent.getDeadChar(0, 0);
        int axisFromString = MotionEvent.axisFromString("");
        Object[] message = new Object[1];
        decryptString(alpha + 3, deadChar + 189, false, axisFromString + 21,
                "",
                message);
        throw new NullPointerException(((String) message[0]).intern());
    }

    /**
     * Checks a listener against this instance's own flash value, read through
     * onRelationshipValidationResult, so the static rules above apply unchanged.
     */
    public createMonitorListener onActivityLayout(createMonitorListener listener) {
        callState = (callStep + 15) % 128;
        createMonitorListener wrapped = onActivityLayout(onRelationshipValidationResult(), listener);
        int step = callState + 65;
        callStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return wrapped;
    }

    @Override
    public int hashCode() {
        callStep = (callState + 121) % 128;
        int flashHash = flash.hashCode();
        int listenerHash = listener.hashCode();
        int modulusHash = modulus.hashCode();
        int step = callState + 65;
        callStep = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return ((flashHash ^ 0x404) * 257 ^ listenerHash) * 257 ^ modulusHash;
    }

    @Override
    public boolean equals(Object obj) {
        boolean fallback = false;
        if (this == obj) {
            int step = callState + 55;
            callStep = step % 128;
            return step % 2 != 0;
        }
        // Uses instanceof, so subclasses can compare equal to this class and a null argument
        // returns false.
        if (!(obj instanceof isAffectedPixelBuild)) {
            return false;
        }
        isAffectedPixelBuild other = (isAffectedPixelBuild) obj;
        if (flash.extraCallback(other.flash)) {
            int step = callStep + 79;
            callState = step % 128;
            if (step % 2 != 0) {
                listener.onActivityLayout(other.listener);
                throw null;
            }
            if (listener.onActivityLayout(other.listener)
                    && modulus.equals(other.modulus)) {
                int next = callStep + 117;
                callState = next % 128;
                return next % 2 == 0 ? true : fallback;
            }
        }
        return false;
    }

    /**
     * Returns the stored key bytes after passing them again through
     * CameraEffectFormats.onActivityLayout, with the current time truncated to int as the last
     * argument.
     */
    public byte[] onPostMessage() {
        int step = callStep + 107;
        callState = step % 128;
        byte[] data;
        if (step % 2 != 0) {
            data = (byte[]) CameraEffectFormats.onActivityLayout(new Object[]{keyData}, -460458624, 460458624,
                    (int) System.currentTimeMillis());
            int trap = 79 / 0;
        } else {
            data = (byte[]) CameraEffectFormats.onActivityLayout(new Object[]{keyData}, -460458624, 460458624,
                    (int) System.currentTimeMillis());
        }
        int next = callState + 15;
        callStep = next % 128;
        if (next % 2 == 0) {
            int trap = 11 / 0;
        }
        return data;
    }

    /**
     * Returns the exponent, which is null for instances built by the three-argument constructor or
     * given a null exponent.
     */
    public BigInteger extraCallback() {
        int state = callState;
        int step = state + 1;
        callStep = step % 128;
        BigInteger value;
        if (step % 2 == 0) {
            value = this.exponent;
            int trap = 26 / 0;
        } else {
            value = this.exponent;
        }
        state += 33;
        callStep = state % 128;
        return value;
    }

    /**
     * Returns the modulus, which the constructor guarantees is not null.
     */
    public BigInteger onMessageChannelReady() {
        int state = callState = (callStep + 1) % 128;
        BigInteger value = this.modulus;
        int step = state + 85;
        callStep = step % 128;
        if (step % 2 == 0) {
            int trap = 48 / 0;
        }
        return value;
    }

    /**
     * Returns the listener as stored after the static onActivityLayout check.
     */
    public createMonitorListener extraCallbackWithResult() {
        int step = callStep + 123;
        int state = step % 128;
        callState = state;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        createMonitorListener value = listener;
        state += 5;
        callStep = state % 128;
        return value;
    }

    /**
     * Returns the flash value; instance onActivityLayout uses this accessor to check new
     * listeners.
     */
    public shouldSetAeModeAlwaysFlash onRelationshipValidationResult() {
        int step = callStep + 15;
        int state = step % 128;
        callState = state;
        shouldSetAeModeAlwaysFlash value;
        if (step % 2 != 0) {
            value = flash;
            int trap = 48 / 0;
        } else {
            value = flash;
        }
        state += 87;
        callStep = state % 128;
        return value;
    }

    /**
     * The flash value is checked before the modulus, and the listener check in the static
     * onActivityLayout runs only after both pass, so a null flash reports that case first. The
     * exponent and keyData are not checked here.
     */
    public isAffectedPixelBuild(shouldSetAeModeAlwaysFlash flash, createMonitorListener listener,
            BigInteger modulus, BigInteger exponent, byte[] keyData) {
        try {
            if (flash != null) {
                if (modulus != null) {
                    this.flash = flash;
                    // Stores the checked wrapper, so a rejected listener makes construction throw
                    // before any later field is set.
                    this.listener = onActivityLayout(flash, listener);
                    this.modulus = modulus;
                    this.exponent = exponent;
                    this.keyData = (byte[]) CameraEffectFormats.onActivityLayout(new Object[]{keyData}, -460458624,
                            460458624, (int) System.currentTimeMillis());
                    return;
                }
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] message = new Object[1];
                decryptString(1 - makeMeasureSpec, (keyRepeatTimeout >> 16) + 204, false,
                        1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), "",
                        message);
                throw new NullPointerException(((String) message[0]).intern());
            }
            // On the null-flash path a class name and a method name are decoded with
            // decryptWithKey, and the class is loaded by Class.forName. Its static no-argument
            // method returns an int that, shifted right by 22, lowers the message's char offset.
            int indexOf = TextUtils.indexOf("", "", 0);
            int reflectedValue;
            try {
                byte classKey = (byte) (TextUtils.getOffsetAfter("", 0) + 105);
                int argb = Color.argb(0, 0, 0, 0);
                Object[] className = new Object[1];
                decryptWithKey("",
                        classKey, argb + 18, className);
                Class<?> helperClass = Class.forName((String) className[0]);
                byte methodKey = (byte) (42 - TextUtils.getTrimmedLength(""));
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                Object[] methodName = new Object[1];
                decryptWithKey("", methodKey, 5 - resolveSizeAndState, methodName);
                reflectedValue = (Integer) helperClass.getMethod((String) methodName[0], (Class<?>[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Throwable thrown) {
                // As in the decoders, an InvocationTargetException is unwrapped so that the
                // reflected method's own exception is the one thrown.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            Object[] message = new Object[1];
            decryptString(5 - indexOf, 203 - (reflectedValue >> 22), true, 5 - capsMode, "", message);
            throw new NullPointerException(((String) message[0]).intern());
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Delegates with a null keyData.
     */
    public isAffectedPixelBuild(shouldSetAeModeAlwaysFlash shouldsetaemodealwaysflash, createMonitorListener createmonitorlistener, BigInteger bigInteger, BigInteger bigInteger2) {
        this(shouldsetaemodealwaysflash, createmonitorlistener, bigInteger, bigInteger2, (byte[]) null);
    }

    /**
     * Delegates with a null exponent and null keyData.
     */
    public isAffectedPixelBuild(shouldSetAeModeAlwaysFlash shouldsetaemodealwaysflash, createMonitorListener createmonitorlistener, BigInteger bigInteger) {
        this(shouldsetaemodealwaysflash, createmonitorlistener, bigInteger, (BigInteger) null, (byte[]) null);
    }

    /**
     * Called only from the static initializer, before any decryptWithKey call can read the table.
     */
    static void initCharTable() {
        charTable = new char[]{};
        tableFallback = '\ue4b9';
    }

    /**
     * Copies five values from the given object through its accessors, in constructor order: flash,
     * listener, modulus, exponent, key bytes; all the checks of the main constructor then apply.
     */
    public isAffectedPixelBuild(CaptureSessionShouldUseMrirQuirk captureSessionShouldUseMrirQuirk) {
        this(captureSessionShouldUseMrirQuirk.onNavigationEvent(), captureSessionShouldUseMrirQuirk.onMinimized(), captureSessionShouldUseMrirQuirk.onActivityResized(), captureSessionShouldUseMrirQuirk.onMessageChannelReady(), captureSessionShouldUseMrirQuirk.onRelationshipValidationResult());
    }

    /**
     * Also sets flagValue; called from the static initializer before initCharTable.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        flagValue = 193;
    }

    // Builds a reflective member name from keyBytes into result[0].
    private static void decodeBytes(int start, byte count, int base, Object[] result) {
        // The output has count * 3 + 1 bytes: the first is 112 - base, and each later byte is the
        // previous one minus the next keyBytes entry, read from index 4 - start * 3 onward.
        int lastIndex = count * 3;
        int keyIndex = 4 - start * 3;
        byte[] table = keyBytes;
        int current = 112 - base;
        byte[] bytes = new byte[lastIndex + 1];
        int outIndex;
        if (table == null) {
            int nextKeyIndex = keyIndex;
            nextKeyIndex++;
            outIndex = 0;
            current = -keyIndex + current;
            keyIndex = nextKeyIndex;
        } else {
            outIndex = 0;
        }
        // With count 1 the loop writes four bytes: 112 - base, then that value minus
        // table[keyIndex], minus table[keyIndex + 1] and minus table[keyIndex + 2], in that order.
        while (true) {
            bytes[outIndex] = (byte) current;
            if (outIndex == lastIndex) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into a char in 0..255
                // with no charset, so the name depends only on the byte values.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[keyIndex];
            outIndex++;
            keyIndex++;
            current = -delta + current;
        }
    }

    /**
     * Because of erasure, the cast to T is not checked when the program runs, so any throwable,
     * checked ones included, propagates unchanged. The RuntimeException return type lets callers
     * write throw rethrowUnchecked(...) so the statement ends their method.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
