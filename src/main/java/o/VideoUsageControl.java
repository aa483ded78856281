/*
 * An abstract control that keeps two ints next to the superclass's code and label, and whose
 * onMinimized appends them to the superclass string with two separators produced at run time.
 * decode makes each separator. It first passes every char of the static cipherTable, and the
 * tableWidth, through a static int-to-Character method that it finds by reflection. It then
 * reverses a pair substitution over the input, where each pair is placed by its rows and columns
 * in that table, and XORs every char. The reflected methods are found through
 * ReflectionCache.resolveClass and a name from decodeName, then stored in ReflectionCache.cache
 * under int keys so later calls reuse them. The static block must fill nameBytes and cipherTable
 * before any decode call, and the seed counters are shared static state.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.otp.dsformatting.onRelationshipValidationResult;

import java.lang.reflect.Method;

import util.auth.cipher2.MixedHolder;
import util.auth.cipher.reflect.ReflectionCache;

public abstract class VideoUsageControl extends TorchControlExternalSyntheticLambda1
        implements onRelationshipValidationResult {
    // Byte deltas used to build reflective method names.
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    // Substitution table for the pair cipher in decode().
    private static char[] cipherTable;
    /**
     * Row width of the substitution table. It goes through the same reflected char mapping as the
     * table entries before decode uses it in row * width + column indexing.
     */
    private static char tableWidth;
    // Counters driving the opaque predicates.
    private static int seedA;
    private static int seedB;
    private static int seedC;
    private static int seedD;
    private static int seedE;
    private static int seedF;
    /**
     * Placed after the first decoded separator in the onMinimized result.
     */
    private int callbackDefault;
    /**
     * Placed last in the onMinimized result, after the second separator.
     */
    private int tag;

    static {
        // Both init calls must run before decode or decodeName, which read nameBytes, cipherTable
        // and tableWidth.
        initNameBytes();
        seedA = 0;
        seedB = 1;
        seedC = 0;
        seedD = 1;
        initCipherTable();
        seedE = 0;
        seedF = 1;
        // With seedD = 1 this gives next = 46, so seedC becomes 46 and the odd branch is not
        // taken.
        int next = seedD + 45;
        seedC = next % 128;
        if (next % 2 != 0) {
            int trap = 67 / 0;
        }
    }

    /**
     * code and label go to the superclass; the two ints are only read by onMinimized.
     */
    public VideoUsageControl(int code, String label, int callbackDefault, int tag) {
        super(code, label);
        this.callbackDefault = callbackDefault;
        this.tag = tag;
    }

    @Override
    public String onMinimized() {
        // With seedD = 1 this sets seedC to 58, which feeds the branch test further down.
        seedC = (seedD + 57) % 128;
        String base = super.onMinimized();
        // MeasureSpec.getSize(0) is 0, so decode gets length 14. Color.alpha(0) below is also 0
        // and gives the same length.
        int size = View.MeasureSpec.getSize(0);
        // For any fade duration below 65536 the shift yields 0, so the key is 105. For any touch
        // slop below 256 the second key is 106.
        byte firstKey = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 105);
        Object[] firstOut = new Object[1];
        decode(14 - size, firstKey, "", firstOut);
        String firstSeparator = ((String) firstOut[0]).intern();
        int value = callbackDefault;
        int alpha = Color.alpha(0);
        byte secondKey = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 106);
        Object[] secondOut = new Object[1];
        decode(14 - alpha, secondKey, "", secondOut);
        // The result has the form base + separator + callbackDefault + separator + tag, and the
        // ints are written in decimal by string concatenation.
        String result = base + firstSeparator + value + ((String) secondOut[0]).intern() + tag;
        int counter = VideoUsageControl.seedE;
        // These steps add 0x51 to counter without a plain plus. common << 1 is the carry, and
        // difference holds the bits set in only one operand. Example: seedE = 0 gives common 0,
        // difference 81 and sum 81, so seedF becomes 81.
        int common = counter & 0x51;
        int difference = (counter | 0x51) & ~common;
        int carry = -(-(common << 1));
        int sum = (difference ^ carry) + ((difference & carry) << 1);
        seedF = sum % 128;
        // Trace with sum 81 and seedC 58: next = 159, seedD becomes 31, 159 is odd so marker is
        // 89, seedC becomes 82, and the result is returned.
        if (sum % 2 != 0) {
            int next = seedC + 101;
            int remainder = next % 128;
            seedD = remainder;
            int marker = next % 2 == 0 ? 88 : 89;
            remainder += 51;
            seedC = remainder % 128;
            if (marker == 89) {
                return result;
            }
        }
        throw null;
    }

    // Decodes a string with a pair-substitution cipher over the char table, then XORs each char.
    private static void decode(int length, byte key, String input, Object[] out) {
        // Writes the decoded string to out[0]. Any failure, including a checked exception from
        // reflection, leaves through sneakyThrow as an undeclared throw.
        try {
            seedA = (seedB + 55) % 128;
            char[] chars = (char[]) (input != null ? input.toCharArray() : input);
            MixedHolder pair = new MixedHolder();
            char[] table = VideoUsageControl.cipherTable;
            Throwable failure;
            decoding: {
                // If cipherTable is null the mapping is skipped, and the later lookups index the
                // null table.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    seedA = (seedB + 99) % 128;
                    for (int t = 0; t < tableLength; t++) {
                        char entry = table[t];
                        char mappedChar;
                        try {
                            Object[] args = {(int) entry};
                            // The same cache key is used for the width lookup below, so both
                            // resolve the method once and share it.
                            Object method = ReflectionCache.cache.get(-722118885);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // The first argument is 17 plus the sign of the scroll friction.
                                // The third is 219 minus the sign of the packed child position,
                                // which is negative because the child type sets the top bit,
                                // giving 220.
                                int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17;
                                char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                                        219 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                // decodeName writes the method name into name[0]; getMethod then
                                // looks for a public method that takes one int.
                                decodeName(zero, zeroCopy, zeroCopy, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-722118885, method);
                            }
                            // The null receiver means the reflected method must be static, and it
                            // must return a Character for the unboxing to succeed.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaving the labelled block skips all decoding and goes to the cause
                            // unwrapping at the end.
                            break decoding;
                        }
                        mapped[t] = mappedChar;
                    }
                    table = mapped;
                }
                char rawWidth = VideoUsageControl.tableWidth;
                char width;
                try {
                    Object[] args = {(int) rawWidth};
                    Object method = ReflectionCache.cache.get(-722118885);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 19,
                                (char) View.combineMeasuredStates(0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 220);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(-722118885, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                char[] decoded = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    // An odd trailing char is only shifted by the key.
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (chars[pairedLength] - key);
                } else {
                    pairedLength = length;
                }
                // MixedHolder carries the pair's index, both chars and their rows and columns. In
                // this class the row and column fields are set only by the reflected calls that
                // receive pair, apart from the column updates in the same-row case.
                if (pairedLength > 1) {
                    pair.index = 0;
                    while (pair.index < pairedLength) {
                        pair.first = chars[pair.index];
                        pair.second = chars[pair.index + 1];
                        // Two equal chars skip the table and are only shifted down by the key.
                        if (pair.first == pair.second) {
                            decoded[pair.index] = (char) (pair.first - key);
                            decoded[pair.index + 1] = (char) (pair.second - key);
                        } else {
                            int lookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = pair;
                                args[11] = (int) width;
                                args[10] = pair;
                                args[9] = pair;
                                args[8] = (int) width;
                                args[7] = pair;
                                args[6] = pair;
                                args[5] = (int) width;
                                args[4] = pair;
                                args[3] = pair;
                                args[2] = (int) width;
                                args[1] = pair;
                                args[0] = pair;
                                Object method = ReflectionCache.cache.get(-684481978);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(View.resolveSize(0, 0) + 18,
                                            (char) ExpandableListView.getPackedPositionGroup(0L), Color.red(0) + 73))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(-684481978, method);
                                }
                                // The reflected call gets pair and width over and over in a fixed
                                // order of 13 arguments. Its Integer result is compared with
                                // secondColumn to pick the case.
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // When they match, a second reflected call gives the table position of
                            // the first output char, and the second char comes from secondRow and
                            // secondColumn directly.
                            if (lookup == pair.secondColumn) {
                                int position;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = pair;
                                    args[9] = (int) width;
                                    args[8] = pair;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = pair;
                                    args[4] = pair;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = pair;
                                    args[0] = pair;
                                    Object method = ReflectionCache.cache.get(-386043874);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass(17 - TextUtils.getOffsetAfter("", 0),
                                                (char) Color.alpha(0), View.resolveSizeAndState(0, 0, 0) + 19))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.cache.put(-386043874, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondRow = pair.secondRow;
                                int secondColumn = pair.secondColumn;
                                decoded[pair.index] = table[position];
                                decoded[pair.index + 1] = table[secondRow * width + secondColumn];
                            } else if (pair.firstRow == pair.secondRow) {
                                seedB = (seedA + 15) % 128;
                                // Same row: step both columns back by one, wrapping around.
                                pair.firstColumn = (pair.firstColumn + width - 1) % width;
                                pair.secondColumn = (pair.secondColumn + width - 1) % width;
                                int firstRow = pair.firstRow;
                                int firstColumn = pair.firstColumn;
                                int secondRow = pair.secondRow;
                                int secondColumn = pair.secondColumn;
                                decoded[pair.index] = table[firstRow * width + firstColumn];
                                decoded[pair.index + 1] = table[secondRow * width + secondColumn];
                            } else {
                                // Different rows and columns: swap the columns.
                                int firstRow = pair.firstRow;
                                int secondColumn = pair.secondColumn;
                                int secondRow = pair.secondRow;
                                int firstColumn = pair.firstColumn;
                                // Example with width 5: first at row 1, column 2 and second at row
                                // 3, column 4 give table[1*5+4] = table[9] and table[3*5+2] =
                                // table[17].
                                decoded[pair.index] = table[firstRow * width + secondColumn];
                                decoded[pair.index + 1] = table[secondRow * width + firstColumn];
                            }
                        }
                        // pairedLength is always even, so index + 1 stays below it on every pass.
                        pair.index += 2;
                    }
                }
                for (int c = 0; c < length; c++) {
                    // The XOR covers all length chars, including an odd trailing char that was
                    // only shifted by the key.
                    decoded[c] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown when present to bring back the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * decodeName with all-zero arguments reads no byte from nameBytes, so the empty array is
     * enough for the calls in this class.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 116;
    }

    /**
     * decode reads both values. The table is mapped char by char, and the width is mapped the same
     * way before use.
     */
    static void initCipherTable() {
        cipherTable = new char[]{};
        tableWidth = '\ue4b9';
    }

    // Builds a string from running sums of the name byte deltas.
    private static void decodeName(int offset, byte start, short size, Object[] out) {
        byte[] source = nameBytes;
        // index is incremented before each read, so offset 0 makes the first read source[4].
        int index = 3 - offset * 3;
        int value = start * 4 + 112;
        int scaled = size * 4;
        // The output holds 1 - 4 * size bytes. With size 0 that is one byte, holding value = start
        // * 4 + 112, and the loop returns after the first write without touching source.
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        if (source == null) {
            // With a null source the first byte is lowered by last. last is 0 when size is 0, so
            // that case is unchanged.
            value += last;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte maps
                // to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += source[index];
        }
    }

    /**
     * T is erased, so the cast is never checked. Callers write throw sneakyThrow(...) so the
     * compiler sees the statement end in a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
