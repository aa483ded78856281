/*
 * Holds two name strings and a Vector of ZslConfigEntry objects, and builds every literal string
 * it needs at run time through three private static decoders. The constructor reflectively calls a
 * no-argument static method and uses the sign of its Long result as a decode length for the first
 * name. Each public accessor also advances the shared static counters stateC to stateF with bit
 * arithmetic, and their parity picks which branch runs. The decoders write their result into a
 * one-element Object array and cache reflectively found Method objects in
 * ReflectionCache.BioFingerprintAuthInput under fixed integer keys.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Vector;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher.state.DecodeCursor;
import util.auth.cipher2.MixedHolder;
import util.secure.CipherException;

class ZslControlImpl {

    /**
     * Set by the constructor from decodeChars output and replaced only through setFirstName.
     */
    private String firstName;
    private String secondName;
    /**
     * Entries in insertion order; a Vector accepts duplicates and null, and addEntry passes
     * anything through.
     */
    private Vector<ZslConfigEntry> entries;

    ZslControlImpl()
    {
        try {
            long longValue;
            try {
                // These platform calls take fixed arguments, so each term returns the same value
                // on every run; their sums give the decode parameters.
                int defaultSize = View.getDefaultSize(0, 0);
                int gidForName = android.os.Process.getGidForName("");
                int scrollBarSize = ViewConfiguration.getScrollBarSize();
                Object[] className = new Object[1];
                // Decodes a class name into className[0]; decodeInto rotates and then reverses the
                // characters because the reverse flag is true.
                decodeInto(defaultSize + 18, 3 - gidForName,
                        "",
                        (scrollBarSize >> 8) + 261, true, className);
                // Class.forName throws ClassNotFoundException if the decoded name does not
                // resolve; the catch below passes that exception through unchanged.
                Class<?> targetClass = Class.forName((String) className[0]);
                int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                Object[] methodName = new Object[1];
                decodeInto((longPressTimeout >> 16) + 17, combineMeasuredStates + 12,
                        "",
                        offsetAfter + 263, true, methodName);
                // Passing null as both the parameter-type list and the argument list means a
                // public static method with no parameters; its boxed return value must be a Long,
                // otherwise the cast throws ClassCastException.
                longValue = (Long) targetClass.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException, so
                // the cause is rethrown to surface the original exception rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The key is a byte, so any value outside -128..127 would wrap when cast.
            byte firstKey = (byte) (17 - TextUtils.getTrimmedLength(""));
            Object[] first = new Object[1];
            // The length is 5 plus the sign of longValue: a negative result gives 4, zero gives 5
            // and a positive result gives 6 decoded characters.
            decodeChars((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 5, firstKey, "",
                    first);
            // intern() returns the canonical pooled instance, so equal names compare equal with
            // ==.
            firstName = ((String) first[0]).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            byte secondKey = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 122);
            Object[] second = new Object[1];
            // Here the sign is subtracted from 2, so a positive packed position gives length 1 and
            // a negative one gives length 3.
            decodeChars(2 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), secondKey,
                    "", second);
            secondName = ((String) second[0]).intern();
            // The list is created only after both names have decoded, so a decode failure leaves
            // the object without a list.
            entries = new Vector<ZslConfigEntry>();
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from reflection leave a constructor that declares
            // none.
            throw rethrow(undeclared);
        }
    }

    public java.lang.String getFirstName()
    {
        // Each accessor folds fixed constants into the shared static counters and keeps them in
        // 0..127 with % 128; the counter branches are independent of the instance field being
        // read.
        int counter = (stateD + 67) % 128;
        stateC = counter;
        int currentE = stateE;
        int masked = currentE & 0x2d;
        int mixed = masked - ~-(-(currentE ^ 0x2d | masked)) - 1;
        int nextF = mixed % 128;
        stateF = nextF;
        String name;
        if (mixed % 2 == 0) {
            name = firstName;
            int unused = 92 / 0;
        } else {
            counter += 41;
            stateC = ((stateD = counter % 128) + 31) % 128;
            name = firstName;
        }
        int masked2 = nextF & 0x41;
        int mixed2 = masked2 - ~(nextF ^ 0x41 | masked2) - 1;
        stateE = mixed2 % 128;
        if (mixed2 % 2 != 0) {
            int unused = 17 / 0;
        }
        return name;
    }

    public void setFirstName(java.lang.String firstName)
    {
        // The nested assignment updates stateD first, and stateC is then derived from that new
        // stateD.
        int counter = ((stateD = (stateC + 27) % 128) + 69) % 128;
        stateC = counter;
        int currentE = stateE;
        int flipped = currentE ^ 0x37;
        int doubled = (currentE & 0x37 | flipped) << 1;
        int negated = -flipped;
        int mixed = (doubled ^ negated) + ((doubled & negated) << 1);
        stateF = mixed % 128;
        if (mixed % 2 == 0) {
            counter += 93;
            stateD = counter % 128;
            this.firstName = firstName;
            throw null;
        }
        this.firstName = firstName;
    }

    public java.lang.String getSecondName()
    {
        // The counter updates wrap around the field read; the value returned comes from secondName
        // in either branch.
        int counter = (stateD + 49) % 128;
        stateC = counter;
        int currentE = stateE;
        int masked = currentE & 0x5f;
        int merged = -(-(currentE ^ 0x5f | masked));
        int mixed = (masked ^ merged) + ((merged & masked) << 1);
        stateF = mixed % 128;
        if (mixed % 2 == 0) {
            counter += 7;
            stateD = counter % 128;
            String name = this.secondName;
            int unused = 8 / 0;
            return name;
        }
        counter += 11;
        stateD = counter % 128;
        return this.secondName;
    }

    public void setSecondName(java.lang.String secondName)
    {
        // Unlike the other accessors, stateE here is derived from stateF, and stateF is then
        // rederived from the new stateE.
        int currentD = stateD;
        int counter = currentD + 23;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            int unused = 3 / 3;
        }
        int currentF = stateF;
        int flipped = currentF ^ 0x3f;
        int doubled = (currentF & 0x3f | flipped) << 1;
        int negated = -flipped;
        int mixed = (doubled ^ negated) + ((doubled & negated) << 1);
        int nextE = mixed % 128;
        stateE = nextE;
        if (mixed % 2 != 0) {
            currentD += 87;
            stateD = ((stateC = currentD % 128) + 117) % 128;
            this.secondName = secondName;
            int unused = 83 / 0;
        } else {
            currentD += 119;
            stateC = currentD % 128;
            if (currentD % 2 != 0) {
                int unused = 5 / 5;
            }
            this.secondName = secondName;
        }
        int flipped2 = nextE ^ 0x33;
        int doubled2 = (nextE & 0x33 | flipped2) << 1;
        int negated2 = -flipped2;
        int mixed2 = ((doubled2 | negated2) << 1) - (negated2 ^ doubled2);
        stateF = mixed2 % 128;
        int latestD = stateD;
        if (mixed2 % 2 == 0) {
            latestD += 43;
            stateC = latestD % 128;
            if (latestD % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        stateC = (latestD + 3) % 128;
    }


    /**
     * Adds an entry to the configuration.
     */
    public void addEntry(ZslConfigEntry entry)
    {
        // stateD is written twice from the same stateC snapshot, so only the second value, (stateC
        // + 125) % 128, survives.
        int currentC = stateC;
        stateD = (currentC + 41) % 128;
        int counter = currentC + 125;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            int currentE = stateE;
            int flipped = currentE & ~0x17 | ~currentE & 0x17;
            int carry = -(-((currentE & 0x17) % 0));
            stateF = (flipped | carry) / 0 * (carry ^ flipped) << 25540;
        } else {
            int currentE = stateE;
            int flipped = currentE & ~0x79 | ~currentE & 0x79;
            int carry = -(-((currentE & 0x79) << 1));
            stateF = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
        }
        // Vector.addElement is synchronized and appends at the end, so getEntry(entryCount() - 1)
        // returns the entry added last.
        entries.addElement(entry);
        int counter2 = stateC + 99;
        stateD = counter2 % 128;
        if (counter2 % 2 == 0) {
            int currentF = stateF;
            int merged = currentF ^ 8 | currentF & 8;
            int negated = -(currentF & ~8 | ~currentF & 8);
            int mixed = (merged & negated) - (negated | merged);
            stateE = mixed - 20221;
            if (mixed >> 4 == 0) {
                return;
            }
        } else {
            int currentF = stateF;
            int merged = (currentF ^ 0x4b | currentF & 0x4b) << 1;
            int negated = -(currentF & ~0x4b | ~currentF & 0x4b);
            int mixed = (merged & negated) + (negated | merged);
            stateE = mixed % 128;
            if (mixed % 2 == 0) {
                return;
            }
        }
        throw null;
    }


    /**
     * How many entries in the ZSL are configured.
     */
    public int entryCount()
    {
        // The nested assignments run from the inside out: stateD from stateC, then stateC from
        // that new stateD, then stateD again from the new stateC.
        stateD = ((stateC = ((stateD = (stateC + 49) % 128) + 13) % 128) + 57) % 128;
        int currentF = stateF;
        stateE = ((currentF & ~0x35 | ~currentF & 0x35)
                - ~((currentF & 0x35) << 1) - 1) % 128;
        // The size is taken before the later counter branches and returned unchanged by both
        // exits.
        int size = entries.size();
        int counter = stateC + 25;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            int currentE = stateE;
            int flipped = currentE ^ 0xa;
            int merged = currentE & 0xa | flipped;
            int negated = -flipped;
            stateF = ((merged | negated) << (merged ^ negated)) / 4166;
            return size;
        }
        int currentE = stateE;
        int flipped = currentE ^ 0x53;
        int doubled = (currentE & 0x53 | flipped) << 1;
        int negated = -flipped;
        stateF = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
        return size;
    }


    /**
     * Retrieve an entry in the ZSL at position i.
     *
     * @param i The position of the element in the ZSL we want to retrieve.
     * @throws CipherException if there is no entry at position i.
     */
    public ZslConfigEntry getEntry(int i)
            throws CipherException
    {
        stateD = (stateC + 17) % 128;
        int currentF = stateF;
        stateE = (-2 - ~((currentF & 0x7e) + (currentF | 0x7e))) % 128;
        // Only the upper bound is checked. A negative i passes this test, and Vector.elementAt
        // then throws ArrayIndexOutOfBoundsException instead of CipherException.
        if (i < entries.size()) {
            stateC = ((stateD = (stateC + 107) % 128) + 29) % 128;
            // Returns the stored reference itself, so changes made by the caller are visible to
            // later getEntry calls.
            ZslConfigEntry entry = entries.elementAt(i);
            int latestF = stateF;
            int flipped = latestF ^ 0x6b;
            int doubled = (latestF & 0x6b) << 1;
            stateE = (((flipped | doubled) << 1) - (doubled ^ flipped)) % 128;
            int counter = stateD + 63;
            stateC = counter % 128;
            if (counter % 2 != 0) {
                int unused = 88 / 0;
            }
            return entry;
        }
        // Only the sign of the scroll friction enters the message length: positive gives 56, zero
        // gives 55 and negative gives 54.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte messageKey = (byte) (76 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] message = new Object[1];
        decodeChars((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 55, messageKey,
                "",
                message);
        // Code 2 is the value passed to CipherException whenever the index is out of range; the
        // message comes from decodeChars.
        throw new CipherException(2, ((String) message[0]).intern());
    }

    /**
     * Byte source for decodeBytes, which reads it from index 4 - sum * 4 onward when it builds
     * more than one byte.
     */
    private static byte[] cipherKey = null;
    private static int cipherOffset = 0;
    /**
     * Substitution table for decodeChars; each character is first run through a reflective
     * decoder, and the result is read as rows of tableWidth entries.
     */
    private static char[] charTable;
    /**
     * Decoded at the start of every decodeChars call to give tableWidth, the row length of the
     * table.
     */
    private static char charSeed;
    /**
     * Passed as the second int argument to the per-character decoder in decodeInto.
     */
    private static int hashSeed;
    /**
     * stateA and stateB are counters changed only by decodeChars; stateC to stateF are changed by
     * the instance accessors, and all six stay in 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;

    static {
        // The key, seed and table must be set here before anything calls a decoder, because the
        // decoders read these statics directly.
        initKey();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initHash();
        initTable();
        stateE = 0;
        stateF = 1;
        // With stateD just set to 1, counter is 72, which is even, so class initialisation skips
        // the throw branch.
        int counter = stateD + 71;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    private static void initHash() {
        hashSeed = -612889473;
    }

    private static void initKey() {
        cipherKey = new byte[]{};
        cipherOffset = 172;
    }

    private static void initTable() {
        charTable = new char[]{};
        charSeed = '\ue4bb';
    }

    /**
     * Because T is erased, the cast is unchecked and any Throwable, checked ones included,
     * propagates without a throws clause. The RuntimeException return type lets callers write
     * "throw rethrow(e)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    // Shifts each char by the offset, maps it through a reflectively loaded decoder,
    // then rotates the result and optionally reverses it.
    private static void decodeInto(int length, int keyLength, String chars, int offset, boolean reverse, Object[] resultRef) {
        // The loop has no increment of cursor.valueOf in this method; it moves on only because the
        // reflective step method receives the cursor, and it stops after length characters.
        try {
            // A null input stays null; with a length above zero the first array read then throws
            // NullPointerException, which the outer catch rethrows.
            char[] encryptedChars = (char[]) (chars != null ? chars.toCharArray() : chars);
            DecodeCursor cursor = new DecodeCursor();
            char[] decodedChars = new char[length];
            cursor.valueOf = 0;
            Throwable failure;
            decode: while (true) {
                if (cursor.valueOf >= length) {
                    // Rotates the decoded characters left by keyLength: with length 5 and
                    // keyLength 2, "abcde" becomes "cdeab". A keyLength above length makes
                    // System.arraycopy throw IndexOutOfBoundsException.
                    if (keyLength > 0) {
                        cursor.AuthResultCode = keyLength;
                        char[] shiftedChars = new char[length];
                        System.arraycopy(decodedChars, 0, shiftedChars, 0, length);
                        System.arraycopy(shiftedChars, 0, decodedChars, length - cursor.AuthResultCode, cursor.AuthResultCode);
                        System.arraycopy(shiftedChars, cursor.AuthResultCode, decodedChars, 0, length - cursor.AuthResultCode);
                    }
                    // Reversal runs after the rotation, so in the example above "cdeab" becomes
                    // "baedc".
                    if (reverse) {
                        char[] finalChars = new char[length];
                        cursor.valueOf = 0;
                        while (cursor.valueOf < length) {
                            finalChars[cursor.valueOf] = decodedChars[length - cursor.valueOf - 1];
                            try {
                                Object[] stepArgs = {cursor, cursor};
                                // Shares cache key 82972972 with the main loop, so the step Method
                                // is looked up once per process and then reused.
                                Object step = ReflectionCache.BioFingerprintAuthInput.get(82972972);
                                if (step == null) {
                                    Class stepClass = (Class) ReflectionCache.valueOf(17 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) Drawable.resolveOpacity(0, 0), 148 - TextUtils.indexOf("", ""));
                                    byte nameLength = (byte) 2;
                                    byte zero = (byte) (nameLength - 2);
                                    Object[] stepName = new Object[1];
                                    decodeBytes(nameLength, zero, zero, stepName);
                                    step = stepClass.getMethod((String) stepName[0], Object.class, Object.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(82972972, step);
                                }
                                ((Method) step).invoke(null, stepArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                        }
                        decodedChars = finalChars;
                    }
                    // The string is published only on success; if any step fails, resultRef stays
                    // untouched and the failure is rethrown instead.
                    resultRef[0] = new String(decodedChars);
                    return;
                }
                cursor.AuthInput = encryptedChars[cursor.valueOf];
                // The offset is added before the reflective decoder runs; the char cast keeps only
                // the low 16 bits of the sum.
                decodedChars[cursor.valueOf] = (char) (offset + cursor.AuthInput);
                int position = cursor.valueOf;
                char shiftedChar = decodedChars[position];
                int seed = ZslControlImpl.hashSeed;
                char decodedChar;
                try {
                    Object[] decodeArgs = new Object[2];
                    decodeArgs[1] = seed;
                    decodeArgs[0] = (int) shiftedChar;
                    // The first lookup resolves the class through ReflectionCache.valueOf and the
                    // method name through decodeBytes; later characters reuse the cached Method.
                    Object decoder = ReflectionCache.BioFingerprintAuthInput.get(2135681639);
                    if (decoder == null) {
                        Class decoderClass = (Class) ReflectionCache.valueOf((ViewConfiguration.getJumpTapTimeout() >> 16) + 19,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), KeyEvent.getDeadChar(0, 0) + 129);
                        byte nameLength = (byte) 0;
                        byte zero = (byte) nameLength;
                        Object[] decoderName = new Object[1];
                        decodeBytes(nameLength, zero, zero, decoderName);
                        decoder = decoderClass.getMethod((String) decoderName[0], int.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(2135681639, decoder);
                    }
                    // The decoder's result must be a boxed Character; any other type makes the
                    // cast throw, which the catch turns into the failure that is rethrown.
                    decodedChar = (Character) ((Method) decoder).invoke(null, decodeArgs);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                // Overwrites the shifted value stored just above, so each slot ends up holding
                // only the decoder output.
                decodedChars[position] = decodedChar;
                try {
                    Object[] stepArgs = {cursor, cursor};
                    Object step = ReflectionCache.BioFingerprintAuthInput.get(82972972);
                    if (step == null) {
                        Class stepClass = (Class) ReflectionCache.valueOf(18 - KeyEvent.getDeadChar(0, 0),
                                (char) KeyEvent.getDeadChar(0, 0), 148 - TextUtils.indexOf("", "", 0, 0));
                        byte nameLength = (byte) 2;
                        byte zero = (byte) (nameLength - 2);
                        Object[] stepName = new Object[1];
                        decodeBytes(nameLength, zero, zero, stepName);
                        step = stepClass.getMethod((String) stepName[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(82972972, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                    // After a successful step the loop starts again; only a failed step falls
                    // through to the break.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // As in the constructor, an InvocationTargetException is unwrapped so the caller sees
            // the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes the input pair by pair through a substitution table, then xors every char.
    private static void decodeChars(int length, byte keyLength, String input, Object[] out) {
        try {
            // On the first call after class loading stateB is 1, so counter is 120 and the even
            // branch continues into the decode.
            int counter = stateB + 119;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            char[] encodedArray = (char[]) (input != null ? input.toCharArray() : input);
            MixedHolder holder = new MixedHolder();
            char[] table = ZslControlImpl.charTable;
            Throwable failure;
            decode: {
                // The table is decoded into a fresh array on every call; the static charTable
                // itself is never replaced.
                if (table != null) {
                    stateA = (stateB + 113) % 128;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char encodedChar = table[index];
                        char decodedChar;
                        try {
                            Object[] decodeArgs = {(int) encodedChar};
                            Object decoder = ReflectionCache.BioFingerprintAuthInput.get(-722118885);
                            if (decoder == null) {
                                int classIndex = KeyEvent.keyCodeFromString("") + 18;
                                char classKey = (char) (android.os.Process.getGidForName("") + 1);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class decoderClass = (Class) ReflectionCache.valueOf(classIndex, classKey,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 221);
                                byte zero = (byte) 0;
                                Object[] decoderName = new Object[1];
                                decodeBytes((byte) 47, zero, zero, decoderName);
                                // The table characters and the width use the same cache key,
                                // -722118885, so whichever lookup runs first stores the Method for
                                // the other.
                                decoder = decoderClass.getMethod((String) decoderName[0], int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-722118885, decoder);
                            }
                            decodedChar = (Character) ((Method) decoder).invoke(null, decodeArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                char seed = ZslControlImpl.charSeed;
                char tableWidth;
                try {
                    Object[] decodeArgs = {(int) seed};
                    Object decoder = ReflectionCache.BioFingerprintAuthInput.get(-722118885);
                    if (decoder == null) {
                        int classIndex = 18 - TextUtils.getTrimmedLength("");
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class decoderClass = (Class) ReflectionCache.valueOf(classIndex,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                220 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        Object[] decoderName = new Object[1];
                        decodeBytes((byte) 47, zero, zero, decoderName);
                        decoder = decoderClass.getMethod((String) decoderName[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-722118885, decoder);
                    }
                    // tableWidth is the row length for every table index below, computed as row *
                    // tableWidth + column.
                    tableWidth = (Character) ((Method) decoder).invoke(null, decodeArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                char[] decodedChars = new char[length];
                int pairLength;
                // For an odd length, the last character has no partner and is only shifted down by
                // keyLength; the remaining even prefix is decoded in pairs.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decodedChars[pairLength] = (char) (encodedArray[pairLength] - keyLength);
                } else {
                    pairLength = length;
                }
                // A length of 0 or 1 skips the pair loop entirely and goes straight to the XOR
                // step.
                if (pairLength > 1) {
                    holder.AuthInput = 0;
                    while (holder.AuthInput < pairLength) {
                        int round = stateB + 125;
                        stateA = round % 128;
                        pair: {
                            if (round % 2 != 0) {
                                holder.valueOf = encodedArray[holder.AuthInput];
                                holder.AuthResultCode = encodedArray[holder.AuthInput];
                                // Two equal characters in a pair are not looked up in the table;
                                // each is simply shifted down by keyLength.
                                if (holder.valueOf == holder.AuthResultCode) {
                                    decodedChars[holder.AuthInput] = (char) (holder.valueOf - keyLength);
                                    decodedChars[holder.AuthInput + 1] = (char) (holder.AuthResultCode - keyLength);
                                    break pair;
                                }
                            } else {
                                holder.valueOf = encodedArray[holder.AuthInput];
                                holder.AuthResultCode = encodedArray[holder.AuthInput + 1];
                                if (holder.valueOf == holder.AuthResultCode) {
                                    decodedChars[holder.AuthInput] = (char) (holder.valueOf - keyLength);
                                    decodedChars[holder.AuthInput + 1] = (char) (holder.AuthResultCode - keyLength);
                                    break pair;
                                }
                            }
                            int mixed;
                            try {
                                // The mixer and the indexer receive the same holder many times and
                                // read or write its fields themselves; the branches below read the
                                // holder's row and column fields after these calls.
                                Object[] mixArgs = new Object[13];
                                mixArgs[12] = holder;
                                mixArgs[11] = (int) tableWidth;
                                mixArgs[10] = holder;
                                mixArgs[9] = holder;
                                mixArgs[8] = (int) tableWidth;
                                mixArgs[7] = holder;
                                mixArgs[6] = holder;
                                mixArgs[5] = (int) tableWidth;
                                mixArgs[4] = holder;
                                mixArgs[3] = holder;
                                mixArgs[2] = (int) tableWidth;
                                mixArgs[1] = holder;
                                mixArgs[0] = holder;
                                Object mixer = ReflectionCache.BioFingerprintAuthInput.get(-684481978);
                                if (mixer == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    mixer = ((Class) ReflectionCache.valueOf(19
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 73))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(-684481978, mixer);
                                }
                                mixed = (Integer) ((Method) mixer).invoke(null, mixArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            // When the mixer's result equals holder.getAuthMode, the first
                            // character's index comes straight from the indexer, and the second
                            // uses row values and column getAuthMode.
                            if (mixed == holder.getAuthMode) {
                                int firstIndex;
                                try {
                                    Object[] indexArgs = new Object[11];
                                    indexArgs[10] = holder;
                                    indexArgs[9] = (int) tableWidth;
                                    indexArgs[8] = holder;
                                    indexArgs[7] = (int) tableWidth;
                                    indexArgs[6] = (int) tableWidth;
                                    indexArgs[5] = holder;
                                    indexArgs[4] = holder;
                                    indexArgs[3] = (int) tableWidth;
                                    indexArgs[2] = (int) tableWidth;
                                    indexArgs[1] = holder;
                                    indexArgs[0] = holder;
                                    Object indexer = ReflectionCache.BioFingerprintAuthInput.get(-386043874);
                                    if (indexer == null) {
                                        indexer = ((Class) ReflectionCache.valueOf(16 - TextUtils.lastIndexOf("", '0', 0),
                                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                19 - Color.green(0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.BioFingerprintAuthInput.put(-386043874, indexer);
                                    }
                                    firstIndex = (Integer) ((Method) indexer).invoke(null, indexArgs);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                int secondRow = holder.values;
                                int secondColumn = holder.getAuthMode;
                                decodedChars[holder.AuthInput] = table[firstIndex];
                                decodedChars[holder.AuthInput + 1] = table[secondRow * tableWidth + secondColumn];
                            } else if (holder.AuthMode == holder.values) {
                                holder.AuthService = (holder.AuthService + tableWidth - 1) % tableWidth;
                                holder.getAuthMode = (holder.getAuthMode + tableWidth - 1) % tableWidth;
                                int firstRow = holder.AuthMode;
                                int firstColumn = holder.AuthService;
                                int secondRow = holder.values;
                                int secondColumn = holder.getAuthMode;
                                decodedChars[holder.AuthInput] = table[firstRow * tableWidth + firstColumn];
                                decodedChars[holder.AuthInput + 1] = table[secondRow * tableWidth + secondColumn];
                            } else {
                                // Otherwise each character keeps its own row and takes the other
                                // character's column, so the pair swaps columns.
                                int firstRow = holder.AuthMode;
                                int firstColumn = holder.getAuthMode;
                                int secondRow = holder.values;
                                int secondColumn = holder.AuthService;
                                decodedChars[holder.AuthInput] = table[firstRow * tableWidth + firstColumn];
                                decodedChars[holder.AuthInput + 1] = table[secondRow * tableWidth + secondColumn];
                            }
                        }
                        // Advances by two because each pass writes two output slots.
                        holder.AuthInput += 2;
                    }
                }
                // stateB changes only here, so the parity check at the top of the next call
                // depends on this value.
                stateB = (stateA + 65) % 128;
                // The XOR covers every position, including an unpaired last character, so it runs
                // after the table step for all slots.
                for (int index = 0; index < length; index++) {
                    decodedChars[index] ^= 0x359a;
                }
                out[0] = new String(decodedChars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string whose bytes are running sums over the cipher key.
    private static void decodeBytes(short length, byte keyLength, int sum, Object[] out) {
        // Output holds keyLength * 4 + 1 bytes; keyLength 0 yields a single byte whose value is
        // length + 65, and the key is never read.
        int size = keyLength * 4 + 1;
        int value = length + 65;
        // keyIndex is incremented before each use, so the first key byte added is at index 4 - sum
        // * 4; the key must reach index 3 - sum * 4 + size - 1.
        int keyIndex = 3 - sum * 4;
        byte[] key = ZslControlImpl.cipherKey;
        byte[] bytes = new byte[size];
        int index;
        if (key == null) {
            value += size;
            index = 0;
        } else {
            index = 0;
        }
        // Each byte is written before the next key byte is added, so byte n equals length + 65
        // plus the sum of the first n key bytes read, each result truncated to 8 bits.
        while (true) {
            int next = index + 1;
            keyIndex++;
            bytes[index] = (byte) value;
            if (next == size) {
                // The deprecated String(byte[], int) constructor with a high byte of 0 turns each
                // byte into one char in the range 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += key[keyIndex];
            index = next;
        }
    }

}
