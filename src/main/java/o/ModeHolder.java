/*
 * Keeps the ModeBase.Mode passed to its constructor and returns it from getMode(), recomputing the
 * static counter on each read.
 */
package o;

public class ModeHolder extends ModeBase {
    private static int counter = 1;
    private static int counterState;
    private ModeBase.Mode mode;

    public ModeHolder(ModeBase.Mode mode) {
        ModeBase.Mode defaultMode = ModeBase.Mode.DEFAULT;
        this.mode = mode;
    }

    public ModeBase.Mode getMode() {
        int i = counterState;
        int i2 = i & 5;
        // With counterState at its initial 0, i3 is 5, so counter becomes 5 and the stored mode is
        // returned.
        int i3 = i2 + (i ^ 5 | i2);
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return this.mode;
    }
}
