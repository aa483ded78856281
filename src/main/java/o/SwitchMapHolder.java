/*
 * Fills a static table, indexed by LogLevel ordinal, with case numbers 1 to 7 for OFF, FATAL,
 * ERROR, WARN, INFO, ALL and DEBUG, while updating two counters kept modulo 128. Each entry sits
 * in its own labelled block. A NoSuchFieldError for a missing constant leaves that slot at zero
 * and skips only that block's counter step.
 */
package o;

// Maps LogLevel ordinals to switch case numbers; the counter arithmetic has no effect on the table.
class SwitchMapHolder {
    static final int[] $SwitchMap$o$LogLevel;
    private static int stateA;
    private static int stateB;

    static {
        SwitchMapHolder.stateB = 1;
        // The table is sized by the current enum, so any ordinal not listed keeps the value 0.
        $SwitchMap$o$LogLevel = new int[LogLevel.values().length];
        l1: {
            try {
                $SwitchMap$o$LogLevel[LogLevel.OFF.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break l1;
            }
            int b = SwitchMapHolder.stateB;
            int i = b & 0x3b;
            int i1 = -(-(b ^ 0x3b | i));
            // (i | i1)·2 − (i1 ^ i) equals i + i1, which is (b & 0x3b) + (b | 0x3b) = b + 0x3b.
            // With b = 1 this sets stateA to 60.
            SwitchMapHolder.stateA = (((i | i1) << 1) - (i1 ^ i)) % 128;
        }
        l2: {
            try {
                $SwitchMap$o$LogLevel[LogLevel.FATAL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break l2;
            }
            int b = SwitchMapHolder.stateB;
            int i = b & 0x4f;
            int i1 = (b | 0x4f) & ~i;
            int i2 = -(-(i << 1));
            // This is the same sum form, giving b + 0x4f, so 1 + 79 sets stateA to 80.
            SwitchMapHolder.stateA = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
        }
        l3: {
            try {
                $SwitchMap$o$LogLevel[LogLevel.ERROR.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break l3;
            }
            int i = SwitchMapHolder.stateB + 61;
            SwitchMapHolder.stateA = i % 128;
            int i1 = i % 2;
        }
        l4: {
            try {
                $SwitchMap$o$LogLevel[LogLevel.WARN.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
                break l4;
            }
            int a = SwitchMapHolder.stateA;
            int i = a & 0x75;
            int i1 = i + (a ^ 0x75 | i);
            // The result is a + 0x75. After the ERROR block has set stateA to 62, this gives 179,
            // stored as 51.
            SwitchMapHolder.stateB = i1 % 128;
            int i2 = i1 % 2;
        }
        l5: {
            try {
                $SwitchMap$o$LogLevel[LogLevel.INFO.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
                break l5;
            }
            int a = SwitchMapHolder.stateA;
            SwitchMapHolder.stateB = (((a ^ 0x5b | a & 0x5b) << 1)
                    - (a & ~0x5b | ~a & 0x5b)) % 128;
        }
        l6: {
            try {
                $SwitchMap$o$LogLevel[LogLevel.ALL.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
                break l6;
            }
            int b = SwitchMapHolder.stateB;
            // The result is b + 0x6e − 1. With b = 25 from the INFO block this is 134, stored as
            // 6.
            SwitchMapHolder.stateA = ((b & 0x6e) + (b | 0x6e) - 1) % 128;
        }
        l7: {
            try {
                $SwitchMap$o$LogLevel[LogLevel.DEBUG.ordinal()] = 7;
            } catch (NoSuchFieldError e) {
                break l7;
            }
            SwitchMapHolder.stateB = (SwitchMapHolder.stateA + 53) % 128;
        }
        int b = SwitchMapHolder.stateB;
        // The final step computes b + 0x2d. When every entry is found, b is 59 and stateA ends at
        // 104.
        SwitchMapHolder.stateA = ((b ^ 0x2d) + ((b & 0x2d) << 1)) % 128;
    }
}
