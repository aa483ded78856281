/*
 * Enforces PIN rules on a pair of credentials. validate turns both into native pointers and
 * rejects either one the native checks call invalid with an IllegalArgumentException. It then
 * walks the rule items given to the constructor and throws PinRuleException for the first item
 * whose native check reports a hit. The message text for the invalid case comes from decrypt,
 * which looks up its helper methods by reflection, caches them in ReflectionCache and gets their
 * names from decodeString. The static counters are shared by every instance and rewritten on each
 * call.
 */
package o;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.idp.mobile.authentication.mode.pin.PinRuleException;
import com.sun.jna.Pointer;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.IntPair;

public class TokenChecker {

    /**
     * Passed through a reflected int-to-int method in decrypt; the result is the shift subtracted
     * from every output char.
     */
    private static int keyBase;
    private static byte[] byteTable = null;
    private static int tableSize;
    /**
     * Source of decrypt's lookup table; decrypt maps it into a fresh array each call and leaves
     * this array as it is.
     */
    private static char[] charTable;
    /**
     * Checked before reverseFlag in decrypt, so it wins when both are set.
     */
    private static boolean forwardFlag;
    private static boolean reverseFlag;
    /**
     * With stateSeed at 1, decrypt's first step is 1 + 97 = 98, which is even, so decoding goes
     * ahead.
     */
    private static int stateIndex;
    private static int stateSeed;
    /**
     * Counters written throughout validate; each is a non-negative sum reduced mod 128, so it
     * stays in 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    /**
     * Rule items in the order validate tests them.
     */
    private List<Item> entries;

    static {
        // Fills byteTable before any decodeString call can read it.
        initByteTable();
        stateIndex = 0;
        stateSeed = 1;
        stateA = 0;
        stateB = 1;
        initCharTable();
        stateC = 0;
        stateD = 1;
        // Overwrites the 1 set above, leaving stateB at 5.
        stateB = (stateA + 5) % 128;
    }

    public TokenChecker(List<Item> entries) {
        Object[] args = new Object[4];
        args[0] = new Object[]{new Object[]{entries}};
        int time = (int) System.currentTimeMillis();
        args[1] = -1107976137;
        args[2] = 1107976164;
        args[3] = time;
        CallGuard.dispatch(args, -1501138480, 1501138480, -1107976137);
        // Stores the caller's list reference after the dispatch, so later changes to that list
        // change which rules validate applies.
        this.entries = entries;
    }

