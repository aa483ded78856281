package common;

/**
 * The app version information that the contents service returns, under the names that
 * app.VersionInfoUtil reads: the latest version (an update is offered to the versions it lists or
 * precedes) and the current version.
 */
public class VersionInfo {
    private String latestVersion;
    private String currentVersion;

    public String latestVersion() {
        return latestVersion;
    }

    public String currentVersion() {
        return currentVersion;
    }
}
