package o;

import kotlin.KotlinVersion;

/**
 * Gives the current version as a setDropDownHorizontalOffset: the version of the Kotlin standard
 * library that the app runs with.
 */
final class getPopupContext {
    private getPopupContext() {
    }

    public static setDropDownHorizontalOffset get() {
        KotlinVersion current = KotlinVersion.CURRENT;
        return new setDropDownHorizontalOffset(current.getMajor(), current.getMinor(), current.getPatch());
    }
}