    public void validate(Credential first, Credential second) throws PinRuleException {
        // the state counters only feed the opaque branch predicates
        int startD = stateD;
        // (x ^ 0x6d) + ((x & 0x6d) << 1) equals x + 0x6d: the xor is the carry-free sum and the
        // shifted and is the carries. From the initial stateD of 1 this gives 108 + 2 = 110.
        stateC = ((startD ^ 0x6d) + ((startD & 0x6d) << 1)) % 128;
        Object[] args = new Object[4];
        args[0] = new Object[]{new Object[]{first}};
        int time = (int) System.currentTimeMillis();
        Integer magicA = -1107976137;
        args[1] = magicA;
        Integer magicB = 1107976164;
        args[2] = magicB;
        args[3] = time;
        // The same dispatch runs for first, then for second; no conversion to a pointer happens
        // unless both return.
        CallGuard.dispatch(args, -1501138480, 1501138480, -1107976137);
        CallGuard.dispatch(new Object[]{new Object[]{new Object[]{second}},
                magicA, magicB, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                -1107976137);
        // Both pointers exist before the validity checks, and each is then passed to a dispatch of
        // its own.
        Pointer firstPointer = first.toPointer();
        Pointer secondPointer = second.toPointer();
        CallGuard.dispatch(new Object[]{new Object[]{new Object[]{firstPointer}}, magicA, magicB,
                Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1107976137);
        CallGuard.dispatch(new Object[]{new Object[]{new Object[]{secondPointer}},
                magicA, magicB, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                -1107976137);
        // An invalid first credential is reported before the second is tested. Its message comes
        // from decrypt with index 127 whenever the scroll delay is below 65536.
        if (!PinRuleNative.checks.isValid(firstPointer)) {
            int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
            Object[] out = new Object[1];
            decrypt(null,
                    "",
                    null, (scrollDefaultDelay >> 16) + 127, out);
            throw new IllegalArgumentException(((String) out[0]).intern());
        }
        stateA = (stateB + 21) % 128;
        // MeasureSpec.getMode(0) is 0, so index is again 127 for the second credential's message.
        if (!PinRuleNative.checks.isValid(secondPointer)) {
            int mode = View.MeasureSpec.getMode(0);
            Object[] out = new Object[1];
            decrypt(null,
                    "",
                    null, mode + 127, out);
            throw new IllegalArgumentException(((String) out[0]).intern());
        }
        int entryStep = stateB + 53;
        stateA = entryStep % 128;
        if (entryStep % 2 != 0) {
            entries.iterator();
            throw null;
        }
        Iterator<Item> iterator = entries.iterator();
        int seedC = stateC;
        int masked = seedC & 0x4d;
        int combined = seedC ^ 0x4d | masked;
        // masked + combined is (c & 0x4d) + (c | 0x4d), which equals c + 0x4d, so stateD becomes
        // (stateC + 77) % 128.
        int total = (masked ^ combined) + ((combined & masked) << 1);
        stateD = total % 128;
        if (total % 2 == 0) {
            stateA = (stateB + 35) % 128;
        }
        // The loop is left early only by throwing PinRuleException with the offending item;
        // reaching the end means no rule hit.
        while (iterator.hasNext()) {
            int loopStep = stateB + 9;
            stateA = loopStep % 128;
            if (loopStep % 2 != 0) {
                break;
            }
            int currentD = stateD;
            // -~(d | 3) - 1 equals d | 3, and (d & 3) + (d | 3) equals d + 3. For d = 10 that is 2
            // + 11 = 13.
            int loopSum = (currentD & 3) - ~(currentD | 3) - 1;
            stateC = loopSum % 128;
            if (loopSum % 2 != 0) {
                boolean isToken = iterator.next() instanceof TokenItem;
                ((Object) null).hashCode();
                throw null;
            }
            // Items are taken in list order, so when two rules would hit, the earlier one is
            // reported.
            Item item = iterator.next();
            check: {
                // TokenItem is the only kind that tests the two credentials against each other,
                // through isLinked.
                if (item instanceof TokenItem) {
                    int shifted = stateD + 52;
                    // ~s + (s << 1) is -s - 1 + 2s = s - 1, so stateC becomes (stateD + 51) % 128.
                    stateC = (~shifted + (shifted << 1)) % 128;
                    if (PinRuleNative.checks.isLinked(firstPointer, secondPointer)) {
                        throw new PinRuleException(item);
                    }
                } else {
                    int counter = stateA;
                    stateB = (counter + 45) % 128;
                    // A HashItem rejects a second credential that isRevoked reports.
                    if (item instanceof HashItem) {
                        int hashC = stateC;
                        int hashLow = hashC & 0x65;
                        int hashHigh = -(-(hashC ^ 0x65 | hashLow));
                        // hashHigh is c | 0x65 and the sum reduces to c + 0x65. From c = 0 that is
                        // 101, which is odd, so the revocation check below runs.
                        int hashSum = (hashLow ^ hashHigh) + ((hashHigh & hashLow) << 1);
                        stateD = hashSum % 128;
                        if (hashSum % 2 == 0) {
                            PinRuleNative.checks.isRevoked(secondPointer);
                            throw null;
                        }
                        if (PinRuleNative.checks.isRevoked(secondPointer)) {
                            throw new PinRuleException(item);
                        }
                    } else {
                        // A BinderItem checks isExpired on the second credential only when counter
                        // + 85 is odd; otherwise it goes on to the tests below.
                        if (item instanceof BinderItem) {
                            int binderStep = counter + 85;
                            stateB = binderStep % 128;
                            if (binderStep % 2 != 0) {
                                int binderD = stateD;
                                int binderLow = binderD & 0x5f;
                                // (d | 0x5f) & ~(d & 0x5f) is d ^ 0x5f, and adding twice the and
                                // gives d + 0x5f.
                                stateC = (((binderD | 0x5f) & ~binderLow) + (binderLow << 1)) % 128;
                                if (PinRuleNative.checks.isExpired(secondPointer)) {
                                    throw new PinRuleException(item);
                                }
                                break check;
                            }
                        }
                        // When counter + 113 is odd, any item that is not a BundleItem is settled
                        // here: a ParcelItem is tested with isLocked, and any other type passes.
                        if (!(item instanceof BundleItem)) {
                            counter += 113;
                            stateB = counter % 128;
                            if (counter % 2 != 0) {
                                if (item instanceof ParcelItem) {
                                    int parcelD = stateD;
                                    int parcelXor = parcelD ^ 9;
                                    int parcelHigh = (parcelD & 9 | parcelXor) << 1;
                                    int parcelNeg = -parcelXor;
                                    // parcelHigh is 2 * (d | 9) and parcelNeg is -(d ^ 9). Their
                                    // sum is (d | 9) + (d & 9), which is d + 9.
                                    int parcelSum = (parcelHigh ^ parcelNeg) + ((parcelHigh & parcelNeg) << 1);
                                    stateC = parcelSum % 128;
                                    if (parcelSum % 2 != 0) {
                                        PinRuleNative.checks.isLocked(secondPointer);
                                        throw null;
                                    }
                                    if (PinRuleNative.checks.isLocked(secondPointer)) {
                                        throw new PinRuleException(item);
                                    }
                                }
                                break check;
                            }
                        }
                        int bundleD = stateD;
                        int bundleXor = bundleD ^ 0x35;
                        int bundleHigh = (bundleD & 0x35 | bundleXor) << 1;
                        int bundleNeg = -bundleXor;
                        // (h & n) + (h | n) equals h + n, here 2 * (d | 0x35) - (d ^ 0x35) = d +
                        // 0x35.
                        int bundleSum = (bundleHigh & bundleNeg) + (bundleHigh | bundleNeg);
                        stateC = bundleSum % 128;
                        if (bundleSum % 2 != 0) {
                            BundleItem probe = (BundleItem) item;
                            PinRuleNative.checks.matches(secondPointer, probe.key(), probe.flags());
                            throw null;
                        }
                        // A BundleItem hands its key and flags to matches on the second credential
                        // and rejects it on a hit.
                        BundleItem bundleItem = (BundleItem) item;
                        if (PinRuleNative.checks.matches(secondPointer, bundleItem.key(), bundleItem.flags())) {
                            throw new PinRuleException(item);
                        }
                        int afterC = stateC;
                        int afterXor = afterC ^ 0x29;
                        int afterHigh = (afterC & 0x29 | afterXor) << 1;
                        int afterNeg = -afterXor;
                        // Same reduction as the ParcelItem case, so afterSum is stateC + 0x29.
                        int afterSum = (afterHigh ^ afterNeg) + ((afterHigh & afterNeg) << 1);
                        stateD = afterSum % 128;
                        if (afterSum % 2 != 0) {
                            stateB = (stateA + 119) % 128;
                        }
                    }
                }
            }
            // Runs after every item that passes, including those that leave through break check.
            stateD = (stateC + 93) % 128;
        }
        int finalC = stateC;
        // Reduces to finalC + 0x51.
        int finalSum = (finalC ^ 0x51) + ((finalC & 0x51) << 1);
        stateD = finalSum % 128;
        if (finalSum % 2 == 0) {
            throw null;
        }
        stateA = (stateB + 93) % 128;
    }

    /**
     * Writes a string into out[0]. Output position i reads input element length-1-i, so the input
     * is consumed backwards. Each element is offset by index (added for key bytes, subtracted for
     * token chars and int values), looked up in the mapped char table, and has shift subtracted.
     * The source is the key bytes when forwardFlag is set, else the token chars when reverseFlag
     * is set, else value.
     */
    private static void decrypt(int[] value, String key, String token, int index, Object[] out) {
        try {
            int step = stateSeed + 97;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            char[] tokenChars = token != null ? token.toCharArray() : null;
            byte[] keyBytes = key != null ? key.getBytes("") : null;
            IntPair pair = new IntPair();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Each char is replaced by what a reflected static method taking an int returns,
                // stored in a new array.
                if (table != null) {
                    int length = table.length;
                    char[] mappedTable = new char[length];
                    for (int pos = 0; pos < length; pos++) {
                        char c = table[pos];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            // The Method is found once, stored in ReflectionCache under this int
                            // key and reused afterwards. SystemClock.uptimeMillis() is positive on
                            // a running device, so the first findClass argument is 19.
                            Object method = ReflectionCache.cache.get(416185107);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.findClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
                                        (char) (31984 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 377);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(zero, (byte) (zero | 7), zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(416185107, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // Any failure, including an InvocationTargetException from invoke,
                            // leaves the decode block and is rethrown after it.
                            failure = caught;
                            break decode;
                        }
                        mappedTable[pos] = mapped;
                    }
                    table = mappedTable;
                }
                int keyValue = keyBase;
                int shift;
                try {
                    Object[] args = {keyValue};
                    Object method = ReflectionCache.cache.get(599796050);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.findClass(android.os.Process.getGidForName("") + 19,
                                (char) View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 202);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeString(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(599796050, method);
                    }
                    // shift is the int returned for keyBase, subtracted from every output char
                    // below.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // initCharTable sets both flags, so with those values the key bytes are the
                // source.
                if (forwardFlag) {
                    pair.length = keyBytes.length;
                    char[] decoded = new char[pair.length];
                    pair.index = 0;
                    int branchStep = stateSeed + 19;
                    stateIndex = branchStep % 128;
                    if (branchStep % 2 != 0) {
                        int ignored = 3 / 3;
                    }
                    // the reflected method advances pair.index
                    while (pair.index < pair.length) {
                        // For length 3, position 0 reads keyBytes[2] and position 2 reads
                        // keyBytes[0]; the byte is signed, and adding index picks the table slot.
                        decoded[pair.index] = (char) (table[keyBytes[pair.length - 1 - pair.index]
                                + index] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = pair;
                            args[0] = pair;
                            // Both reflected loops share this cache key, so whichever runs first
                            // stores the method for the other.
                            Object method = ReflectionCache.cache.get(-1508650778);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int first = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19;
                                char second = (char) (34843 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.findClass(first, second,
                                        184 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // This path subtracts index from each token char where the key path adds it.
                if (reverseFlag) {
                    stateIndex = (stateSeed + 111) % 128;
                    pair.length = tokenChars.length;
                    char[] decoded = new char[pair.length];
                    pair.index = 0;
                    // the reflected method advances pair.index
                    while (pair.index < pair.length) {
                        decoded[pair.index] = (char) (table[tokenChars[pair.length - 1 - pair.index]
                                - index] - shift);
                        try {
                            Object[] args = {pair, pair};
                            Object method = ReflectionCache.cache.get(-1508650778);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.findClass((ViewConfiguration.getLongPressTimeout() >> 16) + 19,
                                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 34843),
                                        Drawable.resolveOpacity(0, 0) + 183);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                pair.length = value.length;
                char[] decoded = new char[pair.length];
                pair.index = 0;
                // Unlike the two loops above, this one advances pair.index itself.
                while (pair.index < pair.length) {
                    decoded[pair.index] = (char) (table[value[pair.length - 1 - pair.index] - index]
                            - shift);
                    pair.index++;
                    stateIndex = (stateSeed + 79) % 128;
                }
                out[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to surface the original one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable caught) {
            // Lets checked exceptions leave without a throws clause.
            throw sneakyThrow(caught);
        }
    }

    /**
     * Runs from the static block before any string is decoded.
     */
    static void initByteTable() {
        byteTable = new byte[]{};
        tableSize = 180;
    }

    /**
     * Sets keyBase and both direction flags that decrypt reads.
     */
    static void initCharTable() {
        charTable = new char[]{};
        keyBase = -33558750;
        reverseFlag = true;
        forwardFlag = true;
    }

    /**
     * Builds a string of length*2+1 bytes. The first byte is 116 - seed, and each later byte adds
     * the next signed delta from byteTable, starting at position offset*4+4. For offset 0 and
     * length 2 the result has five bytes, using deltas at positions 4 to 7. For length 0 it has
     * one byte and byteTable is not read.
     */
    private static void decodeString(short offset, int seed, byte length, Object[] out) {
        byte[] table = byteTable;
        int size = length * 2 + 1;
        int current = 116 - seed;
        int position = offset * 4 + 4;
        byte[] decoded = new byte[size];
        int written;
        if (table == null) {
            int previous = position;
            position++;
            current = size + previous;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            decoded[written] = (byte) current;
            if (next == size) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char b & 0xff.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[position];
            position++;
            // current is an int and only the stored value is cast to byte, so sums past 127 wrap
            // in the output.
            current += delta;
            written = next;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable leaves unchanged even when it is
     * checked. The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
