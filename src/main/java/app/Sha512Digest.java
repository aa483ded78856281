/*
 * Computes a 64-byte hash on top of LongDigest. Constructors check service constraints and reset,
 * reset loads eight 64-bit chaining values, and doFinal calls the base class's finish(), writes
 * those values big-endian into the output, then resets so the object can be reused. The algorithm
 * name is built at call time by decode, which maps a character table through methods looked up by
 * reflection, caches them in ReflectionCache.methodCache, and reads its input back to front.
 * Static counters are advanced modulo 128 on most calls, and their parity picks between branches.
 */
package app;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.IntPair;
import util.auth.cipher.reflect.ReflectionCache;

public class Sha512Digest extends LongDigest {
    /**
     * Paired with decodeStateNext; every update takes a non-negative sum modulo 128, so both stay
     * within 0 to 127.
     */
    private static int decodeState;
    /**
     * Character table that decode maps element by element before indexing into it; the static
     * block sets it to an empty array.
     */
    private static char[] keyTable;
    private static boolean forwardMode;
    private static int decodeStateNext;
    private static boolean reverseMode;
    /**
     * Counter shared by the digest methods; each update adds a constant to callStateNext modulo
     * 128.
     */
    private static int callState;
    private static int callStateNext;
    /**
     * Passed through a reflected method in decode to get the value subtracted from every output
     * character.
     */
    private static int offsetKey;
    private static int initValue;
    /**
     * Bytes summed by decodeName to build method names; filled by initData.
     */
    private static byte[] dataTable;

    static {
        // Runs first, so dataTable is set before any name is built from it.
        initData();
        decodeState = 0;
        decodeStateNext = 1;
        callState = 0;
        callStateNext = 1;
        keyTable = new char[]{};
        offsetKey = -33558764;
        reverseMode = true;
        forwardMode = true;
    }

