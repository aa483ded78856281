/*
 * Builds, once at class load, a table that maps each ZslControlImpl1.Mode ordinal to a case number
 * from 1 to 17, from FIRST through SEVENTEENTH. Every entry is written in its own labelled block.
 * If the Mode constant is missing, NoSuchFieldError is caught and break skips only that block's
 * counter update, so later blocks still run. Between entries two static counters are recomputed
 * from each other modulo 128, so the order of the blocks fixes their final values.
 */
package o;

class ZslControlImpl1State {
    /**
     * Indexed by ordinal. Its length comes from Mode.values(), and any ordinal not written below
     * keeps the default 0.
     */
    static final int[] $SwitchMap$o$ZslControlImpl1$Mode;
    /**
     * Starts at 0 and is first set by the FIRST block.
     */
    private static int zslControlImpl;
    private static int maxConfigurationsSupported;

    static {
        // Set before any block runs, because the FIRST block reads it.
        ZslControlImpl1State.maxConfigurationsSupported = 1;
        // Sized at run time so every ordinal of the current Mode enum has a slot.
        $SwitchMap$o$ZslControlImpl1$Mode = new int[ZslControlImpl1.Mode.values().length];
        first: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.FIRST.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break first;
            }
            // Worked example: current 1 gives u = 1 ^ 0x69 = 104 and v = 2, and 104 & 2 is 0 while
            // 104 | 2 is 106, so zslControlImpl becomes 106.
            int current = ZslControlImpl1State.maxConfigurationsSupported;
            int u = current & ~0x69 | ~current & 0x69;
            int v = -(-((current & 0x69) << 1));
            zslControlImpl = ((u & v) + (v | u)) % 128;
        }
        second: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.SECOND.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break second;
            }
            int current = zslControlImpl;
            int u = current & 0x33;
            int v = (current | 0x33) & ~u;
            int w = -(-(u << 1));
            ZslControlImpl1State.maxConfigurationsSupported = (((v | w) << 1) - (v ^ w)) % 128;
        }
        third: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.THIRD.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break third;
            }
            // Plain offset: a maxConfigurationsSupported of 10 would give zslControlImpl 31.
            zslControlImpl = (ZslControlImpl1State.maxConfigurationsSupported + 21) % 128;
        }
        fourth: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.FOURTH.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
                break fourth;
            }
            int current = zslControlImpl;
            int u = (current | 0x41) << 1;
            int v = -(current ^ 0x41);
            ZslControlImpl1State.maxConfigurationsSupported = (((u | v) << 1) - (v ^ u)) % 128;
        }
        fifth: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.FIFTH.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
                break fifth;
            }
            int current = zslControlImpl;
            // (c & b) + (c | b) equals c + b, so this is c + 0x6a - 1 reduced modulo 128. For
            // example c = 0 gives 105.
            ZslControlImpl1State.maxConfigurationsSupported = ((current & 0x6a) + (current | 0x6a) - 1) % 128;
        }
        sixth: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.SIXTH.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
                break sixth;
            }
            int current = ZslControlImpl1State.maxConfigurationsSupported;
            int u = current & 0x1d;
            zslControlImpl = (((current ^ 0x1d | u) << 1) - ~-((current | 0x1d) & ~u) - 1)
                    % 128;
        }
        seventh: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.SEVENTH.ordinal()] = 7;
            } catch (NoSuchFieldError e) {
                break seventh;
            }
            int current = zslControlImpl;
            int u = ((current ^ 0x4f | current & 0x4f) << 1) - ~-(current & ~0x4f | ~current & 0x4f) - 1;
            ZslControlImpl1State.maxConfigurationsSupported = u % 128;
            int parity = u % 2;
        }
        eighth: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.EIGHTH.ordinal()] = 8;
            } catch (NoSuchFieldError e) {
                break eighth;
            }
            int current = ZslControlImpl1State.maxConfigurationsSupported;
            int u = ((current | 0x3b) << 1) - ~-(current & ~0x3b | ~current & 0x3b) - 1;
            zslControlImpl = u % 128;
            int parity = u % 2;
        }
        ninth: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.NINTH.ordinal()] = 9;
            } catch (NoSuchFieldError e) {
                break ninth;
            }
            int current = zslControlImpl;
            ZslControlImpl1State.maxConfigurationsSupported = (((current ^ 0x39 | current & 0x39) << 1)
                    - (current & ~0x39 | ~current & 0x39)) % 128;
        }
        tenth: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.TENTH.ordinal()] = 10;
            } catch (NoSuchFieldError e) {
                break tenth;
            }
            int current = ZslControlImpl1State.maxConfigurationsSupported;
            // The expression equals current + 0x3d, since the xor plus twice the and adds the two
            // values.
            zslControlImpl = ((current ^ 0x3d) + ((current & 0x3d) << 1)) % 128;
        }
        eleventh: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.ELEVENTH.ordinal()] = 11;
            } catch (NoSuchFieldError e) {
                break eleventh;
            }
            int current = ZslControlImpl1State.maxConfigurationsSupported;
            int u = current & 0x77;
            int v = ((current | 0x77) & ~u) - ~-(-(u << 1)) - 1;
            zslControlImpl = v % 128;
            if (v % 2 != 0) {
                int quotient = 2 / 2;
            }
        }
        twelfth: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.TWELFTH.ordinal()] = 12;
            } catch (NoSuchFieldError e) {
                break twelfth;
            }
            int current = ZslControlImpl1State.maxConfigurationsSupported;
            // Twice (c | 1) minus (c ^ 1) equals c + 1. For example c = 4 gives 10 - 5 = 5.
            zslControlImpl = (((current | 1) << 1) - (current ^ 1)) % 128;
        }
        thirteenth: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.THIRTEENTH.ordinal()] = 13;
            } catch (NoSuchFieldError e) {
                break thirteenth;
            }
            // Both time readings are dropped, so this block changes neither counter.
            System.currentTimeMillis();
            System.currentTimeMillis();
        }
        fourteenth: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.FOURTEENTH.ordinal()] = 14;
            } catch (NoSuchFieldError e) {
                break fourteenth;
            }
            int current = ZslControlImpl1State.maxConfigurationsSupported;
            zslControlImpl = ((current & ~0x41 | ~current & 0x41)
                    + ((current & 0x41) << 1)) % 128;
        }
        fifteenth: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.FIFTEENTH.ordinal()] = 15;
            } catch (NoSuchFieldError e) {
                break fifteenth;
            }
            int current = zslControlImpl;
            int u = (current ^ 0x77 | current & 0x77) << 1;
            int v = -(current & ~0x77 | ~current & 0x77);
            int w = ((u | v) << 1) - (v ^ u);
            ZslControlImpl1State.maxConfigurationsSupported = w % 128;
            int parity = w % 2;
        }
        sixteenth: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.SIXTEENTH.ordinal()] = 16;
            } catch (NoSuchFieldError e) {
                break sixteenth;
            }
            int current = zslControlImpl;
            // Equals current + 0x7d modulo 128; for example current 0 gives 125.
            ZslControlImpl1State.maxConfigurationsSupported = ((current ^ 0x7d) + ((current & 0x7d) << 1)) % 128;
        }
        seventeenth: {
            try {
                $SwitchMap$o$ZslControlImpl1$Mode[ZslControlImpl1.Mode.SEVENTEENTH.ordinal()] = 17;
            } catch (NoSuchFieldError e) {
                break seventeenth;
            }
            int current = ZslControlImpl1State.maxConfigurationsSupported;
            zslControlImpl = (((current | 0x1e) << 1) - (current ^ 0x1e) - 1) % 128;
        }
        // Runs after all seventeen blocks, whichever of them were skipped, and takes
        // zslControlImpl as it stands then.
        int current = zslControlImpl;
        int u = current & 0x43;
        int v = u + (current ^ 0x43 | u);
        ZslControlImpl1State.maxConfigurationsSupported = v % 128;
        if (v % 2 == 0) {
            int quotient = 26 / 0;
        }
    }
}
