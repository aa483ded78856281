/*
 * Checks that a fingerprint saved for the app still matches the device, and keeps a per-instance
 * key buffer derived from the saved data. The constructor accepts only a three-byte versionBytes.
 * It builds a provider, runs update(false, 0) to load or rebuild the saved data and, when the
 * provider is available and useDevice is set, compares a byte array derived from versionBytes with
 * the key buffer and with up to four migration retries. Static dispatch routes calls to
 * checkKeyMatch or loadKeyBuffer. All methods roll the shared static counter pairs modulo 128, and
 * several branches pick their path by the parity of these counters. Exception messages are built
 * at run time by decryptText.
 */
package fingerprint;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharIntHolder;

/**
 * Relies on members inherited from BaseFingerprintChecker: storage, storedData, currentFingerprint
 * and the prepareData, encode, save, migrate and onInvalidFingerprint steps that update calls in
 * sequence.
 */
public class FingerprintChecker extends BaseFingerprintChecker {

    /**
     * 16-bit table that decryptText reads in place of dataBytes whenever dataBytes is null.
     */
    private static short[] shortTable;

    /**
     * Bytes that decodeString subtracts one by one from its running value; filled by initKeyBytes
     * in the static initializer.
     */
    private static byte[] keyBytes;
    private static int keyOffset;

    /**
     * Byte table that decryptText reads characters from, together with dataSeed (offset mix),
     * hashSeed (passed to the per-character method) and xorSeed (passed to the length lookup); all
     * are set by initDataTables.
     */
    private static byte[] dataBytes;
    private static int dataSeed;
    private static int hashSeed;
    private static int xorSeed;

    /**
     * Three pairs of counters (decode, state, cursor), each kept in 0..127 by the % 128 on every
     * write; they only feed one another and the even/odd branch choices.
     */
    private static int decodeCounter;
    private static int decodeMirror;
    private static int stateCounter;
    private static int stateMirror;
    private static int cursor;
    private static int cursorMirror;

    /**
     * Cached per instance; loadKeyBuffer fills it when null and update drops it so the next load
     * derives it again from fresh storedData.
     */
    private byte[] keyBuffer = null;
    /**
     * Set once in the constructor; update reads fingerprints from it, and both the constructor and
     * loadKeyBuffer branch on isAvailable().
     */
    private FingerprintProvider provider;

    static {
        // Key and data tables are filled first so that decodeString and decryptText have their
        // sources before any instance can throw a message.
        initKeyBytes();
        decodeCounter = 0;
        decodeMirror = 1;
        stateCounter = 0;
        stateMirror = 1;
        initDataTables();
        cursor = 0;
        cursorMirror = 1;
        // stateMirror was just set to 1, so stateCounter starts at (1 + 117) % 128 = 118.
        stateCounter = (stateMirror + 117) % 128;
    }

