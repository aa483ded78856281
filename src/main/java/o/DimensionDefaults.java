/*
 * Holds fixed Compose size constants in one eager singleton: density-independent lengths stored as
 * raw Dp floats and text sizes stored as packed sp TextUnit longs. Each value is computed once
 * during class initialization and handed out unchanged through getters, so every caller shares the
 * same numbers. Several values repeat under different fields; for example, 32 appears in dp1,
 * dp11, dp28, dp37 and dp45.
 */
package o;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class DimensionDefaults {
    /**
     * Static initializers run top to bottom, so this instance is built before the fields below are
     * set. The constructor must not read them, or it would see 0.0f and 0L.
     */
    public static final DimensionDefaults INSTANCE = new DimensionDefaults();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private DimensionDefaults() {
    }

    /**
     * Dp.constructor_impl returns the plain float behind the Dp value class, so the stored value
     * is the dp count itself; on a screen with density 2.0 this 32 lays out as 64 pixels.
     */
    private static final float dp1 = Dp.constructor_impl((float) 32);
    private static final float dp2 = Dp.constructor_impl((float) 24);
    private static final float dp3 = Dp.constructor_impl((float) 16);
    private static final float dp4 = Dp.constructor_impl((float) 12);
    private static final float dp5 = Dp.constructor_impl((float) 8);
    private static final float dp6 = Dp.constructor_impl((float) 4);
    private static final float dp7 = Dp.constructor_impl((float) 2);
    /**
     * A zero length; at any density it lays out as 0 pixels.
     */
    private static final float dp8 = Dp.constructor_impl((float) 0);
    private static final float dp9 = Dp.constructor_impl((float) 20);
    private static final float dp10 = Dp.constructor_impl((float) 48);
    private static final float dp11 = Dp.constructor_impl((float) 32);
    private static final float dp12 = Dp.constructor_impl((float) 24);
    private static final float dp13 = Dp.constructor_impl((float) 16);
    private static final float dp14 = Dp.constructor_impl((float) 12);
    private static final float dp15 = Dp.constructor_impl((float) 8);
    private static final float dp16 = Dp.constructor_impl((float) 4);
    private static final float dp17 = Dp.constructor_impl((float) 2);
    /**
     * TextUnitKt.getSp packs the number and the sp unit type into one long, so these fields cannot
     * be compared with the Dp floats; with a font scale of 1.5 and density 2.0, this 28 sp renders
     * at 84 pixels.
     */
    private static final long sp1 = TextUnitKt.getSp(28);
    private static final long sp2 = TextUnitKt.getSp(22);
    private static final long sp3 = TextUnitKt.getSp(18);
    private static final long sp4 = TextUnitKt.getSp(16);
    private static final long sp5 = TextUnitKt.getSp(14);
    private static final long sp6 = TextUnitKt.getSp(12);
    private static final long sp7 = TextUnitKt.getSp(11);
    /**
     * Equal values here and above are separate constants, so editing dp18 leaves dp4 and dp14 at
     * 12.
     */
    private static final float dp18 = Dp.constructor_impl((float) 12);
    private static final float dp19 = Dp.constructor_impl((float) 50);
    private static final float dp20 = Dp.constructor_impl((float) 4);
    private static final float dp21 = Dp.constructor_impl((float) 96);
    private static final float dp22 = Dp.constructor_impl((float) 100);
    private static final float dp23 = Dp.constructor_impl((float) 48);
    private static final float dp24 = Dp.constructor_impl((float) 140);
    private static final float dp25 = Dp.constructor_impl((float) 100);
    private static final float dp26 = Dp.constructor_impl((float) 48);
    private static final float dp27 = Dp.constructor_impl((float) 28);
    private static final float dp28 = Dp.constructor_impl((float) 32);
    private static final float dp29 = Dp.constructor_impl((float) 16);
    private static final float dp30 = Dp.constructor_impl((float) 88);
    private static final float dp31 = Dp.constructor_impl((float) 24);
    /**
     * The smallest non-zero length in the table; dp38, dp41 and dp48 hold the same 1.
     */
    private static final float dp32 = Dp.constructor_impl((float) 1);
    private static final float dp33 = Dp.constructor_impl((float) 40);
    private static final float dp34 = Dp.constructor_impl((float) 180);
    private static final float dp35 = Dp.constructor_impl((float) 2);
    private static final float dp36 = Dp.constructor_impl((float) 48);
    private static final float dp37 = Dp.constructor_impl((float) 32);
    private static final float dp38 = Dp.constructor_impl((float) 1);
    private static final float dp39 = Dp.constructor_impl((float) 24);
    private static final float dp40 = Dp.constructor_impl((float) 4);
    private static final float dp41 = Dp.constructor_impl((float) 1);
    /**
     * Declared apart from sp1 to sp7 but of the same packed long kind; its 20 falls between sp2 at
     * 22 and sp3 at 18.
     */
    private static final long sp8 = TextUnitKt.getSp(20);
    private static final float dp42 = Dp.constructor_impl((float) 120);
    private static final float dp43 = Dp.constructor_impl((float) 64);
    private static final float dp44 = Dp.constructor_impl((float) 16);
    private static final float dp45 = Dp.constructor_impl((float) 32);
    private static final float dp46 = Dp.constructor_impl((float) 58);
    private static final float dp47 = Dp.constructor_impl((float) 72);
    private static final float dp48 = Dp.constructor_impl((float) 1);
    private static final float dp49 = Dp.constructor_impl((float) 4);
    private static final float dp50 = Dp.constructor_impl((float) 18);

    /**
     * Each getter hands back the stored float or long as is; a Java caller gets 32.0f here, not a
     * pixel count.
     */
    public final float getDp1() {
        return dp1;
    }

    public final float getDp2() {
        return dp2;
    }

    public final float getDp3() {
        return dp3;
    }

    public final float getDp4() {
        return dp4;
    }

    public final float getDp5() {
        return dp5;
    }

    public final float getDp6() {
        return dp6;
    }

    public final float getDp7() {
        return dp7;
    }

    public final float getDp8() {
        return dp8;
    }

    public final float getDp10() {
        return dp10;
    }

    public final float getDp12() {
        return dp12;
    }

    public final float getDp13() {
        return dp13;
    }

    public final float getDp14() {
        return dp14;
    }

    public final float getDp15() {
        return dp15;
    }

    public final float getDp16() {
        return dp16;
    }

    public final float getDp17() {
        return dp17;
    }

    /**
     * Returns the packed long, not 28; reading the number back needs the TextUnit type, since the
     * raw bits also carry the unit.
     */
    public final long getSp1() {
        return sp1;
    }

    public final long getSp2() {
        return sp2;
    }

    public final long getSp3() {
        return sp3;
    }

    public final long getSp4() {
        return sp4;
    }

    public final long getSp5() {
        return sp5;
    }

    public final long getSp6() {
        return sp6;
    }

    public final float getDp19() {
        return dp19;
    }

    public final float getDp20() {
        return dp20;
    }

    public final float getDp21() {
        return dp21;
    }

    /**
     * Each getter returns the field with the same suffix, and the suffixes are not consecutive, so
     * getDp26 returns 48 from dp26.
     */
    public final float getDp26() {
        return dp26;
    }

    public final float getDp27() {
        return dp27;
    }

    public final float getDp29() {
        return dp29;
    }

    public final float getDp30() {
        return dp30;
    }

    public final float getDp31() {
        return dp31;
    }

    public final float getDp33() {
        return dp33;
    }

    public final float getDp34() {
        return dp34;
    }

    public final float getDp35() {
        return dp35;
    }

    public final float getDp42() {
        return dp42;
    }

    public final float getDp43() {
        return dp43;
    }

    public final float getDp44() {
        return dp44;
    }

    public final float getDp45() {
        return dp45;
    }

    public final float getDp46() {
        return dp46;
    }

    public final float getDp47() {
        return dp47;
    }

    public final float getDp48() {
        return dp48;
    }

    public final float getDp49() {
        return dp49;
    }

    /**
     * dp50 holds 18, so this returns 18.0f.
     */
    public final float getDp50() {
        return dp50;
    }
}
