/*
 * Wraps a capture session. The constructor passes its environment and config source through a
 * dispatcher, then keeps the source along with the environment's primary and secondary sources.
 * ensureInitialized first asks a state dispatcher whether the session is blocked, and if so throws
 * a format exception with a decoded message. Otherwise, when no config exists yet, createConfig
 * builds a SessionConfigCompat and createSession wraps it in a SessionBaseImpl. Strings and
 * reflected method names are rebuilt at run time from static tables filled by the static
 * initializer, while static step counters modulo 128 advance as the methods run.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.idp.mobile.core.IdpStorageException;
import com.welrotec.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.welrotec.idp.mobile.core.passwordmanager.PasswordManagerException;

import java.lang.reflect.Method;

import util.error.idp.IdpCodeException;
import util.error.format.IdpFormatException;
import util.auth.cipher2.IntPair;
import util.auth.cipher.reflect.ReflectionCache;

public class CaptureSessionWrapper {
    private static char fourthSeed;
    private static boolean useCharInput;
    private static char thirdSeed;
    private static boolean useByteInput;
    private static char firstSeed;
    private static int[] intTable;
    private static int nameKey;
    private static int auxKey = 0;
    private static byte[] auxBytes;
    private static byte[] nameBytes;
    private static char secondSeed;
    private static char[] alphabet;
    private static int alphabetKey;
    /**
     * decodeStep through stateStepNext are step counters kept modulo 128. In these methods they
     * are only read to compute other counters and to pick parity branches.
     */
    private static int decodeStep;
    private static int decodeStepNext;
    private static int flowStep;
    private static int flowStepNext;
    private static int stateStep;
    private static int stateStepNext;
    /**
     * Built by createConfig and wrapped by createSession into baseImpl; a null value is what tells
     * ensureInitialized that setup has not run.
     */
    protected SessionConfigCompat compat;
    protected SessionBaseImpl baseImpl;
    /**
     * Kept so that ensureInitialized can hand it to createConfig when no compat exists yet.
     */
    protected SessionConfigSource configSource;
    protected PrimarySessionSource zoomA;
    protected SecondarySessionSource zoomB;

    static {
        // The init routines run before any decode step, so the tables, keys and input-mode flags
        // are in place before decodeString or decodeName is first called.
        nameKey = 0;
        auxBytes = null;
        nameBytes = null;
        initNameBytes();
        decodeStep = 0;
        decodeStepNext = 1;
        initAuxBytes();
        flowStep = 0;
        flowStepNext = 1;
        initSeeds();
        initAlphabet();
        stateStep = 0;
        stateStepNext = 1;
        flowStep = (flowStepNext + 109) % 128;
    }

    public CaptureSessionWrapper(SessionEnvironment environment, SessionConfigSource source)
            throws IdpStorageException, PasswordManagerException, DeviceFingerprintException {
        // Both arguments are passed through the dispatcher before they are stored.
        Object[] args = new Object[4];
        // Each dispatch gets a four-slot array: the argument nested three levels deep in Object
        // arrays, two fixed integer codes, and the current time truncated to int.
        args[0] = new Object[]{new Object[]{environment}};
        int time = (int) System.currentTimeMillis();
        Integer firstCode = (Integer) (args[1] = -1107976137);
        Integer secondCode = (Integer) (args[2] = 1107976164);
        args[3] = time;
        Object environmentResult = (Object) SessionDispatcher.dispatch(args, -1501138480, 1501138480,
                -1107976137);
        // The second dispatch reuses the codes boxed for the first call, so only the nested
        // argument and the timestamp differ between the two.
        Object sourceResult = (Object) SessionDispatcher.dispatch(new Object[]{new Object[]{new Object[]{source}},
                firstCode, secondCode, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                -1107976137);
        // The fields are assigned after both dispatch calls, so an exception from either call
        // leaves them unset.
        configSource = source;
        zoomA = environment.getPrimarySource();
        zoomB = environment.getSecondarySource();
    }

    protected void createConfig(SessionConfigSource source)
            throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpCodeException {
        flowStepNext = (flowStep + 61) % 128;
        PrimarySessionSource zoomA = this.zoomA;
        SecondarySessionSource zoomB = this.zoomB;
        byte[] idBytes = source.getIdBytes();
        byte[] keyBytes = source.getKeyBytes();
        byte[] secretBytes = source.getSecretBytes();
        byte flags = source.getFlags();
        byte[] saltBytes = source.getSaltBytes();
        // The compat takes the sources captured in the constructor, then the source's id, key,
        // secret, flags, salt and extra in that order, plus a fixed trailing byte 7. Calling this
        // again replaces any earlier compat.
        this.compat = new SessionConfigCompat(zoomA, zoomB, idBytes, keyBytes, secretBytes,
                flags, saltBytes, source.getExtra(), (byte) 7);
        int stateStep = CaptureSessionWrapper.stateStep;
        // This expression equals stateStep + 35, because x ^ m plus twice x & m is x + m. For
        // example, stateStep 10 gives 45, which is stored in stateStepNext, and because 45 is odd
        // the early return is skipped.
        int next = (stateStep & ~0x23 | ~stateStep & 0x23) + ((stateStep & 0x23) << 1);
        stateStepNext = next % 128;
        if (next % 2 == 0) {
            return;
        }
        flowStepNext = (flowStep + 25) % 128;
    }

    protected void createSession() {
        flowStep = (flowStepNext + 123) % 128;
        int current = stateStepNext;
        int masked = current & 0x75;
        int combined = -(-(current | 0x75));
        // The sum is (current & 0x75) + (current | 0x75), which equals current + 117; with current
        // 20 this is 137, stored as 9.
        stateStep = ((masked & combined) + (combined | masked)) % 128;
        // createConfig must have run first, since without a compat there is nothing to wrap.
        if (compat == null) {
            throw new IllegalStateException();
        }
        baseImpl = new SessionBaseImpl(compat);
        // -2 - ~(x + 4) reduces to x + 3, so stateStepNext 6 gives 9.
        int next = -2 - ~(stateStepNext + 4);
        stateStep = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        flowStepNext = (flowStep + 55) % 128;
    }

    // Decodes a string from bytes, chars or ints through the shifted alphabet; the result goes to out[0].
    private static void decodeString(int[] intInput, String byteSource, String charSource, int shift, Object[] out) {
        try {
            Object byteValue = byteSource;
            int step = decodeStepNext + 25;
            decodeStep = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // charSource may be null, in which case chars stays null and only the other inputs are
            // usable.
            char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
            if (byteSource != null) {
                decodeStep = (decodeStepNext + 75) % 128;
                // ISO-8859-1 maps each char below 256 to one byte, so the byte array keeps one
                // entry per source char.
                byteValue = byteSource.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) byteValue;
            IntPair counter = new IntPair();
            char[] alphabet = CaptureSessionWrapper.alphabet;
            Throwable failure;
            decode: {
                // Each alphabet char is first passed through a reflected static method that takes
                // an int and returns a Character. This builds a mapped copy for this call and
                // leaves the static table as it was.
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    for (int position = 0; position < length; position++) {
                        char source = alphabet[position];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) source};
                            // Reflected methods are cached in ReflectionCache.methods under fixed
                            // integer keys, so the class load and the name decoding happen only on
                            // the first lookup for each key.
                            Object method = ReflectionCache.methods.get(416185107);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 20,
                                        (char) (31983 - MotionEvent.axisFromString("")),
                                        376 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte key = (byte) (nameKey - 1);
                                byte keyCopy = (byte) key;
                                Object[] name = new Object[1];
                                decodeName(key, keyCopy, (byte) (keyCopy | 0xc), name);
                                method = target.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(416185107, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Any reflection failure exits the labelled block with its Throwable,
                            // which is unwrapped and rethrown after the block.
                            break decode;
                        }
                        mapped[position] = charValue;
                    }
                    alphabet = mapped;
                }
                int alphabetKey = CaptureSessionWrapper.alphabetKey;
                int key;
                try {
                    Object[] callArgs = {alphabetKey};
                    Object method = ReflectionCache.methods.get(599796050);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class target = (Class) ReflectionCache.loadClass(19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                202 - Color.argb(0, 0, 0, 0));
                        byte nameOffset = (byte) (nameKey - 1);
                        byte nameOffsetCopy = (byte) nameOffset;
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameOffsetCopy, (byte) (nameOffsetCopy | 0x12), name);
                        method = target.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(599796050, method);
                    }
                    // The key subtracted from every output char comes from a second reflected
                    // int-to-int call on alphabetKey.
                    key = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // useByteInput is tested before useCharInput, so when both flags are set the byte
                // branch is the one taken.
                if (useByteInput) {
                    counter.length = bytes.length;
                    char[] result = new char[counter.length];
                    counter.index = 0;
                    while (counter.index < counter.length) {
                        // Input is read back to front. Output position i takes input element
                        // length-1-i, offsets it by shift (added for bytes, subtracted for chars
                        // and ints), looks the result up in the mapped alphabet and subtracts key.
                        // For length 3, output 0 comes from input 2.
                        result[counter.index] = (char) (alphabet[bytes[counter.length - 1 - counter.index] + shift]
                                - key);
                        try {
                            // After each char the counter is passed twice to a reflected
                            // two-argument method. The loop relies on that call to advance
                            // counter.index, because nothing else here changes it.
                            Object[] callArgs = {counter, counter};
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class target = (Class) ReflectionCache.loadClass(20
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (34843 - Color.red(0)), 183 - View.combineMeasuredStates(0, 0));
                                byte nameOffset = (byte) (nameKey - 1);
                                byte nameOffsetCopy = (byte) nameOffset;
                                Object[] name = new Object[1];
                                decodeName(nameOffset, nameOffsetCopy, (byte) (nameOffsetCopy | 0x13), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    String decoded = new String(result);
                    decodeStepNext = (decodeStep + 103) % 128;
                    out[0] = decoded;
                    return;
                }
                if (useCharInput) {
                    counter.length = chars.length;
                    char[] result = new char[counter.length];
                    counter.index = 0;
                    while (counter.index < counter.length) {
                        result[counter.index] = (char) (alphabet[chars[counter.length - 1 - counter.index] - shift]
                                - key);
                        try {
                            Object[] callArgs = {counter, counter};
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19;
                                char classChar = (char) (34843 - TextUtils.getOffsetAfter("", 0));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class target = (Class) ReflectionCache.loadClass(classIndex, classChar,
                                        184
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte nameOffset = (byte) (nameKey - 1);
                                byte nameOffsetCopy = (byte) nameOffset;
                                Object[] name = new Object[1];
                                decodeName(nameOffset, nameOffsetCopy, (byte) (nameOffsetCopy | 0x13), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // The int path advances the index itself instead of going through the reflected
                // call.
                int nextIndex = 0;
                counter.length = intInput.length;
                char[] result = new char[counter.length];
                while (true) {
                    counter.index = nextIndex;
                    if (counter.index >= counter.length) {
                        break;
                    }
                    result[counter.index] = (char) (alphabet[intInput[counter.length - 1 - counter.index] - shift]
                            - key);
                    nextIndex = counter.index + 1;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions from the target in an InvocationTargetException, so
            // when a cause is present it is the original exception and is rethrown instead of the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave without being declared.
            throw sneakyThrow(thrown);
        }
    }

    protected void ensureInitialized() throws IdpStorageException, PasswordManagerException,
            DeviceFingerprintException, IdpCodeException {
        int step = stateStepNext + 86;
        // ~step + 2 * step equals step - 1, so stateStep becomes stateStepNext + 85 modulo 128.
        stateStep = (~step + (step << 1)) % 128;
        // The blocked check runs on every call, before any setup, so a blocked state throws even
        // after the session has been built.
        if (((SessionState) StateDispatcher.dispatch(new Object[0], -881314125, 881314130,
                (int) System.currentTimeMillis())).isBlocked()) {
            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
            Object[] message = new Object[1];
            // The message is decoded from a string argument with no int or char input, using a
            // shift of 127 less the normalized meta state of 0.
            decodeString(null,
                    "",
                    null, 127 - normalizeMetaState, message);
            throw new IdpFormatException(((String) message[0]).intern());
        }
        // Setup runs only while compat is null and uses the source given to the constructor.
        // createConfig runs before createSession because the latter throws without a compat.
        if (compat == null) {
            int current = stateStepNext;
            int doubled = (current ^ 0x3d | current & 0x3d) << 1;
            int negated = -(current & ~0x3d | ~current & 0x3d);
            // This reduces to stateStepNext + 61, since twice (c | 0x3d) less (c ^ 0x3d) equals c
            // + 0x3d.
            stateStep = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            createConfig(configSource);
            createSession();
            stateStepNext = (stateStep + 55) % 128;
        } else {
            flowStepNext = (flowStep + 103) % 128;
        }
        int current = stateStepNext;
        int masked = current & 0x71;
        int combined = current ^ 0x71 | masked;
        // The masked and combined terms add up to current + 113; current 15 gives 128, stored as
        // 0, which is even.
        int next = ((masked | combined) << 1) - (combined ^ masked);
        stateStep = next % 128;
        if (next % 2 != 0) {
            flowStepNext = (flowStep + 123) % 128;
            throw null;
        }
        int base = flowStepNext;
        // The second assignment overwrites the first, leaving flowStep at flowStepNext + 111
        // modulo 128.
        flowStep = (base + 35) % 128;
        flowStep = (base + 111) % 128;
    }

    static void initSeeds() {
        firstSeed = '\u5151';
        secondSeed = '\u3ca0';
        thirdSeed = '\ud5f1';
        fourthSeed = '\ue221';
    }

    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameKey = 1;
    }

    static void initAuxBytes() {
        auxBytes = new byte[]{};
        auxKey = 252;
    }

    /**
     * Sets the alphabet, its key, both input-mode flags and the int table, all of which
     * decodeString reads.
     */
    static void initAlphabet() {
        alphabet = new char[]{};
        alphabetKey = -33558537;
        useCharInput = true;
        useByteInput = true;
        intTable = new int[]{};
    }

    // Builds a method name from the name byte table; the result goes to out[0].
    private static void decodeName(int offset, int lengthKey, int base, Object[] out) {
        // The output length is 1 - 4 * lengthKey, so lengthKey must be zero or negative; for
        // example, lengthKey -2 gives a 9-byte name.
        int value = base + 97;
        int index = 3 - offset * 3;
        int scaledLength = lengthKey * 4;
        byte[] nameBytes = CaptureSessionWrapper.nameBytes;
        byte[] result = new byte[1 - scaledLength];
        int position;
        if (nameBytes == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        // Each pass stores the running value as the next byte and stops once position reaches
        // -scaledLength. Otherwise it adds the next table byte, read from an index that is
        // incremented before use and starts at 3 - 3 * offset.
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == 0 - scaledLength) {
                // The String(byte[], int) constructor places each byte in the low half of a char,
                // with the given high byte of 0.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += nameBytes[index];
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
