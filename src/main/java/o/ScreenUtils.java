/*
 * A stateless singleton of screen helpers that read the context's resources. It gives pixel width
 * and height from DisplayMetrics, converts dp to pixels by density, and reports landscape
 * orientation and large screens from the configuration.
 */
package o;

import android.content.Context;
import android.util.DisplayMetrics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class ScreenUtils {

    /**
     * This is the shared instance, and the private constructor prevents any others.
     */
    public static final ScreenUtils INSTANCE = new ScreenUtils();

    private ScreenUtils() {
    }

    public final int getScreenWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        return getDisplayMetrics(context).widthPixels;
    }

    public final int getScreenHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        return getDisplayMetrics(context).heightPixels;
    }

    public final int dpToPx(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, "");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The result is rounded to the nearest pixel: 10.5 dp at density 2.0 gives 21, and 1.3 dp
        // at density 1.5 gives 1.95, which rounds to 2.
        return MathKt.roundToInt(dp * displayMetrics.density);
    }

    public final boolean isLandscape(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // 2 is the value of Configuration.ORIENTATION_LANDSCAPE.
        return 2 == context.getResources().getConfiguration().orientation;
    }

    public final boolean isLargeScreen(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // Tablets: the smallest side is 600 dp or more.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    private final DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Fails immediately if the resources return null metrics.
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "");
        return displayMetrics;
    }
}
