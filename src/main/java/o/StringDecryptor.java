/*
 * Builds encrypted or signed byte payloads and Base64 strings from caller-supplied key states and
 * byte arrays, and turns stored character data into strings such as charset names, salts, prefixes
 * and error messages. The public dispatch is the single entry: its first two selector ints add up
 * to an operation key. Key 1 runs the eight-argument signing path, key 2 the salt-prefixed split
 * path and key 3 the chunked message path; any other key concatenates four byte arrays, and the
 * signing path reuses that to build its signature input. The text helpers decodeString and
 * decodeChars call helper methods found by reflection. Those methods are cached in
 * ReflectionCache.methods and named through decodeKey. The static counters stateA to stateF are
 * shared by every method; they are advanced on most steps, and their parity picks which branch
 * runs next.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntPair;
import util.auth.cipher2.IntTriple;
import util.secure.CipherException;

/**
 * All members are static; the class keeps its working data in the static fields below, which the
 * static initializer fills before any method runs.
 */
class StringDecryptor {
    private static int BASE_INDEX;
    /**
     * Byte table that decodeKey walks to spell reflected method names; every reflected lookup in
     * this class also derives its keyByte argument from element 3 of it.
     */
    private static byte[] keyBytes = null;
    /**
     * When true, decodeChars indexes its char table with the bytes of the key string; it is tested
     * before useCharIndex, so it takes precedence when both are set.
     */
    private static boolean useByteIndex;
    /**
     * Char table used by decodeChars; when non-null, each element is first mapped through a
     * reflected int-to-Character helper into a fresh array before any lookup.
     */
    private static char[] keyChars;
    /**
     * Second index mode for decodeChars: index the table with the chars of the value string, read
     * from the end.
     */
    private static boolean useCharIndex;
    /**
     * Passed once per decodeChars call through a reflected int-to-int helper; the result is
     * subtracted from every char the table lookups produce.
     */
    private static int seedA;
    /**
     * Second argument to the reflected per-char helper in decodeString, paired with each shifted
     * char.
     */
    private static int seedB;

    /**
     * stateA and stateB are touched only here and in decodeString, where each is set from the
     * other plus a constant mod 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * stateC to stateF are advanced across dispatch and the three operation helpers; most updates
     * reduce mod 128, and an even or odd intermediate sum usually selects the following branch.
     */
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;