    // Decodes a string from one of three encoded inputs and stores it in out[0].
    private static void decode(String dataString, String keyString, int[] indices, int shift, Object[] out) {
        try {
            char[] keyChars;
            if (keyString != null) {
                keyChars = keyString.toCharArray();
            } else {
                keyChars = null;
            }
            byte[] dataBytes;
            if (dataString != null) {
                dataBytes = dataString.getBytes("");
            } else {
                dataBytes = null;
            }
            // Carries the loop index and count; it is handed to a reflected method on each pass,
            // and the forward and reverse loops never change pair.index themselves, so they rely
            // on that call to advance it.
            IntPair pair = new IntPair();
            // Works on a local copy; the static table itself is never replaced.
            char[] table = keyTable;
            Throwable failure;
            // Any reflective failure breaks out of this block to the cause-unwrapping code after
            // it.
            decoding: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        decodeStateNext = (decodeState + 59) % 128;
                        char source = table[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) source};
                            // Looked up once under a fixed key and cached, so later calls skip the
                            // class loading and name building.
                            Object method = ReflectionCache.methodCache.get(416185107);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class owner = (Class) ReflectionCache.loadClass(20
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (KeyEvent.keyCodeFromString("") + 31984),
                                        377 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, start, (byte) start, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(416185107, method);
                            }
                            // Called statically with the character widened to int; its result
                            // becomes the mapped character.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[i] = mappedChar;
                    }
                    int next = decodeStateNext + 39;
                    decodeState = next % 128;
                    int parity = next % 2;
                    // Only the local table is replaced; keyTable keeps its original contents.
                    table = mapped;
                }
                int offset = offsetKey;
                int offsetValue;
                try {
                    Object[] args = {offset};
                    Object method = ReflectionCache.methodCache.get(599796050);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) ReflectionCache.loadClass(
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                202 - KeyEvent.keyCodeFromString(""));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 6, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(599796050, method);
                    }
                    offsetValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // Checked in order: forwardMode reads dataBytes, reverseMode reads keyChars,
                // otherwise indices are used. Both flags are set true in the static block and the
                // shown code never changes them.
                if (forwardMode) {
                    int next = decodeState + 37;
                    decodeStateNext = next % 128;
                    char[] charData;
                    // The parity of next sets whether filling starts at index 1 or 0; starting at
                    // 1 leaves charData[0] as the zero character.
                    if (next % 2 == 0) {
                        pair.count = dataBytes.length;
                        charData = new char[pair.count];
                        pair.index = 1;
                    } else {
                        pair.count = dataBytes.length;
                        charData = new char[pair.count];
                        pair.index = 0;
                    }
                    while (pair.index < pair.count) {
                        // Reads the input reversed: with count 3, output 0 takes byte 2 and output
                        // 2 takes byte 0. Each byte plus shift indexes the mapped table, and
                        // offsetValue is subtracted from the entry found.
                        charData[pair.index] = (char) (table[dataBytes[pair.count - 1 - pair.index]
                                + shift] - offsetValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = pair;
                            args[0] = pair;
                            Object method = ReflectionCache.methodCache.get(-1508650778);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ReflectionCache.loadClass(
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18,
                                        (char) (34891 - AndroidCharacter.getMirror('0')),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 184);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName((byte) 7, zero, (byte) zero, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    out[0] = new String(charData);
                    return;
                }
                // Same reversal as the forward path, but the key characters are offset by
                // subtracting shift.
                if (reverseMode) {
                    pair.count = keyChars.length;
                    char[] container = new char[pair.count];
                    pair.index = 0;
                    while (pair.index < pair.count) {
                        container[pair.index] = (char) (table[keyChars[pair.count - 1 - pair.index]
                                - shift] - offsetValue);
                        try {
                            Object[] args = {pair, pair};
                            Object method = ReflectionCache.methodCache.get(-1508650778);
                            if (method == null) {
                                int classId = 19 - View.MeasureSpec.getMode(0);
                                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                long groupPosition1 = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionCache.loadClass(classId,
                                        (char) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)
                                        + 34843),
                                        (groupPosition1 < 0L ? -1 : groupPosition1 == 0L ? 0 : 1)
                                        + 183);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName((byte) 7, zero, (byte) zero, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    out[0] = new String(container);
                    return;
                }
                // Fallback path over indices; here the loop advances the index itself through
                // position.
                int position = 0;
                pair.count = indices.length;
                char[] output_ = new char[pair.count];
                while (true) {
                    pair.index = position;
                    if (pair.index >= pair.count) {
                        break;
                    }
                    decodeState = (decodeStateNext + 89) % 128;
                    output_[pair.index] = (char) (table[indices[pair.count - 1 - pair.index] - shift]
                            - offsetValue);
                    position = pair.index + 1;
                }
                String finalString = new String(output_);
                int next = decodeStateNext + 5;
                decodeState = next % 128;
                if (next % 2 != 0) {
                    int modder = 27 / 0;
                    out[0] = finalString;
                    return;
                }
                out[0] = finalString;
                return;
            }
            // Method.invoke wraps exceptions from the called method, so the cause is thrown when
            // there is one and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            // Lets checked exceptions leave decode without a throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    protected CryptoServiceProperties cryptoServiceProperties() {
        // The parity of next chooses which of two numbers is passed, along with purpose, to
        // getDefaultProperties.
        int next = callState + 57;
        callStateNext = next % 128;
        return DigestUtils.getDefaultProperties(this, next % 2 == 0 ? 28232 : 256, purpose);
    }

    @Override
    public void reset(Memoable other) {
        int next = callState + 91;
        callStateNext = next % 128;
        // Copies the other digest's state into this one; the cast throws ClassCastException if
        // other is a different type.
        copyIn((Sha512Digest) other);
        if (next % 2 == 0) {
            throw null;
        }
        callState = (callStateNext + 99) % 128;
    }

    @Override
    public Memoable copy() {
        // Goes through the copy constructor, so the constraint check runs again for the copy.
        Sha512Digest finalWrap = new Sha512Digest(this);
        callState = (callStateNext + 53) % 128;
        return finalWrap;
    }

    @Override
    public void reset() {
        callState = (callStateNext + 97) % 128;
        // The base reset runs before the chaining values are set, so each new hash starts from
        // these eight values.
        super.reset();
        H1 = 7640891576956012808L;
        H2 = -4942790177534073029L;
        H3 = 4354685564936845355L;
        H4 = -6534734903238641935L;
        H5 = 5840696475078001361L;
        H6 = -7276294671716946913L;
        H7 = 2270897969802886507L;
        H8 = 6620516959819538809L;
        int next = callStateNext + 35;
        callState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        callState = (callStateNext + 69) % 128;
        // finish() must run before the chaining values are read, since they are final only once
        // all input has been processed.
        finish();
        // Eight longs of 8 bytes each fill out[outOff] through out[outOff + 63], so out needs at
        // least outOff + 64 bytes.
        Pack.longToBigEndian(H1, out, outOff);
        Pack.longToBigEndian(H2, out, outOff + 8);
        Pack.longToBigEndian(H3, out, outOff + 16);
        Pack.longToBigEndian(H4, out, outOff + 24);
        Pack.longToBigEndian(H5, out, outOff + 32);
        Pack.longToBigEndian(H6, out, outOff + 40);
        Pack.longToBigEndian(H7, out, outOff + 48);
        Pack.longToBigEndian(H8, out, outOff + 56);
        // Resets after writing, so the same object can hash new input without a separate reset
        // call.
        reset();
        int next = callStateNext + 59;
        callState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Number of bytes written, matching getDigestSize.
        return 64;
    }

    @Override
    public int getDigestSize() {
        int next = (callStateNext = (callState + 25) % 128) + 7;
        callState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return 64;
    }

    @Override
    public String getAlgorithmName() {
        int next = callStateNext + 99;
        callState = next % 128;
        Object name;
        // The parity picks one of two shift values; both paths pass an empty data string with null
        // key and indices, so decode takes its forward path.
        if (next % 2 != 0) {
            int shift = 31441 / AndroidCharacter.getMirror('b');
            Object[] out = new Object[1];
            decode("", null, null, shift, out);
            name = out[0];
        } else {
            char mirror = AndroidCharacter.getMirror('0');
            Object[] out = new Object[1];
            decode("", null, null, 175 - mirror, out);
            name = out[0];
        }
        // Interning returns one shared String instance for equal names.
        return ((String) name).intern();
    }

    public Sha512Digest(Sha512Digest data) {
        super(data);
        // Properties are built from this instance, so the check sees the same purpose the base
        // constructor stored.
        CryptoServicesRegistrar.checkConstraints(cryptoServiceProperties());
    }

    public Sha512Digest(CryptoServicePurpose purpose) {
        super(purpose);
        CryptoServicesRegistrar.checkConstraints(cryptoServiceProperties());
        // Only this constructor calls reset, so a new digest starts from the initial chaining
        // values.
        reset();
    }

    public Sha512Digest() {
        // Defaults to the ANY purpose.
        this(CryptoServicePurpose.ANY);
    }

    static void initData() {
        dataTable = new byte[]{};
        initValue = 179;
    }

    // Builds a method name from the running sum of dataTable entries.
    private static void decodeName(short seed, short start, int count, Object[] out) {
        // With start 0, position begins at 3 and is incremented before the first read, so the
        // first table entry used is index 4.
        int position = 3 - start * 4;
        // For example, seed 6 with count 0 gives a single byte set from value and returns before
        // the table is read.
        int value = seed + 109;
        byte[] table = dataTable;
        // The output holds count * 4 + 1 bytes, one per step, including the starting value.
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            // When the table is null, the starting value is raised by last.
            value += last;
        }
        while (true) {
            index++;
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor puts 0 in each character's high byte and the byte's low
                // 8 bits below it.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each next byte is the running sum of the starting value and the table entries read
            // so far.
            value += table[position];
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
     * return type lets callers write throw sneakyThrow(e) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
