/*
 * Wraps a single Payload and answers whether it is a primary or secondary payload, with the static
 * factory wrap building instances from an existing wrapper, a Payload, or a byte array parsed into
 * a Payload. Any other input makes wrap throw IllegalArgumentException, whose message text is
 * built at runtime by decodeString, and for parse failures extended with text from a method whose
 * name comes from decipher. The three private decoders read tables and keys that the static
 * initializer assigns, and the reflective methods they call are resolved once and then cached in
 * ReflectionCache.methods under fixed integer keys. The static counters accessState/accessSeed and
 * decodeState/decodeSeed are shared by every instance and rewritten on each accessor or decoder
 * call, with no locking around them.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.Counter;

/**
 * Holds one Payload fixed at construction; the constructor is private, so wrap is the only place
 * in this class that creates instances.
 */
public class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk extends util.auth.model.types.PayloadWrapperBase
        implements util.auth.model.types.PayloadWrapper {
    /**
     * Running differences that decodeName subtracts one by one to build reflective method names;
     * assigned by initNameTable from the static initializer.
     */
    private static byte[] nameTable = null;
    private static char firstRoundKey;
    private static char secondRoundExtra;
    private static int nameTableBase = 0;
    private static char secondRoundKey;
    /**
     * Short-valued table that decodeString reads in place of decodeTable when decodeTable is null,
     * walking downward from holder.offset.
     */
    private static short[] fallbackTable;
    private static char firstRoundExtra;
    /**
     * Scratch counter written modulo 128 throughout decodeString; decodeSeed is assigned only in
     * the static initializer, so every parity test in decodeString sees the same seed of 1.
     */
    private static int decodeState;
    private static int decodeSeed;
    /**
     * Access counters shared by all instances; each accessor derives one from the other modulo 128
     * and uses the parity of the result to pick a branch.
     */
    private static int accessState;
    private static int accessSeed;
    /**
     * Key integers handed to the reflective helpers in decodeString; the table keys are also XORed
     * with a long constant whose low bits select table positions and lengths.
     */
    private static int tableOffsetKey;
    private static int tableKey;
    private static int appendKey;
    /**
     * Byte table that decodeString prefers for its length and per-character values when it is
     * non-null.
     */
    private static byte[] decodeTable;
    private util.auth.model.types.Payload payload;

    static {
        // Every static input of the decoders is set here; the seeds start at 1, so the first
        // getPayload call computes accessState = (1 + 73) % 128 = 74.
        initNameTable();
        decodeState = 0;
        decodeSeed = 1;
        accessState = 0;
        accessSeed = 1;
        initCipherKeys();
        tableOffsetKey = 2038109408;
        tableKey = -376729292;
        appendKey = 1666281697;
        decodeTable = new byte[]{};
    }

    // Decrypts the input two chars at a time in 16 rounds; the round function is looked up reflectively.
    private static void decipher(String input, int length, Object[] out) {
        try {
            // A null input leaves source null, so reading source.length below throws
            // NullPointerException, which the outer catch passes on unchanged.
            char[] source = (char[]) (input != null ? input.toCharArray() : input);
            Counter counter = new Counter();
            char[] result = new char[source.length];
            counter.position = 0;
            char[] pair = new char[2];
            // Works on pairs of chars, so the input is expected to have even length; with an odd
            // length the read of source[position + 1] on the last pair goes past the array.
            while (counter.position < source.length) {
                pair[0] = source[counter.position];
                pair[1] = source[counter.position + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, in int
                // arithmetic: 58224, then 17721, then -22782, and so on, so it turns negative
                // after the second round.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Casting the XOR result to int and then char keeps only its low 16
                            // bits, so only those bits of the long constant affect the round key.
                            char key = (char) (int) (firstRoundKey ^ 0xb7b76d537b8b0fc5L);
                            char extra = firstRoundExtra;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) extra;
                                args[2] = left >>> 5;
                                // Java gives + higher precedence than ^, so this evaluates ((left
                                // << 4) + key) ^ (left + sum), combining shift, key and round sum
                                // before the XOR.
                                args[1] = (left << 4) + key ^ left + sum;
                                args[0] = (int) right;
                                // The Method is looked up by a fixed integer key; on a miss it is
                                // resolved once and stored, and later rounds and later calls reuse
                                // the cached object.
                                Object method = ReflectionCache.methods.get(1101388117);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    // complexToFloat(0) returns 0.0, so the sign term is 0 and the
                                    // first loadClass argument is 18.
                                    Class owner = (Class) ReflectionCache.loadClass(18
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21166),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 284);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName((byte) 31, zero, (byte) zero, name);
                                    // The resolved method takes four ints and is invoked
                                    // statically with a null receiver, and its boxed result is
                                    // read as a Character.
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1101388117, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflective failures arrive wrapped; the break jumps to the code
                                // after the labelled block, which unwraps the cause before
                                // rethrowing.
                                e = thrown;
                                break failed;
                            }
                            // Each round first replaces the right half using the left, then
                            // replaces the left half using the new right, so the two halves stay
                            // interleaved across rounds.
                            pair[1] = newRight;
                            char oldLeft = pair[0];
                            char secondKey = (char) (int) (secondRoundKey ^ 0xb7b76d537b8b0fc5L);
                            char secondExtra = secondRoundExtra;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondExtra;
                                args[2] = newRight >>> 5;
                                args[1] = (newRight << 4) + secondKey ^ newRight + sum;
                                args[0] = (int) oldLeft;
                                // Uses the same cache key as the first half-round, so whichever
                                // half-round resolves the method first fills the cache for both.
                                Object method = ReflectionCache.methods.get(1101388117);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    // Thread priorities run from -20 to 19, so priority + 20 is 0
                                    // to 39 and shifting right by 6 gives 0, making the third
                                    // argument 284.
                                    Class owner = (Class) ReflectionCache.loadClass(18 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21166),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 284);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName((byte) 31, zero, (byte) zero, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1101388117, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the same position it was
                        // read from.
                        result[counter.position] = pair[0];
                        result[counter.position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            // The outer loop advances only through counter.position, and this call
                            // is the only place that receives counter after the pair is stored,
                            // passed in both argument slots.
                            args[1] = counter;
                            args[0] = counter;
                            Object method = ReflectionCache.methods.get(-881511257);
                            if (method == null) {
                                // resolveSizeAndState(0, 0, 0) and the zero-colour calls all
                                // return 0, so the arguments are 19, 31984 and 377.
                                Class owner = (Class) ReflectionCache.loadClass(19 - View.resolveSizeAndState(0, 0, 0),
                                        (char) (Color.argb(0, 0, 0, 0) + 31984), Color.alpha(0) + 377);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName((byte) 32, zero, (byte) zero, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-881511257, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the inner loop once the pair is stored and the counter call
                            // returns, so the outer loop moves on to the next pair.
                            break;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                    // Prefers the wrapped cause so callers see the exception raised inside the
                    // invoked method rather than the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars of the output are kept; a length larger than the input
            // throws StringIndexOutOfBoundsException.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, including checked ones, leave this method without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the byte or short table, each char derived from the previous one.
    private static void decodeString(int lengthKey, byte mask, int tableIndex, int appendArg, short shift, Object[] out) {
        try {
            // The holder carries offset, current, previous and step between the reflective append
            // call and the loop that builds the remaining chars.
            CharIntHolder holder = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            // This local copy shadows the static field, but the table-length arithmetic further
            // down reads the field by its qualified name.
            int tableKey = CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.tableKey;
            Throwable e;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = tableKey;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.methods.get(-1271781976);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) ReflectionCache.loadClass(20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) Color.red(0), 129 - (android.os.Process.myTid() >> 22));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1271781976, method);
                    }
                    // The reflective helper maps lengthKey and tableKey to the output length; a
                    // result of -1 means the length must instead be read from a table.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                int lengthFromTable;
                if (length == -1) {
                    lengthFromTable = 1;
                } else {
                    lengthFromTable = 0;
                }
                if (lengthFromTable != 0) {
                    // Each entry of decodeTable is passed through a reflective byte transform into
                    // a fresh array; the field itself is never changed.
                    byte[] table = CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.decodeTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            // decodeState is recomputed from the unchanged decodeSeed on every
                            // pass, so it ends as (1 + 33) % 128 = 34 whatever the table length.
                            decodeState = (decodeSeed + 33) % 128;
                            byte value = table[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(734945441);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
                                    char classKey = (char) (AndroidCharacter.getMirror('0') + 53803);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 53)).getMethod("", int.class);
                                    ReflectionCache.methods.put(734945441, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            decoded[index] = decodedValue;
                        }
                        table = decoded;
                    }
                    // The decoded copy is non-null whenever the field is, so this branch depends
                    // only on whether decodeTable was set.
                    if (table != null) {
                        byte[] rawTable = CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.decodeTable;
                        int tableOffsetKey = CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.tableOffsetKey;
                        int tablePosition;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableOffsetKey;
                            args[0] = tableIndex;
                            Object method = ReflectionCache.methods.get(-1271781976);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(19 - TextUtils.getTrimmedLength(""),
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 129);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1271781976, method);
                            }
                            tablePosition = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        // The position comes from the decoded table's presence, but the length
                        // byte is read from the stored field bytes, XORed with the low byte of the
                        // long constant, then offset by tableKey.
                        length = (byte) ((byte) (int) (rawTable[tablePosition] ^ 0xd06b02aee98b9157L)
                                + (int) (CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.tableKey
                                ^ 0xd06b02aee98b9157L));
                    } else {
                        // Without decodeTable the length comes from fallbackTable, indexed at
                        // tableIndex shifted by the low bits of tableOffsetKey after the XOR.
                        length = (short) ((short) (int) (fallbackTable[tableIndex
                                + (int) (CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.tableOffsetKey
                                ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.tableKey
                                ^ 0xd06b02aee98b9157L));
                    }
                }
                // A length of zero or less skips all appending and yields an empty string.
                if (length > 0) {
                    // With decodeSeed fixed at 1, state is 36, which is even, so the second start
                    // formula is always the one taken.
                    int state = decodeSeed + 35;
                    decodeState = state % 128;
                    int start;
                    int adjust;
                    if (state % 2 != 0) {
                        start = (tableIndex - length >>> 3)
                                % (int) (CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.tableOffsetKey
                                ^ 0xd06b02aee98b9157L);
                        // adjust is 1 only when the length was read from a table, moving the start
                        // position by one.
                        if (lengthFromTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        start = tableIndex + length - 2 + (int) (CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.tableOffsetKey
                                ^ 0xd06b02aee98b9157L);
                        if (lengthFromTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }
                    holder.offset = start + adjust;
                    int appendKey = CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.appendKey;
                    Object appended;
                    try {
                        // The helper receives the holder, appendArg, appendKey and the builder,
                        // and returns the object that receives the first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendKey;
                        args[1] = appendArg;
                        args[0] = holder;
                        Object method = ReflectionCache.methods.get(-1508945863);
                        if (method == null) {
                            int classId = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class owner = (Class) ReflectionCache.loadClass(classId,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    321 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte first = (byte) 5;
                            byte second = (byte) (first - 5);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-1508945863, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                    ((StringBuilder) appended).append(holder.current);
                    // previous becomes the base for the next character, so every later char
                    // depends on the one before it.
                    holder.previous = holder.current;
                    byte[] table = CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.decodeTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        // This copy is only tested for null below; the loop reads decodeTable
                        // itself and applies its own XOR.
                        decodeState = (decodeSeed + 123) % 128;
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0xd06b02aee98b9157L);
                        }
                        table = decoded;
                    }
                    int useTable;
                    if (table != null) {
                        // decodeSeed + 113 is 114, which is even, so the table path is used
                        // whenever decodeTable is non-null.
                        int next = decodeSeed + 113;
                        decodeState = next % 128;
                        if (next % 2 == 0) {
                            useTable = 1;
                        } else {
                            useTable = 0;
                        }
                    } else {
                        useTable = 0;
                    }
                    // step starts at 1 because one char is already in the builder, so the loop
                    // adds length - 1 more for a total of length.
                    holder.step = 1;
                    while (holder.step < length) {
                        if (useTable != 0) {
                            // decodeSeed + 117 is 118, which is even, so the table path always
                            // takes the second branch, reading downward via offset--.
                            int next = decodeSeed + 117;
                            decodeState = next % 128;
                            char previous;
                            int shifted;
                            if (next % 2 != 0) {
                                byte value = (byte) (int) (CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.decodeTable[holder.offset = holder.offset]
                                        / -3428643741046697641L);
                                previous = holder.previous;
                                shifted = value % shift;
                            } else {
                                byte value = (byte) (int) (CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.decodeTable[holder.offset--]
                                        ^ 0xd06b02aee98b9157L);
                                previous = holder.previous;
                                shifted = value + shift;
                            }
                            // The cast binds to shifted, so this is previous + ((byte) shifted ^
                            // mask); for example previous 65, value 3, shift 17 and mask 0 give 65
                            // + 20 = 85.
                            holder.current = (char) (previous + ((byte) shifted ^ mask));
                        } else {
                            // The fallback path uses the same recurrence on short values, also
                            // moving the offset down by one per character.
                            short value = (short) (int) (fallbackTable[holder.offset--] ^ 0xd06b02aee98b9157L);
                            holder.current = (char) (holder.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(holder.current);
                        holder.previous = holder.current;
                        holder.step++;
                    }
                }
                // The result is returned through out[0], matching the other decoders, which also
                // write into a one-element array.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public util.auth.model.types.Payload getPayload() {
        // Returns the wrapped payload unchanged; from the initial seed of 1, accessState becomes
        // 74 and accessSeed becomes (74 + 117) % 128 = 63.
        int state = accessState = (accessSeed + 73) % 128;
        util.auth.model.types.Payload current = payload;
        accessSeed = (state + 117) % 128;
        return current;
    }

    /**
     * Returns the same field as getPayload, after advancing the shared counters; the parity of the
     * new value selects the branch below.
     */
    public util.auth.model.types.Payload currentPayload() {
        int state = accessState = (accessSeed + 17) % 128;
        util.auth.model.types.Payload current = payload;
        int next = state + 51;
        accessSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 31 / 0;
        }
        return current;
    }

    public boolean isPrimaryPayload() {
        int state = accessSeed = (accessState + 77) % 128;
        // instanceof is false for null, so an instance holding a null payload reports false here.
        boolean matches = payload instanceof util.auth.model.types.PrimaryPayload;
        int next = state + 55;
        accessState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return matches;
    }

    public boolean isSecondaryPayload() {
        // The local copy shadows the field, so accessState itself is never written here;
        // accessSeed is assigned twice and only the second value, (accessState + 31) % 128,
        // remains.
        int accessState = CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.accessState;
        accessSeed = (accessState + 35) % 128;
        boolean matches = payload instanceof util.auth.model.types.SecondaryPayload;
        int next = accessState + 31;
        accessSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 80 / 0;
        }
        return matches;
    }

    /**
     * Stores the payload without checks; wrap passes either the given Payload or the result of
     * Payload.parse.
     */
    private CrashWhenTakingPhotoWithAutoFlashAEModeQuirk(util.auth.model.types.Payload payload) {
        this.payload = payload;
    }

    /**
     * These chars are XORed with a long constant before use in decipher, and only the low 16 bits
     * of each result count.
     */
    static void initCipherKeys() {
        secondRoundKey = '\uc40c';
        secondRoundExtra = '\u23b0';
        firstRoundKey = '\ua61c';
        firstRoundExtra = '\uc26d';
    }

    /**
     * A null value is returned as null through the final cast, and an existing wrapper is returned
     * as it is, so wrapping twice does not nest.
     */
    public static CrashWhenTakingPhotoWithAutoFlashAEModeQuirk wrap(Object value) {
        try {
            if (value != null && !(value instanceof CrashWhenTakingPhotoWithAutoFlashAEModeQuirk)) {
                if (value instanceof util.auth.model.types.Payload) {
                    return new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk((util.auth.model.types.Payload) value);
                }
                if (value instanceof byte[]) {
                    try {
                        // A parse failure becomes IllegalArgumentException whose message is a
                        // decoded prefix followed by text taken from the caught exception.
                        return new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk(util.auth.model.types.Payload.parse((byte[]) value));
                    } catch (Exception e) {
                        StringBuilder builder = new StringBuilder();
                        // getAbsoluteGravity(0, 0) and Color.red(0) return 0, so lengthKey is -100
                        // and appendArg is 1965366975.
                        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                        byte mask = (byte) ExpandableListView.getPackedPositionType(0L);
                        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                        int red = Color.red(0);
                        short shift = (short) (TextUtils.getOffsetBefore("", 0) + 17);
                        Object[] decoded = new Object[1];
                        decodeString(absoluteGravity - 100, mask, packedPositionChild + 1863285322, red + 1965366975,
                                shift, decoded);
                        StringBuilder message = builder.append(((String) decoded[0]).intern());
                        String detail;
                        try {
                            int threadPriority = android.os.Process.getThreadPriority(0);
                            Object[] name = new Object[1];
                            decipher("",
                                    10 - (threadPriority + 20 >> 6), name);
                            // Passing null as the parameter types selects a no-argument method,
                            // which is invoked on the caught exception to get the detail text.
                            detail = (String) Exception.class.getMethod((String) name[0], null).invoke(e, null);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        throw new IllegalArgumentException(message.append(detail).toString());
                    }
                }
                // Values that are neither a Payload nor a byte array end here with a decoded
                // message; the table index differs from the parse-failure path, so a different
                // message is built.
                int deadChar = KeyEvent.getDeadChar(0, 0);
                byte mask = (byte) TextUtils.getTrimmedLength("");
                int indexOf = TextUtils.indexOf("", "", 0);
                int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                // normalizeMetaState(0) returns 0, so shift is 99.
                short shift = (short) (99 - KeyEvent.normalizeMetaState(0));
                Object[] decoded = new Object[1];
                decodeString(deadChar - 100, mask, 1863285351 - indexOf, 1965366975 - (scrollBarFadeDuration >> 16),
                        shift, decoded);
                throw new IllegalArgumentException(((String) decoded[0]).intern());
            }
            // Reached only for null or an existing wrapper; the cast of null yields null.
            return (CrashWhenTakingPhotoWithAutoFlashAEModeQuirk) value;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns the table decodeName reads; it runs from the static initializer before any decoder
     * can be called.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableBase = 147;
    }

    // Rebuilds a method name from running differences stored in the name table.
    private static void decodeName(short base, int start, short length, Object[] out) {
        // The output holds length * 3 + 1 bytes; with length 0, last is 0 and the loop stores only
        // the starting value base + 66 and returns before reading the table.
        int last = length * 3;
        byte[] table = nameTable;
        int value = base + 66;
        int index = 3 - start * 2;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (table == null) {
            // When the table is null, the start value is lowered by index; the loop reads the
            // table only after the first byte, so this path finishes only when last is 0.
            value += -index;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor takes a high byte of 0, so each char equals its byte
                // masked to 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the next table entry, so the table holds
            // running differences rather than the chars themselves.
            value += -table[index];
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so the compiler accepts the throw
     * while the object keeps its real type; the return type lets callers write throw rethrow(e) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
