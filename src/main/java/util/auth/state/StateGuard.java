/*
 * Keeps two private static counters that isBlocked updates through probe; the result comes from
 * probe.
 */
package util.auth.state;

public final class StateGuard {

    private static int num2;
    private static int state = 1;

    // Only advances the guard counters; the result is always false.
    public static boolean isBlocked() {
        int current = num2;
        // Evaluates to num2 + 73 modulo 128, because (a | b) * 2 - (a ^ b) equals a + b.
        state = (((current | 0x4a) << 1) - (current ^ 0x4a) - 1) % 128;
        boolean result = probe();
        int next = num2;
        // This reduces to num2 + 101; an even sum takes the throw branch instead of returning.
        int mixed = ((next | 0x65) << 1) - ~-(next & ~0x65 | ~next & 0x65) - 1;
        state = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return result;
    }

    private static boolean probe() {
        int current = num2;
        state = ((current ^ 0x4d) + ((current & 0x4d) << 1)) % 128;
        return false;
    }
}
