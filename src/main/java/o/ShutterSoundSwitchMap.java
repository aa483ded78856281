/*
 * Builds a lookup table indexed by ShutterSound.State ordinal and sized to the number of states,
 * in which ENABLED maps to 1 and every other state stays 0, for use as switch case numbers.
 */
package o;

class ShutterSoundSwitchMap {
    private static int counter = 1;
    static final int[] $SwitchMap$o$ShutterSound$State = new int[ShutterSound.State.values().length];
    private static int remainder;

    static {
        l1: {
            try {
                $SwitchMap$o$ShutterSound$State[ShutterSound.State.ENABLED.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break l1;
            }
            // Counter arithmetic that does not affect the lookup table.
            int value = ShutterSoundSwitchMap.counter;
            int i = value ^ 0x69;
            int i1 = ((value & 0x69 | i) << 1) - ~-i - 1;
            remainder = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 5 / 4;
            }
        }
        int value = ShutterSoundSwitchMap.counter;
        remainder = ((value ^ 0x57) + ((value & 0x57) << 1)) % 128;
    }
}
