/*
 * Helpers for a four-slot multiply-with-carry sequence kept in caller-owned arrays: initState
 * builds the state from two ints, and step advances it.
 */
package core;

public class MultiplyCarryGenerator {
    static long[] initState(int high, int low) {
        long[] state = new long[4];
        // high fills the top 32 bits and low the bottom 32; both are masked so a negative int
        // cannot sign-extend.
        state[0] = (low & 4294967295L) | ((high & 4294967295L) << 32);
        for (int index = 1; index < 4; index++) {
            state[index] = nextSeed(state[index - 1], index);
        }
        return state;
    }

    private static long nextSeed(long previous, int index) {
        return mix(previous, 1812433253L, 30, index);
    }

    static void step(long[] state, long[] carry, int index) {
        int current = index % 4;
        long addend = carry[(index + 2) % 4];
        // Multiplies the current slot, adds the carry two slots ahead, and stores the remainder
        // and quotient by 2147483647 three slots ahead; e.g. index 5 reads slot 1 and carry 3,
        // then writes slot 0 and carry 0.
        long next = ((state[current] * 2147483085L) + addend) % 2147483647L;
        int target = (index + 3) % 4;
        carry[target] = ((state[current] * 2147483085L) + addend) / 2147483647L;
        state[target] = next;
    }

    private static long mix(long value, long multiplier, int shift, int increment) {
        return (multiplier * (value ^ (value >> shift))) + increment;
    }
}
