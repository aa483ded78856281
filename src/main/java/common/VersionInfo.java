/*
 * Holds the soft and hard version strings and exposes each of them under two getters that return
 * the same field. Nothing in the class assigns either field, so a new instance returns null from
 * every getter.
 */
package common;

/**
 * The app version information that the contents service returns: the soft version (an update is
 * suggested below it) and the hard version (an update is required below it).
 */
public class VersionInfo {
    private String softVersion;
    private String hardVersion;

    public String getSoftVersion() {
        return softVersion;
    }

    public String getHardVersion() {
        return hardVersion;
    }

    /** The newest version: below it an update is suggested (the soft version). */
    public String latestVersion() {
        return softVersion;
    }

    /** The oldest version still served: below it an update is required (the hard version). */
    public String currentVersion() {
        return hardVersion;
    }
}
