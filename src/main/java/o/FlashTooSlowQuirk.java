/*
 * Produces random key bytes for a subclass of addAffectedDevice. onActivityLayout reads a
 * configuration, turns its bit size into a byte count and narrows it to 16 or 24, then sends a
 * ReportEvent. onActivityResized uses the stored SecureRandom and byte count, so onActivityLayout
 * has to run first. The class, method and message strings both methods need are built at run time
 * by decodeString, decodeInts and decodeBytes. Reflected Method objects are cached in
 * ReflectionCache.BioFingerprintAuthInput under fixed int keys, and shared static counters are
 * updated modulo 128 as the calls run.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;

import util.auth.crypto.cipher.DecodeArgs;
import util.auth.cipher2.KeyState;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.events.report.ReportEvent;

public class FlashTooSlowQuirk extends addAffectedDevice {
    // Byte table read by decodeBytes
    private static byte[] extraCallbackWithResult = null;
    private static int onActivityResized = 0;
    /**
     * Mask seed set by initMagicLong; decodeString XORs it with a fixed constant to get the mask
     * it applies to every character value.
     */
    private static long onPostMessage;
    /**
     * Counter assigned modulo 128 in decodeInts and read there when onMinimized is recomputed at
     * the start of each call.
     */
    private static int ICustomTabsCallback;
    /**
     * Counter whose value plus 3 picks the branch used to map each round-key entry in decodeInts.
     */
    private static int onMinimized;
    /**
     * Counter updated modulo 128 in onActivityResized, paired with onNavigationEvent.
     */
    private static int onMessageChannelReady;
    private static int onNavigationEvent;
    // Key table read by decodeInts
    private static int[] onRelationshipValidationResult;

    static {
        // The table, counters, mask seed and key array are all set here before any string builder
        // can run, since each builder reads these statics.
        initByteTable();
        // Starting values for the first decodeInts call: onMinimized becomes (0 + 77) % 128 = 77
        // there.
        ICustomTabsCallback = 0;
        onMinimized = 1;
        onMessageChannelReady = 0;
        onNavigationEvent = 1;
        initMagicLong();
        // Source table for decodeInts: it is mapped twice, once to size the round keys and once to
        // fill them.
        onRelationshipValidationResult = new int[]{};
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(String encoded, int key, Object[] out) {
        // Any Throwable, checked or not, leaves through rethrow unchanged, so the method declares
        // nothing.
        try {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // The state carries the key in AuthMode and the loop position in AuthInput, and the
            // reflected helpers receive it.
            DecodeArgs state = new DecodeArgs();
            state.AuthMode = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.AuthInput = 0;
            Throwable error;
            // This loop has no increment of its own; it only moves on when the helper under key
            // 1874772395 changes state.AuthInput. The first pass turns each character into a
            // masked long, and the second narrows those longs back into chars.
            while (true) {
                if (state.AuthInput >= chars.length) {
                    char[] result = new char[length];
                    // The position is reset so the second pass starts again at index 0.
                    state.AuthInput = 0;
                    while (true) {
                        if (state.AuthInput >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The cast through int to char keeps only the low 16 bits of the masked
                        // long.
                        result[state.AuthInput] = (char) (int) decoded[state.AuthInput];
                        try {
                            Object[] args = {state, state};
                            // On a cache miss, the class comes from ReflectionCache.valueOf and
                            // the method name from decodeBytes, and the method is stored for later
                            // calls.
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.valueOf(17 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) KeyEvent.normalizeMetaState(0), AndroidCharacter.getMirror('0') + 172);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeBytes(zero, one, (byte) (one - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // The position is read before the helpers run, because the advancing helper
                // changes AuthInput before the result is stored.
                int position = state.AuthInput;
                char current = chars[state.AuthInput];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-2079016300);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.valueOf(19 - ExpandableListView.getPackedPositionType(0L),
                                (char) (-1 - TextUtils.indexOf("", '0')), (android.os.Process.myPid() >> 22) + 110);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, same, same, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-2079016300, method);
                    }
                    // The helper gets the character code plus the state twice and returns a boxed
                    // Long.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The same mask is applied to every character, so only the helper result varies
                // per position.
                decoded[position] = longValue ^ (onPostMessage ^ 0x40f474881a8b556dL);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(1874772395);
                    if (method == null) {
                        int typeLength = 18 - ExpandableListView.getPackedPositionGroup(0L);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.valueOf(typeLength, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 220);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeBytes(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(1874772395, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps helper failures, so the cause is thrown when present, letting
            // callers see the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string packed as int pairs, run through a 16-round block cipher.
    private static void decodeInts(int[] encoded, int length, Object[] out) {
        try {
            // The state holds the left and right 32-bit halves in AuthInput and AuthResultCode,
            // and the block position in values.
            KeyState state = new KeyState();
            char[] block = new char[4];
            // Each input int yields two 16-bit chars, so the buffer is twice the input size; the
            // length argument trims it at the end.
            char[] result = new char[encoded.length * 2];
            int[] keys = FlashTooSlowQuirk.onRelationshipValidationResult;
            Integer methodKey = 1108217549;
            Throwable error;
            decode: {
                // Each key entry is mapped through the int-to-int helper cached under methodKey,
                // and the mapped array replaces keys.
                if (keys != null) {
                    onMinimized = (ICustomTabsCallback + 77) % 128;
                    int count = keys.length;
                    int[] mapped = new int[count];
                    for (int index = 0; index < count; index++) {
                        int value = keys[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(methodKey);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.valueOf(TextUtils.getCapsMode("", 0, 0) + 19,
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                        ExpandableListView.getPackedPositionType(0L) + 321);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, (byte) (zero | 0xc), zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(methodKey, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[index] = intValue;
                    }
                    ICustomTabsCallback = (onMinimized + 123) % 128;
                    keys = mapped;
                }
                // roundKeys is sized from the mapped keys and filled from a second mapping of the
                // same static table.
                int count = keys.length;
                int[] roundKeys = new int[count];
                int[] source = FlashTooSlowQuirk.onRelationshipValidationResult;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int counter = onMinimized + 3;
                        ICustomTabsCallback = counter % 128;
                        // With the starting counters, the first call has onMinimized 77 here, so
                        // counter is 80 and the even branch runs, stepping index forward.
                        if (counter % 2 != 0) {
                            int value = source[index];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(methodKey);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.valueOf((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            321 - (ViewConfiguration.getTapTimeout() >> 16));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, (byte) (zero | 0xc), zero, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(methodKey, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            converted[index] = intValue;
                            index--;
                        } else {
                            int value = source[index];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(methodKey);
                                if (method == null) {
                                    int typeLength = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) ReflectionCache.valueOf(typeLength,
                                            (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                            TextUtils.indexOf("", '0', 0) + 322);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, (byte) (zero | 0xc), zero, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(methodKey, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            converted[index] = intValue;
                            index++;
                        }
                    }
                    source = converted;
                }
                // count entries are copied, and both arrays come from the same static table, so
                // their lengths agree.
                System.arraycopy(source, 0, roundKeys, 0, count);
                state.values = 0;
                // Blocks are processed in the shape of a Feistel network: 16 rounds, then a swap
                // undo and two final key XORs.
                blocks: while (true) {
                    if (state.values < encoded.length) {
                        // Each pair of ints is split into four 16-bit chars and rejoined into two
                        // 32-bit halves; for example 0x00410042 gives block[0] 0x0041, block[1]
                        // 0x0042 and AuthInput 0x00410042.
                        block[0] = (char) (encoded[state.values] >> 16);
                        block[1] = (char) encoded[state.values];
                        block[2] = (char) (encoded[state.values + 1] >> 16);
                        block[3] = (char) encoded[state.values + 1];
                        state.AuthInput = (block[0] << 16) + block[1];
                        state.AuthResultCode = (block[2] << 16) + block[3];
                        KeyState.values(roundKeys);
                        // In each round the left half is XORed with its round key and mixed
                        // through KeyState.valueOf and the helper under key 1258287657. The left
                        // half then takes the old right half, and the right half takes the helper
                        // result.
                        for (int round = 0; round < 16; round++) {
                            ICustomTabsCallback = (onMinimized + 39) % 128;
                            state.AuthInput ^= roundKeys[round];
                            int mixed = KeyState.valueOf(state.AuthInput);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(1258287657);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.valueOf(ImageFormat.getBitsPerPixel(0) + 19,
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            202 - TextUtils.getOffsetBefore("", 0));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, (byte) (zero | 6), zero, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(1258287657, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            state.AuthInput = state.AuthResultCode;
                            state.AuthResultCode = intValue;
                        }
                        // This swap undoes the exchange done by the last round. Keys 16 and 17 are
                        // then XORed in, so roundKeys needs at least 18 entries.
                        int swap = state.AuthInput;
                        state.AuthInput = state.AuthResultCode;
                        state.AuthResultCode = swap;
                        state.AuthResultCode ^= roundKeys[16];
                        state.AuthInput ^= roundKeys[17];
                        int left = state.AuthInput;
                        int right = state.AuthResultCode;
                        block[0] = (char) (state.AuthInput >>> 16);
                        block[1] = (char) state.AuthInput;
                        block[2] = (char) (state.AuthResultCode >>> 16);
                        block[3] = (char) state.AuthResultCode;
                        KeyState.values(roundKeys);
                        // The output index is values*2 to match two chars per input int: the pair
                        // starting at encoded[2] lands in result[4] to result[7].
                        result[state.values * 2] = block[0];
                        result[state.values * 2 + 1] = block[1];
                        result[state.values * 2 + 2] = block[2];
                        result[state.values * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The block loop only advances through this helper, which receives the
                            // state twice.
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(463004139);
                            if (method == null) {
                                method = ((Class) ReflectionCache.valueOf((ViewConfiguration.getTouchSlop() >> 8) + 18,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        73 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(463004139, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Padding from the last block is cut off: for example 6 ints give 12 chars,
                    // and a length of 11 keeps the first 11.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Any helper failure ends up here, and its wrapped cause is thrown in preference to
            // the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills a byte array of extraCallback bytes from the stored SecureRandom and passes it to
     * ImageCaptureWashedOutImageQuirk.ICustomTabsCallback. The array is returned only when the
     * three-argument check is false and the two-argument check is true; otherwise it draws again.
     */
    @Override
    public byte[] onActivityResized() {
        try {
            // After onActivityLayout, this is 16 or 24.
            int keyLength = this.extraCallback;
            byte[] bArr = new byte[keyLength];
            onNavigationEvent = (onMessageChannelReady + 97) % 128;
            int attempts = 0;
            while (true) {
                // The SecureRandom field is re-read on every attempt, and the class and method are
                // resolved again each time without caching.
                SecureRandom secureRandom = this.onActivityLayout;
                onMessageChannelReady = (onNavigationEvent + 93) % 128;
                try {
                    Object[] args = {bArr};
                    // MeasureSpec.getSize(0) is 0, so the key passed to decodeString is 45281.
                    int size = View.MeasureSpec.getSize(0);
                    Object[] className = new Object[1];
                    decodeString("",
                            size + 45281, className);
                    Class<?> cls = Class.forName((String) className[0]);
                    int indexOf = TextUtils.indexOf("", '0');
                    Object[] methodName = new Object[1];
                    decodeString("", indexOf + 64172, methodName);
                    // The one-argument byte[] method found by name is invoked on the SecureRandom,
                    // writing into bArr in place.
                    cls.getMethod((String) methodName[0], byte[].class).invoke(secureRandom, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ImageCaptureWashedOutImageQuirk.ICustomTabsCallback(bArr);
                // Retry up to 20 times until the key passes both checks
                if (++attempts < 20) {
                    // On attempts 1 to 19, a true three-argument check or a false two-argument
                    // check both lead to a fresh draw.
                    if (ImageCaptureWashedOutImageQuirk.extraCallbackWithResult(bArr, 0, keyLength)) {
                        continue;
                    }
                    onMessageChannelReady = (onNavigationEvent + 125) % 128;
                    if (!ImageCaptureWashedOutImageQuirk.extraCallbackWithResult(bArr, 0)) {
                        continue;
                    }
                }
                // This is the same acceptance rule; it is reached on a passing attempt or at
                // attempt 20, when the retry branch is skipped.
                if (!ImageCaptureWashedOutImageQuirk.extraCallbackWithResult(bArr, 0, keyLength)
                        && ImageCaptureWashedOutImageQuirk.extraCallbackWithResult(bArr, 0)) {
                    return bArr;
                }
                // When the twentieth candidate still fails, the message comes from decodeInts and
                // is interned before IllegalStateException is thrown.
                int[] encoded = {};
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                Object[] message = new Object[1];
                decodeInts(encoded, 30 - capsMode, message);
                throw new IllegalStateException(((String) message[0]).intern());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer before any decodeString call reads onPostMessage.
     */
    static void initMagicLong() {
        onPostMessage = -5176396316594191721L;
    }

    /**
     * Stores the configuration's random source and sets extraCallback to a byte count. It then
     * resolves a static no-argument method by decoded names and uses its int result to size a
     * message sent as a ReportEvent with code 112.
     */
    @Override
    public void onActivityLayout(createLevel3PrivPrivYuvSubsetConfiguration configuration) {
        try {
            onActivityLayout = configuration.onActivityResized();
            // Bits are rounded up to whole bytes, so 168 bits give (168 + 7) / 8 = 21.
            extraCallback = (configuration.extraCallback() + 7) / 8;
            // 0 and 21 become 24, 14 becomes 16, and 16 or 24 stay as they are; for example 100
            // bits give 13, which throws.
            if (extraCallback != 0 && extraCallback != 21) {
                if (extraCallback == 14) {
                    extraCallback = 16;
                } else if (extraCallback != 24 && extraCallback != 16) {
                    int[] encoded = {};
                    int blue = Color.blue(0);
                    Object[] message = new Object[1];
                    decodeInts(encoded, blue + 40, message);
                    throw new IllegalArgumentException(((String) message[0]).intern());
                }
            } else {
                extraCallback = 24;
            }
            int[] encoded = {};
            int intValue;
            try {
                int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                Object[] className = new Object[1];
                decodeString("",
                        (keyRepeatDelay >> 16) + 27733, className);
                Class<?> cls = Class.forName((String) className[0]);
                int argb = Color.argb(0, 0, 0, 0);
                Object[] methodName = new Object[1];
                decodeString("", 44179 - argb, methodName);
                // A null parameter list selects the no-argument overload, and the null receiver
                // means a static method.
                intValue = (Integer) cls.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] message = new Object[1];
            // Any result below 1 << 22 shifts to 0, giving a message length of 12.
            decodeInts(encoded, (intValue >> 22) + 12, message);
            isRedmiNote9Pro.ICustomTabsCallback(new ReportEvent(((String) message[0]).intern(), 112, null,
                    isSamsungJ7PrimeApi27Above.extraCallback));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs first in the static initializer, because decodeBytes reads extraCallbackWithResult on
     * every call.
     */
    static void initByteTable() {
        extraCallbackWithResult = new byte[]{};
        onActivityResized = 199;
    }

    // Builds a string from a running sum over the byte table.
    private static void decodeBytes(short length, byte offset, int start, Object[] out) {
        // The table read starts at 4 - 2*start, and 2*length + 1 bytes are produced; every call
        // site passes length 0, giving one byte.
        int index = 4 - start * 2;
        byte[] table = FlashTooSlowQuirk.extraCallbackWithResult;
        int end = length * 2;
        int value = 114 - offset;
        byte[] bytes = new byte[end + 1];
        int position;
        // Without a table, the start value is shifted by the initial index and the read position
        // moves one step ahead.
        if (table == null) {
            int step = index;
            position = 0;
            index++;
            value += step;
        } else {
            position = 0;
        }
        while (true) {
            // Each stored byte is the running sum so far; for example a start of 100 with deltas 3
            // and -2 gives 100, 103, 101.
            bytes[position] = (byte) value;
            if (position == end) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the declared return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
