/*
 * Wraps two pointer operations behind one shared instance: process passes three pointers to a
 * PointerRequest and returns its execute result, while check passes one to a PointerCheck and
 * returns its run result. Each also rewrites the static counter and seed.
 */
package core;

import com.sun.jna.Pointer;

import java.io.IOException;

public class PointerOperations {
    private static int counter;
    public static PointerOperations INSTANCE;
    private static int seed;

    static {
        seed = 1;
        INSTANCE = new PointerOperations();
        // Opaque counter arithmetic; the branch below is never taken.
        int start = counter + 34;
        int mixed = ~start + (start << 1);
        seed = mixed % 128;
        if (mixed % 2 == 0) {
            int trap = 99 / 0;
        }
    }

    private PointerOperations() {}

    /**
     * The -100 is returned only when the request throws IOException; the labeled break then skips
     * the first counter update but not the second.
     */
    public int process(Pointer pointer, Pointer pointer2, Pointer pointer3) {
        int result = -100;
        counted: {
            try {
                PointerRequest request = new PointerRequest();
                request.setFirst(pointer);
                request.setSecond(pointer2);
                request.setThird(pointer3);
                result = request.execute();
            } catch (IOException e) {
                break counted;
            }
            int current = seed;
            int common = current & 0x2d;
            counter = (((current | 0x2d) & ~common) + (common << 1)) % 128;
        }
        int current = seed;
        int shifted = (current | 0x29) << 1;
        int negated = -(current & ~0x29 | ~current & 0x29);
        // This equals 2*(seed|0x29) - (seed^0x29), which is seed + 0x29 before the remainder; with
        // seed 33 that is 82 - 8 = 74.
        counter = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
        return result;
    }

    public boolean check(Pointer pointer) {
        boolean result = false;
        try {
            PointerCheck pointerCheck = new PointerCheck();
            pointerCheck.setPointer(pointer);
            result = pointerCheck.run();
        } catch (IOException e) {
            int current = counter;
            seed = ((current & ~0x61 | ~current & 0x61)
                    + ((current & 0x61) << 1)) % 128;
            return result;
        }
        int current = counter;
        seed = ((current ^ 0x23) - ~((current & 0x23) << 1) - 1) % 128;
        int again = counter;
        // Both assignments add a constant to counter, 0x23 and then 0x61, and this later one sets
        // seed; counter 74 gives 171 % 128 = 43.
        seed = ((again & ~0x61 | ~again & 0x61)
                + ((again & 0x61) << 1)) % 128;
        return result;
    }
}