    // Routes to checkKeyMatch or loadKeyBuffer depending on the key arguments.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        stateCounter = (stateMirror + 1) % 128;
        int notKey2 = ~key2;
        // The mixed arithmetic and bitwise expression works out to key1 + key2 with int
        // wraparound, whatever key3 is (checked bit by bit over all eight bit combinations). For
        // example, 335114587 + -335114587 = 0 sends the call to checkKeyMatch, while 1825338189 +
        // -1825338188 = 1 falls through to loadKeyBuffer.
        if (key1 * -963 - 964 + key2 * 965 + (~key1 | ~(notKey2 | key3)) * -964
                + (~(key1 | notKey2) | ~(~key3 | notKey2)) * -964 != 1) {
            Object result = checkKeyMatch(args);
            stateMirror = (stateCounter + 75) % 128;
            return result;
        }
        return loadKeyBuffer(args);
    }

    public FingerprintChecker(byte[] appSalt, byte[] versionBytes, boolean useDevice)
            throws DeviceFingerprintException {
        // A null versionBytes fails here with NullPointerException; any length other than 3 skips
        // to the IllegalArgumentException at the end.
        int length = versionBytes.length;
        Integer one = 1;
        Integer three = 3;
        if (length == 3) {
            // The provider is created from appSalt and only the first version byte; the other two
            // bytes are used only in the device check below.
            provider = (FingerprintProvider) ProviderFactory.dispatch(new Object[]{appSalt,
                    versionBytes[0]}, -2066108052, 2066108053, (int) System.currentTimeMillis());
            try {
                // Loads the saved fingerprint data, or builds and saves it, before any comparison;
                // an IOException is wrapped as code 3100.
                update(false, 0);
            } catch (IOException e) {
                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                byte xorKey = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                short addend = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int touchSlop = ViewConfiguration.getTouchSlop();
                int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                Object[] decoded = new Object[1];
                // The message text is produced by decryptText from these arguments. They combine
                // the same constants as the 3100 message in checkKeyMatch.
                decryptText(offsetBefore + 1928096533, xorKey, addend, 26 - (touchSlop >> 8),
                        (maximumFlingVelocity >> 16) - 1110149070, decoded);
                throw new DeviceFingerprintException(3100, e, ((String) decoded[0]).intern());
            }
            // The device comparison is skipped entirely when the provider is unavailable or
            // useDevice is false, and the constructor then succeeds.
            if (provider.isAvailable() && useDevice) {
                byte[] versionHash = (byte[]) ByteTransformer.dispatch(new Object[]{new Object[]{versionBytes,
                        one, three}, Integer.valueOf(-996391747), Integer.valueOf(996391769), one},
                        -1501138480, 1501138480, -996391747);
                // Code 3101 is thrown only if the key buffer differs from versionHash and all four
                // checkKeyMatch calls, with extra values 2, 3, 1 and 4 in that order, return
                // false. Each retry runs update(true, n), so it rewrites storedData through
                // migrate(n) before comparing. The && chain stops at the first retry that matches
                // and leaves that migrated state saved.
                if (!Arrays.equals(versionHash,
                        (byte[]) dispatch(new Object[]{this}, 1825338189, -1825338188,
                        System.identityHashCode(this))) && !(Boolean) dispatch(new Object[]{this,
                        Integer.valueOf(2), versionHash}, 335114587, -335114587, 2)
                        && !(Boolean) dispatch(new Object[]{this, three, versionHash}, 335114587, -335114587, 3)
                        && !(Boolean) dispatch(new Object[]{this, one, versionHash}, 335114587, -335114587, 1)
                        && !(Boolean) dispatch(new Object[]{this, Integer.valueOf(4), versionHash}, 335114587,
                        -335114587, 4)) {
                    int axisFromString = MotionEvent.axisFromString("");
                    byte xorKey = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    short addend = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    int mode = View.MeasureSpec.getMode(0);
                    int red = Color.red(0);
                    Object[] decoded = new Object[1];
                    decryptText(axisFromString + 1928096537, xorKey, addend, mode + 20, red - 1110149034, decoded);
                    throw new DeviceFingerprintException(3101, ((String) decoded[0]).intern());
                }
            }
            return;
        }
        // Reached only when versionBytes.length is not 3.
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        byte xorKey = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short addend = (short) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        Object[] decoded = new Object[1];
        decryptText(keyCodeFromString + 1928096550, xorKey, addend, (maximumFlingVelocity >> 16) + 7,
                packedPositionType - 1110149087, decoded);
        throw new IllegalArgumentException(((String) decoded[0]).intern());
    }

    /**
     * Expects args as {FingerprintChecker, Number extra, byte[] expected} and returns a Boolean.
     * It migrates the saved data with the extra value, then compares the freshly derived key
     * buffer with the expected bytes.
     */
    private static Object checkKeyMatch(Object[] args) {
        try {
            FingerprintChecker self = (FingerprintChecker) args[0];
            int extraVal = ((Number) args[1]).intValue();
            byte[] storedKey = (byte[]) args[2];
            int step = stateMirror + 113;
            stateCounter = step % 128;
            cursor = step % 2 != 0
                    ? (Integer.MAX_VALUE << ~(cursorMirror * -3)) % 12962
                    : (-2 - ~(cursorMirror + 122)) % 128;
            try {
                // prepare runs before update so that update(true, ...) works on prepared storage.
                // update drops storedData and keyBuffer, then rebuilds them.
                self.storage.prepare();
                self.update(true, extraVal);
            } catch (IOException e) {
                int size = View.MeasureSpec.getSize(0);
                byte xorKey = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                short addend = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int edgeSlop = ViewConfiguration.getEdgeSlop();
                int blue = Color.blue(0);
                Object[] decoded = new Object[1];
                decryptText(size + 1928096533, xorKey, addend, (edgeSlop >> 16) + 26, -1110149070 - blue, decoded);
                throw new DeviceFingerprintException(3100, e, ((String) decoded[0]).intern());
            }
            int current = cursor;
            // flipped is current ^ 0x71 and carry is (current & 0x71) << 1, so sum is current +
            // 113. For example, cursor 20 gives sum 133 and cursorMirror 5.
            int flipped = current & ~0x71 | ~current & 0x71;
            int carry = -(-((current & 0x71) << 1));
            int sum = (flipped & carry) + (carry | flipped);
            int reduced = sum % 128;
            cursorMirror = reduced;
            int state = stateCounter;
            if (sum % 2 == 0) {
                state += 115;
            } else {
                state += 29;
            }
            stateMirror = state % 128;
            // -2 - ~x equals x - 1 and x is reduced + 116, so cursor becomes (reduced + 115) %
            // 128.
            cursor = (-2 - ~((reduced & 0x74) + (reduced | 0x74))) % 128;
            // The comparison has to follow update, because update set keyBuffer to null and
            // dispatch with these keys (sum 1) goes through loadKeyBuffer, which derives the
            // buffer again from the new storedData.
            boolean isEqual = Arrays.equals(storedKey,
                    (byte[]) dispatch(new Object[]{self}, 1825338189, -1825338188, System.identityHashCode(self)));
            int mirror = cursorMirror;
            int masked = mirror & 0x27;
            // merged equals mirror | 0x27, so total is mirror + 39; for example, mirror 100 gives
            // total 139 and cursor 11.
            int merged = -(-(mirror ^ 0x27 | masked));
            int total = (masked & merged) + (merged | masked);
            cursor = total % 128;
            if (total % 2 != 0) {
                stateCounter = (stateMirror + 27) % 128;
                int zero = 14 / 0;
            } else {
                stateMirror = (stateCounter + 1) % 128;
            }
            return isEqual;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void update(boolean deviceChange, int extra) throws IOException, DeviceFingerprintException {
        int start = cursor;
        cursorMirror = (start + 5) % 128;
        // The block runs when deviceChange is true. With deviceChange false it breaks out only
        // when stateMirror + 5 is even.
        wipe: {
            if (!deviceChange) {
                int step = stateMirror + 5;
                stateCounter = step % 128;
                if (step % 2 == 0) {
                    break wipe;
                }
            }
            int masked = start & 0x77;
            // masked plus (start ^ 0x77 | masked) equals start + 119, so a start of 10 gives
            // cursorMirror 1.
            cursorMirror = (masked + (start ^ 0x77 | masked)) % 128;
            Object[] storedArgs = new Object[4];
            storedArgs[0] = new Object[]{storedData};
            int storedTime = (int) System.currentTimeMillis();
            storedArgs[1] = -1791067136;
            storedArgs[2] = 1791067151;
            storedArgs[3] = storedTime;
            // The old storedData is handed, wrapped in an Object[], to ByteTransformer with fixed
            // keys before the reference is dropped; keyBuffer gets the same treatment just below.
            ByteTransformer.dispatch(storedArgs, -1501138480, 1501138480, -1791067136);
            Object[] bufferArgs = new Object[4];
            bufferArgs[0] = new Object[]{keyBuffer};
            int bufferTime = (int) System.currentTimeMillis();
            bufferArgs[1] = -1791067136;
            bufferArgs[2] = 1791067151;
            bufferArgs[3] = bufferTime;
            ByteTransformer.dispatch(bufferArgs, -1501138480, 1501138480, -1791067136);
            // Clearing both fields sends the code into the rebuild branch below and makes the next
            // loadKeyBuffer derive a new buffer.
            storedData = null;
            keyBuffer = null;
            int step = stateMirror + 57;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                int value = cursor;
                int combined = value | 0x74;
                int negated = -(~(value & 0x74) & combined);
                cursorMirror = ((combined & negated) >> (negated | combined)) % 13462;
            } else {
                int value = cursor;
                int combined = value | 0x77;
                int doubled = combined << 1;
                int negated = -(~(value & 0x77) & combined);
                // doubled + negated equals 2 * (value | 0x77) - (value ^ 0x77), which is value +
                // 119.
                cursorMirror = ((doubled & negated) + (negated | doubled)) % 128;
            }
        }
        // The rebuild runs when no data is loaded yet, or when the block above just dropped it.
        if (storedData == null) {
            int current = cursor;
            int sum = (current ^ 8) + ((current & 8) << 1);
            // sum is current + 8 and ~sum + 2 * sum is sum - 1, so next is current + 7.
            int next = ~sum + (sum << 1);
            cursorMirror = next % 128;
            if (next % 2 == 0) {
                currentFingerprint = provider.readFingerprint();
                boolean isChecked = currentFingerprint instanceof CheckedFingerprint;
                throw null;
            }
            currentFingerprint = provider.readFingerprint();
            // Three outcomes follow. A reading that is not a CheckedFingerprint calls
            // onInvalidFingerprint. A valid CheckedFingerprint either clears storage or migrates,
            // depending on deviceChange. An invalid CheckedFingerprint does neither. Data is then
            // prepared, encoded and saved in every case.
            if (!(currentFingerprint instanceof CheckedFingerprint)) {
                int value = cursor;
                // ((value | 9) << 1) - (value ^ 9) equals value + 9.
                cursorMirror = (((value | 9) << 1) - (value ^ 9)) % 128;
                onInvalidFingerprint();
                int mirror = cursorMirror;
                // The xor plus shifted-and form equals mirror + 75.
                cursor = ((mirror ^ 0x4b) + ((mirror & 0x4b) << 1))
                        % 128;
            } else if (((CheckedFingerprint) currentFingerprint).isValid()) {
                stateCounter = (stateMirror + 91) % 128;
                int value = (cursorMirror + 113) % 128;
                cursor = value;
                // On a plain load (deviceChange false) a valid fingerprint clears storage before
                // the new data is saved. On a device change, migrate gets the caller's extra value
                // instead.
                if (!deviceChange) {
                    cursorMirror = (((value | 0x5b) << 1) - (value ^ 0x5b)) % 128;
                    storage.clear();
                    int mirror = cursorMirror;
                    // (mirror & 0x39) + (mirror | 0x39) equals mirror + 57.
                    cursor = ((mirror & 0x39) + (mirror | 0x39)) % 128;
                } else {
                    migrate(extra);
                    stateMirror = (stateCounter + 49) % 128;
                    int latest = cursor;
                    // The middle term is latest ^ 0x5f, so the result is latest + 95.
                    cursorMirror = (((latest | 0x5f) << 1) - (latest & ~0x5f | ~latest & 0x5f)) % 128;
                }
            }
            // The order matters: prepareData, then encode, then save must finish before
            // storage.load(), so storedData holds what was just written.
            prepareData();
            encode();
            save();
            storedData = storage.load();
            int value = cursor;
            // mixed equals value + 53; only when it is even does stateCounter advance by 79.
            int mixed = (value ^ 0x35) + ((value & 0x35) << 1);
            cursorMirror = mixed % 128;
            if (mixed % 2 == 0) {
                stateCounter = (stateMirror + 79) % 128;
            }
        }
        int tail = cursor;
        // This works out to tail + 75, using -2 - ~x = x - 1.
        int check = -2 - ~((tail ^ 0x4c) + ((tail & 0x4c) << 1));
        cursorMirror = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        stateCounter = (stateMirror + 31) % 128;
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptText(int seed, byte xorKey, short addend, int lengthKey, int offsetKey,
                                    Object[] result) {
        // Builds a string in three stages. First the length: it comes from a reflected two-int
        // method, or from the table when that method returns -1. Next, the first character is
        // appended by a reflected four-argument method. Last, each further character is computed
        // from the previous one. Reflective failures are caught into failure, and the underlying
        // cause is rethrown.
        try {
            CharIntHolder holder = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            int seedMask = xorSeed;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedMask;
                    args[0] = lengthKey;
                    // Reflected methods are cached in ReflectionCache.methods under fixed int
                    // keys, so the class lookup and getMethod run only the first time.
                    Object method = ReflectionCache.methods.get(-1271781976);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.valueOf((ViewConfiguration.getTouchSlop() >> 8) + 19,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                129 - TextUtils.getCapsMode("", 0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1271781976, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int fromTable;
                // A count of -1 marks a length stored in the table; fromTable is also added to the
                // start index below, moving it one place further.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = dataBytes;
                    if (table != null) {
                        int length = table.length;
                        byte[] decodedTable = new byte[length];
                        int index = 0;
                        while (index < length) {
                            int step = decodeCounter + 121;
                            decodeMirror = step % 128;
                            if (step % 2 == 0) {
                                byte raw = table[index];
                                byte converted;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.methods.get(734945441);
                                    if (method == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionCache.valueOf((complexToFloat > 0.0F ? 1
                                                : complexToFloat == 0.0F ? 0 : -1) + 19,
                                                (char) (53851 - View.getDefaultSize(0, 0)),
                                                53 - ExpandableListView.getPackedPositionChild(0L)))
                                                .getMethod("D", int.class);
                                        ReflectionCache.methods.put(734945441, method);
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decodedTable[index] = converted;
                                continue;
                            }
                            byte raw = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methods.get(734945441);
                                if (method == null) {
                                    int classKey = MotionEvent.axisFromString("") + 20;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.valueOf(classKey,
                                            (char) (53852 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            TextUtils.getOffsetAfter("", 0) + 54)).getMethod("D", int.class);
                                    ReflectionCache.methods.put(734945441, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decodedTable[index] = converted;
                            index++;
                        }
                        table = decodedTable;
                    }
                    if (table != null) {
                        // The length byte is read from the raw dataBytes at the reflected
                        // position, not from decodedTable.
                        byte[] source = dataBytes;
                        int offsetMask = dataSeed;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetMask;
                            args[0] = offsetKey;
                            Object method = ReflectionCache.methods.get(-1271781976);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.valueOf(TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        129 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1271781976, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // The 64-bit constant is narrowed by the int and byte casts, so only its
                        // low bits affect count. The result is cast to byte, so the length cannot
                        // exceed 127.
                        count = (byte) ((byte) (int) (source[position] ^ 0xd06b02aee98b9157L)
                                + (int) (xorSeed ^ 0xd06b02aee98b9157L));
                    } else {
                        // Used only when dataBytes is null; the offset is offsetKey plus the mixed
                        // dataSeed, read from shortTable.
                        count = (short) ((short) (int) (shortTable[offsetKey
                                + (int) (dataSeed ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (xorSeed ^ 0xd06b02aee98b9157L));
                    }
                }
                // A count of zero or less skips all decoding and stores an empty string in
                // result[0].
                if (count > 0) {
                    decodeMirror = (decodeCounter + 9) % 128;
                    // The start index points at the last encoded character of this run; the loop
                    // below reads the table backwards through holder.index--.
                    holder.index = offsetKey + count - 2 + (int) (dataSeed ^ 0xd06b02aee98b9157L)
                            + fromTable;
                    int hash = hashSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = hash;
                        args[1] = seed;
                        args[0] = holder;
                        Object method = ReflectionCache.methods.get(-1508945863);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.valueOf(19 - KeyEvent.getDeadChar(0, 0),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 321);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-1508945863, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(holder.currentChar);
                    // previousChar seeds the running sum: each next character is built on the one
                    // before it.
                    holder.previousChar = holder.currentChar;
                    byte[] table = dataBytes;
                    if (table != null) {
                        int counter = decodeCounter;
                        decodeMirror = (counter + 93) % 128;
                        int length = table.length;
                        byte[] decodedTable = new byte[length];
                        decodeMirror = (counter + 67) % 128;
                        int index = 0;
                        while (index < length) {
                            int step = decodeMirror + 49;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                decodedTable[index] = (byte) (int) (table[index] ^ 0xd06b02aee98b9157L);
                                continue;
                            }
                            decodedTable[index] = (byte) (int) (table[index] ^ 0xd06b02aee98b9157L);
                            index++;
                        }
                        table = decodedTable;
                    }
                    int useBytes = table != null ? 1 : 0;
                    // Position starts at 1 because the reflected call already appended the first
                    // character; count - 1 more characters follow.
                    holder.position = 1;
                    while (holder.position < count) {
                        int step = decodeMirror + 41;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (useBytes != 0) {
                            byte encoded = (byte) (int) (dataBytes[holder.index--]
                                    ^ 0xd06b02aee98b9157L);
                            // Each character is the previous one plus ((encoded + addend) ^
                            // xorKey). For example, previous 'a' (97) with encoded 3, addend 0 and
                            // xorKey 0 gives 100, which is 'd'.
                            holder.currentChar = (char) (holder.previousChar + ((byte) (encoded + addend) ^ xorKey));
                        } else {
                            short encoded = (short) (int) (shortTable[holder.index--]
                                    ^ 0xd06b02aee98b9157L);
                            holder.currentChar = (char) (holder.previousChar + ((short) (encoded + addend) ^ xorKey));
                        }
                        builder.append(holder.currentChar);
                        holder.previousChar = holder.currentChar;
                        holder.position++;
                        decodeMirror = (decodeCounter + 81) % 128;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Reflective invoke wraps errors from the called method, so the cause is rethrown when
            // present; otherwise the lookup failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Expects args as {FingerprintChecker} and returns its keyBuffer, computing it only when the
     * field is null. With no available provider it becomes a two-byte array, zero-filled by Java.
     * Otherwise KeyDeriver derives it from storedData with argument 2.
     */
    private static Object loadKeyBuffer(Object[] args) {
        FingerprintChecker self = (FingerprintChecker) args[0];
        int state = stateCounter;
        int next = (state + 39) % 128;
        stateMirror = next;
        int current = cursor;
        int doubled = (current ^ 0x67 | current & 0x67) << 1;
        int negated = -(current & ~0x67 | ~current & 0x67);
        // doubled is 2 * (current | 0x67) and negated is -(current ^ 0x67), so mixed equals
        // current + 103.
        int mixed = ((doubled | negated) << 1) - (doubled ^ negated);
        cursorMirror = mixed % 128;
        if (mixed % 2 == 0) {
            state += 125;
            stateMirror = state % 128;
            byte[] buffer = self.keyBuffer;
            throw null;
        }
        if (self.keyBuffer == null) {
            int masked = current & 0x55;
            // (current | 0x55) & ~masked is current ^ 0x55, so the sum is current + 85.
            cursorMirror = (((current | 0x55) & ~masked) + (masked << 1)) % 128;
            if (!self.provider.isAvailable()) {
                int value = cursor;
                cursorMirror = ((value & 0x3a) + (value | 0x3a) - 1) % 128;
                // This buffer does not depend on storedData; checkKeyMatch then succeeds only for
                // an all-zero two-byte expected array.
                self.keyBuffer = new byte[2];
                int low = value & 0x13;
                int high = (value ^ 0x13 | low) << 1;
                int negative = -((value | 0x13) & ~low);
                // high plus negative equals 2 * (value | 0x13) - (value ^ 0x13), which is value +
                // 19.
                int sum = (high & negative) + (negative | high);
                cursorMirror = sum % 128;
                if (sum % 2 != 0) {
                    stateCounter = (stateMirror + 31) % 128;
                }
            } else {
                // Uses the storedData that update last loaded; keyBuffer is set before any branch
                // below, so every return path yields this same array.
                self.keyBuffer = (byte[]) KeyDeriver.dispatch(new Object[]{self.storedData,
                        Integer.valueOf(2)}, 454290103, -454290102, 2);
                int counter = stateCounter;
                int step = counter + 45;
                int reduced = step % 128;
                stateMirror = reduced;
                if (step % 2 == 0) {
                    int mirror = cursorMirror;
                    int low = mirror & 0x44;
                    int high = mirror | 0x44;
                    int sum = (low ^ high) - (high & low) % 1;
                    cursor = sum >>> 10314;
                    if (sum << 2 != 0) {
                        counter += 103;
                        stateMirror = counter % 128;
                        int unit = 3 / 3;
                        byte[] buffer = self.keyBuffer;
                        stateCounter = (stateMirror + 107) % 128;
                        cursor = (cursorMirror + 55) % 128;
                        return buffer;
                    }
                } else {
                    int mirror = cursorMirror;
                    int low = mirror & 0xf;
                    int high = mirror | 0xf;
                    // low ^ high plus (high & low) << 1 equals low + high, which is mirror + 15;
                    // an odd result returns the buffer early.
                    int sum = (low ^ high) + ((high & low) << 1);
                    cursor = sum % 128;
                    if (sum % 2 != 0) {
                        counter += 103;
                        stateMirror = counter % 128;
                        int unit = 3 / 3;
                        byte[] buffer = self.keyBuffer;
                        stateCounter = (stateMirror + 107) % 128;
                        cursor = (cursorMirror + 55) % 128;
                        return buffer;
                    }
                }
                reduced += 81;
                stateCounter = reduced % 128;
                if (reduced % 2 != 0) {
                    int half = 4 / 2;
                }
            }
        } else {
            // The buffer is already cached, so only the state counter moves before the shared
            // return below.
            next += 21;
            stateCounter = next % 128;
        }
        // Each path that reaches here, or the two early returns above, advances stateCounter by
        // 107 and cursor by 55 the same way before returning.
        byte[] buffer = self.keyBuffer;
        stateCounter = (stateMirror + 107) % 128;
        cursor = (cursorMirror + 55) % 128;
        return buffer;
    }

    static void initDataTables() {
        // Seeds and table read by decryptText; the static initializer calls this before any
        // instance exists.
        dataSeed = -1415571832;
        xorSeed = -376729252;
        hashSeed = 1687684198;
        dataBytes = new byte[]{-93, 90, -82, 94, -82, 27, -20, -90, 68, -70, 86, 4, -18, -82, -88, -86, 76,
                -70, 68, -86, 19, -5, 81, 82, -96, 85, -87, 90, -87, -82, 82, 84, 17, -20, 85, -83, -92, 70, 86, 19, -5,
                88, -87, 16, -26, -84, 3, -21, -88, -82, 84, 95, 76, -70, 68, -86, 19, -5, 81, 82, -96, 85, -87, 90,
                -87, -82, 82, 84, 17, -20, 85, -83, -92, 70, 86, 19, -21, -84, -86, 92, -68, 95, 114, 87, 87, 87};
    }

    static void initKeyBytes() {
        // Read by decodeString as a sequence of byte subtrahends starting at index step * 2 + 4.
        keyBytes = new byte[]{9, -13, 38, 25};
        keyOffset = 133;
    }

    // Builds a short string (a reflected method name) from keyBytes into result[0].
    private static void decodeString(int length, short startIndex, short step, Object[] result) {
        // The output has length * 3 + 1 bytes: length 0 gives 1 byte and length 2 gives 7. The
        // first byte is 71 - startIndex * 5, and each later byte subtracts the next keyBytes entry
        // from the previous value.
        int size = length * 3 + 1;
        byte[] data = keyBytes;
        int index = step * 2 + 4;
        int value = 71 - startIndex * 5;
        byte[] bytes = new byte[size];
        int output;
        if (data == null) {
            value += -index;
            index++;
            output = 0;
        } else {
            output = 0;
        }
        while (true) {
            int next = output + 1;
            bytes[output] = (byte) value;
            // The check comes after the store, so for length 0 the single starting value is
            // written and the method returns before keyBytes is read.
            if (next == size) {
                // This String constructor uses 0 as the high byte of every char, so each byte maps
                // to a char in the range 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -data[index];
            index++;
            output = next;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged;
        // callers write throw sneakyThrow(x) so that the compiler sees the statement end.
        throw (T) thrown;
    }
}
