package o;

public class CharPermutation {
    /**
     * Two public mutable ints; nothing in this class reads them.
     */
    public int first;
    public int second;

    public static char[] shuffle(long mask, char[] chars, int bit) {
        int length = chars.length;
        char[] result = new char[length];
        int head = 0;
        int tail = 4;
        // Characters whose mask bit matches fill the first four slots, the others fill the slots after them.
        for (int index = 0; index < chars.length; index++) {
            // bit must be 0 or 1, or nothing ever matches. Indexes of 64 and up wrap, because a
            // long shift uses only its low six bits.
            if (((mask >>> index) & 1) == bit && head < 4) {
                result[head] = chars[index];
            } else if (tail < length) {
                result[tail] = chars[index];
                tail++;
                continue;
            } else {
                // The non-matching slots are full, so overflow goes to the head slots. For 6 chars
                // with mask 0b101 and bit 1, the result is c0, c2, c4, c5, c1, c3.
                result[head] = chars[index];
            }
            head++;
        }
        return result;
    }
}
