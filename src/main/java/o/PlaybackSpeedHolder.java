/*
 * Holds an integer speed, starting at 7, that getSpeed() reads and setSpeed() writes. Every access
 * also rewrites the static minimizedState and validationState counters, which all instances share.
 */
package o;

public class PlaybackSpeedHolder extends HolderBase implements SpeedConfigurable {
    private static int minimizedState = 1;
    private static int validationState;
    protected int speed = 7;

    public int getSpeed() {
        int state = validationState;
        int i = (state & ~0x79 | ~state & 0x79) + ((state & 0x79) << 1);
        minimizedState = i % 128;
        // The field is read into a local before the parity test, so the value returned is the one
        // stored at the time of the read.
        int speed = this.speed;
        if (i % 2 == 0) {
            int i1 = 53 / 0;
        }
        return speed;
    }

    @Override
    public void setSpeed(int i) {
        int state = minimizedState;
        int i2 = state & 0x2b;
        int i3 = state ^ 0x2b | i2;
        validationState = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
        // Any int is stored as is; there is no range check.
        this.speed = i;
        int i4 = (state & 0x61) + (state | 0x61);
        validationState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 10 / 0;
        }
    }
}
