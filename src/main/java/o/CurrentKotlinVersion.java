/*
 * Copies the major, minor and patch numbers of KotlinVersion.CURRENT into a new
 * MajorMinorPatchVersion on each call; the private constructor keeps the class from being
 * instantiated.
 */
package o;

import kotlin.KotlinVersion;

/**
 * Gives the current version as a MajorMinorPatchVersion: the version of the Kotlin standard
 * library that the app runs with.
 */
final class CurrentKotlinVersion {
    private CurrentKotlinVersion() {
    }

    public static MajorMinorPatchVersion get() {
        KotlinVersion current = KotlinVersion.CURRENT;
        return new MajorMinorPatchVersion(current.getMajor(), current.getMinor(), current.getPatch());
    }
}
