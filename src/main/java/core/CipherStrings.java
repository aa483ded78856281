/*
 * Builds CipherText values from raw bytes or a String through a small table-driven string cipher.
 * decodeBytes and createText send their input through dispatch, which picks one of three
 * converters (bytes to chars, chars to alphabet indices, chars to shorts) from the sum of two
 * numbers. The alphabet they match against comes from decryptInto, which indexes charTable in
 * reverse source order and subtracts a shift obtained through cached reflective calls. Every
 * method steps a shared set of static counters modulo 128, and their parity chooses branches. The
 * static initializer must run initKeyBytes and initTables before any conversion, because
 * decryptInto and decodeName read the tables and flags they set.
 */
package core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher2.IntPair;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Holds only static state: instances carry no fields and serve as the receiver placed in the args
 * arrays.
 */
public final class CipherStrings {

    /**
     * When set, and reverseOrder is not, decryptInto takes table positions from the altKey
     * characters instead of the indices array.
     */
    private static boolean directMode;
    /**
     * Offsets that decodeName subtracts from its running value for each byte after the first; a
     * null array makes decodeName restart that value before its loop.
     */
    private static byte[] keyBytes = null;
    private static int keySeed;
    /**
     * Passed to a reflectively resolved method whose integer result decryptInto subtracts from
     * each output character.
     */
    private static int seedValue;
    /**
     * Source alphabet for decryptInto; when non-null it is first mapped char by char through a
     * reflective method, and output is read from the mapped copy.
     */
    private static char[] charTable;
    /**
     * Tested before directMode in decryptInto, so when both are set the reverse byte path is the
     * one used.
     */
    private static boolean reverseOrder;
    /**
     * Counter pair stepped only inside decryptInto, each update reduced modulo 128.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Counters shared by the conversion methods; each method adds constants and reduces modulo
     * 128, and odd or even results choose branches.
     */
    private static int stateIndex;
    private static int stateCounter;
    private static int flagA;
    private static int flagB;

    static {
        // Static init: set up key bytes, tables, and flags
        initKeyBytes();
        // initKeyBytes has already run because decodeName, reached from decryptInto, reads
        // keyBytes.
        sequenceA = 0;
        sequenceB = 1;
        stateIndex = 0;
        stateCounter = 1;
        initTables();
        flagA = 0;
        flagB = 1;
        // With stateCounter at 1 this leaves stateIndex at 66.
        stateIndex = (stateCounter + 65) % 128;
    }

    /**
     * Routes args to bytesToChars, encodeChars or charsToShorts. decodeBytes passes -226490924 and
     * 226490926 (sum 2, bytesToChars), -58447429 and 58447429 (sum 0, encodeChars) and -1025361058
     * and 1025361059 (sum 1, charsToShorts).
     */
    public static Object dispatch(Object[] args, int op, int key, int check) {
        // the selector is derived from the three numbers passed by the caller
        int mixed = ~check | op;
        // The terms reduce to op + key: (op & key) and (check & ~op) are disjoint, and (~check |
        // op) plus its complement is -1, so every check term cancels and 495 - 494 leaves one copy
        // of op and key.
        int cmd = op * -494 + key * -494 + ~(op | key) * -495 + mixed * 495 + (~(~op | ~key) | ~mixed) * 495;
        Object _result;
        // Any selector other than 1 or 2, including 0, falls through to encodeChars.
        if (cmd != 1) {
            if (cmd != 2) {
                _result = encodeChars(args);
            } else {
                _result = bytesToChars(args);
            }
        } else {
            _result = charsToShorts(args);
            stateCounter = (stateIndex + 75) % 128;
        }

        int sequence = stateCounter + 33;
        stateIndex = sequence % 128;
        if (sequence % 2 != 0) {
            throw null;
        }
        return _result;
    }

