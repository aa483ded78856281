/*
 * Returns a new SystemBarStyle.auto with transparent scrims in both light and dark mode, so the
 * content shows through behind the bars.
 */
package shared;

import android.graphics.Color;

import androidx.activity.SystemBarStyle;

/** The system bar style the screens draw edge to edge with. */
public final class SystemBarStyles {
    private SystemBarStyles() {
    }

    /** Transparent bars whose icons follow the light or dark theme. */
    public static SystemBarStyle defaultStyle() {
        return SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT);
    }
}