    static {
        // initByteKeys runs first, so keyBytes is in place before any reflected lookup can index
        // it; initCharTables and initSeedB then fill the inputs of decodeChars and decodeString.
        initByteKeys();
        // The counters start as 0/1 pairs; every later value is derived from these by constant
        // additions.
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initCharTables();
        initSeedB();
        stateE = 0;
        stateF = 1;
        int next = stateC + 69;
        stateD = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Selects the operation from the three selector values; the fallback concatenates four byte arrays.
    public static Object dispatch(Object[] args, int priority, int category, int subCategory) {
        // The four complements feed a weighted bitwise sum; checked over all eight combinations of
        // one bit from each selector, every term of subCategory cancels out.
        int notPriority = ~priority;
        int notCategory = ~category;
        int notSubCategory = ~subCategory;
        int notSubOrPriority = ~(subCategory | priority);
        // Per bit, the weights give 0 when neither priority nor category is set, 1 when exactly
        // one is, and 2 when both are, so key equals priority + category with int wrap-around.
        // Example: 975655083 + -975655083 gives 0, which falls through to the concatenation below.
        int key = priority * -519 + category * 521
                + (~(category | subCategory) | ~(notPriority | notCategory | notSubCategory)) * 520
                + (~(notCategory | notSubCategory) | notSubOrPriority) * -1040
                + (~(priority | notCategory) | ~(notPriority | notSubCategory) | notSubOrPriority) * 520;
        // Keys 1, 2 and 3 are sent to the helper methods at the end of this chain; every other
        // key, including 0, concatenates args[0] to args[3].
        if (key != 1) {
            if (key != 2) {
                if (key != 3) {
                    // args[0] and args[2] are read for their length on every path, so they must be
                    // non-null; args[1] and args[3] are only used after a null check and are
                    // skipped when null.
                    byte[] arrayA = (byte[]) args[0];
                    byte[] arrayB = (byte[]) args[1];
                    byte[] arrayC = (byte[]) args[2];
                    byte[] arrayD = (byte[]) args[3];
                    // counter snapshots stateD; the parity of counter + 9 chooses which of the two
                    // stateE probes below runs.
                    int counter = stateD;
                    int step = counter + 9;
                    stateC = step % 128;
                    int total;
                    sized: {
                        withB: {
                            oddPath: {
                                if (step % 2 != 0) {
                                    int current = stateE;
                                    int both = current & 0x21;
                                    // ((current | 0x21) & ~both) is current ^ 0x21; Java masks the
                                    // shift distance 6325 to its low five bits, so the unsigned
                                    // shift is by 21.
                                    int mixed = (current | 0x21) & ~both ^ both >> 1;
                                    stateF = mixed >>> 6325;
                                    if (mixed - 2 != 0) {
                                        break oddPath;
                                    }
                                } else {
                                    int current = stateE;
                                    int both = current & 0x71;
                                    int either = (current | 0x71) & ~both;
                                    int carry = both << 1;
                                    // Because (x ^ y) + ((x & y) << 1) equals x + y, and either is
                                    // current ^ 0x71 while carry is twice current & 0x71, sum is
                                    // simply current + 0x71, i.e. current + 113.
                                    int sum = (either ^ carry) + ((either & carry) << 1);
                                    stateF = sum % 128;
                                    if (sum % 2 != 0) {
                                        break oddPath;
                                    }
                                }
                                total = arrayA.length >> arrayC.length;
                                if (arrayB != null) {
                                    counter += 97;
                                    stateC = counter % 128;
                                    break withB;
                                }
                                break sized;
                            }
                            counter += 61;
                            int next = counter % 128;
                            stateC = next;
                            int lengthA = arrayA.length;
                            int lengthC = arrayC.length;
                            // (lengthA & lengthC) + (lengthA | lengthC) equals lengthA + lengthC;
                            // with lengths 5 and 3 that is 1 + 7 = 8.
                            total = (lengthA & lengthC) + (lengthA | lengthC);
                            // With a null middle array the size stays A plus C and the B step that
                            // follows is skipped.
                            if (arrayB == null) {
                                break sized;
                            }
                            next += 113;
                            stateD = next % 128;
                        }
                        int current = stateF;
                        // This is current + 0x5b (91) written bitwise; its parity decides whether
                        // B's length is multiplied into total or added to it.
                        int sum = (current & ~0x5b | ~current & 0x5b) + ((current & 0x5b) << 1);
                        stateE = sum % 128;
                        if (sum % 2 != 0) {
                            total *= arrayB.length;
                        } else {
                            total += arrayB.length;
                        }
                    }
                    // The D block grows total by arrayD.length; the long chain below reduces bit
                    // by bit to total + lengthD, so the clock value folded into it cancels out.
                    if (arrayD != null) {
                        stateC = (stateD + 1) % 128;
                        System.currentTimeMillis();
                        System.currentTimeMillis();
                        int lengthD = arrayD.length;
                        int now = (int) System.currentTimeMillis();
                        int sz1 = lengthD * 592;
                        int sz2 = total * -590;
                        int sz3 = ((sz1 ^ sz2 | sz1 & sz2) << 1) - (sz1 & ~sz2 | ~sz1 & sz2);
                        int sz4 = ~lengthD;
                        int sz5 = (sz4 | lengthD) & sz4;
                        int sz6 = sz5 ^ total;
                        int sz7 = sz5 & total;
                        int sz8 = -~(~(sz6 & sz7 | sz6 ^ sz7) * -1182);
                        int sz9 = (sz3 & sz8) + (sz3 | sz8) - 1;
                        int sz10 = ~total;
                        int sz11 = sz5 ^ sz10;
                        int sz12 = sz5 & sz10;
                        int sz13 = sz12 & sz11 | sz11 ^ sz12;
                        int sz14 = ~now;
                        int sz15 = sz13 ^ sz14;
                        int sz16 = sz13 & sz14;
                        int sz17 = ~(sz16 ^ sz15 | sz15 & sz16);
                        int sz18 = ~(lengthD & sz10 | total & sz4 | total & lengthD);
                        int sz19 = ~sz18 & sz17 | ~sz17 & sz18;
                        int sz20 = sz18 & sz17;
                        int sz21 = -(-((sz20 ^ sz19 | sz20 & sz19) * -591));
                        int sz22 = sz9 | sz21;
                        int sz23 = sz22 << 1;
                        int sz24 = -(~(sz21 & sz9) & sz22);
                        int sz25 = now & sz4;
                        int sz26 = (now | sz4) & ~sz25;
                        int sz27 = sz25 ^ sz26 | sz25 & sz26;
                        // Worked check: with total 8 and lengthD 4 this yields 12 whatever now
                        // holds, since each bit of the expression depends only on the bits of
                        // total and lengthD.
                        total = (sz23 & sz24) + (sz24 | sz23)
                                - ~-(-((sz27 & sz10 | (~sz27 & sz10 | ~sz10 & sz27)) * 591)) - 1;
                        // The counters advance once more after the size is fixed; the branch only
                        // changes which constant is added before stateC is reduced mod 128.
                        int next = (stateC + 17) % 128;
                        stateD = next;
                        int step2 = stateE + 27;
                        stateF = step2 % 128;
                        if (step2 % 2 == 0) {
                            next += 81;
                        } else {
                            next += 53;
                        }
                        stateC = next % 128;
                    }
                    // output is sized from total; A is copied to index 0 and the copies below
                    // place B, C and D back to back after it.
                    byte[] output = new byte[total];
                    System.arraycopy(arrayA, 0, output, 0, arrayA.length);
                    int lenA = arrayA.length;
                    // The following chain mixes lenA with the clock, but per bit it reduces to
                    // lenA's own bit, so offset ends up equal to arrayA.length whatever the time.
                    int offsetTime = (int) System.currentTimeMillis();
                    int off1 = lenA * 569;
                    int off2 = ~lenA;
                    int off3 = (off2 | lenA) & off2;
                    int off4 = ~off3;
                    int off5 = ~(off3 ^ off4 | off3 & off4);
                    int off6 = ~offsetTime;
                    int off7 = off2 & off6;
                    int off8 = ~off7 & (off2 | off6);
                    int off9 = off7 ^ off8 | off8 & off7;
                    int off10 = ~off9;
                    int off11 = (off9 | off10) & off10;
                    int off12 = ~off11 & off5 | ~off5 & off11;
                    int off13 = off5 & off11;
                    int off14 = off13 ^ off12 | off13 & off12;
                    int off15 = (off6 | offsetTime) & off6;
                    int off16 = ~(~off15 | off15);
                    int off17 = ~off16 & off14 | ~off14 & off16;
                    int off18 = off14 & off16;
                    int off19 = (off17 ^ off18 | off18 & off17) * -1136;
                    int off20 = off1 & off19;
                    int off21 = (off19 | off1) & ~off20;
                    int off22 = -(-(off20 << 1));
                    int off23 = ((off21 | off22) << 1) - (off21 ^ off22);
                    int off24 = off2 & offsetTime;
                    int off25 = ~off24 & (off2 | offsetTime);
                    int off26 = ~(off24 ^ off25 | off24 & off25);
                    int off27 = off6 & offsetTime | off6 ^ offsetTime;
                    int off28 = ~off27;
                    int off29 = (off27 | off28) & off28;
                    int off30 = off26 ^ off29 | off26 & off29;
                    int off31 = ~(off15 ^ lenA | off15 & lenA);
                    int off32 = -~((off30 ^ off31 | off30 & off31) * -568);
                    int off33 = ((off23 | off32) << 1) - (off32 ^ off23) - 1;
                    int off34 = ~(off6 & lenA | lenA ^ off6);
                    int off35 = ~off15;
                    int off36 = off35 & (off35 | off15);
                    int off37 = off34 ^ off36;
                    int off38 = off34 & off36;
                    int off39 = off38 ^ off37 | off38 & off37;
                    int off40 = ~off2;
                    int off41 = off40 ^ off2 | off40 & off2;
                    int off42 = off41 & off6 | ~off41 & offsetTime;
                    int off43 = off41 & offsetTime;
                    int off44 = ~(off43 ^ off42 | off43 & off42);
                    int off45 = -(-((off39 ^ off44 | off39 & off44) * 568));
                    int off46 = (off33 ^ off45 | off33 & off45) << 1;
                    int off47 = -(~off45 & off33 | ~off33 & off45);
                    // offset now marks the end of A; for an A of 5 bytes, B is written starting at
                    // index 5.
                    int offset = (off46 & off47) + (off47 | off46);
                    if (arrayB != null) {
                        int current = stateE;
                        int sum = (current ^ 0xb) + ((current & 0xb) << 1);
                        stateF = sum % 128;
                        if (sum % 2 == 0) {
                            stateD = (stateC + 51) % 128;
                            System.arraycopy(arrayB, 1, output, offset, arrayB.length);
                            offset /= arrayB.length;
                        } else {
                            // B is copied whole right after A, then offset is moved past it.
                            System.arraycopy(arrayB, 0, output, offset, arrayB.length);
                            int lenB = arrayB.length;
                            int shared = offset & lenB;
                            int doubled = (offset ^ lenB | shared) << 1;
                            int negated = -((lenB | offset) & ~shared);
                            // doubled + negated is 2(offset | lenB) − (offset ^ lenB), which
                            // equals offset + lenB; with offset 5 and lenB 2 the next copy starts
                            // at 7.
                            offset = (doubled & negated) + (negated | doubled);
                        }
                    }
                    // C goes at the running offset: directly after B, or directly after A when B
                    // is null.
                    System.arraycopy(arrayC, 0, output, offset, arrayC.length);
                    int lenC = arrayC.length;
                    // These end terms reduce to end34 + end37 = offset + lenC + 1, with endTime
                    // cancelling; the destination -2 - ~x equals x - 1, so D lands at offset +
                    // lenC, right after C.
                    int endTime = (int) System.currentTimeMillis();
                    int end1 = lenC * -495;
                    int end2 = -~(offset * -495);
                    int end3 = ~lenC;
                    int end4 = ~offset;
                    int end5 = (end4 | offset) & end4;
                    int end6 = ~(end5 ^ end3 | end5 & end3);
                    int end7 = end3 | endTime;
                    int end8 = ~end7;
                    int end9 = end8 & (end7 | end8);
                    int end10 = end6 & end9;
                    int end11 = ((end1 | end2) << 1) - (end1 ^ end2) - 1 - ~(((end6 | end9) & ~end10 | end10) * 992) - 1;
                    int end12 = (end3 | lenC) & end3;
                    int end13 = ~(end12 ^ end4 | end4 & end12);
                    int end14 = end3 & endTime;
                    int end15 = ~end14 & end7;
                    int end16 = ~endTime;
                    int end17 = end14 ^ end15 | end15 & end14;
                    int end18 = ~end17;
                    int end19 = (end17 | end18) & end18;
                    int end20 = end13 ^ end19;
                    int end21 = end13 & end19;
                    int end22 = end21 ^ end20 | end21 & end20;
                    int end23 = (end16 | endTime) & end16;
                    int end24 = lenC ^ end23 | lenC & end23;
                    int end25 = end24 & end4 | ~end24 & offset;
                    int end26 = end24 & offset;
                    int end27 = ~(end26 ^ end25 | end26 & end25);
                    int end28 = end22 & end27;
                    int end29 = (end27 | end22) & ~end28;
                    int end30 = (end29 ^ end28 | end29 & end28) * -496;
                    int end31 = end11 & end30;
                    int end32 = (end11 ^ end30 | end31) << 1;
                    int end33 = -((end30 | end11) & ~end31);
                    int end34 = (end32 ^ end33) + ((end33 & end32) << 1);
                    int end35 = offset & end16 | endTime & end4;
                    int end36 = endTime & offset;
                    int end37 = -~-(-((end35 ^ end36 | end35 & end36) * 496));
                    if (arrayD != null) {
                        int current = stateF;
                        int either = current | 0x59;
                        int doubled = either << 1;
                        int negated = -(~(current & 0x59) & either);
                        stateE = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                        System.arraycopy(arrayD, 0, output, -2 - ~((end34 ^ end37) + ((end37 & end34) << 1)),
                                arrayD.length);
                        int latest = stateE;
                        int diff = latest & ~0x63 | ~latest & 0x63;
                        int carry = (latest & 0x63) << 1;
                        stateF = (((diff | carry) << 1) - (carry ^ diff)) % 128;
                    }
                    // Both returns hand back the same array; the parity of stateC + 117 only
                    // decides how stateF is refreshed first.
                    int step3 = stateC + 117;
                    stateD = step3 % 128;
                    if (step3 % 2 == 0) {
                        int current = stateE;
                        int both = current & 0xf;
                        int either = current | 0xf;
                        stateF = ((both & either) >> (either | both)) % 7200;
                        return output;
                    }
                    int current = stateE;
                    int both = current & 0x6b;
                    int either = current | 0x6b;
                    stateF = ((both & either) + (either | both)) % 128;
                    return output;
                }
                // Key 3 routes to encryptChunks, key 2 below to encryptParts, and key 1 to the
                // eight-argument dispatch overload.
                return encryptChunks(args);
            }
            return encryptParts(args);
        }
        return dispatch(args);
    }

    // Shifts each char by charOffset, maps it through a reflected helper, then optionally rotates and reverses the result.
    private static void decodeString(int charOffset, int rotation, String value, boolean reverse, int length, Object[] out) {
        // Every Throwable, including reflection failures and the unwrapped helper exception, ends
        // in rethrow, so callers see it unchecked and unwrapped.
        try {
            Object chars;
            // A null value stays null and is cast to char[]; source is only read while
            // cursor.index is below length, so a null value can only be used with length 0.
            if (value != null) {
                chars = value.toCharArray();
                stateB = (stateA + 103) % 128;
            } else {
                chars = value;
            }
            char[] source = (char[]) chars;
            // cursor holds the index, the current char and the rotation shift; it is passed twice
            // to the reflected step helper, and this method never increments cursor.index itself,
            // so each loop pass moves on only through that call.
            IntTriple cursor = new IntTriple();
            char[] result = new char[length];
            cursor.index = 0;
            Throwable failure;
            // Each pass decodes one char; when the index reaches length, the optional rotation and
            // reversal are applied and the resulting String is stored in out[0].
            decode: while (true) {
                if (cursor.index >= length) {
                    // Left rotation by rotation: copy[shift..] moves to the front and
                    // copy[0..shift) to the back, so "abcde" with rotation 2 becomes "cdeab".
                    // rotation must not exceed length, or arraycopy receives a negative length.
                    if (rotation > 0) {
                        cursor.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift);
                    }
                    // Reversal fills a new array back to front, so "cdeab" becomes "baedc"; the
                    // index again advances only through the reflected step call.
                    if (reverse) {
                        stateA = (stateB + 99) % 128;
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            stateA = (stateB + 45) % 128;
                            reversed[cursor.index] = result[length - cursor.index - 1];
                            try {
                                Object[] callArgs = {cursor, cursor};
                                // The step helper is cached under a fixed id; on a miss its class
                                // comes from ReflectionCache.loadClass with three ints built from
                                // platform queries, its name from decodeKey, and getMethod
                                // resolves it with two Object parameters before it is cached.
                                Object cachedInfo = ReflectionCache.methods.get(82972972);
                                if (cachedInfo == null) {
                                    int nameLength = View.resolveSize(0, 0) + 18;
                                    char nameKey = (char) Color.alpha(0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class declaringClass = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                            149 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1));
                                    byte keyByte = (byte) (keyBytes[3] - 1);
                                    Object[] outName = new Object[1];
                                    decodeKey(keyByte, keyByte, (byte) (keyByte + 2), outName);
                                    cachedInfo = declaringClass.getMethod((String) outName[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(82972972, cachedInfo);
                                }
                                ((Method) cachedInfo).invoke(null, callArgs);
                            } catch (Throwable ex) {
                                // A failure inside the reversal leaves the outer loop with failure
                                // set, so out[0] is not written.
                                failure = ex;
                                break decode;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Each char is first shifted by charOffset; with offset 3, source char 'a' (97)
                // becomes 100 before the helper sees it.
                cursor.current = source[cursor.index];
                result[cursor.index] = (char) (charOffset + cursor.current);
                int position = cursor.index;
                char encoded = result[position];
                // The shifted char and seedB go to a reflected (int, int) helper whose boxed
                // Character result replaces the same slot.
                int localSeedB = seedB;
                char decoded;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = localSeedB;
                    callArgs[0] = (int) encoded;
                    // Same cache pattern as the step helper, keyed by its own id and resolved with
                    // two int parameters.
                    Object cachedInfo = ReflectionCache.methods.get(2135681639);
                    if (cachedInfo == null) {
                        int nameLength = AndroidCharacter.getMirror('0') - 29;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class declaringClass = (Class) ReflectionCache.loadClass(nameLength,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                130 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        byte keyByte = (byte) (keyBytes[3] - 1);
                        Object[] outName = new Object[1];
                        decodeKey(keyByte, keyByte, (byte) keyByte, outName);
                        cachedInfo = declaringClass.getMethod((String) outName[0], int.class, int.class);
                        ReflectionCache.methods.put(2135681639, cachedInfo);
                    }
                    decoded = (Character) ((Method) cachedInfo).invoke(null, callArgs);
                } catch (Throwable ex) {
                    failure = ex;
                    break;
                }
                // The helper's result overwrites the shifted value, so result holds final chars
                // before rotation and reversal.
                result[position] = decoded;
                try {
                    Object[] callArgs = {cursor, cursor};
                    Object cachedInfo = ReflectionCache.methods.get(82972972);
                    if (cachedInfo == null) {
                        int nameLength = 18 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        Class declaringClass = (Class) ReflectionCache.loadClass(nameLength,
                                (char) (1 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)),
                                147 - ExpandableListView.getPackedPositionChild(0L));
                        byte keyByte = (byte) (keyBytes[3] - 1);
                        Object[] outName = new Object[1];
                        decodeKey(keyByte, keyByte, (byte) (keyByte + 2), outName);
                        cachedInfo = declaringClass.getMethod((String) outName[0], Object.class, Object.class);
                        ReflectionCache.methods.put(82972972, cachedInfo);
                    }
                    ((Method) cachedInfo).invoke(null, callArgs);
                    // continue repeats the loop only after a successful step call; a failure drops
                    // to the break with failure set.
                    continue;
                } catch (Throwable ex) {
                    failure = ex;
                }
                break;
            }
            // Method.invoke wraps the helper's own exception as the cause; that cause is thrown
            // when present, otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Key-1 path: combines a commit block with a data block, transforms it with one key, signs the
     * concatenated key material and returns the keyed result as a Base64 String. args must hold
     * eight entries in the order read below; when a required input is null, the path ends in
     * CipherException with code 2.
     */
    private static Object dispatch(Object[] args) {
        try {
            stateC = (stateD + 37) % 128;
            CipherState scKeyState = (CipherState) args[0];
            CipherState sKeyState = (CipherState) args[1];
            // args[2] may be any Number; only its int value is passed on to CipherEngine.process.
            int c = ((Number) args[2]).intValue();
            byte[] scDataBytes = (byte[]) args[3];
            byte[] rsaBytes = (byte[]) args[4];
            byte[] sCommitBytes = (byte[]) args[5];
            CipherState rsaKeyState = (CipherState) args[6];
            CipherState hmacKeyState = (CipherState) args[7];
            // stateD and stateC advance together; the parity of step chooses which probe of stateE
            // governs the next branch.
            int step = (stateD = (stateC + 71) % 128) + 97;
            int next = step % 128;
            stateC = next;
            fail: {
                checkB: {
                    oddPath: {
                        if (step % 2 != 0) {
                            int probe = stateE % -65 + 1;
                            stateF = probe * 29139;
                            if (probe / 5 != 0) {
                                break oddPath;
                            }
                        } else {
                            int probe = stateE + 65;
                            stateF = probe % 128;
                            if (probe % 2 != 0) {
                                break oddPath;
                            }
                        }
                        int trap = 23 / 0;
                        if (scKeyState != null) {
                            next += 35;
                            stateD = next % 128;
                            break checkB;
                        }
                        break fail;
                    }
                    next += 85;
                    int nextD = next % 128;
                    stateD = nextD;
                    // A null scKeyState combined with an even nextD goes straight to the error
                    // exit.
                    if (scKeyState == null) {
                        nextD += 83;
                        stateC = nextD % 128;
                        if (nextD % 2 == 0) {
                            break fail;
                        }
                    }
                }
                // The result is built only when sKeyState, scDataBytes and sCommitBytes are all
                // non-null; otherwise control falls to the CipherException at the end.
                if (sKeyState != null) {
                    int current = stateF;
                    int both = current & 0x5f;
                    int either = -(-(current ^ 0x5f | both));
                    int nextE = ((both & either) + (either | both)) % 128;
                    stateE = nextE;
                    if (scDataBytes != null) {
                        int counter = stateD;
                        stateC = (counter + 53) % 128;
                        stateF = ((nextE & 0x19) + (nextE | 0x19)) % 128;
                        if (sCommitBytes != null) {
                            counter += 65;
                            stateC = counter % 128;
                            // The size reduces to sCommitBytes.length + scDataBytes.length:
                            // ~-~-(-L) is -L-2, so the inner value is S + L + 1, and -2 - ~x gives
                            // x - 1. With S = 4 and L = 12 the buffer holds 16 bytes, commit bytes
                            // first.
                            byte[] ivData = new byte[-2 - ~(sCommitBytes.length - ~-~-(-scDataBytes.length) - 1)];
                            System.arraycopy(sCommitBytes, 0, ivData, 0, sCommitBytes.length);
                            System.arraycopy(scDataBytes, 0, ivData, sCommitBytes.length, scDataBytes.length);
                            // The sKeyState bytes and the combined buffer go to
                            // CipherEngine.process together with c and 16; its output is the data
                            // that the keyed step below processes.
                            byte[] plainJson = CipherEngine.process(CipherConfig.spec,
                                    sKeyState.getBytes(), ivData, c, 16);
                            // Selectors 975655083 and -975655083 sum to key 0, so this re-entry
                            // concatenates the scKey bytes, rsaKey bytes, sCommitBytes and
                            // rsaBytes in that order; rsaBytes may be null and is then left out.
                            byte[] signatureBytes = (byte[]) dispatch(new Object[]{scKeyState.getBytes(),
                                    rsaKeyState.getBytes(), sCommitBytes, rsaBytes}, 975655083, -975655083,
                                    (int) System.currentTimeMillis());
                            // CipherFactory.dispatch builds a KeyedCipher from hmacKeyState; its
                            // output over the two arrays is encoded with flag 2, Base64.NO_WRAP,
                            // so the String has no line breaks.
                            String result = Base64.encodeToString(((KeyedCipher) CipherFactory.dispatch(new Object[]{hmacKeyState},
                                    -342749314, 342749314, (int) System.currentTimeMillis()))
                                    .process(plainJson, signatureBytes, 16), 2);
                            int latest = stateF;
                            int sum = (latest & 0x68) + (latest | 0x68) - 1;
                            stateE = sum % 128;
                            if (sum % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            stateC = (stateD + 9) % 128;
                            return result;
                        }
                    }
                }
            }
            // The error message is produced by decodeString from the stored text, with offset,
            // rotation and length taken from platform values, and interned before use.
            int resolved = View.resolveSize(0, 0);
            byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
            int flingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            Object[] cmObj = new Object[1];
            decodeString(resolved + 211, 23 - metaMask,
                    "",
                    true, (flingVelocity >> 16) + 56, cmObj);
            throw new CipherException(2, ((String) cmObj[0]).intern());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string by indexing a char table with reversed key bytes, chars or indices.
    private static void decodeChars(String value, int[] indices, String key, int offset, Object[] out) {
        try {
            // A null key leaves bytesKey null; it is dereferenced only in the byte-index branch,
            // which then needs a key.
            byte[] bytesKey = (byte[]) (key != null ? key.getBytes("") : key);
            char[] input = (char[]) (value != null ? value.toCharArray() : value);
            IntPair cursor = new IntPair();
            // The remapped table is a new array, so keyChars itself is not changed by this method.
            char[] table = keyChars;
            Throwable failure;
            fail: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] transformed = new char[tableLength];
                    for (int idx = 0; idx < tableLength; idx++) {
                        char origChar = table[idx];
                        char transformedChar;
                        try {
                            // Each table char goes through a reflected int helper resolved with
                            // the same cache-then-load pattern as decodeString's helpers.
                            Object[] invokeArgs = {(int) origChar};
                            Object methodRecord = ReflectionCache.methods.get(416185107);
                            if (methodRecord == null) {
                                Class targetClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 19,
                                        (char) (31984 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        TextUtils.lastIndexOf("", '0', 0) + 378);
                                byte keyByte = (byte) (keyBytes[3] - 1);
                                Object[] nameOut = new Object[1];
                                decodeKey(keyByte, keyByte, (byte) (keyByte | 0x2c), nameOut);
                                methodRecord = targetClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(416185107, methodRecord);
                            }
                            transformedChar = (Character) ((Method) methodRecord).invoke(null, invokeArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break fail;
                        }
                        transformed[idx] = transformedChar;
                    }
                    table = transformed;
                }
                // seedA is mixed once per call; the resulting int is subtracted from every char
                // the table lookups produce.
                int seedValue = seedA;
                int mixed;
                try {
                    Object[] seedArgs = {seedValue};
                    Object seedMethodRecord = ReflectionCache.methods.get(599796050);
                    if (seedMethodRecord == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 18,
                                (char) ExpandableListView.getPackedPositionType(0L),
                                202 - ExpandableListView.getPackedPositionGroup(0L));
                        byte keyByte = (byte) (keyBytes[3] - 1);
                        Object[] nameOut = new Object[1];
                        decodeKey(keyByte, keyByte, (byte) (keyByte | 0x32), nameOut);
                        seedMethodRecord = targetClass.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(599796050, seedMethodRecord);
                    }
                    mixed = (Integer) ((Method) seedMethodRecord).invoke(null, seedArgs);
                } catch (Throwable t) {
                    failure = t;
                    break fail;
                }
                // initCharTables sets both mode flags true and nothing else in this class assigns
                // them, so this byte-key branch is the one that runs.
                if (useByteIndex) {
                    cursor.length = bytesKey.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // The key is read from its last byte: with a 3-byte key, slot 0 uses
                        // bytesKey[2] and slot 2 uses bytesKey[0]. The signed byte (-128..127)
                        // plus offset must land inside table.
                        decoded[cursor.index] = (char) (table[bytesKey[cursor.length - 1 - cursor.index] + offset] - mixed);
                        try {
                            // As in decodeString, this loop never increments cursor.index itself;
                            // the reflected step call must advance it.
                            Object[] callArgs = {cursor, cursor};
                            Object methodRecord = ReflectionCache.methods.get(-1508650778);
                            if (methodRecord == null) {
                                Class targetClass = (Class) ReflectionCache.loadClass(19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (34843 - Color.alpha(0)),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 183);
                                byte keyByte = (byte) (keyBytes[3] - 1);
                                Object[] nameOut = new Object[1];
                                decodeKey(keyByte, keyByte, (byte) (keyByte | 0x33), nameOut);
                                methodRecord = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, methodRecord);
                            }
                            ((Method) methodRecord).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break fail;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                if (useCharIndex) {
                    cursor.length = input.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Same reverse walk, but over the chars of value, and offset is subtracted
                        // instead of added.
                        decoded[cursor.index] = (char) (table[input[cursor.length - 1 - cursor.index] - offset] - mixed);
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object methodRecord = ReflectionCache.methods.get(-1508650778);
                            if (methodRecord == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class targetClass = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 18,
                                        (char) (34842 - ImageFormat.getBitsPerPixel(0)),
                                        231 - AndroidCharacter.getMirror('0'));
                                byte keyByte = (byte) (keyBytes[3] - 1);
                                Object[] nameOut = new Object[1];
                                decodeKey(keyByte, keyByte, (byte) (keyByte | 0x33), nameOut);
                                methodRecord = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1508650778, methodRecord);
                            }
                            ((Method) methodRecord).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break fail;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The fallback reads indices back to front and advances its own index, with no
                // reflected call in the loop.
                cursor.length = indices.length;
                char[] decoded = new char[cursor.length];
                int nextIndex = 0;
                while (true) {
                    cursor.index = nextIndex;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    decoded[cursor.index] = (char) (table[indices[cursor.length - 1 - cursor.index] - offset] - mixed);
                    nextIndex = cursor.index + 1;
                }
                out[0] = new String(decoded);
                return;
            }
            // As in decodeString, an invocation wrapper is unwrapped to its cause before it is
            // rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Key-2 path: builds salt, payload and ivSeed into one buffer, runs it with encryptedSeed
     * through a KeyedCipher made from args[4], and returns the first totalLen bytes of the result
     * as two Base64 halves. Any Exception inside becomes CipherException code 1 carrying the
     * original message.
     */
    private static Object encryptParts(Object[] args) {
        try {
            byte[] payload = (byte[]) args[0];
            byte[] ivSeed = (byte[]) args[1];
            byte[] encryptedSeed = (byte[]) args[2];
            int totalLen = ((Number) args[3]).intValue();
            Object[] keyArgs = {(CipherState) args[4]};
            int current = stateE;
            // stateF becomes stateE + 0x71 mod 128 through the xor-plus-shifted-and identity for
            // addition.
            stateF = ((current ^ 0x71) + ((current & 0x71) << 1))
                    % 128;
            String[] ivParts;
            try {
                long elapsed = SystemClock.elapsedRealtime();
                int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                long uptime = SystemClock.uptimeMillis();
                Object[] saltOut = new Object[1];
                // Both decodeString calls derive offset, rotation and length from platform values
                // compared against zero; the first yields the salt text, the second the charset
                // name passed to getBytes.
                decodeString((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 218,
                        (jumpTapTimeout >> 16) + 1,
                        "", true,
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 13, saltOut);
                String preSalt1 = ((String) saltOut[0]).intern();
                float pointLength = PointF.length(0.0F, 0.0F);
                long elapsedAgain = SystemClock.elapsedRealtime();
                int axis = MotionEvent.axisFromString("");
                Object[] charsetOut = new Object[1];
                decodeString(188 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        (elapsedAgain < 0L ? -1 : elapsedAgain == 0L ? 0 : 1) + 4,
                        "", true, 4 - axis, charsetOut);
                byte[] saltBytes = preSalt1.getBytes(((String) charsetOut[0]).intern());
                // The mixed chain below reduces bit by bit to payloadLen + saltLen; totalLen
                // appears in several terms but cancels out.
                int saltLen = saltBytes.length;
                int payloadLen = payload.length;
                int mixed1 = payloadLen * 367;
                int mixed2 = saltLen * 367;
                int mixed3 = (mixed1 ^ mixed2) + ((mixed1 & mixed2) << 1);
                int mixed4 = payloadLen & saltLen;
                int mixed5 = ~saltLen;
                int mixed6 = -(-((~mixed4 & (payloadLen | saltLen) | mixed4) * -366));
                int mixed7 = (mixed3 ^ mixed6 | mixed3 & mixed6) << 1;
                int mixed8 = -(~mixed6 & mixed3 | ~mixed3 & mixed6);
                int mixed9 = (mixed7 ^ mixed8) + ((mixed8 & mixed7) << 1);
                int mixed10 = (mixed5 | saltLen) & mixed5;
                int mixed11 = mixed10 ^ totalLen | mixed10 & totalLen;
                int mixed12 = ~mixed11;
                int mixed13 = (mixed11 | mixed12) & mixed12;
                int mixed14 = -(-((mixed13 ^ payloadLen | mixed13 & payloadLen) * -366));
                int mixed15 = mixed9 & mixed14;
                int mixed16 = -(-(mixed14 ^ mixed9 | mixed15));
                int mixed17 = ((mixed15 | mixed16) << 1) - (mixed16 ^ mixed15);
                int mixed18 = ~payloadLen;
                int mixed19 = (mixed18 | payloadLen) & mixed18;
                int mixed20 = mixed19 ^ saltLen;
                int mixed21 = mixed19 & saltLen;
                int mixed22 = ~(mixed21 ^ mixed20 | mixed21 & mixed20);
                int mixed23 = mixed18 & mixed5 | ~mixed5 & payloadLen;
                int mixed24 = mixed5 & payloadLen;
                int mixed25 = mixed23 ^ mixed24 | mixed24 & mixed23;
                int mixed26 = ~(mixed25 ^ totalLen | mixed25 & totalLen);
                int mixed27 = (mixed26 & ~mixed22 | ~mixed26 & mixed22 | mixed22 & mixed26) * 366;
                int mixed28 = (mixed17 ^ mixed27) - ~-(-((mixed27 & mixed17) << 1)) - 1;
                int mixed29 = -(-ivSeed.length);
                int mixed30 = mixed28 & mixed29;
                int mixed31 = (mixed29 | mixed28) & ~mixed30;
                int mixed32 = mixed30 << 1;
                // The size is mixed28 + ivSeed.length by the same identity, so outBytes holds
                // exactly salt, payload and ivSeed; salt 8, payload 20 and ivSeed 12 give 40
                // bytes.
                byte[] outBytes = new byte[(mixed31 & mixed32) + (mixed31 | mixed32)];
                System.arraycopy(saltBytes, 0, outBytes, 0, saltBytes.length);
                System.arraycopy(payload, 0, outBytes, saltBytes.length, payload.length);
                int copiedSaltLen = saltBytes.length;
                int copiedPayloadLen = payload.length;
                int shared = copiedSaltLen & copiedPayloadLen;
                int combined = -(-(copiedPayloadLen ^ copiedSaltLen | shared));
                // ((shared | combined) << 1) - (combined ^ shared) is saltLen + payloadLen, the
                // first index after the payload copy.
                System.arraycopy(ivSeed, 0, outBytes, ((shared | combined) << 1) - (combined ^ shared), ivSeed.length);
                // Selectors -342749314 and 342749314 go to CipherFactory.dispatch, not to this
                // class; the returned KeyedCipher processes encryptedSeed and outBytes with
                // totalLen.
                byte[] encryptedChunk = ((KeyedCipher) CipherFactory.dispatch(keyArgs, -342749314, 342749314,
                        (int) System.currentTimeMillis())).process(encryptedSeed, outBytes, totalLen);
                // A null result raises a plain Exception carrying a decoded message; the enclosing
                // catch turns it into CipherException code 1.
                if (encryptedChunk == null) {
                    int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                    int edgeSlop = ViewConfiguration.getEdgeSlop();
                    int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                    Object[] messageOut = new Object[1];
                    decodeString((scrollDefaultDelay >> 16) + 212, 4 - (edgeSlop >> 16),
                            "",
                            true, (windowTouchSlop >> 8) + 31, messageOut);
                    String preSalt3 = ((String) messageOut[0]).intern();
                    Throwable error;
                    try {
                        Object[] ctorArgs = {preSalt3};
                        // The Exception is built reflectively; a failing constructor is unwrapped
                        // to its cause and rethrown instead.
                        error = (Throwable) Exception.class.getDeclaredConstructor(String.class).newInstance(ctorArgs);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    throw error;
                }
                ivParts = new String[2];
                // Each half holds totalLen / 2 bytes; with totalLen 33 both halves hold 16 and the
                // byte at index 32 is left out. encryptedChunk must hold at least 2 * half bytes.
                int half = totalLen / 2;
                byte[] firstHalf = new byte[half];
                System.arraycopy(encryptedChunk, 0, firstHalf, 0, half);
                ivParts[0] = Base64.encodeToString(firstHalf, 2);
                // The buffer is reused for the second half; this works because the first half has
                // already been encoded into ivParts[0].
                System.arraycopy(encryptedChunk, half, firstHalf, 0, half);
                ivParts[1] = Base64.encodeToString(firstHalf, 2);
            } catch (Exception ex) {
                String message;
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] nameOut = new Object[1];
                    decodeChars(null, null, "",
                            128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), nameOut);
                    // The Exception accessor is named by decodeChars and invoked on the caught
                    // exception; its String result becomes the CipherException message.
                    message = (String) Exception.class.getMethod((String) nameOut[0], null).invoke(ex, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                throw new CipherException(1, message);
            }
            int latest = stateF;
            int sum = ((latest | 0x39) << 1) - (latest ^ 0x39);
            stateE = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return ivParts;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Key-3 path: writes a decoded prefix, then feeds every message part into a CameraSelector,
     * and finally runs hmacKeyState's KeyedCipher over payloadData and the filled buffer,
     * returning Base64 text. An Exception at any step becomes CipherException code 1.
     */
    private static Object encryptChunks(Object[] args) {
        try {
            byte[] payloadData = (byte[]) args[0];
            String[] partMessages = (String[]) args[1];
            CipherState hmacKeyState = (CipherState) args[2];
            Exception failure;
            fail: {
                CameraSelector sel;
                int chunkSize;
                byte[] paddingBase;
                byte[] paddingFull;
                try {
                    // sel carries state across the whole loop; chunkSize is read once from its
                    // extraCallback and also sizes the buffer.
                    sel = new CameraSelector();
                    chunkSize = sel.extraCallback();
                    int red = Color.red(0);
                    int mode = View.MeasureSpec.getMode(0);
                    int resolved = View.resolveSize(0, 0);
                    Object[] prefixOut = new Object[1];
                    // The prefix text is decoded with reverse set to false, so only the rotation
                    // is applied to it.
                    decodeString(209 - red, 10 - mode,
                            "",
                            false, resolved + 17, prefixOut);
                    String preSalt1 = ((String) prefixOut[0]).intern();
                    float maxVolume = AudioTrack.getMaxVolume();
                    int resolvedAgain = View.resolveSize(0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] charsetOut = new Object[1];
                    decodeString(189 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 5 - resolvedAgain,
                            "", true,
                            5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), charsetOut);
                    paddingBase = preSalt1.getBytes(((String) charsetOut[0]).intern());
                    // sizeSum is paddingBase.length + chunkSize + 1, since ~-~-(-k) is -k-2; ~s +
                    // (s << 1) equals s - 1, so paddingFull has prefix length plus chunkSize
                    // bytes, e.g. 6 + 32 = 38.
                    int sizeSum = paddingBase.length - ~-~-(-chunkSize) - 1;
                    paddingFull = new byte[~sizeSum + (sizeSum << 1)];
                    // The prefix fills the start of paddingFull; the remaining bytes stay zero
                    // until extraCallbackWithResult is given the buffer.
                    System.arraycopy(paddingBase, 0, paddingFull, 0, paddingBase.length);
                } catch (Exception ex) {
                    failure = ex;
                    break fail;
                }
                System.currentTimeMillis();
                System.currentTimeMillis();
                int index = 0;
                // Each turn either feeds partMessages[index] to sel or, once index reaches the
                // end, finishes; the only return is from the finishing branch.
                while (true) {
                    nextPart: {
                        String result;
                        try {
                            if (index < partMessages.length) {
                                break nextPart;
                            }
                            // The fill call is told where the prefix ends; the keyed cipher then
                            // processes payloadData and paddingFull with chunkSize.
                            sel.extraCallbackWithResult(paddingFull, paddingBase.length);
                            result = Base64.encodeToString(((KeyedCipher) CipherFactory.dispatch(new Object[]{hmacKeyState},
                                    -342749314, 342749314, (int) System.currentTimeMillis()))
                                    .process(payloadData, paddingFull, chunkSize), 2);
                        } catch (Exception ex) {
                            failure = ex;
                            break;
                        }
                        int current = stateE;
                        stateF = (((current ^ 0x63 | current & 0x63) << 1)
                                - (current & ~0x63 | ~current & 0x63)) % 128;
                        return result;
                    }
                    int current = stateE;
                    // sum is stateE + 19; its parity picks which flag (1 or 0) goes to
                    // onActivityResized and how index advances.
                    int sum = ((current | 0x14) << 1) - (current ^ 0x14) - 1;
                    stateF = sum % 128;
                    if (sum % 2 == 0) {
                        try {
                            String part = partMessages[index];
                            int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                            int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Object[] charsetOut = new Object[1];
                            decodeString((scrollDefaultDelay >> 16) + 188, 5 - (longPressTimeout >> 16),
                                    "", true,
                                    5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), charsetOut);
                            // Each part is encoded in the charset decoded just before it, then
                            // handed to sel with its full length.
                            byte[] partBytes = part.getBytes(((String) charsetOut[0]).intern());
                            sel.onActivityResized(partBytes, 1, partBytes.length);
                            int xored = index ^ 0x44;
                            int carry = -(-((index & 0x44) << 1));
                            index = ((xored | carry) << 1) - (xored ^ carry);
                        } catch (Exception ex) {
                            failure = ex;
                            break;
                        }
                    } else {
                        try {
                            String part = partMessages[index];
                            int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                            int defaultSize = View.getDefaultSize(0, 0);
                            long elapsed = SystemClock.elapsedRealtime();
                            Object[] charsetOut = new Object[1];
                            decodeString(188 - (minimumFlingVelocity >> 16), defaultSize + 5,
                                    "", true,
                                    (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4, charsetOut);
                            byte[] partBytes = part.getBytes(((String) charsetOut[0]).intern());
                            sel.onActivityResized(partBytes, 0, partBytes.length);
                            // Index moves by one here, so the next turn handles the next part.
                            index++;
                        } catch (Exception ex) {
                            failure = ex;
                            break;
                        }
                    }
                    stateF = (stateE + 21) % 128;
                }
            }
            // Shared exit for every Exception caught in this method; failure holds whichever step
            // failed.
            String message;
            try {
                int mode = View.MeasureSpec.getMode(0);
                Object[] nameOut = new Object[1];
                // The accessor name comes from decodeChars, as in encryptParts; the message it
                // returns becomes the CipherException text.
                decodeChars(null, null, "", 127 - mode, nameOut);
                message = (String) Exception.class.getMethod((String) nameOut[0], null).invoke(failure, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            throw new CipherException(1, message);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the decodeChars inputs: the char table, seedA and both index-mode flags, which it
     * leaves true.
     */
    static void initCharTables() {
        keyChars = new char[]{};
        seedA = -33558562;
        useCharIndex = true;
        useByteIndex = true;
    }

    /**
     * Sets keyBytes, which decodeKey walks and every reflected lookup indexes at element 3, and
     * assigns BASE_INDEX.
     */
    static void initByteKeys() {
        keyBytes = new byte[]{};
        BASE_INDEX = 57;
    }

    /**
     * Sets seedB, the second argument of decodeString's per-char helper.
     */
    static void initSeedB() {
        seedB = -612889435;
    }

    // Produces a name by walking keyBytes from the given start and subtracting each entry from a running value.
    private static void decodeKey(byte count, short start, byte seed, Object[] out) {
        // position is incremented before each use, so reads start at 4 - 4 * start; start 0 reads
        // table[4] first.
        int position = 3 - start * 4;
        byte[] table = keyBytes;
        // The first output byte is seed + 65; each later byte subtracts the next table entry from
        // the running value, so table entries are the differences between consecutive chars.
        int value = seed + 65;
        // last + 1 bytes are produced, i.e. count * 3 + 1; count 2 gives 7 bytes.
        int last = count * 3;
        byte[] decoded = new byte[last + 1];
        int written = -1;
        // With no table, the starting value is lowered by last before the loop.
        if (table == null) {
            value += -last;
        }
        while (true) {
            position++;
            written++;
            // The cast keeps the low 8 bits, so the running value may wrap without changing the
            // byte pattern.
            decoded[written] = (byte) value;
            if (written == last) {
                // String(byte[], int hibyte) builds each char as (0 << 8) | (b & 0xff), so every
                // byte maps straight to a char in 0..255.
                out[0] = new String(decoded, 0);
                return;
            }
            value += -table[position];
        }
    }

    /**
     * Throws t unchanged, checked or not: the cast to T is unchecked and erased, so no throws
     * clause is needed. It never returns; the RuntimeException return type lets callers write
     * throw rethrow(x) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