    /**
     * Turns raw bytes into a CipherText: each byte widens to a char, each char becomes its
     * position in the decrypted alphabet, and the alphabet is kept as shorts beside those
     * positions. CallDispatcher.call is invoked with DECODE_TAG before the work and with EXIT_TAG
     * after it, on both the success and the failure path.
     */
    public CipherText decodeBytes(byte[] v, boolean differentKey) {
        final int DECODE_TAG = -1107976137;
        final int EXIT_TAG = -130858851;
        int _log = (int) System.currentTimeMillis();
        // The entry call carries the input array nested three levels deep, the tag and the low 32
        // bits of the current time.
        CallDispatcher.call(new Object[]{new Object[]{new Object[]{v}}, DECODE_TAG, 1107976164, _log}, -1501138480, 1501138480, DECODE_TAG);

        char[] chars = null;
        CipherText text;
        try {
            // Selector 2, so bytesToChars widens v one byte per char.
            chars = (char[]) dispatch(new Object[]{this, v}, -226490924, 226490926, System.identityHashCode(this));
            // Selector 0, so encodeChars replaces each char with its alphabet position; a char
            // missing from the alphabet raises IllegalArgumentException here.
            byte[] bytes = (byte[]) dispatch(new Object[]{this, chars}, -58447429, 58447429, System.identityHashCode(this));
            // A packed position of 0 has type 0, so the decrypt offset below is 127.
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            Object[] decodeArgs = new Object[2];
            decodeArgs[0] = this;
            Object[] decodeResult = new Object[1];
            decryptInto(null, "", null, packedPositionType + 127, decodeResult);
            // The decrypted alphabet is interned and copied into a char array before conversion.
            decodeArgs[1] = ((String) decodeResult[0]).intern().toCharArray();
            // Selector 1, so charsToShorts stores the alphabet as shorts.
            text = new CipherText(bytes, (short[]) dispatch(decodeArgs, -1025361058, 1025361059, System.identityHashCode(this)));
        } catch (Throwable t) {
            int _log1 = (int) System.currentTimeMillis();
            CallDispatcher.call(new Object[]{new Object[]{chars}, EXIT_TAG, 130858881, _log1}, -1501138480, 1501138480, EXIT_TAG);
            throw t;
        }

        // The success path makes the same exit call, now with the converted chars.
        Object[] logArgs = new Object[]{chars};
        int _log1 = (int) System.currentTimeMillis();
        CallDispatcher.call(new Object[]{logArgs, EXIT_TAG, 130858881, _log1}, -1501138480, 1501138480, EXIT_TAG);

        // Nothing from here on touches text; these lines only step the shared counters.
        int counterC = stateCounter;
        stateIndex = (counterC + 87) % 128;
        int _flagA = flagA;
        int sequence = _flagA + 3;
        flagB = sequence % 128;
        if (sequence % 2 == 0) {
            int inner = counterC + 35;
            stateIndex = inner % 128;
            if (inner % 2 != 0) {
                int one = 4 / 4;
            }
        }
        int masked = _flagA & 0x45;
        int merged = -(-(_flagA ^ 0x45 | masked));
        flagB = ((masked & merged) + (masked | merged)) % 128;
        int index = (counterC + 5) % 128;
        stateIndex = index;
        int sum = (_flagA & 0x6f) + (_flagA | 0x6f);
        flagB = sum % 128;
        if (sum % 2 == 0) {
            index += 103;
            stateCounter = index % 128;
            ((Object) null).hashCode();
            throw null;
        }
        stateIndex = (counterC + 115) % 128;
        stateIndex = (counterC + 109) % 128;
        counterC += 73;
        stateIndex = counterC % 128;
        return text;
    }

