/*
 * Holds static state set once at class load: a four-byte table with an offset, a long seed, and
 * three index/step pairs. Every field is private and is assigned in the static block.
 */
package o;

public class CameraX extends CameraStateStateError {
    private static int tableOffset = 0;
    private static byte[] table = null;
    private static long seed;
    private static int stateIndex;
    private static int stateStep;
    private static int counterIndex;
    private static int counterStep;
    private static int phaseIndex;
    private static int phaseStep;

    static {
        initializeKey0();
        stateIndex = 0;
        stateStep = 1;
        counterIndex = 0;
        counterStep = 1;
        initializeKey();
        phaseIndex = 0;
        phaseStep = 1;
        // With counterStep set to 1 just above, i is 98, so counterIndex becomes 98 and the
        // odd-value branch is not taken.
        int i = counterStep + 97;
        counterIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 67 / 0;
        }
    }

    static void initializeKey() {
        seed = -3632204542473309904L;
    }

    static void initializeKey0() {
        table = new byte[]{96, 12, -93, -124};
        tableOffset = 18;
    }
}
