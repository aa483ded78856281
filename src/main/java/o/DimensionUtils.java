/*
 * Converts the adapter's margin dimension resources to pixels and picks how many card columns fit,
 * based on screen orientation and whether cards are wide.
 */
package o;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class DimensionUtils {
    public static final int getMediumMarginPixels(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "");
        return resources.getDimensionPixelSize(com.cydalia.ncc.R.dimen.ncc_margin_medium);
    }

    /**
     * Adds the two float dimensions before rounding, so the result can differ by one from summing
     * two rounded pixel sizes.
     */
    public static final int getMediumPlusSmallMarginPixels(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "");
        return MathKt.roundToInt(resources.getDimension(com.cydalia.ncc.R.dimen.ncc_margin_medium) + resources.getDimension(com.cydalia.ncc.R.dimen.ncc_margin_small));
    }

    public static final int getColumnCount(Resources resources, boolean wideCards) {
        Intrinsics.checkNotNullParameter(resources, "");
        // Orientation 2 is landscape, which doubles the columns. Wide cards get 2 there and 1
        // otherwise; narrow cards get 4 and 2.
        if (resources.getConfiguration().orientation == 2) {
            return wideCards ? 2 : 4;
        }
        return wideCards ? 1 : 2;
    }
}