    /**
     * Decrypts a string at offset 127 and passes it, together with the input, to createText, which
     * builds the CipherText.
     */
    public CipherText decodeString(String str) {
        stateIndex = (stateCounter + 95) % 128;
        int _flagA = flagA;
        flagB = ((((((_flagA) | 0x66) << 1) - (((_flagA ^ 0x66)))) - 1) % 128);

        // '0' has no mirror, so getMirror returns it unchanged and the offset is 48 + 79 = 127.
        int eventCount = (char)AndroidCharacter.getMirror('0');
        Object[] decodeArgs2 = new Object[1];
        decryptInto(null, "", null, eventCount + 79, decodeArgs2);
        String stringToLookUp2 = (((String) decodeArgs2[0]).intern());

        CipherText text = createText(str, stringToLookUp2);
        int sequence = stateCounter + 39;
        stateIndex = sequence % 128;
        if (sequence % 2 != 0) {
            int current = flagA;
            int masked = current & 0x48;
            flagB = masked / ~-(-(current ^ 0x48 | masked)) << 8;
            return text;
        }
        int current = flagA;
        int masked = current & 0x79;
        flagB = (masked - ~-(-(current ^ 0x79 | masked)) - 1) % 128;
        return text;
    }

    /**
     * Converts the text's chars to alphabet positions through encodeChars and pairs them with the
     * alphabet stored as shorts. A char not in the alphabet raises IllegalArgumentException, and a
     * null text fails at toCharArray.
     */
    public CipherText createText(String textToDecode, String stringToLookUp) {
        stateIndex = (stateCounter + 107) % 128;

        int op = -58447429;

        // Passing op and -op makes the selector exactly 0, whatever op is.
        byte[] bytes = (byte[]) dispatch(new Object[]{this, textToDecode.toCharArray()}, op, -op, System.identityHashCode(this));

        long l = SystemClock.elapsedRealtimeNanos();
        // Sign of the boot clock reading: for any positive reading the offset below is 1 + 126 =
        // 127.
        int _eventCount = (l < 0 ? -1 : l == 0 ? 0 : 1);
        Object[] decodeArgs2 = new Object[1];
        decryptInto(null, "", null, _eventCount + 126, decodeArgs2);
        String stringToLookUp3 = (((String) decodeArgs2[0]).intern());

        // Selector 1, so charsToShorts converts the freshly decrypted alphabet.
        short[] shorts = (short[]) dispatch(new Object[]{this, stringToLookUp3.toCharArray()}, -1025361058, 1025361059, System.identityHashCode(this));

        CipherText text = new CipherText(bytes, shorts);

        int index = stateIndex = (stateCounter + 33) % 128;
        int _flagA = flagA;
        int doubled = (_flagA | 0x63) << 1;
        int negated = -(_flagA ^ 0x63);
        flagB = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        int sequence = index + 105;
        stateCounter = sequence % 128;
        if (sequence % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    /**
     * Maps each char of args[1] to the index of its first match in the decrypted alphabet. The
     * alphabet is decrypted again on every probe, so the work grows with input length times match
     * position.
     */
    private static Object encodeChars(Object[] args) {
        CipherStrings self = (CipherStrings) args[0];
        char[] input = (char[]) args[1];
        int sequence = stateCounter + 103;
        stateIndex = sequence % 128;
        if (sequence % 2 != 0) {
            int _flagA = flagA;
            int masked = _flagA & 0x34;
            int merged = _flagA | 0x34;
            int quotient = (masked & merged) / (merged | masked);
            flagB = quotient << 13313;
            int half = quotient / 2;
        } else {
            int _flagA = flagA;
            int masked = _flagA & 0x37;
            int merged = _flagA | 0x37;
            flagB = ((masked & merged) + (merged | masked)) % 128;
        }

        // each input char becomes its index within the decrypted alphabet
        byte[] indices = new byte[input.length];
        flagB = (flagA + 59) % 128;
        int i = 0;
        while (i < input.length) {
            int _flagA = flagA;
            flagB = (_flagA + 99) % 128;
            flagB = ((_flagA ^ 0x27) + ((_flagA & 0x27) << 1)) % 128;
            int j = 0;
            while (true) {
                // look up char
                int cacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                Object[] findIdxArgs = new Object[1];
                decryptInto(null, "", null, (cacheSize >> 24) + 127, findIdxArgs);
                String charKey = ((String) findIdxArgs[0]).intern();
                // Running past the end of the alphabet means the char has no match; the exception
                // message is another decrypted string.
                if (j >= charKey.length()) {
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    Object[] lastIdxArgs = new Object[1];
                    decryptInto(null, "", null, 127 - offsetAfter, lastIdxArgs);
                    String keyDup = ((String) lastIdxArgs[0]).intern();
                    throw new IllegalArgumentException(keyDup);
                }
                int branch = flagA + 67;
                flagB = branch % 128;
                if (branch % 2 != 0) {
                    char charAtI = input[i];
                    int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                    Object[] charKeyArgs2 = new Object[1];
                    decryptInto(null, "", null, 127 - (doubleTapTimeout >> 16), charKeyArgs2);
                    if (charAtI == ((String) charKeyArgs2[0]).intern().charAt(j)) {
                        // The position is stored as a byte, so positions of 128 and above wrap:
                        // position 200 is stored as -56.
                        indices[i] = (byte) j;
                        int counter = stateCounter;
                        stateIndex = (counter + 29) % 128;
                        int current = flagA;
                        int masked = current & 0x29;
                        int merged = current ^ 0x29 | masked;
                        int next = (((masked | merged) << 1) - (merged ^ masked)) % 128;
                        flagB = next;
                        // These four lines add one to i: for i = 4, lowBit 0 and rest 5 give 5;
                        // for i = 5, rest 4 and carry 2 give 6.
                        int lowBit = i & 1;
                        int rest = (i | 1) & ~lowBit;
                        int carry = lowBit << 1;
                        i = (rest ^ carry) + ((rest & carry) << 1);
                        stateIndex = (counter + 93) % 128;
                        flagA = (-2 - ~(((next | 0x38) << 1) - (next ^ 0x38))) % 128;
                        // Leaving the probe loop sends control back to the outer loop for the next
                        // input char, with j reset to 0.
                        break;
                    }
                    // Together with the next line this moves j forward by one: from 5, j becomes
                    // 33 and then -28 - ~33 = -28 + 34 = 6.
                    j += 28;
                    j = -28 - ~j;
                    int _flagB = flagB;
                    int prime2 = (_flagB ^ 0x42) + ((_flagB & 0x42) << 1) - 1;
                    flagA = prime2 % 128;
                    int counter = stateCounter;
                    if (prime2 % 2 != 0) {
                        counter += 79;
                    } else {
                        counter += 77;
                    }
                    stateIndex = counter % 128;
                    continue;
                }
                stateIndex = (stateCounter + 93) % 128;
                char charAtI = input[i];
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                Object[] charKeyArgs = new Object[1];
                decryptInto(null, "", null, capsMode + 127, charKeyArgs);
                ((String) charKeyArgs[0]).intern().charAt(j);
                throw null;
            }
        }
        int _flagB = flagB;
        int last = -2 - ~((_flagB ^ 0x66) + ((_flagB & 0x66) << 1));
        flagA = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return indices;
    }

    private static Object bytesToChars(Object[] args) {
        CipherStrings self = (CipherStrings) args[0];
        byte[] keyBytes = (byte[]) args[1];
        stateIndex = ((stateCounter = (stateIndex + 37) % 128) + 107) % 128;

        int _flagB = flagB;
        int masked = _flagB & 0x23;
        int next = (masked - ~(_flagB ^ 0x23 | masked) - 1) % 128;
        flagA = next;

        // One output char per input byte; an empty input skips the loop.
        char[] tmp = new char[keyBytes.length];
        int sequence = ((next | 0x44) << 1) - (next ^ 0x44) - 1;
        flagB = sequence % 128;
        int parity = sequence % 2;

        int i = 0;
        while (i < keyBytes.length) {
            int index = stateIndex;
            int step = index + 109;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                break;
            }
            int _flagA = flagA;
            // doubled equals flagA + 14 and shifted equals doubled - 1, so the branch below
            // depends on the parity of flagA + 13.
            int doubled = ((_flagA | 0xe) << 1) - (_flagA ^ 0xe);
            int shifted = ~doubled + (doubled << 1);
            int current = shifted % 128;
            flagB = current;
            if (shifted % 2 == 0) {
                tmp[i] = (char) keyBytes[i];
                i = (i ^ 0x1d) - ~-(-((i & 0x1d) << 1)) - 1;
            } else {
                index += 107;
                stateCounter = index % 128;
                tmp[i] = (char) keyBytes[i];
                int sum = (i & 0x4a) + (i | 0x4a);
                int decremented = ~sum + (sum << 1);
                int cleared = decremented & ~0x47;
                i = cleared + (decremented ^ 0xffffffb8 | cleared);
            }
            int flipped = current ^ 0x3b;
            int left = (current & 0x3b | flipped) << 1;
            int right = -flipped;
            flagA = (((left | right) << 1) - (right ^ left)) % 128;
        }

        int _flagA = flagA;
        int last = (_flagA ^ 0x66) + ((_flagA & 0x66) << 1) - 1;
        flagB = last % 128;
        if (last % 2 == 0) {
            int failure = 3 / 0;
            return tmp;
        }
        stateCounter = (stateIndex + 15) % 128;
        return tmp;
    }

    private static Object charsToShorts(Object[] args) {
        int counter = stateCounter;
        int sequence = counter + 67;
        int index = sequence % 128;
        stateIndex = index;
        char[] input;
        // The parity of stateCounter + 67 decides which slot is read as the char array; the
        // callers in this class put the instance first and the chars second.
        if (sequence % 2 != 0) {
            CipherStrings self = (CipherStrings) args[1];
            input = (char[]) args[0];
        } else {
            CipherStrings self = (CipherStrings) args[0];
            input = (char[]) args[1];
        }

        int _flagB = flagB;
        int merged = _flagB | 0x2b;
        int doubled = merged << 1;
        int negated = -(~(_flagB & 0x2b) & merged);
        int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
        int current = mixed % 128;
        flagA = current;

        // Both branches allocate an array of the input's length; they differ only in how they step
        // the counters.
        short[] shortChars;
        if (mixed % 2 != 0) {
            index += 61;
            stateCounter = index % 128;
            shortChars = new short[input.length];
        } else {
            stateIndex = (counter + 117) % 128;
            shortChars = new short[input.length];
            counter += 59;
            stateIndex = counter % 128;
        }

        int check = ((current ^ 0x51 | current & 0x51) << 1) - (current & ~0x51 | ~current & 0x51);
        flagB = check % 128;
        if (check % 2 == 0) {
            stateCounter = (stateIndex + 37) % 128;
            int zero = 2 / 3;
        }

        int i = 0;
        // i rises by one on each pass; the flag arithmetic around the copy never touches the
        // output.
        while (i < input.length) {
            int value = flagB;
            int masked = value & 0x69;
            int left = (value ^ 0x69 | masked) << 1;
            int right = -(~masked & (value | 0x69));
            flagA = (((left | right) << 1) - (right ^ left)) % 128;
            shortChars[i] = (short) input[i];
            i++;
            int flipped = value ^ 0x67;
            int left2 = (value & 0x67 | flipped) << 1;
            int right2 = -flipped;
            int sum = (left2 ^ right2) + ((left2 & right2) << 1);
            flagA = sum % 128;
            int parity = sum % 2;
        }

        int _flagA = flagA;
        int left = (_flagA ^ 9 | _flagA & 9) << 1;
        int right = -(_flagA & ~9 | ~_flagA & 9);
        int last = (left & right) + (right | left);
        flagB = last % 128;
        if (last % 2 == 0) {
            int failure = 29 / 0;
        }
        return shortChars;
    }

    /**
     * Builds a string into cipherParts[0]. Each output char is a table entry minus a shift, and
     * table positions come from the first matching source: reverseOrder uses helpMsg's bytes plus
     * offset, directMode uses altKey's chars minus offset, and otherwise indices minus offset is
     * used. Each source is read from its last element back, so output position p uses source
     * element count - 1 - p.
     */
    private static void decryptInto(int[] indices, String helpMsg, String altKey, int offset, Object[] cipherParts) {
        try {
            char[] cipherKey = null;
            // altKey is read only on the directMode path; a null altKey leaves cipherKey null.
            if (altKey != null) {
                sequenceA = (sequenceB + 23) % 128;
                cipherKey = altKey.toCharArray();
            }

            // The reverse path needs helpMsg to be non-null, because it takes its length from
            // these bytes.
            byte[] bytes = helpMsg == null ? null : helpMsg.getBytes("");

            // Holds the count and current position, and is shared with the reflective stepping
            // method on the first two paths.
            IntPair cursor = new IntPair();
            char[] charTable1 = charTable;
            Throwable failure;
            decode: {
                if (charTable1 != null) {
                    // the table is mapped through a reflectively resolved char method
                    int step = sequenceB + 93;
                    sequenceA = step % 128;
                    int length;
                    char[] mapped;
                    int i;
                    if (step % 2 != 0) {
                        length = charTable1.length;
                        mapped = new char[length];
                        i = 1;
                    } else {
                        length = charTable1.length;
                        mapped = new char[length];
                        i = 0;
                    }
                    for (; i < length; i++) {
                        char c = charTable1[i];
                        char charValue;
                        try {
                            Object[] invokeArgs = {(int) c};
                            // The method is resolved once, from a class given by
                            // ReflectionCache.valueOf and a name built by decodeName, and is then
                            // cached under a fixed key for later calls.
                            Object method = ReflectionCache.methods.get(416185107);
                            if (method == null) {
                                int nameLength = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char nameKey = (char) (View.resolveSizeAndState(0, 0, 0) + 31984);
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionCache.valueOf(nameLength, nameKey,
                                        377 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameResult = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 1), nameResult);
                                method = owner.getMethod((String) nameResult[0], int.class);
                                ReflectionCache.methods.put(416185107, method);
                            }
                            // Invoked statically with the char as an int; the result must be a
                            // Character.
                            charValue = (Character) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    int next = sequenceA + 121;
                    sequenceB = next % 128;
                    if (next % 2 == 0) {
                        int one = 3 / 3;
                    }
                    charTable1 = mapped;
                }

                // The shift comes from another cached static method that takes seedValue and
                // returns an Integer; a shift of 3 turns table entry 'd' into 'a'.
                int seed = seedValue;
                int shift;
                try {
                    Object[] invokeArgs = {seed};
                    Object method = ReflectionCache.methods.get(599796050);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.valueOf(ExpandableListView.getPackedPositionChild(0L) + 19,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 202 - Color.red(0));
                        byte b = (byte) 0;
                        Object[] nameResult = new Object[1];
                        decodeName((byte) 6, b, (byte) (b - 1), nameResult);
                        method = owner.getMethod((String) nameResult[0], int.class);
                        ReflectionCache.methods.put(599796050, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }

                // With both flags set, as initTables leaves them, this path is taken.
                if (reverseOrder) {
                    int step = sequenceB + 37;
                    sequenceA = step % 128;
                    char[] chars;
                    if (step % 2 != 0) {
                        cursor.count = bytes.length;
                        chars = new char[cursor.count];
                        cursor.position = 1;
                    } else {
                        cursor.count = bytes.length;
                        chars = new char[cursor.count];
                        cursor.position = 0;
                    }
                    // Nothing in this loop's own code advances cursor.position; progress relies on
                    // the reflective call below, which receives the cursor twice.
                    while (cursor.position < cursor.count) {
                        // Bytes are read from the end: with a count of 3, position 0 reads
                        // bytes[2], moved by offset into the table.
                        chars[cursor.position] = (char) (charTable1[bytes[cursor.count - 1 - cursor.position] + offset]
                                - shift);
                        try {
                            Object[] invokeArgs = new Object[2];
                            invokeArgs[1] = cursor;
                            invokeArgs[0] = cursor;
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectionCache.valueOf((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 19,
                                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 34843),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 184);
                                byte b = (byte) 0;
                                Object[] nameResult = new Object[1];
                                decodeName((byte) 7, b, (byte) (b - 1), nameResult);
                                method = owner.getMethod((String) nameResult[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    cipherParts[0] = new String(chars);
                    return;
                }

                // This path needs a non-null altKey; table positions are the key chars minus
                // offset.
                if (directMode) {
                    cursor.count = cipherKey.length;
                    char[] chars = new char[cursor.count];
                    cursor.position = 0;
                    while (cursor.position < cursor.count) {
                        chars[cursor.position] = (char) (charTable1[cipherKey[cursor.count - 1 - cursor.position] - offset]
                                - shift);
                        try {
                            Object[] invokeArgs = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1508650778);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.valueOf(18 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (Color.alpha(0) + 34843), 183 - TextUtils.getTrimmedLength(""));
                                byte b = (byte) 0;
                                Object[] nameResult = new Object[1];
                                decodeName((byte) 7, b, (byte) (b - 1), nameResult);
                                method = owner.getMethod((String) nameResult[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    cipherParts[0] = new String(chars);
                    return;
                }

                // The fallback needs a non-null indices array and steps the cursor itself. With
                // indices {4, 9, 2} and offset 1, positions 0, 1 and 2 read table entries 1, 8 and
                // 3 before the shift is subtracted.
                cursor.count = indices.length;
                char[] chars = new char[cursor.count];
                int xIndex = 0;
                while (true) {
                    cursor.position = xIndex;
                    if (cursor.position >= cursor.count) {
                        break;
                    }
                    chars[cursor.position] = (char) (charTable1[indices[cursor.count - 1 - cursor.position] - offset]
                            - shift);
                    xIndex = cursor.position + 1;
                }
                cipherParts[0] = new String(chars);
                return;
            }
            // Reflective invocation wraps the callee's exception, so a cause, when present, is
            // rethrown in place of the wrapper.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // Passes the throwable out unchanged, so checked exceptions leave without a throws
            // clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the table, the shift seed and both mode flags that decryptInto reads; the static
     * initializer calls it after initKeyBytes.
     */
    static void initTables() {
        charTable = new char[]{
        };
        seedValue = -33558732;
        directMode = true;
        reverseOrder = true;
    }

    /**
     * Sets the key bytes that decodeName subtracts per byte, and stores keySeed beside them.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{
        };
        keySeed = 0xBD;
    }

    /**
     * Writes a string of 1 - 3*lenByte bytes to result[0]: it starts from value + 109, and each
     * further byte subtracts keyBytes[index], with index starting at second + 5. Each caller here
     * passes lenByte 0, so the array holds one byte and the loop returns on its first pass without
     * reading keyBytes.
     */
    private static void decodeName(int value, byte lenByte, byte second, Object[] result) {
        byte[] keys = keyBytes;
        int index = second + 4;
        int current = value + 109;
        int l = lenByte * 3;
        // Lengths grow only as lenByte becomes more negative: lenByte -2 gives 1 + 6 = 7 bytes.
        byte[] array = new byte[1 - l];
        int last = 0 - l;
        int pos = -1;
        // With no key array the running value restarts at -(lenByte*3) - (second + 4).
        if (keys == null) {
            current = last + -index;
            pos = -1;
        }
        while (true) {
            pos++;
            index++;
            array[pos] = (byte) current;
            if (pos == last) {
                // The hibyte String constructor with 0 puts each byte in the low 8 bits of a char
                // whose high byte is zero.
                result[0] = new String(array, 0);
                return;
            }
            current += -keys[index];
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the throwable leaves as it is and no
        // RuntimeException value is ever returned.
        throw (T) thrown;
    }
}
